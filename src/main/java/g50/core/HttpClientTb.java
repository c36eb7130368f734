package g50.core;

/**
 * <b>HttpClientTb</b> は HTTP 送信先に関する共通定数を定義するインタフェースです。
 *
 */
public interface HttpClientTb {

	/**
	 * HTTPサーバ送信先の URL。
	 */
	public static final String SERVLET_MIME_RECEIVE = "/servlet/MIMEReceiveServlet";

}
