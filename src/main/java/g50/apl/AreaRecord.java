package g50.apl;

import g50.core.AttrRecord;

/********************************************************************************
**	영역 정보 레코드 클래스.
********************************************************************************/
public class AreaRecord extends BaseRecord {

//	영역 정보 이름.
	/**
	*	영역 정보 이름.
	*/
	public static final String AREA_RECORD = "AreaRecord";

//	영역 정보 데이터 항목.
	/**
	*	영역 영역 정보 항목.
	*/
	private static final String AREA		= "Area";			//	Area
	/**
	*	영역이름 영역 정보 항목.
	*/
	private static final String AREA_NAME	= "AreaName";		//	AreaName

//	영역 정보 항목.
	/**
	*	영역 정보 항목.
	*/
	private static final String[] PROPERTY_NAME = {AREA, AREA_NAME};

//	영역 정보 인덱스.
	/**
	*	영역 영역 정보 인덱스.
	*/
	public static final int AREA_I			= 0; //	Area
	/**
	*	영역이름 영역 정보 인덱스.
	*/
	public static final int AREA_NAME_I		= 1; //	AreaName

//	생성자.
	/**
	*	영역 정보 레코드의 생성자.
	*	@param	exParam	백본의 응답 속성 레코드.
	*/
	public AreaRecord(AttrRecord exParam) {
		super(exParam);
	}

	/**
	*	영역 정보 레코드의 생성자.
	*	@param	area		영역.
	*	@param	areaName	영역이름.
	*/
	public AreaRecord(String area, String areaName) {
		super(new String[]{area, areaName});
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
