/*
 * Handles the screens for a template's parameters, their per-organisation values and their
 * numbered sub-list entries. The mapping parameter picks one handler, and every handler follows
 * the same path: take DAOs by bean name from the inherited context, read keys from the form or
 * request, call the DAOs with the inherited sqlMap, then forward to "success" or "failure". On
 * failure, the exception message goes into a global "error.common" message. The list, edit and
 * display handlers store their results as request attributes for the next page. The three save
 * handlers wrap their delete-then-insert steps in one transaction, committed only after the last
 * insert and always ended in a finally block.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T03_param_orgDAO;
import com.privevel.aml.rule.dao.T03_param_org_valDAO;
import com.privevel.aml.rule.dto.T03_param_list;
import com.privevel.aml.rule.dto.T03_param_org;
import com.privevel.aml.rule.dto.T03_param_org_val;
import com.privevel.common.base.BaseAction;
import com.privevel.common.properties.XMLProperties;

import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Declares no fields of its own. context, sqlMap and cm come from BaseAction and are shared by all
 * handlers.
 */
public class T03_param_orgAction extends BaseAction {
	
	/**
	 * Matches the mapping parameter case-insensitively against the known action names. If none
	 * matches, the forward returned by preExecute is passed through unchanged.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,HttpServletResponse response) {
		ActionForward myforward = null;
		String myaction = mapping.getParameter();
		
		// preExecute always runs first. When it sets the request attribute goWayFlag to the string
		// "false", its forward is returned at once and no handler runs.
		myforward = preExecute(mapping, form, request, response);
	    if ("false".equals(request.getAttribute("goWayFlag"))) {
	        return myforward;
	    }
		
		if ("getT03_param_orgList".equalsIgnoreCase(myaction)) {
			myforward = performGetT03_param_orgList(mapping, form, request,response);
		}else if ("addT03_param_org".equalsIgnoreCase(myaction)) {
			myforward = performAddT03_param_org(mapping, form, request,response);
		}else if ("addT03_param_orgDo".equalsIgnoreCase(myaction)) {
			myforward = performAddT03_param_orgDo(mapping, form, request,response);	
		}else if ("modifyT03_param_org".equalsIgnoreCase(myaction)) {
			myforward = performModifyT03_param_org(mapping, form, request,response);
		}else if ("modifyT03_param_orgDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyT03_param_orgDo(mapping, form, request,response);
		}else if ("deleteT03_param_orgDo".equalsIgnoreCase(myaction)) {
		  	myforward = performDeleteT03_param_orgDo(mapping, form, request,response);
		}else if ("getT03_param_orgDisp".equalsIgnoreCase(myaction)) {
		  	myforward = performGetT03_param_orgDisp(mapping, form, request,response);
		}else if ("editT03_param_org_arg".equalsIgnoreCase(myaction)) {
		  	myforward = performEditT03_param_org_arg(mapping, form, request,response);
		}else if ("saveT03_param_org_arg".equalsIgnoreCase(myaction)) {
		  	myforward = performSaveT03_param_org_arg(mapping, form, request,response);
		}else if ("editT03_param_bsn_arg".equalsIgnoreCase(myaction)) {
		  	myforward = performEditT03_param_bsn_arg(mapping, form, request,response);
		}else if ("saveT03_param_list".equalsIgnoreCase(myaction)) {
		  	myforward = performSaveT03_param_list(mapping, form, request,response);
		}else if ("getOrg3Val_list".equalsIgnoreCase(myaction)) {
		  	myforward = performGetOrg3Val_list(mapping, form, request,response);
		}else if ("saveT03_param_org3_arg".equalsIgnoreCase(myaction)) {
		  	myforward = performSaveT03_param_org3_arg(mapping, form, request,response);
		}
		return myforward;
	}
	
	/**
	 * 前台传回的入参保存在数据库中
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performSaveT03_param_list(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// 动态构建错误信息对象
		ActionMessages errors = new ActionMessages();

		// 实例化XMLProprties类
		XMLProperties sysConfig = (XMLProperties) context
				.getBean("sysConfig");
		
		// 实例化T03_param_orgDAO类
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");
		
		// 实例化T03_param_org类
		T03_param_org t03_param_org = new T03_param_org();
		T03_param_list t03_param_list = new T03_param_list();

		// A missing or non-numeric totalSize trims to text that Integer.parseInt rejects, so the
		// outer catch forwards to failure before any transaction is started. A negative count
		// fails the same way through the IllegalArgumentException.
		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			String tplakey = form.getTplakey();
			String parmvalkey = form.getParmvalkey();

			// 设置t03_param_list对象 表名和ID
			t03_param_list.setTplakey(tplakey); 
			t03_param_list.setParmvalkey(parmvalkey);

			String totalRow = StringUtils.trimToEmpty(request
					.getParameter("totalSize")); 
			
			// 总行数
			int num = Integer.parseInt(totalRow);
			if (num < 0) {
				throw new IllegalArgumentException(totalRow);
			}
			
			// 取得提交了入参值的行号
			Set rowIndexes = new TreeSet();
			// Finds row numbers from request names of the form value1<n>. A row is kept only if
			// its suffix is a canonical decimal in [0, totalSize). For example, with totalSize 3,
			// "value12" gives row 2, "value15" is out of range, and "value103" parses to 3 but
			// fails the "3" equals "03" check. The TreeSet drops duplicates and yields the rows in
			// ascending order.
			for (Enumeration paramNames = request.getParameterNames(); paramNames.hasMoreElements();) {
				String paramName = (String) paramNames.nextElement();
				if (paramName != null && paramName.startsWith("value1")) {
					String suffix = paramName.substring("value1".length());
					try {
						int idx = Integer.parseInt(suffix);
						// The round-trip check through String.valueOf rejects forms that parseInt
						// accepts but that would not match the "name"+i and "value2"+i lookups
						// later, such as leading zeros or a plus sign.
						if (idx >= 0 && idx < num && String.valueOf(idx).equals(suffix)) {
							rowIndexes.add(Integer.valueOf(idx));
						}
					} catch (NumberFormatException nfe) {
						// 非行号参数，忽略
					}
				}
			}
			
			// 开始事务
			sqlMap.startTransaction();
			
			// 删除该表 对应ID的参数，避免重复
			t03_param_orgDAO.deleteT03_param_list2(sqlMap, t03_param_list);
			
			// 保存参数
			for (Iterator it = rowIndexes.iterator(); it.hasNext();) {
				// Runs after the transaction has started and after every sub-list row for this
				// tplakey and parmvalkey has been deleted. The loop therefore rebuilds the whole
				// list from the submitted rows, and nothing is added twice on a second save.
				int i = ((Integer) it.next()).intValue();
				String temp1 = StringUtils.trimToEmpty(request
						.getParameter("name" + i)); 
				String temp2 = StringUtils.trimToEmpty(request
						.getParameter("value1" + i)); 
				String temp = StringUtils.trimToEmpty(request
						.getParameter("value2" + i)); 

				// Rows whose value1 is blank after trimming are not inserted. Because everything
				// was deleted first, clearing a row's value on the page removes that row.
				if (!temp2.equals("")) {
					// One t03_param_list object is reused for every row. Each iteration overwrites
					// all four per-row fields, so no value carries over from an earlier row.
					t03_param_list.setParam(temp2);
					t03_param_list.setParam2(temp);
					t03_param_list.setSubitemname(temp1);
					// The stored sub-item key is the row number plus two, computed as an int
					// before string concatenation. Row 0 becomes "2" and row 3 becomes "5".
					t03_param_list.setSubitemkey(i + 2 + ""); // 向字表中插入数据
					t03_param_orgDAO.insertT03_param_list2(sqlMap, t03_param_list);
				}
			}
			// executeBatch is called before commitTransaction, so any statements queued as a batch
			// are sent inside the same transaction.
			sqlMap.executeBatch();
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();

			// The exception's own message becomes the argument of the "error.common" message shown
			// on the failure page.
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
			try {
				// The finally block runs on both the success and the failure return. On failure,
				// commitTransaction was never reached, so the transaction is ended without a
				// commit.
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		// 返回结果
		return actionMapping.findForward("success");
	}
	

	/**
	 * 取得入参数据
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performEditT03_param_bsn_arg(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// 动态构建错误信息对象
		ActionMessages errors = new ActionMessages();

		// 实例化XMLProprties类
		XMLProperties sysConfig = (XMLProperties) context
				.getBean("sysConfig");
		
		// 实例化T03_param_orgDAO类
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");

		// 实例化T03_param_list类
		T03_param_list t03_param_list = new T03_param_list();
		// Stays null only if the lookup throws, and in that case the method returns failure before
		// the attribute is set.
		List t03_param_List = null;
		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			String tplakey = form.getTplakey();
			String parmvalkey = form.getParmvalkey();
			
			// The sub-list is selected by the pair tplakey and parmvalkey taken from the form.
			t03_param_list.setTplakey(tplakey);
			t03_param_list.setParmvalkey(parmvalkey);
			// 取得入参列表
			t03_param_List = t03_param_orgDAO.getT03_param_List(
					sqlMap, t03_param_list);
		} catch (Exception e) {
			e.printStackTrace();

			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		request.setAttribute("t03_param_List", t03_param_List);
		// deployflag is copied from the request into an attribute, so the next page receives it as
		// it arrived.
		String deployflag = request.getParameter("deployflag");
		request.setAttribute("deployflag",deployflag);

		// 返回结果
		return actionMapping.findForward("success");
	}
	
	
	/**
	 * 保存机构参数数据
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performSaveT03_param_org_arg(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// 动态构建错误信息对象
		ActionMessages errors = new ActionMessages();

		// 实例化XMLProprties类
		XMLProperties sysConfig = (XMLProperties) context
				.getBean("sysConfig");
		
		// 实例化T03_param_orgDAO类
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");

		// 实例化T03_param_org_valDAO类
		T03_param_org_valDAO t03_param_org_valDAO = (T03_param_org_valDAO) context.getBean("t03_param_org_valDAO");
				
		// 实例化T03_param_org类
		T03_param_org t03_param_org = new T03_param_org();
		
		// 实例化T03_param_org_val类
		T03_param_org_val t03_param_org_val = new T03_param_org_val();

		// Both DTOs are keyed by the same tplakey and parmvalkey. One identifies the parameter row
		// to update; the other identifies its organisation values to replace.
		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			String tplakey = form.getTplakey();
			String parmvalkey = form.getParmvalkey();
			// 入参取得 同值还是分别赋值
			String samevalue = StringUtils.trimToEmpty(request.getParameter("samevalue"));

			t03_param_org.setTplakey(tplakey);
			t03_param_org.setParmvalkey(parmvalkey);
			t03_param_org_val.setTplakey(tplakey);
			t03_param_org_val.setParmvalkey(parmvalkey);
			
			//开始事务
			sqlMap.startTransaction();
			// 取得原先对象
			t03_param_org = t03_param_orgDAO.getT03_param_orgDispByObj(sqlMap, t03_param_org);
			// 替换入参类型
			if(!samevalue.equals(t03_param_org.getSamevalue())) {
				// isRefresh is set to "1" only when the submitted mode differs from the one
				// already stored, which lets the next page detect a change of mode.
				request.setAttribute("isRefresh", "1");
			}
			t03_param_org.setSamevalue(samevalue);
			// The current key is also copied into parmvalkey_old, so modifyT03_param_org receives
			// the same key as both old and new value.
			t03_param_org.setParmvalkey_old(t03_param_org.getParmvalkey());
			// 保存对象
			t03_param_orgDAO.modifyT03_param_org(sqlMap, t03_param_org);
			
			//删除原先入参值
			if(!StringUtils.isEmpty(samevalue)) {
				// The existing organisation values are deleted only when a mode was submitted.
				// With an empty mode, the final else throws. The earlier modify is then never
				// committed, because commitTransaction is skipped and endTransaction runs in
				// finally.
				t03_param_org_valDAO.deleteT03_param_org_val(sqlMap, t03_param_org_val);
			}
			
			String[] params = null;
			String[] organkeys = null;
			String[] param2s = null;
			// Mode "0" stores a separate value per organisation. param, organkey and param2 are
			// read as parallel arrays matched by index.
			if("0".equals(samevalue)) {
				// 0 分别赋值
				//保存机构入参
				params = request.getParameterValues("param");
				organkeys = request.getParameterValues("organkey");
				param2s = request.getParameterValues("param2");
				if(params != null && params.length > 0) 
				{
					// Entries with an empty param are skipped. For example, params ["5","","7"]
					// with organkeys ["A","B","C"] inserts A=5 and C=7 and writes nothing for B.
					for(int i=0;i<params.length;i++) 
					{
						// 新列表
						if(params[i].equals("")) 
						{
							continue;
						}
						t03_param_org_val.setOrgankey(organkeys[i]);
						t03_param_org_val.setParam(params[i]);
						// param2 is set only when that array was submitted. Otherwise the reused
						// DTO's param2 is never assigned in this loop.
						if(param2s != null && param2s.length > 0) 
						{
							t03_param_org_val.setParam2(param2s[i]);
						}
						
						// 保存对象
						t03_param_org_valDAO.insertT03_param_org_val(sqlMap, t03_param_org_val);
					}
				}
			}else if("1".equals(samevalue)) {
				// 1同入参 保存全总行关联
				String topOrgankey = sysConfig.getProperty("organkey_zonghang");
				// Mode "1" stores a single value pair against the organisation key read from the
				// sysConfig property organkey_zonghang, using the IsAll insert variant. Nothing
				// here reads the per-organisation arrays.
				t03_param_org_val.setOrgankey(topOrgankey);
				String param_obj = StringUtils.trimToEmpty(request.getParameter("param_obj"));
				t03_param_org_val.setParam(param_obj);
				String param2_obj = StringUtils.trimToEmpty(request.getParameter("param2_obj"));
				t03_param_org_val.setParam2(param2_obj);
				t03_param_org_valDAO.insertT03_param_org_valIsAll(sqlMap, t03_param_org_val);
			}else{
				// Any mode other than "0" or "1", including empty, ends in this exception. Its
				// message is shown through error.common.
				throw new Exception("没有得到机构参数类型，请联系管理员");
			}
			// Committed only after the update, the delete and every insert have succeeded.
			sqlMap.commitTransaction();
			
			//取得保存结果
			form.setSamevalue(samevalue);
		} catch (Exception e) {
			e.printStackTrace();

			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		// 返回参数类型 是否外部传递
		request.setAttribute("parmtype", request.getAttribute("parmtype"));
		// isOut is passed straight from the request to the next page.
		request.setAttribute("isOut", request.getParameter("isOut"));
		
		// 返回结果
		return actionMapping.findForward("success");
	}
	
	
	/**
	 * 输入机构参数数据
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performEditT03_param_org_arg(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// 动态构建错误信息对象
		ActionMessages errors = new ActionMessages();

		// 实例化XMLProprties类
		XMLProperties sysConfig = (XMLProperties) context
				.getBean("sysConfig");
		
		// 实例化T03_param_orgDAO类
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");

		// 实例化T03_param_org_valDAO类
		T03_param_org_valDAO t03_param_org_valDAO = (T03_param_org_valDAO) context.getBean("t03_param_org_valDAO");
				
		// 实例化T03_param_org类
		T03_param_org t03_param_org = new T03_param_org();
		
		// 实例化T03_param_org_val类
		T03_param_org_val t03_param_org_val = new T03_param_org_val();
		// Stays null if anything in the try block throws, but the method then returns failure
		// before the attributes are set.
		List t03_param_org_valList = null;
		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			String tplakey = form.getTplakey();
			String parmvalkey = form.getParmvalkey();

			
			t03_param_org.setTplakey(tplakey);
			t03_param_org.setParmvalkey(parmvalkey);
			t03_param_org_val.setTplakey(tplakey);
			t03_param_org_val.setParmvalkey(parmvalkey);
			
			// The top organisation key comes from the sysConfig property organkey_zonghang and
			// selects the value shared by all organisations.
			String topOrgankey = sysConfig.getProperty("organkey_zonghang");
			
			// The object returned by the top-value lookup replaces the query object and is then
			// used as the criteria for the list query. The organisation list is therefore selected
			// by whatever that lookup returns, queried with Integer.MIN_VALUE and
			// Integer.MAX_VALUE as its two bounds.
			t03_param_org_val.setOrgankey(topOrgankey);
			// 取得总行关联入参值
			t03_param_org_val =  t03_param_org_valDAO.getT03_param_org_valListTop(sqlMap, t03_param_org_val);

			// 获取原先机构入参
			t03_param_org_valList = t03_param_org_valDAO.getT03_param_org_valList(sqlMap, t03_param_org_val, Integer.MIN_VALUE, Integer.MAX_VALUE);
			
			// A blank mode defaults to "1", so a parameter with no saved mode opens in same-value
			// mode.
			if(StringUtils.isBlank(form.getSamevalue())) 
			{
				form.setSamevalue("1");
			}
			
			request.setAttribute("samevalue", form.getSamevalue());
			request.setAttribute("parmtype", form.getParmtype());
		} catch (Exception e) {
			e.printStackTrace();

			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		// Both the shared value and the per-organisation list are exposed. Which one the page uses
		// depends on the samevalue attribute set above.
		request.setAttribute("t03_param_org_val", t03_param_org_val);
		request.setAttribute("t03_param_org_valList", t03_param_org_valList);
		request.setAttribute("isOut", request.getParameter("isOut"));
		String deployflag = request.getParameter("deployflag");
		request.setAttribute("deployflag",deployflag);

		// 返回结果
		return actionMapping.findForward("success");
	}
	
	/**
	 * 取得数据库中的数据显示到页面中
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performGetT03_param_orgList(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		//定义编辑对象
		ActionMessages errors = new ActionMessages();
		// Stays null only on failure, in which case the method returns before the attribute is
		// set.
		List t03_param_orgList = null;
		
		//实例化T03_param_orgDAO类
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");
		
		//实例化T03_param_org类
		T03_param_org t03_param_org = new T03_param_org();
		
		//实现方法
		String implway = request.getParameter("implway");

		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			String tplakey = form.getTplakey();
			// The form's tplakey takes priority. The request parameter is used only when the form
			// value is null or empty.
			if (tplakey == null || "".equals(tplakey)) {
				tplakey = request.getParameter("tplakey");
			}
          
			// 从数据库中取得数据
			t03_param_orgList = t03_param_orgDAO.getT03_param_orgListByTplakey(sqlMap, tplakey);

		} catch (Exception e) {
			e.printStackTrace();

			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));

			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		// implway, deployflag and programkey are passed from the request to the list page
		// unchanged, so the page can build links that keep them.
		request.setAttribute("implway", implway);

		String deployflag = request.getParameter("deployflag");
		request.setAttribute("deployflag",deployflag);

		String programkey = request.getParameter("programkey");
		request.setAttribute("programkey", programkey);
		request.setAttribute("t03_param_orgList", t03_param_orgList);

		return actionMapping.findForward("success");

	}
	
	/**
	 * 设置新增界面信息
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT03_param_org(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// 动态构建错误信息对象
		ActionMessages errors = new ActionMessages();	
		// Stays empty only if the sequence call fails, and then the method forwards to failure.
		String parmvalkey = "";
		try {

			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			
			// Pre-fills the new-parameter form with the next value of the named sequence. The user
			// may still change it, which is why the add handler checks for duplicates.
			parmvalkey = this.getSequenceNextVal("t03_page_in_parm__parmkey");
			
			form.setParmvalkey(parmvalkey);
		
		} catch (Exception e) {
			e.printStackTrace();
			
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		
        // 取出所有的参数类型，再组成html格式数据
        Map parmtypeMap =  cm.getMapFromCache("T10016");
        // The option list is built from the cached map for code T10016. It is set only on the
        // success path, because failure returns earlier.
        request.setAttribute("parmtypeMap", this.getOptionsListByMap(parmtypeMap, null,false));
        
		return actionMapping.findForward("success");
	}
	
	/**
	 * 新增参数
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performAddT03_param_orgDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");
		T03_param_org t03_param_org = new T03_param_org();
		boolean isSucc = false;
		try {

			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;		
			// Copies the submitted form into a new DTO by matching property names before the
			// duplicate check and the insert both use it.
			PropertyUtils.copyProperties(t03_param_org, form);
      //参数编码重复时，提示 更换
      int ic = t03_param_orgDAO.checkParamvalkey(sqlMap, t03_param_org);
      // Any count above zero means the key already exists. The form keeps the rejected key so the
      // user can see and change it, and nothing is inserted.
      if (ic > 0) {
          errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
                  new ActionMessage("error.pagertitle.common", "参数编码:“"+ t03_param_org.getParmvalkey() +"”已经存在，请更换!"));
          form.setParmvalkey(t03_param_org.getParmvalkey());
          saveMessages(request, errors);
          return actionMapping.findForward("failure");
      }
   			// An insert that reports zero or fewer rows is treated as failure through an exception
   			// with an empty message.
   			int rows = t03_param_orgDAO.insertT03_param_org(sqlMap, t03_param_org);
			if (rows <= 0)  	throw new Exception("");
			
		} catch (Exception e) {
			e.printStackTrace();

			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 设置修改界面信息
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT03_param_org(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		
		// 动态构建错误信息对象
		ActionMessages errors = new ActionMessages();	
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");
		T03_param_org t03_param_org = new T03_param_org();
		
		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			// selectParkeys may be "key,type", such as "10001,N", which gives key 10001 and type N
			// for the lookup. Without a comma, the whole value is the key and no type is set. A
			// null value throws on contains and forwards to failure.
			String parmvalkey = form.getSelectParkeys();
			String tplakey = form.getTplakey(); //模板代码
			if (parmvalkey.contains(",")) {
				t03_param_org.setParmvalkey(parmvalkey.split(",")[0]);
				t03_param_org.setParmtype(parmvalkey.split(",")[1]);
				t03_param_org.setTplakey(tplakey);
				t03_param_org = t03_param_orgDAO.getT03_param_orgDispByObj(
						sqlMap, t03_param_org);
				// Setting parmvalkey_old after the lookup makes the form carry the original key.
				// performModifyT03_param_orgDo compares against it to detect a changed key.
				t03_param_org.setParmvalkey_old(parmvalkey.split(",")[0]);
			} else {
				t03_param_org.setParmvalkey(parmvalkey);
				t03_param_org.setTplakey(tplakey);
				t03_param_org = t03_param_orgDAO.getT03_param_orgDispByObj(
						sqlMap, t03_param_org);
				t03_param_org.setParmvalkey_old(parmvalkey);
			}
			// 显示页面
			PropertyUtils.copyProperties(form, t03_param_org);
			
		} catch (Exception e) {
			e.printStackTrace();
			
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		
        // 取出所有的参数类型，再组成html格式数据
        Map parmtypeMap =  cm.getMapFromCache("T10016");
        request.setAttribute("parmtypeMap", super.getOptionsListByMap(parmtypeMap, null,false));
        
		return actionMapping.findForward("success");
	}
	
	/**
	 * 保存修改信息
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT03_param_orgDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();	
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");
		T03_param_org t03_param_org = new T03_param_org();
		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			// The form is copied into the DTO, so both the duplicate check and the modify use the
			// submitted values, including parmvalkey_old.
			PropertyUtils.copyProperties(t03_param_org, form);	
       //参数编码修改后，进行重复判定
      if (!form.getParmvalkey_old().equals(form.getParmvalkey())) {
          // The duplicate check runs only when the key was changed. Keeping the same key does not
          // count the row as a duplicate of itself.
          int ic = t03_param_orgDAO.checkParamvalkey(sqlMap, t03_param_org);
          if (ic > 0) {
              errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
                      new ActionMessage("error.pagertitle.common", "参数编码:“"+ t03_param_org.getParmvalkey() +"”已经存在，请更换!"));
              // selectParkeys is reset to the original key so the edit page can reload the stored
              // parameter.
              form.setSelectParkeys(form.getParmvalkey_old());
              saveMessages(request, errors);
              return actionMapping.findForward("failure");           
          }
      }     
			// Reached only when the key is unchanged or the new key is unused.
			t03_param_orgDAO.modifyT03_param_org(sqlMap, t03_param_org);
			
		} catch (Exception e) {
			e.printStackTrace();
			
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 删除对象 删除同时也把入参值删除
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performDeleteT03_param_orgDo(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();	
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");
		T03_param_org_valDAO t03_param_org_valDAO = (T03_param_org_valDAO) context.getBean("t03_param_org_valDAO");
		T03_param_org t03_param_org = new T03_param_org();
		T03_param_org_val t03_param_org_val = new T03_param_org_val();
		T03_param_list t03_param_list = new T03_param_list();
		
		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			t03_param_org.setTplakey(form.getTplakey());
			t03_param_list.setTplakey(form.getTplakey());
			
			// Throws if no selectParkeys values were sent. The null array fails at the index below
			// and forwards to failure.
			String[] parmvalkeys = request.getParameterValues("selectParkeys");
			// 批量删除 判定是否包含参数类型 如：10001,N
			if(parmvalkeys[0].split(",").length > 1) 
			{
				t03_param_org_val.setTplakey(form.getTplakey());
				
				// For each key, this deletes the parameter row, its organisation values for the
				// template, and its sub-list rows. The DTOs are reused with only the key changing.
				for (int i = 0; i < parmvalkeys.length; i++) 
				{
					String parmvalkey = parmvalkeys[i].split(",")[0];
					
					// 删除参数主体
					t03_param_org.setParmvalkey(parmvalkey);
					t03_param_orgDAO.deleteT03_param_org(sqlMap, t03_param_org);
					
					// 删除参数机构值
					t03_param_org_val.setParmvalkey(parmvalkey);
					t03_param_org_valDAO.deleteT03_param_org_val(sqlMap,t03_param_org_val);
					
					// 删除入参名称
					t03_param_list.setParmvalkey("p_"+parmvalkey);
					t03_param_orgDAO.deleteT03_param_list2(sqlMap, t03_param_list);
				}
			}else 
			{ // 批量删除 没有包含参数类型
				t03_param_org_val.setTplakey(form.getTplakey());
				
				for (int i = 0; i < parmvalkeys.length; i++) 
				{
					String parmvalkey = parmvalkeys[i].split(",")[0];
				
					// 删除参数主体
					t03_param_org.setParmvalkey(parmvalkey);
					t03_param_orgDAO.deleteT03_param_org(sqlMap, t03_param_org);
					
					// 删除参数机构值
					t03_param_org_val.setParmvalkey(parmvalkey);
					t03_param_org_valDAO.deleteT03_param_org_val(sqlMap,t03_param_org_val);
					
					// 删除入参名称
					t03_param_list.setParmvalkey(parmvalkey);
					t03_param_orgDAO.deleteT03_param_list2(sqlMap, t03_param_list);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		return actionMapping.findForward("success");
	}
	
	/**
	 * 取得参数详情
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT03_param_orgDisp(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();	
		T03_param_orgDAO t03_param_orgDAO = (T03_param_orgDAO) context.getBean("t03_param_orgDAO");
		T03_param_org t03_param_org = new T03_param_org();
		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			String parmvalkey = form.getParmvalkey();
			// The detail lookup is by parmvalkey alone. tplakey is not passed to it.
			t03_param_org = t03_param_orgDAO.getT03_param_orgDisp(sqlMap, parmvalkey);
		} catch (Exception e) {
			e.printStackTrace();
			
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}
		request.setAttribute("t03_param_org", t03_param_org);
		return actionMapping.findForward("success");
	}
	
	/**
	 * 打开修改自定义参数规则机构参数界面
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return ActionForward
	 */
	public ActionForward performGetOrg3Val_list(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {
		
		ActionMessages errors = new ActionMessages();
		
		// 实例化T03_param_org_valDAO类
		T03_param_org_valDAO t03_param_org_valDAO = (T03_param_org_valDAO) context
				.getBean("t03_param_org_valDAO");
		T03_param_org_val t03_param_org_val = new T03_param_org_val();

		List t03_param_org_valList = null;
		try {

			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			
			String tplakey = form.getTplakey();
			// Unlike performEditT03_param_org_arg, the top organisation key comes from the request
			// parameter organkey_top rather than from sysConfig.
			String organkey = request.getParameter("organkey_top");
			String parmvalkey = request.getParameter("parmvalkey");
			
			t03_param_org_val.setTplakey(tplakey);
			t03_param_org_val.setParmvalkey(parmvalkey);
			t03_param_org_val.setOrgankey(organkey);

			// 取得总行关联入参值
			t03_param_org_val =  t03_param_org_valDAO.getT03_param_org_valListTop(sqlMap, t03_param_org_val);
			
			// 获取原先机构入参
			t03_param_org_valList = t03_param_org_valDAO.getT03_param_org_valList(sqlMap, t03_param_org_val, Integer.MIN_VALUE, Integer.MAX_VALUE);
			
			// The keys used for the lookup are written back to the form and the request, so the
			// page can post them to performSaveT03_param_org3_arg.
			form.setTplakey(tplakey);
			request.setAttribute("organkey", organkey);
			form.setParmvalkey(parmvalkey);
			form.setParmtype(request.getParameter("parmtype"));
			request.setAttribute("parmtype", request.getParameter("parmtype"));
		} catch (Exception e) {
			e.printStackTrace();
			
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}

		request.setAttribute("t03_param_org_val", t03_param_org_val);
		request.setAttribute("t03_param_org_valList", t03_param_org_valList);
		
		// 返回结果
		return actionMapping.findForward("success");
	}
	
	
	/**
	 * 保存机构参数数据
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performSaveT03_param_org3_arg(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// 动态构建错误信息对象
		ActionMessages errors = new ActionMessages();

		// 实例化T03_param_org_valDAO类
		T03_param_org_valDAO t03_param_org_valDAO = (T03_param_org_valDAO) context.getBean("t03_param_org_valDAO");

		// 实例化T03_param_org_val类
		T03_param_org_val t03_param_org_val = new T03_param_org_val();
				
		try {
			T03_param_orgActionForm form = (T03_param_orgActionForm) actionForm;
			String tplakey = form.getTplakey();
			String parmvalkey = form.getParmvalkey();

			// Identifies the organisation whose subordinate values are replaced. It is read from
			// the request, not from the form.
			String organkey_top = request.getParameter("organkey_top");
			
			t03_param_org_val.setTplakey(tplakey);
			t03_param_org_val.setParmvalkey(parmvalkey);
			// The delete takes the values of the organisations below organkey_top. Inside the loop
			// the reused object takes each row's organkey.
			t03_param_org_val.setOrgankey(organkey_top);
			
			//开始事务
			sqlMap.startTransaction();
			
			//保存机构入参
			String[] params = request.getParameterValues("param");
			// param, organkey and param2 are parallel arrays matched by index, as in the
			// per-organisation mode of performSaveT03_param_org_arg.
			String[] organkeys = request.getParameterValues("organkey");
			
			// 删除全部符合条件的记录
			t03_param_org_valDAO.deleteT03_param_org3_val(sqlMap, t03_param_org_val);
			
			String[] param2s = request.getParameterValues("param2");
			// After the delete, each non-empty param is inserted with its own organkey. Empty
			// entries are skipped, so clearing a value on the page removes that organisation's
			// row. A missing param array inserts nothing, which leaves only the delete.
			if(params != null && params.length > 0) 
			{
				for(int i=0;i<params.length;i++) 
				{
					// 新列表
					if(params[i].equals("")) 
					{
						continue;
					}
					t03_param_org_val.setOrgankey(organkeys[i]);
					t03_param_org_val.setParam(params[i]);
					if(param2s != null && param2s.length > 0) 
					{
						t03_param_org_val.setParam2(param2s[i]);
					}
					
					// 保存对象
					t03_param_org_valDAO.insertT03_param_org3_val(sqlMap, t03_param_org_val);
				}
			}
			// The delete and all inserts are committed together. Any failure skips the commit, and
			// the finally block ends the transaction.
			sqlMap.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();

			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("error.common", e.getMessage()));
			// 保存错误信息到
			saveMessages(request, errors);
			return actionMapping.findForward("failure");
		}finally{
			try {
				sqlMap.endTransaction();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		// 返回结果
		return actionMapping.findForward("success");
	}
	

	
}
