/*
 * Serves the report-handling screens by running named iBATIS statements through the caller's
 * SqlMapClient and turning raw code values in the returned rows into display text. List methods
 * first normalise the date filters on the criteria object, then query a page, then walk each row,
 * look its codes up in LinkedHashMaps fetched by name through getMapFromCache, and write the
 * results into the matching _disp fields. Count methods pair with list methods for paging. The
 * edit pair loads a transaction for the form and cleans its code fields before saving it. Packet
 * methods prefix stored file paths with the data.import root from the sysConfig bean. Apart from
 * the logger, no state lives in this class, so transactions and connections stay with the caller.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.bo.validator.Validator;
import com.privevel.aml.pbcreport.dto.T07_dbh_dtdt;
import com.privevel.aml.pbcreport.dto.T07_ibh_rbif;
import com.privevel.aml.pbcreport.dto.T07_ibh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_msg;
import com.privevel.aml.pbcreport.dto.T07_packet;
import com.privevel.aml.pbcreport.dto.T07_receipt;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.pbcreport.dto.T08_ibh_tsdt;
import com.privevel.common.LogUtils;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;
import com.privevel.util.MoneyUtils;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class T07_report08DAO extends BaseDAO{
	private static Logger logger = LogUtils.getLogger(T07_report08DAO.class.getName());
	
	
	/**
	 * 修改报文状态
	 * 
	 * @param sqlMap
	 * @param t07_report
	 * @return
	 * @throws SQLException
	 */
	public int modifyT07_reportCase_status(SqlMapClient sqlMap,
			T07_report t07_report) throws SQLException {
		// Returns the number of rows the statement changed; 0 means no row matched the values
		// carried in t07_report.
		int i = sqlMap.update("modifyT07_report08Case_status", t07_report);
		return i;
	}
	
	/**
	 * 获取交易摘要信息
	 * 
	 * @param sqlMap
	 * @param t07_ibh_tsdt
	 * @return T07_ibh_tsdtList
	 * @throws SQLException
	 */
	public ArrayList getT07_ibh_tsdtList(SqlMapClient sqlMap,
			T07_ibh_tsdt t07_ibh_tsdt, int  iStartRec, int iPageSize) throws SQLException {
		
		// Date filters are rewritten in place on the criteria object. A value longer than 8
		// characters goes through getDate10to8, a value of exactly 8 characters is kept, and any
		// other non-empty value is set to null. Null or empty values are left as they are.
		if(t07_ibh_tsdt.getStart_time() != null && !"".equals(t07_ibh_tsdt.getStart_time()) && t07_ibh_tsdt.getStart_time().length()>8){
			t07_ibh_tsdt.setStart_time(DateUtils.getDate10to8(t07_ibh_tsdt.getStart_time()));
		}else if(t07_ibh_tsdt.getStart_time() != null && !"".equals(t07_ibh_tsdt.getStart_time()) && t07_ibh_tsdt.getStart_time().length() != 8){
			// For example, a 6-character start_time fails both length tests and is cleared rather
			// than passed on to the statement.
			t07_ibh_tsdt.setStart_time(null);
		} 
		if(t07_ibh_tsdt.getEnd_time() != null && !"".equals(t07_ibh_tsdt.getEnd_time()) && t07_ibh_tsdt.getEnd_time().length()>8 ){
         	t07_ibh_tsdt.setEnd_time(DateUtils.getDate10to8(t07_ibh_tsdt.getEnd_time()));         	
        }else if(t07_ibh_tsdt.getEnd_time() != null && !"".equals(t07_ibh_tsdt.getEnd_time()) && t07_ibh_tsdt.getEnd_time().length() != 8 ){
			t07_ibh_tsdt.setEnd_time(null);
		}
		// The caller's criteria object now holds the converted dates, and the same object is
		// usually handed to the count method next. iStartRec and iPageSize select which page of
		// rows iBATIS returns.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_ibh_tsdtList", t07_ibh_tsdt, iStartRec, iPageSize);
		//字典名称转换
		if (list != null) {

			for (int i = 0; i < list.size(); i++) {
				T07_ibh_tsdt t07_ibh_tsdt1 = (T07_ibh_tsdt) list.get(i);	
				// Only "1" maps to 通过. Every other non-null value maps to 未通过, and a null
				// indicator leaves the display field unset.
				if(t07_ibh_tsdt1.getValidate_ind() != null){
					if(t07_ibh_tsdt1.getValidate_ind().equals("1")){
						t07_ibh_tsdt1.setValidate_ind_disp("通过");
					}else{
						t07_ibh_tsdt1.setValidate_ind_disp("未通过");
					}
				}
				// Only otdt values of at least 8 characters get a formatted display. Shorter or
				// null values leave otdt_disp empty.
				if(t07_ibh_tsdt1.getOtdt() != null && t07_ibh_tsdt1.getOtdt().length()>=8){
					t07_ibh_tsdt1.setOtdt_disp(DateUtils.getDate8to10(t07_ibh_tsdt1.getOtdt()));
				}				
			}
		}
		return list;
	}
	
	/**
	 * 获取交易摘要信息数量
	 * 
	 * @param sqlMap
	 * @param t07_ibh_tsdt
	 * @return iCount
	 * @throws SQLException
	 */
	public int getT07_ibh_tsdt_count(SqlMapClient sqlMap,
			T07_ibh_tsdt t07_ibh_tsdt) throws SQLException {		
		// This count does no date conversion of its own. It sees 8-character dates only if
		// getT07_ibh_tsdtList already rewrote the same criteria object. Unboxing the Integer into
		// the int return value throws NullPointerException if the statement yields null.
		Integer  iCount  = (Integer)sqlMap.queryForObject("getT07_ibh_tsdtList_count", t07_ibh_tsdt);		
		return iCount;
	}
	public ArrayList getT07_nbs_rpdiAllList(SqlMapClient sqlMap,
			T07_ibh_tsdt t07_ibh_tsdt, int iStartRec, int iPageSize) throws SQLException {		
		// Unlike getT07_ibh_tsdtList, the text dates are parsed into the Date fields start_dt and
		// end_dt. The else branches clear those fields, so a Date left on a reused criteria object
		// from an earlier call cannot leak into this query.
		if(t07_ibh_tsdt.getStart_time() != null && !"".equals(t07_ibh_tsdt.getStart_time())){
			t07_ibh_tsdt.setStart_dt(DateUtils.stringToDateShort(t07_ibh_tsdt.getStart_time()));
		}else{
			t07_ibh_tsdt.setStart_dt(null);
		} 
		if(t07_ibh_tsdt.getEnd_time() != null && !"".equals(t07_ibh_tsdt.getEnd_time())){
         	t07_ibh_tsdt.setEnd_dt(DateUtils.stringToDateShort(t07_ibh_tsdt.getEnd_time()));         	
        }else{
			t07_ibh_tsdt.setEnd_dt(null);
		} 
		// The three code tables are fetched once per call, before the row loop, and shared by
		// every row.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_rpdiAllList", t07_ibh_tsdt, iStartRec, iPageSize);
		//字典名称转换
		MoneyUtils mUtils = new MoneyUtils();
		//获取机构码表
		LinkedHashMap organMap = (LinkedHashMap)cm.getMapFromCache("organ");
		//获取币种
		LinkedHashMap currencyMap = (LinkedHashMap)cm.getMapFromCache("currency");
		//获取收付标志
		LinkedHashMap receive_payMap = (LinkedHashMap)cm.getMapFromCache("receive_pay");
		// Map.get returns null for a code missing from its table, so the matching _disp field then
		// becomes null rather than keeping the raw code.
		if (list != null) {

			for (int i = 0; i < list.size(); i++) {
				T07_ibh_tsdt t07_ibh_tsdt1 = (T07_ibh_tsdt) list.get(i);	
				if(t07_ibh_tsdt1.getValidate_ind() != null){
					if(t07_ibh_tsdt1.getValidate_ind().equals("1")){
						t07_ibh_tsdt1.setValidate_ind_disp("通过");
					}else{
						t07_ibh_tsdt1.setValidate_ind_disp("未通过");
					}
				}
				if(t07_ibh_tsdt1.getOtdt() != null && !"".equals(t07_ibh_tsdt1.getOtdt())){
					// otdt is parsed as a full date string and re-emitted in short form; null or
					// empty otdt leaves otdt_disp unset.
					t07_ibh_tsdt1.setOtdt_disp(DateUtils.dateToStringShort(DateUtils.stringToDate(t07_ibh_tsdt1.getOtdt())));
				}	
				//清算机构名称转换
				if(t07_ibh_tsdt1.getFinc() != null && !"".equals(t07_ibh_tsdt1.getFinc())){
					t07_ibh_tsdt1.setFinc_disp((String)organMap.get(t07_ibh_tsdt1.getFinc()));
				}
				//计算货币金额格式化
				if(t07_ibh_tsdt1.getCrat() !=null ){
					// The amount is converted to double before formatting, so the display text
					// comes from the double value, not the exact stored decimal.
					String money = mUtils.FormatMoney(t07_ibh_tsdt1.getCrat().doubleValue());
					t07_ibh_tsdt1.setCrat_disp(money);
				}
				//货币类型转换
				if(t07_ibh_tsdt1.getCrtp() != null && !"".equals(t07_ibh_tsdt1.getCrtp())){
					t07_ibh_tsdt1.setCrtp_disp((String)currencyMap.get(t07_ibh_tsdt1.getCrtp()));
				}
				//收付标志
				if(t07_ibh_tsdt1.getTsdr() != null && !"".equals(t07_ibh_tsdt1.getTsdr())){
					t07_ibh_tsdt1.setTsdr_disp((String)receive_payMap.get(t07_ibh_tsdt1.getTsdr()));
				}
			}
		}
		return list;
	}
    /**
     * Repeats the date conversion of getT07_nbs_rpdiAllList, so the total counts rows under the
     * same start_dt and end_dt filter as the page it is shown with.
     */
    public int getT07_nbs_rpdiAllList_count(SqlMapClient sqlMap,
    		T07_ibh_tsdt t07_ibh_tsdt) throws SQLException {	
    	if(t07_ibh_tsdt.getStart_time() != null && !"".equals(t07_ibh_tsdt.getStart_time())){
			t07_ibh_tsdt.setStart_dt(DateUtils.stringToDateShort(t07_ibh_tsdt.getStart_time()));
		}else{
			t07_ibh_tsdt.setStart_dt(null);
		} 
		if(t07_ibh_tsdt.getEnd_time() != null && !"".equals(t07_ibh_tsdt.getEnd_time())){
         	t07_ibh_tsdt.setEnd_dt(DateUtils.stringToDateShort(t07_ibh_tsdt.getEnd_time()));         	
        }else{
			t07_ibh_tsdt.setEnd_dt(null);
		} 
		Integer  iCount  = (Integer)sqlMap.queryForObject("getT07_nbs_rpdiAllList_count", t07_ibh_tsdt);		
		return iCount;
	} 
    /**
     * Same enrichment as getT07_nbs_rpdiAllList, with the same date handling and code tables, but
     * run against the getT07_nbh_tsdtAllList statement.
     */
    public ArrayList getT07_nbh_tsdtAllList(SqlMapClient sqlMap,
    		T07_ibh_tsdt t07_ibh_tsdt, int iStartRec, int iPageSize) throws SQLException {		
		if(t07_ibh_tsdt.getStart_time() != null && !"".equals(t07_ibh_tsdt.getStart_time())){
			t07_ibh_tsdt.setStart_dt(DateUtils.stringToDateShort(t07_ibh_tsdt.getStart_time()));
		}else{
			t07_ibh_tsdt.setStart_dt(null);
		} 
		if(t07_ibh_tsdt.getEnd_time() != null && !"".equals(t07_ibh_tsdt.getEnd_time())){
         	t07_ibh_tsdt.setEnd_dt(DateUtils.stringToDateShort(t07_ibh_tsdt.getEnd_time()));         	
        }else{
			t07_ibh_tsdt.setEnd_dt(null);
		} 
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbh_tsdtAllList", t07_ibh_tsdt, iStartRec, iPageSize);
		//字典名称转换
		MoneyUtils mUtils = new MoneyUtils();
		//获取机构码表
		LinkedHashMap organMap = (LinkedHashMap)cm.getMapFromCache("organ");
		//获取币种
		LinkedHashMap currencyMap = (LinkedHashMap)cm.getMapFromCache("currency");
		//获取收付标志
		LinkedHashMap receive_payMap = (LinkedHashMap)cm.getMapFromCache("receive_pay");
		if (list != null) {

			for (int i = 0; i < list.size(); i++) {
				T07_ibh_tsdt t07_ibh_tsdt1 = (T07_ibh_tsdt) list.get(i);	
				if(t07_ibh_tsdt1.getValidate_ind() != null){
					if(t07_ibh_tsdt1.getValidate_ind().equals("1")){
						t07_ibh_tsdt1.setValidate_ind_disp("通过");
					}else{
						t07_ibh_tsdt1.setValidate_ind_disp("未通过");
					}
				}
				if(t07_ibh_tsdt1.getOtdt() != null && !"".equals(t07_ibh_tsdt1.getOtdt())){
					t07_ibh_tsdt1.setOtdt_disp(DateUtils.dateToStringShort(DateUtils.stringToDate(t07_ibh_tsdt1.getOtdt())));
				}	
				//清算机构名称转换
				if(t07_ibh_tsdt1.getFinc() != null && !"".equals(t07_ibh_tsdt1.getFinc())){
					t07_ibh_tsdt1.setFinc_disp((String)organMap.get(t07_ibh_tsdt1.getFinc()));
				}
				//计算货币金额格式化
				if(t07_ibh_tsdt1.getCrat() !=null ){
					String money = mUtils.FormatMoney(t07_ibh_tsdt1.getCrat().doubleValue());
					t07_ibh_tsdt1.setCrat_disp(money);
				}		
				//货币类型转换
				if(t07_ibh_tsdt1.getCrtp() != null && !"".equals(t07_ibh_tsdt1.getCrtp())){
					t07_ibh_tsdt1.setCrtp_disp((String)currencyMap.get(t07_ibh_tsdt1.getCrtp()));
				}
				//收付标志
				if(t07_ibh_tsdt1.getTsdr() !=null && !"".equals(t07_ibh_tsdt1.getTsdr())){
					t07_ibh_tsdt1.setTsdr_disp((String)receive_payMap.get(t07_ibh_tsdt1.getTsdr()));
				}				
			}
		}
		return list;
	}
    /**
     * Mirrors getT07_nbh_tsdtAllList's date handling so the page and its total use identical
     * filters.
     */
    public int getT07_nbh_tsdtAllList_count(SqlMapClient sqlMap,
    		T07_ibh_tsdt t07_ibh_tsdt) throws SQLException {	
    	if(t07_ibh_tsdt.getStart_time() != null && !"".equals(t07_ibh_tsdt.getStart_time())){
			t07_ibh_tsdt.setStart_dt(DateUtils.stringToDateShort(t07_ibh_tsdt.getStart_time()));
		}else{
			t07_ibh_tsdt.setStart_dt(null);
		} 
		if(t07_ibh_tsdt.getEnd_time() != null && !"".equals(t07_ibh_tsdt.getEnd_time())){
         	t07_ibh_tsdt.setEnd_dt(DateUtils.stringToDateShort(t07_ibh_tsdt.getEnd_time()));         	
        }else{
			t07_ibh_tsdt.setEnd_dt(null);
		} 
		Integer  iCount  = (Integer)sqlMap.queryForObject("getT07_nbh_tsdtAllList_count", t07_ibh_tsdt);		
		return iCount;
	} 
	/**
	 * 获取交易摘要信息失败
	 * 
	 * @param sqlMap
	 * @param t07_ibh_tsdt
	 * @return errorMap
	 * @throws SQLException
	 */
	public HashMap getT07_ibh_tsdtErrosList(SqlMapClient sqlMap,
			T07_ibh_tsdt t07_ibh_tsdt) throws SQLException {
		// The result maps a code_seedback key to the errs text of a receipt whose err_location
		// contains that key.
		HashMap errorMap = new HashMap();
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_ibh_tsdtErrorList", t07_ibh_tsdt);
		LinkedHashMap seedbackMap = (LinkedHashMap)cm.getMapFromCache("code_seedback");
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			String key = "";
			T07_receipt t07_receipt = (T07_receipt)iter.next();
			// Each receipt scans the code_seedback keys in their stored (LinkedHashMap) order. The
			// keys CATI, HTCR and TSDT are skipped.
			Set indicSet = seedbackMap.entrySet();
			Iterator iterMap = indicSet.iterator();
			while (iterMap.hasNext()) {
				Map.Entry entry = (Map.Entry)iterMap.next();
				key = (String)entry.getKey();					
				if("CATI".equals(key) || "HTCR".equals(key) || "TSDT".equals(key))
					continue;
				// This is a substring match, and the scan breaks at the first hit, so each receipt
				// is filed under at most one key, the earliest matching key in map order. For
				// example, an err_location containing "CRTP" puts errs under "CRTP". A later
				// receipt matching the same key overwrites the earlier text.
				if(t07_receipt.getErr_location().indexOf(key) > -1) {
					errorMap.put(key, t07_receipt.getErrs());		 						
					break;
				}
			}
		}
		return errorMap;
	}
	/**
	 * 编辑校验---获取交易摘要明细信息
	 * 
	 * @param sqlMap
	 * @param rpdi
	 * @return re T07_ibh_tsdt
	 * @throws SQLException
	 */
	public T07_ibh_tsdt getValidateTransIbhDisp(SqlMapClient sqlMap, T07_ibh_tsdt rpdi)
			throws SQLException {
		// When no row is found, an empty T07_ibh_tsdt is returned, so callers never get null. In
		// that case every display field stays unset.
		T07_ibh_tsdt tsdt = (T07_ibh_tsdt) sqlMap.queryForObject("getValidateIBHTransDisp",
				rpdi);
		if (tsdt == null)
			tsdt = new T07_ibh_tsdt();
		else {
			String key = "";
			//格式化货币金额
			MoneyUtils mUtils = new MoneyUtils();
			if(tsdt.getCrat() != null){
				String money = mUtils.FormatMoney(tsdt.getCrat().doubleValue());
				tsdt.setCrat_disp(money);
			}
			//交易清算机构英文代码转换
			tsdt.setFirc_disp(ValidatorBO.composeFieldDisp(0, StringUtils
					.null2String(tsdt.getFirc()), sqlMap, cm));
			// settle_type_cd starts as a copy of tstp, so tstp must be non-null here because
			// startsWith is called on it. A "02" prefix becomes "01D" plus everything from index
			// 3, for example "020100" gives "01D100". The exact value "030100" gives "0001E100".
			// Any other "03" code, such as "030200", gives "01E200".
			tsdt.setSettle_type_cd(tsdt.getTstp());
			if(tsdt.getSettle_type_cd().startsWith("02"))
				tsdt.setSettle_type_cd("01D" + tsdt.getSettle_type_cd().substring(3,tsdt.getSettle_type_cd().length()));
			if(tsdt.getSettle_type_cd().startsWith("03")){
				if ("030100".equals(tsdt.getSettle_type_cd()))
					tsdt.setSettle_type_cd("0001E" + tsdt.getSettle_type_cd().substring(3,tsdt.getSettle_type_cd().length()));
				else
				tsdt.setSettle_type_cd("01E" + tsdt.getSettle_type_cd().substring(3,tsdt.getSettle_type_cd().length()));
			}
			// The first argument to composeFieldDisp selects how ValidatorBO renders the code: 0
			// for firc, 2 for tstp, 3 for tsct, 1 for trcd and tdrc. null2String is applied before
			// each call.
			tsdt.setTstp_disp(ValidatorBO.composeFieldDisp(2, StringUtils
					.null2String(tsdt.getTstp()), sqlMap, cm));
			//交易分类报文特殊处理---------------------------
			tsdt.setTsct_key(tsdt.getTsct());		
			// The raw tsct is copied into tsct_key and the display is built from that copy. trcd
			// goes into ocurr and tdrc into go in the same way.
			tsdt.setTsct_disp(ValidatorBO.composeFieldDisp(3, StringUtils
					.null2String(tsdt.getTsct_key()), sqlMap, cm));
			tsdt.setOcurr(tsdt.getTrcd());		
			tsdt.setTrcd_disp(ValidatorBO.composeFieldDisp(1, StringUtils
					.null2String(tsdt.getOcurr()), sqlMap, cm));
			tsdt.setGo(tsdt.getTdrc());		
			tsdt.setTdrc_disp(ValidatorBO.composeFieldDisp(1, StringUtils
					.null2String(tsdt.getGo()), sqlMap, cm));
			//收付标志
			key = tsdt.getTsdr();
			// Only the empty string is excluded here. "".equals(null) is false, so a null tsdr
			// still reaches rpMap.get(null), which a LinkedHashMap answers with null unless it
			// holds a null key.
			if(!"".equals(key)){
				LinkedHashMap rpMap = (LinkedHashMap)cm.getMapFromCache("receive_pay");
				tsdt.setTsdr_disp((String)rpMap.get(key));
			}			
			//货币种类
			key = tsdt.getCrtp();
			if(key != null && !"".equals(key)){
				LinkedHashMap currencyMap = (LinkedHashMap)cm.getMapFromCache("currency");
				tsdt.setCrtp_disp((String)currencyMap.get(key));
			}
			//关联账户类别
			key = tsdt.getCatp();
			if(key != null && !"".equals(key)){
				LinkedHashMap catpMap = (LinkedHashMap)cm.getMapFromCache("pbc_catp");
				tsdt.setCatp_disp((String)catpMap.get(key));
			}
			//关联交易类型
			key = tsdt.getRltp();
			if(key != null && !"".equals(key)){
				LinkedHashMap rltpMap = (LinkedHashMap)cm.getMapFromCache("rltp_hash");
				tsdt.setRltp_disp((String)rltpMap.get(key));
			}
			//交易时间格式转换
			tsdt.setTstm_disp(DateUtils.dateToStringShort(tsdt.getTstm()));
			
			// Blanking runs after all display lookups, so the _disp texts are built from the
			// original codes. Each field that Validator.isReplaceStr flags is then emptied on the
			// returned object.
			String value = tsdt.getRltp();
			if(Validator.isReplaceStr(value)) 
				tsdt.setRltp("");
			value = tsdt.getCatp();
			if(Validator.isReplaceStr(value)) 
				tsdt.setCatp("");			
			value = tsdt.getTbnt();
			if(Validator.isReplaceStr(value)) 
				tsdt.setTbnt("");
			value = tsdt.getTsdr();
			if(Validator.isReplaceStr(value)) 
				tsdt.setTsdr("");	
			value = tsdt.getCrtp();
			if(Validator.isReplaceStr(value)) 
				tsdt.setCrtp("");
			value = tsdt.getCfct();
			if(Validator.isReplaceStr(value)) 
				tsdt.setCfct("");				
			value = tsdt.getTcit();
			if(Validator.isReplaceStr(value)) 
				tsdt.setTcit("");
			value = tsdt.getTcat();
			if(Validator.isReplaceStr(value)) 
				tsdt.setTcat("");			
		}
		return tsdt;
	}
	/**
	 * 编辑校验--修改交易摘要信息
	 * 
	 * @param sqlMap
	 * @param t07_ibh_tsdt
	 * @return re int
	 * @throws SQLException
	 */
	public int modifyValidateT07_ibh_tsdt(SqlMapClient sqlMap,
			T07_ibh_tsdt t07_ibh_tsdt) throws SQLException {
		//编码清理
		t07_ibh_tsdt.setRltp(ValidatorBO.replaceWith(t07_ibh_tsdt.getRltp(), "RLTP", ""));				
		// Each code field is passed through ValidatorBO.replaceWith with its own field tag and an
		// empty replacement, and the cleaned value is written back onto the caller's object.
		t07_ibh_tsdt.setCatp(ValidatorBO.replaceWith(t07_ibh_tsdt.getCatp(), "CATP", ""));		
		t07_ibh_tsdt.setTbnt(ValidatorBO.replaceWith(t07_ibh_tsdt.getTbnt(), "TBNT", ""));
		t07_ibh_tsdt.setTbit(ValidatorBO.replaceWith(t07_ibh_tsdt.getTbit(), "TBIT", ""));
		t07_ibh_tsdt.setTsdr(ValidatorBO.replaceWith(t07_ibh_tsdt.getTsdr(), "TSDR", ""));
		t07_ibh_tsdt.setCrtp(ValidatorBO.replaceWith(t07_ibh_tsdt.getCrtp(), "CRTP", ""));
		t07_ibh_tsdt.setCfct(ValidatorBO.replaceWith(t07_ibh_tsdt.getCfct(), "CFCT", ""));
		t07_ibh_tsdt.setTcit(ValidatorBO.replaceWith(t07_ibh_tsdt.getTcit(), "TCIT", ""));
		//措施类别清理
		t07_ibh_tsdt.setTcat(ValidatorBO.replaceWith(t07_ibh_tsdt.getTcat(), "TCAT", ""));
		// All cleaning must finish before this update, because the statement writes the fields
		// exactly as they stand on the object. Returns the count of rows updated.
		int i = sqlMap.update("modifyValidateT07_ibh_tsdt_20091211", t07_ibh_tsdt);
		return i;
	}
	
	public int getT07_ibh_tsdtValidateCount(SqlMapClient sqlMap,T07_ibh_tsdt t07_ibh_tsdt) throws SQLException {		
		// Returns the statement's count as an int; a null result would fail on unboxing.
		Integer  iCount  = (Integer)sqlMap.queryForObject("getT07_ibh_tsdtValidateCount", t07_ibh_tsdt);		
		return iCount;
	}
	
	/**
	 * 获取当事人基本信息
	 * 
	 * @param sqlMap
	 * @param reportkey
	 * @return re T07_ibh_rbifDisp
	 * @throws SQLException
	 */
	public T07_ibh_rbif getT07_ibh_rbifDisp(SqlMapClient sqlMap,
			String reportkey) throws SQLException {
		
		// iBATIS returns null when no row matches. Unlike getT07_msg_nameDisp, no empty default is
		// substituted, so callers must check for null.
		T07_ibh_rbif tsdt = (T07_ibh_rbif) sqlMap.queryForObject(
				"getT07_ibh_rbifDisp", reportkey);
		return tsdt;

	}

	/**
	 * 获取交易摘要信息
	 * 
	 * @param sqlMap
	 * @param reportkey
	 * @return re T07_ibh_tsdtList
	 * @throws SQLException
	 */
	public ArrayList getT07_ibh_tsdtList(SqlMapClient sqlMap, String reportkey)
			throws SQLException {
		// This overload filters by reportkey only, with no paging or display conversion, and it
		// never returns null.
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT07_ibh_tsdt_reportkeyList", reportkey);
		if (list == null)
			list = new ArrayList();
		return list;
	}
	
	/**
	 * 获取报文中原报告金融机构的名称
	 * 
	 * @param sqlMap
	 * @param reportkey
	 * @return re T07_msg
	 * @throws SQLException
	 */
	public T07_msg getT07_msg_nameDisp(SqlMapClient sqlMap, String reportkey)
			throws SQLException {
		// When no message matches, an empty T07_msg is returned so that callers can read its
		// fields without a null check.
		T07_msg tsdt = (T07_msg) sqlMap
				.queryForObject("getT07_msg_nameDisp", reportkey);
		if (tsdt == null)
			tsdt = new T07_msg();
		return tsdt;
	}
	
	/**
	 * 获取报文校验状态
	 * 
	 * @param sqlMap
	 * @param application_num
	 * @return re
	 * @throws SQLException
	 */
	public String getReportValidate_indDisp(SqlMapClient sqlMap, String application_num)
			throws SQLException {
		// A missing status comes back as "" rather than null, so callers can compare it directly.
		String validate_ind = (String) sqlMap.queryForObject(
				"getReportValidate_indDisp", application_num);
		if (validate_ind == null)
			validate_ind = "";
		return validate_ind;
	}

	/**
	 * 获取异常交易变更交易信息list
	 * 
	 * @param sqlMap
	 * @param t08_ibh_htcr
	 * @return re t08_ibh_tsdtList
	 * @throws SQLException
	 */
	public ArrayList getT08_ibh_detailtsdtList(SqlMapClient sqlMap,
			T08_ibh_tsdt t08_ibh_htcr) throws SQLException {
		// The statement depends on pbc_msg_type_cd: exactly "I" uses getT08_ibh_detailtsdtList,
		// and any other value uses the variant ending in 1. That field must be non-null, since
		// equals is called on it.
		String str = "getT08_ibh_detailtsdtList";
		//报文类型不为I时使用另一查询
		if (!t08_ibh_htcr.getPbc_msg_type_cd().equals("I"))
			str = "getT08_ibh_detailtsdtList1";
		ArrayList list = (ArrayList) sqlMap.queryForList(str, t08_ibh_htcr);
		
		// The returned list holds the same row objects, in query order, after their display fields
		// are filled.
		ArrayList t08_ibh_tsdtList = new ArrayList();
		
		/**
		 * 加入代码项
		 */
		//币种
		LinkedHashMap pbc_currencyMap = (LinkedHashMap)cm.getMapFromCache("currency");
		//交易类型币种编号
		LinkedHashMap currencytypeMap = (LinkedHashMap)cm.getMapFromCache("currencytype");
		//现钞识别
		LinkedHashMap t87_pbc_cashMap = (LinkedHashMap)cm.getMapFromCache("t87_pbc_cash");
		//国际收支申报代码
		LinkedHashMap t87_pbc_gjfs1Map = (LinkedHashMap)cm.getMapFromCache("t87_pbc_gjfs1");
		//国际收支申报代码
		LinkedHashMap t87_pbc_gjfs2Map = (LinkedHashMap)cm.getMapFromCache("t87_pbc_gjfs2");
		//交易发生地区
		LinkedHashMap pbcarea3Map = (LinkedHashMap)cm.getMapFromCache("pbcarea");
		//关联交易类型
		LinkedHashMap pbc_rltpMap = (LinkedHashMap)cm.getMapFromCache("rltp_hash");
		//关联账户类别
		LinkedHashMap pbc_catpMap = (LinkedHashMap)cm.getMapFromCache("pbc_catp");
		//匿名代码
		LinkedHashMap BITPMap = (LinkedHashMap)cm.getMapFromCache("BITP");
		//交易端机构国别代码
		LinkedHashMap countryMap = (LinkedHashMap)cm.getMapFromCache("country");
		//收付标志
		LinkedHashMap pbc_tsdrMap = (LinkedHashMap)cm.getMapFromCache("receive_pay");
		//机构类别
		LinkedHashMap organ_typeMap = (LinkedHashMap)cm.getMapFromCache("cfct_hash");
		//证件类型
		LinkedHashMap card_typeMap = (LinkedHashMap)cm.getMapFromCache("card_type");
		//格式化货币金额
		MoneyUtils mUtils = new MoneyUtils();
		// 基本信息:交易摘要明细信息
		for (Iterator iter = (Iterator) list.iterator(); iter.hasNext();) {
			T08_ibh_tsdt t07_nbh_tsdt1 = (T08_ibh_tsdt) iter.next();
			
			// Each row must carry a non-null crat, because doubleValue is called on it directly.
			t07_nbh_tsdt1.setCrat_disp(mUtils.FormatMoney(t07_nbh_tsdt1.getCrat().doubleValue()));
			//交易时间格式转换
			if(t07_nbh_tsdt1.getTstm() !=null)
				t07_nbh_tsdt1.setTstm_disp(DateUtils.dateToStringShort(t07_nbh_tsdt1.getTstm()));			
			//币种
			if(t07_nbh_tsdt1.getCrtp() !=null)
				t07_nbh_tsdt1.setCrtp_disp((String)pbc_currencyMap.get(t07_nbh_tsdt1.getCrtp().trim()));
			//交易类别
			if(t07_nbh_tsdt1.getTstp() !=null && t07_nbh_tsdt1.getTstp().length()==6 ){
				// A six-character tstp is split by position. The first two characters select the
				// currency type. With prefix "00", characters 2–3 are the cash code and 4–5 the
				// gjfs1 code, so "001234" becomes the labels for "00", "12" and "34" joined. With
				// prefix "01", the last four characters are looked up in gjfs2. Any other prefix
				// leaves tstp_disp unset. A missing label is concatenated as the text "null".
				String cur = t07_nbh_tsdt1.getTstp().substring(0,2);
				String cur_disp = (String)currencytypeMap.get(cur);
				if(cur.equals("00")){
					String cash = t07_nbh_tsdt1.getTstp().substring(2,4);
					String gsfs = t07_nbh_tsdt1.getTstp().substring(4);
					String cash_disp = (String)t87_pbc_cashMap.get(cash);
					String gsfs_disp = (String)t87_pbc_gjfs1Map.get(gsfs);
					t07_nbh_tsdt1.setTstp_disp(cur_disp+cash_disp+gsfs_disp);
				}
				if(cur.equals("01")){
					String gsfs = t07_nbh_tsdt1.getTstp().substring(2);
					String gsfs_disp = (String)t87_pbc_gjfs2Map.get(gsfs);
					t07_nbh_tsdt1.setTstp_disp(cur_disp+gsfs_disp);
				}
			}
			//交易发生地区
			if(t07_nbh_tsdt1.getFirc() !=null)
				t07_nbh_tsdt1.setFirc_disp((String)pbcarea3Map.get(t07_nbh_tsdt1.getFirc()));
			//关联交易类型
			if(t07_nbh_tsdt1.getRltp() !=null)
				t07_nbh_tsdt1.setRltp_disp((String)pbc_rltpMap.get(t07_nbh_tsdt1.getRltp().trim()));			
			//关联账户类别
			if(t07_nbh_tsdt1.getCatp() !=null)
				t07_nbh_tsdt1.setCatp_disp((String)pbc_catpMap.get(t07_nbh_tsdt1.getCatp().trim()));
			//匿名代码
			if(t07_nbh_tsdt1.getTbit() !=null)
				t07_nbh_tsdt1.setTbit_disp((String)BITPMap.get(t07_nbh_tsdt1.getTbit().trim()));
			//交易端机构国别代码
			if(t07_nbh_tsdt1.getTbnt() !=null)
				t07_nbh_tsdt1.setTbnt_disp((String)countryMap.get(t07_nbh_tsdt1.getTbnt().trim()));
			//收付标志
			if(t07_nbh_tsdt1.getTsdr() !=null)
			    t07_nbh_tsdt1.setTsdr_disp((String)pbc_tsdrMap.get(t07_nbh_tsdt1.getTsdr().trim()));
			//交易对手方所在国别
			if(t07_nbh_tsdt1.getTdrc() != null && t07_nbh_tsdt1.getTdrc().length() ==9){
				// A nine-character tdrc is read as a 3-character country code followed by a
				// 6-character area code. An area of "000000" yields the country name alone; any
				// other area appends the pbcarea label.
				String tdrc =  t07_nbh_tsdt1.getTdrc();
				String country = tdrc.substring(0,3);
				String area = tdrc.substring(3);
				String countrydisp = (String)countryMap.get(country);
				if(!area.equals("000000")){
					String areadisp = (String)pbcarea3Map.get(area);
					t07_nbh_tsdt1.setTdrc_disp(countrydisp+areadisp);
				}else{
					t07_nbh_tsdt1.setTdrc_disp(countrydisp );
				}
			} 
			//交易发生地
			if(t07_nbh_tsdt1.getTrcd() != null && !"".equals(t07_nbh_tsdt1.getTrcd()) && t07_nbh_tsdt1.getTrcd().length()>3){
				// trcd only needs more than 3 characters. Unlike tdrc, the area part here may have
				// any length, and it is looked up exactly as split.
				String trcd =  t07_nbh_tsdt1.getTrcd();
				String country = trcd.substring(0,3);
				String area = trcd.substring(3);
				String countrydisp = (String)countryMap.get(country);
				if(!area.equals("000000")){
					String areadisp = (String)pbcarea3Map.get(area);
					t07_nbh_tsdt1.setTrcd_disp(countrydisp + areadisp);
				}else{
					t07_nbh_tsdt1.setTrcd_disp(countrydisp );
				}				
			}			
			//机构类别
			if(t07_nbh_tsdt1.getCfct() !=null)
				t07_nbh_tsdt1.setCfct_disp((String)organ_typeMap.get(t07_nbh_tsdt1.getCfct().trim()));
			//证件类别
			if(t07_nbh_tsdt1.getTcit() !=null)
			    t07_nbh_tsdt1.setTcit_disp((String)card_typeMap.get(t07_nbh_tsdt1.getTcit().trim()));
			//措施类别
			if(t07_nbh_tsdt1.getTcat() !=null)
			    t07_nbh_tsdt1.setTcat_disp((String)pbc_catpMap.get(t07_nbh_tsdt1.getTcat().trim()));
		    
			// Rows are added only after every lookup, so each entry carries all of its display
			// fields.
			t08_ibh_tsdtList.add(t07_nbh_tsdt1);
		}
		 
		return t08_ibh_tsdtList;
	}

	
	/**
	 * 案件跟踪反馈查询---获取反馈信息
	 * 
	 * @param sqlMap
	 * @param t07_dbh_dtdt
	 * @return re T07_dbh_dtdtList
	 * @throws SQLException
	 */
	public ArrayList getT07Case_dbh_dtdtList(SqlMapClient sqlMap,
			T07_dbh_dtdt t07_dbh_dtdt) throws SQLException {
		// Each crcd is resolved against the table fetched as "getT07_pbcrule_n", and htdt is
		// formatted in short form. Rows keep query order.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07Case_dbh_dtdtList", t07_dbh_dtdt);
		
		//获取规则表
		LinkedHashMap pbcruleMap = (LinkedHashMap)cm.getMapFromCache("getT07_pbcrule_n");
		
		ArrayList t07_dbh_dtdtList = new ArrayList();
		
		// 基本信息:报送日期
		for (Iterator iter = (Iterator) list.iterator(); iter.hasNext();) {
			T07_dbh_dtdt t07_dbh_dtdt1 = (T07_dbh_dtdt) iter.next();			
			if(t07_dbh_dtdt1.getCrcd() !=null)
				t07_dbh_dtdt1.setCrcd_disp((String)pbcruleMap.get(t07_dbh_dtdt1.getCrcd()));			
			//报告时间格式转换
			t07_dbh_dtdt1.setHtdt_disp(DateUtils.dateToStringShort(t07_dbh_dtdt1.getHtdt()));
			t07_dbh_dtdtList.add(t07_dbh_dtdt1);
		}
		 
		return t07_dbh_dtdtList;
	}

	/**
	 * 获取包的当日报送信息
	 * @param sqlMap
	 * @param t07_packet
	 * @param context
	 * @return re T07_packetList_today
	 * @throws SQLException
	 */
	public ArrayList getT07_packetList_today(SqlMapClient sqlMap,T07_packet t07_packet, ApplicationContext context) throws SQLException {
		// The code fields of each packet are overwritten with their display labels, so the
		// returned objects no longer hold the raw codes.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_packetList_today", t07_packet);
		ArrayList t07_packetList = new ArrayList();
		//报送大类
		LinkedHashMap report_type_cdMap = (LinkedHashMap)cm.getMapFromCache("report_type_cd");
		//包种类
		LinkedHashMap packet_type_cdMap = (LinkedHashMap)cm.getMapFromCache("packet_type_cd");
		//包状态
		LinkedHashMap packet_status_cdMap = (LinkedHashMap)cm.getMapFromCache("packet_status_cd");
		//报送机构map
		LinkedHashMap report_organMap = (LinkedHashMap)cm.getMapFromCache("report_organ");
		
		// The sysConfig bean must exist in the passed context. Its data.import value is joined to
		// each stored path by plain concatenation, so any separator between the two must already
		// be present in one of the parts.
		XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");			
		String rootPath = sysConfig.getProperty("data.import");
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			T07_packet T07_packet1 = (T07_packet) iter.next();
			T07_packet1.setPacketkey(T07_packet1.getPacketkey());
			T07_packet1.setPacket_type_cd((String)packet_type_cdMap.get(T07_packet1.getPacket_type_cd()));
			T07_packet1.setReport_type_cd((String)report_type_cdMap.get(T07_packet1.getReport_type_cd()));
			T07_packet1.setPacket_status_cd((String)packet_status_cdMap.get(T07_packet1.getPacket_status_cd()));
			T07_packet1.setPacket_filepath(rootPath + T07_packet1.getPacket_filepath() );
			T07_packet1.setReportorgankey((String)report_organMap.get(T07_packet1.getReportorgankey()));
			T07_packet1.setBatch_seq(T07_packet1.getBatch_seq());
			// senddate_ch is derived here from senddate_dt; the paged variant below keeps
			// senddate_ch as the statement returned it.
			T07_packet1.setSenddate_ch(DateUtils.dateToStringShort(T07_packet1.getSenddate_dt()));
			t07_packetList.add(T07_packet1);
		}
		return t07_packetList;
	}

	
	/**
	 * 获取包的信息
	 * @param sqlMap
	 * @param t07_packet
	 * @param iStartRec
	 * @param iPageSize
	 * @param context
	 * @return re T07_packetList2
	 * @throws SQLException
	 */
	public ArrayList getT07_packetList2(SqlMapClient sqlMap,T07_packet t07_packet,int iStartRec, int iPageSize, ApplicationContext context) throws SQLException {
		// Paged form of the packet list. It applies the same label replacement and path prefixing;
		// its total comes from getT07_packetListCount2.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_packetList2", t07_packet, iStartRec, iPageSize);
		ArrayList t07_packetList = new ArrayList();
		//报送大类
		LinkedHashMap report_type_cdMap = (LinkedHashMap)cm.getMapFromCache("report_type_cd");
		//包种类
		LinkedHashMap packet_type_cdMap = (LinkedHashMap)cm.getMapFromCache("packet_type_cd");
		//包状态
		LinkedHashMap packet_status_cdMap = (LinkedHashMap)cm.getMapFromCache("packet_status_cd");
		//报送机构map
		LinkedHashMap report_organMap = (LinkedHashMap)cm.getMapFromCache("report_organ");
		
		XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");			
		String rootPath = sysConfig.getProperty("data.import");
		Iterator iter = list.iterator();
		while(iter.hasNext()){
			T07_packet T07_packet1 = (T07_packet) iter.next();
			T07_packet1.setPacketkey(T07_packet1.getPacketkey());
			T07_packet1.setPacket_type_cd((String)packet_type_cdMap.get(T07_packet1.getPacket_type_cd()));
			T07_packet1.setReport_type_cd((String)report_type_cdMap.get(T07_packet1.getReport_type_cd()));
			// reportorgankey is replaced by the organ label from report_organ, so a key missing
			// from that table becomes null.
			T07_packet1.setReportorgankey((String)report_organMap.get(T07_packet1.getReportorgankey()));
			T07_packet1.setPacket_status_cd((String)packet_status_cdMap.get(T07_packet1.getPacket_status_cd()));
			T07_packet1.setReportorgankey(T07_packet1.getReportorgankey());
			T07_packet1.setBatch_seq(T07_packet1.getBatch_seq());
			T07_packet1.setSenddate_ch(T07_packet1.getSenddate_ch());
			T07_packet1.setPacket_filepath(rootPath + T07_packet1.getPacket_filepath() );
			t07_packetList.add(T07_packet1);
		}		
		return t07_packetList;
	}
	
	
	/**
	 * 报文管理信息数查询
	 * @param sqlMap
	 * @param t07_packet
	 * @return int
	 * @throws SQLException
	 */
	public int getT07_packetListCount2(SqlMapClient sqlMap,T07_packet t07_packet) throws SQLException {			
		// Total for the paged packet list; it should be given the same criteria object as
		// getT07_packetList2.
		Integer itotalsum=(Integer)sqlMap.queryForObject("getT07_packetListCount2",t07_packet);		
		return itotalsum;
	}
	
	/**
	 * 检查这个包有没有报文
	 * @param sqlMap
	 * @param packetkey
	 * @return int
	 * @throws SQLException
	 */
	public int checkT07_msgbypacket(SqlMapClient sqlMap,String packetkey) throws SQLException {			
		// Returns how many messages belong to the packet; any value above 0 means the packet still
		// has messages.
		Integer itotalsum=(Integer)sqlMap.queryForObject("checkT07_msgbypacket",packetkey);		
		return itotalsum;
	}

	/**
	 * 根据包修改报文状态
	 * @param sqlMap
	 * @param t07_packet
	 * @return int
	 * @throws SQLException
	 */
	public int modifyT07_report_status(SqlMapClient sqlMap, T07_packet t07_packet) throws SQLException {
		// Changes the status of the reports tied to the packet described by t07_packet and returns
		// the number of rows affected.
		int i= sqlMap.update("modifyT07_reportbypacket", t07_packet);
	     return i;  
	}
	
	/**
	 * 根据包主键删除包记录信息
	 * @param sqlMap
	 * @param packetkey 包key
	 * @return int 删除成功条数
	 * @throws SQLException
	 */
	public int deleteT07_packet(SqlMapClient sqlMap, String packetkey) throws SQLException {
		// Runs the deleteT07_packet statement through update(), which returns the affected row
		// count for any non-query statement, including a delete.
		int i = sqlMap.update("deleteT07_packet",packetkey);
	     return i;  
	}
	/**
	 * 根据包清除报文记录
	 * @param sqlMap
	 * @param packetkey
	 * @return int 删除成功条数
	 * @throws SQLException
	 */
	public int deleteT07_msgbypacket(SqlMapClient sqlMap,String packetkey) throws SQLException {
		// Runs deleteT07_msgbypacket through update() and returns the number of message rows it
		// affected.
		int i = sqlMap.update("deleteT07_msgbypacket",packetkey);
	     return i;  
	}
	/**
	 * 修改包的状态
	 * @param sqlMap
	 * @param t07_packet
	 * @return int
	 * @throws SQLException
	 */
	public int modifyT07_packet_status(SqlMapClient sqlMap, T07_packet t07_packet) throws SQLException {
		// Returns how many packet rows took the new status; 0 means none matched.
		int i= sqlMap.update("modifyT07_packet_status", t07_packet);
	     return i;  
	}
	
	/**
	 * 根据包key查询包信息
	 * @param sqlMap
	 * @param packetkey
	 * @param context
	 * @return T07_packet
	 * @throws SQLException
	 */
	public T07_packet getT07_packetByKey(SqlMapClient sqlMap,String packetkey, ApplicationContext context) throws SQLException {
		// The root path is read before the query, so the sysConfig bean must exist even when no
		// packet is found.
		XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");			
		String rootPath = sysConfig.getProperty("data.import");
		T07_packet packet= (T07_packet)sqlMap.queryForObject("getT07_packetByKey",packetkey);
		// A missing packet is returned as null, and the path prefix is applied only to a found
		// packet.
		if(packet != null){
			packet.setPacket_filepath(rootPath + packet.getPacket_filepath() );
		}
	     return packet;  
	}
}
