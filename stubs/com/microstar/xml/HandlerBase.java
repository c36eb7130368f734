/*
 * Stand-in for the Ælfred XML parser's HandlerBase, which no registry serves here.
 * Only the callbacks that g50.core.XmlAnalyst and g50.core.XmlSearch override; each does nothing.
 */
package com.microstar.xml;

public class HandlerBase
{
	public void attribute(String name, String value, boolean isSpecified) throws Exception
	{
	}

	public void startElement(String name) throws Exception
	{
	}

	public void endElement(String name) throws Exception
	{
	}

	public void charData(char[] ch, int start, int length) throws Exception
	{
	}

	public void error(String systemId, String message, int line, int column) throws Exception
	{
	}
}
