/*
 * Manages the list of SQL statements attached to one rule template, identified by tplakey, through
 * a Struts action that dispatches on the mapping parameter. The read handlers load the rule, page
 * input values, cached code maps and the template's SQL rows into request attributes for the page.
 * The two save handlers replace the template's whole SQL set: inside one transaction they delete
 * every existing row and text for the tplakey, then insert new rows whose keys come from a
 * database sequence. The multi-field save takes one statement per numbered request parameter, and
 * the single-text save splits one text on semicolons outside comments with getsqlList. Every
 * handler that writes starts a transaction on the inherited sqlMap and calls endTransaction in
 * finally, so an exception before commit leaves the earlier rows in place.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T03_page_in_valDAO;
import com.privevel.aml.rule.dao.T03_tp_exec_qryDAO;
import com.privevel.aml.rule.dao.T21_ruleDAO;
import com.privevel.aml.rule.dto.T03_tp_exec_qry;
import com.privevel.aml.rule.dto.T21_rule;
import com.privevel.aml.rule.dto.T21_rule_log;
import com.privevel.avp.base.AvpBaseAction;
import com.privevel.avp.template.dao.T02_cond_subDAO;
import com.privevel.avp.template.dao.T02_jump_tpDAO;
import com.privevel.avp.template.dao.T02_parm_subDAO;
import com.privevel.avp.template.dao.T02_tp_bas_infDAO;
import com.privevel.avp.template.dao.T02_tp_disp_rstDAO;
import com.privevel.avp.template.dao.T02_tp_exec_rstDAO;
import com.privevel.avp.template.dto.T02_tp_bas_inf;
import com.privevel.avp.template.dto.T02_tp_disp_rst;
import com.privevel.avp.template.dto.T02_tp_exec_rst;
import com.privevel.common.Authorization;
import com.privevel.common.db.common.I_SqlSingDef;
import com.privevel.common.db.common.StrSqlUtils;
import com.privevel.common.db.results.I_DatabaseQuery;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

/**
 * NUMBER_TYPES and STRING_TYPES, used below without qualification, are not declared in this class.
 */
