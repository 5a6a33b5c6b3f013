/*
 * Carries one Struts ActionForm's values as plain bean state. Struts copies request parameters
 * into the setters whose names match them, and the action and page read the values back through
 * the getters. String properties start as empty strings, reportkeys starts as an empty array, irdt
 * starts at the moment the form is built, and the other Date properties start null. validate
 * accepts everything and reset clears nothing, so each value stays as last set. Only the count
 * accessors take the instance lock.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Every accessor stores or returns its field directly, with no conversion or check. A setter given
 * null stores null, replacing the empty-string default.
 */
public class T07_ibh_rbifActionForm  extends ActionForm
{
	 

    /**
     * Read and written only through the synchronized accessors. Threads sharing one instance
     * therefore see each other's latest count, and no other field here gets that guarantee.
     */
    private String count="";

    private String application_num="";

	 private String rinm="";

    private String create_org="";

    private String create_org_name="";

    private String validate_ind="";

    private String reportkey="";

    private String reportkey_s="";

    /**
     * Set to the construction time rather than null, so getIrdt returns a date on a fresh form.
     * irdt_disp is a separate string and does not change when this field does.
     */
    private Date irdt=new Date();

    private String tstn="";

    private String ricd="";

    private String interfacekey="";

    private String pbc_msg_type_cd="";

    private String pbc_msg_type_cdflag="";

    /**
     * Null until a setter runs, unlike irdt, so readers must handle null. invalid_dt_disp is not
     * derived from it.
     */
    private Date invalid_dt=null;

    private String invalid_dt_disp="";

    private String resend_ind="";

    private String irdt_disp="";

    /**
     * Both range bounds start null, meaning no bound has been given. Nothing in this form checks
     * that irdt_start comes before irdt_end.
     */
    private Date irdt_end=null;

    private Date irdt_start=null;

    private String start_time="";

    private String end_time="";

    private String orderby="";

    private String order="";

    private String create_type="";

    private String invalidate="";

    private String searchorgankey="";

    /**
     * Starts as a zero-length array, so a loop over getReportkeys on a fresh form runs zero times
     * instead of throwing. setReportkeys can still store null.
     */
    private String reportkeys[]=new String[0];

    private String commit_disp="";

    private String report_type="";
    
    private String packet_type_cd="";

    public void setRinm(String value) {
        this.rinm = value;
    }

    public String getRinm() {
        return this.rinm;
    }

    public void setValidate_ind(String value) {
        this.validate_ind = value;
    }

    public String getValidate_ind() {
        return this.validate_ind;
    }

    public void setReportkey(String value) {
        this.reportkey = value;
    }

    public String getReportkey() {
        return this.reportkey;
    }

    public void setRicd(String value) {
        this.ricd = value;
    }

    public String getRicd() {
        return this.ricd;
    }


    /**
     * Returning null tells Struts there are no errors, so every submission goes on to the action
     * without any field being checked here.
     */
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {
        return null;
    }

    /**
     * Clears nothing. If Struts reuses an instance, properties absent from a later request keep
     * their earlier values; for example, a multi-select with nothing chosen sends no parameter and
     * leaves reportkeys unchanged.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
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

    /**
     * Returns the stored array itself, so a caller that writes into it changes this form's state.
     */
    public String[] getReportkeys() {
        return reportkeys;
    }

    /**
     * Keeps the caller's array reference without copying, so later changes to that array show
     * through getReportkeys.
     */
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

    public void setCommit_disp(String value) {
        this.commit_disp = value;
    }

    public String getCommit_disp() {
        return this.commit_disp;
    }

    public String getReport_type() {
        return this.report_type;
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
    public synchronized String getCount() {
        return this.count;
    }

    /**
     * Synchronized on this form instance together with getCount, so a write here completes before
     * another thread's getCount on the same form can run.
     */
    public synchronized void setCount(String count) {
        this.count = count;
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
	public String getTstn() {
		return tstn;
	}
	public void setTstn(String tstn) {
		this.tstn = tstn;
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

}
