package g50.core;

import java.io.UnsupportedEncodingException;

/**
 * OpenDuet は、HttpClient を介して XML の要求を送信し、
 * 応答を解析する静的ヘルパーメソッドを提供するクラスです。
 *
 */
public abstract class OpenDuet {

	/**
	 * A reply command containing this word in any letter case is treated as a failure.
	 */
	private static final String ERROR   = "ERROR";	//応答コマンド中のエラー表示

	/**
	 * 指定された XML 文書を指定したアドレスに送信し、応答である XML文書を
	 * AttrTable にして返す。
	 * @param	client	送信先の HttpClient オブジェクト
	 * @param	domain 	ドメイン 
	 * @param	category カテゴリ ( String )
	 * @param	manager	マネージャ ( String )
	 * @param	fromTable	送信するテーブルデータ( AttrTable[] )
	 * @return	受信データ( AttrTable[] )	
	 */
	protected static AttrTable[] getRequest(HttpClient client, String domain,
	String category, String manager, AttrTable[] fromTable) {

		byte[] rcvBody = null;
		byte[] sndBody = null;
		try {
			// Every failure below, including runtime exceptions, ends in null, so callers cannot
			// tell a network error from an error reply.
			XmlTxDoc txDoc = new XmlTxDoc(G50XmlTb.COMMAND_GET_REQUEST, domain, fromTable);
			//送信本文の中身の文字列表現を作り、文字コードはバイト配列化
			try {
				// The header declares UTF-8. If that charset is unavailable, the platform default
				// encoding is used instead.
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD)
				.append(txDoc.toXml()).toString().getBytes("UTF8");
			}catch(UnsupportedEncodingException e) {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD)
				.append(txDoc.toXml()).toString().getBytes();
			}
			
			//送信と受信データの取り込み
			rcvBody = client.sendXML(sndBody);
			// Null when nothing was received.
			if(rcvBody == null) return null;

			//解析器の構築
			XmlAnalyst analyst = new XmlAnalyst(rcvBody);
			//大元のXMLオブジェクトのゲット
			XmlObject xmlTop = analyst.getXmlTop();
			if(xmlTop == null) return null;
			//XMLの文法的な読み込みはこれでエラーなし
			
			//XML文書をGetAttrがあるクラスに分解する。
			XmlRxDoc rxDoc = new XmlRxDoc(xmlTop);

			//応答がエラーでないかどうかの検証
			String command = rxDoc.getCommand();
			if(command == null) return null;
			// Upper-casing first makes "error" and "Error" match as well.
			if(command.toUpperCase().indexOf(ERROR) != -1) return null;

