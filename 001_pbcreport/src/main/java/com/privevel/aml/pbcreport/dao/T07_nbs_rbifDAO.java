/*
 * Reads and writes T07_nbs_rbif report records and T07_nbs_attach attachment rows through named
 * iBATIS statements, then fills display fields on the returned rows. Most list methods follow the
 * same path: run a statement, walk the rows, translate stored codes to text with lookup maps from
 * getMapFromCache, format dates with DateUtils.dateToStringShort, and turn indicator codes into
 * yes/no labels. Paged list methods have matching count methods that take the same filter object,
 * so a caller can show one page together with the total. The class keeps no state of its own,
 * because each method receives the SqlMapClient from its caller. Many methods replace a null
 * filter with an empty T07_nbs_rbif so that the statement always gets a parameter object.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dto.T07_nbs_attach;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;
import com.privevel.util.MoneyUtils;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Every method works on objects passed in or returned by iBATIS, and the decorating methods change
 * those row objects in place. A row handed back here may therefore hold display text in fields
 * that the database stores as codes.
 */
public class T07_nbs_rbifDAO extends BaseDAO {

	public T07_nbs_rbifDAO() {

	}

	/*******************************************************************************************************
	 * 获取大额交易客户电子影像信息表记录信息
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif1 T07_nbs_rbif对象
	 * @return t07_nbs_rbif
	 * @throws SQLException
	 */
	public T07_nbs_rbif getT07_nbs_rbifDisp(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif1)
		throws SQLException {
		// queryForObject maps at most one row matched by the key fields set on t07_nbs_rbif1.
		// iBATIS raises an error rather than choosing a row when the statement matches several.
		T07_nbs_rbif t07_nbs_rbif =
			(T07_nbs_rbif) sqlMap.queryForObject(
				"getT07_nbs_rbifDisp",
				t07_nbs_rbif1);
		// When no row matches, callers get an empty object instead of null, so getters can be read
		// without a null check and a missing record shows as all-null fields.
		if (t07_nbs_rbif == null) t07_nbs_rbif = new T07_nbs_rbif();
		return t07_nbs_rbif;
	}//getT07_nbs_rbifDisp

