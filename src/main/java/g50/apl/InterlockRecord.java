package g50.apl;

import g50.core.AttrRecord;

/**
 * ADDRESS_I, MODEL_I and BASE_ADDRESS_I are positions in PROPERTY_NAME, and must match it and the
 * String constructor's argument order.
 */
public class InterlockRecord extends BaseRecord {

  /** インターロックレコード */
  public static final String INTERLOCK_RECOED = "InterlockRecord";


  /** 出力接点\入力接点 */
  private static final String ADDRESS = "Address";


  /** MC機種名 */
  private static final String MODEL = "Model";


  /** GB-50アドレス */
  private static final String BASE_ADDRESS = "BaseAddress";




  /** プロパティ文字列 */
  private static final String[] PROPERTY_NAME = {ADDRESS, MODEL, BASE_ADDRESS};

  /** 出力接点\入力接点 */
  public static final int ADDRESS_I = 0;

  /** MC機種名 */
  public static final int MODEL_I = 1;

  /** GB-50アドレス */
  public static final int BASE_ADDRESS_I = 2;


  /** 
   * コンストラクタ
   * @param record MLDPのAttrレコード
   */
  public InterlockRecord(AttrRecord record) {
    super(record);
  }


  /** 
   * コンストラクタ
   * @param address \出力接点\入力接点
   * @param model \MC機種名 
   * @param baseAddress \GB-50アドレス
   */
  public InterlockRecord(String address, String model, String baseAddress) {
    // Values are listed in PROPERTY_NAME order: Address, Model, BaseAddress.
    super(new String[] {address, model, baseAddress});
  }

  /** 
   * プロパティ文字列を取得する。
   * @return プロパティ文字列の複製
   */
  public String[] getName() {
    return PROPERTY_NAME.clone();
  }
}
