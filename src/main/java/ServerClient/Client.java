/*
 * Connects to a game server on TCP port 1024 and exposes the socket, a token scanner and an
 * auto-flushing writer for sending messages. The first and third constructors start a ClientThread
 * that reads replies in the background, and the first also sends a greeting. Every message is one
 * line whose first digit gives its type.
 */
package ServerClient;

import Frames.ConnectFrame;
import Frames.GameFrame;
import Frames.Start;

import Game.Game;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Scanner;

public class Client {
	Game g;
	Start sframe;
	GameFrame gframe;
	boolean gamestarted;
	public Scanner sc;
	public PrintWriter pw;
	public Socket s;
	public Client(String address, Start sframe)
	{
		this.sframe = sframe;
		try {
			s = new Socket(address, 1024);
			sc = new Scanner(s.getInputStream());
			pw = new PrintWriter(s.getOutputStream(), true);
			ClientThread ct = new ClientThread(this);
			Thread ctt = new Thread(ct);
			ctt.start();
			// The leading 0 marks a text message, so the receiving side shows the rest as text.
			write("0"+InetAddress.getLocalHost().getHostName()+sframe.texte[sframe.einstellungen.sprache][34]);
		} catch (IOException ex) {
			sframe.write(sframe.texte[sframe.einstellungen.sprache][35]);
			System.out.println(ex.getMessage());
		}
	}
	
	/**
	 * Starts no reader thread; if connecting fails, the error text goes to the connect frame's
	 * progress bar and the streams stay null.
	 */
	public Client(InetAddress address, ConnectFrame cf)
	{
		sframe = Start.START;
		try {
			s = new Socket(address, 1024);
			sc = new Scanner(s.getInputStream());
			pw = new PrintWriter(s.getOutputStream(), true);
		} catch (IOException ex) {
			cf.jpb.setString(sframe.texte[sframe.einstellungen.sprache][36]);
			System.out.println(ex.getMessage());
		}
	}

	/**
	 * Wraps a socket and streams that are already open, announces itself with an empty text
	 * message "0", then starts reading.
	 */
	public Client(Socket so, Scanner sca, PrintWriter pwr) {
		s = so;
		sc = sca;
		pw = pwr;
		sframe = Start.START;
		write("0");
		ClientThread ctt = new ClientThread(this);
		Thread t = new Thread(ctt);
		t.start();
	}

	public void write(String str)
	{
		// The writer was built with autoflush on, so println sends each message at once.
		pw.println(str);
	}
}
