/*
 * Holds a flat set of mutable properties as Strings, Dates, a Long and a String array, with a
 * getter and a setter for every instance field and no logic, validation or cross-field rules in
 * any of them. Because every field type is itself serializable, Java serialization of an instance
 * needs no custom code. The code fields and their _disp counterparts are stored independently, so
 * callers must fill both sides of a pair. No call order is required, and instances share no state
 * with one another or with the sibling classes.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

public class T07_nbh_ctif implements Serializable{

	/**
	 * Fixed so that instances serialized earlier still deserialize; changing this value makes
	 * reading them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1289739971292122744L;

	/**
	 * Most String fields start as "" rather than null, so their getters return an empty string
	 * until a setter runs; the setters store whatever they get, null included.
	 */
	private String error_type = "";
	
	private String pbc_crt_dt = "";
	
	/**
	 * The start and end values here and the _s pair below are four independent strings; nothing in
	 * this class parses them as dates or checks that start comes before end.
	 */
	private String pbc_crt_dt_start = "";
	
	private String pbc_crt_dt_end = "";
	
	
	private String pbc_crt_dt_start_s = "";
	
	private String pbc_crt_dt_end_s = "";
	
	/**
	 * 证件类型代码
	 */
	private String citp = "";
	/**
	 * Stored separately from citp; setting one never updates the other.
	 */
	private String citp_disp = "";
	
	
	/**
	 * 当事人类型
	 */
	private String casetype = "" ;
	
	
	
	/**
	 * 证件号码
	 */
	private String ctnt = "";
	private String ctnt_disp = "";
	
	
	private String party_class_cd = "";
	
	/**
	 * Initialised to the construction time, so htdt is non-null even if setHtdt is never called;
	 * getHtdt returns this same mutable Date, not a copy.
	 */
	private Date htdt = new Date();
	
	private String validate_ind = "";
	private String validate_ind_disp = "";
	
	/**
	 * A null value, not 0, means "unset"; unboxing getCati_seqno() to a long while it is still
	 * null throws NullPointerException.
	 */
	private Long cati_seqno = null;
	/**
	 * A string counterpart filled only by its own setter; it does not follow changes to
	 * cati_seqno.
	 */
	private String cati_seqno_disp = "";
	
	private String reportkey = "";
	
	private String ctid = "";
	private String ctnm = "";
	private String csnm = "";
	
	private String htdt_disp = "";
	
	/**
	 * Kept as a String defaulting to "0"; nothing here checks that a value passed to setIntPage is
	 * numeric, so any caller needing a number must parse it.
	 */
	private String intPage = "0";
	
	private String pbc_msg_type_cd = "";
	
	private String org_ids = "";
	
	
	private String citp_inf = "";
	
	private String reported = "";
	

	public String getReported() {
		return reported;
	}

	public void setReported(String reported) {
		this.reported = reported;
	}

	/**
	 * Defaults to null, unlike most fields here, so code looping over getCati_seqnos() needs a
	 * null check; the getter and setter pass the array reference itself, so later edits by either
	 * side are visible to both.
	 */
	private String[] cati_seqnos = null;
	
	
	

	public String getIntPage() {
		return intPage;
	}

	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}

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

	public String getPbc_crt_dt() {
		return pbc_crt_dt;
	}

	public void setPbc_crt_dt(String pbcCrtDt) {
		pbc_crt_dt = pbcCrtDt;
	}

	public void setCitp(String citpStr){         
		this.citp=citpStr ;
		}
	public String getCitp(){
		return citp ;
		}
	public void setCtnt(String ctntStr){         
		this.ctnt=ctntStr ;
		}
	public String getCtnt(){
		return ctnt ;
		}
	public void setHtdt(Date htdtStr){         
		this.htdt=htdtStr ;
		}
	public Date getHtdt(){
		return htdt ;
		}
	public void setValidate_ind(String validate_indStr){         
		this.validate_ind=validate_indStr ;
		}
	public String getValidate_ind(){
		return validate_ind ;
		}
	public Long getCati_seqno() {
		return cati_seqno;
	}

	public void setCati_seqno(Long cati_seqno) {
		this.cati_seqno = cati_seqno;
	}
	public void setReportkey(String reportkeyStr){         
		this.reportkey=reportkeyStr ;
		}
	public String getReportkey(){
		return reportkey ;
		}
	
	public void setCtid(String ctidStr){         
		this.ctid=ctidStr ;
		}
	public String getCtid(){
		return ctid ;
		}
	
	public void setCsnm(String csnmStr){         
		this.csnm=csnmStr ;
		}
	public String getCsnm(){
		return csnm ;
		}
	public void setHtdt_disp(String htdt_dispStr){         
		this.htdt_disp=htdt_dispStr ;
		}
	public String getHtdt_disp(){
		return htdt_disp ;
		}


	public String getCtnt_disp() {
		return ctnt_disp;
	}

	public void setCtnt_disp(String ctnt_disp) {
		this.ctnt_disp = ctnt_disp;
	}

	public String getCitp_disp() {
		return citp_disp;
	}

	public void setCitp_disp(String citp_disp) {
		this.citp_disp = citp_disp;
	}


	public String getCtnm() {
		return ctnm;
	}

	public void setCtnm(String ctnm) {
		this.ctnm = ctnm;
	}
	
	public String getValidate_ind_disp() {
		return validate_ind_disp;
	}

	public void setValidate_ind_disp(String validate_ind_disp) {
		this.validate_ind_disp = validate_ind_disp;
	}

	public String[] getCati_seqnos() {
		return cati_seqnos;
	}

	public void setCati_seqnos(String[] cati_seqnos) {
		this.cati_seqnos = cati_seqnos;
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

	public String getCati_seqno_disp() {
		return cati_seqno_disp;
	}

	public void setCati_seqno_disp(String cati_seqno_disp) {
		this.cati_seqno_disp = cati_seqno_disp;
	}

	public String getCitp_inf() {
		return citp_inf;
	}

	public void setCitp_inf(String citp_inf) {
		this.citp_inf = citp_inf;
	}

	public String getOrg_ids() {
		return org_ids;
	}

	public void setOrg_ids(String org_ids) {
		this.org_ids = org_ids;
	}
	
	

	public String getCasetype() {
		return casetype;
	}

	public void setCasetype(String casetype) {
		this.casetype = casetype;
	}

	public String getError_type() {
		return error_type;
	}

	public void setError_type(String error_type) {
		this.error_type = error_type;
	}

	public String getPbc_crt_dt_end_s() {
		return pbc_crt_dt_end_s;
	}

	public void setPbc_crt_dt_end_s(String pbc_crt_dt_end_s) {
		this.pbc_crt_dt_end_s = pbc_crt_dt_end_s;
	}

	public String getPbc_crt_dt_start_s() {
		return pbc_crt_dt_start_s;
	}

	public void setPbc_crt_dt_start_s(String pbc_crt_dt_start_s) {
		this.pbc_crt_dt_start_s = pbc_crt_dt_start_s;
	}
	
	
	

}
