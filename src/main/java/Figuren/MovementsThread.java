/*
 * Endlessly re-reads g.gs and calls aktualisiereBewegungen on all 16 pieces of each side, so a
 * replaced situation is picked up on the next pass.
 */
package Figuren;

import Game.GameSituation;
import Game.Game;

public class MovementsThread implements Runnable
{
	Game g;
	public MovementsThread(final Game g)
	{
		this.g = g;
	}
	
	public void run()
	{
		while(true)
		{
			GameSituation gs = g.gs;
			for(int i=0; i<16; i++)
			{
				gs.figuren1[i].aktualisiereBewegungen();
				gs.figuren2[i].aktualisiereBewegungen();
			}
		}
	}
}
