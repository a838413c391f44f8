/*
 * Computes a king's moves, captures and castling on the shared board g.felder, where square (x,y)
 * is field 10*x+y. getMovements and getSchläge list neighbouring targets that are either empty or
 * held by the other colour. With pruefen set, each target is tried on a copy through
 * g.gs.figurZiehen and nulled if the own king would then be threatened. testRochade checks
 * castling with the attack test bedroht, and rochieren repeats that check before it moves king and
 * rook and rebuilds g.gs. Successful bewegen, schlagen and rochieren set moved, which blocks later
 * castling.
 */
package Figuren;

import Game.GameSituation;
import Game.Game;

import javax.swing.ImageIcon;

public class König extends Figur
{
	
	/**
	 * Icons load only when g.server is false; the colour picks which set of files goes into ihell,
	 * idunkel and irot.
	 */
	private König(boolean schwarz, int posx, int posy, final Game g)
	{
		super(schwarz,posx,posy,g);
		if(schwarz)
		{
			if(!g.server)
			{
				ihell = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/könig_schwarz_hell.jpg"));
				idunkel = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/könig_schwarz_dunkel.jpg"));
				irot = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/könig_schwarz_rot.jpg"));
			}
		}
		else
		{
			if(!g.server)
			{
				ihell = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/könig_weiß_hell.jpg"));
				idunkel = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/könig_weiß_dunkel.jpg"));
				irot = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/könig_weiß_rot.jpg"));
			}
		}
	}
	
	/**
	 * Black starts on (3,0), which is field 30; white starts on (3,7), which is field 37.
	 */
	public static König createKönig(boolean schwarz, final Game g)
	{
		int x;
		int y;
		if(schwarz)
		{
			x = 3;
			y = 0;
		}
		else
		{
			x = 3;
			y = 7;
		}
		return new König(schwarz,x,y,g);
	}
	
	/**
	 * Scans the 3x3 block around the king and skips off-board and occupied fields, which also
	 * drops the centre while its field records the king. Example at (0,7): only (0,6), (1,6) and
	 * (1,7) pass the bounds test. The result may hold nulls at any index, so callers must skip
	 * them.
	 */
	public Movement[] getMovements(boolean pruefen)
	{
		final Movement[] bewegungen = new Movement[10];
		int r = 0;
		for(int k = -1; k <= 1; k++)
		{
			for(int j = -1; j <= 1; j++)
			{
				if(k+posx >= 0 && j+posy >= 0 && k+posx <= 7 && j+posy <= 7 && g.felder[10*(k+posx)+(j+posy)].beleger == null)
				{
					bewegungen[r] = new Movement(k+posx , j+posy, this);
					r++;
				}
			}
		}
		
		// Rejected moves are set to null in place; the array is not compacted.
		if(pruefen)
		{
			for(int c=0; c<bewegungen.length; c++)
			{
				if(bewegungen[c] != null)
				{
					final GameSituation gsneu = g.gs.figurZiehen(this, bewegungen[c].x, bewegungen[c].y);
					if(gsneu.königInGefahr())
					{
						bewegungen[c] = null;
					}
				}
			}
		}
		
		return bewegungen ;
	}
	
	/**
	 * Same scan, but it keeps only fields held by a piece of the other colour.
	 */
	public Movement[] getSchläge(boolean pruefen)
	{
		final Movement[] bewegungen = new Movement[10];
		int r = 0;
		for(int k = -1; k <= 1; k++)
		{
			for(int j = -1; j <= 1; j++)
			{
				if(k+posx >= 0 && j+posy >= 0 && k+posx <= 7 && j+posy <= 7 && g.felder[10*(k+posx)+(j+posy)].beleger != null && g.felder[10*(k+posx)+(j+posy)].beleger.schwarz != schwarz)
				{
					bewegungen[r] = new Movement(k+posx , j+posy, this);
					r++;
				}
			}
		}
		
		if(pruefen)
		{
			for(int c=0; c<bewegungen.length; c++)
			{
				if(bewegungen[c] != null)
				{
					final GameSituation gsneu = g.gs.figurZiehen(this, bewegungen[c].x,bewegungen[c].y);
					if(gsneu.königInGefahr())
					{
						bewegungen[c] = null;
					}
				}
			}
		}
		
		return bewegungen;
	}
	
