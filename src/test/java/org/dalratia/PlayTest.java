/*
 * Plays the game end to end through DalraTiaActivity, one test per feature. GameTest's launch
 * starts the activity with fresh static state, and idle then advances the main Looper's clock so
 * the director's frame loop runs the game's timers and actions. Taps go through the GL view into
 * the running scene's menus and layers. Each test then checks the scene class on screen, the
 * labels in the order they were added, and GB's static fields. Waits of 2100 ms cover the logo and
 * goal screens, which the first tests show leave between 1.9 s and 2.1 s.
 */
package org.dalratia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.WindowManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.junit.Test;
import org.pribetix.R;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowMediaPlayer;

/** One test for each thing the game offers, played from DalraTiaActivity as a player meets it. */
public class PlayTest extends GameTest {
	@Test
	public void launchShowsLogoThenTitleWithPulsingCircle() {
		// The window must ask for fullscreen, and the design width of 1024 must come with a
		// vertical scale of exactly 1.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(1024, GB.g_winSize.width, 0);
		assertEquals(1.0f, GB.g_fScaleY, 0);
		assertTrue(layer() instanceof DalraTiaActivity.LogoScene);
		// The logo is still shown at 1.9 s and has given way to the title by 2.1 s, which brackets
		// the switch.
		idle(1900);
		assertTrue(layer() instanceof DalraTiaActivity.LogoScene);
		idle(200);
		MainScene title = (MainScene) layer();
		// A scale that differs 300 ms later shows the title's circle is being animated, not drawn
		// once.
		float scale = title.m_pCircle.getScaleX();
		idle(300);
		assertNotEquals(scale, title.m_pCircle.getScaleX(), 0.001f);
	}

	@Test
	public void optionsMenuHasSettings() {
		RoboMenu menu = new RoboMenu(activity);
		// onCreateOptionsMenu must return true, or Android would not show the menu at all.
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Settings", menu.findItem(R.id.menu_settings).getTitle().toString());
	}

	@Test
	public void startShowsFirstGoalWithMusicThenLevelOne() {
		idle(2100);
		// No idle follows, so the goal screen and the music must both start within the tap's own
		// dispatch.
		tap(((MainScene) layer()).m_pStartItem);
		assertTrue(layer() instanceof GoalScene);
		assertEquals(Arrays.asList("Your First Goal is", "$650"), labels());
		assertTrue(GB.sd_music_background.isPlaying());
		assertTrue(GB.sd_music_background.isLooping());
		idle(2100);
		// After the goal screen, the scene shown must be the very LevelScene instance the game
		// stores in GB.ls.
		assertSame(GB.ls, layer());
		assertEquals(1, GB.g_Level);
		assertEquals(0, GB.g_Money);
	}

	@Test
	public void throwGrabsFirstItemTouchedAndPaysItsPrice() {
		LevelScene ls = startLevel();
		// The label order is the order of addChild: dynamite count, money, goal, time and level.
		assertEquals(Arrays.asList("x0", "Money", "$0", "Goal", "$650", "Time:", "60", "Level:", "1"), labels());
		float angle = ls.m_pTongs.getRotation();
		idle(100);
		assertNotEquals(angle, ls.m_pTongs.getRotation(), 0.001f);

		// Gold at design y 300 lies above the stone at y 400 (y grows downward), so a straight
		// throw from the top meets the gold first.
		clearItems(ls);
		MyObject gold = addItem(ls, GB.GOLD100, 512, 300);
		MyObject stone = addItem(ls, GB.STONE20, 512, 400);
		throwDown(ls);
		idleUntilCatch(ls);
		assertSame(gold, ls.m_pCatched);
		assertTrue(ls.m_pTargets.contains(stone));
		// Money is credited only when the catch is reeled in, so the test polls for up to 5 s.
		for (int i = 0; i < 500 && GB.g_Money == 0; i++) idle(10);
		assertEquals(100, GB.g_Money);
		assertEquals("$100", ls.m_pCatchedMoney.getString());
		// The catch's own label shows $100 at once, while the money display still reads $0 and
		// catches up within 1.5 s.
		assertEquals("$0", ls.m_pMoneyValue.getString());
		idle(1500);
		assertEquals("$100", ls.m_pMoneyValue.getString());
		assertFalse(ls.m_bTouched);
	}

