package com.privevel.avp.template.dto;

import java.io.Serializable;

/**
 * A template: a rule under its template key, with its name.
 */
public class T02_tp_bas_inf implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tplakey;
	private String tplaname;

	public String getTplakey() {
		return tplakey;
	}

	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}

	public String getTplaname() {
		return tplaname;
	}

	public void setTplaname(String tplaname) {
		this.tplaname = tplaname;
	}
}
