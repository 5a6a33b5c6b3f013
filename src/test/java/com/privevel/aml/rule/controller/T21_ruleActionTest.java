/*
 * Tests the rule-maintenance actions in two ways. The in-process tests post to actions under
 * /rule/t21_rule through the support base class, then check forwards, redirects, request
 * attributes and rows in the rule tables. The later tests drive a running server: they fetch
 * pages, follow links and submit forms. add enters a rule through the add step and returns its
 * template key, which most in-process tests then use to find the rule. link, tick and listed serve
 * the server tests: listed seeds and searches the list, link finds a row's action link, and tick
 * submits a page with a row ticked. Each test uses its own rule keys, so counts such as the log
 * rows see only that test's data.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.TestServer;
import com.privevel.aml.rule.dto.T21_rule;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockHttpSession;

public class T21_ruleActionTest extends ActionTestSupport {

	/**
	 * The redirect target after a save, as the mocked response reports it; it carries the /aml
	 * prefix that forwards lack.
	 */
	private static final String LIST = "/aml/rule/t21_rule/getT21_ruleList.do";

	public T21_ruleActionTest() {
		// The forwarded URLs checked below, such as /rule/t21_rule/add_rule_indic.do, start with
		// this prefix.
		super("/rule/t21_rule");
	}

	/** Adds a rule and returns its template key. */
	private String add(String rulekey, String gstype) throws Exception {
		// A blank pbckey and the given gstype are enough for the add step; granulairty 1 is the
		// value whose list label listSearches checks.
		post("add_rule_disp_do", "rulekey", rulekey, "rule_des", "规则" + rulekey, "pbckey", "", "gstype", gstype,
				"granulairty", "1", "party_acct_cd", "1");
		// A rejected add forwards back to the view page instead, so this catches a refused key
		// before the lookup.
		assertEquals("/rule/t21_rule/add_rule_indic.do", response.getForwardedUrl());
		// The template key is assigned by the application, so it is read back from T21_RULE by the
		// rule key.
		return (String) row("select tplakey from T21_RULE where rulekey = ?", rulekey).get("tplakey");
	}

	@Test
	public void addTakesTheKeyPrefixAndRefusesAnExistingCode() throws Exception {
		// With no parameters the add page forwards to the view with the _do step as next, and the
		// form's gs type starts at "1".
		MockHttpServletRequest r = post("add_rule_disp");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_rule/add_rule_disp_do.do&input=gstype", response.getForwardedUrl());
		assertEquals("1", ((T21_ruleActionForm) r.getAttribute("t21_ruleActionForm")).getGs_type());

		String tplakey = add("AB-R01", "1");
		assertTrue(tplakey, tplakey.matches("AB-\\d+"));
		Map rule = row("select * from T21_RULE where tplakey = ?", tplakey);
		// A new rule starts with flag 1 and deployflag 0, is created by the signed-in test user,
		// and gets exactly one log row for the add.
		assertEquals("1", rule.get("flag"));
		assertEquals("0", rule.get("deployflag"));
		assertEquals("admin", rule.get("create_user"));
		assertEquals(1, count("select * from T21_RULE_LOG where tplakey = ? and oper_des = '新增规则'", tplakey));
		assertTrue(add("R02", "1").matches("\\d+"));

		// Reusing AB-R01 forwards back to the add form with one error, and the table still holds a
		// single row for that key.
		r = post("add_rule_disp_do", "rulekey", "AB-R01", "rule_des", "again", "gstype", "1", "pbckey", "");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_rule/add_rule_disp_do.do", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		assertEquals(1, count("select * from T21_RULE where rulekey = 'AB-R01'"));

		// Opening the add page from an existing rule fills the form with it.
		r = post("add_rule_disp", "tplakey", tplakey);
		// The description is the one add built, the prefix text plus the rule key.
		assertEquals("规则AB-R01", ((T21_ruleActionForm) r.getAttribute("t21_ruleActionForm")).getRule_des());
	}

	@Test
	public void listSearches() throws Exception {
		// Opened from another page before any search: no criteria saved, every rule listed.
		assertNotNull(post("getT21_ruleList").getAttribute("t21_ruleList"));
		add("R03", "1");
		MockHttpServletRequest r = post("getT21_ruleList", "newsearchflag", "1", "rulekey", "R03");
		assertTrue(response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t21_rule/getT21_ruleList.do"));
		List rows = (List) r.getAttribute("t21_ruleList");
		assertEquals(1, rows.size());
		T21_rule rule = (T21_rule) rows.get(0);
		// The display labels come from the codes add stored: granulairty 1, deployflag 0 and gs
		// type 1.
		assertEquals("日", rule.getGranulairty_disp());
		assertEquals("未发布", rule.getDeployflag_disp());
		assertEquals("指标公式", rule.getGs_type_disp());
		assertNotNull(r.getAttribute("pageInfo"));
		// Paging keeps the search; a search with newsearchflag 2 lists nothing.
		assertEquals(1, ((List) post("getT21_ruleList").getAttribute("t21_ruleList")).size());
		// With newsearchflag 2 the list is still set but holds no rows.
		assertEquals(0, ((List) post("getT21_ruleList", "newsearchflag", "2").getAttribute("t21_ruleList")).size());
	}

	@Test
	public void listNeedsASignedInUser() throws Exception {
		// The request is built directly with a fresh session rather than through post, so no user
		// is signed in and the filter redirects to sign-in.
		MockHttpServletResponse r = TestApp.perform(TestApp.request(new MockHttpSession(), "/rule/t21_rule/getT21_ruleList.do", new String[0]));
		assertEquals("/aml/signin", r.getRedirectedUrl());
	}

	@Test
	public void ruleParameters() throws Exception {
		add("R04", "1");
		MockHttpServletRequest r = post("addT21_rulepara", "rulekey", "R04");
		assertEquals("1", ((T21_ruleActionForm) r.getAttribute("t21_ruleActionForm")).getPara_flag());
		// Parameter key P04 is stored as PR_P04, so every later step posts the prefixed key.
		post("addT21_ruleparaDo", "rulekey", "R04", "parakey", "P04", "para_des", "金额下限", "paratype", "1", "para_flag", "1");
		assertEquals("/rule/t21_rule/getT21_ruleparaList.do", response.getForwardedUrl());
		assertEquals("admin", row("select * from T21_RULEPARA where parakey = 'PR_P04'").get("para_create_user"));
		// A second add of P04 maps to the same PR_P04 and is refused with one error.
		r = post("addT21_ruleparaDo", "rulekey", "R04", "parakey", "P04", "para_des", "again");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_rule/addT21_ruleparaDo.do", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));

		r = post("getT21_ruleparaList", "rulekey", "R04");
		assertEquals(1, ((List) r.getAttribute("t21_ruleparaList")).size());
		r = post("modifyT21_rulepara", "parakey", "PR_P04");
		T21_rule para = (T21_rule) r.getAttribute("t21_rule");
		assertEquals("阈值", para.getParatype_disp());
		assertEquals("是", para.getPara_flag_disp());
		post("modifyT21_ruleparaDo", "rulekey", "R04", "parakey", "PR_P04", "para_des", "金额上限", "paratype", "2");
		assertEquals("/rule/t21_rule/getT21_ruleparaList.do", response.getForwardedUrl());
		assertEquals("金额上限", row("select * from T21_RULEPARA where parakey = 'PR_P04'").get("para_des"));
		post("deleteT21_ruleparaDo", "rulekey", "R04", "parakey", "PR_P04");
		assertEquals(0, count("select * from T21_RULEPARA where parakey = 'PR_P04'"));
	}

	@Test
	public void indicatorsAndFormulaOfARule() throws Exception {
		String tplakey = add("R05", "1");
		// A new rule has no indicators yet.
		MockHttpServletRequest r = post("add_rule_indic", "rulekey", "R05");
		assertEquals(0, ((List) r.getAttribute("t21_rule_indic_List")).size());

		// Indicators arrive as repeated parameters read in parallel: the nth indickey pairs with
		// the nth indic_attr, valtype, valparamin, valparamax and valnum. hid_gs_des becomes the
		// stored formula value and gs_des its description.
		post("modify_rule_indic_do", "rulekey", "R05", "gs_des", "A且B", "hid_gs_des", "A&&B",
				"indickey", "KA", "indic_attr", "JC", "valtype", "1", "valparamin", "100", "valparamax", "", "valnum", "1",
				"indickey", "KB", "indic_attr", "JC", "valtype", "3", "valparamin", "", "valparamax", "9.5", "valnum", "2");
		assertEquals(LIST, response.getRedirectedUrl());
		// KA was sent with a blank valparamax, which is stored as 0.
		assertEquals(0.0, ((Number) row("select * from T21_RULE_INDIC where rulekey = 'R05' and indickey = 'KA'").get("valparamax")).doubleValue(), 0);
		// Reopening the indicator step loads both indicators and the formula value taken from
		// hid_gs_des.
		r = post("add_rule_indic_do", "rulekey", "R05");
		assertEquals(2, ((List) r.getAttribute("t21_rule_indic_List")).size());
		assertEquals("A&&B", ((T21_rule) r.getAttribute("t21_rule")).getGs_val());

		// Saving again replaces the indicators and the formula.
		post("modify_rule_indic_do", "rulekey", "R05", "gs_des", "B", "hid_gs_des", "B",
				"indickey", "KB", "indic_attr", "JC", "valtype", "1", "valparamin", "1", "valparamax", "2", "valnum", "1");
		assertEquals(1, count("select * from T21_RULE_INDIC where rulekey = 'R05'"));
		assertEquals("B", row("select gs_val from T21_RULE_GS where rulekey = 'R05'").get("gs_val"));
		// Log rows add up over both saves: the first writes one formula entry and two indicator
		// entries (3), the second one and one (2), giving 5. Replacing indicators does not remove
		// earlier log rows.
		assertEquals(5, count("select * from T21_RULE_LOG where rulekey = 'R05' and oper_des in ('新增规则公式', '新增规则指标')"));

		r = post("modify_rule_indic", "rulekey", "R05");
		assertEquals(1, ((List) r.getAttribute("t21_rule_indic_List")).size());
		// The setAttribute attribute holds the option HTML for the value types, including valtype
		// 3 used for KB.
		assertTrue(((String) r.getAttribute("setAttribute")).contains("<option value=\"3\">介于</option>"));
		r = post("rule_indic_disp", "rulekey", "R05", "tplakey", tplakey, "deployflag", "1");
		// With deployflag 1 the back link points at the verify list.
		assertEquals("t21_rule_verify_list.do", r.getAttribute("backUrl"));
		assertEquals("R05", ((T21_rule) r.getAttribute("t21_rule")).getRulekey());
		assertEquals("B", ((T21_rule) r.getAttribute("t21_rule_gs")).getGs_des());
	}

	@Test
	public void modifyTheRuleAndItsSql() throws Exception {
		String tplakey = add("R06", "1");
		// select_rulekey carries the ticked template key; the form is filled from that rule before
		// forwarding to the edit page.
		MockHttpServletRequest r = post("modify_rule_main", "select_rulekey", tplakey);
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_rule/modify_rule_disp.do", response.getForwardedUrl());
		assertEquals("R06", ((T21_ruleActionForm) r.getAttribute("t21_ruleActionForm")).getRulekey());
		r = post("modify_rule_disp", "tplakey", tplakey);
		assertEquals("规则R06", ((T21_ruleActionForm) r.getAttribute("t21_ruleActionForm")).getRule_des());
		// A successful save forwards on to the indicator edit step and records the user as
		// modifier.
		post("modify_rule_disp_do", "tplakey", tplakey, "rulekey", "R06", "rule_des", "改过的规则", "granulairty", "4");
		assertEquals("/rule/t21_rule/modify_rule_indic.do", response.getForwardedUrl());
		Map rule = row("select * from T21_RULE where tplakey = ?", tplakey);
		assertEquals("改过的规则", rule.get("rule_des"));
		assertEquals("admin", rule.get("modifier"));
		// An unknown template key gives one error instead of a save.
		r = post("modify_rule_disp_do", "tplakey", "NONE", "rulekey", "R06");
		assertEquals(1, messages(r, Globals.ERROR_KEY));

		// totalSize 3 makes the action read selsql1 to selsql3 with their exeseq values. The blank
		// selsql2 is skipped and selsql1 is trimmed, so two statements are stored, the first being
		// "select 1 from dual".
		post("modify_rule_sql_do", "rulekey", "R06", "totalSize", "3", "selsql1", " select 1 from dual ", "exeseq1", "1",
				"selsql2", "", "selsql3", "select 3 from dual", "exeseq3", "2");
		assertEquals(LIST, response.getRedirectedUrl());
		r = post("modify_rule_sql", "rulekey", "R06");
		List sql = (List) r.getAttribute("sqlList");
		assertEquals(2, sql.size());
		assertEquals("select 1 from dual", ((T21_rule) sql.get(0)).getGs_sql());
	}

	@Test
	public void releaseAndSwitchOnAndOff() throws Exception {
		String a = add("R07", "1");
		String b = add("R08", "1");
		// Repeated select_rulekey values release several rules at once, setting flag 2 on each.
		post("release_ruleDo", "select_rulekey", a, "select_rulekey", b);
		assertEquals(LIST, response.getRedirectedUrl());
		assertEquals(2, count("select * from T21_RULE where tplakey in (?, ?) and flag = '2'", a, b));
		post("modify_rule_flagDo", "flag", "0", "select_rulekey", b);
		assertEquals("0", row("select flag from T21_RULE where tplakey = ?", b).get("flag"));
		// Releasing with no rule ticked gives one error.
		MockHttpServletRequest r = post("release_ruleDo");
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}

	@Test
	public void deleteRemovesWhatEachKindOfRuleIsBuiltOf() throws Exception {
		// A formula rule (gstype 1) owns indicator and formula rows; a model rule (gstype 2) owns
		// page parameter rows linked by template key, inserted here directly.
		String formula = add("R09", "1");
		post("modify_rule_indic_do", "rulekey", "R09", "gs_des", "A", "hid_gs_des", "A",
				"indickey", "KA", "indic_attr", "JC", "valtype", "1", "valparamin", "1", "valparamax", "2", "valnum", "1");
		// The key holds a quote, so the delete must also succeed for such a key.
		String model = add("R'10", "2");
		new org.springframework.jdbc.core.JdbcTemplate((javax.sql.DataSource) TestApp.context().getBean("dataSource"))
				.update("insert into T03_PAGE_IN_PARM (parmkey, tplakey) values ('PM10', ?)", model);

		post("deleteT21_ruleDo", "select_rulekey", formula, "select_rulekey", model);
		assertEquals(LIST, response.getRedirectedUrl());
		assertEquals(0, count("select * from T21_RULE where tplakey in (?, ?)", formula, model));
		assertEquals(0, count("select * from T21_RULE_INDIC where rulekey = 'R09'"));
		assertEquals(0, count("select * from T21_RULE_GS where rulekey = 'R09'"));
		assertEquals(0, count("select * from T03_PAGE_IN_PARM where parmkey = 'PM10'"));
		// Each deleted rule leaves one delete log row, here 2.
		assertEquals(2, count("select * from T21_RULE_LOG where tplakey in (?, ?) and oper_des = '删除规则'", formula, model));
	}

	/** The path of the link to the action on the row of the page's list that shows the value. */
	static String link(String page, String value, String action) {
		// Finds a table row that has a cell exactly equal to value and then, before that row's
		// </tr>, a link starting /aml whose path holds /action.do. The tempered (?!</tr>) pieces
		// keep the match from running into the next row, and Pattern.quote makes regex characters
		// in value literal.
		Matcher m = Pattern.compile("<tr>(?:(?!</tr>).)*?<td>" + Pattern.quote(value) + "</td>(?:(?!</tr>).)*?href=\"/aml([^\"]*/"
				+ action + "\\.do[^\"]*)\"", Pattern.DOTALL).matcher(page);
		assertTrue(page, m.find());
		// Group 1 is the path without /aml, with &amp; decoded so it can be requested:
		// href="/aml/rule/t21_rule/x.do?a=1&amp;b=2" gives "/rule/t21_rule/x.do?a=1&b=2".
		return m.group(1).replace("&amp;", "&");
	}

	/** Submits the form of the page at the path with the checkbox of a row ticked. */
	static String tick(String path, String name, String value) throws Exception {
		String page = TestServer.get(path);
		// The checkbox must be on the page bound to viewform through its form attribute; the
		// page's form is then submitted with it ticked.
		assertTrue(page, page.contains("form=\"viewform\" name=\"" + name + "\" value=\"" + value + "\""));
		return TestServer.submit(page, name, value);
	}

	/** The rule list of the running application searched for the rule, entered first when it is new. */
	private static String listed(String rulekey, boolean enter) throws Exception {
		// A seeded rule gets template key "T" plus the rule key, which is why later tests tick
		// "TW05".
		if (enter) {
			TestServer.db().update("insert into T21_RULE (tplakey, rulekey, rule_des, flag, deployflag, gs_type)"
					+ " values (?, ?, 'web', '1', '0', '1')", "T" + rulekey, rulekey);
		}
		// Fetches the list page and submits its search form with only the rule key filled.
		return TestServer.submit(TestServer.get("/rule/t21_rule/getT21_ruleList.do"), "rulekey", rulekey);
	}

	private static String value(String sql) throws Exception {
		// queryForObject needs exactly one row, so each query below selects a single rule's value.
		return TestServer.db().queryForObject(sql, String.class);
	}

	@Test
	public void theAddPagesSaveTheKindOfFormulaAndTheIndicator() throws Exception {
		// The add page asks for the formula kind; submitting it leads to the indicator page, whose
		// submit saves the kind, formula and indicator together.
		String page = TestServer.get("/rule/t21_rule/add_rule_disp.do");
		assertTrue(page.contains("<textarea name=\"gstype\""));
		page = TestServer.submit(page, "rulekey", "W01", "gstype", "1");
		assertTrue(page.contains("<textarea name=\"hid_gs_des\""));
		TestServer.submit(page, "indickey", "KJCW01", "indic_attr", "JC", "valtype", "1", "valparamin", "5", "hid_gs_des", "KJCW01>=5");
		assertEquals("1", value("select gs_type from T21_RULE where rulekey = 'W01'"));
		assertEquals("KJCW01>=5", value("select gs_val from T21_RULE_GS where rulekey = 'W01'"));
		assertEquals("KJCW01", value("select indickey from T21_RULE_INDIC where rulekey = 'W01'"));
	}

	@Test
	public void aRuleIsEditedFromTheList() throws Exception {
		// Follows the list row's edit link, submits the opened page, then the rule form, and lands
		// on the indicator page.
		String page = TestServer.submit(TestServer.get(link(listed("W02", true), "W02", "modify_rule_main")));
		page = TestServer.submit(page, "rule_des", "改过的规则");
		assertTrue(page.contains("<textarea name=\"hid_gs_des\""));
		TestServer.submit(page, "indickey", "KJCW02", "indic_attr", "JC", "valtype", "1", "valparamin", "1", "hid_gs_des", "KJCW02>=1");
		assertEquals("改过的规则", value("select rule_des from T21_RULE where rulekey = 'W02'"));
		assertEquals("KJCW02>=1", value("select gs_val from T21_RULE_GS where rulekey = 'W02'"));
	}

	@Test
	public void theListShowsARulesIndicators() throws Exception {
		String list = listed("W03", true);
		// The indicator is inserted after the list was fetched; the link carries the rule key, so
		// the display still finds it.
		TestServer.db().update("insert into T21_RULE_INDIC (rulekey, indickey, indic_attr, valnum) values ('W03', 'KJCW03', 'JC', '1')");
		assertTrue(TestServer.get(link(list, "W03", "rule_indic_disp")).contains("<td>KJCW03</td>"));
	}

	@Test
	public void theSqlPageKeepsTheStatementsAndTakesOneMore() throws Exception {
		String list = listed("W04", true);
		// Each fetch of the statement page shows what is stored, so the second submit adds selsql2
		// while keeping selsql1, and the count is 2.
		TestServer.submit(TestServer.get(link(list, "W04", "modify_rule_sql")), "selsql1", "select 1 from dual", "exeseq1", "1");
		TestServer.submit(TestServer.get(link(list, "W04", "modify_rule_sql")), "selsql2", "select 2 from dual", "exeseq2", "2");
		assertEquals(Integer.valueOf(2), TestServer.db().queryForObject(
				"select count(*) from T21_RULE_GS where rulekey = 'W04' and gs_sql like 'select _ from dual'", Integer.class));
	}

	@Test
	public void checkedRulesAreReleasedAndSwitchedOff() throws Exception {
		String list = listed("W05", true);
		// Releasing goes through the release list's checkbox; the rule's display then shows the
		// released label.
		tick("/rule/t21_rule/getT21_ruleList_release.do", "select_rulekey", "TW05");
		assertTrue(TestServer.get(link(list, "W05", "rule_indic_disp")).contains("<td>已发布</td>"));
		tick("/rule/t21_rule/getT21_ruleList_flag.do?flag=0", "select_rulekey", "TW05");
		assertEquals("0", value("select flag from T21_RULE where rulekey = 'W05'"));
	}

	@Test
	public void aRuleCodeIsDeletedOnceItsRuleIs() throws Exception {
		TestServer.submit(TestServer.get("/rule/t21_pbcrule/addT21_pbcrule.do"), "pbckey", "WP6", "gstype", "1");
		listed("WP601", false);
		tick("/rule/t21_rule/getT21_ruleList_delete.do", "select_rulekey", value("select tplakey from T21_RULE where rulekey = 'WP601'"));
		TestServer.get(link(TestServer.get("/rule/t21_pbcrule/getT21_pbcruleList.do"), "WP6", "deleteT21_pbcruleDo"));
		assertEquals(Integer.valueOf(0), TestServer.db().queryForObject("select count(*) from T21_PBCRULE where pbckey = 'WP6'", Integer.class));
	}

	@Test
	public void aParameterOpensWithItsValuesAndTheRulesListComesBack() throws Exception {
		String list = listed("W07", true);
		for (String key : new String[] { "PR_W07A", "PR_W07B" }) {
			TestServer.db().update("insert into T21_RULEPARA (parakey, rulekey, para_des, paratype, para_min_val, para_flag)"
					+ " values (?, 'W07', 'a', '1', '100', '1')", key);
		}
		String paras = TestServer.get(link(list, "W07", "getT21_ruleparaList"));
		// Only para_des is changed, so the stored row shows the new description with the seeded
		// type, minimum and flag kept.
		String page = TestServer.submit(TestServer.get(link(paras, "PR_W07A", "modifyT21_rulepara")), "para_des", "改");
		assertEquals("改 1 100 1", value("select para_des || ' ' || paratype || ' ' || para_min_val || ' ' || para_flag from T21_RULEPARA where parakey = 'PR_W07A'"));
		// Deleting PR_W07A returns to the parameter list, which still shows PR_W07B.
		page = TestServer.get(link(page, "PR_W07A", "deleteT21_ruleparaDo"));
		assertTrue(page, page.contains("<td>PR_W07B</td>"));
	}
}
