package g50.core;

import java.util.Vector;

/**
 * AttrRecordは XML 文書の1つのタグが持つ属性の並び（レコード）に相当するデータクラスです。
 * <p>このクラスは、java.util.Vectorの派生クラスです。要素となる Attr に
 * 対してVector相当の処理が可能です。以下のようにして初期化し、使用します。
 * （2つの属性をもつ記録の場合） <pre>
 *      Attr attr1, attr2;  //属性名、属性値をセットしたもの
 *      AttrRecord record = new AttrRecord();
 *      record.addElement(attr1); //要素追加
 *      record.addElement(attr2); //要素追加
 * </pre> XML文書へのエンコードは、内包する全ての Attr 文書を空白で連結した文字列になります。
 * </p>
 * <p><b>AttrTable, Attr</b></p>
 */
public class AttrRecord extends Vector {

  /**
   * AttrRecordの基本コンストラクタ。
   */
	public AttrRecord() {
		super();
	}

	/**
	 * AttrRecordのコンストラクタ。
	 * 初期容量を指定し、AttrRecordを構築する。
	 * @param	capacity　この属性の記録の初期容量
	 */
	public AttrRecord(int capacity) {
		super(capacity);
	}

	/**
	 * 本記録の保持する属性のうち、指定のインデックス位置の
	 * 属性の属性名を返す。
	 * @param	index	属性のインデックス ( int )
	 * @return	目的の属性の属性名 ( String )
	 */
	public String getAttrName(int index) {
		try {
			// Returns null both for an index out of range and for an element that is not an Attr.
			return ((Attr)elementAt(index)).getAttrName();
		}catch(Exception e) {return null;}
	}

	/**
	 * 本記録の保持する属性のうち、指定のインデックス位置の
	 * 属性の属性値を返す。
	 * @param	index	属性のインデックス ( int )
	 * @return	目的の属性の属性値 ( String )
	 */
	public String getAttrValue(int index) {
		try {
			// Same null rule as getAttrName.
			return ((Attr)elementAt(index)).getAttrVal();
		}catch(Exception e) {return null;}
	}

	/**
	 * 属性の記録を表すXML文書を作成して返す。
	 * @return	属性の記録XML文書 ( String )
	 */
	public String toXml() {
		StringBuffer rtn = new StringBuffer();
		for(int i=0; i<size(); i++) {
			try {
				// Every attribute gets a leading space, e.g. a="1" and b="2" give ' a="1" b="2"'.
				// An empty record gives "", and elements that are not Attr are skipped.
				rtn.append(new StringBuffer().append(" ").append(((Attr)elementAt(i)).toXml()).toString());
			}catch(RuntimeException  e) {}
		}
		return rtn.toString();
	}

}
