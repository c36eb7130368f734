package g50;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import g50.parts.FineLabel;

import java.awt.Button;
import java.awt.TextField;
import java.awt.event.MouseEvent;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The start, and the login applet on its page, against the controller stand-in (under Xvfb). */
public class LoginTest {
	private ControllerStandIn standIn;

	@Before
	public void start() throws Exception {
		// Each test gets its own controller on a free port and its own browser, so no test sees
		// another's pages or session.
		standIn = new ControllerStandIn();
	}

	@After
	public void stop() {
		standIn.close();
	}

	@Test
	public void firstPageRedirectsToTheLocalizedLoginPage() throws Exception {
		LoginSettings login = standIn.open("index.html", LoginSettings.class);
		// The page reached is the English login page, not index.html itself, because the first
		// page redirects.
		assertEquals(standIn.url("en/index.html"), standIn.browser().getPage().toString());
		assertEquals("PublicUser", login.getUserCategory());
		assertTrue(ControllerStandIn.find(login, LoginSettingsPanel.class).get(0).isShowing());
	}

	@Test
	public void loginButtonAnswersWithTheLicenceMessage() throws Exception {
		LoginSettings login = standIn.open("en/index.html", LoginSettings.class);
		List<TextField> fields = ControllerStandIn.find(login, TextField.class);
		fields.get(0).setText("guest");
		fields.get(1).setText("guest1");
		Button button = ControllerStandIn.find(login, Button.class).get(0);
		// A synthetic release event sent straight to the button stands in for the click; no press
		// event comes before it.
		button.dispatchEvent(new MouseEvent(button, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
		FineLabel upper = ControllerStandIn.find(login, FineLabel.class).get(0);
		// The reply arrives asynchronously, so the test polls until the button is enabled again
		// and the upper label has text.
		ControllerStandIn.waitFor(() -> button.isEnabled() && !"".equals(upper.getText()));
		assertEquals("The web monitoring function of this controller is not licensed.", upper.getText());
		assertNull("nothing entered", login.getModel());
		assertEquals(standIn.url("en/index.html"), standIn.browser().getPage().toString());
	}

	@Test
	public void behindTheLicenceCheckTheDataIsEnteredAndTheNextPageOpens() throws Exception {
		LoginSettings login = standIn.open("en/index.html", LoginSettings.class);
		// A wrong password makes enter return false and leaves the model unset.
		assertFalse("wrong password", login.enter("guest", "guest2"));
		assertNull(login.getModel());

		assertTrue(login.enter("guest", "guest1"));
		assertEquals("AE-200E", login.getModel());
		assertEquals("C", login.getTempUnit());
		assertEquals("ON", login.getRoomTemp());
		assertEquals("NORMAL", login.getHoldType());
		assertEquals("guest", login.getUser());
		// The lists are indexed by controller and then by group: [0][1] is group 1 of the first
		// controller, and [0][4] holds the records of group 4.
		assertEquals("Office", login.getMnetList()[0][1].getValue(1));
		assertEquals("CEh", ((g50.apl.MnetGroupRecord) login.getMnetGroupList()[0][4].get(0)).getValue(1));
		assertTrue(login.existEC()[0]);
		// A successful entry also moves the browser on, and waiting for the next screen's applet
		// makes the page check below stable.
		standIn.waitForApplet(ViewPSettings.class);
		assertEquals(standIn.url("en/groups.html"), standIn.browser().getPage().toString());
	}
}
