/*
 * Data access for T03_rule_entity_r rows, which carry a tplakey and an rtettypekey, through named
 * iBATIS statements on the caller's SqlMapClient. Lookups run by rtettypekey, rulekey or tplakey,
 * and deletes run by rtettypekey or tplakey. The array overload of insertT03_rule_entity_r inserts
 * one row per rtettypekey under a shared tplakey, calling the single-row overload in a loop.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T03_rule_entity_r;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class T03_rule_entity_rDAO extends BaseDAO {

	public ArrayList getT03_rule_entity_rList(SqlMapClient sqlMap,T03_rule_entity_r t03_rule_entity_r,int iStartRec,int iPageSize)throws SQLException{
		// iBATIS skips iStartRec rows and returns at most iPageSize of the rest.
		ArrayList list =(ArrayList)sqlMap.queryForList("getT03_rule_entity_rList", t03_rule_entity_r,iStartRec,iPageSize);
		List templist=new ArrayList();
		return list;
	}
	public T03_rule_entity_r getT03_rule_entity_rDisp(SqlMapClient sqlMap,String rtettypekey)throws SQLException{
		T03_rule_entity_r t03_rule_entity_r=(T03_rule_entity_r)sqlMap.queryForObject("getT03_rule_entity_rDisp",rtettypekey);
		// A missing row gives a new, empty T03_rule_entity_r rather than null.
		if(t03_rule_entity_r==null){
			t03_rule_entity_r=new T03_rule_entity_r();
		}
		return t03_rule_entity_r;
	}
	
	public List  getRuleEntyRel_by_Rtetkey(SqlMapClient sqlMap,String rtettypekey)throws SQLException
	{
		List rList=sqlMap.queryForList("getT03_rule_entity_rDisp_by_Rtettypekey", rtettypekey);
		return rList;
	}
	
	public List getRuleEntyRel_by_Rulekey(SqlMapClient sqlMap,String rulekey)throws SQLException{
		List rList=sqlMap.queryForList("getT03_rule_entity_rDisp_by_Rulekey", rulekey);
		return rList;
    }
	
	public List  getRtettypekey_by_tplakey(SqlMapClient sqlMap,String tplakey)throws SQLException
	{      
		List rList=sqlMap.queryForList("getRtettypekey_by_tplakey", tplakey);
		return rList;
	}
	
	public int insertT03_rule_entity_r(SqlMapClient sqlMap, T03_rule_entity_r t03_rule_entity_r) throws SQLException{
		int i = sqlMap.update("insertT03_rule_entity_r", t03_rule_entity_r);
		return i;
	}
	
	public int copyT03_rule_entity_r(SqlMapClient sqlMap, Map keyMap) throws SQLException
	{
		// keyMap is handed unchanged to the copyT03_rule_entity_r statement as its parameter.
		int i = sqlMap.update("copyT03_rule_entity_r", keyMap);
		return i;
	}
	
	public int modifyT03_rule_entity_r(SqlMapClient sqlMap, T03_rule_entity_r t03_rule_entity_r) throws SQLException{
		int i = sqlMap.update("modifyT03_rule_entity_r", t03_rule_entity_r);
		return i;
	}
	
	public int deleteT03_rule_entity_r_by_rtettypekey(SqlMapClient sqlMap,String rtettypekey)throws SQLException{
		int i =sqlMap.update("deleteT03_rule_entity_r_by_rtettypekey",rtettypekey);
		return i;
	}
	
	public int deleteT03_rule_entity_r_by_tplakey(SqlMapClient sqlMap,String tplakey)throws SQLException{
		int i =sqlMap.update("deleteT03_rule_entity_r_by_tplakey",tplakey);
		return i;
	}
	public int insertT03_rule_entity_r(SqlMapClient sqlMap,String tplakey,String[] rettypekeys) throws SQLException
	{
		int j=0;
		try {
			// A failing insert is printed here and rethrown to the caller, and a null array
			// raises an exception to the caller. Rows inserted before a failure remain.
			if(rettypekeys.length>0)
			{
			   // One object is reused for every row: tplakey is set once and only rtettypekey
			   // changes on each pass, and each insert reads the object's fields when it runs.
			   // With tplakey "T1" and keys {"R1","R2"}, this inserts (T1,R1) and then (T1,R2). An
			   // empty array inserts nothing.
			   T03_rule_entity_r tempobj=new T03_rule_entity_r();
			   tempobj.setTplakey(tplakey);
			   for(int i=0;i<rettypekeys.length;i++)
			   {
				   tempobj.setRtettypekey(rettypekeys[i]);
				   this.insertT03_rule_entity_r(sqlMap, tempobj);
			   }
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw e;
		}
		
		return j;
		
	}
}
