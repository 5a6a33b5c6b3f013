/*
 * Holds one record's values as a plain serializable bean. Every field is private and is reached
 * only through a matching getter and setter pair, which stores or returns the value unchanged,
 * with no validation, conversion or cross-field logic. Most fields are Strings that start as the
 * empty string, so a getter returns "" rather than null until a setter is given null. The Long,
 * Double, Date and array fields start as null, and the two int fields start as 0. Many fields have
 * a sibling ending in _disp that is set separately, so nothing here keeps such a pair consistent,
 * and setters may be called in any order.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable so instances can be written as a byte stream. Each non-static field is a
 * String, Long, Double, Date, String array or int, and all of these are themselves serializable.
 */
public class T07_nbh_tsdt implements Serializable {
    /**
     * Stored as text, so no date format is checked. Whatever string setPbc_crt_dt receives, null
     * included, the getter returns unchanged.
     */
    private String pbc_crt_dt="";
	public String getPbc_crt_dt() {
		return pbc_crt_dt;
	}

	public void setPbc_crt_dt(String pbc_crt_dt) {
		this.pbc_crt_dt = pbc_crt_dt;
	}
	/**
	 * Fixed stream identifier that Java serialization compares when reading. Changing it makes
	 * previously serialized instances fail to deserialize with InvalidClassException. Adding or
	 * removing fields while keeping it unchanged is tolerated.
	 */
	private static final long serialVersionUID = -8408051585760998768L;
	private String error_type = "";
    private String dbtype = "";
    private String sysdate = "";
    private String tx_type_cd = "";
    private String tx_type_cd_disp = "";
    private String go = "";
    private String area = "";
    private String settle_type_cd = "";
    private String ocurr = "";
    private String tsct_key = "";
    /**
     * start_dt and end_dt are separate strings, so no order between them is enforced here. An end
     * earlier than the start is stored as given.
     */
    private String start_dt = "";
    private String report_status_cd = "";
    /**
     * organStr and organKey are set independently, and changing one does not update the other.
     */
    private String organStr = "";
    private String organKey = "";
    private String end_dt = "";

    private String crcd="";
    private String crcd_disp="";
    /**
     * Boxed and null until set, unlike the String fields. A caller that unboxes it to long before
     * setTsdt_seqno runs gets a NullPointerException.
     */
    private Long tsdt_seqno=null;
    private Long cati_seqno=null;
    private String party_id="";
    private String ordername="";
    private String ordertype="";
    
    private String reportkey="";
    private String fict="";
    private String fict_disp="";
    private String tcat="";
    private String tcit="";
    private String catp="";
    private String tcnm="";
    private String ticd="";
    private String finc="";
    private String finc_disp="";
    private String tstp="";
    private String tstp_disp="";
    private String cfin="";
    private String firc="";
    private String tdrc="";
    private String validate_ind="";
    private String validate_ind_disp="";
    private String crtp="";
    private String crtp_disp="";
    private String tbnt="";
    private String trcd="";
    private String finn="";
    private String tsct="";
    private String tsct_disp="";
    private String tbnm="";
    private String rltp="";
    private String tcid="";
    private String cfic="";
    private String tsdr="";
    private String cfct="";
    private String crpp="";
    /**
     * Text counterpart of the Date fields below. Setting any one of tstm1, tstm, tstm_end or
     * tstm_disp never updates the others, so the four can disagree unless the caller sets them
     * together.
     */
    private String tstm1="";
    private Date tstm_end=null;
    private String tstm_disp="";	//交易时间显示
    private Date tstm=null; //日期类型的临时数据，用来记录交易时间
    private String tbid="";
    private String ctac="";
    private Double crat=null;
    private String tcac="";
    private String tbit="";
    /**
     * Defaults to "0" instead of the empty string. A caller that parses it with Integer.parseInt
     * gets 0, not a NumberFormatException, when it was never set.
     */
    private String intPage ="0";

    private String csnm="";
    private String ctnm="";
    
