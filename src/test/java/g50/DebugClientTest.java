package g50;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import g50.apl.SystemData;
import g50.debug.HttpClientAuto;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

import stub.Controller;

/** G50Applet's two debug clients, through the project's packet code. */
public class DebugClientTest {

	@Test
	public void autoClientEchoesTheRequestAsItsResponse() {
		// The automatic client needs no server: each requested key comes back as "*", one entry
		// per key.
		assertArrayEquals(new String[]{"*", "*"},
				SystemData.getData(new HttpClientAuto(), new String[]{"Model", "TempUnit"}));
	}

	@Test
	public void getClientReadsTheReplyFileBesideTheCodeBase() throws Exception {
		// A throwaway controller root holding the shipped state file, with the test's reply file
		// placed under pages/xml.
		File dir = Files.createTempDirectory("controller").toFile();
		new File(dir, "pages/xml").mkdirs();
		Files.copy(new File("stubs/controller/state.xml").toPath(), new File(dir, "state.xml").toPath());
		Files.copy(getClass().getResourceAsStream("/xml/reply.xml"), new File(dir, "pages/xml/reply.xml").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		Controller controller = new Controller(dir);
		URL codeBase = new URL("http://127.0.0.1:" + controller.start(0) + "/");
		try {
			LoginSettings applet = new LoginSettings();
			applet.setStub(new AppletStub() {
				public boolean isActive() {
					return true;
				}

				public URL getDocumentBase() {
					return codeBase;
				}

				public URL getCodeBase() {
					return codeBase;
				}

				public String getParameter(String name) {
					return null;
				}

				public AppletContext getAppletContext() {
					return null;
				}

				public void appletResize(int width, int height) {
				}
			});
			assertEquals("GB-50AD", SystemData.getData(applet.getHttpClientGet("reply.xml"), new String[]{"Model"})[0]);
			assertEquals("no Ec2 folder: the common file", "GB-50AD",
					SystemData.getData(applet.getHttpClientGet(2, "reply.xml"), new String[]{"Model"})[0]);
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			controller.stop();
		}
	}
}
