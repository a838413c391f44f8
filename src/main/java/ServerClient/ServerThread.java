/*
 * Serves one connected player. It accepts a move only for that player's own piece on its turn,
 * applies it to the server's game, then sends it to both clients. Text messages are shown in the
 * server's frame.
 */
package ServerClient;

import Figuren.Figur;

public class ServerThread extends Thread {
	ServerClient sc;
	public ServerThread(ServerClient s)
	{
		sc = s;
	}
	@Override
	public void run() {
		read();
	}
	
	public void read()
	{
		while(sc.sc.hasNext())
		{
			String input = sc.sc.next();
			if(input.startsWith("1"))
			{
				input = input.substring(1);
				if(input.length() >= 4 && sc.s.g != null)
				{
					// After the 1 is stripped, "1234" gives field 12, x 3, y 4.
					int a = parseNumber(input, 0, 2);
					int x = parseNumber(input, 2, 3);
					int y = parseNumber(input, 3, 4);
					if(a >= 0 && a < sc.s.g.felder.length && x >= 0 && y >= 0 && sc.s.g.felder[a] != null)
					{
						Figur f = sc.s.g.felder[a].beleger;
						if(f != null)
							if(!f.schwarz == sc.white) //ob Figur dem Spieler gehört
								if(f.schwarz == sc.s.g.blackturn) //ob Figur dran ist
									if(f.bewegen(x, y)||f.schlagen(x, y)) //wegziehen oder schlagen, je nachdem wie es geht
									{
										// The sender gets the move back too, so both boards apply
										// the same accepted move.
										sc.s.client[0].write("1"+input);
										sc.s.client[1].write("1"+input);
									}
					}
				}
			}
			else if(input.startsWith("0"))
			{
				input = input.replace("_", " ");
				sc.s.sframe.write(input.substring(1));
			}
		}
		sc.sc.close();
	}

	private static int parseNumber(String str, int from, int to)
	{
		try {
			return Integer.parseInt(str.substring(from, to));
		} catch (NumberFormatException ex) {
			return -1;
		}
	}
}
