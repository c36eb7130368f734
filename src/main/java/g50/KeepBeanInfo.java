/*
 * Empty subclass of SimpleBeanInfo; every descriptor method keeps its inherited default.
 */
package g50;

import java.beans.SimpleBeanInfo;

public class KeepBeanInfo extends SimpleBeanInfo {
}
