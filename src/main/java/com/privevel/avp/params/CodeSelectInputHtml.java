/*
 * Renders a select over the codes of the cached code map that targetcde names. Each code found in
 * the stored comma-joined value is marked selected. Posted values are checked first with the
 * text-field rules, then against the same map, and, unless multiple is set, limited to one. cm
 * must be set before any call for a parameter with a targetcde, since codes() reads through it.
 */
package com.privevel.avp.params;

import com.privevel.avp.common.Avp_in_parm;
import com.privevel.common.jcs.CatchManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * A choice among the codes of the code list the parameter names (targetcde): one (input kind 210)
 * or several (370). Only codes of the list are taken.
 */
public class CodeSelectInputHtml extends TextInputHtml {

	private CatchManager cm;

	/**
	 * False gives a single select with a leading blank option; true gives a multiple one.
	 */
	private boolean multiple;

	public void setCm(CatchManager cm) {
		this.cm = cm;
	}

	public void setMultiple(boolean multiple) {
		this.multiple = multiple;
	}

	public ArrayList getInputHtml(HttpServletRequest request, Avp_in_parm avp_in_parm, HashMap inputVoMap) {
		Object value = inputVoMap == null ? null : inputVoMap.get(avp_in_parm.getSysinparmcd());
		// A stored "a,b" gives chosen codes a and b, matched exactly as stored, without trimming.
		List chosen = Arrays.asList(value == null ? new String[0] : value.toString().split(","));
		StringBuffer sb = new StringBuffer("<select name=\"").append(ParmHtmlUtils.escape(avp_in_parm.getSysinparmcd()))
				.append(multiple ? "\" multiple=\"multiple\">" : "\"><option value=\"\"></option>");
		for (Iterator it = codes(avp_in_parm).entrySet().iterator(); it.hasNext();) {
			Map.Entry code = (Map.Entry) it.next();
			sb.append("<option value=\"").append(ParmHtmlUtils.escape(code.getKey()))
					.append(chosen.contains(code.getKey()) ? "\" selected=\"selected\">" : "\">")
					.append(ParmHtmlUtils.escape(code.getValue())).append("</option>");
		}
		ArrayList list = new ArrayList();
		list.add(sb.append("</select>").toString());
		return list;
	}

	public void validateInputVal(HttpServletRequest request, Avp_in_parm avp_in_parm) throws Exception {
		super.validateInputVal(request, avp_in_parm);
		String[] values = values(request, avp_in_parm.getSysinparmcd());
		Map codes = codes(avp_in_parm);
		for (int i = 0; i < values.length; i++) {
			// With no targetcde the map is empty, so any entered code throws here.
			if (!codes.containsKey(values[i])) {
				throw new Exception(avp_in_parm.getDispname() + "没有代码：" + values[i]);
			}
		}
		// Runs after the code check, so a wrong code is reported before a count of more than one.
		if (!multiple && values.length > 1) {
			throw new Exception(avp_in_parm.getDispname() + "只能选一个代码");
		}
	}

	private Map codes(Avp_in_parm avp_in_parm) {
		return avp_in_parm.getTargetcde() == null ? new HashMap() : cm.getMapFromCache(avp_in_parm.getTargetcde());
	}
}
