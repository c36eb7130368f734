package g50.apl;

import g50.core.AttrRecord;

/********************************************************************************
**	DDC 정보 레코드 클래스.
********************************************************************************/
public class DdcInfoRecord extends BaseRecord {

//	DDC 정보 이름.
	/**
	*	DDC 정보 이름.
	*/
	public static final String DDC_INFO_RECORD = "DdcInfoRecord";

//	DDC 정보 데이터 항목.
	/**
	*	그룹 DDC 정보 항목.
	*/
	private static final String GROUP			= "Group";			//	Group
	/**
	*	동작 스케줄러 DDC 정보 항목.
	*/
	private static final String OPERATION_SW	= "OperationSW";	//	Operation SW
	/**
	*	보기 스케줄러 DDC 정보 항목.
	*/
	private static final String VIEW_SW			= "ViewSW";		//	View SW

//	DDC 정보 항목.
	/**
	*	DDC 정보 항목.
	*/
	private static final String[] PROPERTY_NAME =
		{GROUP, OPERATION_SW, VIEW_SW};

//	DDC 정보 인덱스.
	/**
	*	그룹 DDC 정보 인덱스.
	*/
	public static final int	GROUP_I				= 0; //	Group
	/**
	*	동작 스케줄러 DDC 정보 인덱스.
	*/
	public static final int	OPERATION_SW_I		= 1; //	Operation SW
	/**
	*	보기 스케줄러 DDC 정보 인덱스.
	*/
	public static final int	VIEW_SW_I			= 2; //	View SW

//	생성자.
	/**
	*	DDC 정보 레코드의 생성자.
	*	@param	exParam	백본의 응답 속성 레코드.
	*/
	public DdcInfoRecord(AttrRecord exParam) {
		super(exParam);
	}

	/**
	*	DDC 정보 레코드의 생성자.
	*	@param	group			DDC 그룹
	*	@param	operationSw		DDC 동작스케줄러 사용여부.
	*	@param	viewSw			DDC 보기스케줄러 사용여부.
	*/
	public DdcInfoRecord(String group, String operationSw, String viewSw) {
		super(new String[]{group, operationSw, viewSw});
	}

//	DDC 정보 이름 추출 메소드.
	/**
	*	DDC 정보 이름을 추출한다.
	*	@return	DDC 정보 이름.
	*/
	public String[] getName() {
		return PROPERTY_NAME.clone();
	}
}
