/*
 * Displays the hot water heat pump groups as a scrollable stack of group panels, one per group,
 * and opens an editor for a single group or for all shown groups together. A background thread
 * sends an initial load request through Master and then, while auto update is selected, a refresh
 * about every 60 seconds. endKick reacts when a request finishes: it re-enables the panel, redraws
 * from the cached attributes and opens or closes the editor. setXml and setGroupXml merge incoming
 * values into that cache. Edits confirmed in the editor are reduced to sendable keys and held
 * until the send completes; init must run before start, and stop ends the thread.
 */
package g50;

import g50.apl.AlarmStatusRecord;
import g50.apl.DdcAlarmStatusRecord;
import g50.apl.FilterStatusRecord;
import g50.apl.FunctionRecord;
import g50.apl.MnetGroupRecord;
import g50.apl.MnetRecord;
import g50.apl.SystemData;
import g50.apl.ViewInfoRecord;
import g50.image.ImageManager;
import g50.parts.AlarmCountPanel;
import g50.parts.AppletDialogInterface;
import g50.parts.AutoManualSwitch;
import g50.parts.ControlGroupUtil;
import g50.parts.EcGroup;
import g50.parts.FilterCountPanel;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.G50Util;
import g50.parts.HWHPUtil;
import g50.parts.IconTable;
import g50.parts.NewAppletDialog;
import g50.parts.NewPushPanel;
import g50.parts.PanelSelectorInterface;
import g50.parts.PushPanelInterface;

