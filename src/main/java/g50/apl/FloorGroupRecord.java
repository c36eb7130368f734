package g50.apl;

import g50.core.AttrRecord;

/********************************************************************************
**	층 그룹 정보 레코드 클래스.
********************************************************************************/
public class FloorGroupRecord extends BaseRecord {

//	층 그룹 정보 이름.
	/**
	*	층 그룹 정보 이름.
	*/
	public static final String FLOOR_GROUP_RECORD = "FloorGroupRecord";

//	층 그룹 정보 데이터 항목.
	/**
	*	그룹 층 그룹 정보 항목.
	*/
	private static final String GROUP	= "Group";			//	Group
	/**
	*	건물 층 그룹 정보 항목.
	*/
	private static final String FLOOR	= "Floor";			//	Floor
	/**
	*	X좌표 층 그룹 정보 항목.
	*/
	private static final String FLOOR_X	= "FloorX";			//	FloorX
	/**
	*	Y좌표 층 그룹 정보 항목.
	*/
	private static final String FLOOR_Y	= "FloorY";			//	FloorY
	/**
	*	AE 번호 층 그룹 정보 항목.
	*/
	private static final String AE_SUB_NO = "AeSubNo";			//	AeSubNo

//	층 그룹 정보 항목.
	/**
	*	층 그룹 정보 항목.
	*/
	private static final String[] PROPERTY_NAME =
		{ GROUP, FLOOR, FLOOR_X, FLOOR_Y, AE_SUB_NO };

//	층 그룹 정보 인덱스.
	/**
	*	그룹 층 그룹 정보 인덱스.
	*/
	public static final int	GROUP_I			= 0; //	Group
	/**
	*	건물 층 그룹 정보 인덱스.
	*/
	public static final int	FLOOR_I			= 1; //	Floor
	/**
	*	X좌표 층 그룹 정보 인덱스.
	*/
	public static final int	FLOOR_X_I		= 2; //	FloorX
	/**
	*	Y좌표 층 그룹 정보 인덱스.
	*/
	public static final int	FLOOR_Y_I		= 3; //	FloorY
	/**
	*	AE 번호 층 그룹 정보 인덱스.
	*/
	public static final int	AE_SUB_NO_I		= 4; //	AeSubNo

//	생성자.
	/**
	*	층 그룹 정보 레코드의 생성자.
	*	@param	exParam	백본의 응답 속성 레코드.
	*/
	public FloorGroupRecord(AttrRecord exParam) {
		super(exParam);
	}

//	층 그룹 정보 이름 추출 메소드.
	/**
	*	층 그룹 정보 이름을 추출한다.
	*	@return	층 그룹 정보 이름.
	*/
	public String[] getName() {
		return PROPERTY_NAME.clone();
	}
}
