/*
 * Checks the rules that play rests on, mostly by calling the game's classes directly rather than
 * tapping. It covers item prices and bonuses from MyObject, the question bag's random draws, the
 * goals per level, level layouts, shop prices, collision, TNT chains, reel-in speed, empty throws
 * and walking pigs. Some tests build a GoalScene, LevelScene or SellScene by hand and call methods
 * such as calculateValue, moveTongs or pigLoop1 themselves. Others start level 1 through GameTest
 * and let the Looper run the game. GameTest's launch sets the dynamite count to 0 and calls
 * GB.initBonus before each test, so the statics set here are not cleared before that.
 */
package org.dalratia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.cocos2d.nodes.CCSprite;
import org.junit.Test;

/** The rules that play rests on. */
public class RulesTest extends GameTest {
	/**
	 * Builds an item of that type at the origin and reads the price that getPrice computes.
	 */
	static int price(int type) {
		return new MyObject(type, 0, 0, 0, 0).getPrice();
	}

	@Test
	public void rockAndDiamondBonusesRaiseOnlyTheirPrices() {
		assertEquals(11, price(GB.STONE11));
		assertEquals(600, price(GB.DIAMOND));
		// The rock bonus triples stone prices (11 becomes 33 and 20 becomes 60), and the diamond
		// bonus raises a diamond by half (600 becomes 900); gold and skull stay as they are.
		GB.rockBonus = 1;
		GB.diamondBonus = 1;
		assertEquals(33, price(GB.STONE11));
		assertEquals(60, price(GB.STONE20));
		assertEquals(900, price(GB.DIAMOND));
		assertEquals(902, price(GB.DIAMONDPIG));
		assertEquals(500, price(GB.GOLD500));
		assertEquals(20, price(GB.SKULL));
	}

	/** Every outcome that 600 draws of the question bag give, with sums of one range as one. */
	static Set<Integer> bagOutcomes(int low, int high) {
		MyObject bag = new MyObject(GB.QUESTION, 0, 0, 0, 0);
		Set<Integer> outcomes = new HashSet<Integer>();
		for (int i = 0; i < 600; i++) {
			// Any price inside [low, high] collapses to -1, so a random sum drawn from one range
			// counts as a single outcome in the set.
			int p = bag.getPrice();
			outcomes.add(p >= low && p <= high ? -1 : p);
		}
		return outcomes;
	}

	@Test
	public void questionBagGivesSumStickOrStrengthAndCloverBetterOdds() {
		// Without bonuses, the bag gives a sum from 1 to 600, or one of the codes 20000, 10000 or
		// 800.
		assertEquals(new HashSet<Integer>(Arrays.asList(-1, 20000, 10000, 800)), bagOutcomes(1, 600));
		GB.g_iDynamite = 4;
		// Holding 4 sticks removes 10000, which is the stick outcome, from what the bag can give.
		assertEquals(new HashSet<Integer>(Arrays.asList(-1, 20000, 800)), bagOutcomes(1, 600));
		GB.cloverBonus = 1;
		// With the clover bonus, the sum range narrows to 300..599 and 700 replaces 800.
		assertEquals(new HashSet<Integer>(Arrays.asList(-1, 20000, 700)), bagOutcomes(300, 599));
		GB.g_iDynamite = 3;
		// The empty range 0..-1 collapses nothing, so with 3 sticks and the clover bonus the set
		// must be exactly these three codes, with no sums at all.
		assertEquals(new HashSet<Integer>(Arrays.asList(20000, 10000, 700)), bagOutcomes(0, -1));

		MyObject bag = new MyObject(GB.QUESTION, 0, 0, 0, 0);
		for (int i = 0; i < 100; i++) {
			int w = bag.getWeight();
			// A bag's weight is either -1 or a value from 1 to 9.
			assertTrue(w == -1 || (w >= 1 && w <= 9));
		}

		LevelScene ls = startLevel();
		GB.g_iDynamite = 0;
		// earnMoney treats 10000 as one more stick, updating the label, and 20000 as the strength
		// bonus; neither adds to the money.
		ls.earnMoney(10000);
		assertEquals(1, GB.g_iDynamite);
		assertEquals("x1", ls.m_pDynamiteText.getString());
		ls.earnMoney(20000);
		assertEquals(1, GB.strengthBonus);
		assertEquals(0, GB.g_Money);
	}

