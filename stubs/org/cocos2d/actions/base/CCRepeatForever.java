// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/**
 * Runs an action again each
 * time it ends, until the node's actions are stopped.
 */
public class CCRepeatForever extends CCAction {
	private final CCAction other;

	private CCRepeatForever(CCAction other) {
		this.other = other;
	}

	public static CCRepeatForever action(CCAction other) {
		return new CCRepeatForever(other);
	}

	@Override
	public void startWithTarget(CCNode target) {
		super.startWithTarget(target);
		other.startWithTarget(target);
	}

	@Override
	public void step(float dt) {
		other.step(dt);
		if (other.isDone()) other.startWithTarget(target);
	}

	@Override
	public boolean isDone() {
		return false;
	}
}
