/*
 * Data access for T03_param_org_val rows. Each call passes its DTO or key to one named iBATIS
 * statement on the caller's SqlMapClient and returns rows, an affected-row count, or a yes/no
 * answer. Paged and unpaged listings share the getT03_param_org_valList statement, and several
 * insert and delete variants differ only in which statement runs. Lookups by key and by
 * T03_param_org replace a null result with an empty object or list, while
 * getT03_param_org_valListTop passes null through.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T03_param_org;
import com.privevel.aml.rule.dto.T03_param_org_val;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class T03_param_org_valDAO extends BaseDAO {

	public ArrayList getT03_param_org_valList(SqlMapClient sqlMap,T03_param_org_val t05_param_org_val,int iStartRec,int iPageSize)throws SQLException
	{
		// In this paged form, iBATIS skips iStartRec rows and returns at most iPageSize;
		// getT03_param_org_valList1 runs the same statement with no paging.
		ArrayList list =(ArrayList)sqlMap.queryForList("getT03_param_org_valList", t05_param_org_val,iStartRec,iPageSize);
		return list;
	}
	
	public T03_param_org_val getT03_param_org_valListTop(SqlMapClient sqlMap,T03_param_org_val t05_param_org_val)throws SQLException
	{
		T03_param_org_val  param_org_val = (T03_param_org_val) sqlMap.queryForObject("getT03_param_org_valListTop", t05_param_org_val);
		// There is no fallback here, so a query that finds no row returns null to the caller.
		return param_org_val;
	}
	
	public T03_param_org_val getT03_param_org_valDisp(SqlMapClient sqlMap, String parmorgvalkey) throws SQLException
	{
		T03_param_org_val t05_param_org_val = (T03_param_org_val)sqlMap.queryForObject("getT03_param_org_valDisp", parmorgvalkey);
		// A missing row yields a new, empty T03_param_org_val rather than null.
		if(t05_param_org_val == null)
		{
			t05_param_org_val = new T03_param_org_val();
		}
		return t05_param_org_val;
	}
	
	public int insertT03_param_org_val(SqlMapClient sqlMap, T03_param_org_val t05_param_org_val) throws SQLException
	{
		int i = sqlMap.update("insertT03_param_org_val", t05_param_org_val);
		return i;
	}
	
	public int insertOrganValue(SqlMapClient sqlMap, T03_param_org_val t05_param_org_val) throws SQLException
	{
		int i = sqlMap.update("insertOrganValue", t05_param_org_val);
		return i;
	}
	
	
	public int modifyT03_param_org_val(SqlMapClient sqlMap, T03_param_org_val t05_param_org_val) throws SQLException
	{
		int i = sqlMap.update("modifyT03_param_org_val", t05_param_org_val);
		return i;
	}
	
	public int deleteT03_param_org_val(SqlMapClient sqlMap, T03_param_org_val t05_param_org_val) throws SQLException
	{
		int i = sqlMap.update("deleteT03_param_org_val", t05_param_org_val);
		return i;
	}
	public int insertT03_param_org_valIsAll(SqlMapClient sqlMap, T03_param_org_val t03ParamOrgVal)
											throws SQLException{
		int i=sqlMap.update("insertT03_param_org_valIsAll",t03ParamOrgVal);
		return i;
	}
	
	public List getT03_param_org_valListByT03_param_org(SqlMapClient sqlMap,T03_param_org temp)throws SQLException{
		List list=(List)sqlMap.queryForList("getT03_param_org_valListByT03_param_org",temp);
		if(list==null)
		{
			// A null result becomes a fresh, empty ArrayList.
			return new ArrayList();
		}
		return list;
	}
	public int deleteT03_param_org3_val(SqlMapClient sqlMap, T03_param_org_val t05_param_org_val) throws SQLException
	{
		int i = sqlMap.update("deleteT03_param_org3_val", t05_param_org_val);
		return i;
	}
    
	public int insertT03_param_org3_val(SqlMapClient sqlMap, T03_param_org_val t05_param_org_val) throws SQLException
	{
		int i = sqlMap.update("insertT03_param_org3_val", t05_param_org_val);
		return i;
	}
	
	
	public ArrayList getT03_param_org_valList1(SqlMapClient sqlMap,T03_param_org_val t03_param_org_val)throws SQLException
	{
		ArrayList list=(ArrayList)sqlMap.queryForList("getT03_param_org_valList",t03_param_org_val);
		return list;
	}
	
	public boolean existT03_param_org_val(SqlMapClient sqlMap,T03_param_org_val t03_param_org_val)throws SQLException{
		Integer result=(Integer)sqlMap.queryForObject("existT03_param_org_val",t03_param_org_val);
		// Answers true when the statement's count is at least 1, so 3 gives true and 0 gives
		// false.
		if(result.intValue()>0)
		{
			return true;
		}else
		{
			return false;
		}
	}
}
