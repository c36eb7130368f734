/*
 * Constants shared by the XML exchange: OpenDuet prefixes every request body with XML_HEAD, passes
 * COMMAND_GET_REQUEST or COMMAND_SET_REQUEST to XmlTxDoc as the command, and reads the reply's
 * Command tag found under Packet via PACKET and COMMAND.
 */
package g50.core;

/**
 * <p><b>G50XmlTb</b> は XML 送受信で共通に使用される定数を定義するインタフェースです。</p>
 *
 * <p><b>OpenDuet</b></p>
 *
 */
public interface G50XmlTb {

    /**
	 * 旧モードのデフォルト値。
	 */
    public static final boolean OLD_MODE_DEFAULT = false;

    /** XMLヘッダー定数 */
    public static final String XML_HEAD = //プロセス命令行
    "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n";

    /**
     * PACKET is the search path and COMMAND the tag whose text both setRequest methods return.
     */
    public static final String PACKET = "Packet";
    public static final String COMMAND = "Command";
    public static final String DATABASE_MANAGER = "DatabaseManager";
    /**
     * Both getRequest overloads send getRequest, while setRequest and setResponse both send
     * setRequest.
     */
    public static final String COMMAND_GET_REQUEST = "getRequest";
    public static final String COMMAND_SET_REQUEST = "setRequest";
    public static final String DELIVERY = "Delivery";
    public static final String LON_DEVICE = "LonDevice";
    public static final String SOURCE_DOMAIN = "SourceDomain";
    public static final String SOURCE_CATEGORY = "SourceCategory";
    public static final String SOURCE_MANAGER = "SourceManager";
    public static final String DESTINATION_DOMAIN = "DestinationDomain";
    public static final String DESTINATION_CATEGORY = "DestinationCategory";
    public static final String DESTINATION_MANAGER = "DestinationManager";
    public static final String DISPLAY = "Display";
    public static final String CLIENT = "Client";
    public static final String VIEW_MANAGER = "ViewManager";
    public static final String DATABASE = "Database";
    public static final String SERVER = "Server";
}