	/*******************************************************************************************************
	 * 获取符合条件的专项工作上报电子影像信息列表
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return t07_nbs_rbifList ArrayList
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_rbif> getT07_nbs_rbifCaseList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
		// This method loads every matching row with no paging. The loop below changes these same
		// objects and copies their references into a new list.
		ArrayList<T07_nbs_rbif> list =
			(ArrayList<T07_nbs_rbif>) sqlMap.queryForList("getT07_nbs_rbifCaseList1", t07_nbs_rbif);
		ArrayList<T07_nbs_rbif> t07_nbs_rbifList = new ArrayList<T07_nbs_rbif>();
		// Both lookup maps are fetched once before the loop and not per row. A code missing from
		// its map gives a null display value rather than an error.
		LinkedHashMap ssdgMap = cm.getMapFromCache("ssdg"); 
		LinkedHashMap pbcarea3Map = cm.getMapFromCache("pbcarea"); 

		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T07_nbs_rbif t07_nbs_rbif1 =
				(T07_nbs_rbif) iter.next();
				// firc is resolved against the area map after trimming. For example, a stored '
				// 123456 ' is looked up as '123456'.
				if(t07_nbs_rbif1.getFirc()!=null)	
				t07_nbs_rbif1.setFirc_disp((String)pbcarea3Map.get(t07_nbs_rbif1.getFirc().trim()));
				if(t07_nbs_rbif1.getSsdg()!=null)	
				t07_nbs_rbif1.setSsdg_disp((String)ssdgMap.get(t07_nbs_rbif1.getSsdg().trim()));
				if(t07_nbs_rbif1.getRpdt()!=null)
				t07_nbs_rbif1.setRpdt_disp(DateUtils.dateToStringShort(t07_nbs_rbif1.getRpdt()));				
			// commit_disp is set only for status '3' (yes) and status '1' (no), so any other
			// status leaves it unset. invalid_dt_disp is filled only for rows that carry a status
			// code.
			if (t07_nbs_rbif1.getReport_status_cd() != null) {
				if (t07_nbs_rbif1.getReport_status_cd().equals("3"))
					t07_nbs_rbif1.setCommit_disp("是");
				else if (t07_nbs_rbif1.getReport_status_cd().equals("1"))
					t07_nbs_rbif1.setCommit_disp("否");

				if (t07_nbs_rbif1.getRpdt() != null)
					t07_nbs_rbif1.setRpdt_disp(DateUtils.dateToStringShort(t07_nbs_rbif1.getRpdt()));
					
				if (t07_nbs_rbif1.getInvalid_dt() != null)
					t07_nbs_rbif1.setInvalid_dt_disp(DateUtils.dateToStringShort(t07_nbs_rbif1.getInvalid_dt()));
			}

			// Rows are added in query order, so the statement's ORDER BY decides the display
			// order.
			t07_nbs_rbifList.add(t07_nbs_rbif1);
		}
		return t07_nbs_rbifList;
	}//getT07_nbs_rbifCaseList

	/*******************************************************************************************************
	 * 获取符合条件的客户身份证件或证明文件信息列表
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return t07_nbs_rbifList ArrayList
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_rbif> gett07_nbs_ctifList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
		// Each row's citp holds a type code and its detail joined in one string, and the loop
		// below splits that value in place.
		ArrayList<T07_nbs_rbif> list =
			(ArrayList<T07_nbs_rbif>) sqlMap.queryForList("getT07_nbs_ctifList2", t07_nbs_rbif);
		ArrayList<T07_nbs_rbif> t07_nbs_rbifList = new ArrayList<T07_nbs_rbif>();
		// The card_type map turns the two-character type code into display text after the split.
		LinkedHashMap card_typeMap = cm.getMapFromCache("card_type"); 
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T07_nbs_rbif t07_nbs_rbif1 =
				(T07_nbs_rbif) iter.next();
				
			//前两位为证件类型，其余部分为证件信息
			if(t07_nbs_rbif1.getCitp()!=null && !t07_nbs_rbif1.getCitp().equals("")){
				// The value must have at least two characters. For example, 'XY0001' becomes type
				// 'XY' and info '0001'. The type then replaces citp, so after this method getCitp
				// returns only the short code, and the detail moves to citp_inf.
				String citp_type08 = t07_nbs_rbif1.getCitp().substring(0,2);
				String citp_inf08 = t07_nbs_rbif1.getCitp().substring(2);
				t07_nbs_rbif1.setCitp(citp_type08);
				t07_nbs_rbif1.setCitp_inf(citp_inf08);
				t07_nbs_rbif1.setCitp_disp((String)card_typeMap.get(t07_nbs_rbif1.getCitp().trim()));
			}	
			// Only '1' gives the yes label. Any other non-null value, such as '0' or an empty
			// string, gives no, and a null value leaves the field unset.
			if (t07_nbs_rbif1.getValidate_ind() != null) {
				if (t07_nbs_rbif1.getValidate_ind().equals("1"))
					t07_nbs_rbif1.setValidate_ind_disp("是");
				else
					t07_nbs_rbif1.setValidate_ind_disp("否");
			}
			t07_nbs_rbifList.add(t07_nbs_rbif1);
		}
		return t07_nbs_rbifList;
	}//gett07_nbs_ctifList

	/*******************************************************************************************************
	 * 获取符合条件的交易客户转账上报电子影像信息列表
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @param iStartRec 起始行
	 * @param iPageSize 获取的最大行数
	 * @return t07_nbs_rbifList ArrayList
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_rbif> gett07_nbs_rpdiList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif,int iStartRec, int iPageSize)
		throws SQLException {
		// iBATIS skips the first iStartRec rows and returns at most iPageSize. Paging therefore
		// happens in the query call, and the loop only decorates the current page.
		ArrayList<T07_nbs_rbif> list =
			(ArrayList<T07_nbs_rbif>) sqlMap.queryForList("getT07_nbs_rpdiList2", t07_nbs_rbif,iStartRec, iPageSize);
		ArrayList<T07_nbs_rbif> t07_nbs_rbifList = new ArrayList<T07_nbs_rbif>();
		// Two maps are needed here because trcd combines a country code and an area code, and each
		// part has its own lookup.
		LinkedHashMap pbcarea3Map = cm.getMapFromCache("pbcarea"); 
		LinkedHashMap countryMap = cm.getMapFromCache("country"); 
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T07_nbs_rbif t07_nbs_rbif1 = (T07_nbs_rbif) iter.next();
				
			//前三位为国家代码，后六位为地区代码
			if(t07_nbs_rbif1.getTrcd()!=null&&t07_nbs_rbif1.getTrcd().length()==9){
				    String tdrc = t07_nbs_rbif1.getTrcd();
				    String country = tdrc.substring(0,3);
				    String area = tdrc.substring(3);
					String countrydisp = (String)countryMap.get(country);
					if(!"000000".equals(area)){
						String areadisp = (String)pbcarea3Map.get(area);
						t07_nbs_rbif1.setTrcd_disp((String)countrydisp+(String)areadisp);
					}else{
						t07_nbs_rbif1.setTrcd_disp((String)countrydisp);
					}
				  
				}
				if(t07_nbs_rbif1.getTstm()!=null)
				t07_nbs_rbif1.setTstm_disp(DateUtils.dateToStringShort(t07_nbs_rbif1.getTstm()));
				// A new MoneyUtils is created for each row. The formatted amount replaces crat
				// itself, so the returned object no longer holds the raw amount string.
				MoneyUtils mUtils = new MoneyUtils();
				
				if(t07_nbs_rbif1.getCrat() != null){
					String money = mUtils.FormatMoney(t07_nbs_rbif1.getCrat());
					t07_nbs_rbif1.setCrat(money);
				}
				// This fills validate__transind_disp, written with a double underscore, which is a
				// different field from the validate_ind_disp used by the other list methods.
				if (t07_nbs_rbif1.getValidate_ind() != null) {
					if (t07_nbs_rbif1.getValidate_ind().equals("1"))
						t07_nbs_rbif1.setValidate__transind_disp("是");
					else
						t07_nbs_rbif1.setValidate__transind_disp("否");
				}

			t07_nbs_rbifList.add(t07_nbs_rbif1);
		}
		return t07_nbs_rbifList;
	}// gett07_nbs_rpdiList

	/*******************************************************************************************************
	 * 修改大额交易客户目录信息表中的特定字段
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return i int
	 * @throws SQLException
	 */
	public int modifyT07_nbs_rbif_ssdg(SqlMapClient sqlMap, T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
		// Returns the row count reported by the update statement. Zero means no record matched the
		// key fields carried in t07_nbs_rbif.
		int i = sqlMap.update("modifyT07_nbs_rbif_ssdg", t07_nbs_rbif);
		return i;
	}// modifyT07_nbs_rbif_ssdg


