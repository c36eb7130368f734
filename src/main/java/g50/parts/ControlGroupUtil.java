/*
 * Helpers for group screens that read group names, filter group records by address limits and
 * decode availability strings. The boolean table from changeAvailableGroup and the limit from
 * getAddressMax match the inputs of maskMnetGroupList. The tables cover four links with addresses
 * 1 to 50, and index 0 is not used.
 */
package g50.parts;

import g50.apl.FunctionRecord;
import g50.apl.MnetGroupRecord;
import g50.apl.MnetRecord;

import java.util.Enumeration;
import java.util.Vector;

/**
 * グループ関連画面用のユーティリティ
 */
public abstract class ControlGroupUtil {
	// 空きグループ表記
	private static final char AVAILABLE_GROUP_VAL_0 = '0';
	private static final char AVAILABLE_GROUP_VAL_1 = '1';
	
	// --- クラスメソッド -----------------------------------------------
	// 名称
	public static String getGroupName(
		MnetRecord[][] textRecordAll, 
		int floor, int address) 
	{
		String name = null;
		try {
			// Any RuntimeException, such as a bad index or a null row, leaves the name null.
			if (textRecordAll[floor][address] != null) {
				name = textRecordAll[floor][address].getValue(1);
			}
		} catch (RuntimeException e) {
			// 取得失敗時は無視する...名称未設定になる
		}
		return name;
	}

	// マスク
	// ----------------------------------------------------------
	// ※availableGroupが真のグループのうち、アドレスが1～addressMaxの
	//   レコードだけを残したリストを返す
	// ----------------------------------------------------------
	public static Vector[][] maskMnetGroupList(
		Vector[][] mnetGroupList,//グループの一覧
		int addressMax,
		boolean[][] availableGroup)//空きグループリスト
	{
        if (mnetGroupList == null) {
			return null;
		} else {
			// Rows are created only when needed, so a link with no kept records stays null, and an
			// address with none has a null entry.
			Vector[][] result = new Vector[4][];
			for (int linkNo = 0; linkNo <= 3; linkNo++) {
				for (int address = 1; address <= 50; address++) {
					try {
						if (availableGroup[linkNo][address]) {
							Enumeration mnetGroupFunc = mnetGroupList[linkNo][address].elements();
							while (mnetGroupFunc.hasMoreElements()) {
								try {
									MnetGroupRecord mnetGroup =
										(MnetGroupRecord) mnetGroupFunc.nextElement();
									// Field 3 is parsed as the unit address. For example, with
									// addressMax 30 the value "45" is dropped, and a non-numeric
									// value skips only that record.
									int mnetAddress = Integer.parseInt(mnetGroup.getValue(3));
									if (mnetAddress >= 1 && mnetAddress <= addressMax) {
										if (result[linkNo] == null) {
											result[linkNo] = new Vector[51];
										}
										if (result[linkNo][address] == null) {
											result[linkNo][address] = new Vector();
										}
										result[linkNo][address].addElement(mnetGroup);
									}
								} catch (RuntimeException e) {
									// アイテムがないときは、無視して次の行
								}
							}
						}
					} catch (RuntimeException e) {
						// アイテムがないときは、無視して次の行
					}
				}
			}
			return result;
		}
	}

	// アドレスの最大値
	public static int getAddressMax(FunctionRecord mnetAdapter) {
		// For example, "32" gives 32, "64" is capped to 50, and a parse failure or a null adapter
		// leaves 50.
		int addressMax = 50;
		try {
			addressMax = Math.min(
				Integer.parseInt(mnetAdapter.getValue(3)),
				addressMax);
		} catch (RuntimeException e) {
		}
		return addressMax;
	}

	// 空きグループ表記ストリングを解釈
	public static boolean[][] changeAvailableGroup(String[] availableGroupStr) {
		boolean[][] result = new boolean[4][51];
		// グループ0-3
		for (int i = 0; i <= 3; i ++) {
			for (int j = 1; j <= 50; j ++) {
				try {
					// Character j-1 gives group j, so "101" marks groups 1 and 3. Any other
					// character means false, and a short or null string leaves the remaining
					// groups false.
					char target = availableGroupStr[i].charAt(j-1);
					if (target == AVAILABLE_GROUP_VAL_0) {
						result[i][j] = false;
					} else if (target == AVAILABLE_GROUP_VAL_1) {
						result[i][j] = true;
					} else {
						result[i][j] = false;
					}
				} catch (RuntimeException e) {
				}
			}
		}

		return result;
	}
}
