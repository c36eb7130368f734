package g50;

import java.beans.SimpleBeanInfo;

/**
 * Adds nothing, so SimpleBeanInfo leaves all bean details to introspection.
 */
public class ViewHWHPSettingsBeanInfo extends SimpleBeanInfo {
}
// End of File
