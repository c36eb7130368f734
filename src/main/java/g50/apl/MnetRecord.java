/*
 * A two-property record holding a group and its web group name. It is built either from an
 * AttrRecord or from the two strings, given in PROPERTY_NAME order.
 */
package g50.apl;

import g50.core.AttrRecord;

public class MnetRecord extends BaseRecord {
	public static final String MNET_RECORD = "MnetRecord";
	
	private static final String GROUP = "Group";
	private static final String GROUP_NAME_WEB = "GroupNameWeb";
	
	private static final String[] PROPERTY_NAME = { GROUP,
		GROUP_NAME_WEB		
	};
	
	public static final int GROUP_I = 0;
	public static final int GROUP_NAME_WEB_I = 1;
	
	public MnetRecord(AttrRecord record) {
		super(record);
	}
	
	public MnetRecord(String group, String groupNameWeb) {
		super(new String[] {
			group,
			groupNameWeb
		});
	}

	@Override
	public String[] getName() {
		// Returns a copy, so callers who edit the array leave the shared names unchanged.
		return PROPERTY_NAME.clone() ;
	}

	
}
