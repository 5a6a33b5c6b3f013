/*
 * Serves five Struts request paths, chosen by the mapping parameter: a paged list of tsdt rows,
 * one detail row, a case's dbh_dtdt rows, a paged packet list, and a packet return or resend
 * operation. Each handler gets its DAO from context, queries through the shared sqlMap, puts
 * results into request attributes and forwards to "success" or "failure". The two paged lists keep
 * their search criteria in the HTTP session, so a request with newsearchflag "1" has to set them
 * before paging requests can reuse them. The packet operation runs its checks and updates for all
 * submitted packets in one transaction.
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.dao.T07_report08DAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_dbh_dtdt;
import com.privevel.aml.pbcreport.dto.T07_ibh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_packet;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.pbcreport.dto.T08_ibh_tsdt;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.util.ArrayList;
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

public class T07_report08Action extends BaseAction {
	/**
	 * Used only by the packet list handler; the other handlers print stack traces instead.
	 */
	private static Logger logger = LogUtils.getLogger(T07_report08Action.class.getName());
	
	
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		// preExecute runs first. When it sets the request attribute goWayFlag to "false", its
		// forward is returned and no handler runs.
		myforward = preExecute(mapping, form, request, response);
		if ("false".equals(request.getAttribute("goWayFlag")))
		return  myforward;
		// The names are matched case-insensitively. If the parameter matches none of the five, the
		// forward from preExecute is what gets returned.
		if("getT07_ibh_tsdtList".equalsIgnoreCase(myaction)){
			myforward = performGetT07_ibh_tsdtList(mapping, form, request,response);
		}
		else if("getT08_ibh_detailtsdtList".equalsIgnoreCase(myaction)){
			myforward = performGetT08_ibh_detailtsdtList(mapping, form, request,response);
		}
		else if("getT07Case_dbh_dtdtList".equalsIgnoreCase(myaction)){
			myforward = performGetT07Case_dbh_dtdtList(mapping, form, request,response);
		}
		else if("getT07_packetList2".equalsIgnoreCase(myaction)){
			myforward = performGetT07_packetList2(mapping, form, request,response);
		}
		else if("deletePacket_createreportDo".equalsIgnoreCase(myaction)){
			myforward = performDeletePacket_createreportDo(mapping, form, request,response);
		}
		
		return myforward;
	}
	
	/**
	 * Lists tsdt rows one page at a time. The criteria live in the session under
	 * "t07_ibh_tsdtObj". A new search (newsearchflag "1") rebuilds them, and any other request
	 * reuses them and changes only the page.
	 */
	public ActionForward performGetT07_ibh_tsdtList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
	ActionErrors errors =new ActionErrors();
	HttpSession session = request.getSession();
	ArrayList t07_ibh_tsdtList = new ArrayList();
	T07_report08DAO t07_report08DAO =(T07_report08DAO)context.getBean("t07_report08DAO");
	T07_ibh_tsdt t07_ibh_tsdt = new T07_ibh_tsdt();
	String pageInfo="";
	try {
		// A form of another type throws ClassCastException, which the catch turns into the failure
		// forward.
		T07_ibh_tsdtActionForm form = (T07_ibh_tsdtActionForm) actionForm;
		T07_reportDAO reportDAO =(T07_reportDAO)context.getBean("t07_reportDAO");
	  	//页面上收款方
		String reportkey= "";
		//从主报文页面跳转过来，查询该主报文的收款方信息
		String fromcase=StringUtils.nullObject2String(request.getParameter("fromcase"));
		String casekey = StringUtils.nullObject2String(request.getParameter("casekey"));
		int intPage=StringUtils.nullObject2int(request.getParameter("intPage") ,0);
		String tag=StringUtils.null2String(request.getParameter("tag"));
		//新的查询参数
		
		final String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
		//如果是查询则为1
		if(newsearchflag.equals("1")){
			// With fromcase "1", the report key comes from the report found for casekey. Otherwise
			// it is taken directly from the reportkey parameter.
			if("1".equals(fromcase)){//从主报文页面跳转过来，查询该主报文的收款方信息
				//根据CASE_KEY查询对应的报文信息
				T07_report report = reportDAO.getReportByCasekey(sqlMap, casekey);
				reportkey=report.getReportkey();
			}
			else {
				reportkey= StringUtils.nullObject2String(request.getParameter("reportkey"));
			}
			form.setTag(tag);
			form.setReportkey(reportkey);
			// tag and reportkey are set on the form first so that this copy carries them into the
			// criteria.
			MyBeanUtils.copyBean2Bean(t07_ibh_tsdt, form);
			// A new search always starts at page 0, whatever intPage was sent.
			intPage = 0;
			t07_ibh_tsdt.setIntPage("0");
			t07_ibh_tsdt.setFromcase(fromcase);
			
			session.setAttribute("t07_ibh_tsdtObj", t07_ibh_tsdt);
		}else{
			// On a paging request, a missing session object gives empty criteria rather than an
			// error.
			t07_ibh_tsdt= (T07_ibh_tsdt)session.getAttribute("t07_ibh_tsdtObj");
			if(t07_ibh_tsdt==null){
				t07_ibh_tsdt = new T07_ibh_tsdt();
			}
			intPage=StringUtils.nullObject2int(request.getParameter("intPage") ,0);
			// An intPage of 0 means stay on the stored page. With a stored page of "3" and no
			// parameter, page 3 is shown again.
			if(intPage == 0){
				intPage=StringUtils.nullObject2int(t07_ibh_tsdt.getIntPage());
			}
			t07_ibh_tsdt.setIntPage(intPage+"");
			session.setAttribute("t07_ibh_tsdtObj", t07_ibh_tsdt);
		}
		
			t07_ibh_tsdtList = t07_report08DAO.getT07_ibh_tsdtList(sqlMap, t07_ibh_tsdt, getStartRec(intPage),getIntPageSize());
			// The count uses the same criteria object as the page query, so the page links built
			// from totalRow cover the same rows.
			int totalRow=t07_report08DAO.getT07_ibh_tsdt_count(sqlMap, t07_ibh_tsdt);
			// Page links point back to this same action path under /pbcreport.
			String url=request.getContextPath()+ "/pbcreport"+actionMapping.getPath()+".do";
			pageInfo = getPageInfoStr(totalRow,intPage,url,"");

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return (actionMapping.findForward("failure"));
		}
	    request.setAttribute("t07_ibh_tsdtList", t07_ibh_tsdtList);
	    request.setAttribute("t07_ibh_tsdt", t07_ibh_tsdt);
		request.setAttribute("pageInfo",pageInfo);
		return (actionMapping.findForward("success"));
	}
	
	/**
	 * Loads one detail row selected by tsdt_seqno, cati_seqno and reportkey from the request, and
	 * exposes it as "t08_ibh_tsdt".
	 */
	public ActionForward performGetT08_ibh_detailtsdtList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
	ActionErrors errors =new ActionErrors();
	request.getSession();
	T07_report08DAO t07_report08DAO =(T07_report08DAO)context.getBean("t07_report08DAO");
	T08_ibh_tsdt t08_ibh_tsdt = new T08_ibh_tsdt();
	try {
		T07_ibh_tsdtActionForm form = (T07_ibh_tsdtActionForm) actionForm;
		String closeflag = StringUtils.nullObject2String(request.getParameter("closeflag"));
		request.setAttribute("closeflag", closeflag);
		//报文类型，未传入时默认为I
		String pbc_msg_type_cd = "I";
		// The default "I" applies only when the parameter is absent. A parameter that is present
		// replaces it, whatever its value.
		if(request.getParameter("pbc_msg_type_cd")!=null) {
			pbc_msg_type_cd = StringUtils.nullObject2String(request.getParameter("pbc_msg_type_cd"));
		}
		 request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
		String fromcase="";
		if(request.getParameter("fromcase")!=null) {
			 fromcase=StringUtils.nullObject2String(request.getParameter("fromcase"));
		}
		 request.setAttribute("fromcase", fromcase);
		 //报文明细流水号
		 String tsdt_seqno = StringUtils.nullObject2String(request.getParameter("tsdt_seqno"));
		 String reportkey = StringUtils.nullObject2String(request.getParameter("reportkey"));
		//注意 cati_seqno 是字表的主表关联字段   报文类型对应字表中的大额交易 CATI；境内小额——CADA; 个人异常账户的转账交易 CATZ 
		 String cati_seqno = StringUtils.nullObject2String(request.getParameter("cati_seqno"));
		//如果交易涉案，crcd不为0
		 String Crcd = StringUtils.nullObject2String(request.getParameter("Crcd"));
	
		request.setAttribute("reportkey", reportkey);
		// The request values set below override whatever this copy put into those fields.
		MyBeanUtils.copyBean2Bean(t08_ibh_tsdt, form);
		t08_ibh_tsdt.setReportkey(reportkey);
		// Long.valueOf throws NumberFormatException for any value it cannot parse, for tsdt_seqno
		// and cati_seqno alike, and the catch sends that to the failure forward.
		t08_ibh_tsdt.setTsdt_seqno(Long.valueOf(tsdt_seqno));
		t08_ibh_tsdt.setPbc_msg_type_cd(pbc_msg_type_cd);
		t08_ibh_tsdt.setFromcase(fromcase);
		t08_ibh_tsdt.setCrcd(Crcd);
		t08_ibh_tsdt.setCati_seqno(Long.valueOf(cati_seqno));
			ArrayList t08_ibh_detailtsdtList = t07_report08DAO.getT08_ibh_detailtsdtList(sqlMap, t08_ibh_tsdt);
		    // Only the last row of the result is kept. If the query returns no rows, the attribute
		    // holds the criteria object built above.
		    Iterator iter = t08_ibh_detailtsdtList.iterator();
            //取列表中的最后一条记录
            while (iter.hasNext()){
            	t08_ibh_tsdt = (T08_ibh_tsdt)iter.next();
            }  

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return (actionMapping.findForward("failure"));
		}
	    request.setAttribute("t08_ibh_tsdt", t08_ibh_tsdt);
		return (actionMapping.findForward("success"));
	}
	
	/**
	 * Lists the dbh_dtdt rows whose application_num equals the casekey parameter, with no paging.
	 */
	public ActionForward performGetT07Case_dbh_dtdtList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
	ActionErrors errors =new ActionErrors();
	
	String application_num = StringUtils.nullObject2String(request.getParameter("casekey"));
	
	T07_report08DAO t07_report08DAO=(T07_report08DAO)context.getBean("t07_report08DAO");
	T07_dbh_dtdt t07_dbh_dtdt=new T07_dbh_dtdt();
	
	ArrayList t07_dbh_dtdtList;
		try{
			t07_dbh_dtdt.setApplication_num(application_num);
			t07_dbh_dtdtList=t07_report08DAO.getT07Case_dbh_dtdtList(sqlMap, t07_dbh_dtdt);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return (actionMapping.findForward("failure"));
		}
	    request.setAttribute("t07_dbh_dtdtList", t07_dbh_dtdtList);
		return (actionMapping.findForward("success"));
	}
	
	/**
	 * Paged packet list. Unlike the other handlers, a failure inside the try is logged and still
	 * forwards to "success", with an empty list and empty pageInfo.
	 */
	public ActionForward performGetT07_packetList2(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
	ActionErrors errors =new ActionErrors();
	HttpSession session = request.getSession();
	ArrayList t07_packetList = new ArrayList();
	String pageInfo="";
	T07_report08DAO t07_packetDAO =(T07_report08DAO)context.getBean("t07_report08DAO");
	T07_packet t07_packet = new T07_packet();
	
	// The session must hold "authBean". These lines run before the try block, so an error here is
	// not turned into a forward.
	AuthBean authBean=(AuthBean)session.getAttribute("authBean");
	Authorization auth=authBean.getAuthToken();
	String reportOrgan=auth.getT00_user().getOrgankey();
	
	try {
		T07_packetActionForm form = (T07_packetActionForm) actionForm;
		if(form==null) form=new T07_packetActionForm();
		// Option lists for the search page are loaded from the cache before any query, so they are
		// present even if the query later fails.
		LinkedHashMap packet_type_cd = cm.getMapFromCache("packet_type_cd");
		request.setAttribute("packet_type_cdMap", getOptionsListByMap(packet_type_cd,null,true));
		LinkedHashMap  report_type_cd= cm.getMapFromCache("report_type_cd");
		request.setAttribute("report_type_cdMap", getOptionsListByMap(report_type_cd,null,true));
		LinkedHashMap  packetorderMap= cm.getMapFromCache("packetorderMap");
		request.setAttribute("packetorderMap", getOptionsListByMap(packetorderMap,null,true));
		LinkedHashMap  packet_status_cd= cm.getMapFromCache("packet_status_cd");
		request.setAttribute("packet_status_cdMap", getOptionsListByMap(packet_status_cd,null,true));
	
		//新的查询参数
		final String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
		int intPage=StringUtils.nullObject2int(request.getParameter("intPage") ,0);
		String packetkey=request.getParameter("packetkey");
		request.getParameter("reportorgankey");
		String batch_seq=request.getParameter("batch_seq");
		//如果是查询则为1
		if(newsearchflag.equals("1")){
			MyBeanUtils.copyBean2Bean(t07_packet, form);
			intPage = 0;
			t07_packet.setIntPage("0");
			//指定当前登录人所属机构
			t07_packet.setReportorgankey(reportOrgan);
			t07_packet.setPacketkey(packetkey);
			t07_packet.setBatch_seq(batch_seq);
			//去掉报告日期中的-
			t07_packet.setSenddate_ch(t07_packet.getSenddate_ch().replaceAll("-",""));
			//开始时间结束时间
			if(form.getStart_time()!=null&&!form.getStart_time().equals("")){
				t07_packet.setStart_dt(DateUtils.stringToDateShort(form.getStart_time()));
			}
			if(form.getEnd_time()!=null&&!form.getEnd_time().equals("")){
				t07_packet.setEnd_dt(DateUtils.stringToDateShort(form.getEnd_time()));
			}
			session.setAttribute("t07_packetSearchObj_www", t07_packet);
		}
		else if(newsearchflag.equals("2")){
			//指定当前登录人所属机构
			t07_packet.setReportorgankey(reportOrgan);
			//如果为2，以当天日期作为开始和结束时间
			String currdate=DateUtils.dateToStringShort(DateUtils.getCurrDateTime());
			t07_packet.setStart_dt(DateUtils.stringToDateShort(currdate));
			t07_packet.setEnd_dt(DateUtils.stringToDateShort(currdate));
			form.setStart_time(currdate);
			form.setEnd_time(currdate);
			session.setAttribute("t07_packetSearchObj_www", t07_packet);
		}
		else{
			t07_packet= (T07_packet)session.getAttribute("t07_packetSearchObj_www");
			intPage=StringUtils.nullObject2int(request.getParameter("intPage") ,0);
			// Without saved criteria, an empty criteria object is stored with the requested page
			// recorded.
			if(t07_packet==null){
				t07_packet = new T07_packet();
				t07_packet.setIntPage(intPage+"");
				session.setAttribute("t07_packetSearchObj_www", t07_packet);
			}
		}
			 t07_packetList = t07_packetDAO.getT07_packetList2(sqlMap, t07_packet, getStartRec(intPage),getIntPageSize(),context);
			 // The count uses the same criteria as the page query, so pageInfo matches the listed
			 // rows.
			 int totalRow=t07_packetDAO.getT07_packetListCount2(sqlMap, t07_packet);
			 String url=request.getContextPath()+ "/pbcreport"+actionMapping.getPath()+".do";
			 pageInfo = getPageInfoStr(totalRow,intPage,url,"");
		} catch (Exception e) {
				e.printStackTrace();
				logger.error(e);
				errors.add(ActionErrors.GLOBAL_ERROR,
						new ActionError("error.pagertitle.default"));
				saveErrors(request, errors);
		}
		
		request.setAttribute("pageInfo",pageInfo);
		request.setAttribute("t07_packetList", t07_packetList);
		return (actionMapping.findForward("success"));
	}
	
	/**
	 * Returns or resends the packets named in packetkeys, where each entry has the form
	 * "packetkey,type", inside one transaction. Every entry must pass its checks before anything
	 * is committed.
	 */
	public ActionForward performDeletePacket_createreportDo(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
	ActionErrors errors =new ActionErrors();
	T07_report08DAO t07_packetDAO =(T07_report08DAO)context.getBean("t07_report08DAO");
	try {
		// Ends any transaction still open on sqlMap before starting a new one, so this operation's
		// work forms its own unit.
		sqlMap.endTransaction();
		sqlMap.startTransaction();
		T07_packetActionForm form =(T07_packetActionForm)actionForm;
		AuthBean authBean=(AuthBean)request.getSession().getAttribute("authBean");
		String reportOrgan=authBean.getAuthToken().getT00_user().getOrgankey();
		String[] packetkeys=form.getPacketkeys();
		for(int i=0;i<packetkeys.length;i++){
			// The split is at the first comma: "P1,重发" gives packetkey "P1" and type "重发". An
			// entry with no comma makes indexOf return -1, substring throws, and the request goes
			// to failure.
			String packetkey=packetkeys[i].substring(0, packetkeys[i].indexOf(","));
			String type = packetkeys[i].substring(packetkeys[i].indexOf(",")+1);
			T07_packet t07_packet=new T07_packet();
			t07_packet.setPacketkey(packetkey);
			T07_packet organPacket=new T07_packet();
			organPacket.setPacketkey(packetkey);
			organPacket.setReportorgankey(reportOrgan);
			// A count of zero for this key together with the user's organisation means the packet
			// belongs elsewhere. Returning here skips the commit, so updates made for earlier
			// entries are not committed, and finally still ends the transaction.
			if(t07_packetDAO.getT07_packetListCount2(sqlMap, organPacket)==0){
				errors.add(ActionErrors.GLOBAL_ERROR,
						new ActionError("error.common", "数据包不属于当前机构，不允许操作！"));
				saveErrors(request, errors);
				return (actionMapping.findForward("success"));
			}
			int len = t07_packetDAO.checkT07_msgbypacket(sqlMap, packetkey);
			// A positive count from checkT07_msgbypacket refuses the packet in the same way, again
			// with no commit.
			if(len>0){
				errors.add(ActionErrors.GLOBAL_ERROR,
						new ActionError("error.common", "数据包存在已上传回执报文，不允许再退回！"));
				saveErrors(request, errors);
				return (actionMapping.findForward("success"));
			}
			// The report status update runs for every type. Any type other than "重发" then deletes
			// the packet and its messages, while "重发" keeps the packet and sets its status to "0".
			t07_packetDAO.modifyT07_report_status(sqlMap, t07_packet);
			if(!type.equals("重发")){
				t07_packetDAO.deleteT07_packet(sqlMap,packetkey);
				t07_packetDAO.deleteT07_msgbypacket(sqlMap,packetkey);
			}
			if(type.equals("重发")){
				t07_packet.setPacket_status_cd("0");//数据未上报状态
				t07_packetDAO.modifyT07_packet_status(sqlMap, t07_packet);
			}
		}
		// The commit happens once, after every entry has passed. An empty packetkeys array does no
		// work and forwards to success.
		sqlMap.commitTransaction();
		
			
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return (actionMapping.findForward("failure"));
		}finally{
			// endTransaction runs on every exit path, including early returns and exceptions. A
			// failure in it is only printed.
			try{sqlMap.endTransaction();}catch(Exception e){e.printStackTrace();}
		}
		return (actionMapping.findForward("success"));
	}
}
