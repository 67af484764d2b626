// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.opengl;

/**
 * A loaded image, known by its
 * size in pixels. Nothing is uploaded, since nothing is drawn.
 */
public class CCTexture2D {
	private final int width;
	private final int height;

	public CCTexture2D(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
