/*
 * A Serializable bean for one list entry, keyed by model, parameter value and sub-item, with plain
 * accessors and no checks.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;

/**
 * One entry of a parameter value's list (T03_PARAM_LIST) under a model (tplakey).
 */
public class T03_param_list implements Serializable {

	/**
	 * Version stamp that Java serialization compares when it reads back a stored instance.
	 */
	private static final long serialVersionUID = 1L;

	private String tplakey;
	private String parmvalkey;
	/**
	 * Together with tplakey and parmvalkey, this names the entry within its list.
	 */
	private String subitemkey;
	private String subitemname;
	private String param;
	/**
	 * A second value slot beside param. Both hold text, and neither is derived from the other.
	 */
	private String param2;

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

	public String getSubitemkey() {
		return subitemkey;
	}

	public void setSubitemkey(String subitemkey) {
		this.subitemkey = subitemkey;
	}

	public String getSubitemname() {
		return subitemname;
	}

	public void setSubitemname(String subitemname) {
		this.subitemname = subitemname;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String getParam2() {
		return param2;
	}

	public void setParam2(String param2) {
		this.param2 = param2;
	}
}

