package g50.core;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * <b>HttpResponse</b>は HTTP 応答データを格納するデータクラスです。
 *
 * <p><b>HttpClientNmlP</b></p>
 *
 */
public class HttpResponse {
  
  /**
   * HttpResponseのコンストラクタ。
   * インスタンスのみ生成し、プロパティーを指定しない。
   */
	protected HttpResponse() {
	}

	/**
	 * HTTP ステータス。
	 */
	private int HttpStatus = 0;

  /**
   * HTTP ステータスメッセージ。
   */
	private String HttpStatusMessage = "";

  /**
   * HTTP レスポンスヘッダ。
   */
	private Hashtable Headers = new Hashtable(11);

  /**
   * HTTP レスポンス本文。
   */
	private byte[] Body = null;

  /**
   * HTTP ステータスをセットする。
   * @param	 httpStatus			HTTP ステータス値 ( int )
   */
	protected void setHttpStatus(int httpStatus) {
		// Zero means no status line was parsed.
		HttpStatus = httpStatus;
	}

  /**
   * HTTP ステータス値に指定の値を加える。
   * @param	 httpStatus		 HTTPステータス値 ( int )
   */
	protected void addHttpStatus(int httpStatus) {
		// Used to add 1000 when the body read times out, keeping the original code in the last
		// three digits, e.g. 404 becomes 1404.
		HttpStatus += httpStatus;
	}

  /**
   * HTTP ステータスメッセージをセットする。
   * @param	 httpStatusMessage	HTTPステータスメッセージ ( String )
   */
	protected void setHttpStatusMessage(String httpStatusMessage) {
		HttpStatusMessage = httpStatusMessage;
	}

  /**
   * HTTP ヘッダをセットする。
   * @param	 name  ヘッダの名前
   * @param	 value ヘッダの値
   */
	protected void putHeaders(String name,String value) {
 		// Hashtable rejects null keys and values. A repeated name overwrites the earlier value.
 		Headers.put(name,value);
	}

  /**
   * HTTP 本文 Body をセットする。
   */
	protected void setBody(byte[] body) {
		Body = body;
	}

  /**
   * 保持する HTTP ステータス値をゲットする。
   */
	public int getHttpStatus() {
		return HttpStatus;
	}

  /**
   * 保持する HTTP ステータスメッセージをゲットする。
   */
	public String getHttpStatusMessage() {
		return HttpStatusMessage;
	}

  /**
   * 保持する HTTP ヘッダをゲットする。
   * @param	 name  ヘッダの名前
   * @return	 value ヘッダの値
   */
	public String getHeaders(String name) {
		// Returns null for a header never received. The lookup is case-sensitive.
		return (String)Headers.get(name);
	}

  /**
   * 保持する HTTP 本文 Body をゲットする。
   */
	public byte[] getBody() {
		return Body;
	}

	// -------------- 以下出力用メソッド群 --------------

  /**
   * HTTP ステータスの値を出力する。
   */
	public void printHttpStatus(){
		System.out.println(new StringBuffer().append("Http status:").append(HttpStatus).toString());
	}

  /**
   * HTTP ステータスメッセージを出力する。
   */
	public void printHttpStatusMessage(){
		System.out.println(new StringBuffer().append("Http msg:").append(HttpStatusMessage).toString());
	}

  /**
   * 保持する HTTP ヘッダの名前と値を出力する。
   */
	public void printHeaders() {
		String k;
		for (Enumeration e = Headers.keys(); e.hasMoreElements() ;) {
			k = (String)e.nextElement();
			System.out.println(new StringBuffer().append(k).append(": ")
				.append((String)Headers.get(k)).toString());
		}
	}

  /**
   * 保持する HTTP 本文 Body の内容を出力する。
   */
	public void printBody(){
		byte[] b = Body;
		if (b==null) {
			System.out.println("Body:NULL");
		}else{
			try{
				// Decoded as UTF-8, falling back to the platform default charset.
				System.out.println(new String(b,"UTF8"));
			}catch(UnsupportedEncodingException e){
				System.out.println(new String(b));
			}
		}
	}
}
