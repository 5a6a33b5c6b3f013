/*
 * Reads and writes entity-kind records and their copy-configuration rows through named iBATIS
 * mapped statements, each method running against the SqlMapClient its caller passes in. The list
 * query and the single lookup by key both pass their rows through transT03_entity_kind, which
 * fills the display fields from four cached code-to-label maps. The other queries return their
 * rows untouched. Every write method returns the row count reported by update, and the class
 * declares no fields of its own.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T03_entity_kind;
import com.privevel.aml.rule.dto.T03_object_copyconf;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * 实体管理
 *
 */
public class T03_entity_kindDAO extends BaseDAO {
	
	/**
	 * 
	 * @explain 实体管理查询
	 * @param sqlMap
	 * @param t03EntityKind
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT03_entity_kind_List(SqlMapClient sqlMap,T03_entity_kind t03EntityKind)throws SQLException{
		// The cast assumes the mapped statement's result is an ArrayList of T03_entity_kind
		// objects, in the order the statement returns them.
		ArrayList list=(ArrayList)sqlMap.queryForList("getT03_entity_kind_List",t03EntityKind);
		ArrayList t03_entity_kindList = new ArrayList();
		if(null != list && list.size() > 0){
			// The four lookup maps are fetched once, before the loop, and reused for every row.
			// They are fetched only when the query produced at least one row.
			LinkedHashMap t03_entity_kind_sqlMap = cm.getMapFromCache("t03_entity_kind_sql");
			LinkedHashMap yesNoMap = cm.getMapFromCache("yesNo");
			LinkedHashMap t02_tp_bas_inf_sqlMap = cm.getMapFromCache("t02_tp_basinf_name");
			LinkedHashMap t02_page_in_parm_sql = cm.getMapFromCache("t02_page_in_parm_sql");
			// Each row is translated in place and added to a new list, so the result holds the
			// same objects as the query in the same order. A null or empty query result gives an
			// empty list, never null.
			for (int i = 0; i < list.size(); i++) {
				T03_entity_kind temp = (T03_entity_kind) list.get(i);
				temp = transT03_entity_kind(temp,t03_entity_kind_sqlMap,yesNoMap,t02_tp_bas_inf_sqlMap,t02_page_in_parm_sql);
				t03_entity_kindList.add(temp);
			}
			return t03_entity_kindList;
		}
		return t03_entity_kindList;
	}
	
	/**
	 * 
	 * @explain 代码转换为显示值
	 * @param temp
	 * @param t03_entity_kind_sqlMap
	 * @param flagMap
	 * @param t02_tp_bas_inf_sqlMap
	 * @param t02_page_in_parm__sqlMap
	 * @return
	 */
	public T03_entity_kind transT03_entity_kind(T03_entity_kind temp,LinkedHashMap t03_entity_kind_sqlMap,LinkedHashMap flagMap,LinkedHashMap t02_tp_bas_inf_sqlMap,LinkedHashMap t02_page_in_parm__sqlMap){
		// A null record yields a fresh empty record rather than null, so callers can read display
		// fields without a null check.
		if(null == temp){
			return new T03_entity_kind();
		}
		// The two table codes and the parameter name fall back to the raw code when their map has
		// no label. For example, a fact-table code absent from the t03_entity_kind_sql map is
		// displayed as the code itself. A blank code leaves its display field untouched.
		if(StringUtils.isNotBlank(temp.getRtetfacttable())){
			temp.setRtetfacttable_disp((String)t03_entity_kind_sqlMap.get(temp.getRtetfacttable()));
			if(StringUtils.isBlank(temp.getRtetfacttable_disp())){
				temp.setRtetfacttable_disp(temp.getRtetfacttable());
			}
		}
		if(StringUtils.isNotBlank(temp.getRtetfactsctable())){
			temp.setRtetfactsctable_disp((String)t03_entity_kind_sqlMap.get(temp.getRtetfactsctable()));
			if(StringUtils.isBlank(temp.getRtetfactsctable_disp())){
				temp.setRtetfactsctable_disp(temp.getRtetfactsctable());
			}
		}
		// The yes/no flags and the template key have no fallback, so a code missing from its map
		// sets the display field to null.
		if(StringUtils.isNotBlank(temp.getIscopy())){
			temp.setIscopy_disp((String)flagMap.get(temp.getIscopy()));
		}
		if(StringUtils.isNotBlank(temp.getIsnewmkey())){
			temp.setIsnewmkey_disp((String)flagMap.get(temp.getIsnewmkey()));
		}
		if(StringUtils.isNotBlank(temp.getTplakey())){
			temp.setTplakey_disp((String)t02_tp_bas_inf_sqlMap.get(temp.getTplakey()));
		}



		if(StringUtils.isNotBlank(temp.getParamname())){
			temp.setParamname_disp((String)t02_page_in_parm__sqlMap.get(temp.getParamname()));
			if(StringUtils.isBlank(temp.getParamname_disp())){
				temp.setParamname_disp(temp.getParamname());
			}
		}
		
		return temp;
	}
	
