/*
 * Shows and edits the settings of one heat pump water heater group, or of several groups at once
 * in batch mode: drive switch, mode, a set temperature per mode, snow fan mode, remote controller
 * prohibitions, schedule availability and hold. setModel and setholdType should be called before
 * show(), which stores the group tables and fills every control from the first EcGroup in the
 * operation group, or from all groups combined in batch mode. Each press callback records only the
 * changed keys into MnetGroupDataS, and mergeMnetGroupData overlays those edits on the stored data
 * to redraw the group image. OK and Cancel are passed to the handler, which can then call
 * getMnetGroupData to get the filtered edits.
 */
package g50;

import g50.apl.SystemData;
import g50.apl.ViewInfoRecord;
import g50.image.ImageManager;
import g50.parts.AppletDialogInterface;
import g50.parts.EcGroup;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.G50Util;
import g50.parts.HWHPUtil;
import g50.parts.NewAppletDialog;
import g50.parts.NewPushPanel;
import g50.parts.PanelSelector;
import g50.parts.PanelSelectorInterface;
import g50.parts.PushPanelInterface;
import g50.parts.SetTempPanelInterface;
import g50.parts.StepPanel;
import g50.parts.StepPanelInterface;
import g50.parts.TempConverter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//******************************************************************************************
//
// ヒートポンプ給湯機グループの一括設定・詳細設定パネル
//
//******************************************************************************************

public class ViewHWHPEditPanel extends Panel implements PushPanelInterface,PanelSelectorInterface,SetTempPanelInterface,StepPanelInterface,AppletDialogInterface,Runnable{
	//引数のモード値に応じた温度XMLの要素名を返す
	private static String changeSetTempXml(int mode){
		// Mode values 1..5 name the element that holds that mode's set temperature; 0 (the blank
		// temperature panel) and any other value give null, and every caller checks for null
		// before using the result as a key.
		switch(mode){
			case 1: return "SetTemp1";
			case 2: return "SetTemp2";
			case 3: return "SetTemp3";
			case 4: return "SetTemp4";
			case 5: return "SetTemp5";
		}
		return null;
	}
	
	//引数のモード値に応じたモード選択パネルのインデックスを返す
	private static int changeModeIndex(int mode){
		// The mode selector reports -1 when nothing is selected, and mode value 0 also maps to -1
		// here, so tempPanel[0] is the panel shown with no mode chosen. Example: selector index 2
		// (hot water) equals changeModeIndex(3), so tempPanel[3] is the one made visible.
		switch(mode){
			case 1: return MODE_HEATING_I;
			case 2: return MODE_HEATING_ECO_I;
			case 3: return MODE_HOT_WATER_I;
			case 4: return MODE_ANTI_FREEZE_I;
			case 5: return MODE_COOLING_I;
		}
		return -1;
	}
	
	//引数のモード値に応じたモードXMLの属性値を返す
	private static String changeModeXmlVal(int mode){
		// Gives the Mode attribute string stored in the group data and in the edits; 0 and other
		// values give null, so loops over panel 0 record no mode.
		switch(mode){
			case 1: return "HEATING";
			case 2: return "HEATING_ECO";
			case 3: return "HOT_WATER";
			case 4: return "ANTI_FREEZE";
			case 5: return "COOLING";
		}
		return null;
	}

	//============================================================================
	//定数
	//----------------------------------------------------------------------------
	//運転スイッチ選択項目のインデックス表す定数
	private static final int DRIVE_ON_I  = 0;	//ON
	private static final int DRIVE_OFF_I = 1;	//OFF

	//モード選択項目のインデックスを表す定数
	private static final int MODE_HEATING_I     = 0;
	private static final int MODE_HEATING_ECO_I = 1;
	private static final int MODE_HOT_WATER_I   = 2;
	private static final int MODE_ANTI_FREEZE_I = 3;
	private static final int MODE_COOLING_I     = 4;

	//温度選択用パネルの番号を表す定数
	private static final int SET_TEMP_NO_ZERO = 0;
	/**
	 * The temperature panels are indexed 0..5 so that the index equals the mode value; index 0 is
	 * a blank panel with no range, and 1..5 follow the modes.
	 */
	private static final int SET_TEMP_NO_MIN  = 1;
	private static final int SET_TEMP_NO_MAX  = 5;	

	//着雪防止モード選択項目のインデックスを表す定数
	private static final int SNOW_FAN_MODE_NORMAL_I = 0,
	                         SNOW_FAN_MODE_SNOW_I   = 1;		

	//スケジュール設定可項目のインデックスを表す定数
	private static final int SCHEDULE_AVAIL_ON_I  = 0;	//可
	private static final int SCHEDULE_AVAIL_OFF_I = 1;	//不可

	//一般ユーザの場合の運転スイッチ選択項目のx座標を表す定数
	private static final int DRIVE_LOCATION_X = 10;

	//公共ユーザの場合の運転スイッチ選択項目のx座標を表す定数
	private static final int DRIVE_LOCATION_X2 = 40;
	
	//運転スイッチ選択項目のy座標を表す定数
	private static final int DRIVE_LOCATION_Y = 50;		

	//アプレットダイアログ表示位置（垂直位置）表す定数
	private static final int DIALOG_LOCATION_Y = 100;

	//スケジュール予約状態選択項目のインデックスを表す定数
	private static final int HOLD_ON_I = 0,
							 HOLD_OFF_I = 1;							 
	//============================================================================
	//変数
	//----------------------------------------------------------------------------
	private FineLabel			labelUpperName	= null;
	private FineLabel			labelLowerName	= null;
	private PanelSelector		panelSelectorDrive;
	private PanelSelector		panelSelectorMode;
	/**
	 * Six panels indexed by mode value 0..5, all placed at the same spot; setTemp and operateMode
	 * keep exactly one of them visible.
	 */
	private ViewHWHPTempPanel[] tempPanel;
	private Label				labelSnowFanMode;
	private PanelSelector		panelSelectorSnowFanMode;
	private StepPanel			stepPanelDriveItem;				//運転スイッチ制限項目用ステップパネル	
	private StepPanel			stepPanelModeItem;				//モード制限項目用ステップパネル
	private StepPanel			stepPanelSetTempItem;			//設定温度制限項目用ステップパネル
	/**
	 * Filled by setRemoCon from the group data and read by operateRemoCon, so that these two
	 * items, which have no step panel here, still count when RemoCon is worked out.
	 */
	private String				FilterItem;						//フィルタ制限項目
	private String				CheckWaterItem;					//排水確認制限項目
	private Label				labelScheduleAvail;
	private PanelSelector		panelSelectorScheduleAvail;
	private FineLabel			labelCentrallyControlled;
	private NewPushPanel		pushPanelCancel;				//キャンセルボタン
	private NewPushPanel		pushPanelOK;					//OKボタン
	private Panel				panelTop;
	private Panel				panelBottom;
	private Panel				panelBase;
	private ViewImagePanel		imageGroup;
	private ViewImagePanel		imageDrive;
	private ViewImagePanel		imageMode;
	private ViewImagePanel		imageSetTemp;
	//ユーザの種別(PublicUser等)
	private String UserCategory			= null;			
	//ユーザ選択しているグループ(G50)の機器の持つデータ群
	private Hashtable[][] MnetGroupDataA = null;
	/**
	 * Indexed [ec][group] like MnetGroupDataA; only setGroupImage reads it, and an index failure
	 * there leaves the view info null.
	 */
	private ViewInfoRecord[][] ViewInfoList = null;
	//ユーザ選択しているグループの全グループ
	private Vector		OperationGroup = null;
	//一括/個別モードフラグ
	private boolean		BatchFlag = false;
	//ユーザが編集した部分のデータ群
	private Hashtable MnetGroupDataS = new Hashtable();
	/**
	 * Receives pressOK and pressCancel from PushPanelPress; when it is null the OK and Cancel
	 * buttons do nothing.
	 */
	private ViewConditionPanelInterface Handler;
	/**
	 * The thread currently blinking the centrally controlled label; run() stops as soon as this no
	 * longer refers to its own thread, so setting it to null ends the blink.
	 */
	private Thread Kick;
	
	//液晶スケジューラ対応予約状態選択項目用変数
	private Label			 labelHold;				//ラベル
	private PanelSelector	 panelSelectorHold;		//予約状態選択項目
	private String			 holdType;				//予約実行時の種別（値は"FORCE"もしくは"NORMAL"）
	private static final String Hold_ON_NORMAL = "NORMAL",
								Hold_ON_FORCE  = "FORCE";
	
	//Model情報格納用変数
	private String Model;

	//本パネルの下に表示するアプレットダイアログ用変数
	private NewAppletDialog appletDialogPanel;
	//アプレットダイアログに表示するメッセージ
	private String			strDialogCaption;
	/**
	 * Dialog caption, button text and messages are read from the bundle in the constructor and
	 * used by showDialog.
	 */
	private String			strDialogOk;	
	private String[]		DialogMessage;
	
	//ダイアログメッセージインデックスを表す定数
	private static final int SLECT_MODE_I     = 0,		//モード未選択メッセージ
							 SLECT_HOLD_I     = 1,		//予約実行中メッセージ
							 END_DIALOG_I = 2;			//ダイアログメッセージ数
	
	
	
