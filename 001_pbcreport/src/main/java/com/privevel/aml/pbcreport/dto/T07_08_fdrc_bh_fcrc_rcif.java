/*
 * Holds one error code and text, addressed by three keys: receiptkey, fcrc_seqno and its own
 * rcif_seqno.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_08_fdrc_bh_fcrc_rcif implements Serializable {

    private static final long serialVersionUID = -5439098387586979162L;

    private String receiptkey = "";// 回执批次号
    /**
     * Shares receiptkey and fcrc_seqno with T07_08_fdrc_bh_fcrc, so an error row can be matched to
     * that entry; both ints read 0 until set, and nothing checks that they are unique.
     */
    private int fcrc_seqno;// 回执报送机构名称ID
    private int rcif_seqno;// 错误信息-序号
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

    public int getRcif_seqno() {
        return rcif_seqno;
    }

    public void setRcif_seqno(int rcif_seqno) {
        this.rcif_seqno = rcif_seqno;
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
