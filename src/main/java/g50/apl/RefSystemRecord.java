/*
 * A three-property record linking an OC address, an address and a model, built only from an
 * AttrRecord.
 */
package g50.apl;

import g50.core.AttrRecord;

public class RefSystemRecord extends BaseRecord {
	public static final String REF_SYSTEM_RECOED = "RefSystemRecord";
	
	private static final String OC_ADDRESS = "OcAddress";
	private static final String ADDRESS = "Address";
	private static final String MODEL = "Model";
	
	private static final String[] PROPERTY_NAME = { OC_ADDRESS,
		ADDRESS,
		MODEL
	};
	
	public static final int OC_ADDRESS_I = 0;
	public static final int ADDRESS_I = 1;
	public static final int MODEL_I = 2;
	
	public RefSystemRecord(AttrRecord record) {
		super(record);
	}

	/**
	 * Returns a copy of the names in the order OC_ADDRESS_I, ADDRESS_I, MODEL_I.
	 */
	@Override
	public String[] getName() {
		return PROPERTY_NAME.clone();
	}

}
