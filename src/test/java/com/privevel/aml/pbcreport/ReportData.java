package com.privevel.aml.pbcreport;

import com.privevel.TestApp;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Reports as the cases and the bank's loads leave them: the report row, the parts of a
 * large-value report (the bank, one customer, one kind of transaction and two transactions) and
 * those of a suspicious-transaction report (the bank and its message, a person and a company with
 * an account each, two transactions of the person's account), and the errors a receipt found in a report.
 */
public class ReportData {

	public static JdbcTemplate db() throws Exception {
		return TestApp.db();
	}

	public static void report(String key, String interfacekey, String type, String status, String valid, String org)
			throws Exception {
		report(db(), key, interfacekey, type, status, valid, org);
	}

	/** The report row, in the database given (that of TestServer, for one). */
	public static void report(JdbcTemplate db, String key, String interfacekey, String type, String status, String valid,
			String org) throws Exception {
		db.update("insert into T07_REPORT (reportkey, interfacekey, pbc_msg_type_cd, application_num, create_org,"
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

	/** A suspicious-transaction report of a case: its customers and their accounts carry the check flag given. */
	public static void nbs(String key, String type, String status, String valid) throws Exception {
		nbs(db(), key, type, status, valid);
	}

	public static void nbs(JdbcTemplate db, String key, String type, String status, String valid) throws Exception {
		report(db, key, "BS", type, status, valid, "001");
		db.update("update T07_REPORT set orig_application_num = application_num where reportkey = ?", key);
		db.update("insert into T07_CASE_APPLICATION (application_num, app_org_id, cast_type, app_state_cd, validate_ind)"
				+ " values (?, '001', '2', '1', ?)", "C" + key, valid);
		db.update("insert into T07_NBS_RBIF (reportkey, finm, firc, ficd, stcr, cttn, ttnm, rpnm, rpdt, ssdg, tkms, ssds)"
				+ " values (?, '总行', '110101', 'B001', '0101', 2, 2, 'admin', date '2024-03-06', '02', '继续观察', '分散转入集中转出')", key);
		db.update("insert into T07_NBS_CTIF (reportkey, ctif_seqno, ctnm, citp, ctid, csnm, cttp, ctnt, ctvc, rgcp, crnm, crit,"
				+ " crid, ctar, validate_ind, pbc_crt_dt) values (?, 1, '李四', '11', '110101199001011234', ?, '01', 'CHN', '@I', '@N',"
				+ " '@N', '@N', '@N', '北京市东城区', ?, '20240307101500')", key, "P1" + key, valid);
		db.update("insert into T07_NBS_CTIF (reportkey, ctif_seqno, ctnm, citp, ctid, csnm, cttp, ctnt, ctvc, rgcp, crnm, crit,"
				+ " crid, ctar, validate_ind, pbc_crt_dt) values (?, 2, '某某贸易有限公司', '21', '123456789', ?, '11', 'CHN', 'F',"
				+ " '1000000', '王五', '11', '110101198001011234', '北京市西城区', ?, '20240307101500')", key, "P2" + key, valid);
		for (int i = 1; i <= 2; i++) {
			db.update("insert into T07_NBS_ATIF (reportkey, ctif_seqno, atif_seqno, catp, ctac, oatm, validate_ind, pbc_crt_dt)"
					+ " values (?, ?, 1, '01', ?, '2020010100', ?, '20240307101500')", key, i, "A" + i + key, valid);
			db.update("insert into T07_NBS_RPDI (reportkey, rpdi_seqno, ctnm, ctac, op_org_num, tstm, ticd, tstp, tsdr, crsp, crtp,"
					+ " crat, tcnm, tcit, tcid, tcac, validate_ind, ctif_seqno, atif_seqno) values (?, ?, '李四', ?, '001', timestamp"
					+ " '2024-03-0" + i + " 10:00:00', ?, '000101', '0" + i + "', '货款', ?, ?, '张三', '11', '110101199201011234', '6222',"
					+ " '1', 1, 1)",
					key, i, "A1" + key, "T" + i + key, i == 1 ? "CNY" : "USD", i == 1 ? 300000 : 50000);
		}
	}

	/** A receipt of content errors for the report's message, naming the first customer's name and account. */
	public static void receiptErrors(String key) throws Exception {
		JdbcTemplate db = db();
		db.update("insert into T07_MSG (msgkey, reportkey, msg_file) values (?, ?, ?)", "M" + key, key, key + ".XML");
		db.update("insert into T07_RECEIPT (receiptkey, msgkey, receipt_type_cd, receipt_file, create_dt)"
				+ " values (?, ?, 'FDCF', ?, date '2024-03-07')", "F" + key, "M" + key, "FDCF[" + key + "].XML");
		db.update("insert into T07_FDCF_FCER values (?, '1', 'BSTR/CTIFs/CTIF[@seqno=\"1\"]/CTNM - (第1个客户信息的客户名称)', '名称有误')",
				"F" + key);
		db.update("insert into T07_FDCF_FCER values (?, '2', 'BSTR/CTIFs/CTIF[@seqno=\"1\"]/ATIFs/ATIF[@seqno=\"1\"]/CTAC', '账号不存在')",
				"F" + key);
	}
}
