/*
 * Shows a small options window with a skin chooser and a language chooser, and writes the choices
 * back into the shared Start frame. Clicking the apply button copies the chosen skin's colours and
 * piece folder into Start and stores both indexes in its Settings. It then hides the window and
 * tells the user, in the newly chosen language, to restart.
 */
package Frames;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;

public class OptionFrame extends JFrame {

	Start sf;
	JComboBox jcb;
	JComboBox jcb2;
	
	public OptionFrame(Start s) {
		sf = s;
		setSize(300,300);
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		setLayout(gbl);
		
		gbc.fill=GridBagConstraints.HORIZONTAL;
		gbc.gridheight=1;
		gbc.gridwidth=1;
		gbc.gridx=0;
		gbc.gridy=0;
		gbc.weightx=1.0;
		gbc.weighty=1.0;
		
		// The order must match Start's ordner, hella and dunkela arrays, because the selected
		// index is used directly as an index into them.
		String[] skins = {sf.texte[sf.einstellungen.sprache][18],"Starcraft","Stronghold"};		
		
		jcb = new JComboBox(skins);
		jcb.setSelectedIndex(sf.einstellungen.skin);
		gbl.setConstraints(jcb, gbc);
		add(jcb);
		
		JButton jb = new JButton(sf.texte[sf.einstellungen.sprache][19]);
		
		jb.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				// jcb2 is assigned only after this listener is registered, but the listener runs
				// on a click, after the constructor has finished.
				int i = jcb.getSelectedIndex();
				sf.dunkel=sf.dunkela[i];
				sf.hell=sf.hella[i];
				sf.figurenordner = sf.ordner[i];
				sf.einstellungen.skin=i;
				sf.einstellungen.sprache=jcb2.getSelectedIndex();
				setVisible(false);
				// Index 0 is English in the sprachen list, so the message follows the new
				// selection and not the texte table of the old language.
				if(jcb2.getSelectedIndex()==0)
				sf.write("Please restart the game for this settings to take place!");
				else sf.write("Um diese \u00c4nderungen anzuwenden bitte das Spiel neu starten!");
			}
		});
		gbc.gridy=2;
		gbl.setConstraints(jb, gbc);
		add(jb);
		
		String[] sprachen = {"English","Deutsch"};
		jcb2 = new JComboBox(sprachen);
		// The language box goes into row 1, between the skin box (row 0) and the button (row 2);
		// GridBagLayout places by gridy, not by the order of add calls.
		gbc.gridy=1;
		jcb2.setSelectedIndex(sf.einstellungen.sprache);
		gbl.setConstraints(jcb2, gbc);
		add(jcb2);
		
		setVisible(true);
	}
	
}
