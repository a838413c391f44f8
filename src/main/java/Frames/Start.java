/*
 * Builds the launcher window and holds the appearance and language state that the game and option
 * windows read. main loads skin, language and username from the "jojoschach" preferences node,
 * wraps them in Settings and shows the frame. The constructor lays out one column of controls:
 * local game, create server, search players, start network game, join by host, login (disabled),
 * options, exit, and a log area. Labels come from texte[language][key], and write appends status
 * lines to the log. The search and start buttons need the create-server button to have succeeded
 * first, because both check s.
 */
package Frames;

import Game.Game;
import Game.Settings;
import Game.Sprachen;

import ServerClient.Client;
import ServerClient.Server;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class Start extends JFrame {

	/**
	 * Stays null until the create-server button builds a Server; the search and start buttons test
	 * it.
	 */
	Server s;
	JLabel jlhost;
	public JTextArea jta;
	/**
	 * These defaults equal entry 0 of ordner, hella and dunkela, the skin used when no preference
	 * is stored.
	 */
	public String figurenordner = "/schach_figuren";
	public Color dunkel = new Color(209,139,71);
	public Color hell = new Color(255,206,158);
	/**
	 * Static handle to the launcher, read by the network Game constructors, which get no frame
	 * reference.
	 */
	public static Start START;
	/**
	 * Localized strings, indexed first by einstellungen.sprache and then by a fixed text key.
	 */
	public String[][] texte;
	
	public Settings einstellungen;
	
	/**
	 * Parallel arrays indexed by skin number; OptionFrame's skin list and Figurenbauen both index
	 * them with the same value.
	 */
	public String[] ordner = {"/schach_figuren","/figuren_starcraft","/figuren_stronghold"};
	public Color[] hella = {new Color(255,206,158),Color.white,new Color(6,124,0)};
	public Color[] dunkela = {new Color(209,139,71),Color.black,new Color(3,63,0)};
	
	public Start(Settings e) {
		einstellungen=e;
		texte=Sprachen.getSprachen();
		final Start sframe = this;
		setSize(500, 625);
		GridBagLayout gbl = new GridBagLayout();
		setBackground(new Color(209, 139, 71));
		setLayout(gbl);

		setTitle(texte[einstellungen.sprache][18]);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 2;
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.fill = GridBagConstraints.BOTH;

		// Local Game Button

		START=this;
		
		JButton jb1 = new JButton(texte[einstellungen.sprache][20]);
		jb1.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Each click starts an independent local Game with its own window and thread.
				new Game(sframe);

			}
		});

		gbl.setConstraints(jb1, gbc);
		add(jb1);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 0.5;
		gbc.gridx = 0;
		gbc.gridy = 4;
		gbc.insets = new Insets(10, 0, 0, 0);

		// Server

		JButton jb2 = new JButton(texte[einstellungen.sprache][21]);
		jb2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					// If the Server constructor throws, the assignment does not happen and s keeps
					// its previous value.
					s = new Server(sframe);
					try {
						// Shows this machine's address so that a client player knows what to type
						// into the host field.
						jlhost.setText(InetAddress.getLocalHost()
								.getHostAddress());
						write(texte[einstellungen.sprache][22]);
					} catch (UnknownHostException ex) {
						write(texte[einstellungen.sprache][23]);
					}
				} catch (IOException e1) {
					write(texte[einstellungen.sprache][23]);
				}

			}
		});
		gbl.setConstraints(jb2, gbc);
		add(jb2);

		gbc.gridy = 5;
		gbc.weighty = 0.5;
		jlhost = new JLabel();
		gbl.setConstraints(jlhost, gbc);
		add(jlhost);

		gbc.gridy = 6;
		gbc.insets = new Insets(0, 0, 0, 0);

		JButton jbsu = new JButton(texte[einstellungen.sprache][24]);
		jbsu.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (s != null) {
					write("Waiting for players...");
					// Only reached once a Server exists; otherwise the user gets text 25 instead.
					s.searchForPlayers();
				} else {
					write(texte[einstellungen.sprache][25]);
				}
			}
		});
		gbl.setConstraints(jbsu, gbc);
		add(jbsu);

		gbc.gridy = 7;

		JButton jbsp = new JButton(texte[einstellungen.sprache][26]);
		jbsp.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (s != null)
					s.startGame();
				else
					write(texte[einstellungen.sprache][25]);
			}
		});
		gbl.setConstraints(jbsp, gbc);
		add(jbsp);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.gridx = 0;
		gbc.gridy = 8;
		gbc.insets = new Insets(10, 0, 0, 0);

		// Client

		JLabel jl = new JLabel(texte[einstellungen.sprache][27]);
		gbl.setConstraints(jl, gbc);
		add(jl);
		gbc.gridy = 9;

		gbc.weighty = 0.3;
		gbc.insets = new Insets(0, 0, 0, 0);

		JLabel jlh = new JLabel(texte[einstellungen.sprache][28]);
		gbl.setConstraints(jlh, gbc);
		add(jlh);
		gbc.gridy = 10;

		// Declared final so the join button's anonymous listener can read the typed host.
		final JTextField jtf = new JTextField();
		gbl.setConstraints(jtf, gbc);
		add(jtf);

		gbc.gridy = 11;

		JButton jbv = new JButton(texte[einstellungen.sprache][29]);
		jbv.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				write(texte[einstellungen.sprache][30]);
				// The typed text is passed unchanged as the host; the status text 30 is written
				// before the connection attempt.
				new Client(jtf.getText(), sframe);
			}
		});

		gbl.setConstraints(jbv, gbc);
		add(jbv);

		// Finish

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.gridheight = 1;
		gbc.weightx = 1;
		gbc.weighty = 2;
		gbc.gridx = 0;
		gbc.gridy = 14;
		gbc.insets = new Insets(10, 0, 0, 0);

		JButton jb4 = new JButton(texte[einstellungen.sprache][31]);
		jb4.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Settings are saved before System.exit, which ends the JVM and with it any later
				// chance to write them.
				saveEigenschaften();
				System.exit(0);
			}
		});
		gbl.setConstraints(jb4, gbc);
		add(jb4);
		
		// This row sits above the exit button (row 14) even though it is added later, because
		// placement follows gridy.
		gbc.gridy = 12;
		gbc.weighty=0.3;
		
		JButton jb5 = new JButton(texte[einstellungen.sprache][32]);
		// The login button is disabled, so its listener cannot fire while it stays that way.
		jb5.setEnabled(false);
		jb5.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				new LoginFrame(sframe);
			}
		});
		gbl.setConstraints(jb5, gbc);
		add(jb5);
		
		gbc.gridy = 13;
		JButton jb6 = new JButton(texte[einstellungen.sprache][33]);
		
		jb6.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				new OptionFrame(sframe);
			}
		});
		
		gbl.setConstraints(jb6, gbc);
		add(jb6);
		
		gbc.weighty=2;
		gbc.gridy=17;
		jta = new JTextArea();
		jta.setEditable(false);
		
		
		JScrollPane scroll = new JScrollPane(jta);
		
		gbl.setConstraints(scroll, gbc);
		add(scroll);
	}

	public static void main(String[] args) {
		// On first run no keys exist, so getInt and get fall back to skin 0, language 0 and an
		// empty username.
		Preferences pref = Preferences.userRoot().node("jojoschach");
		new Start(new Settings(pref.getInt("skin", 0), pref.getInt("sprache", 0), pref.get("username", ""))).setVisible(true);
	}

	public void write(String text) {
		jta.append(text + "\n");
		// Moving the caret to the end makes the scroll pane follow the newest line.
		jta.setCaretPosition(jta.getText().length());
	}

	public void saveEigenschaften() {
		//einstellungen

        Preferences pref = Preferences.userRoot().node("jojoschach");

        // Values are stored as strings; main's getInt parses them back into ints.
        pref.put("sprache", String.valueOf(einstellungen.sprache));
        pref.put("skin", String.valueOf(einstellungen.skin));
        pref.put("username", einstellungen.username);
	}

}
