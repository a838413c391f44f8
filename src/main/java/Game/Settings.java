/*
 * Holds the skin index, language index and username that Start loads from and saves to
 * preferences.
 */
package Game;

import java.io.Serializable;

public class Settings implements Serializable{

	public int skin;
	public int sprache;
	public String username;
	
	public Settings(int sk,int sp,String user){
		skin=sk;
		sprache=sp;
		username=user;
	}
	
}
