/*
 * Static helpers that talk to the UserAuth program through an HttpClient. They fetch the
 * authentication key, log a user in by sending user name, password and password key and reading
 * back the Html, HtmlKey and category fields, and read or write the UserList table for a checked
 * user category. Requests are built from Attr name/value pairs inside AttrRecord or AttrTable
 * objects and passed to the inherited OpenDuet request methods, and replies are scanned by
 * attribute name. Every public method turns a RuntimeException or rejected input into a null
 * return rather than throwing.
 */
package g50.apl;

import g50.core.Attr;
import g50.core.AttrRecord;
import g50.core.AttrTable;
import g50.core.HttpClient;
import g50.core.OpenDuet;

import java.util.Enumeration;
import java.util.Vector;

/**
 *
 * ログインに関する処理を行う
 *
 */
public abstract class UserAuth extends OpenDuet implements G50Table {

    /**
     *
     * 指定されたユーザ認証用情報から認証キーを取得する
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;&nbsp;-AuthKey
     *
     * @param hc 指定されたユーザ認証用情報を取得するアプリケーションのURL
     * @return 認証キー
     *
     */
    public static String getAuthKey(HttpClient hc) {
        // Asks the UserAuth program for the single AuthKey attribute through Common.getData.
        try {
            String programId = USER_AUTH_NAME;
            String attrName[] = {AUTH_KEY};

            // データの取得
            String[] data = Common.getData(hc, programId, attrName);
            // The reply is accepted only when it has exactly one value per requested name; with
            // this one-name request, a null reply or a two-element reply both end in null.
            if (!(data == null || attrName.length != data.length)) {
                // data[0] lines up with attrName[0], which is AUTH_KEY.
                return data[0];
            }
        } catch (RuntimeException e) {
        }
        // Reached on a mismatched reply or when a RuntimeException was caught.
        return null;
    }

    /**
     *
     * 認証IDを暗号化する
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;&nbsp;-AuthID&nbsp;&nbsp;<認証ID>
     *
     * @param authID 認証ID
     * @return 暗号化認証ID
     *
     */
    public static String changeAuthID(String authID) {
        try {
            // Passes the UserList table name and the ID to Crypt.encryption; any RuntimeException
            // from it yields null instead of propagating.
            return Crypt.encryption(USER_LIST, authID);
        } catch (RuntimeException e) {
        }
        return null;
    }

    /**
     *
     * パスワードを暗号化する
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;&nbsp;-Password&nbsp;&nbsp;<パスワード>
     *
     * @param password パスワード
     * @return パスワードと暗号化キーの配列
     *
     */
    public static String[] changePassword(String password) {
        try {
            // 暗号化キーを生成する
            String passwordKey = Crypt.createKey();
            // 暗号化を行う
            String encPassword = Crypt.encryption(password, passwordKey);
            // The generated key goes back at index 1 next to the ciphertext at index 0, because
            // changePasswordReal takes both back to decrypt; callers must keep the pair together.
            return new String[]{encPassword, passwordKey};
        } catch (RuntimeException e) {
        }
        // Reached only when key creation or encryption threw a RuntimeException.
        return null;
    }

    /**
     *
     * 暗号化されたパスワードを復号する
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;&nbsp;<暗号化パスワード>&nbsp;-Password&nbsp;&nbsp;<暗号化キー>
     *
     * @param encPassword 暗号化されたパスワード
     * @param passwordKey 暗号化キー
     * @return 復号したパスワード
     *
     */
    public static String changePasswordReal(String encPassword, String passwordKey) {
        try {
            // The key string is parsed as a decimal int. A null or non-numeric key such as "abc"
            // makes Integer.parseInt throw NumberFormatException, which is caught, so the method
            // returns null.
            return Crypt.decryption(encPassword, Integer.parseInt(passwordKey));
        } catch (RuntimeException e) {
        }
        return null;
    }

    /**
     *
     * 暗号化されたHTMLを復号する
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;&nbsp;<暗号化HTML>&nbsp;-Html&nbsp;&nbsp;<暗号化キー>
     *
     * @param html 暗号化されたHTML
     * @param htmlKey 暗号化キー
     * @return 復号したHTML
     *
     */
    public static String changeHtmlReal(String html, String htmlKey) {
        try {
            // Same key handling as changePasswordReal: the key must be a decimal integer string,
            // otherwise the result is null.
            return Crypt.decryption(html, Integer.parseInt(htmlKey));
        } catch (RuntimeException e) {
        }
        return null;
    }

