/*
 * Records one transaction of a case by running the iBATIS statement insertT07_case_transaction_ky
 * with a T07_case_transaction as its parameter object.
 */
package com.privevel.aml.report.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.report.dto.T07_case_transaction;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;

/**
 * The transactions of a case (T07_CASE_TRANSACTION).
 */
public class T07_case_transactionDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the row count from SqlMapClient.update, and database errors surface as SQLException,
	 * not as a zero count.
	 */
	public int insertT07_case_transaction_ky(SqlMapClient sqlMap, T07_case_transaction t07_case_transaction)
			throws SQLException {
		return sqlMap.update("insertT07_case_transaction_ky", t07_case_transaction);
	}
}
