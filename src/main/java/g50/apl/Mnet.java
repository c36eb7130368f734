package g50.apl;

import g50.core.Attr;
import g50.core.AttrRecord;
import g50.core.AttrTable;
import g50.core.HttpClient;
import g50.core.OpenDuet;

import java.util.Enumeration;
import java.util.Vector;

/**
 *G50 API class for Geminique / Mnet module<br>
 *ジェミニークモジュール/Mnetモジュール
 */
public abstract class Mnet extends OpenDuet implements G50Table,MnetGroupTb,MnetUnitTb,MnetUnitValTb {
	/**
	 * Module name sent with every request made by this class.
	 */
	public final static String MNET_NAME = "Mnet";

	public final static String ALARM_STATUS_LIST = "AlarmStatusList";
	public final static String DDC_ALARM_STATUS_LIST = "DdcAlarmStatusList";
	public final static String FILTER_STATUS_LIST = "FilterStatusList";
	public final static String REF_SYSTEM_LIST = "RefSystemList";

	/**
	 * Attribute name for the EC code, added only when the caller passes ec 1..3.
	 */
	private final static String EC = "Ec";
	
	/**G50 group id<br>G50アドレス*/
	public final static String GROUP = "Group";
	/**G50 group id , abnormal device<br>G50グループID,異常機器*/
	private final static int GROUP_ABN = 0;
	/**Reset code<br>リセットコード*/
	private final static String RESET = "RESET";
	
	/**G50 outdoor units max addresses<br>G50  室外機最大アドレス数*/
	public final static int OC_ADDRESS_MAX = 100;
	/**G50 outdoor units min addresses<br>G50  室外機最少アドレス数*/
	public final static int OC_ADDRESS_MIN = 51;
	/**G50 outdoor units offset address<br>G50  室外機オフセットアドレス*/
	public final static int OC_ADDRESS_OFFSET = OC_ADDRESS_MIN - 1;
	/**G50 units max addresses<br>G50  ユーニット最大アドレス数*/
	public final static int IC_ADDRESS_MAX = 50;
	/**G50 units min addresses<br>G50  ユーニット最少アドレス数*/
	public final static int IC_ADDRESS_MIN = 1;

	/**G50 max contact number<br>G50  最大接点番号*/
	public final static int CONTACT_MAX = 6;
	/**G50 min contact number<br>G50  最少接点番号*/
	public final static int CONTACT_MIN = 1;

	/**G50 address<br>G50アドレス*/
	public final static String ADDRESS = "Address";
	/**G50 max addresses<br>G50 最大アドレス数*/
	public final static int ADDRESS_MAX = 250;
	/**G50 min addresses<br>G50 最少アドレス数*/
	public final static int ADDRESS_MIN = 0;

	/**Get alarm status list having error contents<br>
	 *故障内容のあるエラーステータスリストを取得<br>
	 *<br>
	 *&emsp;StatusListName:AlarmStatusList<br>
	 *&emsp;Status Record Name:AlarmStatusRecord<br>
	 *
	 *@param client	Http Connection Client<br>接続しているクライアント
	 *@param ec			EC code to be specified,0:All,others:ec code<br>指定EC、0：全部,以外はエコードコード
	 *@return AlarmStatusRecord vector array or null
	 */
	public static Vector getAlarmStatusList(
		HttpClient client,
		int ec) {
			
		String reqStr = ALARM_STATUS_LIST;
		String recStr = "AlarmStatusRecord";
		
		// ec 0 means all EC codes; values outside 0..3 return null before any request is made.
		if( ec < 0 || ec > 3 ) {
			return null;
		}

		try {
			String module = MNET_NAME;
			AttrTable[] reqTbls = new AttrTable[1];
			AttrTable reqTbl = new AttrTable(reqStr);
			// With ec 0 the Ec attribute is left out rather than sent as "0".
			if( ec != 0 ) {
				reqTbl.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
			}
			reqTbl.setRecordName(recStr);
			reqTbls[0] = reqTbl;
			AttrTable[] resTbls = getRequest(client,module,reqStr,recStr,reqTbls);
			if( resTbls == null ) {
				return null;
			}
			for(int i=0;i<resTbls.length;i++) {
				AttrTable resTbl = resTbls[i];	// to be taken just one correspondence, if two or more
				String cmpEC = null;
				for(int j=0;j<resTbl.listAttr.size();j++) {
					String attr = ((Attr)resTbl.listAttr.elementAt(j)).getAttrName();
					String val  = ((Attr)resTbl.listAttr.elementAt(j)).getAttrVal();
					if( attr.equals(EC) ) {
						cmpEC = val;
					}
				}
				// Only the first table whose Ec value parses, or that has none, yields a result; a
				// non-numeric Ec sends the loop on to the next table.
				try {
					int cec = 0;
					if( cmpEC != null ) {
						cec = Integer.parseInt(cmpEC);
					}
					Vector res = new Vector();
					for(int j=0;j<resTbl.record.size();j++) {
						AttrRecord rec = (AttrRecord)(resTbl.record.elementAt(j));
						AlarmStatusRecord asr = new AlarmStatusRecord(rec);
						if( asr != null ) {
							res.addElement(asr);
						}
					}
					return res;
				}
				catch(RuntimeException e) {
					;
				}
			}
			// Reached when every table failed or the response held no tables.
			return null;
		}
		catch(RuntimeException e) {
		}
		return null;
	}
	
