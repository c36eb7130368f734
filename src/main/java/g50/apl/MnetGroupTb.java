/*
 * Names per-group variables as String constants, so code that reads or writes a group's settings
 * and status can refer to each one through a shared constant instead of a repeated literal.
 * Several names have matching code and label constants in MnetGroupValTb under the same prefix,
 * such as DRIVE, FAN_SPEED, HOLD and AUTO_MODE_SW_EX. Every field is an implicitly public static
 * final String initialised from a literal, which makes it a compile-time constant. Java copies
 * such a constant's value into each class that uses it, so changing a value here only takes effect
 * once those classes are rebuilt.
 */
package g50.apl;

/** MnetGroup 変数名テーブル
 */
public interface MnetGroupTb {
    /** 動作 */
    public static final String DRIVE = "Drive";
    /** モード */
    public static final String MODE = "Mode";
    /** 設定温度 */
    public static final String SET_TEMP = "SetTemp";
    /** 吸込温度 */
    public static final String INLET_TEMP = "InletTemp";
    /** 風向 */
    public static final String AIR_DIRECTION = "AirDirection";
    /** 風速 */
    public static final String FAN_SPEED = "FanSpeed";
    /** リモコン許可/禁止 */
    public static final String REMO_CON = "RemoCon";
    /** DriveItem */
    public static final String DRIVE_ITEM = "DriveItem";

    /** ModeItem */
    public static final String MODE_ITEM = "ModeItem";
    /** SetTempItem */
    public static final String SET_TEMP_ITEM = "SetTempItem";
    /** フィルターリセットアイテム */
    public static final String FILTER_ITEM = "FilterItem";

    /** 換気制御 */
    public static final String VENTILATION = "Ventilation";
    /** スケジュール */
    public static final String SCHEDULE = "Schedule";
    /** フィルター信号 */
    public static final String FILTER_SIGN = "FilterSign";
    /** エラー信号 */
    public static final String ERROR_SIGN = "ErrorSign";

    /** 機種 */
    public static final String MODEL = "Model";
    /** IC種類 */
    public static final String IC_KIND = "IcKind";

    /** AutoModeスイッチ */
    public static final String AUTO_MODE_SW = "AutoModeSW";
    /** DryModeスイッチ */
    public static final String DRY_MODE_SW = "DryModeSW";
    /** 風速数 */
    public static final String FAN_SPEED_SW = "FanSpeedSW";
    /** 風向数 */
    public static final String AIR_DIRECTION_SW = "AirDirectionSW";
    /** Swingスイッチ */
    public static final String SWING_SW = "SwingSW";
    /** Ventilationスイッチ */
    public static final String VENTILATION_SW = "VentilationSW";
    /** Bypassスイッチ */
    public static final String BYPASS_SW = "BypassSW";
    /** LcAutoスイッチ */
    public static final String LC_AUTO_SW = "LcAutoSW";
    /** HeatRecoverySWスイッチ */
    public static final String HEAT_RECOVERY_SW = "HeatRecoverySW";

    /** GroupName */
    public static final String GROUP_NAME_LCD = "GroupNameLcd";
    /** ModeSt. */
    public static final String MODE_STATUS = "ModeStatus";
    /** 中間コントロール */
    public static final String MID_TEMP_SW = "MidTempSW";
    /** 温度範囲コントロール */
    public static final String TEMP_LIMIT_COOL = "TempLimitCool";
    /**
     * TEMP_LIMIT_HEAT pairs with TEMP_LIMIT_COOL above, and COOL_MIN through AUTO_MAX form three
     * Min/Max pairs, one each for Cool, Heat and Auto; all of these strings differ from the single
     * TEMP_LIMIT name further down.
     */
    public static final String TEMP_LIMIT_HEAT = "TempLimitHeat";
    public static final String COOL_MIN = "CoolMin";
    public static final String COOL_MAX = "CoolMax";
    public static final String HEAT_MIN = "HeatMin";
    public static final String HEAT_MAX = "HeatMax";
    public static final String AUTO_MIN = "AutoMin";
    public static final String AUTO_MAX = "AutoMax";
    public static final String CONTROL_VALUE = "ControlValue";
    public static final String MAX_SAVE_VALUE = "MaxSaveValue";
    /**
     * TURN_OFF and BACNET_TURN_OFF are two different strings, so a value stored under one is not
     * found under the other; the int codes TURN_OFF_OFF_I and TURN_OFF_ON_I in MnetGroupValTb
     * share only the TURN_OFF prefix.
     */
    public static final String TURN_OFF = "TurnOff";
    public static final String BACNET_TURN_OFF = "BACnetTurnOff";
    /**
     * TEMP_LIMIT and TEMP_DETAIL each take a two-state ENABLE/DISABLE value, declared in
     * MnetGroupValTb as TEMP_LIMIT_* and TEMP_DETAIL_*, with 0x00 for DISABLE and 0x01 for ENABLE.
     */
    public static final String TEMP_LIMIT = "TempLimit";
    public static final String TEMP_DETAIL = "TempDetail";

