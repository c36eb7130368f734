/*
 * Stand-in for the Ælfred XmlParser, which no registry serves here. It hands the parsing on to the
 * JDK's SAX parser and calls the HandlerBase in document order: the attributes of an element
 * first, then startElement. An exception a callback throws ends the parse and reaches the caller.
 */
package com.microstar.xml;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XmlParser
{
	private HandlerBase handler;

	public void setHandler(HandlerBase handler)
	{
		this.handler = handler;
	}

	public void parse(String systemId, String publicId, InputStream stream, String encoding) throws Exception
	{
		try
		{
			SAXParserFactory.newInstance().newSAXParser().parse(stream, new DefaultHandler()
			{
				public void startElement(String uri, String local, String name, Attributes atts) throws SAXException
				{
					try
					{
						for (int i = 0; i < atts.getLength(); i++)
						{
							handler.attribute(atts.getQName(i), atts.getValue(i), true);
						}
						handler.startElement(name);
					}
					catch (Exception ex)
					{
						throw new SAXException(ex);
					}
				}

				public void endElement(String uri, String local, String name) throws SAXException
				{
					try
					{
						handler.endElement(name);
					}
					catch (Exception ex)
					{
						throw new SAXException(ex);
					}
				}

				public void characters(char[] ch, int start, int length) throws SAXException
				{
					try
					{
						handler.charData(ch, start, length);
					}
					catch (Exception ex)
					{
						throw new SAXException(ex);
					}
				}

				public void fatalError(SAXParseException ex) throws SAXException
				{
					try
					{
						handler.error(systemId, ex.getMessage(), ex.getLineNumber(), ex.getColumnNumber());
					}
					catch (Exception ignored)
					{
					}
					throw ex;
				}
			});
		}
		catch (SAXException ex)
		{
			throw ex.getException() != null ? ex.getException() : ex;
		}
	}
}
