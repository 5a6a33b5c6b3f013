/*
 * Struts action that manages AML rules: listing and searching rules, creating and editing a rule's
 * basic information, replacing its indicator formula or SQL formulas, changing its status,
 * deleting rules with their dependent rows, and maintaining rule parameters. execute reads the
 * mapping's parameter and hands the request to one perform method. Each handler gets DAO beans
 * from the inherited context by name, uses the inherited sqlMap, copies values between
 * T21_ruleActionForm and a T21_rule DTO with MyBeanUtils, puts display data in request attributes,
 * and returns the "success" or "failure" forward. Multi-table writes are wrapped in
 * startTransaction/commitTransaction/endTransaction on that shared sqlMap. Rule, formula and
 * indicator writes are recorded through writeT21_rule_log. The list screen keeps its search
 * criteria in the session between requests.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T03_page_in_parmDAO;
import com.privevel.aml.rule.dao.T03_page_in_valDAO;
import com.privevel.aml.rule.dao.T03_rule_entity_rDAO;
import com.privevel.aml.rule.dao.T03_tp_exec_qryDAO;
import com.privevel.aml.rule.dao.T21_ruleDAO;
import com.privevel.aml.rule.dto.T21_pbcrule;
import com.privevel.aml.rule.dto.T21_rule;
import com.privevel.aml.rule.dto.T21_rule_log;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.PageUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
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

/**
 * Declares no instance fields. Every handler works only on objects inherited from BaseAction
 * (context, sqlMap, cm) and on request and session data, so all per-request state stays in local
 * variables.
 */
