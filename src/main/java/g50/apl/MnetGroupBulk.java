package g50.apl;

/**
 * Holds one group's fixed-length status record and decodes each field from its fixed byte offset.
 * Most String getters map the byte through a pair of parallel code and name tables. Most _i
 * getters return the raw unsigned byte, 0 to 255.
 */
public class MnetGroupBulk implements MnetGroupTb, MnetGroupValTb{
	private static final int GROUP_MAX = 50;	//!< Maximum group number
	private static final int GROUP_MIN = 1;		//!< Minimum group number

	/**
	 * Byte 162 is the highest offset read, so at least 163 bytes are needed. The hex form produced
	 * by toBulk is twice this, 326 characters.
	 */
	public static final int DATA_LEN = 163;
	private int Group;	//!< Group
	private byte[] Data;	//!< Data

	//////////////////////////////////////////////////////////////////////
	// Construction
	//////////////////////////////////////////////////////////////////////
    /**
     * <p>Instance (Data)</p>
	 * @param b_Group    (in) Group
	 * @param b_Data     (in) Data
     * @return instance
     */
    public static MnetGroupBulk getIns(int b_Group, byte[] b_Data) {
        // Only groups 1 to 50 inclusive are accepted; anything else yields null rather than an
        // exception.
        if(b_Group < GROUP_MIN || b_Group > GROUP_MAX){
        	return null;
        }
        if(b_Data == null){
        	return null;
        }
        // Longer arrays are accepted; only the first DATA_LEN bytes are kept.
        if(b_Data.length < DATA_LEN){
        	return null;
        }
        // Byte 0 must be exactly 1. Any other value rejects the whole record with null.
        if(b_Data[0] != 1){	// Version Fix
        	return null;
        }
        return new MnetGroupBulk(b_Group, b_Data);
    }

    /**
     * <p>インスタンス(Bulk)</p>
	 * @param b_Group    (in) Group
	 * @param b_Bulk     (in) Bulk
     * @return インスタンス
     */
    public static MnetGroupBulk getIns(int b_Group, String b_Bulk) {
    	// A null string, fewer than 326 characters, or a pair that is not hex throws inside the
    	// try, and the caller gets null. Characters beyond 326 are ignored.
    	try{
			byte[] l_Data = new byte[DATA_LEN];
			for(int l_Cnt = 0; l_Cnt < DATA_LEN; l_Cnt++) {
				// Each byte is two hex characters, so "1A" becomes 26. "FF" becomes 255, which the
				// byte cast stores as -1. A pair with a leading sign is accepted by parseInt, so
				// "-1" also ends up as 0xFF.
				l_Data[l_Cnt] = (byte) (Integer.parseInt(b_Bulk.substring(l_Cnt*2, l_Cnt*2+2), 16) & 0xFF);
			}
			return getIns(b_Group, l_Data);

    	}catch(RuntimeException e){
    		return null;
    	}
    }

    /**
     * <p>インスタンス生成</p>
     */
    private MnetGroupBulk(int b_Group, byte[] b_Data) {
		Group	= b_Group;
		// A private copy is taken, so later changes to the caller's array do not reach this
		// object. Only setSchedule writes into it afterwards.
		Data	= new byte[DATA_LEN];
		System.arraycopy(b_Data, 0, Data, 0, DATA_LEN);
    }

	//////////////////////////////////////////////////////////////////////
	// 公開メソッド
	//////////////////////////////////////////////////////////////////////
	/**
	 * <p>グループ取得</p>
	 * @return グループ
	 */
	public int getGroup(){
		return Group;
	}

	private static final char[] HexChrTb = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

	/**
	 * <p>Bulk Data</p>
     * @return String Bulk Data
	 */
	public String toBulk(){
		// Two characters per byte, 326 in all, as uppercase hex. The output can be passed back to
		// getIns(int, String).
		char[] l_Chr = new char[DATA_LEN*2];
		for(int l_Cnt = 0; l_Cnt < DATA_LEN; l_Cnt++) {
			// Masking treats each byte as 0 to 255, so the byte 0xA5 gives "A5" and -1 gives "FF".
			int l_WkVal = Data[l_Cnt] & 0xff;
			l_Chr[l_Cnt*2  ] = HexChrTb[(l_WkVal & 0xF0) >>> 4];
			l_Chr[l_Cnt*2+1] = HexChrTb[ l_WkVal & 0x0F ];
		}
		return new String(l_Chr);
	}

	/**
	 * This is the only method that changes the record after construction. It writes byte 21, the
	 * same byte getSchedule reads, so the change shows in getSchedule and toBulk.
	 */
	public boolean setSchedule(String b_Schedule) {
		// Matching is exact and case-sensitive, and the first matching name wins. A null or
		// unknown name returns false and leaves the record unchanged.
		for(int l_Cnt = 0; l_Cnt < SCHEDULE_ALL_S.length; l_Cnt++) {
			if(SCHEDULE_ALL_S[l_Cnt].equals(b_Schedule)) {
				Data[21] = (byte)(SCHEDULE_ALL_I[l_Cnt] & 0xFF);
				return true;
			}
		}
		return false;
	}

	/**
	 * The result has the same length and order as the input. A slot stays null when its name is
	 * null or unknown, or when its field decodes to null. A null array throws inside the try and
	 * yields null.
	 */
	public String[] get(String[] b_Obj){
		try{
			String[] l_Ret = new String[b_Obj.length];
	    	for(int l_Cnt = 0; l_Cnt < b_Obj.length; l_Cnt++) {
	    		String l_Obj   = b_Obj[l_Cnt];
	    		String wretstr = get( l_Obj );
	    		if(l_Obj != null && wretstr != null) {
	    			l_Ret[l_Cnt] = wretstr;
	    		}
	        }
	        return l_Ret;
		}catch(RuntimeException e){
			return null;
	    }
	}

