/*
 * Runs the network side of a hot-water heat pump settings screen. The applet builds a
 * ViewHWHPSettingsPanel, and the panel's requests come back through startKick. startKick registers
 * one worker thread, whose run method dispatches on the stored request code to a full read, a
 * single-group read or a bulk write. Each read or write sends Mnet or ScheduleControl requests
 * through getHttpClient, brackets them with dspWait and an OK or NG display, and hands the results
 * to the panel through its setXml family. Between requests the worker calls isKick, so a cleared
 * or replaced worker stops at the next check.
 */
package g50;

import g50.apl.DdcAlarmStatusRecord;
import g50.apl.Mnet;
import g50.apl.MnetGroupBulk;
import g50.apl.ScheduleControl;
import g50.core.HttpClient;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.util.Hashtable;
import java.util.Vector;

public class ViewHWHPSettings extends G50Applet implements Runnable, Settings, Sharer {
    /**
     * Always true, so setRequest always takes the bulk path, which writes each controller's groups
     * in one request.
     */
    private static final boolean BULK_FLAG = true;
    /**
     * Worker thread currently allowed to communicate, or null when idle; startKick(0) clears it so
     * that a running worker's isKick checks fail.
     */
    private Thread Kick;
    /**
     * Request code that run copies at its start; it is reset to 0 together with Kick.
     */
    private int KickRequest;
    private ViewHWHPSettingsPanel MyPanel;

    public class COMClassObject {
    }

    /**
     * Lays the panel over the whole applet, then starts it only when isEntry is true; otherwise
     * the panel is shown but its start method is never called.
     */
    public void init() {
        super.init();
        int width;
        int height;

        width = getSize().width;
        height = getSize().height;

        MyPanel = new ViewHWHPSettingsPanel(width, height, this);
        MyPanel.init(getLoc(), getUserCategory());
        setLayout(null);
        MyPanel.setBounds(new Rectangle(0, 0, width, height));
        add(MyPanel);
        if (!isEntry()) {
            return;
        }
        String availableGroups[] = new String[4];
        availableGroups[0] = getAvailableGroup();
        availableGroups[1] = getAvailableGroup1();
        availableGroups[2] = getAvailableGroup2();
        availableGroups[3] = getAvailableGroup3();
        MyPanel.start(
                getModel(),
                getTempUnit(),
                getFilterSign(),
                getMnetGroupList(),
                getMnetList(),
                getViewInfoList(),
                getFunctionList(),
                availableGroups,
                this, getDocumentBase(), getAppletContext());
    }

    /**
     * Stops the panel first, then clears the worker slot, so a worker still running returns false
     * at its next isKick checkpoint instead of sending further requests.
     */
    public void destroy() {
        MyPanel.stop();
        startKick(0);
        super.destroy();
    }

    public void setAutoUpdate(boolean bool) {
        super.setAutoUpdate(bool);
    }

    public boolean getAutoUpdate() {
        return super.getAutoUpdate();
    }

