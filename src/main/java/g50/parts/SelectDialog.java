/*
 * Shows a dialog with a column of CompositeButtons, one per image and label pair, and reports the
 * index of the pressed button to a SelectDialogInterface handler. Buttons are stacked 60 px apart
 * from y 40, and the height is 40 plus 60 per button. The width is the widest preferred button
 * width plus 35 or the caption width, whichever is larger, and every button is then stretched to
 * that width minus 35. setMessage relabels the buttons and measures them again; setButton restacks
 * only the flagged buttons and shrinks the height.
 */
package g50.parts;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SelectDialog extends DialogBase implements ActionListener {
    private static final boolean DEBUG_FLAG = false;
    /* ボタンテーブル */
    private CompositeButton[] ButtonTable;
    private int Width = 250;
    private int Height = 160;
    private Font DialogFont;
    private String FontName;
    private int FontStyle;
    private int FontSize;

    // ミドルウェアへの応答インターフェース
    private SelectDialogInterface SDI;

    /**
     * コンストラクタ
     * @param title ダイアログタイトル
     * @param image ボタンに使用するイメージ配列
     * @param label ボタンに配置するラベルの配列
     * @param fontName フォントの種類
     * @param fontStyle フォントのスタイル
     * @param fontSize フォントのサイズ
     **/
    public SelectDialog(String title,Image[] image,String[] label,
		        String fontName,int fontStyle,int fontSize) {
	super(title);
        FontName = fontName;
        FontStyle = fontStyle;
        FontSize = fontSize;
	DialogFont = new Font(FontName, FontStyle, FontSize);
	setFont(DialogFont);
	// When the arrays differ in length, the extra entries of the longer one are ignored.
	ButtonTable = new CompositeButton[Math.min(image.length, label.length)];
	// ボタンを追加する
	int x = 20;
	int y = 40;
        for (int i = 0; i < ButtonTable.length; i++) {
            CompositeButton cb = new CompositeButton(image[i], label[i],
                                                     FontName, FontStyle, 14);
            // The index becomes the action command, which actionPerformed parses back.
            cb.setActionCommand(Integer.toString(i));
            cb.addActionListener(this);
            Dimension dim = cb.getSize();
            cb.setBounds(x, y, dim.width, dim.height);
            y += 60;
            add(cb);
            ButtonTable[i] = cb;
	}
	// サイズを調べる
        adjustHeight();
        adjustWidth();
        setSize(Width, Height);
    }

    public SelectDialog(SelectDialogInterface hand,String title,Image[] image,
                             String[] label,String fontName,int fontStyle,int fontSize) {
           this(title, image, label, fontName, fontStyle, fontSize);
           SDI = hand;
    }

    /**
     * ウインドウの高さを返す
     * @return ウインドウの高さ
     **/
     public int getHeight() {
        return Height;
    }

    /**
     * 高さを調整する
     **/
    private void adjustHeight() {
        int h = 40;
        // Example: three buttons give 40 + 180 = 220.
        h += 60 * ButtonTable.length;
        Height = h;
    }

    /**
     * ウインドウの幅を返す
     * @return ウインドウの幅
     **/
    public int getWidth() {
        return Width;
    }

    /**
     *  幅を調整する
     **/
    private void adjustWidth() {
	int w = 0;
        int h = 0;
	int dw = 35;
	for (int i = 0; i < ButtonTable.length; i++) {
            CompositeButton cb = ButtonTable[i];
            int pw = cb.getPreferredWidth();
            if (w < pw) w = pw;
        }
        w += dw;
        // タイトルの幅を調べる
        int tw = getFontMetrics(DialogFont).stringWidth(getCaption());
        // The caption is measured without padding.
        if (w < tw) w = tw;
        Width = w;
        // ボタンの幅を設定する
	for (int i = 0; i < ButtonTable.length; i++) {
            CompositeButton cb = ButtonTable[i];
            // All buttons get the same width.
            cb.setWidth(Width-dw);
	}
    }

    /**
     * ダイアログのタイトルを設定する
     * @param title タイトル
     **/
    public void setTitle(String title) {
        setCaption(title);
	repaint();
    }
    /**
     *  ラベル書き換え
     * @param mess  ラベル配列
     * @return   番号が合ってないと falseが戻ります
     **/
     public boolean setMessage(String[] mess) {
	try {
	    // Returns false on a length mismatch, when a button refuses its label, or on any
	    // exception; buttons before a refused one keep their new labels and the width is not
	    // measured again.
	    if (ButtonTable.length != mess.length) return false;
	    int number = ButtonTable.length;
            for (int i = 0; i < number; i++) {
                if (!ButtonTable[i].setMessage(mess[i])) return false;
            }
            adjustWidth();
            setSize(Width, Height);
            return true;
	}
	catch(Exception e) { return false; }
    }

    /**
     * ボタンの配置を設定する
     * @param flag 配置フラグの配列（true=配置，false=削除）
     **/
    public void setButton(boolean[] flag) {
	// ボタンを配置しなおす
	int x;
	int y = 40;
        for (int i = 0; i < ButtonTable.length; i++) {
            // Every button is hidden first, and flagged ones move up to close the gaps, keeping
            // their x. A flag array shorter than the table throws, the exception is caught, and
            // that button stays hidden. Example: flags true, false, true put button 0 at 40 and
            // button 2 at 100, and the height becomes 160.
            ButtonTable[i].setVisible(false);
            try {
                if (flag[i]) {
                    x = ButtonTable[i].getLocation().x;
                    ButtonTable[i].setLocation(x, y);
		    ButtonTable[i].setVisible(true);
                    y += 60;
		}
            }catch(RuntimeException e) {
                // ボタンを表示しない
            }
        }
        // 40 plus 60 per shown button, the same as adjustHeight counting only the buttons shown.
        Height = y;
        setSize(Width, Height);
    }

    /**
	 * インターフェイス追加
	 */
    public void addInterface(SelectDialogInterface hand){
        SDI=hand;
    }

    /**
     * アクションイベントを処理する
     * @param e アクションイベント
     **/
    public void actionPerformed(ActionEvent e) {
        String cmd = e.getActionCommand();
        int num = 0;
        try {
            // A command that does not parse leaves num at 0, so it is reported as button 0.
            num = Integer.parseInt(cmd);
        }
	catch(NumberFormatException ne) {}
	if(SDI!=null) SDI.SelectDialogPress(this,num);
    }
}