    private String firc_disp="";
    private String rltp_disp="";
    private String catp_disp="";
    private String tbit_disp="";
    private String tbnt_disp="";
    private String tsdr_disp="";
    private String tdrc_disp="";
    private String trcd_disp="";
    private String cfct_disp="";
    private String tcat_disp="";
    private String tcit_disp="";
    private String crat_disp="";
    /**
     * Holds sequence numbers as text, unlike the single Long tsdt_seqno. It stays null until set,
     * so callers must check for null before iterating or reading its length.
     */
    private String[] tsdt_seqnos = null;
    
    /**
     * Primitive ints, so they can never be null and read as 0 until set. The code gives 0 no
     * meaning beyond being the default.
     */
    private int opp_isInnerOrganCode=0;
    private int isInnerOrganCode=0;
    private String party_class_cd = "";

    private String reported = "";

	public String getReported() {
		return reported;
	}

	public void setReported(String reported) {
		this.reported = reported;
	}

	public String getParty_class_cd() {
		return party_class_cd;
	}

	public void setParty_class_cd(String party_class_cd) {
		this.party_class_cd = party_class_cd;
	}

	/**
	 * Declared between accessors but behaves like the other String fields. It is independent of
	 * crcd and ocurr, which have their own setters.
	 */
	private String curr_cd ="";
    
    public String getCurr_cd() {
		return curr_cd;
	}

	public void setCurr_cd(String curr_cd) {
		this.curr_cd = curr_cd;
	}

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

	public String getTcit_disp() {
		return tcit_disp;
	}

	public void setTcit_disp(String tcit_disp) {
		this.tcit_disp = tcit_disp;
	}
    
    

    public String getIntPage() {
        return intPage;
    }

    public void setIntPage(String intPage) {
        this.intPage = intPage;
    }

    /**
     * Stores the reference as given, null included. A null here makes getCrcd return null instead
     * of the empty default, so callers that compare with equals should guard for it.
     */
    public void setCrcd(String crcdStr) {
        this.crcd = crcdStr;
    }

    public String getCrcd() {
        return this.crcd;
    }

    public void setReportkey(String reportkeyStr) {
        this.reportkey = reportkeyStr;
    }

    public String getReportkey() {
        return this.reportkey;
    }

    public void setFict(String fictStr) {
        this.fict = fictStr;
    }

    public String getFict() {
        return this.fict;
    }

    public void setTcat(String tcatStr) {
        this.tcat = tcatStr;
    }

    public String getTcat() {
        return this.tcat;
    }

    public void setTcit(String tcitStr) {
        this.tcit = tcitStr;
    }

    public String getTcit() {
        return this.tcit;
    }

    public void setCatp(String catpStr) {
        this.catp = catpStr;
    }

    public String getCatp() {
        return this.catp;
    }

    public void setTcnm(String tcnmStr) {
        this.tcnm = tcnmStr;
    }

    public String getTcnm() {
        return this.tcnm;
    }

    public void setTicd(String ticdStr) {
        this.ticd = ticdStr;
    }

    public String getTicd() {
        return this.ticd;
    }

    public void setFinc(String fincStr) {
        this.finc = fincStr;
    }

    public String getFinc() {
        return this.finc;
    }

    public void setTstp(String tstpStr) {
        this.tstp = tstpStr;
    }

    public String getTstp() {
        return this.tstp;
    }

    public void setCfin(String cfinStr) {
        this.cfin = cfinStr;
    }

    public String getCfin() {
        return this.cfin;
    }

    public void setTdrc(String tdrcStr) {
        this.tdrc = tdrcStr;
    }

    public String getTdrc() {
        return this.tdrc;
    }

    public void setValidate_ind(String validate_indStr) {
        this.validate_ind = validate_indStr;
    }

    public String getValidate_ind() {
        return this.validate_ind;
    }

    public void setCrtp(String crtpStr) {
        this.crtp = crtpStr;
    }

    public String getCrtp() {
        return this.crtp;
    }

    public void setTbnt(String tbntStr) {
        this.tbnt = tbntStr;
    }

    public String getTbnt() {
        return this.tbnt;
    }

    public void setTrcd(String trcdStr) {
        this.trcd = trcdStr;
    }

    public String getTrcd() {
        return this.trcd;
    }

    public void setFinn(String finnStr) {
        this.finn = finnStr;
    }

