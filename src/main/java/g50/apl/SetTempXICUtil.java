/*
 * Normalises setting tables by replacing empty set-temperature and range entries with the defaults
 * held in SetTempXICTb. The Hashtable form copies its input, reads up to fifteen named String
 * entries, and overwrites each present one with the result of the matching SetTempXICTb method.
 * The array form builds a Hashtable from parallel key and value arrays and runs the same
 * conversion. It then reads the values back out in the order of the original keys.
 */
package g50.apl;

import java.util.Hashtable;

public class SetTempXICUtil {

	private SetTempXICUtil() {
	}

	// Hashtable操作
	public static Hashtable changeData(Hashtable table) {
		// A null table gives null. The array form relies on this when its input arrays are
		// rejected.
		if( table == null ) return null;

		// Hashtable.clone makes a shallow copy, so the puts below change only the copy and the
		// caller's table keeps its own entries.
		final Hashtable ret = (Hashtable) table.clone();

		// Values are cast to String, so a key whose value is not a String throws
		// ClassCastException. Absent keys read as null and are skipped, so the result never gains
		// a key the input lacked.
		String setTemp1	= (String) ret.get("SetTemp1");
		String setTemp2	= (String) ret.get("SetTemp2");
		String setTemp3	= (String) ret.get("SetTemp3");
		String setTemp4	= (String) ret.get("SetTemp4");
		String setTemp5	= (String) ret.get("SetTemp5");

		if(setTemp1!=null) {ret.put("SetTemp1", SetTempXICTb.changeSetTemp1(setTemp1)); }
		if(setTemp2!=null) {ret.put("SetTemp2", SetTempXICTb.changeSetTemp2(setTemp2)); }
		if(setTemp3!=null) {ret.put("SetTemp3", SetTempXICTb.changeSetTemp3(setTemp3)); }
		if(setTemp4!=null) {ret.put("SetTemp4", SetTempXICTb.changeSetTemp4(setTemp4)); }
		if(setTemp5!=null) {ret.put("SetTemp5", SetTempXICTb.changeSetTemp5(setTemp5)); }


		String tempRange1Low1	= (String) ret.get("TempRange1Low1");
		String tempRange1Low2	= (String) ret.get("TempRange1Low2");
		String tempRange1Low3	= (String) ret.get("TempRange1Low3");
		String tempRange1Low4	= (String) ret.get("TempRange1Low4");
		String tempRange1Low5	= (String) ret.get("TempRange1Low5");

		if(tempRange1Low1!=null) {ret.put("TempRange1Low1", SetTempXICTb.changeTempRange1Low1(tempRange1Low1)); }
		if(tempRange1Low2!=null) {ret.put("TempRange1Low2", SetTempXICTb.changeTempRange1Low2(tempRange1Low2)); }
		if(tempRange1Low3!=null) {ret.put("TempRange1Low3", SetTempXICTb.changeTempRange1Low3(tempRange1Low3)); }
		if(tempRange1Low4!=null) {ret.put("TempRange1Low4", SetTempXICTb.changeTempRange1Low4(tempRange1Low4)); }
		if(tempRange1Low5!=null) {ret.put("TempRange1Low5", SetTempXICTb.changeTempRange1Low5(tempRange1Low5)); }

		String tempRange1High1	= (String) ret.get("TempRange1High1");
		String tempRange1High2	= (String) ret.get("TempRange1High2");
		String tempRange1High3	= (String) ret.get("TempRange1High3");
		String tempRange1High4	= (String) ret.get("TempRange1High4");
		String tempRange1High5	= (String) ret.get("TempRange1High5");

		if(tempRange1High1!=null) {ret.put("TempRange1High1", SetTempXICTb.changeTempRange1High1(tempRange1High1)); }
		if(tempRange1High2!=null) {ret.put("TempRange1High2", SetTempXICTb.changeTempRange1High2(tempRange1High2)); }
		if(tempRange1High3!=null) {ret.put("TempRange1High3", SetTempXICTb.changeTempRange1High3(tempRange1High3)); }
		if(tempRange1High4!=null) {ret.put("TempRange1High4", SetTempXICTb.changeTempRange1High4(tempRange1High4)); }
		if(tempRange1High5!=null) {ret.put("TempRange1High5", SetTempXICTb.changeTempRange1High5(tempRange1High5)); }


		return ret;
	}

	// 配列操作
	public static String[] changeData(String[] keys, String[] values) {
		// Example: keys {"SetTemp1","Other"} with values {"","x"} give {"24","x"}. When the arrays
		// are null or differ in length, the intermediate table is null. With non-null keys, the
		// result is then an array of nulls as long as keys.
		return changeStringA(changeData(changeHashtable(keys, values)), keys);
	}

	// 変換ツール
	private static Hashtable changeHashtable(String[] keys, String[] values) {
		if( keys == null || values == null ) return null;

		if( keys.length != values.length )   return null;

		Hashtable ret = new Hashtable();

		for( int i=0; i < keys.length; i++ ) {
			// Hashtable rejects null keys and values, so such pairs are skipped and their
			// positions come back null. If a key repeats, the later value wins and every position
			// with that key receives it.
			if( keys[i] == null || values[i] == null )  continue;

			ret.put(keys[i], values[i]);
		}

		return ret;
	}

	private static String[] changeStringA(Hashtable table, String[] keys) {
		if( keys ==  null ) return null;

		String[] ret    = new String[keys.length];

		for( int i=0; i < keys.length; i++ ) {
			// A null table makes get throw NullPointerException. This catch absorbs it for each
			// element, leaving that slot null instead of failing the whole call.
			try {
				ret[i]  = (String) table.get(keys[i]);
			} catch ( RuntimeException e ) {
			}
		}
		return ret;
	}

}
