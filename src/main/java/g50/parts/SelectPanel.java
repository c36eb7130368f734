/*
 * Shows a selectable label with a small indicator image to its left. When selected, the label is
 * bold beside the ON image (or the blink image); when not, it is plain and underlined beside the
 * OFF image. setLabel measures the text in both weights to fix the panel height, the widest width
 * and the image and baseline positions. setSelect then chooses the image, font and cursor
 * behaviour. A mouse press can flip the selection itself before the panel is passed to a
 * SelectPanelInterface listener, so the listener can read the new state with getSelect.
 */
package g50.parts;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class SelectPanel extends Panel implements MouseListener {

	private final static boolean DEBUG_FLAG = false;

	private final static int ImageWidth = 7;
	private final static int ImageHeight = 14;
	private final static int Margin = 1;
	private boolean Selected;
	private boolean BlinkSet = false;
	private boolean AutoChange = false;

	private int Height = 18;
	
	private Image DrawImg;
	private Image img_OFF;
	private Image img_ON;
	private Image img_BLINK;
	
	private int imgX;
	private int imgY = Margin;

	private String labelName = "";
	private int labelX = ImageWidth + Margin;
	private int labelY = ImageHeight;
	/**
	 * Width of the label in the current font. It is set only in paint, so it stays 0 until the
	 * first paint.
	 */
	private int labelLength;
	/**
	 * Larger of the bold and plain widths, so the maximum size does not change when selection
	 * switches the font weight.
	 */
	private int labelLengthMax;
	private Color labelcolor;

	private String FontName;
	private int FontSize;

	private Font DrawFont;

	/**
	 * When true, mouseEntered shows the hand cursor even if HandFlag is off. setSelect clears it
	 * for a selected panel without HandFlag.
	 */
	private boolean changeCursor;
	private boolean HandFlag = false;

	private SelectPanelInterface SPI;


	public SelectPanel(boolean selected, String label, String fontName,
										int fontsize, Image img_ON, Image img_OFF){

		setLayout(null);
		setBackground(G50Color.Back);
		addMouseListener(this);

		this.img_ON = img_ON;
		this.img_OFF = img_OFF;
		this.FontName = fontName;
		this.FontSize = fontsize;
		this.labelcolor = G50Color.Text;

		setLabel(label);

		// Labelの設定後に呼び出さないとなら無い。
		setSelect(selected);
	}

	public SelectPanel(SelectPanelInterface spi, boolean selected, String label, String fontName,
										int fontsize, Image img_ON, Image img_OFF){

		this(selected, label, fontName, fontsize, img_ON, img_OFF);

		this.SPI = spi;
	}

public void paint(Graphics g){

	if(DrawImg != null){
		g.drawImage(DrawImg, imgX, imgY, this);
	}
	FontMetrics fm = this.getFontMetrics(DrawFont);
	labelLength = fm.stringWidth(labelName);

	if(!Selected){
		g.drawLine(labelX, labelY + 1, labelX + labelLength, labelY + 1);
	}

	g.setFont(DrawFont);
	g.setColor(labelcolor);
	g.drawString(labelName, labelX, labelY);

	this.setSize(getWidth(), getHeight());

}

/**
 * 自分のイメージ以外は更新しない。
 */

public boolean imageUpdate(Image img, int infoflags,
				int x, int y, int width, int height) {

	// Returning false for any image other than the one being drawn tells AWT this panel needs no
	// more loading updates for it, so the other images do not cause repaints.
	if (img.equals(DrawImg)) {
		return super.imageUpdate(img, infoflags, x, y, width, height);

	} else {
		return false;
	}
}

public int getMaxWidth(){
	return labelX + labelLengthMax ;
}

public int getWidth(){
	return labelX + labelLength ;
}

public int getMaxHeight(){
	return Height;
}

public int getHeight(){
	return Height;
}

/**
 * The blink image replaces the ON image only while the panel is selected and blinking. An
 * unselected panel shows the OFF image whatever the blink state.
 */
private Image SelectImage(){

	if(Selected){
		// 選択時
		if(!BlinkSet){
			return img_ON;
		}else{
			return img_BLINK;
		}
	}else{
		// 未選択時
		return img_OFF;
	}
}

public void setSelect(boolean select){

	Selected = select;

	if(Selected){
		// 選択時
		DrawImg = SelectImage();
		DrawFont = new Font(FontName, Font.BOLD, FontSize);
		// A selected panel keeps the hand cursor only when HandFlag is set. Otherwise the cursor
		// resets now, and changeCursor stays false so later mouseEntered calls leave the default
		// cursor.
		if(HandFlag){ changeCursor = true; }
		else{
			this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			changeCursor = false;
		}
	}else{
		// 未選択時
		DrawImg = SelectImage();
		DrawFont = new Font(FontName, Font.PLAIN, FontSize);
		changeCursor = true;
	}
	repaint();
}

public boolean getSelect(){
	return Selected;
}

public void addBlinkImage(Image img_BLINK){
	this.img_BLINK = img_BLINK;
}

public void setBlink(boolean blinkset){

	// If no blink image has been added, the call is ignored and BlinkSet keeps its old value.
	if(img_BLINK != null){
		BlinkSet = blinkset;
		DrawImg = SelectImage();
		repaint();
	}
}

public void setLabel(String label){

	this.labelName = label;

	FontMetrics fm_B =
	  this.getFontMetrics(new Font(FontName, Font.BOLD, FontSize));

	labelLengthMax  = fm_B.stringWidth(labelName);

	FontMetrics fm_P =
	  this.getFontMetrics(new Font(FontName, Font.PLAIN, FontSize));

	int len = fm_P.stringWidth(labelName);
	if(len > labelLengthMax){ labelLengthMax = len; }

	// 最小値は固定値
	int height = 18;
	// The height is the larger of 18 and the bold font height plus 2. With a bold height of 15 it
	// stays 18; with 20 it becomes 22.
	int fontheight = fm_B.getHeight() + 2;

	if(height < fontheight){ height = fontheight; }
	Height = height;

	imgX = 0;
	// Centres the 14-pixel image vertically. For Height 18 this gives imgY = (18 - 14 + 1) / 2 =
	// 2.
	imgY = (Height - ImageHeight + Margin)/2;

	labelX = ImageWidth + Margin;
	// Centres the bold text box, then moves down by its ascent to reach the baseline. For Height
	// 18, font height 15 and ascent 12, labelY = 1 + 12 = 13.
	labelY = (Height - fm_B.getHeight())/2 + fm_B.getAscent();

	repaint();

}

public String getLabel(){
	return labelName;
}

public void setHandFlag(boolean hf){
	HandFlag = hf;
}

public void addInterface(SelectPanelInterface spi){
	this.SPI = spi;
}

public void setAutoChange(boolean autochange){
	AutoChange = autochange;
}

public void mouseClicked(MouseEvent evt){ ; }
public void mouseEntered(MouseEvent evt){
	if(HandFlag){
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
	}else{
		if(changeCursor){
			this.setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
	}
}
public void mouseExited(MouseEvent evt){
	this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
}

public void mousePressed(MouseEvent evt){

	// The selection flips before the listener is called, so SelectPanelPress sees the toggled
	// state.
	if(AutoChange){
		if(this.getSelect()){ this.setSelect(false); }
		else{ this.setSelect(true); }
	}

	if(SPI != null){
		SPI.SelectPanelPress(this);
	}
}
public void mouseReleased(MouseEvent evt){ ; }


}
