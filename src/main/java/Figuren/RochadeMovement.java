/*
 * A castling move holds the king's target x,y, the rook turm and the rook's target tx,ty.
 */
package Figuren;

public class RochadeMovement extends Movement
{
	Turm turm;
	int tx;
	int ty;
	public RochadeMovement(int x, int y, Turm t, int tx, int ty, Figur f)
	{
		super(x,y,f);
		turm=t;
		this.tx=tx;
		this.ty=ty;
	}
	
	/**
	 * This overloads Object.equals rather than overriding it; all five fields must match, and the
	 * rook must be the same object.
	 */
	public boolean equals(RochadeMovement rm)
	{
		if(rm.turm == turm && rm.tx == tx && rm.ty == ty && rm.x == x && rm.y == y)
			return true;
		else
			return false;
	}
}
