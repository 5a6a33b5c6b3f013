/*
 * Serves two read-only views of transaction detail records, chosen by the action mapping's
 * parameter. The detail view copies the form into a query object, fetches the matching rows and
 * copies each back onto the form. The list view builds filtered criteria and shows one page of
 * rows with paging links. Across requests the list view keeps its criteria in the session under
 * "t07_nbh_tsdtSearchObj" and the rows of the current page under "tsdtHash". Both views forward to
 * "success", or to "failure" with a global error message when anything throws.
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.dao.T07_nbh_tsdtDAO;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class T07_nbh_tsdtAction extends BaseAction {
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		// The mapping parameter is matched ignoring case. When it matches neither name, the
		// forward from preExecute is returned unchanged.
		String myaction = mapping.getParameter();
		myforward = preExecute(mapping, form, request, response);

		if ("getT07_nbh_tsdt_detailList".equalsIgnoreCase(myaction)) {
			myforward = this.performGetT07_nbh_tsdt_detailList(mapping, form,
					request, response);
		} else if ("getT07_nbh_tsdtList_R".equalsIgnoreCase(myaction)) {
			myforward = this.performGetT07_nbh_tsdtList_R(mapping, form,
					request, response);
		}
		
		return myforward;
	}
	
	// 条件查询
	public ActionForward performGetT07_nbh_tsdt_detailList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// 获取错误对象
		ActionErrors errors = new ActionErrors();

		T07_nbh_tsdtDAO t07_nbh_tsdtDAO = (T07_nbh_tsdtDAO) context
				.getBean("t07_nbh_tsdtDAO");
		T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
		ArrayList t07_nbh_tsdtList = null;
		try {
			// 获取参数
			T07_nbh_tsdtActionForm form = (T07_nbh_tsdtActionForm) actionForm;
			// Form values go into the query object first. The key fields are then written back
			// from that object, so the form and the query hold the same key.
			MyBeanUtils.copyBean2Bean(t07_nbh_tsdt, form);
			
			//将对象中的主键值回填到form中
			form.setReportkey(t07_nbh_tsdt.getReportkey());
			form.setCati_seqno(Long.valueOf(Long.toString(t07_nbh_tsdt.getCati_seqno())));
			form.setCrcd(t07_nbh_tsdt.getCrcd());
			form.setTsdt_seqno(Long.valueOf(Long.toString(t07_nbh_tsdt.getTsdt_seqno())));

			t07_nbh_tsdtList = t07_nbh_tsdtDAO.getT07_nbh_tsdt_detailList(sqlMap, t07_nbh_tsdt);
			Iterator iter = t07_nbh_tsdtList.iterator();
			// Every row is copied onto the same form, so with several rows the form ends up
			// showing the last one. With no rows it keeps only the submitted values.
			while      (iter.hasNext()) {
				T07_nbh_tsdt t07_nbh_tsdt1 = (T07_nbh_tsdt) iter.next();
				// 复制数据到界面
				MyBeanUtils.copyBean2Bean(form, t07_nbh_tsdt1);
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			// 保存或显示错误消息
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		
		request.setAttribute("t07_nbh_tsdtList", t07_nbh_tsdtList);

		// 跳转页面
		return actionMapping.findForward("success");

	}

	public ActionForward performGetT07_nbh_tsdtList_R(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		String pageInfo="";
		T07_nbh_tsdtDAO t07_nbh_tsdtDAO = (T07_nbh_tsdtDAO) context
				.getBean("t07_nbh_tsdtDAO");
		T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
		ArrayList t07_nbh_tsdtList = null;
		try {
			T07_nbh_tsdtActionForm form = (T07_nbh_tsdtActionForm) actionForm;

			// A newsearchflag of "2" only loads the option lists and shows the page. "1" builds
			// and saves fresh criteria, and any other value reuses the criteria saved in the
			// session.
			String newsearchflag=StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			String searchtype=request.getParameter("searchtype");
			if(searchtype==null || "".equals(searchtype))searchtype="1";
			request.setAttribute("searchtype", searchtype);

			AuthBean authBean = (AuthBean)session.getAttribute("authBean");
			Authorization auth = authBean.getAuthToken();
			int intPage=StringUtils.nullObject2int(request.getParameter("intPage"),0);
			
			
			// The option lists are loaded before the newsearchflag check, so the page has them
			// even when no search runs.
			LinkedHashMap pbcruleMap=cm.getMapFromCache("getT07_pbcrule_n");
			request.setAttribute("pbcruleMap",this.getOptionsListByMap(pbcruleMap,null,true));
			LinkedHashMap orderMap=cm.getMapFromCache("cbhorder");
			request.setAttribute("orderMap",this.getOptionsListByMap(orderMap,null,true));
			
			LinkedHashMap curr_cdMap=cm.getMapFromCache("curr_cd");
			request.setAttribute("curr_cdMap",this.getOptionsListByMap(curr_cdMap,null,false));
			
			LinkedHashMap party_class_cdMap=cm.getMapFromCache("clienttype");
			request.setAttribute("party_class_cdMap",this.getOptionsListByMap(party_class_cdMap,null,false));
		
			if(newsearchflag.equals("2")){
				return actionMapping.findForward("success");	 
			}
			
           
           if(newsearchflag.equals("1")){   // 组织过滤查询条件
         	  
					
				MyBeanUtils.copyBean2Bean(t07_nbh_tsdt, form);
				t07_nbh_tsdt.setOrganStr(auth.getOrganstr());
				t07_nbh_tsdt.setOrganKey(request.getParameter("organkey"));
				// A new search always restricts results to report status "5" and to the
				// organisation string from the session's auth token.
				t07_nbh_tsdt.setReport_status_cd("5");
				if(form.getStart_dt()!=null&&!"".equals(form.getStart_dt())){
				 	t07_nbh_tsdt.setTstm(DateUtils.stringToDateShort(form.getStart_dt()));
				}
				if(form.getEnd_dt()!=null&&!"".equals(form.getEnd_dt())){
					DateUtils du=new DateUtils();
					String currentTime=form.getEnd_dt();
					// The end date is passed with a midnight time to getDateChangeTime with "d"
					// and 1, so the stored end bound is the day after the chosen end date.
					currentTime =du.getDateChangeTime(currentTime+" 00:00:00","d",1);
					t07_nbh_tsdt.setTstm_end(DateUtils.stringToDateShort(currentTime));
				}
			
				// The criteria are saved so that paging requests, which do not send newsearchflag
				// "1", repeat the same search.
				session.setAttribute("t07_nbh_tsdtSearchObj", t07_nbh_tsdt);
			}else{
				// If no search has been saved in this session yet, this is null. The next call
				// then throws, which ends in the failure forward.
				t07_nbh_tsdt=(T07_nbh_tsdt)session.getAttribute("t07_nbh_tsdtSearchObj");
	        }

			
			XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");
			String dbtype = StringUtils.null2String(sysConfig.getProperty("database.dbtype"));
			String str = "";
			String currstr = DateUtils.dateToString(DateUtils.getCurrDateTime());
			// This builds an SQL expression for the whole days between now and T1.PBC_CRT_DT. It
			// uses DB2 day arithmetic for db2 and FLOOR over TO_DATE otherwise, embeds the current
			// time as a literal, and is handed to the query through setSysdate.
			if(dbtype.toLowerCase().equals("db2")){
				str = "days(TIMESTAMP('"+currstr+"')) - days(TIMESTAMP(T1.PBC_CRT_DT))";
			}else{
				str = "FLOOR(TO_DATE('"+currstr+"','YYYY-MM-DD HH24-MI-SS') - " + 
				"TO_DATE(T1.PBC_CRT_DT,'YYYY-MM-DD HH24-MI-SS'))";
			}
			t07_nbh_tsdt.setSysdate(str);
			// Fetches one page, starting at the record that getStartRec computes from intPage,
			// using the configured page size.
			t07_nbh_tsdtList = t07_nbh_tsdtDAO.getT07_nbh_tsdtList_R(
					sqlMap, t07_nbh_tsdt,getStartRec(intPage),getIntPageSize());
			//将查询到的交易信息按主键放到tsdtHash中
			HashMap tsdtHash = new HashMap();
			for(int i=0;i<t07_nbh_tsdtList.size();i++){
				T07_nbh_tsdt t07_nbh_tsdt1 =
					(T07_nbh_tsdt)t07_nbh_tsdtList.get(i);
				// The key is the four key fields joined without separators. For example, reportkey
				// "R1", cati_seqno 2, crcd "CNY" and tsdt_seqno 3 give "R12CNY3". A row that
				// produces an existing string replaces the earlier row.
				tsdtHash.put(t07_nbh_tsdt1.getReportkey()+""+t07_nbh_tsdt1.getCati_seqno()
						+""+t07_nbh_tsdt1.getCrcd()+""+t07_nbh_tsdt1.getTsdt_seqno(), t07_nbh_tsdt1);
			}
			session.removeAttribute("tsdtHash");
			session.setAttribute("tsdtHash", tsdtHash);

			// The total count uses the same criteria. The paging links point back to this
			// mapping's path under "/report".
			int totalRow=t07_nbh_tsdtDAO.getT07_nbh_tsdtListCount_R(sqlMap,t07_nbh_tsdt);
			String url=request.getContextPath()+"/report"+actionMapping.getPath()+ ".do";
			pageInfo=getPageInfoStr(totalRow, intPage, url, "");
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			// 保存或显示错误消息
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("pageInfo",pageInfo);
		request.setAttribute("t07_nbh_tsdtList", t07_nbh_tsdtList);

		// 跳转页面
		return actionMapping.findForward("success");

	}

}
