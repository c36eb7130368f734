/*
 * An AWT panel that shows up to three set-point temperatures, each with an up button and a down
 * button, and lets the user step them within limits kept for each set. Each value is an Integer
 * held at ten times its degree value, with null meaning no setting. The setLimit methods clamp
 * values to their limits, TempConverter formats them into the labels, and getTemp, getTemp2 and
 * getTemp3 read them back as strings. setView chooses which sets, captions and buttons are shown,
 * stores the settings table and mode, and derives the deadband that keeps set 1 at least that far
 * above set 2 when the two are linked. A press steps once and, if anything changed, starts a
 * thread that repeats the step on the event thread until release. setTempUnit and setView must run
 * before the four-argument setLimit or any press.
 */
package g50;

import g50.image.ImageManager;
import g50.parts.AirToWaterUtil;
import g50.parts.ClickImage;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.SetTempPanelInterface;
import g50.parts.TempConverter;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Hashtable;

public class ViewTempPanel extends Panel implements MouseListener,Runnable{
	/**
	 * Empty string meaning no setting: setTemp turns it into a null value, the getters return it
	 * for null, and an editMode equal to it disables the buttons unless the model is air-to-water.
	 */
	public static final String NO_SETTING="";
	/**
	 * Text shown in a label whose value is null.
	 */
	private static final String NO_SETTING_DSP="--";

	// Button ActionEvent
	private static final int PRESS_EMPTY = 0;
	/**
	 * mousePressed stores one of these codes in pressStatus so the repeat thread knows which step
	 * to replay; PRESS_EMPTY is only the initial value and matches no case in run.
	 */
	private static final int PRESS_UP = 1;
	private static final int PRESS_DOWN = 2;
	private static final int PRESS_UP2 = 3;
	private static final int PRESS_DOWN2 = 4;

	private static final int PRESS_UP3 = 5;
	private static final int PRESS_DOWN3 = 6;

	private FineLabel labelTemp;
	private FineLabel labelTemp2;
	private FineLabel labelTemp3;
	/**
	 * paint draws these unit images beside the labels; setTempUnit sets all three to null when the
	 * unit is neither C nor F, and then nothing is drawn.
	 */
	private Image imageUnit;
	private Image imageUnit2;
	private Image imageUnit3;

	/**
	 * Captions for the cool and heat rows; only the two-set and three-set views show them.
	 */
	private Label labelTargetTemp1;
	private Label labelTargetTemp2;
	private Label labelSetTemp1V;

	private ClickImage imageUp;
	private ClickImage imageDown;
	private ClickImage imageUp2;
	private ClickImage imageDown2;
	private ClickImage imageUp3;
	private ClickImage imageDown3;

	// 状況によって変化するパラメータ
	// temperature parameter 1
	private Integer inteTemp;	 // temperature
	/**
	 * Limits hold the limit argument times ten, clamped to 0..900, so 25.5 is stored as 255; the
	 * temperatures are compared against them in the same scale.
	 */
	private int    intUpLimit  = 900;// upper limit
	private int    intDownLimit= 0;	 // lower limit
	/**
	 * When false, all six raise and fall methods return false without changing anything, so a
	 * press only notifies the handler.
	 */
	private boolean changeFlag = true;
	/**
	 * Default loaded when a step is pressed on an empty set; it is only replaced when setTemp
	 * receives a non-null dTemp.
	 */
	private String initialTemp;	 // default parameter
	// temperature parameter 2
	private Integer inteTemp2;	 // temperature
	private int    intUpLimit2  = 900;// upper limit
	private int    intDownLimit2= 0;  // lower limit
	private String initialTemp2;	 // default parameter
	// TwoHeatCool temperature parameter
	private Integer inteTemp3;
	private int    intUpLimit3  = 900;// upper limit
	private int    intDownLimit3= 0;  // lower limit
	private String initialTemp3;	 // default parameter

	/**
	 * setView, the setLimit methods and checkDeadBand read this; with "F", deadband comparisons
	 * are made on CtoF-converted values.
	 */
	private String TempUnit;	// F / C
	private String TempDetail;	// 0 / 1
	private String TempDetailC;	// DISABLE / ENABLE
	private char DecimalPoint;	// .,

	private int    pressStatus = PRESS_EMPTY;// PRESS_EMPTY / PRESS_UP / PRESS_DOWN / PRESS_UP2 / PRESS_DOWN2 / PRESS_UP3 / PRESS_DOWN3
	/**
	 * The repeat thread that is currently allowed to run; run loops only while its own thread is
	 * this one, so clearing the field stops the loop.
	 */
	private Thread Kick;

	private SetTempPanelInterface Handler;
	/**
	 * Settings table from setView, read for "TempDetailC", "Deadband", "AutoModeSWEx" and "Model";
	 * it must be set before any press.
	 */
	private Hashtable mgds;
	private String editMode = NO_SETTING;		// AutoDouble / SetBack / TwoStage
	/**
	 * Kept as text and parsed with Float.valueOf each time it is used.
	 */
	private String DeadBand;
	/**
	 * Chooses which branch layoutLabelTemp takes; setView updates it.
	 */
	private int editViewStyle = VIEWTEMP_COOL;

	private static final int VIEWTEMP_COOL=1;			// Cool or Heat
	private static final int VIEWTEMP_HEAT=2;			// Cool or Heat
	private static final int VIEWTEMP_AUTODOUBLE=3;		// Setback mode 1
	private static final int VIEWTEMP_AUTOMIX=4;			// Setback mode 2

