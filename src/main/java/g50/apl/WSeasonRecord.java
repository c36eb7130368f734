package g50.apl;

import g50.core.AttrRecord;

/**
 *
 * 季節レコード
 *
 */
public class WSeasonRecord extends BaseRecord {

    /**
     *
     * コンストラクタ
     *
     * @param arc アトリビュートレコード
     */
    public WSeasonRecord(AttrRecord arc) {
        super(arc);
    }

    /**
     *
     * コンストラクタ
     *
     * @param season 季節ＩＤ
     * @param startMonth 開始月
     * @param startDay 開始日　
     * @param endMonth 終了月
     * @param endDay 終了日
     */
    public WSeasonRecord(String season, String startMonth, String startDay, String endMonth, String endDay) {
        super(new String[] {
            season, 
            startMonth, 
            startDay, 
            endMonth, 
            endDay}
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
     * WSeasonの名前
     */
    public static final String W_SEASON_RECORD = "WSeasonRecord";
    /**
     * 季節ＩＤ
     */
    public static final String SEASON = "Season";
    /**
     * 開始月
     */
    public static final String START_MONTH = "StartMonth";
    /**
     * 開始日
     */
    public static final String START_DAY = "StartDay";
    /**
     * 終了月
     */
    public static final String END_MONTH = "EndMonth";
    /**
     * 終了日
     */
    public static final String END_DAY = "EndDay";
    /**
     * プロパティの説明
     */
    private static final String[] PROPERTY_NAME = {
        SEASON, START_MONTH, START_DAY, END_MONTH, END_DAY
    };
    /**
     * seasonプロパティのインデックス
     */
    public static final int SEASON_I = 0;
    /**
     * startMonthプロパティのインデックス
     */
    public static final int START_MONTH_I = 1;
    /**
     * startDayプロパティのインデックス
     */
    public static final int START_DAY_I = 2;
    /**
     * endMonthプロパティのインデックス
     */
    public static final int END_MONTH_I = 3;
    /**
     * endDayプロパティのインデックス
     */
    public static final int END_DAY_I = 4;

}
