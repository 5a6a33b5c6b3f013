package com.privevel.aml.pbcreport.bo;

import java.io.Serializable;

/**
 * One entry of an option list: the code and its label, e.g. an area code and the area's name.
 */
public class PairBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;

	private String value;

	public PairBean() {
	}

	public PairBean(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
