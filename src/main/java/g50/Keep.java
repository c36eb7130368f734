/*
 * Applet that paints nothing and shows itself as a black 1x1 box at the origin. When destroyed, it
 * holds the calling thread for SLEEP_INTERVAL before returning.
 */
package g50;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

public class Keep extends Applet {

	private static final boolean DEBUG_FLAG = false;
	private static final int SLEEP_INTERVAL = 10000;

	public class COMClassObject {
	}

//--- 初期化処理 ---------------------------------------------------------

	public void init() {
		super.init();

		setBackground(Color.black);
		setBounds(0, 0, 1, 1);
		setVisible(true);
	}

	public final void start() {
		super.start();
	}

	public final void stop() {
		super.stop();
	}

	public void destroy() {
		super.destroy();

		try {
			// Sleeps 10000 ms; an interrupt ends the wait early and is ignored.
			Thread.sleep(SLEEP_INTERVAL);
		} catch (InterruptedException e) {
		}
	}

//--- 画面表現操作処理 ---------------------------------------------------

	public void paint(Graphics G) {
	}
}
