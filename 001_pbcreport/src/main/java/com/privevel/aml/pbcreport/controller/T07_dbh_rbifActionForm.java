/*
 * Carries the values of a Struts 1 form: Struts sets each property from the matching request
 * parameter, and the action reads them back through the getters. Strings default to "", drdt to
 * the construction time and reportkeys to an empty array, so no getter returns null until a setter
 * is given one. validate and reset add no behaviour. Only count is read and written under a lock.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T07_dbh_rbifActionForm extends ActionForm {
	private String application_num="";
	private String count="";
	private String rinm = "";
	private String create_org="";
	private String create_org_name ="";
	/**
	 * Defaults to the time the form is constructed, so an unset drdt still holds a real timestamp.
	 */
	private Date drdt = new Date();
	private String validate_ind = "";
	private String dttn = "";
	private String reportkey = "";
	private String reportkey_s = "";
	private String ricd = "";
	private String pbc_msg_type_cd = "";


	private String drdt_disp = "";
	private String order = "";
	private String orderby = "";
	
	private String start_time = "";
	private String end_time = "";

	/**
	 * reportkeys starts as an empty array, so callers can loop over it without a null check.
	 * Struts replaces it with every value of a repeated reportkeys parameter.
	 */
	private String[] reportkeys = new String[0];
	private String organkey = "";


	public String getOrgankey() {
		return organkey;
	}
	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}
	public String[] getReportkeys() {
		return reportkeys;
	}

	public void setReportkeys(String[] reportkeys) {
		this.reportkeys = reportkeys;
	}

	public void setRinm(String rinmStr) {
		this.rinm = rinmStr;
	}

	public String getRinm() {
		return rinm;
	}

	/**
	 * Stores the caller's Date reference. drdt_disp is a separate text value that this setter does
	 * not update.
	 */
	public void setDrdt(Date drdtStr) {
		this.drdt = drdtStr;
	}
	
	public Date getDrdt() {
		return drdt;
	}
	
	public void setValidate_ind(String validate_indStr) {
		this.validate_ind = validate_indStr;
	}
	
	public String getValidate_ind() {
		return validate_ind;
	}
	
	public void setDttn(String dttnStr) {
		this.dttn = dttnStr;
	}
	
	public String getDttn() {
		return dttn;
	}
	
	public void setReportkey(String reportkeyStr) {
		this.reportkey = reportkeyStr;
	}
	
	public String getReportkey() {
		return reportkey;
	}
	
	public void setRicd(String ricdStr) {
		this.ricd = ricdStr;
	}
	
	public String getRicd() {
		return ricd;
	}
	
	public void setDrdt_disp(String drdt_dispStr) {
		this.drdt_disp = drdt_dispStr;
	}
	
	public String getDrdt_disp() {
		return drdt_disp;
	}
	
	/**
	 * Returning null tells Struts there are no errors, so every submission reaches the action.
	 */
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		return null;
	}

	/**
	 * Empty, so nothing is cleared before Struts repopulates a reused instance; any property the
	 * request omits keeps its earlier value.
	 */
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
	}
	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}
	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}
	public String getOrder() {
		return order;
	}
	public void setOrder(String order) {
		this.order = order;
	}
	public String getOrderby() {
		return orderby;
	}
	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}
	public String getEnd_time() {
		return end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public String getCreate_org() {
		return create_org;
	}
	public void setCreate_org(String create_org) {
		this.create_org = create_org;
	}
	public String getCreate_org_name() {
		return create_org_name;
	}
	public void setCreate_org_name(String create_org_name) {
		this.create_org_name = create_org_name;
	}
	public String getReportkey_s() {
		return reportkey_s;
	}
	public void setReportkey_s(String reportkey_s) {
		this.reportkey_s = reportkey_s;
	}
	public String getApplication_num() {
		return application_num;
	}
	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}
	/**
	 * getCount and setCount both lock on this form instance. A thread calling getCount therefore
	 * sees the latest value stored by setCount on another thread. The other properties have no
	 * such locking.
	 */
	public synchronized String getCount() {
		return count;
	}
	public synchronized void setCount(String count) {
		this.count = count;
	}
}
