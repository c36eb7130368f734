/*
 * Reads values out of a received XmlObject tree by walking a fixed tag path from its root: Packet
 * then DatabaseManager, or in OldMode an extra LonDevice level, the layout XmlTxDoc builds when
 * createUrl is true. The private getXmlObject walk yields the children of the last path level.
 * getAttrTable extends the path by a group name and collects table and record attributes, while
 * getAttrRecord filters that level by tag. The public accessors pick the path from OldMode and
 * turn any RuntimeException into a null result.
 */
package g50.core;

import java.util.Enumeration;
import java.util.Vector;

public class XmlRxDoc implements G50XmlTb
{
	//判別情報ならこの個所に別名をタグの並びで追加する
	//登録が煩雑なのでプログラムが使いづらいようであるなら
	//この個所を改良してみるとよい
	private static final String[] PATH =
	{
		"Packet",
		"DatabaseManager",
	};

	private static final String[] PATH_OLD =
	{
		"Packet",
		"DatabaseManager",
		"LonDevice",
	};

	private XmlObject XmlObj;
	/**
	 * Chooses PATH_OLD over PATH for the table, record and tag lookups; the command lookups use
	 * only Packet.
	 */
	private boolean OldMode;

	public XmlRxDoc(XmlObject XmlObj)
	{
		this(XmlObj, false);
	}

	public XmlRxDoc(XmlObject XmlObj, boolean oldMode)
	{
		this.XmlObj		= XmlObj;
		this.OldMode	= oldMode;
	}

	public void setOldMode(boolean oldMode)
	{
		OldMode = oldMode;
	}

	public boolean getOldMode()
	{
		return OldMode;
	}


	/***********************************************************************************************

		doc内の(XMLを表形式の)Tableを取り出す
		./(path)/(groupName)/(tableName)/(recordName)/../(recordName)/以外の要素は無視す
		ただし、最下層のrecordがテーブルの中に更にテーブルを含んだような複雑な
		タグの階層構造は想定しません

		返り値はAttrTable(この構造体は内部表現が表にでているが)で、
		ここから具体的な値を取り出すには下位関数(%参照)が必要である

	***********************************************************************************************/
	public AttrTable[] getAttrTable(String groupName, String tableName, String recordName)
	{
		try
		{
			String[]	toteme = PATH;
			if (OldMode)
				toteme = PATH_OLD;

			return getAttrTable(XmlObj, toteme, groupName, tableName, recordName);
		}
		catch(RuntimeException ex)
		{
			return null;
		}
	}

	/***********************************************************************************************

		doc内の(XMLを表形式の)Recordを取り出す
		./(Tag *)以外の要素は無視する 
		ただし、最下位にTag以外のタグは存在しないことが仮定されます

		返り値はRecord(この構造体は内部表現が表にでている)の集合となるが
		ここから具体的な値を取り出すには下位関数(%参照)が必要である

	***********************************************************************************************/
	public AttrRecord[] getAttrRecord(String tag)
	{
		try
		{
			String[]	toteme = PATH;
			if (OldMode)
				toteme = PATH_OLD;

			return getAttrRecord(XmlObj, toteme, tag);
		}
		catch(RuntimeException ex)
		{
			return null;
		}
	}

	/***********************************************************************************************

		doc内の(XMLの)Tagを取り出す
		./(Tag)以外の要素は無視する ただし、Tagのある階層がもっと挟まっているもよくない
					
	***********************************************************************************************/
	public Vector getXmlObject()
	{
		try
		{
			String[]	toteme = PATH;
			if (OldMode)
				toteme = PATH_OLD;

			return getXmlObject(XmlObj, toteme);
		}
		catch(RuntimeException ex)
		{
			return null;
		}
	}

	//Command部分だけを文字列で返す
	public String getCommand()
	{
		try
		{
			XmlObject xo = getCommandXmlObject();
			// A missing Command element leaves xo null, and the resulting NullPointerException is
			// caught to return null.
			return xo.getTagText();
		}
		catch (RuntimeException ex)
		{
			return null;
		}
	}
	
	//Command部分のXmlObjectだけを返す
	public XmlObject getCommandXmlObject()
	{
		try
		{
			// Walking the single step Packet gives the root's children when the root is Packet,
			// and an empty vector otherwise; the first child tagged Command wins.
			Vector v = getXmlObject(XmlObj, new String[]{"Packet"});
			XmlObject xo = null;
			Enumeration e = v.elements();
			while (e.hasMoreElements())
			{
				xo = (XmlObject)e.nextElement();
				if ("Command".equals(xo.getTagName()))
				{
					return xo;
				}
			}
		}
		catch (RuntimeException ex)
		{
		}
		return null;
	}

