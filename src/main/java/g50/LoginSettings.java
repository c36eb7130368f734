/*
 * Runs the login screen applet. A worker thread checks the web-browse license, authenticates the
 * user, reads the controller settings and the group data for each EC present, and registers them
 * all through entry. It then opens the page the controller names for that user. Only one worker
 * runs at a time: startKick starts it, run does the work only on that thread, and the login panel
 * is told the outcome through endKick. The panel receives setXml(null) when communication fails
 * and setXml(FALSE) when the login is refused.
 */
package g50;

import g50.apl.AreaGroupRecord;
import g50.apl.AreaRecord;
import g50.apl.ControlGroup;
import g50.apl.DdcInfoRecord;
import g50.apl.FloorGroupRecord;
import g50.apl.FloorRecord;
import g50.apl.FunctionControl;
import g50.apl.FunctionControlTb;
import g50.apl.FunctionRecord;
import g50.apl.McNameRecord;
import g50.apl.McRecord;
import g50.apl.MeasureSelf;
import g50.apl.MnetRecord;
import g50.apl.OcNameRecord;
import g50.apl.OcRecord;
import g50.apl.SystemData;
import g50.apl.UserAuth;
import g50.apl.ViewInfoRecord;
import g50.core.HttpClient;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.net.URL;
import java.util.Hashtable;
import java.util.Vector;

/**
 * ログイン画面。ライセンス確認の後、ユーザを認証し、本体の設定とグループ情報を読み込んで
 * 共有データに登録(entry)し、本体が示す画面を開きます。
 */
public class LoginSettings extends G50Applet implements Runnable, Settings {

	/** entryに渡す本体設定のキー(entryの引数順) */
	private static final String[] SYSTEM_KEYS = {
		SystemData.VERSION, SystemData.VERSION_DB, SystemData.VERSION_IF, SystemData.MODEL,
		SystemData.TEMP_UNIT, SystemData.PRESS_UNIT, SystemData.FILTER_SIGN, SystemData.SHORT_NAME,
		SystemData.DATE_FORMAT, SystemData.TIME_FORMAT, SystemData.ROOM_TEMP, SystemData.OCCUPANCY,
		SystemData.BRIGHTNESS, SystemData.ROOM_HUMIDITY, SystemData.TIME_MASTER, SystemData.HOLD_TYPE,
		SystemData.OLD_TYPE_MODE, "UseEc", "IPEc1", "IPEc2", "IPEc3"
	};

	/**
	 * Created in init. login, enter and run all use it, so a worker must not be started before
	 * init has run.
	 */
	private LoginSettingsPanel MyPanel;

	public class COMClassObject {
	}

	public void init() {
		super.init();
		int width = getSize().width;
		int height = getSize().height;

		MyPanel = new LoginSettingsPanel(width, height, this);
		// The panel is initialised with the locale before start fills in the user and password.
		MyPanel.init(getLoc());
		setLayout(null);
		MyPanel.setBounds(new Rectangle(0, 0, width, height));
		add(MyPanel);
		// 前回ログインした値(共有データ)があれば入力済みにする
		MyPanel.start(getUser(), getPass());
	}

	public void destroy() {
		// Passing zero clears Kick. A worker that is still running then no longer counts as
		// current, so its finally block skips the reset, but it still reports endKick to the
		// panel.
		startKick(0);
		super.destroy();
	}

	/**
	 * ログイン処理。Webブラウズ機能のライセンスがなければそこで終わります。
	 */
	private boolean login() {
		HttpClient hc = getHttpClient();
		dspWait();
		FunctionRecord web = FunctionControl.getFunctionRecord(hc, FunctionControlTb.FUNCTION_INDEX_WEB_BROWSE);
		// A null record means the controller could not be read, which is reported as a
		// communication failure (null) rather than a refusal.
		if (web == null) {
			dspMonNG();
			MyPanel.setXml(null);
			return false;
		}
		dspMonOK();
		MyPanel.setFunctionWebBrowseXML(web);
		// The record was read but the web-browse license is not granted, so the login is treated
		// as refused (FALSE).
		if (!MyPanel.isFunctionWebBrowse()) {
			MyPanel.setXml(Boolean.FALSE);
			return false;
		}
		return enter(MyPanel.getUser(), MyPanel.getPassword());
	}

