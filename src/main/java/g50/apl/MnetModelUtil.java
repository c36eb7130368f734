/*
 * Converts numeric model and sub-model codes from MnetModelTb into their string names. The class
 * is a static utility: the private constructor prevents instances, and implementing MnetModelTb
 * lets the case labels use the constants without qualification. Both methods are lookups with a
 * fallback, so neither returns null.
 */
package g50.apl;

public class MnetModelUtil implements MnetModelTb {
	private MnetModelUtil() {}
	
	/**
	 * Returns the name for a model code, merging MODEL_SC39_I into MODEL_SC and MODEL_IC40_I into
	 * MODEL_IC. For example, 0x27 gives "SC" and 0x28 gives "IC", while 0x11 or a negative value
	 * matches no case and gives MODEL_QQ ("??").
	 */
	public static String changeModel(int model) {
		String name;
		
		switch(model) {
		case MODEL_FU_I:
			name = MODEL_FU;
			break;
		case MODEL_LC_I:
			name = MODEL_LC;
			break;
		case MODEL_OC_I:
			name = MODEL_OC;
			break;
		case MODEL_BC_I:
			name = MODEL_BC;
			break;
		case MODEL_IU_I:
			name = MODEL_IU;
			break;
		case MODEL_OS_I:
			name = MODEL_OS;
			break;
		case MODEL_TU_I:
			name = MODEL_TU;
			break;
		case MODEL_SC_I:
		// Shared branch: both codes produce the same name, so the result cannot be mapped back to
		// a single code.
		case MODEL_SC39_I:
			name = MODEL_SC;
			break;
		case MODEL_GW_I:
			name = MODEL_GW;
			break;
		case MODEL_TR_I:
			name = MODEL_TR;
			break;
		case MODEL_AN_I:
			name = MODEL_AN;
			break;
		case MODEL_KA_I:
			name = MODEL_KA;
			break;
		case MODEL_MA_I:
			name = MODEL_MA;
			break;
		case MODEL_IDC_I:
			name = MODEL_IDC;
			break;
		case MODEL_MC_I:
			name = MODEL_MC;
			break;
		case MODEL_CDC_I:
			name = MODEL_CDC;
			break;
		case MODEL_VDC_I:
			name = MODEL_VDC;
			break;
		case MODEL_IC_I:
		case MODEL_IC40_I:	
			name = MODEL_IC;
			break;
		case MODEL_DDC_I:
			name = MODEL_DDC;
			break;
		case MODEL_RC_I:
			name = MODEL_RC;
			break;
		case MODEL_KIC_I:
			name = MODEL_KIC;
			break;
		case MODEL_AIC_I:
			name = MODEL_AIC;
			break;
		case MODEL_GR_I:
			name = MODEL_GR;
			break;
		case MODEL_OCi_I:
			name = MODEL_OCi;
			break;
		case MODEL_BS_I:
			name = MODEL_BS;
			break;
		case MODEL_ME_I:
			name = MODEL_ME;
			break;
		case MODEL_CR_I:
			name = MODEL_CR;
			break;
		case MODEL_SR_I:
			name = MODEL_SR;
			break;
		case MODEL_ST_I:
			name = MODEL_ST;
			break;
		case MODEL_DC_I:
			name = MODEL_DC;
			break;
		case MODEL_MCt_I:
			name = MODEL_MCt;
			break;
		case MODEL_MCp_I:
			name = MODEL_MCp;
			break;
		case MODEL_BU_I:
			name = MODEL_BU;
			break;
		case MODEL_WH_I:
			name = MODEL_WH;
			break;
		case MODEL_CE_I:
			name = MODEL_CE;
			break;
		case MODEL_HB_I:
			name = MODEL_HB;
			break;
		case MODEL_HS_I:
			name = MODEL_HS;
			break;
		case  MODEL_AHC_I:
			name  = MODEL_AHC;
			break;
		case MODEL_URC_I:
			name = MODEL_URC;
			break;
		case MODEL_CEh_I:
			name = MODEL_CEh;
			break;
		case MODEL_CL_I:
			name = MODEL_CL;
			break;
		case MODEL_CH_I:
			name = MODEL_CH;
			break;
		case MODEL_CHL_I:
			name = MODEL_CHL;
			break;
		case MODEL_AHCFX_I:
			name = MODEL_AHCFX;
			break;
		case MODEL_GEC_I:
			name = MODEL_GEC;
			break;
		case MODEL_CHE_I:
			name = MODEL_CHE;
			break;
		case MODEL_CHEL_I:
			name = MODEL_CHEL;
			break;
		case MODEL_CEW_I:
			name = MODEL_CEW;
			break;
		case MODEL_CES_I:
			name = MODEL_CES;
			break;
		case MODEL_CHM_I:
			name = MODEL_CHM;
			break;
		case MODEL_HU_I:
			name = MODEL_HU;
			break;
		case MODEL_NOUSE_I:
			name = MODEL_NOUSE;
			break;
		case MODEL_TMP_I:
			name = MODEL_TMP;
			break;
		// Listed explicitly although the default branch returns the same name, so removing it
		// would not change the result.
		case MODEL_QQ_I:
			name = MODEL_QQ;
			break;
		case MODEL_NONE_I:
			name = MODEL_NONE;
			break;
		// Any unlisted code, including gaps such as 0x11 and values beyond 0x63, falls here
		// instead of raising an error.
		default:
			name = MODEL_QQ;
			break;
		}
		return name;
	}
	
	/**
	 * Returns the sub-model name for a code. 0x07, negative values and anything above 0x0C give
	 * SUB_MODEL_NOP, the same as SUB_MODEL_NOP_I does.
	 */
	public static String changeSubModel(int subModel) {
		String name;
		
		switch (subModel) {
		case SUB_MODEL_HH_I:
			name = SUB_MODEL_HH;
			break;
		case SUB_MODEL_CT_I:
			name = SUB_MODEL_CT;
			break;
		case SUB_MODEL_CRHV_I:
			name = SUB_MODEL_CRHV;
			break;
		case SUB_MODEL_SH_I:
			name = SUB_MODEL_SH;
			break;
		case SUB_MODEL_GH_I:
			name = SUB_MODEL_GH;
			break;
		case SUB_MODEL_DOAS_I:
			name = SUB_MODEL_DOAS;
			break;
		case SUB_MODEL_SEH_I:
			name = SUB_MODEL_SEH;
			break;
		case SUB_MODEL_SU_I:
			name = SUB_MODEL_SU;
			break;
		case SUB_MODEL_M3000_I:
			name = SUB_MODEL_M3000;
			break;
		case SUB_MODEL_W3000_I:
			name = SUB_MODEL_W3000;
			break;
		case SUB_MODEL_EOA_I:
			name = SUB_MODEL_EOA;
			break;
		// NOP shares the default branch, so an explicit 0x00 and an unknown code produce identical
		// output.
		case SUB_MODEL_NOP_I:
		default:
			name = SUB_MODEL_NOP;
			break;
		}
		
		return name;
	}
	
	
	

}
