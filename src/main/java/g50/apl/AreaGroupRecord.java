package g50.apl;

import g50.core.AttrRecord;

/********************************************************************************
**	영역 정보 레코드 클래스.
********************************************************************************/
public class AreaGroupRecord extends BaseRecord {

//	영역 정보 이름.
	/**
	*	영역 정보 이름.
	*/
	public static final String AREA_GROUP_RECORD = "AreaGroupRecord";

//	영역 정보 데이터 항목.
	/**
	*	영역 영역 정보 항목.
	*/
	private static final String AREA		= "Area";			//	Area
	/**
	*	그룹 영역 정보 항목.
	*/
	private static final String GROUP		= "Group";			//	Group
	/**
	*	모델ID 영역 정보 항목.
	*/
	private static final String MODEL_ID	= "ModelID";		//	ModelID
	/**
	*	난방냉방 영역 정보 항목.
	*/
	private static final String EC			= "Ec";				//	Ec

//	영역 정보 항목.
	/**
	*	영역 정보 항목.
	*/
	private static final String[] PROPERTY_NAME = {AREA, GROUP, MODEL_ID, EC};

//	영역 정보 인덱스.
	/**
	*	영역 영역 정보 인덱스.
	*/
	public static final int AREA_I			= 0; //	Area
	/**
	*	그룹 영역 정보 인덱스.
	*/
	public static final int GROUP_I			= 1; //	Group
	/**
	*	모델ID 영역 정보 인덱스.
	*/
	public static final int MODEL_ID_I		= 2; //	ModelID
	/**
	*	난방냉방 영역 정보 인덱스.
	*/
	public static final int EC_I			= 3; //	Ec

//	생성자.
	/**
	*	영역 정보 레코드의 생성자.
	*	@param	exParam	백본의 응답 속성 레코드.
	*/
	public AreaGroupRecord(AttrRecord exParam) {
		super(exParam);
	}

	/**
	*	영역 정보 레코드의 생성자.
	*	@param	area	영역.
	*	@param	group	그룹.
	*	@param	modelId	모델ID.
	*/
	public AreaGroupRecord(String area, String group, String modelId) {
		this(area, group, modelId, null);
	}

	/**
	*	영역 정보 레코드의 생성자.
	*	@param	area	영역.
	*	@param	group	그룹.
	*	@param	modelId	모델ID.
	*	@param	ec		난방냉방.
	*/
	public AreaGroupRecord(
		String area, String group, String modelId, String ec
	) {
		super(new String[]{area, group, modelId, ec});
	}

//	영역 정보 이름 추출 메소드.
	/**
	*	영역 정보 이름을 추출한다.
	*	@return	영역 정보 이름.
	*/
	public String[] getName() {
		return PROPERTY_NAME.clone();
	}
}
