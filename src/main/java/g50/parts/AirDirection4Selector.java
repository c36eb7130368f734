/*
 * Selection control for four air directions plus auto and swing, built on ImageSelector. The
 * constructor splits one image array into the up/down button images and seven selection images.
 * set turns a setting string and capability flags into selectable entries and a selection index,
 * and getSelect maps the index back to the same strings. getImageFile gives the image name for a
 * setting string without needing an instance.
 */
package g50.parts;

import java.awt.Image;

/**
 * 吹出方向選択コントロール（4方向）
 */
public class AirDirection4Selector extends ImageSelector {
	// 吹出方向
	public static final int AIR_DIR_4_NONE_I = 0;
	/**
	 * Selection indices; they also index IMAGE_FILES and the selectable table, and 0 means nothing
	 * is selected.
	 */
	public static final int AIR_DIR_4_VERTICAL_I = 1;		// 垂直
	public static final int AIR_DIR_4_MID2_I = 2;			// 中2
	public static final int AIR_DIR_4_MID1_I = 3;			// 中1
	public static final int AIR_DIR_4_HORIZONTAL_I = 4;		// 水平
	public static final int AIR_DIR_4_AUTO_I = 5;			// おまかせ
	public static final int AIR_DIR_4_SWING_I = 6;			// スイング

	// ボタン
	private static final int UP_BUTTON_I = 7;
	private static final int DOWN_BUTTON_I = 8;

	// 画像ファイル名
	public static final String[] IMAGE_FILES = {
		"AirDir_4-All.gif",
		"AirDir_4-4.gif",		// 垂直
		"AirDir_4-3.gif",		// 中2
		"AirDir_4-2.gif",		// 中1
		"AirDir_4-1.gif",		// 水平
		"AirDir_4-Auto.gif",	// おまかせ
		"AirDir_4-Swing.gif",	// スイング
		"up.gif",
		"down.gif"
	};

	// --- コンストラクタ -----------------------------------------------
	public AirDirection4Selector(
		ImageSelectorInterface imageSelector, String group, boolean right, String key,
		int x, int y, Image[] imgs)
	{
		// imgs must follow IMAGE_FILES order and hold at least nine entries: indices 7 and 8
		// become the buttons, and 0 to 6 form the selection table.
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
			imageFile = IMAGE_FILES[AIR_DIR_4_VERTICAL_I];
		} else if ("MID2".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_4_MID2_I];
		} else if ("MID1".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_4_MID1_I];
		} else if ("HORIZONTAL".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_4_HORIZONTAL_I];
		} else if ("AUTO".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_4_AUTO_I];
		} else if ("SWING".equals(name)) {
			imageFile = IMAGE_FILES[AIR_DIR_4_SWING_I];
		} else {
			// Unknown names fall back to the horizontal image; null or empty names returned null
			// above.
			imageFile = IMAGE_FILES[AIR_DIR_4_HORIZONTAL_I];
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
			selectable[AIR_DIR_4_AUTO_I] = false;
		}

		if ("DISABLE".equals(support)) {
			// 機能サポートなし
			selectable[AIR_DIR_4_SWING_I] = false;
		}
	
		setSelectable(selectable);
	
		int select = AIR_DIR_4_NONE_I;
		if (!"".equals(setting)) {
			// 4 is the HORIZONTAL index, so an unknown non-empty setting, or a null one, selects
			// horizontal.
			select = 4;
			if ("VERTICAL".equals(setting)) {
				select = AIR_DIR_4_VERTICAL_I;
			} else if ("MID2".equals(setting)) {
				select = AIR_DIR_4_MID2_I;
			} else if ("MID1".equals(setting)) {
				select = AIR_DIR_4_MID1_I;
			} else if ("HORIZONTAL".equals(setting)) {
				select = AIR_DIR_4_HORIZONTAL_I;
			} else if ("AUTO".equals(setting)) {
				select = AIR_DIR_4_AUTO_I;
			} else if ("SWING".equals(setting)) {
				select = AIR_DIR_4_SWING_I;
			}
			// With job set, a setting that lands on an unselectable entry becomes no selection.
			// For example, AUTO with swing DISABLE gives 0, while without job it stays 5.
			if (job && !selectable[select]) {
				select = AIR_DIR_4_NONE_I;
			}
		}
	
		setSelectNo(select);
	}
	
	// 文字列で返す
	public String getSelect() {
		// Index 0, or any value outside 1 to 6, gives an empty string, the same value that set
		// accepts as no selection.
		String str = "";
		
		int no = getSelectNo();
		if (no == AIR_DIR_4_VERTICAL_I) {
			str = "VERTICAL";
		} else if (no == AIR_DIR_4_MID2_I) {
			str = "MID2";
		} else if (no == AIR_DIR_4_MID1_I) {
			str = "MID1";
		} else if (no == AIR_DIR_4_HORIZONTAL_I) {
			str = "HORIZONTAL";
		} else if (no == AIR_DIR_4_AUTO_I) {
			str = "AUTO";
		} else if (no == AIR_DIR_4_SWING_I) {
			str = "SWING";
		}

		return str;
	}
}
