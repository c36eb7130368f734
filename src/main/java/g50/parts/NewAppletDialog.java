/*
 * Shows a message dialog with up to two buttons, sizing and laying itself out from its message
 * lines and caption each time it is shown. create, or show with six arguments, sets the caption,
 * builds one label per message line and picks which buttons are active. showModal then computes
 * height, width and button points in that order, centres the dialog horizontally within
 * parentWidth at yPosition, places labels and buttons, and makes it visible. A button press hides
 * the dialog and reports to the AppletDialogInterface handler: with one button as a centre press,
 * with two as a left or right press.
 */
package g50.parts;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

public class NewAppletDialog extends DialogBase implements ActionListener{
      /**
       * Per-line label height in pixels; adjustHeight, setButtonPoint and the label placement in
       * showModal all use it, so their vertical positions stay in step.
       */
      private static final int MessageHeight = 21;
      private static final int ButtonWidth = 70;
      private static final int ButtonHeight = 25;

      // メッセージ用ラベル
      private Vector labelMessages;
      // 横幅
      int Width;
      // 縦幅
      int Height;
      // 親ウインドウの幅
      private int parentWidth;
      // ダイアログのY軸上の位置
      private int yPosition;
      // メッセージの行数
      private int MessageLine;
      // メッセージの最大幅
      private int MessageWidth;
      // ボタンの数
      private int ButtonNum;
      // ボタン
      private SimpleButton Button1;
      private SimpleButton Button2;

      // ボタン1の位置
      private Point Button1Point;
      // ボタン2の位置
      private Point Button2Point;
      // ボタン押下時のハンドラ
      private AppletDialogInterface handler;

      // コンストラクタ
      public NewAppletDialog(String FontName,int FontStyle,int FontSize,int panelsize,int yPosition, AppletDialogInterface h){
          // The caption starts empty and is set later by create.
          super("");
          this.parentWidth=panelsize;
          this.yPosition=yPosition;
          Font font = new Font(FontName,FontStyle, FontSize);
          setFont(font);
          MessageLine = 0;
          labelMessages = new Vector(5);
          ButtonNum = 0;
          Button1 = new SimpleButton("");
          Button1.setFont(font);
          // Both buttons are built once and reused by every create call, which relabels them and
          // shows or hides them; actionPerformed dispatches on the commands "1" and "2".
          Button1.setActionCommand("1");
          Button1.addActionListener(this);
          this.add(Button1);
          Button2 = new SimpleButton("");
          Button2.setFont(font);
          Button2.setActionCommand("2");
          Button2.addActionListener(this);
          this.add(Button2);
          handler=h;
     }
     /**
      *  ダイアログデータを設定する
      **/
      public void create(String ame,String capti,int aLignment,String mess,String left,String right){
          setName(ame);
          setCaption(capti);
          setMessage(mess,aLignment);
          // Both buttons are hidden and disabled first, so a null left label gives no buttons,
          // even when a right label is given.
          ButtonNum=0;
          Button1.setVisible(false);
          Button1.setEnabled(false);
          Button2.setVisible(false);
          Button2.setEnabled(false);

          if (left!=null&&right==null) {
               ButtonNum=1;
               Button1.setLabel(left);
               Button1.setVisible(true);
               Button1.setEnabled(true);
          } else if (left!=null&&right!=null) {
                ButtonNum=2;
                Button1.setLabel(left);
                Button1.setVisible(true);
                Button1.setEnabled(true);
                Button2.setLabel(right);
                Button2.setVisible(true);
                Button2.setEnabled(true);
         }
     }


     /**
	  *  メッセージを設定する
      **/
     private void setMessage(String mess,int aLign){
           // カスタムラベルを消す
           for (int i = 0; i < labelMessages.size(); i++) {
                // Labels from the previous message are taken out of the container before new ones
                // are added; otherwise the old lines would stay on screen under the new ones.
                remove(((FineLabel)labelMessages.elementAt(i)));
           }
           labelMessages.removeAllElements();
           String str;
           // A null message becomes a single space, so there is still one label line and
           // MessageLine ends at 1.
           if(mess!=null) str=mess;
           else str=" ";
           MessageLine = 0;
           int l=0;
           // "\n" という2文字の区切りで行に分割する
           do {
                // Splits on the two characters backslash and n, not on a real newline. Example:
                // for the six characters a b \ n c d, the split is found at 2 and gives "ab", then
                // l becomes 4, no further split is found and "cd" is taken up to 6, so MessageLine
                // is 2. A trailing separator adds no empty last line, because l then equals the
                // length and the loop stops.
                int l1 = str.indexOf("\\n", l);
                if(l1<0) l1=str.length();
                String s =str.substring(l, l1);
                FineLabel messLabel = new FineLabel(s);
                messLabel.setVisible(true);
                messLabel.setAlignment(aLign);
                add(messLabel, null);
                labelMessages.addElement(messLabel);
                MessageLine++;
                // Skips the two-character separator.
                l=l1+2;
           }while(l<str.length());
     }

