/*
 * Tests the function-parameter actions on T01_FUNCTION_PARAM: add, list, view, modify and delete,
 * posted under /rule/t01_fun_param. Two further tests run against a live server through
 * TestServer, using link and tick from T21_ruleActionTest. add() posts a complete parameter and
 * expects the redirect to LIST. Codes typed in are stored with an s_ prefix, so F01 becomes s_F01,
 * and selections and lookups use the prefixed key. A code that already exists is refused with one
 * message under Globals.MESSAGE_KEY, and the stored row keeps its values.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static com.privevel.aml.rule.controller.T21_ruleActionTest.link;
import static com.privevel.aml.rule.controller.T21_ruleActionTest.tick;

import com.privevel.ActionTestSupport;
import com.privevel.TestServer;
import com.privevel.aml.rule.dto.T01_function_param;

import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T01_fun_paramActionTest extends ActionTestSupport {

	/**
	 * The redirect target of each successful add, modify and delete.
	 */
	private static final String LIST = "/aml/rule/t01_fun_param/getT01_function_paramList.do";

	public T01_fun_paramActionTest() {
		super("/rule/t01_fun_param");
	}

	private void add(String paramcd, String name) throws Exception {
		// Posts every field add needs. paramval 50000 is the value the first test reads back.
		post("addT01_fun_paramDo", "paramcd", paramcd, "paramname", name, "rtntype", "2", "parmtype", "1",
				"basedt", "1", "paramval", "50000", "dispseq", "1");
		assertEquals(LIST, response.getRedirectedUrl());
	}

	@Test
	public void addStoresThePrefixedCodeAndRefusesAnExistingOne() throws Exception {
		MockHttpServletRequest r = post("addT01_fun_param");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t01_fun_param/addT01_fun_paramDo.do", response.getForwardedUrl());
		// The return types, after a blank choice.
		assertEquals(4, ((List) r.getAttribute("rtntypeMap")).size());
		add("F01", "金额阈值");
		Map row = row("select * from T01_FUNCTION_PARAM where paramcd = 's_F01'");
		assertEquals("50000", row.get("paramval"));
		// creator is set to admin and createdate is filled in, though neither is posted.
		assertEquals("admin", row.get("creator"));
		assertNotNull(row.get("createdate"));

		// A second add with the same code forwards back to the add form and leaves the first row's
		// name.
		r = post("addT01_fun_paramDo", "paramcd", "F01", "paramname", "again");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t01_fun_param/addT01_fun_paramDo.do", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		assertEquals("金额阈值", row("select * from T01_FUNCTION_PARAM where paramcd = 's_F01'").get("paramname"));
	}

	@Test
	public void listSearchesAndViewShowsOne() throws Exception {
		add("F02X", "笔数阈值");
		MockHttpServletRequest r = post("getT01_function_paramList", "newsearchflag", "1", "paramcd", "F02X");
		List rows = (List) r.getAttribute("paramList");
		assertEquals(1, rows.size());
		assertEquals("s_F02X", ((T01_function_param) rows.get(0)).getParamcd());
		assertNotNull(r.getAttribute("pageInfo"));
		// The next page keeps the search.
		assertEquals(1, ((List) post("getT01_function_paramList", "intPage", "1").getAttribute("paramList")).size());

		r = post("getT01_fun_paramDisp", "paramcd", "s_F02X");
		assertEquals("笔数阈值", ((T01_function_param) r.getAttribute("instance")).getParamname());
	}

	@Test
	public void modifyKeepsOrRenamesTheCode() throws Exception {
		add("F03", "a");
		add("F04", "b");
		// The modify form shows the code without its prefix in paramcd and keeps the stored key in
		// selectedkey.
		MockHttpServletRequest r = post("modifyT01_fun_param", "selectedParamcd", "s_F03");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t01_fun_param/modifyT01_fun_paramDo.do", response.getForwardedUrl());
		T01_fun_paramActionForm form = (T01_fun_paramActionForm) r.getAttribute("t01_fun_paramActionForm");
		assertEquals("F03", form.getParamcd());
		assertEquals("s_F03", form.getSelectedkey());

		post("modifyT01_fun_paramDo", "selectedkey", "s_F03", "paramcd", "F03", "paramname", "a2", "paramval", "7");
		assertEquals(LIST, response.getRedirectedUrl());
		Map row = row("select * from T01_FUNCTION_PARAM where paramcd = 's_F03'");
		assertEquals("a2", row.get("paramname"));
		assertEquals("admin", row.get("modifier"));

		// Posting a different paramcd renames the row: s_F03B exists afterwards and s_F03 is gone.
		post("modifyT01_fun_paramDo", "selectedkey", "s_F03", "paramcd", "F03B", "paramname", "a3");
		assertEquals("a3", row("select * from T01_FUNCTION_PARAM where paramcd = 's_F03B'").get("paramname"));
		assertEquals(0, count("select * from T01_FUNCTION_PARAM where paramcd = 's_F03'"));

		// Renaming to a code another row holds is refused, and that row is untouched.
		r = post("modifyT01_fun_paramDo", "selectedkey", "s_F03B", "paramcd", "F04", "paramname", "taken");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t01_fun_param/modifyT01_fun_paramDo.do", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		assertEquals("b", row("select * from T01_FUNCTION_PARAM where paramcd = 's_F04'").get("paramname"));
	}

	@Test
	public void deleteTheCheckedCodes() throws Exception {
		add("F05", "x");
		add("F06", "y");
		// selectedParamcd repeats once per checked code and carries the prefixed keys.
		post("deleteT01_fun_paramDo", "selectedParamcd", "s_F05", "selectedParamcd", "s_F06");
		assertEquals(LIST, response.getRedirectedUrl());
		assertEquals(0, count("select * from T01_FUNCTION_PARAM where paramcd in ('s_F05', 's_F06')"));
	}

	/** The list of the running application searched for the code, entered first. */
	private static String listed(String paramcd) throws Exception {
		// Inserts into the server's database with the prefixed key, then submits the list page's
		// search with the bare code.
		TestServer.db().update("insert into T01_FUNCTION_PARAM (paramcd, paramname, paramval) values (?, 'web', '1')", "s_" + paramcd);
		return TestServer.submit(TestServer.get("/rule/t01_fun_param/getT01_function_paramList.do"), "paramcd", paramcd);
	}

	@Test
	public void aCodeIsModifiedFromTheList() throws Exception {
		// Follows the modify link of s_WF1 in the search results and submits that form with
		// paramval 9.
		String page = TestServer.get(link(listed("WF1"), "s_WF1", "modifyT01_fun_param"));
		TestServer.submit(page, "paramval", "9");
		assertEquals("9", TestServer.db().queryForObject("select paramval from T01_FUNCTION_PARAM where paramcd = 's_WF1'", String.class));
	}

	@Test
	public void checkedCodesAreDeleted() throws Exception {
		listed("WF2");
		// Ticks s_WF2 on the delete list and submits, after which the row is gone.
		tick("/rule/t01_fun_param/getT01_function_paramList_delete.do", "selectedParamcd", "s_WF2");
		assertEquals(Integer.valueOf(0), TestServer.db().queryForObject("select count(*) from T01_FUNCTION_PARAM where paramcd = 's_WF2'", Integer.class));
	}
}
