/*
 * Reads and maintains parameter definition rows through named SqlMapClient statements. It offers a
 * paged list whose code fields are swapped for display labels, two count queries on the same
 * filter object, a single-row fetch, insert, modify and delete, and an insert into a separate
 * parameter log.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T21_defpara;
import com.privevel.aml.rule.dto.T21_param_log;
import com.privevel.common.base.BaseDAO;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * BASEATMP T21_defpara 配置表
 */
public class T21_defparaDAO extends BaseDAO {

	private static final long serialVersionUID = 5642852601940371917L;

	public ArrayList getT21_defparaList(SqlMapClient sqlMap, T21_defpara t21_defpara,int iStartRec, int iPageSize) throws SQLException {
       // The row offset and page size are passed to queryForList as skip and max, so only one page
       // is loaded.
       ArrayList list = (ArrayList)sqlMap.queryForList("getT21_defparaList",t21_defpara,iStartRec, iPageSize);
       ArrayList t21_defparaList=new ArrayList();
       LinkedHashMap dyna_indMap =(LinkedHashMap)cm.getMapFromCache("yesNo");
       LinkedHashMap paratypeMap =(LinkedHashMap)cm.getMapFromCache("t21_para_type");
       LinkedHashMap flagMap = (LinkedHashMap)cm.getMapFromCache("flag");
       
       for(Iterator iter=list.iterator();iter.hasNext();){
    	   T21_defpara t21_defpara1 = (T21_defpara)iter.next();
    	   // flag, dyna_ind and paratype are overwritten in place with labels from the maps for
    	   // "flag", "yesNo" and "t21_para_type", so the returned objects no longer hold these
    	   // codes. A code missing from its map becomes null, and a null code is left unchanged.
    	   if(t21_defpara1.getFlag()!=null){
    		   t21_defpara1.setFlag((String)flagMap.get(t21_defpara1.getFlag()));			   	
    	   }
    		if(t21_defpara1.getDyna_ind()!=null){
    			 t21_defpara1.setDyna_ind((String)dyna_indMap.get(t21_defpara1.getDyna_ind()));					
    		}
    		if(t21_defpara1.getParatype()!=null){
   			 	t21_defpara1.setParatype((String)paratypeMap.get(t21_defpara1.getParatype()));					
   		}
    	    t21_defpara1.setCreate_dt_disp(DateUtils.dateToStringShort(t21_defpara1.getCreate_dt()));
    	    t21_defparaList.add(t21_defpara1);
       }
       return  t21_defparaList ;
    }
	
    public int getT21_defparaListCount(SqlMapClient sqlMap,T21_defpara t21_defpara) throws SQLException {
	       // If the count statement returns null, intValue throws NullPointerException.
	       Integer iCount=(Integer) sqlMap.queryForObject("getT21_defparaListCount",t21_defpara);
	       return iCount.intValue();
	    }

    public int getT21_defparaListCount1(SqlMapClient sqlMap,T21_defpara t21_defpara) throws SQLException {
	       Integer iCount=(Integer) sqlMap.queryForObject("getT21_defparaListCount1",t21_defpara);
	       return iCount.intValue();
	    }

    public T21_defpara getT21_defparaDisp(SqlMapClient sqlMap,T21_defpara t21_defpara)throws SQLException {
		T21_defpara t21_defpara_temp = (T21_defpara)sqlMap.queryForObject("getT21_defparaDisp",t21_defpara);
		// An unmatched filter gives a new empty object instead of null.
		if (t21_defpara_temp==null){
			t21_defpara_temp = new T21_defpara();
		}
		return t21_defpara_temp;
    }

    public int insertT21_defpara(SqlMapClient sqlMap, T21_defpara t21_defpara)throws SQLException {
		int i=sqlMap.update("insertT21_defpara",t21_defpara);
		return i;
    }

    public int modifyT21_defpara(SqlMapClient sqlMap, T21_defpara t21_defpara)	throws SQLException {
		int i=sqlMap.update("modifyT21_defpara",t21_defpara);
		return i;
    }
       
    public int deleteT21_defpara(SqlMapClient sqlMap, T21_defpara t21_defpara)	throws SQLException {
		int i=sqlMap.update("deleteT21_defpara",t21_defpara);
		return i;
    }
    /**
     *  插入操作日志
     * @param sqlMap
     * @param t21ParamLog
     * @return
     * @throws SQLException
     */
    public int insertT21_param_log(SqlMapClient sqlMap,T21_param_log t21ParamLog) throws SQLException{
    	int i=sqlMap.update("insertT21_param_log", t21ParamLog);
    	return i;
    }
}
