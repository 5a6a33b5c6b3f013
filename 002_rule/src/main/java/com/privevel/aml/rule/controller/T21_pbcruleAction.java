/*
 * A Struts action that maintains rule code records and picks its operation from the action
 * mapping's parameter. The operations are a search page, a paged list, an add form and save, a
 * modify form and save, and single or batch delete. The list handler stores its criteria in the
 * session under "t21_pbcruleSearchObj", and the search page reads them back. Saving a new code
 * also inserts a linked rule row. Add, modify and delete each write a row to the rule log. The
 * form's is_case and is_model flags are folded into a single pbckeytype value when saving and
 * split back out when editing.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T21_pbcruleDAO;
import com.privevel.aml.rule.dao.T21_ruleDAO;
import com.privevel.aml.rule.dto.T21_pbcrule;
import com.privevel.aml.rule.dto.T21_rule;
import com.privevel.aml.rule.dto.T21_rule_log;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.PageUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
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

/**
 * 
 * <p>
 * Title: Struts T21_pbcruleAction
 * <p>
 * 
 */
public class T21_pbcruleAction extends BaseAction {

	private static final long serialVersionUID = 4933491603421307414L;

	/**
	 * Dispatches on the mapping parameter, ignoring case. A parameter that matches none of the
	 * seven names returns a null forward.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;

		String myaction = ((org.apache.struts.action.ActionMapping) mapping)
				.getParameter();

		if ("searchT21_pbcrule".equalsIgnoreCase(myaction)) {
			myforward = this.performSearchT21_pbcrule(mapping, form, request,
					response);
		} else if ("getT21_pbcruleList".equalsIgnoreCase(myaction)) {
			myforward = this.performGetT21_pbcruleList(mapping, form, request,
					response);
		} else if ("addT21_pbcrule".equalsIgnoreCase(myaction)) {
			myforward = this.performAddT21_pbcrule(mapping, form, request,
					response);
		} else if ("addT21_pbcruleDo".equalsIgnoreCase(myaction)) {
			myforward = this.performAddT21_pbcruleDo(mapping, form, request,
					response);
		} else if ("modifyT21_pbcrule".equalsIgnoreCase(myaction)) {
			myforward = this.performModifyT21_pbcrule(mapping, form, request,
					response);
		} else if ("modifyT21_pbcruleDo".equalsIgnoreCase(myaction)) {
			myforward = this.performModifyT21_pbcruleDo(mapping, form, request,
					response);
		} else if ("deleteT21_pbcruleDo".equalsIgnoreCase(myaction)) {
			myforward = this.performDeleteT21_pbcruleDo(mapping, form, request,
					response);
		}

		return myforward;
	}

	/**
	 * 规则代码信息查询条件页面
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performSearchT21_pbcrule(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = (HttpSession) request.getSession();

		// Reuses the criteria that the list handler last stored, so the search page reopens with
		// the previous values. With none stored, an empty object is used and the form is filled
		// from its blank fields.
		T21_pbcrule t21_pbcrule = (T21_pbcrule) session
				.getAttribute("t21_pbcruleSearchObj");
		if (t21_pbcrule == null) {
			t21_pbcrule = new T21_pbcrule();
		}

		T21_pbcruleActionForm form = (T21_pbcruleActionForm) actionForm;
		try {
			// The first argument of copyBean2Bean is the target, as the saving handlers' own
			// comment shows, so this fills the form from the stored criteria.
			MyBeanUtils.copyBean2Bean(form, t21_pbcrule);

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
	 * 规则代码信息查询列表
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT21_pbcruleList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = (HttpSession) request.getSession();
		String pageInfo = "";

		T21_pbcruleDAO t21_pbcruleDAO = (T21_pbcruleDAO) context
				.getBean("t21_pbcruleDAO");
		T21_pbcrule t21_pbcrule = new T21_pbcrule();
		ArrayList t21_pbcruleList;
		try {
			T21_pbcruleActionForm form = (T21_pbcruleActionForm) actionForm;
			String newsearchflag = StringUtils.nullObject2String(request
					.getParameter("newsearchflag"));
			// The page number depends on newsearchflag, so that a new search and paging through
			// old results can be told apart.
			int intPage = PageUtils.intPage(request, newsearchflag);

			LinkedHashMap interfaceMap = (LinkedHashMap) cm
					.getMapFromCache("interfacekey");
			request.setAttribute("interfaceMap", getOptionsListByMap(
					interfaceMap, null, true));

			LinkedHashMap calculateMap = (LinkedHashMap) cm
					.getMapFromCache("calculate_type");
			request.setAttribute("calculateMap", getOptionsListByMap(
					calculateMap, null, true));

			LinkedHashMap pbctypeMap = (LinkedHashMap) cm
					.getMapFromCache("pbctype");
			request.setAttribute("pbctypeMap",
					getOptionsListByMap(pbctypeMap, null, true));

			// Flag "1" builds fresh criteria from the form and stores them in the session. Any
			// other value reuses the stored criteria and copies them back into the form so the
			// page shows them. If nothing is stored, null criteria reach the DAO.
			if (newsearchflag.equals("1")) {
				MyBeanUtils.copyBean2Bean(t21_pbcrule, form);
				// The display date is parsed only when non-empty, so a blank field leaves
				// create_dt unset and does not filter.
				if (form.getCreate_dt_disp() != null
						&& !"".equals(form.getCreate_dt_disp())) {
					t21_pbcrule.setCreate_dt(DateUtils.stringToDateShort(form
							.getCreate_dt_disp()));
				}
				session.setAttribute("t21_pbcruleSearchObj", t21_pbcrule);
			} else {
				t21_pbcrule = (T21_pbcrule) session
						.getAttribute("t21_pbcruleSearchObj");
				if (t21_pbcrule != null) {
					MyBeanUtils.copyBean2Bean(form, t21_pbcrule);
				}
			}

			// 通过分页方法得到其实行和结束行的行数
			int totalRow = 0;
			// The page rows and the total count use the same criteria, so the pager agrees with
			// the rows. getStartRec turns the page number into the first row offset.
			t21_pbcruleList = t21_pbcruleDAO.getT21_pbcruleList(sqlMap,
					t21_pbcrule, getStartRec(intPage), getIntPageSize());
			totalRow = t21_pbcruleDAO.getT21_pbcruleListCount(sqlMap,
					t21_pbcrule);
			// Builds the pager link from the context path, "/rule" and the mapping path. For
			// example, context "/aml" with path "/t21_pbcrule/list" gives
			// "/aml/rule/t21_pbcrule/list.do".
			String url = request.getContextPath() + "/rule"
					+ actionMapping.getPath() + ".do";
			pageInfo = getPageInfoStr(totalRow, intPage, url, "");
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		// The list and pager are exposed only when the query succeeded. The failure path returns
		// before reaching here.
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t21_pbcruleList", t21_pbcruleList);
		return actionMapping.findForward("success");
	}

	/**
	 * 新增规则代码信息
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT21_pbcrule(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		T21_pbcruleActionForm form = (T21_pbcruleActionForm) actionForm;
		// The new form starts with all four flags at "1". If left unchanged, is_case "1" and
		// is_model "1" are saved as pbckeytype "3".
		form.setIs_case("1");
		form.setIs_model("1");
		form.setModuleflag("1");
		form.setSuxflag("1");
		LinkedHashMap flagMap = (LinkedHashMap) cm.getMapFromCache("flag");
		request.setAttribute("flagMap", getOptionsListByMap(flagMap, null,
				false));

		LinkedHashMap pbctypeMap = (LinkedHashMap) cm.getMapFromCache("pbctype");
		request.setAttribute("pbctypeMap", getOptionsListByMap(pbctypeMap, null,
				false));

		LinkedHashMap trans_indMap = (LinkedHashMap) cm.getMapFromCache("yesNo");
		request.setAttribute("trans_indMap", getOptionsListByMap(trans_indMap, null,
				false));

		LinkedHashMap interfaceMap = (LinkedHashMap) cm.getMapFromCache("interfacekey");
		request.setAttribute("interfaceMap", getOptionsListByMap(interfaceMap, null,
				false));

		LinkedHashMap calculateMap = (LinkedHashMap) cm.getMapFromCache("calculate_type");
		request.setAttribute("calculateMap", getOptionsListByMap(calculateMap, null,
				false));

		// The syspara entry "800" is exposed as is_experi and also picks which cached map feeds
		// stcrMap: "1" selects the "_exp" variant. The entry must be present, since equals is
		// called on it.
		LinkedHashMap t87_sysparaMap = cm.getMapFromCache("t87_syspara");
		request.setAttribute("is_experi", t87_sysparaMap.get("800"));
		String t00_jcs = "getT07_pbcrule_n";
		if (t87_sysparaMap.get("800").equals("1")) {
			t00_jcs = "getT07_pbcrule_n_exp";
		}
		LinkedHashMap stcrMap = (LinkedHashMap) cm.getMapFromCache(t00_jcs);
		request.setAttribute("stcrMap", getOptionsListByMap(stcrMap, null,
				false));
		return actionMapping.findForward("success");
	}
	
	/**
	 * Folds the two flags into pbckeytype, with is_case as the low bit and is_model as the high
	 * bit. For example, is_case "0" and is_model "1" gives "2". Any other combination leaves
	 * pbckeytype as copied. The return value is always null and callers ignore it.
	 */
	private String setPbckeytype(T21_pbcruleActionForm form, T21_pbcrule t21_pbcrule) {
		String is_case = form.getIs_case();
		String is_model = form.getIs_model();
		if (is_case.equals("0") && is_model.equals("0")) {
			t21_pbcrule.setPbckeytype("0");
		} else if (is_case.equals("1") && is_model.equals("0")) {
			t21_pbcrule.setPbckeytype("1");
		} else if (is_case.equals("0") && is_model.equals("1")) {
			t21_pbcrule.setPbckeytype("2");
		} else if (is_case.equals("1") && is_model.equals("1")) {
			t21_pbcrule.setPbckeytype("3");
		}
		return null;
	}
	
