/*
 * Tests the alert actions under /rule/t27_alert: the two lists, the view, exclusion, status
 * toggles, submission, case creation and the per-rule and per-run lists. alert seeds a complete
 * open or closed alert: the alert row, its party, the party's account, two transactions, and the
 * link rows, all with one status code. Party, account, transaction, rule and run keys are built
 * from the alert key, so tests post those derived values directly. statuses reads the five linked
 * status codes as one digit string, which the status tests compare. Most tests post in-process and
 * seed through TestApp's database; the case test seeds through TestServer's and uses its pages.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.TestServer;
import com.privevel.aml.rule.dto.T27_alert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;

/**
 * The alerts that the rules' batch server raises are entered here as it writes them: the alert, its
 * party, the party's account and two transactions of the account, all open (status 1).
 */
public class T27_alertActionTest extends ActionTestSupport {

	/**
	 * Forwarded URLs checked below start with this prefix.
	 */
	public T27_alertActionTest() {
		super("/rule/t27_alert");
	}

	private static void alert(String key, String organkey, String status) throws Exception {
		alert(TestApp.db(), key, organkey, status);
	}

	private static void alert(JdbcTemplate db, String key, String organkey, String status) throws Exception {
		// For key S2 the party is PS2, the account AS2, the transactions T1S2 and T2S2, the rule
		// RS2 and the run GS2.
		String party = "P" + key, acct = "A" + key;
		// organkey decides which organisation's list shows the alert; trans_amt 1500.5 is
		// displayed as "1,500.50".
		db.update("insert into T27_ALERT (alertkey, alert_dt, organkey, objkey, objname, obj_type_cd, alerttype, rulekey,"
				+ " pbckey, alert_status_cd, curr_cd, trans_amt, genz_no) values (?, date '2024-03-05', ?, ?, ?, '1', '2',"
				+ " 'R' || ?, '0101', ?, '1', 1500.5, 'G' || ?)", key, organkey, party, "客户" + key, key, status, key);
		db.update("insert into T47_PARTY (party_id, party_class_cd, party_chn_name, organkey) values (?, 'I', ?, ?)",
				party, "客户" + key, organkey);
		db.update("insert into T47_AGREEMENT (acct_num, party_id, op_org_num) values (?, ?, ?)", acct, party, organkey);
		// The link tables are filled by position, so their columns must run alert key, party, then
		// account and transaction where present, then status.
		db.update("insert into T27_ALERT_PARTY values (?, ?, ?)", key, party, status);
		db.update("insert into T27_ALERT_ACCT values (?, ?, ?, ?)", key, party, acct, status);
		for (int i = 1; i <= 2; i++) {
			// Transaction i is dated day i, so T1 comes before T2 by key and by date; cash_ind 00
			// and receive_pay_cd 01 give the cash and receive labels checked in the view test.
			db.update("insert into T47_TRANSACTION (transactionkey, acct_num, party_id, organkey, tx_dt, amt, currency_cd,"
					+ " cash_ind, receive_pay_cd) values (?, ?, ?, ?, date '2024-03-0" + i + "', 750.25, 'CNY', '00', '01')",
					"T" + i + key, acct, party, organkey);
			db.update("insert into T27_ALERT_TRANS values (?, ?, ?, ?, ?)", key, party, acct, "T" + i + key, status);
		}
	}

	private static List keys(MockHttpServletRequest request) {
		List keys = new ArrayList();
		// Collects the alert keys in the order the list holds them.
		for (Iterator it = ((List) request.getAttribute("t27_alertList")).iterator(); it.hasNext();) {
			keys.add(((T27_alert) it.next()).getAlertkey());
		}
		return keys;
	}

	/** The statuses of the alert, its party, its account and its two transactions, in that order. */
	private static String statuses(String key) throws Exception {
		// listagg orders the transaction statuses by transaction key, so T1 precedes T2. Stripping
		// non-digits from the row map's text leaves the five codes, e.g. "{S=11141}" gives
		// "11141": alert, party, account, T1, T2.
		return TestApp.rows("select a.alert_status_cd || p.alert_party_status_cd || c.alert_acct_status_cd"
				+ " || (select listagg(alert_trans_status_cd, '') within group (order by transactionkey)"
				+ " from T27_ALERT_TRANS t where t.alertkey = a.alertkey) s from T27_ALERT a"
				+ " join T27_ALERT_PARTY p on p.alertkey = a.alertkey join T27_ALERT_ACCT c on c.alertkey = a.alertkey"
				+ " where a.alertkey = ?", key).get(0).toString().replaceAll("\\D", "");
	}

