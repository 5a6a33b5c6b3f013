package com.privevel.aml.report.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;

/**
 * Cases (T07_CASE_APPLICATION). The writers return the number of rows written.
 */
public class T07_case_applicationDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** The case with the name of its applying organisation (app_org_id) filled in. */
	public T07_case_application getT07_writegrepList(SqlMapClient sqlMap, T07_case_application t07_case_application)
			throws SQLException {
		t07_case_application.setApp_org_name((String) sqlMap.queryForObject("getT07_writegrepList", t07_case_application));
		return t07_case_application;
	}

	public int insertT07_case_application_all_field(SqlMapClient sqlMap, T07_case_application t07_case_application)
			throws SQLException {
		return sqlMap.update("insertT07_case_application", t07_case_application);
	}

	/** A copy of a case under the new number it carries (a case for a resent or corrected report). */
	public int insertT07_case_application_R(SqlMapClient sqlMap, T07_case_application t07_case_application)
			throws SQLException {
		return sqlMap.update("insertT07_case_application", t07_case_application);
	}

	/** The case; a case not found gives an empty one whose application_num is "". */
	public T07_case_application getT07_case_applicationDisp_read(SqlMapClient sqlMap, String application_num)
			throws SQLException {
		T07_case_application t07_case_application = (T07_case_application) sqlMap.queryForObject(
				"getT07_case_applicationDisp_read", application_num);
		if (t07_case_application == null) {
			t07_case_application = new T07_case_application();
			t07_case_application.setApplication_num("");
		}
		return t07_case_application;
	}

	/** Moves the case: its state (when set), post, node and last change. */
	public int modifyT07_case_appstatus(SqlMapClient sqlMap, T07_case_application t07_case_application)
			throws SQLException {
		return sqlMap.update("modifyT07_case_appstatus", t07_case_application);
	}
}
