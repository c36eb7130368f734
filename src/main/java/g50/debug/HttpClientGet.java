/*
 * Returns the contents of a fixed file URL as the reply to every request, whatever was sent. Each
 * call reopens the URL with caching off, so edits to the file show on the next call. Test mode
 * skips the echo and the delays. Calls are serialised through the shared Synchro flag.
 */
package g50.debug;

import g50.core.HttpClient;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * デバッグ用ファイル読みこみ型プログラム
 */
public class HttpClientGet extends DebugProperties implements HttpClient{
	private String FileName;
	private byte[] Body;
	private boolean TestMode = false;

	public HttpClientGet(final URL host, final String fileName) {
		String stringUrl = "";
		try{ stringUrl = host.toString(); }catch(RuntimeException e){}
		// Joined as plain text, as in DebugProperties.init, so fileName must carry any separator.
		FileName = new StringBuffer(stringUrl).append(fileName).toString();
	}

	public HttpClientGet(final URL host, final String fileName, final boolean testMode) {
		this(host, fileName);
		TestMode = testMode;
	}

	public byte[] sendXML(final byte[] xmlByte) {
		try{
			Synchro.getIns().getSynchroFlag();
			if(!TestMode){
				TxPrint(xmlByte);
				WaitSecond();
				WaitTime();
			}
			try{
				final URL u = new URL(FileName);
				final URLConnection c = u.openConnection();
				c.setUseCaches(false);
				c.connect();
				final int contentLength = c.getContentLength();
				InputStream is = null;
				try{
					is = c.getInputStream();
					// The buffer is sized from the reported length, and the loop reads until that
					// many bytes arrive or the stream ends, so a short stream leaves trailing zero
					// bytes.
					final byte[] buffer = new byte[contentLength];
					int offset = 0;
					while(true){
						final int amount = is.read(buffer, offset, contentLength - offset);
						if(amount < 0){
							break;
						}
						offset += amount;
						if(offset >= contentLength){
							break;
						}
					}
					if(!TestMode){
						RxPrint(u.toString(), buffer);
					}
					Body = buffer;
				}finally{
					try{
						is.close();
					}catch(Exception e){
					}
				}
			}catch(Exception e){
				if(!TestMode){
					System.out.println(e.getMessage());
				}
				// On failure null is returned while Body keeps the previous reply.
				return null;
			}
		}finally{
			Synchro.getIns().clearSynchroFlag();
		}
		return Body;
	}

	public byte[] getBody() {
		return Body;
	}
}
