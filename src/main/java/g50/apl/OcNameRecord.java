/*
 * A two-property record pairing an address with a name. It is built from an AttrRecord or from the
 * two strings, given in PROPERTY_NAME order.
 */
package g50.apl;

import g50.core.AttrRecord;

public class OcNameRecord extends BaseRecord {
	public static final String OC_NAME_RECORD = "OcNameRecord";
	
	private static final String ADDRESS = "Address";
	private static final String NAME = "Name";
	
	private static final String[] PROPERTY_NAME = { ADDRESS,
		NAME
	};
	
	public static final int ADDRESS_I = 0;
	public static final int NAME_I = 1;
	
	public OcNameRecord(AttrRecord record) {
		super(record);
	}
	
	/**
	 * The argument order must match ADDRESS_I and NAME_I.
	 */
	public OcNameRecord(String address, String name) {
		super(new String[] {
			address,
			name
		});
	}

	@Override
	public String[] getName() {
		return PROPERTY_NAME.clone();
	}

}
