/*
 * Copies a Movement's target square and piece and adds an integer rating.
 */
package Figuren;

public class RatedMovement extends Movement
{
	private int rating;
	public RatedMovement(Movement m)
	{
		super(m.x,m.y,m.f);
	}
	
	public void rate()
	{
		
	}

	public int getRating()
	{
		return rating;
	}
	
}