    /**
     * Reads groups, status lists and season data for controllers 0 to 3; init_flag selects the
     * longer getINIT item list. Returns false as soon as a request fails or the worker is no
     * longer current, so later steps are not sent. Each later hand-over to the panel happens only
     * after every earlier step succeeded.
     */
    private boolean getRequest(boolean init_flag) {
        boolean[] exist_ecs = existEC();
        boolean[] exist_groups;
        // One row per controller index; a row stays null when existEC reports that controller
        // absent, and the panel receives it that way.
        Hashtable[][] list = new Hashtable[4][];
        Vector alarmstatusVector;
        DdcAlarmStatusRecord[][] ddcalarmstatusVector;
        Vector filterstatusVector;


        for (int group_idx = 0; group_idx <= 3; group_idx++) {
            if (exist_ecs[group_idx]) {
                exist_groups = MyPanel.existGroup(group_idx);
                // Slots 1 to 50 are group addresses and slot 0 is never filled, so exist_groups
                // must have at least 51 entries.
                list[group_idx] = new Hashtable[51];
                Hashtable[] hashTables = list[group_idx];
                if (exist_groups != null) {
                    // Two items per group: reply element 0 is the bulk record parsed by
                    // MnetGroupBulk, and element 1 is the ScheduleAvail value.
                    String bulkList[] = {"Bulk", "ScheduleAvail"};
                    String datas[][];
                    String scheduleData;
                    String temperatureData;
                    String[] components = null;
                    if (init_flag) {
                        components = getINIT();
                    } else {
                        components = getGET();
                    }
                    datas = null;
                    // Only groups the panel marks as existing get a request row; if none exist,
                    // datas stays null, no request is sent, and this controller keeps 51 null
                    // tables.
                    for (int groupAddress = 1; groupAddress <= 50; groupAddress++) {
                        if (exist_groups[groupAddress]) {
                            if (datas == null) {
                                datas = new String[51][];
                            }
                            datas[groupAddress] = bulkList;
                        }
                    }
                    if (datas != null) {
                        // Aborts before the network call if startKick has cleared or replaced this
                        // thread.
                        if (!isKick()) {
                            return false;
                        }
                        dspWait();
                        String[][] bulkResponse = Mnet.getGroupData(getHttpClient(), group_idx, datas);
                        // The reply must have as many rows as datas (51), so that
                        // bulkResponse[groupAddress] lines up with its request; any other length
                        // counts as a communication failure.
                        if (bulkResponse == null || bulkResponse.length != datas.length) {
                            dspMonNG();
                            return false;
                        }
                        dspMonOK();
                        String bulkData[] = null;
                        String[][] keys_values = new String[51][];
                        String[][] values_values = new String[51][];
                        for (int groupAddress = 1; groupAddress <= 50; groupAddress++) {
                            if (datas[groupAddress] == null) {
                                continue;
                            }
                            keys_values[groupAddress] = components;
                            bulkData = bulkResponse[groupAddress];
                            scheduleData = bulkData[0];
                            temperatureData = bulkData[1];
                            // When getIns returns null, the group gets no values and therefore no
                            // table below.
                            MnetGroupBulk bulkIns = MnetGroupBulk.getIns(groupAddress, scheduleData);
                            if (bulkIns != null) {
                                values_values[groupAddress] = bulkIns.get(components);
                                for (int componentIndex = 0; componentIndex < components.length; componentIndex++) {
                                    // ScheduleAvail is taken from its own reply rather than from
                                    // the bulk record. It sits at index 9 of getGET, and getINIT
                                    // appends its items after getGET, so it stays at index 9 of
                                    // the 42 items.
                                    if ("ScheduleAvail".equals(components[componentIndex])) {
                                        values_values[groupAddress][componentIndex] = temperatureData;
                                    }
                                }
                            }
                        }
                        // Builds one Hashtable per answered group from the parallel key and value
                        // arrays. Null keys and values are skipped, and an index error from a
                        // shorter value array only drops that key.
                        for (int grp_cnt = 1; grp_cnt <= 50; grp_cnt++) {
                            String[] comps = keys_values[grp_cnt];
                            String[] valus = values_values[grp_cnt];
                            if (comps == null || valus == null) {
                                continue;
                            }
                            hashTables[grp_cnt] = new Hashtable();
                            for (int t = 0; t < comps.length; t++) {
                                try {
                                    String key = comps[t];
                                    String value = valus[t];
                                    if (key == null || value == null) continue;
                                    hashTables[grp_cnt].put(key, value);
                                } catch (RuntimeException r) {
                                }
                            }
                        }
                    }
                }
            }
        }
        MyPanel.setXml(list);                        // 設定を画面クラスに渡す

        String modelSeries = getModel();                                // Model情報
        String Hold = getHoldType();
        MyPanel.setXmlModelHold(modelSeries, Hold);

        if (!isKick()) {
            return false;
        }
        Vector alarmFilterStatus;
        Vector alarmStatusList = new Vector();
        if (!isKick()) {
            return false;
        }

        // The three status lists are fetched with argument 0, each behind its own isKick check.
        // They go to the panel together only after all three have arrived.
        dspWait();
        HttpClient httpClient = getHttpClient();

        alarmstatusVector = Mnet.getAlarmStatusList(httpClient, 0);
        if (alarmstatusVector == null) {
            dspMonNG();
            return false;
        } else {
            alarmStatusList = alarmstatusVector;
            dspMonOK();
        }
        if (!isKick()) {
            return false;
        }
        dspWait();
        ddcalarmstatusVector = Mnet.getDdcAlarmStatusList(httpClient, 0);
        if (ddcalarmstatusVector == null) {
            dspMonNG();
            return false;
        } else {
            dspMonOK();
        }
        if (!isKick()) {
            return false;
        }
        dspWait();
        filterstatusVector = Mnet.getFilterStatusList(httpClient, 0);
        if (filterstatusVector == null) {
            dspMonNG();
            return false;
        } else {
            alarmFilterStatus = filterstatusVector;
            dspMonOK();
        }
        MyPanel.setXml(alarmStatusList, ddcalarmstatusVector, alarmFilterStatus);


        String[] schData;            //getパラメータの値リスト
        String[] scheGet = {
                "SeasonType",
                "SeasonReq",
                "SeasonDay"
        };
        httpClient = getHttpClient();
        dspWait();
        schData = ScheduleControl.getData(httpClient, scheGet);
        // The reply must have exactly three entries, so that indexes 0 to 2 match the season type,
        // request and day names in scheGet.
        if (schData == null || scheGet.length != schData.length) {
            dspMonNG();
            return false;
        }

        dspMonOK();
        String season_done = "";
        String sea_req_done = "";
        String sea_day_done = "";
        season_done = schData[0];
        sea_req_done = schData[1];
        sea_day_done = schData[2];
        MyPanel.setScheduleXml(season_done, sea_req_done, sea_day_done);      // スケジュール制御情報を設定
        return true;
    }

