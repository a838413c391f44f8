/*
 * Builds a bishop and computes its diagonal moves and captures on the shared board g.felder,
 * indexed 10*x+y. Both scans walk the four diagonals outward step by step, and each diagonal has
 * its own open flag. With pruefen set, every candidate is tried on a copy through g.gs.figurZiehen
 * and nulled if the own king would be threatened. The static factories either place bishops at the
 * start or turn a pawn on the last row into one.
 */
package Figuren;

import Game.GameSituation;
import Game.Game;

import javax.swing.ImageIcon;

public class Läufer extends Figur
{
	private Läufer(boolean schwarz, int posx, int posy, final Game g)
	{
		super(schwarz,posx,posy,g);
		if(schwarz)
		{
			if(!g.server)
			{
				ihell = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/läufer_schwarz_hell.jpg"));
				idunkel = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/läufer_schwarz_dunkel.jpg"));
				irot = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/läufer_schwarz_rot.jpg"));
			}
		}
		else
		{
			if(!g.server)
			{
				ihell = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/läufer_weiß_hell.jpg"));
				idunkel = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/läufer_weiß_dunkel.jpg"));
				irot = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/läufer_weiß_rot.jpg"));
			}
		}
	}
	
	/**
	 * nummer 0 gives x=2, nummer 1 gives x=5, and any other value gives null; black uses row 0 and
	 * white row 7.
	 */
	public static Läufer createLäufer(boolean schwarz, int nummer, final Game g)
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
			int x = 2;
			return new Läufer(schwarz,x,y,g);
		}
		if(nummer == 1)
		{
			int x = 5;
			return new Läufer(schwarz,x,y,g);
		}
		return null;
	}
	
	/**
	 * a1 to a4 track the rays +x+y, +x-y, -x-y and -x+y. A ray closes at its first occupied field,
	 * and that field is not listed. Example from (2,7): the +x+y and -x+y rays leave the board at
	 * once, and on +x-y only (3,6) is listed if (4,5) is occupied. Twenty slots exceed the
	 * thirteen fields a bishop can reach, so unused entries stay null.
	 */
	public Movement[] getMovements(boolean pruefen)
	{
		final Movement[] bewegungen = new Movement[20];
		boolean a1 = true;
		boolean a2 = true;
		boolean a3 = true;
		boolean a4 = true;
		int b = 0;
		for(int c=1; c<=7; c++)
		{
			if(posx+c <= 7 && posy+c <= 7 && g.felder[10*(posx+c)+posy+c].beleger == null && a1)
			{
				bewegungen[b] =new Movement(posx+c, posy+c, this);
				b++;
			}
			else
			{
				if(posx+c <= 7 && posy+c <= 7 && g.felder[10*(posx+c)+posy+c].beleger != null)
					a1=false;
			}
			if(posx+c <= 7 && posy-c >= 0 && g.felder[10*(posx+c)+posy-c].beleger == null && a2)
			{
				bewegungen[b] = new Movement(posx+c, posy-c, this);
				b++;
			}
			else
			{
				if(posx+c <= 7 && posy-c >= 0 && g.felder[10*(posx+c)+posy-c].beleger != null)
					a2=false;
			}
			if(posx-c >= 0 && posy-c >= 0 && g.felder[10*(posx-c)+posy-c].beleger == null && a3)
			{
				bewegungen[b] = new Movement(posx-c, posy-c, this);
				b++;
			}
			else
			{
				if(posx-c >= 0 && posy-c >= 0 && g.felder[10*(posx-c)+posy-c].beleger != null)
					a3=false;
			}
			if(posx-c >= 0 && posy+c <= 7 && g.felder[10*(posx-c)+posy+c].beleger == null && a4)
			{
				bewegungen[b] =new Movement(posx-c, posy+c, this);
				b++;
			}
			else
			{
				if(posx-c >= 0 && posy+c <= 7 && g.felder[10*(posx-c)+posy+c].beleger != null)
					a4=false;
			}
			
		}
		
		// Rejected moves are nulled in place, so the array may have gaps.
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
		
		return bewegungen;
	}
	
	/**
	 * On each ray the first occupied field decides: an enemy piece is listed and closes the ray,
	 * while an own piece just closes it. Example: from (0,0) with an own piece on (1,1), an enemy
	 * on (2,2) is not listed.
	 */
	public Movement[] getSchläge(boolean pruefen)
	{
		final Movement[] bewegungen = new Movement[20];
		boolean a1 = true;
		boolean a2 = true;
		boolean a3 = true;
		boolean a4 = true;
		int b = 0;
		for(int c=1; c<=7; c++)
		{
			if(posx+c <= 7 && posy+c <= 7 && g.felder[10*(posx+c)+posy+c].beleger != null)
			{
				if(g.felder[10*(posx+c)+posy+c].beleger.schwarz != schwarz && a1)
				{
					bewegungen[b] = new Movement(posx+c, posy+c, this);
					b++;
					a1 = false;
				}
				if(g.felder[10*(posx+c)+posy+c].beleger.schwarz == schwarz)
					a1=false;
			}
			if(posx+c <= 7 && posy-c >= 0 && g.felder[10*(posx+c)+posy-c].beleger != null)
			{
				if(g.felder[10*(posx+c)+posy-c].beleger.schwarz != schwarz && a2)
				{
					bewegungen[b] = new Movement(posx+c, posy-c, this);
					b++;
					a2 = false;
				}
				if(g.felder[10*(posx+c)+posy-c].beleger.schwarz == schwarz)
					a2=false;
			}
			if(posx-c >= 0 && posy-c >= 0 && g.felder[10*(posx-c)+posy-c].beleger != null) 
			{
				if(g.felder[10*(posx-c)+posy-c].beleger.schwarz != schwarz && a3)
				{
					bewegungen[b] = new Movement(posx-c, posy-c, this);
					b++;
					a3 = false;
				}
				if(g.felder[10*(posx-c)+posy-c].beleger.schwarz == schwarz)
					a3=false;
			}
			if(posx-c >= 0 && posy+c <= 7 && g.felder[10*(posx-c)+posy+c].beleger != null) 
			{
				if(g.felder[10*(posx-c)+posy+c].beleger.schwarz != schwarz && a4)
				{
					bewegungen[b] =new Movement(posx-c, posy+c, this);
					b++;
					a4 = false;
				}
				if(g.felder[10*(posx-c)+posy+c].beleger.schwarz == schwarz)
					a4=false;
			}
			
		}
		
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
		
		return bewegungen;
	}
	
	/**
	 * Returns a bishop of the pawn's colour on the pawn's square only when the pawn stands on row
	 * 0 or 7; otherwise it returns null.
	 */
	public static Läufer fromBauer(Bauer b, final Game g)
	{
		Läufer l = null;
		if(b.posy == 0 || b.posy == 7)
		{
			l = new Läufer(b.schwarz, b.posx, b.posy,g);
		}
		return l;
	}
	
	/**
	 * Makes a new instance through the private constructor and copies geschlagen and moved.
	 */
	public Figur cloneFigur() throws CloneNotSupportedException
	{
		Läufer l = new Läufer(schwarz,posx,posy,g);
		l.geschlagen = geschlagen;
		l.moved = moved;
		return l;
	}
}
