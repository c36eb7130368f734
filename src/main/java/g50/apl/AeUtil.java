/*
 * Checks AE sub-numbers against the AeTable range and builds presence flags indexed by sub-number;
 * runtime errors are swallowed, giving null or false.
 */
package g50.apl;

/********************************************************************************
**	멀티 AE 유틸리티 클래스.
********************************************************************************/
public class AeUtil implements AeTable {

//	생성자.
	/**
	*	Ae 유틸리티 생성자.
	*/
	private AeUtil() {}

//	AE SubNo 체크 메소드.
	public static Integer checkAeSubNo(String aeSubNo) {
		try {
			// Null or non-numeric text throws NumberFormatException, caught below, so the result
			// is null.
			Integer iAeSubNo = new Integer(aeSubNo);
			if (iAeSubNo.intValue() >= AE_SUB_NO_MIN &&
				iAeSubNo.intValue() <= AE_SUB_NO_MAX) {
				return iAeSubNo;
			}
		} catch (RuntimeException e) {
		}
		return null;
	}

//	AE 존재 여부 체크 메소드.
	public static boolean[] existAE(String useAeSubNo, String[] aeSubNo) {
		// Sized MAX+1 so each sub-number indexes its own flag.
		boolean[] isAe = new boolean[AE_SUB_NO_MAX+1];
		if ("USE".equals(useAeSubNo)) {
			isAe[AE_SUB_NO_ZERO] = true;
		}
		for (int i = AE_SUB_NO_MIN; i <= AE_SUB_NO_MAX; i++) {
			try {
				// A shorter aeSubNo array throws per index; the catch leaves that flag false.
				if (aeSubNo[i] != null && !"".equals(aeSubNo[i])) {
					isAe[i] = true;
				}
			} catch (RuntimeException e) {
			}
		}
		return isAe;
	}
}
