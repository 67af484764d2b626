/*
 * Builds the end-of-game layer: a background, two menu buttons with text labels laid over them,
 * and a label showing GB.g_Money as read at construction. Play Again replaces the running scene
 * with a new MainScene, and Submit sends the score as plain text through a share chooser.
 */
package org.dalratia;

import android.content.Intent;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class ScoreScene extends CCLayer {
	CCMenu m_pScoreMenu;
	CCMenuItemSprite m_pPlayAgainItem;
	CCMenuItemSprite m_pSubmitItem;
	
	ScoreScene()
	{
		CCSprite pScorebg = CCSprite.sprite("Images/Img_ScoreBg.png");
		pScorebg.setPosition(GB.g_winSize.width/2,GB.g_winSize.height/2);
		
		pScorebg.setScale(2.0f);
		GB.gScaleSprite(pScorebg);
		addChild(pScorebg,1);
		
		CCSprite PlayAgainNormal = CCSprite.sprite("Button/Btn_PlayAgain_Up.png");
		CCSprite PlayAgainSelected = CCSprite.sprite("Button/Btn_PlayAgain_Down.png");
		CCSprite PlayAgainDisabled = CCSprite.sprite("Button/Btn_PlayAgain_Down.png");
		m_pPlayAgainItem = CCMenuItemSprite.item(PlayAgainNormal, PlayAgainSelected, PlayAgainDisabled, this, "onPlayAgain");
		GB.gScaleSprite(m_pPlayAgainItem);
		m_pPlayAgainItem.setPosition(GB.getX(235),GB.getY(655));
		
		// Submit reuses the Play Again images; the label added in drawText is what tells the two
		// buttons apart.
		CCSprite SubmitNormal = CCSprite.sprite("Button/Btn_PlayAgain_Up.png");
		CCSprite SubmitSelected = CCSprite.sprite("Button/Btn_PlayAgain_Down.png");
		CCSprite SubmitDisabled = CCSprite.sprite("Button/Btn_PlayAgain_Down.png");
		m_pSubmitItem = CCMenuItemSprite.item(SubmitNormal, SubmitSelected, SubmitDisabled, this, "onSubmit");
		GB.gScaleSprite(m_pSubmitItem);
		m_pSubmitItem.setPosition(GB.getX(816),GB.getY(655));
	
		m_pScoreMenu = CCMenu.menu(m_pPlayAgainItem, m_pSubmitItem);
		// Placing the menu at the origin makes the item positions set above count from the layer's
		// corner.
		m_pScoreMenu.setPosition(0.f, 0.f);
		addChild(m_pScoreMenu,5);
		
		drawText();
	}
	public void onExit(){
		// Children are dropped before the base class exit.
		removeAllChildren(true);
		super.onExit();
	}
	public void drawText()
	{
		// Each label sits at its button's position and is added after the menu at the same
		// z-order, so it draws over the button.
		CCLabel pPlayAgainText = CCLabel.makeLabel("Play Again", CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 20);
		pPlayAgainText.setColor(ccColor3B.ccc3(0, 0, 0));
		pPlayAgainText.setPosition(GB.getX(235),GB.getY(655));
		GB.gScaleSprite(pPlayAgainText);
		addChild(pPlayAgainText,5);
		
		CCLabel pSubmitText = CCLabel.makeLabel("Submit Your Score", CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 20);
		pSubmitText.setColor(ccColor3B.ccc3(0, 0, 0));
		pSubmitText.setPosition(GB.getX(816),GB.getY(655));
		GB.gScaleSprite(pSubmitText);
		addChild(pSubmitText,5);
		
		// The score is read once here, so a later change to GB.g_Money does not update this label.
		String scoreText = "Score:"+GB.g_Money+" ";
		CCLabel pScoreText = CCLabel.makeLabel(scoreText, CGSize.make(480, 150), CCLabel.TextAlignment.CENTER, "Arial-BoldItalicMT", 20);
		pScoreText.setColor(ccColor3B.ccc3(255, 255, 0));
		pScoreText.setPosition(GB.getX(715),GB.getY(280));
		GB.gScaleSprite(pScoreText);
		addChild(pScoreText,5);
	}
	public void onPlayAgain()
	{
		CCScene scene = CCScene.node();
		scene.addChild(new MainScene(), -1);
		CCDirector.sharedDirector().replaceScene(scene);
	}
	public void onSubmit()
	{
		// ACTION_SEND with text/plain lets the chooser offer any app that accepts shared text; the
		// score is read again at tap time.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, "Score:"+GB.g_Money);
		CCDirector.sharedDirector().getActivity().startActivity(Intent.createChooser(intent, "Submit Your Score"));
	}
}
