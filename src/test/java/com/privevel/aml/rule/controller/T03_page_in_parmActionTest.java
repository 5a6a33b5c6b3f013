/*
 * Tests the actions for a rule's page input parameters. Each row in T03_PAGE_IN_PARM gets value
 * rows in T03_PAGE_IN_VAL whose codes derive from the entered code, and add, modify and delete
 * each write T21_RULE_LOG. The add helper follows the real flow: it stores the template key in the
 * session, opens the add form to get a fresh parmkey, then posts that key with the code and the
 * fields. Modify carries values stored in T03_PARAM_LIST over to the rebuilt value rows, and check
 * finds the rules whose stored statements use a parameter's value code. Each test uses its own
 * template key, TP9F to TP9K.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.TestServer;
import com.privevel.aml.rule.dto.T03_page_in_parm;
import com.privevel.avp.template.dto.T02_tp_bas_inf;

import java.util.List;

import org.apache.struts.Globals;
import org.junit.Test;

import org.springframework.mock.web.MockHttpServletRequest;

public class T03_page_in_parmActionTest extends ActionTestSupport {

	/**
	 * Where add, modify and delete forward; it lies under /bmp, not under the path given to the
	 * superclass.
	 */
	private static final String LIST = "/bmp/t03_page_in_parm/getT03_page_in_parmList.do";

	public T03_page_in_parmActionTest() {
		super("/rule/t03_page_in_parm");
	}

	/** Adds a parameter of the rule the session is at and returns its key. */
	private String add(String tplakey, String code, String... fields) throws Exception {
		// The form's own parmkey is reused, so the saved row has a key the test knows and can
		// return.
		session.setAttribute("tplakey", tplakey);
		String parmkey = ((T03_page_in_parmActionForm) post("addT03_page_in_parm", "tplakey", tplakey)
				.getAttribute("t03_page_in_parmActionForm")).getParmkey();
		// The three fixed name-value pairs fill the first six entries and the caller's pairs
		// follow, so fields must hold an even number of entries.
		String[] params = new String[fields.length + 6];
		System.arraycopy(new String[] { "tplakey", tplakey, "parmkey", parmkey, "sysinparmcd", code }, 0, params, 0, 6);
		System.arraycopy(fields, 0, params, 6, fields.length);
		post("addT03_page_in_parmDo", params);
		assertEquals(LIST, response.getForwardedUrl());
		return parmkey;
	}

	private static void update(String sql, Object... args) throws Exception {
		TestApp.db().update(sql, args);
	}

	@Test
	public void listAndView() throws Exception {
		String a = add("TP9F", "amt", "dispname", "金额", "parmtype", "1", "sysinparmkey_sys", "10", "isness", "1", "dispseq", "10");
		add("TP9F", "cur", "dispname", "币种", "parmtype", "2", "sysinparmkey_user", "210", "targetcde", "curr_cd", "dispseq", "20");
		// The list lies under /bmp, so it is reached by full path through TestApp with this test's
		// session; the implway value comes back as a request attribute.
		MockHttpServletRequest r = TestApp.request(session, LIST, new String[] { "tplakey", "TP9F", "implway", "1" });
		response = TestApp.perform(r);
		List rows = (List) r.getAttribute("t03_page_in_parmList");
		assertEquals(2, rows.size());
		T03_page_in_parm first = (T03_page_in_parm) rows.get(0);
		// The stored code gains the p_ prefix, and parmtype and isness are shown through their
		// labels.
		assertEquals("p_amt/系统参数/是", first.getSysinparmcd() + "/" + first.getParmtype_disp() + "/" + first.getIsness_disp());
		assertEquals("1", r.getAttribute("implway"));
		r = post("getT03_page_in_parmDisp", "parmkey", a);
		assertEquals("金额", ((T03_page_in_parm) r.getAttribute("t03_page_in_parm")).getDispname());
	}

	@Test
	public void addGivesTheValuesOfTheInputKind() throws Exception {
		MockHttpServletRequest r = post("addT03_page_in_parm", "tplakey", "TP9G");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t03_page_in_parm/addT03_page_in_parmDo.do", response.getForwardedUrl());
		T03_page_in_parmActionForm form = (T03_page_in_parmActionForm) r.getAttribute("t03_page_in_parmActionForm");
		// A new form proposes its own parmkey as the code and 10 as the display sequence; once one
		// parameter with sequence 10 exists, the next form proposes 20.
		assertEquals(form.getParmkey(), form.getSysinparmcd());
		assertEquals(10, form.getDispseq().intValue());
		assertEquals(3, ((List) r.getAttribute("sysinparmkeyMap")).size());
		assertEquals(1, ((List) r.getAttribute("parmintypeMap")).size());

		// Input kind 30 gives two value rows, p_range_min and p_range_max, named from the display
		// name, while kind 10 gives the single row p_<code>_val seen in the modify test.
		String parmkey = add("TP9G", "range", "dispname", "金额", "parmtype", "1", "sysinparmkey_sys", "30", "dispseq", "10");
		assertEquals("30", row("select sysinparmkey from T03_PAGE_IN_PARM where parmkey = ?", parmkey).get("sysinparmkey").toString());
		assertEquals(2, count("select * from T03_PAGE_IN_VAL where parmkey = ? and parmcd in ('p_range_min', 'p_range_max')"
				+ " and parmname in ('金额下限', '金额上限')", parmkey));
		assertEquals(1, count("select * from T21_RULE_LOG where parmkey = ? and oper_des = '新增模型参数'", parmkey));
		form = (T03_page_in_parmActionForm) post("addT03_page_in_parm", "tplakey", "TP9G").getAttribute("t03_page_in_parmActionForm");
		assertEquals(20, form.getDispseq().intValue());

		// A dictionary parameter always takes input kind 370 and the dictionary as its target.
		String dict = add("TP9G", "dict", "dispname", "证件", "parmtype", "5", "targetcdeh", "curr_cd");
		assertEquals("370/curr_cd", row("select sysinparmkey || '/' || targetcde as k from T03_PAGE_IN_PARM where parmkey = ?", dict).get("k"));

		// Reusing the code range in the same template is refused with one message, and no row X is
		// stored.
		r = post("addT03_page_in_parmDo", "tplakey", "TP9G", "parmkey", "X", "sysinparmcd", "range", "parmtype", "1", "sysinparmkey_sys", "10");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t03_page_in_parm/addT03_page_in_parmDo.do", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		// A user-defined parameter needs its input kind.
		r = post("addT03_page_in_parmDo", "tplakey", "TP9G", "parmkey", "Y", "sysinparmcd", "y", "parmtype", "2");
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		assertEquals(0, count("select * from T03_PAGE_IN_PARM where parmkey in ('X', 'Y')"));
	}

	@Test
	public void modifyKeepsTheValuesEnteredForTheRule() throws Exception {
		String parmkey = add("TP9H", "amt", "dispname", "金额", "parmtype", "1", "sysinparmkey_sys", "10", "maxlen", "0");
		String valkey = (String) row("select parmvalkey from T03_PAGE_IN_VAL where parmkey = ?", parmkey).get("parmvalkey");
		// A value entered for the rule is tied to the current parmvalkey, so the test can see
		// modify carry it over.
		update("insert into T03_PARAM_LIST (tplakey, parmvalkey, subitemkey, param) values ('TP9H', ?, '0', '500')", valkey);

		MockHttpServletRequest r = post("modifyT03_page_in_parm", "parmkeys", parmkey);
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t03_page_in_parm/modifyT03_page_in_parmDo.do", response.getForwardedUrl());
		T03_page_in_parmActionForm form = (T03_page_in_parmActionForm) r.getAttribute("t03_page_in_parmActionForm");
		assertEquals("amt/amt/10", form.getSysinparmcd() + "/" + form.getOldsysinparmcd() + "/" + form.getSysinparmkey_sys());
		// A maxlen posted as 0 reads back as null.
		assertEquals(null, form.getMaxlen());
		// An empty parmkeys gives one message instead of a filled form.
		assertEquals(1, messages(post("modifyT03_page_in_parm", "parmkeys", ""), Globals.MESSAGE_KEY));

		// Renaming amt to amount rewrites the parameter code and the value row's code and name,
		// and the stored 500 is found again under the value row's current key.
		post("modifyT03_page_in_parmDo", "tplakey", "TP9H", "parmkey", parmkey, "sysinparmcd", "amount", "oldsysinparmcd", "amt",
				"dispname", "限额", "parmtype", "1", "sysinparmkey_sys", "10");
		assertEquals(LIST, response.getForwardedUrl());
		assertEquals("p_amount", row("select sysinparmcd from T03_PAGE_IN_PARM where parmkey = ?", parmkey).get("sysinparmcd"));
		assertEquals("p_amount_val/限额值", row("select parmcd || '/' || parmname as v from T03_PAGE_IN_VAL where parmkey = ?", parmkey).get("v"));
		String newkey = (String) row("select parmvalkey from T03_PAGE_IN_VAL where parmkey = ?", parmkey).get("parmvalkey");
		assertEquals("500", row("select param from T03_PARAM_LIST where parmvalkey = ?", newkey).get("param"));
		assertEquals(1, count("select * from T21_RULE_LOG where parmkey = ? and oper_des = '修改模型参数'", parmkey));

		add("TP9H", "cur", "dispname", "币种", "parmtype", "1", "sysinparmkey_sys", "10");
		// Renaming to cur, which the template already has, is refused; so is a modify that sends
		// neither tplakey nor code.
		r = post("modifyT03_page_in_parmDo", "tplakey", "TP9H", "parmkey", parmkey, "sysinparmcd", "cur", "oldsysinparmcd", "amount",
				"parmtype", "1", "sysinparmkey_sys", "10");
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		r = post("modifyT03_page_in_parmDo", "parmkey", parmkey, "parmtype", "1", "sysinparmkey_sys", "10");
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
	}

	@Test
	public void deleteTakesTheValues() throws Exception {
		String a = add("TP9I", "a", "dispname", "A", "parmtype", "1", "sysinparmkey_sys", "30");
		String b = add("TP9I", "b", "dispname", "B", "parmtype", "1", "sysinparmkey_sys", "10");
		// Deleting two parameters removes their value rows as well and logs one deletion for each.
		post("deleteT03_page_in_parmDo", "tplakey", "TP9I", "parmkeys", a, "parmkeys", b);
		assertEquals(LIST, response.getForwardedUrl());
		assertEquals(0, count("select * from T03_PAGE_IN_PARM where tplakey = 'TP9I'"));
		assertEquals(0, count("select * from T03_PAGE_IN_VAL where tplakey = 'TP9I'"));
		assertEquals(2, count("select * from T21_RULE_LOG where tplakey = 'TP9I' and oper_des = '删除模型参数'"));
		// A delete with no parmkeys gives one message.
		assertEquals(1, messages(post("deleteT03_page_in_parmDo", "tplakey", "TP9I"), Globals.MESSAGE_KEY));
	}

	@Test
	public void checkNamesTheRulesWhoseStatementsUseTheParameters() throws Exception {
		String used = add("TP9J", "amt", "dispname", "金额", "parmtype", "1", "sysinparmkey_sys", "10");
		String unused = add("TP9J", "cur", "dispname", "币种", "parmtype", "1", "sysinparmkey_sys", "10");
		update("insert into T21_RULE (tplakey, rulekey, rule_des) values ('TP9J', 'R9J', '大额转账')");
		// The statement refers to #p_amt_val#, the value code of the amt parameter, so only the
		// used parameter matches, and the rule's description comes back as tplaname.
		update("insert into T03_TP_EXEC_QRY_SEQ (execsqlkey, tplakey, seq, execsql) values ('Q9J', 'TP9J', '0', 'select * from t where amt > #p_amt_val#')");

		MockHttpServletRequest r = post("checkT03_page_in_parmDo", "parmkeys", used, "parmkeys", unused);
		List rules = (List) r.getAttribute("t02_tp_bas_infList");
		assertEquals(1, rules.size());
		assertEquals("大额转账", ((T02_tp_bas_inf) rules.get(0)).getTplaname());
		assertEquals(0, ((List) post("checkT03_page_in_parmDo", "parmkeys", unused).getAttribute("t02_tp_bas_infList")).size());
		// A check with no parmkeys at all gives one message.
		assertEquals(1, messages(post("checkT03_page_in_parmDo"), Globals.MESSAGE_KEY));
	}

	@Test
	public void theIndexReachesThemThroughTheRuleConfiguration() throws Exception {
		assertTrue(TestServer.get("/index.jsp").contains("<form action=\"rule/t03_rule/sql_rule_index.do\">页面输入参数"));
		// Submitting the rule index form for TP9K, and then the form it leads to, reaches the
		// parameter add form; saving it stores the code with the p_ prefix under TP9K.
		String add = TestServer.submit(TestServer.submit(TestServer.get("/rule/t03_rule/sql_rule_index.do?tplakey=TP9K")));
		TestServer.submit(add, "sysinparmcd", "k9", "dispname", "金额", "parmtype", "1", "sysinparmkey_sys", "10");
		assertEquals("TP9K", TestServer.db().queryForObject("select tplakey from T03_PAGE_IN_PARM where sysinparmcd = 'p_k9'", String.class));
	}
}