    /**
     *
     * ユーザ認証用情報取得
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;&nbsp;-User&nbsp;&nbsp;<ユーザ>&nbsp;-Password&nbsp;&nbsp;<パスワード>&nbsp;-PasswordKey&nbsp;&nbsp;<暗号化キー>
     *
     * @param hc 指定されたユーザ認証用情報を取得するアプリケーションのURL
     * @param user ユーザ名
     * @param password パスワード
     * @param passwordKey 暗号化キー
     * @return ユーザ認証用情報
     *
     */
    public static String[] getData(HttpClient hc, String user, String password, String passwordKey) {
        // This form rejects a null password or key up front, whereas the six-argument form would
        // just leave them out of the request.
        if (password == null) {
            return null;
        }
        if (passwordKey == null) {
            return null;
        }
        // Delegates with no step key and availableGroup false, so AvailableGroup is not requested
        // and the fourth element of the result is null unless the reply carries it anyway.
        return getData(hc, user, password, passwordKey, null, false);
    }

    /**
     *
     * ユーザ認証用情報取得
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;&nbsp;-User&nbsp;&nbsp;<ユーザ>&nbsp;-Password&nbsp;&nbsp;<パスワード>&nbsp;-PasswordKey&nbsp;&nbsp;<暗号化キー>&nbsp;-StepKey&nbsp;&nbsp;<暗号化されたキー>
     *
     * @param hc 指定されたユーザ認証用情報を取得するアプリケーションのURL
     * @param user ユーザ名
     * @param password パスワード
     * @param passwordKey 暗号化キー
     * @param stepKey 暗号化されたキー
     * @param availableGroup 表示グループ名を取得するフラグ
     * @return ユーザ認証用情報
     *
     */
    public static String[] getData(HttpClient hc, String user, String password, String passwordKey, String stepKey, boolean availableGroup) {
        try {
            // The user name is required because reply records are matched against it below.
            if (user == null) {
                return null;
            }
            String PROG_ID = USER_AUTH_NAME;

            // Builds the single request record; Password, PasswordKey and StepKey are added only
            // when non-null.
            AttrRecord inRec = new AttrRecord();
            inRec.addElement(new Attr(USER, user));
            if (password != null) {
                inRec.addElement(new Attr(PASSWORD, password));
            }
            if (passwordKey != null) {
                inRec.addElement(new Attr(PASSWORD_KEY, passwordKey));
            }
            if (stepKey != null) {
                inRec.addElement(new Attr(STEP_KEY, stepKey));
            }
            // Html, HtmlKey and UserCategory are always sent with the value "*"; these, plus
            // AvailableGroup when the flag is set, are the fields read back from the reply.
            inRec.addElement(new Attr(HTML, "*"));
            inRec.addElement(new Attr(HTML_KEY, "*"));
            inRec.addElement(new Attr(USER_CATEGORY, "*"));
            if (availableGroup) {
                inRec.addElement(new Attr(AVAILABLE_GROUP, "*"));
            }

            // The request is an array holding just this one record.
            AttrRecord[] inRecAry = new AttrRecord[1];
            inRecAry[0] = inRec;

            String prog_id = PROG_ID;

            // A null reply means nothing usable came back, so the method gives up at once.
            AttrRecord recAry[] = OpenDuet.getRequest(hc, prog_id, inRecAry);
            if (recAry == null) {
                return null;
            }

            // Scans reply records in order; within one record a later attribute with the same name
            // overwrites an earlier one, and names outside the known set are ignored.
            for (int j = 0; j < recAry.length; j++) {
                String userX = null;
                String passwordX = null;
                String passwordKeyX = null;
                String stepKeyX = null;
                String htmlX = null;
                String htmlKeyX = null;
                String userCategoryX = null;
                String availableGroupX = null;

                Vector v = recAry[j];
                for (int i = 0; i < v.size(); i++) {
                    Attr attr = (Attr) v.elementAt(i);
                    String name = attr.getAttrName();
                    String value = attr.getAttrVal();

                    // A null attribute name would throw NullPointerException here, which the outer
                    // catch turns into a null result for the whole call.
                    if (name.equals(USER)) {
                        userX = value;
                    } else if (name.equals(PASSWORD)) {
                        passwordX = value;
                    } else if (name.equals(PASSWORD_KEY)) {
                        passwordKeyX = value;
                    } else if (name.equals(STEP_KEY)) {
                        stepKeyX = value;
                    } else if (name.equals(HTML)) {
                        htmlX = value;
                    } else if (name.equals(HTML_KEY)) {
                        htmlKeyX = value;
                    } else if (name.equals(USER_CATEGORY)) {
                        userCategoryX = value;
                    } else if (name.equals(AVAILABLE_GROUP)) {
                        availableGroupX = value;
                    }

                }
                // Only a record whose User equals the requested name exactly (case-sensitive) is
                // accepted; a record for any other user is skipped.
                if (userX == null || !userX.equals(user)) {
                    continue;
                }

                // The first matching record wins; the order is Html, HtmlKey, UserCategory,
                // AvailableGroup, and each element is null if that record lacked the attribute.
                return new String[]{htmlX, htmlKeyX, userCategoryX, availableGroupX};

            }
        } catch (RuntimeException e) {
        }
        // Reached when no record matched or a RuntimeException was caught.
        return null;
    }

