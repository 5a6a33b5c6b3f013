package com.privevel.avp.params;

import com.privevel.avp.common.Avp_in_parm;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * An input kind of a rule's parameter page (bean parm_<sysinparmkey>): draws the input of a
 * parameter value, checks what was entered and reads it.
 */
public interface I_InputHtml {

	/** The HTML of the input, named by the value's code, showing its value in inputVoMap (code to value). */
	ArrayList getInputHtml(HttpServletRequest request, Avp_in_parm avp_in_parm, HashMap inputVoMap);

	/** Throws, with a message for the user, when what was entered for the value does not fit. */
	void validateInputVal(HttpServletRequest request, Avp_in_parm avp_in_parm) throws Exception;

	/** The value entered under the code, several joined with ",", null for none: code to value. */
	HashMap getInputVal(HttpServletRequest request, String sysinparmcd, String indatatype);
}
