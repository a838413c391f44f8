/*
 * Base class for chess pieces on a Game board with coordinates 0..7. bewegen and schlagen first
 * check that it is this colour's turn. They then match the target against the subclass's
 * check-filtered getMovements or getSchläge. Finally they move the piece on g.felder, flip
 * g.blackturn and rebuild g.gs. The base versions of the move lists and of cloneFigur return null,
 * and subclasses override them.
 */
package Figuren;

import Frames.Fehler;

import Game.GameSituation;
import Game.Game;

import javax.swing.ImageIcon;

public class Figur {
	public ImageIcon ihell;
	public ImageIcon idunkel;
	public ImageIcon irot;
	
	Game g;

	public boolean schwarz;
	public boolean geschlagen;
	public int posx;
	public int posy;
	
	boolean moved=false;
	protected Figur(boolean schwarz,int posx,int posy,Game g){
		this.g=g;
		// Coordinates outside 0..7 leave colour and position at their defaults, white at (0,0);
		// only g is always set.
		if(posx<=7&&posx>=0&&posy<=7&&posy>=0){
			this.schwarz=schwarz;
	    	this.posx=posx;
	    	this.posy=posy;
		}
	}
	public int nummerinarray;
	public boolean bewegen(int x, int y) {
		boolean r=false;
		// Only the side to move may act. The target square must be empty here, since captures go
		// through schlagen.
		if(g.blackturn==schwarz){
			Movement[] bewegungen=getMovements(true);
			// Board squares are addressed as 10*x+y
			if(bewegungen!=null&&g.felder[10*x+y].beleger==null){
				for(int c=0;c<=bewegungen.length-1;c++){
					if(bewegungen[c]!=null&&bewegungen[c].x==x&&bewegungen[c].y==y){
						// The old square is cleared before the new one is occupied, so only one
						// square refers to this piece. g.gs is rebuilt afterwards so the next
						// check simulation sees the updated board.
						g.felder[10*posx+posy].beleger=null;
						posx=bewegungen[c].x;
						posy=bewegungen[c].y;						
						g.felder[10*posx+posy].beleger=this;
						g.blackturn=!g.blackturn;
						g.gs=new GameSituation(g);
						String n;
						// The message joins the mover's colour text to a shared suffix from the
						// current language row; on a server nothing is written.
						if(schwarz) n=g.sframe.texte[g.sframe.einstellungen.sprache][0];
						else n=g.sframe.texte[g.sframe.einstellungen.sprache][1];
						if(!g.server) g.p.write(n+g.sframe.texte[g.sframe.einstellungen.sprache][2]);
						r=true;
					}
				}
			}
		}
		return r;
	}
	public boolean schlagen(int x,int y){
		if(g.blackturn==schwarz){
			Movement[] bewegungen=getSchläge(true);
			if(bewegungen!=null&&g.felder[10*x+y].beleger!=null&&g.felder[10*x+y].beleger.schwarz!=schwarz){
				for(int c=0;c<=bewegungen.length-1;c++){
					if(bewegungen[c]!=null&&bewegungen[c].x==x&&bewegungen[c].y==y){
						// Capturing the king ends the game
						if(g.felder[10*x+y].beleger.getClass()==König.class){
							String gewinner;
							if(schwarz) gewinner=g.sframe.texte[g.sframe.einstellungen.sprache][1];
							else gewinner=g.sframe.texte[g.sframe.einstellungen.sprache][0];
							Fehler f=new Fehler(gewinner+g.sframe.texte[g.sframe.einstellungen.sprache][3],200,100,true);
							f.setVisible(true);
							if(!g.server) g.p.setVisible(false);
						}
						// The captured piece is kept in beleger before its square is overwritten,
						// so its red icon can still be drawn below. Parking it at (9,9) places it
						// outside the 0..7 board.
						Figur beleger=g.felder[10*x+y].beleger;
						g.felder[10*x+y].beleger.geschlagen=true;
						g.felder[10*x+y].beleger.posx=9;
						g.felder[10*x+y].beleger.posy=9;
						g.felder[10*posx+posy].beleger=null;
						posx=bewegungen[c].x;
						posy=bewegungen[c].y;						
						g.felder[10*posx+posy].beleger=this;
						g.blackturn=!g.blackturn;
						g.gs=new GameSituation(g);
						String n;
						if(schwarz) n=g.sframe.texte[g.sframe.einstellungen.sprache][0];
						else n=g.sframe.texte[g.sframe.einstellungen.sprache][1];
						if(!g.server) g.p.write(n+g.sframe.texte[g.sframe.einstellungen.sprache][2]);
						int xpos;
						int ypos;
						// Each capturing side has its own counter, which picks a side-panel cell.
						// Black's captures fill column 8 for counts 0..8 and then column 9, and
						// white's use columns 10 and 11. For example, schwarzgeschlagen 10 gives
						// cell (9,2).
						if(schwarz){
							if(g.schwarzgeschlagen>8){
								xpos=9;
								ypos=g.schwarzgeschlagen-8;
							}
							else{
								xpos=8;
								ypos=g.schwarzgeschlagen;
							}
							g.schwarzgeschlagen++;
						}
						else{
							if(g.weißgeschlagen>8){
								xpos=11;
								ypos=g.weißgeschlagen-8;
							}
							else{
								xpos=10;
								ypos=g.weißgeschlagen;
							}
							g.weißgeschlagen++;
						}
						if(!g.server) g.p.c.drawImage(beleger.irot, xpos, ypos, g.p.c.g);
						// Returns as soon as the matching capture is executed; the king-capture
						// branch above still lets the capture itself complete.
						return true;
					}
				}
			}
		}
		return false;
	}
	/**
	 * A base piece has no moves, and bewegen and schlagen check the result for null.
	 */
	public Movement[] getMovements(boolean k){
		return null;
	}
	public Movement[] getSchläge(boolean k) {
		return null;
	}
	public Figur cloneFigur() throws CloneNotSupportedException{
		return null;
	}
}
