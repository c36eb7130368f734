package g50.parts;

/**
 * プッシュパネル起動インタフェース
 **/
public interface PushPanelInterface {
    /**
     * プッシュイベントのリスナー
     * @param obj オブジェクト
     */
    public void PushPanelPress(Object obj);

}
