/*
 * Builds one on-screen object (gold, stone, skull, bone, bag, TNT, diamond or pig) from a type
 * index and reports its price, weight and catch sound. The constructor picks the idle image from
 * ObjectName and turns some types; pullObject swaps in the pickup image the first time and then
 * just follows the given point and rotation. Every lookup indexes the parallel 13-entry arrays by
 * m_Type, so the type must be 0 to 12 or the lookup throws. getPrice and getWeight read flags and
 * counters on GB and draw from GB.arc4random() anew on each call for the question bag.
 */
package org.dalratia;

import org.pribetix.R;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGPoint;

public class MyObject extends CCLayer {
	public int m_Type;			// object type
	public CCSprite m_pSprite; 	// the object sprite
	public int m_iDir;			// object moving direction
	public int m_iMoveRangeType;// move range type
	/**
	 * Set to true by the first pullObject call, which keeps later calls from reloading the texture
	 * and scale.
	 */
	public boolean m_bPulled;	// is pulled or not
	/**
	 * Holds the raw xpoint and ypoint passed in, not the position after GB.getX and GB.getY.
	 */
	public CGPoint m_startPoint;// object start position

	String[] ObjectName = { 
			"Images/Img_Gold50.png",
			"Images/Img_Gold100.png",
			"Images/Img_Gold250.png",
			"Images/Img_Gold500.png",
			"Images/Img_Stone11.png",
			"Images/Img_Stone20.png",
			"Images/Img_Skull.png",
			"Images/Img_Bone.png",
			"Images/Img_Question.png",
			"Images/Img_TNT.png",
			"Images/Img_Diamond.png",
			"Images/Img_PoorPig.png",
			"Images/Img_DiamondPig.png" 
			};
	
	String[] ObjectPickupName = { 
			"Pickup/Img_PickupGold50.png",
			"Pickup/Img_PickupGold100.png",
			"Pickup/Img_PickupGold250.png",
			"Pickup/Img_PickupGold500.png",
			"Pickup/Img_PickupStone11.png",
			"Pickup/Img_PickupStone20.png",
			"Pickup/Img_PickupSkull.png",
			"Pickup/Img_PickupBone.png",
			"Pickup/Img_PickupQuestion.png",
			"Pickup/Img_PickupTNT.png",
			"Pickup/Img_PickupDiamond.png",
			"Pickup/Img_PickupPoorPig.png",
			"Pickup/Img_PickupDiamondPig.png" 
			};
	
	/**
	 * Pickup scale per type, in the same order as ObjectPickupName; pullObject applies it after
	 * resetting the scale to 1.
	 */
	float[] ObjectPickupScaleX = { 
			1.06f, // gold 50
			1.0f,  // gold 100
			1.09f, // gold 250
			1.0f,  // gold 500
			1.0f,  // stone
			1.02f, // stone
			1.18f, // skull
			1.0f,  // bone
			1.0f,  // question
			1.0f,  // TNT
			1.0f,  // diamond
			1.16f, // pig
			1.36f, // pig 
			};
	
	float[] ObjectPickupScaleY = { 
			1.48f, // gold 50
			1.08f, // gold 100
			1.06f, // gold 250
			1.05f, // gold 500
			1.3f,  // stone
			1.12f, // stone
			1.12f, // skull
			1.0f,  // bone
			1.0f,  // question
			1.0f,  // TNT
			1.7f,  // diamond
			1.12f, // pig
			1.12f, // pig 
			};
	// Object price
	int[] ObjectValue = { 50, 100, 250, 500, 11, 20, 20,
			7, 
			0, // question bag
			1, // TNT
			600, // diamond
			2, // poor pig
			602 // diamond pig
			 };

	// Object weight
	int[] ObjectWeight = { 3, 7, 8, 9, 8, 9, 2, 3, 
				0, // question bag
				2, // TNT
				2, // diamond
				3, // poor pig
				5  // diamond pig 
				};

	/**
	 * The start point is allocated first because the fields set below write into it; the flips and
	 * turns run after GB.gScaleSprite so they act on the scaled values.
	 */
	MyObject(int type, int xpoint, int ypoint, int dir, int movetype) {
		m_startPoint = CGPoint.ccp(0, 0);

		m_Type = type;
		m_pSprite = CCSprite.sprite(ObjectName[type]);
		m_pSprite.setPosition(GB.getX(xpoint), GB.getY(ypoint));

		GB.gScaleSprite(m_pSprite);		
		
		// record the start point
		m_startPoint.x = xpoint;
		m_startPoint.y = ypoint;

		// direction
		m_iDir = dir;

		// pig mode
		if (m_Type == GB.POORPIG || m_Type == GB.DIAMONDPIG) {
			// Negates the scale and multiplies by dir: with a scale s, dir 1 gives -s (mirrored)
			// and dir -1 gives s.
			m_pSprite.setScaleX(-1 * m_pSprite.getScaleX() * dir);
		}

		// move range
		m_iMoveRangeType = movetype;

		// bone
		if (m_Type == GB.BONE) {
			m_pSprite.setRotation(m_pSprite.getRotation() - 115);
		}

		// skull
		if (m_Type == GB.SKULL) {
			m_pSprite.setScaleX(-1.0f * m_pSprite.getScaleX());
			m_pSprite.setRotation(m_pSprite.getRotation() + 10);
		}

		m_bPulled = false;
	}

