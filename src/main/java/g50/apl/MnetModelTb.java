/*
 * Declares model codes and model names, and a second set of sub-model codes and names, as
 * interface constants. MnetModelUtil implements this interface and turns a code into its name with
 * switch statements. No arrays are declared here, so those switches are the only place a code is
 * paired with a name. Because the int constants are case labels there, two of them with the same
 * value would stop MnetModelUtil from compiling.
 */
package g50.apl;

public interface MnetModelTb {
	/**
	 * Codes are not in value order: MODEL_TU_I (0x12) sits between 0x06 and 0x07. Values such as
	 * 0x11, 0x13 to 0x1E, 0x2D to 0x31 and 0x48 to 0x5F are not defined, so changeModel maps them
	 * to MODEL_QQ.
	 */
	static final int MODEL_FU_I = 0x01;
	static final int MODEL_LC_I = 0x02;
	static final int MODEL_OC_I = 0x03;
	static final int MODEL_BC_I = 0x04;
	static final int MODEL_IU_I = 0x05;
	static final int MODEL_OS_I = 0x06;
	static final int MODEL_TU_I = 0x12;
	static final int MODEL_SC_I = 0x07;
	static final int MODEL_GW_I = 0x08;
	static final int MODEL_TR_I = 0x09;
	static final int MODEL_AN_I = 0x0A;
	static final int MODEL_KA_I = 0x0B;
	static final int MODEL_MA_I = 0x0C;
	static final int MODEL_IDC_I = 0x0D;
	static final int MODEL_MC_I = 0x0E;
	static final int MODEL_CDC_I = 0x0F;
	static final int MODEL_VDC_I = 0x10;
	static final int MODEL_IC_I = 0x1F;
	static final int MODEL_DDC_I = 0x20;
	static final int MODEL_RC_I = 0x21;
	static final int MODEL_KIC_I = 0x22;
	static final int MODEL_AIC_I = 0x23;
	static final int MODEL_GR_I = 0x24;
	static final int MODEL_OCi_I = 0x25;
	static final int MODEL_BS_I = 0x26;
	/**
	 * MODEL_SC39_I and MODEL_IC40_I have no string of their own; changeModel gives them the names
	 * MODEL_SC and MODEL_IC.
	 */
	static final int MODEL_SC39_I = 0x27;
	static final int MODEL_IC40_I = 0x28;
	static final int MODEL_ME_I = 0x29;
	static final int MODEL_CR_I = 0x2A;
	static final int MODEL_SR_I = 0x2B;
	static final int MODEL_ST_I = 0x2C;
	static final int MODEL_DC_I = 0x32;
	static final int MODEL_MCt_I = 0x33;
	static final int MODEL_MCp_I = 0x34;
	static final int MODEL_BU_I = 0x35;
	static final int MODEL_WH_I = 0x36;
	static final int MODEL_CE_I = 0x37;
	static final int MODEL_HB_I = 0x38;
	static final int MODEL_HS_I = 0x39;
	static final int MODEL_AHC_I = 0x3A;
	static final int MODEL_URC_I = 0x3B;
	static final int MODEL_CEh_I = 0x3C;
	static final int MODEL_CL_I = 0x3D;
	static final int MODEL_CH_I = 0x3E;
	static final int MODEL_CHL_I = 0x3F;
	static final int MODEL_AHCFX_I = 0x40;
	static final int MODEL_GEC_I = 0x41;
	static final int MODEL_CHE_I = 0x42;
	static final int MODEL_CHEL_I = 0x43;
	static final int MODEL_CEW_I = 0x44;
	static final int MODEL_CES_I = 0x45;
	static final int MODEL_CHM_I = 0x46;
	static final int MODEL_HU_I = 0x47;
	/**
	 * Each of the last four codes, 0x60 to 0x63, has its own string. MODEL_QQ_I's string is also
	 * what changeModel returns for every code it does not list.
	 */
	static final int MODEL_NOUSE_I = 0x60;
	static final int MODEL_TMP_I = 0x61;
	static final int MODEL_QQ_I = 0x62;
	static final int MODEL_NONE_I = 0x63;