    public static final String FAN_MODE_SW = "FanModeSW";
    /**
     * AIR_STAGE_SW uses the AIR_STAGE_SW_* codes in MnetGroupValTb, where 0x00 is "4STAGES" and
     * 0x01 is "5STAGES", so the stored code is not the stage count.
     */
    public static final String AIR_STAGE_SW = "AirStageSW";

    public static final String AIR_AUTO_SW = "AirAutoSW";
    public static final String FAN_AUTO_SW = "FanAutoSW";

    /**
     * SET_HUMIDITY and INLET_HUMIDITY follow the SET_TEMP and INLET_TEMP pattern above; they are
     * separate strings from ROOM_HUMIDITY and HUMID further down.
     */
    public static final String SET_HUMIDITY = "SetHumidity";
    public static final String INLET_HUMIDITY = "InletHumidity";

    /**
     * HUMIDITY_SW holds "HumiditySW", and HUMID_SW further down holds "HumidSW"; the constant
     * names are close but the strings differ, so swapping them addresses a different variable.
     */
    public static final String HUMIDITY_SW = "HumiditySW";
    public static final String HEATING_SW = "HeatingSW";

    public static final String HEATING_ECO_SW = "HeatingEcoSW";
    public static final String HOT_WATER_SW = "HotWaterSW";
    public static final String ANTI_FREEZE_SW = "AntiFreezeSW";

    public static final String COOLING_SW = "CoolingSW";
    /** チェックウォータアイテム */
    public static final String CHECK_WATER_ITEM = "CheckWaterItem";
    /** チェックウォータ */
    public static final String CHECK_WATER = "CheckWater";

    /**
     * VENTI_DRIVE and VENTI_FAN are separate from VENTILATION and take their own codes in
     * MnetGroupValTb: VENTI_DRIVE_* runs 0x00, 0x01 and 99, and VENTI_FAN_* runs 0x00 and 0x01.
     */
    public static final String VENTI_DRIVE = "VentiDrive";
    public static final String VENTI_FAN = "VentiFan";

    /**
     * FAN_EX_LOW_SW and FAN_EX_HIGH_SW are separate strings from FAN_SPEED_SW, whose stage codes
     * (2, 4 or 3 stages, or none) are in MnetGroupValTb.
     */
    public static final String FAN_EX_LOW_SW = "FanExLowSW";
    public static final String FAN_EX_HIGH_SW = "FanExHighSW";

    public static final String LOW_TEMP_SW = "LowTempSW";
    /** submodel */
    public static final String SUB_MODEL = "SubModel";

    /** NightPurge */
    public static final String NIGHT_PURGE = "NightPurge";
    /** Vent24hMode */
    public static final String VENT24H_MODE = "Vent24hMode";
    /** Vent24h */
    public static final String VENT24H = "Vent24h";
    /** HumidSW */
    public static final String HUMID_SW = "HumidSW";
    /** HumidAutoSW */
    public static final String HUMID_AUTO_SW = "HumidAutoSW";
    /** HumidOffSW */
    public static final String HUMID_OFF_SW = "HumidOffSW";
    /** FanHumidSW */
    public static final String FAN_HUMID_SW = "FanHumidSW";
    /** CoolHumidSW */
    public static final String COOL_HUMID_SW = "CoolHumidSW";
    /** Vent24hSW */
    public static final String VENT24H_SW = "Vent24hSW";
    /** NightPurgeSW */
    public static final String NIGHT_PURGE_SW = "NightPurgeSW";
    /** VentMode */
    public static final String VENT_MODE = "VentMode";
    /** Humid */
    public static final String HUMID = "Humid";
    /**
     * TEMP_DETAIL__C, with a double underscore, holds "TempDetail_C", while TEMP_DETAIL_C holds
     * "TempDetailC"; the two values differ only by that underscore, so choosing the wrong constant
     * names a different variable.
     */
    public static final String TEMP_DETAIL__C = "TempDetail_C";
    public static final String TEMP_DETAIL_C = "TempDetailC";
    /** エネコンIC */
    public static final String ENERGY_CONTROL_IC = "EnergyControlIC";
    /** heating設定温度1 */
    public static final String SET_TEMP1 = "SetTemp1";
    /** heating設定温度2 */
    public static final String SET_TEMP2 = "SetTemp2";
    /** heating設定温度3 */
    public static final String SET_TEMP3 = "SetTemp3";
    /** heating設定温度4 */
    public static final String SET_TEMP4 = "SetTemp4";
    /** heating設定温度5 */
    public static final String SET_TEMP5 = "SetTemp5";
    /** HWHP入水温度 */
    public static final String INLET_TEMP_HWHP = "InletTempHWHP";
    /** HWHP出水温度 */
    public static final String OUTLET_TEMP_HWHP = "OutletTempHWHP";
    /** HWHPヘッド温度 */
    public static final String HEAD_TEMP_HWHP = "HeadTempHWHP";
    /** 外気温度 */
    public static final String OUTDOOR_TEMP = "OutdoorTemp";
    /** ブライン温度 */
    public static final String BRINE_TEMP = "BrineTemp";
    /** チラーヘッドIN温度 */
    public static final String HEAD_INLET_TEMP_CH = "HeadInletTempCH";
    /** スノーファンモード */
    public static final String SNOW_FAN_MODE = "SnowFanMode";

