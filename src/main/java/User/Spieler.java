/*
 * Holds a player's network address in one public field.
 */
package User;

import java.net.InetAddress;

public class Spieler {
	public InetAddress addresse;
}
