package com.privevel.aml.rule.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * An alert a rule raised (T27_ALERT), or a row of its accounts or transactions; the *_disp and
 * *_string fields are the labels the DAO fills in. list holds the keys of several alerts.
 */
public class T27_alert implements Serializable {

	private static final long serialVersionUID = 1L;

	private Date alert_dt;
	private String alert_dt_disp;
	private Date create_dt;
	private String create_dt_disp;
	private String organkey;
	private String organname;
	private String obj_type_cd;
	private String obj_type_cd_disp;
	private String obj_class_cd;
	private String obj_class_cd_disp;
	private String alerttype;
	private String alerttype_disp;
	private String rulekey;
	private String rulekey_disp;
	private String alert_status_cd;
	private String alert_status_cd_disp;
	private String curr_cd;
	private String curr_cd_disp;
	private Double trans_amt;
	private String trans_amt_string;
	private String acct_type_cd;
	private String acct_type_cd_disp;
	private String organkey_acct;
	private String organname_acct;
	private String organkey_trans;
	private String organname_trans;
	private Double amount_trans;
	private String amount_trans_string;
	private String currency_cd;
	private String currency_cd_disp;
	private String cash_trans_flag;
	private String cash_trans_flag_disp;
	private String debit_credit;
	private String debit_credit_disp;
	private Date tx_dt;
	private String tx_dt_disp;
	private String alert_trans_status_cd;
	private String alert_trans_status_cd_disp;
	private List list;

	public Date getAlert_dt() {
		return alert_dt;
	}

	public void setAlert_dt(Date alert_dt) {
		this.alert_dt = alert_dt;
	}

	public String getAlert_dt_disp() {
		return alert_dt_disp;
	}

	public void setAlert_dt_disp(String alert_dt_disp) {
		this.alert_dt_disp = alert_dt_disp;
	}

	public Date getCreate_dt() {
		return create_dt;
	}

	public void setCreate_dt(Date create_dt) {
		this.create_dt = create_dt;
	}

	public String getCreate_dt_disp() {
		return create_dt_disp;
	}

	public void setCreate_dt_disp(String create_dt_disp) {
		this.create_dt_disp = create_dt_disp;
	}

