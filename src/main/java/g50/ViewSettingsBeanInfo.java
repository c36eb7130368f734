/*
 * Adds nothing to SimpleBeanInfo, whose null answers leave introspection to reflection.
 */
package g50;

import java.beans.SimpleBeanInfo;

public class ViewSettingsBeanInfo extends SimpleBeanInfo{

}
