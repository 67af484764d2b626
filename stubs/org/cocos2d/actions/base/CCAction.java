// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

/**
 * Something a node runs over
 * time. The director steps it once a frame until it is done.
 */
public abstract class CCAction {
	protected CCNode target;

	public void startWithTarget(CCNode target) {
		this.target = target;
	}

	public CCNode getTarget() {
		return target;
	}

	public abstract void step(float dt);

	public abstract boolean isDone();
}
