/*
 * Holds one transaction segment of a report batch as a serializable bean. The segment is placed by
 * its id tsdt_seqno, its batch key reportkey and its subject key tsct_key, followed by a long run
 * of coded strings and two Date values, otdt and tstm. Most coded values have a companion _disp
 * string; each pair consists of independent fields, and nothing here fills one from the other.
 * Beside the segment columns it also carries pbc_msg_type_cd, organkey, fromcase, intPage, curr_cd
 * and party_class_cd, and two int flags for inner organisation codes. There is no validation or
 * derived logic: every member is a field that is read or written directly.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * 交易信息
 */
public class T07_cbh_tsdt implements Serializable {

    /**
     * Kept fixed so that instances serialized before fields were added still deserialize; changing
     * it makes those instances unreadable.
     */
    private static final long serialVersionUID = -3149329691178226735L;

    /**
     * go, settle_type_cd and ocurr are plain strings; no method here reads or tests their values,
     * so the Y conventions in their comments are not enforced by this class.
     */
    private String go = "";// 国家或地区
    private String settle_type_cd = "";// Y代表自己人机构创建
    private String ocurr = "";// 只Y正常显示

    /**
     * tsct_key, tsdt_seqno and reportkey tie a segment to its subject and batch; each is set on
     * its own, and nothing checks that they agree.
     */
    private String tsct_key = "";// 交易主体唯一性标识
    /**
     * A boxed Long with no initializer, so it is null until set, unlike the String fields around
     * it, which start as empty strings; unboxing it while it is unset throws NullPointerException.
     */
    private Long tsdt_seqno;// 交易段ID
    private String reportkey = "";// 报送批次号
    private String fict = "";// 金融机构代码
    /**
     * Each _disp field, such as fict_disp here, is a separate string from its code field; setting
     * fict leaves fict_disp unchanged, so both must be set wherever both are shown.
     */
    private String fict_disp = "";// 金融机构代码显示
    private String tcat = "";// 交易地点
    private String tcit = "";// 交易对手信息编号（序号）
    private String catp = "";// 交易地点类别
    private String tcnm = "";// 交易对手名称
    private String ticd = "";// 交易对手银行卡(账号)
    private String finc = "";// 金融机构网点代码
    private String finc_disp = "";// 金融机构网点代码显示
    private String tstp = "";// 交易方式
    private String otcd = "";// 开户金融机构代码
    private String cfin = "";// 交易介质编号序号
    private String firc = "";// 收支标志代码

    private String tdrc = "";// 借贷方向标志
    /**
     * validate_ind and validate_ind_disp are stored apart, and the status string is never checked
     * against a set of allowed values here.
     */
    private String validate_ind = "";// 交易段校验状态
    /**
     * crtp and trcd carry the same inline description but are distinct fields with distinct
     * accessors; a value set on one is not visible through the other.
     */
    private String crtp = "";// 钞汇类别
    private String tbnt = "";// 交易对手国籍
    private String trcd = "";// 钞汇类别
    private String finn = "";// 金融机构网点名称
    private String tsct = "";// 交易主体批次校验状态

    private String tsct_disp = "";// 交易主体批次校验状态显示
    private String tbnm = "";// 交易对手银行卡名称
    private String rltp = "";// 与主体间关系
    private String tcid = "";// 交易对手身份号码
    private String cfic = "";// 交易介质编号
    /**
     * Defaults to the instant the object is built, not null, so an opening time that was never set
     * still reads as a real date; otdt_disp is a separate string and is not computed from it.
     */
    private Date otdt = new Date();// 开户时间
    private String tsdr = "";// 交易金额的币种及借贷标志
    private String cfct = "";// 交易介质种类
    private String crpp = "";// 非柜面交易渠道

    private String otic = "";// 开户证件号码
    private String ocnm = "";// 开户机构名称
    /**
     * Also defaults to construction time; the getter returns this same mutable Date, so a caller
     * changing it changes the transaction time held here, and setTstm stores the caller's object
     * without copying it.
     */
    private Date tstm = new Date();// 交易发生的时间，约定：交易时间必须精确到秒
    private String tbid = "";// 交易对手编码
    private String ctac = "";// 币种/交易金额
    private String crat = "";// 钞汇标志
    private String tcac = "";// 人民币账户
    private String tbit = "";// 交易对手凭证编号
    /**
     * otdt_disp and tstm_disp are free strings; no formatting from otdt or tstm happens in this
     * class, so they can disagree with the Date values.
     */
    private String otdt_disp = "";// 开户时间显示
    private String tstm_disp = "";// 交易发生的时间
    /**
     * tag is only stored and returned; nothing here restricts it to a fixed set of values.
     */
    private String tag = "";// 交易主体指识

