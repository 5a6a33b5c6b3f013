/*
 * Runs each field validator against sample values and compares the status string it returns. Every
 * validator is configured first through setters that take ValidateConstant.configFile and a key,
 * or filterstrFile for the text filter. check() then wraps the value in a ValidateParameter
 * together with the validator's own flag and calls validate with the catchManager bean from the
 * test application context.
 */
package com.privevel.aml.pbcreport.bo.validator;

import static org.junit.Assert.assertEquals;

import com.privevel.TestApp;
import com.privevel.common.jcs.CatchManager;

import org.junit.Test;

/**
 * The checks of the reports' fields with the settings of validator_init.properties and
 * filterstr.txt: each gives VALIDATE, INVALIDATE or END (no more checks) for a value.
 */
public class ValidatorsTest {

	/**
	 * ref1 and ref2 carry the value of a related field, which changes the outcome for some
	 * validators, as with the type codes passed to the name and certificate checks below.
	 */
	private static String check(Validator v, String value, String ref1, String ref2) throws Exception {
		ValidateParameter p = new ValidateParameter();
		p.setV_flag(v.getFlag());
		p.setValue(value);
		p.setRef1(ref1);
		p.setRef2(ref2);
		return ((ValidateResult) v.validate(p, (CatchManager) TestApp.context().getBean("catchManager"))).getValidate();
	}

	private static String check(Validator v, String value) throws Exception {
		return check(v, value, "", "");
	}

	@Test
	public void emptyValuesAndPlaceholders() throws Exception {
		EmptyValidator empty = new EmptyValidator();
		// A value of spaces only counts as empty.
		assertEquals("INVALIDATE", check(empty, "  "));
		assertEquals("VALIDATE", check(empty, "x"));
		ReplaceStrValidator replace = new ReplaceStrValidator();
		replace.setReplaceStrPattern(ValidateConstant.configFile, ValidateConstant.ReplaceStrPatternKey);
		// Spaces around a placeholder do not hide it.
		assertEquals("INVALIDATE", check(replace, " @N "));
		assertEquals("VALIDATE", check(replace, "N"));
		// The other party's kind of institution is needed only when a category B transaction is received.
		ValidateParameter p = new ValidateParameter();
		// The flag is set by hand here because the parameter is built without check(). TSTP 000101
		// with TSDR 02 ends the checks, while TSDR 01 rejects the placeholder.
		p.setV_flag(4);
		p.setValue("@N");
		p.setTag_cd("CFCT");
		p.setTstp("000101");
		p.setTsdr("02");
		assertEquals("END", ((ValidateResult) replace.validate(p, null)).getValidate());
		p.setTsdr("01");
		assertEquals("INVALIDATE", ((ValidateResult) replace.validate(p, null)).getValidate());
		assertEquals("E", Validator.TSTPCategory("000112"));
		// An uncategorised TSTP gives the string NULL, not a null reference.
		assertEquals("NULL", Validator.TSTPCategory("000011"));
	}

	@Test
	public void namesOfPersonsAndCompanies() throws Exception {
		NameValidator name = new NameValidator();
		name.setMaxLen_c(ValidateConstant.configFile, ValidateConstant.IndiNameMaxLenKey);
		name.setMaxLen_i(ValidateConstant.configFile, ValidateConstant.IndiNameMinLenKey);
		name.setLimitPattern(ValidateConstant.configFile, ValidateConstant.IndiNameLimitPatternKey);
		name.setIndiCardTypePattern(ValidateConstant.configFile, ValidateConstant.IndiCardTypePatternKey);
		// With ref2 11, a name ending in 公司 is rejected. With ref2 21 it is accepted, and ABCD is
		// rejected. Mixed full-width digits fail even with empty references.
		assertEquals("VALIDATE", check(name, "张三", "", "11"));
		assertEquals("INVALIDATE", check(name, "１２3", "", ""));
		assertEquals("INVALIDATE", check(name, "张三公司", "", "11"));
		assertEquals("INVALIDATE", check(name, "ABCD", "", "21"));
		assertEquals("VALIDATE", check(name, "张三公司", "", "21"));
	}

	@Test
	public void certificatesAccountsDatesAndNumbers() throws Exception {
		CertificationValidator card = new CertificationValidator();
		card.setIdentifyFlag(ValidateConstant.configFile, ValidateConstant.Ident_flagKey);
		card.setWithOutWideChrPattern(ValidateConstant.configFile, ValidateConstant.WithOutWideChrPatternKey);
		// Each rejected 18-digit number differs from the accepted one in a single part: the date
		// digits read February 30, or the first two digits change. Type 21 or no type rejects the
		// shorter numbers.
		assertEquals("VALIDATE", check(card, "110101199001011234", "11", ""));
		assertEquals("INVALIDATE", check(card, "110101199002301234", "11", ""));
		assertEquals("INVALIDATE", check(card, "990101199001011234", "11", ""));
		assertEquals("INVALIDATE", check(card, "12345678", "21", ""));
		assertEquals("INVALIDATE", check(card, "123456789", "", ""));
		AccountNumValidator account = new AccountNumValidator();
		account.setValidateChrPattern(ValidateConstant.configFile, ValidateConstant.validPatternKey);
		// A hyphen is allowed but an underscore is not, and a run of one repeated digit is
		// rejected.
		assertEquals("VALIDATE", check(account, "6222-0001"));
		assertEquals("INVALIDATE", check(account, "6222_0001"));
		assertEquals("INVALIDATE", check(account, "1111111"));
		DateValidator date = new DateValidator();
		date.setDateFormat(ValidateConstant.configFile, ValidateConstant.DateFormatPatternKey);
		// Only the dashed date form passes. The money check rejects a thousands comma. The phone
		// check rejects an extension written in words and accepts two numbers separated by a
		// comma.
		assertEquals("VALIDATE", check(date, "2024-03-06"));
		assertEquals("INVALIDATE", check(date, "20240306"));
		assertEquals("INVALIDATE", check(new MoneyValidator(), "1,000"));
		assertEquals("INVALIDATE", check(new PhoneValidator(), "010-1234转5"));
		assertEquals("VALIDATE", check(new PhoneValidator(), "010-12345678,13800000000"));
		TextFilterValidator text = new TextFilterValidator();
		text.initFilters(ValidateConstant.filterstrFile);
		// The filter matches the whole value: NULL is rejected but NULLA passes.
		assertEquals("INVALIDATE", check(text, "NULL"));
		assertEquals("VALIDATE", check(text, "NULLA"));
	}
}
