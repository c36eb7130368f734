package g50;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import g50.apl.Mnet;
import g50.apl.MnetGroupBulk;
import g50.parts.FineLabel;
import g50.parts.PanelSelector;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The group monitor screen as the browser stand-in opens it after the login's data entry. */
public class ViewPSettingsTest {
	private ControllerStandIn standIn;
	private ViewPSettings view;
	private ViewSettingsPanel panel;

	@Before
	public void start() throws Exception {
		standIn = new ControllerStandIn();
		LoginSettings login = standIn.open("en/index.html", LoginSettings.class);
		assertTrue(login.enter("guest", "guest1"));
		view = standIn.waitForApplet(ViewPSettings.class);
		panel = view.getMyPanel();
		assertTrue(view.startKick(Settings.KICK_REQUEST_VIEW_INIT));
		// The init request is over once panelBase is enabled again and at least one group is
		// visible.
		ControllerStandIn.waitFor(() -> panel.panelBase.isEnabled() && !shownGroups().isEmpty());
	}

	@After
	public void stop() {
		standIn.close();
	}

	private List<ViewGroupPanel> shownGroups() {
		List<ViewGroupPanel> shown = new ArrayList<>();
		for (ViewGroupPanel g : ControllerStandIn.find(panel, ViewGroupPanel.class)) {
			if (g.isVisible()) {
				shown.add(g);
			}
		}
		return shown;
	}

