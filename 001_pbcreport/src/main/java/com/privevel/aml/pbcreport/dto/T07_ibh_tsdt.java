/*
 * Carries one transaction of an amendment report between storage and the list and search pages as
 * a flat bean: each member is a getter or setter over one field, with no checks on codes, ranges
 * or how fields relate. The String fields start as the empty string (intPage as "0"), so a page
 * can print an untouched field without a null test. The Date, Long and Double fields start as
 * null. A field ending in _disp holds the shown text for the field of the same stem; nothing here
 * keeps such a pair in step, so whoever sets one must set the other.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * A transaction of a large-value amendment report (IBH), with the search and display fields of its
 * lists: it names the transaction it amends (ocnm, otdt, otcd, otic) and carries the fields of a
 * large-value transaction. start_dt and end_dt are the dates a search runs between.
 */
public class T07_ibh_tsdt implements Serializable {

	/**
	 * Fixed at 1, so a stream written before fields were added or dropped still reads back.
	 * Deserialization runs no field initializers, though, so a String field absent from the stream
	 * comes back null, not the empty string the declarations give.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Like every String field below, starts as "" and turns null only if a caller passes null to
	 * its setter.
	 */
	private String go = "";
	private String settle_type_cd = "";
	private String ocurr = "";
	private String tsct_key = "";
	/**
	 * start_dt and end_dt stay null until set; nothing here requires start_dt to come before
	 * end_dt, so a reversed pair passes through as given.
	 */
	private Date start_dt;
	private Date end_dt;
	/**
	 * A Long, null until assigned; unboxing it to a long before then throws NullPointerException.
	 */
	private Long tsdt_seqno;
	private String reportkey = "";
	private String fict = "";
	private String tcat = "";
	private String tcit = "";
	private String catp = "";
	private String tcnm = "";
	private String ticd = "";
	private String finc = "";
	/**
	 * Display text for finc; setFinc leaves it untouched, so after finc changes the old label
	 * stays until setFinc_disp is called too.
	 */
	private String finc_disp = "";
	private String tstp = "";
	private String tstp_disp = "";
	private String cfin = "";
	private String firc = "";
	private String tdrc = "";
	private String validate_ind = "";
	private String validate_ind_disp = "";
	private String crtp = "";
	private String crtp_disp = "";
	private String tbnt = "";
	private String trcd = "";
	private String finn = "";
	private String tsct = "";
	private String tsct_disp = "";
	private String tbnm = "";
	private String rltp = "";
	private String tcid = "";
	private String cfic = "";
	private String tsdr = "";
	private String cfct = "";
	private String crpp = "";
	/**
	 * tstm_disp is the text of tstm and is set on its own; setting tstm does not rebuild it.
	 */
	private String tstm_disp = "";
	private Date tstm;
	private String tbid = "";
	private String ctac = "";
	/**
	 * A Double, null until set. Being binary floating point, sums can miss by a trace, e.g. 0.1 +
	 * 0.2 gives 0.30000000000000004. crat_disp holds whatever text its setter was given, not a
	 * rounding of crat.
	 */
	private Double crat;
	private String crat_disp = "";
	private String tcac = "";
	private String tbit = "";
	/**
	 * The page number kept as text, starting at "0"; using it as a number takes Integer.parseInt,
	 * which throws NumberFormatException if a caller has set it to "" or to non-digits.
	 */
	private String intPage = "0";
	private String firc_disp = "";
	private String rltp_disp = "";
	private String catp_disp = "";
	private String tsdr_disp = "";
	private String tdrc_disp = "";
	private String trcd_disp = "";
	private String ocnm = "";
	/**
	 * otdt, like pbc_crt_dt, start_time and end_time below, is a String rather than a Date.
	 * Sorting or comparing such values goes by characters, which matches time order only when all
	 * share one fixed-width layout: "1-9" sorts after "1-10" because '9' is greater than '1'.
	 */
	private String otdt = "";
	private String otcd = "";
	private String otic = "";
	private String fromcase = "";
	private String end_time = "";
	private String errors_type = "";
	/**
	 * Shown form of otdt, set separately from it.
	 */
	private String otdt_disp = "";
	private String pbc_crt_dt = "";
	private String start_time = "";
	/**
	 * tbit_inf and tcit_inf are fields apart from tbit and tcit; a setter on either side leaves
	 * the other unchanged.
	 */
	private String tbit_inf = "";
	private String tcit_inf = "";

	public String getGo() {
		return go;
	}

	public void setGo(String go) {
		this.go = go;
	}

