/*
 * Covers the list actions under /pbcreport/t07_nbh_rbif for NBH report headers and for the CBH,
 * DBH and IBH ones. list() posts an action, checks that it forwarded to the shared view with that
 * action as next, and returns the report keys of the list attribute that the action name implies.
 * keys() is package-visible and static, so the other controller tests in this package reuse it.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.db;
import static com.privevel.aml.pbcreport.ReportData.nbh;
import static com.privevel.aml.pbcreport.ReportData.report;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.aml.pbcreport.dto.T07_nbh_rbif;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_nbh_rbifActionTest extends ActionTestSupport {

	public T07_nbh_rbifActionTest() {
		super("/pbcreport/t07_nbh_rbif");
	}

	/** The report keys of the list the action left under the attribute. */
	static List keys(MockHttpServletRequest r, String attribute) throws Exception {
		// The reportkey property is read by reflection, so any bean type works. The attribute must
		// be a List; a missing attribute throws NullPointerException.
		List keys = new ArrayList();
		for (Iterator it = ((List) r.getAttribute(attribute)).iterator(); it.hasNext();) {
			keys.add(PropertyUtils.getProperty(it.next(), "reportkey"));
		}
		return keys;
	}

	private List list(String action, String... params) throws Exception {
		MockHttpServletRequest r = post(action, params);
		// The assertion message is the actual forward, so a failure shows where the action went.
		assertTrue(response.getForwardedUrl(), response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t07_nbh_rbif/" + action));
		// The attribute follows the name's prefix: getT07_cbh_rbifList reads t07_cbh_rbifList, and
		// anything else, such as getT07_nbh_rbifRList, reads t07_nbh_rbifList.
		String kind = action.startsWith("getT07_cbh") ? "cbh" : action.startsWith("getT07_dbh") ? "dbh" : "nbh";
		return keys(r, "t07_" + kind + "_rbifList");
	}

	@Test
	public void listsTheCommittedReportsOfOneKindOfMessage() throws Exception {
		nbh("RBA01", "N", "3", "1");
		nbh("RBA02", "A", "3", "1");
		nbh("RBA03", "N", "1", "1");
		// The key RBA0 matches by prefix. RBA02 is excluded because of its message type A, and
		// RBA03, which differs from RBA01 only in its third argument, is also left out.
		assertEquals(Arrays.asList("RBA01"), list("getT07_nbh_rbifList", "newsearchflag", "1", "reportkey", "RBA0"));
		T07_nbh_rbif row = (T07_nbh_rbif) ((List) post("getT07_nbh_rbifList", "newsearchflag", "1", "reportkey", "RBA01")
				.getAttribute("t07_nbh_rbifList")).get(0);
		assertEquals("总行", row.getCreate_org_name());
		// The report date is shown as yyyy-MM-dd, and validate_ind 1 is shown as 是.
		assertEquals("2024-03-06", row.getRpdt_disp());
		assertEquals("是", row.getValidate_ind_disp());
		assertEquals(Arrays.asList("RBA02"), list("getT07_nbh_rbifList", "newsearchflag", "1", "reportkey", "RBA0", "pbc_msg_type_cd", "A"));
		// Paging keeps the search of the same kind of message.
		MockHttpServletRequest r = post("getT07_nbh_rbifList", "pbc_msg_type_cd", "A");
		assertEquals(Arrays.asList("RBA02"), keys(r, "t07_nbh_rbifList"));
		// pageInfo begins with the total count of matching reports.
		assertTrue(((String) r.getAttribute("pageInfo")).startsWith("共1条"));
		assertEquals(Arrays.asList(), list("getT07_nbh_rbifList", "newsearchflag", "1", "reportkey", "RBA0", "pbc_msg_type_cd", "X"));
		// A start date after the report day excludes it, while a one-day window on that day
		// includes it.
		assertEquals(Arrays.asList(), list("getT07_nbh_rbifList", "newsearchflag", "1", "reportkey", "RBA0", "start_time", "2024-03-07"));
		assertEquals(Arrays.asList("RBA01"), list("getT07_nbh_rbifList", "newsearchflag", "1", "reportkey", "RBA0",
				"start_time", "2024-03-06", "end_time", "2024-03-06"));
	}

	@Test
	public void listsTheReportsToSendAgain() throws Exception {
		nbh("RBB01", "R", "3", "1");
		nbh("RBB02", "N", "3", "1");
		// The R list shows only messages of type R.
		assertEquals(Arrays.asList("RBB01"), list("getT07_nbh_rbifRList", "newsearchflag", "1", "reportkey", "RBB0"));
	}

	@Test
	public void listsCorrectionDeletionAndAmendmentReports() throws Exception {
		report("RBC01", "BH", "C", "3", "1", "001");
		// The header rows are inserted positionally; RBC04 belongs to organisation 002.
		db().update("insert into T07_CBH_RBIF values ('RBC01', '总行', 'B001', date '2024-03-06', 2)");
		report("RBC02", "BH", "D", "3", "1", "001");
		db().update("insert into T07_DBH_RBIF values ('RBC02', '总行', 'B001', date '2024-03-06', '@N')");
		report("RBC03", "BH", "I", "3", "1", "001");
		db().update("insert into T07_IBH_RBIF values ('RBC03', '总行', 'B001', date '2024-03-06', 1)");
		report("RBC04", "BH", "I", "3", "1", "002");
		db().update("insert into T07_IBH_RBIF values ('RBC04', '分行', 'B002', date '2024-03-06', 1)");
		// Each kind's action lists only its own kind, though all four keys share the prefix.
		assertEquals(Arrays.asList("RBC01"), list("getT07_cbh_rbifList", "newsearchflag", "1", "reportkey", "RBC0"));
		assertEquals(Arrays.asList("RBC02"), list("getT07_dbh_rbifList", "newsearchflag", "1", "reportkey", "RBC0"));
		// Another organisation's report is not shown.
		MockHttpServletRequest r = TestApp.request(session, "/pbcreport08/t07_nbh_rbif/getT07_ibh_reviseRbifList.do",
				new String[] { "newsearchflag", "1", "reportkey", "RBC0" });
		response = TestApp.perform(r);
		assertEquals(Arrays.asList("RBC03"), keys(r, "t07_nbh_rbifList"));
		// The count in pageInfo covers only the rows the action keeps.
		assertTrue(((String) r.getAttribute("pageInfo")).startsWith("共1条"));
	}

	@Test
	public void pagingWithoutASearchFails() throws Exception {
		// With no search kept in the session, paging forwards to the shared view with one error
		// message.
		MockHttpServletRequest r = post("getT07_dbh_rbifList", "intPage", "2");
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}
}
