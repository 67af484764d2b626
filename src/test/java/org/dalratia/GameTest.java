package org.dalratia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.pribetix.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Launches the game as the host does and drives it as a player would. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	ActivityController<DalraTiaActivity> controller;
	DalraTiaActivity activity;

	@Before
	public void launch() {
		// Robolectric's MediaPlayer must be told of each data source it may play.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://org.pribetix/" + R.raw.background),
				new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The game's state is static and outlives a test.
		GB.sd_music_background = null;
		GB.g_iDynamite = 0;
		GB.initBonus();
		controller = Robolectric.buildActivity(DalraTiaActivity.class).setup();
		activity = controller.get();
	}

	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** The layer that the running scene shows. */
	static CCNode layer() {
		return CCDirector.sharedDirector().getRunningScene().getChildren().get(0);
	}

	/** A tap at a point in the engine's coordinates (origin bottom-left). */
	void tap(float x, float y) {
		View view = activity.mGLSurfaceView;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, view.getHeight() - y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, view.getHeight() - y, 0));
	}

	void tap(CCNode node) {
		tap(node.getPosition().x, node.getPosition().y);
	}

	/** The strings of the running scene's labels, in the order they were added. */
	static List<String> labels() {
		List<String> strings = new ArrayList<String>();
		collectLabels(CCDirector.sharedDirector().getRunningScene(), strings);
		return strings;
	}

	private static void collectLabels(CCNode node, List<String> strings) {
		for (CCNode child : node.getChildren()) {
			if (child instanceof CCLabel) strings.add(((CCLabel) child).getString());
			collectLabels(child, strings);
		}
	}

	/** From the logo through the title screen's Start and the goal screen into level 1. */
	LevelScene startLevel() {
		idle(2100);
		tap(((MainScene) layer()).m_pStartItem);
		idle(2100);
		return GB.ls;
	}

	/** Ends level 1 with this much money through Exit Level, and waits out the goal screen. */
	CCNode endLevelWith(int money) {
		LevelScene ls = startLevel();
		GB.g_Money = money;
		tap(ls.m_pExitLevelItem);
		idle(2100);
		return layer();
	}

	/** Takes every item out of the level. */
	static void clearItems(LevelScene ls) {
		for (MyObject item : ls.m_pTargets) ls.removeChild(item.m_pSprite, true);
		ls.m_pTargets.clear();
	}

	/** Puts an item into the level at a design position (1024x768, y down). */
	static MyObject addItem(LevelScene ls, int type, int x, int y) {
		ls.addObject(new ObjectInfo(type, x, y, type >= GB.POORPIG ? 1 : 0, type >= GB.POORPIG ? 1 : 0));
		return ls.m_pTargets.lastElement();
	}

	/** Throws the tongs straight down. */
	void throwDown(LevelScene ls) {
		ls.m_pTongs.setRotation(0);
		tap(512, 384);
	}

	/** Runs the game in 10 ms steps until the level has a catch, for at most 5 s. */
	static void idleUntilCatch(LevelScene ls) {
		for (int i = 0; i < 500 && ls.m_pCatched == null; i++) idle(10);
	}
}