	@Test
	public void timerEndsLevelAtGoalIntoShop() {
		LevelScene ls = startLevel();
		// With 2 seconds left, the first second shows "1" and the second ends the level; money
		// equal to the goal, 650 of 650, counts as reached.
		ls.m_iTime = 2;
		GB.g_Money = 650;
		idle(1000);
		assertEquals("1", ls.m_pTimeValue.getString());
		idle(1000);
		assertEquals(Arrays.asList("You did it to", "the next Level!"), labels());
		idle(2100);
		assertTrue(layer() instanceof SellScene);
		assertEquals(2, GB.g_Level);
	}

	@Test
	public void timerEndsLevelShortOfGoalIntoScoreScreen() {
		LevelScene ls = startLevel();
		ls.m_iTime = 1;
		// At 649, one below the goal, the same timeout fails the level and leads to the score
		// screen.
		GB.g_Money = 649;
		idle(1000);
		assertEquals(Arrays.asList("You did not", "reach your goal"), labels());
		idle(2100);
		assertTrue(layer() instanceof ScoreScene);
	}

	@Test
	public void dynamiteBlastsCatchAndWhatIsNearOnlyWithStickAndCatch() {
		LevelScene ls = startLevel();
		clearItems(ls);
		GB.g_iDynamite = 1;
		tap(ls.m_pDynamiteItem);
		// With a stick but no catch, the dynamite button does nothing, and the count stays at 1.
		idle(500);
		assertEquals(1, GB.g_iDynamite);

		addItem(ls, GB.GOLD500, 512, 300);
		throwDown(ls);
		idleUntilCatch(ls);
		assertTrue(ls.m_pGoldFlash != null);
		int x = (int) ls.m_pTongs.getPosition().x;
		// The tongs' engine y counts up from the bottom, so 768 minus it gives addItem's design y,
		// which counts down.
		int y = 768 - (int) ls.m_pTongs.getPosition().y;
		// The near item sits 30 to the right and 20 above the tongs; the far one sits 200 to the
		// right.
		MyObject near = addItem(ls, GB.GOLD50, x + 30, y - 20);
		MyObject far = addItem(ls, GB.GOLD50, x + 200, y);

		// With a catch but no sticks, the button again does nothing, and the catch is kept.
		GB.g_iDynamite = 0;
		tap(ls.m_pDynamiteItem);
		idle(500);
		assertTrue(ls.m_pCatched != null);

		GB.g_iDynamite = 1;
		tap(ls.m_pDynamiteItem);
		idle(400);
		// A blast clears the catch and the near item, spares the far one and uses up the stick.
		assertNull(ls.m_pCatched);
		assertFalse(ls.m_pTargets.contains(near));
		assertTrue(ls.m_pTargets.contains(far));
		assertEquals(0, GB.g_iDynamite);
		assertEquals("x0", ls.m_pDynamiteText.getString());
		idle(1000);
		assertFalse(ls.m_bTouched);
		// A blasted catch pays nothing, so the throw ends with money still at 0.
		assertEquals(0, GB.g_Money);
	}

	@Test
	public void exitLevelEndsLevelAtOnce() {
		LevelScene ls = startLevel();
		GB.g_Money = 100;
		tap(ls.m_pExitLevelItem);
		assertTrue(layer() instanceof GoalScene);
		assertEquals(Arrays.asList("You did not", "reach your goal"), labels());
		// Exit Level fails the level at once, with no idle, even though 100 is short of nothing
		// but the goal, and leaves g_Level at -1.
		assertEquals(-1, GB.g_Level);
	}

