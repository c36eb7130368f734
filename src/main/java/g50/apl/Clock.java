package g50.apl;

import g50.core.HttpClient;
import g50.core.OpenDuet;

import java.util.Calendar;

/********************************************************************************
**	G-50 시간 설정 클래스.
********************************************************************************/
public abstract class Clock extends OpenDuet implements G50Table {

//	시간 설정 이름.
	/**
	*	시간 설정 이름.
	*/
	public static final String CLOCK_NAME = "Clock";

//	Server 설정값 항목 이름.
	/**
	*	서버 년도 설정값 항목이름.
	*/
	public static final String YEAR			= "Year";
	/**
	*	서버 월 설정값 항목이름.
	*/
	public static final String MONTH		= "Month";
	/**
	*	서버 일 설정값 항목이름.
	*/
	public static final String DAY			= "Day";
	/**
	*	서버 시 설정값 항목이름.
	*/
	public static final String HOUR			= "Hour";
	/**
	*	서버 분 설정값 항목이름.
	*/
	public static final String MINUTE		= "Minute";
	/**
	*	서버 초 설정값 항목이름.
	*/
	public static final String SECOND		= "Second";

//	시간 설정 데이터 항목.
	/**
	*	속성 정보 항목.
	*/
	private static final String[] DATE_TIME = {
		YEAR, MONTH, DAY, HOUR, MINUTE, SECOND,
	};

//	시간 설정 데이터 설정값.
//	년도 설정값.
	/**
	*	최대 년도.
	*/
	public static final int YEAR_MAX	= 2037;
	/**
	*	최소 년도.
	*/
	public static final int YEAR_MIN	= 1970;

//	월 설정값.
	/**
	*	최대 월.
	*/
	public static final int MONTH_MAX	=   12;
	/**
	*	최소 월.
	*/
	public static final int MONTH_MIN	=    1;

//	일 설정값.
	/**
	*	최대 일.
	*/
	public static final int DAY_MAX		=   31;
	/**
	*	최소 일.
	*/
	public static final int DAY_MIN		=	1;

//	시 설정값.
	/**
	*	최대 시.
	*/
	public static final int HOUR_MAX	=   23;
	/**
	*	최소 시.
	*/
	public static final int HOUR_MIN	=    0;

//	분 설정값.
	/**
	*	최대 분.
	*/
	public static final int MINUTE_MAX	=   59;
	/**
	*	최소 분.
	*/
	public static final int MINUTE_MIN	=    0;

//	초 설정값.
	/**
	*	최대 초.
	*/
	public static final int SECOND_MAX	=   59;
	/**
	*	최소 초.
	*/
	public static final int SECOND_MIN	=    0;

//	서버 최소 날짜 검출 메소드.
//
//	설명:
//		설정 가능한 최소 시간을 구한다.
//	반환값:
//		최소 설정값의 시간.
	/**
	*	최소 설정값의 시간 검출 메소드.
	*	@return	최소 설정값의 시간.
	*/
	public static Calendar getCalMin() {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(YEAR_MIN, MONTH_MIN-1, DAY_MIN, HOUR_MIN, MINUTE_MIN, SECOND_MIN);
		return cal;
	}

//	서버 최대 날짜 검출 메소드.
//
//	설명:
//		설정 가능한 최대 시간을 구한다.
//	반환값:
//		최대 설정값의 시간.
	/**
	*	최대 설정값의 시간 검출 메소드.
	*	@return	최대 설정값의 시간.
	*/
	public static Calendar getCalMax() {
		Calendar cal = Calendar.getInstance();
		cal.clear();
		cal.set(YEAR_MAX, MONTH_MAX-1, DAY_MAX, HOUR_MAX, MINUTE_MAX, SECOND_MAX);
		return cal;
	}

//	시간 변환 메소드.
//
//	설명:
//		문자열 배열을 시간으로 변환한다.
//	매개변수:
//		년, 월, 일, 시, 분, 초의 문자열.
//	반환값:
//		해당 시간값.
	/**
	*	문자열을 시간으로 변환하는 메소드.
	*	@param	dateTime	문자열의 배열.
	*	@return	해당 시간값.
	*/
	public static Calendar changeDateTime(String[] dateTime) {
		try {
			Calendar cal = Calendar.getInstance();
			cal.clear();
			cal.set(
				Integer.parseInt(dateTime[0]),
				Integer.parseInt(dateTime[1]) - 1,
				Integer.parseInt(dateTime[2]),
				Integer.parseInt(dateTime[3]),
				Integer.parseInt(dateTime[4]),
				Integer.parseInt(dateTime[5])
			);
			return cal;
		} catch (RuntimeException e) {
			return null;
		}
	}

//	시간 변환 메소드.
//
//	설명:
//		시간을 서버에서 사용하는 문자열 배열로 변환한다.
//	매개변수:
//		시간.
//	반환값:
//		년, 월, 일, 시, 분, 초의 문자열.
	/**
	*	서버에서 사용하는 문자열로 변환하는 메소드.
	*	@param	cal	시간.
	*	@return	해당 시간값.
	*/
	public static String[] changeDateTime(Calendar cal) {
		try {
			String[] dateTime = new String[DATE_TIME.length];
			dateTime[0] = Integer.toString(cal.get(Calendar.YEAR));
			dateTime[1] = Integer.toString(cal.get(Calendar.MONTH) + 1);
			dateTime[2] = Integer.toString(cal.get(Calendar.DATE));
			dateTime[3] = Integer.toString(cal.get(Calendar.HOUR_OF_DAY));
			dateTime[4] = Integer.toString(cal.get(Calendar.MINUTE));
			dateTime[5] = Integer.toString(cal.get(Calendar.SECOND));
			return dateTime;
		} catch (RuntimeException e) {
			return null;
		}
	}

//	서버 날짜 검출 메소드.
//
//	설명:
//		서버의 현재 시간을 요청한다.
//	반환값:
//		현재 시간값.
	/**
	*	서버의 현재 시간 검출 메소드.
	*	@return	현재 시간값.
	*/
	public static Calendar getDateTime(HttpClient exClient) {
		try {
			return changeDateTime(Common.getData(exClient, CLOCK_NAME, DATE_TIME.clone()));
		} catch (RuntimeException e) {
			return null;
		}
	}

//	서버 날짜 설정 메소드.
//
//	설명:
//		서버의 시간을 설정한다.
//	반환값:
//		오류 문구.
	/**
	*	서버의 시간 설정 메소드.
	*	@param	exClient	OpenDuet이 사용될 노트.
	*	@param	cal			설정할 시간값.
	*	@return	오류 문구.
	*/
	public static String setDateTime(HttpClient exClient, Calendar cal) {
		try {
			if (cal == null) {
				return null;
			}
			if (cal.after(getCalMax())) {
				return null;
			}
			if (cal.before(getCalMin())) {
				return null;
			}
			return Common.setData(exClient, CLOCK_NAME, DATE_TIME.clone(), changeDateTime(cal));
		} catch (RuntimeException e) {
			return null;
		}
	}
}
