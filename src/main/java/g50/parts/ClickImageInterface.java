package g50.parts;

/**
 * {@link ClickImage}のインターフェース
 */
public interface ClickImageInterface {
	/**
	 * クリックコントロール押下
	 * @param source
	 */
	public void ClickImagePress(Object source);
}
