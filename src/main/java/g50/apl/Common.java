package g50.apl;

import g50.core.Attr;
import g50.core.AttrRecord;
import g50.core.HttpClient;
import g50.core.OpenDuet;

/********************************************************************************
**	데이터 송수신 클래스.
********************************************************************************/
public abstract class Common extends OpenDuet implements G50Table {

//	데이터 송수신 메소드.
//
//	설명:
//		속성 이름에 해당하는 데이터를 서버에 요청한다.
//	매개변수:
//		데이터 이름.
//		요청할 속성 이름.
//	반환값:
//		속성 이름에 대응되는 속성 값의 배열.
	/**
	*	요청 속성 값 배열에 해당하는 데이터를 요청하는 메소드.
	*	@param	exClient	OpenDuet이 사용될 노트.
	*	@param	propertyName	요청할 데이터 이름.
	*	@param	value			요청할 데이터의 속성 이름.
	*	@return	성공시 해당 데이터 검색 성공.
	*/
	protected static String[] getData(HttpClient exClient, String propertyName, String[] value) {
		try {
			if (value == null) {
				return null;
			}
			AttrRecord param = new AttrRecord();
			for (int i = 0; i < value.length; i++) {
				if (value[i] != null) {
					param.addElement(new Attr(value[i], "*"));
				}
			}
			AttrRecord[] response = OpenDuet.getRequest(exClient, propertyName, new AttrRecord[] {param});
			if (response == null) {
				return null;
			}
			String[] result = new String[value.length];
			for (int r = 0; r < response.length; r++) {
				AttrRecord record = response[r];
				for (int a = 0; a < record.size(); a++) {
					Attr attr = (Attr)record.elementAt(a);
					String attrName = attr.getAttrName();
					String attrVal = attr.getAttrVal();

					// 현재 위치부터 순환하며 속성 이름을 찾는다.
					for (int n = 0; n < value.length; n++) {
						int i = a + n;
						while (i >= value.length) {
							i -= value.length;
						}

						if (value[i] != null && attrName.equals(value[i])) {
							result[i] = attrVal;
							break;
						}
					}
				}
			}
			return result;
		} catch (RuntimeException e) {
			return null;
		}
	}

//	데이터 송수신 메소드.
//
//	설명:
//		속성 이름과 속성 값으로 서버의 데이터를 설정한다.
//	매개변수:
//		데이터 이름.
//		설정할 속성 이름.
//		설정할 속성 값.
//	반환값:
//		오류 메시지.
	/**
	*	요청 속성 값 배열에 해당하는 데이터를 설정하는 메소드.
	*	@param	exClient	OpenDuet이 사용될 노트.
	*	@param	propertyName	설정할 데이터 이름.
	*	@param	value			설정할 데이터의 속성 이름.
	*	@param	param			설정할 데이터의 속성 값.
	*	@return	실패시 오류 메시지.
	*/
	protected static String setData(HttpClient exClient, String propertyName, String[] value, String[] param) {
		try {
			if (value == null) {
				return null;
			}
			if (param == null) {
				return null;
			}
			if (value.length != param.length) {
				return null;
			}
			AttrRecord attrRecord = new AttrRecord();
			for (int i = 0; i < value.length; i++) {
				if (value[i] != null && param[i] != null) {
					attrRecord.addElement(new Attr(value[i], param[i]));
				}
			}
			return OpenDuet.setRequest(exClient, propertyName, new AttrRecord[] {attrRecord});
		} catch (RuntimeException e) {
			return null;
		}
	}
}
