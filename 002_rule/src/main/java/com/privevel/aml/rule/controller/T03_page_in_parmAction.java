/*
 * Manages model input parameters through one Struts action: execute picks a handler by the mapping
 * parameter, and each handler reads the form or request, calls the DAOs through the shared sqlMap,
 * and forwards to "success" or "failure". Before saving, both save paths rewrite the form by
 * parameter type, then write the parameter row and one value row per T02_sys_in_val template row
 * inside a single transaction, and log the change through writeT21_rule_log. The modify page
 * strips the "p_" prefix from the stored code and keeps it as oldsysinparmcd; modify save relies
 * on that to detect a code change and to carry saved parameter rows across. Beans, the cache
 * manager cm and sqlMap come from BaseAction and are shared by every handler.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T03_page_in_parmDAO;
import com.privevel.aml.rule.dao.T03_page_in_valDAO;
import com.privevel.aml.rule.dao.T21_ruleDAO;
import com.privevel.aml.rule.dto.T03_page_in_parm;
import com.privevel.aml.rule.dto.T03_page_in_val;
import com.privevel.aml.rule.dto.T21_rule_log;
import com.privevel.avp.template.dao.T02_tp_bas_infDAO;
import com.privevel.avp.template.dto.T02_sys_in_val;
import com.privevel.common.Authorization;
import com.privevel.common.base.BaseAction;
import com.privevel.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class T03_page_in_parmAction extends BaseAction { 
	
	public static final String ORG_INPUT_PARM = "4";//机构输入
	/**
	 * Forced as the isness value when parmtype is "4" on add and modify save.
	 */
	public static final String IS_NESS_YES="1";     //必输项：是
	/**
	 * Prefix joined with the form's systemflag to build targetcde for parmtype "4"; for example,
	 * systemflag "A" gives "right_ograns_A".
	 */
	public static final String TARGET_CDE = "right_ograns_";    
	
	/**
	 * Runs preExecute first and then dispatches on the mapping parameter; if no name matches, the
	 * forward returned by preExecute is passed back unchanged.
	 */
	public ActionForward execute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) { 

		ActionForward myforward=null; 

		String myaction=mapping.getParameter(); 

		myforward=preExecute(mapping,form,request,response); 

		// preExecute signals through this request attribute that the request must stop here, so no
		// handler runs.
		if ("false".equals(request.getAttribute("goWayFlag"))) 
			return myforward; 

		// Action names are compared case-insensitively.
		if ("getT03_page_in_parmList".equalsIgnoreCase(myaction)) 
			myforward=performGetT03_page_in_parmList(mapping,form,request,response); 
		else if ("addT03_page_in_parm".equalsIgnoreCase(myaction)) 
			myforward=performAddT03_page_in_parm(mapping,form,request,response); 
		else if ("addT03_page_in_parmDo".equalsIgnoreCase(myaction)) 
			myforward=performAddT03_page_in_parmDo(mapping,form,request,response); 
		else if ("modifyT03_page_in_parm".equalsIgnoreCase(myaction)) 
			myforward=performModifyT03_page_in_parm(mapping,form,request,response); 
		else if ("modifyT03_page_in_parmDo".equalsIgnoreCase(myaction)) 
			myforward=performModifyT03_page_in_parmDo(mapping,form,request,response); 
		else if ("deleteT03_page_in_parmDo".equalsIgnoreCase(myaction)) 
			myforward=performDeleteT03_page_in_parmDo(mapping,form,request,response); 
		else if ("getT03_page_in_parmDisp".equalsIgnoreCase(myaction)) 
			myforward=performGetT03_page_in_parmDisp(mapping,form,request,response); 
		else if ("checkT03_page_in_parmDo".equalsIgnoreCase(myaction))
			myforward=performCheckT03_page_in_parmDo(mapping,form,request,response);

		return myforward; 
	} 

	/**
	 * 模型输入参数 查询
	 *
	 */
	public ActionForward performGetT03_page_in_parmList(ActionMapping actionMapping, 
			ActionForm actionForm, 
			HttpServletRequest request, 
			HttpServletResponse response) { 

		ActionErrors errors=new ActionErrors(); 
		// tplakey is the only filter used for the list; implway is not used in the query and is
		// only handed back to the page.
		String tplakey = request.getParameter("tplakey");
		String implway = request.getParameter("implway"); //执行方式（相似匹配模型等）
		ArrayList t03_page_in_parmList=new ArrayList(); 

		T03_page_in_parm t03_page_in_parm=new T03_page_in_parm(); 

		T03_page_in_parmDAO t03_page_in_parmDAO=(T03_page_in_parmDAO)context.getBean("t03_page_in_parmDAO"); 

		try 
		{ 

			T03_page_in_parmActionForm form=(T03_page_in_parmActionForm)actionForm; 


			String path=request.getContextPath()+"/bmp"+actionMapping.getPath()+".do"; 

			t03_page_in_parm.setTplakey(tplakey);

			// The list is read with a bean that holds only tplakey.
			t03_page_in_parmList=t03_page_in_parmDAO.getT03_page_in_parmList( sqlMap,t03_page_in_parm);

			// Copies the filter bean back into the form, so the page shows the tplakey that was
			// searched.
			PropertyUtils.copyProperties(form,t03_page_in_parm); 

		} 
		catch(Exception ex) 
		{ 
			ex.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common",ex.getMessage())); 
			saveMessages(request, errors); 
			return actionMapping.findForward("failure"); 
		} 
		// These attributes are set only when the query succeeds; the failure forward gets neither.
		request.setAttribute("implway",implway); 
		request.setAttribute("t03_page_in_parmList", t03_page_in_parmList); 
		return actionMapping.findForward("success"); 

	}
	/**
	 *  模型输入参数  添加界面
	 *
	 */
	public ActionForward performAddT03_page_in_parm(ActionMapping actionMapping, 
			ActionForm actionForm, 
			HttpServletRequest request, 
			HttpServletResponse response) { 

		ActionErrors errors=new ActionErrors(); 
		LinkedHashMap parmtypeMap = new LinkedHashMap();
		LinkedHashMap parmtypehashMap = new LinkedHashMap();
		LinkedHashMap sysinparmkeyMap = new LinkedHashMap();
		LinkedHashMap parmintypeMap = new LinkedHashMap();
		LinkedHashMap isnessMap = new LinkedHashMap();
		LinkedHashMap indatatypeMap = new LinkedHashMap();
		LinkedHashMap locationcacheMap = new LinkedHashMap();
		LinkedHashMap systemflagMap = new LinkedHashMap();
		LinkedHashMap rightorgMap = new LinkedHashMap();
		T03_page_in_parmDAO t03_page_in_parmDAO=(T03_page_in_parmDAO)context.getBean("t03_page_in_parmDAO"); 


		try 
		{ 
			T03_page_in_parmActionForm form=(T03_page_in_parmActionForm)actionForm; 

			parmtypeMap=cm.getMapFromCache("T12004");				

			// One sequence value serves as both the new parmkey and the default parameter code;
			// the save step later puts "p_" in front of the code.
			String parmkey=getSequenceNextVal("t03_page_in_parm__parmkey"); 
			form.setParmkey(parmkey); 
			form.setSysinparmcd(parmkey); 

			// A null result means the property page has no parameters yet, so the first one gets
			// 10; otherwise the maximum plus 10 is used, so a maximum of "30" gives 40. A
			// non-numeric value makes parseInt throw, which ends in the failure forward.
			String Dispseq = t03_page_in_parmDAO.getT03_page_in_parmMaxDispSeq(sqlMap,form.getTplakey()); //获得当前属性页的最大页面序号
			int dispseq=10;//如果当前属性页没有参数则dispseq=10，有则加10
			if (Dispseq == null)
				form.setDispseq(dispseq);
			else
				form.setDispseq(Integer.parseInt(Dispseq)+10);
			// The database type picks which cache keys fill the four parameter-key option lists;
			// any other type leaves those lists empty.
			if(cm.getDbType().equalsIgnoreCase("db2")){
				sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_db2");
				parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_db2");
				parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_db2"); 
				rightorgMap = cm.getMapFromCache("t02_user_org_parm_db2"); 	
			}else if(cm.getDbType().equalsIgnoreCase("oracle")){
				sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_oracle");
				parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_oracle");
				parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_oracle");
				rightorgMap = cm.getMapFromCache("t02_user_org_parm_oracle"); 
			}

			isnessMap = cm.getMapFromCache("T10002");
			indatatypeMap = cm.getMapFromCache("T12024");
			locationcacheMap = cm.getMapFromCache("t00_jcs_location");
		} 
		catch(Exception ex) 
		{ 
			ex.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common",ex.getMessage())); 
			saveMessages(request, errors); 
			return actionMapping.findForward("failure"); 
		} 

		// Every cache map is turned into an option list for the page; systemflagMap is not filled
		// in this method, so its list is built from the empty map.
		request.setAttribute("indatatypeMap",getOptionsListByMap(indatatypeMap,null,false)); 
		request.setAttribute("parmtypeMap",getOptionsListByMap(parmtypeMap,null,false));
		request.setAttribute("sysinparmkeyMap",getOptionsListByMap(sysinparmkeyMap,null,false));
		request.setAttribute("parmintypeMap",getOptionsListByMap(parmintypeMap,null,false));
		request.setAttribute("rightorgMap",getOptionsListByMap(rightorgMap,null,false));
		request.setAttribute("systemflagMap",getOptionsListByMap(systemflagMap,null,false));
		request.setAttribute("isnessMap", getOptionsListByMap(isnessMap,null,true )); 
		request.setAttribute("parmtypehashMap",getOptionsListByMap(parmtypehashMap,null,false));
		request.setAttribute("locationcacheMap", getOptionsListByMap(locationcacheMap,null,false )); 



		return actionMapping.findForward("success"); 

	}

	/**
	 *  模型输入参数  新增
	 *
	 */
	public ActionForward performAddT03_page_in_parmDo(ActionMapping actionMapping, 
			ActionForm actionForm, 
			HttpServletRequest request, 
			HttpServletResponse response) { 

		ActionErrors errors=new ActionErrors(); 
		T03_page_in_parmDAO t03_page_in_parmDAO=(T03_page_in_parmDAO)context.getBean("t03_page_in_parmDAO");
		T03_page_in_valDAO t03_page_in_valDAO=(T03_page_in_valDAO)context.getBean("t03_page_in_valDAO"); 
		T03_page_in_parm t03_page_in_parm=new T03_page_in_parm(); 
		T03_page_in_val t03_page_in_val = new T03_page_in_val();
		ArrayList sys_in_valList = new ArrayList();
		boolean isSucc=false; 
		String tplakey = "";
		try 
		{ 
			T03_page_in_parmActionForm form=(T03_page_in_parmActionForm)actionForm; 
			String parmkey=form.getParmkey(); 
			// The stored code always carries the "p_" prefix; for example, a form code "1001" is
			// saved as "p_1001".
			String p = "p_";
			String sysinparmcd = p+form.getSysinparmcd();
			//上送模型id
			tplakey = (String)request.getSession().getAttribute("tplakey");

			//判断属性
			if("1".equals(form.getParmtype())){
				form.setSysinparmkey(form.getSysinparmkey_sys());
				form.setSysinparmkey_user(new java.lang.Integer(0));
			}else if("2".equals(form.getParmtype())){
				form.setSysinparmkey(form.getSysinparmkey_user());
				form.setSysinparmkey_sys(new java.lang.Integer(0));
				if(230==form.getSysinparmkey_user()||240==form.getSysinparmkey_user()){
					form.setTargetcde(form.getTargetcde_tree());
				}
			}else if("3".equals(form.getParmtype())){
				form.setSysinparmkey(form.getSysinparmkey_user_m());
				form.setSysinparmkey_sys(new java.lang.Integer(0));
			}else if("4".equals(form.getParmtype())){
				form.setSysinparmkey(form.getSysinparmkey_right());
				form.setIsness(IS_NESS_YES);
				String targetcde = TARGET_CDE+form.getSystemflag();
				form.setTargetcde(targetcde);
			}else if("5".equals(form.getParmtype())){
				form.setSysinparmkey(370);
				form.setTargetcde(form.getTargetcdeh());
			}else if("6".equals(form.getParmtype())){
				form.setSysinparmkey(form.getOrgAuth());
				form.setTargetcde(form.getTargetcde_tree());
			}
			// Kept outside the chain above, so for type "3" targetcde always comes from
			// targetcdeh.
			if("3".equals(form.getParmtype())){
				form.setTargetcde(form.getTargetcdeh());
			}

			form.setParmkey(parmkey); 
			form.setTplakey(tplakey);
			form.setSysinparmcd(sysinparmcd);  
			// The copy runs after every normalising step, so the bean holds the rewritten fields
			// and the prefixed code.
			PropertyUtils.copyProperties(t03_page_in_parm,form); 

			// The duplicate-code check runs before the transaction opens; a positive count returns
			// failure without writing anything.
			int ic =t03_page_in_parmDAO.checkSysinparmcd(sqlMap, t03_page_in_parm);
			if(ic>0){			
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.pagertitle.common","参数编码:“"+sysinparmcd+"”已经存在，请更换!"));    
				form.setSysinparmcd(sysinparmcd);
				saveMessages(request, errors); 
				return actionMapping.findForward("failure"); 
			}
			// Template rows for the chosen sysinparmkey are read before the transaction; each row
			// becomes one value row below.
			sys_in_valList = t03_page_in_parmDAO.getT02_sys_in_valList(sqlMap,form.getSysinparmkey());
			sqlMap.startTransaction(); 
			// For type "3", targetcde is read again from the raw request parameter and overrides
			// what was copied from the form.
			if("3".equals(t03_page_in_parm.getParmtype())){
				t03_page_in_parm.setTargetcde(request.getParameter("targetcdeh"));
			}
			int rows = t03_page_in_parmDAO.insertT03_page_in_parm(sqlMap,t03_page_in_parm); 
			// The log entry is written before the row count is checked, but inside the
			// transaction, so a failed insert skips the commit for both.
			writeT21_rule_log(t03_page_in_parm,"parm","add",request);
			if (rows<=0) 
			{

				// The empty message marks an insert that changed no rows; the catch block turns it
				// into the failure forward.
				throw new Exception(""); 
			} 
			// One value object is reused and every field is set again on each pass. For example,
			// code "p_1001" with template attacd " AMT " gives parmcd "p_1001AMT", and parmname is
			// dispname followed by attaname. Each row gets a fresh sequence key.
			for(int i = 0; i < sys_in_valList.size(); i++){
				T02_sys_in_val t02_sys_in_val = (T02_sys_in_val)sys_in_valList.get(i);
				t03_page_in_val.setTplakey(form.getTplakey());
				t03_page_in_val.setParmkey(parmkey);
				t03_page_in_val.setIsvalcol(t02_sys_in_val.getIsvalcol());
				t03_page_in_val.setParmseq(t02_sys_in_val.getParmseq());
				t03_page_in_val.setParmname(form.getDispname()+t02_sys_in_val.getAttaname());
				t03_page_in_val.setParmcd(sysinparmcd+t02_sys_in_val.getAttacd().trim());
				t03_page_in_val.setParmvalkey(getSequenceNextVal("t03_page_in_val__key"));
				rows = t03_page_in_valDAO.insertT03_page_in_val(sqlMap,t03_page_in_val);
				if (rows<=0) 
				{

					throw new Exception(""); 
				} 
			}
			// The commit comes only after the parameter row and all value rows are in; any earlier
			// exception skips it.
			sqlMap.commitTransaction();
		} 
		catch(Exception ex) 
		{ 
			ex.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common",ex.getMessage())); 
			saveMessages(request, errors); 
			return actionMapping.findForward("failure"); 
		}
		finally{
			try {
				sqlMap.endTransaction();				
			} catch (Exception e) {
			}
		}

		return actionMapping.findForward("success"); 

	}
	/**
	 *  模型输入参数  修改 前查询
	 *
	 */
	public ActionForward performModifyT03_page_in_parm(ActionMapping actionMapping, 
			ActionForm actionForm, 
			HttpServletRequest request, 
			HttpServletResponse response) { 
		ActionErrors errors=new ActionErrors(); 
		T03_page_in_parmDAO t03_page_in_parmDAO=(T03_page_in_parmDAO)context.getBean("t03_page_in_parmDAO"); 

		T03_page_in_parm t03_page_in_parm=new T03_page_in_parm(); 
		LinkedHashMap parmtypeMap = new LinkedHashMap();
		LinkedHashMap sysinparmkeyMap = new LinkedHashMap();
		LinkedHashMap parmintypeMap = new LinkedHashMap();
		LinkedHashMap isnessMap = cm.getMapFromCache("T10002");
		LinkedHashMap indatatypeMap = cm.getMapFromCache("T12024");
		LinkedHashMap parmtypehashMap = new LinkedHashMap();
		LinkedHashMap systemflagMap = new LinkedHashMap();
		LinkedHashMap rightorgMap = new LinkedHashMap();
		LinkedHashMap dictMap = cm.getMapFromCache("v00_category");
		LinkedHashMap treeMap = cm.getMapFromCache("t00_tree");
		LinkedHashMap locationcacheMap = cm.getMapFromCache("t00_jcs_location");
		parmtypeMap=cm.getMapFromCache("T12004");		

		try 
		{ 

			T03_page_in_parmActionForm form=(T03_page_in_parmActionForm)actionForm; 
			// Only the first selected key is edited. A missing or empty parmkeys array throws,
			// which leads to the failure forward.
			String parmkey=form.getParmkeys()[0];
			if("".equals(parmkey)){
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common","选择记录为空,请重新选择.")); 
				saveMessages(request, errors); 
				return actionMapping.findForward("failure"); 
			}
			t03_page_in_parm=t03_page_in_parmDAO.getT03_page_in_parmDisp(sqlMap,parmkey); 
			// Removes the first two characters, which is the "p_" that save adds; for example,
			// "p_1001" becomes "1001". A stored code shorter than two characters throws here.
			t03_page_in_parm.setSysinparmcd(t03_page_in_parm.getSysinparmcd().substring(2, t03_page_in_parm.getSysinparmcd().length()));
			PropertyUtils.copyProperties(form,t03_page_in_parm); 
			// Sets a default before the type branches, so type "1" and any type not handled below
			// still show the stored key in the system list.
			form.setSysinparmkey_sys(form.getSysinparmkey());
			
			//判断属性
			if("1".equals(form.getParmtype())){
				form.setSysinparmkey_sys(form.getSysinparmkey());
			}else if("2".equals(form.getParmtype())){
				form.setSysinparmkey_user(form.getSysinparmkey());
				// Keys 230, 240 and 250 use the tree picker. The display text comes from the
				// t00_tree cache, or the raw code when the cache has no entry, and targetcde is
				// cleared so that only the tree field carries the value.
				if(230 == form.getSysinparmkey_user() || 240 == form.getSysinparmkey_user() || 250 == form.getSysinparmkey_user()){				
					form.setTargetcde_tree(form.getTargetcde());
					if(StringUtils.isEmpty((String)(treeMap.get(form.getTargetcde_tree())))){
						form.setTargetcde_tree_disp(form.getTargetcde_tree());
					}else{
						form.setTargetcde_tree_disp((String)(treeMap.get(form.getTargetcde_tree())));
					}
					form.setTargetcde(null);
				}else{
					// Other user keys take their display text from the location cache; a missing
					// entry leaves it null.
					form.setTargetcde_disp((String)locationcacheMap.get(form.getTargetcde()));
				}
			}else if("3".equals(form.getParmtype())){
				form.setSysinparmkey_user_m(form.getSysinparmkey());
				form.setTargetcdeh(t03_page_in_parm.getTargetcde());
				// Uses the category cache for the display name and falls back to the raw code when
				// there is no entry.
				if(StringUtils.isEmpty((String)dictMap.get(form.getTargetcde()))){
					form.setTargetcdehname(form.getTargetcde());
				}else{
					form.setTargetcdehname((String)dictMap.get(form.getTargetcde()));
				}
			}else if("5".equals(form.getParmtype())){
				form.setTargetcdeh(t03_page_in_parm.getTargetcde());
				if(StringUtils.isEmpty((String)dictMap.get(form.getTargetcde()))){
					form.setTargetcdehname(form.getTargetcde());
				}else{
					form.setTargetcdehname((String)dictMap.get(form.getTargetcde()));
				}
			}else if("6".equals(form.getParmtype())){
				form.setOrgAuth(form.getSysinparmkey());
				form.setTargetcde_tree(form.getTargetcde());
				if(StringUtils.isEmpty((String)(treeMap.get(form.getTargetcde_tree())))){
					form.setTargetcde_tree_disp(form.getTargetcde_tree());
				}else{
					form.setTargetcde_tree_disp((String)(treeMap.get(form.getTargetcde_tree())));
				}
				form.setTargetcde(null);
			}
			// Stored zeros for maxlen, minlen and dispseq are shown as empty fields instead of 0.
			if(form.getMaxlen()!=null&&form.getMaxlen()==0){
				form.setMaxlen(null);
			}
			if(form.getMinlen()!=null&&form.getMinlen()==0){
				form.setMinlen(null);
			}
			if(form.getDispseq()!=null&&form.getDispseq()==0){
				form.setDispseq(null);
			}
			if(cm.getDbType().equalsIgnoreCase("db2")){
				sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_db2");
				parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_db2");
				parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_db2"); 
				rightorgMap = cm.getMapFromCache("t02_user_org_parm_db2"); 
			}else if(cm.getDbType().equalsIgnoreCase("oracle")){
				sysinparmkeyMap = cm.getMapFromCache("t02_systemdefine_parm_oracle");
				parmintypeMap = cm.getMapFromCache("t02_userdefine_parm_oracle");
				parmtypehashMap = cm.getMapFromCache("t02_userdefinehash_parm_oracle");
				rightorgMap = cm.getMapFromCache("t02_user_org_parm_oracle"); 
			}
			// Keeps the unprefixed code as loaded, so modify save can tell whether the user
			// changed it and can find the old value rows.
			form.setOldsysinparmcd(form.getSysinparmcd());
		}
		catch(Exception ex) 
		{ 
			ex.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common",ex.getMessage())); 
			saveMessages(request, errors); 
			return actionMapping.findForward("failure"); 
		} 

		// This attribute holds the parmkey, and it is set only after a successful load.
		request.setAttribute("t03_page_in_parmname", t03_page_in_parm.getParmkey());
		request.setAttribute("parmtypeMap",getOptionsListByMap(parmtypeMap,null,false));
		request.setAttribute("sysinparmkeyMap",getOptionsListByMap(sysinparmkeyMap,null,false));
		request.setAttribute("parmintypeMap",getOptionsListByMap(parmintypeMap,null,false));
		request.setAttribute("isnessMap",getOptionsListByMap(isnessMap,null,false));
		request.setAttribute("indatatypeMap",getOptionsListByMap(indatatypeMap,null,false));
		request.setAttribute("parmtypehashMap",getOptionsListByMap(parmtypehashMap,null,false));
		request.setAttribute("locationcacheMap",getOptionsListByMap(locationcacheMap,null,false));
		request.setAttribute("rightorgMap",getOptionsListByMap(rightorgMap,null,false));
		request.setAttribute("systemflagMap",getOptionsListByMap(systemflagMap,null,false));

		return actionMapping.findForward("success"); 

	}
	/**
	 *  模型输入参数  修改
	 *
	 */
	public ActionForward performModifyT03_page_in_parmDo(ActionMapping actionMapping, 
			ActionForm actionForm, 
			HttpServletRequest request, 
			HttpServletResponse response) { 

		ActionErrors errors=new ActionErrors(); 
		T03_page_in_parmDAO t03_page_in_parmDAO=(T03_page_in_parmDAO)context.getBean("t03_page_in_parmDAO");
		T03_page_in_valDAO t03_page_in_valDAO=(T03_page_in_valDAO)context.getBean("t03_page_in_valDAO"); 

		T03_page_in_parm t03_page_in_parm=new T03_page_in_parm(); 
		HashMap parMap = new HashMap();
		ArrayList sys_in_valList = new ArrayList();
		T03_page_in_val t03_page_in_val = new T03_page_in_val();
		try 
		{ 

			T03_page_in_parmActionForm form=(T03_page_in_parmActionForm)actionForm; 
			//判断属性
			if("1".equals(form.getParmtype())){
				form.setSysinparmkey(form.getSysinparmkey_sys());
				form.setSysinparmkey_user(new java.lang.Integer(0));
			}else if("2".equals(form.getParmtype())){
				form.setSysinparmkey(form.getSysinparmkey_user());
				form.setSysinparmkey_sys(new java.lang.Integer(0));
				if(230==form.getSysinparmkey_user()||240==form.getSysinparmkey_user() || 250 == form.getSysinparmkey_user()){
					form.setTargetcde(form.getTargetcde_tree());
				}
			}else if("3".equals(form.getParmtype())){
				form.setSysinparmkey(form.getSysinparmkey_user_m());
				form.setSysinparmkey_sys(new java.lang.Integer(0));
			}else if("4".equals(form.getParmtype())){
				form.setSysinparmkey(form.getSysinparmkey_right());
				form.setIsness(IS_NESS_YES);
				String targetcde = TARGET_CDE+form.getSystemflag();
				form.setTargetcde(targetcde);
			}else if("5".equals(form.getParmtype())){
				form.setSysinparmkey(370);
				form.setTargetcde(form.getTargetcdeh());
			}else if("6".equals(form.getParmtype())){
				form.setSysinparmkey(form.getOrgAuth());
				form.setTargetcde(form.getTargetcde_tree());
			}
			if("3".equals(form.getParmtype())){
				form.setTargetcde(form.getTargetcdeh());
			}
			// On modify, tplakey comes from the form, not the session.
			String tplakey=form.getTplakey();

			String parmkey=form.getParmkey();
			sys_in_valList = t03_page_in_parmDAO.getT02_sys_in_valList(sqlMap,form.getSysinparmkey());
			// The null checks come after the equals calls, but those calls are written as
			// "".equals(x), so a null key still reaches the failure message without throwing.
			if("".equals(tplakey)||("").equals(parmkey)||parmkey==null||tplakey==null){
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common","没有得到该记录的主键。")); 
				saveMessages(request, errors); 
				return actionMapping.findForward("failure"); 
			}
			parMap.put("tplakey", tplakey);
			parMap.put("parmkey", parmkey);
			// On a duplicate code this array goes back into parmkeys, so the modify page, which
			// reads parmkeys[0], can show the record again.
			String[] parmkeys = {parmkey};
			String p = "p_";
			form.setSysinparmcd(p+form.getSysinparmcd());
			// This map is read before anything is deleted. It is used with parmcd as the key and
			// gives back the existing parmvalkey, which lets unchanged codes keep their old keys.
			HashMap parmcdKeyMap = t03_page_in_valDAO.parmkeyAndParmcdMap(sqlMap,tplakey);//获得参数值对应的哈希map
			PropertyUtils.copyProperties(t03_page_in_parm,form); 
			
			//判断是否有相同属性名称的参数编码
			if(!(p+form.getOldsysinparmcd()).equals(form.getSysinparmcd())){//判断参数编码是否相同，不相同才需要检查
				int ic =t03_page_in_parmDAO.checkSysinparmcd(sqlMap, t03_page_in_parm);
				if(ic>0){
					errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.pagertitle.common","参数编码:“"+form.getSysinparmcd()+"”已经存在，请更换!"));    
					form.setParmkeys(parmkeys);
					saveMessages(request, errors); 
					return actionMapping.findForward("failure"); 
				}
			}

			HashMap parmMap = new HashMap();
			// Collects the keys of this parameter's current value rows and passes them through
			// formatStr to select the saved parameter rows that belong to them.
			List t03_page_in_valList = sqlMap.queryForList("getT03_page_in_valListBytp", parMap); //用于删除参数值
			List parmvalkeyList = new ArrayList();
			for(int i = 0; i<t03_page_in_valList.size(); i++){
				T03_page_in_val t03_page_in_val_p = (T03_page_in_val)	t03_page_in_valList.get(i);
				parmvalkeyList.add(t03_page_in_val_p.getParmvalkey());
			}
			String[] parmvalkeys = (String[]) parmvalkeyList.toArray(new String[parmvalkeyList.size()]);
			String parmvalkey = formatStr(parmvalkeys, ",", "'");
			parmMap.put("tplakey", tplakey);
			parmMap.put("parmvalkey", parmvalkey);
			// The parameter rows are read before the delete below, so they can be attached again
			// to the rebuilt value rows.
			List t03_paramList = sqlMap.queryForList("getT03_param_valListBy_parm", parmMap);//保存参数
			sqlMap.startTransaction(); 
			// Parameter rows are deleted first and then the value rows; both are written again in
			// the loop below.
			t03_page_in_valDAO.deleteT03_parm_listBy_parm(sqlMap, parmMap);//用于删除参数
			t03_page_in_valDAO.deleteT03_page_in_val(sqlMap, parMap);//用于删除参数值
			
			if("3".equals(t03_page_in_parm.getParmtype())){
				t03_page_in_parm.setTargetcde(request.getParameter("targetcdeh"));
			}
			
			// An update that changes no rows throws, and the commit is skipped, so the two deletes
			// above do not take effect.
			int rows = t03_page_in_parmDAO.modifyT03_page_in_parm(sqlMap,t03_page_in_parm); 
			if (rows<=0) 
			{
				throw new Exception(""); 
			} 

			writeT21_rule_log(t03_page_in_parm,"parm","modi",request);
			for(int i = 0; i < sys_in_valList.size(); i++){
				T02_sys_in_val t02_sys_in_val = (T02_sys_in_val)sys_in_valList.get(i);
				// If the new code already has a key, that key is reused; otherwise a new one is
				// taken from the sequence. So "p_1001AMT" keeps its key when the code is
				// unchanged, while a rename to "p_1002" gets fresh keys.
				if(parmcdKeyMap.containsKey(form.getSysinparmcd()+t02_sys_in_val.getAttacd().trim())){
					t03_page_in_val.setParmvalkey((String)parmcdKeyMap.get(form.getSysinparmcd()+t02_sys_in_val.getAttacd().trim()));
				}else{
					t03_page_in_val.setParmvalkey(getSequenceNextVal("t03_page_in_val__key"));
				}
				t03_page_in_val.setTplakey(form.getTplakey());
				t03_page_in_val.setParmkey(parmkey);
				t03_page_in_val.setIsvalcol(t02_sys_in_val.getIsvalcol());
				t03_page_in_val.setParmseq(t02_sys_in_val.getParmseq());
				t03_page_in_val.setParmname(form.getDispname()+t02_sys_in_val.getAttaname());
				t03_page_in_val.setParmcd(form.getSysinparmcd()+t02_sys_in_val.getAttacd().trim());
				rows = t03_page_in_valDAO.insertT03_page_in_val(sqlMap,t03_page_in_val);
				
				ArrayList param_list = new ArrayList();
				// The old key is found through the old code, so saved parameter rows follow their
				// value row even when the code was renamed. If the old code has no entry, no rows
				// are attached.
				String oldvalkey = (String)parmcdKeyMap.get(p+form.getOldsysinparmcd()+t02_sys_in_val.getAttacd().trim());
				// The saved parameter rows of the matching old value row are attached to the current
				// value row's key. The same objects are changed on each pass, so the insert below
				// must run before the next value row is built.
				for(int j = 0; j < t03_paramList.size(); j++){
					T03_page_in_val t03_page_in_val1 = (T03_page_in_val)t03_paramList.get(j);
					if(oldvalkey == null || !oldvalkey.equals(t03_page_in_val1.getParmvalkey())){
						continue;
					}
					t03_page_in_val1.setParmvalkey(t03_page_in_val.getParmvalkey());
					t03_page_in_val1.setTplakey(tplakey);
					param_list.add(t03_page_in_val1);
				}
				// Runs on every pass, even with an empty list; the value row count is checked only
				// after this call.
				t03_page_in_valDAO.insertT03_param_list(sqlMap,param_list);
				if (rows<=0) 
				{

					throw new Exception(""); 
				} 
			}
			sqlMap.commitTransaction();
		}  
		catch(Exception ex) 
		{ 
			ex.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common",ex.getMessage())); 
			saveMessages(request, errors); 
			return actionMapping.findForward("failure"); 
		} 
		finally{
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
			}
		}
		return actionMapping.findForward("success"); 

	}
	/**
	 *  模型输入参数  删除
	 *
	 */
	public ActionForward performDeleteT03_page_in_parmDo(ActionMapping actionMapping, 
			ActionForm actionForm, 
			HttpServletRequest request, 
			HttpServletResponse response) { 
		ActionErrors errors=new ActionErrors(); 
		T03_page_in_parmDAO t03_page_in_parmDAO=(T03_page_in_parmDAO)context.getBean("t03_page_in_parmDAO");
		T03_page_in_valDAO t03_page_in_valDAO=(T03_page_in_valDAO)context.getBean("t03_page_in_valDAO");
		//判断点击的是否是属性页，是的话进行删除
		String tplakey = request.getParameter("tplakey");
		try{ 
			T03_page_in_parmActionForm form=(T03_page_in_parmActionForm)actionForm; 

			String[] parmkeys=form.getParmkeys();
			sqlMap.startTransaction();
			if(StringUtils.isNotBlank(tplakey)){
				T03_page_in_parm parm = new T03_page_in_parm();
				T03_page_in_val val = new T03_page_in_val();
				val.setTplakey(tplakey);
				parm.setTplakey(tplakey);
				// Every selected key is deleted in the same transaction, so one failure undoes the
				// whole batch. The parm and val beans are reused, and only parmkey changes on each
				// pass.
				for(int i=0;i<parmkeys.length;i++)
				{
					val.setParmkey(parmkeys[i]);
					parm.setParmkey(parmkeys[i]);
					// The record is read before it is deleted, so the log entry can record its
					// tplakey and display name.
					T03_page_in_parm t03_page_in_parm=t03_page_in_parmDAO.getT03_page_in_parmDisp(sqlMap,parm.getParmkey()); 
					writeT21_rule_log(t03_page_in_parm,"parm","del",request);
					// For each key the parameter row is deleted, then its parameter list rows,
					// then its value rows.
					t03_page_in_parmDAO.deleteT03_page_in_parm(sqlMap, parm);
					t03_page_in_valDAO.delT03_param_list(sqlMap, val);
					t03_page_in_valDAO.delT03_page_in_val(sqlMap, val);
				}
			}
			sqlMap.commitTransaction();
		}
		catch(Exception ex) 
		{           
			ex.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common",ex.getMessage())); 
			saveMessages(request, errors); 
			return actionMapping.findForward("failure"); 
		}  
		finally{
			try {
				sqlMap.endTransaction();
			} catch (Exception e) {
				// Unlike the other handlers, an error from endTransaction is printed here instead
				// of being ignored.
				e.printStackTrace();
			}
		}
		return actionMapping.findForward("success"); 

	}

	/**
	 *  模型输入参数校验  验证
	 *
	 */
	public ActionForward performCheckT03_page_in_parmDo(ActionMapping actionMapping, 
			ActionForm actionForm, 
			HttpServletRequest request, 
			HttpServletResponse response) { 
		ActionErrors errors=new ActionErrors(); 
		T02_tp_bas_infDAO t02_tp_bas_infDAO=(T02_tp_bas_infDAO)context.getBean("t02_tp_bas_infDAO");
		ArrayList t02_tp_bas_infList = null;
		try{ 
			T03_page_in_parmActionForm form=(T03_page_in_parmActionForm)actionForm; 

			String[] parmkeys=form.getParmkeys();
			// A null parmkeys array makes Arrays.asList throw, which leads to the failure forward;
			// an empty selection gets the "no record selected" message instead.
			ArrayList list = new ArrayList(Arrays.asList(parmkeys));
			if(list.size() == 0 || list == null ){
				errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common","没有选择相应记录或者数据库忙。")); 
				saveMessages(request, errors); 
				return actionMapping.findForward("failure"); 
			}
			// The selected parameter keys are passed as one list, and the rows found are handed to
			// the page as t02_tp_bas_infList.
			t02_tp_bas_infList = t02_tp_bas_infDAO.getT02_tp_bas_infChkList(sqlMap, list);

		}
		catch(Exception ex) 
		{ 
			ex.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common",ex.getMessage())); 
			saveMessages(request, errors); 
			return actionMapping.findForward("failure"); 
		}	

		request.setAttribute("t02_tp_bas_infList", t02_tp_bas_infList);
		return actionMapping.findForward("success"); 

	}
	/**
	 *  模型输入参数  查看明细
	 *
	 */
	public ActionForward performGetT03_page_in_parmDisp(ActionMapping actionMapping, 
			ActionForm actionForm, 
			HttpServletRequest request, 
			HttpServletResponse response) { 
		ActionErrors errors=new ActionErrors(); 
		T03_page_in_parmDAO t03_page_in_parmDAO=(T03_page_in_parmDAO)context.getBean("t03_page_in_parmDAO"); 
		T03_page_in_parm t03_page_in_parm=new T03_page_in_parm(); 

		try { 
			T03_page_in_parmActionForm form=(T03_page_in_parmActionForm)actionForm; 
			// Reads the single parmkey field, not the parmkeys array used by the modify page. The
			// stored code is shown with its "p_" prefix.
			String parmkey=form.getParmkey(); 

			t03_page_in_parm=t03_page_in_parmDAO.getT03_page_in_parmDisp(sqlMap,parmkey); 

		} 
		catch(Exception ex) 
		{ 
			ex.printStackTrace();
			errors.add("org.apache.struts.action.GLOBAL_MESSAGE",new ActionMessage("error.common",ex.getMessage())); 
			saveMessages(request, errors); 
			return actionMapping.findForward("failure"); 
		} 
		request.setAttribute("t03_page_in_parm",t03_page_in_parm); 
		return actionMapping.findForward("success"); 


	} 
	// 记录操作日志
	public void writeT21_rule_log(Object object,String model,String para,HttpServletRequest request) throws Exception{
		// The current user's name is recorded in the create, modify or delete columns, depending
		// on the operation.
		Authorization auth = getAuthorization(request);
		T21_ruleDAO t21_ruleDAO = (T21_ruleDAO)context.getBean("t21_ruleDAO"); 
		T21_rule_log t21_rule_log = new T21_rule_log();
		// model "parm" and "val" read different fields from the passed object; any other model
		// value leaves those log fields unset.
		if(model.equals("parm")){
			T03_page_in_parm t03_page_in_parm = (T03_page_in_parm)object; 
			t21_rule_log.setTplakey(t03_page_in_parm.getTplakey());
			t21_rule_log.setParmkey(t03_page_in_parm.getParmkey());
			t21_rule_log.setDispname(t03_page_in_parm.getDispname());
		}else if(model.equals("val")){
			T03_page_in_val t03_page_in_val = (T03_page_in_val)object;
			t21_rule_log.setParmname(t03_page_in_val.getParmname());
			t21_rule_log.setParmvalkey(t03_page_in_val.getParmvalkey());
			t21_rule_log.setParmkey(t03_page_in_val.getParmkey());
			t21_rule_log.setParam(t03_page_in_val.getParam());
		}
		String oper_des = "";
		String currentTime = DateUtils.dateToStringShort(DateUtils.getCurrDateTime());
		String userName = auth.getT00_user().getUsername();
		// para picks both the description and which date and user columns are filled; an unknown
		// value leaves the description empty and no date or user set.
		if(para.equals("add")){
			oper_des = "新增模型参数";
			if(model.equals("val"))
				oper_des = "新增模型参数值";
			t21_rule_log.setCreate_dt(currentTime);
			t21_rule_log.setCreate_usr(userName);
		}else if(para.equals("modi")){
			oper_des = "修改模型参数";
			if(model.equals("val"))
				oper_des = "修改模型参数值";
			t21_rule_log.setModify_dt(currentTime);
			t21_rule_log.setModifier(userName);
		}else if(para.equals("del")){
			oper_des = "删除模型参数";
			if(model.equals("val"))
				oper_des = "删除模型参数值";
			t21_rule_log.setDel_usr(userName);
			t21_rule_log.setDel_dt(currentTime);
		}
		t21_rule_log.setOper_des(oper_des);
		int i = t21_ruleDAO.insertT21_rule_log(sqlMap, t21_rule_log);
		// Only a negative count is treated as an error, so an insert that returns 0 does not
		// throw.
		if(i < 0)
			throw new Exception("写入模型参数日志出错!");
	}
}
