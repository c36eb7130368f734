package g50.apl;

import g50.core.AttrRecord;

/********************************************************************************
**	에러 상태 정보 레코드 클래스.
********************************************************************************/
public class DdcAlarmStatusRecord extends BaseRecord {

//	에러 상태 정보 이름.
	/**
	*	에러 상태 정보 이름.
	*/
	public static final String DDC_ALARM_STATUS_RECORD = "DdcAlarmStatusRecord";

//	에러 상태 정보 데이터 항목.
	/**
	*	어드레스 에러 상태 정보 항목.
	*/
	private static final String ADDRESS			= "Address";		//	Address
	/**
	*	접점 에러 상태 정보 항목.
	*/
	private static final String CONTACT			= "Contact";		//	Contact
	/**
	*	그룹 에러 상태 정보 항목.
	*/
	private static final String GROUP			= "Group";			//	Group
	/**
	*	그룹이름 에러 상태 정보 항목.
	*/
	private static final String GROUP_NAME_WEB	= "GroupNameWeb";	//	GroupNameWeb
	/**
	*	에러코드 에러 상태 정보 항목.
	*/
	private static final String ALARM_CODE		= "AlarmCode";		//	AlarmCode

//	에러 상태 정보 항목.
	/**
	*	에러 상태 정보 항목.
	*/
	private static final String[] PROPERTY_NAME = {
		ADDRESS,		CONTACT,		GROUP,
		GROUP_NAME_WEB,	ALARM_CODE,
	};

//	에러 상태 정보 인덱스.
	/**
	*	어드레스 에러 상태 정보 인덱스.
	*/
	public static final int	ADDRESS_I			= 0; //	Address
	/**
	*	접점 에러 상태 정보 인덱스.
	*/
	public static final int	CONTACT_I			= 1; //	Contact
	/**
	*	그룹 에러 상태 정보 인덱스.
	*/
	public static final int	GROUP_I				= 2; //	Group
	/**
	*	그룹이름 에러 상태 정보 인덱스.
	*/
	public static final int	GROUP_NAME_WEB_I	= 3; //	GroupNameWeb
	/**
	*	에러코드 에러 상태 정보 인덱스.
	*/
	public static final int	ALARM_CODE_I		= 4; //	AlarmCode

//	생성자.
	/**
	*	에러 상태 정보 레코드의 생성자.
	*	@param	exParam	백본의 응답 속성 레코드.
	*/
	public DdcAlarmStatusRecord(AttrRecord exParam) {
		super(exParam);
	}

//	에러 상태 정보 이름 추출 메소드.
	/**
	*	에러 상태 정보 이름을 추출한다.
	*	@return	에러 상태 정보 이름.
	*/
	public String[] getName() {
		return PROPERTY_NAME.clone();
	}
}
