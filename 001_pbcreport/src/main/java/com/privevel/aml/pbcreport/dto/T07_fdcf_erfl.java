/*
 * Serializable bean of five String fields, all starting empty except intPage, which starts as "0".
 * Getters and setters read and replace these fields directly.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_fdcf_erfl implements  Serializable{
    private static final long serialVersionUID = -5543208947554470355L;
	private String efnm="";
    private String erfl_seqno="";
    private String ertn="";
    private String receiptkey="";
    /**
     * Kept as text: the class never parses it, so a caller needing a number must convert it, and
     * setIntPage accepts any string, including a non-numeric one.
     */
    private String intPage="0";
    
    public T07_fdcf_erfl() {
    }
    
    
    public String getIntPage() {
		return intPage;
	}


	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}


	public void setEfnm(String efnmStr)
    {
        efnm=efnmStr;
    }
    public String getEfnm()
    {
        return efnm;
    }
    public void setErfl_seqno(String erfl_seqnoStr)
    {
        erfl_seqno=erfl_seqnoStr;
    }
    public String getErfl_seqno()
    {
        return erfl_seqno;
    }
    public void setErtn(String ertnStr)
    {
        ertn=ertnStr;
    }
    public String getErtn()
    {
        return ertn;
    }
    public void setReceiptkey(String receiptkeyStr)
    {
        receiptkey=receiptkeyStr;
    }
    public String getReceiptkey()
    {
        return receiptkey;
    }

}
