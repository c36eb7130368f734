/*
 * Defines the table name, key names and permitted string values for the SystemData table. It also
 * provides static helpers that read and write that table through an HttpClient and that sort model
 * strings into families. getData and setData check their arguments first, then pass
 * SYSTEM_DATA_NAME with the keys (and, for writes, the values) to Common; any RuntimeException
 * becomes a null result. The is-methods compare a model string against the MODEL_ constants by
 * calling equals on the constant, so a null model simply matches nothing. The class keeps no
 * instance state, and every member is static.
 */
package g50.apl;

import g50.core.HttpClient;
import g50.core.OpenDuet;

/**
 * 本体共通データテーブルの名称と形式
 */
abstract public class SystemData extends OpenDuet implements G50Table {

	/** テーブル名称 */
	public static final String SYSTEM_DATA_NAME = "SystemData";

	    //-----< KEY >-----
	public static final String VERSION             = "Version"; // G50/20Gのソフト
	public static final String VERSION_DB          = "VersionDb"; // G50/20GのDBソフト
	public static final String VERSION_IF          = "VersionIF"; // G50/20GのIF
	/**
	 * Key constants are the names passed in the key arrays of getData and setData. Each value
	 * group further down is headed by the key it belongs to.
	 */
	public static final String MODEL               = "Model";
	public static final String USE_MNET            = "UseMnet";
	public static final String TEMP_UNIT           = "TempUnit";
	public static final String LOCATION_ID         = "LocationID";
	public static final String NAME                = "Name";
	public static final String NUMBER              = "Number";
	public static final String IP_ADRS_LAN         = "IPAdrsLan"; // nullable
	public static final String SUBNET_MASK_LAN     = "SubnetMaskLan"; // nullable
	public static final String GW_LAN              = "GwLan"; // nullable
	public static final String MAC_ADDRESS         = "MacAddress";
	public static final String IP_ADRS_LAN2        = "IPAdrsLan2"; // nullable
	public static final String SUBNET_MASK_LAN2    = "SubnetMaskLan2"; // nullable
	public static final String GW_LAN2             = "GwLan2"; // nullable
	public static final String MAC_ADDRESS2        = "MacAddress2";
	public static final String IPV6_SELECT2        = "IPv6Select2";
	public static final String MNET_ADRS           = "MnetAdrs";
	public static final String PROHIBIT            = "Prohibit";
	public static final String EXTERNAL            = "External";
	public static final String EX_OUTPUT           = "ExOutput";
	public static final String TIME_MASTER         = "TimeMaster";
	public static final String HOLD_TYPE           = "HoldType";
	public static final String OLD_TYPE_MODE       = "OldTypeMode";
	public static final String LOCAL_ADDRESS       = "LocalAddress"; // Not Support
	public static final String SMTP_SERVER         = "SmtpServer";
	public static final String PORT_NO             = "PortNo";
	public static final String POP_SERVER          = "PopServer";
	public static final String POP_USER            = "PopUser";
	public static final String POP_PASS            = "PopPass";
	public static final String POP_INTERVAL        = "PopInterval";
	public static final String POP_INTERVAL_MIN    = "PopIntervalMin";
	public static final String MAIL_TITLE          = "MailTitle";
	public static final String MNET_STATUS         = "MnetStatus";
	public static final String OPERATION           = "Operation";
	public static final String IP_POWER_COUNT      = "IPPowerCount";
	public static final String PORT_POWER_COUNT    = "PortPowerCount";
	public static final String WHM_NO              = "WhmNo";
	public static final String IP_IO_NOTIFY        = "IPIoNotify";
	public static final String PORT_IO_NOTIFY      = "PortIoNotify";
	public static final String IP_DEMAND           = "IPDemand";
	public static final String PORT_DEMAND         = "PortDemand";
	public static final String DEMAND_UNIT         = "DemandUnit"; // G50/20G用
	public static final String MCP_ADRS            = "MCpAdrs";
	public static final String IP_DEMAND_G50       = "IPDemandG50";
	public static final String OUT_TEMP_ADRS       = "OutTempAdrs"; // G50/20G用
	public static final String FILTER_SIGN         = "FilterSign"; // G50/20G用
	public static final String DNS_PRI             = "DNSPri"; // nullable
	public static final String DNS_SEC             = "DNSSec"; // nullable
	public static final String SMTP_AUTH           = "SmtpAuth"; // nullable
	public static final String SHORT_NAME          = "ShortName"; // nullable
	public static final String DATE_FORMAT         = "DateFormat";
	public static final String TIME_FORMAT         = "TimeFormat";
	public static final String ROOM_TEMP           = "RoomTemp";
	public static final String TREND_INTERVAL      = "TrendInterval";
	public static final String DECIMAL_POINT       = "DecimalPoint";
	public static final String CSV_SEPARATOR       = "CSVSeparator";
	public static final String ALL_BACKUP_TURN_OFF = "AllBackupTurnOff";
	public static final String PRESS_UNIT          = "PressUnit"; // G50/20G用
	public static final String OCCUPANCY           = "Occupancy"; // Ag-150用
	public static final String BRIGHTNESS          = "Brightness"; // nullable
	public static final String ROOM_HUMIDITY       = "RoomHumidity";

