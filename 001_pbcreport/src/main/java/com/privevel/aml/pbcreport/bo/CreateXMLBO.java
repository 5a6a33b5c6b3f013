package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.jcs.CatchManager;

import java.io.File;
import java.util.HashMap;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.springframework.context.ApplicationContext;

/**
 * 功能描述：创建XML的主业务类
 *
 */
public class CreateXMLBO  extends XMLBO implements CreateXMLInterface {
	public CreateXMLBO(){
		
	}

	/**
	 * Default returns an empty string. Report-specific subclasses override it.
	 */
	public String writeXML(CatchManager cm,SqlMapClient sqlMap, String reportkey,
			String proName, ApplicationContext context,String reported) throws Exception {
		return "";
	}

	/**
	 * 保存XML文件
	 * @param doc
	 * @param NBSfile
     */
	public void save(XmlObject doc,File NBSfile) {
		// Exceptions are printed and rethrown unchecked, so callers learn when the file was not
		// written.
		try{
	   		 XmlOptions xmlOptions =new XmlOptions();
		   		xmlOptions.setSavePrettyPrint();
		   		xmlOptions.setCharacterEncoding("gb18030");
				doc.save(NBSfile, xmlOptions);
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * The text of a saved file with the '?' marks between its first 42 characters (the XML
	 * declaration) and its root element removed; field values stay intact.
	 */
	protected String removeMarksBeforeRoot(String xml) {
		int rootStart = xml.indexOf("<", 42);
		if (rootStart < 0) rootStart = xml.length();
		return xml.substring(0,42)+xml.substring(42,rootStart).replaceAll("[?]", "")+xml.substring(rootStart);
	}

	/**
	 * 如果是截取，则返回截取后的字符串
	 * @param cm
	 * @param csnm
	 * @return
     */
	public String subCsnm(CatchManager cm,String csnm){
		//获取系统参数表中交易对手名称截取标识
		HashMap paraMap = cm.getMapFromCache("t87_syspara");
		// Trimming is on only when parameter 401 equals "1", ignoring case. Parameter 402 gives
		// the start index and defaults to 0. For example, with 402 = "2", "ABCDE" becomes "CDE". A
		// non-numeric 402 or an index past the name length throws.
		String val="";
		if(paraMap.containsKey("401"))
			val=(String)paraMap.get("401");
		if("1".equalsIgnoreCase(val)){
			//读取系统参数表中交易对手名称截取起始位置
			String val2="0";//默认从第一位开始
			if(paraMap.containsKey("402"))
				val2=(String)paraMap.get("402");
			int num = Integer.parseInt(val2);
			return csnm.substring(num);
		}else{
			return csnm;
		}
	}
}