	/**
	 *Get DDC alarm status list
	 *<br>DDCAdressからアラ-ムの有・無を取得
	 *@param client	Http Connection Client<br>接続しているクライアント
	 *@param ec			EC code to be specified,0:All,others:ec code<br>指定EC、0：全部,以外はエコードコード
	 *@return DdcAlarmStatusRecord double of the array under the <dt>[address][cn contact]<dd> or null<br>[アドレス][CN接点]の2次元配列 または null
	 */
	public static DdcAlarmStatusRecord[][] getDdcAlarmStatusList(
		HttpClient client,
		int ec) {
			
		String reqStr = DDC_ALARM_STATUS_LIST;
		String recStr = "DdcAlarmStatusRecord";

		if( ec < 0 || ec > 3 ) {
			return null;
		}
		
		try {
			String module = MNET_NAME;
			AttrTable[] reqTbls = new AttrTable[1];
			AttrTable reqTbl = new AttrTable(reqStr);
			if( ec != 0 ) {
				reqTbl.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
			}
			reqTbl.setRecordName(recStr);
			reqTbls[0] = reqTbl;
			AttrTable[] resTbls = getRequest(client,module,reqStr,recStr,reqTbls);
			if( resTbls == null ) {
				return null;
			}
			for(int i=0;i<resTbls.length;i++) {
				AttrTable resTbl = resTbls[i];	// to be taken just one correspondence, if two or more
				String cmpEC = null;
				for(int j=0;j<resTbl.listAttr.size();j++) {
					String attr = ((Attr)resTbl.listAttr.elementAt(j)).getAttrName();
					String val  = ((Attr)resTbl.listAttr.elementAt(j)).getAttrVal();
					if( attr.equals(EC) ) {
						cmpEC = val;
					}
				}
				try {
					int cec = 0;
					if( cmpEC != null ) {
						cec = Integer.parseInt(cmpEC);
					}
					// Sized [51][7] so address 1..50 and contact 1..6 index directly; row and
					// column 0 stay null, as does any pair with no record.
					DdcAlarmStatusRecord[][] res = new DdcAlarmStatusRecord[IC_ADDRESS_MAX + 1][CONTACT_MAX + 1];
					for(int j=0;j<resTbl.record.size();j++) {
						AttrRecord rec = (AttrRecord)(resTbl.record.elementAt(j));
						DdcAlarmStatusRecord asr = new DdcAlarmStatusRecord(rec);
						try {
							// The first value is the address and the second the contact; a
							// non-numeric value or one beyond the array bounds drops just that
							// record.
							int _address = Integer.parseInt(asr.getValue(0));
							int _cn = Integer.parseInt(asr.getValue(1));
							// A later record for the same address and contact replaces the earlier
							// one.
							res[_address][_cn] = asr;
						}
						catch(RuntimeException e) {
							;
						}
					}
					return res;
				}
				catch(RuntimeException e) {
					;
				}
			}
			return null;
		}
		catch(RuntimeException e) {
		}
		return null;
	}
	
	/**
	Error sign reset of group 0 (abnormal devices) with the RESET command
	<br>
	グループ0(異常機器)の異常を RESET コマンドでリセット

	@param	client	HTTP client<br>HTTPクライアント
	@param	ec	EC code, 0:all, others:specified ec<br>EC コード,0:全て,以外:指定EC
	@return	result, or null if an error occurs<br>結果、エラー発生時は null
	*/
	public static String setErrorSign(
		HttpClient client,
		int ec) {
		
		if( ec < 0 || ec > 3 ) {
			return null;
		}
	
		try {
			String module = MNET_NAME;
			String[] attrs = null;
			String[] vals  = null;
			if( ec == 0 ) {
				attrs = new String[] {GROUP,"ErrorSign"};
				// Group 0 covers abnormal devices, so a single request resets all their error
				// signs.
				vals  = new String[] {Integer.toString(GROUP_ABN),RESET};
			}
			else {
				attrs = new String[] {EC,GROUP,"ErrorSign"};
				vals  = new String[] {Integer.toString(ec),Integer.toString(GROUP_ABN),RESET};
			}
			return Common.setData(client,module,attrs,vals);
		}
		catch(RuntimeException e) {
		}
		return null;
	}
	