	//******************************************************************************************
	//
	// ViewHWHPEditPanel
	// コンストラクタ
	//
	//******************************************************************************************
	public ViewHWHPEditPanel(ResourceBundle bundle,String category,String tempUnit,ViewConditionPanelInterface handler){
		// Builds every control once with absolute positions, using the running posY to stack the
		// rows; show() later only changes the controls' states, selections and visibility. Public
		// users get the drive row shifted right, and they do not get the remote controller rows or
		// the schedule row.
		UserCategory = category;
		Handler = handler;
		setLayout(null);
		setBackground(G50Color.Back);
		setSize(820,490); 
		// Starts hidden; show() makes the panel visible once its data is set.
		setVisible(false);
		
		//画像の読み込み
		Image pImageSelector1	= ImageManager.get("bullet3.gif");
		Image pImageSelector2	= ImageManager.get("bullet3_g.gif");
		Image pImageSelectorOff = ImageManager.get("bullet3_t.gif");
		Image pImageMask		= ImageManager.get("PORC_s.gif");

		//フォントの作成
		String fontNital = bundle.getString("Resource_FontName");
		int fontSizeWide = bundle.getInt("Resource_FontSize_Large");
		int fontSizeSmall = fontSizeWide - 2;
		Font fontStandard = new Font(fontNital,Font.PLAIN,fontSizeWide);
		Font fontBold = new Font(fontNital,Font.BOLD,fontSizeWide);
		
		//兄弟関係の子を先に生成する
		
		//アプレットダイアログの生成
		appletDialogPanel = new NewAppletDialog(fontNital,Font.PLAIN,fontSizeSmall,this.getSize().width,DIALOG_LOCATION_Y,this);
		appletDialogPanel.setVisible(false);
		this.add(appletDialogPanel,0);		
		
		//基準となるパネルの作成
		panelBase = new Panel();
		panelBase.setLayout(null);
		panelBase.setBackground(G50Color.Back);
		// panelBase fills the whole panel; operateTemp and operateHold disable it while the dialog
		// is up, and CenterButtonPress enables it again.
		panelBase.setSize(this.getSize().width,this.getSize().height);
		this.add(panelBase);
		
		imageGroup = new ViewImagePanel();
		panelBase.add(imageGroup);
		
		labelUpperName = new FineLabel();
		labelUpperName.setFont(fontStandard);
		labelUpperName.setLocation(70,0);
		panelBase.add(labelUpperName);
		
		labelLowerName = new FineLabel();
		labelLowerName.setFont(fontStandard);
		labelLowerName.setLocation(70,20);
		panelBase.add(labelLowerName);	

		
		// posY moves down row by row from here; the rows below are placed relative to it.
		int posX = DRIVE_LOCATION_X;
		int posY = DRIVE_LOCATION_Y;
		//公共ユーザのときはx座標を変える
		if( "PublicUser".equals(category) ){
			posX = DRIVE_LOCATION_X2;
		}
		
		//運転スイッチ
		String items_drive[] = new String[2];
		items_drive[DRIVE_ON_I]  = bundle.getString("Resource_ON");
		items_drive[DRIVE_OFF_I] = bundle.getString("Resource_OFF");		
		panelSelectorDrive = new PanelSelector(this,true,false,20,-1,items_drive,fontNital,fontSizeWide,pImageSelector1,pImageSelector2);
		panelSelectorDrive.setBounds(posX,posY,panelSelectorDrive.getWidth(),panelSelectorDrive.getHeight());
		panelBase.add(panelSelectorDrive);
		
		imageDrive = new ViewImagePanel();
		imageDrive.setBaseImage(pImageMask);
		// The mask image sits over the drive row at x=10 and stays hidden unless setRemoCon locks
		// the drive for a public user; operateDrive treats its visibility as the lock flag.
		imageDrive.setLocation(10,posY);
		imageDrive.setVisible(false);
		panelBase.add(imageDrive);
		posY += 30;
		
		//モードラベル
		String modeString = bundle.getString("Resource_Mode");
		Dimension dimModeLabel = G50Util.getTextSize(getFontMetrics(fontBold),modeString);
		// The label gets its text width plus a 10 px margin, and the mode selector starts 10 px to
		// the right of the label.
		int labelWidth = dimModeLabel.width + 10;
		Label labelMode = new Label(modeString);
		labelMode.setFont(fontBold);
		labelMode.setBackground(G50Color.TitleBack);
		labelMode.setBounds(posX,posY,labelWidth,21);
		panelBase.add(labelMode);
		int selectorOffsetX = labelMode.getSize().width + 10;
		
		//モード
		String items_mode[] = new String[5];
		items_mode[MODE_HEATING_I] = bundle.getString("Resource_Heating");											//暖房機能
		items_mode[MODE_HEATING_ECO_I]  = bundle.getString("Resource_HeatingEco");									//エコ暖房機能
		items_mode[MODE_HOT_WATER_I] = bundle.getString("Resource_HotWater");										//給湯機能
		items_mode[MODE_ANTI_FREEZE_I] = bundle.getString("Resource_AntiFreeze");									//凍結防止
		items_mode[MODE_COOLING_I] = bundle.getString("Resource_Cooling");											//冷房
		panelSelectorMode = new PanelSelector(this,true,false,15,-1,items_mode,fontNital,fontSizeWide,pImageSelector1,pImageSelector2);
		// Used when setMode calls setBlink(true) because the group's ModeStatus is DISABLE.
		panelSelectorMode.addBlinkImage(pImageSelectorOff);
		panelSelectorMode.setBounds(posX+selectorOffsetX,posY,panelSelectorMode.getWidth(),panelSelectorMode.getHeight());
		panelBase.add(panelSelectorMode);
		
		imageMode = new ViewImagePanel();
		imageMode.setBaseImage(pImageMask);
		imageMode.setLocation(10,posY);
		imageMode.setVisible(false);
		panelBase.add(imageMode);
		posY += 60;
		
		//設定温度ラベル
		Label labelSetTemp = new Label(bundle.getString("Resource_SetTemp"));
		labelSetTemp.setBackground(G50Color.TitleBack);
		labelSetTemp.setFont(fontBold);
		labelSetTemp.setBounds(posX,posY,135,21);
		panelBase.add(labelSetTemp);
		
		//各モード時の設定温度設定用パネル		
		char decimalPoint = TempConverter.changeDecimalPoint(bundle.getString("Resource_DecimalPoint"));
		// The array has SET_TEMP_NO_MAX + 1 entries so that mode value n uses tempPanel[n]; all
		// start disabled and hidden until setTemp configures them.
		tempPanel = new ViewHWHPTempPanel[SET_TEMP_NO_MAX + 1];
		for( int n = SET_TEMP_NO_ZERO; n <= SET_TEMP_NO_MAX; n++ ){		
			tempPanel[n] = new ViewHWHPTempPanel(decimalPoint,this);
			tempPanel[n].setTempUnit(tempUnit);
			tempPanel[n].setEnabled(false);
			tempPanel[n].setVisible(false);
			tempPanel[n].setLocation(posX+9,posY+49);
			panelBase.add(tempPanel[n]);
		}
		
		imageSetTemp = new ViewImagePanel();
		imageSetTemp.setBaseImage(pImageMask);
		imageSetTemp.setLocation(10,posY);
		imageSetTemp.setVisible(false);
		panelBase.add(imageSetTemp);
		
		//着雪防止モード
		//ラベル
		String snowFanString = bundle.getString("Resource_FanMode");
		Dimension dimSnowFanLabel = G50Util.getTextSize(getFontMetrics(fontBold),snowFanString);
		//最低幅を250とする
		labelWidth = Math.max(dimSnowFanLabel.width + 5,250);
		labelSnowFanMode = new Label(snowFanString);
		labelSnowFanMode.setFont(fontBold);
		labelSnowFanMode.setBackground(G50Color.TitleBack);
		labelSnowFanMode.setBounds(posX+160,posY,labelWidth,21);
		panelBase.add(labelSnowFanMode);
		//パネルセレクタ
		String items_fanMode[] = new String[2];
		items_fanMode[SNOW_FAN_MODE_NORMAL_I] = bundle.getString("Resource_Normal");	//普通運転
		items_fanMode[SNOW_FAN_MODE_SNOW_I]   = bundle.getString("Resource_Snow");		//着雪防止運転
		panelSelectorSnowFanMode = new PanelSelector(this,true,false,20,-1,items_fanMode,fontNital,fontSizeWide,pImageSelector1,pImageSelector2);
		panelSelectorSnowFanMode.setBounds(posX+165,posY+30,panelSelectorSnowFanMode.getWidth(),panelSelectorSnowFanMode.getHeight());
		panelBase.add(panelSelectorSnowFanMode);	
		// The snow fan row and the temperature panels below it take up 185 px before the next row.
		posY += 185;
		
		//リモコン制限項目
		//一般ユーザの時だけ表示
		//ラベル
		Label LabelRcItem = new Label(bundle.getString("Resource_ProhibitRemoteController"));
		LabelRcItem.setBounds(posX,posY,555,21);
		LabelRcItem.setBackground(G50Color.TitleBack);
		LabelRcItem.setFont(fontBold);
	
		//各リモコン制限項目用ステップパネル
		int stepPosX = posX + 5;
		stepPanelDriveItem = new StepPanel(this,2,0,bundle.getString("Resource_ON/OFF"),fontNital,fontSizeWide,ImageManager.get("PORC_n.gif"),ImageManager.get("PORC.gif"));
		stepPanelDriveItem.setBounds(stepPosX,posY+20,stepPanelDriveItem.getMaxWidth(),stepPanelDriveItem.getMaxHeight());
		
		// Each step panel is placed 10 px to the right of the one before; the final stepPosX is
		// also the x of the centrally controlled label.
		stepPosX = stepPosX + stepPanelDriveItem.getMaxWidth() + 10;
		stepPanelModeItem = new StepPanel(this,2,0,bundle.getString("Resource_Mode"),fontNital,fontSizeWide,ImageManager.get("PORC_n.gif"),ImageManager.get("PORC.gif"));
		stepPanelModeItem.setBounds(stepPosX,posY+20,stepPanelModeItem.getMaxWidth(),stepPanelModeItem.getMaxHeight());
		
		stepPosX = stepPosX + stepPanelModeItem.getMaxWidth() + 10;
		stepPanelSetTempItem = new StepPanel(this,2,0,bundle.getString("Resource_SetTemp"),fontNital,fontSizeWide,ImageManager.get("PORC_n.gif"),ImageManager.get("PORC.gif"));
		stepPanelSetTempItem.setBounds(stepPosX,posY+20,stepPanelSetTempItem.getMaxWidth(),stepPanelSetTempItem.getMaxHeight());		

		//一般ユーザの場合だけ表示
		if( !"PublicUser".equals(category) ){
			panelBase.add(LabelRcItem);
			panelBase.add(stepPanelDriveItem);
			panelBase.add(stepPanelModeItem);
			panelBase.add(stepPanelSetTempItem);
			// Only non-public users get the extra 70 px, so for public users the hold row moves up
			// into the space of the remote controller rows.
			posY = posY + 70;
		}
		
		//液晶スケジューラ対応予約選択項目の実装		
		//予約状態ラベル
		String holdString = bundle.getString("Resource_Hold");
		Dimension dimHoldLabel = G50Util.getTextSize(getFontMetrics(fontBold),holdString);
		//パネルエリアに重ならないような横幅
		labelWidth = Math.max(dimHoldLabel.width + 5,180);
		labelHold = new Label(holdString);
		labelHold.setFont(fontBold);
		labelHold.setBackground(G50Color.TitleBack);
		labelHold.setBounds(posX,posY,labelWidth,21);
		panelBase.add(labelHold);
		//パネルセレクタ
		String items_hold[] = new String[2];
		items_hold[HOLD_ON_I]  = bundle.getString("Resource_ON_Hold");			
		items_hold[HOLD_OFF_I] = bundle.getString("Resource_OFF_Hold");
		panelSelectorHold = new PanelSelector(this,true,false,15,-1,items_hold,fontNital,fontSizeWide,pImageSelector1,pImageSelector2);
		panelSelectorHold.addBlinkImage(pImageSelectorOff);
		panelSelectorHold.setBounds(posX+5,posY+30,panelSelectorHold.getWidth(),panelSelectorHold.getHeight());
		panelBase.add(panelSelectorHold);
		
		//スケジュール設定可項目		
		//ラベル
		String scheduleString = bundle.getString("Resource_Schedule");
		Dimension dimScheduleLabel = G50Util.getTextSize(getFontMetrics(fontBold),scheduleString);
		//最低幅を250とする
		labelWidth = Math.max(dimScheduleLabel.width + 5,250);
		labelScheduleAvail = new Label( scheduleString );
		labelScheduleAvail.setFont(fontBold);
		labelScheduleAvail.setBackground(G50Color.TitleBack);
		// These bounds are provisional: setHold later moves the schedule label and selector to
		// fixed places at y=395.
		labelScheduleAvail.setBounds(posX+200,posY,labelWidth,21);		
		//パネルセレクタ
		String items_schedule[] = new String[2];
		items_schedule[SCHEDULE_AVAIL_ON_I]  = bundle.getString("Resource_Available");		//可
		items_schedule[SCHEDULE_AVAIL_OFF_I] = bundle.getString("Resource_Not_Available");	//不可
		panelSelectorScheduleAvail = new PanelSelector(this,true,false,20,-1,items_schedule,fontNital,fontSizeWide,pImageSelector1,pImageSelector2);
		panelSelectorScheduleAvail.setBounds(posX+205,posY+30,panelSelectorScheduleAvail.getWidth(),panelSelectorScheduleAvail.getHeight());
		//一般ユーザの場合だけ表示
		if( !"PublicUser".equals(category) ){
			panelBase.add(labelScheduleAvail);
			panelBase.add(panelSelectorScheduleAvail);
		}
		
		//公共ユーザのときだけ表示する集中管理機器であることを表す文字列(FineLabel))
		posY = 50;
		//フォントの作成
		String fontStyle = bundle.getString("Resource_CentrallyControlled_FontStyle");
		// The style comes from substrings of the resource text: a value holding both "BOLD" and
		// "ITALIC" gives BOLD|ITALIC, and one holding neither stays at 0, plain.
		int fontStyleInt = 0;
		if( fontStyle.indexOf("BOLD") != -1   ){ fontStyleInt |= Font.BOLD;   } 
		if( fontStyle.indexOf("ITALIC") != -1 ){ fontStyleInt |= Font.ITALIC; }
		int fontSize = bundle.getInt("Resource_CentrallyControlled_FontSize");
		Font CentrallyControlledFont = new Font(fontNital,fontStyleInt,fontSize);
		String stringCentrallyControlled = bundle.getString("Resource_CentrallyControlled");
		Dimension dimCentrallyControlled = G50Util.getTextSize(getFontMetrics(CentrallyControlledFont),stringCentrallyControlled);
		int CentrallyControlledWidth = dimCentrallyControlled.width + 10;
		// Example: a text 120 px wide gives max(130, 145) = 145 px.
		CentrallyControlledWidth = Math.max(CentrallyControlledWidth,145);
		labelCentrallyControlled = new FineLabel(stringCentrallyControlled);
		labelCentrallyControlled.setFont(CentrallyControlledFont);
		labelCentrallyControlled.setAlignment(1);
		labelCentrallyControlled.setForeground(G50Color.CentralControl);
		labelCentrallyControlled.setBackground(G50Color.Back);
		labelCentrallyControlled.setBorder(G50Color.CentralControlBorder);
		labelCentrallyControlled.setBounds(stepPosX,posY,CentrallyControlledWidth,dimCentrallyControlled.height+2);
		
		// Added only for public users; setRemoCon shows it when any item is locked, and run()
		// blinks it when a locked control is pressed.
		if( "PublicUser".equals(category) ){
			panelBase.add(labelCentrallyControlled);
		}
		
		//キャンセルボタン
		pushPanelCancel = new NewPushPanel(this,1,bundle.getString("Resource_Cancel"),fontStandard,ImageManager.get("bullet2.gif"));
		panelBase.add(pushPanelCancel);
		
		//ＯＫボタン
		pushPanelOK = new NewPushPanel(this,2,bundle.getString("Resource_OK"),fontStandard,ImageManager.get("bullet2.gif"));
		panelBase.add(pushPanelOK);
		
		//トップライン
		panelTop = new Panel();
		panelTop.setBackground(G50Color.DarkLine);
		panelBase.add(panelTop);
		
		//ボトムライン
		panelBottom = new Panel();
		panelBottom.setBackground(G50Color.DarkLine);
		panelBase.add(panelBottom);
		
		
		//公共ユーザの場合とそれ以外とでのボタン等のサイズ・座標の違い
		if("PublicUser".equals( UserCategory )){			
			panelTop.setBounds(0,45,610,2);			
			panelBottom.setBounds(0,390,610,2);
			pushPanelCancel.setLocation(150,395);
			// The OK button is right-aligned to x=440 whatever its width.
			pushPanelOK.setLocation(440-pushPanelOK.getWidth(),395);		
		}else{
			panelTop.setBounds(0,45,580,2);
			panelBottom.setBounds(0,460,580,2);
			pushPanelCancel.setLocation(140,465);	
			pushPanelOK.setLocation(440-pushPanelOK.getWidth(),465);
		}
		
		//ダイアログメッセージの準備
		DialogMessage = new String[2];
		DialogMessage[SLECT_MODE_I]  = bundle.getString("Resource_SelectMode");
		DialogMessage[SLECT_HOLD_I]  = bundle.getString("Resource_SelectHold");		
		strDialogOk = bundle.getString("Resource_OK");
		strDialogCaption = bundle.getString("Resource_MonitorOperation");
	}
	
	
	//******************************************************************************************
	//
	// setNames()
	// グループ名等の設定
	// 引数 ... String upName   上段のグループ名
	//          String lowName  下段のグループ名
	//
	//******************************************************************************************
	public void setNames(String upName,String lowName){
		//上段グループ名の文字列を表示
		if( upName != null ){
			// The label is resized to fit the text; for a null name the size is left as it was,
			// but the text is still set to null.
			Dimension dimUpName = G50Util.getTextSize(this.getFontMetrics(labelUpperName.getFont()),upName);
			labelUpperName.setSize(dimUpName.width,dimUpName.height);
		}
		labelUpperName.setText(upName);
	
		//下段グループ名の文字列を表示
		if( lowName != null ){
			Dimension dimDwName = G50Util.getTextSize(this.getFontMetrics(labelLowerName.getFont()),lowName);
			labelLowerName.setSize(dimDwName.width,dimDwName.height);
		}
		labelLowerName.setText(lowName);
	}
	
	
	//******************************************************************************************
	//
	// show()
	// ・グループのデータ群の取得・各部の整理
	// 引数 ... hashtable group  Hashtableオブジェクトの2次元配列
	//              Vector operationGroup      ユーザ選択しているグループの全グループ
	//
	//******************************************************************************************
	public void show(Hashtable[][] group_data1,ViewInfoRecord[][] group_data2,Vector operationGroup,boolean isBatch){
		//引数のチェック
		if(group_data1 == null){
			return;
		}
		if(operationGroup == null){
			return;
		}
		if( operationGroup.isEmpty() ){
			return;
		}
		
		//引数のセット
		MnetGroupDataA  = group_data1;
		ViewInfoList = group_data2;
		OperationGroup = operationGroup;	
		BatchFlag = isBatch;
		
		//ユーザ選択している情報(EcGroup)を取得(ここでは代表グループに関して)
		EcGroup pRepresent	= (EcGroup)operationGroup.firstElement();		
		// The first element is the representative group, and its ec and group numbers index
		// MnetGroupDataA.
		int nEc			= pRepresent.getEc();
		int nGroupIndex = pRepresent.getGroup();
		//Hashtableのコピー変数宣言
		Hashtable	mnetGroup = new Hashtable();
		
		// In batch mode mnetGroup stays empty, so setHold finds no Hold value and leaves the hold
		// selector unselected.
		if( !BatchFlag ){
			mnetGroup = (Hashtable)group_data1[nEc][nGroupIndex].clone();
		}
		
		//Hashtableのコピー削除
		MnetGroupDataS.clear();
		//各部の設定
		setGroupImage();
		setDrive();
		setMode();
		setTemp();
		setSnowFanMode();
		setRemoCon();	
		setScheduleAvail();
		setHold(mnetGroup);
		setVisible(true);
	}

	
	//******************************************************************************************
	//
	//setGroupImage()
	//編集内容を反映したMnetグループデータ(Hashtable)の情報を元にイメージパネルに画像を表示させる
	//
	//******************************************************************************************
	private void setGroupImage(){
		//グループアイコンの背景用記号 
		EcGroup group = (EcGroup)OperationGroup.firstElement();
		ViewInfoRecord viewInfo = null;
		
		try{
			// An index failure, or a null ViewInfoList, is caught and leaves viewInfo null for
			// getGroupImages.
			viewInfo = ViewInfoList[group.getEc()][group.getGroup()];
		}
		catch( RuntimeException e ){}		
		// The images are built from the merged data, so they reflect unsaved edits, and they use
		// the Model given by setModel.
		Image[] imageList = ViewHWHPSettingsPanel.getGroupImages( mergeMnetGroupData(), viewInfo, Model );
		imageGroup.setImages( imageList );
	}

	
	//******************************************************************************************
	//
	//mergeMnetGroupData()
	//MnetGroupDataAの情報をMnetGroupDataSの情報で上書きして
	//統合したデータ(Hashtable)を作り、返す
	//※引数なし
	//
	//******************************************************************************************	
	private Hashtable mergeMnetGroupData(){
		EcGroup pRepresent	= (EcGroup)OperationGroup.firstElement();		
		int nEc			= pRepresent.getEc();
		int nGroupIndex = pRepresent.getGroup();
		Hashtable merged_data = new Hashtable();
		
		// In batch mode the merged table holds only the representative's Model plus the edits;
		// otherwise it is a copy of the representative with the edits on top. Example: stored
		// Drive=OFF and edited Drive=ON give a merged Drive=ON.
		if( BatchFlag ){
			//一括モードの場合はモデル名のみ代表グループから取得する
			merged_data.put( "Model",(String)MnetGroupDataA[nEc][nGroupIndex].get("Model") ); 
		}else{
			merged_data = (Hashtable)MnetGroupDataA[nEc][nGroupIndex].clone();
		}
		// The key and value enumerations of MnetGroupDataS are walked together, pairing each key
		// with the value at the same position.
		Enumeration keys = MnetGroupDataS.keys();
		Enumeration values = MnetGroupDataS.elements();	
		
		while(keys.hasMoreElements()){
			merged_data.put((String)keys.nextElement(),(String)values.nextElement());
		}
		
		return merged_data;
	}
	
	
	//******************************************************************************************
	//
	//setDrive()
	//コントロールの運転スイッチのState分岐処理
	//
	//******************************************************************************************
	private void setDrive(){
		//(一括モード時は未選択で設定)
		if( BatchFlag ){
			// Batch mode shows no drive selection, since the groups may differ.
			panelSelectorDrive.setSelectNo(-1);
			return;
		}
		EcGroup pRepresent = (EcGroup)OperationGroup.firstElement();		
		int nEc = pRepresent.getEc();
		int nGroupIndex = pRepresent.getGroup();
		
		String strDrive = (String)MnetGroupDataA[nEc][nGroupIndex].get("Drive");
		int selectedIndex = -1;	//未選択
		
		//ONまたはテストランの場合はON、OFFの場合はOFFを選択
		if("ON".equals(strDrive) || "TESTRUN".equals(strDrive)){
			selectedIndex = DRIVE_ON_I;
		}else if("OFF".equals(strDrive)){
			selectedIndex = DRIVE_OFF_I;
		}
		panelSelectorDrive.setSelectNo(selectedIndex);
	}
	
	
	//******************************************************************************************
	//
	// dspSnowFanMode()
	// 着雪防止の表示非表示切り替え処理
	// 
	//******************************************************************************************
	private void dspSnowFanMode(){
		boolean isDisp = false;
		EcGroup pRepresent;
		int nEc;
		int nGroupIndex;

		//CRHV以外のグループがあれば表示する
		if(BatchFlag){
			Enumeration Key = OperationGroup.elements();	
			while(Key.hasMoreElements()){
				pRepresent		= (EcGroup)Key.nextElement();
				nEc				= pRepresent.getEc();
				nGroupIndex		= pRepresent.getGroup();
				if( !"CRHV".equals((String)MnetGroupDataA[nEc][nGroupIndex].get("SubModel")) ){
					isDisp = true;
					break;
				}
			}
		}else{
			pRepresent	= (EcGroup)OperationGroup.firstElement();	
			nEc			= pRepresent.getEc();
			nGroupIndex	= pRepresent.getGroup();
			if( !"CRHV".equals((String)MnetGroupDataA[nEc][nGroupIndex].get("SubModel")) ){
				isDisp = true;
			}
		
		}
		//着雪防止の表示
		labelSnowFanMode.setVisible(isDisp);
		if(isDisp){
			//運転スイッチがOFFのときだけ着雪防止の選択パネルを表示する
			if(panelSelectorDrive.getSelectNo() == DRIVE_OFF_I){
				panelSelectorSnowFanMode.setVisible(true);			
			}else{
				panelSelectorSnowFanMode.setVisible(false);
			}			
		}else{
			panelSelectorSnowFanMode.setVisible(false);
		}
				
	}	
	
	
	//******************************************************************************************
	//
	//setMode()
	//モード機能制限の状態によるselect処理
	//
	//******************************************************************************************
	private void setMode(){
		Hashtable mnetGroup = new Hashtable();
		String tmpval1,tmpval2,tmpval3,tmpval4,tmpval5;

		//一括モードの場合の機能制限
		if( BatchFlag ){
			tmpval1 = "DISABLE";
			tmpval2 = "DISABLE";
			tmpval3 = "DISABLE";
			tmpval4 = "DISABLE";
			tmpval5 = "DISABLE";
			
			Enumeration Key = OperationGroup.elements();			
			while(Key.hasMoreElements()){
			EcGroup pRepresent	= (EcGroup)Key.nextElement();
			int nEc				= pRepresent.getEc();
			int nGroupIndex		= pRepresent.getGroup();
			Hashtable tmpGroup	= MnetGroupDataA[nEc][nGroupIndex];
			//---------------------------------
			// モード機能制限状態の判断
			//---------------------------------
			if("ENABLE".equals((String)tmpGroup.get("HeatingSW"))){
				tmpval1 = "ENABLE";
			}
			if("ENABLE".equals((String)tmpGroup.get("HeatingEcoSW"))){
				tmpval2 = "ENABLE";
			}
			if("ENABLE".equals((String)tmpGroup.get("HotWaterSW"))){
				tmpval3 = "ENABLE";
			}
			if("ENABLE".equals((String)tmpGroup.get("AntiFreezeSW"))){
				tmpval4 = "ENABLE";
			}
			if("ENABLE".equals((String)tmpGroup.get("CoolingSW"))){
				tmpval5 = "ENABLE";
			}
		}
			// This combined table has no Mode and no ModeStatus, so in batch mode nothing is
			// selected and the selector does not blink.
			mnetGroup.put("HeatingSW",tmpval1);
			mnetGroup.put("HeatingEcoSW",tmpval2);
			mnetGroup.put("HotWaterSW",tmpval3);
			mnetGroup.put("AntiFreezeSW",tmpval4);
			mnetGroup.put("CoolingSW",tmpval5);
		}else{
			EcGroup pRepresent = (EcGroup)OperationGroup.firstElement();		
			int nEc = pRepresent.getEc();
			int nGroupIndex = pRepresent.getGroup();
			mnetGroup = MnetGroupDataA[nEc][nGroupIndex];
		}
		
		String strMode = (String)mnetGroup.get("Mode");
		String tmpMode1 = (String)mnetGroup.get("HeatingSW");
		String tmpMode2 = (String)mnetGroup.get("HeatingEcoSW");
		String tmpMode3 = (String)mnetGroup.get("HotWaterSW");
		String tmpMode4 = (String)mnetGroup.get("AntiFreezeSW");
		String tmpMode5 = (String)mnetGroup.get("CoolingSW");
		int selectedIndex = -1;	//未選択
		// Each mode option is shown only if its switch is ENABLE, and it is selected only if it is
		// also the current Mode; a Mode naming a disabled option leaves nothing selected.
		if("ENABLE".equals(tmpMode1)){
			panelSelectorMode.setPanelVisible( MODE_HEATING_I ,false,true);	//暖房
			if("HEATING".equals(strMode)){
				selectedIndex = MODE_HEATING_I;
			}
		}else{
			panelSelectorMode.setPanelVisible( MODE_HEATING_I,false,false );
		}
		if("ENABLE".equals(tmpMode2)){
			panelSelectorMode.setPanelVisible( MODE_HEATING_ECO_I,false,true);	//エコ暖房
			if("HEATING_ECO".equals(strMode)){
				selectedIndex = MODE_HEATING_ECO_I;
			}
		}else{
			panelSelectorMode.setPanelVisible( MODE_HEATING_ECO_I,false,false);
		}
		if("ENABLE".equals(tmpMode3)){
			panelSelectorMode.setPanelVisible( MODE_HOT_WATER_I,false,true);		//給湯
			if("HOT_WATER".equals(strMode)){
				selectedIndex = MODE_HOT_WATER_I;
			}
		}else{
			panelSelectorMode.setPanelVisible( MODE_HOT_WATER_I,false,false);
		}
		if("ENABLE".equals(tmpMode4)){
			panelSelectorMode.setPanelVisible( MODE_ANTI_FREEZE_I,false,true);	//凍結防止
			if("ANTI_FREEZE".equals(strMode)){
				selectedIndex = MODE_ANTI_FREEZE_I;
			}
		}else{
			panelSelectorMode.setPanelVisible( MODE_ANTI_FREEZE_I,false,false);
		}
		if("ENABLE".equals(tmpMode5)){
			panelSelectorMode.setPanelVisible( MODE_COOLING_I,false,true);		//冷房
			if("COOLING".equals(strMode)){
				selectedIndex = MODE_COOLING_I;
			}
		}else{
			panelSelectorMode.setPanelVisible( MODE_COOLING_I,false,false);
		}
		panelSelectorMode.setSelectNo(selectedIndex);
		// The selector blinks when the group reports ModeStatus DISABLE.
		if("DISABLE".equals((String)mnetGroup.get("ModeStatus"))){
			panelSelectorMode.setBlink(true);			
		}else{
			panelSelectorMode.setBlink(false);
		}		
	}
	
	
	//******************************************************************************************
	//
	//setTemp()
	//温度設定機能制限状態による分岐処理
	//
	//******************************************************************************************
	private void setTemp(){
		//コントロールのModeのState分岐処理
		int nModeIndex = panelSelectorMode.getSelectNo();
		//表示の処理(モードによっての読み替え)
		for( int n = SET_TEMP_NO_ZERO; n <= SET_TEMP_NO_MAX; n++ ){
			if( nModeIndex == changeModeIndex(n) ){
				tempPanel[n].setVisible( true );
			}else{
				tempPanel[n].setVisible( false );
			}
		}
		Hashtable mnetGroup = null;
		EcGroup pRepresent = null;
		int nEc;
		int nGroupIndex;
		String strTempDetail,strTempDetailC;
		Integer HighTemp = null,LowTemp = null;
		
		//一括モードの場合の機能制限
		if( BatchFlag ){
			//TempDetailの判断(一つでもDISABLEならDISABLE)
			strTempDetail = "ENABLE";
			Enumeration Key1 = OperationGroup.elements();			
			while(Key1.hasMoreElements()){
			pRepresent	= (EcGroup)Key1.nextElement();
			nEc				= pRepresent.getEc();
			nGroupIndex		= pRepresent.getGroup();
			mnetGroup	= MnetGroupDataA[nEc][nGroupIndex];
			mnetGroup = (Hashtable)mnetGroup.clone();
			if("DISABLE".equals( (String)mnetGroup.get("TempDetail") )){
				strTempDetail = "DISABLE";
				break;
			}
			}
			
			//TempDetailCの判断(一つでもDISABLEならDISABLE)
			strTempDetailC = "ENABLE";
			Enumeration Key2 = OperationGroup.elements();			
			while(Key2.hasMoreElements()){
			pRepresent	= (EcGroup)Key2.nextElement();
			nEc				= pRepresent.getEc();
			nGroupIndex		= pRepresent.getGroup();
			mnetGroup	= MnetGroupDataA[nEc][nGroupIndex];
			mnetGroup = (Hashtable)mnetGroup.clone();
			if("DISABLE".equals( (String)mnetGroup.get("TempDetailC") )){
				strTempDetailC = "DISABLE";
				break;
			}
			}

			//各モードの設定温度上下限
			Integer TempUpEx[] = new Integer[SET_TEMP_NO_MAX+1];
			Integer TempDwEx[] = new Integer[SET_TEMP_NO_MAX+1];
			//設定範囲の上下限の取得ルーチン
			Enumeration Name = OperationGroup.elements();	
			while( Name.hasMoreElements() ){
				pRepresent = (EcGroup)Name.nextElement();
				nEc = pRepresent.getEc();
				nGroupIndex = pRepresent.getGroup();
				mnetGroup = (Hashtable)MnetGroupDataA[nEc][nGroupIndex].clone();
				//各モードの温度上下限の取得ルーチン
				for( int n = SET_TEMP_NO_ZERO; n <= SET_TEMP_NO_MAX; n++ ){
					String strMode = changeModeXmlVal(n);
					HighTemp = HWHPUtil.upLimit(
									strMode,
									(String)mnetGroup.get("HeatingSW"), 
									(String)mnetGroup.get("HeatingEcoSW"), 
									(String)mnetGroup.get("HotWaterSW"), 
									(String)mnetGroup.get("AntiFreezeSW"), 
									(String)mnetGroup.get("CoolingSW"), 
									(String)mnetGroup.get("TempRange1High1"), 
									(String)mnetGroup.get("TempRange1High2"), 
									(String)mnetGroup.get("TempRange1High3"), 
									(String)mnetGroup.get("TempRange1High4"), 
									(String)mnetGroup.get("TempRange1High5")
									);
					LowTemp = HWHPUtil.downLimit(
									strMode, 
									(String)mnetGroup.get("HeatingSW"), 
									(String)mnetGroup.get("HeatingEcoSW"), 
									(String)mnetGroup.get("HotWaterSW"), 
									(String)mnetGroup.get("AntiFreezeSW"), 
									(String)mnetGroup.get("CoolingSW"), 
									(String)mnetGroup.get("TempRange1Low1"), 
									(String)mnetGroup.get("TempRange1Low2"), 
									(String)mnetGroup.get("TempRange1Low3"), 
									(String)mnetGroup.get("TempRange1Low4"), 
									(String)mnetGroup.get("TempRange1Low5")
									);
					//有効値の場合のみ上下限を更新(上限：小さい値へ、下限：大きい値)
					if( HWHPUtil.isSetTemp(HighTemp,LowTemp) ){
						//現在のグループの上下限が現在の最大-最小の範囲に寄与するかチェック
						if( TempUpEx[n] == null ){
							TempUpEx[n] = HighTemp;
						}else if( HighTemp.intValue() < TempUpEx[n].intValue() ){
							TempUpEx[n] = HighTemp;
						}
						if( TempDwEx[n] == null ){
							TempDwEx[n] = LowTemp;
						}else if( LowTemp.intValue() > TempDwEx[n].intValue() ){
							TempDwEx[n] = LowTemp;
						}
					}
				}
			}
			
			//設定温度選択用パネルのパラメータ設定処理
			for( int n = SET_TEMP_NO_ZERO; n <= SET_TEMP_NO_MAX; n++ ){
				tempPanel[n].setTempDetail(strTempDetail);
				tempPanel[n].setTempDetailC(strTempDetailC);
				String strNullTemp = "";				
				//設定温度範囲のセットと表示処理
				if( n == SET_TEMP_NO_ZERO ){
					tempPanel[n].setEnabled(true);
					tempPanel[n].setTemp(strNullTemp,false,"",false);
				}else{
					//上下限が有効な場合のみ操作可能とする
					if( HWHPUtil.isSetTemp(TempUpEx[n],TempDwEx[n]) ){
						tempPanel[n].setLimit(TempUpEx[n],TempDwEx[n]);
						tempPanel[n].setEnabled(true);
					}else{
						tempPanel[n].setEnabled(false);
					}
					// Batch panels get an empty temperature, so no common value is shown.
					tempPanel[n].setTemp(strNullTemp,false,"30",false);
				}
			}
		}else{
			// In single mode each panel's limits and value come only from the representative
			// group.
			pRepresent = (EcGroup)OperationGroup.firstElement();		
			nEc = pRepresent.getEc();
			nGroupIndex = pRepresent.getGroup();
			mnetGroup = MnetGroupDataA[nEc][nGroupIndex];
			strTempDetail = (String)mnetGroup.get("TempDetail");
			strTempDetailC = (String)mnetGroup.get("TempDetailC");
		
		
			//設定範囲の上下限の取得ルーチン
			//各モードの温度上下限の取得ルーチン
			for( int n = SET_TEMP_NO_ZERO; n <= SET_TEMP_NO_MAX; n++ ){
				//モード XML値
				String strMode = changeModeXmlVal(n);
				tempPanel[n].setTempDetail(strTempDetail);
				tempPanel[n].setTempDetailC(strTempDetailC);
				
				HighTemp = HWHPUtil.upLimit(
								strMode, 
								(String)mnetGroup.get("HeatingSW"), 
								(String)mnetGroup.get("HeatingEcoSW"), 
								(String)mnetGroup.get("HotWaterSW"), 
								(String)mnetGroup.get("AntiFreezeSW"), 
								(String)mnetGroup.get("CoolingSW"), 
								(String)mnetGroup.get("TempRange1High1"), 
								(String)mnetGroup.get("TempRange1High2"), 
								(String)mnetGroup.get("TempRange1High3"), 
								(String)mnetGroup.get("TempRange1High4"), 
								(String)mnetGroup.get("TempRange1High5")
								);
				LowTemp = HWHPUtil.downLimit(
								strMode, 
								(String)mnetGroup.get("HeatingSW"), 
								(String)mnetGroup.get("HeatingEcoSW"), 
								(String)mnetGroup.get("HotWaterSW"), 
								(String)mnetGroup.get("AntiFreezeSW"), 
								(String)mnetGroup.get("CoolingSW"), 
								(String)mnetGroup.get("TempRange1Low1"), 
								(String)mnetGroup.get("TempRange1Low2"), 
								(String)mnetGroup.get("TempRange1Low3"), 
								(String)mnetGroup.get("TempRange1Low4"), 
								(String)mnetGroup.get("TempRange1Low5")
								);
				//設定値取得(In Group)
				String strTemp = "";
				// For panel 0 the key is null and strTemp stays empty; for other modes a missing
				// element gives a null temperature.
				try{
					String strSetTempKey = changeSetTempXml(n);
					if( strSetTempKey != null ){
						strTemp = (String)mnetGroup.get(strSetTempKey);
					}
				}catch(RuntimeException e){}
				//設定温度範囲のセットと表示処理
				if( n == SET_TEMP_NO_ZERO ){
					tempPanel[n].setEnabled(true);
					tempPanel[n].setTemp(strTemp,false,"",false);
				}else{
					//上下限が有効な場合のみ操作可能とする
					if( HWHPUtil.isSetTemp(HighTemp,LowTemp) ){
						tempPanel[n].setLimit(HighTemp,LowTemp);	
						tempPanel[n].setEnabled(true);
					}else{
						tempPanel[n].setEnabled(false);
					}				
					tempPanel[n].setTemp(strTemp,false,"30",false);
				}
			}
		}
	}	
	
	
	//******************************************************************************************
	//
	//setSnowFanMode()
	//着雪防止モード選択処理
	//
	//*****************************************************************************************
	private void setSnowFanMode(){
		int selectedIndex = -1;
		// In batch mode nothing is selected; otherwise NORMAL or SNOW selects its option and any
		// other value selects none.
		if( BatchFlag ){
			panelSelectorSnowFanMode.setSelectNo(-1);
		}else{
			EcGroup pRepresent = (EcGroup)OperationGroup.firstElement();		
			int nEc = pRepresent.getEc();
			int nGroupIndex = pRepresent.getGroup();
			String tmpString = (String)MnetGroupDataA[nEc][nGroupIndex].get("SnowFanMode");
			//取得した値によって選択項目も変える
			if( "NORMAL".equals(tmpString) ){				
				selectedIndex = SNOW_FAN_MODE_NORMAL_I;		//普通運転
			}else if( "SNOW".equals(tmpString) ){				
				selectedIndex = SNOW_FAN_MODE_SNOW_I;		//着雪防止運転
			}
			panelSelectorSnowFanMode.setSelectNo(selectedIndex);
		}
		//着雪防止の表示
		dspSnowFanMode();
	}
	
	
	//******************************************************************************************
	//
	//setRemoCon()
	//リモコン選択パネルの選択処理・機能制限処理等
	//
	//******************************************************************************************
	private void setRemoCon(){
		//Hashtableのコピー
		Hashtable mnetGroup	= new Hashtable();
		
		//公共ユーザの一括モードでは、制限なし(PERMIT)のグループが一つでもあれば全項目をCHK_OFFとし、
		//それ以外は一つでもCHK_OFFのグループがある項目をCHK_OFFとする
		if( BatchFlag ){
			// For batch non-public users mnetGroup stays empty, so every item read below is null,
			// including FilterItem and CheckWaterItem.
			if( "PublicUser".equals(UserCategory) ){
				String remoCon		= "PROHIBIT"; //リモコン制限
				String driveItem	= "CHK_ON"; //運転スイッチ制限
				String modeItem		= "CHK_ON"; //モード制限
				String setTempItem	= "CHK_ON"; //設定温度制限
				FilterItem			= "CHK_ON"; //フィルタ制限 ※operateRemoCon()にて使用
				CheckWaterItem		= "CHK_ON"; //排水確認制限 ※operateRemoCon()にて使用		
			
				Enumeration Key = OperationGroup.elements();			
				while(Key.hasMoreElements()){
					EcGroup pRepresent	= (EcGroup)Key.nextElement();
					int nEc				= pRepresent.getEc();
					int nGroupIndex		= pRepresent.getGroup();
					Hashtable tmpGroup	= MnetGroupDataA[nEc][nGroupIndex];
					// A group whose RemoCon is PERMIT turns every item to CHK_OFF and ends the
					// loop. Example: groups A (PROHIBIT, DriveItem CHK_ON) and B (PERMIT) leave
					// the drive unlocked.
					if( !"PERMIT".equals((String)tmpGroup.get("RemoCon")) ){		
						if( "CHK_OFF".equals((String)tmpGroup.get("DriveItem")) ){
							driveItem = "CHK_OFF";
						}
						if( "CHK_OFF".equals((String)tmpGroup.get("ModeItem")) ){
							modeItem = "CHK_OFF";
						}
						if( "CHK_OFF".equals((String)tmpGroup.get("SetTempItem")) ){
							setTempItem = "CHK_OFF";
						}
						if( "CHK_OFF".equals((String)tmpGroup.get("FilterItem")) ){
							FilterItem = "CHK_OFF";
						}
						if( "CHK_OFF".equals((String)tmpGroup.get("CheckWaterItem")) ){
							CheckWaterItem = "CHK_OFF";
						}
					}else{
						driveItem		= "CHK_OFF";
						modeItem		= "CHK_OFF";
						setTempItem		= "CHK_OFF";
						FilterItem		= "CHK_OFF";
						CheckWaterItem	= "CHK_OFF";
						break;
					}
				}
				// The combined RemoCon is always PROHIBIT; which controls get locked depends only
				// on the item values.
				mnetGroup.put("RemoCon",remoCon);
				mnetGroup.put("DriveItem",driveItem);
				mnetGroup.put("ModeItem",modeItem);			
				mnetGroup.put("SetTempItem",setTempItem);		
				mnetGroup.put("FilterItem",FilterItem);
				mnetGroup.put("CheckWaterItem",CheckWaterItem);
			}			
		}else{
			EcGroup pRepresent = (EcGroup)OperationGroup.firstElement();		
			int nEc = pRepresent.getEc();
			int nGroupIndex = pRepresent.getGroup();
			mnetGroup =	MnetGroupDataA[nEc][nGroupIndex];
		}
		
		// FilterItem and CheckWaterItem are stored in fields because operateRemoCon needs them
		// later when it recomputes RemoCon.
		String remoCon		= (String)mnetGroup.get("RemoCon");
		String driveItem	= (String)mnetGroup.get("DriveItem");
		String modeItem		= (String)mnetGroup.get("ModeItem");
		String setTempItem	= (String)mnetGroup.get("SetTempItem");
		FilterItem			= (String)mnetGroup.get("FilterItem");
		CheckWaterItem		= (String)mnetGroup.get("CheckWaterItem");

		//ステップパネルの処理
		if( BatchFlag ){
				stepPanelDriveItem.setSelect(0);
				stepPanelModeItem.setSelect(0);
				stepPanelSetTempItem.setSelect(0);
		}else{
			stepPanelDriveItem.setSelect(1);
			stepPanelModeItem.setSelect(1);
			stepPanelSetTempItem.setSelect(1);
			if( "PROHIBIT".equals(remoCon) ){
				if("CHK_ON".equals(driveItem)){
					stepPanelDriveItem.setSelect(2);		//×を表示
				} 
				if("CHK_ON".equals(modeItem)){
					stepPanelModeItem.setSelect(2);		//×を表示
				}
				if("CHK_ON".equals(setTempItem)){
					stepPanelSetTempItem.setSelect(2);	//×を表示
				}
			}
		}	
				
		// All locks are cleared before they are applied again, because show() can be called again
		// on the same panel after a previous group locked controls.
		imageDrive.setVisible(false);
		imageMode.setVisible(false);
		imageSetTemp.setVisible(false);
		labelCentrallyControlled.setVisible(false);
		//一旦操作可能にする
		panelSelectorDrive.enableSelector(true);
		panelSelectorMode.enableSelector(true);
		for(int n=SET_TEMP_NO_ZERO;n<=SET_TEMP_NO_MAX;n++){
			tempPanel[n].setChange(true);
		}
		
		// Only public users get locked controls; for each CHK_ON item the mask is shown, the
		// control is disabled and the centrally controlled label appears.
		if( "PublicUser".equals(UserCategory) ){
			//公共ユーザの場合は制限されている項目を操作不可にする
			if("PROHIBIT".equals(remoCon)){
					if("CHK_ON".equals(driveItem)){
						imageDrive.setVisible(true);
						labelCentrallyControlled.setVisible(true);
						panelSelectorDrive.enableSelector(false);
					}
					if("CHK_ON".equals(modeItem)){
						imageMode.setVisible(true);
						labelCentrallyControlled.setVisible(true);
						panelSelectorMode.enableSelector(false);
					}
					if("CHK_ON".equals(setTempItem)){
						imageSetTemp.setVisible(true);
						labelCentrallyControlled.setVisible(true);
						for(int n=SET_TEMP_NO_ZERO;n<=SET_TEMP_NO_MAX;n++){
							tempPanel[n].setChange(false);
						}
					}
				}
			}		
	}

	
	//******************************************************************************************
	//
	// setScheduleAvail()
	//
	//******************************************************************************************
	private void setScheduleAvail(){	
		int selectedIndex = -1;
		// In batch mode nothing is selected; otherwise ON or OFF selects the matching option and
		// any other value selects none.
		if( BatchFlag ){
			panelSelectorScheduleAvail.setSelectNo(-1);
		}else{
			EcGroup pRepresent = (EcGroup)OperationGroup.firstElement();		
			int nEc = pRepresent.getEc();
			int nGroupIndex = pRepresent.getGroup();
			String tmpString = (String)MnetGroupDataA[nEc][nGroupIndex].get("ScheduleAvail");
			//取得した値によって選択項目も変える
			if( "ON".equals(tmpString) ){				
				selectedIndex = SCHEDULE_AVAIL_ON_I;		//可
			}else if( "OFF".equals(tmpString) ){				
				selectedIndex = SCHEDULE_AVAIL_OFF_I;		//不可
			}
			
			panelSelectorScheduleAvail.setSelectNo(selectedIndex);	
		}
	}
	
	
	//******************************************************************************************
	//
	//getMnetGroupData()
	//ユーザが変更した項目のデータ(Hashtable)を返す
	//
	//******************************************************************************************
	public Hashtable getMnetGroupData(){
		//変更するデータの取得(MnetGroupDataSのコピー)
		Hashtable changedData = (Hashtable)MnetGroupDataS.clone();
		Hashtable mergedData = mergeMnetGroupData();
		// The effective mode comes from the merged data; in batch mode it exists only if the user
		// picked a mode.
		String strMode = (String)mergedData.get("Mode");
		String strMode2;
		String strTemp;
		//選択しているモード以外の設定温度は削除する
		for( int n = SET_TEMP_NO_MIN; n <= SET_TEMP_NO_MAX; n++ ){
			strMode2 = changeModeXmlVal(n);
			strTemp = changeSetTempXml(n);
			if( strMode2 != null && strTemp != null ){
				if( !strMode2.equals(strMode) ){	//選択しているモードと合致しないXML属性値のときはそのタグ自体を削除する
					changedData.remove(strTemp);
				}
			}
		}
		//運転スイッチがOFF以外のときは着雪防止は送らない
		if( !"OFF".equals((String)mergedData.get("Drive")) ){
			changedData.remove("SnowFanMode");
		}

		return changedData;
	}
	
	
	//******************************************************************************************
	//
	//isBatch()
	//一括モードフラグを返す
	//
	//******************************************************************************************
	public boolean isBatch(){
		return BatchFlag;
	}
	
