/*
 * Pairs the numeric codes of group variables with text labels, as int constants ending in _I
 * beside String constants under the same prefix. For many variables, an _ALL_I array and an _ALL_S
 * array of equal length line up by index, so converting a code to a label means finding its
 * position in one array and reading the same position in the other. Index matches code only where
 * codes run 0, 1, 2 without gaps; FAN_SPEED, HOLD, DRIVE and VENTI_DRIVE skip values. Some arrays
 * repeat a label, so converting a label back to a code is many-to-one. Because this interface
 * extends MnetModelTb and MnetModeTable, anything they declare is reachable through it too.
 */
package g50.apl;

/** MnetGroup 変数値テーブル(抽象)
 */
public interface MnetGroupValTb extends MnetModelTb, MnetModeTable {
    /** DRV_OFF */
    public static final int    DRIVE_OFF_I         = 0x00;
    /**
     * DRIVE codes run 0x00, 0x01, 0x02, 0x04, 0x05, 0x06 with no 0x03, so past TESTRUN a code is
     * not its index; 0x04 sits at index 3.
     */
    public static final int    DRIVE_ON_I          = 0x01;
    public static final int    DRIVE_TESTRUN_I     = 0x02;
    public static final int    DRIVE_ON4_I         = 0x04;      // VRF mode:cool only
    public static final int    DRIVE_ON5_I         = 0x05;      // VRF mode:heat only
    public static final int    DRIVE_OFF6_I        = 0x06;      // VRF:RemoCon OFF, others:nop
    /**
     * A final array field fixes only the reference: the elements can still be written, and every
     * user shares the one array, so a write through any caller changes the mapping for all of
     * them.
     */
    public static final int [] DRIVE_ALL_I          = {DRIVE_OFF_I, DRIVE_ON_I, DRIVE_TESTRUN_I, DRIVE_ON4_I, DRIVE_ON5_I, DRIVE_OFF6_I};
    public static final String DRIVE_OFF            = "OFF";
    public static final String DRIVE_ON             = "ON";
    public static final String DRIVE_TESTRUN        = "TESTRUN";
    /**
     * DRIVE_ALL_S repeats labels: indexes 1, 3 and 4 hold "ON", and indexes 0 and 5 hold "OFF". So
     * 0x05 reads as "ON" and 0x06 as "OFF". Going back from "ON", a search that stops at the first
     * match finds index 1 and yields 0x01, never 0x04 or 0x05.
     */
    public static final String [] DRIVE_ALL_S       = {DRIVE_OFF, DRIVE_ON, DRIVE_TESTRUN, DRIVE_ON, DRIVE_ON, DRIVE_OFF};

    /**
     * AIR_DIRECTION codes run 0 to 6 without gaps, so the code is also the index into both arrays;
     * numeric order is not name order, since MID2 is 2, MID1 is 3 and MID0 is 5, after HORIZONTAL.
     */
    public static final int    AIR_DIRECTION_SWING_I=0;
    public static final int    AIR_DIRECTION_VERTICAL_I=1;
    public static final int    AIR_DIRECTION_MID2_I= 2;
    public static final int    AIR_DIRECTION_MID1_I= 3;
    public static final int    AIR_DIRECTION_HORIZONTAL_I=4;
    public static final int    AIR_DIRECTION_MID0_I= 5;
    public static final int    AIR_DIRECTION_AUTO_I= 6;
    public static final int [] AIR_DIRECTION_ALL_I={AIR_DIRECTION_SWING_I,AIR_DIRECTION_VERTICAL_I,
        AIR_DIRECTION_MID2_I,AIR_DIRECTION_MID1_I,
        AIR_DIRECTION_HORIZONTAL_I,AIR_DIRECTION_MID0_I,
        AIR_DIRECTION_AUTO_I};
    public static final String AIR_DIRECTION_SWING="SWING";
    public static final String AIR_DIRECTION_VERTICAL="VERTICAL";
    public static final String AIR_DIRECTION_MID2="MID2";
    public static final String AIR_DIRECTION_MID1="MID1";
    public static final String AIR_DIRECTION_HORIZONTAL="HORIZONTAL";
    public static final String AIR_DIRECTION_MID0="MID0";
    public static final String AIR_DIRECTION_AUTO="AUTO";
    public static final String [] AIR_DIRECTION_ALL_S={AIR_DIRECTION_SWING,AIR_DIRECTION_VERTICAL,
        AIR_DIRECTION_MID2,AIR_DIRECTION_MID1,
        AIR_DIRECTION_HORIZONTAL,AIR_DIRECTION_MID0,
        AIR_DIRECTION_AUTO};

