// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.actions.instant;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCDirector;

/**
 * Calls a public no-argument
 * method of its receiver, by name, once.
 */
public class CCCallFunc extends CCAction {
	private final Object receiver;
	private final String selector;
	private boolean done;

	private CCCallFunc(Object receiver, String selector) {
		this.receiver = receiver;
		this.selector = selector;
	}

	public static CCCallFunc action(Object receiver, String selector) {
		return new CCCallFunc(receiver, selector);
	}

	@Override
	public void step(float dt) {
		if (done) return;
		done = true;
		CCDirector.perform(receiver, selector);
	}

	@Override
	public boolean isDone() {
		return done;
	}
}