      /**
      *  ダイアログを表示する
      **/
     public void show(String ame,String capti,int aLignment,String mess,String left,String right) {
          create(ame,capti,aLignment,mess,left,right);
          showModal();
     }

     public void show(String str) {
          // Replaces only the message and left-aligns it; the caption and buttons stay as the last
          // create call left them.
          setMessage(str,0);  //左寄せ
          showModal();
     }


     /**
	  *  ダイアログを表示する
      **/
     public void showModal() {
        // サイズを調整する
        adjustHeight();
        // setButtonPoint reads Width, so it has to run after adjustWidth.
        adjustWidth();
        // 配置をセットする
        setButtonPoint();
        // 表示位置を調整する
        setBounds((parentWidth-Width)/2,yPosition,Width, Height);

           // メッセージラベルを中央揃えにする
      	   int l = (Width - MessageWidth) / 2;
           // メッセージラベルの位置
           for (int i = 0; i <labelMessages.size(); i++) {
                 ((FineLabel)labelMessages.elementAt(i)).setBounds(l,
                                                     40+i*MessageHeight,
                                                     MessageWidth,
                                                     MessageHeight);
           }
           // Button1の位置と表示状態を設定する
           Dimension dim = new Dimension(ButtonWidth, ButtonHeight);
           // The points are set only when setButtonPoint sees one or two buttons, so a button
           // keeps its last point when it is hidden.
           if (Button1Point != null) {
                Button1.setBounds(new Rectangle(Button1Point, dim));
           }
           // Button2の位置と表示状態を設定する
           if (Button2Point != null) {
                Button2.setBounds(new Rectangle(Button2Point, dim));
           }
        setCursor(null);
        setVisible(true);
     }

     /**
      *  高さを返す
      **/
     public int getHeight(){
         // Returns the computed size, which is valid only after showModal has run adjustHeight and
         // adjustWidth.
         return Height;
     }
     public int getWidth(){
         return Width;
     }
     /**
      *  高さを調整する
      **/
     private void adjustHeight() {
        int h = 40;
        // Example: two message lines and one button give 40 + 21*2 + 20 + 36 = 138.
        if (MessageLine != 0) h = h + MessageHeight * MessageLine + 20;
        if (ButtonNum!= 0) h = h + 36;
            Height = h;
     }

     /**
      *  幅を調整する
      **/
     private void adjustWidth() {
         String s;
         MessageWidth = 5;
         // メッセージ幅を調整する
         for (int i = 0; i < labelMessages.size(); i++) {
              s = ((FineLabel)labelMessages.elementAt(i)).getText();
              // Each line is measured in the dialog font with 5 pixels of padding; MessageWidth
              // starts at 5, so it is never smaller than that.
              int w = getFontMetrics(getFont()).stringWidth(s) + 5;
              boolean f = w > MessageWidth;
              if (f) MessageWidth = w;
           }
         Width = MessageWidth + 40;
         // タイトルの幅を調べる
         s = getCaption();
         // The caption can widen the dialog past the message. Example: a widest line of 100 px
         // gives MessageWidth 105 and Width 145, which the minimum below raises to 240.
         int w = getFontMetrics(getFont()).stringWidth(s) + 11;
            if (w > Width) Width = w;
         // ウインドウの幅を設定する
         if (Width<240) Width=240;
    }

      /**
      *  ボタンの配置を設定する
      **/
     private void setButtonPoint() {
          // Same y as in adjustHeight without the 36-pixel button band, so the buttons sit in that
          // band.
          int y = 40;
          if (MessageLine != 0)
              y = y + MessageHeight * MessageLine + 20;
          int x;
          if (ButtonNum == 1) { // Button1の位置を設定する
              x = Width / 2 - ButtonWidth / 2;
              Button1Point = new Point(x, y);
           }
           else if (ButtonNum == 2) { // Button1の位置を設定する
              // Two buttons sit 40 px apart around the centre. Example: Width 240 puts Button1 at
              // x 30 and Button2 at x 140.
              x = Width / 2 - ButtonWidth - 20;
              Button1Point = new Point(x, y);
              // Button2の位置を設定する
              x = Width / 2 + 20;
              Button2Point = new Point(x, y);
           }
     }

     /**
      *  アクションイベントを処理する
      **/
     public void actionPerformed(ActionEvent e) {
          // Without a handler, presses do nothing and the dialog stays visible.
          if(handler==null) return;
          String cmd = e.getActionCommand();
          if (cmd == null) return;
          if (cmd.equals("1")) {
              // The dialog is hidden before the callback, so the handler can show it again.
              setVisible(false);
              if(ButtonNum==1)handler.CenterButtonPress(this);
              else handler.LeftButtonPress(this);
          } else if (cmd.equals("2")) {
              setVisible(false);
              handler.RightButtonPress(this);
          }
  }
}
