/*
 * Constants shared across the table classes: area and group row limits, the positions of
 * error-code strings, the operation tag and DELETE value, the empty-field marker and the
 * setResponse command name.
 */
package g50.apl;

/**
 * FunctionControl implements this interface to use VAL_STAR unqualified; it sends that marker for
 * fields whose values it wants the response to fill.
 */
public interface G50Table {


  /** DBの各テーブルの行の制限 */

  /** エリア行の最大数 */
  public static final int AREA_MAX = 150;

  /** エリア行の最小数 */
  public static final int AREA_MIN = 1;

  /** グループ行の最大数 */
  public static final int GROUP_MAX = 50;

  /** グループ行の最小数 */
  public static final int GROUP_MIN = 1;


  /** ERROR_CODEの文字列[0] */
  public static final int EC_ZERO = 0;

  /** ERROR_CODEの文字列最小数 */
  public static final int EC_MIN = 1;

  /** ERROR_CODEの文字列最大数 */
  public static final int EC_MAX = 3;

  
  /** ERROR_CODE[1] */
  public static final int EC_1 = 1;

  /** ERROR_CODE[2] */
  public static final int EC_2 = 2;

  /** ERROR_CODE[3] */
  public static final int EC_3 = 3;


  /** 操作タグ */
  public static final String OPERATION = "Operation";

  /** DELETE操作 */
  public static final String OPERATION_DELETE = "DELETE";


  /** 値のないフィールド */
  public static final String VAL_STAR = "*";


  /** 一般的なコマンド(setResponse) */
  public static final String COMMAND_SET_RESPONSE = "setResponse";
}
