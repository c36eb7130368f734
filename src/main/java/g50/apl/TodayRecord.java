/*
 * Holds one pattern entry of today's schedule. Both constructors pass their input straight to
 * PatternRecord, one from an attribute record and one from the separate fields.
 */
package g50.apl;

import g50.core.AttrRecord;

/**
 * 当日スケジュールのパターンレコード
 */
public class TodayRecord extends PatternRecord {

	public TodayRecord(AttrRecord record) {
		super(record);
	}

	public TodayRecord(String index, String hour, String minute, String drive, String mode,
			String setTemp, String setTemp1, String setTemp2, String setTemp3, String setTemp4,
			String setTemp5, String airDirection, String fanSpeed, String driveItem,
			String modeItem, String setTempItem, String ventMode, String humid) {
		// The fields go to the parent unchanged and in the same order.
		super(index, hour, minute, drive, mode, setTemp, setTemp1, setTemp2, setTemp3, setTemp4,
				setTemp5, airDirection, fanSpeed, driveItem, modeItem, setTempItem, ventMode, humid);
	}
}
