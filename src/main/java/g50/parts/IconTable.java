/*
 * Maps icon numbers 1 to 100 to four image file names each, looked up by icon number and a state
 * index. Rows for unused numbers are null. The lookup methods catch the NullPointerException or
 * ArrayIndexOutOfBoundsException this causes instead of testing ranges first. getImageFile falls
 * back to icon 1, while the four-argument form first asks getDefaultIconNo for a number chosen
 * from the type and sub codes. Entry 0 is null as well, so INIT_NO yields no images.
 */
package g50.parts;

/**
 * アイコン・ファイルNo.テーブル
 */
public class IconTable {
    /**
     * Valid icon numbers. The table has 101 rows, so index 100 is reachable and index 0 is left
     * empty.
     */
    public static final int ICON_NO_MIN = 1;
    public static final int ICON_NO_MAX = 100;
    /**
     * Index of the null first row, so getImageFiles(INIT_NO) returns null.
     */
    public static final int INIT_NO = 0;
    
    /**
     * Fallback icon numbers returned by getDefaultIconNo. Each points at a non-null row, so the
     * four-argument getImageFile gets a file name for state indices 0 to 3 without reaching icon
     * 1.
     */
    public static final int DEFAULT_IC = 1;
    public static final int DEFAULT_DOAS = 12;
    public static final int DEFAULT_LC = 41;
    public static final int DEFAULT_BU = 42;
    public static final int DEFAULT_CEh = 42;
    public static final int DEFAULT_HH = 43;
    public static final int DEFAULT_CH = 44;
    public static final int DEFAULT_GEC = 45;
    public static final int DEFAULT_CHE = 46;
    public static final int DEFAULT_CHM = 80;
    public static final int DEFAULT_GE = 51;
    /**
     * State indices into each row: position 0 is the on image, 1 the off image, and 2 and 3 the
     * two malfunction images, matching the file name order of every non-null row.
     */
    public static final int DRIVE_ON = 0;
    public static final int DRIVE_OFF = 1;
    public static final int MAL_BLINK = 2;
    public static final int MALFUNCTION = 3;
    
    /**
     * Indexed directly by icon number. Every non-null row holds exactly four names in the order
     * DRIVE_ON, DRIVE_OFF, MAL_BLINK, MALFUNCTION, and null rows mark numbers with no images.
     */
    private static final String IMAGE_FILES[][] = {
        null,           // 0
        {"ac_on01.gif", "ac_off01.gif", "ac_mal01-1.gif", "ac_mal01-2.gif"},           // 1
        {"ac_on02.gif", "ac_off02.gif", "ac_mal02-1.gif", "ac_mal02-2.gif"},           // 2
        {"ac_on03.gif", "ac_off03.gif", "ac_mal03-1.gif", "ac_mal03-2.gif"},           // 3
        {"ac_on04.gif", "ac_off04.gif", "ac_mal04-1.gif", "ac_mal04-2.gif"},           // 4
        {"ac_on05.gif", "ac_off05.gif", "ac_mal05-1.gif", "ac_mal05-2.gif"},           // 5
        {"ac_on06.gif", "ac_off06.gif", "ac_mal06-1.gif", "ac_mal06-2.gif"},           // 6
        {"ac_on07.gif", "ac_off07.gif", "ac_mal07-1.gif", "ac_mal07-2.gif"},           // 7
        {"ac_on08.gif", "ac_off08.gif", "ac_mal08-1.gif", "ac_mal08-2.gif"},           // 8
        {"ac_on09.gif", "ac_off09.gif", "ac_mal09-1.gif", "ac_mal09-2.gif"},           // 9
        {"ac_on10.gif", "ac_off10.gif", "ac_mal10-1.gif", "ac_mal10-2.gif"},           // 10
        {"ac_on11.gif", "ac_off11.gif", "ac_mal11-1.gif", "ac_mal11-2.gif"},           // 11
        {"doas_on01.gif", "doas_off01.gif", "doas_mal01-1.gif", "doas_mal01-2.gif"},   // 12
        null,  // 13
        null,  // 14
        null,  // 15
        null,  // 16
        null,  // 17
        null,  // 18
        null,  // 19
        null,  // 20
        null,  // 21
        null,  // 22
        null,  // 23
        null,  // 24
        null,  // 25
        null,  // 26
        null,  // 27
        null,  // 28
        null,  // 29
        null,  // 30
        null,  // 31
        null,  // 32
        null,  // 33
        null,  // 34
        null,  // 35
        null,  // 36
        null,  // 37
        null,  // 38
        null,  // 39
        null,  // 40
        {"lc_on01.gif", "lc_off01.gif", "lc_mal01-1.gif", "lc_mal01-2.gif"},           // 41
        {"hw_on01.gif", "hw_off01.gif", "hw_mal01-1.gif", "hw_mal01-2.gif"},           // 42
        {"lc_on02.gif", "lc_off02.gif", "lc_mal02-1.gif", "lc_mal02-2.gif"},           // 43
        {"dt_on01.gif", "dt_off01.gif", "dt_mal01-1.gif", "dt_mal01-2.gif"},           // 44
        {"eq_on01.gif", "eq_off01.gif", "eq_mal01-1.gif", "eq_mal01-2.gif"},           // 45
        {"es_on01.gif", "es_off01.gif", "es_mal01-1.gif", "es_mal01-2.gif"},           // 46
        null,  // 47
        null,  // 48
        null,  // 49
        null,  // 50
        {"ge_on01.gif", "ge_off01.gif", "ge_mal01-1.gif", "ge_mal01-2.gif"},           // 51
        {"ge_on02.gif", "ge_off02.gif", "ge_mal02-1.gif", "ge_mal02-2.gif"},           // 52
        {"ge_on03.gif", "ge_off03.gif", "ge_mal03-1.gif", "ge_mal03-2.gif"},           // 53
        {"ge_on04.gif", "ge_off04.gif", "ge_mal04-1.gif", "ge_mal04-2.gif"},           // 54
        {"ge_on05.gif", "ge_off05.gif", "ge_mal05-1.gif", "ge_mal05-2.gif"},           // 55
        {"ge_on06.gif", "ge_off06.gif", "ge_mal06-1.gif", "ge_mal06-2.gif"},           // 56
        {"ge_on07.gif", "ge_off07.gif", "ge_mal07-1.gif", "ge_mal07-2.gif"},           // 57
        {"ge_on08.gif", "ge_off08.gif", "ge_mal08-1.gif", "ge_mal08-2.gif"},           // 58
        {"ge_on09.gif", "ge_off09.gif", "ge_mal09-1.gif", "ge_mal09-2.gif"},           // 59
        null,  // 60
        null,  // 61
        null,  // 62
        null,  // 63
        null,  // 64
        null,  // 65
        null,  // 66
        null,  // 67
        null,  // 68
        null,  // 69
        {"hw_on02.gif", "hw_off02.gif", "hw_mal02-1.gif", "hw_mal02-2.gif"},           // 70
        {"hw_on03.gif", "hw_off03.gif", "hw_mal03-1.gif", "hw_mal03-2.gif"},           // 71
        {"hp_on01.gif", "hp_off01.gif", "hp_mal01-1.gif", "hp_mal01-2.gif"},           // 72
        {"hp_on02.gif", "hp_off02.gif", "hp_mal02-1.gif", "hp_mal02-2.gif"},           // 73
        {"hp_on03.gif", "hp_off03.gif", "hp_mal03-1.gif", "hp_mal03-2.gif"},           // 74
        {"hp_on04.gif", "hp_off04.gif", "hp_mal04-1.gif", "hp_mal04-2.gif"},           // 75
        null,  // 76
        null,  // 77
        null,  // 78
        null,  // 79
        {"chm_on01.gif", "chm_off01.gif", "chm_mal01-1.gif", "chm_mal01-2.gif"},       // 80
        {"chm_on02.gif", "chm_off02.gif", "chm_mal02-1.gif", "chm_mal02-2.gif"},       // 81
        {"chm_on03.gif", "chm_off03.gif", "chm_mal03-1.gif", "chm_mal03-2.gif"},       // 82
        {"chm_on04.gif", "chm_off04.gif", "chm_mal04-1.gif", "chm_mal04-2.gif"},       // 83
        {"chm_on05.gif", "chm_off05.gif", "chm_mal05-1.gif", "chm_mal05-2.gif"},       // 84
        null,  // 85
        null,  // 86
        null,  // 87
        null,  // 88
        null,  // 89
        null,  // 90
        null,  // 91
        null,  // 92
        null,  // 93
        null,  // 94
        null,  // 95
        null,  // 96
        null,  // 97
        null,  // 98
        null,  // 99
        null   // 100
    };
    
