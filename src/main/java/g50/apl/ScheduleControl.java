/*
 * Reads and writes the central unit's schedule-control lists: the today list, weekly patterns per
 * season, yearly patterns, the yearly schedule and the weekly season list. Each getter builds
 * AttrTable requests tagged with Ec, Group, Season or Pattern attributes and passes them to
 * OpenDuet.getRequest. It then keeps only response tables whose Group matches and turns their
 * AttrRecords into typed record objects. Each setter builds the same tables from caller data and
 * passes them to OpenDuet.setRequest, with overloads that target a set of groups through a
 * MultiGroup string instead of one Group. Every public method catches RuntimeException and returns
 * null, so null stands for both bad arguments and failed exchanges.
 */
package g50.apl;

import g50.core.Attr;
import g50.core.AttrRecord;
import g50.core.AttrTable;
import g50.core.HttpClient;
import g50.core.OpenDuet;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 中央装置スケジュールコントロールテーブルを制御する。
 * 一般にこのクラスをインスタンス化する必要はない。<BR>
 * 
 */
public abstract class ScheduleControl extends OpenDuet implements G50Table
{

/**
 * テーブル名
 */
private static final String SCHEDULE_CONTROL_NAME = "ScheduleControl";

/**
 * リスト名
 */
private static final String TODAY_LIST = "TodayList";

/**
 * List name for weekly patterns; used both as the AttrTable name and as the list argument to
 * getRequest, so the two must stay equal.
 */
private static final String W_PATTERN_LIST = "WPatternList";

private static final String Y_PATTERN_LIST = "YPatternList";

private static final String YEARLY_LIST = "YearlyList";

private static final String W_SEASON_LIST = "WSeasonList";

/**
 * 属性名
 */
private static final String EC = "Ec";

/**
 * Attribute holding one group number; every group-based method rejects values outside 1 to 50
 * before building it.
 */
private static final String GROUP = "Group";

/**
 * Attribute used by the boolean[] overloads in place of Group; its value is the 50-character
 * string built by changeMultiGroup.
 */
private static final String MULTI_GROUP = "MultiGroup";

private static final String PATTERN = "Pattern";

private static final String SEASON = "Season";

public static final String SEASON_TYPE = "SeasonType";

public static final String SEASON_REQ = "SeasonReq";

public static final String SEASON_DAY = "SeasonDay";

/**
 * 値
 */
private static final char MULTI_GROUP_ENABLE = '1';

/**
 * Fill character for each group position not selected in the MultiGroup string.
 */
private static final char MULTI_GROUP_DISABLE = '-';

/**
 * Number of weekly patterns requested per call; arrays exchanged with callers have W_PATTERN_MAX +
 * 1 = 8 slots so that the slot index equals the pattern number and slot 0 is unused.
 */
public static final int W_PATTERN_MAX = 7;

public static final int W_PATTERN_MIN = 1;

/**
 * Number of yearly patterns; the matching caller arrays have 6 slots, indexed by pattern number 1
 * to 5.
 */
public static final int Y_PATTERN_MAX = 5;

public static final int Y_PATTERN_MIN = 1;

/**
 *  SeasonReq用
 */
public static final int SEASON_1 = 1;

/**
 * SEASON_MIN and SEASON_MAX bound the season argument of the weekly-pattern methods and the usable
 * slots 1 to 5 of the WSeasonRecord arrays.
 */
public static final int SEASON_MIN = 1;

public static final int SEASON_MAX = 5;

/**
 * SeasonType用.<BR/>
 */
public static final String SEASON_TYPE_ENABLE = "ENABLE";

public static final String SEASON_TYPE_DISABLE = "DISABLE";

/**
 * マルチグループを設定する為の固定長文字列を返す
 */
private static String changeMultiGroup(boolean multiGroup[])
{
    // Position ix - 1 of the 50 characters holds the state of group ix, so multiGroup[0] is never
    // read. Example: only multiGroup[1] and multiGroup[3] true gives "1-1" followed by 47 '-'
    // characters.
    char carray[] = new char[50];
    for(int ix = 1;ix <= 50;ix++){
        // The '-' is written before the array is read. If multiGroup is shorter than 51 or null,
        // the exception is swallowed and that position stays disabled instead of being left as a
        // null char.
        try{
            carray[ix - 1] = MULTI_GROUP_DISABLE;
            if(multiGroup[ix]){carray[ix - 1] = MULTI_GROUP_ENABLE;}
        } catch(RuntimeException e){}
    }//next
    return(new String(carray));
}

/**
 * 本日リストを取出す。
 */
public static Vector getTodayList(HttpClient http,int ec,int group)
{
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        //Attrが ( Ec , Group ) のリストを取出す。
        AttrTable req[] = new AttrTable[1];
        // One request table identifies the single today list wanted, by optional Ec plus Group,
        // with records named TodayRecord.
        AttrTable table = new AttrTable(TODAY_LIST);
        if(ec != 0){
            table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
        }
        table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
        table.setRecordName("TodayRecord");
        req[0] = table;
        // The list and record names passed here must match those set on the request table; a null
        // answer ends the call with null.
        AttrTable resp[] =
                OpenDuet.getRequest(
                http,tableName,TODAY_LIST,"TodayRecord",req);
        if(resp == null){return(null);}
        // Response tables are scanned in order, and the first whose Group value equals the
        // requested group is converted and returned; other tables are skipped.
        for(int ix = 0;ix < resp.length;ix++){
            table = resp[ix];
            //受信したリストの (Ec)Groupが指定した値か検査する。
            String ec_ = null;
            String group_ = null;
            // Collects the last Ec and Group values in the table's attribute list; names other
            // than these two are ignored.
            for(int ix1 = 0;ix1 < table.listAttr.size();ix1++){
                String naString = ((Attr)table.listAttr.elementAt(ix1)).getAttrName();
                String vaString = ((Attr)table.listAttr.elementAt(ix1)).getAttrVal();
                if(naString.equals(EC)){ec_ = vaString;continue;}
                if(naString.equals(GROUP)){group_ = vaString;continue;}
            }//next (ix1)
            try{
                // The Ec value is parsed only so that a non-numeric Ec throws
                // NumberFormatException, which the inner catch turns into skipping this table.
                if(ec_ != null){Integer.parseInt(ec_);}
                // A table with no Group attribute leaves group_ null, parseInt(null) throws
                // NumberFormatException, and the table is skipped rather than matched.
                int it = Integer.parseInt(group_);
                if(it != group){continue;}
                //リストを作成して返す
                Vector vector = new Vector(table.record.size());
                for(int ix1 = 0;ix1 < table.record.size();ix1++){
                    AttrRecord record = (AttrRecord)table.record.elementAt(ix1);
                    TodayRecord rc = new TodayRecord(record);
                    if(rc == null){continue;}
                    vector.addElement(rc);
                }//next (ix1)
                // An empty Vector here means the group matched but had no records, which is
                // different from the null returned at the end when no table matched.
                return(vector);
            } catch(RuntimeException e){}
        }//next (ix)
        return(null);
    } catch(RuntimeException e){return(null);}
}

