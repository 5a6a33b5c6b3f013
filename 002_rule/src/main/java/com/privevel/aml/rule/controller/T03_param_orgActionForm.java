/*
 * Holds a rule parameter's fields for the Struts page and action, each set through its setter from
 * the request parameter of the same name; all start null.
 */
package com.privevel.aml.rule.controller;

import org.apache.struts.action.ActionForm;

/**
 * The form of a rule's parameters (T03_param_orgAction): the parameter, and on the list the keys
 * checked for modifying or deleting (selectParkeys, each "key" or "key,type").
 */
public class T03_param_orgActionForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String tplakey;
	private String parmvalkey;
	/**
	 * Filled from its own parameter, apart from parmvalkey, so the two can differ.
	 */
	private String parmvalkey_old;
	private String parmtype;
	private String samevalue;
	/**
	 * A single String rather than an array; splitting it into keys, and handling null when no
	 * value came in, is the caller's work.
	 */
	private String selectParkeys;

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

	public String getSamevalue() {
		return samevalue;
	}

	public void setSamevalue(String samevalue) {
		this.samevalue = samevalue;
	}

	public String getSelectParkeys() {
		return selectParkeys;
	}

	public void setSelectParkeys(String selectParkeys) {
		this.selectParkeys = selectParkeys;
	}
}