    /**
     * FAN_SPEED codes are 0x00 to 0x03 and then 0x06, so AUTO sits at index 4. Using the code 6 as
     * an index into FAN_SPEED_ALL_S, which has five elements, throws
     * ArrayIndexOutOfBoundsException. MID2 has the lower code (0x01) and MID1 the higher (0x02).
     */
    public static final int    FAN_SPEED_LOW_I     = 0x00;
    public static final int    FAN_SPEED_MID2_I    = 0x01;
    public static final int    FAN_SPEED_MID1_I    = 0x02;
    public static final int    FAN_SPEED_HIGH_I    = 0x03;
    public static final int    FAN_SPEED_AUTO_I    = 0x06;
    public static final int [] FAN_SPEED_ALL_I={FAN_SPEED_LOW_I, FAN_SPEED_MID2_I, FAN_SPEED_MID1_I, FAN_SPEED_HIGH_I, FAN_SPEED_AUTO_I};
    public static final String FAN_SPEED_LOW        = "LOW";
    public static final String FAN_SPEED_MID2       = "MID2";
    public static final String FAN_SPEED_MID1       = "MID1";
    public static final String FAN_SPEED_HIGH       = "HIGH";
    public static final String FAN_SPEED_AUTO       = "AUTO";
    public static final String [] FAN_SPEED_ALL_S ={FAN_SPEED_LOW, FAN_SPEED_MID2, FAN_SPEED_MID1, FAN_SPEED_HIGH, FAN_SPEED_AUTO};
    /**
     * REMO_CON codes 0x00 and 0x01 equal their indexes; index 0 gives "PERMIT" and index 1 gives
     * "PROHIBIT".
     */
    public static final int    REMO_CON_PERMIT_I    = 0x00;
    public static final int    REMO_CON_PROHIBIT_I  = 0x01;
    public static final int [] REMO_CON_ALL_I       = {REMO_CON_PERMIT_I, REMO_CON_PROHIBIT_I};
    public static final String REMO_CON_PERMIT      = "PERMIT";
    public static final String REMO_CON_PROHIBIT    = "PROHIBIT";
    public static final String [] REMO_CON_ALL_S    = {REMO_CON_PERMIT, REMO_CON_PROHIBIT};

    /**
     * ITEM codes are a plain two-state pair; 0x00 maps to "CHK_OFF" and 0x01 to "CHK_ON" by index.
     */
    public static final int    ITEM_CHK_OFF_I       = 0x00;
    public static final int    ITEM_CHK_ON_I        = 0x01;
    public static final int [] ITEM_ALL_I           = {ITEM_CHK_OFF_I, ITEM_CHK_ON_I};
    public static final String ITEM_CHK_OFF         = "CHK_OFF";
    public static final String ITEM_CHK_ON          = "CHK_ON";
    public static final String [] ITEM_ALL_S        = {ITEM_CHK_OFF, ITEM_CHK_ON};

    /**
     * VENTILATION codes run 0x00 to 0x03 in array order; its labels "OFF", "LOW" and "HIGH" also
     * appear in other groups, so a label alone does not identify which arrays it came from.
     */
    public static final int    VENTILATION_OFF_I    = 0x00;
    public static final int    VENTILATION_LOW_I    = 0x01;
    public static final int    VENTILATION_HIGH_I   = 0x02;
    public static final int    VENTILATION_NONE_I   = 0x03;
    public static final int [] VENTILATION_ALL_I    = {VENTILATION_OFF_I, VENTILATION_LOW_I, VENTILATION_HIGH_I, VENTILATION_NONE_I};
    public static final String VENTILATION_OFF      = "OFF";
    public static final String VENTILATION_LOW      = "LOW";
    public static final String VENTILATION_HIGH     = "HIGH";
    public static final String VENTILATION_NONE     = "NONE";
    public static final String [] VENTILATION_ALL_S ={VENTILATION_OFF, VENTILATION_LOW, VENTILATION_HIGH, VENTILATION_NONE};