	/** MODEL */
	public static final String MODEL_AG_150       = "AG-150";
	/**
	 * The is-methods match model strings with exact equals. A string differing in case, suffix or
	 * surrounding spaces therefore matches no family, and a new model constant is classified only
	 * once it is added to the relevant method.
	 */
	public static final String MODEL_AG_150A      = "AG-150A";
	public static final String MODEL_AG_150A_A    = "AG-150A-A";
	public static final String MODEL_GB_50AD      = "GB-50AD";
	public static final String MODEL_GB_50ADA_J   = "GB-50ADA-J";
	public static final String MODEL_GB_50ADA_A   = "GB-50ADA-A";
	public static final String MODEL_PAC_YG50EC   = "PAC-YG50EC";
	public static final String MODEL_PAC_YG50ECA  = "PAC-YG50ECA";
	public static final String MODEL_BAC_HD150    = "BAC-HD150";
	public static final String MODEL_BAC_HD150A   = "BAC-HD150A";
	public static final String MODEL_EB_50GU      = "EB-50GU";
	public static final String MODEL_EB_50GU_J    = "EB-50GU-J";
	public static final String MODEL_EB_50GU_A    = "EB-50GU-A";
	// AE
	public static final String MODEL_AE_200J      = "AE-200J";
	public static final String MODEL_AE_200E      = "AE-200E";
	public static final String MODEL_AE_200A      = "AE-200A";
	public static final String MODEL_AE_50J       = "AE-50J";
	public static final String MODEL_AE_50E       = "AE-50E";
	public static final String MODEL_AE_50A       = "AE-50A";
	public static final String MODEL_EW_50J       = "EW-50J";
	public static final String MODEL_EW_50E       = "EW-50E";
	public static final String MODEL_EW_50A       = "EW-50A";

	/** USE_MNET */
	public static final String USE_MNET_USE     = "USE";
	public static final String USE_MNET_NOT_USE = "NOT_USE";

	/** TEMP_UNIT */
	public static final String TEMP_UNIT_C = "C";
	public static final String TEMP_UNIT_F = "F";

	/** IPV6_SELECT2 */
	public static final String IPV6_SELECT_IPV4 = "IPV4";
	public static final String IPV6_SELECT_IPV6 = "IPV6";

	/** PROHIBIT */
	public static final String PROHIBIT_SC_ALL  = "SC_ALL";
	public static final String PROHIBIT_RC_ONLY = "RC_ONLY";

	/** EXTERNAL */
	public static final String EXTERNAL_WITHOUT       = "WITHOUT";
	public static final String EXTERNAL_EMERGENCY     = "EMERGENCY";
	public static final String EXTERNAL_ONOFF         = "ONOFF";
	public static final String EXTERNAL_ALL           = "ALL";
	public static final String EXTERNAL_RESTORE       = "RESTORE";
	public static final String EXTERNAL_ALARM         = "ALARM";
	public static final String EXTERNAL_LOWTEMPSTOP   = "LOWTEMPSTOP";

	/** EX_OUTPUT */
	public static final String EX_OUTPUT_PATTERN1 = "PATTERN1";
	public static final String EX_OUTPUT_PATTERN2 = "PATTERN2";

