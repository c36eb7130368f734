package g50;

import g50.apl.MnetGroupRecord;
import g50.parts.ModelMatcher;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 型式マッチャユーティリティクラス
 */
class ModelMatcherUtil {

	/**
	 * コンストラクタ
	 */
	private ModelMatcherUtil() {
	}

	/**
	 * 除外型式判断マッチャ作成
	 * @return		型式マッチャ
	 */
	private static ModelMatcher createExceptModel() {
		// "CEh" is in both this list and the HWHP list, so those records leave the ordinary group
		// list and go only to the HWHP list.
		ModelMatcher matcher = new ModelMatcher();

		matcher.addPatternSubModel("DOAS");
		matcher.addPatternModel("CEh");
		matcher.addPatternModel("CH");
		matcher.addPatternModel("GEC");
		matcher.addPatternModel("CHE");
		matcher.addPatternModel("CHM");
		matcher.addPatternSubModel("EOA");

		return matcher;
	}

	/**
	 * 対象型式マッチャ作成 HWHP
	 * @return		型式マッチャ
	 */
	private static ModelMatcher createHWHPModel() {
		ModelMatcher matcher = new ModelMatcher();

		matcher.addPatternModel("CEh");

		return matcher;
	}

	/**
	 * 対象型式取得
	 * @param inModelName	型式名称
	 * @param inSubModelName	副型式名称
	 * @return		true：対象型式 / false：除外型式
	 */
	public static boolean isTarget(String inModelName, String inSubModelName) {
		// A new matcher is built on every call.
		return !createExceptModel().match(inModelName, inSubModelName);
	}

	/**
	 * 対象型式取得 HWHP
	 * @param inModelName	型式名称
	 * @param inSubModelName	副型式名称
	 * @return		true：対象型式 / false：除外型式
	 */
	public static boolean isHWHPTarget(String inModelName, String inSubModelName) {
		return createHWHPModel().match(inModelName, inSubModelName);
	}

	/**
	 * 遠隔グループリストマスキング
	 * @param inList	リスト
	 * @return		グループ番号1～50の遠隔監視グループレコードリスト（該当なしの場合は null）
	 */
	public static Vector[] maskMnetGroupList(Vector inList[]) {
		// true keeps the records that match no excluded pattern.
		return maskMnetGroupList(inList, createExceptModel(), true);
	}

	/**
	 * ヒートポンプ遠隔グループリストマスキング HWHP
	 * @param inList	リスト
	 * @return		グループ番号1～50の遠隔監視グループレコードリスト（該当なしの場合は null）
	 */
	public static Vector[] maskHWHPMnetGroupList(Vector inList[]) {
		// false keeps only the records that match "CEh".
		return maskMnetGroupList(inList, createHWHPModel(), false);
	}

	/**
	 * 遠隔グループリストマスキング
	 * @param inList		リスト
	 * @param inMatcher		型式マッチャ
	 * @param inTarget		true：対象型式 / false：上記以外
	 * @return		グループ番号1～50の遠隔監視グループレコードリスト（該当なしの場合は null）
	 */
	private static Vector[] maskMnetGroupList(Vector inList[], ModelMatcher inMatcher, boolean inTarget) {
		if (null == inList) {
			return null;
		}

		Vector[] ret = null;

		// Only group numbers 1 to 50 are read, and slot 0 is ignored. A null slot or a short array
		// is skipped through the catch. The result has 51 slots, indexed by group number. It is
		// null if nothing is kept, and groups with nothing kept stay null.
		for (int i = 1; i <= 50; i++) {
			try {
				Enumeration enumeration = inList[i].elements();
				while (enumeration.hasMoreElements()) {
					try {
						MnetGroupRecord record = (MnetGroupRecord)enumeration.nextElement();
						// A record is kept when its match result differs from inTarget.
						if (isMnetGroupRecord(record, inMatcher) != inTarget) {
							if (ret == null) {
								ret = new Vector[51];
							}
							if (ret[i] == null) {
								ret[i] = new Vector<MnetGroupRecord>();
							}
							ret[i].addElement(record);
						}
					} catch (RuntimeException e) {}
				}
			} catch (RuntimeException e) {}
		}

		return ret;
	}

	/**
	 * 遠隔グループレコード取得
	 * @param inRecord		遠隔グループレコード
	 * @param inMatcher		型式マッチャ
	 * @return		true：対象型式 / false：上記以外
	 */
	private static boolean isMnetGroupRecord(MnetGroupRecord inRecord, ModelMatcher inMatcher) {
		boolean ret = false;

		try {
			// 1：型式名称 / 2：副型式名称
			if (inMatcher.match(inRecord.getValue(1).toString(), inRecord.getValue(2).toString())) {
				ret = true;
			}
		} catch (RuntimeException e) {}

		return ret;
	}

}
