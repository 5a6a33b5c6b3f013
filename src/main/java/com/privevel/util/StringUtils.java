package com.privevel.util;

import java.io.UnsupportedEncodingException;
import java.util.regex.Pattern;

/**
 * Null-safe conversions of request parameters and column values to text and numbers.
 */
public class StringUtils {

	/** null gives "", any other value is returned as it is. */
	public static String null2String(String str) {
		return str == null ? "" : str;
	}

	/** null gives "", any other object its toString(). */
	public static String nullObject2String(Object obj) {
		return obj == null ? "" : obj.toString();
	}

	/** Same as null2String. */
	public static String nullToStr(String str) {
		return null2String(str);
	}

	/** True for null and for "". */
	public static boolean isNullOrEmpt(String str) {
		return str == null || str.length() == 0;
	}

	/** The trimmed text as an int; null or text that is no whole number gives def. */
	public static int nullObject2int(Object obj, int def) {
		if (obj == null) {
			return def;
		}
		try {
			return Integer.parseInt(obj.toString().trim());
		} catch (NumberFormatException e) {
			return def;
		}
	}

	/** The trimmed text as an int; null or text that is no whole number gives 0. */
	public static int nullObject2int(Object obj) {
		return nullObject2int(obj, 0);
	}

	/** Same as nullObject2int(str). */
	public static int null2int(String str) {
		return nullObject2int(str, 0);
	}

	/** The trimmed text as a long; null or text that is no whole number gives 0. */
	public static long null2Long(String str) {
		if (str == null) {
			return 0L;
		}
		try {
			return Long.parseLong(str.trim());
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	/**
	 * Splits at every occurrence of the separator text, taken literally, keeping empty parts:
	 * "a||b||" with "||" gives {"a", "b", ""}. null gives null.
	 */
	public static String[] split(String str, String separator) {
		if (str == null) {
			return null;
		}
		return str.split(Pattern.quote(separator), -1);
	}

	/**
	 * Re-reads text that was decoded with the given charset as GBK bytes, e.g. a value that
	 * Properties.load decoded as ISO-8859-1. null gives null.
	 */
	public static String IsoToGBKTool(String str, String encoding) {
		if (str == null) {
			return null;
		}
		try {
			return new String(str.getBytes(encoding), "GBK");
		} catch (UnsupportedEncodingException e) {
			return str;
		}
	}
}
