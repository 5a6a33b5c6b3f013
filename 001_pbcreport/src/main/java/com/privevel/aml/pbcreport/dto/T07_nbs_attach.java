/*
 * Serializable bean of five String fields, each starting empty and each handled by a getter and
 * setter that store and return the value unchanged. attach_name and attach_realname are separate
 * fields, and neither setter updates the other.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

public class T07_nbs_attach implements Serializable {
	/**
	 * Keep this value fixed so previously serialized instances still deserialize.
	 */
	private static final long serialVersionUID = -7735678295253031746L;
	private String attach_name="";
    private String reportkey="";
    private String orig_reportkey="";
    private String attachkey="";
    private String attach_realname="";


    
    public void setAttach_name(String attach_nameStr){
         this.attach_name=attach_nameStr;
    }
    
    public String getAttach_name(){
         return this.attach_name;
    }

    
    
    
    public void setReportkey(String reportkeyStr){
         this.reportkey=reportkeyStr;
    }
    
    public String getReportkey(){
         return this.reportkey;
    }

    
    
    
    public void setAttachkey(String attachkeyStr){
         this.attachkey=attachkeyStr;
    }
    
    public String getAttachkey(){
         return this.attachkey;
    }

    
    
    
    public void setAttach_realname(String attach_realnameStr){
         this.attach_realname=attach_realnameStr;
    }
    
    public String getAttach_realname(){
         return this.attach_realname;
    }

	/**
	 * orig_reportkey is independent of reportkey, so a caller must set both.
	 */
	public String getOrig_reportkey() {
		return orig_reportkey;
	}

	public void setOrig_reportkey(String orig_reportkey) {
		this.orig_reportkey = orig_reportkey;
	}
}
