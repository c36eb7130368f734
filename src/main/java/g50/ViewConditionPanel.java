/*
 * Shows the operating state of one selected group of units, or a combined view of several groups
 * in batch mode, and records what the user changes. show() receives per-group hashtables indexed
 * [ec][group]. From them it builds the snapshot MnetGroupData: a clone for one group, or the table
 * produced by mixMnetGroupData for a batch. It then runs the set* methods in a fixed order to fill
 * every selector. Listener callbacks send each user action to an operate* method, which writes
 * only the changed keys into the pending table MnetGroupDataS and usually refreshes the preview
 * icon through setGroupImage. On OK the handler collects the pending table through
 * getMnetGroupData, sometimes after a confirmation dialog. Controls that are centrally locked
 * refuse input and start a short thread that blinks the lock notice.
 */
package g50;

import g50.apl.SystemData;
import g50.image.ImageManager;
import g50.parts.AirDirection4Selector;
import g50.parts.AirDirection5Selector;
import g50.parts.AirToWaterUtil;
import g50.parts.AppletDialogInterface;
import g50.parts.EcGroup;
import g50.parts.FanSpeedSelector;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.G50Util;
import g50.parts.ImageSelectorInterface;
import g50.parts.NewAppletDialog;
import g50.parts.NewPushPanel;
import g50.parts.PanelSelector;
import g50.parts.PanelSelectorInterface;
import g50.parts.PushPanelInterface;
import g50.parts.SelectPanel;
import g50.parts.SelectPanelInterface;
import g50.parts.SetTempPanelInterface;
import g50.parts.StepPanel;
import g50.parts.StepPanelInterface;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One object serves as the listener for every child control, so each callback first works out
 * which control fired by comparing the sender with the fields. Runnable is used only for the blink
 * thread that blinkCentrallyControlled starts.
 */
