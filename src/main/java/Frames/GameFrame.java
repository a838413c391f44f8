/*
 * Game window. A Brett panel draws the board into an off-screen image and turns mouse presses into
 * squares for klick, and a read-only text area below collects messages through write. klick runs a
 * two-click selection: the first click on a piece of the side to move marks its targets blue
 * (moves), red (captures) or magenta (castling). A second click on a marked square makes the move
 * locally or, with a LAN client, sends it to the server. The highlight flags live on the shared
 * Feld objects in spiel.felder.
 */
package Frames;

import Figuren.Figur;
import Figuren.König;
import Figuren.Movement;
import Figuren.RochadeMovement;

import Game.Feld;
import Game.Game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class GameFrame extends JFrame {

	Game spiel;
	Figur auswahl;
	JTextArea jta;
	public Brett c;

	public GameFrame(Game g) {
		spiel = g;
		// The square size is fixed at 60 pixels before Brett is built, because its image and
		// preferred size are derived from it.
		g.feldlänge = 60;
		setTitle(g.sframe.texte[g.sframe.einstellungen.sprache][18]);
		c = new Brett();
		add(c, BorderLayout.CENTER);
		jta = new JTextArea(5, 20);
		jta.setEditable(false);
		add(new JScrollPane(jta), BorderLayout.SOUTH);
		pack();
		setVisible(true);
	}

	public void write(String text) {
		jta.append(text + "\n");
		jta.setCaretPosition(jta.getText().length());
	}

	void klick(int x, int y) {
		Feld f = null;
		// Clicks in columns 8 to 11 or in row 8 leave f null, which only clears the selection.
		if (x <= 7 && y <= 7)
			f = spiel.felder[10 * x + y];
		if (f != null && auswahl != null && (f.blau || f.rot || f.lila)) {
			// Over the LAN the server checks the move and hands it to both players
			if (spiel.client != null)
				spiel.client.write("1" + auswahl.posx + auswahl.posy + x + y);
			else if (f.blau)
				auswahl.bewegen(x, y);
			else if (f.rot)
				auswahl.schlagen(x, y);
			else
				for (RochadeMovement rm : ((König) auswahl).testRochade())
					if (rm != null && rm.x == x && rm.y == y)
						((König) auswahl).rochieren(rm);
			// Clearing f after a move keeps the destination square from being selected again
			// below.
			f = null;
		}
		for (Feld feld : spiel.felder)
			if (feld != null)
				feld.blau = feld.rot = feld.lila = false;
		auswahl = null;
		// Only a piece of the side to move (blackturn) becomes the selection. Its move lists are
		// checked with pruefen set, and null slots are skipped.
		if (f != null && f.beleger != null && f.beleger.schwarz == spiel.blackturn) {
			auswahl = f.beleger;
			for (Movement m : auswahl.getMovements(true))
				if (m != null)
					spiel.felder[10 * m.x + m.y].blau = true;
			for (Movement m : auswahl.getSchläge(true))
				if (m != null)
					spiel.felder[10 * m.x + m.y].rot = true;
			if (auswahl instanceof König)
				for (Movement m : ((König) auswahl).testRochade())
					if (m != null)
						spiel.felder[10 * m.x + m.y].lila = true;
		}
		c.repaint();
	}

	// 8x8 squares and, in columns 8 to 11, the captured pieces
	public class Brett extends JPanel {

		public Graphics g;
		BufferedImage bild;

		Brett() {
			int l = spiel.feldlänge;
			// The image is 12 by 9 squares, for example 720 by 540 pixels at a square size of 60.
			bild = new BufferedImage(12 * l, 9 * l, BufferedImage.TYPE_INT_RGB);
			g = bild.getGraphics();
			setPreferredSize(new Dimension(12 * l, 9 * l));
			addMouseListener(new MouseAdapter() {

				@Override
				public void mousePressed(MouseEvent e) {
					// Pixel position divided by square size gives column and row; for example,
					// (130, 70) at 60 pixels is square (2, 1).
					klick(e.getX() / spiel.feldlänge, e.getY() / spiel.feldlänge);
				}
			});
		}

		public void drawImage(ImageIcon i, int x, int y, Graphics g) {
			int l = spiel.feldlänge;
			g.drawImage(i.getImage(), x * l, y * l, l, l, null);
		}

		@Override
		protected void paintComponent(Graphics gr) {
			int l = spiel.feldlänge;
			for (int x = 0; x <= 7; x++)
				for (int y = 0; y <= 7; y++) {
					Feld f = spiel.felder[10 * x + y];
					// An occupied square marked red shows the piece's red image. Empty squares
					// show blue, magenta, or the light or dark colour from sframe.
					if (f.beleger != null && f.rot)
						drawImage(f.beleger.irot, x, y, g);
					else if (f.beleger != null)
						drawImage(f.hell ? f.beleger.ihell : f.beleger.idunkel, x, y, g);
					else {
						if (f.blau)
							g.setColor(Color.blue);
						else if (f.lila)
							g.setColor(Color.magenta);
						else
							g.setColor(f.hell ? spiel.sframe.hell : spiel.sframe.dunkel);
						g.fillRect(x * l, y * l, l, l);
					}
				}
			// Everything is drawn into bild with the stored Graphics g, then copied to the screen
			// in one call.
			gr.drawImage(bild, 0, 0, null);
		}
	}

}
