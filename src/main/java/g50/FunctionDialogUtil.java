/*
 * Keeps a table of function records keyed by decimal function code. It answers whether a function
 * may be used and what option number it carries, and shows a message dialog when its status is not
 * ENABLE. Records come in through setFunctionRecord or setFunctionList; the instance lookups then
 * delegate to static forms that read field 1 as the status, field 2 as a day count and field 3 as
 * the option. Localized message patterns are loaded once in the constructor and passed to the
 * static restrictDialog.
 */
package g50;

import g50.apl.FunctionRecord;
import g50.parts.NewAppletDialog;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public class FunctionDialogUtil {
    
    
    private String Msg_OK;
    private String Msg_TRIAL;
    private String Msg_TRIAL_Plural;
    private String Msg_TRIAL_Singular;
    private String Msg_RESERVED_Plural;
    private String Msg_RESERVED_Singular;
    private String Msg_DISABLE;

    /**
     * Each getString throws MissingResourceException when its key is absent, so a bundle lacking
     * any of the seven messages makes construction fail.
     */
    public FunctionDialogUtil(Locale locale) {
		ResourceBundle bundle = ResourceBundle.getBundle("g50.resource.FunctionDialog", locale);
        Msg_OK = bundle.getString("Resource_OK");
		Msg_TRIAL = bundle.getString("Resource_TRIAL_Forever");
        Msg_TRIAL_Plural = bundle.getString("Resource_TRIAL_2");
        Msg_TRIAL_Singular = bundle.getString("Resource_TRIAL_1");
        Msg_RESERVED_Plural = bundle.getString("Resource_RESERVED_2");
        Msg_RESERVED_Singular = bundle.getString("Resource_RESERVED_1");
        Msg_DISABLE = bundle.getString("Resource_DISABLE");
    }
    
    
    /**
     * Keys must be decimal strings such as "12", because the int lookups convert the code with
     * Integer.toString before calling get.
     */
    private Hashtable FunctionList = new Hashtable();
    
    
    public void setFunctionRecord(FunctionRecord item){
		if( item == null ){
			return;
		}
		// Any runtime failure from the record, including a null field 0 that Hashtable rejects, is
		// swallowed and the record is skipped.
		try{
			// keyed by function code (value 0)
			FunctionList.put( item.getValue(0),item);
		}catch( RuntimeException exp ){
			return;
		}
	}

    public void setFunctionList(Hashtable FunctionRecords){
		if( FunctionRecords == null ){
			return;
		}
		// Adds entries to the existing table, overwriting matching keys. A non-String key raises
		// ClassCastException, which is caught so that only that entry is dropped.
		for( Enumeration enums = FunctionRecords.keys(); ; ) {
			if( enums.hasMoreElements() ) {
				try{
					String key = (String) enums.nextElement();
					FunctionRecord item = (FunctionRecord) FunctionRecords.get( key );
					if( item != null ){
						FunctionList.put( key ,item);
					}
				}catch( RuntimeException exp ){
				}
			}
			else {
				break;
			}
		}
	}
    
    public boolean isAvailable( int FunctionCode ) {
        return isAvailable( (FunctionRecord) FunctionList.get(Integer.toString( FunctionCode )) );
    }
    /**
     * A null record or a failing getValue is caught and reported as unavailable; only ENABLE and
     * TRIAL count as usable.
     */
    public static boolean isAvailable( FunctionRecord item ) {
		try{
            String key = item.getValue(1);
			if ("ENABLE".equals(key) || "TRIAL".equals(key)) {
				return true;				
			}
		}catch( RuntimeException exp ){
			return false;
		}
		return false;
    }

    public Integer getOption( int FunctionCode ) {
        return getOption( (FunctionRecord) FunctionList.get(Integer.toString( FunctionCode )) );
    }
    public static Integer getOption( FunctionRecord item ) {
		try{
			// Field 3 is parsed as a decimal int, so "3" gives 3. A missing record, a null field
			// or non-numeric text yields null instead.
			String value = item.getValue(3);
			return new Integer(value);
		}catch( RuntimeException exp ){
			return null;
		}
    }
    
    // 有効期限ダイアログの表示
    public boolean restrictDialog(int functionCode,String title,int minKey,NewAppletDialog dialog) {
        // An unknown code gives a null record, for which the static form returns false without
        // showing a dialog.
        FunctionRecord item = (FunctionRecord) FunctionList.get(Integer.toString(functionCode));
		return restrictDialog(Msg_OK, Msg_TRIAL, Msg_TRIAL_Plural, Msg_TRIAL_Singular, Msg_RESERVED_Plural,
										Msg_RESERVED_Singular, Msg_DISABLE, item,title,minKey,dialog);
    }

    /**
     * Returns true only when a dialog was shown. ENABLE, a null argument or a non-numeric day
     * count for TRIAL or RESERVED all return false.
     */
    public static boolean restrictDialog(String OK_PART,
							 String TRIAL_Forever,
							 String TRIAL_Plural,
							 String TRIAL_Singular,
							 String RESERVED_Plural,
							 String RESERVED_Singular,
							 String DISABLE,
							 FunctionRecord item,String title,int minKey,NewAppletDialog dialog) {
        // 引数チェック
        if (item == null || dialog == null) {
            return false;
        }
        String status = null;
        String datetime = null;
		try{
            status = item.getValue(1);
            datetime = item.getValue(2);
            // 有効
            if ("ENABLE".equals(status)) {
                return false;
            }
            else {
                // 試用
                if ("TRIAL".equals(status)) {
                    Integer days = new Integer(datetime);
					String format= null;
					// A value of 9999 in either sign selects the no-end text. Otherwise the
					// magnitude picks the form: "5" or "-5" gives plural, while 0, 1 and -1 give
					// singular.
					if (Math.abs(days.intValue()) == 9999) { 
						format = TRIAL_Forever;
					}else if (Math.abs(days.intValue()) > 1) {
                        format = TRIAL_Plural;
                    }else {
                        format = TRIAL_Singular;
                    }
					// The pattern's {0} receives the day count as an Integer, so MessageFormat
					// renders it as a number.
					MessageFormat mf = new MessageFormat(format);
                    dialog.show(Integer.toString(minKey), title, 1,
									 mf.format(new Object[]{days}), OK_PART, null);
                    return true;
                }
                else {
                    // 予約
                    if ("RESERVED".equals(status)) {
                        Integer days = new Integer(datetime);
						String format;
                        if (Math.abs(days.intValue()) > 1) {
                            format = RESERVED_Plural;
                        }else {
                            format = RESERVED_Singular;
                        }
						MessageFormat mf = new MessageFormat(format);
 
                        // Unlike the trial case, no OK text is passed here.
                        dialog.show(Integer.toString(minKey), title,
									1,
									mf.format(new Object[]{days}), null, null);
                        return true;
                    }
                    else {
                        // 使用不可
                        dialog.show(Integer.toString(minKey), title, 1, DISABLE, null, null);
                        return true;
                    }
                }
            }
		}catch( RuntimeException exp ){
            return false;
		}
    }
    
}
