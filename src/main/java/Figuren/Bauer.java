/*
 * Models a pawn. The factory places it on its starting rank, getMovements and getSchläge list
 * forward steps and diagonal captures on g.felder, and bewegen lets Figur update the board before
 * it opens the promotion dialog. Black pawns advance toward higher y and white ones toward lower
 * y. With k set, both lists drop every move whose simulated GameSituation reports the king in
 * danger.
 */
package Figuren;

import Frames.FigurenFrame;

import Game.GameSituation;
import Game.Game;

import javax.swing.ImageIcon;

public class Bauer extends Figur{
	/**
	 * Private, so outside this class pawns are built through createBauer. The three icons are
	 * loaded from the game's piece folder only when not running as a server, so on a server they
	 * stay null.
	 */
	private Bauer(boolean schwarz,int posx,int posy,Game g){
		super(schwarz,posx,posy,g);
    	if(schwarz){
    		if(!g.server){
    			ihell=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/bauer_schwarz_hell.jpg"));
    			idunkel=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/bauer_schwarz_dunkel.jpg"));
    			irot=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/bauer_schwarz_rot.jpg"));    			
    		}
    	}
    	else{
    		if(!g.server){
    			ihell=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/bauer_weiß_hell.jpg"));
    			idunkel=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/bauer_weiß_dunkel.jpg"));
    			irot=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/bauer_weiß_rot.jpg"));    			
    		}
    	}
	}
	public boolean bewegen(int x,int y){
		// Promotion can only follow a move that Figur.bewegen actually carried out, and y is then
		// also the pawn's new posy.
		boolean r=super.bewegen(x,y);
		if(r){
			// Reaching the last rank opens the promotion dialog
			if(schwarz){
				if(y==7) new FigurenFrame(g,this);
			}
			else{
				if(y==0) new FigurenFrame(g,this);
			}
		}
		return r;
	}
	/**
	 * nummer selects the file 0..7, and any other value yields null. Black starts on rank 1 and
	 * white on rank 6, so createBauer(false,3,g) gives a white pawn at (3,6).
	 */
	public static Bauer createBauer(boolean schwarz, int nummer, Game g){
		int a;
		if(schwarz) a=1;
		else a=6;
		if(nummer==0) return new Bauer(schwarz,0,a,g);
		else if(nummer==1) return new Bauer(schwarz,1,a,g);
		else if(nummer==2) return new Bauer(schwarz,2,a,g);
		else if(nummer==3) return new Bauer(schwarz,3,a,g);
		else if(nummer==4) return new Bauer(schwarz,4,a,g);
		else if(nummer==5) return new Bauer(schwarz,5,a,g);
		else if(nummer==6) return new Bauer(schwarz,6,a,g);
		else if(nummer==7) return new Bauer(schwarz,7,a,g);
		else return null;
	}
	public Movement[] getMovements(boolean k){
		// Two slots suffice, one for the single step and one for the double step. Unfilled and
		// filtered slots stay null, so callers must skip nulls.
		Movement[] bewegungen=new Movement[2];
		int x=0;
		if(schwarz){
			if(posy+1<=7&&g.felder[10*posx+posy+1].beleger==null){
				bewegungen[x]=new Movement(posx,posy+1,this);
				x++;
				// The double step is only tried inside the single-step branch, so both squares
				// must be empty. For example, black at (3,1) checks index 32 and then 33, which
				// yields (3,2) and (3,3).
				if(posy==1&&g.felder[10*(posx)+posy+2].beleger==null){
					bewegungen[x]=new Movement(posx,posy+2,this);
					x++;
				}
			}
		}
		else{
			if(posy-1>=0&&g.felder[10*posx+posy-1].beleger==null){
				bewegungen[x]=new Movement(posx,posy-1,this);
				x++;
				if(posy==6&&g.felder[10*(posx)+posy-2].beleger==null){
					bewegungen[x]=new Movement(posx,posy-2,this);
					x++;
				}
			}
		}
		// Each candidate is played on a copy of g.gs via figurZiehen. If the resulting situation
		// reports the king in danger, the slot is set to null. Passing k=false returns the
		// unfiltered list.
		if(k){
			for(int c=0;c<bewegungen.length;c++){
				if(bewegungen[c]!=null){
					GameSituation gsneu=g.gs.figurZiehen(this, bewegungen[c].x, bewegungen[c].y);
					if(gsneu.königInGefahr()) bewegungen[c]=null;
				}
			}
		}
		return bewegungen;
	}
	public Movement[] getSchläge(boolean k) {
		Movement[] bewegungen=new Movement[2];
		int a=0;
		if(schwarz){
			// A diagonal target counts only if it holds a piece of the opposite colour. For
			// example, black at (2,4) tests indices 35 and 15, and the x bounds keep edge pawns
			// from looking off the board.
			if(posx+1<=7&&posy+1<=7&&g.felder[10*(posx+1)+posy+1].beleger!=null&&g.felder[10*(posx+1)+posy+1].beleger.schwarz!=schwarz){
				bewegungen[a]=new Movement(posx+1,posy+1,this);
				a++;
			}
			if(posx-1>=0&&posy+1<=7&&g.felder[10*(posx-1)+posy+1].beleger!=null&&g.felder[10*(posx-1)+posy+1].beleger.schwarz!=schwarz){
				bewegungen[a]=new Movement(posx-1,posy+1,this);
				a++;
			}
		}
		else{
			if(posy-1>=0&&posx+1<=7&&g.felder[10*(posx+1)+posy-1].beleger!=null&&g.felder[10*(posx+1)+posy-1].beleger.schwarz!=schwarz){
				bewegungen[a]=new Movement(posx+1,posy-1,this);
				a++;
			}
			if(posy-1>=0&&posx-1>=0&&g.felder[10*(posx-1)+posy-1].beleger!=null&&g.felder[10*(posx-1)+posy-1].beleger.schwarz!=schwarz){
				bewegungen[a]=new Movement(posx-1,posy-1,this);
				a++;
			}
		}
		if(k){
			for(int c=0;c<bewegungen.length;c++){
				if(bewegungen[c]!=null){
					GameSituation gsneu=g.gs.figurZiehen(this, bewegungen[c].x, bewegungen[c].y);
					if(gsneu.königInGefahr()) bewegungen[c]=null;
				}
			}
		}
		return bewegungen;
	}
	@Override
	public Figur cloneFigur() throws CloneNotSupportedException{
		// Builds a fresh pawn on the same square with the same colour, which reloads the icons on
		// a client, and carries over the geschlagen and moved flags.
		Bauer b=new Bauer(schwarz,posx,posy,g);
		b.geschlagen=geschlagen;
		b.moved=moved;
		return b;
	}
}
