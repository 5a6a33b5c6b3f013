/*
 * Holds the values of a second Struts form. Struts fills it through the setters that match request
 * parameter names, and the action reads them back through the getters. Most properties are plain
 * strings. There are also three Dates, an array of report keys, and _disp strings that are stored
 * apart from their base fields. Accessors pass values through unchanged, and only the count pair
 * takes a lock. Validation and reset do nothing, so checking input and clearing old values are up
 * to the callers.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T07_nbs_rbifActionForm   extends ActionForm
{

private String application_num="";    //上报编号
private String report_status_cd=""; //上报状态
private String report_time_cd=""; //上报时间
private String count="";             //上报次数
/**
 * Each name in a comma list gets its own initializer, so every name here starts as the empty
 * string rather than null; the same holds for the other grouped declarations below.
 */
private String crtp="",ficd="",create_org="",create_org_name="",pbc_msg_type_cdflag="";
private String reportkey="";
private String reportkey_s="";
private String fict="",stcr="",finm="",ssds="",firc="",ssdg="",validate_ind="",tkms="";
/**
 * rpdt and tstm default to the creation time of this instance, while invalid_dt starts as null; of
 * the three dates, only invalid_dt needs a null check before a setter has run.
 */
private Date rpdt=new Date();
private String rpnm="",cttn="",ttnm="",ctif_seqno="",ctnm="",citp="",ctid="",cttp="",csnm="",ctac="";
private String cati_seqno="",rpdi_seqno="",trcd="";
private Date tstm=new Date();
private String crat="";
/**
 * The C-style reportkeys[] declares a String array, and it starts empty, so getReportkeys returns
 * a length-zero array rather than null until a setter replaces it.
 */
private String orderby="",order="",reportkeys[]=new String[0];
private String rpdt_disp="";
private String pbc_msg_type_cd="";
private Date invalid_dt=null;
private String firc_disp="";
private String ssdg_disp="";
private String citp_disp="";
private String trcd_disp="";
private String start_time="";
private String end_time="";
private String tag="";
private String commit_disp="";
private String packet_type_cd="";
private String interfacekey="";
private String has_attach="";
private String citp_inf="";


private String organkey="";
public String getOrgankey() {
	return organkey;
}
public void setOrgankey(String organkey) {
	this.organkey = organkey;
}

public String getCommit_disp()
{
	return commit_disp;
}
public void setCommit_disp(String commit_disp)
{
	this.commit_disp = commit_disp;
}
public String getCitp_disp()
{
        return citp_disp;
}
public void setCitp_disp(String citp_disp)
{
        this.citp_disp = citp_disp;
}
public String getFirc_disp()
  {
        return firc_disp;
  }
public void setFirc_disp(String firc_disp)
  {
        this.firc_disp = firc_disp;
  }
public String getSsdg_disp()
  {
        return ssdg_disp;
  }
public void setSsdg_disp(String ssdg_disp)
  {
        this.ssdg_disp = ssdg_disp;
  }
public String getTrcd_disp()
  {
        return trcd_disp;
  }
public void setTrcd_disp(String trcd_disp)
  {
        this.trcd_disp = trcd_disp;
  }
public String getCtnm()
  {
    return ctnm;
  }
public void setCtnm(String ctnm)
  {
    this.ctnm = ctnm;
  }
/**
 * Though declared among the methods, rinm and ricd act like the fields above: empty by default and
 * in scope for the whole class.
 */
private String rinm="",ricd="";


public String getPbc_msg_type_cd()
  {
      return pbc_msg_type_cd;
  }
public void setPbc_msg_type_cd(String pbc_msg_type_cd)
  {
      this.pbc_msg_type_cd = pbc_msg_type_cd;
  }
public void setFicd(String value)
  {
    ficd = value;
  }
public String getFicd()
  {
    return ficd;
  }
  public void setReportkey(String value)
  {
    reportkey = value;
  }
public String getReportkey()
  {
    return reportkey;
  }
  public void setStcr(String value)
  {
    stcr = value;
  }