	/** USE_EC */
	public static final String USE_EC_USE         = "USE";
	/**
	 * USE and NOT_USE repeat the USE_MNET strings, just as ON and OFF recur across FILTER_SIGN,
	 * SHORT_NAME and other groups. Comparisons are by value, so these constants are
	 * interchangeable at run time, and only their group name shows which key they serve.
	 */
	public static final String USE_EC_NOT_USE     = "NOT_USE";

	/** OPERATION */
	public static final String OPERATION_RESET = "RESET";

	// GB-50AD用
	/** FILTER_SIGN */
	public static final String FILTER_SIGN_ON  = "ON";
	public static final String FILTER_SIGN_OFF = "OFF";

	// GB-50AD用
	/** SMTP_AUTH */
	public static final String SMTP_AUTH_ENABLE  = "ENABLE";
	public static final String SMTP_AUTH_DISABLE = "DISABLE";

	// GB-50AD用
	/** SHORT_NAME */
	public static final String SHORT_NAME_ON  = "ON";
	public static final String SHORT_NAME_OFF = "OFF";

	/** DATE_FORMAT */
	public static final String DATE_FORMAT_DDMMYYYY = "DDMMYYYY";
	public static final String DATE_FORMAT_MMDDYYYY = "MMDDYYYY";
	public static final String DATE_FORMAT_YYYYMMDD = "YYYYMMDD";

	/** TIME_FORMAT */
	public static final String TIME_FORMAT_24 = "24";
	public static final String TIME_FORMAT_12 = "12";

	/** ROOM_TEMP */
	public static final String ROOM_TEMP_SHOW_ALWAYS  = "SHOW_ALWAYS";
	public static final String ROOM_TEMP_SHOW_DRIVING = "SHOW_DRIVING";

	/** ROOM_TEMP */
	public static final String ROOM_TEMP_HIDE        = "HIDE";
	/**
	 * This is a second group documented as ROOM_TEMP values. Nothing in this class checks which of
	 * the two groups a stored value comes from.
	 */
	public static final String ROOM_TEMP_SHOW_SETTEMP= "SHOW_SETTEMP";
	public static final String ROOM_TEMP_SHOW_BOTH_ALW = "SHOW_BOTH_ALW";
	public static final String ROOM_TEMP_SHOW_BOTH_DRV = "SHOW_BOTH_DRV";


	/** TREND_INTERVAL */
	public static final int TREND_INTERVAL_1 = 1;
	/**
	 * TREND_INTERVAL values are ints, unlike the other value groups. They must be converted to
	 * strings before they can go into the String array that setData takes.
	 */
	public static final int TREND_INTERVAL_2 = 2;
	public static final int TREND_INTERVAL_5 = 5;

	/** DECIMAL_POINT */
	public static final String DECIMAL_POINT_DOT    = "DOT";
	public static final String DECIMAL_POINT_COMMA  = "COMMA";

	/** CSV_SEPARATOR */
	public static final String CSV_SEPARATOR_COMMA     = "COMMA";
	public static final String CSV_SEPARATOR_SEMICOLON = "SEMICOLON";

	// PLC_Pはマニュフォールドタイプのみ
	/** DEMAND_UNIT */
	public static final String DEMAND_UNIT_PLC_D      = "PLC_D";
	public static final String DEMAND_UNIT_PLC_P      = "PLC_P";
	public static final String DEMAND_UNIT_MC_P       = "MC_P";
	public static final String DEMAND_UNIT_G50        = "G50";
	public static final String DEMAND_UNIT_EXTERNAL   = "EXTERNAL";
	public static final String DEMAND_UNIT_BACNET     = "BACNET";
	public static final String DEMAND_UNIT_OTHERS     = "OTHERS";
	public static final String DEMAND_UNIT_NOP        = "";


	/** TIME_MASTER */
	public static final String TIME_MASTER_MASTER = "MASTER";
	public static final String TIME_MASTER_SUB    = "SUB";

	/** ALL_BACKUP_TURN_OFF */
	public static final String ALL_BACKUP_TURN_OFF_OFF          = "OFF";
	public static final String ALL_BACKUP_TURN_OFF_OFF_RESTORE  = "OFF_RESTORE";
	public static final String ALL_BACKUP_TURN_OFF_OFF_SCH      = "OFF_SCH";
	public static final String ALL_BACKUP_TURN_OFF_ON           = "ON";
	public static final String ALL_BACKUP_TURN_OFF_WAIT         = "WAIT";


