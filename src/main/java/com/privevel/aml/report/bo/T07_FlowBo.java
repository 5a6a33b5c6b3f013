package com.privevel.aml.report.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.report.dao.T07_case_applicationDAO;
import com.privevel.aml.report.dto.CreditTask;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.aml.report.dto.T07_node;
import com.privevel.aml.report.dto.T07_swith;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseBO;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * The flow a case goes through: its nodes (T07_NODE), the switches between them (T07_SWITH), the
 * record of its moves (T07_APP_MOVEFACT) and the working-day deadlines.
 */
public class T07_FlowBo extends BaseBO {

	private static final long serialVersionUID = 1L;

	/**
	 * The day that lies number working days (Monday to Friday) after date, as yyyy-MM-dd. type
	 * tells the kind of party or report the deadline is for; each kind counts the same days.
	 */
	public String getWorkDate(SqlMapClient sqlMap, Date date, String number, String type) {
		Calendar day = Calendar.getInstance();
		day.setTime(date);
		for (int left = Integer.parseInt(number.trim()); left > 0;) {
			day.add(Calendar.DATE, 1);
			int weekday = day.get(Calendar.DAY_OF_WEEK);
			if (weekday != Calendar.SATURDAY && weekday != Calendar.SUNDAY) {
				left--;
			}
		}
		return DateUtils.dateToStringShort(day.getTime());
	}

	/** The node of the flow that the post works at, among the nodes in use (is_use). */
	public String getNode_id(SqlMapClient sqlMap, T07_node t07_node) throws SQLException {
		return (String) sqlMap.queryForObject("getT07_node_id", t07_node);
	}

	public T07_node getT07_nodeDisp(SqlMapClient sqlMap, String node_id) throws SQLException {
		return (T07_node) sqlMap.queryForObject("getT07_nodeDisp", node_id);
	}

	/** The switch that the operation takes in the flow. */
	public T07_swith getT07_swithDisp(SqlMapClient sqlMap, String oper_id, String flow_id) throws SQLException {
		T07_swith t07_swith = new T07_swith();
		t07_swith.setOper_id(oper_id);
		t07_swith.setFlow_id(flow_id);
		return (T07_swith) sqlMap.queryForObject("getT07_swithDisp", t07_swith);
	}

	/**
	 * Records that the user moved the task's case by the task's operation, to the node and post
	 * the case now stands at. False when the case is not found.
	 */
	public boolean updRM_appMovefact2(Authorization auth, CreditTask credittask, SqlMapClient sqlMap,
			T07_case_applicationDAO t07_case_applicationDAO) throws SQLException {
		T07_case_application app = t07_case_applicationDAO.getT07_case_applicationDisp_read(sqlMap,
				credittask.getApplication_num());
		if ("".equals(app.getApplication_num())) {
			return false;
		}
		HashMap move = new HashMap();
		move.put("application_num", app.getApplication_num());
		move.put("flow_id", credittask.getFlow_id());
		move.put("oper_id", credittask.getOper_id());
		move.put("from_post_id", credittask.getPost_id());
		move.put("node_id", app.getNode_id());
		move.put("post_id", app.getPost_id());
		move.put("oper_user", auth.getT00_user().getUsername());
		move.put("oper_org", auth.getT00_user().getOrgankey());
		move.put("oper_dt", new Date());
		return sqlMap.update("insertT07_app_movefact", move) == 1;
	}
}
