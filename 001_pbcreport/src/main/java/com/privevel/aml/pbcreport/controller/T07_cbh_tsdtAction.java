/*
 * Struts action that serves two pages over one DAO. The mapping parameter picks either a paged
 * list of T07_cbh_tsdt rows for a report or the detail of one row. The list path keeps its search
 * DTO in the session under "t07_cbh_tsdtObj": a new search (newsearchflag "1") rebuilds it from
 * the form, and later paging requests reuse it with only the page number changed. Both paths put
 * the list and the DTO on the request and forward to "success". If anything inside their try
 * throws, they record a global error and forward to "failure".
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.dao.T07_cbh_tsdtDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_cbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.StringUtils;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * com.privevel.aml.pbcreport.controller Program Name:
 * T07_cbh_tsdtAction.java
 */
public class T07_cbh_tsdtAction extends BaseAction {
	/**
	 * Runs preExecute first; if it marks the request with goWayFlag "false", its forward is
	 * returned as is. Otherwise the mapping parameter, compared ignoring case, chooses the
	 * handler. For any other parameter the forward from preExecute is returned unchanged.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		
		myforward = preExecute(mapping, form, request, response);
        if("false".equals(request.getAttribute("goWayFlag"))) {
            return myforward; 
        }
         
        if ("getT07_cbh_tsdtList".equalsIgnoreCase(myaction)) {
			myforward = performGetT07_cbh_tsdtList(mapping, form, request,
					response);
		}
		else if ("getT07_cbh_tsdtdetailList".equalsIgnoreCase(myaction)) {
			myforward = performetT07_cbh_tsdtdetailList(mapping, form, request,
					response);
		}

		return myforward;
	}

	/**
	 * 功能:显示 查询列表 入参:四个参数 出参:ActionForward
	 */
	public ActionForward performGetT07_cbh_tsdtList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
	    HttpSession session = request.getSession();
		T07_cbh_tsdtDAO t07_cbh_tsdtDAO 	= (T07_cbh_tsdtDAO)context.getBean("t07_cbh_tsdtDAO");
	
		T07_cbh_tsdt t07_cbh_tsdt = new T07_cbh_tsdt();
		
		ArrayList t07_cbh_tsdtList;
		int intPage = 0;
		try {
			T07_cbh_tsdtActionForm form	= (T07_cbh_tsdtActionForm) actionForm;
			
			String reportkey="";
			String fromcase=StringUtils.nullObject2String(request.getParameter("fromcase"));
			String newsearchflag=StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			
			// A new search starts at page 0 and replaces the session DTO. Any other value reads
			// the stored DTO, so the criteria survive across page clicks.
			if(newsearchflag.equals("1")){
				// fromcase "1" takes the report key from the report found by casekey, not from a
				// reportkey parameter. If that lookup throws, the catch below sends the request to
				// "failure".
				if("1".equals(fromcase)){
					String casekey=StringUtils.nullObject2String(request.getParameter("casekey"));
					T07_reportDAO reportDAO=new T07_reportDAO();
					T07_report report=reportDAO.getReportByCasekey(sqlMap,casekey);
					reportkey=report.getReportkey();
				}
				else{
					reportkey=StringUtils.nullObject2String(request.getParameter("reportkey"));
				}
				
				form.setReportkey(reportkey);
				
				// The form, now carrying the reportkey just set, and the fresh DTO go to
				// copyBean2Bean before the DTO is saved and used as the query object.
				MyBeanUtils.copyBean2Bean(t07_cbh_tsdt, form);
				intPage = 0;
				
				t07_cbh_tsdt.setIntPage("0");
				// fromcase is kept in the session DTO along with page 0, so later paging requests
				// still carry it.
				t07_cbh_tsdt.setFromcase(fromcase);
				session.setAttribute("t07_cbh_tsdtObj", t07_cbh_tsdt);
			} else {
				// With no stored DTO, for example in a new session, an empty one is used instead.
				t07_cbh_tsdt = (T07_cbh_tsdt) session.getAttribute("t07_cbh_tsdtObj");
				if (t07_cbh_tsdt == null) {
					t07_cbh_tsdt = new T07_cbh_tsdt();
				}
			    // The page number comes from the intPage parameter, with 0 when it is absent; 0
			    // then falls back to the page stored in the DTO. Example: a request with intPage=3
			    // stores "3", and a later request with no intPage reads 3 again.
			    intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0) ;
			    if(intPage==0){intPage= StringUtils.nullObject2int(t07_cbh_tsdt.getIntPage());} ;
				 
				t07_cbh_tsdt.setIntPage(intPage+"");
				session.setAttribute("t07_cbh_tsdtObj", t07_cbh_tsdt);
			}
			
			// Both branches reach this query with the DTO just placed in the session.
			t07_cbh_tsdtList = t07_cbh_tsdtDAO.getT07_cbh_tsdtList(sqlMap, t07_cbh_tsdt);
		} catch (Exception e) {
			// Any exception here, including a failed form cast or a DAO error, ends in the
			// "failure" forward with the default global error.
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t07_cbh_tsdtList", t07_cbh_tsdtList);
        request.setAttribute("t07_cbh_tsdt",t07_cbh_tsdt);
		return actionMapping.findForward("success");
	}
	

	/**
	 * 功能:显示 详细列表 入参:四个参数 出参:ActionForward
	 */
	public ActionForward performetT07_cbh_tsdtdetailList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();

		T07_cbh_tsdtDAO t07_cbh_tsdtDAO 	= (T07_cbh_tsdtDAO)context.getBean("t07_cbh_tsdtDAO");
	
		T07_cbh_tsdt t07_cbh_tsdt = new T07_cbh_tsdt();
		
		ArrayList t07_cbh_tsdtList;
		try {
			T07_cbh_tsdtActionForm form	= (T07_cbh_tsdtActionForm) actionForm;
			
			// reportkey, tsdt_seqno and tag are read from request parameters and written into the
			// form before the copy, replacing what form population set.
			String reportkey=StringUtils.nullObject2String(request.getParameter("reportkey"));
			form.setReportkey(reportkey);
			
			String tsdt_seqno=StringUtils.nullObject2String(request.getParameter("tsdt_seqno"));
			form.setTsdt_seqno(tsdt_seqno);

			String tag=StringUtils.nullObject2String(request.getParameter("tag"));
			form.setTag(tag);
			
			MyBeanUtils.copyBean2Bean(t07_cbh_tsdt, form);
			
			t07_cbh_tsdtList = t07_cbh_tsdtDAO.getT07_cbh_tsdtdetailList(sqlMap, t07_cbh_tsdt);
			// Only the first row is shown. With no rows, the DTO built from the form stays as the
			// one sent to the page.
			if (t07_cbh_tsdtList.size()>0) {
				t07_cbh_tsdt=(T07_cbh_tsdt)t07_cbh_tsdtList.get(0);
			}
			// tag is set after the swap, so the page sees the requested tag even when a DAO row
			// replaced the DTO.
			t07_cbh_tsdt.setTag(tag);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t07_cbh_tsdtList", t07_cbh_tsdtList);
        request.setAttribute("t07_cbh_tsdt",t07_cbh_tsdt);
		return actionMapping.findForward("success");
	}
}