	protected ResourceBundle Resource;
	/**
	 * Builds every control at once and leaves only set 1 and its buttons visible, which matches
	 * the cool view that editViewStyle starts in.
	 */
	public ViewTempPanel(SetTempPanelInterface stpi,ResourceBundle resource) {
		Handler = stpi;
		Resource = resource;

		// DecimalPoint is read by the setLabelText methods when they format a value.
		DecimalPoint = TempConverter.changeDecimalPoint(Resource.getString("Resource_DecimalPoint"));
		String fntNm = Resource.getString("Resource_FontName");
		int lgFSiz = Resource.getInt("Resource_FontSize_Large");

		//　フォント設定
		Font smlFont = new Font(fntNm,Font.PLAIN, 10);
		Font lrgFont = new Font(fntNm,Font.BOLD, lgFSiz);

		// ラベルと選択ボタン配置  Layout of label and selection button
		setLayout(null);
		setBackground(G50Color.Back);
		setSize(300,145);

		labelTemp = new FineLabel(NO_SETTING_DSP);
		labelTemp.setBackground(G50Color.Back);
		labelTemp.setBorder(G50Color.BoxBorder);
		labelTemp.setAlignment(Label.CENTER);
		labelTemp.setFont(new Font("Dialog",Font.BOLD,20));
		labelTemp.setBounds(100-94,14,41,24);
		add(labelTemp);

		labelTemp2 = new FineLabel(NO_SETTING_DSP);
		labelTemp2.setBackground(G50Color.Back);
		labelTemp2.setBorder(G50Color.BoxBorder);
		labelTemp2.setAlignment(Label.CENTER);
		labelTemp2.setFont(new Font("Dialog",Font.BOLD,20));
		labelTemp2.setBounds(100-94,100-45,41,24);		// Heat temparature check
		labelTemp2.setVisible(false);
		add(labelTemp2);

		labelTemp3 = new FineLabel(NO_SETTING_DSP);
		labelTemp3.setBackground(G50Color.Back);
		labelTemp3.setBorder(G50Color.BoxBorder);
		labelTemp3.setAlignment(Label.CENTER);
		labelTemp3.setFont(new Font("Dialog",Font.BOLD,20));
		labelTemp3.setBounds(100-94,154-45,41,24);
		labelTemp3.setVisible(false);
		add(labelTemp3);

		labelTargetTemp1 = new Label();
		labelTargetTemp1.setFont(smlFont);
		labelTargetTemp1.setText(Resource.getString("Resource_Cool_S"));
		labelTargetTemp1.setBounds(4,1,43,12);
		labelTargetTemp1.setVisible(false);
		add(labelTargetTemp1);

		labelTargetTemp2 = new Label();
		labelTargetTemp2.setFont(smlFont);
		labelTargetTemp2.setText(Resource.getString("Resource_Heat_S"));
		labelTargetTemp2.setBounds(4,42,43,12);
		labelTargetTemp2.setVisible(false);
		add(labelTargetTemp2);

		labelSetTemp1V = new Label(Resource.getString("Resource_SetTempOne"));
		labelSetTemp1V.setFont(lrgFont);
		labelSetTemp1V.setBackground(G50Color.TitleBack);
		labelSetTemp1V.setBounds(1,82,300,24);
		labelSetTemp1V.setVisible(false);
		add(labelSetTemp1V);

		imageUp = new ClickImage(ImageManager.get("up.gif"));
		// Every button registers this panel as its listener, so mousePressed tells the buttons
		// apart by event source.
		imageUp.setLocation(175-94,19-10);
		imageUp.addMouseListener(this);
		add(imageUp);
		imageUp2 = new ClickImage(ImageManager.get("up.gif"));
		imageUp2.setLocation(175-94,55-5);
		imageUp2.addMouseListener(this);
		imageUp2.setVisible(false);		// Heat temparature check
		add(imageUp2);
		imageUp3 = new ClickImage(ImageManager.get("up.gif"));
		imageUp3.setLocation(175-94,155-46);
		imageUp3.addMouseListener(this);
		imageUp3.setVisible(false);
		add(imageUp3);

		imageDown = new ClickImage(ImageManager.get("down.gif"));
		imageDown.setLocation(175-94,19+5);
		imageDown.addMouseListener(this);
		add(imageDown);
		imageDown2 = new ClickImage(ImageManager.get("down.gif"));
		imageDown2.setLocation(175-94,55+10);
		imageDown2.addMouseListener(this);
		imageDown2.setVisible(false);	// Heat temparature check
		add(imageDown2);
		imageDown3 = new ClickImage(ImageManager.get("down.gif"));
		imageDown3.setLocation(175-94,170-46);
		imageDown3.addMouseListener(this);
		imageDown3.setVisible(false);
		add(imageDown3);
	}

	/**
	 * Draws a unit image only where setView turned that set's flag on and setTempUnit loaded an
	 * image.
	 */
	public void paint(Graphics gra) {
		if (imageUnit != null && intTempUnitFlg == FLG_ON) {
			gra.drawImage(imageUnit,151-100,14,this);
		}

		// Heat temparature check
		if (imageUnit2 != null && intTempUnitFlg2 == FLG_ON) {
			gra.drawImage(imageUnit2,151-100,55,this);
			// The separator is drawn only when set 2's unit is on, which is the case in the
			// two-set and three-set views.
			gra.drawLine(6, 40, 48, 40);			//セット温度間の区切り線
		}

		if (imageUnit3 != null && intTempUnitFlg3 == FLG_ON) {
			gra.drawImage(imageUnit3,151-100,109,this);
		}

	}

