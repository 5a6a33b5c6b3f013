/*
 * Struts action that serves the regulatory report screens. execute runs preExecute, then picks one
 * handler from the mapping parameter: a paged list of reviewed reports, an XML preview for one
 * report, zip packets built from queried or selected report keys, sending a case task back or
 * voiding it, returning reports to their case applications by deleting them, and updating a
 * packet's status. Handlers get DAOs and business objects from the inherited context, run SQL
 * through the shared sqlMap and read dictionaries from the cm cache. Results go to JSPs as request
 * attributes. The session supplies authBean, credittask and the saved search object.
 */
package com.privevel.aml.pbcreport.controller;

import com.privevel.aml.pbcreport.bo.CreateXMLInterface;
import com.privevel.aml.pbcreport.bo.CreateZIPBO;
import com.privevel.aml.pbcreport.dao.T07_cbh_tsdtDAO;
import com.privevel.aml.pbcreport.dao.T07_dbh_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbh_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_cbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_dbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_ibh_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.pbcreport.dto.T07_result_disp;
import com.privevel.aml.report.bo.T07_FlowBo;
import com.privevel.aml.report.dao.T07_case_applicationDAO;
import com.privevel.aml.report.dto.CreditTask;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.aml.report.dto.T07_node;
import com.privevel.aml.report.dto.T07_swith;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseAction;
import com.privevel.common.properties.XMLProperties;
import com.privevel.platform.dto.T00_operate_log;
import com.privevel.util.DateUtils;
import com.privevel.util.FileUtils;
import com.privevel.util.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;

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
 * context, sqlMap, cm, the paging helpers and writeOperLog are inherited members, not declared in
 * this class. Handlers that change several tables use the shared sqlMap transaction in one fixed
 * order: startTransaction, the writes, commitTransaction, then endTransaction in a finally block.
 */
public class T07_reportAction extends BaseAction {
	private static final long serialVersionUID = -1251093693635014281L;
	private static Logger logger = LogUtils.getLogger(T07_reportAction.class
			.getName());

	/**
	 * Skips every leading '/', '\\' and character at or below a space, then returns the rest. For
	 * example, " //report/list.do" becomes "report/list.do", and a path made only of such
	 * characters becomes "". The caller passes a non-null value and prefixes it with exactly one
	 * "/".
	 */
	private static String stripLeadingSeparators(String path) {
		int i = 0;
		while (i < path.length()) {
			char c = path.charAt(i);
			// The loop stops at the first character that is not a slash, a backslash, a space or a
			// control character. That index is where the substring starts.
			if (c != '/' && c != '\\' && c > ' ') {
				break;
			}
			i++;
		}
		return path.substring(i);
	}

