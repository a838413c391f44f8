/*
 * Promotion dialog: four buttons labelled texte[9] to texte[12] in the chosen language turn pawn b
 * into a rook, knight, bishop or queen. A click puts the new piece on the pawn's square and in the
 * pawn's slot of figuren1 (black) or figuren2 (white), rebuilds g.gs and repaints the board before
 * closing.
 */
package Frames;

import Figuren.Bauer;
import Figuren.Dame;
import Figuren.Figur;
import Figuren.Läufer;
import Figuren.Springer;
import Figuren.Turm;

import Game.GameSituation;
import Game.Game;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public class FigurenFrame extends JFrame {

	public FigurenFrame(final Game g, final Bauer b) {
		String[] texte = g.sframe.texte[g.sframe.einstellungen.sprache];
		setTitle(texte[8]);
		setSize(200, 200);
		setLayout(new GridLayout(4, 1));
		for (int i = 0; i < 4; i++) {
			final int wahl = i;
			JButton jb = new JButton(texte[9 + i]);
			jb.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					Figur f;
					if (wahl == 0)
						f = Turm.fromBauer(b, g);
					else if (wahl == 1)
						f = Springer.fromBauer(b, g);
					else if (wahl == 2)
						f = Läufer.fromBauer(b, g);
					else
						f = Dame.fromBauer(b, g);
					// The new piece reuses the pawn's index, so the array slot and the piece
					// agree.
					f.nummerinarray = b.nummerinarray;
					g.felder[10 * b.posx + b.posy].beleger = f;
					if (b.schwarz)
						g.figuren1[b.nummerinarray] = f;
					else
						g.figuren2[b.nummerinarray] = f;
					// Rebuilt so that later move checks see the new piece.
					g.gs = new GameSituation(g);
					if (g.p != null)
						g.p.c.repaint();
					dispose();
				}
			});
			add(jb);
		}
		setVisible(true);
	}

}
