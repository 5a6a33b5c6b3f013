/*
 * Loads a correction feedback XML file for a reported message into the database and opens a
 * follow-up case for it. readXML skips a file whose name is already recorded as a receipt, matches
 * the feedback to exactly one sent message, then writes the receipt, its header row and one row
 * per returned record, turning each record's error path into a readable message. Error paths that
 * locate an RPDI, CTIF or ATIF element go to updtBSReportValidateInd, which marks the matching row
 * and, for RPDI, tallies organ keys in orgList and orgMap; readXML writes those tallies after the
 * record loop. It then sets the message status, copies the report's case into a new case and
 * points the report at it. Results are Strings: "0" on success, otherwise a -2@, -3@ or -6@ code
 * with the file name and reason, or a plain notice for an already loaded file.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_receiptDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bs;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bs_fcrc;
import com.privevel.aml.pbcreport.dto.T07_msg;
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

import pbcreport08.feedback.xmlbean.FCRCDocument;
import pbcreport08.feedback.xmlbean.FDBKDocument;

/**
 *
 * 从XML文件加载补正回执
 */
public class ReadFDRCBSbyXMLBean extends ReadXMLBO{

    /**
     * Shared log4j logger named "aml", assigned once in the static block.
     */
    private static Logger logger = null;
    /**
     * Organ keys collected by updtBSReportValidateInd, one entry per RPDI row it marks, so the
     * same key can appear several times; nothing in this class clears it, so entries carry over
     * between readXML calls on one instance.
     */
    List orgList = new ArrayList();
    /**
     * Per-organ count of marked RPDI rows, kept as a decimal String that updtBSReportValidateInd
     * increments; like orgList it is never reset in this class.
     */
    Map orgMap = new HashMap();

	//类加载时执行
	static{
		// The logger returned here is not kept; the field comes from the named "aml" logger on the
		// next line.
		LogUtils.getLogger(ReadFDRCBSbyXMLBean.class.getName());
		logger = Logger.getLogger("aml");
	}
	
