/*
 * Struts action that manages indicator definitions: listing and searching them, showing one,
 * preparing and saving the add and modify forms, deleting, releasing and withdrawing them, and
 * linking a chosen indicator to a rule. execute picks a handler from the mapping parameter. Each
 * handler reads request parameters and the T21_indicActionForm, calls T21_indicDAO or T21_ruleDAO
 * through the inherited sqlMap, puts its results in request attributes and returns the forward
 * named success or failure. The save handlers parse the user's indicator SQL with plain string
 * searches to derive the stored select, insert and trace SQL, and to link rule (GZ) indicators to
 * the base (JC) and rule indicators their tables refer to. Handlers that write follow one order on
 * sqlMap: end, start, work, commit, then end again in finally.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T21_indicDAO;
import com.privevel.aml.rule.dao.T21_ruleDAO;
import com.privevel.aml.rule.dto.T21_indic;
import com.privevel.aml.rule.dto.T21_rule;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.PageUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * context, sqlMap, cm and logger are used here without being declared, so they come from
 * BaseAction, as do getPageInfoStr, getStartRec, getIntPageSize, getOptionsListByMap,
 * getSequenceNextVal and saveErrors.
 */
public class T21_indicAction extends BaseAction {

	private static final long serialVersionUID = -7270624251114455115L;

