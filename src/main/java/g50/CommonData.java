/*
 * Shared holder of session settings and site layout tables for one host, port and user category.
 * The three connection values are fixed by the constructor. Every other field starts null or false
 * and is filled by one call to set, after which setUser, setAutoUpdate and setFunctionList replace
 * parts of it. Getters hand back the stored references themselves, so the arrays, the Vector grid
 * and the Hashtable are shared between whoever passed them in and every caller.
 */
package g50;

import g50.apl.AreaGroupRecord;
import g50.apl.AreaRecord;
import g50.apl.DdcInfoRecord;
import g50.apl.FloorGroupRecord;
import g50.apl.FloorRecord;
import g50.apl.McNameRecord;
import g50.apl.McRecord;
import g50.apl.MnetRecord;
import g50.apl.OcNameRecord;
import g50.apl.OcRecord;
import g50.apl.ViewInfoRecord;

import java.util.Hashtable;
import java.util.Vector;

public class CommonData {
    
    /**
     * Host, Port and UserCategory have no setter, so they keep the constructor's values for the
     * life of the object.
     */
    private String Host;
    private int Port;
    private String UserCategory;
    /**
     * User and Pass stay null until set or setUser runs.
     */
    private String User;
    private String Pass;
    /**
     * Only set and setUser write the four available-group strings, and each of them writes all
     * four at once.
     */
    private String AvailableGroup;
    private String AvailableGroup1;
    private String AvailableGroup2;
    private String AvailableGroup3;
    /**
     * Html through RoomHumidity are written only by set and have no setter of their own, so their
     * getters return null before that call.
     */
    private String Html;
    private String Version;
    private String VersionDb;
    private String VersionIF;
    private String Model;
    private String TempUnit;
    private String FilterSign;
    private String ShortName;
    private String DateFormat;
    private String TimeFormat;
    private String RoomTemp;
    private String TimeMaster;
    private String HoldType;
    private String OldTypeMode;
    private String UseEc;
    private String IPEc1;
    private String IPEc2;
    private String IPEc3;
    private String PressUnit;
    private String Occupancy;
    private String Brightness;
    private String RoomHumidity;
    /**
     * This is the one table with its own setter, so it can be swapped after set without touching
     * the layout data.
     */
    private Hashtable FunctionList;
    /**
     * The record tables are stored as given, so their dimensions and any nulls inside them are
     * whatever the caller of set supplied; nothing here checks or copies them.
     */
    private AreaGroupRecord[][] AreaGroupList;
    private AreaRecord[] AreaList;
    private FloorGroupRecord[][] FloorGroupList;
    private FloorRecord[] FloorList;
    /**
     * A two-dimensional grid of untyped Vectors whose element type this class does not fix, so
     * callers must cast what they read.
     */
    private Vector[][] MnetGroupList;
    private MnetRecord[][] MnetList;
    private DdcInfoRecord[][] DdcInfoList;
    private ViewInfoRecord[][] ViewInfoList;
    private McRecord[][] McList;
    private McNameRecord[][] McNameList;
    private String[] MeasureSelfNames;
    private OcRecord[][] OcList;
    private OcNameRecord[][] OcNameList;
    /**
     * Starts false, and setAutoUpdate is the only way to turn it on.
     */
    private boolean AutoUpdate;
    
    /**
     * Records only the connection identity; every other getter returns null until set has been
     * called.
     */
    public CommonData( String host, int port, String userCategory ) {
        Host = host;
        Port = port;
        UserCategory = userCategory;
    }
    
    public String getHost() {
        return Host;
    }
    
    public int getPort() {
        return Port;
    }
    
    public String getUserCategory() {
        return UserCategory;
    }
    
    public String getUser() {
        return User;
    }
    
    public String getPass() {
        return Pass;
    }
    
    public String getAvailableGroup() {
        return AvailableGroup;
    }
    public String getAvailableGroup1() {
        return AvailableGroup1;
    }
    public String getAvailableGroup2() {
        return AvailableGroup2;
    }
    public String getAvailableGroup3() {
        return AvailableGroup3;
    }
    
    public String getHtml() {
        return Html;
    }
    
    public String getVersion() {
        return Version;
    }
    
    public String getVersionDb() {
        return VersionDb;
    }
    
    public String getVersionIF() {
        return VersionIF;
    }
    
    public String getModel() {
        return Model;
    }

    public String getTempUnit() {
        return TempUnit;
    }
    
    public String getPressUnit() {
        return PressUnit;
    }
    
    public String getFilterSign() {
        return FilterSign;
    }
    
    public String getShortName() {
        return ShortName;
    }
    
    public String getDateFormat() {
        return DateFormat;
    }
    
    public String getTimeFormat() {
        return TimeFormat;
    }
    
    public String getRoomTemp() {
        return RoomTemp;
    }
    
    public String getOccupancy() {
        return Occupancy;
    }
    
    public String getBrightness() {
        return Brightness;
    }

    public String getRoomHumidity() {
        return RoomHumidity;
    }
    
    public String getTimeMaster() {
        return TimeMaster;
    }
    
    public String getHoldType() {
        return HoldType;
    }
    public String getOldTypeMode() {
        return OldTypeMode;
    }
    public String getUseEc() {
        return UseEc;
    }
    
    public String getIPEc1() {
        return IPEc1;
    }

