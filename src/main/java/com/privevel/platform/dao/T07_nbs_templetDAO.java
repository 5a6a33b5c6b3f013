package com.privevel.platform.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.platform.dto.T07_nbs_templet;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * The texts that the messages of suspicious-transaction reports start from.
 */
public class T07_nbs_templetDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** The texts for the message of a case's report. */
	public ArrayList getT07_nbs_templetListCASE(SqlMapClient sqlMap, T07_nbs_templet t07_nbs_templet) throws SQLException {
		return new ArrayList(sqlMap.queryForList("getT07_nbs_templetListCASE", t07_nbs_templet));
	}
}
