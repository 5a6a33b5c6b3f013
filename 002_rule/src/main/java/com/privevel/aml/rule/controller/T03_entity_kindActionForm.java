/*
 * Holds the entity-kind screen's request fields as strings, each starting as "" so a getter
 * returns null only after a setter was given null. T03_entity_kindAction casts its form to this
 * type: the add and modify submits copy it into a T03_entity_kind with MyBeanUtils.copyBean2Bean,
 * the modify page copies a loaded record back into it, and the add page presets iscopy to "1".
 */
package com.privevel.aml.rule.controller;

import org.apache.struts.action.ActionForm;

public class T03_entity_kindActionForm extends ActionForm{
	String rtettypekey = ""; 
	String rtetname = ""; 
	String rtetfacttable = ""; //结果事实主表
	/**
	 * The _disp fields hold display text beside their code fields; no handler in the action sets
	 * them directly, so they are filled only by Struts request binding or bean copying.
	 */
	String rtetfacttable_disp = ""; //结果事实主表(中文)
	String rtetfactkey = ""; 
	String rtetfactsctable = ""; //结果事实sctable
	String rtetfactsctable_disp = ""; //结果事实sctable(中文)
	String rtetfactsckey = "";
	
	// 是否复制基础设置
	String iscopy = "";
	String isnewmkey = "";
	String comments = "";
	// 模版主键
	String tplakey = "";
	String tplakey_disp = "";
	String alertkey = "";
	/**
	 * The modify page trims this value and loads one record by it; the delete handler reads
	 * same-named request values directly, so a multi-key delete does not go through this single
	 * field.
	 */
	String select_rtettypekey = "";
	String paramname = "" ;
	String paramname_disp = "";

	
	
	/**
	 * Plain bean accessors, which Struts uses to bind request parameters to the fields by property
	 * name.
	 */
	public String getParamname_disp() {
		return paramname_disp;
	}
	public void setParamname_disp(String paramname_disp) {
		this.paramname_disp = paramname_disp;
	}
	public String getRtetfacttable_disp() {
		return rtetfacttable_disp;
	}
	public void setRtetfacttable_disp(String rtetfacttable_disp) {
		this.rtetfacttable_disp = rtetfacttable_disp;
	}
	public String getParamname() {
		return paramname;
	}
	public void setParamname(String paramname) {
		this.paramname = paramname;
	}
	public String getSelect_rtettypekey() {
		return select_rtettypekey;
	}
	public void setSelect_rtettypekey(String select_rtettypekey) {
		this.select_rtettypekey = select_rtettypekey;
	}
	public String getTplakey_disp() {
		return tplakey_disp;
	}
	public void setTplakey_disp(String tplakey_disp) {
		this.tplakey_disp = tplakey_disp;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getIscopy() {
		return iscopy;
	}
	public void setIscopy(String iscopy) {
		this.iscopy = iscopy;
	}
	public String getIsnewmkey() {
		return isnewmkey;
	}
	public void setIsnewmkey(String isnewmkey) {
		this.isnewmkey = isnewmkey;
	}
	

	public String getRtetfactkey() {
		return rtetfactkey;
	}
	public String getRtetfactsctable() {
		return rtetfactsctable;
	}
	public void setRtetfactsctable(String rtetfactsctable) {
		this.rtetfactsctable = rtetfactsctable;
	}
	public String getRtetfactsctable_disp() {
		return rtetfactsctable_disp;
	}
	public void setRtetfactsctable_disp(String rtetfactsctable_disp) {
		this.rtetfactsctable_disp = rtetfactsctable_disp;
	}
	public void setRtetfactkey(String rtetfactkey) {
		this.rtetfactkey = rtetfactkey;
	}
	public String getRtetfactsckey() {
		return rtetfactsckey;
	}
	public void setRtetfactsckey(String rtetfactsckey) {
		this.rtetfactsckey = rtetfactsckey;
	}
	public String getRtetfacttable() {
		return rtetfacttable;
	}
	public void setRtetfacttable(String rtetfacttable) {
		this.rtetfacttable = rtetfacttable;
	}
	public String getRtetname() {
		return rtetname;
	}
	public void setRtetname(String rtetname) {
		this.rtetname = rtetname;
	}
	public String getRtettypekey() {
		return rtettypekey;
	}
	public void setRtettypekey(String rtettypekey) {
		this.rtettypekey = rtettypekey;
	}
	
	public String getTplakey() {
		return tplakey;
	}
	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}
	public String getAlertkey() {
		return alertkey;
	}
	public void setAlertkey(String alertkey) {
		this.alertkey = alertkey;
	}
}
