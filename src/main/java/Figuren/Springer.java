/*
 * Builds a knight and computes its moves and captures on the shared board g.felder, indexed
 * 10*x+y. Both methods test the same eight L-shaped offsets in the same order: moves keep empty
 * fields and captures keep fields held by the other colour. With pruefen set, each candidate is
 * tried on a copy through g.gs.figurZiehen and nulled if the own king would be threatened. The
 * factories either place knights at the start or turn a pawn on the last row into one.
 */
package Figuren;

import Game.GameSituation;
import Game.Game;

import javax.swing.ImageIcon;

public class Springer extends Figur
{
	/**
	 * Icons load only when g.server is false, from the pferd files of the piece's colour.
	 */
	private Springer(boolean schwarz, int posx, int posy, final Game g)
	{
		super(schwarz,posx,posy,g);
		if(schwarz)
		{
			if(!g.server)
			{
				ihell = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/pferd_schwarz_hell.jpg"));
				idunkel = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/pferd_schwarz_dunkel.jpg"));
				irot = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/pferd_schwarz_rot.jpg"));
			}
		}
		else
		{
			if(!g.server)
			{
				ihell = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/pferd_weiß_hell.jpg"));
				idunkel = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/pferd_weiß_dunkel.jpg"));
				irot = new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/pferd_weiß_rot.jpg"));
			}
		}
	}
	
