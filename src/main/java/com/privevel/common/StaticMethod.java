package com.privevel.common;

import java.util.Iterator;
import java.util.Map;

/**
 * HTML pieces the actions hand to their pages.
 */
public class StaticMethod {

	/**
	 * Two multiple selects side by side: leftName offers the entries of all that are not chosen,
	 * rightName holds the chosen ones (all selected, so that a form posts them), and the hidden
	 * field hiddenName carries the chosen codes separated by commas. size is the rows shown.
	 */
	public static String getMultiSelHTML(String leftName, String rightName, String hiddenName, Map all, Map chosen,
			int size) {
		StringBuffer left = new StringBuffer();
		StringBuffer right = new StringBuffer();
		StringBuffer codes = new StringBuffer();
		for (Iterator it = all.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			if (!chosen.containsKey(e.getKey())) {
				option(left, e.getKey(), e.getValue(), false);
			}
		}
		for (Iterator it = chosen.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			if (e.getKey() != null) {
				option(right, e.getKey(), e.getValue(), true);
				codes.append(codes.length() > 0 ? "," : "").append(escape(e.getKey()));
			}
		}
		return "<select name=\"" + leftName + "\" multiple=\"multiple\" size=\"" + size + "\">" + left + "</select>"
				+ "<select name=\"" + rightName + "\" multiple=\"multiple\" size=\"" + size + "\">" + right + "</select>"
				+ "<input type=\"hidden\" name=\"" + hiddenName + "\" value=\"" + codes + "\"/>";
	}

	private static void option(StringBuffer sb, Object code, Object label, boolean selected) {
		sb.append("<option value=\"").append(escape(code)).append('"').append(selected ? " selected=\"selected\"" : "")
				.append('>').append(escape(label == null ? code : label)).append("</option>");
	}

	private static String escape(Object o) {
		return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
