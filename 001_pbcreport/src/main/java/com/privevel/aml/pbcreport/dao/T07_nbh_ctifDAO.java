/*
 * Loads rows of the T07_nbh_ctif and T07_nbh_htcr tables through iBATIS statements and adds
 * display text to each returned DTO before handing the list back. Each list method runs its query,
 * fetches lookup maps with getMapFromCache, then walks the rows in order. For each row it formats
 * the date as a short string, maps the country and card-type codes to labels, and turns
 * validate_ind into a yes/no or pass/fail label. The paged variants pass a start row and a page
 * size to the query, and a matching count method gives the total. Two methods read and write the
 * validation fields, passing ctnt and citp through the validator helpers.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.bo.validator.Validator;
import com.privevel.aml.pbcreport.dto.T07_nbh_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbh_htcr;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T07_nbh_ctifDAO extends BaseDAO {

	
	/**
	 * Lists rows matched by a T07_nbs_ctif filter and sets no date text. Any validate_ind ending
	 * in "1", such as "01" or "11", shows 是; every other non-null value shows 否.
	 */
	public ArrayList getT07_nbh_ctifListBynbs(SqlMapClient sqlMap,
			T07_nbs_ctif t07_nbs_ctif)  throws SQLException {

		ArrayList list = (ArrayList)sqlMap.queryForList("getT07_nbh_ctifListBynbs", t07_nbs_ctif);
		ArrayList t07_nbh_ctifList = new ArrayList();
		
		//得到常用编码	
		LinkedHashMap countryMap = cm.getMapFromCache("country");
		LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");
		
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T07_nbh_ctif t07_nbh_ctif = (T07_nbh_ctif) iter.next();										
			// Codes are trimmed before lookup, so a code padded with blanks still matches. A code
			// missing from the map leaves the display field null.
			if(t07_nbh_ctif.getCtnt()!=null)
				t07_nbh_ctif.setCtnt_disp((String)countryMap.get(t07_nbh_ctif.getCtnt().trim()));
			if(t07_nbh_ctif.getCitp()!=null){
				t07_nbh_ctif.setCitp_disp((String)card_typeMap.get(t07_nbh_ctif.getCitp().trim()));
			}
			if(t07_nbh_ctif.getValidate_ind()!=null){
				if(t07_nbh_ctif.getValidate_ind().endsWith("1")){
					t07_nbh_ctif.setValidate_ind_disp("是");
				}else{
					t07_nbh_ctif.setValidate_ind_disp("否");
				}
			}			
			t07_nbh_ctifList.add(t07_nbh_ctif);
		}
		return t07_nbh_ctifList;
	}
	
	/**
	 * Unpaged list with the same labels as the paged getT07_nbh_ctifList, except that citp is
	 * looked up whole rather than split into a type code and citp_inf.
	 */
	public ArrayList getT07_nbh_ctifList(SqlMapClient sqlMap,
			T07_nbh_ctif t07_nbh_ctif)  throws SQLException {

		ArrayList list = (ArrayList)sqlMap.queryForList("getT07_nbh_ctifList", t07_nbh_ctif);
		ArrayList t07_nbh_ctifList = new ArrayList();
		
		//得到常用编码	
		LinkedHashMap countryMap = cm.getMapFromCache("country");
		LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");
		cm.getMapFromCache("t87_syspara");
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T07_nbh_ctif t07_nbh_ctif1 = (T07_nbh_ctif) iter.next();										
			if(t07_nbh_ctif1.getHtdt()!=null)
				t07_nbh_ctif1.setHtdt_disp(DateUtils.dateToStringShort(t07_nbh_ctif1.getHtdt()));
			if(t07_nbh_ctif1.getCtnt()!=null)
				t07_nbh_ctif1.setCtnt_disp((String)countryMap.get(t07_nbh_ctif1.getCtnt().trim()));
			if(t07_nbh_ctif1.getCitp()!=null)
				t07_nbh_ctif1.setCitp_disp((String)card_typeMap.get(t07_nbh_ctif1.getCitp().trim()));
			if(t07_nbh_ctif1.getValidate_ind()!=null){
				if(t07_nbh_ctif1.getValidate_ind().equals("1")){
					t07_nbh_ctif1.setValidate_ind_disp("是");
				}else{
					t07_nbh_ctif1.setValidate_ind_disp("否");
				}
			}
			t07_nbh_ctifList.add(t07_nbh_ctif1);
		}
		return t07_nbh_ctifList;
	}
	
	/**
	 * Same as the unpaged getT07_nbh_ctifList, but it also rewrites each row's csnm according to
	 * system parameters 401 and 402 from the t87_syspara map.
	 */
	public ArrayList getT07_nbh_ctifList1(SqlMapClient sqlMap,
			T07_nbh_ctif t07_nbh_ctif)  throws SQLException {

		ArrayList list = (ArrayList)sqlMap.queryForList("getT07_nbh_ctifList", t07_nbh_ctif);
		ArrayList t07_nbh_ctifList = new ArrayList();
		
		//得到常用编码	
		LinkedHashMap countryMap = cm.getMapFromCache("country");
		LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");
		LinkedHashMap paraMap = cm.getMapFromCache("t87_syspara");
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T07_nbh_ctif t07_nbh_ctif1 = (T07_nbh_ctif) iter.next();										
			if(t07_nbh_ctif1.getHtdt()!=null)
				t07_nbh_ctif1.setHtdt_disp(DateUtils.dateToStringShort(t07_nbh_ctif1.getHtdt()));
			if(t07_nbh_ctif1.getCtnt()!=null)
				t07_nbh_ctif1.setCtnt_disp((String)countryMap.get(t07_nbh_ctif1.getCtnt().trim()));
			if(t07_nbh_ctif1.getCitp()!=null)
				t07_nbh_ctif1.setCitp_disp((String)card_typeMap.get(t07_nbh_ctif1.getCitp().trim()));
			if(t07_nbh_ctif1.getValidate_ind()!=null){				
				if(t07_nbh_ctif1.getValidate_ind().equals("1")){
					t07_nbh_ctif1.setValidate_ind_disp("是");
				}else{
					t07_nbh_ctif1.setValidate_ind_disp("否");
				}
			}
			
			
			String party_id = t07_nbh_ctif1.getCsnm();
			// When 401 is absent, val stays "" and csnm is written back unchanged.
			String val = "";
			if(paraMap.containsKey("401"))
				val = (String)paraMap.get("401");
			if("1".equalsIgnoreCase(val)){
				//系统参数401为1时，按参数402给出的位数截去客户号前缀
				String val2 = "0";
				// When 402 is absent the cut length is 0, so substring(0) keeps the whole customer
				// number. A non-numeric 402 makes parseInt throw NumberFormatException and ends
				// the whole call.
				if(paraMap.containsKey("402"))
					val2 = (String)paraMap.get("402");
				int num = Integer.parseInt(val2);
				
				// Throws StringIndexOutOfBoundsException when csnm is shorter than num. A null
				// csnm is left as is. For example, with 402 = "3", "ABC12345"
				// becomes "12345".
				if(party_id != null)
					party_id = t07_nbh_ctif1.getCsnm().substring(num);
			}		
			// setCsnm runs for every row, so the returned DTO carries the shortened number in
			// place of the one read from the table.
			t07_nbh_ctif1.setCsnm(party_id);
			
			t07_nbh_ctifList.add(t07_nbh_ctif1);
		}
		return t07_nbh_ctifList;
	}
	
	public ArrayList getT07_nbh_ctif_validateList(SqlMapClient sqlMap,
			T07_nbh_ctif t07_nbh_ctif,int iStartRec , int iPageSize)  throws SQLException {

		// iBATIS skips the first iStartRec rows and returns at most iPageSize of them. Use this
		// with getT07_nbh_ctif_validateListCount to build pages. Here validate_ind is labelled 通过
		// or 未通过 instead of 是/否.
		ArrayList list = (ArrayList)sqlMap.queryForList("getT07_nbh_ctif_validateList", t07_nbh_ctif,iStartRec,iPageSize);
		ArrayList t07_nbh_ctifList = new ArrayList();
		
		//得到常用编码	
		LinkedHashMap countryMap = cm.getMapFromCache("country");
		LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");
		
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T07_nbh_ctif t07_nbh_ctif1 = (T07_nbh_ctif) iter.next();										
			if(t07_nbh_ctif1.getHtdt()!=null)
				t07_nbh_ctif1.setHtdt_disp(DateUtils.dateToStringShort(t07_nbh_ctif1.getHtdt()));
			if(t07_nbh_ctif1.getCtnt()!=null)
				t07_nbh_ctif1.setCtnt_disp((String)countryMap.get(t07_nbh_ctif1.getCtnt().trim()));
			if(t07_nbh_ctif1.getCitp()!=null && !t07_nbh_ctif1.getCitp().equals("")){
				// Splits citp into a two-character type code and the rest. For example, "11A123"
				// gives citp "11" and citp_inf "A123". A one-character citp makes substring(0,2)
				// throw StringIndexOutOfBoundsException.
				String citp_type08 = t07_nbh_ctif1.getCitp().substring(0,2);
				String citp_inf08 = t07_nbh_ctif1.getCitp().substring(2);
				
				t07_nbh_ctif1.setCitp(citp_type08);
				t07_nbh_ctif1.setCitp_inf(citp_inf08);
				// The label lookup uses the shortened two-character code, so it has to come after
				// setCitp.
				t07_nbh_ctif1.setCitp_disp((String)card_typeMap.get(t07_nbh_ctif1.getCitp().trim()));
			}
			if(t07_nbh_ctif1.getValidate_ind()!=null){
				if(t07_nbh_ctif1.getValidate_ind().equals("1")){
					t07_nbh_ctif1.setValidate_ind_disp("通过");
				}else{
					t07_nbh_ctif1.setValidate_ind_disp("未通过");
				}
			}
			
			
			t07_nbh_ctifList.add(t07_nbh_ctif1);
		}
		return t07_nbh_ctifList;
	}
	
	/**
	 * Counts rows for the same filter object as getT07_nbh_ctif_validateList, so callers can work
	 * out how many pages there are.
	 */
	public int getT07_nbh_ctif_validateListCount(SqlMapClient sqlMap,
			T07_nbh_ctif t07_nbh_ctif ) throws SQLException {
			Integer iCount = (Integer) sqlMap
				.queryForObject("getT07_nbh_ctif_validateListCount", t07_nbh_ctif);
			return iCount.intValue();	
	}
	
	/**
	 * 从T07_nbh_ctif表中得到客户的国籍和证件类型
	 */
	public T07_nbh_ctif getValidateCustDisp(SqlMapClient sqlMap, T07_nbs_ctif ctif)
	throws SQLException 
	{
		// Never returns null: with no matching row it returns a new, empty T07_nbh_ctif. Otherwise
		// a ctnt or citp value for which Validator.isReplaceStr holds is replaced with "".
		T07_nbh_ctif t07_nbh_ctif =
		 (T07_nbh_ctif)sqlMap.queryForObject("getBHValidateCustDisp", ctif);
		
		if(t07_nbh_ctif == null){
			t07_nbh_ctif = new T07_nbh_ctif();
		}
		else{
			String value = t07_nbh_ctif.getCtnt();
			if(Validator.isReplaceStr(value)){
				t07_nbh_ctif.setCtnt("");
			}
			
			value = t07_nbh_ctif.getCitp();
			if(Validator.isReplaceStr(value)){
				t07_nbh_ctif.setCitp("");
			}
		}			
		return t07_nbh_ctif;
	}

	public int modifyValidateT07_nbh_ctif(SqlMapClient sqlMap
			, T07_nbh_ctif t07_nbh_ctif) 
	throws SQLException
	{
		// Before the update, ctnt and citp are passed through ValidatorBO.replaceWith together
		// with their field names, and the results overwrite the caller's object.
		t07_nbh_ctif.setCtnt(ValidatorBO.replaceWith(t07_nbh_ctif.getCtnt(), "CTNT", ""));
		t07_nbh_ctif.setCitp(ValidatorBO.replaceWith(t07_nbh_ctif.getCitp(), "CITP", ""));
		
		// Returns the number of rows the update statement changed, which is 0 when no row matches.
		int i = sqlMap.update("modifyValidateT07_nbh_ctif_20091212", t07_nbh_ctif);
		return i;
	}
	
	/**
	 * Paged version of getT07_nbh_ctifList. It splits citp into a type code and citp_inf the same
	 * way getT07_nbh_ctif_validateList does, but labels validate_ind 是/否.
	 */
	public ArrayList getT07_nbh_ctifList(SqlMapClient sqlMap,
			T07_nbh_ctif t07_nbh_ctif, int iStartRec , int iPageSize)  throws SQLException {

		ArrayList list = (ArrayList)sqlMap.queryForList("getT07_nbh_ctifList", t07_nbh_ctif,iStartRec,iPageSize);
		ArrayList t07_nbh_ctifList = new ArrayList();
		
		//得到常用编码	
		LinkedHashMap countryMap = cm.getMapFromCache("country");
		LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");
		
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T07_nbh_ctif t07_nbh_ctif1 = (T07_nbh_ctif) iter.next();										
			if(t07_nbh_ctif1.getHtdt()!=null)
				t07_nbh_ctif1.setHtdt_disp(DateUtils.dateToStringShort(t07_nbh_ctif1.getHtdt()));
			if(t07_nbh_ctif1.getCtnt()!=null)
				t07_nbh_ctif1.setCtnt_disp((String)countryMap.get(t07_nbh_ctif1.getCtnt().trim()));
			if(t07_nbh_ctif1.getCitp()!=null && !t07_nbh_ctif1.getCitp().equals("")){
				String citp_type08 = t07_nbh_ctif1.getCitp().substring(0,2);
				String citp_inf08 = t07_nbh_ctif1.getCitp().substring(2);
				
				t07_nbh_ctif1.setCitp(citp_type08);
				t07_nbh_ctif1.setCitp_inf(citp_inf08);
				t07_nbh_ctif1.setCitp_disp((String)card_typeMap.get(t07_nbh_ctif1.getCitp().trim()));
			}
			if(t07_nbh_ctif1.getValidate_ind()!=null){
				if(t07_nbh_ctif1.getValidate_ind().equals("1")){
					t07_nbh_ctif1.setValidate_ind_disp("是");
				}else{
					t07_nbh_ctif1.setValidate_ind_disp("否");
				}
			}
				
			t07_nbh_ctifList.add(t07_nbh_ctif1);
		}
		return t07_nbh_ctifList;
	}
	
	/**
	 * Lists T07_nbh_htcr rows and labels each rule code crcd from the getT07_pbcrule_n map.
	 */
	public ArrayList getT07_nbh_htcrList(SqlMapClient sqlMap,
			T07_nbh_htcr t07_nbh_htcr)  throws SQLException {

		ArrayList list = (ArrayList)sqlMap.queryForList("getT07_nbh_htcrList", t07_nbh_htcr);
		ArrayList t07_nbh_htcrList = new ArrayList();
		
		//得到常用编码	
		LinkedHashMap ruleMap = cm.getMapFromCache("getT07_pbcrule_n");
		
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			T07_nbh_htcr t07_nbh_htcr1 = (T07_nbh_htcr) iter.next();		
			// Rows with a null or empty crcd are still returned, but they get neither crcd_disp
			// nor validate_ind_disp, because the validate label is set only inside this branch.
			if(t07_nbh_htcr1.getCrcd()!=null&&!"".equals(t07_nbh_htcr1.getCrcd())){
				// Unlike the country and card-type lookups, crcd is not trimmed, so it has to
				// match the map key exactly.
				t07_nbh_htcr1.setCrcd_disp((String)ruleMap.get(t07_nbh_htcr1.getCrcd()));
				if(t07_nbh_htcr1.getValidate_ind()!=null){
					if(t07_nbh_htcr1.getValidate_ind().equals("1")){
						t07_nbh_htcr1.setValidate_ind_disp("是");
					}else{
						t07_nbh_htcr1.setValidate_ind_disp("否");
					}
				}
					
			}
			t07_nbh_htcrList.add(t07_nbh_htcr1);
		}
		return t07_nbh_htcrList;
	}
	
}
