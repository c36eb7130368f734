/*
 * Shows a set temperature with up and down arrows in a fixed 110 by 50 panel and edits it within
 * limits. The value is held as an Integer parsed by TempConverter, with null meaning no setting,
 * and is displayed with the unit image and the configured decimal point. Pressing an arrow applies
 * one step at once. Holding it starts a thread that, after 500 ms, runs a further step on the
 * event thread about every 100 ms until release clears Kick. The handler is told of the press on
 * release, or at once when the press changed nothing.
 */
package g50;

import g50.image.ImageManager;
import g50.parts.ClickImage;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.SetTempPanelInterface;
import g50.parts.TempConverter;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.InvocationTargetException;

public class ViewHWHPTempPanel extends Panel implements MouseListener, Runnable {
   public static final String NO_SETTING = "";

   private static final String NO_SETTING_DSP = "--";

   private static final int PRESS_EMPTY = 0;
   private static final int PRESS_UP = 1;
   private static final int PRESS_DOWN = 2;

   private FineLabel labelTemp;

   private Image imageUnit;
   private ClickImage imageUp;
   private ClickImage imageDown;

   private Integer inteTemp;
   /**
    * Limits are in the same units as inteTemp, and setLimit clamps each of them to 0..900.
    */
   private int intUpLimit = 900;
   private int intDownLimit = 0;
   /**
    * When false, raise and fall refuse to step.
    */
   private boolean changeFlag = true;
   /**
    * Value loaded when an arrow is pressed while there is no setting; only setTemp's default_val
    * sets it.
    */
   private String initialTemp;

   private String TempUnit;
   private String TempDetail;
   private String TempDetailC;
   private char DecimalPoint;

   /**
    * Which arrow is held, read by each repeated step.
    */
   private int pressStatus = PRESS_EMPTY;

   /**
    * Repeat thread for the held arrow; null when no press is repeating.
    */
   private Thread Kick;

   private SetTempPanelInterface Handler;

   public ViewHWHPTempPanel(char decimalPoint, SetTempPanelInterface handler) {
      super();
      DecimalPoint = decimalPoint;
      Handler = handler;

      setLayout(null);
      setBackground(G50Color.Back);
      setSize(110, 50);

      labelTemp = new FineLabel(NO_SETTING_DSP);
      labelTemp.setBackground(G50Color.Back);
      labelTemp.setBorder(G50Color.BoxBorder);
      labelTemp.setAlignment(1);
      labelTemp.setFont(new Font("Dialog", Font.BOLD, 20));
      add(labelTemp);

      imageUp = new ClickImage(ImageManager.get("up.gif"));
      imageUp.setLocation(81, 4);
      imageUp.addMouseListener(this);
      add(imageUp);

      imageDown = new ClickImage(ImageManager.get("down.gif"));
      imageDown.setLocation(81, 29);
      imageDown.addMouseListener(this);
      add(imageDown);

      layoutLabelTemp();
   }

   public void paint(Graphics g) {
      if (imageUnit != null) {
         g.drawImage(imageUnit, 51, 14, this);
      }
   }

   public void setTempUnit(String s) {
      TempUnit = s;

      if ("C".equals(TempUnit)) {
         imageUnit = ImageManager.get("temp_C_big.gif");
      } else if ("F".equals(TempUnit)) {
         imageUnit = ImageManager.get("temp_F_big.gif");
      } else {
         imageUnit = null;
      }
      layoutLabelTemp();
   }

   public void setTempDetail(String s) {
      TempDetail = s;
   }

   public void setTempDetailC(String s) {
      TempDetailC = s;
      layoutLabelTemp();
   }

   /**
    * A decimal-point display gets a 45-pixel label at x 5, ending at x 50; otherwise the label is
    * 35 pixels at x 10, ending at x 45. Both end left of the unit image drawn at x 51.
    */
   private void layoutLabelTemp() {
      if (TempConverter.isPointDsp(TempUnit, TempDetailC)) {
         labelTemp.setBounds(5, 14, 45, 24);
      } else {
         labelTemp.setBounds(10, 14, 35, 24);
      }
   }

   /**
    * Each bound is first forced into 0..900, so setLimit(1000, -5) gives 900 and 0. Reversed
    * limits clear the value. Otherwise the current value is clamped, so 250 with limits 240 and
    * 200 becomes 240, and a null value stays null through the caught exception.
    */
   public void setLimit(int up, int down) {
      intUpLimit = Math.min(Math.max(up, 0), 900);
      intDownLimit = Math.min(Math.max(down, 0), 900);

      if (isReversedLimit()) {
         inteTemp = null;
      } else {
         try {
            int t = inteTemp.intValue();
            t = Math.min(Math.max(t, intDownLimit), intUpLimit);

            inteTemp = new Integer(t);
         } catch (RuntimeException r) {
            inteTemp = null;
         }
      }

      setLabelText();
   }

   public boolean isReversedLimit() {
      if (intUpLimit < intDownLimit) {
         return true;
      }
      return false;
   }

   /**
    * default_val, when not null, replaces initialTemp for later arrow presses. limit_flag clamps
    * the parsed value into the limits, and round_flag then passes it through TempConverter.round
    * with the unit and detail settings.
    */
   public void setTemp(String str, boolean limit_flag, String default_val, boolean round_flag) {
      if (default_val != null) {
         initialTemp = default_val;
      }

      if (NO_SETTING.equals(str)) {
         inteTemp = null;
      } else {
         Integer t = TempConverter.changeTemp10C(str);
         if (t == null) {
            inteTemp = null;
         } else {
            int t2 = t.intValue();

            if (limit_flag) {
               t2 = Math.min(Math.max(t2, intDownLimit), intUpLimit);
            }

            if (round_flag) {
               t2 = TempConverter.round(t2, TempUnit, TempDetail, TempDetailC);
            }

            inteTemp = new Integer(t2);
         }
      }

      setLabelText();
   }

