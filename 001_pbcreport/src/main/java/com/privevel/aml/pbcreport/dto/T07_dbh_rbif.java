/*
 * Holds String, Date and String-array values, including order, orderby, intPage and reportkeys, in
 * one serializable bean whose getters return fields as stored and whose setters replace them
 * without checks or copies. Every String field starts empty except intPage, which starts as "0".
 * drdt starts at construction time, while the two rpdt bounds start null, so code reading this
 * bean must handle both present and absent dates.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

public class T07_dbh_rbif implements  Serializable{
    /**
     * Kept fixed so that serialized instances survive recompiling; a changed value makes Java
     * refuse data written with the old one.
     */
    private static final long serialVersionUID = -2112191239068029366L;
    private String application_num="";
	private String rinm="";
    private String create_org="";
    private String create_org_name = "";
    /**
     * Defaults to the construction time; getDrdt returns this same mutable Date, so changes made
     * through the returned object change the bean.
     */
    private Date drdt=new Date();
    /**
     * Unlike drdt, both rpdt bounds default to null, and the class never checks that rpdt_start
     * comes before rpdt_end, so consumers must null-check and order-check them.
     */
    private Date rpdt_end = null;
    private Date rpdt_start = null;
    private String validate_ind="";
    private String dttn="";
    private String reportkey="";
    private String ricd="";
    /**
     * Kept apart from drdt: setting either one never updates the other.
     */
    private String drdt_disp="";
    /**
     * Stored as text with default "0"; the class never parses it, so a caller needing a number
     * must convert it, and setIntPage accepts any string, including a non-numeric one or null.
     */
    private String intPage = "0";
    private String pbc_msg_type_cd="";
    private String order="";
    private String orderby="";
    private String start_time="";
    private String end_time="";
    private String report_status_cd="";
    /**
     * Starts as a zero-length array so that looping over a fresh instance runs zero times;
     * setReportkeys keeps the caller's own array, or null, so later edits to that array show
     * through getReportkeys.
     */
    private String[] reportkeys=new String[0]; 
    private String org_ids="";
    private String organkey="";  
    
	public T07_dbh_rbif() {
    }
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
	public String[] getReportkeys() {
		return reportkeys;
	}
	public void setReportkeys(String[] reportkeys) {
		this.reportkeys = reportkeys;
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
	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}
	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}
	public String getIntPage() {
		return intPage;
	}
	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}
	public void setRinm(String rinmStr)
    {
        rinm=rinmStr;
    }
    public String getRinm()
    {
        return rinm;
    }
    public void setDrdt(Date drdtStr)
    {
        drdt=drdtStr;
    }
    public Date getDrdt()
    {
        return drdt;
    }
    public void setValidate_ind(String validate_indStr)
    {
        validate_ind=validate_indStr;
    }
    public String getValidate_ind()
    {
        return validate_ind;
    }
    public void setDttn(String dttnStr)
    {
        dttn=dttnStr;
    }
    public String getDttn()
    {
        return dttn;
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
    public void setDrdt_disp(String drdt_dispStr)
    {
        drdt_disp=drdt_dispStr;
    }
    public String getDrdt_disp()
    {
        return drdt_disp;
    }
	public String getReport_status_cd() {
		return report_status_cd;
	}
	public void setReport_status_cd(String report_status_cd) {
		this.report_status_cd = report_status_cd;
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
	public String getApplication_num() {
		return application_num;
	}
	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}
	

}
