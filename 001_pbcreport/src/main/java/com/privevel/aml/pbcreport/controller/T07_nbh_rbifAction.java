/*
 * Serves five paged search screens over report records, picking one by the action mapping's
 * parameter string. Each handler puts cached lookup maps on the request as option lists. It then
 * builds a criteria DTO in one of two ways. With newsearchflag "1" it copies the submitted form
 * and saves the result in the session. With any value except "2" it reuses the criteria saved by
 * an earlier search. The criteria go to the shared T07_nbh_rbifDAO, which returns one page of rows
 * and a total count. Every handler needs the session attribute authBean. On a caught exception a
 * handler forwards to "failure", otherwise to "success".
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.dao.T07_nbh_rbifDAO;
import com.privevel.aml.pbcreport.dto.T07_cbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_dbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_ibh_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbh_rbif;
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

/**
 * All handlers use the fields context, cm and sqlMap, which this class inherits.
 */
public class T07_nbh_rbifAction extends BaseAction {

	private static final long serialVersionUID = 2908722813456927091L;
	private static Logger logger = LogUtils.getLogger(T07_nbh_rbifAction.class.getName());

	/**
	 * preExecute always runs first. If it sets the request attribute goWayFlag to the string
	 * "false", its forward is returned and no handler runs. The mapping parameter is matched
	 * ignoring case. An unmatched parameter returns whatever forward preExecute gave.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		myforward=preExecute(mapping, form, request, response);
		if("false".equals(request
				.getAttribute("goWayFlag"))){
			 return myforward;
		 }
		if ("getT07_nbh_rbifList".equalsIgnoreCase(myaction)) {
			myforward = performGetT07_nbh_rbifList(mapping, form,request, response);
		}else if ("getT07_nbh_rbifRList".equalsIgnoreCase(myaction)) {
			myforward = performGetT07_nbh_rbifRList(mapping, form,request, response);
		}else if("getT07_ibh_reviseRbifList".equalsIgnoreCase(myaction)){
			myforward = performGetT07_ibh_reviseRbifList(mapping, form,request, response);
		}else if("getT07_cbh_rbifList".equalsIgnoreCase(myaction)){
			myforward = performGetT07_cbh_rbifList(mapping, form,request, response);
		}else if("getT07_dbh_rbifList".equalsIgnoreCase(myaction)){
			myforward = performGetT07_dbh_rbifList(mapping, form,request, response);
		}
		return myforward;
	}

	/**
	 * Lists records of message type "N" or "A". The type stored in the criteria picks the DAO
	 * query pair, not the raw parameter. Criteria holding any other type run neither query, giving
	 * an empty list and a total of 0.
	 */
	public ActionForward performGetT07_nbh_rbifList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		ArrayList t07_nbh_rbifList = new ArrayList();
		String pageInfo = "";
		String title ="";
		T07_nbh_rbifDAO t07_nbh_rbifDAO = (T07_nbh_rbifDAO)context.getBean("t07_nbh_rbifDAO");
		T07_nbh_rbif t07_nbh_rbif=new T07_nbh_rbif();
		try {
			//错误信息
			String backstr = StringUtils.null2String((String) request.getAttribute("backstr"));
			if (!backstr.equals("")) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.common", backstr));
				saveErrors(request, errors);
			}

			//----------------------权限代码【S】----------------------
			//读取系统参数表
			LinkedHashMap sysparaMap = cm.getMapFromCache("t87_syspara");
			// Two system parameter values are passed to the page unchanged. This handler does not
			// act on them itself.
			request.setAttribute("is_allPacket", sysparaMap.get("806"));
			request.setAttribute("is_flowBH", sysparaMap.get("300"));
			//----------------------权限代码【E】----------------------

