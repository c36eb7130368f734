/*
 * Draws a bevelled button holding either a centred image or centred text, and acts on a press and
 * release inside its bounds. Pressing swaps the frame colours to a sunken look and repaints.
 * Releasing restores the raised look and, if the pointer is still inside, sends one ActionEvent to
 * the single registered listener.
 */
package g50.parts;

import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class SimpleButton extends Panel implements MouseListener {

	private Image image;
	private String text;
	private boolean pressed = false;
	private ActionListener listener;
	private String actionCommand;

	/**
	 * Shared setup for both public constructors, each of which sets only one of image or text.
	 */
	private SimpleButton() {
		setBackground(G50Color.Button);
		addMouseListener(this);
	}

	public SimpleButton(Image image) {
		this();
		this.image = image;
	}

	public SimpleButton(String text) {
		this();
		this.text = text;
	}

	public void setLabel(String text) {
		this.text = text;
		repaint();
	}

	/**
	 * A disabled button draws its text in the faint colour, because paint uses the foreground
	 * colour for the label.
	 */
	public void setEnabled(boolean b) {
		if(b) {
			setForeground(G50Color.Text);
		}else {
			setForeground(G50Color.FaintText);
		}
		super.setEnabled(b);
		repaint();
	}

	/**
	 * Holds one listener; a second call replaces the first.
	 */
	public void addActionListener(ActionListener l) {
		this.listener = l;
	}

	public void setActionCommand(String aC) {
		this.actionCommand = aC;
	}

	public void paint(Graphics g) {
		Rectangle b = this.getBounds();

		// The background is filled before the frame is drawn only when SystemProperty.os equals 1.
		if(SystemProperty.os == 1) {
			g.setColor(this.getBackground());
			g.fillRect(0, 0, b.width, b.height);
		}
		buttonFrame(g, b, pressed);
		if(image != null) {
			int y = image.getHeight(this);
			int x = image.getWidth(this);
			g.drawImage(image,  (b.width-x)/2,  (b.height-y)/2, this);
		}else if(text != null) {
			g.setColor(this.getForeground());
			FontMetrics fm = this.getFontMetrics(this.getFont());
			int ascent = fm.getAscent();
			int width = fm.stringWidth(text);
			// The baseline sits about half an ascent below the centre. For height 24 and ascent 12
			// it is (24 + 12) / 2 - 2 = 16.
			g.drawString(text,  (b.width-width)/2,  (b.height+ascent)/2-2);
		}
	}
	private void buttonFrame(Graphics g, Rectangle b, boolean p) {
		// When pressed, the top and left edges get Shadow3 and Shadow4 and the bottom and right
		// edges get Shadow1 and Shadow2. The raised branch swaps these pairs.
		if(p) {
			//　枠
			g.setColor(G50Color.Button_Shadow3);
			g.drawLine(0, 0, b.width-1, 0);
			g.drawLine(0, 0, 0,  b.height-1);
			g.setColor(G50Color.Button_Shadow4);
			g.drawLine(1, 1, b.width-2, 1);
			g.drawLine(1, 1, 1,  b.height-2);

			//　影
			g.setColor(G50Color.Button_Shadow1);
			g.drawLine(b.width-1, 1, b.width-1, b.height-1);
			g.drawLine(1, b.height-1, b.width-1, b.height-1);
			g.setColor(G50Color.Button_Shadow2);
			g.drawLine(b.width-2, 2, b.width-2, b.height-2);
			g.drawLine(2, b.height-2, b.width-2, b.height-2);
		} else {
			//　影
			g.setColor(G50Color.Button_Shadow1);
			g.drawLine(0, 0, b.width-1, 0);
			g.drawLine(0, 0, 0,  b.height-1);
			g.setColor(G50Color.Button_Shadow2);
			g.drawLine(1, 1, b.width-2, 1);
			g.drawLine(1, 1, 1,  b.height-2);

			//　枠
			g.setColor(G50Color.Button_Shadow3);
			g.drawLine(b.width-1, 1, b.width-1, b.height-1);
			g.drawLine(1, b.height-1, b.width-1, b.height-1);
			g.setColor(G50Color.Button_Shadow4);
			g.drawLine(b.width-2, 2, b.width-2, b.height-2);
			g.drawLine(2, b.height-2, b.width-2, b.height-2);
		}
	}

	public void mouseClicked(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
		setCursor(new Cursor(Cursor.HAND_CURSOR));
	}
	public void mouseExited(MouseEvent e) {
		setCursor(null);
	}
	public void mousePressed(MouseEvent e) {
		pressed = true;
		repaint();
	}
	public void mouseReleased(MouseEvent e) {
		pressed = false;
		repaint();
		// contains uses the button's own coordinates, so moving off the button before release
		// cancels the action.
		if(listener!=null && contains(e.getX(), e.getY())) {
			// With no action command set, the current text is stored as the command and kept even
			// if setLabel later changes the text. An image button sends a null command.
			if(actionCommand==null)
				actionCommand = text;
			listener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand));
		}
	}
}
