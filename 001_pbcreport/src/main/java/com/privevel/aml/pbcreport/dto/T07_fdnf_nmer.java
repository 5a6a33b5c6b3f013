/*
 * Serializable bean of six String fields that getters and setters read and replace directly, with
 * no checks on the values stored. All fields start empty except intPage.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_fdnf_nmer implements  Serializable{
    /**
     * Kept fixed so that serialized instances stay compatible; changing it breaks reading older
     * data.
     */
    private static final long serialVersionUID = -6798057344092835987L;
	private String efnm="";
    private String errs="";
    private String nmer_seqno="";
    private String sfid="";
    private String receiptkey="";
    /**
     * Holds "0" by default as text; because setIntPage accepts any string, callers that parse it
     * must handle non-numeric or null values.
     */
    private String intPage="0";
    
    public T07_fdnf_nmer() {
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
    public void setErrs(String errsStr)
    {
        errs=errsStr;
    }
    public String getErrs()
    {
        return errs;
    }
    public void setNmer_seqno(String nmer_seqnoStr)
    {
        nmer_seqno=nmer_seqnoStr;
    }
    public String getNmer_seqno()
    {
        return nmer_seqno;
    }
    public void setSfid(String sfidStr)
    {
        sfid=sfidStr;
    }
    public String getSfid()
    {
        return sfid;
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
