/*
 * Serializable bean of five String fields that start empty and are read or replaced directly by
 * plain getters and setters with no checks. The field names receiptkey and ertn also occur in
 * T07_fdcf_erfl, but nothing here ties their values together.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_fdcf implements  Serializable{
    private static final long serialVersionUID = -4721455527385194111L;
	private String receiptkey="";
    private String receipt_type_cd="";
    private String sfid="";
    private String eftn="";
    private String ertn="";
    
    public T07_fdcf() {
    }
    
    public String getReceiptkey() {
		return receiptkey;
	}
	public void setReceiptkey(String receiptkey) {
		this.receiptkey = receiptkey;
	}
	public String getReceipt_type_cd() {
		return receipt_type_cd;
	}
	public void setReceipt_type_cd(String receipt_type_cd) {
		this.receipt_type_cd = receipt_type_cd;
	}
	public String getSfid() {
		return sfid;
	}
	public void setSfid(String sfid) {
		this.sfid = sfid;
	}
	public String getErtn() {
		return ertn;
	}
	public void setErtn(String ertn) {
		this.ertn = ertn;
	}
	public String getEftn() {
		return eftn;
	}
	public void setEftn(String eftn) {
		this.eftn = eftn;
	}
}
