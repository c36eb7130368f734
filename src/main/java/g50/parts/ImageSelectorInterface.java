/*
 * Callback that receives the selector, its resulting selection number, and the step direction
 * after each click.
 */
package g50.parts;

/**
 * これはイメージセレクタクラスで共通で使用するインタフェースです
 */
public interface ImageSelectorInterface {
    public void ImageSelectorPress(Object obj, int no, int dir);
}
