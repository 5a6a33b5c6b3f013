/*
 * Records FDSC feedback files against messages already sent: each matched message gets a
 * T07_RECEIPT row of type FDSC with status 1, its report moves to status 5 and the message to
 * status 3. There are three entry points. readXML handles one file through the DAO layer. readXML
 * for a list collects parameter rows and runs them through exePreparedStatementBatch. readXMLBatch
 * stages the files in T07_RECEIPT_MID and applies set-based SQL. Both list paths read their flush
 * size from rule.bath_account and use the SqlMapClient's current connection. The two readXML
 * methods return "0" or a "-6@"-prefixed message.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_pbc_sequenceDAO;
import com.privevel.aml.pbcreport.dao.T07_receiptDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_msg;
import com.privevel.aml.pbcreport.dto.T07_pbc_sequence;
import com.privevel.aml.pbcreport.dto.T07_receipt;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.common.LogUtils;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;
import com.privevel.util.FileUtils;
import com.privevel.util.StringUtils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class ReadFDSCbyXMLBean extends ReadXMLBO {

	private static Logger logger = LogUtils
			.getLogger(ReadFDSCbyXMLBean.class.getName());

	@Override
	public String readXML(String feedbackChildPathName, SqlMapClient sqlMap,
			ApplicationContext context) throws Exception {
		// Stays "0" when nothing is recorded; each explicit failure check sets a "-6@" text before
		// throwing, so the catch block can keep it.
		String result = "0";
		String RootUpPath = sysConfig.getProperty("data.import");
		String feedbackPathName = RootUpPath + feedbackChildPathName;
		String feedFileName = FileUtils
				.getFilenameFromPath(feedbackChildPathName);
		T07_receiptDAO t07_receiptDAO = (T07_receiptDAO) context
				.getBean("t07_receiptDAO");
		T07_reportDAO t07_reportDAO = (T07_reportDAO) context
				.getBean("t07_reportDAO");
		T07_report t07_report = new T07_report();
		T07_msg t07_msg = new T07_msg();
		int row = 0;
		String msgFileName = getMsgFileName(feedbackPathName);
		String feedbackName = getfeedbackName(feedbackPathName);
		System.out.println("feedbackName" + feedbackName);
		System.out.println("msgFileName" + msgFileName);
		Date nowdate = DateUtils.getCurrDateTime();
		T07_receipt t07_receipt = new T07_receipt();
		t07_receipt.setReceipt_file(feedbackName);
		try {
			t07_msg.setMsg_file(msgFileName);
			t07_msg.setReceipt_file(feedbackName);
			ArrayList t07_msgList = t07_receiptDAO.getT07_msgListByMsgName(
					sqlMap, t07_msg);
			// No matching message means nothing to record and "0" is returned; more than one match
			// also falls through both branches, writes nothing and returns "0".
			if (t07_msgList.size() <= 0) {
				return result;

			} else if (t07_msgList.size() == 1) {
				t07_msg = (T07_msg) t07_msgList.get(0);
				// Characters 8 to 22 of the feedback name go to getNextReceiptSeq; a name shorter
				// than 23 characters makes substring throw, which the catch turns into a "-6@"
				// result.
				String receiptSeq = getNextReceiptSeq(sqlMap, feedbackName
						.substring(8, 23), context);
				String receiptkey = "F" + getDateDisp(nowdate) + receiptSeq;
				t07_receipt.setReceiptkey(receiptkey);
				t07_receipt.setReceipt_type_cd("FDSC");
				t07_receipt.setReceipt_file(feedbackName);
				t07_receipt.setMsgkey(t07_msg.getMsgkey());
				// The PBC creation date is the text between the last "]" and the last "." of the
				// file name, e.g. a name ending "]ABC.XML" gives "ABC".
				t07_receipt.setPbc_crt_dt(feedFileName.substring(feedFileName.lastIndexOf("]") + 1, feedFileName.lastIndexOf(".")));
				t07_receipt.setReceipt_filepath(feedbackChildPathName);
				t07_receipt.setCreate_dt(DateUtils.getCurrDateTime());
				t07_receipt.setReceipt_status_cd("1");

				logger.debug("插入回执表。。。。。。");
				row = t07_receiptDAO.insertT07_receipt(sqlMap, t07_receipt);
				if (row <= 0) {
					result = "-6@" + feedbackName + "插入回执表t07_receipt失败";
					throw new Exception(result);
				}
				/**
				 * 置报告表状态
				 */
				t07_report.setReportkey(t07_msg.getReportkey());
				// Status 5 for the report and status 3 for the message are the same values both
				// list paths write for a successful receipt.
				t07_report.setReport_status_cd("5");
				t07_report.setInvalid_dt(null);
				row = t07_receiptDAO.modifyT07_report(sqlMap, t07_report);
				if (row <= 0) {
					result = "-6@" + feedbackName + "置报告表状态失败!";
					logger.info("置报告表状态失败!");
					throw new Exception(result);
				}
				logger.debug("置报告表状态为完成");
				/**
				 * 置报文表状态
				 */

				t07_msg.setMsg_status_cd("3");
				t07_msg.setReceipt_file(feedbackName);
				row = t07_receiptDAO.modifyT07_msgStatus(sqlMap, t07_msg);
				if (row <= 0) {
					result = "-6@" + feedbackName + "置报文表状态失败!";
					logger.info("置报文表状态失败!");
					throw new Exception(result);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Keeps a message already built by one of the explicit checks instead of replacing it
			// with the bare exception text.
			if ("0".equals(result))
				result = "-6@" + feedbackName + "  " + e.getMessage();
			logger.debug("解析回执信息失败！");
		}
		return result;
	}
