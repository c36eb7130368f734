/*
 * Lists the groups of a settings view as group panels in a scroll pane, two per row, on top of the
 * shared ViewSettingsPanel behaviour. init makes 200 hidden panels, one for each area index 0 to 3
 * and group number 1 to 50. start masks the group list to the available groups, hands everything
 * to the parent class, then fills in each existing group's panel. initView refreshes and places
 * only the groups existGroup reports, and a click is traced back to its indexes through the
 * panel's name.
 */
package g50;

import g50.apl.AreaGroupRecord;
import g50.apl.AreaRecord;
import g50.apl.DdcInfoRecord;
import g50.apl.FunctionRecord;
import g50.apl.MnetRecord;
import g50.apl.ViewInfoRecord;
import g50.parts.ControlGroupUtil;
import g50.parts.G50Color;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

public class ViewPSettingsPanel	extends		ViewSettingsPanel
								implements	ViewGroupPanelInterface{

	// 表示部品オブジェクト
	private ViewGroupPanel viewGroupPanel[][]	= new ViewGroupPanel[4][51];	// 統括領域のグループリスト表示
	/**
	 * Holds the group panels at fixed positions; its size is set in dspGroupPanel so the scroll
	 * pane can scroll it.
	 */
	private Panel	panelScroll;
	private ScrollPane	scrollPane;
	private String AvailableGroupA[];

	// コンストラクタ
	public ViewPSettingsPanel(int width, int height, Settings owner) {
		super(width, height, owner);
	}

	// 描画
	public void paint(Graphics g) {
	}

	// 初期化
	public void init(Locale loc){

		super.init(loc, "PublicUser"); //$NON-NLS-1$

		ResourceBundle rb = ResourceBundle.getBundle( "g50.resource.View", loc ); //$NON-NLS-1$

		panelScroll = new Panel();
		panelScroll.setLayout(null);
		panelScroll.setBackground(G50Color.Back);
		panelScroll.setLocation(0, 0);

		// Slot 0 of each row is never filled; every loop runs j from 1 to 50.
		for(int i=0; i<=3; i++){
			for(int j=1; j<=50; j++){
				viewGroupPanel[i][j] = new ViewGroupPanel(rb,this);
				// The name encodes the indexes as area-dash-group, for example 2-17, which
				// groupPanelPressed parses back.
				viewGroupPanel[i][j].setName(Integer.toString(i) + "-" + Integer.toString(j)); //$NON-NLS-1$
				viewGroupPanel[i][j].setVisible(false);
				panelScroll.add(viewGroupPanel[i][j]);
			}
		}
		scrollPane = new ScrollPane();
		scrollPane.setBackground(G50Color.Back);
		scrollPane.setBounds(20, 30, 1030, 423);

		scrollPane.getVAdjustable().setUnitIncrement(20);
		scrollPane.add(panelScroll);
		scrollPane.setScrollPosition(0, 0);
		panelBase.add(scrollPane);

	}

	// 開始
	public void start(String model, String item
			,String filterSign, String shortName, String roomTemp, String occupancy, String brightness
			,String roomHumidity
			,AreaGroupRecord NArea[][], AreaRecord DArea[], Vector MNArea[][]
			,MnetRecord Mnet[][], DdcInfoRecord Ddc[][], ViewInfoRecord View[][]
			,Hashtable function,boolean ECSystem[],String AvailableGroup[],Sharer owner){

		int		j;
		boolean	blnFlag[];
		FunctionRecord fRecord = null;

		// Operation is disabled first, so an early return below leaves it disabled.
		setOpeEnabled( false ) ;

		if(NArea == null || DArea == null || MNArea == null || Mnet == null 
				|| Ddc == null || View == null){
			return;
		}

		AvailableGroupA = AvailableGroup;
		try {
			// A missing table, or a record of another type, leaves fRecord null.
			fRecord = (FunctionRecord)function.get(Integer.toString(8));
		} catch (RuntimeException e) {
			//処理なし
		}

		// MNArea is masked by the address maximum from function record 8 and by the available
		// groups before the parent class receives it.
		super.start(model, item, filterSign, shortName, occupancy , brightness
				, NArea, DArea, ControlGroupUtil.maskMnetGroupList(MNArea
						,ControlGroupUtil.getAddressMax(fRecord)
						,ControlGroupUtil.changeAvailableGroup(AvailableGroup))
				,Mnet,Ddc,View,function,owner);

		// The room temperature and humidity options are not passed to the parent; they go straight
		// to each existing group's panel.
		for(int i=0; i<=3; i++){
			blnFlag = this.existGroup(i);
			for(j=1; j<=50; j++){
				if(blnFlag[j]){
					viewGroupPanel[i][j].setGroupName(GroupNameList[i][j]);
					viewGroupPanel[i][j].setSystemModel(model);
					viewGroupPanel[i][j].setTempUnit(item);
					viewGroupPanel[i][j].setRoomTemp(roomTemp);
					viewGroupPanel[i][j].setShowOccupancy(occupancy);
					viewGroupPanel[i][j].setShowBrightness(brightness);
					viewGroupPanel[i][j].setShowRoomHumidity(roomHumidity);
				}
			}
		}

		checkFunction(8);

		return;
	}

	// 画面初期化
	protected void initView(Hashtable RefView[][], String strModel){

		renewView(RefView, strModel);
		dspGroupPanel();
	}

	// 画面更新
	protected void renewView(Hashtable RefView[][], String strModel){

		boolean blnFlag[];

		for(int i=0; i<=3; i++){
			blnFlag = this.existGroup(i);
			for(int j=1; j<=50; j++){
				if(blnFlag[j]){
					// Only groups reported by existGroup are refreshed; the other panels keep
					// whatever they held.
					viewGroupPanel[i][j].setGroupData(RefView[i][j], strModel, IconNoList[i][j]);
				}
			}
		}
	}

	// グループパネルの配置と表示
	private void dspGroupPanel(){

		boolean blnFlag[];
		int GroupSum = 0,
			iWidth, iHeight;

		panelScroll.setVisible(false);
		for(int i=0; i<=3; i++){
			blnFlag = this.existGroup(i);
			for(int j=1; j<=50; j++){
				viewGroupPanel[i][j].setVisible(false);
				if(blnFlag[j]){
					// Groups fill two columns 500 px apart and rows 80 px apart, starting at y 10;
					// the first three land at (0,10), (500,10) and (0,90).
					iWidth = ((GroupSum % 2) * 500);
					iHeight = 10 + ((GroupSum / 2) * 80);
					viewGroupPanel[i][j].setLocation(iWidth, iHeight);
					viewGroupPanel[i][j].setVisible(true);
					GroupSum++;
				}
			}
		}

		// The height covers the rows in use, rounding up; for example, 3 groups give 10 + 2 * 80 =
		// 170.
		iHeight = 10 + (((GroupSum + 1) / 2) * 80);
		panelScroll.setSize(1000, iHeight);
		// Scrolls back to the top and lays out again so the new panel size takes effect.
		scrollPane.setScrollPosition(0, 0);
		scrollPane.doLayout();
		panelScroll.setVisible(true);
	}

	// 指定グループの画面表示
	public void groupPanelPressed(Object comp){

		String strWork;

		strWork = ((Component)comp).getName();
		// Reads the area index from the single character before the dash and the group number from
		// after it, so this relies on the area index staying one digit.
		operateGroup(Integer.parseInt(strWork.substring(0, 1)), Integer.parseInt(strWork.substring(2)));
	}

	// mnetグループデータの表示項目フィルタリング
	protected Hashtable filterMnetGroupData(Hashtable Mnet, Hashtable GroupData, String DspList, boolean UnitF){

		// Works on a copy, so entries removed here stay in the caller's table.
		Hashtable wHash = (Hashtable)GroupData.clone();
		String strRemoCon = (String)Mnet.get("RemoCon"), //$NON-NLS-1$
				strDrive = (String)Mnet.get("DriveItem"), //$NON-NLS-1$
				strMode = (String)Mnet.get("ModeItem"), //$NON-NLS-1$
				strSetTemp = (String)Mnet.get("SetTempItem"), //$NON-NLS-1$
				strFilter = (String)Mnet.get("FilterItem"), //$NON-NLS-1$
				strCheckWater = (String)Mnet.get("CheckWaterItem"), //$NON-NLS-1$
				strAirDir = (String)Mnet.get("AirDirItem"), //$NON-NLS-1$
				strFanSpeed = (String)Mnet.get("FanSpeedItem") //$NON-NLS-1$
				,modelName=(String)Mnet.get("Model");

		// Nothing is removed unless the remote controller is prohibited; even then, each item goes
		// only when its own flag is on and the model checks allow it.
		if("PROHIBIT".equals(strRemoCon)){ //$NON-NLS-1$

			if("CHK_ON".equals(strDrive) && (! isDC(modelName) )){ //$NON-NLS-1$
				wHash.remove("Drive"); //$NON-NLS-1$
				wHash.remove("Vent24h"); //$NON-NLS-1$
			}
			if("CHK_ON".equals(strMode) && !isDC(modelName) && !isLC(modelName)){ //$NON-NLS-1$
				wHash.remove("Mode"); //$NON-NLS-1$
				// With BatchFlag set, removing the mode also removes every set temperature.
				if ( conditionPanel.BatchFlag ){
					wHash.remove("SetTemp"); //$NON-NLS-1$
					wHash.remove("SetTemp1"); //$NON-NLS-1$
					wHash.remove("SetTemp2"); //$NON-NLS-1$
					wHash.remove("SetTemp3"); //$NON-NLS-1$
					wHash.remove("SetTemp4"); //$NON-NLS-1$
					wHash.remove("SetTemp5"); //$NON-NLS-1$
				}
			}
			if("CHK_ON".equals(strSetTemp) && !isDC(modelName) && !isLC(modelName)){ //$NON-NLS-1$
				wHash.remove("SetTemp"); //$NON-NLS-1$
				wHash.remove("SetTemp1"); //$NON-NLS-1$
				wHash.remove("SetTemp2"); //$NON-NLS-1$
				wHash.remove("SetTemp3"); //$NON-NLS-1$
				wHash.remove("SetTemp4"); //$NON-NLS-1$
				wHash.remove("SetTemp5"); //$NON-NLS-1$
			}

			if("CHK_ON".equals(strFilter) && !isDC(modelName) //$NON-NLS-1$
					&& !isBU(modelName)){
				wHash.remove("FilterSign"); //$NON-NLS-1$
			}
			if("CHK_ON".equals(strCheckWater) && isBU(modelName)) { //$NON-NLS-1$
			    wHash.remove("CheckWater"); //$NON-NLS-1$
			}
			if("CHK_ON".equals(strAirDir)){ //$NON-NLS-1$
				wHash.remove("AirDirection"); //$NON-NLS-1$
			}
			if("CHK_ON".equals(strFanSpeed)){ //$NON-NLS-1$
				wHash.remove("FanSpeed"); //$NON-NLS-1$
			}
		}

		return super.filterMnetGroupData(Mnet, wHash, DspList, UnitF);
	}

	// グループデータの自動読みなおし抑制
	protected boolean isAutoRenew(){

		// Group data is never reloaded automatically for this view.
		return false;
	}

	// 画像ブリンクの制御
	protected void allowImagesToBlink(boolean Enable){

		// Reaches all 200 panels, hidden ones included.
		for(int i=0; i<=3; i++){
			for(int j=1; j<=50; j++){
				viewGroupPanel[i][j].allowIconToBlink(Enable);
			}
		}
	}

}
