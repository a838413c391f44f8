/*
 * Holds the state of one match: a board array indexed 10*x+y, the black (figuren1) and white
 * (figuren2) piece arrays, the turn flag and capture counters. The local constructor opens a
 * GameFrame, the server constructor keeps two ServerClients and opens no frame, and the client
 * constructor builds its frame on the Swing event thread. Each constructor builds the board, then
 * the pieces, then a GameSituation snapshot, and starts a MovementsThread on a new thread.
 */
package Game;

import Figuren.Figur;
import Figuren.MovementsThread;

import Frames.GameFrame;
import Frames.Start;

import ServerClient.Client;
import ServerClient.ServerClient;

import User.Spieler;

import java.awt.EventQueue;

public class Game {

	public GameFrame p;
	Spieler player1;
	Spieler player2;
	public Figur[] figuren1 = new Figur[16];
	public Figur[] figuren2 = new Figur[16];
	public boolean blackturn = false;
	public int feldlänge;
	/**
	 * The highest index is 77 (x=7, y=7), hence 78 slots; indexes such as 8, 9 or 18 are never
	 * filled and stay null.
	 */
	public Feld[] felder = new Feld[78];
	public boolean local;
	public boolean server;
	public ServerClient client1 = null;
	public ServerClient client2 = null;
	public Client client = null;
	public Start sframe = null;
	public int schwarzgeschlagen = 0;
	public int weißgeschlagen = 0;
	public GameSituation gs;
	public MovementsThread mt;

	
	public Game(Start sframe) {
		this.sframe=sframe;

		for (int q = 0; q <= 7; q++) {
			for (int y = 0; y <= 7; y++) {
				int o = 10 * q + y;
				felder[o] = new Feld(q, y, null);
			}
		}
		local = true;
		server=false;
		// The board must exist first, because buildFiguren writes the pieces into felder;
		// GameSituation comes after the pieces, because it copies them.
		figuren1 = Figurenbauen.buildFiguren(true, this);
		figuren2 = Figurenbauen.buildFiguren(false, this);
		p = new GameFrame(this);
		gs = new GameSituation(this);
		mt = new MovementsThread(this);
		Thread t = new Thread(mt);
		t.start();
	}

	public Game(ServerClient first, ServerClient second) {
		client1 = first;
		client2 = second;
		// Relies on the launcher having set Start.START before any server game is created.
		sframe = Start.START;
		
		local=false;
		server=true;
		
		for (int q = 0; q <= 7; q++) {
			for (int y = 0; y <= 7; y++) {
				int o = 10 * q + y;
				felder[o] = new Feld(q, y, null);
			}
		}

		figuren1 = Figurenbauen.buildFiguren(true, this);
		figuren2 = Figurenbauen.buildFiguren(false, this);
		gs = new GameSituation(this);
		mt = new MovementsThread(this);
		Thread t = new Thread(mt);
		t.start();
		
	}

	public Game(Client c, final int farbe) {
		client = c;
		for (int q = 0; q <= 7; q++) {
			for (int y = 0; y <= 7; y++) {
				int o = 10 * q + y;
				felder[o] = new Feld(q, y, null);
			}
			local = false;
			server = false;
		}
		sframe=Start.START;
		figuren1 = Figurenbauen.buildFiguren(true, this);
		figuren2 = Figurenbauen.buildFiguren(false, this);
		final Game g = this;
		// The frame and the colour message are created on the event thread; farbe 0 appends text 0
		// to text 37, any other value appends text 1.
		EventQueue.invokeLater(new Runnable() {

			@Override
			public void run() {
				p = new GameFrame(g);
				if (farbe == 0)
					p.write(sframe.texte[sframe.einstellungen.sprache][37]+sframe.texte[sframe.einstellungen.sprache][0]);
				else
					p.write(sframe.texte[sframe.einstellungen.sprache][37]+sframe.texte[sframe.einstellungen.sprache][1]);
			}
		});
		gs = new GameSituation(this);
		mt = new MovementsThread(this);
		Thread t = new Thread(mt);
		t.start();
	}	
}
