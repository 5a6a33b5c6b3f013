/*
 * Carries the fields of one message packet record, plus its search and sort inputs, between a
 * Struts request and its action. Struts fills it through the setters, validate reports no errors,
 * reset clears nothing, and the action and the page read values back through the getters. Each
 * property is a private field with a plain accessor pair and no logic. Raw dates and their *_disp
 * strings, and key fields such as reportorgankey and searchReportorgankey, change only when each
 * is set on its own.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts binds through the accessor pairs, so a field without a public getter and setter of
 * matching name is invisible to request binding and to the page.
 */
public class T07_packetActionForm extends ActionForm {

    private String interfacekey = "";

    // 原始訊息檔key值
    private String orig_packetkey = "";

    // 原始訊息檔key值
    private String orig_packetkey_s = "";

    // 起始時間

    private Date senddate_dt = new Date();

    // 報文編號

    private String packetkey = "";

    // 申報單位key值

    private String reportorgankey = "";

    // 起始時間

    private String senddate_ch = "";

    // 批號

    private String batch_seq = "";

    // 建立時間

    private Date create_dt = new Date();

    // 報文狀態(0:未送出1:已送出 2:已接收回覆)

    private String packet_status_cd = "";

    // 報文檔路徑

    private String packet_filepath = "";

    // 報文格式(0:DB. 1:XML)

    private String packet_type_cd = "";

    // 申報項目

    private String report_type_cd = "";

    // 報文檔名

    private String packet_filename = "";

    // 不執行相關程序之報文檔

    private String[] packetkeys = new String[0];

    // 尚未收到回覆 初始串值

    private String uncomit_nm = "";

    // 排序鍵

    private String order = "";

    /**
     * Kept apart from order; nothing in this class combines the two, so code that sorts must read
     * both.
     */
    private String orderby = "";

    //起始時間
    private String start_time = "";

    //結束時間
    private String end_time = "";

    //傳送類別
    private String pbc_msg_type_cd = "";

    //起始時間顯示用
    private String senddate_dt_disp = "";

    /**
     * Starts as null, unlike senddate_dt and create_dt, which hold the instant the form was built.
     * Readers must allow for null here until setInvalid_dt is called.
     */
    private Date invalid_dt = null;

    /**
     * Independent text: it stays "" after invalid_dt is set unless this field is set too.
     */
    private String invalid_dt_disp = "";

    //報文建立時間顯示用
    private String create_dt_disp = "";

    //報文字尾
    private String packetorder = "";

    /**
     * Separate from reportorgankey; neither setter touches the other field.
     */
    private String searchReportorgankey = "";

    //申報機構名稱
    private String organname = "";

    /**
     * orig_packetkey and orig_packetkey_s carry the same description but are separate fields.
     * Setting one leaves the other unchanged.
     */
    public void setOrig_packetkey(String orig_packetkeyStr) {
        this.orig_packetkey = orig_packetkeyStr;
    }

    public String getOrig_packetkey() {
        return this.orig_packetkey;
    }

    /**
     * Stores the given Date object itself, not a copy. senddate_ch and senddate_dt_disp are
     * separate strings that do not follow it.
     */
    public void setSenddate_dt(Date senddate_dtStr) {
        this.senddate_dt = senddate_dtStr;
    }

    public Date getSenddate_dt() {
        return this.senddate_dt;
    }

    public void setPacketkey(String packetkeyStr) {
        this.packetkey = packetkeyStr;
    }

    public String getPacketkey() {
        return this.packetkey;
    }

    public void setReportorgankey(String reportorgankeyStr) {
        this.reportorgankey = reportorgankeyStr;
    }

    public String getReportorgankey() {
        return this.reportorgankey;
    }

    public void setSenddate_ch(String senddate_chStr) {
        this.senddate_ch = senddate_chStr;
    }

    public String getSenddate_ch() {
        return this.senddate_ch;
    }

    public void setBatch_seq(String batch_seqStr) {
        this.batch_seq = batch_seqStr;
    }

    public String getBatch_seq() {
        return this.batch_seq;
    }

    public void setCreate_dt(Date create_dtStr) {
        this.create_dt = create_dtStr;
    }

    public Date getCreate_dt() {
        return this.create_dt;
    }

    public void setPacket_status_cd(String packet_status_cdStr) {
        this.packet_status_cd = packet_status_cdStr;
    }

