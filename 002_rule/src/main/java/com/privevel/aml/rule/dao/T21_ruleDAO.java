/*
 * Reads and writes rules and their parameters, indicators, "gs" filter statements and log entries
 * through named iBATIS statements on a caller-supplied SqlMapClient. Read methods turn stored
 * codes into *_disp labels using maps fetched from the cache by name, and single-row lookups
 * return an empty T21_rule when nothing matches instead of null. Write methods return the
 * affected-row count from update(). Deleting a rule and deleting its indicator or filter rows are
 * separate calls, so the caller chooses which ones to run and when.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T21_pbcrule;
import com.privevel.aml.rule.dto.T21_rule;
import com.privevel.aml.rule.dto.T21_rule_log;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class T21_ruleDAO extends BaseDAO {

	/**
	 * Creates a new T21_ruleDAO object.
	 */
	public T21_ruleDAO() {

	}

    /**
     * Returns one page of rules (skip iStartRec, at most iPageSize) with granularity, deploy flag
     * and calculation-type labels filled in.
     */
    public ArrayList getT21_ruleList(SqlMapClient sqlMap,T21_rule t21_rule,int iStartRec,int iPageSize) throws SQLException {
          ArrayList list = (ArrayList)sqlMap.queryForList("getT21_ruleList", t21_rule,iStartRec,iPageSize);
          LinkedHashMap product_flagMap = cm.getMapFromCache("product_flag");
          LinkedHashMap granularityMap = cm.getMapFromCache("granularity");
          LinkedHashMap calculateMap = cm.getMapFromCache("calculate_type");

          ArrayList t21_rulelist = new ArrayList();
          for (Iterator iter = list.iterator(); iter.hasNext(); ) {
	    	  T21_rule rule = (T21_rule)iter.next();
	    	  if(rule.getGranulairty()!=null && !"".equals(rule.getGranulairty())){
	    		  rule.setGranulairty_disp((String)granularityMap.get(rule.getGranulairty()));
	    	  }
	    	  // Only null is excluded here, so an empty deploy flag is still looked up and gets
	    	  // whatever label the map holds for "".
	    	  if(rule.getDeployflag() != null){
	    		  rule.setDeployflag_disp((String)product_flagMap.get(rule.getDeployflag()));
	    	  }
	    	  if(rule.getGs_type() != null && !"".equals(rule.getGs_type())){
	    		  rule.setGs_type_disp((String)calculateMap.get(rule.getGs_type()));
	    	  }
	    	  // The creation date is copied into the display field as it stands, without
	    	  // formatting.
	    	  rule.setCreate_dt_disp(rule.getCreate_dt());

	    	  t21_rulelist.add(rule);
	    	  }
          return t21_rulelist;
    }

    public int getT21_ruleListCount(SqlMapClient sqlMap,T21_rule t21_rule)
                                              throws SQLException {
            Integer iCount = (Integer)sqlMap.queryForObject(
            		"getT21_ruleListCount", t21_rule);
            return iCount.intValue();
    }

	public ArrayList getT21_ruleparaList(SqlMapClient sqlMap, String rulekey) throws SQLException {
		ArrayList list = (ArrayList) sqlMap.queryForList("getT21_ruleparaList", rulekey);
		return list;

	}

	public int deleteT21_rule(SqlMapClient sqlMap,String rulekey)
			   throws SQLException {
		int i = sqlMap.update("deleteT21_rule", rulekey);

		return i;
	}

	public int deleteT21_rule_indic(SqlMapClient sqlMap, String rulekey) throws SQLException {
		int i = sqlMap.update("deleteT21_rule_indic",rulekey);

		return i;
	}


	/**
	 * The *_with_in variants pass one String that holds several keys to the mapped statement,
	 * whereas the plain variants take a single key.
	 */
	public int deleteT21_rule_with_in(SqlMapClient sqlMap, String tplakeys) throws SQLException {
		int i = sqlMap.update("deleteT21_rule_with_in", tplakeys);

		return i;

	}

	public int deleteT21_rule_indic_with_in(SqlMapClient sqlMap,String rulekeys) throws SQLException {
		int i = sqlMap.update("deleteT21_rule_indic_with_in",rulekeys);

		return i;
	}

	/**
	 * Builds the detail view of one rule, filling each label only when its code is non-blank.
	 */
	public T21_rule getT21_ruleDisp(SqlMapClient sqlMap, String rulekey) throws SQLException {
		T21_rule t21_rule = (T21_rule) sqlMap.queryForObject("getT21_ruleDisp", rulekey);
		if (t21_rule == null) {
			t21_rule = new T21_rule();
		}
		// All pbc rules are loaded so the rule's pbc key can be matched in memory below.
		ArrayList pbcrule_list = (ArrayList) sqlMap.queryForList("getT21_pbcrule_expList");

		LinkedHashMap organ_typeMap = cm.getMapFromCache("rule_organtype");
		LinkedHashMap calculateMap = cm.getMapFromCache("calculate_type");
		LinkedHashMap interfaceMap = cm.getMapFromCache("interfacekey");
		LinkedHashMap party_acct_cdMap = cm.getMapFromCache("party_acct_cd");
		LinkedHashMap curr_cdMap = cm.getMapFromCache("curr_cd");
		LinkedHashMap day_flagMap = cm.getMapFromCache("yesNo");
		cm.getMapFromCache("clienttype");
		LinkedHashMap granularityMap = cm.getMapFromCache("granularity");
		LinkedHashMap flagMap = cm.getMapFromCache("flag");


		// The trim() checks skip codes that are only whitespace; the granularity and flag checks
		// further down use "".equals without trim, so a code of spaces is still looked up.
		if(t21_rule.getOrgankey_type()!= null && !t21_rule.getOrgankey_type().trim().equals("")){
			t21_rule.setOrgankey_type_disp((String)organ_typeMap.get(t21_rule.getOrgankey_type()));
		}

		if(t21_rule.getPbckey() != null && ! t21_rule.getPbckey().trim().equals("")){
		 // Linear scan with no break: if several entries share the key, the last one wins. A key
		 // "A1" whose entry has description "X" gives pbc_des "A1:X".
		 for(int i=0;i<pbcrule_list.size();i++){
			T21_pbcrule t21_pbcrule = (T21_pbcrule) pbcrule_list.get(i);
			if(t21_pbcrule.getPbckey().equals(t21_rule.getPbckey())){
				t21_rule.setPbc_des(t21_pbcrule.getPbckey()+":"+t21_pbcrule.getPbc_des());

			}
		 }
		}
		if(t21_rule.getGs_type()!= null && !t21_rule.getGs_type().trim().equals("")){
			t21_rule.setGs_type_disp((String)calculateMap.get(t21_rule.getGs_type()));
		}
		if(t21_rule.getInterfacekey()!= null && !t21_rule.getInterfacekey().trim().equals("")){
			t21_rule.setInterfacekey_disp((String)interfaceMap.get(t21_rule.getInterfacekey()));
		}
		if(t21_rule.getCurr_cd()!= null && !t21_rule.getCurr_cd().trim().equals("")){
			t21_rule.setCurr_cd_disp((String)curr_cdMap.get(t21_rule.getCurr_cd()));
		}
		if(t21_rule.getDay_flag()!= null && !t21_rule.getDay_flag().trim().equals("")){
			t21_rule.setDay_flag_disp((String)day_flagMap.get(t21_rule.getDay_flag()));
		}
		if(t21_rule.getParty_acct_cd()!= null && !t21_rule.getParty_acct_cd().trim().equals("")){
			t21_rule.setParty_acct_cd_disp((String)party_acct_cdMap.get(t21_rule.getParty_acct_cd()));
		}
		if(t21_rule.getGranulairty()!= null && !"".equals(t21_rule.getGranulairty())){
			t21_rule.setGranulairty_disp((String)granularityMap.get(t21_rule.getGranulairty()));
		}
    	if(t21_rule.getFlag() != null && !"".equals(t21_rule.getFlag())){
    		t21_rule.setFlag_disp((String)flagMap.get(t21_rule.getFlag()));
    	}

		return t21_rule;
	}

	public int insertT21_rule_disp(SqlMapClient sqlMap, T21_rule t21_Rule)
		throws SQLException {
		int i = sqlMap.update("insertT21_rule_disp", t21_Rule);
		return i;
	}

	public int insertT21_rule_log(SqlMapClient sqlMap, T21_rule_log t21_rule_log)
	throws SQLException {
	int i = sqlMap.update("insertT21_rule_log", t21_rule_log);
	return i;
	}


	public int modifyT21_rule_disp(SqlMapClient sqlMap, T21_rule t21_Rule)
		throws SQLException {
		int i = sqlMap.update("modifyT21_rule_disp", t21_Rule);
		return i;
	}

	/**
	 * Returns the rule's dictionary rows with a comparison-operator label and a text form of the
	 * maximum value.
	 */
	public ArrayList getT21_rule_dictList(SqlMapClient sqlMap, String rulekey) throws SQLException {
	        ArrayList list = (ArrayList) sqlMap.queryForList("getT21_rule_dictList", rulekey);
	        LinkedHashMap valtypeMap = cm.getMapFromCache("compare_operator");
	        ArrayList t21_rule_dictlist = new ArrayList();
	        for (Iterator iter = list.iterator(); iter.hasNext(); ) {
	        	T21_rule rule = (T21_rule)iter.next();
	        	if(rule.getValtype()!= null && !rule.getValtype().trim().equals("")){
	        		rule.setValtype_disp((String)valtypeMap.get(rule.getValtype()));
	        	}
	        	// A null maximum is shown as an empty string instead of "null"; otherwise 100, for
	        	// example, becomes "100".
	        	if(rule.getValparamax() == null){
	        		rule.setValparamax_disp("");
	        	}else{
	        		rule.setValparamax_disp(String.valueOf(rule.getValparamax()));
	        	}

	        	t21_rule_dictlist.add(rule);
	        }
	        return t21_rule_dictlist;
	}

	 public int insertT21_rule_indic(SqlMapClient sqlMap, T21_rule t21_Rule) throws SQLException {

	     int i = sqlMap.update("insertT21_rule_indic",t21_Rule);

	     return i;
	  }

	 public int copyT21_rule_indic(SqlMapClient sqlMap, T21_rule t21_Rule) throws SQLException {

	     int i = sqlMap.update("copyT21_rule_indic",t21_Rule);

	     return i;

	  }
	 //判断过滤条件
	 public  T21_rule getT21_rule_gs_disp(SqlMapClient sqlMap,T21_rule t21_Rule) throws SQLException {
			// Looks up one filter entry by the fields set on the argument, falling back to an
			// empty T21_rule when there is no match.
			T21_rule t21_rule = (T21_rule) sqlMap.queryForObject("getT21_rule_gs_disp",t21_Rule);
			if(t21_rule == null){
				t21_rule = new T21_rule();
			}
		  return t21_rule;
		}
	 //过滤条件
	  public  ArrayList getT21_rule_gs_list(SqlMapClient sqlMap,T21_rule t21_Rule) throws SQLException {
	        ArrayList list = (ArrayList)sqlMap.queryForList("getT21_rule_gs_list", t21_Rule);
	        // Guards against a null list so callers can iterate the result directly.
	        if(list == null){
	        	list = new ArrayList();
	        }
	        return list;
	  }
	  //插入过滤语句
      public int insertT21_rule_gs(SqlMapClient sqlMap, T21_rule t21_Rule) throws SQLException {
           int i = sqlMap.update("insertT21_rule_gs", t21_Rule);
           return i;
       }
      //删除过滤语句
      public int delT21_rule_gs(SqlMapClient sqlMap, String Rule_key) throws SQLException {
          int i = sqlMap.update("delT21_rule_gs", Rule_key);
          return i;
      }
      //批量删除过滤语句
      public int delT21_rule_gs_with_in(SqlMapClient sqlMap, String Rule_keys) throws SQLException {
          int i = sqlMap.update("delT21_rule_gs_with_in", Rule_keys);
          return i;
      }

      public int insertT21_rulepara(SqlMapClient sqlMap, T21_rule t21_Rule)
      throws SQLException {

		int i = sqlMap.update("insertT21_rulepara", t21_Rule);
		return i;

  	}

	/**
	 * Loads one rule parameter and adds labels for its type, value type and flag.
	 */
	public T21_rule getT21_ruleparaDisp(SqlMapClient sqlMap, String parakey) throws SQLException {

		T21_rule t21_rule = (T21_rule) sqlMap.queryForObject("getT21_ruleparaDisp", parakey);
		if (t21_rule == null) {
			t21_rule = new T21_rule();
		}

		LinkedHashMap para_typeMap = cm.getMapFromCache("para_type");
		LinkedHashMap para_typevalMap = cm.getMapFromCache("para_typeval");
		// The parameter flag is labelled from the same "yesNo" map that the rule detail uses for
		// its day flag.
		LinkedHashMap para_flagMap = cm.getMapFromCache("yesNo");


		if(t21_rule.getParatype() != null && !t21_rule.getParatype().trim().equals("")){
			t21_rule.setParatype_disp((String)para_typeMap.get(t21_rule.getParatype()));
		}
		if(t21_rule.getParavaltype() != null && !t21_rule.getParavaltype().trim().equals("")){
			t21_rule.setParavaltype_disp((String)para_typevalMap.get(t21_rule.getParavaltype()));
		}

		if(t21_rule.getPara_flag() != null && !t21_rule.getPara_flag().trim().equals("")){
			t21_rule.setPara_flag_disp((String)para_flagMap.get(t21_rule.getPara_flag()));
		}

		return t21_rule;
	}

  public int modifyT21_rulepara(SqlMapClient sqlMap, T21_rule t21_Rule)
	    throws SQLException {
      int i = sqlMap.update("modifyT21_rulepara", t21_Rule);
      return i;
  }

  public int deleteT21_rulepara(SqlMapClient sqlMap, String parakey) throws SQLException {

      int i = sqlMap.update("deleteT21_rulepara", parakey);
      return i;

  }

  public int modify_rule_flag(SqlMapClient sqlMap, T21_rule t21_Rule)
   throws SQLException {
     int i = sqlMap.update("modify_rule_flag", t21_Rule);
     return i;
 }

 public int update_rule_deployflag(SqlMapClient sqlMap, T21_rule t21_Rule)
 throws SQLException {
   int i = sqlMap.update("update_rule_deployflag", t21_Rule);
   return i;
}
 public int update_rule_deployflagMore(SqlMapClient sqlMap, T21_rule t21_Rule)
 throws SQLException {
   int i = sqlMap.update("update_rule_deployflagMore", t21_Rule);
   return i;
  }

 /**
  * Maps each row's rtettypekey to its display text, keeping query order because the map is a
  * LinkedHashMap. If a key repeats, the later label replaces the earlier one but the first
  * position is kept. A null or empty result gives an empty map, never null.
  */
 public LinkedHashMap getRtetMap(SqlMapClient sqlMap, T21_rule t21_rule)
 							throws SQLException{
 	List list = sqlMap.queryForList("getrtetkeyList", t21_rule);
 	LinkedHashMap map = new LinkedHashMap();
 	if(list !=null && list.size() >0){
	    Iterator iter = list.iterator();
	    while (iter.hasNext()) {
	    	T21_rule t21_rules = (T21_rule)iter.next();
	    	map.put(t21_rules.getRtettypekey(),t21_rules.getRtettypekey_disp());
	    }
	    return map;
 	}else{
 		return map;
 	}

 }

 /**
  * Returns the integer that the validateT03_rule statement yields for this rule key.
  */
 public int validateT03_rule(SqlMapClient sqlMap, String rulekey)
 throws SQLException {
     Integer ruleNum = (Integer) sqlMap.queryForObject("validateT03_rule", rulekey);
    return ruleNum.intValue();
}

 /**
  * Returns the raw rows for the given tplakey without adding any labels.
  */
 public List getTableListByTplakey(SqlMapClient sqlMap, String tplakey)
 throws SQLException {
    List list = sqlMap.queryForList("getTableListByTplakey", tplakey);
    return list;
}
}
