package g50.parts;

import java.awt.Image;

/**
 * ファン速度のクラスです。
 */
public class FanSpeedSelector extends ImageSelector {
	
	/** ファン速度 */
	private static final String[] FAN_SPEED_VALUES = {"", "LOW", "MID2", "MID1", "HIGH", "AUTO"};
	
	/** ファン速度(なし) */
	public static final int FAN_SPEED_NONE_I = 0;
	/** ファン速度(低) */
	public static final int FAN_SPEED_LOW_I = 1;
	/** ファン速度(中2) */
	public static final int FAN_SPEED_MID2_I = 2;
	/** ファン速度(中1) */
	public static final int FAN_SPEED_MID1_I = 3;
	/** ファン速度(高) */
	public static final int FAN_SPEED_HIGH_I = 4;
	/** ファン速度(自動) */
	public static final int FAN_SPEED_AUTO_I = 5;
	
	/** ファン速度のGIFファイル */
	public static final String[] FAN_SPEED_IMAGE_FILES = 
	{"Fan4-All.gif", "Fan4-1.gif", "Fan4-2.gif", "Fan4-3.gif", "Fan4-4.gif",
		"Fan4-Auto.gif" };
	
	/** 上へボタンイメージのGIFファイル */
	public static final String UP_BUTTON_IMAGE_FILE = "up.gif";
	/** 下へボタンイメージのGIFファイル */
	public static final String DOWN_BUTTON_IMAGE_FILE = "down.gif";
	/**
	 * オブジェクトを構築します。
	 * @param parent 親となるインターフェイス
	 * @param mark マーカ
	 * @param checkLabel チェック用フラグ
	 * @param toolTip ツールチップ
	 * @param x 横位置
	 * @param y 縦位置
	 * @param imageHilightOff ハイライト未の時のイメージ
	 * @param imageHilightOn ハイライト時のイメージ
	 * @param selectImages 選択値ごとのイメージ
	 */
	public FanSpeedSelector(ImageSelectorInterface parent, String mark, boolean checkLabel, String toolTip,
		int x, int y, Image imageHilightOff, Image imageHilightOn,
		Image[] selectImages) {
		super(parent, mark, checkLabel, toolTip,
			x, y, imageHilightOff, imageHilightOn);
		setSelectImageTable(selectImages);
	}
	
	public static String changeImageFile(String code) {
		Integer index = convertIntoIndex(code);
		// Unknown codes, null and the empty NONE code all return null, so there is no image for
		// "none".
		if ((index == null) || (index.intValue() == FAN_SPEED_NONE_I)) {
			return null;
		} else {
			return FAN_SPEED_IMAGE_FILES[index.intValue()];
		}
	}
	
	/**
	 * コードをインデックス値に変換します。
	 * @param code コード
	 * @return インデックス値
	 */
	private static Integer convertIntoIndex(String code) {
		int len = FAN_SPEED_VALUES.length;
		for (int i = 0; i < len; i++) {
			if (FAN_SPEED_VALUES[i].equals(code)) {
				return new Integer(i);
			}
		}
		return null;
	}
	
	/**
	 * 情報を設定します。
	 * @param select 設定値
	 * @param stages STAGES
	 * -2STAGES
	 * -3STAGES
	 * -4STAGES
	 * @param autoEnable 自動有効
	 * @param lowEnable LOWモード有効
	 * -ENABLE
	 * -DISABLE
	 * @param mid1Enable MID1モード有効
	 * -ENABLE
	 * -DISABLE
	 * @param strict 厳密
	 */
	public void set(String select, String stages,
		String autoEnable, String lowEnable, String mid1Enable,
		boolean strict) {
		// Marking selectable entries happens before the selection is checked against them.
		boolean[] selectable = checkSelectable(stages,
			lowEnable, mid1Enable, autoEnable);
		setSelectable(selectable);
		int selectNo = checkSelectNo(select);
		if (selectNo != 0) {
			// In strict mode, a value the unit cannot select falls back to NONE. Otherwise it is
			// kept even if not selectable.
			if (strict && !selectable[selectNo]) {
				selectNo = FAN_SPEED_NONE_I;
			}
		}
		setSelectNo(selectNo);
	}
	
	/**
	 * 選択可否状態を確認します。
	 * @param stages STAGES
	 * -2STAGES
	 * -3STAGES
	 * -4STAGES
	 * @param lowEnable LOWモード有効
	 * -ENABLE
	 * -DISABLE
	 * @param mid1Enable MID1モード有効
	 * -ENABLE
	 * -DISABLE
	 * @param autoEnable 自動有効
	 * @return 選択可否
	 */
	private static boolean[] checkSelectable(String stages, String lowEnable,
		String mid1Enable, String autoEnable) {
		// FAN_SPEED_VALUES, FAN_SPEED_IMAGE_FILES and the *_I constants share one index order, and
		// this array is indexed by select numbers. All three must keep the same length and order.
		boolean[] selectable = new boolean[FAN_SPEED_IMAGE_FILES.length];
		
		// なし
		selectable[0] = true;
		
		// 有効ステージ
		if ("2STAGES".equals(stages)) {
			selectable[2] = true;	// 中2
			selectable[4] = true;	// 高
		} else if ("3STAGES".equals(stages)) {
			selectable[2] = true;	// 中2
			selectable[3] = true;	// 中1
			selectable[4] = true;	// 高
		} else if ("4STAGES".equals(stages)) {
			selectable[1] = true;	// 低
			selectable[2] = true;	// 中2
			selectable[3] = true;	// 中1
			selectable[4] = true;	// 高
		}
		// LOWモード
		if ("ENABLE".equals(lowEnable)) {
			selectable[1] = true;	// 低
		}
		// MID1モード
		if ("ENABLE".equals(mid1Enable)) {
			selectable[3] = true;	// 中1
		}
		// 自動
		if ("ENABLE".equals(autoEnable)) {
			selectable[5] = true;	// 自動
		}
		
		return selectable;
	}
	
	/**
	 * 選択番号を確認します。
	 * @param code コード
	 * @return 選択番号
	 */
	private static int checkSelectNo(String code) {
		Integer index = convertIntoIndex(code);
		if (index != null) {
			return index.intValue();
		}
		// Unknown or null codes map to NONE, index 0.
		return FAN_SPEED_NONE_I;
	}
	
	/**
	 * ファン[自動]有効化
	 */
	public void setFanAutoEnable() {
		setSelectable(FAN_SPEED_AUTO_I, true);
	}
	
	/**
	 * ファン速度のコードを取得します。
	 * @return ファン速度のコード
	 */
	public String getSelect() {
		try {
			int selectNo = getSelectNo();
			// A select number outside the table ends in the catch and returns "", the NONE code.
			return FAN_SPEED_VALUES[selectNo];
		} catch (RuntimeException e) {
			return "";
		}
	}
	/**
	 * 該当の機種再分割の要素が　”ファン速度”　の場合に、
	 * ファンとタイトルを２つ表示の判定処理
	 * @param regularDivision 機種区分
	 * @param detail 機種名称
	 */
	public static boolean isTitle2(String regularDivision, String detail) {
		// The order of the checks matters: detail is consulted only when regularDivision is none
		// of LC, FU, BU, WH or DC.
		if ("LC".equals(regularDivision) || "FU".equals(regularDivision)) {
			return true;
		}
		else if ("BU".equals(regularDivision) || "WH".equals(regularDivision)) {
			return false;
		}
		else if ("DC".equals(regularDivision)) {
			return false;
		} else if ("HH".equals(detail)) {
			return true;
		}
		return false;
	}
}
