/*
 * Struts form bean holding one function parameter's fields as strings, shared by the action's
 * list, add, modify and delete requests. selectedParamcd carries the codes checked on the list
 * page. paramcd holds the code without its "s_" storage prefix, and selectedkey holds the full
 * stored key of the record being edited.
 */
package com.privevel.aml.rule.controller;

import org.apache.struts.action.ActionForm;

public class T01_fun_paramActionForm extends ActionForm
{
	private static final long serialVersionUID = 160243775579384009L;

	//主健
	private String[] selectedParamcd;

	/**
	 * Entered and shown without the "s_" prefix; the action adds it before querying or saving, so
	 * "001" here is stored as "s_001".
	 */
	private String paramcd ;
	//--参数名称
	private String paramname ;
	//--返回结果类型
	private String rtntype ;
	//--参数
	private String parmtype ;
	//--时点基础
    private String basedt ;
	//--参数默认值
	private String paramval ;
	//--排序字段
	private String dispseq ;
	/**
	 * The action sets creator and createdate on insert, and modifier and modifydate on update,
	 * from the logged-in user and the current time.
	 */
	private String createdate ;
	private String creator ;
	private String modifydate ;
	private String modifier ;

	//--排序字段
	private String orderby ;

	//主健
	private String selectedkey ;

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


	public String getCreatedate() {
		return createdate;
	}


	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}


	public String getCreator() {
		return creator;
	}


	public void setCreator(String creator) {
		this.creator = creator;
	}


	public String getModifydate() {
		return modifydate;
	}


	public void setModifydate(String modifydate) {
		this.modifydate = modifydate;
	}


	public String getModifier() {
		return modifier;
	}


	public void setModifier(String modifier) {
		this.modifier = modifier;
	}


	public String getOrderby() {
		return orderby;
	}


	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	/**
	 * Null or empty when no row is checked; the edit page then falls back to the key kept in
	 * session.
	 */
	public String[] getSelectedParamcd() {
		return selectedParamcd;
	}

	public void setSelectedParamcd(String[] selectedParamcd) {
		this.selectedParamcd = selectedParamcd;
	}

	/**
	 * Compared against "s_" plus paramcd when an edit is saved, to tell an unchanged code from a
	 * new one.
	 */
	public String getSelectedkey() {
		return selectedkey;
	}

	public void setSelectedkey(String selectedkey) {
		this.selectedkey = selectedkey;
	}
}
