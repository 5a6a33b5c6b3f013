/*
 * Carries the values of a Struts 1 form: Struts creates the form, calls each setter whose property
 * name matches a submitted request parameter, and the action then reads the values back through
 * the getters. Most properties are Strings that start as the empty string, so their getters return
 * "" rather than null until a setter stores null. The exceptions are these: the two String arrays
 * start as null, tstm starts as the moment the object is built, and the two int properties start
 * at 0. The validate and reset overrides add no behaviour, so the form itself neither checks nor
 * clears anything.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T07_data_transActionForm extends ActionForm {
	/**
	 * Every String field starts as "", so the getter for a property that no request has set
	 * returns an empty string. A setter called with null still overwrites that default, so callers
	 * cannot rely on non-null values after population.
	 */
	private String settle_type_cd="";
	private String ocurr="";
	private String area="";
	private String go="";
	private String opp_organarea="";
	private String tsct_key="";
	private String start_time="";
	private String end_time="";
	private String casetype="";
	private String trans_seq="";
	private String cfnc = ""; 
	private String bknt = "";
	private String reportkey = "";
	private String tcit = "";
	private String tcat = "";
	private String tcnm = "";
	private String rpdi_seqno = "";
	private String crsp = "";
	private String ticd = "";
	private String tstp = "";
	private String bitp = "";
	private String cfin = "";
	private String bkid = "";
	private String crtp = "";
	private String validate_ind = "";
	private String trcd = "";
	private String tsct = "";
	private String tsct_disp = "";
	private String bknm = "";
	private String tcid = "";
	private String tsdr = "";
	private String cfct = "";
	/**
	 * tstm is a Date, not a String, and defaults to the time this form was constructed. An unset
	 * value therefore looks like a real timestamp rather than an empty one. Its text form lives
	 * separately in tstm_disp, and nothing in this class keeps the two in step.
	 */
	private Date tstm = new Date();
	private String crat = "";
	private String tcac = "";
	private String cfrc = "";
	private String ctif_seqno = "";
	private String ctnm = "";
	private String citp = "";
	private String ctid = "";
	private String cttp = "";
	private String csnm = "";
	private String ctac = "";
	private String cati_seqno = "";
	/**
	 * Each field ending in _disp is a separate String beside the field with the same base name. No
	 * code here derives one from the other, so each must be set on its own; changing a code field
	 * leaves its _disp partner unchanged.
	 */
	private String citp_disp = "";
	private String bitp_disp = "";
	private String bknt_disp = "";
	private String trcd_disp = "";
	private String tstp_disp = "";
	private String tsdr_disp = "";
	private String crtp_disp = "";
	private String cfct_disp = "";
	private String cfrc_disp = "";
	private String tcit_disp = "";
	private String tcat_disp = "";
	private String tstm_disp = "";
	/**
	 * seqnos starts as null rather than an empty array, so a caller that reads it before any
	 * setter runs must check for null. Struts fills a String[] property with every value of a
	 * repeated request parameter, in the order received.
	 */
	private String[] seqnos = null;
	private String crcd = "";
	private String tsdt_seqno = "";
	private String fict = "";
	private String fict_disp = "";
	private String catp = "";
	private String finc = "";
	private String finc_disp = "";
	private String firc = "";
	private String tdrc = "";
	private String tbnt = "";
	private String finn = "";
	private String tbnm = "";
	private String rltp = "";
	private String cfic = "";
	private String crpp = "";
	private String tbid = "";
	private String tbit = "";
	private String firc_disp = "";
	private String rltp_disp = "";
	private String catp_disp = "";
	private String tbit_disp = "";
	private String tbnt_disp = "";
	private String tdrc_disp = "";
	/**
	 * Like seqnos, tsdt_seqnos stays null until set, unlike the "" default of the scalar String
	 * fields.
	 */
	private String[] tsdt_seqnos = null;
	private String report_type = "";
	private String crat_disp="";
	/**
	 * These two int properties default to 0. Struts converts the request text to an int before
	 * calling their setters, so a caller cannot tell an explicit 0 from a property that was never
	 * sent.
	 */
	private int opp_isInnerOrganCode=0; 
	private int isInnerOrganCode=0;
	
	/**
	 * The pbc_crt_dt bounds are kept as raw request strings. Nothing here parses them or compares
	 * start with end, so any format or ordering the request carries is stored as given.
	 */
	private String pbc_crt_dt_start="";
	private String pbc_crt_dt_end="";
	
	
	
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

	/**
	 * tbit_inf and tcit_inf are declared next to their accessors rather than with the other
	 * fields. Field order in Java does not change behaviour, and both default to "" like the rest.
	 */
	private String tbit_inf = "";	
	public String getTbit_inf() {
		return tbit_inf;
	}

	public void setTbit_inf(String tbit_inf) {
		this.tbit_inf = tbit_inf;
	}

	public String getTcit_inf() {
		return tcit_inf;
	}

	public void setTcit_inf(String tcit_inf) {
		this.tcit_inf = tcit_inf;
	}

	private String tcit_inf = "";

	public void setCfnc(String cfncStr) {
		this.cfnc = cfncStr;
	}

	public String getCfnc() {
		return cfnc;
	}
	
	public void setBknt(String bkntStr) {
		this.bknt = bkntStr;
	}

	public String getBknt() {
		return bknt;
	}

	public void setReportkey(String reportkeyStr) {
		this.reportkey = reportkeyStr;
	}

	public String getReportkey() {
		return reportkey;
	}
	
	public void setTcit(String tcitStr) {
		this.tcit = tcitStr;
	}
	
	public String getTcit() {
		return tcit;
	}
	
	public void setTcat(String tcatStr) {
		this.tcat = tcatStr;
	}
	
	public String getTcat() {
		return tcat;
	}
	
	public void setTcnm(String tcnmStr) {
		this.tcnm = tcnmStr;
	}
	
	public String getTcnm() {
		return tcnm;
	}
	
	public void setRpdi_seqno(String rpdi_seqnoStr) {
		this.rpdi_seqno = rpdi_seqnoStr;
	}
	
	public String getRpdi_seqno() {
		return rpdi_seqno;
	}
	
	public void setCrsp(String crspStr) {
		this.crsp = crspStr;
	}
	
	public String getCrsp() {
		return crsp;
	}
	
	public void setTicd(String ticdStr) {
		this.ticd = ticdStr;
	}
	
	public String getTicd() {
		return ticd;
	}
	
	public void setTstp(String tstpStr) {
		this.tstp = tstpStr;
	}
	
	public String getTstp() {
		return tstp;
	}
	
	public void setBitp(String bitpStr) {
		this.bitp = bitpStr;
	}
	
	public String getBitp() {
		return bitp;
	}
	
	public void setCfin(String cfinStr) {
		this.cfin = cfinStr;
	}
	
	public String getCfin() {
		return cfin;
	}
	
	public void setBkid(String bkidStr) {
		this.bkid = bkidStr;
	}
	
	public String getBkid() {
		return bkid;
	}
	
	public void setCrtp(String crtpStr) {
		this.crtp = crtpStr;
	}
	
	public String getCrtp() {
		return crtp;
	}
	
	public void setValidate_ind(String validate_indStr) {
		this.validate_ind = validate_indStr;
	}
	
	public String getValidate_ind() {
		return validate_ind;
	}
	
	public void setTrcd(String trcdStr) {
		this.trcd = trcdStr;
	}
	
	public String getTrcd() {
		return trcd;
	}
	
	public void setTsct(String tsctStr) {
		this.tsct = tsctStr;
	}
	
	public String getTsct() {
		return tsct;
	}
	
	public void setBknm(String bknmStr) {
		this.bknm = bknmStr;
	}
	
	public String getBknm() {
		return bknm;
	}
	
	public void setTcid(String tcidStr) {
		this.tcid = tcidStr;
	}
	
	public String getTcid() {
		return tcid;
	}
	
	public void setTsdr(String tsdrStr) {
		this.tsdr = tsdrStr;
	}
	
	public String getTsdr() {
		return tsdr;
	}
	
	public void setCfct(String cfctStr) {
		this.cfct = cfctStr;
	}
	
	public String getCfct() {
		return cfct;
	}
	
	/**
	 * Stores the caller's Date reference itself, so later changes made to that Date object show
	 * through getTstm. Passing null replaces the construction-time default with null.
	 */
	public void setTstm(Date tstmStr) {
		this.tstm = tstmStr;
	}
	
	public Date getTstm() {
		return tstm;
	}
	
	public void setCrat(String cratStr) {
		this.crat = cratStr;
	}
	
	public String getCrat() {
		return crat;
	}
	
	public void setTcac(String tcacStr) {
		this.tcac = tcacStr;
	}
	
	public String getTcac() {
		return tcac;
	}
	
	public void setCfrc(String cfrcStr) {
		this.cfrc = cfrcStr;
	}
	
	public String getCfrc() {
		return cfrc;
	}
	
	/**
	 * Changes only the text value; tstm keeps whatever Date it already holds.
	 */
	public void setTstm_disp(String tstm_dispStr) {
		this.tstm_disp = tstm_dispStr;
	}
	
	public String getTstm_disp() {
		return tstm_disp;
	}
	
	/**
	 * Returning null tells Struts there are no validation errors, so every submission goes
	 * straight on to the action. Any format, range or required-field rule for these properties has
	 * to be applied there.
	 */
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		return null;
	}

	/**
	 * Struts calls reset before it populates a form. Because this body is empty, a form instance
	 * that is reused keeps each property the new request does not supply, including the arrays.
	 */
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
	}

	public String getBitp_disp() {
		return bitp_disp;
	}

	public void setBitp_disp(String bitp_disp) {
		this.bitp_disp = bitp_disp;
	}

	public String getBknt_disp() {
		return bknt_disp;
	}

	public void setBknt_disp(String bknt_disp) {
		this.bknt_disp = bknt_disp;
	}

	public String getCfct_disp() {
		return cfct_disp;
	}

	public void setCfct_disp(String cfct_disp) {
		this.cfct_disp = cfct_disp;
	}

	public String getCfrc_disp() {
		return cfrc_disp;
	}

	public void setCfrc_disp(String cfrc_disp) {
		this.cfrc_disp = cfrc_disp;
	}

	public String getCitp_disp() {
		return citp_disp;
	}

	public void setCitp_disp(String citp_disp) {
		this.citp_disp = citp_disp;
	}

	public String getCrtp_disp() {
		return crtp_disp;
	}

	public void setCrtp_disp(String crtp_disp) {
		this.crtp_disp = crtp_disp;
	}

	public String getTcat_disp() {
		return tcat_disp;
	}

	public void setTcat_disp(String tcat_disp) {
		this.tcat_disp = tcat_disp;
	}

	public String getTcit_disp() {
		return tcit_disp;
	}

	public void setTcit_disp(String tcit_disp) {
		this.tcit_disp = tcit_disp;
	}

	public String getTrcd_disp() {
		return trcd_disp;
	}

	public void setTrcd_disp(String trcd_disp) {
		this.trcd_disp = trcd_disp;
	}

	public String getTsdr_disp() {
		return tsdr_disp;
	}

	public void setTsdr_disp(String tsdr_disp) {
		this.tsdr_disp = tsdr_disp;
	}

	public String getTstp_disp() {
		return tstp_disp;
	}

	public void setTstp_disp(String tstp_disp) {
		this.tstp_disp = tstp_disp;
	}

	public String getCati_seqno() {
		return cati_seqno;
	}

	public void setCati_seqno(String cati_seqno) {
		this.cati_seqno = cati_seqno;
	}

	public String getCitp() {
		return citp;
	}

	public void setCitp(String citp) {
		this.citp = citp;
	}

	public String getCsnm() {
		return csnm;
	}

	public void setCsnm(String csnm) {
		this.csnm = csnm;
	}

	public String getCtac() {
		return ctac;
	}

	public void setCtac(String ctac) {
		this.ctac = ctac;
	}

	public String getCtid() {
		return ctid;
	}

	public void setCtid(String ctid) {
		this.ctid = ctid;
	}

	public String getCtif_seqno() {
		return ctif_seqno;
	}

	public void setCtif_seqno(String ctif_seqno) {
		this.ctif_seqno = ctif_seqno;
	}

	public String getCtnm() {
		return ctnm;
	}

	public void setCtnm(String ctnm) {
		this.ctnm = ctnm;
	}

	public String getCttp() {
		return cttp;
	}

	public void setCttp(String cttp) {
		this.cttp = cttp;
	}

	public String getCatp() {
		return catp;
	}

	public void setCatp(String catp) {
		this.catp = catp;
	}

	public String getCatp_disp() {
		return catp_disp;
	}

	public void setCatp_disp(String catp_disp) {
		this.catp_disp = catp_disp;
	}

	public String getCfic() {
		return cfic;
	}

	public void setCfic(String cfic) {
		this.cfic = cfic;
	}

	public String getCrcd() {
		return crcd;
	}

	public void setCrcd(String crcd) {
		this.crcd = crcd;
	}

	public String getCrpp() {
		return crpp;
	}

	public void setCrpp(String crpp) {
		this.crpp = crpp;
	}

	public String getFict() {
		return fict;
	}

	public void setFict(String fict) {
		this.fict = fict;
	}

	public String getFinc() {
		return finc;
	}

	public void setFinc(String finc) {
		this.finc = finc;
	}

	public String getFinn() {
		return finn;
	}

	public void setFinn(String finn) {
		this.finn = finn;
	}

	public String getFirc() {
		return firc;
	}

	public void setFirc(String firc) {
		this.firc = firc;
	}

	public String getFirc_disp() {
		return firc_disp;
	}

	public void setFirc_disp(String firc_disp) {
		this.firc_disp = firc_disp;
	}

	public String getRltp() {
		return rltp;
	}

	public void setRltp(String rltp) {
		this.rltp = rltp;
	}

	public String getRltp_disp() {
		return rltp_disp;
	}

	public void setRltp_disp(String rltp_disp) {
		this.rltp_disp = rltp_disp;
	}

	public String getTbid() {
		return tbid;
	}

	public void setTbid(String tbid) {
		this.tbid = tbid;
	}

	public String getTbit() {
		return tbit;
	}

	public void setTbit(String tbit) {
		this.tbit = tbit;
	}

	public String getTbit_disp() {
		return tbit_disp;
	}

	public void setTbit_disp(String tbit_disp) {
		this.tbit_disp = tbit_disp;
	}

	public String getTbnm() {
		return tbnm;
	}

	public void setTbnm(String tbnm) {
		this.tbnm = tbnm;
	}

	public String getTbnt() {
		return tbnt;
	}

	public void setTbnt(String tbnt) {
		this.tbnt = tbnt;
	}

	public String getTbnt_disp() {
		return tbnt_disp;
	}

	public void setTbnt_disp(String tbnt_disp) {
		this.tbnt_disp = tbnt_disp;
	}

	public String getTdrc() {
		return tdrc;
	}

	public void setTdrc(String tdrc) {
		this.tdrc = tdrc;
	}

	public String getTdrc_disp() {
		return tdrc_disp;
	}

	public void setTdrc_disp(String tdrc_disp) {
		this.tdrc_disp = tdrc_disp;
	}

	public String getTsdt_seqno() {
		return tsdt_seqno;
	}

	public void setTsdt_seqno(String tsdt_seqno) {
		this.tsdt_seqno = tsdt_seqno;
	}

	/**
	 * Returns the stored array itself, so a caller that changes its elements changes what this
	 * form holds.
	 */
	public String[] getTsdt_seqnos() {
		return tsdt_seqnos;
	}

	public void setTsdt_seqnos(String[] tsdt_seqnos) {
		this.tsdt_seqnos = tsdt_seqnos;
	}

	public String getReport_type() {
		return report_type;
	}

	public void setReport_type(String report_type) {
		this.report_type = report_type;
	}

	/**
	 * Returns the stored array itself, so element changes made by the caller are visible to every
	 * later reader of this form.
	 */
	public String[] getSeqnos() {
		return seqnos;
	}

	public void setSeqnos(String[] seqnos) {
		this.seqnos = seqnos;
	}

	public String getFict_disp() {
		return fict_disp;
	}

	public void setFict_disp(String fict_disp) {
		this.fict_disp = fict_disp;
	}

	public String getFinc_disp() {
		return finc_disp;
	}

	public void setFinc_disp(String finc_disp) {
		this.finc_disp = finc_disp;
	}

	public String getTsct_disp() {
		return tsct_disp;
	}

	public void setTsct_disp(String tsct_disp) {
		this.tsct_disp = tsct_disp;
	}

	/**
	 * Returns 0 until a setter runs, the same value an explicit 0 would give.
	 */
	public int getIsInnerOrganCode() {
		return isInnerOrganCode;
	}

	public void setIsInnerOrganCode(int isInnerOrganCode) {
		this.isInnerOrganCode = isInnerOrganCode;
	}

	public int getOpp_isInnerOrganCode() {
		return opp_isInnerOrganCode;
	}

	public void setOpp_isInnerOrganCode(int opp_isInnerOrganCode) {
		this.opp_isInnerOrganCode = opp_isInnerOrganCode;
	}

	public String getGo() {
		return go;
	}

	public void setGo(String go) {
		this.go = go;
	}

	public String getOcurr() {
		return ocurr;
	}

	public void setOcurr(String ocurr) {
		this.ocurr = ocurr;
	}

	/**
	 * Stored exactly as received; no lookup or check against allowed codes happens in this form.
	 */
	public String getSettle_type_cd() {
		return settle_type_cd;
	}

	public void setSettle_type_cd(String settle_type_cd) {
		this.settle_type_cd = settle_type_cd;
	}

	public String getOpp_organarea() {
		return opp_organarea;
	}

	public void setOpp_organarea(String opp_organarea) {
		this.opp_organarea = opp_organarea;
	}

	public String getTsct_key() {
		return tsct_key;
	}

	public void setTsct_key(String tsct_key) {
		this.tsct_key = tsct_key;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getCrat_disp() {
		return crat_disp;
	}

	public void setCrat_disp(String crat_disp) {
		this.crat_disp = crat_disp;
	}

	public String getCasetype() {
		return casetype;
	}

	public void setCasetype(String casetype) {
		this.casetype = casetype;
	}

	/**
	 * start_time and end_time are plain strings with no code link to pbc_crt_dt_start or
	 * pbc_crt_dt_end. Neither pair is parsed or compared here.
	 */
	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	/**
	 * trans_seq is a single String, separate from the seqnos and tsdt_seqnos arrays; setting one
	 * never touches the others.
	 */
	public String getTrans_seq() {
		return trans_seq;
	}

	public void setTrans_seq(String trans_seq) {
		this.trans_seq = trans_seq;
	}

	
}
