/*
 * Provides a dialog-style panel with a caption strip across its top and a three-shade frame
 * painted around its edges. The constructor creates the caption label under null layout, and both
 * the setBounds and setSize overrides stretch it to the new panel width. getCaptionHeight lets
 * callers place content below the caption.
 */
package g50.parts;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Panel;

public class DialogBase extends Panel {
	
	/** キャプションの高さです。 */
	private static final int CAPTION_HEIGHT = 21;
	
	/** キャプションです。 */
	private FineLabel caption;
	
	
	/**
	 * オブジェクトを構築します。
	 * @param caption キャプション
	 */
	public DialogBase(String caption) {
		// With null layout, the caption keeps only the bounds set in setBounds or setSize.
		setLayout(null);
		setBackground(G50Color.Dialog);
		this.caption = new FineLabel(caption);
		add(this.caption);
		this.caption.setBackground(G50Color.Caption);
		this.caption.setForeground(G50Color.CaptionText);
	}
	
	public void setBounds(int x, int y, int width, int height) {
		super.setBounds(x, y, width, height);
		// The caption is inset 3 pixels on each side. For a width of 200 it is 194 wide, from x 3
		// to 196, which keeps it clear of the frame lines at 198 and 199.
		caption.setBounds(3, 3, width - 6, CAPTION_HEIGHT);
	}
	
	public void setSize(int width, int height) {
		super.setSize(width, height);
		caption.setBounds(3, 3, width - 6, CAPTION_HEIGHT);
	}
	
	/**
	 * キャプションを設定します。
	 * @param caption キャプション
	 */
	public void setCaption(String caption) {
		this.caption.setText(caption);
	}
	/**
	 * キャプションを取得します。
	 * @return キャプション
	 */
	public String getCaption() {
		return caption.getText();
	}
	
	/**
	 * キャプションの高さを取得します。
	 * @return キャプションの高さ
	 */
	public static int getCaptionHeight() {
		// Returns 23, which is 21 plus one pixel each for the line above and the line below.
		return CAPTION_HEIGHT + 2;	// 上部・底辺の線の分も加算
	}
	
	public void paint(Graphics g) {
		Dimension d = getSize();
		if (SystemProperty.os == 1) {
			g.setColor(G50Color.Dialog);
			g.fillRect(0, 0, d.width, d.height);
		}
		
		// 枠
		g.setColor(G50Color.Dialog_Shadow1);
		// Row and column 0 are never drawn. White lines sit at offset 1 on the top and left, gray
		// lines one pixel in on the right and bottom, and black lines on the outermost right and
		// bottom edges.
		g.drawLine(1, 1, d.width - 2, 1);
		g.drawLine(1, 1, 1, d.height - 2);
		g.setColor(G50Color.Dialog_Shadow2);
		g.drawLine(d.width - 2, 1, d.width - 2, d.height - 2);
		g.drawLine(1, d.height - 2, d.width - 2, d.height - 2);
		g.setColor(G50Color.Dialog_Shadow3);
		g.drawLine(d.width - 1, 1, d.width - 1, d.height - 1);
		g.drawLine(1, d.height - 1, d.width - 1, d.height - 1);
	}

}
