package g50.core;

import java.util.Vector;

/**
 * AttrTableは XML 文書中の表（テーブル）構造に対応するデータクラスです。
 * 表タグ自体の属性を listAttr に、表の各要素（レコード）を AttrRecord として
 * record に保持します。
 * <p>toXml() により、以下の形の XML 文書にエンコードされます。
 * <pre>
 * &lt;表名 属性名="属性値" ... &gt;
 *  &lt;レコード名 属性名1="属性値1" 属性名2="属性値2" ... /&gt;
 *  &lt;レコード名 属性名1="属性値1" 属性名2="属性値2" ... /&gt;
 * &lt;/表名&gt;
 * </pre>
 * レコードが無い場合は空要素タグになります。表名が空の場合は空文字列になります。
 * </p>
 * <p><b>AttrRecord, Attr</b></p>
 */
public class AttrTable {

	/**
	 * 本表のタグ名。
	 */
	public String tableName;

	/**
	 * 本表の各レコードのタグ名。
	 */
	public String recordName;

	/**
	 * 本表の要素であるAttrRecord を集めたベクター変数。
	 */
	public Vector record;
	
	/**
	 * 本表のタグ自体の属性。
	 */
	public AttrRecord listAttr;

	/**
	 * Every line written by toXml ends with CR LF.
	 */
	private static final String CRLF = "\r\n";
	/**
	 * One space per indent level. Also separates the last attribute from the closing of the tag.
	 */
	private static final String JISAGE = " ";

	/**
	 * AttrTableの基本コンストラクタ。
	 * レコードの初期容量と表の属性の初期容量を指定して構築する。
	 * @param　rnum　    レコードの初期容量 ( int )
	 * @param　cnum　    表の属性の初期容量 ( int )
	 */
	public AttrTable(int rnum, int cnum) {
		this.record = new Vector(rnum);
		this.listAttr = new AttrRecord(cnum);
		tableName  = "";
		recordName = "";
	}


	/**
	 * AttrTableのコンストラクタ。既定の初期容量でAttrTableを構築する。
	 */
	public AttrTable() {
		this(10, 10);
	}


	/**
	 * AttrTableのコンストラクタ。表のタグ名を指定してAttrTableを構築する。
	 * @param　att　表のタグ名 ( String )
	 */
	public AttrTable(String att) {
		this();
		// A null name throws NullPointerException here.
		this.tableName = att.toString();
	}

  /**
   * 本表のタグ名を設定します。
   * @param　title　本表のタグ名( String )
   */
	public void setTableName(String title){
		tableName = title.toString();
	}

  /**
   * 本表の各レコードのタグ名を設定します。
   * @param　name　レコードのタグ名( String )
   */
	public void setRecordName(String name) {
		recordName = name.toString();
	}

  /**
   * 本表を表すXML文章を作成して返します。
   * @return	本表を表すXML文章( String )
   */
	public String toXml(){
		return toXml(0);
	}

  /**
   * 指定のインデントにて本表を表すXML文書を作成して返します。
   * @param	indent XMLタグに付加するインデント ( int )
   * @return XMLタグを含めた本表のXML文書 ( String )
   */
	public String toXml(int indent) {
		// Indent 2 gives ind of two spaces and ind2 of three, so record lines sit one space deeper
		// than the table tags.
		String ind="";
		for(int i=0; i<indent; i++) {
			ind = new StringBuffer().append(ind).append(JISAGE).toString();
		}
		String ind2 = new StringBuffer().append(ind).append(JISAGE).toString();
		StringBuffer rtn = new StringBuffer();
		// An empty table name produces an empty string, and records and attributes are then
		// ignored.
		if(!tableName.equals("")) {
			/** Make Top { } */
			rtn.append(ind);
			rtn.append(new StringBuffer().append("<").append(tableName).toString());
			rtn.append(this.listAttr.toXml());
			// With attributes a space precedes the closing, e.g. <T a="1" />. Without them it is
			// <T/>.
			if(!this.listAttr.isEmpty()) {
				rtn.append(JISAGE);
			}
			// No records gives a single empty-element tag and no closing tag.
			if(this.record.isEmpty()) {
				rtn.append("/>").append(CRLF);
			}else {
				rtn.append(">").append(CRLF);
			/** Make Bottom { } */
				if(recordName.equals("")) {
				}else {
					for(int i=0; i<this.record.size(); i++) {
						try {
							// Entries that are not AttrRecord throw here and are skipped.
							AttrRecord repeats = (AttrRecord)this.record.elementAt(i);
							rtn.append(ind2);
							rtn.append(new StringBuffer().append("<").
								append(recordName).toString());
							rtn.append(repeats.toXml());
							if(!repeats.isEmpty()) {
								rtn.append(JISAGE);
							}
							rtn.append("/>").append(CRLF);
						}catch(RuntimeException  e) {}
					}
				}
				// When recordName is empty, only the opening and closing table tags are written,
				// with no record lines between them.
				rtn.append(ind).append(new StringBuffer().append("</").append(tableName).append(">").append(CRLF).toString());
			}
		}
		return rtn.toString();
	}

}