	public String getSettle_type_cd() {
		return settle_type_cd;
	}

	public void setSettle_type_cd(String settle_type_cd) {
		this.settle_type_cd = settle_type_cd;
	}

	public String getOcurr() {
		return ocurr;
	}

	public void setOcurr(String ocurr) {
		this.ocurr = ocurr;
	}

	public String getTsct_key() {
		return tsct_key;
	}

	public void setTsct_key(String tsct_key) {
		this.tsct_key = tsct_key;
	}

	/**
	 * Returns the stored Date itself, not a copy, and java.util.Date is mutable, so a caller that
	 * changes it also changes this bean's start_dt; getEnd_dt and getTstm behave the same.
	 */
	public Date getStart_dt() {
		return start_dt;
	}

	public void setStart_dt(Date start_dt) {
		this.start_dt = start_dt;
	}

	public Date getEnd_dt() {
		return end_dt;
	}

	public void setEnd_dt(Date end_dt) {
		this.end_dt = end_dt;
	}

	public Long getTsdt_seqno() {
		return tsdt_seqno;
	}

	public void setTsdt_seqno(Long tsdt_seqno) {
		this.tsdt_seqno = tsdt_seqno;
	}

	public String getReportkey() {
		return reportkey;
	}

	public void setReportkey(String reportkey) {
		this.reportkey = reportkey;
	}

	public String getFict() {
		return fict;
	}

	public void setFict(String fict) {
		this.fict = fict;
	}

	public String getTcat() {
		return tcat;
	}

	public void setTcat(String tcat) {
		this.tcat = tcat;
	}

	public String getTcit() {
		return tcit;
	}

	public void setTcit(String tcit) {
		this.tcit = tcit;
	}

	public String getCatp() {
		return catp;
	}

	public void setCatp(String catp) {
		this.catp = catp;
	}

	public String getTcnm() {
		return tcnm;
	}

	public void setTcnm(String tcnm) {
		this.tcnm = tcnm;
	}

	public String getTicd() {
		return ticd;
	}

	public void setTicd(String ticd) {
		this.ticd = ticd;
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

	public String getTstp() {
		return tstp;
	}

	public void setTstp(String tstp) {
		this.tstp = tstp;
	}

	public String getTstp_disp() {
		return tstp_disp;
	}

	public void setTstp_disp(String tstp_disp) {
		this.tstp_disp = tstp_disp;
	}

	public String getCfin() {
		return cfin;
	}

	public void setCfin(String cfin) {
		this.cfin = cfin;
	}

	public String getFirc() {
		return firc;
	}

	public void setFirc(String firc) {
		this.firc = firc;
	}

	public String getTdrc() {
		return tdrc;
	}

	public void setTdrc(String tdrc) {
		this.tdrc = tdrc;
	}

	public String getValidate_ind() {
		return validate_ind;
	}

	public void setValidate_ind(String validate_ind) {
		this.validate_ind = validate_ind;
	}

	public String getValidate_ind_disp() {
		return validate_ind_disp;
	}

	public void setValidate_ind_disp(String validate_ind_disp) {
		this.validate_ind_disp = validate_ind_disp;
	}

	public String getCrtp() {
		return crtp;
	}

	public void setCrtp(String crtp) {
		this.crtp = crtp;
	}

	public String getCrtp_disp() {
		return crtp_disp;
	}

	public void setCrtp_disp(String crtp_disp) {
		this.crtp_disp = crtp_disp;
	}

	public String getTbnt() {
		return tbnt;
	}

	public void setTbnt(String tbnt) {
		this.tbnt = tbnt;
	}

	public String getTrcd() {
		return trcd;
	}

	public void setTrcd(String trcd) {
		this.trcd = trcd;
	}

	public String getFinn() {
		return finn;
	}

	public void setFinn(String finn) {
		this.finn = finn;
	}

	public String getTsct() {
		return tsct;
	}

	public void setTsct(String tsct) {
		this.tsct = tsct;
	}

	public String getTsct_disp() {
		return tsct_disp;
	}

	public void setTsct_disp(String tsct_disp) {
		this.tsct_disp = tsct_disp;
	}

	public String getTbnm() {
		return tbnm;
	}

	public void setTbnm(String tbnm) {
		this.tbnm = tbnm;
	}

	public String getRltp() {
		return rltp;
	}

	public void setRltp(String rltp) {
		this.rltp = rltp;
	}

	public String getTcid() {
		return tcid;
	}

	public void setTcid(String tcid) {
		this.tcid = tcid;
	}

	public String getCfic() {
		return cfic;
	}

	public void setCfic(String cfic) {
		this.cfic = cfic;
	}

	public String getTsdr() {
		return tsdr;
	}

	public void setTsdr(String tsdr) {
		this.tsdr = tsdr;
	}

	public String getCfct() {
		return cfct;
	}

	public void setCfct(String cfct) {
		this.cfct = cfct;
	}

	public String getCrpp() {
		return crpp;
	}

	public void setCrpp(String crpp) {
		this.crpp = crpp;
	}

	public String getTstm_disp() {
		return tstm_disp;
	}

	public void setTstm_disp(String tstm_disp) {
		this.tstm_disp = tstm_disp;
	}

	public Date getTstm() {
		return tstm;
	}

	public void setTstm(Date tstm) {
		this.tstm = tstm;
	}

	public String getTbid() {
		return tbid;
	}

	public void setTbid(String tbid) {
		this.tbid = tbid;
	}

	public String getCtac() {
		return ctac;
	}

	public void setCtac(String ctac) {
		this.ctac = ctac;
	}

	public Double getCrat() {
		return crat;
	}

	public void setCrat(Double crat) {
		this.crat = crat;
	}

	public String getCrat_disp() {
		return crat_disp;
	}

	public void setCrat_disp(String crat_disp) {
		this.crat_disp = crat_disp;
	}

	public String getTcac() {
		return tcac;
	}

	public void setTcac(String tcac) {
		this.tcac = tcac;
	}

	public String getTbit() {
		return tbit;
	}

	public void setTbit(String tbit) {
		this.tbit = tbit;
	}

	/**
	 * Returns text, not a number: a caller that adds 1 to it with + gets "01" from the starting
	 * "0", not 1.
	 */
	public String getIntPage() {
		return intPage;
	}

	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}

