/*
 * Fills its whole area with one ViewPSettingsPanel and, only when isEntry holds, starts that panel
 * with the model, display options and group lists taken from the inherited getters.
 */
package g50;

import java.awt.Rectangle;

// 親フレームからの制御渡し用クラス

public class ViewPSettings extends ViewSettings {

	private ViewPSettingsPanel MyPanel;

	public class COMClassObject {
	}

	protected ViewSettingsPanel getMyPanel(){
		return this.MyPanel;
	}

	public void init() {

		super.init(); 

	int ww = this.getSize().width;
	int hh = this.getSize().height;

		MyPanel = new ViewPSettingsPanel( ww, hh, this ) ;
		MyPanel.init(getLoc()) ;
		this.setLayout( null ) ;
		MyPanel.setBounds( new Rectangle(0,0, ww, hh) ) ;
		this.add(MyPanel);

		// Without entry, the panel is built and added but never started.
		if ( ! isEntry()) return;

	// The four available-group values are passed to the panel together as one array, in this
	// order.
	String AvGroup[] = new String[4];
		AvGroup[0] = getAvailableGroup();
		AvGroup[1] = getAvailableGroup1();
		AvGroup[2] = getAvailableGroup2();
		AvGroup[3] = getAvailableGroup3();
		MyPanel.start(getModel(),getTempUnit(),getFilterSign(),getShortName(),getRoomTemp()
				,getOccupancy() ,getBrightness(), getRoomHumidity(), getAreaGroupList()
				,getAreaList(), getMnetGroupList(), getMnetList(), getDdcInfoList()
				,getViewInfoList(), getFunctionList(),existEC(),AvGroup ,this);
	}

}
