/*
 * Supplies debug settings and helpers to the client subclasses. init fetches a properties file
 * from a URL into a shared table. The typed getters look a key up there and fall back to built-in
 * defaults. The protected helpers use those values to echo sent and received data to standard
 * output and to delay a reply. All state is static, so one loaded configuration serves every
 * subclass instance.
 */
package g50.debug;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Properties;

/**
 * デバッグ用の設定値を読み込む基底クラス。
 * 設定が無い項目は既定値を使用する。
 */
public abstract class DebugProperties{
	/**
	 * Built-in values used whenever the loaded table lacks a key; both wait seconds default to 0,
	 * which makes WaitSecond return at once.
	 */
	private static final Hashtable DefaultTable = new Hashtable();
	private static final String TX_PRINT = "TX_PRINT";
	private static final String RX_PRINT = "RX_PRINT";
	private static final String WAITING_START_SECOND = "WAITING_START_SECOND";
	private static final String WAITING_END_SECOND = "WAITING_END_SECOND";
	private static final String WAIT_TIME = "WAIT_TIME";

	static{
		DefaultTable.put(TX_PRINT, "true");
		DefaultTable.put(RX_PRINT, "true");
		DefaultTable.put(WAIT_TIME, "1000");
		DefaultTable.put(WAITING_START_SECOND, "0");
		DefaultTable.put(WAITING_END_SECOND, "0");
	}

	/**
	 * Replaced only after a file loads without error, so a failed init keeps the previous table
	 * and lookups fall back to the defaults.
	 */
	private static Properties Table = new Properties();
	public static void init(final URL host, final String initPath) {
		String stringUrl = "";
		try{ stringUrl = host.toString(); }catch(RuntimeException e){}
		// Host text and path are joined by plain concatenation, so the path must carry any
		// separator; a host whose toString throws leaves just the path.
		final String url = new StringBuffer(stringUrl).append(initPath).toString();
		DebugProperties.init(url);
	}
	private static void init(final String url) {
		try{
			final URL u = new URL(url);
			final URLConnection c = u.openConnection();
			c.connect();
			c.getContentLength();
			InputStream is = null;
			try{
				is = c.getInputStream();
				final Properties p = new Properties();
				p.load(is);
				Table = p;
			}finally{
				try{
					is.close();
				}catch(Exception e){
				}
			}
		}catch(final Exception e){
			e.printStackTrace();
		}
	}

	private static String getString(final String key){
		String rtn = null;
  	// A loaded value takes precedence over the default for the same key.
  	rtn = (String)Table.get(key);
  	if(rtn == null){
    	rtn = (String)DefaultTable.get(key);
  	}
  	return rtn;
	}

	private static boolean getBoolean(final String key){
		boolean rtn = false;
		try{
			final String string = getString(key);
			// Any text other than "true" in any letter case, including a missing key, gives false.
			rtn = new Boolean(string).booleanValue();
		}catch(RuntimeException e){
		}
		return rtn;
	}

	private static int getInt(final String key){
		int rtn = 0;
		try{
			final String string = getString(key);
			// A missing or non-numeric value throws and is caught, giving 0.
			rtn = new Integer(string).intValue();
		}catch(RuntimeException e){
		}
		return rtn;
	}

	private static long getLong(final String key){
		long rtn = 0;
		try{
			final String string = getString(key);
			rtn = new Long(string).longValue();
		}catch(RuntimeException e){
		}
		return rtn;
	}

	protected static void TxPrint(final byte[] tx){
		if(tx == null){ return; }
		if(getBoolean(TX_PRINT)){
			try{
				System.out.println("----- TX -----");
				System.out.println(new String(tx, "UTF8"));
			}catch(final UnsupportedEncodingException e){
				System.out.println(new String(tx));
			}
		}
	}

	protected static void RxPrint(final String title, final byte[] rx){
		if(rx == null){ return; }
		if(getBoolean(RX_PRINT)){
			try{
				System.out.println(new StringBuffer("----- RX[").append(title).append("]-----").toString());
				System.out.println(new String(rx, "UTF8"));
			}catch(final UnsupportedEncodingException e){
				System.out.println(new String(rx));
			}
		}
	}

	protected static void RxPrint(final String title, final String s){
		if(s == null){ return; }
		if(getBoolean(RX_PRINT)){
			System.out.println(new StringBuffer("----- RX[").append(title).append("]-----").toString());
			System.out.println(s);
		}
	}

	protected static void WaitTime(){
		try{
			// A negative value makes sleep throw, which is caught, so there is no wait; the
			// default is 1000 ms.
			Thread.sleep(getLong(WAIT_TIME));
		}catch(final InterruptedException e){
		}catch(final RuntimeException e){
		}
	}

	/**
	 * Blocks while the current second of the minute lies in the window from start inclusive to end
	 * exclusive, polling every half second and printing W; both bounds are first clamped to 0..59.
	 */
	protected static void WaitSecond(){
		int start = getInt(WAITING_START_SECOND);
		int end = getInt(WAITING_END_SECOND);
		if(start < 0){
			start = 0;
		}else if(start > 59){
			start = 59;
		}
		if(end < 0){
			end = 0;
		}else if(end > 59){
			end = 59;
		}
		while(true){
			final int now = Calendar.getInstance().get(Calendar.SECOND);
			// With start 10, end 20 and now 15, the loop waits until second 20.
			if(start < end){
				if(start > now){
					break;
				}
				if(end <= now){
					break;
				}
			}else if(start > end){
				if(start > now && end <= now){
					break;
				}
			}else{
				break;
			}
			try{
				System.out.print("W");
				Thread.sleep(500);
			}catch(final InterruptedException e){
			}
		}
	}
}
