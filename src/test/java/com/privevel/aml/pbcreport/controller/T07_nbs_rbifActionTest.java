/*
 * Tests the report action under /pbcreport/t07_nbs_rbif. It covers the lists that split reports by
 * message type, the page showing one report with its customers, transactions and accounts, editing
 * a report's message, queueing the packet task, and exporting reports as HTML files in a zip. The
 * list helper posts an action, requires the forward to name that same action as the view's next
 * page, and returns the report keys of t07_nbs_rbifList. T18_ONLINE_TASK is emptied before
 * queueing. The system parameter row added for the formatted export is removed in a finally block,
 * so that other tests see both tables as before.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.db;
import static com.privevel.aml.pbcreport.ReportData.nbs;
import static com.privevel.aml.pbcreport.controller.T07_nbh_rbifActionTest.keys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_nbs_rbifActionTest extends ActionTestSupport {

	public T07_nbs_rbifActionTest() {
		super("/pbcreport/t07_nbs_rbif");
	}

	private List list(String action, String... params) throws Exception {
		MockHttpServletRequest r = post(action, params);
		// Passing the forward URL as the message shows the actual page when the prefix check
		// fails.
		assertTrue(response.getForwardedUrl(), response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t07_nbs_rbif/" + action));
		return keys(r, "t07_nbs_rbifList");
	}

	@Test
	public void listsTheReportsOfEachKindOfMessage() throws Exception {
		nbs("SRA01", "N", "3", "1");
		nbs("SRA02", "A", "3", "1");
		nbs("SRA03", "R", "3", "1");
		nbs("SRA04", "C", "3", "1");
		nbs("SRA05", "N", "1", "1");
		// Five reports share the prefix SRA0, but the plain list returns only SRA01, the one
		// seeded with type N and third argument 3.
		assertEquals(Arrays.asList("SRA01"), list("getT07_nbs_rbifList", "newsearchflag", "1", "reportkey_s", "SRA0"));
		// A post with no parameters still returns rows, and ssdg comes back as display text rather
		// than a code such as 01.
		assertEquals("紧急", ((T07_nbs_rbif) ((List) post("getT07_nbs_rbifList").getAttribute("t07_nbs_rbifList")).get(0)).getSsdg());
		assertEquals(Arrays.asList("SRA02"), list("getT07_nbs_rbifList", "newsearchflag", "1", "reportkey_s", "SRA0", "pbc_msg_type_cd", "A"));
		// getT07_nbs_rbifRList lists the R report without a type filter; the revise list gives the
		// C report when asked for type C.
		assertEquals(Arrays.asList("SRA03"), list("getT07_nbs_rbifRList", "newsearchflag", "1", "reportkey_s", "SRA0"));
		assertEquals(Arrays.asList("SRA04"), list("getT07_nbs_reviseRbifList", "newsearchflag", "1", "reportkey_s", "SRA0",
				"pbc_msg_type_cd", "C"));
		// A list of corrections names the case of the report, one of resends the case it first came from.
		MockHttpServletRequest r = post("getT07_nbs_reviseRbifList", "newsearchflag", "1", "reportkey_s", "SRA03");
		T07_nbs_rbif row = (T07_nbs_rbif) ((List) r.getAttribute("t07_nbs_rbifList")).get(0);
		assertEquals("CSRA03", row.getApplication_num());
		db().update("update T07_REPORT set orig_application_num = 'FIRST' where reportkey = 'SRA03'");
		r = post("getT07_nbs_reviseRbifList", "newsearchflag", "1", "reportkey_s", "SRA03");
		assertEquals("FIRST", ((T07_nbs_rbif) ((List) r.getAttribute("t07_nbs_rbifList")).get(0)).getApplication_num());
	}

	@Test
	public void showsAReportWithItsCustomersTransactionsAndAccounts() throws Exception {
		nbs("SRB01", "N", "3", "0");
		// fromcase with casekey finds the report through its case number, C followed by the report
		// key.
		MockHttpServletRequest r = post("getT07_nbs_baseList", "newsearchflag", "1", "fromcase", "1", "casekey", "CSRB01");
		assertEquals("SRB01", ((T07_nbs_rbif) r.getAttribute("t07_nbs_rbif")).getReportkey());
		assertEquals("东城区", ((T07_nbs_rbif) r.getAttribute("t07_nbs_rbif")).getFirc_disp());
		assertEquals(Arrays.asList("SRB01", "SRB01"), keys(r, "t07_nbs_ctifList"));
		List rpdi = (List) r.getAttribute("t07_nbs_rpdiList");
		// Amounts come formatted with grouping and two decimals, so 300000 shows as 300,000.00.
		assertEquals("300,000.00", ((T07_nbs_rbif) rpdi.get(0)).getCrat());
		assertEquals(2, ((List) r.getAttribute("atifList")).size());
		// pageInfo starts with the total row count, two here.
		assertTrue(((String) r.getAttribute("pageInfo")).startsWith("共2条"));
		r = post("getT07_nbs_baseListAll", "newsearchflag", "1", "reportkey", "SRB01");
		assertEquals(Arrays.asList("SRB01", "SRB01"), keys(r, "t07_atifList"));
		// Filtering the full account list by validate_ind 1 leaves no row for this report.
		r = post("getT07_nbs_baseListAll", "newsearchflag", "1", "reportkey", "SRB01", "validate_ind", "1");
		assertEquals(0, ((List) r.getAttribute("t07_atifList")).size());
	}

	@Test
	public void editsTheMessageOfAReport() throws Exception {
		nbs("SRC01", "N", "3", "1");
		// Adds a message template, with values in the table's column order since no columns are
		// named, so the edit page has one to offer.
		db().update("insert into T07_NBS_TEMPLET values ('SRC01', '快进快出', '资金快进快出。')");
		MockHttpServletRequest r = post("modifyNbs_msg", "reportkey", "SRC01");
		// The edit page forwards on to the save action and keeps validbackurl.
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t07_nbs_rbif/modifyNbs_msgDO.do&keep=validbackurl", response.getForwardedUrl());
		assertEquals("继续观察", ((T07_nbs_rbifActionForm) r.getAttribute("t07_nbs_rbifActionForm")).getTkms());
		assertTrue(((List) r.getAttribute("templetlist")).size() >= 1);
		r = post("modifyNbs_msgDO", "reportkey", "SRC01", "ssdg", "01", "tkms", "报告公安机关", "ssds", "资金快进快出");
		// savesucc is 1 after a save and 0 when no report matches, as the post two lines below
		// shows.
		assertEquals("1", r.getAttribute("savesucc"));
		assertEquals("报告公安机关", row("select tkms from T07_NBS_RBIF where reportkey = 'SRC01'").get("tkms"));
		r = post("modifyNbs_msgDO", "reportkey", "no such report", "ssdg", "01");
		assertEquals("0", r.getAttribute("savesucc"));
	}

	@Test
	public void queuesTheMakingOfPacketsOnce() throws Exception {
		// Empties the task table so the first post queues a new task and the count below is exact.
		db().update("delete from T18_ONLINE_TASK");
		MockHttpServletRequest r = post("allMakePacketDo");
		// After queueing, the request forwards back to a new search of the report list.
		assertEquals("/pbcreport/t07_nbs_rbif/getT07_nbs_rbifList.do?newsearchflag=1", response.getForwardedUrl());
		assertEquals("任务[报文打包]已提交，等待后台执行。", r.getAttribute("backstr"));
		Map task = row("select * from T18_ONLINE_TASK");
		assertEquals("50", task.get("tasktype"));
		assertEquals("admin", task.get("creatuser"));
		// A second post finds the task still waiting and adds none, and backstr says so.
		r = post("allMakePacketDo");
		assertEquals("任务[报文打包]已在等待执行，不再重复提交。", r.getAttribute("backstr"));
		assertEquals(1, count("select * from T18_ONLINE_TASK"));
	}

	@Test
	public void exportsReportsAsFilesInAPacket() throws Exception {
		nbs("SRD01", "N", "3", "1");
		nbs("SRD02", "N", "3", "1");
		// Only SRD02 then has ssdg 03, so the export list filtered by it holds that key alone.
		db().update("update T07_NBS_RBIF set ssdg = '03' where reportkey = 'SRD02'");
		assertEquals(Arrays.asList("SRD02"), list("getT07_nbs_rbif_exportList", "newsearchflag", "1", "reportkey_s", "SRD0", "ssdg", "03"));
		// reportkeys repeats once per report; the third value carries a ../ prefix and yields no
		// entry of its own, as the four names below show.
		post("export_nbs_reportAll", "reportkeys", "SRD01", "reportkeys", "SRD02", "reportkeys", "../SRD01");
		String url = response.getRedirectedUrl();
		assertTrue(url, url.startsWith("/aml/common/download_reportbs.jsp?downloadtype=attach&url="));
		// The text after url=, four characters in, is the zip's path, opened as given.
		ZipFile zip = new ZipFile(new File(url.substring(url.indexOf("url=") + 4)));
		List names = new ArrayList();
		for (Enumeration e = zip.entries(); e.hasMoreElements();) {
			names.add(e.nextElement().toString());
		}
		Collections.sort(names);
		assertEquals(Arrays.asList("SRD01.htm", "SRD01_list.htm", "SRD02.htm", "SRD02_list.htm"), names);
		// The \A delimiter makes next() return the whole entry as one string.
		String report = new Scanner(zip.getInputStream(zip.getEntry("SRD01.htm")), "UTF-8").useDelimiter("\\A").next();
		String trans = new Scanner(zip.getInputStream(zip.getEntry("SRD01_list.htm")), "UTF-8").useDelimiter("\\A").next();
		zip.close();
		assertTrue(report, report.contains("<td>李四</td>") && report.contains(">分散转入集中转出</td>") && report.contains("<td>个人</td>"));
		// 300000 yuan at 14 dollars per 100 yuan, 50000 dollars at 100; the transaction's own identifier after them.
		assertTrue(trans, trans.contains("<td>300000.0</td><td>42000.0</td><td>T1SRD01</td>") && trans.contains("<td>50000.0</td><td>50000.0</td>"));
		// The list file also shows the transaction type by its display name.
		assertTrue(trans, trans.contains("<td>人民币转账支票</td>"));
	}

	@Test
	public void exportsWithFormattedAmountsWhenTheSystemSaysSo() throws Exception {
		nbs("SRE01", "N", "3", "1");
		// Adds system parameter 06 with value 1 for this export only; the finally block removes it
		// even if the post throws, so other tests keep the default.
		db().update("insert into T00_CODE (codetype, code, name, dispseq) values ('t87_syspara', '06', '1', 6)");
		try {
			post("export_nbs_reportAll", "reportkeys", "SRE01");
		} finally {
			db().update("delete from T00_CODE where codetype = 't87_syspara' and code = '06'");
		}
		String url = response.getRedirectedUrl();
		// Here url holds only a file name, template.001 followed by eight digits and .zip, which
		// the next line resolves under the data directory.
		assertTrue(url, url.matches("/aml/common/download_reportbs.jsp\\?downloadtype=attach&url=template.001\\d{8}\\.zip"));
		ZipFile zip = new ZipFile(new File("data", url.substring(url.indexOf("url=") + 4)));
		String trans = new Scanner(zip.getInputStream(zip.getEntry("SRE01_list.htm")), "UTF-8").useDelimiter("\\A").next();
		zip.close();
		// With the parameter set, amounts carry grouping and two decimals.
		assertTrue(trans, trans.contains("<td>300,000.00</td><td>42,000.00</td>"));
	}
}