			//此Map为报表类型key和value
			LinkedHashMap report_sortMap = cm.getMapFromCache("report_sort");
			// The option lists are rebuilt on every request, even when newsearchflag "2" skips the
			// query.
			request.setAttribute("report_sortMap",getOptionsListByMap(report_sortMap, null, true));
			//上报次数Map
			LinkedHashMap countMap = cm.getMapFromCache("report_num");
			request.setAttribute("countMap",getOptionsListByMap(countMap, null, false));
			//----------------------待处理交易打回查询【S】----------------------
			//打回类型
			LinkedHashMap pbc_msg_type_cdMap = cm.getMapFromCache("pbc_msg_type_cd_n");

			T07_nbh_rbifActionForm form = (T07_nbh_rbifActionForm)actionForm;

			//查询条件
			String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			String pbc_msg_type_cd= StringUtils.null2String(request.getParameter("pbc_msg_type_cd"));
			// A missing or empty type falls back to "N", so a first visit without the parameter
			// opens the N list. The chosen type is echoed to the page.
			if(("").equals(pbc_msg_type_cd)){
				pbc_msg_type_cd="N";
			}

			request.setAttribute("pbc_msg_type_cdMap", getOptionsListByMap(pbc_msg_type_cdMap, null, false));

			request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);


			//页数
			int intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0);

			// Setting the type on the form lets the form-to-DTO copy of a new search carry it into
			// the criteria.
			form.setPbc_msg_type_cd(pbc_msg_type_cd);

			// The current time is turned into a date only for new searches. Paging requests
			// therefore reuse the date stored when the criteria were saved.
			String time=DateUtils.getCurrTime();
			AuthBean authBean = (AuthBean)session.getAttribute("authBean");
			Authorization auth = authBean.getAuthToken();
			String org_ids=auth.getOrganstr();
			// newsearchflag "2" skips the query. The page then gets an empty list and empty paging
			// text.
			if (!newsearchflag.equals("2")) {
				if(newsearchflag.equals("1")) {
					MyBeanUtils.copyBean2Bean(t07_nbh_rbif, form);
					// The organ string is wrapped in parentheses. For example, '01','02' becomes
					// ('01','02').
					t07_nbh_rbif.setOrg_ids("("+org_ids+")");
					t07_nbh_rbif.setTime(DateUtils.stringToDateShort(time));
					t07_nbh_rbif.setValidate_ind("1");
					t07_nbh_rbif.setReport_status_cd("3");
					// Each date bound is converted only when its string is non-empty. An empty
					// start or end leaves that bound unset.
					if(!t07_nbh_rbif.getStart_time().equals(""))
						t07_nbh_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbh_rbif.getStart_time()));
					if(!t07_nbh_rbif.getEnd_time().equals(""))
						t07_nbh_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbh_rbif.getEnd_time()));

					// A new search always starts at page 0 and records that page in the saved
					// criteria, whatever intPage was sent.
					intPage=0;
			    	t07_nbh_rbif.setIntPage("0");
					// The session key ends with the message type, so "N" and "A" searches each
					// keep their own saved criteria. The revise list saves under its own
					// "t07_ibh_rbifSearchObj" prefix, so a key holds only one DTO class.
					session.setAttribute("t07_nbh_rbifSearchObj"+pbc_msg_type_cd, t07_nbh_rbif);
				} else {
					// Restores the criteria saved for this same type. If none exist, a fresh empty
					// DTO is queried instead.
					t07_nbh_rbif = (T07_nbh_rbif)session.getAttribute("t07_nbh_rbifSearchObj"+pbc_msg_type_cd);
					if(t07_nbh_rbif==null){
						t07_nbh_rbif=new T07_nbh_rbif();
						}
					// An intPage of 0, whether sent or missing, is replaced by the page stored in
					// the criteria. For example, with "3" saved, a bare return visit shows page 3.
					// The chosen page is then stored back.
					intPage=StringUtils.nullObject2int(request.getParameter("intPage"),0);
					if(intPage==0){
				    	intPage=StringUtils.nullObject2int(t07_nbh_rbif.getIntPage());
				    }
			    	t07_nbh_rbif.setIntPage(intPage+"");
				}
				// Set on both paths, after any restore, so the query always uses the current
				// user's organ key. The session object itself is changed too.
				t07_nbh_rbif.setSearchorgankey(auth.getT00_user().getOrgankey());
				int totalRow =0;
				if(t07_nbh_rbif.getPbc_msg_type_cd().equals("N")){
					// Rows and count are read with the same criteria, so the paging text matches
					// the rows shown.
					t07_nbh_rbifList = t07_nbh_rbifDAO.getT07_nbh_rbifList(sqlMap,t07_nbh_rbif,getStartRec(intPage),
					getIntPageSize());
					totalRow= t07_nbh_rbifDAO.getT07_nbh_rbifListCount(sqlMap,t07_nbh_rbif);
				}
				if(t07_nbh_rbif.getPbc_msg_type_cd().equals("A")){
					t07_nbh_rbifList = t07_nbh_rbifDAO.getT07_abh_rbifList(sqlMap,t07_nbh_rbif,getStartRec(intPage),
							getIntPageSize());
					totalRow= t07_nbh_rbifDAO.getT07_abh_rbifListCount(sqlMap,t07_nbh_rbif);
				}
				// The url carries pbc_msg_type_cd. Paging links therefore come back with the same
				// type and restore that type's saved criteria.
				String url = request.getContextPath()+"/pbcreport"+actionMapping.getPath()+".do?pbc_msg_type_cd="+pbc_msg_type_cd;
		    	pageInfo = getPageInfoStr(totalRow, intPage, url, "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		// title is always empty here.
		request.setAttribute("title", title);
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t07_nbh_rbifList", t07_nbh_rbifList);
		return actionMapping.findForward("success");
	}

	/**
	 * Follows the same flow as the N/A list, with four differences. The default type is "R" and
	 * the type map is "pbc_msg_type_cd_s". No date is stored. The resend query pair runs for any
	 * type.
	 */
	public ActionForward performGetT07_nbh_rbifRList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		ArrayList t07_nbh_rbifList = new ArrayList();
		String pageInfo = "";
		String title ="";
		T07_nbh_rbifDAO t07_nbh_rbifDAO = (T07_nbh_rbifDAO)context.getBean("t07_nbh_rbifDAO");
		T07_nbh_rbif t07_nbh_rbif=new T07_nbh_rbif();
		try {
			//错误信息
			String backstr = StringUtils.null2String((String) request.getAttribute("backstr"));
			if (!backstr.equals("")) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.common", backstr));
				saveErrors(request, errors);
			}

			//----------------------权限代码【S】----------------------
			//读取系统参数表
			LinkedHashMap sysparaMap = cm.getMapFromCache("t87_syspara");
			request.setAttribute("is_allPacket", sysparaMap.get("806"));
			//----------------------权限代码【E】----------------------

			//此Map为报表类型key和value
			LinkedHashMap report_sortMap = cm.getMapFromCache("report_sort");
			request.setAttribute("report_sortMap",getOptionsListByMap(report_sortMap, null, true));
			//上报次数Map
			LinkedHashMap countMap = cm.getMapFromCache("report_num");
			request.setAttribute("countMap",getOptionsListByMap(countMap, null, false));
			//----------------------重发交易查询【S】----------------------
			//打回类型
			LinkedHashMap pbc_msg_type_cdMap = cm.getMapFromCache("pbc_msg_type_cd_s");

			T07_nbh_rbifActionForm form = (T07_nbh_rbifActionForm)actionForm;

			//查询条件
			String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			String pbc_msg_type_cd= StringUtils.null2String(request.getParameter("pbc_msg_type_cd"));
			if(("").equals(pbc_msg_type_cd)){
				// A blank type becomes "R", so first visits use the "R" saved criteria.
				pbc_msg_type_cd="R";
			}

			request.setAttribute("pbc_msg_type_cdMap", getOptionsListByMap(pbc_msg_type_cdMap, null, false));

			request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);


			//页数
			int intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0);

			form.setPbc_msg_type_cd(pbc_msg_type_cd);

			AuthBean authBean = (AuthBean)session.getAttribute("authBean");
			Authorization auth = authBean.getAuthToken();
			String org_ids=auth.getOrganstr();
			if (!newsearchflag.equals("2")) {
				if(newsearchflag.equals("1")) {
					MyBeanUtils.copyBean2Bean(t07_nbh_rbif, form);
					t07_nbh_rbif.setOrg_ids("("+org_ids+")");
					t07_nbh_rbif.setValidate_ind("1");
					t07_nbh_rbif.setReport_status_cd("3");
					if(!t07_nbh_rbif.getStart_time().equals(""))
						t07_nbh_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbh_rbif.getStart_time()));
					if(!t07_nbh_rbif.getEnd_time().equals(""))
						t07_nbh_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbh_rbif.getEnd_time()));

					intPage=0;
			    	t07_nbh_rbif.setIntPage("0");
					// The key prefix is the same as the N/A list's. Both handlers read and
					// overwrite one saved object when given the same type, and criteria saved here
					// carry no date.
					session.setAttribute("t07_nbh_rbifSearchObj"+pbc_msg_type_cd, t07_nbh_rbif);
				} else {
					t07_nbh_rbif = (T07_nbh_rbif)session.getAttribute("t07_nbh_rbifSearchObj"+pbc_msg_type_cd);
					if(t07_nbh_rbif==null){
						t07_nbh_rbif=new T07_nbh_rbif();
						}
					intPage=StringUtils.nullObject2int(request.getParameter("intPage"),0);
					if(intPage==0){
				    	intPage=StringUtils.nullObject2int(t07_nbh_rbif.getIntPage());
				    }
			    	t07_nbh_rbif.setIntPage(intPage+"");
				}
				t07_nbh_rbif.setSearchorgankey(auth.getT00_user().getOrgankey());
				int totalRow =0;

				// Unlike the N/A list, no branch on type: the resend query runs whatever the type
				// is.
				t07_nbh_rbifList = t07_nbh_rbifDAO.getT07_nbh_resendRbifList(sqlMap,t07_nbh_rbif,getStartRec(intPage),
					getIntPageSize());
				totalRow= t07_nbh_rbifDAO.getT07_nbh_resendRbifListCount(sqlMap,t07_nbh_rbif);
				String url = request.getContextPath()+"/pbcreport"+actionMapping.getPath()+".do?pbc_msg_type_cd="+pbc_msg_type_cd;
		    	pageInfo = getPageInfoStr(totalRow, intPage, url, "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t07_nbh_rbifList", t07_nbh_rbifList);
		return actionMapping.findForward("success");
	}

	/**
	 * Searches revise records with a T07_ibh_rbif DTO and its own form class. Its date bounds are
	 * the irdt fields. Paging links use the "/pbcreport08" prefix. Results go under the same
	 * request attribute as the N list.
	 */
	public ActionForward performGetT07_ibh_reviseRbifList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		ArrayList t07_ibh_rbifList = new ArrayList();
		String pageInfo = "";
		String title ="";
		T07_nbh_rbifDAO t08_nbh_rbifDAO = (T07_nbh_rbifDAO)context.getBean("t07_nbh_rbifDAO");
		T07_ibh_rbif t07_ibh_rbif=new T07_ibh_rbif();
		try {
			LinkedHashMap report_sortMap = cm.getMapFromCache("report_sort");
			request.setAttribute("report_sortMap",getOptionsListByMap(report_sortMap, null, true));
			//上报次数Map
			LinkedHashMap countMap = cm.getMapFromCache("report_num");
			request.setAttribute("countMap",getOptionsListByMap(countMap, null, false));
			LinkedHashMap pbc_msg_type_cdMap = cm.getMapFromCache("pbc_msg_type_cd_s");
			request.setAttribute("pbc_msg_type_cdMap",getOptionsListByMap(pbc_msg_type_cdMap, null, false));

			T07_ibh_rbifActionForm form = (T07_ibh_rbifActionForm)actionForm;
			//查询条件
			String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			// There is no default type. An empty type stays empty, and the session key is then the
			// bare prefix.
			String pbc_msg_type_cd= StringUtils.nullObject2String(request.getParameter("pbc_msg_type_cd"));
			request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
			//页数
			int intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0);
			// The type goes onto both the fresh DTO and the form before the new-search or restore
			// branch runs.
			t07_ibh_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
			form.setPbc_msg_type_cd(pbc_msg_type_cd);
			AuthBean authBean = (AuthBean)session.getAttribute("authBean");
			Authorization auth = authBean.getAuthToken();
			String org_ids=auth.getOrganstr();
			// Read once here and applied after the branch, so saved and new criteria both search
			// under the current user's organ.
			String organkey=auth.getT00_user().getOrgankey();
			if (!newsearchflag.equals("2")) {
				if(newsearchflag.equals("1")) {
					MyBeanUtils.copyBean2Bean(t07_ibh_rbif, form);
					t07_ibh_rbif.setOrg_ids("("+org_ids+")");
					t07_ibh_rbif.setValidate_ind("1");
					t07_ibh_rbif.setReport_status_cd("3");
					if(!t07_ibh_rbif.getStart_time().equals(""))
						t07_ibh_rbif.setIrdt_start(DateUtils.stringToDateShort(t07_ibh_rbif.getStart_time()));
					if(!t07_ibh_rbif.getEnd_time().equals(""))
						t07_ibh_rbif.setIrdt_end(DateUtils.stringToDateShort(t07_ibh_rbif.getEnd_time()));

					// When reportkey_s is present it overrides the reportkey that the form copy
					// set.
					if(form.getReportkey_s()!=null){
						t07_ibh_rbif.setReportkey(form.getReportkey_s());
					}
					intPage=0;
			    	t07_ibh_rbif.setIntPage("0");
					session.setAttribute("t07_ibh_rbifSearchObj"+pbc_msg_type_cd, t07_ibh_rbif);
				} else {
					t07_ibh_rbif = (T07_ibh_rbif)session.getAttribute("t07_ibh_rbifSearchObj"+pbc_msg_type_cd);
					if(t07_ibh_rbif==null){
						t07_ibh_rbif=new T07_ibh_rbif();
						}
					intPage=StringUtils.nullObject2int(request.getParameter("intPage"),0);
					if(intPage==0){
				    	intPage=StringUtils.nullObject2int(t07_ibh_rbif.getIntPage());
				    	// Only when the page falls back to the saved one are the saved criteria
				    	// copied back into the form. A bare return visit thus redisplays the
				    	// earlier search fields. A request with an explicit page leaves the form
				    	// as submitted.
				    	MyBeanUtils.copyBean2Bean(form, t07_ibh_rbif);
				    }
			    	t07_ibh_rbif.setIntPage(intPage+"");
				}

				t07_ibh_rbif.setSearchorgankey(organkey);
				int totalRow =0;

				t07_ibh_rbifList = t08_nbh_rbifDAO.getT07_nbh_reviseRbifList(sqlMap,t07_ibh_rbif,getStartRec(intPage),
					getIntPageSize());
				totalRow= t08_nbh_rbifDAO.getT07_nbh_reviseRbifListCount(sqlMap,t07_ibh_rbif);
				String url = request.getContextPath()+"/pbcreport08"+actionMapping.getPath()+".do?pbc_msg_type_cd="+pbc_msg_type_cd;
		    	pageInfo = getPageInfoStr(totalRow, intPage, url, "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("title", title);
		request.setAttribute("pageInfo", pageInfo);
		// Published as t07_nbh_rbifList, the same name the N list uses.
		request.setAttribute("t07_nbh_rbifList", t07_ibh_rbifList);
		return actionMapping.findForward("success");
	}
	/**
	 * Searches with T07_cbh_rbif criteria under one session key shared by all types. No page is
	 * stored: intPage comes only from the request, so a missing intPage shows page 0. The auth
	 * lookup runs before the try block. Its exceptions reach the caller instead of becoming the
	 * "failure" forward.
	 */
	public ActionForward performGetT07_cbh_rbifList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		ArrayList t07_cbh_rbifList = new ArrayList();
		String pageInfo = "";
		AuthBean authBean=new AuthBean();
		Authorization auth=new Authorization();
		authBean = (AuthBean)session.getAttribute("authBean");
		auth = authBean.getAuthToken();
		String organkey=auth.getT00_user().getOrgankey();
		T07_nbh_rbifDAO t07_cbh_rbifDAO = (T07_nbh_rbifDAO)context.getBean("t07_nbh_rbifDAO");
		T07_cbh_rbif t07_cbh_rbif=new T07_cbh_rbif();
		try {
			//此Map为报表类型key和value
			LinkedHashMap report_sortMap = cm.getMapFromCache("report_sort");
			request.setAttribute("report_sortMap",getOptionsListByMap(report_sortMap, null, true));
			//上报次数Map
			LinkedHashMap countMap = cm.getMapFromCache("report_num");
			request.setAttribute("countMap",getOptionsListByMap(countMap, null, false));
			LinkedHashMap pbc_msg_type_cdMap = cm.getMapFromCache("pbc_msg_type_cd_s");
			request.setAttribute("pbc_msg_type_cdMap",getOptionsListByMap(pbc_msg_type_cdMap, null, false));

			T07_cbh_rbifActionForm form = (T07_cbh_rbifActionForm)actionForm;
			//查询条件
			String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			String pbc_msg_type_cd= StringUtils.nullObject2String(request.getParameter("pbc_msg_type_cd"));
			request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
			form.setPbc_msg_type_cd(pbc_msg_type_cd);
			//页数
			int intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0);
			String org_ids=auth.getOrganstr();
			if (!newsearchflag.equals("2")) {
				if(newsearchflag.equals("1")) {
					MyBeanUtils.copyBean2Bean(t07_cbh_rbif, form);
					t07_cbh_rbif.setValidate_ind("1");
					t07_cbh_rbif.setReport_status_cd("3");
					t07_cbh_rbif.setOrg_ids("("+org_ids+")");
					if(!t07_cbh_rbif.getStart_time().equals(""))
						t07_cbh_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_cbh_rbif.getStart_time()));
					if(!t07_cbh_rbif.getEnd_time().equals(""))
						t07_cbh_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_cbh_rbif.getEnd_time()));
					// Set after the form copy, so the saved criteria keep the type of the request
					// that made them.
					t07_cbh_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
					// The key has no type suffix. A new search of any type replaces the one saved
					// object.
					session.setAttribute("t07_cbh_rbifSearchObj", t07_cbh_rbif);
				} else {
					// Paging reuses the object saved by the last new search, whatever type this
					// request names.
					t07_cbh_rbif = (T07_cbh_rbif)session.getAttribute("t07_cbh_rbifSearchObj");
				}
				int totalRow =0;
				// Set on both paths through setOrgankey, the field this query reads, instead of
				// setSearchorgankey.
				t07_cbh_rbif.setOrgankey(organkey);
				t07_cbh_rbifList = t07_cbh_rbifDAO.getT07_cbh_rbifList(sqlMap,t07_cbh_rbif,getStartRec(intPage),
					getIntPageSize());
				totalRow= t07_cbh_rbifDAO.getT07_cbh_rbifListCount(sqlMap,t07_cbh_rbif);
				// The url has no type parameter, so paging links send an empty type, which is
				// echoed to the page.
				String url = request.getContextPath()+"/pbcreport"+actionMapping.getPath()+".do";
		    	pageInfo = getPageInfoStr(totalRow, intPage, url, "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t07_cbh_rbifList", t07_cbh_rbifList);
		return actionMapping.findForward("success");
	}
	/**
	 * Same flow as the cbh list, with T07_dbh_rbif criteria and one type-less session key. The
	 * auth values are read before the try block, and the criteria are never given a type
	 * explicitly.
	 */
	public ActionForward performGetT07_dbh_rbifList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		ArrayList t07_dbh_rbifList = new ArrayList();
		String pageInfo = "";
		AuthBean authBean = (AuthBean)session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		String organkey=auth.getT00_user().getOrgankey();
		String org_ids=auth.getOrganstr();
		T07_nbh_rbifDAO t07_dbh_rbifDAO = (T07_nbh_rbifDAO)context.getBean("t07_nbh_rbifDAO");
		T07_dbh_rbif t07_dbh_rbif=new T07_dbh_rbif();
		try {
			//此Map为报表类型key和value
			LinkedHashMap report_sortMap = cm.getMapFromCache("report_sort");
			request.setAttribute("report_sortMap",getOptionsListByMap(report_sortMap, null, true));
			//上报次数Map
			LinkedHashMap countMap = cm.getMapFromCache("report_num");
			request.setAttribute("countMap",getOptionsListByMap(countMap, null, false));
			LinkedHashMap pbc_msg_type_cdMap = cm.getMapFromCache("pbc_msg_type_cd_s");
			request.setAttribute("pbc_msg_type_cdMap",getOptionsListByMap(pbc_msg_type_cdMap, null, false));

			T07_dbh_rbifActionForm form = (T07_dbh_rbifActionForm)actionForm;
			//查询条件
			String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			String pbc_msg_type_cd= StringUtils.nullObject2String(request.getParameter("pbc_msg_type_cd"));
			request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
			form.setPbc_msg_type_cd(pbc_msg_type_cd);
			//页数
			int intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0);

			if (!newsearchflag.equals("2")) {
				if(newsearchflag.equals("1")) {
					MyBeanUtils.copyBean2Bean(t07_dbh_rbif, form);
					t07_dbh_rbif.setOrg_ids("("+org_ids+")");
					t07_dbh_rbif.setValidate_ind("1");
					t07_dbh_rbif.setReport_status_cd("3");
					if(!t07_dbh_rbif.getStart_time().equals(""))
						t07_dbh_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_dbh_rbif.getStart_time()));
					if(!t07_dbh_rbif.getEnd_time().equals(""))
						t07_dbh_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_dbh_rbif.getEnd_time()));
					// The type reaches the saved criteria only if the form copy carries it.
					session.setAttribute("t07_dbh_rbifSearchObj", t07_dbh_rbif);
				} else {
					t07_dbh_rbif = (T07_dbh_rbif)session.getAttribute("t07_dbh_rbifSearchObj");
				}
				int totalRow =0;
				t07_dbh_rbif.setOrgankey(organkey);
				t07_dbh_rbifList = t07_dbh_rbifDAO.getT07_dbh_rbifList(sqlMap,t07_dbh_rbif,getStartRec(intPage),
					getIntPageSize());
				totalRow= t07_dbh_rbifDAO.getT07_dbh_rbifListCount(sqlMap,t07_dbh_rbif);
				String url = request.getContextPath()+"/pbcreport"+actionMapping.getPath()+".do";
				// The paging base url is also exposed on its own for the page to use.
				request.setAttribute("url", url);
		    	pageInfo = getPageInfoStr(totalRow, intPage, url, "");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t07_dbh_rbifList", t07_dbh_rbifList);
		return actionMapping.findForward("success");
	}
}