    private String validate_ind_disp = "";// 消交易段校验状态
    /**
     * pbc_msg_type_cd has no _disp partner; the fields from firc_disp down to crat_disp are
     * display companions of the same-named code fields, and all of them start empty.
     */
    private String pbc_msg_type_cd = "";
    private String firc_disp = "";
    private String rltp_disp = "";
    private String catp_disp = "";
    private String tbit_disp = "";
    private String tbnt_disp = "";
    private String tsdr_disp = "";
    private String tdrc_disp = "";
    private String trcd_disp = "";
    private String cfct_disp = "";
    private String tcat_disp = "";
    private String tcit_disp = "";
    private String tstp_disp = "";
    private String crtp_disp = "";
    private String crat_disp = "";


    /**
     * With no access modifier, these two ints are visible to the whole package, so other classes
     * in com.privevel.aml.pbcreport.dto can write them without the setters. Both default to 0.
     */
    int opp_isInnerOrganCode = 0;
    int isInnerOrganCode = 0;
    /**
     * fromcase, organkey, curr_cd and party_class_cd are extra strings beside the segment columns;
     * each starts empty and has a plain getter and setter.
     */
    private String fromcase = "";
    private String organkey = "";

    private String curr_cd = "";
    private String party_class_cd = "";

    public String getOrgankey() {
        return organkey;
    }

    public void setOrgankey(String organkey) {
        this.organkey = organkey;
    }

    public String getCurr_cd() {
        return curr_cd;
    }

    /**
     * Assigns without "this." because the parameter is named currCd and does not shadow the field;
     * renaming the parameter to curr_cd would make the line assign the parameter to itself.
     */
    public void setCurr_cd(String currCd) {
        curr_cd = currCd;
    }

    public String getParty_class_cd() {
        return party_class_cd;
    }

    /**
     * Uses the same pattern as setCurr_cd: the distinct parameter name partyClassCd is what lets
     * the bare assignment reach the field.
     */
    public void setParty_class_cd(String partyClassCd) {
        party_class_cd = partyClassCd;
    }

    public String getFromcase() {
        return fromcase;
    }

    public void setFromcase(String fromcase) {
        this.fromcase = fromcase;
    }

    /**
     * Reads intPage, which is declared just below; Java resolves fields by name regardless of
     * where they sit in the class body, so the order is only cosmetic.
     */
    public String getIntPage() {
        return intPage;
    }

    public void setIntPage(String intPage) {
        this.intPage = intPage;
    }

    /**
     * Held as a String, so a page number goes in and comes out as text, with no parsing or range
     * check here; it defaults to an empty string.
     */
    private String intPage = "";

    public Long getTsdt_seqno() {
        return tsdt_seqno;
    }

    public void setTsdt_seqno(Long tsdt_seqno) {
        this.tsdt_seqno = tsdt_seqno;
    }

    public void setReportkey(String reportkeyStr) {
        this.reportkey = reportkeyStr;
    }

    public String getReportkey() {
        return reportkey;
    }

    public void setFict(String fictStr) {
        this.fict = fictStr;
    }

    public String getFict() {
        return fict;
    }

    public void setTcat(String tcatStr) {
        this.tcat = tcatStr;
    }

    public String getTcat() {
        return tcat;
    }

    public void setTcit(String tcitStr) {
        this.tcit = tcitStr;
    }

    public String getTcit() {
        return tcit;
    }

    public void setCatp(String catpStr) {
        this.catp = catpStr;
    }

    public String getCatp() {
        return catp;
    }

    public void setTcnm(String tcnmStr) {
        this.tcnm = tcnmStr;
    }

    public String getTcnm() {
        return tcnm;
    }

    public void setTicd(String ticdStr) {
        this.ticd = ticdStr;
    }

    public String getTicd() {
        return ticd;
    }

    public void setFinc(String fincStr) {
        this.finc = fincStr;
    }

    public String getFinc() {
        return finc;
    }

    public void setTstp(String tstpStr) {
        this.tstp = tstpStr;
    }

    public String getTstp() {
        return tstp;
    }

    public void setOtcd(String otcdStr) {
        this.otcd = otcdStr;
    }

    public String getOtcd() {
        return otcd;
    }

    public void setCfin(String cfinStr) {
        this.cfin = cfinStr;
    }

    public String getCfin() {
        return cfin;
    }

    public String getFirc() {
        return firc;
    }

    public void setFirc(String firc) {
        this.firc = firc;
    }

    public void setTdrc(String tdrcStr) {
        this.tdrc = tdrcStr;
    }

    public String getTdrc() {
        return tdrc;
    }

    public void setValidate_ind(String validate_indStr) {
        this.validate_ind = validate_indStr;
    }

    public String getValidate_ind() {
        return validate_ind;
    }

    public void setCrtp(String crtpStr) {
        this.crtp = crtpStr;
    }

    public String getCrtp() {
        return crtp;
    }

