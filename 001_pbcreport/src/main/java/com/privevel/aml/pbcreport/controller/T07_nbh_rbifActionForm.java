/*
 * Holds the fields of a report-packet page for Struts to fill from the request and for the page to
 * read back. These include filters such as a time range, organ, and sort column and order, the
 * selected report keys, packet details and display strings. Most fields are plain strings that
 * start empty, the two Date fields differ, and the selected keys start as an empty array.
 * Validation returns nothing and reset is empty, so values remain on a reused instance.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T07_nbh_rbifActionForm extends ActionForm{
    /**
     * count is kept as a string, so any arithmetic on it needs parsing by the caller.
     */
    private String count = "";// 报文数
    private String application_num="";//报文封包号
    private String report_status_cd="";//报文封包状态
    private String report_time_cd="";//报文封包时间
    private String rinm = "";//报文结构编号
    private String create_org="";//创建机构代码
    private String create_org_name="";//创建机构名字
    private String validate_ind = "";//报文有效性
    private String reportkey = "";//报告编号
    private String reportkey_s="";//报文编号
    /**
     * rpdt is set to the form's creation time while invalid_dt starts as null, so code reading the
     * last invalid time has to allow for no value.
     */
    private java.util.Date rpdt = new java.util.Date();//报文生成时间
    private String cttn = "";//字段资源库版本号
    private String ricd = "";//报文结构代码
    private String interfacekey = "";//报文封包批次号
    private String pbc_msg_type_cd = "";//报文类型
    /**
     * pbc_msg_type_cd and report_type carry the same label, as do create_type and packet_type_cd,
     * yet each is a separate field with its own accessors.
     */
    private String pbc_msg_type_cdflag = "";//报文类型码标识
    private java.util.Date invalid_dt=null;//上次无效时间
    /**
     * The _disp strings hold display text next to the matching Date fields; nothing in this form
     * fills them from those dates.
     */
    private String invalid_dt_disp = "";
    private String resend_ind = "";//重新上报标志
    private String rpdt_disp = "";
    private String start_time = "";//筛选报文开始时间
    private String end_time = "";//筛选报文结束时间
    private String orderby = "";//排序的列名
    private String order = "";//按升序还是降序
    private String create_type = "";//封包类型
    private String invalidate="";//更新无效标志
    private String searchorgankey="";//查询机构
    /**
     * Starting with an empty array lets callers loop over reportkeys without a null check when no
     * key was chosen, unless something sets it to null.
     */
    private String[] reportkeys = new String[0];//报告编号数组
    private String commit_disp = "";         
    private String report_type = "";//报文类型
    private String packet_type_cd = "";//封包类型
    
    public void setRinm(String rinmStr){
        this.rinm = rinmStr;                            
    }
    public String getRinm(){
        return this.rinm;
    }
    public void setValidate_ind(String validate_indStr){
        this.validate_ind = validate_indStr;                            
    }
    public String getValidate_ind(){
        return this.validate_ind;
    }
    public void setReportkey(String reportkeyStr){
        this.reportkey = reportkeyStr;                            
    }
    public String getReportkey(){
        return this.reportkey;
    }
    public void setRpdt(java.util.Date rpdtStr){
        this.rpdt = rpdtStr;                            
    }
    public java.util.Date getRpdt(){
        return this.rpdt;
    }
    public void setCttn(String cttnStr){
        this.cttn = cttnStr;                            
    }
    public String getCttn(){
        return this.cttn;
    }
    public void setRicd(String ricdStr){
        this.ricd = ricdStr;                            
    }
    public String getRicd(){
        return this.ricd;
    }
    public void setRpdt_disp(String rpdt_dispStr){
        this.rpdt_disp = rpdt_dispStr;                          
    }
    public String getRpdt_disp(){
        return this.rpdt_disp;
    }
    /**
     * A null result counts as no errors in Struts, so any input reaches the action unchecked.
     */
    public ActionErrors validate(ActionMapping actionMapping,HttpServletRequest httpServletRequest)  
    { 
       return null;
    }
    /**
     * With an empty reset, a field the next request does not submit, such as an empty reportkeys
     * selection, keeps its earlier value on a reused instance.
     */
    public void reset(ActionMapping actionMapping,HttpServletRequest httpServletRequest) 
    { 
       
    }
	public String getInvalidate() {
		return invalidate;
	}
	public void setInvalidate(String invalidate) {
		this.invalidate = invalidate;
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
	public String[] getReportkeys() {
		return reportkeys;
	}
	public void setReportkeys(String[] reportkeys) {
		this.reportkeys = reportkeys;
	}
	
	public String getSearchorgankey() {
		return searchorgankey;
	}
	public void setSearchorgankey(String searchorgankey) {
		this.searchorgankey = searchorgankey;
	}
	public String getEnd_time() {
		return end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public java.util.Date getInvalid_dt() {
		return invalid_dt;
	}
	public void setInvalid_dt(java.util.Date invalid_dt) {
		this.invalid_dt = invalid_dt;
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
	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}
	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}
	public void setCommit_disp(String commit_dispStr){
        this.commit_disp = commit_dispStr;                            
    }
    public String getCommit_disp(){
        return this.commit_disp;
    }
	public String getReport_type() {
		return report_type;
	}
	public void setReport_type(String report_type) {
		this.report_type = report_type;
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
	public String getCreate_type() {
		return create_type;
	}
	public void setCreate_type(String create_type) {
		this.create_type = create_type;
	}
	public String getPacket_type_cd() {
		return packet_type_cd;
	}
	public void setPacket_type_cd(String packet_type_cd) {
		this.packet_type_cd = packet_type_cd;
	}
	public String getInterfacekey() {
		return interfacekey;
	}
	public void setInterfacekey(String interfacekey) {
		this.interfacekey = interfacekey;
	}
	public String getReportkey_s() {
		return reportkey_s;
	}
	public void setReportkey_s(String reportkey_s) {
		this.reportkey_s = reportkey_s;
	}
	public String getApplication_num() {
		return application_num;
	}
	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}
	public String getPbc_msg_type_cdflag() {
		return pbc_msg_type_cdflag;
	}
	public void setPbc_msg_type_cdflag(String pbc_msg_type_cdflag) {
		this.pbc_msg_type_cdflag = pbc_msg_type_cdflag;
	}
	/**
	 * Only the count accessors are synchronized, locking on the form instance; all other fields
	 * are read and written without a lock.
	 */
	public synchronized String getCount() {
		return count;
	}
	public synchronized void setCount(String count) {
		this.count = count;
	}
	public String getReport_status_cd() {
		return report_status_cd;
	}
	public void setReport_status_cd(String report_status_cd) {
		this.report_status_cd = report_status_cd;
	}
	public String getReport_time_cd() {
		return report_time_cd;
	}
	public void setReport_time_cd(String report_time_cd) {
		this.report_time_cd = report_time_cd;
	}
	
}
