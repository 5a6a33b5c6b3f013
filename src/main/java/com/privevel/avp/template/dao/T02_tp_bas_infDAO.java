package com.privevel.avp.template.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.avp.template.dto.T02_tp_bas_inf;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Query templates (T02_TP_BAS_INF).
 */
public class T02_tp_bas_infDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** The template, or null when there is none under the key. */
	public T02_tp_bas_inf getT02_tp_bas_infDisp(SqlMapClient sqlMap, String tplakey) throws SQLException {
		return (T02_tp_bas_inf) sqlMap.queryForObject("getT02_tp_bas_infDisp", tplakey);
	}

	/** The templates that the page input parameters (parmkeys) belong to. */
	public ArrayList getT02_tp_bas_infChkList(SqlMapClient sqlMap, ArrayList parmkeys) throws SQLException {
		return (ArrayList) sqlMap.queryForList("getT02_tp_bas_infChkList", parmkeys);
	}
}
