/*
 * Small panel that shows an alarm icon with a count and opens an alarm page when the icon is
 * pressed. The constructor places the icon and a label side by side and starts the panel hidden.
 * setCount shows or hides it. setAppletInfo must supply the page URL and applet context before a
 * press can navigate.
 */
package g50.parts;

import g50.image.ImageManager;

import java.applet.AppletContext;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class AlarmCountPanel extends Panel implements MouseListener {
	// --- 定数 ---------------------------------------------------------
	private static final long serialVersionUID = 1L;

	private static final String HTML_FILE = "current-alarms";

	// --- フィールド ---------------------------------------------------
	// 表示部品
	private ClickImage imgIcon;
	private FineLabel labelCount;

	private java.net.URL url;
	private AppletContext appletContext;

	// --- コンストラクタ -----------------------------------------------
	public AlarmCountPanel() {
		Font font = new Font("Dialog", Font.PLAIN, 14);
		FontMetrics fm = getFontMetrics(font);

		// The label is sized to fit a three-digit count in the 14-point font.
		Dimension dim = G50Util.getTextSize(fm, "255");
		int strWidth = dim.width;
		int strHeight = dim.height;

		Image imgAlarm = ImageManager.get("alarm.gif");
		// Without the image the panel stays empty and the label stays null, so setCount can then
		// only hide the panel.
		if (imgAlarm == null) return;
		int imgWidth = imgAlarm.getWidth(null);
		int imgHeight = imgAlarm.getHeight(null);

		imgIcon = new ClickImage(imgAlarm);

		setLayout(null);
		setBackground(G50Color.Back);
		setSize(imgWidth + strWidth, Math.max(imgHeight, strHeight));
		setFont(font);
		
		imgIcon.setBounds(0, 0, imgWidth, imgHeight);
		imgIcon.addMouseListener(this);
		add(imgIcon);

		labelCount = new FineLabel("0");
		labelCount.setBounds(imgWidth + 2, 0, strWidth, strHeight);
		add(labelCount);

		setVisible(false);
	}

	// --- インスタンスメソッド -----------------------------------------
	// カウンタの設定
	public void setCount(int count) {
		// Zero hides the panel; any other count, negative ones too, is shown as text.
		if (count == 0) {
			setVisible(false);
		} else if (labelCount != null) {
			setVisible(true);
			labelCount.setText(Integer.toString(count));
		}
	
	}

	// URL/AppletContextの設定
	public void setAppletInfo(java.net.URL url, AppletContext ac) {
		this.url = url;
		this.appletContext = ac;
	}

	// --- MouseListener 実装 -------------------------------------------
	public void mouseClicked(MouseEvent e) {
	}
	
	public void mouseEntered(MouseEvent e) {
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	public void mouseExited(MouseEvent e) {
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	/**
	 * Builds the target from the directory part of the stored URL, so a/b/main.html gives
	 * a/b/current-alarms.html, then asks the applet context to show it in the same frame. Before
	 * setAppletInfo is called, the null URL throws a NullPointerException that the
	 * RuntimeException handler swallows, so a press does nothing.
	 */
	public void mousePressed(MouseEvent e) {
		String strUrl = HTML_FILE;
		try {
			// メインのurl
			String urlString = url.toString();
			// 最後の"/"までを取り出し
			String htmlPath =
				new String(urlString.toCharArray(), 0, urlString.lastIndexOf("/") + 1);
			// htmlファイル名
			String urlP = htmlPath + strUrl + ".html";
			java.net.URL urlPage = new java.net.URL(urlP);
	
			// URLを表示
			try {
			    Thread.sleep(100);
			} catch(InterruptedException ie) {
			    //無視
			}
			appletContext.showDocument(urlPage, "_self");
	
			try {
			    Thread.sleep(100);
			} catch(InterruptedException ie) {
			    //無視
			}
	
		} catch(java.net.MalformedURLException me) {
		} catch(RuntimeException re) {
		} catch(Exception ex) {
		    ex.printStackTrace();
		}

	}
	
	public void mouseReleased(MouseEvent e) {
	}
}