    /**
     * Reads the one group the panel has asked to reload, named by getLoadEc and getLoadGroup. When
     * either is null, nothing is requested and the call counts as success.
     */
    private boolean getGroupRequest() {
        Integer grp_ec = MyPanel.getLoadEc();
        Integer grp_grp = MyPanel.getLoadGroup();

        if (grp_ec == null || grp_grp == null) {
            return true;
        }
        Hashtable hashtable = null;
        String[] components;
        String[] groups = null;
        String[] values = null;
        String bulkList[] = {"Bulk", "ScheduleAvail"};
        components = getGroupGET();

        HttpClient httpClient = getHttpClient();
        String scrParmList[];


        scrParmList = bulkList;
        dspWait();
        // Sends the same two-item bulk request as getRequest, but for one address, so the reply is
        // a flat pair rather than a 51-row table.
        groups = Mnet.getGroupData(httpClient, grp_ec.intValue(), grp_grp.intValue(), scrParmList);

        if (groups == null || scrParmList.length != groups.length) {
            dspMonNG();
            return false;
        }

        dspMonOK();

        values = null;
        String scheduleData;
        String temperatureData;

        scheduleData = groups[0];
        temperatureData = groups[1];
        MnetGroupBulk bulkIns = MnetGroupBulk.getIns(grp_grp.intValue(), scheduleData);
        if (bulkIns != null) {
            // getGroupGET has 17 items, with ScheduleAvail at index 14; that slot is overwritten
            // with the separate reply, so values[14] = groups[1].
            values = bulkIns.get(components);
            for (int componentIndex = 0; componentIndex < components.length; componentIndex++) {
                if ("ScheduleAvail".equals(components[componentIndex])) {
                    values[componentIndex] = temperatureData;
                }
            }
        }
        // If getIns returned null, values stays null and the panel receives a null table for this
        // group, not an empty one.
        if (components != null && values != null) {
            hashtable = new Hashtable();

            for (int t = 0; t < components.length; t++) {
                try {
                    String key = components[t];
                    String value = values[t];
                    if (key == null || value == null) continue;
                    hashtable.put(key, value);
                } catch (RuntimeException r) {
                }
            }
        }
        MyPanel.setGroupXml(grp_ec, grp_grp, hashtable);
        return true;
    }