	/**
	 * Shows the controls for the chosen style, then stores the style, the table and the mode; the
	 * table and mode are used later by the steps and by mousePressed.
	 */
	public void setView(int viewStyle,Hashtable mgdstbl,String mode) {
		//既定は「単一温度」画面
		//Default is "Single temperature" screen
		if (viewStyle == VIEWTEMP_COOL) {
			labelTemp.setVisible(true);		// 1表示
			intTempUnitFlg = FLG_ON;		// ON
			labelTemp2.setVisible(false);	// 2非表示
			intTempUnitFlg2 = FLG_OFF;		// OFF
			labelTemp3.setVisible(false);
			intTempUnitFlg3 = FLG_OFF;
			labelTargetTemp1.setVisible(false);	// 冷却表示
			labelTargetTemp2.setVisible(false);	// 加熱表示
			labelSetTemp1V.setVisible(false);	// Label3 非表示
			imageUp.setLocation(175-94,19-10);		// 1_up
			imageUp.setVisible(true);
			imageUp2.setLocation(175-94,55-5);		// 2_up
			imageUp2.setVisible(false);
			imageUp3.setVisible(false);
			imageDown.setLocation(175-94,19+5);	// 1_dw
			imageDown.setVisible(true);
			imageDown2.setLocation(175-94,55+10);	// 2_dw
			imageDown2.setVisible(false);
			imageDown3.setVisible(false);
		}
		//加熱単一設定
		//Heating single setting
		else if (viewStyle == VIEWTEMP_HEAT) {
			labelTemp.setVisible(false);	// 1非表示
			// The heat view shows only set 2 but keeps the first unit flag on: layoutLabelTemp
			// moves labelTemp2 to y 14, where paint draws imageUnit.
			intTempUnitFlg = FLG_ON;		// ON
			labelTemp2.setVisible(true);	// 2表示
			intTempUnitFlg2 = FLG_OFF;		// OFF
			labelTemp3.setVisible(false);
			intTempUnitFlg3 = FLG_OFF;
			labelTargetTemp1.setVisible(false);	// 冷却非表示
			labelTargetTemp2.setVisible(false);	// 加熱非表示
			labelSetTemp1V.setVisible(false);	// Label3 非表示
			// The button rows swap as well, so set 2's buttons sit on the top row beside
			// labelTemp2.
			imageUp.setLocation(175-94,55-5);		// 1_up
			imageUp.setVisible(false);
			imageUp2.setLocation(175-94,19-10);		// 2_up
			imageUp2.setVisible(true);
			imageUp3.setVisible(false);
			imageDown.setLocation(175-94,55+10);	// 1_dw
			imageDown.setVisible(false);
			imageDown2.setLocation(175-94,19+5);	// 2_dw
			imageDown2.setVisible(true);
			imageDown3.setVisible(false);
		}
		// Cool / heat two set points
		else if (viewStyle == VIEWTEMP_AUTODOUBLE) {
			labelTemp.setVisible(true);		// 1
			intTempUnitFlg = FLG_ON;
			labelTemp2.setVisible(true);	// 2
			intTempUnitFlg2 = FLG_ON;
			labelTemp3.setVisible(false);
			intTempUnitFlg3 = FLG_OFF;
			labelTargetTemp1.setVisible(true);	// 冷却表示
			labelTargetTemp2.setVisible(true);	// 加熱表示
			labelSetTemp1V.setVisible(false);	// Label3 非表示
			imageUp.setLocation(175-94,19-10);		// 1_up
			imageUp.setVisible(true);
			imageUp2.setLocation(175-94,55-5);		// 2_up
			imageUp2.setVisible(true);
			imageUp3.setVisible(false);
			imageDown.setLocation(175-94,19+5);	// 1_dw
			imageDown.setVisible(true);
			imageDown2.setLocation(175-94,55+10);	// 2_dw
			imageDown2.setVisible(true);
			imageDown3.setVisible(false);
		}
		// AUTO_MIXMODE
		else if (viewStyle == VIEWTEMP_AUTOMIX) {
			labelTemp.setVisible(true);		// 1
			intTempUnitFlg = FLG_ON;
			labelTemp2.setVisible(true);	// 2
			intTempUnitFlg2 = FLG_ON;
			labelTemp3.setVisible(true);
			intTempUnitFlg3 = FLG_ON;
			labelTargetTemp1.setVisible(true);	// 冷却表示
			labelTargetTemp2.setVisible(true);	// 加熱表示
			labelSetTemp1V.setVisible(true);	// Label3 表示
			imageUp.setLocation(175-94,19-10);		// 1_up
			imageUp.setVisible(true);
			imageUp2.setLocation(175-94,55-5);		// 2_up
			imageUp2.setVisible(true);
			imageUp3.setVisible(true);
			imageDown.setLocation(175-94,19+5);	// 1_dw
			imageDown.setVisible(true);
			imageDown2.setLocation(175-94,55+10);	// 2_dw
			imageDown2.setVisible(true);
			imageDown3.setVisible(true);
		}
		// This must come before layoutLabelTemp, which branches on editViewStyle.
		editViewStyle = viewStyle;
		layoutLabelTemp();

		mgds = mgdstbl;

		// In Celsius with TempDetailC set to DISABLE, the deadband is rounded up to a whole
		// degree.
		if ( "C".equals(TempUnit) && "DISABLE".equals( (String)mgds.get("TempDetailC")) ) {
			// Deadband rounded up to whole degrees
			try {
				// Adds 0.9 before truncating: "1.5" gives (15+9)/10 = 2.4, which becomes 2, and
				// "2.0" gives 2.9, which becomes 2. A value that does not parse leaves DeadBand
				// unchanged.
				this.DeadBand = String.valueOf( (int)( (Float.valueOf( (String)mgds.get("Deadband") ).floatValue()*10.0f + 9.0f)/10.0f ) );
			} catch (NumberFormatException e) {
			}
		}
		else {
			// Otherwise the table's text is stored as it is.
			this.DeadBand = (String)mgds.get("Deadband");
		}

		editMode = mode;
		repaint();
	}

