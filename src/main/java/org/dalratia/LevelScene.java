/*
 * Runs one timed round of a claw-grab game on a cocos2d layer. A rope and tongs swing from a fixed
 * home point, a touch sends them out along the current angle, and the first object they hit is
 * reeled back and paid out. The constructor builds the background, labels, one of three object
 * layouts for the current level, the swing and a one-second countdown. After that, scheduled
 * selectors (moveTongs, four pigLoop timers, bombSchedule and the effect loops) drive everything
 * through the shared fields m_pTargets, m_pCatched and m_iTongsDir. When time runs out or the exit
 * button is pressed, gotoNextLevel compares GB.g_Money with GB.g_Goal and replaces the scene with
 * a GoalScene.
 */
package org.dalratia;

import android.view.MotionEvent;

import java.util.Iterator;
import java.util.Vector;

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
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * Keeps the whole round's state in fields, so every scheduled selector below reads and writes the
 * same tongs, catch and target list. Selectors are scheduled by their name strings, so renaming
 * any of these methods breaks its schedule call.
 */
public class LevelScene extends CCLayer {
	/**
	 * Seconds left in the round. The constructor sets it to 60 before drawLabel prints it, and
	 * calculateTime lowers it once a second, ending the round at 0.
	 */
	int m_iTime;
	/**
	 * True from an accepted touch until the tongs come home in moveTongs, so further touches
	 * during a throw are ignored.
	 */
	boolean m_bTouched;

