/*
 * Holds one transaction record as a mutable, serializable bean. Its fields are read and written
 * through plain getter/setter pairs that store or return the value as given, with no validation,
 * conversion or update of any other field. Many coded values have a companion _disp String that is
 * kept on its own, so a caller that changes a code must also set the matching _disp value. Text
 * fields start as empty strings, boxed numbers and arrays as null, int flags as 0, intPage as "0"
 * and tstm as the construction time. Only the area accessors are synchronized.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

public class T07_data_trans implements Serializable {
	/**
	 * Fixes the version of the serialized form. Changing it, or changing the fields in an
	 * incompatible way, stops earlier serialized instances from deserializing into this class.
	 */
	private static final long serialVersionUID = 7519602845046701817L;
	private String		tsct_key  = "";//TS_CHECK_TABLE.UNIQUE_PROC_ID
	private String		cfnc   = "";//CM_FROZEN_NOTICE
	private String		bknt   = "";//TS_CHECK_TABLE.MAIN_BRANCH
	/**
	 * Kept apart from orig_reportkey below. Neither setter touches the other field, so the caller
	 * must copy between them when needed.
	 */
	private String		reportkey   = "";//穿透关联值
	private String		orig_reportkey   = "";//穿透关联值
	private String      tcit   = "";//SR_TRANS_DTL.trade_obj_cat
	private String      tcat   = "";//SR_TRANS_DTL.trade_obj_id_type
	private String      tcnm   = "";
	/**
	 * These sequence numbers are boxed Longs that start as null, so an unset number reads as null
	 * rather than 0. Unboxing one before its setter has run throws NullPointerException.
	 */
	private Long      rpdi_seqno   = null;
	private Long        ctif_seqno   = null;
	private Long        atif_seqno   = null;
	private String 		crsp   = "";
	private String 		ticd   = "";//TS_CHECK_TABLE.central_bank_rule_key
	private String		tstp   = "";//Reportkey设置(SR_TRANS_DTL表reportkey生成规则)
	private String		settle_type_cd   = "";//SR_TRANS_DTL.settle_type_cd
	private String		bitp   = "";//ACC_FOREIGN_TRADE_NOTICE
	private String		cfin   = "";//CM_FROZEN_NOTICE
	private String		bkid   = "";//系统数据
	private String		crtp   = "";//CREDIT_CARD_NOTICE
	private String		validate_ind   = "";//TS_CHECK_TABLE.validate_ind
	private String		trcd   = "";
	private String		ocurr   = "";
	private String		opp_organarea="";
	private String		tsct   = "";//TS_CHECK_TABLE.SYS_CHECK_ID
	/**
	 * Display text for tsct, filled only through setTsct_disp; setTsct leaves it unchanged.
	 */
	private String		tsct_disp   = "";
	private String		bknm   = "";
	private String		tcid   = "";
	private String 		tsdr   = "";
	private String		cfct   = "";//CM_FROZEN_NOTICE
	/**
	 * Unlike the other fields, tstm starts non-null: each instance holds the Date of its own
	 * construction, so an object never given a time still reports one. The formatted text is kept
	 * separately in tstm_disp.
	 */
	private Date 		tstm   = new Date();
	/**
	 * The amounts start null and are independent of each other; nothing in this class converts
	 * crat into usd_amt or the reverse.
	 */
	private Double		crat   = null;
	private Double		usd_amt   = null;
	private String		tcac   = "";
	private String		cfrc   = "";//CM_FROZEN_NOTICE
	private String      ctnm   = "";//ACC_CLOSE_NOTICE
	private String      citp   = "";//ACC_CLOSE_NOTICE
	private String      ctid   = "";//ACC_CLOSE_NOTICE
	private String      cttp   = "";//ACC_CLOSE_NOTICE
	private String      csnm   = "";
	private String      ctac   = "";//ACC_CLOSE_NOTICE
	/**
	 * Held as a String, unlike the Long sequence numbers declared above.
	 */
	private String      cati_seqno   = "";
	private String 		citp_disp   = "";
	private String 		bitp_disp   = "";
	private String 		bknt_disp   = "";
	private String 		trcd_disp   = "";
	private String 		tstp_disp   = "";
	private String 		tsdr_disp   = "";
	private String 		crtp_disp   = "";
	private String 		cfct_disp   = "";
	private String 		cfrc_disp   = "";
	private String 		tcit_disp   = "";
	private String 		tcat_disp   = "";
	/**
	 * Text for crat, stored on its own; setCrat does not refresh it, so the two can disagree
	 * unless both are set.
	 */
	private String 		crat_disp   = "";
	private String 		tstm_disp   = "";
	private String 		crcd   = "";
	private Long 		tsdt_seqno   = null;
	private String 		fict   = ""; //SR_TRANS_DTL.fund_inv_cat
	private String 		fict_disp   = "";
	private String 		catp   = ""; //credit_type_cd
	private String 		finc   = ""; //SR_TRANS_DTL.fund_inv_cert_code
	private String 		finc_disp   = "";
	private String 		firc   = ""; //SR_TRANS_DTL.fund_inv_cert_issue_regn_cd
	private String 		tdrc   = ""; //对方资金账户存在标志 = 是
	private String 		go   = "";
	private String 		area   = "";
	private String 		validate_ind_disp   = "";
	private String 		tbnt   = "";
	private String 		finn   ="";//主体名称
	private String 		tbnm   = "";//境外银行名称
	private String 		rltp   = ""; //货币
	private String 		cfic   = ""; //资金划转码
	private String 		crpp   = ""; //摘要码
	private String 		tstm1   = ""; //交易时间   年
	private String 		tbid   = ""; //境外金融机构标识
	private String 		tbit   = ""; //境外交易国家
	/**
	 * The only text field whose default is not empty: a new instance reads "0" until setIntPage is
	 * called.
	 */
	private String 		intPage="0"; //编辑、详细、查看等不同状态的标志	
	//read-only 字段
	private String  	firc_disp= "";//机构资质true="网点",false="非网点"
	private String 		rltp_disp= "";//货币
	private String 		catp_disp   = ""; //credit_type_cd
	private String 		tbit_disp   = ""; // 境外交易国家
	private String 		tbnt_disp= ""; //境外交易场所所在国家
	private String 		tdrc_disp= "";//对方资金账户存在标志
	/**
	 * Sequence numbers held as Strings, kept apart from the single Long tsdt_seqno. It starts as
	 * null rather than an empty array, so callers must check for null before iterating.
	 */
	private String[]	tsdt_seqnos = null; //交易序号
	private String    	report_type = "";//报表类型
	/**
	 * These flags are primitive ints, so they are never null and start at 0. Their setters accept
	 * any int, not only 0 and 1.
	 */
	private int 		opp_isInnerOrganCode=0;//0外部，1内部
	private int 		isInnerOrganCode=0;//0外部，1内部
	private String 		op_org_num   ="";//交易发起机构网点的网点号
	private String 		op_org_num_disp   = "";
	private String      tcit_inf   = "";//交易脚_交易对手信息（电子联单）
	private String      tbit_inf   = "";//交易脚_交易脚_境外交易场所(电子联单)
	
	/**
	 * Empty by default; no code in this class assigns it other than setFromcase.
	 */
	private String     fromcase="";//是否从案件中打开事例的详细信息

	
	
	public String getTbit_inf() {
		return tbit_inf;
	}

	/**
	 * Like every setter here, it stores the argument as given. Passing null replaces the
	 * empty-string default, so text getters in this class can return null.
	 */
	public void setTbit_inf(String tbitInf) {
		tbit_inf = tbitInf;
	}

	public String getTcit_inf() {
		return tcit_inf;
	}

	public void setTcit_inf(String tcitInf) {
		tcit_inf = tcitInf;
	}

	public String getOp_org_num() {
		return op_org_num;
	}

	public void setOp_org_num(String opOrgNum) {
		op_org_num = opOrgNum;
	}

	public String getOp_org_num_disp() {
		return op_org_num_disp;
	}

	public void setOp_org_num_disp(String opOrgNumDisp) {
		op_org_num_disp = opOrgNumDisp;
	}

	public String getReport_type() {
		return report_type;
	}

	public void setReport_type(String reportType) {
		report_type = reportType;
	}

	public String getCatp() {
		return catp;
	}

	public void setCatp(String catp) {
		this.catp = catp;
	}

	public String getCatp_disp() {
		return catp_disp;
	}

	public void setCatp_disp(String catp_disp) {
		this.catp_disp = catp_disp;
	}

	public String getCfic() {
		return cfic;
	}

	public void setCfic(String cfic) {
		this.cfic = cfic;
	}

	public String getCrcd() {
		return crcd;
	}

	public void setCrcd(String crcd) {
		this.crcd = crcd;
	}

	public String getCrpp() {
		return crpp;
	}

	public void setCrpp(String crpp) {
		this.crpp = crpp;
	}

	public String getFict() {
		return fict;
	}

	public void setFict(String fict) {
		this.fict = fict;
	}

	public String getFinc() {
		return finc;
	}

	public void setFinc(String finc) {
		this.finc = finc;
	}

	public String getFinn() {
		return finn;
	}

	public void setFinn(String finn) {
		this.finn = finn;
	}

	public String getFirc() {
		return firc;
	}

	public void setFirc(String firc) {
		this.firc = firc;
	}

	public String getFirc_disp() {
		return firc_disp;
	}

	public void setFirc_disp(String firc_disp) {
		this.firc_disp = firc_disp;
	}

	public String getIntPage() {
		return intPage;
	}

	/**
	 * Accepts any String, including null, and replaces the "0" default.
	 */
	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}

	public String getRltp() {
		return rltp;
	}

	public void setRltp(String rltp) {
		this.rltp = rltp;
	}

	public String getRltp_disp() {
		return rltp_disp;
	}

	public void setRltp_disp(String rltp_disp) {
		this.rltp_disp = rltp_disp;
	}

	public String getTbid() {
		return tbid;
	}

	public void setTbid(String tbid) {
		this.tbid = tbid;
	}

	public String getTbit() {
		return tbit;
	}

	public void setTbit(String tbit) {
		this.tbit = tbit;
	}

	public String getTbit_disp() {
		return tbit_disp;
	}

	public void setTbit_disp(String tbit_disp) {
		this.tbit_disp = tbit_disp;
	}

	public String getTbnm() {
		return tbnm;
	}

	public void setTbnm(String tbnm) {
		this.tbnm = tbnm;
	}

	public String getTbnt() {
		return tbnt;
	}

	public void setTbnt(String tbnt) {
		this.tbnt = tbnt;
	}

	public String getTbnt_disp() {
		return tbnt_disp;
	}

	public void setTbnt_disp(String tbnt_disp) {
		this.tbnt_disp = tbnt_disp;
	}

	public String getTdrc() {
		return tdrc;
	}

	public void setTdrc(String tdrc) {
		this.tdrc = tdrc;
	}

	public String getTdrc_disp() {
		return tdrc_disp;
	}

	public void setTdrc_disp(String tdrc_disp) {
		this.tdrc_disp = tdrc_disp;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into the result changes this
	 * object's contents.
	 */
	public String[] getTsdt_seqnos() {
		return tsdt_seqnos;
	}

	/**
	 * Keeps the caller's array reference, so later changes the caller makes to that array show
	 * through getTsdt_seqnos.
	 */
	public void setTsdt_seqnos(String[] tsdt_seqnos) {
		this.tsdt_seqnos = tsdt_seqnos;
	}

	public String getTstm1() {
		return tstm1;
	}

	public void setTstm1(String tstm1) {
		this.tstm1 = tstm1;
	}

	public String getValidate_ind_disp() {
		return validate_ind_disp;
	}

	public void setValidate_ind_disp(String validate_ind_disp) {
		this.validate_ind_disp = validate_ind_disp;
	}

	public void setCfnc(String cfncStr){
		this.cfnc = cfncStr;
  }
  public String getCfnc(){
		return this.cfnc;
  }
  public void setBknt(String bkntStr){
		this.bknt = bkntStr;
  }
  public String getBknt(){
		return this.bknt;
  }
  public void setReportkey(String reportkeyStr){
		this.reportkey = reportkeyStr;
  }
  public String getReportkey(){
		return this.reportkey;
  }
  public void setTcit(String tcitStr){
		this.tcit = tcitStr;
  }
  public String getTcit(){
		return this.tcit;
  }
  public void setTcat(String tcatStr){
		this.tcat = tcatStr;
  }
  public String getTcat(){
		return this.tcat;
  }
  public void setTcnm(String tcnmStr){
		this.tcnm = tcnmStr;
  }
  public String getTcnm(){
		return this.tcnm;
  }
  
  public void setCrsp(String crspStr){
		this.crsp = crspStr;
  }
  public String getCrsp(){
		return this.crsp;
  }
  public void setTicd(String ticdStr){
		this.ticd = ticdStr;
  }
  public String getTicd(){
		return this.ticd;
  }
  public void setTstp(String tstpStr){
		this.tstp = tstpStr;
  }
  public String getTstp(){
		return this.tstp;
  }
  public void setBitp(String bitpStr){
		this.bitp = bitpStr;
  }
  public String getBitp(){
		return this.bitp;
  }
  
  public void setCfin(String cfinStr){
		this.cfin = cfinStr;
  }
  public String getCfin(){
		return this.cfin;
  }
  public void setBkid(String bkidStr){
		this.bkid = bkidStr;
  }
  public String getBkid(){
		return this.bkid;
  }
  public void setCrtp(String crtpStr){
		this.crtp = crtpStr;
  }
  public String getCrtp(){
		return this.crtp;
  }
  public void setValidate_ind(String validate_indStr){
		this.validate_ind = validate_indStr;
  }
  public String getValidate_ind(){
		return this.validate_ind;
  }
  public void setTrcd(String trcdStr){
		this.trcd = trcdStr;
  }
  public String getTrcd(){
		return this.trcd;
  }
  public void setTsct(String tsctStr){
		this.tsct = tsctStr;
  }
  public String getTsct(){
		return this.tsct;
  }
  public void setBknm(String bknmStr){
		this.bknm = bknmStr;
  }
  public String getBknm(){
		return this.bknm;
  }
  public void setTcid(String tcidStr){
		this.tcid = tcidStr;
  }
  public String getTcid(){
		return this.tcid;
  }
  public void setTsdr(String tsdrStr){
		this.tsdr = tsdrStr;
  }
  public String getTsdr(){
		return this.tsdr;
  }
  public void setCfct(String cfctStr){
		this.cfct = cfctStr;
  }
  public String getCfct(){
		return this.cfct;
  }
  /**
   * Stores the caller's Date reference. Passing null drops the construction-time default.
   */
  public void setTstm(Date tstmStr){
		this.tstm = tstmStr;
  }
  /**
   * Returns the stored mutable Date, so calling setTime on the result alters this object's time.
   */
  public Date getTstm(){
		return this.tstm;
  }
  public void setTcac(String tcacStr){
		this.tcac = tcacStr;
  }
  public String getTcac(){
		return this.tcac;
  }
  public void setCfrc(String cfrcStr){
		this.cfrc = cfrcStr;
  }
  public String getCfrc(){
		return this.cfrc;
  }

  /**
   * Set independently of tstm. Updating tstm leaves this text as it was, so both must be set to
   * stay in step.
   */
  public void setTstm_disp(String tstm_dispStr){
		this.tstm_disp = tstm_dispStr;
  }
  public String getTstm_disp(){
		return this.tstm_disp;
  }


    
    public String getBitp_disp() {
		return bitp_disp;
	}
	public void setBitp_disp(String bitp_disp) {
		this.bitp_disp = bitp_disp;
	}
	public String getBknt_disp() {
		return bknt_disp;
	}
	public void setBknt_disp(String bknt_disp) {
		this.bknt_disp = bknt_disp;
	}
	public String getCfct_disp() {
		return cfct_disp;
	}
	public void setCfct_disp(String cfct_disp) {
		this.cfct_disp = cfct_disp;
	}
	public String getCfrc_disp() {
		return cfrc_disp;
	}
	public void setCfrc_disp(String cfrc_disp) {
		this.cfrc_disp = cfrc_disp;
	}
	public String getCitp_disp() {
		return citp_disp;
	}
	public void setCitp_disp(String citp_disp) {
		this.citp_disp = citp_disp;
	}
	public String getCrtp_disp() {
		return crtp_disp;
	}
	public void setCrtp_disp(String crtp_disp) {
		this.crtp_disp = crtp_disp;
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

	public String getCati_seqno() {
		return cati_seqno;
	}

	public void setCati_seqno(String cati_seqno) {
		this.cati_seqno = cati_seqno;
	}

	public String getCitp() {
		return citp;
	}

	public void setCitp(String citp) {
		this.citp = citp;
	}

	public String getCsnm() {
		return csnm;
	}

	public void setCsnm(String csnm) {
		this.csnm = csnm;
	}

	public String getCtac() {
		return ctac;
	}

	public void setCtac(String ctac) {
		this.ctac = ctac;
	}

	public String getCtid() {
		return ctid;
	}

	public void setCtid(String ctid) {
		this.ctid = ctid;
	}

	public Long getAtif_seqno() {
		return atif_seqno;
	}

	public void setAtif_seqno(Long atif_seqno) {
		this.atif_seqno = atif_seqno;
	}

	/**
	 * May return null, because crat starts null. Assigning the result to a primitive double then
	 * throws NullPointerException.
	 */
	public Double getCrat() {
		return crat;
	}

	public void setCrat(Double crat) {
		this.crat = crat;
	}

	/**
	 * Returns a Long here, while T07_data_trans_list holds the same-named field as a String, so
	 * copying between the two classes needs a conversion.
	 */
	public Long getCtif_seqno() {
		return ctif_seqno;
	}

	public void setCtif_seqno(Long ctif_seqno) {
		this.ctif_seqno = ctif_seqno;
	}

	public String getOrig_reportkey() {
		return orig_reportkey;
	}

	public void setOrig_reportkey(String orig_reportkey) {
		this.orig_reportkey = orig_reportkey;
	}

	public Long getRpdi_seqno() {
		return rpdi_seqno;
	}

	public void setRpdi_seqno(Long rpdi_seqno) {
		this.rpdi_seqno = rpdi_seqno;
	}

	public String getCtnm() {
		return ctnm;
	}

	public void setCtnm(String ctnm) {
		this.ctnm = ctnm;
	}

	public String getCttp() {
		return cttp;
	}

	public void setCttp(String cttp) {
		this.cttp = cttp;
	}

	public String getFict_disp() {
		return fict_disp;
	}

	public void setFict_disp(String fict_disp) {
		this.fict_disp = fict_disp;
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

	/**
	 * Returns the last int that was set, or 0 if none was.
	 */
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
	/**
	 * Independent of tsdt_seqnos; setting one does not fill the other.
	 */
	public void setTsdt_seqno(Long tsdt_seqno){
		this.tsdt_seqno = tsdt_seqno;
  }
  public Long    getTsdt_seqno(){
		return this.tsdt_seqno;
  }

	/**
	 * Independent of crat and ocurr. No amount conversion happens in this class, so callers must
	 * fill this field themselves.
	 */
	public Double getUsd_amt() {
		return usd_amt;
	}

	public void setUsd_amt(Double usd_amt) {
		this.usd_amt = usd_amt;
	}

	public String getSettle_type_cd() {
		return settle_type_cd;
	}

	public void setSettle_type_cd(String settle_type_cd) {
		this.settle_type_cd = settle_type_cd;
	}

	public String getOcurr() {
		return ocurr;
	}

	public void setOcurr(String ocurr) {
		this.ocurr = ocurr;
	}

	public String getGo() {
		return go;
	}

	public void setGo(String go) {
		this.go = go;
	}

	public String getOpp_organarea() {
		return opp_organarea;
	}

	public void setOpp_organarea(String opp_organarea) {
		this.opp_organarea = opp_organarea;
	}

	public String getTsct_key() {
		return tsct_key;
	}

	public void setTsct_key(String tsct_key) {
		this.tsct_key = tsct_key;
	}

/**
 * The area accessors are the only synchronized methods here. They lock this object, but no other
 * getter or setter takes that lock, so other fields get no visibility guarantee from it.
 */
synchronized public String getArea() {
		return area;
	}

/**
 * Assigns while holding the instance lock, so a later getArea on another thread sees the new
 * reference.
 */
synchronized public void setArea(String area) {
		this.area = area;
	}

	public String getCrat_disp() {
		return crat_disp;
	}

	public void setCrat_disp(String crat_disp) {
		this.crat_disp = crat_disp;
	}

	public String getFromcase() {
		return fromcase;
	}

	public void setFromcase(String fromcase) {
		this.fromcase = fromcase;
	}
	
	
	
	
	
}
