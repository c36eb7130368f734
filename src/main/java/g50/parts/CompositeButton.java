/*
 * Button panel with an image at the left and a centered label filling the rest, drawn with its own
 * frame. Mouse handling is registered on the label only, so presses on the image area do nothing.
 * Pressing tints the label, and releasing inside it sends one ActionEvent carrying the stored
 * command to the single listener. getPreferredWidth and setWidth let a caller widen the button to
 * fit its text.
 */
package g50.parts;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

/**
 * 画像付きのボタンコントロール
 * 
 * ★初期サイズは 215 x 46
 */
class CompositeButton extends Panel implements MouseListener {
	// --- 定数 ---------------------------------------------------------
	private static final int MIN_WIDTH = 215;
	private static final int MIN_HEIGHT = 46;
	/**
	 * The image is drawn at this rectangle's corner (3,3); paint uses only x and y.
	 */
	private static final Rectangle IMAGE_RECT =
		new Rectangle(3, 3, 50, 40);
	/**
	 * The label starts 53 px in, just past the image area, with 3 px on the other sides; at 215 by
	 * 46 this makes it 159 by 40.
	 */
	private static final Insets LABEL_INSETS = 
		new Insets(3, 53, 3, 3);

	// --- フィールド ---------------------------------------------------
	// イメージ
	private Image img;
	// ラベル
	private FineLabel Message;
	private Font LabelFont;
	// リスナー
	private ActionListener listener;
	private String actionCommand;

	// --- コンストラクタ -----------------------------------------------
	// 初期サイズは 215 x 46
	public CompositeButton(
			Image img, 
			String label, 
			String fontName, int fontStyle, int fontSize)
	 {
		setLayout(null);
		setBackground(G50Color.Button);
		
		// ラベルフォントの作成
		LabelFont = new Font(fontName, fontStyle, fontSize);

		// サイズの決定
		int width = MIN_WIDTH;
		int height = MIN_HEIGHT;
		setSize(width, height);
		
		// 画像の設定
		this.img = img;
		
		// ラベルの設定
		Message = new FineLabel(label);
		Message.setBackground(G50Color.Button);
		Message.setFont(LabelFont);
		Message.setAlignment(Label.CENTER);
		Message.addMouseListener(this);
		Message.setBounds(
			LABEL_INSETS.left, LABEL_INSETS.top,
			width - LABEL_INSETS.left - LABEL_INSETS.right,
			height - LABEL_INSETS.top - LABEL_INSETS.bottom);
		add(Message);
	}

	// --- インスタンスメソッド -----------------------------------------
	// アクションリスナーの設定
	public void addActionListener(ActionListener listener) {
		this.listener = listener;
	}
	
	// アクションコマンドの設定
	public void setActionCommand(String actionCommand) {
		this.actionCommand = actionCommand;
	}

	// --- メソッド上書き -----------------------------------------------
	public void paint(Graphics g){
		Dimension size = this.getSize();

		// OS種別が1のときだけ背景を塗りつぶす
		if (SystemProperty.os == 1) {
			int width = size.width;
			int height = size.height;
			g.setColor(getBackground());
			g.fillRect(0, 0, width, height);
		}

		if (null != img) {
			g.drawImage(img, IMAGE_RECT.x, IMAGE_RECT.y, this);
		}

		// The frame is drawn as 2-pixel bands in one shadow color, then 1-pixel lines in a second
		// shadow color.
		g.setColor(G50Color.Button_Shadow5);
		g.fillRect(0, 0, size.width, 2);
		g.fillRect(0, size.height - 3, size.width, 2);
		g.fillRect(0, 2, 2, size.height - 4);
		g.fillRect(size.width - 3, 2, size.width - 1, size.height - 1);

		g.setColor(G50Color.Button_Shadow1);
		g.drawLine(2, 2, size.width - 4, 2);
		g.drawLine(0, size.height - 1, size.width, size.height - 1);
		g.drawLine(2, 2, 2, size.height - 4);
		g.drawLine(size.width - 1, 0, size.width - 1, size.height - 1);
	}

	// 推奨幅
	public int getPreferredWidth() {
		// ラベルの幅
		FontMetrics fm = Message.getFontMetrics(LabelFont);
		// ->幅取得
		int labelStringWidth = fm.stringWidth(Message.getText());
		// 適当にスペースを開ける
		labelStringWidth += 10;
		// このパネルの幅
		int panelWidth = labelStringWidth + (LABEL_INSETS.left + LABEL_INSETS.right); 
		// 最小幅未満のとき
		if (panelWidth < MIN_WIDTH) {
			// For example, text 200 px wide gives 200+10+56 = 266, while text 100 px wide gives
			// 166, which is raised to 215.
			panelWidth = MIN_WIDTH;
		}
		return panelWidth;
	}
	
	// 幅の設定
	public void setWidth(int width) {
		Dimension dim = getSize();
		dim.width = width;
		setSize(dim);

		// The label keeps its insets, so a width of 300 makes it 244 wide with its height
		// unchanged.
		Message.setSize(
			dim.width - LABEL_INSETS.left - LABEL_INSETS.right,
			dim.height - LABEL_INSETS.top - LABEL_INSETS.bottom);
	}

	// ボタン名の変更
	public boolean setMessage(String message) {
		// A null message leaves the text unchanged and returns false.
		if (message == null) return false;

		Message.setText(message);
		return true;
	}

	// --- MouseListener 実装 -------------------------------------------
	public void mousePressed(MouseEvent e) {
		Message.setBackground(G50Color.Button_Press);
	}

	/**
	 * AWT sends the release to the pressed component, so the action fires only when released
	 * inside the label.
	 */
	public void	mouseReleased(MouseEvent e) {
		// The normal color is restored before the hit test, so it also comes back when the release
		// is outside the label.
		Message.setBackground(G50Color.Button);

		if (listener != null && Message.contains(e.getX(), e.getY())) {
			listener.actionPerformed(
				new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand));
		}
	}

	public void	mouseClicked(MouseEvent e) {
	}

	public void mouseEntered(MouseEvent e) {
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}

	public void	mouseExited(MouseEvent e) {
		// A null cursor makes the panel use its parent's cursor.
		setCursor(null);
	}
}
