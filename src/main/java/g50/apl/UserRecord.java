/*
 * Holds one user entry (user name, password, password key and display group) on top of BaseRecord.
 * It is built either from a received AttrRecord, as getUserList does, or from four strings for
 * sending, as setUserList expects. The index constants USER_I to AVAILABLE_GROUP_I point into the
 * same order as PROPERTY_NAME.
 */
package g50.apl;

import g50.core.AttrRecord;

/**
 *
 * ユーザレコード
 *
 */
public class UserRecord extends BaseRecord {

    /**
     *
     * コンストラクタ
     *
     * @param arc アトリビュートレコード
     */
    public UserRecord(AttrRecord arc) {
        super(arc);
    }

    /**
     *
     * コンストラクタ
     *
     * @param user ユーザ名
     * @param password パスワード
     * @param passwordKey パスワードキー
     * @param availableGroup 表示グループ名
     */
    public UserRecord(String user, String password, String passwordKey, String availableGroup) {
        // The argument order is fixed: user, password, passwordKey, availableGroup. For example,
        // the value at PASSWORD_KEY_I, which is 2, is passwordKey.
        super(new String[] {
            user, 
            password, 
            passwordKey, 
            availableGroup}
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
        // Returns a copy, so a caller writing into the array cannot change PROPERTY_NAME, which
        // every instance shares.
        return PROPERTY_NAME.clone();
    }

    // プロパティの説明
 /**
     * ユーザレコードの名前
     */
    public static final String USER_RECORD = "UserRecord";
    /**
     * ユーザ
     */
    private static final String USER = "User";
    /**
     * パスワード
     */
    private static final String PASSWORD = "Password";
    /**
     * パスワード暗号化キー
     */
    private static final String PASSWORD_KEY = "PasswordKey";
    /**
     * 表示グループ名
     */
    private static final String AVAILABLE_GROUP = "AvailableGroup";
    /**
     * プロパティの説明
     */
    private static final String[] PROPERTY_NAME = {
        USER, PASSWORD, PASSWORD_KEY, AVAILABLE_GROUP
    };
    /**
     * userプロパティのインデックス
     */
    public static final int USER_I = 0;
    /**
     * passwordプロパティのインデックス
     */
    public static final int PASSWORD_I = 1;
    /**
     * passwordKeyプロパティのインデックス
     */
    public static final int PASSWORD_KEY_I = 2;
    /**
     * availableGroupプロパティのインデックス
     */
    public static final int AVAILABLE_GROUP_I = 3;

}
