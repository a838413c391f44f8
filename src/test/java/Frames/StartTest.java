/*
 * Checks that Start picks up settings kept in the user Preferences node "jojoschach". A stored
 * sprache of 1 gives the title "Schach", and options saved in OptionFrame and written out by
 * saveEigenschaften are in effect on the next Start.main.
 */
package Frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.prefs.Preferences;

import org.junit.Test;

public class StartTest {

	@Test
	public void startMitGespeicherterSprache() {
		Preferences.userRoot().node("jojoschach").put("sprache", "1");
		Start.main(new String[0]);
		assertTrue(Start.START.isVisible());
		assertEquals("Schach", Start.START.getTitle());
	}

	@Test
	public void optionenGeltenNachSchliessenBeimNaechstenStart() {
		Preferences pref = Preferences.userRoot().node("jojoschach");
		pref.put("sprache", "0");
		pref.put("skin", "0");
		Start.main(new String[0]);
		Suche.knopf(Start.START, "Options").doClick();
		OptionFrame of = Suche.fenster(OptionFrame.class);
		// Per the assertions below, jcb index 2 becomes skin and jcb2 index 1 becomes sprache.
		of.jcb.setSelectedIndex(2);
		of.jcb2.setSelectedIndex(1);
		Suche.knopf(of, "Save").doClick();
		Start.START.saveEigenschaften();
		Start.main(new String[0]);
		assertEquals(2, Start.START.einstellungen.skin);
		assertEquals(1, Start.START.einstellungen.sprache);
		assertEquals("Schach", Start.START.getTitle());
	}

}
