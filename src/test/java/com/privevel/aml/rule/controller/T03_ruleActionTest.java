/*
 * Tests the rule configuration actions at /rule/t03_rule, mostly by posting straight to them and
 * checking forwards, redirects, request attributes and table rows. The rule helper creates a rule
 * the way the central-bank rule screen does. The parameter helper then adds page input parameters
 * to it, and their values are entered through getRule_parm_listDo. Later tests build on that setup
 * for copying, applying and releasing rules. The first three tests instead run the same jobs
 * through the running application's pages, using follow and webCount. The static follow and
 * webCount helpers are reused by other action tests.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.TestServer;
import com.privevel.aml.rule.dto.T21_rule;

import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.junit.Test;

import org.springframework.mock.web.MockHttpServletRequest;

public class T03_ruleActionTest extends ActionTestSupport {

	/**
	 * Where copying, applying, revoking and releasing redirect: the rule list.
	 */
	private static final String RULES = "/aml/rule/t21_rule/getT21_ruleList.do";

	public T03_ruleActionTest() {
		super("/rule/t03_rule");
	}

	private static void update(String sql, Object... args) throws Exception {
		TestApp.db().update(sql, args);
	}

	/**
	 * Posts to a full path outside this test's actions, in the same session. The result goes into
	 * the shared response field, so the following assertions read it.
	 */
	private void postTo(String path, String... params) throws Exception {
		response = TestApp.perform(TestApp.request(session, path, params));
	}

	/** A rule of a new central-bank rule code of the type (pbctype); returns its template key. */
	private String rule(String pbckey, String gstype, String pbctype) throws Exception {
		// Adding a central-bank rule code also creates a rule row for it, which is then looked up
		// by its pbckey.
		postTo("/rule/t21_pbcrule/addT21_pbcruleDo.do", "pbckey", pbckey, "pbc_des", pbckey, "interfacekey", "BS",
				"gstype", gstype, "pbctype", pbctype, "flag", "1", "is_case", "1", "is_model", "0");
		String tplakey = (String) row("select tplakey from T21_RULE where pbckey = ?", pbckey).get("tplakey");
		// Sets the rule's granulairty to '1' in the table. The apply test later expects
		// granularity 1 on the rule's task.
		update("update T21_RULE set granulairty = '1' where tplakey = ?", tplakey);
		return tplakey;
	}

	/** A page input parameter of the rule, of the type and system input kind, with its code; returns its key. */
	private String parameter(String tplakey, String code, String parmtype, String kind, String... fields) throws Exception {
		// The tplakey is put in the session first, since the parameter form below is posted
		// without it.
		session.setAttribute("tplakey", tplakey);
		// Ten slots hold the five fixed name/value pairs, and the extra fields follow them. For
		// example, parameter(t, "amt", "1", "30", "isness", "1", "indatatype", "2") posts 14
		// strings with parmkey "Kamt".
		String[] params = new String[fields.length + 10];
		System.arraycopy(new String[] { "parmkey", "K" + code, "sysinparmcd", code, "dispname", code, "parmtype", parmtype,
				"sysinparmkey_sys", kind }, 0, params, 0, 10);
		System.arraycopy(fields, 0, params, 10, fields.length);
		postTo("/rule/t03_page_in_parm/addT03_page_in_parmDo.do", params);
		return "K" + code;
	}

	/** The page that the first link of the page to the action gives, as a user follows it in the running application. */
	static String follow(String page, String action) throws Exception {
		// link looks for the action's path in the page's links, and the linked page is then
		// fetched.
		return TestServer.get(TestServer.link(page, "/" + action + ".do"));
	}

	/**
	 * Counts rows in the running application's database rather than the directly driven one.
	 */
	static int webCount(String sql, Object... args) throws Exception {
		return TestServer.db().queryForList(sql, args).size();
	}

	/** A model rule (template key: the key and T) of its own central-bank rule code, found in the rule list as a user searches it. */
	private static String ruleList(String key) throws Exception {
		// The rule row is inserted directly with tplakey key + "T", rulekey key, deploy flag '0'
		// and gs_type '2'. For example, W23A gets template key W23AT.
		TestServer.db().update("insert into T21_PBCRULE (pbckey, pbctype, gstype) values (?, '1', '2')", key);
		TestServer.db().update("insert into T21_RULE (tplakey, rulekey, pbckey, rule_des, deployflag, granulairty, gs_type)"
				+ " values (?, ?, ?, ?, '0', '1', '2')", key + "T", key, key, key);
		// The list page is fetched and its search form submitted with the rule key, as a user
		// searches.
		return TestServer.submit(TestServer.get("/rule/t21_rule/getT21_ruleList.do"), "rulekey", key);
	}

	@Test
	public void theRuleListLinksTheConfigurationOfARuleAndPostsTheRulesTicked() throws Exception {
		String list = ruleList("W23A");
		for (String job : new String[] { "getRule_parm_list", "setT03_rule_rettype", "getT03_rule_all_infoDo", "getT03_rule_task" }) {
			// Each of the four configuration jobs appears as a link to its action in the rule's
			// row.
			assertTrue(job, list.contains("/aml/rule/t03_rule/" + job + ".do?"));
		}
		assertTrue(follow(list, "getT03_rule_all_infoDisp").contains("t21_rule_list.do"));
		// The copy and production pages are reached from the index page. Ticking the template key
		// and submitting copies, then releases, the rule.
		TestServer.submit(follow(TestServer.get("/index.jsp"), "copyT03_ruleList"), "select_rulekey", "W23AT");
		// Copying leaves the original and adds one other rule with the same central-bank code.
		assertEquals(1, webCount("select * from T21_RULE where pbckey = 'W23A' and tplakey <> 'W23AT'"));
		TestServer.submit(follow(TestServer.get("/index.jsp"), "productT03_ruleList"), "select_rulekey", "W23AT");
		assertEquals(1, webCount("select * from T21_RULE where tplakey = 'W23AT' and deployflag = '2'"));
	}

	@Test
	public void theReturnTypeScreenTicksTheKindsOfTheRule() throws Exception {
		TestServer.db().update("insert into T03_ENTITY_KIND (rtettypekey, rtetname) values ('W23K1', '客户W'), ('W23K2', '账户W')");
		String page = follow(ruleList("W23B"), "setT03_rule_rettype");
		// The screen lists each entity kind by name and key.
		assertTrue(page, page.contains("<td>账户W</td><td>W23K2</td>"));
		page = TestServer.submit(page, "rtet_box", "W23K2");
		// After submitting, the ticked kind shows checked and is stored as one relation row.
		assertTrue(page, page.contains("name=\"rtet_box\" value=\"W23K2\" checked=\"checked\""));
		assertEquals(1, webCount("select * from T03_RULE_ENTITY_R where tplakey = 'W23BT'"));
	}

	@Test
	public void theApplyFormPostsTheRuleAndTheWideTablesTicked() throws Exception {
		String list = ruleList("W23C");
		TestServer.db().update("insert into T18_DM_TABLE (tableename, granularity) values ('DM_W23C', '1')");
		// DM_W23C is a wide table with an M321 task, and the rule's statement reads dm_w23c, so
		// the apply form can offer it.
		TestServer.db().update("insert into T18_TASKLIST (tablename, tasktype, businesskey, granularity) values ('DM', 'M321', 'DM_W23C', '1')");
		TestServer.db().update("insert into T03_TP_EXEC_QRY (execsqlkey, tplakey, execseq) values ('W23CQ', 'W23CT', 1)");
		TestServer.db().update("insert into T03_TP_EXEC_QRY_SEQ (execsqlkey, tplakey, seq, execsql) values ('W23CQ', 'W23CT', '0', 'select * from dm_w23c t')");
		TestServer.submit(follow(list, "getT03_rule_task"), "selectedrulekey", "DM_W23C");
		// The dependency key is the rule's gs_type followed by its rule key: "2" + "W23C".
		assertEquals(1, webCount("select * from T18_TIME_DEPANDON where tasktype = 'M322' and businesskey = '2W23C'"));
		assertEquals(1, webCount("select * from T18_TASK_DEPANDON where businesskey = '2W23C' and businesskey_d = 'DM_W23C'"));
	}

	@Test
	public void overviewKeepsTheRuleInTheSession() throws Exception {
		// The overview stores the template key in the session for the screens that follow, then
		// opens the page input parameter list.
		post("sql_rule_index", "tplakey", "T10A");
		assertEquals("T10A", session.getAttribute("tplakey"));
		assertEquals("/WEB-INF/jsp/view.jsp?next=/../bmp/t03_page_in_parm/getT03_page_in_parmList.do", response.getForwardedUrl());
	}

	@Test
	public void enterTheParametersOfARule() throws Exception {
		String tplakey = rule("C10-A", "2", "1");
		// Kind 30 gives the parameter a lower and an upper input (p_amt_min, p_amt_max), and
		// isness 1 is set on it. Kind 10 gives one input (p_day_val). Type 5 with a code table
		// gives a multiple choice (p_cur_list).
		parameter(tplakey, "amt", "1", "30", "isness", "1", "indatatype", "2");
		parameter(tplakey, "day", "1", "10", "indatatype", "3");
		parameter(tplakey, "cur", "5", "", "targetcdeh", "curr_cd");

		post("getRule_parm_listDo", "tplakey", tplakey, "p_amt_min", "100", "p_amt_max", "2000", "p_day_val", "2024-1-5",
				"p_cur_list", "1", "p_cur_list", "2");
		// After saving, the action forwards back to the parameter page.
		assertEquals("/rule/t03_rule/getRule_parm_list.do", response.getForwardedUrl());
		assertEquals("100", row("select l.param from T03_PARAM_LIST l join T03_PAGE_IN_VAL v on v.parmvalkey = l.parmvalkey"
				+ " where v.parmcd = 'p_amt_min'").get("param"));
		// The date entered as 2024-1-5 is stored padded, as 2024-01-05.
		assertEquals("2024-01-05", row("select l.param from T03_PARAM_LIST l join T03_PAGE_IN_VAL v on v.parmvalkey = l.parmvalkey"
				+ " where v.parmcd = 'p_day_val'").get("param"));
		assertEquals(2, count("select * from T03_PARAM_LIST l join T03_PAGE_IN_VAL v on v.parmvalkey = l.parmvalkey"
				+ " where v.parmcd = 'p_cur_list' and l.subitemkey in ('0', '1')"));
		// Five log rows are written under the new-value operation for this rule's parameter
		// values.
		assertEquals(5, count("select * from T21_RULE_LOG where oper_des = '新增模型参数值'"
				+ " and parmvalkey in (select parmvalkey from T03_PAGE_IN_VAL where tplakey = ?)", tplakey));

		session.setAttribute("tplakey", tplakey);
		// No tplakey is posted here: the page works on the rule set in the session just above.
		MockHttpServletRequest r = post("getRule_parm_list", "deployflag", "0");
		assertEquals("/WEB-INF/jsp/rule_parm.jsp", response.getForwardedUrl());
		String html = (String) r.getAttribute("condHtmlStr");
		// The page's form is built as HTML in condHtmlStr, with the saved values filled in.
		assertTrue(html, html.contains("<input type=\"text\" name=\"p_amt_max\" value=\"2000\"/>"));
		// The currency choice takes its labels from the curr_cd code table and marks the saved
		// value 2 as selected.
		assertTrue(html, html.contains("<option value=\"2\" selected=\"selected\">外币</option>"));
		// The amt lower-bound label ends with a star; amt is the parameter posted with isness 1.
		assertTrue(html, html.contains(">amt下限*</td>"));
		assertEquals("<h3>规则参数：C10-A</h3>", r.getAttribute("labelStr"));

		// What does not fit is refused and what was entered stays.
		String[][] wrong = { { "p_amt_min", "" }, { "p_amt_min", "1x" }, { "p_day_val", "2024-02-30" }, { "p_cur_list", "9" } };
		for (String[] w : wrong) {
			// A valid set of inputs; the loop replaces only the field under test. For example, the
			// "1x" case posts p_amt_min=1x with the other fields as here.
			String[] params = { "tplakey", tplakey, "p_amt_min", "1", "p_amt_max", "2", "p_day_val", "", "p_cur_list", "1" };
			for (int i = 0; i < params.length; i += 2) {
				params[i + 1] = params[i].equals(w[0]) ? w[1] : params[i + 1];
			}
			r = post("getRule_parm_listDo", params);
			assertEquals(w[0], 1, messages(r, Globals.MESSAGE_KEY));
		}
		// The currency values first saved, 1 and 2, are still there after all four refused saves.
		assertEquals(2, count("select * from T03_PARAM_LIST where param in ('1', '2')"
				+ " and parmvalkey in (select parmvalkey from T03_PAGE_IN_VAL where parmcd = 'p_cur_list')"));
	}

	@Test
	public void returnTypes() throws Exception {
		update("insert into T03_ENTITY_KIND (rtettypekey, rtetname) values ('E1', '客户'), ('E2', '账户'), ('E3', '交易'), ('E4', '机构')");
		post("setT03_rule_rettypeDo", "tplakey", "T10B", "rtet_box", "E1", "rtet_box", "E4");
		assertEquals("/rule/t03_rule/setT03_rule_rettype.do", response.getForwardedUrl());
		// The second save replaces the first: E1 goes and E2 and E4 remain.
		post("setT03_rule_rettypeDo", "tplakey", "T10B", "rtet_box", "E2", "rtet_box", "E4");
		assertEquals(2, count("select * from T03_RULE_ENTITY_R where tplakey = 'T10B' and rtettypekey in ('E2', 'E4')"));

		MockHttpServletRequest r = post("setT03_rule_rettype", "tplakey", "T10B");
		// The form's check parameter is URL-encoded; decoded it reads rtet_box={value}.
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t03_rule/setT03_rule_rettypeDo.do&check=rtet_box%3D%7Bvalue%7D", response.getForwardedUrl());
		assertEquals("E2,E4", String.join(",", ((T21_ruleActionForm) r.getAttribute("t21_ruleActionForm")).getRtet_box()));
		List rows = (List) r.getAttribute("rtetList");
		// The entity kinds, one to a row (other tests may have added kinds).
		assertEquals(count("select * from T03_ENTITY_KIND"), rows.size());
		assertTrue(rows.get(0) instanceof org.apache.struts.util.LabelValueBean);

		// Saving with no kind ticked removes all the rule's kinds.
		post("setT03_rule_rettypeDo", "tplakey", "T10B");
		assertEquals(0, count("select * from T03_RULE_ENTITY_R where tplakey = 'T10B'"));
	}

	@Test
	public void wholeConfiguration() throws Exception {
		String tplakey = rule("C10-C", "2", "1");
		parameter(tplakey, "lim", "1", "10");
		post("getRule_parm_listDo", "tplakey", tplakey, "p_lim_val", "5");
		update("insert into T03_TP_EXEC_QRY (execsqlkey, tplakey, execseq) values ('Q10C1', ?, 1), ('Q10C2', ?, 2)", tplakey, tplakey);
		// Q10C1 is stored in two pieces, seq 0 and 1, which are read back joined as "select a from
		// t".
		update("insert into T03_TP_EXEC_QRY_SEQ (execsqlkey, tplakey, seq, execsql) values ('Q10C1', ?, '0', 'select a'),"
				+ " ('Q10C1', ?, '1', ' from t'), ('Q10C2', ?, '0', 'select b')", tplakey, tplakey, tplakey);
		update("insert into T03_ENTITY_KIND (rtettypekey, rtetname) values ('E10C', '可疑客户')");
		post("setT03_rule_rettypeDo", "tplakey", tplakey, "rtet_box", "E10C");

		MockHttpServletRequest r = post("getT03_rule_all_infoDo", "tplakey", tplakey);
		// The statements are numbered by execseq and joined with <br>.
		assertEquals("1: select a from t<br>2: select b", r.getAttribute("sql"));
		assertEquals(1, ((List) r.getAttribute("t03_page_in_parmList")).size());
		r = post("getT03_rule_all_infoDisp", "tplakey", tplakey, "deployflag", "2");
		// Deploy flag 2 sets the way back to the production rule list.
		assertEquals("t21_rule_product_list.do", r.getAttribute("backUrl"));
		assertEquals("可疑客户", r.getAttribute("rtetnames"));
		// The parameter's value is shown as its name, the 值 suffix of a single-value input, "="
		// and the value.
		assertEquals("lim值=5", ((com.privevel.aml.rule.dto.T03_page_in_parm) ((List) r.getAttribute("t03_page_in_parmList")).get(0)).getParam());
		// Without a deploy flag the display is refused with one message.
		assertEquals(1, messages(post("getT03_rule_all_infoDisp", "tplakey", tplakey), Globals.MESSAGE_KEY));
	}

	@Test
	public void copyAModelRuleWithWhatItIsBuiltOf() throws Exception {
		String tplakey = rule("C10-D", "2", "1");
		String rulekey = (String) row("select rulekey from T21_RULE where tplakey = ?", tplakey).get("rulekey");
		parameter(tplakey, "d1", "1", "30");
		post("getRule_parm_listDo", "tplakey", tplakey, "p_d1_min", "7", "p_d1_max", "8");
		// Besides its page parameter values and its statement, the rule is given an organisation
		// parameter of type 3 with one list entry, under p_C10D.
		postTo("/rule/t03_param_org/addT03_param_orgDo.do", "tplakey", tplakey, "parmvalkey", "C10D", "parmtype", "3");
		postTo("/rule/t03_param_org/saveT03_param_list.do", "tplakey", tplakey, "parmvalkey", "p_C10D", "totalSize", "1", "value10", "USD");
		update("insert into T03_TP_EXEC_QRY (execsqlkey, tplakey, execseq) values ('Q10D', ?, 1)", tplakey);
		update("insert into T03_TP_EXEC_QRY_SEQ (execsqlkey, tplakey, seq, execsql) values ('Q10D', ?, '0', 'select * from t where a > #p_d1_min#')", tplakey);
		update("insert into T03_RULE_ENTITY_R (rtettypekey, tplakey) values ('E1', ?)", tplakey);

		post("copyT03_rule", "select_rulekey", tplakey);
		assertEquals(RULES, response.getRedirectedUrl());
		Map copy = row("select * from T21_RULE where pbckey = 'C10-D' and tplakey <> ?", tplakey);
		String copyKey = (String) copy.get("tplakey");
		assertTrue(copyKey.startsWith("C10-"));
		assertTrue(((String) copy.get("rule_des")).startsWith("C10-D（复件"));
		// The copy is created by the session's user, admin.
		assertEquals("admin", copy.get("create_user"));
		assertTrue(!rulekey.equals(copy.get("rulekey")));
		// The copy has parameters of its own; its code is read here to check the statement below.
		String code = (String) row("select sysinparmcd from T03_PAGE_IN_PARM where tplakey = ?", copyKey).get("sysinparmcd");
		assertEquals(2, count("select * from T03_PARAM_LIST l join T03_PAGE_IN_VAL v on v.parmvalkey = l.parmvalkey"
				+ " where v.tplakey = ? and l.param in ('7', '8')", copyKey));
		// The list entry is copied under the p_ form of the copied organisation parameter's key.
		assertEquals("USD", row("select l.param from T03_PARAM_LIST l join T03_PARAM_ORG o on l.parmvalkey = 'p_' || o.parmvalkey"
				+ " where o.tplakey = ?", copyKey).get("param"));
		// The placeholder in the copied statement is rewritten to the copy's own parameter code.
		assertEquals("select * from t where a > #" + code + "_min#",
				row("select execsql from T03_TP_EXEC_QRY_SEQ where tplakey = ?", copyKey).get("execsql"));
		assertEquals(1, count("select * from T03_RULE_ENTITY_R where tplakey = ? and rtettypekey = 'E1'", copyKey));
		assertEquals(1, count("select * from T21_RULE_LOG where tplakey = ? and oper_des = '复制规则'", copyKey));

		// With no rule ticked, the copy is refused with one message.
		assertEquals(1, messages(post("copyT03_rule"), Globals.MESSAGE_KEY));
	}

	@Test
	public void copyAFormulaRule() throws Exception {
		String tplakey = rule("C10-E", "1", "1");
		String rulekey = (String) row("select rulekey from T21_RULE where tplakey = ?", tplakey).get("rulekey");
		// A gstype 1 rule is built from an indicator and formula statements, entered through the
		// rule screen.
		postTo("/rule/t21_rule/modify_rule_indic_do.do", "rulekey", rulekey, "gs_des", "A", "hid_gs_des", "A",
				"indickey", "KA", "indic_attr", "JC", "valtype", "1", "valparamin", "1", "valparamax", "2", "valnum", "1");
		postTo("/rule/t21_rule/modify_rule_sql_do.do", "rulekey", rulekey, "totalSize", "2", "selsql1", "select 1 from dual",
				"exeseq1", "1", "selsql2", "select 2 from dual", "exeseq2", "2");
		post("copyT03_rule", "select_rulekey", tplakey);
		String copy = (String) row("select rulekey from T21_RULE where pbckey = 'C10-E' and tplakey <> ?", tplakey).get("rulekey");
		assertEquals(1, count("select * from T21_RULE_INDIC where rulekey = ? and indickey = 'KA'", copy));
		// The copy has both statements, and none of its gs_key values is one of the original's.
		assertEquals(2, count("select * from T21_RULE_GS c where rulekey = ? and gs_sql in ('select 1 from dual', 'select 2 from dual')"
				+ " and not exists (select * from T21_RULE_GS o where o.rulekey = ? and o.gs_key = c.gs_key)", copy, rulekey));
	}

	@Test
	public void aModelRuleIsAppliedWithTheWideTablesItsStatementsRead() throws Exception {
		update("insert into T18_DM_TABLE (tableename, granularity) values ('DM_PARTY', '1'), ('DM_ACCT', '1'), ('DM_TRANS', '1')");
		// Only DM_PARTY and DM_ACCT have M321 tasks. DM_TRANS is a wide table without one.
		update("insert into T18_TASKLIST (tablename, tasktype, businesskey, granularity) values ('DM', 'M321', 'DM_PARTY', '1'),"
				+ " ('DM', 'M321', 'DM_ACCT', '1')");
		String tplakey = rule("C10-F", "2", "2");
		Map rule = row("select rulekey, gs_type from T21_RULE where tplakey = ?", tplakey);
		// The rule's task key is its gs_type followed by its rule key.
		String key = "2" + rule.get("rulekey");
		update("insert into T03_TP_EXEC_QRY (execsqlkey, tplakey, execseq) values ('Q10F', ?, 1)", tplakey);
		update("insert into T03_TP_EXEC_QRY_SEQ (execsqlkey, tplakey, seq, execsql) values ('Q10F', ?, '0',"
				+ " 'select * from dm_party p join dm_transfer t on 1 = 1')", tplakey);

		MockHttpServletRequest r = post("getT03_rule_task", "select_rulekey", tplakey);
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t03_rule/applyT03_ruleDo.do&check=selectedrulekey%3D%7Bvalue%7D", response.getForwardedUrl());
		// DM_PARTY is the only table offered: it is read by the statement and has an M321 task.
		// DM_ACCT has a task but is not read, and DM_TRANS has no task.
		assertEquals("[LabelValueBean[DM_PARTY, DM_PARTY]]", r.getAttribute("taskMap").toString());

		// DM_TRANS is posted as well, but only DM_PARTY ends up as the M321 dependency checked
		// below.
		post("applyT03_ruleDo", "tplakey", tplakey, "pbckey", "C10-F", "rulekey", (String) rule.get("rulekey"), "granulairty", "1",
				"gs_type", "2", "selectedrulekey", "DM_PARTY", "selectedrulekey", "DM_TRANS");
		assertEquals(RULES, response.getRedirectedUrl());
		assertEquals("1", row("select deployflag from T21_RULE where tplakey = ?", tplakey).get("deployflag"));
		// Applying sets the rule's deploy flag to 1 and adds an M351 task on T21_RULE, with the
		// rule's granularity of 1.
		assertEquals("T21_RULE/1", row("select tablename || '/' || granularity as t from T18_TASKLIST where tasktype = 'M351'"
				+ " and businesskey = ?", key).get("t"));
		assertEquals(1, count("select * from T18_TIME_DEPANDON where tasktype = 'M351' and businesskey = ?", key));
		assertEquals("DM_PARTY", row("select businesskey_d from T18_TASK_DEPANDON where businesskey = ? and tasktype_d = 'M321'", key)
				.get("businesskey_d"));

		post("revokeRulesDo", "select_rulekey", tplakey, "deployflag", "0");
		assertEquals(RULES, response.getRedirectedUrl());
		assertEquals("0", row("select deployflag from T21_RULE where tplakey = ?", tplakey).get("deployflag"));
		// Revoking sets the flag back to 0 and removes the rule's task rows.
		assertEquals(0, count("select * from T18_TASKLIST where businesskey = ?", key));
		assertEquals(1, messages(post("revokeRulesDo", "deployflag", "0"), Globals.MESSAGE_KEY));
	}

	@Test
	public void aFormulaRuleIsAppliedWithTheTablesOfItsIndicators() throws Exception {
		update("insert into T18_DM_TABLE (tableename, granularity) values ('DM_CASH', '4')");
		// The indicator reads dm_cash, and DM_CASH has granularity 4.
		update("insert into T21_INDIC (indickey, indicname, indic_table) values ('K10G', '现金', 'dm_cash')");
		String tplakey = rule("C10-G", "1", "1");
		String rulekey = (String) row("select rulekey from T21_RULE where tplakey = ?", tplakey).get("rulekey");
		postTo("/rule/t21_rule/modify_rule_indic_do.do", "rulekey", rulekey, "gs_des", "A", "hid_gs_des", "A",
				"indickey", "K10G", "indic_attr", "JC", "valtype", "1", "valparamin", "1", "valparamax", "2", "valnum", "1");
		post("getT03_rule_task", "select_rulekey", tplakey);
		// For this gstype 1 rule the task action goes straight to applying and redirects to the
		// list, with no form shown.
		assertEquals(RULES, response.getRedirectedUrl());
		assertEquals("1", row("select deployflag from T21_RULE where tplakey = ?", tplakey).get("deployflag"));
		assertEquals("M322", row("select tasktype from T18_TASKLIST where businesskey = ?", "1" + rulekey).get("tasktype"));
		// The dependency is on the indicator's table, at that table's granularity.
		assertEquals("DM_CASH/4", row("select businesskey_d || '/' || granularity_d as d from T18_TASK_DEPANDON where businesskey = ?",
				"1" + rulekey).get("d"));
	}

	@Test
	public void releaseToProduction() throws Exception {
		String a = rule("C10-H", "2", "1");
		String b = rule("C10-I", "2", "1");
		update("insert into T27_ALERT (alertkey, alert_status_cd) values ('A10H', '1')");
		post("applyProT03_rule", "select_rulekey", a, "select_rulekey", b, "deployflag", "1");
		assertEquals(RULES, response.getRedirectedUrl());
		assertEquals(2, count("select * from T21_RULE where tplakey in (?, ?) and deployflag = '1'", a, b));
		// A ticked key may carry an alert key after a comma: "a,A10H" releases rule a and sets
		// alert A10H's status to '0'.
		post("productT03_rule", "select_rulekey", a + ",A10H", "select_rulekey", b, "deployflag", "2");
		assertEquals(2, count("select * from T21_RULE where tplakey in (?, ?) and deployflag = '2'", a, b));
		assertEquals("0", row("select alert_status_cd from T27_ALERT where alertkey = 'A10H'").get("alert_status_cd"));
		post("revokeProT03_rule", "select_rulekey", b, "deployflag", "1");
		assertEquals("1", row("select deployflag from T21_RULE where tplakey = ?", b).get("deployflag"));
		// With no rule ticked, the release is refused with one message.
		assertEquals(1, messages(post("productT03_rule", "deployflag", "2"), Globals.MESSAGE_KEY));
	}
}
