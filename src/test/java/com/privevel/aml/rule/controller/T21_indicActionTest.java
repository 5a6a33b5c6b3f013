/*
 * Tests the indicator action under /rule/t21_indic in two ways. The in-process tests post through
 * ActionTestSupport and check the redirects, request attributes and rows in T21_INDIC,
 * T21_INDIC_SQL and T21_INDIC_MAP. The TestServer tests seed rows straight into the running
 * application's database, fetch pages, follow links or tick checkboxes with the link and tick
 * helpers of T21_ruleActionTest, and then count rows with SQL. Posted codes are stored with "K"
 * plus the indicator type in front when use_type_cd is 1 (I01 becomes KJCI01) and with "P" plus
 * the type when it is 2 (I03 becomes PJCI03).
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static com.privevel.aml.rule.controller.T21_ruleActionTest.link;
import static com.privevel.aml.rule.controller.T21_ruleActionTest.tick;

import com.privevel.ActionTestSupport;
import com.privevel.TestServer;
import com.privevel.aml.rule.dto.T21_indic;
import com.privevel.aml.rule.dto.T21_rule;

import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T21_indicActionTest extends ActionTestSupport {

	/**
	 * Successful add, modify, release and delete requests redirect here.
	 */
	private static final String LIST = "/aml/rule/t21_indic/getT21_indicList.do";

	/**
	 * Aggregation query whose output columns INDICKEY, OBJKEY, STATISTIC_DT and VAL are the ones
	 * the generated insert and select SQL list in the add test.
	 */
	private static final String JC_SQL = "select indickey, objkey, statistic_dt, sum(amt) as val from t47_transaction_d t "
			+ "where t.amt > 0 group by indickey, objkey, statistic_dt";

	public T21_indicActionTest() {
		super("/rule/t21_indic");
	}

	/** Adds a basic (JC) indicator; its key is "KJC" + key. */
	private void addJC(String key, String name) throws Exception {
		// Table names carry the prefixed key, so I01 gives T64_F_S_KJCI01_D and T64_T_KJCI01.
		// Granularity 1 is later displayed as 日.
		post("addT21_indicDo", "indickey", key, "indicname", name, "indic_attr", "JC", "use_type_cd", "1",
				"granularitys", "1", "indic_table", "T64_F_S_KJC" + key + "_D", "transtable", "T64_T_KJC" + key,
				"indic_sql", JC_SQL, "trans_sql", "select indickey, objkey, party_id from t47_transaction_d where 1 = 1");
		assertEquals(LIST, response.getRedirectedUrl());
	}

	@Test
	public void addStoresTheIndicatorAndItsGeneratedSql() throws Exception {
		// With mark=1 the add page is prepared with a proposed indicator key already set.
		MockHttpServletRequest r = post("addT21_indic", "mark", "1");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_indic/addT21_indicDo.do", response.getForwardedUrl());
		assertNotNull(((T21_indic) r.getAttribute("t21_indic")).getIndickey());

		addJC("I01", "交易金额");
		Map indic = row("select * from T21_INDIC where indickey = 'KJCI01'");
		assertEquals("0", indic.get("flag"));
		assertEquals("admin", indic.get("create_usr"));
		Map sql = row("select * from T21_INDIC_SQL where indickey = 'KJCI01'");
		// The insert statement names the indicator table and the column list of the indicator
		// query's select.
		assertEquals("INSERT INTO T64_F_S_KJCI01_D ( INDICKEY, OBJKEY, STATISTIC_DT,VAL )", sql.get("indic_ins_sql"));
		// The select wraps the uppercased query as a subquery aliased TTT. The double space after
		// SELECT is part of the expected text.
		assertEquals("SELECT  INDICKEY, OBJKEY, STATISTIC_DT,VAL FROM (" + JC_SQL.toUpperCase() + ")TTT", sql.get("indic_sel_sql"));
		// The trace insert takes its columns from the trans_sql select list, here INDICKEY, OBJKEY
		// and PARTY_ID.
		assertEquals("INSERT INTO T64_T_KJCI01 ( INDICKEY, OBJKEY, PARTY_ID )", sql.get("trans_ins_sql"));

		// an indicator whose SQL has no WHERE
		post("addT21_indicDo", "indickey", "I30", "indicname", "全部交易", "indic_attr", "JC", "use_type_cd", "1",
				"indic_table", "T64_F_S_KJCI30_D", "indic_sql", JC_SQL.replace("where t.amt > 0 ", ""), "trans_sql", "");
		assertEquals(LIST, response.getRedirectedUrl());
		// Even without a WHERE clause and with an empty trans_sql, one SQL row is stored.
		assertEquals(1, count("select * from T21_INDIC_SQL where indickey = 'KJCI30'"));
	}

	@Test
	public void addOfAnExistingCodeIsRefused() throws Exception {
		addJC("I02", "first");
		// The same raw code maps to KJCI02 again, so the add is refused and forwards back to the
		// add page, leaving the first name unchanged.
		post("addT21_indicDo", "indickey", "I02", "indicname", "second", "indic_attr", "JC", "use_type_cd", "1",
				"indic_sql", JC_SQL, "trans_sql", "");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_indic/addT21_indicDo.do", response.getForwardedUrl());
		assertEquals("first", row("select indicname from T21_INDIC where indickey = 'KJCI02'").get("indicname"));
		// The addT21_indicDo1 variant also refuses the duplicate, but forwards to its own page.
		post("addT21_indicDo1", "indickey", "I02", "indicname", "second", "indic_attr", "JC", "indic_sql", JC_SQL, "trans_sql", "");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_indic/addT21_indicDo1.do", response.getForwardedUrl());
	}

	@Test
	public void addParameterIndicatorTakesThePPrefix() throws Exception {
		// A use_type_cd of 2 swaps the "K" prefix for "P".
		post("addT21_indicDo", "indickey", "I03", "indicname", "参数指标", "indic_attr", "JC", "use_type_cd", "2",
				"indic_table", "T64_P", "indic_sql", JC_SQL, "trans_sql", "");
		assertEquals(LIST, response.getRedirectedUrl());
		assertEquals(1, count("select * from T21_INDIC where indickey = 'PJCI03'"));
	}

	@Test
	public void ruleIndicatorLinksTheBasicIndicatorsItReads() throws Exception {
		// The rule query reads T64_F_S_JCI04_D, and the map row records JCI04, the part between
		// "T64_F_S_" and "_D", as the basic indicator it reads.
		String gz = "select a.indickey, a.objkey, a.statistic_dt, a.val from T64_F_S_JCI04_D a where a.val > 1";
		// The GZ type gives the KGZ prefix, and gz_defkey is stored on the map row.
		post("addT21_indicDo", "indickey", "I04", "indicname", "规则指标", "indic_attr", "GZ", "use_type_cd", "1",
				"trans_ind", "1", "gz_defkey", "DEF1", "indic_table", "T64_F_S_KGZI04_D", "indic_sql", gz, "trans_sql", "");
		assertEquals(LIST, response.getRedirectedUrl());
		Map map = row("select * from T21_INDIC_MAP where indickey = 'KGZI04'");
		assertEquals("DEF1", map.get("gz_defkey"));
		assertEquals("JCI04", map.get("gz_jckey"));

		// A rule indicator read by another inherits its links; one that does not exist is refused.
		post("addT21_indicDo", "indickey", "I05", "indicname", "引用", "indic_attr", "GZ", "use_type_cd", "1", "trans_ind", "1",
				"gz_defkey", "DEF2", "indic_sql", "select a.indickey from T64_F_S_KGZI04_D a where 1 = 1", "trans_sql", "");
		// KGZI05 reads the table of rule indicator KGZI04, and its map row carries its own
		// gz_defkey DEF2.
		assertEquals("DEF2", row("select * from T21_INDIC_MAP where indickey = 'KGZI05'").get("gz_defkey"));
		// No indicator exists for the table T64_F_S_KGZNONE_D, so the add fails with one error and
		// stores no indicator.
		MockHttpServletRequest r = post("addT21_indicDo", "indickey", "I06", "indicname", "引用", "indic_attr", "GZ",
				"use_type_cd", "1", "trans_ind", "1", "gz_defkey", "DEF2",
				"indic_sql", "select a.indickey from T64_F_S_KGZNONE_D a where 1 = 1", "trans_sql", "");
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		assertEquals(0, count("select * from T21_INDIC where indickey = 'KGZI06'"));
	}

	@Test
	public void listSearchesAndPickLists() throws Exception {
		addJC("I07", "唯一名称I07");
		MockHttpServletRequest r = post("getT21_indicList", "newsearchflag", "1", "indicname", "名称I07");
		assertTrue(response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t21_indic/getT21_indicList.do"));
		List rows = (List) r.getAttribute("t21_indicList");
		assertEquals(1, rows.size());
		T21_indic i = (T21_indic) rows.get(0);
		// Codes are shown as labels: JC becomes 基础指标, flag 0 becomes 未发布 and use type 1 becomes
		// 规则引用.
		assertEquals("基础指标", i.getIndic_attr_disp());
		assertEquals("未发布", i.getFlag_disp());
		assertEquals("规则引用", i.getUse_type_cd());
		// A new search lists unreleased indicators unless it asks for another flag.
		r = post("getT21_indicList", "newsearchflag", "1", "indicname", "名称I07", "flag", "1");
		// Asking for flag 1 excludes the still unreleased KJCI07.
		assertEquals(0, ((List) r.getAttribute("t21_indicList")).size());

		// The pick list echoes its dispatcher value into the forward URL. The filter "JCI07",
		// without the "K", still finds KJCI07.
		r = post("searchT21_indicList", "newsearchflag", "1", "dispatcher", "checkbox", "rulekey", "R1", "indickey", "JCI07");
		assertTrue(response.getForwardedUrl().contains("dispatcher=checkbox"));
		assertEquals(1, ((List) r.getAttribute("t21_indicList")).size());
		post("searchT21_indicList", "newsearchflag", "1", "dispatcher", "radio");
		assertTrue(response.getForwardedUrl().contains("dispatcher=radio"));
	}

	@Test
	public void pickedIndicatorIsLinkedToTheRule() throws Exception {
		addJC("I08", "交易笔数");
		// Each indickey1 value is key, name and type joined by dashes. The link that results also
		// carries the indicator's table, set by addJC, and a valnum of "1".
		MockHttpServletRequest r = post("searchT21_indicList_result", "rulekey", "RI08", "indickey1", "KJCI08-交易笔数-JC");
		List rows = (List) r.getAttribute("t21_rule_indic_List");
		assertEquals(1, rows.size());
		T21_rule link = (T21_rule) rows.get(0);
		assertEquals("KJCI08", link.getIndickey());
		assertEquals("交易笔数", link.getIndicname());
		assertEquals("T64_F_S_KJCI08_D", link.getIndic_table());
		assertEquals("1", link.getValnum());
	}

	@Test
	public void viewShowsTheIndicatorAndTransSqlIsBuilt() throws Exception {
		addJC("I09", "view");
		// The view fills the t21_indic attribute with labels, and granularity 1 is shown as 日.
		MockHttpServletRequest r = post("getT21_indicDisp", "indickey", "KJCI09");
		T21_indic i = (T21_indic) r.getAttribute("t21_indic");
		assertEquals("view", i.getIndicname());
		assertEquals("日", i.getGranularitys_disp());

		// The response body is the trace SQL. It is uppercased, keeps the first three select
		// columns, replaces the aggregate with PARTY_ID, ACCT_NUM, TRANSACTIONKEY, ORGANKEY and
		// AMT AS TRANS_AMT, keeps FROM and WHERE, and drops the GROUP BY clause.
		post("getTrans_sql", "indic_attr", "JC", "trans_ind", "1", "indic_sql",
				"select t.indickey, t.objkey, t.statistic_dt, sum(t.amt) as val from t47_transaction_d t where t.amt > 0 group by t.indickey");
		assertEquals("SELECT T.INDICKEY,T.OBJKEY,T.STATISTIC_DT,PARTY_ID AS PARTY_ID,ACCT_NUM AS ACCT_NUM,TRANSACTIONKEY AS TRANSACTIONKEY,"
				+ "ORGANKEY AS ORGANKEY,AMT AS TRANS_AMT FROM T47_TRANSACTION_D T WHERE T.AMT > 0 ", response.getContentAsString());
	}

	@Test
	public void modifyLoadsTheSqlBackThenUpdates() throws Exception {
		addJC("I10", "before");
		// Loading for modification gives back the stored query as the uppercased JC_SQL, without
		// the TTT wrapper, and sets indic_attr as a request attribute.
		MockHttpServletRequest r = post("modifyT21_indic", "indickey", "KJCI10");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t21_indic/modifyT21_indicDo.do", response.getForwardedUrl());
		T21_indicActionForm form = (T21_indicActionForm) r.getAttribute("t21_indicActionForm");
		assertEquals(JC_SQL.toUpperCase(), form.getIndic_sql());
		assertEquals("JC", r.getAttribute("indic_attr"));
		post("modifyT21_indicDo", "indickey", "KJCI10", "indicname", "after", "indic_attr", "JC", "use_type_cd", "1",
				"indic_table", "T64_NEW", "indic_sql", JC_SQL, "trans_sql", "");
		assertEquals(LIST, response.getRedirectedUrl());
		assertEquals("after", row("select indicname from T21_INDIC where indickey = 'KJCI10'").get("indicname"));
		// The new table name flows into the rebuilt insert statement.
		assertTrue(((String) row("select * from T21_INDIC_SQL where indickey = 'KJCI10'").get("indic_ins_sql")).startsWith("INSERT INTO T64_NEW "));
	}

	@Test
	public void releaseTakeBackAndDelete() throws Exception {
		addJC("I11", "a");
		addJC("I12", "b");
		// Each indickey1 value starts with the indicator key. Release sets flag 1 on both
		// indicators, and releaseT21_indicUndo puts KJCI12 back to 0.
		post("releaseT21_indicDo", "indickey1", "KJCI11-T64_A-1", "indickey1", "KJCI12-T64_B-1");
		assertEquals(LIST, response.getRedirectedUrl());
		assertEquals(2, count("select * from T21_INDIC where indickey in ('KJCI11', 'KJCI12') and flag = '1'"));
		post("releaseT21_indicUndo", "indickey1", "KJCI12-T64_B-1");
		assertEquals("0", row("select flag from T21_INDIC where indickey = 'KJCI12'").get("flag"));

		// With mark_d=1 one indicator is deleted, and repeated indickey1 values delete several.
		// The checks below show the SQL rows go with the indicators.
		post("deleteT21_indicDo", "mark_d", "1", "indickey", "KJCI11", "indic_attr", "JC");
		assertEquals(LIST, response.getRedirectedUrl());
		post("deleteT21_indicDo", "indickey1", "KJCI12");
		assertEquals(0, count("select * from T21_INDIC where indickey in ('KJCI11', 'KJCI12')"));
		assertEquals(0, count("select * from T21_INDIC_SQL where indickey in ('KJCI11', 'KJCI12')"));
	}

	/** The indicator list of the running application searched for the indicator, entered first. */
	private static String listed(String indickey, String attr) throws Exception {
		// The seeded flag '0' marks the indicator unreleased, which is what a new list search
		// shows unless another flag is asked for. The list form is then submitted with only the
		// key filled, and the resulting page is returned.
		TestServer.db().update("insert into T21_INDIC (indickey, indicname, indic_attr, granularitys, indic_table, flag)"
				+ " values (?, 'web', ?, '1', 'T64_W', '0')", indickey, attr);
		return TestServer.submit(TestServer.get("/rule/t21_indic/getT21_indicList.do"), "indickey", indickey);
	}

	private static int served(String sql) throws Exception {
		// Reads a single count as an Integer from the server's database.
		return TestServer.db().queryForObject(sql, Integer.class);
	}

	@Test
	public void anIndicatorPickedFromTheRulesListIsLinkedToTheRule() throws Exception {
		listed("KJCW11", "JC");
		TestServer.db().update("insert into T21_RULE (tplakey, rulekey, flag, deployflag) values ('TW11', 'W11', '1', '0')");
		// The request goes from the rule list filtered to W11, through its indicator pick link and
		// a search for KJCW11, to the result link, which stores the rule-indicator row with the JC
		// type.
		String rules = TestServer.submit(TestServer.get("/rule/t21_rule/getT21_ruleList.do"), "rulekey", "W11");
		String pick = TestServer.submit(TestServer.get(link(rules, "W11", "searchT21_indicList")), "indickey", "KJCW11");
		TestServer.get(link(pick, "KJCW11", "searchT21_indicList_result"));
		assertEquals(1, served("select count(*) from T21_RULE_INDIC where rulekey = 'W11' and indickey = 'KJCW11' and indic_attr = 'JC'"));
	}

	@Test
	public void checkedIndicatorsAreReleasedAndTakenBack() throws Exception {
		listed("KJCW12", "JC");
		// The release list shows unreleased rows, and ticking the key-table-flag value releases
		// it. The undo list is opened with flag=1 so that the now released row appears.
		tick("/rule/t21_indic/getT21_indicList_release.do?newsearchflag=1&indickey=KJCW12", "indickey1", "KJCW12-T64_W-1");
		assertEquals(1, served("select count(*) from T21_INDIC where indickey = 'KJCW12' and flag = '1'"));
		tick("/rule/t21_indic/getT21_indicList_undo.do?newsearchflag=1&flag=1&indickey=KJCW12", "indickey1", "KJCW12-T64_W-1");
		assertEquals(1, served("select count(*) from T21_INDIC where indickey = 'KJCW12' and flag = '0'"));
	}

	@Test
	public void theTraceBackSqlOfAnIndicatorIsBuiltFromItsRow() throws Exception {
		String list = listed("KJCW13", "JC");
		// The trace link rebuilds its SQL from this seeded select, which has the TTT wrapper that
		// stored selects carry.
		TestServer.db().update("insert into T21_INDIC_SQL (indickey, indic_sel_sql) values ('KJCW13', ?)",
				"SELECT * FROM (SELECT T.INDICKEY, T.OBJKEY, T.STATISTIC_DT, SUM(T.AMT) AS VAL FROM T47_TRANSACTION_D T WHERE T.AMT > 0)TTT");
		String sql = TestServer.submit(TestServer.get(link(list, "KJCW13", "trans_sql")), "trans_ind", "1");
		assertTrue(sql, sql.startsWith("SELECT T.INDICKEY,T.OBJKEY,T.STATISTIC_DT,PARTY_ID AS PARTY_ID,"));
	}

	@Test
	public void aRuleIndicatorDeletedFromItsViewTakesItsLinks() throws Exception {
		String list = listed("KGZW14", "GZ");
		TestServer.db().update("insert into T21_INDIC_MAP (indickey, gz_defkey, gz_jckey) values ('KGZW14', 'D', 'KJCW14')");
		// Submitting the form on the rule indicator's view page deletes it, and its T21_INDIC_MAP
		// row goes with it.
		TestServer.submit(TestServer.get(link(list, "KGZW14", "getT21_indicDisp")));
		assertEquals(0, served("select count(*) from T21_INDIC_MAP where indickey = 'KGZW14'"));
	}

	@Test
	public void theAddPageOffersTheNewKey() throws Exception {
		String page = TestServer.get("/rule/t21_indic/addT21_indic.do?mark=1");
		// The proposed key in the add form is made of digits only.
		assertTrue(page, page.matches("(?s).*<input type=\"text\" name=\"indickey\" value=\"\\d+\"/>.*"));
	}
}
