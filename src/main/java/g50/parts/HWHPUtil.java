/*
 * Computes setpoint temperature limits from the operating mode and the unit settings. Both upLimit
 * and downLimit pick the left heating temperature in HEATING mode, or the left tank temperature in
 * HOT_WATER mode, each only when its unit flag equals ENABLE. The chosen value goes through
 * TempConverter.changeTemp10C and is then snapped to a multiple of 5: downward for the upper limit
 * and upward for the lower limit. Every other mode gives null, and isSetTemp compares a
 * temperature against the upper limit.
 */
package g50.parts;

/**
 * HWHP用の便利な関数群です。
 *
 */
public class HWHPUtil {
	
	/** 設定温度(初期値) */
	public static final String SET_TEMP_DEFAULT = "30";
	
	/**
	 * オブジェクトを構築しません。
	 */
	private HWHPUtil() {
	}
	
	/**
	 * 設定温度(上限)を取得します。
	 * @param mode 運転モード
	 * @return 設定温度
	 */
	public static Integer upLimit(String mode,
		String heatingUnitLeft, String heatingUnitRight,
		String tankUnitLeft, String tankUnitRight,
		String inputCodeLeft, String heatingTempLeft,
		String heatingTempRight, String tankTempLeft,
		String tankTempRight, String inputCodeRight) {
		Integer upLimitTemp;
		if ("HEATING".equals(mode)) {
			// 暖房
			if ("ENABLE".equals(heatingUnitLeft)) {
				// Whatever changeTemp10C returns, including null, is passed on to roundDown, which
				// keeps null as null.
				upLimitTemp = TempConverter.changeTemp10C(heatingTempLeft);
			} else {
				upLimitTemp = null;
			}
		} else if ("HEATING_ECO".equals(mode)) {
			// 省エネ暖房
			upLimitTemp = null;
		} else if ("HOT_WATER".equals(mode)) {
			// タンク給湯
			if ("ENABLE".equals(tankUnitLeft)) {
				upLimitTemp = TempConverter.changeTemp10C(tankTempLeft);
			} else {
				upLimitTemp = null;
			}
		} else if ("ANTI_FREEZE".equals(mode)) {
			// 不凍液
			upLimitTemp = null;
		} else if ("COOLING".equals(mode)) {
			// 冷房
			upLimitTemp = null;
		} else {
			// A null or unrecognised mode also lands here, because equals is called on the literal
			// and so a null mode is accepted.
			upLimitTemp = null;
		}
		// Rounding down keeps the upper limit from exceeding the converted value: 47 becomes 45.
		return roundDown(upLimitTemp);
	}
	
	/**
	 * 設定温度(下限)を取得します。
	 * @param mode 運転モード
	 * @return 設定温度
	 */
	public static Integer downLimit(String mode,
		String heatingUnitLeft, String heatingUnitRight,
		String tankUnitLeft, String tankUnitRight,
		String inputCodeLeft, String heatingTempLeft,
		String heatingTempRight, String tankTempLeft,
		String tankTempRight, String inputCodeRight) {
		Integer downLimitTemp;
		if ("HEATING".equals(mode)) {
			// 暖房
			if ("ENABLE".equals(heatingUnitLeft)) {
				downLimitTemp = TempConverter.changeTemp10C(heatingTempLeft);
			} else {
				downLimitTemp = null;
			}
		} else if ("HEATING_ECO".equals(mode)) {
			// 省エネ暖房
			downLimitTemp = null;
		} else if ("HOT_WATER".equals(mode)) {
			// タンク給湯
			if ("ENABLE".equals(tankUnitLeft)) {
				downLimitTemp = TempConverter.changeTemp10C(tankTempLeft);
			} else {
				downLimitTemp = null;
			}
		} else if ("ANTI_FREEZE".equals(mode)) {
			// 不凍液
			downLimitTemp = null;
		} else if ("COOLING".equals(mode)) {
			// 冷房
			downLimitTemp = null;
		} else {
			downLimitTemp = null;
		}
		// Rounding up keeps the lower limit from falling below the converted value: 47 becomes 50.
		return roundUp(downLimitTemp);
	}
	
	/**
	 * 設定温度かどうかチェック
	 */
	public static boolean isSetTemp(Integer tempLeft, Integer upLimitTemp) {
		// A null temperature or a null limit means "not a setpoint".
		if ((tempLeft == null) || (upLimitTemp == null)) {
			return false;
		}
		// The result is true when tempLeft is at or above the limit. For example, 45 against 45
		// gives true and 44 gives false.
		if (tempLeft.intValue() < upLimitTemp.intValue()) {
			return false;
		}
		return true;
	}
	
	/**
	 * 切り捨てを行います。
	 * @param temp 温度
	 * @return 5℃単位の温度
	 */
	private static Integer roundDown(Integer temp) {
		if (temp != null) {
			int t = temp.intValue();
			// Integer division truncates toward zero, so 47 gives 45, and -7 gives -5.
			t = t / 5 * 5;
			return new Integer(t);
		} else {
			return null;
		}
	}
	
	/**
	 * 切り上げを行います。
	 * @param temp 温度
	 * @return 5℃単位の温度
	 */
	private static Integer roundUp(Integer temp) {
		if (temp != null) {
			int t = temp.intValue();
		// 切り上げを行う
			t = (t + 4) / 5 * 5;
			return new Integer(t);
		} else {
			return null;
		}
	}
	
	
}
