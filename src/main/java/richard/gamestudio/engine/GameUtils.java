/*
 * Static helpers for random integers, powers of ten, dd/MM/yyyy dates and short count strings;
 * formatCount picks a unit suffix by magnitude and hands the scaled value to formatThousands,
 * which keeps up to two decimals.
 */
package richard.gamestudio.engine;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class GameUtils {
	/**
	 * Lấy số ngẫu nhiên trong một khoảng min max
	 */

	public static final int randomInRange(int min, int max) {
		// Result lies in [min, max): randomInRange(3, 7) gives 3 to 6, and when min >= max it
		// returns min without drawing.
		Random rnd = new Random();
		if (min < max)
			return min + rnd.nextInt(max - min);
		else
			return min;
	}

	/**
	 * Multiplies 1 by ten, number times, so zero or negative input gives 1; above 18 the long
	 * overflows and wraps.
	 */
	public static long powerOfTen(int number) {
		long l = 1;
		if (number >= 1) {
			for (int i = 0; i < number; i++)
				l *= 10;
		}
		return l;
	}

	/**
	 * Parses dd/MM/yyyy in the default time zone and returns epoch milliseconds, or 0 when parsing
	 * fails.
	 */
	@SuppressLint("SimpleDateFormat")
	public static Long parseDate(String date) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
		Date date1;
		try {
			date1 = sdf.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
			return 0L;
		}
		return date1.getTime();
	}

	/**
	 * Example traces: 123456 gives "123", 12345 gives "12.3", 12000 gives "12", 1230 gives "1.23",
	 * and 1200 gives "1.2" because a zero last decimal is dropped.
	 */
	public static final String formatThousands(long number) {
		if (number > 100000) {
			return "" + number / 1000;
		} else if (number > 10000) {
			if (number / 100 % 10 == 0) {
				return "" + number / 1000;
			} else {
				return "" + number / 1000 + "." + number / 100 % 10 + "";
			}
		} else {
			if (number / 10 % 100 == 0) {
				return "" + number / 1000;
			} else if (number / 10 % 10 == 0) {
				return "" + number / 1000 + "." + number / 100 % 10 + "";
			} else {
				return "" + number / 1000 + "." + number / 100 % 10 + number / 10 % 10;
			}
		}
	}

	public static final int randomAbs(int min, int max) {
		return Math.abs(randomInRange(min, max));
	}

	/**
	 * Example: 2,500,000 is below a billion, so formatThousands(2500) returns "2.5" and the result
	 * is "2.5M"; values under 1000 print unchanged.
	 */
	public static String formatCount(long amount) {
		if (amount < 1000) {
			return "" + amount;
		} else if (amount < 1000000) {
			return "" + formatThousands(amount) + "K";
		} else if (amount < 1000000000) {
			return "" + formatThousands(amount / 1000) + "M";
		} else if (amount < 1000000000000L) {
			return "" + formatThousands(amount / 1000000) + "B";
		} else if (amount < 1000000000000000L) {
			return "" + formatThousands(amount / 1000000000) + "KB";
		} else {
			return "" + formatThousands(amount / 1000000000000L) + "MB";
		}
	}

	/**
	 * Integer division truncates to two decimals before the double is made: 1234567 becomes 123,
	 * then 1.23, giving "1.23M"; the thresholds are strict, so exactly 1000 prints as "1000.0".
	 */
	public static final String formatScaled(long amount) {
		double value;
		String unit = "";
		if (amount > 1000000000) {
			unit = "B";
			value = amount / 10000000 / 100.0;
		} else if (amount > 1000000) {
			unit = "M";
			value = amount / 10000 / 100.0;
		} else if (amount > 1000) {
			unit = "K";
			value = amount / 10 / 100.0;
		} else {
			value = amount;
		}
		return value + unit;
	}

	public static String formatDate(long timelong) {
		Date date = new Date(timelong);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int day = calendar.get(Calendar.DATE);
		int month = calendar.get(Calendar.MONTH);
		int year = calendar.get(Calendar.YEAR);

		return "" + day + "/" + (month + 1) + "/" + year;

	}

}