	/**
	Abnormal reset of the specified address
	<br>指定のアドレスの異常をリセット
	
	@param	client	HTTP client<br>HTTPクライアント
	@param	ec	EC code, 0:all, others:specified ec<br>EC コード,0:全て,以外:指定EC
	@param	address	address<br>アドレス
	@return	result, or null if an error occurs<br>結果、エラー発生時は null
	*/
	public static String setErrorSignAddress(
		HttpClient client,
		int ec,
		String address) {
		
		if( ec < 0 || ec > 3 ) {
			return null;
		}
	
		try {
			String module = MNET_NAME;
			String[] attrs = null;
			String[] vals  = null;
			if( ec == 0 ) {
				attrs = new String[] {ADDRESS,"ErrorSign"};
				vals  = new String[] {address,RESET};
			}
			else {
				attrs = new String[] {EC,ADDRESS,"ErrorSign"};
				vals  = new String[] {Integer.toString(ec),address,RESET};
			}
			return Common.setData(client,module,attrs,vals);
		}
		catch(RuntimeException e) {
		}
		return null;
	}

	/**Get filter status list<br>フィルタステータスリストを取得<br>
	 *<br>
	 *&emsp;StatusListName:FilterStatusList<br>
	 *&emsp;Status Record Name:FilterStatusRecord<br>
	 *
	 *@param client	Http Connection Client<br>接続しているクライアント
	 *@param ec			EC code to be specified,0:All,others:ec code<br>指定EC、0：全部,以外はエコードコード
	 *@return FilterStatusRecord vector array or null
	 */
	public static Vector getFilterStatusList(
		HttpClient client,
		int ec) {
			
		String reqStr = FILTER_STATUS_LIST;
		String recStr = "FilterStatusRecord";
	
		if( ec < 0 || ec > 3 ) {
			return null;
		}

		try {
			String module = MNET_NAME;
			AttrTable[] reqTbls = new AttrTable[1];
			AttrTable reqTbl = new AttrTable(reqStr);
			if( ec != 0 ) {
				reqTbl.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
			}
			reqTbl.setRecordName(recStr);
			reqTbls[0] = reqTbl;
			AttrTable[] resTbls = getRequest(client,module,reqStr,recStr,reqTbls);
			if( resTbls == null ) {
				return null;
			}
			for(int i=0;i<resTbls.length;i++) {
				AttrTable resTbl = resTbls[i];	// to be taken just one correspondence, if two or more
				String cmpEC = null;
				for(int j=0;j<resTbl.listAttr.size();j++) {
					String attr = ((Attr)resTbl.listAttr.elementAt(j)).getAttrName();
					String val  = ((Attr)resTbl.listAttr.elementAt(j)).getAttrVal();
					if( attr.equals(EC) ) {
						cmpEC = val;
					}
				}
				try {
					int cec = 0;
					if( cmpEC != null ) {
						cec = Integer.parseInt(cmpEC);
					}
					Vector res = new Vector();
					for(int j=0;j<resTbl.record.size();j++) {
						AttrRecord rec = (AttrRecord)(resTbl.record.elementAt(j));
						FilterStatusRecord fsr = new FilterStatusRecord(rec);
						if( fsr != null ) {
							res.addElement(fsr);
						}
					}
					return res;
				}
				catch(RuntimeException e) {
					;
				}
			}
			return null;
		}
		catch(RuntimeException e) {
		}
		return null;
	}
	
	/**Reset the filter sign of each group whose array element is true<br>True の配列要素のグループのフィルタサインをリセットする
	 *
	 *@param 	client	HTTP client<br>HTTPクライアント
	 *@param 	ec	EC code to be specified,0:All,others:ec code<br>指定EC、0：全部,以外はエコードコード
	 *@param 	sign	reset flags indexed by group id<br>グループIDごとのリセットフラグ
	 *@return	result, or null if an error occurs<br>結果、エラー発生時は null
	 */
	public static String setFilterSign(
		HttpClient client,
		int ec,
		boolean[] sign) {
		
		if( ec < 0 || ec > 3 ) {
			return null;
		}
	
		try {
			if( sign == null ) {
				return null;
			}
			// One flag per group 1..50; [0] is never read, so the array must be exactly 51 long.
			if( sign.length != 51 ) {	// 0 is not used
				return null;
			}
			
			String module = MNET_NAME;
			
			// Groups whose flag is false, and index 0, leave null slots in the array passed to
			// setRequest.
			AttrRecord[] recs = new AttrRecord[IC_ADDRESS_MAX + 1];
			for(int cnt=IC_ADDRESS_MIN;cnt<=IC_ADDRESS_MAX;cnt++) {
				if( sign[cnt] ) {
					AttrRecord rec = new AttrRecord();
					if( ec != 0 ) {
						rec.addElement(new Attr(EC,Integer.toString(ec)));
					}
					rec.addElement(new Attr(GROUP,Integer.toString(cnt)));
					rec.addElement(new Attr("FilterSign",RESET));
					recs[cnt] = rec;
				}
			}
			
			return setRequest(client,module,recs);
		}
		catch(RuntimeException e) {
		}
		return null;
	}

