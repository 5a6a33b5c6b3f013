/*
 * A bean for one characteristic row of a party in a case, used as the parameter object that
 * T07_case_stcrDAO.insertT07_case_stcr_ky writes, with private fields, plain accessors and no
 * checks.
 */
package com.privevel.aml.report.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * A suspicious-transaction characteristic (STCR) of a party in a case (T07_CASE_STCR).
 */
public class T07_case_stcr implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * application_num, party_id and stcr also appear on T07_case_transaction, so the two kinds of
	 * row can be matched on these values.
	 */
	private String application_num;
	private String party_id;
	private String stcr;//可疑特征
	private String status;
	private Date case_date;

	public String getApplication_num() {
		return application_num;
	}

	public void setApplication_num(String application_num) {
		this.application_num = application_num;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Date getCase_date() {
		return case_date;
	}

	public void setCase_date(Date case_date) {
		this.case_date = case_date;
	}
}
