/*
 * Runs fetch and write requests for up to four ec indices (0 to 3), each with groups 1 to 50, on a
 * background thread and hands the results to the panel returned by getMyPanel. startKick stores a
 * request code and starts a thread on run, which dispatches to getRequest, getGroupRequest or
 * setRequest and then reports the outcome through endKick. Kick and KickRequest are the shared
 * state and are guarded by synchronized methods. Calling startKick(0) makes the running worker
 * fail its next isKick check, so it returns false before its next network call.
 */
package g50;

import g50.apl.DdcAlarmStatusRecord;
import g50.apl.Mnet;
import g50.apl.MnetGroupBulk;
import g50.apl.ScheduleControl;
import g50.core.HttpClient;

import java.awt.Cursor;
import java.util.Hashtable;
import java.util.Vector;

public abstract class ViewSettings extends G50Applet implements Runnable, Settings, Sharer{
		
	/**
	 *   物理マルチリクエストを使用するか否か
	 */
	private static final boolean BULK_FLAG = true;

	/**
	 *   ViewSettingsPanel を返す
	 **/

	protected abstract ViewSettingsPanel getMyPanel();

	/**
	 * startKick(0) clears Kick so a worker still running stops at its next isKick check before the
	 * applet is torn down.
	 */
	public void destroy(){
		getMyPanel().stop();
		startKick(0);
		super.destroy();
	}

	/**
	 *   Autoリクエストの着脱
	 **/

	public void setAutoUpdate(boolean flag){
		super.setAutoUpdate(flag);
	}

	/**
	 *   Autoリクエスト中か否かの判定
	 **/

	public boolean getAutoUpdate(){
		return super.getAutoUpdate();
	}

