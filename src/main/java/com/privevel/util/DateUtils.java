package com.privevel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date conversions. Short dates are "yyyy-MM-dd", full ones "yyyy-MM-dd HH:mm:ss". Text that
 * cannot be parsed gives null, and a null date gives "".
 */
public class DateUtils {

	private static final String SHORT = "yyyy-MM-dd";
	private static final String FULL = "yyyy-MM-dd HH:mm:ss";

	public static Date getCurrDateTime() {
		return new Date();
	}

	/** Now as "yyyy-MM-dd HH:mm:ss". */
	public static String getCurrTime() {
		return dateToString(getCurrDateTime());
	}

	public static String FormatDate(Date date, String pattern) {
		return date == null ? "" : new SimpleDateFormat(pattern).format(date);
	}

	public static String dateToString(Date date) {
		return FormatDate(date, FULL);
	}

	public static String dateToStringShort(Date date) {
		return FormatDate(date, SHORT);
	}

	/** Parses the start of the text with the pattern; the rest of the text is ignored. */
	public static Date stringToDate(String str, String pattern) {
		if (str == null || str.trim().length() == 0) {
			return null;
		}
		try {
			return new SimpleDateFormat(pattern).parse(str.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * Takes "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyyMMddHHmmss" or "yyyyMMdd", told apart by
	 * their length and the dash.
	 */
	public static Date stringToDate(String str) {
		if (str == null) {
			return null;
		}
		String s = str.trim();
		if (s.indexOf('-') < 0) {
			return stringToDate(s, s.length() > 8 ? "yyyyMMddHHmmss" : "yyyyMMdd");
		}
		return stringToDate(s, s.length() > 10 ? FULL : SHORT);
	}

	public static Date stringToDateShort(String str) {
		return stringToDate(str, SHORT);
	}

	/** "yyyy-MM-dd" (and anything after it) to "yyyyMMdd"; text shorter than 10 is returned as it is. */
	public static String getDate10to8(String str) {
		if (str == null || str.length() < 10) {
			return str;
		}
		return str.substring(0, 4) + str.substring(5, 7) + str.substring(8, 10);
	}

	/** "yyyyMMdd" (and anything after it) to "yyyy-MM-dd"; text shorter than 8 is returned as it is. */
	public static String getDate8to10(String str) {
		if (str == null || str.length() < 8) {
			return str;
		}
		return str.substring(0, 4) + "-" + str.substring(4, 6) + "-" + str.substring(6, 8);
	}

	public static String getYear(Date date) {
		return FormatDate(date, "yyyy");
	}

	public static String getMonth(Date date) {
		return FormatDate(date, "MM");
	}

	public static String getDay(Date date) {
		return FormatDate(date, "dd");
	}

	public static String getHour(Date date) {
		return FormatDate(date, "HH");
	}

	public static String getMinute(Date date) {
		return FormatDate(date, "mm");
	}

	public static String getSecond(Date date) {
		return FormatDate(date, "ss");
	}

	/**
	 * Moves the date by amount units: "y" years, "M" months, "d" days, "h" hours, "m" minutes,
	 * "s" seconds. Any other unit leaves it unchanged.
	 */
	public Date getDateChangeTime(Date date, String unit, int amount) {
		if (date == null) {
			return null;
		}
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		if ("y".equals(unit)) {
			c.add(Calendar.YEAR, amount);
		} else if ("M".equals(unit)) {
			c.add(Calendar.MONTH, amount);
		} else if ("d".equals(unit)) {
			c.add(Calendar.DATE, amount);
		} else if ("h".equals(unit)) {
			c.add(Calendar.HOUR_OF_DAY, amount);
		} else if ("m".equals(unit)) {
			c.add(Calendar.MINUTE, amount);
		} else if ("s".equals(unit)) {
			c.add(Calendar.SECOND, amount);
		}
		return c.getTime();
	}

	/** The same on "yyyy-MM-dd HH:mm:ss" text; text that cannot be parsed gives "". */
	public String getDateChangeTime(String dateTime, String unit, int amount) {
		return dateToString(getDateChangeTime(stringToDate(dateTime, FULL), unit, amount));
	}
}
