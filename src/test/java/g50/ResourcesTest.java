/*
 * Checks that message bundles and images load from the shipped resources. For English it reads
 * texts, an integer font size and a locale path, and it expects one image to decode at its known
 * width within a second.
 */
package g50;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import g50.image.ImageManager;

import java.awt.Image;
import java.util.Locale;

import org.junit.Test;

/** The screens' bundles and images resolve from the shipped resources. */
public class ResourcesTest {

	@Test
	public void bundlesGiveTheirTextsAndImagesLoadQuickly() {
		Locale en = new Locale("en", "US");
		// ResourceBundle without a package is a class of g50 itself, since java.util's is not
		// imported; it offers getInt and returns "" for a missing key instead of throwing.
		assertEquals("Update", ResourceBundle.getBundle("g50.resource.View", en).getString("Resource_Update"));
		assertEquals("Login", ResourceBundle.getBundle("g50.resource.Login", en).getString("Resource_Login"));
		assertEquals("Loading failed",
				ResourceBundle.getBundle("g50.resource.StatusManager", en).getString("Resource_LoadFailed"));
		assertEquals(14, ResourceBundle.getBundle("g50.resource.View", en).getInt("Resource_FontSize_Large"));
		assertEquals("", ResourceBundle.getBundle("g50.resource.View", en).getString("Resource_NoSuchKey"));
		assertEquals("en", java.util.ResourceBundle.getBundle("g50.resource.ChkLang", en).getString("Resource_LocalePath"));

		long start = System.currentTimeMillis();
		Image image = ImageManager.get("AirDir_4-Swing.gif");
		assertTrue(System.currentTimeMillis() - start < 1000);
		assertEquals(48, image.getWidth(null));
	}
}
