/*
 * Supplies default values for five set temperatures and five low/high pairs of a room-temperature
 * range, each in an int form and a String form, along with static methods that put those defaults
 * in place of missing input. Each String method replaces an exactly empty string with its String
 * default, and each int method replaces a null Integer with its int default. Any other value is
 * returned unchanged, without parsing or range checks. SetTempXICUtil.changeData calls the String
 * methods for table entries stored under the matching key names. The private constructor prevents
 * instances, and every member is static.
 */
package g50.apl;

public class SetTempXICTb {

	private SetTempXICTb() {
	}

	//=====================
	// デフォルト値
	//=====================
	// 設定温度デフォルト値
	public static final int		SETTEMP1_INIT				= 240;	// int設定温度1デフォルト値 int設定温度1
	/**
	 * Each int default is ten times its String twin, so SETTEMP1_INIT 240 pairs with "24". Nothing
	 * derives one form from the other, so a change to one must be made to both by hand.
	 */
	public static final String	SETTEMP1_INIT_STR			= "24";	// 設定温度1デフォルト値 設定温度1
	public static final int		SETTEMP2_INIT				= 190;	// int設定温度2デフォルト値 int設定温度2
	public static final String	SETTEMP2_INIT_STR			= "19";	// 設定温度2デフォルト値 設定温度2
	public static final int		SETTEMP3_INIT				= 190;	// int設定温度3デフォルト値 int設定温度3
	public static final String	SETTEMP3_INIT_STR			= "19";	// 設定温度3デフォルト値 設定温度3
	public static final int		SETTEMP4_INIT				= 280;	// int設定温度4デフォルト値 int設定温度4
	public static final String	SETTEMP4_INIT_STR			= "28";	// 設定温度4デフォルト値 設定温度4
	public static final int		SETTEMP5_INIT				= 140;	// int設定温度5デフォルト値 int設定温度5
	public static final String	SETTEMP5_INIT_STR			= "14";	// 設定温度5デフォルト値 設定温度5
	
	// 室温自動復帰温度範囲デフォルト値
	public static final int		TEMP_RANGE1_LOW1_INIT		= 190;	// int室温自動復帰温度範囲Low1デフォルト値 int室温自動復帰温度範囲Low1
	/**
	 * Range defaults come in Low/High pairs numbered 1 to 5. For pairs 1 to 3 the low is below the
	 * high; for example, Low1 190 and High1 300 pair with "19" and "30".
	 */
	public static final String	TEMP_RANGE1_LOW1_INIT_STR	= "19";	// 室温自動復帰温度範囲Low1デフォルト値 室温自動復帰温度範囲Low1
	public static final int		TEMP_RANGE1_HIGH1_INIT		= 300;	// int室温自動復帰温度範囲High1デフォルト値 int室温自動復帰温度範囲High1
	public static final String	TEMP_RANGE1_HIGH1_INIT_STR	= "30";	// 室温自動復帰温度範囲High1デフォルト値 室温自動復帰温度範囲High1
	public static final int		TEMP_RANGE1_LOW2_INIT		= 190;	// int室温自動復帰温度範囲Low2デフォルト値 int室温自動復帰温度範囲Low2
	public static final String	TEMP_RANGE1_LOW2_INIT_STR	= "19";	// 室温自動復帰温度範囲Low2デフォルト値 室温自動復帰温度範囲Low2
	public static final int		TEMP_RANGE1_HIGH2_INIT		= 280;	// int室温自動復帰温度範囲High2デフォルト値 int室温自動復帰温度範囲High2
	public static final String	TEMP_RANGE1_HIGH2_INIT_STR	= "28";	// 室温自動復帰温度範囲High2デフォルト値 室温自動復帰温度範囲High2
	public static final int		TEMP_RANGE1_LOW3_INIT		= 170;	// int室温自動復帰温度範囲Low3デフォルト値 int室温自動復帰温度範囲Low3
	public static final String	TEMP_RANGE1_LOW3_INIT_STR	= "17";	// 室温自動復帰温度範囲Low3デフォルト値 室温自動復帰温度範囲Low3
	public static final int		TEMP_RANGE1_HIGH3_INIT		= 280;	// int室温自動復帰温度範囲High3デフォルト値 int室温自動復帰温度範囲High3
	public static final String	TEMP_RANGE1_HIGH3_INIT_STR	= "28";	// 室温自動復帰温度範囲High3デフォルト値 室温自動復帰温度範囲High3
	/**
	 * Pairs 4 and 5 default to 0 and an empty String. As a result, the String methods for these
	 * slots return an empty input as an empty string rather than a number.
	 */
	public static final int		TEMP_RANGE1_LOW4_INIT		= 0;	// int室温自動復帰温度範囲Low4デフォルト値 int室温自動復帰温度範囲Low4
	public static final String	TEMP_RANGE1_LOW4_INIT_STR	= "";	// 室温自動復帰温度範囲Low4デフォルト値 室温自動復帰温度範囲Low4
	public static final int		TEMP_RANGE1_HIGH4_INIT		= 0;	// int室温自動復帰温度範囲High4デフォルト値 int室温自動復帰温度範囲High4
	public static final String	TEMP_RANGE1_HIGH4_INIT_STR	= "";	// 室温自動復帰温度範囲High4デフォルト値 室温自動復帰温度範囲High4
	public static final int		TEMP_RANGE1_LOW5_INIT		= 0;	// int室温自動復帰温度範囲Low5デフォルト値 int室温自動復帰温度範囲Low5
	public static final String	TEMP_RANGE1_LOW5_INIT_STR	= "";	// 室温自動復帰温度範囲Low5デフォルト値 室温自動復帰温度範囲Low5
	public static final int		TEMP_RANGE1_HIGH5_INIT		= 0;	// int室温自動復帰温度範囲High5デフォルト値 int室温自動復帰温度範囲High5
	public static final String	TEMP_RANGE1_HIGH5_INIT_STR	= "";	// 室温自動復帰温度範囲High5デフォルト値 室温自動復帰温度範囲High5




