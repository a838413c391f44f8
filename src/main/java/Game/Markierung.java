/*
 * Paints a filled red square of side w with its corner at (x, y).
 */
package Game;

import java.awt.Color;
import java.awt.Graphics;

public class Markierung {

	public void paint(int x, int y, int w, Graphics g){
		g.setColor(Color.red);
		g.fillRect(x, y, w, w);
	}
	
}
