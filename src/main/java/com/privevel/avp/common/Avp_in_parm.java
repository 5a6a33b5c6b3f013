package com.privevel.avp.common;

import java.io.Serializable;

/**
 * One input of a rule's parameter page: a value of a page input parameter (T03_PAGE_IN_VAL) under
 * its code (sysinparmcd), with what its parameter says of it: the input kind (sysinparmkey, drawn
 * by the bean parm_<sysinparmkey>), the label, the type of value (indatatype, code list T12024),
 * whether it must be given (isness "1") and the code list it offers (targetcde).
 */
public class Avp_in_parm implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer sysinparmkey;
	private String sysinparmcd;
	private String dispname;
	private String indatatype;
	private String isness;
	private String targetcde;

	public Integer getSysinparmkey() {
		return sysinparmkey;
	}

	public void setSysinparmkey(Integer sysinparmkey) {
		this.sysinparmkey = sysinparmkey;
	}

	public String getSysinparmcd() {
		return sysinparmcd;
	}

	public void setSysinparmcd(String sysinparmcd) {
		this.sysinparmcd = sysinparmcd;
	}

	public String getDispname() {
		return dispname;
	}

	public void setDispname(String dispname) {
		this.dispname = dispname;
	}

	public String getIndatatype() {
		return indatatype;
	}

	public void setIndatatype(String indatatype) {
		this.indatatype = indatatype;
	}

	public String getIsness() {
		return isness;
	}

	public void setIsness(String isness) {
		this.isness = isness;
	}

	public String getTargetcde() {
		return targetcde;
	}

	public void setTargetcde(String targetcde) {
		this.targetcde = targetcde;
	}
}
