/*
 * A mutable XML element node holding a tag name, text, an ordered list of Attr and an ordered list
 * of child XmlObject. Trees are built with the add methods and walked by private static recursive
 * helpers: trimAll shrinks storage, toXml writes indented text, clone makes a deep copy and same
 * compares two trees structurally. The walks catch RuntimeException per entry, so one bad element
 * is skipped rather than aborting the whole result.
 */
package g50.core;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class XmlObject implements Serializable, Cloneable
{
	private static final String CRLF			= "\r\n";
	private static final String INDENT		= " ";

	private String TagName;
	private String TagText;
	private Vector  Attribute;
	private Vector  Children;

	public XmlObject(String TagName)
	{
		this.TagName	= TagName;
		TagText			= "";
		// Capacity starts at 0 (children at 1) and grows in steps of 10.
		Attribute		= new Vector(0, 10);
		Children		= new Vector(1, 10);
	}

	public String	getTagName()
	{
		return this.TagName;
	}

	public String	getTagText()
	{
		return this.TagText;
	}

	public void setTagText(String text)
	{
		this.TagText = text;
	}

	public void addChildren(XmlObject xo)
	{
		// Stores the given reference; nothing is copied.
		Children.addElement(xo);
	}

	public boolean removeChildren(XmlObject xo)
	{
		return Children.removeElement(xo);
	}

	public void removeAllChildren()
	{
		Children.removeAllElements();
	}

	public Enumeration	getChildren()
	{
		return Children.elements();
	}

	public void addAttribute(Attr A)
	{
		Attribute.addElement(A);
	}

	public boolean removeAttribute(Attr A)
	{
		return Attribute.removeElement(A);
	}

	public void removeAllAttribute()
	{
		Attribute.removeAllElements();
	}

	public Enumeration	getAttribute()
	{
		return Attribute.elements();
	}

	public void trim()
	{
		// Drops unused vector capacity; adding later just grows the vectors again.
		Children.trimToSize();
		Attribute.trimToSize();
	}

	public void trimAll()
	{
		XmlObject.trimAll(this);
	}

	/**
	 * Recurses depth first; each level catches its own RuntimeException, so a failure in one
	 * subtree leaves its siblings still trimmed.
	 */
	private static void trimAll(XmlObject target)
	{
		try
		{
			target.trim();
			Enumeration e = target.Children.elements();
			while( e.hasMoreElements() )
			{
				XmlObject.trimAll( (XmlObject)e.nextElement() );
			}
		}
		catch(RuntimeException ex)
		{
			// ignore
		}
	}

	public String toXml()
	{
		StringBuffer sb = new StringBuffer();
		try
		{
			toXml(this, sb, 0);
		}
		catch(RuntimeException ex)
		{
		}
		return sb.toString();
	}

	private static void toXml(XmlObject target, StringBuffer sb, int nest)
	{
		if (target == null || sb == null)
			return;

		// One space per nesting level, so a node at nest 2 gets two spaces.
		String indent = "";
		for(int i = 0; i < nest; i++)
		{
			indent = indent + INDENT;
		}

		// A node with no children and empty text is written self-closing, e.g. <Tag/>, or with
		// attributes each written as a space plus Attr.toXml and one more space before />.
		if (target.Children.isEmpty() && target.TagText.equals(""))
		{
			sb.append(indent);
			sb.append("<" + target.TagName);
			Enumeration e = target.Attribute.elements();
			while( e.hasMoreElements() )
			{
				try
				{
					Attr temp = (Attr)e.nextElement();
					sb.append(" " + temp.toXml());
				}
				catch(RuntimeException ex)
				{
				}
			}
			if ( !(target.Attribute.isEmpty()) )
			{
				sb.append(" ");
			}
			sb.append("/>");
			sb.append( CRLF);
		}
		else
		{
			sb.append(indent);
			sb.append("<" + target.TagName);
			Enumeration e = target.Attribute.elements();
			while( e.hasMoreElements() )
			{
				try
				{
					Attr temp = (Attr)e.nextElement();
					sb.append(" " + temp.toXml());
				}
				catch(RuntimeException ex)
				{
				}
			}
			if ( !(target.Attribute.isEmpty()) )
			{
				sb.append(" ");
			}
			sb.append(">");

			// Non-empty text wins: the element is written on one line with its text, and any
			// children are not written.
			if ( !(target.TagText.equals("")) )
			{
				sb.append(target.TagText);
				sb.append("</" + target.TagName + ">");
				sb.append(CRLF);
			}
			else
			{
				// Children go on the following lines at nest + 1, then the closing tag at this
				// node's indent.
				sb.append(CRLF);
				e = target.Children.elements();
				while( e.hasMoreElements() )
				{
					try
					{
						XmlObject.toXml( (XmlObject)e.nextElement(), sb, nest + 1);
					}
					catch(RuntimeException ex)
					{
					}
				}
				sb.append(indent);
				sb.append("</" + target.TagName + ">");
				sb.append(CRLF);
			}
	    }
	}

	public Object clone()
	{
		try
		{
			// super.clone copies the fields shallowly; both vectors are then cloned and every
			// element replaced by its own clone, giving a deep copy.
			XmlObject temp = (XmlObject)super.clone();

			temp.Attribute = (Vector)this.Attribute.clone();
			for (int i = 0; i < temp.Attribute.size(); i++)
			{
				try
				{
					Attr temp2 = (Attr)temp.Attribute.elementAt(i);
					temp.Attribute.setElementAt(temp2.clone(), i);
				}
				catch(RuntimeException ex)
				{
				}
			}
			temp.Children = (Vector)this.Children.clone();
			for (int i = 0; i < temp.Children.size(); i++)
			{
				try
				{
					XmlObject temp3 = (XmlObject)temp.Children.elementAt(i);
					temp.Children.setElementAt(temp3.clone(), i);
				}
				catch(RuntimeException ex)
				{
				}
			}

			return temp;
		}
		catch (CloneNotSupportedException e)	//起こり得ないが
		{
			XmlObject temp = new XmlObject( this.TagName );
			temp.setTagText( this.TagText);

			for (int i = 0; i < this.Attribute.size(); i++)
			{
				try
				{
					Attr temp2 = (Attr)this.Attribute.elementAt(i);
					temp.Attribute.addElement(temp2.clone());
				}
				catch(RuntimeException ex)
				{
				}
			}

			for (int i = 0; i < this.Children.size(); i++)
			{
				try
				{
					XmlObject temp2 = (XmlObject)this.Children.elementAt(i);
					temp.Children.addElement(temp2.clone());
				}
				catch(RuntimeException ex)
				{
				}
			}
			return temp;
		}
	}

	/**
	 * Order-sensitive structural comparison: attributes [a, b] against [b, a] compare unequal even
	 * if each pair matches. Null input or any RuntimeException gives false.
	 */
	public boolean same(XmlObject comp)
	{
		try
		{
			if( comp == null)
			{
				return false;
			}

			if (this == comp)
			{
				return true;
			}

			if( !(this.TagName.equals(comp.TagName)))
			{
				return false;
			}

			if( !(this.TagText.equals(comp.TagText)))
			{
				return false;
			}

			// Two nodes sharing both vectors have equal contents, so the element-wise checks are
			// skipped.
			if( this.Attribute == comp.Attribute && this.Children == comp.Children )
			{
				return true;
			}

			if( this.Attribute.size() != comp.Attribute.size() )
			{
				return false;
			}

			if( this.Children.size() != comp.Children.size() )
			{
				return false;
			}

			for( int i = 0; i < this.Attribute.size(); i++ )
			{
				if( !( ((Attr)this.Attribute.elementAt(i)).same(((Attr)comp.Attribute.elementAt(i)))))
				{
					return false;
				}
			}

			for( int i = 0; i < this.Children.size(); i++ )
			{
				if( !(((XmlObject)this.Children.elementAt(i)).same((XmlObject)comp.Children.elementAt(i)) ))
				{
					return false;
				}
			}

			return true;
		}
		catch(RuntimeException ex)
		{
			return false;
		}
	}
}