import java.applet.AppletContext;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public class ViewHWHPSettingsPanel
        extends Panel
        implements PushPanelInterface, PanelSelectorInterface, ViewGroupPanelInterface,
        ViewConditionPanelInterface, AppletDialogInterface, Runnable {

    protected static final String SCHEDULE_AVAIL_ON = "ON";
    protected static final String SCHEDULE_AVAIL_OFF = "OFF";

    // 対応機能No
    private static final int DIALOG_FUNCTION_RESTRICT_I = 0;

    // 部品
    private Panel panelBase;
    /**
     * The update and batch buttons are told apart in PushPanelPress only by comparing the pressed
     * object with these two fields.
     */
    private NewPushPanel pushPanelUpdate;
    private AutoManualSwitch panelSelectorAutoManual;
    private NewPushPanel pushPanelBatch;
    private FineLabel labelSeasonReq;
    /**
     * Indexed by EC 0 to 3 and group 1 to 50, so slot 0 of each row is never used; a slot stays
     * null when existGroup found no such group at start.
     */
    private ViewHWHPGroupPanel[][] groupPanel = new ViewHWHPGroupPanel[4][51];
    private Panel panelScroll;
    private ScrollPane scrollPane;
    private ViewHWHPEditPanel editPanel;
    private NewAppletDialog appletDialogPanel;

    // 変数
    private Settings Master;
    private FunctionDialogUtil functionDialogUtil;
    private ResourceBundle Resource;
    private String UserCategory;
    private String Model;
    /**
     * Holds the list after maskMnetGroupList, so it has exactly four rows and a row is null where
     * masking failed.
     */
    private Vector[][] MnetGroupList;
    private MnetRecord[][] MnetList;
    /**
     * Read per EC and group for icons and for the editor; a missing row or entry is caught and
     * used as null.
     */
    private ViewInfoRecord[][] ViewInfoList;
    private Sharer SharerInterface;
    /**
     * EcGroup entries for the groups now being edited. groupPanelPressed and the batch button set
     * it; cancel, a failed single-group load and pressOK clear it to null.
     */
    private Vector OperationGroup;
    // Attribute
    private Hashtable[][] MnetGroupDataA = new Hashtable[4][51];
    // Status
    private Hashtable[][] MnetGroupDataS = new Hashtable[4][];

    // 自動更新用
    private Thread Kick;

    // 表示アラーム等信号カウント(親画面から取得)
    protected int AlarmStatusCount;
    /**
     * AlarmStatusCount and FilterSignCount are written by setXml(Vector, ...) and shown only at
     * the next renewView.
     */
    protected int FilterSignCount;

    // カウントパネル
    private AlarmCountPanel alarmCountPanel;
    private FilterCountPanel filterCountPanel;
    // フィルター表示設定
    private String ShowFilterSign;

    /**
     * ViewHWHPSettingsPanelクラスのインスタンスを生成します。
     */
    public ViewHWHPSettingsPanel(int width, int height, Settings controller) {
        // The null layout means every child is placed by explicit setLocation or setBounds
        // coordinates.
        setLayout(null);
        setBackground(G50Color.Back);
        setSize(width, height);
        Master = controller;
    }

    /**
     * ViewHWHPSettingsPanelクラスのインスタンスを初期化します。<br>
     */
    public void init(Locale locale, String userCategory) {
        // start and createComponents read both functionDialogUtil and Resource, so this must run
        // first.
        functionDialogUtil = new FunctionDialogUtil(locale);
        Resource = ResourceBundle.getBundle("g50.resource.View", locale);
        UserCategory = userCategory;
    }

    /**
     * <BODY>タグで実行時の初期値を設定します。<br>
     */
    public void start(String model, String subModel, String filterSign,
            Vector[][] mnetGroupList, MnetRecord[][] mnetList,
            ViewInfoRecord[][] viewInfoList,
            Hashtable functionList, String[] availableGroup,
            Sharer sharer, URL codeBase, AppletContext appletContext) {
        // 変数
        Model = model;
        MnetList = mnetList;
        ViewInfoList = viewInfoList;
        functionDialogUtil.setFunctionList(functionList);
        SharerInterface = sharer;
        // 表示アラームフィルター設定
        ShowFilterSign = filterSign;

        // 公開用
        if ("PublicUser".equals(UserCategory)) {
            // For the public user, function record "8" decides the address limit used for masking;
            // if the lookup throws, fr stays null and is passed on as is.
            FunctionRecord fr = null;
            try {
                fr = (FunctionRecord) functionList.get(Integer.toString(8));
            } catch (RuntimeException e) {
            }
            mnetGroupList = ControlGroupUtil.maskMnetGroupList(
                    mnetGroupList, ControlGroupUtil.getAddressMax(fr),
                    ControlGroupUtil.changeAvailableGroup(availableGroup));
        }

        // createComponents reads MnetGroupList, so it must be set first; SharerInterface is also
        // set above because createComponents asks it for the auto update state.
        MnetGroupList = maskMnetGroupList(mnetGroupList);

        // コンポーネント
        createComponents(subModel);

        // パネル操作不可
        setOpeEnabled(false);

        // アラームパネル
        alarmCountPanel.setAppletInfo(codeBase, appletContext);
        // フィルターパネル
        filterCountPanel.setAppletInfo(codeBase, appletContext);

        // The function number checked is 1 for normal users and 8 for the public user.
        int keyNo = DIALOG_FUNCTION_RESTRICT_I + 1;
        if ("PublicUser".equals(UserCategory)) {
            keyNo = 8;
        }
        boolean power = functionDialogUtil.isAvailable(keyNo);
        boolean ok = functionDialogUtil.restrictDialog(
                keyNo, Resource.getString("Resource_MonitorOperation"),
                DIALOG_FUNCTION_RESTRICT_I, appletDialogPanel);
        // 機種
        if (!power) {
            // When the function is not available, no thread starts, so no data is ever requested
            // and the panel stays disabled.
            return;
        }
        // 機能
        if (!ok) {
            // 自動更新開始
            Kick = new Thread(this, getClass().getName());
            // When restrictDialog returns true the thread is not started here; CenterButtonPress
            // starts it once the dialog for DIALOG_FUNCTION_RESTRICT_I reports its center button.
            Kick.start();
        }
    }

    /**
     * Each EC row goes through ModelMatcherUtil on its own. A row that throws, for example because
     * the input has fewer than four rows, is left null, and checkGroup later reports no groups for
     * it.
     */
    private static Vector[][] maskMnetGroupList(Vector[][] mnetGroupList) {
        Vector[][] retList = new Vector[4][];
        for (int i = 0; i <= 3; i++) {
            try {
                retList[i] = ModelMatcherUtil.maskHWHPMnetGroupList(mnetGroupList[i]);
            } catch (RuntimeException e) {
            }
        }
        return retList;
    }

    /**
     * コンストラクタによる部品生成時の処理です。<br>
     */
    private void createComponents(String subModel) {
        // The dialog uses a font two points smaller than the large label font; for example, a
        // large size of 16 gives 14.
        String fontName = Resource.getString("Resource_FontName");
        int labelFontSize = Resource.getInt("Resource_FontSize_Large");
        int smallerSize = labelFontSize - 2;
        Font mailFont = new Font(fontName, Font.PLAIN, labelFontSize);

        // Added at index 0 so AWT paints the dialog above panelBase and editPanel, which are added
        // later.
        appletDialogPanel = new NewAppletDialog(fontName, Font.PLAIN, smallerSize, 975, 100, this);
        appletDialogPanel.setVisible(false);
        add(appletDialogPanel, 0);

        // ベースパネル
        panelBase = new Panel();
        panelBase.setLayout(null);
        panelBase.setBackground(G50Color.Back);
        // panelBase covers the whole panel; hiding it is how the list view gives way to the
        // editor.
        panelBase.setSize(getSize().width, getSize().height);
        add(panelBase);

        // ボタン等
        int nextPos;
        int posX = Resource.getInt("Resource_Update_X");
        int posY = Resource.getInt("Resource_Update_Y");

        pushPanelUpdate = new NewPushPanel(this, 1, Resource.getString("Resource_Update"),
                mailFont, ImageManager.get("bullet2.gif"));
        pushPanelUpdate.setLocation(posX, posY);
        panelBase.add(pushPanelUpdate);
        // Buttons are laid out left to right by adding each width plus a gap; an update button at
        // x 40 with width 100 puts the next control at 140.
        nextPos = posX + pushPanelUpdate.getWidth() + 20;

        // 自動更新ボタン
        if (!"PublicUser".equals(UserCategory)) {
            // The auto/manual switch exists only for non-public users; for the public user the
            // field stays null and isAutoRenew then returns false.
            String[] labels = new String[]{
                Resource.getString("Resource_Auto"),
                Resource.getString("Resource_Manual")
            };
            panelSelectorAutoManual = new AutoManualSwitch(labels,
                    ImageManager.get("bullet3.gif"),
                    ImageManager.get("bullet3_g.gif"),
                    mailFont, this);
            panelSelectorAutoManual.setLocation(nextPos, posY);
            panelBase.add(panelSelectorAutoManual);
            // Selection 0 means auto and 1 means manual, matching what PanelSelectorPress writes
            // back to the Sharer.
            if (SharerInterface.getAutoUpdate() == true) {
                panelSelectorAutoManual.setSelectNo(0);
            } else {
                panelSelectorAutoManual.setSelectNo(1);
            }
            nextPos += panelSelectorAutoManual.getWidth() + 30;
        }

        // まとめて編集
        pushPanelBatch = new NewPushPanel(this, 1, Resource.getString("Resource_BatchOperations"),
                mailFont, ImageManager.get("bullet2.gif"));
        pushPanelBatch.setLocation(nextPos, posY);
        panelBase.add(pushPanelBatch);
        nextPos += pushPanelBatch.getWidth() + 50;

        // フィルターパネル
        filterCountPanel = new FilterCountPanel();
        // Both count panels are always created, because renewView sets their counts, but they are
        // added to panelBase only for non-public users.
        filterCountPanel.setLocation(nextPos, posY);
        nextPos += filterCountPanel.getSize().width + 30;

        // アラームボタン
        alarmCountPanel = new AlarmCountPanel();
        alarmCountPanel.setLocation(nextPos, posY);

        // 公開用の場合は無効
        if (!"PublicUser".equals(UserCategory)) {
            panelBase.add(filterCountPanel);
            panelBase.add(alarmCountPanel);
        }

        // 夏季／冬季ラベル
        labelSeasonReq = new FineLabel();
        // Hidden until setScheduleXml finds a season or state to show.
        labelSeasonReq.setFont(mailFont);
        labelSeasonReq.setVisible(false);
        panelBase.add(labelSeasonReq);

        // スクロールパネル
        panelScroll = new Panel();
        panelScroll.setLayout(null);
        panelScroll.setBackground(G50Color.Back);
        // One hidden group panel is made for each existing group, stacked 80 pixels apart from y
        // 10; three groups sit at 10, 90 and 170, and the scroll content height becomes 250.
        int sposY = 10;
        for (int i = 0; i <= 3; i++) {
            boolean[] exist = existGroup(i);
            for (int j = 1; j <= 50; j++) {
                if (exist[j]) {
                    groupPanel[i][j] = new ViewHWHPGroupPanel(
                            Resource, Model, subModel, this);
                    groupPanel[i][j].setGroupName(getGroupName(i, j));
                    groupPanel[i][j].setLocation(0, sposY);
                    groupPanel[i][j].setVisible(false);
                    panelScroll.add(groupPanel[i][j]);
                    sposY += 80;
                }
            }
        }
        // This height is provisional; renewView resizes panelScroll to fit only the panels it
        // shows.
        panelScroll.setSize(1065, sposY);

        scrollPane = new ScrollPane();
        scrollPane.setBackground(G50Color.Back);
        // The viewport is fixed at 1095 by 423; a unit scroll step moves 20 pixels.
        scrollPane.setBounds(20, 30, 1095, 423);
        scrollPane.getVAdjustable().setUnitIncrement(20);
        scrollPane.add(panelScroll);
        scrollPane.setScrollPosition(0, 0);
        panelBase.add(scrollPane);

        // 編集画面
        editPanel = new ViewHWHPEditPanel(Resource, UserCategory, subModel, this);
        // The editor is added to this panel, not to panelBase, so it stays visible when panelBase
        // is hidden.
        add(editPanel);
    }

    /**
     * <BODY>タグ離脱時に実行される処理です。<br>
     */
    public void stop() {
        // Kick is cleared before the interrupt so the run loop sees that it no longer owns Kick
        // and leaves. The catch covers a Kick that is null because no thread was started.
        try {
            Thread dropKick = Kick;
            Kick = null;
            dropKick.interrupt();
        } catch (Exception e) {
        }
    }

    /**
     * パネル内のコンポーネントを全面停止します。
     */
    public void setOpeEnabled(boolean b) {
        panelBase.setEnabled(b);
    }

    /**
     * 処理終了時の後処理です。
     */
    public void endKick(int kickKind, boolean success) {

        // 処理後の再描画
        repaintAndSleep();

        // 3001 is the initial load, 3002 a refresh, 3003 a single-group load before editing, and
        // 3004 a send. After a failed 3001 the panel is enabled too, so Update can read again.
        switch (kickKind) {
            // Each case re-enables the panel whether or not the request succeeded, so the Update
            // button can be used again after a failure.
            case Settings.KICK_REQUEST_VIEW_HWHP_INIT:

                // 更新ボタン
                setOpeEnabled(true);
                if (success) {
                    renewView();
                }

                break;
            case Settings.KICK_REQUEST_VIEW_HWHP_GET:

                setOpeEnabled(true);
                if (success) {
                    // 正常の場合に再表示
                    renewView();
                }

                break;
            // On success, renewView runs before the editor opens, so the list behind it already
            // holds the freshly loaded group data.
            case Settings.KICK_REQUEST_VIEW_HWHP_GROUP_GET:

                setOpeEnabled(true);
                if (success) {
                    // 編集ダイアログ表示
                    panelBase.setVisible(false);
                    renewView();
                    editPanel.show(MnetGroupDataA, ViewInfoList,
                            OperationGroup, false);
                    editPanel.requestFocus();
                } else {
                    OperationGroup = null;
                }

                break;
            // On success, the values just sent are merged into MnetGroupDataA, so the list shows
            // them without a new load. The pending data is then dropped whether or not the send
            // succeeded.
            case Settings.KICK_REQUEST_VIEW_HWHP_SET:

                // 再表示
                setOpeEnabled(true);
                if (success) {
                    // 結果格納
                    setXml(MnetGroupDataS);
                    renewView();
                }
                MnetGroupDataS = new Hashtable[4][];

                break;
        }
    }

    /**
     * Runs on the thread that called endKick and blocks it for 300 ms after asking for a repaint.
     */
    private void repaintAndSleep() {
        // 更新後の再表示
        this.repaint();
        // 画面が見えるように
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
        }
    }

    /**
     * 50グループを表すboolean配列を返します。<br>
     */
    public boolean[] existGroup(int ec) {
        // Index 0 is always false; only 1 to 50 are filled, matching the group index used by
        // groupPanel.
        boolean[] b = new boolean[51];
        for (int i = 1; i <= 50; i++) {
            b[i] = checkGroup(MnetGroupList, ec, i);
        }
        return b;
    }

    /**
     * EC・グループ番号と保持しているグループ情報を比較して、取得可能なグループを示すboolean値を返します。
     */
    static boolean checkGroup(Vector[][] mnetGroupList, int ec, int group) {
        // Any indexing or cast failure ends in false, so a short or null array simply means the
        // group does not exist.
        try {
            // 各室外機のアドレス設定
            Vector v = mnetGroupList[ec][group];

            // A null or empty vector means no unit is assigned to the group.
            if (v != null && !v.isEmpty()) {
                // グループ割り当て室内機
                Enumeration enm = v.elements();
                while (enm.hasMoreElements()) {
                    try {
                        MnetGroupRecord mgr = (MnetGroupRecord) enm.nextElement();
                        // A group exists if any record's field 3 parses to 1 to 50; unparsable or
                        // out-of-range entries are skipped and the next record is tried.
                        int i = Integer.parseInt(mgr.getValue(3));
                        if (i >= 1 && i <= 50) {
                            return true;
                        }
                    } catch (RuntimeException e) {
                    }
                }
            }
        } catch (RuntimeException e) {
        }
        return false;
    }

    /**
     * EC/グループ名をRecordから取り出します。
     */
    private String getGroupName(int ec, int group) {

        String gname = null;

        try {
            // Field 1 of the record is used as the group name; a missing record or row leaves
            // gname null.
            gname = MnetList[ec][group].getValue(1);
        } catch (RuntimeException e) {
        }

        // 取得できない場合
        if (gname == null || "".equals(gname)) {
            // The fallback name is the resource label followed by the numbers: with label L, EC 0
            // group 7 gives L7 and EC 2 group 7 gives L2-7.
            String group_t = Resource.getString("Resource_Group");

            // パッケージ室外機
            if (ec == 0) {
                gname = new StringBuffer(String.valueOf(group_t)).append(group).toString();
            } else {
                gname = new StringBuffer(String.valueOf(group_t)).append(ec).append("-").append(group).toString();
            }
        }

        return gname;
    }

    /**
     * デバイスの設定値を格納します。
     */
    public void setXml(Hashtable[][] mnetGroup) {

        // Null EC rows are skipped and slot 0 is never read; each non-null group map is merged,
        // not replaced.
        for (int i = 0; i <= 3; i++) {
            if (mnetGroup[i] != null) {
                for (int j = 1; j <= 50; j++) {
                    try {
                        Hashtable data = mnetGroup[i][j];
                        if (data != null) {
                            // グループ内データ
                            setGroupXml(i, j, data);
                        }
                    } catch (RuntimeException e) {
                    }
                }
            }
        }
    }

    /**
     * グループ単位でのデータ設定処理です。
     */
    public void setGroupXml(int ec, int group, Hashtable mnetGroup) {
        try {
            // The per-group map is created on first use. Later calls overwrite matching keys and
            // keep all other keys, so the cache grows across loads.
            if (MnetGroupDataA[ec][group] == null) {
                MnetGroupDataA[ec][group] = new Hashtable();
            }

            // Keys and values are walked as two enumerations of the same unmodified table and
            // paired in step. A non-String key or value throws, is caught and ends the merge part
            // way through.
            Enumeration keys = mnetGroup.keys();
            Enumeration vals = mnetGroup.elements();
            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                String val = (String) vals.nextElement();
                MnetGroupDataA[ec][group].put(key, val);
            }
        } catch (RuntimeException e) {
        }
    }

    /**
     * スケジュールの夏季、冬季要求状態を設定します。
     */
    public void setScheduleXml(String condition, String season, String state) {
        // 設定値をチェック
        if (SystemData.isEC(Model) || SystemData.isBM(Model)) {
            // For EC or BM models, or when function 2 is unavailable, the label is hidden and the
            // arguments are ignored.
            labelSeasonReq.setVisible(false);
            return;
        }
        // 機能によって表示、非表示
        if (!functionDialogUtil.isAvailable(2)) {
            labelSeasonReq.setVisible(false);
            return;
        }

        // A non-empty season always wins; state is used only when condition is exactly "ENABLE"
        // and state is non-empty.
        String sState = null;
        // 本条件時
        if ((season != null) && (!"".equals(season))) {
            sState = season;
        } else if ("ENABLE".equals(condition) && (state != null) && (!"".equals(state))) {
            sState = state;
        }

        if (sState == null) {
            labelSeasonReq.setVisible(false);
            return;
        }

        MessageFormat format = new MessageFormat(Resource.getString("Resource_SeasonReq"));
        String msg = format.format(new Object[]{sState});

        labelSeasonReq.setText(msg);
        // The label is right-aligned at x 975 with 10 pixels of padding: text 150 wide gives
        // bounds starting at 815 with width 160.
        int labelWidth = G50Util.getTextSize(getFontMetrics(labelSeasonReq.getFont()), msg).width + 10;
        labelSeasonReq.setBounds(975 - labelWidth, 2, labelWidth, 20);
        labelSeasonReq.setVisible(true);
    }

    /**
     * 操作対象のECを取得します。
     */
    public Integer getLoadEc() {
        Integer ec = null;
        try {
            // The first selected group decides; with no selection, a null or empty vector is
            // caught and null is returned.
            EcGroup ecg = (EcGroup) OperationGroup.firstElement();
            ec = new Integer(ecg.getEc());
        } catch (RuntimeException e) {
        }
        return ec;
    }

    /**
     * 操作対象のグループを取得します。
     */
    public Integer getLoadGroup() {
        Integer group = null;
        try {
            EcGroup ecg = (EcGroup) OperationGroup.firstElement();
            group = new Integer(ecg.getGroup());
        } catch (RuntimeException e) {
        }
        return group;
    }

    /**
     * 設定値を取得します。
     */
    public Hashtable[] getGroupData(int ec) {
        // Returns null when pressOK stored nothing for this EC.
        return MnetGroupDataS[ec];
    }

    /**
     * 表示を更新します。
     */
    private void renewView() {

        // Panels are stacked again from y 10 every time, so hidden groups leave no gaps in the
        // list.
        int nextPos = 10;

        for (int i = 0; i <= 3; i++) {
            for (int j = 1; j <= 50; j++) {
                if (groupPanel[i][j] != null) {
                    try {
                        Hashtable data = MnetGroupDataA[i][j];
                        // Only groups whose cached "Model" is "CEh" are shown. A group with no
                        // cached data throws here, and the catch falls through to hiding it.
                        String model = (String) data.get("Model");
                        ViewInfoRecord viewInfo = null;
                        try {
                            viewInfo = ViewInfoList[i][j];
                        } catch (RuntimeException e) {
                        }
                        if ("CEh".equals(model)) {
                            groupPanel[i][j].setGroupData(data, viewInfo);
                            groupPanel[i][j].setLocation(0, nextPos);
                            groupPanel[i][j].setVisible(true);
                            nextPos += 80;
                            continue;
                        }
                    } catch (RuntimeException e) {
                    }
                    // Reached for non-CEh groups and for groups whose data lookup failed.
                    groupPanel[i][j].setVisible(false);
                }
            }
        }
        // アラーム件数表示
        alarmCountPanel.setCount(AlarmStatusCount);
        // フィルター件数表示
        filterCountPanel.setCount(FilterSignCount);

        // The content height follows the shown panels: two shown groups give 170. doLayout then
        // updates the scroll bars to the new height.
        panelScroll.setSize(1065, nextPos);
        scrollPane.doLayout();
    }

    /**
     * アイコン用画像配列を取得します。
     */
    protected static Image[] getGroupImages(Hashtable data, ViewInfoRecord viewInfo, String com) {
        // The result has two slots: 0 is the unit icon and 1 is the status mark, which may be left
        // null.
        if (data == null) {
            return null;
        }

        // アイコン番号
        int iconNo = 0;
        // A missing or unparsable icon number stays 0; the table lookup below then falls back to a
        // model-based default.
        try {
            iconNo = Integer.parseInt(viewInfo.getValue(1));
        } catch (RuntimeException e) {
        }

        String model = (String) data.get("Model");
        String subModel = (String) data.get("SubModel");

        // 運転
        String drive = (String) data.get("Drive");

        // アラーム
        String error = (String) data.get("ErrorSign");
        boolean b_error = false;
        if ("ON".equals(error)) {
            b_error = true;
        }
        // 運転中アイコン
        boolean b_drive = false;
        if ("ON".equals(drive) || "TESTRUN".equals(drive)) {
            b_drive = true;
        }

        // スケジュール
        String schedule = (String) data.get("Schedule");
        // スケジュール有効
        String scheduleAvail = (String) data.get("ScheduleAvail");
        // ScheduleAvail "OFF" gives FALSE even when Schedule is "ON". Otherwise Schedule "ON"
        // gives TRUE, and any other combination leaves null, so no schedule mark is drawn.
        Boolean b_schedule = null;
        if ("OFF".equals(scheduleAvail)) {
            b_schedule = Boolean.FALSE;
        } else if ("ON".equals(schedule)) {
            b_schedule = Boolean.TRUE;
        }

        // hold
        String pause = (String) data.get("Hold");
        // 北米地区
        boolean b_pause = false;
        // The hold mark is considered only for North American sites, and "ON", "ON_FORCE" and
        // "ON_FORCE_PASSIVE" all count as held.
        if (SystemData.isNorthAmerica(com)) {
            if ("ON".equals(pause) || "ON_FORCE".equals(pause) || "ON_FORCE_PASSIVE".equals(pause)) {
                b_pause = true;
            }
        }

        // 画面に表示するアイコン
        Image[] img = new Image[2];
        // 配列 : 0 電源 1 主マーク
        // デフォルトアイコン
        String[] icon = IconTable.getImageFiles(iconNo);
        if (icon == null) {
            // Model/SubModelからデフォルトアイコン番号を求める
            int default_iconNo = IconTable.getDefaultIconNo(model, subModel);
            icon = IconTable.getImageFiles(default_iconNo);
        }

        // CEh以外
        if (!"CEh".equals(model)) {
            // アラーム
            if (b_error) {
                // Icon entries are used as 2 for error, 0 for running (drive "ON" or "TESTRUN")
                // and 1 otherwise; non-CEh groups always get the mark_q mark.
                img[0] = ImageManager.get(icon[2]);
                // アラーム無しの場合
            } else if (b_drive) {
                // 運転中
                img[0] = ImageManager.get(icon[0]);
            } else {
                img[0] = ImageManager.get(icon[1]);
            }
            img[1] = ImageManager.get("mark_q.gif");
            return img;
        } // CEh
        else {
            // アラーム
            if (b_error) {
                // For CEh an error returns at once with no mark. Otherwise hold takes precedence
                // over the schedule mark, which is mark_t when the schedule is active and mark_td
                // when it is unavailable.
                img[0] = ImageManager.get(icon[2]);
                return img;
                // アラーム無しの場合
            } else if (b_drive) {
                // 運転中
                img[0] = ImageManager.get(icon[0]);
            } else {
                img[0] = ImageManager.get(icon[1]);
            }
            // スケジュール又は一時停止状態
            if (b_pause == true) { //hold
                img[1] = ImageManager.get("mark_h.gif");
            } else if (b_schedule != null) {
                if (b_schedule) {
                    img[1] = ImageManager.get("mark_t.gif");
                } else {
                    img[1] = ImageManager.get("mark_td.gif");
                }
            }
            return img;
        }
    }

    // !!! implements の実装　start

    public void PushPanelPress(Object object) {

        // A refresh disables the panel until endKick handles the matching request.
        if (object.equals(pushPanelUpdate)) {

            setOpeEnabled(false);
            Master.startKick(Settings.KICK_REQUEST_VIEW_HWHP_GET);
            return;

        } else if (object.equals(pushPanelBatch)) {

            // グループ割り当て済の場合のみ
            Vector v = null;
            // Only groups currently visible, meaning shown as CEh by renewView, are included in a
            // batch edit.
            for (int i = 0; i <= 3; i++) {
                for (int j = 1; j <= 50; j++) {
                    if ((groupPanel[i][j] != null) && (groupPanel[i][j].isVisible())) {
                        if (v == null) {
                            v = new Vector();
                        }
                        v.addElement(new EcGroup(i, j));
                    }
                }
            }
            // The batch editor opens straight from the cached attributes without a fresh load; if
            // no group is visible, the press does nothing.
            if (v != null) {
                OperationGroup = v;
                // 編集ダイアログ表示
                panelBase.setVisible(false);
                editPanel.setNames(Resource.getString("Resource_AllHWHP"), "");
                editPanel.show(MnetGroupDataA, ViewInfoList,
                        OperationGroup, true);
                editPanel.requestFocus();
                return;
            }
        }
    }

    public void PanelSelectorPress(Object object, int no) {
        if (object.equals(panelSelectorAutoManual)) {
            if (no == 0) {
                // Sharerの自動更新ON
                SharerInterface.setAutoUpdate(true);
                return;
            } else if (no == 1) {
                // Sharerの自動更新OFF
                SharerInterface.setAutoUpdate(false);
                return;
            }
        }
    }

    public void groupPanelPressed(Object object) {
        Vector v;
        for (int i = 0; i <= 3; i++) {
            for (int j = 1; j <= 50; j++) {
                if (object.equals(groupPanel[i][j])) {
                    v = new Vector();
                    v.addElement(new EcGroup(i, j));
                    OperationGroup = v;
                    editPanel.setNames("", groupPanel[i][j].getGroupName());
                    setOpeEnabled(false);
                    Master.startKick(Settings.KICK_REQUEST_VIEW_HWHP_GROUP_GET);
                    return;
                }
            }
        }
    }

    public void LeftButtonPress(Object object) {
    }

    public void CenterButtonPress(Object object) {
        if (object.equals(appletDialogPanel)) {

            // The dialog's component name carries its numeric dialog id; only
            // DIALOG_FUNCTION_RESTRICT_I is handled.
            switch (Integer.parseInt(((Component) object).getName())) {
                case DIALOG_FUNCTION_RESTRICT_I:
                    // A second thread is not started when one is already running.
                    if (Kick == null) {
                        Kick = new Thread(this, getClass().getName());
                        Kick.start();
                        return;
                    } else {
                        return;
                    }
                default:
                    return;
            }
        }
    }

    public void RightButtonPress(Object object) {
    }

    public void pressCancel(Object object) {
        if (object.equals(editPanel)) {
            panelBase.setVisible(true);
            panelBase.requestFocus();
            OperationGroup = null;
            return;
        }
    }

    public void pressOK(Object object) {
        if (object.equals(editPanel)) {
            panelBase.setVisible(true);
            panelBase.requestFocus();
            if (OperationGroup != null) {
                // An empty result from the editor means nothing changed, so no send is requested.
                Hashtable newData = editPanel.getMnetGroupData();
                // 変更あり
                if (!newData.isEmpty()) {
                    Enumeration ops = OperationGroup.elements();
                    while (ops.hasMoreElements()) {
                        EcGroup op = (EcGroup) ops.nextElement();
                        // Each selected group gets its own filtered copy, because which keys may
                        // be sent depends on that group's cached attributes. A null result is
                        // stored as is, and setXml later skips it.
                        int ec = op.getEc();
                        int group = op.getGroup();
                        // 未登録の場合
                        if (MnetGroupDataS[ec] == null) {
                            MnetGroupDataS[ec] = new Hashtable[51];
                        }
                        // 送信可能な項目のみに絞り込んで格納
                        MnetGroupDataS[ec][group] = filterMnetGroupData(
                                MnetGroupDataA[ec][group], newData, editPanel.isBatch());
                    }
                    // The send goes out once for all selected groups, after every row of
                    // MnetGroupDataS is filled.
                    setOpeEnabled(false);
                    Master.startKick(Settings.KICK_REQUEST_VIEW_HWHP_SET);
                }
                OperationGroup = null;
            }
            return;
        }
    }

    private Hashtable filterMnetGroupData(Hashtable oldData,
            Hashtable newData, boolean isBatch) {
        // データなし
        if ((oldData == null) || (newData == null)) {
            return null;
        }
        // データコピー
        Hashtable data = (Hashtable) newData.clone();

        // 公開用の場合にリモコン許可でない場合は設定画面からの変更
        if ("PublicUser".equals(UserCategory)) {
            // For the public user, when remote control is "PROHIBIT", each item whose checkbox
            // attribute is "CHK_ON" is removed; the clone above keeps the editor's own table
            // unchanged.
            String remoCon = (String) oldData.get("RemoCon");
            // チェックボックスON
            String driveItem = (String) oldData.get("DriveItem");
            String modeItem = (String) oldData.get("ModeItem");
            String settempItem = (String) oldData.get("SetTempItem");
            // リモコン許可でない場合はクリア
            if ("PROHIBIT".equals(remoCon)) {
                if ("CHK_ON".equals(driveItem)) {
                    data.remove("Drive");
                }
                if ("CHK_ON".equals(modeItem)) {
                    data.remove("Mode");
                }
                if ("CHK_ON".equals(settempItem)) {
                    data.remove("SetTemp1");
                    data.remove("SetTemp2");
                    data.remove("SetTemp3");
                    data.remove("SetTemp4");
                    data.remove("SetTemp5");
                }
            }
        }

        // 選択モード
        String mode = (String) data.get("Mode");
        // When the chosen mode's switch is not "ENABLE", the mode and its own temperature are
        // dropped: HEATING pairs with SetTemp1, HEATING_ECO with 2, HOT_WATER with 3, ANTI_FREEZE
        // with 4 and COOLING with 5.
        if (mode != null) {
            // output data of "SetTemp" will be discarded
            // unless mode is available
            if ("HEATING".equals(mode)) {
                if (!"ENABLE".equals((String) oldData.get("HeatingSW"))) {
                    data.remove("Mode");
                    data.remove("SetTemp1");
                }
            } else if ("HEATING_ECO".equals(mode)) {
                if (!"ENABLE".equals((String) oldData.get("HeatingEcoSW"))) {
                    data.remove("Mode");
                    data.remove("SetTemp2");
                }
            } else if ("HOT_WATER".equals(mode)) {
                if (!"ENABLE".equals((String) oldData.get("HotWaterSW"))) {
                    data.remove("Mode");
                    data.remove("SetTemp3");
                }
            } else if ("ANTI_FREEZE".equals(mode)) {
                if (!"ENABLE".equals((String) oldData.get("AntiFreezeSW"))) {
                    data.remove("Mode");
                    data.remove("SetTemp4");
                }
            } else if ("COOLING".equals(mode)) {
                if (!"ENABLE".equals((String) oldData.get("CoolingSW"))) {
                    data.remove("Mode");
                    data.remove("SetTemp5");
                }
            }
            // check Range 1
            Integer mntdwn = null;
            Integer mntup = null;
            String htgsw = (String) oldData.get("HeatingSW");
            String htesw = (String) oldData.get("HeatingEcoSW");
            String wsw = (String) oldData.get("HotWaterSW");
            String afsw = (String) oldData.get("AntiFreezeSW");
            String osw = (String) oldData.get("CoolingSW");
            String u1hc = (String) oldData.get("TempRange1High1");
            String u1he = (String) oldData.get("TempRange1High2");
            String u1w = (String) oldData.get("TempRange1High3");
            String u1af = (String) oldData.get("TempRange1High4");
            String u1o = (String) oldData.get("TempRange1High5");
            mntup = HWHPUtil.upLimit(mode, htgsw, htesw, wsw, afsw, osw, u1hc, u1he, u1w, u1af, u1o);
            String d1hc = (String) oldData.get("TempRange1Low1");
            String d1he = (String) oldData.get("TempRange1Low2");
            String d1w = (String) oldData.get("TempRange1Low3");
            String d1af = (String) oldData.get("TempRange1Low4");
            String d1o = (String) oldData.get("TempRange1Low5");
            mntdwn = HWHPUtil.downLimit(mode, htgsw, htesw, wsw, afsw, osw, d1hc, d1he, d1w, d1af, d1o);
            if (!HWHPUtil.isSetTemp(mntup, mntdwn)) {
                data.remove("SetTemp1");
                data.remove("SetTemp2");
                data.remove("SetTemp3");
                data.remove("SetTemp4");
                data.remove("SetTemp5");
            }
        } else if (isBatch) {
            // A batch edit that sets no mode cannot tie a temperature to a mode, so every SetTemp
            // key is dropped.
            data.remove("SetTemp1");
            data.remove("SetTemp2");
            data.remove("SetTemp3");
            data.remove("SetTemp4");
            data.remove("SetTemp5");
        }

        //CRHVの場合
        String subModel = (String) oldData.get("SubModel");
        // SnowFanMode is never sent for a group whose SubModel is "CRHV".
        if ("CRHV".equals(subModel)) {
            data.remove("SnowFanMode");
        }

        // 北米hold
        String pause = (String) oldData.get("Hold");
        // A request to set Hold "OFF" is dropped when the group's current hold is
        // "ON_FORCE_PASSIVE".
        if ("OFF".equals((String) data.get("Hold"))) {
            if ("ON_FORCE_PASSIVE".equals(pause)) {
                data.remove("Hold");
            }
        }

        // A group with nothing left to send yields null, so no entry is kept for it.
        if (data.isEmpty()) {
            return null;
        }
        return data;
    }

    // !!! Runnable method の実装　start

    public void run() {

        // Only the thread currently stored in Kick may run; a thread that was replaced or cleared
        // returns at once.
        Thread thisThread = Thread.currentThread();
        if (thisThread != Kick) {
            return;
        }
        // 前回計測時刻
        long systemTime = 0;
        // 経過時間
        long workTime = 0;

        // 更新ボタン
        setOpeEnabled(false);
        // The initial load is requested before the auto update loop, so the panel is enabled later
        // by endKick for that request.
        Master.startKick(Settings.KICK_REQUEST_VIEW_HWHP_INIT);

        // 公開用の場合は自動更新を実行しない
        if ("PublicUser".equals(UserCategory)) {
            // For the public user only the initial load runs, and the thread then ends.
            Kick = null;
            return;
        } else {
            // 差分計算用
            systemTime = System.currentTimeMillis();
        }

        // The loop ends once stop or a thread exit clears Kick, or replaces it with another
        // thread.
        while (thisThread == Kick) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
            // Elapsed time is added in 100 ms ticks, and Math.max ignores a clock that steps
            // backwards. The timer resets while manual mode is chosen, while a request is pending,
            // or while panelBase is hidden (editor open) or disabled.
            long nowTime = System.currentTimeMillis();
            // 画面更新間隔計算
            workTime += Math.max(0, nowTime - systemTime);
            systemTime = nowTime;

            // 自動更新を画面表示時のみONにする
            if (!isAutoRenew()) {
                workTime = 0;
                continue;
                // 処理要求中は抑制する
            } else if (Master.getKickRequest() != 0) {
                workTime = 0;
                continue;
                // コンテンツ非表示時または操作不可時
            } else if (!(panelBase.isVisible() && panelBase.isEnabled())) {
                workTime = 0;
                continue;
            }

            // 自動更新
            if (workTime >= 60000L) {
                // After 60000 ms of qualifying time, about 600 ticks, a refresh is requested; the
                // panel is disabled only if startKick accepted the request.
                workTime = 0;
                if (Master.startKick(Settings.KICK_REQUEST_VIEW_HWHP_GET)) {
                    setOpeEnabled(false);
                }
            }
        }

        // Kick is cleared only when this thread still owns it, so a thread started since then is
        // left alone.
        if (Kick == thisThread) {
            Kick = null;
        }
    }

    /**
     * 自動更新が選択されているかを返します。
     */
    private boolean isAutoRenew() {
        try {
            // A missing switch, as for the public user, throws here and is treated as manual.
            return (panelSelectorAutoManual.getSelectNo() == 0);
        } catch (RuntimeException e) {
        }
        return false;
    }

    /**
     * Model名とhold種別を設定します。
     */
    public void setXmlModelHold(String model, String hold) {
        // Passes both values straight to the editor; nothing is stored in this panel.
        editPanel.setModel(model);
        editPanel.setholdType(hold);
    }

    /**
     * アラームとフィルターサインのリストからアラーム件数とフィルターサイン件数を算出します。
     */
    public void setXml(Vector alarm, DdcAlarmStatusRecord[][] ddcAlarm, Vector filter) {
        // The counts are only stored here; they reach the screen at the next renewView.
        int[] counts = countSigns(alarm, ddcAlarm, filter, ShowFilterSign);
        AlarmStatusCount = counts[0];
        FilterSignCount = counts[1];
    }

    /**
     * アラーム件数とフィルターサイン件数を数えます(ViewSettingsPanelと共通)。
     */
    static int[] countSigns(Vector alarm, DdcAlarmStatusRecord[][] ddcAlarm, Vector filter, String ShowFilterSign) {

        // アラーム件数をセット(無詮不をのぞいた件数をセット)
        int AlarmStatusCount = 0;
        int FilterSignCount = 0;
        AlarmStatusRecord ar;
        // Every non-null alarm record counts except those whose field 1 is "DC" and whose field 5
        // is one of the seven listed codes. For example, three records, one of them DC with
        // "0120", count 2.
        for (int i = 0; i < alarm.size(); i++) {
            ar = (AlarmStatusRecord) alarm.elementAt(i);
            if (ar != null) {
                String model = ar.getValue(1);
                String alarmid = ar.getValue(5);
                // 無詮不アラーム以外の場合カウント
                if (!(model.equals("DC") && (
                        (alarmid.equals("0100")) || (alarmid.equals("0110"))
                        || (alarmid.equals("0120")) || (alarmid.equals("0130"))
                        || (alarmid.equals("0140")) || (alarmid.equals("0150")) || (alarmid.equals("0160"))))) {
                    AlarmStatusCount++;
                }
            }
        }

        // Each non-null DDC record that has an attribute record adds one alarm; a null row is
        // skipped.
        DdcAlarmStatusRecord[] ddcArrays = new DdcAlarmStatusRecord[ddcAlarm.length];
        for (int i = 0; i < ddcAlarm.length; i++) {
            ddcArrays = ddcAlarm[i];
            if (ddcArrays != null) {
                for (int j = 0; j < ddcArrays.length; j++) {
                    if (ddcArrays[j] != null && ddcArrays[j].getAttrRecord() != null) {
                        AlarmStatusCount++;
                    }
                }
            }
        }

        // フィルター表示設定
        if (ShowFilterSign.equals("OFF")) {
            // With the filter display set to "OFF", the filter count stays 0; any other value
            // counts filters.
            return new int[]{AlarmStatusCount, FilterSignCount};
        }

        // 表示フィルター件数をセット
        FilterStatusRecord fr;
        // Each non-null filter entry counts once; the result holds alarms at index 0 and filters
        // at index 1.
        for (int i = 0; i < filter.size(); i++) {
            fr = (FilterStatusRecord) filter.elementAt(i);
            if (fr != null) {
                FilterSignCount++;
            }
        }
        return new int[]{AlarmStatusCount, FilterSignCount};
    }
}