	/**
	 * Only picks the unit images; it does not relabel or repaint.
	 */
	public void setTempUnit(String sTempUnit) {
		TempUnit=sTempUnit;

		if ("C".equals(TempUnit)) {
			imageUnit = ImageManager.get("temp_C_big.gif");
			imageUnit2 = ImageManager.get("temp_C_big.gif");
			imageUnit3 = ImageManager.get("temp_C_big.gif");
		}
		else if ("F".equals(TempUnit)) {
			imageUnit = ImageManager.get("temp_F_big.gif");
			imageUnit2 = ImageManager.get("temp_F_big.gif");
			imageUnit3 = ImageManager.get("temp_F_big.gif");
		}
		else {
			imageUnit = null;
			imageUnit2 = null;
			imageUnit3 = null;
		}
	}

	public void setTempDetail(String sTempDetail) {
		TempDetail=sTempDetail;
	}

	public void setTempDetailC(String sTempDetailC) {
		TempDetailC=sTempDetailC;
		// The label width depends on TempDetailC, so the labels are laid out again.
		layoutLabelTemp();
	}

	/**
	 * Labels get width 45 when TempConverter.isPointDsp says a decimal is shown and 41 otherwise;
	 * the heat view swaps the rows of labelTemp and labelTemp2, and labelTemp3 is placed only in
	 * the mix view.
	 */
	private void layoutLabelTemp() {
		if (TempConverter.isPointDsp(TempUnit,TempDetailC)) {
		 	if	(editViewStyle == VIEWTEMP_COOL) {
		 		labelTemp.setBounds(6,14,45,24);
		 		labelTemp2.setBounds(6,55,45,24);
		 	}
		 	else if (editViewStyle == VIEWTEMP_HEAT) {
				labelTemp.setBounds(6,55,45,24);
				labelTemp2.setBounds(6,14,45,24);
			}
		 	else if (editViewStyle == VIEWTEMP_AUTODOUBLE) {
		 		labelTemp.setBounds(6,14,45,24);
		 		labelTemp2.setBounds(6,55,45,24);
		 	}
		 	else if (editViewStyle == VIEWTEMP_AUTOMIX) {
		 		labelTemp.setBounds(6,14,45,24);
				labelTemp2.setBounds(6,55,45,24);
		 		labelTemp3.setBounds(6,109,45,24);
		 	}
		}
		else {
		 	if	(editViewStyle == VIEWTEMP_COOL) {
		 		labelTemp.setBounds(6,14,41,24);
		 		labelTemp2.setBounds(6,55,41,24);
		 	}
		 	else if (editViewStyle == VIEWTEMP_HEAT) {
				labelTemp.setBounds(6,55,41,24);
				labelTemp2.setBounds(6,14,41,24);
			}
		 	else if (editViewStyle == VIEWTEMP_AUTODOUBLE) {
		 		labelTemp.setBounds(6,14,41,24);
		 		labelTemp2.setBounds(6,55,41,24);
		 	}
		 	else if (editViewStyle == VIEWTEMP_AUTOMIX) {
		 		labelTemp.setBounds(6,14,41,24);
				labelTemp2.setBounds(6,55,41,24);
		 		labelTemp3.setBounds(6,109,41,24);
		 	}

		}
	}

	// ViewにLimitセット
	public void setLimit(double dupl,double ddwl) {
		// A reversed pair (upper below lower) clears the value instead of clamping it.
		intUpLimit = Math.min(Math.max((int)(dupl*10),0),900);
		intDownLimit = Math.min(Math.max((int)(ddwl*10),0),900);

		// 温度検証
		if (isReversedLimit()) {
			inteTemp = null;
		}
		else {
			try {
				// A null inteTemp throws here; the catch leaves it null.
				int btmp = Math.min(Math.max(inteTemp.intValue(),intDownLimit),intUpLimit);
				inteTemp = new Integer(btmp);
			} catch(RuntimeException e) {
				inteTemp = null;
			}
		}

		setLabelText();
	}

