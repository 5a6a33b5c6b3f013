/*
 * Holds one record's values as a serializable bean. Each private field is reached only through its
 * own get/set pair, which stores or returns the value unchanged, with no checks, conversion or
 * cross-field logic. Most fields are Strings that start as empty text, so a getter returns ""
 * rather than null until a caller passes null. The Long, Double, Date and array fields start as
 * null instead, and the two int fields start as 0. Many code fields have a companion ending in
 * _disp, but nothing here derives one from the other, so whoever fills the bean must set both.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>T08_ibh_tsdt.java</p>
 * @category PO对象(javabean)
 */
public class T08_ibh_tsdt implements Serializable {
	/**
	 * Fixed version number checked by Java serialization. If it changes, instances written under
	 * the old value fail to deserialize with InvalidClassException, so leave it alone unless old
	 * serialized copies should be rejected.
	 */
	private static final long serialVersionUID = 1594950568986625046L;
	
	/**
	 * Because of the "" default, code that tests a fresh object for "no value" must compare with
	 * "" or check length; null only appears after a setter has been given null.
	 */
	private String tx_type_cd="";		//交易类型
	/**
	 * Shares its label with tx_type_cd, but it is a separate field that no method here fills from
	 * tx_type_cd.
	 */
	private String tx_type_cd_disp="";		//交易类型
	private String go="";
	
	private String area="";
	private String settle_type_cd="";
	private String ocurr="";
	private String tsct_key="";
	private String start_dt="";	//开始日期
	private String report_status_cd="";	//报告状态
	private String organStr="";	//机构名称
	private String organKey="";
	private String end_dt="";	//结束日期
	private String crcd=""; //交易币种
	private String crcd_disp="";	//币种
	/**
	 * Null rather than 0 by default, so a caller that unboxes it into a long before it is set gets
	 * a NullPointerException.
	 */
	private Long tsdt_seqno=null;
	/**
	 * Same null default and unboxing rule as tsdt_seqno.
	 */
	private Long cati_seqno=null;
	private String party_id="";	//人行机构代码
	private String ordername="";
	private String ordertype="";
	
	private String reportkey="";
	private String fict="";	//资金划转空间
	private String fict_disp="";	//资金划转空间
	
	private String tcat=""; 	//交易渠道
	private String tcit=""; 	//交易场所
	private String catp=""; 	//现转标志
	private String tcnm=""; 	//交易场所名称
	
	
	private String ticd=""; 	//交易场所内部代码
	private String finc=""; 	//交易金额单位
	private String finc_disp="";
	
	private String tstp=""; 	//金额单位/汇率
	private String tstp_disp="";
	private String cfin=""; 	//涉外收支交易项目
	private String firc="";
	private String tdrc=""; 	//对冲交易标识
	private String validate_ind=""; 	//交易冲补记标识
	private String validate_ind_disp="";
	private String crtp=""; 	//交易类型
	private String crtp_disp=""; 	//交易类型
	
	private String tbnt=""; 	//客户银行账号结算类型
	private String trcd=""; 	//境内外标识
	private String finn=""; 	//客户编号
	private String tsct=""; 	//交易运作客户类型
	private String tsct_disp=""; 	//交易运作客户类型
	
	private String tbnm=""; 	//客户银行账号
	private String rltp=""; 	//客户关系
	private String tcid=""; 	//客户证件号码
	private String cfic=""; 	//客户证件类型
	private String tsdr=""; 	//客户名称
	private String cfct=""; 	//客户国籍
	private String crpp=""; 	//交易目的
	private String tstm1=""; 	//交易日期时间
	/**
	 * Starts as null like tstm. Neither Date is checked against the other, so nothing stops
	 * tstm_end from being earlier than tstm.
	 */
	private Date tstm_end=null;
	private String tstm_disp="";
	
	/**
	 * Date form of the time, kept apart from the Strings tstm1 and tstm_disp. Setting any one of
	 * the three never updates the other two.
	 */
	private Date tstm=null;
	private String tbid=""; 	//交易金额
	private String ctac=""; 	//交易对手客户代码
	/**
	 * Boxed Double, so an unset amount (null) can be told apart from 0.0. crat_disp is a separate
	 * String and is not computed from it.
	 */
	private Double crat=null; 	
	private String crat_disp=""; 	//交易金额
	
	private String tcac=""; 	//交易对手证件号码
	private String tbit=""; 	//账内账外标识
	/**
	 * Starts as the text "0", not a number. Any code that reads it as a page index must parse it,
	 * and a non-numeric value set here would only fail at that point.
	 */
	private String intPage="0";
	private String csnm="";
	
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
	
