/*
 * Tests the report actions end to end. It seeds reports through ReportData, posts to the list,
 * preview, packing, status and return actions, and checks request attributes, redirects, rows and
 * the ZIP files produced. packet() takes the single path in pathList, validates every entry
 * against the XSD for that report kind in src/main/xsd, and returns the entry names; text() reads
 * one entry as GB18030 text. One test narrows zipMaxSize in the shared sysConfig bean by
 * reflection. It restores the limit and takes back a packet sequence number in finally, so the
 * other tests' packets see the counters they expect. The case-flow tests put a CreditTask in the
 * session before posting.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.db;
import static com.privevel.aml.pbcreport.ReportData.nbh;
import static com.privevel.aml.pbcreport.ReportData.nbs;
import static com.privevel.aml.pbcreport.ReportData.report;
import static com.privevel.aml.pbcreport.controller.T07_nbh_rbifActionTest.keys;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.aml.pbcreport.bo.CreateZIPBO;
import com.privevel.aml.pbcreport.dto.T07_result_disp;
import com.privevel.aml.report.dto.CreditTask;
import com.privevel.common.properties.XMLProperties;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class T07_reportActionTest extends ActionTestSupport {

	public T07_reportActionTest() {
		super("/pbcreport");
	}

	/**
	 * The names of the files in the one packet the action made, each checked against the schema of
	 * its kind (src/main/xsd).
	 */
	static List packet(MockHttpServletRequest r, String xsd) throws Exception {
		// Fails unless exactly one path was produced, so a packing call that split its output or
		// made nothing is caught here.
		List paths = (List) r.getAttribute("pathList");
		assertEquals(1, paths.size());
		// The schema is compiled once per call and one validator checks every entry. validate
		// throws on the first invalid file, which fails the test.
		Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
				.newSchema(new File("src/main/xsd/" + xsd)).newValidator();
		List names = new ArrayList();
		// The URL of the T07_result_disp is used as a file system path to the ZIP.
		ZipFile zip = new ZipFile(((T07_result_disp) paths.get(0)).getUrl());
		try {
			for (ZipEntry e : Collections.list(zip.entries())) {
				validator.validate(new StreamSource(zip.getInputStream(e)));
				names.add(e.getName());
			}
		} finally {
			// Closes the ZIP even when validation throws.
			zip.close();
		}
		return names;
	}

	private static String text(File zip, String entry) throws Exception {
		ZipFile z = new ZipFile(zip);
		try {
			// Decodes the entry as GB18030 so its Chinese text matches the literals in the
			// assertions. The \\A delimiter makes next() return the whole entry as one token.
			return new Scanner(z.getInputStream(z.getEntry(entry)), "GB18030").useDelimiter("\\A").next();
		} finally {
			z.close();
		}
	}

	@Test
	public void listsTheSuspiciousReportsTheCentralBankTook() throws Exception {
		// Under the same key prefix, RPA01 at status 5 is listed and RPA02 at status 3 is not.
		nbs("RPA01", "N", "5", "1");
		nbs("RPA02", "N", "3", "1");
		MockHttpServletRequest r = post("t07_report/getT07_nbsreportList", "newsearchflag", "1", "reportkey", "RPA0");
		assertEquals(Arrays.asList("RPA01"), keys(r, "t07_reportList"));
		assertEquals("2024-03-06", ((com.privevel.aml.pbcreport.dto.T07_nbs_rbif) ((List) r.getAttribute("t07_reportList")).get(0))
				.getRpdt_disp());
		// A create-date range of the single day shown as rpdt keeps RPA01. A start one day later,
		// with no end, leaves the list empty.
		r = post("t07_report/getT07_nbsreportList", "newsearchflag", "1", "reportkey", "RPA0", "create_dt_disp", "2024-03-06",
				"create_dt_enddisp", "2024-03-06");
		assertEquals(Arrays.asList("RPA01"), keys(r, "t07_reportList"));
		r = post("t07_report/getT07_nbsreportList", "newsearchflag", "1", "reportkey", "RPA0", "create_dt_disp", "2024-03-07");
		assertEquals(Arrays.asList(), keys(r, "t07_reportList"));
	}

	@Test
	public void previewsTheFileOfAReport() throws Exception {
		nbh("RPB01", "N", "3", "1");
		// The preview puts the report's XML in the out attribute, starting at the HVTR root and
		// carrying a CTNM element for RPB01. resultdisp is empty when nothing failed.
		MockHttpServletRequest r = post("t07_report/createPreviewXML", "reportkey", "RPB01", "pbc_msg_type_cd", "N",
				"interfacekey", "BH");
		String out = (String) r.getAttribute("out");
		assertTrue(out, out.trim().startsWith("<HVTR>") && out.contains("<CTNM>客户RPB01</CTNM>"));
		assertEquals("", r.getAttribute("resultdisp"));
		// An unknown report key gives one error instead of a preview.
		r = post("t07_report/createPreviewXML", "reportkey", "RPB99", "pbc_msg_type_cd", "N", "interfacekey", "BH");
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}

	@Test
	public void packsChosenReportsIntoAZipOfValidFiles() throws Exception {
		nbh("RPC01", "N", "3", "1");
		nbh("RPC02", "N", "3", "1");
		// With create_type 0 the reports are chosen by the repeated reportkeys parameter. Later
		// tests use create_type 1, which picks reports by a key search and a count instead.
		MockHttpServletRequest r = post("t07_nbh_rbif/createT07_packet", "create_type", "0", "pbc_msg_type_cd", "N",
				"interfacekey", "BH", "reportkeys", "RPC01", "reportkeys", "RPC02");
		List names = packet(r, "nbh.xsd");
		assertEquals(2, names.size());
		// The name is NBH, the organisation key, eight digits, four digits and 0001. Only the
		// first entry's name is checked.
		assertTrue(names.toString(), ((String) names.get(0)).matches("NBH000000000000001-\\d{8}-\\d{4}-0001\\.XML"));
		String packetkey = (String) row("select packetkey from T07_MSG where reportkey = 'RPC01'").get("packetkey");
		// Both messages share one packet with msg_status_cd 2. The packet row has type N and
		// status 1, and both reports move from status 3 to 4.
		assertEquals(2, count("select * from T07_MSG where packetkey = ? and msg_status_cd = '2'", packetkey));
		assertEquals("N1", row("select packet_type_cd || packet_status_cd s from T07_PACKET where packetkey = ?", packetkey).get("s"));
		assertEquals(2, count("select * from T07_REPORT where reportkey like 'RPC0%' and report_status_cd = '4'"));
	}

	@Test
	public void packsTheCommittedReportsOfAListWithTheirCustomersAndAccounts() throws Exception {
		// RPD02 is seeded with 0 as its last argument, where RPD01 has 1. It gets no T07_MSG row
		// even though its key matches the RPD0 search.
		nbs("RPD01", "N", "3", "1");
		nbs("RPD02", "N", "3", "0");
		MockHttpServletRequest r = post("t07_nbs_rbif/createT07_packet", "create_type", "1", "pbc_msg_type_cd", "N",
				"interfacekey", "BS", "count", "100", "reportkey_s", "RPD0");
		assertEquals(1, packet(r, "nbs.xsd").size());
		// Finds RPD01's entry through the msg_file name stored in T07_MSG and reads it as text.
		String xml = text(new File(((T07_result_disp) ((List) r.getAttribute("pathList")).get(0)).getUrl()),
				(String) row("select msg_file from T07_MSG where reportkey = 'RPD01'").get("msg_file"));
		// each customer with its own account, the transactions on the person's account
		assertTrue(xml, xml.contains("<CTAC>A1RPD01</CTAC>") && xml.indexOf("<CTAC>A2RPD01</CTAC>") > xml.indexOf("某某贸易"));
		assertEquals(0, count("select * from T07_MSG where reportkey = 'RPD02'"));
	}

	@Test
	public void aListTooLargeForOnePacketIsSplitWithoutALinkToTheSplitPacket() throws Exception {
		nbh("RPS01", "N", "3", "1");
		nbh("RPS02", "N", "3", "1");
		// zipMaxSize is read from the root element of the sysConfig XMLProperties bean through its
		// private field. The limit can then be changed for this test alone.
		Field root = XMLProperties.class.getDeclaredField("root");
		root.setAccessible(true);
		Node max = ((Element) root.get(TestApp.context().getBean("sysConfig"))).getElementsByTagName("zipMaxSize").item(0);
		String limit = max.getTextContent();
		max.setTextContent("1200"); // the packet of one report fits, that of two does not
		try {
			MockHttpServletRequest r = post("t07_nbh_rbif/createT07_packet", "create_type", "1", "pbc_msg_type_cd", "N",
					"interfacekey", "BH", "count", "100", "reportkey", "RPS0");
			// The two reports end up in two packets, shown by the count below, while pathList
			// stays empty.
			assertEquals(0, ((List) r.getAttribute("pathList")).size());
		} finally {
			// Restoring the limit in finally means later packing tests see the configured size
			// even if an assertion fails.
			max.setTextContent(limit);
			// the split hands its own number back after its two packets took theirs; take it again
			// for the packets of the other cases
			db().update("update T07_PBC_SEQUENCE set sequensevalue = sequensevalue + 1 where sequensename = 'NBHPacketSeq'");
		}
		assertEquals(2, count("select distinct packetkey from T07_MSG where reportkey like 'RPS0%'"));
	}

	@Test
	public void packsCorrectionDeletionAndAmendmentReports() throws Exception {
		// A correction report (C) with one transaction is packed by createT07_cbh_packet and must
		// pass cbh.xsd.
		report("RPE01", "BH", "C", "3", "1", "001");
		db().update("insert into T07_CBH_RBIF values ('RPE01', '总行', 'B001', date '2024-03-06', 1)");
		db().update("insert into T07_CBH_TSDT (reportkey, tsdt_seqno, ocnm, otdt, otcd, otic, firc, tstm, ticd, crtp, crat)"
				+ " values ('RPE01', 1, 'P1', date '2024-03-05', '0101', 'T1', '110101', timestamp '2024-03-05 10:00:00', 'T1', 'CNY', 60000)");
		assertEquals(1, packet(post("t07_nbh_rbif/createT07_cbh_packet", "create_type", "0", "pbc_msg_type_cd", "C",
				"interfacekey", "BH", "reportkeys", "RPE01"), "cbh.xsd").size());
		// A deletion report (D) is packed by createT07_dbh_packet, and its packet gets type S.
		report("RPE02", "BH", "D", "3", "1", "001");
		db().update("insert into T07_DBH_RBIF values ('RPE02', '总行', 'B001', date '2024-03-06', '1')");
		db().update("insert into T07_DBH_DTDT values ('RPE02', '1', date '2024-03-05', 'P1', '0101', 'T1', '1')");
		assertEquals(1, packet(post("t07_nbh_rbif/createT07_dbh_packet", "create_type", "0", "pbc_msg_type_cd", "D",
				"interfacekey", "BH", "reportkeys", "RPE02"), "dbh.xsd").size());
		assertEquals("S", row("select packet_type_cd from T07_PACKET p join T07_MSG m on m.packetkey = p.packetkey"
				+ " where m.reportkey = 'RPE02'").get("packet_type_cd"));
		// an amendment report takes the name of the report's last file, with its own kind first
		nbh("RPE03", "N", "3", "1");
		post("t07_nbh_rbif/createT07_packet", "create_type", "0", "pbc_msg_type_cd", "N", "interfacekey", "BH", "reportkeys", "RPE03");
		String file = (String) row("select msg_file from T07_MSG where reportkey = 'RPE03'").get("msg_file");
		db().update("insert into T07_IBH_RBIF values ('RPE03', '总行', 'B001', date '2024-03-08', 1)");
		db().update("insert into T07_IBH_TSDT (reportkey, tsdt_seqno, ocnm, otdt, otcd, otic, firc, tstm, ticd, crtp, crat)"
				+ " values ('RPE03', 1, 'P1', '20240305', '0101', 'T1', '110101', timestamp '2024-03-05 10:00:00', 'T1', 'CNY', 60000)");
		MockHttpServletRequest r = post("t07_nbh_rbif/createST07_ibh_packet", "create_type", "0", "pbc_msg_type_cd", "I",
				"interfacekey", "BH", "reportkeys", "RPE03");
		assertEquals(Arrays.asList("I" + file.substring(1)), packet(r, "ibh.xsd"));
	}

	@Test
	public void aPacketOfOtherMessagesSendsNormalReportsAsSupplements() throws Exception {
		nbs("RPF01", "N", "3", "1");
		// Message type A with a normal report gives a file name starting with ABS. The report row
		// switches to type A at status 4.
		MockHttpServletRequest r = post("t07_nbs_rbif/createT07_packet", "create_type", "0", "pbc_msg_type_cd", "A",
				"interfacekey", "BS", "reportkeys", "RPF01");
		assertTrue(((String) packet(r, "nbs.xsd").get(0)).startsWith("ABS"));
		assertEquals("A4", row("select pbc_msg_type_cd || report_status_cd s from T07_REPORT where reportkey = 'RPF01'").get("s"));
	}

	@Test
	public void reportsOfTwoKindsMakeNoPacket() throws Exception {
		nbh("RPG01", "N", "3", "1");
		nbs("RPG02", "N", "3", "1");
		// One nbh and one nbs report in the same request give one error and no message rows, and
		// both reports stay at status 3.
		MockHttpServletRequest r = post("t07_nbh_rbif/createT07_packet", "create_type", "0", "pbc_msg_type_cd", "N",
				"interfacekey", "BH", "reportkeys", "RPG01", "reportkeys", "RPG02");
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		assertEquals(0, count("select * from T07_MSG where reportkey like 'RPG0%'"));
		assertEquals(2, count("select * from T07_REPORT where reportkey like 'RPG0%' and report_status_cd = '3'"));
	}

	@Test
	public void theCountersOfPacketsStartAgainEachDay() throws Exception {
		CreateZIPBO bo = (CreateZIPBO) TestApp.context().getBean("createZIPBO");
		// The counter row is set to an earlier day and value 41. The next receipt number is 0001
		// rather than 42, and the following call gives 0002.
		db().update("update T07_PBC_SEQUENCE set sequensedate = date '2024-03-06', sequensevalue = '41'"
				+ " where sequensename = 'receiptSeq'");
		assertEquals("0001", bo.getNextReceiptSeq((com.ibatis.sqlmap.client.SqlMapClient) TestApp.context().getBean("sqlMapClient"),
				"000000000000001", TestApp.context()));
		assertEquals("0002", bo.getNextReceiptSeq((com.ibatis.sqlmap.client.SqlMapClient) TestApp.context().getBean("sqlMapClient"),
				"000000000000001", TestApp.context()));
	}

	@Test
	public void sendsTheReportOfACaseBackOrVoidsIt() throws Exception {
		nbs("RPH01", "N", "3", "1");
		// The T07_SWITH and T07_NODE rows give flow H1's operation back the node NRPH at post
		// PRPH. The task in the session names the case CRPH01 and the current post P0102.
		db().update("insert into T07_SWITH values ('H1', 'back', 'NRPH')");
		db().update("insert into T07_NODE values ('NRPH', 'H1', 'PRPH', '1')");
		CreditTask task = new CreditTask();
		task.setApplication_num("CRPH01");
		task.setFlow_id("H1");
		task.setOper_id("back");
		task.setPost_id("P0102");
		session.setAttribute("credittask", task);
		// Status 3 leaves the report at 3 and puts the case in state 2 at NRPH and PRPH. It logs
		// P0102 as the from-post and redirects to the suspicious report list.
		post("t07_report/modifyT07_reportStatusDo", "status", "3");
		assertEquals("/t07_report/getT07_nbsreportList.do?newsearchflag=1", response.getRedirectedUrl().replace("/aml/pbcreport", ""));
		assertEquals("2NRPHPRPH", row("select app_state_cd || node_id || post_id s from T07_CASE_APPLICATION"
				+ " where application_num = 'CRPH01'").get("s"));
		assertEquals("3", row("select report_status_cd from T07_REPORT where reportkey = 'RPH01'").get("report_status_cd"));
		assertEquals("P0102", row("select from_post_id from T07_APP_MOVEFACT where application_num = 'CRPH01'").get("from_post_id"));
		// Status 7 with a checkbackurl redirects under /aml with the task's post id and batch
		// flags, and sets the case state to 4.
		post("t07_report/modifyT07_reportStatusDo", "status", "7", "checkbackurl", "//rule/x.do");
		assertEquals("/aml/rule/x.do?post_id=P0102&batchtype=batch&newsearchflag=2", response.getRedirectedUrl());
		assertEquals("4", row("select app_state_cd from T07_CASE_APPLICATION where application_num = 'CRPH01'").get("app_state_cd"));
		// without the task of the flow nothing changes
		session.removeAttribute("credittask");
		MockHttpServletRequest r = post("t07_report/modifyT07_reportStatusDo", "status", "3");
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		// The report keeps the status 7 set by the previous call.
		assertEquals("7", row("select report_status_cd from T07_REPORT where reportkey = 'RPH01'").get("report_status_cd"));
	}

	@Test
	public void returnsReportsToTheirCases() throws Exception {
		nbs("RPI01", "N", "3", "1");
		// The case is first given flow 02 and state 5. Returning the report sets the case to state
		// 1 at post P0102 and node N0202. It deletes the report and its T07_NBS_CTIF rows and
		// writes an operation log entry for the case.
		db().update("update T07_CASE_APPLICATION set flow_id = '02', app_state_cd = '5' where application_num = 'CRPI01'");
		post("t07_report/returnT07_reportToCase_applicationDo", "reportkeys", "RPI01");
		assertEquals("1P0102N0202", row("select app_state_cd || post_id || node_id s from T07_CASE_APPLICATION"
				+ " where application_num = 'CRPI01'").get("s"));
		assertEquals(0, count("select * from T07_REPORT where reportkey = 'RPI01'"));
		assertEquals(0, count("select * from T07_NBS_CTIF where reportkey = 'RPI01'"));
		assertEquals("报告退回案例", row("select module_key_sub1 from T00_OPERATE_LOG where operate_obj1 = 'CRPI01'").get("module_key_sub1"));
		// A request with no reportkeys gives one error.
		MockHttpServletRequest r = post("t07_report/returnT07_reportToCase_applicationDo");
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}

	@Test
	public void marksAPacketSentByItsFile() throws Exception {
		// The packet is found by the file name at the end of the url. On a match the action writes
		// 1 and sets packet_status_cd to 2.
		db().update("insert into T07_PACKET (packetkey, packet_filename, packet_status_cd) values ('PRPJ', 'RPJ.ZIP', '1')");
		post("t07_report/updateT07_packetStatus", "url", "data/packet/RPJ.ZIP");
		assertEquals("1", response.getContentAsString());
		assertEquals("2", row("select packet_status_cd from T07_PACKET where packetkey = 'PRPJ'").get("packet_status_cd"));
		// A bare file name without the data/packet/ part gets 0 back.
		post("t07_report/updateT07_packetStatus", "url", "RPJ.ZIP");
		assertEquals("0", response.getContentAsString());
	}
}
