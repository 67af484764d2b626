// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;

/**
 * The frames of an animation,
 * in the order they were added.
 */
public class CCAnimation {
	private final ArrayList<CCSpriteFrame> frames = new ArrayList<CCSpriteFrame>();

	public static CCAnimation animation(String name) {
		return new CCAnimation();
	}

	public void addFrame(String path) {
		frames.add(new CCSpriteFrame(CCTextureCache.sharedTextureCache().addImage(path)));
	}

	public ArrayList<CCSpriteFrame> frames() {
		return frames;
	}
}
