package com.privevel.avp.template.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Templates (T02_tp_bas_inf).
 */
public class T02_tp_bas_infDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** The templates whose query statements use one of the page input parameters (parmkeys). */
	public ArrayList getT02_tp_bas_infChkList(SqlMapClient sqlMap, List parmkeys) throws SQLException {
		return (ArrayList) sqlMap.queryForList("getT02_tp_bas_infChkList", parmkeys);
	}
}