	/**OpenDek acquisition<br>Gemi,Eneの取得<br>
	 *Mnet(Gemi)Get multiple attributes of value with the group ID<br>
	 *Mnet(Gemi)のIDアドレスでの複数属性値を取得<br>
	 *
	 *@param client		Http Connection Client<br>接続しているクライアント
	 *@param ec				EC code, 0:All,others:ec code<br>EC コード、0：全部,以外はエコードコード
	 *@param group		group id<br>グループID
	 *@param chkAttrs attribute names to get<br>取得したい属性名
	 *@return OpenDek attribute value one-dimensional array<br>オープンデックの属性値1次元配列
	 */
	public static String[] getGroupData(
		HttpClient client,
		int ec,
		int group,
		String[] chkAttrs) {

		if( ec < 0 || ec > 3 ) {
			return null;
		}
		
		try {

			// Only groups 1..50 are accepted.
			if( group < IC_ADDRESS_MIN || group > IC_ADDRESS_MAX ) {
				return null;
			}

			if( chkAttrs == null ) {
				return null;
			}
			
			String module = MNET_NAME;
			
			AttrRecord req = new AttrRecord();
			if( ec != 0 ) {
				req.addElement(new Attr(EC,Integer.toString(ec)));
			}
			req.addElement(new Attr(GROUP,Integer.toString(group)));
			for(int i=0;i<chkAttrs.length;i++) {
				String name = chkAttrs[i];
				if( name != null ) {
					// "*" is sent as the value for each name to be read; null names are skipped
					// but keep their slot in the result.
					req.addElement(new Attr(name,"*"));
				}
			}
			
			AttrRecord[] reqs = new AttrRecord[1];
			reqs[0] = req;
			AttrRecord[] res = getRequest(client,module,reqs);
			if( res == null ) {
				return null;
			}
			
			for(int i=0;i<res.length;i++) {
				Vector rec = res[i];
				// Ec and Group are kept out of arec so they can never match a requested name.
				AttrRecord arec = new AttrRecord();	// without Ec and Group
				String match_ec = null;
				String match_group = null;
				for(int j=0;j<rec.size();j++) {
					Attr attr = (Attr)(rec.elementAt(j));
					String name = attr.getAttrName();
					String val  = attr.getAttrVal();
					if( name.equals(EC) ) {
						match_ec = val;
					}
					else if( name.equals(GROUP) ) {
						match_group = val;
					}
					else {
						arec.addElement(attr);
					}
				}
				try {
					int cec = 0;
					if( match_ec != null ) {
						cec = Integer.parseInt(match_ec);
					}
					// A missing or non-numeric Group throws here and that record is skipped.
					int cnt = Integer.parseInt(match_group);
					if( cnt == group ) {
						// Sized to chkAttrs so result[i] answers chkAttrs[i]; names the reply
						// lacks stay null.
						String[] result = new String[chkAttrs.length];
						for(int j=0;j<arec.size();j++) {
							Attr attr = (Attr)(arec.elementAt(j));
							String name = attr.getAttrName();
							String val  = attr.getAttrVal();
							for(int n=0;n<chkAttrs.length;n++) {
								// Matching starts at the reply attribute's own position and wraps,
								// so when the reply keeps the request's order the first test hits.
								// For example, with 3 names and j=4: n=0 gives idx 1, n=1 gives 2,
								// n=2 gives 6, reduced to 0.
								int idx = j + n;
								// Repeated subtraction is needed because j can be several times
								// the length when the reply holds more attributes than were asked
								// for.
								while(idx >= chkAttrs.length) {
									idx -= chkAttrs.length;
								}
								String chkAttr = chkAttrs[idx]; // starts at the same position and wraps around, in case the order differs
								if( chkAttr != null ) {
									if( name.equals(chkAttr) ) {
										// Only the first slot the wrap reaches is filled, so a
										// name listed twice gets its value once. A later reply
										// attribute with the same name overwrites the earlier
										// value.
										result[idx] = val;
										break;
									}
								}
							}
						}
						return result;
					}
				}
				catch(RuntimeException e) {
					;
				}
			}
			
			// Null when no reply record carries the requested group.
			return null;

		}
		catch(RuntimeException e) {
		}
		return null;

	}

