/*
 * Sets up an image selector for three fan settings. It passes the up and down arrow images from
 * ImageManager to the superclass, then loads one fan image per setting into the selection table.
 */
package g50;

import g50.image.ImageManager;
import g50.parts.ImageSelector;
import g50.parts.ImageSelectorInterface;

import java.awt.Image;

public class VentilationSelector extends ImageSelector {
	/**
	 * These values are the indexes into IMAGE_FILE: 0 selects Fan2-All.gif and 2 selects
	 * Fan2-2.gif.
	 */
	public static final int VENTILATION_OFF_I = 0;
	public static final int VENTILATION_LOW_I = 1;
	public static final int VENTILATION_HIGH_I = 2;

	private final static String[] IMAGE_FILE = {
		"Fan2-All.gif", "Fan2-1.gif", "Fan2-2.gif"
	};

	public VentilationSelector(ImageSelectorInterface parent,
	                           String name, boolean editable,
	                           String labelline,
	                           int x, int y) {
		super(parent, name, editable, labelline, x, y, ImageManager.get("up.gif"), ImageManager.get("down.gif"));
		// The table follows the order of IMAGE_FILE, so the names must stay in step with the index
		// constants.
		Image[] images = new Image[IMAGE_FILE.length];
		for (int i = 0; i < IMAGE_FILE.length; i++) {
			images[i] = ImageManager.get(IMAGE_FILE[i]);
		}
		setSelectImageTable(images);
	}
}
