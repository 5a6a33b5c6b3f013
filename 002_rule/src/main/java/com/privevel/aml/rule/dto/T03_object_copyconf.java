package com.privevel.aml.rule.dto;

import com.privevel.common.base.BaseDTO;

/**
 * One column mapping of an entity kind: the fact table's column (targetcol) takes the value of
 * the sc table's column (sourcecol).
 */
public class T03_object_copyconf extends BaseDTO {

	private static final long serialVersionUID = 1L;

	private String rtettypekey;
	private String targetcol;
	private String sourcecol;

	public String getRtettypekey() {
		return rtettypekey;
	}

	public void setRtettypekey(String rtettypekey) {
		this.rtettypekey = rtettypekey;
	}

	public String getTargetcol() {
		return targetcol;
	}

	public void setTargetcol(String targetcol) {
		this.targetcol = targetcol;
	}

	public String getSourcecol() {
		return sourcecol;
	}

	public void setSourcecol(String sourcecol) {
		this.sourcecol = sourcecol;
	}
}