	// pull the object
	public void pullObject(CGPoint point, float rotate) {
		// Only the first pull replaces the texture and scale; setScale(1.0f) clears the idle
		// scaling and the skull or pig flips before the per-type X and Y scales go on.
		if (m_bPulled == false)	{
			m_pSprite.setTexture(CCTextureCache.sharedTextureCache().addImage(ObjectPickupName[m_Type]));
			m_pSprite.setScale(1.0f);
			m_pSprite.setScaleX(ObjectPickupScaleX[m_Type]);
			m_pSprite.setScaleY(ObjectPickupScaleY[m_Type]);
			// TNT gets half its table X scale, 1.0 becomes 0.5.
			if (m_Type==GB.TNT) m_pSprite.setScaleX(ObjectPickupScaleX[m_Type]/2);
			GB.gScaleSprite(m_pSprite);
		}
		
		// hard code. not elegant
		if (m_Type == GB.GOLD250) m_pSprite.setPosition(point.x+3*GB.g_fScaleX, point.y);
		else if (m_Type == GB.GOLD500) m_pSprite.setPosition(point.x-2*GB.g_fScaleX, point.y);
		else if (m_Type == GB.TNT) m_pSprite.setPosition(point.x-3*GB.g_fScaleX, point.y);
		else	m_pSprite.setPosition(point.x, point.y);		
		m_pSprite.setRotation(rotate);
		m_bPulled = true;
	}

	// get the current price
	public int getPrice() {
		// Bonuses stack on the table price: with rockBonus, stones give 33 or 60; with
		// diamondBonus, 600 and 602 become 900 and 902.
		int ret = ObjectValue[m_Type];

		// rock bonus is activated?
		if (GB.rockBonus == 1&&(m_Type==GB.STONE11||m_Type==GB.STONE20))
			ret *= 3;
		if (GB.diamondBonus == 1 && (m_Type==GB.DIAMOND || m_Type==GB.DIAMONDPIG)) ret += 300;
		
		// random bag
		if (m_Type == GB.QUESTION) {
			// With a non-negative draw, i falls in 1 to 6, so each branch below covers a fixed
			// share of the six values.
			int i = GB.arc4random() % 6 + 1;
			// With clover, i 1 to 2 returns GB.POWER_BONUS, 3 to 4 returns GB.DYNAMITE_BONUS while
			// GB.g_iDynamite is at most 3 (otherwise 300 to 599), and 5 to 6 returns 700.
			if (GB.cloverBonus == 1) { // clover is activated
				if (i <= 2)
					ret = GB.POWER_BONUS;
				else if (i <= 4) {
					if (GB.g_iDynamite <= 3)
						ret = GB.DYNAMITE_BONUS;
					else
						ret = GB.arc4random() % 300 + 300;
				} else
					ret = 700;
			} else { // clover is not activated
				// Without clover, i 1 to 3 gives 1 to 600, 4 gives GB.POWER_BONUS, 5 gives
				// GB.DYNAMITE_BONUS or 100 to 199, and 6 gives 800.
				if (i <= 3)
					ret = GB.arc4random() % 600 + 1;
				else if (i == 4)
					ret = GB.POWER_BONUS;
				else if (i == 5) {
					if (GB.g_iDynamite <= 3)
						ret = GB.DYNAMITE_BONUS;
					else
						ret = GB.arc4random() % 100 + 100;
				} else
					ret = 800;
			}
		}

		return ret;
	}

	// get the current weight
	public int getWeight() {
		int ret = ObjectWeight[m_Type];
		// random bag
		if (m_Type == GB.QUESTION) {
			// For the bag, i 1 gives weight 1 to 9, 2 gives 1 to 5, 3 gives 9 and 4 gives -1, all
			// assuming non-negative draws.
			int i = GB.arc4random() % 4 + 1;
			if (i == 1)
				ret = GB.arc4random() % 9 + 1;
			else if (i == 2)
				ret = GB.arc4random() % 5 + 1;
			else if (i == 3)
				ret = 9;
			else
				ret = -1;
		}

		return ret;
	}

	// play sound
	public void playSound() {
		// Four sounds cover thirteen case labels; any type not matched plays nothing.
		switch (m_Type) {
		case GB.GOLD50:
		case GB.GOLD100:
		case GB.GOLD250:
		case GB.QUESTION:
			SoundEngine.sharedEngine()
			.playEffect(CCDirector.sharedDirector().getActivity()
					.getApplicationContext(), R.raw.catchgold);
			break;
		case GB.GOLD500:
		case GB.DIAMOND:
		case GB.DIAMONDPIG:
			SoundEngine.sharedEngine()
			.playEffect(CCDirector.sharedDirector().getActivity()
					.getApplicationContext(), R.raw.windfall);
			break;
		case GB.STONE11:
		case GB.STONE20:
		case GB.SKULL:
		case GB.BONE:
		case GB.POORPIG:
			SoundEngine.sharedEngine()
			.playEffect(CCDirector.sharedDirector().getActivity()
					.getApplicationContext(), R.raw.catchstone);
			break;
		case GB.TNT:
			SoundEngine.sharedEngine()
			.playEffect(CCDirector.sharedDirector().getActivity()
					.getApplicationContext(), R.raw.explosion);
			break;
		default:
			break;
		}
	}
}