	//******************************************************************************************
	//
	// blinkCentrallyControlled
	// 「CentrallyControlled」の文字列を点滅させるルーチン
	//
	//******************************************************************************************
	private void blinkCentrallyControlled(){
		// Only one blink thread runs at a time; presses while one is running start nothing new.
		if( Kick == null ){
			Kick = new Thread(this,this.getClass().getName());
			Kick.start();
		}
	}
	
	//******************************************************************************************
	//
	// run
	// 「CentrallyControlled」の文字列を点滅させるルーチンのスレッド
	//
	//******************************************************************************************
	public void run(){
		Thread me = Thread.currentThread();

		// A thread that is no longer the current Kick ends right away.
		if( me != Kick )
			return;

		boolean vis = false;

		// The label starts hidden and is toggled three times at 500 ms: visible, hidden, visible,
		// so after about 1.5 s it ends up visible.
		labelCentrallyControlled.setVisible( vis );

		for( int i = 0; i < 3 && me == Kick ; i++ ){
			// setVisible interrupts the thread to wake it from its sleep, after which the Kick
			// check below ends the loop.
			try{ Thread.sleep( 500 ); }catch( InterruptedException e ){}
			if( me != Kick )
				break;
			vis = !vis;
			labelCentrallyControlled.setVisible( vis );
		}

		// Kick is cleared only if it still refers to this thread, so a newer blink is not
		// affected.
		if( Kick == me )
			Kick = null;
	}
	
	
	//******************************************************************************************
	//
	// setVisible()
	//
	//******************************************************************************************
	public void setVisible(boolean isVisible){
		// Every show or hide stops any running blink by clearing Kick and interrupting the old
		// thread; when no thread exists, ktmp is null and the exception is caught.
		super.setVisible(isVisible);

		Thread ktmp = Kick;
		Kick = null;

		try{
			ktmp.interrupt();
		}catch( Exception e ){}
	}
	
	
	//******************************************************************************************
	//
	// PushPanelPress()
	// キャンセルボタンやＯＫボタンが押されたときの処理をする
	// 引数 ... Object object ... 押されたボタン
	//******************************************************************************************
	public void PushPanelPress(Object obj){
		// The handler is notified first so it can still call getMnetGroupData and isBatch while
		// the data is in place, and the panel is hidden after that.
		if ( obj.equals(pushPanelCancel) ){
			//キャンセル
			if ( Handler != null ){
				Handler.pressCancel(this);
				setVisible(false);
			}
		}else if ( obj.equals( pushPanelOK ) ){
			//ＯＫ
			if ( Handler != null ){
				Handler.pressOK(this);
				setVisible(false);
			}
		}		
	}

	
	//******************************************************************************************
	//
	//PanelSelectorPress()
	//押されたPanelselectorに応じた処理を行う
	//引数 ... 押されたPanelSelector、選択index
	//
	//******************************************************************************************
	public void PanelSelectorPress(Object obj,int nIndex){		
		// The selector is found by equals; nIndex is not used, because each handler reads the
		// selection from its selector.
		if ( obj.equals(panelSelectorDrive) ){
			//運転スイッチ
			operateDrive();
		}else if ( obj.equals(panelSelectorMode)){
			//モード
			operateMode();
		}else if ( obj.equals(panelSelectorSnowFanMode)){
			//着雪防止モード
			operateSnowFanMode();
		}else if ( obj.equals(panelSelectorScheduleAvail)){
			//スケジュール設定可項目
			operateScheduleAvail();
		}else if ( obj.equals(panelSelectorHold)){
			//予約状態選択項目
			operateHold();
		}
	}
	
	
	//******************************************************************************************
	//
	//operateDrive()
	//運転スイッチの選択項目設定されたデータの表示・保存処理
	//
	//******************************************************************************************
	private void operateDrive(){
		// A visible mask means a public user is locked out of this control, so the press only
		// blinks the label and records nothing.
		if( imageDrive.isVisible() ){
			blinkCentrallyControlled();
			return;
		}	
		int nModeIndex = panelSelectorDrive.getSelectNo();
		String strDrive = null;
		//選択したindexから文字列を取得・格納
		if(nModeIndex == DRIVE_ON_I){
			strDrive = "ON";
		}else if(nModeIndex == DRIVE_OFF_I){
			strDrive = "OFF";
		}
		// An unselected drive (-1) records nothing.
		if( strDrive != null ){
			MnetGroupDataS.put( "Drive", strDrive );
		}	
		
		//運転スイッチの選択に連動してグループイメージを更新する
		setGroupImage();
		
		//着雪防止の表示処理
		dspSnowFanMode();
	}
	
	
	//******************************************************************************************
	//
	//operateMode()
	//モードの選択項目設定されたデータの表示・保存処理
	//
	//******************************************************************************************
	private void operateMode(){
		// A locked mode makes the press only blink the label.
		if(imageMode.isVisible()){
			blinkCentrallyControlled();
			return;
		}
		
		int nModeIndex = panelSelectorMode.getSelectNo();
		//表示の処理(モードによっての読み替え)
		for( int n = SET_TEMP_NO_ZERO; n <= SET_TEMP_NO_MAX; n++ ){
			// The matching panel is shown and its Mode recorded; when nothing is selected panel 0
			// is shown and no Mode is written, so an earlier Mode edit stays.
			if( nModeIndex == changeModeIndex(n) ){
				tempPanel[n].setVisible(true); 				
				//モードの変更を伝える
				String strMode = changeModeXmlVal(n);	
				if( strMode != null ){
					MnetGroupDataS.put("Mode",strMode);
				}			
			}else{
				tempPanel[n].setVisible(false);
			}
		}
	}

	
	//******************************************************************************************
	//
	//operateSnowFanMode()
	//着雪防止モードの選択項目設定されたデータの表示・保存処理
	//
	//******************************************************************************************
	private void operateSnowFanMode(){
		// There is no lock check here; the selector is visible only while the drive is OFF.
		int nModeIndex = panelSelectorSnowFanMode.getSelectNo();
		String strSnowFanMode = null;
		//選択したindexから文字列を取得・格納
		if(nModeIndex == SNOW_FAN_MODE_NORMAL_I){
			strSnowFanMode = "NORMAL";
		}else if(nModeIndex == SNOW_FAN_MODE_SNOW_I){
			strSnowFanMode = "SNOW";
		}
		if( strSnowFanMode != null ){
			MnetGroupDataS.put( "SnowFanMode", strSnowFanMode );
		}
    }
    
    
    //******************************************************************************************
	//
	//operateScheduleAvail()
	//スケジュール設定可項目の選択項目設定されたデータの表示・保存処理
	//
	//******************************************************************************************
	private void operateScheduleAvail(){
		// ON and OFF are recorded; no selection records nothing, and the group image is rebuilt to
		// show the schedule state.
		int nModeIndex = panelSelectorScheduleAvail.getSelectNo();
		String strScheduleAvail = null;
		//選択したindexから文字列を取得・格納
		if(nModeIndex == SCHEDULE_AVAIL_ON_I){
			strScheduleAvail = "ON";
		}else if(nModeIndex == SCHEDULE_AVAIL_OFF_I){
			strScheduleAvail = "OFF";
		}
		if( strScheduleAvail != null ){
			MnetGroupDataS.put( "ScheduleAvail", strScheduleAvail );
		}
		
		//スケジュール設定不可表示のため、更新する
		setGroupImage();	
	}
	

