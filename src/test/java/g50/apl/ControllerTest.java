package g50.apl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import g50.ControllerStandIn;
import g50.FunctionDialogUtil;
import g50.core.HttpClient;

import java.util.Calendar;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The project's own client calls (g50.apl) against the controller stand-in. */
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

	/**
	 * Reads one group's Bulk value and parses it into a MnetGroupBulk.
	 */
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
		// Only the three keys sent change, and Mode stays COOL.
		assertEquals("setResponse", Mnet.setGroupData(hc, 0, keys, values));

		MnetGroupBulk after = readGroup(1);
		assertEquals("OFF", after.getDrive());
		assertEquals("24", after.getSetTemp());
		assertEquals("LOW", after.getFanSpeed());
		assertEquals("COOL", after.getMode());

		// Clearing slot 1 leaves group 9 as the only change in the second request.
		keys[1] = null;
		keys[9] = new String[]{"Drive"};
		values[9] = new String[]{"ON"};
		assertFalse("a group it does not hold", "setResponse".equals(Mnet.setGroupData(hc, 0, keys, values)));
	}

	@Test
	public void systemDataGivesTheStoredValues() {
		// A key the controller lacks gives null in its place instead of failing the whole call.
		assertArrayEquals(new String[]{"AE-200E", "C", "NOT_USE", null},
				SystemData.getData(hc, new String[]{"Model", "TempUnit", "UseEc", "NoSuchKey"}));
	}

	@Test
	public void loginAcceptsTheRightPasswordOnly() {
		// changePassword yields the two strings the login needs. In the reply, the first two
		// entries combine into the next page's name, the third is the user category and the fourth
		// a 50-character value.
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
		// The function list is keyed by index strings, and entry "1" is not available.
		Hashtable list = FunctionControl.getFunctionList(hc);
		assertNotNull(list);
		assertFalse(FunctionDialogUtil.isAvailable((FunctionRecord) list.get("1")));
		FunctionRecord web = FunctionControl.getFunctionRecord(hc, FunctionControlTb.FUNCTION_INDEX_WEB_BROWSE);
		assertEquals("DISABLE", web.getValue(1));
	}

	/**
	 * A today-schedule entry at the given hour and minute 30, with mode COOL and setpoint 26.
	 */
	private static TodayRecord at(String hour, String drive) {
		return new TodayRecord("1", hour, "30", drive, "COOL", "26", null, null, null, null, null,
				null, null, null, null, null, null, null);
	}

	@Test
	public void schedulesSetAreReadBack() {
		Vector today = new Vector();
		today.add(at("8", "ON"));
		today.add(at("18", "OFF"));
		assertEquals("setResponse", ScheduleControl.setTodayList(hc, 0, 5, today));
		Vector got = ScheduleControl.getTodayList(hc, 0, 5);
		assertEquals(2, got.size());
		assertEquals("18", ((TodayRecord) got.get(1)).getValue(PatternRecord.HOUR_I));
		// A group with nothing set gives an empty list, group 51 gives null, and setting group 0
		// returns null.
		assertEquals(0, ScheduleControl.getTodayList(hc, 0, 6).size());
		assertNull("group 51 is refused before sending", ScheduleControl.getTodayList(hc, 0, 51));
		assertNull(ScheduleControl.setTodayList(hc, 0, 0, today));

		// Slots 1 to 7 hold the patterns and slot 0 stays null; each pattern's hour is its own
		// number, so pattern 7 reads back "7".
		Vector[] week = new Vector[8];
		for (int p = 1; p <= 7; p++) {
			week[p] = new Vector();
			week[p].add(new WPatternRecord("1", Integer.toString(p), "0", "ON", null, null, null,
					null, null, null, null, null, null, null, null, null, null, null));
		}
		assertEquals("setResponse", ScheduleControl.setWPatternList(hc, 0, 5, 2, week));
		Vector[] gotWeek = ScheduleControl.getWPatternList(hc, 0, 5, 2);
		assertEquals("7", ((WPatternRecord) gotWeek[7].get(0)).getValue(PatternRecord.HOUR_I));

		// Only slot 3 of the yearly patterns is filled.
		Vector[] year = new Vector[6];
		year[3] = new Vector();
		year[3].add(new YPatternRecord("1", "9", "0", "OFF", null, null, null, null, null, null, null,
				null, null, null, null, null, null, null));
		assertEquals("setResponse", ScheduleControl.setYPatternList(hc, 0, 5, year));
		assertEquals("OFF", ((YPatternRecord) ScheduleControl.getYPatternList(hc, 0, 5)[3].get(0))
				.getValue(PatternRecord.DRIVE_I));

		Vector days = new Vector();
		days.add(new YearlyRecord("1", "2027", "1", "1", "3"));
		assertEquals("setResponse", ScheduleControl.setYearlyList(hc, 0, 5, days));
		assertEquals("3", ((YearlyRecord) ScheduleControl.getYearlyList(hc, 0, 5).get(0)).getValue(4));

		WSeasonRecord[] seasons = new WSeasonRecord[6];
		seasons[1] = new WSeasonRecord("1", "4", "1", "9", "30");
		assertEquals("setResponse", ScheduleControl.setWSeasonList(hc, seasons));
		assertEquals("9", ScheduleControl.getWSeasonList(hc)[1].getValue(3));

		String[] keys = {"SeasonType", "SeasonReq"};
		// setData and getData take matching arrays of keys and values.
		assertEquals("setResponse", ScheduleControl.setData(hc, keys, new String[]{"ENABLE", "2"}));
		assertArrayEquals(new String[]{"ENABLE", "2"}, ScheduleControl.getData(hc, keys));
	}

	@Test
	public void clockIsReadAndSet() {
		Calendar now = Clock.getDateTime(hc);
		assertTrue(Math.abs(now.getTimeInMillis() - System.currentTimeMillis()) < 5000);
		Calendar to = Calendar.getInstance();
		to.set(2030, Calendar.MARCH, 4, 5, 6, 7);
		assertEquals("setResponse", Clock.setDateTime(hc, to));
		Calendar got = Clock.getDateTime(hc);
		assertEquals(2030, got.get(Calendar.YEAR));
		assertEquals(Calendar.MARCH, got.get(Calendar.MONTH));
		assertEquals(5, got.get(Calendar.HOUR_OF_DAY));
	}

	@Test
	public void userListsAreReadAndWrittenWithTheCipheredAuthId() {
		// The AuthID is derived from the controller's key by changeAuthID, and a changed AuthID
		// gets no list.
		String authId = UserAuth.changeAuthID(UserAuth.getAuthKey(hc));
		Vector users = UserAuth.getUserList(hc, authId, UserAuth.USER_CATEGORY_PUBLIC_USER);
		assertEquals("guest", ((UserRecord) users.get(0)).getValue(0));
		assertNull("a wrong AuthID", UserAuth.getUserList(hc, "x" + authId, UserAuth.USER_CATEGORY_PUBLIC_USER));

		String[] pass = UserAuth.changePassword("visit9");
		// The new user is appended after the existing one and can then log in with its password.
		users.add(new UserRecord("visitor", pass[0], pass[1], "1"));
		assertEquals("setResponse", UserAuth.setUserList(hc, authId, UserAuth.USER_CATEGORY_PUBLIC_USER, users));
		Vector got = UserAuth.getUserList(hc, authId, UserAuth.USER_CATEGORY_PUBLIC_USER);
		assertEquals("visitor", ((UserRecord) got.get(1)).getValue(0));
		String[] login = UserAuth.changePassword("visit9");
		assertNotNull(UserAuth.getData(hc, "visitor", login[0], login[1], null, true));
	}

	@Test
	public void functionsReadAndEveryUnlockIsRejected() {
		String key = FunctionControl.getFunctionKey(hc);
		assertEquals("12", key);
		Hashtable list = FunctionControl.getFunctionList(hc);
		assertEquals("DISABLE", ((FunctionRecord) list.get("8")).getValue(1));
		String id = FunctionControl.changeFunctionID(1, key);
		assertNotNull(id);
		String[] reply = FunctionControl.setData(hc, 1, id, "ENABLE", "1234");
		assertEquals(FunctionControlTb.REPLY_REJECT, reply[0]);
		assertEquals("DISABLE", FunctionControl.getFunctionRecord(hc, 1).getValue(1));
		assertNull(FunctionControl.changeFunctionID(38, key));
	}

	@Test
	public void controlGroupListsAreReadAndOneIsSetAndReadBack() {
		// The first four lists are checked for parsed values; the rest are checked only for a
		// non-null result.
		assertEquals("1", ControlGroup.getAreaGroupList(hc)[0][1].getValue(0));
		assertEquals("Floor 1", ControlGroup.getAreaList(hc)[1].getValue(1));
		assertEquals("Heat pump", ControlGroup.getMnetList(hc, 0)[4].getValue(1));
		assertEquals("Outdoor 1", ControlGroup.getOcNameList(hc, 0)[1].getValue(1));
		assertNotNull(ControlGroup.getOcList(hc, 0));
		assertNotNull(ControlGroup.getFloorGroupList(hc));
		assertNotNull(ControlGroup.getFloorList(hc));
		assertNotNull(ControlGroup.getInterlockList(hc, 0));
		assertNotNull(ControlGroup.getDdcInfoList(hc, 0));
		assertNotNull(ControlGroup.getMcList(hc, 0));
		assertNotNull(ControlGroup.getMcNameList(hc, 0));

		ViewInfoRecord[] icons = ControlGroup.getViewInfoList(hc, 0);
		// Replacing slot 2's icon and writing the array back changes it on the controller.
		icons[2] = new ViewInfoRecord("2", "41");
		assertEquals("setResponse", ControlGroup.setViewInfoList(hc, 0, icons));
		assertEquals("41", ControlGroup.getViewInfoList(hc, 0)[2].getValue(1));

		Vector[] groups = new Vector[51];
		groups[1] = new Vector();
		groups[1].add(new MnetGroupRecord("1", "IC", "60", null));
		groups[1].add(new MnetGroupRecord("1", "IC", "3", null));
		groups[1].add(new MnetGroupRecord("1", "IC", "5", "7"));
		groups[2] = new Vector();
		groups[2].add(new MnetGroupRecord("2", "IC", "70", null));
		// Masking keeps two of group 1's records, the one built with 3 ahead of the one built with
		// 60. The whole entry for group 2, built with 70 only, becomes null.
		Vector[] masked = ControlGroup.maskDdcMnetGroupList(groups);
		assertEquals(2, masked[1].size());
		assertEquals("3", ((MnetGroupRecord) masked[1].get(0)).getValue(3));
		assertEquals("60", ((MnetGroupRecord) masked[1].get(1)).getValue(3));
		assertNull("no station in 1-50", masked[2]);
	}

	@Test
	public void measureNamesAreReadAndSet() {
		assertEquals("Meter 1", MeasureSelf.getData(hc, MeasureSelf.NAME_ALL)[0]);
		// Name3 is the third name, at index 2 of the list.
		assertEquals("setResponse", MeasureSelf.setData(hc, new String[]{"Name3"}, new String[]{"Gas"}));
		assertEquals("Gas", MeasureSelf.getData(hc, MeasureSelf.NAME_ALL)[2]);
	}

	@Test
	public void signResetsClearTheSignsAndTheStatusLists() {
		String[][] keys = new String[51][];
		String[][] values = new String[51][];
		keys[1] = new String[]{"ErrorSign", "FilterSign"};
		values[1] = new String[]{"ON", "ON"};
		keys[2] = new String[]{"ErrorSign"};
		values[2] = new String[]{"ON"};
		// Group 1 gets both signs and group 2 an alarm, giving two alarm entries and one filter
		// entry.
		assertEquals("setResponse", Mnet.setGroupData(hc, 0, keys, values));
		assertEquals(2, Mnet.getAlarmStatusList(hc, 0).size());
		assertEquals("2", ((AlarmStatusRecord) Mnet.getAlarmStatusList(hc, 0).get(1)).getValue(0));
		assertEquals(1, Mnet.getFilterStatusList(hc, 0).size());
		assertEquals("ON", Mnet.getAddressData(hc, 0, 2, new String[]{"Bulk"}) == null ? null
				: MnetGroupBulk.getIns(2, Mnet.getAddressData(hc, 0, 2, new String[]{"Bulk"})[0]).getErrorSign());

		// Resetting address 2's alarm leaves one entry and the controller-wide reset leaves none;
		// the filter reset for group 1 empties its list and turns its FilterSign OFF.
		assertEquals("setResponse", Mnet.setErrorSignAddress(hc, 0, "2"));
		assertEquals(1, Mnet.getAlarmStatusList(hc, 0).size());
		assertEquals("setResponse", Mnet.setErrorSign(hc, 0));
		assertEquals(0, Mnet.getAlarmStatusList(hc, 0).size());
		boolean[] filter = new boolean[51];
		filter[1] = true;
		assertEquals("setResponse", Mnet.setFilterSign(hc, 0, filter));
		assertEquals(0, Mnet.getFilterStatusList(hc, 0).size());
		assertEquals("OFF", MnetGroupBulk.getIns(1, Mnet.getGroupData(hc, 0, 1, new String[]{"Bulk"})[0]).getFilterSign());
	}
}
