/*
 * Deletes and inserts dependency rows through the SqlMapClient the caller passes rather than the
 * inherited one, so they run wherever that client runs.
 */
package com.privevel.platform.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.platform.dto.T18_task_depandon;

import java.sql.SQLException;

/**
 * The tasks a task of the batch server waits for (T18_TASK_DEPANDON).
 */
public class T18_task_depandonDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns the count of rows the mapped delete removes, matched on the object's fields.
	 */
	public int deleteT18_task_depandon(SqlMapClient sqlMap, T18_task_depandon t18_task_depandon) throws SQLException {
		return sqlMap.update("deleteT18_task_depandon", t18_task_depandon);
	}

	/**
	 * Returns the count of rows the mapped insert adds.
	 */
	public int insertT18_task_depandon(SqlMapClient sqlMap, T18_task_depandon t18_task_depandon) throws SQLException {
		return sqlMap.update("insertT18_task_depandon", t18_task_depandon);
	}
}