	//******************************************************************************************
	//
	// SetTempPanelPress()
	//
	//******************************************************************************************
	public void SetTempPanelPress(Object obj){
		// All six panels are compared, and the one equal to obj has its value recorded.
		for(int n = SET_TEMP_NO_ZERO; n <= SET_TEMP_NO_MAX; n++){
			if(obj.equals(tempPanel[n])){
				operateTemp(n);
			}
		}
	}

	
	//******************************************************************************************
	//
	//operateTemp()
	//設定温度の選択項目設定されたデータの表示・保存処理
	//
	//******************************************************************************************
	private void operateTemp(int nIndex){
		// A locked set temperature makes the press only blink the label.
		if(imageSetTemp.isVisible()){
			blinkCentrallyControlled();
			return;
		}
		// In batch mode a temperature cannot be recorded before a mode is chosen; the controls are
		// disabled and a dialog is shown until its button is pressed.
		if(BatchFlag){	//一括モード
			if(panelSelectorMode.getSelectNo() == -1){
				panelBase.setEnabled(false);
				showDialog(SLECT_MODE_I);
				return;
			}
		}
		// A panel with reversed limits records nothing; panel 0 has no key, so nothing is recorded
		// for it either.
		if( !tempPanel[nIndex].isReversedLimit() ){
			//nIndexから設定温度のXML要素名を取得する
			String strSetTempKey = changeSetTempXml(nIndex);	
			if( strSetTempKey != null ){
				MnetGroupDataS.put( strSetTempKey, tempPanel[nIndex].getTemp() );
			}
		}
	}
	
	
	//******************************************************************************************
	//
	//StepPanelPress()
	//ステップパネルの選択項目設定されたデータの保存処理
	//
	//******************************************************************************************
	public void StepPanelPress(Object obj,int nIndex){
		// nIndex is not used; any of the three panels makes operateRemoCon recompute all three
		// items.
		if ( (obj.equals(stepPanelDriveItem)) || (obj.equals(stepPanelModeItem)) || (obj.equals(stepPanelSetTempItem)) ){
			operateRemoCon(nIndex);
		}	
	}
	
	
	//******************************************************************************************
	//
	//operateRemoCon()
	//各コントロールの選択項目設定されたデータの表示・保存処理
	//
	//******************************************************************************************
	private void operateRemoCon(int nIndex){
		String driveItem	= null;
		String modeItem		= null;		
		String setTempItem	= null;
		String filterItem	= FilterItem;
		String checkWaterItem	= CheckWaterItem;

		//項目ごとの選択処理
		int nModeIndex1 = stepPanelDriveItem.getSelect();
		if(nModeIndex1 == 1){
			driveItem = "CHK_OFF";				//無効
		}else if(nModeIndex1 == 2){
			driveItem = "CHK_ON";				//有効
		}else if(nModeIndex1 == 0){
			driveItem = "CHK_OFF";
			stepPanelDriveItem.setSelect(1);
		}

		int nModeIndex2 = stepPanelModeItem.getSelect();
		if(nModeIndex2 == 1){
			modeItem = "CHK_OFF"; 
		}else if(nModeIndex2 == 2){
			modeItem = "CHK_ON"; 
		}else if(nModeIndex2 == 0){
			modeItem = "CHK_OFF"; 
			stepPanelModeItem.setSelect(1);		
		}

		int nModeIndex3 = stepPanelSetTempItem.getSelect();
		if(nModeIndex3 == 1){					
			setTempItem = "CHK_OFF";
		}else if(nModeIndex3 == 2){
			setTempItem = "CHK_ON";	
		}else if(nModeIndex3 == 0){
			setTempItem = "CHK_OFF";
			stepPanelSetTempItem.setSelect(1);
		}
		
		//リモコン制限処理
		String remoCon = "PERMIT";	//無効
		// RemoCon is PROHIBIT if any of the five items is CHK_ON, including the filter and drain
		// check items that have no control here. Example: all three panels at 1 but FilterItem
		// CHK_ON still give PROHIBIT.
		if("CHK_ON".equals(driveItem)
			|| "CHK_ON".equals(modeItem)
			|| "CHK_ON".equals(setTempItem)
			|| "CHK_ON".equals(filterItem)
			|| "CHK_ON".equals(checkWaterItem)){
			remoCon = "PROHIBIT"; //有効
		}	
		// RemoCon and the three items are always recorded; filter and drain check items are not
		// written back.
		MnetGroupDataS.put("RemoCon",remoCon);
		if(driveItem != null){
			MnetGroupDataS.put("DriveItem",driveItem);
		}
		if(modeItem != null){
			MnetGroupDataS.put("ModeItem",modeItem);
		}
		if(setTempItem != null){
			MnetGroupDataS.put("SetTempItem",setTempItem);
		}
	}
	
