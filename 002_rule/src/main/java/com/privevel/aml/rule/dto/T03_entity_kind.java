/*
 * Holds one result-entity row as a flat bean under BaseDTO: each member reads or writes one String
 * field, with no logic tying fields together. Every field starts as "", so pages can print it
 * without a null test. Each code field with a _disp twin keeps the shown label apart from the
 * stored code, and setting the code never refreshes the label.
 */
package com.privevel.aml.rule.dto;

import com.privevel.common.base.BaseDTO;

/**
 * 结果主体 (entity kind): the fact table a rule's results go to and the table they are copied
 * from (sc table), each with its key column. The _disp fields carry the labels of the codes.
 */
public class T03_entity_kind extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String rtettypekey = "";
	private String rtetname = "";
	/**
	 * rtetfacttable and rtetfactkey are set independently; nothing here checks that the key column
	 * belongs to the table.
	 */
	private String rtetfacttable = "";
	private String rtetfacttable_disp = "";
	private String rtetfactkey = "";
	/**
	 * The sc table and its key column mirror the fact pair above and are likewise unrelated by any
	 * check here.
	 */
	private String rtetfactsctable = "";
	private String rtetfactsctable_disp = "";
	private String rtetfactsckey = "";
	/**
	 * iscopy and isnewmkey hold flag codes as free text. Any value is accepted, and the caller
	 * must set iscopy_disp and isnewmkey_disp to match.
	 */
	private String iscopy = "";
	private String iscopy_disp = "";
	private String isnewmkey = "";
	private String isnewmkey_disp = "";
	private String comments = "";
	/**
	 * tplakey and paramname each carry a _disp label too, set separately from the key.
	 */
	private String tplakey = "";
	private String tplakey_disp = "";
	private String paramname = "";
	private String paramname_disp = "";

	public String getRtettypekey() {
		return rtettypekey;
	}

	public void setRtettypekey(String rtettypekey) {
		this.rtettypekey = rtettypekey;
	}

	public String getRtetname() {
		return rtetname;
	}

	public void setRtetname(String rtetname) {
		this.rtetname = rtetname;
	}

	public String getRtetfacttable() {
		return rtetfacttable;
	}

	public void setRtetfacttable(String rtetfacttable) {
		this.rtetfacttable = rtetfacttable;
	}

	public String getRtetfacttable_disp() {
		return rtetfacttable_disp;
	}

	public void setRtetfacttable_disp(String rtetfacttable_disp) {
		this.rtetfacttable_disp = rtetfacttable_disp;
	}

	public String getRtetfactkey() {
		return rtetfactkey;
	}

	public void setRtetfactkey(String rtetfactkey) {
		this.rtetfactkey = rtetfactkey;
	}

	public String getRtetfactsctable() {
		return rtetfactsctable;
	}

	public void setRtetfactsctable(String rtetfactsctable) {
		this.rtetfactsctable = rtetfactsctable;
	}

	public String getRtetfactsctable_disp() {
		return rtetfactsctable_disp;
	}

	public void setRtetfactsctable_disp(String rtetfactsctable_disp) {
		this.rtetfactsctable_disp = rtetfactsctable_disp;
	}

	public String getRtetfactsckey() {
		return rtetfactsckey;
	}

	public void setRtetfactsckey(String rtetfactsckey) {
		this.rtetfactsckey = rtetfactsckey;
	}

	public String getIscopy() {
		return iscopy;
	}

	public void setIscopy(String iscopy) {
		this.iscopy = iscopy;
	}

	public String getIscopy_disp() {
		return iscopy_disp;
	}

	public void setIscopy_disp(String iscopy_disp) {
		this.iscopy_disp = iscopy_disp;
	}

	public String getIsnewmkey() {
		return isnewmkey;
	}

	public void setIsnewmkey(String isnewmkey) {
		this.isnewmkey = isnewmkey;
	}

	public String getIsnewmkey_disp() {
		return isnewmkey_disp;
	}

	public void setIsnewmkey_disp(String isnewmkey_disp) {
		this.isnewmkey_disp = isnewmkey_disp;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getTplakey() {
		return tplakey;
	}

	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}

	public String getTplakey_disp() {
		return tplakey_disp;
	}

	public void setTplakey_disp(String tplakey_disp) {
		this.tplakey_disp = tplakey_disp;
	}

	public String getParamname() {
		return paramname;
	}

	public void setParamname(String paramname) {
		this.paramname = paramname;
	}

	public String getParamname_disp() {
		return paramname_disp;
	}

	/**
	 * As with every setter here, null is stored as given, replacing the "" default.
	 */
	public void setParamname_disp(String paramname_disp) {
		this.paramname_disp = paramname_disp;
	}
}
