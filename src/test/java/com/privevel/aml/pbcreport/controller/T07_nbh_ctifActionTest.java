/*
 * Drives the action under /pbcreport/t07_nbh_ctif: a list of NBH customers filtered by validation
 * state, receipt dates and name, and getNbh_baseInfo, which shows the customers, HTCR rows and
 * transactions of the report behind a case. validateList() asserts that the list view was reached
 * before it returns the list, so a failed action fails there instead of returning a stray
 * attribute.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.nbh;
import static com.privevel.aml.pbcreport.controller.T07_nbh_rbifActionTest.keys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.aml.pbcreport.dto.T07_nbh_ctif;

import java.util.Arrays;
import java.util.List;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_nbh_ctifActionTest extends ActionTestSupport {

	public T07_nbh_ctifActionTest() {
		super("/pbcreport/t07_nbh_ctif");
	}

	private List validateList(String... params) throws Exception {
		MockHttpServletRequest r = post("getT07_nbh_ctif_validate_list", params);
		// The forward carries the next action as a query parameter.
		assertTrue(response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t07_nbh_ctif/getT07_nbh_ctif_validate_list.do"));
		return (List) r.getAttribute("t07_nbh_ctifList");
	}

	@Test
	public void listsTheCustomersAReceiptFoundInError() throws Exception {
		// The two reports differ only in their last argument, which decides whether their
		// customers count as failed.
		nbh("CTA01", "N", "3", "0");
		nbh("CTA02", "N", "3", "1");
		List rows = validateList("newsearchflag", "1", "reportkey", "CTA01");
		assertEquals(1, rows.size());
		T07_nbh_ctif c = (T07_nbh_ctif) rows.get(0);
		assertEquals("11", c.getCitp());
		assertEquals("身份证", c.getCitp_disp());
		assertEquals("中国", c.getCtnt_disp());
		assertEquals("未通过", c.getValidate_ind_disp());
		// By default only failed customers are listed; validate_ind 1 lists the passed ones.
		assertEquals(0, validateList("newsearchflag", "1", "reportkey", "CTA02").size());
		assertEquals(1, validateList("newsearchflag", "1", "reportkey", "CTA02", "validate_ind", "1").size());
		// The receipt came on 2024-03-07: the whole of the last day counts.
		assertEquals(1, validateList("newsearchflag", "1", "reportkey", "CTA01", "pbc_crt_dt_start", "2024-03-07",
				"pbc_crt_dt_end", "2024-03-07").size());
		// A start date after the receipt day excludes it.
		assertEquals(0, validateList("newsearchflag", "1", "reportkey", "CTA01", "pbc_crt_dt_start", "2024-03-08").size());
		// The name filter matches part of a name as well as the full name.
		assertEquals(1, validateList("newsearchflag", "1", "reportkey", "CTA01", "ctnm", "客户").size());
		assertEquals(1, validateList("newsearchflag", "1", "reportkey", "CTA01", "ctnm", "客户CTA01").size());
	}

	@Test
	public void showsACustomersReportByItsCase() throws Exception {
		nbh("CTB01", "N", "3", "1");
		MockHttpServletRequest r = post("getNbh_baseInfo", "casekey", "CCTB01");
		// The case key CCTB01 reaches report CTB01; the forward links to the transaction detail
		// list.
		assertTrue(response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?link=/t07_nbh_tsdt/getT07_nbh_tsdt_detailList.do"));
		assertEquals("CTB01", r.getAttribute("reportkey"));
		assertEquals(Arrays.asList("CTB01"), keys(r, "t07_nbh_ctifList"));
		assertEquals(Arrays.asList("CTB01"), keys(r, "t07_nbh_htcrList"));
		assertEquals(Arrays.asList("CTB01", "CTB01"), keys(r, "t07_nbh_tsdtList"));
		// The next page reads the report from the session.
		r = post("getNbh_baseInfo", "intPage", "1");
		assertEquals(2, ((List) r.getAttribute("t07_nbh_tsdtList")).size());
		r = post("getNbh_baseInfo", "casekey", "no such case");
		// An unknown case gives an empty transaction list rather than an error, unlike paging with
		// no case at all below.
		assertEquals(0, ((List) r.getAttribute("t07_nbh_tsdtList")).size());
	}

	@Test
	public void pagingWithoutACaseFails() throws Exception {
		MockHttpServletRequest r = post("getNbh_baseInfo", "intPage", "2");
		// With no case kept in the session, paging forwards to the shared view with one error
		// message.
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}
}
