package com.privevel.avp.template.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.HashMap;

/**
 * The templates a display column of a template jumps to (T02_JUMP_TP).
 */
public class T02_jump_tpDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** Deletes those of the display column parMap names (tplakey, dispcolkey). */
	public int deleteT02_jump_tp(SqlMapClient sqlMap, HashMap parMap) throws SQLException {
		return sqlMap.update("deleteT02_jump_tp", parMap);
	}
}
