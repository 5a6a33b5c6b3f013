/*
 * Tests the account-checking action: the list of accounts waiting for a check, the display of one
 * account with the errors a receipt reported, and the edit that marks an account checked. Reports
 * are seeded by ReportData.nbs and receiptErrors. Edits go to the database, and the tests read
 * them back with row. Here a report and its case became checked only after its customer rows were
 * marked and its second account was saved as well.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.db;
import static com.privevel.aml.pbcreport.ReportData.nbs;
import static com.privevel.aml.pbcreport.ReportData.receiptErrors;
import static com.privevel.aml.pbcreport.controller.T07_nbh_rbifActionTest.keys;
import static org.junit.Assert.assertEquals;

import com.privevel.ActionTestSupport;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_nbs_atifActionTest extends ActionTestSupport {

	/**
	 * Back URL that the edit posts as validbackurl; a successful save redirects to it.
	 */
	private static final String BACK = "/aml/pbcreport/t07_nbs_atif/getT07_nbs_atif_validate_list.do";

	public T07_nbs_atifActionTest() {
		super("/pbcreport/t07_nbs_atif");
	}

	@Test
	public void listsTheAccountsToCheck() throws Exception {
		nbs("SAA01", "N", "3", "0");
		nbs("SAA02", "N", "3", "1");
		MockHttpServletRequest r = post("getT07_nbs_atif_validate_list", "newsearchflag", "1", "reportkey", "SAA01");
		// The report seeded with fourth argument 0 lists its two accounts, one key per row; the
		// one seeded with 1 lists none.
		assertEquals(Arrays.asList("SAA01", "SAA01"), keys(r, "t07_nbs_atifList"));
		r = post("getT07_nbs_atif_validate_list", "newsearchflag", "1", "reportkey", "SAA02");
		assertEquals(0, keys(r, "t07_nbs_atifList").size());
		// This pbc_crt_dt_start bound leaves no row of the report in the list.
		r = post("getT07_nbs_atif_validate_list", "newsearchflag", "1", "reportkey", "SAA01", "pbc_crt_dt_start", "2024-03-08");
		assertEquals(0, keys(r, "t07_nbs_atifList").size());
	}

	@Test
	public void checksAnAccount() throws Exception {
		nbs("SAB01", "N", "3", "0");
		receiptErrors("SAB01");
		MockHttpServletRequest r = post("getT07_nbs_atifDisp", "reportkey", "SAB01", "ctif_seqno", "1", "atif_seqno", "1",
				"validbackurl", BACK);
		assertEquals("A1SAB01", ((T07_nbs_atifActionForm) r.getAttribute("t07_nbs_atifActionForm")).getCtac());
		// errorHash maps the receipt's field code to its message, and only the account number
		// field is flagged.
		assertEquals("{CTAC=账号不存在}", r.getAttribute("errorHash").toString());
		post("modifyT07_nbs_atifDo", "reportkey", "SAB01", "ctif_seqno", "1", "atif_seqno", "1", "catp", "02", "ctac", "6222",
				"validbackurl", BACK);
		assertEquals(BACK, response.getRedirectedUrl());
		Map a = row("select * from T07_NBS_ATIF where reportkey = 'SAB01' and ctif_seqno = 1");
		assertEquals("6222", a.get("ctac"));
		// Saving stores the new number and also sets validate_ind to 1 on the edited row.
		assertEquals("1", a.get("validate_ind"));
		// The report stays unchecked while its other rows are.
		assertEquals("0", row("select validate_ind from T07_REPORT where reportkey = 'SAB01'").get("validate_ind"));
		// Marks every customer row of the report checked directly, so the next account save is the
		// last open step.
		db().update("update T07_NBS_CTIF set validate_ind = '1' where reportkey = 'SAB01'");
		post("modifyT07_nbs_atifDo", "reportkey", "SAB01", "ctif_seqno", "2", "atif_seqno", "1", "catp", "01", "ctac", "A2SAB01",
				"validbackurl", BACK);
		assertEquals("1", row("select validate_ind from T07_REPORT where reportkey = 'SAB01'").get("validate_ind"));
		// The report's case is looked up by application number, which is C followed by the report
		// key.
		assertEquals("1", row("select validate_ind from T07_CASE_APPLICATION where application_num = 'CSAB01'").get("validate_ind"));
	}

	@Test
	public void anAccountNeedsItsNumbers() throws Exception {
		// Without ctif_seqno and atif_seqno the display falls back to the view page.
		post("getT07_nbs_atifDisp", "reportkey", "SAC01");
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		// Going back elsewhere than this application is refused.
		nbs("SAC01", "N", "3", "0");
		post("modifyT07_nbs_atifDo", "reportkey", "SAC01", "ctif_seqno", "1", "atif_seqno", "1", "catp", "01", "ctac", "x",
				"validbackurl", "http://example.com/");
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals(null, response.getRedirectedUrl());
	}
}