    /**
     * Writes the panel's values back, with one bulk request per controller that has data. Stops at
     * the first rejected write, so later controllers are not sent. Returns true when every
     * attempted write succeeded or when nothing needed sending.
     */
    private boolean setRequest() {
        if (BULK_FLAG) {

            Hashtable[] TableList;
            HttpClient httpClient;
            String res = null;
            String setparm[];
            for (int group_idx = 0; group_idx <= 3; group_idx++) {
                TableList = MyPanel.getGroupData(group_idx);
                // No table list for this controller, so nothing is sent for it.
                if (TableList == null) {

                } else {
                    boolean multiple_flag = false;
                    setparm = getSET();
                    String[][] values_values = new String[51][];
                    String[][] keys_values = new String[51][];
                    for (int groupAddress = 1; groupAddress <= 50; groupAddress++) {
                        Hashtable val = TableList[groupAddress];
                        if (val == null) {
                            continue;
                        }
                        values_values[groupAddress] = new String[setparm.length];
                        keys_values[groupAddress] = new String[setparm.length];
                        // Walks the 16 getSET items. A key missing from the group's table makes
                        // val.get return null and the toString call throw; the exception is
                        // caught, and both slots for that item stay null.
                        for (int i = 0; i < setparm.length; i++) {
                            try {
                                String key = setparm[i].toString();
                                String value = ((String) val.get(key)).toString();
                                keys_values[groupAddress][i] = key;
                                values_values[groupAddress][i] = value;
                                multiple_flag = true;
                            } catch (RuntimeException r) {
                            }
                        }
                    }
                    // multiple_flag is set once any group yields any item, so a controller whose
                    // tables hold none of the getSET keys sends nothing.
                    if (multiple_flag == true) {
                        if (!isKick()) {
                            return false;
                        }
                        httpClient = getHttpClient();
                        dspWait();

                        res = Mnet.setGroupData(httpClient, group_idx, keys_values, values_values);
                        // The write counts as done only when Mnet returns exactly setResponse; a
                        // null or different reply shows the NG state and leaves the remaining
                        // controllers unsent.
                        if (!"setResponse".equals(res)) {
                            dspSetNG();
                            return false;
                        }
                        dspSetOK();
                    }

                }

            }
        }
        return true;
    }

    // Model情報を含む初期取得リクエスト
    private String[] getINIT() {
        // The 17 getGET items come first, so shared items keep their getGET positions; the 25
        // model and range items follow, for 42 in total.
        return addArray(
                getGET(),
                new String[]{
                        "Model",
                        "SubModel",
                        "TempDetail",
                        "TempDetailC",
                        "RemoCon",
                        "DriveItem",
                        "ModeItem",
                        "SetTempItem",
                        "FilterItem",
                        "HeatingSW",
                        "HeatingEcoSW",
                        "HotWaterSW",
                        "AntiFreezeSW",
                        "CoolingSW",
                        "CheckWaterItem",
                        "TempRange1Low1",
                        "TempRange1High1",
                        "TempRange1Low2",
                        "TempRange1High2",
                        "TempRange1Low3",
                        "TempRange1High3",
                        "TempRange1Low4",
                        "TempRange1High4",
                        "TempRange1Low5",
                        "TempRange1High5"
                });
    }

    // 画面更新・性能向上リクエスト
    private String[] getGET() {
        return new String[]{
                "Drive",
                "Mode",
                "SetTemp1",
                "SetTemp2",
                "SetTemp3",
                "SetTemp4",
                "SetTemp5",
                "Schedule",
                "ErrorSign",
                "ScheduleAvail",
                "SnowFanMode",
                "InletTempHWHP",
                "OutletTempHWHP",
                "HeadTempHWHP",
                "OutdoorTemp",
                "BrineTemp",
                "Hold"

        };
    }

