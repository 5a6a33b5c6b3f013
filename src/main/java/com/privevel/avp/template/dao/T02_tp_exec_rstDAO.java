/*
 * Runs named SQL map statements on a template's output columns through the caller's SqlMapClient.
 * It offers deletes by template or by output column key, an insert, an update by output code, and
 * one read into a map. No transaction is opened here.
 */
package com.privevel.avp.template.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.avp.template.dto.T02_tp_exec_rst;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.HashMap;

/**
 * The output columns of a template's main query (T02_TP_EXEC_RST).
 */
public class T02_tp_exec_rstDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/** Deletes the output columns of the template. */
	public int delT02_tp_exec_rst(SqlMapClient sqlMap, String tplakey) throws SQLException {
		return sqlMap.update("delT02_tp_exec_rst", tplakey);
	}

	public int deleteT02_tp_exec_rst(SqlMapClient sqlMap, String outcolkey) throws SQLException {
		// Deletes by one output column key; the update count is 0 when nothing matched.
		return sqlMap.update("deleteT02_tp_exec_rst", outcolkey);
	}

	public int delT02_tp_grp_con(SqlMapClient sqlMap, String tplakey) throws SQLException {
		return sqlMap.update("delT02_tp_grp_con", tplakey);
	}

	/** The template's output columns: "outcolkey*outcolcd" to colaliascd. */
	public HashMap getT02_tp_exec_rstMap(SqlMapClient sqlMap, String tplakey) throws SQLException {
		// Each row is keyed by its outcolkey column with colaliascd as the value; rows sharing a
		// key leave one entry.
		return (HashMap) sqlMap.queryForMap("getT02_tp_exec_rstMap", tplakey, "outcolkey", "colaliascd");
	}

	public int insertT02_tp_exec_rst(SqlMapClient sqlMap, T02_tp_exec_rst t02_tp_exec_rst) throws SQLException {
		return sqlMap.update("insertT02_tp_exec_rst", t02_tp_exec_rst);
	}

	public int modifyT02_tp_exec_rstByOutcd(SqlMapClient sqlMap, T02_tp_exec_rst t02_tp_exec_rst)
			throws SQLException {
		return sqlMap.update("modifyT02_tp_exec_rstByOutcd", t02_tp_exec_rst);
	}
}
