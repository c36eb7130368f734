package g50;

/**
 * 共通変数インターフェース
 */
public interface Sharer{

	/**
	 * 画面の自動更新の要否ゲッター
	 * @return 自動更新要否(true:要  false:否)
	 */
	public boolean getAutoUpdate();

	/**
	 * 画面の自動更新の要否セッター
	 * @param inOn	自動更新要否フラグ(true:要更新  false:更新停止)
	 */
	public void setAutoUpdate(boolean inOn);

}
