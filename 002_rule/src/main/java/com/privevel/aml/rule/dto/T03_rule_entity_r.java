package com.privevel.aml.rule.dto;

import com.privevel.common.base.BaseDTO;

/**
 * Both keys start as empty strings. A getter returns null only after its setter was passed null.
 */
public class T03_rule_entity_r extends BaseDTO{

	private static final long serialVersionUID = -4189161744491649951L;

	private String rtettypekey ="";//报告类型
	
	private String tplakey =""; //模型
	
	
	
	
	/**
	 * @param rtettypekeyStr the rtettypekey to set
	 */
	public void setRtettypekey(String rtettypekeyStr) {
		this.rtettypekey = rtettypekeyStr;
	}

	/**
	 * @return the rtettypekey
	 */
	public String getRtettypekey() {
		return rtettypekey;
	}

	/**
	 * @return the tplakey
	 */
	public String getTplakey() {
		return tplakey;
	}

	/**
	 * @param tplakey the tplakey to set
	 */
	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}
	
	
}
