package com.privevel.aml.report.bo;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * Orders the codes of a code list (country code -> name) by their names as Chinese is sorted, and
 * codes of the same name by the code, so that a TreeMap keeps every code.
 */
public class CountryComparator implements Comparator {

	private final Map names;

	private final Collator collator = Collator.getInstance(Locale.CHINA);

	public CountryComparator(Map names) {
		this.names = names;
	}

	public int compare(Object code1, Object code2) {
		int byName = collator.compare(name(code1), name(code2));
		return byName != 0 ? byName : String.valueOf(code1).compareTo(String.valueOf(code2));
	}

	private String name(Object code) {
		Object name = names.get(code);
		return name == null ? "" : name.toString();
	}
}
