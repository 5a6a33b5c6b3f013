/*
 * Carries one transaction record's fields as Struts ActionForm bean state: Struts copies request
 * parameters into the matching setters, and pages or actions read them back through the getters.
 * Code fields such as tsct, crat and tdrc sit beside *_disp strings, and tstm and otdt beside
 * tstm_disp and otdt_disp. Each is stored on its own, and no method turns a code into its display
 * text, so a caller that changes one must set the other itself to keep them matching. Strings
 * start empty and tstm starts at construction time. validate always returns null and reset does
 * nothing, so values last until overwritten.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * 交易信息模板
 */
public class T07_ibh_tsdtActionForm
    extends ActionForm {

  /**
   * The fields in this group are only set and read through their accessors and take part in no
   * calculation here. start_time and end_time stay strings, so no date parsing or ordering check
   * happens in this form.
   */
  private String go = "";
  private String settle_type_cd = "";
  private String ocurr = "";
  private String tsct_key = "";
  private String start_time = "";
  private String end_time = "";
  private String casetype = "";
  

  /**
   * Kept as strings with no format check, so an empty value cannot be told apart here from one
   * that was never set.
   */
  private String tsdt_seqno = "";

  private String reportkey = "";

  /**
   * This form does not check the required status noted beside the field; an empty value reaches
   * the action unchanged.
   */
  private String fict = ""; //对手金融机构代码 必填 对手开户银行代码

  private String tcat = ""; //对方所在地代码 必填 对手行政区划

  private String tcit = ""; //对方客户身份证件代码 必填

  private String catp = ""; //客户账号类型 必填

  private String tcnm = ""; //对方客户姓名 必填

  /**
   * A field separate from tcit, with its own accessors; setting one leaves the other untouched.
   */
  private String ticd = ""; //对方客户身份证件代码 必填 身份证号码

  /**
   * The amount is kept as text, so no numeric parsing, rounding or range check happens in this
   * form. setFinc does not update finc_disp.
   */
  private String finc = ""; //涉案金额 (RMB) 必填 交易金额
  private String finc_disp = "";

  private String tstp = ""; //交易币种 必填 交易币种

  private String otcd = "";

  private String cfin = "";

  private String firc = "";

  private String tdrc = ""; //借贷记

  private String validate_ind = "";

  private String crtp = "";

  private String tbnt = "";

  private String trcd = "";

  private String finn = ""; //本方金融机构名称

  /**
   * Stores whatever string is posted; nothing limits it to the letters listed beside it. tsct_disp
   * has to be set on its own.
   */
  private String tsct = ""; //交易渠道 A-柜面B-代理C-潜险D-自助E-网上
  private String tsct_disp = ""; //交易渠道 A-柜面B-代理C-潜险D-自助E-网上

  private String tbnm = "";

  private String rltp = "";

  private String tcid = "";

  private String cfic = "";
  
  /**
   * otdt is a String while tstm is a Date. Each has its own _disp string, and their setters do not
   * change it.
   */
  private String otdt = "";

  private String tsdr = ""; //本方账/卡类型 借记卡，贷记卡，存折，专用户口，内部账户

  private String cfct = "";

  private String crpp = "";

  private String otic = "";

  private String ocnm = "";

  /**
   * Set at the moment the form is built, so getTstm never returns null on a fresh form; only
   * setTstm(null) can make it null. tstm_disp does not follow it.
   */
  private Date tstm = new Date();
  
  private String tstm_disp= "";
  
  
  private String tbid = "";

  private String ctac = "";

  private String crat = ""; //清算级别

  private String tcac = "";

  private String tbit = "";

  private String otdt_disp = "";

  private String tag = ""; //交易主体

  private String pbc_msg_type_cd = ""; //报文类型代码
 
	  //用于页面显示
 
      private String firc_disp=""; //交易来源方编号

	  /**
	   * Like firc_disp above and the other *_disp fields that follow, this is filled only by its
	   * setter and is never computed from its matching code field in this class.
	   */
	  private String rltp_disp=""; //关系类型

	  private String catp_disp=""; //客户账号类型

	  private String tbit_disp=""; //本方客户身份证件类型 居民身份证 E-Mail地址该字段不体现

	  private String tbnt_disp=""; //本方所在地

	  private String tsdr_disp=""; //借贷标识

	  private String tdrc_disp=""; //借贷记

      private String trcd_disp=""; //交易地点代码

      private String cfct_disp=""; //收付标识

      private String tcat_disp=""; //对方所在地代码 必填 对手行政区划

      private String tcit_disp=""; //对方客户身份证件代码 必填

      private String tstp_disp=""; //交易来源

      private String crtp_disp=""; //对方钞折卡类型

      private String crat_disp=""; //清算级别

      /**
       * tbit_inf and tcit_inf are independent of tbit, tcit and their _disp fields, so updating
       * any one of those leaves these values as they were.
       */
      private String tbit_inf=""; //收、付款人身份证件类型

      private String tcit_inf="";//收、付款人身份证件代码


	               	  					
	private String teller = "";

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




  public void setTsdt_seqno(String value) {
    this.tsdt_seqno = value;
  }

  public String getTsdt_seqno() {
    return this.tsdt_seqno;
  }

  public void setReportkey(String value) {
    this.reportkey = value;
  }

  public String getReportkey() {
    return this.reportkey;
  }

  public void setFict(String value) {
    this.fict = value;
  }

  public String getFict() {
    return this.fict;
  }

  public void setTcat(String value) {
    this.tcat = value;
  }

  public String getTcat() {
    return this.tcat;
  }

  public void setTcit(String value) {
    this.tcit = value;
  }

  public String getTcit() {
    return this.tcit;
  }

  public void setCatp(String value) {
    this.catp = value;
  }

  public String getCatp() {
    return this.catp;
  }

  public void setTcnm(String value) {
    this.tcnm = value;
  }

  public String getTcnm() {
    return this.tcnm;
  }

  public void setTicd(String value) {
    this.ticd = value;
  }

  public String getTicd() {
    return this.ticd;
  }

  public void setFinc(String value) {
    this.finc = value;
  }

  public String getFinc() {
    return this.finc;
  }

  public void setTstp(String value) {
    this.tstp = value;
  }

  public String getTstp() {
    return this.tstp;
  }

  public void setOtcd(String value) {
    this.otcd = value;
  }

  public String getOtcd() {
    return this.otcd;
  }

  public void setCfin(String value) {
    this.cfin = value;
  }

  public String getCfin() {
    return this.cfin;
  }

  public void setFirc(String value) {
    this.firc = value;
  }

  public String getFirc() {
    return this.firc;
  }

  public void setTdrc(String value) {
    this.tdrc = value;
  }

  public String getTdrc() {
    return this.tdrc;
  }

  public void setValidate_ind(String value) {
    this.validate_ind = value;
  }

  public String getValidate_ind() {
    return this.validate_ind;
  }

  public void setCrtp(String value) {
    this.crtp = value;
  }

  public String getCrtp() {
    return this.crtp;
  }

  public void setTbnt(String value) {
    this.tbnt = value;
  }

  public String getTbnt() {
    return this.tbnt;
  }

  public void setTrcd(String value) {
    this.trcd = value;
  }

  public String getTrcd() {
    return this.trcd;
  }

  public void setFinn(String value) {
    this.finn = value;
  }

  public String getFinn() {
    return this.finn;
  }

  public void setTsct(String value) {
    this.tsct = value;
  }

  public String getTsct() {
    return this.tsct;
  }

  public void setTbnm(String value) {
    this.tbnm = value;
  }

  public String getTbnm() {
    return this.tbnm;
  }

  public void setRltp(String value) {
    this.rltp = value;
  }

  public String getRltp() {
    return this.rltp;
  }

  public void setTcid(String value) {
    this.tcid = value;
  }

  public String getTcid() {
    return this.tcid;
  }

  public void setCfic(String value) {
    this.cfic = value;
  }

  public String getCfic() {
    return this.cfic;
  }

  public void setTsdr(String value) {
    this.tsdr = value;
  }

  public String getTsdr() {
    return this.tsdr;
  }

  public void setCfct(String value) {
    this.cfct = value;
  }

  public String getCfct() {
    return this.cfct;
  }

  public void setCrpp(String value) {
    this.crpp = value;
  }

  public String getCrpp() {
    return this.crpp;
  }

  public void setOtic(String value) {
    this.otic = value;
  }

  public String getOtic() {
    return this.otic;
  }

  public void setOcnm(String value) {
    this.ocnm = value;
  }

  public String getOcnm() {
    return this.ocnm;
  }

  /**
   * Stores the given Date reference without copying, so later changes the caller makes to that
   * Date object show up in this form.
   */
  public void setTstm(Date value) {
    this.tstm = value;
  }

  /**
   * Returns the stored Date itself; mutating it changes this form's tstm.
   */
  public Date getTstm() {
    return this.tstm;
  }

  public void setTbid(String value) {
    this.tbid = value;
  }

  public String getTbid() {
    return this.tbid;
  }

  public void setCtac(String value) {
    this.ctac = value;
  }

  public String getCtac() {
    return this.ctac;
  }

  public void setCrat(String value) {
    this.crat = value;
  }

  public String getCrat() {
    return this.crat;
  }

  public void setTcac(String value) {
    this.tcac = value;
  }

  public String getTcac() {
    return this.tcac;
  }

  public void setTbit(String value) {
    this.tbit = value;
  }

  public String getTbit() {
    return this.tbit;
  }

  public void setOtdt_disp(String otdt_disp) {
    this.otdt_disp = otdt_disp;
  }

  public String getOtdt_disp() {
    return this.otdt_disp;
  }

  public void setTstm_disp(String tstm_disp) {
    this.tstm_disp = tstm_disp;
  }
  public String getTstm_disp() {
    return this.tstm_disp;
  }

  /**
   * Null tells Struts there are no errors, so the action runs with whatever was posted; neither
   * required fields nor code values are checked at this stage.
   */
  public ActionErrors validate(ActionMapping mapping,HttpServletRequest request)
  {
    return null;
  }

  /**
   * Leaves every field as it was. If Struts reuses this instance across requests, fields missing
   * from a later request keep old values instead of returning to their empty defaults.
   */
  public void reset(ActionMapping mapping, HttpServletRequest request)
  {
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getCatp_disp() {
	return catp_disp;
}

public void setCatp_disp(String catp_disp) {
	this.catp_disp = catp_disp;
}

public String getCfct_disp() {
	return cfct_disp;
}

public void setCfct_disp(String cfct_disp) {
	this.cfct_disp = cfct_disp;
}

public String getCrtp_disp() {
	return crtp_disp;
}

public void setCrtp_disp(String crtp_disp) {
	this.crtp_disp = crtp_disp;
}

public String getFirc_disp() {
	return firc_disp;
}

public void setFirc_disp(String firc_disp) {
	this.firc_disp = firc_disp;
}

public String getPbc_msg_type_cd() {
	return pbc_msg_type_cd;
}

public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
	this.pbc_msg_type_cd = pbc_msg_type_cd;
}

public String getRltp_disp() {
	return rltp_disp;
}

public void setRltp_disp(String rltp_disp) {
	this.rltp_disp = rltp_disp;
}


public String getTbit_disp() {
	return tbit_disp;
}

public void setTbit_disp(String tbit_disp) {
	this.tbit_disp = tbit_disp;
}

public String getTbnt_disp() {
	return tbnt_disp;
}

public void setTbnt_disp(String tbnt_disp) {
	this.tbnt_disp = tbnt_disp;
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

	public String getSettle_type_cd() {
		return settle_type_cd;
	}

	public void setSettle_type_cd(String settle_type_cd) {
		this.settle_type_cd = settle_type_cd;
	}

	public String getTsct_key() {
		return tsct_key;
	}

	public void setTsct_key(String tsct_key) {
		this.tsct_key = tsct_key;
	}

	public String getOtdt() {
		return otdt;
	}

	public void setOtdt(String otdt) {
		this.otdt = otdt;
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

	public String getCrat_disp() {
		return crat_disp;
	}

	public void setCrat_disp(String crat_disp) {
		this.crat_disp = crat_disp;
	}
	
	 public String getEnd_time() {
			return end_time;
		}

		public void setEnd_time(String end_time) {
			this.end_time = end_time;
		}

		public String getStart_time() {
			return start_time;
		}

		public void setStart_time(String start_time) {
			this.start_time = start_time;
		}

	public String getTeller() {
		return teller;
	}

	public void setTeller(String teller) {
		this.teller = teller;
	}

	public String getCasetype() {
		return casetype;
	}

	/**
	 * The underscore-prefixed parameter does not shadow the field, so the plain assignment reaches
	 * casetype without this.
	 */
	public void setCasetype(String _casetype) {
		casetype = _casetype;
	}

	

}