    /**
     * VENTI_DRIVE_NONE_I is 99 and sits at index 2 of VENTI_DRIVE_ALL_I, so index 2 gives code 99
     * and label "NONE"; 99 itself cannot be used as an index.
     */
    public static final int    VENTI_DRIVE_OFF_I    = 0x00;
    public static final int    VENTI_DRIVE_ON_I     = 0x01;
    public static final int    VENTI_DRIVE_NONE_I   = 99;
    public static final int [] VENTI_DRIVE_ALL_I    = {VENTI_DRIVE_OFF_I, VENTI_DRIVE_ON_I, VENTI_DRIVE_NONE_I};
    public static final String VENTI_DRIVE_OFF      = "OFF";
    public static final String VENTI_DRIVE_ON       = "ON";
    public static final String VENTI_DRIVE_NONE     = "NONE";
    public static final String [] VENTI_DRIVE_ALL_S ={VENTI_DRIVE_OFF, VENTI_DRIVE_ON, VENTI_DRIVE_NONE};

    public static final int    VENTI_FAN_LOW_I      = 0x00;
    public static final int    VENTI_FAN_HIGH_I     = 0x01;
    public static final int [] VENTI_FAN_ALL_I      = {VENTI_FAN_LOW_I, VENTI_FAN_HIGH_I};
    public static final String VENTI_FAN_LOW        = "LOW";
    public static final String VENTI_FAN_HIGH       = "HIGH";
    public static final String [] VENTI_FAN_ALL_S   = {VENTI_FAN_LOW, VENTI_FAN_HIGH};

    /**
     * SIGN has three states, 0x00 OFF, 0x01 ON and 0x02 RESET, with index equal to code.
     */
    public static final int    SIGN_OFF_I           = 0x00;
    public static final int    SIGN_ON_I            = 0x01;
    public static final int    SIGN_RESET_I         = 0x02;
    public static final int [] SIGN_ALL_I           = {SIGN_OFF_I, SIGN_ON_I, SIGN_RESET_I};
    public static final String SIGN_OFF             = "OFF";
    public static final String SIGN_ON              = "ON";
    public static final String SIGN_RESET           = "RESET";
    public static final String [] SIGN_ALL_S        = {SIGN_OFF, SIGN_ON, SIGN_RESET};

    /**
     * SW codes give a generic two-state ENABLE/DISABLE pair: 0x00 is "DISABLE" and 0x01 is
     * "ENABLE".
     */
    public static final int    SW_DISABLE_I         = 0x00;
    public static final int    SW_ENABLE_I          = 0x01;
    public static final int [] SW_ALL_I             = {SW_DISABLE_I, SW_ENABLE_I};
    public static final String SW_DISABLE           = "DISABLE";
    public static final String SW_ENABLE            = "ENABLE";
    public static final String [] SW_ALL_S          = {SW_DISABLE, SW_ENABLE};

    public static final int    SCHEDULE_OFF_I       = 0x00;
    public static final int    SCHEDULE_ON_I        = 0x01;
    public static final int [] SCHEDULE_ALL_I       = {SCHEDULE_OFF_I, SCHEDULE_ON_I};
    public static final String SCHEDULE_OFF         = "OFF";
    public static final String SCHEDULE_ON          = "ON";
    public static final String [] SCHEDULE_ALL_S    = {SCHEDULE_OFF, SCHEDULE_ON};

    /**
     * IC_KIND 0x00 is "COOL" and 0x01 is "NORMAL".
     */
    public static final int    IC_KIND_COOL_I       = 0x00;
    public static final int    IC_KIND_NORMAL_I     = 0x01;
    public static final int [] IC_KIND_ALL_I        = {IC_KIND_COOL_I, IC_KIND_NORMAL_I};
    public static final String IC_KIND_COOL         = "COOL";
    public static final String IC_KIND_NORMAL       = "NORMAL";
    public static final String [] IC_KIND_ALL_S     = {IC_KIND_COOL, IC_KIND_NORMAL};

