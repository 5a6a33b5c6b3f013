/*
 * Carries one record as a serializable bean whose get/set pairs store and return each value
 * unchanged, with no validation or cross-field logic. String fields start as "", while all five
 * Date fields start as new Date(), the moment the object is built, so an unfilled date reads as
 * the creation time rather than null. Each date has a separate _disp String, and the status and
 * catp codes have _disp companions too. None of these companions is derived here, so whoever fills
 * the bean must keep each pair consistent.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>T47_agreement.java</p>
 * @category PO对象(javabean)
 */
public class T47_agreement implements Serializable {
	/**
	 * Fixed serialization version. Changing it makes instances serialized under the old value fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8041086661898229496L;
	
	private String acct_type_cd="";		//协议类别
	private String perd_cd="";	//账户周期
	/**
	 * Defaults to the construction time, not null, so a record never given this date still reports
	 * one, and a null check on the getter cannot detect a missing value.
	 */
	private Date last_acct_tx_dt=new Date();		//最后账户交易日期
	private String int_cal_freq_cd="";
	private String customer_num="";
	private String acct_categ_cd="";
	private String op_org_num="";
	private String customer_id="";
	private String currency_cd="";
	private String input_dt="";
	private String acct_org_num="";
	/**
	 * Each new Date() here is evaluated separately during construction, in declaration order, so
	 * the five default dates may differ by a few milliseconds.
	 */
	private Date open_dt=new Date();
	private String customer_name="";
	private String acct_num="";
	private String subjectkey="";
	private Date acct_processing_dt=new Date();
	private String aml_acct_type_cd="";
	/**
	 * Held as text with a "" default and never parsed here, so callers doing arithmetic must
	 * convert it and handle "" themselves.
	 */
	private String deposit_amt="";
	private Date mature_dt=new Date();
	private String acct_modifier_num="";
	private String acct_status_cd="";
	private String acct_status_cd_disp="";
	private String biz_type_cd="";
	private String contract_num="";
	private String subjectnum="";
	private Date close_dt=new Date();
	private String int_cal_method_cd="";
	/**
	 * The _disp date Strings are independent of the Date fields; setting open_dt does not refresh
	 * open_dt_disp, and so on for each pair.
	 */
	private String last_acct_tx_dt_disp="";
	private String open_dt_disp="";
	private String acct_processing_dt_disp="";
	private String mature_dt_disp="";
	private String close_dt_disp="";
	private String party_class_cd_s="";
	private String party_id="";
	/**
	 * Starts as the text "0"; readers that need a number must parse it.
	 */
	private String intPage="0";
	private String organkey="";
	private String acct_from="";
	/**
	 * Separate from organkey; the bean never copies one into the other.
	 */
	private String searchorgankey="";
	private String organName="";
	private String catp="";
	private String catp_disp="";
	/**
	 * A second status pair alongside acct_status_cd and acct_status_cd_disp. All four Strings are
	 * set independently.
	 */
	private String acct_status="";
	private String acct_status_disp="";
	
	/**
	 * <p>@return the acct_status</p>
	 */
	public String getAcct_status() {
		return acct_status;
	}
	/**
	 * <p>@param acct_status the acct_status to set</p>
	 */
	public void setAcct_status(String acctStatus) {
		acct_status = acctStatus;
	}
	/**
	 * <p>@return the acct_status_disp</p>
	 */
	public String getAcct_status_disp() {
		return acct_status_disp;
	}
	/**
	 * <p>@param acct_status_disp the acct_status_disp to set</p>
	 */
	public void setAcct_status_disp(String acctStatusDisp) {
		acct_status_disp = acctStatusDisp;
	}
	/**
	 * <p>@return the acct_status_cd_disp</p>
	 */
	public String getAcct_status_cd_disp() {
		return acct_status_cd_disp;
	}
	/**
	 * <p>@param acct_status_cd_disp the acct_status_cd_disp to set</p>
	 */
	public void setAcct_status_cd_disp(String acctStatusCdDisp) {
		acct_status_cd_disp = acctStatusCdDisp;
	}
	//协议类别
	public void setAcct_type_cd(String acct_type_cdStr){
		this.acct_type_cd = acct_type_cdStr;
	}
	public String getAcct_type_cd() {return acct_type_cd;}
	
