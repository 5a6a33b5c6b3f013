/*
 * Struts form bean holding the fields of a T07_cbh_tsdt list or detail page. It has a few
 * page-button values, the reportkey and tsdt_seqno that pick a record, many coded fields kept as
 * strings, two Date fields with string "_disp" twins, and "_disp" texts for coded values. Every
 * accessor stores or returns its field unchanged, with no parsing or checks, and validate and
 * reset do nothing. So whatever Struts or the action writes is what the action copies into the
 * DTO. In the detail path, T07_cbh_tsdtAction sets reportkey, tsdt_seqno and tag from request
 * parameters just before that copy.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * com.privevel.aml.pbcreport.controller Program Name:
 * T07_cbh_tsdtActionForm.java
 */
public class T07_cbh_tsdtActionForm extends ActionForm {
	/*页面内部按钮使用*/
	private String go      = "";
    /**
     * Page-button values. Like every String field here they start as "" rather than null, so a
     * page can render them before any population.
     */
    private String ocurr   = "";
	private String settle_type_cd   = "";
	private String tsct_key   = "";
	/*列表或详细信息用*/
	private java.lang.String tsdt_seqno   = ""; 
	private java.lang.String reportkey  = "";
	/**
	 * Raw coded values of the record. Several have a matching _disp field below for page text, and
	 * nothing in this class derives one from the other.
	 */
	private java.lang.String fict   = "";
	private java.lang.String tcat  = "";
	private java.lang.String tcit   = "";
	private java.lang.String catp   = "";
	private java.lang.String tcnm   = "";
	private java.lang.String ticd   = "";
	private java.lang.String finc   = "";
	private java.lang.String tstp   = "";
	private java.lang.String otcd   = "";
	private java.lang.String cfin   = "";
	private java.lang.String firc   = "";
	private java.lang.String tdrc   = "";
	private java.lang.String validate_ind="";
	private java.lang.String crtp   = "";
	private java.lang.String tbnt   = "";
	private java.lang.String trcd   = "";
	private java.lang.String finn   = "";
	private java.lang.String tsct   = "";
	private java.lang.String tbnm   = "";
	private java.lang.String rltp   = "";
	private java.lang.String tcid   = "";
	private java.lang.String cfic   = "";
	/**
	 * otdt and tstm default to the moment the form is created, not null, so a page reading them
	 * before population gets that time.
	 */
	private java.util.Date   otdt = new java.util.Date();
	private java.lang.String tsdr   = "";
	private java.lang.String cfct   = "";
	private java.lang.String crpp   = "";
	private java.lang.String otic   = "";
	private java.lang.String ocnm   = "";
	private java.util.Date   tstm = new java.util.Date();
	private java.lang.String tbid   = "";
	private java.lang.String ctac   = "";
	private java.lang.String crat   = "";
	private java.lang.String tcac   = "";
	private java.lang.String tbit   = "";
	/**
	 * String forms of otdt and tstm for the page. They are stored separately and are never
	 * computed from the Date fields here.
	 */
	private java.lang.String otdt_disp // 发生日期,时间(页面显示)
     						= "";
	private java.lang.String tstm_disp // 发生日期,时间(页面显示)
	 						= "";

	/**
	 * The action reads tag from the request, sets it here before the copy, and sets it again on
	 * the DTO it shows.
	 */
	private String tag 				= ""; //详细信息(1：本金成员，2:息金成员)
	
	private String pbc_msg_type_cd     = ""; //资金交易与资金账户报文类型
	
	/**
	 * Display texts for the coded fields above; their setters only store what they are given.
	 */
	private String firc_disp 	= ""; //企业机构信用代码(页面显示)
	private String rltp_disp 	= ""; //开户人一致标识(页面显示)
	private String catp_disp 	= ""; //资金账户类型(页面显示)
	private String tbit_disp 	= ""; //银行机构代码类型(页面显示)
	private String tbnt_disp 	= ""; //账户本外币标识(页面显示)
	private String tsdr_disp 	= ""; //金融关系说明(页面显示)
	private String tdrc_disp 	= ""; //金融关系标识(页面显示)
	private String trcd_disp 	= ""; //缴费方式(页面显示)
	private String cfct_disp 	= ""; //资金账户其他币种标识(页面显示)
	private String tcat_disp 	= ""; //资金账户类型(页面显示)
	private String tcit_disp 	= ""; //证券公司机构代码类型(页面显示)
	private String tstp_disp 	= ""; //投保人证件类型(页面显示)
	private String crtp_disp 	= ""; //挂失状态(页面显示)
	
