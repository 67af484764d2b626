/*
 * Draws the shopkeeper from separate arm, body and face sprites plus a hidden gold-coin effect,
 * and plays his reactions. saying runs the talking face once and then chains into an endless
 * eye-roll loop; angry replaces whatever the face is doing. rejoice swings both arms through
 * callbacks scheduled every 0.1 s and plays the coin throw, which ends on its last frame.
 */
package org.dalratia;

import org.pribetix.R;
import org.cocos2d.actions.base.CCRepeatForever;
import org.cocos2d.actions.instant.CCCallFunc;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.actions.interval.CCSequence;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;

public class Seller extends CCLayer {
	int m_iAniSayingIdx;
	int m_iAniAngryIdx;
	int m_iAniEyeIdx;
	int m_iAniLeftArmDir;
	/**
	 * Arm angles in degrees, stepped by the arm loops; the left arm's direction is +1 or -1.
	 */
	int m_iAniLeftArmIdx;
	int m_iAniRightArmIdx;
	int m_iAniGoldIdx;
	
	CCAnimation aniSaying;
	CCAnimation aniRolling = null;
	CCAnimation aniAngry;
	CCAnimation aniThrowing;
	
	CCSprite m_pLeftArm;
	CCSprite m_pBody;
	CCSprite m_pRightArm;
	CCSprite m_pFace;
	CCSprite m_pThrowGold;
	
	Seller() {
		
		loadEffectAnimation();

		m_pLeftArm = CCSprite.sprite("Images/Img_SellerLeftArm.png");
		// The anchor sits 75% across and on the top edge, so setRotation swings the arm about that
		// point.
		m_pLeftArm.setAnchorPoint(0.75f, 1);
		m_pLeftArm.setPosition(GB.getX(850), GB.getY(437));
		// 35 degrees is also where leftarmloop ends, so the wave brings the arm back to rest.
		m_pLeftArm.setRotation(35);
		GB.gScaleSprite(m_pLeftArm);
		addChild(m_pLeftArm, 1);
		
		m_pBody = CCSprite.sprite("Images/Img_SellerBody.png");
		m_pBody.setPosition(GB.getX(881), GB.getY(490));
		GB.gScaleSprite(m_pBody);
		addChild(m_pBody, 2);
		
		m_pRightArm = CCSprite.sprite("Images/Img_SellerRightArm.png");
		m_pRightArm.setAnchorPoint(0.75f, 1);
		m_pRightArm.setPosition(GB.getX(920), GB.getY(417));
		m_pRightArm.setRotation(-15);
		GB.gScaleSprite(m_pRightArm);
		addChild(m_pRightArm, 3);
		
		m_pFace = CCSprite.sprite("Mov_SellerSaying/Mov_SellerSaying0001.png");
		m_pFace.setPosition(GB.getX(857), GB.getY(358));
		m_pFace.setScale(2.0f);
		GB.gScaleSprite(m_pFace);
		addChild(m_pFace, 4);
		
		// gold coin effect
		m_pThrowGold = CCSprite.sprite("Mov_SellerEffect/Mov_SellerEffect0001.png");
		m_pThrowGold.setPosition(GB.getX(262), GB.getY(502));
		m_pThrowGold.setScale(3.0f);
		GB.gScaleSprite(m_pThrowGold);
		addChild(m_pThrowGold, 6);
		// Hidden until throwgold shows it.
		m_pThrowGold.setVisible(false);
		
	}
	
	
	// load effect animation 
	private void loadEffectAnimation() {
        
        aniSaying = CCAnimation.animation("Saying");
        // Zero-padded like the border frames: i = 5 gives Mov_SellerSaying0005.png.
        for(int i=1; i<=29; i++) {
        	if(i<10)
        		aniSaying.addFrame(String.format("Mov_SellerSaying/Mov_SellerSaying000%d.png", i));
        	else
        		aniSaying.addFrame(String.format("Mov_SellerSaying/Mov_SellerSaying00%d.png", i));
        }
        
        aniRolling = CCAnimation.animation("Rolling");
        // Reuses saying frames 20 to 29, all two-digit, so no padding branch is needed.
        for(int i=20; i<=29; i++)
        	aniRolling.addFrame(String.format("Mov_SellerSaying/Mov_SellerSaying00%d.png", i));
     
        aniAngry = CCAnimation.animation("Angry");
        for(int i=1; i<=29; i++) {
        	if(i<10)
        		aniAngry.addFrame(String.format("Mov_SellerAngry/Mov_SellerAngry000%d.png", i));
        	else
        		aniAngry.addFrame(String.format("Mov_SellerAngry/Mov_SellerAngry00%d.png", i));
        }
        
        aniThrowing = CCAnimation.animation("Throwing");
        // All seven frame numbers are single digits, so one format covers them.
        for(int i=1; i<=7; i++)
        		aniThrowing.addFrame(String.format("Mov_SellerEffect/Mov_SellerEffect000%d.png", i));
        
	}

	// face saying
	public void saying() {
		// Plays the talking frames once, then CCCallFunc calls rollingEye by its name string.
		m_pFace.runAction(CCSequence.actions(CCAnimate.action(1.0f, aniSaying, false).copy(), CCCallFunc.action(this, "rollingEye")));
	}
	
	// rolling eye
	public void rollingEye() {
		// Loops until angry or onExit stops the face's actions.
		m_pFace.runAction(CCRepeatForever.action(CCAnimate.action(1.0f, aniRolling, true).copy()));
	}
	
	public void angry() {
		// Stopping the eye-roll loop first keeps it from fighting the angry frames.
		m_pFace.stopAllActions();
		m_pFace.runAction(CCAnimate.action(1.0f, aniAngry, true).copy());
		
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.catchstone);
	}
	
	public void rejoice() {
		wavearm1();
	
		throwgold();
	}
	
	public void wavearm1() {
		
		// Trace: the angle goes 55, 65, 75, then back down 65, 55, 45, 35, 25; at 25 (below 35)
		// the loop stops and a last step sets 35.
		m_iAniLeftArmIdx = 45;
		m_iAniLeftArmDir = 1;
		schedule("leftarmloop", 0.1f);
		
		// The first tick sets -23 and moves the angle to -33; the second tick stops, so the arm
		// rests at -23 instead of -15.
		m_iAniRightArmIdx = -23;
		schedule("rightarmloop", 0.1f);
		
	}
	
	public void leftarmloop(float dt) {
	
		if(m_iAniLeftArmIdx>=75)
			m_iAniLeftArmDir = -1;
		else
			if(m_iAniLeftArmIdx<35) {
				m_iAniLeftArmDir = 1;
				
				unschedule("leftarmloop");
			}
		
		m_iAniLeftArmIdx+=m_iAniLeftArmDir*10;
		m_pLeftArm.setRotation(m_iAniLeftArmIdx);
		
	}
	
	public void rightarmloop(float dt) {

		if(m_iAniRightArmIdx<=-30)
			unschedule("rightarmloop");
		else { 
			m_pRightArm.setRotation(m_iAniRightArmIdx);
			
			m_iAniRightArmIdx-=10;
		}
	}
	
	public void throwgold() {

		m_pThrowGold.setVisible(true);
		m_pThrowGold.runAction(CCSequence.actions(CCAnimate.action(0.3f, aniThrowing, false).copy(), CCCallFunc.action(this, "throwAfter")));

		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.buy);
	}
	
	public void throwAfter() {
		// Index 6 is the seventh and last throw frame, which stays on screen after the animation
		// ends.
		m_pThrowGold.setDisplayFrame(aniThrowing.frames().get(6));
	}
}