	/**
	 * Returns SETTEMP1_INIT_STR when the input is exactly empty, and otherwise returns the input.
	 * Because equals is called on the literal, a null argument compares false and comes back as
	 * null instead of throwing. A blank such as " " is not empty, so it also passes through.
	 */
	public static String changeSetTemp1(String setTemp1) {

		if("".equals(setTemp1)) {
			return SetTempXICTb.SETTEMP1_INIT_STR ;
		}
		else {
			return setTemp1;
		}
	}

	/**
	 * Unboxes the argument and falls back to SETTEMP1_INIT only for null; for example, null gives
	 * 240 and 215 gives 215. The int default is used here, so callers in this form get the
	 * ten-times value.
	 */
	public static int changeSetTemp1_i(Integer setTemp1_i) {

		if(setTemp1_i==null) {
			return SetTempXICTb.SETTEMP1_INIT ;
		}
		else {
			return setTemp1_i;
		}
	}

	/**
	 * Uses the same empty-to-default rule as changeSetTemp1, with "19" as the fallback. The value
	 * is not parsed, so "abc" is returned as given.
	 */
	public static String changeSetTemp2(String setTemp2) {

		if("".equals(setTemp2)) {
			return SetTempXICTb.SETTEMP2_INIT_STR ;
		}
		else {
			return setTemp2;
		}
	}

	public static int changeSetTemp2_i(Integer setTemp2_i) {

		if(setTemp2_i==null) {
			return SetTempXICTb.SETTEMP2_INIT ;
		}
		else {
			return setTemp2_i;
		}
	}

	public static String changeSetTemp3(String setTemp3) {

		if("".equals(setTemp3)) {
			return SetTempXICTb.SETTEMP3_INIT_STR ;
		}
		else {
			return setTemp3;
		}
	}

	public static int changeSetTemp3_i(Integer setTemp3_i) {

		if(setTemp3_i==null) {
			return SetTempXICTb.SETTEMP3_INIT ;
		}
		else {
			return setTemp3_i;
		}
	}

	public static String changeSetTemp4(String setTemp4) {

		if("".equals(setTemp4)) {
			return SetTempXICTb.SETTEMP4_INIT_STR ;
		}
		else {
			return setTemp4;
		}
	}

	public static int changeSetTemp4_i(Integer setTemp4_i) {

		if(setTemp4_i==null) {
			return SetTempXICTb.SETTEMP4_INIT ;
		}
		else {
			return setTemp4_i;
		}
	}

	/**
	 * Falls back to "14", the lowest of the five set-temperature defaults. As with the others,
	 * only an exact empty string triggers the fallback.
	 */
	public static String changeSetTemp5(String setTemp5) {

		if("".equals(setTemp5)) {
			return SetTempXICTb.SETTEMP5_INIT_STR ;
		}
		else {
			return setTemp5;
		}
	}

	public static int changeSetTemp5_i(Integer setTemp5_i) {

		if( setTemp5_i==null ) {
			return SetTempXICTb.SETTEMP5_INIT ;
		}
		else {
			return setTemp5_i;
		}
	}

	/**
	 * The range methods follow the same two patterns as the set-temperature ones. Each bound is
	 * handled on its own, and nothing here compares a Low with its High. For example, Low1 "35"
	 * with High1 "" gives "35" and "30".
	 */
	public static String changeTempRange1Low1(String tempRange1Low1) {

		if("".equals(tempRange1Low1)) {
			return SetTempXICTb.TEMP_RANGE1_LOW1_INIT_STR ;
		}
		else {
			return tempRange1Low1;
		}
	}

	public static int changeTempRange1Low1_i(Integer tempRange1Low1_i) {

		if(tempRange1Low1_i==null) {
			return SetTempXICTb.TEMP_RANGE1_LOW1_INIT ;
		}
		else {
			return tempRange1Low1_i;
		}
	}

	public static String changeTempRange1High1(String tempRange1High1) {

		if("".equals(tempRange1High1)) {
			return SetTempXICTb.TEMP_RANGE1_HIGH1_INIT_STR ;
		}
		else {
			return tempRange1High1;
		}
	}