	/**
	 * Setters take whatever is given, null included, and replace the "" default; getters return
	 * the value as is.
	 */
	public void setTsdt_seqno(java.lang.String tsdt_seqno) {
		this.tsdt_seqno = tsdt_seqno;
	}
	public java.lang.String getTsdt_seqno() {
		return tsdt_seqno;
	}
	/**
	 * In the detail path the action calls this with the reportkey parameter, overwriting any value
	 * set by form population.
	 */
	public void setReportkey(java.lang.String reportkey) {
		this.reportkey = reportkey;
	}
	public java.lang.String getReportkey() {
		return reportkey;
	}
	public void setFict(java.lang.String fict) {
		this.fict = fict;
	}
	public java.lang.String getFict() {
		return fict;
	}
	public void setTcat(java.lang.String tcat) {
		this.tcat = tcat;
	}
	public java.lang.String getTcat() {
		return tcat;
	}
	public void setTcit(java.lang.String tcit) {
		this.tcit = tcit;
	}
	public java.lang.String getTcit() {
		return tcit;
	}
	public void setCatp(java.lang.String catp) {
		this.catp = catp;
	}
	public java.lang.String getCatp() {
		return catp;
	}
	public void setTcnm(java.lang.String tcnm) {
		this.tcnm = tcnm;
	}
	public java.lang.String getTcnm() {
		return tcnm;
	}
	public void setTicd(java.lang.String ticd) {
		this.ticd = ticd;
	}
	public java.lang.String getTicd() {
		return ticd;
	}
	public void setFinc(java.lang.String finc) {
		this.finc = finc;
	}
	public java.lang.String getFinc() {
		return finc;
	}
	public void setTstp(java.lang.String tstp) {
		this.tstp = tstp;
	}
	public java.lang.String getTstp() {
		return tstp;
	}
	public void setOtcd(java.lang.String otcd) {
		this.otcd = otcd;
	}
	public java.lang.String getOtcd() {
		return otcd;
	}
	public void setCfin(java.lang.String cfin) {
		this.cfin = cfin;
	}
	public java.lang.String getCfin() {
		return cfin;
	}
	public void setFirc(java.lang.String firc) {
		this.firc = firc;
	}
	public java.lang.String getFirc() {
		return firc;
	}
	public void setTdrc(java.lang.String tdrc) {
		this.tdrc = tdrc;
	}
	public java.lang.String getTdrc() {
		return tdrc;
	}
	public void setValidate_ind(java.lang.String validate_ind) {
		this.validate_ind = validate_ind;
	}
	public java.lang.String getValidate_ind() {
		return validate_ind;
	}
	public void setCrtp(java.lang.String crtp) {
		this.crtp = crtp;
	}
	public java.lang.String getCrtp() {
		return crtp;
	}
	public void setTbnt(java.lang.String tbnt) {
		this.tbnt = tbnt;
	}
	public java.lang.String getTbnt() {
		return tbnt;
	}
	public void setTrcd(java.lang.String trcd) {
		this.trcd = trcd;
	}
	public java.lang.String getTrcd() {
		return trcd;
	}
	public void setFinn(java.lang.String finn) {
		this.finn = finn;
	}
	public java.lang.String getFinn() {
		return finn;
	}
	public void setTsct(java.lang.String tsct) {
		this.tsct = tsct;
	}
	public java.lang.String getTsct() {
		return tsct;
	}
	public void setTbnm(java.lang.String tbnm) {
		this.tbnm = tbnm;
	}
	public java.lang.String getTbnm() {
		return tbnm;
	}
	public void setRltp(java.lang.String rltp) {
		this.rltp = rltp;
	}
	public java.lang.String getRltp() {
		return rltp;
	}
	public void setTcid(java.lang.String tcid) {
		this.tcid = tcid;
	}
	public java.lang.String getTcid() {
		return tcid;
	}
	public void setCfic(java.lang.String cfic) {
		this.cfic = cfic;
	}
	public java.lang.String getCfic() {
		return cfic;
	}
	/**
	 * Stores the caller's Date object itself, not a copy, so later changes to that object show
	 * through getOtdt. The same holds for setTstm and getTstm.
	 */
	public void setOtdt(java.util.Date otdt) {
		this.otdt = otdt;
	}
	public java.util.Date getOtdt() {
		return otdt;
	}
	public void setTsdr(java.lang.String tsdr) {
		this.tsdr = tsdr;
	}
	public java.lang.String getTsdr() {
		return tsdr;
	}
	public void setCfct(java.lang.String cfct) {
		this.cfct = cfct;
	}
	public java.lang.String getCfct() {
		return cfct;
	}
	public void setCrpp(java.lang.String crpp) {
		this.crpp = crpp;
	}
	public java.lang.String getCrpp() {
		return crpp;
	}
	public void setOtic(java.lang.String otic) {
		this.otic = otic;
	}
	public java.lang.String getOtic() {
		return otic;
	}
	public void setOcnm(java.lang.String ocnm) {
		this.ocnm = ocnm;
	}
	public java.lang.String getOcnm() {
		return ocnm;
	}
	public void setTstm(java.util.Date tstm) {
		this.tstm = tstm;
	}
	public java.util.Date getTstm() {
		return tstm;
	}
	public void setTbid(java.lang.String tbid) {
		this.tbid = tbid;
	}
	public java.lang.String getTbid() {
		return tbid;
	}
	public void setCtac(java.lang.String ctac) {
		this.ctac = ctac;
	}
	public java.lang.String getCtac() {
		return ctac;
	}
	public void setCrat(java.lang.String crat) {
		this.crat = crat;
	}
	public java.lang.String getCrat() {
		return crat;
	}
	public void setTcac(java.lang.String tcac) {
		this.tcac = tcac;
	}
	public java.lang.String getTcac() {
		return tcac;
	}
	public void setTbit(java.lang.String tbit) {
		this.tbit = tbit;
	}
	public java.lang.String getTbit() {
		return tbit;
	}
	/**
	 * Kept apart from otdt; setting one never updates the other.
	 */
	public void setOtdt_disp(java.lang.String otdt_disp) {
		this.otdt_disp = otdt_disp;
	}
	public java.lang.String getOtdt_disp() {
		return otdt_disp;
	}
	public void setTstm_disp(java.lang.String tstm_disp) {
		this.tstm_disp = tstm_disp;
	}
	public java.lang.String getTstm_disp() {
		return tstm_disp;
	}
	/**
	 * Returning null tells Struts there are no errors, so every submission reaches the action
	 * unchecked.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		return null;
	}
	/**
	 * Empty, so nothing is cleared before Struts populates the form. When the form instance is
	 * reused, fields absent from a request keep their earlier values.
	 */
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
	}

	/**
	 * @return Returns the tag.
	 */
	public String getTag() {
		return tag;
	}
	/**
	 * @param tag The tag to set.
	 */
	public void setTag(String tag) {
		// Set by the action from the tag request parameter before copyBean2Bean runs.
		this.tag = tag;
	}
	/**
	 * First of the _disp accessors; like the rest, it stores text only and never reads catp.
	 */
	public String getCatp_disp() {
		return catp_disp;
	}
	/**
	 * @param catp_disp The catp_disp to set.
	 */
	public void setCatp_disp(String catp_disp) {
		this.catp_disp = catp_disp;
	}
	/**
	 * @return Returns the cfct_disp.
	 */
	public String getCfct_disp() {
		return cfct_disp;
	}
	/**
	 * @param cfct_disp The cfct_disp to set.
	 */
	public void setCfct_disp(String cfct_disp) {
		this.cfct_disp = cfct_disp;
	}
	/**
	 * @return Returns the crtp_disp.
	 */
	public String getCrtp_disp() {
		return crtp_disp;
	}
	/**
	 * @param crtp_disp The crtp_disp to set.
	 */
	public void setCrtp_disp(String crtp_disp) {
		this.crtp_disp = crtp_disp;
	}
	/**
	 * @return Returns the firc_disp.
	 */
	public String getFirc_disp() {
		return firc_disp;
	}
	/**
	 * @param firc_disp The firc_disp to set.
	 */
	public void setFirc_disp(String firc_disp) {
		this.firc_disp = firc_disp;
	}
	/**
	 * @return Returns the pbc_msg_type_cd.
	 */
	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}
	/**
	 * @param pbc_msg_type_cd The pbc_msg_type_cd to set.
	 */
	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}
	/**
	 * @return Returns the rltp_disp.
	 */
	public String getRltp_disp() {
		return rltp_disp;
	}
	/**
	 * @param rltp_disp The rltp_disp to set.
	 */
	public void setRltp_disp(String rltp_disp) {
		this.rltp_disp = rltp_disp;
	}
	/**
	 * @return Returns the tbit_disp.
	 */
	public String getTbit_disp() {
		return tbit_disp;
	}
	/**
	 * @param tbit_disp The tbit_disp to set.
	 */
	public void setTbit_disp(String tbit_disp) {
		this.tbit_disp = tbit_disp;
	}
	/**
	 * @return Returns the tbnt_disp.
	 */
	public String getTbnt_disp() {
		return tbnt_disp;
	}
	/**
	 * @param tbnt_disp The tbnt_disp to set.
	 */
	public void setTbnt_disp(String tbnt_disp) {
		this.tbnt_disp = tbnt_disp;
	}
	/**
	 * @return Returns the tcat_disp.
	 */
	public String getTcat_disp() {
		return tcat_disp;
	}
	/**
	 * @param tcat_disp The tcat_disp to set.
	 */
	public void setTcat_disp(String tcat_disp) {
		this.tcat_disp = tcat_disp;
	}
	/**
	 * @return Returns the tcit_disp.
	 */
	public String getTcit_disp() {
		return tcit_disp;
	}
	/**
	 * @param tcit_disp The tcit_disp to set.
	 */
	public void setTcit_disp(String tcit_disp) {
		this.tcit_disp = tcit_disp;
	}
	/**
	 * @return Returns the tdrc_disp.
	 */
	public String getTdrc_disp() {
		return tdrc_disp;
	}
	/**
	 * @param tdrc_disp The tdrc_disp to set.
	 */
	public void setTdrc_disp(String tdrc_disp) {
		this.tdrc_disp = tdrc_disp;
	}
	/**
	 * @return Returns the trcd_disp.
	 */
	public String getTrcd_disp() {
		return trcd_disp;
	}
	/**
	 * @param trcd_disp The trcd_disp to set.
	 */
	public void setTrcd_disp(String trcd_disp) {
		this.trcd_disp = trcd_disp;
	}
	/**
	 * @return Returns the tsdr_disp.
	 */
	public String getTsdr_disp() {
		return tsdr_disp;
	}
	/**
	 * @param tsdr_disp The tsdr_disp to set.
	 */
	public void setTsdr_disp(String tsdr_disp) {
		this.tsdr_disp = tsdr_disp;
	}
	/**
	 * @return Returns the tstp_disp.
	 */
	public String getTstp_disp() {
		return tstp_disp;
	}
	/**
	 * @param tstp_disp The tstp_disp to set.
	 */
	public void setTstp_disp(String tstp_disp) {
		this.tstp_disp = tstp_disp;
	}
	/**
	 * Plain accessors for the page-button values go and ocurr.
	 */
	public String getGo() {
		return go;
	}
	/**
	 * @param go The go to set.
	 */
	public void setGo(String go) {
		this.go = go;
	}
	public String getOcurr() {
		return ocurr;
	}
	/**
	 * @param ocurr The ocurr to set.
	 */
	public void setOcurr(String ocurr) {
		this.ocurr = ocurr;
	}
	/**
	 * @return Returns the settle_type_cd.
	 */
	public String getSettle_type_cd() {
		// settle_type_cd and tsct_key accessors are plain storage like the rest. Any meaning comes
		// from the pages and mappings that use them.
		return settle_type_cd;
	}
	
	/**
	 * @param settle_type_cd The settle_type_cd to set.
	 */
	public void setSettle_type_cd(String settle_type_cd) {
		this.settle_type_cd = settle_type_cd;
	}
	/**
	 * @return Returns the tsct_key.
	 */
	public String getTsct_key() {
		return tsct_key;
	}
	/**
	 * @param tsct_key The tsct_key to set.
	 */
	public void setTsct_key(String tsct_key) {
		this.tsct_key = tsct_key;
	}


}
