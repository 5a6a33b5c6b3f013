/*
 * Serves Struts requests for reviewing and correcting subject records of report messages. execute
 * runs the shared preExecute step, then dispatches on the mapping parameter to one of four
 * handlers: a paged search of records awaiting validation, a display of one record with its
 * receipt errors, a save of the reviewed record, and a combined listing of a report's records. The
 * display handler serializes the record into saveString, and the save handler parses it back to
 * find the changed fields. Saving runs in one transaction that may also update the customer party,
 * the report and the case application, then redirects.
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.bo.ParseReceipt;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.dao.T07_nbh_ctifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_ctifDAO;
import com.privevel.aml.pbcreport.dao.T07_receiptDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_nbh_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.aml.pbcreport.dto.T07_receipt;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.report.dao.T47_partyDAO;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.aml.report.dto.T47_party;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.ObjectCompare;
import com.privevel.common.base.BaseAction;
import com.privevel.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Relies on the inherited context for DAO beans, sqlMap for data access and transactions, and cm
 * for cached code maps; none of these are set in this class.
 */
public class T07_nbs_ctifAction extends BaseAction {

    /***************************************************************************
     * 根据mapping参数分派到对应的处理方法
     * 
     * @param mapping
     *            - The ActionMapping used to select this instance
     * @param form
     *            - The optional ActionForm bean for this request (if any)
     * @param request
     *            - The HTTP request we are processing
     * @param response
     *            - The HTTP response we are creating
     * @return Bean - the web display Bean
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
            HttpServletResponse response)
    {
        // If the mapping parameter matches none of the four names, the forward from preExecute is
        // returned unchanged.
        ActionForward myforward = null;
        // 获取mapping中配置的参数，用于选择处理方法
        String myaction = mapping.getParameter();

        // 统一进行的预处理
        myforward = preExecute(mapping, form, request, response);
        // When the shared pre-processing marks the request with goWayFlag "false", its forward is
        // returned at once and no handler runs.
        if ("false".equals(request.getAttribute("goWayFlag")))
            return myforward;

        // Names are compared ignoring case, so "GETT07_NBS_CTIF_VALIDATE_LIST" selects the same
        // handler.
        if ("getT07_nbs_ctif_validate_list".equalsIgnoreCase(myaction))
            myforward = performSearchT07_nbs_ctif_validate_list(mapping, form, request, response);
        else if ("getValidateCustDisp".equalsIgnoreCase(myaction))
            myforward = performGetValidateCustDisp(mapping, form, request, response);
        else if ("modifyValidatedCustDo".equalsIgnoreCase(myaction))
            myforward = performModifyValidatedCustDo(mapping, form, request, response);
        else if ("getT07_nbs_ctifList".equalsIgnoreCase(myaction))
            myforward = performGetT07_nbs_ctifList(mapping, form, request, response);

        return myforward;
    }

    /*
     * 不良报文修改
     */

