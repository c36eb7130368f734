/*
 * Holds one display group entry, a group name and an icon ID, on top of BaseRecord. It is built
 * either from a received AttrRecord or from the two strings, with GROUP_I and ICON_I indexing them
 * in the order of PROPERTY_NAME.
 */
package g50.apl;

import g50.core.AttrRecord;

/**
 *
 * 表示グループ情報レコード
 *
 */
public class ViewInfoRecord extends BaseRecord {

    /**
     *
     * コンストラクタ
     *
     * @param arc アトリビュートレコード
     */
    public ViewInfoRecord(AttrRecord arc) {
        super(arc);
    }

    /**
     *
     * コンストラクタ
     *
     * @param group グループ名
     * @param icon アイコンID
     */
    public ViewInfoRecord(String group, String icon) {
        // Group goes to index 0 and icon to index 1, matching GROUP_I, ICON_I and PROPERTY_NAME.
        super(new String[] {
            group, 
            icon}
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
        // Returns a copy, so callers cannot change the shared PROPERTY_NAME array.
        return PROPERTY_NAME.clone();
    }

    // プロパティの説明
 /**
     * 表示グループ情報レコードの名前
     */
    public static final String VIEW_INFO_RECORD = "ViewInfoRecord";
    /**
     * グループ
     */
    private static final String GROUP = "Group";
    /**
     * アイコン
     */
    private static final String ICON = "Icon";
    /**
     * プロパティの説明
     */
    private static final String[] PROPERTY_NAME = {
        GROUP, ICON
    };
    /**
     * groupプロパティのインデックス
     */
    public static final int GROUP_I = 0;
    /**
     * iconプロパティのインデックス
     */
    public static final int ICON_I = 1;

}
