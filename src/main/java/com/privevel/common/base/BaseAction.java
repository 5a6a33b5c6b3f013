package com.privevel.common.base;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.platform.dto.T00_operate_log;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.apache.struts.util.LabelValueBean;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * What every action of the application shares: the Spring context with the database and code
 * tables, the sign-in check and the paging of lists.
 */
public class BaseAction extends Action {

	protected ApplicationContext context;

	protected SqlMapClient sqlMap;

	protected CatchManager cm;

	protected Logger logger = LogUtils.getLogger(getClass().getName());

	/** The page a list handler is showing. */
	protected int intPage;

	/** Struts hands every action its servlet once; the Spring beans are taken from there. */
	public void setServlet(ActionServlet servlet) {
		super.setServlet(servlet);
		if (servlet != null) {
			context = WebApplicationContextUtils.getRequiredWebApplicationContext(servlet.getServletContext());
			sqlMap = (SqlMapClient) context.getBean("sqlMapClient");
			cm = (CatchManager) context.getBean("catchManager");
		}
	}

	/**
	 * Without a signed-in user in the session, sets request attribute goWayFlag to "false" and
	 * returns the sign-in forward; otherwise returns null.
	 */
	protected ActionForward preExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		if (request.getSession().getAttribute("authBean") == null) {
			request.setAttribute("goWayFlag", "false");
			return mapping.findForward("login");
		}
		request.setAttribute("goWayFlag", "true");
		return null;
	}

	protected Authorization getAuthorization(HttpServletRequest request) {
		AuthBean authBean = (AuthBean) request.getSession().getAttribute("authBean");
		return authBean == null ? null : authBean.getAuthToken();
	}

	protected int getIntPageSize() {
		return 10;
	}

	/** Rows to skip for a page. Pages count from 1; page 0 means none asked and is the first. */
	protected int getStartRec(int intPage) {
		return intPage > 1 ? (intPage - 1) * getIntPageSize() : 0;
	}

	/**
	 * The paging links of a list: the row count, the page shown and links to the first, previous,
	 * next and last pages, each url with intPage and the extra parameters ("&a=1") added.
	 */
	protected String getPageInfoStr(int totalRow, int intPage, String url, String params) {
		int pages = totalRow <= 0 ? 1 : (totalRow + getIntPageSize() - 1) / getIntPageSize();
		int page = Math.min(Math.max(intPage, 1), pages);
		String link = url + (url.indexOf('?') < 0 ? "?" : "&") + "intPage=";
		String rest = params == null ? "" : params;
		StringBuffer sb = new StringBuffer();
		sb.append("共").append(Math.max(totalRow, 0)).append("条 第").append(page).append('/').append(pages).append("页 ");
		appendLink(sb, link, rest, 1, "首页", page > 1);
		appendLink(sb, link, rest, page - 1, "上一页", page > 1);
		appendLink(sb, link, rest, page + 1, "下一页", page < pages);
		appendLink(sb, link, rest, pages, "末页", page < pages);
		return sb.toString();
	}

	private void appendLink(StringBuffer sb, String link, String params, int page, String label, boolean active) {
		if (active) {
			sb.append("<a href=\"").append(link).append(page).append(params).append("\">").append(label).append("</a> ");
		} else {
			sb.append(label).append(' ');
		}
	}

	/**
	 * The entries of a code map as options for html:options. With blank, an option with value ""
	 * and the label blankLabel ("" when null) comes first.
	 */
	protected ArrayList getOptionsListByMap(Map map, String blankLabel, boolean blank) {
		ArrayList list = new ArrayList();
		if (blank) {
			list.add(new LabelValueBean(blankLabel == null ? "" : blankLabel, ""));
		}
		if (map != null) {
			for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				list.add(new LabelValueBean(String.valueOf(entry.getValue()), String.valueOf(entry.getKey())));
			}
		}
		return list;
	}

	/** The items in lists of size items each, in order (the last may hold fewer): rows of a layout. */
	protected ArrayList getSubListByList(List list, int size) {
		ArrayList rows = new ArrayList();
		for (int i = 0; i < list.size(); i += size) {
			rows.add(new ArrayList(list.subList(i, Math.min(i + size, list.size()))));
		}
		return rows;
	}

	/** Joins the values, each between quote marks, with the separator: "'a','b'". */
	protected String formatStr(String[] values, String separator, String quote) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(separator);
			}
			sb.append(quote).append(values[i]).append(quote);
		}
		return sb.toString();
	}

	/** The next value of the named database sequence. */
	protected String getSequenceNextVal(String sequence) throws SQLException {
		return String.valueOf(sqlMap.queryForObject("getSequenceNextVal", sequence));
	}

	/** Writes a row of the operation log: the operation, done now by the signed-in user. */
	protected void writeOperLog(Authorization auth, SqlMapClient sqlMap, T00_operate_log t00_operate_log)
			throws SQLException {
		t00_operate_log.setUsername(auth.getT00_user().getUsername());
		t00_operate_log.setOrgankey(auth.getT00_user().getOrgankey());
		t00_operate_log.setOperate_dt(new Date());
		sqlMap.update("insertT00_operate_log", t00_operate_log);
	}
}