public class T21_ruleAction extends BaseAction{	
	private static Logger logger=null;	
	static{
		LogUtils.getLogger(T21_ruleAction.class.getName());
		// All log output from this class goes to the shared log4j logger named "aml", not to a
		// logger named after the class. The LogUtils call above does not store its result.
		logger = Logger.getLogger("aml");
	}
	
	
	/**
	 * The handler is chosen by the action mapping's configured parameter, not by a request field.
	 * The comparison ignores case. If no name matches, the forward produced by preExecute is
	 * returned unchanged.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward=null;
        //action映射中parameter的值决定调用的方法
        String myaction = mapping.getParameter(); 
        
        // preExecute always runs first. If it sets the request attribute goWayFlag to the string
        // "false", its forward is returned and no handler runs.
        myforward=preExecute(mapping, form, request, response);
        if("false".equals(request.getAttribute("goWayFlag"))){
			return myforward;
		}
		// Each matching branch replaces the preExecute forward with the handler's own success or
		// failure forward.
		if ("getT21_ruleList".equalsIgnoreCase(myaction)) {
			myforward = performGetT21_ruleList(mapping, form, request, response);
		}
		else if ("deleteT21_ruleDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT21_ruleDo(mapping, form, request, response);
		}
		else if ("getT21_ruleparaList".equalsIgnoreCase(myaction)) {
			myforward = performGetT21_ruleparaList(mapping, form, request, response);
		}
		else if ("getT21_ruleparaList".equalsIgnoreCase(myaction)) {
			myforward = performGetT21_ruleparaList(mapping, form, request, response);
		}
		else if ("addT21_rulepara".equalsIgnoreCase(myaction)) {
			myforward = performAddT21_rulepara(mapping, form, request, response);
		}
		else if ("addT21_ruleparaDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT21_ruleparaDo(mapping, form, request, response);
		}
		else if ("modifyT21_rulepara".equalsIgnoreCase(myaction)) {
			myforward = performModifyT21_rulepara(mapping, form, request, response);
		}
		else if ("modifyT21_ruleparaDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT21_ruleparaDo(mapping, form, request, response);
		}
		else if ("deleteT21_ruleparaDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT21_ruleparaDo(mapping, form, request, response);
		}
			
		else if ("add_rule_disp".equalsIgnoreCase(myaction)) {
			myforward = performAddT21_rule_disp(mapping, form, request, response);
		}
		else if ("add_rule_disp_do".equalsIgnoreCase(myaction)) {
			myforward = performAddT21_rule_dispDo(mapping, form, request, response);
		}
		else if ("add_rule_indic".equalsIgnoreCase(myaction)) {
			myforward = performAddT21_rule_indic(mapping, form, request, response);
		}
		else if ("add_rule_indic_do".equalsIgnoreCase(myaction)) {
			myforward = performAddT21_rule_indicDo(mapping, form, request, response);
		}
		else if ("modify_rule_main".equalsIgnoreCase(myaction)){
			myforward=performModify_t21_rule_main(mapping,form,request,response);
		}
		else if ("modify_rule_disp".equalsIgnoreCase(myaction)){
			myforward=performModify_rule_disp(mapping,form,request,response);
		}
		else if ("modify_rule_disp_do".equalsIgnoreCase(myaction)){
			myforward =performModify_rule_dispDo(mapping,form,request,response);
		}
		else if ("modify_rule_indic".equalsIgnoreCase(myaction)){
			myforward =performModify_rule_indic(mapping,form,request,response);
		}
		else if ("rule_indic_disp".equalsIgnoreCase(myaction)){
			myforward=performRule_indic_disp(mapping,form,request,response);
		}
		else if ("modify_rule_indic_do".equalsIgnoreCase(myaction)){
			myforward=performModify_rule_indicDo(mapping,form,request,response);
		}
		else if ("modify_rule_sql".equalsIgnoreCase(myaction)){
			myforward=performModify_rule_sql(mapping,form,request,response);
		}
		else if ("modify_rule_sql_do".equalsIgnoreCase(myaction)){
			myforward=performModify_rule_sqlDo(mapping,form,request,response);
		}
		else if ("release_ruleDo".equalsIgnoreCase(myaction)){
			myforward=performRelease_ruleDo(mapping,form,request,response);
		}
		else if ("modify_rule_flagDo".equalsIgnoreCase(myaction)){
			myforward=performModify_rule_flagDo(mapping,form,request,response);
		}		
		return myforward;
    }
	
	 // 规则列表查询
	public ActionForward performGetT21_ruleList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// newsearchflag picks where the search criteria come from. With "1", the form's fields are
		// copied into a new T21_rule, which is stored in the session under t21_ruleSearchObj. Any
		// other value copies the stored session object back into the form, so returning from
		// another page restores the last search. With "2", the query is skipped and the page gets
		// only the dropdowns, an empty list and an empty pageInfo.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		ArrayList t21_ruleList = new ArrayList();
		String pageInfo = "";

		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String newsearchflag = StringUtils.nullObject2String(request
					.getParameter("newsearchflag"));
			// PageUtils.intPage turns the request and newsearchflag into the page number.
			// getStartRec(intPage) and getIntPageSize() then give the row window passed to the
			// DAO.
			int intPage = PageUtils.intPage(request, newsearchflag);
			String searchtype = StringUtils.nullObject2String(request
					.getParameter("searchtype"));
			form.setSearchtype(searchtype);

			// Dropdown options for the search form. Each cached map is passed through
			// getOptionsListByMap with true as its last argument.
			LinkedHashMap party_acct_cdMap = cm.getMapFromCache("party_acct_cd");
			request.setAttribute("party_acct_cdMap", getOptionsListByMap(party_acct_cdMap, null, true));

			LinkedHashMap granularityMap = cm.getMapFromCache("granularity");
			request.setAttribute("granularityMap", getOptionsListByMap(granularityMap, null, true));

			LinkedHashMap product_flagMap = cm.getMapFromCache("product_flag");
			request.setAttribute("product_flagMap", getOptionsListByMap(product_flagMap, null, true));
			
			LinkedHashMap calculateMap = cm.getMapFromCache("calculate_type");
			request.setAttribute("calculateMap", getOptionsListByMap(calculateMap, null, true));

			// Builds the options for the regulatory rule dropdown. Each key is the pbckey alone
			// and each label is "pbckey:pbc_des"; for example, key A1 with description X gives the
			// label "A1:X". If two rows share a pbckey, the later label replaces the earlier one,
			// but the LinkedHashMap keeps the key at its first position.
			ArrayList pbcrule_list = (ArrayList)sqlMap.queryForList("getT21_pbcrule_expList");
       		LinkedHashMap  pbcruleMap=new LinkedHashMap();
			for (int i = 0; i < pbcrule_list.size(); i++) {
				T21_pbcrule t21_pbcrule = (T21_pbcrule)pbcrule_list.get(i);
				String pbckey = t21_pbcrule.getPbckey();
				String gstype= t21_pbcrule.getGstype();
				String pbc_des = t21_pbcrule.getPbc_des();
				pbcruleMap.put(pbckey,pbckey+":"+pbc_des );
			}	
			
			request.setAttribute("pbcruleMap", getOptionsListByMap(pbcruleMap, null, true));

			if (newsearchflag.equals("1")) {
				// 新查询，将form中的查询条件存入session
				MyBeanUtils.copyBean2Bean(t21_rule, form);

				// The create-date bounds are read from the *_disp request fields. They are applied
				// only when the field is not blank, so a blank field leaves whatever value
				// copyBean2Bean already put into t21_rule.
				String create_dt_start = request.getParameter("create_dt_start_disp");
				String create_dt_end = request.getParameter("create_dt_end_disp");
				if (create_dt_start != null && !create_dt_start.trim().equals("")) {
					t21_rule.setCreate_dt_start_disp(create_dt_start);
				}
				if (create_dt_end != null && !create_dt_end.trim().equals("")) {
					t21_rule.setCreate_dt_end_disp(create_dt_end);
				}
				session.setAttribute("t21_ruleSearchObj", t21_rule);
			} else {
				// 通过其他页面进入查询页面，将session中的查询条件赋给form
				t21_rule = (T21_rule) session.getAttribute("t21_ruleSearchObj");
				MyBeanUtils.copyBean2Bean(form, t21_rule);

			}
			if (!newsearchflag.equals("2")) {
				if (t21_rule == null) {
					t21_rule = new T21_rule();
				}
				// The row query and the count query get the same criteria object, so the pager's
				// total matches the filtered rows.
				t21_ruleList = t21_ruleDAO.getT21_ruleList(sqlMap, t21_rule,
						getStartRec(intPage), getIntPageSize());
				int totalRow = t21_ruleDAO.getT21_ruleListCount(sqlMap,
						t21_rule);

				// Example: context path "/aml" with action path "/t21_rule_list" gives
				// "/aml/rule/t21_rule_list.do" as the pager's link target.
				String url = request.getContextPath() + "/rule"
						+ actionMapping.getPath() + ".do";
				pageInfo = getPageInfoStr(totalRow, intPage, url, "");
			}
		} catch (Exception e) {
			// Any exception, including a failed cast or failed query, gives the failure forward
			// with the generic page error. pageInfo and t21_ruleList are then not set.
			e.printStackTrace();
			logger.error(e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t21_ruleList", t21_ruleList);
		return actionMapping.findForward("success");
	}

	//查询规则关联的参数列表
	public ActionForward performGetT21_ruleparaList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Lists the parameters attached to one rule. The rulekey request field goes straight to
		// the DAO and is also echoed back as an attribute, so the page can link back to this rule.
		// A missing rulekey is passed on as null.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		ArrayList t21_ruleparaList = new ArrayList();
		

		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String rulekey=request.getParameter("rulekey");
			request.setAttribute("rulekey", rulekey);
			t21_ruleparaList = t21_ruleDAO.getT21_ruleparaList(sqlMap, rulekey);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t21_ruleparaList", t21_ruleparaList);
		return actionMapping.findForward("success");
	}
	
	//参数新增显示
	public ActionForward performAddT21_rulepara(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// Prepares the add-parameter form. It loads the type, type-value and yes/no dropdowns and
		// presets para_flag to "1", which is the enabled choice. Nothing is written to the
		// database.
		ActionErrors errors = new ActionErrors();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String rulekey=request.getParameter("rulekey");
			request.setAttribute("rulekey", rulekey);
			LinkedHashMap para_typeMap = cm.getMapFromCache("para_type");
			request.setAttribute("para_typeMap", getOptionsListByMap(para_typeMap, null, false));

			LinkedHashMap para_typevalMap = cm.getMapFromCache("para_typeval");
			request.setAttribute("para_typevalMap", getOptionsListByMap(para_typevalMap, null, true));

			LinkedHashMap para_flagMap = cm.getMapFromCache("yesNo");
			request.setAttribute("para_flagMap", getOptionsListByMap(para_flagMap, null, false));
			
			form.setPara_flag("1");			//参数启用否
			

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	//参数新增保存
	public ActionForward performAddT21_ruleparaDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Inserts one rule parameter. The session must hold an AuthBean under "authBean". It is
		// read before the try block, so if it is missing, the exception is not turned into the
		// failure forward.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		AuthBean authBean=(AuthBean)session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();

		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");

		T21_rule t21_rule=new T21_rule();
		try {
			T21_ruleActionForm form=(T21_ruleActionForm)actionForm;
			
 			MyBeanUtils.copyBean2Bean(t21_rule,form);
			
			// The creator's user name and organ key come from the logged-in user, not from the
			// form.
			t21_rule.setPara_create_user(auth.getT00_user().getUsername());
			t21_rule.setPara_create_org(auth.getT00_user().getOrgankey());
			// The current time string is converted to a short date for the creation date.
			t21_rule.setPara_create_dt(DateUtils.stringToDateShort(DateUtils.getCurrTime()));
			
			// The stored parakey always gets "PR_" in front of what the user typed: "LIMIT"
			// becomes "PR_LIMIT", and "PR_X" becomes "PR_PR_X".
			String parakey="PR_"+t21_rule.getParakey();		//前面加上PR_
			t21_rule.setParakey(parakey);
			
			t21_ruleDAO.insertT21_rulepara(sqlMap, t21_rule);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default")); 
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		// rulekey is passed on so the success page can show that rule's parameter list again.
		request.setAttribute("rulekey",t21_rule.getRulekey());
		return actionMapping.findForward("success");
	}

	//参数修改显示
	public ActionForward performModifyT21_rulepara(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Loads one parameter for editing. parakey comes from the form, the row is copied into the
		// form, and the row is also exposed as the t21_rule attribute. The dropdowns here use true
		// as the last getOptionsListByMap argument, while the add screen uses false for two of
		// them.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		ArrayList t21_ruleparaList = new ArrayList();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String parakey=form.getParakey();
			request.setAttribute("parakey", parakey);
			LinkedHashMap para_typeMap = cm.getMapFromCache("para_type");
			request.setAttribute("para_typeMap", getOptionsListByMap(para_typeMap, null, true));

			LinkedHashMap para_typevalMap = cm.getMapFromCache("para_typeval");
			request.setAttribute("para_typevalMap", getOptionsListByMap(para_typevalMap, null, true));

			LinkedHashMap para_flagMap = cm.getMapFromCache("yesNo");
			request.setAttribute("para_flagMap", getOptionsListByMap(para_flagMap, null, true));
			
			t21_rule=t21_ruleDAO.getT21_ruleparaDisp(sqlMap, parakey);
			MyBeanUtils.copyBean2Bean(form, t21_rule);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t21_rule", t21_rule);
		return actionMapping.findForward("success");
	}

	//参数修改保存
	public ActionForward performModifyT21_ruleparaDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Saves an edited parameter by copying the whole form into a DTO and calling
		// modifyT21_rulepara. Unlike the add path, parakey gets no "PR_" prefix here, so the form
		// must carry the key exactly as stored.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		AuthBean authBean=(AuthBean)session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();

		ArrayList t21_ruleparaList = new ArrayList();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
 			MyBeanUtils.copyBean2Bean(t21_rule,form);
			t21_ruleDAO.modifyT21_rulepara(sqlMap, t21_rule);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("rulekey", t21_rule.getRulekey());
		return actionMapping.findForward("success");

	}
	
	//参数删除
	public ActionForward performDeleteT21_ruleparaDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Deletes one parameter. It uses the parakey request field, not the form value. Both
		// rulekey and parakey are echoed as attributes for the next page.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		AuthBean authBean=(AuthBean)session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();

		ArrayList t21_ruleparaList = new ArrayList();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
 			MyBeanUtils.copyBean2Bean(t21_rule,form);
 			
			String rulekey=request.getParameter("rulekey");
			request.setAttribute("rulekey", rulekey);
			String parakey=request.getParameter("parakey");
			request.setAttribute("parakey", parakey);
			
			t21_ruleDAO.deleteT21_rulepara(sqlMap, parakey);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");

	}
	
	/**
	 * Deletes every selected rule in one transaction. Each selected value is used as a tplakey to
	 * load the rule. Rules with gs_type "1" have their formula and indicator rows removed by
	 * rulekey. Rules with gs_type "2" have their template tables cleared by tplakey. Every
	 * selected rule's main row is then deleted by tplakey. Any exception before the commit leaves
	 * the whole batch uncommitted.
	 */
	public ActionForward performDeleteT21_ruleDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T03_page_in_parmDAO t03_page_in_parmDAO = (T03_page_in_parmDAO) context.getBean("t03_page_in_parmDAO");
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context.getBean("t03_page_in_valDAO");
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context.getBean("t03_tp_exec_qryDAO");
		T03_rule_entity_rDAO t03_rule_entity_rDAO = (T03_rule_entity_rDAO) context.getBean("t03_rule_entity_rDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;

			// If nothing is selected and the array is null, reading its length throws inside the
			// transaction. The finally block ends the transaction and the outer handler returns
			// failure.
			String[] rulekey_array = form.getSelect_rulekey();
			ArrayList rulekeyList = new ArrayList();
			ArrayList tplakeyList = new ArrayList();

			sqlMap.startTransaction();
			try {
			for (int i = 0; i < rulekey_array.length; i++) {
				String tplakey = rulekey_array[i];

				// gs_type must be non-null for each loaded rule; otherwise equals throws and the
				// batch is abandoned.
				t21_rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);
				String gs_type = t21_rule.getGs_type();
				String rulekey = t21_rule.getRulekey();
				
				// Only the values "1" and "2" are sorted into the two lists. A rule with any other
				// gs_type is still removed from the main table below.
				if (gs_type.equals("1")) {
					rulekeyList.add(rulekey);
				}
				else if (gs_type.equals("2")) {
					tplakeyList.add(tplakey);
				}
				// The log entry is written from the row as loaded, before any of its data is
				// deleted.
				writeT21_rule_log(t21_rule, "rule", "del", request);
			}
			
				if (rulekeyList.size() > 0) {
					String[] rulekeys = (String[]) rulekeyList
							.toArray(new String[rulekeyList.size()]);
					// Each key has its single quotes doubled, for example O'B becomes O''B. The
					// escaped keys are then joined by formatStr, using "," and "'", into the text
					// that the *_with_in DAO methods take.
					String _rulekeys = formatStr(escapeSqlLiterals(rulekeys), ",", "'");
					t21_ruleDAO.delT21_rule_gs_with_in(sqlMap,
							_rulekeys);
					t21_ruleDAO.deleteT21_rule_indic_with_in(sqlMap,
							_rulekeys);
				}
				// Seven deletes clear the template-side data for gs_type "2" rules: page input
				// values, parameter lists, page input parameters, parameter orgs, execution query
				// sequences, execution queries and rule-entity relations. All of them run before
				// the main rule rows are removed.
				if (tplakeyList.size() > 0) {
					String[] tplakeys = (String[]) tplakeyList
							.toArray(new String[tplakeyList.size()]);
					String _tplakeys = formatStr(escapeSqlLiterals(tplakeys), ",", "'");
					t03_page_in_valDAO.deleteT03_param_list_by_tplakey(
							sqlMap, _tplakeys);
					t03_page_in_valDAO.deleteT03_page_in_val_by_tplakey(
							sqlMap, _tplakeys);
					t03_page_in_parmDAO.deleteT03_page_in_parm_by_tplakey(
							sqlMap, _tplakeys);
					t03_page_in_parmDAO.deleteT03_param_org_by_tplakey(
							sqlMap, _tplakeys);
					t03_tp_exec_qryDAO.deleteT03_tp_exec_qry_seq_by_tplakey(
							sqlMap, _tplakeys);
					t03_tp_exec_qryDAO.deleteT03_tp_exec_qry_by_tplakey(sqlMap,
							_tplakeys);
					t03_rule_entity_rDAO.deleteT03_rule_entity_r_by_tplakey(
							sqlMap, _tplakeys);
				}

				// The final delete uses the full selection, not the two filtered lists, so every
				// selected tplakey loses its main row.
				String _tplakey_sel = formatStr(escapeSqlLiterals(rulekey_array), ",", "'");
				t21_ruleDAO.deleteT21_rule_with_in(sqlMap,
						_tplakey_sel);
				// Commit happens only after every delete and log write has succeeded.
				sqlMap.commitTransaction();
			} catch (SQLException e) {
				// The SQLException is passed on after the finally block ends the transaction, so
				// the outer catch reports it as a failure.
				throw e;
			} finally {
				sqlMap.endTransaction();
			}

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * Prepares the new-rule form. A fresh T21_rule is copied into the form and gs_type is preset
	 * to "1". If a tplakey request field is present, that rule's stored values are loaded into the
	 * form as the starting point.
	 */
	public ActionForward performAddT21_rule_disp(ActionMapping actionMapping,

			ActionForm actionForm, HttpServletRequest request, 
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		T21_pbcrule t21_pbcrule=new T21_pbcrule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;  
			MyBeanUtils.copyBean2Bean(form, t21_rule);

			form.setGs_type("1");
			
			// On this screen each option key combines pbckey and gstype with a comma, so the
			// chosen value carries both. For example, pbckey A1 with gstype 2 gives the value
			// "A1,2" and the label "A1:desc". performAddT21_rule_dispDo later keeps only the part
			// before the comma.
			ArrayList pbcrule_list = (ArrayList)sqlMap.queryForList("getT21_pbcrule_expList");
       		LinkedHashMap  pbcruleMap=new LinkedHashMap();
			for (int i = 0; i < pbcrule_list.size(); i++) {
				t21_pbcrule = (T21_pbcrule)pbcrule_list.get(i);
				String pbckey = t21_pbcrule.getPbckey();
				String gs_type = t21_pbcrule.getGstype();
				String pbc_des = t21_pbcrule.getPbc_des();
				pbcruleMap.put(pbckey+","+gs_type,pbckey+":"+pbc_des);
			}	
			request.setAttribute("pbcruleMap", getOptionsListByMap(pbcruleMap, null, true));
			
			LinkedHashMap calculateMap = cm.getMapFromCache("calculate_type");
			request.setAttribute("calculateMap", getOptionsListByMap(calculateMap, null, false));
			
			LinkedHashMap interfaceMap = cm.getMapFromCache("interfacekey");
			request.setAttribute("interfaceMap", getOptionsListByMap(interfaceMap, null, false));
			
			LinkedHashMap party_acct_cdMap = cm.getMapFromCache("party_acct_cd");
			request.setAttribute("party_acct_cdMap", getOptionsListByMap(party_acct_cdMap, null, false));
			
			LinkedHashMap curr_cdMap = cm.getMapFromCache("curr_cd");
			request.setAttribute("curr_cdMap", getOptionsListByMap(curr_cdMap, null, false));
			
			LinkedHashMap granularityMap = cm.getMapFromCache("granularity");
			request.setAttribute("granularityMap", getOptionsListByMap(granularityMap, null, false));
			
			// tplakey is echoed as an attribute whether or not it was supplied.
			String tplakey=request.getParameter("tplakey");
			request.setAttribute("tplakey", tplakey);
			
			if(tplakey!=null&&!"".equals(tplakey)){
				t21_rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);
				MyBeanUtils.copyBean2Bean(form, t21_rule);			
			} 

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * Creates a rule's basic record. The generated tplakey is the part of the typed rulekey up to
	 * and including its first "-", followed by the next T21_RULE_SEQ value. For example, rulekey
	 * "AB-001" with sequence value 123 gives tplakey "AB-123". A rulekey with no "-" gives just
	 * "123". The session must hold authBean, read outside the try block.
	 */
	public ActionForward performAddT21_rule_dispDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, 
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		AuthBean authBean=(AuthBean)session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;  
		MyBeanUtils.copyBean2Bean(t21_rule, form);
			String key = form.getRulekey(); 
			String keypre = "";
			// A null rulekey makes contains throw, which leads to the failure forward.
			if (key.contains("-")) {
				keypre = key.substring(0, key.indexOf("-") + 1);
			}
			// The sequence value is drawn before the duplicate check below, so a rejected
			// duplicate still uses up one sequence value.
			String tplakey=getSequenceNextVal("T21_RULE_SEQ");		//序列值前加上规则编号中"-"及之前的前缀
			// gs_type comes from the separate gstype request field, not from the combined pbckey
			// option value.
			String gs_type = request.getParameter("gstype");
		
