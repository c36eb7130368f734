package g50.parts;

/**
 * 「ECコード-接続ユニット」のクラスです。
 */
public class EcGroup {
	private int Ec;		// ECコード
	private int Group;	// グループコード
	
	/**
	 * オブジェクトを取得します。
	 * @param text テキスト
	 * @return オブジェクト
	 */
	public static EcGroup getIns(String text) {
		try {
			// The last '-' splits the text, so "12-3" gives EC 12 and group 3. Text with no '-'
			// gives EC 0. Null, empty or non-numeric parts return null.
			int i = text.lastIndexOf('-');
			if (i < 0) {
				int group = Integer.parseInt(text);
				return new EcGroup(0, group);
			} else {
				int ec = Integer.parseInt(text.substring(0, i));
				int group = Integer.parseInt(text.substring(i + 1));
				return new EcGroup(ec, group);
			}
		} catch (RuntimeException e) {
			return null;
		}
	}
	
	/**
	 * オブジェクトを構築します。
	 * @param Ec ECコード
	 * @param group グループコード
	 */
	public EcGroup(int Ec, int group) {
		this.Ec = Ec;
		Group = group;
	}
	
	/**
	 * ECコードを取得します。
	 * @return ECコード
	 */
	public int getEc() { return Ec; }
	
	/**
	 * グループコードを取得します。
	 * @return グループコード
	 */
	public int getGroup() { return Group; }
	
	/**
	 * テキストを取得します。
	 * @return テキスト
	 */
	public String toString() {
		// EC 0 prints the group alone, so "0-7" comes back as "7".
		if (Ec == 0) {
			return Integer.toString(Group);
		} else {
			return new StringBuffer(String.valueOf(Integer.toString(Ec))).append("-").append(Integer.toString(Group)).toString();
		}
			
	}
}
