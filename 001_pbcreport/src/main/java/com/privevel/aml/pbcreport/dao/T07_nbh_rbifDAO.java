/*
 * Runs named iBATIS statements through the SqlMapClient each caller passes in, reading and
 * inserting several report record types as DTOs. Each paged list method has a matching count
 * method over the same filter object, so a caller can work out how many pages there are. The paged
 * lists then fill display fields on every row: short date strings, an organisation name looked up
 * from the "organ" map by the trimmed create_org code, and a label derived from validate_ind. The
 * unpaged overloads return raw rows, and the single-record lookups return an empty DTO instead of
 * null.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dto.T07_cbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_dbh_dtdt;
import com.privevel.aml.pbcreport.dto.T07_dbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_ibh_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Declares no fields of its own, so each method works only on its arguments and on the inherited
 * cm.
 */
public class T07_nbh_rbifDAO extends BaseDAO{
	
	/**
	 * Looks up one record by report key with getT07_nbh_rbifDispBynbs; when no row matches, a new
	 * empty T07_nbs_rbif is returned, so callers never get null and must check its fields instead.
	 */
	public T07_nbs_rbif getT07_nbs_rbifDisp(SqlMapClient sqlMap,String reportkey) throws SQLException {
		T07_nbs_rbif t07_nbs_rbif = (T07_nbs_rbif)sqlMap.queryForObject("getT07_nbh_rbifDispBynbs",reportkey);
		if(t07_nbs_rbif==null) t07_nbs_rbif=new T07_nbs_rbif();
		return t07_nbs_rbif;		
	}
	

	/**
	 * The insert runs through update, which in iBATIS returns the affected row count, so 1 means
	 * one row was written.
	 */
	public int insertT07_dbh_rbif(SqlMapClient sqlMap,T07_dbh_rbif t07_dbh_rbif) throws SQLException {
		 int i = (int)sqlMap.update("insertT07_dbh_rbif",t07_dbh_rbif);
		 return i;
	}
	
	/**
	 * Same pattern as insertT07_dbh_rbif: the returned count is the number of rows the statement
	 * affected.
	 */
	public int insertT07_dbh_dtdt(SqlMapClient sqlMap,T07_dbh_dtdt t07_dbh_dtdt) throws SQLException {
		 int i = (int)sqlMap.update("insertT07_dbh_dtdt",t07_dbh_dtdt);
		 return i;
	}

