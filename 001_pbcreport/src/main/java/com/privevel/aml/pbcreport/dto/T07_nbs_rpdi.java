/*
 * A serializable bean that carries one transaction-detail record as plain state with no behaviour
 * of its own. Most raw values have a separate "_disp" string beside them, and the two are stored
 * independently. Every accessor only reads or writes its own field, so callers are responsible for
 * filling the raw and display values and keeping them consistent. String fields start as empty
 * strings, numeric wrappers and the array start as null, the int flags start at 0, and tstm starts
 * as the construction time.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 交易明细
 */
public class T07_nbs_rpdi implements Serializable{

	/**
	 * Keeping this explicit value fixed lets Java serialization read back older instances after
	 * fields are added or removed, with missing fields left at their Java defaults rather than the
	 * initializers below. Changing it makes previously serialized instances fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6687048557745305115L;
	// 错误类型
	private String error_type = "";
	/**
	 * Held as a string exactly as supplied, with no date parsing or format check anywhere in this
	 * class. The empty-string default means getPbc_crt_dt returns "" rather than null until a
	 * caller sets it.
	 */
	private String pbc_crt_dt = "";

	public String getPbc_crt_dt() {
		return pbc_crt_dt;
	}

	/**
	 * No null guard, so passing null replaces the empty-string default and later callers must cope
	 * with a null return.
	 */
	public void setPbc_crt_dt(String pbc_crt_dt) {
		this.pbc_crt_dt = pbc_crt_dt;
	}

	/**
	 * Kept as its own string field, independent of tsct and tsct_disp. Nothing in this class
	 * derives or updates one from another.
	 */
	private String tsct_key = "";
	
	// 客户编号  
	private String cfnc = "";
	
	// 银行内部机构号
	private String bknt = "";
	
	// 报文标识号 
	private String reportkey = "";
	
	// 原报文标识号
	private String orig_reportkey = "";
	
	// 对方客户国籍 
	private String tcit = "";
	
	// 对方客户行业代码 
	private String tcat = "";
	
	// 对方客户名称 
	private String tcnm = "";

	//交易明细序号
	private Long rpdi_seqno = null;
	
	//发起行客户信息数据序号
	private Long ctif_seqno = null;
	
	//接收行客户信息数据序号
	private Long atif_seqno = null;
	
	//CRSP
	private String crsp = "";

	//交易机构代码
	private String ticd = "";
	
	// 交易流程 
	private String tstp = "";
	
	// 本金账户类型codes_code = 'sddt'
	private String bitp = "";
	
	// 客户号 
	private String cfin = "";
	
	// 银行卡卡号 
	private String bkid = "";
	
	// 银行卡类型 
	private String crtp = "";

	// 是否核实底单 
	private String validate_ind = "";
	
	// 交易码 
	private String trcd = "";
	
	// 交易结算金额
	private String tsct = "";
	
	// 币种
	private String bknm = "";
	
	// 对方账（卡）号 
	private String tcid = "";
	
	// 交易渠道 
	private String tsdr = "";
	
	// 交易封锁标志
	private String cfct = "";
	
	// 交易时间 
	private Date tstm = new Date();
	
	//传输过来交易时间
	private String tstm1 = "";
	
	// 对方账户类型 
	private String tcac = "";
	
	// 风险标志
	private String cfrc = "";
	
	// 发起行客户姓名 
	private String ctnm = "";
	
	// 发起行客户证件类型
	private String citp = "";
	
	// 发起行客户证件号码
	private String ctid = "";
	
	// 发起行客户类型
	private String cttp = "";
	
	// 发起行客户国籍行业 
	private String csnm = "";
	
	// 发起行客户账号
	private String ctac = "";
	
	// 发起行人民币账户开户地地区代码
	private String cati_seqno = "";
	
	// 对方客户账户开户地地区名称
	private String tbnm = "";
	
	// 对方客户行业
	private String tbnt = "";
	
	// 对方客户账户类型 
	private String tbit = "";
	
	// 金融机构编码
	private String finn = "";
	
	// 对方账户币种
	private String tbid = "";
	
	// 金融机构所在国家（地区）代码
	private String rltp = "";
	