/**
 * 批量解析
 */
	public String readXML(List succFiles, SqlMapClient sqlMap,
			ApplicationContext context) throws Exception {
		// All batches run on the SqlMapClient's current connection, so the rollback in
		// exePreparedStatementBatch acts on that same connection.
		java.sql.Connection conn = sqlMap.getCurrentConnection();
		// 批量更新笔数设置//
		XMLProperties sysConfig = (XMLProperties) context
				.getBean("sysConfig");
		// A result of 0 falls back to 1000 rows per executeBatch call.
		int commitNum = StringUtils.null2int(sysConfig
				.getProperty("rule.bath_account"));
		if (commitNum == 0)
			commitNum = 1000;
		String result = "0";
		boolean exeFlag = false;
		T07_receiptDAO t07_receiptDAO = new T07_receiptDAO();
		ArrayList receiptList = new ArrayList();
		ArrayList reportList = new ArrayList();
		ArrayList msgList = new ArrayList();
		String datestr = getDateDisp(DateUtils.getCurrDateTime());
		String sql = "";
		try {
			for (int i = 0; i < succFiles.size(); i++) {
				String feedbackPath = (String) succFiles.get(i);
				String feedFileName = FileUtils.getFilenameFromPath(feedbackPath);
				String msgFileName = getMsgFileName(feedbackPath);

				T07_receipt t07_receipt = new T07_receipt();
				t07_receipt.setReceipt_file(feedFileName);
				/**
				 * 查询是否回执已经存在
				 */
				ArrayList t07_receiptList = t07_receiptDAO
						.getT07_receiptList_FD(sqlMap, t07_receipt);
				// Files whose receipt file name is already in T07_RECEIPT are skipped, so
				// re-running a list does not insert a second receipt for the same file.
				if (t07_receiptList.size() > 0) {
					logger.debug("成功回执文件("
									+ feedFileName
									+ ")所对应的回执已经存在,不需解析.");
				} else {
					ArrayList t07_msgList = t07_receiptDAO
							.getT07_msgListByFileName(sqlMap, msgFileName);
					// Only a single matching message is queued; zero or several matches are logged
					// and the file is left unprocessed.
					if (t07_msgList.size() == 1) {
						T07_msg t07_msg = (T07_msg) t07_msgList.get(0);

						ArrayList receipt = new ArrayList();
						String receiptSeq = getNextReceiptSeq(sqlMap, feedFileName
								.substring(8, 23), context);
						String receiptkey = "F" + datestr + receiptSeq;
						String pbc_dt = feedFileName.substring(feedFileName.lastIndexOf("]") + 1, feedFileName.lastIndexOf("."));
						// Values are added in the column order of the INSERT below (key, type,
						// file, path, create time, msgkey, PBC date, status) because
						// exePreparedStatementBatch binds them by position.
						receipt.add(receiptkey);
						receipt.add("FDSC");
						receipt.add(feedFileName);
						receipt.add(feedbackPath);
						receipt.add(new Timestamp(DateUtils.getCurrDateTime().getTime()));
						receipt.add(t07_msg.getMsgkey());
						receipt.add(pbc_dt);
						receipt.add("1");
						receiptList.add(receipt);

						ArrayList report = new ArrayList();
						report.add(t07_msg.getReportkey());
						reportList.add(report);

						ArrayList msg = new ArrayList();
						msg.add(t07_msg.getMsgkey());
						msgList.add(msg);

					} else {
						logger.info("成功回执文件("
										+ feedFileName
										+ ")所对应的报文存在"
										+ t07_msgList.size()
										+ "个状态为2的,忽略不做解析,请查找原因!");
					}
				}
			}
			/*
			 * 回执表
			 */
			if (receiptList.size() > 0) {
				sql = "INSERT INTO T07_RECEIPT(RECEIPTKEY,RECEIPT_TYPE_CD,RECEIPT_FILE,RECEIPT_FILEPATH,CREATE_DT,MSGKEY,PBC_CRT_DT,RECEIPT_STATUS_CD) VALUES(?,?,?,?,?,?,?,?)";
				exeFlag = exePreparedStatementBatch(conn, sql, receiptList,commitNum);
				logger.info("批量执行SQL:" + sql + "完成,exeFlag=" + exeFlag);
				if (!exeFlag) {
					throw new Exception("成功回执批量插入回执表T07_RECEIPT失败");
				}

			}
			/*
			 * 更新报告表状态
			 */
			if (reportList.size() > 0) {
				sql = "UPDATE T07_REPORT SET REPORT_STATUS_CD='5' WHERE REPORTKEY=?";
				exeFlag = exePreparedStatementBatch(conn, sql, reportList,commitNum);
				logger.info("批量执行SQL:" + sql + "完成,exeFlag=" + exeFlag);
				if (!exeFlag) {
					throw new Exception("成功回执批量更新报告表T07_REPORT状态失败");
				}
			}
			/*
			 * 更新报文表状态
			 */
			if (msgList.size() > 0) {
				sql = "UPDATE T07_MSG SET MSG_STATUS_CD='3' WHERE MSGKEY=?";
				exeFlag = exePreparedStatementBatch(conn, sql, msgList,commitNum);
				logger.info("批量执行SQL:" + sql + "完成,exeFlag=" + exeFlag);
				if (!exeFlag) {
					throw new Exception("成功回执批量更新报文表T07_MSG状态失败");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a batch that threw, becomes a "-6@" result instead of
			// propagating.
			result = "-6@"+ e.getMessage();
		} 
		return result;
	}
	/*
	 * 更新数据批处理方式
	 */
	public boolean exePreparedStatementBatch(Connection conn, String sql,ArrayList conditionList,int commitNum) throws SQLException {
	    boolean blnTemp = false;
	    if ((sql == null) || (sql.length() == 0)) {
	       return blnTemp;
	    }
	    boolean flag = false;
	    PreparedStatement pstmt = null;
	    try {
	      pstmt = conn.prepareStatement(sql);
	      if ((conditionList != null) && (conditionList.size() > 0)) {
	        for (int i = 0; i < conditionList.size(); i++) {
	           ArrayList tempList = (ArrayList) conditionList.get(i);
	           // Null or empty rows add no batch entry.
	           if ((tempList == null) || (tempList.size() <= 0)) {
	        	   continue;
	           }
	           for (int j = 0; j < tempList.size(); j++) {
	        	   if (tempList.get(j) != null)
	        		   pstmt.setObject(j + 1, tempList.get(j));
	           }
	           flag = true;
	           pstmt.addBatch();
	           // Flushes at i = commitNum, 2*commitNum and so on. With commitNum 1000 the first
	           // executeBatch sends rows 0 to 1000 (1001 rows) and later ones 1000 each. flag
	           // records whether rows were added since the last flush.
	           if ((i <= 0) || (i % commitNum != 0)) continue;
	           pstmt.executeBatch();
	           flag = false;
	        }
	      } else {
	          // An empty or null list stands for a statement without parameters, such as DELETE or
	          // INSERT...SELECT, which is queued once and run by the final executeBatch.
	          flag = true;
	          pstmt.addBatch();
	         }
	        if (flag) {
	          pstmt.executeBatch();
	        }
	        blnTemp = true;
	    }
	    catch (SQLException e)
	    {
	      logger.debug(e.getMessage());
	      try {
	    	  // A failing rollback is ignored so that the original SQLException is the one
	    	  // rethrown.
	    	  conn.rollback();
	      } catch (SQLException e1) {
	      }
	      e.printStackTrace();
	      throw e;
	    } finally {
	      try {
	    	  if (pstmt != null)
	    		  pstmt.close();
	    	} catch (SQLException e) {}
	    }
	    return blnTemp;
	  }
	/**
	 * Unlike readXML for a list, this method catches nothing; any failure reaches the caller.
	 */
	public String readXMLBatch(List succFiles, SqlMapClient sqlMap,
			ApplicationContext context) throws Exception{
		ArrayList fdscReceiptFiles = new ArrayList();
		String dateStr = getDateDisp(DateUtils.getCurrDateTime());
		String sql = "";
		String result = "0";
		boolean exeFlag = false;
		Connection conn = sqlMap.getCurrentConnection();
		// 批量更新笔数设置//
		int commitNum = StringUtils.null2int(sysConfig.getProperty(
				"rule.bath_account"));
		if (commitNum == 0) {
			// A result of 0 falls back to 2000 rows per flush here.
			commitNum = 2000;
		}
		/*
		 * 解析文件列表，并插入到T07_RECEIPT_MID表
		 */
		String receiptSeq = "";
		String reportkey = "";
		for(int i=0;i<succFiles.size();i++){
			String receiptFilePath = (String)succFiles.get(i);
			String receiptFileName = FileUtils.getFilenameFromPath(receiptFilePath);
			String msgFileName = getMsgFileName(receiptFilePath);
			/*
			 * 只有第一次加载时取最新号段，后续进行增量。
			 */
			if(i == 0) {
				// Only the first file draws a number from getNextReceiptSeq; later files add 1
				// locally, so a drawn "41" gives 41, 42, 43 for three files.
				receiptSeq = getNextReceiptSeq(sqlMap, receiptFileName.substring(8, 23), context);
			}else {
				receiptSeq = String.valueOf((Integer.parseInt(receiptSeq) +1));
			}
			reportkey = receiptFileName.substring(8, 23);
			String newNextSeq = "";
			// Left-pads the number with zeros to four digits: "7" becomes "0007" and "42" becomes
			// "0042"; five or more digits get no padding.
			for(int m=0;m<(4-receiptSeq.length()); m++){
				newNextSeq += "0";
			}
			// The key is "F", the current date text, characters 8 to 22 of the file name and the
			// padded number.
			String receiptKey = "F"+dateStr+reportkey+newNextSeq+receiptSeq;
			ArrayList t07ReceiptMid = new ArrayList();
			t07ReceiptMid.add(receiptKey);
			t07ReceiptMid.add(receiptFileName);
			t07ReceiptMid.add(receiptFilePath);
			t07ReceiptMid.add(msgFileName);
			fdscReceiptFiles.add(t07ReceiptMid);
		}
		/*
		 * 更新号码表
		 */
		T07_pbc_sequence t07_pbc_sequence = new T07_pbc_sequence();
		t07_pbc_sequence.setSequensename("receiptSeq");
		t07_pbc_sequence.setSequensedate(DateUtils.getCurrDateTime());
		// Writes back the last number used in the loop, not the first one drawn.
		t07_pbc_sequence.setSequensevalue(""+(Integer.parseInt(receiptSeq)));
		 
		LinkedHashMap ReportKeyMap =cm.getMapFromCache("report_tablename");
		// The table name is looked up in the cached report_tablename map with the reportkey of the
		// last file only.
		String tablename = (String)ReportKeyMap.get(reportkey);
		t07_pbc_sequence.setTablename(tablename);
		t07_pbc_sequence.setFlag("1");
		T07_pbc_sequenceDAO t07_pbc_sequenceDAO = (T07_pbc_sequenceDAO) context.getBean("t07_pbc_sequenceDAO");
		t07_pbc_sequenceDAO.modifyT07_pbc_sequence(sqlMap, t07_pbc_sequence);
		/*
		 * 操作T07_RECEIPT_MID表
		 */
		if (fdscReceiptFiles.size() > 0) {
			/*清空中间表*/
			sql = "DELETE FROM T07_RECEIPT_MID";
			// The empty list makes the DELETE run once without parameters, clearing rows staged by
			// an earlier run before this list is inserted.
			exeFlag = exePreparedStatementBatch(conn,sql,new ArrayList(),commitNum);
			logger.info("批量执行SQL:" + sql + "完成,exeFlag=" + exeFlag);
			if (!exeFlag) {
				throw new Exception("回执中间表 T07_RECEIPT_MID 清理失败");
			}
			/*插入正常的回执到中间表*/
			sql = " INSERT INTO T07_RECEIPT_MID " +
			   "   (RECEIPT_KEY,RECEIPT_FILE_NAME,RECEIPT_FILE_PATH,MSG_FILE_NAME) " +
			   "VALUES" +
			   " (?,?,?,?) ";
			exeFlag = exePreparedStatementBatch(conn,sql,fdscReceiptFiles,commitNum);
			logger.info("批量执行SQL:" + sql + "完成,exeFlag=" + exeFlag);
			if (!exeFlag) {
				throw new Exception("成功回执批量插入回执中间表 T07_RECEIPT_MID 失败");
			}
			/*插入正常的回执到回执表*/
			   sql = " INSERT INTO T07_RECEIPT " +
               "                                                                (RECEIPTKEY,RECEIPT_TYPE_CD,RECEIPT_FILE,RECEIPT_FILEPATH, " +
               "                            CREATE_DT,MSGKEY,PBC_CRT_DT,RECEIPT_STATUS_CD) " +
               "                                    SELECT T1.RECEIPT_KEY,'FDSC',T1.RECEIPT_FILE_NAME,T1.RECEIPT_FILE_PATH, " + 
			   getcurrDate()+",T2.MSGKEY,SUBSTR(T1.RECEIPT_FILE_NAME,44,14),'1' " +
			   " FROM T07_RECEIPT_MID T1,T07_MSG T2 " +
			   " WHERE T1.MSG_FILE_NAME = T2.MSG_FILE AND T2.MSG_STATUS_CD= '2' " +
			   " AND NOT EXISTS (SELECT 'X' FROM T07_RECEIPT T3 WHERE T3.RECEIPT_FILE = T1.RECEIPT_FILE_NAME)";
			// Joins staged rows to messages still at status 2 and skips receipt file names already
			// in T07_RECEIPT. CREATE_DT is the literal built by getcurrDate, and PBC_CRT_DT is 14
			// characters from position 44 of the file name.
			exeFlag = exePreparedStatementBatch(conn,sql,new ArrayList(),commitNum);
			logger.info("批量执行SQL:" + sql + "完成,exeFlag=" + exeFlag);
			if (!exeFlag) {
				throw new Exception("成功回执批量插入回执表T07_RECEIPT失败");
			}
			/*更新报告表的状态*/
			sql = " UPDATE T07_REPORT T SET T.REPORT_STATUS_CD = '5' " +
			      " WHERE EXISTS (SELECT 'X' FROM T07_RECEIPT_MID T1,T07_MSG T2 " +
			      " WHERE T1.MSG_FILE_NAME = T2.MSG_FILE AND T2.MSG_STATUS_CD= '2' " +
			      " AND T.REPORTKEY = T2.REPORTKEY)" +
			      " AND T.REPORT_STATUS_CD = '4' " +
			      "";
			// Only reports at status 4 move to 5, and only through messages still at status 2.
			// This is why the T07_MSG update runs after this one: run first, it would leave no
			// status-2 messages to match.
			exeFlag = exePreparedStatementBatch(conn,sql,new ArrayList(),commitNum);
			logger.info("批量执行SQL:" + sql + "完成,exeFlag=" + exeFlag);
			if (!exeFlag) {
				throw new Exception("成功回执批量更新报告表T07_REPORT状态失败");
			}
			
			/*更新报文表的状态*/
			/*将报文表状态为2，都变更为3*/
			sql = " UPDATE T07_MSG T SET T.MSG_STATUS_CD = '3' " + 
			 	  " WHERE EXISTS (SELECT 'X' FROM T07_RECEIPT_MID T1 " +
			 	  " WHERE T1.MSG_FILE_NAME = T.MSG_FILE) " +
			 	  " AND T.MSG_STATUS_CD = '2' " +
			 	  "";
			exeFlag = exePreparedStatementBatch(conn,sql,new ArrayList(),commitNum);
			logger.info("批量执行SQL:" + sql + "完成,exeFlag=" + exeFlag);
			if (!exeFlag) {
				throw new Exception("成功回执批量更新报文表T07_MSG状态失败");
			}
		}
		return result;
		
	}
	/**
	 * Only constructs an instance; it reads no arguments and processes no files.
	 */
	public static void main(String[] args) {
		new ReadFDSCbyXMLBean();
	}
	/**
	 * Builds SQL text for the current time to splice into a statement: for Oracle it is wrapped in
	 * to_date with a matching mask, for DB2 in date(), and for any other dbtype the DateUtils
	 * string is returned unchanged. The dbtype comparison ignores case.
	 */
	public String getcurrDate() {
		String currdate = DateUtils.dateToString(DateUtils.getCurrDateTime());
		String dbtype = sysConfig.getProperty("database.dbtype");
		if (dbtype != null && ((String) dbtype).toLowerCase().equals("oracle")) {
			currdate = "to_date('" + currdate + "','yyyy-MM-dd HH24:mi:ss')";
		}
		if(dbtype!=null ? ((String) dbtype).toLowerCase().equals("db2"):false){
			currdate = "date('" +currdate+"')";
		}
		return currdate;
	}
}
