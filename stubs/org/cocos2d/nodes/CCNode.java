// Stand-in for the cocos2d-android engine, which no registry serves; it draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.CGSize;

/**
 * The base of every node. It
 * draws nothing; it keeps the tree and the state that the game reads, and hands timers and
 * actions to the director, which runs them.
 */
public class CCNode {
	protected final ArrayList<CCNode> children = new ArrayList<CCNode>();
	protected CGSize contentSize = CGSize.make(0, 0);
	private CGPoint position = CGPoint.ccp(0, 0);
	private float scaleX = 1.0f;
	private float scaleY = 1.0f;
	private float rotation;
	private float anchorX = 0.5f;
	private float anchorY = 0.5f;
	private boolean visible = true;

	public void addChild(CCNode child, int z) {
		children.add(child);
	}

	public void removeChild(CCNode child, boolean cleanup) {
		if (children.remove(child) && cleanup) child.cleanup();
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<CCNode>(children)) removeChild(child, cleanup);
	}

	public ArrayList<CCNode> getChildren() {
		return children;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	/** A copy: changing it does not move the node. */
	public CGPoint getPosition() {
		return CGPoint.ccp(position.x, position.y);
	}

	public void setScale(float s) {
		scaleX = s;
		scaleY = s;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	public float getScaleX() {
		return scaleX;
	}

	public float getScaleY() {
		return scaleY;
	}

	public void setRotation(float degrees) {
		rotation = degrees;
	}

	public float getRotation() {
		return rotation;
	}

	public void setAnchorPoint(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public CGSize getContentSize() {
		return CGSize.make(contentSize.width, contentSize.height);
	}

	/** The content size times the scale, placed by the anchor point. */
	public CGRect getBoundingBox() {
		float w = contentSize.width * Math.abs(scaleX);
		float h = contentSize.height * Math.abs(scaleY);
		return CGRect.make(position.x - anchorX * w, position.y - anchorY * h, w, h);
	}

	/** Depth only orders drawing, and nothing is drawn. */
	public void setVertexZ(float z) {
	}

	public void runAction(CCAction action) {
		CCDirector.sharedDirector().addAction(action, this);
	}

	public void stopAllActions() {
		CCDirector.sharedDirector().removeActions(this);
	}

	/** Calls this node's public method name(float dt) every interval seconds. */
	public void schedule(String name, float interval) {
		CCDirector.sharedDirector().addTimer(this, name, interval);
	}

	public void unschedule(String name) {
		CCDirector.sharedDirector().removeTimers(this, name);
	}

	public void unscheduleAllSelectors() {
		CCDirector.sharedDirector().removeTimers(this, null);
	}

	/** Called when the scene that holds this node is left. */
	public void onExit() {
		for (CCNode child : new ArrayList<CCNode>(children)) child.onExit();
		unscheduleAllSelectors();
		stopAllActions();
	}

	/** Stops the timers and actions of this node and all below it. */
	public void cleanup() {
		for (CCNode child : new ArrayList<CCNode>(children)) child.cleanup();
		unscheduleAllSelectors();
		stopAllActions();
	}
}
