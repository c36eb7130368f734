/*
 * A four-property record of address, power trend, COP trend and gas check. Its index constants
 * match the positions of these names in PROPERTY_NAME.
 */
package g50.apl;

import g50.core.AttrRecord;

public class OcRecord extends BaseRecord {
	public static final String OC_RECORD = "OcRecord";
	
	private static final String ADDRESS = "Address";	
	private static final String POWER_TREND = "PowerTrend";
	private static final String COP_TREND = "COPTrend";
	private static final String GAS_CHECK = "GasCheck";
	
	private static final String [] PROPERTY_NAME = { ADDRESS,
		POWER_TREND,
		COP_TREND,
		GAS_CHECK
	};
	
	public static final int ADDRESS_I = 0;
	public static final int POWER_TREND_I = 1;
	public static final int COP_TREND_I = 2;
	public static final int GAS_CHECK_I = 3;

	
	/**
	 * This is the only constructor and it takes an AttrRecord; unlike OcNameRecord, there is no
	 * constructor from separate strings.
	 */
	public OcRecord(AttrRecord record) {
		super(record);
	}
	

	@Override
	public String[] getName() {
		return PROPERTY_NAME.clone();

	}

}
