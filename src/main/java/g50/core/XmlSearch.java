/*
 * Parses XML bytes only far enough to capture one element: the first one named TagName whose open
 * ancestors, from the root down, match Path exactly. It builds the same TagWk stack of XmlObject
 * as XmlAnalyst, and startElement records the match in XmlObj. When that element ends, endElement
 * throws XmlSearchException to abort the parse, which doParse catches as normal completion. The
 * result keeps the found element's full subtree but nothing parsed after it.
 */
package g50.core;

import com.microstar.xml.HandlerBase;
import com.microstar.xml.XmlParser;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

public class XmlSearch extends HandlerBase
{
	public XmlSearch(String[] path, String tagName)
	{
		Parser.setHandler(this);

		XmlObj	= null;
		TagWk	= new Vector();	// synchronized
		AttributeWk	= new Vector();	// synchronized
		Path	= path;
		TagName	= tagName;
	}

	private XmlParser Parser = new XmlParser();
	private XmlObject XmlObj;
	private Vector TagWk;
	private Vector AttributeWk;
	private String[] Path;
	private String TagName;

	public XmlSearch(String[] path, String tagName, byte[] rx)
	{
		this(path, tagName);
		doParse(rx);
	}

	//引数で与えられたバイト列をXML解析しXML構造体の集合とする
	public void doParse(byte[] rx)
	{
		try
		{
			XmlObj = null;
			ByteArrayInputStream in = new ByteArrayInputStream(rx);

			Parser.parse(null , null, in, null);

		}
		catch (XmlSearchException ex)
		{
			//該当エレメントが見つかったので解析を打ち切った
		}
		catch (Exception ex)
		{
			System.out.println("doParse warning sea1");
		}

		if ( !(AttributeWk.isEmpty()) )
		{
			//解析終了後、開始タグに回収されていない属性が残っていた
			System.out.println("doParse hosei 1");
			AttributeWk.removeAllElements();
		}

		// Only reached when parsing stopped inside the found element: with a Path of length 2 and
		// a stack of [Packet, DatabaseManager, Target, Child], Child is added to Target and Target
		// to DatabaseManager. On the normal abort the found element is already popped, so the size
		// equals Path.length.
		while (TagWk.size() > Path.length)
		{
			//解析終了後、意図的にスローした例外の為に
			//完全なXML構造体の解析が行われていない
			System.out.println("doParse hosei 2");
			if ( !(TagWk.isEmpty()) )
			{
				XmlObject temp2 = (XmlObject)TagWk.lastElement();
				TagWk.removeElementAt(TagWk.size() - 1);
				if ( !(TagWk.isEmpty()) )
				{
					XmlObject temp3 = (XmlObject)TagWk.lastElement(); 
					temp3.addChildren(temp2);
				}
			}
		}
		// Anything left at or above the path depth is discarded; only XmlObj is kept.
		TagWk.removeAllElements();
		if (this.XmlObj != null)
		{
			this.XmlObj.trimAll();
		}
	}

	//探し出された該当XMLエレメント
	public XmlObject getXmlObj()
	{
		return XmlObj;
	}

	public void attribute(String name, String value, boolean isSpecified)
	{
		try
		{
			super.attribute(name, value, isSpecified);
		}
		catch (Exception ex1)
		{
		}

		if (name != null && value != null)
		{
			AttributeWk.addElement(new Attr(name, value));
		}
		else
		{
			System.out.println("attribute warning 1");
		}
	}

	public void startElement(String name)
	{
		try
		{
			super.startElement(name);
		}
		catch (Exception ex1)
		{
		}

		//開始タグを見つけた
		XmlObject	XmlWk	= new XmlObject(name);
		//まだその開始タグ(XmlObject)に入っていなかった残りの属性をすべて該当開始タグに
		//入れる
		synchronized (AttributeWk)
		{
			Enumeration e = AttributeWk.elements();
			while( e.hasMoreElements() )
			{
				XmlWk.addAttribute(((Attr)e.nextElement()));
			}
			AttributeWk.removeAllElements();
		}

		//現在ここまで解析してきたXmlObjectパスと指定パスは同じか
		if (XmlObj == null && name.equals(TagName) && Path.length == TagWk.size())
		{
			int i;
			//パス同士が同一かを調べる
			for (i=0; i< TagWk.size(); i++)
			{
				XmlObject XmlCmp = (XmlObject)TagWk.elementAt(i);
				if (!Path[i].equals(XmlCmp.getTagName()))
				{
					break;
				}
			}
			//同一
			if (i == TagWk.size())
			{
				XmlObj = XmlWk;
			}
		}
		TagWk.addElement(XmlWk);
	}

	public void endElement(String name) throws XmlSearchException
	{
		try
		{
			super.endElement(name);
		}
		catch (Exception ex1)
		{
		}

		if (TagWk.isEmpty())
		{
			System.out.println("endElement warning 1");
			return;
		}
		XmlObject	temp1 = (XmlObject)TagWk.lastElement();

		//終了タグと対応している開始タグかを調べる
		if (temp1.getTagName().equals(name))
		{
			//正常状態
	 		XmlObject temp2 = (XmlObject)TagWk.lastElement();
			TagWk.removeElementAt(TagWk.size() - 1);

			//親タグがあればその子として加える
			if ( !(TagWk.isEmpty()) )
			{
				XmlObject temp3 = (XmlObject)TagWk.lastElement();
				temp3.addChildren(temp2);
			}
		}
		// temp1 is the stack top before this event, so the abort fires as soon as the found
		// element's end arrives.
		if (XmlObj != null && temp1 == XmlObj)
		{
			//例外をとばす
			throw new XmlSearchException();
		}
	}

	public void charData(char[] ch, int start, int length)
	{
		try
		{
			super.charData(ch, start, length);
		}
		catch (Exception ex1)
		{
		}

		String temp1 = new String(ch, start, length).trim();
		// Text outside any element is ignored; otherwise the trimmed chunk replaces the current
		// element's text.
		if ( !(TagWk.isEmpty()) )
		{
			XmlObject temp2 = (XmlObject)TagWk.lastElement();
			temp2.setTagText(temp1.intern());
		}
	}

	public void error(String systemId, String message, int line, int column)
	{
		try
		{
			super.error(systemId, message, line, column);
		}
		catch (Exception ex1)
		{
		}
	}
}
