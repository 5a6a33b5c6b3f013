/*
 * Links a report key to an application number, a last application number, a message key and a
 * receipt key, along with a creation date. Every String field starts empty and create_dt starts
 * null, and each accessor only reads or replaces its own field.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * T07_report_case
 *
 */
public class T07_report_case implements Serializable
{
	/**
	 * Changing this value makes objects serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 6016589751171631465L;

	/**
	 * 报文标识
	 */
	private String reportkey="";
	/**
	 * setter/getter method
	 */
	public String getReportkey() {
		return reportkey;
	}
	/**
	 * Stores null if given, replacing the empty-string default.
	 */
	public void setReportkey(String reportkey) {
		this.reportkey = reportkey;
	}

	/**
	 * 回执申请单编号
	 */
	private String application_num="";
	/**
	 * setter/getter method
	 */
	public String getApplication_num() {
		return application_num;
	}
	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}


	/**
	 * 父回执申请单编号
	 */
	private String last_application_num="";
	/**
	 * setter/getter method
	 */
	public String getLast_application_num() {
		return last_application_num;
	}
	public void setLast_application_num(String last_application_num) {
		this.last_application_num = last_application_num;
	}


	/**
	 * 回执创建时间
	 */
	private Date create_dt;
	/**
	 * setter/getter method
	 */
	public Date getCreate_dt() {
		// create_dt has no initializer, so this returns null until setCreate_dt is called.
		return create_dt;
	}
	public void setCreate_dt(Date create_dt) {
		this.create_dt = create_dt;
	}


	/**
	 * 报文标识
	 */
	private String msgkey="";
	/**
	 * setter/getter method
	 */
	public void setMsgkey(String msgkey){
		this.msgkey = msgkey;
	}
	public String getMsgkey(){
		return msgkey;
	}

	/**
	 * 回执标识
	 */
	private String receiptkey="";
	/**
	 * setter/getter method
	 */
	public void setReceiptkey(String receiptkey){
		this.receiptkey = receiptkey;
	}
	public String getReceiptkey(){
		return receiptkey;
	}
}
