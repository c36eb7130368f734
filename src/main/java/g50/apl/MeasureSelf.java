/*
 * Reads and writes the MeasureSelf meter input table through Common, using property-name constants
 * for four inputs: pulse counts, MC-scaled pulse counts, units, base values and names. getData and
 * setData check their arrays, delegate, and return null on any RuntimeException. changeNames turns
 * the parallel property/value arrays from getData into one McNameRecord with address 0.
 */
package g50.apl;

import g50.core.HttpClient;
import g50.core.OpenDuet;

/** MeasureSelfテーブルアクセス用クラス */
public abstract class MeasureSelf extends OpenDuet {

  /** 
   * メータIO入力設定テーブル名
   */
  private static final String MEASURE_SELF_NAME = "MeasureSelf";




  /** パルス数１ */
  public static final String PULSE_1 = "Pulse1";

  /** パルス数２ */
  public static final String PULSE_2 = "Pulse2";

  /** パルス数３ */
  public static final String PULSE_3 = "Pulse3";

  /** パルス数４ */
  public static final String PULSE_4 = "Pulse4";



  /** パルス数１[MC換算値(*10)] */
  public static final String PULSE_1_MC = "Pulse1MC";

  /** パルス数２[MC換算値(*10)] */
  public static final String PULSE_2_MC = "Pulse2MC";

  /** パルス数３[MC換算値(*10)] */
  public static final String PULSE_3_MC = "Pulse3MC";

  /** パルス数４[MC換算値(*10)] */
  public static final String PULSE_4_MC = "Pulse4MC";



  /** 単位１ */
  public static final String UNIT_1 = "Unit1";

  /** 単位２ */
  public static final String UNIT_2 = "Unit2";

  /** 単位３ */
  public static final String UNIT_3 = "Unit3";

  /** 単位４ */
  public static final String UNIT_4 = "Unit4";


  /** 基準値１ */
  public static final String METER_VALUE_1 = "MeterValue1";

  /** 基準値２ */
  public static final String METER_VALUE_2 = "MeterValue2";

  /** 基準値３ */
  public static final String METER_VALUE_3 = "MeterValue3";

  /** 基準値４ */
  public static final String METER_VALUE_4 = "MeterValue4";




  /** メータ名(設備n) */
  public static final String NAME1 = "Name1";

  /** メータ名(設備n) */
  public static final String NAME2 = "Name2";

  /** メータ名(設備n) */
  public static final String NAME3 = "Name3";

  /** メータ名(設備n) */
  public static final String NAME4 = "Name4";


  /**
   * All four name properties, suitable as the property argument to getData before passing its
   * result to changeNames.
   */
  public static final String[] NAME_ALL = {NAME1, NAME2, NAME3, NAME4};


  /** 名前レコードに設定するアドレス(0) */
  private static final int ADDRESS_ZERO = 0;



  /** 単位 KWH */
  public static final String UNIT_KWH = "KWH";

  /** 単位 M3 */
  public static final String UNIT_M3 = "M3";

  /** 単位 MJ */
  public static final String UNIT_MJ = "MJ";


  /** 単位 -- */
  public static final String UNIT_BAR = "--";

  /** 単位（この単位は使用しないの意味) */
  public static final String UNIT_NOP = "";


  /** GB-50Aメータの入出力設定を取得コマンドcommand実行する。 */
  public static String[] getData(HttpClient connection, 
                                            String[] property) {

    try {
      // A null property array returns null without contacting the device.
      if(property == null) { return null; }

      // The values come back parallel to property, which is the layout changeNames expects.
      return Common.getData(connection, MEASURE_SELF_NAME, property);

    } catch(RuntimeException e) {
    }

    return null;
  }


  /** GB-50Aメータの入出力設定を設定コマンドcommand実行する。 */
  public static String setData(HttpClient connection, 
                                            String[] property, String[] value) {
    try {
      // property and value are parallel arrays: value[i] is written to property[i], so they must
      // both be non-null and of equal length.
      if(property == null) { return null; }

      if(value == null) { return null; }

      if(property.length != value.length) { return null; }

      // Returns whatever string Common.setData returns; an exception gives null.
      return Common.setData(connection, MEASURE_SELF_NAME, property, value);

    } catch(RuntimeException e) {
    }

    return null;
  }





  /** 
   * 取得した名前Name1〜Name4をアドレス0の名前レコードに変換する。
   * 該当しない名前は空文字になる。
   */
  public static McNameRecord changeNames(String[] property,
                                                                       String[] value) {

    // The same parallel-array rule as setData applies; any mismatch returns null rather than a
    // partial record.
    if(property == null)  { return null; }

    if(value == null) { return null; }

    if(property.length != value.length) { return null; }


    // A name that is absent or null in the input stays "" in the record.
    String v1 = "";
    String v2 = "";
    String v3 = "";
    String v4 = "";

    int iLen = property.length;
    for(int i = 0; i < iLen; i++) {
      String pr = property[i];
      String va = value[i];

      // A null value is skipped, so its slot keeps "".
      if(va == null) { continue; }
      // Properties other than Name1..Name4 are ignored; if a name appears twice, the later value
      // wins.
      if(NAME1.equals(pr) ) {

        v1 = va;
        continue;

      } else if (NAME2.equals(pr) ) {

        v2 = va;
        continue;

      } else if(NAME3.equals(pr) ) {

        v3 = va;
        continue;

      } else if(NAME4.equals(pr) ) {

        v4 = va;
        continue;
      }
    }

    // Example: property {"Name2", "Pulse1"} and value {"Boiler", "10"} give the record ("0", "",
    // "Boiler", "", "").
    String address = Integer.toString(ADDRESS_ZERO);
    return new McNameRecord(address, v1, v2, v3, v4);
  }
}