	/**
	 * Returns true only when every fetch succeeds; any failed fetch shows NG and returns false
	 * with the panel partly updated. Per-group tables are indexed 1 to 50, and slot 0 stays
	 * unused.
	 */
	private boolean getRequest(boolean bNormal){
		boolean[] existEc = existEC();
		Hashtable[][] ha = new Hashtable[4][];
		for(int ec=0; ec<=3; ec++){
			if(!existEc[ec])continue;
			boolean[] existGp = getMyPanel().existGroup(ec);
			// Allocated before the existGp check, so an existing ec with no group info gives the
			// panel an empty array, while a missing ec stays null.
			ha[ec] = new Hashtable[51];
			if(existGp==null)continue;
			String[][] ss = null;
			if(BULK_FLAG){
				//物マルを使う為の項目の設定
				String[] groupbulk = {"Bulk", "EnergyControl", "SetbackControl", "ScheduleAvail"};
				for(int group=1; group<=50; group++){
					if(!existGp[group])continue;
					// ss stays null when no group exists, which skips the whole fetch for that ec.
					if(ss==null)ss = new String[51][];
					ss[group] = groupbulk;
				}
			}
			String[] g;
			if(bNormal){
				g = getINIT();
			} else {
				g = getGET();
			}
			//物マルで存在するグループのデータを取得
			if(ss!=null){
				if(!isKick())return false;
				dspWait();
				String[][] s = Mnet.getGroupData(getHttpClient(),ec,ss);
				// The reply must have the same 51 rows as ss; columns 0 to 3 follow the groupbulk
				// order Bulk, EnergyControl, SetbackControl, ScheduleAvail.
				if(s==null||s.length!=ss.length){
					dspMonNG();
					return false;
				}
				dspMonOK();
				//返ってきたゲットのリストをマルチに対応する型に整理
				String[] mem_ba = null;
				String[] mem_bs = null;
				String[][] mem_av = new String[51][];
				String[][] mem_vs = new String[51][];
				for(int group=1; group<=50; group++){
					if(ss[group]==null)continue;
					mem_av[group] = g;
					String ma = s[group][0];
					String ee = s[group][1];
					String se = s[group][2];
					String sa = s[group][3];
					MnetGroupBulk gb = MnetGroupBulk.getIns(group, ma);
					// When getIns returns null, the group gets no values and so no table below.
					if(gb==null)continue;
					// gb.get(g) gives values aligned with g by index; the loop then replaces three
					// of them with the directly fetched values, e.g. if g[8] is "EnergyControl"
					// then mem_vs[group][8] becomes ee.
					mem_vs[group] = gb.get(g);
					for(int c=0; c<g.length; c++){
						String gs = g[c];
						if("EnergyControl".equals(gs))mem_vs[group][c] = ee;
						else if("SetbackControl".equals(gs))mem_vs[group][c] = se;
						else if("ScheduleAvail".equals(gs))mem_vs[group][c] = sa;
					}
				}
				for(int group=1; group<=50; group++){
					String[] av = mem_av[group];
					String[] vs = mem_vs[group];
					if(av==null||vs==null)continue;
					ha[ec][group] = new Hashtable();
					for(int c=0; c<av.length; c++){
						// Pairs with a null name or value are skipped, and a RuntimeException such
						// as vs being shorter than av drops only that entry.
						try{
							String A = av[c];
							String V = vs[c];
							if(A==null||V==null)continue;
							ha[ec][group].put(A, V);
						}catch(RuntimeException er){}
					}
				}
			}
		}
		getMyPanel().setXml(ha);
		String mode = getModel();
		String hold = getHoldType();
		getMyPanel().setXmlModelHold(mode,hold);
		if(!isKick())return false;
		Vector vs = new Vector();
		if(!isKick())return false;
		dspWait();
		HttpClient c = getHttpClient();
		vs = Mnet.getAlarmStatusList(c,0);
		if(vs==null){
			dspMonNG();
			return false;
		}
		dspMonOK();
		// v keeps the alarm list because vs is reused for the filter list.
		Vector v = vs;
		if(!isKick())return false;
		dspWait();
		DdcAlarmStatusRecord[][] Da = Mnet.getDdcAlarmStatusList(c,0);
		if(Da==null){
			dspMonNG();
			return false;
		}
		dspMonOK();
		if(!isKick())return false;
		dspWait();
		vs = Mnet.getFilterStatusList(c,0);
		if(vs==null){
			dspMonNG();
			return false;
		}
		dspMonOK();
		getMyPanel().setXml(v,Da,vs);
		String[] interiorkey = {"SeasonType","SeasonReq","SeasonDay"};
		String val = null;
		String sret = null;
		String day = null;
		String[] sstat = null;
		HttpClient cc = getHttpClient();
		dspWait();
		sstat = ScheduleControl.getData(cc,interiorkey);
		// The reply is aligned with interiorkey, so the length check guarantees sstat[0] to
		// sstat[2] exist.
		if(sstat==null || interiorkey.length!=sstat.length){
			dspMonNG();
			return false;
		}
		dspMonOK();
		val = sstat[0];
		sret = sstat[1];
		day = sstat[2];
		getMyPanel().setScheduleXml(val,sret,day);
		return true;
	}

	/**
	 *   単一リクエストの検索条件の取得
	 **/

	private boolean getGroupRequest(){
		// Does nothing and returns true unless the panel has both an ec and a group loaded. The
		// Bulk value is expanded into the getGroupGET names. If getIns returns null, the panel
		// receives a null table.
		Integer e = getMyPanel().getLoadEc();
		Integer g = getMyPanel().getLoadGroup();
		if(e!=null&&g!=null){
			Hashtable h = null;
			String[] groupbulk = {"Bulk", "ScheduleAvail"};
			String[] s = getGroupGET();
			HttpClient cc = getHttpClient();
			String[] mem_vs = null;
			String[] mem_g = groupbulk;
			dspWait();
			String[] mem = Mnet.getGroupData(cc, e, g, mem_g);
			if(mem==null||mem_g.length!=mem.length){
				mem = null;
				dspMonNG();
				return false;
			}
			dspMonOK();

			String ma = mem[0];
			String sa = mem[1];
			MnetGroupBulk gb = MnetGroupBulk.getIns(g,ma);
			if(gb!=null){
				mem_vs = gb.get(s);
				for(int c=0; c<s.length; c++){
					String gs = s[c];
					if("ScheduleAvail".equals(gs))mem_vs[c] = sa;
				}
			}
			if(s!=null&&mem_vs!=null){
				h = new Hashtable();
				for(int c=0; c<s.length; c++){
					try{
						String uu = s[c];
						String vv = mem_vs[c];
						if(uu==null||vv==null)continue;
						h.put(uu, vv);
					}catch(RuntimeException er){}
				}
			}
			getMyPanel().setGroupXml(e,g,h);
		}
		return true;
	}

