/*
 * Builds an AWT panel with a title label, an up and a down ClickImage, and one image drawn from a
 * caller-supplied table at the current selection index. Clicks arrive in ClickImagePress, which
 * steps the index to the next selectable entry in that direction, wrapping at the ends, and then
 * reports the result to the registered ImageSelectorInterface. setSelectImageTable must come
 * first: it creates the Selectable flags that stepping and setSelectable read, and it clears the
 * selection. setSelectNo changes the index directly without notifying the listener.
 */
package g50.parts;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;

public class ImageSelector extends Panel implements ClickImageInterface{
    private static final boolean DEBUG_FLAG = false;
    
    public static final int NoSelect = -1;
    public static final int DOWN = -1;
    public static final int UP = 1;
    
    private static final int TitleX = 0;
    private static final int TitleY = 0;
    private static final int TitleW = 180;
    private static final int TitleH = 21;
    private static final int imgX = 9;
    /**
     * Layout is derived from the title size. The image starts 12 pixels below the title, and the
     * up button sits at x = 180 - 43 + 5 = 142, y = 21 + 32 = 53. The down button is at y = 53 +
     * 12 + 13 = 78.
     */
    private static final int imgY = TitleY + TitleH + 12;
    private static final int ClickImageUpX = TitleW - 43 + 5;
    private static final int ClickImageUpY = TitleY + TitleH + 32;
    private static final int ClickImageUpW = 21;
    private static final int ClickImageUpH = 12;
    private static final int ClickImageDownX = ClickImageUpX;
    private static final int ClickImageDownY = ClickImageUpY + ClickImageUpH + 13;
    private static final int ClickImageDownW = 21;
    private static final int ClickImageDownH = 12;
    
    private boolean stopUpdate = false;
    
    private int Width = TitleW;
    /**
     * Default height ends 30 pixels below the down button: 78 + 12 + 30 = 120. getWidth and
     * getHeight return these fields rather than the component's actual size.
     */
    private int Height = ClickImageDownY + ClickImageDownH + 30;
    
    private Label labelTitle;
    private Font TitleFont;
    private String FontName;
    private int FontStyle;
    private int FontSize;
    
    private Image[] SelectImageTable;
    
    private ClickImage ClickImageUp;
    private ClickImage ClickImageDown;
    
    /**
     * When true, stepping may land on index 0; when false it stays within 1 through length - 1.
     */
    private boolean LoopMode = false;
    private int SelectNo = NoSelect;
    private int prevSelectNo = NoSelect;
    private boolean[] Selectable;
    
    private boolean selectorEnabled = true;
    
    private ImageSelectorInterface ISI;
    private boolean ClickImageVisible = true;
    
    public ImageSelector(String title, boolean loopmode, String fontname, int fontstyle, int fontsize, Image ubutton, Image lbutton) {
        setLayout(null);
        setBackground(G50Color.Back);
        
        FontName = fontname;
        FontStyle = fontstyle;
        FontSize = fontsize;
        TitleFont = new Font(FontName, FontStyle, FontSize);
        
        labelTitle = new Label(title);
        labelTitle.setFont(TitleFont);
        labelTitle.setBackground(G50Color.TitleBack);
        labelTitle.setBounds(TitleX, TitleY, TitleW, TitleH);
        add(labelTitle, null);
        
        LoopMode = loopmode;
        
        ClickImageUp = new ClickImage(this, ubutton);
        ClickImageUp.setBounds(ClickImageUpX, ClickImageUpY, ClickImageUpW, ClickImageUpH);
        add(ClickImageUp);
        
        ClickImageDown = new ClickImage(this, lbutton);
        ClickImageDown.setBounds(ClickImageDownX, ClickImageDownY, ClickImageDownW, ClickImageDownH);
        add(ClickImageDown);
        
        setSize(Width, Height);
    }
    
    public ImageSelector(ImageSelectorInterface isi, String title, boolean loopmode, String fontname, int fontstyle, int fontsize, Image ubutton, Image lbutton) {
        this(title, loopmode, fontname, fontstyle, fontsize, ubutton, lbutton);
        addInterface(isi);
    }
    
    /**
     * Nothing is drawn while the buttons are hidden or nothing is selected, and exceptions from a
     * missing table are swallowed. The closing setSize reapplies the stored Width and Height.
     */
    public void paint(Graphics g) {
        if(!ClickImageVisible) return;
        if(getSelectNo() == NoSelect) return;
        Image img = null;
        try{
            img = SelectImageTable[getSelectNo()];
            if(img != null) g.drawImage(img, imgX, imgY, this);
        }catch(IllegalAccessError er){
        }catch(Exception e){
        }
        setSize(getWidth(), getHeight());
    }
    
