// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.layers;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.cocos2d.menus.CCMenu;
import org.cocos2d.nodes.CCNode;

/**
 * The root of what the
 * director runs. Touches go to its visible menus first; a touch that picks no menu item goes to
 * its touch-enabled layers.
 */
public class CCScene extends CCNode {
	private CCMenu touchedMenu;

	public static CCScene node() {
		return new CCScene();
	}

	/** x and y are in the engine's coordinates. */
	public void dispatchTouch(MotionEvent event, float x, float y) {
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
			touchedMenu = null;
			ArrayList<CCNode> nodes = new ArrayList<CCNode>();
			collectVisible(this, nodes);
			for (CCNode node : nodes) {
				if (node instanceof CCMenu && ((CCMenu) node).touchBegan(x, y)) {
					touchedMenu = (CCMenu) node;
					return;
				}
			}
			for (CCNode node : nodes) {
				if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled()) ((CCLayer) node).ccTouchesBegan(event);
			}
		} else if (event.getActionMasked() == MotionEvent.ACTION_UP && touchedMenu != null) {
			touchedMenu.touchEnded(x, y);
			touchedMenu = null;
		}
	}

	private static void collectVisible(CCNode node, ArrayList<CCNode> nodes) {
		for (CCNode child : node.getChildren()) {
			if (!child.getVisible()) continue;
			nodes.add(child);
			collectVisible(child, nodes);
		}
	}
}
