/*
 * Abstract base for pattern records with 18 properties. These cover an index, an hour and minute,
 * and drive, mode, six set temperatures, air direction, fan speed, three item fields, vent mode
 * and humidity. Subclasses supply the concrete type and use the two protected constructors, one
 * wrapping an AttrRecord and one taking each value as a string. Each *_I constant is the position
 * of its name in PROPERTY_NAME, from 0 to 17.
 */
package g50.apl;

import g50.core.AttrRecord;

public abstract class PatternRecord extends BaseRecord{
	private static final String INDEX = "Index";
	private static final String HOUR = "Hour";
	private static final String MINUTE = "Minute";
	private static final String DRIVE = "Drive";
	private static final String MODE = "Mode";
	private static final String SET_TEMP = "SetTemp";
	private static final String SET_TEMP1 = "SetTemp1";
	private static final String SET_TEMP2 = "SetTemp2";
	private static final String SET_TEMP3 = "SetTemp3";
	private static final String SET_TEMP4 = "SetTemp4";
	private static final String SET_TEMP5 = "SetTemp5";
	private static final String AIR_DIRECTION = "AirDirection";
	private static final String FAN_SPEED = "FanSpeed";
	private static final String DRIVE_ITEM = "DriveItem";
	private static final String MODE_ITEM = "ModeItem";
	private static final String SET_TEMP_ITEM = "SetTempItem";
	private static final String VENT_MODE = "VentMode";
	private static final String HUMID = "Humid";
	
	private static final String [] PROPERTY_NAME = { INDEX,
		HOUR,
		MINUTE,
		DRIVE,
		MODE,
		SET_TEMP,
		SET_TEMP1,
		SET_TEMP2,
		SET_TEMP3,
		SET_TEMP4,
		SET_TEMP5,
		AIR_DIRECTION,
		FAN_SPEED,
		DRIVE_ITEM,
		MODE_ITEM,
		SET_TEMP_ITEM,
		VENT_MODE,
		HUMID
	};
	
	/**
	 * These indexes must stay equal to each name's position in PROPERTY_NAME and to the argument
	 * order of the string constructor. For instance, HUMID_I is 17 because "Humid" is the last of
	 * the 18 names.
	 */
	public static final int INDEX_I = 0;
	public static final int HOUR_I = 1;
	public static final int MINUTE_I = 2;
	public static final int DRIVE_I = 3;
	public static final int MODE_I = 4;
	public static final int SET_TEMP_I = 5;
	public static final int SET_TEMP1_I = 6;
	public static final int SET_TEMP2_I = 7;
	public static final int SET_TEMP3_I = 8;
	public static final int SET_TEMP4_I = 9;
	public static final int SET_TEMP5_I = 10;
	public static final int AIR_DIRECTION_I = 11;
	public static final int FAN_SPEED_I = 12;
	public static final int DRIVE_ITEM_I = 13;
	public static final int MODE_ITEM_I = 14;
	public static final int SET_TEMP_ITEM_I = 15;
	public static final int VENT_MODE_I = 16;
	public static final int HUMID_I = 17;
	
	protected PatternRecord(AttrRecord record) {
		super(record);
	}
	
	/**
	 * All 18 arguments go into the array in the listed order. Swapping two of these String
	 * parameters still compiles but stores each value under the other's name.
	 */
	protected PatternRecord(String index,
			String hour,
			String minute,
			String drive,
			String mode,
			String setTemp,
			String setTemp1,
			String setTemp2,
			String setTemp3,
			String setTemp4,
			String setTemp5,
			String airDirection,
			String fanSpeed,
			String driveItem,
			String modeItem,
			String setTempItem,
			String ventMode,
			String humid) {
		
		super(new String [] {
				index,
				hour,
				minute,
				drive,
				mode,
				setTemp,
				setTemp1,
				setTemp2,
				setTemp3,
				setTemp4,
				setTemp5,
				airDirection,
				fanSpeed,
				driveItem,
				modeItem,
				setTempItem,
				ventMode,
				humid
		});
	}

	@Override
	public String[] getName() {
		return PROPERTY_NAME.clone();
	}

}
