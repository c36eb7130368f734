/*
 * Provides the abstract base panel for the group monitoring and operation screen. It keeps per-EC
 * (0 to 3) and per-group (1 to 50) names, icons, control modes, the attribute maps read from the
 * controller, and the maps waiting to be sent. Reads and writes are requested from the owner
 * through startKick with VIEW_INIT, VIEW_GET, VIEW_GROUP_GET or VIEW_SET. The owner merges data
 * back through setXml and setGroupXml, then calls endKick, which hands the data to the subclass's
 * initView or renewView. Calls go in the order constructor, init, start, then checkFunction, which
 * starts the refresh thread. pressOK filters the dialog values per group, requests VIEW_SET, and a
 * successful send is followed by a VIEW_GET reload.
 */
package g50;

import g50.apl.AreaGroupRecord;
import g50.apl.AreaRecord;
import g50.apl.DdcAlarmStatusRecord;
import g50.apl.DdcInfoRecord;
import g50.apl.MnetRecord;
import g50.apl.SystemData;
import g50.apl.ViewInfoRecord;
import g50.image.ImageManager;
import g50.parts.AirToWaterUtil;
import g50.parts.AlarmCountPanel;
import g50.parts.AppletDialogInterface;
import g50.parts.AutoManualSwitch;
import g50.parts.ControlGroupUtil;
import g50.parts.EcGroup;
import g50.parts.FilterCountPanel;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.G50Util;
import g50.parts.IconTable;
import g50.parts.NewAppletDialog;
import g50.parts.NewPushPanel;
import g50.parts.PanelSelectorInterface;
import g50.parts.PushPanelInterface;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Panel;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * グループ監視・操作画面の基底パネルです。<br>
 * グループ一覧の表示はサブクラスが担い、このクラスはデータの保持、更新スレッド、
 * 一括・個別操作ダイアログ(ViewConditionPanel)、アラーム・フィルター件数を受け持ちます。
 */
