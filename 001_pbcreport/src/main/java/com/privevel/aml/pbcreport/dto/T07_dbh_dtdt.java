/*
 * Carries one record's values as a mutable, serializable bean in which each getter returns its
 * field and each setter replaces it directly, with no validation, conversion or copying. Every
 * String field starts as an empty string and the Date starts at construction time, so a fresh
 * instance returns no nulls until a setter stores one.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

public class T07_dbh_dtdt implements  Serializable{
    /**
     * Kept fixed so that serialized instances stay readable after recompiling; changing it makes
     * Java reject data written under the old value.
     */
    private static final long serialVersionUID = 8376939421658738716L;
	private String crcd="";
    private String crcd_disp="";
    private String application_num="";
    /**
     * Defaults to the moment the object is built; getHtdt hands out this same mutable Date, so a
     * caller that alters it alters this bean.
     */
    private Date htdt=new Date();
    private String validate_ind="";
    private String reportkey="";
    private String ticd="";
    private String csnm="";
    private String dtdt_seqno="";
    /**
     * Nothing here derives htdt_disp from htdt, so setting one leaves the other as it was.
     */
    private String htdt_disp="";
    private String pbc_msg_type_cd="";
    
    public T07_dbh_dtdt() {
    }

	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}

	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}

	public void setCrcd(String crcdStr)
    {
        crcd=crcdStr;
    }
    public String getCrcd()
    {
        return crcd;
    }
    public void setHtdt(Date htdtStr)
    {
        htdt=htdtStr;
    }
    public Date getHtdt()
    {
        return htdt;
    }
    public void setValidate_ind(String validate_indStr)
    {
        validate_ind=validate_indStr;
    }
    public String getValidate_ind()
    {
        return validate_ind;
    }
    public void setReportkey(String reportkeyStr)
    {
        reportkey=reportkeyStr;
    }
    public String getReportkey()
    {
        return reportkey;
    }
    public void setTicd(String ticdStr)
    {
        ticd=ticdStr;
    }
    public String getTicd()
    {
        return ticd;
    }
    public void setCsnm(String csnmStr)
    {
        csnm=csnmStr;
    }
    public String getCsnm()
    {
        return csnm;
    }
    public void setDtdt_seqno(String dtdt_seqnoStr)
    {
        dtdt_seqno=dtdt_seqnoStr;
    }
    public String getDtdt_seqno()
    {
        return dtdt_seqno;
    }
    public void setHtdt_disp(String htdt_dispStr)
    {
        htdt_disp=htdt_dispStr;
    }
    public String getHtdt_disp()
    {
        return htdt_disp;
    }

	public String getApplication_num() {
		return application_num;
	}

	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}

	public String getCrcd_disp() {
		return crcd_disp;
	}

	public void setCrcd_disp(String crcd_disp) {
		this.crcd_disp = crcd_disp;
	}
}