    // 画面更新・性能向上リクエスト(単一接点)
    private String[] getGroupGET() {
        return new String[]{
                "Drive",
                "Mode",
                "ModeStatus",
                "SetTemp1",
                "SetTemp2",
                "SetTemp3",
                "SetTemp4",
                "SetTemp5",
                "RemoCon",
                "DriveItem",
                "ModeItem",
                "SetTempItem",
                "FilterItem",
                "CheckWaterItem",
                "ScheduleAvail",
                "SnowFanMode",
                "Hold"
        };
    }

    // 画面設定リクエスト
    private String[] getSET() {
        return new String[]{
                "Drive",
                "Mode",
                "SetTemp1",
                "SetTemp2",
                "SetTemp3",
                "SetTemp4",
                "SetTemp5",
                "RemoCon",
                "DriveItem",
                "ModeItem",
                "SetTempItem",
                "FilterItem",
                "CheckWaterItem",
                "ScheduleAvail",
                "SnowFanMode",
                "Hold"
        };
    }

    /*********************************************************************************
     **  Auto Update 処理
     ********************************************************************************/
    // スレッドの起動
    public synchronized boolean startKick(int kick_request) {

        // Code 0 clears the slot without stopping a running thread, which notices only through
        // isKick. Any other code starts a worker unless one is registered; when busy it returns
        // false, and the request is dropped rather than queued.
        if (kick_request == 0) {
            Kick = null;
            KickRequest = 0;
            return false;
        }
        if (Kick != null) {
            return false;                            // 処理中
        }
        KickRequest = kick_request;
        Kick = new Thread(this, this.getClass().getName());
        Kick.start();                                // スレッド起動
        return true;
    }

    // リクエストの取得
    public synchronized int getKickRequest() {

        return KickRequest;
    }

    // スレッドの状態確認
    protected synchronized boolean isKick() {

        // Compares the current thread by identity with the registered one, so a worker left
        // running after startKick(0), or replaced by a newer one, gets false.
        if (Thread.currentThread() == Kick) {
            return true;                            // 処理実行
        }
        return false;
    }

    // 通信処理
    public void run() {

        // A thread whose slot was cleared before it began does nothing and does not call endKick.
        if (!isKick()) {
            return;                            // 処理実行対象外
        }

        // Copied before the work starts, so endKick reports the code this run served even if the
        // field is reset in the meantime.
        int kick = KickRequest;                        // 処理区分を保存
        boolean result = false;
        try {
            setCursor(new Cursor(Cursor.WAIT_CURSOR));
            switch (kick) {
                case KICK_REQUEST_VIEW_HWHP_INIT:
                    result = getRequest(true);
                    break;

                case KICK_REQUEST_VIEW_HWHP_GET:
                    result = getRequest(true);
                    break;

                case KICK_REQUEST_VIEW_HWHP_GROUP_GET:            //単一接点
                    result = getGroupRequest();
                    break;
                case KICK_REQUEST_VIEW_HWHP_SET:                            // 設定更新
                    result = setRequest();
                    break;
            }
        } catch (RuntimeException e) {
        } finally {
            // Runs on success, failure or RuntimeException: the cursor is restored, the worker
            // slot freed unless a newer worker holds it, and the panel told the outcome. An
            // unknown request reports false.
            setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            synchronized (this) {
                if (isKick()) {
                    startKick(0);
                }
            }

            MyPanel.endKick(kick, result);
        }
    }

    /**
     * Casts any Throwable to the inferred unchecked type and throws it unchanged, so addArray can
     * rethrow checked throwables without declaring them. The RuntimeException return type exists
     * only so that callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Concatenates into a new array with array1 first; a null side yields a clone of the other,
     * and two nulls yield null. For 17 and 25 entries the result has 42.
     */
    private static String[] addArray(String[] array1, String[] array2) {
        try {
            if (array1 == null && array2 == null) {
                return null;
            }
            if (array1 == null) {
                return array2.clone();
            }
            if (array2 == null) {
                return array1.clone();
            }
            String t[] = new String[array1.length + array2.length];
            System.arraycopy(array1, 0, t, 0, array1.length);
            System.arraycopy(array2, 0, t, array1.length, array2.length);
            return t;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
// End of File
