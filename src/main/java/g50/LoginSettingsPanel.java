/*
 * Shows a login form (user name, masked password, login button and a two-line centred error area)
 * and hands the actual login to the Settings owner. Calls must follow the order constructor,
 * init(Locale), then start(), since init creates every component and loads the text resources the
 * other methods read. Enter in any field or on the button, or a left release over the button, runs
 * onLogin, which disables input and calls Master.startKick(KICK_REQUEST_LOGIN_GET). The outcome
 * comes back through setXml, which picks the error text, and endKick, which hides the panel on
 * success or re-enables input on failure. currentError lets the next key press wipe a shown error.
 */
package g50;

import g50.apl.FunctionRecord;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.G50Util;
import g50.parts.LimitTextField;

import java.awt.Button;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Locale;

/**
 * ログイン情報指定画面クラス
 */
public class LoginSettingsPanel extends Panel implements KeyListener, TextListener, MouseListener {

	/**
	 * Codes for setErrorMessage; ERROR_MESSAGE_CLEAR also marks "no message shown" in
	 * currentError.
	 */
	private static final int		ERROR_MESSAGE_CLEAR = 0;	// メッセージ表示：表示しない
	private static final int		ERROR_MESSAGE_NETWORK = 1;	// メッセージ表示：ネットワークエラー
	private static final int		ERROR_MESSAGE_TYPE = 2;		// メッセージ表示：本体型式不一致
	private static final int		ERROR_MESSAGE_LICENSE = 3;	// メッセージ表示：ライセンスキーなし

	/**
	 * Passed to the LimitTextField constructors in init as the limits for each field.
	 */
	private static final int		USER_NAME_COLUMNS = 20;	// ユーザ名最大桁数
	private static final int		PASSWORD_COLUMNS = 10;	// パスワード最大桁数

	/**
	 * Used both as the typing filter for the two fields and by start() to reject preset values
	 * containing any other character.
	 */
	private static final String	USER_NAME_PASS_ENABLED = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";	// ユーザ・パスに使用できる文字列

	private Label					labelPasswordInputMesseage;	// パスワード入力メッセージラベル

	private Label					labelUserName;				// ユーザ名入力ラベル
	private LimitTextField			textfieldUserName;			// ユーザ名入力テキスト

	private Label					labelPassword;				// パスワード入力ラベル
	private LimitTextField			textfieldPassword;			// パスワード入力テキスト

	private Button					buttonLogin;				// ログインボタン
	private FineLabel				labelErrorMessageUpper;		// エラーメッセージ上行
	private FineLabel				labelErrorMessageLower;		// エラーメッセージ下行

	/**
	 * Set by setErrorMessage and read by keyPressed, so only a non-clear state triggers the
	 * clearing on the next key.
	 */
	private int						currentError = ERROR_MESSAGE_CLEAR;	// 現在のエラー状態

	/**
	 * Decides in setXml whether a refused login shows the model-mismatch or the missing-licence
	 * message.
	 */
	private FunctionRecord	FunctionWebBrowse;	// Webブラウズ機能サービス利用可否

	private Settings					Master;
	/**
	 * Null until init runs; setErrorMessage and autoLogin read it, so they need init first.
	 */
	private ResourceBundle		Resource;

	/**
	 * ログイン情報指定画面クラス コンストラクタ
	 * @param inX	幅
	 * @param inY	高さ
	 * @param inMaster	Settingsクラスオブジェクト
	 */
	public LoginSettingsPanel(int inX, int inY, Settings inMaster) {
		super();

		// With no layout manager, the fixed setBounds coordinates in init are the final positions.
		setLayout(null);
		setBackground(G50Color.Back);
		setSize(inX,inY);

		Master = inMaster;
	}