    public String getIPEc2() {
        return IPEc2;
    }

    public String getIPEc3() {
        return IPEc3;
    }

    /**
     * Returns the live table, so entries one caller adds or removes are seen by every other holder
     * of this object.
     */
    public Hashtable getFunctionList() {
        return FunctionList;
    }
    
    public AreaGroupRecord[][] getAreaGroupList() {
        return AreaGroupList;
    }
    
    public AreaRecord[] getAreaList() {
        return AreaList;
    }
    
    public FloorGroupRecord[][] getFloorGroupList() {
        return FloorGroupList;
    }
    
    public FloorRecord[] getFloorList() {
        return FloorList;
    }

    public Vector[][] getMnetGroupList() {
        return MnetGroupList;
    }
    
    public MnetRecord[][] getMnetList() {
        return MnetList;
    }
    
    public DdcInfoRecord[][] getDdcInfoList() {
        return DdcInfoList;
    }
    
    public ViewInfoRecord[][] getViewInfoList() {
        return ViewInfoList;
    }
    
    public McRecord[][] getMcList() {
    	return McList;
    }
    
    public McNameRecord[][] getMcNameList() {
    	return McNameList;
    }

    public String[] getMeasureSelfNames() {
    	return MeasureSelfNames;
    }

    public OcRecord[][] getOcList() {
    	return OcList;
    }
    
    public OcNameRecord[][] getOcNameList() {
    	return OcNameList;
    }

    public boolean isAutoUpdate() {
        return AutoUpdate;
    }
    
    /**
     * Overwrites every field except Host, Port and UserCategory in one step, including the user
     * fields that setUser also writes. Parameters map to fields by position, so reordering
     * arguments at a call site silently swaps values such as the three IP strings.
     */
    public void set( String user, String pass, String availableGroup, String availableGroup1, String availableGroup2, String availableGroup3,
            String html, String version, String versionDb, String versionIF,
            String model, String tempUnit, String filterSign, String shortName,
            String dateFormat, String timeFormat,String roomTemp,String timeMaster, String holdTypes ,
            String oldType ,String useEcs ,
            String ip1,String ip2,String ip3 ,String pressunit,
            String occupancy,String brightness,String roomHumidity,
            Hashtable functionList,
            AreaGroupRecord[][] areaGroupList, AreaRecord[] areaList,
            FloorGroupRecord[][] floorGroupList, FloorRecord[] floorList,
            Vector[][] mnetGroupList, MnetRecord[][] mnetList, DdcInfoRecord[][] ddcInfoList, ViewInfoRecord[][] viewInfoList,
            McRecord[][] McList, McNameRecord[][] McNameList, String[] MeasureSelfNames, 
            OcRecord[][] OcList, OcNameRecord[][] OcNameList ) {
        User = user;
        Pass = pass;
        AvailableGroup = availableGroup;
        AvailableGroup1 = availableGroup1;
        AvailableGroup2 = availableGroup2;
        AvailableGroup3 = availableGroup3;
        
        Html = html;
        Version = version;
        VersionDb = versionDb;
        VersionIF = versionIF;
        
        Model = model;
        TempUnit = tempUnit;
        FilterSign = filterSign;
        ShortName = shortName;
        DateFormat = dateFormat;
        TimeFormat = timeFormat;
        RoomTemp = roomTemp;
        TimeMaster =timeMaster ;
        
        HoldType = holdTypes;
        OldTypeMode = oldType;
        UseEc =  useEcs;
        IPEc1 =  ip1;
        IPEc2 =  ip2;
        IPEc3 =  ip3;
        PressUnit = pressunit;
        Occupancy = occupancy;
        Brightness = brightness;
        RoomHumidity = roomHumidity;
        
        FunctionList = functionList;
        AreaGroupList = areaGroupList;
        AreaList = areaList;
        FloorGroupList = floorGroupList;
        FloorList = floorList;
        MnetGroupList = mnetGroupList;
        MnetList = mnetList;
        DdcInfoList = ddcInfoList;
        ViewInfoList = viewInfoList;
        // These parameters share the field names, so this. is required; without it each assignment
        // would write the parameter back to itself and leave the field null.
        this.McList = McList;
        this.McNameList = McNameList;
        this.MeasureSelfNames = MeasureSelfNames;
        this.OcList = OcList;
        this.OcNameList = OcNameList;
        
        // Clears any earlier setAutoUpdate(true), so that call has to come after set to take
        // effect.
        AutoUpdate = false;
    }
    
    /**
     * Replaces only the login and group fields, leaving the layout data, the function table and
     * AutoUpdate as they were.
     */
    public void setUser( String user, String pass, String availableGroup, String availableGroup1, String availableGroup2, String availableGroup3 ) {
        User = user;
        Pass = pass;
        AvailableGroup = availableGroup;
        AvailableGroup1 = availableGroup1;
        AvailableGroup2 = availableGroup2;
        AvailableGroup3 = availableGroup3;
    }
    
     public void setAutoUpdate( boolean autoUpdate ) {
        AutoUpdate = autoUpdate;
    }
    
    /**
     * Replaces the whole table reference rather than merging into it; passing null makes
     * getFunctionList return null.
     */
    public void setFunctionList( Hashtable functionList ) {
        FunctionList = functionList;
    }
}
