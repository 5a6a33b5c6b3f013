/*
 * Records one parameter change-log entry as a Serializable bean, combining the parameter
 * definition fields, a parameter value row, an operation description, and the create, modify and
 * delete user and time stamps. Every field, including the timestamps, is a String initialised to
 * empty, so getters return "" rather than null until null is set explicitly. No method parses or
 * validates values; timestamps keep whatever text format the caller supplies.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;

public class T21_param_log implements Serializable {
	
	private static final long serialVersionUID = -719238471308424959L;
	private String defparakey = "";//业务ID
	/**
	 * paratype and parmtype are distinct fields carrying the same inline description; setting one
	 * leaves the other untouched.
	 */
	private String paratype = "";//参数类型
	private String para_des = "";//参数描述
	/**
	 * para_val and paramval are separate fields with similar descriptions, so code copying a
	 * parameter into this log must map each one explicitly.
	 */
	private String para_val = "";//参数值
	private String tag = "";//缺省参数标志
	private String dyna_ind = "";//动态参数标志
	private String flag = "";//参数有效标志
	private String paramcd = "";//参数值代码
	private String paramname = "";//参数值描述
	private String ptntype = "";//模式类型
	private String parmtype = "";//参数类型
	private String basedt = "";//基准日
	private String paramval = "";//参数值
	private String dispseq = "";//显示顺序
	private String oper_des = "";//操作描述
	/**
	 * Timestamps are plain strings, so ordering or comparing them depends on the text format the
	 * caller uses, not on date values.
	 */
	private String create_dt = "";//创建时间
	private String create_usr = "";//创建人
	private String modifier = "";//修改人
	private String modify_dt = "";//修改时间
	/**
	 * del_dt and del_usr are filled only by callers; nothing here marks the record deleted or
	 * clears other fields.
	 */
	private String del_dt = "";//删除时间
	private String del_usr = "";//删除人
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
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getParamcd() {
		return paramcd;
	}
	public void setParamcd(String paramcd) {
		this.paramcd = paramcd;
	}
	public String getParamname() {
		return paramname;
	}
	public void setParamname(String paramname) {
		this.paramname = paramname;
	}
	public String getPtntype() {
		return ptntype;
	}
	public void setPtntype(String ptntype) {
		this.ptntype = ptntype;
	}
	public String getParmtype() {
		return parmtype;
	}
	public void setParmtype(String parmtype) {
		this.parmtype = parmtype;
	}
	public String getBasedt() {
		return basedt;
	}
	public void setBasedt(String basedt) {
		this.basedt = basedt;
	}
	public String getParamval() {
		return paramval;
	}
	public void setParamval(String paramval) {
		this.paramval = paramval;
	}
	public String getDispseq() {
		return dispseq;
	}
	public void setDispseq(String dispseq) {
		this.dispseq = dispseq;
	}
	public String getOper_des() {
		return oper_des;
	}
	public void setOper_des(String operDes) {
		oper_des = operDes;
	}
	public String getCreate_dt() {
		return create_dt;
	}
	public void setCreate_dt(String createDt) {
		create_dt = createDt;
	}
	public String getCreate_usr() {
		return create_usr;
	}
	public void setCreate_usr(String createUsr) {
		create_usr = createUsr;
	}
	public String getModifier() {
		return modifier;
	}
	public void setModifier(String modifier) {
		this.modifier = modifier;
	}
	public String getModify_dt() {
		return modify_dt;
	}
	public void setModify_dt(String modifyDt) {
		modify_dt = modifyDt;
	}
	public String getDel_dt() {
		return del_dt;
	}
	public void setDel_dt(String delDt) {
		del_dt = delDt;
	}
	public String getDel_usr() {
		return del_usr;
	}
	public void setDel_usr(String delUsr) {
		del_usr = delUsr;
	}
	/**
	 * The dyna_ind accessors sit at the end of the class although the field is declared among the
	 * definition fields; member order has no effect on behaviour.
	 */
	public String getDyna_ind() {
		return dyna_ind;
	}
	public void setDyna_ind(String dynaInd) {
		dyna_ind = dynaInd;
	}
}