			//AttrTable[]をゲットし、返す
			return rxDoc.getAttrTable(domain, category, manager);

		} catch (RuntimeException e) {
		}
		return null;	//実行時エラー
	}
	
	/**
	 * 指定された XML 文書を指定したアドレスに送信し、応答である XML文書を
	 * カテゴリ・マネージャの組ごとの AttrTable にして返す。
	 * @param	client	送信先の HttpClient オブジェクト
	 * @param	domain 	ドメイン名
	 * @param	category カテゴリ ( String[] )
	 * @param	manager	マネージャ ( String[] )
	 * @param	fromTable	送信するテーブルデータ( AttrTable[] )
	 * @return	受信データ( AttrTable[][] )	
	 */
	protected static AttrTable[][] getRequest(HttpClient client, String domain,
	String[] category, String[] manager, AttrTable[] fromTable) {

		byte[] rcvBody = null;
		byte[] sndBody = null;
		try {
			//category または manager が null、または要素数が異なれば null を返す
			if(category == null || manager == null ) return null;
			// Category and manager are paired by index, so both arrays must be non-null and of
			// equal length.
			if(category.length != manager.length) return null;

			XmlTxDoc txDoc = new XmlTxDoc(G50XmlTb.COMMAND_GET_REQUEST, domain, fromTable);
			//送信本文の中身の文字列表現を作り、文字コードはバイト配列化
			try {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes("UTF8");
			}catch(UnsupportedEncodingException e) {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes();
			}
			
			//送信と受信データの取り込み
			rcvBody = client.sendXML(sndBody);
			if(rcvBody == null) return null;

			//解析器の構築
			XmlAnalyst analyst = new XmlAnalyst(rcvBody);
			//大元のXMLオブジェクトのゲット
			XmlObject xmlTop = analyst.getXmlTop();
			if(xmlTop == null) return null;
			//XMLの文法的な読み込みは、ここでエラーがなかった。
			
			//XML文書をGetAttrがあるクラスに分解する。
			XmlRxDoc rxDoc = new XmlRxDoc(xmlTop);

			//応答がエラーでないかどうかの検証
			String command = rxDoc.getCommand();
			if(command == null) return null;
			if(command.toUpperCase().indexOf(ERROR) != -1) return null;

			//カテゴリ・マネージャの組ごとに取り出す（null の組は飛ばす）
			AttrTable[][] toTable = new AttrTable[category.length][];
			// Pairs with a null category or manager stay null in the result, e.g. three pairs with
			// the second null give {t0, null, t2}.
			for(int i=0; i<category.length; i++) {
				String cate   = category[i];
				String manage = manager[i];
				if(cate == null) continue;
				if(manage == null) continue;
				toTable[i] = rxDoc.getAttrTable(domain, cate, manage);
			}
			return toTable;

		} catch (RuntimeException e) {
		}
		return null;	//実行時エラー
	}

	/**
	 * 指定された XML 文書を指定したアドレスに送信し、応答であるXML文書を
	 * AttrRecordの配列にして返す。
	 * @param	client		送信先の HttpClient オブジェクト
	 * @param	domain 		ドメイン 
	 * @param	fromRecord	送信するレコードデータ( AttrRecord[] )
	 * @return	受信文書の記録( AttrRecord[] )
	 */
	protected static AttrRecord[] getRequest(HttpClient client,
	String domain, AttrRecord[] fromRecord) {

		byte[] rcvBody = null;
		byte[] sndBody = null;
		try {
			// Same steps as the table version, but the request and reply are flat records.
			XmlTxDoc txDoc = new XmlTxDoc(G50XmlTb.COMMAND_GET_REQUEST, domain, fromRecord);
			//送信本文の中身の文字列表現を作り、文字コードはバイト配列化
			try {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes("UTF8");
			}catch(UnsupportedEncodingException e) {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes();
			}

			//送信と受信データの取り込み
			rcvBody = client.sendXML(sndBody);
			if(rcvBody == null) return null;

			//解析器の構築
			XmlAnalyst analyst = new XmlAnalyst(rcvBody);
			//大元のXMLオブジェクトのゲット
			XmlObject xmlTop = analyst.getXmlTop();
			if(xmlTop == null) return null;
			//XMLの文法的な読み込みはこれでエラーなし

			//XML文書を AttrRecord に分解する。
			XmlRxDoc rxDoc = new XmlRxDoc(xmlTop);

			//応答がエラーでないかどうかの検証
			String command = rxDoc.getCommand();
			if(command == null) return null;
			if(command.toUpperCase().indexOf(ERROR) != -1) return null;

			//AttrRecord をゲットし、返す
			return rxDoc.getAttrRecord(domain);

		} catch (RuntimeException e) {
		}
		return null;	//実行時エラー
	}

	/**
	 * 指定された XML 文書を指定したアドレスに送信し、応答の
	 * Command タグのテキストを返す。
	 * @param	client		送信先の HttpClient オブジェクト
	 * @param	domain 		ドメイン 
	 * @param	fromTable	送信するテーブルデータ( AttrTable[] )
	 * @return	受信データ( String )
	 */
	protected static String setRequest(HttpClient client, 
	String domain, AttrTable[] fromTable) {

		byte[] rcvBody = null;
		byte[] sndBody = null;
		try {
			XmlTxDoc txDoc = new XmlTxDoc(G50XmlTb.COMMAND_SET_REQUEST, domain, fromTable);
																									//送信本文の中身の文字列表現を作り、文字コードはバイト配列化
			try {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes("UTF8");
			}catch(UnsupportedEncodingException e) {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes();
			}

			//送信と受信データの取り込み
			rcvBody = client.sendXML(sndBody);
			// Only the Command element under Packet is read. Its text is returned without the
			// ERROR check, so callers must inspect it themselves.
			if(rcvBody == null) return null;

			//XMLのCommand{ }の中身を取り出す。
			XmlSearch search = new XmlSearch(new String[]{G50XmlTb.PACKET}, 
			G50XmlTb.COMMAND, rcvBody);

			XmlObject obj = search.getXmlObj();
			// Null when the reply has no Command element under Packet.
			if(obj == null) return null;

			return obj.getTagText();  //Command タグのテキスト
		} catch (RuntimeException e) {
		}
		return null;	//実行時エラー
	}

	/**
	 * 指定された XML 文書を、指定されたドメインの指定した
	 * カテゴリ・マネージャに送信し、応答である XML文書を
	 * AttrTableにして返す。
	 * @param	client		送信先の HttpClient オブジェクト
	 * @param	domain 		ドメイン 
	 * @param	catego 		カテゴリ ( String )
	 * @param	manger		マネージャ ( String )
	 * @param	fromTable	送信するテーブルデータ( AttrTable[] )
	 * @return	受信データ( AttrTable[] )
	 */
	protected static AttrTable[] setResponse(HttpClient client, String domain,
	String catego, String manger, AttrTable[] fromTable) {

		byte[] rcvBody = null;
		byte[] sndBody = null;
		try {
			XmlTxDoc txDoc = new XmlTxDoc(G50XmlTb.COMMAND_SET_REQUEST, domain, fromTable);
			//送信本文の中身の文字列表現を作り、文字コードはバイト配列化
			try {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes("UTF8");
			}catch(UnsupportedEncodingException e) {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes();
			}
			
			//送信と受信データの取り込み
			rcvBody = client.sendXML(sndBody);
			if(rcvBody == null) return null;

			//解析器の構築
			XmlAnalyst analyst = new XmlAnalyst(rcvBody);
			//大元のXMLオブジェクトのゲット
			XmlObject xmlTop = analyst.getXmlTop();
			// Unlike getRequest, the reply command is not checked for ERROR before the tables are
			// read.
			if(xmlTop == null) return null;
			//XMLの文法的な読み込みはこれでエラーなし

			//XML文書をGetAttrがあるクラスに分解する。
			XmlRxDoc rxDoc = new XmlRxDoc(xmlTop);

			//AttrTable[]をゲットし、返す
			return rxDoc.getAttrTable(domain, catego, manger);

		} catch (RuntimeException e) {
		}
		return null;	//実行時エラー
	}

	/**
	 * 指定された XML 文書を指定したドメインに送信し、応答の
	 * Command タグのテキストを返す。
	 * @param	client		送信先の HttpClient オブジェクト
	 * @param	domain 		ドメイン ( String )
	 * @param	fromRecord	送信するレコードデータ( AttrRecord[] )
	 * @return	受信データ( String )
	 */
	protected static String setRequest(HttpClient client, 
	String domain, AttrRecord[] fromRecord) {
	
		byte[] rcvBody = null;
		byte[] sndBody = null;
		try {
			XmlTxDoc txDoc = new XmlTxDoc(G50XmlTb.COMMAND_SET_REQUEST, domain, fromRecord);
			//送信本文の中身の文字列表現を作り、文字コードはバイト配列化
			try {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes("UTF8");
			}catch(UnsupportedEncodingException e) {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes();
			}

			//送信と受信データの取り込み
			rcvBody = client.sendXML(sndBody);
			if(rcvBody == null) return null;
	
			//XMLのCommand{ }の中身を取り出す。
			XmlSearch search = new XmlSearch(new String[]{G50XmlTb.PACKET}, 
			G50XmlTb.COMMAND, rcvBody);

			XmlObject obj = search.getXmlObj();
			// Null when the reply has no Command element under Packet.
			if(obj == null) return null;

			return obj.getTagText();	//Command タグのテキスト
		} catch (RuntimeException e) {
		}
		return null;	//実行時エラー
	}

	/**
	 * 指定されたAttrRecordの配列を、指定したアドレスに送信し、
	 * 応答である AttrRecordの配列を返す。
	 * @param	client		送信先の HttpClient オブジェクト
	 * @param	domain 		ドメイン ( String )
	 * @param	fromRecord	送信するレコードデータ( AttrRecord[] )
	 * @return	受信データ( AttrRecord[] )
	 */
	protected static AttrRecord[] setResponse(HttpClient client,
	String domain, AttrRecord[] fromRecord) {
	
		byte[] rcvBody = null;
		byte[] sndBody = null;
		try {
			XmlTxDoc txDoc = new XmlTxDoc(G50XmlTb.COMMAND_SET_REQUEST, domain, fromRecord);
			//送信本文の中身の文字列表現を作り、文字コードはバイト配列化
			try {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes("UTF8");
			}catch(UnsupportedEncodingException e) {
				sndBody = new StringBuffer().append(G50XmlTb.XML_HEAD).
					append(txDoc.toXml()).toString().getBytes();
			}

			//送信と受信データの取り込み
			rcvBody = client.sendXML(sndBody);
			if(rcvBody == null) return null;

			//解析器の構築
			XmlAnalyst analyst = new XmlAnalyst(rcvBody);
			//大元のXMLオブジェクトのゲット
			XmlObject xmlTop = analyst.getXmlTop();
			// Like the table version, the reply command is not checked for ERROR before the
			// records are read.
			if(xmlTop == null) return null;
			//XMLの文法的な読み込みはこれでエラーなし

			//XML文書を AttrRecord に分解する。
			XmlRxDoc rxDoc = new XmlRxDoc(xmlTop);
	
			//AttrRecord をゲットし、返す
			return rxDoc.getAttrRecord(domain);

		} catch (RuntimeException e) {
		}
		return null;	//実行時エラー
	}
}