    public String getFinn() {
        return this.finn;
    }

    public void setTsct(String tsctStr) {
        this.tsct = tsctStr;
    }

    public String getTsct() {
        return this.tsct;
    }

    public void setTbnm(String tbnmStr) {
        this.tbnm = tbnmStr;
    }

    public String getTbnm() {
        return this.tbnm;
    }

    public void setRltp(String rltpStr) {
        this.rltp = rltpStr;
    }

    public String getRltp() {
        return this.rltp;
    }

    public void setTcid(String tcidStr) {
        this.tcid = tcidStr;
    }

    public String getTcid() {
        return this.tcid;
    }

    public void setCfic(String cficStr) {
        this.cfic = cficStr;
    }

    public String getCfic() {
        return this.cfic;
    }

    public void setTsdr(String tsdrStr) {
        this.tsdr = tsdrStr;
    }

    public String getTsdr() {
        return this.tsdr;
    }

    public void setCfct(String cfctStr) {
        this.cfct = cfctStr;
    }

    public String getCfct() {
        return this.cfct;
    }

    public void setCrpp(String crppStr) {
        this.crpp = crppStr;
    }

    public String getCrpp() {
        return this.crpp;
    }

    /**
     * Returns the same Date object that was stored. A caller that mutates it, for example with
     * setTime, changes this bean's value too.
     */
    public Date getTstm() {
		return tstm;
	}

	/**
	 * Keeps the caller's Date reference without copying it, so later changes the caller makes to
	 * that Date show through getTstm.
	 */
	public void setTstm(Date tstm) {
		this.tstm = tstm;
	}

	public String getTstm1() {
		return tstm1;
	}

	public void setTstm1(String tstm1) {
		this.tstm1 = tstm1;
	}

	public void setTbid(String tbidStr) {
        this.tbid = tbidStr;
    }

    public String getTbid() {
        return this.tbid;
    }

    public void setCtac(String ctacStr) {
        this.ctac = ctacStr;
    }

    public String getCtac() {
        return this.ctac;
    }
    
    public Long getCati_seqno() {
        return cati_seqno;
    }

    public void setCati_seqno(Long cati_seqno) {
        this.cati_seqno = cati_seqno;
    }
    
    
    /**
     * Returns the boxed Double, which is null until set. Unboxing it to double at that point
     * throws NullPointerException.
     */
    public Double getCrat() {
        return crat;
    }

    public void setCrat(Double crat) {
        this.crat = crat;
    }
    
    public String getCrcd_disp() {
        return crcd_disp;
    }

    public void setCrcd_disp(String crcd_disp) {
        this.crcd_disp = crcd_disp;
    }

    public String getFinc_disp() {
        return finc_disp;
    }

    public void setFinc_disp(String finc_disp) {
        this.finc_disp = finc_disp;
    }

    public String getFirc() {
        return firc;
    }

    public void setFirc(String firc) {
        this.firc = firc;
    }

    public String getOrdername() {
        return ordername;
    }

