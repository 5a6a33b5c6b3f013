/*
 * Holds the fields of one indicator record for a Struts web form. Each property is a private field
 * with a getter and setter that read or write it with no checks or conversion. Struts fills the
 * bean by matching request parameter names to setter names, so renaming a setter breaks its
 * binding to the page. Raw and display values, and the several SQL strings, are separate fields
 * that nothing here keeps in step, so callers must set each one.
 */
package com.privevel.aml.rule.controller;

import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * 指标Form数据
 */
 
public class T21_indicActionForm extends ActionForm {

	/**
	 * ActionForm is Serializable; changing this fixed id makes earlier serialized instances of the
	 * form unreadable.
	 */
	private static final long serialVersionUID = 5877943403320823194L;

	//表字段对应的属性
	private String indickey;
	private String indicname;
	private String indicname_str;
	private String indecdes;
	private String granularitys;
	private String granularitys_disp;
	private String party_acct_cd;
	private String indic_attr;
	private String indic_attr_disp;
	private String indictype;
	private String indic_table;
	private String transtable;
	/**
	 * Array property that Struts can fill from a request parameter sent with several values; it
	 * stays null until set.
	 */
	private String indickey1[];
	private String indic_sql;
	private String trans_sql;
	private String callayer;
	private String flag;
	private String flag_disp;
	private String use_type_cd;
	private String trans_ind;
	private String create_usr;
	/**
	 * Set to the current time when the form is built, so a form whose setter is never called
	 * reports its creation moment rather than null.
	 */
	private Date   create_dt = new Date();
	/**
	 * Not derived from create_dt anywhere in this class; a change to the date must be copied here
	 * by the caller.
	 */
	private String create_dt_disp = "";//显示时间格式
	/**
	 * This field, mark and release start as empty strings, so their getters return "" on a fresh
	 * form, while the other String fields start as null.
	 */
	private String rulekey = "";//规则编号
	private String mark = "";//标识
	private String release = "";//发布
	
	/**
	 * Stored apart from indic_sql and trans_sql; nothing here copies one into the other.
	 */
	private String indic_sel_sql;
	private String trans_sel_sql;
	
	private String create_org;
	
	/**
	 * Both table SQL fields are independent of indic_table and transtable and must be set on their
	 * own.
	 */
	private String indic_table_sql;//表名
	private String transtable_sql;//表名
	
	//界面需要增加的属性变量
	private String gz_defkey;


	public String getMark() {
		return mark;
	}
	public void setMark(String mark) {
		this.mark = mark;
	}
	public String getCreate_dt_disp() {
		return create_dt_disp;
	}
	public void setCreate_dt_disp(String createDtDisp) {
		create_dt_disp = createDtDisp;
	}
	public String getGz_defkey() {
		return gz_defkey;
	}
	public void setGz_defkey(String gzDefkey) {
		gz_defkey = gzDefkey;
	}
	public String getIndic_sql() {
		return indic_sql;
	}
	public void setIndic_sql(String indicSql) {
		indic_sql = indicSql;
	}
	public String getTrans_sql() {
		return trans_sql;
	}
	public void setTrans_sql(String transSql) {
		trans_sql = transSql;
	}
	/**
	 * 指标编号
	 */
	public String getIndickey() {
		return indickey;
	}
	
	public void setIndickey(String indickey) {
		this.indickey = indickey;
	}

	public String getIndicname() {
		return indicname;
	}

	public void setIndicname(String indicname) {
		this.indicname = indicname;
	}

	public String getIndecdes() {
		return indecdes;
	}

	public void setIndecdes(String indecdes) {
		this.indecdes = indecdes;
	}

	public String getGranularitys() {
		return granularitys;
	}

	public void setGranularitys(String granularitys) {
		this.granularitys = granularitys;
	}
    
	/**
	 * 对象
	 */
	public String getParty_acct_cd() {
		return party_acct_cd;
	}

