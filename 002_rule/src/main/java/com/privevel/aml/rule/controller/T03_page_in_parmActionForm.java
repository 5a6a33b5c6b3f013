/*
 * Passes a page input parameter's fields between the Struts page and the action: Struts sets each
 * property from the request parameter of the same name, and the action reads them. No field has an
 * initializer, so every String, Integer and array reads as null until Struts or the action sets
 * it. The several sysinparmkey fields and target fields sit side by side with no logic choosing
 * among them here; picking the one that matches parmtype is left to the action.
 */
package com.privevel.aml.rule.controller;

import org.apache.struts.action.ActionForm;

/**
 * The form of a rule's page input parameters (T03_page_in_parmAction). The input kind is picked in
 * one of the sysinparmkey_* fields, by the parameter's type; its target (a code list, a tree) in one
 * of the targetcde* fields.
 */
public class T03_page_in_parmActionForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String parmkey;
	private String tplakey;
	/** The code without the prefix "p_" that the action adds when saving. */
	private String sysinparmcd;
	/** The code the parameter had when it was opened for modifying. */
	private String oldsysinparmcd;
	/**
	 * dispname and dispseq are set independently; nothing here checks dispseq for duplicates or
	 * gaps.
	 */
	private String dispname;
	/**
	 * An Integer, so it may be null; unboxing it to int without a test throws
	 * NullPointerException.
	 */
	private Integer dispseq;
	/** The kind of input (code list T12004); it decides which of the keys below is the input kind. */
	private String parmtype;
	/**
	 * Setting one of these five keys leaves the other four as they were, so more than one can hold
	 * a value at once; only parmtype tells which is meant.
	 */
	private Integer sysinparmkey;
	private Integer sysinparmkey_sys;
	private Integer sysinparmkey_user;
	private Integer sysinparmkey_user_m;
	private Integer sysinparmkey_right;
	/**
	 * orgAuth is an Integer held as given; nothing here restricts it to particular values.
	 */
	private Integer orgAuth;
	private String isness;
	private String indatatype;
	/**
	 * maxlen and minlen are set separately. Nothing here checks that minlen is at most maxlen or
	 * that either is non-negative, so e.g. minlen 10 with maxlen 5 passes through.
	 */
	private Integer maxlen;
	private Integer minlen;
	private String systemflag;
	/**
	 * targetcde and targetcde_tree each have a _disp twin for the shown label; the code and its
	 * label are filled from different parameters and may disagree.
	 */
	private String targetcde;
	private String targetcde_disp;
	private String targetcde_tree;
	private String targetcde_tree_disp;
	/**
	 * targetcdeh and targetcdehname form a further code-and-name pair, likewise unrelated by any
	 * logic here.
	 */
	private String targetcdeh;
	private String targetcdehname;
	/** The keys checked on the list. */
	private String[] parmkeys;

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

	public String getOldsysinparmcd() {
		return oldsysinparmcd;
	}

	public void setOldsysinparmcd(String oldsysinparmcd) {
		this.oldsysinparmcd = oldsysinparmcd;
	}

	public String getDispname() {
		return dispname;
	}

	public void setDispname(String dispname) {
		this.dispname = dispname;
	}

	public Integer getDispseq() {
		return dispseq;
	}

	public void setDispseq(Integer dispseq) {
		this.dispseq = dispseq;
	}

	public String getParmtype() {
		return parmtype;
	}

	public void setParmtype(String parmtype) {
		this.parmtype = parmtype;
	}

	public Integer getSysinparmkey() {
		return sysinparmkey;
	}

	public void setSysinparmkey(Integer sysinparmkey) {
		this.sysinparmkey = sysinparmkey;
	}

	public Integer getSysinparmkey_sys() {
		return sysinparmkey_sys;
	}

	public void setSysinparmkey_sys(Integer sysinparmkey_sys) {
		this.sysinparmkey_sys = sysinparmkey_sys;
	}

	public Integer getSysinparmkey_user() {
		return sysinparmkey_user;
	}

	public void setSysinparmkey_user(Integer sysinparmkey_user) {
		this.sysinparmkey_user = sysinparmkey_user;
	}

	public Integer getSysinparmkey_user_m() {
		return sysinparmkey_user_m;
	}

	public void setSysinparmkey_user_m(Integer sysinparmkey_user_m) {
		this.sysinparmkey_user_m = sysinparmkey_user_m;
	}

	public Integer getSysinparmkey_right() {
		return sysinparmkey_right;
	}

	public void setSysinparmkey_right(Integer sysinparmkey_right) {
		this.sysinparmkey_right = sysinparmkey_right;
	}

	public Integer getOrgAuth() {
		return orgAuth;
	}

	public void setOrgAuth(Integer orgAuth) {
		this.orgAuth = orgAuth;
	}

	public String getIsness() {
		return isness;
	}

	public void setIsness(String isness) {
		this.isness = isness;
	}

	public String getIndatatype() {
		return indatatype;
	}

	public void setIndatatype(String indatatype) {
		this.indatatype = indatatype;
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

	public String getSystemflag() {
		return systemflag;
	}

	public void setSystemflag(String systemflag) {
		this.systemflag = systemflag;
	}

	public String getTargetcde() {
		return targetcde;
	}

	public void setTargetcde(String targetcde) {
		this.targetcde = targetcde;
	}

	public String getTargetcde_disp() {
		return targetcde_disp;
	}

	public void setTargetcde_disp(String targetcde_disp) {
		this.targetcde_disp = targetcde_disp;
	}

	public String getTargetcde_tree() {
		return targetcde_tree;
	}

	public void setTargetcde_tree(String targetcde_tree) {
		this.targetcde_tree = targetcde_tree;
	}

	public String getTargetcde_tree_disp() {
		return targetcde_tree_disp;
	}

	public void setTargetcde_tree_disp(String targetcde_tree_disp) {
		this.targetcde_tree_disp = targetcde_tree_disp;
	}

	public String getTargetcdeh() {
		return targetcdeh;
	}

	public void setTargetcdeh(String targetcdeh) {
		this.targetcdeh = targetcdeh;
	}

	public String getTargetcdehname() {
		return targetcdehname;
	}

	public void setTargetcdehname(String targetcdehname) {
		this.targetcdehname = targetcdehname;
	}

	/**
	 * Returns the array itself, so writing into it changes the form's own list.
	 */
	public String[] getParmkeys() {
		return parmkeys;
	}

	public void setParmkeys(String[] parmkeys) {
		this.parmkeys = parmkeys;
	}
}
