package com.privevel.avp.template.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.avp.template.dto.T02_tp_disp_rst;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * How the output columns of a template are shown (T02_TP_DISP_RST).
 */
public class T02_tp_disp_rstDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** Deletes the template's (tplakey) display columns, or only that of one output column (outcolkey). */
	public int delT02_tp_disp_rst(SqlMapClient sqlMap, HashMap parMap) throws SQLException {
		return sqlMap.update("delT02_tp_disp_rst", parMap);
	}

	public ArrayList getT02_tp_disp_rstList(SqlMapClient sqlMap, T02_tp_disp_rst t02_tp_disp_rst) throws SQLException {
		return (ArrayList) sqlMap.queryForList("getT02_tp_disp_rstList", t02_tp_disp_rst);
	}

	public int insertT02_tp_disp_rst(SqlMapClient sqlMap, T02_tp_disp_rst t02_tp_disp_rst) throws SQLException {
		return sqlMap.update("insertT02_tp_disp_rst", t02_tp_disp_rst);
	}
}