    /**
     * Returns the table's own row array, not a copy, so writes into it change later lookups. It
     * yields null for unused numbers and, through the caught exception, for numbers outside 0 to
     * 100.
     */
    public static String[] getImageFiles(int no) {
        try{return IMAGE_FILES[no];}catch(RuntimeException re){return null;}
    }
    
    /**
     * Tries the requested row and state, then the same state on icon 1, then icon 1's on image.
     * For example, (13, 0) hits a null row and returns ac_on01.gif, and (41, 5) is out of range
     * twice and also ends at ac_on01.gif, so the result is never null.
     */
    public static String getImageFile(int no, int idx) {
        try{
            return IMAGE_FILES[no][idx];
        }catch(RuntimeException re1){
            try{
                return IMAGE_FILES[DEFAULT_IC][idx];
            }catch(RuntimeException re2){
                return IMAGE_FILES[DEFAULT_IC][DRIVE_ON];
            }
        }
    }
    
    /**
     * Falls back by type instead of going straight to icon 1. For example, (200, 1, "CH", null)
     * has no row 200, so getDefaultIconNo gives 44 and the result is dt_off01.gif. An idx outside
     * 0 to 3 still ends in icon 1's on image through the two-argument method.
     */
    public static String getImageFile(int no, int idx, String type_code, String sub_code) {
        try{
            return IMAGE_FILES[no][idx];
        }catch(RuntimeException re1){
            return getImageFile(getDefaultIconNo(type_code, sub_code), idx);
        }
    }
    
    /**
     * type_code is tested before sub_code, so ("LC", "HH") gives 41, not 43; sub_code matters only
     * when type_code matches none of the listed codes. Comparing from the literal side keeps null
     * codes from throwing, and two nulls give DEFAULT_IC.
     */
    public static int getDefaultIconNo(String type_code, String sub_code) {
        if("LC".equals(type_code) || "FU".equals(type_code)) {
            return DEFAULT_LC;
        }else if("BU".equals(type_code) || "WH".equals(type_code)) {
            return DEFAULT_BU;
        }else if("CEh".equals(type_code)) {
            return DEFAULT_CEh;
        }else if("CH".equals(type_code)) {
            return DEFAULT_CH;
        }else if("GEC".equals(type_code)) {
            return DEFAULT_GEC;
        }else if("CHE".equals(type_code)) {
            return DEFAULT_CHE;
        }else if("CHM".equals(type_code)) {
            return DEFAULT_CHM;
        }else if("DC".equals(type_code)) {
            return DEFAULT_GE;
        }else if("HH".equals(sub_code)) {
            return DEFAULT_HH;
        }else if("DOAS".equals(sub_code)) {
            return DEFAULT_DOAS;
        }
        return DEFAULT_IC;
    }
}
