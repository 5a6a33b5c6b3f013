/*
 * Reads and writes report rows and their attachments through named iBATIS statements, with each
 * method taking the SqlMapClient from its caller. The two enriching list methods run a query,
 * fetch a set of code-to-label maps by name before looping, then fill each row's *_disp fields
 * from its code fields, so the rows come back ready to show. The validate update first rewrites
 * seven code fields through ValidatorBO.replaceWith and only then runs its update. The other
 * writes pass the DTO unchanged to a named statement and return the affected-row count.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.dto.T07_nbs_attach;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T07_nbs_rpdiDAO extends BaseDAO {
	/**
	 * Rewrites the DTO in place, so after the call the caller's object holds the new TBNT, TBIT,
	 * TSDR, CRTP, CFCT, TCIT and TCAT values; the int returned is the update's row count.
	 */
	public int modifyValidateT07_nbs_rpdi(SqlMapClient sqlMap, T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {
		t07_nbs_rpdi.setTbnt(ValidatorBO.replaceWith(t07_nbs_rpdi.getTbnt(), "TBNT", ""));		
		t07_nbs_rpdi.setTbit(ValidatorBO.replaceWith(t07_nbs_rpdi.getTbit(), "TBIT", ""));
		t07_nbs_rpdi.setTsdr(ValidatorBO.replaceWith(t07_nbs_rpdi.getTsdr(), "TSDR", ""));
		t07_nbs_rpdi.setCrtp(ValidatorBO.replaceWith(t07_nbs_rpdi.getCrtp(), "CRTP", ""));
		t07_nbs_rpdi.setCfct(ValidatorBO.replaceWith(t07_nbs_rpdi.getCfct(), "CFCT", ""));
		t07_nbs_rpdi.setTcit(ValidatorBO.replaceWith(t07_nbs_rpdi.getTcit(), "TCIT", ""));
		t07_nbs_rpdi.setTcat(ValidatorBO.replaceWith(t07_nbs_rpdi.getTcat(), "TCAT", ""));
		
		// The rewrites above must come first, because this statement reads the field values the
		// DTO holds at the moment it runs.
		int i = sqlMap.update("modifyValidateT07_nbs_rpdi_20091211", t07_nbs_rpdi);
		return i;
	}
	
	/**
	 * Returns the queried row objects themselves with display labels added. A row whose code field
	 * is null keeps that label unset, and a code missing from its map sets the label to null.
	 */
	public ArrayList getT07_nbs_rpdiList(SqlMapClient sqlMap, T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_rpdidetailList2", t07_nbs_rpdi);
		ArrayList t07_nbs_rpdiList = new ArrayList();
		LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");
		LinkedHashMap BITPMap = cm.getMapFromCache("BITP");
		LinkedHashMap countryMap = cm.getMapFromCache("country");
		LinkedHashMap pbcareaMap = cm.getMapFromCache("pbcarea");
		LinkedHashMap pbcarea3Map = cm.getMapFromCache("pbcarea3");
		LinkedHashMap pbc_tsdrMap = cm.getMapFromCache("receive_pay");
		LinkedHashMap pbc_currencyMap = cm.getMapFromCache("currency");
		LinkedHashMap organ_typeMap = cm.getMapFromCache("cfct_hash");
		LinkedHashMap pbc_catpMap = cm.getMapFromCache("pbc_catp");
		LinkedHashMap currencytypeMap = cm.getMapFromCache("currencytype");
		LinkedHashMap t87_pbc_cashMap = cm.getMapFromCache("t87_pbc_cash");
		LinkedHashMap t87_pbc_gjfs1Map = cm.getMapFromCache("t87_pbc_gjfs1");
		LinkedHashMap t87_pbc_gjfs2Map = cm.getMapFromCache("t87_pbc_gjfs2");

		// Each map is fetched once above and reused for every row. Most codes are trimmed before
		// lookup, because a padded code would not match its map key.
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T07_nbs_rpdi t07_nbs_rpdi1 = (T07_nbs_rpdi) iter.next();
			if (t07_nbs_rpdi1.getTstm() != null) {
				t07_nbs_rpdi1.setTstm_disp(DateUtils.dateToStringShort(t07_nbs_rpdi1.getTstm()));
			}
			if (t07_nbs_rpdi1.getCitp() != null) {
				t07_nbs_rpdi1.setCitp_disp((String)card_typeMap.get(t07_nbs_rpdi1.getCitp().trim()));
			}
			if (t07_nbs_rpdi1.getBitp() != null) {
				t07_nbs_rpdi1.setBitp_disp((String)BITPMap.get(t07_nbs_rpdi1.getBitp().trim()));
			}
			if (t07_nbs_rpdi1.getBknt() != null) {
				t07_nbs_rpdi1.setBknt_disp((String)countryMap.get(t07_nbs_rpdi1.getBknt().trim()));
			}
			// Only a 9-character code is split: the first 3 characters pick a country label and
			// the last 6 an area label, which are joined. For example, ABC123456 gives the label
			// for ABC followed by the label for 123456. An area of 000000 shows the country label
			// alone, and a code of any other length leaves the label unset.
			if (t07_nbs_rpdi1.getTrcd() != null && t07_nbs_rpdi1.getTrcd().length()==9) {//翻译国别和中国地区代码
				String tdrc = t07_nbs_rpdi1.getTrcd();
				String country = tdrc.substring(0,3);
				String area = tdrc.substring(3);
				String countrydisp = (String)countryMap.get(country);
				if (!area.equals("000000")){
					String areadisp = (String)pbcareaMap.get(area);
					t07_nbs_rpdi1.setTrcd_disp(countrydisp + areadisp);
				}else{
					t07_nbs_rpdi1.setTrcd_disp(countrydisp);
				}
				
				
			}
			// A 6-character code is read by its 2-character prefix. Prefix 00 splits the rest 2 +
			// 2, so 001203 looks up 12 in the cash map and 03 in the first gjfs map. Prefix 01
			// looks up the whole 4-character tail in the second gjfs map. Any other prefix leaves
			// the label unset, although its prefix label is still looked up.
			if (t07_nbs_rpdi1.getTstp() != null && t07_nbs_rpdi1.getTstp().length()==6) {
				String cur = t07_nbs_rpdi1.getTstp().substring(0,2);
				String cur_disp = (String)currencytypeMap.get(cur);
				if (cur.equals("00")){
				String cash = t07_nbs_rpdi1.getTstp().substring(2,4);
				String gsfs = t07_nbs_rpdi1.getTstp().substring(4);
				String cash_disp = (String)t87_pbc_cashMap.get(cash);
				String gsfs_disp = (String)t87_pbc_gjfs1Map.get(gsfs);
				t07_nbs_rpdi1.setTstp_disp(cur_disp + cash_disp + gsfs_disp);
				}
				if (cur.equals("01")){
					String gsfs = t07_nbs_rpdi1.getTstp().substring(2);
					String gsfs_disp = (String)t87_pbc_gjfs2Map.get(gsfs);
					t07_nbs_rpdi1.setTstp_disp(cur_disp + gsfs_disp);
				}
			}
			if (t07_nbs_rpdi1.getTsdr() != null) {
				t07_nbs_rpdi1.setTsdr_disp((String)pbc_tsdrMap.get(t07_nbs_rpdi1.getTsdr().trim()));
			}
			if (t07_nbs_rpdi1.getCrtp() != null) {
				t07_nbs_rpdi1.setCrtp_disp((String)pbc_currencyMap.get(t07_nbs_rpdi1.getCrtp().trim()));
			}
			if (t07_nbs_rpdi1.getCfct() != null) {
				t07_nbs_rpdi1.setCfct_disp((String)organ_typeMap.get(t07_nbs_rpdi1.getCfct().trim()));
			}
			// Applies the same 9-character country-plus-area split as the Trcd code above,
			// including the 000000 rule.
			if (t07_nbs_rpdi1.getCfrc() != null && t07_nbs_rpdi1.getCfrc().length()==9) {
				String tdrc = t07_nbs_rpdi1.getCfrc();
				String country = tdrc.substring(0,3);
				String area = tdrc.substring(3);
				String countrydisp = (String)countryMap.get(country);
				if (!area.equals("000000")){
					String areadisp = (String)pbcareaMap.get(area);
					t07_nbs_rpdi1.setCfrc_disp(countrydisp + areadisp);
				}else{
					t07_nbs_rpdi1.setCfrc_disp(countrydisp);
				}
			}
			if (t07_nbs_rpdi1.getTcit() != null) {
				t07_nbs_rpdi1.setTcit_disp((String)card_typeMap.get(t07_nbs_rpdi1.getTcit().trim()));
			}
			if (t07_nbs_rpdi1.getTcat() != null) {
				t07_nbs_rpdi1.setTcat_disp((String)pbc_catpMap.get(t07_nbs_rpdi1.getTcat().trim()));
			}
			// Rows keep the order the query returned them in.
			t07_nbs_rpdiList.add(t07_nbs_rpdi1);
		}
		return t07_nbs_rpdiList;
	}
	
	/**
	 * Uses its own count statement with the same filter DTO that the list query takes, and unboxes
	 * the Integer it returns.
	 */
	public int getT07_nbs_rpdiListCount(SqlMapClient sqlMap, T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("getT07_nbs_rpdiListCount2", t07_nbs_rpdi);
		return iCount.intValue();
	}
	
	public int insertT07_nbs_rpdi(SqlMapClient sqlMap, T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {
		int i = sqlMap.update("insertT07_nbs_rpdi", t07_nbs_rpdi);
		return i;
	}
	
	/**
	 * Copies the query result into a new list in the same order, leaving every row unchanged.
	 */
	public ArrayList getT07_nbs_attachList(SqlMapClient sqlMap, T07_nbs_attach t07_nbs_attach) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_attachList", t07_nbs_attach);
		ArrayList t07_nbs_attachList = new ArrayList();
		for (int i=0; i<list.size(); i++){

			T07_nbs_attach t07_nbs_attach1 = (T07_nbs_attach) list.get(i);

			t07_nbs_attachList.add(t07_nbs_attach1);
		}
		return t07_nbs_attachList;
	}
	
	public int insertT07_nbs_attach(SqlMapClient sqlMap, T07_nbs_attach t07_nbs_attach) throws SQLException {
		int i = sqlMap.update("insertT07_nbs_attach", t07_nbs_attach);
		return i;
	}
	/**
	 * Runs the same detail query as getT07_nbs_rpdiList but returns the rows without labels, and
	 * gives an empty list in place of a null result.
	 */
	public ArrayList getT07_nbs_rpdiList1(SqlMapClient sqlMap, T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT07_nbs_rpdidetailList2", t07_nbs_rpdi);
		
		if(list == null ){
			list = new ArrayList();
		}
		
		return list; 
	}
	/**
	 * Fills labels like getT07_nbs_rpdiList but from a different query, and adds labels for Tsct
	 * and Op_org_num. The shared label rules are written out separately in both methods, so they
	 * stay consistent only if they are edited together.
	 */
	public ArrayList getT07_nbs_rpdiList_new(SqlMapClient sqlMap, T07_nbs_rpdi t07_nbs_rpdi)
			throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT07_nbs_rpdidetailList_new", t07_nbs_rpdi);
		ArrayList t07_nbs_rpdiList = new ArrayList();
		LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");
		LinkedHashMap BITPMap = cm.getMapFromCache("BITP");
		LinkedHashMap countryMap = cm.getMapFromCache("country");
		LinkedHashMap pbcareaMap = cm.getMapFromCache("pbcarea");
		LinkedHashMap pbcarea3Map = cm.getMapFromCache("pbcarea3");
		LinkedHashMap pbc_tsdrMap = cm.getMapFromCache("receive_pay");
		LinkedHashMap pbc_currencyMap = cm.getMapFromCache("currency");
		LinkedHashMap organ_typeMap = cm.getMapFromCache("cfct_hash");
		LinkedHashMap pbc_catpMap = cm.getMapFromCache("pbc_catp");
		LinkedHashMap currencytypeMap = cm.getMapFromCache("currencytype");
		LinkedHashMap t87_pbc_cashMap = cm.getMapFromCache("t87_pbc_cash");
		LinkedHashMap t87_pbc_gjfs1Map = cm.getMapFromCache("t87_pbc_gjfs1");
		LinkedHashMap t87_pbc_gjfs2Map = cm.getMapFromCache("t87_pbc_gjfs2");
		LinkedHashMap tsct_hashMap = cm.getMapFromCache("tsct_hash");
		LinkedHashMap organMap = cm.getMapFromCache("organ");

		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T07_nbs_rpdi t07_nbs_rpdi1 = (T07_nbs_rpdi) iter.next();
			if (t07_nbs_rpdi1.getTstm() != null) {
				t07_nbs_rpdi1.setTstm_disp(DateUtils.dateToStringShort(t07_nbs_rpdi1.getTstm()));
			}
			if (t07_nbs_rpdi1.getCitp() != null) {
				t07_nbs_rpdi1.setCitp_disp((String)card_typeMap.get(t07_nbs_rpdi1.getCitp().trim()));
			}
			if (t07_nbs_rpdi1.getBitp() != null) {
				t07_nbs_rpdi1.setBitp_disp((String)BITPMap.get(t07_nbs_rpdi1.getBitp().trim()));
			}
			if (t07_nbs_rpdi1.getBknt() != null) {
				t07_nbs_rpdi1.setBknt_disp((String)countryMap.get(t07_nbs_rpdi1.getBknt().trim()));
			}
			if (t07_nbs_rpdi1.getTrcd() != null && t07_nbs_rpdi1.getTrcd().length()==9) {//翻译国别和中国地区代码
				String tdrc = t07_nbs_rpdi1.getTrcd();
				String country = tdrc.substring(0,3);
				String area = tdrc.substring(3);
				String countrydisp = (String)countryMap.get(country);
				if (!area.equals("000000")){
					String areadisp = (String)pbcareaMap.get(area);
					t07_nbs_rpdi1.setTrcd_disp(countrydisp + areadisp);
				}else{
					t07_nbs_rpdi1.setTrcd_disp(countrydisp);
				}
				
				
			}
			if (t07_nbs_rpdi1.getTstp() != null && t07_nbs_rpdi1.getTstp().length()==6) {
				String cur = t07_nbs_rpdi1.getTstp().substring(0,2);
				String cur_disp = (String)currencytypeMap.get(cur);
				if (cur.equals("00")){
				String cash = t07_nbs_rpdi1.getTstp().substring(2,4);
				String gsfs = t07_nbs_rpdi1.getTstp().substring(4);
				String cash_disp = (String)t87_pbc_cashMap.get(cash);
				String gsfs_disp = (String)t87_pbc_gjfs1Map.get(gsfs);
				t07_nbs_rpdi1.setTstp_disp(cur_disp + cash_disp + gsfs_disp);
				}
				if (cur.equals("01")){
					String gsfs = t07_nbs_rpdi1.getTstp().substring(2);
					String gsfs_disp = (String)t87_pbc_gjfs2Map.get(gsfs);
					t07_nbs_rpdi1.setTstp_disp(cur_disp + gsfs_disp);
				}
			}
			if (t07_nbs_rpdi1.getTsdr() != null) {
				t07_nbs_rpdi1.setTsdr_disp((String)pbc_tsdrMap.get(t07_nbs_rpdi1.getTsdr().trim()));
			}
			if (t07_nbs_rpdi1.getCrtp() != null) {
				t07_nbs_rpdi1.setCrtp_disp((String)pbc_currencyMap.get(t07_nbs_rpdi1.getCrtp().trim()));
			}
			if (t07_nbs_rpdi1.getCfct() != null) {
				t07_nbs_rpdi1.setCfct_disp((String)organ_typeMap.get(t07_nbs_rpdi1.getCfct().trim()));
			}
			// Unlike getT07_nbs_rpdiList, this looks up the whole trimmed code in the pbcarea3
			// map, with no length check and no country split.
			if (t07_nbs_rpdi1.getCfrc() != null) {
				t07_nbs_rpdi1.setCfrc_disp((String)pbcarea3Map.get(t07_nbs_rpdi1.getCfrc().trim()));
			}
			if (t07_nbs_rpdi1.getTcit() != null) {
				t07_nbs_rpdi1.setTcit_disp((String)card_typeMap.get(t07_nbs_rpdi1.getTcit().trim()));
			}
			if (t07_nbs_rpdi1.getTcat() != null) {
				t07_nbs_rpdi1.setTcat_disp((String)pbc_catpMap.get(t07_nbs_rpdi1.getTcat().trim()));
			}
			// Tsct and Op_org_num are looked up without trimming, so a code with padding finds no
			// entry and its label is set to null.
			if (t07_nbs_rpdi1.getTsct() != null) {
				t07_nbs_rpdi1.setTsct_disp((String)tsct_hashMap.get(t07_nbs_rpdi1.getTsct()));
			}
			if (t07_nbs_rpdi1.getOp_org_num() != null) {
				t07_nbs_rpdi1.setOp_org_num_disp((String) organMap.get(t07_nbs_rpdi1
						.getOp_org_num()));
			}
			t07_nbs_rpdiList.add(t07_nbs_rpdi1);
		}
		return t07_nbs_rpdiList;
	}
}
