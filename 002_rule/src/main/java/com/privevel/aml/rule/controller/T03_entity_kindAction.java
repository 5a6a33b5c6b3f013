/*
 * Maintains entity-kind records (结果主体) through one Struts action: execute reads the mapping
 * parameter and hands off to one handler per operation, and each handler takes its DAO from the
 * shared context and works through the shared sqlMap client. Add, modify and delete copy the data
 * into a T03_entity_kind, write it through T03_entity_kindDAO and then call insertLog to add a
 * T21_rule_log row. The column-mapping screens run in order: result_colmap reads the column lists
 * of the record's fact and sc tables over the database link named by the hpom-dm system parameter,
 * and the mapping save then replaces the record's T03_object_copyconf rows with the posted
 * colename_N/scolename_N pairs. Any exception in a handler becomes one generic global error and a
 * failure forward.
 */
package com.privevel.aml.rule.controller;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.rule.dao.T03_entity_kindDAO;
import com.privevel.aml.rule.dao.T21_ruleDAO;
import com.privevel.aml.rule.dto.T03_entity_kind;
import com.privevel.aml.rule.dto.T03_object_copyconf;
import com.privevel.aml.rule.dto.T21_rule_log;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.common.metadata.dao.T01_db_linkDAO;
import com.privevel.common.metadata.dto.T01_mt_col_pro;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