			// Keeps only the pbckey part of the "pbckey,gstype" option value; "A1,2" becomes "A1".
			t21_rule.setPbckey(form.getPbckey().split(",")[0]);
			t21_rule.setGs_type(gs_type);
					
			t21_rule.setTplakey(keypre+tplakey);
			t21_rule.setFlag("1");					//规则状态为新增
			t21_rule.setDeployflag("0");			//规则位置为发布前
			t21_rule.setCreate_user(auth.getT00_user().getUsername());
			t21_rule.setCreate_org(auth.getT00_user().getOrgankey());
			t21_rule.setCreate_dt(DateUtils.dateToStringShort(DateUtils.getCurrDateTime()));
			
			// A rule is treated as a duplicate if the list count filtered by this rulekey is
			// greater than zero. In that case the specific error is shown and _t21_rule, which
			// holds only the rulekey, is copied into the form.
			T21_rule _t21_rule = new T21_rule();
			_t21_rule.setRulekey(key);
			int j = t21_ruleDAO.getT21_ruleListCount(sqlMap, _t21_rule);
			if(j>0){
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.common","该规则编号已存在！"));
	 			saveErrors(request, errors);
	 			MyBeanUtils.copyBean2Bean(form,_t21_rule);
	 			return actionMapping.findForward("failure");
			}
			
