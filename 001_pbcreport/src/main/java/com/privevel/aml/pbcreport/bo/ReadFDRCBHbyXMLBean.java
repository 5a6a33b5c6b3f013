/*
 * Loads a correction-feedback receipt XML file into the database and opens a correction case for
 * the report that the receipt refers to. readXML finds the file under the configured import root
 * and skips it if a receipt with the same file name is already stored. Otherwise it parses the
 * file with XMLBeans, matches it to exactly one stored message, and writes the receipt, a header
 * row, one row per fed-back transaction and one row per rejected field. It also turns rejection
 * paths into readable text using the cached code_seedback map, then marks the message, creates and
 * links a new case application, and updates the report; the outcome is returned as a string code
 * instead of being thrown.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_receiptDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bh;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bh_fcrc;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bh_fcrc_rcif;
import com.privevel.aml.pbcreport.dto.T07_ibh_rbif;
import com.privevel.aml.pbcreport.dto.T07_ibh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_msg;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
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

import pbcreport08.feedback.xmlbean.FCRCDocument;
import pbcreport08.feedback.xmlbean.FDBKDocument;
import pbcreport08.feedback.xmlbean.RCIFDocument;

/**
 * Reads a correction-feedback file; the path arrives relative to the configured import root and
 * the database work goes through the supplied SqlMapClient.
 */
public class ReadFDRCBHbyXMLBean extends ReadXMLBO {
	/**
	 * Shared log4j logger named "aml", assigned once in the static block below.
	 */
	private static Logger logger;

	static {
		LogUtils.getLogger(ReadFDRCBHbyXMLBean.class.getName());
		logger = Logger.getLogger("aml");
	}

