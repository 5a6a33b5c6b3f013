/*
 * Struts action for the bank-account records (T07_nbs_atif) of a report. It offers a paged
 * validation list, a single-record edit screen, and a save that marks the record validated.
 * execute runs preExecute first and then dispatches on the mapping parameter, so each mapping
 * reaches exactly one perform method. The list keeps its search criteria and current page in the
 * session under "t07_nbs_atif" so paging requests can reuse them. The save runs in one sqlMap
 * transaction and may promote the whole report and its case application. It then redirects to a
 * caller-supplied URL that isLocalUrl must accept.
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.bo.ParseReceipt;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.dao.T07_nbs_atifDAO;
import com.privevel.aml.pbcreport.dao.T07_receiptDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_nbs_atif;
import com.privevel.aml.pbcreport.dto.T07_receipt;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class T07_nbs_atifAction extends BaseAction {
	public ActionForward execute(ActionMapping mapping, 
							   ActionForm form, 
							   HttpServletRequest request, 
							   HttpServletResponse response) {
				
		ActionForward myforward = null;
	
		String myaction = mapping.getParameter();
		myforward = preExecute(mapping, form, request, response);
		// preExecute signals a stop by setting the request attribute goWayFlag to "false"; its
		// forward is then returned untouched.
		if("false".equals(request.getAttribute("goWayFlag"))){
			return myforward;
		}
		// Action names compare case-insensitively; a parameter matching none of them returns
		// preExecute's forward unchanged.
		if ("getT07_nbs_atif_validate_list".equalsIgnoreCase(myaction)) {
			myforward = performSearchT07_nbs_atif_validate_list(mapping, form, request, response);
		} 
		else if ("getT07_nbs_atifDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT07_nbs_atifDisp(mapping, form, request, response);
		} 
		else if ("modifyT07_nbs_atifDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT07_nbs_atifDo(mapping, form, request, response);
		} 
		return myforward;
	}
		/*数据验证中银行账户列表*/
	public ActionForward performSearchT07_nbs_atif_validate_list(ActionMapping actionMapping,
                                                               ActionForm actionForm,
                                                               HttpServletRequest request,
                                                               HttpServletResponse response) {

        // Builds one page of records for the validation list, plus the pageInfo links, from either
        // fresh search criteria or the criteria saved in the session.
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        session.removeAttribute("credittask");

        T07_nbs_atifActionForm aForm = (T07_nbs_atifActionForm) actionForm;
        T07_nbs_atif t07_nbs_atif = new T07_nbs_atif();
        ArrayList t07_nbs_atifList = new ArrayList();
        T07_nbs_atifDAO t07_nbs_atifdao = (T07_nbs_atifDAO) context.getBean("t07_nbs_atifDAO");

        String pageInfo = "";

        try {

        	// Each cached code table is turned by getOptionsListByMap into an options list for a
        	// dropdown on the search screen.
        	LinkedHashMap pbc_cttpMap = (LinkedHashMap) cm.getMapFromCache("pbc_cttp");
            request.setAttribute("pbc_cttpMap", getOptionsListByMap(pbc_cttpMap, null, true));

			LinkedHashMap party_statusMap = (LinkedHashMap) cm.getMapFromCache("clientstatus");
			request.setAttribute("party_statusMap", getOptionsListByMap(party_statusMap, null, true));

			LinkedHashMap card_typeMap = (LinkedHashMap) cm.getMapFromCache("card_type");
			request.setAttribute("card_typeMap", getOptionsListByMap(card_typeMap, null, true));

			LinkedHashMap organMap = (LinkedHashMap) cm.getMapFromCache("organ");
			request.setAttribute("organMap", getOptionsListByMap(organMap, null, true));

			LinkedHashMap customerorderMap = (LinkedHashMap) cm.getMapFromCache("customerorder");
			request.setAttribute("customerorderMap", getOptionsListByMap(customerorderMap, null, true));

   
			String newsearchflag = StringUtils.nullObject2String(request
					.getParameter("newsearchflag"));
			int intPage = StringUtils.nullObject2int(request
					.getParameter("intPage"), 0);
			int totalRow = 0;

			// An empty validate_ind filter defaults to "0", so the first view lists records
			// carrying that indicator.
			if(aForm.getValidate_ind().equals("")){
				aForm.setValidate_ind("0");
			}
			// newsearchflag "1" starts a new search: it goes back to page 0, copies the form into
			// the query object and saves it in the session for later paging.
			if (newsearchflag.equals("1")) {
				
				intPage = 0;
				MyBeanUtils.copyBean2Bean(t07_nbs_atif, aForm);

				// Each date bound is widened to a whole day: a start like YYYY-MM-DD becomes
				// YYYYMMDD000000 and an end becomes YYYYMMDD235959. A null or empty bound leaves
				// its _s field unset.
				if(t07_nbs_atif.getPbc_crt_dt_start()!=null && !"".equals(t07_nbs_atif.getPbc_crt_dt_start())){
					t07_nbs_atif.setPbc_crt_dt_start_s(t07_nbs_atif.getPbc_crt_dt_start().replaceAll("-", "")+"000000");
				}
				
				if(t07_nbs_atif.getPbc_crt_dt_end()!=null && !"".equals(t07_nbs_atif.getPbc_crt_dt_end())){
					t07_nbs_atif.setPbc_crt_dt_end_s(t07_nbs_atif.getPbc_crt_dt_end().replaceAll("-", "")+"235959");
				}
				
				session.setAttribute("t07_nbs_atif", t07_nbs_atif);
			} 
			else {
				// Paging path: the saved criteria are copied back into the form so the screen
				// shows the filters in use.
				t07_nbs_atif = (T07_nbs_atif)
				session.getAttribute("t07_nbs_atif");
				MyBeanUtils.copyBean2Bean(aForm, t07_nbs_atif);
				if (t07_nbs_atif == null) {
					t07_nbs_atif = new T07_nbs_atif();
				}
				// A missing or zero intPage falls back to the page saved in the session. For
				// example, a return request without intPage reopens the page stored earlier. The
				// chosen page is saved again.
				intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
				if (intPage == 0) {
					intPage = StringUtils.nullObject2int(t07_nbs_atif.getIntPage());
				}
				t07_nbs_atif.setIntPage("" + intPage);
				session.setAttribute("t07_nbs_atif", t07_nbs_atif);

				MyBeanUtils.copyBean2Bean(aForm, t07_nbs_atif);
			}

			AuthBean authBean = new AuthBean();
			Authorization auth = new Authorization();
			// The user's authorization comes from the session's authBean, and its getOrganstr
			// value is passed to the query as org_ids.
			authBean = (AuthBean)session.getAttribute("authBean");
			auth = authBean.getAuthToken();

			String org_id = "";
			org_id = auth.getOrganstr();
			t07_nbs_atif.setOrg_ids(org_id);

			// getStartRec turns the page number into a row offset for the list. The count query
			// uses the same criteria without paging and feeds getPageInfoStr, whose links point to
			// "/pbcreport" plus the mapping path plus ".do".
			t07_nbs_atifList = t07_nbs_atifdao.getT07_nbs_atif_validateList(sqlMap,t07_nbs_atif,getStartRec(intPage),getIntPageSize());
			totalRow = t07_nbs_atifdao.getT07_nbs_atif_validateListCount(sqlMap,t07_nbs_atif);
			String url = request.getContextPath() + "/pbcreport"
					+ actionMapping.getPath() + ".do";
			pageInfo = getPageInfoStr(totalRow, intPage, url, "");

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add("org.apache.struts.action.GLOBAL_ERROR",
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}

		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t07_nbs_atifList", t07_nbs_atifList);

		return actionMapping.findForward("success");

	}

	public ActionForward performModifyT07_nbs_atifDo(ActionMapping actionMapping,
                                                   ActionForm actionForm,
                                                   HttpServletRequest request,
                                                   HttpServletResponse response) {

		// Saves catp and ctac for the one record keyed by reportkey, atif_seqno and ctif_seqno,
		// and forces its validate_ind to "1".
		ActionErrors errors = new ActionErrors();
		T07_nbs_atifDAO t07_nbs_atifDAO = (T07_nbs_atifDAO) context.getBean("t07_nbs_atifDAO");//定义一个DAO
		T07_nbs_atif t07_nbs_atif= new T07_nbs_atif();
		try {
			// endTransaction first closes any transaction still open on the shared sqlMap. The
			// finally block ends the transaction again, which rolls back whenever commit was not
			// reached.
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			T07_nbs_atifActionForm frm = (T07_nbs_atifActionForm) actionForm;

			t07_nbs_atif.setReportkey(frm.getReportkey());
			// Long.valueOf throws NumberFormatException on an empty or non-numeric sequence
			// number, which lands in the catch before anything is written.
			t07_nbs_atif.setAtif_seqno(Long.valueOf(frm.getAtif_seqno()));
			t07_nbs_atif.setCtif_seqno(Long.valueOf(frm.getCtif_seqno()));
			t07_nbs_atif.setCatp(frm.getCatp());
			t07_nbs_atif.setCtac(frm.getCtac());
			t07_nbs_atif.setValidate_ind("1");

			int rows = t07_nbs_atifDAO.modifyT07_nbs_atif(sqlMap,t07_nbs_atif);

			// Zero updated rows counts as failure; the throw skips the commit so the transaction
			// is rolled back.
			if (rows <= 0) {
				throw new Exception("");
			}

			String report_type = request.getParameter("report_type");
			String reportkey = request.getParameter("reportkey");
			String fromcase = request.getParameter("fromcase");
			String pbc_msg_type_cd = request.getParameter("pbc_msg_type_cd");
			String validbackurl = request.getParameter("validbackurl");

			request.setAttribute("report_type", report_type);
			request.setAttribute("reportkey", reportkey);
			request.setAttribute("fromcase", fromcase);
			request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
			request.setAttribute("validbackurl", validbackurl);
			
			T07_report report=new T07_report();
		    T07_reportDAO reportDAO  = (T07_reportDAO) context.getBean("t07_reportDAO");
		    // The report is loaded by the request's reportkey, and its own pbc_msg_type_cd
		    // replaces the value sent in the request.
		    report=reportDAO.getT07_reportDisp(sqlMap, reportkey);
		    
			pbc_msg_type_cd=report.getPbc_msg_type_cd();
			// Reports of message type "C" are never promoted here; a null type still goes through.
			if(pbc_msg_type_cd==null||!pbc_msg_type_cd.equals("C")){
				// Only when isReportValidate returns true for F_BS and this report key is the
				// report marked validate_ind "1" and given a new status.
				if(ValidatorBO.isReportValidate(ValidatorBO.F_BS,reportkey,sqlMap,context)){
					report.setReportkey(reportkey);
					report.setValidate_ind("1");
					
					LinkedHashMap sysparaMap = (LinkedHashMap) cm.getMapFromCache("t87_syspara");
					// If syspara 301 equals "0", the report status becomes "3" and the case
					// application state becomes "2". Any other value, including a missing one,
					// gives status "1" and leaves the application state unset.
					if("0".equals(sysparaMap.get("301"))){
					  report.setReport_status_cd("3");
					}else{
					  report.setReport_status_cd("1");
					}
					reportDAO.updateT07_reportValidate1(sqlMap,report);
					
					T07_case_application t07_case_application=new T07_case_application();
					// The case application is found through the report's orig_application_num.
					t07_case_application.setApplication_num(report.getOrig_application_num());
					t07_case_application.setValidate_ind("1");
					
					if("0".equals(sysparaMap.get("301"))){
						t07_case_application.setApp_state_cd("2");
					}
					
					reportDAO.modifyT07_caseValidateStatus1(sqlMap,t07_case_application);
				}
			}

			// The commit comes before the URL check, so a rejected validbackurl shows the failure
			// page with the changes already saved.
			sqlMap.commitTransaction();
			if (!isLocalUrl(validbackurl)) {
				throw new Exception("");
			}
			// The redirect writes the response itself, which is why a successful save returns a
			// null forward.
			response.sendRedirect(validbackurl);

		}catch (Exception e) {
			logger.error("异常", e);
			e.printStackTrace();

			errors.add("org.apache.struts.action.GLOBAL_ERROR",
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}finally {
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		return null;
	}

	private static boolean isLocalUrl(String url) {
		if (url == null) {
			return false;
		}
		String u = url.replaceAll("[\\x00-\\x20]", "");
		if (u.startsWith("//") || u.startsWith("/\\") || u.startsWith("\\")) {
			return false;
		}
		int colon = u.indexOf(':');
		if (colon < 0) {
			return true;
		}
		for (int i = 0; i < colon; i++) {
			char c = u.charAt(i);
			if (c == '/' || c == '?' || c == '#') {
				return true;
			}
		}
		return false;
	}

	public ActionForward performGetT07_nbs_atifDisp(ActionMapping actionMapping,
                                                  ActionForm actionForm,
                                                  HttpServletRequest request,
                                                  HttpServletResponse response) {

		// Loads one record into the form for editing and builds errorHash, which maps error codes
		// from the report's receipts that point at this record to their error text.
		ActionErrors errors = new ActionErrors();
		T07_nbs_atifDAO t07_nbs_atifDAO = (T07_nbs_atifDAO) context.getBean("t07_nbs_atifDAO");//定义一个DAO
		T07_nbs_atif t07_nbs_atif= new T07_nbs_atif();
		try {

			T07_nbs_atifActionForm frm = (T07_nbs_atifActionForm) actionForm;

			LinkedHashMap catpMap = (LinkedHashMap) cm.getMapFromCache("pbc_catp");
			request.setAttribute("catpMap", getOptionsListByMap(catpMap, null, true));

			String report_type = request.getParameter("report_type");
			String reportkey = request.getParameter("reportkey");
			String fromcase = request.getParameter("fromcase");
			String pbc_msg_type_cd = request.getParameter("pbc_msg_type_cd");
			String validbackurl = request.getParameter("validbackurl");
			String ctif_seqno=request.getParameter("ctif_seqno");
			String atif_seqno=request.getParameter("atif_seqno");

			t07_nbs_atif.setReportkey(reportkey);
			// Missing sequence parameters forward to "errors" before any database access;
			// non-numeric ones throw and reach the catch.
			if(atif_seqno==null||ctif_seqno==null){
				return actionMapping.findForward("errors");
			}
			t07_nbs_atif.setAtif_seqno(Long.valueOf(atif_seqno));
			t07_nbs_atif.setCtif_seqno(Long.valueOf(ctif_seqno));

			t07_nbs_atif=t07_nbs_atifDAO.getT07_nbs_atifDisp(sqlMap,t07_nbs_atif);

			frm.setReportkey(t07_nbs_atif.getReportkey());
			frm.setCatp(t07_nbs_atif.getCatp());
			frm.setCtac(t07_nbs_atif.getCtac());
			frm.setAtif_seqno(String.valueOf(t07_nbs_atif.getAtif_seqno()));
			frm.setCtif_seqno(String.valueOf(t07_nbs_atif.getCtif_seqno()));

		    request.setAttribute("report_type", report_type);
			request.setAttribute("reportkey", reportkey);
			request.setAttribute("fromcase", fromcase);
			request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
			request.setAttribute("validbackurl", validbackurl);
			
			HashMap errorMap = new HashMap();
			Map.Entry entry;
		    Set indicSet;
		    LinkedHashMap seedbackMap = (LinkedHashMap) cm.getMapFromCache("code_seedback");
		    T07_receiptDAO t07_receiptDAO  = (T07_receiptDAO) context.getBean("t07_receiptDAO"); 
		    T07_receipt t07_receipt = new T07_receipt();
		    t07_receipt.setReportkey(reportkey);
		    // Receipts are fetched by report key; each one's err_location names the record and
		    // field it refers to.
		    ArrayList t07_receiptList = t07_receiptDAO.getT07_case_receiptList(sqlMap, t07_receipt);
		    for(Iterator iter = t07_receiptList.iterator();iter.hasNext();){
		    	t07_receipt = (T07_receipt) iter.next();
				// A receipt counts only when both the parsed ATIF and CTIF numbers equal the raw
				// request strings. The comparison is textual, so "01" would not match sequence 1.
				int seq_no = ParseReceipt.getAttrSeq(t07_receipt.getErr_location(), "ATIF");
				int cati_seq = ParseReceipt.getAttrSeq(t07_receipt.getErr_location(), "CTIF");
				if(ctif_seqno.equals(Integer.toString(cati_seq)) && atif_seqno.equals(Integer.toString(seq_no))){
	                // The first seedback code key, other than ATIF or CTIF, found inside the
	                // location gets the receipt's errs. break keeps one key per receipt, and a
	                // later receipt with the same key overwrites it.
	                indicSet = seedbackMap.entrySet();
	                for (Iterator iterMap = indicSet.iterator(); iterMap.hasNext(); ) {
	                    entry = (Map.Entry) iterMap.next();
	                    String key = (String)entry.getKey();
	                    if("ATIF".equals(key) || "CTIF".equals(key)) continue;
	                    if(t07_receipt.getErr_location().indexOf(key)>-1){
		                    errorMap.put(key,t07_receipt.getErrs() );
		                    break;
	                    }
	                }
				}
		    }
			request.setAttribute("errorHash", errorMap);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add("org.apache.struts.action.GLOBAL_ERROR",
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		// On success the loaded record is exposed to the page as "t07_nbs_atif".
		request.setAttribute("t07_nbs_atif", t07_nbs_atif);
		return actionMapping.findForward("success");
	}
}
