/*
 * Drives the report module's actions through ActionTestSupport against the test database. Each
 * test seeds rows through the ReportData helpers and direct SQL, posts to an action path under
 * /pbcreport, and checks request attributes, error counts or table rows. The tests cover listing
 * and showing amendment transactions, the transactions of a case's deletion reports, the packet
 * search, and taking a packet back. Each test uses its own key prefix (RQA, RQB, and so on), so
 * its rows and its LIKE queries stay apart from other tests' rows.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.db;
import static com.privevel.aml.pbcreport.ReportData.nbh;
import static com.privevel.aml.pbcreport.ReportData.report;
import static com.privevel.aml.pbcreport.controller.T07_nbh_rbifActionTest.keys;
import static org.junit.Assert.assertEquals;

import com.privevel.ActionTestSupport;
import com.privevel.aml.pbcreport.dto.T07_dbh_dtdt;
import com.privevel.aml.pbcreport.dto.T07_ibh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_packet;
import com.privevel.aml.pbcreport.dto.T08_ibh_tsdt;

import java.util.Arrays;
import java.util.List;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_report08ActionTest extends ActionTestSupport {

	/**
	 * Gives ActionTestSupport the module path that the posted action names are relative to.
	 */
	public T07_report08ActionTest() {
		super("/pbcreport");
	}

	/** A transaction of an amendment report, amending the one of the day given (yyyyMMdd). */
	private static void ibh(String key, int seqno, String otdt) throws Exception {
		// otic and ticd both get "T" + seqno + key, so seqno 2 of RQA01 gives T2RQA01, the value
		// the tests read back. tstm, the currency and the amount 80000 are the same for every row,
		// which is why the detail view later shows 80,000.00.
		db().update("insert into T07_IBH_TSDT (reportkey, tsdt_seqno, ocnm, otdt, otcd, otic, tstm, ticd, tsdr, crtp, crat,"
				+ " validate_ind) values (?, ?, 'P1', ?, '0101', ?, timestamp '2024-03-01 10:00:00', ?, '01', 'CNY', 80000, '1')",
				key, seqno, otdt, "T" + seqno + key, "T" + seqno + key);
	}

	@Test
	public void listsTheTransactionsOfAmendmentReports() throws Exception {
		// There are two amendment reports: RQA01 with two transactions on different days and RQA02
		// with one. Filtering by reportkey must therefore drop RQA02's row.
		report("RQA01", "BH", "I", "2", "0", "001");
		ibh("RQA01", 1, "20240301");
		ibh("RQA01", 2, "20240305");
		report("RQA02", "BH", "I", "2", "0", "001");
		ibh("RQA02", 1, "20240301");
		// Filtering by RQA01 returns both of its rows and not RQA02's.
		MockHttpServletRequest r = post("t07_ibh_tsdt/getT07_ibh_tsdtList", "newsearchflag", "1", "reportkey", "RQA01");
		assertEquals(Arrays.asList("RQA01", "RQA01"), keys(r, "t07_ibh_tsdtList"));
		T07_ibh_tsdt row = (T07_ibh_tsdt) ((List) r.getAttribute("t07_ibh_tsdtList")).get(0);
		// The yyyyMMdd value stored by ibh comes back with dashes, as yyyy-MM-dd.
		assertEquals("2024-03-01", row.getOtdt_disp());
		// The validate_ind of '1' written by ibh is shown through its display text.
		assertEquals("通过", row.getValidate_ind_disp());
		// Searched from a case with a date window that starts after the first day used, both rows
		// of that first day drop out, RQA02's row included. Only T2RQA01 is left.
		r = post("t07_ibh_tsdt/getT07_ibh_tsdtList", "newsearchflag", "1", "fromcase", "1", "casekey", "CRQA01",
				"start_time", "2024-03-02", "end_time", "2024-03-31");
		assertEquals("T2RQA01", ((T07_ibh_tsdt) ((List) r.getAttribute("t07_ibh_tsdtList")).get(0)).getOtic());
		assertEquals(1, ((List) r.getAttribute("t07_ibh_tsdtList")).size());
	}

	@Test
	public void showsOneTransactionOfAnAmendmentOrOfALargeValueReport() throws Exception {
		report("RQB01", "BH", "I", "2", "0", "001");
		ibh("RQB01", 1, "20240301");
		// Reads RQB01's amendment transaction with cati_seqno 0. The amount is shown with grouping
		// and two decimals, and tsdr '01' is shown through its display text.
		MockHttpServletRequest r = post("t07_ibh_tsdt/getT08_ibh_detailtsdtList", "reportkey", "RQB01", "tsdt_seqno", "1",
				"cati_seqno", "0");
		T08_ibh_tsdt t = (T08_ibh_tsdt) r.getAttribute("t08_ibh_tsdt");
		assertEquals("T1RQB01", t.getOtic());
		assertEquals("80,000.00", t.getCrat_disp());
		assertEquals("收", t.getTsdr_disp());
		// With pbc_msg_type_cd N and cati_seqno 1, the same action reads transaction 2 of the
		// large-value report seeded by nbh.
		nbh("RQB02", "N", "3", "1");
		r = post("t07_ibh_tsdt/getT08_ibh_detailtsdtList", "reportkey", "RQB02", "tsdt_seqno", "2", "cati_seqno", "1",
				"Crcd", "0101", "pbc_msg_type_cd", "N");
		t = (T08_ibh_tsdt) r.getAttribute("t08_ibh_tsdt");
		assertEquals("T2RQB02", t.getTicd());
		assertEquals("PRQB02", t.getCsnm());
		// A request without tsdt_seqno ends with one error message and no detail row is checked.
		r = post("t07_ibh_tsdt/getT08_ibh_detailtsdtList", "reportkey", "RQB02", "cati_seqno", "1");
		assertEquals(1, messages(r, Globals.ERROR_KEY));
	}

	@Test
	public void listsTheTransactionsTheDeletionReportsOfACaseDelete() throws Exception {
		report("RQC01", "BH", "D", "3", "1", "001");
		// Both deletion rows carry RQC1 as their fifth value. The list shows the description
		// mapped to RQC1 in T21_PBCRULE as crcd_disp.
		db().update("insert into T21_PBCRULE (pbckey, pbc_des) values ('RQC1', '大额现金收付')");
		db().update("insert into T07_DBH_DTDT values ('RQC01', '1', date '2024-03-05', 'P1', 'RQC1', 'T1', '1')");
		db().update("insert into T07_DBH_DTDT values ('RQC01', '2', date '2024-03-06', 'P2', 'RQC1', 'T2', '1')");
		// Listed by case key CRQC01, both rows of RQC01 come back. The second row is seqno 2's,
		// tagged with message type D.
		MockHttpServletRequest r = post("t07_dbh_dtdt/getT07Case_dbh_dtdtList", "casekey", "CRQC01");
		List list = (List) r.getAttribute("t07_dbh_dtdtList");
		assertEquals(2, list.size());
		T07_dbh_dtdt second = (T07_dbh_dtdt) list.get(1);
		assertEquals("大额现金收付", second.getCrcd_disp());
		assertEquals("2024-03-06", second.getHtdt_disp());
		assertEquals("D", second.getPbc_msg_type_cd());
	}

	@Test
	public void listsThePacketsOfTheUsersOrganisation() throws Exception {
		// The two packets differ in organisation key and file path. The partial key PRQD matches
		// both, yet only the packet of organisation 000000000000001 is listed.
		db().update("insert into T07_PACKET (packetkey, packet_type_cd, report_type_cd, reportorgankey, senddate_ch, batch_seq,"
				+ " packet_filepath, packet_status_cd, create_dt) values ('PRQD1', 'N', 'BH', '000000000000001', '20240308', '0001',"
				+ " 'packet/PRQD1.ZIP', '1', date '2024-03-08')");
		db().update("insert into T07_PACKET (packetkey, packet_type_cd, report_type_cd, reportorgankey, senddate_ch, batch_seq,"
				+ " packet_status_cd, create_dt) values ('PRQD2', 'N', 'BH', '000000000000009', '20240308', '0001', '1', date '2024-03-08')");
		MockHttpServletRequest r = post("t07_packet/getT07_packetList2", "newsearchflag", "1", "packetkey", "PRQD",
				"start_time", "2024-03-08", "end_time", "2024-03-08");
		List list = (List) r.getAttribute("t07_packetList");
		assertEquals(1, list.size());
		T07_packet p = (T07_packet) list.get(0);
		// The four codes are joined into one string so that a single assertion checks all their
		// display texts.
		assertEquals("正常大额已生成总行", p.getPacket_type_cd() + p.getReport_type_cd() + p.getPacket_status_cd() + p.getReportorgankey());
		// The stored relative path comes back with data/ in front.
		assertEquals("data/packet/PRQD1.ZIP", p.getPacket_filepath());
		// A start date one day after create_dt, with no end date, leaves no packet.
		r = post("t07_packet/getT07_packetList2", "newsearchflag", "1", "packetkey", "PRQD", "start_time", "2024-03-09");
		assertEquals(0, ((List) r.getAttribute("t07_packetList")).size());
	}

	@Test
	public void takesAPacketBackUnlessReceiptsAnsweredIt() throws Exception {
		// Two large-value reports are packed together. The packet is then taken back by its key,
		// followed by a comma and a kind label. Its T07_PACKET and T07_MSG rows are deleted and
		// both reports return to status 3.
		nbh("RQE01", "N", "3", "1");
		nbh("RQE02", "N", "3", "1");
		post("t07_nbh_rbif/createT07_packet", "create_type", "0", "pbc_msg_type_cd", "N", "interfacekey", "BH",
				"reportkeys", "RQE01", "reportkeys", "RQE02");
		String packetkey = (String) row("select packetkey from T07_MSG where reportkey = 'RQE01'").get("packetkey");
		post("t07_packet/deletePacket_createreportDo", "packetkeys", packetkey + ",正常");
		assertEquals(0, count("select * from T07_PACKET where packetkey = ?", packetkey));
		assertEquals(0, count("select * from T07_MSG where packetkey = ?", packetkey));
		assertEquals(2, count("select * from T07_REPORT where reportkey like 'RQE0%' and report_status_cd = '3'"));
		// a packet sent again stays, to be sent once more
		db().update("insert into T07_PACKET (packetkey, packet_status_cd, reportorgankey) values ('PRQE3', '2', '000000000000001')");
		// With the other label, a packet at status 2 is not deleted; its status is set to 0.
		post("t07_packet/deletePacket_createreportDo", "packetkeys", "PRQE3,重发");
		assertEquals("0", row("select packet_status_cd from T07_PACKET where packetkey = 'PRQE3'").get("packet_status_cd"));
		// Once a receipt row points at a message of the packet, taking the packet back is refused
		// with one error and the packet row stays.
		db().update("insert into T07_MSG (msgkey, reportkey, packetkey) values ('MRQE4', 'RQE01', 'PRQE3')");
		db().update("insert into T07_RECEIPT (receiptkey, msgkey) values ('FRQE4', 'MRQE4')");
		MockHttpServletRequest r = post("t07_packet/deletePacket_createreportDo", "packetkeys", "PRQE3,正常");
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		assertEquals(1, count("select * from T07_PACKET where packetkey = 'PRQE3'"));
	}
}
