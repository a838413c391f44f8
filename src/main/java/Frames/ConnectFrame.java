package Frames;

// Behind the "Connect to official server" button, which stays disabled: left bare

import javax.swing.JProgressBar;

public class ConnectFrame {

	public JProgressBar jpb;

}
