/*
 * Stand-in for the web browser and its Java plug-in, which these machines lack. It shows one page
 * of the controller in one Frame: it reads the page over HTTP, creates each <applet> class of it
 * from the classpath with its <param> values, a code base (the page's folder) and a document base
 * (the page), then calls init() and start() as a browser does. showDocument loads the next page in
 * the same Frame and JVM after stopping and destroying the applets of the current one; a page the
 * controller does not have is reported on stdout and the current page stays. Closing the Frame
 * stops and destroys the applets and exits.
 * Usage: java -cp target/classes stub.Browser http://127.0.0.1:8080/index.html
 */
package stub;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Browser implements AppletContext {

	private static final Pattern APPLET = Pattern.compile("<applet([^>]*)>(.*?)</applet>",
			Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private static final Pattern PARAM = Pattern.compile("<param([^>]*)>", Pattern.CASE_INSENSITIVE);
	private static final Pattern ATTR = Pattern.compile("(\\w+)\\s*=\\s*\"([^\"]*)\"");

	public final Frame frame = new Frame("Browser stand-in");
	/** What the browser has reported: pages loaded, pages not found, status lines. */
	public final List<String> log = Collections.synchronizedList(new ArrayList<>());
	private final ExecutorService navigation = Executors.newSingleThreadExecutor();
	private final List<Applet> applets = new ArrayList<>();
	private volatile URL page;
	private volatile boolean active;

	public Browser() {
		frame.setLayout(null);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				navigation.submit(() -> {
					unload(false);
					System.exit(0);
				});
			}
		});
	}

	public URL getPage() {
		return page;
	}

	/** The applets of the current page, once they are started. */
	public synchronized List<Applet> getAppletList() {
		return new ArrayList<>(applets);
	}

	/** Loads the page on the navigation thread, as a link followed in the browser. */
	public void open(URL url) {
		navigation.submit(() -> load(url));
	}

	private void load(URL url) {
		String html;
		try {
			HttpURLConnection c = (HttpURLConnection) url.openConnection();
			if (c.getResponseCode() != 200) {
				report("page not found (" + c.getResponseCode() + "): " + url);
				return;
			}
			try (InputStream in = c.getInputStream()) {
				html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			report("page not loaded: " + url + " (" + e + ")");
			return;
		}
		unload(true);
		page = url;
		report("page: " + url);
		frame.setTitle(url.toString());
		Matcher m = APPLET.matcher(html);
		List<Applet> created = new ArrayList<>();
		int width = 200;
		int height = 100;
		while (m.find()) {
			Map<String, String> tag = attrs(m.group(1));
			Map<String, String> params = new HashMap<>();
			Matcher p = PARAM.matcher(m.group(2));
			while (p.find()) {
				Map<String, String> a = attrs(p.group(1));
				params.put(a.get("name"), a.get("value"));
			}
			try {
				String code = tag.get("code").replaceAll("\\.class$", "");
				Applet applet = (Applet) Class.forName(code).getDeclaredConstructor().newInstance();
				applet.setStub(new Stub(params));
				int w = Integer.parseInt(tag.getOrDefault("width", "100"));
				int h = Integer.parseInt(tag.getOrDefault("height", "100"));
				applet.setBounds(0, 0, w, h);
				width = Math.max(width, w);
				height = Math.max(height, h);
				frame.add(applet);
				created.add(applet);
			} catch (ReflectiveOperationException | RuntimeException e) {
				report("applet not created: " + tag.get("code") + " (" + e + ")");
			}
		}
		frame.setSize(width + 20, height + 50);
		frame.setVisible(true);
		int top = frame.getInsets().top;
		for (Applet a : created) {
			a.setLocation(frame.getInsets().left, top);
		}
		active = true;
		for (Applet a : created) {
			a.init();
			a.validate();
		}
		for (Applet a : created) {
			a.start();
		}
		synchronized (this) {
			applets.addAll(created);
		}
	}

	/** Stops and destroys the current page's applets; destroy may take its time, as in a plug-in. */
	private void unload(boolean background) {
		List<Applet> old;
		synchronized (this) {
			old = new ArrayList<>(applets);
			applets.clear();
		}
		active = false;
		for (Applet a : old) {
			frame.remove(a);
			Runnable end = () -> {
				a.stop();
				a.destroy();
			};
			if (background) {
				new Thread(end, "destroy " + a.getClass().getName()).start();
			} else {
				end.run();
			}
		}
	}

	private void report(String line) {
		log.add(line);
		System.out.println("Browser " + line);
	}

	private static Map<String, String> attrs(String s) {
		Map<String, String> m = new HashMap<>();
		Matcher a = ATTR.matcher(s);
		while (a.find()) {
			m.put(a.group(1).toLowerCase(), a.group(2));
		}
		return m;
	}

	private class Stub implements AppletStub {
		private final Map<String, String> params;
		private final URL documentBase = page;

		Stub(Map<String, String> params) {
			this.params = params;
		}

		public boolean isActive() {
			return active;
		}

		public URL getDocumentBase() {
			return documentBase;
		}

		public URL getCodeBase() {
			try {
				return new URL(documentBase, ".");
			} catch (IOException e) {
				return documentBase;
			}
		}

		public String getParameter(String name) {
			return params.get(name);
		}

		public AppletContext getAppletContext() {
			return Browser.this;
		}

		public void appletResize(int width, int height) {
		}
	}

	// --- AppletContext ------------------------------------------------------

	public void showDocument(URL url) {
		open(url);
	}

	public void showDocument(URL url, String target) {
		open(url);
	}

	public AudioClip getAudioClip(URL url) {
		return null;
	}

	public Image getImage(URL url) {
		return Toolkit.getDefaultToolkit().getImage(url);
	}

	public Applet getApplet(String name) {
		for (Applet a : getAppletList()) {
			if (name.equals(a.getParameter("name"))) {
				return a;
			}
		}
		return null;
	}

	public Enumeration<Applet> getApplets() {
		return Collections.enumeration(getAppletList());
	}

	public void showStatus(String status) {
		report("status: " + status);
	}

	public void setStream(String key, InputStream stream) {
	}

	public InputStream getStream(String key) {
		return null;
	}

	public Iterator<String> getStreamKeys() {
		return Collections.emptyIterator();
	}

	public static void main(String[] args) throws IOException {
		new Browser().open(new URL(args[0]));
	}
}
