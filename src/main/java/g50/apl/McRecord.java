/*
 * Holds one row of a machine table with two properties, address and model, at positions ADDRESS_I
 * and MODEL_I.
 */
package g50.apl;

import g50.core.AttrRecord;

public class McRecord extends BaseRecord {

  /** 空調機レコード */
  public static final String MC_RECORD = "McRecord";

  /** MC論理アドレス*/
  private static final String ADDRESS = "Address";


  /** 空調機種別 */
  private static final String MODEL = "Model";





  /** プロパティ文字列 */
  private static final String[] PROPERTY_NAME = {ADDRESS, MODEL};

  /** MC論理アドレス */
  public static final int ADDRESS_I = 0;

  /** 空調機種別 */
  public static final int MODEL_I = 1;




  /** 
   * コンストラクタ
   * @param record MLDPのAttrレコード
   */
  public McRecord(AttrRecord record) {
    // The AttrRecord is handed to BaseRecord as it is.
    super(record);
  }


  /** 
   * コンストラクタ
   */
  public McRecord(String address, String model) {
    // The array order matches PROPERTY_NAME: address first, model second.
    super(new String[] {address,model});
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
