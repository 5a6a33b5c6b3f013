/*
 * Runs named iBATIS SQL map statements against report data: reports, their case applications,
 * packets, attachments and the per-report NBS and NBH detail rows. Every method takes the caller's
 * SqlMapClient, so transactions and batching belong to the caller. Each write returns the row
 * count iBATIS reports for its statement. Paged list methods pair with a count method that takes
 * the same filter object, so a caller can fetch one page and also the total.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dto.T07_msg;
import com.privevel.aml.pbcreport.dto.T07_nbs_attach;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.aml.pbcreport.dto.T07_packet;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

public class T07_reportDAO extends BaseDAO {
	public int updateT07_reportValidate1(SqlMapClient sqlMap, T07_report t07_report)
			throws SQLException {
		int i = sqlMap.update("updateT07_reportValidate1", t07_report);
		return i;
	}

	public int modifyT07_caseValidateStatus1(SqlMapClient sqlMap,
			T07_case_application t07_case_application) throws SQLException {
		int i = sqlMap.update("modifyT07_caseValidateStatus1",
				t07_case_application);
		return i;
	}

	/**
	 * Never returns null. When no row matches reportkey, an empty T07_report comes back, so a miss
	 * can't be told from a hit by a null check.
	 */
	public T07_report getT07_reportDisp(SqlMapClient sqlMap, String reportkey)
			throws SQLException {
		T07_report t07_report = (T07_report) sqlMap.queryForObject(
				"getT07_reportDisp", reportkey);
		if (t07_report == null) {
			t07_report = new T07_report();
		}
		return t07_report;
	}

	public int updateT07_reportValidate(SqlMapClient sqlMap,
			T07_report t07_report) throws SQLException {
		int i = sqlMap.update("updateT07_reportValidate", t07_report);
		return i;
	}

	/**
	 * Unlike getT07_reportDisp, this returns null when no report matches casekey.
	 */
	public T07_report getReportByCasekey(SqlMapClient sqlMap, String casekey)
			throws SQLException {
		return (T07_report) sqlMap.queryForObject("getReportByCasekey", casekey);
	}

	/**
	 * Same null-on-miss behaviour, but the lookup is driven by the fields of a T07_nbs_rbif object
	 * rather than a single key.
	 */
	public T07_report getReportByCasekey1(SqlMapClient sqlMap,
			T07_nbs_rbif t07_nbs_rbif) throws SQLException {
		return (T07_report) sqlMap.queryForObject("getReportByCasekey1",
				t07_nbs_rbif);
	}

	/**
	 * iBATIS skips iStartRec rows and returns at most iPageSize: start 20 with size 10 yields rows
	 * 21 to 30. The rows are cast to T07_nbs_rbif, not T07_report. Each row gets rpdt_disp set to
	 * the short date form of rpdt before it is added to the new list.
	 */
	public ArrayList getT07_nbsreportList(SqlMapClient sqlMap,
			T07_report t07_report, int iStartRec, int iPageSize)
			throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbsreportList",
				t07_report, iStartRec, iPageSize);
		ArrayList t07_reportList = new ArrayList();
		T07_nbs_rbif t07_nbs_rbif = null;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			t07_nbs_rbif = (T07_nbs_rbif) (iter.next());
			t07_nbs_rbif.setRpdt_disp(DateUtils.dateToStringShort(t07_nbs_rbif.getRpdt()));
			t07_reportList.add(t07_nbs_rbif);
		}
		return t07_reportList;
	}

	/**
	 * Takes the same filter as getT07_nbsreportList, so the total matches the paged rows. The
	 * statement must yield an Integer, since the result is unboxed directly.
	 */
	public int getT07_nbsreportListCount(SqlMapClient sqlMap,
			T07_report t07_report) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject(
				"getT07_nbsreportListCount", t07_report);
		return iCount.intValue();
	}

	/**
	 * Same empty-object fallback as getT07_reportDisp, but through the getT07_reportDisp1
	 * statement.
	 */
	public T07_report getT07_reportDisp1(SqlMapClient sqlMap, String reportkey)
			throws SQLException {
		T07_report t07_report = (T07_report) sqlMap.queryForObject(
				"getT07_reportDisp1", reportkey);
		if (t07_report == null) {
			t07_report = new T07_report();
		}
		return t07_report;
	}

	/**
	 * The insert goes through update(), so the return is the affected row count, not a generated
	 * key.
	 */
	public int insertT07_report(SqlMapClient sqlMap, T07_report t07_report)
			throws SQLException {
		int i = sqlMap.update("insertT07_report", t07_report);
		return i;
	}

	public int modifyT07_report(SqlMapClient sqlMap, T07_report t07_report)
			throws SQLException {
		int i = sqlMap.update("modifyT07_report", t07_report);
		return i;
	}

	/**
	 * Rows are copied one by one into a fresh ArrayList. Reusing the parameter variable as the
	 * loop element leaves the caller's reference untouched.
	 */
	public ArrayList getT07_nbs_attachList(SqlMapClient sqlMap,
			T07_nbs_attach t07_nbs_attach) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT07_nbs_attachList", t07_nbs_attach);
		ArrayList t07_nbs_attachList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			t07_nbs_attach = (T07_nbs_attach) list.get(i);
			t07_nbs_attachList.add(t07_nbs_attach);
		}
		return t07_nbs_attachList;
	}

	public int insertT07_packet(SqlMapClient sqlMap, T07_packet t07_packet)
			throws SQLException {
		int i = sqlMap.update("insertT07_packet", t07_packet);
		return i;
	}

	/**
	 * The status values come from a T07_msg rather than a T07_report.
	 */
	public int modifyT07_report_status_all(SqlMapClient sqlMap, T07_msg t07_msg)
			throws SQLException {
		int i = sqlMap.update("modifyT07_report_status_all", t07_msg);
		return i;
	}

	public int modifyT07_reportCase_status(SqlMapClient sqlMap,
			T07_report t07_report) throws SQLException {
		int i = sqlMap.update("modifyT07_reportCase_status", t07_report);
		return i;
	}

	/**
	 * The whole key array is the parameter object, so the SQL map statement has to iterate over it
	 * itself.
	 */
	public ArrayList getT07_reportListByReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT07_reportListByReportkeys", reportkeys);
		return list;
	}

	/**
	 * Clears only the report table for the given keys. The case, NBS and NBH rows for the same
	 * keys are removed by the sibling methods below, each run as a separate statement.
	 */
	public int deleteT07_REPORT_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_REPORT_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_REPORT_CASE_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_REPORT_CASE_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_NBS_RBIF_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_NBS_RBIF_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_NBS_CTIF_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_NBS_CTIF_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_NBS_ATIF_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_NBS_ATIF_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_NBS_RPDI_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_NBS_RPDI_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_NBS_ATTACH_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_NBS_ATTACH_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_NBH_RBIF_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_NBH_RBIF_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_NBH_CTIF_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_NBH_CTIF_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_NBH_HTCR_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_NBH_HTCR_byReportkeys", reportkeys);
		return i;
	}

	public int deleteT07_NBH_TSDT_byReportkeys(SqlMapClient sqlMap,
			String[] reportkeys) throws SQLException {
		int i = sqlMap.update("deleteT07_NBH_TSDT_byReportkeys", reportkeys);
		return i;
	}

	public ArrayList getT07_case_applicationListByApp_nums(SqlMapClient sqlMap,
			T07_case_application t07_case_applicationt) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT07_case_applicationListByApp_nums",
				t07_case_applicationt);
		return list;
	}

	public int modifyT07_case_applicationByApp_nums(SqlMapClient sqlMap,
			T07_case_application t07_case_applicationt) throws SQLException {
		int i = sqlMap.update("modifyT07_case_applicationByApp_nums",
				t07_case_applicationt);
		return i;
	}

	/**
	 * Maps to the statement id "updateT07_packetstaus1", which differs from the method name; keep
	 * the two matched when editing the SQL map.
	 */
	public int updateT07_packetStatus(SqlMapClient sqlMap, String zipname)
			throws SQLException {
		int i = sqlMap.update("updateT07_packetstaus1", zipname);
		return i;
	}
	
}