	/*******************************************************************************************************
	 * 获取客户电子影像信息表记录信息
	 * @param sqlMap ibatis SqlMap变量
	 * @param reportkey 唯一标示
	 * @return t07_nbs_rbif
	 * @throws SQLException
	 */
	public T07_nbs_rbif getT07_nbs_rbifDisp1(
	SqlMapClient sqlMap,
	String reportkey)
		throws SQLException {
		// Uses the same empty-object fallback as getT07_nbs_rbifDisp, but the single reportkey
		// string is passed directly as the statement parameter instead of a filter object.
		T07_nbs_rbif t07_nbs_rbif =
			(T07_nbs_rbif) sqlMap.queryForObject(
				"getT07_nbs_rbifDisp1",
				reportkey);
		if (t07_nbs_rbif == null) t07_nbs_rbif = new T07_nbs_rbif();
		return t07_nbs_rbif;
	}//getT07_nbs_rbifDisp1
	
	/*******************************************************************************************************
	 * 新增记录
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif
	 * @return int
	 * @throws SQLException 
	 */
	public int insertT07_nbs_rbif(SqlMapClient sqlMap, T07_nbs_rbif t07_nbs_rbif) throws SQLException{
	 	
		// ssds is passed through StringUtils.null2String before the insert. This changes the
		// caller's object as well as the value the statement binds.
		t07_nbs_rbif.setSsds(StringUtils.null2String(t07_nbs_rbif.getSsds()));
		
		
		// The insert runs through sqlMap.update, so the result is the affected row count, not a
		// generated key.
		int i = sqlMap.update("insertT07_nbs_rbif",t07_nbs_rbif);
		return i;
	}//insertT07_nbs_rbif

