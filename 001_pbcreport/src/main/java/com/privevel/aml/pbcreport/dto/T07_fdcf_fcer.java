/*
 * Serializable bean of six String fields with direct getters and setters and no validation. It
 * carries both fcer_seqno and erfl_seqno; the latter matches the field of the same name in
 * T07_fdcf_erfl, though no code here links the two beans.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_fdcf_fcer implements  Serializable{
    private static final long serialVersionUID = 3929157689117238422L;
	private String fcer_seqno="";
    private String erfl_seqno="";
    private String errs="";
    private String erlc="";
    private String receiptkey="";
    /**
     * Starts as "0" and is stored as text; the class itself never converts it to a number or
     * checks what a setter stores.
     */
    private String intPage="0";
    
    public T07_fdcf_fcer() {
    }
    
       
    public String getIntPage() {
		return intPage;
	}


	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}


	public void setFcer_seqno(String fcer_seqnoStr)
    {
        fcer_seqno=fcer_seqnoStr;
    }
    public String getFcer_seqno()
    {
        return fcer_seqno;
    }
    public void setErfl_seqno(String erfl_seqnoStr)
    {
        erfl_seqno=erfl_seqnoStr;
    }
    public String getErfl_seqno()
    {
        return erfl_seqno;
    }
    public void setErrs(String errsStr)
    {
        errs=errsStr;
    }
    public String getErrs()
    {
        return errs;
    }
    public void setErlc(String erlcStr)
    {
        erlc=erlcStr;
    }
    public String getErlc()
    {
        return erlc;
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
