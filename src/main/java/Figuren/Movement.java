/*
 * Holds an x, y coordinate paired with a Figur.
 */
package Figuren;

public class Movement
{
	public int x;
	public int y;
	public Figur f;
	public Movement(int x, int y, Figur f)
	{
		this.x = x;
		this.y = y;
		this.f = f;
	}
}