	// Heat temparature check
	// ViewにLimitセット
	public void setLimit(double dupl,double ddwl,double dupl2,double ddwl2) {
		// Sets set 1's limits and set 2's limits so that they respect the deadband; DeadBand must
		// already parse, so setView must come first.
		int itmp;
		int itmp2;

		intUpLimit = Math.min(Math.max((int)(dupl*10),0),900);

		// Heat temp < Cool temp
		itmp = Math.min(Math.max((int)(ddwl*10),0),900);
		itmp2 = (int)(Float.valueOf(DeadBand).floatValue()*10.0f);		// 1.0で10
		if("F".equals(TempUnit)) {
			// In Fahrenheit the deadband tenths are scaled by 2/10 (deadband "1.0" gives 10, then
			// 2) and compared on CtoF values, and the result is converted back with FtoC.
			itmp2 = itmp2 * 2 / 10;
			itmp = Math.max(
					TempConverter.CtoF(itmp)
					,TempConverter.CtoF((int)(ddwl2*10)) + itmp2
					);
			intDownLimit = TempConverter.FtoC(itmp);
		}
		else {
			// Set 1's floor is the larger of its own floor and set 2's floor plus the deadband:
			// ddwl 17, ddwl2 16 and deadband "2" give max(170, 160+20) = 180.
			intDownLimit = Math.max(itmp,(int)(ddwl2*10+itmp2));
		}

		// 温度検証
		if (isReversedLimit()) {
			inteTemp = null;
		}
		else {
			try {
				int btmp = Math.min(Math.max(inteTemp.intValue(),intDownLimit),intUpLimit);
				inteTemp = new Integer(btmp);
			} catch(RuntimeException e) {
				inteTemp = null;
			}
		}

		// Cool temp > Heat temp
		itmp2 = Math.min(Math.max((int)(dupl2*10),0),900);
		itmp = (int)(Float.valueOf(DeadBand).floatValue()*10.0f);		// 1.09 -> 10
		if("F".equals(TempUnit)) {
			itmp = itmp * 2 / 10;
			itmp2 = Math.min(
					TempConverter.CtoF(itmp2)
					,TempConverter.CtoF((int)(dupl*10)) - itmp
					);
			intUpLimit2 = TempConverter.FtoC(itmp2);
		}
		else {
			intUpLimit2 = Math.min(itmp2,(int)(dupl*10-itmp));
		}

		// Set 2's floor takes no deadband adjustment.
		intDownLimit2 = Math.min(Math.max((int)(ddwl2*10),0),900);

		// 温度２検証
		if (isReversedLimit2()) {
			inteTemp2 = null;
		}
		else {
			try {
				int btmp = Math.min(Math.max(inteTemp2.intValue(),intDownLimit2),intUpLimit2);
				inteTemp2 = new Integer(btmp);
			} catch(RuntimeException e) {
				inteTemp2 = null;
			}
		}

		setLabelText();
		setLabelText2();
	}

	// 温度第２Limitセット
	public void setLimit2(double dupl,double ddwl) {
		intUpLimit2 = Math.min(Math.max((int)(dupl*10),0),900);
		intDownLimit2 = Math.min(Math.max((int)(ddwl*10),0),900);

		// 温度検証
		if (isReversedLimit2()) {
			inteTemp2 = null;
		}
		else {
			try {
				int btmp = Math.min(Math.max(inteTemp2.intValue(),intDownLimit2),intUpLimit2);
				inteTemp2 = new Integer(btmp);
			} catch(RuntimeException e) {
				inteTemp2 = null;
			}
		}

		setLabelText2();
	}

	// 温度第３Limitセット
	public void setLimit3(double dupl,double ddwl) {
		intUpLimit3 = Math.min(Math.max((int)(dupl*10),0),900);
		intDownLimit3 = Math.min(Math.max((int)(ddwl*10),0),900);

		// 温度検証
		if (isReversedLimit3()) {
			inteTemp3 = null;
		}
		else {
			try {
				int btmp = Math.min(Math.max(inteTemp3.intValue(),intDownLimit3),intUpLimit3);
				inteTemp3 = new Integer(btmp);
			} catch(RuntimeException e) {
				inteTemp3 = null;
			}
		}

		setLabelText3();
	}

	// 温度Limitの逆転チェック related to SetTempPanel
	public boolean isReversedLimit() {
	 	if (intUpLimit < intDownLimit) return true;
	 	else return false;
	}
	// 温度第２Limitの逆転チェック related to SetTempPanel2
	public boolean isReversedLimit2() {
	 	if (intUpLimit2 < intDownLimit2) return true;
	 	else return false;
	}
	// 温度第３Limitの逆転チェック related to SetTempPanel3
	public boolean isReversedLimit3() {
	 	if (intUpLimit3 < intDownLimit3) return true;
	 	else return false;
	}

	/**
	 * The value is clamped first when useLimit is set, then rounded through TempConverter.round
	 * when refreshOff is set; the label is refreshed either way.
	 */
	public void setTemp(String sTemp,boolean useLimit,String dTemp,boolean refreshOff) {
		if (dTemp != null) {
			initialTemp = dTemp; // default temp
		}
		Integer btmp;

		if (NO_SETTING.equals(sTemp)) {
			inteTemp = null;
		}
		else {
			btmp = TempConverter.changeTemp10C(sTemp);
			if (btmp == null) {
				inteTemp = null;
			}
			else {
				int itmp = btmp.intValue();

				if (useLimit) {
					itmp = Math.min(Math.max(itmp,intDownLimit),intUpLimit);
				}

				if (refreshOff) {
					itmp = TempConverter.round(itmp,TempUnit,TempDetail,TempDetailC);
				}

				inteTemp = new Integer(itmp);
			}
		}

		setLabelText();
	}

	// 温度２セット
	public void setTemp2(String sTemp,boolean useLimit2,String dTemp,boolean refreshOff2) {
		if (dTemp != null) {
			initialTemp2 = dTemp; // default temp2
		}

		Integer btmp;

		if (NO_SETTING.equals(sTemp)) {
			inteTemp2 = null;
		}
		else {
			btmp = TempConverter.changeTemp10C(sTemp);
			if (btmp == null) {
				inteTemp2 = null;
			}
			else {
				int itmp = btmp.intValue();

				if (useLimit2) {
					itmp = Math.min(Math.max(itmp,intDownLimit2),intUpLimit2);
				}

				if (refreshOff2) {
					itmp = TempConverter.round(itmp,TempUnit,TempDetail,TempDetailC);
				}

				inteTemp2 = new Integer(itmp);
			}
		}

		setLabelText2();
	}

