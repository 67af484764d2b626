// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCNode;

/**
 * Holds menu items. A touch
 * down picks the visible, enabled item under it; lifting over the same item activates it.
 */
public class CCMenu extends CCLayer {
	private CCMenuItem picked;

	public static CCMenu menu(CCMenuItem... items) {
		CCMenu menu = new CCMenu();
		for (CCMenuItem item : items) menu.addChild(item, 0);
		return menu;
	}

	public boolean touchBegan(float x, float y) {
		picked = itemAt(x, y);
		return picked != null;
	}

	public void touchEnded(float x, float y) {
		if (picked != null && picked == itemAt(x, y)) picked.activate();
		picked = null;
	}

	private CCMenuItem itemAt(float x, float y) {
		for (CCNode child : getChildren()) {
			CCMenuItem item = (CCMenuItem) child;
			if (!item.getVisible() || !item.isEnabled()) continue;
			float halfW = item.getContentSize().width * Math.abs(item.getScaleX()) / 2;
			float halfH = item.getContentSize().height * Math.abs(item.getScaleY()) / 2;
			float cx = getPosition().x + item.getPosition().x;
			float cy = getPosition().y + item.getPosition().y;
			if (Math.abs(x - cx) <= halfW && Math.abs(y - cy) <= halfH) return item;
		}
		return null;
	}
}