    /**
     *
     * ユーザ認証用情報取得
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;&nbsp;-User&nbsp;&nbsp;<ユーザ>&nbsp;-Password&nbsp;&nbsp;<パスワード>&nbsp;-PasswordKey&nbsp;&nbsp;<暗号化キー>&nbsp;-UserCategory&nbsp;&nbsp;<ユーザカテゴリ>
     *
     * @param hc 指定されたユーザ認証用情報を取得するアプリケーションのURL
     * @param user ユーザ名
     * @param password パスワード
     * @param passwordKey 暗号化キー
     * @param userCategory ユーザカテゴリ
     * @return ユーザ認証用情報
     *
     */
    public static String[] getData(HttpClient hc, String user, String password, String passwordKey, String userCategory) {
        try {
            // All three credentials are required; any null gives null without a request.
            if (user == null) {
                return null;
            }
            if (password == null) {
                return null;
            }
            if (passwordKey == null) {
                return null;
            }
            // ユーザカテゴリのチェック
            int userCategoryIndex = 0;
            // Linear search of USER_CATEGORY_ALL. A null or unknown category, for example "Guest",
            // never matches, so the index runs to 4, the array length, and the check below returns
            // null.
            for (userCategoryIndex = 0; userCategoryIndex < USER_CATEGORY_ALL.length; userCategoryIndex++) {
                if (USER_CATEGORY_ALL[userCategoryIndex].equals(userCategory)) {
                    break;
                }
            }
            if (userCategoryIndex >= USER_CATEGORY_ALL.length) {
                return null;
            }

            // Unlike the six-argument form, the category is sent as given rather than "*", and no
            // StepKey or AvailableGroup is included.
            String PROG_ID = USER_AUTH_NAME;
            AttrRecord inRec = new AttrRecord();
            inRec.addElement(new Attr(USER, user));
            inRec.addElement(new Attr(PASSWORD, password));
            inRec.addElement(new Attr(PASSWORD_KEY, passwordKey));
            inRec.addElement(new Attr(HTML, "*"));
            inRec.addElement(new Attr(HTML_KEY, "*"));
            inRec.addElement(new Attr(USER_CATEGORY, userCategory));

            AttrRecord[] inRecAry = new AttrRecord[1];
            inRecAry[0] = inRec;

            String prog_id = PROG_ID;

            AttrRecord recAry[] = OpenDuet.getRequest(hc, prog_id, inRecAry);
            if (recAry == null) {
                return null;
            }

            for (int j = 0; j < recAry.length; j++) {
                String userX = null;
                String passwordX = null;
                String passwordKeyX = null;
                String htmlX = null;
                String htmlKeyX = null;
                String userCategoryX = null;

                Vector v = recAry[j];
                for (int i = 0; i < v.size(); i++) {
                    Attr attr = (Attr) v.elementAt(i);
                    String name = attr.getAttrName();
                    String value = attr.getAttrVal();

                    if (name.equals(USER)) {
                        userX = value;
                    } else if (name.equals(PASSWORD)) {
                        passwordX = value;
                    } else if (name.equals(PASSWORD_KEY)) {
                        passwordKeyX = value;
                    } else if (name.equals(HTML)) {
                        htmlX = value;
                    } else if (name.equals(HTML_KEY)) {
                        htmlKeyX = value;
                    } else if (name.equals(USER_CATEGORY)) {
                        userCategoryX = value;
                    }
                }
                // Same rule as the other overload: only an exact User match is taken.
                if (userX == null || !userX.equals(user)) {
                    continue;
                }
                // Returns three elements only: Html, HtmlKey, UserCategory.
                return new String[]{htmlX, htmlKeyX, userCategoryX};
            }
        } catch (RuntimeException e) {
        }
        return null;
    }

