/*
 * Carries alert-screen input between the Struts pages and actions: Struts fills each property from
 * the request parameter of the same name, and the actions read them back. There is no logic and no
 * initializer, so every field reads as null until set. On a new form, a search field left off the
 * request stays null rather than empty.
 */
package com.privevel.aml.rule.controller;

import org.apache.struts.action.ActionForm;

/**
 * The alert screens' form: the search fields of the alert lists, the alert worked on, and the
 * fields of the case it is submitted into.
 */
public class T27_alertActionForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String alertkey;//预警编号
	/**
	 * Struts sets the array only when the request carries the parameter, so with no row ticked it
	 * stays null on a new form and keeps any earlier value otherwise.
	 */
	private String[] selectalertkey;//列表中选中的预警
	private String dealadvise;//处理意见
	/**
	 * Held as free text; nothing here rejects values other than the two listed.
	 */
	private String searchtype;//1 待处理 2 全部
	private String organkey;
	private String objkey;
	private String objname;
	private String obj_type_cd;
	private String alerttype;
	private String alert_status_cd;
	private String rulekey;
	private String pbckey;
	private String curr_cd;
	private String genz_no;
	/**
	 * The date bounds of a search stay as text, so the form neither parses them nor checks that
	 * the start comes before the end.
	 */
	private String alert_dt_start_disp;
	private String alert_dt_end_disp;
	private String take_action;//采取措施
	private String action_descrip;//措施说明
	/**
	 * Like take_action and action_descrip, kept as given with no check against a code list.
	 */
	private String alert_level;//可疑程度

	public String getAlertkey() {
		return alertkey;
	}

	public void setAlertkey(String alertkey) {
		this.alertkey = alertkey;
	}

	/**
	 * Returns the stored array itself, not a copy.
	 */
	public String[] getSelectalertkey() {
		return selectalertkey;
	}

	public void setSelectalertkey(String[] selectalertkey) {
		this.selectalertkey = selectalertkey;
	}

	public String getDealadvise() {
		return dealadvise;
	}

	public void setDealadvise(String dealadvise) {
		this.dealadvise = dealadvise;
	}

	public String getSearchtype() {
		return searchtype;
	}

	public void setSearchtype(String searchtype) {
		this.searchtype = searchtype;
	}

	public String getOrgankey() {
		return organkey;
	}

	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}

	public String getObjkey() {
		return objkey;
	}

	public void setObjkey(String objkey) {
		this.objkey = objkey;
	}

	public String getObjname() {
		return objname;
	}

	public void setObjname(String objname) {
		this.objname = objname;
	}

	public String getObj_type_cd() {
		return obj_type_cd;
	}

	public void setObj_type_cd(String obj_type_cd) {
		this.obj_type_cd = obj_type_cd;
	}

	public String getAlerttype() {
		return alerttype;
	}

	public void setAlerttype(String alerttype) {
		this.alerttype = alerttype;
	}

	public String getAlert_status_cd() {
		return alert_status_cd;
	}

	public void setAlert_status_cd(String alert_status_cd) {
		this.alert_status_cd = alert_status_cd;
	}

	public String getRulekey() {
		return rulekey;
	}

	public void setRulekey(String rulekey) {
		this.rulekey = rulekey;
	}

	public String getPbckey() {
		return pbckey;
	}

	public void setPbckey(String pbckey) {
		this.pbckey = pbckey;
	}

	public String getCurr_cd() {
		return curr_cd;
	}

	public void setCurr_cd(String curr_cd) {
		this.curr_cd = curr_cd;
	}

	public String getGenz_no() {
		return genz_no;
	}

	public void setGenz_no(String genz_no) {
		this.genz_no = genz_no;
	}

	public String getAlert_dt_start_disp() {
		return alert_dt_start_disp;
	}

	public void setAlert_dt_start_disp(String alert_dt_start_disp) {
		this.alert_dt_start_disp = alert_dt_start_disp;
	}

	public String getAlert_dt_end_disp() {
		return alert_dt_end_disp;
	}

	public void setAlert_dt_end_disp(String alert_dt_end_disp) {
		this.alert_dt_end_disp = alert_dt_end_disp;
	}

	public String getTake_action() {
		return take_action;
	}

	public void setTake_action(String take_action) {
		this.take_action = take_action;
	}

	public String getAction_descrip() {
		return action_descrip;
	}

	public void setAction_descrip(String action_descrip) {
		this.action_descrip = action_descrip;
	}

	/**
	 * None of the accessors here trims, parses or converts the text.
	 */
	public String getAlert_level() {
		return alert_level;
	}

	public void setAlert_level(String alert_level) {
		this.alert_level = alert_level;
	}
}