/**
 * 本日リストを設定する。
 */
public static String setTodayList(
    HttpClient http,int ec,int group,Vector vector)
{
    // Same Ec and group checks as getTodayList; invalid values return null without any request
    // being sent.
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        // When vector is null, req[0] stays null and the one-slot array is passed to setRequest as
        // it is.
        AttrTable req[] = new AttrTable[1];
        //Vectorが有効ならAttrTableを作成
        if(vector != null){
            AttrTable table = new AttrTable(TODAY_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
            table.setRecordName("TodayRecord");
            // Each element is cast to TodayRecord. An element of another type throws
            // ClassCastException, is skipped by the per-element catch, and the remaining records
            // are still added.
            for(Enumeration enumeration = vector.elements();enumeration.hasMoreElements();){
                try{
                    TodayRecord rc = (TodayRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc)
            req[0] = table;
        }
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,req));
    } catch(RuntimeException e){return(null);}
}

/**
 * Multi-group variant: multiGroup must have exactly 51 entries, index 0 unused and indexes 1 to 50
 * selecting groups. Its MultiGroup string replaces the Group attribute in the request.
 */
public static String setTodayList(
    HttpClient http,int ec,boolean multiGroup[],Vector vector)
{
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(multiGroup == null){return(null);}
        if(multiGroup.length != 51){return(null);}
        String multi_group = changeMultiGroup(multiGroup);
        String tableName = SCHEDULE_CONTROL_NAME;
        AttrTable req[] = new AttrTable[1];
        //Vectorが有効ならAttrTableを作成
        if(vector != null){
            AttrTable table = new AttrTable(TODAY_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(MULTI_GROUP,multi_group));
            table.setRecordName("TodayRecord");
            for(Enumeration enumeration = vector.elements();enumeration.hasMoreElements();){
                try{
                    TodayRecord rc = (TodayRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc)
            req[0] = table;
        }
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,req));
    } catch(RuntimeException e){return(null);}
}

/**
 * 週間パターンを取出す。リストのイメージは次の通り。<BR>
 * ( Ec , Group ) { パターン番号( 1-'MAX' , Season , Pattern , ... ) }。<BR>
 * パターン番号は配列の要素位置に相当する。<BR>
 * 要素が null の場合に対応するパターンは存在しない。
 */
