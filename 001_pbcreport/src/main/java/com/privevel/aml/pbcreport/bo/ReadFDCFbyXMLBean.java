/*
 * Loads one file-content-error feedback XML into the receipt tables and flags the report rows it
 * points at. It skips a file already recorded as a receipt, finds exactly one message row for it,
 * then inserts a receipt row, one FDCF header row and one error row per FCER entry. While doing so
 * it parses each entry's ERLC locator into type@seqno pairs, which the three update helpers use to
 * mark the faulty report rows. Afterwards it sets the message status and either opens a new case
 * application for the report or sets the report's status to "7". Results are "0" on success,
 * "-2@…", "-3" or "-6@…" on failure, or a plain message when the file is a duplicate.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_receiptDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_fdcf;
import com.privevel.aml.pbcreport.dto.T07_fdcf_fcer;
import com.privevel.aml.pbcreport.dto.T07_ibh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_msg;
import com.privevel.aml.pbcreport.dto.T07_nbh_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbh_htcr;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_nbs_atif;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.aml.pbcreport.dto.T07_receipt;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.pbcreport.dto.T07_report_case;
import com.privevel.aml.report.dao.T07_case_applicationDAO;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;
import com.privevel.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

import pbcreport08.feedback.xmlbean.FCERDocument;
import pbcreport08.feedback.xmlbean.FDBKDocument;

public class ReadFDCFbyXMLBean extends ReadXMLBO {
	/**
	 * Shared by all instances and bound once in the static block below to the logger named "aml";
	 * the value returned by LogUtils.getLogger is not kept.
	 */
	private static Logger logger;

	static {
		LogUtils.getLogger(ReadFDCFbyXMLBean.class.getName());
		logger = Logger.getLogger("aml");
	}
	
	/**
	 * feedbackChildPathName is relative to the data.import root and is also stored on the receipt;
	 * the method returns a status string instead of throwing for most failures, and what throws
	 * inside the try is turned into a "-6@" result.
	 */
	public String readXML(String feedbackChildPathName, SqlMapClient sqlMap,ApplicationContext context) throws Exception{
		logger.debug("开始解析文件内容错误回执...");
		logger.debug("正在初始化解析文件内容错误回执相关类...");
		String result="0";
		XMLProperties sysConfig=(XMLProperties)context.getBean("sysConfig");
		String RootUpPath=sysConfig.getProperty("data.import");
		// The child path is appended as is, so any separator must already be in one of the two
		// strings.
		String feedbackPathName=RootUpPath+feedbackChildPathName;
		
         CatchManager cm = (CatchManager) context.getBean("catchManager");
    	 // Maps locator tags (such as the four-letter types and the final field name in ERLC) to
    	 // the descriptions used in the readable error message; a tag missing from the map is
    	 // appended as "null".
    	 LinkedHashMap seedbackMap=(LinkedHashMap)cm.getMapFromCache("code_seedback");
    	 
		
		String feedFileName=FileUtils.getFilenameFromPath(feedbackChildPathName);
		// These substrings run before the try block, so a file name shorter than 8 characters
		// throws StringIndexOutOfBoundsException straight to the caller; for a name whose
		// characters 5 to 7 are "NBH", feedType is "N" and caseType is "BH".
		String feedType=feedFileName.substring(5,6);
		String caseType=feedFileName.substring(6,8);
		
		T07_receiptDAO t07_receiptDAO =(T07_receiptDAO)context.getBean("t07_receiptDAO");
		T07_reportDAO t07_reportDAO =(T07_reportDAO)context.getBean("t07_reportDAO");
		T07_report t07_report=new T07_report();
		// t07_report1 only carries the fields written back to the report at the end; t07_report is
		// reloaded from the database when a case is opened.
		T07_report t07_report1=new T07_report();
		T07_receipt t07_receipt=new T07_receipt();
		T07_msg t07_msg =new T07_msg();
		ArrayList t07_msgList=new ArrayList();
		int row=0;
		
		String msgFileName=getMsgFileName(feedbackPathName);
		String feedbackName=getfeedbackName(feedbackPathName);
		String pbc_crt_date=null;
		String application_num=null;
		Date date=null;
		Date nowdate=DateUtils.getCurrDateTime();
		
		t07_receipt =new T07_receipt();
		t07_receipt.setReceipt_file(feedbackName);
		// Looks up receipts by file name alone; this query is outside the try, so its exceptions
		// also reach the caller.
		ArrayList t07_receiptList=t07_receiptDAO.getT07_receiptList_FD(sqlMap,t07_receipt); 
		
		Date validate=null;
		try {
			if(t07_receiptList.size()>0){
				result="回执文件："+feedbackName+"已经存在，无须加载！";
				logger.debug(result);
				return result;
			}
			File feedbackFile = new File(feedbackPathName);	
			FDBKDocument doc = FDBKDocument.Factory.parse(feedbackFile);
			FDBKDocument.FDBK FDBK1 = doc.getFDBK();
			String SFIDText=FDBK1.getSFID();
			String ERTNText=FDBK1.getERTN();
				t07_msgList = t07_receiptDAO.getT07_msgListByFileName(sqlMap, msgFileName);
			if (t07_msgList.size()>0){
				// More than one message for the same file name is ambiguous, so nothing is written
				// and "-3" is returned.
				if(t07_msgList.size()>1){
					result="-3";
					return result;
				}
					// Takes the text between the last "]" and the last "." minus its final 6
					// characters, so a 14-character tail keeps its first 8 characters for yyyyMMdd
					// parsing; with no "]" the substring starts at index 0.
					pbc_crt_date=feedFileName.substring(feedFileName.lastIndexOf("]")+1,feedFileName.lastIndexOf(".")-6);
					date=DateUtils.stringToDate(pbc_crt_date,"yyyyMMdd");
					// validate is later used both as the new case's end date and as the report's
					// invalid date.
					validate=getResendInv_dt2(sqlMap,date,context);
				t07_msg=(T07_msg)t07_msgList.get(0);
				logger.info("正在更新回执相关表...");
				
				String receiptSeq=getNextReceiptSeq(sqlMap,feedbackName.substring(8,23),context);
				// The key is "F", the formatted current time, characters 8 to 22 of the feedback
				// name (15 characters, so the name must be at least 23 long) and a sequence value
				// for that 15-character part.
				String receiptkey="F"+getDateDisp(nowdate)+feedbackName.substring(8,23)+receiptSeq;
				t07_receipt.setReceiptkey(receiptkey);
				t07_receipt.setReceipt_type_cd("FDCF");
				t07_receipt.setReceipt_file(feedbackName);
				t07_receipt.setMsgkey(t07_msg.getMsgkey());
				// Unlike pbc_crt_date above, this keeps the whole text between the last "]" and
				// the last ".", and it is passed to the update helpers as pbc_crt_dt.
				t07_receipt.setPbc_crt_dt(feedFileName.substring(feedFileName.lastIndexOf("]")+1,feedFileName.lastIndexOf(".")));
				t07_receipt.setReceipt_filepath(feedbackChildPathName);
				t07_receipt.setCreate_dt(DateUtils.getCurrDateTime());
				t07_receipt.setReceipt_status_cd("1");
				logger.debug("插入回执表。。。。。。");
				row=t07_receiptDAO.insertT07_receipt(sqlMap,t07_receipt);
				if(row>0){
					logger.debug("根据回执文件信息，进一步更新相关表...");
					T07_fdcf t07_fdcf=new T07_fdcf();
					t07_fdcf.setReceiptkey(receiptkey);
					t07_fdcf.setReceipt_type_cd("FDCF");
					t07_fdcf.setSfid(SFIDText);
					t07_fdcf.setErtn(ERTNText);
					
					row=t07_receiptDAO.insertT07_fdcf(sqlMap,t07_fdcf);
					if(row>0){
						logger.debug("插入回执－文件内容错误文件表完成");
					}else{
						result="-6@"+feedbackName+"插入回执－文件内容错误文件表失败!";
						logger.info("插入回执－文件内容错误文件表失败!");
						throw new Exception(result);
					}
					
					T07_fdcf_fcer t07_fdcf_fcer= null;
					// Becomes "1" once any entry has a non-empty ERRS other than the two skipped
					// texts; only then is a new case opened after the loop. Entries with null or
					// empty ERRS leave it unchanged.
					String flag="0";
						FCERDocument.FCER FCERs1[] = FDBK1.getFCERs().getFCERArray();
						// One object is reused for every entry; receiptkey, seqno, errs and erlc
						// are all overwritten on each pass before the insert.
						t07_fdcf_fcer=new T07_fdcf_fcer();

						for (int j=0; j < FCERs1.length; j++){
								String FCERSeq = FCERs1[j].getSeqno();
								String ERLCText = FCERs1[j].getERLC();
								String ERRSText = FCERs1[j].getERRS();
								//特判：大额交易已经存在导致的大额交易拒收
								if (ERRSText != null && !ERRSText.equals("")){
									if(ERRSText.contains("02欲新建的大额交易已存在") || 
											ERRSText.contains("02该报文里的交易均已存在")){
										// Such entries are skipped entirely: no error row is
										// inserted and no report row is flagged for them.
										continue;
									}
									else   flag = "1";								
								}
								// ERRSText may still be null or empty here, since only the
								// non-empty case is filtered above.
								String ERRSText_target = getERRS_target(ERRSText);
								
								t07_fdcf_fcer.setReceiptkey(receiptkey);
								t07_fdcf_fcer.setFcer_seqno(FCERSeq);
								t07_fdcf_fcer.setErrs(ERRSText_target);
								
								StringBuffer errorMsg=new StringBuffer(ERLCText+" - (");
								ArrayList errorList=new ArrayList();								
								String errType,intSeq,errTypeDes = null;
								int idex=0,seqIndex,startSeq,endSeq = 0;
								String laststr="";
								String laststrDes="";
								// For a locator such as /CATI[@seqno="2"]/TSDT[@seqno="5"]/CRCD,
								// the four characters ending two before each "seqno=" give the
								// type, the quoted value gives the seqno, so errorList becomes
								// ["CATI@2","TSDT@5"] and laststr becomes "CRCD".
								while(true){
									seqIndex=ERLCText.indexOf("seqno=",idex);
									// A match at index 0 is not taken (the test is > 0), since the
									// type is read from the six characters before it.
									if(seqIndex>0) {
										errType=ERLCText.substring(seqIndex-6,seqIndex-2);
										errTypeDes=(String)seedbackMap.get(errType);	
										startSeq=ERLCText.indexOf("\"",seqIndex);
										endSeq=ERLCText.indexOf("\"",startSeq+1);										
										intSeq=ERLCText.substring(startSeq+1,endSeq);
										errorMsg.append("第").append(intSeq).append("个").append(errTypeDes).append("的");
										errorList.add(errType+"@"+intSeq);
										idex = endSeq+1;
									}
									else {
										// Reached once no further seqno is found; the final path
										// segment names the faulty field and its description
										// closes the message.
										laststr=ERLCText.substring(ERLCText.lastIndexOf("/")+1);
										laststrDes=(String)seedbackMap.get(laststr);
										errorMsg.append(laststrDes);
										break;
									} 
									// Stops without reading laststr when the last quote is the
									// final character, so the message then ends right after the
									// last "的".
									if(idex>=ERLCText.length())break;
								}
								errorMsg.append(")");
								logger.debug(ERLCText+errorMsg.toString()+ERRSText);								
								// Without any seqno pair there is nothing to locate, so the raw
								// ERLC text is stored instead of the built message.
								if(errorList.size()>0){
									//按回执类型和报告类型更新相关表验证状态
									if("N".equals(feedType)||"A".equals(feedType)||"R".equals(feedType)||"I".equals(feedType)){
										if("BH".equals(caseType) && !"I".equals(feedType)){
											if(errorList.size()>0){
												//更新大额报告相关表验证状态为1，表示需要修改的字段
												String res = updtBHReportValidateInd(sqlMap,errorList,
														t07_msg.getReportkey(),t07_receiptDAO,
														t07_receipt.getPbc_crt_dt());
												// Each helper reports failure as a non-"0" message
												// rather than an exception, so it is rethrown here
												// to reach the catch below, which prefixes it with
												// "-6@".
												if(!"0".equals(res)) throw(new Exception(res));
											}
										}else if("BH".equals(caseType) && "I".equals(feedType)){
											String res = updtFDRCBHReportValidateInd(sqlMap,errorList,
														t07_msg.getReportkey(),t07_receiptDAO,
														t07_receipt.getPbc_crt_dt());
											if (!"0".equals(res)) throw(new Exception(res));
										}else if("BS".equals(caseType)){
											if(errorList.size()>0){
												//更新可疑交易相关表验证状态
												String res = updtBSReportValidateInd(sqlMap,errorList,
														t07_msg.getReportkey(),t07_receiptDAO,laststr,
														t07_receipt.getPbc_crt_dt());
												if(!"0".equals(res)) throw(new Exception(res));
											}
										}
									}
									t07_fdcf_fcer.setErlc(errorMsg.toString());
								}
								else t07_fdcf_fcer.setErlc(ERLCText);
								
								row=t07_receiptDAO.insertT07_fdcf_fcer(sqlMap,t07_fdcf_fcer);
								if(row>0){
									logger.debug("插入t07_fdcf_fcer表数据完成");
								}
								else{
									result="-6@"+feedbackName+"插入t07_fdcf_fcer表数据失败!";
									logger.info("插入t07_fdcf_fcer表数据失败!");
									throw new Exception(result);
								}
						}
					// Set after every entry has been processed, so a failure on any entry leaves
					// the message status unchanged.
					String msg_status_cd="3";
					t07_msg.setMsg_status_cd(msg_status_cd);
					row=t07_receiptDAO.modifyT07_msgStatus(sqlMap,t07_msg);
					if(row>0){
						
					}
					else{
						result="-6@"+feedbackName+"置报文表状态失败!";
						logger.info("置报文表状态失败!");
						throw new Exception(result);
					}
					// A new case is opened only for these types when at least one real error was
					// seen; otherwise the report just gets status "7" with a cleared invalid date.
					if(("R".equals(feedType)||"I".equals(feedType)||"N".equals(feedType)||"A".equals(feedType))&&flag.equals("1")){
						t07_report=t07_reportDAO.getT07_reportDisp(sqlMap,t07_msg.getReportkey());
						
						T07_case_applicationDAO t07_case_applicationDAO =(T07_case_applicationDAO)context.getBean("t07_case_applicationDAO");
						T07_case_application t07_case_application=new T07_case_application();			
						t07_case_application=t07_case_applicationDAO.getT07_case_applicationDisp_read(sqlMap,t07_report.getApplication_num());
						// An empty application number from the lookup is treated as no matching
						// case for the report.
						if(t07_case_application.getApplication_num().equals("")){
							result="-6@"+feedbackName+" "+t07_report.getReportkey()+"报告无对应的案例！";
							logger.info("原报告无对应的案例");
							throw new Exception(result);
						}
						// New number is "C", today's yyyyMMdd and the next value of the
						// t07_case_application_app sequence.
						application_num ="C"+DateUtils.FormatDate(DateUtils.getCurrDateTime(), "yyyyMMdd")+t07_case_applicationDAO.getSequenceNextVal("t07_case_application_app");
		
						// The fetched case is used as a template: its other fields are kept and it
						// is inserted again under the new number with the settings below.
						t07_case_application.setApplication_num(application_num);
						if("N".equals(feedType)||"A".equals(feedType)||"R".equals(feedType)){
							t07_case_application.setFlow_id("12");
							t07_case_application.setCase_kind("R");
							t07_case_application.setApp_state_cd("1");
							t07_case_application.setPost_id("P0102");
							t07_case_application.setNode_id("N1201");
						}else{
							t07_case_application.setFlow_id("15");
							t07_case_application.setCase_kind("I");
							t07_case_application.setApp_state_cd("1");
							t07_case_application.setPost_id("P0102");
							t07_case_application.setNode_id("N1501");
						}
						t07_case_application.setApp_dt(DateUtils.getCurrDateTime());

						t07_case_application.setCase_end_date(validate);
						
						t07_case_application.setDate_status_cd("2");
						t07_case_application.setCase_date(DateUtils.getCurrDateTime());
						t07_case_application.setRecheck_num(Long.valueOf("0"));
						t07_case_application.setValidate_ind("0");
						// A null currency code is replaced with an empty string before the insert.
						if(t07_case_application.getCurr_cd()==null){
							t07_case_application.setCurr_cd("");
						}
						row=t07_case_applicationDAO.insertT07_case_application_R(sqlMap,t07_case_application);
						if(row>0){
						}
						else{
							result="-6@"+feedbackName+" "+t07_report.getApplication_num()+"写入重发/补正案例信息失败！";
							logger.info("写入重发/补正案例信息失败！");
							throw new Exception(result);
						}
						logger.debug("写入重发/补正案例信息完成");
						T07_report_case t07_report_case=new T07_report_case();
						t07_report_case.setApplication_num(application_num);
						t07_report_case.setReportkey(t07_report.getReportkey());
						t07_report_case.setReceiptkey(receiptkey);
						t07_report_case.setMsgkey(t07_msg.getMsgkey());
						if("N".equals(feedType)||"A".equals(feedType)){
							t07_report_case.setLast_application_num(t07_report.getApplication_num());
						}else{
							t07_report_case.setLast_application_num(t07_report.getOrig_application_num());
						}
						t07_report_case.setCreate_dt(DateUtils.getCurrDateTime());					
						t07_receiptDAO.insertT07_report_case(sqlMap,t07_report_case);
						
						// The report is reset to status "1" with validate_ind "0" and linked to
						// the new case; for N and A it is also marked as a resend with message
						// type "R".
						t07_report1.setReportkey(t07_msg.getReportkey());
						t07_report1.setReport_status_cd("1");
						t07_report1.setValidate_ind("0");
						t07_report1.setOrig_application_num(application_num);
						t07_report1.setInvalid_dt(validate);
						if("N".equals(feedType)||"A".equals(feedType)){
							t07_report1.setPbc_msg_type_cd("R");
							t07_report1.setResend_ind("1");
						}
					}else{
						t07_report1.setInvalid_dt(null);
						t07_report1.setReportkey(t07_msg.getReportkey());
						t07_report1.setReport_status_cd("7");
					}
					// Applies whichever fields t07_report1 carries, from either branch above.
					row=t07_receiptDAO.modifyT07_report(sqlMap,t07_report1);
					if(row>0){
						logger.debug("修改报告信息完成");	
						
					}
					else{
						result="-6@"+feedbackName+" "+t07_report.getReportkey()+"修改报告信息失败！";
						logger.info("修改报告信息失败！");
						throw new Exception(result);
					}
				}else{
					result="-6@"+feedbackName+"插入回执表t07_receipt失败";
					throw new Exception(result);	
				}
			} else{
				result="-2@系统数据库中没有此回执对应的报文"+msgFileName;
				logger.info("系统数据库中没有此回执对应的报文！("+msgFileName+")请检查数据库中报告相关表数据是否有丢失。");
				return result;
			}
		}catch (Exception e) {
			e.printStackTrace();
			// A result already set to a "-6@" message is kept as is; otherwise the exception text
			// (for instance a helper's message) is prefixed with "-6@" and the file name.
			if("0".equals(result))
				result="-6@"+feedbackName+" "+e.getMessage();
			logger.debug("解析回执信息失败！");
		}
		return result;
	}
	
	/**
	 * Uses the last locator pair to choose the table: TSDT needs exactly three pairs, taken by
	 * position (index 0 as CATI, index 1 as HTCR), and copies the HTCR row's crcd onto the TSDT
	 * row; for ["CATI@2","HTCR@1","TSDT@5"] it flags TSDT 5 under CATI 2 and reads HTCR 1. A last
	 * pair of HTCR is a no-op that returns "0", and parse or lookup exceptions become a returned
	 * message.
	 */
	public String updtBHReportValidateInd(SqlMapClient sqlMap,ArrayList errMsgs,
			String reportkey,T07_receiptDAO t07_receiptDAO,String pbc_crt_dt) throws Exception{
		String result = "0";
		int row = 0;
		String errMsg = (String) errMsgs.get(errMsgs.size()-1);
		String[] errs = errMsg.split("@");
		try{
			if("TSDT".equals(errs[0])){
				if(errMsgs.size()!=3) throw(new Exception("TSDT:序号个数="+errMsgs.size()));
				T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
				T07_nbh_htcr t07_nbh_htcr = new T07_nbh_htcr();
				t07_nbh_tsdt.setReportkey(reportkey);
				long tsdt_seqno = Long.parseLong(errs[1]);
				t07_nbh_tsdt.setTsdt_seqno(new Long(tsdt_seqno));
				errMsg = (String) errMsgs.get(0);
				errs = errMsg.split("@");
				long cati_seqno = Long.parseLong(errs[1]);
				t07_nbh_htcr.setCati_seqno(new Long(cati_seqno));
				t07_nbh_tsdt.setCati_seqno(new Long(Long.parseLong(errs[1])));
				errMsg = (String) errMsgs.get(1);
				errs = errMsg.split("@");
				t07_nbh_htcr.setReportkey(reportkey);
				long htcr_seqno = Long.parseLong(errs[1]);
				t07_nbh_htcr.setHtcr_seqno(new Long(htcr_seqno));
				t07_nbh_htcr = t07_receiptDAO.getT07_nbh_htcr(sqlMap, t07_nbh_htcr);
				t07_nbh_tsdt.setCrcd(t07_nbh_htcr.getCrcd());
				t07_nbh_tsdt.setError_type("1");
				t07_nbh_tsdt.setPbc_crt_dt(pbc_crt_dt);
				row = t07_receiptDAO.updtT07_nbh_tsdtValidateInd(sqlMap, t07_nbh_tsdt);
				if(row<=0) result = "更新T07_nbh_tsdt验证状态失败,reportkey="+reportkey+",cati_seqno="+cati_seqno+
						",tsdt_seqno="+tsdt_seqno+",htcr_seqno="+htcr_seqno;
			} else if("CATI".equals(errs[0])){
				T07_nbh_ctif t07_nbh_ctif = new T07_nbh_ctif();
				t07_nbh_ctif.setReportkey(reportkey);
				long cati_seqno = Long.parseLong(errs[1]);
				t07_nbh_ctif.setCati_seqno(new Long(cati_seqno));
				t07_nbh_ctif.setError_type("1");
				t07_nbh_ctif.setPbc_crt_dt(pbc_crt_dt);
				row = t07_receiptDAO.updtT07_nbh_ctifValidateInd(sqlMap, t07_nbh_ctif);
				if(row<=0) result = "更新T07_nbh_ctif验证状态失败,reportkey="+reportkey+",cati_seqno="+cati_seqno;
			} else if("HTCR".equals(errs[0])){			
				//do nothing			
			} else{
				result = "无法解析的回执定位类型:"+errs[0];
			}
		}catch(Exception e){
			result = "更新大额报告相关表验证状态失败,"+e.getMessage();
		}
		return result;
	}
	
	/**
	 * Chooses by the last locator pair: RPDI flags the row unless the faulty field is CTNM, CITP
	 * or CTID; CTIF flags the row by its seqno; ATIF needs exactly two pairs and reads the CTIF
	 * seqno from index 0. Other types and any exception are returned as a message, not thrown.
	 */
	public String updtBSReportValidateInd(SqlMapClient sqlMap,ArrayList errMsgs,
			String reportkey,T07_receiptDAO t07_receiptDAO,
			String laststr,String pbc_crt_dt) throws Exception{
		String result = "0";
		int row = 0;
		String errMsg = (String) errMsgs.get(errMsgs.size()-1);
		String[] errs = errMsg.split("@");
		try{
			if("RPDI".equals(errs[0])){
				T07_nbs_rpdi t07_nbs_rpdi = new T07_nbs_rpdi();
				t07_nbs_rpdi.setReportkey(reportkey);
				t07_nbs_rpdi.setPbc_crt_dt(pbc_crt_dt);
				long rpdi_seqno = Long.parseLong(errs[1]);
				t07_nbs_rpdi.setRpdi_seqno(new Long(rpdi_seqno));
				if(laststr.equals("CTNM")||laststr.equals("CITP")||laststr.equals("CTID")){
					//主体名称、证件类型、证件号码错误时不更新
				} else{
					t07_nbs_rpdi.setError_type("1");
					row = t07_receiptDAO.updtT07_nbs_rpdiValidateInd(sqlMap, t07_nbs_rpdi);
					if(row<=0) result = "更新T07_nbs_rpdi验证状态失败,reportkey="+reportkey+",rpdi_seqno="+rpdi_seqno;
				}
			} else if("CTIF".equals(errs[0])){
				T07_nbs_ctif t07_nbs_ctif = new T07_nbs_ctif();
				t07_nbs_ctif.setReportkey(reportkey);
				t07_nbs_ctif.setPbc_crt_dt(pbc_crt_dt);
				long ctif_seqno = Long.parseLong(errs[1]);
				t07_nbs_ctif.setCtif_seqno(new Long(ctif_seqno));
				t07_nbs_ctif.setError_type("1");
				row = t07_receiptDAO.updtT07_nbs_ctifValidateInd(sqlMap, t07_nbs_ctif);
				if(row<=0) result = "更新T07_nbs_ctif验证状态失败,reportkey="+reportkey+",ctif_seqno="+ctif_seqno;
			} else if("ATIF".equals(errs[0])){	
				if(errMsgs.size()!=2) throw(new Exception("ATIF:序号个数="+errMsgs.size()));
				T07_nbs_atif t07_nbs_atif = new T07_nbs_atif();
				t07_nbs_atif.setReportkey(reportkey);
				t07_nbs_atif.setPbc_crt_dt(pbc_crt_dt);
				long atif_seqno = Long.parseLong(errs[1]);
				t07_nbs_atif.setAtif_seqno(new Long(atif_seqno));
				errMsg = (String) errMsgs.get(0);
				errs = errMsg.split("@");
				long ctif_seqno = Long.parseLong(errs[1]);
				t07_nbs_atif.setCtif_seqno(new Long(ctif_seqno));
				t07_nbs_atif.setError_type("1");
				row = t07_receiptDAO.updtT07_nbs_atifValidateInd(sqlMap, t07_nbs_atif);
				if(row<=0) result = "更新T07_nbs_ctif验证状态失败,reportkey="+reportkey+",ctif_seqno="+ctif_seqno+
							",atif_seqno="+atif_seqno;
			} else{
				result = "无法解析的回执定位类型:"+errs[0];
			}
		}catch(Exception e){
			result = "更新可疑报告相关表验证状态失败,"+e.getMessage();
		}
		return result;
	}
	
	/*更新补正大额报告可补正交易验证信息表*/
	public String updtFDRCBHReportValidateInd(SqlMapClient sqlMap,ArrayList errMsgs,
			String reportkey,T07_receiptDAO t07_receiptDAO,String pbc_crt_dt) throws Exception{
		String result = "0";
		int row = 0;
		String errMsg = (String) errMsgs.get(errMsgs.size()-1);
		String[] errs = errMsg.split("@");
		try{
			if("TSDT".equals(errs[0])){
				if(errMsgs.size()!=1) throw(new Exception("TSDT:序号个数="+errMsgs.size()));
				T07_ibh_tsdt t07_ibh_tsdt = new T07_ibh_tsdt();
				t07_ibh_tsdt.setReportkey(reportkey);
				t07_ibh_tsdt.setTsdt_seqno(new Long(Long.parseLong(errs[1])));
				row = t07_receiptDAO.updtT07_ibh_tsdtValidateInd(sqlMap, t07_ibh_tsdt);
				if(row<=0) result = "更新T07_ibh_tsdt验证状态失败,reportkey="+reportkey+",tsdt_seqno="+errs[1];
			} else{
				result = "无法解析的回执定位类型:"+errs[0];
			}
		}catch(Exception e){
			result = "更新补正大额报告相关表验证状态失败,"+e.getMessage();
		}
		return result;
	}	
	
	
	public static void main(String[] args) {
	}
}
