/*
 * Serves two report screens from one Struts action, choosing the handler by the mapping parameter
 * once the shared preExecute check passes. The validate-list search fills option lists from the
 * cache. It then builds query criteria from the form, or from the copy kept in the session under
 * t07_nbh_ctif, and fetches one page plus a total count for the pager. The base-info view resolves
 * a report key from a case key and keeps it in the session as t07_nbh_tsdt for later paging. It
 * then loads three related lists for that report, and both handlers send any exception to the
 * failure forward with one global error.
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.dao.T07_nbh_ctifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbh_tsdtDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_nbh_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbh_htcr;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class T07_nbh_ctifAction extends BaseAction {
    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response){
        ActionForward myforward = null;
        String myaction = mapping.getParameter();
        myforward = this.preExecute(mapping,form,request,response);
        // preExecute signals that the request must stop by setting the goWayFlag attribute to the
        // string false, and its own forward is then returned unchanged.
        if("false".equals(request.getAttribute("goWayFlag"))){
            return myforward;
        }

        // The mapping parameter picks the handler, ignoring case; any other value falls through
        // and returns the forward from preExecute.
        if("getT07_nbh_ctif_validate_list".equalsIgnoreCase(myaction)){
            myforward = performSearchT07_nbh_ctif_validate_list(mapping,form,request,response);
        }else if("getNbh_baseInfo".equalsIgnoreCase(myaction)){
            myforward = performgetNbh_baseInfo(mapping,form,request,response);
        }

        return myforward;
    } 
    
    
    public ActionForward performSearchT07_nbh_ctif_validate_list(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        session.removeAttribute("credittask");
        T07_nbh_ctifActionForm form = (T07_nbh_ctifActionForm)actionForm;
        T07_nbh_ctif t07_nbh_ctif = new T07_nbh_ctif();
        ArrayList t07_nbh_ctifList = new ArrayList();
        T07_nbh_ctifDAO t07_nbh_ctifdao = ((T07_nbh_ctifDAO)(context.getBean("t07_nbh_ctifDAO")));
        String pageInfo = "";
        try{
        	// Each option list is rebuilt from the cache on every call, page turns included, so
        	// the search form can be redrawn; casetype is the only list built with false as the
        	// last argument.
        	LinkedHashMap casetype = cm.getMapFromCache("casetype");
			request.setAttribute("casetype",this.getOptionsListByMap(casetype, null, false));
			
			LinkedHashMap clienttypeMap = cm.getMapFromCache("clienttype");
			request.setAttribute("clienttypeMap",this.getOptionsListByMap(clienttypeMap, null, true));
			
			LinkedHashMap party_statusMap = cm.getMapFromCache("clientstatus");
			request.setAttribute("party_statusMap",this.getOptionsListByMap(party_statusMap, null, true));
			
			LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");
			request.setAttribute("card_typeMap",this.getOptionsListByMap(card_typeMap, null, true));
			
			LinkedHashMap organMap = cm.getMapFromCache("organ");
			request.setAttribute("organMap",this.getOptionsListByMap(organMap, null, true));
			//客户顺位
			LinkedHashMap customerorderMap = cm.getMapFromCache("customerorder");
			request.setAttribute("customerorderMap",this.getOptionsListByMap(customerorderMap, null, true));
        	String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
        	int intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0);
            int totalRow =0;
            // An empty validity flag becomes 0 before the form is copied, which relies on the form
            // field starting as an empty string rather than null.
            if(form.getValidate_ind().equals("")){
            	form.setValidate_ind("0");
            }
        	// newsearchflag 1 starts a fresh search from the form and returns to the first page;
        	// any other value resumes the criteria saved by an earlier search.
        	if(newsearchflag.equals("1")){
				intPage	= 0;
				// An empty case type becomes 1 on the form itself, so the default also shows when
				// the page is redrawn.
				if("".equals(form.getCasetype())){
					form.setCasetype("1");
				}
                MyBeanUtils.copyBean2Bean(t07_nbh_ctif, form);
                if(t07_nbh_ctif.getPbc_crt_dt_start()!=null&&!"".equals(t07_nbh_ctif.getPbc_crt_dt_start())){
                	// The day string has its dashes removed and 000000 appended for the start
                	// bound, while the end bound gets 235959 so it reaches the last second of that
                	// day; a value without dashes is only padded.
                	t07_nbh_ctif.setPbc_crt_dt_start_s(t07_nbh_ctif.getPbc_crt_dt_start().replaceAll("-", "")+"000000");
                }
                if(t07_nbh_ctif.getPbc_crt_dt_end()!=null&&!"".equals(t07_nbh_ctif.getPbc_crt_dt_end())){
                	t07_nbh_ctif.setPbc_crt_dt_end_s(t07_nbh_ctif.getPbc_crt_dt_end().replaceAll("-", "")+"235959");
                }
                
                // The name is wrapped in % on both sides, the wildcard form of a contains match; a
                // null or empty name is left as it is.
                if(!StringUtils.isNullOrEmpt(t07_nbh_ctif.getCtnm())){
                	t07_nbh_ctif.setCtnm("%"+t07_nbh_ctif.getCtnm() + "%");
            	}
                // The prepared criteria are kept in the session so that page turns and the back
                // button reuse them without the form.
                session.setAttribute("t07_nbh_ctif", t07_nbh_ctif);
        	}else{
                t07_nbh_ctif = (T07_nbh_ctif)session.getAttribute("t07_nbh_ctif");
                // With no saved criteria, as on a first visit without newsearchflag, an empty
                // criteria object is used.
                if(t07_nbh_ctif == null){
                	t07_nbh_ctif = new T07_nbh_ctif();
                }
                intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0);
                // A missing or zero intPage falls back to the page stored with the criteria, so an
                // explicit request for page 0 also lands on the saved page; the chosen page is
                // then written back.
                if(intPage == 0){
                	intPage = StringUtils.nullObject2int(t07_nbh_ctif.getIntPage());
                }
				t07_nbh_ctif.setIntPage(intPage+"");
				session.setAttribute("t07_nbh_ctif", t07_nbh_ctif);
				String back_btn = request.getParameter("back_btn");
				// With back_btn 1 the saved criteria are copied into the form so the search fields
				// show the last query.
				if(back_btn!=null&&"1".equals(back_btn)){
					MyBeanUtils.copyBean2Bean(form, t07_nbh_ctif);
				}
        	}
        	AuthBean authBean=new AuthBean(); 	//得到用户信息VO
            Authorization auth=new Authorization();   //得到当前用户的用户信息
            // The organ string comes from the session's authBean, which must be present, and is
            // set after the branch above, so restored criteria also carry the current user's
            // value.
            authBean=(AuthBean) session.getAttribute("authBean");
            auth = authBean.getAuthToken();
            String org_id = "";
            org_id = auth.getOrganstr();
            t07_nbh_ctif.setOrg_ids(org_id);
            // The list holds one page starting at getStartRec(intPage) with getIntPageSize rows,
            // while the count covers all matches and drives the pager.
            t07_nbh_ctifList = t07_nbh_ctifdao.getT07_nbh_ctif_validateList(sqlMap, t07_nbh_ctif, getStartRec(intPage), this.getIntPageSize());
        	totalRow =t07_nbh_ctifdao.getT07_nbh_ctif_validateListCount(sqlMap, t07_nbh_ctif);
        	// The pager links back to this same action, e.g. context path /app and mapping path
        	// /t07_x give /app/pbcreport/t07_x.do.
        	String url = request.getContextPath() + "/pbcreport" + actionMapping.getPath() + ".do";
        	pageInfo = getPageInfoStr(totalRow,intPage,url,"");
        	
        }catch (Exception e) {
            e.printStackTrace();
            // On any exception the default page error is saved and neither the list nor pageInfo
            // is put on the request.
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        } 
        
        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("t07_nbh_ctifList", t07_nbh_ctifList);
        return actionMapping.findForward("success");
    }
    
    /**
     * Loads the data for one report: a non-empty casekey opens a report, and a blank one pages
     * within the report opened last.
     */
    public ActionForward performgetNbh_baseInfo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        ArrayList t07_nbh_ctifList = new ArrayList();
        ArrayList t07_nbh_htcrList = new ArrayList();
        ArrayList t07_nbh_tsdtList = new ArrayList();
        T07_nbh_ctifDAO t07_nbh_ctifDAO = ((T07_nbh_ctifDAO)(context.getBean("t07_nbh_ctifDAO")));
        T07_nbh_ctif t07_nbh_ctif = new T07_nbh_ctif();
        T07_nbh_htcr t07_nbh_htcr = new T07_nbh_htcr();
        T07_nbh_tsdtDAO t07_nbh_tsdtDAO = ((T07_nbh_tsdtDAO)(context.getBean("t07_nbh_tsdtDAO")));
        T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
        String pageInfo = "";
        try{
        	String reportkey = "";
        	String casekey = StringUtils.nullObject2String(request.getParameter("casekey"));
        	String reported = StringUtils.nullObject2String(request.getParameter("reported"));
        	int intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0);
        	T07_nbh_ctifActionForm form = (T07_nbh_ctifActionForm)actionForm;
            // The report key is looked up for the case; when no report exists it stays empty,
            // nothing is loaded below, and the empty key is still saved.
            if(!casekey.equals("")){
            	T07_reportDAO reportDAO = (T07_reportDAO) context.getBean("t07_reportDAO");
    			T07_report report = reportDAO.getReportByCasekey(sqlMap, casekey);
    			if(report!=null){
    				reportkey = report.getReportkey();
    			}
            	form.setReportkey(reportkey);
            	// Form values are copied into the criteria only on this path; on the paging path
            	// the criteria carry just reported and reportkey.
            	MyBeanUtils.copyBean2Bean(t07_nbh_ctif, form);
            	
            	t07_nbh_tsdt.setReportkey(reportkey);
            	t07_nbh_tsdt.setReported(reported);
            	
                // The key and the reported flag are kept in the session so later page requests
                // without casekey can find them.
                session.setAttribute("t07_nbh_tsdt", t07_nbh_tsdt);
            }else{
            	// A request without casekey needs t07_nbh_tsdt already in the session from an
            	// earlier one; without it this line throws and the request goes to failure.
            	t07_nbh_tsdt = (T07_nbh_tsdt)session.getAttribute("t07_nbh_tsdt");
            	reportkey = t07_nbh_tsdt.getReportkey();
            	reported = t07_nbh_tsdt.getReported();
            }
        	// The report key goes on the request before anything loads, so the page receives it
        	// even when it is empty and nothing is queried.
        	request.setAttribute("reportkey", reportkey);
        	t07_nbh_ctif.setReported(reported);
        	t07_nbh_ctif.setReportkey(reportkey);
        	t07_nbh_htcr.setReportkey(reportkey);
        	t07_nbh_htcr.setReported(reported);
        	// An empty report key leaves all three lists empty and pageInfo blank, and the success
        	// forward is still returned.
        	if(reportkey==null||"".equals(reportkey)){
        		
        	}else{
        		// The same page window is applied to the ctif and tsdt lists, while the htcr list
        		// is loaded whole.
        		t07_nbh_ctifList = t07_nbh_ctifDAO.getT07_nbh_ctifList(sqlMap, t07_nbh_ctif, getStartRec(intPage), this.getIntPageSize());
            	t07_nbh_htcrList = t07_nbh_ctifDAO.getT07_nbh_htcrList(sqlMap, t07_nbh_htcr);
            	
            	t07_nbh_tsdtList = t07_nbh_tsdtDAO.getT07_nbh_tsdtList(sqlMap, t07_nbh_tsdt, getStartRec(intPage), this.getIntPageSize());
            	
            	// The pager counts only tsdt rows, so page numbers follow that list.
            	int totalRow = t07_nbh_tsdtDAO.getT07_nbh_tsdtListCount(sqlMap, t07_nbh_tsdt);
            	String url = request.getContextPath() + "/pbcreport" + actionMapping.getPath() + ".do";
            	pageInfo = getPageInfoStr(totalRow,intPage,url,"");
        	}

        	
        	
        }catch (Exception e) {
            e.printStackTrace(); 
			// This literal key is the value of ActionErrors.GLOBAL_ERROR, the constant the search
			// handler uses.
			errors.add("org.apache.struts.action.GLOBAL_ERROR",new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
        } 
        request.setAttribute("t07_nbh_ctifList", t07_nbh_ctifList);
        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("t07_nbh_htcrList", t07_nbh_htcrList);
        request.setAttribute("t07_nbh_tsdtList", t07_nbh_tsdtList);
        return actionMapping.findForward("success");
    }
}
