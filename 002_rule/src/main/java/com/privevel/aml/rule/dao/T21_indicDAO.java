/*
 * Reads and maintains data indicator definitions together with their related SQL rows, mapping
 * rows and task-list rows, through named SqlMapClient statements. The paged list and the single
 * fetch both turn code fields into labels using maps returned for code-table names, but they
 * differ. The list overwrites several code fields in place, while the single fetch writes only to
 * the matching *_disp fields and keeps the codes. The remaining methods each run one statement and
 * return its count or result.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T21_indic;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * BASEATMP T21_indic 数据指标清单
 */
public class T21_indicDAO extends BaseDAO {

	private static final long serialVersionUID = 8178202052846432415L;

	public ArrayList getT21_indicList(SqlMapClient sqlMap, T21_indic t21_indic,
			int iStartRec, int iPageSize) throws SQLException {
		// The offset and page size go to queryForList as skip and max, so only one page is loaded.
		ArrayList list = (ArrayList) sqlMap.queryForList("getT21_indicList",
				t21_indic, iStartRec, iPageSize);
		ArrayList t21_indicList = new ArrayList();
		LinkedHashMap indecdesMap = ((LinkedHashMap) cm
				.getMapFromCache("indic_level"));
		LinkedHashMap granularitysMap = ((LinkedHashMap) cm
				.getMapFromCache("granularitys"));
		LinkedHashMap party_acct_cdMap = ((LinkedHashMap) cm
				.getMapFromCache("indic_party_cd"));
		LinkedHashMap indic_attrMap = ((LinkedHashMap) cm
				.getMapFromCache("indic_attr"));
		LinkedHashMap indictypeMap = ((LinkedHashMap) cm
				.getMapFromCache("indictype"));
		// Flag labels here come from the map named "release", while getT21_indicDisp uses the map
		// named "flag" for the same field.
		LinkedHashMap flagMap = ((LinkedHashMap) cm.getMapFromCache("release"));
		LinkedHashMap use_type_cdMap = ((LinkedHashMap) cm
				.getMapFromCache("use_type_cd"));
		LinkedHashMap trans_indMap = ((LinkedHashMap) cm
				.getMapFromCache("yesNo"));
		for (Iterator iter = list.iterator(); iter.hasNext();) {
			T21_indic t21_indic1 = (T21_indic) iter.next();
			
			// Each translation below is skipped when its code is null, leaving that field as
			// loaded.
			if (t21_indic1.getCreate_dt()!=null){
				t21_indic1.setCreate_dt_disp(DateUtils.dateToStringShort(t21_indic1.getCreate_dt()));
			}
			// callayer is converted with String.valueOf, so a code missing from the map becomes
			// the text "null"; fields set through a cast become real null instead.
			if (t21_indic1.getCallayer() != null) {
				t21_indic1.setCallayer(String.valueOf(indecdesMap.get(t21_indic1.getCallayer())));
			}
         
			// callayer, party_acct_cd, indictype, use_type_cd and trans_ind are replaced in place
			// by labels. granularitys, indic_attr and flag keep their codes and get their labels
			// in *_disp fields.
			if (t21_indic1.getGranularitys() != null) {
				t21_indic1.setGranularitys_disp((String) granularitysMap
						.get(t21_indic1.getGranularitys()));
			}
			if (t21_indic1.getParty_acct_cd() != null) {
				t21_indic1.setParty_acct_cd((String)party_acct_cdMap.get(t21_indic1.getParty_acct_cd()));
			}
			if(t21_indic1.getIndic_attr()!=null){
				t21_indic1.setIndic_attr_disp((String)indic_attrMap.get(t21_indic1.getIndic_attr()));
			}
			if(t21_indic1.getIndictype()!=null){
				t21_indic1.setIndictype((String)indictypeMap.get(t21_indic1.getIndictype()));
				}
			if (t21_indic1.getFlag() != null) {
				t21_indic1.setFlag_disp((String) flagMap.get(t21_indic1.getFlag()));
			}
			if (t21_indic1.getUse_type_cd() != null) {
				t21_indic1.setUse_type_cd((String) use_type_cdMap.get(t21_indic1.getUse_type_cd()));
			}
			if (t21_indic1.getTrans_ind() != null) {
				t21_indic1.setTrans_ind((String) trans_indMap.get(t21_indic1.getTrans_ind()));
			}
			t21_indicList.add(t21_indic1);
		}
		return t21_indicList;
	}

	public int getT21_indicListCount(SqlMapClient sqlMap, T21_indic t21_indic)
			throws SQLException {
		// If the count statement returns null, intValue throws NullPointerException.
		Integer iCount = (Integer) sqlMap.queryForObject("getT21_indicListCount", t21_indic);
		return iCount.intValue();
	}

