/*
 * Drives the Struts action under /pbcreport/t07_cbh_tsdt through ActionTestSupport.post, on a BH/C
 * report that cbh() seeds with two T07_CBH_TSDT rows. It checks listing by report key and by case
 * key, the error page for an unknown case, and the detail bean with its codes resolved to display
 * names.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.db;
import static com.privevel.aml.pbcreport.ReportData.report;
import static com.privevel.aml.pbcreport.controller.T07_nbh_rbifActionTest.keys;
import static org.junit.Assert.assertEquals;

import com.privevel.ActionTestSupport;
import com.privevel.aml.pbcreport.dto.T07_cbh_tsdt;

import java.util.Arrays;
import java.util.List;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_cbh_tsdtActionTest extends ActionTestSupport {

	public T07_cbh_tsdtActionTest() {
		// Base path that post() prefixes to each action name.
		super("/pbcreport/t07_cbh_tsdt");
	}

	/** A correction report of two transactions. */
	private static void cbh(String key) throws Exception {
		report(key, "BH", "C", "3", "1", "001");
		for (int i = 1; i <= 2; i++) {
			// Each transaction's otic is T, its seqno and the report key, so T2CBB01 identifies
			// seqno 2 of CBB01.
			db().update("insert into T07_CBH_TSDT (reportkey, tsdt_seqno, ocnm, otdt, otcd, otic, tstm, tstp, tsdr, tdrc, crtp,"
					+ " crat, validate_ind) values (?, ?, 'P1', date '2024-03-01', '0101', ?, date '2024-03-01', '000101', '02',"
					+ " 'USA000000', 'CNY', 60000, '1')", key, i, "T" + i + key);
		}
	}

	@Test
	public void listsTheTransactionsOfAReportOrOfACase() throws Exception {
		cbh("CBA01");
		MockHttpServletRequest r = post("getT07_cbh_tsdtList", "newsearchflag", "1", "reportkey", "CBA01");
		assertEquals(Arrays.asList("CBA01", "CBA01"), keys(r, "t07_cbh_tsdtList"));
		// The case key CCBA01 reaches the same report's two rows.
		r = post("getT07_cbh_tsdtList", "newsearchflag", "1", "fromcase", "1", "casekey", "CCBA01");
		assertEquals(2, ((List) r.getAttribute("t07_cbh_tsdtList")).size());
		// A case that has no report.
		r = post("getT07_cbh_tsdtList", "newsearchflag", "1", "fromcase", "1", "casekey", "no such case");
		// An unknown case forwards to the shared view with one error message instead of a list.
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}

	@Test
	public void showsOneTransactionWithItsCodesNamed() throws Exception {
		cbh("CBB01");
		// reportkey and tsdt_seqno together select one row; tag is passed through to the bean
		// unchanged.
		MockHttpServletRequest r = post("getT07_cbh_tsdtdetailList", "reportkey", "CBB01", "tsdt_seqno", "2", "tag", "1");
		T07_cbh_tsdt t = (T07_cbh_tsdt) r.getAttribute("t07_cbh_tsdt");
		assertEquals("T2CBB01", t.getOtic());
		assertEquals("1", t.getTag());
		// The seeded codes resolve to names: tsdr 02, tdrc USA000000 and crtp CNY.
		assertEquals("付", t.getTsdr_disp());
		assertEquals("美国", t.getTdrc_disp());
		assertEquals("人民币", t.getCrtp_disp());
	}
}