    /**
     * FAN_SPEED_SW arrays follow code order, not stage count: 2STAGES is 0x00, 4STAGES 0x01, NONE
     * 0x02 and 3STAGES 0x03. Index equals code, and re-sorting either array by stages would break
     * the pairing.
     */
    public static final int    FAN_SPEED_SW_2STAGES_I  = 0x00;
    public static final int    FAN_SPEED_SW_4STAGES_I  = 0x01;
    public static final int    FAN_SPEED_SW_NONE_I     = 0x02;
    public static final int    FAN_SPEED_SW_3STAGES_I  = 0x03;
    public static final int [] FAN_SPEED_SW_ALL_I={FAN_SPEED_SW_2STAGES_I, FAN_SPEED_SW_4STAGES_I, FAN_SPEED_SW_NONE_I, FAN_SPEED_SW_3STAGES_I};
    public static final String FAN_SPEED_SW_2STAGES     = "2STAGES";
    public static final String FAN_SPEED_SW_4STAGES     = "4STAGES";
    public static final String FAN_SPEED_SW_NONE        = "NONE";
    public static final String FAN_SPEED_SW_3STAGES     = "3STAGES";
        public static final String [] FAN_SPEED_SW_ALL_S ={FAN_SPEED_SW_2STAGES, FAN_SPEED_SW_4STAGES, FAN_SPEED_SW_NONE, FAN_SPEED_SW_3STAGES};


    /**
     * TURN_OFF, TEMP_LIMIT and TEMP_DETAIL, like TEMP_DETAIL_C below, have no _ALL arrays; their
     * int and String constants are paired by name only, so conversion for them cannot go through
     * array positions.
     */
    public static final int    TURN_OFF_OFF_I   = 0x00;
    public static final int    TURN_OFF_ON_I    = 0x01;
    public static final String TURN_OFF_OFF     = "OFF";
    public static final String TURN_OFF_ON      = "ON";

    public static final int    TEMP_LIMIT_DISABLE_I = 0x00;
    public static final int    TEMP_LIMIT_ENABLE_I  = 0x01;
    public static final String TEMP_LIMIT_DISABLE   = "DISABLE";
    public static final String TEMP_LIMIT_ENABLE    = "ENABLE";

    public static final int    TEMP_DETAIL_DISABLE_I = 0x00;
    public static final int    TEMP_DETAIL_ENABLE_I  = 0x01;
    public static final String TEMP_DETAIL_DISABLE   = "DISABLE";
    public static final String TEMP_DETAIL_ENABLE    = "ENABLE";

    /**
     * AIR_STAGE_SW 0x00 means "4STAGES" and 0x01 means "5STAGES", so the code is not the number of
     * stages.
     */
    public static final int    AIR_STAGE_SW_4STAGES_I      = 0x00;
    public static final int    AIR_STAGE_SW_5STAGES_I      = 0x01;
    public static final int [] AIR_STAGE_SW_ALL_I={AIR_STAGE_SW_4STAGES_I, AIR_STAGE_SW_5STAGES_I};
    public static final String AIR_STAGE_SW_4STAGES        = "4STAGES";
    public static final String AIR_STAGE_SW_5STAGES        = "5STAGES";
        public static final String [] AIR_STAGE_SW_ALL_S ={AIR_STAGE_SW_4STAGES, AIR_STAGE_SW_5STAGES};

    public static final int    TEMP_DETAIL_C_DISABLE_I = 0x00;
    public static final int    TEMP_DETAIL_C_ENABLE_I  = 0x01;
    public static final String TEMP_DETAIL_C_DISABLE   = "DISABLE";
    public static final String TEMP_DETAIL_C_ENABLE    = "ENABLE";
    /**
     * AUTO_MODE_SW_EX codes run 0x00 to 0x02, with index equal to code: 0 DISABLE, 1 ONE_SETPOINT,
     * 2 TWO_SETPOINT.
     */
    public static final int    AUTO_MODE_SW_EX_DISABLE_I = 0x00;
    public static final int    AUTO_MODE_SW_EX_ONE_I     = 0x01;
    public static final int    AUTO_MODE_SW_EX_TWO_I     = 0x02;
    public static final int [] AUTO_MODE_SW_EX_ALL_I={AUTO_MODE_SW_EX_DISABLE_I, AUTO_MODE_SW_EX_ONE_I, AUTO_MODE_SW_EX_TWO_I};
    public static final String AUTO_MODE_SW_EX_DISABLE        = "DISABLE";
    public static final String AUTO_MODE_SW_EX_ONE            = "ONE_SETPOINT";
    public static final String AUTO_MODE_SW_EX_TWO            = "TWO_SETPOINT";
    public static final String [] AUTO_MODE_SW_EX_ALL_S ={AUTO_MODE_SW_EX_DISABLE, AUTO_MODE_SW_EX_ONE, AUTO_MODE_SW_EX_TWO};
    /**
     * AUTO_MODE_SW_EX_MIX has no int partner and is absent from AUTO_MODE_SW_EX_ALL_S, so a search
     * of that array never yields it and it has no code to convert to.
     */
    public static final String     AUTO_MODE_SW_EX_MIX         = "MIX_SETPOINT";
    public static final int    GROUP_TYPE_OLD_I          = 0x00;
    public static final int    GROUP_TYPE_NEW_I          = 0x01;
    public static final int [] GROUP_TYPE_ALL_I={GROUP_TYPE_OLD_I, GROUP_TYPE_NEW_I};
    public static final String GROUP_TYPE_OLD            = "OLD";
    public static final String GROUP_TYPE_NEW            = "NEW";
    public static final String [] GROUP_TYPE_ALL_S ={GROUP_TYPE_OLD, GROUP_TYPE_NEW};
    /**
     * GROUP_TYPE_MIX, like AUTO_MODE_SW_EX_MIX, is a label outside GROUP_TYPE_ALL_S with no
     * matching int code.
     */
    public static final String     GROUP_TYPE_MIX        ="MIX";

