/*
 * Reads one individual party's extra data by party id through the getT47_individualDisp statement
 * in the given SqlMap.
 */
package com.privevel.aml.inves.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.inves.dto.T47_individual;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;

/**
 * Individual parties (T47_INDIVIDUAL).
 */
public class T47_individualDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** The individual; one not found gives an empty one. */
	public T47_individual getT47_individualDisp(SqlMapClient sqlMap, String party_id) throws SQLException {
		// The result is cast to T47_individual. A statement mapped to another type throws
		// ClassCastException here.
		T47_individual t47_individual = (T47_individual) sqlMap.queryForObject("getT47_individualDisp", party_id);
		// A miss gives a new bean with all fields null, so getOccupation() returns null. Callers
		// need no null check.
		return t47_individual == null ? new T47_individual() : t47_individual;
	}
}
