package Frames;

public class LoginFrame {

	public LoginFrame(Start s) {
	}

}
