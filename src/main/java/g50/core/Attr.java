package g50.core;

import java.io.Serializable;

/**
 * Attr は XML 文書中の「属性」（属性名と属性値の組）をあらわすオブジェクトです。
 * <p><b>【サンプル】</b><br>
 * [属性名 "xxx"] [属性値 "NAME"]
 * の場合、本オブジェクトの作成コードは、以下のようになります。<br>
 * <pre>
 *        Attr attr = new Attr("xxx", "NAME");
 * </pre>
 * また、XML 文書への変換後の結果は、以下のようになります。
 * <pre>
 *        xxx="NAME"
 * </pre>
 * </p>
 * <p><b>AttrTable, AttrRecord</b></p>
 */
public class Attr implements Serializable, Cloneable {
	/**
	 * 属性名。
	 */
	private String name;

	/**
	 * 属性値。
	 */
	private String val;
	
  /**
	  * コンストラクタ。
	  * 属性名、属性値を指定し、本属性オブジェクトを構築する。
	  * @param	name	属性名
	  * @param	val		属性値
	  */
	public Attr(String name, String val) {
		// Null name or value is accepted here; toXml then returns "" and same returns false for
		// it.
		this.name = name;
		this.val = val;
	}

	/**
	 * 属性名を返します。
	 * @return	属性名
	 */
	public String getAttrName(){return this.name;}

	/**
	 * 属性値を返します。
	 * @return	属性値
	 */
	public String getAttrVal() {return this.val;}

	/**
	 * 属性名をセットします。
	 * @param	name	属性名 ( String )
	 */
	public void setAttrName(String name) {
		this.name = name;
	}

	/**
	 * 属性値をセットします。
	 * @param	val	属性値 ( String )
	 */
	public void setAttrVal(String val) {
		this.val = val;
	}

	/**
	 * 属性を表すXML文書を作成して返します。
	 * @return	属性XML文書 ( String )
	 */
	public String toXml() {
		try {
			// The value is written with &, < and " escaped between double quotes, e.g. name "xxx" and value "NAME"
			// give xxx="NAME". A null name or value throws here and yields "".
			return new StringBuffer().append(name.toString()).append("=").append("\"").	append(escape(val.toString())).append("\"").toString();
		}catch(RuntimeException  e) {
			return "";
		}
	}

	private static String escape(String s) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '&') {
				sb.append("&amp;");
			} else if (c == '<') {
				sb.append("&lt;");
			} else if (c == '"') {
				sb.append("&quot;");
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 本属性のコピーを作成して返します。
	 * @return	本属性のコピー ( Attr )
	 */
	public Object clone() {
		try {
			// Shallow copy: the copy shares the same name and value strings.
			return (Attr)super.clone();
		}catch(CloneNotSupportedException e) {
			return new Attr(name, val);
		}
	}

	/**
	 * 本属性と指定の属性の内容が等しいか否かを調べます。引数で指定された属性
	 * と本属性の名前、値が一致すれば等しいとみなされます。
	 * @return	true .... 等しい <br>
	 *          false.... 等しくない
	 */
    public boolean same(Attr attr) {
        // A null name or value on this object throws and is caught, so such an attribute never
        // equals another except itself.
        try {
            if (attr == null) {
                return false;
            }
            if (this == attr) {
                return true;
            }
		    if (!this.name.equals(attr.name)) {
		        return false;
		    }
		    if (!this.val.equals(attr.val)) {
		        return false;
		    }
		    return true;
        } catch(RuntimeException  e) {
            return false;
        }
    }
}
