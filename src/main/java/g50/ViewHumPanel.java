/*
 * Shows one humidity percentage, or a dash when none is set, and lets the user step it by fives
 * with up and down images. Values are kept within 0 to 100, and user steps also stay within the
 * setLimit bounds. A press steps once on the event thread. Holding the image then lets a worker
 * thread step again every 100 ms after a 500 ms pause, until release. The handler hears of each
 * press once: at release after stepping, or at once when no step was possible.
 */
package g50;

import g50.image.ImageManager;
import g50.parts.ClickImage;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.SetTempPanelInterface;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;

public class ViewHumPanel	extends		Panel
							implements	MouseListener, Runnable{

	/**
	 * Returned by getHum when no value is set, and accepted by setHum to clear the value.
	 */
	public static final String	NO_SETTING			= ""; //$NON-NLS-1$
	private static final String	NO_SETTING_DSP		= "--"; //$NON-NLS-1$

	private static final int	HUMIDITY_MAX		= 100;
	private static final int	HUMIDITY_MIN		= 0;
	private static final int	SETTING_RANGE		= 5;

	private static final int	PRESS_EMPTY			= 0;
	private static final int	PRESS_UP			= 1;
	private static final int	PRESS_DOWN			= 2;

	private FineLabel				labelHum; 
	private Image					imagePercent;
	private ClickImage				imageUp;
	private ClickImage				imageDown;
	/**
	 * Current value; null means not set.
	 */
	private Integer					inteHum;
	private int						intUpLimit			= HUMIDITY_MAX;
	private int						intDownLimit		= HUMIDITY_MIN;
	/**
	 * Value used by the first press when none is set; that press clears it either way.
	 */
	private String					initialHum;
	private int						pressStatus			= PRESS_EMPTY;
	/**
	 * Worker thread of the current hold, or null when no hold is active; run keeps looping only
	 * while it is this thread.
	 */
	private Thread					Kick;
	private SetTempPanelInterface	Handler;

	public ViewHumPanel(SetTempPanelInterface Handler) {
		super();

		this.Handler = Handler;

		this.imagePercent = ImageManager.get("percent_big.gif"); //$NON-NLS-1$

		this.setLayout(null);
		this.setBackground(G50Color.Back);
		this.setSize(110, 50);

		this.labelHum = new FineLabel(NO_SETTING_DSP);
		this.labelHum.setBackground(G50Color.Back);
		this.labelHum.setBorder(G50Color.BoxBorder);
		this.labelHum.setAlignment(Label.CENTER);
		this.labelHum.setFont(new Font("Dialog", Font.BOLD, 20)); //$NON-NLS-1$
		this.labelHum.setBounds(10, 14, 35, 24);
		this.add(this.labelHum);

		this.imageUp = new ClickImage(ImageManager.get("up.gif")); //$NON-NLS-1$
		this.imageUp.setLocation(81, 4);
		this.imageUp.addMouseListener(this);
		this.add(this.imageUp);

		this.imageDown = new ClickImage(ImageManager.get("down.gif")); //$NON-NLS-1$
		this.imageDown.setLocation(81, 29);
		this.imageDown.addMouseListener(this);
		this.add(this.imageDown);
	}

	public void paint(Graphics g){

		if(this.imagePercent != null)
			g.drawImage(this.imagePercent, 51, 14, this);
	}

	public void setLimit(int Up, int Down){

		// Both limits are clamped to 0..100. An inverted pair clears the value; otherwise the
		// value is pulled inside them, so 80 with limits 70 and 30 becomes 70.
		this.intUpLimit = Math.min(Math.max(Up, HUMIDITY_MIN), HUMIDITY_MAX);
		this.intDownLimit = Math.min(Math.max(Down, HUMIDITY_MIN), HUMIDITY_MAX);

		if(this.intUpLimit < this.intDownLimit){
			this.inteHum = null;
		}else{
			// With no value set, intValue throws and the value simply stays unset.
			try{
				this.inteHum = new Integer(
						Math.min(
								Math.max(this.inteHum.intValue(), this.intDownLimit), this.intUpLimit));
			}catch(RuntimeException e){
				this.inteHum = null;
			}
		}

		this.setLabelText();
	}

	public void setHum(String value, boolean Limited, String InitialHum){

		this.initialHum = InitialHum;

		if(NO_SETTING.equals(value)){
			this.inteHum = null;
		}else{
			try{
				// Text that is not a number, null included, throws and leaves the value unset.
				int intHum = (int)Integer.valueOf(value);

				// Limited clamps to the setLimit bounds, otherwise to 0..100; for example, 120
				// unlimited becomes 100.
				if(Limited)
					intHum = Math.min(Math.max(intHum, this.intDownLimit), this.intUpLimit);
				else
					intHum = Math.min(Math.max(intHum, HUMIDITY_MIN), HUMIDITY_MAX);

				this.inteHum = new Integer(intHum);
			}catch(RuntimeException e){
				this.inteHum = null;
			}
		}

		this.setLabelText();
	}

	public void setHum(String value, boolean Limited){

		this.setHum(value, Limited, null);
	}

	public String getHum(){

		if(null == this.inteHum){
			return NO_SETTING;
		}else{
			return this.inteHum.toString();
		}
	}

	private void setLabelText(){

		if(null == this.inteHum)
			this.labelHum.setText(NO_SETTING_DSP);
		else
			this.labelHum.setText(this.inteHum.toString());
	}

	private boolean raise(){

		boolean Handled = false;

		// Returns false, so the press goes to the handler, when the limits are inverted or when
		// there is neither a value nor an initial value to fill in.
		if(this.intUpLimit >= this.intDownLimit){

			if(this.initialHum != null){		// 未設定なら初期値を設定する

				if(NO_SETTING.equals(this.getHum())){
					this.setHum(this.initialHum, true);
					Handled = true;
				}

				this.initialHum = null;
			}

			if(!Handled){

				if(null != this.inteHum){
					// Rounds up to the next multiple of five strictly above, then clamps to the
					// limits: 42 gives 45 and 45 gives 50.
					this.inteHum =
						new Integer(
								Math.min(
										Math.max(
												((this.inteHum.intValue() + SETTING_RANGE) / SETTING_RANGE) * SETTING_RANGE,
												this.intDownLimit),
										this.intUpLimit));

					this.setLabelText();
					Handled = true;
				}
			}
		}

		return Handled;
	}

	private boolean fall(){

		boolean Handled = false;

		if(this.intUpLimit >= this.intDownLimit){

			if(this.initialHum != null){		// 未設定なら初期値を設定する

				if(NO_SETTING.equals(this.getHum())){
					this.setHum(this.initialHum, true);
					Handled = true;
				}

				this.initialHum = null;
			}

			if(!Handled){

				if(null != this.inteHum){
					// Reduces to (value - 1) / 5 * 5, the next multiple of five below: 42 gives
					// 40, 45 gives 40, and 0 stays 0 because integer division truncates toward
					// zero.
					this.inteHum =
						new Integer(
								Math.max(
										Math.min(
												((this.inteHum.intValue() - SETTING_RANGE + SETTING_RANGE - 1) / SETTING_RANGE) * SETTING_RANGE,
												this.intUpLimit),
										this.intDownLimit));

					this.setLabelText();
					Handled = true;
				}
			}
		}

		return Handled;
	}

	public void mouseClicked(MouseEvent ev){}
	public void mouseEntered(MouseEvent ev){}
	public void mouseExited(MouseEvent ev){}

	public void mousePressed(MouseEvent ev){

		boolean Handled = false;

		if(ev.getSource().equals(this.imageUp)){
			Handled = this.raise();
			this.pressStatus = PRESS_UP;

		}else if(ev.getSource().equals(this.imageDown)){
			Handled = this.fall();
			this.pressStatus = PRESS_DOWN;

		}

		// Only a press that changed or filled the value starts auto-repeat; the handler is then
		// told at release instead.
		if(Handled){
			this.Kick = new Thread(this, this.getClass().getName());
			this.Kick.start();

		}else{
			if(null != this.Handler)
				this.Handler.SetTempPanelPress(this);
		}
	}

	public void mouseReleased(MouseEvent ev){

		if(this.Kick != null){
			Thread tmp = this.Kick;
			this.Kick = null;
			// The interrupt wakes the worker from its sleep, so it sees Kick cleared and ends.
			try{tmp.interrupt();}catch(Exception e){}
			if(null != this.Handler)
				this.Handler.SetTempPanelPress(this);
		}
	}

	public void run(){

		final Thread me = Thread.currentThread();

		// Ends at once if a later press or a release has already replaced or cleared Kick.
		if(me != this.Kick)
			return;

		try{
			Thread.sleep(500);
		}catch(InterruptedException e){}

		while(me == this.Kick){

			try{
				// Each step runs on the event thread, like the press handler, and the worker waits
				// for it to finish before pausing 100 ms.
				EventQueue.invokeAndWait(new Runnable(){
				public void run(){
				// A step queued before release is dropped once Kick has been cleared.
				if(me != Kick) return;
				switch(pressStatus){
				case PRESS_UP:
					raise();
					break;
				case PRESS_DOWN:
					fall();
					break;
				default:
					break;
				}
				}
				});

				try{
					Thread.sleep(100);
				}catch(InterruptedException e){}

			}catch( InterruptedException e ){
			}catch( InvocationTargetException e ){
			}catch( RuntimeException e ){
			}

		}
	}
}