    /**
     * HOLD codes are 0x00, 0x01, 0x04 and 0x05; index 2 gives 0x04 "ON_FORCE_PASSIVE" and index 3
     * gives 0x05 "ON_FORCE", so codes above 1 must be found by search, not used as indexes.
     */
    public static final int    HOLD_OFF_I         = 0x00;
    public static final int    HOLD_ON_I          = 0x01;
    public static final int    HOLD_ON_FORCE_PASSIVE_I     = 0x04;      // VRFデバイスの人感センサーはHoldONかつPassive時にのみ有効
    public static final int    HOLD_ON_FORCE_I     = 0x05;      // 必ず人感センサーに従う
    public static final int [] HOLD_ALL_I={HOLD_OFF_I, HOLD_ON_I, HOLD_ON_FORCE_PASSIVE_I, HOLD_ON_FORCE_I};
    public static final String HOLD_OFF            = "OFF";
    public static final String HOLD_ON             = "ON";
    public static final String HOLD_ON_FORCE_PASSIVE  = "ON_FORCE_PASSIVE";
    public static final String HOLD_ON_FORCE        = "ON_FORCE";
    public static final String [] HOLD_ALL_S ={HOLD_OFF, HOLD_ON, HOLD_ON_FORCE_PASSIVE, HOLD_ON_FORCE};

    public static final int    BRIGHTNESS_OFF_I         = 0x00;
    public static final int    BRIGHTNESS_ON_I          = 0x01;
    public static final int    BRIGHTNESS_NON_I        = 0x02;
    public static final int    BRIGHTNESS_NON3_I          = 0x03;
    /**
     * BRIGHTNESS codes 0x02 and 0x03 both map to BRIGHTNESS_NON, which BRIGHTNESS_ALL_S holds
     * twice, so converting that label back to a code cannot tell 0x02 from 0x03.
     */
    public static final int [] BRIGHTNESS_ALL_I={BRIGHTNESS_OFF_I, BRIGHTNESS_ON_I, BRIGHTNESS_NON_I, BRIGHTNESS_NON3_I};
    public static final String BRIGHTNESS_OFF            = "OFF";
    public static final String BRIGHTNESS_ON             = "ON";
    public static final String BRIGHTNESS_NON           = "";
    public static final String [] BRIGHTNESS_ALL_S ={BRIGHTNESS_OFF, BRIGHTNESS_ON, BRIGHTNESS_NON, BRIGHTNESS_NON};