	/**
	 * Dispatches on the action mapping's parameter, compared without regard to case; a parameter
	 * that matches none of the names leaves myforward null, and null is what is returned.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) 
	{
		
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		System.out.println("LL:::"+myaction);
		if ("searchT21_indicList".equalsIgnoreCase(myaction)) {
			myforward = performSearchT21_indicList(mapping, form, request, response);
		}else if ("searchT21_indicList_result".equalsIgnoreCase(myaction)) {
			myforward = performGetT21_indicList_result(mapping, form, request, response);
		} else if ("getT21_indicList".equalsIgnoreCase(myaction)) {
			myforward = performGetT21_indicList(mapping, form, request, response);
		} else if ("getT21_indicDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT21_indicDisp(mapping, form, request, response);
		} else if ("addT21_indic".equalsIgnoreCase(myaction)) {
			myforward = performAddT21_indic(mapping, form, request, response);
		} else if ("addT21_indicDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT21_indicDo(mapping, form, request, response);
		} else if ("getTrans_sql".equalsIgnoreCase(myaction)) {
			myforward = performGetTrans_sql(mapping, form, request, response);
		} else if ("modifyT21_indic".equalsIgnoreCase(myaction)) {
			myforward = performModifyT21_indic(mapping, form, request, response);
		} else if ("modifyT21_indicDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT21_indicDo(mapping, form, request, response);
		} else if ("deleteT21_indicDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT21_indicDo(mapping, form, request, response);
		}else if ("addT21_indicDo1".equalsIgnoreCase(myaction)) {
			myforward = performAddT21_indicDo1(mapping, form, request, response);
		}else if ("releaseT21_indicDo".equalsIgnoreCase(myaction)) {
			myforward = performReleaseT21_indicDo(mapping, form, request, response);
		}else if ("releaseT21_indicUndo".equalsIgnoreCase(myaction)) {
			myforward = performReleaseT21_indicUndo(mapping, form, request, response);
		}
		
		return myforward;
	}
	/**
	 * 获取指标库表中指标列表
	 * 暨满足查询要求的指标
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performSearchT21_indicList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();	
		// urlkey stays empty unless dispatcher is checkbox or radio, which pick the forwards
		// success and success1 respectively.
		String urlkey="";
		String pageInfo="";	
		T21_indic t21_indic = new T21_indic();
		T21_indicDAO t21_indicDAO = (T21_indicDAO) context.getBean("t21_indicDAO");
		ArrayList t21_indicList;
		if(t21_indic==null){
			t21_indic = new T21_indic();
		}
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;		
				
			String rulekey = request.getParameter("rulekey");
			String dispatcher = request.getParameter("dispatcher");					 
			request.setAttribute("rulekey", rulekey);	
			// 将规则的mark带入实际页面
			String mark = request.getParameter("mark");						 
			form.setMark(mark);
			String index = request.getParameter("index");						 
			request.setAttribute("index", index);
						
			// A newsearchflag of 1 starts a new search: the form's fields are copied into
			// t21_indic, paging restarts at page 0 and the criteria are kept in the session as
			// t21_indicSearchObj; any other value reuses the criteria saved by the last new
			// search, so page links keep the same filter.
			String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			int intPage = PageUtils.intPage(request,newsearchflag);
			if (newsearchflag.equals("1")) {
				MyBeanUtils.copyBean2Bean(t21_indic, form);
				intPage = 0;
				session.setAttribute("t21_indicSearchObj", t21_indic);
				
			} else {
				t21_indic = (T21_indic) session.getAttribute("t21_indicSearchObj");
			}
			int totalRow = 0;		
			// Rows are fetched one page at a time, starting at getStartRec(intPage) and taking
			// getIntPageSize rows, and the total is counted with the same criteria so
			// getPageInfoStr can build the page bar.
			t21_indicList = t21_indicDAO.getT21_indicList(sqlMap, t21_indic, getStartRec(intPage), getIntPageSize());
			totalRow = t21_indicDAO.getT21_indicListCount(sqlMap, t21_indic);
			// Page links point back to this same action path with the dispatcher appended, so the
			// next page keeps the same forward choice; for example context path /aml, mapping path
			// /t21_indic_search and dispatcher radio give
			// /aml/rule/t21_indic_search.do?dispatcher=radio.
			String url = request.getContextPath()
						+ "/rule"
						+ actionMapping.getPath() + ".do"
			                + "?dispatcher=" + dispatcher;
			pageInfo = getPageInfoStr(totalRow, intPage, url, "");				
			// A missing dispatcher parameter makes equals throw here, and the catch then sends the
			// failure forward.
			if(dispatcher.equals("checkbox"))
			{
				urlkey = "success";
			}else if(dispatcher.equals("radio"))
			{
				urlkey = "success1";
			}
		} catch (Exception e) {
				e.printStackTrace();
				logger.error("异常", e);
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
				this.saveErrors(request, errors);
				return actionMapping.findForward("failure");
		}	
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t21_indicList", t21_indicList);
		return actionMapping.findForward(urlkey);
	}
	
	
	/**
	 * 将选择的指标与规则关联
	 * 并将与该规则关联的所有指标显示
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT21_indicList_result(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T21_rule t21_rule = new T21_rule();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		ArrayList t21_rule_indic_List;
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;		
			String rulekey = request.getParameter("rulekey");	
			request.setAttribute("rulekey", rulekey);
			// Only the first selected value is used; it holds three fields joined by hyphens, key,
			// name and attribute, so K001-Total-JC gives indickey K001, indic_name Total and
			// indic_attr JC.
			String[] indickey1 = form.getIndickey1();
			String[] array = indickey1[0].split("-");
			String indickey = array[0];
			String indic_name = array[1];
			String indic_attr = array[2];
			t21_rule.setRulekey(rulekey);
			t21_rule.setIndickey(indickey);
			t21_rule.setIndicname(indic_name);
			t21_rule.setIndic_attr(indic_attr);
			// Every link made here between the rule and the indicator is stored with valnum 1.
			t21_rule.setValnum("1");
			// Ending the shared sqlMap first means the insert runs in a transaction started here;
			// the finally block ends it again, so if the insert throws nothing is committed.
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			t21_ruleDAO.insertT21_rule_indic(sqlMap, t21_rule);
			sqlMap.commitTransaction();
			// After the commit the whole list of indicators linked to this rule is read back, so
			// the page shows the new link together with the earlier ones.
			t21_rule_indic_List = t21_ruleDAO.getT21_rule_dictList(sqlMap,rulekey);
				
		} catch (Exception e) {
				e.printStackTrace();
				logger.error("异常", e);
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
				this.saveErrors(request, errors);
				return actionMapping.findForward("failure");
		}
		finally
		{
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
			   e.printStackTrace();
			}		
		}
		request.setAttribute("t21_rule_indic_List", t21_rule_indic_List);
		request.setAttribute("t21_rule", t21_rule);
		return actionMapping.findForward("success");
	}
	
	
	/**
	 * 获取定义指标信息记录
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT21_indicList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();	
	
		String pageInfo="";	
		T21_indicDAO t21_indicDAO = (T21_indicDAO) context.getBean("t21_indicDAO");
		T21_indic t21_indic = new T21_indic();
		ArrayList t21_indicList ;
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;	
			
			String rulekey = request.getParameter("rulekey");	
			request.setAttribute("rulekey", rulekey);
			
			// mark and release go both into the form and into request attributes, so the page can
			// read them either way.
			String mark = StringUtils.nullObject2String(request.getParameter("mark"));	
			form.setMark(mark);
			request.setAttribute("mark", mark);
			String release = StringUtils.nullObject2String(request.getParameter("release"));	
			form.setRelease(release);
			request.setAttribute("release", release);
			String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			// Unlike the search handler, the page number is read straight from the intPage
			// parameter, with 0 as the fallback handed to nullObject2int.
			int intPage = StringUtils.nullObject2int(request.getParameter("intPage"),0);
			// Granularity options are built here, not read from the cache: keys '1' and '4' are
			// Character values, and the TreeMap keeps them in key order.
			TreeMap granularitysMap = new TreeMap();
			granularitysMap.put('1', '日');	
			granularitysMap.put('4', '月');	
			
			// The remaining option lists are read from the code cache cm by name, and each is
			// turned into options for the page's select boxes.
			LinkedHashMap party_acct_cdMap = cm.getMapFromCache("indic_party_cd");
			LinkedHashMap indic_attrMap = cm.getMapFromCache("indic_attr");
			LinkedHashMap indictypeMap = cm.getMapFromCache("indictype");
			LinkedHashMap flagMap = cm.getMapFromCache("release");
			LinkedHashMap trans_indMap = cm.getMapFromCache("yesNo");
			request.setAttribute("granularitysMap", this.getOptionsListByMap(granularitysMap, null, true));
			request.setAttribute("party_acct_cdMap", this.getOptionsListByMap(party_acct_cdMap, null, true));
			request.setAttribute("indic_attrMap", this.getOptionsListByMap(indic_attrMap, null, true));
			request.setAttribute("indictypeMap", this.getOptionsListByMap(indictypeMap, null, true));
			request.setAttribute("flagMap", this.getOptionsListByMap(flagMap, null, false));
			request.setAttribute("trans_indMap", this.getOptionsListByMap(trans_indMap, null, true));
			
			// An empty or absent flag is set to 0 before the criteria are copied, so a new search
			// where no flag was chosen filters on flag 0.
			if(form.getFlag()==null||"".equals(form.getFlag())){
				form.setFlag("0");
			}
			
			// With newsearchflag 1 the form becomes the saved criteria; otherwise the saved
			// criteria, or a blank T21_indic when the session holds none, are copied back into the
			// form so the page redraws the filter in use.
			if (newsearchflag.equals("1")) {
				MyBeanUtils.copyBean2Bean(t21_indic, form);
				intPage = 0;
				session.setAttribute("t21_indicSearchObj", t21_indic);
				
				
			} else {
				t21_indic = (T21_indic) session.getAttribute("t21_indicSearchObj");
				if(t21_indic==null){
					t21_indic= new T21_indic();
				}
				MyBeanUtils.copyBean2Bean(form, t21_indic);
			}
			int totalRow = 0;
			// mark from this request replaces whatever mark the saved criteria held, so the list
			// always follows the current request's mark.
			t21_indic.setMark(mark);
			t21_indicList = t21_indicDAO.getT21_indicList(sqlMap, t21_indic, getStartRec(intPage), getIntPageSize());
			totalRow = t21_indicDAO.getT21_indicListCount(sqlMap, t21_indic);
			// These page links carry no dispatcher, since this list always forwards to success.
			String url = request.getContextPath()
					+ "/rule"
					+ actionMapping.getPath() + ".do";
			pageInfo = getPageInfoStr(totalRow, intPage, url, "");
			
		} catch (Exception e) {		
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t21_indicList", t21_indicList);
		return actionMapping.findForward("success");
	}
	/**
	 * 显示指标信息
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT21_indicDisp(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
	
		ActionErrors errors = new ActionErrors();	
		T21_indicDAO t21_indicDAO = (T21_indicDAO) context.getBean("t21_indicDAO");
		T21_indic t21_indic = new T21_indic();
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;		
			// null2String turns a missing indickey into a non-null string before the lookup;
			// whatever getT21_indicDisp returns is put in the request as t21_indic.
			String indickey = StringUtils.null2String(request.getParameter("indickey"));
			t21_indic = t21_indicDAO.getT21_indicDisp(sqlMap, indickey);			
			
		} catch (Exception e) {		
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		
		request.setAttribute("t21_indic", t21_indic);
		return actionMapping.findForward("success");
	}
	
	/**
	 * 准备添加指标信息
	 * 获取相关必要数据到页面
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT21_indic(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
	
		// Prepares the empty add form: the form is filled from a blank T21_indic, option lists are
		// loaded, and a fresh key is drawn from a sequence.
		T21_indic t21_indic = new T21_indic();
		
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;
			 MyBeanUtils.copyBean2Bean(form, t21_indic);
			
			TreeMap granularitysMap = new TreeMap();
			granularitysMap.put('1', '日');	
			granularitysMap.put('4', '月');	
			LinkedHashMap party_acct_cdMap = cm.getMapFromCache("indic_party_cd");
			LinkedHashMap callayerMap = cm.getMapFromCache("indic_level");
			LinkedHashMap indic_attrMap = cm.getMapFromCache("indic_attr");
			LinkedHashMap indictypeMap = cm.getMapFromCache("indictype");
			request.setAttribute("indictypeMap", this.getOptionsListByMap(indictypeMap, null, true));
			// The flag list offers only code 0, matching performAddT21_indicDo, which sets flag 0
			// on every indicator it saves.
			LinkedHashMap flagMap = new LinkedHashMap();
			flagMap.put("0","禁用");
			LinkedHashMap use_type_cdMap = cm.getMapFromCache("use_type_cd");
			String mark = StringUtils.nullObject2String(request.getParameter("mark"));
			request.setAttribute("mark", mark);
			form.setMark(mark);
			LinkedHashMap indic_useMap = cm.getMapFromCache("indic_use");
			// indic_use is copied before an entry is removed, so the map held in the cache stays
			// whole for later requests; mark 1 drops the entry keyed 2 and any other mark drops
			// the entry keyed 1, so the page offers one of the two uses.
			LinkedHashMap indic_useMap_temp = new LinkedHashMap();
			indic_useMap_temp.putAll(indic_useMap);
			if(mark.equals("1")){
				indic_useMap_temp.remove("2");
				request.setAttribute("indic_useMap", this.getOptionsListByMap(indic_useMap_temp, null, true));
			}else{
				indic_useMap_temp.remove("1");
				request.setAttribute("indic_useMap", this.getOptionsListByMap(indic_useMap_temp, null, false));
			}
			LinkedHashMap trans_indMap = cm.getMapFromCache("yesNo");
			request.setAttribute("callayerMap", this.getOptionsListByMap(callayerMap, null, true));
			request.setAttribute("granularitysMap", this.getOptionsListByMap(granularitysMap, null, true));
			request.setAttribute("party_acct_cdMap", this.getOptionsListByMap(party_acct_cdMap, null, true));
			request.setAttribute("indic_attrMap", this.getOptionsListByMap(indic_attrMap, null, true));
			request.setAttribute("flagMap", this.getOptionsListByMap(flagMap, null, false));
			request.setAttribute("use_type_cdMap", this.getOptionsListByMap(use_type_cdMap, null, true));
			request.setAttribute("trans_indMap", this.getOptionsListByMap(trans_indMap, null, true));
			
			// The raw sequence value becomes indickey on both the bean and the form;
			// performAddT21_indicDo later puts a K or P prefix and the attribute code in front of
			// it.
			String indickey = getSequenceNextVal("T21_INDIC_INDICKEY");
			t21_indic.setIndickey(indickey);
			form.setIndickey(indickey);
			
		} catch (Exception e) {		
			e.printStackTrace();			
		}
		
		request.setAttribute("t21_indic", t21_indic);
		return actionMapping.findForward("success");
	}
	/**
	 * 添加指标信息
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT21_indicDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {		
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();		
		T21_indicDAO t21_indicDAO = (T21_indicDAO)context.getBean("t21_indicDAO");
		T21_indic t21_indic = new T21_indic();
		
		// authBean is read before the try, so a session without it throws before the error
		// handling below can run.
		AuthBean authBean = (AuthBean) session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();			
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;			
			 // The form is copied into the new bean, then creator, organisation and creation date
			 // are set from the logged-in user and the current time, and the flag is forced to 0.
			 MyBeanUtils.copyBean2Bean(t21_indic, form);
			 t21_indic.setCreate_usr(auth.getT00_user().getUsername());
			 t21_indic.setCreate_org(auth.getT00_user().getOrgankey());
			 t21_indic.setCreate_dt(DateUtils.stringToDateShort(DateUtils.getCurrTime()));
			 t21_indic.setFlag("0"); 
			 // The stored key is a prefix, the attribute code and the sequence value: K normally,
			 // P when use_type_cd is 2. For example attribute GZ with sequence value 105 gives
			 // KGZ105, or PGZ105 for use type 2.
			 String indickey = "K"+form.getIndic_attr()+form.getIndickey();
			 if(t21_indic.getUse_type_cd().equals("2")){
				 indickey = "P"+form.getIndic_attr()+form.getIndickey();
			 }
			 t21_indic.setIndickey(indickey);
			 t21_indic.setGz_defkey("");
			 // 校检指标是否存在
             int count = t21_indicDAO.getT21_indicListCount1(sqlMap, t21_indic);
			 // This duplicate check runs before any transaction is started, with the prefixed key
			 // already on the bean, so a clash returns failure with nothing written.
			 if (count > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR,
			 	new ActionError("error.pagertitle.common","该指标码已存在，请重新编辑！"));
				this.saveErrors(request, errors);
				return actionMapping.findForward("failure");
			}
			// From here on every write belongs to one transaction; any failure path below leaves
			// the finally block to end it uncommitted.
			sqlMap.endTransaction();
			sqlMap.startTransaction();
             // 获取相关SQL
			String indic_sql = request.getParameter("indic_sql").toUpperCase();
			String trans_sql = request.getParameter("trans_sql").toUpperCase();
						
			//sql分析与执行相关
			// 指标查询sql，指标插入sql，指标落地表，指标回溯sql，指标回溯表
		    String  indic_sel_sql = "";	
		    String  indic_ins_sql = "";
		    String  trans_sel_sql = "";
		    String  trans_ins_sql = "";
         
		    //指标sql分析
		    int selectIdx = 0;
		    int fromIdx = 0;
		    // The table list is the text between the first FROM and getTableEndIdx, split on
		    // commas and trimmed; SELECT OBJKEY FROM T47_PARTY P, T47_AGREEMENT A WHERE X=1 yields
		    // T47_PARTY P and T47_AGREEMENT A.
		    String indic_sql_table = indic_sql.substring(indic_sql.indexOf("FROM")+4,getTableEndIdx(indic_sql));
		    indic_sql_table =  indic_sql_table.trim();
		    String[] table_name_array = indic_sql_table.split(",");//获取指标涉及表
		    int tableIdx = 0; 
		    for(tableIdx = 0;tableIdx <table_name_array.length;tableIdx++)
		    {
		    	table_name_array[tableIdx] = table_name_array[tableIdx].trim();
		    }
		    
			//规则引用指标相关
		    if(t21_indic.getIndic_attr().equals("GZ")&&(t21_indic.getTrans_ind()!=null&&t21_indic.getTrans_ind().equals("1"))&&!t21_indic.getUse_type_cd().equals("2")){
		    	String defkey = StringUtils.null2String(form.getGz_defkey());
		    	
		    	//判断选择情况
				if(!defkey.equals("")){
				t21_indic.setGz_defkey(defkey);

			    	
			    	for(tableIdx = 0;tableIdx <table_name_array.length;tableIdx++)
				    {
			    		String tt = table_name_array[tableIdx];  
			    		
				    	// The referenced key is cut from each table entry from eight characters
				    	// after its first T up to its last underscore; for T64_F_S_JC0001_D the
				    	// first T is at 0, the cut runs from 8 to 14, and the result JC0001
				    	// contains JC.
				    	tt =  tt.substring(tt.indexOf("T")+8,tt.lastIndexOf("_"));
				    	
				    	// A JC table links the new rule indicator directly to that base indicator,
				    	// with the cut key stored as gz_jckey.
				    	if(tt.contains("JC"))
				    	{
				    		t21_indic.setGz_jckey(tt);
				    		t21_indicDAO.insertT21_indic_map(sqlMap, t21_indic);
				    	}
				    	else //规则指标引用
				    	{
				    		//校检指标存在性
				    		if(tt.contains("GZ"))
				    		{
				    			T21_indic t21_indic_temp = new T21_indic();
				    			t21_indic_temp.setIndickey(tt);
	    						int tempCount =  t21_indicDAO.getT21_indicListCount1(sqlMap, t21_indic_temp);

	   	             			if(tempCount<=0)
	   	             			{
	   	             				
	   	             			errors.add(ActionErrors.GLOBAL_ERROR,
		   							new ActionError("error.pagertitle.common","指标sql中的规则指标"+tt+"不存在，请重新编辑！"));
		   						this.saveErrors(request, errors);
		   						return actionMapping.findForward("failure");
	   	             			}
	   	             			
	   	             			// Each link of the referenced rule indicator is copied to the new
	   	             			// key unless one already matches, so the new indicator also gets
	   	             			// the base indicators that rule reads from, tagged with the chosen
	   	             			// defkey.
	   	             			ArrayList t21_indic_tempList = new ArrayList();
	   	             			t21_indic_tempList = t21_indicDAO.getT21_indic_mapList(sqlMap,t21_indic_temp);
	   	             			Iterator iter = t21_indic_tempList.iterator();	
	   							while(iter.hasNext()) {
	   								T21_indic t21_indic1  = (T21_indic) iter.next();
	   								t21_indic1.setIndickey(indickey);
	   								int mapCount =  t21_indicDAO.getT21_indic_mapCount(sqlMap, t21_indic1);
	   			             		//检验逻辑是否存在
	   			             		if(mapCount<=0)
	   			             		{
	   			             			t21_indic1.setGz_defkey(defkey);
	   			             				t21_indicDAO.insertT21_indic_map(sqlMap, t21_indic1);
	   			             			
	   			             		}
	   			             		
	   								
	   							}

				    		}
				    	}	
				    }
				}
		    }
		
			  //-- 获取指标落地相关SQL
			  selectIdx = indic_sql.indexOf("SELECT ");
			  // The column list is the text between SELECT and the first FROM; starting at
			  // selectIdx+6 keeps the space after SELECT. Each comma-separated column is cut to
			  // the text after its AS, or kept whole when it has none.
			  fromIdx = indic_sql.indexOf("FROM");
			  indic_sql.indexOf("GROUP ");
			  String indic_temp = indic_sql.substring(selectIdx+6,fromIdx);
			  String[] indic_array = indic_temp.split(",");
			  int colIdx = 0;
			  for (colIdx = 0; colIdx < indic_array.length; colIdx++) {
					 String ss = indic_array[colIdx];					 
					 if(ss.indexOf(" AS ")>0){
						 ss = ss.substring(ss.indexOf(" AS ")+4);	
					 }
					 indic_sel_sql +=  ss + ",";

				}
			  
			  // For SELECT OBJKEY, STATISTIC_DT, SUM(AMT) AS VAL FROM X the columns are ' OBJKEY',
			  // ' STATISTIC_DT' and 'VAL ', so the insert becomes INSERT INTO the indicator table
			  // ( OBJKEY, STATISTIC_DT,VAL ), the trailing comma cut off at lastIndexOf.
			  indic_ins_sql = "INSERT INTO " + t21_indic.getIndic_table()+" ("+indic_sel_sql.substring(0,indic_sel_sql.lastIndexOf(","))+")";
			  // The select wraps the user SQL as a subquery named TTT and reads only those
			  // aliases, here SELECT  OBJKEY, STATISTIC_DT,VAL FROM (...)TTT, so its columns line
			  // up one for one with the insert's.
			  indic_sel_sql = "SELECT " + indic_sel_sql.substring(0,indic_sel_sql.lastIndexOf(","))+"FROM "+"("+indic_sql+")"+"TTT";		
			  // Only CR LF pairs are removed, and only from the select; the insert only has
			  // surrounding spaces trimmed.
			  indic_sel_sql = indic_sel_sql.replaceAll("\\r\\n","");
			  indic_ins_sql = indic_ins_sql.trim();
			//-- 获取指标回溯相关SQL
			  if(t21_indic.getIndic_attr().equals("JC")){			
				  //指标回溯表的指标sql可以为空
				  if(trans_sql != null && !"".equals(trans_sql)){			  
					  selectIdx = trans_sql.indexOf("SELECT ");
					  fromIdx = trans_sql.indexOf("FROM");
					  String trans_temp = trans_sql.substring(selectIdx+6,fromIdx);
					
					  String[] trans_array = trans_temp.split(",");
					  for (colIdx = 0; colIdx < trans_array.length; colIdx++) {
							 String ss = trans_array[colIdx];					 
							
							 if(ss.indexOf(" AS ")>0){
								 trans_array[colIdx] = ss.substring(ss.indexOf(" AS ")+4);
							 }
							 
							
							trans_sel_sql +=  trans_array[colIdx] + ",";
							
						}
					  
					  // Built the same way as the indicator pair but aimed at the trace table;
					  // here each alias replaces its array entry before being appended.
					  trans_ins_sql = "INSERT INTO " + t21_indic.getTranstable()+" ("+trans_sel_sql.substring(0,trans_sel_sql.lastIndexOf(","))+")";
					  trans_sel_sql = "SELECT " + trans_sel_sql.substring(0,trans_sel_sql.lastIndexOf(","))+"FROM "+"("+trans_sql+")"+"TTT";		
					  
				  }
			  }
	
			  t21_indic.setIndic_sel_sql(indic_sel_sql);
			  t21_indic.setIndic_ins_sql(indic_ins_sql);
			  t21_indic.setTrans_sel_sql(trans_sel_sql);
			  t21_indic.setTrans_ins_sql(trans_ins_sql);
			  
             // 指标校验是否已存在
            int A_count = t21_indicDAO.getT21_indicListCount1(sqlMap, t21_indic);
			// The existence check is repeated inside the transaction: when a row with this key
			// exists the indicator insert is skipped but insertT21_indic_sql still runs. A
			// negative insert count throws, so the catch returns failure without committing.
			if (A_count <= 0) {
				int A_count1  = t21_indicDAO.insertT21_indic(sqlMap, t21_indic);
				 if(A_count1 < 0) {
					 throw new Exception("添加失败");	
				 }
			} 
			
			t21_indicDAO.insertT21_indic_sql(sqlMap, t21_indic);
			sqlMap.commitTransaction();	// 事务一致性
			
		} catch (Exception e) {		
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		finally
		{
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
			   e.printStackTrace();
			}		
		}
		
		// On success the saved bean, with its derived SQL, goes to the result page.
		request.setAttribute("t21_indic", t21_indic);
		return actionMapping.findForward("success");
	}

	/**
	 * 获取指标回溯SQL
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetTrans_sql(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		
		// Builds a suggested trace SQL from indic_sql and writes it straight into the response as
		// text; returning null tells Struts the response is already complete.
		ActionErrors errors = new ActionErrors();		
		try {
			
			String indic_sql = request.getParameter("indic_sql").toUpperCase();
			String indic_attr = StringUtils.null2String(request.getParameter("indic_attr"));
			String trans_ind = StringUtils.null2String(request.getParameter("trans_ind"));
			System.out.println("sqlLL:::::"+indic_sql);
		    // The table list is parsed exactly as in the save handlers: text between FROM and
		    // getTableEndIdx, split on commas and trimmed.
		    String indic_sql_table = indic_sql.substring(indic_sql.indexOf("FROM")+4,getTableEndIdx(indic_sql));
		    indic_sql_table =  indic_sql_table.trim();
		    String[] table_name_array = indic_sql_table.split(",");//获取指标涉及表
		    int tableIdx = 0; 
		    for(tableIdx = 0;tableIdx <table_name_array.length;tableIdx++)
		    {
		    	table_name_array[tableIdx] = table_name_array[tableIdx].trim();
		    }
			
			int selectIdx = indic_sql.indexOf("SELECT ");
			int fromIdx = indic_sql.indexOf("FROM");
			int groupIdx = indic_sql.indexOf("GROUP ");
			int colIdx = 0;
			String indic_temp = indic_sql.substring(selectIdx+6,fromIdx);
			String[] indic_array = indic_temp.split(",");
			for (colIdx = 0; colIdx < indic_array.length; colIdx++) {
				indic_array[colIdx]= indic_array[colIdx].trim();
			}
			
			String trans_sql= "SELECT ";
			
			// The trace select keeps, in their original order, only the columns whose text
			// contains INDICKEY, OBJKEY or STATISTIC_DT, each followed by a comma.
			for (colIdx = 0; colIdx < indic_array.length; colIdx++) {
			
				  
				if(indic_array[colIdx].indexOf("INDICKEY")>=0||indic_array[colIdx].indexOf("OBJKEY")>=0||indic_array[colIdx].indexOf("STATISTIC_DT")>=0){
					
					trans_sql +=indic_array[colIdx]+",";
					
				}
			}
			
			// Party, account and FROM parts are added only for JC indicators; for any other
			// attribute the output is SELECT followed only by the kept columns.
			if(indic_attr.equals("JC"))
			{
				
				if(trans_ind.equals("1"))
				{
					//指标回溯表都抓取自Transaction_d表
					if(table_name_array.length>=1&&table_name_array[0].indexOf("T47_TRANSACTION_D")>=0)
					{
						trans_sql += "PARTY_ID AS PARTY_ID,ACCT_NUM AS ACCT_NUM,TRANSACTIONKEY AS TRANSACTIONKEY,ORGANKEY AS ORGANKEY,AMT AS TRANS_AMT ";
					}
				}
				else if(trans_ind.equals("0"))
				{
					// With trans_ind 0 and one table, each test compares the sign of an indexOf
					// result or of a product of them, and every test that passes appends its own
					// party and account columns.
					if(table_name_array.length==1)
					{
						if(table_name_array[0].indexOf("T47_PARTY")*table_name_array[0].indexOf("T47_CORPORATION")*table_name_array[0].indexOf("T47_INDIVIDUAL")>=0)
						{
							trans_sql += "PARTY_ID AS PARTY_ID,'' AS ACCT_NUM ";
						}
						if(table_name_array[0].indexOf("T47_AGREEMENT")>=0)
						{
							trans_sql += "ACCT_NUM AS ACCT_NUM,'' AS PARTY_ID ";
						}				
						if(table_name_array[0].indexOf("T47_CP_DEPOSIT")*table_name_array[0].indexOf("T47_ID_DEPOSIT")<=0)
						{
							trans_sql += "ACCT_NUM AS ACCT_NUM,PARTY_ID AS PARTY_ID ";
						}
					}
					
					// With two tables the alias after the first space of each entry qualifies the
					// column: T47_PARTY P gives P.PARTY_ID AS PARTY_ID, and T47_AGREEMENT A gives
					// A.ACCT_NUM AS ACCT_NUM.
					if(table_name_array.length==2)
					{
					
						if(table_name_array[0].indexOf("T47_PARTY")*table_name_array[0].indexOf("T47_CORPORATION")*table_name_array[0].indexOf("T47_INDIVIDUAL")>=0)
						{
							trans_sql += table_name_array[0].substring(table_name_array[0].indexOf(" ")).trim()+".PARTY_ID AS PARTY_ID,";
						}
						if(table_name_array[0].indexOf("T47_AGREEMENT")*table_name_array[0].indexOf("T47_CP_DEPOSIT")*table_name_array[0].indexOf("T47_ID_DEPOSIT")>=0)
						{
							trans_sql += table_name_array[0].substring(table_name_array[0].indexOf(" ")).trim()+".ACCT_NUM AS ACCT_NUM,";
						}
						if(table_name_array[1].indexOf("T47_PARTY")*table_name_array[1].indexOf("T47_CORPORATION")*table_name_array[1].indexOf("T47_INDIVIDUAL")>=0)
						{
							trans_sql += table_name_array[1].substring(table_name_array[1].indexOf(" ")).trim()+".PARTY_ID AS PARTY_ID ";
						}
						if(table_name_array[1].indexOf("T47_AGREEMENT")*table_name_array[1].indexOf("T47_CP_DEPOSIT")*table_name_array[1].indexOf("T47_ID_DEPOSIT")>=0)
						{
							trans_sql += table_name_array[1].substring(table_name_array[1].indexOf(" ")).trim()+".ACCT_NUM AS ACCT_NUM ";
						}
					}
					
				}	
			
				
                 //拼装指标回溯sql后面的语句
				if(indic_sql.indexOf("GROUP ")>0)
				{
					// The tail copies the user SQL from FROM up to, but not including, GROUP, or
					// to its end when GROUP is not found past position 0, so the trace query has
					// no grouping.
					trans_sql += indic_sql.substring(fromIdx,groupIdx);
				}
				else
				{
					trans_sql += indic_sql.substring(fromIdx,indic_sql.length());
				}
			}
			
			// An exception anywhere before this point sends the failure forward instead of writing
			// text.
			response.getWriter().print(trans_sql);
			response.getWriter().close();
			
			return null;
			
		} catch (Exception e) {		
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		
	}
	
	/**
	 * 准备修改指标信息
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT21_indic(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T21_indicDAO t21_indicDAO = (T21_indicDAO) context.getBean("t21_indicDAO");
		T21_indic t21_indic;
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;		
			String mark =  StringUtils.nullObject2String(request.getParameter("mark"));
			
			String indickey = StringUtils.null2String(request.getParameter("indickey"));
			// The stored indicator is loaded and its original SQL recovered from the stored
			// select, which has the form SELECT aliases FROM (user SQL)TTT: the text between the
			// first ( and the last ) is taken, which gives back the user SQL when the alias list
			// holds no parenthesis.
			t21_indic = t21_indicDAO.getT21_indicDisp(sqlMap, indickey);	
			
			//获取指标查询SQL语句与落地SQL语句，拼装新增指标查询语句，指标落地sql语句
		    String indic_sel_sql = t21_indic.getIndic_sel_sql();			
			String trans_sel_sql = t21_indic.getTrans_sel_sql();
			String indic_sql = indic_sel_sql.substring(indic_sel_sql.indexOf("(")+1, indic_sel_sql.lastIndexOf(")"));
			String trans_sql = "";
			// Trace SQL is recovered the same way, and left empty when none was stored.
			if(trans_sel_sql!=null&&!"".equals(trans_sel_sql)){
				trans_sql = trans_sel_sql.substring(trans_sel_sql.indexOf("(")+1, trans_sel_sql.lastIndexOf(")"));
			}
			
			t21_indic.setIndic_sql(indic_sql);
			t21_indic.setTrans_sql(trans_sql);
			
			String gz_defkey = "";
			// Only GZ indicators get a gz_defkey, read from the DAO by indickey; every other
			// attribute gets an empty one.
			if(t21_indic.getIndic_attr().equals("GZ"))
			{
				t21_indic.setGz_defkey(t21_indicDAO.getGz_defkey(sqlMap, indickey));
			}
			else
			{
				t21_indic.setGz_defkey(gz_defkey);
			}
			
			// The loaded bean fills the form, then mark from the request replaces the stored mark
			// so the page keeps the caller's context.
			MyBeanUtils.copyBean2Bean(form, t21_indic);
			form.setMark(mark);
			
			//下拉选择框处理
			LinkedHashMap callayerMap = cm.getMapFromCache("indic_level");	//取得缓存中的下拉列表
			TreeMap granularitysMap = new TreeMap();
			granularitysMap.put('1', '日');	
			granularitysMap.put('4', '月');	
			LinkedHashMap party_acct_cdMap = cm.getMapFromCache("indic_party_cd");
			LinkedHashMap indic_attrMap = cm.getMapFromCache("indic_attr");
			LinkedHashMap indictypeMap = cm.getMapFromCache("indictype");
			
			LinkedHashMap use_type_cdMap = cm.getMapFromCache("use_type_cd");
			LinkedHashMap indic_useMap = cm.getMapFromCache("indic_use");
			// As on the add page, indic_use is copied before removing key 2 for mark 1 or key 1
			// otherwise, leaving the cached map whole; here both cases pass true to
			// getOptionsListByMap.
			LinkedHashMap indictypeMap_temp = new LinkedHashMap();
			indictypeMap_temp.putAll(indic_useMap);
			if(mark.equals("1")){
				indictypeMap_temp.remove("2");
				
			}else{
				indictypeMap_temp.remove("1");
			}
			request.setAttribute("indic_useMap", this.getOptionsListByMap(indictypeMap_temp, null, true));
			LinkedHashMap trans_indMap = cm.getMapFromCache("yesNo");
			request.setAttribute("callayerMap", this.getOptionsListByMap(callayerMap, null, true));
			request.setAttribute("granularitysMap", this.getOptionsListByMap(granularitysMap, null, true));
			request.setAttribute("party_acct_cdMap", this.getOptionsListByMap(party_acct_cdMap, null, true));
			request.setAttribute("indic_attrMap", this.getOptionsListByMap(indic_attrMap, null, true));
			request.setAttribute("indictypeMap", this.getOptionsListByMap(indictypeMap, null, true));
			request.setAttribute("use_type_cdMap", this.getOptionsListByMap(use_type_cdMap, null, true));
			request.setAttribute("trans_indMap", this.getOptionsListByMap(trans_indMap, null, true));
			
		} catch (Exception e) {		
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		// Reading indic_attr here relies on the load above having succeeded, since every failure
		// inside the try has already returned.
		request.setAttribute("indic_attr", t21_indic.getIndic_attr());
	    return actionMapping.findForward("success");
	}
	
	/**
	 * 修改指标信息
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT21_indicDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionErrors errors = new ActionErrors();	
		T21_indicDAO t21_indicDAO = (T21_indicDAO)context.getBean("t21_indicDAO");
		T21_indic t21_indic  = new T21_indic(); 
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;
			 // The form, including the existing row's indickey, is copied to the bean; the key is
			 // not rebuilt, so its stored prefix and attribute code are kept.
			 MyBeanUtils.copyBean2Bean(t21_indic, form);
			 
			String indickey = t21_indic.getIndickey();
			t21_indic.setGz_defkey("");
			// Everything below, including the link deletion, runs in one transaction that the
			// finally block ends.
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			
            // 获取相关SQL，JC指标才有回溯SQL
			String indic_sql = request.getParameter("indic_sql").toUpperCase();
			String trans_sql = "";
			// trans_sql is read only for JC indicators; for others it stays empty and both trace
			// strings are saved empty.
			if(t21_indic.getIndic_attr().equals("JC"))
			{
				trans_sql = request.getParameter("trans_sql").toUpperCase();
			}	
			//sql分析与执行相关
			//指标查询sql，指标插入sql，指标落地表，指标回溯sql，指标回溯表
		    String indic_sel_sql = "";	
		    String indic_ins_sql = "";
		    String trans_sel_sql = "";
		    String trans_ins_sql = "";
         
		    //指标sql分析
		    int selectIdx = 0;
		    int fromIdx = 0;
		    String indic_sql_table = indic_sql.substring(indic_sql.indexOf("FROM")+4,getTableEndIdx(indic_sql));
		    indic_sql_table =  indic_sql_table.trim();
		    String[] table_name_array = indic_sql_table.split(",");//获取指标涉及表
		    int tableIdx = 0; 
		    for(tableIdx = 0;tableIdx <table_name_array.length;tableIdx++)
		    {
		    	table_name_array[tableIdx] = table_name_array[tableIdx].trim();
		    }
		  //规则引用指标相关
		    if(t21_indic.getIndic_attr().equals("GZ")&&(t21_indic.getTrans_ind()!=null&&t21_indic.getTrans_ind().equals("1"))&&!t21_indic.getUse_type_cd().equals("2")){
		    	//删除原来指标与指标逻辑表关联，再插入
		    	t21_indicDAO.deleteT21_indic_map(sqlMap, indickey);
		    	// deleteT21_indic_map has just run for this key, so the loop below rebuilds the
		    	// links from the current SQL; when no defkey is chosen none are rebuilt.
		    	String defkey = StringUtils.null2String(form.getGz_defkey());
		    	
		    	//判断选择情况
				if(!defkey.equals("")){
					t21_indic.setGz_defkey(defkey);
			    	for(tableIdx = 0;tableIdx <table_name_array.length;tableIdx++){
			    		String tt = table_name_array[tableIdx];  
				    	// Same key cut as in the add handler: from eight characters past the first
				    	// T to the last underscore.
				    	tt =  tt.substring(tt.indexOf("T")+8,tt.lastIndexOf("_"));
				    	if(tt.contains("JC"))
				    	{
				    		t21_indic.setGz_jckey(tt);
				    		// Unlike performAddT21_indicDo, a JC link is inserted only when
				    		// getT21_indic_mapCount finds none, so a table listed twice yields one
				    		// link.
				    		int mapCount =  t21_indicDAO.getT21_indic_mapCount(sqlMap, t21_indic);
		             		//检验逻辑是否存在
		             		if(mapCount<=0)
		             		{
		             			t21_indicDAO.insertT21_indic_map(sqlMap, t21_indic);
		             		}
				    		
				    	}
				    	else //规则指标引用
				    	{
				    		//校检指标配置情况
				    		if(tt.contains("GZ"))
				    		{
				    			T21_indic t21_indic_temp = new T21_indic();
				    			t21_indic_temp.setIndickey(tt);
	    						int tempCount =  t21_indicDAO.getT21_indicListCount1(sqlMap, t21_indic_temp);

	   	             			// A missing rule indicator returns failure before the commit; the
	   	             			// earlier link deletion shares the uncommitted transaction, so it
	   	             			// is not kept either.
	   	             			if(tempCount<=0)
	   	             			{
	   	             				
	   	             			errors.add(ActionErrors.GLOBAL_ERROR,
		   							new ActionError("error.pagertitle.common","指标sql中的规则指标"+tt+"不存在，请重新编辑！"));
		   						this.saveErrors(request, errors);
		   						return actionMapping.findForward("failure");
	   	             			}
	   	             			
	   	             			ArrayList t21_indic_tempList = new ArrayList();
	   	             			t21_indic_tempList = t21_indicDAO.getT21_indic_mapList(sqlMap,t21_indic_temp);
	   	             			Iterator iter = t21_indic_tempList.iterator();	
	   							while(iter.hasNext()) {
	   								T21_indic t21_indic1  = (T21_indic) iter.next();
	   								t21_indic1.setIndickey(indickey);
	   								int mapCount =  t21_indicDAO.getT21_indic_mapCount(sqlMap, t21_indic1);
	   			             		//检验逻辑是否存在
	   			             		if(mapCount<=0)
	   			             		{
	   			             			t21_indic1.setGz_defkey(defkey);
	   			             				t21_indicDAO.insertT21_indic_map(sqlMap, t21_indic1);
	   			             			
	   			             		}
	   			             		
	   								
	   							}
			
				    		}
				    	}	
				    }
				}
		    }
			
			//-- 获取指标落地相关SQL
			
			  selectIdx = indic_sql.indexOf("SELECT ");
			  fromIdx = indic_sql.indexOf("FROM");
			  indic_sql.indexOf("GROUP ");
			  // The stored select and insert are rebuilt from the new SQL by the same column
			  // parsing as on add.
			  String indic_temp = indic_sql.substring(selectIdx+6,fromIdx);
			  String[] indic_array = indic_temp.split(",");
			  int colIdx = 0;
			  for (colIdx = 0; colIdx < indic_array.length; colIdx++) {
					 String ss = indic_array[colIdx];
					 if(ss.indexOf(" AS ")>0){
						 ss = ss.substring(ss.indexOf(" AS ")+4);						
					  }
					  indic_sel_sql +=  ss + ",";

				}
			  
			
			  indic_ins_sql = "INSERT INTO " + t21_indic.getIndic_table()+" ("+indic_sel_sql.substring(0,indic_sel_sql.lastIndexOf(","))+")";
			  indic_sel_sql = "SELECT " + indic_sel_sql.substring(0,indic_sel_sql.lastIndexOf(","))+"FROM "+"("+indic_sql+")"+"TTT";					  
			  indic_sel_sql = indic_sel_sql.replaceAll("\\r\\n","");
			  indic_ins_sql = indic_ins_sql.trim();
			  //-- 获取指标回溯相关SQL
			  if(t21_indic.getIndic_attr().equals("JC"))
			  {		
				  if(trans_sql != null && !"".equals(trans_sql))
				  {			  
					  selectIdx = trans_sql.indexOf("SELECT ");
					  fromIdx = trans_sql.indexOf("FROM");		  
					
					  String trans_temp = trans_sql.substring(selectIdx+6,fromIdx);				
					  String[] trans_array = trans_temp.split(",");
					  for (colIdx = 0; colIdx < trans_array.length; colIdx++) 
					  {
						  String ss = trans_array[colIdx];								
						  if(ss.indexOf(" AS ")>0)
						  {
							  trans_array[colIdx] = ss.substring(ss.indexOf(" AS ")+4);
						  }						
						  trans_sel_sql +=  trans_array[colIdx] + ",";	
								
					  }					  
					  trans_ins_sql = "INSERT INTO " + t21_indic.getTranstable()+" ("+trans_sel_sql.substring(0,trans_sel_sql.lastIndexOf(","))+")";
					  trans_sel_sql = "SELECT " + trans_sel_sql.substring(0,trans_sel_sql.lastIndexOf(","))+"FROM "+"("+trans_sql+")"+"TTT";			
				  }
			  }	
			  t21_indic.setIndic_sel_sql(indic_sel_sql);
			  t21_indic.setIndic_ins_sql(indic_ins_sql);
			  t21_indic.setTrans_sel_sql(trans_sel_sql);
			  t21_indic.setTrans_ins_sql(trans_ins_sql);
			  
			  // The indicator row and then its SQL row are updated; a negative count from either
			  // throws, so neither update nor the rebuilt links are committed.
			  int a_count = t21_indicDAO.modifyT21_indic(sqlMap,  t21_indic);
			  if(a_count<0){ 
				  throw new Exception("指标更新失败");
			  }
			  a_count = t21_indicDAO.modifyT21_indic_sql(sqlMap, t21_indic);
			  if(a_count<0){ 
				  throw new Exception("指标sql更新失败");
			  }		
			  sqlMap.commitTransaction();
		} catch (Exception e) {		
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		finally
		{
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
			   e.printStackTrace();
			}		
		}		
		return actionMapping.findForward("success");
	}
	/**
	 * 删除指标信息
	 * 同步删除相关表信息
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performDeleteT21_indicDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
	
		ActionErrors errors = new ActionErrors();
		T21_indicDAO t21_indicDAO = (T21_indicDAO) context.getBean("t21_indicDAO");
	
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;
			// mark_d 1 deletes the single indicator named by the indickey parameter; any other
			// value deletes every key in indickey1 from the indicator, SQL and link tables.
			String mark_d = StringUtils.null2String(request.getParameter("mark_d"));
			int row1 = 0;//控制指标表的删除          
		    int row2	= 0;//控制指标sql表的删除
			int row3	= 0;//控制指标逻辑表的删除
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			//批量处理规则所引用指标
			if(!mark_d.equals("1"))
			{
			String[] indickey1 = form.getIndickey1();
			for (int i = 0; i < indickey1.length; i++) {
				String indickey = indickey1[i];
				row1 = t21_indicDAO.deleteT21_indic(sqlMap, indickey);
			    row2 = t21_indicDAO.deleteT21_indic_sql(sqlMap, indickey);
			    row3 = t21_indicDAO.deleteT21_indic_map(sqlMap, indickey);
			}
			}
			else
			{
				String indickey = StringUtils.null2String(request.getParameter("indickey"));
			
				// For a single delete the links are removed only when the form's indic_attr is GZ.
				String indic_attr = form.getIndic_attr();
				row1 = t21_indicDAO.deleteT21_indic(sqlMap, indickey);
			    row2 = t21_indicDAO.deleteT21_indic_sql(sqlMap, indickey);
			
			    if(indic_attr.equals("GZ"))
			    {
			    	row3 = t21_indicDAO.deleteT21_indic_map(sqlMap, indickey);
			    }
			}
		
			// In batch mode row1 and row2 hold the counts from the last key only; a negative count
			// throws, leaving the whole batch uncommitted.
			if(row1 < 0  ||  row2 < 0 ) {
				throw new Exception("删除失败");
			}
		    sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}finally{
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
			   e.printStackTrace();
			}		
		}
		return actionMapping.findForward("success");
	}
	
	
	/**
	 * Saves a new indicator like performAddT21_indicDo but with fixed settings: the key always
	 * gets the K prefix, callayer_int is 1, use_type_cd is 1, and the flag stays as the form sent
	 * it.
	 */
	public ActionForward performAddT21_indicDo1(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {		
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();	
		T21_indicDAO t21_indicDAO = (T21_indicDAO) context.getBean("t21_indicDAO");
		T21_indic t21_indic = new T21_indic();
		
		AuthBean authBean = (AuthBean) session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();			
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;
			
			 MyBeanUtils.copyBean2Bean(t21_indic, form);
			 t21_indic.setCreate_usr(auth.getT00_user().getUsername());
			 t21_indic.setCreate_org(auth.getT00_user().getOrgankey());
			 t21_indic.setCreate_dt(DateUtils.stringToDateShort(DateUtils.getCurrTime()));
			 String indickey = "K"+form.getIndic_attr()+form.getIndickey();
			 t21_indic.setIndickey(indickey);
			 t21_indic.setCallayer_int(1);
			 t21_indic.setGz_defkey("");
			 t21_indic.setUse_type_cd("1");
			 
			 // 校检指标是否存在
             int count = t21_indicDAO.getT21_indicListCount1(sqlMap, t21_indic);
			
             // The duplicate check runs before the transaction starts, so a clash returns failure
             // with nothing written.
             if (count > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR,
				new ActionError("error.pagertitle.common","该指标码已存在，请重新编辑！"));
				this.saveErrors(request, errors);
				return actionMapping.findForward("failure");
			}
			sqlMap.endTransaction();
			sqlMap.startTransaction();

			String indic_sql = request.getParameter("indic_sql").toUpperCase();
			String trans_sql = request.getParameter("trans_sql").toUpperCase();
						
			//sql分析与执行相关
			//指标查询sql，指标插入sql，指标落地表，指标回溯sql，指标回溯表
		    String  indic_sel_sql = "";	
		    String  indic_ins_sql = "";
		    String  trans_sel_sql = "";
		    String  trans_ins_sql = "";
         
		    //指标sql分析
		    int selectIdx = 0;
		    int fromIdx = 0;
		    String indic_sql_table = indic_sql.substring(indic_sql.indexOf("FROM")+4,getTableEndIdx(indic_sql));
		    indic_sql_table =  indic_sql_table.trim();
		    String[] table_name_array = indic_sql_table.split(",");//获取指标涉及表
		    int tableIdx = 0; 
		    for(tableIdx = 0;tableIdx <table_name_array.length;tableIdx++)
		    {
		    	table_name_array[tableIdx] = table_name_array[tableIdx].trim();
		    }
		    
		    //规则引用指标相关
		    if(t21_indic.getIndic_attr().equals("GZ")){
		    	t21_indic.setGz_defkey(form.getGz_defkey());
		    	for(tableIdx = 0;tableIdx <table_name_array.length;tableIdx++){
		    		String tt = table_name_array[tableIdx];  
			    	// The key is cut after the literal prefix T64_F_S_, eight characters long, up
			    	// to the last underscore; for an entry without that prefix indexOf gives -1,
			    	// so the cut starts at position 7.
			    	tt =  tt.substring(tt.indexOf("T64_F_S_")+8,tt.lastIndexOf("_"));
			    	if(tt.contains("JC"))
			    	{
			    		t21_indic.setGz_jckey(tt);
			    		t21_indicDAO.insertT21_indic_map(sqlMap, t21_indic);
			    	}
			    	
			    	else //规则指标引用
			    	{
			    		//校检指标配置情况
			    		if(tt.contains("GZ"))
			    		{
			    			T21_indic t21_indic_temp = new T21_indic();
			    			t21_indic_temp.setIndickey(tt);
    						int tempCount =  t21_indicDAO.getT21_indicListCount1(sqlMap, t21_indic_temp);

   	             			if(tempCount<=0)
   	             			{
   	             				
   	             			errors.add(ActionErrors.GLOBAL_ERROR,
	   							new ActionError("error.pagertitle.common","指标sql中的规则指标"+tt+"不存在，请重新编辑！"));
	   						this.saveErrors(request, errors);
	   						return actionMapping.findForward("failure");
   	             			}
   	             			
   	             			ArrayList t21_indic_tempList = new ArrayList();
   	             			t21_indic_tempList = t21_indicDAO.getT21_indic_mapList(sqlMap,t21_indic_temp);
   	             			Iterator iter = t21_indic_tempList.iterator();	
   							while(iter.hasNext()) {
   								T21_indic t21_indic1  = (T21_indic) iter.next();
   								t21_indic1.setIndickey(indickey);
   								int mapCount =  t21_indicDAO.getT21_indic_mapCount(sqlMap, t21_indic1);
   			             		//检验逻辑是否存在
   			             		if(mapCount<=0)
   			             		{
   			             				// Copied links take the gz_defkey already set on the new
   			             				// indicator.
   			             				t21_indic1.setGz_defkey(t21_indic.getGz_defkey());
   			             				t21_indicDAO.insertT21_indic_map(sqlMap, t21_indic1);
   			             			
   			             		}
   			             		
   								
   							}

			    		}
			    	}	
			    }
		    
		    }
         
		  //-- 获取指标落地相关SQL
			  selectIdx = indic_sql.indexOf("SELECT ");
			  fromIdx = indic_sql.indexOf("FROM");
			  indic_sql.indexOf("GROUP ");
			  String indic_temp = indic_sql.substring(selectIdx+6,fromIdx);
			  String[] indic_array = indic_temp.split(",");
			  int colIdx = 0;
			  for (colIdx = 0; colIdx < indic_array.length; colIdx++) {
					 String ss = indic_array[colIdx];					 
					 if(ss.indexOf(" AS ")>0){
						 ss = ss.substring(ss.indexOf(" AS ")+4);	
					 }
					 indic_sel_sql +=  ss + ",";

				}
			    
			  indic_ins_sql = "INSERT INTO " + t21_indic.getIndic_table()+" ("+indic_sel_sql.substring(0,indic_sel_sql.lastIndexOf(","))+")";
			  indic_sel_sql = "SELECT " + indic_sel_sql.substring(0,indic_sel_sql.lastIndexOf(","))+"FROM "+"("+indic_sql+")"+"TTT";					  
			  indic_sel_sql = indic_sel_sql.replaceAll("\\r\\n","");
			  indic_ins_sql = indic_ins_sql.trim();
	  
			//-- 获取指标回溯相关SQL
			  if(t21_indic.getIndic_attr().equals("JC")){
				  if(trans_sql != null && !"".equals(trans_sql)){			  
					  selectIdx = trans_sql.indexOf("SELECT ");
					  fromIdx = trans_sql.indexOf("FROM");
					  String trans_temp = trans_sql.substring(selectIdx+6,fromIdx);				
					  String[] trans_array = trans_temp.split(",");
					  for (colIdx = 0; colIdx < trans_array.length; colIdx++) {
							 String ss = trans_array[colIdx];					 
							
							 if(ss.indexOf(" AS ")>0){
								 trans_array[colIdx] = ss.substring(ss.indexOf(" AS ")+4);
							 }
							trans_sel_sql +=  trans_array[colIdx] + ",";
						}					  
					  trans_ins_sql = "INSERT INTO " + t21_indic.getTranstable()+" ("+trans_sel_sql.substring(0,trans_sel_sql.lastIndexOf(","))+")";
					  trans_sel_sql = "SELECT " + trans_sel_sql.substring(0,trans_sel_sql.lastIndexOf(","))+"FROM "+"("+trans_sql+")"+"TTT";				  
				  }
			  }
	
			  t21_indic.setIndic_sel_sql(indic_sel_sql);
			  t21_indic.setIndic_ins_sql(indic_ins_sql);
			  t21_indic.setTrans_sel_sql(trans_sel_sql);
			  t21_indic.setTrans_ins_sql(trans_ins_sql);
			  
             // 指标校验是否已存在
            int A_count = t21_indicDAO.getT21_indicListCount1(sqlMap, t21_indic);
			// As in the other add handler, an existing row skips the indicator insert while
			// insertT21_indic_sql still runs, and a negative count throws before the commit.
			if (A_count <= 0) {
				int A_count1  = t21_indicDAO.insertT21_indic(sqlMap, t21_indic);
				 if(A_count1 < 0) {
					 throw new Exception("添加失败");	
				 }
			} 
			t21_indicDAO.insertT21_indic_sql(sqlMap, t21_indic);
			sqlMap.commitTransaction();	// 事务一致性
			
		} catch (Exception e) {		
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		finally
		{
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
			   e.printStackTrace();
			}		
		}
		
