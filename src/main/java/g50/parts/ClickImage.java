/*
 * Panel that paints one image at its origin and reports presses to a single registered callback.
 * The local enabled flag controls both the hand cursor and the callback. Without a callback,
 * presses do nothing.
 */
package g50.parts;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * クリックできるGIF画像のコントロール
 */
public class ClickImage extends Panel implements MouseListener {
	// --- フィールド ---------------------------------------------------
	// 画像
	private Image imageClick;
	// 有効/無効
	private boolean Enabled = true;
	// インターフェース
	private ClickImageInterface CII;

	// --- コンストラクタ -----------------------------------------------
	public ClickImage(Image image) {
		imageClick = image;

		setLayout(null);
		setBackground(G50Color.Back);

		addMouseListener(this);

		// The default size is 21 by 12 whatever the image's size, because the image is not
		// measured.
		setSize(21, 12);
	}

	public ClickImage(ClickImageInterface cii, Image image) {
		this(image);

		CII = cii;
	}

	// --- メソッドの上書き ---------------------------------------------
	// paint
	public void paint(Graphics g) {
		if (imageClick != null) {
			g.drawImage(imageClick, 0, 0, this);
		}
	}

	/**
	 * Replaces any earlier callback; only one is held at a time.
	 */
	public void addInterface(ClickImageInterface cii) {
		CII = cii;
	}

	public void setEnabled(boolean flag) {
		Enabled = flag;

		// Disabling resets the cursor so that a hand cursor set on mouse entry does not remain.
		if (!Enabled) {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	// --- MouseListener 実装 -------------------------------------------
	public void mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
		if (Enabled) {
			setCursor(new Cursor(Cursor.HAND_CURSOR));
		}
	}

	public void mouseExited(MouseEvent e) {
		if (Enabled) {
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}

	public void mousePressed(MouseEvent e) {
		if (Enabled && CII != null) {
			CII.ClickImagePress(this);
		}
	}

	public void mouseReleased(MouseEvent e) {
	}
}
