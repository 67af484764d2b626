/*
 * Builds the shop screen shown between levels, where a seller offers up to five power-ups at
 * random prices capped by the player's money in GB.g_Money. The constructor rolls prices with
 * calculateValue, lays out background, animated border, Seller, table, a six-item menu and price
 * labels, then hides every good priced at zero. Each buy handler adds its price to the static
 * m_iPayment, hides its button and label and sets a GB value. onNextLevel then charges the total,
 * makes the seller rejoice or get angry, and one second later changeScene switches to a GoalScene.
 * Prices, payment and widgets are static, so each new SellScene overwrites the previous one's.
 */
package org.dalratia;

import org.pribetix.R;
import org.cocos2d.actions.interval.CCAnimate;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCAnimation;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class SellScene extends CCLayer {
	/**
	 * Running total of the prices of goods bought on this screen; reset to zero by calculateValue
	 * and taken from GB.g_Money only in onNextLevel.
	 */
	public static int m_iPayment = 0;
	/**
	 * Price of each good for this visit; zero means the good is not offered, and setvisibleGoods
	 * hides its button and label.
	 */
	public static int m_iDynamiteValue;
	public static int m_iStrengthValue;
	public static int m_iCloverValue;
	public static int m_iRockValue;
	public static int m_iAlcoholValue;
	
	/**
	 * Tick counter for borderLoop, set to 0 by the constructor when the border animation starts.
	 */
	public static int m_iBorderAniIdx;
	
	/**
	 * Border reveal frames filled by loadEffectAnimation, which must run before the constructor
	 * starts the animation on pBorder.
	 */
	CCAnimation aniBorder=null;
	
	
	public static Seller m_pSeller;
	
	public static CCMenu m_pSellMenu;
	public static CCMenuItemSprite m_pNextLevelItem;
	public static CCMenuItemSprite m_pDynamiteItem;
	public static CCMenuItemSprite m_pStrengthItem;
	public static CCMenuItemSprite m_pCloverItem;
	public static CCMenuItemSprite m_pRockItem;
	public static CCMenuItemSprite m_pAlcoholItem;
	public static CCLabel m_pDynamiteText;
	public static CCLabel m_pStrengthText;
	public static CCLabel m_pCloverText;
	public static CCLabel m_pRockText;
	public static CCLabel m_pAlcoholText;
	public static CCSprite pBorder;
	
	
	/**
	 * The order of steps matters: the border animation needs aniBorder, prices must exist before
	 * drawText writes them into labels, and setvisibleGoods needs the labels that drawText
	 * creates.
	 */
	SellScene() {

		loadEffectAnimation();
        GB.initBonus();

        calculateValue();
        
		CCSprite pSellbg = CCSprite.sprite("Images/Img_SellerBg.png");
		pSellbg.setPosition(GB.g_winSize.width/2, GB.g_winSize.height/2);
		pSellbg.setScale(2.0f);
		GB.gScaleSprite(pSellbg);
		addChild(pSellbg, -1);
		
		pBorder = CCSprite.sprite("Mov_SellerText/Mov_SellerText0001.png");
		pBorder.setPosition(GB.getX(420), GB.getY(258));
		pBorder.setScale(2.0f);
		GB.gScaleSprite(pBorder);
		addChild(pBorder, 1);
		// Plays the 18 border frames once over 1.0 s, running a copy of the action on this sprite.
		pBorder.runAction(CCAnimate.action(1.0f, aniBorder, false).copy());
		m_iBorderAniIdx = 0;
		// borderLoop ticks every 0.1 s to time the typing sounds against the border reveal.
		schedule("borderLoop", 0.1f);
		
		m_pSeller = new Seller();
		addChild(m_pSeller, 2);
		
		CCSprite pTable = CCSprite.sprite("Images/Img_Table.png");
		pTable.setScale(2.0f);
		GB.gScaleSprite(pTable);
		pTable.setPosition(GB.g_winSize.width/2, GB.getY(659));
		addChild(pTable, 5);
		
		// setup menu
		CCSprite NextLevelNormal = CCSprite.sprite("Button/Btn_NextLevel_Up.png");
		CCSprite NextLevelSelected= CCSprite.sprite("Button/Btn_NextLevel_Down.png");
		CCSprite NextLevelDisabled = CCSprite.sprite("Button/Btn_NextLevel_Down.png");
		// The menu calls the handler by its name string, so renaming onNextLevel or any other
		// handler breaks the button without a compile error.
		m_pNextLevelItem = CCMenuItemSprite.item(NextLevelNormal, NextLevelSelected, NextLevelDisabled, this, "onNextLevel");
		m_pNextLevelItem.setPosition(GB.getX(878),GB.getY(148));
		GB.gScaleSprite(m_pNextLevelItem);
		
		CCSprite DynamiteNormal = CCSprite.sprite("Button/Btn_Dynamite_Up.png");
		CCSprite DynamiteSelected= CCSprite.sprite("Button/Btn_Dynamite_Down.png");
		CCSprite DynamiteDisabled = CCSprite.sprite("Button/Btn_Dynamite_Down.png");
		m_pDynamiteItem = CCMenuItemSprite.item(DynamiteNormal, DynamiteSelected, DynamiteDisabled, this, "onDynamite");
		m_pDynamiteItem.setPosition(GB.getX(103),GB.getY(473));
		GB.gScaleSprite(m_pDynamiteItem);
		
		CCSprite StrengthNormal = CCSprite.sprite("Button/Btn_Strength_Up.png");
		CCSprite StrengthSelected= CCSprite.sprite("Button/Btn_Strength_Down.png");
		CCSprite StrengthDisabled = CCSprite.sprite("Button/Btn_Strength_Down.png");
		m_pStrengthItem = CCMenuItemSprite.item(StrengthNormal, StrengthSelected, StrengthDisabled, this, "onStrength");
		m_pStrengthItem.setPosition(GB.getX(248),GB.getY(473));
		GB.gScaleSprite(m_pStrengthItem);
		
		CCSprite CloverNormal = CCSprite.sprite("Button/Btn_Clover_Up.png");
		CCSprite CloverSelected= CCSprite.sprite("Button/Btn_Clover_Down.png");
		CCSprite CloverDisabled = CCSprite.sprite("Button/Btn_Clover_Down.png");
		m_pCloverItem = CCMenuItemSprite.item(CloverNormal, CloverSelected, CloverDisabled, this, "onClover");
		m_pCloverItem.setPosition(GB.getX(365),GB.getY(473));
		GB.gScaleSprite(m_pCloverItem);
		
		CCSprite RockNormal = CCSprite.sprite("Button/Btn_Rock_Up.png");
		CCSprite RockSelected= CCSprite.sprite("Button/Btn_Rock_Down.png");
		CCSprite RockDisabled = CCSprite.sprite("Button/Btn_Rock_Down.png");
		m_pRockItem = CCMenuItemSprite.item(RockNormal, RockSelected, RockDisabled, this, "onRock");
		m_pRockItem.setPosition(GB.getX(494),GB.getY(473));
		GB.gScaleSprite(m_pRockItem);
		
		CCSprite AlcoholNormal = CCSprite.sprite("Button/Btn_Alcohol_Up.png");
		CCSprite AlcoholSelected= CCSprite.sprite("Button/Btn_Alcohol_Down.png");
		CCSprite AlcoholDisabled = CCSprite.sprite("Button/Btn_Alcohol_Down.png");
		m_pAlcoholItem = CCMenuItemSprite.item(AlcoholNormal, AlcoholSelected, AlcoholDisabled, this, "onAlcohol");
		m_pAlcoholItem.setPosition(GB.getX(619),GB.getY(473));
		GB.gScaleSprite(m_pAlcoholItem); 
		
		// The menu sits at the origin so the item positions from GB.getX and GB.getY act as layer
		// coordinates.
		m_pSellMenu = CCMenu.menu(m_pNextLevelItem, m_pDynamiteItem, m_pStrengthItem, m_pCloverItem, m_pRockItem, m_pAlcoholItem);
		m_pSellMenu.setPosition(0,0);      
		addChild(m_pSellMenu, 5);
		
		// draw 
		drawText();
		
		// Must follow drawText, because it hides labels that drawText creates and they would still
		// be null before it.
		setvisibleGoods();
		
		m_pSeller.saying();
	}
	
	// unschedule all and remove all children
	@Override
	public void onExit() {
		
		// The Seller's own scheduled arm loops and face actions are stopped here before this layer
		// removes its children.
		m_pSeller.stopAllActions();
		m_pSeller.unscheduleAllSelectors();
		m_pSeller.removeAllChildren(true);
		
		// Also cancels borderLoop or changeScene if either is still pending when the scene leaves.
		unscheduleAllSelectors();
	    removeAllChildren(true);
	    super.onExit();
	}
	
	// load effect animation
	private void loadEffectAnimation() {

		// Frame names are zero-padded to four digits: i = 7 gives Mov_SellerText0007.png and i =
		// 12 gives Mov_SellerText0012.png.
		aniBorder = CCAnimation.animation("BorderShowing");
		for(int i=1; i<=18; i++) {
			if(i<10)
				aniBorder.addFrame(String.format("Mov_SellerText/Mov_SellerText000%d.png", i)); 
			else
				aniBorder.addFrame(String.format("Mov_SellerText/Mov_SellerText00%d.png", i));
			
		}
		
	}
	
	/****************************************************************************
	 * Calculate value of each good
	 * **************************************************************************/
	public void calculateValue() {
		
		// Goods are rolled in a fixed order (dynamite, strength, clover, rock, alcohol) and each
		// price is added to sellamount; once a price pushes the total past GB.g_Money, that price
		// is zeroed and every later good stays at zero.
		int sellamount=0;
		boolean sellflag=true;
		
		m_iPayment = 0;
		
		m_iDynamiteValue = 0;
		m_iStrengthValue = 0;
		m_iCloverValue = 0;
		m_iRockValue = 0;
		m_iAlcoholValue = 0;
		
		// A roll of at least 3 offers dynamite, 8 of 10 outcomes if the roll spans 1..10. Example,
		// for a non-negative random value: arc4random()%300 = 99 at level 5 gives 99 + 1 + 10 =
		// 110.
		if((GB.arc4random()%10+1)>=3)
			m_iDynamiteValue = GB.arc4random()%(300)+1 + GB.g_Level * 2;
		else
			m_iDynamiteValue = 0;
		
		sellamount += m_iDynamiteValue;
		
		// If dynamite alone costs more than the player has, the early return leaves every other
		// price at zero, so only Next Level is shown.
		if(sellamount > GB.g_Money)
		{
            m_iDynamiteValue = 0;
            sellamount -= m_iDynamiteValue;

            return;
		}
		else {
			// Strength needs a roll of at least 5 and costs a flat 100 to 399, not scaled by
			// level.
			if((GB.arc4random()%10+1)>=5)
				m_iStrengthValue = GB.arc4random()%(300)+100;
			else
				m_iStrengthValue = 0;
			
			sellamount += m_iStrengthValue;
			if(sellamount > GB.g_Money) {
				m_iStrengthValue = 0;
				sellamount -= m_iStrengthValue;
                // Clearing sellflag skips the goods that follow in the order.
                sellflag = false;
			}
		}

		if(sellflag){
			// GB.g_Level is used as a divisor below, so it must be nonzero here. Example at level
			// 3: arc4random()%150 lies in 0..149, so the price is 7..156.
			if((GB.arc4random()%10+1)>=5)
				m_iCloverValue = GB.arc4random()%(GB.g_Level*50)+1+GB.g_Level * 2;
			else
				m_iCloverValue = 0;
			
			sellamount+=m_iCloverValue;
			
			if(sellamount > GB.g_Money) {
				m_iCloverValue = 0;
				sellamount -= m_iCloverValue;
                sellflag = false;
			}
		}

		if(sellflag) {
			// Rock is the rarest roll (at least 7) and costs 1 to 150.
			if((GB.arc4random()%10+1)>=7)
				m_iRockValue = GB.arc4random()%(150)+1;
			else
				m_iRockValue = 0;
			
			sellamount += m_iRockValue;
			

			if(sellamount > GB.g_Money) {
				m_iRockValue = 0;
				sellamount -= m_iRockValue;
				sellflag = false;
			}	
		}


		if(sellflag) {
			// Alcohol needs a roll of at least 6. At level 2 the price is arc4random()%200 + 201,
			// so 201..400.
			if((GB.arc4random()%10+1)>=6)
				m_iAlcoholValue = GB.arc4random()%(GB.g_Level*100)+1+200;
			else
				m_iAlcoholValue = 0;
			
			sellamount+=m_iAlcoholValue;
			
			if(sellamount > GB.g_Money) {
				m_iAlcoholValue = 0;
				sellamount -= m_iAlcoholValue;
				sellflag = false;
			}	
		}
	}
	
	/****************************************************************************
	 * Set visible goods value
	 * **************************************************************************/
	public void setvisibleGoods() {
		// Only hides and never shows, so it relies on the items and labels created in the
		// constructor starting out visible.
		if(m_iDynamiteValue == 0) {
			m_pDynamiteItem.setVisible(false);
			m_pDynamiteText.setVisible(false);
		}
		if(m_iStrengthValue == 0) {
			m_pStrengthItem.setVisible(false);
			m_pStrengthText.setVisible(false);
		}
		if(m_iCloverValue == 0) {
			m_pCloverItem.setVisible(false);
			m_pCloverText.setVisible(false);
		}
		if(m_iRockValue == 0) {
			m_pRockItem.setVisible(false);
			m_pRockText.setVisible(false);
		}
		if(m_iAlcoholValue == 0) {
			m_pAlcoholItem.setVisible(false);
			m_pAlcoholText.setVisible(false);
		}
	}
	
	/****************************************************************************
	 * draw text
	 * **************************************************************************/
	public void drawText() {

		// Labels are children of the layer, not of the menu items, so every place that hides an
		// item must hide its label too.
		CCLabel pNextLevelText = CCLabel.makeLabel("Next Level", CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial", 28);
		pNextLevelText.setColor(ccColor3B.ccc3(0, 255, 0));
		pNextLevelText.setPosition(GB.getX(878), GB.getY(150));
		GB.gScaleSprite(pNextLevelText);
		addChild(pNextLevelText, 5);
		
		
		// The text is fixed here; a price changed after drawText would not update its label.
		String label = "$" + m_iDynamiteValue;
		m_pDynamiteText = CCLabel.makeLabel(label, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 28);
		m_pDynamiteText.setColor(ccColor3B.ccc3(0, 128, 0));
		m_pDynamiteText.setPosition(GB.getX(103), GB.getY(575));
		GB.gScaleSprite(m_pDynamiteText);
		addChild(m_pDynamiteText, 5);
		
		label = "$" + m_iStrengthValue;
		m_pStrengthText = CCLabel.makeLabel(label, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 28);
		m_pStrengthText.setColor(ccColor3B.ccc3(0, 128, 0));
		m_pStrengthText.setPosition(GB.getX(248), GB.getY(575));
		GB.gScaleSprite(m_pStrengthText);
		addChild(m_pStrengthText, 5);
		
		label = "$" + m_iCloverValue;
		m_pCloverText = CCLabel.makeLabel(label, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 28);
		m_pCloverText.setColor(ccColor3B.ccc3(0, 128, 0));
		m_pCloverText.setPosition(GB.getX(365), GB.getY(575));
		GB.gScaleSprite(m_pCloverText);
		addChild(m_pCloverText, 5);
		
		label = "$" + m_iRockValue;
		m_pRockText = CCLabel.makeLabel(label, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 28);
		m_pRockText.setColor(ccColor3B.ccc3(0, 128, 0));
		m_pRockText.setPosition(GB.getX(494), GB.getY(575));
		GB.gScaleSprite(m_pRockText);
		addChild(m_pRockText, 5);
		
		label = "$" + m_iAlcoholValue;
		m_pAlcoholText = CCLabel.makeLabel(label, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 28);
		m_pAlcoholText.setColor(ccColor3B.ccc3(0, 128, 0));
		m_pAlcoholText.setPosition(GB.getX(619), GB.getY(575));
		GB.gScaleSprite(m_pAlcoholText);
		addChild(m_pAlcoholText, 5);		
	}
	
	/****************************************************************************
	 * Border showing through animation 
	 * **************************************************************************/
	public void borderLoop(float dt) {
		
		// Ticks 3, 6, ..., 18 each play the typing sound, six in all; tick 19, about 1.9 s in,
		// stops the loop.
		m_iBorderAniIdx++;
		if(m_iBorderAniIdx>18)
			unschedule("borderLoop");
		else {
			if((m_iBorderAniIdx%3)==0)
				SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.typing);
		}
		
	}
	
	// Next Level
	public void onNextLevel() {
		
		// Disabled first so that a second tap during the one-second delay cannot charge the player
		// again.
		m_pNextLevelItem.setIsEnabled(false);
		
		// Also hides goods left unbought and the border, leaving only the seller's reaction on
		// screen.
		setallhide();
		
		// With nothing bought the seller gets angry; otherwise he rejoices and the whole payment
		// is taken from the player's money at once.
		if(m_iPayment==0)
			m_pSeller.angry();
		else {
			m_pSeller.rejoice();
			
			GB.g_Money -= m_iPayment;
		}
		
		GB.g_bSelling = false;
		
		// delay 1sec & change scene
		 schedule("changeScene", 1);
	}
	
	/**
	 * Runs once, one second after onNextLevel; unscheduling itself keeps it from building a second
	 * GoalScene.
	 */
	public void changeScene(float dt) {
		
		CCScene scene = CCScene.node();
		
		scene.addChild(new GoalScene(), -1);
		
		CCDirector.sharedDirector().replaceScene(scene);
	
		unschedule("changeScene");
	}
	
	/****************************************************************************
	 * Set all menu visible false
	 * **************************************************************************/
	public void setallhide() {
		pBorder.setVisible(false);
		m_pDynamiteItem.setVisible(false);
		m_pDynamiteText.setVisible(false);
		m_pStrengthItem.setVisible(false);
		m_pStrengthText.setVisible(false);
		m_pCloverItem.setVisible(false);
		m_pCloverText.setVisible(false);
		m_pRockItem.setVisible(false);
		m_pRockText.setVisible(false);
		m_pAlcoholItem.setVisible(false);
		m_pAlcoholText.setVisible(false);
	}
	
	/****************************************************************************
	 * Buy dynamite
	 * **************************************************************************/
	public void onDynamite() {
		// Buying only adds to m_iPayment; the money itself is deducted later in onNextLevel.
		m_iPayment += m_iDynamiteValue;

		m_pDynamiteItem.setVisible(false);
		m_pDynamiteText.setVisible(false);
		
		// Dynamite is the one good that adds to a count; the other handlers set a GB value
		// outright.
		GB.g_iDynamite++;
		
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.buy);
	}
	
	/****************************************************************************
	 * Buy strength
	 * **************************************************************************/
	public void onStrength() {
		m_iPayment += m_iStrengthValue;

		m_pStrengthItem.setVisible(false);
		m_pStrengthText.setVisible(false);
		
		// Sets strength to 2 rather than adding to it.
		GB.minerStrength = 2;
		
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.buy);
	}
	
	/****************************************************************************
	 * Buy clover
	 * **************************************************************************/
	public void onClover() {
		m_iPayment += m_iCloverValue;

		m_pCloverItem.setVisible(false);
		m_pCloverText.setVisible(false);
		
		GB.cloverBonus = 1;
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.buy);
	}
	
	/****************************************************************************
	 * Buy rock
	 * **************************************************************************/
	public void onRock() {
		m_iPayment += m_iRockValue;

		m_pRockItem.setVisible(false);
		m_pRockText.setVisible(false);
		
		GB.rockBonus = 1;
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.buy);
	}
	
	/****************************************************************************
	 * Buy diamond
	 * **************************************************************************/
	public void onAlcohol() {
		m_iPayment += m_iAlcoholValue;

		m_pAlcoholItem.setVisible(false);
		m_pAlcoholText.setVisible(false);
		
		// Buying alcohol sets GB.diamondBonus.
		GB.diamondBonus = 1;
		
		SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.buy);
	}
}
