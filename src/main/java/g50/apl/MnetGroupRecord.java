package g50.apl;

import g50.core.AttrRecord;

/** 接続グループテーブル用のクラス */
public class MnetGroupRecord extends BaseRecord {


  /** M-NETグループ */
  public static final String MNET_GROUP_RECORD = "MnetGroupRecord";


  /** M-net通信グループ番号 */
  private static final String GROUP = "Group";


  /** MC機種名 */
  private static final String MODEL = "Model";


  /** MCサブ機種名 */
  private static final String SUB_MODEL = "SubModel";


  /** GB-50アドレス */
  private static final String ADDRESS = "Address";


  /** 接続名称 */
  private static final String CONTACT = "Contact";




  
  /** プロパティ文字列 */
  private static final String[] PROPERTY_NAME = {GROUP, MODEL,  SUB_MODEL,
                                                 ADDRESS, CONTACT};

  /** M-net通信グループ番号を表すインデックス値 0 */
  public static final int GROUP_I = 0;


  /** MC機種名を表すインデックス値 1 */
  public static final int MODEL_I = 1;


  /** MCサブ機種名を表すインデックス値 2 */
  public static final int SUB_MODEL_I = 2;

  
  /** GB-50のアドレスを表すインデックス値 3 */
  public static final int ADDRESS_I = 3;

  /** 接続名称 */
  public static final int CONTACT_I = 4;



  /** 
   * コンストラクタ
   * @param record MLDPのAttrレコード
   */
  public  MnetGroupRecord(AttrRecord record) {

    // Reads the record's fields in PROPERTY_NAME order: Group, Model, SubModel, Address, Contact.
    super(record);
  }




  /** 
   * コンストラクタ
   * @param group M-net通信グループ番号(X + Y)(G: 1:50, Y: 1:4 = Xn)
   * @param model MC機種名
   * @param address GB-50のアドレス
   */
  public  MnetGroupRecord(String group, String model, String address) {

    // 接続名称はnullになる
    this(group, model, address, null);
  }


  /** 
   * コンストラクタ
   * @param group M-net通信グループ(X+Y)(G: 1:50, Y: 1:4 = Xn)
   * @param model MC機種名
   * @param address GB-50のアドレス
   * @param name 接続名称
   */
  public  MnetGroupRecord(String group, String model, 
                                    String address, String name
                                    ) {

    // SubModel is always null from this constructor, and the three-argument constructor also
    // leaves Contact null. The order must match PROPERTY_NAME, so address goes in slot 3
    // (ADDRESS_I).
    super(new String[] {group, model, null, address, name});
  }


  /** 
   * プロパティ文字列を取得する。
   * @return プロパティ文字列の複製
   */
  public String[] getName() {
    // Returns a copy so callers cannot alter the shared array.
    return PROPERTY_NAME.clone();
  }
}
