package Frames;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

// Finds windows and buttons as a player sees them, and clicks the board
public class Suche {

	static {
		// The first MouseEvent takes the AWT lock; made here, before any window shows, it cannot meet the toolkit's own first one
		new MouseEvent(new JPanel(), MouseEvent.MOUSE_PRESSED, 0, 0, 0, 0, 1, false);
	}

	// The newest visible window of that kind
	public static <T extends Window> T fenster(Class<T> art) {
		T f = null;
		for (Window w : Window.getWindows())
			if (art.isInstance(w) && w.isVisible())
				f = art.cast(w);
		return f;
	}

	/**
	 * Searches depth first; returns null when no button carries that text.
	 */
	public static AbstractButton knopf(Container c, String text) {
		for (Component k : c.getComponents()) {
			if (k instanceof AbstractButton && text.equals(((AbstractButton) k).getText()))
				return (AbstractButton) k;
			if (k instanceof Container && knopf((Container) k, text) != null)
				return knopf((Container) k, text);
		}
		return null;
	}

	public static void klick(GameFrame p, int x, int y) {
		int l = p.spiel.feldlänge;
		// Presses the centre of the square: (3,6) with 60-pixel squares is (210,390).
		// dispatchEvent handles it on the calling thread, so the board has changed when it
		// returns.
		p.c.dispatchEvent(new MouseEvent(p.c, MouseEvent.MOUSE_PRESSED, 0, 0, x * l + l / 2, y * l + l / 2, 1, false));
	}

	public static void zug(GameFrame p, int x1, int y1, int x2, int y2) {
		klick(p, x1, y1);
		klick(p, x2, y2);
	}

	public static String text(GameFrame p) {
		return p.jta.getText();
	}

	public static void warten(BooleanSupplier bedingung) throws InterruptedException {
		// Polls every 20 ms and fails after 20 seconds.
		long ende = System.currentTimeMillis() + 20000;
		while (!bedingung.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < ende);
			Thread.sleep(20);
		}
	}

}
