/*
 * Struts form bean for the transaction detail pages. It carries the search criteria that the list
 * action reads (dates, organisation, ordering, client type and currency), the four key fields of
 * one detail record, that record's coded fields and their translated display text. The action
 * copies it to and from the record object with MyBeanUtils.copyBean2Bean. String fields start as
 * "", while the Long, Double, Date and array fields start as null. validate reports no errors and
 * reset clears nothing, so fields that a request does not send keep their earlier values.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class T07_nbh_tsdtActionForm extends ActionForm { 
	
	/**
	 * The report type starts as "1" until a request sets another value.
	 */
	private String report_type="1";
	private String go="";
	private String settle_type_cd="";
	private String ocurr ="";
	private String tsct_key ="";
	
	//显示列表及修改
	private String[] reportkeyCheckBox = null;//pkey
	/**
	 * The client name and account number are free-text search criteria and start empty.
	 */
	private String party_chn_name="";//客户名
	/**
	 * Name of the organisation chosen on the search page. The list action itself reads the
	 * organisation key from the request parameter "organkey".
	 */
	private String searchOrganName= "";//查询报送报文对象的机构
	private String tstm_disp="";// 交易日期
	/**
	 * The start and end of the transaction-date search, held as text. An empty value leaves that
	 * bound unset, and the list action moves a given end date forward by one day.
	 */
	private String start_dt = "";//交易日期 star
	private String end_dt = "";//交易日期 end
 	private String party_id="";//客户帐号
 	/**
 	 * Ordering column and direction, carried along with the rest of the search criteria.
 	 */
 	private String ordername="";//排序名字
 	private String ordertype="";//排序类型
	
	
	/**
	 * crcd, tsdt_seqno, cati_seqno and reportkey together identify one detail record. The detail
	 * action writes all four back from the copied record, and the list action joins them into its
	 * session map key.
	 */
	private String crcd=""; //币种代码
	/**
	 * This is a Long wrapper, so it reads null rather than 0 until it is set.
	 */
	private Long tsdt_seqno=null; //碎分录流水号

	private Long   cati_seqno; //原交易流水号

	private String reportkey=""; //报文标识

	private String fict=""; //金融机构类别

	private String tcat=""; //交易资钱资产

	private String tcit=""; //交易金融工具 

	private String catp=""; //客户账号类别 

	private String tcnm=""; //客户账户名称 

	private String ticd=""; //客户账户开立日期

	private String finc=""; //金融机构代码

	private String tstp=""; //交易替代代码

	private String cfin=""; //交易对手金融机构类别 

	private String firc=""; //参与交易的金融机构代码 

	private String tdrc=""; //交易方向

	private String validate_ind=""; //验证标识

	private String crtp=""; //客户代码类别

	private String tbnt=""; //交易资金货币 

	private String trcd=""; //交易报文机构代码

	private String finn=""; //金融机构名称 

	private String tsct=""; //子交易类型
	
	private String tbnm=""; //交易资金金额 

	private String rltp=""; //交易关系

	private String tcid=""; //客户证件代码

	private String cfic=""; //交易对手金融机构代码

	private String tsdr=""; //支付工具类型

	private String cfct=""; //交易对手资钱种类

	private String crpp=""; //客户关系客户号

	/**
	 * Stays null until a date is bound or copied in.
	 */
	private Date tstm=null; //交易日期  日期

	private String tbid=""; //客户证件号码

	private String ctac=""; //合同号

	/**
	 * Null means no rate was supplied, which is distinct from a rate of zero.
	 */
	private Double crat=null; //现钞转换汇率
	
 	private String tcac="";   // 合同备注
	
	private String tbit=""; //货币资金转账标识

	private String csnm=""; //对手姓名
	
	/**
	 * Each _disp field holds the translated text shown for the coded field of the same stem.
	 */
	private String firc_disp="";//翻译后参与交易金融机构代码 
	private String rltp_disp="";//翻译后与交易关系
	private String catp_disp="";//翻译后账户类别
	private String tbit_disp="";//是否是货币资金转账
	private String tbnt_disp="";//翻译后交易资金货币
	private String tsdr_disp="";//翻译后支付工具类型
	private String tdrc_disp="";//翻译后交易方向
	private String  trcd_disp="";//翻译后交易报文机构代码
	private String  cfct_disp="";//翻译后交易对手资钱种类
	private String  tcat_disp="";//翻译后交易资钱资产
	private String  tcit_disp="";//翻译后交易金融工具
	/**
	 * Sequence numbers posted as text, one per selected detail row. The field stays null when none
	 * are sent.
	 */
	private String[] tsdt_seqnos=null;//碎分录流水号
	private String pbc_msg_type_cd="";//报文类型（变更/新增）
	
	private String[] seqnos=null;

	/**
	 * These are primitive ints, so they read 0 when never set.
	 */
	private int opp_isInnerOrganCode = 0; 
    private int isInnerOrganCode = 0;
	private String tstp_disp=""; // 交易说明
	
	/**
	 * The client type is picked from the option list that the list action builds from the cached
	 * "clienttype" map.
	 */
	private String party_class_cd=""; // 客户类型
	public String getParty_class_cd() {
		return party_class_cd;
	}

	public void setParty_class_cd(String party_class_cd) {
		this.party_class_cd = party_class_cd;
	}

	private String crtp_disp=""; // 翻译后客户代码

    /**
     * The currency is picked from the option list that the list action builds from the cached
     * "curr_cd" map.
     */
    private String curr_cd=""; // 币种
    public String getCurr_cd() {
		return curr_cd;
	}

	public void setCurr_cd(String curr_cd) {
		this.curr_cd = curr_cd;
	}
	
	public String[] getSeqnos() {
		return seqnos;
	}

	public void setSeqnos(String[] seqnos) {
		this.seqnos = seqnos;
	}

	public String getCsnm() {
		return csnm;
	}

	public void setCsnm(String csnm) {
		this.csnm = csnm;
	}





	/**
	 * The detail action calls this to put the currency part of the key back onto the form after
	 * copying.
	 */
	public void setCrcd(String crcdStr){
		this.crcd=crcdStr;
	}

	public String getCrcd(){
		return this.crcd;
	}
	/**
	 * May return null, because the field has no initial value.
	 */
	public Long getCati_seqno(){
		return this.cati_seqno;
	}

	public void setCati_seqno(Long cati_seqno){
		this.cati_seqno=cati_seqno;
	}

	public Long getTsdt_seqno(){
		return this.tsdt_seqno;
	}

	public void setTsdt_seqno(Long tsdt_seqno){
		this.tsdt_seqno=tsdt_seqno;
	}

	/**
	 * The detail action calls this with the report key taken from the copied record.
	 */
	public void setReportkey(String reportkeyStr){
		this.reportkey=reportkeyStr;
	}

	public String getReportkey(){
		return this.reportkey;
	}

	public void setFict(String fictStr){
		this.fict=fictStr;
	}

	public String getFict(){
		return this.fict;
	}

	public void setTcat(String tcatStr){
		this.tcat=tcatStr;
	}

	public String getTcat(){
		return this.tcat;
	}

	public void setTcit(String tcitStr){
		this.tcit=tcitStr;
	}

	public String getTcit(){
		return this.tcit;
	}

	public void setCatp(String catpStr){
		this.catp=catpStr;
	}

	public String getCatp(){
		return this.catp;
	}

	public void setTcnm(String tcnmStr){
		this.tcnm=tcnmStr;
	}

	public String getTcnm(){
		return this.tcnm;
	}

	public void setTicd(String ticdStr){
		this.ticd=ticdStr;
	}

	public String getTicd(){
		return this.ticd;
	}

	public void setFinc(String fincStr){
		this.finc=fincStr;
	}

	public String getFinc(){
		return this.finc;
	}

	public void setTstp(String tstpStr){
		this.tstp=tstpStr;
	}

	public String getTstp(){
		return this.tstp;
	}
	
	public void setCfin(String cfinStr){
		this.cfin=cfinStr;
	}

	public String getCfin(){
		return this.cfin;
	}

	public void setFirc(String fircStr){
		this.firc=fircStr;
	}

	public String getFirc(){
		return this.firc;
	}

	public void setTdrc(String tdrcStr){
		this.tdrc=tdrcStr;
	}

	public String getTdrc(){
		return this.tdrc;
	}

	public void setValidate_ind(String validate_indStr){
		this.validate_ind=validate_indStr;
	}

	public String getValidate_ind(){
		return this.validate_ind;
	}

	public void setCrtp(String crtpStr){
		this.crtp=crtpStr;
	}

	public String getCrtp(){
		return this.crtp;
	}

	public void setTbnt(String tbntStr){
		this.tbnt=tbntStr;
	}

	public String getTbnt(){
		return this.tbnt;
	}

	public void setTrcd(String trcdStr){
		this.trcd=trcdStr;
	}

	public String getTrcd(){
		return this.trcd;
	}

	public void setFinn(String finnStr){
		this.finn=finnStr;
	}

	public String getFinn(){
		return this.finn;
	}

	public void setTsct(String tsctStr){
		this.tsct=tsctStr;
	}

	public String getTsct(){
		return this.tsct;
	}

	public void setTbnm(String tbnmStr){
		this.tbnm=tbnmStr;
	}

	public String getTbnm(){
		return this.tbnm;
	}

	public void setRltp(String rltpStr){
		this.rltp=rltpStr;
	}

	public String getRltp(){
		return this.rltp;
	}

	public void setTcid(String tcidStr){
		this.tcid=tcidStr;
	}

	public String getTcid(){
		return this.tcid;
	}

	public void setCfic(String cficStr){
		this.cfic=cficStr;
	}

	public String getCfic(){
		return this.cfic;
	}

	public void setTsdr(String tsdrStr){
		this.tsdr=tsdrStr;
	}

	public String getTsdr(){
		return this.tsdr;
	}

	public void setCfct(String cfctStr){
		this.cfct=cfctStr;
	}

	public String getCfct(){
		return this.cfct;
	}

	public void setCrpp(String crppStr){
		this.crpp=crppStr;
	}

	public String getCrpp(){
		return this.crpp;
	}

	public void setTbid(String tbidStr){
		this.tbid=tbidStr;
	}

	public String getTbid(){
		return this.tbid;
	}

	public void setCtac(String ctacStr){
		this.ctac=ctacStr;
	}

	public String getCtac(){
		return this.ctac;
	}
	
	/**
	 * Returns null when no rate was bound.
	 */
	public Double getCrat(){
		return this.crat;
	}

	public void setCrat(Double crat){
		this.crat = crat;
	}
	
	public Date getTstm(){
		return this.tstm;
	}
	
	public void setTstm(Date tstm){
		this.tstm=tstm;
	}

	public void setTcac(String tcacStr){
		this.tcac=tcacStr;
	}

	public String getTcac(){
		return this.tcac;
	}

	public void setTbit(String tbitStr){
		this.tbit=tbitStr;
	}

	public String getTbit(){
		return this.tbit;
	}
	
	/**
	 * Returning null counts as no errors in Struts, so every request reaches the action without
	 * checks here.
	 */
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		return null;
	}

	/**
	 * Left empty, so Struts fills the form on top of its existing values. A field or checkbox
	 * array missing from a request keeps whatever it held before.
	 */
	public void reset(ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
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

	public String getTcit_disp() {
		return tcit_disp;
	}

	public void setTcit_disp(String tcit_disp) {
		this.tcit_disp = tcit_disp;
	}

	public String[] getTsdt_seqnos() {
		return tsdt_seqnos;
	}

	public void setTsdt_seqnos(String[] tsdt_seqnos) {
		this.tsdt_seqnos = tsdt_seqnos;
	}
	
	
	/**
	 * On a new search, the list action uses this only when it is neither null nor empty.
	 */
	public String getEnd_dt() {
		return end_dt;
	}

	public void setEnd_dt(String end_dt) {
		this.end_dt = end_dt;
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
 
	public String getParty_chn_name() {
		return party_chn_name;
	}

	public void setParty_chn_name(String party_chn_name) {
		this.party_chn_name = party_chn_name;
	}

	public String getParty_id() {
		return party_id;
	}

	public void setParty_id(String party_id) {
		this.party_id = party_id;
	}

	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}

	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}

	public String getReport_type() {
		return report_type;
	}

	public void setReport_type(String report_type) {
		this.report_type = report_type;
	}


	/**
	 * Returns the posted array as it stands, or null when nothing was ever ticked.
	 */
	public String[] getReportkeyCheckBox() {
		return reportkeyCheckBox;
	}
  
	public void setReportkeyCheckBox(String[] reportkeyCheckBox) {
		this.reportkeyCheckBox = reportkeyCheckBox;
	}

	public String getSearchOrganName() {
		return searchOrganName;
	}

	public void setSearchOrganName(String searchOrganName) {
		this.searchOrganName = searchOrganName;
	}

	/**
	 * On a new search, a non-empty value is converted with DateUtils.stringToDateShort and becomes
	 * the record's tstm lower bound.
	 */
	public String getStart_dt() {
		return start_dt;
	}

	public void setStart_dt(String start_dt) {
		this.start_dt = start_dt;
	}

	public String getTstm_disp() {
		return tstm_disp;
	}

	public void setTstm_disp(String tstm_disp) {
		this.tstm_disp = tstm_disp;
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

}
