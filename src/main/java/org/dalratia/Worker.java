/*
 * Drives one worker sprite through idle, pulling, straining and dynamite-throwing poses with frame
 * animations. The constructor builds four animations from numbered images, then places and scales
 * the sprite. Each pose method resets scale and position before it shows a frame or runs an
 * action. The pull loop runs until workerPullStop or workerPullDown stops all actions, while
 * workerStrength and throwDynamite play once and then call workerPullStop or throwEffect by method
 * name.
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

public class Worker extends CCLayer {
	CCSprite m_pPullWorker;
	int m_iIndex;
	int m_iPullIndex;
	CCAnimation aniWorkerPull;
	CCAnimation aniWorkerSweatPull;
	CCAnimation aniStrength = null;
	CCAnimation aniThrowDynamite;
	Worker(){
		loadEffectAnimation();
		m_pPullWorker = CCSprite.sprite("Mov_WorkerPull/Mov_WorkerPull0001.png");
		
		m_pPullWorker.setPosition(GB.g_winSize.width / 2 + 12 * GB.g_fNormalScaleX, GB.getY(70));
		m_pPullWorker.setScale(1);
		GB.gScaleSprite(m_pPullWorker);
		addChild(m_pPullWorker, 2);
	}
	
	private void loadEffectAnimation(){
		aniThrowDynamite = CCAnimation.animation("ThrowingDynamite");
		// Four frames, 5 to 8; the single-digit pattern only fits while i stays below 10.
		for(int i=5; i<=8; i++) 
			aniThrowDynamite.addFrame(String.format("Mov_ThrowDynamite/Mov_ThrowDynamite000%d.png", i));
		
		
		aniWorkerPull = CCAnimation.animation("WorkerPull");
		for(int i=1; i<=5; i++)
			aniWorkerPull.addFrame(String.format("Mov_WorkerPull/Mov_WorkerPull000%d.png", i));
		
		// frame numbers are zero-padded to four digits
		aniWorkerSweatPull = CCAnimation.animation("WorkerSweatPull");
		for(int i=1; i<=15; i++)
		{
			// Picks the pattern by digit count, so i=9 gives Sweat0009 and i=10 gives Sweat0010.
			if(i<10)
		     aniWorkerSweatPull.addFrame(String.format("Mov_WorkerSweat/Img_Worker_Sweat000%d.png", i));
			else
			 aniWorkerSweatPull.addFrame(String.format("Mov_WorkerSweat/Img_Worker_Sweat00%d.png", i));
		}
		
		aniStrength = CCAnimation.animation("WorkerStrength");
		for(int i=1; i<=6; i++)
			aniStrength.addFrame(String.format("Mov_WorkerStrength/Mov_WorkerStrength000%d.png", i));
		
	}
	
	public void workerPullUp(){
		m_pPullWorker.setPosition(GB.g_winSize.width / 2 + 12 * GB.g_fNormalScaleX, GB.getY(70));
		// Index 0 is the first of the five pull frames, the rest pose.
		m_pPullWorker.setDisplayFrame(aniWorkerPull.frames().get(0));
		m_pPullWorker.setScale(1);
		GB.gScaleSprite(m_pPullWorker);
	}
	
	public void workerPullDown(){
		
		// Stops any running pull loop first so it cannot overwrite the frame set below.
		m_pPullWorker.stopAllActions();
		m_pPullWorker.setPosition(GB.g_winSize.width / 2 + 12 * GB.g_fNormalScaleX, GB.getY(70));
		
		m_pPullWorker.setScale(1);
		GB.gScaleSprite(m_pPullWorker);
		// Index 4 is the last pull frame; the list holds frames 1 to 5.
		m_pPullWorker.setDisplayFrame(aniWorkerPull.frames().get(4));
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext() , R.raw.throwline);
	}
	
	public void workerPullStart(int weight){
		m_iPullIndex = 1;
		
		// heavy loads use the sweating animation
		if(weight > 5){
			// A weight of 6 picks the sweat loop and 5 the plain one; each loop lasts one second,
			// is copied so every run has its own action, and never ends by itself.
			m_pPullWorker.runAction(CCRepeatForever.action(CCAnimate.action(1, aniWorkerSweatPull, true).copy()));
		} else
			m_pPullWorker.runAction(CCRepeatForever.action(CCAnimate.action(1f, aniWorkerPull, true).copy()));
	}
	
	public void workerPullStop(){
		m_pPullWorker.stopAllActions();
		m_pPullWorker.setPosition(GB.g_winSize.width / 2 + 12 * GB.g_fNormalScaleX, GB.getY(70));
		m_pPullWorker.setScale(1);
		GB.gScaleSprite(m_pPullWorker);
		m_pPullWorker.setDisplayFrame(aniWorkerPull.frames().get(0));
	}
	
	public void workerStrength(){
		m_pPullWorker.setScale(1.16f);
		GB.gScaleSprite(m_pPullWorker);
		m_pPullWorker.setPosition(GB.g_winSize.width / 2 + 22 * GB.g_fNormalScaleX, GB.getY(63));
		// The animation keeps its last frame (false), then the callback resets the sprite through
		// workerPullStop, which the string names.
		m_pPullWorker.runAction(CCSequence.actions(CCAnimate.action(0.7f, aniStrength, false).copy(),
				CCCallFunc.action(this, "workerPullStop")));
	}
	
	public void throwDynamite(){
		m_pPullWorker.setScale(1.1f);
		GB.gScaleSprite(m_pPullWorker);
		m_pPullWorker.setPosition(GB.g_winSize.width / 2 + 16 * GB.g_fNormalScaleX, GB.getY(64));
		m_pPullWorker.runAction(CCSequence.actions(CCAnimate.action(0.3f, aniThrowDynamite, false).copy(),
				CCCallFunc.action(this, "throwEffect")));
	}
	
	/**
	 * Runs as the callback after the 0.3 second throw animation: resets the pose, then plays the
	 * explosion sound.
	 */
	public void throwEffect(){
		workerPullStop();
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext() , R.raw.explosion);
		GB.ls.explosion();
	}
	
}
