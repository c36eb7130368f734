package g50.apl;

import g50.core.Attr;
import g50.core.AttrRecord;

import java.io.Serializable;

/********************************************************************************
**	백본의 응답 속성 레코드 클래스.
********************************************************************************/
public abstract class BaseRecord implements Serializable {

//	속성 값.
	/**
	*	속성 이름과 대응되는 값.
	*/
	private String[] PropertyValue;

//	생성자.
	/**
	*	응답으로 받은 속성 레코드의 생성자.
	*	@param	exParam	백본의 응답 속성 레코드.
	*/
	protected BaseRecord(AttrRecord exParam) {
		try {
			String[] name = getName();
			PropertyValue = new String[name.length];
			for (int v = 0; v < exParam.size(); v++) {
				Attr attr = (Attr)exParam.elementAt(v);
				String attrName = attr.getAttrName();
				String attrVal  = attr.getAttrVal();
				// 현재 위치부터 순환하며 속성 이름을 찾는다.
				for (int d = 0; d < name.length; d++) {
					int i = v + d;
					while (i >= name.length) {
						i -= name.length;
					}
					if (name[i].equals(attrName)) {
						PropertyValue[i] = attrVal;
						break;
					}
				}
			}
		} catch (RuntimeException e) {
		}
	}

	/**
	*	응답으로 받은 속성 레코드의 생성자.
	*	@param	param	속성 레코드 값.
	*/
	protected BaseRecord(String[] param) {
		PropertyValue = param;
	}

//	속성 이름 추출 메소드.
//
//	설명:
//		속성 이름 항목들을 추출한다.
//	반환값:
//		속성 이름.
	/**
	*	속성 이름을 추출한다.
	*	@return	속성 이름.
	*/
	public abstract String[] getName();

//	속성 값 추출 메소드.
//
//	설명:
//		속성 값 항목들을 추출한다.
//	반환값:
//		속성 값.
	/**
	*	속성 값을 추출한다.
	*	@return	속성 값.
	*/
	public String[] getValue() {
		return PropertyValue.clone();
	}

//	속성 값 추출 메소드.
//
//	설명:
//		속성 이름에 해당하는 속성을 추출한다.
//	반환값:
//		속성 값.
	/**
	*	속성 이름에 해당하는 속성을 추출한다.
	*	@param	propertyName	속성 이름.
	*	@return	속성 값.
	*/
	protected String getValue(String propertyName) {
		try {
			String[] name = getName();
			String[] value = PropertyValue;
			for (int i = 0; i < name.length; i++) {
				if (propertyName.equals(name[i])) {
					return value[i];
				}
			}
			return null;
		} catch (RuntimeException e) {
			return null;
		}
	}

//	속성 값 추출 메소드.
//
//	설명:
//		서브 클래스에서 인덱스로 추출할 경우 사용한다.
//	반환값:
//		속성 값.
	/**
	*	인덱스로 속성을 추출한다.
	*	@param	index	속성 인덱스.
	*	@return	속성 값.
	*/
	public String getValue(int index) {
		try {
			return PropertyValue[index];
		} catch (RuntimeException e) {
			return null;
		}
	}

//	속성 레코드 추출 메소드.
//
//	설명:
//		속성 레코드를 반환한다..
//	반환값:
//		속성 레코드.
	/**
	*	속성 레코드를 추출한다.
	*	@return	속성 레코드.
	*/
	public AttrRecord getAttrRecord() {
		AttrRecord attrRecord = new AttrRecord();
		try {
			String[] name = getName();
			String[] value = PropertyValue;

			for (int i = 0; i < name.length; i++) {
				String propertyName = name[i];
				String propertyVal = value[i];

				if ((propertyName != null) && (propertyVal != null)) {
					attrRecord.addElement(new Attr(propertyName, propertyVal));
				}
			}
		} catch (RuntimeException e) {
		}
		attrRecord.trimToSize();
		return attrRecord;
	}

//	동일성 체크 메소드.
//
//	매개변수:
//		같은 방식의 레코드.
//	반환값:
//		동일성 여부.
	/**
	*	동일한 레코드 여부를 체크한다.
	*	@param	exRecord 같은 형식의 레코드.
	*	@return	동일 레코드 여부.
	*/
	public boolean same(BaseRecord exRecord) {
		try {
			if (exRecord == null) {
				return false;										// exRecord가 null인 경우
			}
			if (this == exRecord) {
				return true;										// this == exRecord인 경우
			}
			if (! getClass().isInstance(exRecord)) {
				return false;										// this instanceof exRecord == false인 경우
			}
			if (! exRecord.getClass().isInstance(this)) {
				return false;										// exRecord instanceof this == false인 경우
			}
			if (PropertyValue == exRecord.PropertyValue) {
				return true;										// 필드가 공유되는 경우
			}
			if (PropertyValue.length != exRecord.PropertyValue.length) {
				return false;										// 필드가 완전히 다른 경우
			}
			for (int i = 0; i < PropertyValue.length; i++) {
				String SubPropertyValue = PropertyValue[i];
				String ESubPropertyValue = exRecord.PropertyValue[i];
				if (SubPropertyValue == null && ESubPropertyValue == null) {
					continue;										// 필드가 모두 null인 경우
				}
				if (SubPropertyValue.equals(ESubPropertyValue)) {
					continue;										// 필드가 완전히 같은 경우
				}
				return false;										// 필드가 다른 경우
			}
		} catch (RuntimeException e) {
			return false;
		}
		return true;												// 이외의 경우
	}
}
