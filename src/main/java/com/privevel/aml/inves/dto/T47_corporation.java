/*
 * A Serializable bean of a corporation's extra data, one per party_id, filled by
 * T47_corporationDAO. Accessors only store and return values.
 */
package com.privevel.aml.inves.dto;

import java.io.Serializable;

/**
 * What a corporate party has beyond the party (T47_CORPORATION).
 */
public class T47_corporation implements Serializable {

	/**
	 * Version stamp that Java serialization compares when it reads back a stored instance.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Links the row to its party. It is null in the empty bean the DAO returns on a miss.
	 */
	private String party_id;
	private String industrykey;//行业
	/**
	 * The amount is kept as text, so callers must parse it before doing arithmetic. Its currency
	 * code is held separately in the next field.
	 */
	private String enrol_fund_amt;//注册资金
	private String enrol_fund_currency_cd;
	private String legal_obj;//法人代表
	/**
	 * The type and number of the legal representative's card are kept as text, with no check on
	 * either.
	 */
	private String legal_card_type;
	private String legal_card_no;

	public String getParty_id() {
		return party_id;
	}

	public void setParty_id(String party_id) {
		this.party_id = party_id;
	}

	public String getIndustrykey() {
		return industrykey;
	}

	public void setIndustrykey(String industrykey) {
		this.industrykey = industrykey;
	}

	public String getEnrol_fund_amt() {
		return enrol_fund_amt;
	}

	public void setEnrol_fund_amt(String enrol_fund_amt) {
		this.enrol_fund_amt = enrol_fund_amt;
	}

	public String getEnrol_fund_currency_cd() {
		return enrol_fund_currency_cd;
	}

	public void setEnrol_fund_currency_cd(String enrol_fund_currency_cd) {
		this.enrol_fund_currency_cd = enrol_fund_currency_cd;
	}

	public String getLegal_obj() {
		return legal_obj;
	}

	public void setLegal_obj(String legal_obj) {
		this.legal_obj = legal_obj;
	}

	public String getLegal_card_type() {
		return legal_card_type;
	}

	public void setLegal_card_type(String legal_card_type) {
		this.legal_card_type = legal_card_type;
	}

	public String getLegal_card_no() {
		return legal_card_no;
	}

	public void setLegal_card_no(String legal_card_no) {
		this.legal_card_no = legal_card_no;
	}
}
