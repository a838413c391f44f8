/*
 * Wraps one player's socket on the server: a Scanner over its input, an auto-flushing PrintWriter
 * used by write, and a ServerThread started at once with this object.
 */
package ServerClient;

import Frames.Start;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Scanner;

public class ServerClient {
	public Scanner sc;
	public PrintWriter pw;
	Server s;
	boolean white;
	public ServerClient(Socket so, Start sframe, Server s) throws IOException
	{
		this.s = s;
		sc = new Scanner(so.getInputStream());
		pw = new PrintWriter(so.getOutputStream(), true);
		new ServerThread(this).start();
	}

	public void write(String str)
	{
		pw.println(str);
	}
}
