/*
 * Draws one text input holding the stored value, checks posted text against the parameter's
 * required flag and data type, and reads it back joined by commas. Checking and reading both go
 * through values(), which subclasses also use, so the same splitting and trimming apply to every
 * input kind built on this one.
 */
package com.privevel.avp.params;

import com.privevel.avp.common.Avp_in_parm;
import com.privevel.common.db.common.DtUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;

/**
 * A text field (input kinds 10, 30 and 180; 180 takes several values separated by ","). A value
 * of type number (indatatype 2) or date (3, yyyy-MM-dd) must be one.
 */
public class TextInputHtml implements I_InputHtml {

	public ArrayList getInputHtml(HttpServletRequest request, Avp_in_parm avp_in_parm, HashMap inputVoMap) {
		ArrayList list = new ArrayList();
		Object value = inputVoMap == null ? null : inputVoMap.get(avp_in_parm.getSysinparmcd());
		list.add("<input type=\"text\" name=\"" + ParmHtmlUtils.escape(avp_in_parm.getSysinparmcd()) + "\" value=\""
				+ ParmHtmlUtils.escape(value) + "\"/>");
		return list;
	}

	public void validateInputVal(HttpServletRequest request, Avp_in_parm avp_in_parm) throws Exception {
		String[] values = values(request, avp_in_parm.getSysinparmcd());
		// Blanks are already dropped, so a posted " , " counts as nothing entered.
		if (values.length == 0 && "1".equals(avp_in_parm.getIsness())) {
			throw new Exception("请输入" + avp_in_parm.getDispname() + "！");
		}
		for (int i = 0; i < values.length; i++) {
			// For example "-3.5" and "42" pass, while "1e3", ".5" and "+1" fail.
			if ("2".equals(avp_in_parm.getIndatatype()) && !values[i].matches("-?\\d+(\\.\\d+)?")) {
				throw new Exception(avp_in_parm.getDispname() + "应为数值：" + values[i]);
			}
			if ("3".equals(avp_in_parm.getIndatatype())) {
				try {
					// Only a ParseException is turned into the user message.
					DtUtils.chgStrToDt(values[i]);
				} catch (ParseException e) {
					throw new Exception(avp_in_parm.getDispname() + "应为日期（yyyy-MM-dd）：" + values[i]);
				}
			}
		}
	}

	public HashMap getInputVal(HttpServletRequest request, String sysinparmcd, String indatatype) {
		String[] values = values(request, sysinparmcd);
		HashMap map = new HashMap();
		// Posted "a, b" is stored as "a,b".
		map.put(sysinparmcd, values.length == 0 ? null : StringUtils.join(values, ","));
		return map;
	}

	/** The values entered under the code, each trimmed, blanks left out. */
	protected String[] values(HttpServletRequest request, String code) {
		String[] given = request.getParameterValues(code);
		ArrayList values = new ArrayList();
		for (int i = 0; given != null && i < given.length; i++) {
			// Splitting each posted value means a multiple select posting "a" and "b,c" yields a,
			// b and c.
			String[] parts = given[i].split(",");
			for (int j = 0; j < parts.length; j++) {
				if (parts[j].trim().length() > 0) {
					values.add(parts[j].trim());
				}
			}
		}
		return (String[]) values.toArray(new String[values.size()]);
	}
}
