/*
 * Holds one row of a machine-name table: an address and four names. The positions in PROPERTY_NAME
 * match the *_I constants and the argument order of the String constructor.
 * MeasureSelf.changeNames builds one with address "0".
 */
package g50.apl;

import g50.core.AttrRecord;

public class McNameRecord extends BaseRecord {

  /** 空調機レコード */
  public static final String MC_NAME_RECORD = "McNameRecord";


  /** MCアドレス */
  private static final String ADDRESS = "Address";


  /** 空調機名1 */
  private static final String NAME1 = "Name1";


  /** 空調機名2 */
  private static final String NAME2 = "Name2";


  /** 空調機名3 */
  private static final String NAME3 = "Name3";


  /** 空調機名4 */
  private static final String NAME4 = "Name4";


  /** プロパティ文字列 */
  private static final String[] PROPERTY_NAME = {ADDRESS, NAME1, NAME2, 
                                                 NAME3, NAME4};

  /** MCアドレス */
  public static final int ADDRESS_I = 0;

  /** 空調機名1 */
  public static final int NAME1_I = 1;

  /** 空調機名2 */
  public static final int NAME2_I = 2;

  /** 空調機名3 */
  public static final int NAME3_I = 3;

  /** 空調機名4 */
  public static final int NAME4_I = 4;



  /** 
   * コンストラクタ
   * @param record MLDPのAttrレコード
   */
  public McNameRecord(AttrRecord record) {
    // The AttrRecord is handed to BaseRecord as it is.
    super(record);
  }


  /** 
   * コンストラクタ
   */
  public McNameRecord(String address,String name1, String name2, 
                      String name3, String name4) {

    // The array must follow PROPERTY_NAME order (address, name1..name4) so the *_I positions line
    // up.
    super(new String[] {address, name1, name2, name3, name4});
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
