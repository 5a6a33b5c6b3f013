/*
 * A Serializable bean for one stored value of a page input parameter, tying it to its model,
 * parameter and sub-item. It has plain accessors only, and unset fields stay null.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;

/**
 * A value of a page input parameter under a model (tplakey); param is the value itself.
 */
public class T03_page_in_val implements Serializable {

	/**
	 * Version stamp that Java serialization compares when it reads back a stored instance.
	 */
	private static final long serialVersionUID = 1L;

	private String parmvalkey;
	private String tplakey;
	private String parmkey;
	/**
	 * Integer, so the key may be null. Unboxing a null into an int throws NullPointerException.
	 */
	private Integer sysinparmkey;
	private String parmcd;
	private String parmname;
	private String parmtype;
	private String indatatype;
	/**
	 * The value as text, whatever type parmtype names. Nothing converts or checks it here.
	 */
	private String param;
	private String subitemkey;
	/**
	 * A flag kept as text, with no check on its values.
	 */
	private String isvalcol;
	/**
	 * The sequence is kept as text, so comparing two values as Strings puts "10" before "9".
	 */
	private String parmseq;

	public String getParmvalkey() {
		return parmvalkey;
	}

	public void setParmvalkey(String parmvalkey) {
		this.parmvalkey = parmvalkey;
	}

	public String getTplakey() {
		return tplakey;
	}

	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}

	public String getParmkey() {
		return parmkey;
	}

	public void setParmkey(String parmkey) {
		this.parmkey = parmkey;
	}

	public Integer getSysinparmkey() {
		return sysinparmkey;
	}

	public void setSysinparmkey(Integer sysinparmkey) {
		this.sysinparmkey = sysinparmkey;
	}

	public String getParmcd() {
		return parmcd;
	}

	public void setParmcd(String parmcd) {
		this.parmcd = parmcd;
	}

	public String getParmname() {
		return parmname;
	}

	public void setParmname(String parmname) {
		this.parmname = parmname;
	}

	public String getParmtype() {
		return parmtype;
	}

	public void setParmtype(String parmtype) {
		this.parmtype = parmtype;
	}

	public String getIndatatype() {
		return indatatype;
	}

	public void setIndatatype(String indatatype) {
		this.indatatype = indatatype;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}

	public String getSubitemkey() {
		return subitemkey;
	}

	public void setSubitemkey(String subitemkey) {
		this.subitemkey = subitemkey;
	}

	public String getIsvalcol() {
		return isvalcol;
	}

	public void setIsvalcol(String isvalcol) {
		this.isvalcol = isvalcol;
	}

	public String getParmseq() {
		return parmseq;
	}

	public void setParmseq(String parmseq) {
		this.parmseq = parmseq;
	}
}
