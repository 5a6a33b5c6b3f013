/*
 * Checks two report pages on the running server. Ticking reports on a pack list makes them
 * messages of one packet. A case's task page offers a back link that returns the report and moves
 * the case. ReportData enters the rows straight into the server's database, under keys of the
 * test's own, so each test finds only its own rows.
 */
package com.privevel.aml.pbcreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.TestServer;

import java.util.Arrays;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** The report pages as the running application draws them: packets of the reports ticked, the task of a case. */
public class ReportPagesTest {

	@Test
	public void aListOfReportsPacksTheReportsTickedOnIt() throws Exception {
		JdbcTemplate db = TestServer.db();
		for (int i = 1; i <= 3; i++) {
			// Three suspicious-transaction reports, each in status 3 with check flag 1.
			ReportData.nbs(db, "WPA0" + i, "N", "3", "1");
		}
		// reportkey_s=WPA0 narrows the list to the three reports just entered.
		String page = TestServer.get("/pbcreport/t07_nbs_rbif/getT07_nbs_rbifList_pack.do?newsearchflag=1&reportkey_s=WPA0");
		for (int i = 1; i <= 3; i++) {
			assertTrue(page, page.contains("<input type=\"checkbox\" form=\"viewform\" name=\"reportkeys\" value=\"WPA0" + i + "\"/>"));
		}
		// The checkboxes sit outside the form and are tied to it by form="viewform", so submit
		// posts only the ones the changes name, here WPA01 and WPA03.
		TestServer.submit(page, "reportkeys", "WPA01", "reportkeys", "WPA03");
		assertEquals(Arrays.asList("WPA01", "WPA03"),
				db.queryForList("select reportkey from T07_MSG where reportkey like 'WPA0%' order by reportkey", String.class));
		assertEquals(2, db.queryForObject("select count(*) from T07_MSG m join T07_PACKET p on p.packetkey = m.packetkey"
				+ " where p.packetkey = (select packetkey from T07_MSG where reportkey = 'WPA01')", Integer.class).intValue());
		// The report left unticked keeps status 3.
		assertEquals("3", db.queryForObject("select report_status_cd from T07_REPORT where reportkey = 'WPA02'", String.class));
	}

	@Test
	public void theTaskPageOfACaseSendsItsReportBack() throws Exception {
		JdbcTemplate db = TestServer.db();
		ReportData.nbs(db, "WTA01", "N", "5", "1");
		// Puts the case at post P0103, the post the back link moves it from.
		db.update("update T07_CASE_APPLICATION set app_state_cd = '5', flow_id = '02', post_id = 'P0103' where application_num = 'CWTA01'");
		String task = TestServer.get(TestServer.link(TestServer.get("/task"), "task?application_num=CWTA01&oper_id=back"));
		TestServer.get(TestServer.link(task, "pbcreport/t07_report/modifyT07_reportStatusDo.do?status=3"));
		// The expected text joins the case's state, node and post after the back.
		assertEquals("2N0202P0102", db.queryForObject("select app_state_cd || node_id || post_id from T07_CASE_APPLICATION"
				+ " where application_num = 'CWTA01'", String.class));
		assertEquals("3", db.queryForObject("select report_status_cd from T07_REPORT where reportkey = 'WTA01'", String.class));
		// The movement row records P0103, the post the case came from, followed by the operation
		// back.
		assertEquals("P0103back", db.queryForObject("select from_post_id || oper_id from T07_APP_MOVEFACT"
				+ " where application_num = 'CWTA01'", String.class));
	}
}
