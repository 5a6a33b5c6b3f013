/*
 * Picks a reader for a feedback file from its name and delegates to it. The first four characters,
 * with characters 6 and 7 appended when they are FDRC, select the class named by busiConfig key
 * reportXML.class plus that type. The class is instantiated reflectively and must implement
 * ReadXMLInterface.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.properties.XMLProperties;

import org.springframework.context.ApplicationContext;

public class ReadFeedbackBO extends ReadXMLBO {

	public String readFeedback(String feedbackChildPathName,SqlMapClient sqlMap,ApplicationContext context) throws Exception{
		String result = "0";
		String feedbackName = getfeedbackName(feedbackChildPathName);
		String className= "";
		String feedbackType = "";
		try{
			feedbackType = feedbackName.substring(0, 4);
			System.out.println(feedbackType);
			
			if("FDRC".equals(feedbackType)){
				feedbackType = feedbackType+feedbackName.substring(6, 8);
			}	
			XMLProperties busiConfig = (XMLProperties)context.getBean("busiConfig");
		    className = busiConfig.getProperty("reportXML.class"+feedbackType);
		    System.out.println("className"+className);
			ReadXMLInterface readXMLInterface = (ReadXMLInterface)Class.forName(className).newInstance();
			 result = readXMLInterface.readXML(feedbackChildPathName,sqlMap,context);
		}catch(Exception e){
			// Any failure, such as an unknown type, a missing class or a short name, is printed
			// and "0" is returned as if the file had been read.
			e.printStackTrace();
		}
		
		return result;
	}
	public static void main(String[] args) {
	}
}
