/*
 * Static helpers that read and write table-shaped settings (area groups, areas, group and device
 * lists filtered by an equipment class, interlocks, panel settings, detail info, code and
 * code-name lists, floor groups and floors) through the inherited getRequest and setRequest calls.
 * Each reader builds one AttrTable that names a transaction and a record name, may add an Ec or
 * AeEx attribute, and hands it to getRequest. It then turns the returned records into an array
 * indexed by a number parsed from one record value, or, for interlocks, into a plain Vector. Most
 * writers check the array length, copy the non-null slots into one AttrTable in index order and
 * return setRequest's result unchanged. The change and mask methods only reshape data locally, and
 * most failures end as a skipped record or a null result through caught RuntimeExceptions.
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
 * 制御系情報グループクラスです。
 */
public abstract class ControlGroup extends OpenDuet implements G50Table {
	/**
	 * Group name passed as the routing argument to every getRequest and setRequest call in this
	 * class; each method first copies it into a local groupName.
	 */
	public static final String CONTROL_GROUP_NAME = "ControlGroup";

	/**
	 * トランザクション名[エリアグループ情報問合せ]です。
	 */
	public static final String AREA_GROUP_LIST = "AreaGroupList";
	/**
	 * トランザクション名[エリア情報問合せ]です。
	 */
	public static final String AREA_LIST = "AreaList";
	/**
	 * トランザクション名[ＭＮＥＴグループ情報問合せ]、［ＤＤＣグループ情報問合せ］です。
	 */
	public static final String MNET_GROUP_LIST = "MnetGroupList";
	/**
	 * トランザクション名[ＭＮＥＴ機器情報問合せ]、［ＤＤＣ機器情報問合せ］です。
	 */
	public static final String MNET_LIST = "MnetList";
	/**
	 * トランザクション名[インタロック情報問合せ]です。
	 */
	public static final String INTERLOCK_LIST = "InterlockList";
	/**
	 * トランザクション名[ＤＤＣパネル設定情報問合せ]です。
	 */
	public static final String VIEW_INFO_LIST = "ViewInfoList";
	/**
	 * トランザクション名[ＤＤＣ詳細情報問合せ]です。
	 */
	public static final String DDC_INFO_LIST = "DdcInfoList";

	/**
	 * トランザクション名[メンテコード情報問合せ]です。<br>
	 * DDC設備のコードを設定します。<br>
	 */
	public static final String MC_LIST = "McList";
	/**
	 * トランザクション名[メンテコード名称情報問合せ]です。<br>
	 * DDC設備のコード名称を設定します。<br>
	 */
	public static final String MC_NAME_LIST = "McNameList";
	/**
	 * トランザクション名[オキュパンシーコード情報問合せ]です。<br>
	 * DDC設備のオキュパンシーコードを設定します。<br>
	 */
	public static final String OC_LIST = "OcList";
	/**
	 * トランザクション名[オキュパンシーコード名称情報問合せ]です。<br>
	 * DDC設備のオキュパンシーコード名称を設定します。<br>
	 */
	public static final String OC_NAME_LIST = "OcNameList";

	/**
	 * トランザクション名[フロアグループ情報問合わせ]です。
	 */
	private static final String FLOOR_GROUP_LIST = "FloorGroupList";
	/**
	 * トランザクション名[フロア情報問合わせ]です。
	 */
	private static final String FLOOR_LIST = "FloorList";

	/**
	 * 属性名[空調機器区分]です。<br>
	 * MNET機器情報問合わせ<br>
	 * DDCパネル設定情報問合わせ<br>
	 * DDC詳細情報問合わせ<br>
	 */
	private static final String EC       = "Ec";
	/**
	 * 属性名[詳細データ有無区分]です。<br>
	 * 空調機器管理名称詳細(Extended Data)<br>
	 */
	private static final String AE_EX     = "AeEx";
	/**
	 * 詳細データ有無区分[ON]です。<br>
	 * 詳細データ有無区分の値になります。<br>
	 */
	public static final String AE_EX_ON     = "ON";
	/**
	 * 詳細データ有無区分[OFF]です。<br>
	 * 詳細データ有無区分の値になります。<br>
	 */
	public static final String AE_EX_OFF    = "OFF";

	/**
	 * メンテコード/オキュパンシーコードの機器番号の1-50に対応します。
	 */
	private static final int ADDRESS_MAX = 50;
	/**
	 * メンテコード/オキュパンシーコードの機器番号の1-50に対応します。
	 */
	private static final int ADDRESS_MIN = 1;

	/**
	 * 内部通信でのオキュパンシーコードの機器番号の51-100に対応します。
	 */
	public static final int OC_ADDRESS_MAX = 100;
	/**
	 * 内部通信でのオキュパンシーコードの機器番号の51-100に対応します。
	 */
	public static final int OC_ADDRESS_MIN = 51;
	/**
	 * 内部通信でのオキュパンシーコードの機器番号の51-100に対応します。
	 */
	public static final int OC_ADDRESS_OFFSET = 50;

	/**
	 * フロア番号の最小値です。
	 */
	public static final int FLOOR_MIN = 1;
	/**
	 * フロア番号の最大値です。
	 */
	public static final int FLOOR_MAX = 10;

	// <<エリアグループ情報Ａｃｃｅｓｓｏｒ　＞＞