public abstract class ViewSettingsPanel
        extends Panel
        implements PushPanelInterface, PanelSelectorInterface,
        ViewConditionPanelInterface, AppletDialogInterface, Runnable {

    // 対応機能No
    private static final int DIALOG_FUNCTION_RESTRICT_I = 0;

    /**
     * 運転モードとそのモードを許可するスイッチ。スイッチがENABLEでないグループには送信しません。
     */
    private static final String[][] MODE_SW = {
        {"DRY", "DryModeSW"}, {"FAN", "FanModeSW"}, {"SETBACK", "SetbackModeSW"},
        {"BYPASS", "BypassSW"}, {"HEATRECOVERY", "HeatRecoverySW"}, {"LC_AUTO", "LcAutoSW"},
        {"HEATING", "HeatingSW"}, {"HEATING_ECO", "HeatingEcoSW"}, {"HOT_WATER", "HotWaterSW"},
        {"ANTI_FREEZE", "AntiFreezeSW"}, {"COOLING", "CoolingSW"}
    };

    // 部品
    protected Panel panelBase;
    /**
     * Shown in place of panelBase while a single or batch operation is open. pressOK and
     * pressCancel bring panelBase back.
     */
    protected ViewConditionPanel conditionPanel;
    private NewPushPanel pushPanelUpdate;
    /**
     * Stays null for PublicUser. isAutoRenew then reports manual mode because the null access is
     * caught.
     */
    private AutoManualSwitch panelSelectorAutoManual;
    private NewPushPanel pushPanelBatch;
    private FineLabel labelSeasonReq;
    private NewAppletDialog appletDialogPanel;
    private AlarmCountPanel alarmCountPanel;
    private FilterCountPanel filterCountPanel;

    // 表示用リスト [ec 0..3][group 1..50]
    protected String[][] GroupNameList = new String[4][51];
    /**
     * Rows are sized 51 so that group numbers 1 to 50 index them directly; index 0 is never
     * filled.
     */
    protected int[][] IconNoList = new int[4][51];
    /**
     * Operation switch value for each group, read from the DDC info and passed to the operation
     * dialog.
     */
    private String[][] CtrlModeList = new String[4][51];

    // 変数
    private Settings Master;
    private FunctionDialogUtil functionDialogUtil;
    private ResourceBundle Resource;
    private String UserCategory;
    private String Model;
    private String ShowFilterSign;
    /**
     * Group lists before masking by model; isAvailableHWHP checks these. MnetGroupList holds the
     * masked lists that existGroup uses.
     */
    private Vector[][] MnetGroupListAll;
    private Vector[][] MnetGroupList = new Vector[4][];
    private MnetRecord[][] MnetList;
    private Sharer SharerInterface;
    /**
     * The EcGroup entries the open dialog acts on, or null when none is open. getLoadEc and
     * getLoadGroup read its first entry.
     */
    private Vector OperationGroup;
    // Attribute
    private Hashtable[][] MnetGroupDataA = new Hashtable[4][51];
    // Status
    private Hashtable[][] MnetGroupDataS = new Hashtable[4][];

    // 自動更新用
    private Thread Kick;
    // 1301が成功するまでは、更新でも1301を要求します
    private boolean ViewInitialized;

    /**
     * Only sets up the panel itself; child components are created later in init.
     */
    public ViewSettingsPanel(int width, int height, Settings owner) {
        setLayout(null);
        setBackground(G50Color.Back);
        setSize(width, height);
        Master = owner;
    }

    /**
     * 部品を生成します。panelBaseとconditionPanelはこの後に使えます。
     */
    public void init(Locale locale, String userCategory) {
        functionDialogUtil = new FunctionDialogUtil(locale);
        Resource = ResourceBundle.getBundle("g50.resource.View", locale);
        UserCategory = userCategory;

        String fontName = Resource.getString("Resource_FontName");
        int labelFontSize = Resource.getInt("Resource_FontSize_Large");
        Font mailFont = new Font(fontName, Font.PLAIN, labelFontSize);

        // The dialog is 975 wide, which matches the right edge used for the season label. Adding
        // it at index 0 puts it on top of the other children.
        appletDialogPanel = new NewAppletDialog(fontName, Font.PLAIN, labelFontSize - 2, 975, 100, this);
        appletDialogPanel.setVisible(false);
        add(appletDialogPanel, 0);

        // 操作ダイアログ
        conditionPanel = new ViewConditionPanel(UserCategory, Resource, this);
        conditionPanel.setLocation(0, 0);
        add(conditionPanel);

        // ベースパネル
        panelBase = new Panel();
        panelBase.setLayout(null);
        panelBase.setBackground(G50Color.Back);
        panelBase.setSize(getSize().width, getSize().height);
        add(panelBase);

        int posX = Resource.getInt("Resource_Update_X");
        int posY = Resource.getInt("Resource_Update_Y");
        pushPanelUpdate = new NewPushPanel(this, 1, Resource.getString("Resource_Update"),
                mailFont, ImageManager.get("bullet2.gif"));
        pushPanelUpdate.setLocation(posX, posY);
        panelBase.add(pushPanelUpdate);
        // The buttons are laid out left to right from the update button, with gaps of 20, 30, 50
        // and 30 pixels.
        int nextPos = posX + pushPanelUpdate.getWidth() + 20;

        // 自動更新ボタン
        if (!"PublicUser".equals(UserCategory)) {
            panelSelectorAutoManual = new AutoManualSwitch(new String[]{
                        Resource.getString("Resource_Auto"), Resource.getString("Resource_Manual")},
                    ImageManager.get("bullet3.gif"), ImageManager.get("bullet3_g.gif"), mailFont, this);
            panelSelectorAutoManual.setLocation(nextPos, posY);
            panelBase.add(panelSelectorAutoManual);
            nextPos += panelSelectorAutoManual.getWidth() + 30;
        }

        // まとめて操作
        pushPanelBatch = new NewPushPanel(this, 1, Resource.getString("Resource_BatchOperations"),
                mailFont, ImageManager.get("bullet2.gif"));
        pushPanelBatch.setLocation(nextPos, posY);
        panelBase.add(pushPanelBatch);
        nextPos += pushPanelBatch.getWidth() + 50;

        filterCountPanel = new FilterCountPanel();
        filterCountPanel.setLocation(nextPos, posY);
        panelBase.add(filterCountPanel);
        nextPos += filterCountPanel.getSize().width + 30;

        alarmCountPanel = new AlarmCountPanel();
        alarmCountPanel.setLocation(nextPos, posY);
        panelBase.add(alarmCountPanel);

        // 夏季／冬季ラベル
        labelSeasonReq = new FineLabel();
        labelSeasonReq.setFont(mailFont);
        // Stays hidden until setScheduleXml has a season or state to show.
        labelSeasonReq.setVisible(false);
        panelBase.add(labelSeasonReq);
    }

    /**
     * 表示するグループと設定を受け取ります。更新スレッドはサブクラスがcheckFunctionで始めます。
     */
    public void start(String model, String tempUnit, String filterSign, String shortName,
            String occupancy, String brightness,
            AreaGroupRecord[][] areaGroupList, AreaRecord[] areaList,
            Vector[][] mnetGroupList, MnetRecord[][] mnetList,
            DdcInfoRecord[][] ddcInfoList, ViewInfoRecord[][] viewInfoList,
            Hashtable function, Sharer owner) {
        Model = model;
        ShowFilterSign = filterSign;
        MnetList = mnetList;
        SharerInterface = owner;
        functionDialogUtil.setFunctionList(function);
        MnetGroupListAll = mnetGroupList;
        // A masking failure is caught for each EC separately, leaving that EC's masked list null.
        for (int i = 0; i <= 3; i++) {
            try {
                MnetGroupList[i] = ModelMatcherUtil.maskMnetGroupList(mnetGroupList[i]);
            } catch (RuntimeException e) {
            }
        }

        // Name, icon and control mode are filled only for groups that exist. A missing or
        // unparsable value leaves the icon at 0 and the control mode null.
        for (int i = 0; i <= 3; i++) {
            boolean[] exist = existGroup(i);
            for (int j = 1; j <= 50; j++) {
                if (!exist[j]) {
                    continue;
                }
                GroupNameList[i][j] = getGroupName(i, j);
                try {
                    IconNoList[i][j] = Integer.parseInt(viewInfoList[i][j].getValue(1));
                } catch (RuntimeException e) {
                }
                try {
                    CtrlModeList[i][j] = ddcInfoList[i][j].getValue(DdcInfoRecord.OPERATION_SW_I);
                } catch (RuntimeException e) {
                }
            }
        }

        conditionPanel.setModel(model);
        conditionPanel.setTempUnit(tempUnit);
        conditionPanel.setShowOccupancy(occupancy);
        conditionPanel.setShowBrightness(brightness);

        if (panelSelectorAutoManual != null) {
            // Selection 0 is automatic and 1 is manual, reflecting the shared setting.
            panelSelectorAutoManual.setSelectNo(SharerInterface.getAutoUpdate() ? 0 : 1);
        }
        try {
            // If the owner is not an Applet, the cast failure is caught and the count panels get
            // no applet information.
            Applet applet = (Applet) Master;
            alarmCountPanel.setAppletInfo(applet.getDocumentBase(), applet.getAppletContext());
            filterCountPanel.setAppletInfo(applet.getDocumentBase(), applet.getAppletContext());
        } catch (RuntimeException e) {
        }
    }

    /**
     * 機能の使用可否を確認し、使用可能なら更新スレッドを開始します。
     */
    protected void checkFunction(int keyNo) {
        // The restriction dialog is handled before the availability test. The thread starts here
        // only when the function is available and restrictDialog returned false. Otherwise it
        // starts later from CenterButtonPress on that dialog.
        boolean power = functionDialogUtil.isAvailable(keyNo);
        boolean ok = functionDialogUtil.restrictDialog(
                keyNo, Resource.getString("Resource_MonitorOperation"),
                DIALOG_FUNCTION_RESTRICT_I, appletDialogPanel);
        if (!power) {
            return;
        }
        if (!ok) {
            Kick = new Thread(this, getClass().getName());
            Kick.start();
        }
    }

    protected abstract void initView(Hashtable[][] data, String showFilterSign);

    protected abstract void renewView(Hashtable[][] data, String showFilterSign);

    protected abstract void allowImagesToBlink(boolean enable);

    public void stop() {
        try {
            // Kick is cleared before the interrupt so the loop's identity test fails after the
            // sleep wakes. A null thread throws, and that exception is caught.
            Thread dropKick = Kick;
            Kick = null;
            dropKick.interrupt();
        } catch (Exception e) {
        }
    }

    public void setOpeEnabled(boolean b) {
        panelBase.setEnabled(b);
    }

    /**
     * 自動更新が選択されているかを返します。
     */
    protected boolean isAutoRenew() {
        try {
            return (panelSelectorAutoManual.getSelectNo() == 0);
        } catch (RuntimeException e) {
        }
        return false;
    }

    /**
     * 処理終了時の後処理です。1304が成功したら1302で読み直します。
     */
    public void endKick(int kickKind, boolean success) {
        // Each case re-enables the panel, except that a successful send waits for its reload. The
        // first successful VIEW_INIT sets ViewInitialized, so later updates use VIEW_GET.
        repaint();
        switch (kickKind) {
            case Settings.KICK_REQUEST_VIEW_INIT:
                setOpeEnabled(true);
                if (success) {
                    ViewInitialized = true;
                    initView(MnetGroupDataA, ShowFilterSign);
                }
                break;
            case Settings.KICK_REQUEST_VIEW_GET:
                setOpeEnabled(true);
                if (success) {
                    renewView(MnetGroupDataA, ShowFilterSign);
                }
                break;
            case Settings.KICK_REQUEST_VIEW_GROUP_GET:
                setOpeEnabled(true);
                // A single-group read opens the dialog only if it succeeded; on failure the target
                // is dropped so nothing can be sent for it.
                if (success) {
                    renewView(MnetGroupDataA, ShowFilterSign);
                    showCondition(false);
                } else {
                    OperationGroup = null;
                }
                break;
            case Settings.KICK_REQUEST_VIEW_SET:
                // The pending values have been handed over, so they are discarded whether or not
                // the send succeeded.
                MnetGroupDataS = new Hashtable[4][];
                // 送った値は1302の読み直しで表示する。読み直さない場合はここで操作可にする
                if (!(success && Master.startKick(Settings.KICK_REQUEST_VIEW_GET))) {
                    setOpeEnabled(true);
                }
                break;
        }
    }

    /**
     * Hides the list and stops blinking while the dialog is up; pressOK and pressCancel undo both.
     */
    private void showCondition(boolean batch) {
        panelBase.setVisible(false);
        allowImagesToBlink(false);
        conditionPanel.show(MnetGroupDataA, IconNoList, OperationGroup, ShowFilterSign, CtrlModeList, batch);
        conditionPanel.requestFocus();
    }

    /**
     * 指定グループを読み込み、読み込めたら操作ダイアログを開きます。
     */
    protected void operateGroup(int ec, int group) {
        // The target and name are set before the read. The dialog opens only in endKick, once
        // VIEW_GROUP_GET succeeds.
        Vector v = new Vector();
        v.addElement(new EcGroup(ec, group));
        OperationGroup = v;
        conditionPanel.setNames("", GroupNameList[ec][group]);
        setOpeEnabled(false);
        Master.startKick(Settings.KICK_REQUEST_VIEW_GROUP_GET);
    }

    /**
     * 50グループを表すboolean配列を返します。
     */
    public boolean[] existGroup(int ec) {
        // Index 0 is never set, so callers loop from 1 to 50.
        boolean[] b = new boolean[51];
        for (int i = 1; i <= 50; i++) {
            b[i] = ViewHWHPSettingsPanel.checkGroup(MnetGroupList, ec, i);
        }
        return b;
    }

    /**
     * 型式で除外されていない一覧に給湯ヒートポンプのグループがあるかを返します。
     */
    public boolean isAvailableHWHP() {
        for (int i = 0; i <= 3; i++) {
            try {
                // Returns true on the first EC whose unmasked list still yields a heat pump list.
                // An exception, such as from a missing row, only skips that EC.
                if (ModelMatcherUtil.maskHWHPMnetGroupList(MnetGroupListAll[i]) != null) {
                    return true;
                }
            } catch (RuntimeException e) {
            }
        }
        return false;
    }

    private String getGroupName(int ec, int group) {
        String gname = ControlGroupUtil.getGroupName(MnetList, ec, group);
        if (gname == null || "".equals(gname)) {
            // The fallback name omits the EC for EC 0; for EC 2, group 7 it is the resource text
            // followed by "2-7".
            gname = Resource.getString("Resource_Group") + (ec == 0 ? "" : ec + "-") + group;
        }
        return gname;
    }

    public void setXml(Hashtable[][] mnetGroup) {
        for (int i = 0; i <= 3; i++) {
            for (int j = 1; j <= 50; j++) {
                try {
                    // Errors are caught per group, so a null EC row only skips that EC's groups.
                    setGroupXml(i, j, mnetGroup[i][j]);
                } catch (RuntimeException e) {
                }
            }
        }
    }

    /**
     * グループのデータを保持しているデータに重ねます。nullは何もしません。
     */
    public void setGroupXml(int ec, int group, Hashtable mnetGroup) {
        if (mnetGroup == null) {
            return;
        }
        // Values are merged with putAll, so keys missing from a later read keep their earlier
        // values.
        if (MnetGroupDataA[ec][group] == null) {
            MnetGroupDataA[ec][group] = new Hashtable();
        }
        MnetGroupDataA[ec][group].putAll(mnetGroup);
    }

    public void setXmlModelHold(String model, String hold) {
        conditionPanel.setModel(model);
        conditionPanel.setholdType(hold);
    }

    /**
     * アラーム件数(無線不アラームを除く)とフィルターサイン件数を数えます。
     */
    public void setXml(Vector alarm, DdcAlarmStatusRecord[][] ddcAlarm, Vector filter) {
        // The helper returns the alarm count at index 0 and the filter-sign count at index 1.
        int[] counts = ViewHWHPSettingsPanel.countSigns(alarm, ddcAlarm, filter, ShowFilterSign);
        alarmCountPanel.setCount(counts[0]);
        filterCountPanel.setCount(counts[1]);
    }

    /**
     * スケジュールの夏季、冬季要求状態を設定します。
     */
    public void setScheduleXml(String condition, String season, String state) {
        String sState = null;
        // The label is shown only for models that are neither EC nor BM, and only when function 2
        // is available. A season value takes precedence; the state is used only when the condition
        // is ENABLE.
        if (!SystemData.isEC(Model) && !SystemData.isBM(Model) && functionDialogUtil.isAvailable(2)) {
            if ((season != null) && (!"".equals(season))) {
                sState = season;
            } else if ("ENABLE".equals(condition) && (state != null) && (!"".equals(state))) {
                sState = state;
            }
        }
        if (sState == null) {
            labelSeasonReq.setVisible(false);
            return;
        }
        String msg = new MessageFormat(Resource.getString("Resource_SeasonReq")).format(new Object[]{sState});
        labelSeasonReq.setText(msg);
        // The label is right-aligned at x = 975 with 10 pixels of padding. For example, text 90
        // wide gives width 100 at x = 875.
        int labelWidth = G50Util.getTextSize(getFontMetrics(labelSeasonReq.getFont()), msg).width + 10;
        labelSeasonReq.setBounds(975 - labelWidth, 2, labelWidth, 20);
        labelSeasonReq.setVisible(true);
    }

    public Integer getLoadEc() {
        try {
            // Returns null when no operation is open or the list is empty, because the exception
            // is caught.
            return new Integer(((EcGroup) OperationGroup.firstElement()).getEc());
        } catch (RuntimeException e) {
        }
        return null;
    }

    public Integer getLoadGroup() {
        try {
            return new Integer(((EcGroup) OperationGroup.firstElement()).getGroup());
        } catch (RuntimeException e) {
        }
        return null;
    }

    /**
     * 送信待ちの設定値を取得します。ない場合はnullです。
     */
    public Hashtable[] getGroupData(int ec) {
        // Returns a row of 51 indexed by group. The row is null for an EC with nothing pending,
        // and groups that are not being sent stay null.
        return MnetGroupDataS[ec];
    }

    /**
     * 送信する値のうち、グループが受け付けないものを外します。一括操作では各グループの
     * スイッチを合わせた画面から選ぶので、そのグループで使えないモード・風向・風速・加湿を外します。
     * フィルター表示がOFFのときはフィルターサインを送りません。
     */
    protected Hashtable filterMnetGroupData(Hashtable oldData, Hashtable newData,
            String showFilterSign, boolean isBatch) {
        if ((oldData == null) || (newData == null)) {
            return null;
        }
        // Works on a copy so that the single map from the dialog is not changed while it is
        // filtered for each group in turn.
        Hashtable data = (Hashtable) newData.clone();
        if ("OFF".equals(showFilterSign)) {
            data.remove("FilterSign");
        }
        if (!isBatch) {
            return data;
        }
        // A switch that is missing counts as not enabled. In a batch of DRY, a group whose
        // DryModeSW is DISABLE has Mode removed, while the other groups still get DRY.
        for (int i = 0; i < MODE_SW.length; i++) {
            if (!"ENABLE".equals(oldData.get(MODE_SW[i][1]))) {
                if (MODE_SW[i][0].equals(data.get("Mode"))) {
                    data.remove("Mode");
                }
                if (MODE_SW[i][0].equals(data.get("VentMode"))) {
                    data.remove("VentMode");
                }
            }
        }
        // HEAT is not sent to cooling-only units, and AUTO is not sent where AutoModeSWEx is
        // DISABLE.
        if (("HEAT".equals(data.get("Mode")) && "COOL".equals(oldData.get("IcKind")))
                || ("AUTO".equals(data.get("Mode")) && "DISABLE".equals(oldData.get("AutoModeSWEx")))) {
            data.remove("Mode");
        }
        if (!"ENABLE".equals(oldData.get("AirDirectionSW"))) {
            data.remove("AirDirection");
        }
        // Fan speed is removed only when the switch is exactly NONE, while air direction is
        // removed unless its switch is ENABLE.
        if ("NONE".equals(oldData.get("FanSpeedSW"))) {
            data.remove("FanSpeed");
        }
        if (!isDspHumid((String) oldData.get("Model"), (String) oldData.get("HumidSW"))) {
            data.remove("Humid");
        }
        return data;
    }

    // --- 機種判定と表示画像 ---------------------------------------------

    /** 換気機器(LC・FU) */
    public static boolean isLC(String model) {
        // Decided from the model's default icon number rather than from the model string itself.
        return IconTable.getDefaultIconNo(model, null) == IconTable.DEFAULT_LC;
    }

    /** 空気熱利用ユニット(BU・WH) */
    public static boolean isBU(String model) {
        return AirToWaterUtil.isAirToWater(model);
    }

    /** 汎用機器(DC) */
    public static boolean isDC(String model) {
        return IconTable.getDefaultIconNo(model, null) == IconTable.DEFAULT_GE;
    }

    public static boolean isDspMode(String model) {
        return !isDC(model);
    }

    /** 室内機に連動した換気のモード。LC・BU・DC以外で、いずれかのモードが使える場合 */
    public static boolean isDspVentMode(String model, String bypassSW, String heatRecoverySW,
            String lcAutoSW) {
        // For example, an indoor unit with only HeatRecoverySW enabled shows ventilation mode,
        // while an LC unit never does.
        return !isLC(model) && !isBU(model) && !isDC(model)
                && ("ENABLE".equals(bypassSW) || "ENABLE".equals(heatRecoverySW) || "ENABLE".equals(lcAutoSW));
    }

    public static boolean isDspSetTemp(String model) {
        return !isLC(model) && !isDC(model);
    }

    /** 室温表示がONで、停止中でない温度を持つ機器 */
    public static boolean isDspRoomTemp(String model, String drive, String roomTemp) {
        // Room temperature is shown only when the display setting is ON and the unit is not
        // stopped.
        return "ON".equals(roomTemp) && !"OFF".equals(drive) && !isLC(model) && !isDC(model);
    }

    public static boolean isDspHum(String model, String humiditySW) {
        return "ENABLE".equals(humiditySW) && !isDC(model);
    }

    public static boolean isDspHumid(String model, String humidSW) {
        return "ENABLE".equals(humidSW) && !isBU(model) && !isDC(model);
    }

    /**
     * アイコン画像。0は運転・停止・異常のアイコン、以降は重ねるマーク(フィルター、ホールド、
     * スケジュール)です。still が true(操作ダイアログ)なら異常アイコンは点滅しない方を使います。
     */
    public static Image[] getGroupImages(Hashtable data, String model, String showFilterSign,
            String showOccupancy, String showBrightness, int iconNo, boolean still) {
        if (data == null) {
            return null;
        }
        String[] icon = IconTable.getImageFiles(iconNo);
        // An icon number with no image set falls back to the default for the data's Model and
        // SubModel.
        if (icon == null) {
            icon = IconTable.getImageFiles(IconTable.getDefaultIconNo(
                    (String) data.get("Model"), (String) data.get("SubModel")));
        }
        String drive = (String) data.get("Drive");
        Image[] img = new Image[3];
        if ("ON".equals(data.get("ErrorSign"))) {
            img[0] = ImageManager.get(icon[still ? IconTable.MALFUNCTION : IconTable.MAL_BLINK]);
        } else if ("ON".equals(drive) || "TESTRUN".equals(drive)) {
            img[0] = ImageManager.get(icon[IconTable.DRIVE_ON]);
        } else {
            img[0] = ImageManager.get(icon[IconTable.DRIVE_OFF]);
        }
        if (!"OFF".equals(showFilterSign) && "ON".equals(data.get("FilterSign"))) {
            img[1] = ImageManager.get("filter.gif");
        }
        String hold = (String) data.get("Hold");
        // The hold mark applies only to North American models and takes precedence over the
        // schedule marks. Among those, schedule-unavailable is checked before schedule-on.
        if (SystemData.isNorthAmerica(model)
                && ("ON".equals(hold) || "ON_FORCE".equals(hold) || "ON_FORCE_PASSIVE".equals(hold))) {
            img[2] = ImageManager.get("mark_h.gif");
        } else if ("OFF".equals(data.get("ScheduleAvail"))) {
            img[2] = ImageManager.get("mark_td.gif");
        } else if ("ON".equals(data.get("Schedule"))) {
            img[2] = ImageManager.get("mark_t.gif");
        }
        return img;
    }

    /** 換気の運転状態の画像 */
    public static Image getVentilationImage(Hashtable data) {
        // Always uses the default LC images, whatever icon the group has.
        int idx = "ON".equals(data.get("VentiDrive")) ? IconTable.DRIVE_ON : IconTable.DRIVE_OFF;
        return ImageManager.get(IconTable.getImageFile(IconTable.DEFAULT_LC, idx));
    }

    // --- implements ------------------------------------------------------

    public void PushPanelPress(Object object) {
        if (object.equals(pushPanelUpdate)) {
            setOpeEnabled(false);
            // Until the first VIEW_INIT succeeds, a manual update asks for VIEW_INIT again instead
            // of VIEW_GET.
            Master.startKick(ViewInitialized
                    ? Settings.KICK_REQUEST_VIEW_GET : Settings.KICK_REQUEST_VIEW_INIT);
        } else if (object.equals(pushPanelBatch)) {
            Vector v = new Vector();
            for (int i = 0; i <= 3; i++) {
                boolean[] exist = existGroup(i);
                for (int j = 1; j <= 50; j++) {
                    // A batch covers only existing groups whose attributes have been read; if
                    // there are none, no dialog opens.
                    if (exist[j] && MnetGroupDataA[i][j] != null) {
                        v.addElement(new EcGroup(i, j));
                    }
                }
            }
            if (!v.isEmpty()) {
                OperationGroup = v;
                conditionPanel.setNames(Resource.getString("Resource_BatchOperations"), "");
                showCondition(true);
            }
        }
    }

    public void PanelSelectorPress(Object object, int no) {
        if (object.equals(panelSelectorAutoManual)) {
            SharerInterface.setAutoUpdate(no == 0);
        }
    }

    public void LeftButtonPress(Object object) {
    }

    public void CenterButtonPress(Object object) {
        // Starts the refresh thread when the restriction dialog's centre button is pressed and no
        // thread is running yet.
        if (object.equals(appletDialogPanel)
                && Integer.parseInt(((Component) object).getName()) == DIALOG_FUNCTION_RESTRICT_I
                && Kick == null) {
            Kick = new Thread(this, getClass().getName());
            Kick.start();
        }
    }

    public void RightButtonPress(Object object) {
    }

    public void pressCancel(Object object) {
        panelBase.setVisible(true);
        allowImagesToBlink(true);
        // Clearing the target means a later pressOK sends nothing.
        OperationGroup = null;
    }

    public void pressOK(Object object) {
        panelBase.setVisible(true);
        allowImagesToBlink(true);
        if (OperationGroup == null) {
            return;
        }
        Hashtable newData = conditionPanel.getMnetGroupData();
        // Groups without attributes are skipped, and the pending row is created only when first
        // needed. An empty result from the dialog sends nothing, and the target is cleared either
        // way.
        if (!newData.isEmpty()) {
            Enumeration ops = OperationGroup.elements();
            while (ops.hasMoreElements()) {
                EcGroup op = (EcGroup) ops.nextElement();
                int ec = op.getEc();
                int group = op.getGroup();
                if (MnetGroupDataA[ec][group] == null) {
                    continue;
                }
                if (MnetGroupDataS[ec] == null) {
                    MnetGroupDataS[ec] = new Hashtable[51];
                }
                MnetGroupDataS[ec][group] = filterMnetGroupData(MnetGroupDataA[ec][group], newData,
                        ShowFilterSign, conditionPanel.isBatch());
            }
            setOpeEnabled(false);
            Master.startKick(Settings.KICK_REQUEST_VIEW_SET);
        }
        OperationGroup = null;
    }

    /**
     * 更新スレッド。1301で初期表示し、その後は(公開用以外で)自動更新が選ばれていて処理中でない間、
     * 60秒ごとに1302(1301が成功するまでは1301)を要求します。
     */
    public void run() {
        // Only the thread registered as Kick runs the loop, and it stops as soon as stop replaces
        // Kick.
        Thread thisThread = Thread.currentThread();
        if (thisThread != Kick) {
            return;
        }
        setOpeEnabled(false);
        // Every start first requests VIEW_INIT. PublicUser stops after that because it has no
        // auto/manual switch.
        Master.startKick(Settings.KICK_REQUEST_VIEW_INIT);

        // 公開用には自動更新の切替がないので、初期表示だけで終える
        if ("PublicUser".equals(UserCategory)) {
            Kick = null;
            return;
        }
        long systemTime = System.currentTimeMillis();
        long workTime = 0;
        while (thisThread == Kick) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
            long nowTime = System.currentTimeMillis();
            // Time is added in ticks of about 100 ms, and a backward clock jump adds nothing.
            workTime += Math.max(0, nowTime - systemTime);
            systemTime = nowTime;
            // The count restarts whenever manual mode is on, the owner is busy, or the list is
            // hidden or disabled. An update therefore comes 60 seconds after the panel last became
            // idle.
            if (!isAutoRenew() || Master.getKickRequest() != 0
                    || !(panelBase.isVisible() && panelBase.isEnabled())) {
                workTime = 0;
            } else if (workTime >= 60000L) {
                workTime = 0;
                // If the owner refuses the request, the count has already been reset, so the next
                // try is another 60 seconds later.
                if (Master.startKick(ViewInitialized
                        ? Settings.KICK_REQUEST_VIEW_GET : Settings.KICK_REQUEST_VIEW_INIT)) {
                    setOpeEnabled(false);
                }
            }
        }
    }
}
