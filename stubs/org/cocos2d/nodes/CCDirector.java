// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.nodes;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.layers.CCScene;

/**
 * The director runs one scene
 * at a time and ticks the nodes' timers and actions from the main Looper, one frame every
 * FRAME_MS, so that the host's clock runs the game. It renders nothing.
 */
public class CCDirector {
	private static final long FRAME_MS = 10;
	private static CCDirector sharedDirector;

	private View view;
	private Handler handler;
	private long lastFrame;
	private CCScene runningScene;
	private final ArrayList<Timer> timers = new ArrayList<Timer>();
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();

	private final Runnable frame = new Runnable() {
		public void run() {
			long now = SystemClock.uptimeMillis();
			long dt = now - lastFrame;
			lastFrame = now;
			handler.postDelayed(this, FRAME_MS);
			tick(dt);
		}
	};

	private static class Timer {
		final CCNode node;
		final String name;
		final Method method;
		long interval;
		long elapsed;

		Timer(CCNode node, String name, long interval) {
			this.node = node;
			this.name = name;
			this.interval = interval;
			try {
				method = node.getClass().getMethod(name, float.class);
			} catch (NoSuchMethodException e) {
				throw new IllegalArgumentException("no public method " + name + "(float) in " + node.getClass().getName());
			}
		}
	}

	public static CCDirector sharedDirector() {
		if (sharedDirector == null) sharedDirector = new CCDirector();
		return sharedDirector;
	}

	/** Starts the engine on this view: timers and actions of an earlier view are dropped. */
	public void attachInView(View view) {
		this.view = view;
		timers.clear();
		actions.clear();
		resume();
	}

	/** (Re)starts the frame loop on the main Looper. */
	public void resume() {
		if (handler != null) handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MS);
	}

	/** Stops the frame loop and leaves the running scene, for good. */
	public void end() {
		if (handler != null) handler.removeCallbacks(frame);
		if (runningScene != null) runningScene.onExit();
		runningScene = null;
		timers.clear();
		actions.clear();
	}

	public Activity getActivity() {
		return (Activity) view.getContext();
	}

	public CCScene getRunningScene() {
		return runningScene;
	}

	public void runWithScene(CCScene scene) {
		replaceScene(scene);
	}

	/** The new scene runs at once; the one left gets onExit. */
	public void replaceScene(CCScene scene) {
		CCScene old = runningScene;
		runningScene = scene;
		StringBuilder layers = new StringBuilder();
		for (CCNode child : scene.getChildren()) layers.append(' ').append(child.getClass().getSimpleName());
		Log.i("CCDirector", "running scene:" + layers);
		if (old != null && old != scene) old.onExit();
	}

	void addTimer(CCNode node, String name, float interval) {
		long ms = Math.round(interval * 1000);
		for (Timer t : timers) {
			if (t.node == node && t.name.equals(name)) {
				t.interval = ms;
				return;
			}
		}
		timers.add(new Timer(node, name, ms));
	}

	/** Removes the node's timer of that name, or all of its timers when name is null. */
	void removeTimers(CCNode node, String name) {
		for (Timer t : new ArrayList<Timer>(timers)) {
			if (t.node == node && (name == null || t.name.equals(name))) timers.remove(t);
		}
	}

	void addAction(CCAction action, CCNode node) {
		action.startWithTarget(node);
		actions.add(action);
	}

	void removeActions(CCNode node) {
		for (CCAction a : new ArrayList<CCAction>(actions)) {
			if (a.getTarget() == node) actions.remove(a);
		}
	}

	/**
	 * One frame. A timer or action removed by an earlier callback of the same frame does not run.
	 */
	private void tick(long dt) {
		for (Timer t : new ArrayList<Timer>(timers)) {
			if (!timers.contains(t)) continue;
			t.elapsed += dt;
			if (t.elapsed >= t.interval) {
				t.elapsed -= t.interval;
				invoke(t.node, t.method, t.interval / 1000.0f);
			}
		}
		for (CCAction a : new ArrayList<CCAction>(actions)) {
			if (!actions.contains(a)) continue;
			a.step(dt / 1000.0f);
			if (a.isDone()) actions.remove(a);
		}
	}

	/** Calls target's public method by name, as the engine's selectors do. */
	public static void perform(Object target, String name) {
		try {
			invoke(target, target.getClass().getMethod(name));
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("no public method " + name + "() in " + target.getClass().getName());
		}
	}

	private static void invoke(Object target, Method method, Object... args) {
		try {
			method.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) throw (RuntimeException) cause;
			if (cause instanceof Error) throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
