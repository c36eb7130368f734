package g50.parts;

/**
 * パネルセレクタから呼び出されるミドルウェアの
 * 実装すべきインターフェース<P>
 *
 */
public interface PanelSelectorInterface {
    /**
     *パネルセレクタからの状態変化を受け取るインターフェース
     */
    public void PanelSelectorPress(Object obj,int num);
}
