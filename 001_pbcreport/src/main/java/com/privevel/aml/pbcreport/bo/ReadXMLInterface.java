/*
 * Declares one entry point that processes a feedback file path using a SQL map and Spring context.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;

import org.springframework.context.ApplicationContext;

public interface ReadXMLInterface {
	
	public String readXML(String feedbackPathName,SqlMapClient sqlMap,ApplicationContext context  ) throws Exception;

}