public class ViewConditionPanel
        extends Panel
        implements
            PushPanelInterface,
            PanelSelectorInterface,
            SetTempPanelInterface,
            StepPanelInterface,
            SelectPanelInterface,
            ImageSelectorInterface,
            AppletDialogInterface,
            Runnable {

    /**
     * Option positions in panelSelectorDrive, matching the names array filled in the constructor.
     * setRemoCon and operateRemoCon also use these three values as StepPanel positions. Position 0
     * is what batch mode sets, 1 is read back as CHK_OFF and 2 as CHK_ON.
     */
    private static final int DRIVE_ON_I = 0;
    private static final int DRIVE_OFF_I = 1;
    private static final int DRIVE_VENT24H_I = 2;

    /**
     * Positions in panelSelectorICMode. The six-entry names array is filled through these indices,
     * so changing a value moves that option on screen. operateICMode tests the literal 2 where it
     * means MODE_FAN_I.
     */
    private static final int MODE_COOL_I = 0;
    private static final int MODE_DRY_I = 1;
    private static final int MODE_FAN_I = 2;
    private static final int MODE_HEAT_I = 3;
    private static final int MODE_AUTO_I = 4;
    private static final int MODE_SETBACK_I = 5;

    /**
     * Positions in panelSelectorVentMode. The names_VENT array is filled through them, and
     * setVentMode and operateVentMode translate between them and the VentMode strings.
     */
    private static final int VENT_MODE_BYPASS_I = 0;
    private static final int VENT_MODE_HEATRECOVERY_I = 1;
    private static final int VENT_MODE_LC_AUTO_I = 2;

    /**
     * Positions in panelSelectorLCMode. Unlike the other selectors, its names come from an inline
     * initializer, so these values must follow the literal order Bypass, Recov, LcAuto.
     */
    private static final int MODE_BYPASS_I = 0;
    private static final int MODE_HEATRECOVERY_I = 1;
    private static final int MODE_LC_AUTO_I = 2;

    /**
     * Positions in panelSelectorBUMode. They must follow the inline order of names_BUMode, which
     * setMode and operateBUMode rely on when mapping to HEATING, HEATING_ECO, HOT_WATER,
     * ANTI_FREEZE and COOLING.
     */
    private static final int MODE_HEATING_I = 0;
    private static final int MODE_HEATING_ECO_I = 1;
    private static final int MODE_HOT_WATER_I = 2;
    private static final int MODE_ANTI_FREEZE_I = 3;
    private static final int MODE_COOLING_I = 4;

    /**
     * Positions in panelSelectorHumid. HUMID_AUTO_I is the only option whose visibility depends on
     * a capability switch (HumidAutoSW).
     */
    private static final int HUMID_ON_I = 0;
    private static final int HUMID_OFF_I = 1;
    private static final int HUMID_AUTO_I = 2;

    /**
     * Positions in panelSelectorScheduleAvail, translated to ON and OFF in setScheduleAvail and
     * operateScheduleAvail.
     */
    private static final int SCHEDULE_AVAIL_ON_I = 0;
    private static final int SCHEDULE_AVAIL_OFF_I = 1;

    /**
     * Positions in panelSelectorVentilation. operateVentilation treats every position other than
     * VENT_DRIVE_ON_I, including -1, as OFF.
     */
    private static final int VENT_DRIVE_ON_I = 0;
    private static final int VENT_DRIVE_OFF_I = 1;

    /**
     * DRIVE_LOCATION_X is the left edge of the drive row for ordinary users. X2 is the shifted
     * edge that setRemoCon applies for PublicUser and DC models. DRIVE_LOCATION_Y is the top of
     * the first selector row; the lock images and the mode row are offset from it.
     */
    private static final int DRIVE_LOCATION_X = 10;
    private static final int DRIVE_LOCATION_X2 = 28;
    private static final int DRIVE_LOCATION_Y = 50;
    /**
     * Vertical position passed to NewAppletDialog when it is created.
     */
    private static final int DIALOG_LOCATION_Y = 100;

    /**
     * Dialog identifiers. Each one indexes DialogMessage, and its decimal string is the name
     * showDialog gives the dialog. The three *ButtonPress callbacks parse that name back with
     * Integer.parseInt to decide what a button means.
     */
    private static final int SLECT_MODE_I = 0;
    private static final int SLECT_HOLD_I = 1;
    private static final int DRIVE_STOP_24_I = 2;
    private static final int DRIVE_STOP_NP_I = 3;
    private static final int DRIVE_STOP_24_NP_I = 4;
    private static final int END_DIALOG_I = 5;

    /**
     * Positions in panelSelectorHold. operateHold turns HOLD_ON_I into ON or ON_FORCE, depending
     * on holdType.
     */
    private static final int HOLD_ON_I = 0;
    private static final int HOLD_OFF_I = 1;

    /**
     * Child controls created once in the constructor. show() and the set* methods only change
     * their contents, visibility and enablement; they never replace them.
     */
    private FineLabel labelUpperName;
    private FineLabel labelLowerName;
    private PanelSelector panelSelectorDrive;
    private Label labelMode;
    private Label labelModeLC;
    private PanelSelector panelSelectorICMode;
    private PanelSelector panelSelectorLCMode;
    private PanelSelector panelSelectorBUMode;
    private Label labelVentMode;
    private PanelSelector panelSelectorVentMode;
    private Label labelSetTemp;
    private ViewTempPanel viewTempPanel;
    private ViewTempPanel viewTempPanelBar;
    private Label labelSetHumidity;
    private ViewHumPanel viewHumPanel;
    private AirDirection4Selector imageSelectorAirDirection4;
    private AirDirection5Selector imageSelectorAirDirection5;
    private FanSpeedSelector imageSelectorFanSpeed;
    private Label labelHumid;
    private PanelSelector panelSelectorHumid;
    private Label labelRemoCon;
    private StepPanel stepPanelDriveItem;
    private StepPanel stepPanelModeItem;
    private StepPanel stepPanelSetTempItem;
    private StepPanel stepPanelFilterItem;
    private StepPanel stepPanelCheckWaterItem;
    private StepPanel stepPanelAirDirItem;
    private StepPanel stepPanelFanSpeedItem;
    private StepPanel stepPanelTimerItem;
    private Label labelScheduleAvail;
    private PanelSelector panelSelectorScheduleAvail;
    private Label labelFilterSignReset;
    private SelectPanel selectPanelFilterSignReset;
    private Label labelCheckWaterReset;
    private SelectPanel selectPanelCheckWaterReset;
    private Label labelHold;
    private PanelSelector panelSelectorHold;
    private Label labelVentilation;
    private PanelSelector panelSelectorVentilation;
    private VentilationSelector imageSelectorVentilation;
    private FineLabel labelCentrallyControlled;
    private FineLabel labelOperationProhibited;
    /**
     * Cancel and OK buttons. PushPanelPress tells them apart by equality, and setVentilation moves
     * them according to the width of the layout.
     */
    private NewPushPanel pushPanelCancel;
    private NewPushPanel pushPanelOK;
    /**
     * Thin separator bars with no bounds in the constructor. setVentilation sizes them for a
     * narrow layout or for a wide one with the ventilation column, and shows panelCenter only in
     * the wide case.
     */
    private Panel panelTop;
    private Panel panelCenter;
    private Panel panelBottom;

    /**
     * Holds every control except the dialog. Disabling it while a dialog is open blocks input to
     * the rest of the panel, and every dialog path re-enables it.
     */
    private Panel panelBase;
    /**
     * Dialog added at index 0 of this panel, ahead of panelBase. showDialog fills and shows it,
     * and its buttons report back through LeftButtonPress, CenterButtonPress and RightButtonPress.
     */
    private NewAppletDialog appletDialogPanel;
    private String strDialogCaption;
    private String strDialogOk;
    private String strDialogCancel;
    /**
     * Message texts indexed by the SLECT_* and DRIVE_STOP_* identifiers.
     */
    private String[] DialogMessage;

    /**
     * Icon of the group. setGroupImage rebuilds it from the snapshot merged with pending edits.
     */
    private ViewImagePanel imageGroup;

    /**
     * Lock images placed beside each control row. setRemoCon shows one when the matching
     * remote-controller item is prohibited for a PublicUser. The matching operate method checks
     * isVisible() on it, refuses the change and blinks the notice. Their visibility is therefore
     * the lock state for the rest of the class.
     */
    private ViewImagePanel imageDrive;
    private ViewImagePanel imageMode;
    private ViewImagePanel imageSetTemp;
    private ViewImagePanel imageFilter;
    private ViewImagePanel imageCheckWater;
    private ViewImagePanel imageAirDir;
    private ViewImagePanel imageFanSpeed;

    /**
     * Background line drawing for the ventilation column. setVentilation shows it only together
     * with the rest of that column.
     */
    private ViewImagePanel imageLine;

    /**
     * Picture of the ventilation unit's current state, set by setVentilationImage.
     */
    private ViewImagePanel imageVenti;

    /**
     * Lower and upper set-temperature limits for each BU mode. setTemp computes them for the
     * selected groups. operateBUMode reuses them when the mode is switched, and downLimitNoneBu
     * and upLimitNoneBu combine them.
     */
    private double downLimitHeating;
    private double upLimitHeating;
    private double downLimitHotWater;
    private double upLimitHotWater;
    private double downLimitAntiFreeze;
    private double upLimitAntiFreeze;
    private double downLimitCooling;
    private double upLimitCooling;

    /**
     * User category. The value PublicUser shifts the layout to the right, hides the
     * remote-controller and schedule blocks, and turns on the lock overlays in setRemoCon.
     */
    private String UserCategory;
    /**
     * Icon number of the first selected group, taken from IconsNos in show() and passed to
     * getGroupImages.
     */
    private int IconNo;
    /**
     * Snapshot of the displayed state: a clone of one group's table, or the combined batch table.
     * It is assigned only in show(); the operate methods read it but do not write to it.
     */
    private Hashtable MnetGroupData;
    /**
     * Filter-sign display setting passed through to the group icon.
     */
    private String ShowFilterSign;
    /**
     * True while the panel shows several groups at once. Most set* methods then leave their
     * selectors without a selection (index -1).
     */
    public boolean BatchFlag = false;
    /**
     * Pending changes only. show() clears it, and each operate method puts just the keys the user
     * touched. getMnetGroupData trims it and returns this same table. Several methods take a
     * Hashtable[][] parameter with the same name, which hides this field inside them.
     */
    private Hashtable MnetGroupDataS = new Hashtable();

    /**
     * Source of every caption, font name and size used on the panel.
     */
    private ResourceBundle Resource;
    /**
     * Receives pressOK or pressCancel. With a null handler the OK and Cancel buttons neither
     * notify anyone nor hide the panel.
     */
    private ViewConditionPanelInterface Handler;

    /**
     * The blink thread currently running, or null. run() compares itself with this field, so
     * setting it to null or replacing it makes a running thread stop at its next check.
     */
    private Thread Kick;

    /**
     * Last set temperature for each slot. setTemp loads them, and operateICMode and operateTemp
     * refresh them from viewTempPanel. Switching IC mode refills the panel from them. SetTemp1 and
     * SetTemp2 serve COOL/DRY/HEAT and two-point AUTO, SetTemp3 serves one-point AUTO, SetTemp4
     * and SetTemp5 serve SETBACK.
     */
    private String memSetTemp;
    private String memSetTemp1;
    private String memSetTemp2;
    private String memSetTemp3;
    private String memSetTemp4;
    private String memSetTemp5;
    /**
     * Mode string currently shown, or "" when none. operateTemp writes it back as Mode so that a
     * temperature change is sent together with its mode.
     */
    private String memMode;

    /**
     * Set-point ranges parsed in setMode from the TempRange1* keys. Pair 1 bounds cool and dry,
     * pair 3 bounds heat, and pair 2 bounds one-point auto and the third value of mixed auto.
     */
    private double memTempRange1High1;
    private double memTempRange1Low1;
    private double memTempRange1High2;
    private double memTempRange1Low2;
    private double memTempRange1High3;
    private double memTempRange1Low3;

    /**
     * Display layouts for ViewTempPanel.setView. setMode and operateICMode compute the literals 1
     * to 4 in a local named select, and those literals coincide with these values.
     */
    private static final int VIEWTEMP_COOL = 1;
    private static final int VIEWTEMP_HEAT = 2;
    private static final int VIEWTEMP_AUTODOUBLE = 3;
    private static final int VIEWTEMP_AUTOMIX = 4;

    private static final String NO_SETTING = "";

    /**
     * Model set by setModel. setGroupImage and setHold's region check read this field, not the
     * Model key inside the group tables.
     */
    private String Model;

    /**
     * Hold variant configured through setholdType. operateHold compares it with Hold_ON_NORMAL and
     * Hold_ON_FORCE to decide between sending ON and ON_FORCE.
     */
    private String holdType;
    private String Hold_ON_NORMAL = "NORMAL";
    private String Hold_ON_FORCE = "FORCE";

    /**
     * Temperature unit. setMode reads it to decide whether the Celsius ranges are rounded to whole
     * degrees.
     */
    private String TempUnit;
    private String ShowOccupancy;
    private String ShowBrightness;

    /**
     * Builds every control once, at fixed pixel positions, on an 870 by 580 panel with a null
     * layout, and leaves the panel hidden. Captions, font name and font sizes all come from
     * Resource. Which controls are visible for a given model is decided later by show().
     */
    public ViewConditionPanel(String UserCategory,
                ResourceBundle Resource,
                ViewConditionPanelInterface Handler) {

        this.UserCategory = UserCategory;
        this.Resource = Resource;
        this.Handler = Handler;

        // With a null layout every child needs explicit bounds. Selectors are sized from their own
        // getWidth and getHeight, which they compute from their captions.
        setLayout(null);
        setBackground(G50Color.Back);
        setSize(870, 580);
        setVisible(false);

        Image bullet3 = ImageManager.get("bullet3.gif");
        Image bullet3_g = ImageManager.get("bullet3_g.gif");
        Image bullet3_t = ImageManager.get("bullet3_t.gif");
        Image POn = ImageManager.get("PORC_s.gif");
        // Main font name and size from the resources. The dialog uses a size two points smaller,
        // and bold versions of the font are measured to size the title labels.
        String path = Resource.getString("Resource_FontName");
        int size = Resource.getInt("Resource_FontSize_Large");
        int size2 = size - 2;
        int style_plain = Font.PLAIN;
        int style_bold = Font.BOLD;
        Font font = new Font(path, style_plain, size);
        Font font2 = new Font(path, style_bold, size);

        // The dialog is created as wide as this panel and added at index 0, so in AWT stacking
        // order it sits above panelBase when shown.
        appletDialogPanel = new NewAppletDialog(path, style_plain, size2, getSize().width, DIALOG_LOCATION_Y, this);
        appletDialogPanel.setVisible(false);
        add(appletDialogPanel, 0);


        // panelBase covers the whole panel and receives every other control, so disabling it alone
        // blocks input behind the dialog.
        panelBase = new Panel();
        panelBase.setLayout(null);
        panelBase.setBackground(G50Color.Back);
        panelBase.setSize(getSize().width, getSize().height);
        add(panelBase);

        // Default column positions: drive and title labels, air direction, fan speed and the
        // ventilation column. PublicUser moves all four to the right, which leaves room at x=5 for
        // the lock images.
        int image_x = 170;
        int dri_loc_x = DRIVE_LOCATION_X;
        int lft_loc_x = 380;
        int venti_x = 639;

        if ("PublicUser".equals(UserCategory)) {
            dri_loc_x = DRIVE_LOCATION_X2;
            image_x = 194;
            lft_loc_x = 410;
            venti_x = 657;
        }

        // The lock images share the POn picture and start hidden. Their y offsets of 30, 80 and
        // 287 put them beside the mode row, the temperature and airflow row, and the reset row.
        // Filter and check water share one spot because a model shows only one of the two.
        imageGroup = new ViewImagePanel();
        panelBase.add(imageGroup);
        imageDrive = new ViewImagePanel();
        imageDrive.setBaseImage(POn);
        imageDrive.setLocation(5, DRIVE_LOCATION_Y);
        imageDrive.setVisible(false);
        panelBase.add(imageDrive);
        imageMode = new ViewImagePanel();
        imageMode.setBaseImage(POn);
        imageMode.setLocation(5, DRIVE_LOCATION_Y + 30);
        imageMode.setVisible(false);
        panelBase.add(imageMode);
        imageSetTemp = new ViewImagePanel();
        imageSetTemp.setBaseImage(POn);
        imageSetTemp.setLocation(5, DRIVE_LOCATION_Y + 80);
        imageSetTemp.setVisible(false);
        panelBase.add(imageSetTemp);
        imageFilter = new ViewImagePanel();
        imageFilter.setBaseImage(POn);
        imageFilter.setLocation(5, DRIVE_LOCATION_Y + 287);
        imageFilter.setVisible(false);
        panelBase.add(imageFilter);
        imageCheckWater = new ViewImagePanel();
        imageCheckWater.setBaseImage(POn);
        imageCheckWater.setLocation(5, DRIVE_LOCATION_Y + 287);
        imageCheckWater.setVisible(false);
        panelBase.add(imageCheckWater);
        imageAirDir = new ViewImagePanel();
        imageAirDir.setBaseImage(POn);
        // Placed 23 pixels left of the air-direction and fan-speed selectors they guard.
        imageAirDir.setLocation(image_x - 23, DRIVE_LOCATION_Y + 80);
        imageAirDir.setVisible(false);
        panelBase.add(imageAirDir);
        imageFanSpeed = new ViewImagePanel();
        imageFanSpeed.setBaseImage(POn);
        imageFanSpeed.setLocation(lft_loc_x - 23, DRIVE_LOCATION_Y + 80);
        imageFanSpeed.setVisible(false);
        panelBase.add(imageFanSpeed);

        // Group name labels in the header. setNames sizes them to their text.
        labelUpperName = new FineLabel();
        labelUpperName.setFont(font);
        labelUpperName.setLocation(70, 0);
        panelBase.add(labelUpperName);

        labelLowerName = new FineLabel();
        labelLowerName.setFont(font);
        labelLowerName.setLocation(70, 20);
        panelBase.add(labelLowerName);

        // Captions are filled through the DRIVE_* constants, so the option order on screen follows
        // those constants.
        String names[] = new String[3];
        names[DRIVE_ON_I] = Resource.getString("Resource_ON");
        names[DRIVE_OFF_I] = Resource.getString("Resource_OFF");
        names[DRIVE_VENT24H_I] = Resource.getString("Resource_Vent24h");

        panelSelectorDrive
            = new PanelSelector(this, true, false, 20, -1, names, path, size, bullet3, bullet3_g);

        panelSelectorDrive.setBounds(dri_loc_x, DRIVE_LOCATION_Y, panelSelectorDrive.getWidth(),
            panelSelectorDrive.getHeight());
        panelBase.add(panelSelectorDrive);

        // labelMode and labelModeLC occupy the same spot on the mode row. setMode shows only one
        // of them, depending on whether the model is LC.
        int mode_y = DRIVE_LOCATION_Y + 30;
        String modeD = Resource.getString("Resource_Mode");
        int widthD = G50Util.getTextSize(getFontMetrics(font2), modeD).width;
        labelMode = new Label(modeD);
        labelMode.setFont(font2);
        labelMode.setBackground(G50Color.TitleBack);
        labelMode.setBounds(dri_loc_x, mode_y, widthD + 10, 21);
        panelBase.add(labelMode);
        String modeLC = Resource.getString("Resource_VentMode");
        int widthLC = G50Util.getTextSize(getFontMetrics(font2), modeLC).width;
        labelModeLC = new Label(modeLC);
        labelModeLC.setFont(font2);
        labelModeLC.setBackground(G50Color.TitleBack);
        labelModeLC.setBounds(dri_loc_x, mode_y, widthLC + 10, 21);
        labelModeLC.setVisible(false);
        panelBase.add(labelModeLC);

        // The IC and BU mode selectors both start at icModeX, just right of labelMode, because
        // setMode shows at most one of them.
        int icModeX = dri_loc_x + labelMode.getSize().width + 10;
        String[] names_COOL_DRY_FAN_HEAT_AUTO
            = new String[6];
        names_COOL_DRY_FAN_HEAT_AUTO[MODE_COOL_I] = Resource.getString("Resource_Cool");
        names_COOL_DRY_FAN_HEAT_AUTO[MODE_DRY_I] = Resource.getString("Resource_Dry");
        names_COOL_DRY_FAN_HEAT_AUTO[MODE_FAN_I] = Resource.getString("Resource_Fan");
        names_COOL_DRY_FAN_HEAT_AUTO[MODE_HEAT_I] = Resource.getString("Resource_Heat");
        names_COOL_DRY_FAN_HEAT_AUTO[MODE_AUTO_I] = Resource.getString("Resource_AutoMode");
        names_COOL_DRY_FAN_HEAT_AUTO[MODE_SETBACK_I] = Resource.getString("Resource_Setback");

        panelSelectorICMode
            = new PanelSelector(this, true, false, 15, -1, names_COOL_DRY_FAN_HEAT_AUTO,
                path, size, bullet3, bullet3_g);
        // Blink image used when setMode calls setBlink(true), which happens when ModeStatus is
        // DISABLE.
        panelSelectorICMode.addBlinkImage(bullet3_t);
        panelSelectorICMode.setBounds(icModeX, mode_y,
            panelSelectorICMode.getWidth(), panelSelectorICMode.getHeight());
        panelBase.add(panelSelectorICMode);

        // The LC selector starts after labelModeLC, whose width comes from a different caption
        // than labelMode.
        int lcModeX = dri_loc_x + labelModeLC.getSize().width + 10;
        String[] names_LCMode = new String[]{
              Resource.getString("Resource_Bypass"),
              Resource.getString("Resource_Recov"),
              Resource.getString("Resource_LcAuto"),
            };
        panelSelectorLCMode = new PanelSelector(this, true, false, 15, -1, names_LCMode,
            path, size, bullet3, bullet3_g);
        panelSelectorLCMode.addBlinkImage(bullet3_t);
        panelSelectorLCMode.setVisible(false);
        panelSelectorLCMode.setBounds(lcModeX, mode_y,
            panelSelectorLCMode.getWidth(), panelSelectorLCMode.getHeight());
        panelBase.add(panelSelectorLCMode);

        String[] names_BUMode = new String[]{
              Resource.getString("Resource_Heating"),
              Resource.getString("Resource_HeatingEco"),
              Resource.getString("Resource_HotWater"),
              Resource.getString("Resource_AntiFreeze"),
              Resource.getString("Resource_Cooling")
            };
        panelSelectorBUMode = new PanelSelector(this, true, false, 15, -1, names_BUMode, path, size,
                bullet3, bullet3_g);
        panelSelectorBUMode.addBlinkImage(bullet3_t);
        panelSelectorBUMode.setVisible(false);
        panelSelectorBUMode.setBounds(icModeX, mode_y,
            panelSelectorBUMode.getWidth(), panelSelectorBUMode.getHeight());
        panelBase.add(panelSelectorBUMode);

        // Ventilation-mode row, 25 pixels below the mode row. setVentMode decides whether it is
        // shown.
        int vent_mode_y = mode_y + 25;
        String ventMode = Resource.getString("Resource_VentMode");
        int widthVentModeD = G50Util.getTextSize(getFontMetrics(font2), ventMode).width;
        labelVentMode = new Label(ventMode);
        labelVentMode.setFont(font2);
        labelVentMode.setBackground(G50Color.TitleBack);
        labelVentMode.setBounds(dri_loc_x, vent_mode_y, widthVentModeD + 10, 21);
        panelBase.add(labelVentMode);

        // x of the vent-mode selector: the left edge plus the label width plus 10. For example, a
        // 60-pixel label at x=10 puts the selector at 10+70+10=90.
        int ventModeX = dri_loc_x + labelVentMode.getSize().width + 10;
        String[] names_VENT
            = new String[3];
        names_VENT[VENT_MODE_BYPASS_I] = Resource.getString("Resource_Bypass");
        names_VENT[VENT_MODE_HEATRECOVERY_I] = Resource.getString("Resource_Recov");
        names_VENT[VENT_MODE_LC_AUTO_I] = Resource.getString("Resource_LcAuto");

        panelSelectorVentMode = new PanelSelector(this, true, false, 15, -1, names_VENT, path, size,
                bullet3, bullet3_g);
        panelSelectorVentMode.addBlinkImage(bullet3_t);
        panelSelectorVentMode.setVisible(false);
        panelSelectorVentMode.setBounds(ventModeX, vent_mode_y,
            panelSelectorVentMode.getWidth(), panelSelectorVentMode.getHeight());

        panelBase.add(panelSelectorVentMode);

        // Row for the airflow selectors, 25 pixels below the vent-mode row.
        int air_y = vent_mode_y + 25;

        // The four-stage and five-stage air-direction selectors are stacked at the same position.
        // setFanDirection shows at most one of them, based on AirStageSW.
        Image airdir[] = ImageManager.get(AirDirection4Selector.IMAGE_FILES);
        imageSelectorAirDirection4 = new AirDirection4Selector(this,
                Resource.getString("Resource_AirDirection"),
                false, path, Font.BOLD, size, airdir);
        imageSelectorAirDirection4.setLocation(image_x, air_y);
        imageSelectorAirDirection4.setWidth(185);
        panelBase.add(imageSelectorAirDirection4);

        airdir = ImageManager.get(AirDirection5Selector.IMAGE_FILES);
        imageSelectorAirDirection5 = new AirDirection5Selector(this,
                Resource.getString("Resource_AirDirection"),
                false, path, Font.BOLD, size, airdir);
        imageSelectorAirDirection5.setLocation(image_x, air_y);
        imageSelectorAirDirection5.setWidth(185);
        panelBase.add(imageSelectorAirDirection5);

        // Fan-speed selector with up and down arrow images. Its right edge is also the anchor for
        // the lock notices placed further down.
        Image DI[] = ImageManager.get(FanSpeedSelector.FAN_SPEED_IMAGE_FILES);
        imageSelectorFanSpeed = new FanSpeedSelector(this,
                Resource.getString("Resource_FanSpeed"),
                false, path, Font.BOLD, size, ImageManager.get("up.gif"), ImageManager.get("down.gif"),
                DI);
        imageSelectorFanSpeed.setLocation(lft_loc_x, air_y);
        imageSelectorFanSpeed.setWidth(185);
        panelBase.add(imageSelectorFanSpeed);

        // Interactive temperature panel 38 pixels below the Set Temp title, which sits on the
        // airflow row to the left of the air-direction selector.
        viewTempPanel = new ViewTempPanel(this, Resource);
        viewTempPanel.setLocation(dri_loc_x, air_y + 38);
        panelBase.add(viewTempPanel);

        labelSetTemp = new Label(Resource.getString("Resource_SetTemp"));
        labelSetTemp.setBackground(G50Color.TitleBack);
        labelSetTemp.setFont(font2);
        labelSetTemp.setBounds(dri_loc_x, air_y, 135, 21);
        panelBase.add(labelSetTemp);

        // Second temperature panel at the same spot, built with null where viewTempPanel receives
        // this panel. operateICMode, operateBUMode and setTemp swap it in for FAN and HEATING_ECO.
        viewTempPanelBar = new ViewTempPanel(null, Resource);
        viewTempPanelBar.setLocation(dri_loc_x, air_y + 38);
        panelBase.add(viewTempPanelBar);

        // Humidity row, 183 pixels below the airflow row, below the temperature panel.
        int humid_y = air_y + 183;
        String humD = Resource.getString("Resource_Humid");
        int widthHM = G50Util.getTextSize(getFontMetrics(font2), humD).width;
        labelHumid = new Label(humD);
        labelHumid.setFont(font2);
        labelHumid.setBackground(G50Color.TitleBack);
        labelHumid.setBounds(dri_loc_x, humid_y, widthHM + 10, 21);
        panelBase.add(labelHumid);

        int humidX = dri_loc_x + labelHumid.getSize().width + 10;
        String[] names_humid
            = new String[3];
        names_humid[HUMID_ON_I] = Resource.getString("Resource_ON");
        names_humid[HUMID_OFF_I] = Resource.getString("Resource_OFF");
        names_humid[HUMID_AUTO_I] = Resource.getString("Resource_AutoMode");
        panelSelectorHumid
            = new PanelSelector(this, true, false, 20, -1, names_humid, path, size, bullet3, bullet3_g);
        panelSelectorHumid.setBounds(humidX, humid_y,
            panelSelectorHumid.getWidth(), panelSelectorHumid.getHeight());
        panelBase.add(panelSelectorHumid);

        // Top of the remote-controller block. Only non-public users get this block, and it then
        // pushes the following rows down.
        int batch_y = humid_y + 25;

        labelRemoCon = new Label(Resource.getString("Resource_ProhibitRemoteController"));
        labelRemoCon.setBounds(dri_loc_x, batch_y, 555, 21);
        labelRemoCon.setBackground(G50Color.TitleBack);
        labelRemoCon.setFont(font2);

        // First row of step panels: Drive, Mode and SetTemp, then Filter and CheckWater at the
        // same x. Each x is the previous panel's x plus its maximum width plus 10. setRemoCon
        // shows Filter or CheckWater depending on the model.
        stepPanelDriveItem
            = new StepPanel(this, 2, 0, Resource.getString("Resource_ON/OFF"), path, size,
                ImageManager.get("PORC_n.gif"), ImageManager.get("PORC.gif"));
        stepPanelDriveItem.setBounds(dri_loc_x + 5, batch_y + 14, stepPanelDriveItem.getMaxWidth(),
            stepPanelDriveItem.getMaxHeight());

        stepPanelModeItem
            = new StepPanel(this, 2, 0, Resource.getString("Resource_Mode"), path, size,
                ImageManager.get("PORC_n.gif"), ImageManager.get("PORC.gif"));
        stepPanelModeItem.setBounds(dri_loc_x + 5 + stepPanelDriveItem.getMaxWidth() + 10, batch_y + 14,
            stepPanelModeItem.getMaxWidth(), stepPanelModeItem.getMaxHeight());

        stepPanelSetTempItem
            = new StepPanel(this, 2, 0, Resource.getString("Resource_SetTemp"), path, size,
                ImageManager.get("PORC_n.gif"), ImageManager.get("PORC.gif"));
        stepPanelSetTempItem.setBounds(dri_loc_x + 5
            + stepPanelDriveItem.getMaxWidth()
            + 10
            + stepPanelModeItem.getMaxWidth()
            + 10, batch_y + 14, stepPanelSetTempItem.getMaxWidth(),
            stepPanelSetTempItem.getMaxHeight());

        stepPanelFilterItem
            = new StepPanel(this, 2, 0, Resource.getString("Resource_FilterSign"), path, size,
                ImageManager.get("PORC_n.gif"), ImageManager.get("PORC.gif"));
        stepPanelFilterItem.setBounds(dri_loc_x + 5
            + stepPanelDriveItem.getMaxWidth()
            + 10
            + stepPanelModeItem.getMaxWidth()
            + 10
            + stepPanelSetTempItem.getMaxWidth()
            + 10, batch_y + 14, stepPanelFilterItem.getMaxWidth(),
            stepPanelFilterItem.getMaxHeight());

        // Same bounds as stepPanelFilterItem. setRemoCon shows at most one of the two.
        stepPanelCheckWaterItem
            = new StepPanel(this, 2, 0, Resource.getString("Resource_CheckWater"), path, size,
                ImageManager.get("PORC_n.gif"), ImageManager.get("PORC.gif"));
        stepPanelCheckWaterItem.setBounds(dri_loc_x + 5
            + stepPanelDriveItem.getMaxWidth()
            + 10
            + stepPanelModeItem.getMaxWidth()
            + 10
            + stepPanelSetTempItem.getMaxWidth()
            + 10, batch_y + 14, stepPanelCheckWaterItem.getMaxWidth(),
            stepPanelCheckWaterItem.getMaxHeight());

        // Second row: AirDir, FanSpeed and Timer, placed the Drive panel's height plus 10 below
        // batch_y.
        stepPanelAirDirItem
            = new StepPanel(this, 2, 0, Resource.getString("Resource_AirDirection"), path, size,
                ImageManager.get("PORC_n.gif"), ImageManager.get("PORC.gif"));
        stepPanelAirDirItem.setBounds(dri_loc_x + 5, batch_y + stepPanelDriveItem.getMaxHeight() + 10,
            stepPanelAirDirItem.getMaxWidth(),
            stepPanelAirDirItem.getMaxHeight());

        stepPanelFanSpeedItem
            = new StepPanel(this, 2, 0, Resource.getString("Resource_FanSpeed"), path, size,
                ImageManager.get("PORC_n.gif"), ImageManager.get("PORC.gif"));
        stepPanelFanSpeedItem.setBounds(dri_loc_x + 5
            + stepPanelAirDirItem.getMaxWidth()
            + 10, batch_y + stepPanelDriveItem.getMaxHeight() + 10,
            stepPanelFanSpeedItem.getMaxWidth(),
            stepPanelFanSpeedItem.getMaxHeight());

        stepPanelTimerItem
            = new StepPanel(this, 2, 0, Resource.getString("Resource_Timer"), path, size,
                ImageManager.get("PORC_n.gif"), ImageManager.get("PORC.gif"));
        stepPanelTimerItem.setBounds(dri_loc_x + 5
            + stepPanelAirDirItem.getMaxWidth()
            + 10
            + stepPanelFanSpeedItem.getMaxWidth()
            + 10, batch_y + stepPanelDriveItem.getMaxHeight() + 10,
                stepPanelTimerItem.getMaxWidth(), stepPanelTimerItem.getMaxHeight());


        // The remote-controller block and its eight step panels are added only for non-public
        // users. Those users also get 96 extra pixels before the reset, hold and schedule rows.
        // For PublicUser the fields still exist but are not on screen.
        if (!"PublicUser".equals(UserCategory)) {
            panelBase.add(labelRemoCon);

            panelBase.add(stepPanelDriveItem);
            panelBase.add(stepPanelModeItem);
            panelBase.add(stepPanelSetTempItem);
            panelBase.add(stepPanelFilterItem);
            panelBase.add(stepPanelCheckWaterItem);
            panelBase.add(stepPanelAirDirItem);
            panelBase.add(stepPanelFanSpeedItem);
            panelBase.add(stepPanelTimerItem);

            batch_y += 96;
        }

        // Label width is the text width plus 5, but at least 250. A 180-pixel caption gives
        // max(185, 250) = 250.
        int filter_y = batch_y;
        int widthFC = Math.max(G50Util.getTextSize(getFontMetrics(font2), Resource.getString(
            "Resource_FilterSignReset")).width + 5, 250);
        labelFilterSignReset = new Label(Resource.getString("Resource_FilterSignReset"));
        labelFilterSignReset.setFont(font2);
        labelFilterSignReset.setBackground(G50Color.TitleBack);
        labelFilterSignReset.setBounds(dri_loc_x, filter_y, widthFC, 21);
        panelBase.add(labelFilterSignReset);

        // SelectPanel reports through addInterface rather than a constructor argument.
        // SelectPanelPress then routes to operateFilterSign.
        selectPanelFilterSignReset
            = new SelectPanel(false, Resource.getString("Resource_Reset"), path, size,
                ImageManager.get("bullet3.gif"), ImageManager.get("bullet3_g.gif"));
        selectPanelFilterSignReset.addInterface(this);
        selectPanelFilterSignReset.setHandFlag(true);
        selectPanelFilterSignReset.setBounds(dri_loc_x + 5, filter_y + 17 + 10,
            selectPanelFilterSignReset.getMaxWidth(),
            selectPanelFilterSignReset.getMaxHeight());
        panelBase.add(selectPanelFilterSignReset);

        // The check-water row shares filter_y. setFilterSign and setCheckWater show exactly one of
        // the two pairs for a given model.
        int checkWater_y = batch_y;
        int widthCW = Math.max(G50Util.getTextSize(getFontMetrics(font2), Resource.getString(
            "Resource_CheckWaterCircuit")).width + 5, 250);
        labelCheckWaterReset = new Label(Resource.getString("Resource_CheckWaterCircuit"));
        labelCheckWaterReset.setFont(font2);
        labelCheckWaterReset.setBackground(G50Color.TitleBack);
        labelCheckWaterReset.setBounds(dri_loc_x, checkWater_y, widthCW, 21);
        panelBase.add(labelCheckWaterReset);

        selectPanelCheckWaterReset
            = new SelectPanel(false, Resource.getString("Resource_Reset"), path, size,
                ImageManager.get("bullet3.gif"), ImageManager.get("bullet3_g.gif"));
        selectPanelCheckWaterReset.addInterface(this);
        selectPanelCheckWaterReset.setHandFlag(true);
        selectPanelCheckWaterReset.setBounds(dri_loc_x + 5, checkWater_y + 17 + 10,
            selectPanelCheckWaterReset.getMaxWidth(),
            selectPanelCheckWaterReset.getMaxHeight());
        panelBase.add(selectPanelCheckWaterReset);

        // Hold block, 300 pixels right of the left edge on the same row. setHold shows it only for
        // North-American models and non-public users.
        int hold_y = batch_y;
        int widthNA = Math.max(G50Util.getTextSize(getFontMetrics(font2), Resource.getString(
            "Resource_Hold")).width + 5, 180);
        labelHold = new Label(Resource.getString("Resource_Hold"));
        labelHold.setFont(font2);
        labelHold.setBackground(G50Color.TitleBack);
        labelHold.setBounds(dri_loc_x + 300, hold_y, widthNA, 21);
        panelBase.add(labelHold);

        int holdX = labelMode.getSize().width + 10;
        String[] names_HOLD = new String[]{
              Resource.getString("Resource_ON_Hold"),
              Resource.getString("Resource_OFF_Hold")
            };

        panelSelectorHold
            = new PanelSelector(this, true, false, 15, -1, names_HOLD, path, size, bullet3, bullet3_g);
        panelSelectorHold.addBlinkImage(bullet3_t);
        panelSelectorHold.setBounds(dri_loc_x + 5 + 300, hold_y + 17 + 10,
            panelSelectorHold.getWidth(), panelSelectorHold.getHeight());
        panelBase.add(panelSelectorHold);

        // Schedule block, 500 pixels right of the left edge. setHold later moves it to absolute x
        // 310 or 510 depending on whether the hold block is shown.
        int sav_x = dri_loc_x + 500;
        int sav_y = batch_y;
        int widthSA = Math.max(G50Util.getTextSize(getFontMetrics(font2), Resource.getString(
            "Resource_Schedule")).width + 5, 250);
        labelScheduleAvail = new Label(Resource.getString("Resource_Schedule"));
        labelScheduleAvail.setFont(font2);
        labelScheduleAvail.setBackground(G50Color.TitleBack);
        labelScheduleAvail.setBounds(sav_x, sav_y, widthSA, 21);

        String names_SAV[] = new String[]{
              Resource.getString("Resource_Available"),
              Resource.getString("Resource_Not_Available")
            };
        panelSelectorScheduleAvail
            = new PanelSelector(this, true, false, 20, -1, names_SAV, path, size,
                bullet3, bullet3_g);
        panelSelectorScheduleAvail.setBounds(sav_x + 5, sav_y + 17 + 10,
            panelSelectorScheduleAvail.getWidth(), panelSelectorScheduleAvail.getHeight());
        // The schedule selector is placed on screen only for non-public users, like the
        // remote-controller block.
        if (!"PublicUser".equals(UserCategory)) {
            panelBase.add(labelScheduleAvail);
            panelBase.add(panelSelectorScheduleAvail);
        }

        // The lock-notice font style is read from a resource string. If it contains BOLD or
        // ITALIC, the matching flag is OR-ed in, so "BOLD ITALIC" yields both flags and any other
        // text yields plain.
        int cc_size = 0;

        String cc_fontStyle = Resource.getString("Resource_CentrallyControlled_FontStyle");
        int cc_style = 0;

        if (cc_fontStyle.indexOf("BOLD") != -1) {
            cc_style |= Font.BOLD;
        }

        if (cc_fontStyle.indexOf("ITALIC") != -1) {
            cc_style |= Font.ITALIC;
        }

        cc_size = Resource.getInt("Resource_CentrallyControlled_FontSize");
        Font fontCC = new Font(path, cc_style, cc_size);
        String labelCC = Resource.getString("Resource_CentrallyControlled");
        Dimension dimCC = G50Util.getTextSize(getFontMetrics(fontCC), labelCC);
        // The notice is at least 145 pixels wide, and its right edge lines up with the fan-speed
        // selector's right edge. For a 120-pixel text, width = max(130, 145) = 145 and x =
        // lft_loc_x + fan width - 145.
        int width = Math.max(dimCC.width + 10, 145);
        int cc_y = 50;
        int cc_x = lft_loc_x + imageSelectorFanSpeed.getWidth() - width;

        labelCentrallyControlled = new FineLabel(labelCC);
        labelCentrallyControlled.setFont(fontCC);
        labelCentrallyControlled.setAlignment(Label.CENTER);
        labelCentrallyControlled.setForeground(G50Color.CentralControl);
        labelCentrallyControlled.setBackground(G50Color.Back);
        labelCentrallyControlled.setBorder(G50Color.CentralControlBorder);
        labelCentrallyControlled.setBounds(cc_x, cc_y, width, dimCC.height + 2);

        // The "centrally controlled" notice is added to the panel only for PublicUser, the only
        // category for which setRemoCon shows it.
        if ("PublicUser".equals(UserCategory)) {
            panelBase.add(labelCentrallyControlled);
        }

        // The "operation prohibited" notice uses the same font and row. It is added for every user
        // because setRemoCon shows it for DC models that cannot be operated.
        String labelOP = Resource.getString("Resource_OperationProhibited");
        Dimension dimOP = G50Util.getTextSize(getFontMetrics(fontCC), labelOP);
        width = Math.max(dimOP.width + 10, 145);
        cc_x = lft_loc_x + imageSelectorFanSpeed.getWidth() - width;

        labelOperationProhibited = new FineLabel(labelOP);
        labelOperationProhibited.setFont(fontCC);
        labelOperationProhibited.setAlignment(Label.CENTER);
        labelOperationProhibited.setForeground(G50Color.CentralControl);
        labelOperationProhibited.setBackground(G50Color.Back);
        labelOperationProhibited.setBorder(G50Color.CentralControlBorder);
        labelOperationProhibited.setBounds(cc_x, cc_y, width, dimOP.height + 2);

        panelBase.add(labelOperationProhibited);


        // Ventilation column. Image, title, ON/OFF selector and fan selector are placed by
        // stepping venti_x and venti_y. For example, with venti_x 639 the title sits at 727 and
        // the selectors at 657.
        int venti_y = 60;

        imageLine = new ViewImagePanel();
        imageLine.setBaseImage(ImageManager.get("lineventi.gif"));
        imageLine.setLocation(venti_x, venti_y);
        imageLine.setVisible(false);
        panelBase.add(imageLine);

        imageVenti = new ViewImagePanel();
        imageVenti.setLocation(venti_x + 23, venti_y + 3);
        panelBase.add(imageVenti);

        venti_x = venti_x + 88;
        venti_y = 80;
        String ventD = Resource.getString("Resource_Ventilation");
        int widthVD = G50Util.getTextSize(getFontMetrics(font2), ventD).width + 10;

        labelVentilation = new Label(ventD);
        labelVentilation.setFont(font2);
        labelVentilation.setBounds(venti_x, venti_y, widthVD, 21);
        panelBase.add(labelVentilation);

        venti_x = venti_x - 70;
        venti_y = venti_y + 30;
        String[] names_vent_Drive = new String[]{
              Resource.getString("Resource_ON"),
              Resource.getString("Resource_OFF")
            };

        panelSelectorVentilation
            = new PanelSelector(this, true, false, 20, -1, names_vent_Drive, path, size,
                bullet3, bullet3_g);
        panelSelectorVentilation.setBounds(venti_x, venti_y, panelSelectorVentilation.getWidth(),
            panelSelectorVentilation.getHeight());
        panelBase.add(panelSelectorVentilation);

        venti_y = venti_y + 60;

        imageSelectorVentilation = new VentilationSelector(this,
                Resource.getString("Resource_FanSpeed2"),
                false, path, Font.BOLD, size);
        imageSelectorVentilation.setLocation(venti_x, venti_y);
        imageSelectorVentilation.setWidth(185);
        panelBase.add(imageSelectorVentilation);

        // Push panels with ids 1 and 2. Their positions are not set here; setVentilation places
        // them for the chosen layout width.
        pushPanelCancel
            = new NewPushPanel(this, 1, Resource.getString("Resource_Cancel"),
                font, ImageManager.get("bullet2.gif"));
        panelBase.add(pushPanelCancel);
        pushPanelOK
            = new NewPushPanel(this, 2, Resource.getString("Resource_OK"),
                font, ImageManager.get("bullet2.gif"));
        panelBase.add(pushPanelOK);

        panelTop = new Panel();
        panelTop.setBackground(G50Color.DarkLine);
        panelBase.add(panelTop);

        panelCenter = new Panel();
        panelCenter.setBackground(G50Color.DarkLine);
        panelBase.add(panelCenter);

        panelBottom = new Panel();
        panelBottom.setBackground(G50Color.DarkLine);
        panelBase.add(panelBottom);

        // Five messages, one for each dialog identifier that showDialog handles.
        DialogMessage = new String[5];
        DialogMessage[SLECT_MODE_I] = Resource.getString("Resource_SelectMode");
        DialogMessage[SLECT_HOLD_I] = Resource.getString("Resource_SelectHold");
        DialogMessage[DRIVE_STOP_24_I] = Resource.getString("Resource_Stop_24");
        DialogMessage[DRIVE_STOP_NP_I] = Resource.getString("Resource_Stop_NP");
        DialogMessage[DRIVE_STOP_24_NP_I] = Resource.getString("Resource_Stop_24_NP");

        strDialogOk = Resource.getString("Resource_OK");
        strDialogCancel = Resource.getString("Resource_Cancel");
        strDialogCaption = Resource.getString("Resource_MonitorOperation");

    }

    /**
     * Empty override: this panel draws nothing of its own, and all visible content comes from its
     * child components.
     */
    @Override
    public void paint(Graphics graphics) { }

    /**
     * Must be called before show(), because setGroupImage and setHold read this value.
     */
    public void setModel(String Model) {
        this.Model = Model;
    }

    /**
     * Must be set before the user picks Hold ON, because operateHold calls holdType.equals on it.
     */
    public void setholdType(String holdType) {
        this.holdType = holdType;
    }

    /**
     * Keeps the unit for setMode's rounding and passes it to both temperature panels so they
     * format the same way.
     */
    public void setTempUnit(String cTempUnit) {
        TempUnit = cTempUnit;
        viewTempPanel.setTempUnit(cTempUnit);
        viewTempPanelBar.setTempUnit(cTempUnit);
    }

    public void setShowOccupancy(String cOccupancy) {
        ShowOccupancy = cOccupancy;
    }

    public void setShowBrightness(String cBrightness) {
        ShowBrightness = cBrightness;
    }

    /**
     * Each label is resized to its text only when the text is not null. A null text is still
     * passed to setText but keeps the label's previous size.
     */
    public void setNames(String upper, String lower) {

        if (upper != null) {
            Dimension dimUpper =
                G50Util.getTextSize(getFontMetrics(labelUpperName.getFont()), upper);
            labelUpperName.setSize(dimUpper.width, dimUpper.height);
        }

        labelUpperName.setText(upper);

        if (lower != null) {
            Dimension dimLower =
                G50Util.getTextSize(getFontMetrics(labelLowerName.getFont()), lower);
            labelLowerName.setSize(dimLower.width, dimLower.height);
        }

        labelLowerName.setText(lower);
    }

    /**
     * Loads the selected groups and makes the panel visible. SelectEcGroups must hold at least one
     * EcGroup: its first entry picks the icon and, in single mode, the table shown. CtrlMode must
     * cover every selected ec and group.
     */
    public void show(Hashtable[][] MnetGroupDataS,
                int[][] IconsNos,
                Vector SelectEcGroups,
                String ShowFilterSign,
                String[][] CtrlMode,
                boolean Batch) {

        // With either input missing the call does nothing, and the panel keeps its previous
        // content and visibility.
        if ((MnetGroupDataS == null) || (SelectEcGroups == null)) {
            return;
        }

        // `this.` is required because the parameter of the same name is the Hashtable[][].
        // Clearing the field drops edits left over from the previous show.
        this.MnetGroupDataS.clear();
        this.ShowFilterSign = ShowFilterSign;
        BatchFlag = Batch;

        EcGroup egthis = (EcGroup) SelectEcGroups.firstElement();
        int ec = egthis.getEc();
        int group = egthis.getGroup();

        // The single-group table is cloned, so snapshot edits cannot reach the caller's array. In
        // batch mode a new table built by mixMnetGroupData is used instead.
        if (BatchFlag) {
            MnetGroupData = mixMnetGroupData(MnetGroupDataS, SelectEcGroups);
        } else {
            MnetGroupData = (Hashtable) MnetGroupDataS[ec][group].clone();
        }

        // The icon is built before any selector is set. The pending table is empty at this point,
        // so it shows the snapshot unchanged.
        IconNo = IconsNos[ec][group];
        setGroupImage();

        // Order matters. setMode reads the drive selection made by setDrive. setTemp's IC branch
        // uses the ranges setMode stored in memTempRange*. setFanSpeed and setHumid read the drive
        // and mode selections made before them.
        setDrive(MnetGroupData);
        setMode(MnetGroupData);
        setVentMode(MnetGroupData);
        setTemp(MnetGroupDataS, SelectEcGroups);
        setFanDirection(MnetGroupData);
        setFanSpeed(MnetGroupData);
        setHumid(MnetGroupData);

        // batch: operable if any group is under batch control; single: unless prohibited
        boolean operable = false;

        // In batch mode the panel is operable if at least one group's CtrlMode is BATCH. For
        // example, {PROHIBIT, BATCH} gives true. A single group is operable unless it is PROHIBIT.
        // setRemoCon uses this only for DC models.
        if (BatchFlag) {
            for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
                EcGroup eg1 = (EcGroup) e.nextElement();
                if ("BATCH".equals(CtrlMode[eg1.getEc()][eg1.getGroup()])) {
                    operable = true;
                    break;
                }
            }
        } else if (!"PROHIBIT".equals(CtrlMode[ec][group])) {
            operable = true;
        }

        // setRemoCon runs before setFilterSign and setCheckWater because those two read the
        // visibility of imageFilter and imageCheckWater, which setRemoCon has just set.
        setRemoCon(MnetGroupData, operable);
        setScheduleAvail(MnetGroupData);
        setFilterSign(MnetGroupData);
        setCheckWater(MnetGroupData);
        setHold(MnetGroupData);
        setVentilation(MnetGroupData);

        // The overridden setVisible also stops any blink thread still running from a previous
        // show.
        setVisible(true);
    }

    /**
     * Combines several groups into one table that describes what the batch as a whole can do. Most
     * capability switches become ENABLE if any group enables them. Set-point limits are
     * intersected. Status keys such as Drive and Mode are not copied at all.
     */
    private Hashtable mixMnetGroupData(Hashtable[][] MnetGroupDataS,
                Vector SelectEcGroups) {

        int i = 0;
        Hashtable mixHash = new Hashtable();
        EcGroup eg = (EcGroup) SelectEcGroups.firstElement();
        int ec0 = eg.getEc();
        int group0 = eg.getGroup();

        // The model family comes from the first group when ViewSettingsPanel classes it as LC, BU
        // or DC. Otherwise the result is KIC only if every group's Model is exactly KIC; a single
        // other model turns it into IC.
        String model = (String) MnetGroupDataS[ec0][group0].get("Model");
        if (ViewSettingsPanel.isLC(model)) {
            model = "LC";
        } else
        if (ViewSettingsPanel.isBU(model)) {
            model = "BU";
        } else
        if (ViewSettingsPanel.isDC(model)) {
            model = "DC";
        } else {
            model = "KIC";

            // This loop reuses ec0 and group0. SubModel below is therefore read from the first
            // non-KIC group, or from the last group if all are KIC. In the LC, BU and DC branches
            // it comes from the first group.
            for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
                EcGroup eg1 = (EcGroup) e.nextElement();
                ec0 = eg1.getEc();
                group0 = eg1.getGroup();
                if (!"KIC".equals((String) MnetGroupDataS[ec0][group0].get("Model"))) {
                    model = "IC";
                    break;
                }
            }
        }
        mixHash.put("Model", model);

        String subModel = (String) MnetGroupDataS[ec0][group0].get("SubModel");
        mixHash.put("SubModel", subModel);

        // Both 24-hour ventilation keys become ENABLE and ON only when one group has both at once.
        // A group with ENABLE and OFF leaves the default DISABLE and OFF.
        String Vent24hSW  = "DISABLE";
        String Vent24hMode = "OFF";
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            String VentiSW1 = (String) ht.get("Vent24hSW");
            String VentiMode1 = (String) ht.get("Vent24hMode");
            if ("ENABLE".equals(VentiSW1) && "ON".equals(VentiMode1)) {
                Vent24hSW = "ENABLE";
                Vent24hMode = "ON";
            }
        }
        mixHash.put("Vent24hSW", Vent24hSW);
        mixHash.put("Vent24hMode", Vent24hMode);

        // groupData and ModeSW are parallel arrays joined by index in the loop at 1034, so both
        // must keep the same order. IcKind starts as COOL and becomes NORMAL as soon as any group
        // is NORMAL, which makes the Heat option appear in setMode.
        String[] groupData
            = {
                "DryModeSW",
                "FanModeSW",
                "IcKind",
                "BypassSW",
                "HeatRecoverySW",
                "LcAutoSW",
                "HeatingSW",
                "HeatingEcoSW",
                "HotWaterSW",
                "AntiFreezeSW",
                "CoolingSW",
                "AutoModeSWEx",
                "SetbackModeSW"
            };
        String ModeSW[]
            = {
                "DISABLE",
                "DISABLE",
                "COOL",
                "DISABLE",
                "DISABLE",
                "DISABLE",
                "DISABLE",
                "DISABLE",
                "DISABLE",
                "DISABLE",
                "DISABLE",
                "DISABLE",
                "DISABLE"
            };
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            if ("ENABLE".equals((String) ht.get("DryModeSW"))) {
                ModeSW[0] = "ENABLE";
            }
            // AutoModeSWEx is combined across groups. ONE_SETPOINT then TWO_SETPOINT gives
            // MIX_SETPOINT, in either order, and MIX stays MIX. Example: groups {ONE, ONE} give
            // ONE, while {ONE, TWO} go ONE and then MIX. If no group reports either value, the
            // result stays DISABLE.
            if ("ONE_SETPOINT".equals(ht.get("AutoModeSWEx"))) {
                if (("TWO_SETPOINT".equals(ModeSW[11]) || ("MIX_SETPOINT".equals(ModeSW[11])))) {
                    ModeSW[11] = "MIX_SETPOINT";
                } else {
                    ModeSW[11] = "ONE_SETPOINT";
                }
            }
            if ("TWO_SETPOINT".equals(ht.get("AutoModeSWEx"))) {
                if (("ONE_SETPOINT".equals(ModeSW[11]) || ("MIX_SETPOINT".equals(ModeSW[11])))) {
                    ModeSW[11] = "MIX_SETPOINT";
                } else {
                    ModeSW[11] = "TWO_SETPOINT";
                }
            }
            if ("ENABLE".equals(ht.get("SetbackModeSW"))) {
                ModeSW[12] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("FanModeSW"))) {
                ModeSW[1] = "ENABLE";
            }
            if ("NORMAL".equals((String) ht.get("IcKind"))) {
                ModeSW[2] = "NORMAL";
            }
            if ("ENABLE".equals((String) ht.get("BypassSW"))) {
                ModeSW[3] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("HeatRecoverySW"))) {
                ModeSW[4] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("LcAutoSW"))) {
                ModeSW[5] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("HeatingSW"))) {
                ModeSW[6] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("HeatingEcoSW"))) {
                ModeSW[7] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("HotWaterSW"))) {
                ModeSW[8] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("AntiFreezeSW"))) {
                ModeSW[9] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("CoolingSW"))) {
                ModeSW[10] = "ENABLE";
            }
        }
        for (i = 0; i < ModeSW.length; i ++) {
            mixHash.put(groupData[i], ModeSW[i]);
        }

        // Air direction is handled the same way, except that AirStageSW starts at 4STAGES and
        // becomes 5STAGES if any group has five stages. setFanDirection then shows the five-stage
        // selector.
        String[] groupData2
            = {
                "AirDirectionSW",
                "SwingSW",
                "AirStageSW",
                "AirAutoSW",
            };
        String ModeSW2[]
            = {
                "DISABLE",
                "DISABLE",
                "4STAGES",
                "DISABLE",
            };
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            if ("ENABLE".equals((String) ht.get("AirDirectionSW"))) {
                ModeSW2[0] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("SwingSW"))) {
                ModeSW2[1] = "ENABLE";
            }
            if ("5STAGES".equals((String) ht.get("AirStageSW"))) {
                ModeSW2[2] = "5STAGES";
            }
            if ("ENABLE".equals((String) ht.get("AirAutoSW"))) {
                ModeSW2[3] = "ENABLE";
            }
        }
        for (i = 0; i < ModeSW2.length; i ++) {
            mixHash.put(groupData2[i], ModeSW2[i]);
        }
        // FanSpeedSW becomes the largest stage count seen. Groups {2STAGES, 4STAGES} give 4STAGES.
        // If no group reports 2, 3 or 4 stages the value stays NONE, and setFanSpeed then hides
        // the fan selector.
        String[] fans
            = {
                "FanSpeedSW",
                "FanAutoSW",
                "FanExLowSW",
                "FanExHighSW",
            };
        String[] fansOn
            = {
                "NONE",
                "DISABLE",
                "DISABLE",
                "DISABLE"
            };
        // One flag per stage count, so the result does not depend on the order of the groups. The
        // if-chain below checks the largest count first.
        int bit2 = 0;
        int bit3 = 0;
        int bit4 = 0;
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            String f1 = (String) ht.get("FanSpeedSW");
            if ("2STAGES".equals(f1)) {
                bit2 = 1;
            } else if ("3STAGES".equals(f1)) {
                bit3 = 1;
            } else if ("4STAGES".equals(f1)) {
                bit4 = 1;
            }
            if ("ENABLE".equals((String) ht.get("FanAutoSW"))) {
                fansOn[1] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("FanExLowSW"))) {
                fansOn[2] = "ENABLE";
            }
            if ("ENABLE".equals((String) ht.get("FanExHighSW"))) {
                fansOn[3] = "ENABLE";
            }
        }
        if (bit4 == 1) {
            fansOn[0] = "4STAGES";
        } else if (bit3 == 1) {
            fansOn[0] = "3STAGES";
        } else
        if (bit2 == 1) {
            fansOn[0] = "2STAGES";
        }
        for (i = 0; i < fansOn.length; i ++) {
            mixHash.put(fans[i], fansOn[i]);
        }

        // Humidifier switches are ENABLE if any group enables them.
        String fans2[]
            = {
                "HumidSW",
                "HumidAutoSW",
            };
        String fans2On[]
            = {
                "DISABLE",
                "DISABLE",
            };
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            if ("ENABLE".equals((String) ht.get("HumidSW"))) {
                fans2On[0] = "ENABLE";
            }

            if ("ENABLE".equals((String) ht.get("HumidAutoSW"))) {
                fans2On[1] = "ENABLE";
            }
        }
        for (i = 0; i < fans2On.length; i ++) {
            mixHash.put(fans2[i], fans2On[i]);
        }

        // For PublicUser the remote-controller items are merged as well, so the lock overlays in
        // setRemoCon reflect the batch. An item starts as CHK_ON, meaning locked, and becomes
        // CHK_OFF if any group leaves it open.
        if ("PublicUser".equals(UserCategory)) {
            String[] fans4
                = {
                    "DriveItem",
                    "ModeItem",
                    "SetTempItem",
                    "FilterItem",
                    "CheckWaterItem",
                    "AirDirItem",
                    "FanSpeedItem",
                    "TimerItem"
                };
            String[] fans4On
                = {
                    "CHK_ON",
                    "CHK_ON",
                    "CHK_ON",
                    "CHK_ON",
                    "CHK_ON",
                    "CHK_ON",
                    "CHK_ON",
                    "CHK_ON",
                };
            String remoconHsw = "DISABLE";

            for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
                EcGroup eg1 = (EcGroup) e.nextElement();
                int ec1 = eg1.getEc();
                int g1 = eg1.getGroup();
                Hashtable ht = MnetGroupDataS[ec1][g1];
                // If any group permits the remote controller, every item becomes CHK_OFF and the
                // loop stops. setRemoCon then shows no lock even though RemoCon is set to PROHIBIT
                // below.
                if ("PERMIT".equals((String) ht.get("RemoCon"))) {
                    for (i = 0; i < fans4On.length; i ++) {
                        fans4On[i] = "CHK_OFF";
                    }
                    break;
                } else {
                    if ("CHK_OFF".equals((String) ht.get("DriveItem"))) {
                        fans4On[0] = "CHK_OFF";
                    }
                    if ("CHK_OFF".equals((String) ht.get("ModeItem"))) {
                        fans4On[1] = "CHK_OFF";
                    }
                    if ("CHK_OFF".equals((String) ht.get("SetTempItem"))) {
                        fans4On[2] = "CHK_OFF";
                    }
                    if ("CHK_OFF".equals((String) ht.get("FilterItem"))) {
                        fans4On[3] = "CHK_OFF";
                    }
                    if ("CHK_OFF".equals((String) ht.get("CheckWaterItem"))) {
                        fans4On[4] = "CHK_OFF";
                    }
                    // remoconHsw stays ENABLE once set. Because it is checked after this group's
                    // ProhibitSW, the group that first enables it and every later group can unlock
                    // AirDir, FanSpeed and Timer.
                    if ("ENABLE".equals((String) ht.get("ProhibitSW"))) {
                        remoconHsw = "ENABLE";
                    }
                    if (("ENABLE".equals(remoconHsw) && ("CHK_OFF".equals(
                           (String) ht.get("AirDirItem"))))) {
                        fans4On[5] = "CHK_OFF";
                    }
                    if (("ENABLE".equals(remoconHsw) && ("CHK_OFF".equals(
                           (String) ht.get("FanSpeedItem"))))) {
                        fans4On[6] = "CHK_OFF";
                    }
                    if (("ENABLE".equals(remoconHsw) && ("CHK_OFF".equals(
                           (String) ht.get("TimerItem"))))) {
                        fans4On[7] = "CHK_OFF";
                    }
                }
            }

            // If no group enables ProhibitSW, the three extra items are left unlocked.
            if ("DISABLE".equals(remoconHsw)) {
                fans4On[5] = "CHK_OFF";
                fans4On[6] = "CHK_OFF";
                fans4On[7] = "CHK_OFF";
            }

            // RemoCon is forced to PROHIBIT so that setRemoCon evaluates each item flag. An
            // all-CHK_OFF result still produces no locks.
            mixHash.put("RemoCon", "PROHIBIT");

            for (i = 0; i < fans4On.length; i ++) {
                mixHash.put(fans4[i], fans4On[i]);
            }
        }

        // FilterSign and CheckWater are ON if any group reports ON. Each loop stops at the first
        // match.
        String[] fans5
            = {
                "FilterSign",
                "CheckWater"
            };
        String[] fans5On
            = {
                "OFF",
                "OFF",
            };
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            if ("ON".equals((String) ht.get("FilterSign"))) {
                fans5On[0] = "ON";
                break;
            }
        }
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            if ("ON".equals((String) ht.get("CheckWater"))) {
                fans5On[1] = "ON";
                break;
            }
        }
        for (i = 0; i < fans5On.length; i ++) {
            mixHash.put(fans5[i], fans5On[i]);
        }

        // VentilationSW is ENABLE if any group enables it. The loop stops at the first match.
        String ventilationSW
            = "DISABLE";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            if ("ENABLE".equals((String) ht.get("VentilationSW"))) {
                ventilationSW = "ENABLE";
                break;
            }
        }

        mixHash.put("VentilationSW", ventilationSW);

        // Deadband becomes the smallest value among groups with a non-empty entry. For example "2"
        // and "1.5" give G50Util.toString(1.5). If every group is empty, the result stays "".
        String Deadband
            = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("Deadband"))) {
                if ("".equals(Deadband)) {
                    Deadband = (String) ht.get("Deadband");
                } else {
                    double Deadbandvalue = Double.valueOf((String) ht.get("Deadband"))
                        .doubleValue();
                    double Deadbandvalue2 = Double.valueOf(Deadband)
                        .doubleValue();
                    Deadband = G50Util.toString(Math.min(Deadbandvalue2,
                        Deadbandvalue));
                }
            }
        }

        mixHash.put("Deadband", Deadband);

        // Lower bounds take the largest value and upper bounds take the smallest, so each pair is
        // the intersection of the groups' ranges. Lows 17 and 19 with highs 30 and 28 give 19 to
        // 28. Empty entries are skipped.
        String TempRange1Low1
            = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("TempRange1Low1"))) {
                if ("".equals(TempRange1Low1)) {
                    TempRange1Low1 = (String) ht.get("TempRange1Low1");
                } else {
                    double TempRange1Low1value =
                        Double.valueOf((String) ht.get("TempRange1Low1")).doubleValue();
                    double TempRange1Low1value2 = Double.valueOf(TempRange1Low1)
                        .doubleValue();
                    TempRange1Low1 = G50Util.toString(Math.max(TempRange1Low1value2,
                        TempRange1Low1value));
                }
            }
        }

        mixHash.put("TempRange1Low1", TempRange1Low1);

        String TempRange1High1
            = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("TempRange1High1"))) {
                if ("".equals(TempRange1High1)) {
                    TempRange1High1 = (String) ht.get("TempRange1High1");
                } else {
                    double TempRange1High1value =
                        Double.valueOf((String) ht.get("TempRange1High1")).doubleValue();
                    double TempRange1High1value2 = Double.valueOf(TempRange1High1)
                        .doubleValue();
                    TempRange1High1 = G50Util.toString(Math.min(
                        TempRange1High1value2, TempRange1High1value));
                }
            }
        }

        mixHash.put("TempRange1High1", TempRange1High1);

        String TempRange1Low2 = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("TempRange1Low2"))) {
                if ("".equals(TempRange1Low2)) {
                    TempRange1Low2 = (String) ht.get("TempRange1Low2");
                } else {
                    double TempRange1Low2value =
                        Double.valueOf((String) ht.get("TempRange1Low2")).doubleValue();
                    double TempRange1Low2value2 = Double.valueOf(TempRange1Low2)
                        .doubleValue();
                    TempRange1Low2 = G50Util.toString(Math.max(TempRange1Low2value2,
                        TempRange1Low2value));
                }
            }
        }

        mixHash.put("TempRange1Low2", TempRange1Low2);

        String TempRange1High2
            = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("TempRange1High2"))) {
                if ("".equals(TempRange1High2)) {
                    TempRange1High2 = (String) ht.get("TempRange1High2");
                } else {
                    double TempRange1High2value =
                        Double.valueOf((String) ht.get("TempRange1High2")).doubleValue();
                    double TempRange1High2value2 = Double.valueOf(TempRange1High2)
                        .doubleValue();
                    TempRange1High2 = G50Util.toString(Math.min(
                        TempRange1High2value2, TempRange1High2value));
                }
            }
        }

        mixHash.put("TempRange1High2", TempRange1High2);

        String TempRange1Low3 = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("TempRange1Low3"))) {
                if ("".equals(TempRange1Low3)) {
                    TempRange1Low3 = (String) ht.get("TempRange1Low3");
                } else {
                    double TempRange1Low3value =
                        Double.valueOf((String) ht.get("TempRange1Low3")).doubleValue();
                    double TempRange1Low3value2 = Double.valueOf(TempRange1Low3)
                        .doubleValue();
                    TempRange1Low3 = G50Util.toString(Math.max(TempRange1Low3value2,
                        TempRange1Low3value));
                }
            }
        }

        mixHash.put("TempRange1Low3", TempRange1Low3);

        String TempRange1High3
            = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("TempRange1High3"))) {
                if ("".equals(TempRange1High3)) {
                    TempRange1High3 = (String) ht.get("TempRange1High3");
                } else {
                    double TempRange1High3value =
                        Double.valueOf((String) ht.get("TempRange1High3")).doubleValue();
                    double TempRange1High3value2 = Double.valueOf(TempRange1High3)
                        .doubleValue();
                    TempRange1High3 = G50Util.toString(Math.min(
                        TempRange1High3value2, TempRange1High3value));
                }
            }
        }

        mixHash.put("TempRange1High3", TempRange1High3);

        // Same intersection for the Cool, Auto and Heat minimum and maximum keys. Here a value
        // that fails to parse is ignored and the value gathered so far is kept.
        String CoolMin = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("CoolMin"))) {
                if ("".equals(CoolMin)) {
                    CoolMin = (String) ht.get("CoolMin");
                } else {
                    try {
                        double CoolMinvalue =
                            Double.valueOf((String) ht.get("CoolMin")).doubleValue();
                        double CoolMinvalue2 = Double.valueOf(CoolMin).doubleValue();
                        CoolMin = G50Util.toString(Math.max(CoolMinvalue2, CoolMinvalue));
                    } catch (NumberFormatException ex) {
                    }
                }
            }
        }

        mixHash.put("CoolMin", CoolMin);

        String CoolMax = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("CoolMax"))) {
                if ("".equals(CoolMax)) {
                    CoolMax = (String) ht.get("CoolMax");
                } else {
                    try {
                        double CoolMaxvalue =
                            Double.valueOf((String) ht.get("CoolMax")).doubleValue();
                        double CoolMaxvalue2 = Double.valueOf(CoolMax).doubleValue();
                        CoolMax = G50Util.toString(Math.min(CoolMaxvalue2,CoolMaxvalue));
                    } catch (NumberFormatException ex) {
                    }
                }
            }
        }

        mixHash.put("CoolMax", CoolMax);

        String AutoMin = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("AutoMin"))) {
                if ("".equals(AutoMin)) {
                    AutoMin = (String) ht.get("AutoMin");
                } else {
                    try {
                        double AutoMinvalue =
                            Double.valueOf((String) ht.get("AutoMin")).doubleValue();
                        double AutoMinvalue2 = Double.valueOf(AutoMin).doubleValue();
                        AutoMin = G50Util.toString(Math.max(AutoMinvalue2, AutoMinvalue));
                    } catch (NumberFormatException ex) {
                    }
                }
            }
        }

        mixHash.put("AutoMin", AutoMin);

        String AutoMax = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("AutoMax"))) {
                if ("".equals(AutoMax)) {
                    AutoMax = (String) ht.get("AutoMax");
                } else {
                    try {
                        double AutoMaxvalue =
                            Double.valueOf((String) ht.get("AutoMax")).doubleValue();
                        double AutoMaxvalue2 = Double.valueOf(AutoMax).doubleValue();
                        AutoMax = G50Util.toString(Math.min(AutoMaxvalue2, AutoMaxvalue));
                    } catch (NumberFormatException ex) {
                    }
                }
            }
        }

        mixHash.put("AutoMax", AutoMax);

        String HeatMin = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("HeatMin"))) {
                if ("".equals(HeatMin)) {
                    HeatMin = (String) ht.get("HeatMin");
                } else {
                    try {
                        double HeatMinvalue =
                            Double.valueOf((String) ht.get("HeatMin")).doubleValue();
                        double HeatMinvalue2 = Double.valueOf(HeatMin).doubleValue();
                        HeatMin = G50Util.toString(Math.max(HeatMinvalue2, HeatMinvalue));
                    } catch (NumberFormatException ex) {
                    }
                }
            }
        }

        mixHash.put("HeatMin", HeatMin);

        String HeatMax = "";

        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];

            if (!"".equals(ht.get("HeatMax"))) {
                if ("".equals(HeatMax)) {
                    HeatMax = (String) ht.get("HeatMax");
                } else {
                    try {
                        double HeatMaxvalue =
                            Double.valueOf((String) ht.get("HeatMax")).doubleValue();
                        double HeatMaxvalue2 = Double.valueOf(HeatMax).doubleValue();
                        HeatMax = G50Util.toString(Math.min(HeatMaxvalue2, HeatMaxvalue));
                    } catch (NumberFormatException ex) {
                    }
                }
            }
        }

        mixHash.put("HeatMax", HeatMax);

        // GroupType is NEW if any group is NEW. setMode and setTemp then use the per-mode range
        // logic for the whole batch.
        String groupType = "OLD";
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            if ("NEW".equals((String) ht.get("GroupType"))) {
                groupType = "NEW";
            }
        }

        mixHash.put("GroupType", groupType);

        // ProhibitSW is ENABLE if any group enables it. setRemoCon uses it to decide whether the
        // AirDir, FanSpeed and Timer step panels appear.
        String hswON = "DISABLE";
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            if ("ENABLE".equals((String) ht.get("ProhibitSW"))) {
                hswON = "ENABLE";
            }
        }

        mixHash.put("ProhibitSW", hswON);

        // TempDetailC is DISABLE if any group disables it. setTemp passes it on, and setMode uses
        // it to round the ranges.
        String tempCon = "ENABLE";
        for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
            EcGroup eg1 = (EcGroup) e.nextElement();
            int ec1 = eg1.getEc();
            int g1 = eg1.getGroup();
            Hashtable ht = MnetGroupDataS[ec1][g1];
            if ("DISABLE".equals((String) ht.get("TempDetailC"))) {
                tempCon = "DISABLE";
            }
        }

        mixHash.put("TempDetailC", tempCon);

        return mixHash;

    }

    /**
     * Rebuilds the group icon from the snapshot with pending edits overlaid. Each operate method
     * that changes something visible calls it, so the icon previews the result before OK.
     */
    private void setGroupImage() {

        Image[] images = ViewSettingsPanel.getGroupImages(mergeMnetGroupData(), Model, ShowFilterSign,
                ShowOccupancy, ShowBrightness, IconNo, true);

        imageGroup.setImages(images);
    }

    /**
     * Copies the snapshot and overlays every pending key, so the preview shows the edits. Keys and
     * values are paired by walking keys() and elements() of the pending table side by side.
     */
    private Hashtable mergeMnetGroupData() {
        Hashtable ht = (Hashtable) MnetGroupData.clone();
        Enumeration eKey = MnetGroupDataS.keys();
        Enumeration eValue = MnetGroupDataS.elements();

        while (eKey.hasMoreElements()) {
            ht.put((String) eKey.nextElement(), (String) eValue.nextElement());
        }

        String Vent24h = (String) MnetGroupDataS.get("Vent24h");
        String Drive = (String) MnetGroupDataS.get("Drive");

        // A pending Vent24h ON makes the preview show Drive ON. A pending Drive ON or OFF makes it
        // show Vent24h OFF, matching how operateDrive keeps only one of the two keys.
        if ("ON".equals(Vent24h)) {
            ht.put("Drive", "ON");
        } else if ("ON".equals(Drive) || "OFF".equals(Drive)) {
            ht.put("Vent24h", "OFF");
        }
        // NightPurge comes from the snapshot. It is cleared in the preview once the user has
        // chosen Drive ON or OFF or Vent24h ON, because any of those choices ends the purge in the
        // displayed state.
        String NightPurge = (String) MnetGroupData.get("NightPurge");

        if ("ON".equals(NightPurge)
                && ("ON".equals(Drive) || "OFF".equals(Drive) || "ON".equals(Vent24h))) {
            ht.put("NightPurge", "OFF");
        }
        return ht;
    }

    /**
     * Shows the Vent24h option only for LC models whose Vent24hSW is ENABLE and Vent24hMode is ON.
     * It then preselects the option that matches the current state.
     */
    private void setDrive(Hashtable MnetGroupData) {

        String drive;
        String Vent24hSW;
        String Vent24hMode;
        String Vent24h;
        String NightPurge;
        String Model = (String) MnetGroupData.get("Model");
        drive = (String) MnetGroupData.get("Drive");
        Vent24hSW = (String) MnetGroupData.get("Vent24hSW");
        Vent24hMode = (String) MnetGroupData.get("Vent24hMode");
        Vent24h = (String) MnetGroupData.get("Vent24h");
        NightPurge = (String) MnetGroupData.get("NightPurge");

        if (ViewSettingsPanel.isLC(Model)) {
            if ("ENABLE".equals(Vent24hSW) && "ON".equals(Vent24hMode)) {
                panelSelectorDrive.setPanelVisible(DRIVE_VENT24H_I, false, true);
            } else {
                panelSelectorDrive.setPanelVisible(DRIVE_VENT24H_I, false, false);
            }

        } else {
            panelSelectorDrive.setPanelVisible(DRIVE_VENT24H_I, false, false);
        }

        int index = -1;

        // No option is preselected in batch mode or while an LC unit is in night purge. In the
        // purge case this also leaves getPrevSelectNo at -1, which operateDrive checks.
        if (BatchFlag) {
            index = -1;
        } else if ((ViewSettingsPanel.isLC(Model)) && "ON".equals(NightPurge)) {

            index = -1;
        } else if (panelSelectorDrive.getPanelVisible(DRIVE_VENT24H_I) && "ON".equals(Vent24h)) {

            index = DRIVE_VENT24H_I;
        } else if ("ON".equals(drive) || "TESTRUN".equals(drive)) {
            index = DRIVE_ON_I;
        } else if ("OFF".equals(drive)) {
            index = DRIVE_OFF_I;
        }

        panelSelectorDrive.setSelectNo(index);
        // The selector is re-enabled on every show. setRemoCon, which runs later in show, may
        // disable it again for a lock.
        panelSelectorDrive.enableSelector(true);
    }

    /**
     * Handles a click on the drive selector. It records Drive or Vent24h in the pending table,
     * adjusts the controls that depend on it, and mirrors the choice to the ventilation column.
     */
    private void operateDrive() {

        // While the drive item is locked, the click is refused and the notice blinks. Nothing is
        // recorded.
        if (imageDrive.isVisible()) {
            blinkCentrallyControlled();
            return;
        }

        // The first drive choice made while an LC unit is in night purge reveals the controls that
        // setMode, setHumid and setFanSpeed had hidden or limited: the LC mode selector, the
        // humidifier and fan-speed auto.
        if (!BatchFlag) {
            if (panelSelectorDrive.getPrevSelectNo() == -1) {
                String Model = (String) MnetGroupData.get("Model");
                String NightPurge = (String) MnetGroupData.get("NightPurge");

                if ((ViewSettingsPanel.isLC(Model)) && "ON".equals(NightPurge)) {

                    panelSelectorLCMode.setVisible(true);

                    if (ViewSettingsPanel.isDspHumid(Model, (String) MnetGroupData.get("HumidSW"))) {
                        panelSelectorHumid.setVisible(true);
                    }

                    if ("ENABLE".equals((String) MnetGroupData.get("FanAutoSW"))) {
                        imageSelectorFanSpeed.setFanAutoEnable();
                    }
                }
            }
        }

        String drive = null;
        String vent24h = null;
        String Model;
        int ili = panelSelectorDrive.getSelectNo();

        // Choosing Vent24h hides the LC mode selector, the clickable fan-speed image and the
        // humidifier. These settings are dropped from the result in getMnetGroupData for the same
        // state.
        if (ili == DRIVE_VENT24H_I) {

            if (panelSelectorDrive.getPanelVisible(DRIVE_VENT24H_I)) {

                vent24h = "ON";

                panelSelectorLCMode.setVisible(false);

                imageSelectorFanSpeed.setClickImageVisible(false);
                panelSelectorHumid.setVisible(false);
            }
        } else if ((ili == DRIVE_ON_I) || (ili == DRIVE_OFF_I)) {

            if (panelSelectorDrive.getPanelVisible(DRIVE_VENT24H_I)) {

                Model = (String) MnetGroupData.get("Model");

                if (ViewSettingsPanel.isLC(Model)) {

                    panelSelectorLCMode.setVisible(true);
                }

                if (!"NONE".equals((String) MnetGroupData.get("FanSpeedSW"))) {
                    imageSelectorFanSpeed.setClickImageVisible(true);
                }

                if (ViewSettingsPanel.isDspHumid(Model, (String) MnetGroupData.get("HumidSW"))) {
                    panelSelectorHumid.setVisible(true);
                }
            }

            if (ili == DRIVE_ON_I) {
                drive = "ON";
            } else if (ili == DRIVE_OFF_I) {
                drive = "OFF";
            }
        }

        // Drive and Vent24h exclude each other in the pending table, so the last choice wins.
        // Choosing Vent24h after OFF leaves only Vent24h=ON.
        if (vent24h != null) {
            MnetGroupDataS.put("Vent24h", vent24h);
            MnetGroupDataS.remove("Drive");
        } else if (drive != null) {
            MnetGroupDataS.put("Drive", drive);
            MnetGroupDataS.remove("Vent24h");
        }

        // When the ventilation column is shown, Drive ON or OFF is copied to the ventilation
        // selector and stored through operateVentilation. A Vent24h choice leaves it unchanged.
        if (imageVenti.isVisible()) {
            if (ili == DRIVE_ON_I) {
                panelSelectorVentilation.setSelectNo(VENT_DRIVE_ON_I);
            } else if (ili == DRIVE_OFF_I) {
                panelSelectorVentilation.setSelectNo(VENT_DRIVE_OFF_I);
            }

            operateVentilation();
        }

        setGroupImage();
    }

    /**
     * Fills whichever mode selector fits the model family and shows only that one. For IC models
     * it also computes the set-point ranges and passes them to viewTempPanel. In batch mode the
     * mode is treated as "", so nothing is preselected.
     */
    private void setMode(Hashtable MnetGroupData) {

        String mode = "";

        try {

            if (BatchFlag) {
                mode = "";
            } else {
                mode = (String) MnetGroupData.get("Mode");
            }
        } catch (RuntimeException ex) {
        }

        String Model = (String) MnetGroupData.get("Model");
        String ModeStatus = (String) MnetGroupData.get("ModeStatus");

        int index = -1;

        // DC models have no mode row, so every mode label and selector is hidden.
        if (ViewSettingsPanel.isDC(Model)) {
            labelMode.setVisible(false);
            labelModeLC.setVisible(false);
            panelSelectorLCMode.setVisible(false);
            panelSelectorICMode.setVisible(false);
            panelSelectorBUMode.setVisible(false);

        } else if (ViewSettingsPanel.isLC(Model)) {
            String BypassSW = (String) MnetGroupData.get("BypassSW");
            String HeatRecoverySW = (String) MnetGroupData.get("HeatRecoverySW");
            String LcAutoSW = (String) MnetGroupData.get("LcAutoSW");

            if ("ENABLE".equals(BypassSW)) {
                panelSelectorLCMode.setPanelVisible(MODE_BYPASS_I, false, true);
            } else {
                panelSelectorLCMode.setPanelVisible(MODE_BYPASS_I, false, false);
            }

            if ("ENABLE".equals(HeatRecoverySW)) {
                panelSelectorLCMode.setPanelVisible(MODE_HEATRECOVERY_I, false, true);
            } else {
                panelSelectorLCMode.setPanelVisible(MODE_HEATRECOVERY_I, false, false);
            }

            if ("ENABLE".equals(LcAutoSW)) {
                panelSelectorLCMode.setPanelVisible(MODE_LC_AUTO_I, false, true);
            } else {
                panelSelectorLCMode.setPanelVisible(MODE_LC_AUTO_I, false, false);
            }

            index = -1;

            if (BatchFlag) {
                index = -1;
            } else if ("BYPASS".equals(mode)) {
                index = MODE_BYPASS_I;
            } else if ("HEATRECOVERY".equals(mode)) {
                index = MODE_HEATRECOVERY_I;
            } else if ("LC_AUTO".equals(mode)) {
                index = MODE_LC_AUTO_I;
            }

            panelSelectorLCMode.setSelectNo(index);
            panelSelectorLCMode.setBlink(false);

            labelMode.setVisible(false);
            labelModeLC.setVisible(true);

            panelSelectorICMode.setVisible(false);
            panelSelectorBUMode.setVisible(false);

            // Visibility of the LC selector: always shown in batch mode, hidden during night purge
            // or when Vent24h is selected, otherwise shown. operateDrive undoes the hiding when
            // the drive choice changes.
            if (BatchFlag) {

                panelSelectorLCMode.setVisible(true);
                return;
            }

            if ("ON".equals((String) MnetGroupData.get("NightPurge"))) {
                panelSelectorLCMode.setVisible(false);
                return;
            }

            boolean Vent24h = panelSelectorDrive.getPanelVisible(DRIVE_VENT24H_I);
            int drive = panelSelectorDrive.getSelectNo();

            if (Vent24h && (drive == DRIVE_VENT24H_I)) {
                panelSelectorLCMode.setVisible(false);
                return;
            }
            panelSelectorLCMode.setVisible(true);
            return;

        } else if (ViewSettingsPanel.isBU(Model)) {
            String HeatingSW = (String) MnetGroupData.get("HeatingSW");
            String HeatingEcoSW = (String) MnetGroupData.get("HeatingEcoSW");
            String HotWaterSW = (String) MnetGroupData.get("HotWaterSW");
            String AntiFreezeSW = (String) MnetGroupData.get("AntiFreezeSW");
            String CoolingSW = (String) MnetGroupData.get("CoolingSW");

            if ("ENABLE".equals(HeatingSW)) {
                panelSelectorBUMode.setPanelVisible(MODE_HEATING_I, false, true);
            } else {
                panelSelectorBUMode.setPanelVisible(MODE_HEATING_I, false, false);
            }

            if ("ENABLE".equals(HeatingEcoSW)) {
                panelSelectorBUMode.setPanelVisible(MODE_HEATING_ECO_I, false, true);
            } else {
                panelSelectorBUMode.setPanelVisible(MODE_HEATING_ECO_I, false, false);
            }

            if ("ENABLE".equals(HotWaterSW)) {
                panelSelectorBUMode.setPanelVisible(MODE_HOT_WATER_I, false, true);
            } else {
                panelSelectorBUMode.setPanelVisible(MODE_HOT_WATER_I, false, false);
            }

            if ("ENABLE".equals(AntiFreezeSW)) {
                panelSelectorBUMode.setPanelVisible(MODE_ANTI_FREEZE_I, false, true);
            } else {
                panelSelectorBUMode.setPanelVisible(MODE_ANTI_FREEZE_I, false, false);
            }

            if ("ENABLE".equals(CoolingSW)) {
                panelSelectorBUMode.setPanelVisible(MODE_COOLING_I, false, true);
            } else {
                panelSelectorBUMode.setPanelVisible(MODE_COOLING_I, false, false);
            }

            index = -1;

            if (BatchFlag) {
                index = -1;
            } else if ("HEATING".equals(mode)) {
                index = MODE_HEATING_I;
            } else if ("HEATING_ECO".equals(mode)) {
                index = MODE_HEATING_ECO_I;
            } else if ("HOT_WATER".equals(mode)) {
                index = MODE_HOT_WATER_I;
            } else if ("ANTI_FREEZE".equals(mode)) {
                index = MODE_ANTI_FREEZE_I;
            } else if ("COOLING".equals(mode)) {
                index = MODE_COOLING_I;
            }

            panelSelectorBUMode.setSelectNo(index);
            memMode = mode;

            viewTempPanel.setView(VIEWTEMP_COOL, MnetGroupData, mode);

            boolean blink = false;

            // The selector blinks when ModeStatus is DISABLE.
            if ("DISABLE".equals(ModeStatus)) {
                blink = true;
            }

            panelSelectorBUMode.setBlink(blink);

            labelMode.setVisible(true);
            labelModeLC.setVisible(false);

            panelSelectorICMode.setVisible(false);
            panelSelectorLCMode.setVisible(false);
            panelSelectorBUMode.setVisible(true);
            panelSelectorBUMode.enableSelector(true);
            return;

        } else {
            String DryModeSW = (String) MnetGroupData.get("DryModeSW");
            String IcKind = (String) MnetGroupData.get("IcKind");
            String AutoModeSWEx = (String) MnetGroupData.get("AutoModeSWEx");
            String FanModeSW = (String) MnetGroupData.get("FanModeSW");
            String SetbackModeSW = (String) MnetGroupData.get("SetbackModeSW");

            panelSelectorICMode.setPanelVisible(MODE_COOL_I, false, true);

            if ("ENABLE".equals(DryModeSW)) {
                panelSelectorICMode.setPanelVisible(MODE_DRY_I, false, true);
            } else {
                panelSelectorICMode.setPanelVisible(MODE_DRY_I, false, false);
            }

            if ("ENABLE".equals(FanModeSW)) {
                panelSelectorICMode.setPanelVisible(MODE_FAN_I, false, true);
            } else {
                panelSelectorICMode.setPanelVisible(MODE_FAN_I, false, false);
            }

            if ("NORMAL".equals(IcKind)) {
                panelSelectorICMode.setPanelVisible(MODE_HEAT_I, false, true);
            } else {
                panelSelectorICMode.setPanelVisible(MODE_HEAT_I, false, false);
            }

            if ("DISABLE".equals(AutoModeSWEx)) {
                panelSelectorICMode.setPanelVisible(MODE_AUTO_I, false, false);
            } else {
                panelSelectorICMode.setPanelVisible(MODE_AUTO_I, false, true);
            }

            if ("ENABLE".equals(SetbackModeSW)) {
                panelSelectorICMode.setPanelVisible(MODE_SETBACK_I, false, true);
            } else {
                panelSelectorICMode.setPanelVisible(MODE_SETBACK_I, false, false);
            }

            index = -1;

            // Mode variants are folded into the six options: AUTOCOOL and AUTOHEAT select Auto,
            // SETBACKCOOL and SETBACKHEAT select Setback. mode is rewritten to the base name for
            // the later checks.
            if (BatchFlag) {
                index = -1;
            } else if ("COOL".equals(mode)) {
                index = MODE_COOL_I;
                mode = "COOL";
            } else if ("DRY".equals(mode)) {
                mode = "DRY";
                index = MODE_DRY_I;
            } else if ("FAN".equals(mode)) {
                mode = "FAN";
                index = MODE_FAN_I;
            } else if ("HEAT".equals(mode)) {
                index = MODE_HEAT_I;
                mode = "HEAT";
            } else if ("AUTO".equals(mode)
                    || "AUTOCOOL".equals(mode)
                    || "AUTOHEAT".equals(mode)) {
                index = MODE_AUTO_I;
                mode = "AUTO";
            } else if ("SETBACK".equals(mode)
                    || "SETBACKCOOL".equals(mode)
                    || "SETBACKHEAT".equals(mode)) {
                index = MODE_SETBACK_I;
                mode = "SETBACK";
            }

            panelSelectorICMode.setSelectNo(index);

            boolean blink = false;

            // Blinking marks a mode whose ModeStatus is DISABLE. FAN is excluded.
            if ((!"FAN".equals(mode)) && ("DISABLE".equals(ModeStatus))) {
                blink = true;
            }

            panelSelectorICMode.setBlink(blink);

            labelMode.setVisible(true);
            labelModeLC.setVisible(false);

            panelSelectorLCMode.setVisible(false);
            panelSelectorICMode.setVisible(true);
            panelSelectorICMode.enableSelector(true);
            panelSelectorBUMode.setVisible(false);

            // Picks the temperature layout. OLD groups and cool, dry or one-point auto give 1;
            // heat gives 2; setback or two-point auto gives 3; mixed auto gives 4. For example,
            // HEAT in a NEW group gives 2. Any other case keeps the default 1.
            int select = 1;

            if ("OLD".equals(MnetGroupData.get("GroupType"))) {
                select = 1;
            } else if (("COOL".equals(mode) || "DRY".equals(mode))
                        || (("AUTO".equals(mode)) && "ONE_SETPOINT".equals(
                           MnetGroupData.get("AutoModeSWEx")))) {
                select = 1;
            } else if ("HEAT".equals(mode)) {
                select = 2;
            } else if (("SETBACK".equals(mode)) || (("AUTO".equals(mode)) && "TWO_SETPOINT".equals(
                       MnetGroupData.get("AutoModeSWEx")))) {
                select = 3;
            } else if (("AUTO".equals(mode)) && "MIX_SETPOINT".equals(
                       MnetGroupData.get("AutoModeSWEx"))) {
                select = 4;
            }
            viewTempPanel.setView(select, MnetGroupData, mode);

            // The six range keys are parsed without a guard, so they must hold numbers whenever an
            // IC group reaches this branch.
            memTempRange1High1 = Double.valueOf((String) MnetGroupData.get("TempRange1High1"))
                    .doubleValue();
            memTempRange1Low1 = Double.valueOf((String) MnetGroupData.get("TempRange1Low1"))
                    .doubleValue();
            memTempRange1High2 = Double.valueOf((String) MnetGroupData.get("TempRange1High2"))
                    .doubleValue();
            memTempRange1Low2 = Double.valueOf((String) MnetGroupData.get("TempRange1Low2"))
                    .doubleValue();
            memTempRange1High3 = Double.valueOf((String) MnetGroupData.get("TempRange1High3"))
                    .doubleValue();
            memTempRange1Low3 = Double.valueOf((String) MnetGroupData.get("TempRange1Low3"))
                    .doubleValue();

            // For PublicUser each range is narrowed by the user limits but cannot cross its own
            // opposite bound. With Low1 19, High1 30 and CoolMin 21: max(21,19) = 21, min(30,21) =
            // 21. With CoolMin 32: max(32,19) = 32, min(30,32) = 30. A missing or non-numeric
            // limit leaves that bound unchanged.
            if ("PublicUser".equals(UserCategory)) {
                double temp1 = memTempRange1Low1;
                double temp2 = memTempRange1Low2;
                double temp3 = memTempRange1Low3;
                double temp4 = memTempRange1High1;
                double temp5 = memTempRange1High2;
                double temp6 = memTempRange1High3;
                try {
                    memTempRange1Low1 = Math.max(Double.valueOf((String) MnetGroupData.get(
                        "CoolMin")).doubleValue(), memTempRange1Low1);
                    memTempRange1Low1 = Math.min(temp4, memTempRange1Low1);
                } catch (RuntimeException e) {
                }
                try {
                    memTempRange1High1 = Math.min(Double.valueOf((String) MnetGroupData.get(
                        "CoolMax")).doubleValue(), memTempRange1High1);
                    memTempRange1High1 = Math.max(temp1, memTempRange1High1);
                } catch (RuntimeException e) {
                }
                try {
                    memTempRange1Low2 = Math.max(Double.valueOf((String) MnetGroupData.get(
                        "AutoMin")).doubleValue(), memTempRange1Low2);
                    memTempRange1Low2 = Math.min(temp5, memTempRange1Low2);
                } catch (RuntimeException e) {
                }
                try {
                    memTempRange1High2 = Math.min(Double.valueOf((String) MnetGroupData.get(
                        "AutoMax")).doubleValue(), memTempRange1High2);
                    memTempRange1High2 = Math.max(temp2, memTempRange1High2);
                } catch (RuntimeException e) {
                }
                try {
                    memTempRange1Low3 = Math.max(Double.valueOf((String) MnetGroupData.get(
                        "HeatMin")).doubleValue(), memTempRange1Low3);
                    memTempRange1Low3 = Math.min(temp6, memTempRange1Low3);
                } catch (RuntimeException e) {
                }
                try {
                    memTempRange1High3 = Math.min(Double.valueOf((String) MnetGroupData.get(
                        "HeatMax")).doubleValue(), memTempRange1High3);
                    memTempRange1High3 = Math.max(temp3, memTempRange1High3);
                } catch (RuntimeException e) {
                }
            }

            // In Celsius with TempDetailC DISABLE, the ranges are cut to whole degrees. Highs are
            // truncated: 30.5 becomes 30. Lows are pushed up for one-decimal values:
            // (19.5*10+9)/10 = 20.4, which becomes 20. The range can therefore only shrink.
            if ("C".equals(TempUnit)
                    && "DISABLE".equals((String) MnetGroupData.get("TempDetailC"))) {

                memTempRange1High1 = (int)(memTempRange1High1 * 10.0 / 10.0);
                memTempRange1Low1 = (int)((memTempRange1Low1 * 10.0 + 9.0) / 10.0);
                memTempRange1High2 = (int)(memTempRange1High2 * 10.0 / 10.0);
                memTempRange1Low2 = (int)((memTempRange1Low2 * 10.0 + 9.0) / 10.0);
                memTempRange1High3 = (int)(memTempRange1High3 * 10.0 / 10.0);
                memTempRange1Low3 = (int)((memTempRange1Low3 * 10.0 + 9.0) / 10.0);
            }

            // OLD groups use a single range chosen by mode: range 3 for heat, range 2 for auto,
            // range 1 for everything else, including no selection.
            if ("OLD".equals(MnetGroupData.get("GroupType"))) {
                switch (index) {

                    case -1 :
                    case MODE_SETBACK_I :
                    case MODE_COOL_I :
                    case MODE_DRY_I :
                    case MODE_FAN_I :
                    default :
                        {
                            viewTempPanel.setLimit(memTempRange1High1,
                                    memTempRange1Low1);
                            break;
                        }
                    case MODE_HEAT_I :
                        {
                            viewTempPanel.setLimit(memTempRange1High3,
                                    memTempRange1Low3);
                            break;
                        }
                    case MODE_AUTO_I :
                        {
                            viewTempPanel.setLimit(memTempRange1High2,
                                    memTempRange1Low2);
                            break;
                        }

                }
            }
            else {
                // NEW groups pass ranges 1 and 3 together when auto is two-point or mixed, and as
                // separate primary and secondary limits otherwise. Auto then uses range 2, both
                // ranges, or all three depending on AutoModeSWEx. Setback uses ranges 1 and 3.
                switch (index) {

                    case -1 :
                    case MODE_FAN_I :
                    default :
                        {
                            viewTempPanel.setLimit(memTempRange1High1,
                                    memTempRange1Low1);
                            break;
                        }
                    case MODE_COOL_I :
                    case MODE_DRY_I :
                    case MODE_HEAT_I :
                        if (("TWO_SETPOINT".equals(MnetGroupData.get(
                          "AutoModeSWEx")))
                                  || (("MIX_SETPOINT".equals(MnetGroupData
                                    .get("AutoModeSWEx"))))) {

                            viewTempPanel.setLimit(memTempRange1High1,
                                    memTempRange1Low1,
                                    memTempRange1High3,
                                    memTempRange1Low3);

                        } else {

                            viewTempPanel.setLimit(memTempRange1High1,
                                    memTempRange1Low1);
                            viewTempPanel.setLimit2(memTempRange1High3,
                                    memTempRange1Low3);

                        }

                        break;

                    case MODE_AUTO_I :
                        if ("ONE_SETPOINT".equals(MnetGroupData
                                .get("AutoModeSWEx"))) {
                            viewTempPanel.setLimit(memTempRange1High2,
                                    memTempRange1Low2);
                        } else if ("TWO_SETPOINT".equals(MnetGroupData
                                .get("AutoModeSWEx"))) {
                            viewTempPanel.setLimit(memTempRange1High1,
                                    memTempRange1Low1,
                                    memTempRange1High3,
                                    memTempRange1Low3);
                        } else if ("MIX_SETPOINT".equals(MnetGroupData
                                .get("AutoModeSWEx"))) {

                            viewTempPanel.setLimit(memTempRange1High1,
                                    memTempRange1Low1,
                                    memTempRange1High3,
                                    memTempRange1Low3);
                            viewTempPanel.setLimit3(memTempRange1High2,
                                    memTempRange1Low2);
                        }
                        break;
                    case MODE_SETBACK_I :
                        viewTempPanel.setLimit(memTempRange1High1,
                                memTempRange1Low1,
                                memTempRange1High3,
                                memTempRange1Low3);

                        break;
                }
            }

            // memMode holds the normalized IC mode. operateTemp later sends it back as Mode.
            if (index == MODE_COOL_I) {
                memMode = "COOL";
            } else if (index == MODE_DRY_I) {
                memMode = "DRY";
            } else if (index == MODE_FAN_I) {
                memMode = "FAN";
            } else if (index == MODE_HEAT_I) {
                memMode = "HEAT";
            } else if (index == MODE_AUTO_I) {
                memMode = "AUTO";
            } else if (index == MODE_SETBACK_I) {
                memMode = "SETBACK";
            } else {
                memMode = "";
            }

        }
    }

    /**
     * Handles a click on the IC mode selector. It swaps temperature panels, reapplies limits,
     * refills the set points last remembered for the new mode, and records Mode and the matching
     * SetTemp keys in the pending table.
     */
    private void operateICMode() {

        if (imageMode.isVisible()) {
            blinkCentrallyControlled();
            return;
        }

        int ili = panelSelectorICMode.getSelectNo();

        // The humidifier is hidden for cool, dry and fan. For the other modes it is shown again if
        // the model supports it.
        if ((ili == MODE_COOL_I)
                || (ili == MODE_DRY_I)
                || (ili == MODE_FAN_I)) {
            panelSelectorHumid.setVisible(false);
        } else {
            if (ViewSettingsPanel.isDspHumid((String) MnetGroupData.get(
                    "Model"),
                    (String) MnetGroupData.get("HumidSW"))) {
                panelSelectorHumid.setVisible(true);
            }
        }

        // 2 is MODE_FAN_I. Fan mode has no set point, so the temperature bar replaces the
        // interactive panel.
        if (ili == 2) {
            viewTempPanel.setVisible(false);
            viewTempPanelBar.setVisible(true);
            viewTempPanelBar.setView(1, MnetGroupData, "FAN");
        } else {
            viewTempPanelBar.setVisible(false);
            viewTempPanel.setVisible(true);
        }

        // All three fields are cleared first, so values from the previous mode's slots do not stay
        // on screen when the new mode uses fewer of them.
        viewTempPanel.setTemp("", true, null, false);
        viewTempPanel.setTemp2("", true, null, false);
        viewTempPanel.setTemp3("", true, null, false);

        // OLD groups keep one set point across modes. Only the limit changes, and memSetTemp is
        // shown again.
        if ("OLD".equals(MnetGroupData.get("GroupType"))) {
            if ((ili == MODE_COOL_I)
                    || (ili == MODE_DRY_I)) {
                viewTempPanel.setLimit(memTempRange1High1, memTempRange1Low1);
            } else if (ili == MODE_HEAT_I) {
                viewTempPanel.setLimit(memTempRange1High3, memTempRange1Low3);
            } else if (ili == MODE_AUTO_I) {
                viewTempPanel.setLimit(memTempRange1High2, memTempRange1Low2);
            }

            viewTempPanel.setTemp(memSetTemp, true, "25", true);
        } else {

            if ((ili == MODE_COOL_I)
                    || (ili == MODE_DRY_I)
                    || (ili == MODE_HEAT_I)) {
                if (("TWO_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx")))
                        || (("MIX_SETPOINT".equals(MnetGroupData.get(
                            "AutoModeSWEx"))))) {

                    viewTempPanel.setLimit(memTempRange1High1,
                            memTempRange1Low1,
                            memTempRange1High3,
                            memTempRange1Low3);
                    viewTempPanel.setTemp(memSetTemp1, true, "24", true);
                    viewTempPanel.setTemp2(memSetTemp2, true, "19", true);

                } else {
                    viewTempPanel.setLimit(memTempRange1High1,
                            memTempRange1Low1);
                    viewTempPanel.setLimit2(memTempRange1High3,
                            memTempRange1Low3);
                    viewTempPanel.setTemp(memSetTemp1, true, "24", true);
                    viewTempPanel.setTemp2(memSetTemp2, true, "19", true);

                }

            } else if (ili == MODE_AUTO_I) {

                if ("ONE_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {
                    viewTempPanel.setLimit(memTempRange1High2, memTempRange1Low2);
                    viewTempPanel.setTemp(memSetTemp3, true, "19", true);
                } else if ("TWO_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {
                    viewTempPanel.setLimit(memTempRange1High1, memTempRange1Low1,
                            memTempRange1High3, memTempRange1Low3);
                    viewTempPanel.setTemp(memSetTemp1, true, "24", true);
                    viewTempPanel.setTemp2(memSetTemp2, true, "19", true);
                } else if ("MIX_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {
                    viewTempPanel.setLimit(memTempRange1High1, memTempRange1Low1,
                            memTempRange1High3, memTempRange1Low3);
                    viewTempPanel.setLimit3(memTempRange1High2, memTempRange1Low2);
                    viewTempPanel.setTemp(memSetTemp1, true, "24", true);
                    viewTempPanel.setTemp2(memSetTemp2, true, "19", true);
                    viewTempPanel.setTemp3(memSetTemp3, true, "19", true);

                }
            } else if (ili == MODE_SETBACK_I) {
                viewTempPanel
                    .setLimit(memTempRange1High1, memTempRange1Low1, memTempRange1High3,
                        memTempRange1Low3);

                viewTempPanel.setTemp(memSetTemp4, true, "28", true);
                viewTempPanel.setTemp2(memSetTemp5, true, "14", true);
            }
        }

        if (ili == MODE_COOL_I) {
            memMode = "COOL";
        } else if (ili == MODE_DRY_I) {
            memMode = "DRY";
        } else if (ili == MODE_FAN_I) {
            memMode = "FAN";
        } else if (ili == MODE_HEAT_I) {
            memMode = "HEAT";
        } else if (ili == MODE_AUTO_I) {
            memMode = "AUTO";
        } else if (ili == MODE_SETBACK_I) {
            memMode = "SETBACK";
        } else {
            memMode = "";
        }

        // Same layout selection as setMode, this time computed from the selector position instead
        // of the mode string.
        int select = 1;

        if ("OLD".equals(MnetGroupData.get("GroupType"))) {
            select = 1;
        } else if (((ili == MODE_COOL_I) || (ili == MODE_DRY_I))
                    || ((ili == MODE_AUTO_I) && "ONE_SETPOINT".equals(MnetGroupData.get(
                        "AutoModeSWEx")))) {
            select = 1;
        } else if (ili == MODE_HEAT_I) {
            select = 2;
        } else if ((ili == MODE_SETBACK_I)
                    || ((ili == MODE_AUTO_I) && "TWO_SETPOINT".equals(MnetGroupData.get(
                        "AutoModeSWEx")))) {
            select = 3;
        } else if ((ili == MODE_AUTO_I) && "MIX_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {
            select = 4;
        }
        viewTempPanel.setView(select, MnetGroupData, memMode);

        // Reads back what the panel shows after setView and stores it. Choosing a mode therefore
        // sends its set points as well. COOL and DRY store SetTemp and SetTemp1; HEAT stores
        // SetTemp and SetTemp2, both taken from the second field.
        if ("OLD".equals(MnetGroupData.get("GroupType"))) {
            memSetTemp = viewTempPanel.getTemp();
            MnetGroupDataS.put("SetTemp", memSetTemp);
        } else {
            if (ili == MODE_COOL_I || ili == MODE_DRY_I) {
                memSetTemp = viewTempPanel.getTemp();
                memSetTemp1 = viewTempPanel.getTemp();
                memSetTemp2 = viewTempPanel.getTemp2();

                MnetGroupDataS.put("SetTemp", memSetTemp);
                MnetGroupDataS.put("SetTemp1", memSetTemp1);

            } else if (ili == MODE_HEAT_I) {
                memSetTemp = viewTempPanel.getTemp2();
                memSetTemp1 = viewTempPanel.getTemp();
                memSetTemp2 = viewTempPanel.getTemp2();

                MnetGroupDataS.put("SetTemp", memSetTemp);
                MnetGroupDataS.put("SetTemp2", memSetTemp2);

            } else if ((ili == MODE_AUTO_I)
                        && ("TWO_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx")))) {
                memSetTemp1 = viewTempPanel.getTemp();
                memSetTemp2 = viewTempPanel.getTemp2();

                MnetGroupDataS.put("SetTemp1", memSetTemp1);
                MnetGroupDataS.put("SetTemp2", memSetTemp2);
            } else if ((ili == MODE_AUTO_I)
                        && "ONE_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {

                memSetTemp = viewTempPanel.getTemp();
                memSetTemp3 = viewTempPanel.getTemp();

                MnetGroupDataS.put("SetTemp", memSetTemp);
                MnetGroupDataS.put("SetTemp3", memSetTemp3);

            } else if ((ili == MODE_AUTO_I)
                        && "MIX_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {

                memSetTemp = viewTempPanel.getTemp3();
                memSetTemp1 = viewTempPanel.getTemp();
                memSetTemp2 = viewTempPanel.getTemp2();
                memSetTemp3 = viewTempPanel.getTemp3();

                MnetGroupDataS.put("SetTemp", memSetTemp);
                MnetGroupDataS.put("SetTemp1", memSetTemp1);
                MnetGroupDataS.put("SetTemp2", memSetTemp2);
                MnetGroupDataS.put("SetTemp3", memSetTemp3);
            } else if (ili == MODE_SETBACK_I) {
                memSetTemp4 = viewTempPanel.getTemp();
                memSetTemp5 = viewTempPanel.getTemp2();

                MnetGroupDataS.put("SetTemp4", memSetTemp4);
                MnetGroupDataS.put("SetTemp5", memSetTemp5);
            }
        }

        // Mode is stored only when a mode is actually selected, so a -1 position stores nothing.
        if (!"".equals(memMode)) {
            MnetGroupDataS.put("Mode", memMode);

        }
    }

    /**
     * Stores the chosen LC mode. It has no lock check and does not refresh the icon, and a -1
     * position stores nothing.
     */
    private void operateLCMode() {
        String mode = null;
        int index = panelSelectorLCMode.getSelectNo();

        if (index == MODE_BYPASS_I) {
            mode = "BYPASS";
        } else if (index == MODE_HEATRECOVERY_I) {
            mode = "HEATRECOVERY";
        } else if (index == MODE_LC_AUTO_I) {
            mode = "LC_AUTO";
        }

        if (mode != null) {
            MnetGroupDataS.put("Mode", mode);
        }
    }

    /**
     * Handles a click on the BU mode selector. It applies the new mode's limits and records Mode.
     * SetTemp is recorded only if the new limits changed the displayed value.
     */
    private void operateBUMode() {

        if (imageMode.isVisible()) {
            blinkCentrallyControlled();
            return;
        }

        int ili = panelSelectorBUMode.getSelectNo();

        // HEATING_ECO has no set point, so the bar view is shown and no limit is applied.
        if (ili == MODE_HEATING_ECO_I) {
            viewTempPanel.setVisible(false);
            viewTempPanelBar.setVisible(true);
            viewTempPanelBar.setView(1, MnetGroupData, "HEATING_ECO");
        } else {
            viewTempPanelBar.setVisible(false);
            viewTempPanel.setVisible(true);
        }

        // The temperature is read before and after the new limits are applied. For example, 60
        // with a new upper limit of 55 would store SetTemp only if the panel now shows a different
        // value.
        String tmp = viewTempPanel.getTemp();

        String mode = null;

        if (ili == MODE_HEATING_I) {
            mode = "HEATING";
            viewTempPanel.setLimit(upLimitHeating, downLimitHeating);
        } else if (ili == MODE_HEATING_ECO_I) {
            mode = "HEATING_ECO";
        } else if (ili == MODE_HOT_WATER_I) {
            mode = "HOT_WATER";
            viewTempPanel.setLimit(upLimitHotWater, downLimitHotWater);
        } else if (ili == MODE_ANTI_FREEZE_I) {
            mode = "ANTI_FREEZE";
            viewTempPanel.setLimit(upLimitAntiFreeze, downLimitAntiFreeze);
        } else if (ili == MODE_COOLING_I) {
            mode = "COOLING";
            viewTempPanel.setLimit(upLimitCooling, downLimitCooling);
        }

        viewTempPanel.setView(VIEWTEMP_COOL, MnetGroupData, mode);
        memMode = mode;

        String NewTmp = viewTempPanel.getTemp();

        if (mode != null) {
            MnetGroupDataS.put("Mode", mode);
        }

        if (!NewTmp.equals(tmp)) {
            MnetGroupDataS.put("SetTemp", NewTmp);
        }
    }

    /**
     * Shows the ventilation-mode row with the options enabled by the switches, but only when
     * isDspVentMode accepts the model and switches. The current VentMode is selected except in
     * batch mode.
     */
    private void setVentMode(Hashtable MnetGroupData) {

        String Model = (String) MnetGroupData.get("Model");
        String BypassSW = (String) MnetGroupData.get("BypassSW");
        String HeatRecoverySW = (String) MnetGroupData.get("HeatRecoverySW");
        String LcAutoSW = (String) MnetGroupData.get("LcAutoSW");
        String VentMode = (String) MnetGroupData.get("VentMode");

        if (ViewSettingsPanel.isDspVentMode(Model, BypassSW, HeatRecoverySW, LcAutoSW)) {

            if ("ENABLE".equals(BypassSW)) {
                panelSelectorVentMode.setPanelVisible(VENT_MODE_BYPASS_I, false, true);
            } else {
                panelSelectorVentMode.setPanelVisible(VENT_MODE_BYPASS_I, false, false);
            }

            if ("ENABLE".equals(HeatRecoverySW)) {
                panelSelectorVentMode.setPanelVisible(VENT_MODE_HEATRECOVERY_I, false, true);
            } else {
                panelSelectorVentMode.setPanelVisible(VENT_MODE_HEATRECOVERY_I, false, false);
            }

            if ("ENABLE".equals(LcAutoSW)) {
                panelSelectorVentMode.setPanelVisible(VENT_MODE_LC_AUTO_I, false, true);
            } else {
                panelSelectorVentMode.setPanelVisible(VENT_MODE_LC_AUTO_I, false, false);
            }

            labelVentMode.setVisible(true);
            panelSelectorVentMode.setVisible(true);

        } else {
            labelVentMode.setVisible(false);
            panelSelectorVentMode.setVisible(false);
        }

        int index = -1;

        if (BatchFlag) {
            index = -1;
        } else if ("BYPASS".equals(VentMode)) {
            index = VENT_MODE_BYPASS_I;
        } else if ("HEATRECOVERY".equals(VentMode)) {
            index = VENT_MODE_HEATRECOVERY_I;
        } else if ("LC_AUTO".equals(VentMode)) {
            index = VENT_MODE_LC_AUTO_I;
        }

        panelSelectorVentMode.setSelectNo(index);
    }

    /**
     * Stores the chosen vent mode. A -1 position stores nothing.
     */
    private void operateVentMode() {
        String VentMode = null;
        int index = panelSelectorVentMode.getSelectNo();

        if (index == VENT_MODE_BYPASS_I) {
            VentMode = "BYPASS";
        } else if (index == VENT_MODE_HEATRECOVERY_I) {
            VentMode = "HEATRECOVERY";
        } else if (index == VENT_MODE_LC_AUTO_I) {
            VentMode = "LC_AUTO";
        }

        if (VentMode != null) {
            MnetGroupDataS.put("VentMode", VentMode);
        }
    }

    /**
     * Lowest temperature allowed across the BU modes this table enables: the largest of their
     * lower limits, starting from 0. With heating 25 and cooling 10 both enabled the result is 25.
     * The limit fields must already have been set by setTemp.
     */
    private double downLimitNoneBu(Hashtable MnetGroupData) {

        double downLimit = 0;
        String HeatingSW = (String) MnetGroupData.get("HeatingSW");
        String HotWaterSW = (String) MnetGroupData.get("HotWaterSW");
        String AntiFreezeSW = (String) MnetGroupData.get("AntiFreezeSW");
        String CoolingSW = (String) MnetGroupData.get("CoolingSW");

        // no mode enabled: take every mode into account
        if (("ENABLE".equals(HeatingSW) || "ENABLE".equals(HotWaterSW))
                || ("ENABLE".equals(AntiFreezeSW) || "ENABLE".equals(CoolingSW))) {
        } else {
            HeatingSW = "ENABLE";
            HotWaterSW = "ENABLE";
            AntiFreezeSW = "ENABLE";
            CoolingSW = "ENABLE";
        }

        if ("ENABLE".equals(HeatingSW)) {
            downLimit = Math.max(downLimitHeating, downLimit);
        }
        if ("ENABLE".equals(HotWaterSW)) {
            downLimit = Math.max(downLimitHotWater, downLimit);
        }
        if ("ENABLE".equals(AntiFreezeSW)) {
            downLimit = Math.max(downLimitAntiFreeze, downLimit);
        }
        if ("ENABLE".equals(CoolingSW)) {
            downLimit = Math.max(downLimitCooling, downLimit);
        }

        return downLimit;

    }

    /**
     * Highest temperature allowed across the enabled BU modes: the smallest of their upper limits,
     * starting from 90. With heating 55 and cooling 30 both enabled the result is 30.
     */
    private double upLimitNoneBu(Hashtable MnetGroupData) {

        double upLimit = 90.0;
        String HeatingSW = (String) MnetGroupData.get("HeatingSW");
        String HotWaterSW = (String) MnetGroupData.get("HotWaterSW");
        String AntiFreezeSW = (String) MnetGroupData.get("AntiFreezeSW");
        String CoolingSW = (String) MnetGroupData.get("CoolingSW");

        // no mode enabled: take every mode into account
        if (("ENABLE".equals(HeatingSW) || "ENABLE".equals(HotWaterSW))
                || ("ENABLE".equals(AntiFreezeSW) || "ENABLE".equals(CoolingSW))) {
        } else {
            HeatingSW = "ENABLE";
            HotWaterSW = "ENABLE";
            AntiFreezeSW = "ENABLE";
            CoolingSW = "ENABLE";
        }

        if ("ENABLE".equals(HeatingSW)) {
            upLimit = Math.min(upLimitHeating, upLimit);
        }
        if ("ENABLE".equals(HotWaterSW)) {
            upLimit = Math.min(upLimitHotWater, upLimit);
        }
        if ("ENABLE".equals(AntiFreezeSW)) {
            upLimit = Math.min(upLimitAntiFreeze, upLimit);
        }
        if ("ENABLE".equals(CoolingSW)) {
            upLimit = Math.min(upLimitCooling, upLimit);
        }

        return upLimit;

    }

    /**
     * Sets up the temperature panels for the model family of the first selected group: hidden for
     * LC and DC, BU limits and a single value for BU, and the IC set-point slots otherwise.
     */
    private void setTemp(Hashtable[][] MnetGroupDataS,
                Vector SelectEcGroups) {

        EcGroup eg = (EcGroup) SelectEcGroups.firstElement();
        int ec = eg.getEc();
        int group = eg.getGroup();

        Hashtable hash = (Hashtable) MnetGroupDataS[ec][group].clone();
        String Model = (String) hash.get("Model");

        // LC and DC units have no set temperature, so the title and both panels are hidden.
        if (ViewSettingsPanel.isLC(Model) || ViewSettingsPanel.isDC(Model)) {
            labelSetTemp.setVisible(false);
            viewTempPanel.setVisible(false);
            viewTempPanelBar.setVisible(false);

        } else if (ViewSettingsPanel.isBU(Model)) {
            downLimitHeating = AirToWaterUtil.downLimitOfHeating();
            upLimitHeating = 90;
            downLimitHotWater = AirToWaterUtil.downLimitOfHotWater();
            upLimitHotWater = 90;
            downLimitAntiFreeze = AirToWaterUtil.downLimitOfAntiFreeze();
            upLimitAntiFreeze = AirToWaterUtil.upLimitOfAntiFreeze();
            downLimitCooling = 0.0;
            upLimitCooling = AirToWaterUtil.upLimitOfCooling();

            for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
                EcGroup eg1 = (EcGroup) e.nextElement();
                int ec1 = eg1.getEc();
                int g1 = eg1.getGroup();
                hash = MnetGroupDataS[ec1][g1];
                Model = (String) hash.get("Model");
                upLimitHeating = Math.min(AirToWaterUtil.upLimitOfHeating(Model), upLimitHeating);
                upLimitHotWater = Math.min(AirToWaterUtil.upLimitOfHotWater(Model), upLimitHotWater);
                downLimitCooling
                    = Math.max(AirToWaterUtil.downLimitOfCooling(Model), downLimitCooling);
            }

            double downLimit = 0;
            double upLimit = 90;
            String mode = "";

            // In batch mode every group's combined range is intersected. In single mode the range
            // of the current mode is used, or the combined range when the mode's switch is not
            // enabled.
            if (BatchFlag) {
                for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
                    EcGroup eg1 = (EcGroup) e.nextElement();
                    int ec1 = eg1.getEc();
                    int g1 = eg1.getGroup();
                    hash = MnetGroupDataS[ec1][g1];
                    downLimit = Math.max(downLimitNoneBu(hash), downLimit);
                    upLimit = Math.min(upLimitNoneBu(hash), upLimit);
                }
            } else
            {
                String heatingSW = (String) hash.get("HeatingSW");
                String hotWaterSw = (String) hash.get("HotWaterSW");
                String antiFreezeSW = (String) hash.get("AntiFreezeSW");
                String coolingSw = (String) hash.get("CoolingSW");
                mode = (String) hash.get("Mode");

                if ("ENABLE".equals(heatingSW) && "HEATING".equals(mode)) {
                    downLimit = downLimitHeating;
                    upLimit = upLimitHeating;
                } else if ("ENABLE".equals(hotWaterSw) && "HOT_WATER".equals(mode)) {
                    downLimit = downLimitHotWater;
                    upLimit = upLimitHotWater;
                } else if ("ENABLE".equals(antiFreezeSW) && "ANTI_FREEZE".equals(mode)) {
                    downLimit = downLimitAntiFreeze;
                    upLimit = upLimitAntiFreeze;
                }
                else if ("ENABLE".equals(coolingSw) && "COOLING".equals(mode)) {
                    downLimit = downLimitCooling;
                    upLimit = upLimitCooling;
                } else {
                    downLimit = downLimitNoneBu(hash);
                    upLimit = upLimitNoneBu(hash);
                }
            }

            // ViewTempPanel.setLimit takes the upper value first, then the lower.
            viewTempPanel.setLimit(upLimit, downLimit);

            labelSetTemp.setVisible(true);
            String temp = "";
            String TempDetail = null;

            // In batch mode TempDetail is DISABLE if any group disables it, and the set
            // temperature stays "". In single mode both come from the group's table.
            if (BatchFlag) {
                TempDetail = "ENABLE";

                for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
                    EcGroup eg1 = (EcGroup) e.nextElement();
                    int ec1 = eg1.getEc();
                    int g1 = eg1.getGroup();
                    hash = MnetGroupDataS[ec1][g1];

                    if ("DISABLE".equals((String) hash.get("TempDetail"))) {
                        TempDetail = "DISABLE";

                        break;
                    }
                }
            } else {
                TempDetail = (String) hash.get("TempDetail");
                temp = (String) hash.get("SetTemp");
            }

            viewTempPanel.setTempDetail(TempDetail);

            String TempDetailC = null;

            // In batch mode TempDetailC comes from the combined table, which mixMnetGroupData sets
            // to DISABLE if any group disables it.
            if (BatchFlag) {
                TempDetailC = (String) MnetGroupData.get("TempDetailC");
            } else {
                TempDetailC = (String) hash.get("TempDetailC");
            }

            viewTempPanel.setTempDetailC(TempDetailC);

            viewTempPanel.setTemp(temp, false, "30", true);

            // Only single-group HEATING_ECO shows the bar. In batch mode mode is "", so the
            // interactive panel stays up.
            if ("HEATING_ECO".equals(mode)) {
                viewTempPanel.setVisible(false);
                viewTempPanelBar.setVisible(true);
                viewTempPanelBar.setView(1, MnetGroupData, "HEATING_ECO");
            } else {
                viewTempPanelBar.setVisible(false);
                viewTempPanel.setVisible(true);
            }

        } else {
            String mode = "";

            // Loads the remembered set points and folds the AUTO and SETBACK variants into their
            // base mode. In batch mode every slot is blanked, so nothing is preselected.
            if (!BatchFlag) {
                try {
                    memSetTemp = (String) hash.get("SetTemp");
                    memSetTemp1 = (String) hash.get("SetTemp1");
                    memSetTemp2 = (String) hash.get("SetTemp2");
                    memSetTemp3 = (String) hash.get("SetTemp3");
                    memSetTemp4 = (String) hash.get("SetTemp4");
                    memSetTemp5 = (String) hash.get("SetTemp5");
                    mode = (String) hash.get("Mode");

                    if ("AUTOCOOL".equals(mode) || "AUTOHEAT".equals(mode)) {
                        mode = "AUTO";
                    }

                    if ("SETBACKCOOL".equals(mode) || "SETBACKHEAT".equals(mode)) {
                        mode = "SETBACK";
                    }
                } catch (RuntimeException e) {    }
            } else {
                memSetTemp = "";
                memSetTemp1 = "";
                memSetTemp2 = "";
                memSetTemp3 = "";
                memSetTemp4 = "";
                memSetTemp5 = "";
                mode = "";
            }

            String TempDetail = null;

            if (BatchFlag) {
                TempDetail = "ENABLE";

                for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
                    EcGroup eg1 = (EcGroup) e.nextElement();
                    int ec1 = eg1.getEc();
                    int g1 = eg1.getGroup();
                    hash = MnetGroupDataS[ec1][g1];

                    if ("DISABLE".equals((String) hash.get("TempDetail"))) {
                        TempDetail = "DISABLE";
                        break;
                    }
                }
            } else {
                TempDetail = (String) hash.get("TempDetail");
            }

            viewTempPanel.setTempDetail(TempDetail);

            String TempDetailC = null;

            if (BatchFlag) {
                TempDetailC = (String) MnetGroupData.get("TempDetailC");
            } else {
                TempDetailC = (String) hash.get("TempDetailC");
            }

            viewTempPanel.setTempDetailC(TempDetailC);

            labelSetTemp.setVisible(true);

            // FAN has no set point, so the bar view replaces the interactive panel.
            if ("FAN".equals(mode)) {
                viewTempPanel.setVisible(false);
                viewTempPanelBar.setVisible(true);
                viewTempPanelBar.setView(1, MnetGroupData, "FAN");
            } else {
                viewTempPanelBar.setVisible(false);
                viewTempPanel.setVisible(true);
            }

            // The three fields are cleared before refilling, so slots the current mode does not
            // use stay empty.
            viewTempPanel.setTemp("", true, null, false);
            viewTempPanel.setTemp2("", true, null, false);
            viewTempPanel.setTemp3("", true, null, false);

            // Limits and slots follow the same mode rules as operateICMode. Here the second
            // argument of setTemp is false, where operateICMode passes true.
            if ("OLD".equals(MnetGroupData.get("GroupType"))) {
                if (("COOL".equals(mode)) || ("DRY".equals(mode))) {
                    viewTempPanel.setLimit(memTempRange1High1, memTempRange1Low1);
                } else if ("HEAT".equals(mode)) {
                    viewTempPanel.setLimit(memTempRange1High3, memTempRange1Low3);
                } else if ("AUTO".equals(mode)) {
                    viewTempPanel.setLimit(memTempRange1High2, memTempRange1Low2);
                }

                viewTempPanel.setTemp(memSetTemp, false, "25", true);
            } else {

                if ((("COOL".equals(mode)) || ("DRY".equals(mode))) || ("HEAT".equals(mode))) {
                    if (("TWO_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx")))
                            || (("MIX_SETPOINT".equals(MnetGroupData.get(
                                "AutoModeSWEx"))))) {
                        viewTempPanel.setLimit(memTempRange1High1, memTempRange1Low1,
                            memTempRange1High3, memTempRange1Low3);
                        viewTempPanel.setTemp(memSetTemp1, false, "24", true);
                        viewTempPanel.setTemp2(memSetTemp2, false, "19", true);
                    } else {
                        viewTempPanel.setLimit(memTempRange1High1, memTempRange1Low1);
                        viewTempPanel.setLimit2(memTempRange1High3, memTempRange1Low3);
                        viewTempPanel.setTemp(memSetTemp1, false, "24", true);
                        viewTempPanel.setTemp2(memSetTemp2, false, "19", true);
                    }
                } else if ("AUTO".equals(mode)) {
                    if ("ONE_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {
                        viewTempPanel.setLimit(memTempRange1High2, memTempRange1Low2);
                        viewTempPanel.setTemp(memSetTemp3, false, "19", true);
                    } else if ("TWO_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {
                        viewTempPanel.setLimit(memTempRange1High1, memTempRange1Low1,
                            memTempRange1High3, memTempRange1Low3);
                        viewTempPanel.setTemp(memSetTemp1, false, "24", true);
                        viewTempPanel.setTemp2(memSetTemp2, false, "19", true);
                    } else if ("MIX_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {
                        viewTempPanel.setLimit(memTempRange1High1, memTempRange1Low1,
                            memTempRange1High3, memTempRange1Low3);
                        viewTempPanel.setLimit3(memTempRange1High2, memTempRange1Low2);
                        viewTempPanel.setTemp(memSetTemp1, false, "24", true);
                        viewTempPanel.setTemp2(memSetTemp2, false, "19", true);
                        viewTempPanel.setTemp3(memSetTemp3, false, "19", true);
                    }

                } else if ("SETBACK".equals(mode)) {
                    viewTempPanel.setLimit(memTempRange1High1, memTempRange1Low1,
                        memTempRange1High3, memTempRange1Low3);
                    viewTempPanel.setTemp(memSetTemp4, false, "28", true);
                    viewTempPanel.setTemp2(memSetTemp5, false, "14", true);
                }
            }

            // memMode records the normalized mode, which is "" in batch mode. operateTemp then
            // does not write Mode until a mode has been chosen.
            memMode = mode;
        }
    }

    /**
     * Handles a change on the interactive temperature panel and records the set points that belong
     * to the current IC mode.
     */
    private void operateTemp() {

        if (imageSetTemp.isVisible()) {
            blinkCentrallyControlled();
            return;
        }

        // A batch edit without a chosen IC mode cannot be stored for non-BU models. The panel is
        // disabled and the single-button prompt asks for a mode first; CenterButtonPress
        // re-enables it.
        if (BatchFlag && (panelSelectorICMode.getSelectNo() == -1)) {
            String Model = (String) MnetGroupData.get("Model");

            if (!ViewSettingsPanel.isBU(Model)) {
                panelBase.setEnabled(false);
                showDialog(SLECT_MODE_I);

                return;
            }
        }

        // If the panel reports a reversed limit, nothing is recorded for this change.
        if (viewTempPanel.isReversedLimit()) {
            return;
        }

        // Same slot mapping as operateICMode: the selector position decides which of SetTemp and
        // SetTemp1 to SetTemp5 are written.
        int ili = panelSelectorICMode.getSelectNo();

        if ("OLD".equals(MnetGroupData.get("GroupType"))) {
            memSetTemp = viewTempPanel.getTemp();
            MnetGroupDataS.put("SetTemp", memSetTemp);
        } else {
            if (ili == MODE_COOL_I || ili == MODE_DRY_I) {
                memSetTemp = viewTempPanel.getTemp();
                memSetTemp1 = viewTempPanel.getTemp();
                memSetTemp2 = viewTempPanel.getTemp2();

                MnetGroupDataS.put("SetTemp", memSetTemp);
                MnetGroupDataS.put("SetTemp1", memSetTemp1);

            } else if (ili == MODE_HEAT_I) {
                memSetTemp = viewTempPanel.getTemp2();
                memSetTemp1 = viewTempPanel.getTemp();
                memSetTemp2 = viewTempPanel.getTemp2();

                MnetGroupDataS.put("SetTemp", memSetTemp);
                MnetGroupDataS.put("SetTemp2", memSetTemp2);

            } else if ((ili == MODE_AUTO_I)
                        && ("TWO_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx")))) {
                memSetTemp1 = viewTempPanel.getTemp();
                memSetTemp2 = viewTempPanel.getTemp2();

                MnetGroupDataS.put("SetTemp1", memSetTemp1);
                MnetGroupDataS.put("SetTemp2", memSetTemp2);
            } else if ((ili == MODE_AUTO_I)
                        && "ONE_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {

                memSetTemp = viewTempPanel.getTemp();
                memSetTemp3 = viewTempPanel.getTemp();

                MnetGroupDataS.put("SetTemp", memSetTemp);
                MnetGroupDataS.put("SetTemp3", memSetTemp3);

            } else if ((ili == MODE_AUTO_I)
                        && "MIX_SETPOINT".equals(MnetGroupData.get("AutoModeSWEx"))) {

                memSetTemp = viewTempPanel.getTemp3();
                memSetTemp1 = viewTempPanel.getTemp();
                memSetTemp2 = viewTempPanel.getTemp2();
                memSetTemp3 = viewTempPanel.getTemp3();

                MnetGroupDataS.put("SetTemp", memSetTemp);
                MnetGroupDataS.put("SetTemp1", memSetTemp1);
                MnetGroupDataS.put("SetTemp2", memSetTemp2);
                MnetGroupDataS.put("SetTemp3", memSetTemp3);
            } else if (ili == MODE_SETBACK_I) {
                memSetTemp4 = viewTempPanel.getTemp();
                memSetTemp5 = viewTempPanel.getTemp2();

                MnetGroupDataS.put("SetTemp4", memSetTemp4);
                MnetGroupDataS.put("SetTemp5", memSetTemp5);
            }
        }

        // Writes the remembered mode as well, so the set points and their mode arrive together.
        if (!"".equals(memMode)) {
            MnetGroupDataS.put("Mode", memMode);
        }
    }

    private void setHum(Hashtable[][] MnetGroupDataS,
                Vector SelectEcGroups) {

        EcGroup eg = (EcGroup) SelectEcGroups.firstElement();
        int ec = eg.getEc();
        int group = eg.getGroup();

        Hashtable hash = (Hashtable) MnetGroupDataS[ec][group].clone();

        String Model = (String) hash.get("Model");

        if (ViewSettingsPanel.isLC(Model) || ViewSettingsPanel.isDC(Model)
                || ViewSettingsPanel.isBU(Model)) {
            labelSetHumidity.setVisible(false);
            viewHumPanel.setVisible(false);
        } else {
            String humSW = "DISABLE";
            String setit = "";

            if (BatchFlag) {
                for (Enumeration e = SelectEcGroups.elements(); e.hasMoreElements(); ) {
                    EcGroup eg1 = (EcGroup) e.nextElement();
                    int ec1 = eg1.getEc();
                    int g1 = eg1.getGroup();
                    hash = MnetGroupDataS[ec1][g1];

                    if ("ENABLE".equals((String) hash.get("HumiditySW"))) {
                        humSW = "ENABLE";

                        break;
                    }
                }
            } else
            {
                humSW = (String) hash.get("HumiditySW");
                setit = (String) hash.get("SetHumidity");

                try {
                    int k = Integer.parseInt(setit);

                    if ((k < 0) || (k > 100)) {
                        setit = "";
                    }
                } catch (RuntimeException e) {    }
            }

            if ("ENABLE".equals(humSW)) {
                labelSetHumidity.setVisible(true);
                viewHumPanel.setVisible(true);
                viewHumPanel.setHum(setit, false, "60");
            } else {
                labelSetHumidity.setVisible(false);
                viewHumPanel.setVisible(false);
            }
        }

        Point point = labelSetTemp.getLocation();

        if (labelSetHumidity.isVisible()) {
            point.translate(9, 25);
        } else {
            point.translate(9, 49);
        }

        viewTempPanel.setLocation(point);
        viewTempPanelBar.setLocation(point);
    }

    private void operateHum() {
        MnetGroupDataS.put("SetHumidity", viewHumPanel.getHum());
    }

    /**
     * Shows the four-stage or five-stage air-direction selector when AirDirectionSW is ENABLE. LC,
     * DC and BU models show neither.
     */
    private void setFanDirection(Hashtable MnetGroupData) {

        String Model = (String) MnetGroupData.get("Model");

        if (ViewSettingsPanel.isLC(Model) || ViewSettingsPanel.isDC(Model)
                || ViewSettingsPanel.isBU(Model)) {
            imageSelectorAirDirection4.setVisible(false);
            imageSelectorAirDirection5.setVisible(false);
            return;
        }

        String AirDirectionSW = (String) MnetGroupData.get("AirDirectionSW");
        String AirStageSW = (String) MnetGroupData.get("AirStageSW");
        String AirDirection = (String) MnetGroupData.get("AirDirection");
        String AirAutoSW = (String) MnetGroupData.get("AirAutoSW");
        String SwingSW = (String) MnetGroupData.get("SwingSW");

        if ("ENABLE".equals(AirDirectionSW)) {
            if ("5STAGES".equals(AirStageSW)) {
                // In batch mode the direction is passed as "", so no position is preselected.
                if (BatchFlag) {
                    imageSelectorAirDirection5.set("", AirAutoSW, SwingSW, false);
                } else {
                    imageSelectorAirDirection5.set(AirDirection, AirAutoSW, SwingSW, false);
                }

                imageSelectorAirDirection5.setVisible(true);
                imageSelectorAirDirection4.setVisible(false);
            } else {
                if (BatchFlag) {
                    imageSelectorAirDirection4.set("", AirAutoSW, SwingSW, false);
                } else {
                    imageSelectorAirDirection4.set(AirDirection, AirAutoSW, SwingSW, false);
                }

                imageSelectorAirDirection4.setVisible(true);
                imageSelectorAirDirection5.setVisible(false);
            }
        } else {
            imageSelectorAirDirection4.setVisible(false);
            imageSelectorAirDirection5.setVisible(false);
        }
    }

    /**
     * Handles a click on either air-direction selector and records AirDirection. index carries the
     * keyCode from ImageSelectorPress.
     */
    private void operateFanDirection(int index) {

        if (imageAirDir.isVisible()) {
            blinkCentrallyControlled();
            return;
        }

        String direction = null;

        if (imageSelectorAirDirection5.isVisible()) {
            direction = imageSelectorAirDirection5.getSelect();

            // When the selector stood at position 0 and the key code is -1, the direction becomes
            // HORIZONTAL and the selector jumps to its last position: 5 on the five-stage
            // selector, 4 on the four-stage one.
            if ((imageSelectorAirDirection5.getPrevSelectNo() == 0)
                    && (index == -1)) {
                direction = "HORIZONTAL";
                imageSelectorAirDirection5.setSelectNo(5);
            }
        } else {
            direction = imageSelectorAirDirection4.getSelect();

            if ((imageSelectorAirDirection4.getPrevSelectNo() == 0)
                    && (index == -1)) {
                direction = "HORIZONTAL";
                imageSelectorAirDirection4.setSelectNo(4);
            }
        }

        if (direction != null) {
            MnetGroupDataS.put("AirDirection", direction);
        }
    }

    /**
     * Configures the fan-speed selector from the stage and auto switches. DC and BU models get no
     * selector. The title is chosen for every model.
     */
    private void setFanSpeed(Hashtable MnetGroupData) {
        String Model = (String) MnetGroupData.get("Model");
        String SubModel = (String) MnetGroupData.get("SubModel");

        if (ViewSettingsPanel.isDC(Model) || ViewSettingsPanel.isBU(Model)) {
            imageSelectorFanSpeed.setVisible(false);
        } else {
            String FanSpeed = (String) MnetGroupData.get("FanSpeed");
            String FanSpeedSW = (String) MnetGroupData.get("FanSpeedSW");
            String FanAutoSW = (String) MnetGroupData.get("FanAutoSW");
            String FanExLowSW = (String) MnetGroupData.get("FanExLowSW");
            String FanExHighSW = (String) MnetGroupData.get("FanExHighSW");

            if ("NONE".equals(FanSpeedSW)) {
                imageSelectorFanSpeed.setVisible(false);
            } else {
                imageSelectorFanSpeed.setVisible(true);

                if (BatchFlag) {
                    imageSelectorFanSpeed.set("", FanSpeedSW, FanAutoSW, FanExLowSW, FanExHighSW,
                        false);
                    imageSelectorFanSpeed.setClickImageVisible(true);

                } else {
                    String NightPurge = (String) MnetGroupData.get("NightPurge");

                    // During an LC night purge, fan auto is passed as DISABLE. operateDrive
                    // re-enables it once a drive choice is made.
                    if ((ViewSettingsPanel.isLC(Model)) && "ON".equals(NightPurge)) {
                        imageSelectorFanSpeed.set(FanSpeed, FanSpeedSW, "DISABLE", FanExLowSW,
                            FanExHighSW, false);
                        imageSelectorFanSpeed.setClickImageVisible(true);
                    } else {

                        imageSelectorFanSpeed.set(FanSpeed, FanSpeedSW, FanAutoSW, FanExLowSW,
                                                  FanExHighSW, false);

                        // With Vent24h selected the clickable image is hidden, matching
                        // operateDrive. getMnetGroupData also drops FanSpeed in that state.
                        boolean Vent24h = panelSelectorDrive.getPanelVisible(DRIVE_VENT24H_I);
                        int drive = panelSelectorDrive.getSelectNo();

                        if (Vent24h && (drive == DRIVE_VENT24H_I)) {
                            imageSelectorFanSpeed.setClickImageVisible(false);
                        } else {
                            imageSelectorFanSpeed.setClickImageVisible(true);
                        }

                    }
                }
            }
        }

        // The title switches to the alternative caption when FanSpeedSelector.isTitle2 accepts the
        // model and sub-model.
        if (FanSpeedSelector.isTitle2(Model, SubModel)) {
            imageSelectorFanSpeed.setTitle(Resource.getString("Resource_FanSpeed2"));
        } else {
            imageSelectorFanSpeed.setTitle(Resource.getString("Resource_FanSpeed"));
        }

    }

    /**
     * Records the chosen fan speed. As with air direction, a -1 key code from position 0 means
     * HIGH at selector position 4.
     */
    private void operateFanSpeed(int index) {

        if (imageFanSpeed.isVisible()) {
            blinkCentrallyControlled();
            return;
        }

        String FanSpeed = imageSelectorFanSpeed.getSelect();

        if ((imageSelectorFanSpeed.getPrevSelectNo() == 0) && (index == -1)) {
            FanSpeed = "HIGH";
            imageSelectorFanSpeed.setSelectNo(4);
        }

        if (FanSpeed != null) {
            MnetGroupDataS.put("FanSpeed", FanSpeed);
        }
    }

    /**
     * Shows the humidifier row when isDspHumid accepts the model and switch, then preselects the
     * current value unless in batch mode.
     */
    private void setHumid(Hashtable MnetGroupData) {

        String Model = (String) MnetGroupData.get("Model");
        String HumidSW = (String) MnetGroupData.get("HumidSW");
        String HumidAutoSW = (String) MnetGroupData.get("HumidAutoSW");
        String Humid = (String) MnetGroupData.get("Humid");

        if (ViewSettingsPanel.isDspHumid(Model, HumidSW)) {
            if ("ENABLE".equals(HumidAutoSW)) {
                panelSelectorHumid.setPanelVisible(HUMID_AUTO_I, false, true);
            } else {
                panelSelectorHumid.setPanelVisible(HUMID_AUTO_I, false, false);
            }
            labelHumid.setVisible(true);

            if (BatchFlag) {

                panelSelectorHumid.setVisible(true);

            } else {

                String NightPurge = (String) MnetGroupData.get("NightPurge");

                if ((ViewSettingsPanel.isLC(Model)) && "ON".equals(NightPurge)) {
                    panelSelectorHumid.setVisible(false);
                } else
                if (panelSelectorICMode.isVisible()) {
                    int ili = panelSelectorICMode.getSelectNo();

                    if ((ili == MODE_COOL_I)
                            || (ili == MODE_DRY_I)
                            || (ili == MODE_FAN_I)) {
                        panelSelectorHumid.setVisible(false);
                    } else {
                        panelSelectorHumid.setVisible(true);
                    }
                } else {
                    boolean Vent24h = panelSelectorDrive.getPanelVisible(DRIVE_VENT24H_I);
                    int drive = panelSelectorDrive.getSelectNo();

                    if (Vent24h && (drive == DRIVE_VENT24H_I)) {
                        panelSelectorHumid.setVisible(false);
                    } else {
                        panelSelectorHumid.setVisible(true);
                    }
                }
            }

        } else {
            labelHumid.setVisible(false);
            panelSelectorHumid.setVisible(false);
        }

        int index = -1;

        if (BatchFlag) {
            index = -1;
        } else if ("ON".equals(Humid)) {
            index = HUMID_ON_I;
        } else if ("OFF".equals(Humid)) {
            index = HUMID_OFF_I;
        } else if ("AUTO".equals(Humid)) {
            index = HUMID_AUTO_I;
        }

        panelSelectorHumid.setSelectNo(index);
    }

    /**
     * Stores the chosen humidifier mode. A -1 position stores nothing.
     */
    private void operateHumid() {
        String Humid = null;
        int index = panelSelectorHumid.getSelectNo();

        if (index == HUMID_ON_I) {
            Humid = "ON";
        } else if (index == HUMID_OFF_I) {
            Humid = "OFF";
        } else if (index == HUMID_AUTO_I) {
            Humid = "AUTO";
        }

        if (Humid != null) {
            MnetGroupDataS.put("Humid", Humid);
        }
    }

    /**
     * Sets the remote-controller step panels from the RemoCon item flags, shows the rows that
     * apply to the model family, and for PublicUser shows the lock images and disables the locked
     * selectors.
     */
    private void setRemoCon(Hashtable MnetGroupData,
                boolean operable) {

        String Model = (String) MnetGroupData.get("Model");
        String RemoCon = (String) MnetGroupData.get("RemoCon");
        String DriveItem = (String) MnetGroupData.get("DriveItem");
        String ModeItem = (String) MnetGroupData.get("ModeItem");
        String SetTempItem = (String) MnetGroupData.get("SetTempItem");
        String FilterItem = (String) MnetGroupData.get("FilterItem");
        String CheckWaterItem = (String) MnetGroupData.get("CheckWaterItem");
        String AirDirItem = (String) MnetGroupData.get("AirDirItem");
        String FanSpeedItem = (String) MnetGroupData.get("FanSpeedItem");
        String TimerItem = (String) MnetGroupData.get("TimerItem");
        String AirDirectionSW = (String) MnetGroupData.get("AirDirectionSW");
        String FanSpeedSW = (String) MnetGroupData.get("FanSpeedSW");

        int icProhibit = 0;

        // In batch mode every step starts at position 0. operateRemoCon normalizes that position
        // to 1 (CHK_OFF) when it is read.
        if (BatchFlag) {

            stepPanelDriveItem.setSelect(DRIVE_ON_I);
            stepPanelModeItem.setSelect(DRIVE_ON_I);
            stepPanelSetTempItem.setSelect(DRIVE_ON_I);
            stepPanelFilterItem.setSelect(DRIVE_ON_I);
            stepPanelCheckWaterItem.setSelect(0);
            stepPanelAirDirItem.setSelect(DRIVE_ON_I);
            stepPanelFanSpeedItem.setSelect(DRIVE_ON_I);
            stepPanelTimerItem.setSelect(DRIVE_ON_I);

        } else {

            stepPanelDriveItem.setSelect(DRIVE_OFF_I);
            stepPanelModeItem.setSelect(DRIVE_OFF_I);
            stepPanelSetTempItem.setSelect(DRIVE_OFF_I);
            stepPanelFilterItem.setSelect(DRIVE_OFF_I);
            stepPanelCheckWaterItem.setSelect(DRIVE_OFF_I);
            stepPanelAirDirItem.setSelect(DRIVE_OFF_I);
            stepPanelFanSpeedItem.setSelect(DRIVE_OFF_I);
            stepPanelTimerItem.setSelect(DRIVE_OFF_I);

            // In single mode every item starts at 1. Under PROHIBIT, each CHK_ON item moves to 2.
            // Drive, mode or set temperature at 2 also sets icProhibit, which the KIC rule below
            // uses.
            if ("PROHIBIT".equals(RemoCon)) {
                if ("CHK_ON".equals(DriveItem)) {
                    stepPanelDriveItem.setSelect(DRIVE_STOP_24_I);
                    icProhibit = 1;
                }

                if ("CHK_ON".equals(ModeItem)) {
                    stepPanelModeItem.setSelect(DRIVE_STOP_24_I);
                    icProhibit = 1;
                }

                if ("CHK_ON".equals(SetTempItem)) {
                    stepPanelSetTempItem.setSelect(DRIVE_STOP_24_I);
                    icProhibit = 1;
                }

                if ("CHK_ON".equals(FilterItem)) {
                    stepPanelFilterItem.setSelect(DRIVE_STOP_24_I);
                }

                if ("CHK_ON".equals(CheckWaterItem)) {
                    stepPanelCheckWaterItem.setSelect(DRIVE_STOP_24_I);
                }

                // AirDir, FanSpeed and Timer can show as prohibited only when ProhibitSW is
                // ENABLE. The same switch controls whether those rows are shown.
                if ("ENABLE".equals(MnetGroupData.get("ProhibitSW")) && "CHK_ON".equals(AirDirItem)) {
                    stepPanelAirDirItem.setSelect(DRIVE_STOP_24_I);
                }

                if ("ENABLE".equals(MnetGroupData.get("ProhibitSW")) && "CHK_ON".equals(FanSpeedItem)) {
                    stepPanelFanSpeedItem.setSelect(DRIVE_STOP_24_I);
                }

                if ("ENABLE".equals(MnetGroupData.get("ProhibitSW")) && "CHK_ON".equals(TimerItem)) {
                    stepPanelTimerItem.setSelect(DRIVE_STOP_24_I);
                }
            }
        }

        // Row visibility per family. DC shows none, LC shows drive and filter, BU shows drive,
        // mode, set temperature and check water, and IC shows drive, mode, set temperature and
        // filter.
        if (ViewSettingsPanel.isDC(Model)) {
            labelRemoCon.setVisible(false);
            stepPanelDriveItem.setVisible(false);
            stepPanelModeItem.setVisible(false);
            stepPanelSetTempItem.setVisible(false);
            stepPanelFilterItem.setVisible(false);
            stepPanelCheckWaterItem.setVisible(false);
            stepPanelAirDirItem.setVisible(false);
            stepPanelFanSpeedItem.setVisible(false);
            stepPanelTimerItem.setVisible(false);

        } else if (ViewSettingsPanel.isLC(Model)) {
            labelRemoCon.setVisible(true);
            stepPanelDriveItem.setVisible(true);
            stepPanelModeItem.setVisible(false);
            stepPanelSetTempItem.setVisible(false);
            stepPanelFilterItem.setVisible(true);
            stepPanelCheckWaterItem.setVisible(false);
            stepPanelAirDirItem.setVisible(false);
            stepPanelFanSpeedItem.setVisible(false);
            stepPanelTimerItem.setVisible(false);

        } else if (ViewSettingsPanel.isBU(Model)) {
            labelRemoCon.setVisible(true);
            stepPanelDriveItem.setVisible(true);
            stepPanelModeItem.setVisible(true);
            stepPanelSetTempItem.setVisible(true);
            stepPanelFilterItem.setVisible(false);
            stepPanelCheckWaterItem.setVisible(true);
            stepPanelAirDirItem.setVisible(false);
            stepPanelFanSpeedItem.setVisible(false);
            stepPanelTimerItem.setVisible(false);

        } else {
            labelRemoCon.setVisible(true);
            stepPanelDriveItem.setVisible(true);
            stepPanelModeItem.setVisible(true);
            stepPanelSetTempItem.setVisible(true);
            stepPanelFilterItem.setVisible(true);
            stepPanelCheckWaterItem.setVisible(false);
            stepPanelAirDirItem.setVisible(false);
            stepPanelFanSpeedItem.setVisible(false);
            stepPanelTimerItem.setVisible(false);

            // KIC units hide the filter row. If any of drive, mode or set temperature is
            // prohibited, all three are shown prohibited, because operateRemoCon moves the three
            // together for KIC.
            if ("KIC".equals(Model)) {
                if (icProhibit == 1) {
                    stepPanelDriveItem.setSelect(DRIVE_STOP_24_I);
                    stepPanelModeItem.setSelect(DRIVE_STOP_24_I);
                    stepPanelSetTempItem.setSelect(DRIVE_STOP_24_I);
                }

                stepPanelFilterItem.setVisible(false);

            }

            if ("ENABLE".equals(MnetGroupData.get("ProhibitSW"))) {
                stepPanelAirDirItem.setVisible(true);
                stepPanelFanSpeedItem.setVisible(true);
                stepPanelTimerItem.setVisible(true);
            } else {
                stepPanelAirDirItem.setVisible(false);
                stepPanelFanSpeedItem.setVisible(false);
                stepPanelTimerItem.setVisible(false);
            }
        }

        // Every lock image and notice is reset before this show's locks are worked out.
        imageDrive.setVisible(false);
        imageMode.setVisible(false);
        imageSetTemp.setVisible(false);
        imageFilter.setVisible(false);
        imageCheckWater.setVisible(false);
        imageAirDir.setVisible(false);
        imageFanSpeed.setVisible(false);

        labelCentrallyControlled.setVisible(false);
        labelOperationProhibited.setVisible(false);

        // The drive selector goes back to the default x, and then to the shifted x for DC models
        // or PublicUser, overriding the constructor's placement.
        panelSelectorDrive.setLocation(DRIVE_LOCATION_X, DRIVE_LOCATION_Y);

        if (ViewSettingsPanel.isDC(Model)) {

            panelSelectorDrive.setLocation(DRIVE_LOCATION_X2, DRIVE_LOCATION_Y);

            // A DC group that is not operable is locked through the drive selector, with the
            // operation-prohibited notice instead of the central-control one.
            if (operable == false) {
                imageDrive.setVisible(true);
                labelOperationProhibited.setVisible(true);
                panelSelectorDrive.enableSelector(false);
            }
        } else if ("PublicUser".equals(UserCategory)) {
            panelSelectorDrive.setLocation(DRIVE_LOCATION_X2, DRIVE_LOCATION_Y);
            viewTempPanel.setChange(true);

            if ("PROHIBIT".equals(RemoCon)) {
                if ("CHK_ON".equals(DriveItem)) {
                    imageDrive.setVisible(true);
                    labelCentrallyControlled.setVisible(true);
                    panelSelectorDrive.enableSelector(false);
                }

                // BU units use the check-water lock in place of the filter lock. LC units skip the
                // mode and set-temperature locks because their mode row is not an IC or BU
                // selector.
                if (ViewSettingsPanel.isBU(Model)) {
                    if ("CHK_ON".equals(CheckWaterItem)) {
                        imageCheckWater.setVisible(true);
                        labelCentrallyControlled.setVisible(true);
                    }
                } else {
                    if ("CHK_ON".equals(FilterItem)) {
                        imageFilter.setVisible(true);
                        labelCentrallyControlled.setVisible(true);
                    }
                }

                if (!ViewSettingsPanel.isLC(Model)) {
                    if ("CHK_ON".equals(ModeItem)) {
                        imageMode.setVisible(true);
                        labelCentrallyControlled.setVisible(true);
                        panelSelectorICMode.enableSelector(false);
                        panelSelectorBUMode.enableSelector(false);
                    }

                    if ("CHK_ON".equals(SetTempItem)) {
                        imageSetTemp.setVisible(true);
                        labelCentrallyControlled.setVisible(true);
                        viewTempPanel.setChange(false);
                    }
                }

            }

            // Air-direction and fan-speed locks apply only to the IC family. These selectors are
            // re-enabled first, so a lock left over from an earlier show does not persist.
            if (ViewSettingsPanel.isDC(Model) || ViewSettingsPanel.isLC(Model)
                    || ViewSettingsPanel.isBU(Model)) {
            } else {

                imageSelectorAirDirection4.enableSelector(true);
                imageSelectorAirDirection5.enableSelector(true);
                imageSelectorFanSpeed.enableSelector(true);

                if ("PROHIBIT".equals(RemoCon)) {
                    if (("ENABLE".equals(MnetGroupData.get("ProhibitSW"))
                            && "CHK_ON".equals(AirDirItem))
                            && "ENABLE".equals(AirDirectionSW)) {
                        imageAirDir.setVisible(true);
                        labelCentrallyControlled.setVisible(true);
                        imageSelectorAirDirection4.enableSelector(false);
                        imageSelectorAirDirection5.enableSelector(false);
                    }

                    if ("ENABLE".equals(MnetGroupData.get("ProhibitSW"))
                            && "CHK_ON".equals(FanSpeedItem)) {
                        if (!"NONE".equals(FanSpeedSW)) {
                            imageFanSpeed.setVisible(true);
                            labelCentrallyControlled.setVisible(true);
                            imageSelectorFanSpeed.enableSelector(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts every step panel position back to item flags and records them with RemoCon. index
     * is the position reported by the panel that was clicked.
     */
    private void operateRemoCon(int index) {

        // For KIC units, drive, mode and set temperature are moved together to the clicked
        // position, matching how setRemoCon shows them.
        if ("KIC".equals((String) MnetGroupData.get("Model"))) {

            stepPanelDriveItem.setSelect(index);
            stepPanelModeItem.setSelect(index);
            stepPanelSetTempItem.setSelect(index);
        }

        String RemoCon = null;
        String DriveItem = null;
        String ModeItem = null;
        String SetTempItem = null;
        String FilterItem = null;
        String CheckWaterItem = null;
        String AirDirItem = null;
        String FanSpeedItem = null;
        String TimerItem = null;

        // RemoCon is PERMIT unless some item sits at position 2. Example: only Mode at 2 gives
        // ModeItem CHK_ON and RemoCon PROHIBIT; everything at 1 gives PERMIT.
        RemoCon = "PERMIT";

        int a = stepPanelDriveItem.getSelect();

        if (a == DRIVE_OFF_I) {
            DriveItem = "CHK_OFF";
        } else if (a == DRIVE_STOP_24_I) {
            DriveItem = "CHK_ON";
            RemoCon = "PROHIBIT";
        } else if (a == DRIVE_ON_I) {
            DriveItem = "CHK_OFF";
            stepPanelDriveItem.setSelect(DRIVE_OFF_I);
        }

        int b = stepPanelModeItem.getSelect();

        if (b == DRIVE_OFF_I) {
            ModeItem = "CHK_OFF";
        } else if (b == DRIVE_STOP_24_I) {
            ModeItem = "CHK_ON";
            RemoCon = "PROHIBIT";
        } else if (b == DRIVE_ON_I) {
            ModeItem = "CHK_OFF";
            stepPanelModeItem.setSelect(DRIVE_OFF_I);
        }

        int c = stepPanelSetTempItem.getSelect();

        if (c == DRIVE_OFF_I) {
            SetTempItem = "CHK_OFF";
        } else if (c == DRIVE_STOP_24_I) {
            SetTempItem = "CHK_ON";
            RemoCon = "PROHIBIT";
        } else if (c == DRIVE_ON_I) {
            SetTempItem = "CHK_OFF";
            stepPanelSetTempItem.setSelect(DRIVE_OFF_I);
        }

        int d = stepPanelFilterItem.getSelect();

        if (d == DRIVE_OFF_I) {
            FilterItem = "CHK_OFF";
        } else if (d == DRIVE_STOP_24_I) {
            FilterItem = "CHK_ON";
            RemoCon = "PROHIBIT";
        } else if (d == DRIVE_ON_I) {
            FilterItem = "CHK_OFF";
            stepPanelFilterItem.setSelect(DRIVE_OFF_I);
        }

        int m = stepPanelCheckWaterItem.getSelect();

        if (m == DRIVE_OFF_I) {
            CheckWaterItem = "CHK_OFF";
        } else if (m == DRIVE_STOP_24_I) {
            CheckWaterItem = "CHK_ON";
            RemoCon = "PROHIBIT";
        } else if (m == DRIVE_ON_I) {
            CheckWaterItem = "CHK_OFF";
            stepPanelCheckWaterItem.setSelect(DRIVE_OFF_I);
        }

        int e1 = stepPanelAirDirItem.getSelect();

        if (e1 == DRIVE_OFF_I) {
            AirDirItem = "CHK_OFF";
        } else if (e1 == DRIVE_STOP_24_I) {
            AirDirItem = "CHK_ON";
            RemoCon = "PROHIBIT";
        } else if (e1 == DRIVE_ON_I) {
            AirDirItem = "CHK_OFF";
            stepPanelAirDirItem.setSelect(DRIVE_OFF_I);
        }

        int f = stepPanelFanSpeedItem.getSelect();

        if (f == DRIVE_OFF_I) {
            FanSpeedItem = "CHK_OFF";
        } else if (f == DRIVE_STOP_24_I) {
            FanSpeedItem = "CHK_ON";
            RemoCon = "PROHIBIT";
        } else if (f == DRIVE_ON_I) {
            FanSpeedItem = "CHK_OFF";
            stepPanelFanSpeedItem.setSelect(DRIVE_OFF_I);
        }

        int g = stepPanelTimerItem.getSelect();

        if (g == DRIVE_OFF_I) {
            TimerItem = "CHK_OFF";
        } else if (g == DRIVE_STOP_24_I) {
            TimerItem = "CHK_ON";
            RemoCon = "PROHIBIT";
        } else if (g == DRIVE_ON_I) {
            TimerItem = "CHK_OFF";
            stepPanelTimerItem.setSelect(DRIVE_OFF_I);
        }

        // RemoCon is stored on every call. An item key is stored only when its position was 0, 1
        // or 2.
        MnetGroupDataS.put("RemoCon", RemoCon);

        if (DriveItem != null) {
            MnetGroupDataS.put("DriveItem", DriveItem);
        }

        if (ModeItem != null) {
            MnetGroupDataS.put("ModeItem", ModeItem);
        }

        if (SetTempItem != null) {
            MnetGroupDataS.put("SetTempItem", SetTempItem);
        }

        if (FilterItem != null) {
            MnetGroupDataS.put("FilterItem", FilterItem);
        }

        if (CheckWaterItem != null) {
            MnetGroupDataS.put("CheckWaterItem", CheckWaterItem);
        }

        if (AirDirItem != null) {
            MnetGroupDataS.put("AirDirItem", AirDirItem);
        }

        if (FanSpeedItem != null) {
            MnetGroupDataS.put("FanSpeedItem", FanSpeedItem);
        }

        if (TimerItem != null) {
            MnetGroupDataS.put("TimerItem", TimerItem);
        }
    }

    /**
     * Preselects the schedule option from ScheduleAvail. Batch mode and unknown values leave it
     * unselected.
     */
    private void setScheduleAvail(Hashtable MnetGroupData) {

        String ScheduleAvail = (String) MnetGroupData.get("ScheduleAvail");

        int index = -1;

        if (BatchFlag) {
            index = -1;
        } else if ("ON".equals(ScheduleAvail)) {
            index = SCHEDULE_AVAIL_ON_I;
        } else if ("OFF".equals(ScheduleAvail)) {
            index = SCHEDULE_AVAIL_OFF_I;
        }

        panelSelectorScheduleAvail.setSelectNo(index);
    }

    /**
     * Stores the schedule choice and refreshes the icon. A -1 position stores nothing.
     */
    private void operateScheduleAvail() {
        String ScheduleAvail = null;
        int index = panelSelectorScheduleAvail.getSelectNo();

        if (index == SCHEDULE_AVAIL_ON_I) {
            ScheduleAvail = "ON";
        } else if (index == SCHEDULE_AVAIL_OFF_I) {
            ScheduleAvail = "OFF";
        }

        if (ScheduleAvail != null) {
            MnetGroupDataS.put("ScheduleAvail", ScheduleAvail);
        }

        setGroupImage();
    }

    /**
     * Shows the filter-reset control only when FilterSign is ON, starting unselected. When the
     * filter item is locked, only the title remains, as a caption beside the lock. DC and BU
     * models hide both.
     */
    private void setFilterSign(Hashtable MnetGroupData) {

        String Model = (String) MnetGroupData.get("Model");

        if (ViewSettingsPanel.isDC(Model) || ViewSettingsPanel.isBU(Model)) {
            labelFilterSignReset.setVisible(false);
            selectPanelFilterSignReset.setVisible(false);
            return;
        }

        String FilterSign = (String) MnetGroupData.get("FilterSign");

        if ("ON".equals(FilterSign)) {
            selectPanelFilterSignReset.setSelect(false);
            labelFilterSignReset.setVisible(true);
            selectPanelFilterSignReset.setVisible(true);

        } else {

            if (imageFilter.isVisible()) {
                labelFilterSignReset.setVisible(true);
                selectPanelFilterSignReset.setVisible(false);
            } else {
                labelFilterSignReset.setVisible(false);
                selectPanelFilterSignReset.setVisible(false);
            }
        }
    }

    /**
     * Toggles the reset. Selecting it stores FilterSign=RESET; selecting it again removes the key,
     * which cancels the request.
     */
    private void operateFilterSign() {

        if (imageFilter.isVisible()) {
            blinkCentrallyControlled();
            return;
        }

        String FilterSign = null;

        if (selectPanelFilterSignReset.getSelect()) {
            selectPanelFilterSignReset.setSelect(false);
            FilterSign = "ON";
            MnetGroupDataS.remove("FilterSign");
        } else {
            selectPanelFilterSignReset.setSelect(true);
            MnetGroupDataS.put("FilterSign", "RESET");
        }

        setGroupImage();
    }

    /**
     * Same pattern as setFilterSign, for BU models only. Every other model hides the check-water
     * controls.
     */
    private void setCheckWater(Hashtable MnetGroupData) {

        String Model = (String) MnetGroupData.get("Model");

        if (!ViewSettingsPanel.isBU(Model)) {
            labelCheckWaterReset.setVisible(false);
            selectPanelCheckWaterReset.setVisible(false);
            return;
        }

        String CheckWater = (String) MnetGroupData.get("CheckWater");

        if ("ON".equals(CheckWater)) {
            selectPanelCheckWaterReset.setSelect(false);
            labelCheckWaterReset.setVisible(true);
            selectPanelCheckWaterReset.setVisible(true);
        } else {
            if (imageCheckWater.isVisible()) {
                labelCheckWaterReset.setVisible(true);
                selectPanelCheckWaterReset.setVisible(false);
            } else {
                labelCheckWaterReset.setVisible(false);
                selectPanelCheckWaterReset.setVisible(false);
            }
        }
    }

    /**
     * Toggles the check-water reset. RESET is stored when selected, and the key is removed when
     * deselected again.
     */
    private void operateCheckWater() {

        if (imageCheckWater.isVisible()) {
            blinkCentrallyControlled();
            return;
        }

        String CheckWater = null;

        if (selectPanelCheckWaterReset.getSelect()) {
            selectPanelCheckWaterReset.setSelect(false);
            CheckWater = "ON";
            MnetGroupDataS.remove("CheckWater");
        } else {
            selectPanelCheckWaterReset.setSelect(true);
            MnetGroupDataS.put("CheckWater", "RESET");
        }

        setGroupImage();
    }

    /**
     * The hold row is shown only for North-American models, judged from the field Model, and only
     * for non-public users. The schedule block is moved into the hold slot (x 310) or beside it (x
     * 510) accordingly.
     */
    private void setHold(Hashtable MnetGroupData) {

        String Hold = (String) MnetGroupData.get("Hold");
        labelHold.setVisible(false);
        panelSelectorHold.setVisible(false);
        int index = -1;

        if (!(SystemData.isNorthAmerica(Model))) {
            labelHold.setVisible(false);
            panelSelectorHold.setVisible(false);

            labelScheduleAvail.setBounds(310, 434, 250, 21);
            panelSelectorScheduleAvail.setBounds(315, 461, panelSelectorScheduleAvail.getWidth(),
                panelSelectorScheduleAvail.getHeight());
            return;
        }

        // PublicUser keeps the hold row hidden and skips the repositioning. Its schedule block is
        // not on screen anyway.
        if ("PublicUser".equals(UserCategory)) {
            return;
        }

        if (BatchFlag) {
            index = -1;
        } else {
            // All three ON variants preselect ON. Unknown values leave the selector empty.
            if (("ON".equals(Hold)) || "ON_FORCE".equals(Hold) || "ON_FORCE_PASSIVE".equals(Hold)) {
                index = HOLD_ON_I;
            } else if ("OFF".equals(Hold)) {
                index = HOLD_OFF_I;
            }
        }

        panelSelectorHold.setSelectNo(index);
        labelHold.setVisible(true);
        panelSelectorHold.setVisible(true);

        labelScheduleAvail.setBounds(510, 434, 250, 21);
        panelSelectorScheduleAvail.setBounds(515, 461, panelSelectorScheduleAvail.getWidth(),
            panelSelectorScheduleAvail.getHeight());
    }

    /**
     * Records the hold choice. An ON choice becomes ON or ON_FORCE according to holdType; OFF is
     * sent as OFF.
     */
    private void operateHold() {
        int ili = panelSelectorHold.getSelectNo();
        String Hold = (String) MnetGroupData.get("Hold");
        String data = "OFF";

        if (ili == HOLD_OFF_I) {
            // An OFF choice while Hold is ON_FORCE_PASSIVE is refused. The single-button message
            // is shown, the selector goes back to ON, and nothing is recorded.
            if ("ON_FORCE_PASSIVE".equals(Hold)) {
                panelBase.setEnabled(false);
                showDialog(SLECT_HOLD_I);
                panelSelectorHold.setSelectNo(HOLD_ON_I);

                return;
            } else {
                data = "OFF";
            }
        } else {

            if (holdType.equals(Hold_ON_NORMAL)) {
                data = "ON";
            } else if (holdType.equals(Hold_ON_FORCE)) {
                data = "ON_FORCE";
            }

        }

        MnetGroupDataS.put("Hold", data);

        setGroupImage();
    }

    /**
     * Shows the ventilation column for IC-family units with VentilationSW ENABLE, when in batch
     * mode or when VentiDrive is not NONE. It also sets the separators and button positions for
     * the wide or narrow layout.
     */
    private void setVentilation(Hashtable MnetGroupData) {

        String Model = (String) MnetGroupData.get("Model");
        String VentilationSW = (String) MnetGroupData.get("VentilationSW");
        String VentiDrive = (String) MnetGroupData.get("VentiDrive");
        String VentiFan = (String) MnetGroupData.get("VentiFan");

        boolean hitMode = false;

        if (ViewSettingsPanel.isLC(Model) || ViewSettingsPanel.isDC(Model)
                || ViewSettingsPanel.isBU(Model)) {
        } else
        if ("ENABLE".equals(VentilationSW)) {
            if (BatchFlag || (!"NONE".equals(VentiDrive))) {
                hitMode = true;
            }
        }

        if (hitMode == true) {
            setVentilationImage();

            imageLine.setVisible(true);

            labelVentilation.setVisible(true);

            // In batch mode the ON/OFF selector has nothing selected and the fan selector is set
            // to 0. Single mode maps LOW to 1 and HIGH to 2.
            int drive = -1;
            int fan = 0;

            if (BatchFlag) {
                drive = -1;
                fan = 0;

            } else {
                if ("ON".equals(VentiDrive)) {
                    drive = VENT_DRIVE_ON_I;
                } else if ("OFF".equals(VentiDrive)) {
                    drive = VENT_DRIVE_OFF_I;
                }

                if ("LOW".equals(VentiFan)) {
                    fan = 1;
                } else if ("HIGH".equals(VentiFan)) {
                    fan = 2;
                }
            }

            panelSelectorVentilation.setSelectNo(drive);
            panelSelectorVentilation.setVisible(true);

            imageSelectorVentilation.setSelectNo(fan);
            imageSelectorVentilation.setVisible(true);

            // The wide layout draws a vertical divider and places OK at the divider's x minus its
            // width, so OK ends at the divider. PublicUser layouts sit 70 pixels higher because
            // they have no remote-controller block.
            panelCenter.setVisible(true);

            if ("PublicUser".equals(UserCategory)) {
                panelTop.setBounds(0, 45, 870, 2);
                panelBottom.setBounds(0, 415, 870, 2);
                panelCenter.setBounds(655, 50, 2, 360);
                pushPanelCancel.setLocation(210, 420);
                pushPanelOK.setLocation(655 - pushPanelOK.getWidth(), 420);
            } else {
                panelTop.setBounds(0, 45, 850, 2);
                panelBottom.setBounds(0, 485, 850, 2);
                panelCenter.setBounds(637, 50, 2, 380);
                pushPanelCancel.setLocation(210, 490);
                pushPanelOK.setLocation(640 - pushPanelOK.getWidth(), 490);
            }

        } else {
            imageVenti.setVisible(false);
            imageLine.setVisible(false);
            labelVentilation.setVisible(false);
            panelSelectorVentilation.setVisible(false);
            imageSelectorVentilation.setVisible(false);
            panelCenter.setVisible(false);

            if ("PublicUser".equals(UserCategory)) {
                panelTop.setBounds(0, 45, 610, 2);
                panelBottom.setBounds(0, 415, 610, 2);
                pushPanelCancel.setLocation(150, 420);
                pushPanelOK.setLocation(440 - pushPanelOK.getWidth(), 420);
            } else {
                panelTop.setBounds(0, 45, 580, 2);
                panelBottom.setBounds(0, 485, 580, 2);
                pushPanelCancel.setLocation(140, 490);
                pushPanelOK.setLocation(440 - pushPanelOK.getWidth(), 490);
            }
        }
    }

    /**
     * Stores VentiDrive and refreshes both pictures. operateDrive also calls this after copying
     * its ON/OFF choice into the selector.
     */
    private void operateVentilation() {
        int ili = panelSelectorVentilation.getSelectNo();
        String VentiDrive = null;

        if (ili == VENT_DRIVE_ON_I) {
            VentiDrive = "ON";
        } else {
            VentiDrive = "OFF";
        }

        MnetGroupDataS.put("VentiDrive", VentiDrive);

        setGroupImage();
        setVentilationImage();
    }

    /**
     * Position 1 stores LOW and every other position stores HIGH.
     */
    private void operateVentilationFanSpeed() {
        int ili = imageSelectorVentilation.getSelectNo();
        String VentiFan = null;

        if (ili == 1) {
            VentiFan = "LOW";
        } else {
            VentiFan = "HIGH";
        }

        MnetGroupDataS.put("VentiFan", VentiFan);

        setGroupImage();
        setVentilationImage();
    }

    /**
     * Batch mode shows a fixed picture. Single mode asks ViewSettingsPanel for the picture that
     * matches the state merged with pending edits.
     */
    private void setVentilationImage() {

        Hashtable MnetGroup2Data = mergeMnetGroupData();
        Image image = null;

        if (BatchFlag) {
            image = ImageManager.get("lc_on01.gif");
        } else {
            image = ViewSettingsPanel.getVentilationImage(MnetGroup2Data);
        }

        imageVenti.setBaseImage(image);
        imageVenti.setVisible(true);
    }

    /**
     * Trims the pending table and returns the field itself, not a copy, so later operate calls
     * keep changing the returned table. Empty set points are dropped, and FAN or HEATING_ECO drop
     * every SetTemp key.
     */
    public Hashtable getMnetGroupData() {

        String mode = (String) MnetGroupDataS.get("Mode");
        String temp = (String) MnetGroupDataS.get("SetTemp");
        String temp1 = (String) MnetGroupDataS.get("SetTemp1");
        String temp2 = (String) MnetGroupDataS.get("SetTemp2");
        String temp3 = (String) MnetGroupDataS.get("SetTemp3");
        String temp4 = (String) MnetGroupDataS.get("SetTemp4");
        String temp5 = (String) MnetGroupDataS.get("SetTemp5");

        if ("FAN".equals(mode) || "HEATING_ECO".equals(mode)) {
            MnetGroupDataS.remove("SetTemp");
            MnetGroupDataS.remove("SetTemp1");
            MnetGroupDataS.remove("SetTemp2");
            MnetGroupDataS.remove("SetTemp3");
            MnetGroupDataS.remove("SetTemp4");
            MnetGroupDataS.remove("SetTemp5");
        }

        if ("".equals(temp)) {
            MnetGroupDataS.remove("SetTemp");
        }

        if ("".equals(temp1)) {
            MnetGroupDataS.remove("SetTemp1");
        }

        if ("".equals(temp2)) {
            MnetGroupDataS.remove("SetTemp2");
        }

        if ("".equals(temp3)) {
            MnetGroupDataS.remove("SetTemp3");
        }

        if ("".equals(temp4)) {
            MnetGroupDataS.remove("SetTemp4");
        }

        if ("".equals(temp5)) {
            MnetGroupDataS.remove("SetTemp5");
        }

        // With Vent24h ON, Mode, FanSpeed and Humid are dropped. COOL, DRY and FAN drop Humid.
        // These rules apply only to keys the user changed, because only those are in the pending
        // table.
        if ("ON".equals((String) MnetGroupDataS.get("Vent24h"))) {
            MnetGroupDataS.remove("Mode");
            MnetGroupDataS.remove("FanSpeed");
            MnetGroupDataS.remove("Humid");
        }

        if ("COOL".equals(mode) || "DRY".equals(mode) || "FAN".equals(mode)) {
            MnetGroupDataS.remove("Humid");
        }

        return MnetGroupDataS;
    }

    public boolean isBatch() {
        return BatchFlag;
    }

    /**
     * Starts a blink thread only when none is running, so repeated clicks during a blink do not
     * stack up.
     */
    private void blinkCentrallyControlled() {
        if (Kick == null) {
            Kick = new Thread(this, getClass().getName());
            Kick.start();
        }
    }

    /**
     * Stops air-direction image updates while the dialog is open; every button callback turns them
     * back on. The caller disables panelBase beforehand. SLECT_MODE and SLECT_HOLD get only an OK
     * button, the drive confirmations get OK and Cancel.
     */
    private void showDialog(int index) {
        imageSelectorAirDirection4.setImageUpdate(false);
        imageSelectorAirDirection5.setImageUpdate(false);
        switch(index)
        {
            case SLECT_MODE_I: {
                appletDialogPanel.show(Integer.toString(index), strDialogCaption, 0,
                    DialogMessage[index], strDialogOk, null);
                break;
            }
            case SLECT_HOLD_I:{
                appletDialogPanel.show(Integer.toString(index), strDialogCaption, 0,
                    DialogMessage[index], strDialogOk, null);
                break;
            }
            case DRIVE_STOP_24_I:
            case DRIVE_STOP_NP_I:
            case DRIVE_STOP_24_NP_I:{
                appletDialogPanel.show(Integer.toString(index), strDialogCaption, 0,
                    DialogMessage[index], strDialogOk, strDialogCancel);
                break;
            }
        }
    }

    /**
     * Any visibility change also ends a running blink. Kick is cleared so run() leaves its loop,
     * and interrupt wakes it from sleep. When no thread exists, kick is null and the exception
     * from interrupt() is caught.
     */
    @Override
    public void setVisible(boolean b) {
        super.setVisible(b);

        Thread kick = Kick;

        Kick = null;

        try
        {
            kick.interrupt();
        } catch (Exception e) {
        }
    }

    /**
     * The dialog's name is its identifier. On a drive confirmation, OK re-enables the panel and,
     * when a handler exists, reports OK and hides the panel. The other identifiers need nothing
     * here.
     */
    @Override
    public void LeftButtonPress(Object obj) {
        imageSelectorAirDirection4.setImageUpdate(true);
        imageSelectorAirDirection5.setImageUpdate(true);
        switch(Integer.parseInt(((Component) obj).getName()))
        {
            case SLECT_MODE_I:
                break;
            case DRIVE_STOP_24_I:
            case DRIVE_STOP_NP_I:
            case DRIVE_STOP_24_NP_I:{
                panelBase.setEnabled(true);
                if (Handler != null) {
                    Handler.pressOK(this);
                    setVisible(false);
                }
                break;
            }
            case SLECT_HOLD_I:
                break;
            case END_DIALOG_I:
                break;
        }
    }

    /**
     * SLECT_MODE and SLECT_HOLD are single-button dialogs, and they re-enable the panel only
     * through this callback.
     */
    @Override
    public void CenterButtonPress(Object obj) {
        imageSelectorAirDirection4.setImageUpdate(true);
        imageSelectorAirDirection5.setImageUpdate(true);
        switch(Integer.parseInt(((Component) obj).getName()))
        {
            case SLECT_MODE_I:
            case SLECT_HOLD_I: {
                panelBase.setEnabled(true);
                break;
            }
        }
    }

    /**
     * Cancel on a drive confirmation re-enables the panel and keeps the pending edits, so the user
     * can change them and press OK again.
     */
    @Override
    public void RightButtonPress(Object obj) {
        imageSelectorAirDirection4.setImageUpdate(true);
        imageSelectorAirDirection5.setImageUpdate(true);
        switch(Integer.parseInt(((Component) obj).getName()))
        {
            case SLECT_MODE_I:
                break;
            case DRIVE_STOP_24_I:
            case DRIVE_STOP_NP_I:
            case DRIVE_STOP_24_NP_I:{
                panelBase.setEnabled(true);
                break;
            }
            case SLECT_HOLD_I:
                break;
        }
    }

    /**
     * Cancel tells the handler and hides the panel. OK may first need a confirmation for LC units;
     * otherwise the handler is told directly.
     */
    public void PushPanelPress(Object Panel) {
        if (Panel.equals(pushPanelCancel)) {
            if (Handler != null) {
                Handler.pressCancel(this);
                this.setVisible(false);
            }
        } else
        if (Panel.equals(pushPanelOK)) {
            String Model = (String) MnetGroupData.get("Model");
            String NightPurge = (String) MnetGroupData.get("NightPurge");

            // LC checks run on the trimmed pending table. During a night purge, the
            // Vent24h-capable OFF case gets STOP_24_NP and any other drive or Vent24h choice gets
            // STOP_NP. Outside a purge, only Vent24h-capable OFF gets STOP_24. Each case waits for
            // LeftButtonPress.
            if (ViewSettingsPanel.isLC(Model)) {

                Hashtable ht = getMnetGroupData();

                boolean Vent24h = panelSelectorDrive.getPanelVisible(DRIVE_VENT24H_I);
                String drive = (String) ht.get("Drive");
                String Vent24h2 = (String) ht.get("Vent24h");

                if ("ON".equals(NightPurge)) {
                    if (Vent24h && "OFF".equals(drive)) {
                        panelBase.setEnabled(false);
                        showDialog(DRIVE_STOP_24_NP_I);

                        return;
                    } else if (("ON".equals(drive) || "OFF".equals(drive)) || "ON".equals(Vent24h2)) {
                        panelBase.setEnabled(false);
                        showDialog(DRIVE_STOP_NP_I);

                        return;
                    }
                } else if (Vent24h && "OFF".equals(drive)) {
                    panelBase.setEnabled(false);
                    showDialog(DRIVE_STOP_24_I);

                    return;
                }
            }

            if (Handler != null) {
                Handler.pressOK(this);
                this.setVisible(false);
            }
        }
    }

    /**
     * Sends a selector click to the operate method for that selector. Clicks from any other panel
     * are ignored.
     */
    public void PanelSelectorPress(Object Panel,
            int index) {

        if (Panel.equals(panelSelectorDrive)) {
            operateDrive();
        } else if (Panel.equals(panelSelectorICMode)) {
            operateICMode();
        } else if (Panel.equals(panelSelectorLCMode)) {
            operateLCMode();
        } else if (Panel.equals(panelSelectorBUMode)) {
            operateBUMode();
        } else if (Panel.equals(panelSelectorVentMode)) {
            operateVentMode();
        } else if (Panel.equals(panelSelectorHumid)) {
            operateHumid();
        } else if (Panel.equals(panelSelectorScheduleAvail)) {
            operateScheduleAvail();
        } else if (Panel.equals(panelSelectorVentilation)) {
            operateVentilation();
        } else if (Panel.equals(panelSelectorHold)) {
            operateHold();
        }
    }

    public void SetTempPanelPress(Object Panel) {
        if (Panel.equals(viewTempPanel)) {
            operateTemp();
        } else if (Panel.equals(viewHumPanel)) {
            operateHum();
        }
    }

    /**
     * Both air-direction selectors share one handler. The keyCode, not the index, is passed on,
     * and the operate methods compare it with -1.
     */
    public void ImageSelectorPress(Object Panel,
            int index,
            int keyCode) {

        if (Panel.equals(imageSelectorAirDirection4) || Panel.equals(imageSelectorAirDirection5)) {
            operateFanDirection(keyCode);
        } else if (Panel.equals(imageSelectorFanSpeed)) {
            operateFanSpeed(keyCode);
        } else if (Panel.equals(imageSelectorVentilation)) {
            operateVentilationFanSpeed();
        }
    }

    /**
     * Any of the eight step panels triggers a full re-read of all of them in operateRemoCon. The
     * position reported by the clicked panel is used only for the KIC linkage.
     */
    public void StepPanelPress(Object Panel,
            int index) {

        if (Panel.equals(stepPanelDriveItem) || Panel.equals(stepPanelModeItem)
                || Panel.equals(stepPanelSetTempItem)
                || Panel.equals(stepPanelFilterItem)
                || Panel.equals(stepPanelCheckWaterItem)
                || Panel.equals(stepPanelTimerItem)
                || Panel.equals(stepPanelAirDirItem)
                || Panel.equals(stepPanelFanSpeedItem)) {

            operateRemoCon(index);
        }
    }

    public void SelectPanelPress(Object Select) {
        if (Select.equals(selectPanelFilterSignReset)) {
            operateFilterSign();
        } else if (Select.equals(selectPanelCheckWaterReset)) {
            operateCheckWater();
        }
    }

    /**
     * Blinks the lock notice three times at 500 ms intervals. The notice is hidden at the start,
     * then shown, hidden and shown again, so it ends visible. Only the thread stored in Kick runs
     * the loop; any other caller returns at once.
     */
    public void run() {

        Thread thread = Thread.currentThread();

        if (thread != Kick) {
            return;
        }

        // The operation-prohibited notice blinks when it is the one shown, which happens for
        // non-operable DC groups; otherwise the central-control notice blinks.
        Component checkCentrallyControlled = labelCentrallyControlled;
        if (labelOperationProhibited.isVisible()) {
            checkCentrallyControlled = labelOperationProhibited;
        }

        int count = 0;

        boolean flag = false;

        checkCentrallyControlled.setVisible(flag);

        // The loop stops early once setVisible or a new thread replaces Kick. An interrupt only
        // cuts a sleep short, and the identity check that follows ends the loop.
        while ((count < 3) && (thread == Kick)) {
            try
            {
                Thread.sleep(500);
            } catch (InterruptedException e) {}

            if (thread != Kick) {
                break;
            }

            checkCentrallyControlled.setVisible(flag = !flag);
            count ++;
        }

        // Kick is cleared only if no newer thread has taken its place, so blinkCentrallyControlled
        // can start a new blink afterwards.
        if (Kick == thread) {
            Kick = null;
        }
    }

}