	/**
	 * <p>オブジェクトで取得</p>
	 * @param b_Obj String Object
	 * @return 文字列
	 */
	public String get(String b_Obj){
		// Names are case-sensitive. Several names are aliases that read the same field.
		if(b_Obj == null){
			return null;
		}else if("Drive".equals(b_Obj)){
			return getDrive();
		}else if("Mode".equals(b_Obj)){
			return getMode();
		}else if("SetTemp".equals(b_Obj)){
			return getSetTemp();
		}else if("InletTemp".equals(b_Obj)){
			return getInletTemp();
		}else if("AirDirection".equals(b_Obj)){
			return getAirDirection();
		}else if("FanSpeed".equals(b_Obj)){
			return getFanSpeed();
		}else if("RemoCon".equals(b_Obj)){
			return getRemoCon();
		}else if("DriveItem".equals(b_Obj)){
			return getDriveItem();
		}else if("ModeItem".equals(b_Obj)){
			return getModeItem();
		}else if("SetTempItem".equals(b_Obj)){
			return getSetTempItem();
		}else if("FilterItem".equals(b_Obj)){
			return getFilterItem();
		}else if("Ventilation".equals(b_Obj)){
			return getVentilation();
		}else if("Schedule".equals(b_Obj)){
			return getSchedule();
		}else if("FilterSign".equals(b_Obj)){
			return getFilterSign();
		}else if("ErrorSign".equals(b_Obj)){
			return getErrorSign();
		}else if("Model".equals(b_Obj)){
			return getModel();
		}else if("IcKind".equals(b_Obj)){
			return getIcKind();
		}else if("AutoModeSW".equals(b_Obj)){
			return getAutoModeSW();
		}else if("DryModeSW".equals(b_Obj)){
			return getDryModeSW();
		}else if("FanSpeedSW".equals(b_Obj)){
			return getFanSpeedSW();
		}else if("AirDirectionSW".equals(b_Obj)){
			return getAirDirectionSW();
		}else if("SwingSW".equals(b_Obj)){
			return getSwingSW();
		}else if("VentilationSW".equals(b_Obj)){
			return getVentilationSW();
		}else if("BypassSW".equals(b_Obj)){
			return getBypassSW();
		}else if("LcAutoSW".equals(b_Obj)){
			return getLcAutoSW();
		}else if("HeatRecoverySW".equals(b_Obj)){
			return getHeatRecoverySW();
		}else if("ModeStatus".equals(b_Obj)){
			return getModeStatus();
		}else if("MidTempSW".equals(b_Obj)){
			return getMidTempSW();
		}else if("CoolMin".equals(b_Obj)){
			return getCoolMin();
		}else if("TempLimitCool".equals(b_Obj)){
			return getCoolMin();
		}else if("CoolMax".equals(b_Obj)){
			return getCoolMax();
		}else if("HeatMin".equals(b_Obj)){
			return getHeatMin();
		}else if("HeatMax".equals(b_Obj)){
			return getHeatMax();
		}else if("TempLimitHeat".equals(b_Obj)){
			return getHeatMax();
		}else if("AutoMin".equals(b_Obj)){
			return getAutoMin();
		}else if("AutoMax".equals(b_Obj)){
			return getAutoMax();
		}else if("ControlValue".equals(b_Obj)){
			return getControlValue();
		}else if("MaxSaveValue".equals(b_Obj)){
			return getMaxSaveValue();
		}else if("TurnOff".equals(b_Obj)){
			return getTurnOff();
		}else if("BACnetTurnOff".equals(b_Obj)){
			return getBacnetTurnOff();
		}else if("TempLimit".equals(b_Obj)){
			return getTempLimit();
		}else if("TempDetail".equals(b_Obj)){
			return getTempDetail();
		}else if("FanModeSW".equals(b_Obj)){
			return getFanModeSW();
		}else if("AirStageSW".equals(b_Obj)){
			return getAirStageSW();
		}else if("AirAutoSW".equals(b_Obj)){
			return getAirAutoSW();
		}else if("FanAutoSW".equals(b_Obj)){
			return getFanAutoSW();
		}else if("SetHumidity".equals(b_Obj)){
			return getSetHumidity();
		}else if("InletHumidity".equals(b_Obj)){
			return getInletHumidity();
		}else if("HumiditySW".equals(b_Obj)){
			return getHumiditySW();
		}else if("HeatingSW".equals(b_Obj)){
			return getHeatingSW();
		}else if("HeatingEcoSW".equals(b_Obj)){
			return getHeatingEcoSW();
		}else if("HotWaterSW".equals(b_Obj)){
			return getHotWaterSW();
		}else if("AntiFreezeSW".equals(b_Obj)){
			return getAntiFreezeSW();
		}else if("CoolingSW".equals(b_Obj)){
			return getCoolingSW();
		}else if("CheckWaterItem".equals(b_Obj)){
			return getCheckWaterItem();
		}else if("CheckWater".equals(b_Obj)){
			return getCheckWater();
		}else if("VentiDrive".equals(b_Obj)){
			return getVentiDrive();
		}else if("VentiFan".equals(b_Obj)){
			return getVentiFan();
		}else if("FanExLowSW".equals(b_Obj)){
			return getFanExLowSW();
		}else if("FanExHighSW".equals(b_Obj)){
			return getFanExHighSW();
		}else if("LowTempSW".equals(b_Obj)){
			return getLowTempSW();
		}else if("SubModel".equals(b_Obj)){
			return getSubModel();
		}else if("NightPurge".equals(b_Obj)){
			return getNightPurge();
		}else if("Vent24hMode".equals(b_Obj)){
			return getVent24hMode();
		}else if("Vent24h".equals(b_Obj)){
			return getVent24h();
		}else if("HumidSW".equals(b_Obj)){
			return getHumidSW();
		}else if("HumidAutoSW".equals(b_Obj)){
			return getHumidAutoSW();
		}else if("HumidOffSW".equals(b_Obj)){
			return getHumidOffSW();
		}else if("FanHumidSW".equals(b_Obj)){
			return getFanHumidSW();
		}else if("CoolHumidSW".equals(b_Obj)){
			return getCoolHumidSW();
		}else if("Vent24hSW".equals(b_Obj)){
			return getVent24hSW();
		}else if("NightPurgeSW".equals(b_Obj)){
			return getNightPurgeSW();
		}else if("VentMode".equals(b_Obj)){
			return getVentMode();
		}else if("Humid".equals(b_Obj)){
			return getHumid();
		}else if("TempDetailC".equals(b_Obj)){
			return getTempDetailC();
		}else if("TempDetail_C".equals(b_Obj)){
			return getTempDetailC();
		}else if("EnergyControlIC".equals(b_Obj)){
			return getEnergyControlIC();
		}else if("SetTemp1".equals(b_Obj)){
			return getSetTemp1();
		}else if("SetTemp2".equals(b_Obj)){
			return getSetTemp2();
		}else if("SetTemp3".equals(b_Obj)){
			return getSetTemp3();
		}else if("SetTemp4".equals(b_Obj)){
			return getSetTemp4();
		}else if("SetTemp5".equals(b_Obj)){
			return getSetTemp5();
		}else if("InletTempHWHP".equals(b_Obj)){
			return getInletTempHWHP();
		}else if("OutletTempHWHP".equals(b_Obj)){
			return getOutletTempHWHP();
		}else if("HeadTempHWHP".equals(b_Obj)){
			return getHeadTempHWHP();
		}else if("OutdoorTemp".equals(b_Obj)){
			return getOutdoorTemp();
		}else if("BrineTemp".equals(b_Obj)){
			return getBrineTemp();
		}else if("HeadInletTempCH".equals(b_Obj)){
			return getHeadInletTempCH();
		}else if("SnowFanMode".equals(b_Obj)){
			return getSnowFanMode();
		}else if("TempRange1Low1".equals(b_Obj)){
			return getTempRange1Low1();
		}else if("TempRange1High1".equals(b_Obj)){
			return getTempRange1High1();
		}else if("TempRange1Low2".equals(b_Obj)){
			return getTempRange1Low2();
		}else if("TempRange1High2".equals(b_Obj)){
			return getTempRange1High2();
		}else if("TempRange1Low3".equals(b_Obj)){
			return getTempRange1Low3();
		}else if("TempRange1High3".equals(b_Obj)){
			return getTempRange1High3();
		}else if("TempRange1Low4".equals(b_Obj)){
			return getTempRange1Low4();
		}else if("TempRange1High4".equals(b_Obj)){
			return getTempRange1High4();
		}else if("TempRange1Low5".equals(b_Obj)){
			return getTempRange1Low5();
		}else if("TempRange1High5".equals(b_Obj)){
			return getTempRange1High5();
		}else if("ProhibitSW".equals(b_Obj)){
			return getProhibitSW();
		}else if("TimerItem".equals(b_Obj)){
			return getTimerItem();
		}else if("FanSpeedItem".equals(b_Obj)){
			return getFanSpeedItem();
		}else if("AirDirItem".equals(b_Obj)){
			return getAirDirItem();
		}else if("SetbackModeSW".equals(b_Obj)){
			return getSetbackModeSW();
		}else if("AutoModeSWEx".equals(b_Obj)){
			return getAutoModeSWEx();
		}else if("GroupType".equals(b_Obj)){
			return getGroupType();
		}else if("Deadband".equals(b_Obj)){
			return getDeadband();
		}else if("HoldSW".equals(b_Obj)){
			return getHoldSW();
		}else if("Hold".equals(b_Obj)){
			return getHold();
		}else if("RoomHumidity".equals(b_Obj)){
			return getRoomHumidity();
		}else if("Brightness".equals(b_Obj)){
			return getBrightness();
		}else if("Occupancy".equals(b_Obj)){
			return getOccupancy();
		}else if("RemoConProhibitSW".equals(b_Obj)){
			return getRemoConProhibitSW();
		}else{
			// An unknown name returns null. This is the same result as a known field whose byte no
			// table matches, so callers cannot tell the two apart.
			return null;
		}
	}

    /**
     * Drive
     * @return String Drive
     */
	public String getDrive(){
		return changeDrive(getDrive_i());
	}
    /**
     * Drive
     * @param b_Obj Integer Object
     * @return String Drive
     */
	private static String changeDrive(int b_Obj){
		// The _I and _S tables are index-aligned, so entries must be added or removed in both at
		// the same position. An unmatched Drive code reads as "OFF", not null.
		for(int l_Cnt=0; l_Cnt<DRIVE_ALL_I.length; l_Cnt++){
			if(b_Obj == DRIVE_ALL_I[l_Cnt]){
				return DRIVE_ALL_S[l_Cnt];
			}
		}
		return "OFF";
	}
    /**
     * Drive
     * @return data
     */
	public int getDrive_i(){
		// Byte 1.
		return Data[1] & 0xFF;
	}

	/**
	 * Mode
	 * @return String Mode
	 */
	public String getMode(){
		return changeMode(getMode_i());
	}
	/**
	 * Mode
	 * @param b_Obj Mode
	 * @return String Mode
	 */
	private static String changeMode(int b_Obj){
		// An unmatched Mode code reads as an empty string, not null.
		for(int l_Cnt=0; l_Cnt<MnetModeTable.MODE_ALL_I.length; l_Cnt++){
			if(b_Obj == MnetModeTable.MODE_ALL_I[l_Cnt]){
				return MnetModeTable.MODE_ALL_S[l_Cnt];
			}
		}
		return "";
	}
	/**
	 * Mode
	 * @return data
	 */
	public int getMode_i(){
		return Data[2] & 0xFF;
	}

    /**
     * Setting temperature(℃)
     * @return String Setting temperature(℃)
     */
	@SuppressWarnings("all") public String getSetTemp(){
		// Byte 3 is the whole part and byte 4 the tenths. Both are cast to signed byte, so whole
		// parts above 127 print as negatives. Example: 0x1A and 0x05 give "26.5". A tenths byte of
		// 0 or above 9 is dropped, so 0x1A and 0x00 give "26".
		final int l_Integer = Data[3] & 0xFF;
		final int l_Decimal = Data[4] & 0xFF;
		if(l_Decimal > 0x00 && l_Decimal < 0x0A){	// 1-9
			return Byte.toString((byte)l_Integer) + "." + Byte.toString((byte)l_Decimal);
		}else{
			return Byte.toString((byte)l_Integer);
		}
	}
	
	/**
	 * Returns tenths. Example: 0x1A and 0x05 give 265, and 0x1A and 0x0C give 260.
	 */
	public int getSetTemp_i(){
		final int l_Integer = Data[3] & 0xFF;
		final int l_Decimal = Data[4] & 0xFF;
		if(l_Decimal > 0x00 && l_Decimal < 0x0A){	// 1-9
			return (byte)l_Integer*10 + (byte)l_Decimal;
		}else{
			return (byte)l_Integer*10;
		}
	}

    /**
     * Inlet temperature(℃)
     * @return String Inlet temperature(℃)
     */
	@SuppressWarnings("all") public String getInletTemp(){
		// Always printed with a decimal, e.g. a raw 251 gives "25.1" and a raw 250 gives "25.0".
		return Float.toString(getInletTemp_s()/(float)10.0);
	}
	/**
	 * Bytes 5 and 6 form a big-endian signed 16-bit value in tenths. Example: 0xFF and 0xF6 give
	 * -10, which getInletTemp shows as "-1.0".
	 */
	@SuppressWarnings("all") public short getInletTemp_s(){
		return (short) (((short)(Data[ 5] & 0xFF) << 8) |
						((short)(Data[ 6] & 0xFF)));
	}

	/**
	 * AirDirection
	 * @return String AirDirection
	 */
	public String getAirDirection(){
		return changeAirDirection(getAirDirection_i());
	}
	/**
	 * AirDirection
	 * @param b_Obj int AirDirection
	 * @return String AirDirection
	 */
	private static String changeAirDirection(int b_Obj){
		for(int l_Cnt=0; l_Cnt<AIR_DIRECTION_ALL_I.length; l_Cnt++){
			if(b_Obj == AIR_DIRECTION_ALL_I[l_Cnt]){
				return AIR_DIRECTION_ALL_S[l_Cnt];
			}
		}
		// Unlike Drive and Mode, an unmatched code here and in most lookups below yields null.
		return null;
	}
	/**
	 * AirDirection
	 * @return data
	 */
	public int getAirDirection_i(){
		return Data[7] & 0xFF;
	}

