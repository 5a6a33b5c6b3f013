/*
 * Reads transaction records for the report screens and turns their coded fields into display text.
 * The paged list query and its matching count query serve one listing. getValidateTransDisp loads
 * a single record for editing, and modifyValidateT07_nbs_rpdi writes an edited record back.
 * Code-to-text lookups use maps taken from the inherited cache manager cm, so that cache must
 * already hold the named maps when these methods run.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.bo.validator.Validator;
import com.privevel.aml.pbcreport.dto.T07_data_trans;
import com.privevel.aml.pbcreport.dto.T07_data_trans_list;
import com.privevel.aml.pbcreport.dto.T07_data_trans_search;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;
import com.privevel.util.MoneyUtils;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class T07_data_transDAO extends BaseDAO {
	public T07_data_transDAO() {
	}

//查询全量列表
	public ArrayList getT07_data_transAllList(SqlMapClient sqlMap,T07_data_trans_search t07_ibh_tsdt,int iStartRec,int iPageSize)throws SQLException{
		// Fetches only the requested page, because iStartRec and iPageSize go to iBATIS as skip
		// and max; callers pair this with getT07_data_transAllList_count to page through the
		// listing.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_data_transAllList", t07_ibh_tsdt, iStartRec, iPageSize);
		MoneyUtils mUtils = new MoneyUtils();
	    // The three lookup maps are read once before the loop and reused for every row; a code
	    // missing from a map leaves its display field null.
	    LinkedHashMap organMap = (LinkedHashMap) cm.getMapFromCache("organ");
	    LinkedHashMap currencyMap = (LinkedHashMap) cm.getMapFromCache("currency");
	    LinkedHashMap receive_payMap = (LinkedHashMap) cm.getMapFromCache("receive_pay");
		if(list!=null){
			for (int i = 0; i < list.size(); i++) {
				T07_data_trans_list data_trans = (T07_data_trans_list) list.get(i);
				if((data_trans.getTstm() != null) && (!("".equals(data_trans.getTstm())))) {
					// Keeps the first ten characters of the formatted time for the list column.
					data_trans.setTstm_disp((String) DateUtils.dateToString(data_trans.getTstm()).substring(0, 10));
				}
				if((data_trans.getFinc() != null) && (!("".equals(data_trans.getFinc())))) {
					data_trans.setFinc_disp((String) organMap.get(data_trans.getFinc()));
				}
				// Overwrites the code itself with its label: "2" becomes 补正 and any other
				// non-empty value becomes 重报, so the returned rows no longer carry the raw code.
				if((data_trans.getErrors_type() != null) && (!("".equals(data_trans.getErrors_type())))) {
					if("2".equals(data_trans.getErrors_type())){
						data_trans.setErrors_type("补正");
					}else{
						data_trans.setErrors_type("重报");
					}
				}
				if(data_trans.getCrat() != null){
					// The amount is formatted from its double value into crat_disp, and the
					// numeric crat field keeps its original value.
					String money = mUtils.FormatMoney(data_trans.getCrat().doubleValue() );
					data_trans.setCrat_disp(money);
				}
				if((data_trans.getCrtp() != null) && (!("".equals(data_trans.getCrtp())))) {
					data_trans.setCrtp_disp((String) currencyMap.get(data_trans.getCrtp()));
				}
				if((data_trans.getTsdr() != null) && (!("".equals(data_trans.getTsdr())))) {
					data_trans.setTsdr_disp((String) receive_payMap.get(data_trans.getTsdr()));
				}
			}
			return list;
		}else{
			return list;
		}
	}

//查询全量总记录数
	public int getT07_data_transAllList_count(SqlMapClient sqlMap,T07_data_trans_search t07_data_trans)throws SQLException{
		// The count statement is expected to return a value, which is unboxed directly into the
		// total used for paging.
		Integer iCount = (Integer) sqlMap.queryForObject("getT07_data_transAllList_count", t07_data_trans);
		return iCount.intValue();
	}

	public T07_data_trans getValidateTransDisp(SqlMapClient sqlMap,T07_data_trans rpdi1)throws SQLException{
		// When no record matches, a new empty T07_data_trans is returned instead of null, so
		// callers need no null check and simply see no display fields.
		T07_data_trans rpdi=(T07_data_trans) sqlMap.queryForObject("getValidateTransDisp", rpdi1);
		if(rpdi==null){
			rpdi=new T07_data_trans();
		}else{
			MoneyUtils mUtils = new MoneyUtils();
			if(rpdi.getCrat()!=null){
				String money = mUtils.FormatMoney(rpdi.getCrat().doubleValue() );
				rpdi.setCrat_disp(money);
			}
			rpdi.setFirc_disp(ValidatorBO.composeFieldDisp(1,StringUtils.null2String(rpdi.getFirc()),sqlMap, this.cm));
			// Each coded field is copied into a companion field (tstp to settle_type_cd, tsct to
			// tsct_key, trcd to ocurr, tdrc to go, cfrc to opp_organarea) next to the composed
			// label, so the edit form gets both the raw code and its text.
			rpdi.setSettle_type_cd(rpdi.getTstp());
			rpdi.setTstp_disp(ValidatorBO.composeFieldDisp(2,StringUtils.null2String(rpdi.getTstp()),sqlMap,this.cm));
			rpdi.setTsct_key(rpdi.getTsct());
			rpdi.setTsct_disp(ValidatorBO.composeFieldDisp(3,StringUtils.null2String(rpdi.getTsct()),sqlMap,this.cm));
			rpdi.setOcurr(rpdi.getTrcd());
			rpdi.setTrcd_disp(ValidatorBO.composeFieldDisp(1,StringUtils.null2String(rpdi.getTrcd()),sqlMap,this.cm));
			rpdi.setGo(rpdi.getTdrc());
			rpdi.setTdrc_disp(ValidatorBO.composeFieldDisp(1,StringUtils.null2String(rpdi.getTdrc()),sqlMap,this.cm));
			rpdi.setOpp_organarea(rpdi.getCfrc());
			rpdi.setCfrc_disp(ValidatorBO.composeFieldDisp(1,StringUtils.null2String(rpdi.getCfrc()),sqlMap,this.cm));
			
			// Copies the bank fields into the t-prefixed fields (bkid to tbid, bknm to tbnm, bknt
			// to tbnt, bitp to tbit) and cfnc into cfic.
			rpdi.setTbid(rpdi.getBkid());
			rpdi.setTbnm(rpdi.getBknm());
			rpdi.setTbnt(rpdi.getBknt());
			rpdi.setTbit(rpdi.getBitp());
			rpdi.setCfic(rpdi.getCfnc());
			
			// Unlike the checks below, this one tests only for an empty string, so a null tsdr
			// still reaches the receive_pay map lookup.
			String key = rpdi.getTsdr();
			if(!"".equals(key)){
				LinkedHashMap rpMap = (LinkedHashMap) cm.getMapFromCache("receive_pay");
				rpdi.setTsdr_disp((String)rpMap.get(key));
			}
			key = rpdi.getCrtp();
			if (key != null && !"".equals(key)) {
				LinkedHashMap currencyMap = (LinkedHashMap) cm.getMapFromCache("currency");
				rpdi.setCrtp_disp((String)currencyMap.get(key));
			}
			key = rpdi.getCatp();
			if (key != null && !"".equals(key)) {
				LinkedHashMap catpMap = (LinkedHashMap) cm.getMapFromCache("pbc_catp");
				rpdi.setCatp_disp((String)catpMap.get(key));
			}
			key = rpdi.getFict();
			if (key != null && !"".equals(key)) {
				LinkedHashMap fictMap = (LinkedHashMap) cm.getMapFromCache("organcodetype");
				rpdi.setFict_disp((String)fictMap.get(key));
			}
			key = rpdi.getRltp();
			if (key != null && !"".equals(key)) {
				LinkedHashMap rltpMap = (LinkedHashMap) cm.getMapFromCache("rltp_hash");
				rpdi.setRltp_disp((String)rltpMap.get(key));
			}
			// Here the full formatted time is kept, not the ten-character form used by the list.
			rpdi.setTstm_disp(DateUtils.dateToString(rpdi.getTstm()));
			// Blanking runs after every label is built, so tsdr_disp and crtp_disp still show text
			// for a value that Validator.isReplaceStr then clears from its code field.
			String value = rpdi.getTbnt();
			if (Validator.isReplaceStr(value)) {
				rpdi.setTbnt("");
			}
			value = rpdi.getTsdr();
			if (Validator.isReplaceStr(value)) {
				rpdi.setTsdr("");
			}
			value = rpdi.getCrtp();
			if (Validator.isReplaceStr(value)) {
				rpdi.setCrtp("");
			}
			value = rpdi.getCfct();
			if (Validator.isReplaceStr(value)) {
				rpdi.setCfct("");
			}
			value = rpdi.getTcit();
			if (Validator.isReplaceStr(value)) {
				rpdi.setTcit("");
			}
			value = rpdi.getTcat();
			if (Validator.isReplaceStr(value)) {
				rpdi.setTcat("");
			}
		}
		return rpdi;
	}
	
	public int modifyValidateT07_nbs_rpdi(SqlMapClient sqlMap,T07_nbs_rpdi t07_nbs_rpdi)throws SQLException{
		// Seven fields pass through ValidatorBO.replaceWith with their upper-case field name and
		// an empty string before the update, so every save normalises them the same way; tbit is
		// included here even though getValidateTransDisp does not blank it.
		t07_nbs_rpdi.setTbnt(ValidatorBO.replaceWith(t07_nbs_rpdi.getTbnt(), "TBNT", ""));
        t07_nbs_rpdi.setTbit(ValidatorBO.replaceWith(t07_nbs_rpdi.getTbit(), "TBIT", ""));
        t07_nbs_rpdi.setTsdr(ValidatorBO.replaceWith(t07_nbs_rpdi.getTsdr(), "TSDR", ""));
        t07_nbs_rpdi.setCrtp(ValidatorBO.replaceWith(t07_nbs_rpdi.getCrtp(), "CRTP", ""));
        t07_nbs_rpdi.setCfct(ValidatorBO.replaceWith(t07_nbs_rpdi.getCfct(), "CFCT", ""));
        t07_nbs_rpdi.setTcit(ValidatorBO.replaceWith(t07_nbs_rpdi.getTcit(), "TCIT", ""));
        t07_nbs_rpdi.setTcat(ValidatorBO.replaceWith(t07_nbs_rpdi.getTcat(), "TCAT", ""));
		
		// Returns the number of rows the update statement reports.
		int i = sqlMap.update("modifyValidateT07_nbs_rpdi_20091211", t07_nbs_rpdi);
		return i;
	}

}
