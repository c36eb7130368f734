package g50;

import g50.parts.G50Color;

import java.awt.AWTEvent;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;

// view用Panelクラスの継承Panelクラス
public class ViewImagePanel extends Panel {
	private Image image;
	private Image [] imageHigh;
	private boolean stopUpdate = false;

	public ViewImagePanel() {
		this.setSize(0,0);
		this.setBackground( G50Color.Back ) ;
		// Its mouse input goes on to the component that holds it, on every platform; disabled, it
		// would get none on X11, and its holder none either.
		this.enableEvents( AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK ) ;
	}

	// Hands the event on to the holder, in the holder's coordinates.
	protected void processMouseEvent( MouseEvent e ){
		Container parent = this.getParent() ;
		parent.dispatchEvent( new MouseEvent( parent, e.getID(), e.getWhen(), e.getModifiersEx(),
			e.getX() + this.getX(), e.getY() + this.getY(), e.getClickCount(), e.isPopupTrigger(), e.getButton() ) ) ;
	}

	protected void processMouseMotionEvent( MouseEvent e ){
		this.processMouseEvent( e ) ;
	}

	/**
	 * Skips the default background clear so that only the buffered paint draws.
	 */
	public void update( Graphics g ){
		this.paint( g ) ;
	}

	public void paint(Graphics g) {
			
			// ちらつき対策用ScreenBuffer
		Dimension sz = this.getSize() ;
		// A panel without an image is 0x0 and has nothing to draw; no buffer can be made for it.
		// It is painted whenever its holder is enabled or disabled.
		if( sz.width == 0 || sz.height == 0 )
			return;
		// Everything is drawn off-screen first and copied in one call to avoid flicker.
		Image Buffer = createImage(sz.width, sz.height) ;
		Graphics tmpg = Buffer.getGraphics() ;

		if( image != null ){
			tmpg.drawImage( image, 0, 0, sz.width, sz.height, this ) ;
			if (imageHigh != null){
				for(int i=0; i<imageHigh.length;i++){
					if(imageHigh[i]!=null){
					// Overlays are scaled to the panel and drawn over the base in array order.
					tmpg.drawImage( imageHigh[i], 0, 0, sz.width, sz.height, this ) ;
					}
				}
			}

		}

		g.drawImage( Buffer, 0, 0, this ) ;
		tmpg.dispose() ;
		Buffer.flush() ;
	}

	public void setBaseImage(Image image) {

		this.image = image;
		// A new base image drops any overlays, so setImages must assign them afterwards.
		this.imageHigh = null;

		// Only the first image sizes a 0x0 panel. Later images are scaled into the existing size.
		if(image != null
			&& this.getSize().width == 0
			&& this .getSize().height == 0){
			this.setSize(image.getWidth(this), image.getHeight(this));
		}

		this.repaint();
	}

	public void setImages(Image[] images){
		if(images == null){
			this.setBaseImage(null);
		}else{
			// Element 0 is the base and the remaining elements are overlays.
			setBaseImage(images[0]);
			if(images.length>1){
				imageHigh = new Image[images.length-1];
				for(int i=0;i<images.length-1;i++){
					try{
					imageHigh[i] = images[i+1];
					}catch(RuntimeException e){}
				}
			}
		}
		this.repaint();
	}

	// 画像のUpdate（非同期更新）を制御
	public boolean imageUpdate( Image img, int infoflags, int x, int y, int width, int height ){
		
		// While stopped, loading progress triggers no repaint, and true keeps further updates
		// coming.
		if( this.stopUpdate )
			return true;

		return super.imageUpdate( img, infoflags, x, y, width, height ) ;
	}

	// 画像のUpdate（非同期更新）を制御
	public void setImageUpdate( boolean Sw ){
		
		// false stops repaints from image loading, true resumes them.
		this.stopUpdate = ! Sw;
	}
}
