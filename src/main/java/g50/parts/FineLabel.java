package g50.parts;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * 微調整ラベルです。
 */
public class FineLabel extends java.awt.Panel {

	/**
	 * ラベルのテキストです。
	 */
	private String strText = "";
	
	/**
	 * テキストの揃え位置です。
	 */
	private int alignment = 0;		// Label.LEFT

	/**
	 * 枠の色です。
	 */
	private Color borderColor;
	
	/**
	 * 枠の線の太さです。
	 */
	private int borderWidth = 1;	// 1 pixel


	/**
	 * オブジェクトを構築します。
	 */
	public FineLabel() {
	}

	/**
	 * オブジェクトを構築します。
	 * @param label ラベル名
	 */
	public FineLabel(String label) {
		this();
		// Null text is stored as "", so paint never receives null.
		strText = (label == null) ? "" : label;
	}

	/**
	 * オブジェクトを構築します。
	 * @param label ラベル名
	 * @param alignment テキストの揃え位置
	 */
	public FineLabel(String label, int alignment) {
		this(label);
		this.alignment = alignment;
	}

	/**
	 * テキストの揃え位置を設定します。
	 * @param alignment テキストの揃え位置
	 */
	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}
	
	/**
	 * 描画を行います。
	 * @param gph グラフィックス
	 */
	public void paint(Graphics gph) {
		Dimension dim = getSize();
		
		if (SystemProperty.os == 1) {
			gph.setColor(getBackground());
			gph.fillRect(0, 0, dim.width, dim.height);
		}
		
		if (borderColor != null) {
			gph.setColor(borderColor);
			for (int i = 0; i < borderWidth; i++) {
				// Each extra border pixel draws one rectangle 1 px further inside. A width of 2
				// draws at offsets 0 and 1.
				gph.drawRect(i, i , dim.width - 2 * i - 1, dim.height - 2 * i - 1);
			}
		}
		gph.setColor(getForeground());
		getFont();
		FontMetrics fm = getFontMetrics(getFont());
		int textWidth = fm.stringWidth(strText);
		// This centres the text line vertically: the top of the line box is placed at half the
		// spare height, and the ascent is added to get the baseline.
		int y = (dim.height - fm.getHeight()) / 2 + fm.getAscent();
						// 位置揃えにより変化する要素
		int x;			// 文字列描画位置x座標
		// Values 0, 1 and 2 follow java.awt.Label LEFT, CENTER and RIGHT. Any other value draws as
		// left.
		switch (alignment) {
		case 1: //Label.CENTER:
			x = (dim.width - textWidth) / 2;
			break;
		case 2: //Label.RIGHT:
			// Right-aligned text keeps a 5 px margin; left-aligned text starts at 2 px.
			x = dim.width - textWidth - 5;
			break;
		case 0: //Label.LEFT:
		default:
			x = 2;
			break;
		}
		gph.drawString(strText, x, y);
	}

	/*
	 * セッタゲッタです。
	 */

	/**
	 * 文字列を設定します。
	 * @param label ラベル名
	 */
	public void setText(String label) {
		strText = (label == null) ? "" : label;
		repaint();
	}
	
	/**
	 * 文字列を取得します。
	 * @return ラベル名
	 */
	public String getText() {
		return strText;
	}
	
	/**
	 * ボーダーを設定します。
	 * @param borderColor ボーダー色
	 */
	public void setBorder(Color borderColor) {
		this.borderColor = borderColor;
		borderWidth = 1;
		repaint();
	}
	
	/**
	 * ボーダーを設定します。
	 * @param borderColor ボーダー色
	 * @param borderWidth ボーダー線の太さ
	 */
	public void setBorder(Color borderColor, int borderWidth) {
		this.borderColor = borderColor;
		// Widths of zero or below are forced to 1. Passing a null colour to setBorder turns the
		// border off.
		this.borderWidth = (borderWidth > 0) ? borderWidth : 1;
		repaint();
	}

}
