/*
 * Callback a StepPanel invokes on mouse press with itself and its new state.
 */
package g50.parts;

public interface StepPanelInterface{
	public void StepPanelPress(Object step, int selected);
}