	// 受益所有人国籍
	private String cfic = "";
	
	// 受益所有人客户证件类型 
	private String crpp = "";
	
	// 受益所有人客户证件号码
	private String fict = "";
	
	// 受益所有人客户名称
	private String finc = "";
	
	// 受益所有人地区代码
	private String firc = "";
	
	/**
	 * Paired with catp_disp further down; setCatp does not touch catp_disp, so both must be set by
	 * the caller.
	 */
	private String catp = "";
	
	/*********************************************** 页面显示字段 ****************************************************/

	// 对方客户账户开户地地区代码
	private String tdrc = "";
	
	// 币种
	private String crcd = "";
	
	// 交易结算金额
	private Double crat = null;
	/**
	 * Display form of crat. setCrat never recomputes it, so after changing the amount the caller
	 * must also call setCrat_disp or the two will disagree.
	 */
	private String crat_disp = "";
	
	// 交易金额（美元）  
	private Double usd_amt = null;
	
	// 本金账户类型codes_code = 'sddt'
	private String bitp_disp = "";
	
	// 交易封锁标志
	private String cfct_disp = "";
	
	// 风险标志
	private String cfrc_disp = "";
	
	// 发起行人民币账户开户地区代码
	private String fict_disp = "";
	
	// 交易时间 
	private String tstm_disp = "";
		
	// 交易渠道disp
	private String tsdr_disp = "";
	
	// 对方客户证件类型disp
	private String tcit_disp = "";
	
	// 对方客户类型disp
	private String tcat_disp = "";
	
	// 银行内部编码disp
	private String bknt_disp = "";
	
	// 交易码disp 
	private String trcd_disp = "";
	
	// 交易流程disp
	private String tstp_disp = "";
	
	// 发起行受益人所在地区disp
	private String finc_disp = "";
	
	// 发起行客户证件类型disp
	private String citp_disp = "";
	
	// 交易明细序号（可变）
	private Long tsdt_seqno = null;
	/**
	 * Array of sequence numbers, separate from the single tsdt_seqno above; starts as null rather
	 * than an empty array, so callers must null-check before reading its length.
	 */
	private String[] tsdt_seqnos = null;
	// 受益所有人地区代码(页面显示用)
	private String area = "";

	// 验证信息是否属实disp
	private String validate_ind_disp = "";
	
	// 对方金融机构地区代码 
	private String tbit_disp = "";
	
	// 对方账户金融机构注册所在国家（地区） code_type='rltp'
	private String rltp_disp = "";
	
	// 对方账户金融机构注册所在地区代码 codes_code = 'finc'
	private String firc_disp = "";
	
	// 对方账户金融机构注册所在国家（地区）代码
	private String catp_disp = "";
	
	// 银行卡类型diap
	private String crtp_disp = "";
	
	// 对方行业名称diap
	private String tbnt_disp = "";
	
	// 受益所有人开户地地区代码disap
	private String tdrc_disp = "";
	
	// 页面报文类型(I,J,K,L)
	private String report_type = "";
	
	//是否交易时间内
	private String intPage = "0";
	// 对方账(卡)号是否为行内机构标识
	// 0:外部机构; 1:行内机构
	private int isInnerOrganCode = 0;	
	
	// 对手方账（卡）号是否为行内机构标识
	private int opp_isInnerOrganCode =0;
	/**
	 * Raw value; its display counterpart op_org_num_disp is a separate field that is set
	 * independently.
	 */
	private String op_org_num ="";
	public String getOp_org_num() {
		return op_org_num;
	}

	public void setOp_org_num(String op_org_num) {
		this.op_org_num = op_org_num;
	}

	/**
	 * Display counterpart of op_org_num; neither setter updates the other.
	 */
	private String op_org_num_disp ="";
	public String getOp_org_num_disp() {
		return op_org_num_disp;
	}

	public void setOp_org_num_disp(String op_org_num_disp) {
		this.op_org_num_disp = op_org_num_disp;
	}

	/**
	 * Starts as empty string. Like the other fields, it is stored and returned as given with no
	 * lookup from tcit.
	 */
	private String tcit_inf = "";
	
