/*
 * Carries one form's values between Struts and the action that handles it. Struts fills the bean
 * by calling the setter whose property name matches each request parameter, and the action or page
 * reads the values back through the getters. No accessor changes its value, so a later getter
 * returns exactly what was set. Several properties have a twin with a _disp or _inf suffix, and
 * the class never derives one from the other, so whoever fills the form must set each twin.
 * Validation and reset do nothing, so checking values is left to the code that reads the form.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T07_nbs_ctifActionForm extends ActionForm
  {

	/**
	 * String properties start as the empty string, so a getter returns non-null until a caller
	 * passes null to a setter; a test for "no value" must check for empty as well as null.
	 */
	private String ficd="";
	private String stcr="";
	private String finm="";
	private String ssds="";
	private String firc="";
	private String ssdg="";
	private String tkms="";
	/**
	 * Defaults to the moment this instance was created, not to any submitted value, so a request
	 * that omits it still leaves that creation time in place.
	 */
	private Date   rpdt=new Date();
	private String rpnm="";
	private String cttn="";
	private String ttnm="";
	private String citp="";
	/**
	 * The one Long property starts as null, so unboxing it into a primitive long before a setter
	 * runs throws NullPointerException.
	 */
	private Long  ctif_seqno=null;
	private String ctnt="";
	private String cctl="";
	private String reportkey="";
	private String ctid="";
	private String cttp="";
	private String ctnm="";
	private String csnm="";
	private String crid="";
	private String atnm="";
	private String ctvc="";
	private String crit="";
	private String validate_ind="";
	private String rgcp="";
	private String ctar="";
	private String ccei="";
	private String crnm="";
	private String ctac="";
  private String catp = "";
  private String atif_seqno = "";
  private String catm = "";
  private String oatm = "";
  private String citp_disp="";
  private String cttp_disp="";
  private String ctnt_disp="";
  private String ctvc_disp="";
  private String crit_disp="";
  private String catp_disp="";
  /**
   * Like rpdt, this defaults to the creation time of the instance.
   */
  private Date htdt = new Date();
  private String cati_seqno = "";
  private String htdt_disp = "";
  
  /**
   * Starts as null, unlike the string fields, so getCati_seqnos returns null until an array is
   * stored and a loop over it needs a null guard.
   */
  private String [] cati_seqnos=null;

  private String report_type="";

  public String getReport_type()
  {
	return report_type;
  }
  public void setReport_type(String report_type)
  {
	this.report_type=report_type;
  }

  
  public String getCati_seqno()
{
	return cati_seqno;
}
public void setCati_seqno(String cati_seqno)
{
	this.cati_seqno = cati_seqno;
}
public Date getHtdt()
{
	return htdt;
}
public void setHtdt(Date htdt)
{
	this.htdt = htdt;
}
public String getHtdt_disp()
{
	return htdt_disp;
}
public void setHtdt_disp(String htdt_disp)
{
	this.htdt_disp = htdt_disp;
}

public String getAtif_seqno()
  {
      return atif_seqno;
  }
public void setAtif_seqno(String atif_seqno)
  {
      this.atif_seqno = atif_seqno;
  }
public String getCatp()
  {
      return catp;
  }
public void setCatp(String catp)
  {
      this.catp = catp;
  }
public String getCtac()
  {
      return ctac;
  }
public void setCtac(String ctac)
  {
      this.ctac = ctac;
  }
public String getCatm()
  {
      return catm;
  }
public void setCatm(String catm)
  {
      this.catm = catm;
  }
public String getOatm()
  {
      return oatm;
  }
public void setOatm(String oatm)
  {
      this.oatm = oatm;
  }


public void setCitp(String value)
  {
    citp = value;
  }
public String getCitp()
   {
    return citp;
   }
public Long getCtif_seqno()
  {
    return ctif_seqno;
  }
public void setCtif_seqno(Long ctif_seqno)
  {
    this.ctif_seqno = ctif_seqno;
  }
public void setCtnt(String value)
  {
    ctnt = value;
  }
public String getCtnt()
  {
    return ctnt;
  }
  public void setCctl(String value)
  {
    cctl = value;
  }
public String getCctl()
  {
    return cctl;
  }
  public void setReportkey(String value)
  {
    reportkey = value;
  }
public String getReportkey()
  {
    return reportkey;
  }
  public void setCtid(String value)
  {
    ctid = value;
  }
public String getCtid()
  {
    return ctid;
  }
  public void setCttp(String value)
  {
    cttp = value;
  }
public String getCttp()
  {
    return cttp;
  }
  public void setCsnm(String value)
  {
    csnm = value;
  }
public String getCsnm()
  {
    return csnm;
  }
  public void setCrid(String value)
  {
    crid = value;
  }
public String getCrid()
  {
    return crid;
  }
  public void setAtnm(String value)
  {
    atnm = value;
  }
public String getAtnm()
  {
    return atnm;
  }
  public void setCtvc(String value)
  {
    ctvc = value;
  }
public String getCtvc()
  {
    return ctvc;
  }
  public void setCrit(String value)
  {
    crit = value;
  }
