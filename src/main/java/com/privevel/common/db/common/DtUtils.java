package com.privevel.common.db.common;

import com.privevel.util.DateUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the parameter pages enter them and the rules store them: yyyy-MM-dd.
 */
public class DtUtils {

	private static final String PATTERN = "yyyy-MM-dd";

	/** The date of the text; null for none. A text that is no such date throws. */
	public static Date chgStrToDt(String str) throws ParseException {
		if (str == null || str.trim().length() == 0) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(PATTERN);
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(str.trim(), position);
		if (date == null || position.getIndex() < str.trim().length()) {
			throw new ParseException(str, position.getIndex());
		}
		return date;
	}

	/** The text of the date; null for none. */
	public static String chgDtTostr(Date date) {
		return date == null ? null : DateUtils.dateToStringShort(date);
	}
}
