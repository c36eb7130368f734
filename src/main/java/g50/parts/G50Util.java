package g50.parts;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.Calendar;

/**
 * G50用の便利な関数群です。
 *
 */
public class G50Util {
	
	/** 文字列描画幅の余白の大きさです。 */
	private static final int STRING_WIDTH_MARGIN = 5;
	/** 文字列描画高さの余白の大きさです。 */
	private static final float STRING_HEIGHT_MARGIN_RATE = 1.4F;

	/**
	 * 文字列を描画する際のサイズを取得します。
	 * @param fm FontMetrics
	 * @param label ラベルのテキスト
	 * @return 文字列のサイズ
	 */
	public static Dimension getTextSize(FontMetrics fm, String label) {
		Dimension dim = new Dimension();
		try {
			int lengthWidth = fm.stringWidth(label);
			// 幅に余白を加算
			lengthWidth = lengthWidth + STRING_WIDTH_MARGIN;
			int lengthHeight = fm.getHeight();
			// 高さはフォントサイズに対する比率以上とする
			int lengthHeightMargin = (int)(fm.getFont().getSize() * STRING_HEIGHT_MARGIN_RATE);
			if (lengthHeight < lengthHeightMargin) {
				lengthHeight = lengthHeightMargin;
			}
			dim.setSize(lengthWidth, lengthHeight);
		} catch (RuntimeException e) {
		}
		return dim;
	}
	
