package g50;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import g50.apl.Mnet;
import g50.apl.MnetGroupBulk;
import g50.parts.ClickImage;
import g50.parts.FineLabel;
import g50.parts.HWHPUtil;
import g50.parts.PanelSelector;

import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The heat-pump screen as the browser stand-in opens it after the administrator's data entry. */
public class ViewHWHPSettingsTest {
	private ControllerStandIn standIn;
	private ViewHWHPSettings view;
	private ViewHWHPSettingsPanel panel;

	@Before
	public void start() throws Exception {
		standIn = new ControllerStandIn();
		LoginSettings login = standIn.open("en/administrator.html", LoginSettings.class);
		assertTrue(login.enter("admin", "admin1"));
		view = standIn.waitForApplet(ViewHWHPSettings.class);
		panel = ControllerStandIn.find(view, ViewHWHPSettingsPanel.class).get(0);
		assertTrue(view.startKick(Settings.KICK_REQUEST_VIEW_HWHP_INIT));
		// Waiting for both a visible group and a kick request of 0 means the init request has
		// finished before any test starts.
		ControllerStandIn.waitFor(() -> !shown().isEmpty() && view.getKickRequest() == 0);
	}

	@After
	public void stop() {
		standIn.close();
	}

	/**
	 * find also returns hidden group panels, so only the visible ones count as shown.
	 */
	private List<ViewHWHPGroupPanel> shown() {
		List<ViewHWHPGroupPanel> shown = new ArrayList<>();
		for (ViewHWHPGroupPanel g : ControllerStandIn.find(panel, ViewHWHPGroupPanel.class)) {
			if (g.isVisible()) {
				shown.add(g);
			}
		}
		return shown;
	}

	private List<String> texts(java.awt.Container c) {
		List<String> t = new ArrayList<>();
		for (FineLabel l : ControllerStandIn.find(c, FineLabel.class)) {
			if (l.isVisible()) {
				t.add(l.getText());
			}
		}
		return t;
	}

	@Test
	public void monitorShowsTheHeatPumpGroup() {
		assertEquals(1, shown().size());
		List<String> t = texts(shown().get(0));
		assertTrue(t.toString(), t.contains("Heat pump"));
		assertTrue(t.toString(), t.contains("Heating"));

		// The arrays are indexed by group number, so 51 slots reach group 50; only group 4, the
		// heat pump, gets a key.
		String[][] keys = new String[51][];
		String[][] values = new String[51][];
		keys[4] = new String[]{"ErrorSign"};
		values[4] = new String[]{"ON"};
		assertEquals("setResponse", Mnet.setGroupData(standIn.client(), 0, keys, values));
		// startKick is retried until it returns true, that is, until the view takes the request.
		ControllerStandIn.waitFor(() -> view.startKick(Settings.KICK_REQUEST_VIEW_HWHP_GET));
		g50.parts.AlarmCountPanel alarms = ControllerStandIn.find(panel, g50.parts.AlarmCountPanel.class).get(0);
		// setCount shows the panel before it sets the count.
		ControllerStandIn.waitFor(() -> alarms.isVisible() && "1".equals(ViewPSettingsTest.text(alarms, 0)));
	}

	@Test
	public void operatingTheGroupSendsTheChangeWithinTheLimits() throws Exception {
		// A real mouse click through Robot on the group image opens the edit panel.
		ControllerStandIn.click((ViewImagePanel) ViewPSettingsTest.field(shown().get(0), "imageGroup"));
		ViewHWHPEditPanel edit = ControllerStandIn.find(panel, ViewHWHPEditPanel.class).get(0);
		ControllerStandIn.waitFor(edit::isVisible);
		PanelSelector drive = (PanelSelector) ViewPSettingsTest.field(edit, "panelSelectorDrive");
		// Index 1 of the drive selector is OFF, as the stored drive read below confirms; after the
		// selection is set, the handler is called with the same index.
		drive.setSelectNo(1);
		edit.PanelSelectorPress(drive, 1);
		// Heating allows 30 to 55 here; pressing up past 55 stays at 55.
		ViewHWHPTempPanel heating = ((ViewHWHPTempPanel[]) ViewPSettingsTest.field(edit, "tempPanel"))[1];
		ClickImage up = (ClickImage) ViewPSettingsTest.field(heating, "imageUp");
		for (int i = 0; i < 15; i++) {
			// Each step is a press followed by a release, dispatched straight to the arrow image.
			up.dispatchEvent(new MouseEvent(up, MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false));
			up.dispatchEvent(new MouseEvent(up, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false));
		}
		assertEquals("55", heating.getTemp());
		edit.PushPanelPress(ViewPSettingsTest.field(edit, "pushPanelOK"));

		// The edit panel closes once the setting request is done; the group is then read from the
		// controller itself, not from the screen.
		ControllerStandIn.waitFor(() -> view.getKickRequest() == 0 && !edit.isVisible());
		MnetGroupBulk state = MnetGroupBulk.getIns(4, Mnet.getGroupData(standIn.client(), 0, 4, new String[]{"Bulk"})[0]);
		assertEquals("OFF", state.getDrive());
		// SetTemp1 carries the heating setpoint, the value the second temperature panel showed.
		assertEquals("55", state.getSetTemp1());
		ControllerStandIn.waitFor(() -> view.startKick(Settings.KICK_REQUEST_VIEW_HWHP_GET));
		ControllerStandIn.waitFor(() -> texts(shown().get(0)).contains("55"));
	}