    public void setOrdername(String ordername) {
        this.ordername = ordername;
    }

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    public String getParty_id() {
        return party_id;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    /**
     * Returns null until setTsdt_seqno is called. tsdt_seqno is never derived from the tsdt_seqnos
     * array, nor the array from it.
     */
    public Long getTsdt_seqno() {
        return tsdt_seqno;
    }

    public void setTsdt_seqno(Long tsdt_seqno) {
        this.tsdt_seqno = tsdt_seqno;
    }

    public String getTstm_disp() {
		return tstm_disp;
	}

	public void setTstm_disp(String tstm_disp) {
		this.tstm_disp = tstm_disp;
	}

	public Date getTstm_end() {
		return tstm_end;
	}

	public void setTstm_end(Date tstm_end) {
		this.tstm_end = tstm_end;
	}

	public void setTcac(String tcacStr) {
        this.tcac = tcacStr;
    }

    public String getTcac() {
        return this.tcac;
    }

    public void setTbit(String tbitStr) {
        this.tbit = tbitStr;
    }

    public String getTbit() {
        return this.tbit;
    }
    
    

    public String getCsnm() {
		return csnm;
	}

	public void setCsnm(String csnm) {
		this.csnm = csnm;
	}

	public String getCrtp_disp() {
		return crtp_disp;
	}

	public void setCrtp_disp(String crtp_disp) {
		this.crtp_disp = crtp_disp;
	}

	public String getTstp_disp() {
		return tstp_disp;
	}

	public void setTstp_disp(String tstp_disp) {
		this.tstp_disp = tstp_disp;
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

	public String getFirc_disp() {
		return firc_disp;
	}

	public void setFirc_disp(String firc_disp) {
		this.firc_disp = firc_disp;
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

	public String getValidate_ind_disp() {
		return validate_ind_disp;
	}

	public void setValidate_ind_disp(String validate_ind_disp) {
		this.validate_ind_disp = validate_ind_disp;
	}

	/**
	 * Returns the stored array itself, not a copy, so element changes made by the caller alter
	 * this bean's contents.
	 */
	public String[] getTsdt_seqnos() {
		return tsdt_seqnos;
	}

	/**
	 * Keeps the caller's array reference. Passing null puts the field back in its initial state.
	 */
	public void setTsdt_seqnos(String[] tsdt_seqnos) {
		this.tsdt_seqnos = tsdt_seqnos;
	}

	public String getEnd_dt() {
		return end_dt;
	}

	public void setEnd_dt(String end_dt) {
		this.end_dt = end_dt;
	}

	public String getOrganStr() {
		return organStr;
	}

	public void setOrganStr(String organStr) {
		this.organStr = organStr;
	}


	public String getReport_status_cd() {
		return report_status_cd;
	}

	public void setReport_status_cd(String report_status_cd) {
		this.report_status_cd = report_status_cd;
	}

	public String getStart_dt() {
		return start_dt;
	}

	public void setStart_dt(String start_dt) {
		this.start_dt = start_dt;
	}

	public String getTsct_disp() {
		return tsct_disp;
	}

	public void setTsct_disp(String tsct_disp) {
		this.tsct_disp = tsct_disp;
	}

	public String getFict_disp() {
		return fict_disp;
	}

	public void setFict_disp(String fict_disp) {
		this.fict_disp = fict_disp;
	}

	public String getOrganKey() {
		return organKey;
	}

	public void setOrganKey(String organKey) {
		this.organKey = organKey;
	}

	public String getGo() {
		return go;
	}

	public void setGo(String go) {
		this.go = go;
	}

	public String getTsct_key() {
		return tsct_key;
	}

	public void setTsct_key(String tsct_key) {
		this.tsct_key = tsct_key;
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

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getTx_type_cd() {
		return tx_type_cd;
	}

	public void setTx_type_cd(String tx_type_cd) {
		this.tx_type_cd = tx_type_cd;
	}

	public String getTx_type_cd_disp() {
		return tx_type_cd_disp;
	}

	public void setTx_type_cd_disp(String tx_type_cd_disp) {
		this.tx_type_cd_disp = tx_type_cd_disp;
	}

	/**
	 * Returned independently of crat. Nothing here formats crat into this text, so it stays empty
	 * until setCrat_disp runs, even when crat holds a number.
	 */
	public String getCrat_disp() {
		return crat_disp;
	}

	public void setCrat_disp(String crat_disp) {
		this.crat_disp = crat_disp;
	}

	/**
	 * A String supplied by callers, not read from the clock here. It stays empty until setSysdate
	 * runs.
	 */
	public String getSysdate() {
		return sysdate;
	}

	public void setSysdate(String sysdate) {
		this.sysdate = sysdate;
	}

	/**
	 * error_type starts empty, so an empty result can mean either never set or explicitly cleared
	 * with setError_type("").
	 */
	public String getError_type() {
		return error_type;
	}

	public void setError_type(String error_type) {
		this.error_type = error_type;
	}

	public String getDbtype() {
		return dbtype;
	}

	public void setDbtype(String dbtype) {
		this.dbtype = dbtype;
	}

	/**
	 * Returns ctnm, which is separate from csnm and tcnm. Each name field has its own setter.
	 */
	public String getCtnm() {
		return ctnm;
	}

	public void setCtnm(String ctnm) {
		this.ctnm = ctnm;
	}
	
}
