package com.privevel.aml.rule.dto;

import java.io.Serializable;

/**
 * A parameter of a rule (T03_PARAM_ORG) under the rule's template key: its kind (parmtype, code
 * list T10016) and whether all organisations share one value (samevalue "1") or each has its own
 * ("0"). The values are in T03_PARAM_ORG_VAL, a list parameter's entries in T03_PARAM_LIST.
 */
public class T03_param_org implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tplakey;
	private String parmvalkey;
	/** The key the row had when it was opened for modifying; the key itself may change. */
	private String parmvalkey_old;
	private String parmtype;
	private String parmtype_disp;
	private String samevalue;
	private String samevalue_disp;

	public String getTplakey() {
		return tplakey;
	}

	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}

	public String getParmvalkey() {
		return parmvalkey;
	}

	public void setParmvalkey(String parmvalkey) {
		this.parmvalkey = parmvalkey;
	}

	public String getParmvalkey_old() {
		return parmvalkey_old;
	}

	public void setParmvalkey_old(String parmvalkey_old) {
		this.parmvalkey_old = parmvalkey_old;
	}

	public String getParmtype() {
		return parmtype;
	}

	public void setParmtype(String parmtype) {
		this.parmtype = parmtype;
	}

	public String getParmtype_disp() {
		return parmtype_disp;
	}

	public void setParmtype_disp(String parmtype_disp) {
		this.parmtype_disp = parmtype_disp;
	}

	public String getSamevalue() {
		return samevalue;
	}

	public void setSamevalue(String samevalue) {
		this.samevalue = samevalue;
	}

	public String getSamevalue_disp() {
		return samevalue_disp;
	}

	public void setSamevalue_disp(String samevalue_disp) {
		this.samevalue_disp = samevalue_disp;
	}
}
