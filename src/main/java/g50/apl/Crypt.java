package g50.apl;

import java.security.SecureRandom;

/********************************************************************************
**	암호 클래스.
********************************************************************************/
public class Crypt {

	/**
	*	키 생성용 난수 생성기.
	*/
	private static final SecureRandom RANDOM = new SecureRandom();

//	생성자.
	/**
	*	암호 생성자.
	*/
	private Crypt() {
	}

//	키 생성 메소드.
//
//	설명:
//		암호화 전 키를 생성한다.
//	반환값:
//		문자열의 키.
	/**
	*	암호 답안을 생성하는 메소드.
	*	@return	암호 답안.
	*/
	public static String createKey() {
		StringBuffer keyString = new StringBuffer(5);
		keyString.append(Integer.toString((int)(10000d * RANDOM.nextDouble())));
		while (keyString.length() < 4) {
			keyString.insert(0, "0");
		}
		keyString.append((char)('0' + (int)(4d * RANDOM.nextDouble()) + 1));
		return keyString.toString();
	}

//	암호 해독 메소드.
//
//	설명:
//		암호화된 문자열을 해독한다.
//	매개변수:
//		암호화된 문자열.
//		키.
//	반환값:
//		암호화 해제된 문자열.
	/**
	*	암호를 해독하는 메소드.
	*	@param	encryptionString 암호화된 문자열.
	*	@param	key	복호화하기 위한 키.
	*	@return	암호화 해독된 문자열.
	*/
	public static String decryption(String encryptionString, int key) {

//		키 분석.
		int l = 0;
		int int_l = key % 10;
		key /= 10;
		int m0_0 = key % 10;
		key /= 10;
		int m0_1 = key % 10;
		key /= 10;
		int m1_0 = key % 10;
		key /= 10;
		int m1_1 = key;
		int maskSize = Math.abs(((m1_0 + m1_1) % 10 - (m0_1 + m0_0) % 10));

//		해독.
		StringBuffer decryption = new StringBuffer(encryptionString.length());
		int i = 0;
		while (i < encryptionString.length()) {
			if ((i + 1) == int_l) {
				i += maskSize;
				if (i >= encryptionString.length()) {
					break;
				}
			}
			char ms = encryptionString.charAt(i);
			int int_m;	// 문자 → 값.
			if (ms >= 'a' && ms <= 'z') {
				int_m = ms - 'a' +  1;
			} else if (ms >= 'A' && ms <= 'Z') {
				int_m = ms - 'A' + 27;
			} else {
				int_m = ms - '0' + 53;
			}
			int int_ms = int_m;
			int_ms -= maskSize;
			int_ms -= l;
			while (int_ms < 1) {
				int_ms += 26 * 2 + 10;
			}
			if (int_ms < 26 + 1) {
				ms = (char)('a' + int_ms -  1);	// 값 → 문자.
			} else if (int_ms < 26 * 2 + 1) {
				ms = (char)('A' + int_ms - 26 - 1);	// 값 → 문자.
			} else {
				ms = (char)('0' + int_ms - (26 * 2 + 1));	// 값 → 문자.
			}
			decryption.append(ms);
			l = int_m;
			i++;
		}
		return decryption.toString();
	}

//	암호화 메소드.
//
//	설명:
//		문자열을 암호화한다.
//	매개변수:
//		암호화하려는 문자열.
//		키.
//	반환값:
//		암호화된 문자열.
	/**
	*	암호를 설정하는 메소드.
	*	@param	exString 암호화할 문자열.
	*	@param	exKey	암호화하기 위한 키.
	*	@return	암호화된 문자열.
	*/
	public static String encryption(String exString, String exKey) {

//		키 분석.
		int l = 0;
		int key = 0;
		try {
			key = Integer.parseInt(exKey);	// 문자 → 값.
		} catch (NumberFormatException e) {
		}
		int int_l = key % 10;
		key /= 10;
		int m0_0 = key % 10;
		key /= 10;
		int m0_1 = key % 10;
		key /= 10;
		int m1_0 = key % 10;
		key /= 10;
		int m1_1 = key;
		int maskSize = Math.abs(((m1_0 + m1_1) % 10 - (m0_1 + m0_0) % 10));

//		암호화.
		StringBuffer keyString = new StringBuffer(maskSize);

		for (int k = 0; k < maskSize; k++) {
			keyString.append(
				(char)('a' + (int)(26d * RANDOM.nextDouble())));	// 값 → 문자.
		}
		StringBuffer encryption = new StringBuffer(exString.length() + maskSize);
		int i = 0;
		while (true) {
			if ((i + 1) == int_l) {
				encryption.append(new String(keyString));
			}
			if (i >= exString.length()) {
				break;
			}
			char ms = exString.charAt(i);
			int int_m;
			if (ms >= 'a' && ms <= 'z') {
				int_m = ms - 'a' +  1;	// 문자 → 값.
			} else if (ms >= 'A' && ms <= 'Z') {
				int_m = ms - 'A' + 27;	// 문자 → 값.
			} else {
				int_m = ms - '0' + 53;	// 문자 → 값.
			}
			int int_ms = int_m;
			int_ms += maskSize;
			int_ms += l;
			while (int_ms > 26 * 2 + 10) {
				int_ms -= 26 * 2 + 10;
			}
			if (int_ms < 26 + 1) {
				ms = (char)('a' + int_ms -  1);	// 값 → 문자.
			} else if (int_ms < 26 * 2 + 1) {
				ms = (char)('A' + int_ms - 26 - 1);	// 값 → 문자.
			} else {
				ms = (char)('0' + int_ms - (26 * 2 + 1));	// 값 → 문자.
			}
			encryption.append(ms);
			l = int_ms;
			i++;
		}
		return encryption.toString();
	}
}