	/*******************************************************************************************************
	 * 取得工作上报申报列表
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @param startrec 起始行
	 * @param pagesize 获取的最大行数
	 * @return java.util.ArrayList
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_rbif> getT07_abs_rbifList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif,int startrec,int pagesize)
		throws SQLException {
		// This is the paged form of the statement that the unpaged getT07_abs_rbifList overload
		// below also runs. Only this paged form fills display fields.
		ArrayList<T07_nbs_rbif> list = (ArrayList<T07_nbs_rbif>) sqlMap.queryForList(
		"getT07_abs_rbifList",t07_nbs_rbif,startrec,pagesize);
		ArrayList<T07_nbs_rbif> t07_nbs_rbifList = new ArrayList<T07_nbs_rbif>();
		// Only the organ map is needed, because this list shows the creating organisation name
		// instead of ssdg or currency text.
		LinkedHashMap organMap = cm.getMapFromCache("organ"); 
		// If iBATIS returns null, the caller still gets an empty list. Both branches return the
		// same new list object.
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_nbs_rbif t07_nbs_rbif1 = list.get(i);
				
				if (t07_nbs_rbif1.getRpdt() != null)
					t07_nbs_rbif1.setRpdt_disp(
						DateUtils.dateToStringShort(
							t07_nbs_rbif1.getRpdt()));

		  // create_org is trimmed before the organ lookup, so stored padding does not cause a
		  // miss. An unknown code leaves create_org_name null.
		  if (t07_nbs_rbif1.getCreate_org() != null)
            t07_nbs_rbif1.setCreate_org_name(
                (String)organMap.get(t07_nbs_rbif1.getCreate_org().trim()));
                
				if (t07_nbs_rbif1.getInvalid_dt() != null)
					t07_nbs_rbif1.setInvalid_dt_disp(
						DateUtils.dateToStringShort(
							t07_nbs_rbif1.getInvalid_dt()));
							
                if (t07_nbs_rbif1.getValidate_ind() != null){
                    if (t07_nbs_rbif1.getValidate_ind().equals("1"))
                        t07_nbs_rbif1.setValidate_ind_disp("是");
                    else
                        t07_nbs_rbif1.setValidate_ind_disp("否");
                } 
							

				t07_nbs_rbifList.add(t07_nbs_rbif1);
			}
			return t07_nbs_rbifList;
		} else
			return t07_nbs_rbifList;
	}
	/*******************************************************************************************************
	 * 获取符合条件的工作上报信息列表
	 * 
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @param iStartRec 起始行
	 * @param iPageSize 获取的最大行数
	 * @return t07_nbs_rbifList ArrayList
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_rbif> getT07_nbs_rbifList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif,int iStartRec, int iPageSize)
		throws SQLException {
	    // A null filter is replaced with a new empty object so the statement always receives a
	    // parameter bean.
	    if(t07_nbs_rbif==null)
	      t07_nbs_rbif = new T07_nbs_rbif();	
		// Runs the same statement id as the unpaged getT07_nbs_rbifList overload, with the
		// skip/max paging arguments added. getT07_nbs_rbifListCount gives the matching total for
		// the same filter.
		ArrayList<T07_nbs_rbif> list =
			(ArrayList<T07_nbs_rbif>) sqlMap.queryForList("getT07_nbs_rbifList2",t07_nbs_rbif,iStartRec, iPageSize);
		ArrayList<T07_nbs_rbif> t07_nbs_rbifList = new ArrayList<T07_nbs_rbif>();
        LinkedHashMap organMap = cm.getMapFromCache("organ"); 
        LinkedHashMap ssdg = cm.getMapFromCache("ssdg"); 
        LinkedHashMap crtp = cm.getMapFromCache("currency"); 
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_nbs_rbif t07_nbs_rbif1 = list.get(i);
				
				if (t07_nbs_rbif1.getRpdt() != null)
					t07_nbs_rbif1.setRpdt_disp(
						DateUtils.dateToStringShort(
							t07_nbs_rbif1.getRpdt()));

                if (t07_nbs_rbif1.getCreate_org() != null)
                  t07_nbs_rbif1.setCreate_org_name(
                      (String)organMap.get(t07_nbs_rbif1.getCreate_org().trim()));
                  
                if (t07_nbs_rbif1.getInvalid_dt() != null)
                    t07_nbs_rbif1.setInvalid_dt_disp(
                        DateUtils.dateToStringShort(
                            t07_nbs_rbif1.getInvalid_dt()));
                            
                if (t07_nbs_rbif1.getValidate_ind() != null){
                    if (t07_nbs_rbif1.getValidate_ind().equals("1"))
                          t07_nbs_rbif1.setValidate_ind_disp("是");
                    else
                          t07_nbs_rbif1.setValidate_ind_disp("否");
                }    
                // Here ssdg and crtp are overwritten with their display text instead of being
                // stored in separate _disp fields. After this method, getSsdg and getCrtp return
                // text, or null for codes missing from their maps.
                if (t07_nbs_rbif1.getSsdg() != null)
                  t07_nbs_rbif1.setSsdg((String)ssdg.get(t07_nbs_rbif1.getSsdg().trim()));
                if (t07_nbs_rbif1.getCrtp() != null)
                  t07_nbs_rbif1.setCrtp((String)crtp.get(t07_nbs_rbif1.getCrtp().trim()));
                


				t07_nbs_rbifList.add(t07_nbs_rbif1);
			}
			return t07_nbs_rbifList;
		}
		else
		return t07_nbs_rbifList;
	}//getT07_nbs_rbifList
	
	/*******************************************************************************************************
	 * 获取符合条件的工作上报信息总数
	 * 
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return int
	 * @throws SQLException
	 */
	public int getT07_nbs_rbifListCount(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
	    if(t07_nbs_rbif==null)
	      t07_nbs_rbif = new T07_nbs_rbif();	
	   
		// The count takes the same filter as the paged list, so the total matches the rows that
		// can be paged through.
		Integer iCount =
			(Integer) sqlMap.queryForObject("getT07_nbs_rbifListCount2",t07_nbs_rbif);
		
		return iCount.intValue();
	}//getT07_nbs_rbifListCount
	/*******************************************************************************************************
	 * 取得待补齐资料列表
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @param startrec 起始行
	 * @param pagesize 获取的最大行数
	 * @return java.util.ArrayList
	 */
	public ArrayList<T07_nbs_rbif> getT07_nbs_resendRbifList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif,int startrec,int pagesize)
		throws SQLException {
	    // A null filter is replaced with an empty one, as in the count method
	    // getT07_nbs_resendRbifListCount, so list and total are computed on the same terms.
	    if(t07_nbs_rbif==null)
	      t07_nbs_rbif = new T07_nbs_rbif();
		// The statement 'getT08_nbs_resendRbifList' is shared with the unpaged overload further
		// down, which returns the rows without any display fields filled.
		ArrayList<T07_nbs_rbif> list = (ArrayList<T07_nbs_rbif>) sqlMap.queryForList(
		"getT08_nbs_resendRbifList",t07_nbs_rbif,startrec,pagesize);
		ArrayList<T07_nbs_rbif> t07_nbs_rbifList = new ArrayList<T07_nbs_rbif>();
		LinkedHashMap organMap = cm.getMapFromCache("organ"); 
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_nbs_rbif t07_nbs_rbif1 = list.get(i);
				
				if (t07_nbs_rbif1.getRpdt() != null)
					t07_nbs_rbif1.setRpdt_disp(
						DateUtils.dateToStringShort(
							t07_nbs_rbif1.getRpdt()));

		  // The organisation code is trimmed before the lookup, as in the other list methods, so
		  // padded codes still resolve.
		  if (t07_nbs_rbif1.getCreate_org() != null)
            t07_nbs_rbif1.setCreate_org_name(
                (String)organMap.get(t07_nbs_rbif1.getCreate_org().trim()));
                
				if (t07_nbs_rbif1.getInvalid_dt() != null)
					t07_nbs_rbif1.setInvalid_dt_disp(
						DateUtils.dateToStringShort(
							t07_nbs_rbif1.getInvalid_dt()));
							
                if (t07_nbs_rbif1.getValidate_ind() != null){
                    if (t07_nbs_rbif1.getValidate_ind().equals("1"))
                        t07_nbs_rbif1.setValidate_ind_disp("是");
                    else
                        t07_nbs_rbif1.setValidate_ind_disp("否");
                } 
							

				t07_nbs_rbifList.add(t07_nbs_rbif1);
			}
			return t07_nbs_rbifList;
		} else
			return t07_nbs_rbifList;
	}
	/*******************************************************************************************************
	 * 取得待补齐资料总数
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return int 
	 */
	public int getT07_nbs_resendRbifListCount(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
        if(t07_nbs_rbif==null)
        t07_nbs_rbif = new T07_nbs_rbif();  
		// The count pairs with the paged getT07_nbs_resendRbifList, and both apply the same
		// null-filter default.
		Integer iCount =
			(Integer) sqlMap.queryForObject("getT08_nbs_resendRbifListCount", t07_nbs_rbif);
		return iCount.intValue();
	}

	
	/*******************************************************************************************************
	 * getT07_nbs_resendRbifList(取得待补齐资料)
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return ArrayList 
	 */
	public ArrayList<T07_nbs_rbif> getT07_nbs_resendRbifList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
        if(t07_nbs_rbif==null)
        t07_nbs_rbif = new T07_nbs_rbif();  
		// This unpaged overload runs the same statement as the paged version but returns the rows
		// as iBATIS maps them, with no date, organisation or indicator display fields.
		ArrayList<T07_nbs_rbif> list = (ArrayList<T07_nbs_rbif>) sqlMap.queryForList(
		"getT08_nbs_resendRbifList",t07_nbs_rbif);
        // Replacing a null result with an empty list lets callers iterate without a null check.
        if(list==null)
        list = new ArrayList<T07_nbs_rbif>();
		return list;
	}
	/*******************************************************************************************************
	 * 取得待撤销资料列表
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @param startrec 起始行
	 * @param pagesize 获取的最大行数
	 * @return java.util.ArrayList
	 */
	public ArrayList<T07_nbs_rbif> getT07_nbs_reviseRbifList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif,int startrec,int pagesize)
		throws SQLException {
	    if(t07_nbs_rbif==null)
	     t07_nbs_rbif = new T07_nbs_rbif();
		// This pairs with getT07_nbs_reviseRbifListCount, and the unpaged overload below runs the
		// same statement without decorating the rows.
		ArrayList<T07_nbs_rbif> list = (ArrayList<T07_nbs_rbif>) sqlMap.queryForList(
		"getT08_nbs_reviseRbifList",t07_nbs_rbif,startrec,pagesize);
		ArrayList<T07_nbs_rbif> t07_nbs_rbifList = new ArrayList<T07_nbs_rbif>();
		LinkedHashMap organMap = cm.getMapFromCache("organ"); 
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_nbs_rbif t07_nbs_rbif1 = list.get(i);
				
				if (t07_nbs_rbif1.getRpdt() != null)
					t07_nbs_rbif1.setRpdt_disp(
						DateUtils.dateToStringShort(
							t07_nbs_rbif1.getRpdt()));

		  if (t07_nbs_rbif1.getCreate_org() != null)
            t07_nbs_rbif1.setCreate_org_name(
                (String)organMap.get(t07_nbs_rbif1.getCreate_org().trim()));
                
				if (t07_nbs_rbif1.getInvalid_dt() != null)
					t07_nbs_rbif1.setInvalid_dt_disp(
						DateUtils.dateToStringShort(
							t07_nbs_rbif1.getInvalid_dt()));
							
                if (t07_nbs_rbif1.getValidate_ind() != null){
                    if (t07_nbs_rbif1.getValidate_ind().equals("1"))
                        t07_nbs_rbif1.setValidate_ind_disp("是");
                    else
                        t07_nbs_rbif1.setValidate_ind_disp("否");
                } 
                // The test reads the filter object, not the row, so every row in one call is
                // handled the same way. When the filter's pbc_msg_type_cd is anything other than
                // 'C', each row's application_num is replaced by its orig_application_num. Callers
                // must set pbc_msg_type_cd on the filter.
                if(!t07_nbs_rbif.getPbc_msg_type_cd().equals("C")){   
                  //如果是修改报文此列显示即时申报号  
				      t07_nbs_rbif1.setApplication_num(t07_nbs_rbif1.getOrig_application_num());
				} 

				t07_nbs_rbifList.add(t07_nbs_rbif1);
			}
			return t07_nbs_rbifList;
		} else
			return t07_nbs_rbifList;
	}
	/*******************************************************************************************************
	 * 取得待撤销资料总数
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return int 
	 */
	public int getT07_nbs_reviseRbifListCount(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
        if(t07_nbs_rbif==null)
        t07_nbs_rbif = new T07_nbs_rbif();  
		// The count is taken with the same defaulted filter as the paged list, so page totals stay
		// consistent.
		Integer iCount =
			(Integer) sqlMap.queryForObject("getT08_nbs_reviseRbifListCount", t07_nbs_rbif);
		return iCount.intValue();
	}

	
	/*******************************************************************************************************
	 * getT07_nbs_reviseRbifList(取得待撤销资料)
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return ArrayList 
	 */
	public ArrayList<T07_nbs_rbif> getT07_nbs_reviseRbifList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
        if(t07_nbs_rbif==null)
        t07_nbs_rbif = new T07_nbs_rbif();  
		// Unlike the paged version, this overload does not swap application_num for
		// orig_application_num. Rows keep the values the statement mapped.
		ArrayList<T07_nbs_rbif> list = (ArrayList<T07_nbs_rbif>) sqlMap.queryForList(
		"getT08_nbs_reviseRbifList",t07_nbs_rbif);
        if(list==null)
        list = new ArrayList<T07_nbs_rbif>();
		return list;
	}

	/*******************************************************************************************************
	 * 获取附件列表
	 *
	 * @param sqlMap
	 *            ibatis SqlMap变量
	 * @param attachFile
	 *            T07_nbs_attach对象
	 * @return ArrayList
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_attach> getT07_nbs_attachList(SqlMapClient sqlMap,
			T07_nbs_attach attachFile) throws SQLException {
		// The attachment filter is passed through as is, with no null default, unlike the report
		// list methods.
		ArrayList<T07_nbs_attach> list = (ArrayList<T07_nbs_attach>) sqlMap
				.queryForList("getT07_nbs_attachList", attachFile);
		ArrayList<T07_nbs_attach> ccif_fattach_listList = new ArrayList<T07_nbs_attach>();

		// Rows are copied one by one into a new list. The elements are the same objects, so the
		// only effect is a separate list instance.
		for (int i = 0; i < list.size(); i++) {
			T07_nbs_attach attachFile1 = list.get(i);
			ccif_fattach_listList.add(attachFile1);
		}
		return ccif_fattach_listList;
	}//getT07_nbs_attachList

	/*******************************************************************************************************
	 * 获取符合条件的工作上报申报信息总数
	 * 
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return int
	 * @throws SQLException
	 */
	public int getT07_abs_rbifListCount(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
		// Unlike most count methods here, a null filter is passed to the statement unchanged. This
		// pairs with the paged getT07_abs_rbifList.
		Integer iCount =
			(Integer) sqlMap.queryForObject("getT07_abs_rbifListCount",t07_nbs_rbif);
		
		return iCount.intValue();
	}

	/*******************************************************************************************************
	 * 获取符合条件的全部工作上报信息列表
	 * 
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return ArrayList
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_rbif> getT07_nbs_rbifList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif
	) throws SQLException {
		// Returns raw rows with ssdg and crtp still holding codes. The paged overload of the same
		// name, by contrast, replaces them with display text.
		ArrayList<T07_nbs_rbif> list =
			(ArrayList<T07_nbs_rbif>) sqlMap.queryForList("getT07_nbs_rbifList2",t07_nbs_rbif);
		if (list == null)
			list = new ArrayList<T07_nbs_rbif>();
		return list;
	}//getT07_nbs_rbifList

	/*******************************************************************************************************
	 * 获取符合条件的全部工作上报申报列表
	 *
	 * @param sqlMap
	 *            ibatis SqlMap变量
	 * @param t07_nbs_rbif
	 *            T07_nbs_rbif对象
	 * @return ArrayList
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_rbif> getT07_abs_rbifList(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif
	) throws SQLException {
            
		// The rows come back without create_org_name, the date display fields or
		// validate_ind_disp, all of which the paged overload fills.
		ArrayList<T07_nbs_rbif> list =
			(ArrayList<T07_nbs_rbif>) sqlMap.queryForList("getT07_abs_rbifList",t07_nbs_rbif);
		if (list == null)
			list = new ArrayList<T07_nbs_rbif>();
		return list;
	}//getT07_abs_rbifList

	/*******************************************************************************************************
	 * 获取符合条件的工作上报信息列表
	 * 
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @param iStartRec 起始行
	 * @param iPageSize 获取的最大行数
	 * @return t07_nbs_rbifList ArrayList
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_rbif> getT07_nbs_rbifList_new(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif,int iStartRec, int iPageSize)
		throws SQLException {
	    if(t07_nbs_rbif==null)
	      t07_nbs_rbif = new T07_nbs_rbif();
		// Applies the same decoration as the paged getT07_nbs_rbifList, but against the
		// getT07_nbs_rbifList_new statement. getT07_nbs_rbifListCount_new supplies the matching
		// total.
		ArrayList<T07_nbs_rbif> list =
			(ArrayList<T07_nbs_rbif>) sqlMap.queryForList("getT07_nbs_rbifList_new",t07_nbs_rbif,iStartRec, iPageSize);
		ArrayList<T07_nbs_rbif> t07_nbs_rbifList = new ArrayList<T07_nbs_rbif>();
        LinkedHashMap organMap = cm.getMapFromCache("organ"); 
        LinkedHashMap ssdg = cm.getMapFromCache("ssdg"); 
        LinkedHashMap crtp = cm.getMapFromCache("currency"); 
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				T07_nbs_rbif t07_nbs_rbif1 = list.get(i);
				
				if (t07_nbs_rbif1.getRpdt() != null)
					t07_nbs_rbif1.setRpdt_disp(
						DateUtils.dateToStringShort(
							t07_nbs_rbif1.getRpdt()));

                if (t07_nbs_rbif1.getCreate_org() != null)
                  t07_nbs_rbif1.setCreate_org_name(
                      (String)organMap.get(t07_nbs_rbif1.getCreate_org().trim()));
                  
                if (t07_nbs_rbif1.getInvalid_dt() != null)
                    t07_nbs_rbif1.setInvalid_dt_disp(
                        DateUtils.dateToStringShort(
                            t07_nbs_rbif1.getInvalid_dt()));
                            
                if (t07_nbs_rbif1.getValidate_ind() != null){
                    if (t07_nbs_rbif1.getValidate_ind().equals("1"))
                          t07_nbs_rbif1.setValidate_ind_disp("是");
                    else
                          t07_nbs_rbif1.setValidate_ind_disp("否");
                }    
                // As in the older paged list, ssdg and crtp are replaced by display text, so the
                // raw codes are not available on these rows afterwards.
                if (t07_nbs_rbif1.getSsdg() != null)
                  t07_nbs_rbif1.setSsdg((String)ssdg.get(t07_nbs_rbif1.getSsdg().trim()));
                if (t07_nbs_rbif1.getCrtp() != null)
                  t07_nbs_rbif1.setCrtp((String)crtp.get(t07_nbs_rbif1.getCrtp().trim()));

				t07_nbs_rbifList.add(t07_nbs_rbif1);
			}
			return t07_nbs_rbifList;
		}
		else
		return t07_nbs_rbifList;
	}//getT07_nbs_rbifList_new

	/**********************************************************************************
	 * 查询获取符合条件记录总数
	 * 
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return int
	 * @throws SQLException
	 */
	public int getT07_nbs_rbifListCount_new(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
	    if(t07_nbs_rbif==null)
	      t07_nbs_rbif = new T07_nbs_rbif();
	   
		// Uses the same null-filter default as getT07_nbs_rbifList_new, so the count and the page
		// rows use the same filter values.
		Integer iCount =
			(Integer) sqlMap.queryForObject("getT07_nbs_rbifListCount_new",t07_nbs_rbif);
		
		return iCount.intValue();
	}//getT07_nbs_rbifListCount_new

	/*******************************************************************************************************
	 * 获取符合条件的全部工作上报信息列表
	 * 
	 * @param sqlMap ibatis SqlMap变量
	 * @param t07_nbs_rbif T07_nbs_rbif对象
	 * @return t07_nbs_rbifList ArrayList
	 * @throws SQLException
	 */
	@SuppressWarnings("unchecked")
	public ArrayList<T07_nbs_rbif> getT07_nbs_rbifList_new(
	SqlMapClient sqlMap,
	T07_nbs_rbif t07_nbs_rbif)
		throws SQLException {
		// Unlike the paged _new overload, this one fills separate _disp fields and leaves ssdg as
		// the raw code. It decorates rows the same way as getT07_nbs_rbifCaseList, but against the
		// getT07_nbs_rbifList1_new statement.
		ArrayList<T07_nbs_rbif> list =
			(ArrayList<T07_nbs_rbif>) sqlMap.queryForList("getT07_nbs_rbifList1_new", t07_nbs_rbif);
		ArrayList<T07_nbs_rbif> t07_nbs_rbifList = new ArrayList<T07_nbs_rbif>();
		LinkedHashMap ssdgMap = cm.getMapFromCache("ssdg"); 
		LinkedHashMap pbcarea3Map = cm.getMapFromCache("pbcarea"); 

		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T07_nbs_rbif t07_nbs_rbif1 =
				(T07_nbs_rbif) iter.next();
				if(t07_nbs_rbif1.getFirc()!=null)	
				t07_nbs_rbif1.setFirc_disp((String)pbcarea3Map.get(t07_nbs_rbif1.getFirc().trim()));
				if(t07_nbs_rbif1.getSsdg()!=null)	
				t07_nbs_rbif1.setSsdg_disp((String)ssdgMap.get(t07_nbs_rbif1.getSsdg().trim()));
				if(t07_nbs_rbif1.getRpdt()!=null)
				t07_nbs_rbif1.setRpdt_disp(DateUtils.dateToStringShort(t07_nbs_rbif1.getRpdt()));
			// commit_disp follows the same rule as in getT07_nbs_rbifCaseList: '3' gives yes, '1'
			// gives no, and any other status leaves it unset.
			if (t07_nbs_rbif1.getReport_status_cd() != null) {
				if (t07_nbs_rbif1.getReport_status_cd().equals("3"))
					t07_nbs_rbif1.setCommit_disp("是");
				else if (t07_nbs_rbif1.getReport_status_cd().equals("1"))
					t07_nbs_rbif1.setCommit_disp("否");

				if (t07_nbs_rbif1.getRpdt() != null)
					t07_nbs_rbif1.setRpdt_disp(DateUtils.dateToStringShort(t07_nbs_rbif1.getRpdt()));
					
				if (t07_nbs_rbif1.getInvalid_dt() != null)
					t07_nbs_rbif1.setInvalid_dt_disp(DateUtils.dateToStringShort(t07_nbs_rbif1.getInvalid_dt()));
			}

			// The returned list holds the same row objects iBATIS produced, now carrying their
			// display fields.
			t07_nbs_rbifList.add(t07_nbs_rbif1);
		}
		return t07_nbs_rbifList;
	}//getT07_nbs_rbifList_new
}//T07_nbs_rbifDAO