public static Vector[] getWPatternList(
    HttpClient http,int ec,int group,int season)
{
    // Season must lie in SEASON_MIN to SEASON_MAX (1 to 5) in addition to the usual Ec and group
    // checks.
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        if(season < SEASON_MIN || season > SEASON_MAX){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        //Attrをつけて週間パターンリストをとりだす。
        AttrTable req[] = new AttrTable[W_PATTERN_MAX];
        // Builds seven request tables, one per weekly pattern 1 to 7, each carrying optional Ec,
        // Group, Season and its own Pattern number.
        for(int ix = W_PATTERN_MIN;ix <= W_PATTERN_MAX;ix++){
            AttrTable table = new AttrTable(W_PATTERN_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
            table.listAttr.addElement(new Attr(SEASON,Integer.toString(season)));
            table.listAttr.addElement(new Attr(PATTERN,Integer.toString(ix)));
            table.setRecordName("WPatternRecord");
            // Pattern ix goes into req[ix - 1], so req[0] asks for pattern 1 and req[6] for
            // pattern 7.
            req[ix - W_PATTERN_MIN] = table;
        }//next (ix)
        AttrTable resp[] = OpenDuet.getRequest(
            http,tableName,W_PATTERN_LIST,"WPatternRecord",req);
        if(resp == null){return(null);}
        //リストに変換して返す
        Vector array[] = new Vector[W_PATTERN_MAX + 1];
        for(int ix = 0;ix < resp.length;ix++){
            AttrTable table = resp[ix];
            //受信したリストの(Ec),Group,Pattern)が指定した値か検査する。
            String ec_ = null;
            String group_ = null;
            String season_ = null;
            String pattern_ = null;
            // Gathers Ec, Group, Season and Pattern from the table's attributes; only Group is
            // compared with the request.
            for(int ix1 = 0;ix1 < table.listAttr.size();ix1++){
                String naString = ((Attr)table.listAttr.elementAt(ix1)).getAttrName();
                String vaString = ((Attr)table.listAttr.elementAt(ix1)).getAttrVal();
                if(naString.equals(EC)){ec_=vaString;continue;}
                if(naString.equals(GROUP)){group_ = vaString;continue;}
                if(naString.equals(SEASON)){season_ = vaString;continue;}
                if(naString.equals(PATTERN)){pattern_ = vaString;continue;}
            }//next (ix1)
            try{
                if(ec_ != null){Integer.parseInt(ec_);}
                // Tables for another group are skipped; a missing or non-numeric Group also skips
                // the table through the catch below.
                int it = Integer.parseInt(group_);
                if(it != group){continue;}
                //リストを作成して格納する
                Vector vector = new Vector(table.record.size());
                for(int ix1 = 0;ix1 < table.record.size();ix1++){
                    AttrRecord record = (AttrRecord)table.record.elementAt(ix1);
                    WPatternRecord rc = new WPatternRecord(record);
                    if(rc == null){continue;}
                    vector.addElement(rc);
                }//next (ix1)
                // Example: a response with Pattern "3" fills array[3]. A missing Pattern throws
                // NumberFormatException, and a number outside 0 to 7 throws
                // ArrayIndexOutOfBoundsException; either way the built Vector is dropped. A later
                // table with the same Pattern replaces an earlier one.
                array[Integer.parseInt(pattern_)] = vector;
            } catch(RuntimeException e){}
        }//next (ix)
        return(array);
    } catch(RuntimeException e){return(null);}
}

/**
 * 週間パターンを設定する。
 */
public static String setWPatternList(HttpClient http,
    int ec,int group,int season,Vector array[])
{
    // Caller passes an 8-slot array indexed by pattern number; any other length, or a null array,
    // returns null before anything is sent.
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        if(season < SEASON_MIN || season > SEASON_MAX){return(null);}
        if(array == null){return(null);}
        if(array.length != W_PATTERN_MAX + 1){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        // 週間パターンリストを作成する
        AttrTable req[] = new AttrTable[W_PATTERN_MAX];
        // A null slot means that pattern is not sent. Its req position stays null, so setRequest
        // receives a 7-slot array that may have gaps.
        for(int ix = W_PATTERN_MIN;ix <= W_PATTERN_MAX;ix++){
            Vector vector = array[ix];
            if(vector == null){continue;}
            AttrTable table = new AttrTable(W_PATTERN_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
            table.listAttr.addElement(new Attr(SEASON,Integer.toString(season)));
            table.listAttr.addElement(new Attr(PATTERN,Integer.toString(ix)));
            table.setRecordName("WPatternRecord");
            // Elements that are not WPatternRecord are skipped one by one; the others are written
            // in Vector order.
            for(Enumeration enumeration=vector.elements();enumeration.hasMoreElements();){
                try{
                    WPatternRecord rc = (WPatternRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc)
            // Pattern ix goes into req[ix - 1], the same layout as the request built by
            // getWPatternList.
            req[ix - W_PATTERN_MIN] = table;
        }//next (ix)
        // コマンド実行
        return(OpenDuet.setRequest(http,tableName,req));
    } catch(RuntimeException e){return(null);}
}

/**
 * Multi-group variant of setWPatternList; multiGroup needs 51 entries and its MultiGroup string
 * replaces Group in each of the seven pattern tables.
 */
public static String setWPatternList(HttpClient http,
    int ec,boolean multiGroup[],int season,Vector array[])
{
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(multiGroup == null){return(null);}
        if(multiGroup.length != 51){return(null);}
        if(season < SEASON_MIN || season > SEASON_MAX){return(null);}
        if(array == null){return(null);}
        if(array.length != W_PATTERN_MAX + 1){return(null);}
        String multi_group = changeMultiGroup(multiGroup);
        String tableName = SCHEDULE_CONTROL_NAME;
        //週間パターンリストを作成する
        AttrTable req[] = new AttrTable[W_PATTERN_MAX];
        for(int ix = W_PATTERN_MIN;ix <= W_PATTERN_MAX;ix++){
            Vector vector = array[ix];
            if(vector == null){continue;}
            AttrTable table = new AttrTable(W_PATTERN_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(MULTI_GROUP,multi_group));
            table.listAttr.addElement(new Attr(SEASON,Integer.toString(season)));
            table.listAttr.addElement(new Attr(PATTERN,Integer.toString(ix)));
            table.setRecordName("WPatternRecord");
            for(Enumeration enumeration=vector.elements();enumeration.hasMoreElements();){
                try{
                    WPatternRecord rc=(WPatternRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc)
            // ix - 1 equals ix - W_PATTERN_MIN because the minimum is 1; both setters produce the
            // same slot layout.
            req[ix - 1] = table;
        }//next (ix)
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,req));
    } catch(RuntimeException e){return(null);}
}

/**
 * 年間パターンを取出す。リストのイメージは次とおり。<BR>
 * ( Ec , Group ) { パターン番号( 1-'MAX' , ... ) }<BR>
 * リストは配列の要素に対応する。<BR>
 */
public static Vector[] getYPatternList(HttpClient http,int ec,int group)
{
    // Yearly patterns carry no season; only Ec and group are checked.
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        //Attrをつけて年間パターンリストをとりだす。
        AttrTable req[] = new AttrTable[Y_PATTERN_MAX];
        // Five request tables, one per yearly pattern 1 to 5, each with optional Ec, Group and its
        // Pattern number, stored at req[ix - 1].
        for(int ix = Y_PATTERN_MIN;ix <= Y_PATTERN_MAX;ix++){
            AttrTable table = new AttrTable(Y_PATTERN_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
            table.listAttr.addElement(new Attr(PATTERN,Integer.toString(ix)));
            table.setRecordName("YPatternRecord");
            req[ix - Y_PATTERN_MIN] = table;
        }//next (ix)
        AttrTable resp[] = OpenDuet.getRequest(
            http,tableName,Y_PATTERN_LIST,"YPatternRecord",req);
        if(resp == null){return(null);}
        //リストに変換して返す
        Vector array[] = new Vector[Y_PATTERN_MAX + 1];
        for(int ix = 0;ix < resp.length;ix++){
            AttrTable table = resp[ix];
            //受信したリストの(Ec,Group,Pattern)が指定した値か検査する。
            String ec_ = null;
            String group_ = null;
            String pattern_ = null;
            for(int ix1 = 0;ix1 < table.listAttr.size();ix1++){
                String naString = ((Attr)table.listAttr.elementAt(ix1)).getAttrName();
                String vaString = ((Attr)table.listAttr.elementAt(ix1)).getAttrVal();
                if(naString.equals(EC)){ec_ = vaString;continue;}
                if(naString.equals(GROUP)){group_ = vaString;continue;}
                if(naString.equals(PATTERN)){pattern_ = vaString;continue;}
            }//next (ix1)
            // As in getWPatternList, a non-numeric Ec or a missing or non-matching Group skips the
            // table.
            try{
                if(ec_ != null){Integer.parseInt(ec_);}
                int it = Integer.parseInt(group_);
                if(it != group){continue;}
                //リストを作成して格納する
                Vector vector=new Vector(table.record.size());
                for(int ix1 = 0;ix1 < table.record.size();ix1++){
                    AttrRecord record = (AttrRecord)table.record.elementAt(ix1);
                    YPatternRecord rc = new YPatternRecord(record);
                    if(rc == null){continue;}
                    vector.addElement(rc);
                }//next (ix1)
                // A Pattern outside 0 to 5, or missing, throws inside the try and discards this
                // table's Vector; valid values overwrite any earlier entry for the same pattern.
                array[Integer.parseInt(pattern_)] = vector;
            } catch(RuntimeException e){}
        }//next (ix)
        return(array);
    } catch(RuntimeException e){return(null);}
}

/**
 * 年間パターンを設定する。
 */
public static String setYPatternList(
    HttpClient http,int ec,int group,Vector array[])
{
    // Requires a 6-slot array indexed by yearly pattern number; slot 0 is never read.
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        if(array == null){return(null);}
        if(array.length != Y_PATTERN_MAX + 1){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        //年間パターンリストを作成する
        AttrTable req[] = new AttrTable[Y_PATTERN_MAX];
        // The loop starts at the literal 1, which equals Y_PATTERN_MIN, so the req index ix -
        // Y_PATTERN_MIN runs 0 to 4.
        for(int ix = 1;ix <= Y_PATTERN_MAX;ix++){
            Vector vector = array[ix];
            // Null slots leave gaps in req; only patterns the caller supplied are written.
            if(vector == null){continue;}
            AttrTable table = new AttrTable(Y_PATTERN_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
            table.listAttr.addElement(new Attr(PATTERN,Integer.toString(ix)));
            table.setRecordName("YPatternRecord");
            for(Enumeration enumeration = vector.elements();enumeration.hasMoreElements();){
                try{
                    YPatternRecord rc = (YPatternRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc)
            req[ix - Y_PATTERN_MIN] = table;
        }//next (ix)
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,req));
    } catch(RuntimeException e){return(null);}
}

/**
 * Multi-group variant of setYPatternList: 51-entry multiGroup, MultiGroup string in place of
 * Group, same pattern slot layout.
 */
public static String setYPatternList(
    HttpClient http,int ec,boolean multiGroup[],Vector array[])
{
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(multiGroup == null){return(null);}
        if(multiGroup.length != 51){return(null);}
        if(array == null){return(null);}
        if(array.length != Y_PATTERN_MAX + 1){return(null);}
        String multi_group = changeMultiGroup(multiGroup);
        String tableName = SCHEDULE_CONTROL_NAME;
        // 年間パターンリストを作成する
        AttrTable req[] = new AttrTable[Y_PATTERN_MAX];
        for(int ix = Y_PATTERN_MIN;ix <= Y_PATTERN_MAX;ix++){
            Vector vector = array[ix];
            if(vector == null){continue;}
            AttrTable table = new AttrTable(Y_PATTERN_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(MULTI_GROUP,multi_group));
            table.listAttr.addElement(new Attr(PATTERN,Integer.toString(ix)));
            table.setRecordName("YPatternRecord");
            for(Enumeration enumeration = vector.elements();enumeration.hasMoreElements();){
                try{
                    YPatternRecord rc = (YPatternRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc)
            req[ix - Y_PATTERN_MIN] = table;
        }//next (ix)
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,req));
    } catch(RuntimeException e){return(null);}
}

/**
 * 年間スケジュールリストを取出す。
 */
public static Vector getYearlyList(HttpClient http,int ec,int group)
{
    // Same flow as getTodayList, with the YearlyList name and YearlyRecord records.
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        //Attrが ( Ec , Group ) のリストを取出す。
        AttrTable req[] = new AttrTable[1];
        AttrTable table = new AttrTable(YEARLY_LIST);
        if(ec != 0){
            table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
        }
        table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
        table.setRecordName("YearlyRecord");
        req[0] = table;
        AttrTable resp[] = OpenDuet.getRequest(
            http,tableName,YEARLY_LIST,"YearlyRecord",req);
        if(resp == null){return(null);}
        // Returns the first response table whose Group equals the requested group; a later
        // matching table is never read.
        for(int ix = 0;ix < resp.length;ix++){
            table=resp[ix];
            //受信したリストの (Ec)Groupが指定した値か検査する。
            String ec_ = null;
            String group_ = null;
            for(int ix1 = 0;ix1 < table.listAttr.size();ix1++){
                String naString = ((Attr)table.listAttr.elementAt(ix1)).getAttrName();
                String vaString = ((Attr)table.listAttr.elementAt(ix1)).getAttrVal();
                if(naString.equals(EC)){ec_ = vaString;continue;}
                if(naString.equals(GROUP)){group_ = vaString;continue;}
            }//next (ix1)
            try{
                if(ec_ != null){Integer.parseInt(ec_);}
                int it = Integer.parseInt(group_);
                if(it != group){continue;}
                //リストを作成して返す
                Vector vector = new Vector(table.record.size());
                for(int ix1 = 0;ix1 < table.record.size();ix1++){
                    AttrRecord record = (AttrRecord)table.record.elementAt(ix1);
                    YearlyRecord rc = new YearlyRecord(record);
                    if(rc == null){continue;}
                    vector.addElement(rc);
                }//next (ix1)
                return(vector);
            } catch(RuntimeException e){}
        }//next (ix)
        // Reached when the response has no table whose Group equals the requested group.
        return(null);
    } catch(RuntimeException e){return(null);}
}

/**
 * 年間スケジュールリストを設定する。
 */
public static String setYearlyList(
    HttpClient http,int ec,int group,Vector vector)
{
    // When vector is null, req[0] stays null and is passed to setRequest unchanged.
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        AttrTable req[] = new AttrTable[1];
        //Vectorが有効ならAttrTableを作成
        if(vector != null){
            AttrTable table = new AttrTable(YEARLY_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
            table.setRecordName("YearlyRecord");
            // Elements that are not YearlyRecord are skipped by the per-element catch; the rest
            // are added in order.
            for(Enumeration enumeration = vector.elements();enumeration.hasMoreElements();){
                try{
                    YearlyRecord rc = (YearlyRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc)
            req[0] = table;
        }
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,req));
    } catch(RuntimeException e){return(null);}
}

/**
 * Multi-group variant of setYearlyList; multiGroup must have 51 entries and becomes the MultiGroup
 * attribute.
 */
public static String setYearlyList(
    HttpClient http,int ec,boolean multiGroup[],Vector vector)
{
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(multiGroup == null){return(null);}
        if(multiGroup.length != 51){return(null);}
        String multi_group = changeMultiGroup(multiGroup);
        String tableName = SCHEDULE_CONTROL_NAME;
        AttrTable req[] = new AttrTable[1];
        //Vectorが有効ならAttrTableを作成
        if(vector != null){
            AttrTable table = new AttrTable(YEARLY_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(MULTI_GROUP,multi_group));
            table.setRecordName("YearlyRecord");
            for(Enumeration enumeration = vector.elements();enumeration.hasMoreElements();){
                try{
                    YearlyRecord rc = (YearlyRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc)
            req[0] = table;
        }
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,req));
    } catch(RuntimeException e){return(null);}
}

/** 
 * 年間パターンリストと、年間スケジュールリストを取出す。
 * 戻り値は Object[年間パターンリストの配列,年間スケジュールリスト]である。
 * 年間パターンリストの配列は getYPatternListと同じである。
 * リストは null となりうる。
 * 
 */
public static Object[] getYPatternListYearlyList(
    HttpClient http,int ec,int group)
{
    // Fetches five yearly-pattern tables and the yearly schedule in one exchange. Result slot 0
    // holds the 6-slot pattern array and slot 1 the yearly Vector.
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        //Attrをつけて年間パターンリストをとりだす。
        AttrTable requests[] = new AttrTable[Y_PATTERN_MAX + 1];
        for(int ix = Y_PATTERN_MIN;ix <= Y_PATTERN_MAX;ix++){
            AttrTable table = new AttrTable(Y_PATTERN_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
            table.listAttr.addElement(new Attr(PATTERN,Integer.toString(ix)));
            table.setRecordName("YPatternRecord");
            requests[ix - Y_PATTERN_MIN] = table;
        }//next (ix)
        //Attrをつけて年間スケジュールリストを取出す。
        AttrTable table = new AttrTable(YEARLY_LIST);
        if(ec != 0){
            table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
        }
        table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
        table.setRecordName("YearlyRecord");
        // The yearly request must take the last slot, after the five pattern requests.
        requests[requests.length - 1] = table;
        //データ収集
        String tableNames[]={Y_PATTERN_LIST,YEARLY_LIST};
        // This getRequest overload takes parallel arrays of list names and record names. Its first
        // dimension is read below as one group of response tables per entry of tableNames.
        AttrTable responses[][] = OpenDuet.getRequest(
            http,tableName,tableNames,
            new String[]{
                "YPatternRecord",
                "YearlyRecord",},requests);
        if(responses == null){return(null);}
        // A result count other than two returns null, since each slot of returned is tied to
        // tableNames by index.
        if(responses.length != tableNames.length){return(null);}
        //データを整理して返す
        Object returned[] = new Object[tableNames.length];
        for(int ix = 0;ix < tableNames.length;ix++){
            AttrTable responses_[] = responses[ix];
            String string = tableNames[ix];
            // Dispatch is by list name, so each group of responses is decoded by the name at its
            // own index, whatever order the names are in.
            if(Y_PATTERN_LIST.equals(string)){
                Vector array[] = new Vector[Y_PATTERN_MAX + 1];
                // Same per-table decoding as getYPatternList: Group must match, and Pattern picks
                // the slot, with bad values dropping the table.
                for(int ix1 = 0;ix1 < responses_.length;ix1++){
                    table = responses_[ix1];
                    //受信したリストの(Ec,Group,Pattern)が指定した値か検査する。
                    String ec_ = null;
                    String group_ = null;
                    String pattern_ = null;
                    for(int ix2 = 0;ix2 < table.listAttr.size();ix2++){
                        String naString = ((Attr)table.listAttr.elementAt(ix2)).getAttrName();
                        String vaString = ((Attr)table.listAttr.elementAt(ix2)).getAttrVal();
                        if(naString.equals(EC)){ec_=vaString;continue;}
                        if(naString.equals(GROUP)){group_=vaString;continue;}
                        if(naString.equals(PATTERN)){pattern_=vaString;continue;}
                    }//next (ix2)
                    try{
                        if(ec_ != null){Integer.parseInt(ec_);}
                        int it = Integer.parseInt(group_);
                        if(it != group){continue;}
                        //リストを作成して格納する
                        Vector vector = new Vector(table.record.size());
                        for(int ix2 = 0;ix2 < table.record.size();ix2++){
                            AttrRecord record =
                                (AttrRecord)table.record.elementAt(ix2);
                            YPatternRecord rc = new YPatternRecord(record);
                            if(rc == null){continue;}
                            vector.addElement(rc);
                        }//next (ix2)
                        array[Integer.parseInt(pattern_)] = vector;
                    } catch(RuntimeException e){}
                }//next (ix1)
                // Stored even when no table matched, so slot 0 holds an array of nulls rather than
                // null.
                returned[ix] = array;
                continue;
            }
            if(YEARLY_LIST.equals(string)){
                // Unlike getYearlyList, this loop does not stop at the first match; a later table
                // with the same group overwrites returned[ix], so the last match wins.
                for(int ix1 = 0;ix1 < responses_.length;ix1++){
                    table = responses_[ix1];
                    //受信したリストの (Ec)Groupが指定した値か検査する。
                    String ec_ = null;
                    String group_ = null;
                    for(int ix2 = 0;ix2 < table.listAttr.size();ix2++){
                        String naString = ((Attr)table.listAttr.elementAt(ix2)).getAttrName();
                        String vaString = ((Attr)table.listAttr.elementAt(ix2)).getAttrVal();
                        if(naString.equals(EC)){ec_ = vaString;continue;}
                        if(naString.equals(GROUP)){group_ = vaString;continue;}
                    }//next (ix2)
                    try{
                        if(ec_ != null){Integer.parseInt(ec_);}
                        int it = Integer.parseInt(group_);
                        if(it != group){continue;}
                        //リストを作成して格納する
                        Vector vector = new Vector(table.record.size());
                        for(int ix2 = 0;ix2 < table.record.size();ix2++){
                            AttrRecord record =
                                (AttrRecord)table.record.elementAt(ix2);
                            YearlyRecord rc = new YearlyRecord(record);
                            if(rc == null){continue;}
                            vector.addElement(rc);
                        }//next (ix2)
                        // If no table matches, returned[1] stays null while the pattern array is
                        // still returned.
                        returned[ix] = vector;
                    } catch(RuntimeException e){}
                }//next (ix1)
                continue;
            }
        }//next (ix)
        return(returned);
    } catch(RuntimeException e){return(null);}
}

/**
 * 年間パターンと年間スケジュールを設定する。
 * getYPatternListと同じリストの配列と、リストを与える。
 */
public static String setYPatternListYearlyList(
    HttpClient http,int ec,int group,Vector array[],Vector vector)
{
    // Writes yearly patterns and the yearly schedule in one setRequest call; the array has the
    // 6-slot layout that getYPatternList returns.
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(group < 1 || group > 50){return(null);}
        if(array == null){return(null);}
        if(array.length != Y_PATTERN_MAX + 1){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        //年間パターンリスト/年間スケジュールリストを作成する
        AttrTable requests[] = new AttrTable[Y_PATTERN_MAX+1];
        for(int ix = 1;ix <= Y_PATTERN_MAX;ix++){
            Vector vector_ = array[ix];
            // A null pattern slot leaves its request slot empty, so only the supplied patterns are
            // written.
            if(vector_ == null){continue;}
            AttrTable table = new AttrTable(Y_PATTERN_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
            table.listAttr.addElement(new Attr(PATTERN,Integer.toString(ix)));
            table.setRecordName("YPatternRecord");
            // Elements that are not YPatternRecord are skipped one by one.
            for(Enumeration enumeration=vector_.elements();enumeration.hasMoreElements();){
                try{
                    YPatternRecord rc = (YPatternRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc1)
            requests[ix - Y_PATTERN_MIN] = table;
        }//next (ix)
        // A null vector skips the yearly list and leaves requests[5] null while the patterns are
        // still sent.
        if(vector != null){
            AttrTable table = new AttrTable(YEARLY_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(GROUP,Integer.toString(group)));
            table.setRecordName("YearlyRecord");
            for(Enumeration enumeration = vector.elements();enumeration.hasMoreElements();){
                try{
                    YearlyRecord rc = (YearlyRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc2)
            // The yearly table goes in the last slot, the same layout used by
            // getYPatternListYearlyList.
            requests[requests.length - 1] = table;
        }
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,requests));
    } catch(RuntimeException e){return(null);}
}

/**
 * Multi-group variant: the same MultiGroup string replaces Group in both the pattern tables and
 * the yearly table.
 */
public static String setYPatternListYearlyList(
    HttpClient http,int ec,boolean multiGroup[],Vector array[],Vector vector)
{
    try{
        if(ec < 0 || ec > 3){return(null);}
        if(multiGroup == null){return(null);}
        if(multiGroup.length != 51){return(null);}
        if(array == null){return(null);}
        if(array.length != Y_PATTERN_MAX + 1){return(null);}
        String multi_group = changeMultiGroup(multiGroup);
        String tableName = SCHEDULE_CONTROL_NAME;
        //年間パターンリスト/年間スケジュールリストを作成する
        AttrTable requests[] = new AttrTable[Y_PATTERN_MAX + 1];
        // Loop bounds use Y_PATTERN_MIN, so pattern ix lands at requests[ix - 1] as in the
        // single-group overload.
        for(int ix = Y_PATTERN_MIN;ix <= Y_PATTERN_MAX;ix++){
            Vector vector_ = array[ix];
            if(vector_ == null){continue;}
            AttrTable table = new AttrTable(Y_PATTERN_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(MULTI_GROUP,multi_group));
            table.listAttr.addElement(new Attr(PATTERN,Integer.toString(ix)));
            table.setRecordName("YPatternRecord");
            for(Enumeration enumeration=vector_.elements();enumeration.hasMoreElements();){
                try{
                    YPatternRecord rc = (YPatternRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc1)
            requests[ix - Y_PATTERN_MIN] = table;
        }//next (ix)
        // With vector null only the pattern tables are sent, and slot 5 stays null.
        if(vector != null){
            AttrTable table = new AttrTable(YEARLY_LIST);
            if(ec != 0){
                table.listAttr.addElement(new Attr(EC,Integer.toString(ec)));
            }
            table.listAttr.addElement(new Attr(MULTI_GROUP,multi_group));
            table.setRecordName("YearlyRecord");
            for(Enumeration enumeration = vector.elements();enumeration.hasMoreElements();){
                try{
                    YearlyRecord rc = (YearlyRecord)enumeration.nextElement();
                    table.record.addElement(rc.getAttrRecord());
                } catch(RuntimeException e){}
            }//next (rc2)
            requests[requests.length - 1] = table;
        }
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,requests));
    } catch(RuntimeException e){return(null);}
}

/**
 * 週間シーズンリストを取出す。
 */
public static WSeasonRecord[] getWSeasonList(HttpClient http)
{
    // The season list is requested with no attributes, so it takes no Ec or group.
    try{
        String tableName = SCHEDULE_CONTROL_NAME;
        //Attrがないリストを取出す。
        AttrTable req[] = new AttrTable[1];
        AttrTable table = new AttrTable(W_SEASON_LIST);
        table.setRecordName("WSeasonRecord");
        req[0] = table;
        AttrTable resp[] = OpenDuet.getRequest(http,tableName,
            W_SEASON_LIST,"WSeasonRecord",req);
        if(resp == null){return(null);}
        // Only the first response table is converted: the loop returns on its first pass, and any
        // further tables are ignored.
        for(int ix = 0;ix < resp.length;ix++){
            table = resp[ix];
            //リストを作成して返す
            WSeasonRecord array[] = new WSeasonRecord[SEASON_MAX + 1];
            for(int ix1 = 0;ix1 < table.record.size();ix1++){
                AttrRecord record = (AttrRecord)table.record.elementAt(ix1);
                WSeasonRecord rc = new WSeasonRecord(record);
                try{
                    // A missing or non-numeric Season, or one outside 0 to 5, throws and drops
                    // only that record. A duplicate Season replaces the earlier record. Example:
                    // Season "2" lands in array[2].
                    String se = rc.getValue(SEASON);
                    int ix2 = Integer.parseInt(se);
                    array[ix2] = rc;
                } catch(RuntimeException e){}
            }//next (ix1)
            return(array);
        }//next (ix)
        // Reached only when the response array is empty.
        return(null);
    } catch(RuntimeException e){return(null);}
}

/**
 * 週間シーズンリストを設定する。
 * 配列の各要素はシーズンを表わし、1からシーズン数+1より少ない数の
 * 要素が有効とされる。<BR/>
 * シーズンの最大値は指定されるが最大数ではない。
 */
public static String setWSeasonList(HttpClient http,WSeasonRecord array[])
{
    try{
        // Expects the 6-slot layout from getWSeasonList; any other length returns null without a
        // request.
        if(array == null){return(null);}
        if(array.length != SEASON_MAX + 1){return(null);}
        String tableName = SCHEDULE_CONTROL_NAME;
        AttrTable req[] = new AttrTable[1];
        //配列が有効ならAttrTableを作成
        if(array != null){
            AttrTable table = new AttrTable(W_SEASON_LIST);
            table.setRecordName("WSeasonRecord");
            // Only slots 1 to 5 are sent and slot 0 is ignored. Null slots are skipped, so
            // all-null input sends a season table with no records.
            for(int ix = SEASON_MIN;ix <= SEASON_MAX;ix++){
                BaseRecord rc = array[ix];
                if(rc == null){continue;}
                table.record.addElement(rc.getAttrRecord());
            }//next (ix)
            req[0] = table;
        }
        //コマンド実行
        return(OpenDuet.setRequest(http,tableName,req));
    } catch(RuntimeException e){return(null);}
}

/**
 * スケジュールコントロールデータを取出す。
 */
public static String[] getData(HttpClient http,String items[])
{
    // Passes the requested item names and the ScheduleControl table name to Common.getData; a null
    // item array returns null.
    try{
    if(items == null){return(null);}
    return(Common.getData(http,SCHEDULE_CONTROL_NAME,items));
    } catch(RuntimeException e){return(null);}
}

/**
 * スケジュールコントロールデータを設定する。
 */
public static String setData(HttpClient http,String items[],String values[])
{
    // items and values are paired by index and must be the same length; a mismatch or null array
    // returns null before Common.setData is called.
    try{
    if(items == null){return(null);}
    if(values == null){return(null);}
    if(items.length != values.length){return(null);}
    return(Common.setData(http,SCHEDULE_CONTROL_NAME,items,values));
    } catch(RuntimeException e){return(null);}
}

}