	/** HOLD_TYPE */
	public static final String HOLD_TYPE_NORMAL = "NORMAL";
	public static final String HOLD_TYPE_FORCE  = "FORCE";

	/** OLD_TYPE_MODE */
	public static final String OLD_TYPE_MODE_ON  = "ON";
	public static final String OLD_TYPE_MODE_OFF  = "OFF";

	/** PRESS_UNIT */
	public static final String PRESS_UNIT_MPA = "MPA";
	public static final String PRESS_UNIT_PSI = "PSI";
	public static final String PRESS_UNIT_KGF = "KGF";

	// AG-150用
	/** OCCUPANCY */
	public static final String OCCUPANCY_OCCUPIEDONLY = "OCCUPIEDONLY";
	public static final String OCCUPANCY_VACANTONLY   = "VACANTONLY";
	public static final String OCCUPANCY_BOTH         = "BOTH";
	public static final String OCCUPANCY_OFF          = "OFF";

	// AG-150用
	/** BRIGHTNESS */
	public static final String BRIGHTNESS_BRIGHTONLY = "BRIGHTONLY";
	public static final String BRIGHTNESS_DARKONLY   = "DARKONLY";
	public static final String BRIGHTNESS_BOTH       = "BOTH";
	public static final String BRIGHTNESS_OFF        = "OFF";

	// AG-150用
	/** ROOM_HUMIDITY */
	public static final String ROOM_HUMIDITY_ON  = "ON";
	public static final String ROOM_HUMIDITY_OFF = "OFF";

	/**
	 * 本体共通データを取得するメソッドです。
	 * 但しOK以外が返された場合はnullを返します。
	 * @param key 取得したい項目のKEY値(String)
	 */
	public static String[] getData(HttpClient httpClient, String[] key) {
		// A null key array returns null without calling Common; otherwise the method returns
		// whatever Common.getData yields. Because any RuntimeException is also turned into null, a
		// caller cannot tell a failure from a null result.
		try {
			if( key == null ) return null;

			return Common.getData(httpClient, SYSTEM_DATA_NAME, key );
		} catch ( RuntimeException e ) {
			return null;
		}
	}


	/**
	 * 本体共通データを設定するメソッドです。
	 * 但しOK以外が返された場合はnullを返します。
	 * @param key keyとvalueの数が異なる場合、処理しません。つまりnullを返します。
	 * @param value keyとvalueの数が異なる場合、処理しません。つまりnullを返します。
	 */
	public static String setData(HttpClient httpClient, String[] key, String[] value) {
		// All three argument checks run before Common.setData is reached. Nothing is sent when key
		// or value is null or when their lengths differ, for example two keys with one value. A
		// caught RuntimeException produces the same null.
		try {
			if( key == null ) return null;

			if( value == null ) return null;

			if( key.length != value.length ) return null;

			return Common.setData(httpClient, SYSTEM_DATA_NAME, key, value);
		} catch ( RuntimeException e ) {
			return null;
		}
	}


	/**
	 * 引数のモデルNo.が、日本向け機種かどうかを調べます。
	 * @param model
	 */
	public static boolean isJapanese( String model ) {
		// Matches eight constants: AG_150, GB_50AD, PAC_YG50EC, BAC_HD150, EB_50GU, AE_200J,
		// AE_50J and EW_50J. Constants such as MODEL_AG_150A, GB_50ADA_J, EB_50GU_J and the models
		// ending in E are matched by neither this method nor isNorthAmerica, so both can be false
		// for the same model.
		if( MODEL_AG_150.equals(model) )    return true;
		if( MODEL_GB_50AD.equals(model) )   return true;
		if( MODEL_PAC_YG50EC.equals(model) )   return true;
		if( MODEL_BAC_HD150.equals(model) ) return true;
		if( MODEL_EB_50GU.equals(model) ) return true;
		if( MODEL_AE_200J.equals(model) ) return true;
		if( MODEL_AE_50J.equals(model) ) return true;
		if( MODEL_EW_50J.equals(model) ) return true;
		return false;
	}


