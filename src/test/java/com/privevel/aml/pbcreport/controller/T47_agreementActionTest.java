/*
 * Tests the account search and modify actions. account() inserts a party and its account for an
 * organisation. list() calls the list action under /information through TestApp and turns each row
 * into "account organisation open-date". post() reaches the search and modify actions under
 * /pbcreport/t47_agreement. The search test checks that only organisation 001's accounts are
 * listed and that the search form keeps its last values. The modify test checks that the edited
 * fields reach T47_AGREEMENT and that an unknown account yields one error.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.db;
import static org.junit.Assert.assertEquals;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.aml.pbcreport.dto.T47_agreement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T47_agreementActionTest extends ActionTestSupport {

	public T47_agreementActionTest() {
		super("/pbcreport/t47_agreement");
	}

	/** An account of the organisation given, held by a person (I) or a company (C) of that name. */
	private static void account(String acct, String org, String partyClass, String name) throws Exception {
		// The party id is P plus the account number, which ties each account to its own party row.
		db().update("insert into T47_PARTY (party_id, party_class_cd, party_chn_name, organkey) values (?, ?, ?, ?)", "P" + acct,
				partyClass, name, org);
		db().update("insert into T47_AGREEMENT (acct_num, party_id, acct_type_cd, op_org_num, aml_acct_type_cd, open_dt)"
				+ " values (?, ?, '01', ?, '01', date '2020-01-01')", acct, "P" + acct, org);
	}

	private List list(String... params) throws Exception {
		MockHttpServletRequest r = TestApp.request(session, "/information/t47_agreement/getT47_agreementList.do", params);
		// Assigns response so that later checks on forwards and redirects see this call.
		response = TestApp.perform(r);
		List accounts = new ArrayList();
		for (Iterator it = ((List) r.getAttribute("t47_agreementList")).iterator(); it.hasNext();) {
			T47_agreement a = (T47_agreement) it.next();
			accounts.add(a.getAcct_num() + " " + a.getOrganName() + " " + a.getOpen_dt_disp());
		}
		return accounts;
	}

	@Test
	public void searchesTheAccountsOfTheUsersOrganisation() throws Exception {
		account("AGA01", "001", "I", "赵一");
		account("AGA02", "001", "C", "赵氏商贸有限公司");
		account("AGA03", "002", "I", "赵三");
		post("searchT47_agreement");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/../information/t47_agreement/getT47_agreementList.do&newsearchflag=1",
				response.getForwardedUrl());
		// AGA03 of organisation 002 is absent, and the organisation is shown by its name.
		assertEquals("[AGA01 总行 2020-01-01, AGA02 总行 2020-01-01]", list("newsearchflag", "1", "acct_num", "AGA0").toString());
		// customer_name matches part of the name, and party_class_cd_s C keeps only company
		// accounts.
		assertEquals("[AGA02 总行 2020-01-01]",
				list("newsearchflag", "1", "customer_name", "赵", "party_class_cd_s", "C").toString());
		// The search screen starts from the last search.
		MockHttpServletRequest r = post("searchT47_agreement");
		assertEquals("C", ((T47_agreementActionForm) r.getAttribute("t47_agreementActionForm")).getParty_class_cd_s());
	}

	@Test
	public void modifiesWhatTheReportsTakeFromAnAccount() throws Exception {
		account("AGB01", "001", "I", "钱二");
		MockHttpServletRequest r = post("modifyT47_agreement", "acct_num", "AGB01");
		T47_agreementActionForm form = (T47_agreementActionForm) r.getAttribute("t47_agreementActionForm");
		assertEquals("2020-01-01", form.getOpen_dt_disp());
		assertEquals("钱二", form.getCustomer_name());
		// Dates are posted in the _disp fields as yyyy-MM-dd and stored as dates. The stored value
		// is cut to ten characters so only the day is compared.
		post("modifyT47_agreementDo", "acct_num", "AGB01", "aml_acct_type_cd", "02", "open_dt_disp", "2020-02-01",
				"close_dt_disp", "2024-03-01");
		assertEquals("/aml/information/t47_agreement/getT47_agreementList.do", response.getRedirectedUrl());
		Map a = row("select aml_acct_type_cd, open_dt, close_dt from T47_AGREEMENT where acct_num = 'AGB01'");
		assertEquals("02", a.get("aml_acct_type_cd"));
		assertEquals("2020-02-01", a.get("open_dt").toString().substring(0, 10));
		assertEquals("2024-03-01", a.get("close_dt").toString().substring(0, 10));
		// An account that is not there.
		r = post("modifyT47_agreementDo", "acct_num", "AGB99", "open_dt_disp", "2020-02-01");
		// Forwards back to view.jsp with one error.
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}
}
