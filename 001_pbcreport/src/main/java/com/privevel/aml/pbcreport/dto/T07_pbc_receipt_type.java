/*
 * Pairs a receipt type code with its description in a serializable bean. Both Strings default to
 * empty and are read and written only through plain getters and setters, with no lookup between
 * code and description.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

/** 
 * 该类为T07_pbc_receipt_type VO类
 */ 
public class T07_pbc_receipt_type implements Serializable {

	private static final long serialVersionUID = -5803564735494170086L;

	// T07_pbc_receipt_type的属性
	/** 回执类型代码 */
	private String receipt_type_cd = "";

	/** 回执类型描述 */
	private String receipt_type_desc = "";


	public void setReceipt_type_cd(String receipt_type_cd) {
		this.receipt_type_cd=receipt_type_cd;
	}

	/**
	 * 获取回执类型代码的方法
	 */
	public String getReceipt_type_cd() {
		return this.receipt_type_cd;
	}

	public void setReceipt_type_desc(String receipt_type_desc) {
		this.receipt_type_desc=receipt_type_desc;
	}

	/**
	 * 获取回执类型描述的方法
	 */
	public String getReceipt_type_desc() {
		return this.receipt_type_desc;
	}

}
