/*
 * Serves the screens for rule alerts: searching and paging alert lists, showing one alert with its
 * parties, accounts and transactions, changing alert statuses, and turning an alert into a
 * suspicious-case application. execute reads the action name from the mapping parameter and hands
 * the request to one perform method, each of which gets its DAO from the Spring context and runs
 * it against the shared sqlMap. Search criteria survive paging because each list action keeps its
 * own criteria object in the session under a separate key and restores it when a request is not a
 * new search. Writing actions share one pattern: end any open transaction, start a new one, run
 * the updates, commit, and end the transaction again in finally. The case action marks the alert,
 * copies its parties, accounts and transactions into the uc tables, builds and inserts the
 * application with its stcr and transaction rows, logs the operation, and commits all of it
 * together.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.inves.dao.T47_corporationDAO;
import com.privevel.aml.inves.dao.T47_individualDAO;
import com.privevel.aml.inves.dto.T47_corporation;
import com.privevel.aml.inves.dto.T47_individual;
import com.privevel.aml.report.bo.T07_FlowBo;
import com.privevel.aml.report.dao.T07_case_applicationDAO;
import com.privevel.aml.report.dao.T07_case_stcrDAO;
import com.privevel.aml.report.dao.T07_case_transactionDAO;
import com.privevel.aml.report.dao.T47_partyDAO;
import com.privevel.aml.report.dao.T47_transactionDAO;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.aml.report.dto.T07_case_stcr;
import com.privevel.aml.report.dto.T07_case_transaction;
import com.privevel.aml.report.dto.T07_node;
import com.privevel.aml.report.dto.T47_party;
import com.privevel.aml.report.dto.T47_transaction;
import com.privevel.aml.rule.dao.T27_alertDAO;
import com.privevel.aml.rule.dto.T27_alert;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.PageUtils;
import com.privevel.common.StaticMethod;
import com.privevel.common.base.BaseAction;
import com.privevel.platform.dto.T00_operate_log;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
import org.apache.struts.action.ActionMessage;

/**
 * Struts action for the alert module; it inherits the shared sqlMap, context, cm cache, paging
 * helpers and preExecute from BaseAction.
 */
public class T27_alertAction extends BaseAction
{

  /**
   * Set once in the static block to the logger named "aml"; every catch block reports to it.
   */
  private static Logger logger = null;
  static
  {
    LogUtils.getLogger(T27_alertAction.class.getName());
    logger = Logger.getLogger("aml");
  }

  /**
   * Runs preExecute first and returns its forward without further work when that step sets the
   * request attribute goWayFlag to "false". Otherwise the mapping parameter, compared without
   * regard to case, selects the handler; an unknown name leaves the forward null.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
  {
    ActionForward myforward = null;
    String myaction = mapping.getParameter();
    myforward = preExecute(mapping, form, request, response);
    if ("false".equals(request.getAttribute("goWayFlag")))
      return myforward;

    // This check is separate from the else-if chain that follows; since every other action name
    // differs from getT27_alertList, a request for it matches nothing below and keeps the forward
    // set here.
    if ("getT27_alertList".equalsIgnoreCase(myaction))
      myforward = performGetT27_alertList(mapping, form, request, response);
    if ("getT27_alert_all_List".equalsIgnoreCase(myaction))
      myforward = performGetT27_alert_all_List(mapping, form, request, response);
    else if ("getT27_alert_disp".equalsIgnoreCase(myaction))
      myforward = performGetT27_alert_disp(mapping, form, request, response);
    else if ("deleteT27_alertAll".equalsIgnoreCase(myaction))
      myforward = performDeleteT27_alertAll(mapping, form, request, response);
    else if ("deleteT27_alert".equalsIgnoreCase(myaction))
      myforward = performDeleteT27_alert(mapping, form, request, response);
    else if ("party_status_modify".equalsIgnoreCase(myaction))
      myforward = performModifyparty_status(mapping, form, request, response);
    else if ("acct_status_modify".equalsIgnoreCase(myaction))
      myforward = performModifyacct_status(mapping, form, request, response);
    else if ("trans_status_modify".equalsIgnoreCase(myaction))
      myforward = performModifytrans_status(mapping, form, request, response);
    else if ("getT27_alert_mod".equalsIgnoreCase(myaction))
      myforward = performGetT27_alert_mod(mapping, form, request, response);
    else if ("submitT27_alertDo".equalsIgnoreCase(myaction))
      myforward = performSubmitT27_alertDo(mapping, form, request, response);
    else if ("add_case_applicationDo".equalsIgnoreCase(myaction))
      myforward = performAdd_case_applicationDo(mapping, form, request, response);
    else if ("getT27_alertListByRulekey".equalsIgnoreCase(myaction))
      myforward = performGetT27_alertListByRulekey(mapping, form, request, response);
    else if ("getT27_alert_dispByRulekey".equalsIgnoreCase(myaction))
      myforward = performGetT27_alert_dispByRulekey(mapping, form, request, response);
    else if ("getT27_alertListByGenzNo".equalsIgnoreCase(myaction))
      myforward = performGetT27_alertListByGenzNo(mapping, form, request, response);
    else if ("getT27_alertDispByGenzNo".equalsIgnoreCase(myaction))
      myforward = performGetT27_alertDispByAlertkey(mapping, form, request, response);
    return myforward;
  }
  /**
   * Lists alerts for the user's organisation scope with paging. newsearchflag "1" builds fresh
   * criteria from the form and stores them in the session, any other value restores the stored
   * criteria, and "2" fills the dropdowns without running the query.
   */
  public ActionForward performGetT27_alertList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    HttpSession session = request.getSession();
    ArrayList t27_alertList = new ArrayList();
    String pageInfo = "";
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");    
    T27_alert t27_alert = new T27_alert();    
    try
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      // A missing parameter becomes a non-null string, which lets the equals checks below run
      // without null guards.
      String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
      String searchtype = StringUtils.nullObject2String(request.getParameter("searchtype")); 
      form.setSearchtype(searchtype);
      LinkedHashMap curr_cdMap = (LinkedHashMap) cm.getMapFromCache("curr_cd");
      request.setAttribute("curr_cdMap", getOptionsListByMap(curr_cdMap, null, true));

      LinkedHashMap alertobj_typeMap = (LinkedHashMap) cm.getMapFromCache("party_acct_cd");
      request.setAttribute("alertobj_typeMap", getOptionsListByMap(alertobj_typeMap, null, true));
      
      // searchtype "1" gets two fixed status options, codes 1 and 4; searchtype "2" gets the
      // cached T27_alertstatus map; any other value leaves the status dropdown with no entries.
      LinkedHashMap alertstatusMap = new LinkedHashMap();
      if(searchtype.equals("1")){
    	  alertstatusMap.put("1","未处理");
    	  alertstatusMap.put("4","已排除"); 
      }
      if(searchtype.equals("2")){
    	  alertstatusMap = (LinkedHashMap) cm.getMapFromCache("T27_alertstatus");    	  
      }
      request.setAttribute("T27_alert_statusMap", getOptionsListByMap(alertstatusMap, null, true));
      
      request.setAttribute("searchtype", searchtype);
      
      LinkedHashMap alertsearchtimeMap = (LinkedHashMap) cm.getMapFromCache("alertsearchtime");
      request.setAttribute("alertsearchtimeMap", getOptionsListByMap(alertsearchtimeMap, null, false));

      LinkedHashMap alertorderMap = (LinkedHashMap) cm.getMapFromCache("alertorder");
      request.setAttribute("T27_alertorderMap", getOptionsListByMap(alertorderMap, null, true));

      LinkedHashMap pbcruleMap = (LinkedHashMap) cm.getMapFromCache("t21_pbcrule");
      request.setAttribute("pbcruleMap", getOptionsListByMap(pbcruleMap, null, true));
      // The page number is worked out from the request together with the search flag, so a new
      // search and a page turn can give different start pages.
      int intPage = PageUtils.intPage(request, newsearchflag);

