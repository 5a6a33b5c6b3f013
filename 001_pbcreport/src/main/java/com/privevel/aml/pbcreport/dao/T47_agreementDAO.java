/*
 * Loads and edits agreement rows through named iBATIS statements on the caller's SqlMapClient. The
 * paged list enriches each row with names looked up in two maps from the inherited cache manager
 * cm, and adds short-date display strings. The display lookups fall back to an empty object, so
 * callers never get null. getCloseInfo combines two queries into a three-way status code.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dto.T47_agreement;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T47_agreementDAO extends BaseDAO {
	/**
	 * Both cache maps are fetched once, before the loop. A null or blank code leaves the name
	 * unset, and a code missing from its map sets the name to null. Paging skips iStartRec rows
	 * and returns at most iPageSize.
	 */
	public ArrayList getT47_agreementList(SqlMapClient sqlMap,
			T47_agreement t47_agreement, int iStartRec, int iPageSize)
			throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT47_agreementList",
				t47_agreement, iStartRec, iPageSize);
		ArrayList t47_agreementList = new ArrayList();
		T47_agreement agreement = null;
		LinkedHashMap organMap = null;
		LinkedHashMap catpMap = null;
		organMap = (LinkedHashMap) cm.getMapFromCache("organ");
		catpMap = (LinkedHashMap) cm.getMapFromCache("pbc_catp");
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			agreement = (T47_agreement) (iter.next());
			if (agreement.getOp_org_num() != null
					&& !agreement.getOp_org_num().trim().equals("")) {
				agreement.setOrganName((String) organMap.get(agreement.getOp_org_num()));
			}
			if (agreement.getAml_acct_type_cd() != null
					&& !agreement.getAml_acct_type_cd().trim().equals("")) {
				agreement.setCatp((String) catpMap.get(agreement.getAml_acct_type_cd()));
			}
			if (agreement.getOpen_dt() != null) {
				agreement.setOpen_dt_disp(DateUtils.dateToStringShort(agreement.getOpen_dt()));
			}
			if (agreement.getClose_dt() != null) {
				agreement.setClose_dt_disp(DateUtils.dateToStringShort(agreement.getClose_dt()));
			}
			t47_agreementList.add(agreement);
		}

		return t47_agreementList;
	}

	public int getT47_agreementListCount(SqlMapClient sqlMap,
			T47_agreement t47_agreement) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject(
				"getT47_agreementListCount", t47_agreement);
		return iCount.intValue();
	}

	/**
	 * Uses statement "getT47_agreementDisp1", keyed by account number. It fills the open and close
	 * display dates, each only when that date is present.
	 */
	public T47_agreement getT47_agreementDisp(SqlMapClient sqlMap,
			String acct_num) throws SQLException {
		T47_agreement t47_agreement = null;

		t47_agreement = (T47_agreement) sqlMap.queryForObject(
				"getT47_agreementDisp1", acct_num);
		if (t47_agreement != null) {
			if (t47_agreement.getOpen_dt() != null) {
				t47_agreement.setOpen_dt_disp(DateUtils
						.dateToStringShort(t47_agreement.getOpen_dt()));
			}
			if (t47_agreement.getClose_dt() != null) {
				t47_agreement.setClose_dt_disp(DateUtils
						.dateToStringShort(t47_agreement.getClose_dt()));
			}
		} else {
			t47_agreement = new T47_agreement();
		}
		return t47_agreement;
	}

	/**
	 * Uses statement "getT47_agreementDisp" with a filter object. Unlike getT47_agreementDisp, it
	 * leaves the display dates unformatted.
	 */
	public T47_agreement getT47_agreementDisp1(SqlMapClient sqlMap,
			T47_agreement t47_agreement1) throws SQLException {
		T47_agreement t47_agreement = (T47_agreement) sqlMap.queryForObject(
				"getT47_agreementDisp", t47_agreement1);
		if (t47_agreement == null) {
			t47_agreement = new T47_agreement();
		}
		return t47_agreement;
	}

	public T47_agreement getT47_acct_ucDisp(SqlMapClient sqlMap, String acct_num)
			throws SQLException {
		T47_agreement t47_agreement = (T47_agreement) sqlMap.queryForObject(
				"getT47_acct_ucDisp", acct_num);
		if (t47_agreement == null) {
			t47_agreement = new T47_agreement();
		}
		return t47_agreement;
	}

	public int insertT47_agreement(SqlMapClient sqlMap,
			T47_agreement t47_agreement) throws SQLException {
		int i = sqlMap.update("insertT47_agreement", t47_agreement);
		return i;
	}

	public int modifyT47_agreement(SqlMapClient sqlMap,
			T47_agreement t47_agreement) throws SQLException {
		int i = sqlMap.update("modifyT47_agreement", t47_agreement);
		return i;
	}

	public int deleteT47_agreement(SqlMapClient sqlMap, String acct_num)
			throws SQLException {
		int i = sqlMap.update("deleteT47_agreement", acct_num);
		return i;
	}

	/**
	 * Returns "0" when the close query finds any row, and the second query runs only when the
	 * close query returns nothing. In that case the result is "1" if getT47_agreementIsHaveList
	 * returns rows and "2" if it returns none. Every path assigns a value, so the initial empty
	 * string is never returned.
	 */
	public String getCloseInfo(SqlMapClient sqlMap, T47_agreement t47_agreement)
			throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT47_agreementCloseList", t47_agreement);
		String isClose = "";
		if (list.size() > 0) {// 值是0的話，說明已銷戶
			isClose = "0";
		} else {
			list = (ArrayList) sqlMap.queryForList(
					"getT47_agreementIsHaveList", t47_agreement);
			if (list.size() == 0) {
				isClose = "2";
			} else {
				isClose = "1";
			}
		}
		return isClose;
	}

}