	/**
	 * Inverse of setPbckeytype. For example, pbckeytype "1" sets is_case "1" and is_model "0". An
	 * unmatched value leaves the form flags as copied, and a null pbckeytype throws.
	 */
	private String setCase_model(T21_pbcruleActionForm form, T21_pbcrule t21_pbcrule) {
		String pbckeytype = t21_pbcrule.getPbckeytype();
		if (pbckeytype.equals("0")) {
			form.setIs_case("0");
			form.setIs_model("0");
		} else if (pbckeytype.equals("1")) {
			form.setIs_case("1");
			form.setIs_model("0");
		} else if (pbckeytype.equals("2")) {
			form.setIs_case("0");
			form.setIs_model("1");
		} else if (pbckeytype.equals("3")) {
			form.setIs_case("1");
			form.setIs_model("1");
		}
		return null;
	}
	/**
	 * 保存新增的规则代码信息
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT21_pbcruleDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		HttpSession session = (HttpSession) request.getSession();
		// The session must hold an authBean, because creator org and user are taken from it rather
		// than from the form.
		AuthBean authBean = (AuthBean) session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();

		T21_pbcruleDAO t21_pbcruleDAO = (T21_pbcruleDAO) context
				.getBean("t21_pbcruleDAO");
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
		T21_rule t21_rule = new T21_rule();
		T21_pbcrule t21_pbcrule = new T21_pbcrule();
		int rows = 0;
		try {
			T21_pbcruleActionForm form = (T21_pbcruleActionForm) actionForm;
			// 将FormBean中的值域VO对象的属性进行赋值
			MyBeanUtils.copyBean2Bean(t21_pbcrule, form);
			String key = form.getPbckey();
			// Runs after the bean copy, so the derived pbckeytype overrides whatever the copy set.
			setPbckeytype(form, t21_pbcrule);
			t21_pbcrule.setCreate_dt(DateUtils.stringToDateShort(DateUtils.getCurrTime()));
			t21_pbcrule.setCreate_org(auth.getT00_user().getOrgankey());
			t21_pbcrule.setCreate_usr(auth.getT00_user().getUsername());
			// Removes CRLF pairs from the stored description. The form's own description, used
			// below for the rule, keeps them.
			t21_pbcrule.setPbc_des(t21_pbcrule.getPbc_des().replace("\r\n", ""));
			
			// 保存时，同步生成一条规则。
			String tplakey = this.getSequenceNextVal("T21_RULE_SEQ");
			String keypre = key.substring(0, key.indexOf("-") + 1);
			t21_rule.setTplakey(keypre + tplakey);
			t21_rule.setPbckey(form.getPbckey());
			t21_rule.setRulekey(key + "01");
			t21_rule.setInterfacekey("BS");
			t21_rule.setRule_des(form.getPbc_des());
			t21_rule.setRule_con(form.getPbc_des());
			t21_rule.setCurr_cd("1");
			t21_rule.setGranulairty("1");
			t21_rule.setParty_acct_cd("1");
			t21_rule.setType_des("客户");
			t21_rule.setGs_type(form.getGstype());
			t21_rule.setFlag("1");// 有效
			t21_rule.setDeployflag("0");// 默认未发布
			t21_rule.setCreate_user(auth.getT00_user().getUsername());
			t21_rule.setCreate_org(auth.getT00_user().getOrgankey());
			t21_rule.setCreate_dt(DateUtils.dateToStringShort(DateUtils.getCurrDateTime()));
			
			// Rejects a key that already exists before anything is written. The finally block
			// still ends the transaction on this return.
			if (t21_pbcruleDAO.getT21_pbcruleListCount1(sqlMap, key) > 0) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"error.pagertitle.common", "该规则编码已存在！"));
				saveErrors(request, errors);
				return actionMapping.findForward("failure");
			}
			else {
				// The current transaction is ended before a new one starts. The code insert, the
				// linked rule insert and the log row are then committed together. If any of them
				// throws, the commit is skipped and the finally block ends the transaction.
				sqlMap.endTransaction();
				sqlMap.startTransaction();
				rows = t21_pbcruleDAO.insertT21_pbcrule(sqlMap, t21_pbcrule);
				t21_ruleDAO.insertT21_rule_disp(sqlMap, t21_rule);
				writeT21_rule_log(t21_pbcrule, "add", request);
				sqlMap.commitTransaction();
			}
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

	/**
	 * 修改规则代码信息
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT21_pbcrule(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T21_pbcruleDAO t21_pbcruleDAO = (T21_pbcruleDAO) context
				.getBean("t21_pbcruleDAO");
		T21_pbcrule t21_pbcrule;
		try {
			T21_pbcruleActionForm form = (T21_pbcruleActionForm) actionForm;
			String pbckey = StringUtils.null2String(request
					.getParameter("pbckey"));
			// Loads the stored record by the pbckey request parameter. It is copied into the form
			// first, and setCase_model then restores the two check flags from pbckeytype.
			t21_pbcrule = t21_pbcruleDAO.getT21_pbcruleDisp(sqlMap, pbckey);
			MyBeanUtils.copyBean2Bean(form, t21_pbcrule);
			setCase_model(form, t21_pbcrule);
			LinkedHashMap flagMap = (LinkedHashMap) cm
					.getMapFromCache("flag");
			request.setAttribute("flagMap", getOptionsListByMap(flagMap,
					null, true));

			LinkedHashMap pbctypeMap = (LinkedHashMap) cm.getMapFromCache("pbctype");
			request.setAttribute("pbctypeMap", getOptionsListByMap(pbctypeMap, null,
					false));

			LinkedHashMap trans_indMap = (LinkedHashMap) cm.getMapFromCache("yesNo");
			request.setAttribute("trans_indMap", getOptionsListByMap(trans_indMap, null,
					false));

			LinkedHashMap interfaceMap = (LinkedHashMap) cm.getMapFromCache("interfacekey");
			request.setAttribute("interfaceMap", getOptionsListByMap(interfaceMap, null,
					true));

			// Uses the same syspara "800" selection as the add form, so editing offers the same
			// stcrMap variant.
			LinkedHashMap t87_sysparaMap = cm.getMapFromCache("t87_syspara");
			request.setAttribute("is_experi", t87_sysparaMap.get("800"));
			
			LinkedHashMap calculateMap = (LinkedHashMap) cm.getMapFromCache("calculate_type");
			request.setAttribute("calculateMap", getOptionsListByMap(calculateMap, null,
					false));
			
			String t00_jcs = "getT07_pbcrule_n";
			if (t87_sysparaMap.get("800").equals("1")) {
				t00_jcs = "getT07_pbcrule_n_exp";
			}
			LinkedHashMap stcrMap = (LinkedHashMap) cm.getMapFromCache(t00_jcs);
			request.setAttribute("stcrMap", getOptionsListByMap(stcrMap,
					null, true));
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
	 * 保存修改的规则代码信息
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT21_pbcruleDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T21_pbcruleDAO t21_pbcruleDAO = (T21_pbcruleDAO) context
				.getBean("t21_pbcruleDAO");
		T21_pbcrule t21_pbcrule = new T21_pbcrule();
		try {
			T21_pbcruleActionForm form = (T21_pbcruleActionForm) actionForm;
			// 将FormBean中的值域VO对象的属性进行赋值
			MyBeanUtils.copyBean2Bean(t21_pbcrule, form);
			setPbckeytype(form, t21_pbcrule);
			t21_pbcrule.setPbc_des(t21_pbcrule.getPbc_des().replace("\r\n", ""));
			int rows = t21_pbcruleDAO.modifyT21_pbcrule(sqlMap, t21_pbcrule);
			// The log row is written after the update and before the row count is checked.
			writeT21_rule_log(t21_pbcrule, "modi", request);
			 // A negative count is turned into an exception, so it ends in the failure forward
			 // like any other error.
			 if (rows < 0) {
				throw new Exception("更新失败");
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
	 * 删除规则代码信息
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performDeleteT21_pbcruleDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();
		T21_pbcruleDAO t21_pbcruleDAO = (T21_pbcruleDAO) context
				.getBean("t21_pbcruleDAO");
		try {
			T21_pbcruleActionForm form = (T21_pbcruleActionForm) actionForm;
			// Mark "1" deletes the single key from the pbckey request parameter. Any other value
			// deletes every key in the form's pbckey1 array.
			String mark = StringUtils.null2String(request.getParameter("mark"));// 区分批量删除和单个删除
			int row1 = 0, row2 = 0;
			sqlMap.endTransaction();
			sqlMap.startTransaction();
			if (!mark.equals("1")) {
				String[] pbckey1 = form.getPbckey1();
				for (int i = 0; i < pbckey1.length; i++) {
					String pbckey = pbckey1[i];
					// Each record is read before it is deleted so the log row keeps its values.
					// All keys share one transaction, so a failure on any key skips the commit for
					// the whole batch.
					T21_pbcrule t21_pbcrule = t21_pbcruleDAO.getT21_pbcruleDisp(sqlMap, pbckey);
					writeT21_rule_log(t21_pbcrule, "del", request);
					row2 = t21_pbcruleDAO.deleteT21_pbcrule(sqlMap, pbckey);
				}
			} else {
				String pbckey = StringUtils.null2String(request
						.getParameter("pbckey"));
				T21_pbcrule t21_pbcrule = t21_pbcruleDAO.getT21_pbcruleDisp(sqlMap, pbckey);
				writeT21_rule_log(t21_pbcrule, "del", request);
				row1 = t21_pbcruleDAO.deleteT21_pbcrule(sqlMap, pbckey);
			}
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			// Every exception in delete is reported with this same message, whatever its cause.
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.common", "该规则代码下含有规则不能删除！"));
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
	 * @Title: writeT21_rule_log 
	 * @Description: 向规则日志表中插入记录
	 * @param t21_pbcrule
	 * @throws Exception
	 * @return: void
	 */
	private void writeT21_rule_log(T21_pbcrule t21_pbcrule, String para, HttpServletRequest request) throws Exception {
		// Takes the user from getAuthorization(request) rather than from the session authBean used
		// by the add save.
		Authorization auth = this.getAuthorization(request);
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) context.getBean("t21_ruleDAO");
        T21_rule_log t21_rule_log = new T21_rule_log();
        
