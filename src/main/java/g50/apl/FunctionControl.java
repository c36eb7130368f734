/*
 * Static helpers that read and write the function-enable table over an HttpClient connection.
 * getFunctionKey reads the two-digit key code. changeFunctionID turns an index into its plain
 * function ID through FunctionControlID and encrypts it with a key, which gives the encrypted ID
 * that setData expects. setData sends one record with the index, ID, status and optional key code,
 * then returns Reply and Reason from the response row with the same index. getFunctionList and
 * both getFunctionRecord overloads read rows as FunctionRecord objects keyed by index, and
 * changeFunctionList turns the array form into a map. Every method except changeFunctionList
 * catches RuntimeException and returns null on failure.
 */
package g50.apl;

import g50.core.Attr;
import g50.core.AttrRecord;
import g50.core.AttrTable;
import g50.core.HttpClient;
import g50.core.OpenDuet;

import java.util.Hashtable;

/** 機能開放用クラス */
public abstract class FunctionControl extends OpenDuet
  implements G50Table, FunctionControlTb {

  /** 
   * 機能開放制御テーブル名
   * @see #getRequest(HttpClient, String, String, String, AttrTable[])
   * @see #setResponse(HttpClient, String, AttrRecord[])
   */
  public static final String FUNCTION_CONTROL_NAME = "FunctionControl";

  /**
   * Name of the list table requested by getFunctionList; its records are named
   * FunctionRecord.FUNCTION_RECORD.
   */
  public static final String FUNCTION_LIST = "FunctionList";


  /** 機能開放キーコード(2桁) */
  public static final String FUNCTION_KEY = "FunctionKey";

  /** 機能開放用インデックス */
  public static final String FUNCTION_INDEX = "FunctionIndex";

  /** 機能ID */
  public static final String FUNCTION_ID = "FunctionID";

  /** 制御するタブレット機能 */
  public static final String STATUS = "Status";

  /** キーコード */
  public static final String KEY_CODE = "KeyCode";

  /** 
   * 結果 
   */
  public static final String REPLY = "Reply";
  
  /** 理由 */
  public static final String REASON = "Reason";


  /** 
   * FunctionControlテーブルの機能開放キーコード(2桁)を取得コマンドcommand実行する。
   * @param connection コネクション
   * @return 成功した場合はFunctionControlテーブルの機能開放キーコード
   *         （２桁の文字列）<br>
   *         失敗したらnullを返す。
   */
  public static String getFunctionKey(HttpClient connection) {

    try {
      // Only the key property is asked for, so a good reply holds exactly one value, parallel to
      // this array.
      String[] property = {FUNCTION_KEY};
      String[] value = Common.getData(connection, FUNCTION_CONTROL_NAME,
                                                          property);

      // The length check keeps value[0] from being read when the reply is empty or mismatched;
      // such a reply, or an exception from Common.getData, ends in null.
      if((value != null) && (property.length == value.length)) {
        
        return value[0];
      }
    } catch(RuntimeException e) {
    }

    return null;
  }


  /** 
   * GB50の機能開放用機能IDを暗号化して変換する。
   * @param functionIndex 機能開放用インデックス（１〜：３７）
   * @param key ２桁のキーコード
   * @return 成功した場合は暗号化した文字列、失敗した場合はnullを返す。
   */
  public static String changeFunctionID(int functionIndex, String key) {
    
    try {
      // An index outside FUNCTION_INDEX_MIN..FUNCTION_INDEX_MAX (1..37) returns null before any
      // lookup or encryption is tried.
      if( ! FunctionControlUtil.checkFunctionIndex(functionIndex) ) {

        return null;
      }

      // For example, index 9 gives the plain ID "Bacnet", which Crypt.encryption then encrypts
      // with key; an exception from it is caught and gives null.
      return Crypt.encryption(FunctionControlID.getFunctionID(functionIndex),
                              key);
    } catch(RuntimeException e) {
    }

    return null;    
  }


  /** 
   * 機能開放テーブルの機能ID、機能状態、機能キーコードを設定コマンドcommand実行する。
   * @param connection コネクション
   * @param functionIndex 機能開放用インデックス（１〜：３７）
   * @param functionID 暗号化した機能ID
   * @param status 機能状態（DISABLE，ENABLE，TRIAL）
   * @param keyCode 機能キーコード（statusがDISABLEの場合はnull可）
   * @return 成功した場合は結果(理由)（Reply，Reason）、失敗した場合はnullを返す。
   */
  public static String[] setData(HttpClient connection, int functionIndex,
                                 String functionID,
                                 String status, String keyCode) {

    try {
      // Each guard below returns null without contacting the device, so the request is only built
      // from valid arguments.
      if( ! FunctionControlUtil.checkFunctionIndex(functionIndex) ) {

        return null;
      }
  
      if(functionID == null) {
          
        return null;
      }

      if(status == null) {

        return null;
      }
      // Only DISABLE, ENABLE and TRIAL pass; RESERVED is rejected here even though it is a defined
      // status.
      if( ! FunctionControlUtil.checkStatus(status) ) {

        return null;
      }

      // A null keyCode is allowed only with DISABLE; ENABLE or TRIAL without a key code returns
      // null.
      if( ! STATUS_DISABLE.equals(status) && keyCode == null) {
          
        return null;
      }


      // Attributes go in the order FunctionIndex, FunctionID, Status, optional KeyCode, Reply,
      // Reason.
      AttrRecord record = new AttrRecord();
      record.addElement(new Attr(FUNCTION_INDEX,
                                 Integer.toString(functionIndex)));
      record.addElement(new Attr(FUNCTION_ID, functionID));
      record.addElement(new Attr(STATUS, status));
      // With DISABLE and a null key, the KeyCode attribute is left out entirely rather than sent
      // empty.
      if(keyCode != null) {
        record.addElement(new Attr(KEY_CODE, keyCode));
      }
      // Reply and Reason are sent as the empty-field marker VAL_STAR; their real values are read
      // from the response below.
      record.addElement(new Attr(REPLY, VAL_STAR));
      record.addElement(new Attr(REASON, VAL_STAR));

      AttrRecord[] v = {record};

      // setResponse is inherited from OpenDuet; a null response means the command failed.
      AttrRecord[] response = setResponse(connection, FUNCTION_CONTROL_NAME, v);
      if(response == null) { 
        
        return null; 
      }


      // The first response record whose FunctionIndex parses to the requested index wins; later
      // records are not examined.
      for(int i = 0; i < response.length; i++) {
        String index = null;
        String reply = null;
        String reason = null;

        AttrRecord a = response[i];
        int aLen = a.size();
        for(int j = 0; j < aLen; j++) {
          Attr element = (Attr)a.elementAt(j);
          String name = element.getAttrName();
          String val = element.getAttrVal();

          // Only FunctionIndex, Reply and Reason are kept; the FunctionID, Status and KeyCode
          // branches read nothing.
          if(name.equals(FUNCTION_INDEX)) {
            index = val;

          } else if (name.equals(FUNCTION_ID)) {

          } else if(name.equals(STATUS)) {

          } else if (name.equals(KEY_CODE)) {

          } else if(name.equals(REPLY)) {
            reply = val;

          } else if (name.equals(REASON)) {
            reason = val;
          }
        }

        try {
          // A missing or non-numeric index throws NumberFormatException, which is caught so the
          // loop moves on to the next record.
          int ind = Integer.parseInt(index);

          // Example: request index 5 and a record with FunctionIndex "5", Reply "ACCEPT", Reason
          // "NO_ERR" give {"ACCEPT", "NO_ERR"}; either entry is null if the record lacked it.
          if(ind == functionIndex) { return new String[]{reply, reason};}

        } catch(RuntimeException e) {
        }
      }
    } catch(RuntimeException e) {
    }

    // Reached on failure and also when no response record matches the requested index.
    return null;  
  }


  /** 
   * オプション機能リストを取得する
   * @param connection コネクション
   * @return 成功した場合はオプション機能リストのマップ(key:機能開放インデックス)、
   *                     失敗した場合はnullを返す。
   */
  public static Hashtable getFunctionList(HttpClient connection) {

    try {
      // Requestオブジェクト作成
      AttrTable[] value = {new AttrTable(FUNCTION_LIST)};
      // The request table is FunctionList with records named FunctionRecord, the shape the
      // response is parsed as below.
      value[0].setRecordName(FunctionRecord.FUNCTION_RECORD);

      //コマンド実行
      AttrTable[] response = getRequest(connection, FUNCTION_CONTROL_NAME, 
                                        FUNCTION_LIST, 
                                        FunctionRecord.FUNCTION_RECORD, value);
      if(response == null) { 
        
        return null; 
      }

      // オプション機能リストのマップを作成
      Hashtable retValue = new Hashtable();
      // Every record of every returned table is wrapped; a response with no records yields an
      // empty map, not null.
      int responseLen = response.length;
      for(int i = 0; i < responseLen; i++) {
        AttrTable recs = response[i];
        int recsLen = recs.record.size();
        for(int j = 0; j < recsLen; j++) {
          AttrRecord record = (AttrRecord)recs.record.elementAt(j);

          BaseRecord fr = new FunctionRecord(record);
          if(fr == null) { 
                
            continue; 
          }

          try {
            // The key is the record's own Index string; records without an index are skipped.
            String key = fr.getValue(FunctionRecord.INDEX_I);
            if(key != null) {

              // If two records share an index, the later one replaces the earlier in the map.
              retValue.put(key, fr);
            }
          } catch(RuntimeException e) {

          }
        }
      }

      return retValue;

    } catch(RuntimeException e) {
    }

    return null;
  }
  /******************************************************/
  /** 
   * 機能開放テーブル<basic>の機能ステータス等の一部を取得コマンドcommand実行する
   * @param connection コネクション
   * @param index 機能開放用インデックス（１〜：３７）
   * @return 成功した場合はFunctionRecord、失敗した場合はnullを返す。
   */
  public static FunctionRecord getFunctionRecord(HttpClient connection,
                                                 int index) {
    try{
      // The array is sized FUNCTION_INDEX_MAX + 1 (38) so the function index is the array slot;
      // slot 0 is never requested.
      boolean[] flag = new boolean[FUNCTION_INDEX_MAX + 1];
      // An index below 0 or above 37 throws ArrayIndexOutOfBoundsException here, which is caught
      // and gives null.
      flag[index] = true;

      // A failed request gives a null array, so frs[index] throws NullPointerException and the
      // catch turns it into null.
      FunctionRecord[] frs = getFunctionRecord(connection, flag);
      // Null when the device returned no record for this index.
      return frs[index];
    } catch(RuntimeException e) {

    }

    return null;
  }


  /** 
   * 機能開放テーブル<basic>の機能ステータス等の一部を全インデックス数分取得コマンドcommand実行する
   * @param connection コネクション
   * @param flags フラグ(取得したいインデックスだけtrue)
   * @return 成功した場合はFunctionRecord、失敗した場合はnullを返す。
   */
  public static FunctionRecord[] getFunctionRecord(HttpClient connection,
                                                   boolean[] flags) {

    try {
      // Slots of flags are read by function index, so flags[13] asks for index 13.
      if(flags == null) {
        
        return null;
      }

      // Requestオブジェクト作成
      AttrRecord[] value = new AttrRecord[FUNCTION_INDEX_MAX + 1];

      // Only slots 1..37 are read; a flags array shorter than 38 throws for the missing slots, and
      // each throw is caught so those indexes are simply not requested.
      for(int i = FUNCTION_INDEX_MIN; i <= FUNCTION_INDEX_MAX; i++) {
        try {
          if( ! flags[i]) { continue; }

          AttrRecord record = new AttrRecord();
          // Index names the row; the four other fields are sent as VAL_STAR so their values come
          // back in the response.
          record.addElement(new Attr(FunctionRecord.INDEX, Integer.toString(i)));
          record.addElement(new Attr(FunctionRecord.STATUS, VAL_STAR));
          record.addElement(new Attr(FunctionRecord.TIME_LIMIT, VAL_STAR));
          record.addElement(new Attr(FunctionRecord.OPTION, VAL_STAR));
          record.addElement(new Attr(FunctionRecord.OPTION2, VAL_STAR));
          // Unflagged slots, including slot 0, stay null in value, and the array is passed to
          // getRequest as is.
          value[i] = record;

        } catch(RuntimeException e) {
          continue; // 該当なし
        }
      }

      // コマンド実行
      AttrRecord[] response 
                = getRequest(connection, FUNCTION_CONTROL_NAME, value);
      if(response == null) { 
        
        return null; 
      }



      // レコード作成
      FunctionRecord[] frs = new FunctionRecord[FUNCTION_INDEX_MAX + 1];
      // Each returned record is wrapped and placed by its own Index value, not by its position in
      // the response.
      int responseLen = response.length;
      for(int i = 0; i < responseLen; i++) {
        try {
          AttrRecord record = response[i];
          FunctionRecord fr = new FunctionRecord(record);

          // A missing or non-numeric Index throws, and an index of 38 or more throws on the store,
          // so the record is dropped.
          int index = Integer.parseInt(fr.getValue(FunctionRecord.INDEX_I));

          // For example, a record with Index "13" lands in frs[13].
          frs[index] = fr;

        } catch(RuntimeException e) {
          continue; // 該当なし
        }
      }

      // Slots that were not requested or not returned stay null.
      return frs;

    } catch(RuntimeException e) {
    }

    return null;
  }


  /** 
   * 機能開放テーブル（１〜：３７）をインデックスをキーとするマップに変換する。
   * 取得できないレコードは飛ばす。
   * @param frs 機能開放テーブル（１〜：３７）
   * @return 機能開放テーブルのマップ(key:機能開放インデックス)
   */
  public static Hashtable changeFunctionList(FunctionRecord[] frs) {

    Hashtable flists = new Hashtable();

    // Null slots, a null frs or an array shorter than 38 throw here, and each throw is caught, so
    // the result may be empty but is never null.
    for(int i = FUNCTION_INDEX_MIN; i <= FUNCTION_INDEX_MAX; i++) {
      try {
        // The key is the record's Index value rather than the loop counter, so a record in the
        // wrong slot is still stored under its own index.
        flists.put(frs[i].getValue(FunctionRecord.INDEX_I), frs[i]);

      } catch(RuntimeException e) {
        continue; // 該当なし
      }
    }

    return flists;
  }

  /****************************************/
}
