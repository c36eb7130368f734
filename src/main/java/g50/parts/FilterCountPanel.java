/*
 * Shows a filter icon followed by a usage count, and keeps the panel hidden while the count is
 * zero. The constructor sizes the panel from the icon image and the width of the text "255".
 * setCount switches visibility and updates the text. setAppletInfo has to be called before the
 * icon is pressed, because mousePressed builds a page address from the stored URL and opens it
 * through the stored applet context.
 */
package g50.parts;

import g50.image.ImageManager;

import java.applet.AppletContext;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * フィルタ使用回数パネルです。
 *
 */
public class FilterCountPanel extends Panel implements MouseListener{
	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	/** アイコン */
	private ClickImage imgIcon;
	
	/** 回数 */
	private FineLabel labelCount;
	
	private URL url;
	
	private AppletContext appletContext;
	
	/**
	 * オブジェクトを構築します。
	 */
	public FilterCountPanel() {
		Font font = new Font("Dialog", Font.PLAIN, 14);
		// The label width is fixed to fit a three-digit count such as "255", plus the margin that
		// G50Util adds.
		Dimension textSize = G50Util.getTextSize(getFontMetrics(font), "255");
		int textSizeLeng = textSize.width;
		int textSizeHei =textSize.height;
		
		Image imageFile = ImageManager.get("filter.gif");
		// If the image is missing, the constructor returns here and leaves imgIcon and labelCount
		// null. setCount then only hides the panel for zero and does nothing for other counts.
		if(imageFile == null) return;
		int imgIconLeng = imageFile.getWidth(null);
		int imgIconHei = imageFile.getHeight(null);
		
		imgIcon = new ClickImage(imageFile);
		
		setLayout(null);
		setBackground(G50Color.Back);
		setSize(imgIconLeng + textSizeLeng , Math.max(imgIconHei,textSizeHei));
		setFont(font);
		imgIcon.setBounds(0,0,imgIconLeng,imgIconHei);
		// The listener is registered on the icon, so presses on the count label do not open the
		// page.
		imgIcon.addMouseListener(this);
		add(imgIcon);
		
		labelCount = new FineLabel("0");
		labelCount.setBounds(imgIconLeng + 2, 0, textSizeLeng, textSizeHei);
		add(labelCount);
		setVisible(false);
	}
	
	/**
	 * フィルタ使用回数を設定します。
	 * @param count 回数
	 */
	public void setCount(int count) {
		if (count == 0) {
			setVisible(false);
		} else if (labelCount != null) {
			setVisible(true);
			labelCount.setText(Integer.toString(count));
		}
	}
	public void setAppletInfo(URL url , AppletContext appletContext){
		
		this.url = url;
		this.appletContext = appletContext;
	}
	public void mouseClicked(MouseEvent e) {
		
	}
	
	public void mouseEntered(MouseEvent e) {
		// カーソル指の形
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	
	public void mouseExited(MouseEvent e) {
		// カーソル矢印の形
		setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	}
	
	/**
	 * If url or appletContext is still null, the NullPointerException is caught by the
	 * RuntimeException branch, so the press does nothing.
	 */
	public void mousePressed(MouseEvent e) {
		String fileName = "filter-signs";
		try{
			
			String str = url.toString();
			str = new String(str.toCharArray() , 0 , str.lastIndexOf("/")+1);
			// 現在のHTMLと同じフォルダ内のfilter-signsの位置を指定する
			str = new StringBuffer(String.valueOf(str)).append(fileName).append(".html").toString();
			URL newUrl = new URL(str);
			
			try {Thread.sleep(100);} catch(InterruptedException ee){}
			
			// The target "_self" opens the page in the current frame, replacing the page that
			// holds the applet.
			appletContext.showDocument(newUrl,"_self");
			
			try {Thread.sleep(100);} catch(InterruptedException ee){}
			
		} catch (MalformedURLException ex) {
		} catch (RuntimeException ee){
		} catch (Exception ex){
			ex.printStackTrace();
		}
		
	}
	
	public void mouseReleased(MouseEvent e) {
	}
}
