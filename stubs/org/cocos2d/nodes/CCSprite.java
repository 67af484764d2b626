// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

/**
 * A node that shows one image
 * from the app's assets. Its content size is the size of that image.
 */
public class CCSprite extends CCNode {
	private CCTexture2D texture;

	public static CCSprite sprite(String path) {
		CCSprite sprite = new CCSprite();
		sprite.setTexture(CCTextureCache.sharedTextureCache().addImage(path));
		return sprite;
	}

	public void setTexture(CCTexture2D texture) {
		this.texture = texture;
		contentSize = CGSize.make(texture.getWidth(), texture.getHeight());
	}

	public CCTexture2D getTexture() {
		return texture;
	}

	public void setDisplayFrame(CCSpriteFrame frame) {
		setTexture(frame.getTexture());
	}

	public CCSpriteFrame displayedFrame() {
		return new CCSpriteFrame(texture);
	}
}