	//******************************************************************************************
	//
	// setModel()
	// モデル情報を設定する
	//
	//******************************************************************************************
	public void setModel(String Model){
		// Needs to be set before show(), since setGroupImage and setHold both read Model.
		this.Model = Model;
	}
	
	//******************************************************************************************
	//
	//setHold()
	//Holdの選択項目の表示処理
	//予約状態の選択パネル(Panelselector)のindexは
	//"ON"、"ON_FORCE"、"ON_FORCE_PASSIVE"を予約実行、"OFF"を予約中断の扱いとする
	//
	//******************************************************************************************
	private void setHold(Hashtable mnetGroup){
		//北米以外および公共ユーザの場合は表示しない
		String strHold = (String)mnetGroup.get("Hold");
		labelHold.setVisible(false);
		panelSelectorHold.setVisible(false);
		int selectedIndex = -1;
		//北米以外のとき
		if( !SystemData.isNorthAmerica(Model) ){
			labelHold.setVisible(false);
			panelSelectorHold.setVisible(false);
			labelScheduleAvail.setBounds(10,395,250,21);
			panelSelectorScheduleAvail.setBounds(10+5,395+30,panelSelectorScheduleAvail.getWidth(),panelSelectorScheduleAvail.getHeight());
		}else{
			//北米のとき
			//公共ユーザがログイン中は表示しない
			if( !"PublicUser".equals(UserCategory) ){
				if(BatchFlag){
					panelSelectorHold.setSelectNo(-1);
				}else{
					//Hold項目が"ON","ON_FORCE","ON_FORCE_PASSIVE"のとき→予約実行と判断
					if("ON".equals(strHold) || "ON_FORCE".equals(strHold) || "ON_FORCE_PASSIVE".equals(strHold)){
						selectedIndex = HOLD_ON_I;
					//Hold項目が"OFF"のとき→予約中断と判断
					}else if("OFF".equals(strHold)){
						selectedIndex = HOLD_OFF_I;
					}
					// The hold row is shown for North American non-public users, and the schedule
					// controls move to x=210 so they sit beside it.
					panelSelectorHold.setSelectNo(selectedIndex);
				}
				labelHold.setVisible(true);
				panelSelectorHold.setVisible(true);
				labelScheduleAvail.setBounds(210,395,250,21);
				panelSelectorScheduleAvail.setBounds(210+5,395+30,panelSelectorScheduleAvail.getWidth(),panelSelectorScheduleAvail.getHeight());
			}
		}
	}
		
	
	//******************************************************************************************
	//
	//operateHold()
	//Holdの選択項目設定されたデータの保存処理
	//現在の状態が"ON_FORCE_PASSIVE"のときは予約中断を選択できない
	//
	//******************************************************************************************	
	private void operateHold(){
		//Holdの現状を取得(一括モードは空文字で処理する)
		EcGroup pRepresent = (EcGroup)OperationGroup.firstElement();		
		int nEc = pRepresent.getEc();
		int nGroupIndex = pRepresent.getGroup();
		// In batch mode strHold stays empty, so the ON_FORCE_PASSIVE check below never applies.
		String strHold = "";
		if(!BatchFlag){
			Hashtable hashtmp = new Hashtable();
			hashtmp = (Hashtable)MnetGroupDataA[nEc][nGroupIndex].clone();			
			strHold = (String)hashtmp.get("Hold");
		}
	
		String strHoldType = "OFF";
		int nModeIndex = panelSelectorHold.getSelectNo();
		//予約中断(OFF_I)の時に設定処理を振り分ける
		if(nModeIndex == HOLD_OFF_I){
			//"ON_FORCE_PASSIVE"のときはメッセージを表示して予約実行に戻す
			if("ON_FORCE_PASSIVE".equals(strHold)){
				panelBase.setEnabled(false);
				showDialog(SLECT_HOLD_I);
				panelSelectorHold.setSelectNo(HOLD_ON_I);
				return;
			}else{
				strHoldType = "OFF";
			}
		}else{//予約実行の時
			//holdTypeが"NORMAL"の場合
			if(holdType.equals(Hold_ON_NORMAL)){
				strHoldType = "ON";
			//holdTypeが"FORCE"の場合	
			}else if(holdType.equals(Hold_ON_FORCE)){
				strHoldType = "ON_FORCE";
			}
		}
		// The hold value is always recorded unless the passive case returned early, and the image
		// is rebuilt to show it.
		MnetGroupDataS.put("Hold",strHoldType);
		
		//Holdの選択に連動してイメージを更新する
		setGroupImage();
	}
	
