package g50.core;

import java.util.Vector;

/**
 * <b>SynchroHost</b> は、同一ホストへの同時送信を防ぐための排他制御用クラスです。
 * 使用中のホスト名を Hosts ベクターに記録します。
 *
 */
final class SynchroHost {

  /**
   * デバッグモード指定。
   */
	private static final boolean DEBUG = false;

  /**
   * SynchroHostの唯一のインスタンス。
   */
	private static SynchroHost Ins = null;

  /**
   * SynchroHostの コンストラクタ。
   */
	private SynchroHost() {
	}

  /**
   * 使用中のホスト名の一覧。
   */
	private Vector Hosts = new Vector();

  /**
   * 唯一のインスタンスを返す。まだ無ければ生成する。
   */
	protected static synchronized SynchroHost getIns(){
		// Created once under the class lock, so all threads share one host list.
		if(Ins==null){
			Ins = new SynchroHost();
		}
		return Ins;
	}
  /**
   * 指定のホストが使用中であれば解放されるまで待ち、
   * その後ホスト名を使用中として登録する。
   * @param	host	HTTPホスト ( String )
   */
	protected synchronized void waitHost(String host){
		while(Hosts.contains(host)){
			try{
				// Releases the lock while waiting. The 3-second limit makes the loop recheck even
				// if no notify arrives.
				wait(3000);
			}catch(InterruptedException e){}
		}
		Hosts.addElement(host);
	}

  /**
   * 指定のホストの使用中登録を解除し、待機中のスレッドに通知する。
   * @param	host	HTTPホスト ( String )
   */
	protected synchronized void notifyHost(String host){
		Hosts.removeElement(host);
		// All waiters wake. Only one re-registers the host, and the others wait again.
		notifyAll();
	}
}
