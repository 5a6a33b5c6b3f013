/*
 * Carries search criteria as a mutable, serializable bean whose getters and setters store and
 * return values as given. Date bounds appear both as text (start_time, end_time,
 * pbc_crt_dt_start/_end and their _s forms) and as Date objects (Start_dt, End_dt). None of the
 * setters parses or copies one form into another, so callers must keep them consistent. Text
 * fields default to empty strings and the Dates to null.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

public class T07_data_trans_search implements Serializable {
	/**
	 * Fixes the version of the serialized form; changing it breaks deserialization of earlier
	 * instances.
	 */
	private static final long serialVersionUID = 9033259319053198135L;
	private String		tsct_key  = "";//TS_CHECK_TABLE.UNIQUE_PROC_ID
	private String		reportkey   = "";
	private String		casetype   = "";//见sys_code表定义 SUSPICIOUS_CASE_TYPE
	private String		start_time  = "";
	private String		end_time  = "";
	/**
	 * These field names are capitalised, so setEnd_dt and setStart_dt can assign them without
	 * "this.": the lower-case parameters do not shadow them.
	 */
	private Date 		End_dt = null;
	private Date 		Start_dt = null;
    private String      otdt = "";
    private String      otdt_disp = "";
    private String 		finc   = "";//SR_TRANS_DTL.fund_inv_cert_code
    private String		validate_ind = "";//TS_CHECK_TABLE Errors_Type
    private String 		pbc_crt_dt_start = "";//PBC_REPORT_DATA_LIST PBC_CRT_DT
    private String 		pbc_crt_dt_end = "";//PBC_REPORT_DATA_LIST PBC_CRT_DT
    /**
     * Separate from pbc_crt_dt_start; neither setter updates the other.
     */
    private String 		pbc_crt_dt_start_s   = "";
    private String 		pbc_crt_dt_end_s   = "";
    /**
     * Starts empty, whereas the similar intPage in T07_data_trans starts at "0".
     */
    private String 		intpage   = "";
    public String getIntpage() {
		return intpage;
	}
	public void setIntpage(String intpage) {
		this.intpage = intpage;
	}

	/**
	 * Declared after the intpage accessors, but like every field it is still set to empty before
	 * any constructor body runs.
	 */
	private String 		ticd   = "";//SR_TRANS_DTL TICD
    private String 		csnm   = "";//系统数据
    
    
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
	public String getCsnm() {
		return csnm;
	}
	public void setCsnm(String csnm) {
		this.csnm = csnm;
	}
	public String getTicd() {
		return ticd;
	}
	public void setTicd(String ticd) {
		this.ticd = ticd;
	}
	public String getTsct_key() {
		return tsct_key;
	}
	public void setTsct_key(String tsct_key) {
		this.tsct_key = tsct_key;
	}
	public String getCasetype() {
		return casetype;
	}
	public void setCasetype(String casetype) {
		this.casetype = casetype;
	}
	/**
	 * Returns null until setEnd_dt is called, and after that the same Date reference that was
	 * passed in.
	 */
	public Date getEnd_dt() {
		return End_dt;
	}
	public void setEnd_dt(Date end_dt) {
		End_dt = end_dt;
	}
	public String getEnd_time() {
		return end_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public Date getStart_dt() {
		return Start_dt;
	}
	public void setStart_dt(Date start_dt) {
		Start_dt = start_dt;
	}
	public String getStart_time() {
		return start_time;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public String getOtdt() {
		return otdt;
	}
	public void setOtdt(String otdt) {
		this.otdt = otdt;
	}
	public String getOtdt_disp() {
		return otdt_disp;
	}
	public void setOtdt_disp(String otdt_disp) {
		this.otdt_disp = otdt_disp;
	}
	public String getFinc() {
		return finc;
	}
	public void setFinc(String finc) {
		this.finc = finc;
	}
	public String getReportkey() {
		return reportkey;
	}
	public void setReportkey(String reportkey) {
		this.reportkey = reportkey;
	}
	public String getValidate_ind() {
		return validate_ind;
	}
	public void setValidate_ind(String validate_ind) {
		this.validate_ind = validate_ind;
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
