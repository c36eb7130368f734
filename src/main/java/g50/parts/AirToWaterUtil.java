/*
 * Holds fixed set-temperature ranges for air-to-water units, some of them chosen by a unit type
 * string. Type-dependent limits treat "BU" and "WH" specially and fall back to a default for any
 * other value, null included.
 */
package g50.parts;

//
// 空気熱利用暖冷房給湯ユニット(ATW)用コントロールのユーティリティ
//
public abstract class AirToWaterUtil {
	// --- 定数 ---------------------------------------------------------
	public static final String DEFAULT_TEMP_AW = "30";

	// --- クラスメソッド -----------------------------------------------
	// 室内機がBUかWHか
	public static boolean isAirToWater(String inType) {
		if ("BU".equals(inType) || "WH".equals(inType)) {
			return true;
		} else {
			return false;
		}
	}
	
	// 暖房設定温度上限値
	public static double upLimitOfHeating(String outType) {
		// BU allows 50; WH and every other type, null included, get 45.
		if ("BU".equals(outType)) return 50.0;
		else if ("WH".equals(outType)) return 45.0;
		else return 45.0;
	}
	
	// 暖房設定温度下限値
	public static double downLimitOfHeating() {
		return 30.0;
	}
	
	// 暖房ECO設定温度上限値
	public static double upLimitOfHeatingEco() {
		return 45.0;
	}

	// 暖房ECO設定温度下限値
	public static double downLimitOfHeatingEco() {
		return 30.0;
	}
	
	// 給湯設定温度上限値
	public static double upLimitOfHotWater(String outType) {
		// WH allows 90; BU and every other type get 70.
		if ("BU".equals(outType)) return 70.0;
		else if ("WH".equals(outType)) return 90.0;
		else return 70.0;
	}
	
	// 給湯設定温度下限値
	public static double downLimitOfHotWater() {
		return 30.0;
	}

	// 最低設定温度上限値
	public static double upLimitOfAntiFreeze() {
		return 45.0;
	}

	// 最低設定温度下限値
	public static double downLimitOfAntiFreeze() {
		return 10.0;
	}

	// 冷却設定温度上限値
	public static double upLimitOfCooling() {
		return 30.0;
	}

	// 冷却設定温度下限値
	public static double downLimitOfCooling(String outType) {
		// BU can be set down to 5; every other type stops at 10.
		if ("BU".equals(outType)) return 5.0;
		else if ("WH".equals(outType)) return 10.0;
		else return 10.0;
	}

}
