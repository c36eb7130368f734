/*
 * Builds a fixed-size AWT panel that sums up one group's state as a row of labels and icons, and
 * refreshes it from a Hashtable of string values. The constructor places every child at absolute
 * coordinates and hides most of them. The setters for model, unit and sensor options store
 * settings that the next setGroupData call reads; setTempUnit also swaps the unit images at once.
 * setGroupData chooses, by model and mode, which widgets show and what text they carry, switches
 * the setpoints between a one-row and a two-row layout, and sets the flag paint reads to draw a
 * separator. Mouse presses on the group icon are passed to the handler with this panel as the
 * source.
 */
package g50;

import g50.image.ImageManager;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.TempConverter;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Hashtable;

/**
 * Panel showing the state of one group
 */
public class ViewGroupPanel	extends Panel
				implements MouseListener, MouseMotionListener
{
    // Constants
    protected static final int PANEL_WIDTH	= 500;
    /**
     * Used by the constructor's setSize; every child below is placed by hand inside this 500 by 70
     * area.
     */
    protected static final int PANEL_HEIGHT	= 70;

    // Constants
    private static final String BAR_BAR		= "--";

    // Dynamic layout variables
    private FineLabel labelGroupName;
    private FineLabel labelMode;
    private FineLabel labelVentMode;
    private FineLabel labelSetTemp;
    private FineLabel labelSetTemp2;
    private FineLabel labelSetHum;
    private FineLabel labelInletTemp;
    private FineLabel labelInletHum;
    private ViewImagePanel imageGroup;
    private ViewImagePanel imageSetTemp;
    private ViewImagePanel imageSetTempUnit;
    private ViewImagePanel imageSetTempUnit2;
    private ViewImagePanel imageInletTempUnit;
    private ViewImagePanel imageInletTemp;
    private ViewImagePanel imageInletTempBU;
    private ViewImagePanel imageInletHum;
    private ViewImagePanel imageSetHumUnit;
    private ViewImagePanel imageInletHumUnit;
    private ViewImagePanel imageHumid;

    // Member variables
    private String SystemModel;
    /**
     * Only ever "C" or "F"; setTempUnit maps any other input, including null, to "C", and the
     * TempConverter calls in setGroupData receive this value.
     */
    private String TempUnit = "C";
    private char DecimalPoint;
    private String RoomTemp;
    private String ShowOccupancy;
    private String ShowBrightness;
    /**
     * setGroupData calls equals on this field without a null check, so setShowRoomHumidity must be
     * given a non-null value before the first setGroupData call, or that call throws
     * NullPointerException.
     */
    private String ShowRoomHumidity;

    // External class object
    private ResourceBundle Resource;
    private ViewGroupPanelInterface Handler;

    // Separator flag
    private static final int FLG_OFF = 0;
    private static final int FLG_ON = 1;
    /**
     * Written only by the constructor and setGroupData and read by paint; FLG_ON means the two
     * setpoint rows are laid out and a line is drawn between them.
     */
    private int separaterFlg = FLG_OFF;

    /**
     * Constructor
     */
    public ViewGroupPanel(ResourceBundle resource,
			  ViewGroupPanelInterface handler)
    {
	// Parameter setting
	Resource = resource;
	// Worked out once here from the resource bundle; every temperature label later passes through
	// replaceDecimalPoint with this character.
	DecimalPoint = TempConverter.changeDecimalPoint(
			resource.getString("Resource_DecimalPoint"));
	Handler  = handler;

	// With no layout manager each child keeps exactly the bounds or location set below, and
	// setGroupData moves several of them again on every call.
	setLayout(null);
	setBackground(G50Color.Back);
	setSize(PANEL_WIDTH, PANEL_HEIGHT);
	addMouseListener(this);
	addMouseMotionListener(this);
	String fontName = resource.getString("Resource_FontName");
	int fontSize = resource.getInt("Resource_FontSize_Large");
	Font font = new Font(fontName, Font.PLAIN, fontSize);

	// Group name label
	labelGroupName = new FineLabel();
        labelGroupName.setBackground(G50Color.Selectable);
	labelGroupName.setFont(font);
	// Spans nearly the full width (12 to 496) across the top 20 pixels, above the row of icons
	// that starts at y 25.
	labelGroupName.setBounds(12, 2, 484, 20);
	add(labelGroupName);

	// Group icon image
	int baseX = 10;
	int baseY = 25;
	int coordX = baseX;
	int coordY = baseY;
	imageGroup = new ViewImagePanel();
	imageGroup.setLocation(coordX, coordY);
	add(imageGroup);

	// Mode label and image object
	coordX = baseX + 60;
	// Starting slot at x 70, y 37; setGroupData moves this label and the vent mode label to y 25
	// and y 49 when both are shown, and back to y 37 otherwise.
	coordY = baseY + 12;
	labelMode = new FineLabel();
	labelMode.setFont(font);
	labelMode.setBounds(coordX, coordY, 85, 20);
	labelMode.setVisible(false);
	add(labelMode);

	// VentMode label and image object
	labelVentMode = new FineLabel();
	labelVentMode.setFont(font);
	labelVentMode.setBounds(coordX, coordY, 85, 20);
	labelVentMode.setVisible(false);
	add(labelVentMode);

	// Setting temperature image, label and image of (???.?)
	coordX = baseX + 145;
	// Setpoint column begins at x 155; the label below lands at 193, but setGroupData moves it to
	// 196 on every call.
	coordY = baseY;
	// Setting temperature image
	imageSetTemp = new ViewImagePanel();
	imageSetTemp.setBaseImage(ImageManager.get("temp_set.gif"));
	imageSetTemp.setLocation(coordX, coordY);
	imageSetTemp.setVisible(false);
	add(imageSetTemp);
	// Setting temperature label (right-aligned)
	labelSetTemp = new FineLabel();
	labelSetTemp.setFont(font);
	labelSetTemp.setAlignment(2);
	labelSetTemp.setBounds(coordX+38, coordY+12, 36, 20);
	labelSetTemp.setVisible(false);
	add(labelSetTemp);
	// Image of (???.?)
	imageSetTempUnit = new ViewImagePanel();
	imageSetTempUnit.setBaseImage(ImageManager.get("temp_C_min.gif"));
	// Placed at x 234, y 40 here; setGroupData relocates it to 231 with y 30 or 40, so only the
	// position set there matters after the first refresh.
	imageSetTempUnit.setLocation(coordX+79, coordY+ 3+12);
	imageSetTempUnit.setVisible(false);
	add(imageSetTempUnit);

	// Second setting temperature (heat or setback step 2)
	labelSetTemp2 = new FineLabel();
	labelSetTemp2.setFont(font);
	labelSetTemp2.setAlignment(2);
	// Same spot as the first setpoint but 10 pixels lower; it stays hidden unless setGroupData
	// picks the two-setpoint or setback layout.
	labelSetTemp2.setBounds(coordX+38, coordY+10+12, 36, 20);
	labelSetTemp2.setVisible(false);
	add(labelSetTemp2);
	// Image of (???.?) for the second setting temperature
	imageSetTempUnit2 = new ViewImagePanel();
	imageSetTempUnit2.setBaseImage(ImageManager.get("temp_C_min.gif"));
	imageSetTempUnit2.setLocation(coordX+79, coordY+25);
	imageSetTempUnit2.setVisible(false);
	// Starts with no separator, so paint draws nothing until setGroupData picks the two-row
	// layout.
	separaterFlg = FLG_OFF;

	// Flow temperature image, label and image of (???.?)
        add(imageSetTempUnit2);
	coordX = baseX + 251;
	coordY = baseY;
	// Flow temperature image
	imageInletTemp = new ViewImagePanel();
	imageInletTemp.setBaseImage(ImageManager.get("temp_in.gif"));
	imageInletTemp.setLocation(coordX, coordY);
	imageInletTemp.setVisible(false);
	add(imageInletTemp);
	// For BU
	imageInletTempBU = new ViewImagePanel();
	imageInletTempBU.setBaseImage(ImageManager.get("temp_hw.gif"));
	// Sits 4 pixels left and 2 down from the standard inlet icon; setGroupData shows at most one
	// of the two, choosing this one for BU models.
	imageInletTempBU.setLocation(coordX-4, coordY+2);
	imageInletTempBU.setVisible(false);
	add(imageInletTempBU);
	// Flow temperature label
	labelInletTemp = new FineLabel();
	labelInletTemp.setFont(font);
	labelInletTemp.setAlignment(2);
	labelInletTemp.setBounds(coordX+41, coordY+12, 36, 20);
	labelInletTemp.setVisible(false);
	add(labelInletTemp);
	// Image of (???.?)
	imageInletTempUnit = new ViewImagePanel();
	imageInletTempUnit.setBaseImage(ImageManager.get("temp_C_min.gif"));
	imageInletTempUnit.setLocation(coordX+77, coordY+3+12);
	imageInletTempUnit.setVisible(false);
	add(imageInletTempUnit);

	// Flow humidity image, label and image of (???%)
	coordX = baseX + 357;
	coordY = baseY;
	// Flow humidity image
	imageInletHum = new ViewImagePanel();
	imageInletHum.setBaseImage(ImageManager.get("hum_hi.gif"));
	// Lowered 8 pixels against the other column icons; its label and unit image keep the shared y
	// of 37.
	imageInletHum.setLocation(coordX, coordY+8);
	imageInletHum.setVisible(false);
	add(imageInletHum);
	// Flow humidity label
	labelInletHum = new FineLabel();
	labelInletHum.setFont(font);
	labelInletHum.setAlignment(2);
	labelInletHum.setBounds(coordX+23, coordY+12, 32, 20);
	labelInletHum.setVisible(false);
	add(labelInletHum);
	// Image of (???%)
	imageInletHumUnit = new ViewImagePanel();
	imageInletHumUnit.setBaseImage(ImageManager.get("percent_min.gif"));
	imageInletHumUnit.setLocation(coordX+54, coordY+3+12);
	imageInletHumUnit.setVisible(false);
	add(imageInletHumUnit);

	// Humidifier
	coordX = baseX + 437;
	coordY = baseY + 8;
	imageHumid = new ViewImagePanel();
	// Unlike the other value widgets it is given an explicit 40 by 32 size and left visible;
	// setGroupData supplies its image or hides it.
	imageHumid.setBounds(coordX, coordY, 40, 32);
	add(imageHumid);
    }


    /**
     * paint(Graphics)
     */
    public void paint(Graphics g) {
	    // The line from x 186 to 240 at y 47 falls between the rows: the first setpoint label
	    // spans y 27 to 47 and the second starts at y 48.
	    if (separaterFlg == FLG_ON) {
		    g.drawLine(186, 47, 240, 47);
	    }
    }

    /**
     * Set group name
     */
    public void setGroupName(String groupName)
    {
	// A null name is ignored, so the label keeps its previous text.
	if (groupName != null) {
	    labelGroupName.setText(groupName);
	}
    }


    /**
     * Set system model
     */
    public void setSystemModel(String systemModel)
    {
	// Only passed on to ViewSettingsPanel.getGroupImages, so a change shows on the next
	// setGroupData call.
	SystemModel = systemModel;
    }


    /**
     * Set temperature unit
     */
    public void setTempUnit(String tempUnit)
    {
	// Swaps all three unit images at once, but the numeric labels are formatted in the new unit
	// only on the next setGroupData call.
	if ("F".equals(tempUnit)) {
	    TempUnit = "F";
	    imageSetTempUnit.setBaseImage(
		ImageManager.get("temp_F_min.gif"));
	    imageSetTempUnit2.setBaseImage(
		ImageManager.get("temp_F_min.gif"));
	    imageInletTempUnit.setBaseImage(
		ImageManager.get("temp_F_min.gif"));
	} else {
	    TempUnit = "C";
	    imageSetTempUnit.setBaseImage(
		ImageManager.get("temp_C_min.gif"));
	    imageSetTempUnit2.setBaseImage(
		ImageManager.get("temp_C_min.gif"));
	    imageInletTempUnit.setBaseImage(
		ImageManager.get("temp_C_min.gif"));
	}
    }


    /**
     * Set room temperature availability
     */
    public void setRoomTemp(String roomTemp) {
	// Handed to ViewSettingsPanel.isDspRoomTemp when setGroupData decides whether the inlet
	// temperature column shows.
	RoomTemp = roomTemp;
    }


    /**
     * Set occupancy sensor setting
     */
    public void setShowOccupancy(String showOccupancy) {
	// Together with ShowBrightness, passed only to getGroupImages when the group icon is rebuilt.
	ShowOccupancy = showOccupancy;
    }


    /**
     * Set brightness sensor setting
     */
    public void setShowBrightness(String showBrightness) {
	ShowBrightness = showBrightness;
    }


    /**
     * Set room humidity setting ("ON" shows the humidity)
     */
    public void setShowRoomHumidity(String showRoomHumity){
    	// Only the exact value "ON" makes setGroupData update the humidity column; any other
    	// non-null value leaves that column as it was.
    	ShowRoomHumidity = showRoomHumity;
    }


    /**
     * Set group data
     */
    public void setGroupData(Hashtable groupData, String System, int IconType)
    {
	// A null table returns at once and leaves every widget, and the separator flag, unchanged.
	if (groupData == null) {
	    return;
	}

	// Group icon setting
	imageGroup.setImages(ViewSettingsPanel.getGroupImages(
				groupData,
				SystemModel, System,
				ShowOccupancy,
				ShowBrightness,
				IconType,
				false
			    ));

	// Variables for drawing conditions
	String model = (String)groupData.get("Model");
	String mode = (String)groupData.get("Mode");
	String bypass = (String)groupData.get("BypassSW");
	String recovery = (String)groupData.get("HeatRecoverySW");
	String lcAuto = (String)groupData.get("LcAutoSW");
	String ventMode = (String)groupData.get("VentMode");
	String setTemp = (String)groupData.get("SetTemp");
	String setTemp1 = (String)groupData.get("SetTemp1");
	String setTemp2 = (String)groupData.get("SetTemp2");
	String setTemp3 = (String)groupData.get("SetTemp3");
	String setTemp4 = (String)groupData.get("SetTemp4");
	String setTemp5 = (String)groupData.get("SetTemp5");
	String inletTemp = (String)groupData.get("InletTemp");
	String setHum = (String)groupData.get("SetHumidity");
	String humiditySw = (String)groupData.get("HumiditySW");
	String inletHum = (String)groupData.get("InletHumidity");
	String drive = (String)groupData.get("Drive");
	String groupType = (String)groupData.get("GroupType");
	String autoModeSWEx = (String)groupData.get("AutoModeSWEx");

	String roomHum = (String) groupData.get("RoomHumidity");
	String humidSw = (String) groupData.get("HumidSW");
	String humid = (String) groupData.get("Humid");

	// Mode display condition
	boolean isDspMode = ViewSettingsPanel.isDspMode(model);
	// When both labels are shown they share x 70 and stack at y 25 and 49; otherwise both sit at y
	// 37, where at most one is visible.
	boolean isDspVentMode = ViewSettingsPanel.isDspVentMode(
					model, bypass, recovery, lcAuto);
	// Reset label position
	if (isDspMode && isDspVentMode) {
	    labelMode.setLocation(70, 25);
	    labelVentMode.setLocation(70, 49);
	} else {
	    labelMode.setLocation(70, 37);
	    labelVentMode.setLocation(70, 37);
	}

	// Mode Label---------------------------------------------------
	if (isDspMode) {
	    labelMode.setVisible(true);
	    // Mode label
	    // Set LC mode
	    if (ViewSettingsPanel.isLC(model)) {
		if ("BYPASS".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_Bypass_S"));
		} else if ("HEATRECOVERY".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_Recov_S"));
		} else if ("LC_AUTO".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_LcAuto_S"));
		} else {
		    labelMode.setText(BAR_BAR);
		}
	    // Set BU mode
	    } else if (ViewSettingsPanel.isBU(model)) {
		if ("HEATING".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_Heating_S"));
		} else if ("HEATING_ECO".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_HeatingEco_S"));
		} else if ("HOT_WATER".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_HotWater_S"));
		} else if ("ANTI_FREEZE".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_AntiFreeze_S"));
		} else if ("COOLING".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_Cooling_S"));
		} else {
		    labelMode.setText(BAR_BAR);
		}
	    // Other than above
	    } else {
		// Set indoor unit mode
		if ("COOL".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_Cool_S"));
		} else if ("DRY".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_Dry_S"));
		} else if ("FAN".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_Fan_S"));
		} else if ("HEAT".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_Heat_S"));
		} else if ("AUTO".equals(mode) ||
			   "AUTOCOOL".equals(mode) ||
			   "AUTOHEAT".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_AutoMode_S"));

		    // Normalize the mode for the checks below.
		    mode = "AUTO";
		} else if ("SETBACK".equals(mode) ||
			   "SETBACKCOOL".equals(mode) ||
			   "SETBACKHEAT".equals(mode)) {
		    labelMode.setText(Resource.getString("Resource_Setback_S"));

		    // Normalize the mode for the checks below.
		    mode = "SETBACK";
		} else {
		    labelMode.setText(BAR_BAR);
		}
	    }
	} else {
	    labelMode.setVisible(false);
	}

	// VentMode Label----------------------------------------------
	if(isDspVentMode) {
		labelVentMode.setVisible(true);
		// Set ventilation mode
		if ("BYPASS".equals(ventMode)) {
		    labelVentMode.setText(Resource.getString("Resource_Bypass_S"));
		} else if ("HEATRECOVERY".equals(ventMode)) {
		    labelVentMode.setText(Resource.getString("Resource_Recov_S"));
		} else if ("LC_AUTO".equals(ventMode)) {
		    labelVentMode.setText(Resource.getString("Resource_LcAuto_S"));
		} else {
		    labelVentMode.setText(BAR_BAR);
		}
	} else {
	    labelVentMode.setVisible(false);
	}

	// Set temperature condition
	if (ViewSettingsPanel.isDspSetTemp(model)) {
	    imageSetTemp.setVisible(true);
	    labelSetTemp.setVisible(true);
	    imageSetTempUnit.setVisible(true);

	    // Set temperature label display
	    String temp    = BAR_BAR;
	    String temp2 = BAR_BAR;

	    // Both detail values are passed to TempConverter.round, and the second also to isPointDsp,
	    // in every setpoint branch below.
	    String RoumDetail = (String)groupData.get("TempDetail");
	    String RoumDetailC = (String)groupData.get("TempDetailC");

	    // Set BU temperature
	    if (ViewSettingsPanel.isBU(model)) {
		    // Each setpoint follows the same steps: changeTemp10C, round with the unit and detail
		    // values, toDspString with or without a decimal, then replaceDecimalPoint with the
		    // bundle's character.
		    Integer setPoint = TempConverter.changeTemp10C(setTemp);
		    if (setPoint != null) {
			int t = setPoint.intValue();
			t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
			boolean isPointDsp =
				TempConverter.isPointDsp(TempUnit, RoumDetailC);
			temp = TempConverter.replaceDecimalPoint(
				TempConverter.toDspString(t, TempUnit, isPointDsp),
				DecimalPoint
			);
		    }
		    // In HEATING_ECO the converted value is dropped and "--" is shown instead.
		    if ("HEATING_ECO".equals(mode)) {
		    	labelSetTemp.setText(BAR_BAR);
		    } else {
		    	labelSetTemp.setText(temp);
		    }
	    } else {
		// Set indoor unit on/off mode
		if ("OLD".equals(groupType)) {
		    Integer setPoint = TempConverter.changeTemp10C(setTemp);
		    if (setPoint != null) {
			int t = setPoint.intValue();
			t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
			boolean isPointDsp =
				TempConverter.isPointDsp(TempUnit, RoumDetailC);
			temp = TempConverter.replaceDecimalPoint(
				TempConverter.toDspString(t, TempUnit, isPointDsp),
				DecimalPoint
			);
		    }
		    if ("FAN".equals(mode)) {
			labelSetTemp.setText(BAR_BAR);
		    } else {
			labelSetTemp.setText(temp);
		    }
		} else if ("COOL".equals(mode) || "DRY".equals(mode)) {
		    Integer setPoint = TempConverter.changeTemp10C(setTemp1);
		    if (setPoint != null) {
			int t = setPoint.intValue();
			t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
			boolean isPointDsp =
				TempConverter.isPointDsp(TempUnit, RoumDetailC);
			temp = TempConverter.replaceDecimalPoint(
				TempConverter.toDspString(t, TempUnit, isPointDsp),
				DecimalPoint
			);
		    }
		    labelSetTemp.setText(temp);
		// Set heat temperature
		} else if ("HEAT".equals(mode)) {
		    Integer setPoint = TempConverter.changeTemp10C(setTemp2);
		    if (setPoint != null) {
			int t = setPoint.intValue();
			t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
			boolean isPointDsp =
				TempConverter.isPointDsp(TempUnit, RoumDetailC);
			temp = TempConverter.replaceDecimalPoint(
				TempConverter.toDspString(t, TempUnit, isPointDsp),
				DecimalPoint
			);
		    }
		    labelSetTemp.setText(temp);
		// Set auto temperature
		} else if ("AUTO".equals(mode)) {
		    // For two setpoint temp
		    if ("TWO_SETPOINT".equals(autoModeSWEx)) {
			Integer setPoint = TempConverter.changeTemp10C(setTemp1);
			if (setPoint != null) {
			    int t = setPoint.intValue();
			    t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
			    boolean isPointDsp =
				TempConverter.isPointDsp(TempUnit, RoumDetailC);
			    temp = TempConverter.replaceDecimalPoint(
				TempConverter.toDspString(t, TempUnit, isPointDsp),
				DecimalPoint );
			}
			labelSetTemp.setText(temp);

			// Show the second setpoint row
			labelSetTemp2.setVisible(true);
			imageSetTempUnit2.setVisible(true);

			// For temp2-----------
			Integer setPoint2 = TempConverter.changeTemp10C(setTemp2);
			if (setPoint2 != null) {
		            int t = setPoint2.intValue();
		            t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
		            boolean isPointDsp = TempConverter.isPointDsp(TempUnit, RoumDetailC);
		            temp2 = TempConverter.replaceDecimalPoint(
				TempConverter.toDspString(t, TempUnit, isPointDsp),
				DecimalPoint );
			}
			labelSetTemp2.setText(temp2);

		    // For one setpoint temp
		    } else {
			Integer setPoint = TempConverter.changeTemp10C(setTemp3);
			if (setPoint != null) {
			    int t = setPoint.intValue();
			    t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
			    boolean isPointDsp =
				TempConverter.isPointDsp(TempUnit, RoumDetailC);
			    temp = TempConverter.replaceDecimalPoint(
				TempConverter.toDspString(t, TempUnit, isPointDsp),
				DecimalPoint
			    );
			}
			labelSetTemp.setText(temp);
		    }
		// Set setback mode temp
		} else if ("SETBACK".equals(mode)) {
            // For step1-----------
			Integer setPoint1 = TempConverter.changeTemp10C(setTemp4);
			if (setPoint1 != null) {
			    int t = setPoint1.intValue();
			    t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
			    boolean isPointDsp =
				TempConverter.isPointDsp(TempUnit, RoumDetailC);
			    temp = TempConverter.replaceDecimalPoint(
				TempConverter.toDspString(t, TempUnit, isPointDsp),
				DecimalPoint
			    );
			}
			labelSetTemp.setText(temp);

			// Show the second setpoint row
			labelSetTemp2.setVisible(true);
			imageSetTempUnit2.setVisible(true);

			// For step2-----------
			Integer setPoint2 = TempConverter.changeTemp10C(setTemp5);
			if (setPoint2 != null) {
		            int t = setPoint2.intValue();
		            t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
		            boolean isPointDsp = TempConverter.isPointDsp(TempUnit, RoumDetailC);
		            temp2 = TempConverter.replaceDecimalPoint(
				TempConverter.toDspString(t, TempUnit, isPointDsp),
				DecimalPoint
			    );
			}
			labelSetTemp2.setText(temp2);
		} else if ("FAN".equals(mode)) {
            labelSetTemp.setText(BAR_BAR);
        }
	    }
	} else {
	    imageSetTemp.setVisible(false);
	    labelSetTemp.setVisible(false);
	    imageSetTempUnit.setVisible(false);
	    labelSetTemp2.setVisible(false);
	    imageSetTempUnit2.setVisible(false);
	}

	// Setting temperature position
	// Two-setpoint auto mode or setback mode use two rows
	if ((("TWO_SETPOINT".equals(autoModeSWEx)) && ("AUTO".equals(mode)))
		|| "SETBACK".equals(mode)) {
	    // Setting temperature position -> 2 rows
	    labelSetTemp.setLocation(196, 27);
	    // Two rows: first row at y 27 and 30, second at y 48 and 50, which leaves the gap at y 47
	    // that paint draws into.
	    imageSetTempUnit.setLocation(231, 30);
	    labelSetTemp2.setLocation(196, 48);
	    imageSetTempUnit2.setLocation(231, 50);

	    // Separator flag ON
	    separaterFlg = FLG_ON;
	} else {
	    // Setting temperature position -> 1 row
	    labelSetTemp.setLocation(196, 37);
	    imageSetTempUnit.setLocation(231, 40);
	    labelSetTemp2.setLocation(196, 37);
	    imageSetTempUnit2.setLocation(231, 40);
	    // Hidden here as well, so a second row shown on an earlier call disappears once the mode
	    // no longer needs it.
	    labelSetTemp2.setVisible(false);
	    imageSetTempUnit2.setVisible(false);

	    // Separator flag OFF
	    separaterFlg = FLG_OFF;
	}

	// Set flow temperature
	if (ViewSettingsPanel.isDspRoomTemp(model, drive, RoomTemp)) {
	    // flow temperature show
	    if (ViewSettingsPanel.isBU(model)) {
		    // BU models swap the standard inlet icon for the alternate image; label and unit image
		    // are shared by both.
		    imageInletTemp.setVisible(false);
		    imageInletTempBU.setVisible(true);
	    } else {
    	  imageInletTemp.setVisible(true);
	    	imageInletTempBU.setVisible(false);
	    }
	    labelInletTemp.setVisible(true);
	    imageInletTempUnit.setVisible(true);

	    // Flow temperature label
	    String temp = BAR_BAR;
	    // With no usable inlet value the label shows "--" and the detail values are never read.
	    Integer inletPoint = TempConverter.changeTemp10C(inletTemp);
	    if (inletPoint != null) {
		String RoumDetail = (String)groupData.get("TempDetail");
		String RoumDetailC = (String)groupData.get("TempDetailC");
		int t = inletPoint.intValue();
		t = TempConverter.round(t, TempUnit, RoumDetail, RoumDetailC);
		boolean isPointDsp = TempConverter.isPointDsp(TempUnit, RoumDetailC);
		// flow temperature increments in 0.5
		String str = null;
		// Only when the unit is Celsius and TempDetailC is exactly "DISABLE" does the rounded
		// value go through round45 before formatting.
		if (("C".equals(TempUnit)) && ("DISABLE".equals(RoumDetailC))) {
		    	str = TempConverter.toDspString(
				TempConverter.round45(t), TempUnit, isPointDsp);
		} else {
		    str = TempConverter.toDspString(t, TempUnit, isPointDsp);
		}
		temp = TempConverter.replaceDecimalPoint(str, DecimalPoint);
	    }
	    labelInletTemp.setText(temp);
	} else {
	    imageInletTemp.setVisible(false);
	    imageInletTempBU.setVisible(false);
	    labelInletTemp.setVisible(false);
	    imageInletTempUnit.setVisible(false);
	}

	// Show Room humidity
	if (ShowRoomHumidity.equals("ON")) {
		// Set flow humidity condition
		if (ViewSettingsPanel.isDspHum(model, humiditySw)) {
		    imageInletHum.setVisible(true);
		    labelInletHum.setVisible(true);
		    imageInletHumUnit.setVisible(true);

		    // Set flow humidity label
		    String hum = BAR_BAR;
		    // Integer.parseInt throws NumberFormatException for null or non-numeric text, which
		    // leaves "--"; for example "45" is shown as is, while "120" or "abc" show "--".
		    try {
			int h = Integer.parseInt(inletHum);
			if (h >= 0 && h <= 100) {
			    hum = inletHum;
			}
		    } catch (NumberFormatException ex) {
		    }
		    labelInletHum.setText(hum);
		} else if (!roomHum.equals("")) {
			imageInletHum.setVisible(true);
			labelInletHum.setVisible(true);
			imageInletHumUnit.setVisible(true);

			String hum = BAR_BAR;
			try {
				int h = Integer.parseInt(roomHum);
				if (h >= 0 && h <= 100) {
					hum = roomHum;
				}
			} catch (NumberFormatException e) {
			}
			labelInletHum.setText(hum);
		} else {
		    imageInletHum.setVisible(false);
		    labelInletHum.setVisible(false);
		    imageInletHumUnit.setVisible(false);
		}
	}

	// Set humidifier
	if (ViewSettingsPanel.isDspHumid(model, humidSw)) {
	    imageHumid.setVisible(true);
	    if ("ON".equals(humid)) {
		imageHumid.setBaseImage(ImageManager.get("humid_on.gif"));
	    } else if ("OFF".equals(humid)) {
		imageHumid.setBaseImage(ImageManager.get("humid_off.gif"));
	    } else if ("AUTO".equals(humid)) {
		imageHumid.setBaseImage(ImageManager.get("humid_auto.gif"));
	    } else {
		imageHumid.setBaseImage(null);
	    }
	} else {
	    imageHumid.setVisible(false);
	}

	// LC night or 24h mode
	if (ViewSettingsPanel.isLC(model)) {
	    String night = (String)groupData.get("NightPurge");
	    String vent24h = (String)groupData.get("Vent24h");
	    if ("ON".equals(night) || "ON".equals(vent24h)) {
		labelMode.setVisible(false);
		imageHumid.setVisible(false);
	    }
	// Humidifier is hidden in cool, dry and fan modes
	} else if ( !ViewSettingsPanel.isBU(model) &&
		    !ViewSettingsPanel.isDC(model) ) {
	    if ("COOL".equals(mode) || "DRY".equals(mode) || "FAN".equals(mode)) {
		imageHumid.setVisible(false);
	    }
	}

	// repaint
	repaint();
    }


    /**
     * Allow icon to blink
     */
    public void allowIconToBlink (boolean allow)
    {
	// Passes the flag straight to the group icon panel, the same widget that mouse presses are
	// tested against.
	imageGroup.setImageUpdate(allow);
    }


    public void mouseClicked(MouseEvent e) {
    }
    public void mouseEntered(MouseEvent e) {
    }
    public void mouseExited(MouseEvent e) {
    }


    /**
     * Mouse press
     */
    public void mousePressed(MouseEvent e) {
	// Coordinates are in this panel's space, the same space as imageGroup's bounds, because the
	// icon is a direct child.
	int x = e.getX();
	int y = e.getY();

	// Presses outside the icon, or with no handler, are ignored; the handler gets this panel
	// itself as the source.
	if ((isSelectable(x,y)) && (Handler != null)) {
	    Handler.groupPanelPressed(this);
	}
    }
    public void mouseReleased(MouseEvent e) {
    }
    public void mouseDragged(MouseEvent e) {
    }
    public void mouseMoved(MouseEvent e) {
	// Uses the same hit test as mousePressed, so the hand cursor appears exactly where a press
	// would be reported.
	int x = e.getX();
	int y = e.getY();

	if (isSelectable(x,y)) {
	    setCursor(new Cursor(Cursor.HAND_CURSOR));
	} else {
	    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
    }


    /**
     * Whether a coordinate lies on the group icon
     */
    private boolean isSelectable(int x, int y)
    {
	// Hit test against the icon's current bounds, whose size comes from the image panel since the
	// constructor sets only its location.
	boolean ret = false;

	// Coordinates of the target
	Rectangle targetRect = imageGroup.getBounds();

	// Left and top edges count as inside, right and bottom do not: for an icon at x 10 that is 40
	// wide, x 10 hits and x 50 misses.
	if ((x >= targetRect.x) && (x < targetRect.x + targetRect.width) &&
	    (y >= targetRect.y) && (y < targetRect.y + targetRect.height)){
	    ret = true;
	}

	return ret;
    }
}
