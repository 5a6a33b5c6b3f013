package com.privevel.bmp.hpom.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.jcs.CatchManager;

import java.sql.SQLException;
import java.util.Date;
import java.util.HashMap;

/**
 * Queues a task for the batch server (table T18_ONLINE_TASK, status 0 until the batch server takes
 * it). The batch server that runs the tasks is not part of this application.
 */
public class SetOnlineTask {

	/**
	 * Queues the task that factMap describes (tasktype, businesskey, statisticdate, creatuser),
	 * unless one of the same type and business is still waiting; paramMap holds parameters of the
	 * task, none for the tasks queued so far (null). Returns the message for the user.
	 */
	public String insertOnlineTask(SqlMapClient sqlMap, CatchManager cm, HashMap factMap, HashMap paramMap)
			throws SQLException {
		HashMap task = new HashMap(factMap);
		String name = (String) cm.getMapFromCache("tasktype").get(task.get("tasktype"));
		name = name == null ? String.valueOf(task.get("tasktype")) : name;
		if (((Integer) sqlMap.queryForObject("getT18_online_taskWaitingCount", task)).intValue() > 0) {
			return "任务[" + name + "]已在等待执行，不再重复提交。";
		}
		task.put("taskkey", sqlMap.queryForObject("getSequenceNextVal", "T18_ONLINE_TASK_SEQ"));
		task.put("create_dt", new Date());
		sqlMap.insert("insertT18_online_task", task);
		return "任务[" + name + "]已提交，等待后台执行。";
	}
}
