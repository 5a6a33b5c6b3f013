/*
 * Carries one function parameter row between storage and the list pages as a flat bean with no
 * logic. The Strings and Dates start null, while intPage is a primitive int, so it starts at 0 and
 * can never be null.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * A function parameter: a named value (paramcd, stored with the prefix "s_") that rules and functions read.
 */
public class T01_function_param implements Serializable {

	private static final long serialVersionUID = 1L;

	private String paramcd;
	private String paramname;
	private String rtntype;
	private String parmtype;
	/**
	 * basedt and paramval are free text; nothing here checks them against rtntype or parmtype.
	 */
	private String basedt;
	private String paramval;
	/**
	 * dispseq is a String, so ordering by it goes by characters: "10" comes before "9".
	 */
	private String dispseq;
	private String creator;
	/**
	 * createdate and modifydate are stored as passed, the caller's own Date objects, so later
	 * changes to those objects show here.
	 */
	private Date createdate;
	private String modifier;
	private Date modifydate;
	/** The stored code the row had when it was opened for modifying; the code itself may change. */
	private String selectedkey;
	/** The page of the list a search stands at. */
	private int intPage;

	public String getParamcd() {
		return paramcd;
	}

	public void setParamcd(String paramcd) {
		this.paramcd = paramcd;
	}

	public String getParamname() {
		return paramname;
	}

	public void setParamname(String paramname) {
		this.paramname = paramname;
	}

	public String getRtntype() {
		return rtntype;
	}

	public void setRtntype(String rtntype) {
		this.rtntype = rtntype;
	}

	public String getParmtype() {
		return parmtype;
	}

	public void setParmtype(String parmtype) {
		this.parmtype = parmtype;
	}

	public String getBasedt() {
		return basedt;
	}

	public void setBasedt(String basedt) {
		this.basedt = basedt;
	}

	public String getParamval() {
		return paramval;
	}

	public void setParamval(String paramval) {
		this.paramval = paramval;
	}

	public String getDispseq() {
		return dispseq;
	}

	public void setDispseq(String dispseq) {
		this.dispseq = dispseq;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public Date getCreatedate() {
		return createdate;
	}

	public void setCreatedate(Date createdate) {
		this.createdate = createdate;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public Date getModifydate() {
		return modifydate;
	}

	public void setModifydate(Date modifydate) {
		this.modifydate = modifydate;
	}

	public String getSelectedkey() {
		return selectedkey;
	}

	public void setSelectedkey(String selectedkey) {
		this.selectedkey = selectedkey;
	}

	/**
	 * Being an int, this returns 0 for a bean never given a page.
	 */
	public int getIntPage() {
		return intPage;
	}

	public void setIntPage(int intPage) {
		this.intPage = intPage;
	}
}

