/*
 * Draws a clickable label with an underline and an image on its left, its right or both sides, and
 * reports mouse presses to a PushPanelInterface handler. The constructor sizes the panel from the
 * label's text width plus the image width or widths and margins, and from the larger of font
 * height and image height; paint recomputes the same positions from the font and image. Hovering
 * switches to a hand cursor.
 */
package g50.parts;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * アップレットpush作成クラス<br>
 * カスタムラベルを使わない
 **/
public class NewPushPanel extends Panel implements MouseListener {
    /**
     * Only IMAGE_RIGHT and IMAGE_BOTH_SIDES change the drawing; any other type value is drawn and
     * sized like IMAGE_LEFT.
     */
    public static final int IMAGE_LEFT         = 1;  /** イメージ位置タイプ左     **/
    public static final int IMAGE_RIGHT        = 2;  /** イメージ位置タイプ右     **/
    public static final int IMAGE_BOTH_SIDES   = 3;  /** イメージ位置タイプ両側   **/

    // イメージとラベル間のマージン
    private static final int MARGIN = 2;

    private int     ImagePositionType;  /** イメージ配置タイプ      **/
    private Image   imageWith;          /** イメージ                **/
    private Font    fontLabel;          /** ラベルフォント          **/
    private String  strLabelName = "";  /** ラベル名                **/
    private PushPanelInterface Handler; /** ハンドラ                **/

    /**
     * コンストラクタ<br>
     * @param handler ハンドラ
     * @param type イメージ位置タイプ
     * @param label ラベル文字列
     * @param font フォント
     * @param image イメージ
     **/
    public NewPushPanel(PushPanelInterface handler, int type, String label,
                               Font font, Image image) {

        // ハンドラー、画像位置タイプを設定する
        Handler = handler;
        ImagePositionType = type;

        // ラベル名とフォントを指定する
        strLabelName = label;
        fontLabel = font;

        // 画像を設定する
        imageWith = image;

        // PushPanel の大きさを設定する
        setLayout(null);
        FontMetrics fm = getFontMetrics(font);
        int width = fm.stringWidth(label);

        // Example: a 50 px label with a 16 px image and IMAGE_BOTH_SIDES gives 50 + 32 + 4 = 86;
        // with one image it gives 50 + 16 + 2 = 68.
        width += (type == IMAGE_BOTH_SIDES) ?
                         ((2 * image.getWidth(this)) + (2 * MARGIN)) :
                         image.getWidth(this) + MARGIN;

        setSize(width, Math.max(fm.getHeight() + MARGIN, image.getHeight(this) + MARGIN));

        addMouseListener(this);
    }
    /**
     * ペイントルーチン
     **/
    public void paint(Graphics g) {
        FontMetrics fm = getFontMetrics(fontLabel);
        int width = fm.stringWidth(strLabelName);
        int x;
        int y;

        // ラベルの位置を設定する
        if (ImagePositionType == IMAGE_RIGHT) {
            x = 0;
            // The baseline sits at ascent + 1, so the text top is about one pixel below the panel
            // top.
            y = fm.getAscent() + 1;
        } else {
            // For left and both-side placement the label starts after the first image and the
            // margin.
            x = imageWith.getWidth(this) + MARGIN;
            y = fm.getAscent() + 1;
        }

        // イメージを表示する
        if (imageWith != null) {
            // Centres the image vertically in the panel height set by the constructor.
            int iy = (getHeight() - imageWith.getHeight(this) + 1) / 2;

            switch (ImagePositionType) {
                case IMAGE_RIGHT:
                    g.drawImage(imageWith, width + MARGIN, iy, this);
                    break;

                case IMAGE_BOTH_SIDES:
                    g.drawImage(imageWith, 0, iy, this);
                    // The second image starts after the first image, the label and two margins,
                    // matching the constructor's width.
                    g.drawImage(imageWith, imageWith.getWidth(this) + width + (MARGIN * 2), iy, this);


                    break;

                default:
                    g.drawImage(imageWith, 0, iy, this);
                    break;
            }
        }

        // ラベル名を表示する
        g.setFont(fontLabel);
        g.setColor(G50Color.Text);
        g.drawString(strLabelName, x, y);
        // Underlines the whole label one pixel below the baseline.
        g.drawLine(x, y+1, x+width, y+1);
    }
    /**
     * 幅を返す
     **/
    public int getWidth() {
        // Reads the size set in the constructor; paint uses getHeight to centre the image.
        return getSize().width;
    }

    /**
     * 高さを返す
     **/
    public int getHeight() {
        return getSize().height;
    }
    /**
     * マウスクリックイベントのリスナー
     **/
    public void mouseClicked(MouseEvent e) {
    }

    /**
     * マウスエンターイベントのリスナー
     **/
    public void mouseEntered(MouseEvent e) {
        this.setCursor(new Cursor(Cursor.HAND_CURSOR));
    }

    /**
     * マウスエグジットイベントのリスナー
     **/
    public void mouseExited(MouseEvent e) {
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * マウスプレスイベントのリスナー
     **/
    public void mousePressed(MouseEvent e) {
        // The handler is called on mouse press; click and release do nothing.
        if(Handler != null) Handler.PushPanelPress(this);
    }

    /**
     * マウスリリースイベントのリスナー
     **/
    public void mouseReleased(MouseEvent e) {
    }
}