	//账户周期
	public void setPerd_cd(String perd_cdStr){
		this.perd_cd = perd_cdStr;
	}
	public String getPerd_cd() {return perd_cd;}
	
	//最后账户交易日期
	public void setLast_acct_tx_dt(Date last_acct_tx_dtStr){
		this.last_acct_tx_dt = last_acct_tx_dtStr;
	}
	public Date getLast_acct_tx_dt() {return last_acct_tx_dt;}
	
	public void setInt_cal_freq_cd(String int_cal_freq_cdStr){
		this.int_cal_freq_cd = int_cal_freq_cdStr;
	}
	public String getInt_cal_freq_cd() {return int_cal_freq_cd;}
	
	public void setCustomer_num(String customer_numStr){
		this.customer_num = customer_numStr;
	}
	public String getCustomer_num() {return customer_num;}
	
	public void setAcct_categ_cd(String acct_categ_cdStr){
		this.acct_categ_cd = acct_categ_cdStr;
	}
	public String getAcct_categ_cd() {return acct_categ_cd;}
	public void setOp_org_num(String op_org_numStr){
		this.op_org_num = op_org_numStr;
	}
	public String getOp_org_num() {return op_org_num;}	
	public void setCustomer_id(String customer_idStr){
		this.customer_id = customer_idStr;
	}
	public String getCustomer_id() {return customer_id;}
	public void setCurrency_cd(String currency_cdStr){
		this.currency_cd = currency_cdStr;
	}
	public String getCurrency_cd() {return currency_cd;}
	public void setInput_dt(String input_dtStr){
		this.input_dt = input_dtStr;
	}
	public String getInput_dt() {return input_dt;}
	public void setAcct_org_num(String acct_org_numStr){
		this.acct_org_num = acct_org_numStr;
	}
	public String getAcct_org_num() {return acct_org_num;}
	/**
	 * Same reference rule: the bean shares the caller's Date object, so later changes to it show
	 * through getOpen_dt.
	 */
	public void setOpen_dt(Date open_dtStr){
		this.open_dt = open_dtStr;
	}
	public Date getOpen_dt() {return open_dt;}
	
	//账户名称
	public void setCustomer_name(String customer_nameStr){
		this.customer_name = customer_nameStr;
	}
	public String getCustomer_name() {return customer_name;}
	
	//账户
	public void setAcct_num(String acct_numStr){
		this.acct_num = acct_numStr;
	}
	public String getAcct_num() {return acct_num;}
	public void setSubjectkey(String subjectkeyStr){
		this.subjectkey = subjectkeyStr;
	}
	public String getSubjectkey() {return subjectkey;}
	public void setAcct_processing_dt(Date acct_processing_dtStr){
		this.acct_processing_dt = acct_processing_dtStr;
	}
	public Date getAcct_processing_dt() {return acct_processing_dt;}
	public void setAml_acct_type_cd(String aml_acct_type_cdStr){
		this.aml_acct_type_cd = aml_acct_type_cdStr;
	}
	public String getAml_acct_type_cd() {return aml_acct_type_cd;}
	public void setDeposit_amt(String deposit_amtStr){
		this.deposit_amt = deposit_amtStr;
	}
	public String getDeposit_amt() {return deposit_amt;}
	/**
	 * Like the other date setters, it leaves mature_dt_disp unchanged.
	 */
	public void setMature_dt(Date mature_dtStr){
		this.mature_dt = mature_dtStr;
	}
	public Date getMature_dt() {return mature_dt;}
	
	public void setAcct_modifier_num(String acct_modifier_numStr){
		this.acct_modifier_num = acct_modifier_numStr;
	}
	public String getAcct_modifier_num() {return acct_modifier_num;}
	//账户状态
	public void setAcct_status_cd(String acct_status_cdStr){
		this.acct_status_cd = acct_status_cdStr;
	}
	public String getAcct_status_cd() {return acct_status_cd;}
	public void setBiz_type_cd(String biz_type_cdStr){
		this.biz_type_cd = biz_type_cdStr;
	}
	public String getBiz_type_cd() {return biz_type_cd;}
	
