/*
 * Carries one parameter record tied to an organization and a model as plain string properties.
 * Each field starts as an empty string, so its getter returns "" rather than null until a setter
 * stores something else; setters store their argument unchecked, so null can still be set.
 */
package com.privevel.aml.rule.dto;

import com.privevel.common.base.BaseDTO;

//------------业务需求参数值类型------------------------------------------------
public class T03_param_org_val extends BaseDTO {
	private static final long serialVersionUID = -2639654696451310575L;
	private String organkey = "";// 机构KEY
	private String organname = "";//机构名称
	private String param = "";// 参数
	private String tplakey = "";// 模型
	private String parmvalkey = "";
	/**
	 * A second parameter slot independent of param; no method here links or copies one into the
	 * other.
	 */
	private String param2 = "";// 参数
	public void setOrgankey(String organkeyStr) {
		this.organkey = organkeyStr;
	}
	public String getOrgankey() {
		return organkey;
	}
	public void setParam(String paramStr) {
		this.param = paramStr;
	}
	public String getParam() {
		return param;
	}
	public void setTplakey(String tplakeyStr) {
		this.tplakey = tplakeyStr;
	}
	public String getTplakey() {
		return tplakey;
	}
	public void setParmvalkey(String parmvalkeyStr) {
		this.parmvalkey = parmvalkeyStr;
	}
	public String getParmvalkey() {
		return parmvalkey;
	}
	public String getOrganname() {
		return organname;
	}
	public void setOrganname(String organname) {
		this.organname = organname;
	}
	public String getParam2() {
		return param2;
	}
	public void setParam2(String param2) {
		this.param2 = param2;
	}
}
