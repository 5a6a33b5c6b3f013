package com.privevel.aml.report.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.report.dto.T47_party;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;

/**
 * The bank's parties (T47_PARTY, with T47_INDIVIDUAL and T47_CORPORATION) and the copies of them
 * that cases hold (T47_PARTY_UC).
 */
public class T47_partyDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** Whether the cases already hold a copy of the party. */
	public boolean isExist(SqlMapClient sqlMap, T47_party t47_party) throws SQLException {
		Integer count = (Integer) sqlMap.queryForObject("isExistT47_party_uc", t47_party);
		return count.intValue() > 0;
	}

	public T47_party getT47_partyById(SqlMapClient sqlMap, String party_id) throws SQLException {
		return (T47_party) sqlMap.queryForObject("getT47_partyById", party_id);
	}

	public int insertT47_party_uc(SqlMapClient sqlMap, T47_party t47_party) throws SQLException {
		return sqlMap.update("insertT47_party_uc", t47_party);
	}

	/** The held copy takes the party's name and class. */
	public int modifyT47_party_uc2(SqlMapClient sqlMap, T47_party t47_party) throws SQLException {
		return sqlMap.update("modifyT47_party_uc2", t47_party);
	}

	/**
	 * Writes the fields a checked report corrected (those not null) back to the party: its own
	 * fields, the occupation of an individual and the details of a corporation. Returns the
	 * party rows changed.
	 */
	public int modifyT47_partyFromReport(SqlMapClient sqlMap, T47_party t47_party) throws SQLException {
		int rows = sqlMap.update("modifyT47_partyFromReport", t47_party);
		sqlMap.update("modifyT47_individualFromReport", t47_party);
		sqlMap.update("modifyT47_corporationFromReport", t47_party);
		return rows;
	}
}
