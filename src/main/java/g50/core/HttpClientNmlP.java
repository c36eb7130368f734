package g50.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;

/**
 * <b>HttpClientNmlP</b> は、通常モードで XML 文書を HTTP の POST により
 * 送信する HttpClient の実装クラスです。
 *
 */
public class HttpClientNmlP implements HttpClient {

	/**
	 * 送信プロトコル。通常は "http" 。
	 */
	private String Protocol;

	/**
	 * 宛先ホスト。
	 */
	private String Host;

	/**
	 * 宛先ポート。
	 */
	private int Port;

	/**
	 * 宛先URL文字列。
	 */
	private String Url;

	/**
	 * 接続タイムアウト時間。
	 */
	private Integer ConnectTimeOut;

	/**
	 * 送受信タイムアウト時間。
	 */
	private Integer ReadTimeOut;

	/**
	 * 送信の応答本文。
	 */
	private byte[] Body;

 /**
	 * HttpClientNmlPのコンストラクタ。
	 * プロトコル、宛先ホスト、宛先ポート、宛先 URL の基底パスを指定し、
	 * 本通信オブジェクトを構築する。
	 * 宛先 URL には基底パスの後に "/servlet/MIMEReceiveServlet" が付加される。
	 * @param	protocol	プロトコル　( String )
	 * @param	host		宛先ホスト ( String )
	 * @param	port		宛先ポート番号 ( int )
	 * @param	url			宛先URLの基底パス ( String )
	 */
	public HttpClientNmlP(String protocol, String host, int port, String url) {
		Protocol = protocol;
		Host     = host;
		Port     = port;
		// The servlet path is appended to the given base, e.g. "/app" becomes
		// "/app/servlet/MIMEReceiveServlet".
		Url      = new StringBuffer().append(url).append(HttpClient.DEFAULT_URL).toString();
		Body	 = null;                 //送信の応答本文
	}

  /**
   * 接続タイムアウト時間と送受信タイムアウト時間を設定します。
   * null を指定した場合は設定しません。
   */
	public void setTimeOut(Integer connectTimeOut, Integer readTimeOut) {
		// Null for either leaves that timeout at the URLConnection default.
		ConnectTimeOut = connectTimeOut;
		ReadTimeOut = readTimeOut;
	}

	/**
	 * 指定の XML 文書をセットされたアドレスに送信します。
	 * @param	sndBody	送信データの Body ( byte[] )
	 * @return	応答データ( byte[] )
	 */
	public byte[] sendXML(byte[] sndBody) {
		// Body is replaced on every call. It is null when the request failed before the response
		// body was read.
		Body = post(Protocol,Host,Port,Url,ConnectTimeOut,ReadTimeOut,
				"text/xml",sndBody).getBody();
		return Body;
	}

  /**
   * 送信の応答本文をゲットする。
   */
	public byte[] getBody() {return Body;}

