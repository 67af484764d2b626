// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.actions.interval;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCSpriteFrame;

/**
 * Steps a sprite through the
 * frames of an animation, evenly over the duration; when asked, the sprite gets its own image
 * back at the end.
 */
public class CCAnimate extends CCAction {
	private final float duration;
	private final CCAnimation animation;
	private final boolean restoreOriginalFrame;
	private float elapsed;
	private CCSpriteFrame originalFrame;

	private CCAnimate(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		this.duration = duration;
		this.animation = animation;
		this.restoreOriginalFrame = restoreOriginalFrame;
	}

	public static CCAnimate action(float duration, CCAnimation animation, boolean restoreOriginalFrame) {
		return new CCAnimate(duration, animation, restoreOriginalFrame);
	}

	public CCAnimate copy() {
		return new CCAnimate(duration, animation, restoreOriginalFrame);
	}

	@Override
	public void startWithTarget(CCNode target) {
		super.startWithTarget(target);
		elapsed = 0;
		originalFrame = ((CCSprite) target).displayedFrame();
	}

	@Override
	public void step(float dt) {
		elapsed += dt;
		ArrayList<CCSpriteFrame> frames = animation.frames();
		CCSprite sprite = (CCSprite) target;
		if (!isDone()) {
			sprite.setDisplayFrame(frames.get((int) (elapsed / duration * frames.size())));
		} else if (restoreOriginalFrame) {
			sprite.setDisplayFrame(originalFrame);
		} else {
			sprite.setDisplayFrame(frames.get(frames.size() - 1));
		}
	}

	@Override
	public boolean isDone() {
		return elapsed >= duration;
	}
}