	@Test
	public void shopSellsGoodsAndNextLevelChargesThem() {
		// With 5000, level 1's goal of 650 is met, so the goal screen leads into the shop.
		endLevelWith(5000);
		// Prices are random; here every good is offered.
		SellScene.m_iDynamiteValue = 10;
		SellScene.m_iStrengthValue = 20;
		SellScene.m_iCloverValue = 30;
		SellScene.m_iRockValue = 40;
		SellScene.m_iAlcoholValue = 50;
		CCMenuItemSprite[] goods = { SellScene.m_pDynamiteItem, SellScene.m_pStrengthItem, SellScene.m_pCloverItem,
				SellScene.m_pRockItem, SellScene.m_pAlcoholItem };
		// Each tapped good hides itself, and buying costs nothing until Next Level is tapped.
		for (CCMenuItemSprite good : goods) {
			good.setVisible(true);
			tap(good);
			assertFalse(good.getVisible());
		}
		assertEquals(1, GB.g_iDynamite);
		assertEquals(2, GB.minerStrength);
		assertEquals(1, GB.cloverBonus);
		assertEquals(1, GB.rockBonus);
		// Buying alcohol sets diamondBonus.
		assertEquals(1, GB.diamondBonus);
		assertEquals(5000, GB.g_Money);

		tap(SellScene.m_pNextLevelItem);
		// Next Level charges the whole basket: 10+20+30+40+50 = 150, so 5000 becomes 4850.
		assertEquals(4850, GB.g_Money);
		assertTrue(SellScene.m_pSeller.m_pThrowGold.getVisible());
		idle(1100);
		// The next goal of $1195 appears 1.1 s after Next Level.
		assertEquals(Arrays.asList("Your Next Goal is", "$1195"), labels());
		idle(2100);
		assertTrue(layer() instanceof LevelScene);
		assertEquals(2, GB.g_Level);
	}

	@Test
	public void nextLevelWithNothingBoughtAngersSeller() {
		endLevelWith(5000);
		// With nothing bought, two taps on Next Level anger the seller instead of starting the
		// next level.
		tap(SellScene.m_pNextLevelItem);
		tap(SellScene.m_pNextLevelItem);
		idle(500);
		Set<CCTexture2D> angry = new HashSet<CCTexture2D>();
		// The seller's face must be showing one of the 29 frames of the angry animation.
		for (int i = 1; i <= 29; i++) {
			angry.add(CCTextureCache.sharedTextureCache().addImage(String.format("Mov_SellerAngry/Mov_SellerAngry%04d.png", i)));
		}
		assertTrue(angry.contains(SellScene.m_pSeller.m_pFace.getTexture()));
		assertFalse(SellScene.m_pSeller.m_pThrowGold.getVisible());
		// No purchase means no charge, and the seller throws no gold.
		assertEquals(5000, GB.g_Money);
		idle(600);
		assertTrue(layer() instanceof GoalScene);
	}

	@Test
	public void scoreScreenSubmitsScoreAndPlaysAgain() {
		// 120 falls short of the goal, so this level ends on the score screen; its label has a
		// trailing space that the shared text lacks.
		ScoreScene score = (ScoreScene) endLevelWith(120);
		assertTrue(labels().contains("Score:120 "));
		tap(score.m_pSubmitItem);
		// Submit wraps an ACTION_SEND carrying the score text in a chooser.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("Score:120", send.getStringExtra(Intent.EXTRA_TEXT));
		tap(score.m_pPlayAgainItem);
		assertTrue(layer() instanceof MainScene);
	}

	@Test
	public void focusLossReleasesPlayingMusicAndResumeRestartsEngine() {
		idle(2100);
		tap(((MainScene) layer()).m_pStartItem);
		MediaPlayer music = GB.sd_music_background;
		// Losing focus releases the player (state END) and clears GB's reference to it.
		activity.onWindowFocusChanged(false);
		assertNull(GB.sd_music_background);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
		controller.pause().resume();
		// The goal screen's timer keeps running across pause and resume: the level comes in after
		// 1.0 + 1.1 s, the usual 2.1 s.
		idle(1000);
		assertTrue(layer() instanceof GoalScene);
		idle(1100);
		assertTrue(layer() instanceof LevelScene);
	}

	@Test
	public void destroyEndsEngineAndReleasesMusic() {
		idle(2100);
		tap(((MainScene) layer()).m_pStartItem);
		MediaPlayer music = GB.sd_music_background;
		controller.pause().stop().destroy();
		// Destroying the activity ends the director, which leaves no running scene, and releases
		// the music.
		assertNull(CCDirector.sharedDirector().getRunningScene());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
	}
}
