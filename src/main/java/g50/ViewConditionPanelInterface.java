/*
 * Declares two callbacks, pressCancel and pressOK, each taking one Object argument.
 */
package g50;

public interface ViewConditionPanelInterface {
	public void pressCancel(Object label);

	public void pressOK(Object label);
}