	/**
	 * 画面部品を生成する
	 * @param inLoc	地域情報
	 */
	public void init(Locale inLoc) {
		// Resolves to g50.ResourceBundle in this package, not java.util's, so missing keys yield
		// "" or 0 instead of throwing.
		Resource = ResourceBundle.getBundle("g50.resource.Login", inLoc);

		String font_name = "Arial";
		int font_size = 14;

		// The defaults survive only if a lookup throws; a missing size key returns 0 from getInt
		// rather than failing.
		try {
			font_name = Resource.getString("Resource_FontName");
			font_size = Resource.getInt("Resource_FontSize");
		} catch (RuntimeException e) {}
		try {
			// パスワード入力メッセージラベル
			int spaceMargin = 10;	// ラベルの左右の余白
			int textFiledX = spaceMargin;
			int textFiledWidth = getSize().width - spaceMargin;

			String inputMessage = Resource.getString("Resource_PromptMessage");

			Font font = new Font(font_name, Font.BOLD, font_size);
			labelPasswordInputMesseage = new Label();
			labelPasswordInputMesseage.setFont(font);
			labelPasswordInputMesseage.setText(inputMessage);
			labelPasswordInputMesseage.setBounds(textFiledX, 50, textFiledWidth, 26);
			add(labelPasswordInputMesseage);



			font = new Font(font_name, Font.PLAIN, font_size);

			String userName = Resource.getString("Resource_UserName");

			labelUserName = new Label();
			labelUserName.setFont(font);
			labelUserName.setText(userName);
			int width0 = G50Util.getTextSize(getFontMetrics(font), userName).width;

			String password = Resource.getString("Resource_Password");

			labelPassword = new Label();
			labelPassword.setFont(font);
			labelPassword.setText(password);
			int width1 = G50Util.getTextSize(getFontMetrics(font), password).width;
			// Both labels take the wider text width so the two text fields start at the same x.
			int width2 = Math.max(width0, width1);

			labelUserName.setBounds(textFiledX, 89, width2, 20);
			add(labelUserName);

			labelPassword.setBounds(textFiledX, 123, width2, 20);
			add(labelPassword);


			int columnCount = width2 + 5;
			// Text fields use a font one point smaller than the labels.
			font = new Font(font_name, Font.PLAIN, font_size - 1);

			// Fields start after the labels plus a 5-pixel gap and stretch to the right margin;
			// e.g. panel width 400 and label width 70 give x 85 and width 400-85-10 = 305.
			textFiledX = spaceMargin + columnCount;
			textFiledWidth = getSize().width - textFiledX - spaceMargin;

			// ユーザ名入力テキスト
			textfieldUserName = new LimitTextField(USER_NAME_COLUMNS);
			textfieldUserName.setEnabledString(USER_NAME_PASS_ENABLED);
			textfieldUserName.setFont(font);
			textfieldUserName.addKeyListener(this);
			textfieldUserName.setBounds(textFiledX, 87, textFiledWidth, 25);
			add(textfieldUserName);

			// パスワード入力テキスト
			textfieldPassword = new LimitTextField(PASSWORD_COLUMNS);
			textfieldPassword.setEnabledString(USER_NAME_PASS_ENABLED);
			textfieldPassword.setFont(font);
			textfieldPassword.setEchoChar('*');
			textfieldPassword.addKeyListener(this);
			textfieldPassword.addTextListener(this);
			textfieldPassword.setBounds(textFiledX, 121, textFiledWidth, 25);
			add(textfieldPassword);



			font = new Font(font_name, Font.PLAIN, font_size);

			String loginButtonString = Resource.getString("Resource_Login");

			buttonLogin = new Button(loginButtonString);
			buttonLogin.setFont(font);

			int buttonWidth = G50Util.getTextSize(getFontMetrics(font), loginButtonString).width + 20;
			// Button width is text width plus 20, but never under 70; a 38-pixel caption gives 58,
			// raised to 70.
			buttonWidth = Math.max(buttonWidth, 70);

			buttonLogin.setBounds(165, 167, buttonWidth, 24);
			buttonLogin.addMouseListener(this);
			buttonLogin.addKeyListener(this);

			add(buttonLogin);

			// エラーメッセージ
			labelErrorMessageUpper = new FineLabel();
			labelErrorMessageUpper.setAlignment(Label.CENTER);
			labelErrorMessageUpper.setFont(font);
			// Both error rows span the whole panel width and are centred, at y 205 and 225.
			labelErrorMessageUpper.setBounds(0, 205, getSize().width,20);
			add(labelErrorMessageUpper);

			labelErrorMessageLower = new FineLabel();
			labelErrorMessageLower.setAlignment(Label.CENTER);
			labelErrorMessageLower.setFont(font);
			labelErrorMessageLower.setBounds(0, 225, getSize().width,20);
			add(labelErrorMessageLower);
		} catch (RuntimeException e) {}

		// Stays hidden until start() fills and shows it.
		setVisible(false);
	}

