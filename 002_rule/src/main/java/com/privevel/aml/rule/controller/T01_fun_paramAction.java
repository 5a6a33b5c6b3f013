/*
 * Handles the create, read, update, delete and paged listing of function parameter records in one
 * Struts action, choosing the handler from the mapping's parameter string. Each handler loads
 * dropdown option lists into the request, gets the DAO bean from the context, and forwards to
 * "success" or "failure", saving a global error message on failure. Parameter codes are stored
 * with an "s_" prefix while forms show them without it, so add and modify prepend it and the edit
 * page strips it. Two session attributes carry state between requests: the listing's search object
 * and the key chosen for editing.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T01_function_paramDAO;
import com.privevel.aml.rule.dto.T01_function_param;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.PageUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T01_fun_paramAction  extends BaseAction {
	private static final long serialVersionUID = 3998852508661397783L;

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
								 HttpServletRequest request, HttpServletResponse response){

		ActionForward myforward = null;
		// The mapping parameter names the operation. A value matching none of the branches leaves
		// myforward as whatever preExecute returned.
		String myaction = mapping.getParameter();
		//先执行预处理,myaction : service层使用的哪一个方法名称
		myforward=preExecute(mapping, actionForm, request, response);
		// preExecute signals that processing must stop by setting goWayFlag to "false". Its own
		// forward is then returned without running any handler.
		if( "false".equals(request.getAttribute("goWayFlag")) ) {
			return myforward ;
		}

		if ("getT01_function_paramList".equalsIgnoreCase(myaction)) {
			myforward = performGetT01_function_paramList(mapping, actionForm,
					request, response);
		} else if ("addT01_fun_param".equalsIgnoreCase(myaction)) {
			myforward = performAddT01_fun_param(mapping, actionForm, request,
					response);
		} else if ("modifyT01_fun_param".equalsIgnoreCase(myaction)) {
			myforward = performModifyT01_fun_param(mapping, actionForm,
					request, response);
		} else if ("addT01_fun_paramDo".equalsIgnoreCase(myaction)) {
			myforward = prefalmAddT01_fun_paramDo(mapping, actionForm,
					request, response);
		} else if ("modifyT01_fun_paramDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT01_fun_paramDo(mapping, actionForm,
					request, response);
		} else if ("deleteT01_fun_paramDo".equalsIgnoreCase(myaction)) {
			myforward = performDeleteT01_fun_paramDo(mapping, actionForm,
					request, response);
		} else if ("getT01_fun_paramDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetT01_function_paramDisp(mapping, actionForm,
					request, response);
		}

		return myforward;
	}

	/**
	 * Shows one record. It looks it up by the raw paramcd request parameter, with no "s_" added
	 * here, and exposes the first match as "instance". When nothing matches, the probe object
	 * holding only the code is shown instead.
	 */
	private ActionForward performGetT01_function_paramDisp(
			ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		pageSelectMapsInit(true,true,true,request);

		String paramcd = request.getParameter("paramcd");
		T01_function_param instance = new T01_function_param();
		instance.setParamcd(paramcd);

		T01_function_paramDAO dao = (T01_function_paramDAO)context.getBean("t01_function_paramDAO");

		try {
			List list = dao.getT01_function_paramList(this.sqlMap, instance);
			if(list.isEmpty() == false)
				instance = (T01_function_param) list.get(0);
		}
		catch (SQLException e) {
			e.printStackTrace();
			logger.error("异常",e);
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			this.saveMessages(request,errors);
			return mapping.findForward("failure");
		}

		request.setAttribute("instance", instance);

		return mapping.findForward("success");
	}

	/**
	 * Deletes every code checked in the list form, one DAO call per code. The loop returns
	 * "failure" at the first SQLException, so codes earlier in the array have already been passed
	 * to delete and later ones are not tried.
	 */
	private ActionForward performDeleteT01_fun_paramDo(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		pageSelectMapsInit(true,true,true,request);
		T01_fun_paramActionForm editForm = (T01_fun_paramActionForm) form;
		String paramcds[] = editForm.getSelectedParamcd() ;
		T01_function_paramDAO dao = (T01_function_paramDAO)context.getBean("t01_function_paramDAO");

		for(String paramcd:paramcds)
		{
			try {
				dao.deleteT01_function_param(this.sqlMap, paramcd);
			}
			catch (SQLException e) {
				e.printStackTrace();
				logger.error("异常",e);
				errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
				this.saveMessages(request,errors);
				return mapping.findForward("failure");
			}
		}

		return mapping.findForward("success");
	}

	/**
	 * Saves an edit after checking that the new code does not collide with another record.
	 * selectedkey holds the stored key the edit began from, for example "s_001".
	 */
	private ActionForward performModifyT01_fun_paramDo(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();
		T01_fun_paramActionForm editDoForm = (T01_fun_paramActionForm) form;
		try
		{
			pageSelectMapsInit(true,true,true,request);
			T01_function_param instance = new T01_function_param();
			T01_function_paramDAO dao = (T01_function_paramDAO)context.getBean("t01_function_paramDAO");
			instance.setParamcd("s_"+editDoForm.getParamcd());
			List list = dao.getT01_function_paramList(this.sqlMap, instance);
			int cnt = list.size();
			//相似：只能查出自己本身，或者没查出数据
			if (cnt == 1 && editDoForm.getSelectedkey().equals(instance.getParamcd()) || cnt == 0 && !editDoForm.getSelectedkey().equals(instance.getParamcd())){
				// The copy brings the form's unprefixed code into instance, so the prefix is
				// applied again before the update.
				MyBeanUtils.copyBean2Bean(instance,editDoForm);
				instance.setParamcd("s_"+editDoForm.getParamcd());
				Authorization as = this.getAuthorization(request);
				instance.setModifier(as.getT00_user().getUsername());
				instance.setModifydate(com.privevel.util.DateUtils.getCurrDateTime());
				dao.updateT01_function_param(this.sqlMap, instance);
				// Clearing the remembered key ends this edit, so a later modify request with no
				// checked row cannot reopen the record from session.
				request.getSession().removeAttribute("selectedT01_function_param_obj_key");
				return mapping.findForward("success");
			}else{
				errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common","序号“"+editDoForm.getParamcd()+"”已经存在，请变更序号！"));
				this.saveMessages(request,errors);
				return mapping.findForward("failure");
			}
		}catch(Exception e){
			e.printStackTrace();
			logger.error("异常",e);
			e.printStackTrace();
			logger.error("异常",e);
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			this.saveMessages(request,errors);
			return mapping.findForward("failure");
		}
	}

	/**
	 * Prepares the blank add page by loading the dropdown options. Exceptions from the copy are
	 * only printed, so this always forwards to "success".
	 */
	private ActionForward performAddT01_fun_param(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		pageSelectMapsInit(true,true,true,request);

		try {
			T01_function_param t01_function_param = new T01_function_param();
			MyBeanUtils.copyBean2Bean(form,t01_function_param);
		} catch (Exception e){
			e.printStackTrace();
		}
		return mapping.findForward("success");
	}

	/**
	 * Opens the edit page. The key comes from the first checked row and is remembered in session;
	 * when no row is checked, as on a redisplay, the session key is used instead.
	 */
	private ActionForward performModifyT01_fun_param(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		try {
			pageSelectMapsInit(true,true,true,request);
			T01_fun_paramActionForm editForm = (T01_fun_paramActionForm) form;

			String paramcd = null;

			if(editForm.getSelectedParamcd()!= null && editForm.getSelectedParamcd().length>0 )
			{
				paramcd=editForm.getSelectedParamcd()[0];
				request.getSession().setAttribute("selectedT01_function_param_obj_key", paramcd);
			}
			else
			{
				paramcd=(String)request.getSession().getAttribute("selectedT01_function_param_obj_key");
			}

			T01_function_param instance = new T01_function_param();
			T01_function_paramDAO dao = (T01_function_paramDAO)context.getBean("t01_function_paramDAO");
			instance.setParamcd(paramcd);
			List list = dao.getT01_function_paramList(this.sqlMap, instance);
			// If no record matches, list.get(0) throws, and the catch below turns that into the
			// "failure" forward.
			instance = (T01_function_param) list.get(0);
			MyBeanUtils.copyBean2Bean(editForm,instance);
			// Stored keys carry the two-character "s_" prefix. The form shows the bare code
			// ("s_001" becomes "001"), and selectedkey keeps the full key for the duplicate check
			// on save.
			editForm.setParamcd(paramcd.substring(2));
			editForm.setSelectedkey(paramcd);
		}
		catch (Exception e) {
			e.printStackTrace();
			logger.error("异常",e);
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			this.saveMessages(request,errors);
			return mapping.findForward("failure");
		}
		return mapping.findForward("success");
	}


	/**
	 * Inserts a new record after rejecting a code already in use. Any row returned for "s_" plus
	 * the entered code counts as a conflict.
	 */
	private ActionForward prefalmAddT01_fun_paramDo(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionErrors errors = new ActionErrors();

		try {
			pageSelectMapsInit(true,true,true,request);
			T01_fun_paramActionForm addForm = (T01_fun_paramActionForm) form;
			T01_function_param instance = new T01_function_param();
			T01_function_paramDAO dao = (T01_function_paramDAO)context.getBean("t01_function_paramDAO");
			instance.setParamcd("s_" + addForm.getParamcd());
			List list = dao.getT01_function_paramList(this.sqlMap, instance);

			int cnt = list.size();

			// For example, entering "001" probes "s_001", and one or more returned rows block the
			// insert.
			if(cnt>0)
			{
				errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.common","序号“"+addForm.getParamcd()+"”已经存在，请更换公共参数序号！"));
				this.saveMessages(request,errors);
				return mapping.findForward("failure");
			}
			else
			{
				//根据这个Bean生成to对象
				MyBeanUtils.copyBean2Bean(instance,addForm);
				instance.setParamcd("s_" + addForm.getParamcd());

				// Creator and createdate are set after the copy from the logged-in user and the
				// current time, so any form values for them are replaced.
				Authorization as = this.getAuthorization(request);
				instance.setCreator(as.getT00_user().getUsername());
				instance.setCreatedate(com.privevel.util.DateUtils.getCurrDateTime());
				dao.insertT01_function_param(this.sqlMap, instance);
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			logger.error("异常",e);
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			this.saveMessages(request,errors);
			return mapping.findForward("failure");
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			logger.error("异常",e);
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			this.saveMessages(request,errors);
			return mapping.findForward("failure");
		}
		catch (SQLException e) {
			e.printStackTrace();
			logger.error("异常",e);
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			this.saveMessages(request,errors);
			return mapping.findForward("failure");
		}

		return mapping.findForward("success");
	}

	/**
	 * Lists records one page at a time. A newsearchflag of "1" starts a fresh search from the
	 * form's fields at page 0 and stores it in session. Any other value reuses the stored search
	 * object, or an empty one, with the page taken from PageUtils.
	 */
	private ActionForward performGetT01_function_paramList(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();

		pageSelectMapsInit(false,true,true,request);

		String searchFlag = request.getParameter("newsearchflag");
		searchFlag = StringUtils.null2String(searchFlag);
		T01_function_param instance = null;
		int intPage = 0;
		T01_fun_paramActionForm comParForm = (T01_fun_paramActionForm) form;
		HttpSession session = request.getSession();
		try {
			//新查询：用表单条件重建查询对象
			if("1".equals(searchFlag)){

				instance = new T01_function_param();
				MyBeanUtils.copyBean2Bean(instance,comParForm);
				intPage = 0;
				instance.setIntPage(0);
				session.setAttribute("t00_function_paramSearchObj", instance);
			}else{
				instance = (T01_function_param)session.getAttribute("t00_function_paramSearchObj");
				instance = instance != null ? instance : new T01_function_param();
				intPage = PageUtils.intPage(request,searchFlag);
				// Only a nonzero page is written back to the session object. The query below uses
				// the local intPage either way.
				if( intPage != 0  ) {
					instance.setIntPage(intPage);
					session.setAttribute("t00_function_paramSearchObj", instance);
				}
				// Copies the stored criteria back into the form so the search fields redisplay
				// with the filter in force.
				MyBeanUtils.copyBean2Bean(comParForm,instance);
			}
		} catch (IllegalAccessException e){
			e.printStackTrace();
			logger.error("异常",e);
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			this.saveMessages(request,errors);
			return mapping.findForward("failure");
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			logger.error("异常",e);
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			this.saveMessages(request,errors);
			return mapping.findForward("failure");
		}

		// Link base for the pager, built from the context path, the "/rule" prefix and this
		// mapping's path.
		String url = request.getContextPath()+"/rule"+mapping.getPath()+".do";
		int count = -1;
		List paramList = null;
		T01_function_paramDAO dao = (T01_function_paramDAO)context.getBean("t01_function_paramDAO");
		try {
			// The count and the page are both queried with the same instance, so the pager's total
			// matches the filtered rows.
			count = dao.getT01_function_paramCount(this.sqlMap, instance);
			paramList = dao.getT01_function_paramPage(this.sqlMap, instance, getStartRec(intPage), getIntPageSize());
		} catch (SQLException e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("error.pagertitle.default"));
			this.saveMessages(request,errors);
			return mapping.findForward("failure");
		}
		// An empty list replaces null so the page always receives a list under paramList.
		if( paramList == null ) {
			paramList = new ArrayList();
		}

		request.setAttribute("pageInfo", getPageInfoStr(count,intPage,url,""));
		request.setAttribute("paramList", paramList);
		return mapping.findForward("success");
	}

	/**
	 * Puts dropdown option lists from the code cache into the request, one attribute per true
	 * flag. The listing passes false for basedtMap; every other handler loads all three.
	 */
	private void pageSelectMapsInit(boolean basedtBoolean, boolean rntypeBoolean, boolean paramtypeBoolean, HttpServletRequest request) {
		if(rntypeBoolean){
			request.setAttribute("rtntypeMap", getOptionsListByMap(cm.getMapFromCache("T10083"), null, true));
		}
		if(basedtBoolean){
			request.setAttribute("basedtMap", getOptionsListByMap(cm.getMapFromCache("T10084"), null, true));
		}
		if(paramtypeBoolean){
			request.setAttribute("paramtypeMap", getOptionsListByMap(cm.getMapFromCache("T10085"), null, true));
		}
	}


}
