/*
 * A Serializable bean for one page input parameter, used to pass it between the screens and the
 * SQL maps. Values are set and read through plain accessors with no checks or defaults, so an
 * unset field stays null.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;

/**
 * A rule's page input parameter: one input of a model (tplakey), shown under its display name.
 */
public class T03_page_in_parm implements Serializable {

	/**
	 * Version stamp that Java serialization compares when it reads back a stored instance.
	 */
	private static final long serialVersionUID = 1L;

	private String parmkey;
	private String tplakey;
	private String sysinparmcd;
	/**
	 * An Integer rather than int, so an absent key stays null instead of becoming 0. Unboxing that
	 * null into an int throws NullPointerException.
	 */
	private Integer sysinparmkey;
	private String dispname;
	private String parmtype;
	/**
	 * Label for parmtype, set separately. isness_disp follows the same pattern.
	 */
	private String parmtype_disp;
	private String isness;
	private String isness_disp;
	private String targetcde;
	/**
	 * dispseq, maxlen and minlen are Integers that may be null. Nothing here checks that minlen is
	 * no greater than maxlen.
	 */
	private Integer dispseq;
	private Integer maxlen;
	private Integer minlen;
	/**
	 * Kept as free text, with no check against any list of types.
	 */
	private String indatatype;
	/** The values entered for the parameter, when a list of them is asked for. */
	private String param;

	public String getParmkey() {
		return parmkey;
	}

	public void setParmkey(String parmkey) {
		this.parmkey = parmkey;
	}

	public String getTplakey() {
		return tplakey;
	}

	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}

	public String getSysinparmcd() {
		return sysinparmcd;
	}

	public void setSysinparmcd(String sysinparmcd) {
		this.sysinparmcd = sysinparmcd;
	}

	public Integer getSysinparmkey() {
		return sysinparmkey;
	}

	public void setSysinparmkey(Integer sysinparmkey) {
		this.sysinparmkey = sysinparmkey;
	}

	public String getDispname() {
		return dispname;
	}

	public void setDispname(String dispname) {
		this.dispname = dispname;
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

	public String getIsness() {
		return isness;
	}

	public void setIsness(String isness) {
		this.isness = isness;
	}

	public String getIsness_disp() {
		return isness_disp;
	}

	public void setIsness_disp(String isness_disp) {
		this.isness_disp = isness_disp;
	}

	public String getTargetcde() {
		return targetcde;
	}

	public void setTargetcde(String targetcde) {
		this.targetcde = targetcde;
	}

	public Integer getDispseq() {
		return dispseq;
	}

	public void setDispseq(Integer dispseq) {
		this.dispseq = dispseq;
	}

	public Integer getMaxlen() {
		return maxlen;
	}

	public void setMaxlen(Integer maxlen) {
		this.maxlen = maxlen;
	}

	public Integer getMinlen() {
		return minlen;
	}

	public void setMinlen(Integer minlen) {
		this.minlen = minlen;
	}

	public String getIndatatype() {
		return indatatype;
	}

	public void setIndatatype(String indatatype) {
		this.indatatype = indatatype;
	}

	/**
	 * Returns the entered values as one String. Any splitting into separate values is left to
	 * callers.
	 */
	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}
}