	private String ocnm="";
	private String otdt="";
	private String otcd="";
	private String otic="";
	
	/**
	 * Held by reference: the setter keeps the caller's array itself and the getter returns that
	 * same array, so changing an element through either side changes what the bean holds.
	 */
	private String[] tsdt_seqnos=null;
	/**
	 * Plain ints defaulting to 0, so an unset flag cannot be told apart from an explicit 0.
	 */
	private int opp_isInnerOrganCode=0;
	private int isInnerOrganCode=0;
	private String pbc_msg_type_cd="";
	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}
	public void setPbc_msg_type_cd(String pbcMsgTypeCd) {
		pbc_msg_type_cd = pbcMsgTypeCd;
	}
	/**
	 * Reads fromcase, which is declared further down. Java lets methods use a field declared later
	 * in the class, so this order has no effect.
	 */
	public String getFromcase() {
		return fromcase;
	}
	public void setFromcase(String fromcase) {
		this.fromcase = fromcase;
	}
	private String fromcase="";
	
	/**
	 * <p>@return the isInnerOrganCode</p>
	 */
	public int getIsInnerOrganCode() {
		return isInnerOrganCode;
	}
	/**
	 * <p>@param isInnerOrganCode the isInnerOrganCode to set</p>
	 */
	public void setIsInnerOrganCode(int isInnerOrganCode) {
		this.isInnerOrganCode = isInnerOrganCode;
	}
	/**
	 * <p>@return the opp_isInnerOrganCode</p>
	 */
	public int getOpp_isInnerOrganCode() {
		return opp_isInnerOrganCode;
	}
	/**
	 * <p>@param opp_isInnerOrganCode the opp_isInnerOrganCode to set</p>
	 */
	public void setOpp_isInnerOrganCode(int opp_isInnerOrganCode) {
		this.opp_isInnerOrganCode = opp_isInnerOrganCode;
	}
	/**
	 * <p>@return the tcit_disp</p>
	 */
	public String getTcit_disp() {
		return tcit_disp;
	}
	/**
	 * <p>@param tcit_disp the tcit_disp to set</p>
	 */
	public void setTcit_disp(String tcit_disp) {
		this.tcit_disp = tcit_disp;
	}
	/**
	 * <p>@return the intPage</p>
	 */
	public String getIntPage() {
		return intPage;
	}
	/**
	 * <p>@param intPage the intPage to set</p>
	 */
	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}
	//交易币种
	public void setCrcd(String crcdStr){
		this.crcd = crcdStr;
	}
	public String getCrcd() {return crcd;}
	public void setReportkey(String reportkeyStr){
		this.reportkey = reportkeyStr;
	}
	public String getReportkey() {return reportkey;}
	//资金划转空间
	public void setFict(String fictStr){
		this.fict = fictStr;
	}
	public String getFict() {return fict;}
	//交易渠道
	public void setTcat(String tcatStr){
		this.tcat = tcatStr;
	}
	public String getTcat() {return tcat;}
	//交易场所类型
	public void setTcit(String tcitStr){
		this.tcit = tcitStr;
	}
	public String getTcit() {return tcit;}
	//现转标志
	public void setCatp(String catpStr){
		this.catp = catpStr;
	}
	public String getCatp() {return catp;}
	//交易场所名称
	public void setTcnm(String tcnmStr){
		this.tcnm = tcnmStr;
	}
	public String getTcnm() {return tcnm;}
	//交易场所内部代码
	public void setTicd(String ticdStr){
		this.ticd = ticdStr;
	}
	public String getTicd() {return ticd;}
	//交易金额单位
	public void setFinc(String fincStr){
		this.finc = fincStr;
	}
	public String getFinc() {return finc;}
	//金额/汇率
	public void setTstp(String tstpStr){
		this.tstp = tstpStr;
	}
	public String getTstp() {return tstp;}
	//涉外收支交易项目
	public void setCfin(String cfinStr){
		this.cfin = cfinStr;
	}
	public String getCfin() {return cfin;}
	//对冲交易标识	
	public void setTdrc(String tdrcStr){
		this.tdrc = tdrcStr;
	}
	public String getTdrc() {return tdrc;}
	//交易冲补记标识
	public void setValidate_ind(String validate_indStr){
		this.validate_ind = validate_indStr;
	}
	public String getValidate_ind() {return validate_ind;}
	//交易类型
	public void setCrtp(String crtpStr){
		this.crtp = crtpStr;
	}
	public String getCrtp() {return crtp;}
	//客户银行账号结算类型
	public void setTbnt(String tbntStr){
		this.tbnt = tbntStr;
	}
	public String getTbnt() {return tbnt;}
	//境内外标识
	public void setTrcd(String trcdStr){
		this.trcd = trcdStr;
	}
	public String getTrcd() {return trcd;}
	//客户编号
	public void setFinn(String finnStr){
		this.finn = finnStr;
	}
	public String getFinn() {return finn;}
	//交易运作客户类型
	public void setTsct(String tsctStr){
		this.tsct = tsctStr;
	}
	public String getTsct() {return tsct;}
	//客户银行账号
	public void setTbnm(String tbnmStr){
		this.tbnm = tbnmStr;
	}
	public String getTbnm() {return tbnm;}
	//客户关系
	public void setRltp(String rltpStr){
		this.rltp = rltpStr;
	}
	public String getRltp() {return rltp;}
	//客户证件号码
	public void setTcid(String tcidStr){
		this.tcid = tcidStr;
	}
	public String getTcid() {return tcid;}
	//客户证件类型
	public void setCfic(String cficStr){
		this.cfic = cficStr;
	}
	public String getCfic() {return cfic;}
	//客户名称
	public void setTsdr(String tsdrStr){
		this.tsdr = tsdrStr;
	}
	public String getTsdr() {return tsdr;}
	//客户国籍 
	public void setCfct(String cfctStr){
		this.cfct = cfctStr;
	}
	public String getCfct() {return cfct;}
	//交易目的	
	public void setCrpp(String crppStr){
		this.crpp = crppStr;
	}
	public String getCrpp() {return crpp;}
	//交易日期时间
	public Date getTstm() {
		return tstm;
	}
	/**
	 * Keeps the given Date object itself, not a copy, so later changes the caller makes to that
	 * Date show through getTstm. Passing null returns the field to its initial state.
	 */
	public void setTstm(Date tstm) {
		this.tstm = tstm;
	}
	/**
	 * Returns the String time, which is held independently of tstm. It starts as "" while tstm
	 * starts as null, so the two can disagree on whether a time is present.
	 */
	public String getTstm1() {
		return tstm1;
	}
	public void setTstm1(String tstm1) {
		this.tstm1 = tstm1;
	}
	//交易金额
	public void setTbid(String tbidStr){
		this.tbid = tbidStr;
	}
	public String getTbid() {return tbid;}
	//交易对手客户代码
	public void setCtac(String ctacStr){
		this.ctac = ctacStr;
	}
	public String getCtac() {return ctac;}
	public Long getCati_seqno() {
		return cati_seqno;
	}
	public void setCati_seqno(Long cati_seqno) {
		this.cati_seqno = cati_seqno;
	}
	public Double getCrat() {
		return crat;
	}
	/**
	 * Accepts null, which clears the amount back to its initial unset state. crat_disp is left as
	 * it was.
	 */
	public void setCrat(Double crat) {
		this.crat = crat;
	}
	public String getCrat_disp() {
		return crat_disp;
	}
	/**
	 * The parameter name differs from the field, so the assignment needs no this prefix.
	 */
	public void setCrat_disp(String cratDisp) {
		crat_disp = cratDisp;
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
	
	public String getFirc() {	//机构内外代码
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
	/**
	 * Same reference rule as setTstm: the bean shares the caller's Date object.
	 */
	public void setTstm_end(Date tstm_end) {
		this.tstm_end = tstm_end;
	}
	
	
	public void setTcac(String tcacStr){
		this.tcac = tcacStr;
	}
	public String getTcac() {return tcac;}
	public void setTbit(String tbitStr){
		this.tbit = tbitStr;
	}
	public String getTbit() {return tbit;}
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
	public String[] getTsdt_seqnos() {
		return tsdt_seqnos;
	}
	/**
	 * Null is accepted and restores the initial state. An empty array is stored as given, so
	 * readers must handle both length 0 and null.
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
	
	/**
	 * organKey and organStr are independent; setting one neither looks up nor changes the other.
	 */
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
	/**
	 * Changes only tx_type_cd. tx_type_cd_disp keeps whatever it held, even though the two share a
	 * label.
	 */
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
	 * ocnm, otdt, otcd and otic are four separate Strings with no relation enforced here. Each
	 * starts as "" and changes only through its own setter.
	 */
	public String getOcnm() {
		return ocnm;
	}
	public void setOcnm(String ocnm) {
		this.ocnm = ocnm;
	}
	public String getOtcd() {
		return otcd;
	}
	public void setOtcd(String otcd) {
		this.otcd = otcd;
	}
	public String getOtdt() {
		return otdt;
	}
	public void setOtdt(String otdt) {
		this.otdt = otdt;
	}
	public String getOtic() {
		return otic;
	}
	public void setOtic(String otic) {
		this.otic = otic;
	}
}
