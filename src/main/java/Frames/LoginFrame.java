package Frames;

// Behind the "Connect to official server" button, which stays disabled: left bare

public class LoginFrame {

	public LoginFrame(Start s) {
	}

}
