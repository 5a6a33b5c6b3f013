/*
 * Lists, inserts, deletes and loads message records through iBATIS statements with the same names
 * as the methods. The read methods turn a null result into an empty list or an empty T07_msg, so
 * callers need no null check.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dto.T07_msg;
import com.privevel.common.LogUtils;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class T07_msgDAO extends BaseDAO {

	private static final long serialVersionUID = -4793176063277994979L;
    private static Logger logger = LogUtils.getLogger(T07_msgDAO.class.getName());

	/**
	 * @description 查询报文列表
	 */
	public ArrayList getT07_msgList(SqlMapClient sqlMap,T07_msg t07_msg) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_msgList", t07_msg);
		// A null query result leaves this new empty list as the return value, so callers can
		// always iterate over it.
		ArrayList t07_msgList = new ArrayList();
		if (list != null) {
			t07_msgList = list;
		}

		return t07_msgList;
	}

	/**
	 * @description 填写报文信息
	 */
	public int insertT07_msg(SqlMapClient sqlMap,T07_msg t07_msg) throws SQLException {

		// The insert goes through sqlMap.update, and the return value is the row count that the
		// statement reports.
		int i = sqlMap.update("insertT07_msg", t07_msg);
		return i;
	}

	/**
	 * @description 删除报文信息
	 */
	public int deleteT07_msg(SqlMapClient sqlMap,String msgkey) throws SQLException {

		// Deletion also goes through update and is keyed by msgkey alone.
		int i = sqlMap.update("deleteT07_msg", msgkey);
		return i;
	}

	/**
	 * @description 查询报文信息
	 */
	public T07_msg getT07_msg_nameDisp(SqlMapClient sqlMap,String reportkey) throws SQLException {
		T07_msg tsdt = (T07_msg) sqlMap.queryForObject("getT07_msg_nameDisp", reportkey);
		if (tsdt == null) {
			tsdt = new T07_msg();
			}
		return tsdt;
	}

}