    public String getPacket_status_cd() {
        return this.packet_status_cd;
    }

    public void setPacket_filepath(String packet_filepathStr) {
        this.packet_filepath = packet_filepathStr;
    }

    public String getPacket_filepath() {
        return this.packet_filepath;
    }

    public void setPacket_type_cd(String packet_type_cdStr) {
        this.packet_type_cd = packet_type_cdStr;
    }

    public String getPacket_type_cd() {
        return this.packet_type_cd;
    }

    public void setReport_type_cd(String report_type_cdStr) {
        this.report_type_cd = report_type_cdStr;
    }

    public String getReport_type_cd() {
        return this.report_type_cd;
    }

    public void setPacket_filename(String packet_filenameStr) {
        this.packet_filename = packet_filenameStr;
    }

    public String getPacket_filename() {
        return this.packet_filename;
    }

    public void setSenddate_dt_disp(String senddate_dt_dispStr) {
        this.senddate_dt_disp = senddate_dt_dispStr;
    }

    public String getSenddate_dt_disp() {
        return this.senddate_dt_disp;
    }

    public void setCreate_dt_disp(String create_dt_dispStr) {
        this.create_dt_disp = create_dt_dispStr;
    }

    public String getCreate_dt_disp() {
        return this.create_dt_disp;
    }

    /**
     * A null result means no errors to Struts, so no submitted value is rejected by this form.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    /**
     * Clears nothing before binding. On a reused instance, fields missing from a request,
     * including packetkeys when no boxes are ticked, keep their previous values.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    public String getUncomit_nm() {
        return this.uncomit_nm;
    }

    public void setUncomit_nm(String uncomit_nm) {
        this.uncomit_nm = uncomit_nm;
    }

    public String getOrder() {
        return this.order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public Date getInvalid_dt() {
        return this.invalid_dt;
    }

    public void setInvalid_dt(Date invalid_dt) {
        this.invalid_dt = invalid_dt;
    }

    public String getInvalid_dt_disp() {
        return this.invalid_dt_disp;
    }

    public void setInvalid_dt_disp(String invalid_dt_disp) {
        this.invalid_dt_disp = invalid_dt_disp;
    }

    public String getOrderby() {
        return this.orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public String getEnd_time() {
        return this.end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * start_time and end_time are plain text with no parsing or ordering check, so an end before
     * the start is stored as given.
     */
    public String getStart_time() {
        return this.start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getPbc_msg_type_cd() {
        return this.pbc_msg_type_cd;
    }

    public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
        this.pbc_msg_type_cd = pbc_msg_type_cd;
    }

    public String getPacketorder() {
        return this.packetorder;
    }

    public void setPacketorder(String packetorder) {
        this.packetorder = packetorder;
    }

    public String getOrganname() {
        return this.organname;
    }

    public void setOrganname(String organname) {
        this.organname = organname;
    }

    /**
     * @return the searchReportorgankey
     */
    public String getSearchReportorgankey() {
        return this.searchReportorgankey;
    }

    /**
     * @param searchReportorgankey the searchReportorgankey to set
     */
    public void setSearchReportorgankey(String searchReportorgankey) {
        this.searchReportorgankey = searchReportorgankey;
    }

    /**
     * @return the packetkeys
     */
    public String[] getPacketkeys() {
        return this.packetkeys;
    }

    /**
     * @param packetkeys the packetkeys to set
     */
    public void setPacketkeys(String[] packetkeys) {
        // packetkeys starts as an empty array, so getPacketkeys() is not null on a fresh form. A
        // null passed here is stored as is, and the array is kept by reference.
        this.packetkeys = packetkeys;
    }

    /**
     * @return the interfacekey
     */
    public String getInterfacekey() {
        return this.interfacekey;
    }

    /**
     * @param interfacekey the interfacekey to set
     */
    public void setInterfacekey(String interfacekey) {
        this.interfacekey = interfacekey;
    }

    /**
     * @return the orig_packetkey_s
     */
    public String getOrig_packetkey_s() {
        return this.orig_packetkey_s;
    }

    /**
     * @param orig_packetkey_s the orig_packetkey_s to set
     */
    public void setOrig_packetkey_s(String orig_packetkey_s) {
        this.orig_packetkey_s = orig_packetkey_s;
    }

}