    public static final int    OCCUPANCY_OFF_I         = 0x00;
    public static final int    OCCUPANCY_ON_I          = 0x01;
    public static final int    OCCUPANCY_NON_I        = 0x02;
    public static final int    OCCUPANCY_NON3_I          = 0x03;
    /**
     * OCCUPANCY has the same shape as BRIGHTNESS: four codes, with indexes 2 and 3 both holding
     * OCCUPANCY_NON.
     */
    public static final int [] OCCUPANCY_ALL_I={OCCUPANCY_OFF_I, OCCUPANCY_ON_I, OCCUPANCY_NON_I, OCCUPANCY_NON3_I};
    public static final String OCCUPANCY_OFF            = "OFF";
    public static final String OCCUPANCY_ON             = "ON";
    public static final String OCCUPANCY_NON           = "";
    public static final String [] OCCUPANCY_ALL_S ={OCCUPANCY_OFF, OCCUPANCY_ON, OCCUPANCY_NON, OCCUPANCY_NON};
    /**
     * NIGHT_PURGE has no _ALL arrays; its third code, 99, is paired by name with NIGHT_PURGE_NOP.
     */
    public static final int    NIGHT_PURGE_OFF_I       = 0x00;
    public static final int    NIGHT_PURGE_ON_I        = 0x01;
    public static final int    NIGHT_PURGE_NOP_I       = 99;
    public static final String NIGHT_PURGE_OFF         = "OFF";
    public static final String NIGHT_PURGE_ON          = "ON";
    public static final String NIGHT_PURGE_NOP         = "";
    /**
     * VENT24H_MODE and VENT24H are separate OFF/ON pairs with identical codes and labels; only the
     * constant prefix tells them apart.
     */
    public static final int    VENT24H_MODE_OFF_I       = 0x00;
    public static final int    VENT24H_MODE_ON_I        = 0x01;
    public static final String VENT24H_MODE_OFF         = "OFF";
    public static final String VENT24H_MODE_ON          = "ON";
    public static final int    VENT24H_OFF_I       = 0x00;
    public static final int    VENT24H_ON_I        = 0x01;
    public static final String VENT24H_OFF         = "OFF";
    public static final String VENT24H_ON          = "ON";
    /**
     * HUMID codes are 0x00, 0x01 and 0x20 (32), so the range has a gap. With no arrays, a table
     * indexed by code would need 33 slots to reach AUTO.
     */
    public static final int    HUMID_OFF_I = 0x00;
    public static final int    HUMID_ON_I  = 0x01;
    public static final int    HUMID_AUTO_I= 0x20;          // 加湿機能："AUTO"モード

    public static final String HUMID_OFF = "OFF";
    public static final String HUMID_ON  = "ON";
    public static final String HUMID_AUTO= "AUTO";          // 加湿機能："AUTO"モード

    /**
     * ENERGY_CONTROL_IC is a plain OFF/ON pair, 0x00 and 0x01, without arrays.
     */
    public static final int ENERGY_CONTROL_IC_OFF_I  = 0x00;
    public static final int ENERGY_CONTROL_IC_ON_I   = 0x01;
    public static final String ENERGY_CONTROL_IC_OFF = "OFF";
    public static final String ENERGY_CONTROL_IC_ON  = "ON";
    public static final int SNOW_FAN_MODE_NORMAL_I   = 0x00;
    public static final int SNOW_FAN_MODE_SNOW_I     = 0x01;
    /**
     * SNOW_FAN_MODE_NOP_I is 254, far outside the 0x00 to 0x01 range of the other two codes, and
     * pairs by name with SNOW_FAN_MODE_NOP.
     */
    public static final int SNOW_FAN_MODE_NOP_I      = 254;
    public static final String SNOW_FAN_MODE_NORMAL  = "NORMAL";
    public static final String SNOW_FAN_MODE_SNOW    = "SNOW";
    public static final String SNOW_FAN_MODE_NOP     = "";
    public static final int REMO_CON_PROHIBIT_SW_DISABLE_I = 0x00;
    public static final int REMO_CON_PROHIBIT_SW_ENABLE_I  = 0x01;
    /**
     * REMO_CON_PROHIBIT_SW_NON_I is 255 and, unlike the NOP codes above, has no String
     * counterpart, so it has no label to convert to.
     */
    public static final int REMO_CON_PROHIBIT_SW_NON_I     = 255;
    public static final String REMO_CON_PROHIBIT_SW_DISABLE = "DISABLE";
    public static final String REMO_CON_PROHIBIT_SW_ENABLE  = "ENABLE";
    /**
     * ENERGY_CONTROL and SETBACK_CONTROL are declared here only as "OFF"/"ON" labels, with no int
     * codes beside them.
     */
    public static final String ENERGY_CONTROL_OFF     = "OFF";
    public static final String ENERGY_CONTROL_ON      = "ON";
    public static final String SETBACK_CONTROL_OFF     = "OFF";
    public static final String SETBACK_CONTROL_ON      = "ON";
} /* interface MnetGroupValTb */
