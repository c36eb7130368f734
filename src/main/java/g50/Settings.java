/*
 * Defines the request numbers that screens pass to their owner to start background work, plus the
 * two methods for starting and querying such requests. LoginSettingsPanel is one user: it passes
 * KICK_REQUEST_LOGIN_GET to startKick and matches the same number in its endKick switch. The
 * numbers are grouped by screen, so one value identifies both the screen and the action. They must
 * stay distinct from each other, because receivers dispatch on the value alone.
 */
package g50;

/**
 * 設定画面インターフェース
 */
public interface Settings {

	// リクエスト番号
	public static final int KICK_REQUEST_NOP = 0;					// その他
	/**
	 * The header date uses 101 and 102; later screens use blocks of 100 from 1201 up, whose last
	 * digits distinguish init, get and set.
	 */
	public static final int KICK_REQUEST_DATE_GET = 101;			// ヘッダー部（日付）取得
	public static final int KICK_REQUEST_DATE_SET = 102;			// ヘッダー部（日付）設定
	public static final int KICK_REQUEST_SCHEDULE_INIT = 1201;		// スケジュール画面初期化
	public static final int KICK_REQUEST_SCHEDULE_GET = 1202;		// スケジュール取得
	public static final int KICK_REQUEST_SCHEDULE_SET = 1203;		// スケジュール設定
	public static final int KICK_REQUEST_VIEW_INIT = 1301;			// ナビゲーター画面初期化
	public static final int KICK_REQUEST_VIEW_GET = 1302;			// ナビゲーター画面内容取得
	public static final int KICK_REQUEST_VIEW_GROUP_GET = 1303;		// ナビゲーターグループ景気設定部内容取得
	public static final int KICK_REQUEST_VIEW_SET = 1304;			// ナビゲーター画面更新
	public static final int KICK_REQUEST_ALARM_GET = 1401;			// ナビゲーター（障害表示）取得
	public static final int KICK_REQUEST_ALARM_SET = 1402;			// ナビゲーター（障害表示）設定
	public static final int KICK_REQUEST_MAIL_LOG_GET = 1501;		// メール送受信ログ取得
	public static final int KICK_REQUEST_MAIL_LOG_SET = 1502;		// メール送受信ログ設定
	public static final int KICK_REQUEST_ALARM_STATUS_GET = 1601;	// 対応ステータス取得
	public static final int KICK_REQUEST_ALARM_STATUS_SET = 1602;	// 対応ステータス設定
	public static final int KICK_REQUEST_ALARM_STATUS_RESET = 1603;	// 対応ステータスリセット
	public static final int KICK_REQUEST_FILTER_STATUS_GET = 1701;	// フィルタリング取得
	public static final int KICK_REQUEST_FILTER_STATUS_SET = 1702;	// フィルタリング設定
	public static final int KICK_REQUEST_USER_REC_GET = 1801;		// ユーザレコード取得
	public static final int KICK_REQUEST_USER_REC_SET = 1802;		// ユーザレコード設定
	/**
	 * Sent by LoginSettingsPanel.onLogin and checked in its endKick to hide the form or re-enable
	 * input.
	 */
	public static final int KICK_REQUEST_LOGIN_GET = 1901;			// ログイン
	public static final int KICK_REQUEST_OPTION_GET = 2001;			// オプション取得
	public static final int KICK_REQUEST_OPTION_SET = 2002;			// オプション設定
	public static final int KICK_REQUEST_MEASURE_CON_INIT = 2201;	// 計測データ画面初期化
	public static final int KICK_REQUEST_MEASURE_CON_GET = 2202;	// 計測データ取得

	/**
	 * The trend screen block has only init and get.
	 */
	public static final int KICK_REQUEST_TREND_INIT = 2301;			// トレンド監視画面初期化
	public static final int KICK_REQUEST_TREND_GET = 2302;			// トレンド監視

	public static final int KICK_REQUEST_REF_CHECK_INIT = 2401;		// 加算冷媒量チェック画面初期化
	public static final int KICK_REQUEST_REF_CHECK_GET = 2402;		// 加算冷媒量チェック画面取得
	public static final int KICK_REQUEST_REF_CHECK_SET = 2403;		// 加算冷媒量チェック画面設定

	public static final int KICK_REQUEST_AHC_STATUS_INIT = 2501;		// AHC選択性能設定画面初期化
	public static final int KICK_REQUEST_AHC_STATUS_GET = 2502;			// AHC選択性能設定画面取得
	public static final int KICK_REQUEST_AHC_STATUS_REMOTE_IO_INIT = 2503;	// AHCリモートIO設定画面初期化
	public static final int KICK_REQUEST_AHC_STATUS_REMOTE_IO_GET = 2504;	// AHCリモートIO設定画面取得

	public static final int KICK_REQUEST_OC_STATUS_GET = 2601;		// 最適制御設定画面取得

	public static final int KICK_REQUEST_IC_FREE_GET = 2701;		// IC-FREE設定画面取得

	public static final int KICK_REQUEST_ENERGY_MANAGEMENT_INIT = 2801;	// エネルギー管理画面初期化
	public static final int KICK_REQUEST_ENERGY_MANAGEMENT_GET = 2802;	// エネルギー管理画面取得

	public static final int KICK_REQUEST_ENERGY_SETTING_GET = 2901;	// エネルギー設定画面取得
	public static final int KICK_REQUEST_ENERGY_SETTING_SET = 2902;	// エネルギー設定画面設定


	// ヒートポンプユニット対応
	// リクエスト番号
	public static final int KICK_REQUEST_VIEW_HWHP_INIT = 3001;		// ナビゲーター画面初期化 HWHP
	/**
	 * The heat pump navigator block 3001 to 3004 mirrors the navigator numbers 1301 to 1304.
	 */
	public static final int KICK_REQUEST_VIEW_HWHP_GET = 3002;		// ナビゲーター画面内容取得 HWHP
	public static final int KICK_REQUEST_VIEW_HWHP_GROUP_GET = 3003;		// ナビゲーターグループ設定部内容取得 HWHP
	public static final int KICK_REQUEST_VIEW_HWHP_SET = 3004;		// ナビゲーター画面更新 HWHP

	// 緊急停止モニタ・設定対応
	public static final int KICK_REQUEST_EMERGENCY_GET = 3101;		// 緊急停止情報取得
	/**
	 * Emergency stop requests use the 3100 block with get and set.
	 */
	public static final int KICK_REQUEST_EMERGENCY_SET = 3102;		// 緊急停止パラメータ設定


	// Kick
	public int getKickRequest();
	/**
	 * LoginSettingsPanel ignores the returned boolean.
	 */
	public boolean startKick(int kickRequest);
}
