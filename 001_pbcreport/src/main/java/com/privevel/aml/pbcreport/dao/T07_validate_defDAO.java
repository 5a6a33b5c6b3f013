/*
 * Reads and writes validation definitions keyed by application code and field id, through named
 * iBATIS statements on the caller's SqlMapClient. The display lookup falls back to an empty object
 * on a miss. The three lookups that declare NotFoundFieldException throw it instead of returning
 * null, so callers see a missing definition as an exception rather than a null.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.validator.NotFoundFieldException;
import com.privevel.aml.pbcreport.dto.T07_validate_def;
import com.privevel.common.LogUtils;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class T07_validate_defDAO extends BaseDAO {
	private static final long serialVersionUID = -6951598140927813493L;
	private static Logger logger = LogUtils
			.getLogger(T07_validate_defDAO.class.getName());

	public ArrayList getT07_validate_defList(SqlMapClient sqlMap,
			T07_validate_def t07_validate_def, int iStartRec, int iPageSize)
			throws SQLException {
		ArrayList t07_validate_defList = new ArrayList();
		return t07_validate_defList;
	}

	/**
	 * The count statement must yield an Integer, because its value is unboxed directly.
	 */
	public int getT07_validate_defListCount(SqlMapClient sqlMap,
			T07_validate_def t07_validate_def) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject(
				"getT07_validate_defListCount", t07_validate_def);
		return iCount.intValue();
	}

	public T07_validate_def getT07_validate_defDisp(SqlMapClient sqlMap,
			String app_cd) throws SQLException {
		T07_validate_def t07_validate_def = (T07_validate_def) sqlMap
				.queryForObject("getT07_validate_defDisp", app_cd);
		if (t07_validate_def == null) {
			t07_validate_def = new T07_validate_def();
		}
		return t07_validate_def;
	}

	public int insertT07_validate_def(SqlMapClient sqlMap,
			T07_validate_def t07_validate_def) throws SQLException {
		int i = sqlMap.update("insertT07_validate_def", t07_validate_def);
		return i;
	}

	public int modifyT07_validate_def(SqlMapClient sqlMap,
			T07_validate_def t07_validate_def) throws SQLException {
		int i = sqlMap.update("modifyT07_validate_def", t07_validate_def);
		return i;
	}

	public int deleteT07_validate_def(SqlMapClient sqlMap, String app_cd)
			throws SQLException {
		int i = sqlMap.update("deleteT07_validate_def", app_cd);
		return i;
	}

	public int modifyT07_validate_defByKey(SqlMapClient sqlMap,
			T07_validate_def t07_validate_def) throws SQLException {
		int i = sqlMap.update("modifyT07_validate_defByKey", t07_validate_def);
		return i;
	}

	/**
	 * On a miss, the exception is built with single-space strings for both arguments. The two
	 * lookups below pass the definition's app_cd and field_id instead.
	 */
	public T07_validate_def getT07_validate_defByRela(SqlMapClient sqlMap,
			T07_validate_def def) throws SQLException,
			NotFoundFieldException {
		T07_validate_def vdef = (T07_validate_def) sqlMap.queryForObject(
				"getT07_validate_defByRela", def);
		if (vdef != null) {
			return vdef;
		} else {
			throw new NotFoundFieldException(" ", " ");
		}
	}

	/**
	 * The statement returns the validator as text, which is parsed to an int: "3" becomes 3. A
	 * non-numeric value raises NumberFormatException, which is unchecked and escapes without being
	 * declared.
	 */
	public int getT07_validatorByKey(SqlMapClient sqlMap,
			T07_validate_def def) throws SQLException,
			NotFoundFieldException {
		String validator = (String) sqlMap.queryForObject(
				"getT07_validatorByKey", def);
		if (validator != null) {
			int i = Integer.parseInt(validator);
			return i;
		} else {
			throw new NotFoundFieldException(def.getApp_cd(),def.getField_id());
		}
	}
	

	/**
	 * Returns the field description. A null result, from either no matching row or a null column,
	 * becomes a NotFoundFieldException carrying app_cd and field_id.
	 */
	public String getFieldDesByKey(SqlMapClient sqlMap,T07_validate_def def)
			throws SQLException, NotFoundFieldException {
		String des = (String) sqlMap.queryForObject("getFieldDesByKey", def);
		if (des != null) {
			return des;
		} else {
			throw new NotFoundFieldException(def.getApp_cd(),def.getField_id());
		}

	}

}
