/*
 * Lays out one SelectPanel per label in a row or column and keeps at most one of them selected,
 * like a radio group. setLocation places the visible items either packed, each at its max size
 * plus the interval, or at a fixed step of the interval, and it takes the selector's Width and
 * Height from that pass; it runs again when labels change or when visibility changes with resize.
 * Each item reports presses through SelectPanelPress, which updates SelectNo and PrevSelectNo, can
 * toggle the selection off when EnableFlag is set, and calls the PanelSelectorInterface handler
 * only when the selection number changed. Items are indexed from 0, and -1 means none.
 */
package g50.parts;

import java.awt.Image;
import java.awt.Panel;

/**
 * パネルセレクタクラス
 */
public class PanelSelector extends Panel implements SelectPanelInterface {

    //デバッグフラグ
    private static final boolean DEBUG_FLAG = false;

    //選択なしを表す値
    public static final int NoSelect=-1;

    //横並び（縦パースパネル）
    public static final boolean Sideways=true;
    //縦並び(横パースパネル)
    public static final boolean Lengthways=false;

    //詰めてつける
    public static final boolean TightInterval=false;
    //均等間隔
    public static final boolean SameInterval=true;

    /**
     * Indexed in step with PanelVisibleTable; both arrays have one entry per label.
     */
    protected SelectPanel[] SelectPanelTable;                //SelectorNo→Item
    private boolean[] PanelVisibleTable;                //SelectorNo→Visible
    private int SelectNo=-1;                            //選択番号
    private int PrevSelectNo=-1;                            //前回の選択番号
    private boolean Direction=Sideways;                 //方向
    private boolean IntervalType=TightInterval;         //間隔タイプ
    private int Margin;                                 //マージン
    /**
     * When true, pressing the selected item clears the selection; the flag is also passed to each
     * item's setHandFlag.
     */
    private boolean EnableFlag=false;                    //selectの反転を可能にするか
    private boolean selectorEnabled = true;              // 選択可状態(選択可=true，選択不可=false)

    private int Width;
    private int Height;

    private PanelSelectorInterface PSI;

    /**
     * コンストラクタ
     *
     * @param direction 方向
     * @param intervalType 間隔タイプ
     * @param interval 間隔
     * @param num 選択番号
     * @param labels ラベル文字列の配列
     * @param fontName フォントタイプ
     * @param fontSize フォントサイズ
     * @param imageOn select状態の画像
     * @param imageOff non-select状態の画像
     **/
    public PanelSelector(boolean direction, boolean intervalType, int interval, int num,
                           String[] labels, String fontName, int fontSize, Image imageOn, Image imageOff)
    {
        setLayout(null);
        setBackground(G50Color.Back);
        SelectPanelTable=new SelectPanel[labels.length];
        PanelVisibleTable=new boolean[labels.length];
        //各SelectPanelの作成
        for(int i=0;i<labels.length;i++){
            // Each panel gets this selector as its handler, so its presses arrive in
            // SelectPanelPress.
            SelectPanel panel=new SelectPanel(this,false,labels[i],fontName,fontSize,imageOn,imageOff);
            add(panel);
            SelectPanelTable[i]=panel;
            PanelVisibleTable[i]=true;
        }
        //選択方向、間隔、位置のセット
        Direction=direction;
        IntervalType=intervalType;
        Margin=interval;
        // Layout runs after every panel is added, because it reads their max sizes.
        setLocation(Direction,IntervalType,Margin);
        //選択番号のセット
        setSelectNo(num);
    }

    public PanelSelector(PanelSelectorInterface handler,boolean direction, boolean intervalType,
				int interval, int num, String[] labels, String fontName, int fontSize,
				Image imageOn, Image imageOff)
    {
        // Builds the selector like the other constructor, then sets the press handler.
        this(direction, intervalType, interval, num, labels, fontName, fontSize, imageOn, imageOff);
        PSI=handler;
    }

    /**
     * 幅を返す
     **/
    public int getWidth(){return Width;}

    /**
     * 高さを返す
     **/
    public int getHeight(){return Height;}