	/**OpenDek acquisition<br>Gemi,Eneの取得<br>
	 *Mnet(Gemi)With an ID address to get many attribute value on the array<br>
	 *Mnet(Gemi)のIDアドレスを配列で複数属性値を取得<br>
	 *IC_ADDRESS_MIN ~IC_ADDRESS_MAX are valid address only<br>
	 *IC_ADDRESS_MIN ～IC_ADDRESS_MAXまでの1次元のアドレスのみ有効<br>
	 *
	 *@param client				Http Connection Client<br>接続しているクライアント
	 *@param ec						EC code, 0:All,others:ec code<br>EC コード、0：全部,以外はエコードコード
	 *@param chkAttrsArray Value that you want to get, the attribute name<br>取得したい値、属性名
	 *@return OpenDek attribute value to the two-dimensional array [group id][attribute count]<br>[group id][属性値数]の2次元配列でのオープンデックの属性値
	 */
	public static String[][] getGroupData(
		HttpClient client,
		int ec,
		String[][] chkAttrsArray) {

		if( ec < 0 || ec > 3 ) {
			return null;
		}
		
		try {

			if( chkAttrsArray == null ) {
				return null;
			}
			// The array must hold 51 entries, indexed by group id 1..50.
			if( chkAttrsArray.length != IC_ADDRESS_MAX + 1 ) {	// 0 not use
				return null;
			}
			
			// Rows stay null for group 0 and for groups with no attribute names.
			String[][] results = new String[IC_ADDRESS_MAX + 1][];
			
			String module = MNET_NAME;
			
			AttrRecord[] reqs = new AttrRecord[IC_ADDRESS_MAX + 1];
			for(int group=IC_ADDRESS_MIN;group<=IC_ADDRESS_MAX;group++) {
				String[] chkAttrs = chkAttrsArray[group];
				if( chkAttrs != null ) {
					results[group] = new String[chkAttrs.length];
					AttrRecord req = new AttrRecord();
					if( ec != 0 ) {
						req.addElement(new Attr(EC,Integer.toString(ec)));
					}
					req.addElement(new Attr(GROUP,Integer.toString(group)));
					for(int i=0;i<chkAttrs.length;i++) {
						String name = chkAttrs[i];
						if( name != null ) {
							req.addElement(new Attr(name,"*"));
						}
					}
					reqs[group] = req;
				}
			}
			
			AttrRecord[] res = getRequest(client,module,reqs);
			if( res == null ) {
				return null;
			}
			
			for(int i=0;i<res.length;i++) {
				Vector rec = res[i];
				AttrRecord arec = new AttrRecord();	// without Ec and Group
				String match_ec = null;
				String match_group = null;
				for(int j=0;j<rec.size();j++) {
					Attr attr = (Attr)(rec.elementAt(j));
					String name = attr.getAttrName();
					String val  = attr.getAttrVal();
					if( name.equals(EC) ) {
						match_ec = val;
					}
					else if( name.equals(GROUP) ) {
						match_group = val;
					}
					else {
						arec.addElement(attr);
					}
				}
				try {
					int cec = 0;
					if( match_ec != null ) {
						cec = Integer.parseInt(match_ec);
					}
					int cnt = Integer.parseInt(match_group);
					// A group outside 0..50 throws and the record is skipped; group 0 finds a null
					// result row and is ignored.
					String[] chkAttrs = chkAttrsArray[cnt];
					String[] result = results[cnt];
					if( chkAttrs != null && result != null ) {
						for(int j=0;j<arec.size();j++) {
							Attr attr = (Attr)(arec.elementAt(j));
							String name = attr.getAttrName();
							String val  = attr.getAttrVal();
							for(int n=0;n<chkAttrs.length;n++) {
								// Same wrap-around match as in the single-group read, using this
								// group's own name list.
								int idx = j + n;
								while(idx >= chkAttrs.length) {
									idx -= chkAttrs.length;
								}
								String chkAttr = chkAttrs[idx]; 	// starts at the same position and wraps around, in case the order differs
								if( chkAttr != null ) {
									if( name.equals(chkAttr) ) {
										result[idx] = val;
										break;
									}
								}
							}
						}
					}
				}
				catch(RuntimeException e) {
					;
				}
			}
			
			// Returned even when some groups got no reply; their rows keep null values.
			return results;

		}
		catch(RuntimeException e) {
		}
		return null;

	}

	/**OpenDek agreement<br>Gemi,Eneの設定<br>
	 *Mnet(Gemi)Update the group ID in the address of each attribute value<br>
	 *Mnet(Gemi)のIDアドレスで各属性値を更新<br>
	 *
	 *@param client		Http Connection Client<br>接続しているクライアント
	 *@param ec				EC code, 0:All,others:ec code<br>EC コード、0：全部,以外はエコードコード
	 *@param group		group id<br>グループID
	 *@param chkAttrs attribute names to set<br>設定したい属性名
	 *@param chkVals OpenDek attribute value<br>オープンデックの属性値
	 *@return appropriate results are null if an error occurs<br>結果、エラー発生時はnull
	 */
	public static String setGroupData(
		HttpClient client,
		int ec,
		int group,
		String[] chkAttrs,
		String[] chkVals) {
			
		if( ec < 0 || ec > 3 ) {
			return null;
		}
	
		try {

			if( group < IC_ADDRESS_MIN || group > IC_ADDRESS_MAX ) {
				return null;
			}
	
			if( chkAttrs == null ) {
				return null;
			}
			if( chkVals == null ) {
				return null;
			}
			// Names and values pair by index, so both arrays must be the same length; a pair with
			// null on either side is left out.
			if( chkAttrs.length != chkVals.length ) {
				return null;
			}
			
			String module = MNET_NAME;
			
			AttrRecord req = new AttrRecord();
			if( ec != 0 ) {
				req.addElement(new Attr(EC,Integer.toString(ec)));
			}
			req.addElement(new Attr(GROUP,Integer.toString(group)));
			for(int idx=0;idx<chkAttrs.length;idx++) {
				String name = chkAttrs[idx];
				String val  = chkVals[idx];
				if( name != null && val != null ) {
					req.addElement(new Attr(name,val));
				}
			}
			
			AttrRecord reqs[] = new AttrRecord[1];
			reqs[0] = req;
			String res = setRequest(client,module,reqs);
			
			return res;

		}
		catch(RuntimeException e) {
		}
		return null;

	}

