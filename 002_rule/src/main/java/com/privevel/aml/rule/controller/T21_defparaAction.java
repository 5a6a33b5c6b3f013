/*
 * Serves the parameter-maintenance screens through Struts: execute picks one handler from the
 * mapping parameter, and each handler fills request attributes and returns the "success" or
 * "failure" forward. Both list handlers page through the DAO and keep their search criteria in the
 * session under "t21_defparaSearchObj", so paging reuses the last new search. Add, modify and
 * delete go through the DAO and then call writeT21_param_log to record the change. The "PKJC"
 * prefix on a key decides whether modify and delete use T21_DEFPARA or T21_SYSPARA.
 */
package com.privevel.aml.rule.controller;

import com.privevel.aml.rule.dao.T21_defparaDAO;
import com.privevel.aml.rule.dto.T21_defpara;
import com.privevel.aml.rule.dto.T21_param_log;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.PageUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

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

public class T21_defparaAction extends BaseAction {

	private static final long serialVersionUID = -6640224433148257727L;

	/**
     * This is the main action called from the Struts framework.
     * @param mapping The ActionMapping used to select this instance.
     * @param form The optional ActionForm bean for this request.
     * @param request The HTTP Request we are processing.
     * @param response The HTTP Response we are processing.
     * @return the forward chosen by the dispatched handler, or null for an unknown parameter
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) {

        // Extract attributes we will need
        ActionForward myforward = null;
        // The action name comes from the mapping's parameter attribute, not from the request, so
        // each mapping is bound to one handler; matching ignores case.
        String myaction = mapping.getParameter();  // forward to diff action for each forward
        if ("searchT21_defparaList".equalsIgnoreCase(myaction)) {
            myforward = performsearchT21_defparaList(mapping, form, request, response);
        } else if ("getT21_defparaList".equalsIgnoreCase(myaction)) {
            myforward = performGetT21_defparaList(mapping, form, request, response);
        } else if ("addT21_defpara".equalsIgnoreCase(myaction)) {
            myforward = performAddT21_defpara(mapping, form, request, response);
        } else if ("addT21_defparaDo".equalsIgnoreCase(myaction)) {
            myforward = performAddT21_defparaDo(mapping, form, request, response);
        } else if ("modifyT21_defpara".equalsIgnoreCase(myaction)) {
            myforward = performModifyT21_defpara(mapping, form, request, response);
        } else if ("modifyT21_defparaDo".equalsIgnoreCase(myaction)) {
            myforward = performModifyT21_defparaDo(mapping, form, request, response);
        } else if ("deleteT21_defparaDo".equalsIgnoreCase(myaction)) {
            myforward = performDeleteT21_defparaDo(mapping, form, request, response);
        }
     
        return myforward;
    }

    /**
     * Lists parameters for a picker page; "mark" and "input_name" are echoed back to the request
     * unchanged for the page to use.
     */
    private ActionForward performsearchT21_defparaList(ActionMapping actionMapping,
                                                    ActionForm actionForm,
                                                    HttpServletRequest request,
                                                    HttpServletResponse response) {
        // Extract attributes we will need
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        String pageInfo = "";
        T21_defparaDAO t21_defparaDAO = (T21_defparaDAO) context.getBean("t21_defparaDAO");
        T21_defpara t21_defpara = new T21_defpara();
        ArrayList t21_defparaList;

        // The yes/no options are set before the try, so they are present even when the handler
        // ends in the failure forward.
        LinkedHashMap dyna_indMap = cm.getMapFromCache("yesNo");
        request.setAttribute("dyna_indMap", getOptionsListByMap(dyna_indMap,
                null, true));
        try {

            T21_defparaActionForm form = (T21_defparaActionForm) actionForm;
            String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));

            String mark = StringUtils.null2String(request.getParameter("mark"));
            request.setAttribute("mark", mark);

            String input_name = StringUtils.nullObject2String(request.getParameter("input_name"));
            request.setAttribute("input_name", input_name);
            
