/*
 * Shows one heat-pump water-heater group as a fixed-size 1065×70 row: a name bar along the top,
 * then a status image, the mode and set temperature, and titled columns for head, outdoor, brine,
 * inlet and outlet temperatures, plus an optional Snow fan marker. The constructor builds every
 * child with absolute bounds and picks one unit image for the configured unit. setGroupData reads
 * the status Hashtable, turns each raw value into display text through the static change* helpers,
 * and toggles visibility by sub-model. Mouse presses on the status image report the panel to the
 * handler, and mouse movement swaps the cursor over the same area.
 */
package g50;

import g50.apl.ViewInfoRecord;
import g50.image.ImageManager;
import g50.parts.FineLabel;
import g50.parts.G50Color;
import g50.parts.G50Util;
import g50.parts.TempConverter;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Hashtable;

/**
 * Layout is null, so every child's position comes from the pixel arithmetic in the constructor,
 * and the panel listens to its own mouse events.
 */
public class ViewHWHPGroupPanel
    extends Panel
    implements MouseListener, MouseMotionListener
{
    protected static final int PANEL_WIDTH = 1065;
    protected static final int PANEL_HEIGHT = 70;
    private static final String BAR_BAR = "--"; // バー表示用文字列
    /**
     * Raw HWHP temperatures are range-checked in Celsius against these bounds before any
     * Fahrenheit conversion, so they apply whatever TempUnit is.
     */
    private static final float DSP_TEMP_HWHP_MIN = 0.0F;     // 表示温度の下限値
    private static final float DSP_TEMP_HWHP_MAX = 100.0F; // 表示温度の上限値
    /**
     * These bounds are also used for the brine temperature, not only the outdoor one.
     */
    private static final float DSP_TEMP_OUTDOOR_MIN = -50; // 表示温度の下限値
    private static final float DSP_TEMP_OUTDOOR_MAX = 80; // 表示温度の上限値

    /* Panel Component */
    private ViewImagePanel imageGroup;                  // グループ状態画像
    private FineLabel labelGroupName;                   // グループ名
    private FineLabel labelMode;                        // 現在モード
    private FineLabel labelSetTemp;                     // 現在設定温度の値
    private FineLabel labelHeadTempHWHP;                  // ヘッドの温度
    private FineLabel labelOutdoorTemp;                 // 外気温度
    private FineLabel labelBrineTemp;                   // ブライン温度
    private FineLabel labelInletTempHWHP;               // 入水温度
    private FineLabel labelOutletTempHWHP;              // 出水温度
    private FineLabel labelSnowFanMode;                 // Snow Fan表示の名称
    /**
     * Kept as a field, unlike the other unit images, because setGroupData shows or hides it
     * together with labelBrineTemp.
     */
    private ViewImagePanel imageUnitBrineTemp;          // ブライン温度温度単位画像
    private ViewImagePanel imageSnowFanMode;            // Snow Fan表示の画像

    /* Member Data */
    private ResourceBundle Resource;                    // リソースバンドル
    private String SystemModel;
    /**
     * Only "F" and "C" select a unit image, and only "F" triggers conversion in changeDspTemp; any
     * other value displays Celsius numbers.
     */
    private String TempUnit = "C"; // 温度単位
    /**
     * May be null; mousePressed checks this before notifying.
     */
    private ViewGroupPanelInterface Handler;

    /**
     * コンストラクタ
     * @param Resource: Resourceバンドル
     */
    public ViewHWHPGroupPanel( ResourceBundle Resource, String SystemModel,
                           String TempUnit, ViewGroupPanelInterface handler )
    {
        this.Resource = Resource;
        this.SystemModel = SystemModel;
        this.TempUnit = TempUnit;
        this.Handler = handler;

        // レイアウト設定
        setLayout( null );

        // 背景色設定
        setBackground( G50Color.Back );

        //----------------------------------------------
        // パネルのサイズ設定
        //----------------------------------------------
        setSize( PANEL_WIDTH, PANEL_HEIGHT );

        // マウスイベントの適用
        addMouseListener( this );
        addMouseMotionListener( this );

        //----------------------------------------------
        // フォントの設定
        //----------------------------------------------
        String font_name = Resource.getString( "Resource_FontName" );		// フォント名取得
        // The mode, set temperature, titles and values all share this one font, read once here
        // from the bundle.
        int fontSize = Resource.getInt( "Resource_FontSize_Large" );
        Font font = new Font( font_name, Font.PLAIN, fontSize ); 			// フォント(大)

        // グループ名のラベル
        labelGroupName = new FineLabel();
        labelGroupName.setBackground( G50Color.Selectable );
        labelGroupName.setFont( font );
        // Spans almost the full width (12 to 1061) and takes the selectable background colour.
        labelGroupName.setBounds( 12, 2, PANEL_WIDTH - 16, 20 );
        add( labelGroupName );

        //-- 各ラベルの座標を計算 --//
        int side = 10; // 左端からの開始位置
        int top = 25;  // 上からの開始位置
        int labelWidth = 160; // ラベルの幅
        // Value labels are 90 px wide (160 / 2 + 10), so each unit image sits 90 px right of its
        // column's x, on the same row as the value.
        int valueWidth = labelWidth / 2 + 10; // 表示用ラベルの幅

        //-- パネルの生成 --//

        // グループ状態画像の生成
        imageGroup = new ViewImagePanel();
        imageGroup.setLocation( side, top );
        add( imageGroup );

        // Leaves 60 px for the status image before the mode column; with side 10 the mode label
        // starts at x = 70.
        int x = side + 60;
        int y = top;

        // 動作モード
        labelMode = new FineLabel();
        labelMode.setFont( font );
        labelMode.setAlignment( 1 ); // 中央揃え
        labelMode.setBounds( x, y, 75, 20 );
        add( labelMode );

        // 設定温度の値
        labelSetTemp = new FineLabel();
        labelSetTemp.setFont( font );
        labelSetTemp.setAlignment( 2 ); // 右揃え
        labelSetTemp.setBounds( x, y + 24, 45, 20 );
        add( labelSetTemp );

        // 温度単位画像
        ViewImagePanel imageUnitSetTemp = new ViewImagePanel();
        // The set temperature value is 45 px wide, so its unit image lands at (115, 52), three
        // pixels lower than the value row to line up with the text.
        imageUnitSetTemp.setLocation( x + 45, y + 27 );
        add( imageUnitSetTemp );

        // Advances by half a column (80), so the head temperature column starts at x = 150; each
        // following column then advances a full 160.
        x += labelWidth / 2; // 行タイトルの幅のぶんを加算

        // ヘッドの温度の名称
        FineLabel labelHeadTempTitle = new FineLabel( Resource.getString( "Resource_HeadTemp" ) );
        labelHeadTempTitle.setFont( font );
        labelHeadTempTitle.setAlignment( 1 );
        labelHeadTempTitle.setBounds( x, y, labelWidth, 20 );
        add( labelHeadTempTitle );

        // ヘッドの温度の値
        labelHeadTempHWHP = new FineLabel();
        labelHeadTempHWHP.setFont( font );
        labelHeadTempHWHP.setAlignment( 2 );
        labelHeadTempHWHP.setBounds( x, y + 24, valueWidth, 20 );
        add( labelHeadTempHWHP );

        // 温度単位画像
        ViewImagePanel imageUnitHeadTempHWHP = new ViewImagePanel();
        imageUnitHeadTempHWHP.setLocation( x + valueWidth, y + 27 );
        add( imageUnitHeadTempHWHP );

        // Columns continue at 310 for outdoor, 470 for brine, 630 for inlet and 790 for outlet,
        // each with the title on the top row and the value 24 px below.
        x += labelWidth;  // 行タイトルの幅のぶんを加算

        // 外気温度の名称
        FineLabel labelOutdoorTempTitle = new FineLabel( Resource.getString( "Resource_OutdoorTemp" ) );
        labelOutdoorTempTitle.setFont( font );
        labelOutdoorTempTitle.setAlignment( 1 );
        labelOutdoorTempTitle.setBounds( x, y, labelWidth, 20 );
        add( labelOutdoorTempTitle );

        // 外気温度の値
        labelOutdoorTemp = new FineLabel();
        labelOutdoorTemp.setFont( font );
        labelOutdoorTemp.setAlignment( 2 );
        labelOutdoorTemp.setBounds( x, y + 24, valueWidth, 20 );
        add( labelOutdoorTemp );

        // 温度単位画像
        ViewImagePanel imageUnitOutdoorTemp = new ViewImagePanel();
        imageUnitOutdoorTemp.setLocation( x + valueWidth, y + 27 );
        add( imageUnitOutdoorTemp );

        x += labelWidth;  // 行タイトルの幅のぶんを加算

        // ブライン温度の名称
        FineLabel labelBrineTempTitle = new FineLabel( Resource.getString( "Resource_BrineTemp" ) );
        labelBrineTempTitle.setFont( font );
        labelBrineTempTitle.setAlignment( 1 );
        labelBrineTempTitle.setBounds( x, y, labelWidth, 20 );
        add( labelBrineTempTitle );

        // ブライン温度の値
        labelBrineTemp = new FineLabel();
        labelBrineTemp.setFont( font );
        labelBrineTemp.setAlignment( 2 );
        labelBrineTemp.setBounds( x, y + 24, valueWidth, 20 );
        add( labelBrineTemp );

        // ブライン温度単位画像
        imageUnitBrineTemp = new ViewImagePanel();
        imageUnitBrineTemp.setLocation( x + valueWidth, y + 27 );
        add( imageUnitBrineTemp );

        x += labelWidth;  // 行タイトルの幅のぶんを加算

        // 入水温度の名称
        FineLabel labelInletTempTitleHWHP = new FineLabel( Resource.getString( "Resource_InletTemp" ) );
        labelInletTempTitleHWHP.setFont( font );
        labelInletTempTitleHWHP.setAlignment( 1 );
        labelInletTempTitleHWHP.setBounds( x, y, labelWidth, 20 );
        add( labelInletTempTitleHWHP );

        // 入水温度の値
        labelInletTempHWHP = new FineLabel();
        labelInletTempHWHP.setFont( font );
        labelInletTempHWHP.setAlignment( 2 );
        labelInletTempHWHP.setBounds( x, y + 24, valueWidth, 20 );
        add( labelInletTempHWHP );

        // 温度単位画像
        ViewImagePanel imageUnitInletTempHWHP = new ViewImagePanel();
        imageUnitInletTempHWHP.setLocation( x + valueWidth, y + 27 );
        add( imageUnitInletTempHWHP );

        x += labelWidth;  // 行タイトルの幅のぶんを加算

        // 出水温度の名称
        FineLabel labelOutletTempTitleHWHP = new FineLabel( Resource.getString( "Resource_OutletTemp" ) );
                                labelOutletTempTitleHWHP.setFont( font );
        labelOutletTempTitleHWHP.setAlignment( 1 );
        labelOutletTempTitleHWHP.setBounds( x, y, labelWidth, 20 );
        add( labelOutletTempTitleHWHP );

        // 出水温度の値
        labelOutletTempHWHP = new FineLabel();
        labelOutletTempHWHP.setFont( font );
        labelOutletTempHWHP.setAlignment( 2 );
        labelOutletTempHWHP.setBounds( x, y + 24, valueWidth, 20 );
        add( labelOutletTempHWHP );

        // 温度単位画像
        ViewImagePanel imageUnitOutletTempHWHP = new ViewImagePanel();
        imageUnitOutletTempHWHP.setLocation( x + valueWidth, y + 27 );
        add( imageUnitOutletTempHWHP );

        // After the outlet column x becomes 955; the Snow label then spans 980 to 1060, inside the
        // 1065 px panel width.
        x += labelWidth + 5;

        // Snow Fan画像の追加
        imageSnowFanMode = new ViewImagePanel();
        // Both Snow fan parts start hidden and are shown only by setGroupData.
        imageSnowFanMode.setBaseImage( ImageManager.get( "Fanmode.gif" ) );
        imageSnowFanMode.setVisible( false );
        imageSnowFanMode.setLocation( x, y + 14 );
        add( imageSnowFanMode );

        // Snow Fanの名称
        labelSnowFanMode = new FineLabel( Resource.getString( "Resource_Snow" ) );
        labelSnowFanMode.setFont( font );
        labelSnowFanMode.setVisible( false );
        labelSnowFanMode.setBounds( x + 25, y + 15, labelWidth / 2, 20 );
        add( labelSnowFanMode );




        //--------------------------------//
        //        温度単位画像の設定        //
        //--------------------------------//
        Image imgUnit = null;

        // If TempUnit is neither "F" nor "C", imgUnit stays null and null is passed to every unit
        // image below.
        if ( "F".equals( TempUnit ) )
        {
            // 必要な画像のロード
            imgUnit = ImageManager.get( "temp_F_min.gif" );
        }
        else if ( "C".equals( TempUnit ) )
        {
            // 必要な画像のロード
            imgUnit = ImageManager.get( "temp_C_min.gif" );
        }

        // The same image goes to all six unit panels, because every temperature on the row uses
        // the one configured unit.
        imageUnitSetTemp.setBaseImage( imgUnit );
        imageUnitHeadTempHWHP.setBaseImage( imgUnit );
        imageUnitOutdoorTemp.setBaseImage( imgUnit );
        imageUnitBrineTemp.setBaseImage( imgUnit );
        imageUnitInletTempHWHP.setBaseImage( imgUnit );
        imageUnitOutletTempHWHP.setBaseImage( imgUnit );
    }

    /**
     * グループ名の登録
     * @param name: グループ名
     */
    public void setGroupName( String name )
    {
        labelGroupName.setText( name );
    }

    /**
     * グループ名の取得
     */
    public String getGroupName()
    {
        return labelGroupName.getText();
    }

    /**
     * グループ運転状態の登録
     * @param info: 運転状態ハッシュ
     */
    public void setGroupData( Hashtable info, ViewInfoRecord info_tree )
    {
        // A null status leaves everything shown from the previous call unchanged.
        if (info == null)
        {
            return;
        }

        // 画像の更新
        imageGroup.setImages(ViewHWHPSettingsPanel.getGroupImages(info, info_tree, SystemModel));

        //--------------------------------//
        //         現在モードの更新         //
        //--------------------------------//
        String mode = (String)info.get("Mode");
        // An unknown or missing mode shows "--"; the same mode also chooses the set-temperature
        // key below.
        labelMode.setText( changeDspMode( Resource, mode ) );

        //-- 各パラメータの変換で使うデータ --//
        char decimal_point
            = TempConverter.changeDecimalPoint(
                Resource.getString( "Resource_DecimalPoint" ) );
        // Passed to TempConverter.isPointDsp to decide whether the set temperature is shown with a
        // decimal point.
        String temp_detail_c = (String)info.get( "TempDetailC" ); // 温度詳細設定の摂氏表示有無

        //--------------------------------//
        //         設定温度の更新           //
        //--------------------------------//
        String set_temp = null;
        try
        {
            // An unrecognised mode makes the key null, and Hashtable.get(null) throws
            // NullPointerException; the catch below then leaves set_temp null instead of failing
            // the whole update.
            set_temp
                = (String)info.get( changeSetTempXmlName( mode ) );
        }
        catch (RuntimeException e)
        {
            // 動作モードが取得できていない場合は何もせず進む
        }

        String lower_text = changeDspSetTemp( set_temp,
                                              decimal_point,
                                              TempUnit,
                                              temp_detail_c );
        labelSetTemp.setText( lower_text );

        //--------------------------------//
        //         温度の更新              //
        //--------------------------------//

        // ヘッドの温度
        String head_temp_hwhp
            = changeDspTemp( (String)info.get( "HeadTempHWHP" ),decimal_point, TempUnit, DSP_TEMP_HWHP_MIN, DSP_TEMP_HWHP_MAX);

        // The head, inlet and outlet temperatures use the 0–100 °C range; outdoor and brine use
        // −50 to 80 °C.
        labelHeadTempHWHP.setText( head_temp_hwhp );

        // 外気温度
        String outdoor_temp = changeDspTemp( (String)info.get( "OutdoorTemp" ),
                                             decimal_point,
                                             TempUnit,
                                             DSP_TEMP_OUTDOOR_MIN,
                                             DSP_TEMP_OUTDOOR_MAX);

        labelOutdoorTemp.setText( outdoor_temp );

        // ブライン温度
        String brine_temp = changeDspTemp( (String)info.get( "BrineTemp" ),
                                            decimal_point,
                                            TempUnit,
                                            DSP_TEMP_OUTDOOR_MIN,
                                            DSP_TEMP_OUTDOOR_MAX );

        // The sub-model decides the two visibility toggles below: brine is shown only for "CRHV",
        // and Snow never is.
        String subModel = (String)info.get( "SubModel" );

        // ブライン温度はCRHVの場合のみ表示
        if("CRHV".equals( subModel ) ) {
            imageUnitBrineTemp.setVisible( true );
            labelBrineTemp.setVisible( true );
        } else {
            imageUnitBrineTemp.setVisible( false );
            labelBrineTemp.setVisible( false );
        }
        // The text is refreshed even while the label is hidden, so it is already current if a
        // later update makes it visible.
        labelBrineTemp.setText( brine_temp );

        // 入水温度
        String inlet_temp
            = changeDspTemp( (String)info.get( "InletTempHWHP" ),
                                decimal_point, TempUnit, DSP_TEMP_HWHP_MIN, DSP_TEMP_HWHP_MAX );

        labelInletTempHWHP.setText( inlet_temp );

        // 出水温度
        String outlet_temp
            = changeDspTemp( (String)info.get( "OutletTempHWHP" ),
                                   decimal_point, TempUnit, DSP_TEMP_HWHP_MIN, DSP_TEMP_HWHP_MAX );

        labelOutletTempHWHP.setText( outlet_temp );
        // Read before the branch but only used when the sub-model is not "CRHV".
        String snow = (String)info.get( "SnowFanMode" );

        // CRHVの場合はSnowは非表示
        if("CRHV".equals( subModel ) ) {
            imageSnowFanMode.setVisible( false );
            labelSnowFanMode.setVisible( false );
        } else {
            // SnowFanModeがSNOWの場合に表示
            if("SNOW".equals(snow) ) {
                imageSnowFanMode.setVisible( true );
                labelSnowFanMode.setVisible( true );
            } else {
                imageSnowFanMode.setVisible( false );
                labelSnowFanMode.setVisible( false );
            }
        }
    }

    /**
     * モードの表示文字列の生成
     * @param Resource: リソースバンドル
     * @param mode: 運転状態ハッシュ中のモードキー
     */
    private static String changeDspMode( ResourceBundle Resource, String mode )
    {
        // Maps each mode key to its short display string from the bundle; null or any other key
        // gives "--".
        String text = null;

        if ( "HEATING".equals( mode ) )
        {
            text = Resource.getString( "Resource_Heating_S" );
        }
        else if ( "HEATING_ECO".equals( mode ) )
        {
            text = Resource.getString( "Resource_HeatingEco_S" );
        }
        else if ( "HOT_WATER".equals( mode ) )
        {
            text = Resource.getString( "Resource_HotWater_S" );
        }
        else if ( "ANTI_FREEZE".equals( mode ) )
        {
            text = Resource.getString( "Resource_AntiFreeze_S" );
        }
        else if ( "COOLING".equals( mode ) )
        {
            text = Resource.getString( "Resource_Cooling_S" );
        }
        else
        {
            text = BAR_BAR;
        }

        return text;
    }

    /**
     * モードに対応する設定温度キー取得
     * @param mode: モードキー
     */
    private static String changeSetTempXmlName( String mode ) {
        // The five modes map to SetTemp1–SetTemp5 in the same order as changeDspMode; any other
        // mode returns null, which the caller relies on catching.
        String setTempName = null;
        if ( "HEATING".equals( mode ) ) {
            setTempName = "SetTemp1";
        } else if ( "HEATING_ECO".equals( mode ) ) {
            setTempName = "SetTemp2";
        } else if ( "HOT_WATER".equals( mode ) ) {
            setTempName = "SetTemp3";
        } else if ( "ANTI_FREEZE".equals( mode ) ) {
            setTempName = "SetTemp4";
        } else if ( "COOLING".equals( mode ) ) {
            setTempName = "SetTemp5";
        }
        return setTempName;
    }

    /**
     * 設定温度の表示文字列生成
     * @param xml_text: 設定温度の値
     * @param decimal_point: 小数点
     * @param temp_unit: 温度単位
     * @param temp_detail_c: 温度詳細設定の摂氏表示有無
     */
    private static String changeDspSetTemp( String xml_text,
                                            char decimal_point,
                                            String temp_unit,
                                            String temp_detail_c ) {
        // A null result from the raw-value conversion makes the method return "--" before any
        // formatting.
        Integer xml_value = TempConverter.changeTemp10C(xml_text);
        if (xml_value == null) {
            return BAR_BAR;
        }

        // 小数点付き表示判定
        boolean is_point_dsp;
        // Depends on both the unit and the Celsius detail flag from the status data.
        is_point_dsp = TempConverter.isPointDsp(temp_unit, temp_detail_c);

        // xmlの数値を表示用の文字列に置き換える
        String text = TempConverter.toDspString(
                        xml_value.intValue(), temp_unit, is_point_dsp );

        // 最後にリソースバンドル変換による小数点の置き換えを行う
        text = TempConverter.replaceDecimalPoint( text, decimal_point );
        // Decimal-point replacement comes after formatting, so the bundle's separator replaces
        // whatever toDspString produced.
        return text;
    }

    /**
     * 温度の表示文字列生成
     * @param xml_text: 温度の値(摂氏)
     * @param decimal_point: 小数点
     * @param temp_unit: 温度単位
     * @param tempMin: 表示温度の下限
     * @param tempMax: 表示温度の上限
     */
    private static String changeDspTemp( String xml_text,
                                         char decimal_point,
                                         String temp_unit,
                                         float tempMin,
                                         float tempMax ) {
        // Starts as "--" and stays that way when the value is null, not a number, or outside
        // [tempMin, tempMax].
        String text = BAR_BAR;

        try
        {
            // Float.valueOf throws NullPointerException for a missing key and
            // NumberFormatException for non-numeric text; both are caught below and leave "--".
            float xml_f_value = Float.valueOf(xml_text).floatValue();
            // 表示範囲外の場合はバー表示
            if (tempMin <= xml_f_value && tempMax >= xml_f_value)
            {
                if ( "F".equals( temp_unit ) )
                {
                    xml_f_value = xml_f_value * 1.8f + 32f;
                }

                // The value goes through G50Util.round with 1 and then G50Util.toString before the
                // locale decimal point is applied.
                text = G50Util.toString( G50Util.round( xml_f_value, 1 ) );

                // 最後にリソースバンドル変換による小数点の置き換えを行う
                text = TempConverter.replaceDecimalPoint( text, decimal_point );
            }
        }
        catch (RuntimeException e)
        {
        }

        return text;
    }

    /**
     * マウスがクリックされた
     */
    public void mouseClicked( MouseEvent event )
    {

    }

    /**
     * マウスがエリアに入った
     */
    public void mouseEntered( MouseEvent event )
    {

    }

    /**
     * マウスがエリアから抜けた
     */
    public void mouseExited( MouseEvent event )
    {
    }

    /**
     * マウスが押されたときの処理
     */
    public void mousePressed( MouseEvent event )
    {
        // Only presses inside the status image count; presses elsewhere on the panel, including
        // the name bar, do nothing.
        if ( isSelectable( event.getX(), event.getY() ) )
        {
            // グループ選択のイベントを発行
            if (Handler != null)
            {
                // Passes this panel so the handler can tell which group row was pressed.
                Handler.groupPanelPressed(this);
            }
        }
    }

    /**
     * マウスが放されたときの処理
     */
    public void mouseReleased( MouseEvent event )
    {
    }

    /**
     * マウスがドラッグされたときの処理
     */
    public void mouseDragged( MouseEvent event )
    {
    }

    /**
     * マウスの移動
     */
    public void mouseMoved( MouseEvent event )
    {
        // Uses the same hit area as mousePressed, so the hand cursor appears exactly where a press
        // would notify the handler; a new Cursor is created on every move.
        if ( isSelectable( event.getX(), event.getY() ) )
        {
            // 選択可能な位置にあるとき
            setCursor( new Cursor( Cursor.HAND_CURSOR ) );
        }
        else
        {
            // 選択可能な位置にないとき
            setCursor( new Cursor( Cursor.DEFAULT_CURSOR ) );
        }
    }

    /**
     * 指定された座標が選択可能か否かを判定
     */
    private boolean isSelectable( int x, int y )
    {
        // Bounds are in this panel's coordinates, matching the event's x and y because the
        // listener is registered on the panel itself.
        Rectangle rect = imageGroup.getBounds();
        // Half-open test: the left and top edges count, but x = rect.x + rect.width or y = rect.y
        // + rect.height does not.
        if ( x >= rect.x
            && x < rect.x + rect.width
            && y >= rect.y
            && y < rect.y + rect.height )
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
