/*
 * Carries a hand-kept table between the screens and the data layer, and on the column screens one
 * of its columns as well. Every field is a String with a plain getter and setter. Nothing here
 * checks, trims or converts a value, so null and empty input are kept as given.
 */
package com.privevel.aml.rule.dto;

import com.privevel.common.base.BaseDTO;

/**
 * A table kept by hand (人工化维护表, "t69_alert_" + name) and, on the column screens, one of its
 * columns. Flag "1" once the first column has created the table in the database.
 */
public class T03_entity_kind_man extends BaseDTO {

	/**
	 * Version stamp that Java serialization compares when it reads back a stored instance of this
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The row's key, kept as text.
	 */
	private String tablekey;
	private String tableename;
	/**
	 * A second slot for the English table name. Nothing here keeps it in step with tableename, so
	 * callers set each one themselves.
	 */
	private String tableename_old;
	private String tablecname;
	private String tabtype;
	private String flag;
	/**
	 * Label for flag. It is filled separately, and setting flag does not change it.
	 */
	private String flag_disp;
	private String creator;
	/**
	 * Display form of creator, set by the caller. The same holds for modifier_disp.
	 */
	private String creator_disp;
	/**
	 * The date is held as text in whatever format the caller supplies, and no parsing happens
	 * here; modifydate is the same.
	 */
	private String createdate;
	private String modifier;
	private String modifier_disp;
	private String modifydate;
	private String colename;
	/**
	 * Second slot for the column's English name, set separately from colename just as
	 * tableename_old is.
	 */
	private String colename_old;
	private String colcname;
	private String coltype;
	/**
	 * Label for coltype. Nothing derives it from the code.
	 */
	private String coltype_disp;
	/**
	 * Length and the two number settings below are all text. Any numeric check or conversion is
	 * left to callers, and a null or empty value passes through unchanged.
	 */
	private String collength;
	private String numpoint;
	private String numinteger;

	public String getTablekey() {
		return tablekey;
	}

	public void setTablekey(String tablekey) {
		this.tablekey = tablekey;
	}

	public String getTableename() {
		return tableename;
	}

	public void setTableename(String tableename) {
		this.tableename = tableename;
	}

	public String getTableename_old() {
		return tableename_old;
	}

	public void setTableename_old(String tableename_old) {
		this.tableename_old = tableename_old;
	}

	public String getTablecname() {
		return tablecname;
	}

	public void setTablecname(String tablecname) {
		this.tablecname = tablecname;
	}

	public String getTabtype() {
		return tabtype;
	}

	public void setTabtype(String tabtype) {
		this.tabtype = tabtype;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getFlag_disp() {
		return flag_disp;
	}

	public void setFlag_disp(String flag_disp) {
		this.flag_disp = flag_disp;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCreator_disp() {
		return creator_disp;
	}

	public void setCreator_disp(String creator_disp) {
		this.creator_disp = creator_disp;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public String getModifier_disp() {
		return modifier_disp;
	}

	public void setModifier_disp(String modifier_disp) {
		this.modifier_disp = modifier_disp;
	}

	public String getModifydate() {
		return modifydate;
	}

	public void setModifydate(String modifydate) {
		this.modifydate = modifydate;
	}

	public String getColename() {
		return colename;
	}

	public void setColename(String colename) {
		this.colename = colename;
	}

	public String getColename_old() {
		return colename_old;
	}

	public void setColename_old(String colename_old) {
		this.colename_old = colename_old;
	}

	public String getColcname() {
		return colcname;
	}

	public void setColcname(String colcname) {
		this.colcname = colcname;
	}

	public String getColtype() {
		return coltype;
	}

	public void setColtype(String coltype) {
		this.coltype = coltype;
	}

	public String getColtype_disp() {
		return coltype_disp;
	}

	public void setColtype_disp(String coltype_disp) {
		this.coltype_disp = coltype_disp;
	}

	public String getCollength() {
		return collength;
	}

	public void setCollength(String collength) {
		this.collength = collength;
	}

	public String getNumpoint() {
		return numpoint;
	}

	public void setNumpoint(String numpoint) {
		this.numpoint = numpoint;
	}

	public String getNuminteger() {
		return numinteger;
	}

	public void setNuminteger(String numinteger) {
		this.numinteger = numinteger;
	}
}
