/*
 * Reads and updates large-transaction records through iBATIS mapped statements, and fills each
 * record's display fields ("_disp") from code-to-label maps fetched from cache by name. Each list
 * method runs one query, fetches its lookup maps once, then walks the rows and sets labels,
 * formatted amounts and short dates on the same objects it returns. getValidateTransDisp does the
 * same for one record. It also copies several codes into companion fields and rewrites the
 * settlement type code. It then empties fields that Validator.isReplaceStr flags. Count methods
 * pair with the paged list methods, which take a start record and page size.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.bo.validator.Validator;
import com.privevel.aml.pbcreport.dto.T07_nbh_htcr;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;
import com.privevel.util.MoneyUtils;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * 大额交易信息（T07_cbh_tsdt）'s Data Access Object
 */  
public class T07_nbh_tsdtDAO extends BaseDAO{

	/**
	 * Before the update, each of nine coded fields is passed through ValidatorBO.replaceWith with
	 * its field tag and an empty string, so the statement writes the replaced values; returns the
	 * row count reported by the update.
	 */
	public int modifyValidateT07_nbh_tsdt(SqlMapClient sqlMap,
			T07_nbh_tsdt t07_nbh_tsdt) throws SQLException {
		t07_nbh_tsdt.setRltp(ValidatorBO.replaceWith(t07_nbh_tsdt.getRltp(),
				"RLTP", ""));
		t07_nbh_tsdt.setCatp(ValidatorBO.replaceWith(t07_nbh_tsdt.getCatp(),
				"CATP", ""));
		t07_nbh_tsdt.setTbnt(ValidatorBO.replaceWith(t07_nbh_tsdt.getTbnt(),
				"TBNT", ""));
		t07_nbh_tsdt.setTbit(ValidatorBO.replaceWith(t07_nbh_tsdt.getTbit(),
				"TBIT", ""));
		t07_nbh_tsdt.setTsdr(ValidatorBO.replaceWith(t07_nbh_tsdt.getTsdr(),
				"TSDR", ""));
		t07_nbh_tsdt.setCrtp(ValidatorBO.replaceWith(t07_nbh_tsdt.getCrtp(),
				"CRTP", ""));
		t07_nbh_tsdt.setCfct(ValidatorBO.replaceWith(t07_nbh_tsdt.getCfct(),
				"CFCT", ""));
		t07_nbh_tsdt.setTcit(ValidatorBO.replaceWith(t07_nbh_tsdt.getTcit(),
				"TCIT", ""));
		t07_nbh_tsdt.setTcat(ValidatorBO.replaceWith(t07_nbh_tsdt.getTcat(),
				"TCAT", ""));

		// The statement name is fixed here, so a change to the mapped SQL must keep this exact id.
		int i = sqlMap.update("modifyValidateT07_nbh_tsdt_20091212",
				t07_nbh_tsdt);
		return i;
	}