	public void setParty_acct_cd(String party_acct_cd) {
		this.party_acct_cd = party_acct_cd;
	}

	public String getIndic_attr() {
		return indic_attr;
	}

	public void setIndic_attr(String indic_attr) {
		this.indic_attr = indic_attr;
	}

	public String getIndictype() {
		return indictype;
	}

	public void setIndictype(String indictype) {
		this.indictype = indictype;
	}

	public String getIndic_table() {
		return indic_table;
	}

	public void setIndic_table(String indic_table) {
		this.indic_table = indic_table;
	}

	public String getTranstable() {
		return transtable;
	}

	public void setTranstable(String transtable) {
		this.transtable = transtable;
	}

	public String getCallayer() {
		return callayer;
	}

	public void setCallayer(String callayer) {
		this.callayer = callayer;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getUse_type_cd() {
		return use_type_cd;
	}

	public void setUse_type_cd(String use_type_cd) {
		this.use_type_cd = use_type_cd;
	}

	public String getTrans_ind() {
		return trans_ind;
	}

	public void setTrans_ind(String trans_ind) {
		this.trans_ind = trans_ind;
	}

	public String getCreate_usr() {
		return create_usr;
	}

	public void setCreate_usr(String create_usr) {
		this.create_usr = create_usr;
	}

	public Date getCreate_dt() {
		return create_dt;
	}

	/**
	 * Passing null replaces the construction-time default, after which getCreate_dt returns null.
	 */
	public void setCreate_dt(Date create_dt) {
		this.create_dt = create_dt;
	}

	public void setCreate_org(String create_org) {
		this.create_org = create_org;
	}

	public String getCreate_org() {
		return create_org;
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later edits to that array show through the
	 * form.
	 */
	public void setIndickey1(String[] indickey1) {
		this.indickey1 = indickey1;
	}

	/**
	 * Returns the stored array itself, so a caller that writes into it changes the form's state.
	 */
	public String[] getIndickey1() {
		return indickey1;
	}

	public void setIndic_table_sql(String indic_table_sql) {
		this.indic_table_sql = indic_table_sql;
	}

	public String getIndic_table_sql() {
		return indic_table_sql;
	}

	public void setTranstable_sql(String transtable_sql) {
		this.transtable_sql = transtable_sql;
	}

	public String getTranstable_sql() {
		return transtable_sql;
	}

	public String getRulekey() {
		return rulekey;
	}

	public void setRulekey(String rulekey) {
		this.rulekey = rulekey;
	}

	public String getIndic_attr_disp() {
		return indic_attr_disp;
	}

	/**
	 * Setting this does not touch indic_attr; the raw and display values can drift apart if only
	 * one is updated.
	 */
	public void setIndic_attr_disp(String indicAttrDisp) {
		indic_attr_disp = indicAttrDisp;
	}

	public String getIndicname_str() {
		return indicname_str;
	}

	public void setIndicname_str(String indicnameStr) {
		indicname_str = indicnameStr;
	}

	public String getGranularitys_disp() {
		return granularitys_disp;
	}

	public void setGranularitys_disp(String granularitysDisp) {
		granularitys_disp = granularitysDisp;
	}

	public String getFlag_disp() {
		return flag_disp;
	}

	public void setFlag_disp(String flagDisp) {
		flag_disp = flagDisp;
	}

	public String getIndic_sel_sql() {
		return indic_sel_sql;
	}

	public void setIndic_sel_sql(String indicSelSql) {
		indic_sel_sql = indicSelSql;
	}

	public String getTrans_sel_sql() {
		return trans_sel_sql;
	}

	public void setTrans_sel_sql(String transSelSql) {
		trans_sel_sql = transSelSql;
	}
	public String getRelease() {
		return release;
	}

	/**
	 * A null argument replaces the empty-string default, so getRelease can then return null.
	 */
	public void setRelease(String release) {
		this.release = release;
	}
}
