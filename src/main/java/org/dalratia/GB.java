/*
 * Static state and helpers shared by every scene: screen size, scale factors, level, money, goal,
 * bonus counters, object type ids and the single background music player. getX and getY map
 * 1024x768 design coordinates to screen pixels with the origin at the top-left. gScaleSprite
 * multiplies a node's current scale by the global factors, so callers reset the scale first if
 * they call it repeatedly.
 */
package org.dalratia;

import android.media.MediaPlayer;

import java.util.Random;

import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

public class GB {
	/**
	 * Set to a new LevelScene by GoalScene.changeScene.
	 */
	public static LevelScene ls;
	
	/**
	 * Null means no player exists yet. GoalScene creates and frees it, and the activity also frees
	 * it when focus is lost.
	 */
	public static MediaPlayer sd_music_background = null;
	
	public static float DYNAMITE_POWER = 1.0f;
	public static final int DYNAMITE_BONUS = 10000;
	
	public static float TNT_POWER = 3.6f;
	public static final int POWER_BONUS = 20000;
	
	public static CGSize g_winSize = CGSize.make(0, 0);
	
	public static float g_fScaleX = 1.0f;
	public static float g_fScaleY = 1.0f;
	public static float g_fNormalScaleX = 1.0f;
	public static float g_fNormalScaleY = 1.0f;
	public static float g_fTextScaleX = 1.0f;
	public static float g_fTextScaleY = 1.0f;
	
	/**
	 * Object type ids run from 0 to 12, matching OBJECT_NUM 13. NO_OBJ marks no object.
	 */
	public static final int GOLD50 = 0;
	public static final int GOLD100 = 1;
	public static final int GOLD250 = 2;
	public static final int GOLD500 = 3;
	public static final int STONE11 = 4;
	public static final int STONE20 = 5;
	public static final int SKULL = 6;
	public static final int BONE = 7;
	public static final int QUESTION = 8;
	public static final int TNT = 9;
	public static final int DIAMOND = 10;
	public static final int POORPIG = 11;
	public static final int DIAMONDPIG = 12;
	public static final int NO_OBJ = -1;
	
	public static final int MAX_LEVEL = 30;
	
	public static final int MAX_OBJECT_NUM = 27;
	public static final int OBJECT_NUM = 13;
	
	public static boolean g_bSelling = false;
	
	/**
	 * GoalScene treats -1 as "goal missed" and routes to ScoreScene.
	 */
	public static int g_Level = 1;
	public static int g_Money = 0;
	public static int g_Goal = 0;
	
	public static int minerStrength = 1;
	public static int strengthBonus = 0;
	public static int diamondBonus = 0;
	public static int rockBonus = 0;
	public static int cloverBonus = 0;
	
	public static int g_iDynamite = 0;
	
	public static void initBonus() {
		minerStrength = 1;
		strengthBonus = 0;
		diamondBonus = 0;
		rockBonus = 0;
		cloverBonus = 0;
	}
	
	public static float getX(int x) 
	{
		// Example: with a width of 1280, design x 512 maps to 1280*512/1024 = 640.
		return g_winSize.width * x / 1024.0f;
	}
	
 	public static float getY(int y) 
	{
		// The Y axis is flipped because cocos2d's origin is at the bottom. Example: with a height
		// of 800, design y 384 gives 800 - 400 = 400.
		return g_winSize.height - g_winSize.height * y / 768.0f;
	}
	
 	public static void gScaleSprite(CCSprite sp) {
		// Multiplies rather than sets, so each call compounds the factor onto the existing scale.
		sp.setScaleX(sp.getScaleX() * g_fScaleX);
		sp.setScaleY(sp.getScaleY() * g_fScaleY);
	}
 	
 	public static void gScaleSprite(CCMenuItem mi) {
		mi.setScaleX(mi.getScaleX() * g_fScaleX);
		mi.setScaleY(mi.getScaleY() * g_fScaleY);
	}
 	
 	public static void gScaleSprite(CCLabel lb) {
 		lb.setScaleX(lb.getScaleX() * g_fTextScaleX);
 		lb.setScaleY(lb.getScaleY() * g_fTextScaleY);
 	}
 	
 	public static int arc4random() {
 		// Returns 0 to 999, using a new Random on every call.
 		return new Random().nextInt(1000);
 	}
 	
 	public static void sleep(int time) {
 		try {
 			// Blocks the calling thread and ignores interrupts.
 			Thread.sleep(time);
 		} catch (InterruptedException e) {}
 	}
}
