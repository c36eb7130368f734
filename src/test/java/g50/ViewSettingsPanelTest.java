/*
 * Calls ViewSettingsPanel's static helpers without a screen. It checks which model codes fall into
 * each unit family and which values a group panel displays for a family and its switches. It also
 * checks which base, filter and mark images a group's data selects.
 */
package g50;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import g50.image.ImageManager;

import java.util.Hashtable;

import org.junit.Test;

/** The unit families and display rules that the group panels and the operation panel rest on. */
public class ViewSettingsPanelTest {

	@Test
	public void familiesAndWhatEachShows() {
		// FU counts as LC and WH as BU, while IC belongs to none of the three families.
		assertTrue(ViewSettingsPanel.isLC("LC") && ViewSettingsPanel.isLC("FU"));
		assertTrue(ViewSettingsPanel.isBU("BU") && ViewSettingsPanel.isBU("WH"));
		assertTrue(ViewSettingsPanel.isDC("DC"));
		assertFalse(ViewSettingsPanel.isLC("IC") || ViewSettingsPanel.isBU("IC") || ViewSettingsPanel.isDC("IC"));

		assertFalse(ViewSettingsPanel.isDspMode("DC"));
		assertFalse(ViewSettingsPanel.isDspSetTemp("LC"));
		// A ventilation mode shows for IC when the first switch is ENABLE, and not for LC here.
		assertTrue(ViewSettingsPanel.isDspVentMode("IC", "ENABLE", "DISABLE", "DISABLE"));
		assertFalse(ViewSettingsPanel.isDspVentMode("IC", "DISABLE", "DISABLE", "DISABLE"));
		assertFalse(ViewSettingsPanel.isDspVentMode("LC", "ENABLE", "ENABLE", "ENABLE"));
		// Room temperature shows only when both flags are ON.
		assertTrue(ViewSettingsPanel.isDspRoomTemp("IC", "ON", "ON"));
		assertFalse(ViewSettingsPanel.isDspRoomTemp("IC", "OFF", "ON"));
		assertFalse(ViewSettingsPanel.isDspRoomTemp("IC", "ON", "OFF"));
		assertTrue(ViewSettingsPanel.isDspHumid("IC", "ENABLE"));
		assertFalse(ViewSettingsPanel.isDspHumid("BU", "ENABLE"));
	}

	@Test
	public void groupImagesFollowDriveAlarmAndMarks() {
		Hashtable data = new Hashtable();
		data.put("Model", "LC");
		data.put("Drive", "ON");
		data.put("Schedule", "ON");
		data.put("Hold", "ON");
		// The images come back as base, filter and mark, in that order; ImageManager returns one
		// instance per name, which is why assertSame can compare them.
		Image3 img = new Image3(ViewSettingsPanel.getGroupImages(data, "AE-200E", "ON", "OFF", "OFF", 0, false));
		assertSame(ImageManager.get("lc_on01.gif"), img.base);
		assertSame("hold counts only in North America", ImageManager.get("mark_t.gif"), img.mark);
		assertNull(img.filter);

		data.put("ErrorSign", "ON");
		data.put("FilterSign", "ON");
		// The alarm sign switches the base to the alarm image and the filter sign adds the filter
		// image, while 1 in place of 0 changes the mark.
		img = new Image3(ViewSettingsPanel.getGroupImages(data, "AE-200A", "ON", "OFF", "OFF", 1, false));
		assertSame(ImageManager.get("ac_mal01-1.gif"), img.base);
		assertSame(ImageManager.get("mark_h.gif"), img.mark);
		assertSame(ImageManager.get("filter.gif"), img.filter);
		// true as the last argument picks the -2 variant of the alarm image.
		assertSame(ImageManager.get("ac_mal01-2.gif"),
				ViewSettingsPanel.getGroupImages(data, "AE-200A", "OFF", "OFF", "OFF", 1, true)[0]);
		// No data gives no images.
		assertNull(ViewSettingsPanel.getGroupImages(null, "AE-200A", "ON", "OFF", "OFF", 1, true));
	}

	private static class Image3 {
		final java.awt.Image base, filter, mark;

		Image3(java.awt.Image[] images) {
			base = images[0];
			filter = images[1];
			mark = images[2];
		}
	}
}
