/*
 * Tests the rule-code action under /rule/t21_pbcrule. Adding a code stores a T21_PBCRULE row
 * together with one T21_RULE row and a T21_RULE_LOG entry, and the list shows display labels.
 * Modifying folds the is_case and is_model flags into pbckeytype and reads them back from it.
 * Deleting a code is refused while a T21_RULE row refers to it, so the delete test first removes
 * those rules through the t21_rule action in the same session.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.aml.rule.dto.T21_pbcrule;

import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T21_pbcruleActionTest extends ActionTestSupport {

	private static final String LIST = "/aml/rule/t21_pbcrule/getT21_pbcruleList.do";

	public T21_pbcruleActionTest() {
		super("/rule/t21_pbcrule");
	}

	/**
	 * The fixed values cover interface BS, formula type 1, code type 1, flag 1, is_case 1 and
	 * is_model 0. For these flags the stored pbckeytype is "1".
	 */
	private void add(String pbckey, String des) throws Exception {
		post("addT21_pbcruleDo", "pbckey", pbckey, "pbc_des", des, "interfacekey", "BS", "gstype", "1", "pbctype", "1",
				"flag", "1", "is_case", "1", "is_model", "0");
		assertEquals(LIST, response.getRedirectedUrl());
	}

	@Test
	public void addStoresTheCodeWithItsRule() throws Exception {
		MockHttpServletRequest r = post("addT21_pbcrule");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_pbcrule/addT21_pbcruleDo.do", response.getForwardedUrl());
		T21_pbcruleActionForm form = (T21_pbcruleActionForm) r.getAttribute("t21_pbcruleActionForm");
		// A new form starts with is_case 1 and is_model 1, and the is_experi attribute is "0".
		assertEquals("1/1", form.getIs_case() + "/" + form.getIs_model());
		assertEquals("0", r.getAttribute("is_experi"));

		// The CR and LF inside the description are removed before it is stored.
		add("CB-0101", "大额\r\n现金");
		Map code = row("select * from T21_PBCRULE where pbckey = 'CB-0101'");
		assertEquals("大额现金", code.get("pbc_des"));
		assertEquals("1", code.get("pbckeytype"));
		assertEquals("admin", code.get("create_usr"));
		Map rule = row("select * from T21_RULE where pbckey = 'CB-0101'");
		// The rule key is the code with "01" appended (CB-0101 becomes CB-010101), and tplakey is
		// "CB-" followed by digits.
		assertEquals("CB-010101", rule.get("rulekey"));
		assertTrue(((String) rule.get("tplakey")).matches("CB-\\d+"));
		assertEquals("BS", rule.get("interfacekey"));
		assertEquals(1, count("select * from T21_RULE_LOG where pbckey = 'CB-0101' and oper_des = '新增规则代码'"));
		// The new code is offered for the rule codes that other codes refer to.
		List options = (List) post("addT21_pbcrule").getAttribute("stcrMap");
		// The options list is read from the stcrMap attribute of a fresh add page.
		assertTrue(options.toString().contains("CB-0101"));

		// A duplicate code is refused with one error, and no second rule is created.
		r = post("addT21_pbcruleDo", "pbckey", "CB-0101", "pbc_des", "again", "is_case", "0", "is_model", "0");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_pbcrule/addT21_pbcruleDo.do", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		assertEquals(1, count("select * from T21_RULE where pbckey = 'CB-0101'"));
	}

	@Test
	public void listAndSearch() throws Exception {
		add("CB-0201", "唯一描述0201");
		MockHttpServletRequest r = post("getT21_pbcruleList", "newsearchflag", "1", "pbc_des", "描述0201");
		List rows = (List) r.getAttribute("t21_pbcruleList");
		assertEquals(1, rows.size());
		T21_pbcrule code = (T21_pbcrule) rows.get(0);
		// Interface BS is shown as 可疑, formula type 1 as 指标公式 and code type 1 as 个人.
		assertEquals("可疑", code.getInterfacekey());
		assertEquals("指标公式", code.getGs_type_disp());
		assertEquals("个人", code.getPbctype_disp());
		// Opening the search page refills the form with the criteria of the last list search.
		r = post("searchT21_pbcrule");
		assertEquals("描述0201", ((T21_pbcruleActionForm) r.getAttribute("t21_pbcruleActionForm")).getPbc_des());
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		// Only today's date matches the creation day of the row just added.
		for (String day : new String[] { today, "2000-01-01" }) {
			r = post("getT21_pbcruleList", "newsearchflag", "1", "pbc_des", "描述0201", "create_dt_disp", day);
			assertEquals(day.equals(today) ? 1 : 0, ((List) r.getAttribute("t21_pbcruleList")).size());
		}
	}

	@Test
	public void modifyKeepsTheCaseAndModelFlagsInTheKeyType() throws Exception {
		add("CB-0301", "before");
		// Flags 0 and 1 change pbckeytype from "1" to "2".
		post("modifyT21_pbcruleDo", "pbckey", "CB-0301", "pbc_des", "after", "is_case", "0", "is_model", "1", "flag", "0");
		assertEquals(LIST, response.getRedirectedUrl());
		Map code = row("select * from T21_PBCRULE where pbckey = 'CB-0301'");
		assertEquals("after", code.get("pbc_des"));
		assertEquals("2", code.get("pbckeytype"));
		assertEquals(1, count("select * from T21_RULE_LOG where pbckey = 'CB-0301' and modifier = 'admin'"));
		MockHttpServletRequest r = post("modifyT21_pbcrule", "pbckey", "CB-0301");
		T21_pbcruleActionForm form = (T21_pbcruleActionForm) r.getAttribute("t21_pbcruleActionForm");
		// Loading the code for modification recovers is_case 0 and is_model 1 from the stored
		// type.
		assertEquals("0/1", form.getIs_case() + "/" + form.getIs_model());
		// A code without a description is refused.
		r = post("modifyT21_pbcruleDo", "pbckey", "CB-0301", "is_case", "0", "is_model", "1");
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}

	@Test
	public void deleteOnlyOnceNoRuleStandsForTheCode() throws Exception {
		add("CB-0401", "a");
		add("CB-0402", "b");
		add("CB-0403", "c");
		MockHttpServletRequest r = post("deleteT21_pbcruleDo", "mark", "1", "pbckey", "CB-0401");
		// The refusal text is the first value of the first error message.
		ActionMessage error = (ActionMessage) ((ActionMessages) r.getAttribute(Globals.ERROR_KEY)).get().next();
		assertEquals("该规则代码下含有规则不能删除！", error.getValues()[0]);
		assertEquals(1, count("select * from T21_PBCRULE where pbckey = 'CB-0401'"));

		// Each added code has a rule, and each is deleted through the t21_rule action by its
		// tplakey before the codes can go.
		for (Object rule : TestApp.rows("select tplakey from T21_RULE where pbckey in ('CB-0401', 'CB-0402', 'CB-0403')")) {
			TestApp.perform(TestApp.request(session, "/rule/t21_rule/deleteT21_ruleDo.do",
					new String[] { "select_rulekey", (String) ((Map) rule).get("tplakey") }));
		}
		post("deleteT21_pbcruleDo", "mark", "1", "pbckey", "CB-0401");
		assertEquals(LIST, response.getRedirectedUrl());
		// Repeated pbckey1 values delete several codes at once.
		post("deleteT21_pbcruleDo", "pbckey1", "CB-0402", "pbckey1", "CB-0403");
		assertEquals(0, count("select * from T21_PBCRULE where pbckey like 'CB-040%'"));
		// One deletion log row is written per code, so three codes give three rows.
		assertEquals(3, count("select * from T21_RULE_LOG where pbckey like 'CB-040%' and oper_des = '删除规则代码'"));
	}
}
