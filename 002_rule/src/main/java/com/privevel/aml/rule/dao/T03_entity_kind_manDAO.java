/*
 * Manages records describing manually maintained tables: it queries them, translates their codes
 * to labels, inserts, updates and deletes them, and builds drop table statements for the tables
 * they name. The export query and the lookup by key pass rows through tranT03_entity_kind_man,
 * while the paged query returns raw rows. Column rows are classified as numeric, date,
 * fixed-length character or variable character by matching the lowercased column type against the
 * three type arrays. That classification drives both the type label and how the column length is
 * reported. Every method takes the SqlMapClient to run against from its caller.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T03_entity_kind_man;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class T03_entity_kind_manDAO extends BaseDAO {

	/**
	 * The type arrays are matched against lowercased column types with ArrayUtils.contains, so
	 * each entry must be written in lowercase. A type found in none of the arrays counts as
	 * variable-length character.
	 */
	public static String[] DATE_TYPES = { "date", "timestamp" };
	public static String T03_ENTITY_KIND_MAN_TABLENAME="t69_alert_";
	public static  String EVENTKEY="EVENTKEY";
	public static String[] NUMBER_TYPES = { "number", "int", "decimal","integer","numeric" };
	public static String[] CHAR_TYPES = { "char" };

	
	/**
	 * 
	 * @explain 条件查询人工化管理表
	 * @param sqlMap
	 * @param t03_entity_kind_man
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT03_entity_kind_manList(SqlMapClient sqlMap,
			T03_entity_kind_man t03_entity_kind_man,int iStartRec,int iPageSize)
			throws SQLException {
		// iBATIS skips the first iStartRec rows and returns at most iPageSize of them. Unlike the
		// unpaged overload, these rows get no display translation.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT03_entity_kind_manList", t03_entity_kind_man, iStartRec,
				iPageSize);
		ArrayList t03_entity_kind_manList = new ArrayList();
		return  list;
	}

	/**
	 * 
	 * @explain 条件查询人工化管理表--用于导出Excel
	 * @param sqlMap
	 * @param t03_entity_kind_man
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT03_entity_kind_manList(SqlMapClient sqlMap,
			T03_entity_kind_man t03_entity_kind_man)
			throws SQLException {
		// This unpaged variant translates every row before returning it. A null or empty result
		// gives an empty list.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT03_entity_kind_manList", t03_entity_kind_man);
		ArrayList t03_entity_kind_manList = new ArrayList();
		if (null != list && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				T03_entity_kind_man temp = (T03_entity_kind_man) list.get(i);
				temp = tranT03_entity_kind_man(temp);
				t03_entity_kind_manList.add(temp);
			}
			return t03_entity_kind_manList;
		}
		return t03_entity_kind_manList;
	}
	

	/**
	 * 
	 * @explain 代码转换为显示值
	 * @param t03_entity_kind_man
	 * @return
	 */
	private T03_entity_kind_man tranT03_entity_kind_man(
			T03_entity_kind_man t03_entity_kind_man) {
		// A null input yields an empty record, so getT03_entity_kind_manDisp returns an empty
		// record rather than null when the key has no row.
		if (null == t03_entity_kind_man) {
			return new T03_entity_kind_man();
		}
		
		// Both maps are fetched on every call, which means once per row in the export list.
		// Creator and modifier are resolved against the same user map. A code missing from a map
		// sets its display field to null.
		Map flagMap = cm.getMapFromCache("T10001");
		Map userMap = cm.getMapFromCache("t00_user");
		
		if (StringUtils.isNotBlank(t03_entity_kind_man.getFlag())) {
			t03_entity_kind_man.setFlag_disp((String) flagMap
					.get(t03_entity_kind_man.getFlag()));
		}
		
		if (StringUtils.isNotBlank(t03_entity_kind_man.getCreator())) {
			t03_entity_kind_man.setCreator_disp((String) userMap
					.get(t03_entity_kind_man.getCreator()));
		}
		if (StringUtils.isNotBlank(t03_entity_kind_man.getModifier())) {
			t03_entity_kind_man.setModifier_disp((String) userMap
					.get(t03_entity_kind_man.getModifier()));
		}
		
		return t03_entity_kind_man;
	}
	
	/**
	 * 
	 * @explain 主键取得人工化表信息
	 * @param sqlMap
	 * @param tablekey
	 * @return
	 * @throws SQLException
	 */
	public T03_entity_kind_man getT03_entity_kind_manDisp(SqlMapClient sqlMap,String tablekey) throws SQLException {
		T03_entity_kind_man t03_entity_kind_man = (T03_entity_kind_man) sqlMap.queryForObject("getT03_entity_kind_manDisp", tablekey);
		t03_entity_kind_man = tranT03_entity_kind_man(t03_entity_kind_man);
		return t03_entity_kind_man;
	}
	
	/**
	 * 
	 * @explain 表名是否存在
	 * @param sqlMap
	 * @param tableename
	 * @return true::已存在；false:: 不存在
	 * @throws SQLException
	 */
	public boolean isExistTableename(SqlMapClient sqlMap, String tableename)
			throws SQLException {
		// Any count above zero means the table name is already taken, and zero returns false.
		Integer tableenameCount = (Integer) sqlMap.queryForObject(
				"isExistTableename", tableename);
		if(tableenameCount.intValue() > 0){
			return true;
		}
		return false;
	}
	
	/**
	 * 
	 * @explain insert 人工化管理表名
	 * @param sqlMap
	 * @param t03_entity_kind_man
	 * @return
	 * @throws SQLException
	 */
	public int insertT03_entity_kind_man(SqlMapClient sqlMap,T03_entity_kind_man t03_entity_kind_man)
			throws SQLException {
		// Returns the number of rows the insert affected.
		int i = sqlMap.update("insertT03_entity_kind_man", t03_entity_kind_man);
		return i;
	}
		
	
	/**
	 * 
	 * @explain update 人工化管理表
	 * @param sqlMap
	 * @param t03_entity_kind_man
	 * @return
	 * @throws SQLException
	 */
	public int modifyT03_entity_kind_man(SqlMapClient sqlMap, T03_entity_kind_man t03_entity_kind_man) throws SQLException {
		int i = sqlMap.update("modifyT03_entity_kind_man", t03_entity_kind_man);
		return i;

	}
	
	
	/**
	 * 
	 * @explain update by flag 更新人工化管理表人工状态
	 * @param sqlMap
	 * @param t03_entity_kind_man
	 * @return
	 * @throws SQLException
	 */
	public int modifyT03_entity_kind_manByFlag(SqlMapClient sqlMap, T03_entity_kind_man t03_entity_kind_man) throws SQLException {
		// Runs its own mapped statement rather than the full modify statement, and returns the
		// affected row count.
		int i = sqlMap.update("modifyT03_entity_kind_manByFlag", t03_entity_kind_man);
		return i;

	}
	
	
	/**
	 * 
	 * @explain delete 人工化管理表
	 * @param sqlMap
	 * @param tablekey
	 * @return
	 * @throws SQLException
	 */
	public int deleteT03_entity_kind_man(SqlMapClient sqlMap,String tablekey)throws SQLException{
		int i=sqlMap.update("deleteT03_entity_kind_man", tablekey);
		return i;
	}
	
	/**
	 * 
	 * @explain  删除时drop 人工化维护表
	 * @param sqlMap
	 * @param tablekeyes
	 * @throws SQLException
	 */
	public void delT03_entity_kind_manList(SqlMapClient sqlMap,String tablekeyes)throws SQLException{
		// Each returned record with a non-blank table name produces one "drop table <name>"
		// string, which is passed as the parameter of the getIntValue statement. Records with a
		// blank name are skipped.
		ArrayList list = (ArrayList) sqlMap.queryForList("delT03_entity_kind_manList",tablekeyes);
		if(null != list && list.size() > 0){
			for (int i = 0; i < list.size(); i++) {
				T03_entity_kind_man temp = (T03_entity_kind_man) list.get(i);
				if(StringUtils.isNotBlank(temp.getTableename())){
					String sql ="drop table "+temp.getTableename();
					// An SQLException from one drop is caught inside the loop, so the remaining
					// tables are still attempted and the method returns normally.
					try {
						Object obj=sqlMap.update("getIntValue", sql);
					} catch (SQLException e) {
					}
				}
			}
		}
		
	}
	
	//根据主键查询人工化管理表中的数据列
	public ArrayList  getColT03_entity_kind_manList(SqlMapClient sqlMap,T03_entity_kind_man test)
			throws SQLException {
		// Rows hold column definitions, and each is relabelled and has its length adjusted before
		// it is returned. A null or empty result gives an empty list.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getColT03_entity_kind_manList", test);
		ArrayList t03_entity_kind_manList = new ArrayList();
		if (null != list && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				T03_entity_kind_man temp = (T03_entity_kind_man) list.get(i);
				// The label is set first, then the length. Numeric types report numinteger as
				// their length: coltype "NUMBER" with numinteger 10 gives collength 10. Date types
				// clear collength, while char and other types keep the length from the query. Each
				// row's coltype must be non-null here, since it is lowercased.
				temp.setColtype_disp(getColtype_disp(temp.getColtype()));
				if(ArrayUtils.contains(NUMBER_TYPES, temp.getColtype().toLowerCase())){
					temp.setCollength(temp.getNuminteger());
				}else if(ArrayUtils.contains(DATE_TYPES, temp.getColtype().toLowerCase())){
					temp.setCollength(null);
				}
				t03_entity_kind_manList.add(temp);
			}
			return t03_entity_kind_manList;
		}
		return t03_entity_kind_manList;
	}
	
	

	/**
	 * 
	 * @explain coltype  显示转换
	 * @param coltype
	 * @return
	 */
	public String getColtype_disp(String coltype) {
		// Starts from the variable-character label, so blank or unrecognised types such as
		// "varchar2" fall through to it. For example, "NUMBER" lowercases to "number", matches
		// NUMBER_TYPES and gets the numeric label.
		String type = "可变字符";
		if (StringUtils.isNotBlank(coltype)) {
			coltype = coltype.toLowerCase();
			if (ArrayUtils.contains(NUMBER_TYPES, coltype)) {
				type = "数字";
			} else if (ArrayUtils.contains(DATE_TYPES, coltype)) {
				type = "日期";
			} else if (ArrayUtils.contains(CHAR_TYPES, coltype)) {
				type = "定长字符";
			}
		}

		return type;
	}
	
	
	//执行SQL语句
	public void execSql(SqlMapClient sqlMap, String sql) throws SQLException {
		// The SQL text is handed to the getIntValue mapped statement as its parameter object.
		// Nothing is returned to the caller, and failures surface as SQLException.
		Object obj=sqlMap.update("getIntValue", sql);
	}
	
	/**
	 * Returns the string "1" when the isExistT03_entity_kind_manCopy count is above zero and "0"
	 * otherwise, rather than a boolean.
	 */
	public String  getT03_entity_kind_manFlag(SqlMapClient sqlMap,T03_entity_kind_man test) throws SQLException {
		Integer count = (Integer)sqlMap.queryForObject("isExistT03_entity_kind_manCopy", test);
		if(count.intValue()>0){
			return "1";//存在人工化表字段更新标记
		}
		return "0";
	}
	

	public ArrayList getT03_entity_kind_manCopyByColumn(SqlMapClient sqlMap,T03_entity_kind_man t03_entity_kind_man)throws SQLException{
		// Returns the query rows as they come, with no display translation.
		ArrayList list=(ArrayList)sqlMap.queryForList("getT03_entity_kind_manCopyByColumn",t03_entity_kind_man);
		return list;
		
	}

}
