package g50;

import g50.core.HttpClient;
import g50.core.HttpClientNmlP;

import java.io.File;

import stub.Controller;

/** Test helper: a fresh controller stand-in on a free loopback port, and a client of it. */
public class ControllerStandIn {
	public final Controller controller;
	public final int port;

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
}