    /**
     * Under the ImageObserver contract, returning true keeps load notifications coming. While
     * stopped, it does so without repainting, and for any image other than the selected one it
     * returns false so further notifications stop.
     */
    public boolean imageUpdate(Image img, int flags, int x, int y, int width, int height) {
        if(stopUpdate) return true;
        if(getSelectNo() != NoSelect && img.equals(SelectImageTable[getSelectNo()])) return super.imageUpdate(img, flags, x, y, width, height);
        return false;
    }
    public void setImageUpdate(boolean flag) { stopUpdate = !flag; }
    
    public void setWidth(int w) { Width = w; labelTitle.setSize(w, ImageSelector.TitleH); }
    public int getWidth() { return Width; }
    public void setHeight(int h) { Height = h; }
    public int getHeight() { return Height; }
    
    /**
     * Negative values other than NoSelect, and values at or past the table length, are ignored,
     * and a null table is caught, but repaint still runs. Selectable flags are not checked and the
     * listener is not told.
     */
    public void setSelectNo(int no) {
        if(SelectNo == no) return;
        try{
            if(no == NoSelect) {
                prevSelectNo = SelectNo;
                SelectNo = NoSelect;
                repaint();
                return;
            }
            if(no < 0) return;
            if(SelectImageTable.length <= no) return;
            
            prevSelectNo = SelectNo;
            SelectNo = no;
        }catch(NullPointerException ne){
        }catch(Exception e){
        }
        repaint();
    }
    public int getSelectNo() { return SelectNo; }
    public int getPrevSelectNo() { return prevSelectNo; }
    public void clearSelectNo() {
        if(SelectNo != NoSelect) {
            prevSelectNo = SelectNo;
            SelectNo = NoSelect;
            repaint();
        }
    }
    /**
     * table must not be null. Every entry starts selectable, and any old selection becomes the
     * previous one.
     */
    public void setSelectImageTable(Image[] table) {
        SelectImageTable = table;
        Selectable = new boolean[table.length];
        for(int i=0;i<table.length;i++) Selectable[i] = true;
        clearSelectNo();
    }
    /**
     * Ignored unless the length matches the table. The array is kept, not copied, so the caller's
     * later changes take effect.
     */
    public void setSelectable(boolean[] selectable) {
        if(selectable == null) return;
        if(selectable.length != SelectImageTable.length) return;
        Selectable = selectable;
    }
    public void setSelectable(int no, boolean selectable) {
        if(Selectable == null) return;
        if(no < 0 || Selectable.length <= no) return;
        Selectable[no] = selectable;
    }
    public void setTitle(String title) { labelTitle.setText(title); }
    public void setClickImageVisible(boolean visible) {
        ClickImageVisible = visible;
        ClickImageUp.setVisible(visible);
        ClickImageDown.setVisible(visible);
        repaint();
    }
    public void enableSelector(boolean arg) {
        selectorEnabled = arg;
    }
    public void addInterface(ImageSelectorInterface isi) { ISI = isi; }
    
    /**
     * k0 is the lowest index stepping may land on. Each loop tries at most length - k0 candidates,
     * wrapping at both ends, and the start index comes up last, so with nothing else selectable
     * the selection stays put. With length 4, LoopMode false and SelectNo 3, Up wraps to 1 and
     * Down from 1 wraps to 3. The listener is called even when disabled or unselected, then with
     * the current number and dir 0.
     */
    public void ClickImagePress(Object obj) {
        int k0 = 0;
        if(!LoopMode) k0 = 1;
        int no = SelectNo;
        int dir = 0;
        if(selectorEnabled) {
            if(no != NoSelect) {
                int cno = no;
                if(obj.equals(ClickImageUp)) {
                    for(int i=k0;i<SelectImageTable.length;i++) {
                        if(++cno > SelectImageTable.length - 1) cno = k0;
                        if(Selectable[cno]) {
                            no = cno;
                            break;
                        }
                    }
                    dir = UP;
                }else if(obj.equals(ClickImageDown)) {
                    for(int i=k0;i<SelectImageTable.length;i++) {
                        if(--cno < k0) cno = SelectImageTable.length - 1;
                        if(Selectable[cno]) {
                            no = cno;
                            break;
                        }
                    }
                    dir = DOWN;
                }
                prevSelectNo = SelectNo;
                SelectNo = no;
            }
        }
        if(ISI != null) { ISI.ImageSelectorPress(this, no, dir); }
        repaint();
    }
}