	/**
	 * 開始処理
	 */
	public void start(String inUser, String inPassword) {

		if (inUser != null) {
			// A preset value is put in the field only when checkEnabled returns null for it
			// against the allowed characters.
			if (LimitTextField.checkEnabled(inUser, USER_NAME_PASS_ENABLED) == null) {
				textfieldUserName.setText(inUser);
			}
		}

		if (inPassword != null) {
			if (LimitTextField.checkEnabled(inPassword, USER_NAME_PASS_ENABLED) == null) {
				textfieldPassword.setText(inPassword);
			}
		}

		// Shown before requesting focus, because AWT focus requests on a hidden component do not
		// take effect.
		setVisible(true);

		// With both presets non-empty, focus goes to the button so a single Enter logs in;
		// otherwise typing starts in the user field.
		if ((inUser != null) && (inUser.length() > 0) && (inPassword != null) && (inPassword.length() > 0)) {
			buttonLogin.requestFocus();
		} else {
			textfieldUserName.requestFocus();
		}

	}

	/**
	 * 終了処理
	 */
	public void stop() {
	}

	/**
	 * ユーザ名ゲッター
	 * @return ユーザ名
	 */
	public String getUser() {
		return textfieldUserName.getText();
	}

	/**
	 * パスワードゲッター
	 * @return パスワード
	 */
	public String getPassword() {
		return textfieldPassword.getText();
	}

	/**
	 * オペレーション操作を可/不可する
	 * @param inEnable	コントロールの状態(true:有効　false:無効)
	 */
	private void setOpeEnable(boolean inEnable) {
		// Disabled while a login request is in progress; endKick re-enables on failure.
		textfieldUserName.setEnabled(inEnable);
		textfieldPassword.setEnabled(inEnable);
		buttonLogin.setEnabled(inEnable);
	}

	/**
	 * 機能サービス利用可否セッター
	 * @param inXML	機能サービスレコード
	 */
	public void setFunctionWebBrowseXML(FunctionRecord inXML) {
		FunctionWebBrowse = inXML;
	}

	/**
	 * 機能サービス可否取得
	 * @return 機能サービス可否
	 */
	public boolean isFunctionWebBrowse() {
		return FunctionDialogUtil.isAvailable(FunctionWebBrowse);
	}

	/**
	 * XML取得セッター
	 * @param inStatus ログイン正否
	 */
	public void setXml(Boolean inStatus) {
		// null means no answer (network message), false means refused; true leaves the message as
		// onLogin cleared it.
		if (inStatus == null) {
			// ログインエラー
			setErrorMessage(ERROR_MESSAGE_NETWORK);
		} else if (!inStatus.booleanValue()) {
			// ログインエラー
			if (isFunctionWebBrowse()) {
				// Webブラウズ機能サービスあり
				setErrorMessage(ERROR_MESSAGE_TYPE);	// メッセージ表示：本体型式不一致
			} else {
				// ライセンスキーなし
				setErrorMessage(ERROR_MESSAGE_LICENSE);	// メッセージ表示：ライセンスキーなし
			}
		}
	}

	/**
	 * リクエスト終了
	 * @param inKickRequest	リクエスト番号
	 * @param inStatus	ログイン正否
	 */
	public void endKick(int inKickRequest, boolean inStatus) {
		// Only the login request is handled; success hides the panel, failure re-enables the
		// controls onLogin disabled.
		switch (inKickRequest) {
			case Settings.KICK_REQUEST_LOGIN_GET:
				if (inStatus) {
					setVisible(false);		// ログイン完了
				} else {
					setOpeEnable(true);
				}
				break;
		}
	}

