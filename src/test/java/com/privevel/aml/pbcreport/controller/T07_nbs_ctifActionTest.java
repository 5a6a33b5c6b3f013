/*
 * Covers the customer-checking action, which serves both report kinds. It lists customers waiting
 * for a check, shows one with the errors found in a receipt, and saves an edited customer. The
 * check helper copies what the browser would do: it opens the customer, copies every field of the
 * returned form and the class_cd and saveString attributes into a post, and swaps in only the
 * changed values. report_type 2 edits T07_NBS_CTIF, 1 edits T07_NBH_CTIF, and 3 saves nothing.
 * Each report and its case became checked only on the save that completed its last unchecked rows.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.nbh;
import static com.privevel.aml.pbcreport.ReportData.nbs;
import static com.privevel.aml.pbcreport.ReportData.receiptErrors;
import static com.privevel.aml.pbcreport.controller.T07_nbh_rbifActionTest.keys;
import static org.junit.Assert.assertEquals;

import com.privevel.ActionTestSupport;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_nbs_ctifActionTest extends ActionTestSupport {

	private static final String BACK = "/aml/pbcreport/t07_nbs_ctif/getT07_nbs_ctif_validate_list.do";

	public T07_nbs_ctifActionTest() {
		super("/pbcreport/t07_nbs_ctif");
	}

	/** Opens a customer to check and posts it back as the shared view's form would, with the changes. */
	private void check(String type, String key, String seqno, String... changes) throws Exception {
		// Opening first supplies the current field values and the class_cd and saveString
		// attributes that the save is posted with.
		MockHttpServletRequest r = post("getValidateCustDisp", "report_type", type, "reportkey", key, "cati_seqno", seqno,
				"validbackurl", BACK);
		T07_nbs_ctifActionForm form = (T07_nbs_ctifActionForm) r.getAttribute("t07_nbs_ctifActionForm");
		// Names and values alternate, so each name sits at an even index with its value just after
		// it.
		String[] params = { "report_type", type, "reportkey", key, "cati_seqno", seqno, "validbackurl", BACK,
				"class_cd", (String) r.getAttribute("class_cd"), "saveString", (String) r.getAttribute("saveString"),
				"ctnm", form.getCtnm(), "citp", form.getCitp(), "citp_inf", form.getCitp_inf(), "ctid", form.getCtid(),
				"csnm", form.getCsnm(), "ctnt", form.getCtnt(), "cttp", form.getCttp(), "ctvc", form.getCtvc(),
				"rgcp", form.getRgcp(), "crnm", form.getCrnm(), "crit", form.getCrit(), "crit_inf", form.getCrit_inf(),
				"crid", form.getCrid(), "ctar", form.getCtar(), "cctl", form.getCctl(), "ccei", form.getCcei() };
		List all = new java.util.ArrayList(Arrays.asList(params));
		// Each change pair replaces the value after the first entry equal to its name, so a
		// changed name must appear in params and changes must come in pairs; for example, ctnm and
		// 李四新 overwrite the form's ctnm.
		for (int i = 0; i < changes.length; i += 2) {
			all.set(all.indexOf(changes[i]) + 1, changes[i + 1]);
		}
		// toArray with a String array gives the String[] that the varargs post expects.
		post("modifyValidatedCustDo", (String[]) all.toArray(new String[0]));
	}

	@Test
	public void listsTheCustomersToCheck() throws Exception {
		nbs("SCA01", "N", "3", "0");
		nbs("SCA02", "N", "3", "1");
		MockHttpServletRequest r = post("getT07_nbs_ctif_validate_list", "newsearchflag", "1", "reportkey", "SCA01");
		// Both customers of the unchecked report are listed, one key per row.
		assertEquals(Arrays.asList("SCA01", "SCA01"), keys(r, "t07_nbs_ctifList"));
		r = post("getT07_nbs_ctif_validate_list", "newsearchflag", "1", "reportkey", "SCA02", "validate_ind", "0");
		assertEquals(Collections.emptyList(), keys(r, "t07_nbs_ctifList"));
	}

	@Test
	public void showsACustomerWithTheErrorsTheReceiptFound() throws Exception {
		nbs("SCB01", "N", "3", "0");
		receiptErrors("SCB01");
		MockHttpServletRequest r = post("getValidateCustDisp", "report_type", "2", "reportkey", "SCB01", "cati_seqno", "1");
		assertEquals("李四", ((T07_nbs_ctifActionForm) r.getAttribute("t07_nbs_ctifActionForm")).getCtnm());
		// The first customer gets class_cd 0; the second, opened below, gets 1.
		assertEquals("0", r.getAttribute("class_cd"));
		// The account's error is the account's, not the customer's field.
		assertEquals("{ATIF=账号不存在, CTNM=名称有误}", new java.util.TreeMap((Map) r.getAttribute("errorHash")).toString());
		// A company's certificate (21) makes it a company.
		r = post("getValidateCustDisp", "report_type", "2", "reportkey", "SCB01", "cati_seqno", "2");
		assertEquals("1", r.getAttribute("class_cd"));
		// The second customer has no receipt error, so its map is empty.
		assertEquals("{}", r.getAttribute("errorHash").toString());
	}

	@Test
	public void checkingTheLastCustomerAndAccountValidatesTheReportAndItsCase() throws Exception {
		nbs("SCC01", "N", "3", "0");
		// Renames the first customer and clears ctvc, leaving every other field as it was
		// displayed.
		check("2", "SCC01", "1", "ctnm", "李四新", "ctvc", "");
		assertEquals(BACK, response.getRedirectedUrl());
		Map c = row("select * from T07_NBS_CTIF where reportkey = 'SCC01' and ctif_seqno = 1");
		assertEquals("李四新", c.get("ctnm"));
		assertEquals("1", c.get("validate_ind"));
		// An emptied field takes the placeholder of what cannot be had; the company's fields stay @N.
		assertEquals("@I", c.get("ctvc"));
		assertEquals("@N", c.get("crnm"));
		assertEquals("0", row("select validate_ind from T07_REPORT where reportkey = 'SCC01'").get("validate_ind"));
		// With both customers checked the report is still unchecked, because its account rows are
		// not; the next line marks those directly.
		check("2", "SCC01", "2");
		assertEquals("0", row("select validate_ind from T07_REPORT where reportkey = 'SCC01'").get("validate_ind"));
		com.privevel.aml.pbcreport.ReportData.db().update("update T07_NBS_ATIF set validate_ind = '1' where reportkey = 'SCC01'");
		check("2", "SCC01", "2", "ctar", "北京市西城区2号");
		assertEquals("1", row("select validate_ind from T07_REPORT where reportkey = 'SCC01'").get("validate_ind"));
		// Completing the check also sets report_status_cd to 1.
		assertEquals("1", row("select report_status_cd from T07_REPORT where reportkey = 'SCC01'").get("report_status_cd"));
		assertEquals("1", row("select validate_ind from T07_CASE_APPLICATION where application_num = 'CSCC01'").get("validate_ind"));
	}

	@Test
	public void checksACustomerOfALargeValueReport() throws Exception {
		nbh("SCD01", "N", "1", "0");
		// Marks the transactions of the report checked first, so saving its one customer completes
		// the report.
		com.privevel.aml.pbcreport.ReportData.db().update("update T07_NBH_TSDT set validate_ind = '1' where reportkey = 'SCD01'");
		check("1", "SCD01", "1", "ctnm", "张三丰");
		assertEquals(BACK, response.getRedirectedUrl());
		// With report_type 1 the save writes to T07_NBH_CTIF, not the T07_NBS table.
		assertEquals("张三丰", row("select ctnm from T07_NBH_CTIF where reportkey = 'SCD01'").get("ctnm"));
		assertEquals("1", row("select validate_ind from T07_REPORT where reportkey = 'SCD01'").get("validate_ind"));
	}

	@Test
	public void aCheckOfNoKindOfReportChangesNothing() throws Exception {
		nbs("SCE01", "N", "3", "0");
		check("3", "SCE01", "1", "ctnm", "改了");
		// Report type 3 ends on the view page and leaves the stored name unchanged.
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals("李四", row("select ctnm from T07_NBS_CTIF where reportkey = 'SCE01' and ctif_seqno = 1").get("ctnm"));
	}

	@Test
	public void listsACustomerWithItsAccounts() throws Exception {
		nbs("SCF01", "N", "3", "1");
		// Asking by ctif_seqno lists that one customer, fills the form with its name and lists its
		// accounts under t07_nbs_atifList, with no error messages.
		MockHttpServletRequest r = post("getT07_nbs_ctifList", "reportkey", "SCF01", "ctif_seqno", "2");
		assertEquals(Arrays.asList("SCF01"), keys(r, "t07_nbs_ctifList"));
		assertEquals("某某贸易有限公司", ((T07_nbs_ctifActionForm) r.getAttribute("t07_nbs_ctifActionForm")).getCtnm());
		assertEquals(Arrays.asList("SCF01"), keys(r, "t07_nbs_atifList"));
		assertEquals(0, messages(r, Globals.ERROR_KEY));
	}
}