	/**
	 * Labels only currency, transaction type, short date and validation flag. Fields that are null
	 * stay without a label. The result is a new list holding the same row objects the query
	 * returned.
	 */
	public ArrayList getT07_nbh_tsdtListBynbs(SqlMapClient sqlMap,
			T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT07_nbh_tsdtListBynbs", t07_nbs_rpdi);
		ArrayList t07_nbh_tsdtList = new ArrayList();
		// 为更新list 各个对象的**_disp
		LinkedHashMap pbc_currencyMap = (LinkedHashMap) cm.getMapFromCache("currency");
		LinkedHashMap pbc_gjfsMap = (LinkedHashMap) cm.getMapFromCache("tstp_hash");
		T07_nbh_tsdt t07_nbh_tsdt1 = null;
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			t07_nbh_tsdt1 = (T07_nbh_tsdt) iter.next();
			if(t07_nbh_tsdt1.getCrtp() != null){
				t07_nbh_tsdt1.setCrtp_disp((String)pbc_currencyMap.get(t07_nbh_tsdt1.getCrtp().trim()));
			}
			if(t07_nbh_tsdt1.getTstp() != null){
				t07_nbh_tsdt1.setTstp_disp((String)pbc_gjfsMap.get(t07_nbh_tsdt1.getTstp().trim()));
			}
			if(t07_nbh_tsdt1.getTstm() != null){
				t07_nbh_tsdt1.setTstm1(DateUtils.dateToStringShort(t07_nbh_tsdt1.getTstm()));
			}
			// Only the exact string "1" gives 是; any other non-null value, including "0" or "",
			// gives 否, and null leaves the label unset.
			if(t07_nbh_tsdt1.getValidate_ind() != null){
				if(t07_nbh_tsdt1.getValidate_ind().equals("1")){
					t07_nbh_tsdt1.setValidate_ind_disp("是");
				}else{
					t07_nbh_tsdt1.setValidate_ind_disp("否");
				}
			}

			t07_nbh_tsdtList.add(t07_nbh_tsdt1);
		}
		return t07_nbh_tsdtList;
	}

	/**
	 * Never returns null: when the query finds no row, an empty T07_nbh_tsdt is returned without
	 * any display processing.
	 */
	public T07_nbh_tsdt getValidateTransDisp(SqlMapClient sqlMap,
			T07_nbs_rpdi rpdi) throws SQLException {
		T07_nbh_tsdt tsdt = (T07_nbh_tsdt) sqlMap.queryForObject(
				"getBHValidateTransDisp", rpdi);
		if (tsdt == null) {
			tsdt = new T07_nbh_tsdt();
		} else {
			// key的中转变量
			String key = "";
			// 金额进行加工处理
			MoneyUtils mUtils = new MoneyUtils();
			String money;
			if (tsdt.getCrat() != null) {
				// Crat is converted to double before formatting, so the label is built from the
				// double value, not the exact decimal.
				money = mUtils.FormatMoney(tsdt.getCrat().doubleValue());
				tsdt.setCrat_disp(money);
			}
			// Firc is first copied into area, then its label is built by
			// ValidatorBO.composeFieldDisp with mode 0. null2String passes the raw code, so a null
			// code still reaches that call as a string.
			tsdt.setArea(tsdt.getFirc());
			tsdt.setFirc_disp(ValidatorBO.composeFieldDisp(0, StringUtils
					.null2String(tsdt.getFirc()), sqlMap, cm));
			// 结算方式
			tsdt.setSettle_type_cd(tsdt.getTstp());
			if (tsdt.getSettle_type_cd() != null && tsdt.getSettle_type_cd().startsWith("02")) {
				tsdt.setSettle_type_cd("01D"
						+ tsdt.getSettle_type_cd().substring(3,
								tsdt.getSettle_type_cd().length()));
			}
			// This check runs after the "02" rewrite, whose output starts with "01D", so at most
			// one of the two branches changes a value. "030100" alone becomes "0001E100"; any
			// other "03…" code, such as "030201", becomes "01E201".
			if (tsdt.getSettle_type_cd() != null && tsdt.getSettle_type_cd().startsWith("03")) {
				if("030100".equals(tsdt.getSettle_type_cd())){
					tsdt.setSettle_type_cd("0001E"
							+ tsdt.getSettle_type_cd().substring(3,
									tsdt.getSettle_type_cd().length()));
				}else{
					tsdt.setSettle_type_cd("01E"
							+ tsdt.getSettle_type_cd().substring(3,
									tsdt.getSettle_type_cd().length()));
				}
				
			}
			// The type label is built from the original tstp, not from the rewritten
			// settle_type_cd.
			tsdt.setTstp_disp(ValidatorBO.composeFieldDisp(2, StringUtils
					.null2String(tsdt.getTstp()), sqlMap, cm));
			// 现象码
			tsdt.setTsct_key(tsdt.getTsct());
			tsdt.setTsct_disp(ValidatorBO.composeFieldDisp(3, StringUtils
					.null2String(tsdt.getTsct_key()), sqlMap, cm));
			tsdt.setOcurr(tsdt.getTrcd());
			tsdt.setTrcd_disp(ValidatorBO.composeFieldDisp(1, StringUtils
					.null2String(tsdt.getOcurr()), sqlMap, cm));
			tsdt.setGo(tsdt.getTdrc());
			tsdt.setTdrc_disp(ValidatorBO.composeFieldDisp(1, StringUtils
					.null2String(tsdt.getGo()), sqlMap, cm));
			// TSDR
			key = tsdt.getTsdr();
			if (!"".equals(key)) {
				LinkedHashMap rpMap = (LinkedHashMap) cm
						.getMapFromCache("receive_pay");
				tsdt.setTsdr_disp((String) rpMap.get(key));
			}
			// CRTP
			key = tsdt.getCrtp();
			if (key != null && !"".equals(key)) {
				LinkedHashMap currencyMap = (LinkedHashMap) cm
						.getMapFromCache("currency");
				tsdt.setCrtp_disp((String) currencyMap.get(key));
			}
			// CATP
			key = tsdt.getCatp();
			if (key != null && !"".equals(key)) {
				LinkedHashMap catpMap = (LinkedHashMap) cm
						.getMapFromCache("pbc_catp");
				tsdt.setCatp_disp((String) catpMap.get(key));
			}
			// Finc
			key = tsdt.getFinc();
			// Finc is shown as the raw code, with no lookup.
			tsdt.setFinc_disp(key);
			// fict
			key = tsdt.getFict();
			if (key != null && !"".equals(key)) {
				LinkedHashMap fictMap = (LinkedHashMap) cm
						.getMapFromCache("cfct_hash");
				fictMap.put("00", "00");
				tsdt.setFict_disp((String) fictMap.get(key));
			}
			key = tsdt.getRltp();
			if (key != null && !"".equals(key)) {
				LinkedHashMap rltpMap = (LinkedHashMap) cm
						.getMapFromCache("rltp_hash");
				tsdt.setRltp_disp((String) rltpMap.get(key));
			}
			tsdt.setTstm_disp(DateUtils.dateToStringShort(tsdt.getTstm()));

			// 替换串的字段清空
			String value = "";
			// 关联标志
			value = tsdt.getRltp();
			if (Validator.isReplaceStr(value)) {
				tsdt.setRltp("");
			}
			value = tsdt.getCatp();
			if (Validator.isReplaceStr(value)) {
				tsdt.setCatp("");
			}
			value = tsdt.getTbnt();
			if (Validator.isReplaceStr(value)) {
				tsdt.setTbnt("");
			}
			value = tsdt.getTsdr();
			if (Validator.isReplaceStr(value)) {
				tsdt.setTsdr("");
			}
			// 货币代码
			value = tsdt.getCrtp();
			if (Validator.isReplaceStr(value)) {
				tsdt.setCrtp("");
			}
			// 境外金融机构分类
			value = tsdt.getCfct();
			if (Validator.isReplaceStr(value)) {
				tsdt.setCfct("");
			}
			// 境外实体身份证件类型
			value = tsdt.getTcit();
			if (Validator.isReplaceStr(value)) {
				tsdt.setTcit("");
			}
			value = tsdt.getTcat();
			if (Validator.isReplaceStr(value)) {
				tsdt.setTcat("");
			}
			
		}

		return tsdt;
	}

	/**
	 * Runs the unpaged list statement and returns its rows as-is, with no display fields set; a
	 * null result becomes an empty list.
	 */
	public ArrayList getT07_nbh_tsdtListS(SqlMapClient sqlMap, T07_nbh_tsdt t07_nbh_tsdt) throws SQLException{		
		ArrayList list = (ArrayList)sqlMap.queryForList("getT07_nbh_tsdtList",t07_nbh_tsdt);
		if(list == null){
			list = new ArrayList();
		}		
		return list;
	}
	/**
	 * Runs the "modifyT07_nbh_htcrValidate" update with the given T07_nbh_htcr and returns its
	 * affected-row count.
	 */
	public int modifyT07_nbh_htcrValidate(SqlMapClient sqlMap,T07_nbh_htcr t07_nbh_htcr) throws SQLException{
		int i = sqlMap.update("modifyT07_nbh_htcrValidate", t07_nbh_htcr);
		return i;
	}
	
    /**
     * 功能：获取所有T07_nbh_tsdt对象
     * 参数：t07_nbh_tsdt 大额交易信息（T07_cbh_tsdt）.
     */
    public ArrayList getT07_nbh_tsdtList(SqlMapClient sqlMap, T07_nbh_tsdt t07_nbh_tsdt, int iStartRec, int iPageSize) throws SQLException {
        ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbh_tsdtList", t07_nbh_tsdt, iStartRec, iPageSize);
        ArrayList t07_nbh_tsdtList = new ArrayList();
        //为更新list 各个对象的**_disp       
    	LinkedHashMap pbc_currencyMap = (LinkedHashMap) cm.getMapFromCache("currency");
    	LinkedHashMap currencytypeMap = (LinkedHashMap) cm.getMapFromCache("currencytype");
    	LinkedHashMap t87_pbc_cashMap = (LinkedHashMap) cm.getMapFromCache("t87_pbc_cash");
    	LinkedHashMap t87_pbc_gjfs1Map = (LinkedHashMap) cm.getMapFromCache("t87_pbc_gjfs");
    	LinkedHashMap t87_pbc_gjfs2Map = (LinkedHashMap) cm.getMapFromCache("t87_pbc_gjfs5");
        // One MoneyUtils instance formats every row's amount in this call.
        MoneyUtils mUtils = new MoneyUtils();
       T07_nbh_tsdt t07_nbh_tsdt1 = null;
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
        	t07_nbh_tsdt1 = (T07_nbh_tsdt) iter.next();
        	if (t07_nbh_tsdt1.getCrat() != null) {
        		t07_nbh_tsdt1.setCrat_disp(mUtils.FormatMoney(t07_nbh_tsdt1.getCrat().doubleValue()));
        	}
            if (t07_nbh_tsdt1.getTstm() != null) {         	
            	t07_nbh_tsdt1.setTstm_disp(DateUtils.dateToStringShort(t07_nbh_tsdt1.getTstm())); 
            }
            if(t07_nbh_tsdt1.getCrtp() !=null){
            	t07_nbh_tsdt1.setCrtp_disp((String)pbc_currencyMap.get(t07_nbh_tsdt1.getCrtp().trim()));
            }
            if(t07_nbh_tsdt1.getValidate_ind() != null){
            	if(t07_nbh_tsdt1.getValidate_ind().equals("1")){
            		t07_nbh_tsdt1.setValidate_ind_disp("是");
            	}else{
            		t07_nbh_tsdt1.setValidate_ind_disp("否");
            	}
            }
            // Tstp is read only when it is exactly 6 characters; the first two characters choose
            // the layout and the currencytype label.
            if(t07_nbh_tsdt1.getTstp() != null && t07_nbh_tsdt1.getTstp().length() == 6){
                String cur = t07_nbh_tsdt1.getTstp().substring(0,2);
                String cur_disp = (String)currencytypeMap.get(cur);
                // Prefix "00" splits the rest into two 2-character parts, e.g. "001203" gives cash
                // "12" and gsfs "03", each looked up in its own map and joined after the prefix
                // label.
                if(cur.equals("00")){
                    String cash =t07_nbh_tsdt1.getTstp().substring(2,4);
                    String gsfs = t07_nbh_tsdt1.getTstp().substring(4);
                    String cash_disp = (String)t87_pbc_cashMap.get(cash);
                    logger.debug("cash");
                    String gsfs_disp = (String)t87_pbc_gjfs1Map.get(gsfs);
                    t07_nbh_tsdt1.setTstp_disp(cur_disp+cash_disp+gsfs_disp);
                }
                // Prefix "01" looks up the remaining four characters as one code; other prefixes,
                // or lengths other than 6, leave tstp_disp unset.
                if(cur.equals("01")){
                    String gsfs = t07_nbh_tsdt1.getTstp().substring(2);
                    String gsfs_disp = (String)t87_pbc_gjfs2Map.get( gsfs);
                    t07_nbh_tsdt1.setTstp_disp(cur_disp+gsfs_disp);
                }
            }
            t07_nbh_tsdtList.add(t07_nbh_tsdt1);
        }
        return t07_nbh_tsdtList;
    }

    /**
     * 功能：获取所有T07_nbh_tsdt个数
     * 参数：t07_nbh_tsdt 大额交易信息（T07_cbh_tsdt）.
     */
    public int getT07_nbh_tsdtListCount(SqlMapClient sqlMap, T07_nbh_tsdt t07_nbh_tsdt) throws SQLException {
        // The statement's result is unboxed directly, so the mapped query must yield an Integer.
        Integer iCount = (Integer) sqlMap.queryForObject("getT07_nbh_tsdtListCount", t07_nbh_tsdt);
        return iCount.intValue();
    }

    /**
     * 功能：获取所有T07_nbh_tsdt对象
     * 参数：t07_nbh_tsdt 大额交易信息（T07_cbh_tsdt）.
     */
    public ArrayList getT07_nbh_tsdt_detailList(SqlMapClient sqlMap, T07_nbh_tsdt t07_nbh_tsdt) throws SQLException {
        ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbh_tsdt_detailList", t07_nbh_tsdt);
        ArrayList t07_nbh_tsdtList = new ArrayList();
        //为更新list 各个对象的**_disp       
    	LinkedHashMap pbc_currencyMap = (LinkedHashMap) cm.getMapFromCache("currency");
    	LinkedHashMap currencytypeMap = (LinkedHashMap) cm.getMapFromCache("currencytype");
    	LinkedHashMap t87_pbc_cashMap = (LinkedHashMap) cm.getMapFromCache("t87_pbc_cash");
    	LinkedHashMap t87_pbc_gjfs1Map = (LinkedHashMap) cm.getMapFromCache("t87_pbc_gjfs1");
    	LinkedHashMap t87_pbc_gjfs2Map = (LinkedHashMap) cm.getMapFromCache("t87_pbc_gjfs2");
    	LinkedHashMap pbcarea3Map = (LinkedHashMap) cm.getMapFromCache("pbcarea");
    	LinkedHashMap pbc_rltpMap = (LinkedHashMap)cm.getMapFromCache("rltp_hash");
    	LinkedHashMap pbc_catpMap = (LinkedHashMap)cm.getMapFromCache("pbc_catp");
    	LinkedHashMap BITPMap = (LinkedHashMap)cm.getMapFromCache("BITP");
    	LinkedHashMap countryMap = (LinkedHashMap)cm.getMapFromCache("country");
    	LinkedHashMap pbc_tsdrMap =(LinkedHashMap)cm.getMapFromCache("receive_pay");
    	LinkedHashMap organ_typeMap = (LinkedHashMap) cm.getMapFromCache("cfct_hash");
    	LinkedHashMap card_typeMap = (LinkedHashMap) cm.getMapFromCache("card_type");
       T07_nbh_tsdt t07_nbh_tsdt1 = null;
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
        	t07_nbh_tsdt1 = (T07_nbh_tsdt) iter.next();
            if (t07_nbh_tsdt1.getTstm() != null) {         	
            	t07_nbh_tsdt1.setTstm_disp(DateUtils.dateToStringShort(t07_nbh_tsdt1.getTstm())); 
            }
            if(t07_nbh_tsdt1.getCrtp() !=null){
            	t07_nbh_tsdt1.setCrtp_disp((String)pbc_currencyMap.get(t07_nbh_tsdt1.getCrtp().trim()));
            }
            if(t07_nbh_tsdt1.getTstp() != null && t07_nbh_tsdt1.getTstp().length() == 6){
                String cur = t07_nbh_tsdt1.getTstp().substring(0,2);
                String cur_disp = (String)currencytypeMap.get(cur);
                if(cur.equals("00")){
                    String cash =t07_nbh_tsdt1.getTstp().substring(2,4);
                    String gsfs = t07_nbh_tsdt1.getTstp().substring(4);
                    String cash_disp = (String)t87_pbc_cashMap.get(cash);
                    String gsfs_disp = (String)t87_pbc_gjfs1Map.get(gsfs);
                    t07_nbh_tsdt1.setTstp_disp(cur_disp+cash_disp+gsfs_disp);
                }
                if(cur.equals("01")){
                    String gsfs = t07_nbh_tsdt1.getTstp().substring(2);
                    String gsfs_disp = (String)t87_pbc_gjfs2Map.get( gsfs);
                    t07_nbh_tsdt1.setTstp_disp(cur_disp+gsfs_disp);
                }
            }
            // Firc is looked up untrimmed in the area map, unlike most other codes here.
            if(t07_nbh_tsdt1.getFirc() != null){
            	t07_nbh_tsdt1.setFirc_disp((String)pbcarea3Map.get(t07_nbh_tsdt1.getFirc()));
            }
            if(t07_nbh_tsdt1.getRltp() != null){
            	t07_nbh_tsdt1.setRltp_disp((String)pbc_rltpMap.get(t07_nbh_tsdt1.getRltp().trim()));
            }
            if(t07_nbh_tsdt1.getCatp() != null){
            	t07_nbh_tsdt1.setCatp_disp((String)pbc_catpMap.get(t07_nbh_tsdt1.getCatp().trim()));
            }
            if(t07_nbh_tsdt1.getTbit() != null){
            	t07_nbh_tsdt1.setTbit_disp((String)BITPMap.get(t07_nbh_tsdt1.getTbit().trim()));
            }
            if(t07_nbh_tsdt1.getTbnt() != null){
            	t07_nbh_tsdt1.setTbnt_disp((String)countryMap.get(t07_nbh_tsdt1.getTbnt().trim()));
            }
            if(t07_nbh_tsdt1.getTsdr() != null){
            	t07_nbh_tsdt1.setTsdr_disp((String)pbc_tsdrMap.get(t07_nbh_tsdt1.getTsdr().trim()));
            }
            // 国家代码(3位) + 地区代码, 地区为000000时只显示国家
        	if(t07_nbh_tsdt1.getTdrc() != null && t07_nbh_tsdt1.getTdrc().length() == 9){
        		String tdrc = t07_nbh_tsdt1.getTdrc();
        		String country = tdrc.substring(0,3);
        		String area = tdrc.substring(3);
        		String countrydisp = (String) countryMap.get(country);
        		if(!area.equals("000000")){
        			String areadisp = (String)pbcarea3Map.get(area);
        			t07_nbh_tsdt1.setTdrc_disp(countrydisp + areadisp);
        		}else{
        			t07_nbh_tsdt1.setTdrc_disp(countrydisp);
        		}        		
        	}
        	// Trcd needs only more than 3 characters; the area is everything after the first
        	// three, of any length, and "000000" again shows the country alone.
        	if(t07_nbh_tsdt1.getTrcd() != null && !"".equals(t07_nbh_tsdt1.getTrcd()) && t07_nbh_tsdt1.getTrcd().length() > 3){
        		String trcd = t07_nbh_tsdt1.getTrcd();
        		String country = trcd.substring(0,3);
        		String area = trcd.substring(3);
        		String countrydisp = (String) countryMap.get(country);
        		if(!area.equals("000000")){
        			String areadisp = (String)pbcarea3Map.get(area);
        			t07_nbh_tsdt1.setTrcd_disp(countrydisp + areadisp);
        		}else{
        			t07_nbh_tsdt1.setTrcd_disp(countrydisp);
        		}
        	}
        	if(t07_nbh_tsdt1.getCfct() != null){
        		t07_nbh_tsdt1.setCfct_disp((String)organ_typeMap.get(t07_nbh_tsdt1.getCfct().trim()));
        	}
        	if(t07_nbh_tsdt1.getTcit() != null){
        		t07_nbh_tsdt1.setTcit_disp((String)card_typeMap.get(t07_nbh_tsdt1.getTcit().trim()));
        	}
        	// Tcat is labelled from the same map as Catp.
        	if(t07_nbh_tsdt1.getTcat() != null){
        		t07_nbh_tsdt1.setTcat_disp((String)pbc_catpMap.get(t07_nbh_tsdt1.getTcat().trim()));
        	}
            
            
            
         t07_nbh_tsdtList.add(t07_nbh_tsdt1);
        }
        return t07_nbh_tsdtList;
    }
    
	/**
	 * Paged list for the rule-check view: sets organ name, rule label and short date only; pair
	 * with getT07_nbh_tsdtListCount_R for totals.
	 */
	public ArrayList getT07_nbh_tsdtList_R(SqlMapClient sqlMap,
			T07_nbh_tsdt t07_cbh_tsdt, int iStartRec, int iPageSize) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbh_tsdtList_R",
				t07_cbh_tsdt, iStartRec, iPageSize);
		ArrayList t07_cbh_tsdtList = new ArrayList();
        //为更新list 各个对象的**_disp  
        LinkedHashMap organMap = (LinkedHashMap) cm.getMapFromCache("organ");
        LinkedHashMap pbcruleMap = (LinkedHashMap) cm.getMapFromCache("getT07_pbcrule_n");
        Iterator iter = list.iterator();
		T07_nbh_tsdt t07_cbh_tsdt1 = null;
		while (iter.hasNext()) {
			t07_cbh_tsdt1 = (T07_nbh_tsdt) iter.next();
            if (t07_cbh_tsdt1.getFinc() != null) {
            	// nullToStr wraps the organ lookup, so a Finc without a matching organ entry is
            	// still given a label by that call rather than the raw map result.
            	t07_cbh_tsdt1.setFinc_disp(StringUtils.nullToStr((String)organMap.get(t07_cbh_tsdt1.getFinc())));
            }
            if (t07_cbh_tsdt1.getCrcd() != null) {            	
            	t07_cbh_tsdt1.setCrcd_disp((String)pbcruleMap.get(t07_cbh_tsdt1.getCrcd()));
            }
            // Unlike the Finc and Crcd labels, the date label is set without a null check on Tstm.
            t07_cbh_tsdt1.setTstm_disp(DateUtils.dateToStringShort(t07_cbh_tsdt1.getTstm()));

			t07_cbh_tsdtList.add(t07_cbh_tsdt1);
		}
		return t07_cbh_tsdtList;
	}

	public int getT07_nbh_tsdtListCount_R(SqlMapClient sqlMap,
			T07_nbh_tsdt t07_cbh_tsdt) throws SQLException {
		// Uses the count statement matching getT07_nbh_tsdtList_R, so both must filter on the same
		// conditions for the paging to stay consistent.
		Integer iCount = (Integer) sqlMap.queryForObject("getT07_nbh_tsdtListCount_R",
				t07_cbh_tsdt);
		return iCount.intValue();
	}

	/**
	 * Same statement and labelling as getT07_nbh_tsdtList_R but without paging, returning every
	 * matching row; declares Exception rather than SQLException.
	 */
	public ArrayList getT07_nbh_tsdtList_R_all(SqlMapClient sqlMap, T07_nbh_tsdt t07_cbh_tsdt)throws Exception {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbh_tsdtList_R", t07_cbh_tsdt);
		ArrayList t07_cbh_tsdtList = new ArrayList();
		LinkedHashMap pbcruleMap = (LinkedHashMap) cm.getMapFromCache("getT07_pbcrule_n");
		LinkedHashMap organMap = (LinkedHashMap) cm.getMapFromCache("organ");
		T07_nbh_tsdt t07_cbh_tsdt1 = null;
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			t07_cbh_tsdt1 = (T07_nbh_tsdt) iter.next();
			if (t07_cbh_tsdt1.getFinc() != null) {
				t07_cbh_tsdt1.setFinc_disp(StringUtils.nullToStr((String)organMap.get(t07_cbh_tsdt1.getFinc())));
			}
			if (t07_cbh_tsdt1.getCrcd() != null) {
				t07_cbh_tsdt1.setCrcd_disp((String)pbcruleMap.get(t07_cbh_tsdt1.getCrcd()));
			}
			t07_cbh_tsdt1.setTstm_disp(DateUtils.dateToStringShort(t07_cbh_tsdt1.getTstm()));
			t07_cbh_tsdtList.add(t07_cbh_tsdt1);
		}
		return t07_cbh_tsdtList;
	}

	/**
	 * Runs the same unpaged statement as getT07_nbh_tsdtListS with identical handling: raw rows,
	 * no labels, and an empty list in place of null.
	 */
	public ArrayList getT07_nbh_tsdtList_repeat(SqlMapClient sqlMap, T07_nbh_tsdt model)throws SQLException
		{
		 ArrayList list = (ArrayList)sqlMap.queryForList("getT07_nbh_tsdtList",model);
		 if(list == null){
			 list = new ArrayList();
		 }
		 return list;
		}
}
