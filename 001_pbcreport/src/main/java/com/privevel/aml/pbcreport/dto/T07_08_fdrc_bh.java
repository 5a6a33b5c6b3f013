/*
 * Holds four string values for one receipt batch, keyed by receiptkey, as a serializable bean with
 * one getter and one setter per field and no other logic.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_08_fdrc_bh implements Serializable {

    /**
     * Set explicitly so that serialized instances stay readable after the class is recompiled;
     * changing it makes previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = 3824537734843233001L;

    private String receiptkey = "";// 回执批次号
    private String receipt_type_cd = "";// 消息回执段类型代码
    private String sfid = "";// 专项反馈
    private String rctn = "";// 消息ID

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

    public String getRctn() {
        return rctn;
    }

    public void setRctn(String rctn) {
        this.rctn = rctn;
    }
}