	/**
	 * Level-by-level walk: start with just doc, and for each path name keep the children of those
	 * nodes whose tag matches, so the root itself must match path[0]. For path {Packet,
	 * DatabaseManager} the result is every child of every DatabaseManager under a Packet root; an
	 * empty path returns [doc], and a mismatch at any step yields an empty vector.
	 */
	private static Vector getXmlObject(XmlObject doc, String[] path)
	{
		Vector vector1, vector2;
		
		vector1 = new Vector();
		vector1.addElement(doc);
		
		for(int i = 0; i < path.length; i++)
		{
			vector2 = new Vector();
			for(Enumeration enumeration = vector1.elements(); enumeration.hasMoreElements();)
			{
				XmlObject xmlObject1 = (XmlObject)enumeration.nextElement();
				if(xmlObject1.getTagName().equals(path[i]))
				{
					for(Enumeration enumeration1 = xmlObject1.getChildren(); enumeration1.hasMoreElements(); vector2.addElement(enumeration1.nextElement()));
				}
			}

			vector1 = vector2;
		}		
		return vector1;
	}

	private static AttrTable[] getAttrTable(XmlObject doc, String[] path, String name1, String name2, String name3)
	{
		Vector vector;
		String[] toteme;

		// Appends the group name as one more path step, so the walk returns the group's children,
		// among which the tables are found.
		toteme = new String[path.length + 1];
		System.arraycopy(path, 0, toteme, 0, path.length);
		toteme[path.length] = name1;
		vector = XmlRxDoc.getXmlObject(doc, toteme);

		Vector vector2 = new Vector();
		Enumeration enumeration = vector.elements();
		while(enumeration.hasMoreElements()) 
		{
			XmlObject xmlObject = (XmlObject)enumeration.nextElement();
			if(xmlObject.getTagName().equals(name2))
			{
				AttrTable table = new AttrTable(name2);
				// Attribute objects are shared, not copied, between the tree and the table.
				for(Enumeration enumeration1 = xmlObject.getAttribute(); enumeration1.hasMoreElements(); table.listAttr.addElement(enumeration1.nextElement()));

				for(Enumeration enumeration1 = xmlObject.getChildren(); enumeration1.hasMoreElements();)
				{
					XmlObject child = (XmlObject)enumeration1.nextElement();
					if(child.getTagName().equals(name3))
					{
						// AttrRecord is a Vector; each child tagged recordName becomes one record
						// holding its attributes in document order.
						Vector vector1 = new AttrRecord();
						for(Enumeration enumeration2 = child.getAttribute(); enumeration2.hasMoreElements(); vector1.addElement(enumeration2.nextElement()));
						vector1.trimToSize();
						table.record.addElement(vector1);
					}
				}

				// recordName is set only when at least one record was found, so a table with no
				// matching children keeps whatever AttrTable's constructor left there.
				if(!table.record.isEmpty())
					table.recordName = name3;

				vector2.addElement(table);
			}
		}
		
		AttrTable tables[] = new AttrTable[vector2.size()];
		for(int i = 0; i < vector2.size(); i++)
			tables[i] = (AttrTable)vector2.elementAt(i);

		return tables;
	}

	private static AttrRecord[] getAttrRecord(XmlObject doc, String[] path, String name)
	{
		Vector vector = XmlRxDoc.getXmlObject(doc, path);

		Vector vector2 = new Vector();
		Enumeration enumeration = vector.elements();
		while(enumeration.hasMoreElements())
		{
			XmlObject xmlObject = (XmlObject)enumeration.nextElement();
			// Only direct children at the path level are matched; deeper elements with the same
			// tag are not reached.
			if(name.equals(xmlObject.getTagName()))
			{
				Vector vector1 = new AttrRecord();
				for(Enumeration enumeration1 = xmlObject.getAttribute(); enumeration1.hasMoreElements(); vector1.addElement(enumeration1.nextElement()));
				vector1.trimToSize();
				vector2.addElement(vector1);
			}
		}
		
		AttrRecord records[] = new AttrRecord[vector2.size()];
		for(int i = 0; i < vector2.size(); i++)
		{
			records[i] = (AttrRecord)vector2.elementAt(i);
		}
		
		return records;
	}
}
