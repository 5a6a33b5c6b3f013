package com.privevel.avp.params;

import com.privevel.avp.common.Avp_in_parm;

import java.util.ArrayList;

/**
 * Lays out a rule's parameter page: its title, and the inputs of its parameters with their labels.
 */
public class ParmHtmlUtils {

	/** The title of the page; page type 1 is the page where a rule's parameters are entered. */
	public String getTitleHtmlStr(String title, int pageType) {
		return "<h3>" + (pageType == 1 ? "规则参数：" : "") + escape(title) + "</h3>";
	}

	/**
	 * A table of the inputs, columns inputs a row, each after the label of its parameter in parmList
	 * (the same order; "*" marks one that must be given) in a cell labelWidth per cent wide.
	 */
	public String getCondHtmlStr(ArrayList inputHtmlList, String columns, Integer labelWidth, ArrayList parmList) {
		int perRow = Math.max(1, Integer.parseInt(columns));
		StringBuffer sb = new StringBuffer("<table class=\"cond\">");
		for (int i = 0; i < inputHtmlList.size(); i++) {
			if (i % perRow == 0) {
				sb.append(i == 0 ? "<tr>" : "</tr><tr>");
			}
			Avp_in_parm parm = i < parmList.size() ? (Avp_in_parm) parmList.get(i) : null;
			sb.append("<td width=\"").append(labelWidth).append("%\">");
			if (parm != null) {
				sb.append(escape(parm.getDispname())).append("1".equals(parm.getIsness()) ? "*" : "");
			}
			sb.append("</td><td>").append(inputHtmlList.get(i)).append("</td>");
		}
		return sb.append(inputHtmlList.isEmpty() ? "" : "</tr>").append("</table>").toString();
	}

	static String escape(Object o) {
		return o == null ? "" : o.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
