/*
 * Pages through pbc rule records and looks them up, counts them, and inserts, updates and deletes
 * them, each method running one named iBATIS statement on the SqlMapClient the caller passes in.
 * List results are decorated from cached code-to-label maps before being returned. Since every
 * method receives the client instead of holding one, the caller decides the transaction scope.
 */
package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T21_pbcrule;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class T21_pbcruleDAO extends BaseDAO {

	private static final long serialVersionUID = 3917462186003030333L;


	public T21_pbcruleDAO() {


    }

    /**
     * The query skips iStartRec rows and returns at most iPageSize, so paging is done by the
     * mapper; all three lookup maps are fetched once per call rather than once per row.
     */
    public ArrayList getT21_pbcruleList(SqlMapClient sqlMap,T21_pbcrule t21_pbcrule, int iStartRec, int iPageSize)
                               throws SQLException {
        ArrayList list = (ArrayList) sqlMap.queryForList("getT21_pbcruleList", t21_pbcrule,
                iStartRec, iPageSize);
        ArrayList t21_pbcruleList = new ArrayList();
        LinkedHashMap interfaceMap = cm.getMapFromCache("interfacekey");
        LinkedHashMap calculate_typeMap = cm.getMapFromCache("calculate_type");
        LinkedHashMap pbctypeMap = cm.getMapFromCache("pbctype");

        Iterator iter = list.iterator();

        while (iter.hasNext()) {
        	T21_pbcrule t21_pbcrule1 = (T21_pbcrule) iter.next();
            if (t21_pbcrule1.getInterfacekey() != null && !"".equals(t21_pbcrule1.getInterfacekey())) {
            	// Unlike the two fields below, the interface key is overwritten in place with its
            	// label, so a listed row no longer carries the raw key; a key missing from the map
            	// becomes null.
            	t21_pbcrule1.setInterfacekey((String) interfaceMap.get(t21_pbcrule1.getInterfacekey()));

            }
            if (t21_pbcrule1.getGstype() != null && !"".equals(t21_pbcrule1.getGstype())) {
            	t21_pbcrule1.setGs_type_disp((String) calculate_typeMap.get(t21_pbcrule1.getGstype()));
            }
            if (t21_pbcrule1.getPbctype() != null && !"".equals(t21_pbcrule1.getPbctype())) {
            	t21_pbcrule1.setPbctype_disp(( String) pbctypeMap.get(t21_pbcrule1.getPbctype()));
            }

            t21_pbcruleList.add(t21_pbcrule1);
        }


        return t21_pbcruleList;
    }


    public int getT21_pbcruleListCount(SqlMapClient sqlMap,T21_pbcrule t21_pbcrule)
                               throws SQLException {
        Integer iCount = (Integer) sqlMap.queryForObject(
                "getT21_pbcruleListCount", t21_pbcrule);
        return iCount.intValue();
    }

    public int getT21_pbcruleListCount1(SqlMapClient sqlMap,String key)
    throws SQLException {
        Integer iCount = (Integer) sqlMap.queryForObject(
"getT21_pbcruleListCount1", key);
        return iCount.intValue();
}

    public T21_pbcrule getT21_pbcruleDisp(SqlMapClient sqlMap,String v)
                              throws SQLException {
    	T21_pbcrule t21_pbcrule = (T21_pbcrule) sqlMap.queryForObject("getT21_pbcruleDisp",
                v);
        // An empty object is returned for an unknown key, so callers can read fields without a
        // null check.
        if (t21_pbcrule == null) {
            t21_pbcrule = new T21_pbcrule();
        }

        return t21_pbcrule;
    }


    public int insertT21_pbcrule(SqlMapClient sqlMap,T21_pbcrule t21_pbcrule) throws SQLException {
        // The insert goes through update(), which returns the affected-row count, normally 1 on
        // success.
        int i = sqlMap.update("insertT21_pbcrule", t21_pbcrule);
        return i;
    }


    public int modifyT21_pbcrule(SqlMapClient sqlMap,T21_pbcrule t21_pbcrule)
                             throws SQLException {
        int i = sqlMap.update("modifyT21_pbcrule", t21_pbcrule);
        return i;
    }


    public int deleteT21_pbcrule(SqlMapClient sqlMap, String templet_num) throws SQLException {
        int i = sqlMap.update("deleteT21_pbcrule", templet_num);
        return i;
    }


}
