/*
 * Title layer showing a background, a pulsing circle placed under the start button, and a one-item
 * menu. Pressing start resets level, money, goal and the selling flag, then opens a GoalScene for
 * level one. circleLoop runs every 0.1 s from construction until onPlay unschedules it.
 */
package org.dalratia;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;

public class MainScene extends CCLayer {
	CCSprite m_pInstructionbg; 
	
	/**
	 * Built during field initialisation, before the constructor body scales and places it.
	 */
	CCSprite m_pMainbg = CCSprite.sprite("Images/Img_BgMain.png"); // 主界面
	
	CCSprite m_pCircle; // 开始游戏按钮下的圆圈
	CCMenuItemSprite m_pStartItem; // 开始游戏按钮
	CCMenuItemSprite m_pInstructionItem; // 游戏说明按钮
	CCMenuItemSprite m_pCloseItem; // 关闭游戏说明按钮
	CCMenu m_pGameMainMenu; // 主界面菜单
	CCLabel m_pInstructionTitle; // 游戏说明标题
	CCLabel m_pInstructionText; // 游戏说明内容
	
	int m_iScaleDir;
	float m_fScaleIdx;
	
	MainScene() {
		m_pMainbg.setScale(2.0f);
		GB.gScaleSprite(m_pMainbg);

		m_pMainbg.setPosition(GB.g_winSize.width / 2, GB.g_winSize.height / 2);
		this.addChild(m_pMainbg, -1);
		m_pMainbg.setVisible(true);

		m_pCircle = CCSprite.sprite("Images/Img_FirstCircle.png");

		// Same design point as the start button, so the circle sits behind the button.
		m_pCircle.setPosition(GB.getX(235), GB.getY(216));
		m_pCircle.setScale(0.7f);
		GB.gScaleSprite(m_pCircle);

		this.addChild(m_pCircle, -2);
		m_pCircle.setVisible(true);

		CCSprite startBtnNormal = CCSprite.sprite("Button/Btn_Start_Up.png");

		CCSprite startBtnSelected = CCSprite.sprite("Button/Btn_Start_Down.png");

		// The disabled state reuses the pressed image.
		CCSprite startBtnDisabled = CCSprite.sprite("Button/Btn_Start_Down.png");

		// The menu calls onPlay on this layer by name when the item is tapped.
		m_pStartItem = 
			CCMenuItemSprite.item(startBtnNormal, 
								  startBtnSelected, 
								  startBtnDisabled, 
								  this, 
								  "onPlay");

		m_pStartItem.setPosition(GB.getX(235), GB.getY(216));
		GB.gScaleSprite(m_pStartItem);

		m_pStartItem.setVisible(true);

		m_pGameMainMenu = CCMenu.menu(m_pStartItem);
		// With the menu at the origin, item positions work as screen coordinates.
		m_pGameMainMenu.setPosition(0, 0);

		this.addChild(m_pGameMainMenu, 1);

		this.startCircle();
	}
	
	public void onPlay() {
		GB.g_Level = 1;
		GB.g_Money = 0;
		GB.g_Goal = 0;

		// Stops the pulse before the layer is replaced.
		this.unschedule("circleLoop");
		
		GB.g_bSelling = false;
		
		CCScene scene = CCScene.node();
		
		GoalScene gs = new GoalScene();
		scene.addChild(gs, -1);
		
		CCDirector.sharedDirector().replaceScene(scene);
	}

	public void startCircle() {
		m_iScaleDir = 1;
		m_fScaleIdx = 0.7f;

		this.schedule("circleLoop", 0.1f);
	}
	
	public void circleLoop(float dt) {
		// The scale rises by 0.02 per tick until it passes 1.0, then falls until it drops below
		// 0.7. This swings it about 0.68 to 1.02, roughly 3.2 seconds each way.
		if (m_fScaleIdx > 1.0f) {
			m_iScaleDir = -1;
		} else if (m_fScaleIdx < 0.7) {
			m_iScaleDir = 1;
		}
		m_fScaleIdx += 0.02 * m_iScaleDir;

		// Resetting the scale before gScaleSprite applies the global factor once per tick instead
		// of compounding it.
		m_pCircle.setScale(m_fScaleIdx);
		GB.gScaleSprite(m_pCircle);
	}
}
