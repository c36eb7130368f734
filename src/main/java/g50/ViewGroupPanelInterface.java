package g50;

/**
 * Interface of ViewGroupPanel
 */
public interface ViewGroupPanelInterface {

    /**
     * Click group panel.
     */
    public void groupPanelPressed(Object source);

}
