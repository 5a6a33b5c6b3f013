package com.privevel.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Amounts for display: thousands separated by commas and two decimals, 1234567.5 giving
 * "1,234,567.50".
 */
public class MoneyUtils {

	public String FormatMoney(double money) {
		return new DecimalFormat("#,##0.00").format(money);
	}

	/** The same for an amount held as text; null or text that is no number is returned as it is. */
	public String FormatMoney(String money) {
		if (money == null) {
			return null;
		}
		try {
			return new DecimalFormat("#,##0.00").format(new BigDecimal(money.trim()));
		} catch (NumberFormatException e) {
			return money;
		}
	}
}
