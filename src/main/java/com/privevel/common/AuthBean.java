package com.privevel.common;

import java.io.Serializable;

/**
 * What the session holds, under "authBean", for the signed-in user.
 */
public class AuthBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private Authorization authToken;

	public Authorization getAuthToken() {
		return authToken;
	}

	public void setAuthToken(Authorization authToken) {
		this.authToken = authToken;
	}
}
