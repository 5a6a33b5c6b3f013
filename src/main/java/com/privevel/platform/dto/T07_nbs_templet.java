package com.privevel.platform.dto;

import java.io.Serializable;

/**
 * A text of the suspicious-transaction reports' messages that users start from (table
 * T07_NBS_TEMPLET): its name and its text.
 */
public class T07_nbs_templet implements Serializable {

	private static final long serialVersionUID = 1L;

	private String templetkey = "";

	private String templet_name = "";

	private String templet_content = "";

	public String getTempletkey() {
		return templetkey;
	}

	public void setTempletkey(String templetkey) {
		this.templetkey = templetkey;
	}

	public String getTemplet_name() {
		return templet_name;
	}

	public void setTemplet_name(String templet_name) {
		this.templet_name = templet_name;
	}

	public String getTemplet_content() {
		return templet_content;
	}

	public void setTemplet_content(String templet_content) {
		this.templet_content = templet_content;
	}
}
