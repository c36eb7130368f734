/*
 * Callback contract for a dialog's three buttons; each method receives the pressing source.
 */
package g50.parts;

/**
 * アプレットダイアログのインターフェース
 */
public interface AppletDialogInterface {
	/**
	 * ボタン押下
	 * @param source
	 */
	public void LeftButtonPress(Object source);
	public void CenterButtonPress(Object source);
	public void RightButtonPress(Object source);
}
