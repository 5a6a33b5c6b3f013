/*
 * A bean for one transaction, used for the bank's rows, for the copies cases hold and for
 * corrections written back. T47_transactionDAO reads it by transactionkey from either table and
 * passes it to modifyT47_transaction, which writes only the fields that are not null, so a null
 * field keeps its stored value while an empty string gets written. The copy statements take quoted
 * key text instead of this bean.
 */
package com.privevel.aml.report.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * A transaction of the bank (T47_TRANSACTION), or its copy held for cases (T47_TRANSACTION_UC).
 */
public class T47_transaction implements Serializable {

	/**
	 * A fixed serialization version, so serialized transactions stay readable after compatible
	 * changes to the fields.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the bare key used by both read statements, and a null from
	 * getT47_transaction_uc_from_key means the cases hold no copy yet.
	 */
	private String transactionkey;
	/**
	 * This holds the key already quoted, 'T001' for T001, which is the form the copy statement
	 * takes, and no setter derives it from transactionkey or the other way round.
	 */
	private String trans_key;//交易编号，带引号
	/**
	 * tx_dt and dt_time are separate Dates, each stored and returned as the same object, so
	 * editing a returned Date edits this bean.
	 */
	private Date tx_dt;//交易日期
	private Date dt_time;//交易时间
	private String validate_ind2;
	/**
	 * curr_cd and currency_cd are separate fields, and nothing here keeps them consistent with
	 * each other.
	 */
	private String curr_cd;//1 本币 2 外币
	private String cash_ind;//现转标志
	private String settle_type_cd;
	private String tsctkey;
	private String tx_go_country;
	private String tx_go_area;
	private String use_des;//用途
	private String receive_pay_cd;//收付标志
	private String currency_cd;
	/**
	 * cny_amt is a boxed Double, so when it is null modifyT47_transaction leaves the stored amount
	 * alone, and unboxing a null throws NullPointerException.
	 */
	private Double cny_amt;//折人民币金额
	/**
	 * The agent fields and the opp_ fields each describe one party to the transaction, and since
	 * only non-null fields are written, a correction can change just one of them.
	 */
	private String agent_name;//代办人
	private String agent_country;
	private String agent_card_type;
	private String agent_card_no;
	private String opp_country;//对方
	private String opp_area;
	private String opp_organname;
	private String opp_organ_type;
	private String opp_organkey;
	private String opp_name;
	private String opp_card_type;
	private String opp_card_no;
	private String opp_acct_type_cd;
	private String opp_acct_num;

	public String getTransactionkey() {
		return transactionkey;
	}

	public void setTransactionkey(String transactionkey) {
		this.transactionkey = transactionkey;
	}

	public String getTrans_key() {
		return trans_key;
	}

	public void setTrans_key(String trans_key) {
		this.trans_key = trans_key;
	}

	public Date getTx_dt() {
		return tx_dt;
	}

	public void setTx_dt(Date tx_dt) {
		this.tx_dt = tx_dt;
	}

	public Date getDt_time() {
		return dt_time;
	}

	public void setDt_time(Date dt_time) {
		this.dt_time = dt_time;
	}

	public String getValidate_ind2() {
		return validate_ind2;
	}

	public void setValidate_ind2(String validate_ind2) {
		this.validate_ind2 = validate_ind2;
	}

	public String getCurr_cd() {
		return curr_cd;
	}

	public void setCurr_cd(String curr_cd) {
		this.curr_cd = curr_cd;
	}

	public String getCash_ind() {
		return cash_ind;
	}

	public void setCash_ind(String cash_ind) {
		this.cash_ind = cash_ind;
	}

	public String getSettle_type_cd() {
		return settle_type_cd;
	}

	public void setSettle_type_cd(String settle_type_cd) {
		this.settle_type_cd = settle_type_cd;
	}

	public String getTsctkey() {
		return tsctkey;
	}

	public void setTsctkey(String tsctkey) {
		this.tsctkey = tsctkey;
	}

	public String getTx_go_country() {
		return tx_go_country;
	}

	public void setTx_go_country(String tx_go_country) {
		this.tx_go_country = tx_go_country;
	}

	public String getTx_go_area() {
		return tx_go_area;
	}

	public void setTx_go_area(String tx_go_area) {
		this.tx_go_area = tx_go_area;
	}

	public String getUse_des() {
		return use_des;
	}

	public void setUse_des(String use_des) {
		this.use_des = use_des;
	}

	public String getReceive_pay_cd() {
		return receive_pay_cd;
	}

	public void setReceive_pay_cd(String receive_pay_cd) {
		this.receive_pay_cd = receive_pay_cd;
	}

	public String getCurrency_cd() {
		return currency_cd;
	}

	public void setCurrency_cd(String currency_cd) {
		this.currency_cd = currency_cd;
	}

	public Double getCny_amt() {
		return cny_amt;
	}

	public void setCny_amt(Double cny_amt) {
		this.cny_amt = cny_amt;
	}

	public String getAgent_name() {
		return agent_name;
	}

	public void setAgent_name(String agent_name) {
		this.agent_name = agent_name;
	}

	public String getAgent_country() {
		return agent_country;
	}

	public void setAgent_country(String agent_country) {
		this.agent_country = agent_country;
	}

	public String getAgent_card_type() {
		return agent_card_type;
	}

	public void setAgent_card_type(String agent_card_type) {
		this.agent_card_type = agent_card_type;
	}

	public String getAgent_card_no() {
		return agent_card_no;
	}

	public void setAgent_card_no(String agent_card_no) {
		this.agent_card_no = agent_card_no;
	}

	public String getOpp_country() {
		return opp_country;
	}

	public void setOpp_country(String opp_country) {
		this.opp_country = opp_country;
	}

	public String getOpp_area() {
		return opp_area;
	}

	public void setOpp_area(String opp_area) {
		this.opp_area = opp_area;
	}

	public String getOpp_organname() {
		return opp_organname;
	}

	public void setOpp_organname(String opp_organname) {
		this.opp_organname = opp_organname;
	}

	public String getOpp_organ_type() {
		return opp_organ_type;
	}

	public void setOpp_organ_type(String opp_organ_type) {
		this.opp_organ_type = opp_organ_type;
	}

	public String getOpp_organkey() {
		return opp_organkey;
	}

	public void setOpp_organkey(String opp_organkey) {
		this.opp_organkey = opp_organkey;
	}

	public String getOpp_name() {
		return opp_name;
	}

	public void setOpp_name(String opp_name) {
		this.opp_name = opp_name;
	}

	public String getOpp_card_type() {
		return opp_card_type;
	}

	public void setOpp_card_type(String opp_card_type) {
		this.opp_card_type = opp_card_type;
	}

	public String getOpp_card_no() {
		return opp_card_no;
	}

	public void setOpp_card_no(String opp_card_no) {
		this.opp_card_no = opp_card_no;
	}

	public String getOpp_acct_type_cd() {
		return opp_acct_type_cd;
	}

	public void setOpp_acct_type_cd(String opp_acct_type_cd) {
		this.opp_acct_type_cd = opp_acct_type_cd;
	}

	public String getOpp_acct_num() {
		return opp_acct_num;
	}

	public void setOpp_acct_num(String opp_acct_num) {
		this.opp_acct_num = opp_acct_num;
	}
}
