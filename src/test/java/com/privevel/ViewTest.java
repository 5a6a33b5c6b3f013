/*
 * Drives the running server over HTTP through TestServer as the signed-in user and checks what the
 * shared page writes into each screen. The first test reads the hidden fields a list's form
 * carries. The second enters a report with two transactions straight into the server's database,
 * follows a row link, saves a correction and checks that the page coming back shows the next
 * transaction.
 */
package com.privevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** The shared page of every screen, as the running application draws it. */
public class ViewTest {

	@Test
	public void theFormCarriesEveryParameterOfTheForwardWhateverTheRequestsOwnQueryHolds() throws Exception {
		// The index opens the list with newsearchflag=1, the parameter the forward gives its form too.
		String page = TestServer.get("/pbcreport/t07_nbh_rbif/getT07_dbh_rbifList.do?newsearchflag=1");
		assertTrue(page, page.contains("<input type=\"hidden\" name=\"newsearchflag\" value=\"1\"/>"));
	}

	@Test
	public void aRowLinkGivesTheRowsPositionSoThatASavedCorrectionStepsToTheNextTransaction() throws Exception {
		JdbcTemplate db = TestServer.db();
		db.update("insert into T07_REPORT (reportkey, interfacekey, pbc_msg_type_cd, application_num, create_org,"
				+ " report_status_cd, validate_ind, create_dt) values ('VWA01', 'BH', 'C', 'CVWA01', '001', '1', '0', date '2024-03-06')");
		for (int i = 1; i <= 2; i++) {
			db.update("insert into T07_CBH_TSDT (reportkey, tsdt_seqno, ticd, finn, finc, tstm, tstp, tsdr, tdrc, trcd, crtp, crat,"
					+ " tcnm, tcit, validate_ind, pbc_crt_dt) values ('VWA01', ?, ?, '总行营业部', '001', date '2024-03-01', '000101',"
					+ " '01', 'CHN110101', 'CHN000000', 'CNY', 60000, '王五', '11', '0', '20240308090000')", i, "T" + i + "VWA01");
		}
		// Posting the list's form with reportkey set to VWA01 narrows it to the two transactions
		// entered above.
		String list = TestServer.submit(TestServer.get("/pbcreport/t07_data_trans/getT07_data_trans_listAll.do?newsearchflag=1"),
				"reportkey", "VWA01");
		String path = TestServer.link(list, "pbcreport/t07_data_trans/getValidateTransDisp");
		// Position 0 is the first row of the list, the transaction T1VWA01.
		assertTrue(path, path.endsWith("&trans_seq=0"));
		String shown = TestServer.get(path);
		assertTrue(shown.contains("name=\"ticd\" value=\"T1VWA01\""));
		// Only tcnm is changed; every other field goes back as the page drew it, so the save
		// touches just that column.
		String next = TestServer.submit(shown, "tcnm", "王五一");
		assertEquals("王五一", db.queryForObject("select tcnm from T07_CBH_TSDT where ticd = 'T1VWA01'", String.class));
		assertTrue(next, next.contains("name=\"ticd\" value=\"T2VWA01\""));
	}
}