    /**
     *
     * ユーザリスト取得
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;UserList&nbsp;&nbsp;-AuthID&nbsp;&nbsp;<認証ID>&nbsp;-UserCategory&nbsp;&nbsp;<ユーザカテゴリ>
     *
     * @param hc 指定されたユーザリストを取得するアプリケーションのURL
     * @param authID 認証ID
     * @param userCategory ユーザカテゴリ
     * @return ユーザレコード
     *
     */
    public static Vector getUserList(HttpClient hc, String authID, String userCategory) {
        try {
            // A null authentication ID is rejected before any request.
            if (authID == null) {
                return null;
            }
            // ユーザカテゴリのチェック
            int userCategoryIndex = 0;
            // Same category check as in getData: anything not among the four known categories
            // gives null.
            for (userCategoryIndex = 0; userCategoryIndex < USER_CATEGORY_ALL.length; userCategoryIndex++) {
                if (USER_CATEGORY_ALL[userCategoryIndex].equals(userCategory)) {
                    break;
                }
            }
            if (userCategoryIndex >= USER_CATEGORY_ALL.length) {
                return null;
            }

            String prog_id = USER_AUTH_NAME;

            AttrTable atTb[] = new AttrTable[1];

            String tableName = USER_LIST;

            // The request table is UserList, with AuthID and UserCategory as table-level
            // attributes and UserRecord as the record name; the same name is passed to getRequest
            // as the record label.
            AttrTable in = new AttrTable(tableName);
            in.listAttr.addElement(new Attr(AUTH_ID, authID));
            in.listAttr.addElement(new Attr(USER_CATEGORY, userCategory));

            String recordName = UserRecord.USER_RECORD;

            in.setRecordName(recordName);

            atTb[0] = in;

            String recordLabelName = UserRecord.USER_RECORD;

            // 出力値 ( Out )
            AttrTable[] table = getRequest(hc, prog_id, tableName, recordLabelName, atTb);
            if (table == null) {
                return null;
            }

            // Takes the first returned table whose table-level UserCategory equals the requested
            // one; a table without that attribute leaves userCategoryX null and is skipped.
            for (int j = 0; j < table.length; j++) {
                AttrTable tb = table[j];

                // ユーザカテゴリの取得します
                String userCategoryX = null;
                for (int i = 0; i < tb.listAttr.size(); i++) {
                    String name = ((Attr)tb.listAttr.elementAt(i)).getAttrName();
                    String value = ((Attr)tb.listAttr.elementAt(i)).getAttrVal();

                    if (name.equals(USER_CATEGORY)) {
                        userCategoryX = value;
                    }
                }

                // userCategory cannot be null here, since the check above rejected null, so equals
                // is called on it rather than on the reply value.
                if (!userCategory.equals(userCategoryX)) {
                    continue;
                }
                // Each record is wrapped in a UserRecord. An element that is not an AttrRecord
                // throws ClassCastException and the whole call returns null. A matching table with
                // no records gives an empty Vector, not null.
                Vector recordX = new Vector(tb.record.size());
                for (int i = 0; i < tb.record.size(); i++) {
                    AttrRecord rec = (AttrRecord) tb.record.elementAt(i);
                    UserRecord userRec = new UserRecord(rec);
                    if (userRec != null) {
                        recordX.addElement(userRec);
                    }
                }
                return recordX;
            }
        } catch (RuntimeException e) {
        }
        // Reached when no table matched the category or a RuntimeException was caught.
        return null;
    }