    /**
     * 各パネルを配置し、自身のサイズを設定する
     */
    private void setLocation(boolean direction,boolean intervalType,int interval)
    {
        int posx=0,posy=0;
        int lastWidth=0,lastHeight=0;
        int hmax=0,wmax=0;

        for(int i=0;i<SelectPanelTable.length;i++)
        {
            // Hidden items are skipped and take no space.
            if(!PanelVisibleTable[i])continue;          //表示されていない
            SelectPanel item=SelectPanelTable[i];       //アイテム参照

            if(!direction){         //縦並び
                //位置を指定
                item.setBounds(posx,posy,item.getMaxWidth(),item.getMaxHeight());
                //間隔タイプの選択
                if(!intervalType)posy+=item.getMaxHeight()+interval;//選択アイテムを基準に位置をずらす
                else posy+=interval;
            }else{                  //横並び
                //位置を指定
                item.setBounds(posx,posy,item.getMaxWidth(),item.getMaxHeight());
                if(!intervalType)posx+=item.getMaxWidth()+interval;
                else posx+=interval;
            }
            if (wmax<item.getMaxWidth()) wmax=item.getMaxWidth();       //最大幅
            if (hmax<item.getMaxHeight()) hmax=item.getMaxHeight();     //最大高さ
            lastWidth=item.getMaxWidth();
            lastHeight=item.getMaxHeight();
        }
        if(!direction) {//縦並び
            Width=wmax;
            // Packed: the sum of the heights plus the gaps between items. Example: three items 20
            // high with interval 5 end with posy 75, so Height is 70. Fixed step: posy ends at 15,
            // so Height is 15 - 5 + 20 = 30, the last item's top plus its height.
            if(!intervalType)Height=posy-interval;
            else Height=posy-interval+lastHeight;
        }else{ //横並び
            // Same sums as the vertical case, using widths.
            if(!intervalType) Width=posx-interval;
            else Width=posx-interval+lastWidth;
            Height=hmax;
        }
        //大きさをセットする
        setSize(Width,Height);
    }

    /**
     * 指定したアイテムを表示するかどうかを設定する
     * 成功した場合はtrue,失敗した場合はfalseを返す
     *
     * @param num 選択対象となる番号(0～)
     * @param resize 再配置するか否か
     * @param vis  表示するならtrue
     */
    public boolean setPanelVisible(int num,boolean resize,boolean vis)
    {

        // An index out of range changes nothing and returns false.
        if(num<0 || SelectPanelTable.length<=num) return false;  //不正な値

        SelectPanelTable[num].setVisible(vis);          //アイテムの表示、非表示の設定
        PanelVisibleTable[num]=vis;

        // Without resize, the other items keep their places and the selector keeps its size.
        if(resize)setLocation(Direction,IntervalType,Margin);   //位置、サイズの再設定
        return true;
    }

    /**
     * 指定されたパネルの表示状態を取得する
     *
     * @param num 選択対象となる番号(0～)
     * @return vis  表示するならtrue
     */
    public boolean getPanelVisible(int num)
    {

        if(num<0 || SelectPanelTable.length<=num) return false;  //不正な値

        return PanelVisibleTable[num];
    }

    /**
     * 指定したアイテムを選択状態にして戻す
     * @param num 選択番号
     **/
    public void setSelectNo(int num) {
        // Indexes out of range other than -1 are ignored, and selecting the current item changes
        // nothing, PrevSelectNo included; the handler is never called from here.
        if(num>=0&&num<SelectPanelTable.length){
            if(SelectNo!=num) {
                if(SelectNo!=-1) SelectPanelTable[SelectNo].setSelect(false);
                PrevSelectNo = SelectNo;
                SelectNo = num;
                SelectPanelTable[SelectNo].setSelect(true);
            }
        }else if (num==-1) clearSelectNo();
    }
    /**
     * 選択状態を解除する
     **/
    public void clearSelectNo() {
        // Clearing when nothing is selected leaves PrevSelectNo unchanged.
        if(SelectNo!=-1) {
            SelectPanelTable[SelectNo].setSelect(false);
            PrevSelectNo = SelectNo;
            SelectNo = -1;
        }
    }

    /**
     * 選択番号を返す
     * @return 選択番号
     */
    public int getSelectNo(){return SelectNo;}    //選択を返す

