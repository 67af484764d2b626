// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Short sound effects from raw
 * resources, loaded once each into Android's SoundPool and played from there.
 */
public class SoundEngine {
	private static SoundEngine sharedEngine;
	private final SoundPool soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
	private final HashMap<Integer, Integer> soundIds = new HashMap<Integer, Integer>();

	public static SoundEngine sharedEngine() {
		if (sharedEngine == null) sharedEngine = new SoundEngine();
		return sharedEngine;
	}

	public void preloadEffect(Context context, int resId) {
		if (!soundIds.containsKey(resId)) soundIds.put(resId, soundPool.load(context, resId, 1));
	}

	/** Releases every loaded sound; sharedEngine() then starts afresh. Spelt as the engine's API. */
	public void realesAllSounds() {
		soundPool.release();
		sharedEngine = null;
	}

	public void playEffect(Context context, int resId) {
		preloadEffect(context, resId);
		soundPool.play(soundIds.get(resId), 1.0f, 1.0f, 0, 0, 1.0f);
	}
}
