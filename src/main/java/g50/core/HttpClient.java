package g50.core;

/**
 * <b>HttpClient</b>は XML 文書の HTTP 送信に関する
 * 定数および関数を定義するインタフェースです。
 *
 */
public interface HttpClient {

    /**
     * デバッグモード指定。
     */
    public static final boolean DEBUG = false;

    /**
     * 応答本文の長さが不明なときに用意する受信バッファサイズ。
     */
    public static final int MAXBUF = 2048;

    /**
     * タイムアウト時間のデフォルト値。
     */
    public static final int DEFAULT_TIMEOUT = 300000; //5分

    /**
     * HTTP送信先URLのデフォルト値。
     */
    public static final String DEFAULT_URL = "/servlet/MIMEReceiveServlet";

	/**
	 * 指定された XML 文書を送信する。
	 * @param	sndBody	送信データの Body ( byte[] )
	 * @return	応答データ( byte[] )
	 */
    byte[] sendXML(byte[] sndBody);

	/**
	 * 送信の応答本文を返す。
	 * @return	応答データ ( byte[] )
	 */
    byte[] getBody();

}