	@Test
	public void goalGrowsWithLevel() {
		// Each goal's step grows by 270: 545, then 815, then 1085.
		int[] goals = { 650, 1195, 2010, 3095 };
		for (int level = 1; level <= 4; level++) {
			GB.g_Level = level;
			// Constructing a GoalScene is what sets GB.g_Goal from GB.g_Level.
			new GoalScene();
			assertEquals(goals[level - 1], GB.g_Goal);
		}
	}

	static List<String> layout(ObjectInfo[] row) {
		List<String> items = new ArrayList<String>();
		for (ObjectInfo info : row) {
			// NO_OBJ entries are empty slots and are left out of the list.
			if (info.type != GB.NO_OBJ) items.add(info.type + "@" + info.xpoint + "," + info.ypoint);
		}
		return items;
	}

	@Test
	public void levelsPastTenReuseTheFirstLayouts() {
		GB.g_Level = 11;
		// Level 11 must lay out its items exactly as one of the first three LevelInfo rows does.
		LevelScene ls = new LevelScene();
		List<String> items = new ArrayList<String>();
		for (MyObject item : ls.m_pTargets) items.add(item.m_Type + "@" + (int) item.m_startPoint.x + "," + (int) item.m_startPoint.y);
		assertTrue(items.equals(layout(ls.LevelInfo[0])) || items.equals(layout(ls.LevelInfo[1]))
				|| items.equals(layout(ls.LevelInfo[2])));
	}

	@Test
	public void shopPricesNeverExceedMoney() {
		GB.g_Level = 3;
		GB.g_Money = 0;
		// The shop is built with no money; calculateValue is then rerun for each amount.
		SellScene shop = new SellScene();
		for (int money : new int[] { 0, 5, 150, 400, 1000, 100000 }) {
			GB.g_Money = money;
			for (int i = 0; i < 100; i++) {
				shop.calculateValue();
				int sum = SellScene.m_iDynamiteValue + SellScene.m_iStrengthValue + SellScene.m_iCloverValue
						+ SellScene.m_iRockValue + SellScene.m_iAlcoholValue;
				// All five prices together must never exceed the money, not even at 0 or 5; on
				// failure, the message shows both numbers.
				assertTrue(money + " < " + sum, sum <= money);
			}
		}
	}

	@Test
	public void collisionIsWithinSumOfHalfHeights() {
		GB.g_Level = 1;
		LevelScene ls = new LevelScene();
		CCSprite tongs = CCSprite.sprite("Images/Img_Tongs.png");
		CCSprite gold = CCSprite.sprite("Images/Img_Gold100.png");
		tongs.setPosition(100, 100);
		// A 44-unit vertical gap still collides, while 44.5 does not, so at factor 1 the reach
		// ends between those two gaps.
		gold.setPosition(100, 56);
		assertTrue(ls.isCollision(tongs, gold, 1.0f));
		gold.setPosition(100, 55.5f);
		assertFalse(ls.isCollision(tongs, gold, 1.0f));
		// At factor 2.0 the same 44.5 gap collides, so the third argument widens the reach.
		assertTrue(ls.isCollision(tongs, gold, 2.0f));
	}

	@Test
	public void caughtTntBlastsWhatIsNearAndChainsToOtherTnt() {
		LevelScene ls = startLevel();
		clearItems(ls);
		MyObject tnt = addItem(ls, GB.TNT, 512, 300);
		// The stone lies about 110 from the caught TNT, and the other TNT about 131 from it; the
		// second stone lies 120 beyond the other TNT.
		MyObject near = addItem(ls, GB.STONE11, 612, 254);
		MyObject otherTnt = addItem(ls, GB.TNT, 382, 314);
		MyObject nearOther = addItem(ls, GB.STONE11, 262, 314);
		MyObject far = addItem(ls, GB.STONE11, 900, 650);
		throwDown(ls);
		idleUntilCatch(ls);
		assertSame(tnt, ls.m_pCatched);
		assertFalse(ls.m_pTargets.contains(near));
		assertFalse(ls.m_pTargets.contains(otherTnt));
		// The second stone is about 250 from the caught TNT, so only the other TNT's blast, which
		// comes later, removes it within 800 ms.
		assertTrue(ls.m_pTargets.contains(nearOther));
		idle(800);
		assertFalse(ls.m_pTargets.contains(nearOther));
		assertTrue(ls.m_pTargets.contains(far));
	}