@SuppressWarnings({ "unused", "unchecked" })
public class T03_entity_kindAction extends BaseAction
{
	private static final long serialVersionUID = -7270624251114455115L;

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response)
	{
		// 获取请求的操作类型
		ActionForward myforward = null;
		// The operation name comes from the mapping's parameter attribute, not from the request,
		// so each configured mapping always runs the same handler; names are compared ignoring
		// case, and a name that matches no branch leaves myforward null.
		String myaction = mapping.getParameter();
		System.out.println("LL:::" + myaction);
		if ("getT03_entity_kindList".equalsIgnoreCase(myaction))
		{
			// 获取结果主体列表
			myforward = performGetT03_entity_kindList(mapping, form, request,response);
		}
		else if ("addT03_entity_kind".equalsIgnoreCase(myaction))
		{
			// 增加结果主体
			myforward = performAddT03_entity_kind(mapping, form, request,response);
		}
		else if ("addT03_entity_kindDo".equalsIgnoreCase(myaction))
		{
			// 提交增加的结果主体
			myforward = performAddT03_entity_kindDo(mapping, form, request, response);
		}
		else if ("modifyT03_entity_kind".equalsIgnoreCase(myaction))
		{
			// 修改结果主体
			myforward = performModifyT03_entity_kind(mapping, form, request, response);
		}
		else if ("modifyT03_entity_kindDo".equalsIgnoreCase(myaction))
		{
			// 提交修改的结果主体
			myforward = performModifyT03_entity_kindDo(mapping, form, request, response);
		}
		else if ("deleteT03_entity_kindDo".equalsIgnoreCase(myaction))
		{
			// 删除结果主体
			myforward = performDeleteT03_entity_kindDo(mapping, form, request, response);
		}
		else if ("result_colmap".equalsIgnoreCase(myaction))
		{
			// 取到字段列表
			myforward = performGetresult_colmap(mapping, form, request, response);
		}
		else if ("t03_entity_kind_mappingDo".equalsIgnoreCase(myaction))
		{
			// 保存结果主体的字段映射关系
			myforward = SaveT03_entity_kind_mappingDo(mapping, form, request, response);
		}
		return myforward;
	}

	public ActionForward performGetT03_entity_kindList(ActionMapping actionMapping, ActionForm actionForm,HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t03_entity_kindList = new ArrayList();
		T03_entity_kindDAO t03_entity_kindDAO = (T03_entity_kindDAO) this.context.getBean("t03_entity_kindDAO");
		T03_entity_kind t03_entity_kind = new T03_entity_kind();

		try
		{
			T03_entity_kindActionForm form = (T03_entity_kindActionForm)actionForm;
			// The filter passed to the list query is a freshly built T03_entity_kind with no
			// fields set by this code.
			t03_entity_kindList = t03_entity_kindDAO.getT03_entity_kind_List(this.sqlMap, t03_entity_kind);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}

		// The list attribute is set only on the success path; the failure branch returns before
		// reaching here.
		request.setAttribute("t03_entity_kindList", t03_entity_kindList);
		return actionMapping.findForward("success");
	}

	/**
	 * 进入增加结果主体页面，是否复制默认为1
	 */
	private ActionForward performAddT03_entity_kind(ActionMapping ail, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		// 获取字典表 T10002 数据，用来显示是否复制
		LinkedHashMap flagMap = cm.getMapFromCache("T10002");
		
		try
		{
			T03_entity_kindActionForm aform = (T03_entity_kindActionForm) form;
			request.setAttribute("flagMap", getOptionsListByMap(flagMap, null, false));
			
			//设置是否复制初始值为1
			aform.setIscopy("1");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return ail.findForward("failure");
		}
		return ail.findForward("success");
	}

	private ActionForward performAddT03_entity_kindDo(ActionMapping ail, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		T03_entity_kindDAO t03_entity_kindDAO = (T03_entity_kindDAO) this.context.getBean("t03_entity_kindDAO");
		T03_entity_kind t03_entity_kind = new T03_entity_kind();
		
		try
		{
			T03_entity_kindActionForm aform = (T03_entity_kindActionForm) form;
			
			// Direction is DTO ← form, done before the duplicate check so isExistT03_entity_kind
			// sees the same values that will be inserted.
			MyBeanUtils.copyBean2Bean(t03_entity_kind, aform);
			
			int i = 0;
			int count = t03_entity_kindDAO.isExistT03_entity_kind(sqlMap,t03_entity_kind);
			// A positive count means the key is taken; the T10002 options are rebuilt here because
			// this request does not pass through the add-page handler that normally sets flagMap.
			if(count > 0){
				LinkedHashMap flagMap = cm.getMapFromCache("T10002");
				request.setAttribute("flagMap", getOptionsListByMap(flagMap, null, false));
				errors.add(ActionErrors.GLOBAL_ERROR,
						new ActionError("error.pagertitle.common",
								"结果主体主键已存在，请修改！"));
				saveErrors(request, errors);
				return ail.findForward("failure");
			}
			
			i = t03_entity_kindDAO.insertT03_entity_kind(this.sqlMap, t03_entity_kind);
			// A negative DAO result is turned into an exception so it takes the same generic
			// failure path as a thrown error.
			if (i < 0)
				throw new Exception("");
			// 在log表中插入数据
			insertLog(this.sqlMap, request, t03_entity_kind, "add");

		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return ail.findForward("failure");
		}
		return ail.findForward("success");
	}
	
	private ActionForward performModifyT03_entity_kind(ActionMapping ail, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		T03_entity_kindDAO t03_entity_kindDAO = (T03_entity_kindDAO) this.context.getBean("t03_entity_kindDAO");
		T03_entity_kind t03_entity_kind = new T03_entity_kind();
		LinkedHashMap flagMap = cm.getMapFromCache("T10002");
		
		try
		{
			T03_entity_kindActionForm aform = (T03_entity_kindActionForm) form;
			// The selected key is trimmed so surrounding spaces in the posted value do not miss
			// the record.
			String rtettypekey = aform.getSelect_rtettypekey().trim();
			
			t03_entity_kind = t03_entity_kindDAO.getT03_entity_kindDisp(this.sqlMap, rtettypekey);
			// Direction here is form ← DTO, the reverse of the submit handlers, so the edit page
			// shows the stored values.
			MyBeanUtils.copyBean2Bean(aform, t03_entity_kind);
			request.setAttribute("flagMap", getOptionsListByMap(flagMap, null, false));	
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default" ));
			saveErrors(request, errors);
			return ail.findForward("failure");
		}
		return ail.findForward("success");
	}
	
	/**
	 * 提交修改的结果主体，并记录日志
	 */
	private ActionForward performModifyT03_entity_kindDo(ActionMapping ail, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		T03_entity_kindDAO t03_entity_kindDAO = (T03_entity_kindDAO) this.context.getBean("t03_entity_kindDAO");
		T03_entity_kind t03_entity_kind = new T03_entity_kind();
		LinkedHashMap flagMap = cm.getMapFromCache("T10002");
		
		try
		{
			T03_entity_kindActionForm aform = (T03_entity_kindActionForm) form;
			MyBeanUtils.copyBean2Bean(t03_entity_kind, aform);
			
			// As on add, a negative row result is thrown so it reaches the generic failure branch
			// and the log row is not written.
			int i = t03_entity_kindDAO.modifyT03_entity_kind(this.sqlMap, t03_entity_kind);
			if (i < 0)
			{
				throw new Exception("");
			}
			//在log表中插入数据
			insertLog(this.sqlMap, request, t03_entity_kind, "modify");

		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return ail.findForward("failure");
		}
		return ail.findForward("success");
	}

	// 删除结果主体 
	private ActionForward performDeleteT03_entity_kindDo(ActionMapping ail, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		T03_entity_kindDAO t03_entity_kindDAO = (T03_entity_kindDAO) this.context.getBean("t03_entity_kindDAO");
		T03_entity_kind t03_entity_kind = new T03_entity_kind();

		try
		{
			T03_entity_kindActionForm aform = (T03_entity_kindActionForm) form;
			// Keys come from all request values named select_rtettypekey rather than the form's
			// single field, so several kinds can be deleted in one request.
			String select_rtettypekey[] = request.getParameterValues("select_rtettypekey");
			// The transaction opens before the loop so every delete and its log row commit
			// together; if any step throws, commitTransaction is skipped and the endTransaction in
			// finally ends it uncommitted, which iBATIS treats as a rollback. Example: keys A, B,
			// C with B's delete returning -1 leaves none of the three deleted.
			this.sqlMap.startTransaction();
			// With no keys posted the loop is skipped and an empty transaction is committed,
			// giving success.
			if (select_rtettypekey != null && select_rtettypekey.length > 0)
			{
				for (int i = 0; i < select_rtettypekey.length; i++)
				{
					// 删除前取出结果主体，用于记录日志
					t03_entity_kind = t03_entity_kindDAO.getT03_entity_kindDisp(this.sqlMap, select_rtettypekey[i].trim());
					int j = t03_entity_kindDAO.deleteT03_entity_kind(this.sqlMap, select_rtettypekey[i].trim());
					if (j < 0)
						throw new Exception("");
					
					// The log uses the record read before deletion, since the row is gone by now;
					// insertLog gets this.sqlMap, so its write joins the same transaction.
					insertLog(this.sqlMap, request, t03_entity_kind, "delete");
				}
			}
			this.sqlMap.commitTransaction();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return ail.findForward("failure");
		}
		finally
		{
			// endTransaction runs for every outcome; its own exceptions are only printed and never
			// change the returned forward.
			try
			{
				this.sqlMap.endTransaction();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return ail.findForward("success");
	}

	/**
	 * 根据结果主体的事实表和事实sc表查询物理数据库中这两张表的字段列表
	 * 数据库连接从 t00_system_param 中的 hpom-dm 取得
	 * 提交按钮保存字段的映射关系
	 */
	private ActionForward performGetresult_colmap(ActionMapping ail, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		T03_entity_kindDAO t03_entity_kindDAO = (T03_entity_kindDAO) this.context.getBean("t03_entity_kindDAO");
		T01_db_linkDAO t01_db_linkDAO = (T01_db_linkDAO) this.context.getBean("t01_db_linkDAO"); 
		T03_entity_kind t03_entity_kind = new T03_entity_kind();
				
		try
		{
			LinkedHashMap t00_system_param = cm.getMapFromCache("t00_system_param");
			// The hpom-dm entry of the cached system parameters names the database link used for
			// both column lookups.
			String dblinkkey = (String) t00_system_param.get("hpom-dm");
			
			// The message of this exception is only logged; the user sees the same generic default
			// error as any other failure.
			if("".equals(dblinkkey)){
				throw new Exception("请DM数据区数据库的连接方式！");
			}
			
			String select_rtettypekey = request.getParameter("select_rtettypekey");
			
			// Unlike the modify page, the key is read raw from the request and not trimmed.
			t03_entity_kind = t03_entity_kindDAO.getT03_entity_kindDisp(this.sqlMap, select_rtettypekey);
			
			HashMap columsMap = new HashMap();
			
			// When no record matches, no attributes are set and the handler still forwards to
			// success.
			if (t03_entity_kind != null)
			{
				String rtetfacttable = t03_entity_kind.getRtetfacttable();
				String rtetfactsctable =t03_entity_kind.getRtetfactsctable();
				ArrayList columslist = t01_db_linkDAO.getTableColumnList(this.context,dblinkkey, rtetfacttable,"");
				ArrayList columslist_esc = t01_db_linkDAO.getTableColumnList(this.context,dblinkkey, rtetfactsctable,"");
				
				// maxIndex is the fact table's column count, or 0 when that list is null or empty;
				// the mapping save loops from 1 to this number. Example: a fact table with 12
				// columns gives maxIndex 12, so the save reads colename_1 to colename_12.
				int maxIndex = 0;
				
				if (columslist != null && columslist.size() > 0)
				{
					maxIndex = columslist.size();
				}
				
				// sc-table columns are kept as a map from column name to getColcname value, while
				// fact-table columns go to the page as the ordered list; a repeated column name
				// keeps the last value.
				if (columslist_esc != null && columslist_esc.size() > 0)
				{
					for (int i = 0; i < columslist_esc.size(); i++)
					{
						T01_mt_col_pro dbcolumn = (T01_mt_col_pro) columslist_esc.get(i);
						columsMap.put(dbcolumn.getColename(), dbcolumn.getColcname());
					}
				}
				
				request.setAttribute("maxIndex", maxIndex);
				request.setAttribute("rtettypekey", select_rtettypekey);
				request.setAttribute("rtetfacttable", rtetfacttable);
				request.setAttribute("rtetfactsctable", rtetfactsctable);
				request.setAttribute("columslist", columslist);
				request.setAttribute("columsMap", columsMap);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return ail.findForward("failure");
		}
		return ail.findForward("success");
	}

	/*
	 * 保存字段映射关系：先删除该结果主体原有的映射，再逐条插入
	 */
	private ActionForward SaveT03_entity_kind_mappingDo(ActionMapping ail, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	{
		ActionErrors errors = new ActionErrors();
		T03_entity_kindDAO t03_entity_kindDAO = (T03_entity_kindDAO) this.context.getBean("t03_entity_kindDAO");
		T03_entity_kind t03_entity_kind = new T03_entity_kind();
		T03_object_copyconf t03_object_copyconf = new T03_object_copyconf();
		
		try
		{
			// The key is set once on a single T03_object_copyconf that is reused for every
			// inserted row.
			String rtettypekey = StringUtils.null2String(request.getParameter("rtettypekey"));
			t03_object_copyconf.setRtettypekey(rtettypekey);
			String maxIndex = StringUtils.null2String(request.getParameter("maxIndex"));
			// A non-numeric maxIndex makes parseInt throw and the request fails; a value of 0 or
			// less skips all deletes and inserts and still returns success.
			int max = Integer.parseInt(maxIndex);
			
			if(max>0){
				this.sqlMap.startTransaction();
				 // Old mappings are deleted and new ones inserted inside one transaction, so the
				 // replacement commits as a whole or not at all.
				 t03_entity_kindDAO.deleteT03_object_copyconf(this.sqlMap, rtettypekey);
				 
				 // Indices start at 1 and end at max inclusive; only target and source columns are
				 // overwritten on each pass, and a missing colename_N or scolename_N parameter
				 // gives null for that column.
				 for(int i=1;i<=max;i++){
					 String targetcol = request.getParameter("colename_"+i);
					 String sourcecol =  request.getParameter("scolename_"+i);
					 t03_object_copyconf.setTargetcol(targetcol);
					 t03_object_copyconf.setSourcecol(sourcecol);
					 t03_entity_kindDAO.insertT03_object_copyconf(this.sqlMap, t03_object_copyconf);
				 }
				 this.sqlMap.commitTransaction();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR,
					new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return ail.findForward("failure");
		}
		finally
		{
			// endTransaction is called for every outcome, including when max was 0 or less; its
			// exceptions are only printed.
			try
			{
				this.sqlMap.endTransaction();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
		return ail.findForward("success");
	}

	/*
	 * 在规则日志表中记录结果主体的增加、修改、删除操作
	 */
	public void insertLog(SqlMapClient sqlMap, HttpServletRequest request,T03_entity_kind t03_entity_kind, String type) throws Exception
	{
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO) this.context.getBean("t21_ruleDAO");
		HttpSession session = request.getSession();
		// The session must hold an "authBean" whose auth token carries a user, since its username
		// is read without checks; the timestamp is the current date-time formatted by
		// DateUtils.dateToStringShort.
		AuthBean authBean = (AuthBean)session.getAttribute("authBean");
		Authorization auth = authBean.getAuthToken();
		String name = auth.getT00_user().getUsername();
		String currentTime = DateUtils.dateToStringShort(DateUtils.getCurrDateTime());
		
		T21_rule_log t21_rule_log = new T21_rule_log();
		// type is compared case-sensitively: "add" fills the create date and user with isnewmkey
		// "1", "modify" and "delete" fill their own date and user columns with isnewmkey "0", and
		// any other value leaves all of these unset.
		if(type.equals("add")){
			t21_rule_log.setCreate_dt(currentTime);
			t21_rule_log.setCreate_usr(name);
			t21_rule_log.setOper_des("结果主体增加");
			t21_rule_log.setIsnewmkey("1");
		}
		if(type.equals("modify")){
			t21_rule_log.setModify_dt(currentTime);
			t21_rule_log.setModifier(name);
			t21_rule_log.setOper_des("结果主体修改");
			t21_rule_log.setIsnewmkey("0");
		}
		if(type.equals("delete")){
			t21_rule_log.setDel_dt(currentTime);
			t21_rule_log.setDel_usr(name);
			t21_rule_log.setOper_des("结果主体删除");
			t21_rule_log.setIsnewmkey("0");
		}
		
		// The entity's key, name, tables and key columns are copied for every type, whatever type
		// was given.
		t21_rule_log.setRtettypekey(t03_entity_kind.getRtettypekey());
		t21_rule_log.setRtetname(t03_entity_kind.getRtetname());
		t21_rule_log.setRtetfactsctable(t03_entity_kind.getRtetfactsctable());
		t21_rule_log.setRtetfactkey(t03_entity_kind.getRtetfactkey());
		t21_rule_log.setRtetfacttable(t03_entity_kind.getRtetfacttable());
		t21_rule_log.setRtetfactsckey(t03_entity_kind.getRtetfactsckey());
		t21_ruleDAO.insertT21_rule_log(sqlMap, t21_rule_log);
	}
}
