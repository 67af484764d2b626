// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

/**
 * A button that calls its
 * target's public no-argument method, named by its selector, when it is tapped.
 */
public class CCMenuItem extends CCNode {
	protected Object target;
	protected String selector;
	private boolean enabled = true;

	public void setIsEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void activate() {
		CCDirector.perform(target, selector);
	}
}
