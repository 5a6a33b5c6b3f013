/*
 * Holds one row of a transaction list as a mutable, serializable bean whose getters and setters
 * store and return values as given, with no checks or conversion. Coded values sit beside separate
 * _disp Strings that the caller fills itself. Text fields start empty, while tstm and crat start
 * null.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

public class T07_data_trans_list implements Serializable {
	/**
	 * Fixes the version of the serialized form; changing it breaks deserialization of earlier
	 * instances.
	 */
	private static final long serialVersionUID = 8256460164376077150L;

	private String		  pbc_crt_dt = "";//PBC_REPORT_DATA_LIST PBC_CRT_DT
	private String		  errors_type = "";//TS_CHECK_TABLE ERRORS_TYPE
	private String		  reportkey = "";//SR_TRANS_DTL REPORTKEY
	private String        ticd   = "";//SR_TRANS_DTL TICD
	private String        csnm   = "";
	/**
	 * Held as Strings here, while T07_data_trans keeps rpdi_seqno and ctif_seqno as Longs, so
	 * values copied between the two need a conversion.
	 */
	private String        rpdi_seqno   = "";
	private String        ctif_seqno   = "";//SR_TRANS_DTL ctif_seqno
	private String 		  crcd = ""; //SR_TRANS_DTL CRCD
	/**
	 * Starts null, unlike tstm in T07_data_trans, which defaults to the construction time.
	 */
	private Date 		  tstm = null;//SR_TRANS_DTL TSTM
	private String 		  finc = "";//SR_TRANS_DTL FINC
	/**
	 * A boxed Double that starts null; unboxing an unset amount throws NullPointerException.
	 */
	private Double		  crat = null;//SR_TRANS_DTL CRAT
	private String 		  crtp = "";//SR_TRANS_DTL CRTP
	private String 		  tsdr = "";//SR_TRANS_DTL TSDR
	
	private String 		  trans_type = "";//SR_TRANS_DTL
	
	//read-only 字段
	private String 		crat_disp   = "";
	private String 		finc_disp   = "";
	private String 		tsdr_disp   = "";
	private String 		tstm_disp   = "";
	private String 		crtp_disp   = "";
	
	
	public String getPbc_crt_dt() {
		return pbc_crt_dt;
	}
	public void setPbc_crt_dt(String pbcCrtDt) {
		pbc_crt_dt = pbcCrtDt;
	}
	public String getErrors_type() {
		return errors_type;
	}
	public void setErrors_type(String errorsType) {
		errors_type = errorsType;
	}
	public Double getCrat() {
		return crat;
	}
	public void setCrat(Double crat) {
		this.crat = crat;
	}
	/**
	 * Not derived from crat; setCrat leaves it unchanged.
	 */
	public String getCrat_disp() {
		return crat_disp;
	}
	public void setCrat_disp(String crat_disp) {
		this.crat_disp = crat_disp;
	}
	public String getCrtp() {
		return crtp;
	}
	public void setCrtp(String crtp) {
		this.crtp = crtp;
	}
	public String getFinc() {
		return finc;
	}
	public void setFinc(String finc) {
		this.finc = finc;
	}
	public String getFinc_disp() {
		return finc_disp;
	}
	public void setFinc_disp(String finc_disp) {
		this.finc_disp = finc_disp;
	}
	public String getCsnm() {
		return csnm;
	}
	public void setCsnm(String csnm) {
		this.csnm = csnm;
	}
	public String getReportkey() {
		return reportkey;
	}
	public void setReportkey(String reportkey) {
		this.reportkey = reportkey;
	}
	public String getTicd() {
		return ticd;
	}
	public void setTicd(String ticd) {
		this.ticd = ticd;
	}
	public String getTrans_type() {
		return trans_type;
	}
	public void setTrans_type(String trans_type) {
		this.trans_type = trans_type;
	}
	public String getTsdr() {
		return tsdr;
	}
	public void setTsdr(String tsdr) {
		this.tsdr = tsdr;
	}
	public String getTsdr_disp() {
		return tsdr_disp;
	}
	public void setTsdr_disp(String tsdr_disp) {
		this.tsdr_disp = tsdr_disp;
	}
	/**
	 * Returns the stored mutable Date itself, not a copy.
	 */
	public Date getTstm() {
		return tstm;
	}
	public void setTstm(Date tstm) {
		this.tstm = tstm;
	}
	public String getTstm_disp() {
		return tstm_disp;
	}
	public void setTstm_disp(String tstm_disp) {
		this.tstm_disp = tstm_disp;
	}
	public String getCrtp_disp() {
		return crtp_disp;
	}
	public void setCrtp_disp(String crtp_disp) {
		this.crtp_disp = crtp_disp;
	}
	public String getCtif_seqno() {
		return ctif_seqno;
	}
	public void setCtif_seqno(String ctif_seqno) {
		this.ctif_seqno = ctif_seqno;
	}
	public String getRpdi_seqno() {
		return rpdi_seqno;
	}
	public void setRpdi_seqno(String rpdi_seqno) {
		this.rpdi_seqno = rpdi_seqno;
	}
	public String getCrcd() {
		return crcd;
	}
	public void setCrcd(String crcd) {
		this.crcd = crcd;
	}
		
}
