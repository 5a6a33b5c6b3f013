/*
 * Reads, inserts and updates records keyed by a sequence name and a table name through named
 * iBATIS statements. The read returns an empty DTO instead of null when no record matches.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dto.T07_pbc_sequence;
import com.privevel.common.LogUtils;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;

import org.apache.log4j.Logger;

public class T07_pbc_sequenceDAO extends BaseDAO {
	private static final long serialVersionUID = -6192263131829381160L;

	private static Logger logger = LogUtils.getLogger(T07_pbc_sequenceDAO.class
			.getName());

	/**
	 * Builds the query DTO from just the two names. Callers always get a non-null result, so they
	 * must check its fields to tell a missing record from a found one.
	 */
	public T07_pbc_sequence getT07_pbc_sequenceDisp(SqlMapClient sqlMap,
			String sequensename, String tablename) throws SQLException {

		T07_pbc_sequence pbc_sequence = new T07_pbc_sequence();
		pbc_sequence.setSequensename(sequensename);
		pbc_sequence.setTablename(tablename);

		T07_pbc_sequence t07_pbc_sequence = (T07_pbc_sequence) sqlMap
				.queryForObject("getT07_pbc_sequenceDisp", pbc_sequence);
		if (t07_pbc_sequence == null) {
			t07_pbc_sequence = new T07_pbc_sequence();
		}

		return t07_pbc_sequence;
	}

	public int insertT07_pbc_sequence(SqlMapClient sqlMap,
			T07_pbc_sequence t07_pbc_sequence) throws SQLException {
		int i = sqlMap.update("insertT07_pbc_sequence", t07_pbc_sequence);
		return i;
	}

	/**
	 * Returns the row count from the update, which is zero when the statement matches no record.
	 */
	public int modifyT07_pbc_sequence(SqlMapClient sqlMap,
			T07_pbc_sequence t07_pbc_sequence) throws SQLException {
		int i = sqlMap.update("modifyT07_pbc_sequence", t07_pbc_sequence);
		return i;
	}

}