	/**
	 * Starts as empty string and is never derived from tbit or tbit_disp inside this class.
	 */
	private String tbit_inf = "";
	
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

	
	
	/**
	 * The field comment lists I, J, K and L as the page values, but the setter accepts any string,
	 * including null, without checking.
	 */
	public String getReport_type() {
		return report_type;
	}

	public void setReport_type(String report_type) {
		this.report_type = report_type;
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
	
	/**
	 * Held as a string defaulting to "0", not an int, so comparisons by callers must be string
	 * comparisons such as "0".equals(getIntPage()).
	 */
	public String getIntPage() {
		return intPage;
	}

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
	 * Returns the stored array itself, so element changes made by a caller are visible through
	 * this bean. The result is null until setTsdt_seqnos has been called.
	 */
	public String[] getTsdt_seqnos() {
		return tsdt_seqnos;
	}

	/**
	 * Stores the caller's array reference directly; later changes to that array by the caller show
	 * up here as well.
	 */
	public void setTsdt_seqnos(String[] tsdt_seqnos) {
		this.tsdt_seqnos = tsdt_seqnos;
	}
	
	/**
	 * String form of the transaction time kept apart from tstm; neither field is converted into or
	 * synchronised with the other here.
	 */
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

	/**
	 * 客户编号
	 * @param cfncStr the cfnc to set
	 */
	public void setCfnc(String cfncStr) {
		cfnc = cfncStr;
	}
	public String getCfnc() {
		return cfnc;
	}

	/**
	 * 银行内部机构号
	 * @param bkntStr the bknt to set
	 */
	public void setBknt(String bkntStr) {
		bknt = bkntStr;
	}
	public String getBknt() {
		return bknt;
	}

	/**
	 * 报文标识号
	 * @param reportkeyStr the reportkey to set
	 */
	public void setReportkey(String reportkeyStr) {
		reportkey = reportkeyStr;
	}
	public String getReportkey() {
		return reportkey;
	}

	/**
	 * 对方客户国籍
	 * @param tcitStr the tcit to set
	 */
	public void setTcit(String tcitStr) {
		tcit = tcitStr;
	}
	public String getTcit() {
		return tcit;
	}

	/**
	 * 对方客户行业代码
	 * @param tcatStr the tcat to set
	 */
	public void setTcat(String tcatStr) {
		tcat = tcatStr;
	}
	public String getTcat() {
		return tcat;
	}

	/**
	 * 对方客户名称
	 * @param tcnmStr the tcnm to set
	 */
	public void setTcnm(String tcnmStr) {
		tcnm = tcnmStr;
	}
	public String getTcnm() {
		return tcnm;
	}

	/**
	 * crsp
	 * @param crspStr the crsp to set
	 */
	public void setCrsp(String crspStr) {
		crsp = crspStr;
	}
	public String getCrsp() {
		return crsp;
	}

	/**
	 * 交易机构代码
	 * @param ticdStr the ticd to set
	 */
	public void setTicd(String ticdStr) {
		ticd = ticdStr;
	}
	public String getTicd() {
		return ticd;
	}

	/**
	 * 交易流程
	 * @param tstpStr the tstp to set
	 */
	public void setTstp(String tstpStr) {
		tstp = tstpStr;
	}
	public String getTstp() {
		return tstp;
	}

	/**
	 * 本金账户类型
	 * @param bitpStr the bitp to set
	 */
	public void setBitp(String bitpStr) {
		bitp = bitpStr;
	}
	public String getBitp() {
		return bitp;
	}

	/**
	 * 客户号
	 * @param cfinStr the cfin to set
	 */
	public void setCfin(String cfinStr) {
		cfin = cfinStr;
	}
	public String getCfin() {
		return cfin;
	}

	/**
	 * 银行卡号
	 * @param bkidStr the bkid to set
	 */
	public void setBkid(String bkidStr) {
		bkid = bkidStr;
	}
	public String getBkid() {
		return bkid;
	}

	/**
	 * 银行卡类型
	 * @param crtpStr the crtp to set
	 */
	public void setCrtp(String crtpStr) {
		crtp = crtpStr;
	}
	public String getCrtp() {
		return crtp;
	}

	/**
	 * 是否核实底单
	 * @param validate_indStr the validate_ind to set
	 */
	public void setValidate_ind(String validate_indStr) {
		validate_ind = validate_indStr;
	}
	public String getValidate_ind() {
		return validate_ind;
	}

	/**
	 * 交易码
	 * @param trcdStr the trcd to set
	 */
	public void setTrcd(String trcdStr) {
		trcd = trcdStr;
	}
	public String getTrcd() {
		return trcd;
	}

	/**
	 * 交易结算金额
	 * @param tsctStr the tsct to set
	 */
	public void setTsct(String tsctStr) {
		tsct = tsctStr;
	}
	public String getTsct() {
		return tsct;
	}

	/**
	 * 币种
	 * @param bknmStr the bknm to set
	 */
	public void setBknm(String bknmStr) {
		bknm = bknmStr;
	}
	public String getBknm() {
		return bknm;
	}

	/**
	 * 对方账（卡）号
	 * @param tcidStr the tcid to set
	 */
	public void setTcid(String tcidStr) {
		tcid = tcidStr;
	}
	public String getTcid() {
		return tcid;
	}

	/**
	 * 交易渠道
	 * @param tsdrStr the tsdr to set
	 */
	public void setTsdr(String tsdrStr) {
		tsdr = tsdrStr;
	}
	public String getTsdr() {
		return tsdr;
	}

	/**
	 * 交易封锁标志
	 * @param cfctStr the cfct to set
	 */
	public void setCfct(String cfctStr) {
		cfct = cfctStr;
	}
	public String getCfct() {
		return cfct;
	}

	/**
	 * 交易时间
	 * @param tstmStr the tstm to set
	 */
	public void setTstm(Date tstmStr) {
		// Stores the given Date reference, replacing the construction-time default; null is
		// accepted, after which getTstm returns null.
		tstm = tstmStr;
	}
	/**
	 * Returns the stored mutable Date object itself, so calling setTime on the result changes this
	 * bean's value too.
	 */
	public Date getTstm() {
		return tstm;
	}

	/**
	 * 对方账户类型
	 * @param tcacStr the tcac to set
	 */
	public void setTcac(String tcacStr) {
		tcac = tcacStr;
	}
	public String getTcac() {
		return tcac;
	}

	/**
	 * 风险标识
	 * @param cfrcStr the cfrc to set
	 */
	public void setCfrc(String cfrcStr) {
		cfrc = cfrcStr;
	}
	public String getCfrc() {
		return cfrc;
	}

	/**
	 * 交易时间（页面显示）
	 * @param tstm_dispStr the tstm_disp to set
	 */
	public void setTstm_disp(String tstm_dispStr) {
		tstm_disp = tstm_dispStr;
	}
	public String getTstm_disp() {
		return tstm_disp;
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
	 * Boxed Double that stays null until set; assigning the result to a primitive double throws
	 * NullPointerException when it is null.
	 */
	public Double getCrat() {
		return crat;
	}

	/**
	 * Does not update crat_disp, which must be set separately for display.
	 */
	public void setCrat(Double crat) {
		this.crat = crat;
	}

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
	
	/**
	 * tsct_disp is declared below this method. Java runs field initializers before any method can
	 * be called, so this still returns "" for a fresh instance.
	 */
	public String getTsct_disp() {
		return tsct_disp;
	}

	public void setTsct_disp(String tsct_disp) {
		this.tsct_disp = tsct_disp;
	}

	// 交易结算金额
	private String tsct_disp = "";
	
	/**
	 * Returns 0 unless set; the field comment gives 0 for an external organisation and 1 for an
	 * internal one.
	 */
	public int getIsInnerOrganCode() {
		return isInnerOrganCode;
	}

	// 对方账(卡)号是否为行内机构标识
	public void setIsInnerOrganCode(int isInnerOrganCode) {
		// Any int is stored as given. Values other than 0 or 1 are not rejected here, so callers
		// testing == 1 will treat them as not internal.
		this.isInnerOrganCode = isInnerOrganCode;
	}

	/**
	 * Separate from isInnerOrganCode; the two flags start at 0 and are set independently.
	 */
	public int getOpp_isInnerOrganCode() {
		return opp_isInnerOrganCode;
	}

	// 对手方账（卡）号是否为行内机构标识
	public void setOpp_isInnerOrganCode(int opp_isInnerOrganCode) {
		this.opp_isInnerOrganCode = opp_isInnerOrganCode;
	}

	/**
	 * Single sequence number that has no link to the tsdt_seqnos array. Setting one leaves the
	 * other unchanged.
	 */
	public void setTsdt_seqno(Long tsdt_seqno) {
		this.tsdt_seqno = tsdt_seqno;
	}

	public Long getTsdt_seqno() {
		return tsdt_seqno;
	}

	/**
	 * Null until set, like crat; nothing here converts crat into this value, so callers must
	 * supply it themselves.
	 */
	public Double getUsd_amt() {
		return usd_amt;
	}

	public void setUsd_amt(Double usd_amt) {
		this.usd_amt = usd_amt;
	}

	
	/**
	 * Reads settle_type_cd, which is declared near the end of the class. Its "" initializer has
	 * already run by the time any instance method is called.
	 */
	public String getSettle_type_cd() {
		return settle_type_cd;
	}

	public void setSettle_type_cd(String settle_type_cd) {
		this.settle_type_cd = settle_type_cd;
	}

	/**
	 * Returns "" until setOcurr is called; there is no validation of the value.
	 */
	public String getOcurr() {
		return ocurr;
	}

	public void setOcurr(String ocurr) {
		this.ocurr = ocurr;
	}

	
	
	/**
	 * Plain pass-through accessor; the field is initialised to "" at the bottom of the class.
	 */
	public String getGo() {
		return go;
	}

	public void setGo(String go) {
		this.go = go;
	}

	/**
	 * Returns opp_organarea as stored; the empty-string default comes from its declaration below.
	 */
	public String getOpp_organarea() {
		return opp_organarea;
	}

	public void setOpp_organarea(String opp_organarea) {
		this.opp_organarea = opp_organarea;
	}

	/**
	 * Returns tsct_key as stored, independent of tsct and tsct_disp.
	 */
	public String getTsct_key() {
		return tsct_key;
	}

	public void setTsct_key(String tsct_key) {
		this.tsct_key = tsct_key;
	}
	
	/**
	 * Takes this instance's monitor, which gives a thread calling it visibility of writes made
	 * through setArea. Only these two area accessors are synchronized, so the other fields get no
	 * such guarantee across threads.
	 */
	public synchronized String getArea() {
		return area;
	}

	/**
	 * Holds the same instance lock as getArea, so the write is seen by any later getArea call on
	 * another thread.
	 */
	public synchronized void setArea(String area) {
		this.area = area;
	}

	/**
	 * Returns the display string for crat exactly as last set; "" on a new instance.
	 */
	public String getCrat_disp() {
		return crat_disp;
	}

	public void setCrat_disp(String crat_disp) {
		this.crat_disp = crat_disp;
	}
	
	// 报文产生方式
	private String fromcase = "";
	
	/**
	 * Field declared just above with an empty-string default; the setter stores any value, null
	 * included.
	 */
	public String getFromcase() {
		return fromcase;
	}

	public void setFromcase(String fromcase) {
		this.fromcase = fromcase;
	}
	
	//错误类型
	public String getError_type() {
		// error_type is declared at the top of the class with a "" default, so a record with no
		// error set reports an empty string, not null.
		return error_type;
	}
	public void setError_type(String error_type) {
		this.error_type = error_type;
	}
	
	/**
	 * Fields declared here are initialised to "" in textual order during construction, the same as
	 * fields at the top.
	 */
	private String settle_type_cd = "";
	private String ocurr = "";
	
	private String go = "";
	
	private String opp_organarea = "";
	
	/**
	 * Stored and returned unchanged; the class does not interpret or validate it.
	 */
	private String report_time_cd = "";
	
	public String getReport_time_cd() {
		return report_time_cd;
	}

	/**
	 * Accepts null, after which getReport_time_cd returns null instead of the empty-string
	 * default.
	 */
	public void setReport_time_cd(String report_time_cd) {
		this.report_time_cd = report_time_cd;
	}
	
}
