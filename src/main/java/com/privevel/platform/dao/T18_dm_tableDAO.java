/*
 * Reads the wide-table rows through the SqlMapClient the caller passes, not the inherited one.
 */
package com.privevel.platform.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The wide tables the batch server builds (T18_DM_TABLE).
 */
public class T18_dm_tableDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/**
	 * Runs getT18_dm_table with no parameter and casts the list iBATIS returns.
	 */
	public ArrayList getT18_dm_table(SqlMapClient sqlMap) throws SQLException {
		return (ArrayList) sqlMap.queryForList("getT18_dm_table", null);
	}
}
