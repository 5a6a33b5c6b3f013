/*
 * Reads a report header and its detail rows for display. Detail rows get their customer number
 * trimmed according to system parameters 401 and 402 from the t87_syspara cache. The header query
 * and the report list query pass their results through, with a null result replaced by an empty
 * object or an empty list.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dto.T07_dbh_dtdt;
import com.privevel.aml.pbcreport.dto.T07_dbh_rbif;
import com.privevel.common.LogUtils;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class T07_dbh_rbifDAO extends BaseDAO {

	private static final long serialVersionUID = -1589915946762012418L;
    private static Logger logger = LogUtils.getLogger(T07_dbh_rbifDAO.class.getName());

	/**
	 * @description 按报告主键查询报告信息，无结果时返回空对象
	 */
	public T07_dbh_rbif getT07_dbh_rbifDisp(SqlMapClient sqlMap,String reportkey) throws SQLException {
		T07_dbh_rbif t07_dbh_rbif = (T07_dbh_rbif) sqlMap.queryForObject("getT07_dbh_rbifDisp", reportkey);
		if (t07_dbh_rbif == null) {
			t07_dbh_rbif = new T07_dbh_rbif();
			}
		return t07_dbh_rbif;
	}
	
	/**
	 * @description 查询明细列表，按系统参数401/402截去客户号前缀
	 */
	public ArrayList getT07_dbh_dtdtList(SqlMapClient sqlMap,T07_dbh_dtdt t07_dbh_dtdt) throws SQLException {
		ArrayList list= (ArrayList) sqlMap.queryForList("getT07_dbh_dtdtList", t07_dbh_dtdt);
		
		ArrayList t07_dbh_dtdtList = new ArrayList();
		// Parameter 401 switches trimming on, and 402 gives how many leading characters to drop.
		LinkedHashMap paraMap = (LinkedHashMap) this.cm.getMapFromCache("t87_syspara");
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T07_dbh_dtdt t07_dbh_dtdt1 = (T07_dbh_dtdt) iter.next();
			// Rows with a null csnm are added to the result unchanged.
			if(t07_dbh_dtdt1.getCsnm() != null){
				String party_id = t07_dbh_dtdt1.getCsnm();
				String val=""; 
				if(paraMap.containsKey("401")){
					val= (String) paraMap.get("401");
				}
				// Trimming happens only when 401 is "1" in any case; otherwise csnm is set back
				// unchanged. For example, 402 = "3" turns csnm "ABC123" into "123". A missing 402
				// defaults to "0" and keeps the whole value.
				if("1".equalsIgnoreCase(val)){
					String val2="0"; 
					if(paraMap.containsKey("402")){
						val2= (String) paraMap.get("402");
					}
					int num=Integer.parseInt(val2);
					party_id=t07_dbh_dtdt1.getCsnm().substring(num);
				}
				t07_dbh_dtdt1.setCsnm(party_id);
			}
			t07_dbh_dtdtList.add(t07_dbh_dtdt1);
		}
		return t07_dbh_dtdtList;
	}

	/**
	 * @description 查询报告列表
	 */
	public ArrayList getT07_dbh_rbifList(SqlMapClient sqlMap,T07_dbh_rbif t07_dbh_rbif) throws SQLException {
		ArrayList list= (ArrayList) sqlMap.queryForList("getT07_dbh_rbifList", t07_dbh_rbif);
		if (list == null) {
			list = new ArrayList();
		}
		return list;
	}

}