    /**
     *
     * ユーザリスト設定
     *
     * ＜例＞
     *
     * UserAuth.&nbsp;UserList&nbsp;&nbsp;<認証ID>&nbsp;-UserCategory&nbsp;&nbsp;<ユーザカテゴリ>
     *
     * UserX @User @Password @PasswordKey @AvailableGroup
     *
     * UserY @User @Password @PasswordKey @AvailableGroup
     *
     * UserY @User @Password @PasswordKey @AvailableGroup
     *
     * @param hc 指定されたユーザリストを設定するアプリケーションのURL
     * @param authID 認証ID
     * @param userCategory ユーザカテゴリ
     * @param dataVector ユーザレコード
     * @return 処理結果
     *
     */
    public static String setUserList(HttpClient hc, String authID, String userCategory, Vector dataVector) {
        try {
            // Same null-ID and category checks as getUserList.
            if (authID == null) {
                return null;
            }
            // ユーザカテゴリのチェック
            int userCategoryIndex = 0;
            for (userCategoryIndex = 0; userCategoryIndex < USER_CATEGORY_ALL.length; userCategoryIndex++) {
                if (USER_CATEGORY_ALL[userCategoryIndex].equals(userCategory)) {
                    break;
                }
            }
            if (userCategoryIndex >= USER_CATEGORY_ALL.length) {
                return null;
            }

            String prog_id = USER_AUTH_NAME;

            AttrTable atTb[] = new AttrTable[1];

            // With a null dataVector no table is built, and atTb still holds only null when it is
            // passed to setRequest.
            if (dataVector != null) {
                String tableName = USER_LIST;

                AttrTable in = new AttrTable(tableName);
                in.listAttr.addElement(new Attr(AUTH_ID, authID));
                in.listAttr.addElement(new Attr(USER_CATEGORY, userCategory));

                String recordName = UserRecord.USER_RECORD;

                in.setRecordName(recordName);

                // Elements that are not UserRecord objects, or that are null, throw inside the
                // inner try and are skipped one by one, so the remaining records are still sent.
                Enumeration dataList = dataVector.elements();
                while (dataList.hasMoreElements()) {
                    try {
                        UserRecord data = (UserRecord) dataList.nextElement();
                        AttrRecord rec = data.getAttrRecord();
                        in.record.addElement(rec);
                    } catch (RuntimeException e) {
                    }
                }
                atTb[0] = in;
            }
            // Returns whatever setRequest reports, or null if it threw.
            return setRequest(hc, prog_id, atTb);
        } catch (RuntimeException e) {
        }
        return null;
    }

    /**
     * 　プログラムＩＤ
     */
    public static final String USER_AUTH_NAME = "UserAuth";
    /**
     * テーブル名
     */
    public static final String USER_LIST = "UserList";
    /**
     * ユーザカテゴリ（システム管理ユーザ）
     */
    public static final String USER_CATEGORY_ADMINISTRATOR = "Administrator";
    /**
     * ユーザカテゴリ（一般ユーザ）
     */
    public static final String USER_CATEGORY_PUBLIC_USER = "PublicUser";
    /**
     * ユーザカテゴリ（システム保守ユーザ）
     */
    public static final String USER_CATEGORY_MAINTENANCE = "Maintenance";
    /**
     * ユーザカテゴリ（モニター用ユーザ）
     */
    public static final String USER_CATEGORY_REMOTEMONITOR = "RemoteMonitor";
    /**
     *  ユーザカテゴリ
     */
    private static final String[] USER_CATEGORY_ALL = {USER_CATEGORY_ADMINISTRATOR, USER_CATEGORY_PUBLIC_USER, USER_CATEGORY_MAINTENANCE, USER_CATEGORY_REMOTEMONITOR};
    /**
     * 認証キー
     */
    public static final String AUTH_KEY = "AuthKey";
    /**
     * 認証ID
     */
    public static final String AUTH_ID = "AuthID";
    /**
     * ユーザカテゴリ
     */
    public static final String USER_CATEGORY = "UserCategory";
    /**
     * ユーザ
     */
    public static final String USER = "User";
    /**
     * パスワード
     */
    public static final String PASSWORD = "Password";
    /**
     * パスワード暗号化キー
     */
    public static final String PASSWORD_KEY = "PasswordKey";
    /**
     * ステップキー
     */
    private static final String STEP_KEY = "StepKey";
    /**
     * HTML
     */
    public static final String HTML = "Html";
    /**
     * HTML暗号化キー
     */
    public static final String HTML_KEY = "HtmlKey";
    /**
     * 表示グループ名
     */
    public static final String AVAILABLE_GROUP = "AvailableGroup";
}
