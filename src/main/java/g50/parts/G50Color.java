/*
 * Holds the shared AWT colors that the parts in this package paint with. Every field is a static
 * final Color, and the class has no methods. DialogBase, for example, takes its background,
 * caption and three frame shades from here. G50Util fills its selection frame with
 * CalendarSelected and outlines it with CalendarSaturday, so a change to either color affects
 * those places as well as the calendar.
 */
package g50.parts;

import java.awt.Color;

/**
 * G50の色の定義です。
 *
 */
public final class G50Color {
	
	/**
	 * FilterCountPanel uses Back as its background.
	 */
	public static final Color Back = Color.white;
	public static final Color Text = Color.black;
	
	/* ダイアログの背景色 */
	public static final Color Dialog = new Color(241, 234, 220);
	/**
	 * DialogBase.paint uses Shadow1 to Shadow3 in that order. Shadow1 (white) draws the top and
	 * left edges, Shadow2 (gray) the inner bottom and right, and Shadow3 (black) the outermost
	 * bottom and right.
	 */
	public static final Color Dialog_Shadow1 = Color.white;
	public static final Color Dialog_Shadow2 = Color.gray;
	public static final Color Dialog_Shadow3 = Color.black;

	/* ダイアログのキャプションの背景色 */
	public static final Color Caption = new Color(42, 63, 170);
	/**
	 * DialogBase draws caption text in white over the Caption blue.
	 */
	public static final Color CaptionText = Color.white;

	/* ボタンの背景色 */
	public static final Color Button = new Color(241, 234, 220);
	/**
	 * This has the same RGB value as Button, so mouse-over does not change the button color.
	 */
	public static final Color Button_MouseOver = new Color(241, 234, 220);
	public static final Color Button_Shadow1 = Color.white;
	public static final Color Button_Shadow2 = new Color(240, 240, 240);
	public static final Color Button_Shadow3 = Color.black;
	public static final Color Button_Shadow4 = Color.gray;
	public static final Color Button_Shadow5 = Color.darkGray;
	public static final Color Button_Press = new Color(192, 192, 192);

	/* 背景色 */
	public static final Color TitleBack = Color.lightGray;
	public static final Color NumberBack = Color.lightGray;
	public static final Color TipBack = new Color(255, 255, 180);
	public static final Color FaintBack = Color.lightGray;

	/* 枠線の色 */
	public static final Color Frame = new Color(89, 89, 89);
	public static final Color TipBorder = new Color(89, 89, 89);

	/* 四角枠線の色 */
	public static final Color BoxBorder = Color.black;

	/* 線の色 */
	public static final Color Line = Color.lightGray;
	public static final Color DarkLine = Color.gray;

	/* 線の色(通信) */
	public static final Color Lan = Color.blue;
	/**
	 * Lan and Mnet are both blue, so lines drawn in these two colors look the same.
	 */
	public static final Color Mnet = Color.blue;
	public static final Color ExtInput = Color.gray;
	public static final Color Internet = new Color(102, 102, 102);
	public static final Color ElecLine = Color.black;

	/* 選択値の色 */
	public static final Color Selected = Color.green;

	/* 選択可能の色 */
	public static final Color Selectable = Color.lightGray;

	/* 選択不可の色 */
	public static final Color UnSelectable = Color.gray;

	/* 枠選択色 */
	public static final Color SelectBorder = Color.red;

	/* カレンダー */
	public static final Color CalendarSelected = new Color(128, 255, 255);
	public static final Color CalendarUnselected = Color.lightGray;
	/**
	 * The current date is drawn in CalendarToday white over this (0, 0, 128) background.
	 */
	public static final Color CalendarTodayBack = new Color(0, 0, 128);
	public static final Color CalendarToday = Color.white;
	public static final Color CalendarSunday = Color.red;
	/**
	 * G50Util.drawSelectedFrame also uses this blue for the outline of its selection frame.
	 */
	public static final Color CalendarSaturday = Color.blue;

	/* グラフ */
	public static final Color GraphLine = new Color(0x4D, 0x4D, 0xFF);
	public static final Color GraphLimit = Color.red;
	public static final Color GraphBack1 = new Color(249, 249, 249);
	public static final Color GraphBack2 = new Color(218, 218, 218);
	public static final Color GraphAxis = new Color(137, 137, 137);
	public static final Color GraphGrid = new Color(170, 170, 170);
	/**
	 * GraphAlarm has the same RGB value as TipBack, (255, 255, 180).
	 */
	public static final Color GraphAlarm = new Color(255, 255, 180);
	public static final Color GraphBar = new Color(255, 255, 153);

	/* その他 */
	public static final Color CentralControl = Color.blue;
	public static final Color CentralControlBorder = Color.blue;
	public static final Color SignMessage = Color.blue;
	public static final Color SignMessageBorder = Color.blue;
	
	public static final Color FaintText = Color.lightGray;
	public static final Color Mark = Color.black;
}
