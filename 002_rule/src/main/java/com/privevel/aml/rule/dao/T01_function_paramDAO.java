package com.privevel.aml.rule.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dto.T01_function_param;
import com.privevel.common.base.BaseDAO;

import java.sql.SQLException;
import java.util.List;

public class T01_function_paramDAO extends BaseDAO  {

	private static final long serialVersionUID = -7313911621707880601L;

    /**
     * @explain 取得参数编码的条件查询
     * @param sqlMap
     * @param obj
     * @return List
     * @throws SQLException
     */
    public List getT01_function_paramList(SqlMapClient sqlMap,
                                          T01_function_param obj) throws SQLException {
        return sqlMap.queryForList("getT01_function_paramList", obj);
    }

    /**
     * @explain 取得参数编码的分页查询
     * @param sqlMap
     * @param obj
     * @return List
     * @throws SQLException
     */
    public List getT01_function_paramPage(SqlMapClient sqlMap,
                                          T01_function_param obj, int iStartRec, int iPageSize) throws SQLException {
        return sqlMap.queryForList("getT01_function_paramPage", obj, iStartRec,
                iPageSize);
    }

    /**
     * @explain 取得参数编码的查询件数取得
     * @param obj
     * @return Integer
     */
    public Integer getT01_function_paramCount(SqlMapClient sqlMap,
                                              T01_function_param obj) throws SQLException {
        return (Integer) sqlMap.queryForObject("getT01_function_paramCount",
                obj);
    }

    /**
     * @explain 保存参数编码
     * @param obj
     * @return Integer
     */
    public Integer insertT01_function_param(SqlMapClient sqlMap,
                                            T01_function_param obj) throws SQLException {
        return sqlMap.update("insertT01_function_param", obj);
    }

    /**
     * @explain 更新参数编码
     * @param obj
     * @return Integer
     */
    public Integer updateT01_function_param(SqlMapClient sqlMap,
                                            T01_function_param obj) throws SQLException {
        return sqlMap.update("updateT01_function_param", obj);
    }

    /**
     * @explain 删除参数编码
     * @param paramcd
     * @return Integer
     */
    public Integer deleteT01_function_param(SqlMapClient sqlMap, String paramcd)
            throws SQLException {
        return sqlMap.update("deleteT01_function_param", paramcd);
    }
}
