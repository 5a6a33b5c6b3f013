package com.privevel.platform.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;
import com.privevel.platform.dto.T18_tasklist;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The task list of the batch server (T18_TASKLIST) and the time each task waits for
 * (T18_TIME_DEPANDON). The batch server, which runs the tasks, is not part of this application.
 */
public class T18_tasklistDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/**
	 * Puts a task of the type for each rule of the table whose rulekey is in rulekeys (SQL text:
	 * 'a','b'), under businesskey (SQL text) and the rule's granularity, unless it is there already.
	 * condition is SQL text added to the rules' condition ("" for none).
	 */
	public int insertT18_tasklistFromTableByT21_rule(SqlMapClient sqlMap, String tablename, String tasktype,
			String rulekeys, String businesskey, String condition) throws SQLException {
		Map map = new HashMap();
		map.put("tablename", tablename);
		map.put("tasktype", tasktype);
		map.put("rulekeys", rulekeys);
		map.put("businesskey", businesskey);
		map.put("condition", condition);
		return sqlMap.update("insertT18_tasklistFromTableByT21_rule", map);
	}

	/** Takes the tasks of the table whose businesskey is in keys (SQL text: 'a','b'); condition as above. */
	public int deleteT18_tasklistByKey_gz(SqlMapClient sqlMap, String tablename, String keys, String condition)
			throws SQLException {
		Map map = new HashMap();
		map.put("tablename", tablename);
		map.put("keys", keys);
		map.put("condition", condition);
		return sqlMap.update("deleteT18_tasklistByKey_gz", map);
	}

	public ArrayList getT18_tasklistAllList(SqlMapClient sqlMap) throws SQLException {
		return (ArrayList) sqlMap.queryForList("getT18_tasklistAllList", null);
	}

	public int deleteT18_time_depandon(SqlMapClient sqlMap, T18_tasklist t18_tasklist) throws SQLException {
		return sqlMap.update("deleteT18_time_depandon", t18_tasklist);
	}

	public int insertT18_time_depandon(SqlMapClient sqlMap, T18_tasklist t18_tasklist) throws SQLException {
		return sqlMap.update("insertT18_time_depandon", t18_tasklist);
	}
}
