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

	static Object field(Object of, String name) throws Exception {
		Field f = of.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(of);
	}

	private static String text(ViewGroupPanel g, int label) {
		return ControllerStandIn.find(g, FineLabel.class).get(label).getText();
	}

	@Test
	public void monitorShowsTheControllersGroupsButNotTheHeatPump() {
		List<ViewGroupPanel> shown = shownGroups();
		assertEquals(3, shown.size());
		assertEquals("Office", text(shown.get(0), 0));
		assertEquals("Cool", text(shown.get(0), 1));
		assertEquals("Ventilation", text(shown.get(1), 0));
		assertEquals("Bypass", text(shown.get(1), 1));
		assertEquals("Hot water", text(shown.get(2), 0));
		assertTrue(panel.isAvailableHWHP());
	}

	@Test
	public void operatingOneGroupSendsTheChangeAndTheNextReadShowsIt() throws Exception {
		ViewGroupPanel office = shownGroups().get(0);
		((ViewPSettingsPanel) panel).groupPanelPressed(office);
		ViewConditionPanel condition = panel.conditionPanel;
		ControllerStandIn.waitFor(condition::isVisible);
		assertFalse(panel.panelBase.isVisible());

		PanelSelector drive = (PanelSelector) field(condition, "panelSelectorDrive");
		drive.setSelectNo(1);
		condition.PanelSelectorPress(drive, 1);
		PanelSelector mode = (PanelSelector) field(condition, "panelSelectorICMode");
		mode.setSelectNo(3);
		condition.PanelSelectorPress(mode, 3);
		condition.PushPanelPress(field(condition, "pushPanelOK"));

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
		assertNull(panel.getGroupData(0));
		assertNull(panel.getLoadGroup());
		String[] bulk = Mnet.getGroupData(standIn.client(), 0, 1, new String[]{"Bulk"});
		assertEquals("ON", MnetGroupBulk.getIns(1, bulk[0]).getDrive());
	}
}
