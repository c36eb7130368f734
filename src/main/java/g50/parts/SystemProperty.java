package g50.parts;

/**
 * The platform the applets run on. 1 is Mac OS, whose AWT leaves the background of the hand-drawn
 * panels unpainted, so SimpleButton, CompositeButton, FineLabel and DialogBase fill it themselves;
 * 0 is every other platform.
 */
public class SystemProperty {
	public static final int os = System.getProperty("os.name", "").startsWith("Mac") ? 1 : 0;
}
