package g50.apl;

import g50.core.AttrRecord;

/********************************************************************************
**	에러 상태 정보 레코드 클래스.
********************************************************************************/
public class AlarmStatusRecord extends BaseRecord {

//	에러 상태 정보 이름.
	/**
	*	에러 상태 정보 이름.
	*/
	public static final String ALARM_STATUS_RECORD = "AlarmStatusRecord";

//	에러 상태 정보 데이터 항목.
	/**
	*	어드레스 에러 상태 정보 항목.
	*/
	private static final String ADDRESS			= "Address";		//	Address
	/**
	*	모델명 에러 상태 정보 항목.
	*/
	private static final String MODEL			= "Model";			//	Model
	/**
	*	서브모델 에러 상태 정보 항목.
	*/
	private static final String SUB_MODEL		= "SubModel";		//	SubModel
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
	/**
	*	멀티AE 에러 상태 정보 항목.
	*/
	private static final String SYSTEM_NO		= "SystemNo";		//	SystemNo

//	에러 상태 정보 항목.
	/**
	*	에러 상태 정보 항목.
	*/
	private static final String[] PROPERTY_NAME = {
		ADDRESS,		MODEL,			SUB_MODEL,		GROUP,
		GROUP_NAME_WEB,	ALARM_CODE,		SYSTEM_NO,
	};

//	에러 상태 정보 인덱스.
	/**
	*	어드레스 에러 상태 인덱스.
	*/
	public static final int	ADDRESS_I			= 0; //	Address
	/**
	*	모델명 에러 상태 인덱스.
	*/
	public static final int	MODEL_I				= 1; //	Model
	/**
	*	서브모델 에러 상태 인덱스.
	*/
	public static final int	SUB_MODEL_I			= 2; //	SubModel
	/**
	*	그룹 에러 상태 인덱스.
	*/
	public static final int	GROUP_I				= 3; //	Group
	/**
	*	그룹이름 에러 상태 인덱스.
	*/
	public static final int	GROUP_NAME_WEB_I	= 4; //	GroupNameWeb
	/**
	*	에러코드 에러 상태 인덱스.
	*/
	public static final int	ALARM_CODE_I		= 5; //	AlarmCode
	/**
	*	멀티AE 에러 상태 인덱스.
	*/
	public static final int	SYSTEM_NO_I			= 6; //	SystemNo

//	생성자.
	/**
	*	에러 상태 정보 레코드의 생성자.
	*	@param	exParam	백본의 응답 속성 레코드.
	*/
	public AlarmStatusRecord(AttrRecord exParam) {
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
