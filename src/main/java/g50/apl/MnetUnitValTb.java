/*
 * Value strings for on, off and none input-output states and for the AIC capacity-switch setting.
 */
package g50.apl;

public interface MnetUnitValTb {
	static final String IO_OFF = "OFF";
	static final String IO_ON = "ON";
	static final String IO_NONE = "NONE";
	
	static final String AIC_CAPACITY_SW_DISABLE = "DISABLE";
	static final String AIC_CAPACITY_SW_ENABLE = "ENABLE";
}
