/*
 * Carries the request fields for the validate-list search and the report base-info view, bound by
 * Struts and read by T07_nbh_ctifAction. String fields start as empty strings, which the action
 * relies on when it checks validate_ind and casetype with equals and fills in defaults. The two
 * date-range strings are turned into padded search bounds in the action, and reportkey is
 * overwritten there with the key found for a case. Validation is switched off and reset does
 * nothing.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T07_nbh_ctifActionForm extends ActionForm{
    private String citp = "";//信息项类型 
    private String citp_disp = "";//信息项类型名称
    private String ctnt = "";//信息项内容
    private String ctnt_disp = "";//信息项内容名称
    /**
     * htdt starts at the moment the form is created, not as null.
     */
    private java.util.Date htdt = new java.util.Date();//时间戳
    private String validate_ind = "";//有效标识
    /**
     * cati_seqno and cati_seqnos start as null, unlike the string fields, so callers need to check
     * them before use.
     */
    private Long cati_seqno = null;//序号
    private String reportkey = "";//报告编号
    private String ctid = "";//客户编号
    private String ctnm = "";//客户姓名
    private String csnm = "";//简称
    private String htdt_disp = "";
    private String party_class_cd = "";
    private String[] cati_seqnos = null;//序号数组
    private String pbc_msg_type_cd = "";//报文类型
    private String casetype = "";//案件类型
    /**
     * The action strips dashes from these and appends 000000 or 235959 to form the search bounds.
     */
    private String pbc_crt_dt_start = "";//开始时间
    private String pbc_crt_dt_end = "";//结束时间
    private String organkey = "";
    public String getPbc_crt_dt_start() {
		return pbc_crt_dt_start;
	}

	public void setPbc_crt_dt_start(String pbcCrtDtStart) {
		pbc_crt_dt_start = pbcCrtDtStart;
	}

	public String getPbc_crt_dt_end() {
		return pbc_crt_dt_end;
	}

	public void setPbc_crt_dt_end(String pbcCrtDtEnd) {
		pbc_crt_dt_end = pbcCrtDtEnd;
	}

	public String getOrgankey() {
		return organkey;
	}

	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}

	public String getCasetype() {
		return casetype;
	}

	public void setCasetype(String casetype) {
		this.casetype = casetype;
	}

	private String citp_inf = "";//信息项名称
    public String getCitp_inf() {
		return citp_inf;
	}

	public void setCitp_inf(String citp_inf) {
		this.citp_inf = citp_inf;
	}

	public void setCitp(String citpStr){
        this.citp = citpStr;                            
    }
    public String getCitp(){
        return this.citp;
    }
    public void setCtnt(String ctntStr){
        this.ctnt = ctntStr;                            
    }
    public String getCtnt(){
        return this.ctnt;
    }
    public void setHtdt(java.util.Date htdtStr){
        this.htdt = htdtStr;                            
    }
    public java.util.Date getHtdt(){
        return this.htdt;
    }
    public void setValidate_ind(String validate_indStr){
        this.validate_ind = validate_indStr;                            
    }
    public String getValidate_ind(){
        return this.validate_ind;
    }
    public Long getCati_seqno() {
		return cati_seqno;
	}

	public void setCati_seqno(Long cati_seqno) {
		this.cati_seqno = cati_seqno;
	}
	
    public void setReportkey(String reportkeyStr){
        this.reportkey = reportkeyStr;                            
    }
    public String getReportkey(){
        return this.reportkey;
    }
    public void setCtid(String ctidStr){
        this.ctid = ctidStr;                            
    }
    public String getCtid(){
        return this.ctid;
    }
    /**
     * This lower-case pair and the setCtnm/getCtnm pair further down both work on the same ctnm
     * field, so a value set through either is seen by both.
     */
    public void setctnm(String ctnmStr){
        this.ctnm = ctnmStr;                            
    }
    public String getctnm(){
        return this.ctnm;
    }
    public void setCsnm(String csnmStr){
        this.csnm = csnmStr;                            
    }
    public String getCsnm(){
        return this.csnm;
    }
    public void setHtdt_disp(String htdt_dispStr){
        this.htdt_disp = htdt_dispStr;                            
    }
    public String getHtdt_disp(){
        return this.htdt_disp;
    }
    
    /**
     * A null result counts as no errors in Struts, so every submitted request reaches the action
     * without checks.
     */
    public ActionErrors validate(ActionMapping actionMapping,HttpServletRequest httpServletRequest)  
    { 
       return null;
    }
    /**
     * With an empty reset, fields keep their earlier values when the same form instance is reused,
     * instead of returning to the defaults.
     */
    public void reset(ActionMapping actionMapping,HttpServletRequest httpServletRequest) 
    { 
       
    }

	public String getCitp_disp() {
		return citp_disp;
	}

	public void setCitp_disp(String citp_disp) {
		this.citp_disp = citp_disp;
	}

	public String getCtnt_disp() {
		return ctnt_disp;
	}

	public void setCtnt_disp(String ctnt_disp) {
		this.ctnt_disp = ctnt_disp;
	}

	public String[] getCati_seqnos() {
		return cati_seqnos;
	}

	public void setCati_seqnos(String[] cati_seqnos) {
		this.cati_seqnos = cati_seqnos;
	}

	/**
	 * The search handler adds its % wildcards to the copied criteria object, so this field keeps
	 * the name as typed.
	 */
	public String getCtnm() {
		return ctnm;
	}

	public void setCtnm(String ctnm) {
		this.ctnm = ctnm;
	}

	public String getParty_class_cd() {
		return party_class_cd;
	}

	public void setParty_class_cd(String party_class_cd) {
		this.party_class_cd = party_class_cd;
	}

	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}

	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}

}
