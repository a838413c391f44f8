/*
 * Wraps a piece and caches its check-filtered moves and captures, which aktualisiereBewegungen
 * always reads from the wrapped piece, not from this object's own, possibly simulated,
 * coordinates.
 */
package Figuren;

public class AdvancedFigur extends Figur{
	public Figur f;
	public Movement[] bewegungen;
	public Movement[] schläge;
	
	public AdvancedFigur(Figur f){
		super(f.schwarz,f.posx,f.posy,f.g);
		this.f=f;
	}
	//Kopie, die die simulierte Position und das Geschlagensein behält
	public AdvancedFigur(AdvancedFigur af){
		this(af.f);
		posx=af.posx;
		posy=af.posy;
		geschlagen=af.geschlagen;
	}
	public void aktualisiereBewegungen(){
		if(f.geschlagen) return;
		bewegungen=f.getMovements(true);
		schläge=f.getSchläge(true);
	}
}
