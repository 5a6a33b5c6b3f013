/*
 * Struts form bean that carries one bank-account record's fields and the list screen's search
 * filters as strings; the action copies it to and from the T07_nbs_atif DTO. String fields start
 * empty and the two Date fields start at the form's creation time. validate returns null and reset
 * leaves every field as it was, so Struts adds no form errors and clears nothing between uses of
 * the same form.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T07_nbs_atifActionForm extends ActionForm {
	
  	/**
  	 * The sequence numbers stay strings here; the save converts them with Long.valueOf, so the
  	 * empty default fails there.
  	 */
  	private String ctif_seqno="";
	private java.util.Date oatm=new Date();
	private String ctac="";
	/**
	 * When this is empty, the list search replaces it with "0" before querying.
	 */
	private String validate_ind="";
	private String reportkey="";
	private String catp="";
	private String atif_seqno="";
	private java.util.Date catm=new Date();
	
	private String oatm_disp="";
	private String catm_disp="";
	
			  
	public  void  setCtif_seqno(String ctif_seqnoStr){
		ctif_seqno=ctif_seqnoStr;
	}
	public String getCtif_seqno(){
		return ctif_seqno;
	}
	public void setOatm(java.util.Date oatmStr){
		oatm=oatmStr;
	}
	public java.util.Date getOatm(){
		return oatm;
	}
	public void setCtac(String ctacStr){
		ctac=ctacStr;
	}
	public String getCtac(){
		return ctac;
	}
	public void setValidate_ind(String validate_indStr){
		validate_ind=validate_indStr;
	}
	public String getValidate_ind(){
		return validate_ind;
	}
	public void setReportkey(String reportkeyStr){
		reportkey=reportkeyStr;
	}
	public String getReportkey(){
		return reportkey;
	}
	public void setCatp(String catpStr){
		catp=catpStr;
	}
	public String getCatp(){
		return catp;
	}
	public void setAtif_seqno(String atif_seqnoStr){
		atif_seqno=atif_seqnoStr;
	}
	public String getAtif_seqno(){
		return atif_seqno;
	}
	public void setCatm(java.util.Date catmStr){
		catm=catmStr;
	}
	public java.util.Date getCatm(){
		return catm;
	}
	
	

	public T07_nbs_atifActionForm() {

	}
	public void setOatm_disp(String oatm_dispStr){
		oatm_disp=oatm_dispStr;
	}
	public String getOatm_disp(){
		return oatm_disp;
	}
	public void setCatm_disp(String catm_dispStr){
		catm_disp=catm_dispStr;
	}
	public String getCatm_disp(){
		return catm_disp;
	}
  /**
   * Returning null means Struts sees no validation errors and always proceeds to the action.
   */
  public ActionErrors validate(ActionMapping mapping,HttpServletRequest request) {
    return null;
  }
  public void reset(ActionMapping mapping, HttpServletRequest request) {
  }
  private String organkey="";
public String getOrgankey() {
	return organkey;
}
public void setOrgankey(String organkey) {
	this.organkey = organkey;
}
/**
 * Hyphen-separated date strings; the list search strips the hyphens and appends 000000 to the
 * start and 235959 to the end.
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
}