	/**OpenDek agreement<br>Gemi,Eneの設定<br>
	 *Mnet(Gemi)以下のIDアドレスを[アドレス][]の2次元配列データで各属性値を更新<br>
	 *Mnet(Gemi):change the address with the two-dimensional array data<br>
	 *[0][]の行には無効<br>
	 *
	 *@param client				Http Connection Client<br>接続しているクライアント
	 *@param ec						EC code, 0:All,others:ec code<br>EC コード、0：全部,以外はエコードコード
	 *@param chkAttrsArray attribute names to set per group id<br>グループIDごとの設定したい属性名
	 *@param chkValsArray	Update of the value of the attribute name<br>属性名の値の更新
	 *@return appropriate results are null if an error occurs<br>結果、エラー発生時はnull
	 */
	public static String setGroupData(
		HttpClient client,
		int ec,
		String[][] chkAttrsArray,
		String[][] chkValsArray) {
			
		if( ec < 0 || ec > 3 ) {
			return null;
		}
	
		try {

			if( chkAttrsArray == null ) {
				return null;
			}
			if( chkValsArray == null ) {
				return null;
			}
			// Both arrays need 51 entries, one per group 1..50, with [0] unused.
			if( chkAttrsArray.length != IC_ADDRESS_MAX + 1 ) { // 0 not use
				return null;
			}
			if( chkValsArray.length != IC_ADDRESS_MAX + 1 ) {
				return null;
			}
			
			String module = MNET_NAME;
			
			AttrRecord[] reqs = new AttrRecord[IC_ADDRESS_MAX + 1];
			for(int group=IC_ADDRESS_MIN;group<=IC_ADDRESS_MAX;group++) {
				String[] chkAttrs = chkAttrsArray[group];
				String[] chkVals  = chkValsArray[group];
				// A group with null or mismatched arrays is left out without failing the whole
				// call; its slot in reqs stays null.
				if( chkAttrs == null ) {
					continue;
				}
				if( chkVals == null ) {
					continue;
				}
				if( chkAttrs.length != chkVals.length ) {
					continue;
				}
				
				AttrRecord req = new AttrRecord();
				if( ec != 0 ) {
					req.addElement(new Attr(EC,Integer.toString(ec)));
				}
				req.addElement(new Attr(GROUP,Integer.toString(group)));
				for(int idx=0;idx<chkAttrs.length;idx++) {
					String name = chkAttrs[idx];
					String val  = chkVals[idx];
					if( name != null && val != null ) {
						req.addElement(new Attr(name,val));
					}
				}
				reqs[group] = req;
			}
			
			return setRequest(client,module,reqs);
		
		}
		catch(RuntimeException e) {
		}
		return null;
	}
	
	/**
	 *Get system information list
	 *<br>系統情報リストを取得する
	 *@param client	Http Connection Client<br>接続しているクライアント
	 *@param ec			EC code to be specified,0:All,others:ec code<br>指定EC、0：全部,以外はエコードコード
	 *@return RefSystemRecord vector array or null
	 */
	public static Vector getRefSystemList(
		HttpClient client,
		int ec) {
			
		String reqStr = REF_SYSTEM_LIST;
		String recStr = "RefSystemRecord";
	
		if( ec < 0 || ec > 3 ) {
			return null;
		}

		try {
			String module = MNET_NAME;
			AttrTable[] reqTbls = new AttrTable[1];
			AttrTable reqTbl = new AttrTable(reqStr);
			if( ec != 0 ) {
				reqTbl.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
			}
			reqTbl.setRecordName(recStr);
			reqTbls[0] = reqTbl;
			AttrTable[] resTbls = getRequest(client,module,reqStr,recStr,reqTbls);
			if( resTbls == null ) {
				return null;
			}
			for(int i=0;i<resTbls.length;i++) {
				AttrTable resTbl = resTbls[i];	// to be taken just one correspondence, if two or more
				String cmpEC = null;
				for(int j=0;j<resTbl.listAttr.size();j++) {
					String attr = ((Attr)resTbl.listAttr.elementAt(j)).getAttrName();
					String val  = ((Attr)resTbl.listAttr.elementAt(j)).getAttrVal();
					if( attr.equals(EC) ) {
						cmpEC = val;
					}
				}
				try {
					int cec = 0;
					if( cmpEC != null ) {
						cec = Integer.parseInt(cmpEC);
					}
					Vector res = new Vector();
					for(int j=0;j<resTbl.record.size();j++) {
						AttrRecord rec = (AttrRecord)(resTbl.record.elementAt(j));
						RefSystemRecord fsr = new RefSystemRecord(rec);
						if( fsr != null ) {
							res.addElement(fsr);
						}
					}
					return res;
				}
				catch(RuntimeException e) {
					;
				}
			}
			return null;
		}
		catch(RuntimeException e) {
		}
		return null;
	}
	