	// 温度３セット
	public void setTemp3(String sTemp,boolean useLimit3,String dTemp,boolean refreshOff3) {
		if (dTemp != null) {
			initialTemp3 = dTemp; // default temp3
		}

		Integer btmp;

		if (NO_SETTING.equals(sTemp)) {
			inteTemp3 = null;
		}
		else {
			btmp = TempConverter.changeTemp10C(sTemp);
			if (btmp == null) {
				inteTemp3 = null;
			}
			else {
				int itmp = btmp.intValue();

				if (useLimit3) {
					itmp = Math.min(Math.max(itmp,intDownLimit3),intUpLimit3);
				}

				if (refreshOff3) {
					itmp = TempConverter.round(itmp,TempUnit,TempDetail,TempDetailC);
				}

				inteTemp3 = new Integer(itmp);
			}
		}

		setLabelText3();
	}

	/**
	 * These shorthand forms keep the stored default and skip rounding.
	 */
	public void setTemp(String sTemp,boolean useLimit) {
		setTemp(sTemp,useLimit,null,false);
	}

	public void setTemp2(String sTemp,boolean useLimit2) {
		setTemp2(sTemp,useLimit2,null,false);
	}

	public void setTemp3(String sTemp,boolean useLimit3) {
		setTemp3(sTemp,useLimit3,null,false);
	}

//	 温度取得
	public String getTemp() {
		// The getters return NO_SETTING for a null value, and the step methods use this to detect
		// an empty set.
		if (inteTemp == null) {
			return NO_SETTING;
		}
		else {
			return TempConverter.toString(inteTemp.intValue());
		}
	}

	 // 温度２取得
	public String getTemp2() {
		if (inteTemp2 == null) {
			return NO_SETTING;
		}
		else {
			return TempConverter.toString(inteTemp2.intValue());
		}
	}

	// 温度３取得
	public String getTemp3() {
		if (inteTemp3 == null) {
			return NO_SETTING;
		}
		else {
			return TempConverter.toString(inteTemp3.intValue());
		}
	}

	// 変更許可
	public void setChange(boolean chgf) {
		changeFlag = chgf;
	}

	// digitalな文字出力
	public void setLabelText() {
		// A null value shows "--"; otherwise the text comes from TempConverter with the decimal
		// character swapped for DecimalPoint.
		if (inteTemp == null) {
			labelTemp.setText(NO_SETTING_DSP);
			return;
		}
		boolean point = TempConverter.isPointDsp(TempUnit,TempDetailC);
		String dispTemp = TempConverter.replaceDecimalPoint(TempConverter.toDspString(inteTemp.intValue(),TempUnit,point),DecimalPoint);
		labelTemp.setText(dispTemp);
	}

	public void setLabelText2() {
		if (inteTemp2 == null) {
			labelTemp2.setText(NO_SETTING_DSP);
			return;
		}
		boolean point = TempConverter.isPointDsp(TempUnit,TempDetailC);
		String dispTemp = TempConverter.replaceDecimalPoint(TempConverter.toDspString(inteTemp2.intValue(),TempUnit,point),DecimalPoint);
		labelTemp2.setText(dispTemp);
	}

	public void setLabelText3() {
		if (inteTemp3 == null) {
			labelTemp3.setText(NO_SETTING_DSP);
			return;
		}
		boolean point = TempConverter.isPointDsp(TempUnit,TempDetailC);
		String dispTemp = TempConverter.replaceDecimalPoint(TempConverter.toDspString(inteTemp3.intValue(),TempUnit,point),DecimalPoint);
		labelTemp3.setText(dispTemp);
	}

	/**
	 * Returns true when something changed, which makes mousePressed start the repeat thread.
	 */
	private boolean raise() {
		boolean refreshFlag = false;
		if ( !changeFlag || isReversedLimit() ) return refreshFlag;
		int btmp;

		// An empty set loads its default instead of stepping; refreshFlag then skips the step
		// below.
		if ( NO_SETTING.equals(getTemp()) ) {
			setTemp(initialTemp,true);	// 励起TEMPセット
			refreshFlag = true;
			// In the linked modes (AutoModeSWEx of TWO_SETPOINT or MIX_SETPOINT, or editMode
			// SETBACK), set 2 is loaded at the same time.
			if ( "TWO_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
					"MIX_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
				 "SETBACK".equals(editMode) ) {
				setTemp2(initialTemp2,true);	// 励起TEMP2セット
			}
		}

		if( !refreshFlag && inteTemp != null) {
			// The stepped value is capped at the upper limit and then raised to the lower limit;
			// the guard above excludes reversed limits, so the result lies within both.
			btmp = Math.max(
						Math.min(
							TempConverter.raise(inteTemp.intValue(),TempUnit,TempDetail,TempDetailC)
						,intUpLimit)
					,intDownLimit);
			inteTemp = new Integer(btmp);
			setLabelText();
			refreshFlag = true;
		}

		return refreshFlag;
	}

	// 温度２の上昇(SetBack / Auto-Auto)
	private boolean raise2() {
		boolean refreshFlag = false;
		if ( !changeFlag || isReversedLimit2() ) return refreshFlag;
		int btmp;

		if ( NO_SETTING.equals(getTemp2()) ) {
			setTemp2(initialTemp2,true);	// 励起TEMP2セット
			refreshFlag = true;
			if ( "TWO_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
					"MIX_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
				 "SETBACK".equals(editMode) ) {
				setTemp(initialTemp,true);	// 励起TEMPセット
			}
		}

		if( !refreshFlag && inteTemp2 != null) {
			btmp = Math.max(
						Math.min(
							TempConverter.raise(inteTemp2.intValue(),TempUnit,TempDetail,TempDetailC)
						,intUpLimit2)
					,intDownLimit2);
			inteTemp2 = new Integer(btmp);
			// Raising set 2 can come within the deadband of set 1, so in the linked modes set 1 is
			// pushed up to make room.
			if ( "TWO_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
					"MIX_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
				 "SETBACK".equals(editMode) ) {
				if (inteTemp != null) {
					inteTemp = checkDeadBand(inteTemp,inteTemp2,DeadBand,FLG_COOL);
				}
				setLabelText();
			}
			setLabelText2();
			refreshFlag = true;
		}

		return refreshFlag;
	}