	/**
	 *   設定リクエスト
	 **/

	private boolean setRequest(){
		// For each ec with group tables, builds keys and values for the getSET names found in each
		// group's table. A missing name makes h.get return null, the toString call throws, and the
		// catch leaves that slot null. Example: a group holding only Drive and Mode gets keys
		// {"Drive","Mode",null,...}. One setGroupData call is sent per ec that has at least one
		// value, and it succeeds only on the reply "setResponse".
		for(int ec=0; ec<=3; ec++){
			Hashtable[] hs = getMyPanel().getGroupData(ec);
			if(hs==null)continue;
			String[] key = getSET();
			boolean sexist = false;
			String[][] keys = new String[51][];
			String[][] values = new String[51][];
			for(int group=1; group<=50; group++){
				Hashtable h = hs[group];
				if(h==null)continue;
				keys[group] = new String[key.length];
				values[group] = new String[key.length];
				for(int i=0; i<key.length; i++){
					try{
						String k = key[i].toString();
						String v = ((String)h.get(k)).toString();
						keys[group][i] = k;
						values[group][i] = v;
						sexist = true;
					}catch(RuntimeException er){}
				}
			}
			if(sexist==true){
				if(!isKick())return false;
				HttpClient hc = getHttpClient();
				dspWait();
				String e = Mnet.setGroupData(hc,ec,keys,values);
				if(!"setResponse".equals(e)){
					dspSetNG();
					return false;
				}
				dspSetOK();
			}
		}
		return true;
	}

	/**
	 *   リクエストの検索項目を返す
	 **/

	private String[] getINIT(){
		// The getGET names come first, so indices 0 to 26 match getGET. RoomHumidity appears in
		// both parts, so the Hashtable keeps the later value.
		String[] common = getGET();
		String[] s = {"Model","IcKind","DryModeSW","FanSpeedSW",
		"AirDirectionSW","SwingSW","VentilationSW","BypassSW","LcAutoSW",
		"HeatRecoverySW","MidTempSW","TempDetail","CoolMin","CoolMax",
		"HeatMin","HeatMax","AutoMin","AutoMax","RemoCon","DriveItem","ModeItem",
		"SetTempItem","FilterItem","FanModeSW","AirStageSW","AirAutoSW",
		"FanAutoSW","HumiditySW","HeatingSW","HeatingEcoSW","HotWaterSW",
		"AntiFreezeSW","CoolingSW","CheckWaterItem","FanExLowSW","FanExHighSW",
		"LowTempSW","TempDetailC","ProhibitSW","HoldSW","TimerItem",
		"AirDirItem","FanSpeedItem","SetbackModeSW","AutoModeSWEx",
		"GroupType", "TempRange1Low1", "TempRange1High1", 
		"TempRange1Low2", "TempRange1High2", "TempRange1Low3", "TempRange1High3",
		"Deadband","RoomHumidity","Brightness","Occupancy","Vent24hSW","Vent24hMode", "HumidSW", "HumidAutoSW", "SubModel" 
		};
		return addArray(common,s);
	}

	/**
	 *   リクエストの検索項目を返す
	 **/

	private String[] getGET(){
		String[] s = {"Drive","Mode",
		"SetTemp","InletTemp","FilterSign","VentiDrive",
		"VentiFan","Schedule","EnergyControl","EnergyControlIC",
		"SetbackControl","ErrorSign",
		"SetHumidity","InletHumidity","CheckWater",
		"SetTemp1","SetTemp2","SetTemp3","SetTemp4","SetTemp5",
 		"Hold","RoomHumidity","Vent24h", "NightPurge", "VentMode", "Humid", "ScheduleAvail"
		};
		return s;
	}

	/**
	 *   単一リクエストの検索項目を返す
	 **/

