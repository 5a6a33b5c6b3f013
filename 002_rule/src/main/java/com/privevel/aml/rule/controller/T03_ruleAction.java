/*
 * Struts action that drives the rule maintenance pages, picking a handler from the mapping's
 * parameter string in execute. The parameter-page handlers read and save the values that configure
 * one rule, which is identified by its tplakey. The copy handler clones a rule and its dependent
 * rows through a chain of private copy helpers, all on the shared sqlMap inside one transaction
 * per rule. The apply, revoke and production handlers move rules through deployment by changing
 * deployflag and the T18 task and dependency rows. writeT21_rule_log records audit rows for saved
 * values and copied rules.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T03_page_in_parmDAO;
import com.privevel.aml.rule.dao.T03_page_in_valDAO;
import com.privevel.aml.rule.dao.T03_param_orgDAO;
import com.privevel.aml.rule.dao.T03_param_org_valDAO;
import com.privevel.aml.rule.dao.T03_rule_entity_rDAO;
import com.privevel.aml.rule.dao.T03_tp_exec_qryDAO;
import com.privevel.aml.rule.dao.T21_pbcruleDAO;
import com.privevel.aml.rule.dao.T21_ruleDAO;
import com.privevel.aml.rule.dao.T27_alertDAO;
import com.privevel.aml.rule.dto.T03_page_in_parm;
import com.privevel.aml.rule.dto.T03_page_in_val;
import com.privevel.aml.rule.dto.T03_param_list;
import com.privevel.aml.rule.dto.T03_param_org;
import com.privevel.aml.rule.dto.T03_param_org_val;
import com.privevel.aml.rule.dto.T03_rule_entity_r;
import com.privevel.aml.rule.dto.T03_tp_exec_qry;
import com.privevel.aml.rule.dto.T21_pbcrule;
import com.privevel.aml.rule.dto.T21_rule;
import com.privevel.aml.rule.dto.T21_rule_log;
import com.privevel.aml.rule.dto.T27_alert;
import com.privevel.avp.common.Avp_in_parm;
import com.privevel.avp.params.I_InputHtml;
import com.privevel.avp.params.InputButtonHtml;
import com.privevel.avp.params.ParmHtmlUtils;
import com.privevel.avp.template.dto.T02_sys_in_val;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.common.db.common.DtUtils;
import com.privevel.platform.dao.T18_dm_tableDAO;
import com.privevel.platform.dao.T18_task_depandonDAO;
import com.privevel.platform.dao.T18_tasklistDAO;
import com.privevel.platform.dto.T18_dm_table;
import com.privevel.platform.dto.T18_task_depandon;
import com.privevel.platform.dto.T18_tasklist;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.RandomUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T03_ruleAction extends BaseAction {
	/**
	 * Holds the log4j logger named "aml", set once in the static block; the copy and apply
	 * handlers write their error lines to it.
	 */
	private static Logger logger;

	static {
		LogUtils.getLogger(T03_ruleAction.class.getName());
		logger = Logger.getLogger("aml");
	}

	/**
	 * Dispatches by the action-mapping parameter, compared without regard to case, so one class
	 * serves many configured action paths.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		// preExecute runs before any handler, and a "false" goWayFlag request attribute stops here
		// with preExecute's forward.
		myforward = preExecute(mapping, actionForm, request, response);
		if ("false".equals(request.getAttribute("goWayFlag")))
			return myforward;
		if ("sql_rule_index".equalsIgnoreCase(myaction))
			myforward = performSql_rule_index(mapping, actionForm, request,
					response);
		else if ("getRule_parm_list".equalsIgnoreCase(myaction))
			myforward = performGetRule_parm_list(mapping, actionForm, request,
					response);
		else if ("getRule_parm_listDo".equalsIgnoreCase(myaction))
			myforward = performGetRule_parm_listDo(mapping, actionForm,
					request, response);

		else if ("setT03_rule_rettype".equalsIgnoreCase(myaction))
			myforward = performSetT03_rule_rettype(mapping, actionForm,
					request, response);
		else if ("setT03_rule_rettypeDo".equalsIgnoreCase(myaction))
			myforward = performSetT03_rule_rettypeDo(mapping, actionForm,
					request, response);
		else if ("getT03_rule_all_infoDo".equalsIgnoreCase(myaction))
			myforward = performGetT03_rule_all_infoDo(mapping, actionForm,
					request, response);
		else if ("getT03_rule_all_infoDisp".equalsIgnoreCase(myaction))
			myforward = performGetT03_rule_all_infoDisp(mapping, actionForm,
					request, response);
		else if ("copyT03_rule".equalsIgnoreCase(myaction))
			myforward = performCopyT03_rule(mapping, actionForm, request,
					response);
		else if ("getT03_rule_task".equalsIgnoreCase(myaction))
			myforward = performGetT03_rule_task(mapping, actionForm, request,
					response);
		else if ("applyT03_ruleDo".equalsIgnoreCase(myaction))
			myforward = performApplyT03_ruleDo(mapping, actionForm, request,
					response);
		else if ("revokeRulesDo".equalsIgnoreCase(myaction)) {
			myforward = performRevokeRulesDo(mapping, actionForm, request,
					response);
		}else if ("applyProT03_rule".equalsIgnoreCase(myaction))

			myforward = performApplyProT03_ruleDo(mapping, actionForm, request,
					response);
		else if ("productT03_rule".equalsIgnoreCase(myaction))

			myforward = performProductT03_rule(mapping, actionForm, request,
					response);
		else if ("revokeProT03_rule".equalsIgnoreCase(myaction))
			myforward = performRevokeProT03_rule(mapping, actionForm, request, response);
		// When the parameter matches none of the names above, this returns whatever forward
		// preExecute produced.
		return myforward;
	}

	/**
	 * Stores the form's tplakey in the session so later requests without a tplakey parameter, such
	 * as getRule_parm_list, can fall back to it.
	 */
	public ActionForward performSql_rule_index(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors ae = new ActionErrors();
		HttpSession session = request.getSession();
		T21_ruleActionForm t21_ruleForm = null;
		try {
			t21_ruleForm = (T21_ruleActionForm) actionForm;
			String tplakey = t21_ruleForm.getTplakey();
			// 将tplakey写入到session
			if (session.getAttribute("tplakey") != null
					&& !"".equals(session.getAttribute("tplakey"))) {
				session.removeAttribute("tplakey");
			}
			// The value stored here may be null or empty when the form carries no tplakey.
			session.setAttribute("tplakey", tplakey);
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			ae.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError(
					"error.pagertitle.default"));

			this.saveErrors(request, ae);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * Builds the input widgets for the parameter page, resolving one I_InputHtml bean per
	 * parameter and passing inputVoMap so saved values can be shown in the widgets.
	 */
	public ArrayList getInputHtmlTest(HttpServletRequest request,
			ArrayList parmList, HashMap inputVoMap) {
		ArrayList inputList = new ArrayList();
		InputButtonHtml ibh = null;
		I_InputHtml inputHtml = null;
		Iterator iter = parmList.iterator();
		while (iter.hasNext()) {
			Avp_in_parm avp_in_parm = (Avp_in_parm) iter.next();
			// The bean name comes from the system input-parameter key, for example key 5 resolves
			// the bean "parm_5"; a missing bean makes getBean throw, which the caller turns into a
			// failure forward.
			inputHtml = (I_InputHtml) context.getBean("parm_"
					+ avp_in_parm.getSysinparmkey());
			ArrayList tmpInpuHtmlList = inputHtml.getInputHtml(request,
					avp_in_parm, inputVoMap);
			// Parameters whose bean returns no HTML list are skipped, so the output can hold fewer
			// entries than parmList.
			if (tmpInpuHtmlList != null)
				inputList.addAll(tmpInpuHtmlList);
		}
		ibh = (InputButtonHtml) context.getBean("input_button");
		return inputList;
	}

	/**
	 * 调用参数输入检验方法，取得页面参数输入值
	 * 
	 * @param parmList
	 * @param request
	 * @return
	 * @throws Exception
	 */
	public HashMap getInputMap(ArrayList parmList, HttpServletRequest request)
			throws Exception {

		// Collects the submitted values of every parameter into one map that
		// performGetRule_parm_listDo later reads by parameter code.
		HashMap inputMap = new HashMap();

		Iterator iter = parmList.iterator();
		I_InputHtml inputHtml = null;
		while (iter.hasNext()) {
			Avp_in_parm avp_in_parm = (Avp_in_parm) iter.next();
			inputHtml = (I_InputHtml) context.getBean("parm_"
					+ avp_in_parm.getSysinparmkey());

			// 先校验输入值，再取输入值
			inputHtml.validateInputVal(request, avp_in_parm);
			// Each bean is asked for values under the parameter's sysinparmcd and its trimmed data
			// type; because putAll overwrites, a key returned by two parameters keeps the later
			// one's value.
			HashMap tmpMap = inputHtml.getInputVal(request, avp_in_parm
					.getSysinparmcd(), StringUtils.trimToEmpty(avp_in_parm
					.getIndatatype()));
			if (tmpMap != null)
				inputMap.putAll(tmpMap);

		}

		return inputMap;
	}

	/**
	 * 获取规则参数条件 action:getRule_parm_list
	 */
	public ActionForward performGetRule_parm_list(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Renders the parameter-entry page for one rule: the title comes from the rule
		// description, and the condition HTML is built from the rule's parameter list plus its
		// stored values.
		ParmHtmlUtils pu = ((ParmHtmlUtils) context.getBean("parmUtils"));
		T03_page_in_parmDAO t03_page_in_parmDAO = (T03_page_in_parmDAO) context
				.getBean("t03_page_in_parmDAO");
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context
				.getBean("t03_page_in_valDAO");
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		ArrayList condList = new ArrayList();
		String condHtmlStr = null;
		String tplakey = "";
		try {
			// An empty or missing tplakey request parameter falls back to the tplakey kept in the
			// session by performSql_rule_index.
			tplakey = request.getParameter("tplakey");
			if (tplakey == null || "".equals(tplakey))
				tplakey = (String) request.getSession().getAttribute("tplakey");
			T21_rule rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);
			condList = t03_page_in_parmDAO.getAvp_in_parmList(sqlMap, tplakey);

			HashMap inputVoMap = null;
			// Stored values are loaded as a map so getInputHtmlTest can pass them to each widget
			// for display.
			inputVoMap = t03_page_in_valDAO.getT03_param_valMap(sqlMap, tplakey);
			int pageType = 1;
			String labelStr = pu.getTitleHtmlStr(rule.getRule_des(), pageType);
			// 设置label返回页面
			request.setAttribute("labelStr", labelStr);
			// 输出HTML
			condHtmlStr = pu.getCondHtmlStr(getInputHtmlTest(request, condList,
					inputVoMap), "1", new Integer(10), condList);
			// These attributes are set only when every step above succeeds; on any exception the
			// page gets a single error message and the failure forward.
			request.setAttribute("condHtmlStr", condHtmlStr);
			request.setAttribute("rule", rule);
			request.setAttribute("tplakey", tplakey);
		} catch (Exception e) {
			e.printStackTrace();
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// deployflag and programkey are echoed from the request so the next page can pass them on.
		request.setAttribute("deployflag", request.getParameter("deployflag"));
		request.setAttribute("programkey", request.getParameter("programkey"));
		return actionMapping.findForward("success");
	}

	/**
	 * 保存参数值List
	 */
	public ActionForward performGetRule_parm_listDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Saves the submitted values for one rule by building a new list of T03_page_in_val rows
		// and then replacing all of the rule's stored rows in one transaction.
		ArrayList<T03_page_in_val> t03_param_list = new ArrayList<T03_page_in_val>();
		T03_page_in_parmDAO t03_page_in_parmDAO = (T03_page_in_parmDAO) context
				.getBean("t03_page_in_parmDAO");
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context
				.getBean("t03_page_in_valDAO");
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		String tplakey = "";
		try {
			tplakey = request.getParameter("tplakey"); // 规则大key
			ArrayList condList = t03_page_in_parmDAO.getAvp_in_parmList(
					sqlMap, tplakey);

			// getInputMap validates every parameter first, so invalid input fails the whole save
			// before anything is deleted.
			HashMap inputVoMap = getInputMap(condList, request);
			ArrayList<T03_page_in_val> t03_page_in_valList = t03_page_in_valDAO
					.getT03_page_in_valByTplakey(sqlMap, tplakey);
			// Each stored value row is turned into new rows: a plain parameter becomes a single
			// row, and every other row is treated as a comma-separated set.
			for (T03_page_in_val t03_page_in_val : t03_page_in_valList) {
				// 普通参数
				if (StringUtils.equals("1", t03_page_in_val.getParmtype())
						&& 180 != t03_page_in_val.getSysinparmkey().intValue()) {
					T03_page_in_val tmpVo = new T03_page_in_val();
					tmpVo.setTplakey(tplakey);
					tmpVo.setParmvalkey(t03_page_in_val.getParmvalkey());
					tmpVo.setSubitemkey("0");
					// Values of data type "3" are parsed and re-formatted through DtUtils, so the
					// stored text takes the format DtUtils produces; a parse failure aborts the
					// save with a conversion error.
					if (StringUtils.equals("3", t03_page_in_val.getIndatatype())) {
						try {
							tmpVo.setParam(DtUtils.chgDtTostr(DtUtils
									.chgStrToDt((String) inputVoMap
											.get(t03_page_in_val.getParmcd()
													.trim()))));
						} catch (ParseException e) {
							throw new Exception("转换失败，请检查输入值是否正确！");
						}
					} else {
						tmpVo.setParam((String) inputVoMap.get(t03_page_in_val
								.getParmcd().trim()));
					}
					t03_param_list.add(tmpVo);
					continue;
				}
				// 集合参数
				String[] parms = com.privevel.util.StringUtils.split(
						(String) inputVoMap.get(t03_page_in_val.getParmcd()),
						",");
				// Set values become one row per element with subitemkey set to the element's
				// index; when the split gives null, no rows are added for that parameter.
				if (parms != null) {

					for (int i = 0; i < parms.length; i++) {
						T03_page_in_val tmpVo = new T03_page_in_val();
						tmpVo.setTplakey(tplakey);
						tmpVo.setParmvalkey(t03_page_in_val.getParmvalkey());
						tmpVo.setSubitemkey(i + "");
						// Quotes and parentheses are stripped from each element, for example
						// "('A','B')" splits into "('A'" and "'B')", which are stored as "A" with
						// subitemkey 0 and "B" with subitemkey 1.
						tmpVo.setParam(StringUtils.remove(StringUtils.remove(
								StringUtils.remove(parms[i], '\''), '('), ')'));
						t03_param_list.add(tmpVo);
					}
				}
			}
			// The delete, the insert and the log writes share one transaction, so a failure in any
			// of them leaves the old values in place once endTransaction runs without a commit.
			sqlMap.startTransaction();
			// All existing rows for the tplakey are removed first, so the insert below fully
			// replaces the rule's values, including rows for set elements that were dropped.
			t03_page_in_valDAO.delT03_param_list(sqlMap, tplakey);
			t03_page_in_valDAO.insertT03_param_list(sqlMap, t03_param_list);

			for (int j = 0; j < t03_param_list.size(); j++) {
				T03_page_in_val t03_page_in_val = t03_param_list.get(j);
				// One audit row is written per saved value, using the "val" model and the "add"
				// operation.
				writeT21_rule_log(t03_page_in_val, "val", "add", request);
			}
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			ActionErrors errors = new ActionErrors();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				// endTransaction runs on every path; after a commit it only closes the
				// transaction, otherwise it discards the uncommitted work.
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();

			}
		}

		request.setAttribute("tplakey", tplakey);
		request.setAttribute("deployflag", request.getParameter("deployflag"));
		request.setAttribute("programkey", request.getParameter("programkey"));
		return actionMapping.findForward("success");
	}

	/**
	 * 规则实体类型设置：回显 action：setT03_rule_rettype
	 */
	public ActionForward performSetT03_rule_rettype(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Prepares the entity-type checkbox page: the rule's current entity type keys become the
		// form's checked boxes, and getRtetMap supplies the full set of options.
		ActionErrors ae = new ActionErrors();
		HttpSession session = request.getSession();
		T03_rule_entity_rDAO t03_rule_entity_rDAO = (T03_rule_entity_rDAO) context
				.getBean("t03_rule_entity_rDAO");
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		// 取出实体关系信息
		T21_rule t21_rule = new T21_rule();
		// 保存实体类型
		HashMap rtettypekeyMap = new HashMap();

		String tplakey = request.getParameter("tplakey");
		try {
			T21_ruleActionForm ruleForm = (T21_ruleActionForm) actionForm;
			List entyList = t03_rule_entity_rDAO
					.getRtettypekey_by_tplakey(this.sqlMap, tplakey);

			// When no entity types are linked, rtet_box stays unset on t21_rule and the form gets
			// no checked boxes.
			if (entyList.size() > 0) {
				String[] rtetArray = convertListToArray(entyList);
				t21_rule.setRtet_box(rtetArray);
			}
			// getRtetMap receives the rule carrying the selected keys; its result is turned into
			// the option list set on the request below.
			rtettypekeyMap = t21_ruleDAO.getRtetMap(this.sqlMap, t21_rule);

			ruleForm.setRtet_box(t21_rule.getRtet_box());

		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();

			}
		}

		request.setAttribute("tplakey", tplakey);
		request.setAttribute("rtetList", this.getOptionsListByMap(rtettypekeyMap, null, false));
		return actionMapping.findForward("success");
	}

	/**
	 * 将list转换成array
	 * 
	 * @param list
	 * @return
	 */
	public String[] convertListToArray(List list) {
		// Copies a list into a String array of the same size, keeping order; a null list gives
		// null, an empty list gives an empty array, and any element that is not a String throws
		// ClassCastException.
		String[] result = null;
		if (list != null) {
			Iterator it = list.iterator();
			result = new String[list.size()];
			int i = 0;
			while (it.hasNext()) {
				result[i] = (String) it.next();
				i++;
			}
			return result;
		} else {
			return result;
		}
	}

	/**
	 * 将字符串转换成SQL字符常量（单引号包围，内部单引号转义）
	 * 
	 * @param value
	 * @return
	 */
	private String toSqlLiteral(String value) {
		// Wraps a value in single quotes and doubles any quote inside it, for example O'Brien
		// becomes 'O''Brien'; the DAO calls that take this result expect text in this form, not a
		// plain key.
		return "'" + StringUtils.replace(value, "'", "''") + "'";
	}

	/**
	 * 规则实体类型设置：保存 action：setT03_rule_rettypeDo
	 */
	public ActionForward performSetT03_rule_rettypeDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Saves the entity types checked on the form by deleting every link of the rule and then
		// inserting one link per checked key, all in one transaction.
		ActionErrors ae = new ActionErrors();
		HttpSession session = request.getSession();
		T03_rule_entity_rDAO t03_rule_entity_rDAO = (T03_rule_entity_rDAO) context
				.getBean("t03_rule_entity_rDAO");
		T03_rule_entity_r t03_rule_entity_r = new T03_rule_entity_r();
		HashMap rtettypekeyMap = new HashMap();
		String tplakey = request.getParameter("tplakey");
		try {
			T21_ruleActionForm ruleForm = (T21_ruleActionForm) actionForm;
			String[] selectRtet = ruleForm.getRtet_box();
			// Delete and inserts share this transaction, so a failed insert leaves the previous
			// links in place.
			sqlMap.startTransaction();
			// 删除已有记录
			t03_rule_entity_rDAO.deleteT03_rule_entity_r_by_tplakey(sqlMap,
					toSqlLiteral(ruleForm.getTplakey()));
			// With no boxes checked, only the delete runs and the rule is left with no entity
			// types.
			if (ruleForm.getRtet_box() != null) {
				// 添加实体关系表中记录
				t03_rule_entity_r.setTplakey(ruleForm.getTplakey());
				for (int i = 0; i < selectRtet.length; i++) {
					// The same DTO is reused for each insert, and only rtettypekey changes between
					// rows.
					t03_rule_entity_r.setRtettypekey(selectRtet[i]);
					t03_rule_entity_rDAO.insertT03_rule_entity_r(sqlMap,
							t03_rule_entity_r);
				}
			}
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		} finally {
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		request.setAttribute("tplakey", tplakey);
		return actionMapping.findForward("success");
	}

	/**
	 * 获取规则的语句及参数信息 action:getT03_rule_all_infoDo
	 */
	public ActionForward performGetT03_rule_all_infoDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Loads a rule, its query statements and its parameter definitions for the rule detail
		// page.
		ActionErrors ae = new ActionErrors();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T03_page_in_parmDAO t03_page_in_parmDAO = (T03_page_in_parmDAO) context
				.getBean("t03_page_in_parmDAO");

		ArrayList t03_page_in_parmList = new ArrayList();
		T21_rule t21_rule = new T21_rule();
		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();
		T03_page_in_parm t03_page_in_parm = new T03_page_in_parm();
		String tplakey = request.getParameter("tplakey");
		int seq = 0;
		try {
			t21_rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);
			// 获取sql语句
			t03_tp_exec_qry.setTplakey(tplakey);
			ArrayList t03_tp_exec_qryList = t03_tp_exec_qryDAO
					.getT03_tp_exec_qryList(sqlMap, t03_tp_exec_qry);
			String sql = "";
			// The statements are numbered from 1 and joined with ';', for example two statements
			// give ";1: sqlA;2: sqlB", and substring(1) then drops the leading separator.
			for (int i = 0; i < t03_tp_exec_qryList.size(); i++) {
				T03_tp_exec_qry qry = (T03_tp_exec_qry) t03_tp_exec_qryList
						.get(i);
				seq = seq + 1;
				sql = sql + ';' + seq + ": " + qry.getExecsql();
			}
			if (!sql.equals("")) {
				// getSplitStr turns each ';' into "<br>", so a statement whose own text contains
				// ';' is also split across lines.
				sql = getSplitStr(sql.substring(1));
			}
			// 获取参数类型
			t03_page_in_parm.setTplakey(tplakey);
			// Only the parameter definitions are loaded here; the display variant below loads the
			// parameter list together with values.
			t03_page_in_parmList = t03_page_in_parmDAO.getT03_page_in_parmList(
					sqlMap, t03_page_in_parm);
			request.setAttribute("sql", sql);
			request.setAttribute("t21_rule", t21_rule);
			request.setAttribute("t03_page_in_parmList", t03_page_in_parmList);
		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 规则_规则查看_显示的信息 action：getT03_rule_all_infoDisp
	 */
	public ActionForward performGetT03_rule_all_infoDisp(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Read-only view of a rule: numbered statements, parameters with values, covered
		// organizations, the names of linked entity types, and a back link chosen from deployflag.
		ActionErrors ae = new ActionErrors();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T03_page_in_parmDAO t03_page_in_parmDAO = (T03_page_in_parmDAO) context
				.getBean("t03_page_in_parmDAO");
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context
				.getBean("t03_param_orgDAO");
		ArrayList t03_page_in_parmList = new ArrayList();
		T21_rule t21_rule = new T21_rule();
		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();
		T03_page_in_parm t03_page_in_parm = new T03_page_in_parm();
		T03_rule_entity_rDAO t03_rule_entity_rDAO = (T03_rule_entity_rDAO) context
				.getBean("t03_rule_entity_rDAO");
		// 保存实体类型
		HashMap rtettypekeyMap = new HashMap();
		String tplakey = request.getParameter("tplakey");
		int seq = 0;
		try {
			t21_rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);
			// 获取sql语句
			t03_tp_exec_qry.setTplakey(tplakey);
			ArrayList t03_tp_exec_qryList = t03_tp_exec_qryDAO
					.getT03_tp_exec_qryList(sqlMap, t03_tp_exec_qry);
			String sql = "";
			for (int i = 0; i < t03_tp_exec_qryList.size(); i++) {
				T03_tp_exec_qry qry = (T03_tp_exec_qry) t03_tp_exec_qryList
						.get(i);
				seq = seq + 1;
				sql = sql + ';' + seq + ": " + qry.getExecsql();
			}
			if (!sql.equals("")) {
				sql = getSplitStr(sql.substring(1));
			}
			// 获取参数值列表
			t03_page_in_parm.setTplakey(tplakey);
			// Uses the value-list query so each parameter appears with its stored values rather
			// than its definition only.
			t03_page_in_parmList = t03_page_in_parmDAO
					.getT03_page_in_parm_valueList(sqlMap, t03_page_in_parm);
			// 获取覆盖规则适用机构
			List t03_param_orgList = t03_param_orgDAO
					.getT03_param_orgListByTplakey(sqlMap, tplakey);

			// 取出实体关系信息
			List entyList = t03_rule_entity_rDAO
					.getRtettypekey_by_tplakey(this.sqlMap, tplakey);

			// When entity types are linked, the same rule object also carries their keys when
			// getRtetMap is called.
			if (entyList.size() > 0) {
				String[] rtetArray = convertListToArray(entyList);
				t21_rule.setRtet_box(rtetArray);
			}
			rtettypekeyMap = t21_ruleDAO.getRtetMap(this.sqlMap, t21_rule);

			// 根据规则key获取实体名称
			String rtetnames = "";
			// Builds a comma-separated list of entity names in link order, for example keys A and
			// B mapped to "Cust" and "Acct" give ",Cust,Acct", trimmed to "Cust,Acct" below; keys
			// missing from the map are skipped.
			for (int i = 0; i < entyList.size(); i++) {
				String rtettypekey = (String) entyList.get(i);
				T03_rule_entity_r _t03_rule_entity_r = new T03_rule_entity_r();

				if (rtettypekeyMap.get(rtettypekey) != null)
					rtetnames = rtetnames + ","
							+ (String) rtettypekeyMap.get(rtettypekey);
			}
			// The leading comma is removed only when at least one name was added.
			if (rtetnames.length() > 1) {
				rtetnames = rtetnames.substring(1);
			}

			String deployflag = request.getParameter("deployflag");
			String backUrl = "";
			// deployflag "0", "1" and "2" select the rule list, the verify list and the production
			// list pages; any other value leaves backUrl empty, and a missing parameter throws
			// inside the try, which returns the failure forward.
			if (deployflag.equals("0")) {
				backUrl = "t21_rule_list.do";
			} else if (deployflag.equals("1")) {
				backUrl = "t21_rule_verify_list.do";
			} else if (deployflag.equals("2")) {
				backUrl = "t21_rule_product_list.do";
			}
			request.setAttribute("backUrl", backUrl);
			request.setAttribute("sql", sql);
			request.setAttribute("t21_rule", t21_rule);
			request.setAttribute("t03_page_in_parmList", t03_page_in_parmList);
			request.setAttribute("t03_param_orgList", t03_param_orgList);
			request.setAttribute("rtetnames", rtetnames);
		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	public String getSplitStr(String str) {
		// Null or empty input gives an empty string.
		if (str == null || "".equals(str))
			return "";
		else if (str.indexOf(";") > 0) {
			// For example "1: a;2: b" becomes "1: a<br>2: b"; String.split drops trailing empty
			// pieces, so a final ';' adds no extra "<br>".
			String[] strArray = str.split(";");
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < strArray.length; i++) {
				if (i == (strArray.length - 1)) {
					sb.append(strArray[i]);
				} else {
					sb.append(strArray[i]).append("<br>");
				}
			}
			return sb.toString();
		} else
			return str;

	}

	/**
	 * 生成复制规则的key：1000以内的随机数
	 */
	private String generateCopyRuleKey(String oldRulekey) {
		// Returns a random number from 0 to 999 as text; the copy loop re-checks each value
		// against existing rules and draws again until an unused one appears.
		return String.valueOf(RandomUtils.nextInt(1000));
	}

	/**
	 * 规则复制 action：copyT03_rule
	 */
	public ActionForward performCopyT03_rule(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Copies every selected rule, each in its own transaction, and reports how many copies
		// succeeded and which keys failed.
		ActionErrors ae = new ActionErrors();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T03_rule_entity_rDAO t03_rule_entity_rDAO = (T03_rule_entity_rDAO) context
				.getBean("t03_rule_entity_rDAO");
		String tplakey = "";
		try {
			T21_ruleActionForm ruleForm = (T21_ruleActionForm) actionForm;
			String[] selectedrulekey = ruleForm.getSelect_rulekey();
			String failExecSQL = "";
			int succCopyNum = 0;
			String succMsg = "";
			String errMsg_SQLError = "";
			boolean failFlag = false;

			// Each selected value is the tplakey of the rule to copy.
			for (int i = 0; i < selectedrulekey.length; i++) {
				String s_tplakey = selectedrulekey[i];
				String preKey = "";
				// The prefix keeps everything up to and including the first '-', for example
				// "BJ-1024" gives "BJ-", and is put in front of both the new rulekey and the new
				// tplakey.
				if (s_tplakey.contains("-"))
					preKey = s_tplakey.substring(0, s_tplakey.indexOf("-") + 1);
				// 获取初始Key
				String newRuleKey = generateCopyRuleKey(s_tplakey);
				// 验证key是否存在
				int ruleCount = t21_ruleDAO.validateT03_rule(sqlMap,
						preKey + newRuleKey);
				// The draw repeats for as long as validateT03_rule reports a rule with the
				// prefixed key, so the loop ends only when an unused key in the 0 to 999 range is
				// found.
				while (ruleCount > 0) {
					newRuleKey = generateCopyRuleKey(s_tplakey);
					ruleCount = t21_ruleDAO.validateT03_rule(sqlMap,
							preKey + newRuleKey);
				}
				// The new tplakey comes from the T21_RULE_SEQ sequence and is prefixed at 711, for
				// example "BJ-" and 3051 give "BJ-3051".
				tplakey = getSequenceNextVal("T21_RULE_SEQ");

				// 获取当前用户名
				Authorization auth = getAuthorization(request);
				String currUserName = auth.getT00_user().getUsername();
				// 查找要复制的旧的规则信息，用于新增新的信息
				T21_rule t21_rule = t21_ruleDAO.getT21_ruleDisp(sqlMap,
						s_tplakey);
				T21_rule _t21_rule = new T21_rule();
				// The untouched copy keeps the original rulekey and tplakey, which the formula and
				// indicator copies need to find the source rows after t21_rule is changed below.
				PropertyUtils.copyProperties(_t21_rule, t21_rule);
				String oldTplakey = t21_rule.getTplakey();
				String gs_type = t21_rule.getGs_type();

				// 业务主键规则参考规则大key
				newRuleKey = preKey + newRuleKey;
				// Both keys carry the source prefix from here on, and the child copy helpers
				// receive this prefixed tplakey.
				tplakey = preKey + tplakey;
				t21_rule.setTplakey(tplakey);
				t21_rule.setRulekey(newRuleKey);
				// The description gets the current short date added in parentheses, so the copy
				// can be told apart from its source in lists.
				t21_rule.setRule_des(t21_rule.getRule_des() + "（复件"
						+ DateUtils.dateToStringShort(DateUtils
								.getCurrDateTime()) + "）");
				t21_rule.setCreate_user(currUserName);
				t21_rule.setCreate_dt(DateUtils
						.dateToStringShort(DateUtils.getCurrDateTime()));
				try {
					// Each rule copy is committed on its own, so rules copied before a failing one
					// stay saved.
					sqlMap.startTransaction();
					int resNum = t21_ruleDAO.insertT21_rule_disp(sqlMap,
							t21_rule);
					writeT21_rule_log(t21_rule, "rule", "copy", request);
					// A negative count from the insert adds the key to the failure list; the child
					// copies and the commit below still run.
					if (resNum < 0) {
						failExecSQL = failExecSQL + "," + selectedrulekey[i];
						logger.error("复制规则[" + selectedrulekey[i] + "]出错！");
						failFlag = true;
					} else
						succCopyNum++;
					// 公式规则与其他规则分别处理
					if (gs_type.equals("1")) {
						// Formula rules (gs_type "1") copy formulas and indicators keyed by the
						// new rulekey; all other rules copy parameters, organizations, statements
						// and entity links keyed by the new tplakey.
						copyT21_rule_gs(_t21_rule, newRuleKey);
						copyT21_rule_indic(_t21_rule, newRuleKey);
					} else {
						Map<String, String> parmMap = new HashMap<String, String>(); // 旧参数代码 -> 新参数代码
						// Parameters must be copied before the statements, because this call fills
						// parmMap with old-to-new parameter codes that copyT03_tp_exec_qry_list
						// uses to rewrite the SQL text.
						copyT03_page_in_parm(oldTplakey, tplakey, parmMap);
						// 复制参数覆盖机构
						copyT03_param_org_list(oldTplakey, tplakey);
						// 复制取数规则语句
						copyT03_tp_exec_qry_list(oldTplakey, tplakey, parmMap);
						// 复制规则实体关系表
						copyT03_rule_entity_r(oldTplakey, tplakey);
					}

					// Only SQLException is caught per rule; any other exception leaves the loop,
					// ends the open transaction in the finally block, and goes to the outer catch,
					// so the remaining selected rules are not copied.
					sqlMap.commitTransaction();
				} catch (SQLException e) {
					failExecSQL = failExecSQL + "," + selectedrulekey[i];
					logger.error("复制规则[" + selectedrulekey[i] + "]出错！"
							+ e.getStackTrace());
					failFlag = true;
					e.printStackTrace();
				} finally {
					// Ending the transaction rolls back work that was not committed when an
					// SQLException broke off this rule.
					sqlMap.endTransaction();
				}
			}
			// With a failure the thrown message lists both parts, for example three rules with one
			// failing on "R-7" yields the two-rule success text followed by the failure text
			// naming R-7.
			succMsg = succCopyNum > 0 ? ("成功复制[" + succCopyNum + "]条规则。") : "";
			errMsg_SQLError = (failExecSQL.length() > 0) ? ("规则编码为["
					+ failExecSQL.substring(1) + "]的规则复制失败！") : "";
			if (failFlag) {
				errMsg_SQLError = succMsg + errMsg_SQLError;
				throw new Exception(errMsg_SQLError);
			}

		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		}

		return actionMapping.findForward("success");
	}

	/**
	 * 复制参数列表
	 * 
	 * @param tplakey
	 * @param copy_tplakey
	 * @throws Exception
	 */
	private void copyT03_page_in_parm(String tplakey, String copy_tplakey,
			Map<String, String> parmMap) throws Exception {
		// Copies the parameter definitions of the source rule to the new tplakey and records each
		// old parameter code against its new one in parmMap.
		T03_page_in_parm t03_page_in_parm = new T03_page_in_parm();
		T03_page_in_parmDAO t03_page_in_parmDAO = (T03_page_in_parmDAO) context
				.getBean("t03_page_in_parmDAO");
		t03_page_in_parm.setTplakey(tplakey);
		ArrayList t03_page_in_parmList = t03_page_in_parmDAO
				.getT03_page_in_parmList(sqlMap, t03_page_in_parm);
		Iterator iter = t03_page_in_parmList.iterator();
		while (iter.hasNext()) {
			T03_page_in_parm temp = (T03_page_in_parm) iter.next();
			// One DTO is reused: each source row's properties overwrite it before the new keys are
			// set, so no values carry over from the previous row.
			PropertyUtils.copyProperties(t03_page_in_parm, temp);
			String parmkey = getSequenceNextVal("t03_page_in_parm__parmkey");
			t03_page_in_parm.setTplakey(copy_tplakey);
			t03_page_in_parm.setParmkey(parmkey);
			// The new code is "p_" plus the sequence key, for example parmkey 57 gives "p_57";
			// statement text is rewritten to use it.
			t03_page_in_parm.setSysinparmcd("p_" + parmkey);
			int rows = t03_page_in_parmDAO.insertT03_page_in_parm(sqlMap,
					t03_page_in_parm);
			if (rows <= 0)
				throw new Exception("");
			// The mapping is keyed by the source code, so a source code that appears twice keeps
			// only the last new code.
			parmMap.put(temp.getSysinparmcd(), t03_page_in_parm
					.getSysinparmcd());
			// 复制T03_page_in_val
			copyT03_sys_in_val(temp, t03_page_in_parm);
		}
	}

	/*
	 * 复制系统参数值
	 */
	private void copyT03_sys_in_val(T03_page_in_parm temp,
			T03_page_in_parm t03_page_in_parm) throws Exception {
		// Creates value rows for a copied parameter, one per attribute of its system input
		// parameter, and then copies the set entries of each value.
		T03_page_in_parmDAO t03_page_in_parmDAO = (T03_page_in_parmDAO) context
				.getBean("t03_page_in_parmDAO");
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context
				.getBean("t03_page_in_valDAO");
		T03_page_in_val t03_page_in_val = new T03_page_in_val();
		ArrayList sys_in_valList = t03_page_in_parmDAO
				.getT02_sys_in_valList(sqlMap, temp.getSysinparmkey());
		// Loop index i is passed on as the position of the matching source value, so this list and
		// the list read in copyT03_param_list must come back in the same order.
		for (int i = 0; i < sys_in_valList.size(); i++) {
			T02_sys_in_val t02_sys_in_val = (T02_sys_in_val) sys_in_valList
					.get(i);
			t03_page_in_val.setTplakey(t03_page_in_parm.getTplakey());
			t03_page_in_val.setParmkey(t03_page_in_parm.getParmkey());
			t03_page_in_val.setIsvalcol(t02_sys_in_val.getIsvalcol());
			t03_page_in_val.setParmseq(t02_sys_in_val.getParmseq());
			t03_page_in_val.setParmname(t03_page_in_parm.getDispname()
					+ t02_sys_in_val.getAttaname());
			// The value code is the new parameter code plus the attribute code, for example "p_57"
			// and "X" give "p_57X".
			t03_page_in_val.setParmcd(t03_page_in_parm.getSysinparmcd()
					+ t02_sys_in_val.getAttacd().trim());
			// Every copied value gets a fresh key from the t03_page_in_val__key sequence.
			t03_page_in_val.setParmvalkey(getSequenceNextVal("t03_page_in_val__key"));
			int rows = t03_page_in_valDAO.insertT03_page_in_val(sqlMap,
					t03_page_in_val);
			if (rows <= 0)
				throw new Exception("");
			// 复制系统参数值
			copyT03_param_list(t03_page_in_val, temp, i);
		}
	}

	/*
	 * 复制系统参数值到T03_PARAM_LIST
	 */
	private void copyT03_param_list(T03_page_in_val t03_page_in_val,
			T03_page_in_parm t03_page_in_parm, int j) throws Exception {
		// Copies the set entries of one source value to the new value; the parameter passed in
		// here is the source parameter, so the lookup below uses source keys.
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context
				.getBean("t03_page_in_valDAO");
		T03_page_in_val temp = new T03_page_in_val();
		temp.setParmkey(t03_page_in_parm.getParmkey());
		temp.setTplakey(t03_page_in_parm.getTplakey());
		ArrayList old_T03_vallist = t03_page_in_valDAO.getOld_t03_vallist(
				sqlMap, temp);
		// Takes the source value at position j; a source with fewer values than attributes throws
		// IndexOutOfBoundsException and fails the copy of that rule.
		T03_page_in_val _t03_page_in_val = (T03_page_in_val) old_T03_vallist
				.get(j);
		// 查询系统参数集合
		ArrayList t03_param_list_list = t03_page_in_valDAO.getT03_param_list_list(
				sqlMap, _t03_page_in_val);
		for (int i = 0; i < t03_param_list_list.size(); i++) {
			T03_param_list t03_param_list = (T03_param_list) t03_param_list_list
					.get(i);
			// Each entry keeps its own data but is moved to the new value key and the new tplakey.
			t03_param_list.setParmvalkey(t03_page_in_val.getParmvalkey());
			t03_param_list.setTplakey(t03_page_in_val.getTplakey());
			int rows = t03_page_in_valDAO.insertT03_param_list(sqlMap,
					t03_param_list);
			if (rows <= 0)
				throw new Exception("");
		}
	}

	/**
	 * 复制参数覆盖机构列表
	 * 
	 * @param tplakey
	 * @param copy_tplakey
	 * @throws Exception
	 */
	private void copyT03_param_org_list(String tplakey, String copy_tplakey)
			throws Exception {

		// Copies the organization-coverage rows of the source rule to the new tplakey, with the
		// set entries of rows whose parmtype is "3".
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context
				.getBean("t03_param_orgDAO");
		List t03_param_orgList = t03_param_orgDAO
				.getT03_param_orgListByTplakey(sqlMap, tplakey);
		Iterator iter = t03_param_orgList.iterator();
		while (iter.hasNext()) {
			T03_param_org temp = (T03_param_org) iter.next();
			T03_param_org t03_param_org = new T03_param_org();
			PropertyUtils.copyProperties(t03_param_org, temp);

			// The new key is taken from the same sequence used for parameter keys, so organization
			// rows and parameters draw from one number series.
			String parmvalkey = getSequenceNextVal("t03_page_in_parm__parmkey");
			t03_param_org.setParmvalkey(parmvalkey);
			t03_param_org.setTplakey(copy_tplakey);
			int rows = t03_param_orgDAO.insertT03_param_org(sqlMap,
					t03_param_org);
			if (rows <= 0)
				throw new Exception("");
			// Only parmtype "3" rows have set entries to copy; a null parmtype throws here and
			// fails the rule copy.
			if (temp.getParmtype().equals("3")) {
				// 复制集合参数的值列表
				copyT03_param_list(temp, t03_param_org);
			}

		}

	}

	/**
	 * 插入t03_param_list
	 * 
	 * @param temp
	 * @param t03_param_org
	 * @throws Exception
	 */
	private void copyT03_param_list(T03_param_org temp,
			T03_param_org t03_param_org) throws Exception {
		// Copies the set entries of one organization row; entries are stored under "p_" plus the
		// row's parmvalkey.
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context
				.getBean("t03_param_orgDAO");
		T03_param_list t03_param_list = new T03_param_list();
		List t03_param_List = null;
		t03_param_list.setTplakey(temp.getTplakey());
		// For example, a source row with parmvalkey 88 is read under "p_88" and its entries are
		// written under "p_" plus the new key.
		t03_param_list.setParmvalkey("p_" + temp.getParmvalkey());
		t03_param_List = t03_param_orgDAO.getT03_param_List(sqlMap,
				t03_param_list);

		Iterator iter = t03_param_List.iterator();
		while (iter.hasNext()) {
			T03_param_list _t03_param_list = (T03_param_list) iter.next();
			t03_param_list = new T03_param_list();
			PropertyUtils.copyProperties(t03_param_list, _t03_param_list);
			t03_param_list.setTplakey(t03_param_org.getTplakey());
			// Each copied entry is a fresh object filled from the source entry, then moved to the
			// new tplakey and key.
			t03_param_list.setParmvalkey("p_" + t03_param_org.getParmvalkey());
			int rows = t03_param_orgDAO.insertT03_param_list2(sqlMap,
					t03_param_list);
			if (rows <= 0)
				throw new Exception("");
		}
	}

	/*
	 * 复制T03_PARAM_ORG_VAL表
	 */
	private void copyT03_param_org_val(T03_param_org temp,
			T03_param_org t03_param_org) throws Exception {
		// Copies the value rows of one organization row, moving each to the new row's tplakey and
		// parmvalkey.
		T03_param_org_valDAO t03_param_org_valDAO = (T03_param_org_valDAO) context
				.getBean("t03_param_org_valDAO");

		List t03_param_org_valList = t03_param_org_valDAO
				.getT03_param_org_valListByT03_param_org(sqlMap, temp);
		Iterator iter = t03_param_org_valList.iterator();
		while (iter.hasNext()) {
			T03_param_org_val temp_val = (T03_param_org_val) iter.next();
			T03_param_org_val t03_param_org_val = new T03_param_org_val();
			PropertyUtils.copyProperties(t03_param_org_val, temp_val);

			t03_param_org_val.setTplakey(t03_param_org.getTplakey());
			t03_param_org_val.setParmvalkey(t03_param_org.getParmvalkey());

			int rows = t03_param_org_valDAO.insertOrganValue(sqlMap,
					t03_param_org_val);
			if (rows <= 0)
				throw new Exception("");
		}
	}

	/**
	 * 复制规则取数语句
	 * 
	 * @param tplakey
	 * @param copy_tplakey
	 * @throws Exception
	 */
	private void copyT03_tp_exec_qry_list(String tplakey,
			String copy_tplakey, Map<String, String> parmMap) throws Exception {

		// Copies the query statements of the source rule; each gets a new key and a new tplakey,
		// and then its script text is copied with parameter codes replaced.
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T03_tp_exec_qry t03_qry;
		List t03_tp_exec_qryList = new ArrayList();
		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();
		t03_tp_exec_qry.setTplakey(tplakey);
		t03_tp_exec_qryList = (ArrayList) sqlMap.queryForList(
				"getT03_tp_exec_qryList", t03_tp_exec_qry);
		Iterator iter = t03_tp_exec_qryList.iterator();
		while (iter.hasNext()) {
			T03_tp_exec_qry temp_qry = (T03_tp_exec_qry) iter.next();
			t03_qry = new T03_tp_exec_qry();
			PropertyUtils.copyProperties(t03_qry, temp_qry);
			String pre_tpla = "";
			// Statement keys carry the same prefix as the new tplakey, for example tplakey
			// "BJ-3051" and sequence value 40 give "BJ-40".
			if (copy_tplakey.contains("-"))
				pre_tpla = copy_tplakey.substring(0, copy_tplakey
						.indexOf("-") + 1);

			String execsqlkey = pre_tpla
					+ getSequenceNextVal("t03_tp_exec_qry__key");

			t03_qry.setExecsqlkey(execsqlkey);
			t03_qry.setTplakey(copy_tplakey);
			// The statement header is inserted before its script text, since
			// copyT03_tp_exec_qry_seq stores the text under this new key.
			int rows = t03_tp_exec_qryDAO.insertT03_tp_exec_qry(sqlMap, t03_qry);
			if (rows <= 0)
				throw new Exception("");

			// 复制脚本列表
			copyT03_tp_exec_qry_seq(t03_qry, temp_qry, parmMap);

		}
	}

	/*
	 * 复制脚本列表
	 */
	private void copyT03_tp_exec_qry_seq(T03_tp_exec_qry t03_tp_exec_qry,
			T03_tp_exec_qry temp_qry, Map<String, String> parmMap) throws Exception {
		// Reassembles the script of one source statement from its stored pieces, rewrites the
		// parameter codes, and stores it under the new statement.
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");

		ArrayList sqlList = (ArrayList) sqlMap.queryForList(
				"getRel_sql_by_tplakey", temp_qry);
		String execsql = "";
		for (int j = 0; j < sqlList.size(); j++) {
			T03_tp_exec_qry temp = (T03_tp_exec_qry) sqlList.get(j);
			// Only pieces whose key equals the source statement's key are joined, each trimmed, in
			// the order the query returns them.
			if (temp.getExecsqlkey().equals(temp_qry.getExecsqlkey()))
				execsql = execsql
						+ StringUtils.trimToEmpty(temp.getExecsql());
		}
		// 使用新的参数代码替换原参数代码
		execsql = replaceParmCodes(execsql, parmMap);
		// The whole rewritten script is passed to the DAO in a single call.
		t03_tp_exec_qryDAO.insertT03_tp_exec_qry_seq(sqlMap, t03_tp_exec_qry,
				execsql);
	}

	/*
	 * 一次性替换参数代码，较长的代码优先匹配
	 */
	private String replaceParmCodes(String sql, Map<String, String> parmMap) {
		// Keys that are null or empty are left out, because an empty pattern would match at every
		// position.
		List<String> keys = new ArrayList<String>();
		for (String key : parmMap.keySet()) {
			if (StringUtils.isNotEmpty(key))
				keys.add(key);
		}
		if (keys.isEmpty())
			return sql;
		// Longest keys first, because alternation takes the first alternative that matches: with
		// "p_12" and "p_123", the text "p_123" must match "p_123" rather than "p_12" followed by a
		// stray "3".
		Collections.sort(keys, new Comparator<String>() {
			public int compare(String a, String b) {
				return b.length() - a.length();
			}
		});
		StringBuffer regex = new StringBuffer();
		for (String key : keys) {
			if (regex.length() > 0)
				regex.append('|');
			// Keys are quoted, so regex characters in a code are matched literally.
			regex.append(Pattern.quote(key));
		}
		Matcher m = Pattern.compile(regex.toString()).matcher(sql);
		StringBuffer sb = new StringBuffer();
		// All codes are replaced in one left-to-right pass, so a new code is never matched again;
		// with p_1 to p_2 and p_2 to p_3, "p_1 p_2" becomes "p_2 p_3" rather than "p_3 p_3".
		while (m.find()) {
			// quoteReplacement keeps '$' and '\' in new codes from being read as group references.
			m.appendReplacement(sb, Matcher.quoteReplacement(parmMap.get(m
					.group())));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * 复制实体关系
	 * 
	 * @param tplakey
	 * @param copy_tplakey
	 * @throws Exception
	 */
	private void copyT03_rule_entity_r(String tplakey, String copy_tplakey)
			throws Exception {

		// Copies the entity-type links of the source rule with a single DAO call.
		T03_rule_entity_rDAO t03_rule_entity_rDAO = (T03_rule_entity_rDAO) context
				.getBean("t03_rule_entity_rDAO");
		Map keyMap = new HashMap();
		// The new key goes in as a quoted SQL literal and the old key as plain text, matching what
		// the DAO statement expects for each.
		keyMap.put("newrulekey", toSqlLiteral(copy_tplakey));
		keyMap.put("oldrulekey", tplakey);
		int i = t03_rule_entity_rDAO.copyT03_rule_entity_r(this.sqlMap, keyMap);
		// Only a negative count is an error; copying zero links is accepted.
		if (i < 0)
			throw new Exception("");

	}

	/**
	 * 公式拷贝
	 * 
	 * @param t21_rule
	 * @param newRulekey
	 * @throws Exception
	 */
	private void copyT21_rule_gs(T21_rule t21_rule, String newRulekey)
			throws Exception {
		// Copies the formulas of a formula rule; the rule passed in still holds the source
		// rulekey, which the list query uses.
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule _t21_rule;
		ArrayList list = (ArrayList) sqlMap.queryForList(
				"getT21_rule_gs_list", t21_rule);
		Iterator iter = list.iterator();
		while (iter.hasNext()) {
			_t21_rule = (T21_rule) iter.next();
			// Each formula copy gets a new key from SEQ_T21_RULE_GS and is attached to the new
			// rulekey.
			String newGskey = getSequenceNextVal("SEQ_T21_RULE_GS");
			_t21_rule.setGs_key(newGskey);
			_t21_rule.setRulekey(newRulekey);
			int i = t21_ruleDAO.insertT21_rule_gs(sqlMap, _t21_rule);
			if (i < 0)
				throw new Exception("公式规则" + _t21_rule.getGs_key() + "复制出错!");
		}
	}

	/**
	 * 指标拷贝
	 * 
	 * @param t21_rule
	 * @param newRulekey
	 * @throws Exception
	 */
	private void copyT21_rule_indic(T21_rule t21_rule, String newRulekey)
			throws Exception {
		// Copies the indicators of a formula rule by setting new_rulekey on the source rule and
		// letting one DAO statement copy the rows.
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		t21_rule.setNew_rulekey(newRulekey);
		// The error message names the source rulekey, since t21_rule still holds it.
		int i = t21_ruleDAO.copyT21_rule_indic(sqlMap, t21_rule);
		if (i < 0)
			throw new Exception("规则指标" + t21_rule.getRulekey() + "复制出错!");
	}

	/**
	 * 规则申请 action:getT03_rule_task
	 * 
	 */
	private ActionForward performGetT03_rule_task(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Starts the apply step for the first selected rule: non-"2" gs_type rules are marked
		// applied and their task and dependency rows are written at once; gs_type "2" rules get a
		// list of candidate tables to choose dependencies from.
		ActionErrors ae = new ActionErrors();
		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();
		List t03_tp_exec_qryList = null;
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_pbcruleDAO t21_pbcruleDAO = (T21_pbcruleDAO) context
				.getBean("t21_pbcruleDAO");
		T18_task_depandonDAO t18_task_depandonDAO = (T18_task_depandonDAO) context
				.getBean("t18_task_depandonDAO2");
		T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO) context
				.getBean("t18_tasklistDAO2");
		T21_rule rule = null;
		// 创建tasklist任务列表
		T18_tasklist t18_tasklist = new T18_tasklist();
		Map taskMap = new HashMap();
		// 宽表列表
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO) context
				.getBean("t18_dm_tableDAO2");

		// "success1" is the forward after the direct apply; the candidate-table branch changes it
		// to "success".
		String forward = "success1";
		try {
			T21_ruleActionForm ruleForm = (T21_ruleActionForm) actionForm;
			// Only the first selected key is used; an empty selection throws
			// ArrayIndexOutOfBoundsException, which is caught and sends the failure forward.
			String tplakey = ruleForm.getSelect_rulekey()[0];
			t03_tp_exec_qry.setTplakey(tplakey);
			t03_tp_exec_qryList = t03_tp_exec_qryDAO.getT03_tp_exec_qryList(
					this.sqlMap, t03_tp_exec_qry);
			rule = t21_ruleDAO.getT21_ruleDisp(this.sqlMap, tplakey);
			// The rule's properties are copied onto the form so the next page can show them and
			// send back pbckey, rulekey and the other fields.
			PropertyUtils.copyProperties(ruleForm, rule);

			String gs_type = rule.getGs_type();
			String rulekey = rule.getRulekey();
			String granulairty = rule.getGranulairty();

			// Any gs_type other than "2", null included, takes the direct-apply branch.
			if (!"2".equals(gs_type)) {

				T21_rule _t21_rule = new T21_rule();
				_t21_rule.setTplakey(tplakey);

				// deployflag "1" marks the rule as under application; performRevokeRulesDo later
				// sets it back from the form value.
				_t21_rule.setDeployflag("1");

				T21_pbcrule t21_pbcrule = t21_pbcruleDAO.getT21_pbcruleDisp(
						this.sqlMap, rule.getPbckey());
				t21_ruleDAO.update_rule_deployflag(sqlMap, _t21_rule);
				String rulekeys = toSqlLiteral(rulekey);
				// The task business key is gs_type followed by rulekey, for example gs_type "1"
				// and rulekey "205" give "1205", quoted for the DAO.
				String businesskey = toSqlLiteral(gs_type + rulekey);

				// tasktype:判断规则关联场景，确定任务类型
				String taskType = "M322";// 规则
				// The task type depends on the linked pbc rule's pbctype: "2" gives M351, "3"
				// gives M362, and anything else keeps M322.
				if (t21_pbcrule.getPbctype().equals("2")) {
					taskType = "M351";
				} else if (t21_pbcrule.getPbctype().equals("3")) {
					taskType = "M362";
				}

				// 规则申请中
				t18_tasklistDAO.insertT18_tasklistFromTableByT21_rule(sqlMap,
						"T21_RULE", taskType, rulekeys, businesskey, "");

				// The same business key, task type and granularity identify the time-dependency
				// rows removed and recreated below.
				t18_tasklist.setBusinesskey(gs_type + rulekey);
				t18_tasklist.setTasktype(taskType);
				t18_tasklist.setGranularity(granulairty);
				// 删除时点依赖表
				t18_tasklistDAO.deleteT18_time_depandon(sqlMap, t18_tasklist);
				// Deleting before inserting keeps a repeated application from leaving two
				// time-dependency rows.
				t18_tasklistDAO.insertT18_time_depandon(sqlMap, t18_tasklist);

				ArrayList dmtableList = t18_dm_tableDAO.getT18_dm_table(sqlMap);

				// Each indicator table of the rule that matches a wide table by name, ignoring
				// case, becomes a dependency on that table's M321 task.
				ArrayList list = (ArrayList) sqlMap.queryForList(
						"getT21_rule_indicByRulekey", rule);
				for (int i = 0; i < list.size(); i++) {
					T21_rule _rule = (T21_rule) list.get(i);
					String indic_table = _rule.getIndic_table();
					Iterator dmIter = dmtableList.iterator();
					while (dmIter.hasNext()) {
						T18_dm_table t18_dm_table = (T18_dm_table) dmIter
								.next();
						String dmtableename = t18_dm_table.getTableename();
						// A null indic_table throws here and the whole action goes to the failure
						// forward.
						if (indic_table.toUpperCase().equals(
								dmtableename.toUpperCase())) {
							T18_task_depandon t18_task_depandon = new T18_task_depandon();
							t18_task_depandon.setTasktype(taskType);
							t18_task_depandon.setBusinesskey(gs_type + rulekey);
							t18_task_depandon.setGranularity(granulairty);
							// Dependencies here always use task type M321 and the wide table's own
							// granularity.
							t18_task_depandon.setTasktype_d("M321");
							t18_task_depandon.setBusinesskey_d(dmtableename);
							t18_task_depandon.setGranularity_d(t18_dm_table
									.getGranularity());

							t18_task_depandonDAO.deleteT18_task_depandon(
									sqlMap, t18_task_depandon);
							t18_task_depandonDAO.insertT18_task_depandon(
									sqlMap, t18_task_depandon);

						}
					}

				}

			} else {
				// For gs_type "2" rules nothing is written; the tables named in the rule's
				// statements are gathered as options for the next page.
				ArrayList dmtableList = t18_dm_tableDAO.getT18_dm_table(sqlMap);
				Iterator it = t03_tp_exec_qryList.iterator();
				while (it.hasNext()) {
					t03_tp_exec_qry = (T03_tp_exec_qry) it.next();
					String selsql = t03_tp_exec_qry.getExecsql();
					// Statements that are null, blank or the literal text "null" are skipped.
					if (!selsql.trim().equals("") && !StringUtils.isEmpty(selsql)
							&& !"null".equals(selsql.toLowerCase())) {
						Iterator dmIter = dmtableList.iterator();
						while (dmIter.hasNext()) {
							T18_dm_table t18_dm_table = (T18_dm_table) dmIter
									.next();
							// By operator precedence the trailing OR alone decides the test: a
							// table is listed whenever the lowercased statement contains the
							// lowercased table name followed by a space, for example "from dm_cust
							// a" lists dm_cust, while "from dm_cust_his" does not.
							String dmtableename = t18_dm_table.getTableename();
							// 取数语句中引用了该宽表时，列为可选依赖
							if (selsql.toLowerCase().length() != selsql
									.toLowerCase().replace(
											dmtableename.toLowerCase(), "")
									.length()
									&& selsql.toLowerCase().length() == selsql
											.toLowerCase().replace(
													dmtableename.toLowerCase()
															+ "_", "").length()
									&& selsql.toLowerCase().length() != selsql
											.toLowerCase().replace(
													dmtableename.toLowerCase()
															+ " ", "").length()
									|| selsql.toLowerCase().length() != selsql
											.toLowerCase().replace(
													dmtableename.toLowerCase()
															+ " ", "").length()) {
								// The table name is both key and value, so each table is listed
								// once however many statements use it.
								taskMap.put(dmtableename, dmtableename);
							}
						}
					}
				}
				// Rules of gs_type "2" continue to the page where dependencies are picked, which
				// submits to applyT03_ruleDo.
				forward = "success";
			}

		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		}

		// rule is set whenever this line is reached, since any earlier exception has already
		// returned the failure forward.
		request.setAttribute("tplakey", rule.getTplakey());
		request.setAttribute("rule", rule);

		request.setAttribute("t03_tp_exec_qryList", t03_tp_exec_qryList);
		request.setAttribute("taskMap", this
				.getOptionsListByMap(taskMap, null, false));

		return actionMapping.findForward(forward);
	}

	/**
	 * 规则申请 依赖任务的记录 action:applyT03_ruleDo, forward:"success"
	 * 
	 */
	public ActionForward performApplyT03_ruleDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Applies a rule using the dependency tables picked by the user: marks it applied, writes
		// its task and time-dependency rows, then one dependency row per picked table that has a
		// known task type.
		ActionErrors ae = new ActionErrors();
		T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO) context
				.getBean("t18_tasklistDAO2");
		T18_dm_tableDAO t18_dm_tableDAO = (T18_dm_tableDAO) context
				.getBean("t18_dm_tableDAO2");
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T18_task_depandonDAO t18_task_depandonDAO = (T18_task_depandonDAO) context
				.getBean("t18_task_depandonDAO2");
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_pbcruleDAO t21_pbcruleDAO = (T21_pbcruleDAO) context
				.getBean("t21_pbcruleDAO");
		// 创建tasklist任务列表
		T18_tasklist t18_tasklist = new T18_tasklist();
		try {
			T21_ruleActionForm ruleForm = (T21_ruleActionForm) actionForm;
			// 1、tplakey规则大key
			String tplakey = ruleForm.getTplakey();
			// 2、依赖任务
			String[] tableenames = ruleForm.getSelectedrulekey();
			// 3、规则rulekey、粒度
			String rulekey = request.getParameter("rulekey");
			String granulairty = request.getParameter("granulairty");
			String gs_type = request.getParameter("gs_type");
			T21_rule t21_rule = new T21_rule();
			T21_pbcrule t21_pbcrule = new T21_pbcrule();
			try {
				// All writes below share one transaction; an SQLException becomes a generic
				// apply-error message, and endTransaction drops any uncommitted work.
				sqlMap.startTransaction();
				t21_pbcrule = t21_pbcruleDAO.getT21_pbcruleDisp(this.sqlMap,
						ruleForm.getPbckey());

				t21_rule.setTplakey(tplakey);

				// Sets the same deployflag and task rows as the direct branch of
				// performGetT03_rule_task, with rulekey, granularity and gs_type taken from
				// request parameters.
				t21_rule.setDeployflag("1");
				t21_ruleDAO.update_rule_deployflag(sqlMap, t21_rule);

				String rulekeys = toSqlLiteral(rulekey);
				String businesskey = toSqlLiteral(gs_type + rulekey);
				// tasktype:判断规则关联场景，确定任务类型
				String taskType = "M322";// 规则
				if (t21_pbcrule.getPbctype().equals("2")) {
					taskType = "M351";
				} else if (t21_pbcrule.getPbctype().equals("3")) {
					taskType = "M362";
				}
				// 规则申请中
				t18_tasklistDAO.insertT18_tasklistFromTableByT21_rule(sqlMap,
						"T21_RULE", taskType, rulekeys, businesskey, "");

				t18_tasklist.setBusinesskey(gs_type + rulekey);
				t18_tasklist.setTasktype(taskType);
				t18_tasklist.setGranularity(granulairty);
				t18_tasklistDAO.deleteT18_time_depandon(sqlMap, t18_tasklist);
				t18_tasklistDAO.insertT18_time_depandon(sqlMap, t18_tasklist);

				// Maps each task business key to its task type; if one key appears in several
				// rows, the type of the last row read wins.
				LinkedHashMap task_typeMap = new LinkedHashMap();
				ArrayList dmtableList = t18_dm_tableDAO.getT18_dm_table(sqlMap);
				ArrayList t18tasklist = t18_tasklistDAO
						.getT18_tasklistAllList(sqlMap);

				// 获取任务类型信息
				for (int j = 0; j < t18tasklist.size(); j++) {
					T18_tasklist t18_task_list = (T18_tasklist) t18tasklist
							.get(j);
					task_typeMap.put(t18_task_list.getBusinesskey(),
							t18_task_list.getTasktype());
				}

				// 遍历依赖的表名
				for (int i = 0; tableenames != null && i < tableenames.length; i++) {
					// Each picked name is matched to a wide table ignoring case, and the wide
					// table's own name and granularity go into the dependency row.
					String tableename = tableenames[i];

					Iterator dmIter = dmtableList.iterator();
					while (dmIter.hasNext()) {
						T18_dm_table t18_dm_table = (T18_dm_table) dmIter
								.next();
						String dmtableename = t18_dm_table.getTableename();
						if (tableename.toUpperCase().equals(
								dmtableename.toUpperCase())) {
							T18_task_depandon t18_task_depandon = new T18_task_depandon();
							t18_task_depandon.setTasktype(taskType);
							t18_task_depandon.setBusinesskey(gs_type + rulekey);
							t18_task_depandon.setGranularity(granulairty);
							// 表名 对应的Task_Type
							t18_task_depandon.setTasktype_d((String) task_typeMap
									.get(dmtableename));
							t18_task_depandon.setBusinesskey_d(dmtableename);
							t18_task_depandon.setGranularity_d(t18_dm_table
									.getGranularity());
							// A table with no task in the task list gets no dependency row, since
							// the dependent task type would be unknown.
							if (t18_task_depandon.getTasktype_d() != null
									&& !"".equals(t18_task_depandon
											.getTasktype_d())) {
								t18_task_depandonDAO
										.deleteT18_task_depandon(sqlMap,
												t18_task_depandon);
								t18_task_depandonDAO
										.insertT18_task_depandon(sqlMap,
												t18_task_depandon);
							}
						}
					}

				}

				sqlMap.commitTransaction();
			} catch (SQLException e) {
				String errMsg = "规则申请发布出错!";
				logger.error(errMsg);
				e.printStackTrace();
				// The original SQLException is printed and replaced by a fixed message for the
				// page.
				throw new Exception(errMsg);
			} finally {
				sqlMap.endTransaction();
			}
		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	public ActionForward performRevokeRulesDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Withdraws applied rules: removes their task rows by gs_type plus rulekey and sets their
		// deployflag to the value sent by the form.
		ActionErrors ae = new ActionErrors();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T18_tasklistDAO t18_tasklistDAO = (T18_tasklistDAO) context
				.getBean("t18_tasklistDAO2");
		T21_rule t21_rule = new T21_rule();

		try {
			// 获得页面请求数据
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			// 得到check的rule
			String[] select_rulekey = form.getSelect_rulekey();
			ArrayList ruleList = new ArrayList();
			ArrayList rulekeyList = new ArrayList();
			// 获得规则发布处理过程中任务列表中rulekey
			for (int i = 0; i < select_rulekey.length; i++) {
				// 根据check的rule获得这条rule的rulekey
				t21_rule = t21_ruleDAO
						.getT21_ruleDisp(sqlMap, select_rulekey[i]);
				String rulekey = t21_rule.getRulekey();
				String gstype = t21_rule.getGs_type();
				// The same key form used when applying, for example gs_type "1" and rulekey "205"
				// give "1205".
				rulekeyList.add(gstype + rulekey);
			}

			// Only non-empty tplakeys are put on the list for the deployflag update.
			for (String key : select_rulekey) {
				if (StringUtils.isNotEmpty(key)) {
					ruleList.add(key);
				}
			}
			// 开启事务，修改rule状态与业务tasklist
			try {
				sqlMap.startTransaction();
				// The task keys are joined for the delete by formatStr using "," and "'".
				String selrulekeys = formatStr(convertListToArray(rulekeyList),
						",", "'");
				// Task rows are removed before the flag update, and both are in one transaction,
				// so a failed update also keeps the task rows.
				t18_tasklistDAO.deleteT18_tasklistByKey_gz(sqlMap, "T21_RULE",
						selrulekeys, "");
				// With no non-empty keys, only the task delete runs.
				if (ruleList.size() > 0) {
					t21_rule.setDeployflag(form.getDeployflag());
					t21_rule.setList(ruleList);
					// 修改规则状态deployflag
					t21_ruleDAO.update_rule_deployflagMore(sqlMap, t21_rule);
				}
				sqlMap.commitTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
				throw e;
			} finally {
				sqlMap.endTransaction();
			}
		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * 规则投产申请审核 action：applyProT03_rule forward success
	 */

	public ActionForward performApplyProT03_ruleDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Records the production-approval step by setting deployflag from the form on every
		// selected rule; no task rows are touched.
		ActionErrors ae = new ActionErrors();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String[] select_rulekey = form.getSelect_rulekey();
			ArrayList ruleList = new ArrayList();
			ArrayList rulekeyList = new ArrayList();
			// Empty keys are dropped, so a selection of only empty values changes nothing and
			// still returns success.
			for (String key : select_rulekey) {
				if (StringUtils.isNotEmpty(key)) {
					ruleList.add(key);
				}
			}

			if (ruleList.size() > 0) {
				t21_rule.setDeployflag(form.getDeployflag());
				t21_rule.setList(ruleList);
				// 修改规则状态deployflag
				t21_ruleDAO.update_rule_deployflagMore(sqlMap, t21_rule);
			}

		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}

	/**
	 * 规则投产 action：productT03_rule forward success
	 */

	public ActionForward performProductT03_rule(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Puts selected rules into production: their deployflag is set from the form, and alerts
		// listed with them are set to status "0".
		ActionErrors ae = new ActionErrors();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T27_alertDAO t27_alertDAO = (T27_alertDAO) context.getBean("t27_alertDAO");
		T21_rule t21_rule = new T21_rule();
		T27_alert t27_alert = new T27_alert();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String[] select_rulekey = form.getSelect_rulekey();
			ArrayList ruleList = new ArrayList();
			ArrayList alertList = new ArrayList();
			for (String key : select_rulekey) {
				// Each selected value carries a tplakey and may carry an alert key after a comma,
				// for example "R-12,A-9" gives rule R-12 and alert A-9.
				String[] str = key.split(",");
				if (StringUtils.isNotEmpty(str[0])) {
					ruleList.add(str[0]);
				}
				// A value with no comma, or nothing after it, adds no alert.
				if (str.length > 1 && StringUtils.isNotEmpty(str[1])) {
					alertList.add(str[1]);
				}
			}

			if (ruleList.size() > 0) {
				t21_rule.setDeployflag(form.getDeployflag());
				t21_rule.setList(ruleList);
				// 修改规则状态deployflag
				t21_ruleDAO.update_rule_deployflagMore(sqlMap, t21_rule);
			}
			if (alertList.size() > 0) {
				// Status "0" is the value alerts take once their rule goes into production.
				t27_alert.setAlert_status_cd("0");
				t27_alert.setList(alertList);
				// 修改可疑主体状态alert_status_cd，投产后状态为0
				t27_alertDAO.update_alert_status_cdMore(sqlMap, t27_alert);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 规则投产撤销 action：revokeProT03_rule forward success
	 */
	public ActionForward performRevokeProT03_rule(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		// Reverses production for selected rules by setting deployflag from the form; only the
		// part of each value before the first comma is used, and alert statuses stay as they are.
		ActionErrors ae = new ActionErrors();
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		try {
			T21_ruleActionForm form = (T21_ruleActionForm) actionForm;
			String[] select_rulekey = form.getSelect_rulekey();
			ArrayList ruleList = new ArrayList();
			ArrayList rulekeyList = new ArrayList();
			for (String key : select_rulekey) {
				String[] str = key.split(",");
				// An empty first part is skipped.
				if (StringUtils.isNotEmpty(str[0])) {
					ruleList.add(str[0]);
				}
			}

			if (ruleList.size() > 0) {
				t21_rule.setDeployflag(form.getDeployflag());
				t21_rule.setList(ruleList);
				// 修改规则状态deployflag
				t21_ruleDAO.update_rule_deployflagMore(sqlMap, t21_rule);
			}
		} catch (Exception e) {
			e.printStackTrace();
			ae.add(ae.GLOBAL_MESSAGE, new ActionMessage("error.common", e
					.getMessage()));

			this.saveMessages(request, ae);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	

	/**
	 * 公用写入日志
	 * 
	 * @param object
	 * @param model
	 * @param para
	 * @param request
	 * @throws Exception
	 */
	public void writeT21_rule_log(Object object, String model, String para,
			HttpServletRequest request) throws Exception {
		// 获取当前用户名
		Authorization auth = getAuthorization(request);
		// Writes one audit row: model chooses which fields are copied from the object, para
		// chooses the operation text and the audit date and user columns.
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");

		T21_rule_log t21_rule_log = new T21_rule_log();
		// 写入到规则日志表
		if (model.equals("rule")) {
			// The object must match the model: "rule" needs a T21_rule, "parm" a T03_page_in_parm,
			// "val" a T03_page_in_val; a mismatch throws ClassCastException, and an unknown model
			// copies no fields.
			T21_rule t21_rule = (T21_rule) object;
			t21_rule_log.setTplakey(t21_rule.getTplakey());
			t21_rule_log.setRulekey(t21_rule.getRulekey());
			t21_rule_log.setRule_des(t21_rule.getRule_des());
			t21_rule_log.setGranulairty(t21_rule.getGranulairty());
		}
		// 写入到模型参数值日志表
		else if (model.equals("parm")) {

			T03_page_in_parm t03_page_in_parm = (T03_page_in_parm) object;
			t21_rule_log.setTplakey(t03_page_in_parm.getTplakey());
			t21_rule_log.setParmkey(t03_page_in_parm.getParmkey());
			t21_rule_log.setDispname(t03_page_in_parm.getDispname());
		} else if (model.equals("val")) {
			// For "val" the log takes the value's name, value key, parameter key and value text.
			T03_page_in_val t03_page_in_val = (T03_page_in_val) object;
			t21_rule_log.setParmname(t03_page_in_val.getParmname());
			t21_rule_log.setParmvalkey(t03_page_in_val.getParmvalkey());
			t21_rule_log.setParmkey(t03_page_in_val.getParmkey());
			t21_rule_log.setParam(t03_page_in_val.getParam());
		}
		// 操作描述
		String oper_des = "";
		// 当前日期
		String currentTime = DateUtils.dateToStringShort(DateUtils
				.getCurrDateTime());

		// The user comes from the request's Authorization and the date from the current time in
		// short format.
		String userName = auth.getT00_user().getUsername();
		// 新增
		if (para.equals("add")) {
			// "add" and "copy" fill the create columns, "modi" the modify columns and "del" the
			// delete columns; any other value leaves them empty and the operation text blank.
			oper_des = "新增模型参数值";
			t21_rule_log.setCreate_dt(currentTime);
			t21_rule_log.setCreate_usr(userName);
		} else if (para.equals("modi")) {
			oper_des = "修改模型参数值";
			t21_rule_log.setModify_dt(currentTime);
			t21_rule_log.setModifier(userName);
		} else if (para.equals("del")) {
			oper_des = "删除模型参数";
			t21_rule_log.setDel_usr(userName);
			t21_rule_log.setDel_dt(currentTime);
		} else if (para.equals("copy")) {
			oper_des = "复制规则";
			t21_rule_log.setCreate_dt(currentTime);
			t21_rule_log.setCreate_usr(userName);
		}
		t21_rule_log.setOper_des(oper_des);

		int i = t21_ruleDAO.insertT21_rule_log(this.sqlMap, t21_rule_log);
		// A negative insert count throws, which in the callers aborts the surrounding transaction.
		if (i < 0)
			throw new Exception("写入模型参数值日志出错!");
	}
}
