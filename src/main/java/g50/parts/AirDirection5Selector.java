/*
 * Selection control for five air directions plus auto and swing, built on ImageSelector. The
 * constructor splits one image array into the up/down button images and eight selection images.
 * set turns a setting string and capability flags into selectable entries and a selection index,
 * and getSelect maps the index back to the same strings. getImageFile gives the image name for a
 * setting string without needing an instance.
 */
package g50.parts;

import java.awt.Image;

/**
 * 吹出方向選択コントロール（5方向）
 */
public class AirDirection5Selector extends ImageSelector {
	// 吹出方向
	public static final int AIR_DIR_5_NONE_I = 0;
	/**
	 * Selection indices; they also index IMAGE_FILES and the selectable table, and 0 means nothing
	 * is selected.
	 */
	public static final int AIR_DIR_5_VERTICAL_I = 1;		// 垂直
	public static final int AIR_DIR_5_MID2_I = 2;			// 中2
	public static final int AIR_DIR_5_MID1_I = 3;			// 中1
	public static final int AIR_DIR_5_MID0_I = 4;			// 中0
	public static final int AIR_DIR_5_HORIZONTAL_I = 5;		// 水平
	public static final int AIR_DIR_5_AUTO_I = 6;			// おまかせ
	public static final int AIR_DIR_5_SWING_I = 7;			// スイング

	// ボタン
	private static final int UP_BUTTON_I = 8;
	private static final int DOWN_BUTTON_I = 9;

	// 画像ファイル名
	public static final String[] IMAGE_FILES = {
		"AirDir_5-All.gif",
		"AirDir_5-5.gif", "AirDir_5-4.gif", "AirDir_5-3.gif", "AirDir_5-2.gif", "AirDir_5-1.gif",
		"AirDir_5-Auto.gif",
		"AirDir_Swing.gif",
		"up.gif",
		"down.gif"
	};

	// --- コンストラクタ -----------------------------------------------
	public AirDirection5Selector(
		ImageSelectorInterface imageSelector, String group, boolean right, String key,
		int x, int y, Image[] imgs)
	{
		// imgs must follow IMAGE_FILES order and hold at least ten entries: indices 8 and 9 become
		// the buttons, and 0 to 7 form the selection table.
		super(imageSelector,
			group, right, key, x, y,
			imgs[UP_BUTTON_I], imgs[DOWN_BUTTON_I]);

		// イメージテーブルからボタン以外の画像をコピー
		Image[] newTable = new Image[IMAGE_FILES.length-2];
		for (int i=0; i<newTable.length; i++) {
			newTable[i] = imgs[i];
		}
		setSelectImageTable(newTable);
	}

	// --- クラスメソッド -----------------------------------------------
	// ファイル名の取得
	public static String getImageFile(String name) {
		if (name == null || "".equals(name)) {
			return null;
		}
	
		String imageFile = null;
	
		if ("VERTICAL".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_5_VERTICAL_I];
		} else if ("MID2".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_5_MID2_I];
		} else if ("MID1".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_5_MID1_I];
		} else if ("MID0".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_5_MID0_I];
		} else if ("HORIZONTAL".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_5_HORIZONTAL_I];
		} else if ("AUTO".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_5_AUTO_I];
		} else if ("SWING".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_5_SWING_I];
		} else {
			// Unknown names fall back to the horizontal image; null or empty names returned null
			// above.
			imageFile = IMAGE_FILES[AIR_DIR_5_HORIZONTAL_I];
		}
	
		return imageFile;
	}

	// --- インスタンスメソッド -----------------------------------------
	// 設定
	public void set(
		String setting,		// 設定
		String swing,		// スイング
		String support,		// 機能サポート
		boolean job)		// 選択不可の設定を無効にする
	{
		boolean[] selectable = new boolean[IMAGE_FILES.length - 2];
		for (int i=0; i<selectable.length; i++) selectable[i] = true;
	
		// Any swing value other than ENABLE, null included, makes the AUTO entry unselectable.
		if (!"ENABLE".equals(swing)) {
			// スイング無効
			selectable[AIR_DIR_5_AUTO_I] = false;
		}

		if ("DISABLE".equals(support)) {
			// 機能サポートなし
			selectable[AIR_DIR_5_SWING_I] = false;
		}

		setSelectable(selectable);
	
		int select = AIR_DIR_5_NONE_I;
		if (!"".equals(setting)) {
			// 5 is the HORIZONTAL index, so an unknown non-empty setting, or a null one, selects
			// horizontal.
			select = 5;
			if ("VERTICAL".equals(setting)) {
				select = AIR_DIR_5_VERTICAL_I;
			} else if ("MID2".equals(setting)) {
				select = AIR_DIR_5_MID2_I;
			} else if ("MID1".equals(setting)) {
				select = AIR_DIR_5_MID1_I;
			} else if ("MID0".equals(setting)) {
				select = AIR_DIR_5_MID0_I;
			} else if ("HORIZONTAL".equals(setting)) {
				select = AIR_DIR_5_HORIZONTAL_I;
			} else if ("AUTO".equals(setting)) {
				select = AIR_DIR_5_AUTO_I;
			} else if ("SWING".equals(setting)) {
				select = AIR_DIR_5_SWING_I;
			}
			// With job set, a setting that lands on an unselectable entry becomes no selection.
			// For example, SWING with support DISABLE gives 0, while without job it stays 7.
			if (job && !selectable[select]) {
				select = AIR_DIR_5_NONE_I;
			}
		}
	
		setSelectNo(select);
	}
	
	// 文字列で返す
	public String getSelect() {
		// Index 0, or any value outside 1 to 7, gives an empty string, the same value that set
		// accepts as no selection.
		String str = "";
		
		int no = getSelectNo();
		if (no == AIR_DIR_5_VERTICAL_I) {
			str = "VERTICAL";
		} else if (no == AIR_DIR_5_MID2_I) {
			str = "MID2";
		} else if (no == AIR_DIR_5_MID1_I) {
			str = "MID1";
		} else if (no == AIR_DIR_5_MID0_I) {
			str = "MID0";
		} else if (no == AIR_DIR_5_HORIZONTAL_I) {
			str = "HORIZONTAL";
		} else if (no == AIR_DIR_5_AUTO_I) {
			str = "AUTO";
		} else if (no == AIR_DIR_5_SWING_I) {
			str = "SWING";
		}

		return str;
	}
}
