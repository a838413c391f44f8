/*
 * Reads whitespace-separated tokens from the client until the stream ends and acts on the first
 * digit. A 0 shows text, a 1 replays a move on the local game, and a 2 creates that game with the
 * given colour.
 */
package ServerClient;

import Game.Game;

public class ClientThread implements Runnable
{
	Client c;
	public ClientThread(Client c)
	{
		this.c = c;
	}
	@Override
	public void run() {
		while(c.sc.hasNext())
		{
			String input = c.sc.next();
			if(input.startsWith("0"))
			{
				input = input.substring(1);
				input = input.replace("_", " ");
				c.sframe.write(input);
			}
			else if(input.startsWith("1") && input.length() >= 5 && c.g != null)
			{
				// Token "11234" gives field 12, x 3, y 4.
				int a = parseNumber(input, 1, 3);
				int x = parseNumber(input, 3, 4);
				int y = parseNumber(input, 4, 5);
				if(a >= 0 && a < c.g.felder.length && x >= 0 && y >= 0
						&& c.g.felder[a] != null && c.g.felder[a].beleger != null)
				{
					// A plain move is tried first; only when it fails is a capture tried.
					if(!c.g.felder[a].beleger.bewegen(x, y))
						c.g.felder[a].beleger.schlagen(x, y);
					c.g.p.c.repaint();
				}
			}
			else if(input.startsWith("2"))
			{
				// A bare "2" gives an empty string, which parses to -1 and is ignored.
				int farbe = parseNumber(input, 1, input.length());
				if(farbe >= 0)
					c.g = new Game(c, farbe);
			}
		}
		c.sc.close();
	}

	/**
	 * Returns -1 for non-numeric text, which callers reject as negative.
	 */
	private static int parseNumber(String str, int from, int to)
	{
		try {
			return Integer.parseInt(str.substring(from, to));
		} catch (NumberFormatException ex) {
			return -1;
		}
	}
}
