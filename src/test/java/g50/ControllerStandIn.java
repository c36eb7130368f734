package g50;

import g50.core.HttpClient;
import g50.core.HttpClientNmlP;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.Browser;
import stub.Controller;

/** Test helper: a fresh controller stand-in on a free loopback port, a client of it, and a browser. */
public class ControllerStandIn {
	public final Controller controller;
	public final int port;
	private Browser browser;

	public ControllerStandIn() throws Exception {
		controller = new Controller(new File("stubs/controller"));
		port = controller.start(0);
	}

	public HttpClient client() {
		return new HttpClientNmlP("http", "127.0.0.1", port, "");
	}

	public String url(String page) {
		return "http://127.0.0.1:" + port + "/" + page;
	}

	/** Opens a page in a new browser stand-in and waits for its applet of the class. */
	public <T extends Applet> T open(String page, Class<T> type) throws Exception {
		browser = new Browser();
		browser.open(new URL(url(page)));
		return waitForApplet(type);
	}

	public Browser browser() {
		return browser;
	}

	public <T extends Applet> T waitForApplet(Class<T> type) {
		Applet[] found = new Applet[1];
		waitFor(() -> {
			for (Applet a : browser.getAppletList()) {
				if (type.isInstance(a) && a.isShowing()) {
					found[0] = a;
				}
			}
			return found[0] != null;
		});
		return type.cast(found[0]);
	}

	public void close() {
		if (browser != null) {
			browser.frame.dispose();
		}
		controller.stop();
	}

	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** A user's click: a real mouse press and release on the centre of the component on screen. */
	public static void click(Component c) throws Exception {
		waitFor(c::isShowing);
		Point at = c.getLocationOnScreen();
		Robot robot = new Robot();
		robot.mouseMove(at.x + c.getWidth() / 2, at.y + c.getHeight() / 2);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
	}

	/** Every component of a type under a container, in order. */
	public static <T> List<T> find(Container in, Class<T> type) {
		List<T> out = new ArrayList<>();
		for (Component c : in.getComponents()) {
			if (type.isInstance(c)) {
				out.add(type.cast(c));
			}
			if (c instanceof Container) {
				out.addAll(find((Container) c, type));
			}
		}
		return out;
	}
}
