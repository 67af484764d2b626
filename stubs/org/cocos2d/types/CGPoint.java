// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.types;

/**
 * A point in the engine's
 * coordinates (origin bottom-left, y up).
 */
public class CGPoint {
	public float x;
	public float y;

	public static CGPoint ccp(float x, float y) {
		CGPoint p = new CGPoint();
		p.x = x;
		p.y = y;
		return p;
	}
}
