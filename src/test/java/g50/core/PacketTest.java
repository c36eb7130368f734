/*
 * Tests the reply path of the g50 packet code. The first two tests use Reply, a fake HttpClient
 * that returns one canned packet and keeps the request it was given, so they can check both the
 * values handed back and the XML that was sent. They cover a record read, error or missing Command
 * replies, a set reply, attribute escaping and an alarm table. The last test runs the real
 * HttpClientNmlP against a local HttpServer that answers chunked, with no Content-Length.
 */
package g50.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import g50.apl.AlarmStatusRecord;
import g50.apl.Mnet;
import g50.apl.SystemData;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** The reply path of OpenDuet: parse, check the Command, then hand out records and tables. */
public class PacketTest {

	/** A client that answers every packet with one fixed reply and keeps what was sent. */
	static class Reply implements HttpClient {
		final byte[] body;
		String sent;

		Reply(String xml) {
			// Each canned reply gets the XML declaration in front, so the test strings hold only
			// the Packet element.
			body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n" + xml).getBytes(StandardCharsets.UTF_8);
		}

		public byte[] sendXML(byte[] sndBody) {
			// Keeps the request built by the code under test; each call overwrites the one before.
			sent = new String(sndBody, StandardCharsets.UTF_8);
			return body;
		}

		public byte[] getBody() {
			return body;
		}
	}

	@Test
	public void recordReplyGivesValuesInKeyOrderAndErrorGivesNull() {
		Reply ok = new Reply("<Packet><Command>getResponse</Command><DatabaseManager>"
				+ "<SystemData TempUnit=\"F\" Model=\"AG-150A\"/></DatabaseManager></Packet>");
		// The reply gives TempUnit before Model and has no ShortName, so the values are expected
		// in the keys' order, with null for the missing one.
		assertArrayEquals(new String[]{"AG-150A", "F", null},
				SystemData.getData(ok, new String[]{"Model", "TempUnit", "ShortName"}));
		// Each asked key is expected in the request with the value "*", in the order given.
		assertEquals(true, ok.sent.contains("<SystemData Model=\"*\" TempUnit=\"*\" ShortName=\"*\""));

		Reply error = new Reply("<Packet><Command>getErrorResponse</Command><DatabaseManager>"
				+ "<SystemData Model=\"AG-150A\"/></DatabaseManager></Packet>");
		// A getErrorResponse Command gives null even though the reply still holds a SystemData
		// record.
		assertNull(SystemData.getData(error, new String[]{"Model"}));
		// A reply without any Command element also gives null.
		assertNull(SystemData.getData(new Reply("<Packet><DatabaseManager/></Packet>"), new String[]{"Model"}));
	}

	@Test
	public void setReplyCommandIsFoundAndTableRecordsAreRead() {
		// Only slots 3 and 4 are filled; every other slot of both arrays stays null.
		String[][] keys = new String[51][];
		String[][] values = new String[51][];
		keys[3] = new String[]{"Drive"};
		values[3] = new String[]{"OFF"};
		keys[4] = new String[]{"GroupNameWeb"};
		values[4] = new String[]{"R&D <\"2\">"};
		Reply set = new Reply("<Packet><Command>setResponse</Command><DatabaseManager>"
				+ "<Mnet Group=\"3\" Drive=\"OFF\"/></DatabaseManager></Packet>");
		assertEquals("setResponse", Mnet.setGroupData(set, 0, keys, values));
		// The expected text escapes &, < and ", but leaves > as it is.
		assertTrue(set.sent.contains("GroupNameWeb=\"R&amp;D &lt;&quot;2&quot;>\""));

		Vector alarms = Mnet.getAlarmStatusList(new Reply("<Packet><Command>getResponse</Command>"
				+ "<DatabaseManager><Mnet><AlarmStatusList>"
				+ "<AlarmStatusRecord Address=\"5\" Model=\"IC\" Group=\"2\" AlarmCode=\"6607\"/>"
				+ "<AlarmStatusRecord Address=\"7\" Model=\"LC\" Group=\"4\" AlarmCode=\"1102\"/>"
				+ "</AlarmStatusList></Mnet></DatabaseManager></Packet>"), 0);
		assertEquals(2, alarms.size());
		// getValue(0) of the second record is expected to be its Address, "7".
		assertEquals("7", ((AlarmStatusRecord) alarms.elementAt(1)).getValue(0));
	}

	@Test
	public void aReplyOfUnknownLengthIsReadToItsEnd() throws Exception {
		// Port 0 binds a free port on the loopback address, which the client reads back through
		// getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// ShortName is padded with 3000 'x' characters to make the reply long; only Model is
		// asked, so the padding tests the reading of the body, not the values.
		String padding = new String(new char[3000]).replace('\0', 'x');
		byte[] reply = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Packet><Command>getResponse</Command><DatabaseManager>"
				+ "<SystemData Model=\"AG-150A\" ShortName=\"" + padding + "\"/></DatabaseManager></Packet>").getBytes(StandardCharsets.UTF_8);
		server.createContext("/", exchange -> {
			// The request body is read in full before the reply is sent.
			exchange.getRequestBody().readAllBytes();
			// Length 0: the reply is sent chunked, with no Content-Length.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		server.start();
		try {
			HttpClient client = new HttpClientNmlP("http", "127.0.0.1", server.getAddress().getPort(), "");
			assertArrayEquals(new String[]{"AG-150A"}, SystemData.getData(client, new String[]{"Model"}));
		} finally {
			// Stopping in finally frees the port even when the assertion fails.
			server.stop(0);
		}
	}
}
