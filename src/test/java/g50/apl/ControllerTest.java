package g50.apl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import g50.ControllerStandIn;
import g50.FunctionDialogUtil;
import g50.core.HttpClient;

import java.util.Hashtable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The project's own client calls against the controller stand-in. */
public class ControllerTest {
	private ControllerStandIn standIn;
	private HttpClient hc;

	@Before
	public void start() throws Exception {
		standIn = new ControllerStandIn();
		hc = standIn.client();
	}

	@After
	public void stop() {
		standIn.controller.stop();
	}

	private MnetGroupBulk readGroup(int group) {
		String[] got = Mnet.getGroupData(hc, 0, group, new String[]{"Bulk"});
		return MnetGroupBulk.getIns(group, got[0]);
	}

	@Test
	public void groupSetShowsInTheNextBulkRead() {
		MnetGroupBulk before = readGroup(1);
		assertEquals("ON", before.getDrive());
		assertEquals("COOL", before.getMode());
		assertEquals("26.5", before.getSetTemp());
		assertEquals("IC", before.getModel());

		String[][] keys = new String[51][];
		String[][] values = new String[51][];
		keys[1] = new String[]{"Drive", "SetTemp", "FanSpeed"};
		values[1] = new String[]{"OFF", "24", "LOW"};
		assertEquals("setResponse", Mnet.setGroupData(hc, 0, keys, values));

		MnetGroupBulk after = readGroup(1);
		assertEquals("OFF", after.getDrive());
		assertEquals("24", after.getSetTemp());
		assertEquals("LOW", after.getFanSpeed());
		assertEquals("COOL", after.getMode());

		keys[1] = null;
		keys[9] = new String[]{"Drive"};
		values[9] = new String[]{"ON"};
		assertFalse("a group it does not hold", "setResponse".equals(Mnet.setGroupData(hc, 0, keys, values)));
	}

	@Test
	public void systemDataGivesTheStoredValues() {
		assertArrayEquals(new String[]{"AE-200E", "C", "NOT_USE", null},
				SystemData.getData(hc, new String[]{"Model", "TempUnit", "UseEc", "NoSuchKey"}));
	}

	@Test
	public void loginAcceptsTheRightPasswordOnly() {
		String[] enc = UserAuth.changePassword("guest1");
		String[] got = UserAuth.getData(hc, "guest", enc[0], enc[1], null, true);
		assertNotNull(got);
		assertEquals("groups", UserAuth.changeHtmlReal(got[0], got[1]));
		assertEquals("PublicUser", got[2]);
		assertEquals(50, got[3].length());

		String[] wrong = UserAuth.changePassword("guest2");
		assertNull(UserAuth.getData(hc, "guest", wrong[0], wrong[1], null, true));
	}

	@Test
	public void webBrowseFunctionIsNotAvailable() {
		Hashtable list = FunctionControl.getFunctionList(hc);
		assertNotNull(list);
		assertFalse(FunctionDialogUtil.isAvailable((FunctionRecord) list.get("1")));
		FunctionRecord web = FunctionControl.getFunctionRecord(hc, FunctionControlTb.FUNCTION_INDEX_WEB_BROWSE);
		assertEquals("DISABLE", web.getValue(1));
	}
}