    /** 温度範囲低温1 */
    public static final String TEMP_RANGE1_LOW1  = "TempRange1Low1";
    /** 温度範囲高温1 */
    public static final String TEMP_RANGE1_HIGH1 = "TempRange1High1";
    /** 温度範囲低温2 */
    public static final String TEMP_RANGE1_LOW2  = "TempRange1Low2";
    /** 温度範囲高温2 */
    public static final String TEMP_RANGE1_HIGH2 = "TempRange1High2";
    /** 温度範囲低温3 */
    public static final String TEMP_RANGE1_LOW3  = "TempRange1Low3";
    /** 温度範囲高温3 */
    public static final String TEMP_RANGE1_HIGH3 = "TempRange1High3";
    /** 温度範囲低温4 */
    public static final String TEMP_RANGE1_LOW4  = "TempRange1Low4";
    /** 温度範囲高温4 */
    public static final String TEMP_RANGE1_HIGH4 = "TempRange1High4";
    /** 温度範囲低温5 */
    public static final String TEMP_RANGE1_LOW5  = "TempRange1Low5";
    /** 温度範囲高温5 */
    public static final String TEMP_RANGE1_HIGH5 = "TempRange1High5";
    /** リモコン制御設定 */
    public static final String PROHIBIT_SW = "ProhibitSW";
    /** 運転時間アイテム */
    public static final String TIMER_ITEM = "TimerItem";
    /** 風速アイテム */
    public static final String FAN_SPEED_ITEM = "FanSpeedItem";
    /** 風向アイテム */
    public static final String AIR_DIR_ITEM = "AirDirItem";
    /** セットバック */
    public static final String SETBACK_MODE_SW = "SetbackModeSW";
    /**
     * AUTO_MODE_SW_EX is a separate string from AUTO_MODE_SW; its values in MnetGroupValTb are
     * 0x00 DISABLE, 0x01 ONE_SETPOINT and 0x02 TWO_SETPOINT, plus a MIX_SETPOINT label that has no
     * int code.
     */
    public static final String AUTO_MODE_SW_EX = "AutoModeSWEx";
    /**
     * GROUP_TYPE takes 0x00 "OLD" or 0x01 "NEW", plus the label-only "MIX", all from
     * MnetGroupValTb.
     */
    public static final String GROUP_TYPE = "GroupType";
    public static final String DEADBAND = "Deadband";
    /**
     * HOLD_SW and HOLD are separate names; HOLD codes in MnetGroupValTb run 0x00, 0x01, 0x04 and
     * 0x05 with no 0x02 or 0x03.
     */
    public static final String HOLD_SW = "HoldSW";
    public static final String HOLD = "Hold";
    public static final String ROOM_HUMIDITY = "RoomHumidity";
    /**
     * BRIGHTNESS and OCCUPANCY each accept four codes, 0x00 to 0x03, with 0x02 and 0x03 sharing
     * one label in MnetGroupValTb.
     */
    public static final String BRIGHTNESS = "Brightness";
    public static final String OCCUPANCY = "Occupancy";
    /**
     * REMO_CON_PROHIBIT_SW, PROHIBIT_SW and REMO_CON are three different strings;
     * REMO_CON_PROHIBIT_SW has its own codes in MnetGroupValTb, including 255, which has no label.
     */
    public static final String REMO_CON_PROHIBIT_SW = "RemoConProhibitSW";
    public static final String BULK = "Bulk";
    /**
     * ENERGY_CONTROL ("EnergyControl") and ENERGY_CONTROL_IC ("EnergyControlIC") are distinct
     * names, and MnetGroupValTb gives them separate OFF/ON constant sets.
     */
    public static final String ENERGY_CONTROL = "EnergyControl";
    /**
     * SETBACK_CONTROL and SETBACK_MODE_SW are different strings; MnetGroupValTb declares OFF/ON
     * labels for SETBACK_CONTROL only, with no int codes.
     */
    public static final String SETBACK_CONTROL = "SetbackControl";
    public static final String SCHEDULE_AVAIL = "ScheduleAvail";
} /* interface MnetGroupTb */
