/*
 * Data access for T03_param_org records and related T03_param_list rows, with each method passing
 * one named iBATIS statement to the caller's SqlMapClient. Besides plain paged listing, lookup,
 * insert, update and delete calls, one listing fills display fields on every returned record
 * before handing the same list back. Those fields are a label for the samevalue flag and a
 * parmtype label taken from an inherited lookup map. Single-record lookups return an empty
 * T03_param_org instead of null.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T03_param_list;
import com.privevel.aml.rule.dto.T03_param_org;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class T03_param_orgDAO extends BaseDAO {

	public List getT03_param_orgList(SqlMapClient sqlMap, T03_param_org t03_param_org,int iStartRec ,int iPageSize)throws SQLException
	{
		// iBATIS skips the first iStartRec rows and returns at most iPageSize of the rest, giving
		// one page.
		List list = sqlMap.queryForList("getT03_param_orgList", t03_param_org,iStartRec,iPageSize);
		return list;
	}
	
	public T03_param_org getT03_param_orgDisp(SqlMapClient sqlMap, String parmorgvalkey) throws SQLException
	{
		T03_param_org t03_param_org = (T03_param_org)sqlMap.queryForObject("getT03_param_orgDisp", parmorgvalkey);
		if(t03_param_org == null)
		{
			t03_param_org = new T03_param_org();
		}
		return t03_param_org;
	}
	
	public int insertT03_param_org(SqlMapClient sqlMap, T03_param_org t03_param_org) throws SQLException
	{
		int i = sqlMap.update("insertT03_param_org", t03_param_org);
		return i;
	}
	
	public int modifyT03_param_org(SqlMapClient sqlMap, T03_param_org t03_param_org) throws SQLException
	{
		int i = sqlMap.update("modifyT03_param_org", t03_param_org);
		return i;
	}
	
	public int deleteT03_param_org(SqlMapClient sqlMap,T03_param_org t03ParamOrg) throws SQLException
	{
		int i = sqlMap.update("deleteT03_param_org", t03ParamOrg);
		return i;
	}
	
	public List getT03_param_orgListByTplakey(SqlMapClient sqlMap, String tplakey)throws SQLException
	{
		List list = sqlMap.queryForList("getT03_param_orgListByTplakey", tplakey);
		List ll = new ArrayList();
		if(list!=null && list.size()>=0){
			Map parmtypeMap = cm.getMapFromCache("T10016");
			for (int i = 0; i < list.size(); i++) {
				T03_param_org dto = (T03_param_org)list.get(i);
				// Turns the flag into a label: "1" gets the label for one shared value across all
				// organizations, "0" gets the label for a different value per organization, and
				// any other value, null included, gets an empty string.
				if("1".equals(dto.getSamevalue())){
					dto.setSamevalue_disp("所有机构同一值");
				}
				else if("0".equals(dto.getSamevalue())){
					dto.setSamevalue_disp("各机构不同值");
				}
				else{
					dto.setSamevalue_disp("");
				}
				// parmtype_disp is looked up by parmtype in the map fetched under key T10016; a
				// parmtype with no entry sets it to null.
				dto.setParmtype_disp((String)parmtypeMap.get(dto.getParmtype()));
			}
			// The records are updated in place, and the same list object is returned.
			return list;
		}
		return list;
	}
	
	public T03_param_org getT03_param_orgDispByObj(SqlMapClient sqlMap, T03_param_org t03_param_org) throws SQLException
	{
		T03_param_org t03_param_org_temp = (T03_param_org)sqlMap.queryForObject("getT03_param_orgDispByObj", t03_param_org);
		if(t03_param_org_temp == null)
		{
			t03_param_org_temp = new T03_param_org();
		}
		return t03_param_org_temp;
	}
	
	
	public List getT03_param_List(SqlMapClient sqlMap, T03_param_list t03ParamList)throws SQLException{
		List list=sqlMap.queryForList("getT03_param_List",t03ParamList);
		return list;
	}
	
	public int insertT03_param_list2(SqlMapClient sqlMap, T03_param_list t03ParamList) throws SQLException{
		int i=sqlMap.update("insertT03_param_list2",t03ParamList);
		return i;			
	}
	
	public int deleteT03_param_list2(SqlMapClient sqlMap, T03_param_list t03ParamList) throws SQLException{
		int i=sqlMap.update("deleteT03_param_list2",t03ParamList);
		return i;
	}
	
	public int checkParamvalkey(SqlMapClient sqlMap, T03_param_org t03ParamOrg)throws SQLException{
		// Unboxes the single Integer the checkParamvalkey statement returns.
		int i=(Integer)sqlMap.queryForObject("checkParamvalkey", t03ParamOrg);
		return i;		
	}
	
	public List getT03_param_List1(SqlMapClient sqlMap, T03_param_org t03_param_org)throws SQLException{
		List list =sqlMap.queryForList("getT03_param_List1",t03_param_org);
		return list;
	}
}