    public ActionForward performSearchT07_nbs_ctif_validate_list(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();
        HttpSession session = request.getSession();

        // The credittask session attribute is dropped each time this list is opened.
        session.removeAttribute("credittask");

        T07_nbs_ctifActionForm form = (T07_nbs_ctifActionForm) actionForm;
        T07_nbs_ctif t07_nbs_ctif = new T07_nbs_ctif();
        ArrayList t07_nbs_ctifList = new ArrayList();
        T07_nbs_ctifDAO t07_nbs_ctifdao = (T07_nbs_ctifDAO) this.context.getBean("t07_nbs_ctifDAO");
        String pageInfo = "";
        try
        {
            // 内存对象根据需要进行装载
            LinkedHashMap pbc_cttpMap = cm.getMapFromCache("pbc_cttp");
            // Each cached code map is turned into an option list for the search page's drop-downs
            // before the query runs, so the page gets them even when the query fails.
            request.setAttribute("pbc_cttpMap", getOptionsListByMap(pbc_cttpMap, null, true));

            LinkedHashMap party_statusMap = cm.getMapFromCache("clientstatus");
            request.setAttribute("party_statusMap", getOptionsListByMap(party_statusMap, null, true));

            LinkedHashMap card_typeMap = cm.getMapFromCache("card_type");
            request.setAttribute("card_typeMap", getOptionsListByMap(card_typeMap, null, true));

            LinkedHashMap organMap = cm.getMapFromCache("organ");
            request.setAttribute("organMap", getOptionsListByMap(organMap, null, true));

            LinkedHashMap customerorderMap = cm.getMapFromCache("customerorder");
            request.setAttribute("customerorderMap", getOptionsListByMap(customerorderMap, null, true));

            String newsearchflag = StringUtils.nullObject2String(request.getParameter("newsearchflag"));

            int intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);

            int totalRow = 0;

            // newsearchflag "1" starts a new search: page 0, with the form copied into a fresh
            // criteria bean stored in the session. Any other value reuses the session criteria, so
            // paging keeps the earlier filters.
            if (newsearchflag.equals("1"))
            {
                intPage = 0;
                MyBeanUtils.copyBean2Bean(t07_nbs_ctif, form);
                session.setAttribute("t07_nbs_ctif", t07_nbs_ctif);
            } else
            {
                t07_nbs_ctif = (T07_nbs_ctif) session.getAttribute("t07_nbs_ctif");
                // With no criteria in the session, for example on a first visit without
                // newsearchflag, an empty bean is used.
                if (t07_nbs_ctif == null)
                    t07_nbs_ctif = new T07_nbs_ctif();

                intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
                // A missing or zero intPage falls back to the page stored in the criteria. For
                // example, returning from a detail page without intPage reopens the page last
                // viewed.
                if (intPage == 0)
                    intPage = StringUtils.nullObject2int(t07_nbs_ctif.getIntPage());
                t07_nbs_ctif.setIntPage("" + intPage);
                session.setAttribute("t07_nbs_ctif", t07_nbs_ctif);

                // The stored criteria are copied back into the form so the page shows the filters
                // that were applied.
                MyBeanUtils.copyBean2Bean(form, t07_nbs_ctif);
            }

            AuthBean authBean = new AuthBean();
            Authorization auth = new Authorization();
            // The authBean must be in the session; without it getAuthToken throws, and the catch
            // below sends the request to failure.
            authBean = (AuthBean) session.getAttribute("authBean");
            auth = authBean.getAuthToken();
            String org_id = "";
            org_id = auth.getOrganstr();
            // The user's organ string from the auth token goes into the criteria, so both the list
            // query and the count query get it.
            t07_nbs_ctif.setOrg_ids(org_id);

            // 查询待校验的主体列表及总数
            t07_nbs_ctifList = t07_nbs_ctifdao.getT07_nbs_ctif_validateList(sqlMap, t07_nbs_ctif, getStartRec(intPage),
                    getIntPageSize());
            // The count uses the same criteria as the page query, so pageInfo matches the list
            // shown.
            totalRow = t07_nbs_ctifdao.getT07_nbs_ctif_validateListCount(sqlMap, t07_nbs_ctif);

            // The paging links point back to this action's own path under /pbcreport.
            String url = request.getContextPath() + "/pbcreport" + actionMapping.getPath() + ".do";
            pageInfo = this.getPageInfoStr(totalRow, intPage, url, "");
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure above, including a missing session login, gives the generic error key
            // and the failure forward.
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }
        // 分页信息
        request.setAttribute("pageInfo", pageInfo);
        request.setAttribute("t07_nbs_ctifList", t07_nbs_ctifList);
        return actionMapping.findForward("success");
    }// ~Method=======================================================

    public ActionForward performGetValidateCustDisp(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();
        T07_nbs_ctifDAO t07_nbs_ctifDAO = (T07_nbs_ctifDAO) this.context.getBean("t07_nbs_ctifDAO");
        T07_nbs_ctif t07_nbs_ctif = new T07_nbs_ctif();
        T07_nbh_ctifDAO t07_nbh_ctifDAO = (T07_nbh_ctifDAO) this.context.getBean("t07_nbh_ctifDAO");

        // 页面传的参数
        String report_type = request.getParameter("report_type");
        String reportkey = request.getParameter("reportkey");
        String fromcase = request.getParameter("fromcase");
        String pbc_msg_type_cd = request.getParameter("pbc_msg_type_cd");
        String validbackurl = request.getParameter("validbackurl");

        String class_cd = "";

        try
        {
            T07_nbs_ctifActionForm form = (T07_nbs_ctifActionForm) actionForm;

            String seqno = "1";
            // 缺省为对私
            class_cd = "I";
            // report_type "1" loads an nbh record by cati_seqno and "2" loads an nbs record by
            // ctif_seqno. With any other value the bean stays empty and seqno stays "1", which the
            // receipt filter below uses.
            if ("1".equalsIgnoreCase(report_type))
            {
                seqno = request.getParameter("cati_seqno");

                // A missing or non-numeric cati_seqno throws NumberFormatException here, which
                // ends in the failure forward.
                t07_nbs_ctif.setCati_seqno(new Long(Long.parseLong(seqno)));

                t07_nbs_ctif.setReportkey(reportkey);

                T07_nbh_ctif t07_nbh_ctif = t07_nbh_ctifDAO.getValidateCustDisp(sqlMap, t07_nbs_ctif);

                // The nbh record is copied into the nbs bean, so the rest of the method handles
                // both report types through one object.
                MyBeanUtils.copyBean2Bean(t07_nbs_ctif, t07_nbh_ctif);

                request.setAttribute("cati_seqno", seqno);

            }
            if ("2".equalsIgnoreCase(report_type))
            {

                seqno = request.getParameter("cati_seqno");
                t07_nbs_ctif.setCtif_seqno(new Long(Long.parseLong(seqno)));
                t07_nbs_ctif.setReportkey(reportkey);

                // The DAO result replaces the query bean; if no row matches, the getCitp call
                // below throws and the request goes to failure.
                t07_nbs_ctif = t07_nbs_ctifDAO.getValidateCustDisp(sqlMap, t07_nbs_ctif);

                request.setAttribute("cati_seqno", seqno);
            }

            // 证件类型前两位为代码，其余为补充说明
            if (t07_nbs_ctif.getCitp() != null && !t07_nbs_ctif.getCitp().equals(""))
            {
                // The stored value holds the two-character code followed by free text. For example
                // "19ABC" becomes citp "19" and citp_inf "ABC". A one-character value makes
                // substring(0, 2) throw.
                String type08 = t07_nbs_ctif.getCitp().substring(0, 2);
                String inf08 = t07_nbs_ctif.getCitp().substring(2);
                t07_nbs_ctif.setCitp(type08);
                t07_nbs_ctif.setCitp_inf(inf08);

            }

            if (t07_nbs_ctif.getCrit() != null && !t07_nbs_ctif.getCrit().equals(""))
            {
                // Same split for the legal representative's document type: for example "29XYZ"
                // becomes crit "29" and crit_inf "XYZ".
                String type08 = t07_nbs_ctif.getCrit().substring(0, 2);
                String inf08 = t07_nbs_ctif.getCrit().substring(2);
                t07_nbs_ctif.setCrit(type08);
                t07_nbs_ctif.setCrit_inf(inf08);

            }

            // The form is filled from the split values, so the page edits the code and the extra
            // text in separate fields.
            MyBeanUtils.copyBean2Bean(form, t07_nbs_ctif);

            // saveString snapshots the record as displayed, with "#_#" and "@_@" as separators.
            // performModifyValidatedCustDo parses it back to compare against what the user
            // submits.
            String saveString = ObjectCompare.ObjectToFormatStr(t07_nbs_ctif, "#_#", "@_@");
            request.setAttribute("saveString", saveString);

            // 证件类型为21或29时按对公处理
            if ("21".equals(t07_nbs_ctif.getCitp()) || "29".equals(t07_nbs_ctif.getCitp()))
            {
                // Document types "21" and "29" switch the page to the company layout.
                class_cd = "C";

            }
            // 证件类型为空值标记且名称长度超过8时按对公处理
            if (t07_nbs_ctif.getCitp() != null && t07_nbs_ctif.getCitp().startsWith("@")
                    && t07_nbs_ctif.getCtnm().length() > 8)
                class_cd = "C";

            // ********************************************************************************************************************
            // 错误信息的map
            HashMap errorMap = new HashMap();
            // The keys of the code_seedback map are field tags that are looked for in each
            // receipt's error location.
            LinkedHashMap seedbackMap = cm.getMapFromCache("code_seedback");
            // dao
            T07_receiptDAO t07_receiptDAO = (T07_receiptDAO) this.context.getBean("t07_receiptDAO");
            // dto
            T07_receipt t07_receipt = new T07_receipt();

            t07_receipt.setReportkey(reportkey);
            // 查询错误验证文件
            ArrayList t07_receiptList = t07_receiptDAO.getT07_case_receiptList(sqlMap, t07_receipt);
            // 定位报文的序号
            int seq_no = 0;
            // 循环
            Iterator iter = t07_receiptList.iterator();
            while (iter.hasNext())
            {
                T07_receipt t07_receipt1 = (T07_receipt) iter.next();

                if ("1".equalsIgnoreCase(report_type))
                {
                    // Type "1" reads the record's sequence from the CATI tag of the error
                    // location, and other types read it from the CTIF tag.
                    seq_no = ParseReceipt.getAttrSeq(t07_receipt1.getErr_location(), "CATI");

                } else
                {
                    seq_no = ParseReceipt.getAttrSeq(t07_receipt1.getErr_location(), "CTIF");

                }
                // 仅筛选此序号的错误
                if (seqno.equals(Integer.toString(seq_no)))
                {
                    Set indicSet = seedbackMap.entrySet();
                    Iterator iterMap = indicSet.iterator();

                    while (iterMap.hasNext())
                    {
                        Map.Entry entry = (Map.Entry) iterMap.next();
                        String key = (String) entry.getKey();
                        String value = (String) seedbackMap.get(key);
                        // CCIF、CTIF、CATI 不放到界面
                        if ("CCIF".equals(key) || "CTIF".equals(key) || "CATI".equals(key))
                            continue;

                        // 如果此错误的字段是出现在此记录中，只记录第一个匹配的字段
                        if (t07_receipt1.getErr_location().indexOf(key) > -1)
                        {
                            // 错误信息
                            errorMap.put(key, t07_receipt1.getErrs());
                            // Only the first matching key, in the map's cached order, takes this
                            // receipt's error. When several receipts hit the same key, the later
                            // one overwrites the earlier in errorMap.
                            break;
                        }
                    }
                }
            }

            request.setAttribute("errorHash", errorMap);

            // ********************************************************************************************************************

        }
        catch (Exception e)
        {
            e.printStackTrace();
            logger.error("异常", e);

            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);
            return actionMapping.findForward("failure");
        }

        request.setAttribute("report_type", report_type);
        request.setAttribute("reportkey", reportkey);
        request.setAttribute("fromcase", fromcase);
        request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
        request.setAttribute("validbackurl", validbackurl);

        String pbc_cttp = "";
        String card_type = "";
        String industrykey = "";

        // The "C"/"I" decision is turned into "0" or "1" for the page, and it picks the cache keys
        // for the subject category, document type and industry code lists. The modify handler gets
        // class_cd back from the page and treats "0" as private.
        if ("c".equalsIgnoreCase(class_cd))
        {
            // 对公主体
            class_cd = "1";

            industrykey = "pbc_ctvc_c";
            // 主体大类 公司
            pbc_cttp = "pbc_cttp2";
            // 证件种类 对公
            card_type = "card_type_c";
        } else
        {
            class_cd = "0";

            industrykey = "pbc_ctvc_i";
            // 证件种类 对私
            card_type = "card_type_i";
            // 主体大类 对私
            pbc_cttp = "pbc_cttp1";
        }

        request.setAttribute("class_cd", class_cd);

        // 国家
        LinkedHashMap nationalityMap = cm.getMapFromCache("country");
        request.setAttribute("nationalityMap", getOptionsListByMap(nationalityMap, null, true));

        // 主体大类 pbc_cttp1 对私主体大类
        // 主体大类 pbc_cttp2 公司主体大类
        LinkedHashMap cttpMap = cm.getMapFromCache(pbc_cttp);
        // The subject category list is built with a false third argument, unlike the other lists
        // here.
        request.setAttribute("cttpMap", getOptionsListByMap(cttpMap, null, false));

        // 证件种类1 对私
        // 证件种类2 对公
        LinkedHashMap card_typeMap = cm.getMapFromCache(card_type);

        LinkedHashMap bitpMap = cm.getMapFromCache("BITP");

        // 行业代码
        LinkedHashMap industrykeyMap = cm.getMapFromCache(industrykey);
        // The industry map is passed as the raw map, not as an option list.
        request.setAttribute("industrykeyMap", industrykeyMap);

        request.setAttribute("legal_card_typeMap", getOptionsListByMap(card_typeMap, null, true));

        request.setAttribute("legal_country_cdMap", getOptionsListByMap(nationalityMap, null, true));

        request.setAttribute("bitpMap", getOptionsListByMap(bitpMap, null, true));

        return actionMapping.findForward("success");
    }

    // modifyValidated个人信息.

    public ActionForward performModifyValidatedCustDo(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response)
    {
        // Reads the reviewed record from the form, may update the customer party, writes the
        // record's changed fields, and marks the report and its case application as validated once
        // every record is confirmed. On success it redirects and returns null; on any failure it
        // forwards to failure without committing.
        ActionErrors errors = new ActionErrors();

        T07_nbs_ctifDAO t07_nbs_ctifDAO = (T07_nbs_ctifDAO) this.context.getBean("t07_nbs_ctifDAO");
        T07_nbs_ctif t07_nbs_ctif = new T07_nbs_ctif();

        // 页面传的参数
        String report_type = request.getParameter("report_type");
        String class_cd = request.getParameter("class_cd");
        String reportkey = request.getParameter("reportkey");
        String pbc_msg_type_cd = request.getParameter("pbc_msg_type_cd");
        String validbackurl = request.getParameter("validbackurl");
        // tosource "1" asks for the customer party to be updated from the reviewed values as well.
        String toSource = request.getParameter("tosource");

        // 客户信息
        T47_partyDAO partyDAO = (T47_partyDAO) this.context.getBean("t47_partyDAO");

        // 系统参数
        LinkedHashMap<String, String> sysparaMap = cm.getMapFromCache("t87_syspara");

        try
        {

            T07_reportDAO reportDAO = (T07_reportDAO) this.context.getBean("t07_reportDAO");

            // Any transaction still open on sqlMap is ended before a new one starts, so all the
            // writes below share one transaction.
            sqlMap.endTransaction();

            sqlMap.startTransaction();

            String validateflag = "0";

            T07_nbs_ctifActionForm form = (T07_nbs_ctifActionForm) actionForm;

            MyBeanUtils.copyBean2Bean(t07_nbs_ctif, form);

            // The report key from the request is set before the document codes are joined again.
            t07_nbs_ctif.setReportkey(reportkey);

            // 修改代码
            if (t07_nbs_ctif.getCitp().equals("19") || t07_nbs_ctif.getCitp().equals("29"))
                t07_nbs_ctif.setCitp(t07_nbs_ctif.getCitp() + t07_nbs_ctif.getCitp_inf());

            // For codes "19" and "29" the extra text is joined back onto the code, undoing the
            // split done for display. For example "29" + "XYZ" becomes "29XYZ". citp gets the same
            // treatment just above. A null code throws here.
            if (t07_nbs_ctif.getCrit().equals("19") || t07_nbs_ctif.getCrit().equals("29"))
                t07_nbs_ctif.setCrit(t07_nbs_ctif.getCrit() + t07_nbs_ctif.getCrit_inf());

            // 根据待确认的报告号 求主体信息对应的原主报文
            T07_report report = new T07_report();

            // The message type posted by the page is replaced with the one stored on the report,
            // and that stored type decides whether the report-level check below runs.
            report = reportDAO.getT07_reportDisp(sqlMap, reportkey);

            pbc_msg_type_cd = report.getPbc_msg_type_cd();

            int rows = 0;

            if ("1".equals(report_type))
            {
                class_cd = "I";

                String cati_seqno = request.getParameter("cati_seqno");
                T07_nbh_ctif t07_nbh_ctif = new T07_nbh_ctif();
                T07_nbh_ctifDAO t07_nbh_ctifDAO = new T07_nbh_ctifDAO();

                // t07_nbs_ctif转为t07_nbh_ctif
                MyBeanUtils.copyBean2Bean(t07_nbh_ctif, t07_nbs_ctif);

                // new Long on a missing or non-numeric cati_seqno throws, ending in failure with
                // no commit.
                t07_nbh_ctif.setCati_seqno(new Long(cati_seqno));
                // 缺省的是要加入的，即设定为1 ，通过比较对象来赋值，加入用1表示，不加入用0表示
                t07_nbh_ctif.setValidate_ind("1");

                // 如果同时要更新系统，需要先更新客户信息
                if ("1".equals(toSource))
                {
                    T47_party party = new T47_party();
                    // The record's csnm field is used as the party id.
                    party.setParty_id(t07_nbh_ctif.getCsnm()); // 对应的是Party_id

                    // Values that contain '@' are not copied to the party, so the party keeps its
                    // existing values for them.
                    if (t07_nbh_ctif.getCtnt().indexOf('@') < 0)
                        party.setCountry_cd(t07_nbh_ctif.getCtnt());
                    if (t07_nbh_ctif.getCtnm().indexOf('@') < 0)
                        party.setParty_chn_name(t07_nbh_ctif.getCtnm());
                    if (t07_nbh_ctif.getCitp().indexOf('@') < 0)
                    {
                        // citp_disp is appended to citp here, and this changes the value later
                        // written to the record as well as the party's card type.
                        t07_nbh_ctif.setCitp(t07_nbh_ctif.getCitp() + t07_nbh_ctif.getCitp_disp());
                        party.setCard_type(t07_nbh_ctif.getCitp());
                    }
                    if (t07_nbh_ctif.getCtid().indexOf('@') < 0)
                        party.setCard_no(t07_nbh_ctif.getCtid());
                    // The party update runs inside the transaction started above, before the
                    // record is written, so it is committed only together with the record.
                    partyDAO.modifyT47_partyFromReport(sqlMap, party);

                }

                String saveString = request.getParameter("saveString");
                T07_nbh_ctif t07_nbh_ctif_org = new T07_nbh_ctif();
                T07_nbs_ctif t07_nbs_ctif_org = new T07_nbs_ctif();
                // The display-time snapshot is rebuilt into an nbs bean and then copied into an
                // nbh bean so both sides of the compare have the same type.
                ObjectCompare.StrToFormatObject(t07_nbs_ctif_org, saveString, "#_#", "@_@");

                // 原主数据
                MyBeanUtils.copyBean2Bean(t07_nbh_ctif_org, t07_nbs_ctif_org);

                // 核实后的有变动的地方
                ObjectCompare.ObjCompare(t07_nbh_ctif, t07_nbh_ctif_org, "#");

                // The report key is taken from the snapshot, not from the request.
                t07_nbh_ctif.setReportkey(t07_nbh_ctif_org.getReportkey());

                // 确认标志未变动时沿用原值
                if ("#".equals(t07_nbh_ctif.getValidate_ind()))
                    t07_nbh_ctif.setValidate_ind(t07_nbh_ctif_org.getValidate_ind());

                // rows holds the count of updated records; zero is turned into a failure further
                // down.
                rows = t07_nbh_ctifDAO.modifyValidateT07_nbh_ctif(sqlMap, t07_nbh_ctif);

                // 判断该报文的所有信息是否已经确认完毕
                if ((pbc_msg_type_cd == null || !pbc_msg_type_cd.equals("C")))
                {
                    // Unless the message type is "C", the F_BH check asks whether every record of
                    // the report has now been confirmed. If so, the report is flagged validated,
                    // and its status becomes "3" only when system parameter 301 is "0".
                    if (ValidatorBO.isReportValidate(ValidatorBO.F_BH, reportkey, sqlMap, this.context))
                    {
                        report.setReportkey(reportkey);
                        // 人工已全部确认
                        report.setValidate_ind("1");
                        if ("0".equals(sysparaMap.get("301")))
                            report.setReport_status_cd("3");

                        reportDAO.updateT07_reportValidate1(sqlMap, report);
                        // validateflag "1" makes the case application update below run.
                        validateflag = "1";
                    }
                }
                request.setAttribute("cati_seqno", cati_seqno);

            } else if ("2".equals(report_type))
            {
                // A missing cati_seqno is passed through null2String and null2Long, so this branch
                // does not throw on it the way the type-1 branch does.
                String cati_seqno = StringUtils.null2String(request.getParameter("cati_seqno"));
                t07_nbs_ctif.setCtif_seqno(new Long(StringUtils.null2Long(cati_seqno)));
                t07_nbs_ctif.setValidate_ind("1");

                // For a private subject (class_cd "0") the company-only fields are set to "@N".
                // That keeps them out of the party update, because every '@' value is skipped
                // below.
                if ("0".equalsIgnoreCase(class_cd))
                {
                    t07_nbs_ctif.setRgcp("@N");
                    t07_nbs_ctif.setCrnm("@N");
                    t07_nbs_ctif.setCrit("@N");
                    t07_nbs_ctif.setCrid("@N");
                }

                // 如果同时要更新系统，需要先更新客户信息
                if ("1".equals(toSource))
                {
                    T47_party party = new T47_party();
                    party.setParty_id(t07_nbs_ctif.getCsnm()); // 对应的是Party_id

                    if (t07_nbs_ctif.getCtnt().indexOf('@') < 0)
                        party.setCountry_cd(t07_nbs_ctif.getCtnt());
                    if (t07_nbs_ctif.getCtnm().indexOf('@') < 0)
                        party.setParty_chn_name(t07_nbs_ctif.getCtnm());
                    if (t07_nbs_ctif.getCitp().indexOf('@') < 0)
                    {
                        t07_nbs_ctif.setCitp(t07_nbs_ctif.getCitp() + t07_nbs_ctif.getCitp_disp());
                        party.setCard_type(t07_nbs_ctif.getCitp());
                    }
                    if (t07_nbs_ctif.getCtid().indexOf('@') < 0)
                        party.setCard_no(t07_nbs_ctif.getCtid());
                    if (t07_nbs_ctif.getCtar().indexOf('@') < 0)
                        party.setAddr1(t07_nbs_ctif.getCtar());
                    if (t07_nbs_ctif.getCctl().indexOf('@') < 0)
                        party.setTel_no(t07_nbs_ctif.getCctl());
                    if (t07_nbs_ctif.getCcei().indexOf('@') < 0)
                        party.setCell_no(t07_nbs_ctif.getCcei());
                    if (t07_nbs_ctif.getCtvc().indexOf('@') < 0)
                        party.setIndustrykey(t07_nbs_ctif.getCtvc());
                    if (t07_nbs_ctif.getRgcp().indexOf('@') < 0)
                        party.setEnrol_fund_amt(t07_nbs_ctif.getRgcp());
                    if (t07_nbs_ctif.getCrnm().indexOf('@') < 0)
                        party.setLegal_obj(t07_nbs_ctif.getCrnm());
                    if (t07_nbs_ctif.getCrid().indexOf('@') < 0)
                        party.setLegal_card_no(t07_nbs_ctif.getCrid());
                    if (t07_nbs_ctif.getCrit().indexOf('@') < 0)
                    {
                        // Codes starting with "19" or "29" were already joined with their extra
                        // text above; other codes get crit_inf appended here. For example "11" +
                        // "ABC" becomes "11ABC".
                        if (!t07_nbs_ctif.getCrit().startsWith("19") && !t07_nbs_ctif.getCrit().startsWith("29"))
                            t07_nbs_ctif.setCrit(t07_nbs_ctif.getCrit() + t07_nbs_ctif.getCrit_inf());
                        party.setLegal_card_type(t07_nbs_ctif.getCrit());
                    }
                    // The same ctvc value is written to both the party's industry key and its
                    // occupation.
                    if (t07_nbs_ctif.getCtvc().indexOf('@') < 0)
                        party.setOccupation(t07_nbs_ctif.getCtvc());

                    // class_cd "0" from the page maps back to party class "I", and any other value
                    // maps to "C".
                    if ("0".equalsIgnoreCase(class_cd))
                        party.setParty_class_cd("I");
                    else
                        party.setParty_class_cd("C");

                    partyDAO.modifyT47_partyFromReport(sqlMap, party);
                }

                String saveString = request.getParameter("saveString");
                T07_nbs_ctif t07_nbs_ctif_org = new T07_nbs_ctif();
                ObjectCompare.StrToFormatObject(t07_nbs_ctif_org, saveString, "#_#", "@_@");

                // 核实后的有变动的地方
                ObjectCompare.ObjCompare(t07_nbs_ctif, t07_nbs_ctif_org, "#");
                // As in the type-1 branch, the report key comes from the display snapshot.
                t07_nbs_ctif.setReportkey(t07_nbs_ctif_org.getReportkey());

                // 确认标志未变动时沿用原值
                if ("#".equals(t07_nbs_ctif.getValidate_ind()))
                    t07_nbs_ctif.setValidate_ind(t07_nbs_ctif_org.getValidate_ind());

                rows = t07_nbs_ctifDAO.modifyValidateT07_nbs_ctif(sqlMap, t07_nbs_ctif);

                // 判断该报文的所有信息是否已经确认完毕
                if ((pbc_msg_type_cd == null || !pbc_msg_type_cd.equals("C")))
                {
                    // Same completion check with the F_BS record set. Here status is "3" when
                    // parameter 301 is "0" and "1" otherwise.
                    if (ValidatorBO.isReportValidate(ValidatorBO.F_BS, reportkey, sqlMap, this.context))
                    {
                        report.setReportkey(reportkey);
                        // 人工已全部确认
                        report.setValidate_ind("1");
                        if ("0".equals(sysparaMap.get("301")))
                            report.setReport_status_cd("3");
                        else
                            report.setReport_status_cd("1");
                        reportDAO.updateT07_reportValidate1(sqlMap, report);
                        validateflag = "1";
                    }
                }
                request.setAttribute("cati_seqno", cati_seqno);
            }

            // Zero updated rows, including any report_type other than "1" or "2", raises an
            // exception. The catch then forwards to failure and the finally block ends the
            // transaction without a commit.
            if (rows > 0)
                ;
            else
                throw new Exception("");

            // 报文已全部确认时同步更新案例申请的确认状态
            if (validateflag.equals("1"))
            {
                // The case application is found through the report's original application number.
                // Its state becomes "2" only when parameter 301 is "0".
                T07_case_application t07_case_application = new T07_case_application();
                t07_case_application.setApplication_num(report.getOrig_application_num());
                t07_case_application.setValidate_ind("1");

                if ("0".equals(sysparaMap.get("301")))
                    t07_case_application.setApp_state_cd("2");

                reportDAO.modifyT07_caseValidateStatus1(sqlMap, t07_case_application);
            }
            // The commit comes before the redirect, so the redirected page sees the saved data.
            sqlMap.commitTransaction();
            request.setAttribute("report_type", report_type);

            request.setAttribute("reportkey", reportkey);
            request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
            request.setAttribute("validbackurl", validbackurl);

            request.setAttribute("savesucc", "1");
            // 校验完成后，返回到主界面
            if (validbackurl != null && !isLocalUrl(validbackurl))
                validbackurl = request.getContextPath() + "/";
            // The response is already sent by this redirect, which is why the method returns null
            // instead of a forward.
            response.sendRedirect(validbackurl);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);

            return actionMapping.findForward("failure");

        }
        finally
        {
            try
            {
                // The transaction is always ended here; after a commit this closes it, and after a
                // failure the uncommitted writes are discarded. Errors while ending it are only
                // printed.
                sqlMap.endTransaction();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return null;
    }// ~Method=======================================================

    // modifyValidated个人信息结束.

    private static boolean isLocalUrl(String url)
    {
        // Accepts only paths without a scheme or host. Leading and trailing blanks are ignored by
        // the trim.
        String u = url.trim();
        // A leading "//", "/\" or "\" is rejected because it can name another host while having no
        // colon.
        if (u.startsWith("//") || u.startsWith("/\\") || u.startsWith("\\"))
            return false;
        int colon = u.indexOf(':');
        // With no colon there can be no scheme, so "list.do?x=1" is accepted.
        if (colon < 0)
            return true;
        int end = u.length();
        int slash = u.indexOf('/');
        int query = u.indexOf('?');
        int hash = u.indexOf('#');
        // end becomes the first '/', '?' or '#', which marks where a scheme would have to end.
        if (slash >= 0 && slash < end)
            end = slash;
        if (query >= 0 && query < end)
            end = query;
        if (hash >= 0 && hash < end)
            end = hash;
        return colon > end;
    }

    // 合并查询与查看.

    public ActionForward performGetT07_nbs_ctifList(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response)
    {
        ActionErrors errors = new ActionErrors();

        String pageInfo = "";
        T07_nbs_ctifDAO t07_nbs_ctifDAO = (T07_nbs_ctifDAO) this.context.getBean("t07_nbs_ctifDAO");
        T07_nbs_ctif t07_nbs_ctif = new T07_nbs_ctif();

        HttpSession session = request.getSession();

        try
        {
            T07_nbs_ctifActionForm form = (T07_nbs_ctifActionForm) actionForm;
            // The request form supplies the criteria, and the form's report key and ctif sequence
            // are then set from that bean.
            MyBeanUtils.copyBean2Bean(t07_nbs_ctif, form);

            form.setReportkey(t07_nbs_ctif.getReportkey());
            form.setCtif_seqno(t07_nbs_ctif.getCtif_seqno());
            // A missing report_time_cd becomes whatever null2String returns and is added to the
            // criteria.
            String report_time_cd = StringUtils.null2String(request.getParameter("report_time_cd"));

            t07_nbs_ctif.setReport_time_cd(report_time_cd);

            ArrayList t07_nbs_ctifList = t07_nbs_ctifDAO.getT07_nbs_ctifList1(sqlMap, t07_nbs_ctif);
            Iterator iter = t07_nbs_ctifList.iterator();
            while (iter.hasNext())
            {
                T07_nbs_ctif t07_nbs_ctif1 = (T07_nbs_ctif) iter.next();
                // Each row is copied into the form in turn, so the form ends up with the last
                // row's values. An empty list leaves the form as submitted.
                MyBeanUtils.copyBean2Bean(form, t07_nbs_ctif1);
            }

            request.setAttribute("t07_nbs_ctifList", t07_nbs_ctifList);

            // The atif list is queried with the same criteria as the ctif list.
            ArrayList t07_nbs_atifList = t07_nbs_ctifDAO.getT07_nbs_atifList1(sqlMap, t07_nbs_ctif);

            request.setAttribute("t07_nbs_atifList", t07_nbs_atifList);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            errors.add(ActionErrors.GLOBAL_ERROR, new ActionError("error.pagertitle.default"));
            saveErrors(request, errors);

            return actionMapping.findForward("failure");
        }

        // 分页信息
        request.setAttribute("pageInfo", pageInfo);

        return actionMapping.findForward("success");
    }
    // 合并查询与查看结束.

}// ~Action=======================================================