public String getStcr()
  {
    return stcr;
  }
  public void setFinm(String value)
  {
    finm = value;
  }
public String getFinm()
  {
    return finm;
  }
  public void setSsds(String value)
  {
    ssds = value;
  }
public String getSsds()
  {
    return ssds;
  }
  public void setFirc(String value)
  {
    firc = value;
  }
public String getFirc()
  {
    return firc;
  }
  public void setSsdg(String value)
  {
    ssdg = value;
  }
public String getSsdg()
  {
    return ssdg;
  }
  public void setValidate_ind(String value)
  {
    validate_ind = value;
  }
public String getValidate_ind()
  {
    return validate_ind;
  }
  public void setTkms(String value)
  {
    tkms = value;
  }
public String getTkms()
  {
    return tkms;
  }
  /**
   * Stores the reference as given, including null, which replaces the creation-time default;
   * rpdt_disp is not updated to match.
   */
  public void setRpdt(Date value)
  {
    rpdt = value;
  }
public Date getRpdt()
  {
    return rpdt;
  }
  public void setRpnm(String value)
  {
    rpnm = value;
  }
public String getRpnm()
  {
    return rpnm;
  }
  public void setCttn(String value)
  {
    cttn = value;
  }
public String getCttn()
  {
    return cttn;
  }
  public void setTtnm(String value)
  {
    ttnm = value;
  }
public String getTtnm()
  {
    return ttnm;
  }
  /**
   * rpdt_disp is an independent string, so a new rpdt leaves it unchanged unless it is set too.
   */
  public void setRpdt_disp(String value)
  {
    rpdt_disp = value;
  }
public String getRpdt_disp()
  {
    return rpdt_disp;
  }

  /**
   * Returning null tells Struts there are no errors, so every populated value, including the start
   * and end times, reaches the action unchecked.
   */
  public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest)
  {
    return null;
  }
  /**
   * Nothing is cleared, so an instance Struts reuses keeps earlier values, such as an old
   * reportkeys array, for any property the new request omits.
   */
  public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest)
  {
  }
public String getOrder()
  {
    return order;
  }
  public void setOrder(String order)
  {
    this.order = order;
  }
  public String getOrderby()
  {
    return orderby;
  }
  public void setOrderby(String orderby)
  {
    this.orderby = orderby;
  }
public String[] getReportkeys()
  {
    return reportkeys;
  }
  /**
   * Keeps the caller's array rather than a copy, and passing null discards the empty default, so
   * getReportkeys can then return null.
   */
  public void setReportkeys(String[] reportkeys)
  {
    this.reportkeys = reportkeys;
  }
  public String getCitp()
  {
    return citp;
  }
  public void setCitp(String citp)
  {
    this.citp = citp;
  }
  public String getCsnm()
  {
    return csnm;
  }
  public void setCsnm(String csnm)
  {
    this.csnm = csnm;
  }
  public String getCtid()
  {
    return ctid;
  }
  public void setCtid(String ctid)
  {
    this.ctid = ctid;
  }
  public String getCtif_seqno()
  {
    return ctif_seqno;
  }
  public void setCtif_seqno(String ctif_seqno)
  {
    this.ctif_seqno = ctif_seqno;
  }
  /**
   * Reads and writes the same ctnm field as getCtnm and setCtnm, so either pair of names reaches
   * one value.
   */
  public String getctnm()
  {
    return ctnm;
  }
  public void setctnm(String ctnm)
  {
    this.ctnm = ctnm;
  }
  public String getCttp()
  {
    return cttp;
  }
  public void setCttp(String cttp)
  {
    this.cttp = cttp;
  }
public String getCrat()
  {
    return crat;
  }
  public void setCrat(String crat)
  {
    this.crat = crat;
  }
public String getCtac()
  {
    return ctac;
  }
  public void setCtac(String ctac)
  {
    this.ctac = ctac;
  }
public String getRpdi_seqno()
  {
    return rpdi_seqno;
  }
  public void setRpdi_seqno(String rpdi_seqno)
  {
    this.rpdi_seqno = rpdi_seqno;
  }
