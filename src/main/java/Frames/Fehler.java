/*
 * Sized window showing one centred text label, optionally kept above other windows.
 */
package Frames;

import javax.swing.JFrame;
import javax.swing.JLabel;

public class Fehler extends JFrame {

	public Fehler(String text, int breite, int höhe, boolean vorne) {
		setSize(breite, höhe);
		setAlwaysOnTop(vorne);
		add(new JLabel(text, JLabel.CENTER));
	}

}
