/*
 * Struts action that drives the report pages: it shows one report's detail, edits three of its
 * fields, pages the lists by message type, and zips rendered report files for download. execute
 * runs preExecute first, then picks a handler by the action-mapping parameter. The list handlers
 * share one search pattern. A newsearchflag of "1" copies the form into a search bean, resets the
 * page to 0 and stores the bean in the session. Any other value reloads that bean and takes the
 * page from the request or from the bean. allMakePacketDo puts its result in the request attribute
 * "backstr", which the list handlers show as an error message.
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.bo.T07_ReportBo;
import com.privevel.aml.pbcreport.dao.T07_nbs_atifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_ctifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rpdiDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_nbs_atif;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.bmp.hpom.bo.SetOnlineTask;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.PageUtils;
import com.privevel.common.Template;
import com.privevel.common.base.BaseAction;
import com.privevel.common.properties.XMLProperties;
import com.privevel.impfile.aml.report.dto.Report_SearchObj;
import com.privevel.platform.dao.T07_nbs_templetDAO;
import com.privevel.platform.dto.T07_nbs_templet;
import com.privevel.util.DateUtils;
import com.privevel.util.MoneyUtils;
import com.privevel.util.StringUtils;
import com.privevel.util.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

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
 * Relies on inherited members in every handler: context, whose getBean looks up DAOs and helpers
 * by name; sqlMap, which is passed to every DAO call; and getStartRec, getIntPageSize and
 * getPageInfoStr, which turn a page number into a query window and a paging bar.
 */
public class T07_nbs_rbifAction extends BaseAction {

	private static final long serialVersionUID = -8512570316044340040L;
	/**
	 * Most handlers log caught exceptions here and also print the stack trace.
	 * performGetT07_nbs_baseList and getT07_nbs_rbif_exportList only print it.
	 */
	private static Logger logger = LogUtils
                                               .getLogger(T07_nbs_rbifAction.class
                                                       .getName());

    /**
     * The parameter is compared case-insensitively against each handler name. If it matches none
     * of them, myforward still holds what preExecute returned, so that forward is used.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) {
        ActionForward myforward = null;
        String myaction = mapping.getParameter();

        myforward = preExecute(mapping, form, request, response);
        // preExecute signals a stop by setting the request attribute goWayFlag to the string
        // "false". Its forward is then returned and no handler runs.
        if ("false".equals(request.getAttribute("goWayFlag"))) {
            return myforward;
        }

        if ("getT07_nbs_baseList".equalsIgnoreCase(myaction)) {
            myforward = performGetT07_nbs_baseList(mapping, form, request,
                    response);

        } else if ("modifyNbs_msg".equalsIgnoreCase(myaction)) {
            myforward = performModifyNbs_msg(mapping, form, request, response);

        } else if ("modifyNbs_msgDO".equalsIgnoreCase(myaction)) {
            myforward = performModifyNbs_msgDO(mapping, form, request, response);

        } else if ("getT07_nbs_baseListAll".equalsIgnoreCase(myaction)) {
            myforward = performGetT07_nbs_baseListAll(mapping, form, request,
                    response);

        } else if ("getT07_nbs_rbifList".equalsIgnoreCase(myaction)) {
            myforward = performGetT07_nbs_rbifList(mapping, form, request,
                    response);

        } else if ("allMakePacketDo".equalsIgnoreCase(myaction)) {
            myforward = allMakePacketDo(mapping, form, request, response);
        } else if ("getT07_nbs_rbifRList".equalsIgnoreCase(myaction)) {
            myforward = performGetT07_nbs_rbifRList(mapping, form, request,
                    response);

        } else if ("getT07_nbs_reviseRbifList".equalsIgnoreCase(myaction)) {
            myforward = performGetT07_nbs_reviseRbifList(mapping, form,
                    request, response);

        } else if ("getT07_nbs_rbif_exportList".equalsIgnoreCase(myaction)) {
            myforward = getT07_nbs_rbif_exportList(mapping, form, request,
                    response);
        }else if ("export_nbs_reportAll".equalsIgnoreCase(myaction)) {
        	myforward = export_nbs_reportAll(mapping, form, request, response);
        }
        return myforward;

    }

    /**
     * Fills the detail page for one report. It loads the rbif case row, then the ctif list for it
     * and one page of rpdi rows. It also gets the rpdi total for the paging bar and an atif list
     * fetched with the arguments 0 and 3. Every query after the first uses the rbif row that the
     * first query returns.
     */
    public ActionForward performGetT07_nbs_baseList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {

        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();

        ArrayList t07_nbs_rbifList = new ArrayList();
        ArrayList t07_nbs_ctifList = new ArrayList();
        ArrayList t07_nbs_rpdiList = new ArrayList();

        T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) context.getBean("t07_nbs_rbifDAO");
        T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
        // Stays 0 on a new search, so the rpdi query starts at the first page.
        int intPage = 0;

        String pageInfo = "";
        int totalRow = 0;

