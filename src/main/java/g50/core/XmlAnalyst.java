/*
 * Turns a byte array of XML into an XmlObject tree through parser callbacks. Attribute events are
 * buffered in AttributeWk until the next startElement moves them into a new XmlObject, which is
 * pushed on the TagWk stack. endElement pops the matching element and attaches it to the element
 * below it, or makes it XmlTop when the stack empties. Afterwards doParse repairs whatever the
 * callbacks left behind, so a truncated or failed parse still yields a partial tree.
 */
package g50.core;

import com.microstar.xml.HandlerBase;
import com.microstar.xml.XmlParser;

import java.io.ByteArrayInputStream;
import java.util.Enumeration;
import java.util.Vector;

public class XmlAnalyst extends HandlerBase
{
	public XmlAnalyst()
	{
		// Parser is already set here because field initializers run before the constructor body.
		Parser.setHandler(this);

		XmlTop	= null;
		TagWk	= new Vector();	// synchronized
		AttributeWk	= new Vector();	// synchronized
	}

	private XmlParser Parser = new XmlParser();
	private XmlObject XmlTop;
	private Vector TagWk;
	private Vector AttributeWk;

	public XmlAnalyst(byte[] rx)
	{
		this();
		doParse(rx);
	}

	//引数で与えられたバイト列をXML解析しXML構造体の集合とする
	public void doParse(byte[] rx)
	{
		// Cleared first so a reused instance never returns the previous tree; both work vectors
		// are emptied by the end of each call.
		XmlTop = null;
		ByteArrayInputStream in = new ByteArrayInputStream(rx, 0, rx.length);
		try
		{
			// Any parse exception is swallowed so the repair steps below still run on whatever was
			// built.
			Parser.parse(null , null, in, null);
		}
		catch (Exception ex)
		{
			System.out.println("doParse warning ana1");
		}

		if ( !(AttributeWk.isEmpty()) )
		{
			//解析終了後、開始タグに回収されていない属性が残っていた
			System.out.println("doParse hosei 1");
			AttributeWk.removeAllElements();
		}

		// Folds unclosed elements into their parents: a stack of [A, B, C] becomes C under B and B
		// under A, leaving only A.
		while (TagWk.size() >= 2)
		{
			//解析終了後、終了タグの無いタグがあった
			System.out.println("doParse hosei 2");
			XmlObject temp2 = (XmlObject)TagWk.lastElement();
			TagWk.removeElementAt(TagWk.size() - 1);
			XmlObject temp3 = (XmlObject)TagWk.lastElement(); 
			temp3.addChildren(temp2);
		}
			
		if ( !(TagWk.isEmpty()) )
		{
			//解析終了時点で最上位タグの終了タグがなかった
			System.out.println("doParse hosei 3");
			// A root already set by endElement is kept and the leftover element is dropped.
			if (XmlTop == null)
			{
				//とにかくひとつだけ残っているから
				System.out.println("doParse hosei 4");
				XmlTop = (XmlObject)TagWk.firstElement();
			}
			TagWk.removeAllElements();
		}

		if ( XmlTop != null)
		{
			XmlTop.trimAll();
		}
	}

	//この解析で得られた本来のXML部分
	public XmlObject getXmlTop()
	{
		return XmlTop;
	}

	/**
	 * Attribute events arrive before their element's startElement, so here they are only buffered.
	 */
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

		TagWk.addElement(XmlWk);
	}

	public void endElement(String name)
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

			//該当タグが最上位タグであった
			if (TagWk.isEmpty())
			{
				XmlTop = temp2;
			}
			else
			{
				XmlObject temp3 = (XmlObject)TagWk.lastElement();
				temp3.addChildren(temp2);
			}
		}
		else
		{
			System.out.println("endElement warning 2");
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
		if (TagWk.isEmpty())
		{
			System.out.println("charData warning 1");
		}
		else
		{
			XmlObject temp2 = (XmlObject)TagWk.lastElement();
			// Each call replaces rather than appends, so only the last trimmed chunk reported for
			// an element is kept; whitespace-only chunks become an empty string.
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
