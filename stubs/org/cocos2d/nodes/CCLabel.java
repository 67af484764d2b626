// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

/**
 * A text label. It keeps its
 * string and colour; nothing is drawn, so no font is loaded. Its content size is its dimensions.
 */
public class CCLabel extends CCNode {
	public enum TextAlignment {
		CENTER
	}

	private String string;
	private ccColor3B color;

	public static CCLabel makeLabel(String string, CGSize dimensions, TextAlignment alignment, String fontName, float fontSize) {
		CCLabel label = new CCLabel();
		label.string = string;
		label.contentSize = CGSize.make(dimensions.width, dimensions.height);
		return label;
	}

	public void setString(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public void setColor(ccColor3B color) {
		this.color = color;
	}
}
