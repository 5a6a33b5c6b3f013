/*
 * Reads and writes account rows of type T07_nbs_atif through an iBATIS SqlMapClient supplied by
 * the caller, using named SQL map statements. The decorating list methods run a query and then
 * walk the rows in order, setting display text for two code fields. They look each code up in maps
 * taken from the cache helper `cm` inherited from BaseDAO: "pbc_catp" for catp and "yesNo" for
 * validate_ind. Paged variants pass a start record and page size straight to queryForList.
 * Single-row, update and insert methods return the row found or the count of affected rows.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dto.T07_nbs_atif;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T07_nbs_atifDAO extends BaseDAO {
/**
 * 获取页面账户信息多行展示信息
 * @param sqlMap
 * @param t07_nbs_atif
 * @return
 * @throws SQLException
 */
public ArrayList getT07_nbs_atifList(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif) throws SQLException {
	// getT07_nbs_atifList1 runs this same statement, "getT07_nbs_atifList3", unpaged, and
	// getT07_nbs_atifList2 runs it paged.
	ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_atifList3", t07_nbs_atif);
	ArrayList t07_nbs_atifList = new ArrayList();
	// Both code maps are read from the cache once, before the loop, and shared by every row.
	LinkedHashMap catpMap = cm.getMapFromCache("pbc_catp");
	LinkedHashMap yesNoMap = (LinkedHashMap) cm.getMapFromCache("yesNo");
	T07_nbs_atif t07_nbs_atif1 = null;
	for (Iterator iter = list.iterator(); iter.hasNext();) {
		t07_nbs_atif1 = (T07_nbs_atif) iter.next();
		//异常类型（账户异常）
		if (t07_nbs_atif1.getCatp() != null && !"".equals(t07_nbs_atif1.getCatp()) && !t07_nbs_atif1.getCatp().startsWith("@")) {
			// A catp that is null, empty or starts with "@" leaves catp_disp untouched. For any
			// other code the mapped text is stored, which is null if the code has no entry in the
			// map.
			t07_nbs_atif1.setCatp_disp((String) catpMap.get(t07_nbs_atif1.getCatp()));
		}
		if (t07_nbs_atif1.getValidate_ind() != null && !"".equals(t07_nbs_atif1.getValidate_ind())) {
			// validate_ind is translated through the "yesNo" map under the same null and empty
			// guard, but with no "@" check.
			t07_nbs_atif1.setValidate_ind_disp((String) yesNoMap.get(t07_nbs_atif1.getValidate_ind()));
		}
		// The rows kept are the objects returned by the query, changed in place, and query order
		// is preserved.
		t07_nbs_atifList.add(t07_nbs_atif1);

	}
	return t07_nbs_atifList;
}
/**
 * Returns the rows without any display fields. If queryForList yields null, the empty list built
 * above is returned.
 */
public ArrayList getT07_nbs_atifList1(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif) throws SQLException {
	ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_atifList3", t07_nbs_atif);
	ArrayList t07_nbs_atifList = new ArrayList();
	if(list!=null)
	t07_nbs_atifList = list;
	
	return t07_nbs_atifList;
}
public int getT07_nbs_atifListCount(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif) throws SQLException {
	// The statement is expected to return an Integer, which is unboxed as is.
	Integer iCount = (Integer) sqlMap.queryForObject("getT07_nbs_atifListCount1", t07_nbs_atif);
	return iCount.intValue();
}
/**
 * 获取账户核查任务
 * @param sqlMap
 * @param t07_nbs_atif
 * @param iStartRec
 * @param iPageSize
 * @return
 * @throws SQLException
 */
