/*
 * A process-wide lock built on one boolean flag: getSynchroFlag waits until the flag is clear and
 * then sets it, and clearSynchroFlag clears it and wakes waiters, so every get must be paired with
 * a clear.
 */
package g50.debug;

public final class Synchro{

	// コンストラクタ
	private Synchro(){};

	// シングルトンゲート
	private static Synchro Ins;
	protected synchronized static Synchro getIns(){
		if(Ins == null){
			Ins = new Synchro();
		}
		return Ins;
	}

	// 実体
	private boolean Flag = false;

	protected synchronized void getSynchroFlag() {
		while(Flag){
			try{ wait(1000); }catch(InterruptedException e){}
		}
		Flag = true;
	}

	protected synchronized void clearSynchroFlag(){
		Flag = false;
	  this.notifyAll();
	}
}
