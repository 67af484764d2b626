/*
 * Shows a layer between rounds. It starts the shared background music, computes GB.g_Goal for the
 * current level, and shows two lines of text chosen from g_bSelling and g_Level. After two seconds
 * it replaces itself with ScoreScene, SellScene or a new LevelScene. Leaving the layer stops and
 * frees the music.
 */
package org.dalratia;

import android.media.MediaPlayer;

import org.pribetix.R;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class GoalScene extends CCLayer {
	void loadSounds() {
		// Creates the player only when none exists, so a player kept from an earlier layer is
		// reused.
		if (GB.sd_music_background == null) {
			GB.sd_music_background = 
					MediaPlayer.create(
							CCDirector.sharedDirector().getActivity().getApplicationContext(), 
							R.raw.background);
			GB.sd_music_background.setVolume(1.0f, 1.0f);
		}
	}
	
	void releaseSounds() {
		if (GB.sd_music_background != null) {
			GB.sd_music_background.stop();
			GB.sd_music_background.release();
			GB.sd_music_background = null;
		}
	}
	
	@Override
	public void onExit() {
		// Frees the music before removing children, so the next GoalScene starts its own player.
		this.releaseSounds();
		this.removeAllChildren(true);
		super.onExit();
	}
	
	GoalScene() {
		this.loadSounds();
		
		CCSprite pGoalbg = CCSprite.sprite("Images/Img_GoalBg.png");
		pGoalbg.setPosition(GB.g_winSize.width / 2, GB.g_winSize.height / 2);
		pGoalbg.setScale(2.0f);
		GB.gScaleSprite(pGoalbg);
		this.addChild(pGoalbg, 1);
		
		// Sum of 1 .. (level - 1), used to grow the goal per level
		int sum = 0;
		// Adds up 1 through level-1, a triangular number, so the goal grows faster at each level.
		for (int n = GB.g_Level - 1; n > 0; n--) {
			sum += n;
		}
		// Example: level 1 gives 275+375 = 650, and level 3 gives 825+375+3*270 = 2010.
		GB.g_Goal = 275 * GB.g_Level + 375 + sum * 270;
		
		this.drawGoalText();
		
		if (GB.g_Level != -1) {
			GB.sd_music_background.setLooping(true);
			GB.sd_music_background.start();
		}
		
		// Fires once after two seconds. changeScene unschedules itself.
		this.schedule("changeScene", 2.0f);
	}
	
	public void changeScene(float dt) {
		// Failure (level -1) is checked before selling. Otherwise a new LevelScene is built and
		// also stored in GB.ls.
		if (GB.g_Level == -1) {
			CCScene scene = CCScene.node();
			
			ScoreScene ss = new ScoreScene();
			scene.addChild(ss, -1);
			
			CCDirector.sharedDirector().replaceScene(scene);
		} else if (GB.g_bSelling) {
			CCScene scene = CCScene.node();
			
			SellScene ss = new SellScene();
			scene.addChild(ss, -1);
			
			CCDirector.sharedDirector().replaceScene(scene);
		} else {
			CCScene scene = CCScene.node();
			
			GB.ls = new LevelScene();
			scene.addChild(GB.ls, -1);
			
			CCDirector.sharedDirector().replaceScene(scene);
		}
		
		this.unschedule("changeScene");
	}
	
	public void drawGoalText() {
		String text1;
		String text2;
		int colorR, colorG, colorB;
		
		// Selling takes precedence over failure for the text. Status messages get a yellow second
		// line and goal amounts a green one.
		if (GB.g_bSelling) {
			text1 = "You did it to";
			text2 = "the next Level!";
			colorR = 255; colorG = 255; colorB = 0;
		} else if (GB.g_Level == -1) {
			text1 = "You did not";
			text2 = "reach your goal";
			colorR = 255; colorG = 255; colorB = 0;
		} else if (GB.g_Level == 1) {
			text1 = "Your First Goal is";
			text2 = "$" + GB.g_Goal;
			colorR = 0; colorG = 255; colorB = 0;
		} else {
			text1 = "Your Next Goal is";
			text2 = "$" + GB.g_Goal;
			colorR = 0; colorG = 255; colorB = 0;
		}
		
		CCLabel pGoallabel = CCLabel.makeLabel(text1, CGSize.make(480, 75), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 48);
		// The first line is always yellow, whatever the branch picked.
		pGoallabel.setColor(ccColor3B.ccc3(255, 255, 0));
		// Design rows 275 and 345 from the top, mapped through GB.getY.
		pGoallabel.setPosition(GB.g_winSize.width / 2, GB.getY(275));
		GB.gScaleSprite(pGoallabel);
		this.addChild(pGoallabel, 2);
		
		CCLabel pGoalNum = CCLabel.makeLabel(text2, CGSize.make(480, 75), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 48);
		pGoalNum.setColor(ccColor3B.ccc3(colorR, colorG, colorB));
		pGoalNum.setPosition(GB.g_winSize.width / 2, GB.getY(345));
		GB.gScaleSprite(pGoalNum);
		this.addChild(pGoalNum, 2);
	}
}
