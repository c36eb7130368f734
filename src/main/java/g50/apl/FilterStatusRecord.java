package g50.apl;

import g50.core.AttrRecord;

/********************************************************************************
**	필터 상태 정보 레코드 클래스.
********************************************************************************/
public class FilterStatusRecord extends BaseRecord {

//	필터 상태 정보 이름.
	/**
	*	필터 상태 정보 이름.
	*/
	public static final String FILTER_STATUS_RECOED = "FilterStatusRecord";

//	필터 상태 정보 데이터 항목.
	/**
	*	어드레스 필터 상태 정보 항목.
	*/
	private static final String ADDRESS			= "Address";
	/**
	*	모델명 필터 상태 정보 항목.
	*/
	private static final String MODEL			= "Model";
	/**
	*	서브모델 필터 상태 정보 항목.
	*/
	private static final String SUB_MODEL		= "SubModel";
	/**
	*	그룹 필터 상태 정보 항목.
	*/
	private static final String GROUP			= "Group";
	/**
	*	그룹이름 필터 상태 정보 항목.
	*/
	private static final String GROUP_NAME_WEB	= "GroupNameWeb";

//	필터 상태 정보 항목.
	/**
	*	필터 상태 정보 항목.
	*/
	private static final String[] PROPERTY_NAME = {
		ADDRESS,	MODEL,			SUB_MODEL,
		GROUP,		GROUP_NAME_WEB, };

//	필터 상태 정보 인덱스.
	/**
	*	어드레스 필터 상태 인덱스.
	*/
	public static final int	ADDRESS_I			= 0; //	Address
	/**
	*	모델명 필터 상태 인덱스.
	*/
	public static final int	MODEL_I				= 1; //	Model
	/**
	*	서브모델 필터 상태 인덱스.
	*/
	public static final int	SUB_MODEL_I			= 2; //	SubModel
	/**
	*	그룹 필터 상태 인덱스.
	*/
	public static final int	GROUP_I				= 3; //	Group
	/**
	*	그룹이름 필터 상태 인덱스.
	*/
	public static final int	GROUP_NAME_WEB_I	= 4; //	GroupNameWeb

//	생성자.
	/**
	*	필터 상태 정보 레코드의 생성자.
	*	@param	exParam	백본의 응답 속성 레코드.
	*/
	public FilterStatusRecord(AttrRecord exParam) {
		super(exParam);
	}

//	필터 상태 정보 이름 추출 메소드.
	/**
	*	필터 상태 정보 이름을 추출한다.
	*	@return	필터 상태 정보 이름.
	*/
	public String[] getName() {
		return PROPERTY_NAME.clone();
	}
}