	/**
	 * Every handler returns a forward, or null once it has written to the response itself. An
	 * action name that matches no branch returns whatever preExecute produced.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ActionForward myforward = null;
		// The mapping parameter is compared below with equalsIgnoreCase, so the case used in the
		// configuration does not matter.
		String myaction = mapping.getParameter();
		// The preExecute result is kept as the default forward. It is returned unchanged when the
		// permission check fails or no action name matches.
		myforward = preExecute(mapping, form, request, response);

		// 判断是否通过了权限验证
		if ("false".equals((String) request.getAttribute("goWayFlag"))) {
			return myforward;
		}
		{
			if ("getT07_nbsreportList".equalsIgnoreCase(myaction)) {
				myforward = performGetT07_nbsreportList(mapping, form, request,
						response);
			} else if ("createPreviewXML".equalsIgnoreCase(myaction)) {
				myforward = performCreatePreviewXML(mapping, form, request,
						response);
			} else if ("createT07_packet".equalsIgnoreCase(myaction)) {
				myforward = performCreateT07_packet(mapping, form, request,
						response);
			} else if ("createST07_packet".equalsIgnoreCase(myaction)) {
				myforward = performCreateST07_packet(mapping, form, request,
						response);
			} else if ("modifyT07_reportStatusDo".equalsIgnoreCase(myaction)) {
				myforward = performModifyT07_reportSattusDo(mapping, form,
						request, response);
			} else if ("returnT07_reportToCase_applicationDo"
					.equalsIgnoreCase(myaction)) {
				myforward = performReturnT07_reportToCase_applicationDo(
						mapping, form, request, response);
			} else if ("updateT07_packetStatus".equalsIgnoreCase(myaction)) {
				myforward = performUpdateT07_packetStatus(mapping, form,
						request, response);
			}

		}

		return myforward;
	}

	/**
	 * 获取列表
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetT07_nbsreportList(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {

		// Three modes depend on newsearchflag. "2" only fills the dropdowns and shows the page
		// without data. "1" builds new search criteria from the form and saves them in the
		// session. Any other value reuses the saved criteria, so pager links keep the filters.
		// Both the page query and the count query use the same criteria object.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t07_reportList = null;
		String pageInfo = "";
		T07_reportDAO t07_reportDAO = (T07_reportDAO) this.context
				.getBean("t07_reportDAO");
		T07_report t07_report = new T07_report();

		try {
			T07_reportActionForm form = (T07_reportActionForm) actionForm;
			String newsearchflag = StringUtils.nullObject2String(request
					.getParameter("newsearchflag"));
			// The page number falls back to 0 when the intPage parameter is missing. It feeds both
			// getStartRec and the pager string.
			int intPage = StringUtils.nullObject2int(request
					.getParameter("intPage"), 0);
			// 数据包状态
			LinkedHashMap pbcnbhruleMap = this.cm
					.getMapFromCache("pbcrulerh_ky");
			request.setAttribute("pbcnbhruleMap", this.getOptionsListByMap(
					pbcnbhruleMap, null, true));

			LinkedHashMap orderMap = this.cm.getMapFromCache("nbsorder");
			request.setAttribute("orderMap", this.getOptionsListByMap(orderMap,
					null, true));

			// 2代表跳转用，不显示数据；1 代表查询用
			if (newsearchflag != null && newsearchflag.equals("2")) {
				return actionMapping.findForward("success");
			}

			if (newsearchflag.equals("1")) {
				// Form fields are copied into the DTO first. The two date strings are then parsed
				// separately, and a blank string leaves that date bound unset.
				MyBeanUtils.copyBean2Bean(t07_report, form);
				if (form.getCreate_dt_disp() != null
						&& !"".equals(form.getCreate_dt_disp())) {
					t07_report.setCreate_dt(DateUtils.stringToDateShort(form
							.getCreate_dt_disp()));
				}

				if (form.getCreate_dt_enddisp() != null
						&& !"".equals(form.getCreate_dt_enddisp())) {
					t07_report.setCreate_dt_end(DateUtils.stringToDateShort(form
							.getCreate_dt_enddisp()));
				}

				// The status filter is fixed here, so any status sent in the form is overwritten.
				t07_report.setReport_status_cd("5");// pbc审核通过
				// The criteria are stored in the session so later paging requests (flag not "1")
				// can run the same query.
				session.setAttribute("t07_reportSearchObj", t07_report);
			} else {
				t07_report = (T07_report) session
						.getAttribute("t07_reportSearchObj");
			}

			XMLProperties sysConfig = (XMLProperties) this.context
					.getBean("sysConfig");
			// Only a dbtype of "db2" (in any case) selects the DB2 form. Any other value,
			// including an empty one, gets the Oracle expression.
			String dbtype = StringUtils.null2String(
					sysConfig.getProperty("database.dbtype"));
			String sysdateExpr = "";
			// currstr is formatted from the server clock, not from request data. It is spliced
			// into the SQL fragment as a literal.
			String currstr = DateUtils.dateToString(DateUtils
					.getCurrDateTime());

			// The fragment computes whole days from T1.PBC_CRT_DT to now. DB2 subtracts day
			// numbers. Oracle floors the date difference, so a gap of 2.7 days gives 2.
			if (dbtype.toLowerCase().equals("db2")) {
				sysdateExpr = "days(TIMESTAMP('"
						+ currstr
						+ "')) - days(TIMESTAMP("
						+ "T1.PBC_CRT_DT"
						+ "))";
			} else {
				// oracle计算天数表达式
				sysdateExpr = "FLOOR(TO_DATE('" + currstr
						+ "','YYYY-MM-DD HH24-MI-SS') - " + "TO_DATE("
						+ "T1.PBC_CRT_DT"
						+ ",'YYYY-MM-DD HH24-MI-SS'))";
			}

			// The expression travels to the DAO inside the search DTO through its sysdate
			// property.
			t07_report.setSysdate(sysdateExpr);
			t07_reportList = t07_reportDAO.getT07_nbsreportList(this.sqlMap,
					t07_report, getStartRec(intPage), getIntPageSize());

			// The total row count drives the page links built by getPageInfoStr.
			int totalRow = t07_reportDAO.getT07_nbsreportListCount(this.sqlMap,
					t07_report);
			String casetype = request.getParameter("casetype");
			String url = "";
			// casetype "1" points the pager links at the /report module. Any other value,
			// including none, points them at /pbcreport. Both use this mapping's path.
			if (casetype != null && casetype.equals("1")) {
				url = request.getContextPath() + "/report"
						+ actionMapping.getPath() + ".do";
			} else {
				url = request.getContextPath() + "/pbcreport"
						+ actionMapping.getPath() + ".do";
			}
			request.setAttribute("intPage", String.valueOf(intPage));
			pageInfo = getPageInfoStr(totalRow, intPage, url, "");
			// Copying the criteria back into the form redisplays the active filters, including
			// those taken from the session.
			MyBeanUtils.copyBean2Bean(form, t07_report);
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);

			return actionMapping.findForward("failure");
		}
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t07_reportList", t07_reportList);
		return actionMapping.findForward("success");
	}

	/**
	 * Builds the XML for one report only to show it. The writer class name is read from busiConfig
	 * under "reportXML.class" plus message type plus interface key; for example "N" and "BS" read
	 * "reportXML.classNBS". The writer puts the file at the preview store path. The file is read
	 * back, deleted and exposed as "out".
	 */
	public ActionForward performCreatePreviewXML(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		ActionErrors errors = new ActionErrors();

		ArrayList t07_reportList = new ArrayList();

		String pageInfo = "";
		String resultdisp = "";

		try {
			T07_reportActionForm form = (T07_reportActionForm) actionForm;

			// 报告相关
			String reportkey = StringUtils.nullObject2String(request
					.getParameter("reportkey"));
			String reportType = StringUtils.nullObject2String(request
					.getParameter("pbc_msg_type_cd"));// N,C
			String tranRepType = StringUtils.nullObject2String(request
					.getParameter("interfacekey"));// BS BH

			XMLProperties xmlReader = (XMLProperties) this.context
					.getBean("busiConfig");
			String xmlResult = "";
			String className = "";
			// The two request values are joined without a separator, so both must be present for
			// the key to match a configured entry.
			String xmlConName = reportType + tranRepType;
			className = xmlReader
					.getProperty("reportXML.class"
							+ xmlConName);
			// The configured class needs a public no-argument constructor and must implement
			// CreateXMLInterface. A missing property or a bad class name throws and ends on the
			// failure forward.
			CreateXMLInterface createXMLInterface = (CreateXMLInterface) Class
					.forName(className).newInstance();
			xmlResult = createXMLInterface
					.writeXML(
							this.cm,
							this.sqlMap,
							reportkey,
							xmlReader.getProperty("reportXML.previwStorepath"),
							this.context, "");

			// A result starting with '-' only sets the failure text. The method still goes on to
			// read and delete the preview file.
			if (xmlResult.indexOf('-') == 0) {
				resultdisp = "对不起！创建报文预览失败！";
			}

			request.setAttribute("resultdisp", resultdisp);

			// 输出到jsp

			String outString = FileUtils.readFile(xmlReader
					.getProperty("reportXML.previwStorepath"));
			// The file is deleted right after it is read, so each preview is written and removed
			// within one request.
			File tempfile = new File(xmlReader
					.getProperty("reportXML.previwStorepath"));
			FileUtils.deleteFile(tempfile);

			// Everything through the first '>' is dropped, which removes the leading XML
			// declaration. For "<?xml version=\"1.0\"?><root>…" the output starts at "<root>". If
			// there is no '>', indexOf gives -1 and the whole text is kept.
			int start = outString.indexOf('>');
			String out = outString.substring(start + 1);

			request.setAttribute("out", out);

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);

			return actionMapping.findForward("failure");
		}
		// pageInfo and the list stay empty here. They are set only so the shared JSP finds the
		// attributes.
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t07_reportList", t07_reportList);
		return actionMapping.findForward("success");
	}

	/**
	 * 创建数据报
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performCreateT07_packet(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// create_type "1" queries report keys with the form's criteria, chosen by message type and
		// interface key, then zips them in batches. The batch size comes from the report_num
		// dictionary. create_type "0" zips the keys ticked on the page in one packet. Any other
		// create_type does nothing and shows success with empty results. Each zip result becomes a
		// download entry in pathList or a message in resultdisp.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t07_reportList = new ArrayList();

		String pageInfo = "";

		T07_reportDAO t07_reportDAO = (T07_reportDAO) this.context
				.getBean("t07_reportDAO");
		String pbc_msg_type_cd = StringUtils.nullObject2String(request
				.getParameter("pbc_msg_type_cd"));
		String interfacekey = StringUtils.nullObject2String(request
				.getParameter("interfacekey"));
		String packet_type_cd = "";
		// Only message type "N" gives packet type "N". "A", "C", "D" and any other value give "S".
		if ("N".equals(pbc_msg_type_cd)) {
			packet_type_cd = "N"; // N新增 C整改
		} else {
			packet_type_cd = "S";
		}
		request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
		System.out.println("==================================" + packet_type_cd);
		String create_type = StringUtils.nullObject2String(request
				.getParameter("create_type"));
		System.out.println("==================================" + create_type);
		String url = StringUtils.nullObject2String(request.getParameter("url"));
		request.setAttribute("url", url);
		// 错误信息
		LinkedHashMap create_errorMap = this.cm
				.getMapFromCache("create_error");
		request.setAttribute("create_errorMap", this.getOptionsListByMap(
				create_errorMap, null, true));

		// countMap turns the size option chosen on the form into the number of reports per packet.
		// Its options are built without the leading blank entry.
		LinkedHashMap countMap = this.cm.getMapFromCache("report_num");
		request.setAttribute("countMap", this.getOptionsListByMap(countMap,
				null, false));

		ArrayList pathList = new ArrayList();
		String resultdisp = "";
		AuthBean authBean = new AuthBean();
		Authorization auth = new Authorization();
		// authBean must already be in the session. The user's organkey limits every query below to
		// that organisation.
		authBean = (AuthBean) session.getAttribute("authBean");
		auth = authBean.getAuthToken();
		String organkey = auth.getT00_user().getOrgankey();
		try {
			String[] reportkeys = new String[0];
			// 当前页面产生打包
			if (create_type.equals("1")) {
				// 产生的路径
				String result = "";
				// time is the current time string. It is parsed as a short date and passed to the
				// queries that accept it.
				String time = DateUtils.getCurrTime();
				String count = "";
				// 存储分页后报告包key的集合
				ArrayList reportkeyList = new ArrayList();

				// Each branch casts actionForm to the form class for its message type. The mapping
				// must supply that class, or the cast throws outside the try and the request
				// fails.
				if (pbc_msg_type_cd.equals("N") && interfacekey.equals("BH")) {

					T07_nbh_rbifActionForm nbh_rbifform = (T07_nbh_rbifActionForm) actionForm;
					count = nbh_rbifform.getCount();
					T07_nbh_rbif t07_nbh_rbif = new T07_nbh_rbif();

					MyBeanUtils.copyBean2Bean(t07_nbh_rbif, nbh_rbifform);

					ArrayList t07_nbh_rbifList = new ArrayList();
					T07_nbh_rbifDAO t07_nbh_rbifDAO = (T07_nbh_rbifDAO) this.context
							.getBean("t07_nbh_rbifDAO");

					// Every query branch adds the same fixed filters: validate_ind "1",
					// report_status_cd "3" and the user's organisation. It also adds the date
					// range parsed from the form's start and end strings.
					t07_nbh_rbif.setSearchorgankey(organkey);
					t07_nbh_rbif.setValidate_ind("1");
					t07_nbh_rbif.setReport_status_cd("3");
					t07_nbh_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbh_rbif
							.getStart_time()));
					t07_nbh_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbh_rbif
							.getEnd_time()));
					t07_nbh_rbif.setTime(DateUtils.stringToDateShort(time));
					t07_nbh_rbifList = t07_nbh_rbifDAO.getT07_nbh_rbifList(
							this.sqlMap, t07_nbh_rbif);

					T07_nbh_rbif t07_nbh_rbif1 = new T07_nbh_rbif();
					reportkeys = new String[t07_nbh_rbifList.size()];
					for (int i = 0; i < t07_nbh_rbifList.size(); i++) {

						t07_nbh_rbif1 = (T07_nbh_rbif) t07_nbh_rbifList
								.get(i);
						reportkeyList.add(t07_nbh_rbif1.getReportkey());
					}

				} else if (pbc_msg_type_cd.equals("A")
						&& interfacekey.equals("BH")) {

					T07_nbh_rbifActionForm nbh_rbifform = (T07_nbh_rbifActionForm) actionForm;
					T07_nbh_rbif t07_nbh_rbif = new T07_nbh_rbif();

					MyBeanUtils.copyBean2Bean(t07_nbh_rbif, nbh_rbifform);
					count = nbh_rbifform.getCount();
					t07_nbh_rbif.setTime(DateUtils.stringToDateShort(time));
					t07_nbh_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbh_rbif
							.getStart_time()));
					t07_nbh_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbh_rbif
							.getEnd_time()));
					ArrayList t07_nbh_rbifList = new ArrayList();
					T07_nbh_rbifDAO t07_nbh_rbifDAO = (T07_nbh_rbifDAO) this.context
							.getBean("t07_nbh_rbifDAO");

					t07_nbh_rbif.setSearchorgankey(organkey);
					t07_nbh_rbif.setValidate_ind("1");
					t07_nbh_rbif.setReport_status_cd("3");
					// The "A" message type runs its own DAO query but reuses the nbh DTO and form.
					t07_nbh_rbifList = t07_nbh_rbifDAO.getT07_abh_rbifList(
							this.sqlMap, t07_nbh_rbif);

					T07_nbh_rbif t07_nbh_rbif1 = new T07_nbh_rbif();
					reportkeys = new String[t07_nbh_rbifList.size()];
					for (int i = 0; i < t07_nbh_rbifList.size(); i++) {

						t07_nbh_rbif1 = (T07_nbh_rbif) t07_nbh_rbifList
								.get(i);
						reportkeyList.add(t07_nbh_rbif1.getReportkey());
					}

				} else if (pbc_msg_type_cd.equals("C")
						&& interfacekey.equals("BH")) {

					T07_cbh_rbifActionForm cbh_rbifform = (T07_cbh_rbifActionForm) actionForm;
					T07_cbh_rbif t07_cbh_rbif = new T07_cbh_rbif();

					MyBeanUtils.copyBean2Bean(t07_cbh_rbif, cbh_rbifform);
					count = cbh_rbifform.getCount();
					ArrayList t07_cbh_rbifList = new ArrayList();
					T07_cbh_tsdtDAO t07_cbh_rbifDAO = (T07_cbh_tsdtDAO) this.context
							.getBean("t07_cbh_tsdtDAO");

					// The "C" branch filters on organkey instead of searchorgankey. It also
					// narrows by the form's reportkey_s.
					t07_cbh_rbif.setOrgankey(organkey);
					t07_cbh_rbif.setValidate_ind("1");
					t07_cbh_rbif.setReport_status_cd("3");
					t07_cbh_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_cbh_rbif
							.getStart_time()));
					t07_cbh_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_cbh_rbif
							.getEnd_time()));
					t07_cbh_rbif.setReportkey(cbh_rbifform.getReportkey_s());
					t07_cbh_rbifList = t07_cbh_rbifDAO.getT07_cbh_rbifList(
							this.sqlMap, t07_cbh_rbif);

					T07_cbh_rbif t07_cbh_rbif1 = new T07_cbh_rbif();
					reportkeys = new String[t07_cbh_rbifList.size()];
					for (int i = 0; i < t07_cbh_rbifList.size(); i++) {

						t07_cbh_rbif1 = (T07_cbh_rbif) t07_cbh_rbifList
								.get(i);
						reportkeyList.add(t07_cbh_rbif1.getReportkey());
					}

				} else if (pbc_msg_type_cd.equals("D")) {

					T07_dbh_rbifActionForm dbh_rbifform = (T07_dbh_rbifActionForm) actionForm;
					T07_dbh_rbif t07_dbh_rbif = new T07_dbh_rbif();
					count = dbh_rbifform.getCount();
					MyBeanUtils.copyBean2Bean(t07_dbh_rbif, dbh_rbifform);
					ArrayList t07_dbh_rbifList = new ArrayList();
					T07_dbh_rbifDAO t07_dbh_rbifDAO = (T07_dbh_rbifDAO) this.context
							.getBean("t07_dbh_rbifDAO");

					t07_dbh_rbif.setOrgankey(organkey);
					t07_dbh_rbif.setValidate_ind("1");
					t07_dbh_rbif.setReport_status_cd("3");
					t07_dbh_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_dbh_rbif
							.getStart_time()));
					t07_dbh_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_dbh_rbif
							.getEnd_time()));
					t07_dbh_rbif.setReportkey(dbh_rbifform.getReportkey_s());
					t07_dbh_rbifList = t07_dbh_rbifDAO.getT07_dbh_rbifList(
							this.sqlMap, t07_dbh_rbif);

					T07_dbh_rbif t07_dbh_rbif1 = new T07_dbh_rbif();
					reportkeys = new String[t07_dbh_rbifList.size()];
					for (int i = 0; i < t07_dbh_rbifList.size(); i++) {
						t07_dbh_rbif1 = (T07_dbh_rbif) t07_dbh_rbifList
								.get(i);
						reportkeyList.add(t07_dbh_rbif1.getReportkey());
					}

				} else if ((pbc_msg_type_cd.equals("N") || pbc_msg_type_cd
						.equals("C")) && interfacekey.equals("BS")) {

					T07_nbs_rbifActionForm nbs_rbifform = (T07_nbs_rbifActionForm) actionForm;
					T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
					MyBeanUtils.copyBean2Bean(t07_nbs_rbif, nbs_rbifform);
					count = nbs_rbifform.getCount();
					ArrayList t07_nbs_rbifList = new ArrayList();
					T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) this.context
							.getBean("t07_nbs_rbifDAO");

					t07_nbs_rbif.setOrgankey(organkey);
					t07_nbs_rbif.setValidate_ind("1");
					t07_nbs_rbif.setReport_status_cd("3");
					t07_nbs_rbif.setTime(DateUtils.stringToDateShort(time));
					t07_nbs_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbs_rbif
							.getStart_time()));
					t07_nbs_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbs_rbif
							.getEnd_time()));
					t07_nbs_rbif.setReportkey(nbs_rbifform.getReportkey_s());
					t07_nbs_rbifList = t07_nbs_rbifDAO.getT07_nbs_rbifList(
							this.sqlMap, t07_nbs_rbif);

					T07_nbs_rbif t07_nbs_rbif1 = new T07_nbs_rbif();
					reportkeys = new String[t07_nbs_rbifList.size()];
					for (int i = 0; i < t07_nbs_rbifList.size(); i++) {

						t07_nbs_rbif1 = (T07_nbs_rbif) t07_nbs_rbifList
								.get(i);
						reportkeyList.add(t07_nbs_rbif1.getReportkey());
					}

				} else if (pbc_msg_type_cd.equals("A")
						&& interfacekey.equals("BS")) {

					T07_nbs_rbifActionForm nbs_rbifform = (T07_nbs_rbifActionForm) actionForm;
					T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();

					MyBeanUtils.copyBean2Bean(t07_nbs_rbif, nbs_rbifform);
					count = nbs_rbifform.getCount();

					t07_nbs_rbif.setTime(DateUtils.stringToDateShort(time));
					t07_nbs_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbs_rbif
							.getStart_time()));
					t07_nbs_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbs_rbif
							.getEnd_time()));
					ArrayList t07_nbs_rbifList = new ArrayList();
					T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) this.context
							.getBean("t07_nbs_rbifDAO");

					t07_nbs_rbif.setOrgankey(organkey);
					t07_nbs_rbif.setValidate_ind("1");
					t07_nbs_rbif.setReport_status_cd("3");

					t07_nbs_rbifList = t07_nbs_rbifDAO.getT07_abs_rbifList(
							this.sqlMap, t07_nbs_rbif);

					T07_nbs_rbif t07_nbs_rbif1 = new T07_nbs_rbif();
					reportkeys = new String[t07_nbs_rbifList.size()];
					for (int i = 0; i < t07_nbs_rbifList.size(); i++) {

						t07_nbs_rbif1 = (T07_nbs_rbif) t07_nbs_rbifList
								.get(i);
						reportkeyList.add(t07_nbs_rbif1.getReportkey());
					}

				}

				// The "no data" text is set, but batching still runs. The last-result check below
				// then replaces this text.
				if (reportkeyList == null || reportkeyList.size() == 0) {
					resultdisp = "没有数据源传入！";
				}
				CreateZIPBO createZIPBO = (CreateZIPBO) this.context
						.getBean("createZIPBO");
				// 数据包大小从配置信息读取
				count = (String) countMap.get(count);
				String zipCountMaxSize = count;
				logger.debug(":::::::::::::::::::::::::::::::::第每个包打::"
						+ zipCountMaxSize + "个报告");
				int CountMaxSize = Integer.parseInt(zipCountMaxSize);
				// tm is the number of batches. 25 reports with size 10 give 25/10+1 = 3 batches of
				// 10, 10 and 5. Exactly 20 give 3 batches, and the third is empty and skipped. A
				// size of 0 makes the division throw.
				int tm = 0;
				if (reportkeyList.size() < CountMaxSize) {
					tm = 1;
				} else {
					tm = (reportkeyList.size() / CountMaxSize) + 1;
				}
				int j = 0;
				// j runs on across batches, so each key goes into exactly one batch, in query
				// order.
				for (int i = 0; i < tm; i++) {
					ArrayList reportkeysList1 = new ArrayList();
					for (int k = 0; k < CountMaxSize; k++) {
						if (j < reportkeyList.size()) {
							reportkeysList1.add(reportkeyList.get(j));
							j++;
						}
					}
					if (reportkeysList1.size() > 0) {
						// This handler calls the four-argument createZip with the packet type N or
						// S.
						result = createZIPBO.createZip(reportkeysList1,
								packet_type_cd, this.sqlMap, this.context);
						int last = result.lastIndexOf('/');

						T07_result_disp disp = new T07_result_disp();
						// createZip is expected to return either an error code starting with '-'
						// or text with the download URL after the first comma. For example,
						// "x,/pkg/A.zip" yields the URL "/pkg/A.zip", and the display name is
						// taken after the last '/', giving "A.zip". An error code, or "0" for a
						// packet split in two, gives no entry.
						disp.setUrl(result.substring(result.indexOf(",") + 1,
								result.length()));
						disp.setDisp(result.substring(last + 1)
								+ " 数据包创建成功！直接点击下载或在数据包管理模块可以下载！");
						if (result.indexOf('-') != 0 && !"0".equals(result)) {
							pathList.add(disp);
						}
					}
					// Logging runs once per batch. An empty, skipped batch logs the previous
					// batch's result again.
					if (result.indexOf('-') == 0) {
						logger
								.debug(":::::::::::::::::::::::::::::::::打包失败!!错误号:"
										+ result);
					} else {
						logger.debug(":::::::::::::::::::::::::::::::::打包成功!!");

					}
				}
				logger.debug(":::::::::::::::::::::::::::::::::打包结束!!");

				System.out.println("result:" + result);
				// Only the last batch's result decides the message. Earlier failures are only
				// logged, and every batch that made a packet has already added an entry to
				// pathList. With no reports, result is still "", so this branch replaces the
				// "no data" text set above with a failure message.
				if (result.indexOf('-') == 0 || "".equals(result)) {
					// Codes not found in create_errorMap, including the empty result, fall back to
					// the generic failure text.
					if (create_errorMap.get(result) == null) {
						resultdisp = "对不起，创建失败!";
					} else {
						resultdisp = "对不起，"
								+ (String) create_errorMap.get(result);
					}
				}
			} else if (create_type.equals("0")) {
				String result = "";
				if (packet_type_cd.equals("N") || packet_type_cd.equals("S")) {
					// Manual mode takes the checked keys from the repeated reportkeys request
					// parameter. All of them go into a single packet, with no batching.
					reportkeys = request.getParameterValues("reportkeys");
					if (reportkeys == null || reportkeys.length == 0) {
						resultdisp = "没有数据源传入！";
					}
					ArrayList reportkeyList = new ArrayList();
					for (int i = 0; i < reportkeys.length; i++) {
						reportkeyList.add(reportkeys[i]);
					}
					CreateZIPBO createZIPBO = (CreateZIPBO) this.context
							.getBean("createZIPBO");
					result = createZIPBO.createZip(reportkeyList,
							packet_type_cd, this.sqlMap, this.context);
					System.out.println("result:" + result);
					// Here a result of "0" also counts as a failure. pathList is then set to null,
					// so the page receives no entries.
					if (result.indexOf('-') == 0
							|| "0".equals(result)) {

						if (create_errorMap.get(result) == null) {
							resultdisp = "对不起，创建失败!";
						} else {
							resultdisp = "对不起，"
									+ (String) create_errorMap.get(result);
						}
						pathList = null;
					} else {
						// 添加返回信息，页面显示
						int last = result.lastIndexOf('/');

						T07_result_disp disp = new T07_result_disp();
						disp.setUrl(result.substring(result.indexOf(",") + 1,
								result.length()));
						disp.setDisp(result.substring(last + 1)
								+ " 数据包创建成功！直接点击下载或在数据包管理模块可以下载！");
						pathList.add(disp);

					}
					System.out.println("+++++++++++++++++++++++++++++++"
							+ resultdisp);
				} else {
					resultdisp = "创建数据包失败！-- 传入参数错误";
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);

			return actionMapping.findForward("failure");
		}
		// Both modes reach here with resultdisp and pathList filled. resultdisp is empty when the
		// last packet succeeded.
		request.setAttribute("pageInfo", pageInfo);
		request.setAttribute("t07_reportList", t07_reportList);
		request.setAttribute("resultdisp", resultdisp);
		request.setAttribute("pathList", pathList);
		return actionMapping.findForward("success");
	}

	/**
	 * 创建数据包
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performCreateST07_packet(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// Same flow as performCreateT07_packet, but for message types "I" and "R". Queries also
		// filter by the user's organisation list and by pbc_msg_type_cd. createZip gets the
		// message type and interface key rather than a packet type. Batching runs only when keys
		// were found.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();
		ArrayList t07_reportList = new ArrayList();

		String pageInfo = "";

		T07_reportDAO t07_reportDAO = (T07_reportDAO) this.context
				.getBean("t07_reportDAO");
		String pbc_msg_type_cd = StringUtils.nullObject2String(request
				.getParameter("pbc_msg_type_cd"));
		String interfacekey = StringUtils.nullObject2String(request
				.getParameter("interfacekey"));

		String packet_type_cd = "S";
		request.setAttribute("pbc_msg_type_cd", pbc_msg_type_cd);
		String create_type = StringUtils.nullObject2String(request
				.getParameter("create_type"));
		String url = StringUtils.nullObject2String(request.getParameter("url"));
		request.setAttribute("url", url);
		// 错误信息
		LinkedHashMap create_errorMap = this.cm
				.getMapFromCache("create_error");
		request.setAttribute("create_errorMap", this.getOptionsListByMap(
				create_errorMap, null, true));
		LinkedHashMap countMap = this.cm.getMapFromCache("report_num");
		request.setAttribute("countMap", this.getOptionsListByMap(countMap,
				null, false));
		String resultdisp = "";
		ArrayList pathList = new ArrayList();
		AuthBean authBean = new AuthBean();
		Authorization auth = new Authorization();
		authBean = (AuthBean) session.getAttribute("authBean");
		auth = authBean.getAuthToken();
		// org_ids is the user's organisation string from the token. Each query gets it wrapped in
		// parentheses.
		String org_ids = auth.getOrganstr();
		String organkey = auth.getT00_user().getOrgankey();
		// The nbh DAO serves both BH branches. "I" uses the revise query and "R" the resend query.
		// The BS branches do the same with the nbs DAO.
		T07_nbh_rbifDAO t08_nbh_rbifDAO = (T07_nbh_rbifDAO) this.context
				.getBean("t07_nbh_rbifDAO");
		T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) this.context
				.getBean("t07_nbs_rbifDAO");
		try {
			/**
			 * 即时打包
			 */
			String[] reportkeys = new String[0];
			// 当前页面产生打包
			if (create_type.equals("1")) {
				// 产生的路径
				String result = "";
				String time = DateUtils.getCurrTime();
				String count = "";
				// 存储分页后报告包key的集合
				ArrayList reportkeyList = new ArrayList();

				if (pbc_msg_type_cd.equals("I") && interfacekey.equals("BH")) {

					T07_ibh_rbifActionForm ibh_rbifform = (T07_ibh_rbifActionForm) actionForm;
					count = ibh_rbifform.getCount();
					T07_ibh_rbif t07_ibh_rbif = new T07_ibh_rbif();

					MyBeanUtils.copyBean2Bean(t07_ibh_rbif, ibh_rbifform);

					ArrayList t07_ibh_rbifList = new ArrayList();
					t07_ibh_rbif.setSearchorgankey(organkey);
					t07_ibh_rbif.setOrg_ids("(" + org_ids + ")");
					t07_ibh_rbif.setValidate_ind("1");
					t07_ibh_rbif.setReport_status_cd("3");
					// The "I" over BH branch sets irdt bounds on T07_ibh_rbif instead of the rpdt
					// bounds used elsewhere.
					t07_ibh_rbif.setIrdt_start(DateUtils.stringToDateShort(t07_ibh_rbif
							.getStart_time()));
					t07_ibh_rbif.setIrdt_end(DateUtils.stringToDateShort(t07_ibh_rbif
							.getEnd_time()));
					t07_ibh_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
					t07_ibh_rbif.setReportkey(ibh_rbifform.getReportkey_s());
					//正式报告
					t07_ibh_rbifList = t08_nbh_rbifDAO
							.getT07_nbh_reviseRbifList(this.sqlMap,
									t07_ibh_rbif);

					T07_ibh_rbif t07_ibh_rbif1 = new T07_ibh_rbif();
					reportkeys = new String[t07_ibh_rbifList.size()];
					for (int i = 0; i < t07_ibh_rbifList.size(); i++) {

						t07_ibh_rbif1 = (T07_ibh_rbif) t07_ibh_rbifList
								.get(i);
						reportkeyList.add(t07_ibh_rbif1.getReportkey());
					}

				} else if (pbc_msg_type_cd.equals("R")
						&& interfacekey.equals("BH")) {

					T07_nbh_rbifActionForm nbh_rbifform = (T07_nbh_rbifActionForm) actionForm;
					T07_nbh_rbif t07_nbh_rbif = new T07_nbh_rbif();

					MyBeanUtils.copyBean2Bean(t07_nbh_rbif, nbh_rbifform);
					count = nbh_rbifform.getCount();
					t07_nbh_rbif.setSearchorgankey(organkey);
					t07_nbh_rbif.setOrg_ids("(" + org_ids + ")");
					t07_nbh_rbif.setTime(DateUtils.stringToDateShort(time));
					t07_nbh_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbh_rbif
							.getStart_time()));
					t07_nbh_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbh_rbif
							.getEnd_time()));
					ArrayList t07_nbh_rbifList = new ArrayList();
					t07_nbh_rbif.setValidate_ind("1");
					t07_nbh_rbif.setReport_status_cd("3");
					t07_nbh_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
					t07_nbh_rbif.setReportkey(nbh_rbifform.getReportkey_s());

					// 订正报告
					t07_nbh_rbifList = t08_nbh_rbifDAO
							.getT07_nbh_resendRbifList(this.sqlMap,
									t07_nbh_rbif);

					T07_nbh_rbif t07_nbh_rbif1 = new T07_nbh_rbif();
					reportkeys = new String[t07_nbh_rbifList.size()];
					for (int i = 0; i < t07_nbh_rbifList.size(); i++) {

						t07_nbh_rbif1 = (T07_nbh_rbif) t07_nbh_rbifList
								.get(i);
						reportkeyList.add(t07_nbh_rbif1.getReportkey());
					}

				} else if (pbc_msg_type_cd.equals("I")
						&& interfacekey.equals("BS")) {

					T07_nbs_rbifActionForm nbs_rbifform = (T07_nbs_rbifActionForm) actionForm;
					T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
					MyBeanUtils.copyBean2Bean(t07_nbs_rbif, nbs_rbifform);

					count = nbs_rbifform.getCount();
					// The BS branches filter on organkey, while the BH branches use
					// searchorgankey, and both also use org_ids.
					t07_nbs_rbif.setOrgankey(organkey);
					t07_nbs_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbs_rbif
							.getStart_time()));
					t07_nbs_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbs_rbif
							.getEnd_time()));
					ArrayList t07_nbs_rbifList = new ArrayList();
					t07_nbs_rbif.setValidate_ind("1");
					t07_nbs_rbif.setReport_status_cd("3");
					t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
					t07_nbs_rbif.setReportkey(nbs_rbifform.getReportkey_s());
					t07_nbs_rbif.setOrg_ids("(" + org_ids + ")");
					t07_nbs_rbifList = t07_nbs_rbifDAO
							.getT07_nbs_reviseRbifList(this.sqlMap,
									t07_nbs_rbif);

					T07_nbs_rbif t07_nbs_rbif1 = new T07_nbs_rbif();
					reportkeys = new String[t07_nbs_rbifList.size()];
					for (int i = 0; i < t07_nbs_rbifList.size(); i++) {

						t07_nbs_rbif1 = (T07_nbs_rbif) t07_nbs_rbifList
								.get(i);
						reportkeyList.add(t07_nbs_rbif1.getReportkey());
					}

				} else if (pbc_msg_type_cd.equals("R")
						&& interfacekey.equals("BS")) {

					T07_nbs_rbifActionForm nbs_rbifform = (T07_nbs_rbifActionForm) actionForm;
					T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
					MyBeanUtils.copyBean2Bean(t07_nbs_rbif, nbs_rbifform);
					count = nbs_rbifform.getCount();
					t07_nbs_rbif.setOrgankey(organkey);
					t07_nbs_rbif.setRpdt_start(DateUtils.stringToDateShort(t07_nbs_rbif
							.getStart_time()));
					t07_nbs_rbif.setRpdt_end(DateUtils.stringToDateShort(t07_nbs_rbif
							.getEnd_time()));
					t07_nbs_rbif.setOrg_ids("(" + org_ids + ")");
					ArrayList t07_nbs_rbifList = new ArrayList();
					t07_nbs_rbif.setValidate_ind("1");
					t07_nbs_rbif.setReport_status_cd("3");
					t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
					t07_nbs_rbif.setPbc_msg_type_cd(pbc_msg_type_cd);
					t07_nbs_rbif.setReportkey(nbs_rbifform.getReportkey_s());
					t07_nbs_rbifList = t07_nbs_rbifDAO
							.getT07_nbs_resendRbifList(this.sqlMap,
									t07_nbs_rbif);

					T07_nbs_rbif t07_nbs_rbif1 = new T07_nbs_rbif();
					reportkeys = new String[t07_nbs_rbifList.size()];
					for (int i = 0; i < t07_nbs_rbifList.size(); i++) {

						t07_nbs_rbif1 = (T07_nbs_rbif) t07_nbs_rbifList
								.get(i);
						reportkeyList.add(t07_nbs_rbif1.getReportkey());
					}

				}

				// Unlike the packet handler, an empty key list skips createZip entirely, so the
				// "no data" message is what the page shows.
				if (reportkeyList == null || reportkeyList.size() == 0) {
					resultdisp = "没有数据源传入！";
				} else {
					CreateZIPBO createZIPBO = (CreateZIPBO) this.context
							.getBean("createZIPBO");
					// 数据包大小从配置信息读取
					count = (String) countMap.get(count);
					String zipCountMaxSize = count;
					logger.debug(":::::::::::::::::::::::::::::::::第每个包打::"
							+ zipCountMaxSize + "个报告");
					// Batch math matches the packet handler. For example, 7 reports with size 5
					// give 2 batches of 5 and 2.
					int CountMaxSize = Integer.parseInt(zipCountMaxSize);
					int tm = 0;
					if (reportkeyList.size() < CountMaxSize) {
						tm = 1;
					} else {
						tm = (reportkeyList.size() / CountMaxSize) + 1;
					}
					int j = 0;
					for (int i = 0; i < tm; i++) {
						ArrayList reportkeysList1 = new ArrayList();
						for (int k = 0; k < CountMaxSize; k++) {
							if (j < reportkeyList.size()) {
								reportkeysList1.add(reportkeyList.get(j));
								j++;
							}
						}
						if (reportkeysList1.size() > 0) {
							result = createZIPBO.createZip(reportkeysList1,
									pbc_msg_type_cd, interfacekey,
									this.sqlMap, this.context);
							int last = result.lastIndexOf('/');
							T07_result_disp disp = new T07_result_disp();
							disp.setUrl(result.substring(result.indexOf(",") + 1, result.length()));
							disp.setDisp(result.substring(last + 1)+ " 数据包创建成功！直接点击下载或在数据包管理模块可以下载！");
							if (result.indexOf('-') != 0 && !"0".equals(result)) {
								pathList.add(disp);
							}
						}
						if (result.indexOf('-') == 0) {
							logger.debug(":::::::::::::::::::::::::::::::::打包失败!!错误号:" + result);
						} else {
							logger.debug(":::::::::::::::::::::::::::::::::打包成功!!");

						}
					}
					logger.debug(":::::::::::::::::::::::::::::::::打包结束!!");
					System.out.println("result:" + result);
					// Only the final batch's result decides the message. A result of "0" also
					// counts as a failure here.
					if (result.indexOf('-') == 0 || "0".equals(result)) {
						if (create_errorMap.get(result) == null) {
							resultdisp = "对不起，创建失败!";
						} else {
							resultdisp = "对不起，"+ (String) create_errorMap.get(result);
						}
					}
				}

				System.out.println(resultdisp);
			} else if (create_type.equals("0")) {// 手动选择打包
				String result = "";
				// Manual mode zips every checked key as one packet, whatever the message type.
				reportkeys = request.getParameterValues("reportkeys");
				if (reportkeys == null || reportkeys.length == 0) {
					resultdisp = "没有数据源传入！";
				}
				ArrayList reportkeyList = new ArrayList();
				for (int i = 0; i < reportkeys.length; i++) {
					reportkeyList.add(reportkeys[i]);
				}
				CreateZIPBO createZIPBO = (CreateZIPBO) this.context
						.getBean("createZIPBO");
				result = createZIPBO.createZip(reportkeyList, pbc_msg_type_cd,
						interfacekey, this.sqlMap, this.context);
				System.out.println("result:" + result);
				// On failure pathList stays an empty list here rather than null. On success it
				// gets the single entry built below.
				if (result.indexOf('-') == 0 || "0".equals(result)) {
					if (create_errorMap.get(result) == null) {
						resultdisp = "对不起，创建失败!";
					} else {
						resultdisp = "对不起，"
								+ (String) create_errorMap.get(result);
					}
				} else {
					// 添加返回信息，页面显示
					int last = result.lastIndexOf('/');
					T07_result_disp disp = new T07_result_disp();
					disp.setUrl(result.substring(result.indexOf(",") + 1,
							result.length()));
					disp.setDisp(result.substring(last + 1)
							+ " 数据包创建成功！直接点击下载或在数据包管理模块可以下载！");
					pathList.add(disp);

				}
				System.out.println("+++++++++++++++++++++++++++++++"
						+ resultdisp);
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
		request.setAttribute("t07_reportList", t07_reportList);
		request.setAttribute("resultdisp", resultdisp);
		request.setAttribute("pathList", pathList);
		return actionMapping.findForward("success");
	}

	/**
	 * 案例任务驳回
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyT07_reportSattusDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Sends a case task back (status "3" sets application state "2") or voids it (status "7"
		// sets state "4"). Other statuses leave the state unset. The target node comes from the
		// flow switch for the task's operation, and the post comes from that node. One transaction
		// then updates the application, the report status and the flow record. The response is a
		// redirect to checkbackurl or the success forward.
		ActionErrors errors = new ActionErrors();

		T07_reportDAO t07_reportDAO = (T07_reportDAO) this.context
				.getBean("t07_reportDAO");
		T07_case_applicationDAO t07_case_applicationDAO = (T07_case_applicationDAO) this.context
				.getBean("t07_case_applicationDAO");
		T07_case_application t07_case_application = new T07_case_application();
		T07_report t07_report = new T07_report();
		HttpSession session = request.getSession();

		T07_FlowBo t07_FlowBo = (T07_FlowBo) this.context
				.getBean("t07_flowBo");
		try {
			// status is used twice: to pick the application state and, unchanged, as the new
			// report status.
			String status = request.getParameter("status");

			AuthBean authBean = (AuthBean) session
					.getAttribute("authBean");
			Authorization auth = authBean.getAuthToken();

			// credittask must be in the session. It supplies the application number, operation,
			// flow and post for the whole update.
			CreditTask credittask = (CreditTask) session
					.getAttribute("credittask");
			String post_id = credittask.getPost_id();

			String checkbackurl = request.getParameter("checkbackurl");
			// For example, with context "/aml", a checkbackurl of "//report/list.do" and post_id
			// "P1", the result is
			// "/aml/report/list.do?post_id=P1&batchtype=batch&newsearchflag=2". newsearchflag=2
			// opens the target list without running a search.
			if (checkbackurl != null && !checkbackurl.equals("")) {
				checkbackurl = request.getContextPath() + "/"
						+ stripLeadingSeparators(checkbackurl)
						+ "?post_id=" + post_id + "&batchtype=batch"
						+ "&newsearchflag=2";
			}

			t07_case_application.setApplication_num(credittask
					.getApplication_num());
			if (status != null && status.equals("3")) {
				t07_case_application.setApp_state_cd("2"); // 退回
			} else if (status != null && status.equals("7")) {
				t07_case_application.setApp_state_cd("4"); // 作废
			}

			t07_case_application.setLast_upd_dt(DateUtils
					.stringToDateShort(DateUtils.getCurrTime()));
			t07_case_application.setLast_upd_user(auth.getT00_user()
					.getUsername());

			// 回到指派岗
			T07_swith rm_switch = t07_FlowBo.getT07_swithDisp(this.sqlMap,
					credittask.getOper_id(), credittask.getFlow_id());
			t07_case_application.setNode_id(rm_switch.getTarget_node());

			T07_node rm_node = t07_FlowBo.getT07_nodeDisp(this.sqlMap,
					rm_switch.getTarget_node());

			t07_case_application.setPost_id(rm_node.getPost_id()); // 指派岗取自节点表

			this.sqlMap.startTransaction();

			int rows = t07_case_applicationDAO.modifyT07_case_appstatus(sqlMap,
					t07_case_application);

			// Zero updated rows throw. The catch saves the generic error, and the finally block
			// ends the transaction without a commit.
			if (rows <= 0) {
				throw new Exception("修改案例申请主表案例状态失败！");
			}

			// 修改报告表的状态
			t07_report.setReport_status_cd(status);
			t07_report.setApplication_num(credittask.getApplication_num());
			// Reports are matched by the task's application number, so every report under that
			// application gets the new status.
			int row = t07_reportDAO.modifyT07_reportCase_status(this.sqlMap,
					t07_report);
			if (row <= 0) {
				throw new Exception("修改报告信息状态失败！");
			}

			// 写任务流转记录
			boolean bool = t07_FlowBo.updRM_appMovefact2(auth,
					credittask, this.sqlMap, t07_case_applicationDAO);
			if (!bool) {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"error.common", "写任务流转记录表失败！"));
				saveErrors(request, errors);

				return actionMapping.findForward("failure");
			}

			// The commit happens before the redirect, so the target page reads the updated state.
			this.sqlMap.commitTransaction();

			if (checkbackurl != null && !checkbackurl.equals("")) {
				response.sendRedirect(checkbackurl);

				// Null tells Struts the response is already committed by the redirect.
				return null;
			} else {
				return actionMapping.findForward("success");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);
		} finally {
			// endTransaction runs on every path, including the successful returns above. Its
			// exceptions are ignored.
			try {
				this.sqlMap.endTransaction();
			} catch (Exception e1) {
			}
		}

		return actionMapping.findForward("failure");
	}

	/**
	 * 报告退回案例：删除报告及其明细信息，案例表信息状态置为1
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performReturnT07_reportToCase_applicationDo(
			ActionMapping actionMapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response) {
		// Sends reports back to their case applications. Each application is reset to state "1" at
		// a fixed post and node for its flow. The report's detail rows, case links and report rows
		// are then deleted, and one log entry is written per report. All of this happens in a
		// single transaction.
		ActionErrors errors = new ActionErrors();

		T07_reportDAO t07_reportDAO = (T07_reportDAO) this.context
				.getBean("t07_reportDAO");
		T07_case_applicationDAO t07_case_applicationDAO = (T07_case_applicationDAO) this.context
				.getBean("t07_case_applicationDAO");
		T07_case_application t07_case_application = new T07_case_application();
		T07_report t07_report = new T07_report();
		T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
		HttpSession session = request.getSession();

		T07_FlowBo t07_FlowBo = (T07_FlowBo) this.context
				.getBean("t07_flowBo");
		try {
			T07_nbs_rbifActionForm form = (T07_nbs_rbifActionForm) actionForm;

			String[] reportkeys = form.getReportkeys();
			// The reports are loaded before the transaction. An empty result makes get(0) throw,
			// so nothing is changed.
			ArrayList reportList = t07_reportDAO
					.getT07_reportListByReportkeys(sqlMap, reportkeys);
			// The first report's interface key decides which detail tables are cleared for all the
			// selected keys.
			T07_report t07_report0 = (T07_report)reportList.get(0);
			ArrayList application_numList = new ArrayList();
			String application_numStrs = "";
			for (int i = 0; i < reportList.size(); i++) {
				T07_report t07_rep = (T07_report) reportList.get(i);
				application_numList.add(t07_rep.getApplication_num());
				application_numStrs = application_numStrs + ","
						+ t07_rep.getApplication_num();
			}
			t07_case_application
					.setApplication_numList(application_numList);
			ArrayList app_num_flowidList = t07_reportDAO
					.getT07_case_applicationListByApp_nums(this.sqlMap,
							t07_case_application);

			ArrayList appList01 = new ArrayList();
			ArrayList appList02 = new ArrayList();
			ArrayList appList03 = new ArrayList();
			ArrayList appList04 = new ArrayList();
			// Applications are grouped by flow id. Ids other than "01" to "04" are not reset but
			// are still deleted below.
			for (int j = 0; j < app_num_flowidList.size(); j++) {
				t07_case_application = (T07_case_application) app_num_flowidList
						.get(j);
				if ("01".equals(t07_case_application.getFlow_id())) {
					appList01.add(t07_case_application.getApplication_num());
				}
				if ("02".equals(t07_case_application.getFlow_id())) {
					appList02.add(t07_case_application.getApplication_num());
				}
				if ("03".equals(t07_case_application.getFlow_id())) {
					appList03.add(t07_case_application.getApplication_num());
				}
				if ("04".equals(t07_case_application.getFlow_id())) {
					appList04.add(t07_case_application.getApplication_num());
				}
			}
			this.sqlMap.startTransaction();

			// Flows "01" and "02" go back to post P0102 and flows "03" and "04" to P0302, each at
			// its own node. Empty groups are skipped.
			if (appList01 != null && appList01.size() > 0) {
				T07_case_application t07_case_app01 = new T07_case_application();
				t07_case_app01.setApp_state_cd("1");
				t07_case_app01.setApplication_numList(appList01);
				t07_case_app01.setPost_id("P0102");
				t07_case_app01.setNode_id("N0102");
				t07_reportDAO.modifyT07_case_applicationByApp_nums(sqlMap,
						t07_case_app01);
			}
			if (appList02 != null && appList02.size() > 0) {
				T07_case_application t07_case_app02 = new T07_case_application();
				t07_case_app02.setApp_state_cd("1");
				t07_case_app02.setApplication_numList(appList02);
				t07_case_app02.setPost_id("P0102");
				t07_case_app02.setNode_id("N0202");
				t07_reportDAO.modifyT07_case_applicationByApp_nums(sqlMap,
						t07_case_app02);
			}
			if (appList03 != null && appList03.size() > 0) {
				T07_case_application t07_case_app03 = new T07_case_application();
				t07_case_app03.setApp_state_cd("1");
				t07_case_app03.setApplication_numList(appList03);
				t07_case_app03.setPost_id("P0302");
				t07_case_app03.setNode_id("N0302");
				t07_reportDAO.modifyT07_case_applicationByApp_nums(sqlMap,
						t07_case_app03);
			}
			if (appList04 != null && appList04.size() > 0) {
				T07_case_application t07_case_app04 = new T07_case_application();
				t07_case_app04.setApp_state_cd("1");
				t07_case_app04.setApplication_numList(appList04);
				t07_case_app04.setPost_id("P0302");
				t07_case_app04.setNode_id("N0402");
				t07_reportDAO.modifyT07_case_applicationByApp_nums(sqlMap,
						t07_case_app04);
			}

			if (reportkeys != null && reportkeys.length > 0) {
			
				// BS clears five detail tables and BH four. Any other interface key skips detail
				// deletion, but the link rows and report rows below are still removed.
				if("BS".equals(t07_report0.getInterfacekey())){				
					t07_reportDAO.deleteT07_NBS_RBIF_byReportkeys(this.sqlMap,reportkeys);
					t07_reportDAO.deleteT07_NBS_CTIF_byReportkeys(this.sqlMap,reportkeys);
					t07_reportDAO.deleteT07_NBS_ATIF_byReportkeys(this.sqlMap,reportkeys);
					t07_reportDAO.deleteT07_NBS_RPDI_byReportkeys(this.sqlMap,reportkeys);
					t07_reportDAO.deleteT07_NBS_ATTACH_byReportkeys(this.sqlMap,reportkeys);
				}else if("BH".equals(t07_report0.getInterfacekey())){
					t07_reportDAO.deleteT07_NBH_RBIF_byReportkeys(this.sqlMap,reportkeys);
					t07_reportDAO.deleteT07_NBH_CTIF_byReportkeys(this.sqlMap,reportkeys);
					t07_reportDAO.deleteT07_NBH_HTCR_byReportkeys(this.sqlMap,reportkeys);
					t07_reportDAO.deleteT07_NBH_TSDT_byReportkeys(this.sqlMap,reportkeys);
				}
				
				// Detail rows are deleted before the case links and the report rows.
				t07_reportDAO.deleteT07_REPORT_CASE_byReportkeys(this.sqlMap,
						reportkeys);
				t07_reportDAO.deleteT07_REPORT_byReportkeys(this.sqlMap,
						reportkeys);
			}

			// 写日志表
			AuthBean authBean = (AuthBean) session
					.getAttribute("authBean");
			Authorization auth = authBean.getAuthToken();
			// One log object is reused, and only operate_obj1 changes per report. Two reports with
			// the same application number therefore write two identical entries.
			T00_operate_log t00_operate_log = new T00_operate_log();
			t00_operate_log.setModule_key_sub1("报告退回案例");
			t00_operate_log.setModule_key_sub2("");
			t00_operate_log.setOperate_obj2("");
			t00_operate_log.setOperate_type("2");
			t00_operate_log.setIs_succ("1");

			for (int i = 0; i < reportList.size(); i++) {
				T07_report t07_rep = (T07_report) reportList.get(i);
				t00_operate_log
						.setOperate_obj1(t07_rep.getApplication_num());
				this
						.writeOperLog(auth, this.sqlMap,
								t00_operate_log);
			}

			// A single commit covers the state resets, the deletions and the log entries. Any
			// exception before it ends the transaction without a commit.
			this.sqlMap.commitTransaction();

		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);

			return actionMapping.findForward("failure");
		} finally {
			try {
				this.sqlMap.endTransaction();
			} catch (Exception e1) {
			}
		}

		return actionMapping.findForward("success");
	}
	
	/**
	 * 更新数据包状态
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performUpdateT07_packetStatus(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest request,
			HttpServletResponse response) {

		// Responds with a bare number as the body and no view: the DAO's result, or 0 when nothing
		// was updated. The zip name is the part of the url parameter after its last '/'.
		ActionErrors errors = new ActionErrors();
		try{
			T07_reportDAO t07_reportDAO = (T07_reportDAO) this.context
					.getBean("t07_reportDAO");
			String url = StringUtils.null2String(request.getParameter("url"));
			int index = url.indexOf("/");
			int returnstr = 0;
			// The update runs only when the first '/' is after position 0. "pkg/dir/A.zip" updates
			// "A.zip", while "/pkg/A.zip", a url with no '/' and an empty url all return 0.
			if(index > 0){
				index = url.lastIndexOf("/");
				String zipname = url.substring(index+1);
				returnstr =t07_reportDAO.updateT07_packetStatus(this.sqlMap , zipname);
			}
			// The writer is closed right after the number is printed, and null is returned so
			// Struts does not forward.
			response.getWriter().print(String.valueOf(returnstr));
			response.getWriter().close();
			return null;
	
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			saveErrors(request, errors);

			return actionMapping.findForward("failure");
		}

	}
}