	/**
	 * 
	 * @explain insert 实体管理
	 * @param sqlMap
	 * @param t03EntityKind
	 * @return
	 * @throws SQLException
	 */
	public int insertT03_entity_kind(SqlMapClient sqlMap,T03_entity_kind t03EntityKind)throws SQLException{
		// Returns the number of rows the insert statement affected.
		int i=sqlMap.update("insertT03_entity_kind", t03EntityKind);
		return i;
	}
	/**
	 * 
	 * @explain 实体是否存在
	 * @param sqlMap
	 * @param t03EntityKind
	 * @return 已存在的记录数
	 * @throws SQLException
	 */
	public int isExistT03_entity_kind(SqlMapClient sqlMap,T03_entity_kind t03EntityKind)throws SQLException{
		// Returns the count of rows the statement matches, so any value above zero means a
		// matching entity already exists.
		Integer count =(Integer)sqlMap.queryForObject("isExistT03_entity_kind", t03EntityKind);
		return count.intValue();
	}
	/**
	 * 
	 * @explain  根据  实体key获取实体信息
	 * @param sqlMap
	 * @param rtettypekey
	 * @return
	 * @throws SQLException
	 */
	public T03_entity_kind getT03_entity_kindDisp(SqlMapClient sqlMap, String rtettypekey) throws SQLException {
		// A key with no row yields an empty record, which skips translation. A found row is
		// translated with the same four maps as the list query, fetched here on each call.
		T03_entity_kind t03_entity_kind = (T03_entity_kind) sqlMap.queryForObject("getT03_entity_kindDisp", rtettypekey);
		if(null == t03_entity_kind){
			t03_entity_kind = new T03_entity_kind();
		}else{
			LinkedHashMap t03_entity_kind_sqlMap = cm.getMapFromCache("t03_entity_kind_sql");
			LinkedHashMap flagMap = cm.getMapFromCache("yesNo");
			LinkedHashMap t02_tp_bas_inf_sqlMap = cm.getMapFromCache("t02_tp_basinf_name");
			LinkedHashMap t02_page_in_parm_sqlMap = cm.getMapFromCache("t02_page_in_parm_sql");
			t03_entity_kind =  transT03_entity_kind(t03_entity_kind, t03_entity_kind_sqlMap, flagMap,t02_tp_bas_inf_sqlMap,t02_page_in_parm_sqlMap);
		}
		return t03_entity_kind;
		
		
	}
	
	/**
	 * 
	 * @explain update 实体管理
	 * @param sqlMap
	 * @param t03EntityKind
	 * @return
	 * @throws SQLException
	 */
	public int modifyT03_entity_kind(SqlMapClient sqlMap, T03_entity_kind t03EntityKind) throws SQLException {
		int i = sqlMap.update("modifyT03_entity_kind", t03EntityKind);
		return i;

	}
	
	/**
	 * 
	 * @explain delete 实体管理
	 * @param sqlMap
	 * @param key
	 * @return
	 * @throws SQLException
	 */
	public int deleteT03_entity_kind(SqlMapClient sqlMap,String key)throws SQLException{
		// Deletes by key through the mapped statement and returns the number of rows affected.
		int i=sqlMap.update("deleteT03_entity_kind", key);
		return i;
	}
	
	  /**
	   * Removes the copy-configuration rows matched by the entity key and returns how many were
	   * affected.
	   */
	  public int deleteT03_object_copyconf(SqlMapClient sqlMap,String rtettypekey)throws SQLException{
		int i=sqlMap.update("deleteT03_object_copyconf", rtettypekey);
		return i;
	}
	
	/**
	 * Inserts one copy-configuration row and returns the affected row count.
	 */
	public int insertT03_object_copyconf(SqlMapClient sqlMap,T03_object_copyconf t03ObjectCopyconf)throws SQLException{
		int i=sqlMap.update("insertT03_object_copyconf", t03ObjectCopyconf);
		return i;
		
	}
	
	/**
	 * 
	 * @explain 根据是否有人工化维护获取模型配置实体
	 * @param sqlMap
	 * @param tablekeyes
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT03_entity_kindList_byMan(SqlMapClient sqlMap,String tablekeyes)throws SQLException{
		// Rows come back untranslated, without the display fields that getT03_entity_kind_List
		// fills in.
		ArrayList list=(ArrayList)sqlMap.queryForList("getT03_entity_kindList_byMan",tablekeyes);
		return list;
	}
	/**
	 * Passes stcr unchanged as the statement parameter and returns the raw row list.
	 */
	public ArrayList getRtettypekey_list(SqlMapClient sqlMap,String stcr)throws SQLException{
		ArrayList list=(ArrayList)sqlMap.queryForList("getRtettypekey_list",stcr);
		return list;
	}
	
	/**
	 * 
	 * @explain 取本地事件实体
	 * @param sqlMap
	 * @param t03EntityKind
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT03_entity_kindList2(SqlMapClient sqlMap,T03_entity_kind t03EntityKind)throws SQLException{
		// Like the other plain queries, returns rows without display translation.
		ArrayList list=(ArrayList)sqlMap.queryForList("getT03_entity_kindList2",t03EntityKind);
		return list;
	}
	
	/**
	 * 
	 * @explain 参数KEY取参数
	 * @param sqlMap
	 * @param key
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT02_page_in_parmList(SqlMapClient sqlMap,String key)throws SQLException{
		// Passes the key straight to the getT02_page_in_parmList statement and returns its rows as
		// they come.
		ArrayList list=(ArrayList)sqlMap.queryForList("getT02_page_in_parmList",key);
		return list;
	}
	
	/**
	 * 
	 * @explain 参数类型
	 * @param sqlMap
	 * @param key
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getGstype(SqlMapClient sqlMap,String key)throws SQLException{
		// Returns the getGstype rows for the key without any translation.
		ArrayList list=(ArrayList)sqlMap.queryForList("getGstype",key);
		return list;
	}

}
