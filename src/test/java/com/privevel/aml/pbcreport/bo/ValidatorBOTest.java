/*
 * Covers the static helpers of ValidatorBO and ParseReceipt. replaceWith trims a value or swaps an
 * empty one for an @-placeholder chosen by field tag and a third argument. composeFieldDisp joins
 * names looked up through the catchManager bean. getAttrSeq reads a seqno out of a receipt's error
 * place.
 */
package com.privevel.aml.pbcreport.bo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privevel.TestApp;
import com.privevel.aml.pbcreport.bo.validator.Validator;
import com.privevel.common.jcs.CatchManager;

import org.junit.Test;

/** The placeholders of empty fields, the codes named for display and the places receipts name. */
public class ValidatorBOTest {

	@Test
	public void anEmptyFieldTakesThePlaceholderOfItsKind() {
		// A blank value is trimmed to empty, and TSDR gets no placeholder.
		assertEquals("", ValidatorBO.replaceWith(" ", "TSDR", ""));
		// A person has no legal representative; for a company it is a special case.
		assertEquals("@N", ValidatorBO.replaceWith(null, "CRIT", "01"));
		// With the same tag CRIT, the third argument picks the placeholder: @N for 01, @E for C.
		assertEquals("@E", ValidatorBO.replaceWith("", "CRIT", "C"));
		assertEquals("@I", ValidatorBO.replaceWith("", "CTVC", ""));
		// A non-empty value is only trimmed.
		assertEquals("11", ValidatorBO.replaceWith(" 11 ", "CITP", ""));
		assertTrue(Validator.isReplaceStr("@N"));
		assertFalse(Validator.isReplaceStr("N"));
		assertFalse(Validator.isReplaceStr(""));
	}

	@Test
	public void namesAreasCountriesAndCodes() throws Exception {
		CatchManager cm = (CatchManager) TestApp.context().getBean("catchManager");
		// A six-digit area code is shown as the names of its levels joined together. COUNTRYAREA
		// prefixes the country name to them, and area 000000 adds nothing after the country.
		assertEquals("北京市市辖区东城区", ValidatorBO.composeFieldDisp(ValidatorBO.AREA, "110101", null, cm));
		assertEquals("中国北京市市辖区东城区", ValidatorBO.composeFieldDisp(ValidatorBO.COUNTRYAREA, "CHN110101", null, cm));
		assertEquals("美国", ValidatorBO.composeFieldDisp(ValidatorBO.COUNTRYAREA, "USA000000", null, cm));
		assertEquals("", ValidatorBO.composeFieldDisp(ValidatorBO.TSCT, "000000", null, cm));
		// A TSCT code of 000000 and a four-digit area code both compose to an empty string.
		assertEquals("", ValidatorBO.composeFieldDisp(ValidatorBO.AREA, "1101", null, cm));
	}

	@Test
	public void findsTheSeqnoOfAPartInAnErrorsPlace() throws Exception {
		String place = "BSTR/CTIFs/CTIF[@seqno=\"2\"]/ATIFs/ATIF[@seqno=\"13\"]/CATP - (第2个客户信息的第13个账户信息的账户类型)";
		// The seqno in the [@seqno="n"] that follows the named element is returned: 13 for ATIF, 2
		// for CTIF, and 0 for an element the place does not contain.
		assertEquals(13, ParseReceipt.getAttrSeq(place, "ATIF"));
		assertEquals(2, ParseReceipt.getAttrSeq(place, "CTIF"));
		assertEquals(0, ParseReceipt.getAttrSeq(place, "CATI"));
	}
}