	public String getOrgankey() {
		return organkey;
	}

	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}

	public String getOrganname() {
		return organname;
	}

	public void setOrganname(String organname) {
		this.organname = organname;
	}

	public String getObj_type_cd() {
		return obj_type_cd;
	}

	public void setObj_type_cd(String obj_type_cd) {
		this.obj_type_cd = obj_type_cd;
	}

	public String getObj_type_cd_disp() {
		return obj_type_cd_disp;
	}

	public void setObj_type_cd_disp(String obj_type_cd_disp) {
		this.obj_type_cd_disp = obj_type_cd_disp;
	}

	public String getObj_class_cd() {
		return obj_class_cd;
	}

	public void setObj_class_cd(String obj_class_cd) {
		this.obj_class_cd = obj_class_cd;
	}

	public String getObj_class_cd_disp() {
		return obj_class_cd_disp;
	}

	public void setObj_class_cd_disp(String obj_class_cd_disp) {
		this.obj_class_cd_disp = obj_class_cd_disp;
	}

	public String getAlerttype() {
		return alerttype;
	}

	public void setAlerttype(String alerttype) {
		this.alerttype = alerttype;
	}

	public String getAlerttype_disp() {
		return alerttype_disp;
	}

	public void setAlerttype_disp(String alerttype_disp) {
		this.alerttype_disp = alerttype_disp;
	}

	public String getRulekey() {
		return rulekey;
	}

	public void setRulekey(String rulekey) {
		this.rulekey = rulekey;
	}

	public String getRulekey_disp() {
		return rulekey_disp;
	}

	public void setRulekey_disp(String rulekey_disp) {
		this.rulekey_disp = rulekey_disp;
	}

	public String getAlert_status_cd() {
		return alert_status_cd;
	}

	public void setAlert_status_cd(String alert_status_cd) {
		this.alert_status_cd = alert_status_cd;
	}

	public String getAlert_status_cd_disp() {
		return alert_status_cd_disp;
	}

	public void setAlert_status_cd_disp(String alert_status_cd_disp) {
		this.alert_status_cd_disp = alert_status_cd_disp;
	}

	public String getCurr_cd() {
		return curr_cd;
	}

	public void setCurr_cd(String curr_cd) {
		this.curr_cd = curr_cd;
	}

	public String getCurr_cd_disp() {
		return curr_cd_disp;
	}

	public void setCurr_cd_disp(String curr_cd_disp) {
		this.curr_cd_disp = curr_cd_disp;
	}

	public Double getTrans_amt() {
		return trans_amt;
	}

	public void setTrans_amt(Double trans_amt) {
		this.trans_amt = trans_amt;
	}

	public String getTrans_amt_string() {
		return trans_amt_string;
	}

	public void setTrans_amt_string(String trans_amt_string) {
		this.trans_amt_string = trans_amt_string;
	}

	public String getAcct_type_cd() {
		return acct_type_cd;
	}

	public void setAcct_type_cd(String acct_type_cd) {
		this.acct_type_cd = acct_type_cd;
	}

	public String getAcct_type_cd_disp() {
		return acct_type_cd_disp;
	}

	public void setAcct_type_cd_disp(String acct_type_cd_disp) {
		this.acct_type_cd_disp = acct_type_cd_disp;
	}

	public String getOrgankey_acct() {
		return organkey_acct;
	}

	public void setOrgankey_acct(String organkey_acct) {
		this.organkey_acct = organkey_acct;
	}

	public String getOrganname_acct() {
		return organname_acct;
	}

	public void setOrganname_acct(String organname_acct) {
		this.organname_acct = organname_acct;
	}

	public String getOrgankey_trans() {
		return organkey_trans;
	}

	public void setOrgankey_trans(String organkey_trans) {
		this.organkey_trans = organkey_trans;
	}

	public String getOrganname_trans() {
		return organname_trans;
	}

	public void setOrganname_trans(String organname_trans) {
		this.organname_trans = organname_trans;
	}

	public Double getAmount_trans() {
		return amount_trans;
	}

	public void setAmount_trans(Double amount_trans) {
		this.amount_trans = amount_trans;
	}

	public String getAmount_trans_string() {
		return amount_trans_string;
	}

	public void setAmount_trans_string(String amount_trans_string) {
		this.amount_trans_string = amount_trans_string;
	}

	public String getCurrency_cd() {
		return currency_cd;
	}

	public void setCurrency_cd(String currency_cd) {
		this.currency_cd = currency_cd;
	}

	public String getCurrency_cd_disp() {
		return currency_cd_disp;
	}

	public void setCurrency_cd_disp(String currency_cd_disp) {
		this.currency_cd_disp = currency_cd_disp;
	}

	public String getCash_trans_flag() {
		return cash_trans_flag;
	}

	public void setCash_trans_flag(String cash_trans_flag) {
		this.cash_trans_flag = cash_trans_flag;
	}

	public String getCash_trans_flag_disp() {
		return cash_trans_flag_disp;
	}

	public void setCash_trans_flag_disp(String cash_trans_flag_disp) {
		this.cash_trans_flag_disp = cash_trans_flag_disp;
	}

	public String getDebit_credit() {
		return debit_credit;
	}

	public void setDebit_credit(String debit_credit) {
		this.debit_credit = debit_credit;
	}

	public String getDebit_credit_disp() {
		return debit_credit_disp;
	}

	public void setDebit_credit_disp(String debit_credit_disp) {
		this.debit_credit_disp = debit_credit_disp;
	}

	public Date getTx_dt() {
		return tx_dt;
	}

	public void setTx_dt(Date tx_dt) {
		this.tx_dt = tx_dt;
	}

	public String getTx_dt_disp() {
		return tx_dt_disp;
	}

	public void setTx_dt_disp(String tx_dt_disp) {
		this.tx_dt_disp = tx_dt_disp;
	}

	public String getAlert_trans_status_cd() {
		return alert_trans_status_cd;
	}

	public void setAlert_trans_status_cd(String alert_trans_status_cd) {
		this.alert_trans_status_cd = alert_trans_status_cd;
	}

	public String getAlert_trans_status_cd_disp() {
		return alert_trans_status_cd_disp;
	}

	public void setAlert_trans_status_cd_disp(String alert_trans_status_cd_disp) {
		this.alert_trans_status_cd_disp = alert_trans_status_cd_disp;
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}
}
