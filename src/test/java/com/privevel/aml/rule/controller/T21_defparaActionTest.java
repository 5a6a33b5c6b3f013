/*
 * Exercises the parameter-definition action under /rule/t21_defpara through adding, listing and
 * searching, modifying and deleting, and checks the forward or redirect URLs, request attributes
 * and the rows left in T21_DEFPARA and T21_PARAM_LOG. The add helper creates each row and confirms
 * the redirect to the list, and the tests then read the row back under the stored key, which is
 * the posted key with "PKJC" in front (A01 becomes PKJCA01). Each test uses its own key suffix,
 * A01 to A07.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.aml.rule.dto.T21_defpara;

import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T21_defparaActionTest extends ActionTestSupport {

	public T21_defparaActionTest() {
		super("/rule/t21_defpara");
	}

	/**
	 * A successful add redirects to the list under the /aml prefix, while a refused one forwards
	 * back to the add page, as the duplicate test shows. Value, type, dynamic and flag fields are
	 * fixed here and use the "_add" suffixed names the add form expects.
	 */
	private void add(String key, String des) throws Exception {
		post("addT21_defparaDo", "defparakey", key, "para_des", des, "para_val", "50000",
				"paratype_add", "1", "dyna_ind_add", "1", "flag_add", "1");
		assertEquals("/aml/rule/t21_defpara/getT21_defparaList.do", response.getRedirectedUrl());
	}

	/**
	 * The forward is checked with startsWith, so anything after that path prefix is left open. The
	 * rows come back as a raw List taken from the t21_defparaList attribute.
	 */
	private List list(String... params) throws Exception {
		MockHttpServletRequest r = post("getT21_defparaList", params);
		assertTrue(response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t21_defpara/getT21_defparaList.do"));
		assertNotNull(r.getAttribute("pageInfo"));
		return (List) r.getAttribute("t21_defparaList");
	}

	@Test
	public void addStoresThePrefixedKeyAndLogs() throws Exception {
		add("A01", "大额阈值");
		// The posted "A01" is stored as "PKJCA01".
		List rows = TestApp.rows("select * from T21_DEFPARA where defparakey = 'PKJCA01'");
		assertEquals(1, rows.size());
		Map row = (Map) rows.get(0);
		// The tag is the stored key wrapped in dollar signs.
		assertEquals("$PKJCA01$", row.get("tag"));
		// The add helper posts no creator or organisation, so these values are filled in on the
		// server side.
		assertEquals("admin", row.get("createuser"));
		assertEquals("001", row.get("create_org"));
		assertEquals(1, TestApp.rows("select * from T21_PARAM_LOG where defparakey = 'PKJCA01' and oper_des = '新增指标参数'").size());
	}

	@Test
	public void addOfAnExistingKeyIsRefused() throws Exception {
		add("A02", "first");
		// The raw "A02" is prefixed to PKJCA02 again, matches the existing row and is refused with
		// one error, leaving the first description in place.
		MockHttpServletRequest r = post("addT21_defparaDo", "defparakey", "A02", "para_des", "second", "paratype_add", "1");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_defpara/addT21_defparaDo.do", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		assertEquals("first", row("select para_des from T21_DEFPARA where defparakey = 'PKJCA02'").get("para_des"));
	}

	@Test
	public void listShowsLabelsAndSearchFilters() throws Exception {
		add("A03", "唯一的描述A03");
		List rows = list("newsearchflag", "1", "para_des", "描述A03");
		assertEquals(1, rows.size());
		T21_defpara p = (T21_defpara) rows.get(0);
		assertEquals("PKJCA03", p.getDefparakey());
		// Codes come back as display labels: paratype 1 becomes 业务规则, flag 1 becomes 启用 and
		// dyna_ind 1 becomes 是.
		assertEquals("业务规则", p.getParatype());
		assertEquals("启用", p.getFlag());
		assertEquals("是", p.getDyna_ind());
		// Paging without newsearchflag keeps the criteria of the last search.
		assertEquals(1, list().size());
		assertEquals(0, list("newsearchflag", "1", "para_des", "no such text").size());
		// The creation-date filter uses the same short date format as DateUtils, so today matches
		// the new row and 2000-01-01 excludes it.
		String today = com.privevel.util.DateUtils.dateToStringShort(new java.util.Date());
		assertEquals(1, list("newsearchflag", "1", "para_des", "描述A03", "createDt_disp", today).size());
		assertEquals(0, list("newsearchflag", "1", "para_des", "描述A03", "createDt_disp", "2000-01-01").size());
	}

	@Test
	public void modifyLoadsThenUpdates() throws Exception {
		add("A04", "before");
		// Loading for modification takes the full prefixed key, and the form it fills also carries
		// the table name.
		MockHttpServletRequest r = post("modifyT21_defpara", "defparakey", "PKJCA04");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_defpara/modifyT21_defparaDo.do", response.getForwardedUrl());
		T21_defparaActionForm form = (T21_defparaActionForm) r.getAttribute("t21_defparaActionForm");
		assertEquals("before", form.getPara_des());
		assertEquals("T21_DEFPARA", form.getTablename());
		// The update posts the unsuffixed field names paratype, flag and dyna_ind, not the "_add"
		// names that add uses.
		r = post("modifyT21_defparaDo", "defparakey", "PKJCA04", "tablename", "T21_DEFPARA", "para_des", "after",
				"para_val", "7", "paratype", "2", "flag", "0", "dyna_ind", "0");
		assertEquals("/aml/rule/t21_defpara/getT21_defparaList.do", response.getRedirectedUrl());
		Map row = row("select * from T21_DEFPARA where defparakey = 'PKJCA04'");
		assertEquals("after", row.get("para_des"));
		assertEquals("2", row.get("paratype"));
		assertEquals(1, TestApp.rows("select * from T21_PARAM_LOG where defparakey = 'PKJCA04' and modifier = 'admin'").size());
	}

	@Test
	public void deleteOneOrSeveral() throws Exception {
		add("A05", "x");
		add("A06", "y");
		add("A07", "z");
		// With mark=1 a single defparakey is deleted, while the next call deletes several keys
		// given as repeated defparakey1 values.
		MockHttpServletRequest r = post("deleteT21_defparaDo", "mark", "1", "defparakey", "PKJCA05");
		assertEquals("/aml/rule/t21_defpara/getT21_defparaList.do", response.getRedirectedUrl());
		post("deleteT21_defparaDo", "defparakey1", "PKJCA06", "defparakey1", "PKJCA07");
		assertEquals(0, TestApp.rows("select * from T21_DEFPARA where defparakey in ('PKJCA05', 'PKJCA06', 'PKJCA07')").size());
		// Each deleted key leaves its own log row with the deleting user, so three deletions give
		// three rows.
		assertEquals(3, TestApp.rows("select * from T21_PARAM_LOG where defparakey in ('PKJCA05', 'PKJCA06', 'PKJCA07') and del_usr = 'admin'").size());
	}
}