public String getTrcd()
  {
    return trcd;
  }
  public void setTrcd(String trcd)
  {
    this.trcd = trcd;
  }
public Date getTstm()
  {
    return tstm;
  }
  public void setTstm(Date tstm)
  {
    this.tstm = tstm;
  }
public String getCati_seqno()
  {
    return cati_seqno;
  }
  public void setCati_seqno(String cati_seqno)
  {
    this.cati_seqno = cati_seqno;
  }
public String getFict()
  {
    return fict;
  }
  public void setFict(String fict)
  {
    this.fict = fict;
  }
/**
 * May return null, since invalid_dt has no default date.
 */
public Date getInvalid_dt()
  {
    return invalid_dt;
  }
  public void setInvalid_dt(Date invalid_dt)
  {
    this.invalid_dt = invalid_dt;
  }
/**
 * start_time and end_time are raw strings, and nothing here parses them or checks that the start
 * comes before the end.
 */
public String getEnd_time()
  {
    return end_time;
  }
  public void setEnd_time(String end_time)
  {
    this.end_time = end_time;
  }
public String getStart_time()
  {
    return start_time;
  }
  public void setStart_time(String start_time)
  {
    this.start_time = start_time;
  }
public String getTag()
  {
    return tag;
  }
  public void setTag(String tag)
  {
    this.tag = tag;
  }
public String getRicd()
  {
    return ricd;
  }
  public void setRicd(String ricd)
  {
    this.ricd = ricd;
  }
public String getRinm()
  {
    return rinm;
  }
  public void setRinm(String rinm)
  {
    this.rinm = rinm;
  }
  public String getCreate_org()
  {
    return create_org;
  }
  public void setCreate_org(String create_org)
  {
    this.create_org = create_org;
  }
  public String getCreate_org_name()
  {
    return create_org_name;
  }
  public void setCreate_org_name(String create_org_name)
  {
    this.create_org_name = create_org_name;
  }
  public String getPacket_type_cd()
  {
    return packet_type_cd;
  }
  public void setPacket_type_cd(String packet_type_cd)
  {
    this.packet_type_cd = packet_type_cd;
  }
  public String getInterfacekey()
  {
    return interfacekey;
  }
  public void setInterfacekey(String interfacekey)
  {
    this.interfacekey = interfacekey;
  }
  public String getReportkey_s()
  {
    return reportkey_s;
  }
  public void setReportkey_s(String reportkey_s)
  {
    this.reportkey_s = reportkey_s;
  }
  public String getHas_attach()
  {
    return has_attach;
  }
  public void setHas_attach(String has_attach)
  {
    this.has_attach = has_attach;
  }


public String getApplication_num() {
	return application_num;
}
public void setApplication_num(String applicationNum) {
	application_num = applicationNum;
}
public String getPbc_msg_type_cdflag() {
	return pbc_msg_type_cdflag;
}
public void setPbc_msg_type_cdflag(String pbcMsgTypeCdflag) {
	pbc_msg_type_cdflag = pbcMsgTypeCdflag;
}

/**
 * Synchronized on this form instance, so a read of count waits for a setCount already running on
 * another thread; no other accessor takes the lock, so it orders access to count alone.
 */
public synchronized String getCount()
{
      return count;
}
public synchronized void  setCount(String count)
{
      this.count = count;
}
/**
 * citp_inf is stored apart from citp, so setting one never changes the other.
 */
public String getCitp_inf() {
	return citp_inf;
}
public void setCitp_inf(String citpInf) {
	citp_inf = citpInf;
}

public String getReport_status_cd()
{
	return report_status_cd;
}
public void setReport_status_cd(String report_status_cd)
{
	this.report_status_cd = report_status_cd;
}
public String getReport_time_cd()
{
	return report_time_cd;
}
public void setReport_time_cd(String report_time_cd)
{
	this.report_time_cd = report_time_cd;
}

/**
 * crtp is one of the grouped empty-string fields declared near the top, so it returns "" until
 * set.
 */
public String getCrtp() {
	return crtp;
}
public void setCrtp(String crtp) {
	this.crtp = crtp;
}

}
