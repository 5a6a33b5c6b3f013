/*
 * Builds report packets. For a list of report keys it writes one XML file per report using a class
 * chosen from configuration, zips each report's attachments, inserts a message row per report,
 * zips all files into one packet and records that packet. Both createZip variants work in a fresh
 * transaction on the shared SqlMapClient and stage files in a per-organ temp folder. Only after
 * the packet passes the size check do they copy files to storage, insert the packet row, update
 * report status and commit. An oversized packet is cut in two, and each half is rebuilt by a
 * recursive call.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_msgDAO;
import com.privevel.aml.pbcreport.dao.T07_pbc_sequenceDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_msg;
import com.privevel.aml.pbcreport.dto.T07_nbs_attach;
import com.privevel.aml.pbcreport.dto.T07_packet;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.common.LogUtils;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;
import com.privevel.util.FileUtils;
import com.privevel.util.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * 生成XML数据包的业务逻辑类.
 */
public class CreateZIPBO extends CreateXMLBO {

	/**
	 * Shared by both createZip variants; the static block below points it at the "aml" logger.
	 */
	private static Logger logger;

	static {
		LogUtils.getLogger(BasicReport.class.getName());
		logger = Logger.getLogger("aml");
	}
	
	/**
     * 生成数据包功能.
     */
	public String createZip(ArrayList reportkeyList, String packetType, SqlMapClient sqlMap, ApplicationContext context) throws Exception {
		// Returns "-7" for packet type R, the absolute stored packet path on success, or after a
		// split whatever result then holds ("0", or "-3" if a report's XML failed). Other negative
		// codes are assigned just before a throw, and the catch block rethrows, so callers get the
		// exception rather than the code.
		String result = "0";
		String tempStorepath = "";
		ZipUtils zipUtils = new ZipUtils();
		FileUtils fileUtils = new FileUtils();
		
		int row = 0;

		//暂不支持减免报
		if (packetType.equals("R")) {
			result = "-7";
			return result;
		}
		
		try {
			// Ends any open transaction on the shared client and opens a new one; inserts, updates
			// and deletes made here commit only at the end of the unsplit path, and the finally
			// block ends the transaction on every exit.
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			
			T07_reportDAO t07_reportDAO = (T07_reportDAO)context.getBean("t07_reportDAO");
			T07_pbc_sequenceDAO t07_pbc_sequenceDAO = (T07_pbc_sequenceDAO)context.getBean("t07_pbc_sequenceDAO");
			T07_report t07_report = new T07_report();
			T07_report t07_report_orgin = new T07_report();
			T07_msgDAO t07_msgDAO = (T07_msgDAO)context.getBean("t07_msgDAO");
			T07_msg t07_msg = new T07_msg();
			
			// The first report is the reference: its creating organ selects the reporting organ,
			// and its interfacekey fixes the packet's type, which every later report must match.
			String reportkey = (String)reportkeyList.get(0);
			t07_report_orgin = t07_reportDAO.getT07_reportDisp(sqlMap, reportkey);
			
			if (reportkeyList == null || reportkeyList.size() <= 0) {
				logger.info("没有报告可进行生成！");
				result = "-1";
				throw new Exception("");
			}

			//获取创建机构与报送机构的对应关系：Map
			LinkedHashMap report_organ_map = cm.getMapFromCache("report_organ_map");
			// organkey names the temp, XML and packet folders and is part of the packet key.
			String organkey = (String)report_organ_map.get(t07_report_orgin.getCreate_org());
			
			Date nowdate = DateUtils.getCurrDateTime();
			Date senddate = nowdate;

			//数据包流水号和数据包主键
			String packetSeq = getNextSeq("N", t07_report_orgin.getInterfacekey() , organkey, sqlMap, context);
			// Packet key is "P", the interface key, the display date, the organ key and the packet
			// sequence; each message key below extends it.
			String packetkey = "P" + t07_report_orgin.getInterfacekey() + getDateDisp(nowdate) + organkey + packetSeq;
			String reportType = new String();
			String tranRepType = new String();//交易类型
			String xmlResult = "0";
			
			//数据包流水号以"-"开头时说明有错误，不继续生成报文
			if (packetSeq.indexOf('-') == 0) {
				result = "-6";//错误数据包！
				throw new Exception("");
			}
			
			XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
			String RootUpPath = sysConfig.getProperty("data.import");
			String tempChildStorepath = getTempStorepath(context);//获取xml文件和包的临时目录
			// All temp files for one organ share this folder; success deletes it as a whole, and
			// failure passes it to deleteFile.
			tempStorepath = RootUpPath + tempChildStorepath + organkey + "/";//一个机构放在一个文件夹下
			XMLProperties busiConfig = (XMLProperties)context.getBean("busiConfig");
			
			//生成数据包文件
			String zipName = getZipFileName(t07_report_orgin, packetSeq, packetType, busiConfig);
			String zipChildPathName = getZipStorepath(busiConfig) + organkey + "/" + zipName; 
			String zipPathName = RootUpPath + zipChildPathName;
			String zipTempPathName = tempStorepath + zipName;
			
			String xmlChildStorepath = getXmlStorepath(t07_report, busiConfig) + organkey + "/";
			String xmlStorepath = RootUpPath + xmlChildStorepath;
			String filePathName = "";//各报文的物理路径名
			String fileTempPathName = "";//各报文的临时存放路径
			String fileTempName = "";
			String attachName = "";
			String attachPathName = "";
			// xmlPathList holds the temp path of every file that goes into the packet, attachment
			// archives and XML files in generation order; it is both the zip input and the list
			// copied to storage.
			ArrayList xmlPathList = new ArrayList();
			ArrayList attachPathList = new ArrayList();//附件路径列表
			
			// k counts only reports whose XML was written, so file positions, message keys and
			// msg_seq stay consecutive even when a report is skipped.
			int k = 0;//记录生成的报文
			// Records which message key was inserted for each report, so a split can delete
			// exactly those rows.
			LinkedHashMap msgkeyMap = new LinkedHashMap();//message key of each report
			int i = 0;//外循环计数器
			for (i=0; i<reportkeyList.size(); i++) {
				reportkey = (String)reportkeyList.get(i);
				t07_report = t07_reportDAO.getT07_reportDisp(sqlMap, reportkey);
				reportType = t07_report.getPbc_msg_type_cd();

				//数据包类型为S时，N类报告按A处理
				if (packetType.equalsIgnoreCase("S") && reportType.equalsIgnoreCase("N")) {
					reportType = "A";
					
					t07_report.setPbc_msg_type_cd(reportType);
					row = t07_reportDAO.modifyT07_report(sqlMap, t07_report);
				}
				tranRepType = t07_report.getInterfacekey();
				// A report whose interface key differs from the first report's aborts the whole
				// packet with "-2".
				if(!tranRepType.equals(t07_report_orgin.getInterfacekey())){
					logger.info("同一个数据包下的报告不是同一类型！");
					result = "-2";
					throw new Exception("");
				}
					
				// Default file name from the report, the packet sequence and the 1-based position
				// k+1.
				fileTempName = this.getXmlFileName(t07_report, packetSeq, k+1, busiConfig);
				//BS补录报告沿用原报告的文件名
				if(("C".equals(reportType) )&&("BS".equals(tranRepType))){
					//拿到原报告的报文名称
					T07_msg t07_msg_orig = new T07_msg();
					t07_msg_orig.setReportkey(t07_report.getOrig_reportkey());
					t07_msg_orig.setReport_type_cd("BS");
					t07_msg_orig.setMsg_time_cd("1");
					ArrayList t07_msg_orginList = t07_msgDAO.getT07_msgList(sqlMap, t07_msg_orig);
					if(t07_msg_orginList!=null&&t07_msg_orginList.size()>0){
						t07_msg_orig = (T07_msg)t07_msg_orginList.get(0);
						fileTempName = reportType 
							+t07_msg_orig.getMsg_file().substring(1,t07_msg_orig.getMsg_file().length());
					}
					
				}
				fileTempPathName = tempStorepath + fileTempName;//此目录为临时目录
				
				String writeModel = "0";//本地写入
					
				//按报告类型生成xml文件
				String xmlConName = reportType + tranRepType;
				// Key is "reportXML.class" followed by report type and interface key, e.g.
				// "reportXML.classABS" for an A report under BS. The class is created
				// reflectively, so it needs a public no-argument constructor; a missing key makes
				// Class.forName fail and aborts the packet.
				String className = busiConfig.getProperty("reportXML.class" + xmlConName);
				CreateXMLInterface createXMLInterface = new CreateXMLBO();
				createXMLInterface = (CreateXMLInterface) Class.forName(className).newInstance();
				xmlResult = createXMLInterface.writeXML(cm, sqlMap, reportkey, fileTempPathName, context, writeModel);

				// A result starting with '-' skips only this report: no message row, nothing added
				// to the packet, and k unchanged. The "-3" is overwritten with the packet path if
				// the packet is later stored.
				if (xmlResult.charAt(0) == '-') {
					logger.info("生成报文失败！");
					result = "-3";
				}else{
					//生成数据包和xml记录信息，附件在生成xml包之前打包
					T07_nbs_attach t07_nbs_attach = new T07_nbs_attach();
					t07_nbs_attach.setReportkey(reportkey);
					ArrayList t07_nbs_attachList = t07_reportDAO.getT07_nbs_attachList(sqlMap, t07_nbs_attach);
					attachPathList = new ArrayList();
					attachName = "";
					attachPathName = "";
					// Attachments are archived only for reports that are neither C nor D. Each
					// stored attachment name is relative and gets RootUpPath prefixed before being
					// zipped into one archive per report in the temp folder.
					if (t07_nbs_attachList.size() > 0 && !reportType.equals("C") && !reportType.equals("D")) {//补录和补充不用打包
						//执行打包功能
						logger.info("可疑中有附件要打包！");
						
						for (int l=0; l<t07_nbs_attachList.size(); l++) {
							t07_nbs_attach = (T07_nbs_attach)t07_nbs_attachList.get(l);
							t07_nbs_attach.setAttach_name(RootUpPath + t07_nbs_attach.getAttach_name());
							attachPathList.add(t07_nbs_attach.getAttach_name());
						}
						
						attachName = getAttachFileName(t07_report, packetSeq, k+1);
						attachPathName = tempStorepath + attachName;
						
						logger.debug("tempStorepath::" + tempStorepath);
						logger.debug("attachPathName::" + attachPathName);
						zipUtils.zip(attachPathName, attachPathList, "");
						
						File zipFile = new File(attachPathName);
						logger.debug("报告" + reportkey + "的附件包的大小：" + zipFile.length());
						// The attachment archive is checked with selector 1 and the whole packet
						// below with 0; an oversized archive aborts everything with "-4".
						if (isSizeExceed(zipFile, 1, busiConfig)) {//附件包超限
							logger.info("附件包的大小超过2M，创建失败！");
							result = "-4";
							throw new Exception("");
						}
						
						// The archive is added ahead of its report's XML so it goes inside the
						// packet; attachPathName then becomes the storage-relative path that the
						// message row records.
						xmlPathList.add(attachPathName);
						
						attachPathName = xmlChildStorepath + attachName;
					}
					
					// Message key is "M1", the packet key and the 1-based position; for the third
					// successful report the suffix is "3".
					String msgkey = "M1" + packetkey + (k+1);
					msgkeyMap.put(reportkey, msgkey);
					// One T07_msg object is refilled for every report; after the loop it still
					// carries this packet's key for the status update.
					t07_msg.setMsgkey(msgkey);
					t07_msg.setReportkey(reportkey);
					t07_msg.setMsg_type_cd(reportType);
					t07_msg.setPacketkey(packetkey);
					t07_msg.setReport_type_cd(tranRepType);
					t07_msg.setReportorgankey(getRepOrgCd2(t07_report.getCreate_org()));
					if (packetType.equalsIgnoreCase("N")) {
						// Send date is nowdate cut to a day by a round trip through a short date
						// string.
						t07_msg.setSenddate_dt(DateUtils.stringToDateShort(DateUtils.dateToStringShort(nowdate)));
					}else{
						t07_msg.setSenddate_dt(DateUtils.stringToDateShort(DateUtils.dateToStringShort(senddate)));
					}
					t07_msg.setSenddate_ch(getDateDisp(t07_msg.getSenddate_dt()));
					t07_msg.setBatch_seq(packetSeq);
					t07_msg.setMsg_seq(this.getXMLSeq(k+1));
					t07_msg.setMsg_file(fileTempName);
					t07_msg.setMsg_filepath(xmlChildStorepath + fileTempName);//获取存储路径
					t07_msg.setMsg_orig_file(fileTempName);
					t07_msg.setMsg_orig_filepath(xmlChildStorepath + fileTempName);
					t07_msg.setOrig_msgkey("");
					
					// Attachment fields are set only for BS reports; a BS report without
					// attachments gets empty strings.
					if (tranRepType.equals("BS")) {
						t07_msg.setAttach_file(attachName);
						t07_msg.setAttach_filepat(attachPathName);
					}
					
					t07_msg.setMsg_status_cd("2");
					t07_msg.setCreate_dt(nowdate);//创建时间
					row = t07_msgDAO.insertT07_msg(sqlMap, t07_msg);
					// An insert that affects no row aborts with "-6".
					if (row <= 0) {
						result = "-6";//错误数据包！
						throw new Exception("");
					}
					
					xmlPathList.add(fileTempPathName);
					k++;
				}
			}
			
			//生成数据包并判断大小是否超限
			zipUtils.zip(zipTempPathName, xmlPathList, "");
			
			boolean succ = true;
			File zipFile = new File(zipTempPathName);
			logger.debug("数据包的大小：" + zipFile.length());
			// For an oversized packet, succ turns false so the storage and commit steps are
			// skipped, and the reports are rebuilt as two packets.
			if (isSizeExceed(zipFile, 0, busiConfig)) {
				System.out.println("数据包的大小超过5M，进行拆分！");
				
				succ = false;
				
				// A single report cannot be split, so it fails with "-8".
				if (reportkeyList.size() < 2) {
					result = "-8";
					throw new Exception("");
				}
				
				int num = 2;
				// Integer division sets the first half's size: 5 reports become 2 and 3, and 4
				// become 2 and 2.
				int num1 = (int) Math.ceil(reportkeyList.size() / num);
				ArrayList rlist1 = new ArrayList();
				for(int j = 0; j < num1; j++){
					T07_msgDAO msgDAO=new T07_msgDAO();
					// Before the halves are rebuilt, the message rows this call inserted are
					// deleted. A report with no entry, because its XML failed, counts as done
					// through row = 1.
					String msgkey = (String)msgkeyMap.get(reportkeyList.get(j));
					row = (msgkey == null) ? 1 : msgDAO.deleteT07_msg(sqlMap, msgkey);
					
					if (row <= 0) {
						result = "-6";
						throw new Exception("");
					}
					rlist1.add(reportkeyList.get(j));
				}
				
				ArrayList rlist2 = new ArrayList();
				for(int j = num1; j < reportkeyList.size(); j++){
					T07_msgDAO msgDAO=new T07_msgDAO();
					String msgkey = (String)msgkeyMap.get(reportkeyList.get(j));
					row = (msgkey == null) ? 1 : msgDAO.deleteT07_msg(sqlMap, msgkey);
					
					if (row <= 0) {
						result = "-6";
						throw new Exception("");
					}
					rlist2.add(reportkeyList.get(j));
				}
				// Each half goes through this same method, which restarts the transaction on the
				// same client; a returned result starting with '-' aborts this call.
				String res1 = createZip(rlist1, packetType, sqlMap, context);
				if (res1.indexOf('-') ==0 ) {
					result = res1;
					throw new Exception("");
				}
				String res2 = createZip(rlist2, packetType, sqlMap, context);
				if (res2.indexOf('-') ==0 ) {
					result = res2;
					throw new Exception("");
				}
				
				// After both halves succeed, rollbackSeq is called for the shared "packetSeq"
				// counter and, for BH or BS, the matching type counter, covering the numbers this
				// oversized attempt used.
				rollbackSeq(sqlMap, "packetSeq", organkey, t07_pbc_sequenceDAO);
				
				//还有其余流水号回退
				if(t07_report_orgin.getInterfacekey().equals("BH")){
					rollbackSeq(sqlMap, "NBHPacketSeq", organkey, t07_pbc_sequenceDAO);
				}else if(t07_report_orgin.getInterfacekey().equals("BS")){
					rollbackSeq(sqlMap, "NBSPacketSeq", organkey, t07_pbc_sequenceDAO);
				}
			}
				
			//succ 为 true 表示未拆分
			if (succ) {
				// Copies every staged file, XML and attachment archives alike, into xmlStorepath
				// under its own name, then copies the packet to zipPathName, which becomes the
				// result.
				for (int j=0; j<xmlPathList.size(); j++) {
					//保存报文文件到存储路径
					filePathName = xmlStorepath + FileUtils.getFilenameFromPath((String)xmlPathList.get(j));//文件名
					
					FileUtils.copyFile(FileUtils.getFile((String)xmlPathList.get(j)), FileUtils.getFile(filePathName));
				}
				
				FileUtils.copyFile(FileUtils.getFile(zipTempPathName), FileUtils.getFile(zipPathName));
				result = zipPathName;
					
				//生成数据包记录
				T07_packet t07_packet = new T07_packet();
					
				t07_packet.setPacketkey(packetkey);
				t07_packet.setPacket_type_cd(packetType);
				t07_packet.setReport_type_cd(tranRepType);
				// t07_report is left from the last loop pass, so the reporting organ code comes
				// from the last report's creating organ.
				t07_packet.setReportorgankey(getRepOrgCd2(t07_report.getCreate_org()));
				if (packetType.equalsIgnoreCase("N")) {
					t07_packet.setSenddate_dt(DateUtils.stringToDateShort(DateUtils.dateToStringShort(senddate)));
				}else{
					t07_packet.setSenddate_dt(DateUtils.stringToDateShort(DateUtils.dateToStringShort(senddate)));
				}
				t07_packet.setSenddate_ch(getDateDisp(t07_packet.getSenddate_dt()));
				t07_packet.setBatch_seq(packetSeq);
				t07_packet.setPacket_filename(zipName);
				t07_packet.setPacket_filepath(zipChildPathName);
				// The packet row gets status "1"; its messages were inserted with "2" and are
				// moved to "4" just below.
				t07_packet.setPacket_status_cd("1");
				t07_packet.setCreate_dt(nowdate);
					
				row = t07_reportDAO.insertT07_packet(sqlMap, t07_packet);
				if (row <= 0) {
					result = "-6";//错误数据包！
					throw new Exception("");
				}
				//已生成数据包后，相应的报告就置为4,已生成
				t07_msg.setPacketkey(packetkey);
				t07_msg.setMsg_status_cd("4");
				// Driven by the reused t07_msg, whose packetkey is this packet; zero affected rows
				// aborts with "-6" before commit.
				row = t07_reportDAO.modifyT07_report_status_all(sqlMap, t07_msg);
				if (row <= 0) {
					result = "-6";
					logger.info("置报告表状态失败!");
					throw new Exception("");
				}else{
					logger.debug("置报告表状态为已生成完成");
				}
				
				//删除临时目录下的文件夹，包括xml和包
				fileUtils.deleteDir(tempStorepath);
					
				// Last guard: any result starting with '-' aborts before commit.
				if (result.indexOf("-") == 0) {
					throw new Exception("");
				}
					
				sqlMap.commitTransaction();
				
				logger.info("恭喜你！=============================================================数据包创建成功！");
			}
		}catch(Exception e){
			e.printStackTrace();
			
			// The staged folder is removed and the same exception rethrown, with no commit on this
			// path.
			fileUtils.deleteFile(new File(tempStorepath));
			
			throw e;
		}finally{
			try {
				// Ending the transaction here covers every exit; errors from it are only printed,
				// so they cannot replace an exception already in flight.
				sqlMap.endTransaction();
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
		
		return result;
	}
	
	public String createZip(ArrayList reportkeyList, String pbc_msg_type_cd, String interfacekey, SqlMapClient sqlMap, ApplicationContext context) throws Exception {
		// Rebuilds an S packet for reports that already have a message. Each report is written as
		// type pbc_msg_type_cd under interfacekey, named after its existing message, and keeps
		// that message's msg_seq and reporting organ. Result codes, splitting and transaction
		// handling follow the other createZip.
		String result = "0";
		String tempStorepath = "";
		ZipUtils zipUtils = new ZipUtils();
		FileUtils fileUtils = new FileUtils();
		
		int row = 0;

		try {
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			
			T07_reportDAO t07_reportDAO = (T07_reportDAO)context.getBean("t07_reportDAO");
			XMLProperties busiConfig = (XMLProperties)context.getBean("busiConfig");
			T07_report t07_report = new T07_report();
			T07_report t07_report_orgin = new T07_report();
			T07_msgDAO t07_msgDAO = (T07_msgDAO)context.getBean("t07_msgDAO");
			T07_pbc_sequenceDAO t07_pbc_sequenceDAO = (T07_pbc_sequenceDAO)context.getBean("t07_pbc_sequenceDAO");
			T07_msg t07_msg = new T07_msg();
			
			String reportkey = (String)reportkeyList.get(0);
			// Only the first report's creating organ is used here; the type comes from
			// interfacekey instead.
			t07_report_orgin = t07_reportDAO.getT07_reportDisp(sqlMap, reportkey);
			
			if (reportkeyList == null || reportkeyList.size() <= 0) {
				logger.info("没有报告可进行生成！");
				result = "-1";
				throw new Exception("");
			}

			//获取创建机构与报送机构的对应关系：Map
			LinkedHashMap report_organ_map = cm.getMapFromCache("report_organ_map");
			String organkey = (String)report_organ_map.get(t07_report_orgin.getCreate_org());
			// nowdate is the current time string parsed as a short date, and it is stored
			// unchanged as every message's send date.
			Date nowdate = DateUtils.stringToDateShort(DateUtils.getCurrTime());
			Date senddate = nowdate;
			// Here the packet key is "P", organ key, display date and getNextPacketSeq, which is
			// separate from the batch sequence below.
			String packetkey = "P" + organkey + getDateDisp(nowdate) + getNextPacketSeq(sqlMap, organkey, context);
			String reportType = new String();
			String tranRepType = new String();
			String xmlResult = "0";
			String packetSeq = getNextSeq("N", interfacekey , organkey, sqlMap, context);
			
			if (packetSeq.indexOf('-') == 0) {
				result = "-6";//错误数据包！
				throw new Exception("");
			}
			XMLProperties sysConfig = (XMLProperties)context.getBean("sysConfig");
			String RootUpPath = sysConfig.getProperty("data.import");
			String tempChildStorepath = getTempStorepath(context);//获取xml文件和包的临时目录
			tempStorepath = RootUpPath + tempChildStorepath + organkey + "/";			
			// Zip name built from the interface key and creating organ, with the packet type fixed
			// to "S".
			String zipName = getZipFileName(interfacekey, t07_report_orgin.getCreate_org(), packetSeq, "S", busiConfig);

			//获取数据包文件存放的路径
			String zipChildPathName = getZipStorepath(busiConfig) + organkey + "/" + zipName; 
			String zipPathName = RootUpPath + zipChildPathName;
			
			//获取数据包临时存放的路径
			String zipTempPathName = tempStorepath + zipName;
			
			//获取xml文件存放的路径
			String xmlChildStorepath = getXmlStorepath(t07_report, busiConfig) + organkey + "/";
			String xmlStorepath = RootUpPath + xmlChildStorepath;
			String filePathName = "";//各报文的物理路径名
			String fileTempPathName = "";//各报文的临时存放路径
			String fileTempName = "";
			String attachName = "";
			String attachPathName = "";
			ArrayList xmlPathList = new ArrayList();
			ArrayList attachPathList = new ArrayList();//附件路径列表
			
			int k = 0;//记录生成的报文
			LinkedHashMap msgkeyMap = new LinkedHashMap();//message key of each report
			int i = 0;//外循环计数器
			T07_msg t07_msg_orig = new T07_msg();
			for (i=0; i<reportkeyList.size(); i++) {
				
				
				reportkey = (String)reportkeyList.get(i);				
				// The report's existing message supplies the name: its file name minus the first
				// character, prefixed with the new type, so "AXYZ.XML" with type C gives
				// "CXYZ.XML".
				t07_msg_orig = t07_msgDAO.getT07_msg_nameDisp(sqlMap, reportkey);
				
				fileTempName = pbc_msg_type_cd+ t07_msg_orig.getMsg_file().substring(1);
				fileTempPathName = tempStorepath + fileTempName;//此目录为临时目录

				reportType = pbc_msg_type_cd;
				tranRepType = interfacekey;
				String writeModel = "0";//本地写入
					
				//按报告类型生成xml文件
				String xmlConName = reportType + tranRepType;
				String className = busiConfig.getProperty("reportXML.class" + xmlConName);
				CreateXMLInterface createXMLInterface = new CreateXMLBO();
				createXMLInterface = (CreateXMLInterface) Class.forName(className).newInstance();
				xmlResult = createXMLInterface.writeXML(cm, sqlMap, reportkey, fileTempPathName, context, writeModel);

				if (xmlResult.charAt(0) == '-') {
					logger.info("生成报文失败！");
					result = "-3";
				}else{
					//生成数据包和xml记录信息，附件在生成xml包之前打包
					T07_nbs_attach t07_nbs_attach = new T07_nbs_attach();
					t07_nbs_attach.setReportkey(reportkey);
					ArrayList t07_nbs_attachList = t07_reportDAO.getT07_nbs_attachList(sqlMap, t07_nbs_attach);
					attachPathList = new ArrayList();
					attachName = "";
					attachPathName = "";
					// Attachments are archived whatever the type here; the archive takes the XML
					// file name up to its first dot plus ".ZIP", e.g. "CXYZ.ZIP".
					if (t07_nbs_attachList.size() > 0) {
						//执行打包功能
						logger.info("可疑中有附件要打包！");
						
						for (int l=0; l<t07_nbs_attachList.size(); l++) {
							t07_nbs_attach = (T07_nbs_attach)t07_nbs_attachList.get(l);
							t07_nbs_attach.setAttach_name(RootUpPath + t07_nbs_attach.getAttach_name());
							attachPathList.add(t07_nbs_attach.getAttach_name());
						}
						attachName = fileTempName.substring(0, fileTempName.indexOf(".")) + ".ZIP";
						attachPathName = tempStorepath + attachName;
						zipUtils.zip(attachPathName, attachPathList, "");
						File zipFile = new File(attachPathName);
						logger.debug("报告" + reportkey + "的附件包的大小：" + zipFile.length());
						if (isSizeExceed(zipFile, 1, busiConfig)) {//附件包超限
							logger.info("附件包的大小超过2M，创建失败！");
							result = "-4";
							throw new Exception("");
						}
						xmlPathList.add(attachPathName);
						attachPathName = xmlChildStorepath + attachName;
					}
					
					String msgkey ="M1"+ packetkey +  (k+1);
					msgkeyMap.put(reportkey, msgkey);
					t07_msg.setMsgkey(msgkey);
					t07_msg.setReportkey(reportkey);
					t07_msg.setMsg_type_cd(reportType);
					t07_msg.setPacketkey(packetkey);
					t07_msg.setReport_type_cd(tranRepType);
					t07_msg.setSenddate_dt(nowdate);
					t07_msg.setSenddate_ch(getDateDisp(t07_msg.getSenddate_dt()));
					t07_msg.setBatch_seq(packetSeq);
					// msg_seq, the original file name and the reporting organ come from the
					// existing message, so the new row points back at the file it replaces.
					t07_msg.setMsg_seq(t07_msg_orig.getMsg_seq());
					t07_msg.setMsg_file(fileTempName);
					t07_msg.setMsg_filepath(xmlChildStorepath + fileTempName);//获取存储路径
					t07_msg.setMsg_orig_file(t07_msg_orig.getMsg_file());
					t07_msg.setReportorgankey(t07_msg_orig.getReportorgankey());
					t07_msg.setMsg_orig_filepath( xmlChildStorepath + t07_msg_orig.getMsg_file());
					t07_msg.setOrig_msgkey("");
					
					if (tranRepType.equals("BS")) {
						t07_msg.setAttach_file(attachName);
						t07_msg.setAttach_filepat(attachPathName);//没有则为""
					}
					
					t07_msg.setMsg_status_cd("2");
					t07_msg.setCreate_dt(nowdate);//创建时间
					row = t07_msgDAO.insertT07_msg(sqlMap, t07_msg);
					if (row <= 0) {
						result = "-6";//错误数据包！
						throw new Exception("");
					}
					
					xmlPathList.add(fileTempPathName);
					k++;
				}
			}
				
			//生成数据包并判断大小是否超限
			zipUtils.zip(zipTempPathName, xmlPathList, "");
			
			boolean succ = true;
			File zipFile = new File(zipTempPathName);
			logger.debug("数据包的大小：" + zipFile.length());
			if (isSizeExceed(zipFile, 0, busiConfig)) {
				System.out.println("数据包的大小超过5M，进行拆分！");
				succ = false;
				
				if (reportkeyList.size() < 2) {
					result = "-8";
					throw new Exception("");
				}
				//拆成两个包
				
				int num = 2;
				int num1 = (int) Math.ceil(reportkeyList.size() / num);
				ArrayList rlist1 = new ArrayList();
				for(int j = 0; j < num1; j++){
					T07_msgDAO msgDAO=new T07_msgDAO();
					// The keys are the ones recorded for each report when its message was inserted;
					// a report without a message has nothing to delete.
					String msgkey = (String)msgkeyMap.get(reportkeyList.get(j));
					row = (msgkey == null) ? 1 : msgDAO.deleteT07_msg(sqlMap, msgkey);
					
					if (row <= 0) {
						result = "-6";
						throw new Exception("");
					}
					rlist1.add(reportkeyList.get(j));
				}
				
				ArrayList rlist2 = new ArrayList();
				for(int j = num1; j < reportkeyList.size(); j++){
					
					T07_msgDAO msgDAO=new T07_msgDAO();
					String msgkey = (String)msgkeyMap.get(reportkeyList.get(j));
					row = (msgkey == null) ? 1 : msgDAO.deleteT07_msg(sqlMap, msgkey);
					
					if (row <= 0) {
						result = "-6";
						throw new Exception("");
					}
					rlist2.add(reportkeyList.get(j));
				}
				// Each half is rebuilt through this same variant with the same type and interface
				// key; a result starting with '-' aborts this call.
				String res1 = createZip(rlist1, pbc_msg_type_cd, interfacekey, sqlMap, context);
				if (res1.indexOf('-') ==0 ) {
					result = res1;
					throw new Exception("");
				}
				String res2 = createZip(rlist2, pbc_msg_type_cd, interfacekey, sqlMap, context);
				if (res2.indexOf('-') ==0 ) {
					result = res2;
					throw new Exception("");
				}
				
				rollbackSeq(sqlMap, "packetSeq", organkey, t07_pbc_sequenceDAO);
				//还有其余流水号回退
				if(interfacekey.equals("BH")){
					rollbackSeq(sqlMap, "NBHPacketSeq", organkey, t07_pbc_sequenceDAO);
				}else if(interfacekey.equals("BS")){
					rollbackSeq(sqlMap, "NBSPacketSeq", organkey, t07_pbc_sequenceDAO);
				}
			}
				
			//succ 为 true 表示未拆分
			if(succ){
				for (int j=0; j<xmlPathList.size(); j++) {
					//保存报文文件到存储路径
					filePathName = xmlStorepath + FileUtils.getFilenameFromPath((String)xmlPathList.get(j));//文件名
					
					FileUtils.copyFile(FileUtils.getFile((String)xmlPathList.get(j)), FileUtils.getFile(filePathName));
				}
				FileUtils.copyFile(FileUtils.getFile(zipTempPathName), FileUtils.getFile(zipPathName));
				result = zipPathName;
				//生成数据包记录
				T07_packet t07_packet = new T07_packet();
					
				t07_packet.setPacketkey(packetkey);
				t07_packet.setPacket_type_cd("S");
				t07_packet.setReport_type_cd(tranRepType);
				// t07_msg_orig is the last report's existing message, so its reporting organ is
				// used for the packet.
				t07_packet.setReportorgankey(t07_msg_orig.getReportorgankey());
				t07_packet.setSenddate_dt(DateUtils.stringToDateShort(DateUtils.dateToStringShort(senddate)));
				t07_packet.setSenddate_ch(getDateDisp(t07_packet.getSenddate_dt()));
				t07_packet.setBatch_seq(packetSeq);
				t07_packet.setPacket_filename(zipName);
				t07_packet.setPacket_filepath(zipChildPathName);
				t07_packet.setPacket_status_cd("1");
				t07_packet.setCreate_dt(nowdate);
					
				row = t07_reportDAO.insertT07_packet(sqlMap, t07_packet);
				if (row <= 0) {
					result = "-6";//错误数据包！
					throw new Exception("");
				}
				//已生成数据包后，相应的报告就置为4,已生成
				t07_msg.setPacketkey(packetkey);
				t07_msg.setMsg_status_cd("4");
				row = t07_reportDAO.modifyT07_report_status_all(sqlMap, t07_msg);
				if (row <= 0) {
					result = "-6";
					logger.info("置报告表状态失败!");
					throw new Exception("");
				}else{
					logger.debug("置报告表状态为已生成完成");
				}
				
				//删除临时目录下的文件夹，包括xml和包
				fileUtils.deleteDir(tempStorepath);
					
				if (result.indexOf("-") == 0) {
					throw new Exception("");
				}
					
				sqlMap.commitTransaction();
				logger.info("恭喜你！=============================================================数据包创建成功！");
			}
		}catch(Exception e){
			e.printStackTrace();
			fileUtils.deleteFile(new File(tempStorepath));
			throw e;
		}finally{
			try {
				sqlMap.endTransaction();
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * Manual check of ZipUtils: zips one fixed file, then unzips it into a folder, printing any
	 * exception.
	 */
	public static void main(String[] args){
		try{
			ZipUtils zipUtils = new ZipUtils();
			zipUtils.zip("c:/qq.zip", "c:/qq.xml");
			zipUtils.unzip("c:/qq.zip", "c:/qq");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
		
}
