/*
 * Abstract applet base that works out the server address from its code base, the locale and user
 * category from applet parameters, and keeps login data in a CommonData object shared through a
 * static table keyed by host, port and user category. A subclass calls isEntry to check that its
 * shared object is registered, redirecting to the login page when it is not. It calls entry to
 * store settings and record lists, then reads them back through the getters. HTTP clients are
 * built from the derived protocol, host, port and path. Status text goes through a StatusManager
 * made at the end of init, so init must run before any other method here.
 */
package g50;

import g50.apl.AreaGroupRecord;
import g50.apl.AreaRecord;
import g50.apl.DdcInfoRecord;
import g50.apl.FloorGroupRecord;
import g50.apl.FloorRecord;
import g50.apl.McNameRecord;
import g50.apl.McRecord;
import g50.apl.MnetRecord;
import g50.apl.OcNameRecord;
import g50.apl.OcRecord;
import g50.apl.ViewInfoRecord;
import g50.core.HttpClient;
import g50.core.HttpClientNmlP;
import g50.debug.HttpClientAuto;
import g50.debug.HttpClientGet;

import java.applet.Applet;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public abstract class G50Applet extends Applet {

	protected static final boolean DEBUG_OFFLINE = false;
	private static final boolean DEBUG = false;
	private static final boolean DEBUG_FLAG = false;

	/**
	 * Shared by every instance of this class; putCommonData replaces an entry with the same host,
	 * port and user category instead of adding a second one.
	 */
	private static Vector CommonDataTb = new Vector(1);

	/**
	 * Defaults kept when the code base gives no value; Port -1 is the URL convention for no
	 * explicit port.
	 */
	private String Protocol = "http";	
	private String Host = "";
	private int Port = -1;
	private String File = "";
	/**
	 * Changed only by a User parameter of "ADMINISTRATOR" or "PUBLIC"; any other value keeps
	 * "Administrator".
	 */
	private String UserCategory = "Administrator";
	private Locale Loc;
	/**
	 * Either the table entry found in init for this host, port and category, or a fresh object
	 * that is not in the table until entry registers it.
	 */
	private CommonData CommonD;
	private StatusManager StatusMgr;

	public void init() {
		super.init();

		try {
			URL URL1 = getCodeBase();
			if (URL1 != null) {
				String Protocol1 = URL1.getProtocol();
				if (Protocol1 != null) {
					Protocol = Protocol1;
				}

				String Host1 = URL1.getHost();
				int Port1 = URL1.getPort();
				// A code base with an empty host leaves Host as "" and also ignores the port.
				if (Host1.length() != 0) {
					Host = Host1;
					if (Port1 != -1) {
						Port = Port1;
					}
				}

				String File1 = URL1.getFile();
				if (File1 != null) {
					// Drops the last slash and whatever follows it, so a code base file of
					// "/control/" becomes "/control".
					int Pos1 = File1.lastIndexOf("/");
					if (Pos1 >= 0) {
						File1 = File1.substring(0, Pos1);
					}
					File = File1;
				}
			}
		} catch (RuntimeException e) {
		}

		try {
			String Country = getParameter("Country");
			String Language = getParameter("Language");
			// Both parameters are needed; with either one missing the en_US fallback below is
			// used.
			if (Country != null && Language != null) {
				Loc = new Locale(Language, Country);
			}
		} catch (RuntimeException e) {
		}
		if (Loc == null) {
			Loc = new Locale("en", "US");
		}

		try {
			String User = getParameter("User");
			if (User != null) {
				if (User.equals("ADMINISTRATOR")) {
					UserCategory = "Administrator";
				} else if (User.equals("PUBLIC")) {
					UserCategory = "PublicUser";
				}
			}
		} catch (RuntimeException e) {
		}

		// Host, Port and UserCategory are final by now, so the lookup uses the same key that
		// putCommonData compares.
		CommonData CommonD1 =
			getCommonData(Host, Port, UserCategory);
		if (CommonD1 == null) {
			CommonD1 = new CommonData(Host, Port, UserCategory);
		}
		CommonD = CommonD1;

		// Created last; the dsp methods and destroy both depend on it.
		StatusMgr = new StatusManager(this);
	}

	/**
	 * Declared final so subclasses cannot override start or stop.
	 */
	public final void start() {
		super.start();
	}

	public final void stop() {
		super.stop();
	}

	public void destroy() {
		super.destroy();

		try {
			// Any runtime failure while ending the status manager is ignored so destroy still
			// completes.
			StatusMgr.end();
		} catch (RuntimeException e) {
		}
	}

	public String getUserCategory() {
		return UserCategory;
	}

	public Locale getLoc() {
		return Loc;
	}

	protected boolean isEntry() {
		// True once this CommonD has been registered, by this applet's entry call or by an earlier
		// applet that shared it.
		if (!CommonDataTb.contains(CommonD)) {
			String HTML = "index";
			if (UserCategory.equals("Administrator")) {
				HTML = "administrator";
			}

			try {
				String URL1 = getDocumentBase().toString();
				int Pos1 = URL1.lastIndexOf("/");
				URL1 = new String(URL1.toCharArray(), 0, Pos1 + 1);
				URL1 += HTML + ".html";

				URL URL2 = new URL(URL1);
				try {Thread.sleep(100);} catch (InterruptedException e) {}
				getAppletContext().showDocument(URL2, "_top");
				try {Thread.sleep(100);} catch (InterruptedException e) {}
			} catch (MalformedURLException e) {
			} catch (RuntimeException e) {
			}

			// Returns false whether or not the navigation request worked.
			return false;
		}

		return true;
	}

	protected boolean entry(String Version,
		String VersionDb,
		String VersionIF,
		String Model,
		String TempUnit,
		String PressUnit,
		String FilterSign,
		String ShortName,
		String DateFormat,
		String TimeFormat,
		String RoomTemp,
		String Occupancy,
		String Brightness,
		String RoomHumidity,
		String TimeMaster,
		String HoldType,
		String OldTypeMode,
		String UseEc,
		String IPEc1,
		String IPEc2,
		String IPEc3,
		String AvailableGroup,
		String AvailableGroup1,
		String AvailableGroup2,
		String AvailableGroup3,
		String User,
		String Pass,
		String Extra,
		Hashtable FunctionList,
		AreaGroupRecord[][] AreaGroupList,
		AreaRecord[] AreaList,
		FloorGroupRecord[][] FloorGroupList,
		FloorRecord[] FloorList,
		Vector[][] MnetGroupList,
		MnetRecord[][] MnetList,
		DdcInfoRecord[][] DdcInfoList,
		ViewInfoRecord[][] ViewInfoList,
		McRecord[][] McList,
		McNameRecord[][] McNameList,
		String[] MeasureSelfNames,
		OcRecord[][] OcList,
		OcNameRecord[][] OcNameList) {

		// Any null argument rejects the whole call and leaves CommonD unchanged.
		if (Version == null || VersionDb == null || VersionIF == null ||
			Model == null || TempUnit == null || PressUnit == null ||
			FilterSign == null || ShortName == null || DateFormat == null ||
			TimeFormat == null || RoomTemp == null || Occupancy == null ||
			Brightness == null || RoomHumidity == null ||
			TimeMaster == null || HoldType == null || OldTypeMode == null ||
			UseEc == null || IPEc1 == null || IPEc2 == null || IPEc3 == null ||
			AvailableGroup == null || AvailableGroup1 == null ||
			AvailableGroup2 == null || AvailableGroup3 == null ||
			User == null || Pass == null || Extra == null ||
			FunctionList == null ||
			AreaGroupList == null || AreaList == null ||
			FloorGroupList == null || FloorList == null ||
			MnetGroupList == null || MnetList == null ||
			DdcInfoList == null || ViewInfoList == null ||
			McList == null || McNameList == null || MeasureSelfNames == null ||
			OcList == null || OcNameList == null) {
			return false;
		}

		// CommonData.set takes these values in its own order, with PressUnit after the three IPEc
		// values, so match them by position when editing either side.
		CommonD.set(User,
			Pass,
			AvailableGroup,
			AvailableGroup1,
			AvailableGroup2,
			AvailableGroup3,
			Extra,
			Version,
			VersionDb,
			VersionIF,
			Model,
			TempUnit,
			FilterSign,
			ShortName,
			DateFormat,
			TimeFormat,
			RoomTemp,
			TimeMaster,
			HoldType,
			OldTypeMode,
			UseEc,
			IPEc1,
			IPEc2,
			IPEc3,
			PressUnit,
			Occupancy,
			Brightness,
			RoomHumidity,
			FunctionList,
			AreaGroupList,
			AreaList,
			FloorGroupList,
			FloorList,
			MnetGroupList,
			MnetList,
			DdcInfoList,
			ViewInfoList,
			McList,
			McNameList,
			MeasureSelfNames,
			OcList,
			OcNameList);
		// Registers the object, replacing any entry with the same host, port and category, so
		// later applets with that key pick it up in init.
		putCommonData(CommonD);

		return true;
	}

	protected void removeEntry() {
		// Every applet holding this same object will then fail isEntry; this applet keeps its
		// reference to the data.
		CommonDataTb.removeElement(CommonD);
	}

	/**
	 * Only navigates to the login page chosen as in isEntry; the shared entry stays unless
	 * removeEntry is also called.
	 */
	protected void logout() {
		String HTML = "index";
		if (UserCategory.equals("Administrator")) {
			HTML = "administrator";
		}

		try {
			String URL1 = getDocumentBase().toString();
			int Pos1 = URL1.lastIndexOf("/");
			URL1 = new String(URL1.toCharArray(), 0, Pos1 + 1);
			URL1 += HTML + ".html";

			URL URL2 = new URL(URL1);
			try {Thread.sleep(100);} catch (InterruptedException e) {}
			getAppletContext().showDocument(URL2, "_top");
			try {Thread.sleep(100);} catch (InterruptedException e) {}
		} catch (MalformedURLException e) {
		} catch (RuntimeException e) {
		}
	}

	protected boolean setAdminUser(String User,
		String Pass,
		String AvailableGroup,
		String AvailableGroup1,
		String AvailableGroup2,
		String AvailableGroup3) {
		// A null argument returns false without touching the shared object.
		if (User == null || Pass == null ||
			AvailableGroup == null ||
			AvailableGroup1 == null ||
			AvailableGroup2 == null || AvailableGroup3 == null) {
			return false;
		}

		// Updates the shared object, so other applets holding the same CommonD see the new user at
		// once.
		CommonD.setUser(User,
			Pass,
			AvailableGroup,
			AvailableGroup1,
			AvailableGroup2,
			AvailableGroup3);

		return true;
	}

	protected boolean setFunctionList(Hashtable FunctionList) {
		if (FunctionList == null) {
			return false;
		}

		CommonD.setFunctionList(FunctionList);

		return true;
	}

	protected void setAutoUpdate(boolean AutoUpdate) {
		CommonD.setAutoUpdate(AutoUpdate);
	}

	protected boolean getAutoUpdate() {
		return CommonD.isAutoUpdate();
	}

	protected String getAvailableGroup() {
		return CommonD.getAvailableGroup();
	}

	protected String getAvailableGroup1() {
		return CommonD.getAvailableGroup1();
	}

	protected String getAvailableGroup2() {
		return CommonD.getAvailableGroup2();
	}

	protected String getAvailableGroup3() {
		return CommonD.getAvailableGroup3();
	}

	protected String getVersion() {
		return CommonD.getVersion();
	}

	protected String getVersionDb() {
		return CommonD.getVersionDb();
	}

	protected String getVersionIF() {
		return CommonD.getVersionIF();
	}

	protected String getModel() {
		return CommonD.getModel();
	}

	protected String getTempUnit() {
		return CommonD.getTempUnit();
	}

	protected String getPressUnit() {
		return CommonD.getPressUnit();
	}

	protected String getFilterSign() {
		return CommonD.getFilterSign();
	}

	protected String getShortName() {
		return CommonD.getShortName();
	}

	protected String getDateFormat() {
		return CommonD.getDateFormat();
	}

	protected String getTimeFormat() {
		return CommonD.getTimeFormat();
	}

	protected String getRoomTemp() {
		return CommonD.getRoomTemp();
	}

	protected String getOccupancy() {
		return CommonD.getOccupancy();
	}

	protected String getBrightness() {
		return CommonD.getBrightness();
	}

	protected String getRoomHumidity() {
		return CommonD.getRoomHumidity();
	}

	protected String getTimeMaster() {
		return CommonD.getTimeMaster();
	}

	protected String getHoldType() {
		return CommonD.getHoldType();
	}

	protected String getOldTypeMode() {
		return CommonD.getOldTypeMode();
	}

	/**
	 * These private getters feed only the no-argument existEC.
	 */
	private String getUseEc() {
		return CommonD.getUseEc();
	}

	private String getIPEc1() {
		return CommonD.getIPEc1();
	}

	private String getIPEc2() {
		return CommonD.getIPEc2();
	}

	private String getIPEc3() {
		return CommonD.getIPEc3();
	}

	protected boolean[] existEC() {
		return existEC(getUseEc(), getIPEc1(), getIPEc2(), getIPEc3());
	}

	/*
		戻り値は，boolean型の配列．
		        要素数は全4（Ec０～Ec３）．
		UseEcが"USE"の時，ＩＰが設定されているEc１～Ec３のみtrue．
		それ以外の時，Ec０のみtrue．
	*/
	public static boolean[] existEC(String UseEc, String IPEc1, String IPEc2, String IPEc3) {

		boolean[] Flag = new boolean[4];

		// "USE".equals handles a null UseEc, which falls to the Ec0 branch; with "USE", IPEc1 "x",
		// IPEc2 "" and IPEc3 null the result is {false, true, false, false}, and with all three
		// blank no element is true.
		if ("USE".equals(UseEc)) {
			if (IPEc1 != null && !IPEc1.equals("")) {
				Flag[1] = true;
			}
			if (IPEc2 != null && !IPEc2.equals("")) {
				Flag[2] = true;
			}
			if (IPEc3 != null && !IPEc3.equals("")) {
				Flag[3] = true;
			}
		} else {
			Flag[0] = true;
		}
		return Flag;
	}



	protected Hashtable getFunctionList() {
		return CommonD.getFunctionList();
	}

	protected AreaGroupRecord[][] getAreaGroupList() {
		return CommonD.getAreaGroupList();
	}

	protected AreaRecord[] getAreaList() {
		return CommonD.getAreaList();
	}

	protected FloorGroupRecord[][] getFloorGroupList() {
		return CommonD.getFloorGroupList();
	}

	protected FloorRecord[] getFloorList() {
		return CommonD.getFloorList();
	}

	protected Vector[][] getMnetGroupList() {
		return CommonD.getMnetGroupList();
	}

	protected MnetRecord[][] getMnetList() {
		return CommonD.getMnetList();
	}

	protected DdcInfoRecord[][] getDdcInfoList() {
		return CommonD.getDdcInfoList();
	}

	protected ViewInfoRecord[][] getViewInfoList() {
		return CommonD.getViewInfoList();
	}

	public McRecord[][] getMcList() {
		return CommonD.getMcList();
	}

	public McNameRecord[][] getMcNameList() {
		return CommonD.getMcNameList();
	}

	public String[] getMeasureSelfNames() {
		return CommonD.getMeasureSelfNames();
	}

	public OcRecord[][] getOcList() {
		return CommonD.getOcList();
	}

	public OcNameRecord[][] getOcNameList() {
		return CommonD.getOcNameList();
	}

	protected String getUser() {
		return CommonD.getUser();
	}

	protected String getPass() {
		return CommonD.getPass();
	}

	protected HttpClient getHttpClient() {
		// Builds a new client on each call from the values fixed in init.
		String Protocol1 = Protocol;
		String Host1 = Host;
		int Port1 = Port;
		String File1 = File;

		return new HttpClientNmlP(Protocol1, Host1, Port1, File1);
	}

	protected HttpClient getHttpClient(String User, String Pass) {
		// User and Pass are ignored; the result is the same as the no-argument form.
		return getHttpClient();
	}

	protected HttpClient getHttpClientAuto() {
		return new HttpClientAuto();
	}

	protected HttpClient getHttpClientGet(int Num, String File) {
		String url = "xml/";
		URL codeURL = getCodeBase();

		// Ec番号指定時，そのEc用のxmlが取得できればそちらを使う
		if(Num != 0){
			String tmp = url + "Ec" + Num + "/";
			HttpClientGet test = new HttpClientGet(codeURL,tmp+File,true);
			if(test.sendXML(null) != null)
				url = tmp;
		}
		return new HttpClientGet(codeURL,url+File);
	}

	protected HttpClient getHttpClientGet(String File) {
		// Num 0 skips the probe and goes straight to "xml/" plus File.
		return getHttpClientGet(0,File);
	}


//--- 共有部 ---------------------------------------------------------------

	private static CommonData getCommonData(String Host,
		int Port,
		String UserCategory) {
		// Lookup and insert both lock the table, so a scan never runs while another thread
		// replaces or adds an entry.
		synchronized (CommonDataTb) {
			for (int I = 0; I < CommonDataTb.size(); I++) {
				try {
					CommonData CommonD1 =
						(CommonData)CommonDataTb.elementAt(I);
					if (CommonD1.getHost().equals(Host) &&
						CommonD1.getPort() == Port &&
						CommonD1.getUserCategory().equals(UserCategory)) {
						return CommonD1;
					}
				} catch (RuntimeException e) {
				}
			}

			return null;
		}
	}

	private static void putCommonData(CommonData Obj) {
		synchronized (CommonDataTb) {
			for (int I = 0; I < CommonDataTb.size(); I++) {
				try {
					CommonData CommonD1 =
						(CommonData)CommonDataTb.elementAt(I);
					if (CommonD1.getHost().equals(Obj.getHost()) &&
						CommonD1.getPort() == Obj.getPort() &&
						CommonD1.getUserCategory().equals(
						Obj.getUserCategory())) {
						// Replaces the first match in place, keeping its position in the table.
						CommonDataTb.setElementAt(Obj, I);
						return;
					}
				} catch (RuntimeException e) {
				}
			}

			CommonDataTb.addElement(Obj);
		}
	}

//--- 画面表現操作部 -------------------------------------------------------

	protected void dspMonOK() {
		// Result messages use a time of 5 and the wait message 60; dspMsg lets the caller pick
		// both the text and the time.
		StatusMgr.set(StatusMgr.MON_OK, 5);
	}

	protected void dspMonNG() {
		StatusMgr.set(StatusMgr.MON_NG, 5);
	}

	protected void dspSetOK() {
		StatusMgr.set(StatusMgr.SET_OK, 5);
	}

	protected void dspSetNG() {
		StatusMgr.set(StatusMgr.SET_NG, 5);
	}

	protected void dspWait() {
		StatusMgr.set(StatusMgr.WAIT, 60);
	}

	protected void dspMsg(String Msg, int Time) {
		StatusMgr.set(Msg, Time);
	}
}
