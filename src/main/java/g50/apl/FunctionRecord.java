/*
 * Wraps one row of the function-enable table as a BaseRecord with five properties: Index, Status,
 * TimeLimit, Option and Option2. The *_I constants are the positions of these names in
 * PROPERTY_NAME. FunctionControl builds these from device responses and reads the index at
 * INDEX_I.
 */
package g50.apl;

import g50.core.AttrRecord;

public class FunctionRecord extends BaseRecord {

  /**
   * Record name used when the FunctionList table is requested.
   */
  public static final String FUNCTION_RECORD = "FunctionRecord";

  /** 機能インデックス(機能開放用ID(タブレットが契約した機能のID)) */
  public static final String INDEX = "Index";

  /** 制御するタブレット機能 */
  public static final String STATUS = "Status";

  /** 有効期限(年) */
  public static final String TIME_LIMIT = "TimeLimit";

  /** オプション機能 */
  public static final String OPTION = "Option";

  /** 予約 */
  public static final String OPTION2 = "Option2";


  /** プロパティ文字列 */
  private static final String[] PROPERTY_NAME = {INDEX, STATUS, 
                                                 TIME_LIMIT, OPTION, OPTION2};

  /** 機能開放用インデックス (0) */
  public static final int INDEX_I = 0;

  /** 制御するタブレット機能 (1) */
  public static final int STATUS_I = 1;

  /** 有効期限(年) */
  public static final int TIME_LIMIT_I = 2;

  /** オプション機能 */
  public static final int OPTION_I = 3;

  /** 予約 */
  public static final int OPTION2_I = 4;


  /** 
   * コンストラクタ
   * @param record MLDPのAttrレコード
   */
  public FunctionRecord(AttrRecord record) {

    // The AttrRecord is handed to BaseRecord as it is.
    super(record);
  }

  /** 
   * プロパティ文字列を取得する。
   * @return プロパティ文字列の複製
   */
  public String[] getName() {

    // A clone is returned so a caller cannot change the shared name array.
    return PROPERTY_NAME.clone();
  }
}