	/**
	 * nummer 0 gives x=1, nummer 1 gives x=6, and any other value gives null; black uses row 0 and
	 * white row 7.
	 */
	public static Springer createSpringer(boolean schwarz, int nummer, final Game g)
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
			int x = 1;
			return new Springer(schwarz,x,y,g);
		}
		if(nummer == 1)
		{
			int x = 6;
			return new Springer(schwarz,x,y,g);
		}
		return null;
	}
	
	/**
	 * Each offset is bounds-checked before its field index is built, so no off-board index is ever
	 * read. Example at (1,7): x-2 is -1, and y+1 and y+2 exceed 7, which leaves (0,5), (2,5) and
	 * (3,6), each kept only if empty. Eight slots hold every offset; z counts the filled slots
	 * from 0.
	 */
	public Movement[] getMovements(boolean pruefen)
	{
		final Movement[] bewegungen = new Movement[8];
		int z = 0;
		if(posx - 2 >= 0 && posx - 2 <= 7 && posy + 1 >= 0 && posy + 1 <= 7 && g.felder[10*(posx - 2)+(posy + 1)].beleger == null)
		{
			bewegungen[z] = new Movement(posx - 2, posy + 1, this);
			z++;
		}
		if(posx - 2 >= 0 && posx - 2 <= 7 && posy - 1 >= 0 && posy - 1 <= 7 && g.felder[10*(posx - 2)+(posy - 1)].beleger == null)
		{
			bewegungen[z] = new Movement(posx - 2, posy - 1, this);
			z++;
		}	
		if(posx - 1 >= 0 && posx - 1 <= 7 && posy + 2 >= 0 && posy + 2 <= 7 && g.felder[10*(posx - 1)+(posy + 2)].beleger == null)
		{
			bewegungen[z] = new Movement(posx - 1, posy + 2, this);
			z++;
		}
		if(posx - 1 >= 0 && posx - 1 <= 7 && posy - 2 >= 0 && posy - 2 <= 7 && g.felder[10*(posx - 1)+(posy - 2)].beleger == null)
		{
			bewegungen[z] = new Movement(posx - 1, posy - 2, this);
			z++;
		}
		if(posx + 1 >= 0 && posx + 1 <= 7 && posy + 2 >= 0 && posy + 2 <= 7 && g.felder[10*(posx + 1)+(posy + 2)].beleger == null)
		{
			bewegungen[z] = new Movement(posx + 1, posy + 2, this);
			z++;
		}
		if(posx + 1 >= 0 && posx + 1 <= 7 && posy - 2 >= 0 && posy - 2 <= 7 && g.felder[10*(posx + 1)+(posy - 2)].beleger == null)
		{
			bewegungen[z] = new Movement(posx + 1, posy - 2, this);
			z++;
		}
		if(posx + 2 >= 0 && posx + 2 <= 7 && posy + 1 >= 0 && posy + 1 <= 7 && g.felder[10*(posx + 2)+(posy + 1)].beleger == null)
		{
			bewegungen[z] = new Movement(posx + 2, posy + 1, this);
			z++;
		}
		if(posx + 2 >= 0 && posx + 2 <= 7 && posy - 1 >= 0 && posy - 1 <= 7 && g.felder[10*(posx + 2)+(posy - 1)].beleger == null)
		{
			bewegungen[z] = new Movement(posx + 2, posy - 1, this);
			z++;
		}
		
		// Rejected moves become null in place, so the returned entries may have gaps.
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
	 * Uses the same offsets, but a target counts only if a piece of the other colour occupies it,
	 * so own pieces and empty fields are left out.
	 */
	public Movement[] getSchläge(boolean pruefen)
	{
		final Movement[] bewegungen = new Movement[8];
		int z = 0;
		if(posx - 2 >= 0 && posx - 2 <= 7 && posy + 1 >= 0 && posy + 1 <= 7 && g.felder[10*(posx - 2)+(posy + 1)].beleger != null && g.felder[10*(posx - 2)+(posy + 1)].beleger.schwarz != schwarz)
		{
			bewegungen[z] = new Movement(posx - 2, posy + 1, this);
			z++;
		}
		if(posx - 2 >= 0 && posx - 2 <= 7 && posy - 1 >= 0 && posy - 1 <= 7 && g.felder[10*(posx - 2)+(posy - 1)].beleger != null && g.felder[10*(posx - 2)+(posy - 1)].beleger.schwarz != schwarz)
		{
			bewegungen[z] = new Movement(posx - 2, posy - 1, this);
			z++;
		}	
		if(posx - 1 >= 0 && posx - 1 <= 7 && posy + 2 >= 0 && posy + 2 <= 7 && g.felder[10*(posx - 1)+(posy + 2)].beleger != null && g.felder[10*(posx - 1)+(posy + 2)].beleger.schwarz != schwarz)
		{
			bewegungen[z] = new Movement(posx - 1, posy + 2, this);
			z++;
		}
		if(posx - 1 >= 0 && posx - 1 <= 7 && posy - 2 >= 0 && posy - 2 <= 7 && g.felder[10*(posx - 1)+(posy - 2)].beleger != null && g.felder[10*(posx - 1)+(posy - 2)].beleger.schwarz != schwarz)
		{
			bewegungen[z] = new Movement(posx - 1, posy - 2, this);
			z++;
		}
		if(posx + 1 >= 0 && posx + 1 <= 7 && posy + 2 >= 0 && posy + 2 <= 7 && g.felder[10*(posx + 1)+(posy + 2)].beleger != null && g.felder[10*(posx + 1)+(posy + 2)].beleger.schwarz != schwarz)
		{
			bewegungen[z] = new Movement(posx + 1, posy + 2, this);
			z++;
		}
		if(posx + 1 >= 0 && posx + 1 <= 7 && posy - 2 >= 0 && posy - 2 <= 7 && g.felder[10*(posx + 1)+(posy - 2)].beleger != null && g.felder[10*(posx + 1)+(posy - 2)].beleger.schwarz != schwarz)
		{
			bewegungen[z] = new Movement(posx + 1, posy - 2, this);
			z++;
		}
		if(posx + 2 >= 0 && posx + 2 <= 7 && posy + 1 >= 0 && posy + 1 <= 7 && g.felder[10*(posx + 2)+(posy + 1)].beleger != null && g.felder[10*(posx + 2)+(posy + 1)].beleger.schwarz != schwarz)
		{
			bewegungen[z] = new Movement(posx + 2, posy + 1, this);
			z++;
		}
		if(posx + 2 >= 0 && posx + 2 <= 7 && posy - 1 >= 0 && posy - 1 <= 7 && g.felder[10*(posx + 2)+(posy - 1)].beleger != null && g.felder[10*(posx + 2)+(posy - 1)].beleger.schwarz != schwarz)
		{
			bewegungen[z] = new Movement(posx + 2, posy - 1, this);
			z++;
		}
		
		// The legality check is the same as in getMovements: each capture is played on a copy of
		// g.gs.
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
	 * Promotes only a pawn on row 0 or 7, keeping its colour and square; otherwise it returns
	 * null.
	 */
	public static Springer fromBauer(Bauer b, final Game g)
	{
		Springer s = null;
		if(b.posy == 0 || b.posy == 7)
		{
			s = new Springer(b.schwarz, b.posx, b.posy,g);
		}
		return s;
	}
	
	/**
	 * Copies through the private constructor, then carries over geschlagen and moved.
	 */
	public Figur cloneFigur() throws CloneNotSupportedException
	{
		Springer s = new Springer(schwarz,posx,posy,g);
		s.geschlagen = geschlagen;
		s.moved = moved;
		return s;
	}
	
}