	/**
	 * 認証、本体設定とグループ情報の読み込み、共有データへの登録、次画面の表示。
	 * 通信できない場合はsetXml(null)、認証できないか型式が違う場合はsetXml(FALSE)。
	 */
	boolean enter(String user, String password) {
		HttpClient hc = getHttpClient();
		dspWait();
		// The password is converted first, and the first two elements of the result are what the
		// authentication request sends.
		String[] pass = UserAuth.changePassword(password);
		String[] auth = UserAuth.getData(hc, user, pass[0], pass[1], null, true);
		if (auth == null) {
			dspMonNG();
			MyPanel.setXml(Boolean.FALSE);
			return false;
		}
		// The page name is built from the first two authentication fields; ".html" is appended
		// when the page is opened.
		String page = UserAuth.changeHtmlReal(auth[0], auth[1]);
		// Results come back in SYSTEM_KEYS order, so index 3 is MODEL and indexes 17 to 20 are
		// UseEc and IPEc1 to IPEc3.
		String[] sys = SystemData.getData(hc, SYSTEM_KEYS);
		if (sys == null) {
			dspMonNG();
			MyPanel.setXml(null);
			return false;
		}
		String model = sys[3];
		// The models accepted are AG, GB, EC, BM, EB and AE. Communication itself worked, so the
		// monitor shows OK while the login is refused.
		if (!(SystemData.isAG(model) || SystemData.isGB(model) || SystemData.isEC(model)
				|| SystemData.isBM(model) || SystemData.isEB(model) || SystemData.isAE(model))) {
			dspMonOK();
			MyPanel.setXml(Boolean.FALSE);
			return false;
		}

		// Slots for ECs that do not exist are skipped, and their entries in every array below stay
		// null.
		boolean[] ec = existEC(sys[17], sys[18], sys[19], sys[20]);
		Vector[][] mnetGroupList = new Vector[4][];
		MnetRecord[][] mnetList = new MnetRecord[4][];
		DdcInfoRecord[][] ddcInfoList = new DdcInfoRecord[4][];
		ViewInfoRecord[][] viewInfoList = new ViewInfoRecord[4][];
		McRecord[][] mcList = new McRecord[4][];
		McNameRecord[][] mcNameList = new McNameRecord[4][];
		OcRecord[][] ocList = new OcRecord[4][];
		OcNameRecord[][] ocNameList = new OcNameRecord[4][];
		boolean ok = true;
		// The loop ends after the first EC whose lists are incomplete. For example, if EC 1's Mnet
		// list is null, ok becomes false, ECs 2 and 3 are never read, and entry is skipped by the
		// short-circuit below.
		for (int i = 0; i <= 3 && ok; i++) {
			if (!ec[i]) {
				continue;
			}
			mnetGroupList[i] = ControlGroup.getMnetGroupList(hc, i);
			mnetList[i] = ControlGroup.getMnetList(hc, i);
			ddcInfoList[i] = ControlGroup.getDdcInfoList(hc, i);
			viewInfoList[i] = ControlGroup.getViewInfoList(hc, i);
			mcList[i] = ControlGroup.getMcList(hc, i);
			mcNameList[i] = ControlGroup.getMcNameList(hc, i);
			ocList[i] = ControlGroup.getOcList(hc, i);
			ocNameList[i] = ControlGroup.getOcNameList(hc, i);
			ok = mnetGroupList[i] != null && mnetList[i] != null && ddcInfoList[i] != null
					&& viewInfoList[i] != null && mcList[i] != null && mcNameList[i] != null
					&& ocList[i] != null && ocNameList[i] != null;
		}
		AreaGroupRecord[][] areaGroupList = ControlGroup.getAreaGroupList(hc);
		AreaRecord[] areaList = ControlGroup.getAreaList(hc);
		FloorGroupRecord[][] floorGroupList = ControlGroup.getFloorGroupList(hc);
		FloorRecord[] floorList = ControlGroup.getFloorList(hc);
		Hashtable functionList = FunctionControl.getFunctionList(hc);
		String[] measureSelfNames = MeasureSelf.getData(hc, MeasureSelf.NAME_ALL);
		// 利用可能グループは本体がユーザに示す1つだけなので、各ECに同じものを使う
		String group = auth[3] == null ? "" : auth[3];
		// Because the test short-circuits, entry is only called when every EC that exists was read
		// completely. Either failure is reported as a communication error.
		if (!ok || !entry(sys[0], sys[1], sys[2], sys[3], sys[4], sys[5], sys[6], sys[7],
				sys[8], sys[9], sys[10], sys[11], sys[12], sys[13], sys[14], sys[15], sys[16],
				sys[17], sys[18], sys[19], sys[20], group, group, group, group, user, password, page,
				functionList, areaGroupList, areaList, floorGroupList, floorList, mnetGroupList, mnetList,
				ddcInfoList, viewInfoList, mcList, mcNameList, measureSelfNames, ocList, ocNameList)) {
			dspMonNG();
			MyPanel.setXml(null);
			return false;
		}
		dspMonOK();
		try {
			// A malformed page URL is ignored, and the login still returns true.
			getAppletContext().showDocument(new URL(getDocumentBase(), page + ".html"), "_top");
		} catch (java.net.MalformedURLException e) {
		}
		return true;
	}

	// --- ワーカー -------------------------------------------------------------

	private Thread Kick;
	/**
	 * The request code for the current worker. It is zero when no worker is running, and together
	 * with Kick it is guarded by this object's lock.
	 */
	private int KickRequest;

	/**
	 * A code of zero resets the state. Any other code starts a worker only when none is running,
	 * so starting a login while one is in progress returns false and changes nothing.
	 */
	public synchronized boolean startKick(int i) {
		if (i == 0) {
			Kick = null;
			KickRequest = 0;
			return false;
		}
		if (Kick != null) {
			return false;
		}
		KickRequest = i;
		Kick = new Thread(this, getClass().getName());
		Kick.start();
		return true;
	}

	public synchronized int getKickRequest() {
		return KickRequest;
	}

	protected synchronized boolean isKick() {
		return Thread.currentThread() == Kick;
	}

	/**
	 * Other threads that call run directly return at once. Only the login request code does any
	 * work; any other code ends with a false result.
	 */
	public void run() {
		if (!isKick()) {
			return;
		}
		int request = KickRequest;
		boolean rslt = false;
		// A RuntimeException is swallowed so that the finally block still restores the cursor and
		// reports the result to the panel.
		try {
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			if (request == KICK_REQUEST_LOGIN_GET) {
				rslt = login();
			}
		} catch (RuntimeException e) {
		} finally {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			synchronized (this) {
				// The state is reset only if this thread is still the registered worker, so a
				// worker started after destroy is not cleared.
				if (isKick()) {
					startKick(0);
				}
			}
			MyPanel.endKick(request, rslt);
		}
	}
}
