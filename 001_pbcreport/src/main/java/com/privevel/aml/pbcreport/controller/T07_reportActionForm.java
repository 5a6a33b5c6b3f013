/*
 * Holds request fields for report pages: report keys, status and type codes, Date values alongside
 * string fields, ordering fields, and arrays of selected report and packet keys. Struts fills it
 * through the setters and actions read it through the getters. validate reports no errors and
 * reset clears nothing.
 */
package com.privevel.aml.pbcreport.controller;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/** <code>T07_report</code>ActionForm */
public class T07_reportActionForm extends ActionForm {

	/**
	 * Defaults to the time the form object was created, like data_dt. create_dt starts as null
	 * instead, so code reading it must allow for null.
	 */
	private java.util.Date invalid_dt = new java.util.Date();
	/**
	 * Starts as null, while packetkeys starts as an empty array, so readers must check this one
	 * for null before iterating.
	 */
	private String[] reportkeyCheckBox = null;
	private String pbc_msg_type_cd = "";
	private String stcr = "";
	private String ordername = "";
	private String ordertype = "";
	private String create_org = "";
	private String create_org_name = "";
	private String orig_reportkey = "";
	private String validate_ind = "";
	private java.util.Date data_dt = new java.util.Date();
	private String reportkey = "";
	private String interfacekey = "";
	private java.util.Date create_dt = null;
	private String report_status_cd = "";
	/**
	 * The _disp fields are plain strings kept separately from the Date fields. Nothing in this
	 * class converts between the two.
	 */
	private String invalid_dt_disp = "";
	private String data_dt_disp = "";
	private String create_dt_disp = "";
	private String create_dt_enddisp = "";
	
	/**
	 * Empty by default, so a loop over getPacketkeys() does nothing when no keys were set, unless
	 * a setter was passed null.
	 */
	private String[] packetkeys = new String[0];
	private String resend_ind="";
	
	public String getResend_ind() {
		return resend_ind;
	}

	public void setResend_ind(String resenInd) {
		resend_ind = resenInd;
	}

	public String[] getPacketkeys() {
		return packetkeys;
	}

	public void setPacketkeys(String[] packetkeys) {
		this.packetkeys = packetkeys;
	}

	public void setInvalid_dt(java.util.Date invalid_dtStr) {
		this.invalid_dt = invalid_dtStr;
	}
	public java.util.Date getInvalid_dt() {
		return this.invalid_dt;
	}
	
	public void setPbc_msg_type_cd(String pbc_msg_type_cdStr) {
		this.pbc_msg_type_cd = pbc_msg_type_cdStr;
	}
	public String getPbc_msg_type_cd() {
		return this.pbc_msg_type_cd;
	}
	
	public void setCreate_org(String create_orgStr) {
		this.create_org = create_orgStr;
	}
	public String getCreate_org() {
		return this.create_org;
	}
	
	public void setOrig_reportkey(String orig_reportkeyStr) {
		this.orig_reportkey = orig_reportkeyStr;
	}
	public String getOrig_reportkey() {
		return this.orig_reportkey;
	}
	
	public void setValidate_ind(String validate_indStr) {
		this.validate_ind = validate_indStr;
	}
	public String getValidate_ind() {
		return this.validate_ind;
	}
	
	public void setData_dt(java.util.Date data_dtStr) {
		this.data_dt = data_dtStr;
	}
	public java.util.Date getData_dt() {
		return this.data_dt;
	}
	
	public void setReportkey(String reportkeyStr) {
		this.reportkey = reportkeyStr;
	}
	public String getReportkey() {
		return this.reportkey;
	}
	
	public void setInterfacekey(String interfacekeyStr) {
		this.interfacekey = interfacekeyStr;
	}
	public String getInterfacekey() {
		return this.interfacekey;
	}
	
	public void setCreate_dt(java.util.Date create_dtStr) {
		this.create_dt = create_dtStr;
	}
	public java.util.Date getCreate_dt() {
		return this.create_dt;
	}
	
	public void setReport_status_cd(String report_status_cdStr) {
		this.report_status_cd = report_status_cdStr;
	}
	public String getReport_status_cd() {
		return this.report_status_cd;
	}
	public void setInvalid_dt_disp(String invalid_dt_dispStr) {
		this.invalid_dt_disp = invalid_dt_dispStr;
	}
	public String getInvalid_dt_disp() {
		return this.invalid_dt_disp;
	}
	
	public void setData_dt_disp(String data_dt_dispStr) {
		this.data_dt_disp = data_dt_dispStr;
	}
	public String getData_dt_disp() {
		return this.data_dt_disp;
	}
	
	public void setCreate_dt_disp(String create_dt_dispStr) {
		this.create_dt_disp = create_dt_dispStr;
	}
	public String getCreate_dt_disp() {
		return this.create_dt_disp;
	}

	/**
	 * Returning null tells Struts there are no validation errors, so every submission reaches the
	 * action.
	 */
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		ActionErrors errors;
		errors = null;
		return errors;
	}

	/**
	 * Left empty, so fields set by an earlier population are not cleared before the next one.
	 */
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
	}

	public String getCreate_dt_enddisp() {
		return create_dt_enddisp;
	}

	public void setCreate_dt_enddisp(String createDtEnddisp) {
		create_dt_enddisp = createDtEnddisp;
	}

	public String getCreate_org_name() {
		return create_org_name;
	}

	public void setCreate_org_name(String createOrgName) {
		create_org_name = createOrgName;
	}

	public String getStcr() {
		return stcr;
	}

	public void setStcr(String stcr) {
		this.stcr = stcr;
	}

	public String getOrdername() {
		return ordername;
	}

	public void setOrdername(String ordername) {
		this.ordername = ordername;
	}

	public String getOrdertype() {
		return ordertype;
	}

	public void setOrdertype(String ordertype) {
		this.ordertype = ordertype;
	}
	
	public String[] getReportkeyCheckBox() {
		return reportkeyCheckBox;
	}
	public void setReportkeyCheckBox(String[] reportkeyCheckBox) {
		this.reportkeyCheckBox = reportkeyCheckBox;
	}
}
