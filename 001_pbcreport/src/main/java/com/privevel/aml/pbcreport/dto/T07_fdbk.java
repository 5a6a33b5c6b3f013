/*
 * Serializable bean of four String fields, each starting empty and read or replaced directly by
 * its getter and setter with no checks, so a fresh instance returns empty strings rather than
 * null.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_fdbk implements  Serializable{
    /**
     * Keep this fixed: changing it breaks deserializing instances written earlier.
     */
    private static final long serialVersionUID = -4896338369656210557L;
	private String receipt_type_cd="";
    private String sfid="";
    private String num="";
    private String receiptkey="";
    
    public T07_fdbk() {
    }
    
    public void setReceipt_type_cd(String receipt_type_cdStr)
    {
        receipt_type_cd=receipt_type_cdStr;
    }
    public String getReceipt_type_cd()
    {
        return receipt_type_cd;
    }
    public void setSfid(String sfidStr)
    {
        sfid=sfidStr;
    }
    public String getSfid()
    {
        return sfid;
    }
    public void setNum(String numStr)
    {
        num=numStr;
    }
    public String getNum()
    {
        return num;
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
