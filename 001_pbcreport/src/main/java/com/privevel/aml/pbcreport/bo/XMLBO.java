/*
 * Builds the folder names, file names and sequence numbers used when writing report XML files and
 * their ZIP packages. File and path names join codes from the report record, an organisation code
 * from the cached "report_organ_map", and a date from the getDateDisp helpers. For some names that
 * date is the next day when reportXML.changedate is "1". Sequence numbers live in per-day rows
 * reached through T07_pbc_sequenceDAO, in a table chosen per organisation from the cached
 * "report_tablename" map. getNextSeq advances a row, while getNextMsgSeq reads it and then has
 * rollbackSeq lower it by one.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_pbc_sequenceDAO;
import com.privevel.aml.pbcreport.dto.T07_pbc_sequence;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.common.base.BaseBO;
import com.privevel.common.jcs.CatchManager;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import org.springframework.context.ApplicationContext;

public class XMLBO extends BaseBO{
	/**
	 * 序列号初始值
	 */
	private String pkgInitialValue = "1000";
	/**
	 * 取得YYYYMMDD格式日期
	 */
	public String getDateDisp(Date date){
		// Joins the year, month and day strings from DateUtils with no separators, so the width of
		// each part depends on how DateUtils formats it.
		String year = DateUtils.getYear(date);
		String month = DateUtils.getMonth(date);
		String day = DateUtils.getDay(date);
        String ret = year+month+day;
        return ret;
	}
	/**
	 * 取得YYYYMMDDTT格式日期
	 */
	public String getDateDisp3(Date date){
		String year = DateUtils.getYear(date);
		String month = DateUtils.getMonth(date);
		String day = DateUtils.getDay(date);
		String hour = DateUtils.getHour(date);
        // Only a zero hour is changed, and it is written as "tt" rather than "00".
        if(hour.equals("00")) hour = "tt";
        String ret = year+month+day + hour;
        return ret;
	}
	/**
	 * 取得YYYYMMDDTTTTTT格式日期
	 */
	public String getDateDisp1(Date date){
		String year = DateUtils.getYear(date);
		String month = DateUtils.getMonth(date);
		String day = DateUtils.getDay(date);
		String hour = DateUtils.getHour(date);
		String minute = DateUtils.getMinute(date);
		String second = DateUtils.getSecond(date);
		// Each of hour, minute and second becomes "tt" on its own when it is "00", so hour 00 with
		// minute 30 yields "tt30" followed by the seconds.
		if(hour.equals("00"))hour = "tt";
		if(minute.equals("00"))minute = "tt";
		if(second.equals("00"))second = "tt";
        String ret = year+month+day + hour + minute +second;
        return ret;
	}
	
	/**
	 * Same fields as getDateDisp1 but with no "tt" substitution; getTempStorepath uses it for its
	 * folder name.
	 */
	public String getDateDisp2(Date date){
		String year = DateUtils.getYear(date);
		String month = DateUtils.getMonth(date);
		String day = DateUtils.getDay(date);
		String hour = DateUtils.getHour(date);
		String minute = DateUtils.getMinute(date);
		String second = DateUtils.getSecond(date);
        String ret = year+month+day + hour + minute +second;
        return ret;
	}
	public String getNextPacketSeq(SqlMapClient sqlMap,String organkey,ApplicationContext context)throws Exception{
		// Type code "-1" selects the "packetSeq" row, and the report type code is left empty.
		return getNextSeq("-1","",organkey,sqlMap,context);		
	}
	public String getNextReceiptSeq(SqlMapClient sqlMap,String organkey,ApplicationContext context)throws Exception{
		// Type code "-4" selects the "receiptSeq" row.
		return getNextSeq("-4","",organkey,sqlMap,context);		
	}
	/**
	 * synchronized makes calls on the same XMLBO instance run one at a time, so the read,
	 * increment and write below do not interleave within that instance. Returns "-1" if the row is
	 * missing, "-2" if the update changed no rows, and otherwise the new value padded to four
	 * digits.
	 */
	public synchronized String getNextSeq(String Packet_type_cd,String Report_type_cd,String organkey,
		SqlMapClient sqlMap,ApplicationContext context)
		throws Exception{
		String SeqString = "0",nextSeqString = "1";
		int nextSeq = 0;		
		// Fallback name for codes other than -1 to -4: code "X" with report type "Y" gives
		// "XYPacketSeq".
		String Seqname = Packet_type_cd + Report_type_cd + "PacketSeq";
		//根据报文类别代码选取报文序列号编号：-1.包序列号;-2.消息序列号；
		if(Packet_type_cd.equals("-1")) Seqname = "packetSeq";
		else if(Packet_type_cd.equals("-2")){
			Seqname = "messageSeq";	
			System.out.println("getNextMessageSeq:");
		}
		else if(Packet_type_cd.equals("-3")) Seqname = "reportSeq";
		else if(Packet_type_cd.equals("-4")) Seqname = "receiptSeq";		
		T07_pbc_sequenceDAO t07_pbc_sequenceDAO = (T07_pbc_sequenceDAO)context.getBean("t07_pbc_sequenceDAO");
        CatchManager cm = (CatchManager) context.getBean("catchManager");
        LinkedHashMap ReportKeyMap = (LinkedHashMap) cm.getMapFromCache("report_tablename");
        // The sequence table is chosen per organisation; an organisation key with no entry gives a
        // null table name.
        String tablename = (String) ReportKeyMap.get(organkey);
        T07_pbc_sequence t07_pbc_sequence=new T07_pbc_sequence(); 
        
        t07_pbc_sequence = t07_pbc_sequenceDAO.getT07_pbc_sequenceDisp(sqlMap,Seqname,tablename);
        // The fetched row is tagged with its table so that the update below writes back to the
        // same table.
        t07_pbc_sequence.setTablename(tablename);
        
        // An empty sequence name is how a missing row is detected here.
        if(t07_pbc_sequence.getSequensename().equals(""))
		{
	   		System.out.println("数据库中没有此序列号，请确保数据库中有此序列号！");
	   		return "-1";
		}
		
		Date sequenceDate = t07_pbc_sequence.getSequensedate();//序列号当前日期
		Date today = DateUtils.getCurrDateTime();
		
		int row = 0;
		// Compares calendar day only (year, month and day of month) through the Date getters; the
		// time of day is ignored.
		if(sequenceDate.getYear()==today.getYear() && sequenceDate.getMonth()==today.getMonth()&& sequenceDate.getDate()==today.getDate()){
			SeqString = t07_pbc_sequence.getSequensevalue();//当前序列号值
	    	// On the same day the stored value goes up by one, e.g. stored "41" becomes 42, and is
	    	// written back.
	    	nextSeq = Integer.valueOf(SeqString).intValue() + 1;//下一个序列号值
	    	t07_pbc_sequence.setSequensevalue(nextSeq+"");//更新序列号
	        row = t07_pbc_sequenceDAO.modifyT07_pbc_sequence(sqlMap,t07_pbc_sequence);
		}else{
			// On a new day the row's date moves to now and the count restarts at 1, which is also
			// the value returned.
			t07_pbc_sequence.setSequensedate(today);
			t07_pbc_sequence.setSequensevalue("1");//更新序列号
	        row = t07_pbc_sequenceDAO.modifyT07_pbc_sequence(sqlMap,t07_pbc_sequence);
	        nextSeq = Integer.parseInt("1");
		}
		

		// Zero affected rows means the write did not land, so no number is handed out.
		if(row == 0){
			System.out.println("序列号更新数据库失败！");
			return "-2";
		}
	
        nextSeqString = new Integer(nextSeq).toString();
        String newNextSeq = "";
        // Left-pads with zeros to four characters, so 7 gives "0007". Values of five or more
        // digits, such as 12345, come back unchanged because the loop bound drops to zero or
        // below.
        for(int m=0;m<4-nextSeqString.length();m++){
        	newNextSeq = newNextSeq + "0";
        }
        newNextSeq = newNextSeq + nextSeqString;        
        return newNextSeq;		
	}
	/**
	 * Returns the configured temp folder plus a folder named by the full timestamp from
	 * getDateDisp2, with a trailing "/".
	 */
	public String getTempStorepath(ApplicationContext context)throws Exception{
		String storepath = "";
		XMLProperties busiConfig = (XMLProperties) context.getBean("busiConfig");
		storepath = busiConfig.getProperty("reportXML.tempStorepath");
		
		Date date = DateUtils.getCurrDateTime();
	    String reportDate = getDateDisp2(date);
	    storepath = storepath + reportDate + "/";
		return storepath;
	}
	
	/**
	 * 获取打包文件名
	 * @param
	 * packettype
	 * packetSeq
	 * @return
	 * XXXXXXYYYYMMDDSSSN.ZIP(打包压缩文件名)
	 */
	public String getZipFileName(T07_report t07_report,String packetSeq,String packetType,XMLProperties busiConfig)throws Exception{
		String Report_type_cd = t07_report.getInterfacekey();
		String repOrgCd = getRepOrgCd2(t07_report.getCreate_org());
		String changedate = busiConfig.getProperty("reportXML.changedate");
		String reportDate = "";
		// When reportXML.changedate is "1", the name carries the date DateUtils.getDateChangeTime
		// gives for a change of 1 in "d" from now. Any other value, or none, uses today.
		if(changedate!=null && changedate.equals("1")){
			Date date = DateUtils.getCurrDateTime();
			DateUtils dateUtils = new DateUtils();
			Date nextdate = dateUtils.getDateChangeTime(date,"d",1);
			reportDate = getDateDisp(nextdate);
		}else {
			Date date = DateUtils.getCurrDateTime();
			reportDate = getDateDisp(date);			
		}
		// For example, packetType "P", interface key "K", organisation code "ORG", date part D and
		// sequence "0007" give "PKORG-D-0007.ZIP".
		String zipFileName = packetType + Report_type_cd + repOrgCd + "-" + reportDate + "-" + packetSeq + ".ZIP";
		return zipFileName;
	}
	
	/**
	 * 获取打包文件名
	 * @param
	 * packettype
	 * packetSeq
	 * @return
	 * XXXXXXYYYYMMDDSSSN.ZIP(打包压缩文件名)
	 */
	public String getZipFileName(String Interfacekey,String organkey,
		String packetSeq,String packetType,XMLProperties busiConfig)throws Exception{
		// Same naming as the overload above, but takes the interface key and organisation key
		// directly instead of reading them from a T07_report.
		String Report_type_cd = Interfacekey;
		String repOrgCd = getRepOrgCd2(organkey);
		String changedate = busiConfig.getProperty("reportXML.changedate");
		String reportDate = "";
		if(changedate!=null && changedate.equals("1")){
			Date date = DateUtils.getCurrDateTime();
			DateUtils dateUtils = new DateUtils();
			Date nextdate = dateUtils.getDateChangeTime(date,"d",1);
			reportDate = getDateDisp(nextdate);
		}else {
			Date date = DateUtils.getCurrDateTime();
			reportDate = getDateDisp(date);			
		}
		String zipFileName = packetType + Report_type_cd + repOrgCd + "-" + reportDate + "-" + packetSeq + ".ZIP";
		return zipFileName;
	}	

	public String getRepOrgCd2(String organkey)throws Exception{
	
		// Uses the cache manager cm from BaseBO. An organisation key missing from the map yields
		// null, which string concatenation in the callers turns into the text "null".
		LinkedHashMap report_organMap = (LinkedHashMap)cm.getMapFromCache("report_organ_map");
		
		return (String)report_organMap.get(organkey);
	}
	
	public String getZipStorepath(XMLProperties busiConfig)throws Exception{
		String storepath = "";
		// ZIP folders are keyed by today's date only, with no changedate shift.
		storepath = busiConfig.getProperty("reportXML.zipStorepath");
		Date date = DateUtils.getCurrDateTime();
	    String reportDate = getDateDisp(date);
	    storepath = storepath + reportDate + "/";
		return storepath;
	}
	
	/**
	 * 获取xml存储路径名(...../YYYYMMDD/报文类别/接口代码/)
	 * @return
	 * xml文件存储路径
	 */
	public String getXmlStorepath(T07_report t07_report,XMLProperties busiConfig)throws Exception{
		String storepath = "";
		storepath = busiConfig.getProperty("reportXML.storepath");
		Date date = DateUtils.getCurrDateTime();//当前系统时间
	    String reportDate = getDateDisp(date);
	    String lastpath = "";
	    // Message type and interface key folders are added only when both are non-empty; otherwise
	    // files go straight into the date folder.
	    if(!t07_report.getPbc_msg_type_cd().equals("") && !t07_report.getInterfacekey().equals("")){
	    	lastpath = t07_report.getPbc_msg_type_cd() + "/" + t07_report.getInterfacekey() + "/";
	    }
	    
	    storepath = storepath + reportDate + "/" + lastpath;
		return storepath;
	}	
	
	
	
	/**
	 * 获取XML文件名
	 * @param
	 * packetSeq
	 * xmlSeq
	 * @return
	 * XXXXXXYYYYMMDDSSSN(m)-nnnn.XML(xml文档名)
	 */
	public String getXmlFileName(T07_report t07_report,String packetSeq,int xmlSeq,XMLProperties busiConfig)throws Exception{
		String reportDate;
		String repOrgCd = getRepOrgCd2(t07_report.getCreate_org());
		String changedate = busiConfig.getProperty("reportXML.changedate");
		// Same changedate rule as getZipFileName, so XML and ZIP names built together share one
		// date part.
		if(changedate!=null && "1".equals(changedate)){
			Date date = DateUtils.getCurrDateTime();
			DateUtils dateUtils = new DateUtils();
			Date nextdate = dateUtils.getDateChangeTime(date,"d",1);
			reportDate = getDateDisp(nextdate);
		}else{
			Date date = DateUtils.getCurrDateTime();
			reportDate = getDateDisp(date);	
		}
		String xmlSeq1 = getXMLSeq(xmlSeq);
		// For example, message type "M", interface key "K", organisation "ORG", packet "0007" and
		// xmlSeq 3 give "MKORG-D-0007-0003.XML", where D is the date part.
		String xmlFileName = t07_report.getPbc_msg_type_cd() + t07_report.getInterfacekey() + repOrgCd + "-" + reportDate + "-" + packetSeq + "-" + xmlSeq1 + ".XML";
		return xmlFileName;
	}	
	/**
	 * Pads to four characters as getNextSeq does: 3 gives "0003", and 12345 stays "12345".
	 */
	public String getXMLSeq(int sequence){
		String nextSeq = new Integer(sequence).toString();//报文当前序列号半角数字
        String reportSeq = "";
		for(int i=0;i<4-nextSeq.length();i++){
			reportSeq = reportSeq + "0";
		}
		reportSeq = reportSeq + nextSeq;
		return reportSeq;
	}
	
	/**
	 * 获取附件存储路径/文件名
	 * 
	 * @return
	 * XXXXXXYYYYMMDDSSSN(m)-nnnn.ZIP(附件压缩文件名)
	 */
	public String getAttachFileName(T07_report t07_report,String packetSeq,int xmlSeq)throws Exception{
		// Mirrors getXmlFileName with a ".ZIP" suffix, but always uses today's date because no
		// changedate setting is read here.
		String repOrgCd = getRepOrgCd2(t07_report.getCreate_org());
		Date date = DateUtils.getCurrDateTime();
	    String reportDate = getDateDisp(date);
		String xmlSeq1 = getXMLSeq(xmlSeq);
		String attachFileName = t07_report.getPbc_msg_type_cd() + t07_report.getInterfacekey() + repOrgCd + "-" + reportDate + "-" + packetSeq + "-" + xmlSeq1 + ".ZIP";
		
		return attachFileName;	
	}
	
	/**
	 * 判断压缩文件大小是否满足要求
	 * @param file：待压缩的文件或者文件夹
	 * @param type：0：zipMaxSize，1：attachMaxSize
	 * @return true:超过最大值，false:没有超过最大值
	 */
	public boolean isSizeExceed(File file,int type,XMLProperties busiConfig)throws Exception{
		// Default limit for a type other than 0 or 1; it fits in a long.
		String zipMaxSizeString = "9999999999999999";
		if(type == 0)zipMaxSizeString = busiConfig.getProperty("reportXML.zipMaxSize");
		else if(type == 1)zipMaxSizeString = busiConfig.getProperty("reportXML.attachMaxSize");
		// Long.parseLong throws NumberFormatException if the chosen property is absent or not
		// numeric.
		long zipMaxSize = Long.parseLong(zipMaxSizeString);		
		// The test is strictly greater, so a file exactly at the limit does not exceed it.
		// File.length returns 0 for a file that does not exist.
		if(file.length()>zipMaxSize)
			return true;
		else
			return false;
	}
    /**
	 * 消息序列号
	 */
	public String getNextMsgSeq(SqlMapClient sqlMap,String Packet_type_cd,String Report_type_cd,String organkey,T07_pbc_sequenceDAO t07_pbc_sequenceDAO) throws Exception {

		String SeqString = "0";
		// Same sequence-name mapping as getNextSeq.
		String Seqname = Packet_type_cd + Report_type_cd + "PacketSeq";
		if (Packet_type_cd.equals("-1"))
			Seqname = "packetSeq";
		else if (Packet_type_cd.equals("-2")) {
			Seqname = "messageSeq";
			System.out.println("getNextMessageSeq:");
		} else if (Packet_type_cd.equals("-3"))
			Seqname = "reportSeq";
		else if (Packet_type_cd.equals("-4"))
			Seqname = "receiptSeq";
		
		new ArrayList();
		LinkedHashMap ReportKeyMap = (LinkedHashMap) cm.getMapFromCache("report_tablename");
		String tablename = (String) ReportKeyMap.get(organkey);
		T07_pbc_sequence t07_pbc_sequence=new T07_pbc_sequence();
		// Unlike getNextSeq, the DAO is passed in rather than looked up from the context.
		t07_pbc_sequence = t07_pbc_sequenceDAO.getT07_pbc_sequenceDisp(sqlMap,Seqname,tablename);
		if(t07_pbc_sequence.getSequensename().equals("")){
			System.out.println("数据库中没有此序列号，请确保数据库中有此序列号！");
			return "-1";
		}
		
		Date sequenceDate = t07_pbc_sequence.getSequensedate();//序列号当前日期
		Date today = DateUtils.getCurrDateTime();
        
		// On a new day the row restarts at pkgInitialValue ("1000") with today's date before its
		// value is read.
		if(sequenceDate.getYear()!=today.getYear() || sequenceDate.getMonth()!=today.getMonth()|| sequenceDate.getDate()!=today.getDate()){
			t07_pbc_sequence.setSequensedate(today);
			t07_pbc_sequence.setSequensevalue(pkgInitialValue);
        	t07_pbc_sequenceDAO.modifyT07_pbc_sequence(sqlMap,t07_pbc_sequence);
		}
		
		// The value read here is the one returned; it is not incremented.
		SeqString = t07_pbc_sequence.getSequensevalue();//获取序列号值
		// rollbackSeq re-reads the row and stores one less, so the stored value ends one below
		// what is returned. Stored 1005 on the same day returns "1005" and leaves 1004. On a new
		// day the row is set to 1000, "1000" is returned and 999 is stored. The boolean result is
		// ignored here.
		rollbackSeq(sqlMap, t07_pbc_sequence.getSequensename(), organkey, t07_pbc_sequenceDAO);
		String thistSeq = "";
		// Padding works as in getNextSeq; "1000" already has four digits, so nothing is added.
		for (int m = 0; m < 4 - SeqString.length(); m++) {
			thistSeq = thistSeq + "0";
		}
		thistSeq = thistSeq + SeqString;
		return thistSeq;
	}
	
	/**
	 * Re-reads the named row from the organisation's table, lowers its value by one and writes it
	 * back. Returns false if the row is missing or the update changes no rows, and true otherwise.
	 */
	public boolean rollbackSeq(SqlMapClient sqlMap,String seqName,String organkey,
			T07_pbc_sequenceDAO t07_pbc_sequenceDAO) throws Exception{
		LinkedHashMap ReportKeyMap = (LinkedHashMap) cm.getMapFromCache("report_tablename");
		String tablename = (String) ReportKeyMap.get(organkey);
		T07_pbc_sequence t07_pbc_sequence = t07_pbc_sequenceDAO.getT07_pbc_sequenceDisp(sqlMap,seqName,tablename);
		if(t07_pbc_sequence.getSequensename().equals("")){
			System.out.println("数据库中没有此序列号，请确保数据库中有此序列号！");
			return false;
		}
		String seqno = t07_pbc_sequence.getSequensevalue();//当前序列号值
		// Integer.valueOf throws NumberFormatException if the stored value is not numeric; a
		// stored 0 becomes -1.
		seqno = (Integer.valueOf(seqno).intValue() - 1)+"";//上一个序列号值
		t07_pbc_sequence.setSequensevalue(seqno);
		int row = t07_pbc_sequenceDAO.modifyT07_pbc_sequence(sqlMap,t07_pbc_sequence);
		if(row == 0){
			System.out.println("序列号更新数据库失败！");
			return false;
		}
		return true;
	}
	public static void main(String[] args){
	}
}