    public void setTbnt(String tbntStr) {
        this.tbnt = tbntStr;
    }

    public String getTbnt() {
        return tbnt;
    }

    public void setTrcd(String trcdStr) {
        this.trcd = trcdStr;
    }

    public String getTrcd() {
        return trcd;
    }

    public void setFinn(String finnStr) {
        this.finn = finnStr;
    }

    public String getFinn() {
        return finn;
    }

    public void setTsct(String tsctStr) {
        this.tsct = tsctStr;
    }

    public String getTsct() {
        return tsct;
    }

    public void setTbnm(String tbnmStr) {
        this.tbnm = tbnmStr;
    }

    public String getTbnm() {
        return tbnm;
    }

    public void setRltp(String rltpStr) {
        this.rltp = rltpStr;
    }

    public String getRltp() {
        return rltp;
    }

    public void setTcid(String tcidStr) {
        this.tcid = tcidStr;
    }

    public String getTcid() {
        return tcid;
    }

    public void setCfic(String cficStr) {
        this.cfic = cficStr;
    }

    public String getCfic() {
        return cfic;
    }

    public void setOtdt(Date otdtStr) {
        this.otdt = otdtStr;
    }

    public Date getOtdt() {
        return otdt;
    }

    public void setTsdr(String tsdrStr) {
        this.tsdr = tsdrStr;
    }

    public String getTsdr() {
        return tsdr;
    }

    public void setCfct(String cfctStr) {
        this.cfct = cfctStr;
    }

    public String getCfct() {
        return cfct;
    }

    public void setCrpp(String crppStr) {
        this.crpp = crppStr;
    }

    public String getCrpp() {
        return crpp;
    }

    public void setOtic(String oticStr) {
        this.otic = oticStr;
    }

    public String getOtic() {
        return otic;
    }

    public void setOcnm(String ocnmStr) {
        this.ocnm = ocnmStr;
    }

    public String getOcnm() {
        return ocnm;
    }

    public void setTstm(Date tstmStr) {
        this.tstm = tstmStr;
    }

    public Date getTstm() {
        return tstm;
    }

    public void setTbid(String tbidStr) {
        this.tbid = tbidStr;
    }

    public String getTbid() {
        return tbid;
    }

    public void setCtac(String ctacStr) {
        this.ctac = ctacStr;
    }

    public String getCtac() {
        return ctac;
    }

    public void setCrat(String cratStr) {
        this.crat = cratStr;
    }

    public String getCrat() {
        return crat;
    }

    public void setTcac(String tcacStr) {
        this.tcac = tcacStr;
    }

    public String getTcac() {
        return tcac;
    }

    public void setTbit(String tbitStr) {
        this.tbit = tbitStr;
    }

    public String getTbit() {
        return tbit;
    }

    public void setOtdt_disp(String otdt_dispStr) {
        this.otdt_disp = otdt_dispStr;
    }

    public String getOtdt_disp() {
        return otdt_disp;
    }

    public void setTstm_disp(String tstm_dispStr) {
        this.tstm_disp = tstm_dispStr;
    }

    public String getTstm_disp() {
        return tstm_disp;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getValidate_ind_disp() {
        return validate_ind_disp;
    }

    public void setValidate_ind_disp(String validate_ind_disp) {
        this.validate_ind_disp = validate_ind_disp;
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
     * Accepts and returns any int; nothing in the class compares the value or gives 0 a different
     * meaning from other values.
     */
    public int getIsInnerOrganCode() {
        return isInnerOrganCode;
    }

    public void setIsInnerOrganCode(int isInnerOrganCode) {
        this.isInnerOrganCode = isInnerOrganCode;
    }

    /**
     * Behaves the same as the isInnerOrganCode pair but on the separate opp_ field; setting one
     * flag never touches the other.
     */
    public int getOpp_isInnerOrganCode() {
        return opp_isInnerOrganCode;
    }

    public void setOpp_isInnerOrganCode(int opp_isInnerOrganCode) {
        this.opp_isInnerOrganCode = opp_isInnerOrganCode;
    }

    public String getTsct_disp() {
        return tsct_disp;
    }

    public void setTsct_disp(String tsct_disp) {
        this.tsct_disp = tsct_disp;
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

    /**
     * Returned exactly as stored; nothing here ties it to tsct or tsct_disp, which are separate
     * fields despite the shared prefix.
     */
    public String getTsct_key() {
        return tsct_key;
    }

    public void setTsct_key(String tsct_key) {
        this.tsct_key = tsct_key;
    }

    public String getCrat_disp() {
        return crat_disp;
    }

    /**
     * Last of the display companions; like the others, it is written only through this setter and
     * is never derived from crat.
     */
    public void setCrat_disp(String crat_disp) {
        this.crat_disp = crat_disp;
    }
}
