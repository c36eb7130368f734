/*
 * Shows a 40-pixel state image beside an underlined label, and moves to another state on each
 * mouse press. The states are Permission and Prohibition, plus NoSelect in the three-state
 * pattern. The selection mode fixes which states can be reached, setSelect maps each state to its
 * image and font weight, and the listener is told the new state after each press. The size is
 * fixed from the widest rendering of the label and the image height, and paint draws into an
 * off-screen image before copying it to the screen.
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

public class StepPanel extends Panel implements MouseListener {

	private final static int ImageWidth = 40;
	private final static int ImageHeight = 40;
	private final static int Margin = 3;

	public final static int SelectPattern_2 = 0x02; // Prohibition or Permission
	public final static int SelectPattern_3 = 0x03; // Prohibition or NoSelect or Permission

	/**
	 * State values. Any other value passed to setSelect becomes NoSelect.
	 */
	public final static int NoSelect = 0x00;
	public final static int PermissionSelect = 0x01;
	public final static int ProhibitionSelect = 0x02;

	private int Selected;
	private int SelectMode;

	private Image DrawImg;
	private Image img_Permission;
	private Image img_Prohibition;

	private int imgX;
	private int imgY;

	private String labelName = "";
	private int labelX = ImageWidth + Margin;
	private int labelY = 30;
	private int labelLengthMax;

	private String FontName;
	private int FontSize;

	private Font DrawFont;

	private StepPanelInterface SPI;

	public StepPanel(int selectMode, int selected, String label, String fontName,
		int fontsize, Image img_Permission, Image img_Prohibition){

		setLayout(null);
		setBackground(G50Color.Back);
		addMouseListener(this);

		this.img_Permission = img_Permission;
		this.img_Prohibition = img_Prohibition;
		this.FontName = fontName;
		this.FontSize = fontsize;
		
		this.labelName = label;
		this.labelLengthMax = this.calcLabelLengthMax(labelName, FontName, FontSize);
		// getWidth and getHeight are overridden, so the size comes from the label width and the
		// image height, not from the current bounds.
		this.setSize(getWidth(), getHeight());
		
		this.SelectMode = selectMode;
		// Labelの設定後に呼び出さないとならない。
		setSelect(selected);
	}

	public StepPanel(StepPanelInterface spi, int selectMode, int selected, String label, String fontName,
		int fontsize, Image img_Permission, Image img_Prohibition){

		this(selectMode, selected, label, fontName, fontsize, img_Permission, img_Prohibition);

		this.SPI = spi;
	}

public void paint(Graphics drawg){

	Graphics g;

	// A new off-screen image of the current size is built on each paint and copied in one step, so
	// the image, underline and text appear together.
	Image DrawUtilImg = createImage(getSize().width, getSize().height);
	g = DrawUtilImg.getGraphics();

	if(DrawImg != null){
		g.drawImage(DrawImg, imgX, imgY, this);
	}

	FontMetrics fm = this.getFontMetrics(DrawFont);
	int len = fm.stringWidth(labelName);
	// The underline is drawn in every state, unlike in SelectPanel.
	g.drawLine(labelX, labelY + 1, labelX + len, labelY + 1);

	g.setFont(DrawFont);
	g.setColor(G50Color.Text);
	g.drawString(labelName, labelX, labelY);
	// Only the off-screen graphics is disposed; drawg is the one passed in by AWT.
	g.dispose();

	drawg.drawImage(DrawUtilImg, 0, 0, this);
}

public int getMaxWidth(){
	return labelX + labelLengthMax ;
}

public int getWidth(){
	return getMaxWidth();
}

public int getMaxHeight(){
	return ImageHeight;
}

public int getHeight(){
	return getMaxHeight();
}

public void setSelect(int select){

	Selected = select;

	if(Selected == PermissionSelect){
		// 解除
		DrawImg = img_Permission;
		DrawFont = new Font(FontName, Font.PLAIN, FontSize);
	}else if(Selected == ProhibitionSelect){
		// 禁止
		DrawImg = img_Prohibition;
		DrawFont = new Font(FontName, Font.BOLD, FontSize);
	}else{
		// なし
		Selected = NoSelect;
		DrawFont = new Font(FontName, Font.PLAIN, FontSize);
		DrawImg = null;
	}
	repaint();
}

public int getSelect(){
	return Selected;
}

private int calcLabelLengthMax(String label, String fontName,
								int fontsize){
	FontMetrics fm_B =
	  this.getFontMetrics(new Font(fontName, Font.BOLD, fontsize));
	int len = fm_B.stringWidth(label);

	FontMetrics fm_P =
	  this.getFontMetrics(new Font(fontName, Font.PLAIN, fontsize));
	int llen = fm_P.stringWidth(label);

	// Taking the larger of the bold and plain widths keeps the size stable when the font weight
	// changes with the state.
	return Math.max(len, llen);
}

public void addInterface(StepPanelInterface spi){
	this.SPI = spi;
}

public void mouseClicked(MouseEvent evt){ ; }
public void mouseEntered(MouseEvent evt){
	this.setCursor(new Cursor(Cursor.HAND_CURSOR));
}
public void mouseExited(MouseEvent evt){
	this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
}
public void mousePressed(MouseEvent evt){

	// Three-state cycle: NoSelect to Permission, then to Prohibition, then back to NoSelect.
	if(SelectMode == SelectPattern_3){
		switch (Selected){
			case NoSelect:
				setSelect(PermissionSelect);
				break;
			case PermissionSelect:
				setSelect(ProhibitionSelect);
				break;
			case ProhibitionSelect:
				setSelect(NoSelect);
				break;
		}
	}else if(SelectMode == SelectPattern_2){
		// Two-state toggle between Prohibition and Permission; NoSelect also moves to Prohibition.
		// Any other mode leaves the state unchanged, but the listener below is still called.
		switch (Selected){
			case NoSelect:
				setSelect(ProhibitionSelect);
				break;
			case PermissionSelect:
				setSelect(ProhibitionSelect);
				break;
			case ProhibitionSelect:
				setSelect(PermissionSelect);
				break;
		}
	}

	if(SPI != null){
		SPI.StepPanelPress(this, Selected);
	}
}
public void mouseReleased(MouseEvent evt){ ; }

}