public ArrayList getT07_nbs_atif_validateList(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif, int iStartRec, int iPageSize) throws SQLException {
	// iStartRec is the number of rows skipped and iPageSize the most rows returned. For example,
	// 20 and 10 give rows 21 to 30 of the result.
	ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_atif_validateList", t07_nbs_atif, iStartRec, iPageSize);
	ArrayList t07_nbs_atifList = new ArrayList();
	LinkedHashMap catpMap = cm.getMapFromCache("pbc_catp");
	LinkedHashMap yesNoMap = (LinkedHashMap) cm.getMapFromCache("yesNo");
	T07_nbs_atif t07_nbs_atif1 = null;
	for (Iterator iter = list.iterator(); iter.hasNext();) {
		t07_nbs_atif1 = (T07_nbs_atif) iter.next();
		//异常类型（账户异常）
		if (t07_nbs_atif1.getCatp() != null && !"".equals(t07_nbs_atif1.getCatp()) && !t07_nbs_atif1.getCatp().startsWith("@")) {
			t07_nbs_atif1.setCatp_disp((String) catpMap.get(t07_nbs_atif1.getCatp()));
		}
		if (t07_nbs_atif1.getValidate_ind() != null && !"".equals(t07_nbs_atif1.getValidate_ind())) {
			t07_nbs_atif1.setValidate_ind_disp((String) yesNoMap.get(t07_nbs_atif1.getValidate_ind()));
		}
		t07_nbs_atifList.add(t07_nbs_atif1);

	}
	return t07_nbs_atifList;
}
//获取brief管理中的账户核查信息数据
public int getT07_nbs_atif_validateListCount(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif) throws SQLException {
	Integer iCount = (Integer) sqlMap.queryForObject("getT07_nbs_atif_validateListCount", t07_nbs_atif);
	return iCount.intValue();
}
//账户核查信息修改提交
public int modifyT07_nbs_atif(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif) throws SQLException {
	// Returns the number of rows the update statement changed.
	int i = sqlMap.update("modifyT07_nbs_atif", t07_nbs_atif);
	return i;
}
//查询账户信息
public T07_nbs_atif getT07_nbs_atifDisp(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif1) throws SQLException {
	T07_nbs_atif t07_nbs_atif = (T07_nbs_atif) sqlMap.queryForObject("getT07_nbs_atifDisp", t07_nbs_atif1);
	// When no row matches, an empty T07_nbs_atif is returned instead of null, so callers can read
	// its getters without a null check.
	if (t07_nbs_atif == null) {
		t07_nbs_atif = new T07_nbs_atif();
	}
	return t07_nbs_atif;
}
public ArrayList getT07_nbs_atifList2(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif, int iStartRec,int iPageSize) throws SQLException {
	// Paged form of getT07_nbs_atifList. It runs the same statement and decorates rows the same
	// way, with iStartRec and iPageSize limiting the rows.
	ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_atifList3", t07_nbs_atif, iStartRec,iPageSize);
	ArrayList t07_nbs_atifList = new ArrayList();
	LinkedHashMap catpMap = cm.getMapFromCache("pbc_catp");
	LinkedHashMap yesNoMap = (LinkedHashMap) cm.getMapFromCache("yesNo");
	T07_nbs_atif t07_nbs_atif1 = null;
	for (Iterator iter = list.iterator(); iter.hasNext();) {
		t07_nbs_atif1 = (T07_nbs_atif) iter.next();
		//异常类型（账户异常）
		if (t07_nbs_atif1.getCatp() != null && !"".equals(t07_nbs_atif1.getCatp()) && !t07_nbs_atif1.getCatp().startsWith("@")) {
			t07_nbs_atif1.setCatp_disp((String) catpMap.get(t07_nbs_atif1.getCatp()));
		}
		if (t07_nbs_atif1.getValidate_ind() != null && !"".equals(t07_nbs_atif1.getValidate_ind())) {
			t07_nbs_atif1.setValidate_ind_disp((String) yesNoMap.get(t07_nbs_atif1.getValidate_ind()));
		}
		t07_nbs_atifList.add(t07_nbs_atif1);

	}
	return t07_nbs_atifList;
}
public int insertT07_nbs_atif(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif) throws SQLException {
	// The insert is run through update(), so the result is the affected-row count.
	int i = sqlMap.update("insertT07_nbs_atif", t07_nbs_atif);
	return i;
}
}
