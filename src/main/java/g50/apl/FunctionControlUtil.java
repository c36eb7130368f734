/*
 * Static checks and conversions for function-table values: range tests for index, year, month and
 * day, the status whitelist, and hex parsing and formatting for the option fields. The String
 * overloads parse first, then reuse the int check, and return the boxed value or null.
 */
package g50.apl;

public class FunctionControlUtil implements FunctionControlTb {

  /**
   * The private constructor blocks instances; every member is static.
   */
  private FunctionControlUtil() { }

  /**
   * Example: "37" gives 37, while "38", "abc" and null give null; a parse failure throws
   * NumberFormatException, which is caught.
   */
  public static Integer checkFunctionIndex(String index) {

    try {
      Integer retValue = new Integer(index);

      if(checkFunctionIndex(retValue.intValue() ) ) { return retValue; }

    } catch(RuntimeException e) {
    }

    return null;
  }

  /** インデックスが正しいかを調べる */
  public static boolean checkFunctionIndex(int index) {
    // Both bounds are inclusive, so 1 and 37 pass and 0 and 38 fail.
    if( (index <= FUNCTION_INDEX_MAX) && (index >= FUNCTION_INDEX_MIN)) { 
      
      return true; 
    }

    return false;
  }


  /** ステータスが正しいかを調べる */
  public static boolean checkStatus(String st) {

    // A null st returns false, since equals on a constant never matches null; RESERVED also
    // returns false.
    if(STATUS_DISABLE.equals(st) )   { return true; } 

    if(STATUS_ENABLE.equals(st) )  { return true; } 

    if(STATUS_TRIAL.equals(st) )     { return true; } 

    return false;
  }


  /** 
   * 16進文字列のoptionを数値に変換する。
   * @return 変換後の値、変換できない場合はnull
   */
  public static Integer checkOption(String option) {
    try {
      // Parses base 16, so "1A" gives 26 and "-1" gives -1; null or non-hex text throws, is caught
      // and gives null.
      Integer retValue = Integer.valueOf(option, 16);

      return retValue;

    } catch(RuntimeException e) {
    }

    return null;
  }


  /** 
   * 16進文字列のoption2を数値に変換する。
   * @return 変換後の値、変換できない場合はnull
   */
  public static Integer checkOption2(String option2) {
    try {
      // Same hex parse as checkOption, for example "FF" gives 255.
      Integer retValue = Integer.valueOf(option2, 16);

      return retValue;

    } catch(RuntimeException e) {
    }

    return null;
  }

  /** 
   * optionを大文字の16進文字列(最低2桁)に変換する。
   * @return 変換後のHex値の文字列
   */
  public static String changeOption(int timeLimit) {

    // toHexString treats negative input as unsigned, so -1 gives "FFFFFFFF".
    String retValue = Integer.toHexString(timeLimit);
    retValue = retValue.toUpperCase();
    // Pads one digit to two: 10 becomes "a", then "A", then "0A"; longer results are kept as they
    // are.
    if(retValue.length() == 1) { retValue = "0" + retValue; }

    return retValue;
  }


  /** 
   * option2を大文字の16進文字列(最低2桁)に変換する。
   * @return 変換後のHex値の文字列
   */
  public static String changeOption2(int timeLimit) {
    String retValue = Integer.toHexString(timeLimit);
    retValue = retValue.toUpperCase();
    // Same formatting as changeOption, for example 300 gives "12C".
    if(retValue.length() == 1) { retValue = "0" + retValue; }

    return retValue;
  }


  public static Integer checkYear(String time) {
    try {

      // Example: "99" gives 99, "100" gives null.
      Integer retValue = new Integer(time);
      if(checkYear(retValue.intValue() ) ) { return retValue; }

    } catch(RuntimeException e) {
    }

    return null;
  }

   /** 年が正しいかを調べる  */
  public static boolean checkYear(int time) {
    // The year is a two-digit value, 0..99 inclusive.
    if( (time >=0) && (time <= 99)) {return true;}

    return false;
  }


  public static Integer checkMonth(String time) {
    try {

      Integer retValue = new Integer(time);
      if(checkMonth(retValue.intValue() ) ) { return retValue; }

    } catch(RuntimeException e) {
    }

    return null;
  }

  /** 月が正しいかを調べる */
  public static boolean checkMonth(int time) {
    // Months are 1..12 inclusive.
    if( (time >= 1) && (time <= 12)) { return true; }

    return false;
  }


  public static Integer checkDay(String time) {
    try {

      Integer retValue = new Integer(time);
      if(checkDay(retValue.intValue() ) ) { return retValue; }

    } catch (RuntimeException e) {
    }

    return null;
  }


  /** 日が正しいかを調べる */
  public static boolean checkDay(int time) {
    // Only the range 1..31 is checked, not the length of a given month, so 31 passes for any
    // month.
    if( (time >= 1) && (time <= 31)) { 
      
      return true; 
    }

    return false;
  }
}
