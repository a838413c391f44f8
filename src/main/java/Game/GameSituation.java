/*
 * Holds a copy of a Game's board and pieces, used to try moves without touching the live game.
 * Pieces are wrapped in AdvancedFigur objects that carry their own position and capture flags.
 * Squares are cloned, but their beleger references still point at the live Figur objects.
 * figurZiehen returns a new snapshot with one move applied. königInGefahr asks whether the side to
 * move can capture a king, using getAllSchläge.
 */
package Game;

import Figuren.AdvancedFigur;
import Figuren.Figur;
import Figuren.König;
import Figuren.Movement;

import java.util.ArrayList;
import java.util.Arrays;

public class GameSituation {

	public AdvancedFigur[] figuren1 = new AdvancedFigur[16];
	public AdvancedFigur[] figuren2 = new AdvancedFigur[16];

	public Feld[] felder = new Feld[78];
	public boolean blackturn;
	
	public Game g;
	
	public GameSituation(Game g){
		for(int a=0;a<g.figuren1.length;a++)
			figuren1[a] = new AdvancedFigur(g.figuren1[a]);
		for(int a=0;a<g.figuren2.length;a++)
			figuren2[a] = new AdvancedFigur(g.figuren2[a]);
		for(int a=0;a<g.felder.length;a++){
			if(g.felder[a]!=null)
			felder[a] = g.felder[a].clone();
		}
		blackturn = g.blackturn;
		this.g=g;
	}
	
	/**
	 * Copy constructor used by clone and figurZiehen, so every trial move works on fresh
	 * AdvancedFigur and Feld objects.
	 */
	public GameSituation(GameSituation gs){
		for(int a=0;a<gs.figuren1.length;a++)
			figuren1[a] = new AdvancedFigur(gs.figuren1[a]);
		for(int a=0;a<gs.figuren2.length;a++)
			figuren2[a] = new AdvancedFigur(gs.figuren2[a]);
		for(int a=0;a<gs.felder.length;a++){
			if(gs.felder[a]!=null)
				felder[a] = gs.felder[a].clone();
		}
		blackturn = gs.blackturn;
		g= gs.g;
	}

	/**
	 * Moves come from each live Figur's getMovements; the king at index 15 also adds testRochade
	 * castling moves. Moves of pieces captured in this snapshot are replaced by null, so callers
	 * must skip null entries.
	 */
	public Movement[] getAllMovements(boolean schwarz) {
		ArrayList<Movement> m = new ArrayList<Movement>();
		if(schwarz)
		for (int a = 0; a < 16; a++) {
			Movement[] z = figuren1[a].f.getMovements(false);
			m.addAll(Arrays.asList(z));
			if(a==15){//wenn König
				Movement[] x = ((König)figuren1[a].f).testRochade();
				m.addAll(Arrays.asList(x));
			}
		}
		else
		for(int a=0;a<16;a++){
			Movement[] z = figuren2[a].f.getMovements(false);
			m.addAll(Arrays.asList(z));
			if(a==15){
				Movement[] x = ((König)figuren2[a].f).testRochade();
				m.addAll(Arrays.asList(x));
			}
				
		}
			
		
		Movement[] mo = new Movement[m.size()];
		for(int x=0;x<mo.length;x++)
			mo[x]=m.get(x);
		
		for(int a=0;a<mo.length;a++){
			if(schwarz){
				if(figuren1[mo[a].f.nummerinarray].geschlagen)
					mo[a]=null;
			}else{
				if(figuren2[mo[a].f.nummerinarray].geschlagen)
					mo[a]=null;
			}
		}
		
		return mo;
	}
	
	/**
	 * Skips pieces whose live Figur is marked captured, then also nulls the captures of pieces
	 * captured only in this snapshot.
	 */
	public Movement[] getAllSchläge(boolean schwarz){
		ArrayList<Movement> m = new ArrayList<Movement>();
		
		if(schwarz)
			for (int a = 0; a < 16; a++) {
				if(figuren1[a].f.geschlagen) continue;
				Movement[] z = figuren1[a].f.getSchläge(false);
				m.addAll(Arrays.asList(z));
			}
			else
			for(int a=0;a<16;a++){
				if(figuren2[a].f.geschlagen) continue;
				Movement[] z = figuren2[a].f.getSchläge(false);
				m.addAll(Arrays.asList(z));
					
			}	
		
		Movement[] mo = new Movement[m.size()];
		for(int x=0;x<mo.length;x++)
			mo[x]=m.get(x);
			
		for(int a=0;a<mo.length;a++){
			if(schwarz){
				if(mo[a]!=null)
				if(figuren1[mo[a].f.nummerinarray].geschlagen)
					mo[a]=null;
			}else{
				if(mo[a]!=null)
				if(figuren2[mo[a].f.nummerinarray].geschlagen)
					mo[a]=null;
			}
		}
		
		return mo;
	}
	
	/**
	 * After black moves with figurZiehen, blackturn is false, so this tests white's captures; true
	 * means black left a king capturable. Any King on a target square counts, whatever its colour.
	 */
	public boolean königInGefahr(){
		Movement[] m = getAllSchläge(blackturn);
		
		boolean b = false;
		for(int a=0;a<m.length;a++){
			if(m[a]!=null){
		Feld f = felder[m[a].x*10+m[a].y];
		if(f.beleger!=null&&f.beleger.getClass()==König.class)
			b=true;
			}
		}
		return b;
	}
	
	
	/**
	 * Returns this unchanged if the piece is already captured in this snapshot. Otherwise it
	 * returns a copy in which the piece has moved and the turn has passed to the other side.
	 */
	public GameSituation figurZiehen(Figur f,int x,int y){
		GameSituation gs = new GameSituation(this);
		boolean b = true;
		if(f.schwarz){
			if(gs.figuren1[f.nummerinarray].geschlagen)
				b= false;
		}else{
			if(gs.figuren2[f.nummerinarray].geschlagen)
				b=false;
		}
		
		if(b){
		// Whatever occupies the target square is marked captured in the copy, without checking its
		// colour.
		if(gs.felder[x*10+y].beleger!=null){
			Figur r = gs.felder[x*10+y].beleger;
			
			if(r.schwarz){
				gs.figuren1[r.nummerinarray].geschlagen=true;
			}else{
				gs.figuren2[r.nummerinarray].geschlagen=true;
			}
		}

		//Feld, auf dem die Figur in dieser Situation steht
		AdvancedFigur af = f.schwarz ? figuren1[f.nummerinarray] : figuren2[f.nummerinarray];
		if(f.schwarz){
			gs.figuren1[f.nummerinarray].posx = x;
		gs.figuren1[f.nummerinarray].posy = y;
		}else{
			gs.figuren2[f.nummerinarray].posx=x;
			gs.figuren2[f.nummerinarray].posy=y;
		}
		
		// af was read from this snapshot and not from gs, so posx/posy still name the starting
		// square; moving from (4,6) to (4,4) clears felder[46] and fills felder[44].
		gs.felder[af.posx*10+af.posy].beleger=null;
		gs.felder[x*10+y].beleger = f;
		
		gs.blackturn = !gs.blackturn;
		return gs;
		}
		return this;

	}
	
	public GameSituation clone(){
		return new GameSituation(this);
	}
	

}