	// ================================================================================
	// ShowDialog
	// アプレットダイアログを表示する
	// 引数 int n・・・ダイアログメッセージのインデックス(SLECT_MODE_I、SLECT_HOLD_I)
	// ================================================================================
	private void showDialog(int nIndex){
		switch( nIndex ){
			case SLECT_MODE_I:
			case SLECT_HOLD_I:
				// The index is passed as text; CenterButtonPress parses an integer from the
				// pressed component's name and matches the same two indices.
				appletDialogPanel.show(Integer.toString(nIndex),
									   strDialogCaption,
									   0,
									   DialogMessage[nIndex],
									   strDialogOk,
									   null);
				break;
		}		
	}
		
	// ================================================================================
	// setholdType()
	// 予約実行時の種別("NORMAL"もしくは"FORCE")を設定する
	// ================================================================================
	public void setholdType(String holdType){
		// Read in operateHold when the run option is chosen, so it should be set before the user
		// can press the hold selector.
		this.holdType = holdType;
	}
	
	//******************************************************************
	//
	//LeftButtonPress()
	//アプレットダイアログの左ボタンが押された時の処理を行う
	//引数 Object obj・・・押されたボタン
	//
	//******************************************************************
	public void LeftButtonPress(Object obj){
		//何もしない
	}

	
	//******************************************************************
	//
	//CenterButtonPress()
	//アプレットダイアログの中ボタンが押された時の処理を行う
	//引数 Object obj・・・押されたボタン(名前がダイアログメッセージのインデックス)
	//
	//******************************************************************
	public void CenterButtonPress(Object obj){
		// The component name is parsed as an integer, so a name that is not a number makes
		// parseInt throw; either known index enables the controls again.
		switch( Integer.parseInt(((Component)obj).getName()) ){
		case SLECT_MODE_I:
		case SLECT_HOLD_I:
			panelBase.setEnabled(true);
			break;
		}
	}

	//******************************************************************
	//
	//RightButtonPress()
	//アプレットダイアログの右ボタンが押された時の処理を行う
	//引数 Object obj・・・押されたボタン
	//
	//******************************************************************	
	public void RightButtonPress(Object obj){
		//何もしない
	}	
}
