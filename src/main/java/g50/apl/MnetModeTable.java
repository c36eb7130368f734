/*
 * Defines operating-mode codes as integers and as strings, plus arrays listing them, for classes
 * that implement or refer to this interface. MODE_ALL_I and MODE_ALL_S are parallel arrays. Both
 * hold 24 entries in the same order, so index i of one matches index i of the other; for example,
 * index 16 pairs 0x80 with "HEATRECOVERY". The VENT_MODE constants repeat the three codes and
 * names from 0x80 to 0x82 as a separate, smaller pair of arrays.
 */
package g50.apl;

public interface MnetModeTable {
	/**
	 * The codes are not contiguous: 0x0D to 0x13 and 0x17 to 0x7F are unused here. A code
	 * therefore cannot serve directly as an index into MODE_ALL_S; find its position in MODE_ALL_I
	 * first.
	 */
	static final int MODE_FAN_I = 0x00;
	static final int MODE_COOL_I = 0x01;
	static final int MODE_HEAT_I = 0x02;
	static final int MODE_DRY_I = 0x03;
	static final int MODE_AUTO_I = 0x04;
	static final int MODE_BAHP_I = 0x05;
	static final int MODE_AUTOCOOL_I = 0x06;
	static final int MODE_AUTOHEAT_I = 0x07;
	static final int MODE_VENTILATE_I = 0x08;
	static final int MODE_PANECOOL_I = 0x09;
	static final int MODE_PANEHEAT_I = 0x0A;
	static final int MODE_OUTCOOL_I = 0x0B;
	static final int MODE_DEFLOST_I = 0x0C;
	static final int MODE_SETBACK_I = 0x14;
	static final int MODE_SETBACKCOOL_I = 0x15;
	static final int MODE_SETBACKHEAT_I = 0x16;
	static final int MODE_HEATRECOVERY_I = 0x80;
	static final int MODE_BYPASS_I = 0x81;
	static final int MODE_LC_AUTO_I = 0x82;
	static final int MODE_HEATING_I = 0x90;
	static final int MODE_HEATING_ECO_I = 0x91;
	static final int MODE_HOT_WATER_I = 0x92;
	static final int MODE_ANTI_FREEZE_I = 0x93;
	static final int MODE_COOLING_I = 0x94;
	
	/**
	 * Keep this order in step with MODE_ALL_S, because inserting or moving an entry in one array
	 * without the other pairs codes with the wrong names.
	 */
	static final int MODE_ALL_I[] = { MODE_FAN_I,
		MODE_COOL_I,
		MODE_HEAT_I,
		MODE_DRY_I,
		MODE_AUTO_I,
		MODE_BAHP_I,
		MODE_AUTOCOOL_I,
		MODE_AUTOHEAT_I,
		MODE_VENTILATE_I,
		MODE_PANECOOL_I,
		MODE_PANEHEAT_I,
		MODE_OUTCOOL_I,
		MODE_DEFLOST_I,
		MODE_SETBACK_I,
		MODE_SETBACKCOOL_I,
		MODE_SETBACKHEAT_I,
		MODE_HEATRECOVERY_I,
		MODE_BYPASS_I,
		MODE_LC_AUTO_I,
		MODE_HEATING_I,
		MODE_HEATING_ECO_I,
		MODE_HOT_WATER_I,
		MODE_ANTI_FREEZE_I,
		MODE_COOLING_I
	};
	
	static final String MODE_FAN = "FAN";
	static final String MODE_COOL = "COOL";
	static final String MODE_HEAT = "HEAT";
	static final String MODE_DRY = "DRY";
	static final String MODE_AUTO = "AUTO";
	static final String MODE_BAHP = "BAHP";
	static final String MODE_AUTOCOOL = "AUTOCOOL";
	static final String MODE_AUTOHEAT = "AUTOHEAT";
	static final String MODE_VENTILATE = "VENTILATE";
	static final String MODE_PANECOOL = "PANECOOL";
	static final String MODE_PANEHEAT = "PANEHEAT";
	static final String MODE_OUTCOOL = "OUTCOOL";
	static final String MODE_DEFLOST = "DEFLOST";
	static final String MODE_SETBACK = "SETBACK";
	static final String MODE_SETBACKCOOL = "SETBACKCOOL";
	static final String MODE_SETBACKHEAT = "SETBACKHEAT";
	static final String MODE_HEATRECOVERY = "HEATRECOVERY";
	static final String MODE_BYPASS = "BYPASS";
	static final String MODE_LC_AUTO = "LC_AUTO";
	static final String MODE_HEATING = "HEATING";
	static final String MODE_HEATING_ECO = "HEATING_ECO";
	static final String MODE_HOT_WATER = "HOT_WATER";
	static final String MODE_ANTI_FREEZE = "ANTI_FREEZE";
	static final String MODE_COOLING = "COOLING";
	
	/**
	 * Same order as MODE_ALL_I, with each string at the index of its code.
	 */
	static final String MODE_ALL_S[] = { MODE_FAN,
		MODE_COOL,
		MODE_HEAT,
		MODE_DRY,
		MODE_AUTO,
		MODE_BAHP,
		MODE_AUTOCOOL,
		MODE_AUTOHEAT,
		MODE_VENTILATE,
		MODE_PANECOOL,
		MODE_PANEHEAT,
		MODE_OUTCOOL,
		MODE_DEFLOST,
		MODE_SETBACK,
		MODE_SETBACKCOOL,
		MODE_SETBACKHEAT,
		MODE_HEATRECOVERY,
		MODE_BYPASS,
		MODE_LC_AUTO,
		MODE_HEATING,
		MODE_HEATING_ECO,
		MODE_HOT_WATER,
		MODE_ANTI_FREEZE,
		MODE_COOLING
	};

	/**
	 * These equal MODE_HEATRECOVERY_I, MODE_BYPASS_I and MODE_LC_AUTO_I, so changing one side
	 * alone makes the two tables disagree for the same code.
	 */
	static final int VENT_MODE_HEATRECOVERY_I = 0x80;
	static final int VENT_MODE_BYPASS_I = 0x81;
	static final int VENT_MODE_LC_AUTO_I = 0x82;
	
	static final int VENT_MODE_ALL_I[] = { VENT_MODE_HEATRECOVERY_I,
		VENT_MODE_BYPASS_I,
		VENT_MODE_LC_AUTO_I
	};
	
	static final String VENT_MODE_HEATRECOVERY = "HEATRECOVERY";
	static final String VENT_MODE_BYPASS = "BYPASS";
	static final String VENT_MODE_LC_AUTO = "LC_AUTO";
	
	static final String VENT_MODE_ALL_S[] = { VENT_MODE_HEATRECOVERY,
		VENT_MODE_BYPASS,
		VENT_MODE_LC_AUTO
	};
}
