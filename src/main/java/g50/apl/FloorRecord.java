package g50.apl;

import g50.core.AttrRecord;

/********************************************************************************
**	층 레이아웃용 정보 레코드 클래스.
********************************************************************************/
public class FloorRecord extends BaseRecord {

//	층 레이아웃용 정보 이름.
	/**
	*	층 레이아웃용 정보 이름.
	*/
	public static final String FLOOR_RECORD = "FloorRecord";

//	층 레이아웃용 정보 데이터 항목.
	/**
	*	건물 층 정보 항목.
	*/
	private static final String FLOOR		= "Floor";			//	Floor
	/**
	*	타입 층 정보 항목.
	*/
	private static final String FLOOR_TYPE	= "FloorType";		//	FloorType
	/**
	*	층이름1 층 정보 항목.
	*/
	private static final String FLOOR_NAME_1 = "FloorName1";	//	FloorName1
	/**
	*	층이름2 층 정보 항목.
	*/
	private static final String FLOOR_NAME_2 = "FloorName2";	//	FloorName2

//	층 레이아웃용 정보 항목.
	/**
	*	층 레이아웃용 정보 항목.
	*/
	private static final String[] PROPERTY_NAME =
		{FLOOR, FLOOR_TYPE, FLOOR_NAME_1, FLOOR_NAME_2};

//	층 레이아웃용 정보 인덱스.
	/**
	*	건물 층 정보 인덱스.
	*/
	public static final int	FLOOR_I				= 0; //	Floor
	/**
	*	타입 층 정보 인덱스.
	*/
	public static final int	FLOOR_TYPE_I		= 1; //	FloorType
	/**
	*	층이름1 층 정보 인덱스.
	*/
	public static final int	FLOOR_NAME_1_I		= 2; //	FloorName1
	/**
	*	층이름2 층 정보 인덱스.
	*/
	public static final int	FLOOR_NAME_2_I		= 3; //	FloorName2

//	생성자.
	/**
	*	층 레이아웃용 정보 레코드의 생성자.
	*	@param	exParam	백본의 응답 속성 레코드.
	*/
	public FloorRecord(AttrRecord exParam) {
		super(exParam);
	}

//	층 레이아웃용 정보 이름 추출 메소드.
	/**
	*	층 레이아웃용 정보 이름을 추출한다.
	*	@return	층 레이아웃용 정보 이름.
	*/
	public String[] getName() {
		return PROPERTY_NAME.clone();
	}
}
