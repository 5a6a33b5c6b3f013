/*
 * Holds the fields of a personal-customer feature record between a Struts request and its action,
 * as a plain JavaBean with no logic of its own. Struts fills it by calling the setter whose name
 * matches each request parameter, and the action and page read the values back through the
 * getters. The date is kept twice, as a Date and as a display string, and nothing here keeps the
 * two in step. ActionForm's reset is not overridden, so a session-scoped instance keeps earlier
 * values for parameters a later request leaves out.
 */
package com.privevel.aml.rule.controller;

import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T21_pbcruleActionForm extends ActionForm {

	/**
	 * 个人客户特征Form
	 */
	private static final long serialVersionUID = -2001099068176489316L;
	// 同步系统
	private String pbckey;
	/**
	 * Multi-valued counterpart of pbckey: a parameter sent several times, such as several ticked
	 * boxes, arrives here as an array, while pbckey holds a single value; it stays null until set.
	 */
	private String[] pbckey1;
	// 个人客户特征编号
	private String interfacekey;
	// 字段、规则和系统参数编号
	private String stcrkey;
	/**
	 * These five start as empty strings, so their getters return "" rather than null on a fresh
	 * form, unlike the uninitialised fields around them.
	 */
	private String pbckeytype = "";
	private String pbctype = "";
	private String moduleflag = "";
	private String suxflag = "";
	private String actioncode = "";
	// 个人客户特征说明
	private String pbc_des;
	// 个人客户特征条件
	private String pbc_con;
	// 个人客户特征状态
	private String flag;
	// 个人客户特征创建时间
	private Date create_dt;
	// 显示用创建日期
	private String create_dt_disp;
	// 是否同步
	private String istrans;
	// 创建者
	private String create_usr;
	// 创建者所属机构
	private String create_org;
	// 添加flag
	private String flag_add;
	/**
	 * Also start as "", so callers can compare them without a null check until a setter is
	 * explicitly passed null.
	 */
	private String is_case = "";
	private String is_model = "";
	private String gstype = "";
	private String gs_type_disp = "";

	/**
	 * Returns only the string set through setCreate_dt_disp; it is not derived from create_dt, so
	 * a caller that changes the date must set this too.
	 */
	public String getCreate_dt_disp() {
		return create_dt_disp;
	}
 
	public void setCreate_dt_disp(String createDtDisp) {
		create_dt_disp = createDtDisp;
	}

	public Date getCreate_dt() {
		return create_dt;
	}

	/**
	 * Stores the caller's Date reference itself, so later changes to that Date object also change
	 * what getCreate_dt returns.
	 */
	public void setCreate_dt(Date createDt) {
		create_dt = createDt;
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

	public void setPbc_des(String pbcDes) {
		pbc_des = pbcDes;
	}

	public String getPbc_con() {
		return pbc_con;
	}

	public void setPbc_con(String pbcCon) {
		pbc_con = pbcCon;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getCreate_usr() {
		return create_usr;
	}

	public void setCreate_usr(String createUsr) {
		create_usr = createUsr;
	}

	public String getCreate_org() {
		return create_org;
	}

	public void setCreate_org(String createOrg) {
		create_org = createOrg;
	}

	public void setFlag_add(String flag_add) {
		this.flag_add = flag_add;
	}

	public String getFlag_add() {
		return flag_add;
	}

	/**
	 * Keeps the given array reference, and getPbckey1 returns that same array, so edits by either
	 * side are shared.
	 */
	public void setPbckey1(String[] pbckey1) {
		this.pbckey1 = pbckey1;
	}

	public String[] getPbckey1() {
		return pbckey1;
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

	public String getIs_case() {
		return is_case;
	}

	public void setIs_case(String isCase) {
		is_case = isCase;
	}

	public String getIs_model() {
		return is_model;
	}

	public void setIs_model(String isModel) {
		is_model = isModel;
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