	/**
	 * Fills a two-slot array from index 0, so a single legal castling always sits in slot 0. Each
	 * side needs the king and the rook in slot 8 or 9 of its own array to be unmoved and
	 * uncaptured. The fields between them must be empty, and the squares the king passes must not
	 * be attacked.
	 */
	public RochadeMovement[] testRochade()
	{
		final RochadeMovement[] m = new RochadeMovement[2];
		int i = 0;
		//nicht aus dem Schach heraus
		if(bedroht(posx, posy))
			return m;
		if(schwarz)
		{
			// With the slot-8 rook, (1,0) and (2,0) must be empty; the king lands on (1,0) and the
			// rook on (2,0). White repeats these checks on row 7.
			if( !moved && !g.figuren1[8].geschlagen && !g.figuren1[8].moved && g.felder[10].beleger == null && g.felder[20].beleger == null && !bedroht(2, 0) && !bedroht(1, 0))
			{
				m[i] = new RochadeMovement(1, 0, (Turm) g.figuren1[8], 2, 0, this);
				i++;
			}
			if( !moved && !g.figuren1[9].geschlagen && !g.figuren1[9].moved && g.felder[40].beleger == null && g.felder[50].beleger == null && g.felder[60].beleger == null && !bedroht(4, 0) && !bedroht(5, 0))
			{
				m[i] = new RochadeMovement(5, 0, (Turm) g.figuren1[9], 4, 0, this);
				i++;
			}
		}
		else
		{
			if( !moved && !g.figuren2[8].geschlagen && !g.figuren2[8].moved && g.felder[17].beleger == null && g.felder[27].beleger == null && !bedroht(2, 7) && !bedroht(1, 7))
			{
				m[i] = new RochadeMovement(1, 7, (Turm) g.figuren2[8], 2, 7, this);
				i++;
			}
			if( !moved && !g.figuren2[9].geschlagen && !g.figuren2[9].moved && g.felder[47].beleger == null && g.felder[57].beleger == null && g.felder[67].beleger == null && !bedroht(4, 7) && !bedroht(5, 7))
			{
				m[i] = new RochadeMovement(5, 7, (Turm) g.figuren2[9], 4, 7, this);
				i++;
			}
		}
		return m;
	}
	
	//ob eine gegnerische Figur das Feld x,y angreift
	private boolean bedroht(int x, int y)
	{
		Figur[] gegner = g.figuren1;
		if(schwarz)
			gegner = g.figuren2;
		for(Figur f : gegner)
		{
			if(f.geschlagen)
				continue;
			// Example: a black pawn at (4,1) threatens (3,2) and (5,2).
			if(f instanceof Bauer)
			{
				//ein Bauer schlägt nur schräg nach vorn
				if(Math.abs(f.posx-x) == 1 && (f.schwarz ? f.posy+1 : f.posy-1) == y)
					return true;
				continue;
			}
			// Other pieces are matched against their unchecked lists, so no position is simulated.
			// Empty targets come from getMovements and enemy-held ones from getSchläge.
			for(Movement z : f.getMovements(false))
				if(z != null && z.x == x && z.y == y)
					return true;
			for(Movement z : f.getSchläge(false))
				if(z != null && z.x == x && z.y == y)
					return true;
		}
		return false;
	}
	
	public boolean bewegen(int x, int y)
	{
		final boolean b = super.bewegen(x, y);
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
	
	/**
	 * Acts only on this side's turn, and only if rm equals a castling that testRochade finds now.
	 * Fields are cleared at the old king and rook coordinates before the positions are
	 * overwritten; done the other way round, the new squares would be cleared instead.
	 */
	public boolean rochieren(RochadeMovement rm)
	{
		final RochadeMovement[] rochaden = testRochade();
		boolean b = false;
		if(g.blackturn==schwarz)
		{
			if(rochaden[0] != null && rochaden[0].equals(rm))
			{
				g.felder[10*posx+posy].beleger = null;
				g.felder[10*rm.x+rm.y].beleger = this;
				g.felder[10*rm.turm.posx+rm.turm.posy].beleger = null;
				g.felder[10*rm.tx+rm.ty].beleger = rm.turm;
				g.blackturn=!g.blackturn;
				// The message is texte entry 0 for black or entry 1 for white, followed by entry
				// 2, in the current language; a server does not write it.
				String n;
				if(schwarz)
					n = g.sframe.texte[g.sframe.einstellungen.sprache][0];
				else
					n = g.sframe.texte[g.sframe.einstellungen.sprache][1];
				if(!g.server)
				{
					g.p.write(n+g.sframe.texte[g.sframe.einstellungen.sprache][2]);
				}
				posx = rm.x;
				posy = rm.y;
				rm.turm.posx = rm.tx;
				rm.turm.posy = rm.ty;
				b = true;	
			}
			else if(rochaden[1] != null && rochaden[1].equals(rm))
			{
				g.felder[10*posx+posy].beleger = null;
				g.felder[10*rm.x+rm.y].beleger = this;
				g.felder[10*rm.turm.posx+rm.turm.posy].beleger = null;
				g.felder[10*rm.tx+rm.ty].beleger = rm.turm;
				g.blackturn=!g.blackturn;
				String n;
				if(schwarz)
					n = g.sframe.texte[g.sframe.einstellungen.sprache][0];
				else
					n = g.sframe.texte[g.sframe.einstellungen.sprache][1];
				if(!g.server)
				{
					g.p.write(n+g.sframe.texte[g.sframe.einstellungen.sprache][2]);
				}
				posx = rm.x;
				posy = rm.y;
				rm.turm.posx = rm.tx;
				rm.turm.posy = rm.ty;
				b = true;	
			}
		}
		if(b)
		{
			moved = true;
			g.gs = new GameSituation(g);
		}
		return b;
	}
	
	/**
	 * Copies through the private constructor and carries over geschlagen and moved, so the copy
	 * keeps the same castling rights.
	 */
	public Figur cloneFigur() throws CloneNotSupportedException
	{
		König k = new König(schwarz,posx,posy,g);
		k.geschlagen = geschlagen;
		k.moved = moved;
		return k;
	}
}
