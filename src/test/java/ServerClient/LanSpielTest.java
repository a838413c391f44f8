package ServerClient;

import static Frames.Suche.warten;
import static Frames.Suche.zug;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Frames.Start;
import Frames.Suche;

import Game.Game;
import Game.Settings;

import org.junit.Test;

public class LanSpielTest {

	@Test
	public void zugUeberDenServer() throws Exception {
		Start sframe = new Start(new Settings(0, 0, ""));
		Server s = new Server(sframe);
		s.searchForPlayers();
		Client weiß = new Client("127.0.0.1", sframe);
		warten(() -> s.client[0] != null);
		Client schwarz = new Client("127.0.0.1", sframe);
		warten(() -> s.client[1] != null);
		s.startGame();
		warten(() -> weiß.g != null && weiß.g.p != null && schwarz.g != null && schwarz.g.p != null);
		warten(() -> Suche.text(weiß.g.p).contains("You are White") && Suche.text(schwarz.g.p).contains("You are Black"));
		Game[] bretter = {s.g, weiß.g, schwarz.g};

		zug(weiß.g.p, 3, 6, 3, 4);
		for (Game g : bretter)
			warten(() -> g.felder[34].beleger != null && g.felder[36].beleger == null);
		// A black piece moved from the white client is refused by the server
		zug(weiß.g.p, 3, 1, 3, 3);
		// The pause gives the server time to receive and refuse the black move before Black moves.
		// The later checks on squares 31 and 33 show that the refused move never happened.
		Thread.sleep(500);
		zug(schwarz.g.p, 4, 1, 4, 3);
		for (Game g : bretter) {
			warten(() -> g.felder[43].beleger != null);
			assertNotNull(g.felder[31].beleger);
			assertNull(g.felder[33].beleger);
		}
		assertTrue(sframe.jta.getText().contains("joined the server."));
	}

}
