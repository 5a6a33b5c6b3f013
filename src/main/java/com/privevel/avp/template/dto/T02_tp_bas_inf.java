package com.privevel.avp.template.dto;

import com.privevel.common.base.BaseDTO;

/**
 * A query template (tplakey, the key a rule is kept under) and the code of the data source its
 * queries run on (qryconncd, the name of an I_DatabaseQuery bean); tplaname is the rule's name.
 */
public class T02_tp_bas_inf extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String tplakey = "";

	private String qryconncd = "";

	private String tplaname = "";

	public String getTplakey() {
		return tplakey;
	}

	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}

	public String getQryconncd() {
		return qryconncd;
	}

	public void setQryconncd(String qryconncd) {
		this.qryconncd = qryconncd;
	}

	public String getTplaname() {
		return tplaname;
	}

	public void setTplaname(String tplaname) {
		this.tplaname = tplaname;
	}
}
