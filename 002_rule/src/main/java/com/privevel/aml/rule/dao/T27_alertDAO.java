/*
 * Reads alert data through named iBATIS SqlMapClient statements, adds display labels to it, and
 * runs status updates. Each list method fetches T27_alert rows, then walks them once, filling the
 * *_disp, name and *_string fields from code-to-label maps obtained by getMapFromCache, and
 * formatting money and dates. Each paged list has a count method on a parallel statement, and the
 * caller pairs them to build paging. Update methods hand back the row count returned by
 * sqlMap.update. The SqlMapClient is always passed in by the caller and never kept in a field.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T27_alert;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;
import com.privevel.util.MoneyUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T27_alertDAO extends BaseDAO{

	/**
	 * Returns one page of alerts, starting at row iStartRec with at most iPageSize rows, with
	 * organ, status, rule, object type and alert type labels added. The returned list holds the
	 * same objects the query produced, changed in place, in query order.
	 */
	public ArrayList getT27_alertList(SqlMapClient sqlMap ,T27_alert t27_alert,int iStartRec, int iPageSize) throws SQLException{
		ArrayList list = (ArrayList)sqlMap.queryForList("getT27_alertList",t27_alert,iStartRec, iPageSize);
		LinkedHashMap organMap = cm.getMapFromCache("organ");
		LinkedHashMap alertstatusMap = cm.getMapFromCache("T27_alertstatus");
		cm.getMapFromCache("deky");
		LinkedHashMap alertobj_typeMap = cm.getMapFromCache("party_acct_cd");
		LinkedHashMap alerttypeMap = cm.getMapFromCache("casetype");
		LinkedHashMap t21_ruleMap = cm.getMapFromCache("t21_rule");
		ArrayList backlist = new ArrayList();
		T27_alert alert = null;
		MoneyUtils mUtils = new MoneyUtils();
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			alert = (T27_alert) iter.next();
			// A key that is null, empty or only whitespace is skipped. For example, "  " trims to
			// "", so organname stays unset. A key missing from the map sets organname to null.
			if (alert.getOrgankey() != null&&!alert.getOrgankey().trim().equals("")) {
				alert.setOrganname((String) organMap.get(alert.getOrgankey()));
			}
			if(alert.getTrans_amt()!=null){
				// Only non-null amounts are formatted, so trans_amt_string stays unset when the
				// amount is null.
				String money=mUtils.FormatMoney(alert.getTrans_amt());
				alert.setTrans_amt_string(money);
			}
			alert.setAlert_dt_disp(DateUtils.dateToStringShort(alert.getAlert_dt()));
			if(alert.getAlert_status_cd()!=null){
				alert.setAlert_status_cd_disp((String)alertstatusMap.get(alert.getAlert_status_cd()));
			}
			// Only null is tested here, so an empty rule key is still looked up and yields a null
			// label.
			if(alert.getRulekey()!=null){
				alert.setRulekey_disp((String)t21_ruleMap.get(alert.getRulekey()));
			}
			// Object type and alert type are skipped when null or empty, unlike the status and
			// rule lookups above.
			if(alert.getObj_type_cd()!=null&&!"".equals(alert.getObj_type_cd())){
				alert.setObj_type_cd_disp((String)alertobj_typeMap.get(alert.getObj_type_cd()));
			}
			if(alert.getAlerttype()!=null&&!"".equals(alert.getAlerttype()))
			{
				alert.setAlerttype_disp((String)alerttypeMap.get(alert.getAlerttype()));
			}
			backlist.add(alert);
		}

		return backlist;
	}

	/**
	 * Counts the rows matched by getT27_alertList for the same filter. If the statement returns no
	 * value, intValue throws a NullPointerException.
	 */
	public int getT27_alertListCount(SqlMapClient sqlMap, T27_alert t27_alert) throws SQLException{

		Integer iCount = (Integer)sqlMap.queryForObject("getT27_alertListCount",t27_alert);

		return iCount.intValue();
	}

	/**
	 * Pages alerts selected through the rulekey statement, adding only a currency label and a
	 * short date string. Both are set only when their source field is present.
	 */
	public ArrayList getT27_alertListByRulekey(SqlMapClient sqlMap ,T27_alert t27_alert,int iStartRec, int iPageSize) throws SQLException{

		ArrayList list = (ArrayList)sqlMap.queryForList("getT27_alertListByRulekey",t27_alert,iStartRec, iPageSize);
		LinkedHashMap curr_cdMap = cm.getMapFromCache("curr_cd");
		ArrayList backlist = new ArrayList();
		T27_alert alert = null;
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			alert = (T27_alert)iter.next();
			if(alert.getCurr_cd()!=null&&!"".equals(alert.getCurr_cd())){
				alert.setCurr_cd_disp((String)curr_cdMap.get(alert.getCurr_cd()));
			}
			if(alert.getAlert_dt()!=null){
				alert.setAlert_dt_disp(DateUtils.dateToStringShort(alert.getAlert_dt()));
			}
			backlist.add(alert);
		}

		return backlist;
	}

	/**
	 * Count that pairs with getT27_alertListByRulekey for paging.
	 */
	public int getT27_alertListCountByRulekey(SqlMapClient sqlMap, T27_alert t27_alert) throws SQLException{

		Integer iCount = (Integer)sqlMap.queryForObject("getT27_alertListCountByRulekey",t27_alert);

		return iCount.intValue();
	}

	/**
	 * Loads one alert by key for a detail view. Amount, status and rule labels are filled the same
	 * way as in getT27_alertList.
	 */
	public T27_alert getT27_alertDisp(SqlMapClient sqlMap,String alertkey) throws SQLException{

		T27_alert t27_alert = (T27_alert)sqlMap.queryForObject("getT27_alertDisp",alertkey);
		cm.getMapFromCache("organ");
		cm.getMapFromCache("t21_pbcrule");
		LinkedHashMap alertstatusMap = cm.getMapFromCache("T27_alertstatus");
		LinkedHashMap t21_ruleMap = cm.getMapFromCache("t21_rule");
        MoneyUtils mUtils = new MoneyUtils();
		// A missing row is replaced by an empty T27_alert, so the date and label steps below run
		// on null fields instead of a null reference, and the caller always gets an object.
		if (t27_alert == null){
			t27_alert = new T27_alert();
		}

		t27_alert.setAlert_dt_disp(DateUtils.dateToStringShort(t27_alert.getAlert_dt()));
		t27_alert.setCreate_dt_disp(DateUtils.dateToStringShort(t27_alert.getCreate_dt()));
		
		if(t27_alert.getTrans_amt()!=null){
			String money=mUtils.FormatMoney(t27_alert.getTrans_amt());
			t27_alert.setTrans_amt_string(money);
		}
		if(t27_alert.getAlert_status_cd()!=null){
			t27_alert.setAlert_status_cd_disp((String)alertstatusMap.get(t27_alert.getAlert_status_cd()));
		}
		if(t27_alert.getRulekey()!=null){
			t27_alert.setRulekey_disp((String)t21_ruleMap.get(t27_alert.getRulekey()));
		}
		return t27_alert;
	}

	/**
	 * Loads one alert through the rulekey detail statement. The result is dereferenced at once, so
	 * a missing row throws a NullPointerException here.
	 */
	public T27_alert getT27_alertDispByRulekey(SqlMapClient sqlMap,String alertkey) throws SQLException{

		T27_alert t27_alert = (T27_alert)sqlMap.queryForObject("getT27_alertDispByRulekey",alertkey);
		LinkedHashMap curr_cdMap = cm.getMapFromCache("curr_cd");

		if(t27_alert.getCurr_cd()!=null&&!"".equals(t27_alert.getCurr_cd())){
			t27_alert.setCurr_cd_disp((String)curr_cdMap.get(t27_alert.getCurr_cd()));
		}
		if(t27_alert.getAlert_dt()!=null){
			t27_alert.setAlert_dt_disp(DateUtils.dateToStringShort(t27_alert.getAlert_dt()));
		}

		return t27_alert;
	}

	/**
	 * Lists the parties tied to an alert and labels each obj_class_cd through the "clienttype"
	 * map. A null class code leaves the label unset.
	 */
	public ArrayList getT27_alert_partyDisp(SqlMapClient sqlMap ,T27_alert t27_alert) throws SQLException{

		ArrayList list = (ArrayList)sqlMap.queryForList("getT27_alert_partyDisp",t27_alert);
		LinkedHashMap map = cm.getMapFromCache("clienttype");
		T27_alert t27_alert_2 = null;
		ArrayList backlist = new ArrayList();
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			t27_alert_2 = (T27_alert)iter.next();
			if(t27_alert_2.getObj_class_cd()!=null){
				t27_alert_2.setObj_class_cd_disp((String)map.get(t27_alert_2.getObj_class_cd()));
			}
			backlist.add(t27_alert_2);
		}

		return backlist;
	}

	/**
	 * Lists the accounts tied to an alert, adding the account's organ name and account type label.
	 * Each lookup is made only when its key is non-null.
	 */
	public ArrayList getT27_alert_acctDisp(SqlMapClient sqlMap ,T27_alert t27_alert) throws SQLException{

		ArrayList list = (ArrayList)sqlMap.queryForList("getT27_alert_acctDisp",t27_alert);
		LinkedHashMap organMap = cm.getMapFromCache("organ");
		LinkedHashMap acctypecdmap = cm.getMapFromCache("acctypecdmap");
		T27_alert t27_alert_2 = null;
		ArrayList backlist = new ArrayList();
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			t27_alert_2 = (T27_alert)iter.next();
			if(t27_alert_2.getOrgankey_acct()!=null){
				t27_alert_2.setOrganname_acct((String)organMap.get(t27_alert_2.getOrgankey_acct()));
			}
			if(t27_alert_2.getAcct_type_cd()!=null){
				t27_alert_2.setAcct_type_cd_disp((String)acctypecdmap.get(t27_alert_2.getAcct_type_cd()));
			}			
			backlist.add(t27_alert_2);
		}

		return backlist;
	}

	/**
	 * Lists the transactions tied to an alert and labels organ, amount, currency, cash flag,
	 * debit/credit side and status. The transaction status uses the same "T27_alertstatus" map as
	 * alerts. Cash_trans_flag is read through "goflag" and debit_credit through "trackflag".
	 */
	public ArrayList getT27_alert_transDisp(SqlMapClient sqlMap ,T27_alert t27_alert) throws SQLException{

		ArrayList list = (ArrayList)sqlMap.queryForList("getT27_alert_transDisp",t27_alert);
		LinkedHashMap organMap = cm.getMapFromCache("organ");
		LinkedHashMap alert_trans_statusMap = cm.getMapFromCache("T27_alertstatus");
		LinkedHashMap currencyMap = cm.getMapFromCache("currency");
		LinkedHashMap flagMap = cm.getMapFromCache("trackflag");
		LinkedHashMap goflagMap=cm.getMapFromCache("goflag");
		T27_alert t27_alert_2 = null;
		ArrayList backlist = new ArrayList();
		Iterator iter = list.iterator();
		MoneyUtils mUtils = new MoneyUtils();
		while(iter.hasNext()){
			t27_alert_2 = (T27_alert)iter.next();
			if(t27_alert_2.getOrgankey_trans()!=null){
				t27_alert_2.setOrganname_trans((String)organMap.get(t27_alert_2.getOrgankey_trans()));
			}
			if(t27_alert_2.getAmount_trans()!=null){
				t27_alert_2.setAmount_trans_string(mUtils.FormatMoney(t27_alert_2.getAmount_trans()));
			}
			if(t27_alert_2.getCurrency_cd()!=null&&!"".equals(t27_alert_2.getCurrency_cd())){
				t27_alert_2.setCurrency_cd_disp((String)currencyMap.get(t27_alert_2.getCurrency_cd()));
			}
			if(t27_alert_2.getCash_trans_flag()!=null&&!"".equals(t27_alert_2.getCash_trans_flag())){
				t27_alert_2.setCash_trans_flag_disp((String)goflagMap.get(t27_alert_2.getCash_trans_flag()));
			}
			if(t27_alert_2.getDebit_credit()!=null&&!"".equals(t27_alert_2.getDebit_credit())){
				t27_alert_2.setDebit_credit_disp((String)flagMap.get(t27_alert_2.getDebit_credit()));
			}
			if(t27_alert_2.getAlert_trans_status_cd()!=null&&!"".equals(t27_alert_2.getAlert_trans_status_cd())){
				t27_alert_2.setAlert_trans_status_cd_disp((String)alert_trans_statusMap.get(t27_alert_2.getAlert_trans_status_cd()));
			}
			t27_alert_2.setTx_dt_disp(DateUtils.dateToStringShort(t27_alert_2.getTx_dt()));
			backlist.add(t27_alert_2);
		}

		return backlist;
	}

	/**
	 * Runs the status update statement with the fields carried by t27_alert and returns the number
	 * of rows it changed. Zero means no row matched.
	 */
	public int modifyT27_alertstatus(SqlMapClient sqlMap,T27_alert t27_alert) throws SQLException{
		int i = sqlMap.update("modifyT27_alertstatus",t27_alert);
		return i;
	}

	/**
	 * Same pattern as modifyT27_alertstatus, but through the statement for several alerts at once.
	 */
	public int update_alert_status_cdMore(SqlMapClient sqlMap,T27_alert t27_alert) throws SQLException{
		int i = sqlMap.update("update_alert_status_cdMore",t27_alert);
		return i;
	}
	
	/**
	 * Updates the status of party rows for an alert and returns the affected row count.
	 */
	public int modifyT27_party_status(SqlMapClient sqlMap,T27_alert t27_alert) throws SQLException{
		int i = sqlMap.update("modifyT27_party_status",t27_alert);

		return i;
	}

	/**
	 * Updates the status of account rows for an alert and returns the affected row count.
	 */
	public int modifyT27_acct_status(SqlMapClient sqlMap,T27_alert t27_alert) throws SQLException{
		int i = sqlMap.update("modifyT27_acct_status",t27_alert);

		return i;
	}

	/**
	 * Updates the status of transaction rows for an alert and returns the affected row count.
	 */
	public int modifyT27_trans_status(SqlMapClient sqlMap,T27_alert t27_alert) throws SQLException{
		int i = sqlMap.update("modifyT27_trans_status",t27_alert);

		return i;
	}

	/**
	 * Returns the count produced by the existInT27_alert statement. The caller treats a value
	 * above zero as "exists".
	 */
	public int existInT27_alert(SqlMapClient sqlMap,T27_alert t27_alert) throws SQLException{
		Integer iCount = (Integer)sqlMap.queryForObject("existInT27_alert",t27_alert);
		return iCount.intValue();
	}

	/**
	 * Pages alerts selected by the GenzNo statement and decorates them exactly as
	 * getT27_alertListByRulekey does.
	 */
	public ArrayList getT27_alertListByGenzNo(SqlMapClient sqlMap ,T27_alert t27_alert,int iStartRec, int iPageSize) throws SQLException{

		ArrayList list = (ArrayList)sqlMap.queryForList("getT27_alertListByGenzNo",t27_alert,iStartRec, iPageSize);
		LinkedHashMap curr_cdMap = cm.getMapFromCache("curr_cd");
		ArrayList backlist = new ArrayList();
		T27_alert alert = null;
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			alert = (T27_alert)iter.next();
			if(alert.getCurr_cd()!=null&&!"".equals(alert.getCurr_cd())){
				alert.setCurr_cd_disp((String)curr_cdMap.get(alert.getCurr_cd()));
			}
			if(alert.getAlert_dt()!=null){
				alert.setAlert_dt_disp(DateUtils.dateToStringShort(alert.getAlert_dt()));
			}
			backlist.add(alert);
		}

		return backlist;
	}

	/**
	 * Count that pairs with getT27_alertListByGenzNo. As with the other counts, a missing result
	 * makes intValue throw.
	 */
	public int getT27_alertListCountByGenzNo(SqlMapClient sqlMap, T27_alert t27_alert) throws SQLException{

		Integer iCount = (Integer)sqlMap.queryForObject("getT27_alertListCountByGenzNo",t27_alert);

		return iCount.intValue();
	}
}
