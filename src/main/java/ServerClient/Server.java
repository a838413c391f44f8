/*
 * Listens on port 1024, accepts two players in the background, and starts a game only when both
 * slots are filled.
 */
package ServerClient;

import Frames.Start;

import Game.Game;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class Server {
	/**
	 * Slot 0 plays white, slot 1 black.
	 */
	ServerClient client[] = new ServerClient[2];
	ServerSocket ss;
	Socket s;
	Game g;
	Start sframe;
	public Server(Start s) throws IOException
	{
		sframe = s;
		ss = new ServerSocket(1024);
	}
	public void searchForPlayers()
	{
		SearchPlayers sp = new SearchPlayers(this);
		Thread spt = new Thread(sp);
		spt.start();
	}
	public void startGame()
	{
		if(!(client[1] == null) && !(client[0] == null))
		{
			sframe.write(sframe.texte[sframe.einstellungen.sprache][39]);
			// Colour message "2" plus a digit: 1 tells this client it is black, 0 that it is
			// white.
			client[1].write("21");
			client[1].white = false;
			client[0].write("20");
			client[0].white = true;
			g = new Game(client[0], client[1]);
		}
		else
		{
			sframe.write(sframe.texte[sframe.einstellungen.sprache][40]);
		}
	}
}
