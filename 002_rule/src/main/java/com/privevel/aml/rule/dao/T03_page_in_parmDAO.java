/*
 * Maintains component input-parameter records. It runs condition queries that attach display
 * labels, looks up parameter values, reads single records, writes, deletes in bulk by template
 * key, and checks display order and duplicate codes. The two label-attaching list queries share
 * one pattern: they translate the isness and parmtype codes through the T10002 and T12004 cached
 * maps. All other methods pass their argument straight to a named mapped statement and return its
 * result. Each write returns the affected row count.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T03_page_in_parm;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * @explain 组件维护dao
 */
public class T03_page_in_parmDAO extends BaseDAO  {

	/**
	 * @explain 取得组件维护的条件查询
	 *
	 * @param t03_page_in_parm
	 * @return List t03_page_in_parmList
	 */
	public ArrayList getT03_page_in_parmList(SqlMapClient sqlMap,
			T03_page_in_parm t03_page_in_parm) throws SQLException {
		// The loop relies on queryForList returning a list, which is empty when no rows match.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT03_page_in_parmList", t03_page_in_parm);

		ArrayList t02_tp_in_parmList = new ArrayList();

		// Both label maps are fetched once per call. A code absent from its map sets the matching
		// display field to null, and rows keep their query order.
		LinkedHashMap isnessMap = cm.getMapFromCache("T10002");

		LinkedHashMap parmtype = cm.getMapFromCache("T12004");

		T03_page_in_parm _t02_tp_in_parm = null;
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			_t02_tp_in_parm = (T03_page_in_parm) iter.next();

			_t02_tp_in_parm.setIsness_disp((String) isnessMap.get(_t02_tp_in_parm.getIsness()));

			_t02_tp_in_parm.setParmtype_disp((String) parmtype.get(_t02_tp_in_parm.getParmtype()));
			String instance = _t02_tp_in_parm.getTargetcde();
			t02_tp_in_parmList.add(_t02_tp_in_parm);
		}
		return t02_tp_in_parmList;
	}


	/**
	 * @explain 取得组件维护的条件查询
	 *
	 * @param t03_page_in_parm
	 * @return List t03_page_in_parmList
	 */
	public ArrayList getT03_page_in_parm_valueList(SqlMapClient sqlMap,
			T03_page_in_parm t03_page_in_parm) throws SQLException {
		// Applies the same translation as getT03_page_in_parmList, but to the rows of the
		// value-list statement.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT03_page_in_parm_valueList", t03_page_in_parm);

		ArrayList t02_tp_in_parmList = new ArrayList();

		LinkedHashMap isnessMap = cm.getMapFromCache("T10002");

		LinkedHashMap parmtype = cm.getMapFromCache("T12004");

		T03_page_in_parm _t02_tp_in_parm = null;
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			_t02_tp_in_parm = (T03_page_in_parm) iter.next();

			_t02_tp_in_parm.setIsness_disp((String) isnessMap.get(_t02_tp_in_parm.getIsness()));

			_t02_tp_in_parm.setParmtype_disp((String) parmtype.get(_t02_tp_in_parm.getParmtype()));
			String instance = _t02_tp_in_parm.getTargetcde();
			t02_tp_in_parmList.add(_t02_tp_in_parm);
		}
		return t02_tp_in_parmList;
	}

    /**
     * @explain 系统参数取参数值
     * @param sysinparmkey
     * @return
     * @throws SQLException
     */
    public ArrayList getT02_sys_in_valList(SqlMapClient sqlMap,Integer sysinparmkey) throws SQLException {
		// Runs the getT02_sys_in_valDis1 statement for the system parameter key and returns its
		// rows unchanged.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT02_sys_in_valDis1", sysinparmkey);

		return list;
	}

    /**
     * @explain 业务参数取参数值
     * @param tplakey
     * @return
     * @throws SQLException
     */
    public ArrayList getAvp_in_parmList(SqlMapClient sqlMap,String tplakey) throws SQLException {
		// Runs getAvp_in_parmList1 for the template key and returns its rows unchanged.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getAvp_in_parmList1", tplakey);

		return list;
	}


	/**
	 * @explain 取得组件维护根据组件参数key
	 *
	 * @param parmkey
	 * @return T03_page_in_parm t03_page_in_parm
	 */
	public T03_page_in_parm getT03_page_in_parmDisp(SqlMapClient sqlMap,
			String parmkey) throws SQLException {
		// A missing key gives an empty record rather than null.
		T03_page_in_parm t03_page_in_parm = (T03_page_in_parm) sqlMap
				.queryForObject("getT03_page_in_parmDisp", parmkey);
		if (t03_page_in_parm == null) {
			t03_page_in_parm = new T03_page_in_parm();
		}
		return t03_page_in_parm;
	}



	/**
	 * @explain 保存组建维护
	 *
	 * @param t03_page_in_parm
	 * @return int count
	 */
	public int insertT03_page_in_parm(SqlMapClient sqlMap,
			T03_page_in_parm t03_page_in_parm) throws SQLException {
		// Returns the number of rows the insert affected.
		int i = sqlMap.update("insertT03_page_in_parm", t03_page_in_parm);
		return i;

	}

	/**
	 * @explain 更新组建维护
	 *
	 * @param t03_page_in_parm
	 * @return int count
	 */
	public int modifyT03_page_in_parm(SqlMapClient sqlMap,
			T03_page_in_parm t03_page_in_parm) throws SQLException {
		// Returns the number of rows the update affected.
		int i = sqlMap.update("modifyT03_page_in_parm",
				t03_page_in_parm);
		return i;
	}

	/**
	 * @explain 删除组建维护
	 *
	 * @param t03_page_in_parm
	 * @return int count
	 */
	public int deleteT03_page_in_parm(SqlMapClient sqlMap,
			T03_page_in_parm t03_page_in_parm) throws SQLException {
		// Deletes using the whole record as the parameter and returns the affected row count.
		int i = sqlMap.update("deleteT03_page_in_parm", t03_page_in_parm);
		return i;
	}
	/**
	 * @explain 根据TPLAKEY删除所有组件参数
	 * @param tplakeys
	 * @return
	 * @throws SQLException
	 */
	public int deleteT03_page_in_parm_by_tplakey(SqlMapClient sqlMap,String tplakeys)throws SQLException{
		// Passes tplakeys as one string to a single delete statement and returns the combined
		// affected row count.
		int i=sqlMap.update("deleteT03_page_in_parm_by_tplakey", tplakeys);
		return i;
	}


	/**
	 * 根据tplakey删除绑定数据
	 * <b>@param sqlMap
	 * <b>@param tplakeys
	 * <b>@return
	 * <b>@throws SQLException
	 */
	public int deleteT03_param_org_by_tplakey(SqlMapClient sqlMap, String tplakeys) throws SQLException {
		// A separate delete from deleteT03_page_in_parm_by_tplakey, taking the same key string and
		// returning its own row count.
		int i = sqlMap.update("deleteT03_param_org_by_tplakey", tplakeys);
		return i;
	}

	/**
	 *
	 * @explain 获取in_parm信息
	 * @param sqlMap
	 * @param tplakeys
	 * @return
	 * @throws SQLException
	 */
	public List getT03_page_in_parmList(SqlMapClient sqlMap,List tplakeys)throws SQLException{
		// A null or empty key list skips the query and returns null rather than an empty list, so
		// callers must check for null.
		if(null != tplakeys && tplakeys.size() != 0 ){
			return sqlMap.queryForList("getT03_page_in_parmListWidthTylaKeys", tplakeys);
		}
		return null;

	}

	/**
	 *
	 * @explain 取得最大显示顺序
	 * @param tplakey
	 * @return
	 */
	public String getT03_page_in_parmMaxDispSeq(SqlMapClient sqlMap,String tplakey) throws SQLException{
		// The maximum display order comes back as a String, or null when the statement yields no
		// row, so any arithmetic needs a parse first.
		return (String) sqlMap.queryForObject("getT03_page_in_parmMaxDispSeq", tplakey);

	}

	/**
	 * 判断同一个业务模型下，参数编码是否重复
	 *
	 * @param t03_page_in_parm
	 * @return
	 */
	public int checkSysinparmcd(SqlMapClient sqlMap, T03_page_in_parm t03_page_in_parm) throws SQLException{
		// Returns the raw count from the statement rather than a boolean, so zero means no
		// matching row.
		Integer iCount = (Integer)sqlMap.queryForObject("checkSysinparmcd", t03_page_in_parm);

		return iCount;
	}


}