		request.setAttribute("t21_indic", t21_indic);
		return actionMapping.findForward("success");
	}

	/**
	 * Releases each selected indicator by setting flag 1; every indickey1 entry is
	 * key-table-granularity, so K001-T64_X_D-1 gives key K001, table T64_X_D and granularity 1.
	 */
	public ActionForward performReleaseT21_indicDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionErrors errors = new ActionErrors();
		T21_indic t21_indic = new T21_indic();
		T21_indicDAO t21_indicDAO = (T21_indicDAO) context.getBean("t21_indicDAO");
		
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;
			String[] indickey1 = form.getIndickey1();
			// One bean serves all entries: task type M321 and dependency type 2 are set once, then
			// key, table, granularity and flag are overwritten for each entry before
			// updateT21_indic_flag.
			t21_indic.setTasktype("M321");
			t21_indic.setDepandontype("2");
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			
			for (int i = 0; i < indickey1.length; i++) {
				String[] array = indickey1[i].split("-");
				String indickey = array[0];
				String indic_table = array[1];
				String granularitys = array[2];
				t21_indic.setIndic_table(indic_table);
				t21_indic.setGranularitys(granularitys);
				t21_indic.setIndickey(indickey);
				t21_indic.setFlag("1");
			
				t21_indicDAO.updateT21_indic_flag(sqlMap, t21_indic);
			}
	    	
			// All entries commit together; an exception on any entry means none are released.
			sqlMap.commitTransaction();
			
		} catch (Exception e) {
			
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
			
		}finally{
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
			   e.printStackTrace();
			}		
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Sets flag 0 on each selected indicator, reading the same key-table-granularity entries; only
	 * the key and flag are set on the bean passed to updateT21_indic_flag.
	 */
	public ActionForward performReleaseT21_indicUndo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionErrors errors = new ActionErrors();
		T21_indic t21_indic = new T21_indic();
		T21_indicDAO t21_indicDAO = (T21_indicDAO) context.getBean("t21_indicDAO");
				
		try {
			T21_indicActionForm form = (T21_indicActionForm) actionForm;
			String[] indickey1 = form.getIndickey1();
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			
			for (int i = 0; i < indickey1.length; i++) {
				String[] array = indickey1[i].split("-");
				String indickey = array[0];
				String indic_table = array[1];
				String granularitys = array[2];
				t21_indic.setIndickey(indickey);
				t21_indic.setFlag("0");			
				t21_indicDAO.updateT21_indic_flag(sqlMap, t21_indic);
				
							
			}
			// All entries commit together; an exception on any entry means none are withdrawn.
			sqlMap.commitTransaction();
			
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
			
		}finally{
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
			   e.printStackTrace();
			}		
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Where the table list of an indicator SQL ends: before WHERE, else before GROUP, else at the
	 * end of the SQL.
	 */
	private int getTableEndIdx(String indic_sql) {
		// For SELECT A FROM T1 GROUP BY A there is no WHERE, so the end is the index of GROUP and
		// the callers' table text is ' T1 '.
		int tableEndIdx = indic_sql.indexOf("WHERE");
		if(tableEndIdx<0) tableEndIdx = indic_sql.indexOf("GROUP ");
		if(tableEndIdx<0) tableEndIdx = indic_sql.length();
		return tableEndIdx;
	}
}
