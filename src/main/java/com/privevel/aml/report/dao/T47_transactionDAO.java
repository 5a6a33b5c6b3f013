package com.privevel.aml.report.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.report.dto.T47_transaction;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;

/**
 * The bank's transactions and accounts (T47_TRANSACTION, T47_AGREEMENT) and the copies of them
 * that cases hold (T47_TRANSACTION_UC, T47_AGREEMENT_UC).
 */
public class T47_transactionDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	public T47_transaction getT47_transactionFillDisp1(SqlMapClient sqlMap, String transactionkey) throws SQLException {
		return (T47_transaction) sqlMap.queryForObject("getT47_transactionFillDisp1", transactionkey);
	}

	/** The held copy of a transaction, null when the cases hold none. */
	public T47_transaction getT47_transaction_uc_from_key(SqlMapClient sqlMap, String transactionkey)
			throws SQLException {
		return (T47_transaction) sqlMap.queryForObject("getT47_transaction_uc_from_key", transactionkey);
	}

	/** Copies a transaction for the cases; the key comes quoted, as SQL text: 'T001'. */
	public int insertT47_transaction_uc_all_field1(SqlMapClient sqlMap, String quotedTransactionkey)
			throws SQLException {
		return sqlMap.update("insertT47_transaction_uc_all_field1", quotedTransactionkey);
	}

	/**
	 * Copies the accounts for the cases, those not held yet; the account numbers come quoted and
	 * separated by commas, as SQL text: 'A1','A2'.
	 */
	public int insertT47_acct_uc(SqlMapClient sqlMap, String quotedAcct_nums) throws SQLException {
		return sqlMap.update("insertT47_acct_uc", quotedAcct_nums);
	}

	/** Writes the fields that are not null to the transaction. */
	public int modifyT47_transaction(SqlMapClient sqlMap, T47_transaction t47_transaction) throws SQLException {
		return sqlMap.update("modifyT47_transaction", t47_transaction);
	}
}
