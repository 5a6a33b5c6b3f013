/*
 * Reads one corporate party's extra data by party id through the getT47_corporationDisp statement
 * in the given SqlMap.
 */
package com.privevel.aml.inves.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.inves.dto.T47_corporation;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;

/**
 * Corporate parties (T47_CORPORATION).
 */
public class T47_corporationDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** The corporation; one not found gives an empty one. */
	public T47_corporation getT47_corporationDisp(SqlMapClient sqlMap, String party_id) throws SQLException {
		// The result is cast to T47_corporation. A statement mapped to another type throws
		// ClassCastException here.
		T47_corporation t47_corporation = (T47_corporation) sqlMap.queryForObject("getT47_corporationDisp", party_id);
		// A miss gives a new bean whose fields are all null, so getParty_id() returns null.
		// Callers need no null check.
		return t47_corporation == null ? new T47_corporation() : t47_corporation;
	}
}