	/**
	 * Returns "0" on success, or "-2@…", "-3@…" or "-6@…" followed by the file name and a reason.
	 * A plain message is returned when the receipt is already loaded.
	 */
	@Override
	public String readXML(String feedbackChildPathName, SqlMapClient sqlMap, ApplicationContext context)
			throws Exception {

		logger.debug("开始解析补正回执...");
		logger.debug("正在初始化解析补正回执相关类...");

		// Stays "0" unless a step fails; the catch block uses this value to tell whether a failure
		// message has already been set.
		String result = "0";

		XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");
		String RootUpPath = sysConfig.getProperty("data.import");
		String feedbackPathName = RootUpPath + feedbackChildPathName;
		CatchManager cm = (CatchManager) context.getBean("catchManager");
		// Code-to-description map used below to turn element names found in RCLC paths into
		// readable text.
		LinkedHashMap seedbackMap = cm.getMapFromCache("code_seedback");

		String feedFileName = FileUtils.getFilenameFromPath(feedbackChildPathName);

		// The sixth character of the file name gives the correction type; only R, N or A are
		// accepted, as checked after the inserts.
		String feedType = feedFileName.substring(5, 6);

		T07_receiptDAO t07_receiptDAO = (T07_receiptDAO) context.getBean("t07_receiptDAO");
		T07_reportDAO t07_reportDAO = (T07_reportDAO) context.getBean("t07_reportDAO");

		T07_report t07_report = new T07_report();
		T07_report t07_report1 = new T07_report();
		T07_receipt t07_receipt = new T07_receipt();
		T07_msg t07_msg = new T07_msg();
		ArrayList t07_msgList = new ArrayList();

		int row = 0;

		String msgFileName = getMsgFileName(feedbackPathName);
		String feedbackName = getfeedbackName(feedbackPathName);

		Date nowdate = DateUtils.getCurrDateTime();

		t07_receipt = new T07_receipt();
		t07_receipt.setReceipt_file(feedbackName);

		// An existing receipt row with this file name means the file was already loaded, so the
		// whole body is skipped.
		ArrayList t07_receiptList = t07_receiptDAO.getT07_receiptList_FD(sqlMap, t07_receipt);

		// 判断回执表中是否已经存在此回执
		Date pbc_crt_dt = null;
		Date validate = null;
		try {
			if (t07_receiptList.size() <= 0) {

				logger.info(feedbackPathName);
				File feedbackFile = new File(feedbackPathName);
				FDBKDocument doc = FDBKDocument.Factory.parse(feedbackFile);
				FDBKDocument.FDBK FDBK1 = doc.getFDBK();

				// 获取xml中FDBK-源报文标识号
				String SFIDText = FDBK1.getSFID();

				FDBK1.getRCTN();

				t07_msgList = t07_receiptDAO.getT07_msgListByFileName(sqlMap, msgFileName);
				// Exactly one message must match; zero returns -2 and more than one returns -3,
				// both before anything is written.
				if (t07_msgList.size() <= 0) {
					result = "-2@" + msgFileName + "系统数据库中没有此回执对应的报文";
					logger.info("系统数据库中没有此回执对应的报文！请检查数据库中报告相关表数据是否有丢失。");
					return result;
				} else if (t07_msgList.size() > 1) {
					result = "-3@" + feedbackName + "在t07_msg表中对应同一报文名有多于一条记录";
					return result;
				}

				// Takes the text between the last "]" and the last "." and drops its final six
				// characters, leaving the eight-digit yyyyMMdd date. The receipt keeps the full
				// untrimmed text.
				pbc_crt_dt = DateUtils.stringToDate(feedFileName.substring(feedFileName.lastIndexOf("]") + 1,
						feedFileName.lastIndexOf(".")-6), "yyyyMMdd");
				// This date becomes the case end date and the report's invalid date further down.
				validate = getResendInv_dt2(sqlMap,pbc_crt_dt,context);
				t07_msg = (T07_msg) t07_msgList.get(0);
				logger.info("正在更新回执相关表...");

				// Characters 8 to 22 of the feedback name key both the per-receipt sequence and
				// the receipt key, which is "F" + display date + those 15 characters + sequence.
				String receiptSeq = getNextReceiptSeq(sqlMap, feedbackName.substring(8, 23),context);
				String receiptkey = "F" + getDateDisp(nowdate) + feedbackName.substring(8, 23) + receiptSeq;

				t07_receipt.setReceiptkey(receiptkey);
				t07_receipt.setReceipt_type_cd("FDRC");
				t07_receipt.setReceipt_file(feedbackName);
				t07_receipt.setMsgkey(t07_msg.getMsgkey());
				t07_receipt.setPbc_crt_dt(feedFileName.substring(feedFileName.lastIndexOf("]") + 1,
						feedFileName.lastIndexOf(".")));
				t07_receipt.setReceipt_filepath(feedbackChildPathName);
				t07_receipt.setCreate_dt(DateUtils.getCurrDateTime());
				t07_receipt.setReceipt_status_cd("1");
				
				logger.debug("插入回执表。。。。。。");
				row = t07_receiptDAO.insertT07_receipt(sqlMap, t07_receipt);
				if (row <= 0) {
					result = "-6@" + feedbackName + "插入回执表t07_receipt失败";
					throw new Exception(result);
				}

				// Each FCRC element is one fed-back transaction; its count is stored as RCTN on
				// the header and as TSTN on the institution row.
				FCRCDocument.FCRC[] FCRCs1 = FDBK1.getFCRCs().getFCRCArray();

				// 插入回执-补正-大额表数据
				
				logger.debug("根据回执文件信息，进一步更新相关表...");

				T07_08_fdrc_bh t07_08_fdrc_bh = new T07_08_fdrc_bh();
				t07_08_fdrc_bh.setReceiptkey(receiptkey);
				t07_08_fdrc_bh.setReceipt_type_cd("FDRC");
				t07_08_fdrc_bh.setSfid(SFIDText);
				

				t07_08_fdrc_bh.setRctn(String.valueOf(FCRCs1.length));

				row = t07_receiptDAO.insertT07_08_fdrc_bh(sqlMap, t07_08_fdrc_bh);

				if (row <= 0) {
					result = "-6@" + feedbackName+"插入回执－补正－大额表t07_08_fdrc_bh失败!";
					logger.info("插入回执－补正－大额表t07_08_fdrc_bh失败!");
					throw new Exception(result);
				} else {
					logger.debug("插入回执－补正－大额表t07_08_fdrc_bh完成");
				}

				t07_report = t07_reportDAO.getT07_reportDisp(sqlMap, t07_msg.getReportkey());

				T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
				T07_ibh_tsdt t07_ibh_tsdt = new T07_ibh_tsdt();
				T07_ibh_rbif t07_ibh_rbif = new T07_ibh_rbif();

				LinkedHashMap report_organ = cm.getMapFromCache("report_organ");
				LinkedHashMap report_organ_map = cm.getMapFromCache("report_organ_map");
				// The report's creating organisation is mapped through two cached maps, first to
				// an organ key and then to the organ name.
				String organkey = (String) report_organ_map.get(t07_report.getCreate_org());
				String organname = (String) report_organ.get(organkey);
				t07_ibh_rbif.setReportkey(t07_report.getReportkey());
				t07_ibh_rbif.setRinm(organname);
				t07_ibh_rbif.setRicd(organkey);
				t07_ibh_rbif.setIrdt(t07_report.getCreate_dt());
				t07_ibh_rbif.setTstn(String.valueOf(FCRCs1.length));

				// 设置是否合法标志
				t07_ibh_rbif.setValidate_ind("0");

				row = t07_receiptDAO.insertT07_ibh_rbif(sqlMap, t07_ibh_rbif);

				if (row <= 0) {
					result = "-6@" + feedbackName+"插入t07_ibh_rbif失败!";
					logger.info("插入t07_ibh_rbif失败!");
					throw new Exception(result);
				}

				// These two DTOs are reused across all loop iterations, and every field is
				// overwritten before each insert.
				T07_08_fdrc_bh_fcrc t07_08_fdrc_bh_fcrc = new T07_08_fdrc_bh_fcrc();
				T07_08_fdrc_bh_fcrc_rcif t07_08_fdrc_bh_fcrc_rcif = new T07_08_fdrc_bh_fcrc_rcif();

				int seq = 0;
				for (int j = 0; j < FCRCs1.length; j++) {

					String FCRCSeq = FCRCs1[j].getSeqno();

					// 获取xml中FDBK-批量反馈-整笔交易反馈信息-原始对手金融机构名称
					String OCNMText = FCRCs1[j].getOCNM();

					// 获取xml中FDBK-批量反馈-整笔交易反馈信息-原始交易日期
					String OTDTText = FCRCs1[j].getOTDT();

					// 获取xml中FDBK-批量反馈-整笔交易反馈信息-原始交易代码
					String OTCDText = FCRCs1[j].getOTCD();

					// 获取xml中FDBK-批量反馈-整笔交易反馈信息-原始交易识别码
					String OTICText = FCRCs1[j].getOTIC();

					// 插入回执-补正-大额表数据

					t07_08_fdrc_bh_fcrc.setReceiptkey(receiptkey);
					// Sequence numbers come from the XML as text; a non-numeric value throws
					// NumberFormatException, which the catch below turns into a -6 result.
					t07_08_fdrc_bh_fcrc.setFcrc_seqno(Integer.parseInt(FCRCSeq));
					t07_08_fdrc_bh_fcrc.setOcnm(OCNMText);
					t07_08_fdrc_bh_fcrc.setOtdt(DateUtils.stringToDate(OTDTText, "yyyyMMdd"));
					t07_08_fdrc_bh_fcrc.setOtcd(OTCDText);
					t07_08_fdrc_bh_fcrc.setOtic(OTICText);

					row = t07_receiptDAO.insertT07_08_fdrc_bh_fcrc(sqlMap, t07_08_fdrc_bh_fcrc);

					if (row <= 0) {
						result = "-6@" + feedbackName+"插入t07_08_fdrc_bh_fcrc失败!";
						logger.info("插入t07_08_fdrc_bh_fcrc失败!");
						throw new Exception(result);
					}

					// 获取ＢＨ类大额交易信息

					seq++;

					t07_nbh_tsdt.setReportkey(t07_msg.getReportkey());
					t07_nbh_tsdt.setTicd(OTICText);
					t07_nbh_tsdt.setCrcd(OTCDText);

					// Fetches the stored transaction of this report that matches the fed-back
					// identification code and transaction code. It is then inserted again as an
					// error row.
					t07_ibh_tsdt = t07_receiptDAO.getT07_ibh_tsdt(sqlMap, t07_nbh_tsdt);

					// The new rows are numbered 1, 2, 3… in the order the FCRC elements appear,
					// not by the XML seqno.
					t07_ibh_tsdt.setTsdt_seqno(new Long(seq));

					// 设置是否合法、有效标志
					t07_ibh_tsdt.setValidate_ind("0");
					// The original transaction date is derived from the stored transaction time,
					// not from the OTDT read from the XML.
					t07_ibh_tsdt.setOtdt(DateUtils.FormatDate(t07_ibh_tsdt.getTstm(), "yyyyMMdd"));
					t07_ibh_tsdt.setErrors_type("2");
					
					t07_ibh_tsdt.setPbc_crt_dt(t07_receipt.getPbc_crt_dt());

					row = t07_receiptDAO.insertT07_ibh_tsdt(sqlMap, t07_ibh_tsdt);

					if (row <= 0) {
						result = "-6@" + feedbackName+"插入t07_ibh_tsdt失败!";
						logger.info("插入t07_ibh_tsdt失败!");
						throw new Exception(result);
					}
					
					// 获取xml中FDBK-批量反馈-交易信息-客户身份信息
					RCIFDocument.RCIF[] RCIFs1 = FCRCs1[j].getRCIFs().getRCIFArray();
					for (int k = 0; k < RCIFs1.length; k++) {
						String RCIFSeq = RCIFs1[k].getSeqno();

						// 获取xml中FDBK-批量反馈-交易信息-客户身份信息－收集信息拒绝代码－拒绝详情
						String RCLCText = RCIFs1[k].getRCLC();

						// 获取xml中FDBK-批量反馈-交易信息-客户身份信息-拒绝信息集合
						String RCSGText = RCIFs1[k].getRCSG();

						// 插入回执-补正-大额表数据

						t07_08_fdrc_bh_fcrc_rcif.setReceiptkey(receiptkey);
						t07_08_fdrc_bh_fcrc_rcif.setFcrc_seqno(Integer.parseInt(FCRCSeq));
						t07_08_fdrc_bh_fcrc_rcif.setRcif_seqno(Integer.parseInt(RCIFSeq));
						t07_08_fdrc_bh_fcrc_rcif.setRcsg(RCSGText);
						
						// 将RCLC中的路径及seqno翻译为错误描述
						StringBuffer errorMsg = new StringBuffer(RCLCText+" - (");
						ArrayList errorList = new ArrayList();
						int idex=0;
						while(true) {
							
							// Walks RCLC and handles each seqno="n" occurrence in turn, starting
							// from idex.
							int seqIndex = RCLCText.indexOf("seqno=",idex);
							// When no further seqno is found, the text after the last "/" names
							// the rejected field, and its description ends the message.
							if(seqIndex<=0) {
								String laststr = RCLCText.substring(RCLCText.lastIndexOf("/")+1);
								String laststrDes =  (String) seedbackMap.get(laststr);
								errorMsg.append(laststrDes);
								break;
							}
							// The four characters just before the two characters preceding
							// "seqno=" are the element name. For example, in
							// /FCRC[@seqno="2"]/CTNM this gives FCRC, and the quoted value gives
							// 2.
							String errType = RCLCText.substring(seqIndex-6, seqIndex-2);
							String errTypeDes =  (String) seedbackMap.get(errType);
							int startSeq = RCLCText.indexOf("\"", seqIndex);
							int endSeq = RCLCText.indexOf("\"", startSeq+1);
							// With that example the message gains "第2个<FCRC description>的". The
							// final loop pass then appends the CTNM description and the closing
							// bracket.
							String intSeq = RCLCText.substring(startSeq+1, endSeq);
							errorMsg.append("第"+intSeq+"个"+errTypeDes+"的");
							// Only records that at least one seqno was found; this decides below
							// whether the translated text or the raw RCLC is stored.
							errorList.add(errType+"@"+intSeq);
							idex = endSeq + 1;
							// If the last quoted seqno ends the string, the loop stops without
							// appending a field description.
							if(idex>=RCLCText.length()) {
								break;
							}
							
						}
						errorMsg.append(")");
						
						logger.debug(RCLCText+errorMsg.toString()+RCLCText);
						
						if(errorList.size()>0) {
							t07_08_fdrc_bh_fcrc_rcif.setRclc(errorMsg.toString());
						} else {
							t07_08_fdrc_bh_fcrc_rcif.setRclc(RCLCText);
						}

						row = t07_receiptDAO.insertT07_08_fdrc_bh_fcrc_rcif(sqlMap, t07_08_fdrc_bh_fcrc_rcif);

						if (row <= 0) {
							result = "-6@" + feedbackName+"插入t07_08_fdrc_bh_fcrc_rcif表数据失败!";
							logger.info("插入t07_08_fdrc_bh_fcrc_rcif表数据失败!");
							throw new Exception(result);
						}
					}
				}

				// 置报文表状态
				t07_msg.setMsg_status_cd("3");

				// 解析成功，置报文表状态为成功
				row = t07_receiptDAO.modifyT07_msgStatus(sqlMap, t07_msg);

				if (row <= 0) {
					result = "-6@" + feedbackName + " " + t07_msg.getMsgkey() + "置报文表状态失败!";
					logger.info("置报文表状态失败!");
					throw new Exception(result);
				}

				// The type check runs only after the receipt and detail rows are written; a bad
				// type throws and returns -6.
				if ("R".equals(feedType) || "N".equals(feedType) || "A".equals(feedType)) {

				} else {
					result = "-6@" + feedbackName+"补正类型错误！";
					logger.info("补正类型错误！");
					throw new Exception(result);
				}

				T07_case_applicationDAO t07_case_applicationDAO = (T07_case_applicationDAO) context
						.getBean("t07_case_applicationDAO");

				T07_case_application t07_case_application = new T07_case_application();
				// The new case starts as a copy of the report's current case application; its key
				// and workflow fields are then replaced.
				t07_case_application = t07_case_applicationDAO
						.getT07_case_applicationDisp_read(sqlMap, t07_report.getApplication_num());

				// Case id is "C" + today's yyyyMMdd + the next value of the
				// t07_case_application_app sequence.
				String caseId = "C" + DateUtils.FormatDate(DateUtils.getCurrDateTime(), "yyyyMMdd")
						+ t07_case_applicationDAO.getSequenceNextVal("t07_case_application_app");

				t07_case_application.setApplication_num(caseId);
				t07_case_application.setFlow_id("15");
				t07_case_application.setCase_kind("I");
				t07_case_application.setApp_state_cd("1");
				t07_case_application.setPost_id("P0102");
				t07_case_application.setNode_id("N1501");
				t07_case_application.setApp_dt(DateUtils.getCurrDateTime());
				t07_case_application.setCase_end_date(validate);
				t07_case_application.setDate_status_cd("2");
				t07_case_application.setCase_date(DateUtils.getCurrDateTime());
				t07_case_application.setRecheck_num(Long.valueOf("0"));

				t07_case_application.setValidate_ind("0");

				// An empty string replaces a null currency code before the insert.
				if (t07_case_application.getCurr_cd() == null) {
					t07_case_application.setCurr_cd("");
				}

				row = t07_case_applicationDAO.insertT07_case_application_R(sqlMap, t07_case_application);

				if (row <= 0) {
					result = "-6@" + feedbackName + " " + caseId + "写入补正案例信息失败！";
					logger.info("写入补正案例信息失败！");
					throw new Exception(result);
				}
				logger.debug("写入补正案例信息完成");

				T07_report_case t07_report_case = new T07_report_case();
				t07_report_case.setApplication_num(caseId);
				t07_report_case.setReportkey(t07_report.getReportkey());
				t07_report_case.setReceiptkey(receiptkey);
				t07_report_case.setMsgkey(t07_msg.getMsgkey());
				// For N and A corrections, the previous case is the report's current application;
				// for R it is the report's original application number.
				if ("N".equals(feedType) || "A".equals(feedType)) {
					t07_report_case.setLast_application_num(t07_report.getApplication_num());
				} else {
					t07_report_case.setLast_application_num(t07_report.getOrig_application_num());
				}
				t07_report_case.setCreate_dt(DateUtils.getCurrDateTime());

				// Unlike the other inserts, the row count returned here is not checked.
				t07_receiptDAO.insertT07_report_case(sqlMap, t07_report_case);

				// Only the fields set here are passed for the update; the report points at the new
				// case through orig_application_num and takes the same invalid date as the case.
				t07_report1.setReportkey(t07_msg.getReportkey());
				t07_report1.setReport_status_cd("2");
				t07_report1.setValidate_ind("0");
				t07_report1.setOrig_application_num(caseId);
				t07_report1.setInvalid_dt(validate);
				t07_report1.setPbc_msg_type_cd("I");

				row = t07_receiptDAO.modifyT07_report(sqlMap, t07_report1);

				if (row <= 0) {
					result = "-6@" + feedbackName + " " + t07_msg.getReportkey() + "修改报告信息失败！";
					logger.info("修改报告信息失败！");
					throw new Exception(result);
				}
				logger.debug("修改报告信息完成");

				
			} else {
				result = "回执文件：" + feedbackName + "已经存在，无须加载！";
				logger.debug(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Failures raised above already carry their -6 message in result, so only unexpected
			// exceptions, such as parse or number errors, get the generic message.
			if ("0".equals(result)) {
				result = "-6@" + feedbackName + " "+e.getMessage();
			}
			logger.debug("解析回执信息失败！");
		}

		return result;
	}

	public static void main(String[] args) {
	}
}
