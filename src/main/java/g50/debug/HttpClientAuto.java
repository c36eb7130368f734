/*
 * Answers an XML request without any network call. It parses the request, renames its command from
 * a Request name to a Response name, waits per the debug settings, and returns the same document
 * as UTF-8 bytes. The shared Synchro flag is held throughout, so only one client call runs at a
 * time.
 */
package g50.debug;

import g50.core.HttpClient;
import g50.core.XmlAnalyst;
import g50.core.XmlObject;
import g50.core.XmlRxDoc;

import java.io.UnsupportedEncodingException;

/**
 * デバッグ用自動返信プログラム
 */
public class HttpClientAuto extends DebugProperties implements HttpClient{
	private byte[] Body = null;

	public byte[] sendXML(final byte[] xmlByte) {
		try{
			Synchro.getIns().getSynchroFlag();
			if(xmlByte == null){
				Body = null;
				return Body;
			}
			TxPrint(xmlByte);
			final String rxString;
			try{
				final XmlObject top = new XmlAnalyst(xmlByte).getXmlTop();
				final XmlRxDoc rxDoc = new XmlRxDoc(top);
				final XmlObject obj = rxDoc.getCommandXmlObject();
				final String test = obj.getTagText();
				// Everything from "Request" on is dropped, so "LoginRequest" becomes
				// "LoginResponse"; text without "Request" is left unchanged.
				final int index = test.indexOf("Request");
				if(index != -1){
					final String sub = test.substring(0, index);
					obj.setTagText(new StringBuffer(sub).append("Response").toString());
				}
				WaitSecond();
				WaitTime();
				final String body = top.toXml();
				rxString = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n").append(body).toString();
				RxPrint("Auto", rxString);
				try{
					Body = rxString.getBytes("UTF8");
				}catch(final UnsupportedEncodingException e){
					Body = rxString.getBytes();
				}
			}catch(final RuntimeException e){
				Body = null;
				return Body;
			}
		}finally{
			// Clears the flag on every exit path, including the early null returns.
			Synchro.getIns().clearSynchroFlag();
		}
		return Body;
	}

	public byte[] getBody() {
		return Body;
	}
}
