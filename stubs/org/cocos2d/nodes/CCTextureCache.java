// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.nodes;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.cocos2d.opengl.CCTexture2D;

/**
 * Loads each image of the
 * app's assets once, by its path, and keeps it.
 */
public class CCTextureCache {
	private static CCTextureCache sharedTextureCache;
	private final HashMap<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		if (sharedTextureCache == null) sharedTextureCache = new CCTextureCache();
		return sharedTextureCache;
	}

	public CCTexture2D addImage(String path) {
		CCTexture2D texture = textures.get(path);
		if (texture == null) {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			try (InputStream in = CCDirector.sharedDirector().getActivity().getAssets().open(path)) {
				BitmapFactory.decodeStream(in, null, bounds);
			} catch (IOException e) {
				throw new IllegalArgumentException("no image " + path + " in the assets", e);
			}
			if (bounds.outWidth <= 0) throw new IllegalArgumentException("not an image: " + path);
			texture = new CCTexture2D(bounds.outWidth, bounds.outHeight);
			textures.put(path, texture);
		}
		return texture;
	}
}
