package Frames;

import static Frames.Suche.klick;
import static Frames.Suche.zug;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Figuren.Dame;
import Figuren.Figur;
import Figuren.König;
import Figuren.RochadeMovement;

import Game.GameSituation;
import Game.Game;
import Game.Settings;

import java.awt.Color;

import javax.swing.JLabel;

import org.junit.Test;

public class LokalesSpielTest {

	private static GameFrame spielStarten() {
		// Language 0; the assertions below expect English texts.
		Start s = new Start(new Settings(0, 0, ""));
		Suche.knopf(s, "Start local game").doClick();
		return Suche.fenster(GameFrame.class);
	}

	@Test
	public void partieMitKlicks() {
		GameFrame p = spielStarten();
		Game g = p.spiel;
		klick(p, 3, 6);
		// A pawn on its start row may go one or two squares.
		assertTrue(g.felder[35].blau && g.felder[34].blau);
		klick(p, 3, 5);
		assertTrue(g.felder[35].beleger != null && g.felder[36].beleger == null);
		assertTrue(Suche.text(p).contains("Black's turn"));
		// White may not move twice
		zug(p, 0, 6, 0, 4);
		assertTrue(g.felder[6].beleger != null && g.felder[4].beleger == null);
		zug(p, 1, 1, 1, 3);
		zug(p, 0, 6, 0, 4);
		zug(p, 1, 0, 2, 2);
		// Black's pawn on (1,3), taken next by the white pawn from (0,4).
		Figur bauer = g.felder[13].beleger;
		klick(p, 0, 4);
		assertTrue(g.felder[13].rot);
		klick(p, 1, 3);
		assertTrue(bauer.geschlagen);
		assertEquals(g.felder[13].beleger, g.figuren2[0]);
		// Column 10, row 0 lies right of the board; after the capture a reddish pixel is expected
		// there.
		Color neben = new Color(p.c.bild.getRGB(10 * 60 + 30, 30));
		assertTrue(neben.toString(), neben.getRed() > 100 && neben.getGreen() < 80);
		zug(p, 7, 1, 7, 2);
		zug(p, 1, 7, 0, 5);
		zug(p, 7, 2, 7, 3);
		zug(p, 2, 7, 3, 6);
		zug(p, 7, 3, 7, 4);
		// The king on (3,7) may castle to (1,7); the rook figuren2[8] then stands on (2,7).
		klick(p, 3, 7);
		assertTrue(g.felder[17].lila);
		klick(p, 1, 7);
		assertTrue(g.felder[17].beleger instanceof König && g.felder[27].beleger == g.figuren2[8]);
		zug(p, 7, 4, 7, 5);
		zug(p, 1, 3, 1, 2);
		zug(p, 6, 1, 6, 2);
		zug(p, 1, 2, 1, 1);
		zug(p, 6, 2, 6, 3);
		zug(p, 1, 1, 1, 0);
		// The pawn reaching row 0 opens the promotion window.
		FigurenFrame ff = Suche.fenster(FigurenFrame.class);
		Suche.knopf(ff, "Queen").doClick();
		assertFalse(ff.isVisible());
		// The queen takes over the pawn's slot figuren2[0].
		assertTrue(g.felder[10].beleger instanceof Dame && g.figuren2[0] == g.felder[10].beleger);
		// The black bishop steps aside and the new queen takes the king
		zug(p, 2, 0, 1, 1);
		zug(p, 1, 0, 3, 0);
		Fehler f = Suche.fenster(Fehler.class);
		assertEquals("White wins the game.", ((JLabel) f.getContentPane().getComponent(0)).getText());
		assertFalse(p.isVisible());
	}

	private static boolean ziehen(Game g, int x1, int y1, int x2, int y2) {
		Figur f = g.felder[10 * x1 + y1].beleger;
		// bewegen is tried first; schlagen only when that is refused.
		return f.bewegen(x2, y2) || f.schlagen(x2, y2);
	}

	@Test
	public void schachRegelnUndGeschlageneFiguren() {
		Game g = spielStarten().spiel;
		assertTrue(ziehen(g, 3, 6, 3, 4));
		assertTrue(ziehen(g, 2, 1, 2, 3));
		assertTrue(ziehen(g, 1, 7, 0, 5));
		assertTrue(ziehen(g, 1, 0, 2, 2));
		// The white queen gives check: Black must answer it
		assertTrue(ziehen(g, 4, 7, 0, 3));
		assertFalse(ziehen(g, 7, 1, 7, 2));
		// Looking ahead: the knight takes the queen and moves on, White answers in between
		GameSituation gs = g.gs.figurZiehen(g.felder[22].beleger, 0, 3).figurZiehen(g.felder[66].beleger, 6, 5).figurZiehen(g.felder[22].beleger, 1, 5);
		assertNull(gs.felder[3].beleger);
		assertFalse(gs.königInGefahr());
		// The knight still stands on (2,2) here, so the look-ahead chain left the real board
		// untouched.
		assertTrue(ziehen(g, 2, 2, 0, 3));
		// After a queen, a pawn and a bishop are captured, both sides still move
		assertTrue(ziehen(g, 6, 6, 6, 5));
		assertTrue(ziehen(g, 2, 3, 3, 4));
		assertTrue(ziehen(g, 2, 7, 4, 5));
		assertTrue(ziehen(g, 3, 4, 4, 5));
		assertTrue(ziehen(g, 5, 7, 7, 5));
		assertTrue(ziehen(g, 0, 3, 2, 4));
		assertTrue(ziehen(g, 6, 7, 5, 5));
		// While the black knight covers the squares the white king would castle to, castling is not offered
		assertTrue(ziehen(g, 2, 4, 3, 6));
		König k = (König) g.felder[37].beleger;
		// Slot 0 empty means no castling at all, since slots fill in order.
		assertNull(k.testRochade()[0]);
		assertTrue(ziehen(g, 1, 6, 1, 5));
		assertTrue(ziehen(g, 3, 6, 2, 4));
		// Both castlings are open now, so the column 5 one sits in slot 1.
		RochadeMovement rm = k.testRochade()[1];
		assertEquals(5, rm.x);
		assertTrue(k.rochieren(rm));
		// Castling is offered only once
		assertNull(k.testRochade()[0]);
		assertNull(k.testRochade()[1]);
		// The black knight gives check to the castled king: White must answer it
		assertTrue(ziehen(g, 2, 4, 3, 6));
		assertFalse(ziehen(g, 6, 5, 6, 4));
		assertTrue(ziehen(g, 5, 5, 3, 6));
	}

	@Test
	public void läuferÜberDieGanzeDiagonale() {
		Game g = spielStarten().spiel;
		int[][] züge = {{0, 6, 0, 4}, {6, 1, 6, 2}, {0, 7, 0, 5}, {7, 1, 7, 2}, {1, 6, 1, 5}, {7, 2, 7, 3}, {2, 7, 1, 6}, {7, 3, 7, 4}, {1, 6, 0, 7}, {6, 2, 6, 3}};
		for (int[] z : züge)
			assertTrue(ziehen(g, z[0], z[1], z[2], z[3]));
		// Seven squares along the diagonal: the bishop takes the rook in the far corner, then goes back
		assertTrue(ziehen(g, 0, 7, 7, 0));
		assertTrue(ziehen(g, 6, 3, 6, 4));
		assertTrue(ziehen(g, 7, 0, 0, 7));
	}

}
