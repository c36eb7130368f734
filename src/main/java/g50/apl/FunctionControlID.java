/*
 * Maps each function index constant 1..37 to the fixed plain-text function ID that
 * FunctionControl.changeFunctionID encrypts before sending.
 */
package g50.apl;

/**
 * タブレットの契約した機能ID
 */

class FunctionControlID implements FunctionControlTb {

  /**
   * The private constructor blocks instances; only the static lookup is used.
   */
  private FunctionControlID() { }

  /** 
   * インデックス番号で対応するタッブレットの機能を開放するためのIDを取得する
   */
  public static String getFunctionID(int index) {
    
    // There are 37 cases, one for each index constant in FunctionControlTb. A new index needs a
    // case here as well as a raised FUNCTION_INDEX_MAX, or changeFunctionID encrypts null. For
    // example FUNCTION_INDEX_GB50_LP (13) returns "GB50LP".
    switch(index) {
      case FUNCTION_INDEX_WEB_BROWSE:
        return "WebBrowse";
        
      case FUNCTION_INDEX_SCHEDULE:
        return "Schedule";
        
      case FUNCTION_INDEX_ACCOUNT:
        return "Account";
        
      case FUNCTION_INDEX_BEFORE_MAL:
        return "BeforeMal";
        
      case FUNCTION_INDEX_SEND_MAIL:
        return "SendMail";
        
      case FUNCTION_INDEX_SAVE_ENERGY:
        return "SaveEnergy";
        
      case FUNCTION_INDEX_MAINTE_TOOL:
        return "MainteTool";
        
      case FUNCTION_INDEX_USER_WEB:
        return "UserWeb";
        
      case FUNCTION_INDEX_BACNET:
        return "Bacnet";
        
      case FUNCTION_INDEX_MAINTE_FULL:
        return "MainteFull";
        
      case FUNCTION_INDEX_PEAK_CUT:
        return "PeakCut";
        
      case FUNCTION_INDEX_PLC_IO:
        return "PLCIo";
        
      case FUNCTION_INDEX_GB50_LP:
        return "GB50LP";
        
      case FUNCTION_INDEX_OCMEASURE:
        return "OCMeasure";
        
      case FUNCTION_INDEX_AG150ALP:
        return "AG150ALP";
        
      case FUNCTION_INDEX_ENERGYLP:
        return "EnergyLP";
        
      case FUNCTION_INDEX_GB24LP:
        return "GB24LP";
        
      case FUNCTION_INDEX_INTERLOCK:
        return "Interlock";
        
      case FUNCTION_INDEX_TG2000:
        return "TG2000";
        
      case FUNCTION_INDEX_GB50ADALP:
        return "GB50ADALP";
        
      case FUNCTION_INDEX_ECOCUTE:
        return "Ecocute";
        
      case FUNCTION_INDEX_ET_SHIFTLP:
        return "ETShiftLP";
        
      case FUNCTION_INDEX_ET_SHIFT:
        return "ETShift";
        
      case FUNCTION_INDEX_ET_ACCOUNT:
        return "ETAccount";
        
      case FUNCTION_INDEX_SUPER_USER:
        return "SuperUser";
        
      case FUNCTION_INDEX_OC_MON:
        return "OcMon";
        
      case FUNCTION_INDEX_ENERGY_MON:
        return "EnergyMon";
        
      case FUNCTION_INDEX_MAINTE_EB:
        return "MainteEB";
        
      case FUNCTION_INDEX_EB50LP:
        return "EB50LP";
        
      case FUNCTION_INDEX_BACNET_AE:
        return "BacnetAE";
        
      case FUNCTION_INDEX_COOL:
        return "COOL";
        
      case FUNCTION_INDEX_SENSIBLE_CONT:
        return "SensibleCont";
        
      case FUNCTION_INDEX_ADVANCED_WEB:
        return "AdvancedWEB";
        
      case FUNCTION_INDEX_TENANT_USER:
        return "TenantUser";
        
      case FUNCTION_INDEX_CCDTR:
        return "CCDTR";
        
      case FUNCTION_INDEX_FXAHC:
        return "FXAHC";
        
      case FUNCTION_INDEX_RMILP:
        return "RMILP";
        
      // Any other int, such as 0 or 38, falls through to null.
      default:
        break;
    }

    return null;
  }
}
