package com.privevel.avp.template.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.HashMap;

/**
 * The sub-conditions of a display column of a template (T02_COND_SUB).
 */
public class T02_cond_subDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** Deletes those of the display column parMap names (tplakey, dispcolkey). */
	public int deleteT02_cond_sub_from_parent(SqlMapClient sqlMap, HashMap parMap) throws SQLException {
		return sqlMap.update("deleteT02_cond_sub_from_parent", parMap);
	}
}