	public int getT21_indicListCount1(SqlMapClient sqlMap, T21_indic t21_indic)
			throws SQLException {
		Integer iCount = (Integer) sqlMap.queryForObject("getT21_indicListCount1", t21_indic);
		return iCount.intValue();
	}
	public T21_indic getT21_indicDisp(SqlMapClient sqlMap, String indickey)
			throws SQLException {
		T21_indic t21_indic = (T21_indic) sqlMap.queryForObject("getT21_indicDisp", indickey);
		// An unknown indickey gives a new empty object instead of null; the translations below run
		// only for non-null fields.
		if (t21_indic == null) {
			t21_indic = new T21_indic();
		}
		LinkedHashMap granularitysMap = ((LinkedHashMap) cm.getMapFromCache("granularitys"));
		LinkedHashMap indecdesMap = ((LinkedHashMap) cm.getMapFromCache("indic_level"));
		LinkedHashMap flagMap = ((LinkedHashMap) cm.getMapFromCache("flag"));
		LinkedHashMap indic_attrMap=((LinkedHashMap)cm.getMapFromCache("indic_attr"));
		LinkedHashMap indictypeMap=((LinkedHashMap)cm.getMapFromCache("indictype"));
		LinkedHashMap party_acct_cdMap=((LinkedHashMap)cm.getMapFromCache("indic_party_cd"));
		LinkedHashMap use_type_cdMap=((LinkedHashMap)cm.getMapFromCache("use_type_cd"));
		// Every label in this method goes to a *_disp field, so the loaded codes stay intact.
		// callayer again uses String.valueOf and shows the text "null" for an unmapped code.
		if(t21_indic.getIndic_attr()!=null){
			t21_indic.setIndic_attr_disp((String)indic_attrMap.get(t21_indic.getIndic_attr()));
		}
		if (t21_indic.getFlag() != null) {
			t21_indic.setFlag_disp((String) flagMap.get(t21_indic.getFlag()));
		}
		if(t21_indic.getIndictype()!=null){
			t21_indic.setIndictype_disp((String)indictypeMap.get(t21_indic.getIndictype()));
			}
		if(t21_indic.getParty_acct_cd()!=null){
			t21_indic.setParty_acct_cd_disp((String)party_acct_cdMap.get(t21_indic.getParty_acct_cd()));
		}
		if(t21_indic.getUse_type_cd()!=null){
			t21_indic.setUse_type_cd_disp((String)use_type_cdMap.get(t21_indic.getUse_type_cd()));
		}
		if(t21_indic.getCallayer()!=null){
			t21_indic.setCallayer_disp(String.valueOf(indecdesMap.get(t21_indic.getCallayer())));
		}	
		if (t21_indic.getGranularitys() != null) {
			t21_indic.setGranularitys_disp((String) granularitysMap
					.get(t21_indic.getGranularitys()));
		}
		return t21_indic;
	}

	public int insertT21_indic(SqlMapClient sqlMap, T21_indic t21_indic)
			throws SQLException {
		int i = sqlMap.update("insertT21_indic", t21_indic);
		
		return i;
	}

	public int modifyT21_indic(SqlMapClient sqlMap, T21_indic t21_indic)
			throws SQLException {
		int i = sqlMap.update("modifyT21_indic", t21_indic);
		return i;
	}
	public int deleteT21_indic(SqlMapClient sqlMap, String indickey)
			throws SQLException {
		int i = sqlMap.update("deleteT21_indic", indickey);
		return i;
	}
	public int deleteT21_indic_sql(SqlMapClient sqlMap, String indickey) throws SQLException {
		int i = sqlMap.update("deleteT21_indic_sql", indickey);
		return i;
	}
	public int insertT21_indic_sql(SqlMapClient sqlMap, T21_indic t21_indic_temp) throws SQLException {
		int i = sqlMap.update("insertT21_indic_sql", t21_indic_temp);
		return i;
	}
	public int modifyT21_indic_sql(SqlMapClient sqlMap, T21_indic t21_Indic) throws SQLException {
		int i = sqlMap.update("modifyT21_indic_sql", t21_Indic);
		return i;
	}
	public int getT21_indic_mapCount(SqlMapClient sqlMap, T21_indic t21_indic_temp) throws SQLException {
		// If the statement returns null, unboxing throws NullPointerException.
		Integer iCount = (Integer)sqlMap.queryForObject("getT21_indic_mapCount", t21_indic_temp);
		return iCount.intValue();
	}
	public int insertT21_indic_map(SqlMapClient sqlMap, T21_indic t21_indic_temp) throws SQLException {
		int i = sqlMap.update("insertT21_indic_map", t21_indic_temp);
		return i;
	}
	public int deleteT21_indic_map(SqlMapClient sqlMap, String indickey) throws SQLException {
		int i = sqlMap.update("deleteT21_indic_map", indickey);
		return i;
	}
	public ArrayList getT21_indic_mapList(SqlMapClient sqlMap, T21_indic t21_indic_temp) throws SQLException {
		ArrayList list = (ArrayList)sqlMap.queryForList("getT21_indic_mapList", t21_indic_temp);
		return list;
	}
	/**
	 * 获取规则定义主键
	 * @param sqlMap
	 * @param indickey
	 * @return
	 * @throws SQLException
	 */
	public String getGz_defkey(SqlMapClient sqlMap, String indickey) throws SQLException {
		// Returns null when the statement finds no row, as queryForObject does for an empty
		// result.
		String gz_defkey = (String) sqlMap.queryForObject("getGz_defkey", indickey);
		return gz_defkey;
	}
	/**
	 * 增加一条新TEMPLET任务详情于表T18_TASKLIST
	 * 
	 * @param sqlMap
	 * @param indic
	 * @return
	 * @throws SQLException
	 */
	public int insertT18_taskList(SqlMapClient sqlMap,T21_indic indic) throws SQLException {
	
		int i = 0;
		i += sqlMap.update("insertT18_taskList", indic);
		
		return i;
	}
	/**
	 * Rows are removed by the indic_table value passed in, not by indickey.
	 */
	public int deleteT18_taskList(SqlMapClient sqlMap, String indic_table)throws SQLException {
		int i = 0;
		i += sqlMap.update("deleteT18_taskList", indic_table);
		return i;
	}
	public int updateT21_indic_flag(SqlMapClient sqlMap, T21_indic t21Indic) throws SQLException {
		int i = sqlMap.update("updateT21_indic_flag", t21Indic);
		return i;
	}
	

	
	
}
