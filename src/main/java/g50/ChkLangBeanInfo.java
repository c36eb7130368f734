/*
 * Bean descriptor for ChkLang, found by name by the bean introspector, adding nothing to the
 * SimpleBeanInfo defaults.
 */
package g50;

import java.beans.SimpleBeanInfo;

public class ChkLangBeanInfo extends SimpleBeanInfo {
}
