/*
 * Callback that receives the dialog and the zero-based index of the pressed button.
 */
package g50.parts;

public interface SelectDialogInterface {
   public void SelectDialogPress(Object obj, int buttonNo);
}