   private void setTemp(String str, boolean limit_flag) {
      setTemp(str, limit_flag, null, false);
   }

   public String getTemp() {
      if (inteTemp == null) {
         return NO_SETTING;
      } else {
         return TempConverter.toString(inteTemp.intValue());
      }
   }

   public void setChange(boolean sw) {
      changeFlag = sw;
   }

   private void setLabelText() {
      if (inteTemp == null) {
         labelTemp.setText(NO_SETTING_DSP);
         return;
      }

      String tempstr = TempConverter.toDspString(inteTemp.intValue(), TempUnit, TempConverter.isPointDsp(TempUnit, TempDetailC));
      tempstr = TempConverter.replaceDecimalPoint(tempstr, DecimalPoint);
      labelTemp.setText(tempstr);
   }

   /**
    * Returns whether a step happened. With no value, it loads initialTemp clamped into the limits,
    * and that counts as the step. Otherwise it applies TempConverter.raise and clamps, so at the
    * upper limit the value stays put while the method still returns true.
    */
   private boolean raise() {
      boolean flag = false;

      if (!changeFlag) {
         return flag;
      }

      if (isReversedLimit()) {
         return flag;
      }

      if (NO_SETTING.equals(getTemp())) {
         setTemp(initialTemp, true);
         flag = true;
      }

      if (!flag) {
         if (inteTemp == null) {
         }else{
            int t = inteTemp.intValue();

            t = TempConverter.raise(t, TempUnit, TempDetail, TempDetailC);
            t = Math.min(t, intUpLimit);
            t = Math.max(t, intDownLimit);

            inteTemp = new Integer(t);
            setLabelText();
            flag = true;
         }
      }

      return flag;
   }

   /**
    * Mirrors raise using TempConverter.lower; at the lower limit the value stays at intDownLimit
    * and the method still returns true.
    */
   private boolean fall() {
      boolean flag = false;

      if (!changeFlag) {
         return flag;
      }

      if (isReversedLimit()) {
         return flag;
      }

      if (NO_SETTING.equals(getTemp())) {
         setTemp(initialTemp, true);
         flag = true;
      }

      if (!flag) {
         if (inteTemp == null) {
         }else{
            int t = inteTemp.intValue();

            t = TempConverter.lower(t, TempUnit, TempDetail, TempDetailC);
            t = Math.min(t, intUpLimit);
            t = Math.max(t, intDownLimit);

            inteTemp = new Integer(t);
            setLabelText();
            flag = true;
         }
      }

      return flag;
   }

   /*****************************************************************************
    * Mouse Adapter
    ****************************************************************************/
   public void mouseClicked(MouseEvent arg0) {
   }

   public void mouseEntered(MouseEvent arg0) {
   }

   public void mouseExited(MouseEvent arg0) {
   }

   /**
    * A press that changed the value starts the repeat thread and defers the handler call to
    * release. A press that changed nothing notifies the handler at once, and because Kick is then
    * null, the following release does nothing.
    */
   public void mousePressed(MouseEvent me) {
      boolean flag = false;

      if (me.getSource().equals(imageUp)) {
         flag = raise();
         pressStatus = PRESS_UP;
      } else if (me.getSource().equals(imageDown)) {
         flag = fall();
         pressStatus = PRESS_DOWN;
      }

      if (flag) {
         Kick = new Thread(this, this.getClass().getName());
         Kick.start();
         return;
      }

      if (Handler != null) {
         Handler.SetTempPanelPress(this);
      }
   }

   /**
    * Kick is cleared before the interrupt so that the repeat loop and any step already queued see
    * the change; the interrupt cuts the 500 or 100 ms sleep short.
    */
   public void mouseReleased(MouseEvent arg0) {
      if (Kick != null) {
         Thread kick = Kick;
         Kick = null;
         try {
            kick.interrupt();
         } catch (Exception ex) {
         }

         if (Handler != null) {
            Handler.SetTempPanelPress(this);
         }
      }
   }

   /*****************************************************************************
    * Runnable
    ****************************************************************************/
   public void run() {
      // Runs only for the thread registered in Kick, so a thread replaced by a newer press exits
      // at once.
      final Thread kick = Thread.currentThread();
      if (kick != Kick) {
         return;
      }

      try {
         // Initial hold delay: a press released within 500 ms gives a single step. An interrupt
         // from release is swallowed, and the loop test then fails.
         Thread.sleep(500);
      } catch (InterruptedException ex) {
      }

      while(kick == Kick){
         try {
            // invokeAndWait runs each step on the event thread, where the mouse handlers also
            // change inteTemp and the label, and waits for the step to finish before sleeping.
            EventQueue.invokeAndWait(new Runnable() {
            public void run() {
            // A step queued before release is dropped once Kick has been cleared.
            if (kick != Kick) return;
            switch(pressStatus){
            case PRESS_UP:
               raise();
               break;
            case PRESS_DOWN:
               fall();
               break;
            }
            }
            });

            try {
               Thread.sleep(100);
            } catch (InterruptedException ex) {
            }
         } catch (InterruptedException ex) {
         } catch (InvocationTargetException ex) {
         } catch (RuntimeException ex) {
         }
      }
   }
}
