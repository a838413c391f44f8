/*
 * Waits for two connections one after the other, filling client slot 0 and then slot 1. It then
 * reports with text 38 even if an accept failed.
 */
package ServerClient;

import java.io.IOException;
import java.net.Socket;

public class SearchPlayers implements Runnable {
	Server s;
	public SearchPlayers(Server s)
	{
		this.s = s;
	}
	@Override
	public void run() {
		Socket so1 = null;
		try {
			so1 = s.ss.accept();
			// The first player to connect takes slot 0, which startGame makes white.
			s.client[0] = new ServerClient(so1, s.sframe, s);
		} catch (IOException ex) {
			s.sframe.write(s.sframe.texte[s.sframe.einstellungen.sprache][35]);
		}
		Socket so2 = null;
		try {
			so2 = s.ss.accept();
			s.client[1] = new ServerClient(so2, s.sframe, s);
		} catch (IOException ex) {
			s.sframe.write(s.sframe.texte[s.sframe.einstellungen.sprache][35]);
		}
		s.sframe.write(s.sframe.texte[s.sframe.einstellungen.sprache][38]);
	}
}
