/*
 * Property-name strings for unit capacity code, outputs, inputs, save status and the AIC capacity
 * switch, shared by classes that implement or reference this interface.
 */
package g50.apl;

public interface MnetUnitTb {
	static final String CAPACITY_CODE = "CapacityCode";
	static final String OUTPUT_1 = "Output1";
	static final String OUTPUT_2 = "Output2";
	static final String OUTPUT_3 = "Output3";
	static final String INPUT_1 = "Input1";
	static final String INPUT_2 = "Input2";
	static final String INPUT_3 = "Input3";
	static final String INPUT_4 = "Input4";
	static final String SAVE_STATUS = "SaveStatus";
	static final String AIC_CAPACITY_SW = "AICCapacitySW";
}
