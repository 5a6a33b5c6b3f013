/*
 * Carries string, text-date and Long values as a serializable bean. Each field is read and written
 * only through its own getter and setter, with no checks. String fields start empty, intPage
 * starts as "0", and the two Long sequence fields start null. The pbc_crt_dt value, its start and
 * end strings, and a further pair ending in _s are all independent, so setting one never changes
 * the others.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

/**
 * Serializable, and every instance field is a String or a Long, both of which serialize by
 * default.
 */
public class T07_nbs_atif implements Serializable {
	 private String pbc_crt_dt="";
		public String getPbc_crt_dt() {
		return pbc_crt_dt;
	}

	public void setPbc_crt_dt(String pbc_crt_dt) {
		this.pbc_crt_dt = pbc_crt_dt;
	}
	/**
	 * A second start and end pair kept apart from pbc_crt_dt_start and pbc_crt_dt_end. The code
	 * does not tie them together.
	 */
	private String pbc_crt_dt_start_s="";
	private String pbc_crt_dt_end_s="";
	
	public String getPbc_crt_dt_start_s() {
		return pbc_crt_dt_start_s;
	}

	public void setPbc_crt_dt_start_s(String pbc_crt_dt_start_s) {
		this.pbc_crt_dt_start_s = pbc_crt_dt_start_s;
	}

	public String getPbc_crt_dt_end_s() {
		return pbc_crt_dt_end_s;
	}

	public void setPbc_crt_dt_end_s(String pbc_crt_dt_end_s) {
		this.pbc_crt_dt_end_s = pbc_crt_dt_end_s;
	}
	private String pbc_crt_dt_start="";
	public String getPbc_crt_dt_start() {
		return pbc_crt_dt_start;
	}

	public void setPbc_crt_dt_start(String pbc_crt_dt_start) {
		this.pbc_crt_dt_start = pbc_crt_dt_start;
	}

	/**
	 * Reads pbc_crt_dt_end, which is declared further down. Java lets a method use a field
	 * declared later in the class, and the field's "" initializer still runs at construction.
	 */
	public String getPbc_crt_dt_end() {
		return pbc_crt_dt_end;
	}

	public void setPbc_crt_dt_end(String pbc_crt_dt_end) {
		this.pbc_crt_dt_end = pbc_crt_dt_end;
	}
	private String pbc_crt_dt_end="";
	/**
	 * Changing this number makes earlier serialized instances fail to read back with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 7251249676040379987L;
    private String error_type = "";
    /**
     * Defaults to the text "0", so parsing it before any setter runs yields 0 rather than failing
     * on an empty string.
     */
    private String intPage="0";
    private String org_ids = "";
    /**
     * Both sequence numbers are boxed Longs that stay null until set, so unboxing them early
     * throws NullPointerException.
     */
    private Long ctif_seqno=null;
    private String oatm="";
    private String ctac= "";
    private String validate_ind = "";
    private String validate_ind_disp = "";
    private String reportkey = "";
    /**
     * Stored separately from reportkey, and neither setter touches the other field.
     */
    private String orig_reportkey = "";
    private String catp="";
    private String catp_disp="";
    private Long atif_seqno=null;
    /**
     * catm and oatm are plain strings, and their _disp fields are set independently, so nothing
     * formats one into the other.
     */
    private String catm="";
    private String oatm_disp="";
    private String catm_disp="";
    private String fromcase="";
    private String report_time_cd="";
    public String getError_type() {
        return error_type;
    }

    public void setError_type(String error_type) {
        this.error_type = error_type;
    }

    public String getIntPage() {
        return intPage;
    }

    public void setIntPage(String intPage) {
        this.intPage = intPage;
    }

    public String getOrg_ids() {
        return org_ids;
    }

    public void setOrg_ids(String org_ids) {
        this.org_ids = org_ids;
    }

    public void setCtac(String ctacStr) {
        this.ctac = ctacStr;
    }

    public String getCtac() {
        return this.ctac;
    }

    public void setValidate_ind(String validate_indStr) {
        this.validate_ind = validate_indStr;
    }

    public String getValidate_ind() {
        return this.validate_ind;
    }

    public void setReportkey(String reportkeyStr) {
        this.reportkey = reportkeyStr;
    }

    public String getReportkey() {
        return this.reportkey;
    }

    public void setCatp(String catpStr) {
        this.catp = catpStr;
    }

    public String getCatp() {
        return this.catp;
    }
    public Long getAtif_seqno() {
        return atif_seqno;
    }

    public void setAtif_seqno(Long atif_seqno) {
        this.atif_seqno = atif_seqno;
    }

    public Long getCtif_seqno() {
        return ctif_seqno;
    }

    public void setCtif_seqno(Long ctif_seqno) {
        this.ctif_seqno = ctif_seqno;
    }

    public String getCatm() {
        return catm;
    }

    public void setCatm(String catm) {
        this.catm = catm;
    }
    
    

    public String getOatm() {
        return oatm;
    }

    public void setOatm(String oatm) {
        this.oatm = oatm;
    }

    public void setOatm_disp(String oatm_dispStr) {
        this.oatm_disp = oatm_dispStr;
    }

    public String getOatm_disp() {
        return this.oatm_disp;
    }

    public void setCatm_disp(String catm_dispStr) {
        this.catm_disp = catm_dispStr;
    }

    public String getCatm_disp() {
        return this.catm_disp;
    }

    public String getOrig_reportkey() {
        return orig_reportkey;
    }

    public void setOrig_reportkey(String orig_reportkey) {
        this.orig_reportkey = orig_reportkey;
    }

    public String getCatp_disp() {
        return catp_disp;
    }

    public void setCatp_disp(String catp_disp) {
        this.catp_disp = catp_disp;
    }

    public String getValidate_ind_disp() {
        return validate_ind_disp;
    }

    public void setValidate_ind_disp(String validate_ind_disp) {
        this.validate_ind_disp = validate_ind_disp;
    }
    
    public String getFromcase() {
		return fromcase;
	}

	public void setFromcase(String fromcase) {
		this.fromcase = fromcase;
	}
	/**
	 * Last accessor pair. report_time_cd starts empty and is returned exactly as last set.
	 */
	public String getReport_time_cd() {
		return report_time_cd;
	}

	public void setReport_time_cd(String report_time_cd) {
		this.report_time_cd = report_time_cd;
	}
}
