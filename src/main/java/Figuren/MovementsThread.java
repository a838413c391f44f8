package Figuren;

import Game.GameSituation;
import Game.Game_2;

public class MovementsThread implements Runnable
{
	Game_2 g;
	public MovementsThread(final Game_2 g)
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
