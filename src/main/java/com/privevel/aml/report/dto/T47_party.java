/*
 * A bean for one party, used both for the bank's party rows and for the copies that cases hold.
 * T47_partyDAO reads it by id, checks for and inserts the held copy, refreshes the copy's name and
 * class, and writes report corrections back. Every field is a String, so amounts and codes travel
 * as text, and an empty string stays distinct from null.
 */
package com.privevel.aml.report.dto;

import java.io.Serializable;

/**
 * A party (customer) of the bank (T47_PARTY), or its copy held for cases (T47_PARTY_UC).
 */
public class T47_party implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * party_id keys both getT47_partyById and the held-copy check in isExist, which is true only
	 * when the count it gets back is above zero.
	 */
	private String party_id;//客户号
	/**
	 * modifyT47_partyFromReport runs the party, individual and corporation updates whatever this
	 * class is, and writes only the fields that are not null, so null means keep the stored value.
	 */
	private String party_class_cd;//I 个人 C 对公
	/**
	 * This name and party_class_cd are the two values that modifyT47_party_uc2 copies onto the
	 * held copy.
	 */
	private String party_chn_name;
	private String aml2_type_cd;
	private String host_cust_id;
	private String card_type;//证件类型
	private String card_no;
	private String country_cd;
	private String addr1;
	private String tel_no;
	private String cell_no;
	private String email_addr;
	private String organkey;
	private String validate_ind2;
	/**
	 * occupation is the individual's field for modifyT47_partyFromReport, and industrykey through
	 * legal_card_no describe a corporation.
	 */
	private String occupation;//职业
	private String industrykey;//行业
	/**
	 * The registered capital is kept as a String, so this class does no parsing or rounding of it.
	 */
	private String enrol_fund_amt;//注册资金
	private String enrol_fund_currency_cd;
	private String legal_obj;//法人代表
	private String legal_card_type;
	private String legal_card_no;

	public String getParty_id() {
		return party_id;
	}

	public void setParty_id(String party_id) {
		this.party_id = party_id;
	}

	public String getParty_class_cd() {
		return party_class_cd;
	}

	public void setParty_class_cd(String party_class_cd) {
		this.party_class_cd = party_class_cd;
	}

	public String getParty_chn_name() {
		return party_chn_name;
	}

	public void setParty_chn_name(String party_chn_name) {
		this.party_chn_name = party_chn_name;
	}

	public String getAml2_type_cd() {
		return aml2_type_cd;
	}

	public void setAml2_type_cd(String aml2_type_cd) {
		this.aml2_type_cd = aml2_type_cd;
	}

	public String getHost_cust_id() {
		return host_cust_id;
	}

	public void setHost_cust_id(String host_cust_id) {
		this.host_cust_id = host_cust_id;
	}

	public String getCard_type() {
		return card_type;
	}

	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}

	public String getCard_no() {
		return card_no;
	}

	public void setCard_no(String card_no) {
		this.card_no = card_no;
	}

	public String getCountry_cd() {
		return country_cd;
	}

	public void setCountry_cd(String country_cd) {
		this.country_cd = country_cd;
	}

	public String getAddr1() {
		return addr1;
	}

	public void setAddr1(String addr1) {
		this.addr1 = addr1;
	}

	public String getTel_no() {
		return tel_no;
	}

	public void setTel_no(String tel_no) {
		this.tel_no = tel_no;
	}

	public String getCell_no() {
		return cell_no;
	}

	public void setCell_no(String cell_no) {
		this.cell_no = cell_no;
	}

	public String getEmail_addr() {
		return email_addr;
	}

	public void setEmail_addr(String email_addr) {
		this.email_addr = email_addr;
	}

	public String getOrgankey() {
		return organkey;
	}

	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}

	public String getValidate_ind2() {
		return validate_ind2;
	}

	public void setValidate_ind2(String validate_ind2) {
		this.validate_ind2 = validate_ind2;
	}

	public String getOccupation() {
		return occupation;
	}

	public void setOccupation(String occupation) {
		this.occupation = occupation;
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