	// Three alternative layouts per level; 27 slots each, type -1 marks an empty slot.
	ObjectInfo[][] LevelInfo = {
			{new ObjectInfo(3, 205, 493, 0, 0),
					new ObjectInfo(3, 599, 592, 0, 0),
					new ObjectInfo(1, 175, 705, 0, 0),
					new ObjectInfo(1, 606, 357, 0, 0),
					new ObjectInfo(1, 973, 618, 0, 0),
					new ObjectInfo(0, 238, 339, 0, 0),
					new ObjectInfo(0, 325, 447, 0, 0),
					new ObjectInfo(0, 698, 331, 0, 0),
					new ObjectInfo(0, 782, 297, 0, 0),
					new ObjectInfo(8, 121, 268, 0, 0),
					new ObjectInfo(8, 755, 362, 0, 0),
					new ObjectInfo(5, 480, 667, 0, 0),
					new ObjectInfo(5, 672, 498, 0, 0),
					new ObjectInfo(4, 200, 243, 0, 0),
					new ObjectInfo(4, 796, 249, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 135, 431, 0, 0),
					new ObjectInfo(3, 1000, 490, 0, 0),
					new ObjectInfo(1, 238, 593, 0, 0),
					new ObjectInfo(1, 441, 536, 0, 0),
					new ObjectInfo(1, 608, 355, 0, 0),
					new ObjectInfo(0, 199, 226, 0, 0),
					new ObjectInfo(0, 332, 337, 0, 0),
					new ObjectInfo(0, 838, 278, 0, 0),
					new ObjectInfo(0, 791, 341, 0, 0),
					new ObjectInfo(0, 793, 396, 0, 0),
					new ObjectInfo(8, 676, 664, 0, 0),
					new ObjectInfo(5, 332, 664, 0, 0),
					new ObjectInfo(5, 742, 478, 0, 0),
					new ObjectInfo(4, 129, 312, 0, 0),
					new ObjectInfo(4, 860, 235, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 80, 421, 0, 0),
					new ObjectInfo(3, 916, 452, 0, 0),
					new ObjectInfo(1, 339, 472, 0, 0),
					new ObjectInfo(1, 594, 439, 0, 0),
					new ObjectInfo(1, 540, 529, 0, 0),
					new ObjectInfo(0, 199, 226, 0, 0),
					new ObjectInfo(0, 332, 337, 0, 0),
					new ObjectInfo(0, 477, 352, 0, 0),
					new ObjectInfo(0, 652, 319, 0, 0),
					new ObjectInfo(0, 792, 221, 0, 0),
					new ObjectInfo(8, 344, 666, 0, 0),
					new ObjectInfo(5, 426, 638, 0, 0),
					new ObjectInfo(5, 744, 478, 0, 0),
					new ObjectInfo(4, 202, 396, 0, 0),
					new ObjectInfo(4, 844, 282, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 69, 579, 0, 0),
					new ObjectInfo(3, 694, 656, 0, 0),
					new ObjectInfo(1, 82, 327, 0, 0),
					new ObjectInfo(1, 918, 635, 0, 0),
					new ObjectInfo(0, 209, 529, 0, 0),
					new ObjectInfo(0, 356, 436, 0, 0),
					new ObjectInfo(0, 499, 346, 0, 0),
					new ObjectInfo(0, 630, 402, 0, 0),
					new ObjectInfo(0, 813, 237, 0, 0),
					new ObjectInfo(0, 894, 399, 0, 0),
					new ObjectInfo(0, 695, 570, 0, 0),
					new ObjectInfo(8, 339, 628, 0, 0),
					new ObjectInfo(5, 157, 360, 0, 0),
					new ObjectInfo(5, 311, 481, 0, 0),
					new ObjectInfo(5, 580, 528, 0, 0),
					new ObjectInfo(5, 815, 676, 0, 0),
					new ObjectInfo(4, 436, 541, 0, 0),
					new ObjectInfo(4, 769, 422, 0, 0),
					new ObjectInfo(4, 884, 290, 0, 0),
					new ObjectInfo(10, 750, 490, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 94, 650, 0, 0),
					new ObjectInfo(3, 927, 668, 0, 0),
					new ObjectInfo(1, 639, 546, 0, 0),
					new ObjectInfo(1, 743, 476, 0, 0),
					new ObjectInfo(1, 914, 486, 0, 0),
					new ObjectInfo(0, 660, 257, 0, 0),
					new ObjectInfo(0, 812, 237, 0, 0),
					new ObjectInfo(0, 696, 363, 0, 0),
					new ObjectInfo(0, 598, 449, 0, 0),
					new ObjectInfo(0, 895, 399, 0, 0),
					new ObjectInfo(0, 695, 570, 0, 0),
					new ObjectInfo(0, 800, 670, 0, 0),
					new ObjectInfo(8, 114, 317, 0, 0),
					new ObjectInfo(5, 112, 247, 0, 0),
					new ObjectInfo(5, 44, 394, 0, 0),
					new ObjectInfo(5, 62, 520, 0, 0),
					new ObjectInfo(5, 308, 482, 0, 0),
					new ObjectInfo(4, 337, 353, 0, 0),
					new ObjectInfo(4, 220, 550, 0, 0),
					new ObjectInfo(4, 196, 711, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 120, 647, 0, 0),
					new ObjectInfo(3, 329, 697, 0, 0),
					new ObjectInfo(1, 61, 311, 0, 0),
					new ObjectInfo(1, 745, 477, 0, 0),
					new ObjectInfo(1, 918, 635, 0, 0),
					new ObjectInfo(0, 123, 304, 0, 0),
					new ObjectInfo(0, 356, 436, 0, 0),
					new ObjectInfo(0, 660, 257, 0, 0),
					new ObjectInfo(0, 812, 236, 0, 0),
					new ObjectInfo(0, 696, 363, 0, 0),
					new ObjectInfo(0, 894, 400, 0, 0),
					new ObjectInfo(0, 695, 570, 0, 0),
					new ObjectInfo(8, 463, 604, 0, 0),
					new ObjectInfo(5, 158, 360, 0, 0),
					new ObjectInfo(5, 62, 518, 0, 0),
					new ObjectInfo(5, 308, 482, 0, 0),
					new ObjectInfo(5, 596, 524, 0, 0),
					new ObjectInfo(4, 220, 552, 0, 0),
					new ObjectInfo(4, 437, 541, 0, 0),
					new ObjectInfo(4, 742, 286, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 559, 677, 0, 0),
					new ObjectInfo(1, 136, 461, 0, 0),
					new ObjectInfo(1, 246, 578, 0, 0),
					new ObjectInfo(1, 947, 385, 0, 0),
					new ObjectInfo(0, 185, 225, 0, 0),
					new ObjectInfo(0, 250, 230, 0, 0),
					new ObjectInfo(0, 185, 284, 0, 0),
					new ObjectInfo(0, 706, 373, 0, 0),
					new ObjectInfo(8, 152, 340, 0, 0),
					new ObjectInfo(5, 192, 523, 0, 0),
					new ObjectInfo(5, 646, 469, 0, 0),
					new ObjectInfo(5, 888, 359, 0, 0),
					new ObjectInfo(5, 894, 554, 0, 0),
					new ObjectInfo(4, 484, 360, 0, 0),
					new ObjectInfo(4, 769, 425, 0, 0),
					new ObjectInfo(4, 656, 578, 0, 0),
					new ObjectInfo(10, 799, 561, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 316, 732, 0, 0),
					new ObjectInfo(1, 142, 413, 0, 0),
					new ObjectInfo(1, 691, 657, 0, 0),
					new ObjectInfo(1, 947, 385, 0, 0),
					new ObjectInfo(0, 185, 225, 0, 0),
					new ObjectInfo(0, 250, 230, 0, 0),
					new ObjectInfo(0, 185, 284, 0, 0),
					new ObjectInfo(0, 706, 373, 0, 0),
					new ObjectInfo(8, 118, 264, 0, 0),
					new ObjectInfo(5, 192, 523, 0, 0),
					new ObjectInfo(5, 721, 484, 0, 0),
					new ObjectInfo(5, 861, 433, 0, 0),
					new ObjectInfo(5, 874, 522, 0, 0),
					new ObjectInfo(4, 524, 360, 0, 0),
					new ObjectInfo(4, 769, 425, 0, 0),
					new ObjectInfo(4, 771, 555, 0, 0),
					new ObjectInfo(10, 799, 490, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 17, 566, 0, 0),
					new ObjectInfo(1, 142, 413, 0, 0),
					new ObjectInfo(1, 786, 453, 0, 0),
					new ObjectInfo(1, 947, 385, 0, 0),
					new ObjectInfo(0, 185, 225, 0, 0),
					new ObjectInfo(0, 250, 230, 0, 0),
					new ObjectInfo(0, 185, 284, 0, 0),
					new ObjectInfo(0, 706, 373, 0, 0),
					new ObjectInfo(8, 621, 472, 0, 0),
					new ObjectInfo(5, 214, 533, 0, 0),
					new ObjectInfo(5, 695, 489, 0, 0),
					new ObjectInfo(5, 884, 430, 0, 0),
					new ObjectInfo(5, 888, 520, 0, 0),
					new ObjectInfo(4, 468, 360, 0, 0),
					new ObjectInfo(4, 555, 432, 0, 0),
					new ObjectInfo(4, 756, 571, 0, 0),
					new ObjectInfo(10, 817, 559, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(2, 317, 591, 0, 0),
					new ObjectInfo(2, 609, 611, 0, 0),
					new ObjectInfo(1, 606, 385, 0, 0),
					new ObjectInfo(0, 212, 258, 0, 0),
					new ObjectInfo(0, 685, 306, 0, 0),
					new ObjectInfo(0, 710, 332, 0, 0),
					new ObjectInfo(0, 726, 378, 0, 0),
					new ObjectInfo(8, 282, 451, 0, 0),
					new ObjectInfo(8, 471, 600, 0, 0),
					new ObjectInfo(8, 717, 479, 0, 0),
					new ObjectInfo(8, 799, 379, 0, 0),
					new ObjectInfo(5, 266, 307, 0, 0),
					new ObjectInfo(5, 210, 649, 0, 0),
					new ObjectInfo(5, 868, 346, 0, 0),
					new ObjectInfo(4, 631, 477, 0, 0),
					new ObjectInfo(11, -27, 381, 1, 1),
					new ObjectInfo(11, 336, 523, 1, 2),
					new ObjectInfo(11, 1050, 501, -1, 3),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(2, 226, 617, 0, 0),
					new ObjectInfo(2, 614, 576, 0, 0),
					new ObjectInfo(1, 127, 441, 0, 0),
					new ObjectInfo(1, 643, 360, 0, 0),
					new ObjectInfo(1, 965, 330, 0, 0),
					new ObjectInfo(0, 180, 244, 0, 0),
					new ObjectInfo(0, 324, 253, 0, 0),
					new ObjectInfo(0, 379, 344, 0, 0),
					new ObjectInfo(0, 705, 372, 0, 0),
					new ObjectInfo(8, 411, 449, 0, 0),
					new ObjectInfo(8, 778, 319, 0, 0),
					new ObjectInfo(5, 269, 303, 0, 0),
					new ObjectInfo(5, 323, 675, 0, 0),
					new ObjectInfo(5, 868, 346, 0, 0),
					new ObjectInfo(4, 524, 360, 0, 0),
					new ObjectInfo(11, 123, 381, 1, 1),
					new ObjectInfo(11, 492, 510, 1, 2),
					new ObjectInfo(11, 714, 263, -1, 3),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(2, 226, 617, 0, 0),
					new ObjectInfo(2, 614, 576, 0, 0),
					new ObjectInfo(1, 67, 534, 0, 0),
					new ObjectInfo(1, 658, 493, 0, 0),
					new ObjectInfo(1, 950, 457, 0, 0),
					new ObjectInfo(0, 63, 336, 0, 0),
					new ObjectInfo(0, 304, 536, 0, 0),
					new ObjectInfo(0, 353, 519, 0, 0),
					new ObjectInfo(0, 707, 463, 0, 0),
					new ObjectInfo(8, 443, 582, 0, 0),
					new ObjectInfo(8, 803, 513, 0, 0),
					new ObjectInfo(5, 145, 531, 0, 0),
					new ObjectInfo(5, 332, 675, 0, 0),
					new ObjectInfo(5, 889, 521, 0, 0),
					new ObjectInfo(4, 520, 537, 0, 0),
					new ObjectInfo(11, 275, 241, 1, 1),
					new ObjectInfo(11, 197, 347, 1, 2),
					new ObjectInfo(11, 818, 286, -1, 3),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 4, 619, 0, 0),
					new ObjectInfo(3, 1030, 554, 0, 0),
					new ObjectInfo(2, 347, 664, 0, 0),
					new ObjectInfo(1, 126, 443, 0, 0),
					new ObjectInfo(1, 386, 426, 0, 0),
					new ObjectInfo(1, 853, 325, 0, 0),
					new ObjectInfo(0, 186, 234, 0, 0),
					new ObjectInfo(0, 266, 255, 0, 0),
					new ObjectInfo(0, 220, 570, 0, 0),
					new ObjectInfo(0, 646, 471, 0, 0),
					new ObjectInfo(8, 728, 631, 0, 0),
					new ObjectInfo(5, 581, 368, 0, 0),
					new ObjectInfo(5, 794, 378, 0, 0),
					new ObjectInfo(5, 878, 733, 0, 0),
					new ObjectInfo(4, 957, 634, 0, 0),
					new ObjectInfo(11, 132, 370, 1, 1),
					new ObjectInfo(11, 941, 524, 1, 2),
					new ObjectInfo(11, -159, 537, -1, 3),
					new ObjectInfo(10, 130, 614, 0, 0),
					new ObjectInfo(10, 829, 655, 0, 0),
					new ObjectInfo(10, 927, 575, 0, 0),
					new ObjectInfo(10, 906, 666, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 4, 619, 0, 0),
					new ObjectInfo(3, 1030, 575, 0, 0),
					new ObjectInfo(2, 347, 664, 0, 0),
					new ObjectInfo(2, 612, 616, 0, 0),
					new ObjectInfo(1, 126, 443, 0, 0),
					new ObjectInfo(1, 386, 426, 0, 0),
					new ObjectInfo(1, 853, 351, 0, 0),
					new ObjectInfo(0, 186, 234, 0, 0),
					new ObjectInfo(0, 266, 255, 0, 0),
					new ObjectInfo(0, 220, 570, 0, 0),
					new ObjectInfo(0, 646, 471, 0, 0),
					new ObjectInfo(8, 728, 631, 0, 0),
					new ObjectInfo(5, 217, 299, 0, 0),
					new ObjectInfo(5, 335, 507, 0, 0),
					new ObjectInfo(5, 794, 378, 0, 0),
					new ObjectInfo(4, 579, 472, 0, 0),
					new ObjectInfo(11, 248, 373, 1, 1),
					new ObjectInfo(11, 843, 524, 1, 2),
					new ObjectInfo(11, -159, 537, -1, 3),
					new ObjectInfo(10, 130, 614, 0, 0),
					new ObjectInfo(10, 829, 655, 0, 0),
					new ObjectInfo(10, 927, 575, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 4, 619, 0, 0),
					new ObjectInfo(3, 816, 725, 0, 0),
					new ObjectInfo(2, 413, 711, 0, 0),
					new ObjectInfo(2, 612, 616, 0, 0),
					new ObjectInfo(1, 126, 443, 0, 0),
					new ObjectInfo(1, 386, 426, 0, 0),
					new ObjectInfo(1, 853, 351, 0, 0),
					new ObjectInfo(0, 147, 230, 0, 0),
					new ObjectInfo(0, 220, 570, 0, 0),
					new ObjectInfo(0, 440, 515, 0, 0),
					new ObjectInfo(0, 646, 471, 0, 0),
					new ObjectInfo(8, 717, 342, 0, 0),
					new ObjectInfo(5, 217, 299, 0, 0),
					new ObjectInfo(5, 314, 507, 0, 0),
					new ObjectInfo(5, 794, 378, 0, 0),
					new ObjectInfo(4, 579, 472, 0, 0),
					new ObjectInfo(11, 248, 373, 1, 1),
					new ObjectInfo(11, 809, 516, 1, 2),
					new ObjectInfo(11, -159, 537, -1, 3),
					new ObjectInfo(10, 43, 513, 0, 0),
					new ObjectInfo(10, 477, 560, 0, 0),
					new ObjectInfo(10, 952, 465, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 530, 575, 0, 0),
					new ObjectInfo(1, 40, 398, 0, 0),
					new ObjectInfo(1, 410, 316, 0, 0),
					new ObjectInfo(1, 873, 590, 0, 0),
					new ObjectInfo(0, 130, 260, 0, 0),
					new ObjectInfo(0, 180, 423, 0, 0),
					new ObjectInfo(0, 316, 527, 0, 0),
					new ObjectInfo(0, 665, 312, 0, 0),
					new ObjectInfo(0, 789, 235, 0, 0),
					new ObjectInfo(0, 880, 427, 0, 0),
					new ObjectInfo(0, 773, 513, 0, 0),
					new ObjectInfo(8, 530, 463, 0, 0),
					new ObjectInfo(5, 58, 543, 0, 0),
					new ObjectInfo(5, 430, 624, 0, 0),
					new ObjectInfo(5, 628, 628, 0, 0),
					new ObjectInfo(4, 232, 607, 0, 0),
					new ObjectInfo(4, 826, 635, 0, 0),
					new ObjectInfo(4, 968, 570, 0, 0),
					new ObjectInfo(12, -244, 292, 1, 1),
					new ObjectInfo(12, 147, 369, 1, 2),
					new ObjectInfo(12, 749, 704, -1, 3),
					new ObjectInfo(12, 1282, 339, -1, 4),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 1024, 646, 0, 0),
					new ObjectInfo(1, 154, 669, 0, 0),
					new ObjectInfo(1, 723, 472, 0, 0),
					new ObjectInfo(1, 694, 702, 0, 0),
					new ObjectInfo(0, 180, 423, 0, 0),
					new ObjectInfo(0, 316, 527, 0, 0),
					new ObjectInfo(0, 364, 650, 0, 0),
					new ObjectInfo(0, 773, 513, 0, 0),
					new ObjectInfo(0, 786, 470, 0, 0),
					new ObjectInfo(0, 814, 494, 0, 0),
					new ObjectInfo(0, 865, 505, 0, 0),
					new ObjectInfo(8, 892, 378, 0, 0),
					new ObjectInfo(5, 200, 283, 0, 0),
					new ObjectInfo(5, 420, 480, 0, 0),
					new ObjectInfo(5, 601, 694, 0, 0),
					new ObjectInfo(4, 212, 504, 0, 0),
					new ObjectInfo(4, 668, 307, 0, 0),
					new ObjectInfo(4, 825, 240, 0, 0),
					new ObjectInfo(12, 89, 347, 1, 1),
					new ObjectInfo(12, 285, 556, 1, 2),
					new ObjectInfo(12, 771, 603, -1, 3),
					new ObjectInfo(12, 829, 374, -1, 4),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 460, 690, 0, 0),
					new ObjectInfo(1, 43, 596, 0, 0),
					new ObjectInfo(1, 153, 668, 0, 0),
					new ObjectInfo(1, 702, 702, 0, 0),
					new ObjectInfo(0, 230, 539, 0, 0),
					new ObjectInfo(0, 364, 650, 0, 0),
					new ObjectInfo(0, 637, 527, 0, 0),
					new ObjectInfo(0, 794, 555, 0, 0),
					new ObjectInfo(0, 832, 530, 0, 0),
					new ObjectInfo(0, 814, 657, 0, 0),
					new ObjectInfo(0, 914, 586, 0, 0),
					new ObjectInfo(8, 841, 597, 0, 0),
					new ObjectInfo(5, 100, 312, 0, 0),
					new ObjectInfo(5, 570, 504, 0, 0),
					new ObjectInfo(5, 982, 511, 0, 0),
					new ObjectInfo(4, 180, 508, 0, 0),
					new ObjectInfo(4, 395, 320, 0, 0),
					new ObjectInfo(4, 770, 308, 0, 0),
					new ObjectInfo(12, 76, 372, 1, 1),
					new ObjectInfo(12, 392, 436, 1, 2),
					new ObjectInfo(12, 770, 586, -1, 3),
					new ObjectInfo(12, 994, 372, -1, 4),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 45, 658, 0, 0),
					new ObjectInfo(3, 389, 727, 0, 0),
					new ObjectInfo(3, 829, 620, 0, 0),
					new ObjectInfo(2, 350, 578, 0, 0),
					new ObjectInfo(2, 980, 324, 0, 0),
					new ObjectInfo(0, 201, 326, 0, 0),
					new ObjectInfo(0, 548, 324, 0, 0),
					new ObjectInfo(8, 778, 467, 0, 0),
					new ObjectInfo(7, 131, 475, 0, 0),
					new ObjectInfo(7, 763, 355, 0, 0),
					new ObjectInfo(6, 310, 426, 0, 0),
					new ObjectInfo(6, 734, 374, 0, 0),
					new ObjectInfo(9, 259, 532, 0, 0),
					new ObjectInfo(9, 830, 330, 0, 0),
					new ObjectInfo(11, 39, 447, 1, 1),
					new ObjectInfo(11, 162, 605, 1, 2),
					new ObjectInfo(11, 503, 487, -1, 3),
					new ObjectInfo(11, 611, 229, 1, 4),
					new ObjectInfo(11, 921, 413, -1, 2),
					new ObjectInfo(11, 993, 266, -1, 3),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 45, 658, 0, 0),
					new ObjectInfo(3, 480, 717, 0, 0),
					new ObjectInfo(3, 633, 575, 0, 0),
					new ObjectInfo(2, 344, 564, 0, 0),
					new ObjectInfo(2, 934, 354, 0, 0),
					new ObjectInfo(0, 24, 441, 0, 0),
					new ObjectInfo(0, 550, 504, 0, 0),
					new ObjectInfo(8, 227, 378, 0, 0),
					new ObjectInfo(7, 122, 331, 0, 0),
					new ObjectInfo(7, 400, 440, 0, 0),
					new ObjectInfo(6, 122, 592, 0, 0),
					new ObjectInfo(6, 787, 340, 0, 0),
					new ObjectInfo(9, 306, 425, 0, 0),
					new ObjectInfo(9, 687, 422, 0, 0),
					new ObjectInfo(11, 33, 270, 1, 1),
					new ObjectInfo(11, 122, 509, 1, 2),
					new ObjectInfo(11, 233, 635, 1, 3),
					new ObjectInfo(11, 684, 229, -1, 4),
					new ObjectInfo(11, 882, 498, -1, 1),
					new ObjectInfo(11, 988, 257, -1, 2),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 310, 626, 0, 0),
					new ObjectInfo(3, 546, 686, 0, 0),
					new ObjectInfo(3, 778, 633, 0, 0),
					new ObjectInfo(2, 102, 267, 0, 0),
					new ObjectInfo(2, 980, 324, 0, 0),
					new ObjectInfo(0, 138, 348, 0, 0),
					new ObjectInfo(0, 548, 323, 0, 0),
					new ObjectInfo(8, 819, 314, 0, 0),
					new ObjectInfo(7, 763, 356, 0, 0),
					new ObjectInfo(7, 812, 519, 0, 0),
					new ObjectInfo(6, 242, 441, 0, 0),
					new ObjectInfo(6, 734, 372, 0, 0),
					new ObjectInfo(9, 436, 578, 0, 0),
					new ObjectInfo(9, 660, 576, 0, 0),
					new ObjectInfo(11, 47, 509, 1, 1),
					new ObjectInfo(11, 228, 387, 1, 2),
					new ObjectInfo(11, 325, 268, 1, 3),
					new ObjectInfo(11, 890, 422, -1, 4),
					new ObjectInfo(11, 1031, 225, -1, 1),
					new ObjectInfo(11, 1139, 528, -1, 2),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(8, 93, 678, 0, 0),
					new ObjectInfo(8, 974, 584, 0, 0),
					new ObjectInfo(9, 116, 406, 0, 0),
					new ObjectInfo(9, 289, 504, 0, 0),
					new ObjectInfo(9, 685, 522, 0, 0),
					new ObjectInfo(9, 847, 332, 0, 0),
					new ObjectInfo(9, 898, 679, 0, 0),
					new ObjectInfo(10, 132, 532, 0, 0),
					new ObjectInfo(10, 199, 275, 0, 0),
					new ObjectInfo(10, 375, 559, 0, 0),
					new ObjectInfo(10, 388, 326, 0, 0),
					new ObjectInfo(10, 604, 389, 0, 0),
					new ObjectInfo(10, 616, 642, 0, 0),
					new ObjectInfo(10, 758, 458, 0, 0),
					new ObjectInfo(10, 932, 234, 0, 0),
					new ObjectInfo(12, 39, 380, 1, 1),
					new ObjectInfo(12, 185, 487, 1, 2),
					new ObjectInfo(12, 1040, 299, -1, 3),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(8, 41, 573, 0, 0),
					new ObjectInfo(8, 976, 560, 0, 0),
					new ObjectInfo(9, 258, 583, 0, 0),
					new ObjectInfo(9, 377, 449, 0, 0),
					new ObjectInfo(9, 519, 316, 0, 0),
					new ObjectInfo(9, 652, 445, 0, 0),
					new ObjectInfo(9, 760, 605, 0, 0),
					new ObjectInfo(10, 177, 498, 0, 0),
					new ObjectInfo(10, 411, 699, 0, 0),
					new ObjectInfo(10, 452, 274, 0, 0),
					new ObjectInfo(10, 504, 698, 0, 0),
					new ObjectInfo(10, 546, 253, 0, 0),
					new ObjectInfo(10, 592, 696, 0, 0),
					new ObjectInfo(10, 613, 371, 0, 0),
					new ObjectInfo(10, 786, 534, 0, 0),
					new ObjectInfo(12, 197, 545, 1, 1),
					new ObjectInfo(12, 299, 417, 1, 2),
					new ObjectInfo(12, 730, 310, -1, 3),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 66, 582, 0, 0),
					new ObjectInfo(3, 260, 699, 0, 0),
					new ObjectInfo(3, 505, 620, 0, 0),
					new ObjectInfo(3, 764, 585, 0, 0),
					new ObjectInfo(3, 987, 698, 0, 0),
					new ObjectInfo(9, 113, 386, 0, 0),
					new ObjectInfo(9, 918, 381, 0, 0),
					new ObjectInfo(10, 102, 680, 0, 0),
					new ObjectInfo(10, 146, 657, 0, 0),
					new ObjectInfo(10, 263, 335, 0, 0),
					new ObjectInfo(10, 991, 556, 0, 0),
					new ObjectInfo(5, 198, 490, 0, 0),
					new ObjectInfo(5, 221, 296, 0, 0),
					new ObjectInfo(5, 266, 436, 0, 0),
					new ObjectInfo(5, 411, 407, 0, 0),
					new ObjectInfo(5, 617, 542, 0, 0),
					new ObjectInfo(5, 749, 450, 0, 0),
					new ObjectInfo(5, 786, 299, 0, 0),
					new ObjectInfo(5, 953, 249, 0, 0),
					new ObjectInfo(5, 1011, 455, 0, 0),
					new ObjectInfo(4, 60, 457, 0, 0),
					new ObjectInfo(4, 70, 256, 0, 0),
					new ObjectInfo(4, 259, 371, 0, 0),
					new ObjectInfo(4, 454, 513, 0, 0),
					new ObjectInfo(4, 573, 310, 0, 0),
					new ObjectInfo(4, 801, 378, 0, 0),
					new ObjectInfo(4, 879, 472, 0, 0)
			},

			{new ObjectInfo(3, 220, 594, 0, 0),
					new ObjectInfo(3, 751, 613, 0, 0),
					new ObjectInfo(0, 472, 285, 0, 0),
					new ObjectInfo(8, 33, 385, 0, 0),
					new ObjectInfo(8, 385, 660, 0, 0),
					new ObjectInfo(8, 966, 517, 0, 0),
					new ObjectInfo(7, 910, 619, 0, 0),
					new ObjectInfo(6, 529, 576, 0, 0),
					new ObjectInfo(9, 17, 305, 0, 0),
					new ObjectInfo(9, 71, 580, 0, 0),
					new ObjectInfo(9, 306, 723, 0, 0),
					new ObjectInfo(9, 593, 723, 0, 0),
					new ObjectInfo(9, 870, 695, 0, 0),
					new ObjectInfo(9, 1024, 247, 0, 0),
					new ObjectInfo(9, 1026, 495, 0, 0),
					new ObjectInfo(10, 121, 479, 0, 0),
					new ObjectInfo(10, 128, 708, 0, 0),
					new ObjectInfo(10, 207, 698, 0, 0),
					new ObjectInfo(10, 804, 491, 0, 0),
					new ObjectInfo(10, 920, 382, 0, 0),
					new ObjectInfo(10, 982, 624, 0, 0),
					new ObjectInfo(10, 1013, 350, 0, 0),
					new ObjectInfo(12, 129, 420, 1, 1),
					new ObjectInfo(12, 260, 518, 1, 2),
					new ObjectInfo(12, 706, 457, -1, 3),
					new ObjectInfo(12, 896, 321, -1, 4),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 220, 594, 0, 0),
					new ObjectInfo(3, 751, 613, 0, 0),
					new ObjectInfo(0, 202, 216, 0, 0),
					new ObjectInfo(8, 33, 385, 0, 0),
					new ObjectInfo(8, 502, 716, 0, 0),
					new ObjectInfo(8, 966, 517, 0, 0),
					new ObjectInfo(7, 910, 619, 0, 0),
					new ObjectInfo(6, 549, 608, 0, 0),
					new ObjectInfo(9, 54, 685, 0, 0),
					new ObjectInfo(9, 234, 298, 0, 0),
					new ObjectInfo(9, 395, 505, 0, 0),
					new ObjectInfo(9, 502, 505, 0, 0),
					new ObjectInfo(9, 617, 505, 0, 0),
					new ObjectInfo(9, 775, 286, 0, 0),
					new ObjectInfo(9, 970, 686, 0, 0),
					new ObjectInfo(10, 121, 479, 0, 0),
					new ObjectInfo(10, 411, 719, 0, 0),
					new ObjectInfo(10, 440, 430, 0, 0),
					new ObjectInfo(10, 554, 431, 0, 0),
					new ObjectInfo(10, 583, 720, 0, 0),
					new ObjectInfo(10, 714, 315, 0, 0),
					new ObjectInfo(10, 951, 595, 0, 0),
					new ObjectInfo(12, 104, 373, 1, 1),
					new ObjectInfo(12, 265, 499, 1, 2),
					new ObjectInfo(12, 725, 474, -1, 3),
					new ObjectInfo(12, 876, 358, -1, 4),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(9, 503, 465, 0, 0),
					new ObjectInfo(0, 218, 329, 0, 0),
					new ObjectInfo(8, 499, 697, 0, 0),
					new ObjectInfo(11, -43, 284, 1, 1),
					new ObjectInfo(11, 186, 511, 1, 2),
					new ObjectInfo(11, 368, 241, 1, 3),
					new ObjectInfo(11, 384, 437, -1, 4),
					new ObjectInfo(11, 694, 368, -1, 1),
					new ObjectInfo(11, 1013, 265, -1, 2),
					new ObjectInfo(12, -140, 590, 1, 1),
					new ObjectInfo(12, 79, 643, 1, 2),
					new ObjectInfo(12, 99, 365, 1, 3),
					new ObjectInfo(12, 626, 469, 1, 4),
					new ObjectInfo(12, 712, 562, -1, 1),
					new ObjectInfo(12, 938, 628, -1, 2),
					new ObjectInfo(12, 1067, 341, -1, 3),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 126, 598, 0, 0),
					new ObjectInfo(3, 463, 663, 0, 0),
					new ObjectInfo(3, 767, 522, 0, 0),
					new ObjectInfo(3, 1007, 502, 0, 0),
					new ObjectInfo(3, 984, 706, 0, 0),
					new ObjectInfo(2, 72, 455, 0, 0),
					new ObjectInfo(2, 266, 716, 0, 0),
					new ObjectInfo(2, 572, 511, 0, 0),
					new ObjectInfo(2, 792, 692, 0, 0),
					new ObjectInfo(2, 880, 374, 0, 0),
					new ObjectInfo(1, 176, 498, 0, 0),
					new ObjectInfo(1, 313, 629, 0, 0),
					new ObjectInfo(1, 425, 536, 0, 0),
					new ObjectInfo(1, 673, 636, 0, 0),
					new ObjectInfo(1, 952, 570, 0, 0),
					new ObjectInfo(0, 87, 339, 0, 0),
					new ObjectInfo(0, 218, 418, 0, 0),
					new ObjectInfo(0, 234, 519, 0, 0),
					new ObjectInfo(0, 601, 420, 0, 0),
					new ObjectInfo(0, 712, 420, 0, 0),
					new ObjectInfo(0, 808, 324, 0, 0),
					new ObjectInfo(5, 232, 574, 0, 0),
					new ObjectInfo(5, 238, 307, 0, 0),
					new ObjectInfo(5, 499, 385, 0, 0),
					new ObjectInfo(5, 607, 595, 0, 0),
					new ObjectInfo(5, 738, 292, 0, 0),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 219, 599, 0, 0),
					new ObjectInfo(3, 749, 615, 0, 0),
					new ObjectInfo(0, 472, 283, 0, 0),
					new ObjectInfo(8, 152, 326, 0, 0),
					new ObjectInfo(8, 422, 612, 0, 0),
					new ObjectInfo(8, 842, 687, 0, 0),
					new ObjectInfo(7, 866, 591, 0, 0),
					new ObjectInfo(6, 701, 506, 0, 0),
					new ObjectInfo(9, 72, 607, 0, 0),
					new ObjectInfo(9, 82, 302, 0, 0),
					new ObjectInfo(9, 327, 302, 0, 0),
					new ObjectInfo(9, 419, 509, 0, 0),
					new ObjectInfo(9, 623, 673, 0, 0),
					new ObjectInfo(9, 708, 323, 0, 0),
					new ObjectInfo(9, 870, 461, 0, 0),
					new ObjectInfo(10, 103, 517, 0, 0),
					new ObjectInfo(10, 129, 708, 0, 0),
					new ObjectInfo(10, 219, 696, 0, 0),
					new ObjectInfo(10, 355, 378, 0, 0),
					new ObjectInfo(10, 555, 648, 0, 0),
					new ObjectInfo(10, 804, 496, 0, 0),
					new ObjectInfo(10, 921, 382, 0, 0),
					new ObjectInfo(12, 130, 423, 1, 1),
					new ObjectInfo(12, 261, 509, 1, 2),
					new ObjectInfo(12, 705, 457, -1, 3),
					new ObjectInfo(12, 897, 317, -1, 4),
					new ObjectInfo(-1, 0, 0, 0, 0)
			},

			{new ObjectInfo(3, 220, 597, 0, 0),
					new ObjectInfo(3, 779, 744, 0, 0),
					new ObjectInfo(0, 472, 284, 0, 0),
					new ObjectInfo(8, 47, 326, 0, 0),
					new ObjectInfo(8, 387, 659, 0, 0),
					new ObjectInfo(8, 928, 531, 0, 0),
					new ObjectInfo(7, 909, 619, 0, 0),
					new ObjectInfo(6, 531, 573, 0, 0),
					new ObjectInfo(9, 109, 555, 0, 0),
					new ObjectInfo(9, 309, 724, 0, 0),
					new ObjectInfo(9, 343, 349, 0, 0),
					new ObjectInfo(9, 499, 655, 0, 0),
					new ObjectInfo(9, 662, 592, 0, 0),
					new ObjectInfo(9, 872, 694, 0, 0),
					new ObjectInfo(9, 1024, 544, 0, 0),
					new ObjectInfo(10, 175, 497, 0, 0),
					new ObjectInfo(10, 293, 648, 0, 0),
					new ObjectInfo(10, 420, 403, 0, 0),
					new ObjectInfo(10, 805, 492, 0, 0),
					new ObjectInfo(10, 921, 382, 0, 0),
					new ObjectInfo(10, 973, 644, 0, 0),
					new ObjectInfo(10, 992, 385, 0, 0),
					new ObjectInfo(12, 128, 420, 1, 1),
					new ObjectInfo(12, 261, 519, 1, 2),
					new ObjectInfo(12, 705, 457, -1, 3),
					new ObjectInfo(12, 897, 321, -1, 4),
					new ObjectInfo(-1, 0, 0, 0, 0)
			}
	};

	/**
	 * Miner figure that receives the pull, stop, strength and dynamite calls as the tongs change
	 * state; onExit clears its children and sets it to null.
	 */
	Worker m_pWorker;

	/**
	 * Has two meanings. In waveTongs it is the sign of the 5-degree swing step. In moveTongs, -1
	 * sends the tongs outward along the rope and +1 reels them back toward the home point.
	 */
	int m_iTongsDir;
	/**
	 * Current swing angle in degrees, kept within -75 to 75 by waveTongs and applied as the
	 * rotation of both line and tongs.
	 */
	float m_fTongsAngle;

	CCLabel m_pMoneyValue;
	CCLabel m_pGoalValue;
	CCLabel m_pTimeValue;
	CCLabel m_pLevelValue;
	CCLabel m_pDynamiteText;
	/**
	 * Floating label for the last money payout; earnMoneyloop sets it back to null when its
	 * animation ends.
	 */
	CCLabel m_pCatchedMoney;


	CCSprite m_pLine;
	CCSprite m_pTongs;

	/**
	 * Current scale of m_pCatchedMoney, grown by earnMoneyloop until it passes 1.2 times
	 * GB.g_fScaleY.
	 */
	float m_fCatchedMoneyScale;
	/**
	 * Position of the floating money label in the raw values passed to GB.getX and GB.getY; it
	 * starts at (493, 102) and changes by (-20, -4) per tick.
	 */
	CGPoint m_pCatchedMoneyPoint = CGPoint.ccp(0, 0);

	/**
	 * Objects still available to grab. A grabbed object is taken out at the moment of collision,
	 * and blasts take out every object they reach, so the pig loops and collision checks only see
	 * what is left on the field.
	 */
	Vector<MyObject> m_pTargets;

	/**
	 * Object currently hanging from the tongs, or null when they are empty. moveTongs sets it on a
	 * grab, and it is cleared on arrival home or by explosion().
	 */
	MyObject m_pCatched;

	CCMenuItemSprite m_pDynamiteItem;
	CCMenuItemSprite m_pExitLevelItem;
	CCMenu m_pLevelMenu;


	/**
	 * Sprite of the last direct blast started by fireTNT() or explosion(); its centre and
	 * m_fFireScale define the hit circle.
	 */
	CCSprite m_pFire;
	CGPoint  m_FirePosition = CGPoint.ccp(0, 0);
	float m_fFireScale;
	int m_iFireEffectIdx;
	int m_iFireSleepIdx;
	/**
	 * Chained blast sprites and their current frame numbers (1 to 14) are held in two parallel
	 * lists. fireTNT(CGPoint) appends to both and bombSchedule removes from both at the same
	 * index, so the two lists must stay the same length.
	 */
	Vector<CCSprite> m_pExplosions;
	Vector<Integer> m_pExpIdxs;

	/**
	 * Each pig group 1 to 4 has its own tick counter and frame counter, shared by every pig of
	 * that move range group. All pigs of one group therefore turn and pause on the same ticks.
	 */
	int m_iPigTimeIdx1;
	int m_iPigAniIdx1;
	int m_iPigTimeIdx2;
	int m_iPigAniIdx2;
	int m_iPigTimeIdx3;
	int m_iPigAniIdx3;
	int m_iPigTimeIdx4;
	int m_iPigAniIdx4;

	/**
	 * Scale of the bonus icon, grown by earnThingloop.
	 */
	float m_fEarnThingIdx;
	/**
	 * Price read from the catch on its first tick at home. It is kept so the later cleanup tick
	 * can tell whether the catch was the power bonus.
	 */
	int m_iEarnThingPrice;
	boolean m_bPulling;
	/**
	 * Ticks spent at the home point with a catch: at 0 the catch pays out, and once the count
	 * passes 10 the catch is removed.
	 */
	int m_iTongsStopIdx;
	CCSprite m_pCatchedThing;
	CCSprite m_pGoldFlash;
	/**
	 * Home point of the rope, set to (512, 92) in setBackground and always passed through GB.getX
	 * and GB.getY before use.
	 */
	CGPoint  m_pTongsOldPoint = CGPoint.ccp(0, 0);
	CGPoint  m_GoldFlashPosition = CGPoint.ccp(0, 0);
	CCSprite m_pGoldShine;
	CGPoint  m_GoldShinePosition = CGPoint.ccp(0, 0);
	CCSprite m_pDiamondShine1;
	CCSprite m_pDiamondShine2;
	CCSprite m_pDiamondShine3;
	CCSprite m_pDiamondShine4;
	CGPoint  m_DiamondShinePosition = CGPoint.ccp(0, 0);

	/**
	 * Frame lists built once by loadEffectAnimation. The loops below index their frames directly,
	 * so the frame counts here cap those indexes.
	 */
	CCAnimation aniExplosion;
	CCAnimation aniPoorPig;
	CCAnimation aniDiamondPig;
	CCAnimation aniGoldFlash;
	CCAnimation aniGoldShine;

	/**
	 * Frame counters for the gold flash, gold shine and diamond sparkle loops, each starting from
	 * 1.
	 */
	int m_iGold500FlashIdx;
	int m_iGoldShineIdx;
	int m_iDiamondShineIdx;

	/**
	 * Order matters here. The animations must exist before any loop indexes them, and m_iTime is
	 * set before drawLabel prints it. setBackground creates the line and tongs that setTongs
	 * repositions, and the vectors are allocated before setObjects fills m_pTargets.
	 */
	public LevelScene() {
		loadEffectAnimation();

		m_iTime = 60;
		m_bTouched = false;

		// Touch must be enabled for ccTouchesBegan to receive the throw; gotoNextLevel turns it
		// off again.
		setIsTouchEnabled(true);

		setBackground();
		drawLabel();
		m_pTargets = new Vector<MyObject>();
		m_pExplosions = new Vector<CCSprite>();
		m_pExpIdxs = new Vector<Integer>();
		setObjects();
		setTongs();
		setTimes();
	}

	@Override
	public void onExit() {			
		// Unschedules first so no timer runs against the lists that are cleared and nulled below.
		// After this, any selector that touched m_pTargets or m_pWorker would fail on null.
		this.unscheduleAllSelectors();
		m_pExplosions.removeAllElements();
		m_pExpIdxs.removeAllElements();
		m_pTargets.removeAllElements();
		m_pTargets = null;
		m_pWorker.removeAllChildren(true);
		m_pWorker = null;
		removeAllChildren(true);
		super.onExit();
	}

	/**
	 * Builds each frame name with a four-digit number by choosing the padding per branch, e.g. 9
	 * gives Mov_Explosion0009.png and 14 gives Mov_Explosion0014.png. The counts are 14 explosion
	 * frames, 7 per pig, 11 flash frames and 18 shine frames. bombSchedule, the pig loops,
	 * goldFlashLoop and goldShineLoop rely on these as upper bounds when they call
	 * frames().get(index - 1).
	 */
	private void loadEffectAnimation() {
		/* explosion animation */
		aniExplosion = CCAnimation.animation("Explosion");
		int i;
		for (i = 1; i <= 14; i++) {
			if (i < 10) {
				aniExplosion.addFrame(String.format("Mov_Explosion/Mov_Explosion000%d.png", i));
			} else {
				aniExplosion.addFrame(String.format("Mov_Explosion/Mov_Explosion00%d.png", i));
			}
		}

		/* poor_pig animation */
		aniPoorPig = CCAnimation.animation("PoorPig");
		for (i = 1; i <= 7; i++) {
			aniPoorPig.addFrame(String.format("Mov_PoorPig/Mov_PoorPig000%d.png", i));
		}

		/* diamond_pig animation */
		aniDiamondPig = CCAnimation.animation("DiamondPig");
		for (i = 1; i <= 7; i++) {
			aniDiamondPig.addFrame(String.format("Mov_DiamondPig/Mov_DiamondPig000%d.png", i));
		}

		/* gold_flash animation */
		aniGoldFlash = CCAnimation.animation("GoldFlash");
		for (i = 1; i <= 11; i++) {
			if (i < 10) {
				aniGoldFlash.addFrame(String.format("Mov_GoldFlash/Mov_GoldFlash000%d.png", i));
			} else {
				aniGoldFlash.addFrame(String.format("Mov_GoldFlash/Mov_GoldFlash00%d.png", i));
			}
		}

		/* gold shine animation */
		aniGoldShine = CCAnimation.animation("GoldShine");
		for (i = 1; i <= 18; i++) {
			if (i < 10) {
				aniGoldShine.addFrame(String.format("Mov_GoldShine/Mov_GoldShine000%d.png", i));
			} else {
				aniGoldShine.addFrame(String.format("Mov_GoldShine/Mov_GoldShine00%d.png", i));
			}
		}
	}

	/**
	 * Builds the static scene and the interactive pieces: backgrounds, foothold, worker, the rope
	 * and tongs at the home point, and the exit and dynamite buttons. It must run before setTongs
	 * and setDynamiteText(false), which use the sprites and label created here.
	 */
	public void setBackground() {	
		CCSprite pTopbg = CCSprite.sprite("Images/Img_BgTop.png");
		pTopbg.setScale(2.0f);
		GB.gScaleSprite(pTopbg);
		// Pins the top strip to the top edge using half of its scaled bounding-box height.
		pTopbg.setPosition(GB.g_winSize.width / 2, 
				GB.g_winSize.height - pTopbg.getBoundingBox().size.height / 2);
		addChild(pTopbg, -1);

		CCSprite pMainbg;
		int w;
		// The value of GB.arc4random() % 3 picks the backdrop: 0 is bright, 1 is normal and
		// anything else is dark.
		w = GB.arc4random() % 3;
		if (w==0)
			pMainbg = CCSprite.sprite("Images/Img_BgBright.png");	
		else if (w==1)
			pMainbg = CCSprite.sprite("Images/Img_BgNormal.png");	
		else
			pMainbg = CCSprite.sprite("Images/Img_BgDark.png");	
		pMainbg.setScale(2.0f);
		GB.gScaleSprite(pMainbg);
		pMainbg.setPosition(GB.g_winSize.width/2, GB.g_fScaleY * 319);
		addChild(pMainbg, -1);


		CCSprite pFoothold = CCSprite.sprite("Images/Img_Foothold.png");
		GB.gScaleSprite(pFoothold);
		pFoothold.setPosition(GB.g_winSize.width/2 + GB.g_fNormalScaleX*12, GB.getY(112));
		addChild(pFoothold, 1);

		m_pWorker = new Worker();
		addChild(m_pWorker, 2);

		// Home point of the rope in raw values. Line and tongs are placed here now and again on
		// every setTongs call.
		m_pTongsOldPoint.x = 512;
		m_pTongsOldPoint.y = 92;

		m_pLine = CCSprite.sprite("Images/Img_Line.png");	
		// Anchoring at the top middle makes the line and tongs rotate about the home point. It
		// also lets moveTongs stretch the line downward by scaling Y alone.
		m_pLine.setAnchorPoint(0.5f, 1);
		m_pLine.setPosition(GB.getX((int)m_pTongsOldPoint.x), GB.getY((int)m_pTongsOldPoint.y));
		GB.gScaleSprite(m_pLine);
		addChild(m_pLine, 3);


		m_pTongs = CCSprite.sprite("Images/Img_Tongs.png");	
		m_pTongs.setAnchorPoint(0.5f, 1);
		m_pTongs.setPosition(GB.getX((int)m_pTongsOldPoint.x), GB.getY((int)m_pTongsOldPoint.y));
		GB.gScaleSprite(m_pTongs);
		addChild(m_pTongs, 4);

		CCSprite DynamiteNormal = CCSprite.sprite("Button/Btn_Dynamite_Up.png");	
		CCSprite DynamiteSelected = CCSprite.sprite("Button/Btn_Dynamite_Down.png");	
		CCSprite DynamiteDisabled = CCSprite.sprite("Button/Btn_Dynamite_Down.png");	
		// The menu item calls onDynamite by name when tapped.
		m_pDynamiteItem = CCMenuItemSprite.item(DynamiteNormal, DynamiteSelected, DynamiteDisabled, this, "onDynamite");	
		m_pDynamiteItem.setScale(0.7f);
		GB.gScaleSprite(m_pDynamiteItem);
		m_pDynamiteItem.setPosition(GB.getX(644), GB.getY(54));

		CCSprite ExitLevelNormal = CCSprite.sprite("Button/Btn_ExitLevel_Up.png");
		CCSprite ExitLevelSelected = CCSprite.sprite("Button/Btn_ExitLevel_Down.png");
		CCSprite ExitLevelDisabled = CCSprite.sprite("Button/Btn_ExitLevel_Down.png");
		m_pExitLevelItem = CCMenuItemSprite.item(ExitLevelNormal, ExitLevelSelected, ExitLevelDisabled, this, "onExitLevel");
		GB.gScaleSprite(m_pExitLevelItem);
		m_pExitLevelItem.setPosition(GB.getX(830), GB.getY(70));


		// The menu sits at (0, 0) so the item positions set above act as layer positions.
		m_pLevelMenu = CCMenu.menu(m_pExitLevelItem, m_pDynamiteItem);
		m_pLevelMenu.setPosition(0, 0);
		addChild(m_pLevelMenu, 2);
		// Creates the dynamite count label; later updates pass false to reuse it.
		setDynamiteText(true);
	}

	/**
	 * Creates the caption labels as locals and keeps the four value labels in fields, so
	 * calculateTime and earnMoneyloop can update them later. Money and goal are read from GB at
	 * this moment only.
	 */
	public void drawLabel() {
		CCLabel pMoney = CCLabel.makeLabel("Money", CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 30);
		pMoney.setColor(ccColor3B.ccc3(250, 250, 250)); 
		pMoney.setPosition(GB.getX(63), GB.getY(40));
		GB.gScaleSprite(pMoney);
		addChild(pMoney, 2);

		String text = "$" + GB.g_Money;
		m_pMoneyValue = CCLabel.makeLabel(text, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 30);
		m_pMoneyValue.setColor(ccColor3B.ccc3(0, 128, 0)); 
		m_pMoneyValue.setPosition(GB.getX(164), GB.getY(40));
		GB.gScaleSprite(m_pMoneyValue);
		addChild(m_pMoneyValue, 2);

		CCLabel pGoal = CCLabel.makeLabel("Goal", CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 30);
		pGoal.setColor(ccColor3B.ccc3(250, 250, 250)); 
		pGoal.setPosition(GB.getX(63), GB.getY(85));
		GB.gScaleSprite(pGoal);
		addChild(pGoal, 2);

		text = "$" + GB.g_Goal;
		m_pGoalValue = CCLabel.makeLabel(text, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 30);
		m_pGoalValue.setColor(ccColor3B.ccc3(230, 230, 0)); 
		m_pGoalValue.setPosition(GB.getX(164), GB.getY(85));
		GB.gScaleSprite(m_pGoalValue);
		addChild(m_pGoalValue, 2);

		CCLabel pTime = CCLabel.makeLabel("Time:", CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 30);
		pTime.setColor(ccColor3B.ccc3(250, 250, 250)); 
		pTime.setPosition(GB.getX(932), GB.getY(40));
		GB.gScaleSprite(pTime);
		addChild(pTime, 2);

		text = String.valueOf(m_iTime);
		m_pTimeValue = CCLabel.makeLabel(text, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 30);
		m_pTimeValue.setColor(ccColor3B.ccc3(200, 50, 0)); 
		m_pTimeValue.setPosition(GB.getX(995), GB.getY(40));
		GB.gScaleSprite(m_pTimeValue);
		addChild(m_pTimeValue, 2);

		CCLabel pLevel = CCLabel.makeLabel("Level:", CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 30);
		pLevel.setColor(ccColor3B.ccc3(250, 250, 250)); 
		pLevel.setPosition(GB.getX(932), GB.getY(85));
		GB.gScaleSprite(pLevel);
		addChild(pLevel, 2);

		text = String.valueOf(GB.g_Level);
		m_pLevelValue = CCLabel.makeLabel(text, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 30);
		m_pLevelValue.setColor(ccColor3B.ccc3(200, 50, 0)); 
		m_pLevelValue.setPosition(GB.getX(995), GB.getY(85));
		GB.gScaleSprite(m_pLevelValue);
		addChild(m_pLevelValue, 2);
	}

	/**
	 * With true it creates and adds the label; with false it only rewrites the text. The first
	 * call must therefore pass true, or m_pDynamiteText is null. Example: with GB.g_iDynamite at 3
	 * the label reads x3.
	 */
	public void setDynamiteText(boolean bNew) {
		String dtext = "x" + GB.g_iDynamite;
		if (bNew) {
			m_pDynamiteText = CCLabel.makeLabel(dtext, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 30);
			m_pDynamiteText.setColor(ccColor3B.ccc3(255, 0, 0)); 
			m_pDynamiteText.setPosition(GB.getX(698), GB.getY(84));
			GB.gScaleSprite(m_pDynamiteText);
			addChild(m_pDynamiteText, 3);		
		} else {
			m_pDynamiteText.setString(dtext);
			m_pDynamiteText.setPosition(GB.getX(698), GB.getY(84));
		}
	}

	/**
	 * Turns one layout entry into a MyObject, passing type, position, direction and move range
	 * group in that order. Its sprite is added at z-order 5, above the rope and tongs, and it is
	 * recorded in m_pTargets so collisions, blasts and the pig loops can find it.
	 */
	public void addObject(ObjectInfo obj) {
		// Empty slots are skipped, so a level may hold fewer targets than its row has slots.
		if (obj.type == GB.NO_OBJ) return;
		MyObject object = new MyObject(obj.type, obj.xpoint, obj.ypoint, obj.dir, obj.moverangetype);
		this.addChild(object.m_pSprite, 5);
		m_pTargets.add(object);
	}

	public void  setObjects() {
		// Offset within the level's three rows; for a non-negative GB.arc4random() value this is
		// 0, 1 or 2.
		int level_off = GB.arc4random() % 3;	

		// The row is (level - 1) % 10 * 3 + offset, so levels past 10 reuse the same rows. Level 4
		// with offset 2 uses row 11, and level 14 with offset 2 uses row 11 again.
		// GB.MAX_OBJECT_NUM must not exceed the 27 slots in each row.
		for (int i = 0; i < GB.MAX_OBJECT_NUM; i++){
			addObject(LevelInfo[(GB.g_Level - 1)%10 * 3 + level_off][i]);
		}

		m_iPigTimeIdx1 = 0;
		m_iPigAniIdx1 = 0;
		// Each pig group and the chained blast queue tick every 0.1 s for the whole round, even
		// when no object of that group exists. gotoNextLevel and onExit stop them all with
		// unscheduleAllSelectors.
		schedule("pigLoop1", 0.1f);
		m_iPigTimeIdx2 = 0;
		m_iPigAniIdx2 = 0;
		schedule("pigLoop2", 0.1f);
		m_iPigTimeIdx3 = 0;
		m_iPigAniIdx3 = 0;
		schedule("pigLoop3", 0.1f);
		m_iPigTimeIdx4 = 0;
		m_iPigAniIdx4 = 0;
		schedule("pigLoop4", 0.1f);
		schedule("bombSchedule", 0.1f);
	}

	/**
	 * Disables the button before leaving so a second tap cannot run gotoNextLevel again.
	 */
	public void onExitLevel() {
		m_pExitLevelItem.setIsEnabled(false);
		gotoNextLevel();
	}

	/**
	 * Ends the round, from either the exit button or the timer. Touch and every timer stop first,
	 * so nothing moves the tongs or changes money during the switch. Reaching the goal exactly
	 * counts as a pass: with GB.g_Money 650 and GB.g_Goal 650 the level number goes up and selling
	 * is turned on. Otherwise selling is off and the level is set to -1.
	 */
	public  void  gotoNextLevel() {
		this.setIsTouchEnabled(false);
		this.unscheduleAllSelectors();

		if (GB.g_Money >= GB.g_Goal) {
			GB.g_Level++;
			GB.g_bSelling = true;
		} else {
			GB.g_bSelling = false;
			GB.g_Level = -1;
		}

		// The new GoalScene is added at z-order -1 to a fresh scene, which then replaces this one.
		CCScene scene = CCScene.node();
		GoalScene goalScene = new GoalScene();
		scene.addChild(goalScene, -1);
		CCDirector.sharedDirector().replaceScene(scene);
	}

	/**
	 * Starts the once-a-second countdown that ends the round.
	 */
	public void  setTimes() {
		this.schedule("calculateTime", 1.0f);
	}

	/**
	 * Counts down from 60. The label shows 59 through 1 and is never updated to 0, because the
	 * tick that reaches 0 unschedules itself and ends the round instead, 60 seconds after
	 * setTimes.
	 */
	public void  calculateTime(float dt) {
		m_iTime--;

		if (m_iTime == 0) {
			this.unschedule("calculateTime");	
			gotoNextLevel();
		}else {
			m_pTimeValue.setString(String.valueOf(m_iTime));
		}
	}

	/**
	 * Puts the rope and tongs back at the home point, starts the swing from a random side and
	 * reschedules waveTongs. It is called once at construction and again after every throw.
	 */
	public void  setTongs() {
		m_pLine.setPosition(GB.getX((int)m_pTongsOldPoint.x), GB.getY((int)m_pTongsOldPoint.y));
		m_pTongs.setPosition(GB.getX((int)m_pTongsOldPoint.x), GB.getY((int)m_pTongsOldPoint.y));

		// An even value starts at 75 degrees swinging toward -75; an odd value starts at -75
		// swinging toward 75.
		if (GB.arc4random() % 2 == 0 ) {
			m_fTongsAngle = 75.0f;
			m_iTongsDir = -1;
		}else {
			m_fTongsAngle = -75.0f;
			m_iTongsDir = 1;
		}
		// Scales go back to 1 before GB.gScaleSprite because moveTongs stretched the line's Y
		// scale during the last throw.
		m_pLine.setScale(1.0f);
		GB.gScaleSprite(m_pLine);
		m_pTongs.setScale(1.0f);
		GB.gScaleSprite(m_pTongs);
		this.schedule("waveTongs", 0.05f);
	}

	/**
	 * Runs every 0.05 s while the tongs are idle. The direction flips at the ends, so the angle
	 * steps 75, 70, ... -75, -70, ... and one sweep of 30 steps takes 1.5 s. Both starting angles
	 * and the 5-degree step are whole numbers, so the ends are hit exactly.
	 */
	public void  waveTongs(float dt) {
		if (m_fTongsAngle >= 75.0f)
			m_iTongsDir = -1;
		else if (m_fTongsAngle <= -75.0f)
			m_iTongsDir = 1;

		m_fTongsAngle += 5*m_iTongsDir;
		m_pLine.setRotation(m_fTongsAngle);
		m_pTongs.setRotation(m_fTongsAngle);
	}


	/**
	 * Accepts only a finger-down, and only while no throw is running. It freezes the swing at its
	 * current angle, which moveTongs reads back from the tongs' rotation each tick. It also sets
	 * the direction outward, clears the catch and arrival state from any earlier throw, and starts
	 * moveTongs every 0.05 s. It always returns true.
	 */
	@Override
	public boolean ccTouchesBegan(MotionEvent event) {
		switch(event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
		{
			if (m_bTouched == false){
				m_bTouched = true;
				this.unschedule("waveTongs");
				m_pWorker.workerPullDown();		
				m_iTongsDir = -1;
				m_pCatched = null;

				m_iTongsStopIdx = 0;
				m_iEarnThingPrice = 0;
				this.schedule("moveTongs", 0.05f);
			}	
		}
		break;
		default:
			break;		
		}
		return true;
	}


	/**
	 * Runs one tick of a throw, every 0.05 s. It picks a speed, steps the tongs along the rope
	 * angle and turns them back at the screen edges. Then it either handles arrival at the home
	 * point or stretches the line and checks for a grab. The method stops running only when it
	 * unschedules itself once the tongs are home.
	 */
	public void moveTongs(float dt) {
		float newx = m_pTongs.getPosition().x;
		float newy = m_pTongs.getPosition().y;
		float angle = m_pTongs.getRotation();

		// Base step per tick: empty tongs go out at this step and come back at twice it. A catch
		// with weight 1 or less, including 0, is reeled at 40 times GB.g_fNormalScaleY, so the
		// division never sees zero. For heavier catches the step is 2 * 18 / weight (e.g. 9 for
		// weight 4) times GB.g_fNormalScaleY, multiplied by GB.minerStrength. An active strength
		// bonus replaces this with the fast 40 step.
		float real_speed = 18 * GB.g_fNormalScaleY;
		if (m_pCatched != null){
			int weight = m_pCatched.getWeight();
			if (weight > 1) {
				real_speed = 2 * real_speed / weight;
				if(GB.strengthBonus == 1) {
					real_speed = 40 * GB.g_fNormalScaleY;
				}else {
					real_speed = real_speed * GB.minerStrength;
				}
			} else {
				real_speed = 40 * GB.g_fNormalScaleY;
			}
		} else {
			if(m_iTongsDir == 1) {
				real_speed = 2 * real_speed;
			}		
		}

		// Moves along the rotation. With angle 30, direction -1 and a step of 18, x changes by -9
		// and y by about -15.6. So -1 moves the tongs down the rope and +1 brings them back along
		// the same line.
		newx = (float) (newx + real_speed * Math.sin(angle * Math.PI / 180) * m_iTongsDir);
		newy = (float) (newy + real_speed * Math.cos(angle * Math.PI / 180) * m_iTongsDir);	

		// Leaving the bottom or either side only reverses the direction. The position computed
		// this tick is still applied below, and the next tick starts moving back.
		if (newy <= 0 || newx < 0 || newx > GB.g_winSize.width){
			m_iTongsDir = 1;
		}

		// Half-sizes of the arrival zone: the tongs' own half size when empty, otherwise the
		// larger of the catch's and the tongs' half sizes per axis. A big catch therefore counts
		// as home sooner.
		float range_x = 0;
		float range_y = 0;
		if (m_pCatched == null){
			range_x = m_pTongs.getContentSize().width / 2;
			range_y = m_pTongs.getContentSize().height / 2;
		} else {
			range_x =  m_pCatched.m_pSprite.getContentSize().width / 2;
			range_y = m_pCatched.m_pSprite.getContentSize().height / 2;
			if (range_x < m_pTongs.getContentSize().width/2)
				range_x = m_pTongs.getContentSize().width/2;
			if (range_y < m_pTongs.getContentSize().height/2)
				range_y = m_pTongs.getContentSize().height/2;
		}

		// Home means moving back, above the home Y minus range_y, and within range_x of the home
		// X.
		if (m_iTongsDir == 1 && newy > GB.getY((int)m_pTongsOldPoint.y) - range_y 
				&& Math.abs(newx - GB.getX((int)m_pTongsOldPoint.x)) < range_x ){		

			// While the catch waits at home the position is not updated. The first tick pays out
			// and the ticks with the counter at 1 to 10 only count. The twelfth tick removes the
			// catch and restarts the swing, so the pause lasts about 0.6 s in all.
			if (m_pCatched != null) {
				if (m_iTongsStopIdx == 0){
					m_iEarnThingPrice = m_pCatched.getPrice();
					earnMoney(m_iEarnThingPrice);
				} else if (m_iTongsStopIdx > 10 ){
					// m_pCatched is nulled before setTongs so goldShineLoop and diamondShineLoop
					// stop on their next tick.
					this.removeChild(m_pCatched.m_pSprite, true);
					m_pCatched = null;

					// 20000 is the strength bonus price
					if (m_iEarnThingPrice != GB.POWER_BONUS){
						// For the power bonus, workerPullStop is not called here after earnMoney's
						// workerStrength call for the same catch.
						m_pWorker.workerPullStop();
					}

					m_pTongs.setVisible(true);
					setTongs();
					m_bTouched = false;
					this.unschedule("moveTongs");	
				}
				m_iTongsStopIdx++;

			} else{
				// An empty return has no payout pause: the swing restarts on the first tick inside
				// the zone.
				m_pWorker.workerPullStop();	

				m_pTongs.setVisible(true);
				setTongs();
				this.unschedule("moveTongs");
				m_bTouched = false;			
			}
		} else {
			// Line length is the distance from the home point to the tongs, less half the catch's
			// height when something is held. Example: dx 60 and dy 80 give 100, and a catch 40
			// high at scale 1 leaves 80. The line's Y scale is that length over its content
			// height, which works because the line hangs from its top anchor.
			float dx = Math.abs(GB.getX((int)m_pTongsOldPoint.x) - newx);
			float dy = GB.getY((int)m_pTongsOldPoint.y) - newy;	
			float len = (float) Math.sqrt(dx * dx + dy * dy);

			if (m_pCatched != null) {
				len -= m_pCatched.m_pSprite.getContentSize().height / 2 * GB.g_fScaleY;
			}
			m_pLine.setScaleY(len / m_pLine.getContentSize().height);
			m_pTongs.setPosition(newx, newy);

			CGPoint point = CGPoint.ccp(newx, newy);

			// Grabs are tested only while the tongs go out empty. The first colliding target in
			// list order is taken. It is removed from m_pTargets inside the iterator loop, but
			// break follows at once, so the iterator never advances after the change.
			if (m_pCatched == null && m_iTongsDir == -1) {
				MyObject target;
				for (Iterator<MyObject> iter = m_pTargets.iterator(); iter.hasNext(); )
				{
					target = iter.next();
					CCSprite object = target.m_pSprite;
					if (this.isCollision(m_pTongs, object, 1.f)) {
						m_pTargets.removeElement(target);
						// From here on the object is no longer in m_pTargets, so blasts and pig
						// loops leave it alone; it moves only through pullObject calls from this
						// method.
						target.pullObject(point, angle);
						target.m_pSprite.setVertexZ(6.f);

						m_pWorker.workerPullStart(target.getWeight());	
						// Reversing right away makes the next ticks reel in at the weight-based
						// speed.
						m_iTongsDir = 1;
						m_pCatched = target;	
						// fireTNT() runs after m_pCatched is set, but the held TNT is already out
						// of m_pTargets, so its own blast cannot remove it. With the strength
						// bonus active, none of the gold or diamond effects start. A 500 gold
						// catch gets both the flash and the shine.
						if(m_pCatched.m_Type == GB.TNT) {
							fireTNT();
						} else if(m_pCatched.m_Type == GB.GOLD500 && GB.strengthBonus != 1) {
							gold500Flash();
						} else if((m_pCatched.m_Type == GB.DIAMOND || m_pCatched.m_Type == GB.DIAMONDPIG) && GB.strengthBonus != 1) {
							diamondShine();
						}
						if((m_pCatched.m_Type == GB.GOLD500 || m_pCatched.m_Type == GB.GOLD250 || m_pCatched.m_Type == GB.GOLD100)  && GB.strengthBonus != 1)	{
							goldShine();
						}
						// The tongs sprite stays hidden while something is held and is shown again
						// on arrival or after explosion().
						m_pTongs.setVisible(false);
						target.playSound();										
						break;
					}
				}
			} else if (m_pCatched != null) {
				// Keeps the held object attached to the moving tongs on every tick, both out and
				// back.
				m_pCatched.pullObject(point, angle);
				m_pCatched.m_pSprite.setVertexZ(6.f);			
			}
		}
	}


	/**
	 * Pays out a catch on its first tick at home. Money is added to GB.g_Money at once, while the
	 * on-screen money label only changes when earnMoneyloop finishes. A round that ends during
	 * that animation therefore still counts the money in gotoNextLevel's goal check.
	 */
	public void  earnMoney(int value) {
		// 10000: dynamite bonus, 20000: strength bonus, anything else is money
		if (value == GB.DYNAMITE_BONUS){
			// Dynamite bonus: a growing icon, stepped every 0.05 s for roughly half a second, plus
			// one more stick and a refreshed count label.
			m_pCatchedThing = CCSprite.sprite("Images/Img_Dynamite.png");
			m_pCatchedThing.setPosition(GB.getX(348), GB.getY(71));
			m_pCatchedThing.setScale(0.2f * GB.g_fScaleY);

			m_fEarnThingIdx = 0.2f * GB.g_fScaleY;
			this.addChild(m_pCatchedThing, 7);

			this.schedule("earnThingloop", 0.05f);
			GB.g_iDynamite++;
			setDynamiteText(false);
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.windfall);
		} else if (value == GB.POWER_BONUS){
			// Power bonus: the same icon growth but at 0.1 s steps, so it lasts about twice as
			// long. Setting GB.strengthBonus to 1 switches moveTongs to the fast heavy-catch speed
			// and suppresses the gold and diamond effects on later grabs.
			m_pCatchedThing = CCSprite.sprite("Images/Img_StrengthEffect.png");
			m_pCatchedThing.setPosition(GB.getX(348), GB.getY(71));
			m_pCatchedThing.setScale(0.2f * GB.g_fScaleY);
			this.addChild(m_pCatchedThing, 7);


			m_fEarnThingIdx = 0.2f * GB.g_fScaleY;
			this.schedule("earnThingloop", 0.1f);
			m_pWorker.workerStrength();
			GB.strengthBonus = 1;
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.windfall);
		} else {
			// Any other value is money. The label starts small at (493, 102) and grows and drifts
			// in earnMoneyloop.
			GB.g_Money = GB.g_Money + value;
			m_pCatchedMoney = CCLabel.makeLabel("$" + value, CGSize.make(480, 50), CCLabel.TextAlignment.CENTER, "Arial-BoldMT", 38);
			m_pCatchedMoney.setColor(ccColor3B.ccc3(0, 128, 0)); 

			m_pCatchedMoneyPoint.x = 493;
			m_pCatchedMoneyPoint.y = 102;
			m_pCatchedMoney.setPosition(GB.getX((int)m_pCatchedMoneyPoint.x), GB.getY((int)m_pCatchedMoneyPoint.y));

			m_pCatchedMoney.setScale(0.2f * GB.g_fScaleY);
			addChild(m_pCatchedMoney, 7);

			m_fCatchedMoneyScale = 0.2f * GB.g_fScaleY;
			this.schedule("earnMoneyloop", 0.1f);
			SoundEngine.sharedEngine().playEffect(CCDirector.sharedDirector().getActivity().getApplicationContext(), R.raw.earnmoney);
		}
	}

	/**
	 * Grows the bonus icon by 0.1 * GB.g_fScaleY per tick from 0.2 up to about 1.2 times
	 * GB.g_fScaleY, roughly eleven steps. Then it removes the icon and stops itself.
	 */
	public void  earnThingloop(float dt) {
		if (m_fEarnThingIdx > 1.2 * GB.g_fScaleY){
			this.removeChild(m_pCatchedThing, true);
			this.unschedule("earnThingloop");
		}else {
			m_pCatchedThing.setScale(m_fEarnThingIdx);
			m_fEarnThingIdx = (float) (m_fEarnThingIdx + 0.1 *GB.g_fScaleY);
		}
	}

	/**
	 * Each tick lowers the label's raw x by 20 and y by 4 and grows it by 0.1 * GB.g_fScaleY, so
	 * after about eleven steps it is near (273, 58). Once its scale passes 1.2 * GB.g_fScaleY it
	 * is removed, and only then does the money label show the new total.
	 */
	public void earnMoneyloop(float dt) {
		// A null label means there is nothing to animate, so the loop stops.
		if (m_pCatchedMoney == null){
			this.unschedule("earnMoneyloop");
		} else if (m_fCatchedMoneyScale > 1.2 * GB.g_fScaleY) {
			this.removeChild(m_pCatchedMoney, true);
			String text = "$" + GB.g_Money;

			m_pMoneyValue.setString(text);
			m_pCatchedMoney = null;
			this.unschedule("earnMoneyloop");
		} else {
			m_pCatchedMoneyPoint.x -= 20;
			m_pCatchedMoneyPoint.y -= 4;	
			m_pCatchedMoney.setPosition(GB.getX((int)m_pCatchedMoneyPoint.x), GB.getY((int)m_pCatchedMoneyPoint.y));


			m_pCatchedMoney.setScale(m_fCatchedMoneyScale);
			m_fCatchedMoneyScale = (float) (m_fCatchedMoneyScale + 0.1 * GB.g_fScaleY);

		}
	}

	/**
	 * Blast for a TNT caught by the tongs, centred on the tongs. It plays the 14-frame explosion
	 * once over 1 s. At once it removes every remaining target within the blast circle and queues
	 * a chained blast for each TNT it hits.
	 */
	public void fireTNT() {

		m_iFireEffectIdx = 1;
		m_FirePosition = m_pTongs.getPosition();
		m_pFire = CCSprite.sprite("Mov_Explosion/Mov_Explosion0001.png");
		m_pFire.setPosition(m_FirePosition.x, m_FirePosition.y);
		// m_fFireScale is both this sprite's scale and the extra factor isCollision applies to the
		// blast's half height.
		m_fFireScale = GB.TNT_POWER * GB.g_fNormalScaleY;
		m_pFire.setScale(m_fFireScale);

		addChild(m_pFire, 7);
		m_iFireEffectIdx = 1;

		// CCAnimate with false leaves the last frame showing when the 1 s animation ends instead
		// of restoring the first one.
		m_pFire.runAction(CCAnimate.action(1.0f, aniExplosion, false).copy());

		// Removing at index i is followed by i-- so the element that shifts into slot i is still
		// tested.
		for (int i = 0; i < m_pTargets.size(); i++){
			MyObject target = m_pTargets.elementAt(i);
			CCSprite object = target.m_pSprite;
			if (this.isCollision(m_pFire, object, m_fFireScale)){
				if(target.m_Type == GB.TNT) {
					fireTNT(target.m_pSprite.getPosition());
				}
				this.removeChild(object, true);
				m_pTargets.removeElementAt(i);
				i--;
			}	
		}
	}


	/**
	 * Does nothing without a stick or without a catch. The stick count is lowered only in
	 * explosion(), not here.
	 */
	public void  onDynamite() {
		if(GB.g_iDynamite < 1) return;
		if (m_pCatched == null) return;

		m_pWorker.throwDynamite();
	}

	/**
	 * Blows up the held catch and everything within the dynamite radius of the tongs. The circle
	 * test uses m_fFireScale as the blast's scale factor, even though the sprite itself is sized with
	 * gScaleSprite. Afterwards m_pCatched is null while moveTongs keeps running with direction +1,
	 * so the tongs return empty at double speed.
	 */
	public void  explosion() {
		m_iFireEffectIdx = 1;
		m_FirePosition = m_pTongs.getPosition();
		m_pFire = CCSprite.sprite("Mov_Explosion/Mov_Explosion0001.png");
		m_pFire.setPosition(m_FirePosition.x, m_FirePosition.y);
		m_fFireScale = GB.DYNAMITE_POWER * GB.g_fNormalScaleY;

		GB.gScaleSprite(m_pFire);

		addChild(m_pFire, 7);

		m_pFire.runAction(CCAnimate.action(1.0f, aniExplosion, false).copy());

		// Same sweep as fireTNT(): hits within the dynamite circle are removed, any TNT among them
		// queues a chained blast, and i-- keeps the shifted element in the test.
		for (int i = 0; i < m_pTargets.size(); i++){
			MyObject target = m_pTargets.elementAt(i);

			CCSprite object = target.m_pSprite;
			if (this.isCollision(m_pFire, object, m_fFireScale)){
				if(target.m_Type == GB.TNT) {
					fireTNT(target.m_pSprite.getPosition());
				}				
				this.removeChild(object, true);
				m_pTargets.removeElementAt(i);
				i--;
			}	
		}

		m_pTargets.removeElement(m_pCatched);
		this.removeChild(m_pCatched.m_pSprite, true);
		m_pCatched = null;
		m_pTongs.setVisible(true);
		// The stick is used up here, after the blast, and the label updated; onDynamite only
		// checked that one was available.
		GB.g_iDynamite--;
		setDynamiteText(false);	
	}

	/**
	 * Queues a chained blast at pos. Its sprite starts on frame 1 at the TNT scale and is paired
	 * with frame number 1, so bombSchedule animates it and runs its hit test at frame 7.
	 */
	public void  fireTNT(CGPoint pos) {
		CCSprite expSprite = CCSprite.sprite("Mov_Explosion/Mov_Explosion0001.png");
		expSprite.setPosition(pos);
		expSprite.setScale(GB.TNT_POWER * GB.g_fScaleY);
		GB.gScaleSprite(expSprite);
		addChild(expSprite, 7);
		// Both lists get their entry together, which keeps the index pairing bombSchedule relies
		// on.
		m_pExplosions.addElement(expSprite);
		m_pExpIdxs.addElement(1);
	}

	/**
	 * Advances every chained blast one frame per 0.1 s tick. Entries past frame 14 are dropped
	 * from both lists and the layer. Chained TNT started during this pass is appended at the
	 * end, and it is reached in the same pass because size() is read again on each turn.
	 */
	public void bombSchedule(float dt) {
		for (int i = 0; i < m_pExplosions.size(); i++){

			int aniIdx = m_pExpIdxs.elementAt(i);
			CCSprite tntSprite = m_pExplosions.elementAt(i);


			// After frame 14, the last of aniExplosion, the blast is removed from the layer and
			// from both lists at the same index. i-- keeps the next entry from being skipped.
			if (aniIdx > 14){
				this.removeChild(tntSprite, true);
				m_pExplosions.removeElementAt(i);
				m_pExpIdxs.removeElementAt(i);
				i--;
			} else{
				// the chained blast hits its targets at the middle frame
				if ( aniIdx == 7) 
				{
					// The blast box uses the sprite's current scale, while each target box uses
					// the target's unscaled content size; any overlap destroys the target.
					// Example: a 100-wide sprite at scale 2 centred at x 400 covers x 300 to 500.
					CGRect fireRect = CGRect.make(tntSprite.getPosition().x - (tntSprite.getContentSize().width/2)*tntSprite.getScaleX(), 
							tntSprite.getPosition().y - (tntSprite.getContentSize().height/2)*tntSprite.getScaleY(),
							tntSprite.getContentSize().width*tntSprite.getScaleX(), 
							tntSprite.getContentSize().height*tntSprite.getScaleY());

					for (int j = 0; j < m_pTargets.size(); j++){
						MyObject target = m_pTargets.elementAt(j);
						CCSprite object = target.m_pSprite;

						CGRect targetRect = CGRect.make(object.getPosition().x - (object.getContentSize().width/2), 
								object.getPosition().y - (object.getContentSize().height/2),
								object.getContentSize().width, object.getContentSize().height);

						if (CGRect.intersects(fireRect, targetRect))
						{
							// A hit TNT appends a new blast, which this same pass reaches later in
							// the outer loop. j-- keeps the shifted target in the test.
							if(target.m_Type == GB.TNT) { 
								fireTNT(target.m_pSprite.getPosition());
							}
							this.removeChild(object, true);
							m_pTargets.removeElementAt(j);
							j--;
						}
					}
				}

				// The position is saved and set back around the frame and scale change. The scale
				// is reset to the same base every tick before GB.gScaleSprite, matching how
				// fireTNT(CGPoint) sized the sprite.
				CGPoint postmp = tntSprite.getPosition();
				// aniIdx runs from 1 to 14 in this branch, so get(aniIdx - 1) stays within the 14
				// explosion frames.
				tntSprite.setDisplayFrame(aniExplosion.frames().get(aniIdx - 1));
				tntSprite.setScale(GB.TNT_POWER * GB.g_fScaleY);
				GB.gScaleSprite(tntSprite);
				tntSprite.setPosition(postmp);   

				// Frame 1 shows on the first tick, so with 0.1 s ticks a blast lasts about 1.5 s
				// and strikes about 0.7 s in.
				aniIdx++;

				m_pExpIdxs.setElementAt(aniIdx, i);
			}
		}
	}


	/**
	 * Patrol for pigs in move range group 1, every 0.1 s, driven by one counter for all of them.
	 * Ticks 1-43 walk 10 * GB.g_fNormalScaleX per tick in each pig's own direction, tick 44
	 * mirrors the sprite and ticks 45-56 stand on frame 1. Ticks 57-103 walk the other way, tick
	 * 104 mirrors again, ticks 105-118 stand and tick 119 resets, so one cycle lasts 11.9 s.
	 */
	public void  pigLoop1(float dt) {
		float sc = 1.0f;
		m_iPigTimeIdx1++;

		MyObject target;
		for (Iterator<MyObject> iter = m_pTargets.iterator(); iter.hasNext(); )
		{
			target = iter.next();
			// The held object is skipped, as are objects of other groups or types. An object with
			// group 0 is moved by none of the four loops.
			if (target == m_pCatched || target.m_iMoveRangeType != 1) continue;
			if( !(target.m_Type == GB.POORPIG || target.m_Type == GB.DIAMONDPIG)) continue;

			CCSprite object = target.m_pSprite;
			CGPoint curPoint = object.getPosition();

			// m_iPigAniIdx1 advances once per pig per tick, so with two walking pigs in this group
			// the frame jumps by two each tick and the pigs show different frames. It wraps from 8
			// back to 1, which keeps get(index - 1) within the seven pig frames.
			if (m_iPigTimeIdx1 <= 43) {
				curPoint.x += target.m_iDir*10*GB.g_fNormalScaleX;	
				m_iPigAniIdx1++;
				if (m_iPigAniIdx1 > 7) m_iPigAniIdx1 = 1;
			}else if (m_iPigTimeIdx1 == 44) {	
				m_iPigAniIdx1 = 1;	
				// sc is -1 only on a turn tick and applies to every pig handled in that tick,
				// flipping the sign of its X scale; on all other ticks the scale is multiplied by
				// 1.
				sc = -1.f;
			}else if (m_iPigTimeIdx1 <= 56) {	
				m_iPigAniIdx1 = 1;	
				curPoint.x += 0*GB.g_fNormalScaleX;	
			}else if (m_iPigTimeIdx1 <= 103) {
				curPoint.x -= target.m_iDir*10*GB.g_fNormalScaleX;		
				m_iPigAniIdx1++;
				if (m_iPigAniIdx1 > 7) m_iPigAniIdx1 = 1;
			}else if (m_iPigTimeIdx1 == 104) {	
				m_iPigAniIdx1 = 1;	
				sc = -1.f;
			}else if (m_iPigTimeIdx1 <= 118) {	
				m_iPigAniIdx1 = 1;	
				curPoint.x += 0*GB.g_fNormalScaleX;	
			}else {	
				m_iPigAniIdx1 = 1;	
				m_iPigTimeIdx1 = 0;
			}

			// Poor and diamond pigs share the counters but take their frame from their own
			// seven-frame animation.
			if(target.m_Type == GB.POORPIG)
				object.setDisplayFrame(aniPoorPig.frames().get(m_iPigAniIdx1 - 1));		
			else if(target.m_Type == GB.DIAMONDPIG)
				object.setDisplayFrame(aniDiamondPig.frames().get(m_iPigAniIdx1 - 1));

			object.setScaleX(object.getScaleX() * sc);
			object.setPosition(curPoint);
		}
	}

	/**
	 * Same patrol for group 2 with a longer first walk: out on ticks 1-53, turn at 54, stand
	 * 55-66, back 67-113, turn at 114, stand 115-128, reset at 129. On the way back the frame
	 * index steps by 2, cycling through 3, 5, 7 and 1.
	 */
	public void  pigLoop2(float dt) {
		float sc = 1.0f;
		m_iPigTimeIdx2++;

		MyObject target;
		for (Iterator<MyObject> iter = m_pTargets.iterator(); iter.hasNext(); )
		{
			target = iter.next();
			if (target == m_pCatched || target.m_iMoveRangeType != 2) continue;
			if( !(target.m_Type == GB.POORPIG || target.m_Type == GB.DIAMONDPIG)) continue;

			CCSprite object = target.m_pSprite;
			CGPoint curPoint = object.getPosition();

			if (m_iPigTimeIdx2 <= 53) {
				curPoint.x += target.m_iDir*10*GB.g_fNormalScaleX;	
				m_iPigAniIdx2++;
				if (m_iPigAniIdx2 > 7) m_iPigAniIdx2 = 1;
			}else if (m_iPigTimeIdx2 == 54) {	
				m_iPigAniIdx2 = 1;	
				sc = -1.f;
			}else if (m_iPigTimeIdx2 <= 66) {	
				m_iPigAniIdx2 = 1;	
				curPoint.x += 0*GB.g_fNormalScaleX;			
			}else if (m_iPigTimeIdx2 <= 113) {	
				curPoint.x -= target.m_iDir*10*GB.g_fNormalScaleX;	
				m_iPigAniIdx2 +=2;
				if (m_iPigAniIdx2 > 7) m_iPigAniIdx2 = 1;
			}else if (m_iPigTimeIdx2 == 114) {	
				m_iPigAniIdx2 = 1;	
				sc = -1.f;
			}else if (m_iPigTimeIdx2 <= 128) {	
				m_iPigAniIdx2 = 1;
				curPoint.x += 0*GB.g_fNormalScaleX;	
			}else {	
				m_iPigAniIdx2 = 1;	
				m_iPigTimeIdx2 = 0;
			}

			if(target.m_Type == GB.POORPIG)
				object.setDisplayFrame(aniPoorPig.frames().get(m_iPigAniIdx2 - 1));		
			else if(target.m_Type == GB.DIAMONDPIG)
				object.setDisplayFrame(aniDiamondPig.frames().get(m_iPigAniIdx2 - 1));

			object.setScaleX(object.getScaleX() * sc);
			object.setPosition(curPoint);
		}
	}

	/**
	 * Group 3 follows the same pattern: out on ticks 1-48, turn at 49, stand 50-61, back 62-108,
	 * turn at 109, stand 110-123, reset at 124.
	 */
	public void  pigLoop3(float dt) {
		float sc = 1.0f;
		m_iPigTimeIdx3++;

		MyObject target;
		for (Iterator<MyObject> iter = m_pTargets.iterator(); iter.hasNext(); )
		{
			target = iter.next();
			if (target == m_pCatched || target.m_iMoveRangeType != 3) continue;
			if( !(target.m_Type == GB.POORPIG || target.m_Type == GB.DIAMONDPIG)) continue;

			CCSprite object = target.m_pSprite;
			CGPoint curPoint = object.getPosition();

			if (m_iPigTimeIdx3 <= 48) {
				curPoint.x += target.m_iDir*10*GB.g_fNormalScaleX;	
				m_iPigAniIdx3++;
				if (m_iPigAniIdx3 > 7) m_iPigAniIdx3 = 1;
			}else if (m_iPigTimeIdx3 == 49) {	
				m_iPigAniIdx3 = 1;	
				sc = -1.f;
			}else if (m_iPigTimeIdx3 <= 61) {	
				m_iPigAniIdx3 = 1;	curPoint.x += 0*GB.g_fNormalScaleX;	
			}else if (m_iPigTimeIdx3 <= 108) {	
				curPoint.x -= target.m_iDir*10*GB.g_fNormalScaleX;	
				m_iPigAniIdx3++;
				if (m_iPigAniIdx3 > 7) m_iPigAniIdx3 = 1;
			}else if (m_iPigTimeIdx3 == 109) {	
				m_iPigAniIdx3 = 1;	
				sc = -1.f;
			}else if (m_iPigTimeIdx3 <= 123) {	
				m_iPigAniIdx3 = 1;	
				curPoint.x += 0*GB.g_fNormalScaleX;	
			}else {	
				m_iPigAniIdx3 = 1;	
				m_iPigTimeIdx3 = 0;
			}

			if(target.m_Type == GB.POORPIG)
				object.setDisplayFrame(aniPoorPig.frames().get(m_iPigAniIdx3 - 1));		
			else if(target.m_Type == GB.DIAMONDPIG)
				object.setDisplayFrame(aniDiamondPig.frames().get(m_iPigAniIdx3 - 1));

			object.setScaleX(object.getScaleX() * sc);
			object.setPosition(curPoint);
		}
	}

	/**
	 * Group 4 follows the same pattern: out on ticks 1-46, turn at 47, stand 48-59, back 60-106,
	 * turn at 107, stand 108-121, reset at 122.
	 */
	public void  pigLoop4(float dt) {
		float sc = 1.0f;
		m_iPigTimeIdx4++;

		MyObject target;
		for (Iterator<MyObject> iter = m_pTargets.iterator(); iter.hasNext(); )
		{
			target = iter.next();
			if (target == m_pCatched || target.m_iMoveRangeType != 4) continue;
			if( !(target.m_Type == GB.POORPIG || target.m_Type == GB.DIAMONDPIG)) continue;

			CCSprite object = target.m_pSprite;
			CGPoint curPoint = object.getPosition();

			if (m_iPigTimeIdx4 <= 46) {
				curPoint.x += target.m_iDir*10*GB.g_fNormalScaleX;	
				m_iPigAniIdx4++;
				if (m_iPigAniIdx4 > 7) m_iPigAniIdx4 = 1;
			}else if (m_iPigTimeIdx4 == 47) {	
				m_iPigAniIdx4 = 1;	
				sc = -1.f;
			}else if (m_iPigTimeIdx4 <= 59) {	
				m_iPigAniIdx4 = 1;	
				curPoint.x += 0*GB.g_fNormalScaleX;	
			}else if (m_iPigTimeIdx4 <= 106) {	
				curPoint.x -= target.m_iDir*10*GB.g_fNormalScaleX;	
				m_iPigAniIdx4++;
				if (m_iPigAniIdx4 > 7) m_iPigAniIdx4 = 1;
			}else if (m_iPigTimeIdx4 == 107) {	
				m_iPigAniIdx4 = 1;	
				sc = -1.f;
			}else if (m_iPigTimeIdx4 <= 121) {	
				m_iPigAniIdx4 = 1;	
				curPoint.x += 0*GB.g_fNormalScaleX;	
			}else {	
				m_iPigAniIdx4 = 1;	
				m_iPigTimeIdx4 = 0;
			}

			if(target.m_Type == GB.POORPIG)
				object.setDisplayFrame(aniPoorPig.frames().get(m_iPigAniIdx4 - 1));		
			else if(target.m_Type == GB.DIAMONDPIG)
				object.setDisplayFrame(aniDiamondPig.frames().get(m_iPigAniIdx4 - 1));

			object.setScaleX(object.getScaleX() * sc);
			object.setPosition(curPoint);
		}
	}

	/**
	 * Circle test on the two centres. The radius is the sum of both half heights times
	 * GB.g_fScaleY, with obj1's half also multiplied by scale; widths are not used. Example: a
	 * 40-high tongs sprite and a 60-high object at factor 1 give a radius of 50. Centres 45 apart
	 * collide, 51 apart do not, and exactly 50 counts as a hit.
	 */
	public boolean  isCollision(CCSprite obj1, CCSprite obj2, float scale) {
		CGPoint pos1 = obj1.getPosition();
		CGPoint pos2 = obj2.getPosition();

		float radius = (float) (obj1.getContentSize().height/2 * GB.g_fScaleY * scale +  obj2.getContentSize().height/2*GB.g_fScaleY);
		float dx = pos1.x - pos2.x;
		float dy = pos1.y - pos2.y;

		if ( dx < 0 )
			dx = -dx;
		if ( dy < 0 )
			dy = -dy;
		double dist = Math.sqrt(dx*dx + dy*dy);


		if (dist > radius)
			return false;
		else return true;
	}

	/**
	 * Starts the flash at the tongs on its first frame, at z-order 4 beneath the held object;
	 * goldFlashLoop then plays the 11 flash frames.
	 */
	public void  gold500Flash() {
		m_iGold500FlashIdx = 1;
		m_GoldFlashPosition = m_pTongs.getPosition();

		m_pGoldFlash = CCSprite.sprite("Mov_GoldFlash/Mov_GoldFlash0001.png");
		m_pGoldFlash.setPosition(m_GoldFlashPosition.x, m_GoldFlashPosition.y);

		addChild(m_pGoldFlash, 4);

		this.schedule("goldFlashLoop", 0.1f);
	} 

	/**
	 * Shows frames 1 to 11, one per 0.1 s, copying the tongs' current position and rotation each
	 * time so the flash travels with the catch. On the twelfth tick it removes itself. It does not
	 * check m_pCatched, so it runs to the end even after the catch is gone.
	 */
	public void  goldFlashLoop(float dt) {
		if (m_iGold500FlashIdx > 11){
			this.unschedule("goldFlashLoop");
			this.removeChild(m_pGoldFlash, true);

		} else {
			m_pGoldFlash.setDisplayFrame(aniGoldFlash.frames().get(m_iGold500FlashIdx - 1));

			m_pGoldFlash.setScale(GB.g_fScaleY);

			m_GoldFlashPosition = m_pTongs.getPosition();
			m_pGoldFlash.setRotation(m_pTongs.getRotation());			
			m_pGoldFlash.setPosition(m_GoldFlashPosition.x, m_GoldFlashPosition.y);

			m_iGold500FlashIdx++;
		}
	} 

	/**
	 * Starts the shine at frame 10 of aniGoldShine, offset from the tongs along the rope by 0.7 of
	 * the catch's half size. The offset's sign comes from m_iTongsDir, which is +1 right after a
	 * grab, and the rotation is truncated to whole degrees.
	 */
	public void  goldShine() {
		m_iGoldShineIdx = 10;
		m_GoldShinePosition = m_pTongs.getPosition();
		int angle = (int) m_pTongs.getRotation();

		m_GoldShinePosition.x = (float) (m_GoldShinePosition.x + (m_pCatched.m_pSprite.getContentSize().width / 2) * Math.sin(angle * Math.PI / 180.0) * m_iTongsDir * 0.7 * GB.g_fScaleX);
		m_GoldShinePosition.y = (float) (m_GoldShinePosition.y + (m_pCatched.m_pSprite.getContentSize().height / 2) * Math.cos(angle * Math.PI / 180.0) * m_iTongsDir * 0.7 * GB.g_fScaleY);

		m_pGoldShine = CCSprite.sprite("Mov_GoldShine/Mov_GoldShine0010.png");
		m_pGoldShine.setPosition(m_GoldShinePosition.x, m_GoldShinePosition.y);
		m_pGoldShine.setScale(0.5f * GB.g_fScaleY);
		GB.gScaleSprite(m_pGoldShine);

		addChild(m_pGoldShine, 6);

		this.schedule("goldShineLoop", 0.1f);
	} 

	/**
	 * Plays frames 10 to 18 at 0.1 s steps, recomputing the offset at 0.5 of the half size each
	 * tick. Example: a 100 by 80 catch at rotation 30, direction 1 and scale 1 sits 12.5 across
	 * and about 17.3 along y from the tongs. It stops as soon as m_pCatched is null, which also
	 * keeps the size lookups below from reading a null catch.
	 */
	public void  goldShineLoop(float dt) {
		if (m_iGoldShineIdx > 18 || m_pCatched == null){
			this.unschedule("goldShineLoop");
			this.removeChild(m_pGoldShine, true);

		} else {
			m_pGoldShine.setDisplayFrame(aniGoldShine.frames().get(m_iGoldShineIdx - 1));

			m_GoldShinePosition = m_pTongs.getPosition();
			int angle = (int) m_pTongs.getRotation();

			m_GoldShinePosition.x = (float) (m_GoldShinePosition.x + (m_pCatched.m_pSprite.getContentSize().width / 2) * Math.sin(angle * Math.PI / 180.0) * m_iTongsDir * 0.5 * GB.g_fScaleX);
			m_GoldShinePosition.y = (float) (m_GoldShinePosition.y + (m_pCatched.m_pSprite.getContentSize().height / 2) * Math.cos(angle * Math.PI / 180.0) * m_iTongsDir * 0.5 * GB.g_fScaleY);

			m_pGoldShine.setPosition(m_GoldShinePosition.x, m_GoldShinePosition.y);
			m_pGoldShine.setScale(0.5f * GB.g_fScaleY);

			m_iGoldShineIdx++;
		}
	} 

	/**
	 * Places four sparkles on frame 1 of the gold shine set. Each re-reads the tongs' position and
	 * subtracts GB.arc4random() % (int)(GB.g_fScaleY * 50) from x and from y. That cast must be at
	 * least 1, or the modulus divides by zero.
	 */
	public void  diamondShine() {
		m_iDiamondShineIdx = 1;
		m_DiamondShinePosition = m_pTongs.getPosition();

		m_DiamondShinePosition.x -= GB.arc4random() % (int)(GB.g_fScaleY * 50);
		m_DiamondShinePosition.y -= GB.arc4random() % (int)(GB.g_fScaleY * 50);

		m_pDiamondShine1 = CCSprite.sprite("Mov_GoldShine/Mov_GoldShine0001.png");
		m_pDiamondShine1.setPosition(m_DiamondShinePosition.x, m_DiamondShinePosition.y);
		m_pDiamondShine1.setScale(GB.g_fScaleY * 0.3f);
		GB.gScaleSprite(m_pDiamondShine1);

		addChild(m_pDiamondShine1, 6);

		m_DiamondShinePosition = m_pTongs.getPosition();

		m_DiamondShinePosition.x -= GB.arc4random() % (int)(GB.g_fScaleY * 50);
		m_DiamondShinePosition.y -= GB.arc4random() % (int)(GB.g_fScaleY * 50);

		m_pDiamondShine2 = CCSprite.sprite("Mov_GoldShine/Mov_GoldShine0001.png");
		m_pDiamondShine2.setPosition(m_DiamondShinePosition.x, m_DiamondShinePosition.y);
		m_pDiamondShine2.setScale(GB.g_fScaleY * 0.3f);
		GB.gScaleSprite(m_pDiamondShine2);

		addChild(m_pDiamondShine2, 6);

		m_DiamondShinePosition = m_pTongs.getPosition();

		m_DiamondShinePosition.x -= GB.arc4random() % (int)(GB.g_fScaleY * 50);
		m_DiamondShinePosition.y -= GB.arc4random() % (int)(GB.g_fScaleY * 50);

		m_pDiamondShine3 = CCSprite.sprite("Mov_GoldShine/Mov_GoldShine0001.png");
		m_pDiamondShine3.setPosition(m_DiamondShinePosition.x, m_DiamondShinePosition.y);
		m_pDiamondShine3.setScale(GB.g_fScaleY * 0.3f);
		GB.gScaleSprite(m_pDiamondShine3);

		addChild(m_pDiamondShine3, 6);

		m_DiamondShinePosition = m_pTongs.getPosition();

		m_DiamondShinePosition.x -= GB.arc4random() % (int)(GB.g_fScaleY * 50);
		m_DiamondShinePosition.y -= GB.arc4random() % (int)(GB.g_fScaleY * 50);

		m_pDiamondShine4 = CCSprite.sprite("Mov_GoldShine/Mov_GoldShine0001.png");
		m_pDiamondShine4.setPosition(m_DiamondShinePosition.x, m_DiamondShinePosition.y);
		m_pDiamondShine4.setScale(GB.g_fScaleY * 0.3f);
		GB.gScaleSprite(m_pDiamondShine4);

		addChild(m_pDiamondShine4, 6);

		this.schedule("diamondShineLoop", 0.1f);
	} 

	/**
	 * Plays frames 1 to 9, one per 0.1 s, giving every sparkle a fresh shift from the tongs each
	 * tick so they flicker around the catch. All four are removed once the index passes 9 or the
	 * catch is gone.
	 */
	public void  diamondShineLoop(float dt) {
		if (m_iDiamondShineIdx > 9 || m_pCatched == null){
			this.unschedule("diamondShineLoop");
			this.removeChild(m_pDiamondShine1, true);
			this.removeChild(m_pDiamondShine2, true);
			this.removeChild(m_pDiamondShine3, true);
			this.removeChild(m_pDiamondShine4, true);
		} else {
			m_pDiamondShine1.setDisplayFrame(aniGoldShine.frames().get(m_iDiamondShineIdx - 1));

			m_DiamondShinePosition = m_pTongs.getPosition();

			m_DiamondShinePosition.x -= GB.arc4random() % (int)(GB.g_fScaleY * 50);
			m_DiamondShinePosition.y -= GB.arc4random() % (int)(GB.g_fScaleY * 50);

			m_pDiamondShine1.setScale(GB.g_fScaleY * 0.3f);
			m_pDiamondShine1.setPosition(m_DiamondShinePosition.x, m_DiamondShinePosition.y);

			m_pDiamondShine2.setDisplayFrame(aniGoldShine.frames().get(m_iDiamondShineIdx - 1));

			m_DiamondShinePosition = m_pTongs.getPosition();

			m_DiamondShinePosition.x -= (GB.arc4random() % (int)(GB.g_fScaleY * 50));
			m_DiamondShinePosition.y -= (GB.arc4random() % (int)(GB.g_fScaleY * 50));

			m_pDiamondShine2.setScale(GB.g_fScaleY * 0.3f);
			m_pDiamondShine2.setPosition(m_DiamondShinePosition.x, m_DiamondShinePosition.y);

			m_pDiamondShine3.setDisplayFrame(aniGoldShine.frames().get(m_iDiamondShineIdx - 1));

			m_DiamondShinePosition = m_pTongs.getPosition();

			m_DiamondShinePosition.x -= (GB.arc4random() % (int)(GB.g_fScaleY * 50));
			m_DiamondShinePosition.y -= (GB.arc4random() % (int)(GB.g_fScaleY * 50));

			m_pDiamondShine3.setScale(GB.g_fScaleY * 0.3f);
			m_pDiamondShine3.setPosition(m_DiamondShinePosition.x, m_DiamondShinePosition.y);

			m_pDiamondShine4.setDisplayFrame(aniGoldShine.frames().get(m_iDiamondShineIdx - 1));

			m_DiamondShinePosition = m_pTongs.getPosition();

			m_DiamondShinePosition.x -= (GB.arc4random() % (int)(GB.g_fScaleY * 50));
			m_DiamondShinePosition.y -= (GB.arc4random() % (int)(GB.g_fScaleY * 50));

			m_pDiamondShine4.setScale(GB.g_fScaleY * 0.3f);
			m_pDiamondShine4.setPosition(m_DiamondShinePosition.x, m_DiamondShinePosition.y);

			m_iDiamondShineIdx++;
		}
	} 
}
