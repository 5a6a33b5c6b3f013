/*
 * Carries the fields of the table and column screens between the page and the Struts action.
 * Struts fills each property through its setter from the request parameter of the same name, and
 * the action reads them back. The String fields start as "", so an absent parameter reads as
 * empty, while selectedtable starts null.
 */
package com.privevel.aml.rule.controller;

import org.apache.struts.action.ActionForm;

/**
 * Form of the hand-kept tables and their columns. Selectedtable holds the keys (or column names)
 * ticked in a list.
 */
public class T03_entity_kind_manActionForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String tablekey = "";
	private String tableename = "";
	/**
	 * tableename_old, like colename_old below, is filled from its own parameter, so it can differ
	 * from tableename; the form itself never copies one into the other.
	 */
	private String tableename_old = "";
	private String tablecname = "";
	private String flag = "";
	private String colename = "";
	private String colename_old = "";
	private String colcname = "";
	private String coltype = "";
	/**
	 * collength and numpoint are Strings and are not parsed here, so "" or non-digits reach the
	 * action unchanged.
	 */
	private String collength = "";
	private String numpoint = "";
	/**
	 * Struts calls the setter only when the request carries the parameter, so with nothing ticked
	 * the array keeps its earlier value, which is null on a new form.
	 */
	private String[] selectedtable;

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

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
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

	public String[] getSelectedtable() {
		return selectedtable;
	}

	public void setSelectedtable(String[] selectedtable) {
		this.selectedtable = selectedtable;
	}
}
