/*
 * Tests the template statement actions at /rule/t03_tp_exec_qry. The helpers set up a rule for
 * each test: rule enters it through the rules screen and keeps its template key in the session.
 * save posts statements through the modify form, and list and key read them back. Saving replaces
 * all of a template's statements, numbered from execseq 1. A statement longer than one piece is
 * split into several stored rows and joined on reading. The first two tests drive the same screens
 * in the running application through follow and webCount from the rule test.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.TestServer;
import com.privevel.aml.rule.dto.T03_tp_exec_qry;
import com.privevel.aml.rule.dto.T21_rule;
import com.privevel.avp.template.dao.T02_tp_bas_infDAO;
import com.privevel.avp.template.dto.T02_tp_bas_inf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.Globals;
import org.apache.struts.util.LabelValueBean;
import org.junit.Test;

import org.springframework.mock.web.MockHttpServletRequest;

import com.ibatis.sqlmap.client.SqlMapClient;

public class T03_tp_exec_qryActionTest extends ActionTestSupport {

	/**
	 * Where saving and deleting forward: the template's statement list.
	 */
	private static final String LIST = "/rule/t03_tp_exec_qry/getT03_tp_exec_qryList.do";

	/**
	 * The edit page that the add and modify forms open.
	 */
	private static final String EDIT = "/rule/t03_tp_exec_qry/getT03_tp_exec_qryList_edit.do";

	public T03_tp_exec_qryActionTest() {
		super("/rule/t03_tp_exec_qry");
	}

	private static void exec(String sql, Object... args) throws Exception {
		TestApp.db().update(sql, args);
	}

	/** A rule entered through the rules screen, opened for its statements as the rule overview does. */
	private String rule(String rulekey) throws Exception {
		// The rule is entered with the given key and an empty central-bank code, then looked up by
		// that key.
		TestApp.perform(TestApp.request(session, "/rule/t21_rule/add_rule_disp_do", new String[] { "rulekey", rulekey,
				"rule_des", "规则" + rulekey, "pbckey", "", "gstype", "2", "granulairty", "1" }));
		String tplakey = (String) row("select tplakey from T21_RULE where rulekey = ?", rulekey).get("tplakey");
		// Saving needs the template in the session; the savingWithoutAnOpenedRule test shows a
		// save refused once it is removed.
		session.setAttribute("tplakey", tplakey);
		return tplakey;
	}

	/** Saves the statements as the template's, through the add form. */
	private void save(String tplakey, String... sqls) throws Exception {
		// totalSize is one more than the number of statements, with fields selsql1 to selsqlN. For
		// example, save(t, "a", "b") posts totalSize 3, selsql1 a and selsql2 b.
		List params = new ArrayList(Arrays.asList("tplakey", tplakey, "totalSize", String.valueOf(sqls.length + 1)));
		for (int i = 0; i < sqls.length; i++) {
			params.addAll(Arrays.asList("selsql" + (i + 1), sqls[i]));
		}
		post("modifyT03_tp_exec_qryDo", (String[]) params.toArray(new String[0]));
		assertEquals(LIST, response.getForwardedUrl());
	}

	private List list(String tplakey) throws Exception {
		MockHttpServletRequest r = post("getT03_tp_exec_qryList", "tplakey", tplakey);
		// The list is shown in the frame of the rule's overview, whose path opens the forward's
		// next parameter.
		assertTrue(response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t03_rule/sql_rule_index_qry.do"));
		return (List) r.getAttribute("t03_tp_exec_qryList");
	}

	/**
	 * execseq numbers the template's statements from 1, in the order they were saved.
	 */
	private String key(String tplakey, int execseq) throws Exception {
		return (String) row("select execsqlkey from T03_TP_EXEC_QRY where tplakey = ? and execseq = ?", tplakey, execseq)
				.get("execsqlkey");
	}

	@Test
	public void theAddAndModifyScreensPostEveryStatementOfTheTemplate() throws Exception {
		String list = TestServer.get("/rule/t03_rule/sql_rule_index_qry.do?tplakey=W23S");
		// Each add form posts the statements already there along with the new one, so the second
		// add keeps the first.
		list = TestServer.submit(T03_ruleActionTest.follow(list, "addT03_tp_exec_qry"), "selsql1", "select 1 from dual");
		list = TestServer.submit(T03_ruleActionTest.follow(list, "addT03_tp_exec_qry"), "selsql2", "select 2 from dual");
		String modify = T03_ruleActionTest.follow(list, "modifyT03_tp_exec_qry");
		assertTrue(modify, modify.contains(">select 2 from dual</textarea>"));
		// Changing the first statement on the modify page leaves the second as it was, and both
		// keep their order.
		TestServer.submit(modify, "selsql1", "select 'one' from dual");
		assertEquals(Arrays.asList("select 'one' from dual", "select 2 from dual"), TestServer.db().queryForList("select s.execsql"
				+ " from T03_TP_EXEC_QRY q join T03_TP_EXEC_QRY_SEQ s on s.execsqlkey = q.execsqlkey where q.tplakey = 'W23S'"
				+ " order by q.execseq", String.class));
	}

	@Test
	public void theScriptScreenIsReachedFromTheStatementListOfTheTemplate() throws Exception {
		String list = TestServer.get("/rule/t03_rule/sql_rule_index_qry.do?tplakey=W23Y");
		// The script is split at the semicolon into two statements.
		TestServer.submit(T03_ruleActionTest.follow(list, "getT03_tp_exec_qry_single"), "selsql", "select 1 from dual;select 2 from dual");
		assertEquals(2, T03_ruleActionTest.webCount("select * from T03_TP_EXEC_QRY where tplakey = 'W23Y'"));
	}

	@Test
	public void listShowsTheRuleTheStatementsAndTheParameterCodes() throws Exception {
		String tplakey = rule("QL-01");
		exec("insert into T03_PAGE_IN_VAL (parmvalkey, tplakey, parmcd, parmname) values ('QLV1', ?, 'p_amtmin', '金额下限')",
				tplakey);
		save(tplakey, "select * from T21_RULE where tplakey = #p_amtmin#", "select 2 from dual");
		MockHttpServletRequest r = post("getT03_tp_exec_qryList", "tplakey", tplakey);
		List rows = (List) r.getAttribute("t03_tp_exec_qryList");
		assertEquals(2, rows.size());
		T03_tp_exec_qry first = (T03_tp_exec_qry) rows.get(0);
		assertEquals("select * from T21_RULE where tplakey = #p_amtmin#", first.getExecsql());
		// A statement saved through the form is not the main query.
		assertEquals("否", first.getIsmainquery_disp());
		assertEquals("QL-01", ((T21_rule) r.getAttribute("rule")).getRulekey());
		// The page's parameter codes come from T03_PAGE_IN_VAL, code as value and name as label,
		// for the user to insert into statements.
		LabelValueBean parm = (LabelValueBean) ((List) r.getAttribute("parMap")).get(0);
		assertEquals("p_amtmin", parm.getValue());
		assertEquals("金额下限", parm.getLabel());
		// The function list offered for statements starts with nvl.
		assertEquals("nvl", ((LabelValueBean) ((List) r.getAttribute("sysfunctionMap")).get(0)).getValue());
	}

	@Test
	public void addReplacesTheStatementsOfTheTemplateAndLogsThem() throws Exception {
		String tplakey = rule("QA-02");
		// The generated template key begins with the rule key's prefix, QA-.
		assertTrue(tplakey.startsWith("QA-"));
		post("addT03_tp_exec_qry", "tplakey", tplakey);
		assertEquals(EDIT, response.getForwardedUrl());
		save(tplakey, "select 1 from dual");
		// The second save replaces the first, so the template ends with these two statements and
		// the first save's statement is gone.
		save(tplakey, "select 'a' from dual", "select 'b' from dual");
		List rows = list(tplakey);
		assertEquals(2, rows.size());
		T03_tp_exec_qry second = (T03_tp_exec_qry) rows.get(1);
		assertEquals("select 'b' from dual", second.getExecsql());
		// The second statement of the save gets execseq 2.
		assertEquals(Integer.valueOf(2), second.getExecseq());
		assertTrue(second.getExecsqlkey().startsWith("QA-"));
		assertEquals(0, count("select * from T03_TP_EXEC_QRY_SEQ where tplakey = ? and execsql = 'select 1 from dual'", tplakey));
		// Three log rows: one from the first save and two from the second.
		assertEquals(3, count("select * from T21_RULE_LOG where tplakey = ? and oper_des = '新增模版SQL' and create_usr = 'admin'",
				tplakey));
	}

	@Test
	public void modifyAndViewShowTheWholeStatement() throws Exception {
		String tplakey = rule("QM-03");
		save(tplakey, "select 'modify' from dual");
		String execsqlkey = key(tplakey, 1);
		MockHttpServletRequest r = post("modifyT03_tp_exec_qry", "execsqlkey", execsqlkey, "tplakey", tplakey);
		assertEquals(EDIT, response.getForwardedUrl());
		assertEquals("select 'modify' from dual", ((T03_tp_exec_qryActionForm) r.getAttribute("t03_tp_exec_qryActionForm")).getExecsql());

		r = post("getT03_tp_exec_qryDisp", "execsqlkey", execsqlkey);
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals("select 'modify' from dual", ((T03_tp_exec_qry) r.getAttribute("t03_tp_exec_qry")).getExecsql());
		r = post("getT03_tp_exec_qryDisp", "execsqlkey", "none");
		// An unknown key gives an empty statement object, with an empty key, rather than none.
		assertEquals("", ((T03_tp_exec_qry) r.getAttribute("t03_tp_exec_qry")).getExecsqlkey());
	}

	@Test
	public void deleteRemovesTheChosenStatement() throws Exception {
		String tplakey = rule("QD-04");
		save(tplakey, "select 1 from dual", "select 2 from dual");
		post("deleteT03_tp_exec_qryDo", "execsqlkeys", key(tplakey, 1), "tplakey", tplakey);
		assertEquals(LIST, response.getForwardedUrl());
		List rows = list(tplakey);
		assertEquals(1, rows.size());
		assertEquals("select 2 from dual", ((T03_tp_exec_qry) rows.get(0)).getExecsql());
		// The deleted statement's stored pieces go with it.
		assertEquals(1, count("select * from T03_TP_EXEC_QRY_SEQ where tplakey = ?", tplakey));
	}

	@Test
	public void runSplitsTheScriptIntoStatementsOutsideComments() throws Exception {
		String tplakey = rule("QS-05");
		post("getT03_tp_exec_qry_single", "tplakey", tplakey);
		// The script form forwards with its next step and selsql as the input field.
		assertTrue(response.getForwardedUrl().startsWith(
				"/WEB-INF/jsp/view.jsp?next=/t03_tp_exec_qry/getT03_tp_exec_qry_singleDo.do&input=selsql"));
		post("getT03_tp_exec_qry_singleDo", "tplakey", tplakey, "selsql",
				"select 1 from dual -- one; still one\n;/* two; */select 2 from dual;select 3 from dual");
		assertEquals("/rule/t03_tp_exec_qry/getT03_tp_exec_qry_single.do", response.getForwardedUrl());
		MockHttpServletRequest r = post("getT03_tp_exec_qry_single", "tplakey", tplakey);
		List rows = (List) r.getAttribute("t03_tp_exec_qryList");
		assertEquals(3, rows.size());
		// The first statement keeps its line comment and the newline that ends it.
		assertEquals("select 1 from dual -- one; still one\n", ((T03_tp_exec_qry) rows.get(0)).getExecsql());
		// The block comment stays at the head of the statement that follows it.
		assertEquals("/* two; */select 2 from dual", ((T03_tp_exec_qry) rows.get(1)).getExecsql());
		// a script ending in a semicolon
		post("getT03_tp_exec_qry_singleDo", "tplakey", tplakey, "selsql", "select 4 from dual;");
		rows = (List) post("getT03_tp_exec_qry_single", "tplakey", tplakey).getAttribute("t03_tp_exec_qryList");
		assertEquals(1, rows.size());
		assertEquals("select 4 from dual", ((T03_tp_exec_qry) rows.get(0)).getExecsql());
	}

	/** A statement longer than a piece (3800) is kept in pieces and read back whole, in their order;
	 * the log holds it whole. */
	@Test
	public void aLongStatementIsKeptInPiecesAndJoinedInOrder() throws Exception {
		String tplakey = rule("QP-06");
		StringBuilder sql = new StringBuilder("select ");
		// Each column adds "'00000000' cN, " and the loop stops once the text passes 41800
		// characters, eleven pieces of 3800. With the closing "1 from dual" the statement needs a
		// twelfth piece.
		for (int i = 0; sql.length() < 3800 * 11; i++) {
			sql.append("'").append(StringUtils.leftPad(String.valueOf(i), 8, '0')).append("' c").append(i).append(", ");
		}
		sql.append("1 from dual");
		save(tplakey, sql.toString());
		assertEquals(12, count("select * from T03_TP_EXEC_QRY_SEQ where tplakey = ?", tplakey));
		assertEquals(sql.toString(), ((T03_tp_exec_qry) list(tplakey).get(0)).getExecsql());
		MockHttpServletRequest r = post("getT03_tp_exec_qryDisp", "execsqlkey", key(tplakey, 1));
		assertEquals(sql.toString(), ((T03_tp_exec_qry) r.getAttribute("t03_tp_exec_qry")).getExecsql());
		// The log row holds the whole statement, not one piece.
		assertEquals(1, count("select * from T21_RULE_LOG where tplakey = ? and length(execsql) = ?", tplakey, sql.length()));
	}

	/** Deleting the main statement also deletes the template's output columns and their display. */
	@Test
	public void deletingTheMainStatementDeletesTheOutputColumns() throws Exception {
		exec("insert into T03_TP_EXEC_QRY (execsqlkey, tplakey, ismainquery, execseq) values ('QMAIN7', 'QT7', '1', 1)");
		exec("insert into T03_TP_EXEC_QRY (execsqlkey, tplakey, ismainquery, execseq) values ('QSUB7', 'QT7', '0', 2)");
		exec("insert into T02_TP_EXEC_RST (outcolkey, tplakey) values ('QO7', 'QT7')");
		exec("insert into T02_TP_DISP_RST (outcolkey, tplakey) values ('QO7', 'QT7')");
		// Deleting the statement that is not the main query leaves the output columns.
		post("deleteT03_tp_exec_qryDo", "execsqlkeys", "QSUB7");
		assertEquals(1, count("select * from T02_TP_EXEC_RST where tplakey = 'QT7'"));
		post("deleteT03_tp_exec_qryDo", "execsqlkeys", "QMAIN7");
		assertEquals(0, count("select * from T03_TP_EXEC_QRY where tplakey = 'QT7'"));
		assertEquals(0, count("select * from T02_TP_EXEC_RST where tplakey = 'QT7'"));
		assertEquals(0, count("select * from T02_TP_DISP_RST where tplakey = 'QT7'"));
	}

	@Test
	public void savingWithoutAnOpenedRuleOrDeletingNothingFails() throws Exception {
		String tplakey = rule("QE-08");
		save(tplakey, "select 1 from dual");
		session.removeAttribute("tplakey");
		// With the template gone from the session, the save is refused with one message even
		// though tplakey is posted.
		MockHttpServletRequest r = post("modifyT03_tp_exec_qryDo", "tplakey", tplakey, "totalSize", "2", "selsql1", "x");
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		// Deleting with no statement key ticked is refused with one message.
		r = post("deleteT03_tp_exec_qryDo", "tplakey", tplakey);
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		assertEquals("select 1 from dual", ((T03_tp_exec_qry) list(tplakey).get(0)).getExecsql());
	}

	@Test
	public void theTemplateOfARule() throws Exception {
		exec("insert into T02_TP_BAS_INF (tplakey, qryconncd) values ('QT9', 'dataSource')");
		T02_tp_bas_infDAO dao = (T02_tp_bas_infDAO) TestApp.context().getBean("t02_tp_bas_infDAO");
		SqlMapClient sqlMap = (SqlMapClient) TestApp.context().getBean("sqlMapClient");
		// The template's base information is read through the DAO bean and the application's SQL
		// map client.
		assertEquals("dataSource", dao.getT02_tp_bas_infDisp(sqlMap, "QT9").getQryconncd());
	}
}