	/**
	 * Looks for the field in the class and then in each superclass, so private fields declared in
	 * a base panel are found; if even Object lacks it, the last NoSuchFieldException is thrown.
	 */
	static Object field(Object of, String name) throws Exception {
		for (Class<?> c = of.getClass(); ; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(of);
			} catch (NoSuchFieldException e) {
				if (c.getSuperclass() == null) {
					throw e;
				}
			}
		}
	}

	/** Sets one group's values on the controller, as another controller's user would. */
	private void setOnController(int group, String[] keys, String[] values) {
		// The 51-slot arrays are indexed by group number, and every other slot stays null.
		String[][] k = new String[51][];
		String[][] v = new String[51][];
		k[group] = keys;
		v[group] = values;
		assertEquals("setResponse", Mnet.setGroupData(standIn.client(), 0, k, v));
	}

	/**
	 * Reads the group's Bulk value from the controller, bypassing the screen, and parses the drive
	 * out of it.
	 */
	private String drive(int group) {
		String[] bulk = Mnet.getGroupData(standIn.client(), 0, group, new String[]{"Bulk"});
		return MnetGroupBulk.getIns(group, bulk[0]).getDrive();
	}

	private void selectDriveOffAndPressOK(ViewConditionPanel condition) throws Exception {
		PanelSelector drive = (PanelSelector) field(condition, "panelSelectorDrive");
		drive.setSelectNo(1);
		condition.PanelSelectorPress(drive, 1);
		condition.PushPanelPress(field(condition, "pushPanelOK"));
	}

	/**
	 * The search holds the log's monitor, so it cannot overlap a writer that locks the same
	 * object.
	 */
	private boolean logged(String line) {
		synchronized (standIn.browser().log) {
			return standIn.browser().log.contains(line);
		}
	}

	/**
	 * Labels are numbered in find's depth-first order; on a group panel the tests use 0 for the
	 * name and 1 for the mode.
	 */
	static String text(java.awt.Container g, int label) {
		return ControllerStandIn.find(g, FineLabel.class).get(label).getText();
	}

	@Test
	public void monitorShowsTheControllersGroupsButNotTheHeatPump() {
		List<ViewGroupPanel> shown = shownGroups();
		// Three groups are visible and the heat pump is not among them, although isAvailableHWHP
		// reports that the controller has one.
		assertEquals(3, shown.size());
		assertEquals("Office", text(shown.get(0), 0));
		assertEquals("Cool", text(shown.get(0), 1));
		assertEquals("Ventilation", text(shown.get(1), 0));
		assertEquals("Bypass", text(shown.get(1), 1));
		assertEquals("Hot water", text(shown.get(2), 0));
		assertTrue(panel.isAvailableHWHP());
	}

	@Test
	public void theSecondSetpointGoesWhenTheModeLeavesTwoSetpointAuto() throws Exception {
		java.awt.Component second = (java.awt.Component) field(shownGroups().get(0), "labelSetTemp2");
		// TWO_SETPOINT under AUTO brings in the second setpoint label; waiting for panelBase to be
		// enabled makes sure the read is complete.
		setOnController(1, new String[]{"Mode", "AutoModeSWEx"}, new String[]{"AUTO", "TWO_SETPOINT"});
		view.startKick(Settings.KICK_REQUEST_VIEW_GET);
		ControllerStandIn.waitFor(() -> second.isVisible() && panel.panelBase.isEnabled());
		setOnController(1, new String[]{"Mode"}, new String[]{"COOL"});
		view.startKick(Settings.KICK_REQUEST_VIEW_GET);
		ControllerStandIn.waitFor(() -> "Cool".equals(text(shownGroups().get(0), 1)) && panel.panelBase.isEnabled());
		assertFalse(second.isVisible());
	}

	@Test
	public void operatingOneGroupSendsTheChangeAndTheNextReadShowsIt() throws Exception {
		// A real click opens the condition panel in place of panelBase.
		ControllerStandIn.click((ViewImagePanel) field(shownGroups().get(0), "imageGroup"));
		ViewConditionPanel condition = panel.conditionPanel;
		ControllerStandIn.waitFor(condition::isVisible);
		assertFalse(panel.panelBase.isVisible());

		PanelSelector drive = (PanelSelector) field(condition, "panelSelectorDrive");
		drive.setSelectNo(1);
		condition.PanelSelectorPress(drive, 1);
		PanelSelector mode = (PanelSelector) field(condition, "panelSelectorICMode");
		// Mode index 3 is HEAT and drive index 1 is OFF, as the controller's stored values below
		// confirm.
		mode.setSelectNo(3);
		condition.PanelSelectorPress(mode, 3);
		condition.PushPanelPress(field(condition, "pushPanelOK"));

		// The screen reads the group again after setting, and the mode label turning to Heat shows
		// that this read is done.
		ControllerStandIn.waitFor(() -> "Heat".equals(text(shownGroups().get(0), 1)));
		assertTrue(panel.panelBase.isVisible());
		String[] bulk = Mnet.getGroupData(standIn.client(), 0, 1, new String[]{"Bulk"});
		MnetGroupBulk state = MnetGroupBulk.getIns(1, bulk[0]);
		assertEquals("OFF", state.getDrive());
		assertEquals("HEAT", state.getMode());
	}

	@Test
	public void cancelSendsNothing() throws Exception {
		((ViewPSettingsPanel) panel).groupPanelPressed(shownGroups().get(0));
		ViewConditionPanel condition = panel.conditionPanel;
		ControllerStandIn.waitFor(condition::isVisible);
		PanelSelector drive = (PanelSelector) field(condition, "panelSelectorDrive");
		drive.setSelectNo(1);
		condition.PanelSelectorPress(drive, 1);
		condition.PushPanelPress(field(condition, "pushPanelCancel"));
		assertTrue(panel.panelBase.isVisible());
		// Cancel leaves no pending group data or load group, and the controller's drive stays ON.
		assertNull(panel.getGroupData(0));
		assertNull(panel.getLoadGroup());
		String[] bulk = Mnet.getGroupData(standIn.client(), 0, 1, new String[]{"Bulk"});
		assertEquals("ON", MnetGroupBulk.getIns(1, bulk[0]).getDrive());
	}

	@Test
	public void batchOperationReachesEveryGroupButLeavesLockedItems() throws Exception {
		// Group 3 is off, and its drive is locked at its remote controller.
		setOnController(3, new String[]{"Drive", "RemoCon", "DriveItem"}, new String[]{"OFF", "PROHIBIT", "CHK_ON"});
		// The screen reads again so that its data shows group 3 off and locked before the batch
		// starts.
		view.startKick(Settings.KICK_REQUEST_VIEW_GET);
		ControllerStandIn.waitFor(() -> view.getKickRequest() == 0 && panel.panelBase.isEnabled());

		panel.PushPanelPress(field(panel, "pushPanelBatch"));
		ViewConditionPanel condition = panel.conditionPanel;
		// The batch button opens the same condition panel, this time with BatchFlag set.
		assertTrue(condition.isVisible() && condition.BatchFlag);
		PanelSelector drive = (PanelSelector) field(condition, "panelSelectorDrive");
		drive.setSelectNo(0);
		condition.PanelSelectorPress(drive, 0);
		condition.PushPanelPress(field(condition, "pushPanelOK"));

		// Group 2 turns on, group 1 stays on, and locked group 3 stays off; the completion status
		// marks the end of the batch.
		ControllerStandIn.waitFor(() -> "ON".equals(drive(2)) && logged("status: Setting completed"));
		assertEquals("ON", drive(1));
		assertEquals("OFF", drive(3));
	}

	@Test
	public void alarmAndFilterCountsFollowTheControllerAndOpenTheirPages() throws Exception {
		// Group 1 gets an alarm and groups 2 and 3 get filter signs, hence counts of 1 and 2 after
		// the update.
		setOnController(1, new String[]{"ErrorSign"}, new String[]{"ON"});
		setOnController(2, new String[]{"FilterSign"}, new String[]{"ON"});
		setOnController(3, new String[]{"FilterSign"}, new String[]{"ON"});
		panel.PushPanelPress(field(panel, "pushPanelUpdate"));
		g50.parts.AlarmCountPanel alarms = (g50.parts.AlarmCountPanel) field(panel, "alarmCountPanel");
		g50.parts.FilterCountPanel filters = (g50.parts.FilterCountPanel) field(panel, "filterCountPanel");
		// setCount shows a panel before it sets the count.
		ControllerStandIn.waitFor(() -> alarms.isVisible() && filters.isVisible()
				&& "1".equals(text(alarms, 0)) && "2".equals(text(filters, 0)));

		alarms.mousePressed(null);
		ControllerStandIn.waitFor(() -> logged("page not found (404): " + standIn.url("en/current-alarms.html")));
		assertEquals(standIn.url("en/groups.html"), standIn.browser().getPage().toString());
	}

	@Test
	public void statusLineFollowsTheRequests() throws Exception {
		ControllerStandIn.waitFor(() -> logged("status: Loading completed"));
		((ViewPSettingsPanel) panel).groupPanelPressed(shownGroups().get(0));
		ViewConditionPanel condition = panel.conditionPanel;
		ControllerStandIn.waitFor(condition::isVisible);
		// Stopping the controller while the condition panel is open makes the following set fail,
		// and later the read as well.
		standIn.controller.stop();
		selectDriveOffAndPressOK(condition);
		ControllerStandIn.waitFor(() -> logged("status: Setting failed"));
		// The status is shown before the request's end enables the screen again.
		ControllerStandIn.waitFor(panel.panelBase::isEnabled);
		view.startKick(Settings.KICK_REQUEST_VIEW_GET);
		ControllerStandIn.waitFor(() -> logged("status: Loading failed"));
	}

	@Test
	public void afterAFailedFirstReadUpdateReadsAndShowsTheGroups() throws Exception {
		ControllerStandIn other = new ControllerStandIn();
		try {
			assertTrue(other.open("en/index.html", LoginSettings.class).enter("guest", "guest1"));
			ViewPSettings failed = other.waitForApplet(ViewPSettings.class);
			ViewSettingsPanel p = failed.getMyPanel();
			other.controller.stop();
			assertTrue(failed.startKick(Settings.KICK_REQUEST_VIEW_INIT));
			ControllerStandIn.waitFor(() -> failed.getKickRequest() == 0 && p.panelBase.isEnabled());
			// The same port is reused, so the screen's requests reach the restarted controller.
			other.controller.start(other.port);
			p.PushPanelPress(field(p, "pushPanelUpdate"));
			ControllerStandIn.waitFor(() -> ControllerStandIn.find(p, ViewGroupPanel.class).get(0).isVisible());
		} finally {
			other.close();
		}
	}

	@Test
	public void withoutLoginAndAfterLogoutTheBrowserGoesToTheLoginPage() throws Exception {
		// Logout returns the browser to the login page, and opening groups.html with no login
		// lands there too.
		view.logout();
		standIn.waitForApplet(LoginSettings.class);
		assertEquals(standIn.url("en/index.html"), standIn.browser().getPage().toString());

		ControllerStandIn other = new ControllerStandIn();
		try {
			other.open("en/groups.html", LoginSettings.class);
			assertEquals(other.url("en/index.html"), other.browser().getPage().toString());
		} finally {
			other.close();
		}
	}

	@Test
	public void existingGroupsLeaveOutTheHeatPumpAndEmptyNumbers() {
		// Controller 0 has groups 1 to 3, while group 4, the heat pump, and the unused group 5
		// count as absent; controller 1 has no group 1.
		boolean[] exist = panel.existGroup(0);
		assertTrue(exist[1] && exist[2] && exist[3]);
		assertFalse(exist[4] || exist[5]);
		assertFalse(panel.existGroup(1)[1]);
	}

	@Test
	public void batchFilterLeavesOutWhatAGroupCannotTake() {
		java.util.Hashtable old = new java.util.Hashtable();
		old.put("Model", "IC");
		old.put("DryModeSW", "DISABLE");
		old.put("AirDirectionSW", "DISABLE");
		old.put("FanSpeedSW", "NONE");
		old.put("IcKind", "COOL");
		java.util.Hashtable edits = new java.util.Hashtable();
		edits.put("Drive", "ON");
		edits.put("Mode", "DRY");
		edits.put("AirDirection", "SWING");
		edits.put("FanSpeed", "LOW");
		edits.put("FilterSign", "RESET");
		ViewPSettingsPanel p = (ViewPSettingsPanel) panel;

		// Outside a batch the edits pass unchanged. In a batch with drive OFF only Drive remains.
		// With ON, HEAT is dropped for a cool-only unit, and DRY passes once DryModeSW is ENABLE.
		assertEquals(edits, p.filterMnetGroupData(old, edits, "ON", false));
		java.util.Hashtable batch = p.filterMnetGroupData(old, edits, "OFF", true);
		assertEquals(1, batch.size());
		assertEquals("ON", batch.get("Drive"));
		edits.put("Mode", "HEAT");
		assertNull("a cool-only unit takes no HEAT", p.filterMnetGroupData(old, edits, "ON", true).get("Mode"));
		old.put("DryModeSW", "ENABLE");
		edits.put("Mode", "DRY");
		assertEquals("DRY", p.filterMnetGroupData(old, edits, "ON", true).get("Mode"));
	}
}