	/**Group RefSystem records by outdoor unit address<br>RefSystemを室外機アドレスごとに分ける<br>
	 *<br>
	 *@param	refSystems	RefSystemVector<br>RefSystemVector
	 *@return	refSystemListを[室外機アドレス－OC_ADDRESS_OFFSET]で配列<BR>
	 */
	public static Vector[] changeRefSystemList(
		Vector refSystems) {		// RefSystemRecord

		try {
			if( refSystems == null) {
				return null;
			}
			// Sized 100 - 50 + 1 = 51, so outdoor address 51 lands at [1] and 100 at [50]; slots
			// with no records stay null.
			Vector[] rslist = new Vector[OC_ADDRESS_MAX - OC_ADDRESS_OFFSET + 1];	// [0] not use,[1]〜[50] all empty at first
			for(Enumeration e=refSystems.elements();e.hasMoreElements();) {
				try {
					RefSystemRecord rsr = (RefSystemRecord)(e.nextElement());
					// The record's first value is taken as the outdoor unit address.
					int oc = Integer.parseInt(rsr.getValue(0));
					// An address outside 51..100 indexes past the array and is dropped by the
					// catch below, as are a non-numeric address and an element that is not a
					// RefSystemRecord.
					if( rslist[oc - OC_ADDRESS_OFFSET] == null ) {
						rslist[oc - OC_ADDRESS_OFFSET] = new Vector();
					}
					rslist[oc - OC_ADDRESS_OFFSET].addElement(rsr);
				}
				catch(RuntimeException fe) {
					;
				}
			}
			return rslist;
		}
		catch(RuntimeException e) {
		}
		return null;
	}
	
	/**OpenDek acquisition<br>Gemi,Eneの取得<br>
	 *Mnet(Gemi)アドレスで、各属性値を取得<br>
	 *
	 *@param client		Http Connection Client<br>接続しているクライアント
	 *@param ec				EC code, 0:All,others:ec code<br>EC コード、0：全部,以外はエコードコード
	 *@param address		address<br>アドレス
	 *@param chkAttrs attribute names to get<br>取得したい属性名
	 *@return OpenDek attribute value one-dimensional array<br>オープンデックの属性値1次元配列
	 */
	public static String[] getAddressData(
		HttpClient client,
		int ec,
		int address,
		String[] chkAttrs) {

		if( ec < 0 || ec > 3 ) {
			return null;
		}
		
		try {

			// The range here is 0..250, wider than the group range, and address 0 is valid.
			if( address < ADDRESS_MIN || address > ADDRESS_MAX ) {
				return null;
			}

			if( chkAttrs == null ) {
				return null;
			}
			
			String module = MNET_NAME;
			
			AttrRecord req = new AttrRecord();
			if( ec != 0 ) {
				req.addElement(new Attr(EC,Integer.toString(ec)));
			}
			req.addElement(new Attr(ADDRESS,Integer.toString(address)));
			for(int i=0;i<chkAttrs.length;i++) {
				String name = chkAttrs[i];
				if( name != null ) {
					req.addElement(new Attr(name,"*"));
				}
			}
			
			AttrRecord[] reqs = new AttrRecord[1];
			reqs[0] = req;
			AttrRecord[] res = getRequest(client,module,reqs);
			if( res == null ) {
				return null;
			}
			
			for(int i=0;i<res.length;i++) {
				Vector rec = res[i];
				AttrRecord arec = new AttrRecord();	// without Ec and Address
				String match_ec = null;
				String match_address = null;
				for(int j=0;j<rec.size();j++) {
					Attr attr = (Attr)(rec.elementAt(j));
					String name = attr.getAttrName();
					String val  = attr.getAttrVal();
					if( name.equals(EC) ) {
						match_ec = val;
					}
					else if( name.equals(ADDRESS) ) {
						match_address = val;
					}
					else {
						arec.addElement(attr);
					}
				}
				try {
					int cec = 0;
					if( match_ec != null ) {
						cec = Integer.parseInt(match_ec);
					}
					int cnt = Integer.parseInt(match_address);
					// Only the reply record for the requested address is read; any other record is
					// passed over.
					if( cnt == address ) {
						String[] result = new String[chkAttrs.length];
						for(int j=0;j<arec.size();j++) {
							Attr attr = (Attr)(arec.elementAt(j));
							String name = attr.getAttrName();
							String val  = attr.getAttrVal();
							for(int n=0;n<chkAttrs.length;n++) {
								// Same wrap-around match as in the group read; j indexes arec,
								// which excludes Ec and Address.
								int idx = j + n;
								while(idx >= chkAttrs.length) {
									idx -= chkAttrs.length;
								}
								String chkAttr = chkAttrs[idx]; // starts at the same position and wraps around, in case the order differs
								if( chkAttr != null ) {
									if( name.equals(chkAttr) ) {
										result[idx] = val;
										break;
									}
								}
							}
						}
						return result;
					}
				}
				catch(RuntimeException e) {
					;
				}
			}
			return null;

		}
		catch(RuntimeException e) {
		}
		return null;

	}

