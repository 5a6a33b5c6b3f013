/*
 * Holds one numbered entry under a receipt batch, identified by the pair receiptkey and
 * fcrc_seqno, with name, code, identifier and time values exposed through paired getters and
 * setters.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 回执报送机构名称
 */
public class T07_08_fdrc_bh_fcrc implements Serializable {

    private static final long serialVersionUID = 4412772665897307288L;

    private String receiptkey = "";// 回执批次号
    /**
     * Primitive int, so an unset sequence number reads 0 rather than null;
     * T07_08_fdrc_bh_fcrc_rcif carries the same pair of receiptkey and fcrc_seqno.
     */
    private int fcrc_seqno;// 报送机构名称-序号
    private String ocnm = "";// 反馈机构名称
    /**
     * Defaults to the moment of construction, so a time that was never set still reads as a real
     * date; the getter hands back this same mutable Date.
     */
    private Date otdt = new Date();// 反馈时间
    private String otcd = "";// 机构代码
    private String otic = "";// 反馈机构身份证件号码

    public String getReceiptkey() {
        return receiptkey;
    }

    public void setReceiptkey(String receiptkey) {
        this.receiptkey = receiptkey;
    }

    public String getOcnm() {
        return ocnm;
    }

    public void setOcnm(String ocnm) {
        this.ocnm = ocnm;
    }

    public Date getOtdt() {
        return otdt;
    }

    public void setOtdt(Date otdt) {
        this.otdt = otdt;
    }

    public String getOtcd() {
        return otcd;
    }

    public void setOtcd(String otcd) {
        this.otcd = otcd;
    }

    public String getOtic() {
        return otic;
    }

    public void setOtic(String otic) {
        this.otic = otic;
    }

    public int getFcrc_seqno() {
        return fcrc_seqno;
    }

    public void setFcrc_seqno(int fcrc_seqno) {
        this.fcrc_seqno = fcrc_seqno;
    }
}