	/**
	 * FanSpeed
	 * @return String FanSpeed
	 */
	public String getFanSpeed(){
		return changeFanSpeed(getFanSpeed_i());
	}
	/**
	 * FanSpeed
	 * @param b_Obj int FanSpeed
	 * @return String FanSpeed
	 */
	private static String changeFanSpeed(int b_Obj){
		for(int l_Cnt=0; l_Cnt<FAN_SPEED_ALL_I.length; l_Cnt++){
			if(b_Obj == FAN_SPEED_ALL_I[l_Cnt]){
				return FAN_SPEED_ALL_S[l_Cnt];
			}
		}
		return "";
	}
	/**
	 * FanSpeed
	 * @return data
	 */
	public int getFanSpeed_i(){
		return Data[8] & 0xFF;
	}

	/**
	 * RemoCon
	 * @return String RemoCon
	 */
	public String getRemoCon(){
		return changeRemoCon(getRemoCon_i());
	}
	/**
	 * RemoCon
	 * @param b_Obj int RemoCon
	 * @return String RemoCon
	 */
	private static String changeRemoCon(int b_Obj){
		for(int l_Cnt=0; l_Cnt<REMO_CON_ALL_I.length; l_Cnt++){
			if(b_Obj == REMO_CON_ALL_I[l_Cnt]){
				return REMO_CON_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * RemoCon
	 * @return data
	 */
	public int getRemoCon_i(){
		return Data[9] & 0xFF;
	}

	/**
	 * DriveItem
	 * @return String Drive Item
	 */
	public String getDriveItem(){
		return changeDriveItem(getDriveItem_i());
	}
	/**
	 * Drive Item
	 * @param b_Obj int Drive Item
	 * @return String Drive Item
	 */
	private static String changeDriveItem(int b_Obj){
		for(int l_Cnt=0; l_Cnt<ITEM_ALL_I.length; l_Cnt++){
			if(b_Obj == ITEM_ALL_I[l_Cnt]){
				return ITEM_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * Drive Item
	 * @return data
	 */
	public int getDriveItem_i(){
		return Data[10] & 0xFF;
	}

	/**
	 * Mode Item
	 * @return String Mode Item
	 */
	public String getModeItem(){
		return changeModeItem(getModeItem_i());
	}
	/**
	 * Mode Item
	 * @param b_Obj int Mode Item
	 * @return String Mode Item
	 */
	private static String changeModeItem(int b_Obj){
		for(int l_Cnt=0; l_Cnt<ITEM_ALL_I.length; l_Cnt++){
			if(b_Obj == ITEM_ALL_I[l_Cnt]){
				return ITEM_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * Mode Item
	 * @return data
	 */
	public int getModeItem_i(){
		return Data[11] & 0xFF;
	}

	/**
	 * SetTemp Item
	 * @return String SetTemp Item
	 */
	@SuppressWarnings("all")
	public String getSetTempItem(){
		return changeSetTempItem(getSetTempItem_i());
	}
	/**
	 * SetTemp Item
	 * @param b_Obj int SetTemp Item
	 * @return String SetTemp Item
	 */
	private static String changeSetTempItem(int b_Obj){
		for(int l_Cnt=0; l_Cnt<ITEM_ALL_I.length; l_Cnt++){
			if(b_Obj == ITEM_ALL_I[l_Cnt]){
				return ITEM_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * SetTemp Item
	 * @return data
	 */
	public int getSetTempItem_i(){
		return Data[12] & 0xFF;
	}

	/**
	 * Filter Item
	 * @return String Filter Item
	 */
	@SuppressWarnings("all")
	public String getFilterItem(){
		return changeFilterItem(getFilterItem_i());
	}
	/**
	 * Filter Item
	 * @param b_Obj int Filter Item
	 * @return String Filter Item
	 */
	private static String changeFilterItem(int b_Obj){
		for(int l_Cnt=0; l_Cnt<ITEM_ALL_I.length; l_Cnt++){
			if(b_Obj == ITEM_ALL_I[l_Cnt]){
				return ITEM_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * Filter Item
	 * @return data
	 */
	public int getFilterItem_i(){
		return Data[13] & 0xFF;
	}

	/**
	 * Ventilation
	 * @return String Ventilation
	 */
	@SuppressWarnings("all")
	public String getVentilation(){
		return changeVentilation(getVentilation_i());
	}
	/**
	 * Ventilation
	 * @param b_Obj int Ventilation
	 * @return String Ventilation
	 */
	private static String changeVentilation(int b_Obj){
		for(int l_Cnt=0; l_Cnt<VENTILATION_ALL_I.length; l_Cnt++){
			if(b_Obj == VENTILATION_ALL_I[l_Cnt]){
				return VENTILATION_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * Ventilation
	 * @return data
	 */
	public int getVentilation_i(){
		return Data[14] & 0xFF;
	}

    /**
     * Schedule
     * @return String Schedule
     */
	@SuppressWarnings("all") public String getSchedule(){
		return changeSchedule(getSchedule_i());
	}
    /**
     * Schedule
     * @param b_Obj int Schedule
     * @return String Schedule
     */
	private static String changeSchedule(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SCHEDULE_ALL_I.length; l_Cnt++){
			if(b_Obj == SCHEDULE_ALL_I[l_Cnt]){
				return SCHEDULE_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * Schedule
     * @return int Schedule
     */
	public int getSchedule_i(){
		return Data[21] & 0xFF;
	}

	/**
	 * FilterSign
	 * @return String FilterSign
	 */
	@SuppressWarnings("all")
	public String getFilterSign(){
		return changeFilterSign(getFilterSign_i());
	}
	/**
	 * FilterSign
	 * @param b_Obj int FilterSign
	 * @return String FilterSign
	 */
	private static String changeFilterSign(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SIGN_ALL_I.length; l_Cnt++){
			if(b_Obj == SIGN_ALL_I[l_Cnt]){
				return SIGN_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * FilterSign
	 * @return data
	 */
	public int getFilterSign_i(){
		return Data[15] & 0xFF;
	}

	/**
	 * ErrorSign
	 * @return String ErrorSign
	 */
	@SuppressWarnings("all")
	public String getErrorSign(){
		return changeErrorSign(getErrorSign_i());
	}
	/**
	 * ErrorSign
	 * @param b_Obj int ErrorSign
	 * @return String ErrorSign
	 */
	private static String changeErrorSign(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SIGN_ALL_I.length; l_Cnt++){
			if(b_Obj == SIGN_ALL_I[l_Cnt]){
				return SIGN_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * ErrorSign
	 * @return data
	 */
	public int getErrorSign_i(){
		return Data[16] & 0xFF;
	}

	/**
	 * Model
	 * @return String Model
	 */
	@SuppressWarnings("all")
	public String getModel(){
		return MnetModelUtil.changeModel(getModel_i());
	}
	/**
	 * Model
	 * @return data
	 */
	public int getModel_i(){
		return Data[17] & 0xFF;
	}

	/**
	 * IcKind
	 * @return String IcKind
	 */
	@SuppressWarnings("all")
	public String getIcKind(){
		return changeIcKind(getIcKind_i());
	}
	/**
	 * IcKind
	 * @param b_Obj int IcKind
	 * @return String IcKind
	 */
	private static String changeIcKind(int b_Obj){
		for(int l_Cnt=0; l_Cnt<IC_KIND_ALL_I.length; l_Cnt++){
			if(b_Obj == IC_KIND_ALL_I[l_Cnt]){
				return IC_KIND_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * IcKind
	 * @return data
	 */
	public int getIcKind_i(){
		return Data[22] & 0xFF;
	}

	/**
	 * AutoModeSW
	 * @return String AutoModeSW
	 */
	@SuppressWarnings("all")
	public String getAutoModeSW(){
		return changeAutoModeSW(getAutoModeSW_i());
	}
	/**
	 * AutoModeSW
	 * @param b_Obj int AutoModeSW
	 * @return String AutoModeSW
	 */
	private static String changeAutoModeSW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * AutoModeSW
	 * @return data
	 */
	public int getAutoModeSW_i(){
		return Data[23] & 0xFF;
	}

	/**
	 * DryModeSW
	 * @return String DryModeSW
	 */
	public String getDryModeSW(){
		return changeDryModeSW(getDryModeSW_i());
	}
	/**
	 * DryModeSW
	 * @param b_Obj int DryModeSW
	 * @return String DryModeSW
	 */
	private static String changeDryModeSW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * DryModeSW
	 * @return data
	 */
	public int getDryModeSW_i(){
		return Data[24] & 0xFF;
	}

	/**
	 * FanSpeedSW
	 * @return String FanSpeedSW
	 */
	public String getFanSpeedSW(){
		return changeFanSpeedSW(getFanSpeedSW_i());
	}
	/**
	 * FanSpeedSW
	 * @param b_Obj int FanSpeedSW
	 * @return String FanSpeedSW
	 */
	private static String changeFanSpeedSW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<FAN_SPEED_SW_ALL_I.length; l_Cnt++){
			if(b_Obj == FAN_SPEED_SW_ALL_I[l_Cnt]){
				return FAN_SPEED_SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * FanSpeedSW
	 * @return data
	 */
	public int getFanSpeedSW_i(){
		return Data[25] & 0xFF;
	}

	/**
	 * AirDirectionSW
	 * @return String AirDirectionSW
	 */
	public String getAirDirectionSW(){
		return changeAirDirectionSW(getAirDirectionSW_i());
	}
	/**
	 * AirDirectionSW
	 * @param b_Obj int AirDirectionSW
	 * @return String AirDirectionSW
	 */
	private static String changeAirDirectionSW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * AirDirectionSW
	 * @return data
	 */
	public int getAirDirectionSW_i(){
		return Data[26] & 0xFF;
	}

	/**
	 * SwingSW
	 * @return String SwingSW
	 */
	public String getSwingSW(){
		return changeSwingSW(getSwingSW_i());
	}
	/**
	 * SwingSW
	 * @param b_Obj int SwingSW
	 * @return String SwingSW
	 */
	private static String changeSwingSW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * SwingSW
	 * @return data
	 */
	public int getSwingSW_i(){
		return Data[27] & 0xFF;
	}

	/**
	 * VentilationSW
	 * @return String VentilationSW
	 */
	public String getVentilationSW(){
		return changeVentilationSW(getVentilationSW_i());
	}
	/**
	 * VentilationSW
	 * @param b_Obj int VentilationSW
	 * @return String VentilationSW
	 */
	private static String changeVentilationSW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * VentilationSW
	 * @return data
	 */
	public int getVentilationSW_i(){
		return Data[28] & 0xFF;
	}

	/**
	 * BypassSW
	 * @return String BypassSW
	 */
	public String getBypassSW(){
		return changeBypassSW(getBypassSW_i());
	}
	/**
	 * BypassSW
	 * @param b_Obj int BypassSW
	 * @return String BypassSW
	 */
	private static String changeBypassSW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * BypassSW
	 * @return data
	 */
	public int getBypassSW_i(){
		return Data[29] & 0xFF;
	}

	/**
	 * LcAutoSW
	 * @return String LcAutoSW
	 */
	public String getLcAutoSW(){
		return changeLcAutoSW(getLcAutoSW_i());
	}
	/**
	 * LcAutoSW
	 * @param b_Obj int LcAutoSW
	 * @return String LcAutoSW
	 */
	private static String changeLcAutoSW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * LcAutoSW
	 * @return data
	 */
	public int getLcAutoSW_i(){
		return Data[30] & 0xFF;
	}

	/**
	 * HeatRecoverySW
	 * @return String HeatRecoverySW
	 */
	public String getHeatRecoverySW(){
		return changeHeatRecoverySW(getHeatRecoverySW_i());
	}
	/**
	 * HeatRecoverySW
	 * @param b_Obj int HeatRecoverySW
	 * @return String HeatRecoverySW
	 */
	private static String changeHeatRecoverySW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * HeatRecoverySW
	 * @return data
	 */
	public int getHeatRecoverySW_i(){
		return Data[31] & 0xFF;
	}

	/**
	 * ModeStatus
	 * @return String ModeStatus
	 */
	public String getModeStatus(){
		return changeModeStatus(getModeStatus_i());
	}
	/**
	 * ModeStatus
	 * @param b_Obj int ModeStatus
	 * @return String ModeStatus
	 */
	private static String changeModeStatus(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * ModeStatus
	 * @return data
	 */
	public int getModeStatus_i(){
		return Data[18] & 0xFF;
	}

	/**
	 * MidTempSW
	 * @return String MidTempSW
	 */
	public String getMidTempSW(){
		return changeMidTempSW(getMidTempSW_i());
	}
	/**
	 * MidTempSW
	 * @param b_Obj int MidTempSW
	 * @return String MidTempSW
	 */
	private static String changeMidTempSW(int b_Obj){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Obj == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
	/**
	 * MidTempSW
	 * @return data
	 */
	public int getMidTempSW_i(){
		return Data[19] & 0xFF;
	}

	/**
	 * CoolMin
	 * @return String CoolMin
	 */
	public String getCoolMin(){
		// The six limit values share three decimal bytes, one nibble each. Byte 38 holds CoolMin
		// in the high nibble and HeatMax in the low nibble. Byte 39 holds CoolMax high and HeatMin
		// low. Byte 40 holds AutoMin high and AutoMax low. The byte is sign-extended before the
		// shift, so the 0x0F mask is what keeps the nibble within 0 to 15.
		final int l_Decimal = (Data[38] >>> 4)&0x0F;
		return changeLimitMinMax(Data[32], l_Decimal);	// Low
	}
    /**
     * 冷房最高（℃）
     * @return String 冷房最高（℃）
     */
	public String getCoolMax(){
		final int l_Decimal = (Data[39] >>> 4)&0x0F;
		return changeLimitMinMax(Data[34], l_Decimal);	// High
	}

    /**
     * 暖房最低（℃）
     * @return String 暖房最低（℃）
     */
	public String getHeatMin(){
		// The low nibble of byte 39 pairs with byte 35.
		final int l_Decimal = (Data[39])&0x0F;
		return changeLimitMinMax(Data[35], l_Decimal);	// Low
	}
    /**
     * 暖房最高（℃）
     * @return String 暖房最高（℃）
     */
	public String getHeatMax(){
		// The low nibble of byte 38 pairs with byte 33.
		final int l_Decimal = (Data[38])&0x0F;
		return changeLimitMinMax(Data[33], l_Decimal);	// High
	}
    /**
     * AutoMin（℃）
     * @return String AutoMin（℃）
     */
	public String getAutoMin(){
		final int l_Decimal = (Data[40] >>> 4)&0x0F;
		return changeLimitMinMax(Data[36], l_Decimal);	// Low
	}
    /**
     * AutoMax（℃）
     * @return AutoMax（℃）
     */
	public String getAutoMax(){
		final int l_Decimal = (Data[40])&0x0F;
		return changeLimitMinMax(Data[37], l_Decimal);	// High
	}
    /**
     * 設定温度上下限値 (raw Data[32]-Data[40])
     * @return byte[] 設定温度上下限値
     */
	public byte[] getCoolHeatAutoMaxMin(){
		// Returns a new 9-byte copy of bytes 32 to 40. Changing it does not affect this record.
		final byte[] l_RetVal = new byte[9];
		System.arraycopy(Data, 32, l_RetVal, 0, l_RetVal.length);
		return l_RetVal;
	}
	
	/**
	 * Integer part is read as hex digits, decimal part 1-9 is appended
	 */
	private static String changeLimitMinMax(byte b_Integer, int b_Decimal){
		String l_RetVal = "";
		final int l_Integer = b_Integer & 0xFF;
		// A zero whole-part byte yields an empty string whatever the decimal nibble holds.
		if(l_Integer != 0x00){
			// The byte is printed as hex digits, not as a decimal number. For example, 0x26 gives
			// "26" and 0x19 with a decimal of 5 gives "19.5". Integer.toHexString uses lowercase,
			// so 0x1A would give "1a".
			l_RetVal = Integer.toHexString(l_Integer);
			// A decimal nibble of 0 or 10 to 15 is not printed.
			if(b_Decimal > 0x00 && b_Decimal < 0x0A){	// 1-9
				l_RetVal += ("." + Integer.toString(b_Decimal));
			}
		}
		return l_RetVal;
	}
	
	/**
	 * 制御値
     * @return String 制御値
	 */
	public String getControlValue(){
		return Integer.toString(getControlValue_i());
	}
	/**
	 * Byte 20 is also read by getMaxSaveValue_i. Here it is reported as is, 0 to 255.
	 */
	public int getControlValue_i(){
		return (Data[20] & 0xFF);
	}

    /**
     * MaxSaveValue (100 or 0)
     * @return String MaxSaveValue (100 or 0)
     */
	public String getMaxSaveValue(){
		return changeMaxSaveValue(getMaxSaveValue_i());
	}
    /**
     * MaxSaveValue (100 or 0)
     * @param b_MaxSaveValue MaxSaveValue
     * @return String MaxSaveValue (100 or 0)
     */
	private static String changeMaxSaveValue(int b_MaxSaveValue){
		// Any nonzero byte 20 reads as "100", and only 0 reads as "0".
		if(b_MaxSaveValue > 0x00){
			return Integer.toString(100);
		}else{
			return Integer.toString(0);
		}
	}
    /**
     * 
     * @return MaxSaveValue
     */
	public int getMaxSaveValue_i(){
		return (Data[20] & 0xFF);
	}

    /**
     * TurnOff
     * @return String TurnOff
     */
	public String getTurnOff(){
		return changeTurnOff(getTurnOff_i());
	}
    /**
     * TurnOff
     * @param b_TurnOff TurnOff
     * @return String TurnOff
     */
	private static String changeTurnOff(int b_TurnOff){
		// Only 0x01 reads as "ON". Every other value, including unknown ones, reads as "OFF". The
		// same rule holds for the other ON/OFF and ENABLE/DISABLE decoders below.
		if(b_TurnOff == 0x01){
			return "ON";
		}else if(b_TurnOff == 0x00){
			return "OFF";
		}else{
			return "OFF";
		}
	}
    /**
     * 
     * @return TurnOff
     */
	public int getTurnOff_i(){
		return (Data[41] & 0xFF);
	}

    /**
     * BACnetTurnOff
     * @return String BACnetTurnOff
     */
	public String getBacnetTurnOff(){
		return changeBacnetTurnOff(getBacnetTurnOff_i());
	}
    /**
     * BACnetTurnOff
     * @param b_TurnOff BACnetTurnOff
     * @return String BACnetTurnOff
     */
	private static String changeBacnetTurnOff(int b_TurnOff){
		if(b_TurnOff == 0x01){
			return "ON";
		}else if(b_TurnOff == 0x00){
			return "OFF";
		}else{
			return "OFF";
		}
	}
    /**
     * 
     * @return BACnetTurnOff
     */
	public int getBacnetTurnOff_i(){
		// Byte 161 sits near the end of the record, well away from the TurnOff byte 41.
		return (Data[161] & 0xFF);
	}

    /**
     * TempLimit
     * @return String TempLimit
     */
	public String getTempLimit(){
		return changeTempLimit(getTempLimit_i());
	}
    /**
     * TempLimit
     * @param b_TurnOff TempLimit
     * @return String TempLimit
     */
	private static String changeTempLimit(int b_TurnOff){
		if(b_TurnOff == 0x01){
			return "ENABLE";
		}else if(b_TurnOff == 0x00){
			return "DISABLE";
		}else{
			return "DISABLE";
		}
	}
    /**
     * 
     * @return TempLimit
     */
	public int getTempLimit_i(){
		return (Data[42] & 0xFF);
	}

    /**
     * TempDetail
     * @return String TempDetail
     */
	public String getTempDetail(){
		return changeTempDetail(getTempDetail_i());
	}
    /**
     * TempDetail
     * @param b_TurnOff TempDetail
     * @return String TempDetail
     */
	private static String changeTempDetail(int b_TurnOff){
		if(b_TurnOff == 0x01){
			return "ENABLE";
		}else if(b_TurnOff == 0x00){
			return "DISABLE";
		}else{
			return "DISABLE";
		}
	}
    /**
     * 
     * @return TempDetail
     */
	public int getTempDetail_i(){
		return (Data[43] & 0xFF);
	}

	/**
	 * 送風有効無効設定
     * @return String 送風有効無効設定
	 */
	public String getFanModeSW(){
		return changeFanModeSW(getFanModeSW_i());
	}
    /**
     * 送風有効無効設定
     * @param b_FanModeSW 送風有効無効設定
     * @return String 送風有効無効設定
     */
	private static String changeFanModeSW(int b_FanModeSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_FanModeSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return 送風有効無効設定
     */
	public int getFanModeSW_i(){
		return Data[44] & 0xFF;
	}

	/**
	 * 風量ステージ有効無効設定
     * @return String 風量ステージ有効無効設定
	 */
	public String getAirStageSW(){
		return changeAirStageSW(getAirStageSW_i());
	}
    /**
     * 風量ステージ有効無効設定
     * @param b_AirStageSW 風量ステージ有効無効設定
     * @return String 風量ステージ有効無効設定
     */
	private static String changeAirStageSW(int b_AirStageSW){
		for(int l_Cnt=0; l_Cnt<AIR_STAGE_SW_ALL_I.length; l_Cnt++){
			if(b_AirStageSW == AIR_STAGE_SW_ALL_I[l_Cnt]){
				return AIR_STAGE_SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return 風量ステージ有効無効設定
     */
	public int getAirStageSW_i(){
		return Data[45] & 0xFF;
	}

	/**
	 * 風向自動有効無効設定
     * @return String 風向自動切替有効無効設定
	 */
	public String getAirAutoSW(){
		return changeAirAutoSW(getAirAutoSW_i());
	}
    /**
     * 風向自動切替有効無効設定
     * @param b_AirAutoSW 風向自動切替有効無効設定
     * @return String 風向自動切替有効無効設定
     */
	private static String changeAirAutoSW(int b_AirAutoSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_AirAutoSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return 風向自動切替有効無効設定
     */
	public int getAirAutoSW_i(){
		return Data[46] & 0xFF;
	}

	/**
	 * 風量自動有効無効設定
     * @return String 風量自動切替有効無効設定
	 */
	public String getFanAutoSW(){
		return changeFanAutoSW(getFanAutoSW_i());
	}
    /**
     * 風量自動切替有効無効設定
     * @param b_FanAutoSW 風量自動切替有効無効設定
     * @return String 風量自動切替有効無効設定
     */
	private static String changeFanAutoSW(int b_FanAutoSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_FanAutoSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return 風量自動切替有効無効設定
     */
	public int getFanAutoSW_i(){
		return Data[47] & 0xFF;
	}

    /**
     * 設定湿度値(％)
     * @return String 設定湿度値(％)
     */
	@SuppressWarnings("all") public String getSetHumidity(){
		final int l_Integer = Data[48] & 0xFF;
		// The decimal is fixed at 0, so the result is always a whole number. Byte 48 is cast to a
		// signed byte, so values above 127 print as negatives.
		final int l_Decimal = 0;	// decimal part (Data[49]) is not used
		if(l_Decimal > 0x00 && l_Decimal < 0x0A){	// 1-9
			return Byte.toString((byte)l_Integer) + "." + Byte.toString((byte)l_Decimal);
		}else{
			return Byte.toString((byte)l_Integer);
		}
	}
	
	/**
	 * Returns tenths of the whole value. Example: 0x32 gives 500.
	 */
	public int getSetHumidity_i(){
		final int l_Integer = Data[48] & 0xFF;
		final int l_Decimal = 0;	// decimal part (Data[49]) is not used
		if(l_Decimal > 0x00 && l_Decimal < 0x0A){	// 1-9
			return (byte)l_Integer*10 + (byte)l_Decimal;
		}else{
			return (byte)l_Integer*10;
		}
	}

    /**
     * 吸い込み湿度値(％)
     * @return String 吸い込み湿度値(％)
     */
	public String getInletHumidity(){
		// Bytes 50 and 51 form a big-endian signed 16-bit value.
		int l_Val = (short) (((short)(Data[50] & 0xFF) << 8) |
							 ((short)(Data[51] & 0xFF)));
		// Integer division truncates toward zero. For example, 655 gives "65" and -15 gives "-1".
		l_Val = l_Val/10;
		return Integer.toString(l_Val);
	}

	/**
	 * 加湿動作管理
     * @return String 加湿動作管理
	 */
	@SuppressWarnings("all")
	public String getHumiditySW(){
		return changeHumiditySW(getHumiditySW_i());
	}
    /**
     * 加湿動作管理
     * @param b_HumiditySW 加湿動作管理
     * @return String 加湿動作管理
     */
	private static String changeHumiditySW(int b_HumiditySW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_HumiditySW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return 加湿動作管理
     */
	public int getHumiditySW_i(){
		return Data[52] & 0xFF;
	}

	/**
	 * 暖房動作管理
     * @return String 暖房動作管理
	 */
	public String getHeatingSW(){
		return changeHeatingSW(getHeatingSW_i());
	}
    /**
     * 暖房動作管理
     * @param b_HeatingSW 暖房動作管理
     * @return String 暖房動作管理
     */
	private static String changeHeatingSW(int b_HeatingSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_HeatingSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return 暖房動作管理
     */
	public int getHeatingSW_i(){
		return Data[53] & 0xFF;
	}

	/**
	 * エコ動作管理
     * @return String エコ動作管理
	 */
	public String getHeatingEcoSW(){
		return changeHeatingEcoSW(getHeatingEcoSW_i());
	}
    /**
     * エコ動作管理
     * @param b_HeatingEcoSW エコ動作管理
     * @return String エコ動作管理
     */
	private static String changeHeatingEcoSW(int b_HeatingEcoSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_HeatingEcoSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return エコ動作管理
     */
	public int getHeatingEcoSW_i(){
		return Data[54] & 0xFF;
	}

	/**
	 * 給湯動作管理
     * @return String 給湯動作管理
	 */
	public String getHotWaterSW(){
		return changeHotWaterSW(getHotWaterSW_i());
	}
    /**
     * 給湯動作管理
     * @param b_HotWaterSW 給湯動作管理
     * @return String 給湯動作管理
     */
	private static String changeHotWaterSW(int b_HotWaterSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_HotWaterSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return 給湯動作管理
     */
	public int getHotWaterSW_i(){
		return Data[55] & 0xFF;
	}

	/**
	 * 不凍動作管理
     * @return String 不凍動作管理
	 */
	public String getAntiFreezeSW(){
		return changeAntiFreezeSW(getAntiFreezeSW_i());
	}
    /**
     * 不凍動作管理
     * @param b_AntiFreezeSW 不凍動作管理
     * @return String 不凍動作管理
     */
	private static String changeAntiFreezeSW(int b_AntiFreezeSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_AntiFreezeSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return 不凍動作管理
     */
	public int getAntiFreezeSW_i(){
		return Data[56] & 0xFF;
	}

	/**
	 * 冷房動作管理
     * @return String 冷房動作管理
	 */
	public String getCoolingSW(){
		return changeCoolingSW(getCoolingSW_i());
	}
    /**
     * 冷房動作管理
     * @param b_CoolingSW 冷房動作管理
     * @return String 冷房動作管理
     */
	private static String changeCoolingSW(int b_CoolingSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_CoolingSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return 冷房動作管理
     */
	public int getCoolingSW_i(){
		return Data[57] & 0xFF;
	}

	/**
	 * CheckWaterItem
     * @return String CheckWaterItem
	 */
	public String getCheckWaterItem(){
		return changeCheckWaterItem(getCheckWaterItem_i());
	}
    /**
     * CheckWaterItem
     * @param b_CoolingSW CheckWaterItem
     * @return String CheckWaterItem
     */
	private static String changeCheckWaterItem(int b_CoolingSW){
		for(int l_Cnt=0; l_Cnt<ITEM_ALL_I.length; l_Cnt++){
			if(b_CoolingSW == ITEM_ALL_I[l_Cnt]){
				return ITEM_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return CheckWaterItem
     */
	public int getCheckWaterItem_i(){
		return Data[58] & 0xFF;
	}

	/**
	 * CheckWater
     * @return String CheckWater
	 */
	public String getCheckWater(){
		return changeCheckWater(getCheckWater_i());
	}
    /**
     * CheckWater
     * @param b_CoolingSW CheckWater
     * @return String CheckWater
     */
	private static String changeCheckWater(int b_CoolingSW){
		for(int l_Cnt=0; l_Cnt<SIGN_ALL_I.length; l_Cnt++){
			if(b_CoolingSW == SIGN_ALL_I[l_Cnt]){
				return SIGN_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return CheckWater
     */
	public int getCheckWater_i(){
		return Data[59] & 0xFF;
	}

	/**
     * VentiDrive
     * @return String VentiDrive
	 */
	public String getVentiDrive(){
		return changeVentiDrive(getVentiDrive_i());
	}
    /**
     * VentiDrive
     * @param b_VentiDrive VentiDrive
     * @return String VentiDrive
     */
	private static String changeVentiDrive(int b_VentiDrive){
		for(int l_Cnt=0; l_Cnt<VENTI_DRIVE_ALL_I.length; l_Cnt++){
			if(b_VentiDrive == VENTI_DRIVE_ALL_I[l_Cnt]){
				return VENTI_DRIVE_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return VentiDrive
     */
	public int getVentiDrive_i(){
		return Data[61] & 0xFF;
	}

	/**
	 * VentiFan
     * @return String VentiFan
	 */
	public String getVentiFan(){
		return changeVentiFan(getVentiFan_i());
	}
    /**
     * VentiFan
     * @param b_VentiFan VentiFan
     * @return String VentiFan
     */
	private static String changeVentiFan(int b_VentiFan){
		for(int l_Cnt=0; l_Cnt<VENTI_FAN_ALL_I.length; l_Cnt++){
			if(b_VentiFan == VENTI_FAN_ALL_I[l_Cnt]){
				return VENTI_FAN_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return VentiFan
     */
	public int getVentiFan_i(){
		return Data[62] & 0xFF;
	}

	/**
	 * FanExLowSW
     * @return String FanExLowSW
	 */
	public String getFanExLowSW(){
		return changeFanExLowSW(getFanExLowSW_i());
	}
    /**
     * FanExLowSW
     * @param b_FanExLowSW FanExLowSW
     * @return String FanExLowSW
     */
	private static String changeFanExLowSW(int b_FanExLowSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_FanExLowSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return FanExLowSW
     */
	public int getFanExLowSW_i(){
		return Data[63] & 0xFF;
	}

	/**
	 * FanExHighSW
     * @return String FanExHighSW
	 */
	public String getFanExHighSW(){
		return changeFanExHighSW(getFanExHighSW_i());
	}
    /**
     * FanExHighSW
     * @param b_FanExHighSW FanExHighSW
     * @return String FanExHighSW
     */
	private static String changeFanExHighSW(int b_FanExHighSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_FanExHighSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		// An unmatched code reads as "DISABLE" rather than null. FanExHighSW is read from byte
		// 155, not next to FanExLowSW at byte 63.
		return "DISABLE";
	}
    /**
     * 
     * @return FanExHighSW
     */
	public int getFanExHighSW_i(){
		return Data[155] & 0xFF;
	}
	
	/**
	 * LowTempSW
     * @return String LowTempSW
	 */
	public String getLowTempSW(){
		return changeLowTempSW(getLowTempSW_i());
	}
    /**
     * LowTempSW
     * @param b_LowTempSW LowTempSW
     * @return String LowTempSW
     */
	private static String changeLowTempSW(int b_LowTempSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_LowTempSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return LowTempSW
     */
	public int getLowTempSW_i(){
		return Data[64] & 0xFF;
	}

    /**
     * サブモデルコード
     * @return String サブモデルコード
     */
	@SuppressWarnings("all") public String getSubModel(){
		return MnetModelUtil.changeSubModel(getSubModel_i());
	}
    /**
     * 
     * @return サブモデルコード
     */
	public int getSubModel_i(){
		return Data[65] & 0xFF;
	}

    /**
     * NightPurgeMode
     * @return NightPurgeMode
     */
	public int getNightPurgeMode_i(){
		return Data[66] & 0xFF;
	}
	
    /**
     * 夜間ﾊﾟｰｼﾞ
     * @return String 夜間ﾊﾟｰｼﾞ
     */
	public String getNightPurge(){
		return changeNightPurge(getNightPurge_i());
	}
    /**
     * 夜間ﾊﾟｰｼﾞ
     * @param b_NightPurge 夜間ﾊﾟｰｼﾞ
     * @return String 夜間ﾊﾟｰｼﾞ
     */
	private static String changeNightPurge(int b_NightPurge){
		if(b_NightPurge == 0x01){
			return "ON";
		}else if(b_NightPurge == 0x00){
			return "OFF";
		}else if(b_NightPurge == 0x63){	// 99
			return "";
		}else{
			return "";
		}
	}
    /**
     * 
     * @return 夜間ﾊﾟｰｼﾞ
     */
	public int getNightPurge_i(){
		// Byte 71. getNightPurgeMode_i reads a different byte, 66.
		return Data[71] & 0xFF;
	}

    /**
     * Vent24hMode
     * @return String Vent24hMode
     */
	public String getVent24hMode(){
		return changeVent24hMode(getVent24hMode_i());
	}
    /**
     * Vent24hMode
     * @return String Vent24hMode
     */
	private static String changeVent24hMode(int b_NightPurge){
		if(b_NightPurge == 0x01){
			return "ON";
		}else if(b_NightPurge == 0x00){
			return "OFF";
		}else{
			return "OFF";
		}
	}
    /**
     * 
     * @return Vent24hMode
     */
	public int getVent24hMode_i(){
		return Data[72] & 0xFF;
	}

    /**
     * Vent24h
     * @return String Vent24h
     */
	public String getVent24h(){
		return changeVent24h(getVent24h_i());
	}
    /**
     * Vent24h
     * @return String Vent24h
     */
	private static String changeVent24h(int b_NightPurge){
		if(b_NightPurge == 0x01){
			return "ON";
		}else if(b_NightPurge == 0x00){
			return "OFF";
		}else{
			return "OFF";
		}
	}
    /**
     * 
     * @return Vent24h
     */
	public int getVent24h_i(){
		return Data[73] & 0xFF;
	}

	/**
	 * 加湿動作管理
     * @return String 加湿動作管理
	 */
	public String getHumidSW(){
		return changeHumidSW(getHumidSW_i());
	}
    /**
     * 加湿動作管理
     * @param b_HumidSW 加湿動作管理
     * @return String 加湿動作管理
     */
	private static String changeHumidSW(int b_HumidSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_HumidSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return "DISABLE";
	}
    /**
     * 
     * @return 加湿動作管理
     */
	public int getHumidSW_i(){
		return Data[74] & 0xFF;
	}

	/**
	 * 加湿自動管理
     * @return String 加湿自動管理
	 */
	public String getHumidAutoSW(){
		return changeHumidAutoSW(getHumidAutoSW_i());
	}
    /**
     * 加湿自動管理
     * @param b_HumidAutoSW 加湿自動管理
     * @return String 加湿自動管理
     */
	private static String changeHumidAutoSW(int b_HumidAutoSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_HumidAutoSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return "DISABLE";
	}
    /**
     * 
     * @return 加湿自動管理
     */
	public int getHumidAutoSW_i(){
		return Data[75] & 0xFF;
	}

	/**
	 * 加湿停止管理
     * @return String 加湿停止管理
	 */
	public String getHumidOffSW(){
		return changeHumidOffSW(getHumidOffSW_i());
	}
    /**
     * 加湿停止管理
     * @param b_HumidOffSW 加湿停止管理
     * @return String 加湿停止管理
     */
	private static String changeHumidOffSW(int b_HumidOffSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_HumidOffSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		// An unmatched code reads as "ENABLE", the opposite of the "DISABLE" fallback of the
		// neighbouring humidifier switches.
		return "ENABLE";
	}
    /**
     * 
     * @return 加湿停止管理
     */
	public int getHumidOffSW_i(){
		// Bytes 155 to 158 are read by FanExHighSW, HumidOffSW, FanHumidSW and CoolHumidSW.
		return Data[156] & 0xFF;
	}

	/**
	 * 加湿送風管理
     * @return String 加湿送風管理
	 */
	public String getFanHumidSW(){
		return changeFanHumidSW(getFanHumidSW_i());
	}
    /**
     * 加湿送風管理
     * @param b_FanHumidSW 加湿送風管理
     * @return String 加湿送風管理
     */
	private static String changeFanHumidSW(int b_FanHumidSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_FanHumidSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return "DISABLE";
	}
    /**
     * 
     * @return 加湿送風管理
     */
	public int getFanHumidSW_i(){
		return Data[157] & 0xFF;
	}

	/**
	 * 冷房加湿管理
     * @return String 冷房加湿管理
	 */
	public String getCoolHumidSW(){
		return changeCoolHumidSW(getCoolHumidSW_i());
	}
    /**
     * 冷房加湿管理
     * @param b_CoolHumidSW 冷房加湿管理
     * @return String 冷房加湿管理
     */
	private static String changeCoolHumidSW(int b_CoolHumidSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_CoolHumidSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return "DISABLE";
	}
    /**
     * 
     * @return 冷房加湿管理
     */
	public int getCoolHumidSW_i(){
		return Data[158] & 0xFF;
	}

	/**
	 * 24h換気機能
     * @return String 24h換気機能
	 */
	public String getVent24hSW(){
		return changeVent24hSW(getVent24hSW_i());
	}
    /**
     * 24h換気機能
     * @param b_Vent24hSW 24h換気機能
     * @return String 24h換気機能
     */
	private static String changeVent24hSW(int b_Vent24hSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_Vent24hSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return "DISABLE";
	}
    /**
     * 
     * @return 24h換気機能
     */
	public int getVent24hSW_i(){
		return Data[76] & 0xFF;
	}

	/**
	 * ナイトパージ機能設定
     * @return String ナイトパージ機能設定
	 */
	public String getNightPurgeSW(){
		return changeNightPurgeSW(getNightPurgeSW_i());
	}
    /**
     * ナイトパージ機能設定
     * @param b_NightPurgeSW ナイトパージ機能設定
     * @return String ナイトパージ機能設定
     */
	private static String changeNightPurgeSW(int b_NightPurgeSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_NightPurgeSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return "DISABLE";
	}
    /**
     * 
     * @return ナイトパージ機能設定
     */
	public int getNightPurgeSW_i(){
		return Data[77] & 0xFF;
	}

	/**
	 * VentMode (default HEATRECOVERY)
     * @return String VentMode
	 */
	public String getVentMode(){
		return changeVentMode(getVentMode_i());
	}
    /**
     * VentMode (default HEATRECOVERY)
     * @param b_VentMode VentMode
     * @return String VentMode
     */
	private static String changeVentMode(int b_VentMode){
		for(int l_Cnt=0; l_Cnt<MnetModeTable.VENT_MODE_ALL_I.length; l_Cnt++){
			if(b_VentMode == MnetModeTable.VENT_MODE_ALL_I[l_Cnt]){
				return MnetModeTable.VENT_MODE_ALL_S[l_Cnt];
			}
		}
		return "HEATRECOVERY";
	}
    /**
     * 
     * @return VentMode
     */
	public int getVentMode_i(){
		return Data[78] & 0xFF;
	}

	/**
	 * Humid (AUTO / ON / OFF)
     * @return String Humid
	 */
	public String getHumid(){
		return changeHumid(getHumid_i());
	}
    /**
     * Humid (AUTO / ON / OFF)
     * @param b_Humid Humid
     * @return String Humid
     */
	private static String changeHumid(int b_Humid){
		// 32 is decimal, i.e. 0x20, not 0x32.
		if(b_Humid == 32){
			return "AUTO";
		}else if(b_Humid == 0x01){
			return "ON";
		}else if(b_Humid == 0x00){
			return "OFF";
		}else{
			return "OFF";
		}
	}
    /**
     * 
     * @return Humid
     */
	public int getHumid_i(){
		return Data[79] & 0xFF;
	}

    /**
     * TempDetailC
     * @return String TempDetailC
     */
	public String getTempDetailC(){
		return changeTempDetailC(getTempDetailC_i());
	}
    /**
     * TempDetailC
     * @param b_TurnOff TempDetailC
     * @return String TempDetailC
     */
	private static String changeTempDetailC(int b_TurnOff){
		if(b_TurnOff == 0x01){
			return "ENABLE";
		}else if(b_TurnOff == 0x00){
			return "DISABLE";
		}else{
			return "DISABLE";
		}
	}
    /**
     * 
     * @return TempDetailC
     */
	public int getTempDetailC_i(){
		return (Data[80] & 0xFF);
	}

	/**
	 * EnergyControlIC
     * @return String EnergyControlIC
	 */
	public String getEnergyControlIC(){
		return changeEnergyControlIC(getEnergyControlIC_i());
	}
    /**
	 * EnergyControlIC
     * @param b_EnergyControlIC EnergyControlIC
     * @return String EnergyControlIC
     */
	private static String changeEnergyControlIC(int b_EnergyControlIC){
		if(b_EnergyControlIC == 0x01){
			return "ON";
		}else if(b_EnergyControlIC == 0x00){
			return "OFF";
		}else{
			return "OFF";
		}
	}
    /**
     * 
     * @return EnergyControlIC
     */
	public int getEnergyControlIC_i(){
		return (Data[81] & 0xFF);
	}

	/**
	 * Signed 16-bit temperature in 0.1 units
	 * @return value
	 */
	private static String changeSetTempX(byte b_SetTempH, byte b_SetTempL){
		// The high byte comes first, and the value is a signed 16-bit count of tenths.
		final short l_SetTemp = (short) (((short)(b_SetTempH & 0xFF) << 8) |
								 		 ((short)(b_SetTempL & 0xFF)));
		// Values outside -7999 to 7999 are reported as empty, e.g. 0x80 and 0x00 give -32768 and
		// therefore "".
		if(l_SetTemp < -7999 || l_SetTemp > 7999){	// For -799.9 to 799.9(℃)
			return "";
		}
		final int l_Integer = l_SetTemp / 10;
		// Whole values drop the decimal. For example, 0x00 and 0xFA give 250 and "25", 0x00 and
		// 0xFB give 251 and "25.1", and 0xFF and 0xFB give -5 and "-0.5".
		if((l_SetTemp % 10) == 0){
			return Integer.toString(l_Integer);
		}else{
			return Float.toString(l_SetTemp / (float)10.0);
		}
	}
	private static Integer changeSetTempX_i(byte b_SetTempH, byte b_SetTempL){
		final short l_SetTemp = (short) (((short)(b_SetTempH & 0xFF) << 8) |
						 		 ((short)(b_SetTempL & 0xFF)));
		if(l_SetTemp < -7999 || l_SetTemp > 7999){	// For -799.9 to 799.9(℃)
			return null;
		}
		// Returns raw tenths, e.g. 251 for 25.1, or null when out of range.
		return new Integer((int)l_SetTemp);
	}

	/**
	 * SetTemp1
	 * @return value
	 */
	public String getSetTemp1(){
		return changeSetTempX(Data[83], Data[84]);
	}
	public Integer getSetTemp1_i(){
		return changeSetTempX_i(Data[83], Data[84]);
	}

	/**
	 * SetTemp2
	 * @return value
	 */
	public String getSetTemp2(){
		return changeSetTempX(Data[85], Data[86]);
	}
	public Integer getSetTemp2_i(){
		return changeSetTempX_i(Data[85], Data[86]);
	}

	/**
	 * SetTemp3
	 * @return value
	 */
	public String getSetTemp3(){
		return changeSetTempX(Data[87], Data[88]);
	}
	public Integer getSetTemp3_i(){
		return changeSetTempX_i(Data[87], Data[88]);
	}

	/**
	 * SetTemp4
	 * @return value
	 */
	public String getSetTemp4(){
		return changeSetTempX(Data[89], Data[90]);
	}
	public Integer getSetTemp4_i(){
		return changeSetTempX_i(Data[89], Data[90]);
	}

	/**
	 * SetTemp5
	 * @return value
	 */
	public String getSetTemp5(){
		return changeSetTempX(Data[91], Data[92]);
	}
	public Integer getSetTemp5_i(){
		return changeSetTempX_i(Data[91], Data[92]);
	}

	/**
	 * HWHP
	 * @return value
	 */
	private static String changeTempHWHP(byte b_HWHP_H, byte b_HWHP_L){
		final short l_HWHP = (short) (((short)(b_HWHP_H & 0xFF) << 8) |
								 	  ((short)(b_HWHP_L & 0xFF)));
		// Uses the same range as changeSetTempX and the same empty result outside it.
		if(l_HWHP < -7999 || l_HWHP > 7999){	// For -799.9 to 799.9(℃)
			return "";
		}
		// Unlike changeSetTempX, whole values keep ".0", so 250 gives "25.0".
		return Float.toString(l_HWHP / (float)10.0);
	}

	/**
	 * InletTempHWHP
	 * @return value
	 */
	public String getInletTempHWHP(){
		return changeTempHWHP(Data[93], Data[94] );
	}

	/**
	 * OutletTempHWHP
	 * @return value
	 */
	public String getOutletTempHWHP(){
		return changeTempHWHP(Data[95], Data[96]);
	}

	/**
	 * HeadTempHWHP
	 * @return value
	 */
	public String getHeadTempHWHP(){
		return changeTempHWHP(Data[97], Data[98]);
	}

	/**
	 * OutdoorTemp
	 * @return value
	 */
	public String getOutdoorTemp(){
		return changeTempHWHP(Data[99], Data[100]);
	}

	/**
	 * BrineTemp
	 * @return value
	 */
	public String getBrineTemp(){
		// Bytes 153 and 154 hold BrineTemp, and bytes 159 and 160 hold HeadInletTempCH. Neither
		// pair is next to the other HWHP temperatures.
		return changeTempHWHP(Data[153], Data[154]);
	}

	/**
	 * HeadInletTempCH
	 * @return value
	 */
	public String getHeadInletTempCH(){
		return changeTempHWHP(Data[159], Data[160]);
	}

	/**
	 * SnowFanMode
     * @return String SnowFanMode
	 */
	public String getSnowFanMode(){
		return changeSnowFanMode(getSnowFanMode_i());
	}
    /**
     * SnowFanMode
     * @param b_SnowFanMode SnowFanMode
     * @return String SnowFanMode
     */
	private static String changeSnowFanMode(int b_SnowFanMode){
		if(b_SnowFanMode == 0x01){
			return "SNOW";
		}else if(b_SnowFanMode == 0x00){
			return "NORMAL";
		}else if(b_SnowFanMode == 0xFE){
			return "";
		}else{
			return "NORMAL";
		}
	}
    /**
     * 
     * @return SnowFanMode
     */
	public int getSnowFanMode_i(){
		return Data[101] & 0xFF;
	}

	/**
	 * TempRange1Low1
	 * @return value
	 */
	public String getTempRange1Low1(){
		return changeSetTempX(Data[104], Data[105]);
	}
	public Integer getTempRange1Low1_i(){
		return changeSetTempX_i(Data[104], Data[105]);
	}

	/**
	 * TempRange1High1
	 * @return value
	 */
	public String getTempRange1High1(){
		return changeSetTempX(Data[106], Data[107]);
	}
	public Integer getTempRange1High1_i(){
		return changeSetTempX_i(Data[106], Data[107]);
	}

	/**
	 * TempRange1Low2
	 * @return value
	 */
	public String getTempRange1Low2(){
		return changeSetTempX(Data[108], Data[109]);
	}
	public Integer getTempRange1Low2_i(){
		return changeSetTempX_i(Data[108], Data[109]);
	}

	/**
	 * TempRange1High2
	 * @return value
	 */
	public String getTempRange1High2(){
		return changeSetTempX(Data[110], Data[111]);
	}
	public Integer getTempRange1High2_i(){
		return changeSetTempX_i(Data[110], Data[111]);
	}

	/**
	 * TempRange1Low3
	 * @return value
	 */
	public String getTempRange1Low3(){
		return changeSetTempX(Data[112], Data[113]);
	}
	public Integer getTempRange1Low3_i(){
		return changeSetTempX_i(Data[112], Data[113]);
	}

	/**
	 * TempRange1High3
	 * @return value
	 */
	public String getTempRange1High3(){
		return changeSetTempX(Data[114], Data[115]);
	}
	public Integer getTempRange1High3_i(){
		return changeSetTempX_i(Data[114], Data[115]);
	}

	/**
	 * TempRange1Low4
	 * @return value
	 */
	public String getTempRange1Low4(){
		return changeSetTempX(Data[116], Data[117]);
	}
	public Integer getTempRange1Low4_i(){
		return changeSetTempX_i(Data[116], Data[117]);
	}

	/**
	 * TempRange1High4
	 * @return value
	 */
	public String getTempRange1High4(){
		return changeSetTempX(Data[118], Data[119]);
	}
	public Integer getTempRange1High4_i(){
		return changeSetTempX_i(Data[118], Data[119]);
	}

	/**
	 * TempRange1Low5
	 * @return value
	 */
	public String getTempRange1Low5(){
		return changeSetTempX(Data[120], Data[121]);
	}
	public Integer getTempRange1Low5_i(){
		return changeSetTempX_i(Data[120], Data[121]);
	}

	/**
	 * TempRange1High5
	 * @return value
	 */
	public String getTempRange1High5(){
		return changeSetTempX(Data[122], Data[123]);
	}
	public Integer getTempRange1High5_i(){
		return changeSetTempX_i(Data[122], Data[123]);
	}

    /**
     * ProhibitSW
     * @return String ProhibitSW
     */
	public String getProhibitSW(){
		return changeProhibitSW(getProhibitSW_i());
	}
    /**
     * ProhibitSW
     * @param b_ProhibitSW ProhibitSW
     * @return String ProhibitSW
     */
	private static String changeProhibitSW(int b_ProhibitSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_ProhibitSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return ProhibitSW
     */
	public int getProhibitSW_i(){
		return Data[124] & 0xFF;
	}

    /**
     * TimerItem
     * @return String TimerItem
     */
	public String getTimerItem(){
		return changeTimerItem(getTimerItem_i());
	}
    /**
     * TimerItem
     * @param b_TimerItem TimerItem
     * @return String TimerItem
     */
	private static String changeTimerItem(int b_TimerItem){
		for(int l_Cnt=0; l_Cnt<ITEM_ALL_I.length; l_Cnt++){
			if(b_TimerItem == ITEM_ALL_I[l_Cnt]){
				return ITEM_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return TimerItem
     */
	public int getTimerItem_i(){
		return Data[125] & 0xFF;
	}

	/**
	 * FanSpeedItem
     * @return String FanSpeedItem
	 */
	public String getFanSpeedItem(){
		return changeFanSpeedItem(getFanSpeedItem_i());
	}
    /**
     * FanSpeedItem
     * @param b_Item FanSpeedItem
     * @return String FanSpeedItem
     */
	private static String changeFanSpeedItem(int b_Item){
		for(int l_Cnt=0; l_Cnt<ITEM_ALL_I.length; l_Cnt++){
			if(b_Item == ITEM_ALL_I[l_Cnt]){
				return ITEM_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return FanSpeedItem
     */
	public int getFanSpeedItem_i(){
		return Data[126] & 0xFF;
	}

    /**
     * AirDirItem
     * @return String AirDirItem
     */
	public String getAirDirItem(){
		return changeAirDirItem(getAirDirItem_i());
	}
    /**
     * AirDirItem
     * @param b_Item AirDirItem
     * @return String AirDirItem
     */
	private static String changeAirDirItem(int b_Item){
		for(int l_Cnt=0; l_Cnt<ITEM_ALL_I.length; l_Cnt++){
			if(b_Item == ITEM_ALL_I[l_Cnt]){
				return ITEM_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return AirDirItem
     */
	public int getAirDirItem_i(){
		return Data[127] & 0xFF;
	}

	/**
	 * セットバックSW
     * @return String セットバックSW
	 */
	public String getSetbackModeSW(){
		return changeSetbackModeSW(getSetbackModeSW_i());
	}
    /**
     * セットバックSW
     * @param b_SetbackModeSW セットバックSW
     * @return String セットバックSW
     */
	private static String changeSetbackModeSW(int b_SetbackModeSW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_SetbackModeSW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return セットバックSW
     */
	public int getSetbackModeSW_i(){
		return Data[128] & 0xFF;
	}
	
	/**
	 * AutoModeSWEx
     * @return String AutoModeSWEx
	 */
	public String getAutoModeSWEx(){
		return changeAutoModeSWEx(getAutoModeSWEx_i());
	}
    /**
     * AutoModeSWEx
     * @param b_AutoModeSWEx AutoModeSWEx
     * @return String AutoModeSWEx
     */
	private static String changeAutoModeSWEx(int b_AutoModeSWEx){
		for(int l_Cnt=0; l_Cnt<AUTO_MODE_SW_EX_ALL_I.length; l_Cnt++){
			if(b_AutoModeSWEx == AUTO_MODE_SW_EX_ALL_I[l_Cnt]){
				return AUTO_MODE_SW_EX_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return AutoModeSWEx
     */
	public int getAutoModeSWEx_i(){
		return Data[129] & 0xFF;
	}

    /**
     * グループ種別
     * @return String グループ種別
     */
	public String getGroupType(){
		return changeGroupType(getGroupType_i());
	}
    /**
     * グループ種別
     * @param b_GroupType グループ種別
     * @return String グループ種別
     */
	private static String changeGroupType(int b_GroupType){
		for(int l_Cnt=0; l_Cnt<GROUP_TYPE_ALL_I.length; l_Cnt++){
			if(b_GroupType == GROUP_TYPE_ALL_I[l_Cnt]){
				return GROUP_TYPE_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * 
     * @return グループ種別
     */
	public int getGroupType_i(){
		return Data[130] & 0xFF;
	}
	
	/**
	 * 不感帯(℃)
     * @return String 不感帯(℃)
	 */
	@SuppressWarnings("all")
	public String getDeadband(){
		// Bytes 131 and 132 form a big-endian signed 16-bit value in tenths with no range check.
		// Example: 0x00 and 0x0F give "1.5".
		final float l_Value = (short) (((short)(Data[131] & 0xFF) << 8) |
				   					   ((short)(Data[132] & 0xFF)));
		return Float.toString(l_Value/(float)10.0);
		}
	
	public int getDeadband_i(){
		// Returns the raw tenths, so 0x00 and 0x0F give 15.
		final int l_Value = (short) (((short)(Data[131] & 0xFF) << 8) |
				   					 ((short)(Data[132] & 0xFF)));
		return l_Value;
		}
	
	/**
	 * HoldSW
	 * @return value
	 */
	public String getHoldSW(){
		return changeHoldSW(getHoldSW_i());
	}
    /**
     * HoldSW
     * @return String HoldSW
     */
	private static String changeHoldSW(int b_SW){
		for(int l_Cnt=0; l_Cnt<SW_ALL_I.length; l_Cnt++){
			if(b_SW == SW_ALL_I[l_Cnt]){
				return SW_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * HoldSW
     * @return value
     */
	public int getHoldSW_i(){
		return Data[136] & 0xFF;
	}

    /**
     * Hold
     * @return String Hold
     */
	public String getHold(){
		return changeHold(getHold_i());
	}
    /**
     * Hold
     * @param b_Hold Hold
     * @return String Hold
     */
	private static String changeHold(int b_Hold){
		for(int l_Cnt=0; l_Cnt<HOLD_ALL_I.length; l_Cnt++){
			if(b_Hold == HOLD_ALL_I[l_Cnt]){
				return HOLD_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * Hold
     * @return value
     */
	public int getHold_i(){
		return Data[137] & 0xFF;
	}

	/**
	 * RoomHumidity
	 * @return value
	 */
	public String getRoomHumidity(){
		// Bytes 140 and 141 form a big-endian signed 16-bit value.
		final short l_RoomHumidity = (short) (((short)(Data[140] & 0xFF) << 8) |
												((short)(Data[141] & 0xFF)));
		// Values below 0 or above 9999 are reported as empty.
		if(l_RoomHumidity < 0x0000 || l_RoomHumidity > 0x270F){	// For 0 to 9,999(%)
			return "";
		}
		// The value is printed unscaled, unlike the tenths-based getInletHumidity.
		final int l_Integer = l_RoomHumidity;
		return Integer.toString(l_Integer);
	}

    /**
     * Brightness
     * @return String Brightness
     */
	public String getBrightness(){
		return changeBrightness(getBrightness_i());
	}
    /**
     * Brightness
     * @param b_Brightness Brightness
     * @return String Brightness
     */
	private static String changeBrightness(int b_Brightness){
		for(int l_Cnt=0; l_Cnt<BRIGHTNESS_ALL_I.length; l_Cnt++){
			if(b_Brightness == BRIGHTNESS_ALL_I[l_Cnt]){
				return BRIGHTNESS_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * Brightness
     * @return value
     */
	public int getBrightness_i(){
		return Data[145] & 0xFF;
	}
	
    /**
     * Occupancy
     * @return String Occupancy
     */
	public String getOccupancy(){
		return changeOccupancy(getOccupancy_i());
	}
    /**
     * Occupancy
     * @param b_Occupancy Occupancy
     * @return String Occupancy
     */
	private static String changeOccupancy(int b_Occupancy){
		for(int l_Cnt=0; l_Cnt<OCCUPANCY_ALL_I.length; l_Cnt++){
			if(b_Occupancy == OCCUPANCY_ALL_I[l_Cnt]){
				return OCCUPANCY_ALL_S[l_Cnt];
			}
		}
		return null;
	}
    /**
     * Occupancy
     * @return value
     */
	public int getOccupancy_i(){
		return Data[146] & 0xFF;
	}
	
    /**
     * RemoConProhibitSW
     * @return String RemoConProhibitSW
     */
	public String getRemoConProhibitSW(){
		return changeRemoConProhibitSW(getRemoConProhibitSW_i());
	}
    /**
     * RemoConProhibitSW
     * @param b_RemoConProhibitSW RemoConProhibitSW
     * @return String RemoConProhibitSW
     */
	private static String changeRemoConProhibitSW(int b_RemoConProhibitSW){
		// Only 0x01 reads as "ENABLE". Zero and every other value read as "DISABLE".
		switch(b_RemoConProhibitSW){
			case 0x01:
				return "ENABLE";
			case 0x00:
			default:
				return "DISABLE";
		}
	}
    /**
     * RemoConProhibitSW
     * @return value
     */
	public int getRemoConProhibitSW_i(){
		// Byte 162 is the last byte of the record.
		return Data[162] & 0xFF;
	}
	
}
