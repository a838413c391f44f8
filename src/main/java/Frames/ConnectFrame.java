package Frames;

import javax.swing.JProgressBar;

public class ConnectFrame {

	public JProgressBar jpb;

}
