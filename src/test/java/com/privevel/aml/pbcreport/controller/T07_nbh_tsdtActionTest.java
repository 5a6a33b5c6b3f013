/*
 * Drives the transaction action through mock Struts requests and checks what it leaves on the
 * request and the session. One test seeds a report with ReportData.nbh and asks for one
 * transaction's details by report, customer, currency and transaction number. It then repeats the
 * request without those numbers and gets an error message instead. The other test goes through
 * TestApp directly, because its action lives under /report and not under the prefix given to the
 * constructor. It checks that a search keyed by report lists one row and leaves a one-entry
 * tsdtHash map in the session.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.nbh;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_nbh_tsdtActionTest extends ActionTestSupport {

	public T07_nbh_tsdtActionTest() {
		super("/pbcreport/t07_nbh_tsdt");
	}

	@Test
	public void showsOneTransaction() throws Exception {
		nbh("TSA01", "N", "3", "1");
		MockHttpServletRequest r = post("getT07_nbh_tsdt_detailList", "reportkey", "TSA01", "cati_seqno", "1", "crcd", "0101",
				"tsdt_seqno", "2");
		// The found request and the failing one both forward to this same view page, so only the
		// request attributes tell them apart.
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		List rows = (List) r.getAttribute("t07_nbh_tsdtList");
		assertEquals(1, rows.size());
		T07_nbh_tsdt t = (T07_nbh_tsdt) rows.get(0);
		assertEquals("中国东城区", t.getTdrc_disp());
		assertEquals("中国", t.getTrcd_disp());
		assertEquals("收", t.getTsdr_disp());
		// The action form echoes the transaction identifier, here T2 followed by the report key.
		assertEquals("T2TSA01", ((T07_nbh_tsdtActionForm) r.getAttribute("t07_nbh_tsdtActionForm")).getTicd());
		// Without the customer's number the transaction cannot be named.
		r = post("getT07_nbh_tsdt_detailList", "reportkey", "TSA01", "crcd", "0101");
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}

	@Test
	public void listsTheTransactionsOfTheReportsSent() throws Exception {
		nbh("TSB01", "N", "5", "1");
		nbh("TSB02", "N", "3", "1");
		MockHttpServletRequest r = TestApp.request(session, "/report/t07_nbh_tsdt/getT07_nbh_tsdtList_R.do", new String[] {
				"newsearchflag", "1", "reportkey", "TSB01", "start_dt", "2024-03-02", "end_dt", "2024-03-02" });
		// response is reassigned so that later inherited assertions read this request's result.
		response = TestApp.perform(r);
		List rows = (List) r.getAttribute("t07_nbh_tsdtList");
		assertEquals(1, rows.size());
		T07_nbh_tsdt t = (T07_nbh_tsdt) rows.get(0);
		assertEquals("T2TSB01", t.getTicd());
		assertEquals("PTSB01", t.getParty_id());
		assertEquals("总行", t.getFinc_disp());
		assertEquals("1", t.getCurr_cd());
		// tsdtHash is kept in the session, so it outlives the request and holds one entry per
		// listed row.
		assertEquals(1, ((Map) session.getAttribute("tsdtHash")).size());
		// The page info text opens with the total row count: 共1条 for this single row.
		assertTrue(((String) r.getAttribute("pageInfo")).startsWith("共1条"));
		r = TestApp.request(session, "/report/t07_nbh_tsdt/getT07_nbh_tsdtList_R.do", new String[] { "newsearchflag", "1",
				"reportkey", "TSB02" });
		TestApp.perform(r);
		// Without a date range, the search for the second report lists no transaction.
		assertEquals(0, ((List) r.getAttribute("t07_nbh_tsdtList")).size());
	}
}
