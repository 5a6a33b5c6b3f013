/*
 * Covers the action under /pbcreport/t07_data_trans, which lists transactions still failing
 * validation across NBH, NBS, CBH and IBH reports, shows one with the errors its receipt reported,
 * and saves corrections. Listing stores in the session a transMap whose entries join report key,
 * transaction id, kind, customer seqno, transaction seqno and crcd with "||"; an entry is dropped
 * once its transaction is saved. show() posts as the list would, and save() re-posts the shown
 * form with changes, much as the shared view's form does. Most tests list first so the session
 * holds the search and the map that showing and saving use.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.db;
import static com.privevel.aml.pbcreport.ReportData.nbh;
import static com.privevel.aml.pbcreport.ReportData.nbs;
import static com.privevel.aml.pbcreport.ReportData.report;
import static com.privevel.aml.pbcreport.controller.T07_nbh_rbifActionTest.keys;
import static org.junit.Assert.assertEquals;

import com.privevel.ActionTestSupport;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_data_transActionTest extends ActionTestSupport {

	public T07_data_transActionTest() {
		super("/pbcreport/t07_data_trans");
	}

	/** A correction (CBH) or amendment (IBH) report with one transaction in error. */
	private static void bh(String table, String key) throws Exception {
		report(key, "BH", "C", "1", "0", "001");
		// The IBH table names its transaction id otic, the others ticd. validate_ind 0 puts the
		// row among those to correct, and pbc_crt_dt is a 14-digit timestamp.
		db().update("insert into " + table + " (reportkey, tsdt_seqno, " + ("T07_IBH_TSDT".equals(table) ? "otic" : "ticd")
				+ ", finn, finc, tstm, tstp, tsdr, tdrc, trcd, crtp, crat, tcnm, tcit, validate_ind, pbc_crt_dt) values (?, 1, ?,"
				+ " '总行营业部', '001', date '2024-03-01', '000101', '01', 'CHN110101', 'CHN000000', 'CNY', 60000, '王五', '11',"
				+ " '0', '20240308090000')", key, "T1" + key);
	}

	/** A receipt of content errors for the report, at the place given. */
	private static void receipt(String key, String place, String error) throws Exception {
		// One chain per report: message M+key, FDCF receipt F+key, and one error row holding the
		// place (erlc) and text (errs). Calling this twice for the same key repeats those keys.
		db().update("insert into T07_MSG (msgkey, reportkey, msg_file) values (?, ?, ?)", "M" + key, key, key + ".XML");
		db().update("insert into T07_RECEIPT (receiptkey, msgkey, receipt_type_cd, receipt_file, create_dt)"
				+ " values (?, ?, 'FDCF', ?, date '2024-03-07')", "F" + key, "M" + key, "F" + key + ".XML");
		db().update("insert into T07_FDCF_FCER (receiptkey, fcer_seqno, erlc, errs) values (?, '1', ?, ?)", "F" + key, place, error);
	}

	private MockHttpServletRequest show(String... params) throws Exception {
		// fromcase 0 marks the transaction as opened from the list rather than from a case.
		List all = new ArrayList(Arrays.asList("fromcase", "0"));
		all.addAll(Arrays.asList(params));
		return post("getValidateTransDisp", (String[]) all.toArray(new String[0]));
	}

	/** Posts the transaction shown back as the shared view's form would, with the changes. */
	private MockHttpServletRequest save(MockHttpServletRequest shown, String... changes) throws Exception {
		// A TreeMap keeps one value per name, so each later put overrides an earlier one: form
		// values first, then the attributes in keep, then the changes. For example, a changes pair
		// tcnm 赵六 replaces the tcnm the form held.
		Map params = new TreeMap();
		Object form = shown.getAttribute("t07_data_transActionForm");
		PropertyDescriptor[] props = PropertyUtils.getPropertyDescriptors(form);
		for (int i = 0; i < props.length; i++) {
			// Only String properties that have a setter and a non-null value are posted; every
			// other property is left out.
			Object value = props[i].getPropertyType() == String.class ? PropertyUtils.getProperty(form, props[i].getName()) : null;
			if (value != null && props[i].getWriteMethod() != null) {
				params.put(props[i].getName(), value);
			}
		}
		// These travel as request attributes of the shown page rather than as form properties, so
		// they are copied from there.
		String[] keep = { "trans_type", "reportkey", "ticd", "rpdi_seqno", "ctif_seqno", "crcd", "saveString", "fromcase", "validbackurl" };
		for (int i = 0; i < keep.length; i++) {
			if (shown.getAttribute(keep[i]) != null) {
				params.put(keep[i], shown.getAttribute(keep[i]));
			}
		}
		// Changes come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < changes.length; i += 2) {
			params.put(changes[i], changes[i + 1]);
		}
		// Flattened back into alternating names and values for post().
		List all = new ArrayList();
		for (Object e : params.entrySet()) {
			all.add(((Map.Entry) e).getKey());
			all.add(((Map.Entry) e).getValue());
		}
		return post("modifyValidatedTransDo", (String[]) all.toArray(new String[0]));
	}

	@Test
	public void listsTheTransactionsToCorrect() throws Exception {
		nbh("DTA01", "N", "1", "0");
		bh("T07_CBH_TSDT", "DTA02");
		nbs("DTA03", "N", "3", "1");
		// NBS rows are put in error with a receipt time on 2024-03-08, which the case-type
		// searches below filter on.
		db().update("update T07_NBS_RPDI set validate_ind = '0', pbc_crt_dt = '20240308090000' where reportkey = 'DTA03'");
		MockHttpServletRequest r = post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTA01");
		assertEquals(Arrays.asList("DTA01", "DTA01"), keys(r, "t07_ibh_tsdtList"));
		// Map entries are keyed by position; for example, 1=DTA01||T2DTA01||NBH||1||2||0101 is
		// transaction T2DTA01 with customer seqno 1, transaction seqno 2 and crcd 0101.
		assertEquals("{0=DTA01||T1DTA01||NBH||1||1||0101, 1=DTA01||T2DTA01||NBH||1||2||0101}", session.getAttribute("transMap").toString());
		r = post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTA01", "ticd", "T2DTA01", "start_time", "2024-03-02",
				"end_time", "2024-03-02");
		// Filtering by transaction id and a one-day window leaves one of the two rows.
		assertEquals(Arrays.asList("DTA01"), keys(r, "t07_ibh_tsdtList"));
		r = post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTA02");
		assertEquals("CBH", PropertyUtils.getProperty(((List) r.getAttribute("t07_ibh_tsdtList")).get(0), "trans_type"));
		// Suspicious transactions are the other kind of case; a receipt's time bounds the search.
		r = post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTA03");
		// Without casetype 2 the NBS report's rows are not listed. With it, a receipt window that
		// contains 2024-03-08 lists both, while an end date of 2024-03-07 excludes them.
		assertEquals(0, keys(r, "t07_ibh_tsdtList").size());
		r = post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTA03", "casetype", "2",
				"pbc_crt_dt_start", "2024-03-08", "pbc_crt_dt_end", "2024-03-08");
		assertEquals(Arrays.asList("DTA03", "DTA03"), keys(r, "t07_ibh_tsdtList"));
		assertEquals("P1DTA03", PropertyUtils.getProperty(((List) r.getAttribute("t07_ibh_tsdtList")).get(0), "csnm"));
		r = post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTA03", "casetype", "2", "pbc_crt_dt_end", "2024-03-07");
		assertEquals(0, keys(r, "t07_ibh_tsdtList").size());
		// The next page keeps the search.
		r = post("getT07_data_trans_listAll", "intPage", "2");
		// Paging without newsearchflag repeats the last search, with casetype 2 and the 03-07 end
		// date, so it still finds nothing.
		assertEquals(0, keys(r, "t07_ibh_tsdtList").size());
		assertEquals("2", ((T07_data_transActionForm) r.getAttribute("t07_data_transActionForm")).getCasetype());
	}

	@Test
	public void showsATransactionWithTheErrorsTheReceiptFound() throws Exception {
		nbs("DTB01", "N", "3", "1");
		db().update("update T07_NBS_RPDI set validate_ind = '0' where reportkey = 'DTB01'");
		receipt("DTB01", "BSTR/RPDIs/RPDI[@seqno=\"2\"]/CRAT", "金额有误");
		post("getT07_data_trans_listAll", "newsearchflag", "1", "casetype", "2", "reportkey", "DTB01");
		MockHttpServletRequest r = show("trans_type", "NBS", "reportkey", "DTB01", "ticd", "T2DTB01", "rpdi_seqno", "2");
		T07_data_transActionForm form = (T07_data_transActionForm) r.getAttribute("t07_data_transActionForm");
		assertEquals("张三", form.getTcnm());
		assertEquals("11", form.getTcit());
		// errorHash is keyed by the last element of the error place and holds only errors whose
		// seqno matches the shown transaction; seqno 1 gets an empty map.
		assertEquals("{CRAT=金额有误}", r.getAttribute("errorHash").toString());
		// report_type is 2 for an NBS report and 1 for an NBH one.
		assertEquals("2", r.getAttribute("report_type"));
		// The countries by their names.
		assertEquals("[USA, JPN, CHN]", new ArrayList(((Map) r.getAttribute("legal_country_cdMap")).keySet()).toString());
		r = show("trans_type", "NBS", "reportkey", "DTB01", "ticd", "T1DTB01", "rpdi_seqno", "1");
		assertEquals("{}", r.getAttribute("errorHash").toString());

		nbh("DTB02", "N", "1", "0");
		receipt("DTB02", "NBHS/CATIs/CATI[@seqno=\"1\"]/HTCRs/HTCR[@seqno=\"1\"]/TSDTs/TSDT[@seqno=\"2\"]/TSTM", "时间有误");
		post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTB02");
		// In an NBH place the transaction seqno is the one inside TSDT, under its CATI and HTCR.
		// trans_seq 1 is this transaction's position in transMap.
		r = show("trans_type", "NBH", "reportkey", "DTB02", "ticd", "T2DTB02", "rpdi_seqno", "2", "ctif_seqno", "1", "crcd", "0101");
		assertEquals("{TSTM=时间有误}", r.getAttribute("errorHash").toString());
		assertEquals("1", ((T07_data_transActionForm) r.getAttribute("t07_data_transActionForm")).getTrans_seq());
		assertEquals("总行营业部", ((T07_data_transActionForm) r.getAttribute("t07_data_transActionForm")).getFinn());
		assertEquals("1", r.getAttribute("report_type"));
	}

	@Test
	public void showsCorrectionsAndAmendmentsButNoCorrectionWithoutItsSeqno() throws Exception {
		bh("T07_IBH_TSDT", "DTC01");
		receipt("DTC01", "IBHS/TSDTs/TSDT[@seqno=\"1\"]/TCNM", "名称有误");
		post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTC01");
		MockHttpServletRequest r = show("trans_type", "IBH", "reportkey", "DTC01", "ticd", "T1DTC01", "rpdi_seqno", "1");
		assertEquals("王五", ((T07_data_transActionForm) r.getAttribute("t07_data_transActionForm")).getTcnm());
		assertEquals("{TCNM=名称有误}", r.getAttribute("errorHash").toString());
		bh("T07_CBH_TSDT", "DTC02");
		r = show("trans_type", "CBH", "reportkey", "DTC02", "ticd", "T1DTC02", "rpdi_seqno", "1");
		assertEquals("王五", ((T07_data_transActionForm) r.getAttribute("t07_data_transActionForm")).getTcnm());
		// A CBH transaction shown without rpdi_seqno forwards to the shared view with one error.
		r = show("trans_type", "CBH", "reportkey", "DTC02", "ticd", "T1DTC02");
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}

	@Test
	public void correctingTheTransactionsOfALargeValueReportValidatesIt() throws Exception {
		nbh("DTD01", "N", "1", "0");
		// Customers are already valid and the report is not, so the transactions decide the
		// report's state.
		db().update("update T07_NBH_CTIF set validate_ind = '1' where reportkey = 'DTD01'");
		db().update("update T07_REPORT set validate_ind = '0' where reportkey = 'DTD01'");
		post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTD01");
		MockHttpServletRequest r = show("trans_type", "NBH", "reportkey", "DTD01", "ticd", "T1DTD01", "rpdi_seqno", "1", "ctif_seqno", "1", "crcd", "0101");
		// The tstp code 000101 is shown as two names joined.
		assertEquals("人民币转账支票", ((T07_data_transActionForm) r.getAttribute("t07_data_transActionForm")).getTstp_disp());
		// After the save the action forwards to the show step for the next transaction in
		// transMap.
		r = save(r, "tcnm", "赵六", "tcit", "19", "tcit_inf", "护照");
		assertEquals("/pbcreport/t07_data_trans/getValidateTransDisp.do", response.getForwardedUrl());
		assertEquals("1", r.getAttribute("trans_seq"));
		Map t = row("select * from T07_NBH_TSDT where reportkey = 'DTD01' and tsdt_seqno = 1");
		assertEquals("1", t.get("validate_ind"));
		assertEquals("赵六", t.get("tcnm"));
		// With tcit 19, tcit_inf is appended to the stored tcit. Fields absent from the changes,
		// such as finn and tstp, keep their values.
		assertEquals("19护照", t.get("tcit"));
		assertEquals("总行营业部", t.get("finn"));
		assertEquals("000101", t.get("tstp"));
		// The report stays invalid while T2DTD01 is still in error, and transMap now holds only
		// that transaction.
		assertEquals("0", row("select validate_ind from T07_REPORT where reportkey = 'DTD01'").get("validate_ind"));
		assertEquals("{1=DTD01||T2DTD01||NBH||1||2||0101}", session.getAttribute("transMap").toString());
		// The next one, as the screen shows it after the save.
		r = show("trans_seq", "1");
		assertEquals("T2DTD01", r.getAttribute("ticd"));
		save(r);
		// Once both transactions are saved, the report and its HTCR rows become valid.
		assertEquals("1", row("select validate_ind from T07_REPORT where reportkey = 'DTD01'").get("validate_ind"));
		assertEquals("1", row("select validate_ind from T07_NBH_HTCR where reportkey = 'DTD01'").get("validate_ind"));
	}

	@Test
	public void correctingASuspiciousTransactionValidatesItsReportAndCaseAndMayChangeTheBanksTransaction() throws Exception {
		nbs("DTE01", "N", "3", "1");
		db().update("update T07_NBS_RPDI set validate_ind = '0' where reportkey = 'DTE01' and rpdi_seqno = 1");
		db().update("update T07_REPORT set validate_ind = '0' where reportkey = 'DTE01'");
		// A bank transaction row sharing the ticd of the reported transaction, which toSource=1
		// updates below.
		db().update("insert into T47_TRANSACTION (transactionkey, opp_name, use_des) values ('T1DTE01', '张三', '货款')");
		post("getT07_data_trans_listAll", "newsearchflag", "1", "casetype", "2", "reportkey", "DTE01");
		MockHttpServletRequest r = show("trans_type", "NBS", "reportkey", "DTE01", "ticd", "T1DTE01", "rpdi_seqno", "1");
		save(r, "tcnm", "张三丰", "toSource", "1");
		Map t = row("select * from T07_NBS_RPDI where reportkey = 'DTE01' and rpdi_seqno = 1");
		assertEquals("张三丰", t.get("tcnm"));
		assertEquals("1", t.get("validate_ind"));
		// crsp matches the bank transaction's use_des, and the new name is written back to
		// opp_name.
		assertEquals("货款", t.get("crsp"));
		assertEquals("张三丰", row("select opp_name from T47_TRANSACTION where transactionkey = 'T1DTE01'").get("opp_name"));
		Map report = row("select validate_ind, report_status_cd from T07_REPORT where reportkey = 'DTE01'");
		assertEquals("1", report.get("validate_ind"));
		// Saving the last invalid transaction marks the report and its case application CDTE01
		// valid and sets the report's status to 1.
		assertEquals("1", report.get("report_status_cd"));
		assertEquals("1", row("select validate_ind from T07_CASE_APPLICATION where application_num = 'CDTE01'").get("validate_ind"));
	}

	@Test
	public void correctingAmendmentsAndCorrections() throws Exception {
		bh("T07_IBH_TSDT", "DTF01");
		post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTF01");
		save(show("trans_type", "IBH", "reportkey", "DTF01", "ticd", "T1DTF01", "rpdi_seqno", "1"), "tcnm", "王五一");
		assertEquals("王五一", row("select tcnm from T07_IBH_TSDT where reportkey = 'DTF01'").get("tcnm"));
		assertEquals("1", row("select validate_ind from T07_REPORT where reportkey = 'DTF01'").get("validate_ind"));
		bh("T07_CBH_TSDT", "DTF02");
		post("getT07_data_trans_listAll", "newsearchflag", "1", "reportkey", "DTF02");
		save(show("trans_type", "CBH", "reportkey", "DTF02", "ticd", "T1DTF02", "rpdi_seqno", "1"), "crat", "70000");
		Map t = row("select crat, validate_ind, tcnm from T07_CBH_TSDT where reportkey = 'DTF02'");
		assertEquals(70000, ((Number) t.get("crat")).intValue());
		assertEquals("1", t.get("validate_ind"));
		// Only the changed amount differs; tcnm keeps its seeded value.
		assertEquals("王五", t.get("tcnm"));
	}

	@Test
	public void aCorrectionOpenedFromElsewhereGoesBackThereOnlyWithinTheApplication() throws Exception {
		nbs("DTG01", "N", "3", "1");
		db().update("update T07_NBS_RPDI set validate_ind = '0' where reportkey = 'DTG01'");
		// Opened with fromcase 1 and a back address, which the show step keeps as a request
		// attribute.
		MockHttpServletRequest r = post("getValidateTransDisp", "fromcase", "1", "trans_type", "NBS", "reportkey", "DTG01", "ticd",
				"T1DTG01", "rpdi_seqno", "1", "validbackurl", "//example.org/x");
		assertEquals("//example.org/x", r.getAttribute("validbackurl"));
		// A save with a back address starting with // gets one error message and the shared view
		// instead of a redirect.
		assertEquals(1, messages(save(r, "tcnm", "改了"), Globals.ERROR_KEY));
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		// The same shown page is saved again; the change overrides the kept validbackurl through
		// the TreeMap, and an application path is redirected to.
		save(r, "validbackurl", "/aml/pbcreport/t07_nbs_rbif/getT07_nbs_rbifList.do");
		assertEquals("/aml/pbcreport/t07_nbs_rbif/getT07_nbs_rbifList.do", response.getRedirectedUrl());
	}
}
