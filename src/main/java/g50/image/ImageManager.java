/*
 * Loads images as class resources found next to ImageManager and waits until each one is ready.
 * The array overloads call the single-file get for every non-null name. That method is
 * synchronized, so loads run one at a time through its polling loop and share the lazily filled
 * class cache. A load that reports an error is flushed and started again, and after about three
 * seconds the image is returned as it stands.
 */
package g50.image;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.net.URL;

public class ImageManager {
	// --- フィールド ---------------------------------------------------
	// デバッグフラグ
	private static final boolean DEBUG_FLAG = false;

	/**
	 * Class used as the base for resource lookup; it is filled on the first single-file load and
	 * reused after that.
	 */
	static Class imageManagerClass;

	// --- クラスメソッド -----------------------------------------------
	// 複数画像のロード
	public static Image[][] get(String[][] filenames) {
		if (filenames == null) {
			return null;
		}

		// A null row stays null in the result; every other row gets an image array of the same
		// length.
		Image[][] imgs = new Image[filenames.length][];
		for (int i = 0; i < filenames.length; i++) {
			if (filenames[i] != null) {
				imgs[i] = get(filenames[i]);
			}
		}

		return imgs;
	}

	// 複数画像のロード
	public static Image[] get(String[] filenames) {
		if (filenames == null) {
			return null;
		}
		Image[] imgs = new Image[filenames.length];
		for (int i = 0; i < filenames.length; i++) {
			if (filenames[i] != null) {
				// A RuntimeException from one file leaves only that slot null, so the other files
				// still load.
				try {
					imgs[i] = get(filenames[i]);
				} catch (RuntimeException e) {
				}
			}
		}
		return imgs;
	}

	// 単体画像のロード
	public synchronized static Image get(String filename) {
		// URL読み込みは排他する
		Class relative = ((imageManagerClass != null) ? imageManagerClass
				: (imageManagerClass = loadClass("g50.image.ImageManager")));
		URL url = relative.getResource(filename);

		// 画像ロード開始
		Toolkit tk = Toolkit.getDefaultToolkit();
		Image img = tk.getImage(url);
		tk.prepareImage(img, -1, -1, null);

		// 約3秒でタイムアウト
		int count = 0;
		while (true) {
			// イメージロード状態の確認
			int status = tk.checkImage(img, -1, -1, null);
			if (((status & ImageObserver.ERROR) != 0)
					|| ((status & ImageObserver.ABORT) != 0)) {
				img.flush();
				tk.prepareImage(img, -1, -1, null);
			} else if (((status & ImageObserver.WIDTH) != 0)
					&& ((status & ImageObserver.HEIGHT) != 0)
					&& ((status & ImageObserver.PROPERTIES) != 0)
					&& ((((status & ImageObserver.ALLBITS) != 0) || ((status & ImageObserver.FRAMEBITS) != 0)))) {
				// ロードが完了した状態になっているときはロード終了
				return img;
			}

			// 20msスリープ
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
			}

			// count>150 (約3秒) になってもロード終了しない場合にはあきらめて画像を返す
			if (++count > 150) {
				// At this limit the image may be partly loaded or broken; the caller gets it
				// anyway.
				return img;
			}
		}
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
