/*
 * Inserts one suspicious-characteristic row for a case party by running the iBATIS statement
 * insertT07_case_stcr_ky with a T07_case_stcr as its parameter.
 */
package com.privevel.aml.report.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.report.dto.T07_case_stcr;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;

/**
 * The suspicious-transaction characteristics of the parties of a case (T07_CASE_STCR).
 */
public class T07_case_stcrDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the row count that SqlMapClient.update reports, and database errors come out as
	 * SQLException.
	 */
	public int insertT07_case_stcr_ky(SqlMapClient sqlMap, T07_case_stcr t07_case_stcr) throws SQLException {
		return sqlMap.update("insertT07_case_stcr_ky", t07_case_stcr);
	}
}
