package com.privevel.avp.template.dto;

import java.io.Serializable;

/**
 * One value an input kind (T02_SYS_IN_VAL, by sysinparmkey) gives a page input parameter: its code
 * (attacd, added to the parameter's code), its name (attaname, added to the parameter's name),
 * whether it is a value column (isvalcol) and its order (parmseq).
 */
public class T02_sys_in_val implements Serializable {

	private static final long serialVersionUID = 1L;

	private String attacd;
	private String attaname;
	private String isvalcol;
	private String parmseq;

	public String getAttacd() {
		return attacd;
	}

	public void setAttacd(String attacd) {
		this.attacd = attacd;
	}

	public String getAttaname() {
		return attaname;
	}

	public void setAttaname(String attaname) {
		this.attaname = attaname;
	}

	public String getIsvalcol() {
		return isvalcol;
	}

	public void setIsvalcol(String isvalcol) {
		this.isvalcol = isvalcol;
	}

	public String getParmseq() {
		return parmseq;
	}

	public void setParmseq(String parmseq) {
		this.parmseq = parmseq;
	}
}
