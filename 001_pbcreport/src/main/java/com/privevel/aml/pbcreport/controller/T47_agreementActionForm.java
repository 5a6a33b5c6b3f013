/*
 * Carries an agreement record's fields between the request and T47_agreementAction, which uses
 * this form both for the list search criteria and for the edit page. Dates come in pairs: a
 * java.util.Date value and a _disp string that the page shows and submits. The action formats and
 * parses only the open and close pairs. validate reports no errors and reset leaves every field
 * untouched. A field missing from a request therefore keeps whatever this form instance held
 * before.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T47_agreementActionForm extends ActionForm {
	/**
	 * String fields start as "" rather than null. Example: the null check on acct_num in
	 * performModifyT47_agreement only skips when a caller has explicitly set the field to null.
	 */
	private String acct_type_cd = "";
	private String perd_cd = "";
	/**
	 * Date fields start at the time the form is created, not null. When copied to the bean for
	 * saving, open_dt and close_dt are then overwritten from their _disp strings.
	 */
	private java.util.Date last_acct_tx_dt = new java.util.Date();
	private String int_cal_freq_cd = "";
	private String customer_num = "";
	private String acct_categ_cd = "";
	private String op_org_num = "";
	private String customer_id = "";
	private String currency_cd = "";
	private String input_dt = "";
	/**
	 * Any value set here is replaced by the user's organ string before every list query, so it
	 * cannot widen or narrow the list.
	 */
	private String acct_org_num = "";
	private java.util.Date open_dt = new java.util.Date();
	private String customer_name = "";
	/**
	 * The key performModifyT47_agreement passes to the DAO to find the record to edit.
	 */
	private String acct_num = "";
	private String subjectkey = "";
	private java.util.Date acct_processing_dt = new java.util.Date();
	private String aml_acct_type_cd = "";
	private String deposit_amt = "";
	private java.util.Date mature_dt = new java.util.Date();
	private String acct_modifier_num = "";
	private String acct_status_cd = "";
	private String biz_type_cd = "";
	private String contract_num = "";
	private String subjectnum = "";
	private java.util.Date close_dt = new java.util.Date();
	private String int_cal_method_cd = "";
	
	/**
	 * The display text for the Date fields above. performModifyT47_agreement fills open_dt_disp
	 * and close_dt_disp, and performModifyT47_agreementDo parses those two back into Dates. The
	 * other three are not converted by the action.
	 */
	private String last_acct_tx_dt_disp = "";
	private String open_dt_disp = "";
	private String acct_processing_dt_disp = "";
	private String mature_dt_disp = "";
	private String close_dt_disp = "";
	
	private String party_class_cd_s = "";   	
	private String searchorgankey = ""; 	
	private String party_id = "";
	/**
	 * Set from the request when a record is loaded, and saved as "C" only when it is exactly "C",
	 * otherwise as "I".
	 */
	private String acct_from = "";
	private String organName = "";
	private String catp = "";
	private String catp_disp = "";

	public void setAcct_type_cd(String acct_type_cd) {
		this.acct_type_cd = acct_type_cd;
	}

	public String getAcct_type_cd() {
		return (acct_type_cd);
	}

	public void setPerd_cd(String perd_cd) {
		this.perd_cd = perd_cd;
	}

	public String getPerd_cd() {
		return (perd_cd);
	}

	public void setLast_acct_tx_dt(java.util.Date last_acct_tx_dt) {
		this.last_acct_tx_dt = last_acct_tx_dt;
	}

	public java.util.Date getLast_acct_tx_dt() {
		return (last_acct_tx_dt);
	}

	public void setInt_cal_freq_cd(String int_cal_freq_cd) {
		this.int_cal_freq_cd = int_cal_freq_cd;
	}

	public String getInt_cal_freq_cd() {
		return (int_cal_freq_cd);
	}

	public void setCustomer_num(String customer_num) {
		this.customer_num = customer_num;
	}

	public String getCustomer_num() {
		return (customer_num);
	}

	public void setAcct_categ_cd(String acct_categ_cd) {
		this.acct_categ_cd = acct_categ_cd;
	}

	public String getAcct_categ_cd() {
		return (acct_categ_cd);
	}

	public void setOp_org_num(String op_org_num) {
		this.op_org_num = op_org_num;
	}

	public String getOp_org_num() {
		return (op_org_num);
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public String getCustomer_id() {
		return (customer_id);
	}

	public void setCurrency_cd(String currency_cd) {
		this.currency_cd = currency_cd;
	}

	public String getCurrency_cd() {
		return (currency_cd);
	}

	public void setInput_dt(String input_dt) {
		this.input_dt = input_dt;
	}

	public String getInput_dt() {
		return (input_dt);
	}

	public void setAcct_org_num(String acct_org_num) {
		this.acct_org_num = acct_org_num;
	}

	public String getAcct_org_num() {
		return (acct_org_num);
	}

	/**
	 * Accepts null. performModifyT47_agreement formats this date only when the getter returns
	 * non-null.
	 */
	public void setOpen_dt(java.util.Date open_dt) {
		this.open_dt = open_dt;
	}

	public java.util.Date getOpen_dt() {
		return (open_dt);
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public String getCustomer_name() {
		return (customer_name);
	}

	public void setAcct_num(String acct_num) {
		this.acct_num = acct_num;
	}

	public String getAcct_num() {
		return (acct_num);
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getSubjectkey() {
		return (subjectkey);
	}

	public void setAcct_processing_dt(java.util.Date acct_processing_dt) {
		this.acct_processing_dt = acct_processing_dt;
	}

	public java.util.Date getAcct_processing_dt() {
		return (acct_processing_dt);
	}

	public void setAml_acct_type_cd(String aml_acct_type_cd) {
		this.aml_acct_type_cd = aml_acct_type_cd;
	}

	public String getAml_acct_type_cd() {
		return (aml_acct_type_cd);
	}

	public void setDeposit_amt(String deposit_amt) {
		this.deposit_amt = deposit_amt;
	}

	public String getDeposit_amt() {
		return (deposit_amt);
	}

	public void setMature_dt(java.util.Date mature_dt) {
		this.mature_dt = mature_dt;
	}

	public java.util.Date getMature_dt() {
		return (mature_dt);
	}

	public void setAcct_modifier_num(String acct_modifier_num) {
		this.acct_modifier_num = acct_modifier_num;
	}

	public String getAcct_modifier_num() {
		return (acct_modifier_num);
	}

	public void setAcct_status_cd(String acct_status_cd) {
		this.acct_status_cd = acct_status_cd;
	}

	public String getAcct_status_cd() {
		return (acct_status_cd);
	}

	public void setBiz_type_cd(String biz_type_cd) {
		this.biz_type_cd = biz_type_cd;
	}

	public String getBiz_type_cd() {
		return (biz_type_cd);
	}

	public void setContract_num(String contract_num) {
		this.contract_num = contract_num;
	}

	public String getContract_num() {
		return (contract_num);
	}

	public void setSubjectnum(String subjectnum) {
		this.subjectnum = subjectnum;
	}

	public String getSubjectnum() {
		return (subjectnum);
	}

	/**
	 * Accepts null, like setOpen_dt. The action formats close_dt_disp only when this value is
	 * non-null.
	 */
	public void setClose_dt(java.util.Date close_dt) {
		this.close_dt = close_dt;
	}

	public java.util.Date getClose_dt() {
		return (close_dt);
	}

	public void setInt_cal_method_cd(String int_cal_method_cd) {
		this.int_cal_method_cd = int_cal_method_cd;
	}

	public String getInt_cal_method_cd() {
		return (int_cal_method_cd);
	}

	public void setLast_acct_tx_dt_disp(String last_acct_tx_dt_disp) {
		this.last_acct_tx_dt_disp = last_acct_tx_dt_disp;
	}

	public String getLast_acct_tx_dt_disp() {
		return (last_acct_tx_dt_disp);
	}

	public void setOpen_dt_disp(String open_dt_disp) {
		this.open_dt_disp = open_dt_disp;
	}

	public String getOpen_dt_disp() {
		return (open_dt_disp);
	}

	public void setAcct_processing_dt_disp(String acct_processing_dt_disp) {
		this.acct_processing_dt_disp = acct_processing_dt_disp;
	}

	public String getAcct_processing_dt_disp() {
		return (acct_processing_dt_disp);
	}

	public void setMature_dt_disp(String mature_dt_disp) {
		this.mature_dt_disp = mature_dt_disp;
	}

	public String getMature_dt_disp() {
		return (mature_dt_disp);
	}

	public void setClose_dt_disp(String close_dt_disp) {
		this.close_dt_disp = close_dt_disp;
	}

	public String getClose_dt_disp() {
		return (close_dt_disp);
	}

	/********************************************************************************
	 * Default Implementation Simply Returns NULL
	 ********************************************************************************/
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		// Returning null gives Struts no errors, so every submission reaches the action unchecked.
		// Bad date text surfaces only later, when the action parses it.
		return null;
	}

	/********************************************************************************
	 * Default Implementation Simply Returns
	 ********************************************************************************/
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
	}
	
	public String getParty_class_cd_s() {
		return party_class_cd_s;
	}

	public void setParty_class_cd_s(String party_class_cd_s) {
		this.party_class_cd_s = party_class_cd_s;
	}

	public String getSearchorgankey() {
		return (searchorgankey);
	}

	public void setSearchorgankey(String searchorgankey) {
		this.searchorgankey = searchorgankey;
	}
	public String getParty_id() {
		return (party_id);
	}

	public void setParty_id(String party_id) {
		this.party_id = party_id;
	}
	/**
	 * Read back after the form is copied into the bean on save, where any value other than "C"
	 * becomes "I".
	 */
	public String getAcct_from() {
		return acct_from;
	}

	public void setAcct_from(String acct_from) {
		this.acct_from = acct_from;
	}
	public String getOrganName() {
		return (organName);
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}
	
	/**
	 * catp is a plain text field. Its option list, catpMap, is placed on the request by
	 * performModifyT47_agreement.
	 */
	public String getCatp() {
		return catp;
	}

	public void setCatp(String catp) {
		this.catp = catp;
	}
	
	public String getCatp_disp() {
		return catp_disp;
	}

	public void setCatp_disp(String catp_disp) {
		this.catp_disp = catp_disp;
	}
}