	@Test
	public void listShowsTheAlertsToWorkWithTheirLabels() throws Exception {
		alert("L1", "001", "1");
		alert("L2", "001", "2");
		alert("L3", "002", "1");
		// searchtype 1 with name prefix matches L1 only: L2 has status 2 and L3 belongs to
		// organisation 002.
		MockHttpServletRequest r = post("getT27_alertList", "newsearchflag", "1", "searchtype", "1", "objname", "客户L");
		assertTrue(response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t27_alert/getT27_alertList.do"));
		assertEquals("[L1]", keys(r).toString());
		T27_alert a = (T27_alert) ((List) r.getAttribute("t27_alertList")).get(0);
		assertEquals("未处理", a.getAlert_status_cd_disp());
		assertEquals("总行", a.getOrganname());
		assertEquals("可疑", a.getAlerttype_disp());
		assertEquals("1,500.50", a.getTrans_amt_string());
		assertEquals("2024-03-05", a.getAlert_dt_disp());
		// All statuses, still only the user's organisation; the next page keeps the search.
		assertEquals("[L1, L2]", keys(post("getT27_alertList", "newsearchflag", "1", "searchtype", "2", "objname", "客户L")).toString());
		// intPage pages through the search saved by the previous post.
		assertEquals("[L1, L2]", keys(post("getT27_alertList", "intPage", "1")).toString());
	}

	@Test
	public void allListCoversEveryOrganisationAndStartsEmpty() throws Exception {
		alert("M1", "002", "2");
		// newsearchflag 0 lists nothing; with criteria the date range includes its end day, and a
		// start one day later finds nothing.
		assertEquals(0, keys(post("getT27_alert_all_List", "newsearchflag", "0")).size());
		MockHttpServletRequest r = post("getT27_alert_all_List", "newsearchflag", "1", "objname", "客户M1",
				"alert_dt_start_disp", "2024-03-05", "alert_dt_end_disp", "2024-03-05");
		assertEquals("[M1]", keys(r).toString());
		assertEquals(0, keys(post("getT27_alert_all_List", "newsearchflag", "1", "objname", "客户M1",
				"alert_dt_start_disp", "2024-03-06")).size());
	}

	@Test
	public void viewShowsThePartiesAccountsAndTransactions() throws Exception {
		alert("V1", "001", "1");
		// The view forwards through the view page to the modify step and lists the parties,
		// accounts and transactions.
		MockHttpServletRequest r = post("getT27_alert_disp", "alertkey", "V1");
		assertTrue(response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t27_alert/getT27_alert_mod.do"));
		assertEquals("客户V1", ((T27_alert) r.getAttribute("t27_alert")).getObjname());
		T27_alert party = (T27_alert) ((List) r.getAttribute("t27_partyList")).get(0);
		assertEquals("个人", party.getObj_class_cd_disp());
		assertEquals("AV1", ((T27_alert) ((List) r.getAttribute("t27_acctList")).get(0)).getAcct_num());
		List trans = (List) r.getAttribute("t27_transList");
		assertEquals(2, trans.size());
		T27_alert t = (T27_alert) trans.get(0);
		assertEquals("T1V1", t.getTransactionkey());
		assertEquals("750.25", t.getAmount_trans_string());
		assertEquals("人民币", t.getCurrency_cd_disp());
		assertEquals("现金", t.getCash_trans_flag_disp());
		assertEquals("收", t.getDebit_credit_disp());
		assertEquals("未处理", t.getAlert_trans_status_cd_disp());
		assertEquals("2024-03-01", t.getTx_dt_disp());
		// An alert that is not there shows as an empty one.
		r = post("getT27_alert_disp", "alertkey", "none");
		// An unknown key yields an alert whose key is null and empty lists, not an error.
		assertNull(((T27_alert) r.getAttribute("t27_alert")).getAlertkey());
		assertEquals(0, ((List) r.getAttribute("t27_partyList")).size());
	}

	@Test
	public void deleteExcludesTheAlertWithEverythingInIt() throws Exception {
		alert("D1", "001", "1");
		// selectalertkey carries the chosen alert into the confirm step's form; that step then
		// sets all five statuses to 4 and stores the advice.
		MockHttpServletRequest r = post("deleteT27_alert", "selectalertkey", "D1");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t27_alert/deleteT27_alertAll.do", response.getForwardedUrl());
		assertEquals("D1", ((T27_alertActionForm) r.getAttribute("t27_alertActionForm")).getAlertkey());
		r = post("deleteT27_alertAll", "alertkey", "D1", "dealadvise", "正常经营");
		assertEquals("/aml/rule/t27_alert/getT27_alertList.do", response.getRedirectedUrl());
		assertEquals("44444", statuses("D1"));
		assertEquals("正常经营", row("select dealadvise from T27_ALERT where alertkey = 'D1'").get("dealadvise"));
		// Neither an alert key nor a chosen alert: the error page.
		r = post("deleteT27_alert");
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertNotNull(r.getAttribute(Globals.ERROR_KEY));
	}

	@Test
	public void statusOfAPartyTogglesItsAccountsTransactionsAndTheAlert() throws Exception {
		alert("S1", "001", "1");
		// The posted status is the current one and is toggled: type 1 with status 1 sets party,
		// account, transactions and alert to 4 and forwards to the view; type 2 with status 4
		// returns all to 1 and forwards to the modify page.
		MockHttpServletRequest r = post("party_status_modify", "type", "1", "alertkey", "S1", "objkey", "PS1",
				"alert_party_status_cd", "1");
		assertEquals("/rule/t27_alert/getT27_alert_disp.do", response.getForwardedUrl());
		assertEquals("44444", statuses("S1"));
		r = post("party_status_modify", "type", "2", "alertkey", "S1", "objkey", "PS1", "alert_party_status_cd", "4");
		assertEquals("/rule/t27_alert/getT27_alert_mod.do", response.getForwardedUrl());
		assertEquals("11111", statuses("S1"));
	}

	@Test
	public void statusOfAnAccountOrTransactionMovesUpOnlyWhenNoneIsLeft() throws Exception {
		alert("S2", "001", "1");
		// After T1 moves to 4 the account still has T2 open, giving "11141"; once T2 also moves,
		// the account becomes 4 as well, "11444", while party and alert stay 1.
		post("trans_status_modify", "type", "1", "alertkey", "S2", "objkey", "PS2", "acct_num", "AS2",
				"transactionkey", "T1S2", "alert_trans_status_cd", "1");
		assertEquals("11141", statuses("S2"));
		post("trans_status_modify", "type", "1", "alertkey", "S2", "objkey", "PS2", "acct_num", "AS2",
				"transactionkey", "T2S2", "alert_trans_status_cd", "1");
		assertEquals("11444", statuses("S2"));
		// The party's only account: the party follows, the alert does not.
		MockHttpServletRequest r = post("acct_status_modify", "type", "1", "alertkey", "S2", "objkey", "PS2",
				"acct_num", "AS2", "alert_acct_status_cd", "4");
		assertEquals("/rule/t27_alert/getT27_alert_disp.do", response.getForwardedUrl());
		assertEquals("11111", statuses("S2"));
	}

	@Test
	public void modifyOffersTheCharacteristicsAndSubmitHandsTheAlertOn() throws Exception {
		alert("U1", "001", "1");
		MockHttpServletRequest r = post("getT27_alert_mod", "alertkey", "U1");
		// The modify page is forwarded to directly; multiSeHTMLStr holds the characteristic select
		// named list2. Submitting then sets all five statuses to 2.
		assertEquals("/WEB-INF/jsp/t27_alert_mod.jsp", response.getForwardedUrl());
		assertTrue(((String) r.getAttribute("multiSeHTMLStr")).contains("<select name=\"list2\""));
		assertEquals(2, ((List) r.getAttribute("t27_transList")).size());
		r = post("submitT27_alertDo", "alertkey", "U1", "dealadvise", "上报");
		assertEquals("/aml/rule/t27_alert/getT27_alertList.do", response.getRedirectedUrl());
		assertEquals("22222", statuses("U1"));
	}

	@Test
	public void anAlertMadeIntoACaseFromItsPageThenOffersNoStatusToChange() throws Exception {
		// Seeds through the running server's database; the T21_PBCRULE row makes CASE1 appear as a
		// characteristic option.
		JdbcTemplate db = TestServer.db();
		alert(db, "CASE1", "001", "1");
		db.update("insert into T21_PBCRULE (pbckey, interfacekey, pbc_des) values ('CASE1', 'BS', '特征')");
		String page = TestServer.get("/rule/t27_alert/getT27_alert_mod.do?alertkey=CASE1");
		assertTrue(page, page.contains("<option value=\"CASE1\">特征</option>"));
		// Picks the alert's own characteristic 0101 and CASE1, and submits to create a case.
		page = TestServer.submit(page, "list2", "0101", "list2", "CASE1", "take_action", "冻结", "alert_level", "02");
		assertTrue(page, page.contains("新增案例成功"));
		// The case is found through the highest application number among case transactions for
		// T1CASE1.
		Map c = db.queryForMap("select application_num, tran_count || '|' || tran_amt || '|' || cast_type || '|' || app_org_id"
				+ " || '|' || flow_id || '|' || case_tran_mindate || '|' || case_tran_maxdate || '|' || take_action || '|'"
				+ " || alert_level s from T07_CASE_APPLICATION where application_num ="
				+ " (select max(application_num) from T07_CASE_TRANSACTION where transactionkey = 'T1CASE1')");
		// 1500.5 equals both the alert amount and the sum of the two 750.25 transactions; the date
		// bounds come from the two transactions.
		assertEquals("2|1500.5|2|001|02|2024-03-01 00:00:00|2024-03-02 00:00:00|冻结|02", c.get("s"));
		// Its characteristics for the party and each transaction, and the copies of party, account and transactions.
		Object num = c.get("application_num");
		// T_CASE1 matches T1CASE1 and T2CASE1 since _ matches one character, giving the two
		// transaction copies.
		assertEquals("2|4|1|1|2", db.queryForObject("select (select count(*) from T07_CASE_STCR where application_num = ?)"
				+ " || '|' || (select count(*) from T07_CASE_TRANSACTION where application_num = ?)"
				+ " || '|' || (select count(*) from T47_PARTY_UC where party_id = 'PCASE1')"
				+ " || '|' || (select count(*) from T47_AGREEMENT_UC where acct_num = 'ACASE1')"
				+ " || '|' || (select count(*) from T47_TRANSACTION_UC where transactionkey like 'T_CASE1') from dual",
				String.class, num, num));
		page = TestServer.get("/rule/t27_alert/getT27_alert_disp.do?alertkey=CASE1");
		// After the case is made the view page offers no status toggle links.
		assertFalse(page, page.contains("status_modify"));
	}

	@Test
	public void alertsOfOneRule() throws Exception {
		alert("R1", "001", "1");
		alert("R2", "001", "1");
		// RR2 is the rule key alert builds for R2.
		MockHttpServletRequest r = post("getT27_alertListByRulekey", "newsearchflag", "1", "rulekey", "RR2");
		assertEquals("[R2]", keys(r).toString());
		// With linktype rule the view forwards to the view page; curr_cd 1 gives the local
		// currency label. An unknown alert sets an error.
		r = post("getT27_alert_dispByRulekey", "alertkey", "R2", "linktype", "rule");
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals("本币", ((T27_alert) r.getAttribute("t27_alert")).getCurr_cd_disp());
		// An alert that is not there: the error page.
		r = post("getT27_alert_dispByRulekey", "alertkey", "none");
		assertNotNull(r.getAttribute(Globals.ERROR_KEY));
	}

	@Test
	public void alertsOfOneGenerationRun() throws Exception {
		alert("G1", "001", "1");
		alert("G2", "001", "4");
		// GG2 is the run number alert builds for G2; an alert with status 4 is still listed by
		// run.
		assertEquals("[G2]", keys(post("getT27_alertListByGenzNo", "newsearchflag", "1", "selectGenzNo", "GG2")).toString());
		MockHttpServletRequest r = post("getT27_alertDispByGenzNo", "alertkey", "G1");
		assertEquals("genz_no", r.getAttribute("linktype"));
		assertEquals("2024-03-05", ((T27_alert) r.getAttribute("t27_alert")).getAlert_dt_disp());
	}
}