	/**
	 * 引数のモデルNo.が、北米向け機種かどうかを調べます。
	 * @param model
	 */
	public static boolean isNorthAmerica( String model ) {
		// Matches six constants: AG_150A_A, GB_50ADA_A, EB_50GU_A, AE_200A, AE_50A and EW_50A.
		// PAC_YG50ECA and BAC_HD150A are not among them, so this method returns false for them.
		if( MODEL_AG_150A_A.equals(model) ) return true;
		if( MODEL_GB_50ADA_A.equals(model) ) return true;
		if( MODEL_EB_50GU_A.equals(model) ) return true;
		if( MODEL_AE_200A.equals(model) ) return true;
		if( MODEL_AE_50A.equals(model) ) return true;
		if( MODEL_EW_50A.equals(model) ) return true;

		return false;
	}

	/**
	 *  AG-150を含むモデルNo.かどうかを調べます。
	 * @param model
	 */
	public static boolean isAG( String model ) {
		// Each family check lists its constants explicitly. A string that merely contains a family
		// name, without equalling one of these constants, returns false.
		if( MODEL_AG_150.equals(model) ) return true;
		if( MODEL_AG_150A.equals(model) ) return true;
		if( MODEL_AG_150A_A.equals(model) ) return true;

		return false;
	}


	/**
	 *  GB-50ADを含むモデルNo.かどうかを調べます。
	 * @param model
	 */
	public static boolean isGB( String model ) {
		if( MODEL_GB_50AD.equals(model) ) return true;
		if( MODEL_GB_50ADA_J.equals(model) ) return true;
		if( MODEL_GB_50ADA_A.equals(model) ) return true;

		return false;
	}


	/**
	 *  PAC-YG50ECを含むモデルNo.かどうかを調べます。
	 * @param model
	 */
	public static boolean isEC( String model ) {
		if( MODEL_PAC_YG50EC.equals(model) ) return true;
		if( MODEL_PAC_YG50ECA.equals(model) ) return true;

		return false;
	}


	/**
	 *  BAC-HD150を含むモデルNo.かどうかを調べます。
	 * @param model
	 */
	public static boolean isBM( String model ) {
		if( MODEL_BAC_HD150.equals(model) ) return true;
		if( MODEL_BAC_HD150A.equals(model) ) return true;

		return false;
	}

	/**
	 *  EB-50GUを含むモデルNo.かどうかを調べます。
	 * @param model
	 */
	public static boolean isEB( String model ) {
		if( MODEL_EB_50GU.equals(model) ) return true;
		if( MODEL_EB_50GU_J.equals(model) ) return true;
		if( MODEL_EB_50GU_A.equals(model) ) return true;

		return false;
	}


	/**
	 *  AE-50・AE-200・EW-50を含むモデルNo.かどうかを調べます。
	 * @param model
	 */
	public static boolean isAE( String model ) {
		// Combines the three AE-family checks in turn, so a null or unmatched model falls through
		// all of them to false. isAE50 and isEW50 are private and are reached only through here,
		// while isAE200 is public as well.
		if( isAE200(model) ) return true;
		if( isAE50(model) ) return true;
		if( isEW50(model) ) return true;

		return false;
	}

	/**
	 *  AE-200を含むモデルNo.かどうかを調べます。
	 * @param model
	 */
	public static boolean isAE200( String model ) {
		if( MODEL_AE_200J.equals(model) ) return true;
		if( MODEL_AE_200E.equals(model) ) return true;
		if( MODEL_AE_200A.equals(model) ) return true;

		return false;
	}

	/**
	 *  AE-50を含むモデルNo.かどうかを調べます。
	 * @param model
	 */
	private static boolean isAE50( String model ) {
		// Because this method is private, outside code can test AE_50 models only through isAE,
		// which also accepts AE_200 and EW_50 models.
		if( MODEL_AE_50J.equals(model) ) return true;
		if( MODEL_AE_50E.equals(model) ) return true;
		if( MODEL_AE_50A.equals(model) ) return true;

		return false;
	}

	/**
	 *  EW-50を含むモデルNo.かどうかを調べます。
	 * @param model
	 */
	private static boolean isEW50( String model ) {
		// Only isAE calls this. A new EW_50 variant needs a line here before isAE will accept it.
		if( MODEL_EW_50J.equals(model) ) return true;
		if( MODEL_EW_50E.equals(model) ) return true;
		if( MODEL_EW_50A.equals(model) ) return true;

		return false;
	}

}
