// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;

/**
 * One image of an animation.
 */
public class CCSpriteFrame {
	private final CCTexture2D texture;

	CCSpriteFrame(CCTexture2D texture) {
		this.texture = texture;
	}

	public CCTexture2D getTexture() {
		return texture;
	}
}
