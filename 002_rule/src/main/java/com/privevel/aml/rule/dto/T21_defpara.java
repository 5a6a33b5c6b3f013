/*
 * Carries one definition-parameter record as plain Serializable bean properties, with a creation
 * Date kept beside a separate display string for it. No field is initialised, so every getter
 * returns null until its setter runs, and each setter stores its argument unchanged.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;
import java.util.Date;

public class T21_defpara implements Serializable{

	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2338005307022968279L;
	private String defparakey;//业务ID
	private String paratype;//确定参数的位置，如业务规则、勾稽规则、配置工具
	private String para_des;//DESCODE_TRANS_CCAT()
	private String flag;//标识哪种状态，如启用/停用
	private String para_val;
	private String tag;//缺省值标识
	private String dyna_ind;//动态参数标记
	private String createuser;//创建人
	/**
	 * create_dt and create_dt_disp are independent fields: setting one never updates the other, so
	 * callers must fill both when both are read.
	 */
	private Date create_dt;//创建日期
	private String create_dt_disp;//创建日期
	private String create_org;//创建人机构
	private String tablename;//业务模块名称，过渡到业务数据对应

	public String getCreate_org() {
		return create_org;
	}

	public void setCreate_org(String createOrg) {
		create_org = createOrg;
	}

	public String getCreate_dt_disp() {
		return create_dt_disp;
	}

	public void setCreate_dt_disp(String createDtDisp) {
		create_dt_disp = createDtDisp;
	}

	public String getDefparakey() {
		return defparakey;
	}

	public void setDefparakey(String defparakey) {
		this.defparakey = defparakey;
	}

	public String getParatype() {
		return paratype;
	}

	public void setParatype(String paratype) {
		this.paratype = paratype;
	}

	public String getPara_des() {
		return para_des;
	}

	public void setPara_des(String paraDes) {
		para_des = paraDes;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getPara_val() {
		return para_val;
	}

	public void setPara_val(String paraVal) {
		para_val = paraVal;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getDyna_ind() {
		return dyna_ind;
	}

	public void setDyna_ind(String dynaInd) {
		dyna_ind = dynaInd;
	}

	public String getCreateuser() {
		return createuser;
	}

	public void setCreateuser(String createuser) {
		this.createuser = createuser;
	}

	public Date getCreate_dt() {
		return create_dt;
	}

	/**
	 * Stores the caller's Date object itself, so later changes to that Date show through
	 * getCreate_dt.
	 */
	public void setCreate_dt(Date create_dt) {
		this.create_dt = create_dt;
	}

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}
	
	
}