	/** How far one tick of the tongs moves them up with this catch. */
	static float reelStep(LevelScene ls, MyObject catched) {
		ls.m_pCatched = catched;
		// Sets direction 1 with the tongs pointing straight down at a fixed spot, so one tick of
		// 0.05 s moves them straight up.
		ls.m_iTongsDir = 1;
		ls.m_pTongs.setRotation(0);
		ls.m_pTongs.setPosition(512, 200);
		ls.moveTongs(0.05f);
		return ls.m_pTongs.getPosition().y - 200;
	}

	@Test
	public void reelInSpeedFallsWithWeightAndRisesWithStrength() {
		LevelScene ls = startLevel();
		clearItems(ls);
		// Stopping the swing keeps it from changing the rotation that reelStep sets.
		ls.unschedule("waveTongs");
		MyObject gold = new MyObject(GB.GOLD500, 512, 600, 0, 0);
		MyObject diamond = new MyObject(GB.DIAMOND, 512, 600, 0, 0);
		// Gold500 reels in at 4 units a tick, a diamond at 18 and empty tongs at 36.
		assertEquals(4, reelStep(ls, gold), 0.01f);
		assertEquals(18, reelStep(ls, diamond), 0.01f);
		assertEquals(36, reelStep(ls, null), 0.01f);
		GB.minerStrength = 2;
		assertEquals(8, reelStep(ls, gold), 0.01f);
		GB.strengthBonus = 1;
		// Strength 2 doubles gold's step to 8; the strength bonus lifts it to 40, faster even than
		// empty tongs.
		assertEquals(40, reelStep(ls, gold), 0.01f);
	}

	@Test
	public void emptyThrowLeavingTheScreenComesBack() {
		LevelScene ls = startLevel();
		clearItems(ls);
		// At 75 degrees the throw runs off the side of the screen and must come back empty.
		ls.m_pTongs.setRotation(75);
		tap(512, 384);
		assertTrue(ls.m_bTouched);
		for (int i = 0; i < 500 && ls.m_bTouched; i++) idle(10);
		assertFalse(ls.m_bTouched);
		assertEquals(512, ls.m_pTongs.getPosition().x, 0.01f);
		// The tongs return to their rest point, engine (512, 676), which is design y 92.
		assertEquals(676, ls.m_pTongs.getPosition().y, 0.01f);
		assertEquals(0, GB.g_Money);
	}

	@Test
	public void pigsWalkAndTurnAtEachEnd() {
		LevelScene ls = startLevel();
		clearItems(ls);
		MyObject pig = addItem(ls, GB.POORPIG, 300, 400);
		float scale = pig.m_pSprite.getScaleX();
		// Resetting this index starts the pig's walk cycle from its first tick.
		ls.m_iPigTimeIdx1 = 0;
		for (int i = 0; i < 43; i++) ls.pigLoop1(0.1f);
		// 43 ticks carry the pig 430 to the right, 10 a tick, and the next tick flips it to face
		// left.
		assertEquals(730, pig.m_pSprite.getPosition().x, 0.01f);
		ls.pigLoop1(0.1f);
		assertEquals(-scale, pig.m_pSprite.getScaleX(), 0.001f);
		for (int i = 0; i < 12 + 47; i++) ls.pigLoop1(0.1f);
		// 12 + 47 more ticks bring it back to 260, 470 left of 730, and one more tick turns it to
		// face right again.
		assertEquals(260, pig.m_pSprite.getPosition().x, 0.01f);
		ls.pigLoop1(0.1f);
		assertEquals(scale, pig.m_pSprite.getScaleX(), 0.001f);
	}
}
