/*
 * Serves the Struts actions for feedback receipts: a paged receipt search filtered by the user's
 * reporting organisation, a single-receipt display, and an upload that stores a ZIP or XML
 * feedback file, unpacks it and loads each feedback XML into the database. execute runs preExecute
 * first and then picks a handler by the mapping parameter; the handlers share the inherited
 * context, sqlMap and cm. Search criteria are kept between requests under the session key
 * t07_receiptSearchObj_wj, so paging reuses the last criteria. The upload handler works inside one
 * sqlMap transaction, commits after each loaded file or batch, and ends the transaction in
 * finally.
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.bo.ReadFDSCbyXMLBean;
import com.privevel.aml.pbcreport.bo.ReadFeedbackBO;
import com.privevel.aml.pbcreport.dao.T07_receiptDAO;
import com.privevel.aml.pbcreport.dto.T07_receipt;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.FileUpload;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;
import com.privevel.util.FileUtils;
import com.privevel.util.StringUtils;
import com.privevel.util.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class T07_receiptAction extends BaseAction {
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 4073684433446952267L;
	private static Logger logger = LogUtils.getLogger(T07_receiptAction.class
			.getName());
	
	/**
	 * Dispatches on the action mapping's parameter, compared case-insensitively; a parameter
	 * matching no branch returns a null forward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward myforward = null;
		String myaction = mapping.getParameter();

		myforward = preExecute(mapping, form, request, response);		
		// preExecute signals through the goWayFlag request attribute that processing must stop,
		// and its forward is then returned as is.
		if("false".equals(request.getAttribute("goWayFlag"))) return myforward;

		if ("getT07_receiptList".equalsIgnoreCase(myaction)) {
			myforward = performGetT07_receiptList(mapping, form, request,
					response);
		} else if ("getT07_receiptDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT07_receiptDisp(mapping, form, request,
					response);
		} else if ("addT07_receipt".equalsIgnoreCase(myaction)) {
			myforward = performAddT07_receipt(mapping, form, request, response);
		} else if ("addT07_receiptDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT07_receiptDo(mapping, form, request, response);
		}
		
		return myforward;
	}

	/**
	 * Builds one page of receipts for the list view and the paging links.
	 */
	public ActionForward performGetT07_receiptList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		String pageInfo = "";

		T07_receiptDAO t07_receiptDAO = (T07_receiptDAO) context
		.getBean("t07_receiptDAO");

		T07_receipt t07_receipt = new T07_receipt();
		DateUtils du = new DateUtils();

		ArrayList t07_receiptListTemp;
		try {

			T07_receiptActionForm form = (T07_receiptActionForm) actionForm;

			String newsearchflag = StringUtils.nullObject2String(request
					.getParameter("newsearchflag"));
			int intPage = StringUtils.nullObject2int(request
					.getParameter("intPage"), 0);

			// The receipt type options are set before any branch, so even the cleared-search
			// return has them.
			LinkedHashMap receipt_typeMap = cm.getMapFromCache("receipt_type");
			request.setAttribute("receipt_typeMap",
					getOptionsListByMap(receipt_typeMap, null, true));

			// Flag 2 clears the saved criteria and shows an empty page with no list attribute.
			if (newsearchflag.equals("2")) {
				t07_receipt = null;
				session.removeAttribute("t07_receiptSearchObj_wj");
				request.setAttribute("pageInfo", pageInfo);
				return actionMapping.findForward("success");
			}

			// Flag 1 starts a new search from the submitted form and always restarts at page 0.
			if (newsearchflag.equals("1")) {
				MyBeanUtils.copyBean2Bean(t07_receipt, (T07_receiptActionForm) form);

				intPage = 0;
				t07_receipt.setIntPage("0");
				session.setAttribute("t07_receiptSearchObj_wj", t07_receipt);
				
				// A create date selects a one-day range: start is the parsed day and end is start
				// plus one day.
				if(t07_receipt.getCreate_dt_disp() != null && !"".equals(form.getCreate_dt_disp())){
					t07_receipt.setCreate_dt_start(DateUtils
						.stringToDateShort(t07_receipt.getCreate_dt_disp()));
				    t07_receipt.setCreate_dt_end(du.getDateChangeTime(t07_receipt
						.getCreate_dt_start(), "d", 1));					
				}
				
			    if (t07_receipt.getPbc_crt_dt_disp() != null && !"".equals(t07_receipt
						.getPbc_crt_dt_disp())) {
					Date pbc_crt_dt = DateUtils.stringToDateShort(t07_receipt
							.getPbc_crt_dt_disp());
					// The report date becomes text bounds for the whole day, yyyyMMdd plus 000000
					// through yyyyMMdd plus 235959.
					t07_receipt.setPbc_crt_dt_start(DateUtils
							.FormatDate(pbc_crt_dt, "yyyyMMdd")
							+ "000000");
					t07_receipt.setPbc_crt_dt_end(DateUtils.FormatDate(
							pbc_crt_dt, "yyyyMMdd")
							+ "235959");
				}

			} else {
				// 需事先同一ActionForm
				t07_receipt = (T07_receipt) session
						.getAttribute("t07_receiptSearchObj_wj");

				intPage = StringUtils.nullObject2int(request
						.getParameter("intPage"), 0);
				if (t07_receipt == null) {
					t07_receipt = new T07_receipt();
				}
				// Without a page in the request, the page stored with the saved criteria is used,
				// so returning to the list keeps the last page.
				if (intPage == 0) {
					intPage = StringUtils.nullObject2int(t07_receipt
							.getIntPage());
				}

				// Copies the saved criteria back into the form so the search fields show them
				// again.
				MyBeanUtils.copyBean2Bean(form, t07_receipt);
				t07_receipt.setIntPage(intPage + "");
				session.setAttribute("t07_receiptSearchObj_wj", t07_receipt);
			}

			AuthBean authBean = new AuthBean();
			Authorization auth = new Authorization();
			authBean = (AuthBean) session.getAttribute("authBean");
			auth = authBean.getAuthToken();
		
			// Maps the user's organ key to a reporting organ key; when one is found, receipt_file
			// is set to that key wrapped in % wildcards, limiting results to file names that
			// contain it.
			LinkedHashMap report_organ_map = cm.getMapFromCache("report_organ_map");
			String organkey = (String) report_organ_map.get(auth.getT00_user().getOrgankey());

			if(StringUtils.null2String(organkey) != null && !"".equals(StringUtils.null2String(organkey))){
				t07_receipt.setReceipt_file("%" + StringUtils.null2String(organkey) + "%");
			}
			
			// The same criteria drive both the page query and the total count, so the two stay
			// consistent.
			t07_receiptListTemp = t07_receiptDAO.getT07_receiptList(sqlMap,
					t07_receipt, getStartRec(intPage), getIntPageSize(), context);
			int totalRow = t07_receiptDAO
					.getT07_receiptListCount(sqlMap, t07_receipt);

			// Paging links point back to this action under the /pbcreport prefix.
			String url = request.getContextPath() + "/pbcreport"
					+ actionMapping.getPath() + ".do";
			pageInfo = getPageInfoStr(totalRow, intPage, url, "");


		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());

			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}

		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t07_receiptList", t07_receiptListTemp);
		return actionMapping.findForward("success");
	}

	/**
	 * Forwards to the upload page, passing along any errors message already on the request.
	 */
	public ActionForward performAddT07_receipt(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		String error = (String) request.getAttribute("errors");
		request.setAttribute("errors", error);
		return actionMapping.findForward("success");
	}

	/**
	 * Saves an uploaded feedback file, clears old XML files, unpacks a ZIP, loads each feedback
	 * XML and updates packet status. A result beginning with "-" marks a failure and sends control
	 * to the catch block.
	 */
	public ActionForward performAddT07_receiptDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionErrors errors = new ActionErrors();
		
		FileUpload fileUpload = (FileUpload) context.getBean("fileUpload");
		
		T07_receiptDAO t07_receiptDAO = (T07_receiptDAO) context.getBean("t07_receiptDAO");
		
		String feedbackName = "";
		String result = "";
		
		LinkedHashMap errorMap = null;
		String isSuccess = "0";
		HttpSession session = request.getSession();
		try {	
			// Ending any open transaction before starting a new one means the commits below cover
			// only this upload.
			sqlMap.endTransaction();
			sqlMap.startTransaction();
		
			T07_receiptActionForm form = (T07_receiptActionForm) actionForm;
			
			XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");
			XMLProperties busiConfig = (XMLProperties) context.getBean("busiConfig");
			
			String attachDir = sysConfig.getProperty("data.import");			
			//保存到相关机构下
			AuthBean authBean = (AuthBean) session.getAttribute("authBean");
			Authorization auth = authBean.getAuthToken();
			String organkey = auth.getT00_user().getOrgankey();
		
			LinkedHashMap report_organ_map = cm.getMapFromCache("report_organ_map");
			String reportorgankey = (String) report_organ_map.get(organkey);
			errorMap = cm.getMapFromCache("errorMap");
			FormFile file = form.getFilename();

			//取得文件名
			String fname = baseFileName(file.getFileName());
			
			//取得该文件的输入流
			InputStream streamIn = file.getInputStream();	

			String path = busiConfig.getProperty("reportXML.feedbackStorepath");
			// The store path keeps the configured path up to its first slash and adds the
			// reporting organ key, e.g. a/b with organ K gives a, separator, K.
			path = path.substring(0,path.indexOf('/')) +  File.separator + reportorgankey;
			
			// The returned path includes fname, which the code relies on when it cuts out the
			// directory below.
			String newFilePathAndPath = fileUpload.uploadFile(fname, streamIn, path, "day");
			
			
			// These checks run after the upload call, so the early returns still pass through
			// finally, which ends the transaction.
			if(fname == null || "".equals(fname)){
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.attach.isnull"));
				saveErrors(request, errors);
				return actionMapping.findForward("failure");
			}
			ReadFeedbackBO readFeedbackBO = (ReadFeedbackBO) context.getBean("readFeedbackBO");
			
			// Only names ending in .ZIP or .XML, in any case, are accepted.
			if (fname == null || !(fname.toUpperCase().endsWith(".ZIP") || fname.toUpperCase().endsWith(".XML"))) {
				result = "该文件不是数据包或者报文，不能解析！";

				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.common", "该文件不是数据包或者报文，不能解析！"));
				saveErrors(request, errors);
				return actionMapping.findForward("failure");
			}

			//灌数据
			
			String newFilePath = newFilePathAndPath.substring(0,newFilePathAndPath.indexOf(fname) - 1);
			
			// newFilePath is newFilePathAndPath cut before the separator ahead of fname's first
			// occurrence, e.g. a/b/x.zip gives a/b; FDXMLPath is that directory under attachDir.
			String FDXMLPath = attachDir + newFilePath;
			File FDfile = new File(FDXMLPath);  //找出相应路径下的反馈文件
			// Removes XML files from earlier uploads in this directory, keeping a file named
			// exactly like the upload, so only this upload's files are loaded.
			if (FDfile.isDirectory()) {     //如果FDfile是一个目录  
				File[] files = FDfile.listFiles();//列出它的子文件，先删除已有的XML文件
	        	for (int i = 0; i < files.length; i++) {
	        		if(files[i].getName().toUpperCase().endsWith(".XML") && !files[i].getName().equals(fname)){
	        			files[i].delete();
	        		}
	        	}
	        }

			// Entry paths are checked before unzipping, so an archive entry resolving outside
			// FDXMLPath stops the upload before anything is extracted.
			if (fname.toUpperCase().endsWith(".ZIP")) {
				checkZipEntries(attachDir + newFilePathAndPath, FDXMLPath);
				ZipUtils zipUtils = new ZipUtils();
				zipUtils.unzip(attachDir + newFilePathAndPath, FDXMLPath);
			}
			
			if (FDfile.isDirectory()) {    //如果FDfile是一个目录  
				File[] FDXMLfiles = FDfile.listFiles();  //列出它的子文件，判断是否有须处理的反馈文件  
				ArrayList succFile = new ArrayList();
	    	    for (int m = 0; m < FDXMLfiles.length; m++){
	    	    	String FDXMLfileName = newFilePath + File.separator + FDXMLfiles[m].getName();

    	    		if(FDXMLfileName.toUpperCase().endsWith(".XML")){
    	    			feedbackName = FDXMLfiles[m].getName();
    	    			// The first four characters of the name choose the handling: FDSC files
    	    			// are gathered for batch loading, FDCF and FDRC files are read one at a
    	    			// time.
    	    			String typeStr = feedbackName.substring(0, 4);
    	    			if ("FDSC".equals(typeStr)) {
    	    				succFile.add(FDXMLfileName);//成功回执稍后批量处理
    	    			} else {
    	    				if("FDCF".equals(typeStr) || "FDRC".equals(typeStr)){
    	    					result = readFeedbackBO.readFeedback(FDXMLfileName, sqlMap, context);
    	    					
    	    					// On failure the file just read is deleted before throwing.
    	    					if(result.indexOf("-") == 0){
    	    						FileUtils.deleteDir(attachDir + FDXMLfileName);
    	    						throw new Exception(result);
    	    					}
    	    					logger.info("result:" + result);
    	    				}
    	    				// Commits after every other XML, including ones with an unrecognised
    	    				// prefix, so earlier files stay loaded if a later one fails.
    	    				this.sqlMap.commitTransaction();
    	    			}
    	    		}
	    	    }  
	    	    if(succFile.size() > 0){//处理成功回执
	    	    	ReadFDSCbyXMLBean fdscBean = (ReadFDSCbyXMLBean) context.getBean("readFDSCbyXMLBean");  
        			int pagenum = 2000 ;
        			// Batches of 2000: 4500 success receipts give 3 batches covering indices 0 to
        			// 2000, 2000 to 4000 and 4000 to 4500.
        			int num = (int) Math.ceil((double) succFile.size() / pagenum);
        			
        			int j = 0;
        			for (int i = 1; i <= num; i++) {
        				List succsubList = null;
        				
        				if (i * pagenum < succFile.size()) {
        					succsubList = succFile.subList(j, i * pagenum);
        				} else {
        					succsubList = succFile.subList(j, succFile.size());
        				}
        				
        				result = fdscBean.readXMLBatch(succsubList, sqlMap, context);

    					if(result.indexOf("-") == 0){
    						throw new Exception(result);
    					}
    					logger.info("result:" + result);
    					// Each batch commits on its own, so a failing batch leaves earlier batches
    					// committed.
    					this.sqlMap.commitTransaction();
        				j = j + pagenum;
        			}
	    	    }
	        }
			// result keeps the value from the last file or batch read, so a failure code still
			// there also lands in the catch block.
			if(result.indexOf("-") == 0){
				throw new Exception("");
			}
        	if (fname != null && fname.toUpperCase().endsWith(".ZIP")) {
				request.setAttribute("errors", "总行加载成功！");
				request.setAttribute("feedbackName", fname);
			}
    		// Packet status is updated and committed only once every feedback file has loaded.
    		t07_receiptDAO.modifyT07_packetStatus(sqlMap);
        	this.sqlMap.commitTransaction();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.common", "上传回执成功！"));
			saveErrors(request, errors);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage());

			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			request.setAttribute("feedbackName",feedbackName);
			// A result without @ is a key into the cached errorMap for the message; with @, the
			// text after its first three characters is shown.
			if (result.indexOf("@") < 0) {
				request.setAttribute("errors", errorMap == null ? null : (String) errorMap.get(result));	
			} else {
				request.setAttribute("errors", result.substring(3));
			}
			return actionMapping.findForward("failure");
		}finally{
			try {
				// Always ends the transaction, whether the upload succeeded, returned early or
				// failed.
				this.sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Keeps only the part after the last slash or backslash, e.g. C:\dir\a.zip gives a.zip; a bare
	 * . or .. gives an empty name, which the caller rejects.
	 */
	private static String baseFileName(String name) {
		if (name == null) {
			return null;
		}
		int pos = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		String base = name.substring(pos + 1);
		if (".".equals(base) || "..".equals(base)) {
			return "";
		}
		return base;
	}

	/**
	 * Throws if any entry of the archive would resolve outside destDir; it only reads entry names
	 * and extracts nothing.
	 */
	private static void checkZipEntries(String zipPath, String destDir) throws Exception {
		// Adding the separator to both canonical paths stops a sibling such as dest2 from passing
		// as a prefix of dest; an entry like ../x.xml resolves above destDir and fails.
		String base = new File(destDir).getCanonicalPath() + File.separator;
		ZipInputStream zin = new ZipInputStream(new FileInputStream(zipPath));
		try {
			ZipEntry entry;
			while ((entry = zin.getNextEntry()) != null) {
				String target = new File(destDir, entry.getName()).getCanonicalPath() + File.separator;
				if (!target.startsWith(base)) {
					throw new Exception("invalid zip entry: " + entry.getName());
				}
			}
		} finally {
			zin.close();
		}
	}

	/**
	 * Looks up receipts by the receiptkey and receipt_type_cd request parameters and shows the
	 * full list plus the first match.
	 */
	public ActionForward performGetT07_receiptDisp(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T07_receipt t07_receipt = new T07_receipt();
		T07_receiptDAO t07_receiptDAO = (T07_receiptDAO) context
		.getBean("t07_receiptDAO");

		try {		
			String receipt_type_cd = request.getParameter("receipt_type_cd");
			String receiptkey = request.getParameter("receiptkey");
			t07_receipt.setReceiptkey(receiptkey);
			t07_receipt.setReceipt_type_cd(receipt_type_cd);
			ArrayList t07_receiptList = t07_receiptDAO.getT07_receiptDisp(sqlMap, t07_receipt);
			request.setAttribute("t07_receiptList", t07_receiptList);
			// With no match, an empty receipt holding only the two keys is shown.
			if(t07_receiptList.size()>0)
			{
			t07_receipt = (T07_receipt)t07_receiptList.get(0);
			}
			request.setAttribute("t07_receipt", t07_receipt);
		} catch (Exception e) {
			e.printStackTrace();			
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
}