	// 温度第３の上昇(MIX_SET)
	private boolean raise3() {
		boolean refreshFlag = false;
		if ( !changeFlag || isReversedLimit3() ) return refreshFlag;
		int btmp;

		if ( NO_SETTING.equals(getTemp3()) ) {
			setTemp3(initialTemp3,true);	// 励起TEMP3セット
			refreshFlag = true;
		}

		if( !refreshFlag && inteTemp3 != null) {
			btmp = Math.max(
					Math.min(
							TempConverter.raise(inteTemp3.intValue(),TempUnit,TempDetail,TempDetailC)
						,intUpLimit3)
					,intDownLimit3);
			inteTemp3 = new Integer(btmp);
			setLabelText3();
			refreshFlag = true;
		}

		return refreshFlag;
	}

	private boolean fall() {
		boolean refreshFlag = false;
		if ( !changeFlag || isReversedLimit() ) return refreshFlag;
		int btmp;

		if ( NO_SETTING.equals(getTemp()) ) {
			setTemp(initialTemp,true);	// 励起TEMPセット
			refreshFlag = true;
			if ( "TWO_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
					"MIX_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
				 "SETBACK".equals(editMode) ) {
				setTemp2(initialTemp2,true);	// 励起TEMP2セット
			}
		}

		if( !refreshFlag && inteTemp != null) { // 温度下降
			btmp = Math.max(
						Math.min(
							TempConverter.lower(inteTemp.intValue(),TempUnit,TempDetail,TempDetailC)
						,intUpLimit)
					,intDownLimit);
			inteTemp = new Integer(btmp);
			// Lowering set 1 can come within the deadband of set 2, so in the linked modes set 2
			// is pushed down.
			if ( "TWO_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
					"MIX_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
				 "SETBACK".equals(editMode) ) {
				if (inteTemp2 != null) {
					inteTemp2 = checkDeadBand(inteTemp,inteTemp2,DeadBand,FLG_HEAT);
				}
				setLabelText2();
			}
			setLabelText();
			refreshFlag = true;
		}

		return refreshFlag;

	}

	// 温度２の下降(SetBack / Auto-Auto)
	private boolean fall2() {
		boolean refreshFlag = false;
		if ( !changeFlag || isReversedLimit2() ) return refreshFlag;
		int btmp;

		if ( NO_SETTING.equals(getTemp2()) ) {
			setTemp2(initialTemp2,true);	// 励起TEMP2セット
			refreshFlag = true;
			if ( "TWO_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
					"MIX_SETPOINT".equals(mgds.get("AutoModeSWEx")) ||
				 "SETBACK".equals(editMode) ) {
				setTemp(initialTemp,true);	// 励起TEMPセット
			}
		}

		// Lowering set 2 only widens the gap to set 1, so no deadband check is needed here.
		if( !refreshFlag && inteTemp2 != null) { // 温度下降
			btmp = Math.max(
						Math.min(
							TempConverter.lower(inteTemp2.intValue(),TempUnit,TempDetail,TempDetailC)
						,intUpLimit2)
					,intDownLimit2);
			inteTemp2 = new Integer(btmp);
			setLabelText2();
			refreshFlag = true;
		}

		return refreshFlag;

	}

	// 温度第３の下降(MIX_SET)
	private boolean fall3() {
		boolean refreshFlag = false;
		if ( !changeFlag || isReversedLimit3() ) return refreshFlag;
		int btmp;

		if ( NO_SETTING.equals(getTemp3()) ) {
			setTemp3(initialTemp3,true);	// 励起TEMP3セット
			refreshFlag = true;
		}

		if( !refreshFlag && inteTemp3 != null) { // 温度下降
			btmp = Math.max(
					Math.min(
							TempConverter.lower(inteTemp3.intValue(),TempUnit,TempDetail,TempDetailC)
						,intUpLimit3)
					,intDownLimit3);
			inteTemp3 = new Integer(btmp);
			setLabelText3();
			refreshFlag = true;
		}

		return refreshFlag;
	}

	/**
	 * Press and release do all the work; clicks are ignored.
	 */
	public  void mouseClicked(MouseEvent e) {
	 } // マウスリスナーの関数

	public void mouseEntered(MouseEvent e) {
	 }

	 public void mouseExited(MouseEvent e) {
	 }

