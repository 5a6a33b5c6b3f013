/*
 * Holds one base record of a report batch together with fields named for filtering and ordering. A
 * single serializable object therefore carries stored values (tstn, reportkey, validate_ind, ricd,
 * cpdt) alongside start_time, end_time, rpdt_start, rpdt_end, order, orderby, reportkeys, org_ids
 * and organkey. Several values have a separate _disp string, and nothing here keeps each pair in
 * step. Every member is a plain field with a getter and a setter, and none of them applies a
 * check.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 基础信息
 */
public class T07_cbh_rbif implements Serializable {

    private static final long serialVersionUID = 1561550857675450091L;

    /**
     * Every String field here starts as an empty string, so a getter returns "" rather than null
     * until a setter is called; the setters store null as given.
     */
    private String application_num = "";// 申请单号
    private String rinm = "";// 错误内容
    private String create_org = "";// 机构ID
    private String create_org_name = "";// 机构名称

    /**
     * A Long rather than a long, so an absent message id stays null; unboxing it into a primitive
     * while it is unset throws NullPointerException.
     */
    private Long tstn = null;// 消息ID
    private String validate_ind = "";// 消息格式校验状态
    private String reportkey = "";// 大额交易批次号
    /**
     * Set to the construction instant, so an unset date cannot be told apart from one that equals
     * the creation time; cpdt_disp is a separate string and is not derived from it.
     */
    private Date cpdt = new Date();
    private String ricd = "";// 回执码
    private String cpdt_disp = "";
    private String packet_type_cd = "";// 查询的子段类别
    /**
     * org_ids and organkey are two independent strings; nothing here parses or splits org_ids.
     */
    private String org_ids = "";// 机构ID
    private String organkey = "";// 查询的机构ID

    public String getOrgankey() {
        return organkey;
    }

    public void setOrgankey(String organkey) {
        this.organkey = organkey;
    }

    public String getOrg_ids() {
        return org_ids;
    }

    public void setOrg_ids(String org_ids) {
        this.org_ids = org_ids;
    }

    public String getPacket_type_cd() {
        return packet_type_cd;
    }

    public void setPacket_type_cd(String packet_type_cd) {
        this.packet_type_cd = packet_type_cd;
    }

    private String pbc_msg_type_cd = "";
    private String order = "";
    private String orderby = "";
    private String start_time = "";
    private String end_time = "";
    private String report_status_cd = "";// 报送状态
    /**
     * Starts as an empty array, not null, so iterating it before any keys are set does nothing.
     */
    private String[] reportkeys = new String[] {};
    private String invalid_dt_disp = "";// 不合法日期
    private String validate_ind_disp = "";// 交易主体批次校验状态，ajax 用
    private String validate__transind_disp = "";// 消息校验状态,ajax 用
    private String resend_ind = "";// 再次发送标识
    /**
     * Unlike cpdt, both receipt-time bounds default to null, so an unset bound can be told apart
     * from a set one.
     */
    private Date rpdt_end = null;// 回执时间
    private Date rpdt_start = null;// 回执时间
    private String tag = "";// 临时

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    /**
     * Returns the stored array itself, not a copy; writing into the returned array changes this
     * object's keys.
     */
    public String[] getReportkeys() {
        return reportkeys;
    }

    /**
     * Keeps the caller's array reference, so later changes the caller makes to that array show
     * through here; passing null replaces the empty default with null.
     */
    public void setReportkeys(String[] reportkeys) {
        this.reportkeys = reportkeys;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setRinm(String rinmStr) {
        this.rinm = rinmStr;
    }

    public String getRinm() {
        return rinm;
    }

    public Long getTstn() {
        return tstn;
    }

    public void setTstn(Long tstn) {
        this.tstn = tstn;
    }

    public void setValidate_ind(String validate_indStr) {
        this.validate_ind = validate_indStr;
    }

    public String getValidate_ind() {
        return validate_ind;
    }

    public void setReportkey(String reportkeyStr) {
        this.reportkey = reportkeyStr;
    }

    public String getReportkey() {
        return reportkey;
    }

    public void setCpdt(Date cpdtStr) {
        this.cpdt = cpdtStr;
    }

    /**
     * Returns the same mutable Date held in the field, so changes a caller makes to it alter this
     * object.
     */
    public Date getCpdt() {
        return cpdt;
    }

    public void setRicd(String ricdStr) {
        this.ricd = ricdStr;
    }

    public String getRicd() {
        return ricd;
    }

    public void setCpdt_disp(String cpdt_dispStr) {
        this.cpdt_disp = cpdt_dispStr;
    }

    public String getCpdt_disp() {
        return cpdt_disp;
    }

    public String getPbc_msg_type_cd() {
        return pbc_msg_type_cd;
    }

    public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
        this.pbc_msg_type_cd = pbc_msg_type_cd;
    }

    public String getReport_status_cd() {
        return report_status_cd;
    }

    public void setReport_status_cd(String report_status_cd) {
        this.report_status_cd = report_status_cd;
    }

    public String getInvalid_dt_disp() {
        return invalid_dt_disp;
    }

    public void setInvalid_dt_disp(String invalid_dt_disp) {
        this.invalid_dt_disp = invalid_dt_disp;
    }

    public String getResend_ind() {
        return resend_ind;
    }

    public void setResend_ind(String resend_ind) {
        this.resend_ind = resend_ind;
    }

    public Date getRpdt_end() {
        return rpdt_end;
    }

    public void setRpdt_end(Date rpdt_end) {
        this.rpdt_end = rpdt_end;
    }

    public Date getRpdt_start() {
        return rpdt_start;
    }

    public void setRpdt_start(Date rpdt_start) {
        this.rpdt_start = rpdt_start;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getValidate__transind_disp() {
        return validate__transind_disp;
    }

    public void setValidate__transind_disp(String validate__transind_disp) {
        this.validate__transind_disp = validate__transind_disp;
    }

    public String getValidate_ind_disp() {
        return validate_ind_disp;
    }

    public void setValidate_ind_disp(String validate_ind_disp) {
        this.validate_ind_disp = validate_ind_disp;
    }

    public String getCreate_org() {
        return create_org;
    }

    public void setCreate_org(String create_org) {
        this.create_org = create_org;
    }

    public String getCreate_org_name() {
        return create_org_name;
    }

    public void setCreate_org_name(String create_org_name) {
        this.create_org_name = create_org_name;
    }

    public String getApplication_num() {
        return application_num;
    }

    public void setApplication_num(String application_num) {
        this.application_num = application_num;
    }
}