            // A missing or non-numeric page number yields page 0, the first page.
            int intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
            // Only newsearchflag "1" rebuilds the criteria from the form; any other value,
            // including an absent one, reuses the criteria stored in the session.
            if (newsearchflag.equals("1")) {//新的查询，比如点击主页面的查询按钮
                com.privevel.common.MyBeanUtils.copyBean2Bean(t21_defpara, form);
                // The display date is parsed only when non-empty, so a blank date field leaves
                // create_dt unset rather than failing to parse.
                if (form.getCreateDt_disp() != null && !"".equals(form.getCreateDt_disp())) {
                    t21_defpara.setCreate_dt(DateUtils.stringToDateShort(form.getCreateDt_disp()));

                }
                // Both list handlers share this session key, so criteria set by one are reused
                // when the other pages.
                session.setAttribute("t21_defparaSearchObj", t21_defpara);
            } else {//不是新的查询，比如点击下一页，上一页按钮！
                // If no criteria are in the session, t21_defpara is null here and is passed to the
                // DAO as is.
                t21_defpara = (T21_defpara) session.getAttribute("t21_defparaSearchObj");
            }
            int totalRow = 0;
            // Fetches one page starting at getStartRec(intPage) with getIntPageSize() rows, then
            // counts all matching rows so the pager can show the total.
            t21_defparaList = t21_defparaDAO.getT21_defparaList(sqlMap, t21_defpara, getStartRec(intPage), getIntPageSize());
            totalRow = t21_defparaDAO.getT21_defparaListCount(sqlMap, t21_defpara);
            // The pager links back to this same action, e.g. context "/aml" and path "/t21/list"
            // give "/aml/rule/t21/list.do".
            String url = request.getContextPath() + "/rule" + actionMapping.getPath() + ".do";
            pageInfo = getPageInfoStr(totalRow, intPage, url, "");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            // Any exception in the handler is logged and shown as the generic page error, and the
            // failure forward is taken.
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
            this.saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("t21_defparaList", t21_defparaList);
        return actionMapping.findForward("success");
    }

    /**
     * Main list handler; besides paging it also loads the type and flag option lists for the
     * search form.
     */
    public ActionForward performGetT21_defparaList(ActionMapping actionMapping,
                                                   ActionForm actionForm,
                                                   HttpServletRequest request,
                                                   HttpServletResponse response) {
        // Extract attributes we will need
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        String pageInfo = "";
        T21_defparaDAO t21_defparaDAO = (T21_defparaDAO) context.getBean("t21_defparaDAO");
        T21_defpara t21_defpara = new T21_defpara();
        ArrayList t21_defparaList;

        try {

            T21_defparaActionForm form = (T21_defparaActionForm) actionForm;
            String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
            // The page number comes from PageUtils using the search flag; a new search then forces
            // it to 0 below.
            int intPage=PageUtils.intPage(request,newsearchflag);
            LinkedHashMap paratypeMap = cm.getMapFromCache("t21_para_type");
            request.setAttribute("paratypeMap", getOptionsListByMap(paratypeMap, null, true));

            LinkedHashMap flagMap = cm.getMapFromCache("flag");
            request.setAttribute("flagMap", getOptionsListByMap(flagMap, null, true));
            
            if (newsearchflag.equals("1")) {//新的查询，比如点击主页面的查询按钮
                com.privevel.common.MyBeanUtils.copyBean2Bean(t21_defpara, form);
                // A new search always starts at the first page, whatever page number the request
                // carried.
                intPage = 0;
                if (form.getCreateDt_disp() != null && !"".equals(form.getCreateDt_disp())) {
                    t21_defpara.setCreate_dt(DateUtils.stringToDateShort(form.getCreateDt_disp()));

                }
                session.setAttribute("t21_defparaSearchObj", t21_defpara);
            } else {//不是新的查询，比如点击下一页，上一页按钮！
                t21_defpara = (T21_defpara) session.getAttribute("t21_defparaSearchObj");
                // With no stored criteria an empty bean is used, which the DAO gets as criteria
                // with no fields set.
                if (t21_defpara == null) {
                    t21_defpara = new T21_defpara();
                }
                // Copies between the stored criteria and the form, opposite to the new-search
                // branch, so the search form keeps the criteria on later pages.
                com.privevel.common.MyBeanUtils.copyBean2Bean(form, t21_defpara);
            }
            int totalRow = 0;
            t21_defparaList = t21_defparaDAO.getT21_defparaList(sqlMap, t21_defpara, getStartRec(intPage), getIntPageSize());
            totalRow = t21_defparaDAO.getT21_defparaListCount(sqlMap, t21_defpara);
            String url = request.getContextPath() + "/rule" + actionMapping.getPath() + ".do";
            pageInfo = getPageInfoStr(totalRow, intPage, url, "");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
            this.saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("t21_defparaList", t21_defparaList);
        return actionMapping.findForward("success");
    }

    /**
     * Prepares the add page: the form is copied with an empty bean, the three option lists are
     * loaded, and the current page number is passed through so the page can return to it.
     */
    public ActionForward performAddT21_defpara(ActionMapping actionMapping,
                                               ActionForm actionForm,
                                               HttpServletRequest request,
                                               HttpServletResponse response) {
        // Extract attributes we will need
        ActionErrors errors = new ActionErrors();
        try {

            T21_defparaActionForm form = (T21_defparaActionForm) actionForm;

            T21_defpara t21_defpara = new T21_defpara();
            com.privevel.common.MyBeanUtils.copyBean2Bean(form, t21_defpara);

            LinkedHashMap dyna_indMap = cm.getMapFromCache("yesNo");

            LinkedHashMap paratypeMap = cm.getMapFromCache("t21_para_type");
            
            LinkedHashMap flagMap = cm.getMapFromCache("flag");
            
            request.setAttribute("dyna_indMap", getOptionsListByMap(dyna_indMap, null, true));
            
            request.setAttribute("paratypeMap", getOptionsListByMap(paratypeMap,  null, true));
            
            request.setAttribute("flagMap", getOptionsListByMap(flagMap,  null, true));
          
            
              String intPage = request.getParameter("intPage");
              request.setAttribute("intPage", intPage);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
            this.saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * Saves a new parameter; the key is stored with the "PKJC" prefix so modify and delete later
     * route it to T21_DEFPARA.
     */
    public ActionForward performAddT21_defparaDo(ActionMapping actionMapping,
                                                 ActionForm actionForm,
                                                 HttpServletRequest request,
                                                 HttpServletResponse response) {
        // Extract attributes we will need
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        // The session must hold an "authBean"; it is read before the try, so its absence is not
        // turned into the failure forward.
        AuthBean authBean = (AuthBean) session.getAttribute("authBean");
        Authorization auth = authBean.getAuthToken();

        T21_defparaDAO t21_defparaDAO = (T21_defparaDAO) context.getBean("t21_defparaDAO");
        T21_defpara t21_defpara = new T21_defpara();
        int rows = 0;
        try {

            T21_defparaActionForm form = (T21_defparaActionForm) actionForm;
            com.privevel.common.MyBeanUtils.copyBean2Bean(t21_defpara, form);
            // The add page submits type, dynamic flag and flag under separate "_add" fields, so
            // these override the values copied from the plain fields.
            t21_defpara.setParatype(form.getParatype_add());
            t21_defpara.setDyna_ind(form.getDyna_ind_add());//需要选择是否可以动态修改
            t21_defpara.setFlag(form.getFlag_add());
            // Creator and creating organisation come from the logged-in user, not from the
            // request.
            t21_defpara.setCreateuser(auth.getT00_user().getUsername());
            t21_defpara.setCreate_org(auth.getT00_user().getOrgankey());
            // The current time is formatted and parsed back as a short date for the creation date.
            t21_defpara.setCreate_dt(DateUtils.stringToDateShort(DateUtils.getCurrTime()));
            // The prefix is added before the duplicate check and the tag, so both use the full
            // key; for entered key "A01" the stored key is "PKJCA01" and the tag "$PKJCA01$".
            t21_defpara.setDefparakey("PKJC" + t21_defpara.getDefparakey());//持口径添加的通过此前缀来进行判断。
            t21_defpara.setTag("$" + t21_defpara.getDefparakey() + "$");

            // A key that already exists gives a "parameter number already exists" message and the
            // failure forward, and nothing is inserted.
            if (t21_defparaDAO.getT21_defparaListCount1(sqlMap, t21_defpara) > 0) {
                errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.common", "该参数编号已存在，操作失败！"));
                this.saveErrors(request, errors);
                return actionMapping.findForward("failure");
            }

            rows = t21_defparaDAO.insertT21_defpara(sqlMap, t21_defpara);
            // The log entry is written before the insert count is checked; a zero count then
            // throws and ends in the generic failure.
            this.writeT21_param_log(t21_defpara, "t21_defpara", "add", request);//把参数添加情况写入日志表
            if (rows > 0) {
                ;
            } else {
                throw new Exception("基本信息添加不成功!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
            this.saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * Loads one parameter for the edit page; its key comes from the request parameter
     * "defparakey", not from the form.
     */
    public ActionForward performModifyT21_defpara(ActionMapping actionMapping,
                                                    ActionForm actionForm,
                                                    HttpServletRequest request,
                                                    HttpServletResponse response) {
        // Extract attributes we will need
        ActionErrors errors = new ActionErrors();
        T21_defparaDAO t21_defparaDAO = (T21_defparaDAO) context.getBean("t21_defparaDAO");
        T21_defpara t21_defpara = new T21_defpara();
        try {
            T21_defparaActionForm form = (T21_defparaActionForm) actionForm;
            String defparakey = StringUtils.null2String(request.getParameter("defparakey"));
            String tablename = "";
            t21_defpara.setDefparakey(defparakey);
            // Any key containing "PKJC" reads from T21_DEFPARA and every other key from
            // T21_SYSPARA, e.g. "PKJCA01" goes to T21_DEFPARA and "RATE1" to T21_SYSPARA.
            if (defparakey.contains("PKJC")) {
                tablename = "T21_DEFPARA";
            } else {
                tablename = "T21_SYSPARA";
            }
            t21_defpara.setTablename(tablename);
            // The DAO returns a new bean, so the table name set above is set again on it.
            t21_defpara = t21_defparaDAO.getT21_defparaDisp(sqlMap, t21_defpara);

            t21_defpara.setTablename(tablename);
            // Fills the form from the loaded record, including the table name, which the save step
            // later copies back from the form to pick the table.
            com.privevel.common.MyBeanUtils.copyBean2Bean(form, t21_defpara);
            LinkedHashMap dyna_indMap = cm.getMapFromCache("yesNo");

            LinkedHashMap paratypeMap = cm.getMapFromCache("t21_para_type");
            LinkedHashMap flagMap = cm.getMapFromCache("flag");
            request.setAttribute("dyna_indMap", getOptionsListByMap(dyna_indMap, null, true));
            request.setAttribute("paratypeMap", getOptionsListByMap(paratypeMap, null, true));
            request.setAttribute("flagMap", getOptionsListByMap(flagMap, null, true));
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
            this.saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * Saves the edit page; the table name and key come from the form as filled by the edit
     * handler.
     */
    public ActionForward performModifyT21_defparaDo(ActionMapping actionMapping,
                                                    ActionForm actionForm,
                                                    HttpServletRequest request,
                                                    HttpServletResponse response) {
        // Extract attributes we will need
        ActionErrors errors = new ActionErrors();

        T21_defparaDAO t21_defparaDAO = (T21_defparaDAO) context.getBean("t21_defparaDAO");
        T21_defpara t21_defpara = new T21_defpara();
        try {
            T21_defparaActionForm form = (T21_defparaActionForm) actionForm;
            com.privevel.common.MyBeanUtils.copyBean2Bean(t21_defpara, form);
            // The tag is rebuilt from the key as "$" + key + "$", so it stays in step with the
            // key.
            t21_defpara.setTag("$" + form.getDefparakey() + "$");
            int rows = t21_defparaDAO.modifyT21_defpara(sqlMap, t21_defpara);

            // The change is logged before the row count is checked, so an update that matches no
            // row is logged and then reported as a failure.
            this.writeT21_param_log(t21_defpara, "t21_defpara", "mod", request);//打日志，参数修改了
            if (rows > 0) {
                ;
            } else {
                throw new Exception("基本信息修改不成功!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
             this.saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }
  
    /**
     * Deletes one parameter or a batch, choosing each row's table by the same "PKJC" rule as the
     * edit handler.
     */
    public ActionForward performDeleteT21_defparaDo(ActionMapping actionMapping,
                                                    ActionForm actionForm,
                                                    HttpServletRequest request,
                                                    HttpServletResponse response) {
        // Extract attributes we will need
        ActionErrors errors = new ActionErrors();
        T21_defparaDAO t21_defparaDAO = (T21_defparaDAO) context.getBean("t21_defparaDAO");
        T21_defpara t21_defpara = new T21_defpara();
        try {
        	String mark = StringUtils.null2String(request.getParameter("mark"));

            // Any mark other than "1", including an absent one, takes the batch path over the
            // form's checked keys.
            if (!mark.equals("1")) {//如果是批量操作
                T21_defparaActionForm form = (T21_defparaActionForm) actionForm;
                String defparakey1[] = form.getDefparakey1();
                // A null key array throws here and ends in the failure forward; an empty array
                // deletes nothing and succeeds.
                for (int i = 0; i < defparakey1.length; i++) {
                    String defparakey = defparakey1[i];
                  
                    // One bean is reused for every key, so the key and table name are reset on
                    // each pass and each log entry sees only that key.
                    t21_defpara.setDefparakey(defparakey);
                    if (defparakey.contains("PKJC")) {
                        t21_defpara.setTablename("T21_DEFPARA");
                    } else {
                        t21_defpara.setTablename("T21_SYSPARA");
                    }
                    t21_defparaDAO.deleteT21_defpara(sqlMap, t21_defpara);
                   this.writeT21_param_log(t21_defpara, "t21_defpara", "del", request);
                }
            } else {
            	 // A single delete takes its key from the "defparakey" request parameter.
            	 String defparakey = StringUtils.null2String(request.getParameter("defparakey"));
                t21_defpara.setDefparakey(defparakey);
                if (defparakey.contains("PKJC")) {
                    t21_defpara.setTablename("T21_DEFPARA");
                } else {
                    t21_defpara.setTablename("T21_SYSPARA");
                }
                t21_defparaDAO.deleteT21_defpara(sqlMap, t21_defpara);
    
                this.writeT21_param_log(t21_defpara,"t21_defpara","del",request);
            }
        }catch (Exception e) {
            e.printStackTrace();
            logger.error("异常", e);
            errors.add("org.apache.struts.action.GLOBAL_ERROR", new ActionError("error.pagertitle.default"));
          this.saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**   根据口径参数情况，参数维护信息写入日志表
     * @param t21_defpara    关注的参数
     * @param model          参数所属表
     * @param para           参数操作标志：add，mod，del
     * @throws Exception
     */
    private void writeT21_param_log(T21_defpara t21_defpara, String model, String para,HttpServletRequest request) throws Exception{
        // The current user is taken from the request's authorization and recorded as creator,
        // modifier or deleter depending on the operation.
        Authorization auth = getAuthorization(request);
        T21_defparaDAO t21_defparaDAO = (T21_defparaDAO) context.getBean("t21_defparaDAO");

        T21_param_log t21_param_log = new T21_param_log();
        t21_param_log.setDefparakey(t21_defpara.getDefparakey());
        // Copies the parameter's fields into the log entry, passing each through nullObject2String
        // before it is stored.
        t21_param_log.setParatype(StringUtils.nullObject2String(t21_defpara.getParatype()));
        t21_param_log.setPara_des(StringUtils.nullObject2String(t21_defpara.getPara_des()));
        t21_param_log.setPara_val(StringUtils.nullObject2String(t21_defpara.getPara_val()));
        t21_param_log.setDyna_ind(StringUtils.nullObject2String(t21_defpara.getDyna_ind()));
        t21_param_log.setFlag(StringUtils.nullObject2String(t21_defpara.getFlag()));
        t21_param_log.setTag(StringUtils.nullObject2String(t21_defpara.getTag()));
        String oper_des = "";
        // One timestamp string serves as the create, modify or delete date, whichever the
        // operation sets.
        String currentTime = DateUtils.dateToStringShort(DateUtils.getCurrDateTime());
        String userName = auth.getT00_user().getUsername();
        // Only "add", "mod" and "del" set a user and date; any other value leaves them unset and
        // the description empty.
        if (para.equals("add")) {
            // A description is chosen only for model "t21_defpara"; other models keep an empty
            // description.
            if (model.equals("t21_defpara")) {
                oper_des = "新增指标参数";
            }
            t21_param_log.setCreate_dt(currentTime);
            t21_param_log.setCreate_usr(userName);
        } else if (para.equals("mod")) {
            if (model.equals("t21_defpara")) {
                oper_des = "修改指标参数";
            }
            t21_param_log.setModify_dt(currentTime);
            t21_param_log.setModifier(userName);
        } else if (para.equals("del")) {
            if (model.equals("t21_defpara")) {
                oper_des = "删除指标参数";
            }
            t21_param_log.setDel_usr(userName);
            t21_param_log.setDel_dt(currentTime);
        }
        t21_param_log.setOper_des(oper_des);
        int i = t21_defparaDAO.insertT21_param_log(sqlMap, t21_param_log);
        // Only a negative insert result counts as failure; zero does not throw.
        if (i < 0) {
            throw new Exception("写入参数日志出错!");
        }
    }
	
}
