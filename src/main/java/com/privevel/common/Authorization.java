package com.privevel.common;

import com.privevel.platform.dto.T00_user;

import java.io.Serializable;

/**
 * The signed-in user and the organisations whose data the user may see. organstr lists their
 * keys for SQL IN lists, quoted and separated by commas: 'A01','A02'.
 */
public class Authorization implements Serializable {

	private static final long serialVersionUID = 1L;

	private T00_user t00_user;

	private String organstr;

	public T00_user getT00_user() {
		return t00_user;
	}

	public void setT00_user(T00_user t00_user) {
		this.t00_user = t00_user;
	}

	public String getOrganstr() {
		return organstr;
	}

	public void setOrganstr(String organstr) {
		this.organstr = organstr;
	}
}
