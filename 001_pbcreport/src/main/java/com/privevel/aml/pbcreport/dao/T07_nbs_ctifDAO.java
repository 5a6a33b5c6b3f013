/*
 * Reads and updates customer rows of type T07_nbs_ctif through iBATIS named statements. Display
 * text for code fields comes from maps in the inherited cache helper `cm`, such as "card_type",
 * "pbc_cttp", "country", "nationality", "pbc_ctvc" and "pbc_catp". Both citp and crit are resolved
 * against "card_type". The validate methods list customers page by page, count them, load one
 * customer with placeholder codes blanked through Validator.isReplaceStr, and save edits after
 * passing fields through ValidatorBO.replaceWith. getT07_nbs_ctifList2 rewrites customer numbers
 * based on system parameters 401 and 402. getT07_nbs_atifList1 fills account dates and catp on
 * T07_nbs_ctif rows.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.bo.validator.Validator;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T07_nbs_ctifDAO extends BaseDAO {
	/**
	 * 获取客户信息多行展示信息
	 * 
	 * @param sqlMap
	 * @param t07_nbs_ctif
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT07_nbs_ctifList(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif) throws SQLException {
		// Unpaged query. The results are decorated in place and returned in query order.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_ctifList1", t07_nbs_ctif);
		ArrayList t07_nbs_ctifList = new ArrayList();
		// The code maps are fetched once per call and reused for every row.
		LinkedHashMap card_typeMap = (LinkedHashMap) cm.getMapFromCache("card_type");
		LinkedHashMap pbc_cttpMap = (LinkedHashMap) cm.getMapFromCache("pbc_cttp");
		LinkedHashMap countryMap = (LinkedHashMap) cm.getMapFromCache("country");
		T07_nbs_ctif t07_nbs_ctif1 = null;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			t07_nbs_ctif1 = (T07_nbs_ctif) iter.next();
			// 客户证件类型
			if (t07_nbs_ctif1.getCitp() != null) {
				// Only citp is trimmed before lookup in this method. cttp, ctnt and crit are
				// looked up exactly as stored, so a value with trailing spaces matches only a key
				// with the same spaces; otherwise the display field is set to null.
				t07_nbs_ctif1.setCitp_disp((String) card_typeMap.get(t07_nbs_ctif1.getCitp().trim()));
			}
			// 客户分类
			if (t07_nbs_ctif1.getCttp() != null) {
				t07_nbs_ctif1.setCttp_disp((String) pbc_cttpMap.get(t07_nbs_ctif1.getCttp()));
			}
			// 国别
			if (t07_nbs_ctif1.getCtnt() != null) {
				t07_nbs_ctif1.setCtnt_disp((String) countryMap.get(t07_nbs_ctif1.getCtnt()));
			}
			// 客户证件类型
			if (t07_nbs_ctif1.getCrit() != null) {
				// crit is resolved against the same "card_type" map as citp.
				t07_nbs_ctif1.setCrit_disp((String) card_typeMap.get(t07_nbs_ctif1.getCrit()));
			}
			t07_nbs_ctifList.add(t07_nbs_ctif1);

		}
		return t07_nbs_ctifList;
	}

	/**
	 * 获取客户核查任务
	 * 
	 * @param sqlMap
	 * @param t07_nbs_ctif
	 * @param iStartRec
	 * @param iPageSize
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT07_nbs_ctif_validateList(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif,
			int iStartRec, int iPageSize) throws SQLException {
		// Paged query: iStartRec rows are skipped and at most iPageSize rows are returned.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_ctif_validateList", t07_nbs_ctif,
				iStartRec, iPageSize);
		ArrayList t07_nbs_ctifList = new ArrayList();
		LinkedHashMap card_typeMap = (LinkedHashMap) cm.getMapFromCache("card_type");
		LinkedHashMap pbc_cttpMap = (LinkedHashMap) cm.getMapFromCache("pbc_cttp");
		LinkedHashMap countryMap = (LinkedHashMap) cm.getMapFromCache("country");
		T07_nbs_ctif t07_nbs_ctif1 = null;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			t07_nbs_ctif1 = (T07_nbs_ctif) iter.next();
			if (t07_nbs_ctif1.getCitp() != null) {
				t07_nbs_ctif1.setCitp_disp((String) card_typeMap.get(t07_nbs_ctif1.getCitp().trim()));
			}
			// 客户分类
			if (t07_nbs_ctif1.getCttp() != null) {
				t07_nbs_ctif1.setCttp_disp((String) pbc_cttpMap.get(t07_nbs_ctif1.getCttp()));
			}
			// 国别
			if (t07_nbs_ctif1.getCtnt() != null) {
				t07_nbs_ctif1.setCtnt_disp((String) countryMap.get(t07_nbs_ctif1.getCtnt()));
			}
			// 客户证件类型
			if (t07_nbs_ctif1.getCrit() != null) {
				t07_nbs_ctif1.setCrit_disp((String) card_typeMap.get(t07_nbs_ctif1.getCrit()));
			}
			// validate_ind "1" displays as "通过". Any other value, including null, displays as an
			// HTML fragment showing "未通过" in red, so this text is meant for an HTML page.
			if ("1".equals(t07_nbs_ctif1.getValidate_ind())) {
				t07_nbs_ctif1.setValidate_ind_disp("通过");
			} else
				t07_nbs_ctif1.setValidate_ind_disp("<font color=red>未通过</font>");
			t07_nbs_ctifList.add(t07_nbs_ctif1);

		}
		return t07_nbs_ctifList;
	}

	// 获取brief管理中的客户核查信息数据
	public int getT07_nbs_ctif_validateListCount(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif)
			throws SQLException {
		// The returned Integer is unboxed directly.
		Integer iCount = (Integer) sqlMap.queryForObject("getT07_nbs_ctif_validateListCount",
				t07_nbs_ctif);
		return iCount.intValue();
	}

	/**
	 * 查询对应客户的客户展示信息
	 * 
	 * @param sqlMap
	 * @param ctif
	 * @return
	 * @throws SQLException
	 */
	public T07_nbs_ctif getValidateCustDisp(SqlMapClient sqlMap, T07_nbs_ctif ctif) throws SQLException {

		// A missing row gives an empty T07_nbs_ctif rather than null.
		T07_nbs_ctif t07_nbs_ctif = (T07_nbs_ctif) sqlMap.queryForObject("getBSValidateCustDisp", ctif);
		if (t07_nbs_ctif == null) {
			t07_nbs_ctif = new T07_nbs_ctif();
		} else {
			String value = t07_nbs_ctif.getCtnt();
			// Each of ctnt, citp, cttp, ctvc and crit for which Validator.isReplaceStr returns
			// true is reset to "". The form then shows a blank field instead of the stored value.
			if (Validator.isReplaceStr(value)) {
				t07_nbs_ctif.setCtnt("");
			}
			value = t07_nbs_ctif.getCitp();
			if (Validator.isReplaceStr(value)) {
				t07_nbs_ctif.setCitp("");
			}
			value = t07_nbs_ctif.getCttp();
			if (Validator.isReplaceStr(value)) {
				t07_nbs_ctif.setCttp("");
			}
			value = t07_nbs_ctif.getCtvc();
			if (Validator.isReplaceStr(value)) {
				t07_nbs_ctif.setCtvc("");
			}
			value = t07_nbs_ctif.getCrit();
			if (Validator.isReplaceStr(value)) {
				t07_nbs_ctif.setCrit("");
			}
		}
		return t07_nbs_ctif;
	}

	/**
	 * 客户核查信息修改提交
	 * 
	 * @param sqlMap
	 * @param t07_nbs_ctif
	 * @return
	 * @throws SQLException
	 */
	public int modifyValidateT07_nbs_ctif(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif)
			throws SQLException {
		// Before saving, ctvc, crit, rgcp, crnm and crid are each passed through
		// ValidatorBO.replaceWith with their field tag. Only crit receives a third argument other
		// than "": the current cttp, which this method does not change.
		t07_nbs_ctif.setCtvc(ValidatorBO.replaceWith(t07_nbs_ctif.getCtvc(), "CTVC", ""));
		t07_nbs_ctif.setCrit(ValidatorBO.replaceWith(t07_nbs_ctif.getCrit(), "CRIT",
				t07_nbs_ctif.getCttp()));
		t07_nbs_ctif.setRgcp(ValidatorBO.replaceWith(t07_nbs_ctif.getRgcp(), "RGCP", ""));
		t07_nbs_ctif.setCrnm(ValidatorBO.replaceWith(t07_nbs_ctif.getCrnm(), "CRNM", ""));
		t07_nbs_ctif.setCrid(ValidatorBO.replaceWith(t07_nbs_ctif.getCrid(), "CRID", ""));
		// Returns the number of rows updated by this statement.
		int i = sqlMap.update("modifyValidateT07_nbs_ctif_20091212", t07_nbs_ctif);
		return i;
	}

	/**
	 * 获取展示信息
	 * 
	 * @param sqlMap
	 * @param t07_nbs_ctif
	 * @return
	 * @throws SQLException
	 */
	public ArrayList getT07_nbs_ctifList1(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif)
			throws SQLException {
		// Unlike getT07_nbs_ctifList, this method trims every code before lookup and also fills
		// ctvc_disp from "pbc_ctvc".
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_ctifList3", t07_nbs_ctif);
		ArrayList t07_nbs_ctifList = new ArrayList();
		LinkedHashMap pbc_ctvcMap = (LinkedHashMap) cm.getMapFromCache("pbc_ctvc");
		LinkedHashMap card_typeMap = (LinkedHashMap) cm.getMapFromCache("card_type"); // 证件类型
		LinkedHashMap pbc_cttpMap = (LinkedHashMap) cm.getMapFromCache("pbc_cttp"); //客户分类
		LinkedHashMap countryMap = (LinkedHashMap) cm.getMapFromCache("country");
		T07_nbs_ctif t07_nbs_ctif1 = null;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			t07_nbs_ctif1 = (T07_nbs_ctif) iter.next();
			// 客户证件类型
			if (t07_nbs_ctif1.getCitp() != null) {
				t07_nbs_ctif1.setCitp_disp((String) card_typeMap.get(t07_nbs_ctif1.getCitp().trim()));
			}
			// 客户分类
			if (t07_nbs_ctif1.getCttp() != null) {
				t07_nbs_ctif1.setCttp_disp((String) pbc_cttpMap.get(t07_nbs_ctif1.getCttp().trim()));
			}
			// 国别
			if (t07_nbs_ctif1.getCtnt() != null) {
				t07_nbs_ctif1.setCtnt_disp((String) countryMap.get(t07_nbs_ctif1.getCtnt().trim()));
			}
			if (t07_nbs_ctif1.getCtvc() != null) {
				t07_nbs_ctif1.setCtvc_disp((String) pbc_ctvcMap.get(t07_nbs_ctif1.getCtvc().trim()));
			}
			// 证件类型
			if (t07_nbs_ctif1.getCrit() != null) {
				t07_nbs_ctif1.setCrit_disp((String) card_typeMap.get(t07_nbs_ctif1.getCrit().trim()));
			}
			t07_nbs_ctifList.add(t07_nbs_ctif1);

		}
		return t07_nbs_ctifList;
	}

	public ArrayList getT07_nbs_ctifList2(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif)
			throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_ctifList3", t07_nbs_ctif);
		ArrayList t07_nbs_ctifList = new ArrayList();
		// System parameters are read from the "t87_syspara" cache map, keyed by parameter number
		// as a string.
		LinkedHashMap paraMap = cm.getMapFromCache("t87_syspara");
		T07_nbs_ctif t07_nbs_ctif1 = null;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			t07_nbs_ctif1 = (T07_nbs_ctif) iter.next();
			if (t07_nbs_ctif1.getCsnm() != null) {// 参数401为1时按参数402截去客户号前缀
				String party_id = t07_nbs_ctif1.getCsnm();
				String val = "";
				if (paraMap.containsKey("401")) {
					val = (String) paraMap.get("401");
				}
				// Only when parameter 401 equals "1", ignoring case, is the prefix cut. A missing
				// 401 leaves val as "" and the number unchanged.
				if ("1".equalsIgnoreCase(val)) {
					String val2 = "0";
					if (paraMap.containsKey("402")) {
						val2 = (String) paraMap.get("402");
					}
					// A missing 402 defaults to "0", so substring(0) keeps the whole number. For
					// example, 402 = "3" turns "ABC12345" into "12345". A non-numeric 402 throws
					// NumberFormatException, and a value longer than csnm throws
					// StringIndexOutOfBoundsException.
					int num = Integer.parseInt(val2);
					party_id = t07_nbs_ctif1.getCsnm().substring(num);
				}
				t07_nbs_ctif1.setCsnm(party_id);
			}
			t07_nbs_ctifList.add(t07_nbs_ctif1);

		}
		return t07_nbs_ctifList;
	}

	public ArrayList getT07_nbs_atifList1(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif) throws SQLException {
		// Runs the account statement "getT07_nbs_atifList4" with a customer filter; each row is
		// read as a T07_nbs_ctif.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_atifList4", t07_nbs_ctif);
		ArrayList t07_nbs_ctifList = new ArrayList();
		LinkedHashMap pbc_catpMap = cm.getMapFromCache("pbc_catp");
		T07_nbs_ctif t07_nbs_ctif1 = null;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			t07_nbs_ctif1 = (T07_nbs_ctif) iter.next();
			// 时间为10位时只取前8位日期
			if (t07_nbs_ctif1.getOatm() != null) {
				// Values of any length other than 10, including empty, are copied to the display
				// field unchanged.
				if (t07_nbs_ctif1.getOatm().length() == 10) {
					t07_nbs_ctif1.setOatm_disp(t07_nbs_ctif1.getOatm().substring(0, 8));
				} else
					t07_nbs_ctif1.setOatm_disp(t07_nbs_ctif1.getOatm());
			}
			if (t07_nbs_ctif1.getCatm() != null) {
				if (t07_nbs_ctif1.getCatm().length() == 10) {
					t07_nbs_ctif1.setCatm_disp(t07_nbs_ctif1.getCatm().substring(0, 8));
				} else
					t07_nbs_ctif1.setCatm_disp(t07_nbs_ctif1.getCatm());
			}
			if (t07_nbs_ctif1.getCatp() != null) {
				// catp is trimmed before lookup in "pbc_catp", unlike T07_nbs_atifDAO, which
				// neither trims it nor skips "@" codes.
				t07_nbs_ctif1.setCatp_disp((String) pbc_catpMap.get(t07_nbs_ctif1.getCatp().trim()));
			}
			t07_nbs_ctifList.add(t07_nbs_ctif1);

		}
		return t07_nbs_ctifList;
	}

	public int insertT07_nbs_ctif(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif) throws SQLException {
		// Runs the insert through update(), which returns the affected-row count.
		int i = sqlMap.update("insertT07_nbs_ctif", t07_nbs_ctif);
		return i;
	}

	public ArrayList getT07_nbs_ctifList_new(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif) throws SQLException {
		// Same decoration as getT07_nbs_ctifList, but with the "getT07_nbs_ctifList_new"
		// statement. ctnt is resolved against the "nationality" map instead of "country".
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_ctifList_new", t07_nbs_ctif);
		ArrayList t07_nbs_ctifList = new ArrayList();
		LinkedHashMap card_typeMap = (LinkedHashMap) cm.getMapFromCache("card_type");
		LinkedHashMap pbc_cttpMap = (LinkedHashMap) cm.getMapFromCache("pbc_cttp");
		LinkedHashMap countryMap = (LinkedHashMap) cm.getMapFromCache("nationality");
		T07_nbs_ctif t07_nbs_ctif1 = null;
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			t07_nbs_ctif1 = (T07_nbs_ctif) iter.next();
			// 客户证件类型
			if (t07_nbs_ctif1.getCitp() != null) {
				t07_nbs_ctif1.setCitp_disp((String) card_typeMap.get(t07_nbs_ctif1.getCitp().trim()));
			}
			// 客户分类
			if (t07_nbs_ctif1.getCttp() != null) {
				t07_nbs_ctif1.setCttp_disp((String) pbc_cttpMap.get(t07_nbs_ctif1.getCttp()));
			}
			// 国别
			if (t07_nbs_ctif1.getCtnt() != null) {
				t07_nbs_ctif1.setCtnt_disp((String) countryMap.get(t07_nbs_ctif1.getCtnt()));
			}
			// 客户证件类型
			if (t07_nbs_ctif1.getCrit() != null) {
				t07_nbs_ctif1.setCrit_disp((String) card_typeMap.get(t07_nbs_ctif1.getCrit()));
			}
			t07_nbs_ctifList.add(t07_nbs_ctif1);
		}
		return t07_nbs_ctifList;
	}
}
