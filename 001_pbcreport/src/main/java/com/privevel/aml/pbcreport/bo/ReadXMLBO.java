/*
 * Derives names and codes from a feedback file path and computes a resend date. The bracketed part
 * of the file name becomes a message file name, and its first four characters become a receipt
 * type code. The date comes from the t07_flowBo bean's getWorkDate, using a count read from
 * busiConfig.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.report.bo.T07_FlowBo;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;
import com.privevel.util.FileUtils;

import java.util.Date;

import org.springframework.context.ApplicationContext;

public class ReadXMLBO extends XMLBO implements ReadXMLInterface{


	public String readXML(String feedbackPathName,SqlMapClient sqlMap,ApplicationContext context ) throws Exception {
		return "";
	}
	
	public String getfeedbackName(String  feedbackPathName) {
	    String feedbackName=FileUtils.getFilenameFromPath(feedbackPathName);
	    return feedbackName;
	}
	
	
	public String getMsgFileName(String  feedbackPathName) {
		String feedbackName=FileUtils.getFilenameFromPath(feedbackPathName);
		// Takes the text between the first '[' and the first ']' and appends ".XML", so
		// "AB[MSG01]x" gives "MSG01.XML"; with no ']' substring throws.
		return new StringBuilder(feedbackName.substring(feedbackName.indexOf('[')+1,feedbackName.indexOf(']'))+".XML").toString();
    }
	
	public String getReceipt_type_cd(String fileName) {
		// Throws StringIndexOutOfBoundsException for names shorter than four characters.
		return fileName.substring(0,4);
	}
	
	public Date getResendInv_dt2(SqlMapClient sqlMap, Date invalid_dt,ApplicationContext context) throws Exception {
        Date invalid_dt2=null;
        
        XMLProperties busiConfig= (XMLProperties)context.getBean("busiConfig");
        String number=busiConfig.getProperty("reportBasic.resendInv_dt");
        String type="C";
        T07_FlowBo t07_FlowBo=(T07_FlowBo)context.getBean("t07_flowBo");
        // Passes the configured count and type "C" with the start date; the returned text is then
        // parsed as a short-form date.
        String Invalid_dt_disp=t07_FlowBo.getWorkDate(sqlMap,
        		 invalid_dt, number, type);
        
        invalid_dt2=DateUtils.stringToDateShort(Invalid_dt_disp);
		return invalid_dt2;
	}
	
	public String getERLCText_target(String  ERLCText) {
	
        return ERLCText;
	}
	
	
	public String getERRS_target(String  ERRSText) {
	
        return ERRSText;
	}
	
	public static void main(String[] args) {
		ReadXMLBO object3=new ReadXMLBO();
	}

}