        // 日志表插入的字段
        t21_rule_log.setPbckey(t21_pbcrule.getPbckey());
        t21_rule_log.setInterfacekey(t21_pbcrule.getInterfacekey());
        t21_rule_log.setStcrkey(t21_pbcrule.getStcrkey());
        t21_rule_log.setPbckeytype(t21_pbcrule.getPbckeytype());
        t21_rule_log.setActioncode(t21_pbcrule.getActioncode());
        String oper_des = "";
        String currentTime = DateUtils.dateToStringShort(DateUtils.getCurrDateTime());
        String userName = auth.getT00_user().getUsername();
		// The para value decides which date and user pair is filled: create for "add", modify for
		// "modi", delete for "del". Any other value leaves oper_des empty and no pair set.
		if (para.equals("add")) { // 新增
			oper_des = "新增规则代码";
			t21_rule_log.setCreate_dt(currentTime);
			t21_rule_log.setCreate_usr(userName);
		} else if (para.equals("modi")) { // 修改
			oper_des = "修改规则代码";
			t21_rule_log.setModify_dt(currentTime);
			t21_rule_log.setModifier(userName);
		} else if (para.equals("del")) { // 删除
			oper_des = "删除规则代码";
			t21_rule_log.setDel_usr(userName);
			t21_rule_log.setDel_dt(currentTime);
		}
		t21_rule_log.setOper_des(oper_des);
		
		// A negative insert result throws. Callers catch this, and in add and delete it skips the
		// commit.
		int i = t21_ruleDAO.insertT21_rule_log(sqlMap, t21_rule_log);
		if (i < 0) throw new Exception("写入规则代码日志出错!");
	}

}