	private String[] getGroupGET(){
		// Names expanded from one group's Bulk value; the ScheduleAvail value is then replaced
		// with the direct fetch.
		String[] s = {"Drive","Mode","ModeStatus",
		"SetTemp","CoolMin","CoolMax","HeatMin","HeatMax","AutoMin","AutoMax",
		"AirDirection","FanSpeed","RemoCon","DriveItem",
		"ModeItem","SetTempItem","FilterItem","FilterSign",
		"VentiDrive","VentiFan","SetHumidity","InletHumidity",
		"CheckWaterItem","CheckWater","SetTemp1","SetTemp2",
		"SetTemp3","SetTemp4","SetTemp5","TimerItem",
		"AirDirItem", "FanSpeedItem",
		"Hold","Brightness","Occupancy","RoomHumidity","Vent24h"
		,"NightPurge", "VentMode", "Humid"
		,  "Vent24hMode"
		, "ScheduleAvail"
		};
		return s;
	}

	/**
	 *   設定項目を返す
	 **/

	private String[] getSET(){
		// Names written back; values come from the panel's per-group tables.
		String[] s = {"Drive","Mode",
		"SetTemp","AirDirection","FanSpeed",
		"RemoCon","DriveItem","ModeItem",
		"SetTempItem","FilterItem","FilterSign",
		"VentiDrive","VentiFan","SetHumidity",
		"CheckWaterItem","CheckWater","SetTemp1","SetTemp2",
		"SetTemp3","SetTemp4","SetTemp5","TimerItem",
		"AirDirItem", "FanSpeedItem",
		"Hold", "Vent24h", "VentMode", "Humid",
		 "ScheduleAvail"
		};
		return s;
	}

	/**
	 *   リクエストを起動させる
	 **/

	private Thread Kick;
	private int KickRequest;
	/**
	 * A nonzero code starts a thread only when none is registered and returns false if one already
	 * is. After a cancel a new worker may start while the old one is still finishing, and the old
	 * one then fails isKick.
	 */
	public synchronized boolean startKick(int i){
		if(i==0){// 0 はリクエストの停止
			Kick = null;
			KickRequest = 0;
			return false;
		}
		if(Kick!=null)return false;
		KickRequest = i;
		Kick = new Thread(this, getClass().getName());
		Kick.start();
		return true;

	}

	public synchronized int getKickRequest(){return KickRequest;}

	protected synchronized boolean isKick(){
		if(Thread.currentThread()==Kick)return true;
		return false;
	}

	/**
	 * Exceptions leave rslt false; endKick is called in every case with the request code.
	 */
	public void run(){
		if(!isKick())return;
		int request = KickRequest;
		boolean rslt = false;
		try{
			setCursor(new Cursor(Cursor.WAIT_CURSOR));
			switch(request){
				case KICK_REQUEST_VIEW_INIT:
					rslt = getRequest(true);
					break;
				case KICK_REQUEST_VIEW_GET:
					rslt = getRequest(true);
					break;
				case KICK_REQUEST_VIEW_GROUP_GET:
					rslt = getGroupRequest();
					break;
				case KICK_REQUEST_VIEW_SET:
					rslt = setRequest();
					break;
			}
		}catch(RuntimeException e){
		}finally{
			setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			synchronized(this){
				// Clears the registration only if this thread still owns it, so a newer worker is
				// not cancelled.
				if(isKick())startKick(0);
			}
			getMyPanel().endKick(request, rslt);
		}
	}

	/**
	 * Concatenates two arrays: both null gives null, and one null gives a clone of the other.
	 * Example: lengths 2 and 3 give length 5, with the second array starting at index 2.
	 */
	static protected String[] addArray(String[] aut, String[] aptr) {
        try{
            if( aut == null && aptr == null ) return null;
            if( aut == null ) return aptr.clone();
            if( aptr == null ) return aut.clone();
            String[] rslt = new String[aut.length + aptr.length];
            System.arraycopy(aut, 0, rslt, 0, aut.length);
            System.arraycopy(aptr, 0, rslt, aut.length, aptr.length);
            return rslt;
        } finally {
        }
    }

	/**
	 * Any RuntimeException from the panel yields false.
	 */
	public boolean isAvailableHWHP(){
		try{return getMyPanel().isAvailableHWHP();}
		catch(RuntimeException e){}
		return false;
	}

}