        try {
            String backurl = StringUtils.nullObject2String(request.getParameter("backurl"));
            String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));

            String pbc_msg_type_cd = "";
            String reportkey = "";
            String fromcase = StringUtils.nullObject2String(request.getParameter("fromcase"));// 是否从涉案详细界面跳转过来
            String report_time_cd = StringUtils.null2String(request.getParameter("report_time_cd"));// 季度
            T07_nbs_rbifActionForm form = (T07_nbs_rbifActionForm) actionForm;
            // The form's reportkey is blanked on every call. A new search sets the key again
            // further down. A paging call gets it back when the session bean is copied into the
            // form.
            form.setReportkey(reportkey);
            if (newsearchflag.equals("1")) {
                // MyBeanUtils.copyBean2Bean takes the destination first and the source second.
                // Here the form fills the search bean; in the else branch the bean fills the form.
                MyBeanUtils.copyBean2Bean(t07_nbs_rbif, form);

                if ("1".equals(fromcase)) {// 如果是从涉案报告详情界面跳过来的，根据案件编号查询报文类型和reportkey
                    String casekey = StringUtils.nullObject2String(request.getParameter("casekey"));
                    T07_reportDAO reportDAO = (T07_reportDAO) context.getBean("t07_reportDAO");
                    // In the fromcase path the casekey travels to getReportByCasekey1 in the
                    // bean's Application_num field. The reportkey and the upper-cased message type
                    // then come from the returned report, not from request parameters.
                    t07_nbs_rbif.setApplication_num(casekey);
                    T07_report report = reportDAO.getReportByCasekey1(sqlMap, t07_nbs_rbif);// 注意这里用到的是getReportByCasekey1，而不是getReportByCasekey
                    reportkey = StringUtils.null2String(report.getReportkey());
                    pbc_msg_type_cd = StringUtils.null2String(report.getPbc_msg_type_cd()).toUpperCase();
                } else {
                    pbc_msg_type_cd = StringUtils.nullObject2String(request.getParameter("pbc_msg_type_cd"));
                    reportkey = StringUtils.nullObject2String(request.getParameter("reportkey"));
                }
                // Every value this page needs is saved in the search bean. Later paging links then
                // only have to send intPage, and the rest is restored from the session.
                t07_nbs_rbif.setReport_time_cd(report_time_cd);
                t07_nbs_rbif.setReportkey(reportkey);
                t07_nbs_rbif.setFromcase(fromcase);
                t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
                intPage = 0;
                t07_nbs_rbif.setIntPage("0");
                t07_nbs_rbif.setFromcase(fromcase);
                t07_nbs_rbif.setBackurl(backurl);
                // Stored under the unsuffixed key. The list handlers append a message type ("N",
                // "R" or a chosen type) to the same name, so their entries do not overwrite this
                // one.
                session.setAttribute("t07_nbs_rbifSearchObj", t07_nbs_rbif);
            } else {
                t07_nbs_rbif = (T07_nbs_rbif) session.getAttribute("t07_nbs_rbifSearchObj");

                // With no saved bean, a blank bean is used and the locals keep the values read
                // from the request.
                if (t07_nbs_rbif == null) {
                    t07_nbs_rbif = new T07_nbs_rbif();
                } else {
                    reportkey = t07_nbs_rbif.getReportkey();
                    report_time_cd = t07_nbs_rbif.getReport_time_cd();
                    fromcase = t07_nbs_rbif.getFromcase();
                    backurl = t07_nbs_rbif.getBackurl();
                    pbc_msg_type_cd = t07_nbs_rbif.getPbc_msg_type_cd();
                }
                // A nonzero intPage in the request wins. A missing or 0 value falls back to the
                // page saved in the bean. For example, no intPage with a saved "2" gives page 2,
                // which is then written back to the bean.
                intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
                if (intPage == 0) {
                    intPage = StringUtils.nullObject2int(t07_nbs_rbif.getIntPage());
                }
                t07_nbs_rbif.setIntPage("" + intPage);
                session.setAttribute("t07_nbs_rbifSearchObj", t07_nbs_rbif);
                MyBeanUtils.copyBean2Bean(form, t07_nbs_rbif);
            }
            // The first row returned replaces the search bean. report_time_cd and fromcase are
            // copied onto it so the later queries and the page see them. An empty result leaves
            // the search bean in place.
            t07_nbs_rbifList = t07_nbs_rbifDAO.getT07_nbs_rbifCaseList(sqlMap, t07_nbs_rbif);

            if (t07_nbs_rbifList != null && t07_nbs_rbifList.size() > 0) {
                t07_nbs_rbif = (T07_nbs_rbif) t07_nbs_rbifList.get(0);
                t07_nbs_rbif.setReport_time_cd(report_time_cd);
                t07_nbs_rbif.setFromcase(fromcase);
            }

            // 获得报文的涉案人名信息
            t07_nbs_rbif.setValidate_ind("");
            // Validate_ind on this bean is cleared before the ctif query. It stays cleared for the
            // rpdi queries, which reuse the same bean.
            t07_nbs_ctifList = t07_nbs_rbifDAO.gett07_nbs_ctifList(sqlMap, t07_nbs_rbif);

            request.setAttribute("t07_nbs_ctifList", t07_nbs_ctifList);

            // 分页获得交易信息
            t07_nbs_rpdiList = t07_nbs_rbifDAO.gett07_nbs_rpdiList(sqlMap, t07_nbs_rbif, getStartRec(intPage), getIntPageSize());

            // The count runs on a separate rpdi bean filled from the rbif bean by copyBean2Bean.
            // The paged list above used getStartRec(intPage) and getIntPageSize() to choose its
            // window, while this total drives the paging bar.
            T07_nbs_rpdiDAO t07_nbs_rpdiDAO = (T07_nbs_rpdiDAO) context
            .getBean("t07_nbs_rpdiDAO");
            T07_nbs_rpdi t07_nbs_rpdi = new T07_nbs_rpdi();
			MyBeanUtils.copyBean2Bean(t07_nbs_rpdi, t07_nbs_rbif);
            // 获得交易的总数量
            totalRow = t07_nbs_rpdiDAO.getT07_nbs_rpdiListCount(sqlMap,
                    t07_nbs_rpdi);


            // 交易报文显示
            request.setAttribute("t07_nbs_rpdiList", t07_nbs_rpdiList);
            // 涉案分析报文显示
            T07_nbs_atifDAO t07_nbs_atifDAO = (T07_nbs_atifDAO) context
                    .getBean("t07_nbs_atifDAO");
            T07_nbs_atif t07_nbs_atif = new T07_nbs_atif();
            // The atif query takes reportkey and report_time_cd from the locals, not from the
            // fetched row. In the fromcase path these are the report's key and the request's
            // period.
            t07_nbs_atif.setReportkey(reportkey);
            t07_nbs_atif.setReport_time_cd(report_time_cd);
            ArrayList atifList = t07_nbs_atifDAO.getT07_nbs_atifList2(sqlMap, t07_nbs_atif,0,3);
            request.setAttribute("atifList", atifList);

            // The paging links point back to this action. For example, a context path "/aml" with
            // mapping path "/t07_nbs_base" gives "/aml/pbcreport/t07_nbs_base.do".
            String url = request.getContextPath() + "/pbcreport"
                    + actionMapping.getPath() + ".do";

            pageInfo = getPageInfoStr(totalRow, intPage, url, "");

            request.setAttribute("fromcase", fromcase);
            request.setAttribute("backurl", backurl);
            request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
        } catch (Exception e) {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        // These attributes are set only on the success path. t07_nbs_rbif is the fetched row when
        // one exists, otherwise the search bean.
        request.setAttribute("t07_nbs_rbifList", t07_nbs_rbifList);
        request.setAttribute("t07_nbs_rbif", t07_nbs_rbif);
        request.setAttribute("pageInfo", pageInfo);
        return actionMapping.findForward("success");

    }

    /**
     * Prepares the edit page for a report's Ssdg, Tkms and Ssds. It copies them from the first
     * case row into the form and supplies the "ssdg" option list and the full templet list.
     */
    public ActionForward performModifyNbs_msg(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();

        T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
        T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) context
                .getBean("t07_nbs_rbifDAO");

        ArrayList t07_nbs_rbifList = new ArrayList();
        try {
            T07_nbs_rbifActionForm form = (T07_nbs_rbifActionForm) actionForm;

            String reportkey = request.getParameter("reportkey");
            String report_time_cd = StringUtils.null2String(request.getParameter("report_time_cd"));
            request.setAttribute("reportkey", reportkey);

            String validbackurl = request.getParameter("validbackurl");
            request.setAttribute("validbackurl", validbackurl);

            // closeflag defaults to "0" only when the parameter is absent. An empty value is
            // passed through as "".
            String closeflag = "0";
            if (request.getParameter("closeflag") != null) {
                closeflag = request.getParameter("closeflag");
            }
            request.setAttribute("closeflag", closeflag);

            t07_nbs_rbif.setReportkey(reportkey);
            t07_nbs_rbif.setReport_time_cd(report_time_cd);

            t07_nbs_rbifList = t07_nbs_rbifDAO.getT07_nbs_rbifCaseList(sqlMap,
                    t07_nbs_rbif);

            // If no row matches, the form keeps whatever Ssdg, Tkms and Ssds it already held.
            if (t07_nbs_rbifList != null && t07_nbs_rbifList.size() > 0) {
                t07_nbs_rbif = (T07_nbs_rbif) t07_nbs_rbifList.get(0);
                form.setSsdg(t07_nbs_rbif.getSsdg());
                form.setTkms(t07_nbs_rbif.getTkms());
                form.setSsds(t07_nbs_rbif.getSsds());
            }

            LinkedHashMap alert_levelMap = cm.getMapFromCache("ssdg");
            request.setAttribute("alert_levelMap", this.getOptionsListByMap(
                    alert_levelMap, null, false));
            T07_nbs_templetDAO t07_nbs_templetDAO = (T07_nbs_templetDAO) context
                    .getBean("t07_nbs_templetDAO");
            // The templet bean has no fields set, so getT07_nbs_templetListCASE gets no criteria
            // from it.
            T07_nbs_templet t07_nbs_templet = new T07_nbs_templet();

            ArrayList templetlist = t07_nbs_templetDAO
                    .getT07_nbs_templetListCASE(sqlMap, t07_nbs_templet);

            request.setAttribute("templetlist", templetlist);

        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        return actionMapping.findForward("success");
    }

    /**
     * Writes the edited Ssdg, Tkms and Ssds for one reportkey with modifyT07_nbs_rbif_ssdg. The
     * request attribute savesucc is "1" when the DAO reports at least one row changed and "0" when
     * it reports none. An exception goes to "failure" instead, and savesucc is not set.
     */
    public ActionForward performModifyNbs_msgDO(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {
        ActionErrors errors = new ActionErrors();

        request.getSession();

        T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
        T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) context
                .getBean("t07_nbs_rbifDAO");

        String savesucc = "0";

        try {
            String reportkey = request.getParameter("reportkey");

            request.setAttribute("reportkey", reportkey);

            String validbackurl = request.getParameter("validbackurl");
            request.setAttribute("validbackurl", validbackurl);

            // The three values go to the DAO exactly as received. A parameter missing from the
            // request arrives as null.
            String ssdg = request.getParameter("ssdg");
            String tkms = request.getParameter("tkms");
            String ssds = request.getParameter("ssds");

            t07_nbs_rbif.setReportkey(reportkey);
            t07_nbs_rbif.setSsdg(ssdg);
            t07_nbs_rbif.setTkms(tkms);
            t07_nbs_rbif.setSsds(ssds);
            int rows = t07_nbs_rbifDAO.modifyT07_nbs_rbif_ssdg(sqlMap,
                    t07_nbs_rbif);
            if (rows > 0) {
                savesucc = "1";
            }

        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("savesucc", savesucc);
        return actionMapping.findForward("success");
    }

    /**
     * Pages the atif list. A new search takes validate_ind, reportkey and report_time_cd from the
     * form. Paging calls reuse the atif bean saved in the session under "t07_nbs_atifObjAll".
     */
    public ActionForward performGetT07_nbs_baseListAll(
            ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) {

        ActionErrors errors = new ActionErrors();

        ArrayList atifList = new ArrayList();

        String pageInfo = "";
        int totalRow = 0;
        String reportkey = "";
        int intPage = 0;
        try {
            String newsearchflag = StringUtils.nullObject2String(request
                    .getParameter("newsearchflag"));
            T07_nbs_rbifActionForm form = (T07_nbs_rbifActionForm) actionForm;
            HttpSession session = request.getSession();
            T07_nbs_atifDAO t07_nbs_atifDAO = (T07_nbs_atifDAO) context
                    .getBean("t07_nbs_atifDAO");
            T07_nbs_atif t07_nbs_atif = new T07_nbs_atif();
            T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
            LinkedHashMap statusMap = cm.getMapFromCache("yesNo");
            request.setAttribute("statusMap", this.getOptionsListByMap(
                    statusMap, null, false));

            // On a new search, a null or empty Validate_ind becomes "0" in both the bean and the
            // form. The query and the redisplayed form then agree on the default.
            if (newsearchflag.equals("1")) {
                t07_nbs_atif.setValidate_ind(form.getValidate_ind());
                if (t07_nbs_atif.getValidate_ind() == null
                        || "".equals(t07_nbs_atif.getValidate_ind())) {
                    t07_nbs_atif.setValidate_ind("0");
                    form.setValidate_ind("0");
                }
                // The local reportkey is set only on a new search. On paging calls the "reportkey"
                // request attribute stays "".
                reportkey = form.getReportkey();
                t07_nbs_atif.setReportkey(reportkey);
                intPage = 0;
                t07_nbs_atif.setReport_time_cd(form.getReport_time_cd());
                t07_nbs_rbif.setIntPage("0");
                session.setAttribute("t07_nbs_atifObjAll", t07_nbs_atif);
            } else {
                t07_nbs_atif = (T07_nbs_atif) session
                        .getAttribute("t07_nbs_atifObjAll");

                // If no atif bean is saved, an empty one is queried and then stored for later
                // calls.
                if (t07_nbs_atif == null) {
                    t07_nbs_atif = new T07_nbs_atif();
                }
                // A nonzero intPage from the request wins. Otherwise the page saved in the atif
                // bean is used, and the result is written back.
                intPage = StringUtils.nullObject2int(request
                        .getParameter("intPage"), 0);
                if (intPage == 0) {
                    intPage = StringUtils.nullObject2int(t07_nbs_atif
                            .getIntPage());
                }
                t07_nbs_atif.setIntPage("" + intPage);
                session.setAttribute("t07_nbs_atifObjAll", t07_nbs_atif);
            }

            // The list and the count use the same atif bean, so the paging bar total matches the
            // list's filter. Unlike the other handlers, this list call passes no start or size.
            atifList = t07_nbs_atifDAO.getT07_nbs_atifList(sqlMap, t07_nbs_atif);
            totalRow = t07_nbs_atifDAO.getT07_nbs_atifListCount(sqlMap,
                    t07_nbs_atif);
            String url = request.getContextPath() + "/pbcreport"
                    + actionMapping.getPath() + ".do";
            pageInfo = this.getPageInfoStr(totalRow, intPage, url, "");

        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常：", e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("reportkey", reportkey);
        request.setAttribute("t07_atifList", atifList);
        return actionMapping.findForward("success");
    }

    /**
     * Searches reports of one message type, defaulting to "N", with paging. Type "A" uses the abs
     * queries and every other type uses the nbs queries. The search is saved per type, so
     * switching types keeps each type's last search.
     */
    public ActionForward performGetT07_nbs_rbifList(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {

        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();

        ArrayList t07_nbs_rbifList = new ArrayList();

        String pageInfo = "";

        T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) context
                .getBean("t07_nbs_rbifDAO");
        T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();

        try {

            // allMakePacketDo fills "backstr". When it is non-empty, it is shown as an
            // error.common message while the list still loads.
            String backstr = StringUtils.null2String((String) request
                    .getAttribute("backstr"));
            if (!backstr.equals("")) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                        "error.common", backstr));
                saveErrors(request, errors);
            }
            // 获取所内报文是否允许整包导出业务参数
            LinkedHashMap sysparaMap = cm.getMapFromCache("t87_syspara");
            // The value is passed through unchanged. A missing key gives a null is_allPacket.
            request.setAttribute("is_allPacket", sysparaMap.get("806"));

            LinkedHashMap report_sortMap = cm.getMapFromCache("report_sort");
            request.setAttribute("report_sortMap", getOptionsListByMap(
                    report_sortMap, null, true));

            LinkedHashMap countMap = cm.getMapFromCache("report_num");// 报文交易组域计数
            request.setAttribute("countMap", getOptionsListByMap(countMap, null,
                    false));

            T07_nbs_rbifActionForm form = (T07_nbs_rbifActionForm) actionForm;
            String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));

            // A missing or empty type falls back to "N". The chosen type is also echoed to the
            // page.
            String pbc_msg_type_cd = StringUtils.null2String(request.getParameter("pbc_msg_type_cd"));

            if ("".equals(pbc_msg_type_cd)) {// 默认N类
                pbc_msg_type_cd = "N";
            }
            request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);

            LinkedHashMap pbc_msg_type_cdMap = cm.getMapFromCache("pbc_msg_type_cd_n");
            request.setAttribute("pbc_msg_type_cdMap", getOptionsListByMap(pbc_msg_type_cdMap, null, false));

            // 此处设置默认值
            int intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
            // The type goes onto both the new bean and the form before any branch. A reset or a
            // fresh restore still shows the current type.
            t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
            form.setPbc_msg_type_cd(pbc_msg_type_cd);
            ArrayList nbs_rbifList = new ArrayList();

            // The org string and the user's organkey are added to every query below. If the
            // session has no authBean, the dereference throws and the catch sends "failure".
            AuthBean authBean = (AuthBean) session.getAttribute("authBean");
            Authorization auth = authBean.getAuthToken();
            String org_ids = auth.getOrganstr();
            String organkey = auth.getT00_user().getOrgankey();

            // Used only on a new search, where it is converted by stringToDateShort and set as the
            // bean's Time.
            String time = DateUtils.getCurrTime();

            // With "2", no query runs and pageInfo stays "". The request attributes set below then
            // carry an empty list and an empty paging bar.
            if (!newsearchflag.equals("2")) {// 重置按钮不做任何操作，直接跳出
                if (newsearchflag.equals("1")) {
                    // Validate_ind "1" and Report_status_cd "3" are forced after the copy, so the
                    // form cannot change them. The date range is set only for non-empty start and
                    // end strings, parsed by stringToDateShort.
                    MyBeanUtils.copyBean2Bean(t07_nbs_rbif, form);
                    t07_nbs_rbif.setTime(DateUtils.stringToDateShort(time));
                    t07_nbs_rbif.setValidate_ind("1");
                    t07_nbs_rbif.setReport_status_cd("3");
                    if (!t07_nbs_rbif.getStart_time().equals("")) {
                        t07_nbs_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbs_rbif
                                .getStart_time()));
                    }
                    if (!t07_nbs_rbif.getEnd_time().equals("")) {
                        t07_nbs_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbs_rbif
                                .getEnd_time()));
                    }
                    // The form's Reportkey_s becomes the bean's Reportkey, and Create_org is
                    // copied again. Each happens only when the form value is non-null.
                    if (form.getReportkey_s() != null) {
                        t07_nbs_rbif.setReportkey(form.getReportkey_s());
                    }
                    if (form.getCreate_org() != null) {
                        t07_nbs_rbif.setCreate_org(form.getCreate_org());
                    }
                    intPage = 0;
                    t07_nbs_rbif.setIntPage("0");
                    session.setAttribute("t07_nbs_rbifSearchObj"
                            + pbc_msg_type_cd, t07_nbs_rbif);
                } else {
                    // Restores this type's saved search. If none exists, a bean carrying only the
                    // type is used.
                    t07_nbs_rbif = (T07_nbs_rbif) session
                            .getAttribute("t07_nbs_rbifSearchObj"
                                    + pbc_msg_type_cd);
                    if (t07_nbs_rbif == null) {
                        t07_nbs_rbif = new T07_nbs_rbif();
                        t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
                    }
                    intPage = StringUtils.nullObject2int(request
                            .getParameter("intPage"), 0);
                    // The form is refilled from the saved bean only when the page falls back to
                    // the saved one. A paging link with a nonzero intPage leaves the form as
                    // posted.
                    if (intPage == 0) {
                        intPage = StringUtils.nullObject2int(t07_nbs_rbif
                                .getIntPage());
                        MyBeanUtils.copyBean2Bean(form, t07_nbs_rbif);
                    }
                    t07_nbs_rbif.setIntPage(intPage + "");
                }

                // The org string is wrapped in parentheses, so "a,b" becomes "(a,b)". The bean is
                // the same object held in the session, so this and the setIntPage above persist
                // without another setAttribute.
                t07_nbs_rbif.setOrg_ids("(" + org_ids + ")");
                t07_nbs_rbif.setOrgankey(organkey);

                int totalRow = 0;
                // Type "A" goes to getT07_abs_rbifList and its count. Any other type goes to
                // getT07_nbs_rbifList and its count. Each pair uses the same bean, so the total
                // matches the listed rows.
                if (t07_nbs_rbif != null
                        && !"A".equals(t07_nbs_rbif.getPbc_msg_type_cd())) {// 查询A类以外的报文
                    nbs_rbifList = t07_nbs_rbifDAO.getT07_nbs_rbifList(sqlMap,
                            t07_nbs_rbif, getStartRec(intPage),
                            getIntPageSize());
                    totalRow = t07_nbs_rbifDAO.getT07_nbs_rbifListCount(sqlMap,
                            t07_nbs_rbif);

                }
                if (t07_nbs_rbif != null
                        && t07_nbs_rbif.getPbc_msg_type_cd().equals("A")) {// 查询A类报文
                    nbs_rbifList = t07_nbs_rbifDAO.getT07_abs_rbifList(sqlMap,
                            t07_nbs_rbif, getStartRec(intPage),
                            getIntPageSize());
                    totalRow = t07_nbs_rbifDAO.getT07_abs_rbifListCount(sqlMap,
                            t07_nbs_rbif);
                }

                t07_nbs_rbifList = nbs_rbifList;

                // The paging bar links back to this same action path. The session bean supplies
                // the criteria, and the link supplies only the page.
                String url = request.getContextPath()
                        + "/pbcreport"
                        + actionMapping.getPath()
                        + ".do";

                pageInfo = getPageInfoStr(totalRow, intPage, url, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常：", e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
                    "error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }

        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("t07_nbs_rbifList", t07_nbs_rbifList);
        return actionMapping.findForward("success");
    }

    /**
     * Calls SetOnlineTask.insertOnlineTask with a fact map. The map holds businesskey and tasktype
     * "50", today's date from dateToStringShort as statisticdate, and the user's name as
     * creatuser. The returned string becomes the request attribute "backstr".
     */
    public ActionForward allMakePacketDo(ActionMapping actionMapping,
            ActionForm actionForm, HttpServletRequest request,
            HttpServletResponse response) {

        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();
        try {
            // The user name for creatuser comes from the session's authBean. A missing authBean
            // throws and leads to "failure".
            AuthBean authBean = (AuthBean) session.getAttribute("authBean");
            Authorization auth = authBean.getAuthToken();
            SetOnlineTask bmClient = new SetOnlineTask();
            String result = "";
            HashMap factMap = new HashMap();
            factMap.put("businesskey", "50");
            factMap.put("statisticdate", DateUtils.dateToStringShort(DateUtils
                    .getCurrDateTime()));
            factMap.put("creatuser", auth.getT00_user().getUsername());
            factMap.put("tasktype", "50");
            // The last argument is passed as null. Whatever string comes back, including an empty
            // one, is stored as backstr.
            result = bmClient.insertOnlineTask(sqlMap, cm, factMap, null);

            request.setAttribute("backstr", result);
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
     * Works the same way as performGetT07_nbs_rbifList, but defaults the type to "R", uses the
     * "pbc_msg_type_cd_ss" type map, sets no Time, and queries the resend list and its count.
     */
    public ActionForward performGetT07_nbs_rbifRList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {

        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();

        ArrayList t07_nbs_rbifList = new ArrayList();

        String pageInfo = "";

        T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) context.getBean("t07_nbs_rbifDAO");
        T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();

        try {
            String backstr = StringUtils.null2String((String) request.getAttribute("backstr"));
            if (!backstr.equals("")) {
                errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.common", backstr));
                saveErrors(request, errors);
            }
            // 获取所内报文是否允许整包导出业务参数
            LinkedHashMap sysparaMap = cm.getMapFromCache("t87_syspara");
            request.setAttribute("is_allPacket", sysparaMap.get("806"));

            LinkedHashMap report_sortMap = cm.getMapFromCache("report_sort");
            request.setAttribute("report_sortMap", getOptionsListByMap(report_sortMap, null, true));

            LinkedHashMap countMap = cm.getMapFromCache("report_num");// 报文交易组域计数
            request.setAttribute("countMap", this.getOptionsListByMap(countMap, null, false));

            T07_nbs_rbifActionForm form = (T07_nbs_rbifActionForm) actionForm;
            String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));

            String pbc_msg_type_cd = StringUtils.null2String(request.getParameter("pbc_msg_type_cd"));

            // The type falls back to "R" when missing or empty.
            if ("".equals(pbc_msg_type_cd)) {// 默认R类
                pbc_msg_type_cd = "R";
            }
            request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);

            LinkedHashMap pbc_msg_type_cdMap = cm.getMapFromCache("pbc_msg_type_cd_ss");
            request.setAttribute("pbc_msg_type_cdMap", getOptionsListByMap(pbc_msg_type_cdMap, null, false));

            // 此处设置默认值
            int intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
            t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
            form.setPbc_msg_type_cd(pbc_msg_type_cd);
            ArrayList nbs_rbifList = new ArrayList();

            AuthBean authBean = (AuthBean) session.getAttribute("authBean");
            Authorization auth = authBean.getAuthToken();
            String org_ids = auth.getOrganstr();
            String organkey = auth.getT00_user().getOrgankey();

            if (!newsearchflag.equals("2")) {// 重置按钮不做任何操作，直接跳出
                if (newsearchflag.equals("1")) {
                    MyBeanUtils.copyBean2Bean(t07_nbs_rbif, form);
                    t07_nbs_rbif.setValidate_ind("1");
                    t07_nbs_rbif.setReport_status_cd("3");
                    if (!t07_nbs_rbif.getStart_time().equals("")) {
                        t07_nbs_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbs_rbif.getStart_time()));
                    }
                    if (!t07_nbs_rbif.getEnd_time().equals("")) {
                        t07_nbs_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbs_rbif.getEnd_time()));
                    }
                    if (form.getReportkey_s() != null) {
                        t07_nbs_rbif.setReportkey(form.getReportkey_s());
                    }
                    if (form.getCreate_org() != null) {
                        t07_nbs_rbif.setCreate_org(form.getCreate_org());
                    }
                    intPage = 0;
                    t07_nbs_rbif.setIntPage("0");
                    // The key has the same form as in the rbif and revise lists. A saved search
                    // for a given type is therefore shared by all three pages, and paging one
                    // restores whatever search was last made on any of them.
                    session.setAttribute("t07_nbs_rbifSearchObj"+ pbc_msg_type_cd, t07_nbs_rbif);
                } else {
                    t07_nbs_rbif = (T07_nbs_rbif) session.getAttribute("t07_nbs_rbifSearchObj"+pbc_msg_type_cd);
                    if (t07_nbs_rbif == null) {
                        t07_nbs_rbif = new T07_nbs_rbif();
                        t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
                    }
                    intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
                    // A fallback to the saved page also refills the form. A nonzero intPage keeps
                    // the posted form.
                    if (intPage == 0) {
                        intPage = StringUtils.nullObject2int(t07_nbs_rbif
                                .getIntPage());
                        MyBeanUtils.copyBean2Bean(form, t07_nbs_rbif);
                    }
                    t07_nbs_rbif.setIntPage(intPage + "");
                }

                // The org filter is applied to the session bean itself, as in the other list
                // handlers.
                t07_nbs_rbif.setOrg_ids("(" + org_ids + ")");
                t07_nbs_rbif.setOrgankey(organkey);

                int totalRow = 0;
                // The list and the count use the same bean, so the paging bar total matches the
                // listed rows.
                nbs_rbifList = t07_nbs_rbifDAO.getT07_nbs_resendRbifList(sqlMap, t07_nbs_rbif, getStartRec(intPage), getIntPageSize());
                totalRow = t07_nbs_rbifDAO.getT07_nbs_resendRbifListCount(sqlMap, t07_nbs_rbif);

                t07_nbs_rbifList = nbs_rbifList;

                String url = request.getContextPath() + "/pbcreport" + actionMapping.getPath() + ".do";
                pageInfo = getPageInfoStr(totalRow, intPage, url, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常：", e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }

        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("t07_nbs_rbifList", t07_nbs_rbifList);
        return actionMapping.findForward("success");
    }

    /**
     * Same search and paging flow as the resend list, defaulting to "R", but it queries the revise
     * list and its count. It shows neither backstr nor is_allPacket.
     */
    public ActionForward performGetT07_nbs_reviseRbifList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {

        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();

        ArrayList t07_nbs_rbifList = new ArrayList();

        String pageInfo = "";

        T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) context.getBean("t07_nbs_rbifDAO");
        T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();

        try {

            LinkedHashMap report_sortMap = cm.getMapFromCache("report_sort");
            request.setAttribute("report_sortMap", getOptionsListByMap(report_sortMap, null, true));

            LinkedHashMap countMap = cm.getMapFromCache("report_num");// 报文交易组域计数
            request.setAttribute("countMap", this.getOptionsListByMap(countMap, null, false));

            T07_nbs_rbifActionForm form = (T07_nbs_rbifActionForm) actionForm;
            String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));

            String pbc_msg_type_cd = StringUtils.null2String(request.getParameter("pbc_msg_type_cd"));

            if ("".equals(pbc_msg_type_cd)) {// 默认R类
                pbc_msg_type_cd = "R";
            }
            request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);

            LinkedHashMap pbc_msg_type_cdMap = cm.getMapFromCache("pbc_msg_type_cd_ss");
            request.setAttribute("pbc_msg_type_cdMap", getOptionsListByMap(pbc_msg_type_cdMap, null, false));

            // 此处设置默认值
            int intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
            t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
            form.setPbc_msg_type_cd(pbc_msg_type_cd);
            ArrayList nbs_rbifList = new ArrayList();

            AuthBean authBean = (AuthBean) session.getAttribute("authBean");
            Authorization auth = authBean.getAuthToken();
            String org_ids = auth.getOrganstr();
            String organkey = auth.getT00_user().getOrgankey();

            // newsearchflag "2" skips the search, and the page gets an empty list and an empty
            // pageInfo.
            if (!newsearchflag.equals("2")) {// 重置按钮不做任何操作，直接跳出
                if (newsearchflag.equals("1")) {
                    // As in the other lists, Validate_ind "1" and Report_status_cd "3" are forced.
                    // Dates are parsed only when non-empty, and Reportkey_s and Create_org
                    // override only when non-null.
                    MyBeanUtils.copyBean2Bean(t07_nbs_rbif, form);
                    t07_nbs_rbif.setValidate_ind("1");
                    t07_nbs_rbif.setReport_status_cd("3");
                    if (!t07_nbs_rbif.getStart_time().equals("")) {
                        t07_nbs_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbs_rbif.getStart_time()));
                    }
                    if (!t07_nbs_rbif.getEnd_time().equals("")) {
                        t07_nbs_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbs_rbif.getEnd_time()));
                    }

                    if (form.getReportkey_s() != null) {
                        t07_nbs_rbif.setReportkey(form.getReportkey_s());
                    }

                    if (form.getCreate_org() != null) {
                        t07_nbs_rbif.setCreate_org(form.getCreate_org());
                    }

                    intPage = 0;
                    t07_nbs_rbif.setIntPage("0");
                    session.setAttribute("t07_nbs_rbifSearchObj" + pbc_msg_type_cd, t07_nbs_rbif);
                } else {
                    // Shares the saved search for this type with the rbif and resend lists.
                    t07_nbs_rbif = (T07_nbs_rbif) session.getAttribute("t07_nbs_rbifSearchObj" + pbc_msg_type_cd);
                    if (t07_nbs_rbif == null) {
                        t07_nbs_rbif = new T07_nbs_rbif();
                        t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
                    }
                    intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
                    if (intPage == 0) {
                        intPage = StringUtils.nullObject2int(t07_nbs_rbif.getIntPage());
                        MyBeanUtils.copyBean2Bean(form, t07_nbs_rbif);
                    }
                    t07_nbs_rbif.setIntPage(intPage + "");
                }

                // The parenthesised org string and the organkey are set on the bean before both
                // queries.
                t07_nbs_rbif.setOrg_ids("(" + org_ids + ")");
                t07_nbs_rbif.setOrgankey(organkey);
                int totalRow = 0;
                nbs_rbifList = t07_nbs_rbifDAO.getT07_nbs_reviseRbifList(sqlMap, t07_nbs_rbif, getStartRec(intPage), getIntPageSize());
                totalRow = t07_nbs_rbifDAO.getT07_nbs_reviseRbifListCount(sqlMap, t07_nbs_rbif);
                t07_nbs_rbifList = nbs_rbifList;

                String url = request.getContextPath() + "/pbcreport" + actionMapping.getPath() + ".do";

                pageInfo = getPageInfoStr(totalRow, intPage, url, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("异常：", e);
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }

        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("t07_nbs_rbifList", t07_nbs_rbifList);
        return actionMapping.findForward("success");
    }

    /**
     * Pages reports for the export page. The search is kept in the session under
     * "t07_nbs_rbifSearchObjq", apart from the per-type list searches. newenterflag "1" skips the
     * query, so the page first opens with an empty list.
     */
    public ActionForward getT07_nbs_rbif_exportList(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response){
    	
    	ActionErrors errors=new ActionErrors();
    	T07_nbs_rbifDAO t07_nbs_rbifDAO=(T07_nbs_rbifDAO)context.getBean("t07_nbs_rbifDAO");
    	T07_nbs_rbif t07_nbs_rbif=new T07_nbs_rbif();
    	
    	T07_nbs_rbifActionForm form = (T07_nbs_rbifActionForm)actionForm;
    	
    	try{
    		
    		HttpSession session = request.getSession();
	        AuthBean authBean = (AuthBean) session.getAttribute("authBean");

	        Authorization auth = authBean.getAuthToken();
	        
	        // The raw org string is set here. A new search replaces it with the parenthesised form
	        // after copying the form in, while a restored bean uses whatever was saved.
	        t07_nbs_rbif.setOrg_ids(auth.getOrganstr());
	        LinkedHashMap report_sortMap = cm.getMapFromCache("report_sort");
			LinkedHashMap ssdg = cm.getMapFromCache("ssdg");
			request.setAttribute("ssdg", super.getOptionsListByMap(ssdg, null, true));
			request.setAttribute("report_sortMap", super.getOptionsListByMap(report_sortMap, null, true));
			String newsearchflag=StringUtils.nullObject2String(request.getParameter("newsearchflag"));
			String newenterflag=StringUtils.nullObject2String(request.getParameter("newenterflag"));
			// PageUtils.intPage works out the page from the request and newsearchflag. A new
			// search then forces it to 0.
			int intPage = PageUtils.intPage(request, newsearchflag);
	        auth = authBean.getAuthToken();
	        String org_ids = auth.getOrganstr();
	        ArrayList nbs_rbifList = new ArrayList();
	        String pageInfo = "";
	        int totalRow = 0;
	        if(!"1".equals(newenterflag)){
				// A new search copies the form and sets parsed dates only for non-null, non-empty
				// strings. It always sets Reportkey from Reportkey_s, so a null Reportkey_s clears
				// the key.
				if (newsearchflag.equals("1")) {// 按条件查询
					MyBeanUtils.copyBean2Bean(t07_nbs_rbif, form);
					t07_nbs_rbif.setOrg_ids("(" + org_ids + ")");
					intPage = 0;
					t07_nbs_rbif.setIntPage("0");
					if(form.getStart_time()!=null && !"".equals(form.getStart_time())){
						t07_nbs_rbif.setRpdt_start(DateUtils.stringToDateShort(form.getStart_time()));
					}
					if(form.getEnd_time()!=null && !"".equals(form.getEnd_time())){
						t07_nbs_rbif.setRpdt_end(DateUtils.stringToDateShort(form.getEnd_time()));
					}
					t07_nbs_rbif.setReportkey(form.getReportkey_s());
					session.setAttribute("t07_nbs_rbifSearchObjq", t07_nbs_rbif);
				} else {
					t07_nbs_rbif = (T07_nbs_rbif) session.getAttribute("t07_nbs_rbifSearchObjq");
					// A restored bean also refills the form, so the search fields redisplay.
					if (t07_nbs_rbif != null) {
						MyBeanUtils.copyBean2Bean(form, t07_nbs_rbif);
					}
				}
				
				// The list and the count use the same bean, so the paging bar total matches the
				// listed rows.
				nbs_rbifList = t07_nbs_rbifDAO.getT07_nbs_rbifList_new(sqlMap,
						t07_nbs_rbif, super.getStartRec(intPage), super.getIntPageSize());
				
				totalRow=t07_nbs_rbifDAO.getT07_nbs_rbifListCount_new(sqlMap,t07_nbs_rbif);
				
				String url = request.getContextPath() + "/pbcreport" + actionMapping.getPath() + ".do";
				pageInfo = super.getPageInfoStr(totalRow, intPage, url, "");
			}
			
			// Set on every successful call. With newenterflag "1", the list is empty and pageInfo
			// is "".
			request.setAttribute("t07_nbs_rbifList", nbs_rbifList);
			request.setAttribute("pageInfo", pageInfo);
    		
    		
    	}catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR,new ActionError("error.pagertitle.default"));
			saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
    	
    	return actionMapping.findForward("success");
    }

    /**
     * Renders one set of files per selected report key from its rbif, ctif and rpdi rows, zips all
     * of them and redirects to the download page. It returns null because the redirect has already
     * committed the response. The t87_syspara value under "06" picks the layout. Anything other
     * than "1" uses the Template bean's export, letter row tags, replace_null on every value and a
     * UUID zip name. "1" uses export3, named row tags, FormatMoney amounts and an
     * organkey-plus-date zip name.
     */
    public ActionForward export_nbs_reportAll(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
        HttpSession session = request.getSession();

        XMLProperties sysConfig = (XMLProperties) context.getBean("sysConfig");

        ArrayList t07_nbs_ctifList =new ArrayList();     //个人,对象
        ArrayList t07_nbs_rpdiList =new ArrayList();     //交易组域,报文

        T07_nbs_ctifDAO t07_nbs_ctifDAO =(T07_nbs_ctifDAO) context.getBean("t07_nbs_ctifDAO");
        T07_nbs_rpdiDAO t07_nbs_rpdiDAO =(T07_nbs_rpdiDAO) context.getBean("t07_nbs_rpdiDAO");

        T07_nbs_ctif t07_nbs_ctif = new T07_nbs_ctif();
        T07_nbs_rpdi t07_nbs_rpdi = new T07_nbs_rpdi();    //交易组域,对象查询条件
        T07_nbs_rpdi t07_nbs_rpdi1 = new T07_nbs_rpdi();    //交易组域,对象保存

        try {

            //获取组域缓存Map
            LinkedHashMap exchange_rateMap=cm.getMapFromCache("exchange_rate");
            // Read once before the loop and used for every key.
            LinkedHashMap t87_sysparaMap=cm.getMapFromCache("t87_syspara");

            // The comparison uses equals on a literal, so a missing "06" entry also selects this
            // first layout.
            if(!"1".equals((String)t87_sysparaMap.get("06"))){

                AuthBean authBean = new AuthBean();
                Authorization auth = new Authorization();
                // The user name from the session's authBean becomes each file's temp path.
                authBean = (AuthBean) session.getAttribute("authBean");
                auth = authBean.getAuthToken();

                T07_ReportBo t07_ReportBo = (T07_ReportBo) context.getBean("t07_ReportBo");
                // The keys are sent as repeated "reportkeys" parameters. With none, the loop is
                // skipped, an empty exportlist is zipped and the redirect still happens.
                String[] reportkeys = request.getParameterValues("reportkeys");
                String url = "";
                ArrayList exportlist = new ArrayList();

                if (reportkeys != null && reportkeys.length > 0) {
                    for (int r = 0; r < reportkeys.length; r++) {
                        // Fresh beans are made for each key. If a query returns no rows, the tags
                        // then come out blank instead of carrying the previous key's values.
                        t07_nbs_ctif = new T07_nbs_ctif();
                        t07_nbs_rpdi = new T07_nbs_rpdi();
                        t07_nbs_rpdi1 = new T07_nbs_rpdi();
                        String reportkey = reportkeys[r];
                        // The key becomes the target file name, so only bare names without path
                        // parts are used. Keys that fail the check are skipped without any
                        // message.
                        if (!isPlainFileName(reportkey)) {
                            continue;
                        }
                        /**
                         * 填充报文
                         */
                        T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
                        T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) context.getBean("t07_nbs_rbifDAO");
                        t07_nbs_rbif.setReportkey(reportkey);
                        /**
                         * 根据reportkey查询报文内容
                         */
                        ArrayList t07_nbs_rbifList = t07_nbs_rbifDAO.getT07_nbs_rbifList_new(sqlMap,t07_nbs_rbif);
                        // Only the first row is used. With no row, the bean holds just the
                        // reportkey.
                        if (t07_nbs_rbifList.size() > 0) {
                            t07_nbs_rbif = (T07_nbs_rbif) t07_nbs_rbifList.get(0);
                        }

                        /*
                        *
                        * 根据reportkey查询个人信息
                        * */
                        t07_nbs_ctif.setReportkey(reportkey);
                        // Only the first ctif row fills the tags.
                        t07_nbs_ctifList = t07_nbs_ctifDAO.getT07_nbs_ctifList_new(sqlMap,t07_nbs_ctif);

                        if(t07_nbs_ctifList.size() > 0 ){
                            t07_nbs_ctif = (T07_nbs_ctif) t07_nbs_ctifList.get(0);
                        }

                        /*
                        *根据reportkey,查询交易组域信息
                        * */
                        t07_nbs_rpdi.setReportkey(reportkey);
                        // The first rpdi row supplies the agent tags and the start of the date
                        // range. The last row supplies the end. With one row, both are the same
                        // object.
                        t07_nbs_rpdiList = t07_nbs_rpdiDAO.getT07_nbs_rpdiList_new(sqlMap,t07_nbs_rpdi);
                        if(t07_nbs_rpdiList.size() > 0 ){
                            t07_nbs_rpdi = (T07_nbs_rpdi) t07_nbs_rpdiList.get(0);
                            t07_nbs_rpdi1 = (T07_nbs_rpdi) t07_nbs_rpdiList.get(t07_nbs_rpdiList.size()-1);
                        }
                        /**
                         * 填充交易列表,循环报文组域结果集
                         */

                        int count_CNY = 0;
                        // The CNY and non-CNY rows get separate counts and Crat totals. Non-CNY
                        // amounts of different Crtp values are added into one total as they are.
                        double CNY_crat = 0;
                        int count_notCNY = 0;
                        double notCNY_crat = 0;
                        String cccc = "";
                        ArrayList list = new ArrayList();

                        // Each rpdi row becomes one map of row tags in list, in the order the DAO
                        // returned them.
                        for (int i = 0; i < t07_nbs_rpdiList.size(); i++) {
                            HashMap rpdihash = new HashMap();
                            //交易
                            T07_nbs_rpdi t07_nbs_rpdiTemp = (T07_nbs_rpdi) t07_nbs_rpdiList.get(i);
                            // 折算美元
                            if(!t07_nbs_rpdiTemp.getCrtp().equals("CNY")){
                                // A non-CNY row gets Usd_amt = Crat * rate / 100 only when the map
                                // has its Crtp. For example, Crat 500 and rate 700 give 3500.0.
                                // With no rate, Usd_amt is left as fetched.
                                count_notCNY = count_notCNY+1;
                                if(exchange_rateMap.containsKey(t07_nbs_rpdiTemp.getCrtp())){
                                    double rate = Double.parseDouble(String.valueOf(exchange_rateMap.get(t07_nbs_rpdiTemp.getCrtp())));
                                    t07_nbs_rpdiTemp.setUsd_amt(Double.valueOf(String.valueOf(t07_nbs_rpdiTemp.getCrat().doubleValue()*rate/100)));
                                }
                                notCNY_crat = notCNY_crat + t07_nbs_rpdiTemp.getCrat();
                            }else{
                                // A CNY row always reads the map's "CNY" entry. For example, Crat
                                // 200 and rate 15 give Usd_amt 30.0.
                                count_CNY = count_CNY + 1;
                                CNY_crat = CNY_crat + t07_nbs_rpdiTemp.getCrat();
                                //折算美元
                                double rate = Double.parseDouble(String.valueOf(exchange_rateMap.get("CNY")));
                                t07_nbs_rpdiTemp.setUsd_amt(Double.valueOf(String.valueOf(t07_nbs_rpdiTemp.getCrat().doubleValue()*rate/100)));
                            }
                            // 对多个代办人进行备注
                            if (i != 0) {
                                // Rows after the first add a remark entry built from Ticd, Bknm,
                                // Bknt_disp and Bitp_disp, but only when Bknm is non-null and does
                                // not start with "@". The first row's agent already fills the
                                // agent tags. Entries end with ";" and are joined with ",".
                                if (t07_nbs_rpdiTemp.getBknm() != null && !t07_nbs_rpdiTemp.getBknm().startsWith("@")) {
                                    String cc = "代办业务标示号：" + StringUtils.null2String(t07_nbs_rpdiTemp.getTicd())
                                            + ",代办人姓名:" + StringUtils.null2String(t07_nbs_rpdiTemp.getBknm())
                                            + ",代办人国籍:" + StringUtils.null2String(t07_nbs_rpdiTemp.getBknt_disp())
                                            + ",代办人身份证件/证明文件类型:" + StringUtils.null2String(t07_nbs_rpdiTemp.getBitp_disp()) + ";";
                                    if (i == 1) {
                                        cccc = cc;
                                    } else {
                                        cccc = cccc + "," + cc;
                                    }
                                }

                            }
                            // This layout uses letter placeholders <#A#> to <#U#>, and each value
                            // passes through replace_null. <#B#> repeats the report's Finm on
                            // every row, and <#U#> is always empty.
                            rpdihash.put("<#A#>", t07_ReportBo.replace_null(String.valueOf(t07_nbs_rpdiTemp.getRpdi_seqno())));
                            rpdihash.put("<#B#>", t07_ReportBo.replace_null(t07_nbs_rbif.getFinm()));
                            rpdihash.put("<#C#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getCtac()));
                            rpdihash.put("<#D#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getTstm_disp()));
                            rpdihash.put("<#E#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getTstp_disp()));
                            rpdihash.put("<#F#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getTsct_disp()));
                            rpdihash.put("<#G#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getTsdr_disp()));
                            rpdihash.put("<#H#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getCrsp()));
                            rpdihash.put("<#I#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getCfin()));
                            rpdihash.put("<#J#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getCfrc_disp()));
                            rpdihash.put("<#K#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getTcac()));
                            rpdihash.put("<#L#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getTcit_disp()));
                            rpdihash.put("<#M#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getTcid()));
                            rpdihash.put("<#N#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getTcnm()));
                            rpdihash.put("<#O#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getCrtp_disp()));
                            rpdihash.put("<#P#>", t07_ReportBo.replace_null(String.valueOf(t07_nbs_rpdiTemp.getCrat())));
                            rpdihash.put("<#Q#>", t07_ReportBo.replace_null(String.valueOf(t07_nbs_rpdiTemp.getUsd_amt())));
                            rpdihash.put("<#R#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getTicd()));
                            rpdihash.put("<#S#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getBknm()));
                            rpdihash.put("<#T#>", t07_ReportBo.replace_null(t07_nbs_rpdiTemp.getBkid()));
                            rpdihash.put("<#U#>", "");
                            list.add(rpdihash);

                        }

                        // The range is built only when the first row has a non-empty Tstm_disp.
                        // For example, first "d1" and last "d3" give "d1至d3"; otherwise it stays
                        // "".
                        String trans_time ="";
                        if(t07_nbs_rpdi.getTstm_disp()!=null &&!"".equals(t07_nbs_rpdi.getTstm_disp())){
                            trans_time = t07_nbs_rpdi.getTstm_disp() +"至" + t07_nbs_rpdi1.getTstm_disp();
                        }

                        /**
                         * 填写标记、重复区域、以及内容和模板
                         */

                        Report_SearchObj export_SearchObj = new Report_SearchObj();

                        /**
                         * 标记区域
                         */
                        HashMap taglist1Hash = new HashMap();
                        // The fixed tags come from the rbif row, the first ctif row, the first
                        // rpdi row and the totals. <#phone#> takes Rpnm, <#manager#> is empty, and
                        // <#remark#> gets the remark text without replace_null.
                        taglist1Hash.put("<#organ_name#>", t07_ReportBo.replace_null(t07_nbs_rbif.getFinm()));
                        taglist1Hash.put("<#organ_key#>", t07_ReportBo.replace_null(t07_nbs_rbif.getFicd()));
                        taglist1Hash.put("<#jytz#>", t07_ReportBo.replace_null(t07_nbs_rbif.getStcr()));
                        taglist1Hash.put("<#take_action#>", t07_ReportBo.replace_null(t07_nbs_rbif.getTkms()));
                        taglist1Hash.put("<#desc#>", t07_ReportBo.replace_null(t07_nbs_rbif.getSsds()));
                        taglist1Hash.put("<#phone#>", t07_ReportBo.replace_null(t07_nbs_rbif.getRpnm()));
                        taglist1Hash.put("<#manager#>", "");
                        taglist1Hash.put("<#date#>", t07_ReportBo.replace_null(t07_nbs_rbif.getRpdt_disp()));
                        taglist1Hash.put("<#name#>", t07_ReportBo.replace_null(t07_nbs_ctif.getCtnm()));
                        taglist1Hash.put("<#party_id#>", t07_ReportBo.replace_null(t07_nbs_ctif.getCsnm()));
                        taglist1Hash.put("<#party_type#>", t07_ReportBo.replace_null(t07_nbs_ctif.getCttp_disp()));
                        taglist1Hash.put("<#party_country#>", t07_ReportBo.replace_null(t07_nbs_ctif.getCtnt_disp()));
                        taglist1Hash.put("<#card_type#>", t07_ReportBo.replace_null(t07_nbs_ctif.getCitp_disp()));
                        taglist1Hash.put("<#card_no#>", t07_ReportBo.replace_null(t07_nbs_ctif.getCtid()));
                        taglist1Hash.put("<#fd_name#>", t07_ReportBo.replace_null(t07_nbs_ctif.getCrnm()));
                        taglist1Hash.put("<#fd_cardt#>", t07_ReportBo.replace_null(t07_nbs_ctif.getCrit_disp()));
                        taglist1Hash.put("<#fd_cardn#>", t07_ReportBo.replace_null(t07_nbs_ctif.getCrid()));
                        taglist1Hash.put("<#agent_name#>", t07_ReportBo.replace_null(t07_nbs_rpdi.getBknm()));
                        taglist1Hash.put("<#agent_country#>", t07_ReportBo.replace_null(t07_nbs_rpdi.getBknt_disp()));
                        taglist1Hash.put("<#agent_card_type#>", t07_ReportBo.replace_null(t07_nbs_rpdi.getBitp_disp()));
                        taglist1Hash.put("<#arent_card_no#>", t07_ReportBo.replace_null(t07_nbs_rpdi.getBkid()));
                        taglist1Hash.put("<#agent_num#>", t07_ReportBo.replace_null(t07_nbs_rpdi.getTicd()));
                        taglist1Hash.put("<#tx_dt#>", t07_ReportBo.replace_null(trans_time) );
                        // Counts and totals are written with String.valueOf. A count of 3 gives
                        // "3" and a total of 1500 gives "1500.0", with no money formatting.
                        taglist1Hash.put("<#tx_num#>", t07_ReportBo.replace_null(String.valueOf(count_CNY)));
                        taglist1Hash.put("<#account_amt#>", t07_ReportBo.replace_null(String.valueOf(CNY_crat)));
                        taglist1Hash.put("<#w_num#>", t07_ReportBo.replace_null(String.valueOf(count_notCNY)));
                        taglist1Hash.put("<#b_accountamt#>", t07_ReportBo.replace_null(String.valueOf(notCNY_crat)));
                        taglist1Hash.put("<#remark#>", cccc);

                        export_SearchObj.setHash(taglist1Hash);
                        export_SearchObj.setList(list);


                        // Fetched from context on every key, unlike the other layout, which
                        // constructs a Template from sysConfig.
                        Template template = (Template) context.getBean("template");

                        // Each key's output is named after the key. It uses a main template, a row
                        // template t07_trans_ListAll.htm and a base template, and the user name is
                        // the temp path.
                        export_SearchObj.setTargetFileName(reportkey);
                        export_SearchObj.setTemplateFileName("t07_nbs_info_report.htm");    //模板
                        export_SearchObj.setTemplatechileFileName("t07_trans_ListAll.htm"); //交易组域
                        export_SearchObj.setTemplatebaseFileName("t07_nbs_trans_reportbase.htm");
                        export_SearchObj.setTempPath(auth.getT00_user().getUsername());
                        /**
                         * 返回导出文件路径
                         */
                        String[] tempPath = template.export(export_SearchObj);
                        // Every path that export returns is collected, so one key may add several
                        // files to the zip.
                        for (int i = 0; i < tempPath.length; i++) {
                            exportlist.add(tempPath[i]);
                        }
                    }
                }
                /**
                 * 据编号压缩成指定格式ZIP格式导出文件
                 */
                ZipUtils zipUtils = new ZipUtils();
                // The zip goes under the data.import directory in "template". Its name joins the
                // date from getDate10to8 and a random UUID, so each export gets its own file name.
                String targetRootPath = sysConfig.getProperty("data.import");
                String zipName = File.separator + "template" + File.separator + DateUtils.getDate10to8(DateUtils.dateToStringShort(DateUtils.getCurrDateTime())) + "_" + UUID.randomUUID().toString() + ".ZIP";
                String zipTempPathName = targetRootPath + zipName;

                // All collected files go into one zip, with "" as the last argument.
                zipUtils.zip(zipTempPathName, exportlist, "");
                File zipFile = new File(zipTempPathName);
                logger.debug("数据包的大小：" + zipFile.length());

                logger.debug("数据包的大小：" + zipTempPathName);
                request.setAttribute("zipTempPathName", zipTempPathName);
                // The download page receives the full zip path in its url parameter. The second
                // layout passes only the relative zipName.
                String backurl = "/common/download_reportbs.jsp?downloadtype=attach&url=" + zipTempPathName;
                response.sendRedirect(request.getContextPath() + backurl);
                // null tells Struts not to forward, since sendRedirect has already answered the
                // request.
                return null;


            }else {

                AuthBean authBean = new AuthBean();
                Authorization auth = new Authorization();
                authBean = (AuthBean) session.getAttribute("authBean");
                auth = authBean.getAuthToken();

                // The same key check, fresh beans and lookups as the first layout. Only the row
                // and tag contents and the zip naming differ.
                String[] reportkeys = request.getParameterValues("reportkeys");
                String url = "";
                ArrayList exportlist = new ArrayList();
                if (reportkeys != null && reportkeys.length > 0) {
                    for (int r = 0; r < reportkeys.length; r++) {
                        t07_nbs_ctif = new T07_nbs_ctif();
                        t07_nbs_rpdi = new T07_nbs_rpdi();
                        t07_nbs_rpdi1 = new T07_nbs_rpdi();
                        String reportkey = reportkeys[r];
                        if (!isPlainFileName(reportkey)) {
                            continue;
                        }
                        /**
                         * 填充报文
                         */
                        T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
                        T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) context.getBean("t07_nbs_rbifDAO");
                        t07_nbs_rbif.setReportkey(reportkey);
                        /**
                         * 根据reportkey查询报文内容
                         */
                        ArrayList t07_nbs_rbifList = t07_nbs_rbifDAO.getT07_nbs_rbifList_new(sqlMap,t07_nbs_rbif);
                        if (t07_nbs_rbifList.size() > 0) {
                            t07_nbs_rbif = (T07_nbs_rbif) t07_nbs_rbifList.get(0);
                        }

                        /*
                        *
                        * 根据reportkey查询个人信息
                        * */
                        t07_nbs_ctif.setReportkey(reportkey);
                        t07_nbs_ctifList = t07_nbs_ctifDAO.getT07_nbs_ctifList_new(sqlMap,t07_nbs_ctif);

                        if(t07_nbs_ctifList.size() > 0 ){
                            t07_nbs_ctif = (T07_nbs_ctif) t07_nbs_ctifList.get(0);
                        }

                        /*
                        *根据reportkey,查询交易组域信息
                        * */
                        t07_nbs_rpdi.setReportkey(reportkey);
                        t07_nbs_rpdiList = t07_nbs_rpdiDAO.getT07_nbs_rpdiList_new(sqlMap,t07_nbs_rpdi);
                        if(t07_nbs_rpdiList.size() > 0 ){
                            t07_nbs_rpdi = (T07_nbs_rpdi) t07_nbs_rpdiList.get(0);
                            t07_nbs_rpdi1 = (T07_nbs_rpdi) t07_nbs_rpdiList.get(t07_nbs_rpdiList.size()-1);
                        }
                        /**
                         * 填充交易列表,循环报文组域结果集
                         */

                        int count_CNY = 0;
                        double CNY_crat = 0;
                        int count_notCNY = 0;
                        double notCNY_crat = 0;
                        String cccc = "";
                        ArrayList list = new ArrayList();

                        for (int i = 0; i < t07_nbs_rpdiList.size(); i++) {
                            HashMap rpdihash = new HashMap();
                            //交易
                            T07_nbs_rpdi t07_nbs_rpdiTemp = (T07_nbs_rpdi) t07_nbs_rpdiList.get(i);
                            // 折算美元
                            if(!t07_nbs_rpdiTemp.getCrtp().equals("CNY")){
                                count_notCNY = count_notCNY+1;
                                if(exchange_rateMap.containsKey(t07_nbs_rpdiTemp.getCrtp())){
                                    double rate = Double.parseDouble(String.valueOf(exchange_rateMap.get(t07_nbs_rpdiTemp.getCrtp())));
                                    t07_nbs_rpdiTemp.setUsd_amt(Double.valueOf(String.valueOf(t07_nbs_rpdiTemp.getCrat().doubleValue()*rate/100)));
                                }
                                notCNY_crat = notCNY_crat + t07_nbs_rpdiTemp.getCrat();
                            }else{
                                count_CNY = count_CNY + 1;
                                CNY_crat = CNY_crat + t07_nbs_rpdiTemp.getCrat();
                                //折算美元
                                double rate = Double.parseDouble(String.valueOf(exchange_rateMap.get("CNY")));
                                t07_nbs_rpdiTemp.setUsd_amt(Double.valueOf(String.valueOf(t07_nbs_rpdiTemp.getCrat().doubleValue()*rate/100)));
                            }
                            // 对多个代办人进行备注
                            if (i != 0) {
                                if (t07_nbs_rpdiTemp.getBknm() != null && !t07_nbs_rpdiTemp.getBknm().startsWith("@")) {
                                    String cc = "代办业务标示号：" + StringUtils.null2String(t07_nbs_rpdiTemp.getTicd())
                                            + ",代办人姓名:" + StringUtils.null2String(t07_nbs_rpdiTemp.getBknm())
                                            + ",代办人国籍:" + StringUtils.null2String(t07_nbs_rpdiTemp.getBknt_disp())
                                            + ",代办人身份证件/证明文件类型:" + StringUtils.null2String(t07_nbs_rpdiTemp.getBitp_disp()) + ";";
                                    if (i == 1) {
                                        cccc = cc;
                                    } else {
                                        cccc = cccc + "," + cc;
                                    }
                                }

                            }
                            // <#seq#> numbers the rows from 1, so the third row gets "3". Values
                            // go in as fetched, without replace_null.
                            MoneyUtils mu = new MoneyUtils();
                            rpdihash.put("<#seq#>", Integer.toString(i+1));
                            rpdihash.put("<#Op_org_num_disp#>", t07_nbs_rbif.getFinm());
                            rpdihash.put("<#Ctac#>", t07_nbs_rpdiTemp.getCtac());
                            rpdihash.put("<#Tstm_disp#>", t07_nbs_rpdiTemp.getTstm_disp());
                            rpdihash.put("<#Tstp_disp#>", t07_nbs_rpdiTemp.getTstp_disp());
                            rpdihash.put("<#Tsct_disp#>", t07_nbs_rpdiTemp.getTsct_disp());
                            rpdihash.put("<#Tsdr_disp#>", t07_nbs_rpdiTemp.getTsdr_disp());
                            rpdihash.put("<#Crsp#>", t07_nbs_rpdiTemp.getCrsp());
                            rpdihash.put("<#Cfin#>", t07_nbs_rpdiTemp.getCfin());
                            rpdihash.put("<#Cfrc_disp#>", t07_nbs_rpdiTemp.getCfrc_disp());
                            rpdihash.put("<#Tcac#>", t07_nbs_rpdiTemp.getTcac());
                            rpdihash.put("<#Tcit_disp#>", t07_nbs_rpdiTemp.getTcit_disp());
                            rpdihash.put("<#Tcid#>", t07_nbs_rpdiTemp.getTcid());
                            rpdihash.put("<#Tcnm#>", t07_nbs_rpdiTemp.getTcnm());
                            rpdihash.put("<#Crtp_disp#>", t07_nbs_rpdiTemp.getCrtp_disp());
                            // Crat is always formatted by FormatMoney. A null Usd_amt, as happens
                            // for a non-CNY row with no rate, is shown as FormatMoney(0.00).
                            rpdihash.put("<#Crat#>", mu.FormatMoney(t07_nbs_rpdiTemp.getCrat().doubleValue()));
                            if (t07_nbs_rpdiTemp.getUsd_amt() != null) {
                                rpdihash.put("<#Usd_amt#>", mu.FormatMoney(t07_nbs_rpdiTemp.getUsd_amt().doubleValue()));
                            } else {
                                rpdihash.put("<#Usd_amt#>", mu.FormatMoney(0.00));
                            }
                            rpdihash.put("<#Ticd#>", t07_nbs_rpdiTemp.getTicd());
                            rpdihash.put("<#agent_name#>", t07_nbs_rpdiTemp.getBknm());
                            rpdihash.put("<#arent_card_no#>", t07_nbs_rpdiTemp.getBkid());
                            // Remarks go only into the fixed <#remark#> tag, so each row's remark
                            // cell is empty.
                            rpdihash.put("<#remark#>", "");
                            list.add(rpdihash);

                        }
                        // Here the range is always built, with " 至 " between the first and last
                        // row's Tstm_disp.
                        String trans_time = t07_nbs_rpdi.getTstm_disp() + " 至 " + t07_nbs_rpdi1.getTstm_disp();


                        MoneyUtils mu = new MoneyUtils();


                        /**
                         * 填写标记、重复区域、以及内容和模板
                         */
                        Report_SearchObj export_SearchObj = new Report_SearchObj();

                        /**
                         * 标记区域
                         */
                        HashMap taglist1Hash = new HashMap();
                        // Tag values are placed as fetched, so a missing one stays null in the
                        // map. <#phone#> is a single space.
                        taglist1Hash.put("<#organ_name#>", t07_nbs_rbif.getFinm());
                        taglist1Hash.put("<#organ_key#>", t07_nbs_rbif.getFicd());
                        taglist1Hash.put("<#jytz#>", t07_nbs_rbif.getStcr());
                        taglist1Hash.put("<#take_action#>", t07_nbs_rbif.getTkms());
                        taglist1Hash.put("<#desc#>", t07_nbs_rbif.getSsds());
                        taglist1Hash.put("<#phone#>", " ");
                        taglist1Hash.put("<#manager#>", "");
                        taglist1Hash.put("<#date#>", t07_nbs_rbif.getRpdt_disp());
                        taglist1Hash.put("<#name#>", t07_nbs_ctif.getCtnm());
                        taglist1Hash.put("<#party_id#>", t07_nbs_ctif.getCsnm());
                        taglist1Hash.put("<#party_type#>", t07_nbs_ctif.getCttp_disp());
                        taglist1Hash.put("<#party_country#>", t07_nbs_ctif.getCtnt_disp());
                        taglist1Hash.put("<#card_type#>", t07_nbs_ctif.getCitp_disp());
                        taglist1Hash.put("<#card_no#>", t07_nbs_ctif.getCtid());
                        taglist1Hash.put("<#fd_name#>", t07_nbs_ctif.getCrnm());
                        taglist1Hash.put("<#fd_cardt#>", t07_nbs_ctif.getCrit_disp());
                        taglist1Hash.put("<#fd_cardn#>", t07_nbs_ctif.getCrid());
                        taglist1Hash.put("<#agent_name#>", t07_nbs_rpdi.getBknm());
                        taglist1Hash.put("<#agent_country#>", t07_nbs_rpdi.getBknt_disp());
                        taglist1Hash.put("<#agent_card_type#>", t07_nbs_rpdi.getBitp_disp());
                        taglist1Hash.put("<#arent_card_no#>", t07_nbs_rpdi.getBkid());
                        taglist1Hash.put("<#agent_num#>", t07_nbs_rpdi.getTicd());
                        taglist1Hash.put("<#tx_dt#>", trans_time);
                        taglist1Hash.put("<#tx_num#>", String.valueOf(count_CNY));
                        // The CNY and non-CNY totals are formatted by FormatMoney, while the
                        // counts stay as plain integers.
                        taglist1Hash.put("<#account_amt#>", mu.FormatMoney(CNY_crat));
                        taglist1Hash.put("<#w_num#>", String.valueOf(count_notCNY));
                        taglist1Hash.put("<#b_accountamt#>", mu.FormatMoney(notCNY_crat));
                        taglist1Hash.put("<#remark#>", cccc);

                        export_SearchObj.setHash(taglist1Hash);
                        export_SearchObj.setList(list);

                        // A new Template is built from sysConfig for every key. export3 renders
                        // with the row template t07_nbs_trans_reportlist.htm.
                        Template template = new Template(sysConfig);

                        export_SearchObj.setTargetFileName(reportkey);
                        export_SearchObj.setTemplateFileName("t07_nbs_info_report.htm");    //模板
                        export_SearchObj.setTemplatechileFileName("t07_nbs_trans_reportlist.htm");
                        export_SearchObj.setTemplatebaseFileName("t07_nbs_trans_reportbase.htm");
                        export_SearchObj.setTempPath(auth.getT00_user().getUsername());
                        /**
                         * 返回导出文件路径
                         */

                        String[] tempPath = template.export3(export_SearchObj);
                        for (int i = 0; i < tempPath.length; i++) {
                            exportlist.add(tempPath[i]);
                            // Each collected path is also written at error level, so it shows even
                            // when debug logging is off.
                            logger.error("---------------tempPath[" + i + "]=" + tempPath[i]);
                        }
                    }
                }
                /**
                 * 据编号压缩成指定格式ZIP格式导出文件
                 */
                ZipUtils zipUtils = new ZipUtils();
                String targetRootPath = sysConfig.getProperty("data.import");
                // The name is "template", the user's organkey and the date, with no UUID. Two
                // exports by the same organkey on the same day therefore use the same zip path.
                String zipName = "template" + File.separator + auth.getT00_user().getOrgankey() + DateUtils.getDate10to8(DateUtils.dateToStringShort(DateUtils.getCurrDateTime())) + ".zip";
                String zipTempPathName = targetRootPath + zipName;

                logger.error("---------------zipTempPathName=" + zipTempPathName);
                zipUtils.zip(zipTempPathName, exportlist, "");
                File zipFile = new File(zipTempPathName);
                logger.debug("数据包的大小：" + zipFile.length());

                logger.debug("数据包的大小：" + zipTempPathName);
                request.setAttribute("zipTempPathName", zipTempPathName);
                // Only the relative zipName goes into the download url, not the full path.
                String backurl = "/common/download_reportbs.jsp?downloadtype=attach&url=" + zipName;
                response.sendRedirect(request.getContextPath() + backurl);

                return null;


            }

        }catch (Exception e) {
            // Any exception is printed and logged, and null is returned. No forward is chosen and
            // no error message is saved for the page.
            e.printStackTrace();
            logger.error(e);
            return null;
        }
    }

    /**
     * Accepts a name only when it is non-null, not "." or "..", contains no '/' or '\\', and is
     * unchanged by new File(name).getName(). For example, "R2024001" passes, while "a/b" and
     * "..\\x" fail.
     */
    private static boolean isPlainFileName(String name) {
        if (name == null || ".".equals(name) || "..".equals(name)) {
            return false;
        }
        if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0) {
            return false;
        }
        // The File check also rejects any name that the running platform's File would split into a
        // parent and a last part.
        return new File(name).getName().equals(name);
    }
}