	/**
	 * エリアグループ情報を取得します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、エリアグループ情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;AreaGroupList;リスト;データ;//AreaGroupRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @return AreaGroupRecord[曜日区分][グループ番号] エリアグループ情報を返します。失敗した場合はnullとなります。
	 */
	public static AreaGroupRecord[][] getAreaGroupList(HttpClient httpClient) {
		// Issues one AreaGroupList query and files each returned record by two numbers it carries:
		// value 3 as the day division and value 1 as the group number.
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(AREA_GROUP_LIST) };
			attrTable[0].setRecordName("AreaGroupRecord");
			// A null reply from getRequest makes the whole result null, which callers can tell
			// apart from an empty table.
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, AREA_GROUP_LIST, "AreaGroupRecord", attrTable);
			if (setAttrTable == null)
				return null;
			// 戻りデータ作成
			AreaGroupRecord retAreaGroupRecord[][] = new AreaGroupRecord[4][51];
			// The result is 4 by 51, so only days 0 to 3 and groups 0 to 50 fit; records from
			// every returned table are merged into the same array.
			for (int i = 0; i < setAttrTable.length; i++) {
				for (int j = 0; j < setAttrTable[i].record.size(); j++) {
					AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(j);
					AreaGroupRecord areaGroupRecord = new AreaGroupRecord(attrRecord);
					if (areaGroupRecord == null)
						continue;
					try {
						// A record with no day value counts as day 0; for example value 1 "12"
						// with value 3 absent lands at [0][12], while value 3 "2" would put it at
						// [2][12].
						int day = 0;
						String dayVal = areaGroupRecord.getValue(3);
						if (dayVal != null)
							day = Integer.parseInt(dayVal);
						int groupNo = Integer.parseInt(areaGroupRecord.getValue(1));
						// A day or group outside the array, or a non-numeric value, throws and is
						// caught just below, so only that record is dropped; a later record with
						// the same day and group replaces an earlier one.
						retAreaGroupRecord[day][groupNo] = areaGroupRecord;

					} catch (RuntimeException rte) {
					}
				}
			}
			return retAreaGroupRecord;
		} catch (RuntimeException rte) {
			// Any other runtime failure while walking the reply tables also yields null.
			return null;
		}
	}

	/**
	 * エリアグループ情報を変更します。
	 * 
	 * @param setBaseRecord
	 *            エリアグループ情報を設定します。
	 * @return Vector[エリアNo] エリアグループ情報を返します(Vectorにエリアグループ情報が複数データとして格納されます)。失敗した場合はnullとなります。
	 */
	public static Vector[] changeAreaGroupList(AreaGroupRecord[][] setBaseRecord) {
		// Regroups a day-by-group table into lists keyed by value 0 of each record, with no
		// request; the Vector[] overload below turns this shape back into the day-by-group table.
		try {
			// 戻りデータ作成
			if (setBaseRecord == null)
				return null;
			// Slots 0 to 150 exist, so a key above 150 or below 0 throws and only that record is
			// skipped; keys with no records stay null rather than holding empty Vectors.
			Vector[] retVector = new Vector[151];
			// Rows are walked day first, then group, which fixes the order inside each Vector; for
			// example cells [0][3] and [2][1], both with value 0 "7", give retVector[7] holding
			// [0][3] then [2][1].
			for (int i = 0; i < setBaseRecord.length; i++) {
				// Null rows and null cells are skipped, so jagged or partly filled input is
				// accepted.
				if (setBaseRecord[i] == null)
					continue;
				for (int j = 0; j < setBaseRecord[i].length; j++) {
					if (setBaseRecord[i][j] == null)
						continue;
					try {
						AreaGroupRecord setRecord = setBaseRecord[i][j];
						int apNo = Integer.parseInt(setRecord.getValue(0));
						if (retVector[apNo] == null)
							retVector[apNo] = new Vector<AreaGroupRecord>();
						retVector[apNo].addElement(setRecord);
					} catch (RuntimeException rte) {
					}
				}
			}
			return retVector;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	/**
	 * エリアグループ情報を変更します。
	 * 
	 * @param setVector
	 *            Vectorにエリアグループ情報を設定します。
	 * @return AreaGroupRecord[曜日区分][グループ番号] エリアグループ情報を返します。失敗した場合はnullとなります。
	 */
	public static AreaGroupRecord[][] changeAreaGroupList(Vector[] setVector) {
		// Flattens key-indexed lists back into a 4 by 51 day-by-group table, using the same value
		// 3 and value 1 rules as getAreaGroupList.
		try {
			// 戻りデータ作成
			if (setVector == null)
				return null;
			AreaGroupRecord[][] retAreaGroupRecord = new AreaGroupRecord[4][51];
			// Only slots 1 to 150 are read, so slot 0 is ignored; an input shorter than 151 makes
			// the index throw when the loop passes its end, and the outer catch returns null.
			for (int i = 1; i <= 150; i++) {
				if (setVector[i] == null)
					continue;
				for (Enumeration e = setVector[i].elements(); e.hasMoreElements();) {
					try {
						// An element that is not an AreaGroupRecord fails the cast and is skipped
						// by the inner catch; the enumeration has already moved past it, so the
						// loop goes on with the next element.
						AreaGroupRecord setRecord = (AreaGroupRecord) e.nextElement();
						int day = 0;
						String dayVal = setRecord.getValue(3);
						if (dayVal != null)
							day = Integer.parseInt(dayVal);
						int groupNo = Integer.parseInt(setRecord.getValue(1));
						// When two records share a day and group, the one from the higher slot, or
						// later in the same Vector, is the one kept.
						retAreaGroupRecord[day][groupNo] = setRecord;
					} catch (RuntimeException rte) {
					}
				}
			}
			return retAreaGroupRecord;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<エリア情報アクセッサ＞＞

	/**
	 * エリア情報を取得します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、エリア情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;AreaList;リスト;データ;//AreaRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @return AreaRecord[エリアNo]
	 *         エリア情報を返します。失敗した場合はnullとなります。
	 */
	public static AreaRecord[] getAreaList(HttpClient httpClient) {
		// Issues one AreaList query and files each returned record at the number held in its value
		// 0.
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(AREA_LIST) };
			attrTable[0].setRecordName("AreaRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, AREA_LIST, "AreaRecord", attrTable);
			if (setAttrTable == null)
				return null;
			// 戻りデータ作成
			AreaRecord retAreaRecord[] = new AreaRecord[151];
			// The table holds indexes 0 to 150; every returned table is merged, a record whose
			// value 0 is non-numeric or out of range is dropped by the inner catch, and a repeated
			// number keeps the last record.
			for (int i = 0; i < setAttrTable.length; i++) {
				for (int j = 0; j < setAttrTable[i].record.size(); j++) {
					AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(j);
					AreaRecord areaRecord = new AreaRecord(attrRecord);
					if (areaRecord == null)
						continue;
					try {
						int apNo = Integer.parseInt(areaRecord.getValue(0));
						retAreaRecord[apNo] = areaRecord;
					} catch (RuntimeException rte) {
					}
				}
			}
			return retAreaRecord;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<ＭＮＥＴ系統グループ情報アクセッサ＞＞
	/**
	 * 空調機器区分ごとの系統グループ情報を取得します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、系統グループ情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;MnetGroupList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//MnetGroupRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @template 検索する空調機器区分を指定します。0を指定すると他の値に関わらずEc属性の付かない全機器区分を返します。<br>
	 *           MnetDefine.AE_EC_ALL<br>
	 *           AE_EC_AIR_CONDITIONER：室外機器<br>
	 *           AE_EC_VAV：排風機器<br>
	 *           AE_EC_DDC：ＤＤＣ機器
	 * @return Vector[系統番号] 系統グループ情報を返します(Vectorに系統グループ情報が複数データとして格納されます)<br>
	 *         失敗した場合はnullとなります。
	 */
	public static Vector[] getMnetGroupList(HttpClient httpClient, int template) {
		// Only equipment classes 0 to 3 are accepted; anything else returns null before any query
		// is built.
		if (template < 0 || template > 3)
			return null;
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(MNET_GROUP_LIST) };
			// Class 0 adds no Ec attribute, so the query is not filtered by class; 1 to 3 are sent
			// as their decimal string, for example "2".
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("MnetGroupRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, MNET_GROUP_LIST, "MnetGroupRecord", attrTable);
			if (setAttrTable == null)
				return null;
			// 戻りデータ作成
			for (int i = 0; i < setAttrTable.length; i++) {
				// Only the first returned table that gets through parsing is used: its Ec
				// attribute is looked up, and if that value is not a number the catch skips this
				// table and the loop tries the next.
				int setTemplate = 0;
				String attrValue = null;
				// If several attributes are named Ec, the value of the last one is the one parsed.
				for (int k = 0; k < setAttrTable[i].listAttr.size(); k++) {
					String attrName = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrName();
					String attrVal = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrVal();
					if (attrName.equals(EC)) {
						attrValue = attrVal;
					}
				}
				try {
					if (attrValue != null)
						setTemplate = Integer.parseInt(attrValue);
					// Slots 0 to 50 are indexed by the number in value 0, and each slot collects
					// every record with that number in reply order; for example values "4", "4",
					// "9" give a two-element Vector at slot 4 and a one-element Vector at slot 9.
					Vector retVector[] = new Vector[51];
					for (int e = 0; e < setAttrTable[i].record.size(); e++) {
						AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(e);
						MnetGroupRecord mgRecord = new MnetGroupRecord(attrRecord);
						if (mgRecord == null)
							continue;
						try {
							// A non-numeric or out-of-range number drops only that record, and
							// slots that get no record stay null.
							int mgNo = Integer.parseInt(mgRecord.getValue(0));
							if (retVector[mgNo] == null)
								retVector[mgNo] = new Vector<MnetGroupRecord>();
							retVector[mgNo].addElement(mgRecord);
						} catch (RuntimeException rte) {
						}
					}
					// Returning here means any later tables in the reply are never read.
					return retVector;
				} catch (RuntimeException rte) {
				}
			}
			// Reached when the reply had no tables or every table's Ec value failed to parse.
			return null;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	/**
	 * 曜日区分ごとにＤＤＣグループ情報をマスクします。
	 * 
	 * @param setVector
	 *            Vector[曜日区分][系統番号] 系統グループ情報を設定します。
	 * @return Vector[曜日区分][系統番号] マスクされた系統グループ情報を返します。
	 */
	public static Vector[][] maskDdcMnetGroupList(Vector[][] setVector) {
		// Applies the single-array mask to rows 0 to 3 independently; the result always has four
		// rows, any of which may be null.
		Vector[][] retVector = new Vector[4][];
		for (int i = 0; i <= 3; i++) {
			try {
				// A null or too-short outer array throws here and the catch leaves that row null
				// instead of failing the whole call; a null row also comes back null from the
				// inner method.
				Vector[] maskVector = maskDdcMnetGroupList(setVector[i]);
				retVector[i] = maskVector;
			} catch (RuntimeException rte) {
				continue;
			}
		}
		return retVector;
	}

	/**
	 * マスクされたＤＤＣグループ情報を取得します。
	 * 
	 * @return Vector[系統番号] マスクされた系統グループ情報。
	 */
	public static Vector[] maskDdcMnetGroupList(Vector[] setVector) {
		// Filters each slot's records with no request; the input is read as indexed by group
		// number, in the same shape getMnetGroupList returns.
		if (setVector == null)
			return null;
		// Slots 1 to 50 are filtered into a new array, slot 0 of the input is ignored, and the
		// input Vectors themselves are not modified.
		Vector[] ddcVector = new Vector[51];
		try {
			for (int i = 1; i <= 50; i++) {
				Vector levelVector = setVector[i];
				if (levelVector == null) {
					continue;
				}
				// Two passes build the kept list so that records whose value 3 lies in 1 to 50
				// come first, each group in input order, followed by records outside that range.
				Vector addVector = new Vector();
				for (Enumeration e = levelVector.elements(); e.hasMoreElements();) {
					MnetGroupRecord mnetGroupRecord = (MnetGroupRecord) e.nextElement();
					// Value 3 must parse as a number; a null or non-numeric value throws and the
					// outer catch ends the whole scan, not just this slot.
					int station = Integer.parseInt(mnetGroupRecord.getValue(3));
					// A record whose value 4 is present is excluded by both passes.
					String ddcOpt = mnetGroupRecord.getValue(4);
					// 局番1-50でオプション値の無いものを先に追加
					if (station >= 1 && station <= 50 && ddcOpt == null)
						addVector.addElement(mnetGroupRecord);
				}
				for (Enumeration e = levelVector.elements(); e.hasMoreElements();) {
					MnetGroupRecord mnetGroupRecord = (MnetGroupRecord) e.nextElement();
					int station = Integer.parseInt(mnetGroupRecord.getValue(3));
					String ddcOpt = mnetGroupRecord.getValue(4);
					// 局番1-50以外でオプション値の無いものは、先に追加済みのものがある場合のみ追加
					if ((station < 1 || station > 50) && ddcOpt == null) {
						// An out-of-range value 3 is kept only when the slot already has an
						// in-range record; for example values 3, 60 and 5, with value 4 set only
						// on 5, give the list 3 then 60, while a slot holding only 60 ends up
						// null.
						if (!addVector.isEmpty()) {
							addVector.addElement(mnetGroupRecord);
						}
					}
				}
				// Slots left with nothing stay null rather than holding an empty Vector.
				if (!addVector.isEmpty()) {
					ddcVector[i] = addVector;
				}
			}
			return ddcVector;
		} catch (RuntimeException rte) {
			// On failure the array is returned as filled so far: slots already processed keep
			// their lists and the rest stay null.
			return ddcVector;
		}
	}

	/**
	 * ＭＮＥＴ情報を取得します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、ＭＮＥＴ情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;MnetList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//MnetRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @return MnetRecord[通信アドレス] 通信アドレス情報を返します。<br>
	 *         失敗した場合はnullとなります。
	 */
	public static MnetRecord[] getMnetList(HttpClient httpClient, int template) {
		// Same class range check and Ec attribute handling as getMnetGroupList.
		if (template < 0 || template > 3)
			return null;
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(MNET_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("MnetRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, MNET_LIST, "MnetRecord", attrTable);
			if (setAttrTable == null)
				return null;
			// As in getMnetGroupList, the first table whose Ec value parses produces the result
			// and later tables are ignored.
			for (int i = 0; i < setAttrTable.length; i++) {
				int setTemplate = 0;
				String attrValue = null;
				for (int k = 0; k < setAttrTable[i].listAttr.size(); k++) {
					String attrName = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrName();
					String attrVal = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrVal();
					if (attrName.equals(EC)) {
						attrValue = attrVal;
					}
				}
				try {
					if (attrValue != null)
						setTemplate = Integer.parseInt(attrValue);
					// One record per slot: value 0 picks a slot in 0 to 50, a repeated number
					// keeps the last record, and a bad number skips only that record.
					MnetRecord retMnetRecord[] = new MnetRecord[51];
					for (int e = 0; e < setAttrTable[i].record.size(); e++) {
						AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(e);
						MnetRecord mRecord = new MnetRecord(attrRecord);
						if (mRecord == null)
							continue;
						try {
							int address = Integer.parseInt(mRecord.getValue(0));
							retMnetRecord[address] = mRecord;
						} catch (RuntimeException rte) {
							continue;
						}
					}
					return retMnetRecord;
				} catch (RuntimeException rte) {
				}
			}
			return null;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<エリアグループ情報ミューテータ ＞ ＞

	/**
	 * エリアグループ情報を変更します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部へ、エリアグループ情報を送信します。
	 * <dd>
	 * 制御部URL:ControlGroup;AreaGroupList;リスト;データ;//AreaGroupRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param setBaseRecord
	 *            エリアグループ情報を設定します[曜日＝0-3,グループ番号＝1-50]
	 * @return 成功すると"0"を返します。<br>
	 *         失敗した場合は、null または異常コードが返ります。
	 */
	public static String setAreaGroupList(HttpClient httpClient, AreaGroupRecord[][] setBaseRecord) {
		// Builds one AreaGroupList table from the day-by-group array and passes it to setRequest,
		// whose result is returned as is.
		try {
			// データチェック
			if (setBaseRecord == null)
				return null;
			// The outer array must have exactly four day rows; any other length returns null
			// without calling setRequest.
			if (setBaseRecord.length != 4)
				return null;
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			AttrTable attrTable[] = { new AttrTable(AREA_GROUP_LIST) };
			attrTable[0].setRecordName("AreaGroupRecord");
			for (int i = 0; i <= 3; i++) {
				if (setBaseRecord[i] == null)
					continue;
				// A day row that is not 51 long is skipped silently, so that whole day is left out
				// while the other days are still sent.
				if (setBaseRecord[i].length != 51)
					continue;
				AreaGroupRecord[] array = setBaseRecord[i];
				// Group 0 is never sent; groups 1 to 50 are appended day by day in index order,
				// which is the order of records in the request.
				for (int j = 1; j <= 50; j++) {
					if (array[j] == null)
						continue;
					attrTable[0].record.addElement(array[j].getAttrRecord());
				}
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}

	/**
	 * エリア情報を変更します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部へ、エリア情報を送信します。
	 * <dd>
	 * 制御部URL:ControlGroup;AreaList;リスト;データ;//AreaRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param setBaseRecord
	 *            エリア情報を設定します[エリア番号＝1-150]
	 * @return 成功すると"0"を返します<br>
	 *         失敗した場合は、null または異常コードが返ります。
	 */
	public static String setAreaList(HttpClient httpClient, AreaRecord[] setBaseRecord) {
		// Sends slots 1 to 150 of a 151-slot array in index order; slot 0 is never sent and null
		// slots are left out.
		try {
			// データチェック
			if (setBaseRecord == null)
				return null;
			// Any other length returns null without calling setRequest, so the array from
			// getAreaList fits as is.
			if (setBaseRecord.length != 151)
				return null;
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			AttrTable attrTable[] = { new AttrTable(AREA_LIST) };
			attrTable[0].setRecordName("AreaRecord");
			for (int i = 1; i <= 150; i++) {
				if (setBaseRecord[i] == null)
					continue;
				attrTable[0].record.addElement(setBaseRecord[i].getAttrRecord());
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<ＭＮＥＴ系統グループ情報ミューテータ＞＞

	/**
	 * ＭＮＥＴ系統グループ情報を変更します。<br>
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部へ、系統グループ情報を送信します。
	 * <dd>
	 * 制御部URL:ControlGroup;MnetGroupList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//
	 * MnetGroupRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @template 空調機器区分を設定します。0を指定すると他の値に関わらずEC属性の付かない全機器区分を設定します。<br>
	 *           MnetDefine.AE_EC_ALL<br>
	 *           AE_EC_AIR_CONDITIONER：室外機器<br>
	 *           AE_EC_VAV：排風機器<br>
	 *           AE_EC_DDC：ＤＤＣ機器
	 * @param setMnetGroupRecord
	 *            Vectorを配列の添え字である系統番号の単位で設定します[系統番号＝1-50]
	 * @return 成功すると"0"を返します<br>
	 *         失敗した場合は、null または異常コードが返ります。
	 */
	public static String setMnetGroupList(HttpClient httpClient, int template, Vector[] setMnetGroupRecord) {
		// The class check runs before the try, so an invalid class returns null before the array
		// is looked at.
		if (template < 0 || template > 3)
			return null;
		try {
			// データチェック
			if (setMnetGroupRecord == null)
				return null;
			// The array must have 51 slots, the same size getMnetGroupList returns.
			if (setMnetGroupRecord.length != 51)
				return null;
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			AttrTable attrTable[] = { new AttrTable(MNET_GROUP_LIST) };
			// The Ec attribute follows the same rule as in the reader, so a read and a write with
			// the same class build the same attribute list.
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("MnetGroupRecord");
			for (int i = 1; i <= 50; i++) {
				Vector array = setMnetGroupRecord[i];
				if (array == null)
					continue;
				// Every record in slots 1 to 50 is appended slot by slot and in Vector order; an
				// element that is not a MnetGroupRecord throws, and with no per-record catch here
				// the whole call returns null.
				for (Enumeration e = array.elements(); e.hasMoreElements();) {
					MnetGroupRecord mRecod = (MnetGroupRecord) e.nextElement();
					attrTable[0].record.addElement(mRecod.getAttrRecord());
				}
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}

	/**
	 * ＭＮＥＴ情報を変更します。<br>
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部へ、ＭＮＥＴ情報を送信します。
	 * <dd>
	 * 制御部URL:ControlGroup;MnetList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//MnetRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @template 空調機器区分を設定します。0を指定すると他の値に関わらずEC属性の付かない全機器区分を設定します。<br>
	 *           MnetDefine.AE_EC_ALL<br>
	 *           AE_EC_AIR_CONDITIONER：室外機器<br>
	 *           AE_EC_VAV：排風機器<br>
	 *           AE_EC_DDC：ＤＤＣ機器
	 * @param setBaseRecord
	 *            通信アドレス情報を設定します[アドレス１〜５０]
	 * @return 成功すると"0"を返します<br>
	 *         失敗した場合は、null または異常コードが返ります。
	 */
	public static String setMnetList(HttpClient httpClient, int template, MnetRecord[] setBaseRecord) {
		// Writes the 51-slot array in the shape getMnetList returns: any other length returns
		// null, slot 0 is skipped and null slots are left out.
		if (template < 0 || template > 3)
			return null;
		try {
			// データチェック
			if (setBaseRecord == null)
				return null;
			if (setBaseRecord.length != 51)
				return null;
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			AttrTable attrTable[] = { new AttrTable(MNET_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("MnetRecord");
			// Slots go out in ascending order, 1 to 50.
			for (int i = 1; i <= 50; i++) {
				if (setBaseRecord[i] == null)
					continue;
				attrTable[0].record.addElement(setBaseRecord[i].getAttrRecord());
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<インタロック情報アクセッサ＞＞

	/**
	 * インタロック情報を取得します。<br>
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、インタロック情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;InterlockList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//InterlockRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @return Vector インタロック情報を返します。<br>
	 *         失敗した場合はnullとなります。
	 */
	public static Vector getInterlockList(HttpClient httpClient, int template) {
		// Same class validation and Ec attribute handling as the other class-based readers, but
		// the result is a plain Vector with no index.
		if (template < 0 || template > 3)
			return null;
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(INTERLOCK_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("InterlockRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, INTERLOCK_LIST, "InterlockRecord", attrTable);
			if (setAttrTable == null)
				return null;
			// Only the first table whose Ec value parses is converted.
			for (int i = 0; i < setAttrTable.length; i++) {
				int setTemplate = 0;
				String attrValue = null;
				for (int k = 0; k < setAttrTable[i].listAttr.size(); k++) {
					String attrName = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrName();
					String attrVal = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrVal();
					if (attrName.equals(EC)) {
						attrValue = attrVal;
					}
				}
				try {
					if (attrValue != null)
						setTemplate = Integer.parseInt(attrValue);
					// Records are wrapped one for one in reply order with no number parsed, so
					// repeated or unnumbered records are all kept; the initial capacity equals the
					// record count.
					Vector retVector = new Vector(setAttrTable[i].record.size());
					for (int e = 0; e < setAttrTable[i].record.size(); e++) {
						AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(e);
						// There is no per-record catch, so a failure here abandons this table and
						// the loop moves on to the next one.
						retVector.addElement(new InterlockRecord(attrRecord));
					}
					return retVector;
				} catch (RuntimeException rte) {
				}			
			}
			return null;
		} catch (RuntimeException rte) {
			return null;
		}
	}
	// <<インタロック情報ミューテータ＞＞

	/**
	 * インタロック情報を変更します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部へ、インタロック情報を送信します。
	 * <dd>
	 * 制御部URL:ControlGroup;InterlockList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//InterlockRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @template 空調機器区分を設定します。0を指定すると他の値に関わらずEC属性の付かない全機器区分を設定します。<br>
	 *           MnetDefine.AE_EC_ALL<br>
	 *           AE_EC_AIR_CONDITIONER：室外機器<br>
	 *           AE_EC_VAV：排風機器<br>
	 *           AE_EC_DDC：ＤＤＣ機器
	 * @param setBaseRecord
	 *            インタロック情報を設定します。
	 * @return 成功すると"0"を返します<br>
	 *         失敗した場合は、null または異常コードが返ります。
	 */
	public static String setInterlockList(HttpClient httpClient, int template, Vector setBaseRecord) {
		// No length check applies here; the Vector's element order becomes the record order in the
		// request.
		if (template < 0 || template > 3)
			return null;
		try {
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			// The table array is created with an empty slot, so a null input still reaches
			// setRequest with that single slot left null.
			AttrTable attrTable[] = new AttrTable[1];
			if (setBaseRecord != null) {
				attrTable[0] = new AttrTable(INTERLOCK_LIST);
				if (template != 0)
					attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
				attrTable[0].setRecordName("InterlockRecord");
				for (Enumeration e = setBaseRecord.elements(); e.hasMoreElements();) {
					try {
						// An element that is not an InterlockRecord is skipped by the catch, and
						// the remaining elements are still sent.
						InterlockRecord mRecord = (InterlockRecord) e.nextElement();
						attrTable[0].record.addElement(mRecord.getAttrRecord());
					} catch (RuntimeException rte) {
						continue;
					}
				}
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<ＤＤＣパネル設定情報アクセッサ＞＞

	/**
	 * ＤＤＣパネル設定情報を取得します。<br>
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、ＤＤＣパネル設定情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;ViewInfoList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//ViewInfoRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @template 空調機器区分を設定します。0を指定すると他の値に関わらずEC属性の付かない全機器区分を設定します。<br>
	 *           MnetDefine.AE_EC_ALL<br>
	 *           AE_EC_AIR_CONDITIONER：室外機器<br>
	 *           AE_EC_VAV：排風機器<br>
	 *           AE_EC_DDC：ＤＤＣ機器
	 * @return ViewInfoRecord[配列番号] ＤＤＣパネル設定情報を返します。<br>
	 *         失敗した場合はnullとなります。
	 */
	public static ViewInfoRecord[] getViewInfoList(HttpClient httpClient, int template) {
		// Reads panel settings with the same class check and Ec attribute handling as the other
		// class-based readers.
		if (template < 0 || template > 3)
			return null;
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(VIEW_INFO_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("ViewInfoRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, VIEW_INFO_LIST, "ViewInfoRecord", attrTable);
			if (setAttrTable == null)
				return null;
			// Only the first table whose Ec value parses produces the result.
			for (int i = 0; i < setAttrTable.length; i++) {
				int setTemplate = 0;
				String attrValue = null;
				for (int k = 0; k < setAttrTable[i].listAttr.size(); k++) {
					String attrName = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrName();
					String attrVal = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrVal();
					if (attrName.equals(EC)) {
						attrValue = attrVal;
					}
				}
				try {
					if (attrValue != null)
						setTemplate = Integer.parseInt(attrValue);
					// Indexed 0 to 50 by value 0; a non-numeric or out-of-range number drops that
					// record and a repeated number keeps the last one.
					ViewInfoRecord retViewInfoRecord[] = new ViewInfoRecord[51];
					for (int e = 0; e < setAttrTable[i].record.size(); e++) {
						AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(e);
						ViewInfoRecord viewRecord = new ViewInfoRecord(attrRecord);
						if (viewRecord == null)
							continue;
						try {
							int viewNo = Integer.parseInt(viewRecord.getValue(0));
							retViewInfoRecord[viewNo] = viewRecord;
						} catch (RuntimeException rte) {
							continue;
						}
					}
					return retViewInfoRecord;
				} catch (RuntimeException rte) {
				}			
			}
			return null;
		} catch (RuntimeException rte) {
			return null;
		}
	}
	// <<ＤＤＣパネル設定情報ミューテータ＞＞

	/**
	 * ＤＤＣパネル設定情報を変更します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部へ、ＤＤＣパネル設定情報を送信します。
	 * <dd>
	 * 制御部URL:ControlGroup;ViewInfoList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//ViewInfoRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @template 空調機器区分を設定します。0を指定すると他の値に関わらずEC属性の付かない全機器区分を設定します。<br>
	 *           MnetDefine.AE_EC_ALL<br>
	 *           AE_EC_AIR_CONDITIONER：室外機器<br>
	 *           AE_EC_VAV：排風機器<br>
	 *           AE_EC_DDC：ＤＤＣ機器
	 * @param setBaseRecord
	 *            ＤＤＣパネル設定情報を設定します。[配列番号１〜５０]
	 * @return 成功すると"0"を返します<br>
	 *         失敗した場合は、null または異常コードが返ります。
	 */
	public static String setViewInfoList(HttpClient httpClient, int template, ViewInfoRecord[] setBaseRecord) {
		// Sends slots 1 to 50 of a 51-slot array in index order with the optional Ec attribute;
		// any other length, or an invalid class, returns null without calling setRequest.
		if (template < 0 || template > 3)
			return null;
		try {
			// データチェック
			if (setBaseRecord == null)
				return null;
			if (setBaseRecord.length != 51)
				return null;
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			AttrTable attrTable[] = { new AttrTable(VIEW_INFO_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("ViewInfoRecord");
			for (int i = 1; i <= 50; i++) {
				if (setBaseRecord[i] == null)
					continue;
				attrTable[0].record.addElement(setBaseRecord[i].getAttrRecord());
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}
	// <<ＤＤＣ詳細情報アクセッサ＞＞

	/**
	 * ＤＤＣ詳細情報を取得します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、ＤＤＣ詳細情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;DdcInfoList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//DdcInfoRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @template 空調機器区分を設定します。0を指定すると他の値に関わらずEC属性の付かない全機器区分を設定します。<br>
	 *           MnetDefine.AE_EC_ALL<br>
	 *           AE_EC_AIR_CONDITIONER：室外機器<br>
	 *           AE_EC_VAV：排風機器<br>
	 *           AE_EC_DDC：ＤＤＣ機器
	 * @return DdcInfoRecord[配列番号] ＤＤＣ詳細情報を返します。<br>
	 *         失敗した場合はnullとなります。
	 */
	public static DdcInfoRecord[] getDdcInfoList(HttpClient httpClient, int template) {
		// Reads detail info with the same class check and Ec attribute handling as the other
		// class-based readers.
		if (template < 0 || template > 3)
			return null;
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(DDC_INFO_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("DdcInfoRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, DDC_INFO_LIST, "DdcInfoRecord", attrTable);
			if (setAttrTable == null)
				return null;
			for (int i = 0; i < setAttrTable.length; i++) {
				int setTemplate = 0;
				String attrValue = null;
				for (int k = 0; k < setAttrTable[i].listAttr.size(); k++) {
					String attrName = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrName();
					String attrVal = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrVal();
					if (attrName.equals(EC)) {
						attrValue = attrVal;
					}
				}
				try {
					if (attrValue != null)
						setTemplate = Integer.parseInt(attrValue);
					// Value 0 picks the slot in this 51-slot array; for example "12" puts the
					// record at slot 12, and "0" lands in slot 0, which setDdcInfoList never
					// sends.
					DdcInfoRecord retRecord[] = new DdcInfoRecord[51];
					for (int e = 0; e < setAttrTable[i].record.size(); e++) {
						AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(e);
						DdcInfoRecord ddcRecord = new DdcInfoRecord(attrRecord);
						if (ddcRecord == null)
							continue;
						try {
							int groupNo = Integer.parseInt(ddcRecord.getValue(0));
							retRecord[groupNo] = ddcRecord;
						} catch (RuntimeException rte) {
							continue;
						}
					}
					return retRecord;
				} catch (RuntimeException rte) {
				}			
			}
			return null;
		} catch (RuntimeException rte) {
			return null;
		}
	}
	// <<ＤＤＣ詳細情報ミューテータ＞＞

	/**
	 * ＤＤＣ詳細情報を変更します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部へ、ＤＤＣ詳細情報を送信します。
	 * <dd>
	 * 制御部URL:ControlGroup;DdcInfoList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//DdcInfoRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @template 空調機器区分を設定します。0を指定すると他の値に関わらずEC属性の付かない全機器区分を設定します。<br>
	 *           MnetDefine.AE_EC_ALL<br>
	 *           AE_EC_AIR_CONDITIONER：室外機器<br>
	 *           AE_EC_VAV：排風機器<br>
	 *           AE_EC_DDC：ＤＤＣ機器
	 * @param setBaseRecord
	 *            ＤＤＣ詳細情報を設定します。[配列番号１〜５０]
	 * @return 成功すると"0"を返します<br>
	 *         失敗した場合は、null または異常コードが返ります。
	 */
	public static String setDdcInfoList(HttpClient httpClient, int template, DdcInfoRecord[] setBaseRecord) {
		// Writes the 51-slot array in the shape getDdcInfoList returns; any other length returns
		// null.
		if (template < 0 || template > 3)
			return null;
		try {
			// データチェック
			if (setBaseRecord == null)
				return null;
			if (setBaseRecord.length != 51)
				return null;
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			AttrTable attrTable[] = { new AttrTable(DDC_INFO_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("DdcInfoRecord");
			// Slots 1 to 50 are appended in ascending order and null slots are left out.
			for (int i = 1; i <= 50; i++) {
				if (setBaseRecord[i] == null)
					continue;
				attrTable[0].record.addElement(setBaseRecord[i].getAttrRecord());
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<メンテコード情報アクセッサ＞＞

	/**
	 * マンテコード情報を取得します。<br>
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、マンテコード情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;McList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//McRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param template
	 *            空調機器区分を設定します。<br>
	 *             AE_EC_ALL 全機器<br>
	 *             AE_EC_AIR_CONDITIONER 室外機器（メモリーカードの使用する部分） <br>
	 *             AE_EC_DDC DDC
	 * @return McRecord[アドレス] 各アドレスの詳細情報を返します。
	 *         <br>
	 *         失敗した場合はnullとなります。
	 */
	public static McRecord[] getMcList(HttpClient httpClient, int template) {
		// Reads code records with the same class check, Ec attribute handling and
		// first-parseable-table rule as the other class-based readers.
		if (template < 0 || template > 3)
			return null;
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(MC_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("McRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, MC_LIST, "McRecord", attrTable);
			if (setAttrTable == null)
				return null;
			for (int i = 0; i < setAttrTable.length; i++) {
				int setTemplate = 0;
				String attrValue = null;
				for (int k = 0; k < setAttrTable[i].listAttr.size(); k++) {
					String attrName = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrName();
					String attrVal = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrVal();
					if (attrName.equals(EC)) {
						attrValue = attrVal;
					}
				}
				try {
					if (attrValue != null)
						setTemplate = Integer.parseInt(attrValue);
					// ADDRESS_MAX + 1 gives 51 slots, so the addresses 1 to 50 in value 0 index
					// directly; a bad address skips only that record.
					McRecord retMcRecord[] = new McRecord[ADDRESS_MAX + 1];
					for (int e = 0; e < setAttrTable[i].record.size(); e++) {
						AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(e);
						McRecord mRecord = new McRecord(attrRecord);
						if (mRecord == null)
							continue;
						try {
							int address = Integer.parseInt(mRecord.getValue(0));
							retMcRecord[address] = mRecord;
						} catch (RuntimeException rte) {
							continue;
						}
					}
					return retMcRecord;
				} catch (RuntimeException rte) {
				}
			}
			return null;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<メンテコード情報ミューテータ＞＞

	/**
	 * マンテコードの情報を制御部に送信します。<br>
	 * <p>
	 * <dl>
	 * <dt>マンテコードの情報を制御部に送信します。
	 * <dd>
	 * 制御部URL:ControlGroup;McList;空調機器区分;リスト;データ;//McRecord;
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param template
	 *            空調機器区分を設定します。<br>
	 *             AE_EC_ALL 全機器<br>
	 *             AE_EC_AIR_CONDITIONER 室外機器<br>
	 *             AE_EC_DDC DDC
	 * @param setBaseRecord
	 *            各アドレスの詳細情報を設定します。<br>
	 *            [アドレス１〜５０]
	 * @return 成功すると"0"を返します<br>
	 *         失敗した場合は、null または異常コードが返ります。
	 */
	public static String setMcList(HttpClient httpClient, int template, McRecord[] setBaseRecord) {
		if (template < 0 || template > 3)
			return null;
		try {
			// データチェック
			if (setBaseRecord == null)
				return null;
			// The length test uses the same ADDRESS_MAX + 1, so an array from getMcList passes as
			// is.
			if (setBaseRecord.length != ADDRESS_MAX + 1)
				return null;
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			AttrTable attrTable[] = { new AttrTable(MC_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("McRecord");
			// ADDRESS_MIN to ADDRESS_MAX is 1 to 50, so slot 0 is never sent.
			for (int i = ADDRESS_MIN; i <= ADDRESS_MAX; i++) {
				if (setBaseRecord[i] == null)
					continue;
				attrTable[0].record.addElement(setBaseRecord[i].getAttrRecord());
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<メンテコード名称情報アクセッサ＞＞
	/**
	 * メンテコード名称情報を取得します。<br>
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、メンテコード名称情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;McNameList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//McNameRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param template
	 *            空調機器区分を設定します。<br>
	 *             AE_EC_ALL 全機器<br>
	 *             AE_EC_AIR_CONDITIONER 室外機器（メモリーカードの使用する部分） <br>
	 *             AE_EC_DDC DDC
	 * @return McNameRecord[アドレス] 各アドレスの詳細情報を返します。
	 *         <br>
	 *         失敗した場合はnullとなります。
	 */
	public static McNameRecord[] getMcNameList(HttpClient httpClient, int template) {
		// Reads code-name records in the same way as getMcList, including the 51-slot layout
		// indexed by value 0.
		if (template < 0 || template > 3)
			return null;
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(MC_NAME_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("McNameRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, MC_NAME_LIST, "McNameRecord", attrTable);
			if (setAttrTable == null)
				return null;
			for (int i = 0; i < setAttrTable.length; i++) {
				int setTemplate = 0;
				String attrValue = null;
				for (int k = 0; k < setAttrTable[i].listAttr.size(); k++) {
					String attrName = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrName();
					String attrVal = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrVal();
					if (attrName.equals(EC)) {
						attrValue = attrVal;
					}
				}
				try {
					if (attrValue != null)
						setTemplate = Integer.parseInt(attrValue);
					// A non-numeric or out-of-range address drops that record, and a repeated
					// address keeps the last one.
					McNameRecord retMcRecord[] = new McNameRecord[ADDRESS_MAX + 1];
					for (int e = 0; e < setAttrTable[i].record.size(); e++) {
						AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(e);
						McNameRecord mRecord = new McNameRecord(attrRecord);
						if (mRecord == null)
							continue;
						try {
							int address = Integer.parseInt(mRecord.getValue(0));
							retMcRecord[address] = mRecord;
						} catch (RuntimeException rte) {
							continue;
						}
					}
					return retMcRecord;
				} catch (RuntimeException rte) {
				}
			}
			return null;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<メンテコード名称情報ミューテータ＞＞

	/**
	 * マンテコード名称情報を制御部に送信します。<br>
	 * <p>
	 * <dl>
	 * <dt>マンテコード名称情報を制御部に送信します。
	 * <dd>
	 * 制御部URL:ControlGroup;McNameList;空調機器区分;リスト;データ;//McNameRecord;
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param template
	 *            空調機器区分を設定します。<br>
	 *             AE_EC_ALL 全機器<br>
	 *             AE_EC_AIR_CONDITIONER 室外機器<br>
	 *             AE_EC_DDC DDC
	 * @param setBaseRecord
	 *            各アドレスの詳細情報を設定します。<br>
	 *            [アドレス１〜５０]
	 * @return 成功すると"0"を返します<br>
	 *         失敗した場合は、null または異常コードが返ります。
	 */
	public static String setMcNameList(HttpClient httpClient, int template, McNameRecord[] setBaseRecord) {
		// Writes the 51-slot array in the shape getMcNameList returns; any other length or an
		// invalid class returns null.
		if (template < 0 || template > 3)
			return null;
		try {
			// データチェック
			if (setBaseRecord == null)
				return null;
			if (setBaseRecord.length != ADDRESS_MAX + 1)
				return null;
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			AttrTable attrTable[] = { new AttrTable(MC_NAME_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("McNameRecord");
			// Slots 1 to 50 are sent in order and slot 0 is skipped.
			for (int i = ADDRESS_MIN; i <= ADDRESS_MAX; i++) {
				if (setBaseRecord[i] == null)
					continue;
				attrTable[0].record.addElement(setBaseRecord[i].getAttrRecord());
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}

	/**
	 * オキュパンシーコード情報を取得します。<br>
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、オキュパンシーコード情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;OcList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//OcRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param template
	 *            空調機器区分を設定します。<br>
	 *             AE_EC_ALL 全機器<br>
	 *             AE_EC_AIR_CONDITIONER 室外機器（メモリーカードの使用する部分） <br>
	 *             AE_EC_DDC DDC
	 * @return OcRecord[アドレス] 各アドレスの詳細情報を返します。
	 *         <br>
	 *         失敗した場合はnullとなります。
	 */
	public static OcRecord[] getOcList(HttpClient httpClient, int template) {
		// Reads occupancy code records with the same class check, Ec attribute handling and
		// first-parseable-table rule, but the addresses in value 0 are shifted into the array.
		if (template < 0 || template > 3)
			return null;
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(OC_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("OcRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, OC_LIST, "OcRecord", attrTable);
			if (setAttrTable == null)
				return null;
			for (int i = 0; i < setAttrTable.length; i++) {
				int setTemplate = 0;
				String attrValue = null;
				for (int k = 0; k < setAttrTable[i].listAttr.size(); k++) {
					String attrName = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrName();
					String attrVal = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrVal();
					if (attrName.equals(EC)) {
						attrValue = attrVal;
					}
				}
				try {
					if (attrValue != null)
						setTemplate = Integer.parseInt(attrValue);
					// The array has the same 51 slots as the code lists, although the addresses it
					// holds are in the range 51 to 100.
					OcRecord retOcRecord[] = new OcRecord[ADDRESS_MAX + 1];
					for (int e = 0; e < setAttrTable[i].record.size(); e++) {
						AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(e);
						OcRecord mRecord = new OcRecord(attrRecord);
						try {
							// For example address 51 lands at slot 1 and 100 at slot 50; address
							// 50 would land at slot 0, and one below 50 or above 100 gives an
							// index outside the array, throws, and only that record is skipped.
							int address = Integer.parseInt(mRecord.getValue(0));
							retOcRecord[address - OC_ADDRESS_OFFSET] = mRecord;	// 51-100を1-50に変換
						} catch (RuntimeException rte) {
							continue;
						}
					}
					return retOcRecord;
				} catch (RuntimeException rte) {
				}
			}
			return null;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<オキュパンシーコード名称情報アクセッサ＞＞
	/**
	 * オキュパンシーコード名称情報を取得します。<br>
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、オキュパンシーコード名称情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;OcNameList;空調機器区分;属性;Ec=空調機器区分;リスト;データ;//OcNameRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param template
	 *            空調機器区分を設定します。<br>
	 *             AE_EC_ALL 全機器<br>
	 *             AE_EC_AIR_CONDITIONER 室外機器（メモリーカードの使用する部分） <br>
	 *             AE_EC_DDC DDC
	 * @return OcNameRecord[アドレス] 各アドレスの詳細情報を返します。
	 *         <br>
	 *         失敗した場合はnullとなります。
	 */
	public static OcNameRecord[] getOcNameList(HttpClient httpClient, int template) {
		// Passing null for aeEx means no AeEx attribute is added to the query.
		return getOcNameList(httpClient, template, null);
	}

	/**
	 * オキュパンシーコード名称情報を取得します。<br>
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、オキュパンシーコード名称情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;OcNameList;空調機器区分;属性;Ec=空調機器区分;属性;AeEx=詳細データ有無区分;リスト;データ;//OcNameRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param template
	 *            空調機器区分を設定します。<br>
	 *             AE_EC_ALL 全機器<br>
	 *             AE_EC_AIR_CONDITIONER 室外機器（メモリーカードの使用する部分） <br>
	 *             AE_EC_DDC DDC
	 * @param aeEx
	 *            詳細データ有無区分。<br>
	 * <br>
	 *            AE_EX_ON 詳細（Extended Data）を有効と判断<br>
	 *            AE_EX_OFF 詳細（Extended Data）を無効と判断<br>
	 *            null AeEx属性を付けずに問い合わせます<br>
	 * @return OcNameRecord[アドレス] 各アドレスの詳細情報を返します。 <br>
	 *         失敗した場合はnullとなります。
	 */
	public static OcNameRecord[] getOcNameList(HttpClient httpClient, int template, String aeEx) {
		// Same as getOcList, with the option of an AeEx attribute on the query.
		if (template < 0 || template > 3)
			return null;
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(OC_NAME_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			// aeEx is sent as given, after any Ec attribute; AE_EX_ON and AE_EX_OFF are the values
			// the doc lists, but no check limits it to them.
			if (aeEx != null)
				attrTable[0].listAttr.addElement(new Attr(AE_EX, aeEx));
			attrTable[0].setRecordName("OcNameRecord");
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, OC_NAME_LIST, "OcNameRecord", attrTable);
			if (setAttrTable == null)
				return null;
			// The reply is searched only for Ec; any AeEx attribute in it is not read.
			for (int i = 0; i < setAttrTable.length; i++) {
				int setTemplate = 0;
				String attrValue = null;
				for (int k = 0; k < setAttrTable[i].listAttr.size(); k++) {
					String attrName = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrName();
					String attrVal = ((Attr) setAttrTable[i].listAttr.elementAt(k)).getAttrVal();
					if (attrName.equals(EC)) {
						attrValue = attrVal;
					}
				}
				try {
					if (attrValue != null)
						setTemplate = Integer.parseInt(attrValue);
					OcNameRecord retOcRecord[] = new OcNameRecord[ADDRESS_MAX + 1];
					for (int e = 0; e < setAttrTable[i].record.size(); e++) {
						AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(e);
						OcNameRecord mRecord = new OcNameRecord(attrRecord);
						try {
							int address = Integer.parseInt(mRecord.getValue(0));
							// The same shift as getOcList applies, so addresses below 50 or above
							// 100 are skipped and 50 lands at slot 0.
							retOcRecord[address - OC_ADDRESS_OFFSET] = mRecord;	// 51-100を1-50に変換
						} catch (RuntimeException rte) {
							continue;
						}
					}
					return retOcRecord;
				} catch (RuntimeException rte) {
				}
			}
			return null;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<オキュパンシーコード名称情報ミューテータ＞＞

	public static String setOcNameList(HttpClient httpClient, int template, OcNameRecord[] setBaseRecord) {
		// Writes the shifted 51-slot array in the shape getOcNameList returns; no AeEx attribute
		// is added, and any other length or an invalid class returns null.
		if (template < 0 || template > 3)
			return null;
		try {
			// データチェック
			if (setBaseRecord == null)
				return null;
			if (setBaseRecord.length != ADDRESS_MAX + 1)
				return null;
			// リクエスト発行
			String groupName = CONTROL_GROUP_NAME;
			AttrTable attrTable[] = { new AttrTable(OC_NAME_LIST) };
			if (template != 0)
				attrTable[0].listAttr.addElement(new Attr(EC, Integer.toString(template)));
			attrTable[0].setRecordName("OcNameRecord");
			// The loop counts over addresses 51 to 100 and maps each to slots 1 to 50, so slot 0
			// is never read and records go out in address order.
			for (int i = OC_ADDRESS_MIN; i <= OC_ADDRESS_MAX; i++) {
				if (setBaseRecord[i - OC_ADDRESS_OFFSET] == null)	// 51-100なので50引く
					continue;
				attrTable[0].record.addElement(setBaseRecord[i - OC_ADDRESS_OFFSET].getAttrRecord());
			}
			return setRequest(httpClient, groupName, attrTable);
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<フォロアグループ情報アクセッサ＞＞

	/**
	 * フロアグループ情報を取得します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、フロアグループ情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;FloorGroupList;リスト;データ;//FloorGroupRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @return FloorGroupRecord[区分][グループ番号] フロアグループ情報を返します。失敗した場合はnullとなります。
	 */
	public static FloorGroupRecord[][] getFloorGroupList(HttpClient httpClient) {
		// This public overload always passes null; the AeEx-aware overload is private, so no
		// caller outside this class can add AeEx.
		return getFloorGroupList(httpClient, null);
	}

	/**
	 * フロアグループ情報を取得します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、フロアグループ情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;FloorGroupList;リスト;データ;//FloorGroupRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param aeEx
	 *            詳細データ有無区分。<br>
	 * <br>
	 *            AE_EX_ON 詳細（Extended Data）を有効と判断<br>
	 *            AE_EX_OFF 詳細（Extended Data）を無効と判断<br>
	 *            null AeEx属性を付けずに問い合わせます<br>
	 * @return FloorGroupRecord[区分][グループ番号] フロアグループ情報を返します。失敗した場合はnullとなります。
	 */
	private static FloorGroupRecord[][] getFloorGroupList(HttpClient httpClient, String aeEx) {
		// The query has no Ec attribute and no class check; only the optional AeEx attribute can
		// be added.
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(FLOOR_GROUP_LIST) };
			attrTable[0].setRecordName("FloorGroupRecord");
			if (aeEx != null)
				attrTable[0].listAttr.addElement(new Attr(AE_EX, aeEx));
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, FLOOR_GROUP_LIST, "FloorGroupRecord", attrTable);
			if (setAttrTable == null)
				return null;
			// 戻りデータ作成
			FloorGroupRecord retFloorGroupRecord[][] = new FloorGroupRecord[5][51];
			// Records from every returned table go into a 5 by 51 array keyed first by value 4, 0
			// when absent, and then by the group number in value 0.
			for (int i = 0; i < setAttrTable.length; i++) {
				for (int j = 0; j < setAttrTable[i].record.size(); j++) {
					AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(j);
					FloorGroupRecord floorGroupRecord = new FloorGroupRecord(attrRecord);
					if (floorGroupRecord == null)
						continue;
					try {
						// For example value 0 "8" with value 4 "3" goes to [3][8]; a value 4 of 5
						// or more is outside the five rows, throws, and only that record is
						// dropped.
						int occupancy = 0;
						String occupancyVal = floorGroupRecord.getValue(4);
						if (occupancyVal != null)
							occupancy = Integer.parseInt(occupancyVal);
						int groupNo = Integer.parseInt(floorGroupRecord.getValue(0));
						// A repeated pair of row and group keeps the last record.
						retFloorGroupRecord[occupancy][groupNo] = floorGroupRecord;

					} catch (RuntimeException rte) {
					}
				}
			}
			return retFloorGroupRecord;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	/**
	 * フロアグループ情報を変更します。
	 * 
	 * @param setBaseRecord
	 *            配列で表されたフロアグループ情報を設定します。
	 * @return Vector[フロア番号] フロアグループ情報を返します(Vectorにフロアグループ情報が複数データとして格納されます)。失敗した場合はnullとなります。
	 */
	public static Vector[] changeFloorGroupList(FloorGroupRecord[][] setBaseRecord) {
		// Regroups the floor-group table by the floor number in value 1, as changeAreaGroupList
		// does with value 0, with no request.
		try {
			// 戻りデータ作成
			if (setBaseRecord == null)
				return null;
			// FLOOR_MAX + 1 gives slots 0 to 10; a floor outside that range or a non-numeric value
			// drops only that record, and floors with no records stay null.
			Vector[] retVector = new Vector[FLOOR_MAX + 1];
			// The walk is row first, then group, which fixes the order of records inside each
			// floor's Vector; null rows and null cells are skipped.
			for (int i = 0; i < setBaseRecord.length; i++) {
				if (setBaseRecord[i] == null)
					continue;
				for (int j = 0; j < setBaseRecord[i].length; j++) {
					if (setBaseRecord[i][j] == null)
						continue;
					try {
						FloorGroupRecord setRecord = setBaseRecord[i][j];
						int floor = Integer.parseInt(setRecord.getValue(1));
						if (retVector[floor] == null)
							retVector[floor] = new Vector<FloorGroupRecord>();
						retVector[floor].addElement(setRecord);
					} catch (RuntimeException rte) {
					}
				}
			}
			return retVector;
		} catch (RuntimeException rte) {
			return null;
		}
	}

	// <<フロア情報アクセッサ＞＞

	/**
	 * フロア情報を取得します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、フロア情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;FloorList;リスト;データ;//FloorRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @return FloorRecord[フロア番号]
	 *         フロア情報を返します。失敗した場合はnullとなります。
	 */
	public static FloorRecord[] getFloorList(HttpClient httpClient) {
		// This public overload passes null, so no AeEx attribute is added; only the private
		// overload can add one.
		return getFloorList(httpClient, null);
	}

	/**
	 * フロア情報を取得します。
	 * <p>
	 * <dl>
	 * <dt>Civitas G50の制御部から、フロア情報を取得します。
	 * <dd>
	 * 制御部URL:ControlGroup;FloorList;リスト;データ;//FloorRecord
	 * </dl>
	 * 
	 * @param httpClient
	 *            ネットワークの制御書込ファイルを扱うクラスです。
	 * @param aeEx
	 *            詳細データ有無区分。<br>
	 * <br>
	 *            AE_EX_ON 詳細（Extended Data）を有効と判断<br>
	 *            AE_EX_OFF 詳細（Extended Data）を無効と判断<br>
	 *            null AeEx属性を付けずに問い合わせます<br>
	 * @return FloorRecord[フロア番号] フロア情報を返します。失敗した場合はnullとなります。
	 */
	private static FloorRecord[] getFloorList(HttpClient httpClient, String aeEx) {
		// Like getFloorGroupList, the query has no Ec attribute and no class check.
		String groupName = CONTROL_GROUP_NAME;
		try {
			// リクエスト発行
			AttrTable attrTable[] = { new AttrTable(FLOOR_LIST) };
			attrTable[0].setRecordName("FloorRecord");
			if (aeEx != null)
				attrTable[0].listAttr.addElement(new Attr(AE_EX, aeEx));
			AttrTable setAttrTable[] = getRequest(httpClient, groupName, FLOOR_LIST, "FloorRecord", attrTable);
			if (setAttrTable == null)
				return null;
			// 戻りデータ作成
			FloorRecord retFloorRecord[] = new FloorRecord[FLOOR_MAX + 1];
			// Records from all tables are merged into an 11-slot array by the floor number in
			// value 0; out-of-range or non-numeric floors are dropped, and a repeated floor keeps
			// the last record.
			for (int i = 0; i < setAttrTable.length; i++) {
				for (int j = 0; j < setAttrTable[i].record.size(); j++) {
					AttrRecord attrRecord = (AttrRecord) setAttrTable[i].record.elementAt(j);
					FloorRecord floorRecord = new FloorRecord(attrRecord);
					if (floorRecord == null)
						continue;
					try {
						int floor = Integer.parseInt(floorRecord.getValue(0));
						retFloorRecord[floor] = floorRecord;
					} catch (RuntimeException rte) {
					}
				}
			}
			return retFloorRecord;
		} catch (RuntimeException rte) {
			// A runtime failure outside the per-record catch, such as one while reading the reply
			// tables, yields null.
			return null;
		}
	}

}
