/*
 * Models a queen that slides along ranks, files and diagonals over g.felder. getMovements collects
 * the empty squares up to the first occupied one in each of eight directions. getSchläge collects
 * the first enemy piece in each direction. With k set, both lists drop moves after which a
 * simulated GameSituation reports the king in danger. Queens start at their home square through
 * createDame, or replace a pawn on a last rank through fromBauer.
 */
package Figuren;

import Game.GameSituation;
import Game.Game;

import javax.swing.ImageIcon;

public class Dame extends Figur{
	/**
	 * Icons come from the game's piece folder and are only loaded when not running as a server;
	 * otherwise they remain null.
	 */
	private Dame(boolean schwarz,int posx,int posy,Game g){
		super(schwarz,posx,posy,g);
		if(schwarz){
			if(!g.server){
				ihell=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/dame_schwarz_hell.jpg"));
				idunkel=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/dame_schwarz_dunkel.jpg"));
				irot=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/dame_schwarz_rot.jpg"));    			
			}
		}
		else{
			if(!g.server){
				ihell=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/dame_weiß_hell.jpg"));
				idunkel=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/dame_weiß_dunkel.jpg"));
				irot=new ImageIcon(getClass().getResource(g.sframe.figurenordner+"/dame_weiß_rot.jpg"));    			
			}
		}
	}
	/**
	 * Both colours start on file 4, with black on rank 0 and white on rank 7.
	 */
	public static Dame createDame(boolean schwarz,Game g){
		int a,b;
		if(schwarz){
			a=4;b=0;
		}
		else{
			a=4;b=7;
		}
		return new Dame(schwarz, a, b, g);
	}
	/**
	 * Returns null unless the pawn stands on rank 0 or 7. The new queen takes the pawn's colour
	 * and square, but not its moved or geschlagen flags.
	 */
	public static Dame fromBauer(Bauer b,Game g){
		Dame d=null;
		if(b.posy==0||b.posy==7)
			d=new Dame(b.schwarz,b.posx,b.posy,g);
		return d;
	}
	public Movement[] getMovements(boolean k) {
		// 40 slots exceed the most a queen can reach, which is 27 from a central square: 14
		// straight plus 13 diagonal. Unused slots stay null.
		Movement[] bewegungen=new Movement[40];
		int a=0;
		// Each straight scan starts on the queen's own square, which holds this and is skipped
		// rather than ending the scan; the first other occupant stops it. For example, at (4,4)
		// with a piece on (1,4), this leftward scan yields (3,4) and (2,4).
		for(int u=posx;u>=0;u--){
			if(g.felder[10*u+posy].beleger==null){
				bewegungen[a]=new Movement(u,posy,this);
				a++;
			}
			else if(g.felder[10*u+posy].beleger!=this) break;
		}
		for(int u=posx;u<=7;u++){
			if(g.felder[10*u+posy].beleger==null){
				bewegungen[a]=new Movement(u,posy,this);
				a++;
			}
			else if(g.felder[10*u+posy].beleger!=this) break;
		}
		for(int u=posy;u>=0;u--){
			if(g.felder[10*posx+u].beleger==null){
				bewegungen[a]=new Movement(posx,u,this);
				a++;
			}
			else if(g.felder[10*posx+u].beleger!=this) break;
		}
		for(int u=posy;u<=7;u++){
			if(g.felder[10*posx+u].beleger==null){
				bewegungen[a]=new Movement(posx,u,this);
				a++;
			}
			else if(g.felder[10*posx+u].beleger!=this) break;
		}
		// a1..a4 record whether each diagonal is still open. Once an occupied square is seen, its
		// flag stays false, so empty squares beyond it are never added even though the loop keeps
		// running to c=7.
		boolean a1=true;
		boolean a2=true;
		boolean a3=true;
		boolean a4=true;
		for(int c=1;c<=7;c++){
			// a1 walks +x+y, a2 +x-y, a3 -x-y and a4 -x+y. The bounds tests come first, so
			// short-circuiting computes a board index only for squares that are on the board.
			if(posx+c<=7&&posy+c<=7&&g.felder[10*(posx+c)+posy+c].beleger==null&&a1){
				bewegungen[a]=new Movement(posx+c,posy+c,this);
				a++;
			}
			else if(posx+c<=7&&posy+c<=7&&g.felder[10*(posx+c)+posy+c].beleger!=null){
				a1=false;
			}
			if(posx+c<=7&&posy-c>=0&&g.felder[10*(posx+c)+posy-c].beleger==null&&a2){
				bewegungen[a]=new Movement(posx+c,posy-c,this);
				a++;
			}
			else if(posx+c<=7&&posy-c>=0&&g.felder[10*(posx+c)+posy-c].beleger!=null){
				a2=false;
			}
			if(posx-c>=0&&posy-c>=0&&g.felder[10*(posx-c)+posy-c].beleger==null&&a3){
				bewegungen[a]=new Movement(posx-c,posy-c,this);
				a++;
			}
			else if(posx-c>=0&&posy-c>=0&&g.felder[10*(posx-c)+posy-c].beleger!=null){
				a3=false;
			}
			if(posx-c>=0&&posy+c<=7&&g.felder[10*(posx-c)+posy+c].beleger==null&& a4){
				bewegungen[a]=new Movement(posx-c,posy+c,this);
				a++;
			}
			else if(posx-c>=0&&posy+c<=7&&g.felder[10*(posx-c)+posy+c].beleger!=null){
				a4=false;
			}
		}
		// Rejected entries are replaced by null in place, which leaves gaps rather than compacting
		// the array.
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
		Movement[] bewegungen=new Movement[40];
		int a=0;
		for(int u=posx;u>=0;u--){
			// An enemy occupant is recorded, and then the scan breaks on any occupant other than
			// the queen itself. As a result, only the first piece in each direction counts, and an
			// own piece blocks without being recorded.
			if(u<=7&&u>=0&&g.felder[10*u+posy].beleger!=null&&g.felder[10*u+posy].beleger.schwarz!=schwarz){
				bewegungen[a]=new Movement(u,posy,this);
				a++;
			}
			if(u<=7&&u>=0&&g.felder[10*u+posy].beleger!=null&&g.felder[10*u+posy].beleger!=this) break;
		}
		for(int u=posx;u<=7;u++){
			if(u<=7&&u>=0&&g.felder[10*u+posy].beleger!=null&&g.felder[10*u+posy].beleger.schwarz!=schwarz){
				bewegungen[a]=new Movement(u,posy,this);
				a++;
			}
			if(u<=7&&u>=0&&g.felder[10*u+posy].beleger!=null&&g.felder[10*u+posy].beleger!=this) break;
		}
		for(int u=posy;u>=0;u--){
			if(u<=7&&u>=0&&g.felder[10*posx+u].beleger!=null&&g.felder[10*posx+u].beleger.schwarz!=schwarz){
				bewegungen[a]=new Movement(posx,u,this);
				a++;
			}
			if(u<=7&&u>=0&&g.felder[10*posx+u].beleger!=null&&g.felder[10*posx+u].beleger!=this) break;
		}
		for(int u=posy;u<=7;u++){
			if(u<=7&&u>=0&&g.felder[10*posx+u].beleger!=null&&g.felder[10*posx+u].beleger.schwarz!=schwarz){
				bewegungen[a]=new Movement(posx,u,this);
				a++;
			}
			if(u<=7&&u>=0&&g.felder[10*posx+u].beleger!=null&&g.felder[10*posx+u].beleger!=this) break;
		}
		boolean a1=true;
		boolean a2=true;
		boolean a3=true;
		boolean a4=true;
		// b continues counting after the straight captures, so the diagonal entries are appended
		// behind them.
		int b=a;
		for(int c=1;c<=7;c++){
			if(posx+c<=7&&posy+c<=7&&g.felder[10*(posx+c)+posy+c].beleger!=null){
				// The first enemy on a diagonal is recorded and closes that diagonal, while an own
				// piece closes it without a record. For example, at (2,2) with enemies on (4,4)
				// and (5,5), only (4,4) is added.
				if(g.felder[10*(posx+c)+posy+c].beleger.schwarz!=schwarz&&a1){
					bewegungen[b]=new Movement(posx+c,posy+c,this);
					b++;
					a1=false;
				}
				if(g.felder[10*(posx+c)+posy+c].beleger.schwarz==schwarz){
					a1=false;
				}
			}
			if(posx+c<=7&&posy-c>=0&&g.felder[10*(posx+c)+posy-c].beleger!=null){
				if(g.felder[10*(posx+c)+posy-c].beleger.schwarz!=schwarz&&a2){
					bewegungen[b]=new Movement(posx+c,posy-c,this);
					b++;
					a2=false;
				}
				if(g.felder[10*(posx+c)+posy-c].beleger.schwarz==schwarz){
					a2=false;
				}
			}
			if(posx-c>=0&&posy-c>=0&&g.felder[10*(posx-c)+posy-c].beleger!=null){
				if(g.felder[10*(posx-c)+posy-c].beleger.schwarz!=schwarz&&a3){
					bewegungen[b]=new Movement(posx-c,posy-c,this);
					b++;
					a3=false;
				}
				if(g.felder[10*(posx-c)+posy-c].beleger.schwarz==schwarz){
					a3=false;
				}
			}
			if(posx-c>=0&&posy+c<=7&&g.felder[10*(posx-c)+posy+c].beleger!=null){
				if(g.felder[10*(posx-c)+posy+c].beleger.schwarz!=schwarz&&a4){
					bewegungen[b]=new Movement(posx-c,posy+c,this);
					b++;
					a4=false;
				}
				if(g.felder[10*(posx-c)+posy+c].beleger.schwarz==schwarz){
					a4=false;
				}
			}
		}
		// Each capture is simulated on g.gs through figurZiehen and set to null if the king ends
		// up in danger, the same filter that getMovements uses.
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
		// Rebuilds the queen on the same square, which reloads the icons on a client, and keeps
		// geschlagen and moved.
		Dame d=new Dame(schwarz,posx,posy,g);
		d.geschlagen=geschlagen;
		d.moved=moved;
		return d;
	}
}
