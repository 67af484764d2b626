/*
 * Holds type, position, direction and move range type in MyObject's constructor argument order.
 */
package org.dalratia;

public class ObjectInfo
{
	public int type;
	public int xpoint;
	public int ypoint;
	public int dir;
	public int moverangetype;
	
	ObjectInfo(int t, int x, int y, int d, int m)
	{
		type = t;
		xpoint = x;
		ypoint = y;
		dir = d;
		moverangetype = m;
	}
}