    /**
     * 前回の選択番号を返す
     * @return 前回の選択番号
     */
    public int getPrevSelectNo(){return PrevSelectNo;}    //前回の選択を返す

    /**
     * selectの反転を許可するかどうかをセットする
     *
     * @param flag　許可するならtrue
     */
    public void setEnableFlag(boolean flag){

        EnableFlag=flag;             //反転を許可するフラグ

        // Passes the same flag to every item.
        for(int i=0;i<SelectPanelTable.length;i++)
            SelectPanelTable[i].setHandFlag(flag);
    }

    /**
     * パネルセレクタの選択を許可するかどうかをセットする
     *
     * @param flag　許可するならtrue
     */
    public void enableSelector(boolean flag){

        // When false, presses leave the selection as it is; SelectPanelPress still calls the
        // handler with the unchanged SelectNo when another item is pressed.
        selectorEnabled=flag;        //選択を許可するフラグ

    }

    /**
     * ラベルの変更があるかどうかをチェックし，変更があれば再配置する
     */
    public void setLabels(String[] labels)
    {
        if(labels==null)return;
        // Ignored when the array is null or its length differs; layout runs again only if at least
        // one label changed.
        if(labels.length!=SelectPanelTable.length)return;
        boolean resizeFlag=false;
        for(int i=0;i<SelectPanelTable.length;i++)
            if(!SelectPanelTable[i].getLabel().equals(labels[i])){
                 SelectPanelTable[i].setLabel(labels[i]);
                 resizeFlag=true;
            }
        if(resizeFlag==true)
            setLocation(Direction,IntervalType,Margin);
    }

    /**
     * 点滅用の画像を追加する．点滅用の画像が選択状態時の画像となる
     */
    public void addBlinkImage(Image image)
    {
	// Gives every item the same blink image.
	for(int i=0;i<SelectPanelTable.length;i++)
            SelectPanelTable[i].addBlinkImage(image);
    }

    /**
     * それぞれの，点滅の切り替えを一様に実行する．
     * @param flag true(点滅状態)，false(非点滅状態)
     */
    public void setBlink(boolean flag)
    {
        for(int i=0;i<SelectPanelTable.length;i++)
            SelectPanelTable[i].setBlink(flag);
    }

    /**
     * インターフェースを追加する
     *
     * @param handler ハンドラ
     */
    public void addInterface(PanelSelectorInterface handler)
        {PSI=handler;}
    /**
     * SelectPanelInterfaceのメソッドをオーバーライドする
     * Panelセレクタークラスに追加されたシフトとイベントの受け取りルーチン
     *
     * @param obj 選択されたSelectPanel
     */
    public void SelectPanelPress(Object obj){
        int now=SelectNo;
        // Unlike setSelectNo, every press overwrites PrevSelectNo, even when the selection does
        // not change.
        PrevSelectNo=SelectNo;

        int num=0;
        // Finds the pressed item's index by equals against the table.
        for(;num<SelectPanelTable.length;num++) if(obj.equals(SelectPanelTable[num]))break;

        if(selectorEnabled == true){
            if (now!=num&&now!=-1) SelectPanelTable[now].setSelect(false);
            SelectPanel sp=SelectPanelTable[num];
            if(EnableFlag){//選択状態の反転を許可する場合
                // Toggling off sets num to -1 as well, so the check below sees a change from now.
                if(sp.getSelect()){
                    SelectNo=-1;
                    num=-1;
                    sp.setSelect(false);
                }else{
                    SelectNo=num;
                    sp.setSelect(true);
                }
            }else{
                SelectNo=num;
                sp.setSelect(true);
            }
        }

        // Example: with EnableFlag set and item 2 selected, pressing item 2 leaves SelectNo at -1
        // and the handler gets -1; with EnableFlag clear, the same press gives num equal to now
        // and no callback.
        if(num!=now){//インターフェースの呼び出し
            if(PSI!=null) PSI.PanelSelectorPress(this,SelectNo);

	    // Blinking is stopped only when the selector accepts selections.
	    if(selectorEnabled == true)
		setBlink(false);//点滅を停止させる
            }
    }
}  //end of class PanelSelector
