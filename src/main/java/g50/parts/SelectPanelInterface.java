/*
 * Callback a SelectPanel invokes on mouse press, passing itself.
 */
package g50.parts;

public interface SelectPanelInterface{
	public void SelectPanelPress(Object select);
}
