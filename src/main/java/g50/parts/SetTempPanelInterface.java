/*
 * Callback interface whose single method receives the pressed object.
 */
package g50.parts;

public interface SetTempPanelInterface{
	public void SetTempPanelPress(Object settemp);
}