      AuthBean authBean = new AuthBean();
      Authorization auth = new Authorization();
      authBean = (AuthBean) session.getAttribute("authBean");
      // Assumes the session holds an authBean; its token provides the organisation string used
      // later to limit the query.
      auth = (Authorization) authBean.getAuthToken();

      if (newsearchflag.equals("1"))
      {
        // Every matching form property is copied onto the criteria first, then the date and name
        // fields are adjusted on top of that copy.
        MyBeanUtils.copyBean2Bean(t27_alert, form);
        String alert_dt_start = request.getParameter("alert_dt_start_disp");
        String alert_dt_end = request.getParameter("alert_dt_end_disp");              
        if (form.getOrgankey() != null && !"".equals(form.getOrgankey().trim()))
        {
          t27_alert.setOrgankey(form.getOrgankey());
        }
        
        if (t27_alert.getObjname() != null && !t27_alert.getObjname().trim().equals(""))
        {
            // A non-blank name is wrapped in % on both sides, so "abc" becomes "%abc%" and is
            // matched as a contained pattern instead of an exact value.
            t27_alert.setObjname("%" + t27_alert.getObjname() + "%");
        }
        if (alert_dt_start != null && !alert_dt_start.trim().equals(""))
        {
            // Dates come from the *_disp request parameters and are parsed with the short date
            // format; blank values leave the range open on that side.
            t27_alert.setAlert_dt_start(DateUtils.stringToDateShort(alert_dt_start));
        }

        if (alert_dt_end != null && !alert_dt_end.trim().equals(""))
        {
            t27_alert.setAlert_dt_end(DateUtils.stringToDateShort(alert_dt_end));
        }
        // Stored so later page requests without newsearchflag "1" reuse the same criteria.
        session.setAttribute("t27_alertSearchObj", t27_alert);
      }
      else
      {
        // When nothing was stored yet this yields null, which the guard further down replaces with
        // empty criteria.
        t27_alert = (T27_alert) session.getAttribute("t27_alertSearchObj");
        if (t27_alert != null)
        {
        	// Copies the stored criteria back into the form so the search fields show what the
        	// current page was filtered by.
        	MyBeanUtils.copyBean2Bean(form, t27_alert);
        }
      }
      if (!newsearchflag.equals("2"))
      {
        if (t27_alert == null){
        	t27_alert = new T27_alert();
        }
        // Set on every query, so results are always limited to the user's organisation string; on
        // restored criteria this also changes the object held in the session, since it is the same
        // reference.
        t27_alert.setOrganstr(auth.getOrganstr());
        // The page's rows and the total count run on the same criteria so the paging links match
        // the rows shown.
        t27_alertList = t27_alertDAO.getT27_alertList(sqlMap, t27_alert, getStartRec(intPage), getIntPageSize());
        int totalRow = t27_alertDAO.getT27_alertListCount(sqlMap, t27_alert);        
        // The paging links point back to this action, e.g. a mapping path "/t27_alert" under
        // context "/app" gives "/app/rule/t27_alert.do".
        String url = request.getContextPath()+"/rule"+actionMapping.getPath()+".do";
        pageInfo = getPageInfoStr(totalRow, intPage, url, "");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
    request.setAttribute("pageInfo", pageInfo); 
    request.setAttribute("t27_alertList", t27_alertList);
    return actionMapping.findForward("success");
  }
  /**
   * Lists every alert with paging and no organisation limit. Here newsearchflag "0" clears the
   * stored criteria and skips the query, "1" builds new criteria from the form, and any other
   * value restores the stored ones.
   */
  public ActionForward performGetT27_alert_all_List(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    HttpSession session = request.getSession();
    ArrayList t27_alertList = new ArrayList();
    String pageInfo = "";
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");    
    T27_alert t27_alert = new T27_alert();    
    try
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));

      LinkedHashMap alertobj_typeMap = (LinkedHashMap) cm.getMapFromCache("party_acct_cd");
      request.setAttribute("alertobj_typeMap", getOptionsListByMap(alertobj_typeMap, null, true));
      LinkedHashMap alerttypeMap = (LinkedHashMap) cm.getMapFromCache("casetype");
      request.setAttribute("alerttypeMap", getOptionsListByMap(alerttypeMap, null, true));
      
      int intPage = PageUtils.intPage(request, newsearchflag);

      // Clearing first makes the restore step below find nothing, so the form opens empty on a
      // first visit.
      if (newsearchflag.equals("0"))
      {        
        session.removeAttribute("t27_alert_allSearchObj");                
      }

      if (newsearchflag.equals("1"))
      {
        MyBeanUtils.copyBean2Bean(t27_alert, form);
        // Unlike the organisation-scoped list, the date strings are read from the form bean and
        // not from raw request parameters.
        String alert_dt_start = form.getAlert_dt_start_disp();
        String alert_dt_end = form.getAlert_dt_end_disp();
        
        if (alert_dt_start != null && !alert_dt_start.trim().equals(""))
        {
            t27_alert.setAlert_dt_start(DateUtils.stringToDateShort(alert_dt_start));
        }

        if (alert_dt_end != null && !alert_dt_end.trim().equals(""))
        {
            t27_alert.setAlert_dt_end(DateUtils.stringToDateShort(alert_dt_end));
        }
        session.setAttribute("t27_alert_allSearchObj", t27_alert);
      }
      else
      {
        t27_alert = (T27_alert) session.getAttribute("t27_alert_allSearchObj");
        if (t27_alert != null)
        {
          MyBeanUtils.copyBean2Bean(form, t27_alert);
        }
      }
      // The query runs for every flag except "0", so a page request with no stored criteria lists
      // all alerts through the empty object created below.
      if (!"0".equals(newsearchflag))
      {
        if (t27_alert == null){
        	t27_alert = new T27_alert();
        }
        t27_alertList = t27_alertDAO.getT27_alertList(sqlMap, t27_alert, getStartRec(intPage), getIntPageSize());
        int totalRow = t27_alertDAO.getT27_alertListCount(sqlMap, t27_alert);        
        String url = request.getContextPath()+"/rule"+actionMapping.getPath()+".do";
        pageInfo = getPageInfoStr(totalRow, intPage, url, "");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
    request.setAttribute("pageInfo", pageInfo);
    request.setAttribute("t27_alertList", t27_alertList);
    return actionMapping.findForward("success");
  }
  
  /**
   * Shows one alert: the key from the request loads the party, account and transaction rows and
   * then the alert itself, which is copied into the form for display.
   */
  public ActionForward performGetT27_alert_disp(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    ArrayList t27_partyList = new ArrayList();
    ArrayList t27_acctList = new ArrayList();
    ArrayList t27_transList = new ArrayList();
    String pageInfo = "";
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert = new T27_alert();
    try 
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      String alertkey = request.getParameter("alertkey");
      request.setAttribute("alertkey", alertkey);
      // The three detail queries take a criteria object that holds only the key; the alert record
      // is loaded separately by the bare key string.
      t27_alert.setAlertkey(alertkey);
      t27_partyList = t27_alertDAO.getT27_alert_partyDisp(sqlMap , t27_alert);
      t27_acctList  = t27_alertDAO.getT27_alert_acctDisp(sqlMap  , t27_alert);
      t27_transList = t27_alertDAO.getT27_alert_transDisp(sqlMap , t27_alert);
      // Replaces the criteria object, so the request attribute set below is the full alert from
      // the DAO.
      t27_alert     = t27_alertDAO.getT27_alertDisp(sqlMap , alertkey);
      MyBeanUtils.copyBean2Bean(form, t27_alert);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
    request.setAttribute("t27_alert"    , t27_alert);
    request.setAttribute("t27_partyList", t27_partyList);
    request.setAttribute("t27_acctList" , t27_acctList);
    request.setAttribute("t27_transList", t27_transList);
    return actionMapping.findForward("success");
  }
  /**
   * Loads an alert by key through the rule-key query and forwards the linktype parameter so the
   * page knows where it was opened from. The party, account and transaction lists are sent as
   * empty lists.
   */
  public ActionForward performGetT27_alert_dispByRulekey(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    ArrayList t27_partyList = new ArrayList();
    ArrayList t27_acctList = new ArrayList();
    ArrayList t27_transList = new ArrayList();
    String pageInfo = "";
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert = new T27_alert();
    try 
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      String alertkey = request.getParameter("alertkey");
      request.setAttribute("alertkey", alertkey);
      // null2String turns a missing parameter into a non-null string before it is stored as a
      // request attribute.
      String linktype = StringUtils.null2String(request.getParameter("linktype"));
      request.setAttribute("linktype", linktype);
      t27_alert.setAlertkey(alertkey);      
      // The object returned here replaces the one whose key was just set; only this result reaches
      // the form and the request.
      t27_alert     = t27_alertDAO.getT27_alertDispByRulekey(sqlMap , alertkey);
      MyBeanUtils.copyBean2Bean(form, t27_alert);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
    request.setAttribute("t27_alert"    , t27_alert);
    request.setAttribute("t27_partyList", t27_partyList);
    request.setAttribute("t27_acctList" , t27_acctList);
    request.setAttribute("t27_transList", t27_transList);
    return actionMapping.findForward("success");
  }  

  /**
   * Sets the alert and all of its party, account and transaction statuses to "4" and saves the
   * advice text from the form, inside one transaction.
   */
  public ActionForward performDeleteT27_alertAll(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert       = new T27_alert();
    
    try {
        T27_alertActionForm form =  (T27_alertActionForm) actionForm;
        String alertkey  = (String)form.getAlertkey();
        String advice    = (String) form.getDealadvise();
        t27_alert.setAlertkey(alertkey);
        t27_alert.setDealadvise(advice);
        // All four status fields carry the same code because each modify call below reads a
        // different one of them.
        t27_alert.setAlert_status_cd("4");
        t27_alert.setAlert_party_status_cd("4");
        t27_alert.setAlert_acct_status_cd("4");
        t27_alert.setAlert_trans_status_cd("4");
        // Ends any transaction still open on the shared sqlMap so the updates below run in a
        // transaction of their own.
        sqlMap.endTransaction();
        sqlMap.startTransaction();
        // Detail levels are updated before the alert row itself; all four updates are committed
        // together or not at all.
        t27_alertDAO.modifyT27_party_status(sqlMap , t27_alert);
        t27_alertDAO.modifyT27_acct_status(sqlMap  , t27_alert);
        t27_alertDAO.modifyT27_trans_status(sqlMap , t27_alert);
        t27_alertDAO.modifyT27_alertstatus(sqlMap  , t27_alert); 
        sqlMap.commitTransaction();
    }catch (Exception e) {
        e.printStackTrace();
        logger.error(e);
        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
        saveErrors(request, errors);
        return actionMapping.findForward("failure");        
      }
      finally
      {
        try
        {
          // Runs after a commit as well as after a failure; an error while ending is only printed
          // so it cannot replace the forward already chosen.
          sqlMap.endTransaction();
        } catch (Exception e)
        {
          e.printStackTrace();
        }
      }    
    return actionMapping.findForward("success");
  }

  /**
   * Opens an alert for the exclusion screen: it takes the key from the form, or the first selected
   * key when the form key is empty, and loads the same data as the display action.
   */
  public ActionForward performDeleteT27_alert(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    ArrayList t27_partyList = new ArrayList();
    ArrayList t27_acctList = new ArrayList();
    ArrayList t27_transList = new ArrayList();
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert = new T27_alert();
    try 
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      String SelectAlertkey="";
      // A non-empty form key wins; otherwise only element 0 of the selected keys is used and any
      // further selections are ignored.
      if(form.getAlertkey()!=null&&!"".equals(form.getAlertkey()))
      {
    	   SelectAlertkey = form.getAlertkey();
      }else
      {
			SelectAlertkey = (String)form.getSelectalertkey()[0];
	  }
      request.setAttribute("alertkey", SelectAlertkey);
      t27_alert.setAlertkey(SelectAlertkey);
      // The flag "1" is passed to the three detail queries along with the key; the plain display
      // action does not set it.
      t27_alert.setFlag("1");
      t27_partyList = t27_alertDAO.getT27_alert_partyDisp(sqlMap , t27_alert);
      t27_acctList  = t27_alertDAO.getT27_alert_acctDisp(sqlMap  , t27_alert);
      t27_transList = t27_alertDAO.getT27_alert_transDisp(sqlMap , t27_alert);
      t27_alert     = t27_alertDAO.getT27_alertDisp(sqlMap , SelectAlertkey);
      MyBeanUtils.copyBean2Bean(form, t27_alert);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
    request.setAttribute("t27_alert"    , t27_alert);
    request.setAttribute("t27_partyList", t27_partyList);
    request.setAttribute("t27_acctList" , t27_acctList);
    request.setAttribute("t27_transList", t27_transList);
    return actionMapping.findForward("success");
  }  
  
  /**
   * Flips the status of one party inside an alert between "1" and "4" and pushes the new value
   * down to its accounts and transactions. The alert-level status also changes, but only when the
   * DAO finds no other party rows left in the old status.
   */
  public ActionForward performModifyparty_status(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    String success="";
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert = new T27_alert();
    try 
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      String alertkey = StringUtils.nullObject2String(request.getParameter("alertkey"));
      String objkey   = StringUtils.nullObject2String(request.getParameter("objkey"));
      // Read without a null-to-empty conversion, so the null check in the toggle below is needed.
      String alert_party_status_cd = request.getParameter("alert_party_status_cd");
      String alert_party_status_temp="";
      t27_alert.setAlertkey(alertkey);
      t27_alert.setObjkey(objkey);
      // toggle between status 1 and status 4
      if(alert_party_status_cd!=null && !"".equals(alert_party_status_cd))
	  {
	      if("1".equals(alert_party_status_cd))
	      {
	          alert_party_status_temp = "4";
	      }
	      else if("4".equals(alert_party_status_cd))
	      {
	          alert_party_status_temp = "1";
	      }
	  }
      // Any starting value other than "1" or "4", including a missing one, leaves the target
      // status as an empty string, and that empty value is what gets written.
      t27_alert.setAlert_party_status_cd(alert_party_status_temp);
      // The party value is copied into the account and transaction fields because the modify calls
      // below read those fields, not the party one.
      t27_alert.setAlert_acct_status_cd(alert_party_status_temp);
      t27_alert.setAlert_trans_status_cd(alert_party_status_temp);
      // Ends any open transaction before starting this action's own, so the three updates and the
      // conditional alert update commit as one unit.
      sqlMap.endTransaction();
      sqlMap.startTransaction();
      t27_alertDAO.modifyT27_party_status(sqlMap , t27_alert);
      t27_alertDAO.modifyT27_acct_status(sqlMap  , t27_alert);
      t27_alertDAO.modifyT27_trans_status(sqlMap , t27_alert);
      // tablename and temp_status_cd tell the existence query which detail table to count in and
      // which status to look for, here the party table with the status held before the flip.
      t27_alert.setTablename("T27_ALERT_PARTY");
      t27_alert.setTemp_status_cd(alert_party_status_cd);
      // Example: a party goes from "1" to "4"; if the count of rows still at "1" is zero or less,
      // the alert itself is set to "4" as well, otherwise the alert keeps its status.
      if(t27_alertDAO.existInT27_alert(sqlMap , t27_alert) <= 0){
        t27_alert.setAlert_status_cd(alert_party_status_temp);         
        t27_alertDAO.modifyT27_alertstatus(sqlMap  , t27_alert);      	
      }

      // type chooses the forward: "1" gives "success", "2" gives "success1", and any other value
      // leaves the name empty.
      String type=StringUtils.nullObject2String(request.getParameter("type"));
      if(type.equals("1"))
      {            
    	  success="success";
      }
      if(type.equals("2"))
      {            
    	  success="success1";
      }
      
      sqlMap.commitTransaction();
     
      // The criteria object, now carrying the new statuses, is copied into the form for the page
      // that follows.
      MyBeanUtils.copyBean2Bean(form, t27_alert);            
      request.setAttribute("alertkey"    , alertkey);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
    finally
    {
      try
      {
        // Ends the transaction whether or not the commit was reached.
        sqlMap.endTransaction();
      } catch (Exception e)
      {
        e.printStackTrace();
      }
    }    
    request.setAttribute("t27_alert"    , t27_alert);
    return actionMapping.findForward(success);
  }  
  
  /**
   * Flips one account's status between "1" and "4" and applies the same value to that account's
   * transactions. The party status follows only when the DAO finds no other account rows in the
   * old status; the alert-level status is not touched here.
   */
  public ActionForward performModifyacct_status(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    ArrayList t27_partyList = new ArrayList();
    ArrayList t27_acctList = new ArrayList();
    ArrayList t27_transList = new ArrayList();
    String success="";
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert = new T27_alert();
    try 
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      String alertkey = StringUtils.nullObject2String(request.getParameter("alertkey"));
      String objkey   = StringUtils.nullObject2String(request.getParameter("objkey"));
      String acct_num = StringUtils.nullObject2String(request.getParameter("acct_num"));
      String alert_acct_status_cd = request.getParameter("alert_acct_status_cd");
      String alert_acct_status_temp="";
      t27_alert.setAlertkey(alertkey);
      t27_alert.setObjkey(objkey);
      // The account number narrows the updates below to one account of the given party within the
      // alert.
      t27_alert.setAcct_num(acct_num);
      if(alert_acct_status_cd!=null && !"".equals(alert_acct_status_cd))
	  {
	      if("1".equals(alert_acct_status_cd))
	      {
	          alert_acct_status_temp = "4";
	      }
	      else if("4".equals(alert_acct_status_cd))
	      {
	          alert_acct_status_temp = "1";
	      }
	  }
      // Example: an account at "4" becomes "1", and so do its transactions; an unknown starting
      // code writes an empty string to both.
      t27_alert.setAlert_acct_status_cd(alert_acct_status_temp);
      t27_alert.setAlert_trans_status_cd(alert_acct_status_temp); 
      sqlMap.endTransaction();
      sqlMap.startTransaction();
      t27_alertDAO.modifyT27_acct_status(sqlMap  , t27_alert);
      t27_alertDAO.modifyT27_trans_status(sqlMap , t27_alert);
      // Counts in the account table for rows still at the status held before the flip.
      t27_alert.setTablename("t27_alert_acct");
      t27_alert.setTemp_status_cd(alert_acct_status_cd);
      // A count of zero or less moves the party to the new status too, so a party's status follows
      // its accounts once none are left in the old state.
      if(t27_alertDAO.existInT27_alert(sqlMap , t27_alert) <= 0){
        t27_alert.setAlert_party_status_cd(alert_acct_status_temp);     	  
        t27_alertDAO.modifyT27_party_status(sqlMap  , t27_alert);      	
      }
      
      // Same forward choice as the party action: "1" to "success", "2" to "success1", anything
      // else an empty name.
      String type=StringUtils.nullObject2String(request.getParameter("type"));
      if(type.equals("1"))
      {            
    	  success="success";
      }
      if(type.equals("2"))
      {            
    	  success="success1";
      }
      sqlMap.commitTransaction();
      
      MyBeanUtils.copyBean2Bean(form, t27_alert);     
      request.setAttribute("alertkey"    , alertkey);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
	finally
	{
	  try
	  {
	    sqlMap.endTransaction();
	  } catch (Exception e)
	  {
	    e.printStackTrace();
	  }
	}    
    // The three lists are sent empty; the page gets only the updated criteria object and the alert
    // key.
    request.setAttribute("t27_alert"    , t27_alert);
    request.setAttribute("t27_partyList", t27_partyList);
    request.setAttribute("t27_acctList" , t27_acctList);
    request.setAttribute("t27_transList", t27_transList);
    return actionMapping.findForward(success);
  }
  
  /**
   * Flips one transaction's status between "1" and "4". The account status follows only when the
   * DAO finds no other transaction rows of the alert in the old status; party and alert statuses
   * are left alone.
   */
  public ActionForward performModifytrans_status(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)  
  {
	String success="";	
    ActionErrors errors = new ActionErrors();
    ArrayList t27_partyList = new ArrayList();
    ArrayList t27_acctList = new ArrayList();
    ArrayList t27_transList = new ArrayList();
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert = new T27_alert();
    try 
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      String alertkey = StringUtils.nullObject2String(request.getParameter("alertkey"));
      String objkey   = StringUtils.nullObject2String(request.getParameter("objkey"));
      String acct_num = StringUtils.nullObject2String(request.getParameter("acct_num"));
      String transactionkey = StringUtils.nullObject2String(request.getParameter("transactionkey"));
      String alert_trans_status_cd = request.getParameter("alert_trans_status_cd");
      String alert_trans_status_temp="";
      t27_alert.setAlertkey(alertkey);
      t27_alert.setObjkey(objkey);
      t27_alert.setAcct_num(acct_num);
      // Key, party, account and transaction are all set so the update below reaches only the one
      // transaction.
      t27_alert.setTransactionkey(transactionkey);
      
      if(alert_trans_status_cd!=null && !"".equals(alert_trans_status_cd))
	  {
	      if("1".equals(alert_trans_status_cd))
	      {
	    	  alert_trans_status_temp = "4";
	      }
	      else if("4".equals(alert_trans_status_cd))
	      {
	    	  alert_trans_status_temp = "1";
	      }
	  }
      // Only the transaction field is filled before the first update, so that update writes just
      // the transaction status.
      t27_alert.setAlert_trans_status_cd(alert_trans_status_temp);
      
      sqlMap.endTransaction();
      sqlMap.startTransaction();
      t27_alertDAO.modifyT27_trans_status(sqlMap , t27_alert);  
      // Counts in the transaction table for rows still at the status held before the flip.
      t27_alert.setTablename("t27_alert_trans");
      t27_alert.setTemp_status_cd(alert_trans_status_cd);
      // A count of zero or less moves the account to the new status, e.g. the last "1" transaction
      // flipped to "4" takes its account to "4".
      if(t27_alertDAO.existInT27_alert(sqlMap  , t27_alert) <= 0){
        t27_alert.setAlert_acct_status_cd(alert_trans_status_temp);
        t27_alertDAO.modifyT27_acct_status(sqlMap  , t27_alert);      	
      }

      String type=StringUtils.nullObject2String(request.getParameter("type"));
      if(type.equals("1"))
      {            
    	  success="success";
      }
      if(type.equals("2"))
      {            
    	  success="success1";
      }
      
      sqlMap.commitTransaction();
           
      MyBeanUtils.copyBean2Bean(form, t27_alert);            
      request.setAttribute("alertkey"    , alertkey);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
    finally
    {
      try
      {
        sqlMap.endTransaction();
      } catch (Exception e)
      {
        e.printStackTrace();
      }
    }    
    request.setAttribute("t27_alert"    , t27_alert);
    request.setAttribute("t27_partyList", t27_partyList);
    request.setAttribute("t27_acctList" , t27_acctList);
    request.setAttribute("t27_transList", t27_transList);
    return actionMapping.findForward(success);
  }  
  
  /**
   * Opens an alert for review before it becomes a case: it loads the same data as the exclusion
   * screen and adds a two-list selector and the ssdg dropdown.
   */
  public ActionForward performGetT27_alert_mod(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    ArrayList t27_partyList = new ArrayList();
    ArrayList t27_acctList = new ArrayList();
    ArrayList t27_transList = new ArrayList();
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert = new T27_alert();
    try 
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      String SelectAlertkey="";
      if(form.getAlertkey()!=null&&!"".equals(form.getAlertkey()))
      {
    	   SelectAlertkey = form.getAlertkey();
      }else
      {
			SelectAlertkey = (String)form.getSelectalertkey()[0];
	  }
      request.setAttribute("alertkey", SelectAlertkey);
      t27_alert.setAlertkey(SelectAlertkey);
      // The flag "1" is passed to the detail queries in the same way as in the exclusion screen.
      t27_alert.setFlag("1");
      t27_partyList = t27_alertDAO.getT27_alert_partyDisp(sqlMap , t27_alert);
      t27_acctList  = t27_alertDAO.getT27_alert_acctDisp(sqlMap  , t27_alert);
      t27_transList = t27_alertDAO.getT27_alert_transDisp(sqlMap , t27_alert);
      t27_alert     = t27_alertDAO.getT27_alertDisp(sqlMap , SelectAlertkey);


      // The cached bs_tezheng1 map supplies the options offered in the left-hand list of the
      // selector.
      LinkedHashMap bs_tezhengMap = (LinkedHashMap) cm.getMapFromCache("bs_tezheng1");
      
      LinkedHashMap pbcMap = (LinkedHashMap) cm.getMapFromCache("t21_pbcrule");
      HashMap rightHash = new HashMap();
      // The alert's pbc key, paired with its description from the t21_pbcrule cache, becomes the
      // single entry shown as already chosen.
      String key = t27_alert.getPbckey();
      // A pbc key with no cache entry gives a null description; the description is also stored on
      // the alert so the page can show it.
      t27_alert.setPbc_des((String)pbcMap.get(t27_alert.getPbckey()));
      String value = t27_alert.getPbc_des();
      rightHash.put(key, value);

      // The chosen list is named "list2", the same request parameter the case creation action
      // reads to get the selected values.
      String multiSeHTMLStr = StaticMethod.getMultiSelHTML("list1", "list2", "hi", bs_tezhengMap, rightHash, 15);
      request.setAttribute("multiSeHTMLStr", multiSeHTMLStr);
      
	  LinkedHashMap ssdgMap = (LinkedHashMap) cm.getMapFromCache("ssdg");
	  request.setAttribute("ssdgMap", getOptionsListByMap(ssdgMap, null, false));
      // Copying comes last so the form also receives the pbc description set above.
      MyBeanUtils.copyBean2Bean(form, t27_alert);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
    request.setAttribute("t27_alert"    , t27_alert);
    request.setAttribute("t27_partyList", t27_partyList);
    request.setAttribute("t27_acctList" , t27_acctList);
    request.setAttribute("t27_transList", t27_transList);
    return actionMapping.findForward("success");
  }  
  
  /**
   * Marks an alert as submitted by setting it and all of its party, account and transaction
   * statuses to "2" and saving the advice text, in one transaction.
   */
  public ActionForward performSubmitT27_alertDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    HttpSession session = request.getSession();
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert       = new T27_alert();
    try {
        T27_alertActionForm form =  (T27_alertActionForm) actionForm;
        String alertkey  = (String)form.getAlertkey();
        String advice    = (String) form.getDealadvise();
        t27_alert.setAlertkey(alertkey);
        t27_alert.setDealadvise(advice);
        // Code "2" is the same value the case creation action writes, so both paths leave the
        // alert in the same state.
        t27_alert.setAlert_status_cd("2");
        t27_alert.setAlert_party_status_cd("2");
        t27_alert.setAlert_acct_status_cd("2");
        t27_alert.setAlert_trans_status_cd("2");
        sqlMap.endTransaction();
        sqlMap.startTransaction();
        
        t27_alertDAO.modifyT27_party_status(sqlMap , t27_alert);
        t27_alertDAO.modifyT27_acct_status(sqlMap  , t27_alert);
        t27_alertDAO.modifyT27_trans_status(sqlMap , t27_alert);
        t27_alertDAO.modifyT27_alertstatus(sqlMap  , t27_alert); 
        
        sqlMap.commitTransaction();
    }catch (Exception e) {
        e.printStackTrace();
        logger.error(e);
        errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
        saveErrors(request, errors);
        return actionMapping.findForward("failure");      
      }
      finally
      {
        try
        {
          sqlMap.endTransaction();
        } catch (Exception e)
        {
          e.printStackTrace();
        }
      }    
    return actionMapping.findForward("success");
  }
  
  /**
   * Turns one alert into a suspicious-case application. In one transaction it sets every status to
   * "2", copies the alert's transactions, parties and accounts into the uc tables, builds the
   * application with a generated number, dates, flow and post, inserts it with one stcr row and
   * one case transaction row for each selected value, and writes an operation log.
   */
  public ActionForward performAdd_case_applicationDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
	ActionErrors errors = new ActionErrors();
    HttpSession session = request.getSession();
    ArrayList t27_partyList = new ArrayList();
    ArrayList t27_acctList  = new ArrayList();
    ArrayList t27_transList = new ArrayList();
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
    T27_alert t27_alert = new T27_alert();
    
    T47_transactionDAO t47_transactionDao = (T47_transactionDAO) context.getBean("t47_transactionDAO");
    T47_party t47_party_uc = new T47_party();
    T47_partyDAO t47_party_ucdao = (T47_partyDAO)context.getBean("t47_partyDAO");
    
    try {
       T27_alertActionForm form =(T27_alertActionForm)actionForm;
       // Form values are copied first; the alert key from the request then replaces whatever key
       // the form held.
       MyBeanUtils.copyBean2Bean(t27_alert, form);
       String alertkey = request.getParameter("alertkey");

       double tran_amt =0;

       t27_alert.setAlertkey(alertkey);
       // The alert's total amount is read before any update and later stored on the application.
       tran_amt=t27_alertDAO.getT27_alertDisp(sqlMap, alertkey).getTrans_amt();
       t27_partyList = t27_alertDAO.getT27_alert_partyDisp(sqlMap , t27_alert);
       t27_acctList  = t27_alertDAO.getT27_alert_acctDisp(sqlMap  , t27_alert);
       t27_transList = t27_alertDAO.getT27_alert_transDisp(sqlMap , t27_alert);
       
       // The reads above run outside the new transaction; everything from here to the commit
       // succeeds or fails as one unit.
       sqlMap.endTransaction();
       sqlMap.startTransaction();
       
       // The alert row is updated before its detail rows, all with status "2".
       t27_alert.setAlert_status_cd("2");
       t27_alertDAO.modifyT27_alertstatus(sqlMap  , t27_alert);
       
       t27_alert.setAlert_party_status_cd("2");
       t27_alert.setAlert_acct_status_cd("2");
       t27_alert.setAlert_trans_status_cd("2");
       t27_alertDAO.modifyT27_party_status(sqlMap , t27_alert);
       t27_alertDAO.modifyT27_acct_status(sqlMap  , t27_alert);
       t27_alertDAO.modifyT27_trans_status(sqlMap , t27_alert);
       
       // quoted, comma-separated transaction keys
       String temp_tran ="";
       // Builds a list like 'A','B' from the transaction keys, skipping null keys; a leading comma
       // is added for each key and trimmed after the loop.
       Iterator iter_tran = t27_transList.iterator();
       T27_alert alert1;
       while(iter_tran.hasNext())
       {   
          alert1 =(T27_alert)iter_tran.next();
          if(alert1.getTransactionkey()!=null){
          temp_tran = temp_tran + ",'" + alert1.getTransactionkey() + "'";
          }
       }
       
       // Example: keys A and B give ",'A','B'"; removing the first character leaves "'A','B'".
       if (temp_tran.length() > 0) {
         temp_tran = temp_tran.substring(1);
       }
       // An empty list yields no keys at all, so the loop below never sees an empty string.
       String[] trankey_array = temp_tran.length() > 0 ? temp_tran.split(",") : new String[0];
       T47_transaction temp;
       for (int i = 0; i < trankey_array.length; i++) {
        String tran_key = trankey_array[i];
        // Strips the surrounding quotes, so "'A'" is looked up as "A", while the insert below
        // receives the quoted form.
        String tran_key_temp = tran_key.substring(1, tran_key.length() - 1);
        temp = t47_transactionDao.getT47_transaction_uc_from_key(sqlMap,tran_key_temp);
        // A transaction with no uc row yet is inserted; for an existing row only fields on the
        // loaded object are adjusted, with a blank validate_ind2 set to "0".
        if (temp == null) {
          t47_transactionDao.insertT47_transaction_uc_all_field1(sqlMap, tran_key);
        } else {
          if(temp.getValidate_ind2() == null || "".equals(temp.getValidate_ind2().trim())){
            temp.setValidate_ind2("0");
          }
          temp.setTrans_key(tran_key);
        }
       }
       
       // One uc party object is reused for every party; the id, class and name are overwritten
       // each time and the remaining fields are filled only when the party is new.
       Iterator iter_party = t27_partyList.iterator();
       T27_alert alert2;
       while(iter_party.hasNext())
       {
         alert2 =(T27_alert)iter_party.next();
         String party_id=alert2.getObjkey();
         String party_class_cd=alert2.getObj_class_cd();
         t47_party_uc.setParty_id(party_id);
         t47_party_uc.setParty_class_cd(party_class_cd);
         t47_party_uc.setParty_chn_name(alert2.getObjname());
         
         // An existing uc party is updated with the new id, class and name; a new one is built
         // from the party record and inserted.
         boolean isExist = t47_party_ucdao.isExist(sqlMap, t47_party_uc);
         if(!isExist){
	           T47_party t47_party = new T47_party();
	           T47_partyDAO t47_partydao = new T47_partyDAO();
	           t47_party = t47_partydao.getT47_partyById(sqlMap,party_id);
	           // Every copied text field goes through null2String so the insert gets no nulls for
	           // these columns.
	           t47_party_uc.setAml2_type_cd(StringUtils.null2String(t47_party.getAml2_type_cd()));
	           t47_party_uc.setHost_cust_id(StringUtils.null2String(t47_party.getHost_cust_id()));
	           t47_party_uc.setCard_type(StringUtils.null2String(t47_party.getCard_type()));
	           t47_party_uc.setCard_no(StringUtils.null2String(t47_party.getCard_no()));
	           t47_party_uc.setCountry_cd(StringUtils.null2String(t47_party.getCountry_cd()));
	           t47_party_uc.setAddr1(StringUtils.null2String(t47_party.getAddr1()));
	           t47_party_uc.setTel_no(StringUtils.null2String(t47_party.getTel_no()));
	           t47_party_uc.setCell_no(StringUtils.null2String(t47_party.getCell_no()));
	           t47_party_uc.setEmail_addr(StringUtils.null2String(t47_party.getEmail_addr()));
	           t47_party_uc.setOrgankey(StringUtils.null2String(t47_party.getOrgankey()));
	           // New uc parties start with validate_ind2 "1" and neutral values for the
	           // type-specific fields, which the branch below fills for its class.
	           t47_party_uc.setValidate_ind2("1");
	           t47_party_uc.setOccupation("");
	           t47_party_uc.setIndustrykey("");
	           t47_party_uc.setEnrol_fund_amt("0");
	           t47_party_uc.setEnrol_fund_currency_cd("");
	           t47_party_uc.setLegal_obj("");
	           t47_party_uc.setLegal_card_type("");
	           t47_party_uc.setLegal_card_no("");
	           
	           // Class "I" reads the occupation from the individual record; any other class is
	           // treated as a corporation and supplies industry, registered capital and legal
	           // representative data.
	           if(party_class_cd.equals("I")){
	            T47_individual t47_individual = new T47_individual();
	            T47_individualDAO t47_individualdao = (T47_individualDAO)context.getBean("t47_individualDAO");
	            t47_individual = t47_individualdao.getT47_individualDisp(sqlMap,party_id);
	            t47_party_uc.setOccupation(StringUtils.null2String(t47_individual.getOccupation()));
	           }
	           else{
	            T47_corporation t47_corporation = new T47_corporation();
	            T47_corporationDAO t47_corporationdao = (T47_corporationDAO)context.getBean("t47_corporationDAO");
	            t47_corporation = t47_corporationdao.getT47_corporationDisp(sqlMap,party_id);
	            t47_party_uc.setIndustrykey(StringUtils.null2String(t47_corporation.getIndustrykey()));
	            // A null or empty registered capital is stored as "0" so the amount field always
	            // holds a value.
	            if (t47_corporation.getEnrol_fund_amt() != null && (t47_corporation.getEnrol_fund_amt() != null && !"".equals(t47_corporation.getEnrol_fund_amt())))
	            {
	            	t47_party_uc.setEnrol_fund_amt(t47_corporation.getEnrol_fund_amt());
	            }
	            else
	            {
	            	t47_party_uc.setEnrol_fund_amt("0");	            
	            }
	            
	            t47_party_uc.setEnrol_fund_currency_cd(StringUtils.null2String(t47_corporation.getEnrol_fund_currency_cd()));
	            t47_party_uc.setLegal_obj(StringUtils.null2String(t47_corporation.getLegal_obj()));
	            t47_party_uc.setLegal_card_type(StringUtils.null2String(t47_corporation.getLegal_card_type()));
	            t47_party_uc.setLegal_card_no(StringUtils.null2String(t47_corporation.getLegal_card_no()));
	           }
	           t47_party_ucdao.insertT47_party_uc(sqlMap,t47_party_uc);
         }else{
         t47_party_ucdao.modifyT47_party_uc2(sqlMap, t47_party_uc);
         }
       }
       
       // Builds the same quoted, comma-separated form from the account numbers, skipping nulls,
       // e.g. accounts X and Y give "'X','Y'".
       String temp_acct ="";
       Iterator iter_acct = t27_acctList.iterator();
       T27_alert alert3;
       while(iter_acct.hasNext())
       {   
          alert3 =(T27_alert)iter_acct.next();
          if(alert3.getAcct_num()!=null){
          temp_acct = temp_acct + ",'" + alert3.getAcct_num() + "'";
          }
       }
       if (temp_acct.length() > 0) {
         temp_acct = temp_acct.substring(1);
       }
       
       
       // The whole list goes to the DAO as one string, and only when at least one account number
       // was found.
       if (temp_acct.length() > 0) {
         t47_transactionDao.insertT47_acct_uc(sqlMap, temp_acct);
       }
       
       T07_case_application t07_case_application = new T07_case_application();
       T07_case_applicationDAO t07_case_applicationDao = (T07_case_applicationDAO) context.getBean("t07_case_applicationDAO");
       AuthBean authBean = (AuthBean) request.getSession().getAttribute("authBean");
       Authorization auth = (Authorization) authBean.getAuthToken();
       // The application number is "C" followed by the current date string and the next value of
       // the t07_case_application_app sequence.
       String currtime = DateUtils.getDate10to8(DateUtils.getCurrTime());
       String casenum = this.getSequenceNextVal("t07_case_application_app");
       String application_num = "C" + currtime + casenum;
       t07_case_application.setApplication_num(application_num);
       t07_case_application.setRecheck_num( (new Long(0)));
       t07_case_application.setApp_dt(DateUtils.stringToDateShort(DateUtils.getCurrTime()));
       t07_case_application.setApp_org_id(auth.getT00_user().getOrgankey());
       // Example: with date string D and sequence value S the number is "C" + D + S and the case
       // name "27C" + D + S + "KY".
       t07_case_application.setCase_name("27" + application_num + "KY");
       t07_case_application.setCast_type("2");
       t07_case_application.setCase_level("0");
       t07_case_application.setApp_state_cd("1");
       t07_case_application.setDate_status_cd("1");
       t07_case_application.setLast_upd_dt(new Date());
       t07_case_application.setLast_upd_user(auth.getT00_user().getUsername());
       // The transaction count is the size of the alert's transaction list as read before the
       // updates.
       t07_case_application.setTran_count(new Long(t27_transList.size()));
       t07_case_application.setTran_amt(new Double(tran_amt));
       t07_case_application.setValidate_ind("0");
       
       // The currency decides the flow: code "1" gives flow "02" and any other value, null
       // included, gives "04".
       String curr_cd=t27_alertDAO.getT27_alertDisp(sqlMap, alertkey).getCurr_cd();
       t07_case_application.setCurr_cd(curr_cd);
       
       if("1".equals(t07_case_application.getCurr_cd()))
       {
	       t07_case_application.setFlow_id("02");
       }else 
       {
    	   t07_case_application.setFlow_id("04");
       }
       // Holds the current date only briefly; it is replaced by the latest transaction date below.
       Date data_dt = DateUtils.stringToDateShort(DateUtils.getCurrTime());

      // earliest and latest transaction dates of the alert
      Date mindate = null; 
      // The counter m marks the first transaction, which sets both bounds; each later one widens
      // them when its date lies before the minimum or after the maximum.
      Date maxdate = null;
      int m=0;
       T27_alert alert4;
       Iterator iter = t27_transList.iterator();
       while(iter.hasNext())
       {
          alert4 =(T27_alert)iter.next();
          // Each transaction is reloaded from the transaction table by key to read its transaction
          // date.
          temp=t47_transactionDao.getT47_transactionFillDisp1(sqlMap, alert4.getTransactionkey());
          if(m==0)
          {
              mindate=temp.getTx_dt();
              maxdate=temp.getTx_dt();          	  
          }else
          {
	          if(temp.getTx_dt().before(mindate)){
	              mindate=temp.getTx_dt();              
	          }
	          if(temp.getTx_dt().after(maxdate)){
	              maxdate=temp.getTx_dt();
	          }
          }
          m++;
       }
       
       t07_case_application.setCase_tran_mindate(mindate);
       t07_case_application.setCase_tran_maxdate(maxdate);
       
       // The case date is the latest transaction date, sent through the short date format and
       // parsed back, so only what that format holds is kept.
       data_dt=maxdate;
       data_dt = DateUtils.stringToDateShort(DateUtils.dateToStringShort(data_dt));
       
       T07_FlowBo flowbo = (T07_FlowBo)context.getBean("t07_flowBo");
       // The end date is computed from the case date with the argument "10" and the party class of
       // the last party handled in the party loop above.
       String invalid_dt = flowbo.getWorkDate(sqlMap, data_dt, "10",t47_party_uc.getParty_class_cd());
       t07_case_application.setCase_date(data_dt);
       t07_case_application.setCase_end_date(DateUtils.stringToDateShort(invalid_dt));
	   // If today is on or before the end date the case kind is "N", otherwise "A".
	   if (new Date().compareTo(t07_case_application.getCase_end_date()) <= 0) {
		   t07_case_application.setCase_kind("N");
	   } else {
		   t07_case_application.setCase_kind("A");
	   }
       
       LinkedHashMap sysparaMap = (LinkedHashMap) cm.getMapFromCache("t87_syspara");
       
       // The system parameter keyed "302" chooses the post: with "1", flow "02" gets P0102 and
       // other flows P0302; otherwise flow "02" gets P0103 and other flows P0303.
       String flag = StringUtils.nullObject2String(sysparaMap.get("302"));
       if ("1".equals(flag)) {
       if ("02".equals(t07_case_application.getFlow_id())) {
           t07_case_application.setPost_id("P0102");
         } else
           t07_case_application.setPost_id("P0302");
       }else{
         if ("02".equals(t07_case_application.getFlow_id())) {
              t07_case_application.setPost_id("P0103");
             } else
               t07_case_application.setPost_id("P0303");
         
       }
       // The node id is looked up by flow and post among nodes whose is_use is "1".
       T07_node t07_node = new T07_node();
       t07_node.setFlow_id(t07_case_application.getFlow_id());
       t07_node.setPost_id(t07_case_application.getPost_id());
       t07_node.setIs_use("1");
 
       t07_case_application.setNode_id(flowbo.getNode_id(sqlMap, t07_node));
       // Action, description and alert level come from the form as entered on the review screen.
       t07_case_application.setTake_action(form.getTake_action());
       t07_case_application.setAction_descrip(form.getAction_descrip());
       t07_case_application.setAlert_level(form.getAlert_level());
       
       // The object returned by the DAO replaces the one built so far, and that returned object is
       // what gets inserted.
       t07_case_application =t07_case_applicationDao.getT07_writegrepList(sqlMap, t07_case_application);
       t07_case_applicationDao.insertT07_case_application_all_field(sqlMap, t07_case_application);
       
       T07_case_stcr t07_case_stcr = new T07_case_stcr();
       T07_case_stcrDAO t07_case_stcrDAO = (T07_case_stcrDAO)context.getBean("t07_case_stcrDAO");
       // The values chosen in the "list2" selector; none selected becomes an empty array, so no
       // stcr or case transaction rows are written.
       String[] stcrs = request.getParameterValues("list2");
       if (stcrs == null) {
         stcrs = new String[0];
       }
       t07_case_stcr.setApplication_num(application_num);
       t07_case_stcr.setStatus("1");
       T27_alert alert5;
       Iterator iter_party1 = t27_partyList.iterator();
       // One stcr row per party per selected value, e.g. two parties and three values give six
       // inserts, all sharing the application number and case date.
       while(iter_party1.hasNext())
       {  
         alert5=(T27_alert)iter_party1.next();
         String party_id=alert5.getObjkey();
         t07_case_stcr.setParty_id(party_id);
         t07_case_stcr.setCase_date(data_dt);
         for (int i = 0; i < stcrs.length; i++) {
           t07_case_stcr.setStcr(stcrs[i]);
           t07_case_stcrDAO.insertT07_case_stcr_ky(sqlMap,t07_case_stcr);
         }
       }
       
       
       T07_case_transaction t07_case_transaction = new T07_case_transaction(); 
       T07_case_transactionDAO t07_case_transactionDao = (T07_case_transactionDAO)context.getBean("t07_case_transactionDAO");
       t07_case_transaction.setApplication_num(application_num);
       t07_case_transaction.setStatus_cd("1");
       t07_case_transaction.setCase_date(data_dt);
       T27_alert alert6;
       // One case transaction row per transaction per selected value, each carrying the
       // transaction's party id.
       Iterator iter_tran1 = t27_transList.iterator();
       while(iter_tran1.hasNext())
       {   
         alert6=(T27_alert)iter_tran1.next();
         t07_case_transaction.setTransactionkey(alert6.getTransactionkey());
         t07_case_transaction.setParty_id(alert6.getObjkey());
         for (int i = 0; i < stcrs.length; i++) {
           t07_case_transaction.setStcr(stcrs[i]);
           t07_case_transactionDao.insertT07_case_transaction_ky(sqlMap,t07_case_transaction);
           
         }
       }
       
       // The log records creation of the application under its number with success flag "1"; it is
       // written inside the same transaction as the case data.
       T00_operate_log t00_operate_log = new T00_operate_log();
       t00_operate_log.setModule_key_sub1("创建可疑案例信息");
       t00_operate_log.setModule_key_sub2("");
       t00_operate_log.setOperate_obj1(t07_case_application.getApplication_num());
       t00_operate_log.setOperate_obj2("");
       t00_operate_log.setOperate_type("1");
       t00_operate_log.setIs_succ("1");
       t00_operate_log.setOperate_desc("t07_case_application");
       
       writeOperLog(auth, sqlMap, t00_operate_log);
       
       // Everything since the transaction started is committed here; a failure at any earlier step
       // skips the commit and forwards to failure.
       sqlMap.commitTransaction();
       // Removed only after a successful commit, so a failed attempt leaves this session entry in
       // place.
       session.removeAttribute("case_transMap");
       // The success notice travels as a global error entry with key error.common and a fixed text
       // argument, so the page shows it where errors appear.
       errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.common",  "新增案例成功！"));
       saveErrors(request, errors);
    } catch (Exception e) {
       e.printStackTrace();
       logger.error(e);
       errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
       saveErrors(request, errors);
       return actionMapping.findForward("failure");
    }finally
    {
      try
      {
        sqlMap.endTransaction();
      } catch (SQLException e)
      {
        e.printStackTrace();
      }
    } 
  request.setAttribute("t27_alert", t27_alert);
  return actionMapping.findForward("success");
}
  /**
   * Same paging and session-criteria pattern as the organisation-scoped list, but with the
   * rule-key queries, its own session key, and no organisation limit.
   */
  public ActionForward performGetT27_alertListByRulekey(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response)
  {
    ActionErrors errors = new ActionErrors();
    HttpSession session = request.getSession();
    ArrayList t27_alertList = new ArrayList();
    String pageInfo = "";
    T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");    
    T27_alert t27_alert = new T27_alert();    
    try
    {
      T27_alertActionForm form = (T27_alertActionForm) actionForm;
      String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
      int intPage = PageUtils.intPage(request, newsearchflag);

      LinkedHashMap curr_cdMap = (LinkedHashMap) cm.getMapFromCache("curr_cd");
      request.setAttribute("curr_cdMap", getOptionsListByMap(curr_cdMap, null, true));

      if (newsearchflag.equals("1"))
      {
        MyBeanUtils.copyBean2Bean(t27_alert, form);
        String alert_dt_start = request.getParameter("alert_dt_start_disp");
        String alert_dt_end = request.getParameter("alert_dt_end_disp");
        if (alert_dt_start != null && !alert_dt_start.trim().equals(""))
        {
            t27_alert.setAlert_dt_start(DateUtils.stringToDateShort(alert_dt_start));
        }

        if (alert_dt_end != null && !alert_dt_end.trim().equals(""))
        {
            t27_alert.setAlert_dt_end(DateUtils.stringToDateShort(alert_dt_end));
        }
        session.setAttribute("t27_alertByRulekeySearchObj", t27_alert);
      }
      else
      {
        t27_alert = (T27_alert) session.getAttribute("t27_alertByRulekeySearchObj");
        if (t27_alert != null)
        {
          MyBeanUtils.copyBean2Bean(form, t27_alert);
        }
      }
      // newsearchflag "2" skips the query, leaving an empty list and empty paging text.
      if (!newsearchflag.equals("2"))
      {
        if (t27_alert == null){
        	t27_alert = new T27_alert();
        }
        t27_alertList = t27_alertDAO.getT27_alertListByRulekey(sqlMap, t27_alert, getStartRec(intPage), getIntPageSize());
        int totalRow = t27_alertDAO.getT27_alertListCountByRulekey(sqlMap, t27_alert);        
        String url = request.getContextPath()+"/rule"+actionMapping.getPath()+".do";
        pageInfo = getPageInfoStr(totalRow, intPage, url, "");
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      logger.error(e);
      errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
      saveErrors(request, errors);
      return actionMapping.findForward("failure");
    }
    request.setAttribute("pageInfo", pageInfo);
    request.setAttribute("t27_alertList", t27_alertList);
    return actionMapping.findForward("success");
  }
	/**
	 * Lists alerts filtered by the selectGenzNo parameter with paging; unlike the other list
	 * actions the query runs for every flag value.
	 */
	private ActionForward performGetT27_alertListByGenzNo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t27_alertList = new ArrayList();
		String pageInfo = "";
		T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
		T27_alert t27_alert = new T27_alert();
		try {
			T27_alertActionForm form = (T27_alertActionForm) actionForm;
			String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			int intPage = PageUtils.intPage(request, newsearchflag);
			LinkedHashMap curr_cdMap = (LinkedHashMap) cm.getMapFromCache("curr_cd");
			request.setAttribute("curr_cdMap", getOptionsListByMap(curr_cdMap, null, true));
			if (newsearchflag.equals("1")) {
				MyBeanUtils.copyBean2Bean(t27_alert, form);
				String genzNo = request.getParameter("selectGenzNo");
				String alert_dt_start = request.getParameter("alert_dt_start_disp");
				String alert_dt_end = request.getParameter("alert_dt_end_disp");
				// A blank value leaves the filter off, while the raw value, even blank, is still
				// saved in the session below.
				if (genzNo != null && !"".equals(genzNo.trim())) {
					t27_alert.setGenz_no(genzNo);
				}
				if (alert_dt_start != null && !alert_dt_start.trim().equals("")) {
					t27_alert.setAlert_dt_start(DateUtils.stringToDateShort(alert_dt_start));
				}
				if (alert_dt_end != null && !alert_dt_end.trim().equals("")) {
					t27_alert.setAlert_dt_end(DateUtils.stringToDateShort(alert_dt_end));
				}
				// The selected value is kept under its own session key next to the criteria object
				// for later requests.
				session.setAttribute("selectGenzNo", genzNo);
				session.setAttribute("t27_alertByGenzNoSearchObj", t27_alert);
			} else {
				t27_alert = (T27_alert) session.getAttribute("t27_alertByGenzNoSearchObj");
				if (t27_alert != null) {
					MyBeanUtils.copyBean2Bean(form, t27_alert);
				}
			}
				// With no stored criteria the query runs on an empty object.
				if (t27_alert == null) {
					t27_alert = new T27_alert();
				}
				t27_alertList = t27_alertDAO.getT27_alertListByGenzNo(sqlMap, t27_alert, getStartRec(intPage), getIntPageSize());
				int totalRow = t27_alertDAO.getT27_alertListCountByGenzNo(sqlMap, t27_alert);
				String url = request.getContextPath() + "/rule" + actionMapping.getPath() + ".do";
				pageInfo = getPageInfoStr(totalRow, intPage, url, "");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			// Failures are reported as an ActionMessage through saveMessages, unlike the handlers
			// above that use saveErrors.
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t27_alertList", t27_alertList);
		return actionMapping.findForward("success");
	}
	/**
	 * Handles getT27_alertDispByGenzNo: it loads the alert by key through the rule-key query and
	 * sets linktype to "genz_no" so the shared page knows which list it came from.
	 */
	private ActionForward performGetT27_alertDispByAlertkey(ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		String pageInfo = "";
		T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
		T27_alert t27_alert = new T27_alert();
		try {
			T27_alertActionForm form = (T27_alertActionForm) actionForm;
			String alertkey = request.getParameter("alertkey");
			request.setAttribute("alertkey", alertkey);
			request.setAttribute("linktype", "genz_no");
			t27_alert.setAlertkey(alertkey);
			// The returned alert replaces the criteria object, is copied into the form and becomes
			// the request attribute.
			t27_alert = t27_alertDAO.getT27_alertDispByRulekey(sqlMap, alertkey);
			MyBeanUtils.copyBean2Bean(form, t27_alert);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t27_alert", t27_alert);
		return actionMapping.findForward("success");
	}
}
