/*
 * Shared constants for the function-enable table: the index of each function from 1 to 37, the
 * valid index range, the status strings and the Reply and Reason codes returned by the enable
 * command. Classes implement this interface to use the constants without qualification.
 */
package g50.apl;

/**
 * FUNCTION_INDEX_MIN and FUNCTION_INDEX_MAX are taken from the first and last index constants, so
 * the range is 1..37. Callers size arrays as FUNCTION_INDEX_MAX + 1 and use the index as the slot.
 * MIN and MAX have no modifiers but are public static final, as all interface fields are. Of the
 * four statuses, FunctionControlUtil.checkStatus accepts only DISABLE, ENABLE and TRIAL. The Reply
 * and Reason strings are the values FunctionControl.setData returns.
 */
public interface FunctionControlTb {

  /** 機能開放用インデックス(WEBブラウザ) */
  public static final int FUNCTION_INDEX_WEB_BROWSE = 1;


  /** 機能開放用インデックス(スケジュール) */
  public static final int FUNCTION_INDEX_SCHEDULE = 2;

  /** 機能開放用インデックス(アカウント) */
  public static final int FUNCTION_INDEX_ACCOUNT = 3;

  /** 機能開放用インデックス(故障前処理) */
  public static final int FUNCTION_INDEX_BEFORE_MAL = 4;

  /** 機能開放用インデックス(メール送信) */
  public static final int FUNCTION_INDEX_SEND_MAIL = 5;

  /** 機能開放用インデックス(節電) */
  public static final int FUNCTION_INDEX_SAVE_ENERGY = 6;

  /** 機能開放用インデックス(保守ツール) */
  public static final int FUNCTION_INDEX_MAINTE_TOOL = 7;

  /** 機能開放用インデックス(ユーザー画面利用) */
  public static final int FUNCTION_INDEX_USER_WEB = 8;

  /** 機能開放用インデックス(Bacnet接続) */
  public static final int FUNCTION_INDEX_BACNET = 9;

  /** 機能開放用インデックス(保守ツール(出荷用)) */
  public static final int FUNCTION_INDEX_MAINTE_FULL = 10;

  /** 機能開放用インデックス(ピークカット) */
  public static final int FUNCTION_INDEX_PEAK_CUT = 11;

  /** 機能開放用インデックス(PLCIO) */
  public static final int FUNCTION_INDEX_PLC_IO = 12;

  /** 機能開放用インデックス(GB-50LP) */
  public static final int FUNCTION_INDEX_GB50_LP = 13;

  /** 機能開放用インデックス(新OC計測制御) */
  public static final int FUNCTION_INDEX_OCMEASURE = 14;

  /** 機能開放用インデックス(AG-150A LP) */
  public static final int FUNCTION_INDEX_AG150ALP = 15;

  /** 機能開放用インデックス(エネルギーLP) */
  public static final int FUNCTION_INDEX_ENERGYLP = 16;

  /** 機能開放用インデックス(GB-24A LP) */
  public static final int FUNCTION_INDEX_GB24LP = 17;

  /** 機能開放用インデックス(インターロック管理) */
  public static final int FUNCTION_INDEX_INTERLOCK = 18;

  /** 機能開放用インデックス(TG-2000) */
  public static final int FUNCTION_INDEX_TG2000 = 19;

  /** 機能開放用インデックス(GB-50ADA LP) */
  public static final int FUNCTION_INDEX_GB50ADALP = 20;

  /** 機能開放用インデックス(エコキュート) */
  public static final int FUNCTION_INDEX_ECOCUTE = 21;

  /** 機能開放用インデックス(エコキュートLP) */
  public static final int FUNCTION_INDEX_ET_SHIFTLP = 22;

  /** 機能開放用インデックス(エコキュートシフト) */
  public static final int FUNCTION_INDEX_ET_SHIFT = 23;

  /** 機能開放用インデックス(エコキュートアカウント集計) */
  public static final int FUNCTION_INDEX_ET_ACCOUNT = 24;

  /** 機能開放用インデックス(スーパーユーザー) */
  public static final int FUNCTION_INDEX_SUPER_USER = 25;

  /** 機能開放用インデックス(省エネ計測) */
  public static final int FUNCTION_INDEX_OC_MON = 26;

  /** 機能開放用インデックス(省エネ管理) */
  public static final int FUNCTION_INDEX_ENERGY_MON = 27;

  /** 機能開放用インデックス(合同保守ツール) */
  public static final int FUNCTION_INDEX_MAINTE_EB = 28;

  /** 機能開放用インデックス(EB-50LP) */
  public static final int FUNCTION_INDEX_EB50LP = 29;

  /** 機能開放用インデックス(BacnetAE) */
  public static final int FUNCTION_INDEX_BACNET_AE = 30;

  /** 機能開放用インデックス(冷房負荷2年間集計) */
  public static final int FUNCTION_INDEX_COOL = 31;

  /** 機能開放用インデックス(顕熱/潜熱制御) */
  public static final int FUNCTION_INDEX_SENSIBLE_CONT = 32;

  /** 機能開放用インデックス(高機能Web) */
  public static final int FUNCTION_INDEX_ADVANCED_WEB = 33;

  /** 機能開放用インデックス(テナントユーザー画面) */
  public static final int FUNCTION_INDEX_TENANT_USER = 34;

  /** 機能開放用インデックス(CCDTR) */
  public static final int FUNCTION_INDEX_CCDTR = 35;

  /** 機能開放用インデックス(FXAHC) */
  public static final int FUNCTION_INDEX_FXAHC = 36;

  /** 機能開放用インデックス(RMI-LP) */
  public static final int FUNCTION_INDEX_RMILP = 37;
  

  /** インデックス最小 */
  int FUNCTION_INDEX_MIN = FUNCTION_INDEX_WEB_BROWSE;

  /** インデックス最大 */
  int FUNCTION_INDEX_MAX = FUNCTION_INDEX_RMILP;


  /** 有効期限 9999 */
  public static final int TIME_LIMIT_9999 = 9999;

  /** 有効期限 1155 */
  public static final int TIME_LIMIT_1155 = 1155;


  /** 無効 */
  public static final String STATUS_DISABLE = "DISABLE";

  /** 有効 */
  public static final String STATUS_ENABLE = "ENABLE";

  /** 機能試用 */
  public static final String STATUS_TRIAL = "TRIAL";

  /** 予約 */
  public static final String STATUS_RESERVED = "RESERVED";


  /** 機能開放コマンドReply 承認 */
  public static final String REPLY_ACCEPT = "ACCEPT";

  /** 機能開放コマンドReply 後ほど承認 */
  public static final String REPLY_ACCEPT_LATER = "ACCEPT_LATER";

  /** 機能開放コマンドReply 却下 */
  public static final String REPLY_REJECT = "REJECT";


  /** 機能開放コマンドReason 機能有効 */
  public static final String REASON_NO_ERR = "NO_ERR";

  /** 機能開放コマンドReason 契約外機能 */
  public static final String REASON_FUNCTION_ID = "FUNCTION_ID";

  /** 機能開放コマンドReason 機能開放キーコード不一致 */
  public static final String REASON_KEYCODE_ERR = "KEYCODE_ERR";

  /** 機能開放コマンドReason PRODUCT_ID */
  public static final String REASON_PRODUCT_ID = "PRODUCT_ID";

  /** 機能開放コマンドReason EXPIRE */
  public static final String REASON_EXPIRE = "EXPIRE";

  /** 機能開放コマンドReason OVERLAP */
  public static final String REASON_OVERLAP = "OVERLAP";
}
