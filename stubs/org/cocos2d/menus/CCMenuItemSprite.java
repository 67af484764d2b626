// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.menus;

import org.cocos2d.nodes.CCSprite;

/**
 * A button shown by images.
 * Its size is that of its normal image.
 */
public class CCMenuItemSprite extends CCMenuItem {
	public static CCMenuItemSprite item(CCSprite normal, CCSprite selected, CCSprite disabled, Object target, String selector) {
		CCMenuItemSprite item = new CCMenuItemSprite();
		item.contentSize = normal.getContentSize();
		item.target = target;
		item.selector = selector;
		return item;
	}
}