	/**
	 * iBATIS skips the first iStartRec rows and returns at most iPageSize, so iStartRec 20 with
	 * size 10 yields rows 21 to 30. Each row is decorated in place and added to a new list, which
	 * is returned even when the query gives null.
	 */
	public ArrayList getT07_nbh_rbifList(SqlMapClient sqlMap,T07_nbh_rbif t07_nbh_rbif,int iStartRec,int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbh_rbifList",t07_nbh_rbif,iStartRec,iPageSize);
		ArrayList t07_nbh_rbifList = new ArrayList();
		// Read once per call, before the loop, and shared by every row of the page.
		LinkedHashMap organMap = (LinkedHashMap)cm.getMapFromCache("organ");
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_nbh_rbif t07_nbh_rbif1 = (T07_nbh_rbif) list.get(i);
				// A null date leaves its display field unset rather than setting an empty string.
				if(t07_nbh_rbif1.getRpdt()!=null){
					t07_nbh_rbif1.setRpdt_disp(DateUtils.dateToStringShort(t07_nbh_rbif1.getRpdt()));
				}
				if(t07_nbh_rbif1.getCreate_org()!=null){
					// Trimming first means a padded code such as "1001  " matches the key "1001";
					// a code missing from the map sets the name to null.
					t07_nbh_rbif1.setCreate_org_name((String)organMap.get(t07_nbh_rbif1.getCreate_org().trim()));
				}
				if(t07_nbh_rbif1.getInvalid_dt()!=null){
					t07_nbh_rbif1.setInvalid_dt_disp(DateUtils.dateToStringShort(t07_nbh_rbif1.getInvalid_dt()));
				}
				// Only the exact string "1" gets the first label; any other non-null value, such
				// as "0" or " 1" with a space, gets the second, and null leaves the label unset.
				if(t07_nbh_rbif1.getValidate_ind()!=null){
					if(t07_nbh_rbif1.getValidate_ind().equals("1")) t07_nbh_rbif1.setValidate_ind_disp("是");
					else t07_nbh_rbif1.setValidate_ind_disp("否");				
				}
				t07_nbh_rbifList.add(t07_nbh_rbif1);
			}
			return t07_nbh_rbifList;
		}
		return t07_nbh_rbifList;
	}
	
	/**
	 * Counts rows for the same filter the paged list uses; for example, 45 rows at 10 per page
	 * give 5 pages.
	 */
	public int getT07_nbh_rbifListCount(SqlMapClient sqlMap,T07_nbh_rbif t07_nbh_rbif) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("getT07_nbh_rbifListCount",t07_nbh_rbif);
		return iCount.intValue();		
	}
	
	/**
	 * Count counterpart of the paged getT07_abh_rbifList, using the abh statement with the same
	 * T07_nbh_rbif filter type.
	 */
	public int getT07_abh_rbifListCount(SqlMapClient sqlMap,T07_nbh_rbif t07_nbh_rbif) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("getT07_abh_rbifListCount",t07_nbh_rbif);
		return iCount.intValue();		
	}
	
	/**
	 * Same per-row decoration as getT07_nbh_rbifList, but the rows come from the
	 * getT07_abh_rbifList statement.
	 */
	public ArrayList getT07_abh_rbifList(SqlMapClient sqlMap,T07_nbh_rbif t07_nbh_rbif,int iStartRec,int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_abh_rbifList",t07_nbh_rbif,iStartRec,iPageSize);
		ArrayList t07_nbh_rbifList = new ArrayList();
		LinkedHashMap organMap = (LinkedHashMap)cm.getMapFromCache("organ");
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_nbh_rbif t07_nbh_rbif1 = (T07_nbh_rbif) list.get(i);
				if(t07_nbh_rbif1.getRpdt()!=null){
					t07_nbh_rbif1.setRpdt_disp(DateUtils.dateToStringShort(t07_nbh_rbif1.getRpdt()));
				}
				if(t07_nbh_rbif1.getCreate_org()!=null){
					t07_nbh_rbif1.setCreate_org_name((String)organMap.get(t07_nbh_rbif1.getCreate_org().trim()));
				}
				if(t07_nbh_rbif1.getInvalid_dt()!=null){
					t07_nbh_rbif1.setInvalid_dt_disp(DateUtils.dateToStringShort(t07_nbh_rbif1.getInvalid_dt()));
				}
				if(t07_nbh_rbif1.getValidate_ind()!=null){
					if(t07_nbh_rbif1.getValidate_ind().equals("1")) t07_nbh_rbif1.setValidate_ind_disp("是");
					else t07_nbh_rbif1.setValidate_ind_disp("否");				
				}
				t07_nbh_rbifList.add(t07_nbh_rbif1);
			}
			return t07_nbh_rbifList;
		}
		return t07_nbh_rbifList;
	}
	
	/**
	 * Fetches one record that matches the given filter object; a miss yields a new empty
	 * T07_nbh_rbif rather than null.
	 */
	public T07_nbh_rbif getT07_nbh_rbifDisp(SqlMapClient sqlMap,T07_nbh_rbif t07_nbh_rbif1) throws SQLException {
		T07_nbh_rbif t07_nbh_rbif = (T07_nbh_rbif)sqlMap.queryForObject("getT07_nbh_rbifDisp",t07_nbh_rbif1);
		if(t07_nbh_rbif==null) t07_nbh_rbif=new T07_nbh_rbif();
		return t07_nbh_rbif;		
	}

	/**
	 * Unpaged overload: returns every matching row with no display fields filled by this method,
	 * and an empty list in place of null.
	 */
	public ArrayList getT07_nbh_rbifList(SqlMapClient sqlMap, T07_nbh_rbif t07_nbh_rbif) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbh_rbifList",t07_nbh_rbif);
		if(list==null) list=new ArrayList();
		return list;
	}
	
	/**
	 * Unpaged abh counterpart; like the nbh overload, it fills no display fields and returns an
	 * empty list in place of null.
	 */
	public ArrayList getT07_abh_rbifList(SqlMapClient sqlMap, T07_nbh_rbif t07_nbh_rbif) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_abh_rbifList",t07_nbh_rbif);
		if(list==null) list=new ArrayList();
		return list;
	}

	/**
	 * Uses the statements with the getT08 prefix while still casting rows to T07_nbh_rbif;
	 * decoration matches the other nbh lists.
	 */
	public ArrayList getT07_nbh_resendRbifList(SqlMapClient sqlMap,T07_nbh_rbif t07_nbh_rbif,int iStartRec,int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT08_nbh_resendRbifList",t07_nbh_rbif,iStartRec,iPageSize);
		ArrayList t07_nbh_rbifList = new ArrayList();
		LinkedHashMap organMap = (LinkedHashMap)cm.getMapFromCache("organ");
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_nbh_rbif t07_nbh_rbif1 = (T07_nbh_rbif) list.get(i);
				if(t07_nbh_rbif1.getRpdt()!=null){
					t07_nbh_rbif1.setRpdt_disp(DateUtils.dateToStringShort(t07_nbh_rbif1.getRpdt()));
				}
				if(t07_nbh_rbif1.getCreate_org()!=null){
					t07_nbh_rbif1.setCreate_org_name((String)organMap.get(t07_nbh_rbif1.getCreate_org().trim()));
				}
				if(t07_nbh_rbif1.getInvalid_dt()!=null){
					t07_nbh_rbif1.setInvalid_dt_disp(DateUtils.dateToStringShort(t07_nbh_rbif1.getInvalid_dt()));
				}
				if(t07_nbh_rbif1.getValidate_ind()!=null){
					if(t07_nbh_rbif1.getValidate_ind().equals("1")) t07_nbh_rbif1.setValidate_ind_disp("是");
					else t07_nbh_rbif1.setValidate_ind_disp("否");				
				}
				t07_nbh_rbifList.add(t07_nbh_rbif1);
			}
			return t07_nbh_rbifList;
		}
		return t07_nbh_rbifList;
	}
	
	/**
	 * Count pair for the paged resend list, reading getT08_nbh_resendRbifListCount with the same
	 * filter.
	 */
	public int getT07_nbh_resendRbifListCount(SqlMapClient sqlMap,T07_nbh_rbif t07_nbh_rbif) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("getT08_nbh_resendRbifListCount",t07_nbh_rbif);
		return iCount.intValue();		
	}
	
	/**
	 * Unpaged resend rows, undecorated, empty list in place of null.
	 */
	public ArrayList getT07_nbh_resendRbifList(SqlMapClient sqlMap, T07_nbh_rbif t07_nbh_rbif) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT08_nbh_resendRbifList",t07_nbh_rbif);
		if(list==null) list=new ArrayList();
		return list;
	}
	
	/**
	 * Works on T07_ibh_rbif rows and formats irdt where the nbh lists format rpdt; the
	 * organisation, invalid date and validate label steps are the same.
	 */
	public ArrayList getT07_nbh_reviseRbifList(SqlMapClient sqlMap,T07_ibh_rbif t07_ibh_rbif,int iStartRec,int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT08_nbh_reviseRbifList",t07_ibh_rbif,iStartRec,iPageSize);
		ArrayList t07_ibh_rbifList = new ArrayList();
		LinkedHashMap organMap = (LinkedHashMap)cm.getMapFromCache("organ");
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_ibh_rbif t07_ibh_rbif1 = (T07_ibh_rbif) list.get(i);
				if(t07_ibh_rbif1.getIrdt()!=null){
					t07_ibh_rbif1.setIrdt_disp(DateUtils.dateToStringShort(t07_ibh_rbif1.getIrdt()));
				}
				if(t07_ibh_rbif1.getCreate_org()!=null){
					t07_ibh_rbif1.setCreate_org_name((String)organMap.get(t07_ibh_rbif1.getCreate_org().trim()));
				}
				if(t07_ibh_rbif1.getInvalid_dt()!=null){
					t07_ibh_rbif1.setInvalid_dt_disp(DateUtils.dateToStringShort(t07_ibh_rbif1.getInvalid_dt()));
				}
				if(t07_ibh_rbif1.getValidate_ind()!=null){
					if(t07_ibh_rbif1.getValidate_ind().equals("1")) t07_ibh_rbif1.setValidate_ind_disp("是");
					else t07_ibh_rbif1.setValidate_ind_disp("否");				
				}
				t07_ibh_rbifList.add(t07_ibh_rbif1);
			}
			return t07_ibh_rbifList;
		}
		return t07_ibh_rbifList;
	}
	
	/**
	 * Count pair for the paged revise list, taking the same T07_ibh_rbif filter.
	 */
	public int getT07_nbh_reviseRbifListCount(SqlMapClient sqlMap,T07_ibh_rbif t07_ibh_rbif) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("getT08_nbh_reviseRbifListCount",t07_ibh_rbif);
		return iCount.intValue();		
	}
	
	/**
	 * Unpaged revise rows, undecorated, empty list in place of null.
	 */
	public ArrayList getT07_nbh_reviseRbifList(SqlMapClient sqlMap, T07_ibh_rbif t07_ibh_rbif) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT08_nbh_reviseRbifList",t07_ibh_rbif);
		if(list==null) list=new ArrayList();
		return list;
	}
	
	/**
	 * cbh rows get only the cpdt date, the organisation name and the validate label; this method
	 * sets no invalid date display.
	 */
	public ArrayList getT07_cbh_rbifList(SqlMapClient sqlMap,T07_cbh_rbif t07_cbh_rbif,int iStartRec,int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_cbh_rbifList",t07_cbh_rbif,iStartRec,iPageSize);
		ArrayList t07_cbh_rbifList = new ArrayList();
		LinkedHashMap organMap = (LinkedHashMap)cm.getMapFromCache("organ");
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_cbh_rbif t07_cbh_rbif1 = (T07_cbh_rbif) list.get(i);
				if(t07_cbh_rbif1.getCpdt()!=null){
					t07_cbh_rbif1.setCpdt_disp(DateUtils.dateToStringShort(t07_cbh_rbif1.getCpdt()));
				}
				if(t07_cbh_rbif1.getCreate_org()!=null){
					t07_cbh_rbif1.setCreate_org_name((String)organMap.get(t07_cbh_rbif1.getCreate_org().trim()));
				}
				if(t07_cbh_rbif1.getValidate_ind()!=null){
					if(t07_cbh_rbif1.getValidate_ind().equals("1")) t07_cbh_rbif1.setValidate_ind_disp("是");
					else t07_cbh_rbif1.setValidate_ind_disp("否");				
				}
				t07_cbh_rbifList.add(t07_cbh_rbif1);
			}
			return t07_cbh_rbifList;
		}
		return t07_cbh_rbifList;
	}
	
	/**
	 * Count pair for the paged cbh list over the same T07_cbh_rbif filter.
	 */
	public int getT07_cbh_rbifListCount(SqlMapClient sqlMap,T07_cbh_rbif t07_cbh_rbif) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("getT07_cbh_rbifListCount",t07_cbh_rbif);
		return iCount.intValue();		
	}
	
	/**
	 * dbh rows get only the drdt date and the organisation name; this method sets no validate
	 * label and no invalid date display.
	 */
	public ArrayList getT07_dbh_rbifList(SqlMapClient sqlMap,T07_dbh_rbif t07_dbh_rbif,int iStartRec,int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_dbh_rbifList",t07_dbh_rbif,iStartRec,iPageSize);
		ArrayList t07_dbh_rbifList = new ArrayList();
		LinkedHashMap organMap = (LinkedHashMap)cm.getMapFromCache("organ");
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_dbh_rbif t07_dbh_rbif1 = (T07_dbh_rbif) list.get(i);
				if(t07_dbh_rbif1.getDrdt()!=null){
					t07_dbh_rbif1.setDrdt_disp(DateUtils.dateToStringShort(t07_dbh_rbif1.getDrdt()));
				}
				if(t07_dbh_rbif1.getCreate_org()!=null){
					t07_dbh_rbif1.setCreate_org_name((String)organMap.get(t07_dbh_rbif1.getCreate_org().trim()));
				}
				t07_dbh_rbifList.add(t07_dbh_rbif1);
			}
			return t07_dbh_rbifList;
		}
		return t07_dbh_rbifList;
	}
	
	/**
	 * Count pair for the paged dbh list, run with the same filter so the page total matches its
	 * rows.
	 */
	public int getT07_dbh_rbifListCount(SqlMapClient sqlMap,T07_dbh_rbif t07_dbh_rbif) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("getT07_dbh_rbifListCount",t07_dbh_rbif);
		return iCount.intValue();		
	}
}