	/**
	 * Names are case-sensitive and some mix cases, e.g. MODEL_OCi, MODEL_MCt and MODEL_CEh, so
	 * comparisons against them must keep the exact case.
	 */
	static final String MODEL_FU = "FU";
	static final String MODEL_LC = "LC";
	static final String MODEL_OC = "OC";
	static final String MODEL_BC = "BC";
	static final String MODEL_IU = "IU";
	static final String MODEL_OS = "OS";
	static final String MODEL_TU = "TU";
	static final String MODEL_SC = "SC";
	static final String MODEL_GW = "GW";
	static final String MODEL_TR = "TR";
	static final String MODEL_AN = "AN";
	static final String MODEL_KA = "KA";
	static final String MODEL_MA = "MA";
	static final String MODEL_IDC = "IDC";
	static final String MODEL_MC = "MC";
	static final String MODEL_CDC = "CDC";
	static final String MODEL_VDC = "VDC";
	static final String MODEL_IC = "IC";
	static final String MODEL_DDC = "DDC";
	static final String MODEL_RC = "RC";
	static final String MODEL_KIC = "KIC";
	static final String MODEL_AIC = "AIC";
	static final String MODEL_GR = "GR";
	static final String MODEL_OCi = "OCi";
	static final String MODEL_BS = "BS";
	static final String MODEL_ME = "ME";
	static final String MODEL_CR = "CR";
	static final String MODEL_SR = "SR";
	static final String MODEL_ST = "ST";
	static final String MODEL_DC = "DC";
	static final String MODEL_MCt = "MCt";
	static final String MODEL_MCp = "MCp";
	static final String MODEL_BU = "BU";
	static final String MODEL_WH = "WH";
	static final String MODEL_CE = "CE";
	static final String MODEL_HB = "HB";
	static final String MODEL_HS = "HS";
	static final String MODEL_AHC = "AHC";
	static final String MODEL_URC = "URC";
	static final String MODEL_CEh = "CEh";
	static final String MODEL_CL = "CL";
	static final String MODEL_CH = "CH";
	static final String MODEL_CHL = "CHL";
	static final String MODEL_AHCFX = "AHCFX";
	static final String MODEL_GEC = "GEC";
	static final String MODEL_CHE = "CHE";
	static final String MODEL_CHEL = "CHEL";
	static final String MODEL_CEW = "CEW";
	static final String MODEL_CES = "CES";
	static final String MODEL_CHM = "CHM";
	static final String MODEL_HU = "HU";
	static final String MODEL_NOUSE = "NOUSE";
	static final String MODEL_TMP = "TMP";
	/**
	 * changeModel's default branch also returns this value, so a result of "??" does not tell 0x62
	 * apart from an unknown code.
	 */
	static final String MODEL_QQ = "??";
	static final String MODEL_NONE = "NONE";
	
	/**
	 * Sub-model codes form a number space separate from model codes. 0x07 is not defined, and
	 * changeSubModel maps it, like every unlisted value, to SUB_MODEL_NOP.
	 */
	static final int SUB_MODEL_NOP_I = 0x00;
	static final int SUB_MODEL_HH_I = 0x01;
	static final int SUB_MODEL_CT_I = 0x02;
	static final int SUB_MODEL_CRHV_I = 0x03;
	static final int SUB_MODEL_SH_I = 0x04;
	static final int SUB_MODEL_GH_I = 0x05;
	static final int SUB_MODEL_DOAS_I = 0x06;
	static final int SUB_MODEL_SEH_I = 0x08;
	static final int SUB_MODEL_SU_I = 0x09;
	static final int SUB_MODEL_M3000_I = 0x0A;
	static final int SUB_MODEL_W3000_I = 0x0B;
	static final int SUB_MODEL_EOA_I = 0x0C;

	
	/**
	 * Returned both for SUB_MODEL_NOP_I and for any unknown sub-model code, so callers cannot use
	 * the result to tell the two apart.
	 */
	static final String SUB_MODEL_NOP = "";
	static final String SUB_MODEL_HH = "HH";
	static final String SUB_MODEL_CT = "CT";
	static final String SUB_MODEL_CRHV = "CRHV";
	static final String SUB_MODEL_SH = "SH";
	static final String SUB_MODEL_GH = "GH";
	static final String SUB_MODEL_DOAS = "DOAS";
	static final String SUB_MODEL_SEH = "SEH";
	static final String SUB_MODEL_SU = "SU";
	static final String SUB_MODEL_M3000 = "M3000";
	static final String SUB_MODEL_W3000 = "W3000";
	static final String SUB_MODEL_EOA = "EOA";
}
