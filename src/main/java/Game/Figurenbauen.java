/*
 * Creates one side's 16 pieces and places them on a Game's board. Non-server games first copy the
 * stored skin's colours and piece folder into Start. The array layout is fixed: 0–7 pawns, 8–9
 * rooks, 10–11 knights, 12–13 bishops, 14 queen, 15 king. GameSituation relies on index 15 being
 * the king and on nummerinarray to find a piece's counterpart.
 */
package Game;

import Figuren.Bauer;
import Figuren.Dame;
import Figuren.Figur;
import Figuren.König;
import Figuren.Läufer;
import Figuren.Springer;
import Figuren.Turm;

public abstract class Figurenbauen {

	/**
	 * Overwritten on every call, so it holds the Game built most recently.
	 */
	public static Game g;
	
	 static Figur[] buildFiguren(boolean schwarz, Game g) {
		if(!g.server){
		g.sframe.dunkel=g.sframe.dunkela[g.sframe.einstellungen.skin];
		g.sframe.hell=g.sframe.hella[g.sframe.einstellungen.skin];
		g.sframe.figurenordner=g.sframe.ordner[g.sframe.einstellungen.skin];
		}
		Figurenbauen.g=g;
		
		Figur[] figuren = new Figur[16];

		
		for(int a = 0;a<8;a++)
		figuren[a] = Bauer.createBauer(schwarz, a, g);
		
		figuren[8] = Turm.createTurm(schwarz, 0, g);
		figuren[9] = Turm.createTurm(schwarz, 1, g);
		
		figuren[10] = Springer.createSpringer(schwarz, 0, g);
		figuren[11] = Springer.createSpringer(schwarz, 1, g);
		
		figuren[12] = Läufer.createLäufer(schwarz, 0, g);
		figuren[13] = Läufer.createLäufer(schwarz, 1, g);
		
		figuren[14] = Dame.createDame(schwarz, g);
		figuren[15] = König.createKönig(schwarz, g);
		
		// Each piece records its own slot, so the pair (colour, nummerinarray) locates it in
		// either piece array.
		for(int a=0;a<16;a++)
			figuren[a].nummerinarray=a;
	
		if (schwarz) {
			// Square index is 10*x+y; black pawns go on row y=1 and black pieces on y=0, so
			// felder[41] is x=4, y=1. Only beleger is set here, and the belegt flag is not
			// changed.
			g.felder[1].beleger = figuren[0];
			g.felder[11].beleger = figuren[1];
			g.felder[21].beleger = figuren[2];
			g.felder[31].beleger = figuren[3];
			g.felder[41].beleger = figuren[4];
			g.felder[51].beleger = figuren[5];
			g.felder[61].beleger = figuren[6];
			g.felder[71].beleger = figuren[7];

			g.felder[0].beleger = figuren[8];
			g.felder[70].beleger = figuren[9];

			g.felder[10].beleger = figuren[10];
			g.felder[60].beleger = figuren[11];

			g.felder[20].beleger = figuren[12];
			g.felder[50].beleger = figuren[13];

			g.felder[40].beleger = figuren[14];

			g.felder[30].beleger = figuren[15];
		}
		if (!schwarz) {
			// White mirrors black on rows 6 and 7; both kings stand at x=3 (felder[30] and
			// felder[37]) and both queens at x=4.
			g.felder[6].beleger = figuren[0];
			g.felder[16].beleger = figuren[1];
			g.felder[26].beleger = figuren[2];
			g.felder[36].beleger = figuren[3];
			g.felder[46].beleger = figuren[4];
			g.felder[56].beleger = figuren[5];
			g.felder[66].beleger = figuren[6];
			g.felder[76].beleger = figuren[7];

			g.felder[7].beleger = figuren[8];
			g.felder[77].beleger = figuren[9];

			g.felder[17].beleger = figuren[10];
			g.felder[67].beleger = figuren[11];

			g.felder[27].beleger = figuren[12];
			g.felder[57].beleger = figuren[13];

			g.felder[47].beleger = figuren[14];

			g.felder[37].beleger = figuren[15];
		}

		return figuren;

	}

}