  /**
   * 同一ホストへの送信を排他制御しつつ、HTTPの POST メソッドで送信する。
   * 指定したコンテンツを指定したサーバーに送信し、本文付きの応答データを受け取る。
   * @param	 protocol			URL の 'protocol' ( String )
   * @param	 host			URL の 'host' ( String )
   * @param	 port			URL の 'port' ( int )
   * @param	 url			URL の 'file' ( String )
   * @param	 connectTimeOut	接続タイムアウト時間 
   * @param	 readTimeOut	送受信タイムアウト時間
   * @param	 contentType	送信データの ContentType  ( String )
   * @param	 sndBody		送信する contents ( byte )
   * @return	 応答データ ( HttpResponse )
   */
	private static HttpResponse post(String protocol,String host,int port,String url,
			Integer connectTimeOut,Integer readTimeOut,String contentType,byte[] sndBody) {
		try {
			// Blocks until no other thread is posting to the same host name, so posts to one host
			// run one at a time.
			SynchroHost.getIns().waitHost(host);
			return postORG(protocol, host, port, url, connectTimeOut, readTimeOut,
					contentType, sndBody);
		}finally {
			// Runs even if the post throws, so the host is released for waiting threads.
			SynchroHost.getIns().notifyHost(host);
		}
	}
  /**
   * HTTPの POST メソッドでの指定サーバーへの送信を行う。
   * 指定したコンテンツを指定したサーバーに送信し、本文付きの応答データを受け取る。
   * @param	 protocol		URL の 'protocol' ( String )
   * @param	 host			URL の 'host' ( String )
   * @param	 port			URL の 'port' ( int )
   * @param	 url			URL の 'file' ( String )
   * @param	 connectTimeOut	接続タイムアウト時間 
   * @param	 readTimeOut	送受信タイムアウト時間
   * @param	 contentType	送信データの ContentType  ( String )
   * @param	 sndBody		送信する contents ( byte )
   * @return	 応答データ ( HttpResponse )
   */
	private static HttpResponse postORG(String protocol,String host,int port,String url,
			Integer connectTimeOut,Integer readTimeOut,String contentType,byte[] sndBody) {
		OutputStream out = null;
		InputStream in = null;
		HttpResponse resp = new HttpResponse();
		try {
			/** Http通信の始動 */
			URL u = new URL(protocol,host,port,url);
			URLConnection urlc = u.openConnection();
			urlc.setDoOutput(true);
			urlc.setDoInput(true);
			urlc.setUseCaches(false);
			/** ヘッダ　"Content-type"およびヘッダ "Connection"　のセット */
			urlc.setRequestProperty("Content-type", contentType);
			// Asks the server to close the connection after the reply.
			urlc.setRequestProperty("Connection","close");
			// コネクションタイムアウト、応答タイムアウトセット
			if (connectTimeOut != null) { setConnectTimeOut(urlc, connectTimeOut.intValue());}
			if (readTimeOut != null) { setReadTimeOut(urlc, readTimeOut.intValue()); }
			/** 接続 */
			urlc.connect();
			/** 送信本文の出力 */
			byte[] b = sndBody;
			out = urlc.getOutputStream();
			out.write(b);
			out.flush();
			/** レスポンスデータの取り込み */
			// レスポンスの第一行はステータス行
			String status = urlc.getHeaderField(0);
			// For "HTTP/1.1 200 OK", start is 9 and end is 12, giving status 200 and message " OK"
			// with its leading space. A null or malformed line leaves status 0 and an empty
			// message.
			try{
				// ステータス行の区切りは space
				int start = status.indexOf(' ') + 1;
				int end = status.indexOf(' ',start);
				resp.setHttpStatus(Integer.parseInt(status.substring(start,end)));
				resp.setHttpStatusMessage(status.substring(end));
			}catch(RuntimeException e) {}
			// ヘッダ取り込み
			int i=1;
			String key;
			// Header index 0 is the status line, so keys start at 1. The loop stops at the first
			// missing key.
			while ((key = urlc.getHeaderFieldKey(i)) != null) {
				String val = urlc.getHeaderField(i);
				if (val != null) {resp.putHeaders(key,val);}
				i++;
			}
		    // レスポンス本文の取り込み
		    int offset = 0; //取り込んだバイト数の初期値
			// コンテントレングスを調べ、取り込む上限の長さを決める
			int size = urlc.getContentLength();
			// Unknown length (-1) reads until the end of the stream.
			if(size == -1) size = Integer.MAX_VALUE;	//長さ不明のときの受け皿サイズ
			in = urlc.getInputStream();
			// 受信した分だけ受け皿を伸ばす
			ByteArrayOutputStream bout = new ByteArrayOutputStream(Math.min(size, HttpClient.MAXBUF));
			byte[] chunk = new byte[HttpClient.MAXBUF];
			// 本文取り込み
			try{
				while(offset < size){
					// Never reads past size, e.g. size 5000 reads 2048, 2048, then 904. A negative
					// length means end of stream, even before size bytes arrived.
					int len = in.read(chunk, 0, Math.min(chunk.length, size-offset));
					if( len<0 ) break; // 終端
					bout.write(chunk, 0, len);
					offset += len;
				}
			}catch(InterruptedIOException e){ // time outしたら。
				// A read timeout adds 1000 to the parsed status, e.g. 200 becomes 1200. The bytes
				// read so far are still kept as the body.
				resp.addHttpStatus(1000);
			}

			resp.setBody(bout.toByteArray());	//応答本文のセット
		} catch (InterruptedIOException ex) {
		} catch (SocketException ex) {
		} catch (IOException ex) {
		} catch (Exception ex) {
		} finally {
			// Any failure above is ignored and resp is returned with whatever was set. Closing a
			// stream that was never opened throws and is ignored too.
			try {out.close();} catch (Exception ex) {}
			try {in.close();} catch (Exception ex) {}
		}
		return resp;
	}

//	接続タイムアウトのセット。
//	　URLConnectionにsetConnectTimeout()が無い環境に備え、メソッドのリフレクションで
//	　存在するかどうか調べて、あるときだけセットする。リフレクションの例外は
//  無視する。
	private static void setConnectTimeOut(URLConnection urlc, int timeout) {
		// Calls setConnectTimeout by reflection so the class still runs where that method is
		// absent. Any failure leaves the timeout unset.
		try{
			java.lang.reflect.Method met = URLConnection.class.
									getMethod("setConnectTimeout",new Class[] {Integer.TYPE});
			met.invoke(urlc, new Object[] {new Integer(timeout)});
		}catch(NoSuchMethodException e) {
		}catch(InvocationTargetException e) {
		}catch(IllegalAccessException e) {
		}catch(RuntimeException e){}
	}

//	応答・送受信タイムアウトのセット (上と同じ)
	private static void setReadTimeOut(URLConnection urlc, int timeout) {
		// Same approach for setReadTimeout.
		try{
			java.lang.reflect.Method met = URLConnection.class.
									getMethod("setReadTimeout",new Class[] {Integer.TYPE});
			met.invoke(urlc, new Object[] {new Integer(timeout)});
		}catch(NoSuchMethodException e) {
		}catch(InvocationTargetException e) {
		}catch(IllegalAccessException e) {
		}catch(RuntimeException e){}
	}
}