	public String getFirc_disp() {
		return firc_disp;
	}

	public void setFirc_disp(String firc_disp) {
		this.firc_disp = firc_disp;
	}

	public String getRltp_disp() {
		return rltp_disp;
	}

	public void setRltp_disp(String rltp_disp) {
		this.rltp_disp = rltp_disp;
	}

	public String getCatp_disp() {
		return catp_disp;
	}

	public void setCatp_disp(String catp_disp) {
		this.catp_disp = catp_disp;
	}

	public String getTsdr_disp() {
		return tsdr_disp;
	}

	public void setTsdr_disp(String tsdr_disp) {
		this.tsdr_disp = tsdr_disp;
	}

	public String getTdrc_disp() {
		return tdrc_disp;
	}

	public void setTdrc_disp(String tdrc_disp) {
		this.tdrc_disp = tdrc_disp;
	}

	public String getTrcd_disp() {
		return trcd_disp;
	}

	public void setTrcd_disp(String trcd_disp) {
		this.trcd_disp = trcd_disp;
	}

	public String getOcnm() {
		return ocnm;
	}

	public void setOcnm(String ocnm) {
		this.ocnm = ocnm;
	}

	public String getOtdt() {
		return otdt;
	}

	public void setOtdt(String otdt) {
		this.otdt = otdt;
	}

	public String getOtcd() {
		return otcd;
	}

	public void setOtcd(String otcd) {
		this.otcd = otcd;
	}

	public String getOtic() {
		return otic;
	}

	public void setOtic(String otic) {
		this.otic = otic;
	}

	public String getFromcase() {
		return fromcase;
	}

	public void setFromcase(String fromcase) {
		this.fromcase = fromcase;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getErrors_type() {
		return errors_type;
	}

	public void setErrors_type(String errors_type) {
		this.errors_type = errors_type;
	}

	public String getOtdt_disp() {
		return otdt_disp;
	}

	public void setOtdt_disp(String otdt_disp) {
		this.otdt_disp = otdt_disp;
	}

	public String getPbc_crt_dt() {
		return pbc_crt_dt;
	}

	public void setPbc_crt_dt(String pbc_crt_dt) {
		this.pbc_crt_dt = pbc_crt_dt;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getTbit_inf() {
		return tbit_inf;
	}

	public void setTbit_inf(String tbit_inf) {
		this.tbit_inf = tbit_inf;
	}

	/**
	 * As with every accessor in the class, the value comes back exactly as stored, so trimming or
	 * decoding is left to the caller.
	 */
	public String getTcit_inf() {
		return tcit_inf;
	}

	public void setTcit_inf(String tcit_inf) {
		this.tcit_inf = tcit_inf;
	}
}