public class T03_tp_exec_qryAction extends AvpBaseAction implements
		I_SqlSingDef {

	/**
	 * 服务跳转部分
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		// The action mapping's parameter string names the operation; the comparisons below ignore
		// case.
		String myaction = ((mapping.getParameter()));

		// preExecute runs before any handler; when it sets the request attribute goWayFlag to
		// "false", its own forward is returned and no handler runs.
		myforward = preExecute(mapping, form, request, response);
		if ("false".equals(request.getAttribute("goWayFlag"))) {
			return myforward;
		}
		if ("getT03_tp_exec_qryList".equalsIgnoreCase(myaction))
			myforward = performGetT03_tp_exec_qryList(mapping, form, request,
					response);
		else if ("addT03_tp_exec_qry".equalsIgnoreCase(myaction))
			myforward = performAddT03_tp_exec_qry(mapping, form, request,
					response);
		else if ("modifyT03_tp_exec_qryDo".equalsIgnoreCase(myaction))
			myforward = performAddT03_tp_exec_qryDo(mapping, form, request,
					response);
		else if ("modifyT03_tp_exec_qry".equalsIgnoreCase(myaction))
			myforward = performModifyT03_tp_exec_qry(mapping, form, request,
					response);
		else if ("deleteT03_tp_exec_qryDo".equalsIgnoreCase(myaction))
			myforward = performDeleteT03_tp_exec_qryDo(mapping, form, request,
					response);
		else if ("getT03_tp_exec_qryDisp".equalsIgnoreCase(myaction))
			myforward = performGetT03_tp_exec_qryDisp(mapping, form, request,
					response);
		else if ("getT03_tp_exec_qry_single".equalsIgnoreCase(myaction))
			myforward = performGetT03_tp_exec_qry_single(mapping, form, request,
					response);
		else if ("getT03_tp_exec_qry_singleDo".equalsIgnoreCase(myaction))
			myforward = performGetT03_tp_exec_qry_singleDo(mapping, form,
					request, response);

		// An action name matching none of the branches returns null, so Struts gets no forward to
		// follow.
		return myforward;
	}

	/**
	 * 响应查询事件
	 */
	public ActionForward performGetT03_tp_exec_qryList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		ArrayList t03_tp_exec_qryList = new ArrayList();
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context
				.getBean("t03_page_in_valDAO");
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();
		LinkedHashMap flagMap = new LinkedHashMap();
		LinkedHashMap sysfunctionMap = new LinkedHashMap();
		// Both code maps are read from the cache before the try block, by fixed cache keys.
		flagMap = cm.getMapFromCache("T10002");
		sysfunctionMap = cm.getMapFromCache("t05_sys_func_rule");
		HashMap parMap = new HashMap();

		// Here tplakey comes from the request parameter; the save handlers read it from the
		// session instead.
		String tplakey = request.getParameter("tplakey");
		T21_rule rule = new T21_rule();
		try {
			// These three reads run without a transaction. Any exception sends the user to
			// "failure" with the message under error.common.
			parMap = t03_page_in_valDAO.getT03_page_in_valHashMap(sqlMap,
					tplakey);
			t03_tp_exec_qry.setTplakey(tplakey);
			t03_tp_exec_qryList = t03_tp_exec_qryDAO.getT03_tp_exec_qryList(
					sqlMap, t03_tp_exec_qry);
			rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		request.setAttribute("rule", rule);
		request.setAttribute("sysfunctionMap", getOptionsListByMap(
				sysfunctionMap, null, false));
		// Only flagMap is built with true as the third argument; the add and modify pages pass
		// false for the same map.
		request.setAttribute("flagMap", getOptionsListByMap(flagMap, null, true));
		request.setAttribute("parMap", getOptionsListByMap(parMap, null, false));
		request.setAttribute("t03_tp_exec_qryList", t03_tp_exec_qryList);

		return actionMapping.findForward("success");
	}

	/**
	 * 响应增加事件
	 */
	public ActionForward performAddT03_tp_exec_qry(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context
				.getBean("t03_page_in_valDAO");

		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();

		LinkedHashMap flagMap = new LinkedHashMap();
		HashMap parMap = new HashMap();
		try {
			// The add page takes tplakey from the form and loads the code and value list of page
			// inputs, unlike the list page, which uses the HashMap variant.
			T03_tp_exec_qryActionForm form = (T03_tp_exec_qryActionForm) actionForm;

			flagMap = cm.getMapFromCache("T10002");
			parMap = t03_page_in_valDAO.getT03_page_in_valCodeValueAll(sqlMap,
					form.getTplakey());
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("flagMap", getOptionsListByMap(flagMap, null, false));
		request.setAttribute("parMap", getOptionsListByMap(parMap, null, false));

		return actionMapping.findForward("success");
	}

	/**
	 * 数据提交事件
	 */
	public ActionForward performAddT03_tp_exec_qryDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context
				.getBean("t03_page_in_valDAO");
		T02_tp_disp_rstDAO t02_tp_disp_rstDAO = (T02_tp_disp_rstDAO) context
				.getBean("t02_tp_disp_rstDAO");
		
		// tplakey must already be in the session. A null value reaches the delete calls and then
		// fails at contains() once the loop runs, and the failure forward follows.
		String tplakey = (String) request.getSession().getAttribute("tplakey");
		try {
			T03_tp_exec_qryActionForm form = (T03_tp_exec_qryActionForm) actionForm;
			// The transaction opens before the deletes, so a failed insert later rolls the
			// template back to its previous SQL set.
			sqlMap.startTransaction();
			
			// Texts are deleted first, then the rows of the template, so the loop below rebuilds
			// the set from nothing.
			t03_tp_exec_qryDAO.deleteT03_tp_exec_qry_seq(sqlMap, tplakey);
			t03_tp_exec_qryDAO.deleteT03_tp_exec_qry_tpla(sqlMap, tplakey);
			
			int totalSize = 0;
			// The check uses the trimmed value but the parse uses the raw one. With commons-lang
			// 2, an absent or empty parameter passes isNumeric and then fails in the Integer
			// constructor.
			if (StringUtils.isNumeric(StringUtils.trimToEmpty(request.getParameter("totalSize")))) {
				totalSize = new Integer(request.getParameter("totalSize"));
			}
			
			String ismainsql = StringUtils.trimToEmpty(request.getParameter("ismainsql"));
			// totalSize is one more than the number of statements. For example, totalSize=4 reads
			// selsql1..selsql3 and stores execseq 1..3, while totalSize 0 or 1 inserts nothing and
			// leaves the template empty.
			for (int i = 1; i < totalSize; i++) {

				String _selsql = new StringBuilder("selsql").append(
						new Integer(i).toString()).toString();
				String exeseq = new StringBuilder("exeseq").append(
						new Integer(i).toString()).toString();
				T03_tp_exec_qry tp_exec_qry = new T03_tp_exec_qry();
				String pre_tpla = "";
				// The key prefix is tplakey up to and including its first hyphen. For "AB-12" and
				// sequence value 57 the key is "AB-57", and a tplakey without a hyphen gives just
				// "57".
				if (tplakey.contains("-")) {
					pre_tpla = tplakey.substring(0, tplakey.indexOf("-") + 1);
				}
				String execsqlkey = pre_tpla
						+ getSequenceNextVal("t03_tp_exec_qry__key");
				tp_exec_qry.setExecsqlkey(execsqlkey);
				tp_exec_qry.setTplakey(tplakey);
				// Every row saved here is marked as a non-main query with record status "1".
				tp_exec_qry.setIsmainquery("0");
				tp_exec_qry.setExecseq(new Integer(i));
				tp_exec_qry.setRecstat("1");
				int rows = t03_tp_exec_qryDAO.insertT03_tp_exec_qry(sqlMap,
						tp_exec_qry);
				// A zero row count aborts the whole save through the catch block, and the
				// uncommitted deletes are rolled back in finally.
				if (rows <= 0) {
					throw new Exception("插入第" + i + "SQL失败！");
				}
				// A missing parameter yields null, which is passed unchanged as the statement
				// text.
				String execsql = request.getParameter(_selsql);
				t03_tp_exec_qryDAO.insertT03_tp_exec_qry_seq(sqlMap,
						tp_exec_qry, execsql);
				// The text is set on the DTO only after both inserts, so that the log entry
				// written next carries it.
				tp_exec_qry.setExecsql(execsql);
				// The log insert joins the same transaction, so a logging failure also rolls back
				// the save.
				writeT21_rule_log(tp_exec_qry, "add", request);
			}

			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally {
			try {
				// endTransaction without a prior commit rolls back in the iBATIS SqlMapClient, and
				// any error it raises is swallowed here.
				sqlMap.endTransaction();
			} catch (Exception e) {
			}
		}
		return actionMapping.findForward("success");
	}

	public ActionForward performModifyT03_tp_exec_qry(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		LinkedHashMap flagMap = new LinkedHashMap();
		HashMap parMap = new HashMap();

		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context
				.getBean("t03_page_in_valDAO");
		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();
		try {

			T03_tp_exec_qryActionForm form = (T03_tp_exec_qryActionForm) actionForm;
			// The first checked key from the list page wins. Otherwise the single execsqlkey field
			// is used, and String.valueOf turns a null into the text "null".
			String execsqlkeys[] = ((T03_tp_exec_qryActionForm) actionForm)
					.getExecsqlkeys();
			String execsqlkey = "";
			if (execsqlkeys != null && execsqlkeys.length > 0) {
				execsqlkey = execsqlkeys[0];
			} else {
				execsqlkey = String.valueOf(form.getExecsqlkey());
			}
			flagMap = cm.getMapFromCache("T10002");

			parMap = t03_page_in_valDAO.getT03_page_in_valCodeValueAll(sqlMap,
					form.getTplakey());

			t03_tp_exec_qry = t03_tp_exec_qryDAO.getT03_tp_exec_qryDisp(sqlMap,
					execsqlkey);
			// Values are copied from the database only when the form has no SQL text, so a
			// redisplayed form keeps what the user typed.
			if (StringUtils.isBlank(form.getExecsql())) {
				PropertyUtils.copyProperties(form, t03_tp_exec_qry);
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// The attribute named ...name actually carries the execsqlkey of the loaded row.
		request.setAttribute("t03_tp_exec_qryname", t03_tp_exec_qry
				.getExecsqlkey());

		request.setAttribute("flagMap", getOptionsListByMap(flagMap, null, false));
		request.setAttribute("parMap", getOptionsListByMap(parMap, null, false));

		return actionMapping.findForward("success");
	}

	/**
	 * 数据提交事件
	 */
	public ActionForward performModifyT03_tp_exec_qryDo_bak(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T02_tp_exec_rstDAO t02_tp_exec_rstDAO = (T02_tp_exec_rstDAO) context
				.getBean("t02_tp_exec_rstDAO");
		T02_tp_disp_rstDAO t02_tp_disp_rstDAO = (T02_tp_disp_rstDAO) context
				.getBean("t02_tp_disp_rstDAO");
		T02_cond_subDAO t02_cond_subDAO = (T02_cond_subDAO) context
				.getBean("t02_cond_subDAO");
		T02_parm_subDAO t02_parm_subDAO = (T02_parm_subDAO) context
				.getBean("t02_parm_subDAO");
		T02_jump_tpDAO t02_jump_tpDAO = (T02_jump_tpDAO) context
				.getBean("t02_jump_tpDAO");
		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();
		I_DatabaseQuery dbqueryexec = null;

		try {
			T03_tp_exec_qryActionForm form = (T03_tp_exec_qryActionForm) actionForm;

			// 根据模版key，查询出模版的数据源key
			T02_tp_bas_infDAO t02_tp_bas_infDAO = (T02_tp_bas_infDAO) context
					.getBean("t02_tp_bas_infDAO");
			T02_tp_bas_inf t02_tp_bas_inf = new T02_tp_bas_inf();

			// The template's base record names, in qryconncd, the Spring bean that runs queries
			// against its data source. A missing or blank name aborts with the "no data source"
			// error.
			t02_tp_bas_inf = t02_tp_bas_infDAO.getT02_tp_bas_infDisp(sqlMap,
					form.getTplakey());
			if (t02_tp_bas_inf != null && t02_tp_bas_inf.getQryconncd() != null
					&& !t02_tp_bas_inf.getQryconncd().equals("")) {
				dbqueryexec = (I_DatabaseQuery) context.getBean(t02_tp_bas_inf
						.getQryconncd().trim());
			} else {
				throw new Exception("无数据源！！");
			}
			// The DTO is filled from the form before validation, so the update below writes
			// exactly the submitted fields.
			PropertyUtils.copyProperties(t03_tp_exec_qry, form);
			String ismainqueryold = (String) request
					.getParameter("ismainqueryold");
			int rows;
			// StrSqlUtils rejects SQL that touches temporary tables not named with the tmp prefix.
			// This return happens before the transaction opens.
			if (!StrSqlUtils.getCheckSql_temporary_table(form.getExecsql())) {
				errors
						.add(
								ActionErrors.GLOBAL_MESSAGE,
								new ActionMessage(
										"error.common",
										(new StringBuilder())
												.append(
														"对临时表的操作必须是以")
												.append("tmp")
												.append("*这种格式作为临时表名！")
												.toString()));
				saveMessages(request, errors);
				return actionMapping.findForward("failure");
			}
			// The braceless nested if is the whole body: the duplicate check runs only when the
			// main flag changed and the new value is "1". ismainqueryold must be present in the
			// request.
			if (!ismainqueryold.equals(form.getIsmainquery()))
				if ("1".equals(form.getIsmainquery())) {
					t03_tp_exec_qry.setTplakey(form.getTplakey());
					t03_tp_exec_qry.setIsmainquery("1");
					t03_tp_exec_qry.setRecstat("1");
					ArrayList t03_tp_exec_qryList = t03_tp_exec_qryDAO
							.getT03_tp_exec_qryList(sqlMap, t03_tp_exec_qry);
					// The query filters on tplakey, main flag "1" and status "1", and the save is
					// refused only when it returns more than one row.
					if (t03_tp_exec_qryList.size() > 1) {
						errors
								.add(
										ActionErrors.GLOBAL_MESSAGE,
										new ActionMessage(
												"error.common",
												"已经存在主SQL,不能再添加主SQL！"));
						saveMessages(request, errors);
						return actionMapping.findForward("failure");
					}
				}
		
			sqlMap.startTransaction();
			// For a main query, the template's group conditions are cleared before its output
			// columns are rebuilt.
			if ("1".equals(form.getIsmainquery())) {
				if (form.getTplakey() != null) 
					t02_tp_exec_rstDAO
							.delT02_tp_grp_con(sqlMap, form.getTplakey());
				ArrayList qryList = t03_tp_exec_qryDAO.getNoMainQryList(sqlMap,
						form.getTplakey());
				HashMap searchMap = addFixedValMap(request, null);
				// The result metadata of the main SQL comes back as a list of maps, one per
				// column. The non-main queries and the fixed-value search map are passed along
				// with the main SQL and its sequence.
				ArrayList list = dbqueryexec.getRsltMetaInfo(qryList,
						searchMap, form.getExecsql(), form.getExecseq());
				// rstMap holds the template's existing output columns. Its values are column
				// aliases, and its keys start with the outcolkey followed by '*', which the later
				// substring calls depend on.
				HashMap rstMap = t02_tp_exec_rstDAO.getT02_tp_exec_rstMap(
						sqlMap, t03_tp_exec_qry.getTplakey());
				HashMap newrstMap = new HashMap();
				if (list != null && list.size() > 0) {
					Iterator iter = list.iterator();
					int i = 1;
					while (iter.hasNext()) {
						T02_tp_exec_rst parbean = new T02_tp_exec_rst();
						HashMap map = (HashMap) iter.next();
						// Each column gets a fresh outcolkey from the sequence even when it
						// already exists. Existing columns are then updated by
						// modifyT02_tp_exec_rstByOutcd rather than inserted.
						map.put("outcolkey",
								getSequenceNextVal("t02_tp_exec_rst__outcolkey"));
						map.put("tplakey", form.getTplakey());
						map.put("isout", "0");
						map.put("outcoltype", "3");
						PropertyUtils.copyProperties(parbean, map);
						// A column whose alias is new gets both an output-field row and a display
						// row with default flags.
						if (!rstMap
								.containsValue((String) map.get("colaliascd"))) {
							t02_tp_exec_rstDAO.insertT02_tp_exec_rst(sqlMap,
									parbean);
							T02_tp_disp_rst t02_tp_disp_rst = new T02_tp_disp_rst();
							// 增加在模版输出定义表里，输出列顺序！
							String dispcolkey = getSequenceNextVal("T02_tp_disp_rst__dispcolkey");
							t02_tp_disp_rst.setDispcolkey(Integer
									.valueOf(dispcolkey));
							t02_tp_disp_rst.setTplakey(form.getTplakey());
							t02_tp_disp_rst.setOutcolkey((String) map
									.get("outcolkey"));
							t02_tp_disp_rst.setColaliascd((String) map
									.get("colaliascd"));
							t02_tp_disp_rst.setDispname((String) map
									.get("columnlabel"));
							t02_tp_disp_rst.setIscdchg("0");
							t02_tp_disp_rst.setDispstyle("1");
							t02_tp_disp_rst.setIsjump("0");
							t02_tp_disp_rst.setDatasrc("1");
							// dispseq is the column's position in the result, counting existing
							// columns too. A new third column therefore gets dispseq 3.
							t02_tp_disp_rst.setDispseq(Integer.valueOf(String
									.valueOf(i)));
							// Alignment "3" is for numeric types with scale above 0, "2" for
							// string types with precision above 30, and "1" for everything else.
							// NumberUtils.toInt gives 0 for null or unparsable text, so, for
							// example, a numeric column with scale "2" gets 3, a string with
							// precision "100" gets 2, and one with "20" gets 1.
							if (ArrayUtils.contains(NUMBER_TYPES,
									map.get("coldatatype"))
									&& NumberUtils.toInt((String) map
											.get("scale")) > 0)
								t02_tp_disp_rst.setAlign("3");
							else if (ArrayUtils.contains(STRING_TYPES,
									map.get("coldatatype"))
									&& NumberUtils.toInt((String) map
											.get("precision")) > 30)
								t02_tp_disp_rst.setAlign("2");
							else
								t02_tp_disp_rst.setAlign("1");
							t02_tp_disp_rstDAO.insertT02_tp_disp_rst(sqlMap,
									t02_tp_disp_rst);
						} else {
							t02_tp_exec_rstDAO.modifyT02_tp_exec_rstByOutcd(
									sqlMap, parbean);
						}
						// Only the values (aliases) of newrstMap are consulted later, to find
						// stale columns.
						newrstMap.put((String) map.get("outcolcd"),
								(String) map.get("colaliascd"));
						i++;
					}

				}
				if (rstMap != null && rstMap.size() > 0) {
					Iterator iter = rstMap.keySet().iterator();
					while (iter.hasNext()) {
						String key = (String) iter.next();
						// An existing alias absent from the new result is removed together with
						// its sub-conditions, sub-parameters, jumps and display definition.
						if (!newrstMap.containsValue((String) rstMap.get(key))) {
							// 删除 模版输出字段信息表和模版输出定义表
							t02_tp_exec_rstDAO.deleteT02_tp_exec_rst(sqlMap,
									key.substring(0, key.indexOf("*")));
							T02_tp_disp_rst t02_tp_disp_rst = new T02_tp_disp_rst();
							t02_tp_disp_rst.setTplakey(form.getTplakey());
							t02_tp_disp_rst.setOutcolkey(key.substring(0, key
									.indexOf("*")));
							// 根据输出列key,模版KEY查询模版的输出定义
							ArrayList dispList = t02_tp_disp_rstDAO
									.getT02_tp_disp_rstList(sqlMap,
											t02_tp_disp_rst);
							HashMap parMap1 = new HashMap();
							// With no display row, the child deletes are keyed on dispcolkey "0"
							// and tplakey "0" instead of the real template.
							if (!dispList.isEmpty()) {
								t02_tp_disp_rst = (T02_tp_disp_rst) dispList
										.iterator().next();
								parMap1.put("dispcolkey", t02_tp_disp_rst
										.getDispcolkey());
								parMap1.put("tplakey", form.getTplakey());
							} else {
								parMap1.put("dispcolkey", "0");
								parMap1.put("tplakey", "0");
							}
							// 删除模版子条件定义表
							t02_cond_subDAO.deleteT02_cond_sub_from_parent(
									sqlMap, parMap1);
							// 删除模版子参数定义表
							t02_parm_subDAO.deleteT02_parm_sub_from_parent(
									sqlMap, parMap1);
							// 删除模版跳转定义表
							t02_jump_tpDAO.deleteT02_jump_tp(sqlMap, parMap1);
							HashMap parMap2 = new HashMap();
							parMap2.put("outcolkey", key.substring(0, key
									.indexOf("*")));
							parMap2.put("tplakey", form.getTplakey());
							// 删除模版输出定义部分
							if (form.getTplakey() != null)
								t02_tp_disp_rstDAO.delT02_tp_disp_rst(sqlMap,
										parMap2);
						}
					}

				}
				// The main-query path ignores the update count, while the other path treats zero
				// rows as a failure.
				t03_tp_exec_qryDAO.modifyT03_tp_exec_qry(sqlMap, t03_tp_exec_qry);
			} else {
				rows = t03_tp_exec_qryDAO.modifyT03_tp_exec_qry(sqlMap,
						t03_tp_exec_qry);
				if (rows <= 0)
					throw new Exception("插入失败！");
			}
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			// Every exception in this method is reported with the "SQL解析失败！" prefix, including
			// ones unrelated to parsing.
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", (new StringBuilder())
							.append("SQL解析失败！").append(e.getMessage())
							.toString()));
			saveMessages(request, errors);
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

	public ActionForward performDeleteT03_tp_exec_qryDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		String tplakey = "";
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context.getBean("t03_tp_exec_qryDAO");
		T02_tp_exec_rstDAO t02_tp_exec_rstDAO = (T02_tp_exec_rstDAO) context.getBean("t02_tp_exec_rstDAO");
		T02_tp_disp_rstDAO t02_tp_disp_rstDAO = (T02_tp_disp_rstDAO) context.getBean("t02_tp_disp_rstDAO");
		try {
			T03_tp_exec_qryActionForm form = (T03_tp_exec_qryActionForm) actionForm;
			String[] execsqlkeys = form.getExecsqlkeys();
			// With nothing selected the key array is null. Arrays.asList then throws, and the
			// failure forward follows.
			ArrayList parList = new ArrayList(Arrays.asList(execsqlkeys));
			sqlMap.startTransaction();
			// The cascade runs only when exactly one main SQL is among the selected keys. Its
			// template loses all output fields and display definitions.
			ArrayList mainSqlList = t03_tp_exec_qryDAO.getT03_tp_exec_qryMainSql(sqlMap, parList);
			if (mainSqlList.size() == 1) {
				// 删除主SQL时，同时删除模版的输出字段和输出定义
				T03_tp_exec_qry t03_tp_exec_qry = (T03_tp_exec_qry) mainSqlList.get(0);
				tplakey = t03_tp_exec_qry.getTplakey();
				if (tplakey != null && !"".equals(tplakey)) {
					t02_tp_exec_rstDAO.delT02_tp_exec_rst(sqlMap, tplakey);
					HashMap parMap = new HashMap();
					parMap.put("tplakey", tplakey);
					t02_tp_disp_rstDAO.delT02_tp_disp_rst(sqlMap, parMap);
				}
			}
			// The rows themselves are deleted after the cascade, in the same transaction.
			t03_tp_exec_qryDAO.deleteT03_tp_exec_qry(sqlMap, parList);
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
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
	 * 响应查看事件
	 */
	public ActionForward performGetT03_tp_exec_qryDisp(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();
		try {
			T03_tp_exec_qryActionForm form = (T03_tp_exec_qryActionForm) actionForm;
			// String.valueOf turns an unset key into the text "null" before the lookup.
			String execsqlkey = String.valueOf(form.getExecsqlkey());
			t03_tp_exec_qry = t03_tp_exec_qryDAO.getT03_tp_exec_qryDisp(sqlMap,
					execsqlkey);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t03_tp_exec_qry", t03_tp_exec_qry);
		return actionMapping.findForward("success");
	}

	/**
	 * 替换字符串里的所依赖关系
	 * 
	 * 
	 * @param inStr
	 *            字符串
	 * @param old_all_columnMap
	 *            被替换的字符
	 * @param writeStr
	 *            要被替换的字符
	 * @return 替换完成的字符串
	 */
	public String chgString(String inStr, Map old_all_columnMap, String writeStr) {
		// 入参(字段定义)为空，返回空字串。
		if (StringUtils.isBlank(inStr)) {
			// Blank input, including null, yields an empty string rather than null.
			return "";
		}
		StringBuffer sb = new StringBuffer();
		String tmpStr = "";
		// 判断要被替换的参数是否存在于inStr中，即#...#
		Pattern p = Pattern.compile("#[a-zA-Z0-9_]+#");
		Matcher m = p.matcher(inStr);
		String appendStr = "";
		while (m.find()) {
			tmpStr = m.group();
			// 暂时去掉#号，截出参数名称
			String colaliascd = StringUtils.substring(tmpStr, 1, tmpStr
					.length() - 1);
			// 判断要替换的参数里是否存在配置列表里，不存在返回参数本身
			if (old_all_columnMap.containsKey(colaliascd)) {
				// writeStr goes through appendReplacement, so any '$' or '\' in it is read as a
				// group reference or escape rather than as a literal. Unknown tokens are written
				// back unchanged. For example, "a=#cust_id# and #x#" with key cust_id and writeStr
				// "#n#" gives "a=#n# and #x#".
				appendStr = writeStr;
			} else {
				appendStr = tmpStr;
			}
			m.appendReplacement(sb, appendStr);
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * 替换条件字段[...]里所依赖关系
	 * 
	 * @param inStr
	 * @param old_all_columnMap
	 * @param writeStr
	 * @return
	 */
	public String chgCond(String inStr, Map old_all_columnMap, String writeStr) {
		if (StringUtils.isBlank(inStr)) {
			return "";
		}
		// 把inStr以空格为间隔，截成字符数据。
		String str[] = StringUtils.split(inStr, " ");
		// 如被截后的字符数不为0
		if (str != null && str.length > 0) {
			for (int i = 0; i < str.length; i++) {
				String temp = StringUtils.trimToEmpty(str[i]);
				// 元字段名存在于inStr里？
				if (old_all_columnMap.containsKey(temp)) {
					// 用新字段名替换元字段名
					inStr = inStr.replaceAll("(?<![A-Za-z0-9_])" + Pattern.quote(temp)
							+ "(?![A-Za-z0-9_])", Matcher.quoteReplacement(writeStr));
				}
			}
			return inStr;
		} else {
			return inStr;
		}
	}

	public ActionForward performGetT03_tp_exec_qry_single(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		ArrayList t03_tp_exec_qryList = new ArrayList();
		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");
		T03_page_in_valDAO t03_page_in_valDAO = (T03_page_in_valDAO) context
				.getBean("t03_page_in_valDAO");
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T03_tp_exec_qry t03_tp_exec_qry = new T03_tp_exec_qry();

		LinkedHashMap flagMap = new LinkedHashMap();
		LinkedHashMap sysfunctionMap = new LinkedHashMap();
		flagMap = cm.getMapFromCache("T10002");
		sysfunctionMap = cm.getMapFromCache("t05_sys_func_rule");
		HashMap parMap = new HashMap();

		// Like the list handler, this reads tplakey from the request parameter, but it loads the
		// rule before the other data.
		String tplakey = request.getParameter("tplakey");
		T21_rule rule = new T21_rule();
		try {
			rule = t21_ruleDAO.getT21_ruleDisp(sqlMap, tplakey);
			parMap = t03_page_in_valDAO.getT03_page_in_valHashMap(sqlMap,
					tplakey);
			t03_tp_exec_qry.setTplakey(tplakey);
			t03_tp_exec_qryList = t03_tp_exec_qryDAO.getT03_tp_exec_qryList(
					sqlMap, t03_tp_exec_qry);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));

			saveMessages(request, errors);

			return actionMapping.findForward("failure");
		}

		request.setAttribute("rule", rule);
		request.setAttribute("sysfunctionMap", getOptionsListByMap(
				sysfunctionMap, null, false));
		request.setAttribute("flagMap", getOptionsListByMap(flagMap, null, true));
		request.setAttribute("parMap", getOptionsListByMap(parMap, null, false));
		request.setAttribute("t03_tp_exec_qryList", t03_tp_exec_qryList);

		return actionMapping.findForward("success");
	}

	public ActionForward performGetT03_tp_exec_qry_singleDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		T03_tp_exec_qryDAO t03_tp_exec_qryDAO = (T03_tp_exec_qryDAO) context
				.getBean("t03_tp_exec_qryDAO");

		try {
			T03_tp_exec_qryActionForm form = (T03_tp_exec_qryActionForm) actionForm;

			sqlMap.startTransaction();
			// tplakey comes from the session, and the deletes below clear the template's current
			// SQL set before it is rebuilt.
			String tplakey = (String) request.getSession().getAttribute(
					"tplakey");
			t03_tp_exec_qryDAO.deleteT03_tp_exec_qry_seq(sqlMap, tplakey);

			t03_tp_exec_qryDAO.deleteT03_tp_exec_qry_tpla(sqlMap, tplakey);

			String seqlsql = request.getParameter("selsql");

			String sqlStr[] = null;
			// A missing selsql parameter throws a NullPointerException here, which leads to the
			// failure forward.
			if (!seqlsql.equals("")) {
				sqlStr = seqlsql.split("@#$");
				seqlsql.toCharArray();
			}

			// An empty text still yields one empty segment, so one row with empty SQL is stored.
			ArrayList list = getsqlList(seqlsql);

			for (int i = 0; i < list.size(); i++) {
				T03_tp_exec_qry tp_exec_qry = new T03_tp_exec_qry();
				String pre_tpla = "";
				if (tplakey.contains("-")) {
					pre_tpla = tplakey.substring(0, tplakey.indexOf("-") + 1);
				}
				String execsqlkey = pre_tpla
						+ getSequenceNextVal("t03_tp_exec_qry__key");
				tp_exec_qry.setExecsqlkey(execsqlkey);
				tp_exec_qry.setTplakey(tplakey);
				tp_exec_qry.setIsmainquery("0");
				// execseq starts at 0 here, while the multi-field save starts at 1. No rule log is
				// written by this handler.
				tp_exec_qry.setExecseq(new Integer(i));

				tp_exec_qry.setRecstat("1");
				int rows = t03_tp_exec_qryDAO.insertT03_tp_exec_qry(sqlMap,
						tp_exec_qry);
				if (rows <= 0) {
					throw new Exception("插入第" + i + "SQL失败！");
				}

				String execsql = list.get(i).toString();
				t03_tp_exec_qryDAO.insertT03_tp_exec_qry_seq(sqlMap,
						tp_exec_qry, execsql);

			}

			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
					"error.common", e.getMessage()));
			saveMessages(request, errors);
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

	public ArrayList getsqlList(String sql) {
		ArrayList list = new ArrayList();

		int begin = 0;
		boolean isSingleMemo = false;// 单行注释开始标志
		boolean isMutlMemo = false;// 多行注释开始标志
		char[] sqlstr = sql.toCharArray();
		for (int i = 0; i < sqlstr.length; i++) {
			// "--" starts a line comment only outside a block comment. Within it every character
			// is skipped until a newline.
			if (sqlstr[i] == '-' && i + 1 < sqlstr.length && sqlstr[i + 1] == '-' && !isMutlMemo) {
				isSingleMemo = true;
			} else if (isSingleMemo && sqlstr[i] == '\n') {
				isSingleMemo = false;
			} else if (!isSingleMemo) {
				if (sqlstr[i] == '/' && i + 1 < sqlstr.length && sqlstr[i + 1] == '*') {
					isMutlMemo = true;
				} else if (sqlstr[i] == '*' && i + 1 < sqlstr.length && sqlstr[i + 1] == '/') {
					isMutlMemo = false;
				} else if (!isMutlMemo) {
					if (sqlstr[i] == ';') {
						String sq = sql.substring(begin, i);
						list.add(sq);
						begin = i + 1;
					}
				}
			}
		}
		// The tail after the last ';' is kept only if it has content or nothing was split. For
		// example, "select 1;select 2 -- a;b\n;" gives "select 1" and "select 2 -- a;b\n", and the
		// empty tail is dropped.
		if (list.isEmpty() || StringUtils.isNotBlank(sql.substring(begin, sqlstr.length))) {
			list.add(sql.substring(begin, sqlstr.length));
		}

		return list;
	}

	/**
	 * Writes one audit record for a template SQL. "add" fills the create user and time, "del"
	 * fills the delete user and time, and any other value leaves the description empty.
	 */
	private void writeT21_rule_log(T03_tp_exec_qry tp_exec_qry, String para,
			HttpServletRequest request) throws Exception {
		Authorization auth = getAuthorization(request);

		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule_log t21_rule_log = new T21_rule_log();
		t21_rule_log.setExecsqlkey(tp_exec_qry.getExecsqlkey());
		t21_rule_log.setTplakey(tp_exec_qry.getTplakey());
		t21_rule_log.setExecsql(tp_exec_qry.getExecsql());
		// getSeq must return a numeric string, otherwise parseInt throws and the caller's
		// transaction is rolled back.
		t21_rule_log.setSeq(Integer.parseInt(tp_exec_qry.getSeq()));

		String oper_des = "";
		String currentTime = DateUtils.dateToStringShort(DateUtils
				.getCurrDateTime());
		// The user comes from the request's authorization, and the time is the current time in
		// DateUtils' short format.
		String userName = auth.getT00_user().getUsername();
		if (para.equals("add")) {
			oper_des = "新增模版SQL";
			t21_rule_log.setCreate_dt(currentTime);
			t21_rule_log.setCreate_usr(userName);
		} else if (para.equals("del")) {
			oper_des = "删除模版SQL";
			t21_rule_log.setDel_usr(userName);
			t21_rule_log.setDel_dt(currentTime);
		}
		t21_rule_log.setOper_des(oper_des);
		int i = t21_ruleDAO.insertT21_rule_log(sqlMap, t21_rule_log);
		// Only a negative insert count is treated as an error, so a count of 0 passes.
		if (i < 0) {
			throw new Exception("写入模版SQL日志出错!");
		}
	}
}
