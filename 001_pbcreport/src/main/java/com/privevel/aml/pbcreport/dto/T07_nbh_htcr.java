/*
 * Holds a flat set of mutable String and Long properties with a plain getter and setter for every
 * instance field and no validation. The code and its _disp text, like validate_ind and its _disp
 * text, are stored independently. The reportkey and cati_seqno fields share names with another
 * class, but each instance keeps its own copies.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_nbh_htcr implements Serializable{

	
	/**
	 * Fixed so that previously serialized instances still deserialize; changing it breaks reading
	 * them.
	 */
	private static final long serialVersionUID = -2804098185522179517L;
	
	private String crcd = "";
	private String crcd_disp = "";
	/**
	 * Both Long ids default to null rather than 0, so unboxing either getter before it is set
	 * throws NullPointerException.
	 */
	private Long htcr_seqno = null;
	private String validate_ind = "";
	private String validate_ind_disp = "";
	private Long cati_seqno = null;
	private String reportkey = "";
	private String ttnm = "";
	private String csnm = "";
	/**
	 * A String defaulting to "0"; setIntPage does not check that the value is numeric.
	 */
	private String intPage = "0";
	
	private String reported = "";

	

	public String getReported() {
		return reported;
	}

	public void setReported(String reported) {
		this.reported = reported;
	}

	public String getIntPage() {
		return intPage;
	}

	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}

	public void setCrcd(String crcdStr){         
		this.crcd=crcdStr ;
		}
	public String getCrcd(){
		return crcd ;
		}

	
	public void setValidate_ind(String validate_indStr){         
		this.validate_ind=validate_indStr ;
		}
	public String getValidate_ind(){
		return validate_ind ;
		}
	public Long getCati_seqno() {
		return cati_seqno;
	}

	public void setCati_seqno(Long cati_seqno) {
		this.cati_seqno = cati_seqno;
	}
	public void setReportkey(String reportkeyStr){         
		this.reportkey=reportkeyStr ;
		}
	public String getReportkey(){
		return reportkey ;
		}
	
	public void setTtnm(String ttnmStr){         
		this.ttnm=ttnmStr ;
		}
	public String getTtnm(){
		return ttnm ;
		}
	
	public void setCsnm(String csnmStr){         
		this.csnm=csnmStr ;
		}
	public String getCsnm(){
		return csnm ;
		}

	public String getValidate_ind_disp() {
		return validate_ind_disp;
	}

	public void setValidate_ind_disp(String validate_ind_disp) {
		this.validate_ind_disp = validate_ind_disp;
	}

	public String getCrcd_disp() {
		return crcd_disp;
	}

	public void setCrcd_disp(String crcd_disp) {
		this.crcd_disp = crcd_disp;
	}

	public Long getHtcr_seqno() {
		return htcr_seqno;
	}

	public void setHtcr_seqno(Long htcr_seqno) {
		this.htcr_seqno = htcr_seqno;
	}
	
	


}