	@Test
	public void afterAFailedFirstReadUpdateReadsAndShowsTheGroup() throws Exception {
		ControllerStandIn other = new ControllerStandIn();
		try {
			assertTrue(other.open("en/administrator.html", LoginSettings.class).enter("admin", "admin1"));
			ViewHWHPSettings failed = other.waitForApplet(ViewHWHPSettings.class);
			ViewHWHPSettingsPanel p = ControllerStandIn.find(failed, ViewHWHPSettingsPanel.class).get(0);
			// With the controller stopped after login, the init read fails; the test waits until
			// that request ends and the screen is enabled again.
			other.controller.stop();
			assertTrue(failed.startKick(Settings.KICK_REQUEST_VIEW_HWHP_INIT));
			java.awt.Panel base = (java.awt.Panel) ViewPSettingsTest.field(p, "panelBase");
			ControllerStandIn.waitFor(() -> failed.getKickRequest() == 0 && base.isEnabled());
			// The same port is reused, so the screen's requests to that port reach the restarted
			// controller.
			other.controller.start(other.port);
			p.PushPanelPress(ViewPSettingsTest.field(p, "pushPanelUpdate"));
			ControllerStandIn.waitFor(() -> ControllerStandIn.find(p, ViewHWHPGroupPanel.class).stream()
					.anyMatch(java.awt.Component::isVisible));
		} finally {
			other.close();
		}
	}

	@Test
	public void limitsFollowTheModeAndRoundToHalfDegrees() {
		// Limits come back in tenths of a degree, snapped inward to half degrees: an upper 47.3
		// becomes 470 and a lower 31.2 becomes 315. Each switch pairs with the limit in the same
		// position, so HEATING uses the first of each and HOT_WATER the third; a disabled switch
		// gives null.
		assertEquals(Integer.valueOf(470), HWHPUtil.upLimit("HEATING", "ENABLE", null, null, null, null,
				"47.3", "99", "99", "99", "99"));
		assertNull(HWHPUtil.upLimit("HEATING", "DISABLE", null, null, null, null, "47", "99", "99", "99", "99"));
		assertEquals(Integer.valueOf(620), HWHPUtil.upLimit("HOT_WATER", null, null, "ENABLE", null, null,
				"47", "99", "62", "99", "99"));
		assertEquals(Integer.valueOf(315), HWHPUtil.downLimit("HEATING", "ENABLE", null, null, null, null,
				"31.2", "0", "0", "0", "0"));
		assertNull(HWHPUtil.downLimit("COOLING", "ENABLE", "ENABLE", "ENABLE", "ENABLE", "ENABLE",
				"31", "0", "0", "0", "0"));
		// isSetTemp is true for 55 over 30, and false for 30 under 35 and for a missing first
		// value.
		assertTrue(HWHPUtil.isSetTemp(55, 30));
		assertFalse(HWHPUtil.isSetTemp(30, 35));
		assertFalse(HWHPUtil.isSetTemp(null, 30));
	}

	@Test
	public void filterDropsWhatTheGroupCannotTake() throws Exception {
		// The filter is private, so it is reached by reflection on the panel set up above.
		Method filter = ViewHWHPSettingsPanel.class.getDeclaredMethod("filterMnetGroupData",
				Hashtable.class, Hashtable.class, boolean.class);
		filter.setAccessible(true);
		Hashtable old = new Hashtable();
		old.put("HeatingSW", "DISABLE");
		old.put("HotWaterSW", "ENABLE");
		old.put("TempRange1Low3", "30");
		old.put("TempRange1High3", "70");
		old.put("Hold", "ON_FORCE_PASSIVE");
		Hashtable edits = new Hashtable();
		edits.put("Mode", "HEATING");
		edits.put("SetTemp1", "45");
		edits.put("Hold", "OFF");
		edits.put("Drive", "ON");
		// With heating disabled, the mode, its setpoint and the hold change are all dropped,
		// leaving only Drive.
		Hashtable sent = (Hashtable) filter.invoke(panel, old, edits, false);
		assertEquals(1, sent.size());
		assertEquals("ON", sent.get("Drive"));

		// Hot water is enabled and 50 lies within its range of 30 to 70, so both the mode and the
		// setpoint pass.
		edits.put("Mode", "HOT_WATER");
		edits.put("SetTemp3", "50");
		sent = (Hashtable) filter.invoke(panel, old, edits, false);
		assertEquals("HOT_WATER", sent.get("Mode"));
		assertEquals("50", sent.get("SetTemp3"));
		old.put("TempRange1High3", "29");
		assertNull("an upper limit below the lower one", ((Hashtable) filter.invoke(panel, old, edits, false)).get("SetTemp3"));
		// Without the group's current data, the filter returns nothing at all.
		assertNull(filter.invoke(panel, null, edits, false));
	}
}
