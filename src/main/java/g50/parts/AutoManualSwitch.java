/*
 * Wraps a PanelSelector between "[" and "]" labels to make an auto/manual switch. Presses on the
 * selector are forwarded to the given listener with the switch itself as the source. Getting and
 * setting the select number pass straight through to the selector.
 */
package g50.parts;

import java.awt.Component;
import java.awt.Font;
import java.awt.Image;
import java.awt.Panel;

/**
 * 自動/手動切替スイッチ
 */
public class AutoManualSwitch extends Panel implements PanelSelectorInterface {
	// --- 定数 ---------------------------------------------------------
	public static final int AUTO = 0;
	public static final int MANUAL = 1;
	
	// --- フィールド ---------------------------------------------------
	private PanelSelector selector;
	private PanelSelectorInterface listener;

	// --- コンストラクタ -----------------------------------------------
	public AutoManualSwitch(
		String[] texts,
		Image on, Image off,
		Font font, PanelSelectorInterface listener) {
		setLayout(null);

		selector = new PanelSelector(
			this,
			true, false,
			10, 1,
			texts,
			font.getName(), font.getSize(),
			on, off);

		this.listener = listener;

		int baseY = 0;
		
		int selectorY = baseY;
		// "[" sits at x 0 with width 10, the selector starts at x 15, and "]" sits at the selector
		// width plus 20, so the panel is the selector width plus 30 wide.
		int selectorX = 15;
		selector.setBounds(
			selectorX , selectorY, selector.getWidth(), selector.getHeight());
		add(selector);

		Component label;
		
		label = new FineLabel("[");
		label.setFont(font);
		label.setBounds(0, baseY, 10, 20);
		add(label);
		
		label = new FineLabel("]");
		label.setFont(font);
		label.setBounds(selector.getWidth() + 20, baseY, 10, 20);
		add(label);

		setSize(selector.getWidth() + 30, selector.getHeight());
	}

	// --- インスタンスメソッド -----------------------------------------
	// 設定
	public void setSelectNo(int no) {
		selector.setSelectNo(no);
	}

	// 取得
	public int getSelectNo() {
		return selector.getSelectNo();
	}
	
	/**
	 * Computed from the selector each time, matching the size set in the constructor.
	 */
	public int getWidth() {
		return selector.getWidth() + 30;
	}
	
	public int getHeight() {
		return selector.getHeight();
	}
	
	// --- PanelSelectorInterface 実装 ----------------------------------
	// 操作コントロール（セレクタ）押下
	public void PanelSelectorPress(Object source, int id) {
		// listener must be non-null, or a press throws a NullPointerException.
		listener.PanelSelectorPress(this, id);
	}
}
