/*
 * Stand-in for the air-conditioning central controller that the applets are loaded from; that
 * device is not on these machines. A small HTTP server on the loopback address:
 * - POST /servlet/MIMEReceiveServlet answers the applets' XML packets from an in-memory store that
 *   starts from stubs/controller/state.xml and keeps what the packets set;
 * - GET serves the pages under stubs/controller/pages, 404 when absent.
 * The controller's function licences are never granted: every function reads DISABLE and every
 * unlock is answered REJECT.
 * Usage: java -cp target/classes stub.Controller [port] (0 or none: a free port, printed on start)
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import g50.apl.Crypt;
import g50.apl.MnetGroupBulk;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Controller {

	/** Attributes that pick an element or a table rather than ask or set a value. */
	private static final List<String> KEYS = Arrays.asList("Ec", "Group", "Address", "Index", "User",
			"FunctionIndex", "Season", "Pattern", "UserCategory");

	/** One XML element: the packet's own shape, used for the store too. */
	static class Node {
		final String name;
		final Map<String, String> attrs = new LinkedHashMap<>();
		final List<Node> children = new ArrayList<>();
		String text = "";

		Node(String name) {
			this.name = name;
		}

		Node copy() {
			Node n = new Node(name);
			n.attrs.putAll(attrs);
			n.text = text;
			for (Node c : children) {
				n.children.add(c.copy());
			}
			return n;
		}

		Node child(String childName) {
			for (Node c : children) {
				if (c.name.equals(childName)) {
					return c;
				}
			}
			return null;
		}

		String toXml() {
			StringBuilder sb = new StringBuilder("<").append(name);
			attrs.forEach((k, v) -> sb.append(' ').append(k).append("=\"").append(escape(v)).append('"'));
			if (children.isEmpty() && text.isEmpty()) {
				return sb.append("/>").toString();
			}
			sb.append('>').append(escape(text));
			for (Node c : children) {
				sb.append(c.toXml());
			}
			return sb.append("</").append(name).append('>').toString();
		}
	}

	private static final Pattern TAG = Pattern.compile("<(/?)([A-Za-z0-9_]+)|<[?!][^>]*>");
	private static final Pattern ATTR = Pattern.compile("\\s*([A-Za-z0-9_]+)=\"");
	private static final Pattern VALUE_END = Pattern.compile("\"(?=\\s*(/?>|[A-Za-z0-9_]+=\"))");

	/**
	 * Parses leniently: the applets write attribute values unescaped, so a value ends at the quote
	 * that is followed by the next attribute or the end of the tag.
	 */
	static Node parse(String xml) {
		List<Node> stack = new ArrayList<>();
		Node root = new Node("#root");
		stack.add(root);
		Matcher m = TAG.matcher(xml);
		int pos = 0;
		while (m.find(pos)) {
			Node top = stack.get(stack.size() - 1);
			top.text += unescape(xml.substring(pos, m.start())).trim();
			if (m.group(2) == null) {
				pos = m.end();
			} else if ("/".equals(m.group(1))) {
				pos = xml.indexOf('>', m.end()) + 1;
				if (stack.size() > 1) {
					stack.remove(stack.size() - 1);
				}
			} else {
				Node n = new Node(m.group(2));
				top.children.add(n);
				pos = m.end();
				Matcher a = ATTR.matcher(xml);
				while (a.find(pos) && a.start() == pos) {
					Matcher e = VALUE_END.matcher(xml);
					int end = e.find(a.end()) ? e.start() : xml.length();
					n.attrs.put(a.group(1), unescape(xml.substring(a.end(), end)));
					pos = Math.min(end + 1, xml.length());
				}
				int close = xml.indexOf('>', pos);
				boolean empty = close > 0 && xml.charAt(close - 1) == '/';
				pos = close < 0 ? xml.length() : close + 1;
				if (!empty) {
					stack.add(n);
				}
			}
			if (pos <= 0) {
				break;
			}
		}
		return root;
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String unescape(String s) {
		return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'")
				.replace("&amp;", "&");
	}

	// --- the store ---------------------------------------------------------

	/** Domain elements as the data file and the set packets give them. */
	private final List<Node> store = new ArrayList<>();
	private final File pages;
	private long clockOffset;
	private HttpServer server;

	public Controller(File dir) throws IOException {
		pages = new File(dir, "pages");
		String data = new String(Files.readAllBytes(new File(dir, "state.xml").toPath()), StandardCharsets.UTF_8);
		store.addAll(parse(data).children.get(0).children);
	}

	/** Starts serving on 127.0.0.1 at the port (0: a free one) and returns the port. */
	public int start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] body;
		int status = 200;
		String type = "text/xml; charset=UTF-8";
		String path = ex.getRequestURI().getPath();
		if ("POST".equals(ex.getRequestMethod()) && path.endsWith("/servlet/MIMEReceiveServlet")) {
			String request = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			String reply;
			synchronized (this) {
				reply = answer(request);
			}
			body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n" + reply).getBytes(StandardCharsets.UTF_8);
		} else {
			File f = new File(pages, path.replace("..", ""));
			if (f.isFile()) {
				body = Files.readAllBytes(f.toPath());
				type = path.endsWith(".html") ? "text/html; charset=UTF-8" : type;
			} else {
				status = 404;
				body = ("Not found: " + path).getBytes(StandardCharsets.UTF_8);
				type = "text/plain";
			}
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}

	/** Answers one packet. */
	String answer(String request) {
		Node packet = parse(request).child("Packet");
		Node dbm = packet == null ? null : packet.child("DatabaseManager");
		String command = packet == null || packet.child("Command") == null ? "" : packet.child("Command").text;
		boolean set = "setRequest".equals(command);
		String ok = set ? "setResponse" : "getResponse";
		String error = set ? "setErrorResponse" : "getErrorResponse";
		if (dbm == null || !(set || "getRequest".equals(command))) {
			return "<Packet><Command>" + error + "</Command><DatabaseManager/></Packet>";
		}
		Node out = new Node("DatabaseManager");
		for (Node element : dbm.children) {
			Node answered = element.children.isEmpty() ? record(element, set) : tables(element, set);
			if (answered == null) {
				return "<Packet><Command>" + error + "</Command>" + dbm.toXml() + "</Packet>";
			}
			out.children.add(answered);
		}
		return "<Packet><Command>" + ok + "</Command>" + out.toXml() + "</Packet>";
	}

	private static boolean matches(Map<String, String> stored, Map<String, String> asked) {
		for (String k : KEYS) {
			String want = asked.get(k);
			if (want == null && !"Ec".equals(k)) {
				continue;
			}
			String have = stored.get(k);
			if ("Ec".equals(k)) {
				want = want == null ? "0" : want;
				have = have == null ? "0" : have;
			}
			if (!want.equals(have)) {
				return false;
			}
		}
		return true;
	}

	private Node find(String domain, Map<String, String> keys) {
		for (Node n : store) {
			if (n.name.equals(domain) && n.children.isEmpty() && matches(n.attrs, keys)) {
				return n;
			}
		}
		return null;
	}

	/** Record form: one element of a domain, found by its key attributes. */
	private Node record(Node asked, boolean set) {
		Map<String, String> a = asked.attrs;
		Node reply = new Node(asked.name);
		reply.attrs.putAll(a);
		switch (asked.name) {
			case "Clock":
				return clock(reply, set);
			case "UserAuth":
				if (a.containsKey("Password")) {
					return login(reply);
				}
				break;
			case "FunctionControl":
				if (set) {
					// A licence is never granted, whatever key is sent.
					reply.attrs.put("Reply", "REJECT");
					reply.attrs.put("Reason", "KEYCODE_ERR");
					return reply;
				}
				if (a.containsKey("Index")) {
					Node fr = tableRecord("FunctionControl", "FunctionList", a.get("Index"));
					return fr == null ? null : fill(reply, fr.attrs, null);
				}
				break;
			case "Mnet":
				return mnet(reply, set);
			default:
				break;
		}
		Node stored = find(asked.name, a);
		if (stored == null) {
			return null;
		}
		if (set) {
			a.forEach((k, v) -> {
				if (!"*".equals(v)) {
					stored.attrs.put(k, v);
				}
			});
			return reply;
		}
		return fill(reply, stored.attrs, null);
	}

	/** Fills each asked value; one the store does not hold is left out of the reply. */
	private static Node fill(Node reply, Map<String, String> from, Map<String, String> extra) {
		reply.attrs.entrySet().removeIf(e -> {
			if ("*".equals(e.getValue())) {
				String v = extra != null && extra.containsKey(e.getKey()) ? extra.get(e.getKey()) : from.get(e.getKey());
				e.setValue(v == null ? "*" : v);
			}
			return "*".equals(e.getValue());
		});
		return reply;
	}

	private Node tableRecord(String domain, String list, String index) {
		for (Node n : store) {
			Node t = n.name.equals(domain) ? n.child(list) : null;
			for (Node r : t == null ? List.<Node>of() : t.children) {
				if (index.equals(r.attrs.get("Index"))) {
					return r;
				}
			}
		}
		return null;
	}

	/** Table form: each list under the domain element, matched by its key attributes. */
	private Node tables(Node asked, boolean set) {
		if (store.stream().noneMatch(n -> n.name.equals(asked.name))) {
			return null;
		}
		Node reply = new Node(asked.name);
		for (Node list : asked.children) {
			List<Node> lists = new ArrayList<>();
			String multi = list.attrs.get("MultiGroup");
			for (int g = 0; multi != null && g < multi.length(); g++) {
				if (multi.charAt(g) == '1') {
					Node one = list.copy();
					one.attrs.remove("MultiGroup");
					one.attrs.put("Group", Integer.toString(g + 1));
					lists.add(one);
				}
			}
			if (multi == null) {
				lists.add(list);
			}
			for (Node l : lists) {
				if (set && ("Mnet".equals(asked.name) || "FunctionControl".equals(asked.name))
						|| "UserList".equals(l.name) && !authorized(l.attrs.get("AuthID"))) {
					return null;
				}
				reply.children.add(set ? storeTable(asked.name, l) : readTable(asked.name, l));
			}
		}
		return reply;
	}

	private Node storedTable(String domain, Node list) {
		for (Node n : store) {
			Node t = n.name.equals(domain) ? n.child(list.name) : null;
			if (t != null && matches(t.attrs, list.attrs)) {
				return t;
			}
		}
		return null;
	}

	private Node storeTable(String domain, Node list) {
		Node old = storedTable(domain, list);
		Node stored = list.copy();
		if (old != null) {
			stored.attrs.putAll(old.attrs);
			stored.attrs.putAll(list.attrs);
			for (Node n : store) {
				n.children.remove(old);
			}
			store.removeIf(n -> n.name.equals(domain) && n.children.isEmpty() && n.attrs.isEmpty());
		}
		Node holder = new Node(domain);
		holder.children.add(stored);
		store.add(holder);
		Node echo = new Node(list.name);
		echo.attrs.putAll(list.attrs);
		return echo;
	}

	private Node readTable(String domain, Node list) {
		Node reply = new Node(list.name);
		reply.attrs.putAll(list.attrs);
		if ("Mnet".equals(domain) && list.name.matches("(Alarm|Filter)StatusList")) {
			boolean alarm = list.name.startsWith("Alarm");
			for (Node g : store) {
				if ("Mnet".equals(g.name) && g.children.isEmpty()
						&& "ON".equals(g.attrs.get(alarm ? "ErrorSign" : "FilterSign"))) {
					reply.children.add(statusRecord(g, alarm));
				}
			}
			return reply;
		}
		Node stored = storedTable(domain, list);
		if (stored != null) {
			for (Node r : stored.children) {
				Node copy = r.copy();
				if ("FunctionControl".equals(domain)) {
					copy.attrs.put("Status", "DISABLE");
				}
				reply.children.add(copy);
			}
		}
		return reply;
	}

	private Node statusRecord(Node group, boolean alarm) {
		Node r = new Node(alarm ? "AlarmStatusRecord" : "FilterStatusRecord");
		String g = group.attrs.get("Group");
		Node unit = tableRecordBy("ControlGroup", "MnetGroupList", "Group", g);
		Node name = tableRecordBy("ControlGroup", "MnetList", "Group", g);
		r.attrs.put("Address", unit == null ? "" : unit.attrs.getOrDefault("Address", ""));
		r.attrs.put("Model", group.attrs.getOrDefault("Model", ""));
		r.attrs.put("SubModel", group.attrs.getOrDefault("SubModel", ""));
		r.attrs.put("Group", g);
		r.attrs.put("GroupNameWeb", name == null ? "" : name.attrs.getOrDefault("GroupNameWeb", ""));
		if (alarm) {
			r.attrs.put("AlarmCode", group.attrs.getOrDefault("AlarmCode", ""));
			r.attrs.put("SystemNo", "");
		}
		return r;
	}

	private Node tableRecordBy(String domain, String list, String key, String value) {
		for (Node n : store) {
			Node t = n.name.equals(domain) ? n.child(list) : null;
			if (t != null && t.attrs.get("Ec") == null) {
				for (Node r : t.children) {
					if (value != null && value.equals(r.attrs.get(key))) {
						return r;
					}
				}
			}
		}
		return null;
	}

	// --- the special domains ------------------------------------------------

	/** Mnet: group state as named values, read through Bulk, sign resets, address reads. */
	private Node mnet(Node reply, boolean set) {
		Map<String, String> a = reply.attrs;
		List<Node> groups = new ArrayList<>();
		if (a.containsKey("Address")) {
			Node unit = tableRecordBy("ControlGroup", "MnetGroupList", "Address", a.get("Address"));
			Node g = unit == null ? null : find("Mnet", Map.of("Group", unit.attrs.get("Group")));
			if (g != null) {
				groups.add(g);
			}
		} else if (set && "0".equals(a.get("Group"))) {
			for (Node n : store) {
				if ("Mnet".equals(n.name) && n.children.isEmpty()) {
					groups.add(n);
				}
			}
		} else {
			Node g = find("Mnet", a);
			if (g != null) {
				groups.add(g);
			}
		}
		if (groups.isEmpty()) {
			return null;
		}
		if (set) {
			for (Node g : groups) {
				a.forEach((k, v) -> {
					if (!KEYS.contains(k) && !"*".equals(v)) {
						g.attrs.put(k, "RESET".equals(v) ? "OFF" : v);
					}
				});
			}
			return reply;
		}
		Node g = groups.get(0);
		return fill(reply, g.attrs, "*".equals(a.get("Bulk")) ? Map.of("Bulk", Bulk.encode(g.attrs)) : null);
	}

	private Node clock(Node reply, boolean set) {
		Map<String, String> a = reply.attrs;
		String[] fields = {"Year", "Month", "Day", "Hour", "Minute", "Second"};
		int[] calFields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY,
			Calendar.MINUTE, Calendar.SECOND};
		Calendar now = Calendar.getInstance();
		now.setTimeInMillis(System.currentTimeMillis() + clockOffset);
		if (set) {
			Calendar to = (Calendar) now.clone();
			for (int i = 0; i < fields.length; i++) {
				if (a.containsKey(fields[i])) {
					to.set(calFields[i], Integer.parseInt(a.get(fields[i])) - (i == 1 ? 1 : 0));
				}
			}
			clockOffset += to.getTimeInMillis() - now.getTimeInMillis();
			return reply;
		}
		for (int i = 0; i < fields.length; i++) {
			if ("*".equals(a.get(fields[i]))) {
				a.put(fields[i], Integer.toString(now.get(calFields[i]) + (i == 1 ? 1 : 0)));
			}
		}
		return reply;
	}

	/** A user list is given only for an AuthID that is "UserList" ciphered with the AuthKey. */
	private boolean authorized(String authId) {
		try {
			return "UserList".equals(Crypt.decryption(authId, Integer.parseInt(find("UserAuth", Map.of()).attrs.get("AuthKey"))));
		} catch (RuntimeException e) {
			return false;
		}
	}

	/** Login read: the password checked with the project's own cipher, the next page sent back ciphered. */
	private Node login(Node reply) {
		Map<String, String> a = reply.attrs;
		String password;
		try {
			password = Crypt.decryption(a.get("Password"), Integer.parseInt(a.get("PasswordKey")));
		} catch (RuntimeException e) {
			return null;
		}
		for (Node n : store) {
			Node users = "UserAuth".equals(n.name) ? n.child("UserList") : null;
			for (Node u : users == null ? List.<Node>of() : users.children) {
				String key = u.attrs.getOrDefault("PasswordKey", "");
				String stored = key.isEmpty() ? u.attrs.get("Password") : Crypt.decryption(u.attrs.get("Password"), Integer.parseInt(key));
				if (u.attrs.get("User").equals(a.get("User")) && stored.equals(password)) {
					String htmlKey = Crypt.createKey();
					return fill(reply, u.attrs, Map.of("Html", Crypt.encryption(users.attrs.get("Html"), htmlKey),
							"HtmlKey", htmlKey, "UserCategory", users.attrs.get("UserCategory")));
				}
			}
		}
		return null;
	}

	/** Builds the Bulk attribute from a group's named values, in the layout MnetGroupBulk reads. */
	static class Bulk {
		/** Fields of one byte, named as MnetGroupBulk prints them, with their byte. */
		private static final Object[][] BYTES = {
			{"Drive", 1}, {"Mode", 2}, {"AirDirection", 7}, {"FanSpeed", 8}, {"RemoCon", 9},
			{"DriveItem", 10}, {"ModeItem", 11}, {"SetTempItem", 12}, {"FilterItem", 13},
			{"Ventilation", 14}, {"FilterSign", 15}, {"ErrorSign", 16}, {"Model", 17},
			{"ModeStatus", 18}, {"MidTempSW", 19}, {"Schedule", 21}, {"IcKind", 22}, {"AutoModeSW", 23},
			{"DryModeSW", 24}, {"FanSpeedSW", 25}, {"AirDirectionSW", 26}, {"SwingSW", 27},
			{"VentilationSW", 28}, {"BypassSW", 29}, {"LcAutoSW", 30}, {"HeatRecoverySW", 31},
			{"FanModeSW", 44}, {"AirStageSW", 45}, {"AirAutoSW", 46}, {"FanAutoSW", 47},
			{"HumiditySW", 52}, {"HeatingSW", 53}, {"HeatingEcoSW", 54}, {"HotWaterSW", 55},
			{"AntiFreezeSW", 56}, {"CoolingSW", 57}, {"CheckWaterItem", 58}, {"CheckWater", 59},
			{"VentiDrive", 61}, {"VentiFan", 62}, {"SubModel", 65}, {"Vent24hMode", 72}, {"Vent24h", 73},
			{"HumidSW", 74}, {"HumidAutoSW", 75}, {"Vent24hSW", 76}, {"NightPurgeSW", 77},
			{"VentMode", 78}, {"Humid", 79}, {"ProhibitSW", 124}, {"TimerItem", 125},
			{"FanSpeedItem", 126}, {"AirDirItem", 127}, {"SetbackModeSW", 128}, {"AutoModeSWEx", 129},
			{"GroupType", 130}, {"HoldSW", 136}, {"Hold", 137}, {"Brightness", 145}, {"Occupancy", 146}
		};
		/** Signed 16-bit values in tenths, with their first byte. */
		private static final Object[][] TENTHS = {
			{"InletTemp", 5}, {"SetTemp1", 83}, {"SetTemp2", 85}, {"SetTemp3", 87}, {"SetTemp4", 89},
			{"SetTemp5", 91}, {"InletTempHWHP", 93}, {"OutletTempHWHP", 95}, {"HeadTempHWHP", 97},
			{"OutdoorTemp", 99}, {"TempRange1Low1", 104}, {"TempRange1High1", 106},
			{"TempRange1Low2", 108}, {"TempRange1High2", 110}, {"TempRange1Low3", 112},
			{"TempRange1High3", 114}, {"TempRange1Low4", 116}, {"TempRange1High4", 118},
			{"TempRange1Low5", 120}, {"TempRange1High5", 122}
		};
		/** Limits: whole part's byte, tenths byte, and whether the tenths are the high nibble. */
		private static final Object[][] LIMITS = {
			{"CoolMin", 32, 38, true}, {"HeatMax", 33, 38, false}, {"CoolMax", 34, 39, true},
			{"HeatMin", 35, 39, false}, {"AutoMin", 36, 40, true}, {"AutoMax", 37, 40, false}
		};

		static String encode(Map<String, String> state) {
			byte[] data = new byte[MnetGroupBulk.DATA_LEN];
			data[0] = 1;
			for (Object[] f : BYTES) {
				String want = state.get(f[0]);
				int pos = (Integer) f[1];
				// The code is the one the project's own decoder prints as the wanted word.
				for (int c = 0; want != null && c < 256; c++) {
					data[pos] = (byte) c;
					if (want.equals(MnetGroupBulk.getIns(1, data).get((String) f[0]))) {
						break;
					}
					data[pos] = 0;
				}
			}
			Integer setTemp = tenths(state.get("SetTemp"));
			if (setTemp != null) {
				data[3] = (byte) (setTemp / 10);
				data[4] = (byte) Math.abs(setTemp % 10);
			}
			for (Object[] f : TENTHS) {
				put16(data, (Integer) f[1], tenths(state.get(f[0])));
			}
			Integer hum = tenths(state.get("InletHumidity"));
			put16(data, 50, hum);
			Integer room = tenths(state.get("RoomHumidity"));
			put16(data, 140, room == null ? null : room / 10);
			Integer setHum = tenths(state.get("SetHumidity"));
			if (setHum != null) {
				data[48] = (byte) (setHum / 10);
			}
			for (Object[] f : LIMITS) {
				Integer t = tenths(state.get(f[0]));
				if (t != null) {
					data[(Integer) f[1]] = (byte) Integer.parseInt(Integer.toString(t / 10), 16);
					int nibble = t % 10;
					int at = (Integer) f[2];
					data[at] = (byte) ((Boolean) f[3] ? (data[at] & 0x0F) | (nibble << 4) : (data[at] & 0xF0) | nibble);
				}
			}
			return MnetGroupBulk.getIns(1, data).toBulk();
		}

		private static Integer tenths(String value) {
			try {
				return (int) Math.round(Double.parseDouble(value) * 10);
			} catch (RuntimeException e) {
				return null;
			}
		}

		private static void put16(byte[] data, int pos, Integer value) {
			if (value != null) {
				data[pos] = (byte) (value >> 8);
				data[pos + 1] = (byte) (int) value;
			}
		}
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		Controller c = new Controller(new File(args.length > 1 ? args[1] : "stubs/controller"));
		System.out.println("Controller stand-in on http://127.0.0.1:" + c.start(port) + "/");
	}
}