	public static int changeTempRange1High1_i(Integer tempRange1High1_i) {

		if(tempRange1High1_i==null) {
			return SetTempXICTb.TEMP_RANGE1_HIGH1_INIT ;
		}
		else {
			return tempRange1High1_i;
		}
	}

	public static String changeTempRange1Low2(String tempRange1Low2) {

		if("".equals(tempRange1Low2)) {
			return SetTempXICTb.TEMP_RANGE1_LOW2_INIT_STR ;
		}
		else {
			return tempRange1Low2;
		}
	}

	public static int changeTempRange1Low2_i(Integer tempRange1Low2_i) {

		if(tempRange1Low2_i==null) {
			return SetTempXICTb.TEMP_RANGE1_LOW2_INIT ;
		}
		else {
			return tempRange1Low2_i;
		}
	}

	public static String changeTempRange1High2(String tempRange1High2) {

		if("".equals(tempRange1High2)) {
			return SetTempXICTb.TEMP_RANGE1_HIGH2_INIT_STR ;
		}
		else {
			return tempRange1High2;
		}
	}

	public static int changeTempRange1High2_i(Integer tempRange1High2_i) {

		if(tempRange1High2_i==null) {
			return SetTempXICTb.TEMP_RANGE1_HIGH2_INIT ;
		}
		else {
			return tempRange1High2_i;
		}
	}


	/**
	 * Low3 falls back to "17", which makes it the only low bound in pairs 1 to 3 whose default is
	 * not "19".
	 */
	public static String changeTempRange1Low3(String tempRange1Low3) {

		if( "".equals(tempRange1Low3)  ) {
			return SetTempXICTb.TEMP_RANGE1_LOW3_INIT_STR ;
		}
		else {
			return tempRange1Low3;
		}
	}

	public static int changeTempRange1Low3_i(Integer tempRange1Low3_i) {

		if(tempRange1Low3_i==null) {
			return SetTempXICTb.TEMP_RANGE1_LOW3_INIT;
		}
		else {
			return tempRange1Low3_i;
		}
	}

	public static String changeTempRange1High3(String tempRange1High3) {

		if("".equals(tempRange1High3)) {
			return SetTempXICTb.TEMP_RANGE1_HIGH3_INIT_STR;
		}
		else {
			return tempRange1High3;
		}
	}

	public static int changeTempRange1High3_i(Integer tempRange1High3_i) {

		if(tempRange1High3_i==null) {
			return SetTempXICTb.TEMP_RANGE1_HIGH3_INIT ;
		}
		else {
			return tempRange1High3_i;
		}
	}


	/**
	 * An empty Low4 input returns TEMP_RANGE1_LOW4_INIT_STR, which is itself empty, so the result
	 * equals the input. A null input also comes back as null.
	 */
	public static String changeTempRange1Low4(String tempRange1Low4) {

		if("".equals(tempRange1Low4)) {
			return SetTempXICTb.TEMP_RANGE1_LOW4_INIT_STR;
		}
		else {
			return tempRange1Low4;
		}
	}

	/**
	 * A null Integer gives 0 here, so after this call a missing Low4 cannot be told apart from an
	 * explicit 0.
	 */
	public static int changeTempRange1Low4_i(Integer tempRange1Low4_i) {

		if(tempRange1Low4_i==null) {
			return SetTempXICTb.TEMP_RANGE1_LOW4_INIT ;
		}
		else {
			return tempRange1Low4_i;
		}
	}
	public static String changeTempRange1High4(String tempRange1High4) {

		if("".equals(tempRange1High4)) {
			return SetTempXICTb.TEMP_RANGE1_HIGH4_INIT_STR ;
		}
		else {
			return tempRange1High4;
		}
	}

	public static int changeTempRange1High4_i(Integer tempRange1High4_i) {

		if(tempRange1High4_i==null) {
			return SetTempXICTb.TEMP_RANGE1_HIGH4_INIT ;
		}
		else {
			return tempRange1High4_i;
		}
	}

	public static String changeTempRange1Low5(String tempRange1Low5) {

		if("".equals(tempRange1Low5)) {
			return SetTempXICTb.TEMP_RANGE1_LOW5_INIT_STR ;
		}
		else {
			return tempRange1Low5;
		}
	}

	public static int changeTempRange1Low5_i(Integer tempRange1Low5_i) {

		if(tempRange1Low5_i==null) {
			return SetTempXICTb.TEMP_RANGE1_LOW5_INIT ;
		}
		else {
			return tempRange1Low5_i;
		}
	}

	public static String changeTempRange1High5(String tempRange1High5) {

		if("".equals(tempRange1High5)) {
			return SetTempXICTb.TEMP_RANGE1_HIGH5_INIT_STR ;
		}
		else {
			return tempRange1High5;
		}
	}

	/**
	 * Like Low4, High4 and Low5, a null input for this last bound yields 0.
	 */
	public static int changeTempRange1High5_i(Integer tempRange1High5_i) {

		if(tempRange1High5_i==null) {
			return SetTempXICTb.TEMP_RANGE1_HIGH5_INIT ;
		}
		else {
			return tempRange1High5_i;
		}
	}

}