			// The log entry is written right after the insert and before the row count is checked.
			// When the insert reports zero rows, the exception is thrown after the log call and
			// leads to failure.
			int i=t21_ruleDAO.insertT21_rule_disp(sqlMap, t21_rule);
			writeT21_rule_log(t21_rule,"rule","add",request);
			if(i <= 0){
				throw new Exception("基本信息添加不成功!");
			}
			// Copies the DTO back into the form so the next page shows the generated tplakey,
			// status flags and creation stamp.
			MyBeanUtils.copyBean2Bean(form, t21_rule);
		} catch (Exception e) {
			e.printStackTrace();
 			logger.error("异常", e);
 			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
 			saveErrors(request, errors);
 			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * Loads the indicator-editing screen for a rule. It reads the rule's indicator list and its
	 * formula row by rulekey, and loads the compare-operator options. Nothing is written.
	 */
	public ActionForward performAddT21_rule_indic(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, 
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t21_rule_indic_List = new ArrayList();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;  
			String rulekey=request.getParameter("rulekey");
			request.setAttribute("rulekey", rulekey);
			t21_rule.setRulekey(rulekey);
			t21_rule_indic_List = t21_ruleDAO.getT21_rule_dictList(sqlMap, rulekey);
			t21_rule = t21_ruleDAO.getT21_rule_gs_disp(sqlMap, t21_rule);
			
			LinkedHashMap valtypeMap = cm.getMapFromCache("compare_operator");
			request.setAttribute("valtypeMap", getOptionsListByMap(valtypeMap, null, true));
			
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t21_rule_indic_List",t21_rule_indic_List);
		request.setAttribute("t21_rule", t21_rule);
		return actionMapping.findForward("success");
	}

	/**
	 * Performs the same reads as performAddT21_rule_indic and sets the same request attributes. It
	 * writes no data.
	 */
	public ActionForward performAddT21_rule_indicDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, 
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t21_rule_indic_List = new ArrayList();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm; 
			String rulekey=request.getParameter("rulekey");
			request.setAttribute("rulekey", rulekey);
			t21_rule.setRulekey(rulekey);
			t21_rule_indic_List = t21_ruleDAO.getT21_rule_dictList(sqlMap,
					rulekey);
			t21_rule = t21_ruleDAO.getT21_rule_gs_disp(sqlMap, t21_rule);

			LinkedHashMap valtypeMap = cm.getMapFromCache("compare_operator");
			request.setAttribute("valtypeMap", getOptionsListByMap(valtypeMap, null, true));

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t21_rule_indic_List", t21_rule_indic_List);
		request.setAttribute("t21_rule", t21_rule);
		return actionMapping.findForward("success");
	}
	
	// 规则二类（SQL）添加时显示
	public ActionForward performAddT21_rule_sql(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,

			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");

		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
		}  catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * Loads an existing rule's basic information into the form for editing, using the form's
	 * tplakey. The form is left as submitted when tplakey is blank.
	 */
	public ActionForward performModify_rule_disp(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, 
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			LinkedHashMap calculateMap = cm.getMapFromCache("calculate_type");
			request.setAttribute("calculateMap", getOptionsListByMap(calculateMap, null, true));
			
			LinkedHashMap interfaceMap = cm.getMapFromCache("interfacekey");
			request.setAttribute("interfaceMap", getOptionsListByMap(interfaceMap, null, true));
			
			LinkedHashMap party_acct_cdMap = cm.getMapFromCache("party_acct_cd");
			request.setAttribute("party_acct_cdMap", getOptionsListByMap(party_acct_cdMap, null, true));
			
			LinkedHashMap curr_cdMap = cm.getMapFromCache("curr_cd");
			request.setAttribute("curr_cdMap", getOptionsListByMap(curr_cdMap, null, true));
			
			LinkedHashMap granularityMap = cm.getMapFromCache("granularity");
			request.setAttribute("granularityMap", getOptionsListByMap(granularityMap, null, false));
			
			String tplakey=form.getTplakey();
			
			if(tplakey!=null&&!"".equals(tplakey)){
				t21_rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);
				MyBeanUtils.copyBean2Bean(form, t21_rule);			
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * Opens the main edit page for the first selected rule only; any other selected rules are
	 * ignored. A null or empty selection throws when index 0 is read, which leads to failure.
	 */
	public ActionForward performModify_t21_rule_main(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, 
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String tplakey=form.getSelect_rulekey()[0];
			if (tplakey != null && !"".equals(tplakey)) {
				t21_rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);
				MyBeanUtils.copyBean2Bean(form, t21_rule);
			}
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * Saves basic-information edits. The modifier and modify time are stamped from the session
	 * user and the clock, then the update runs. The log entry is written before the row count is
	 * checked; zero updated rows throws and gives the failure forward.
	 */
	public ActionForward performModify_rule_dispDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, 
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		AuthBean authBean=(AuthBean)session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;  
		    MyBeanUtils.copyBean2Bean(t21_rule, form);

			t21_rule.setModifier(auth.getT00_user().getUsername());
			t21_rule.setModifytime(DateUtils.dateToStringShort(DateUtils.getCurrDateTime()));
			
			int i=t21_ruleDAO.modifyT21_rule_disp(sqlMap, t21_rule);
			writeT21_rule_log(t21_rule,"rule","modi",request);
			if(i <= 0){
				throw new Exception("基本信息修改不成功!");
			}
			// rulekey is passed on so the following page can open this rule's indicator or formula
			// step.
			request.setAttribute("rulekey", form.getRulekey());
		} 
		catch (Exception e) {
			e.printStackTrace();
 			logger.error("异常", e);
 			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
 			saveErrors(request, errors);
 			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * Loads the indicator editor for the form's rulekey. Unlike the add screen, valtypeMap is
	 * exposed as the raw map rather than as an option list. A ready-made HTML select is also built
	 * from it.
	 */
	public ActionForward performModify_rule_indic(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, 
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t21_rule_indic_List = new ArrayList();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule1 = new T21_rule();
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm; 
			String rulekey=form.getRulekey();
			request.setAttribute("rulekey", rulekey);
			t21_rule_indic_List = t21_ruleDAO.getT21_rule_dictList(sqlMap,
					rulekey);
			
			t21_rule1.setRulekey(rulekey);
			t21_rule = t21_ruleDAO.getT21_rule_gs_disp(sqlMap, t21_rule1);

			LinkedHashMap valtypeMap = cm.getMapFromCache("compare_operator");
			request.setAttribute("valtypeMap", valtypeMap);

			// Builds the select one option per map entry, in map order. Entry key k with name n
			// becomes <option value="k">n</option>. Keys and names are inserted as they are, and
			// the page must read the result under the attribute name "setAttribute".
			String optionstr = "<select name=\"valtype\" id=\"valtype\"  onchange=\"isShow(this)\">";
			Iterator item = valtypeMap.keySet().iterator();
			while (item.hasNext()) {
				String key = (String) item.next();
				String name = (String) valtypeMap.get(key);
				optionstr += "<option value=\"" + key + "\">" + name
						+ "</option>";
			}
			optionstr += "</select>";
			request.setAttribute("setAttribute", optionstr);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t21_rule_indic_List", t21_rule_indic_List);
		request.setAttribute("t21_rule", t21_rule);
		return actionMapping.findForward("success");
	}
	
	/**
	 * Read-only rule view. The main rule is loaded by tplakey, while the indicators and formula
	 * row are loaded by rulekey, so the form must carry both keys. The results are exposed as
	 * t21_rule, t21_rule_indic_List and t21_rule_gs.
	 */
	public ActionForward performRule_indic_disp(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t21_rule_indic_List = new ArrayList();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule1 = new T21_rule();
		T21_rule t21_rule = new T21_rule();
		T21_rule t21_rule_gs = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm; 
			String rulekey=form.getRulekey();
			String tplakey = form.getTplakey();
			request.setAttribute("rulekey", rulekey);
			t21_rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);
			t21_rule_indic_List = t21_ruleDAO.getT21_rule_dictList(sqlMap,
					rulekey);
			
			t21_rule1.setRulekey(rulekey);
			t21_rule_gs = t21_ruleDAO.getT21_rule_gs_disp(sqlMap, t21_rule1);
			
			// deployflag picks the back link: "0" goes to t21_rule_list.do, "1" to
			// t21_rule_verify_list.do, "2" to t21_rule_product_list.do. Any other value leaves
			// backUrl empty. A missing deployflag throws, which leads to failure.
			String deployflag = request.getParameter("deployflag");
			String backUrl = "";
			if(deployflag.equals("0")){
				backUrl = "t21_rule_list.do";
			}
			else if(deployflag.equals("1")){
				backUrl = "t21_rule_verify_list.do";
			}
			else if(deployflag.equals("2")){
				backUrl = "t21_rule_product_list.do";
			}
			
			request.setAttribute("backUrl", backUrl);

			LinkedHashMap valtypeMap = cm.getMapFromCache("compare_operator");
			request.setAttribute("valtypeMap", valtypeMap);

			String optionstr = "<select name=\"valtype\" id=\"valtype\"  onchange=\"isShow(this)\">";
			Iterator item = valtypeMap.keySet().iterator();
			while (item.hasNext()) {
				String key = (String) item.next();
				String name = (String) valtypeMap.get(key);
				optionstr += "<option value=\"" + key + "\">" + name
						+ "</option>";
			}
			optionstr += "</select>";
			request.setAttribute("setAttribute", optionstr);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t21_rule_indic_List", t21_rule_indic_List);
		request.setAttribute("t21_rule", t21_rule);
		request.setAttribute("t21_rule_gs", t21_rule_gs);
		return actionMapping.findForward("success");
	}
	
	/**
	 * Replaces a rule's formula and its whole indicator set. The old formula row and all
	 * indicators for the rulekey are deleted, then one new formula row and one indicator per
	 * submitted row are inserted, all before a single commit. Failure at any step leaves the
	 * transaction uncommitted, and the finally block ends it.
	 */
	public ActionForward performModify_rule_indicDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t21_rule_indic_List = new ArrayList();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm; 
			
			String rulekey=request.getParameter("rulekey");
			// gs_val is taken from the hidden field hid_gs_des, while gs_des comes from the form.
			// The new formula row gets a fresh key from SEQ_T21_RULE_GS.
			String gs_val=request.getParameter("hid_gs_des");
			String gskey=getSequenceNextVal("SEQ_T21_RULE_GS") ;
			
			t21_rule.setRulekey(rulekey);
			t21_rule.setGs_key(gskey);
			t21_rule.setGs_des(form.getGs_des());
			t21_rule.setGs_val(gs_val);	
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			
			// Because rows are deleted before being inserted, saving always replaces the set. Both
			// the formula and the indicators are logged as "add", never "modi".
			t21_ruleDAO.delT21_rule_gs(sqlMap, rulekey);  
			t21_ruleDAO.insertT21_rule_gs(sqlMap, t21_rule);
			writeT21_rule_log(t21_rule,"rule_gs","add",request);

			t21_ruleDAO.deleteT21_rule_indic(sqlMap, rulekey);	
			// The six arrays are parallel: row i1 takes the i1-th value of each. If indickey is
			// missing, reading its length throws. Any other array shorter than indickeys throws an
			// index error. Either way the commit is skipped.
			String[] indickeys = request.getParameterValues("indickey");
			String[] indic_attrs = request.getParameterValues("indic_attr");
			String[] valtypes = request.getParameterValues("valtype");
			String[] valparamins = request.getParameterValues("valparamin");
			String[] valparamaxs = request.getParameterValues("valparamax");
			String[] valnums = request.getParameterValues("valnum");
			
			for (int i1 = 0; i1 < indickeys.length; i1++) {
				T21_rule t21_rule1 = new T21_rule();
				t21_rule1.setRulekey(rulekey);
				t21_rule1.setIndickey(indickeys[i1]);
				t21_rule1.setIndic_attr(indic_attrs[i1]);
				t21_rule1.setValtype(valtypes[i1]);
				t21_rule1.setValnum(valnums[i1]);
				// A blank or missing minimum or maximum is stored as 0. For example, "12.5"
				// becomes 12.5f and "" becomes 0.0f. Non-numeric text throws
				// NumberFormatException, which leads to failure without a commit.
				if(valparamins[i1]!=null&&!valparamins[i1].equals("")){
					t21_rule1.setValparamin(Float.valueOf(valparamins[i1]));
				}
				else{
					t21_rule1.setValparamin(Float.valueOf("0"));
				}
				if(valparamaxs[i1]!=null&&!valparamaxs[i1].equals("")){
					t21_rule1.setValparamax(Float.valueOf(valparamaxs[i1]));
				}
				else{
					t21_rule1.setValparamax(Float.valueOf("0"));
				}

				t21_ruleDAO.insertT21_rule_indic(sqlMap, t21_rule1);
				writeT21_rule_log(t21_rule1,"rule_indic","add",request);
			}
			// Commit is reached only after the formula and every indicator row have been inserted
			// and logged.
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		finally {
			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * Loads the SQL-formula editor. It reads every formula row for the rulekey request field and
	 * sets the system-parameter options from the t21_syspara map.
	 */
	public ActionForward performModify_rule_sql(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,HttpServletResponse response){
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		
		T21_rule t21_rule = new T21_rule();
		ArrayList sqlList = new ArrayList();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm; 
			String rulekey=request.getParameter("rulekey");
			request.setAttribute("rulekey", rulekey);
			
			LinkedHashMap t21_sysparaMap = cm.getMapFromCache("t21_syspara");
			request.setAttribute("sysparaMap", getOptionsListByMap(t21_sysparaMap, null, true));
			
			t21_rule.setRulekey(rulekey);
			sqlList = t21_ruleDAO.getT21_rule_gs_list(sqlMap, t21_rule);
		} catch (Exception e) {
			e.printStackTrace();
 			logger.error("异常", e);
 			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
 			saveErrors(request, errors);
 			return actionMapping.findForward("failure");
		}
		request.setAttribute("sqlList", sqlList);
		return actionMapping.findForward("success");
	}
	
	
	/**
	 * Replaces all SQL formula rows of a rule. The rule's existing rows are deleted, then one row
	 * is inserted for each non-blank selsqlN field. Numbering runs from 1 to totalSize, and
	 * exeseqN gives each row's order value. For example, totalSize "3" with selsql2 blank inserts
	 * rows 1 and 3 only, each under a fresh SEQ_T21_RULE_GS key.
	 */
	public ActionForward performModify_rule_sqlDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,HttpServletResponse response){
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");

		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String totalSize = request.getParameter("totalSize");
			// A missing or non-numeric totalSize throws before the transaction starts, which gives
			// the failure forward. The finally block still calls endTransaction.
			int length = Integer.parseInt(totalSize);

			String rulekey = form.getRulekey();
			T21_rule t21_rule = new T21_rule();
			t21_rule.setRulekey(rulekey);
			sqlMap.startTransaction();
			t21_ruleDAO.delT21_rule_gs(sqlMap, rulekey);
			
			// 计算SQL信息
			for (int i = 1; i <= length; i++) {
				String gsSql = request.getParameter("selsql" + i);
				
				if(gsSql!=null&&gsSql.equals("")!=true){
					String gsSqlNum = request.getParameter("exeseq" + i);
					String gskey = getSequenceNextVal("SEQ_T21_RULE_GS");
					 // The same DTO is reused for every row. Each insert sees the key, trimmed SQL
					 // text and order value set just before it.
					 t21_rule.setGs_key(gskey);
					 t21_rule.setGs_sql(gsSql.trim());
					 t21_rule.setGs_sql_num(gsSqlNum);
					 
					 t21_ruleDAO.insertT21_rule_gs(sqlMap, t21_rule);
				}				
			}
			sqlMap.commitTransaction();
		}  catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}
	
	
	/**
	 * Marks every selected rule as released by setting flag "2", one update per selected value,
	 * all under one commit. Each selected value is set as the DTO's rulekey. An exception on any
	 * key leaves the batch uncommitted.
	 */
	public ActionForward performRelease_ruleDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,HttpServletResponse response){
		
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String[] select_rulekey = form.getSelect_rulekey();
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			for (int i = 0; i < select_rulekey.length; i++) {
				String rulekey = select_rulekey[i];
				t21_rule.setRulekey(rulekey);
				t21_rule.setFlag("2");				//将规则状态置为已发布
				t21_ruleDAO.modify_rule_flag(sqlMap, t21_rule);
			}
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * Sets every selected rule's flag to the value of the flag request field, under one commit.
	 * The value is passed on unchecked, and a missing field is passed as null. One shared DTO is
	 * reused, changing only the rulekey on each pass.
	 */
	public ActionForward performModify_rule_flagDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,HttpServletResponse response){
		
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String flag = request.getParameter("flag");
			String[] select_rulekey = form.getSelect_rulekey();
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			for (int i = 0; i < select_rulekey.length; i++) {
				String rulekey = select_rulekey[i];
				t21_rule.setRulekey(rulekey);
				t21_rule.setFlag(flag);
				t21_ruleDAO.modify_rule_flag(sqlMap, t21_rule);
			}
			sqlMap.commitTransaction();
			t21_rule=new T21_rule();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success");
	}
	
	//将字符串中的单引号转义为两个单引号，用于拼接SQL字符串常量
	private String[] escapeSqlLiterals(String[] values) {
		// Returns a new array of the same length and leaves the input unchanged. Null entries stay
		// null, and each single quote becomes two, so "a'b" becomes "a''b". A null array throws.
		String[] result = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			result[i] = values[i] == null ? null : values[i].replace("'", "''");
		}
		return result;
	}
	
	//规则新增、修改、删除时写规则代码日志
	private void writeT21_rule_log(T21_rule t21_rule,String model,String para,HttpServletRequest request) throws Exception{
		// The user is resolved with getAuthorization(request), not with the session authBean that
		// the handlers read.
		Authorization auth = getAuthorization(request);
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO"); 

		// The log copies the rule's identifying fields plus any formula and indicator fields the
		// DTO holds. Fields the caller did not fill stay unset.
		T21_rule_log t21_rule_log = new T21_rule_log();
		t21_rule_log.setPbckey(t21_rule.getPbckey());
		t21_rule_log.setTplakey(t21_rule.getTplakey());
		t21_rule_log.setRulekey(t21_rule.getRulekey());
		t21_rule_log.setRule_des(t21_rule.getRule_des());
		t21_rule_log.setGranulairty(t21_rule.getGranulairty());
		t21_rule_log.setGs_key(t21_rule.getGs_key());
		t21_rule_log.setGs_des(t21_rule.getGs_des());
		t21_rule_log.setGs_val(t21_rule.getGs_val());
		
		t21_rule_log.setIndickey(t21_rule.getIndickey());
		t21_rule_log.setValnum(t21_rule.getValnum());
		t21_rule_log.setValparamax(t21_rule.getValparamax());
		t21_rule_log.setValparamin(t21_rule.getValparamin());
		
		
		String oper_des ="";
		// One timestamp and one user name are shared by whichever audit pair para selects.
		String currentTime = DateUtils.dateToStringShort(DateUtils.getCurrDateTime());
		String userName = auth.getT00_user().getUsername();
			
		// para selects which pair of audit fields is set: "add" sets create date and user, "modi"
		// sets modify date and modifier, "del" sets delete user and date. model selects the
		// description. An unknown model leaves oper_des empty, and an unknown para sets no audit
		// pair.
		if(para.equals("add"))
		{
			if(model.equals("rule")){
				oper_des="新增规则";
			}
			else if(model.equals("rule_gs")){
				oper_des="新增规则公式";
			}
			else if(model.equals("rule_indic")){
				oper_des="新增规则指标";
			}
			t21_rule_log.setCreate_dt(currentTime);
			t21_rule_log.setCreate_usr(userName);
		}
		else if(para.equals("modi")){
			if(model.equals("rule"))
			{
				oper_des="修改规则";
			}else if(model.equals("rule_gs")){
				oper_des="修改规则公式";
			}
			else if(model.equals("rule_indic")){
				oper_des="修改规则指标";
			}
			t21_rule_log.setModify_dt(currentTime);
			t21_rule_log.setModifier(userName);
		}
		else if(para.equals("del")){
			if(model.equals("rule"))
			{
				oper_des="删除规则";
			}else if(model.equals("rule_gs")){
				oper_des="删除规则公式";
			}else if(model.equals("rule_indic")){
				oper_des="删除规则指标";
			}
			t21_rule_log.setDel_usr(userName);
			t21_rule_log.setDel_dt(currentTime);
		}

		t21_rule_log.setOper_des(oper_des);
		int i=t21_ruleDAO.insertT21_rule_log(sqlMap, t21_rule_log);
		// Only a negative count is treated as an error; a count of zero is accepted. The exception
		// goes to the calling handler's catch, which returns the failure forward.
		if(i < 0){
			throw new Exception("写入规则代码日志出错!");
		}
	}
	
}