	/**
	 * 切り捨てを行います。
	 * @param value 計算値
	 * @param scale 未満桁数
	 * @return 切り捨てた結果
	 */
	public static double roundDown(double value, int scale) {
		// A negative scale returns the value unchanged.
		if (scale < 0) {
			return value;
		} else {
			// Building from String.valueOf uses the printed decimal rather than the binary value.
			// So 2.79 rounded down to 1 place gives 2.7, and -2.79 gives -2.7, because ROUND_DOWN
			// goes toward zero.
			BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
			bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN);
			return bigDecimal.doubleValue();
		}
	}
	
	/**
	 * 切り捨てを行います。
	 * @param value 計算値
	 * @param scale 未満桁数
	 * @return 切り捨てた結果
	 */
	public static float roundDown(float value, int scale) {
		if (scale < 0) {
			return value;
		} else {
			BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
			bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_DOWN);
			return bigDecimal.floatValue();
		}
	}
	
	/**
	 * 四捨五入を行います。
	 * @param value 計算値
	 * @param scale 未満桁数
	 * @return 四捨五入した結果
	 */
	public static double round(double value, int scale) {
		if (scale < 0) {
			return value;
		} else {
			// HALF_UP on the printed decimal makes 2.25 become 2.3 at scale 1.
			BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
			bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
			return bigDecimal.doubleValue();
		}
	}
	
	/**
	 * 四捨五入を行います。
	 * @param value 計算値
	 * @param scale 未満桁数
	 * @return 四捨五入した結果
	 */
	public static float round(float value, int scale) {
		if (scale < 0) {
			return value;
		} else {
			BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
			bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
			return bigDecimal.floatValue();
		}
	}
	
	/**
	 * 不要な0を除去して表示します。
	 * @param value 値
	 * @return 不要な0を除去した値
	 */
	public static String toString(double value) {
		BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
		// 文字列に変換
		String str = bigDecimal.toString();
		// 不要な0が含まれれば除去
		int dotIndex = str.lastIndexOf('.');
		// At most one trailing zero is removed, and only when two or more digits follow the point,
		// so "1.0" stays as it is.
		if ((dotIndex >= 0) && (str.indexOf('E') < 0) && str.endsWith("0") && (dotIndex < (str.length() - 2))) {
			return str.substring(0, str.length() - 1);
		} else {
			return str;
		}
	}
	
	/**
	 * 不要な0を除去して表示します。
	 * @param value 値
	 * @return 不要な0を除去した値
	 */
	public static String toString(float value) {
		BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
		// 文字列に変換
		String str = bigDecimal.toString();
		// 不要な0が含まれれば除去
		int dotIndex = str.lastIndexOf('.');
		if ((dotIndex >= 0) && (str.indexOf('E') < 0) && str.endsWith("0") && (dotIndex < (str.length() - 2))) {
			return str.substring(0, str.length() - 1);
		} else {
			return str;
		}
	}
	
	
	/**
	 * 24時制を12時制に変換します。
	 * @param hour24 24時制の時
	 * @return 0:AM(午前) 1:PM(午後), 12時制の時
	 */
	public static int[] hour24To12(int hour24) {
		int[] time = new int[2];
		
		// 0 becomes AM 12, 12 becomes PM 12, and 13 becomes PM 1. Values outside 0 to 23 are not
		// checked.
		if (hour24 <= 11) time[0] = 0 /* Calendar.AM */;
		else time[0] = 1 /* Calendar.PM */;
		
		if (hour24 == 0) hour24 = 12;
		else if (hour24 >= 13) hour24 -= 12;
		
		time[1] = hour24;
		return time;
	}
	
	/**
	 * 12時制を24時制に変換します。
	 * @param period 0:AM(午前) 1:PM(午後)
	 * @param hour 12時制の時
	 * @return 24時制の時
	 */
	public static int hour12To24(int period, int hour) {
		// AM 12 becomes 0 and PM 12 stays 12; PM 1 becomes 13.
		if (period == 0 /* Calendar.AM */) {
			if (hour == 12) hour = 0;
		} else {
			if (hour < 12) hour += 12;
		}
		return hour;
	}
	
	/**
	 * 年月日の値をチェックします。
	 * @param strYear 年
	 * @param strMonth 月
	 * @param strDay 日
	 * @return 妥当な場合true
	 */
	public static boolean checkYearMonthDay(String strYear, String strMonth, String strDay) {
		try {
			// 年チェック
			int year = Integer.parseInt(strYear);
			// Only years 1970 to 2037 are accepted. A parse failure or null at any step gives
			// false.
			if ((year >= 1970) && (year <= 2037)) {
				// 月チェック
				int month = Integer.parseInt(strMonth);
				if ((month >= 1) && (month <= 12)) {
					// 日チェック
					int day = Integer.parseInt(strDay);
					int maxDay = getDayMax(year, month);
					if ((day >= 1) && (day <= maxDay)) {
						return true; 
					}
				}
			}
		} catch (RuntimeException e) {
		}
		return false;
	}
	
	/**
	 * 月日の値をチェックします。
	 * @param strMonth 月
	 * @param strDay 日
	 * @return 妥当な場合true
	 */
	public static boolean checkMonthDay(String strMonth, String strDay) {
		try {
			// 月チェック
			int month = Integer.parseInt(strMonth);
			if ((month >= 1) && (month <= 12)) {
				// 日チェック
				int day = Integer.parseInt(strDay);
				// With no year given, February allows 29.
				int maxDay = getDayMax(month);
				if ((day >= 1) && (day <= maxDay)) {
					return true; 
				}
			}
		} catch (RuntimeException e) {
		}
		return false;
	}
	
	/**
	 * 当月の最大日数を取得します。
	 * @param strYear 年
	 * @param strMonth 月
	 * @return 当月の最大日数
	 */
	public static Integer getDayMax(String strYear, String strMonth) {
		try {
			int maxDay = getDayMax(Integer.parseInt(strYear),
				Integer.parseInt(strMonth));
			return new Integer(maxDay);
		} catch (RuntimeException e) {
			return null;
		}
	}
	
	/**
	 * 当月の最大日数を取得します。
	 * @param year 年
	 * @param month 月
	 * @return 当月の最大日数
	 */
	public static int getDayMax(int year, int month) {
		try {
			Calendar calendar = Calendar.getInstance();
			// 翌月の1日にする
			calendar.clear();
			calendar.set(Calendar.YEAR, year);
			// Calendar.MONTH is 0-based, so a 1-based month lands on the month after it. For
			// example, month 2 sets March 1, and stepping back a day gives the last day of
			// February (28 or 29). Month 12 rolls to January of the next year and gives 31.
			calendar.set(Calendar.MONTH, month);
			calendar.set(Calendar.DATE, 1);
			// 1日引いて最大日数を算出
			calendar.add(Calendar.DATE, -1);
			return calendar.get(Calendar.DATE);
		} catch (RuntimeException e) {
		}
		// 最も多い日数
		return 31;
	}
	
	/**
	 * 当月の最大日数を取得します。
	 * @param strMonth 月
	 * @return 当月の最大日数
	 */
	public static Integer getDayMax(String strMonth) {
		try {
			int maxDay = getDayMax(Integer.parseInt(strMonth));
			return new Integer(maxDay);
		} catch (RuntimeException e) {
			return null;
		}
	}
	
	/**
	 * 当月の最大日数を取得します。
	 * @param month 月
	 * @return 当月の最大日数
	 */
	public static int getDayMax(int month) {
		switch (month) {
		case 2:
			// うるう年を考慮した、最も多い日数
			return 29;
		case 4:
		case 6:
		case 9:
		case 11:
			return 30;
		default:
			// Month numbers outside 1 to 12 also return 31.
			return 31;
		}
	}

	/**
	 * 選択枠を描画します。
	 * @param g Graphics
	 * @param rect 枠位置
	 */
	public static void drawSelectedFrame(Graphics g, Rectangle rect) {
		final int W = 4;			// 線幅
		final int LINE_WIDTH = 16;	// 線の長さ

		// 頂点(x = 左右, y = 上下)
		final int[] x = new int[] {rect.x - 1, rect.x - 1 + LINE_WIDTH - W, 
			rect.x - 1 + LINE_WIDTH - W, rect.x - 1 - (W - 1),
			rect.x - 1 - (W - 1), rect.x - 1};
		final int[] y = new int[] {rect.y - 1, rect.y - 1,
			rect.y - 1 - (W - 1), rect.y - 1 - (W - 1),
			rect.y - 1 + LINE_WIDTH - W, rect.y - 1 + LINE_WIDTH - W};

		final int left2 = rect.x + rect.width;
		final int top2 = rect.y - 1;
		final int[] x2 = new int[] {left2, left2,
			left2 + (W - 1), left2 + (W - 1),
			left2 - LINE_WIDTH + W, left2 - LINE_WIDTH + W};
		final int[] y2 = new int[] {top2, top2 + LINE_WIDTH - W,
			top2 + LINE_WIDTH - W, top2 - (W - 1),
			top2 - (W - 1), top2};

		final int left3 = rect.x - 1;
		final int top3 = rect.y + rect.height;
		final int[] x3 = new int[] {left3, left3,
			left3 - (W - 1), left3 - (W - 1),
			left3 + LINE_WIDTH - W, left3 + LINE_WIDTH - W};
		final int[] y3 = new int[] {top3, top3 - (LINE_WIDTH - W),
			top3 - (LINE_WIDTH - W), top3 + (W - 1),
			top3 + (W - 1), top3};

		final int left4 = rect.x + rect.width;
		final int top4 = rect.y + rect.height;
		final int[] x4 = new int[] {left4, left4 - (LINE_WIDTH - W),
			left4 - (LINE_WIDTH - W), left4 + (W - 1),
			left4 + (W - 1), left4};
		final int[] y4 = new int[] {top4, top4,
			top4 + (W - 1), top4 + (W - 1),
			top4 - (LINE_WIDTH - W), top4 - (LINE_WIDTH - W)};

		// 描画
		g.setColor(G50Color.CalendarSelected);
		// All four are filled before any outline is drawn, so no fill covers an outline.
		g.fillPolygon(x, y, 6);
		g.fillPolygon(x2, y2, 6);
		g.fillPolygon(x3, y3, 6);
		g.fillPolygon(x4, y4, 6);
		g.setColor(G50Color.CalendarSaturday);
		g.drawPolygon(x, y, 6);
		g.drawPolygon(x2, y2, 6);
		g.drawPolygon(x3, y3, 6);
		g.drawPolygon(x4, y4, 6);
	}
}
