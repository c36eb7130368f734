/*
 * Builds an outgoing request as an XmlObject tree and serializes it with toXml. createBaseXmlObj
 * makes a Packet root holding an optional Delivery header, a Command element carrying the command
 * text and a DatabaseManager element, with an extra LonDevice level when createUrl is true. Each
 * constructor then attaches its payload to the deepest of these. Attr and XmlObject arguments are
 * added by reference, so later changes to them show up in the document.
 */
package g50.core;

import java.util.Enumeration;
import java.util.Vector;

public class XmlTxDoc implements G50XmlTb
{
	private XmlObject XmlObj;

	public XmlTxDoc(String s, String name, AttrTable tables[])
	{
		this(s, name, tables, false);
	}

	public XmlTxDoc(String s, String name, AttrTable tables[], boolean createUrl)
	{
		XmlObject objs[] = XmlTxDoc.createBaseXmlObj(s, createUrl);
		XmlObj = objs[0];
		XmlObject sourceParent = objs[1];
		XmlObject table;
		// Payload layout is name / tableName (table attributes) / recordName (record attributes)
		// repeated; e.g. name G with table T of two records R gives G/T/R,R under the attach
		// point. A null name or array adds nothing, and null table entries are skipped.
		if(name != null && tables != null)
		{
			table = new XmlObject(name);
			for(int i = 0; i < tables.length; i++)
			{
				AttrTable table1 = tables[i];
				if(table1 != null)
				{
					XmlObject forSave = new XmlObject(table1.tableName);

					for(int j = 0; j < table1.listAttr.size(); j++)
						try
						{
							forSave.addAttribute((Attr)table1.listAttr.elementAt(j));
						}
						catch(RuntimeException ex) { }

					for(int k = 0; k < table1.record.size(); k++)
					{
						XmlObject forRecord = new XmlObject(table1.recordName);
						Vector vector1 = (AttrRecord)table1.record.elementAt(k);
						for(int l = 0; l < vector1.size(); l++)
							try
							{
								forRecord.addAttribute((Attr)vector1.elementAt(l));
							}
							catch(RuntimeException ex) { }
						forSave.addChildren(forRecord);
					}

					table.addChildren(forSave);
				}
			}

			sourceParent.addChildren(table);
		}
		// Shrinks every vector once the tree is complete.
		XmlObj.trimAll();
	}

	public XmlTxDoc(String s, String name, AttrRecord records[])
	{
		this(s, name, records, false);
	}

	public XmlTxDoc(String s, String name, AttrRecord records[], boolean createUrl)
	{
		XmlObject objs[] = XmlTxDoc.createBaseXmlObj(s, createUrl);
		XmlObj = objs[0];
		XmlObject xmlObject2 = objs[1];
		if(name != null && records != null)
		{
			// Each non-null record becomes a sibling element called name directly under the attach
			// point.
			for(int i = 0; i < records.length; i++)
			{
				Vector vector = records[i];
				if(vector != null)
				{
					XmlObject xmlObject1 = new XmlObject(name);
					for(int j = 0; j < vector.size(); j++)
						try
						{
							xmlObject1.addAttribute((Attr)vector.elementAt(j));
						}
						catch(RuntimeException ex) { }

					xmlObject2.addChildren(xmlObject1);
				}
			}

		}
		XmlObj.trimAll();
	}

	public XmlTxDoc(String s, Vector vector)
	{
		this(s, vector, false);
	}

	public XmlTxDoc(String s, Vector vector, boolean createUrl)
	{
		XmlObject objs[] = XmlTxDoc.createBaseXmlObj(s, createUrl);
		XmlObj = objs[0];
		XmlObject xmlObject = objs[1];

		if(vector != null)
		{
			for(Enumeration enumeration = vector.elements(); enumeration.hasMoreElements();)
				try
				{
					// Entries that are not XmlObject throw ClassCastException and are skipped.
					XmlObject xmlObject2 = (XmlObject)enumeration.nextElement();
					if(xmlObject2 != null)
						xmlObject.addChildren(xmlObject2);
				}
				catch(RuntimeException ex) { }
		}

		XmlObj.trimAll();
	}

	public String toXml()
	{
		return XmlObj.toXml();
	}

	public XmlObject getXmlObj()
	{
		return XmlObj;
	}

	/**
	 * Returns {root, attach point}; children are added in the order Delivery, Command,
	 * DatabaseManager, matching the paths XmlRxDoc walks.
	 */
	private static XmlObject[] createBaseXmlObj(String command, boolean complex)
	{
		XmlObject base = new XmlObject("Packet");
		if(complex)
		{
			XmlObject header = new XmlObject("Delivery");
			header.addAttribute(new Attr("SourceDomain", "Display"));
			header.addAttribute(new Attr("SourceCategory", "Client"));
			header.addAttribute(new Attr("SourceManager", "ViewManager"));
			header.addAttribute(new Attr("DestinationDomain", "Database"));
			header.addAttribute(new Attr("DestinationCategory", "Server"));
			header.addAttribute(new Attr("DestinationManager", "DatabaseManager"));
			base.addChildren(header);
		}

		XmlObject commandObj = new XmlObject("Command");
		commandObj.setTagText(command);
		base.addChildren(commandObj);

		XmlObject manager = new XmlObject("DatabaseManager");
		base.addChildren(manager);

		XmlObject sourceParent = manager;
		if(complex)
		{
			XmlObject lonDevice = new XmlObject("LonDevice");
			manager.addChildren(lonDevice);
			sourceParent = lonDevice;
		}

		XmlObject objs[] = new XmlObject[2];
		objs[0] = base;
		objs[1] = sourceParent;
		return objs;
	}
}
