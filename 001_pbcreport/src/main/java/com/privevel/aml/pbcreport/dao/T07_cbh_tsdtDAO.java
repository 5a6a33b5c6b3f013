/*
 * Loads transaction detail rows and report information rows through named iBATIS statements, and
 * fills the display fields of each transaction object from its raw code fields. The list readers
 * run a query, then update each returned object in place: a yes/no label, short date strings, and
 * labels looked up in maps that getMapFromCache on cm returns. getValidateTransDisp reads a single
 * row and builds labels through ValidatorBO.composeFieldDisp and the same kind of maps. It then
 * blanks the codes that Validator.isReplaceStr flags. The write methods pass objects straight to
 * update statements; modifyValidateT07_cbh_tsdt first runs nine code fields through
 * ValidatorBO.replaceWith.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.bo.validator.Validator;
import com.privevel.aml.pbcreport.dto.T07_cbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_cbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;
import com.privevel.util.MoneyUtils;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T07_cbh_tsdtDAO extends BaseDAO {
	
	/**
	 * Runs getT07_cbh_tsdtListBynbs with the T07_nbs_rpdi object as its parameter and returns a
	 * new list holding the queried objects, each updated in place. A null query result yields an
	 * empty list. Validate_ind_disp becomes 是 when the indicator ends in "1" (so "1" or "01") and
	 * 否 for any other non-null value, and stays unset for null. otdt_disp gets the short date
	 * string of a non-null otdt.
	 */
	public ArrayList getT07_cbh_tsdtListBynbs(SqlMapClient sqlMap,T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {		

		ArrayList list =  (ArrayList)sqlMap.queryForList("getT07_cbh_tsdtListBynbs",t07_nbs_rpdi);
		ArrayList t07_cbh_tsdtList = new ArrayList();
		if (list != null){
			for(int i=0;i<list.size();i++){
				T07_cbh_tsdt t07_cbh_tsdt = (T07_cbh_tsdt) list.get(i);
				//翻译ValidateInd_Disp
				if (t07_cbh_tsdt.getValidate_ind() != null){
						if (t07_cbh_tsdt.getValidate_ind().endsWith("1")){
							t07_cbh_tsdt.setValidate_ind_disp("是"); 
						}else{
							t07_cbh_tsdt.setValidate_ind_disp("否"); 
						}
				} 
				//翻译otdt_disp
				if (t07_cbh_tsdt.getOtdt() != null){
					t07_cbh_tsdt.setOtdt_disp(DateUtils.dateToStringShort(t07_cbh_tsdt.getOtdt())); 
				} 
				t07_cbh_tsdtList.add(t07_cbh_tsdt); 
			}
		}
		return t07_cbh_tsdtList;
	}
	
	/**
	 * Does the same translation as getT07_cbh_tsdtListBynbs, but the getT07_cbh_tsdtList query is
	 * filtered by a T07_cbh_tsdt object. The returned list is new, while its elements are the
	 * queried objects themselves.
	 */
	public ArrayList getT07_cbh_tsdtList(SqlMapClient sqlMap, T07_cbh_tsdt t07_cbh_tsdt) throws SQLException {		
		
		ArrayList list =  (ArrayList)sqlMap.queryForList("getT07_cbh_tsdtList",t07_cbh_tsdt);
		
		ArrayList t07_cbh_tsdtList = new ArrayList();
		if (list != null){
			for(int i=0;i<list.size();i++){
				T07_cbh_tsdt t07_cbh_tsdt1 = (T07_cbh_tsdt) list.get(i); 
				//翻译ValidateInd_Disp
				if (t07_cbh_tsdt1.getValidate_ind() != null){
						if (t07_cbh_tsdt1.getValidate_ind().endsWith("1")){
							t07_cbh_tsdt1.setValidate_ind_disp("是"); 
						}else{
							t07_cbh_tsdt1.setValidate_ind_disp("否"); 
						}
				} 
				//翻译otdt_disp
				if (t07_cbh_tsdt1.getOtdt() != null){
					t07_cbh_tsdt1.setOtdt_disp(DateUtils.dateToStringShort(t07_cbh_tsdt1.getOtdt())); 
				} 
				t07_cbh_tsdtList.add(t07_cbh_tsdt1); 
			}
		}
		return t07_cbh_tsdtList;
	}
	
	/**
	 * Runs the same getT07_cbh_tsdtList query but fills a much wider set of labels. All thirteen
	 * lookup maps are fetched once before the loop, so every row reuses them.
	 */
	public ArrayList getT07_cbh_tsdtdetailList(SqlMapClient sqlMap,T07_cbh_tsdt t07_cbh_tsdt) throws SQLException {
			
			ArrayList list =  (ArrayList)sqlMap.queryForList("getT07_cbh_tsdtList",t07_cbh_tsdt);
			ArrayList t07_cbh_tsdtList = new ArrayList();
			
			LinkedHashMap pbc_currencyMap = cm.getMapFromCache("currency");
			LinkedHashMap pbcarea3Map = cm.getMapFromCache("pbcarea3");
			LinkedHashMap pbc_rltpMap = cm.getMapFromCache("pbc_rltp");
			LinkedHashMap pbc_catpMap = cm.getMapFromCache("pbc_catp");
			LinkedHashMap BITPMap = cm.getMapFromCache("BITP");
			LinkedHashMap countryMap = cm.getMapFromCache("country");
			LinkedHashMap pbc_tsdrMap = cm.getMapFromCache("receive_pay");
			LinkedHashMap organ_typeMap = cm.getMapFromCache("cfct_hash"); //汇缴款机构
			LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");	//银行卡类型
			LinkedHashMap currencytypeMap = cm.getMapFromCache("currencytype");
			LinkedHashMap  t87_pbc_cashMap = cm.getMapFromCache("t87_pbc_cash");
			LinkedHashMap t87_pbc_gjfs1Map = cm.getMapFromCache("t87_pbc_gjfs1");
			LinkedHashMap  t87_pbc_gjfs2Map = cm.getMapFromCache("t87_pbc_gjfs2");
			
			
			// Rows are updated in place and appended in query order.
			Iterator iter = list.iterator();
			while(iter.hasNext()) {	
				T07_cbh_tsdt t07_cbh_tsdt1 = (T07_cbh_tsdt) iter.next();
				if(t07_cbh_tsdt1.getTstm() !=null){
					t07_cbh_tsdt1.setTstm_disp(DateUtils.dateToStringShort(t07_cbh_tsdt1.getTstm()));
					
				}	
				if(t07_cbh_tsdt1.getCrtp() !=null){
					// Codes are trimmed before lookup so that padded column values still match the
					// map keys. A key that is not in the map leaves the label null.
					t07_cbh_tsdt1.setCrtp_disp((String) pbc_currencyMap.get(t07_cbh_tsdt1.getCrtp().trim()));
				}	
				if (t07_cbh_tsdt1.getTstp()!= null) {
					// The first two characters of tstp select the layout. With "00", characters
					// two and three are looked up in t87_pbc_cash and the rest in t87_pbc_gjfs1,
					// so "000102" gives cash "01" and rest "02". With "01", everything after the
					// prefix goes to t87_pbc_gjfs2, so "0103" gives "03". Any other prefix leaves
					// tstp_disp unset.
					String cur  = t07_cbh_tsdt1.getTstp().substring(0, 2);
			    	String cur_disp = (String) currencytypeMap.get(cur);
			    	if(cur.equals("00")) {
			    		String cash  = t07_cbh_tsdt1.getTstp().substring(2, 4);
			    		String gsfs = t07_cbh_tsdt1.getTstp().substring(4);
			    		String cash_disp = (String) t87_pbc_cashMap.get(cash);
			    		String gsfs_disp = (String) t87_pbc_gjfs1Map.get(gsfs);
			    		t07_cbh_tsdt1.setTstp_disp(cur_disp+ cash_disp+ gsfs_disp);
			    	}
			    	if(cur.equals("01")) {
			    		
			    		String gsfs = t07_cbh_tsdt1.getTstp().substring(2);
			    		
			    		String gsfs_disp = (String) t87_pbc_gjfs2Map.get(gsfs);
			    		t07_cbh_tsdt1.setTstp_disp(cur_disp+  gsfs_disp);
			    	}
				}
				if(t07_cbh_tsdt1.getFirc() != null){
					// firc is looked up untrimmed, unlike the neighbouring codes.
					t07_cbh_tsdt1.setFirc_disp((String) pbcarea3Map.get(t07_cbh_tsdt1.getFirc()));
				}	
				if(t07_cbh_tsdt1.getRltp() != null){
					t07_cbh_tsdt1.setRltp_disp((String) pbc_rltpMap.get(t07_cbh_tsdt1.getRltp().trim()));
				}	
				if(t07_cbh_tsdt1.getCatp() != null){
					t07_cbh_tsdt1.setCatp_disp((String) pbc_catpMap.get(t07_cbh_tsdt1.getCatp().trim()));
				}
				if(t07_cbh_tsdt1.getTbit() !=null){
					t07_cbh_tsdt1.setTbit_disp((String) BITPMap.get(t07_cbh_tsdt1.getTbit().trim()));
				}	
				if(t07_cbh_tsdt1.getTbnt() !=null){
					t07_cbh_tsdt1.setTbnt_disp((String) countryMap.get(t07_cbh_tsdt1.getTbnt().trim()));	
				}
				if(t07_cbh_tsdt1.getTsdr() != null){
					t07_cbh_tsdt1.setTsdr_disp((String) pbc_tsdrMap.get(t07_cbh_tsdt1.getTsdr().trim()));
				}
				   
				if (t07_cbh_tsdt1.getTdrc()!=null){
						// Codes starting with "@" get no label. Otherwise the first three
						// characters are a country key and the remainder is an area key.
						// "ABC123456" gives the country label followed by the area label for
						// "123456", while "ABC000000" gives the country label alone.
						if (!t07_cbh_tsdt1.getTdrc().startsWith("@")){
							String tdrc = t07_cbh_tsdt1.getTdrc();
						    String country = tdrc.substring(0,3);
						    String area = tdrc.substring(3);
						    String countrydisp = (String) countryMap.get(country);
						    if (!"000000".equals(area)){		
						    	String areadisp = (String) pbcarea3Map.get(area);
						    	t07_cbh_tsdt1.setTdrc_disp(countrydisp+areadisp);
						    }else{
						    	t07_cbh_tsdt1.setTdrc_disp(countrydisp);
						    }
						}
					}
				if (t07_cbh_tsdt1.getTrcd()!=null){
					// Applies the same country/area split as tdrc, here to trcd.
					if (!t07_cbh_tsdt1.getTrcd().startsWith("@")){
						String trcd = t07_cbh_tsdt1.getTrcd();
					    String country = trcd.substring(0,3);
					    String area = trcd.substring(3);
					    String countrydisp = (String) countryMap.get(country);
					    if (!"000000".equals(area)){		
					    	String areadisp = (String) pbcarea3Map.get(area);
					    	t07_cbh_tsdt1.setTrcd_disp(countrydisp+areadisp);
					    }else{
					    	t07_cbh_tsdt1.setTrcd_disp(countrydisp);
					    	
					    }
					}
			      }
				if (t07_cbh_tsdt1.getCfct()!=null){
					// The "@" check applies here and to tcit and tcat below. tcat is translated
					// with the same pbc_catp map as catp.
					if (!t07_cbh_tsdt1.getCfct().startsWith("@")){
						t07_cbh_tsdt1.setCfct_disp((String) organ_typeMap.get(t07_cbh_tsdt1.getCfct().trim()));
					}
				}
				if (t07_cbh_tsdt1.getTcit()!=null){
					if (!t07_cbh_tsdt1.getTcit().startsWith("@")){
						t07_cbh_tsdt1.setTcit_disp((String) card_typeMap.get(t07_cbh_tsdt1.getTcit().trim()));
					}
				}
				if (t07_cbh_tsdt1.getTcat()!=null){
					if (!t07_cbh_tsdt1.getTcat().startsWith("@")){
						t07_cbh_tsdt1.setTcat_disp((String) pbc_catpMap.get(t07_cbh_tsdt1.getTcat().trim()));
					}
				}
				
				t07_cbh_tsdtList.add(t07_cbh_tsdt1);
				}
			
			return t07_cbh_tsdtList;
	}
	
	/**
	 * Reads one row with getValidateCorrectTransDisp. When none exists, an empty T07_cbh_tsdt is
	 * returned so callers never get null; otherwise display fields are filled and flagged codes
	 * are blanked.
	 */
	public T07_cbh_tsdt getValidateTransDisp(SqlMapClient sqlMap,T07_cbh_tsdt rpdi) throws SQLException{
		
		T07_cbh_tsdt tsdt = (T07_cbh_tsdt)sqlMap.queryForObject("getValidateCorrectTransDisp",rpdi);
		
		//如果校验结果为空，则新建一个对象
		if(tsdt==null){
			tsdt = new T07_cbh_tsdt();
		} else {
			String key = "";
			MoneyUtils mUtils = new MoneyUtils();
			if(tsdt.getCrat() != null) {
				// crat_disp is the amount as formatted by MoneyUtils, built only for a non-null
				// crat.
				String money = mUtils.FormatMoney(tsdt.getCrat());
				tsdt.setCrat_disp(money);
			}
			
			// Every composeFieldDisp call receives its code through null2String; the two
			// country/area codes, trcd and tdrc, share the first argument 1.
			tsdt.setFirc_disp(ValidatorBO.composeFieldDisp(0,StringUtils.null2String(tsdt.getFirc()), sqlMap, cm));
			
			
			//支付工具
			tsdt.setSettle_type_cd(tsdt.getTstp());
			tsdt.setTstp_disp(ValidatorBO.composeFieldDisp(2,StringUtils.null2String(tsdt.getSettle_type_cd()), sqlMap, cm));
			
			//交易原币种
			tsdt.setTsct_key(tsdt.getTsct());
			tsdt.setTsct_disp(ValidatorBO.composeFieldDisp(3,StringUtils.null2String(tsdt.getTsct_key()), sqlMap, cm));
			
			tsdt.setOcurr(tsdt.getTrcd());
			tsdt.setTrcd_disp(ValidatorBO.composeFieldDisp(1,StringUtils.null2String(tsdt.getOcurr()), sqlMap, cm));
			
			tsdt.setGo(tsdt.getTdrc());
			tsdt.setTdrc_disp(ValidatorBO.composeFieldDisp(1,StringUtils.null2String(tsdt.getGo()), sqlMap, cm));
			
			//资金收付标志 
			key = tsdt.getTsdr();
			if (!"".equals(key)) {
				LinkedHashMap rpMap = cm.getMapFromCache("receive_pay");
				tsdt.setTsdr_disp((String)rpMap.get(key));
			}
			
			//币种
			key = tsdt.getCrtp();
			if (key != null && !"".equals(key)) {
				LinkedHashMap currencyMap = cm.getMapFromCache("currency");
				tsdt.setCrtp_disp((String)currencyMap.get(key));
			}
			
			key = tsdt.getCatp();
			if (key != null && !"".equals(key)) {
				LinkedHashMap catpMap = cm.getMapFromCache("pbc_catp");
				tsdt.setCatp_disp((String)catpMap.get(key));
			}
			
			//关联交易
			key = tsdt.getRltp();
			if (key != null && !"".equals(key)) {
				// rltp is looked up untrimmed in rltp_hash here, whereas getT07_cbh_tsdtdetailList
				// trims it and uses pbc_rltp.
				LinkedHashMap rltpMap = cm.getMapFromCache("rltp_hash");
				tsdt.setRltp_disp((String)rltpMap.get(key));
			}
			
			
			//转换交易日期
			tsdt.setTstm_disp(DateUtils.dateToStringShort(tsdt.getTstm()));
			
			// The blanking runs after every label is set. The labels therefore reflect the
			// original codes, while the returned raw fields hold "" wherever
			// Validator.isReplaceStr returns true. Eight fields are checked this way.
			String value = tsdt.getRltp();
			if (Validator.isReplaceStr(value))
				tsdt.setRltp("");
			
			value = tsdt.getCatp();
			if (Validator.isReplaceStr(value))
				tsdt.setCatp("");	
			
			value = tsdt.getTbnt();
			if (Validator.isReplaceStr(value))
				tsdt.setTbnt("");
			
			value = tsdt.getTsdr();
			if (Validator.isReplaceStr(value))
				tsdt.setTsdr("");	
			
			value = tsdt.getCrtp();
			if (Validator.isReplaceStr(value))
				tsdt.setCrtp("");
			
			value = tsdt.getCfct();
			if (Validator.isReplaceStr(value))
				tsdt.setCfct("");	
			
			value = tsdt.getTcit();
			if (Validator.isReplaceStr(value))
				tsdt.setTcit("");
			
			value = tsdt.getTcat();
			if (Validator.isReplaceStr(value))
				tsdt.setTcat("");
		}	 	
		
		return tsdt; 
	}
	
	/**
	 * Passes nine code fields through ValidatorBO.replaceWith before the update: the eight that
	 * getValidateTransDisp blanks, plus tbit. Each call gets the field's upper-case tag and an
	 * empty string. The object is then written with the update statement, and the row count is
	 * returned.
	 */
	public int modifyValidateT07_cbh_tsdt(SqlMapClient sqlMap, T07_cbh_tsdt t07_cbh_tsdt) throws SQLException {
		
        t07_cbh_tsdt.setRltp(ValidatorBO.replaceWith(t07_cbh_tsdt.getRltp(), "RLTP", ""));
		t07_cbh_tsdt.setCatp(ValidatorBO.replaceWith(t07_cbh_tsdt.getCatp(), "CATP", ""));
		t07_cbh_tsdt.setTbnt(ValidatorBO.replaceWith(t07_cbh_tsdt.getTbnt(), "TBNT", ""));
		t07_cbh_tsdt.setTsdr(ValidatorBO.replaceWith(t07_cbh_tsdt.getTsdr(), "TSDR", ""));
		t07_cbh_tsdt.setCrtp(ValidatorBO.replaceWith(t07_cbh_tsdt.getCrtp(), "CRTP", ""));
		t07_cbh_tsdt.setCfct(ValidatorBO.replaceWith(t07_cbh_tsdt.getCfct(), "CFCT", ""));
		t07_cbh_tsdt.setTcit(ValidatorBO.replaceWith(t07_cbh_tsdt.getTcit(), "TCIT", ""));
		t07_cbh_tsdt.setTcat(ValidatorBO.replaceWith(t07_cbh_tsdt.getTcat(), "TCAT", ""));
		t07_cbh_tsdt.setTbit(ValidatorBO.replaceWith(t07_cbh_tsdt.getTbit(), "TBIT", ""));
		
		int i = sqlMap.update("modifyValidateT07_cbh_tsdt_20091215", t07_cbh_tsdt);
		
		return i;
	}

	/**
	 * Executes the insertT07_cbh_rbif statement through update and returns the affected-row count
	 * it reports; insertT07_cbh_tsdt below does the same for a transaction row.
	 */
	public int insertT07_cbh_rbif(SqlMapClient sqlMap, T07_cbh_rbif t07_cbh_rbif) throws SQLException {
		int i = sqlMap.update("insertT07_cbh_rbif",t07_cbh_rbif);		
		return i;
	}

	public int insertT07_cbh_tsdt(SqlMapClient sqlMap, T07_cbh_tsdt t07_cbh_tsdt) throws SQLException {
		int i = sqlMap.update("insertT07_cbh_tsdt",t07_cbh_tsdt);
        return i;
	}
	
	/**
	 * Looks up report information by its key and substitutes an empty T07_cbh_rbif when no row
	 * matches, so the result is never null.
	 */
	public T07_cbh_rbif getT07_cbh_rbifDisp(SqlMapClient sqlMap, String reportkey) throws SQLException{
		T07_cbh_rbif t07_cbh_rbif = (T07_cbh_rbif)sqlMap.queryForObject("getT07_cbh_rbifDisp",reportkey);	
		if (t07_cbh_rbif == null) {
			t07_cbh_rbif = new T07_cbh_rbif();					
		} 
		return t07_cbh_rbif;
	}
	
	/**
	 * Returns the queried list object itself when it is non-null, otherwise a fresh empty list.
	 * Unlike the transaction readers, it fills no display fields.
	 */
	public ArrayList getT07_cbh_rbifList(SqlMapClient sqlMap, T07_cbh_rbif t07_cbh_rbif) throws SQLException {
		ArrayList list =  (ArrayList)sqlMap.queryForList("getT07_cbh_rbifList",t07_cbh_rbif);
		
		ArrayList t07_cbh_rbifList = new ArrayList();
				
		if (list != null) {
			t07_cbh_rbifList = list;

		}
		return t07_cbh_rbifList;
	}

}
