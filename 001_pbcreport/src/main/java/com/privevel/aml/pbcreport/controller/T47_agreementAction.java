/*
 * Handles four Struts operations on agreement records: showing the search page, listing a page of
 * matching records, loading one record for editing, and saving the edit. The search criteria live
 * in the session under "t47_agreement". The list operation writes them there, and both the search
 * page and later list calls read them back, so the criteria survive across pages and return
 * visits. Editing is a two-step sequence: performModifyT47_agreement loads the record from the DAO
 * into the form, and performModifyT47_agreementDo copies the submitted form into a bean, converts
 * the display dates back to Date values and runs the update. Every operation reports a failure by
 * adding one global error and forwarding to "failure".
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.dao.T47_agreementDAO;
import com.privevel.aml.pbcreport.dto.T47_agreement;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class T47_agreementAction extends BaseAction {
    
	private static final long serialVersionUID = 5898607377630965784L;
	private static Logger logger = LogUtils.getLogger(T47_agreementAction.class.getName());
	
    /**
     * Picks the operation from the mapping's parameter, ignoring case. A parameter that matches
     * none of the four returns a null forward.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response) {
        ActionForward myforward = null;
        String myaction = mapping.getParameter();
        if ("searchT47_agreement".equalsIgnoreCase(myaction)) {
            myforward = performSearchT47_agreement(mapping, form, request, response);
        } else if ("getT47_agreementList".equalsIgnoreCase(myaction)) {
            myforward = performGetT47_agreementList(mapping, form, request, response);
        } else if ("modifyT47_agreement".equalsIgnoreCase(myaction)) {
            myforward = performModifyT47_agreement(mapping, form, request, response);
        }  else if ("modifyT47_agreementDo".equalsIgnoreCase(myaction)) {
            myforward = performModifyT47_agreementDo(mapping, form, request, response);
        } 
        return myforward;
    }


    /**
     * Puts the client-type and organ option lists on the request, then fills the form from the
     * cached criteria so the search page shows the last search again. If no criteria are cached,
     * an empty bean is used instead.
     */
    public ActionForward performSearchT47_agreement(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        LinkedHashMap party_classMap = (LinkedHashMap) cm.getMapFromCache("clienttype");
        request.setAttribute("party_classMap", getOptionsListByMap(party_classMap, null, true));
        LinkedHashMap organMap = (LinkedHashMap) cm.getMapFromCache("organ");
        request.setAttribute("organMap", getOptionsListByMap(organMap, null, true));
        						
	    // This session entry is created and updated by performGetT47_agreementList; here it is
	    // only read.
	    T47_agreement t47_agreement  = (T47_agreement)session.getAttribute("t47_agreement");  //查询条件缓存
	    T47_agreementActionForm form = null;
	    
	    if (t47_agreement==null){
	    	t47_agreement =  new T47_agreement();
	    }else{
	    	//do nothing			    	
	    }
	    try {
    	    form = (T47_agreementActionForm)actionForm;
    		// The argument order is destination first. The same call at 109 builds the criteria
    		// from the form.
    		MyBeanUtils.copyBean2Bean(form,t47_agreement);
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	
	        errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
	        saveErrors(request, errors);
	        return actionMapping.findForward("failure");
	    }
		
        // The search page shows no list, so the paging string is empty.
        request.setAttribute("pageInfo","");	        
        return actionMapping.findForward("success");
    }

    /**
     * Builds the criteria, fetches one page of rows and the total count, and puts both the rows
     * and the paging links on the request.
     */
    public ActionForward performGetT47_agreementList(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        ArrayList t47_agreementList = new ArrayList();
        T47_agreementDAO t47_agreementDAO = (T47_agreementDAO) context.getBean("t47_agreementDAO");
        T47_agreement t47_agreement = new T47_agreement();
        String pageInfo = "";
        T47_agreementActionForm form = null;
        try {
        	form = (T47_agreementActionForm)actionForm;
            LinkedHashMap party_classMap = (LinkedHashMap) cm.getMapFromCache("clienttype");
            request.setAttribute("party_classMap", getOptionsListByMap(party_classMap, null, true));
            LinkedHashMap organMap = (LinkedHashMap) cm.getMapFromCache("organ");
            request.setAttribute("organMap", getOptionsListByMap(organMap, null, true));
	        
            // newsearchflag "1" starts a new search from the form. "2" returns to the page that
            // was cached. Any other value, or none, reuses the cached criteria with the page
            // number sent in the request.
            String  newsearchflag = StringUtils.null2String(request.getParameter("newsearchflag"));
            // A missing or unparseable intPage becomes 0, the first page.
            int 	intPage 	  = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
            int 	totalRow 	  = 0;                  
            AuthBean authBean = new AuthBean();
    		Authorization auth = new Authorization();
    		// If the session holds no authBean, the next line throws. The catch block then turns
    		// that into the failure forward.
    		authBean = (AuthBean) session.getAttribute("authBean");
    		auth = authBean.getAuthToken();
            
            if(newsearchflag.equals("1")){	
		        intPage =0;
		    	// Stores page "0" so that a later return with flag "2" lands on the first page of
		    	// the new search.
		    	t47_agreement.setIntPage("0");
		    	MyBeanUtils.copyBean2Bean(t47_agreement, form);
		    	session.setAttribute("t47_agreement", t47_agreement);
            }else{
            	t47_agreement = (T47_agreement)session.getAttribute("t47_agreement");
				if(t47_agreement == null) {
				    t47_agreement =  new T47_agreement();
				}			
				if ("2".equals(newsearchflag)){
					// Example: the cached page is "3" and the request carries flag "2" with
					// intPage 0. intPage becomes 3, and the rows start at getStartRec(3).
					intPage =  StringUtils.nullObject2int(t47_agreement.getIntPage());
				}
				// A page of 0 is not written back, so the cached page keeps its earlier value.
				if (intPage==0){
					//do nothing
				}else{
				    t47_agreement.setIntPage(intPage+"");
					session.setAttribute("t47_agreement", t47_agreement);				    				    
				}	
				MyBeanUtils.copyBean2Bean(form,t47_agreement);        
            }
			// This runs after the criteria are cached. The bean is the same object held in the
			// session, so the user's organ string replaces any organ the form supplied, both in
			// the query and in the session.
			t47_agreement.setAcct_org_num(auth.getOrganstr());
	        t47_agreementList = t47_agreementDAO.getT47_agreementList(sqlMap, t47_agreement, getStartRec(intPage), getIntPageSize());
	        totalRow = t47_agreementDAO.getT47_agreementListCount(sqlMap,t47_agreement);
	        // The page links point at this same mapping under "/information", so following one
	        // calls this method again with a new intPage.
	        String url = request.getContextPath() +"/information"+actionMapping.getPath()+".do";
	        pageInfo = getPageInfoStr(totalRow,intPage,url,"");
        } catch (Exception e) {
        	e.printStackTrace();
        	errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
        	saveErrors(request, errors);
        	return actionMapping.findForward("failure");
        }
        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("t47_agreementList", t47_agreementList);
        return actionMapping.findForward("success");
    }

    /**
     * Finds the record by the form's acct_num and the request's acct_from, then fills the form
     * with it for editing. It also puts the catp option list on the request.
     */
    public ActionForward performModifyT47_agreement(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();
        LinkedHashMap catpMap = (LinkedHashMap) cm.getMapFromCache("pbc_catp");
        request.setAttribute("catpMap", getOptionsListByMap(catpMap, null, true));
        HttpSession session = request.getSession();
        T47_agreementDAO t47_agreementDAO = (T47_agreementDAO) context.getBean("t47_agreementDAO");
        T47_agreement t47_agreement = new T47_agreement();

        T47_agreementActionForm form = null;

        try {
         	form = (T47_agreementActionForm)actionForm;
         	
        	String acct_num = form.getAcct_num();
        	String acct_from = request.getParameter("acct_from");
        	t47_agreement.setAcct_from(acct_from);
        	if(acct_num != null) {
        		t47_agreement.setAcct_num(acct_num);                
            }
            // The DAO returns a different bean. acct_from is set again on the next line so the
            // edit page keeps the value from the request. If the DAO returns null, the next line
            // throws and the catch block forwards to failure.
            t47_agreement =  t47_agreementDAO.getT47_agreementDisp1(sqlMap, t47_agreement);
            t47_agreement.setAcct_from(acct_from);
            
            
            t47_agreement.setAml_acct_type_cd(t47_agreement.getAml_acct_type_cd());
            
            
            // Open and close dates are formatted only when present. Otherwise the display fields
            // keep whatever the bean already held.
            if(t47_agreement.getOpen_dt()!=null) {
            	t47_agreement.setOpen_dt_disp(DateUtils.dateToStringShort(t47_agreement.getOpen_dt()));  //开户日             	
            }

            if(t47_agreement.getClose_dt()!=null) {
            	t47_agreement.setClose_dt_disp(DateUtils.dateToStringShort(t47_agreement.getClose_dt()));  //销户日  	
            }           
        
        	MyBeanUtils.copyBean2Bean(form,t47_agreement);        
        } catch (Exception e) {
        	e.printStackTrace();
        	errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
        	saveErrors(request, errors);
        	return actionMapping.findForward("failure");
        }               
        return actionMapping.findForward("success");
    }

    /**
     * Saves the edited record. Any exception, and an update that changes no rows, both lead to the
     * failure forward.
     */
    public ActionForward performModifyT47_agreementDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {             
    	ActionErrors errors = new ActionErrors();
        T47_agreementDAO t47_agreementDAO = (T47_agreementDAO) context.getBean("t47_agreementDAO");
        T47_agreement t47_agreement = new T47_agreement();

    	T47_agreementActionForm form = null; 
    	try {
    	    form = (T47_agreementActionForm)actionForm;	        	   	    
    	    MyBeanUtils.copyBean2Bean(t47_agreement,form);                 
    	    String acct_from = t47_agreement.getAcct_from();
    	    // The match is case-sensitive. Example: "C" stays "C", while "c", null or any other
    	    // value is saved as "I".
    	    if(acct_from != null && acct_from.equals("C")) {
    	    	t47_agreement.setAcct_from("C");
    	    }else {
    	    	t47_agreement.setAcct_from("I");
    	    }
            // The Date fields copied from the form are replaced here by values parsed from the
            // display strings. Only the text the page submitted decides the saved dates.
            t47_agreement.setOpen_dt(DateUtils.stringToDateShort(t47_agreement.getOpen_dt_disp()));  //开户日
            t47_agreement.setClose_dt(DateUtils.stringToDateShort(t47_agreement.getClose_dt_disp()));  //销户日
            int rows =  t47_agreementDAO.modifyT47_agreement(sqlMap, t47_agreement);
    	    // Zero or negative rows changed are thrown as an exception so they take the same
    	    // failure path as a database error.
    	    if (rows <= 0)  throw new Exception("");              
        }catch (Exception e){	
        	e.printStackTrace();
        	errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
        	saveErrors(request, errors);
        	return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }
}
