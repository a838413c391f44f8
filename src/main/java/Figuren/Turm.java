/*
 * Rook piece. It builds itself on a corner square of its side or from a promoted pawn, and lists
 * its moves and captures along ranks and files on the shared board g.felder, indexed 10*x+y.
 * getMovements and getSchläge both run ziehen. With pruefen set, each candidate is tried on g.gs
 * through figurZiehen and dropped if the king would then be in danger. bewegen and schlagen set
 * moved once the Figur move succeeds, and cloneFigur carries that flag and geschlagen over.
 */
package Figuren;

import Game.GameSituation;
import Game.Game;

import javax.swing.ImageIcon;

public class Turm extends Figur
{
	private static final int[][] RICHTUNGEN = {{-1,0},{1,0},{0,-1},{0,1}};
	
	/**
	 * Images come from the folder g.sframe.figurenordner and are loaded only when g.server is
	 * false, so on the server side the constructor never touches g.sframe.
	 */
	private Turm(boolean schwarz, int posx, int posy, final Game g)
	{
		super(schwarz,posx,posy,g);
		if(schwarz)
		{
			if(!g.server)
			{
				ihell = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/turm_schwarz_hell.jpg"));
				idunkel = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/turm_schwarz_dunkel.jpg"));
				irot = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/turm_schwarz_rot.jpg"));
			}
		}
		else
		{
			if(!g.server)
			{
				ihell = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/turm_weiß_hell.jpg"));
				idunkel = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/turm_weiß_dunkel.jpg"));
				irot = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/turm_weiß_rot.jpg"));
			}
		}
	}
	
	/**
	 * Black rooks start on row 0 and white ones on row 7. nummer 0 gives column 0, nummer 1 gives
	 * column 7, and any other nummer gives null.
	 */
	public static Turm createTurm(boolean schwarz, int nummer, final Game g)
	{
		int y;
		if(schwarz)
		{
			y = 0;
		}
		else
		{
			y = 7;
		}
		if(nummer == 0)
		{
			return new Turm(schwarz,0,y,g);
		}
		if(nummer == 1)
		{
			return new Turm(schwarz,7,y,g);
		}
		return null;
	}
	
	/**
	 * Returns null unless the pawn stands on row 0 or 7. The new rook keeps the pawn's colour and
	 * square.
	 */
	public static Turm fromBauer(Bauer b, final Game g)
	{
		Turm t = null;
		if(b.posy == 0 || b.posy == 7)
		{
			t = new Turm(b.schwarz, b.posx, b.posy,g);
		}
		return t;
	}
	
	public Movement[] getMovements(boolean pruefen)
	{
		return ziehen(false, pruefen);
	}
	
	public Movement[] getSchläge(boolean pruefen)
	{
		return ziehen(true, pruefen);
	}
	
	// Along ranks and files: the free squares, or the first opposing piece in each direction
	private Movement[] ziehen(boolean schlagen, boolean pruefen)
	{
		// Sixteen slots cover both cases: at most 14 quiet moves (7 along the row plus 7 along the
		// column) or 4 captures. Unused slots stay null, so callers must skip nulls.
		final Movement[] bewegungen = new Movement[16];
		int b = 0;
		for(int r=0; r<4; r++)
		{
			int x = posx + RICHTUNGEN[r][0];
			int y = posy + RICHTUNGEN[r][1];
			// Walks outward while the square is on the board and empty. For example, from (0,7)
			// upward it visits (0,6), (0,5) and so on, stopping on the first occupied square.
			while(x >= 0 && x <= 7 && y >= 0 && y <= 7 && g.felder[10*x+y].beleger == null)
			{
				if(!schlagen)
				{
					bewegungen[b] = new Movement(x, y, this);
					b++;
				}
				x += RICHTUNGEN[r][0];
				y += RICHTUNGEN[r][1];
			}
			// After the walk, x,y is either off the board or the first occupied square, so beleger
			// is non-null here. Only a piece of the other colour counts as a capture.
			if(schlagen && x >= 0 && x <= 7 && y >= 0 && y <= 7 && g.felder[10*x+y].beleger.schwarz != schwarz)
			{
				bewegungen[b] = new Movement(x, y, this);
				b++;
			}
		}
		
		if(pruefen)
		{
			for(int c=0; c<bewegungen.length; c++)
			{
				if(bewegungen[c] != null)
				{
					// Each candidate is played through figurZiehen on g.gs, and moves whose result
					// reports königInGefahr are nulled out in place.
					final GameSituation gsneu = g.gs.figurZiehen(this, bewegungen[c].x, bewegungen[c].y);
					if(gsneu.königInGefahr())
					{
						bewegungen[c] = null;
					}
				}
			}
		}
		
		return bewegungen;
	}
	
	public boolean bewegen(int x, int y)
	{
		final boolean b = super.bewegen(x, y);
		// moved is set only when the base move succeeds, so a refused move leaves the flag
		// unchanged.
		if(b)
			moved = true;
		return b;
	}
	
	public boolean schlagen(int x, int y)
	{
		final boolean b = super.schlagen(x, y);
		if(b)
			moved = true;
		return b;
	}
	
	public Figur cloneFigur() throws CloneNotSupportedException
	{
		// The copy goes through the constructor, so it stands on the same square with freshly
		// loaded images, then takes over the geschlagen and moved flags.
		Turm t = new Turm(schwarz,posx,posy,g);
		t.geschlagen = geschlagen;
		t.moved = moved;
		return t;
	}
}
