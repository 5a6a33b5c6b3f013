package com.privevel.aml.rule.controller;

import org.apache.struts.action.ActionForm;

/**
 * Form of the query statements of a template (rule): the template, the statement chosen
 * (execsqlkey) or several (execsqlkeys), and the statement's text, order and main flag.
 */
public class T03_tp_exec_qryActionForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String tplakey = "";

	private String execsqlkey = "";

	private String[] execsqlkeys = new String[] {};

	private String execsql = "";

	private String ismainquery = "";

	private Integer execseq;

	public String getTplakey() {
		return tplakey;
	}

	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}

	public String getExecsqlkey() {
		return execsqlkey;
	}

	public void setExecsqlkey(String execsqlkey) {
		this.execsqlkey = execsqlkey;
	}

	public String[] getExecsqlkeys() {
		return execsqlkeys;
	}

	public void setExecsqlkeys(String[] execsqlkeys) {
		this.execsqlkeys = execsqlkeys;
	}

	public String getExecsql() {
		return execsql;
	}

	public void setExecsql(String execsql) {
		this.execsql = execsql;
	}

	public String getIsmainquery() {
		return ismainquery;
	}

	public void setIsmainquery(String ismainquery) {
		this.ismainquery = ismainquery;
	}

	public Integer getExecseq() {
		return execseq;
	}

	public void setExecseq(Integer execseq) {
		this.execseq = execseq;
	}
}
