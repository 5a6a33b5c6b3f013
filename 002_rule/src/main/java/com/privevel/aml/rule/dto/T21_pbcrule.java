/*
 * Holds one business rule definition as a Serializable bean: its keys, rule type, subject type,
 * module and cancellation flags, description and judgement condition, status flag, creation
 * details and attention type. All String fields start empty, so their getters return "" until
 * changed, while create_dt starts as null. The raw codes pbctype and gstype each have a separate
 * display field that nothing in the class fills from the code.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;
import java.util.Date;

public class T21_pbcrule implements Serializable {
	/**
	 * Fixed serialization id; changing it breaks deserialization of instances written under the
	 * current id.
	 */
	private static final long serialVersionUID = 2099272299968888669L;
	private String pbckey = "";//业务ID KEY
	private String interfacekey = "";//接口数据KEY
	private String stcrkey = "";//业务规则类型
	private String pbckeytype = "";//关键字类型
	private String pbctype = "";//业务主体类型类别
	private String pbctype_disp = "";//业务主体类型类别显示字段
	private String moduleflag = "";//业务模块标识
	private String suxflag = "";//注销标志
	private String actioncode = "";//账户解约
	private String pbc_des = "";//业务规则描述
	/**
	 * Stored as free text; no method here parses or evaluates the condition.
	 */
	private String pbc_con = "";//业务规则判断条件
	private String flag = "";//标识哪种状态，如启用/停用
	/**
	 * Unlike the String fields it has no default, so getCreate_dt returns null until setCreate_dt
	 * runs, and create_dt_disp is not derived from it.
	 */
	private Date create_dt;//创建日期时间
	private String create_dt_disp = "";//创建日期
	private String istrans = "";//是否已过渡
	private String create_usr = "";//创建人
	private String create_org = "";//创建机构
	private String gstype = "";//关注类型
	/**
	 * Its accessors are getGs_type_disp and setGs_type_disp, following the field's underscore
	 * rather than the gstype spelling.
	 */
	private String gs_type_disp = "";//关注类型显示
	public String getCreate_dt_disp() {
		return create_dt_disp;
	}
	public void setCreate_dt_disp(String createDtDisp) {
		create_dt_disp = createDtDisp;
	}
	public String getPbckey() {
		return pbckey;
	}
	public void setPbckey(String pbckey) {
		this.pbckey = pbckey;
	}
	public String getInterfacekey() {
		return interfacekey;
	}
	public void setInterfacekey(String interfacekey) {
		this.interfacekey = interfacekey;
	}
	public String getStcrkey() {
		return stcrkey;
	}
	public void setStcrkey(String stcrkey) {
		this.stcrkey = stcrkey;
	}
	public String getPbc_des() {
		return pbc_des;
	}
	public void setPbc_des(String pbc_des) {
		this.pbc_des = pbc_des;
	}
	public String getPbc_con() {
		return pbc_con;
	}
	public void setPbc_con(String pbc_con) {
		this.pbc_con = pbc_con;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public Date getCreate_dt() {
		return create_dt;
	}
	/**
	 * Keeps the caller's Date reference, so later changes to that Date object show through
	 * getCreate_dt.
	 */
	public void setCreate_dt(Date create_dt) {
		this.create_dt = create_dt;
	}
	public String getCreate_usr() {
		return create_usr;
	}
	public void setCreate_usr(String create_usr) {
		this.create_usr = create_usr;
	}
	public String getCreate_org() {
		return create_org;
	}
	public void setCreate_org(String create_org) {
		this.create_org = create_org;
	}
	public String getIstrans() {
		return istrans;
	}
	public void setIstrans(String istrans) {
		this.istrans = istrans;
	}
	public String getPbckeytype() {
		return pbckeytype;
	}
	public void setPbckeytype(String pbckeytype) {
		this.pbckeytype = pbckeytype;
	}
	public String getPbctype() {
		return pbctype;
	}
	public void setPbctype(String pbctype) {
		this.pbctype = pbctype;
	}
	public String getPbctype_disp() {
		return pbctype_disp;
	}
	public void setPbctype_disp(String pbctypeDisp) {
		pbctype_disp = pbctypeDisp;
	}
	public String getModuleflag() {
		return moduleflag;
	}
	public void setModuleflag(String moduleflag) {
		this.moduleflag = moduleflag;
	}
	public String getSuxflag() {
		return suxflag;
	}
	public void setSuxflag(String suxflag) {
		this.suxflag = suxflag;
	}
	public String getActioncode() {
		return actioncode;
	}
	public void setActioncode(String actioncode) {
		this.actioncode = actioncode;
	}
	public String getGstype() {
		return gstype;
	}
	public void setGstype(String gstype) {
		this.gstype = gstype;
	}
	public String getGs_type_disp() {
		return gs_type_disp;
	}
	public void setGs_type_disp(String gsTypeDisp) {
		gs_type_disp = gsTypeDisp;
	}
	
}
