/*
 * Found for ViewPSettings by bean introspection; keeps every SimpleBeanInfo default.
 */
package g50;

import java.beans.SimpleBeanInfo;

public class ViewPSettingsBeanInfo extends SimpleBeanInfo {

}
