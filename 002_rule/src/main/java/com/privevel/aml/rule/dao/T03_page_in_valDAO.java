/*
 * Data access for t03_page_in_val rows and the t03_param_list rows tied to them. Each method hands
 * one named iBATIS mapped statement and its argument to the caller's SqlMapClient, then returns
 * the rows, the affected-row count, or a map built from the rows. The class keeps no state of its
 * own, so any transaction or batch scope is whatever the caller's SqlMapClient carries. Several
 * lookups swap a null result for an empty object, list or map, while the key-list query answers
 * null for a null or empty key list. Two methods reshape rows into HashMaps: one keyed by
 * "parmvalkey,parmcd", the other joining each parmcd's values with commas.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T03_page_in_val;
import com.privevel.aml.rule.dto.T03_param_list;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class T03_page_in_valDAO extends BaseDAO {

	/**
	 * 得到可展现列表t03_page_in_val列表
	 * */
	public ArrayList getT03_page_in_valList(SqlMapClient sqlMap, T03_page_in_val t03_page_in_val)throws SQLException
	{
		ArrayList list = (ArrayList) sqlMap.queryForList("getT03_page_in_valList",t03_page_in_val);
		
		return list;
	}
	
	/**
	 * 得到不可展现列表t03_page_in_val参数列表
	 * */
	public HashMap getT03_page_in_valHashMap(SqlMapClient sqlMap,String tplakey)throws SQLException
	{
		// Builds the map from the result rows, using each row's parmcd as the key and its parmname
		// as the value; getT03_page_in_valCodeValueAll below does the same with a different
		// statement.
		HashMap map = (HashMap) sqlMap.queryForMap("getT03_page_in_valCodeValue", tplakey,"parmcd","parmname");
		return map;
	}
	
	/**
	 * 得到所有不可展现参数
	 * */
	public HashMap getT03_page_in_valCodeValueAll(SqlMapClient sqlMap,String tplakey)throws SQLException
	{
		HashMap map = (HashMap) sqlMap.queryForMap("getT03_page_in_valCodeValueAll", tplakey,"parmcd","parmname");
		return map;
	}
	
	public T03_page_in_val getT03_page_in_valDisp(SqlMapClient sqlMap, String parmvalkey) throws SQLException
	{
		T03_page_in_val t03_page_in_val = (T03_page_in_val)sqlMap.queryForObject("getT03_page_in_valDisp", parmvalkey);
		// Callers never receive null: a missing row yields a fresh T03_page_in_val instead.
		if(t03_page_in_val == null)
		{
			t03_page_in_val = new T03_page_in_val();
		}
		return t03_page_in_val;
	}
	
	public int insertT03_page_in_val(SqlMapClient sqlMap, T03_page_in_val t03_page_in_val) throws SQLException
	{
		int i = sqlMap.update("insertT03_page_in_val", t03_page_in_val);
		return i;
	}
	
	public int modifyT03_page_in_val(SqlMapClient sqlMap, T03_page_in_val t03_page_in_val) throws SQLException
	{
		int i = sqlMap.update("modifyT03_page_in_val", t03_page_in_val);
		return i;
	}

	public int deleteT03_page_in_val(SqlMapClient sqlMap,HashMap parMap) throws SQLException
	{
		// Returns the number of rows the delete statement reports as affected, so 0 means no row
		// matched the values in parMap.
		int i = sqlMap.update("deleteT03_page_in_val", parMap);	
		return i;
	}
	
	public int deleteT03_parm_listBy_parm(SqlMapClient sqlMap,HashMap parmMap)throws SQLException
	{
		int i = sqlMap.update("deleteT03_param_listBy_parm", parmMap);
		return i;
	}
	
	public int deleteT03_page_in_val_by_tplakey(SqlMapClient sqlMap,String tplakeys)throws SQLException{
		int i = sqlMap.update("deleteT03_page_in_val_by_tplakey", tplakeys);	
		return i;
	}
	
	public int deleteT03_param_list_by_tplakey(SqlMapClient sqlMap,String tplakeys)throws SQLException
	{
		int i = sqlMap.update("deleteT03_param_list_by_tplakey", tplakeys);
		return i;
	}
	//删除t03_page_in_val表中无关连的数据记录
	public int delT03_page_in_val(SqlMapClient sqlMap,T03_page_in_val t03_page_in_val) throws SQLException
	{
		int i = sqlMap.update("delT03_page_in_val",t03_page_in_val);
		return i;
	}
	
	public HashMap getT03_page_in_valHashByTplakey(SqlMapClient sqlMap,String tplakey) throws SQLException
	{
		// Reuses the getT03_page_in_valList statement with a probe object on which only tplakey
		// has been set, and every other field keeps what a new T03_page_in_val holds.
		T03_page_in_val t03_page_in_val = new T03_page_in_val();
		t03_page_in_val.setTplakey(tplakey);
		ArrayList list = (ArrayList)sqlMap.queryForList("getT03_page_in_valList", t03_page_in_val);		
		HashMap hash = new HashMap();	
		Iterator iter = list.iterator();
		while(iter.hasNext())
		{
			T03_page_in_val page_in_val = (T03_page_in_val)iter.next();
			String parmvalkey = String.valueOf(page_in_val.getParmvalkey());
			String parmcd = page_in_val.getParmcd();
			// Builds a composite key, so parmvalkey 12 and parmcd "AMT" give "12,AMT"; a later row
			// with the same pair overwrites the earlier parmname.
			String key = parmvalkey+","+parmcd;
			hash.put(key,page_in_val.getParmname());
		}		
		return hash;		
	}
	
	/**
	 * 得到t03_page_in_val表的列表
	 * 添加一个LIST<String>，tplakey列表，
	 * 利用新的getT03_page_in_valListWidthKeys sql语句
	 * 返回tplakey 所对应的集合
	 * @param sqlMap
	 * @param tplakeys
	 * @return 列表为空时返回null
	 * @throws SQLException
	 */
	public List getT03_page_in_valList(SqlMapClient sqlMap,List tplakeys) throws SQLException{
		// This guard skips the database entirely, so callers must check for null here rather than
		// expect an empty list.
		if(tplakeys==null||tplakeys.size()==0){return null;}
		return sqlMap.queryForList("getT03_page_in_valListWidthKeys", tplakeys);
	}
	/**
	 * 插入t03_param_list表
	 * */
	public int insertT03_param_list(SqlMapClient sqlMap, T03_page_in_val t03_page_in_val) throws SQLException
	{
		int i = sqlMap.update("insertT03_param_list",t03_page_in_val);
		return i;
	}
	/**
	 * 改动前的删除
	 */
	public int delT03_page_in_val_by_key(SqlMapClient sqlMap,String tplakey) throws SQLException
	{
		int i = sqlMap.update("delT03_page_in_val_byKey", tplakey);
		return i;
	}
	/**
	 * 改动前的删除
	 */
	public int delT03_param_list(SqlMapClient sqlMap,String tplakey) throws SQLException
	{
		int i = sqlMap.update("delT03_param_list", tplakey);
		return i;
	}

	public HashMap getT03_param_valMap(SqlMapClient sqlMap,String tplakey) throws SQLException{
		List list=(List)sqlMap.queryForList("getT03_param_valList",tplakey);
		HashMap map=new HashMap();
		// A null list from the query still yields an empty map, never null.
		if(list!=null)
		{
			for(int i=0;i<list.size();i++)
			{
				T03_page_in_val val=(T03_page_in_val)list.get(i);
				// Concatenates values per parmcd in query order: rows (A,"1"), (A,"2"), (B,"3")
				// give {A="1,2", B="3"}.
				if(map.containsKey(val.getParmcd()))
				{
					String map_val=(String)map.get(val.getParmcd());
					map.remove(val.getParmcd());
					map.put(val.getParmcd(), map_val+","+val.getParam());
				}
				else
					map.put(val.getParmcd(), val.getParam());
			}
			return map;
		}
		else
			return map;
	}
	
	public HashMap parmkeyAndParmcdMap(SqlMapClient sqlMap, String tplakey)throws SQLException
	{
		HashMap map = (HashMap) sqlMap.queryForMap("parmkeyAndParmcdMap", tplakey,"parmcd","parmvalkey");
		// This fallback means callers always get a map, keyed by parmcd with parmvalkey values.
		if(map==null)
		{
			map = new HashMap();
		}
		return map;
	}
	
	/**
	 * This overload of the String version deletes by the fields of a T03_page_in_val and uses a
	 * separate statement, delT03_param_listByObj.
	 */
	public int delT03_param_list(SqlMapClient sqlMap,T03_page_in_val t03_page_in_val) throws SQLException
	{
		int i = sqlMap.update("delT03_param_listByObj", t03_page_in_val);
		return i;
	}
	public ArrayList<T03_page_in_val> getT03_page_in_valByTplakey(SqlMapClient sqlMap,String tplakey) throws SQLException
	{
		ArrayList<T03_page_in_val> list = (ArrayList<T03_page_in_val>)sqlMap.queryForList("getT03_page_in_valByTplakey", tplakey);
		if(list == null )
		{
			list = new ArrayList<T03_page_in_val>();
		}
		return list;
	}
	public int insertT03_param_list(SqlMapClient sqlMap,ArrayList<T03_page_in_val> param_list) throws SQLException
	{
		int i=0;
		// Null or empty input returns 0 without opening a batch.
		if(param_list==null||param_list.size()==0)
				return i;
		// All inserts are queued between startBatch and executeBatch and sent together. The
		// returned count is whatever executeBatch reports, and an SQLException from either step
		// reaches the caller.
		sqlMap.startBatch();
		// Each element runs the same statement as the single-object insertT03_param_list overload.
		for(T03_page_in_val tmpVo:param_list)
			sqlMap.update("insertT03_param_list",tmpVo);
		i=sqlMap.executeBatch();
		return i;
	}
	/**
	 * 得到未改动前的参数值
	 */
	public ArrayList getOld_t03_vallist(SqlMapClient sqlMap,T03_page_in_val temp) throws SQLException
	{   ArrayList list=(ArrayList)sqlMap.queryForList("getOld_t03_vallist", temp);
		if(list ==null)
			list=new ArrayList();
		return  list;
	}

	public ArrayList getT03_param_list_list(SqlMapClient sqlMap,T03_page_in_val temp) throws SQLException
	{  
		ArrayList list =(ArrayList)sqlMap.queryForList("getT03_param_list_list", temp);
		if(list ==null)
			list=new ArrayList();
		return list;
		
	}
	
	
	/**
	 * 直接插入数据到t03_param_list表中
	 * */
	public int insertT03_param_list(SqlMapClient sqlMap,T03_param_list t03_param_list) throws SQLException
	{
		// Unlike the other two insertT03_param_list overloads, this one takes a T03_param_list and
		// runs the insertT03_param_listByParam statement.
		int i=sqlMap.update("insertT03_param_listByParam",t03_param_list);
		return i;
	}
}
