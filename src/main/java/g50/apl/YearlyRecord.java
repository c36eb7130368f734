package g50.apl;

import g50.core.AttrRecord;

/**
 *
 * 年間レコード
 *
 */
public class YearlyRecord extends BaseRecord {

    /**
     *
     * コンストラクタ
     *
     * @param arc アトリビュートレコード
     */
    public YearlyRecord(AttrRecord arc) {
        super(arc);
    }

    /**
     *
     * コンストラクタ
     *
     * @param index インデックス
     * @param year 年
     * @param month 月
     * @param day 日
     * @param pattern パターン番号
     */
    public YearlyRecord(String index, String year, String month, String day, String pattern) {
        super(new String[] {
            index, 
            year, 
            month, 
            day, 
            pattern}
        );
    }

    /**
     *
     * 　プロパティの説明を保持するクラスを取得します。
     *
     * @return (Descイベント用)プロパティの説明を保持するクラス
     *
     */
    public String[] getName() {
        return PROPERTY_NAME.clone();
    }

    // プロパティの説明
 /**
     * 年間レコードの名前
     */
    public static final String YEARLY_RECORD = "YearlyRecord";
    /**
     * インデックス
     */
    private static final String INDEX = "Index";
    /**
     * 年
     */
    private static final String YEAR = "Year";
    /**
     * 月
     */
    private static final String MONTH = "Month";
    /**
     * 日
     */
    private static final String DAY = "Day";
    /**
     * パターン番号
     */
    private static final String PATTERN = "Pattern";
    /**
     * プロパティの説明
     */
    private static final String[] PROPERTY_NAME = {
        INDEX, YEAR, MONTH, DAY, PATTERN
    };
    /**
     * indexプロパティのインデックス
     */
    public static final int INDEX_I = 0;
    /**
     * yearプロパティのインデックス
     */
    public static final int YEAR_I = 1;
    /**
     * monthプロパティのインデックス
     */
    public static final int MONTH_I = 2;
    /**
     * dayプロパティのインデックス
     */
    public static final int DAY_I = 3;
    /**
     * patternプロパティのインデックス
     */
    public static final int PATTERN_I = 4;

}
