package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.jcs.CatchManager;

import org.springframework.context.ApplicationContext;

/**
 * Builds one report file from the given report key and report time. CreateNBS returns the file
 * name, or "-1"/"-2" when the data is missing.
 */
public interface CreateXMLInterface {
	
	/**
	 * 创建XML文件
	 * @param cm
	 * @param sqlMap
	 * @param reportkey
	 * @param filePathName
	 * @param context
	 * @param flag
	 * @return String
	 * @throws Exception
     */
	public String writeXML(CatchManager cm, SqlMapClient sqlMap,
						   String reportkey,String filePathName
							,ApplicationContext context,String flag) throws Exception;
}