	 public void mousePressed(MouseEvent e) {
	 	boolean refresh = false;
		// Buttons act only when a mode is set or the model is air-to-water; otherwise refresh
		// stays false and only the handler is told.
		if (!(NO_SETTING.equals(editMode)) || AirToWaterUtil.isAirToWater((String)mgds.get("Model"))) {
		 if (e.getSource().equals(imageUp)) {
			 refresh = raise();
			 pressStatus = PRESS_UP;
		 }
		 else if (e.getSource().equals(imageDown)) {
			 refresh = fall();
			 pressStatus = PRESS_DOWN;
		 }
		 else if (e.getSource().equals(imageUp2)) {
			 refresh = raise2();
			 pressStatus = PRESS_UP2;
		 }
		 else if (e.getSource().equals(imageDown2)) {
			 refresh = fall2();
			 pressStatus = PRESS_DOWN2;
		 }
		 else if (e.getSource().equals(imageUp3)) {
			 refresh = raise3();
			 pressStatus = PRESS_UP3;
		 }
		 else if (e.getSource().equals(imageDown3)) {
			 refresh = fall3();
			 pressStatus = PRESS_DOWN3;
		 }
		}

		// When nothing changed, no thread is started, so the handler is notified now, because
		// mouseReleased only notifies when Kick is set.
		if(refresh) {
			Kick = new Thread(this, getClass().getName());
			Kick.start();
		}
		else {
			if(Handler != null) {
				Handler.SetTempPanelPress(this);
			}
		}
	 }

	 /**
	  * Only a press that started a repeat thread has anything to stop.
	  */
	 public void mouseReleased(MouseEvent e) {
	 	if(Kick != null) {
			Thread Moribund;
			// Kick is cleared before the interrupt so the loop condition in run fails once the
			// sleep wakes.
			Moribund = Kick;
			Kick = null;

			try{
				Moribund.interrupt();
			} catch(Exception ee) {
			}

			if(Handler != null) {
				Handler.SetTempPanelPress(this);
			}
		}
	 }

	 /**
	  * Waits 500 ms, then replays the pressed step on the event thread every 100 ms until
	  * mouseReleased clears Kick.
	  */
	 public void run() {
		final Thread MyThread = Thread.currentThread();

		// A thread started for an earlier press, with Kick already replaced or cleared, exits at
		// once.
		if (MyThread != Kick)    return;

		try {
			// The interrupt from mouseReleased ends this wait early, and the loop test then fails.
			Thread.sleep(500);
		} catch(InterruptedException e) {}

	  	while (MyThread == Kick) {
			try {
				// With an empty editMode (an air-to-water press), the loop only sleeps until
				// release and does not step.
				if (!(NO_SETTING.equals(editMode))) {
					// invokeAndWait runs the step on the event thread, which the mouse handlers
					// also use, and blocks until that step ends.
					EventQueue.invokeAndWait(new Runnable() {
					public void run() {
					// A step queued before release is dropped once Kick has been cleared.
					if (MyThread != Kick) return;
			 		// 上下種別による処理
			 		switch (pressStatus) {
			 		case PRESS_UP:
			 			raise();
            break;
						case PRESS_DOWN:
							fall();
            break;
    			case PRESS_UP2:
    				raise2();
            break;
    			case PRESS_DOWN2:
    				fall2();
            break;
    			case PRESS_UP3:
    				raise3();
            break;
    			case PRESS_DOWN3:
    				fall3();
            break;
			 		}
					}
					});
				}

			 	try {
				 	// 100 ms between steps.
				 	Thread.sleep(100);
			 	} catch(InterruptedException ee) {}

		 	} catch(InterruptedException e) {
		 	} catch(InvocationTargetException e) {
		 	} catch(RuntimeException e) {
			}
		}

	}

	/*
	 * SetBack と　Auto/Autoの場合そう対応のチェック related to SetTempPanel SetTempPanel2
	 * @param temp,temp2 入力温度、Deadband 設定値、type 温度操作種別
	 * @return Processed temp
	 *
	 */
	// temp - temp2 >= Deadband 制限
	private Integer checkDeadBand(Integer temp,Integer temp2,String deadband,int type) {
		Integer returnVal = null;
		int returnTemp = 0;

		// If no adjustment is needed, or the deadband does not parse, the value being adjusted is
		// returned unchanged.
		if(type == FLG_COOL)
			// COOL フラグで入力値＜＝出力値
			returnTemp = temp.intValue();
		else
			// HEAT フラグで入力値＞＝出力値
			returnTemp = temp2.intValue();


		try {
			int itmp = (int)(Float.valueOf(deadband).floatValue()*10.0f);		// 1.09->10
			int ttmp = temp.intValue();
			int ttmp2 = temp2.intValue();

			if("F".equals(TempUnit)) {
				itmp = itmp * 2 / 10;
				ttmp = TempConverter.CtoF(ttmp);
				ttmp2 = TempConverter.CtoF(ttmp2);
			}

			// Example: temp 240, temp2 230 and deadband "2.0" (20) give 240 < 250, so FLG_COOL
			// returns 250 and FLG_HEAT returns 220.
			if(ttmp < (ttmp2 + itmp)) {
				if(type==FLG_COOL) {
					returnTemp = ttmp2 + itmp;
				}
				else {
					returnTemp = ttmp - itmp;
				}

				if("F".equals(TempUnit)) {
					// An adjusted value is computed in converted units and brought back with FtoC;
					// an unadjusted one was never converted.
					returnTemp = TempConverter.FtoC(returnTemp);
				}

			}
		} catch(NumberFormatException e) {
		}

		returnVal = new Integer(returnTemp);
		return returnVal;
	}

	/**
	 * FLG_ON and FLG_COOL share the value 1 but serve different purposes: the unit flags and the
	 * checkDeadBand type.
	 */
	private static final int FLG_OFF = 0;	// OFF
	private static final int FLG_ON = 1;	// ON
	private static final int FLG_COOL = 1;
	private static final int FLG_HEAT = 2;
	/**
	 * The unit flags are set by setView and read by paint; the initial values match the single-set
	 * view.
	 */
	private int intTempUnitFlg = FLG_ON;
	private int intTempUnitFlg2 = FLG_OFF;
	private int intTempUnitFlg3 = FLG_OFF;
}
