package com.privevel.platform.dto;

import java.io.Serializable;

/**
 * A user of the back office and the organisation the user belongs to.
 */
public class T00_user implements Serializable {

	private static final long serialVersionUID = 1L;

	private String username = "";

	private String organkey = "";

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getOrgankey() {
		return organkey;
	}

	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}
}