	/**
	 * Processes one feedback file given by its path under the configured data.import root, using
	 * sqlMap for every DAO call and context to fetch configuration, cache and DAO beans. Early
	 * returns give -2@ when no message matches, -3@ when several do, and a plain notice when the
	 * file is already loaded; failures inside the try are thrown and turned into a -6@ result by
	 * the catch, so callers always get a String rather than an exception from that part.
	 */
	@Override
	public String readXML(String feedbackChildPathName,
			SqlMapClient sqlMap, ApplicationContext context) throws Exception {
		logger.debug("开始解析补正回执...");
		logger.debug("正在初始化解析补正回执相关类...");
        // Stays "0" until a failure path sets it; the catch relies on this to tell an explicit
        // error message from an unexpected exception.
        String result = "0";

        //定义sysConfig变量
        XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
        //获取导入配置文件路径的根节点
        String RootUpPath = sysConfig.getProperty("data.import");
        // Joined without a separator, so feedbackChildPathName must start exactly where the
        // data.import value ends.
        String feedbackPathName = new StringBuilder(String.valueOf(RootUpPath)).append(feedbackChildPathName).toString();
		
        CatchManager cm = (CatchManager)context.getBean("catchManager");
        // Lookup from element codes such as RPDI or CITP to the descriptions used when building
        // readable error messages below.
        LinkedHashMap seedbackMap = cm.getMapFromCache("code_seedback");

		String feedFileName = FileUtils.getFilenameFromPath(feedbackChildPathName);
		// The sixth character of the file name selects the correction type; only R, N and A are
		// accepted further down, and that check runs only after the receipt and message rows are
		// written.
		String feedType = feedFileName.substring(5,6);
		T07_receiptDAO t07_receiptDAO = (T07_receiptDAO)context.getBean("t07_receiptDAO");
		T07_reportDAO t07_reportDAO = (T07_reportDAO)context.getBean("t07_reportDAO");
		T07_report t07_report = new T07_report();
		T07_report t07_report1 = new T07_report();
		//回执信息
		T07_receipt t07_receipt = new T07_receipt();
	
		T07_msg t07_msg = new T07_msg();
		ArrayList t07_msgList = new ArrayList();
		int row = 0;
		
		//求出报文文件名
		String msgFileName = getMsgFileName(feedbackPathName);
		//求出回执的文件名
		String feedbackName = getfeedbackName(feedbackPathName);
		Date nowdate = DateUtils.getCurrDateTime();
        Date validate = null;

		// Only the file name is set, so the lookup below matches on name alone and a feedback file
		// is loaded at most once.
		t07_receipt = new T07_receipt();
		t07_receipt.setReceipt_file(feedbackName);
		//根据回执的文件名判断回执表中是否已经有此回执信息，用于防止重复下载
		ArrayList t07_receiptList = t07_receiptDAO.getT07_receiptList_FD(sqlMap,t07_receipt);
		try {
			// 如果t07_receiptlist为0，则表示该回执在回执表中没有相关信息
			if (t07_receiptList.size() <= 0) {
				// Reached only for a file name not seen before; everything from here on is inside
				// the try, so parsing or database errors end up as a -6@ result.
				File feedbackFile = new File(feedbackPathName);
				FDBKDocument doc = FDBKDocument.Factory.parse(feedbackFile);
				FDBKDocument.FDBK FDBK1 = doc.getFDBK();
				String SFIDText = FDBK1.getSFID(); //报文文件名
				// RCTN is later parsed with Integer.parseInt; a non-numeric value throws and is
				// reported through the catch.
				String RCTNText = FDBK1.getRCTN(); //回执总数量

				// The message is found by the file name derived from the feedback path, and
				// exactly one match is required.
				t07_msgList = t07_receiptDAO.getT07_msgListByFileName(sqlMap,msgFileName);

				if (t07_msgList.size() <= 0) {
					result = new StringBuilder("-2@").append(msgFileName).append("系统数据库中没有此回执对应的报文！").toString();
					logger.info("系统数据库中没有此回执对应的报文！请检查数据库中报告相关表数据是否有丢失。");
					return result;
				} else {
					//如果同一个报文文件名有两个t07_msg则报错
					if (t07_msgList.size() > 1) {
						result = new StringBuilder("-3@").append(feedbackName).append("在t07_msg表中对应同一报文名有多于一条记录").toString();
						return result;
					} else {
                         //取出报文中的报文文件名中的日期
                        Date pbc_crt_dt = DateUtils.stringToDate(feedFileName.substring(feedFileName.lastIndexOf("]")+1,feedFileName.lastIndexOf(".")-6),"yyyyMMdd");
                        //取出留存时间（留存期限）
                        validate = getResendInv_dt2(sqlMap,pbc_crt_dt,context);

                        t07_msg = (T07_msg) t07_msgList.get(0);
						logger.info("正在更新回执相关表...");
						//取出回执文件名中第8至23位，标识报文文件名
						String receiptSeq = getNextReceiptSeq(sqlMap,feedbackName.substring(8,23),context);
						// The key is "F", the display form of the current time, characters 8 to 22
						// of the feedback name, and the sequence getNextReceiptSeq returned for
						// that same 15-character slice.
						String receiptkey = new StringBuilder("F").append(getDateDisp(nowdate)).append(feedbackName.substring(8,23)).append(receiptSeq).toString();
						
						t07_receipt.setReceiptkey(receiptkey);
						t07_receipt.setReceipt_type_cd("FDRC");
						t07_receipt.setReceipt_file(feedbackName);
						t07_receipt.setMsgkey(t07_msg.getMsgkey());
                        // Unlike the date parsed above, the stored creation date keeps the full
                        // text between the last ']' and the last '.', including the six trailing
                        // characters.
                        t07_receipt.setPbc_crt_dt(feedFileName.substring(feedFileName.lastIndexOf("]")+1,feedFileName.lastIndexOf(".")));
                        t07_receipt.setReceipt_filepath(feedbackChildPathName);
                        t07_receipt.setCreate_dt(DateUtils.getCurrDateTime());

                        t07_receipt.setReceipt_status_cd("1");
                        
						//插入回执表
						logger.debug("插入回执表。。。。。。");
						// Each insert here is checked by its row count; zero or less throws with a
						// -6@ message that the catch keeps as the result.
						row = t07_receiptDAO.insertT07_receipt(sqlMap, t07_receipt);
						if (row <= 0) {
							result = new StringBuilder("-6@").append(feedbackName).append("插入回执表t07_receipt失败").toString();
							throw new Exception(result);
						}

						logger.debug("根据回执文件信息，进一步更新相关表...");
						//插入完成基本信息回执表T07_08_FDRC_BS
						T07_08_fdrc_bs t07_08_fdrc_bs = new T07_08_fdrc_bs();
						t07_08_fdrc_bs.setReceiptkey(receiptkey);
						t07_08_fdrc_bs.setSfid(SFIDText);
						t07_08_fdrc_bs.setRctn(Integer.parseInt(RCTNText));
						
						row = t07_receiptDAO.insertT07_08_fdrc_bs(sqlMap,t07_08_fdrc_bs);
						if (row <= 0) {
							result =new StringBuilder("-6@").append(feedbackName).append("插入回执－补正－可疑表T07_08_FDRC_BS失败!").toString() ;
                            logger.info("插入回执－补正－可疑表T07_08_FDRC_BS失败!");
                            throw new Exception(result);
						}else{
							logger.debug("插入回执－补正－可疑表T07_08_FDRC_BS完成");
						}
						
						//完成基本信息回执行返回个数
						FCRCDocument.FCRC[] FCRCs1= FDBK1.getFCRCs().getFCRCArray();
						//插入完成基本信息行返回表
						T07_08_fdrc_bs_fcrc t07_08_fdrc_bs_fcrc = new T07_08_fdrc_bs_fcrc();
						// One shared row object is refilled for each returned record; every field
						// it inserts, rclc included, is set again in each pass, so no value leaks
						// from the previous record.
						for (int j = 0; j < FCRCs1.length; j++) {
							String FCRCSeq= FCRCs1[j].getSeqno(); //客户/交易记录序号
							String RCLCText= FCRCs1[j].getRCLC();  //验证结果
							String RCSGText= FCRCs1[j].getRCSG(); //签收号	
							
							t07_08_fdrc_bs_fcrc.setReceiptkey(receiptkey);
							t07_08_fdrc_bs_fcrc.setFcrc_seqno(Integer.parseInt(FCRCSeq));
							t07_08_fdrc_bs_fcrc.setRcsg(RCSGText);
							
							// The readable message starts with the raw path and " - (", gets one
							// "第N个<description>的" phrase per seqno found, then the description of
							// the last path segment.
							StringBuffer errorMsg = new StringBuffer(new StringBuilder(String.valueOf(RCLCText)).append(" - (").toString());
							ArrayList errorList = new ArrayList();
                            int idex = 0;
                            String laststr = "";
                            do{
                                // Example: for /FDSC/BCID/RPDIs/RPDI[@seqno="1"]/CUIF/CITP the
                                // first pass records RPDI@1; the second finds no further seqno, so
                                // CITP becomes laststr and the message becomes the path plus " -
                                // (第1个<RPDI description>的<CITP description>)".
                                int seqIndex = RCLCText.indexOf("seqno=",idex);//rclc格式<![CDATA[/FDSC/BCID/RPDIs/RPDI[seqno="1"]/CUIF/CITP]]>
                                // indexOf gives -1 when no further seqno exists, and a match at
                                // position 0 is treated the same; if the path ends right after a
                                // closing quote the loop stops on the while condition instead,
                                // leaving laststr empty.
                                if(seqIndex<=0){
                                    laststr = RCLCText.substring(RCLCText.lastIndexOf("/")+1);
                                    String laststrDes = (String) seedbackMap.get(laststr);
                                    errorMsg.append(laststrDes);
                                    break;
                                }
                                // The element type is the four characters from six to three places
                                // before seqno=, which is the element name when exactly one
                                // character such as '@' sits between '[' and seqno.
                                String errType = RCLCText.substring(seqIndex-6,seqIndex-2);
                                String errTypeDes = (String) seedbackMap.get(errType);
                                int startSeq = RCLCText.indexOf("\"",seqIndex);
                                int endSeq = RCLCText.indexOf("\"",startSeq+1);
                                // The sequence number is whatever lies between the first two
                                // double quotes after seqno=.
                                String intSeq = RCLCText.substring(startSeq+1,endSeq);
                                errorMsg.append("第").append(intSeq).append("个").append(errTypeDes).append("的");
                                errorList.add(new StringBuilder(String.valueOf(errType)).append("@").append(intSeq).toString());
                                // Searching resumes after the closing quote so the next, deeper
                                // seqno in the path is found.
                                idex = endSeq+1;
                            }
                            while(idex<RCLCText.length());
                            errorMsg.append(")");

							// A path without any seqno leaves errorList empty, and the raw RCLC
							// text is stored instead of the built message.
							if (errorList.size() > 0) {
								//更新可疑报告相关表的error_type为2
								String res = updtBSReportValidateInd(sqlMap,errorList,t07_msg.getReportkey(), t07_receiptDAO,
                                        laststr,t07_receipt.getPbc_crt_dt());
                                // Any result other than "0" aborts the whole file; result is still
                                // "0" here, so the catch wraps this text as -6@.
                                if (!"0".equals(res)){
                                    throw new Exception(res);
                                }

                                t07_08_fdrc_bs_fcrc.setRclc(errorMsg.toString());
							}else {
                                t07_08_fdrc_bs_fcrc.setRclc(RCLCText);
                            }

                            row = t07_receiptDAO.insertT07_08_fdrc_bs_fcrc(sqlMap, t07_08_fdrc_bs_fcrc);
                            if (row <= 0) {
                                result =new StringBuilder("-6@").append(feedbackName).append("插入T07_08_fdrc_bs_fcrc失败!").toString();
                                logger.info("插入T07_08_fdrc_bs_fcrc失败!");
                                throw new Exception(result);
                            }
						}
					}
				}

				// Writes the organ counts gathered by updtBSReportValidateInd; an organ listed
				// several times is upserted once per listing, and later passes find the row and
				// update it with the same count.
				for(int i = 0 ; i < orgList.size(); i++){
					String orgkey = (String) orgList.get(i);
					// Null keys can be in the list because the organ lookup result is added
					// unchecked.
					if (orgkey !=null) {
						int orgCount = Integer.parseInt((String)orgMap.get(orgkey));
						t07_receipt.setPbc_crt_dt(feedFileName.substring(feedFileName.lastIndexOf("]")+1,feedFileName.lastIndexOf(".")));
						t07_receipt.setOrgankey(orgkey);
						t07_receipt.setRpdi_count(orgCount);
						// An existing row for this organ and creation date is updated, otherwise a
						// new count row is inserted.
						ArrayList organkey =  t07_receiptDAO.getT07_fdsc_bs_rpdi(sqlMap,t07_receipt);
						if(organkey!=null&&organkey.size()>0){
							t07_receiptDAO.updateT07_fdsc_bs_rpdi_count(sqlMap, t07_receipt);
						}else{
							t07_receiptDAO.insertT07_fdsc_bs_rpdi_count(sqlMap, t07_receipt);
						}
					}
				}

                // Status 3 is set on the message only after all receipt rows are written.
                t07_msg.setMsg_status_cd("3");
				//修改报文表状态标志
				row = t07_receiptDAO.modifyT07_msgStatus(sqlMap, t07_msg);
				if (row <= 0) {
					result = new StringBuilder("-6@").append(feedbackName).append("置报文表状态失败!").toString();
                    logger.info("置报文表状态失败!");
                    throw new Exception(result);
				}

                //根据回执类型
                if("R".equals(feedType) || "N".equals(feedType) || "A".equals(feedType)){
                    //插入新的补正的数据到案件信息表T07_case_application中
                    //取出报告信息
                    t07_report = t07_reportDAO.getT07_reportDisp(sqlMap,t07_msg.getReportkey());

                    //根据原案件号作为检索条件
                    T07_case_applicationDAO t07_case_applicationDAO = (T07_case_applicationDAO)context.getBean("t07_case_applicationDAO");
                    T07_case_application t07_case_application = new T07_case_application();
                    // The new case starts as a copy of the case read by the report's application
                    // number, with the fields below overwritten.
                    t07_case_application = t07_case_applicationDAO.getT07_case_applicationDisp_read(sqlMap,t07_report.getApplication_num());

                    // New case id: "C", today's date as yyyyMMdd and the next value of the
                    // t07_case_application_app sequence.
                    String caseId = new StringBuilder("C").append(DateUtils.FormatDate(DateUtils.getCurrDateTime(),"yyyyMMdd")).append(t07_case_applicationDAO.getSequenceNextVal("t07_case_application_app")).toString();

                    t07_case_application.setApplication_num(caseId);
                    t07_case_application.setFlow_id("15");
                    t07_case_application.setCase_kind("I");
                    //案件状态
                    t07_case_application.setApp_state_cd("1");
                    t07_case_application.setPost_id("P0102");
                    t07_case_application.setNode_id("N1501");
                    t07_case_application.setApp_dt(DateUtils.getCurrDateTime());
                    // The retention deadline derived from the file name becomes the case end date
                    // and, below, the report's invalid date.
                    t07_case_application.setCase_end_date(validate);
                    t07_case_application.setDate_status_cd("2");
                    t07_case_application.setCase_date(DateUtils.getCurrDateTime());
                    t07_case_application.setRecheck_num(Long.valueOf("0"));
                    t07_case_application.setValidate_ind("0");
                    
                    // A null currency is replaced by an empty string before the insert.
                    if(t07_case_application.getCurr_cd() == null){
                    	t07_case_application.setCurr_cd("");
                    }

                    row = t07_case_applicationDAO.insertT07_case_application_R(sqlMap,t07_case_application);
                    if (row <= 0) {
                        result =new StringBuilder("-6@").append(feedbackName).append("写入补正案例信息失败！").toString();
                        logger.info("写入补正案例信息失败！");
                        throw new Exception(result);
                    }else{
                        logger.debug("写入补正案例信息完成");
                    }

                    //补正后案件信息写入报告状况表
                    T07_report_case  t07_report_case = new T07_report_case();
                    t07_report_case.setApplication_num(caseId);
                    t07_report_case.setReportkey(t07_report.getReportkey());
                    t07_report_case.setReceiptkey(t07_receipt.getReceiptkey());
                    t07_report_case.setMsgkey(t07_msg.getMsgkey());
                    // For N and A the previous case is the report's current application number;
                    // for R it is the report's original application number.
                    if("N".equals(feedType) || "A".equals(feedType)){
                        t07_report_case.setLast_application_num(t07_report.getApplication_num());
                    }else{
                        t07_report_case.setLast_application_num(t07_report.getOrig_application_num());
                    }
                    t07_report_case.setCreate_dt(DateUtils.getCurrDateTime());
                    
                    // The returned row count of this insert is ignored.
                    t07_receiptDAO.insertT07_report_case(sqlMap,t07_report_case);

                    t07_report1.setReportkey(t07_msg.getReportkey());
                    t07_report1.setReport_status_cd("1");
                    t07_report1.setValidate_ind("0");
                    // The report now points at the new case through orig_application_num, so a
                    // later R correction takes this case as its previous one.
                    t07_report1.setOrig_application_num(caseId);
                    t07_report1.setInvalid_dt(validate);

                    t07_report1.setPbc_msg_type_cd("I");
                    row = t07_receiptDAO.modifyT07_report(sqlMap,t07_report1);
                    if (row <= 0) {
                        result =new StringBuilder("-6@").append(feedbackName).append("修改报告信息失败！").toString();
                        logger.info("修改报告信息失败！");
                        throw new Exception(result);
                    }else{
                        logger.debug("修改报告信息完成");
                    }
                } else {
                    // Reached only after the receipt, its rows and the message status have already
                    // been written.
                    result =new StringBuilder("-6@").append(feedbackName).append("补正类型错误！").toString();
                    logger.info("补正类型错误！");
                    throw new Exception(result);
                }
			} else {
				// Not an error code: an already loaded file returns this notice before any
				// parsing.
				result ="回执文件：" + feedbackName + "已经存在，无须加载！";
				logger.debug(result);
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Keeps a message set before an explicit throw; otherwise builds -6@ from the
			// exception text, the only detail for unexpected failures such as a bad number or
			// substring.
			if ("0".equals(result)) {
				result =new StringBuilder("-6@").append(feedbackName).append("  ").append(e.getMessage()).toString() ;
			}
			logger.debug("解析回执信息失败！");
		}
		return result;
	}

    /**
     * Marks the row that the deepest located element of one error path refers to and returns "0",
     * or a message when nothing matched or the type is unknown. Only the last entry of errMsgs
     * picks the table: RPDI marks a T07_nbs_rpdi row unless laststr is CTNM, CITP or CTID, CTIF a
     * T07_nbs_ctif row, and ATIF a T07_nbs_atif row, needing exactly two entries and taking
     * ctif_seqno from the first. Exceptions such as a non-numeric seqno are caught and returned as
     * text, so readXML sees every failure here as a non-"0" String.
     */
    public String updtBSReportValidateInd(SqlMapClient sqlMap,ArrayList errMsgs,String reportkey,T07_receiptDAO t07_receiptDAO,String laststr,String pbc_crt_dt) throws Exception{
        String result = "0";
        int row = 0;
        //取最后一个错误定位(类型@序号)
        String errMsg = (String)errMsgs.get(errMsgs.size()-1);
        //(error,seq_no)
        String[] errs = errMsg.split("@");
        //更新可疑表的状态
        try{
            if("RPDI".equals(errs[0])){
                T07_nbs_rpdi t07_nbs_rpdi = new T07_nbs_rpdi();
                //更新可疑人员表
                t07_nbs_rpdi.setReportkey(reportkey);
                t07_nbs_rpdi.setPbc_crt_dt(pbc_crt_dt);
                //序号
                long rpdi_seqno = Long.parseLong(errs[1]);
                t07_nbs_rpdi.setRpdi_seqno(new Long(rpdi_seqno));
                //如果以CTNM、CITP或CTID结尾,则不更新
                if(!laststr.equals("CTNM") && !laststr.equals("CITP") && !laststr.equals("CTID")){
                    //设置error_type为2(验证错误)
                    t07_nbs_rpdi.setError_type("2");
                    // Reached only when laststr is none of CTNM, CITP or CTID; otherwise the
                    // method returns "0" with no update and no organ count.
                    row = t07_receiptDAO.updtT07_nbs_rpdiValidateInd(sqlMap, t07_nbs_rpdi);
                    if (row <= 0) {
                        result = new StringBuilder("更新T07_nbs_rpdi验证状态失败,reportkey=").append(reportkey).append(",rpdi_seqno=").append(rpdi_seqno).toString();
                    } else {
                        //取出机构码
                        t07_nbs_rpdi.setError_type("2");
                        // After a successful update the row's organ key is looked up and counted:
                        // a first sighting stores "1", each further one increments the String,
                        // e.g. "2" becomes "3".
                        String organkey =  t07_receiptDAO.getT07_nbs_rpdiValidateIndOrgan(sqlMap, t07_nbs_rpdi);
                        orgList.add(organkey);
                        if(orgMap.containsKey(organkey)){
                            int i = Integer.parseInt((String)orgMap.get(organkey));
                            i++;
                            String ii = String.valueOf(i);
                            orgMap.put(organkey, ii);
                        }else{
                            orgMap.put(organkey, "1");
                        }
                    }
                }
            } else if("CTIF".equals(errs[0])){
                T07_nbs_ctif t07_nbs_ctif = new T07_nbs_ctif();
                t07_nbs_ctif.setReportkey(reportkey);
                //序号
                long ctif_seqno = Long.parseLong(errs[1]);
                t07_nbs_ctif.setCtif_seqno(new Long(ctif_seqno));
                //设置error_type为2(验证错误)
                t07_nbs_ctif.setError_type("2");
                t07_nbs_ctif.setPbc_crt_dt(pbc_crt_dt);
                row = t07_receiptDAO.updtT07_nbs_ctifValidateInd(sqlMap, t07_nbs_ctif);
                if (row <= 0) {
                    result = new StringBuilder("更新T07_nbs_ctif验证状态失败,reportkey=").append(reportkey).append(",ctif_seqno=").append(ctif_seqno).toString();
                }
            } else if("ATIF".equals(errs[0])){
                // Example: errMsgs [CTIF@2, ATIF@5] marks the ATIF row with ctif_seqno 2 and
                // atif_seqno 5; the first entry's type is not checked, and any other count throws
                // and is returned as a message.
                if(errMsgs.size() != 2){
                    throw new Exception(new StringBuilder("ATIF:序号个数=").append(errMsgs.size()).toString());
                }
                T07_nbs_atif t07_nbs_atif = new T07_nbs_atif();
                t07_nbs_atif.setReportkey(reportkey);
                //序号
                long atif_seqno = Long.parseLong(errs[1]);
                t07_nbs_atif.setAtif_seqno(new Long(atif_seqno));
                //(error,seq_no)
                errMsg = (String)errMsgs.get(0);
                errs = errMsg.split("@");
                //序号
                long ctif_seqno = Long.parseLong(errs[1]);
                t07_nbs_atif.setCtif_seqno(new Long(ctif_seqno));
                //设置error_type为2(验证错误)
                t07_nbs_atif.setError_type("2");
                t07_nbs_atif.setPbc_crt_dt(pbc_crt_dt);
                row = t07_receiptDAO.updtT07_nbs_atifValidateInd(sqlMap, t07_nbs_atif);
                if (row <= 0) {
                    result = new StringBuilder("更新T07_nbs_ctif验证状态失败,reportkey=").append(reportkey).append(",ctif_seqno=").append(ctif_seqno).append(",atif_seqno=").append(atif_seqno).toString();
                }
            } else {
                // Any other element type leaves the tables untouched and returns this message,
                // which readXML treats as a failure.
                result = new StringBuilder("无法解析的回执定位类型:").append(errs[0]).toString();
            }
        } catch (Exception e){
            // Also catches the exception thrown for a wrong ATIF entry count.
            result = new StringBuilder("更新可疑报告相关表验证状态失败,").append(e.getMessage()).toString();
        }
        return result;
    }

    public static void main(String[] args) {
    }

}
