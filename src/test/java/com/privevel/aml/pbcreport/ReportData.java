package com.privevel.aml.pbcreport;

import com.privevel.TestApp;

import javax.sql.DataSource;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Reports as the cases and the bank's loads leave them: the report row, and the parts of a
 * large-value report (the bank, one customer, one kind of transaction and two transactions).
 */
public class ReportData {

	public static JdbcTemplate db() throws Exception {
		return new JdbcTemplate((DataSource) TestApp.context().getBean("dataSource"));
	}

	public static void report(String key, String interfacekey, String type, String status, String valid, String org)
			throws Exception {
		db().update("insert into T07_REPORT (reportkey, interfacekey, pbc_msg_type_cd, application_num, create_org,"
				+ " report_status_cd, validate_ind, create_dt) values (?, ?, ?, ?, ?, ?, ?, date '2024-03-06')",
				key, interfacekey, type, "C" + key, org, status, valid);
	}

	/** A large-value report: its customer and its transactions carry the check flag given. */
	public static void nbh(String key, String type, String status, String valid) throws Exception {
		report(key, "BH", type, status, "1", "001");
		JdbcTemplate db = db();
		db.update("insert into T07_NBH_RBIF values (?, '总行', 'B001', date '2024-03-06', 1)", key);
		db.update("insert into T07_NBH_CTIF (reportkey, cati_seqno, htdt, ctnm, citp, ctid, csnm, ctnt, party_class_cd,"
				+ " validate_ind, pbc_crt_dt) values (?, 1, date '2024-03-05', ?, '11', '110101199001011234', ?, 'CHN', 'I',"
				+ " ?, '20240307101500')", key, "客户" + key, "P" + key, valid);
		db.update("insert into T07_NBH_HTCR values (?, 1, 1, '0101', 2, ?)", key, valid);
		for (int i = 1; i <= 2; i++) {
			db.update("insert into T07_NBH_TSDT (reportkey, cati_seqno, crcd, tsdt_seqno, finn, finc, tstm, ticd, tstp,"
					+ " tsdr, tdrc, trcd, crtp, crat, validate_ind) values (?, 1, '0101', ?, '总行营业部', '001',"
					+ " timestamp '2024-03-0" + i + " 10:00:00', ?, '000101', '01', 'CHN110101', 'CHN000000', 'CNY',"
					+ " 60000, ?)", key, i, "T" + i + key, valid);
		}
	}
}
