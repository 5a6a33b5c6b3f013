/*
 * Reads and writes query definitions whose SQL text is stored as ordered fragments. The read
 * methods fetch header rows and fragment rows through separate named statements and join the
 * fragments into one execsql value, in the order the statements return them. The write side cuts a
 * SQL string into 3800-character pieces, counted by getSqlCount and numbered by seq, and stores
 * each one through insertT03_tp_exec_qry_seq. The DAO keeps no fields of its own; each database
 * method works only through the SqlMapClient its caller passes in.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T03_tp_exec_qry;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class T03_tp_exec_qryDAO extends BaseDAO{

	/**
	 * getT03_tp_exec_qryList
	 * @param sqlMap
	 * @param t03_tp_exec_qry
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT03_tp_exec_qryList(SqlMapClient sqlMap ,T03_tp_exec_qry t03_tp_exec_qry) throws SQLException{
		// Both statements take the same parameter object. Each header is compared against every
		// fragment row, so within one key the fragments join in the order the second statement
		// returns them.
		ArrayList list=(ArrayList)sqlMap.queryForList("getT03_tp_exec_qryList", t03_tp_exec_qry);
		ArrayList sqlList=(ArrayList)sqlMap.queryForList("getRel_sql_by_tplakey", t03_tp_exec_qry);
		ArrayList t03_tp_exec_qryList=new ArrayList();
		LinkedHashMap flagMap=(LinkedHashMap)cm.getMapFromCache("T10002");
		String sql="";
		T03_tp_exec_qry _t03_tp_exec_qry=null;
		T03_tp_exec_qry temp=null;
		for(Iterator iter=list.iterator();iter.hasNext();){
			_t03_tp_exec_qry=(T03_tp_exec_qry)iter.next();
			sql="";
			// The code is replaced by its label from the map returned for T10002; a code missing
			// from that map leaves ismainquery_disp null.
			_t03_tp_exec_qry.setIsmainquery_disp((String)flagMap.get(_t03_tp_exec_qry.getIsmainquery()));
			// join the SQL fragments belonging to this query
			for(int j=0;j<sqlList.size();j++){
				temp=(T03_tp_exec_qry)sqlList.get(j);
				// Fragment rows need a non-null execsqlkey because equals is called on it. A
				// fragment that reads as "null" after null2String adds nothing, and a header with
				// no matching fragment gets an empty string.
				if(temp.getExecsqlkey().equals(_t03_tp_exec_qry.getExecsqlkey()))
				sql=sql+(StringUtils.null2String(temp.getExecsql()).equals("null")?"":StringUtils.null2String(temp.getExecsql()));

			}
			_t03_tp_exec_qry.setExecsql(sql);
			t03_tp_exec_qryList.add(_t03_tp_exec_qry);
		}

		return t03_tp_exec_qryList;
	}
	
	/**
	 * Merges consecutive rows that share rulekey and execsqlkey, so the statement must return all
	 * fragments of a pair next to each other and in order. Example: rows A-1 "select ", A-1 "x",
	 * B-1 "y" become A-1 with "select x" and B-1 with "y".
	 */
	public ArrayList getT03_tp_exec_qryListForAll(SqlMapClient sqlMap)throws SQLException{
		ArrayList list=new ArrayList();
		ArrayList alertSqlList=(ArrayList)sqlMap.queryForList("getT03_tp_exec_qryListForAll", null);
		String pk="";
		String sql="";
		for(Iterator iter=alertSqlList.iterator();iter.hasNext();){
			T03_tp_exec_qry t03_tp_exec_qry=(T03_tp_exec_qry)iter.next();
			String rulekey=t03_tp_exec_qry.getRulekey();
			String execsqlkey=t03_tp_exec_qry.getExecsqlkey();
			String sqlStr = t03_tp_exec_qry.getExecsql();
			String _pk=rulekey+"-"+execsqlkey;
			if(pk.equals(_pk)){
				// Only the last entry can grow; it is re-trimmed from the untrimmed running text
				// on each row.
				sql=sql+sqlStr;
				((T03_tp_exec_qry)list.get(list.size()-1)).setExecsql(sql.trim());
			}else{
				pk=_pk;
				sql=sqlStr;
				t03_tp_exec_qry.setExecsql(sql.trim());
				list.add(t03_tp_exec_qry);
			}
		}
		return list;
	}
	

	
	
	/**
	 * getNoMainQryList
	 * @param sqlMap
	 * @param tplakey
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getNoMainQryList(SqlMapClient sqlMap, String tplakey)throws SQLException{
	
		ArrayList list=(ArrayList)sqlMap.queryForList("getNoMainQryList1", tplakey);
		
		return list;
	}
	
	/**
	 * getT03_tp_exec_qryMainSql
	 * @param sqlMap
	 * @param parList
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT03_tp_exec_qryMainSql(SqlMapClient sqlMap, ArrayList parList)throws SQLException{
	
		ArrayList list=(ArrayList)sqlMap.queryForList("getT03_tp_exec_qryMainSql", parList);
		
		return list;
	}
	
	public T03_tp_exec_qry getT03_tp_exec_qryDisp(SqlMapClient sqlMap , String execsqlkey) throws SQLException{
		T03_tp_exec_qry t03_tp_exec_qry = (T03_tp_exec_qry)sqlMap.queryForObject("getT03_tp_exec_qryDisp",execsqlkey);
		// An unknown key gives a new empty object instead of null.
		if (t03_tp_exec_qry==null){
			t03_tp_exec_qry = new T03_tp_exec_qry();
		}
		return t03_tp_exec_qry;
	}
	
	public int insertT03_tp_exec_qry(SqlMapClient sqlMap , T03_tp_exec_qry t03_tp_exec_qry) throws SQLException{
		int i = sqlMap.update("insertT03_tp_exec_qry",t03_tp_exec_qry);
		return i;
	}
	
	public int modifyT03_tp_exec_qry(SqlMapClient sqlMap , T03_tp_exec_qry t03_tp_exec_qry) throws SQLException{
		int i = sqlMap.update("modifyT03_tp_exec_qry",t03_tp_exec_qry);
		return i;
	}
	
	public int deleteT03_tp_exec_qry(SqlMapClient sqlMap , ArrayList parList) throws SQLException{
		int i = sqlMap.update("deleteT03_tp_exec_qry",parList);
		return i;
	}
	
	public int deleteT03_tp_exec_qry_tpla(SqlMapClient sqlMap , String tplakey) throws SQLException{
		int i = sqlMap.update("deleteT03_tp_exec_qry_tpla",tplakey);
		return i;
	}
	public int deleteT03_tp_exec_qry_by_tplakey(SqlMapClient sqlMap , String tplakeys) throws SQLException{
		int i = sqlMap.update("deleteT03_tp_exec_qry_by_tplakey",tplakeys);
		return i;
	}
	public List getT03_tp_exec_qryList(SqlMapClient getSqlMapClient,
			List tplakeys) throws SQLException {
		// A null or empty key list returns null, not an empty list, and no query runs.
		if(tplakeys==null || tplakeys.size()==0)return null;
		return getSqlMapClient.queryForList("getT03_tp_exec_qryListWidthTplaKeys", tplakeys);
	}
	public T03_tp_exec_qry getT03_tp_exec_qry_mainSql(SqlMapClient sqlMap,String exec_qry_key) throws SQLException {
		T03_tp_exec_qry t03_tp_exec_qry = (T03_tp_exec_qry)sqlMap.queryForObject("getT03_tp_exec_qry_mainSql", exec_qry_key);
		// With no header row, an empty object is returned and no fragment query runs.
		if(t03_tp_exec_qry==null){
			t03_tp_exec_qry = new T03_tp_exec_qry();
			return t03_tp_exec_qry;
		}else{
			ArrayList sqlList=(ArrayList)sqlMap.queryForList("getT03_exec_sql_by_execkey", t03_tp_exec_qry);
			String sql="";
			T03_tp_exec_qry temp=null;
			for(int i=0;i<sqlList.size();i++){
				temp=(T03_tp_exec_qry)sqlList.get(i);
				sql=sql+temp.getExecsql();
			}
			t03_tp_exec_qry.setExecsql(sql);
		}
		return t03_tp_exec_qry;
		
		
	}
	public int updateT03_tp_exec_qry_mainSql(SqlMapClient getSqlMapClient,
			T03_tp_exec_qry qry) throws SQLException {
		int i = getSqlMapClient.update("updateT03_tp_exec_qry_mainSql",qry);
		return i;
	}
	public int insertT03_tp_exec_qry_seq(SqlMapClient getSqlMapClient,
			T03_tp_exec_qry t03_tp_exec_qry) throws SQLException {
		int i = getSqlMapClient.update("insertT03_tp_exec_qry_seq",t03_tp_exec_qry);
		return i;
	}
	public int deleteT03_tp_exec_qry_seq(SqlMapClient getSqlMapClient,
			String tplakey) throws SQLException {
		int i = getSqlMapClient.update("deleteT03_tp_exec_qry_seq",tplakey);
		return i;
	}
	public int deleteT03_tp_exec_qry_seq_by_tplakey(
			SqlMapClient getSqlMapClient, String tplakeyList) throws SQLException {
		int i = getSqlMapClient.update("deleteT03_tp_exec_qry_seq_by_tplakey",tplakeyList);
		return i;
	}
	public int deleteT03_tp_exec_qry_seq_by_key(SqlMapClient getSqlMapClient,
			String exec_qry_key) throws SQLException {
		int i = getSqlMapClient.update("deleteT03_tp_exec_qry_seq_by_key",exec_qry_key);
		return i;
	}
	public int insertT03_tp_exec_qry_seq_by_Obj(SqlMapClient sqlMap,
			T03_tp_exec_qry t03e) throws SQLException {
		// The header is inserted first with the full text. The same object is then reused for each
		// fragment row, so afterwards t03e holds the last chunk and the last seq. execsql must be
		// non-null because its length is read. The result is only the header's insert count.
		int i = sqlMap.update("insertT03_tp_exec_qry", t03e);
		//存入表qry_seq
		String sql = t03e.getExecsql();
		int count = getSqlCount(sql.length());
		for(int j=0;j<count;j++){
			// Example: 8000 characters give count 3 and pieces 0-3800, 3800-7600 and 7600-8000.
			// The last piece is cut short because end 11400 passes the length, and seq is set to
			// "0", "1" and "2".
			int start = j*3800;
			int end = j*3800+3800;
			if(end>sql.length()){
				t03e.setExecsql(sql.substring(start, sql.length()));
			}else{
				t03e.setExecsql(sql.substring(start, end));
			}
			t03e.setSeq(String.valueOf(j));
			insertT03_tp_exec_qry_seq(sqlMap,t03e);
		}
		return i;
	}
	/**
	 * Uses the same splitting without a header insert; it returns only the last fragment's insert
	 * count and leaves exe holding the last chunk.
	 */
	public int insertT03_tp_exec_qry_seq(SqlMapClient sqlMap, T03_tp_exec_qry exe,
			String sql) throws SQLException {
		int count = getSqlCount(sql.length());
		int i = 0;
		for(int j=0;j<count;j++){
			int start = j*3800;
			int end = j*3800+3800;
			if(end>sql.length()){
				exe.setExecsql(sql.substring(start, sql.length()));
			}else{
				exe.setExecsql(sql.substring(start, end));
			}
			exe.setSeq(String.valueOf(j));
			i=insertT03_tp_exec_qry_seq(sqlMap,exe);
		}
		return i;
	}
	// number of 3800-character chunks needed for a SQL of the given length
	public int getSqlCount(int len){
		// Rounds len/3800 up. For 7600, 7600/3800d is 2.0, which is not above 2, so the count is
		// 2; 7601 gives about 2.0003, so 3. Any length under 3800, including 0, gives 1, so an
		// empty SQL still stores one empty fragment.
		int count = 0 ;
		if(len<3800){
			count = 1;
		}else{
			if(len/3800d>len/3800){
			    count = len/3800+1;
			}else{
				count = len/3800;
			}
		}
		return count;
	}

}