	/**OpenDek acquisition<br>Gemi,Eneの取得<br>
	 *Mnet(Gemi)のIDアドレスを配列で複数属性値を取得<br>
	 *
	 *@param client				Http Connection Client<br>接続しているクライアント
	 *@param ec						EC code, 0:All,others:ec code<br>EC コード、0：全部,以外はエコードコード
	 *@param chkAttrsArray attribute names to get per address<br>アドレスごとの取得したい属性名
	 *@return OpenDek attribute value to the two-dimensional array [address][attribute count]<br>[address][属性値数]の2次元配列でのオープンデックの属性値
	 */
	public static String[][] getAddressData(
		HttpClient client,
		int ec,
		String[][] chkAttrsArray) {

		if( ec < 0 || ec > 3 ) {
			return null;
		}
		
		try {

			if( chkAttrsArray == null ) {
				return null;
			}
			// More than 251 entries returns null; shorter arrays are allowed and limit which
			// addresses are asked.
			if( chkAttrsArray.length > ADDRESS_MAX + 1 ) {	// one entry per address, from ADDRESS_MIN
				return null;
			}
			
			// The array index is the address, so 10 entries cover addresses 0..9. An empty array
			// gives -1, so no requests are built.
			int maxAddress = chkAttrsArray.length - 1;
			String[][] results = new String[maxAddress + 1][];
			
			String module = MNET_NAME;
			
			AttrRecord[] reqs = new AttrRecord[maxAddress + 1];
			for(int address=ADDRESS_MIN;address<=maxAddress;address++) {
				String[] chkAttrs = chkAttrsArray[address];
				if( chkAttrs != null ) {
					results[address] = new String[chkAttrs.length];
					AttrRecord req = new AttrRecord();
					if( ec != 0 ) {
						req.addElement(new Attr(EC,Integer.toString(ec)));
					}
					req.addElement(new Attr(ADDRESS,Integer.toString(address)));
					for(int i=0;i<chkAttrs.length;i++) {
						String name = chkAttrs[i];
						if( name != null ) {
							req.addElement(new Attr(name,"*"));
						}
					}
					reqs[address] = req;
				}
			}
			
			AttrRecord[] res = getRequest(client,module,reqs);
			if( res == null ) {
				return null;
			}
			
			for(int i=0;i<res.length;i++) {
				Vector rec = res[i];
				AttrRecord arec = new AttrRecord();	// without Ec and Address
				String match_ec = null;
				String match_address = null;
				for(int j=0;j<rec.size();j++) {
					Attr attr = (Attr)(rec.elementAt(j));
					String name = attr.getAttrName();
					String val  = attr.getAttrVal();
					if( name.equals(EC) ) {
						match_ec = val;
					}
					else if( name.equals(ADDRESS) ) {
						match_address = val;
					}
					else {
						arec.addElement(attr);
					}
				}
				try {
					int cec = 0;
					if( match_ec != null ) {
						cec = Integer.parseInt(match_ec);
					}
					int cnt = Integer.parseInt(match_address);
					// An address beyond the caller's array throws and that record is skipped; an
					// address with no name list is ignored.
					String[] chkAttrs = chkAttrsArray[cnt];
					String[] result = results[cnt];
					if( chkAttrs != null && result != null ) {
						for(int j=0;j<arec.size();j++) {
							Attr attr = (Attr)(arec.elementAt(j));
							String name = attr.getAttrName();
							String val  = attr.getAttrVal();
							for(int n=0;n<chkAttrs.length;n++) {
								int idx = j + n;
								while(idx >= chkAttrs.length) {
									idx -= chkAttrs.length;
								}
								String chkAttr = chkAttrs[idx]; // starts at the same position and wraps around, in case the order differs
								if( chkAttr != null ) {
									if( name.equals(chkAttr) ) {
										result[idx] = val;
										break;
									}
								}
							}
						}
					}
				}
				catch(RuntimeException e) {
					;
				}
			}
			
			return results;

		}
		catch(RuntimeException e) {
		}
		return null;

	}

}
