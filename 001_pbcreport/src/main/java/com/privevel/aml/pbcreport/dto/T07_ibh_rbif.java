/*
 * Holds a wide set of String, Date and String-array values in one serializable bean; each getter
 * returns its field and each setter replaces it, with no validation, derivation or copying between
 * fields. Every String except intPage starts empty, and intPage starts as "0". irdt starts at
 * construction time, while irdt_start, irdt_end, invalid_dt and time start null. Several values
 * come in pairs, such as irdt with irdt_disp and validate_ind with validate_ind_disp, and the
 * class never keeps either side in step with the other.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

public class T07_ibh_rbif implements  Serializable{
    /**
     * Kept fixed so that serialized instances remain readable after recompiling; a different value
     * makes Java reject previously written data.
     */
    private static final long serialVersionUID = 4345988864101641303L;
	private String application_num="";
    private String rinm="";
    private String create_org="";
    private String create_org_name="";
    private String validate_ind="";
    private String reportkey="";
    /**
     * Defaults to the construction time; getIrdt returns this same mutable Date, so edits to the
     * returned object change the bean.
     */
    private Date irdt=new Date();
    private String tstn="";
    private String ricd="";
    private String interfacekey="";
    private String pbc_msg_type_cd="";
    /**
     * A separate field from pbc_msg_type_cd; setting either one leaves the other untouched.
     */
    private String pbc_msg_type_cdflag="";
    private String irdt_disp="";
    /**
     * Unlike irdt, both bounds stay null until set, and no check keeps irdt_start before irdt_end,
     * so consumers must handle null and reversed bounds.
     */
    private Date irdt_end=null;
    private Date irdt_start=null;
    private String start_time="";
    private String end_time="";
    /**
     * Has no initializer, so Java leaves it null until setTime is called.
     */
    private Date time;
    private String orderby="";
	private String order="";
	private String invalidate="";
	private String searchorgankey="";
	/**
	 * Stored as text with default "0"; nothing here parses it, so any string passed to setIntPage,
	 * numeric or not, is kept as given.
	 */
	private String intPage="0";
	/**
	 * Starts as a zero-length array so that iterating a fresh instance does nothing; setReportkeys
	 * keeps the caller's array itself, or null, so later edits to that array appear through
	 * getReportkeys.
	 */
	private String[] reportkeys=new String[0];
	
	/**
	 * Null by default; invalid_dt_disp is stored on its own, so setting the Date never fills in or
	 * clears the display text.
	 */
	private Date invalid_dt=null;
	private String invalid_dt_disp="";
    private String validate_ind_disp="";
    private String report_status_cd="";
    private String resend_ind="";
    private String commit_disp="";
    private String report_type="";
    private String org_ids="";  
    private String packet_type_cd="";
    
    private String packetkey="";
    private String create_type="";
    
    
    
    public T07_ibh_rbif() {
    }
    public String getPacket_type_cd() {
		return packet_type_cd;
	}
	public void setPacket_type_cd(String packet_type_cd) {
		this.packet_type_cd = packet_type_cd;
	}
	public String getReport_type() {
		return report_type;
	}
	public void setReport_type(String report_type) {
		this.report_type = report_type;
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
	public void setRinm(String rinmStr)
    {
        rinm=rinmStr;
    }
    public String getRinm()
    {
        return rinm;
    }
    public void setValidate_ind(String validate_indStr)
    {
        validate_ind=validate_indStr;
    }
    public String getValidate_ind()
    {
        return validate_ind;
    }
    public void setReportkey(String reportkeyStr)
    {
        reportkey=reportkeyStr;
    }
    public String getReportkey()
    {
        return reportkey;
    }
    public void setRicd(String ricdStr)
    {
        ricd=ricdStr;
    }
    public String getRicd()
    {
        return ricd;
    }
	
	public String getCommit_disp() {
		return commit_disp;
	}
	public void setCommit_disp(String commit_disp) {
		this.commit_disp = commit_disp;
	}
	public String getIntPage() {
		return intPage;
	}
	public void setIntPage(String intPage) {
		this.intPage = intPage;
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
	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}
	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}
	public Date getInvalid_dt() {
		return invalid_dt;
	}
	public void setInvalid_dt(Date invalid_dt) {
		this.invalid_dt = invalid_dt;
	}
	public String getInvalid_dt_disp() {
		return invalid_dt_disp;
	}
	public void setInvalid_dt_disp(String invalid_dt_disp) {
		this.invalid_dt_disp = invalid_dt_disp;
	}
	public Date getIrdt() {
		return irdt;
	}
	public void setIrdt(Date irdt) {
		this.irdt = irdt;
	}
	public String getIrdt_disp() {
		return irdt_disp;
	}
	public void setIrdt_disp(String irdt_disp) {
		this.irdt_disp = irdt_disp;
	}
	public Date getIrdt_end() {
		return irdt_end;
	}
	public void setIrdt_end(Date irdt_end) {
		this.irdt_end = irdt_end;
	}
	public Date getIrdt_start() {
		return irdt_start;
	}
	public void setIrdt_start(Date irdt_start) {
		this.irdt_start = irdt_start;
	}
	public String getTstn() {
		return tstn;
	}
	public void setTstn(String tstn) {
		this.tstn = tstn;
	}
	public String getValidate_ind_disp() {
		return validate_ind_disp;
	}
	public void setValidate_ind_disp(String validate_ind_disp) {
		this.validate_ind_disp = validate_ind_disp;
	}
	public String getReport_status_cd() {
		return report_status_cd;
	}
	public void setReport_status_cd(String report_status_cd) {
		this.report_status_cd = report_status_cd;
	}
	public String getResend_ind() {
		return resend_ind;
	}
	public void setResend_ind(String resend_ind) {
		this.resend_ind = resend_ind;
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
	public String getOrg_ids() {
		return org_ids;
	}
	public void setOrg_ids(String org_ids) {
		this.org_ids = org_ids;
	}
	public Date getTime() {
		return time;
	}
	public void setTime(Date time) {
		this.time = time;
	}
	public String getPacketkey() {
		return packetkey;
	}
	public void setPacketkey(String packetkey) {
		this.packetkey = packetkey;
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
	public String getCreate_type() {
		return create_type;
	}
	public void setCreate_type(String create_type) {
		this.create_type = create_type;
	}
	public String getInterfacekey() {
		return interfacekey;
	}
	public void setInterfacekey(String interfacekey) {
		this.interfacekey = interfacekey;
	}
}