public String getCrit()
  {
    return crit;
  }
  public void setValidate_ind(String value)
  {
    validate_ind = value;
  }
public String getValidate_ind()
  {
    return validate_ind;
  }
  public void setRgcp(String value)
  {
    rgcp = value;
  }
public String getRgcp()
  {
    return rgcp;
  }
  public void setCtar(String value)
  {
    ctar = value;
  }
public String getCtar()
  {
    return ctar;
  }
  public void setCcei(String value)
  {
    ccei = value;
  }
public String getCcei()
  {
    return ccei;
  }
  public void setCrnm(String value)
  {
    crnm = value;
  }
public String getCrnm()
  {
    return crnm;
  }

  /**
   * Returning null tells Struts there are no errors, so every populated value goes straight to the
   * action and any format or range rule must be enforced there.
   */
  public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest)
  {
    return null;
  }
  /**
   * Nothing is cleared, so if Struts reuses an instance, a property the new request does not
   * submit keeps its earlier value; cati_seqnos, for example, keeps its old array.
   */
  public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest)
  {
  }
public String getCttn() {
	return cttn;
}
public void setCttn(String cttn) {
	this.cttn = cttn;
}
public String getFicd() {
	return ficd;
}
public void setFicd(String ficd) {
	this.ficd = ficd;
}
public String getFinm() {
	return finm;
}
public void setFinm(String finm) {
	this.finm = finm;
}
public String getFirc() {
	return firc;
}
public void setFirc(String firc) {
	this.firc = firc;
}
/**
 * Returns the stored Date object itself, so a caller that calls setTime on the result changes the
 * form's own rpdt.
 */
public Date getRpdt() {
	return rpdt;
}
public void setRpdt(Date rpdt) {
	this.rpdt = rpdt;
}
public String getRpnm() {
	return rpnm;
}
public void setRpnm(String rpnm) {
	this.rpnm = rpnm;
}
public String getSsdg() {
	return ssdg;
}
public void setSsdg(String ssdg) {
	this.ssdg = ssdg;
}
public String getSsds() {
	return ssds;
}
public void setSsds(String ssds) {
	this.ssds = ssds;
}
public String getStcr() {
	return stcr;
}
public void setStcr(String stcr) {
	this.stcr = stcr;
}
public String getTkms() {
	return tkms;
}
public void setTkms(String tkms) {
	this.tkms = tkms;
}
public String getTtnm() {
	return ttnm;
}
public void setTtnm(String ttnm) {
	this.ttnm = ttnm;
}
public String getCtnm() {
	return ctnm;
}
public void setCtnm(String ctnm) {
	this.ctnm = ctnm;
}
public String getCatp_disp() {
	return catp_disp;
}
public void setCatp_disp(String catp_disp) {
	this.catp_disp = catp_disp;
}
public String getCitp_disp() {
	return citp_disp;
}
public void setCitp_disp(String citp_disp) {
	this.citp_disp = citp_disp;
}
public String getCrit_disp() {
	return crit_disp;
}
public void setCrit_disp(String crit_disp) {
	this.crit_disp = crit_disp;
}
public String getCtnt_disp() {
	return ctnt_disp;
}
public void setCtnt_disp(String ctnt_disp) {
	this.ctnt_disp = ctnt_disp;
}
public String getCttp_disp() {
	return cttp_disp;
}
public void setCttp_disp(String cttp_disp) {
	this.cttp_disp = cttp_disp;
}
public String getCtvc_disp() {
	return ctvc_disp;
}
public void setCtvc_disp(String ctvc_disp) {
	this.ctvc_disp = ctvc_disp;
}
/**
 * Returns the stored array, not a copy, so writing into an element changes what later calls see.
 */
public String[] getCati_seqnos() {
	return cati_seqnos;
}
public void setCati_seqnos(String[] cati_seqnos) {
	this.cati_seqnos = cati_seqnos;
}

private String party_class_cd="";

public String getParty_class_cd() {
	return party_class_cd;
}
public void setParty_class_cd(String partyClassCd) {
	party_class_cd = partyClassCd;
}


private String organkey="";
public String getOrgankey() {
	return organkey;
}
public void setOrgankey(String organkey) {
	this.organkey = organkey;
}

/**
 * The two range bounds are plain strings with no parsing or ordering check, so text that is not a
 * date, or a start after the end, is kept as given.
 */
private String pbc_crt_dt_start="";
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
 * Declared after the accessors that use it, which Java allows because a field's scope is the whole
 * class body, and its empty default is in place before any getter runs.
 */
private String pbc_crt_dt_end="";
/**
 * Kept apart from citp and crit, so setting citp leaves citp_inf unchanged and the reverse.
 */
private String citp_inf="";
private String crit_inf="";
public String getCitp_inf() {
	return citp_inf;
}
public void setCitp_inf(String citpInf) {
	citp_inf = citpInf;
}
public String getCrit_inf() {
	return crit_inf;
}
public void setCrit_inf(String critInf) {
	crit_inf = critInf;
}


}