	/**
	 * エラーメッセージ表示
	 */
	private void setErrorMessage(int inErrorCode) {

		// Recorded first so keyPressed knows a message is up; clear leaves both strings "" and
		// blanks the labels.
		currentError = inErrorCode;

		String ret0 = "";
		String ret1 = "";

		// Network and licence errors clear both fields, while a model mismatch clears only the
		// password so the user name can be reused.
		if (inErrorCode == ERROR_MESSAGE_NETWORK) {
			ret0 = Resource.getString("Resource_NetworkError_1");	// ログイン画面エラーメッセージ上行
			ret1 = Resource.getString("Resource_NetworkError_2");	// ログイン画面エラーメッセージ下行
			textfieldUserName.setText("");
			textfieldPassword.setText("");
		} else if (inErrorCode == ERROR_MESSAGE_TYPE) {
			ret0 = Resource.getString("Resource_EntryError_1");	// ログイン画面エラーメッセージ上行
			ret1 = Resource.getString("Resource_EntryError_2");	// ログイン画面エラーメッセージ下行
			textfieldPassword.setText("");
		} else if (inErrorCode == ERROR_MESSAGE_LICENSE) {
			ret0 = Resource.getString("Resource_LicenseError_1");	// ログイン画面エラーメッセージ上行
			ret1 = Resource.getString("Resource_LicenseError_2");	// ログイン画面エラーメッセージ下行
			textfieldUserName.setText("");
			textfieldPassword.setText("");
		}

		labelErrorMessageUpper.setText(ret0);
		labelErrorMessageLower.setText(ret1);
	}

	/**
	 * 自動ログイン
	 */
	public void autoLogin() {
		// Reads font settings without init's fallback, and adds a loading label to the parent
		// container, so the panel must already be added to one.
		String loading = Resource.getString("Resource_Loading");	// ロード中
		String font_name = Resource.getString("Resource_FontName");
		int font_size = Resource.getInt("Resource_FontSize");
		Font font = new Font(font_name, Font.BOLD, font_size);

		FineLabel label = new FineLabel(loading);
		label.setFont(font);
		label.setAlignment(Label.CENTER);
		label.setBounds(0, getSize().height/4, getSize().width, 30);
		getParent().add(label);

		// Hides the form so only the loading label shows while onLogin starts the request.
		setVisible(false);

		onLogin();
	}

	/**
	 * ログイン処理
	 */
	private void onLogin() {
		// Controls are disabled and focus moved back to the panel before the request, so further
		// Enter presses on the disabled fields cannot queue another login.
		setOpeEnable(false);
		setErrorMessage(ERROR_MESSAGE_CLEAR);
		requestFocus();
		Master.startKick(Settings.KICK_REQUEST_LOGIN_GET);
	}

	/**
	 * キー押下イベント
	 * @param inEvent	イベント
	 */
	public void keyPressed(KeyEvent inEvent) {
		// Any key clears a shown error before the Enter check, so Enter also starts a fresh
		// attempt with an empty message.
		if (currentError != ERROR_MESSAGE_CLEAR) {
			setErrorMessage(ERROR_MESSAGE_CLEAR);	// メッセージ初期化
		}

		int code = inEvent.getKeyCode();
		if (code == KeyEvent.VK_ENTER) {
			onLogin();
		}
	}

	/**
	 * キーリリースイベント
	 * @param inEvent	イベント
	 */
	public void keyReleased(KeyEvent inEvent) {
	}
	/**
	 * キータイプイベント
	 * @param inEvent	イベント
	 */
	public void keyTyped(KeyEvent inEvent) {
	}
	/**
	 * テキスト変更イベント
	 * @param inEvent	イベント
	 */
	public void textValueChanged(TextEvent inEvent) {
		textfieldPassword.getText();
	}

	/**
	 * マウスクリックイベント
	 * @param inEvent	イベント
	 */
	public void mouseClicked(MouseEvent inEvent) {
	}
	/**
	 * マウス押下イベント
	 * @param inEvent	イベント
	 */
	public void mousePressed(MouseEvent inEvent) {
	}
	/**
	 * マウスリリースイベント
	 * @param inEvent	イベント
	 */
	public void mouseReleased(MouseEvent inEvent) {
		// Only the login button registers this listener; a left-button release over it starts login.
		if ((inEvent.getButton() == MouseEvent.BUTTON1) && buttonLogin.contains(inEvent.getPoint())) {
			// The event point is in button coordinates because the listener sits on the button, so
			// a release dragged off it does nothing.
			onLogin();
		}
	}
	/**
	 * マウス進入イベント
	 * @param inEvent	イベント
	 */
	public void mouseEntered(MouseEvent inEvent) {
	}
	/**
	 * マウス退出イベント
	 * @param inEvent	イベント
	 */
	public void mouseExited(MouseEvent inEvent) {
	}
}