	public void setContract_num(String contract_numStr){
		this.contract_num = contract_numStr;
	}
	public String getContract_num() {return contract_num;}
	public void setSubjectnum(String subjectnumStr){
		this.subjectnum = subjectnumStr;
	}
	public String getSubjectnum() {return subjectnum;}
	public void setClose_dt(Date close_dtStr){
		this.close_dt = close_dtStr;
	}
	public Date getClose_dt() {return close_dt;}
	public void setInt_cal_method_cd(String int_cal_method_cdStr){
		this.int_cal_method_cd = int_cal_method_cdStr;
	}
	public String getInt_cal_method_cd() {return int_cal_method_cd;}
	public void setLast_acct_tx_dt_disp(String last_acct_tx_dt_dispStr){
		this.last_acct_tx_dt_disp = last_acct_tx_dt_dispStr;
	}
	public String getLast_acct_tx_dt_disp() {return last_acct_tx_dt_disp;}
	public void setOpen_dt_disp(String open_dt_dispStr){
		this.open_dt_disp = open_dt_dispStr;
	}
	public String getOpen_dt_disp() {return open_dt_disp;}
	public void setAcct_processing_dt_disp(String acct_processing_dt_dispStr){
		this.acct_processing_dt_disp = acct_processing_dt_dispStr;
	}
	public String getAcct_processing_dt_disp() {return acct_processing_dt_disp;}
	public void setMature_dt_disp(String mature_dt_dispStr){
		this.mature_dt_disp = mature_dt_dispStr;
	}
	public String getMature_dt_disp() {return mature_dt_disp;}
	public void setClose_dt_disp(String close_dt_dispStr){
		this.close_dt_disp = close_dt_dispStr;
	}
	public String getClose_dt_disp() {return close_dt_disp;}
	/**
	 * <p>@return the party_class_cd_s</p>
	 */
	public String getParty_class_cd_s() {
		return party_class_cd_s;
	}
	/**
	 * <p>@param party_class_cd_s the party_class_cd_s to set</p>
	 */
	public void setParty_class_cd_s(String party_class_cd_s) {
		this.party_class_cd_s = party_class_cd_s;
	}
	/**
	 * <p>@return the party_id</p>
	 */
	public String getParty_id() {
		return party_id;
	}
	/**
	 * <p>@param party_id the party_id to set</p>
	 */
	public void setParty_id(String party_id) {
		this.party_id = party_id;
	}
	/**
	 * <p>@return the intPage</p>
	 */
	public String getIntPage() {
		return intPage;
	}
	/**
	 * <p>@param intPage the intPage to set</p>
	 */
	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}
	/**
	 * <p>@return the organkey</p>
	 */
	public String getOrgankey() {
		return organkey;
	}
	/**
	 * <p>@param organkey the organkey to set</p>
	 */
	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}
	/**
	 * <p>@return the acct_from</p>
	 */
	public String getAcct_from() {
		return acct_from;
	}
	/**
	 * <p>@param acct_from the acct_from to set</p>
	 */
	public void setAcct_from(String acct_from) {
		this.acct_from = acct_from;
	}
	/**
	 * <p>@return the searchorgankey</p>
	 */
	public String getSearchorgankey() {
		return searchorgankey;
	}
	/**
	 * <p>@param searchorgankey the searchorgankey to set</p>
	 */
	public void setSearchorgankey(String searchorgankey) {
		this.searchorgankey = searchorgankey;
	}
	/**
	 * <p>@return the organName</p>
	 */
	public String getOrganName() {
		return organName;
	}
	/**
	 * <p>@param organName the organName to set</p>
	 */
	public void setOrganName(String organName) {
		this.organName = organName;
	}
	/**
	 * <p>@return the catp</p>
	 */
	public String getCatp() {
		return catp;
	}
	/**
	 * <p>@param catp the catp to set</p>
	 */
	public void setCatp(String catp) {
		this.catp = catp;
	}
	/**
	 * <p>@return the catp_disp</p>
	 */
	public String getCatp_disp() {
		return catp_disp;
	}
	/**
	 * <p>@param catp_disp the catp_disp to set</p>
	 */
	public void setCatp_disp(String catp_disp) {
		this.catp_disp = catp_disp;
	}
}
