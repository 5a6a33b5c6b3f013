/*
 * A bean for one case-transaction row, passed as the parameter object to
 * T07_case_transactionDAO.insertT07_case_transaction_ky, holding keys and status with no logic.
 */
package com.privevel.aml.report.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * A transaction of a case, under one characteristic (T07_CASE_TRANSACTION).
 */
public class T07_case_transaction implements Serializable {

	private static final long serialVersionUID = 1L;

	private String application_num;
	/**
	 * This is the bare key, and it must be wrapped in quotes ('T001' for T001) before it goes to
	 * insertT47_transaction_uc_all_field1.
	 */
	private String transactionkey;
	private String party_id;
	private String stcr;
	private String status_cd;
	/**
	 * The setter stores the caller's Date and the getter hands back that same object.
	 */
	private Date case_date;

	public String getApplication_num() {
		return application_num;
	}

	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}

	public String getTransactionkey() {
		return transactionkey;
	}

	public void setTransactionkey(String transactionkey) {
		this.transactionkey = transactionkey;
	}

	public String getParty_id() {
		return party_id;
	}

	public void setParty_id(String party_id) {
		this.party_id = party_id;
	}

	public String getStcr() {
		return stcr;
	}

	public void setStcr(String stcr) {
		this.stcr = stcr;
	}

	public String getStatus_cd() {
		return status_cd;
	}

	public void setStatus_cd(String status_cd) {
		this.status_cd = status_cd;
	}

	public Date getCase_date() {
		return case_date;
	}

	public void setCase_date(Date case_date) {
		this.case_date = case_date;
	}
}
