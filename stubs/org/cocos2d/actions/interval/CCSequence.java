// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

/**
 * Runs its actions one after
 * another.
 */
public class CCSequence extends CCAction {
	private final CCAction[] actions;
	private int current;

	private CCSequence(CCAction[] actions) {
		this.actions = actions;
	}

	public static CCSequence actions(CCAction... actions) {
		return new CCSequence(actions);
	}

	@Override
	public void startWithTarget(CCNode target) {
		super.startWithTarget(target);
		current = 0;
		actions[0].startWithTarget(target);
	}

	@Override
	public void step(float dt) {
		// Unlike cocos2d's split of one duration, each action runs until done; leftover time is
		// dropped.
		actions[current].step(dt);
		while (actions[current].isDone() && current < actions.length - 1) {
			current++;
			actions[current].startWithTarget(target);
			actions[current].step(0);
		}
	}

	@Override
	public boolean isDone() {
		return current == actions.length - 1 && actions[current].isDone();
	}
}
