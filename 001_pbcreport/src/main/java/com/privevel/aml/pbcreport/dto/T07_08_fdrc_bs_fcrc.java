/*
 * Holds one error code and text for a numbered entry of a receipt batch, keyed by receiptkey and
 * fcrc_seqno, without the extra rcif_seqno level that T07_08_fdrc_bh_fcrc_rcif adds.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_08_fdrc_bs_fcrc implements Serializable {

    private static final long serialVersionUID = 7906489274465349537L;

    private String receiptkey = "";// 回执批次号
    /**
     * Reads 0 until set; no check keeps it positive or unique within a batch.
     */
    private int fcrc_seqno;// 回执报送机构名称ID
    private String rclc = "";// 错误代码
    private String rcsg = "";// 错误内容

    public String getReceiptkey() {
        return receiptkey;
    }

    public void setReceiptkey(String receiptkey) {
        this.receiptkey = receiptkey;
    }

    public int getFcrc_seqno() {
        return fcrc_seqno;
    }

    public void setFcrc_seqno(int fcrc_seqno) {
        this.fcrc_seqno = fcrc_seqno;
    }

    public String getRclc() {
        return rclc;
    }

    public void setRclc(String rclc) {
        this.rclc = rclc;
    }

    public String getRcsg() {
        return rcsg;
    }

    public void setRcsg(String rcsg) {
        this.rcsg = rcsg;
    }
}
