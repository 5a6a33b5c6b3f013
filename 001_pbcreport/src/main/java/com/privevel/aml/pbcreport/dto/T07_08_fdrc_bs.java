/*
 * Holds a receipt batch key and two further values, sfid and rctn, as a serializable bean with
 * plain accessors.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_08_fdrc_bs implements Serializable {

    private static final long serialVersionUID = 1474777538624451602L;

    private String receiptkey = "";// 回执批次号
    private String sfid = "";// 金融机构反馈关键字
    /**
     * Declared int here, unlike the String rctn in T07_08_fdrc_bh, so it defaults to 0 and cannot
     * be blank.
     */
    private int rctn; 		// 消息ID

    public String getReceiptkey() {
        return receiptkey;
    }

    public void setReceiptkey(String receiptkey) {
        this.receiptkey = receiptkey;
    }

    public String getSfid() {
        return sfid;
    }

    public void setSfid(String sfid) {
        this.sfid = sfid;
    }

    public int getRctn() {
        return rctn;
    }

    public void setRctn(int rctn) {
        this.rctn = rctn;
    }
}
