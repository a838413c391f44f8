/*
 * Represents one board square at column x and row y, with colour, occupant and highlight flags.
 * clone copies every flag but shares the beleger and ausgang references.
 */
package Game;

import Figuren.Figur;

public class Feld {

	public boolean lila = false;
	public boolean hell;
	public int x;
	public int y;
	boolean belegt;
	public Figur beleger;
	public Feld ausgang;
	public boolean blau = false;
	public boolean rot = false;
	
	@Override
	public Feld clone(){
		Feld f = new Feld(x,y,ausgang);
		f.lila=lila;
		f.hell=hell;
		f.belegt=belegt;
		f.beleger=beleger;
		f.blau=blau;
		f.rot=rot;
		return f;
	}
	
	
	public Feld(int x, int y, Feld ausgang) {
		this.x = x;
		this.y = y;
		this.ausgang = ausgang;
		hell = true;
		// A square is dark when x and y are both even or both odd, for example (0,0) and (1,1);
		// (1,0) stays light.
		if ((x == 0 || x == 2 || x == 4 || x == 6)
				&& (y == 0 || y == 2 || y == 4 || y == 6))
			hell = false;
		if ((x == 1 || x == 3 || x == 5 || x == 7)
				&& (y == 1 || y == 3 || y == 5 || y == 7))
			hell = false;
	}

}
