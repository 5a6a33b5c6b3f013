/*
 * Carries the transaction and customer fields of one report record between a Struts request and
 * its action. Struts builds the form, calls reset, fills each field through the setter whose name
 * matches a request parameter, may call validate, and then hands the form to the action. The
 * action and the page read values back through the getters. Every field is private with a plain
 * getter/setter pair and no logic. Raw codes and their *_disp display strings are stored
 * independently, so setting one never updates the other. Because reset clears nothing and validate
 * reports nothing, a value stays until it is overwritten, and no input is rejected here.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Extends ActionForm so Struts can create it with the implicit no-arg constructor and bind it by
 * reflection. A new page property needs both a private field and a public getter/setter pair with
 * matching names, because binding and JSP reads go through those methods and not through the
 * fields.
 */
public class T07_nbs_rpdiActionForm extends ActionForm {

    /**
     * Every String field starts as the empty string rather than null. A getter returns "" for any
     * parameter the request did not carry, since Struts does not call the setter then; it returns
     * null only after a setter is called with null.
     */
    private String settle_type_cd = "";

    /**
     * The accessors for ocurr, settle_type_cd, area and opp_organarea sit near the end of the
     * class, far from these declarations, but Struts pairs them by name, not by position.
     */
    private String ocurr = "";

    private String area = "";

    private String go = "";

    // 查詢條件
    private String opp_organarea = "";

    // 查詢條件
    private String tsct_key = "";

    //單位業務類別
    private String cfnc = "";

    //匯出入現金交易報告連結鍵
    private String bknt = "";

    //(匯款)匯出入匯款電文報告連結鍵
    private String reportkey = "";

    //交易行為國別
    private String tcit = "";

    //交易行為地點
    private String tcat = "";

    //交易行為城市
    private String tcnm = "";

    //大額通貨交易資料檔pk值
    private String rpdi_seqno = "";

    //金融機構代碼
    private String crsp = "";

    //交易記錄編號
    private String ticd = "";

    //交易類別
    private String tstp = "";

    //【匯入】匯款種類
    private String bitp = "";

    //單位代號
    private String cfin = "";

    //【匯入】國外金融機構代碼
    private String bkid = "";

    //原幣幣別
    private String crtp = "";

    //匯出入現金/匯款交易報告是否驗證為正確ind
    private String validate_ind = "";

    //現金收付代號
    private String trcd = "";

    //交易對象
    private String tsct = "";

    /**
     * 顯示 交易對象 交易對象(T)：(1)客戶自己帳戶出入 (2)境外匯款(指自客戶匯入資金 B10006沒有委託人匯出) (3)第三人出入款 (4)現金
     * (5)台網匯款(指自客戶匯入資金 B10006有委託人匯出,且B10009無(不含F)) (6)外幣匯出匯款(指A10006沒有受益人匯入) (7)外幣匯款(指自客戶A10006及匯出入匯款方式
     * A10009)(8)外幣支票(指自客戶收受外幣票券 A10009D4) (9)其他
     */
    private String tsct_disp = "";

    //【匯入】委託人在國外金融機構帳號
    private String bknm = "";

    //顧客代號
    private String tcid = "";

    //交易幣別
    private String tsdr = "";

    //單位據點代號
    private String cfct = "";

    //交易日期時間
    private Date tstm = new Date();

    //原幣金額
    private String crat = "";

    //交易行為區域
    private String tcac = "";

    //經辦
    private String cfrc = "";

    //大額通貨交易客戶資料檔pk值
    private String ctif_seqno = "";

    private String ctnm = "";

    //大額通貨交易客戶國別
    private String citp = "";

    //大額通貨交易客戶統一編號/ID
    private String ctid = "";

    private String cttp = "";

    private String csnm = "";

    //大額通貨交易客戶帳號
    private String ctac = "";

    //大額通貨交易同筆交易非客戶資料檔pk值
    private String cati_seqno = "";
    //以下為顯示用
    private String citp_disp = "";

    /**
     * The *_disp fields from here on are filled by whatever sets them, never computed from their
     * raw counterparts in this class. A caller that sets only the raw code leaves the display text
     * at "".
     */
    private String bitp_disp = "";

    private String bknt_disp = "";

    private String trcd_disp = "";

    private String tstp_disp = "";

    private String tsdr_disp = "";

    private String crtp_disp = "";

    private String cfct_disp = "";

    private String cfrc_disp = "";

    private String tcit_disp = "";

    private String tcat_disp = "";

    private String tstm_disp = "";

    /**
     * Unlike the String fields, this array starts as null. Code that iterates getSeqnos() has to
     * allow for null when no values were posted; when several same-named parameters arrive, Struts
     * binds them all into this array.
     */
    private String[] seqnos = null;

    private String crcd = "";

    //非客戶匯款背景資料PK值
    private String tsdt_seqno = "";

    //外國人國別 
    private String fict = "";

    //外國人國別顯示
    private String fict_disp = "";

    //本國人國籍 
    private String catp = "";

    //本國人國籍顯示
    private String catp_disp = "";

    //交易對象帳號 
    private String finc = "";

    //交易對象帳號顯示 
    private String finc_disp = "";

    private String firc = "";

    //交易行為區域(非客戶) 
    private String tdrc = "";

    //非存款銀行國別(非客戶) 
    private String tbnt = "";

    //非存款銀行名稱(非客戶) 
    private String finn = "";

    //交易對象番號 
    private String tbnm = "";

    //與客戶關係 
    private String rltp = "";

    //與客戶關係顯示 
    private String rltp_disp = "";

    //交易工具 
    private String cfic = "";

    private String crpp = "";

    //非存款型態 
    private String tbid = "";

    //非存款行為對象(非客戶) 
    private String tbit = "";

    private String firc_disp = "";

    //非存款行為對象(非客戶)顯示 
    private String tbit_disp = "";

    //非存款銀行國別(非客戶)顯示 
    private String tbnt_disp = "";

    //交易行為區域(非客戶)顯示 						
    private String tdrc_disp = "";

    //非客戶背景資料PK值
    private String[] tsdt_seqnos;

    //report_type : rpdi , precstl 
    private String report_type = "";

    //原幣金額格式化
    private String crat_disp = "";

    //交易對象是否為發卡單位成員代碼註記 0:不是 1:是
    private int opp_isInnerOrganCode = 0;

    //交易對象是否為發卡單位成員代碼註記 0:不是 1:是
    private int isInnerOrganCode = 0;

    //交易對象是否為本國 0:不是 1:是
    private String tbit_inf = "";

    //交易對象是否為本國 0:不是 1:是
    private String tcit_inf = "";

    /**
     * tbit_inf and tcit_inf are Strings, so the 0/1 markers described on their fields travel as
     * the text "0" or "1" and default to "". The two int flags above them default to the number 0
     * instead.
     */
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

    public void setCfnc(String cfncStr) {
        this.cfnc = cfncStr;
    }

    public String getCfnc() {
        return this.cfnc;
    }

    public void setBknt(String bkntStr) {
        this.bknt = bkntStr;
    }

    public String getBknt() {
        return this.bknt;
    }

    public void setReportkey(String reportkeyStr) {
        this.reportkey = reportkeyStr;
    }

    public String getReportkey() {
        return this.reportkey;
    }

    /**
     * tcit, tcit_disp and tcit_inf are three separate fields. Changing the code through this
     * setter leaves the other two as they were.
     */
    public void setTcit(String tcitStr) {
        this.tcit = tcitStr;
    }

    public String getTcit() {
        return this.tcit;
    }

    public void setTcat(String tcatStr) {
        this.tcat = tcatStr;
    }

    public String getTcat() {
        return this.tcat;
    }

    public void setTcnm(String tcnmStr) {
        this.tcnm = tcnmStr;
    }

    public String getTcnm() {
        return this.tcnm;
    }

    /**
     * The record key is kept as text. It stays "" when the request carries no such parameter, and
     * any conversion to a number happens outside this class.
     */
    public void setRpdi_seqno(String rpdi_seqnoStr) {
        this.rpdi_seqno = rpdi_seqnoStr;
    }

    public String getRpdi_seqno() {
        return this.rpdi_seqno;
    }

    public void setCrsp(String crspStr) {
        this.crsp = crspStr;
    }

    public String getCrsp() {
        return this.crsp;
    }

    public void setTicd(String ticdStr) {
        this.ticd = ticdStr;
    }

    public String getTicd() {
        return this.ticd;
    }

    public void setTstp(String tstpStr) {
        this.tstp = tstpStr;
    }

    public String getTstp() {
        return this.tstp;
    }

    public void setBitp(String bitpStr) {
        this.bitp = bitpStr;
    }

    public String getBitp() {
        return this.bitp;
    }

    public void setCfin(String cfinStr) {
        this.cfin = cfinStr;
    }

    public String getCfin() {
        return this.cfin;
    }

    public void setBkid(String bkidStr) {
        this.bkid = bkidStr;
    }

    public String getBkid() {
        return this.bkid;
    }

    public void setCrtp(String crtpStr) {
        this.crtp = crtpStr;
    }

    public String getCrtp() {
        return this.crtp;
    }

    public void setValidate_ind(String validate_indStr) {
        this.validate_ind = validate_indStr;
    }

    public String getValidate_ind() {
        return this.validate_ind;
    }

    public void setTrcd(String trcdStr) {
        this.trcd = trcdStr;
    }

    public String getTrcd() {
        return this.trcd;
    }

    /**
     * tsct and tsct_disp are independent: the code lists in the Javadoc on tsct_disp are not
     * applied here, so the display text must be set on its own.
     */
    public void setTsct(String tsctStr) {
        this.tsct = tsctStr;
    }

    public String getTsct() {
        return this.tsct;
    }

    public void setBknm(String bknmStr) {
        this.bknm = bknmStr;
    }

    public String getBknm() {
        return this.bknm;
    }

    public void setTcid(String tcidStr) {
        this.tcid = tcidStr;
    }

    public String getTcid() {
        return this.tcid;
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

    /**
     * Stores the caller's Date object itself, not a copy, so later changes to that Date show
     * through getTstm(). Until this is called, the field holds the instant the form was
     * constructed, not a transaction time.
     */
    public void setTstm(Date tstmStr) {
        this.tstm = tstmStr;
    }

    public Date getTstm() {
        return this.tstm;
    }

    /**
     * The amount is stored as raw text with no parsing, so a non-numeric value is accepted as
     * given and crat_disp is not recomputed.
     */
    public void setCrat(String cratStr) {
        this.crat = cratStr;
    }

    public String getCrat() {
        return this.crat;
    }

    public void setTcac(String tcacStr) {
        this.tcac = tcacStr;
    }

    public String getTcac() {
        return this.tcac;
    }

    public void setCfrc(String cfrcStr) {
        this.cfrc = cfrcStr;
    }

    public String getCfrc() {
        return this.cfrc;
    }

    /**
     * tstm_disp does not follow tstm. After setTstm the displayed time stays as it was until this
     * setter is also called.
     */
    public void setTstm_disp(String tstm_dispStr) {
        this.tstm_disp = tstm_dispStr;
    }

    public String getTstm_disp() {
        return this.tstm_disp;
    }

    /**
     * Returning null tells Struts there are no errors. This form therefore rejects no input, and
     * values reach the action exactly as bound.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return null;
    }

    /**
     * Empty, so the reset Struts performs before populating clears nothing. If Struts reuses this
     * instance, as with session scope, a field absent from the next request keeps its previous
     * value, including the arrays when no boxes are ticked.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    }

    public String getBitp_disp() {
        return this.bitp_disp;
    }

    public void setBitp_disp(String bitp_disp) {
        this.bitp_disp = bitp_disp;
    }

    public String getBknt_disp() {
        return this.bknt_disp;
    }

    public void setBknt_disp(String bknt_disp) {
        this.bknt_disp = bknt_disp;
    }

    public String getCfct_disp() {
        return this.cfct_disp;
    }

    public void setCfct_disp(String cfct_disp) {
        this.cfct_disp = cfct_disp;
    }

    public String getCfrc_disp() {
        return this.cfrc_disp;
    }

    public void setCfrc_disp(String cfrc_disp) {
        this.cfrc_disp = cfrc_disp;
    }

    public String getCitp_disp() {
        return this.citp_disp;
    }

    public void setCitp_disp(String citp_disp) {
        this.citp_disp = citp_disp;
    }

    public String getCrtp_disp() {
        return this.crtp_disp;
    }

    public void setCrtp_disp(String crtp_disp) {
        this.crtp_disp = crtp_disp;
    }

    public String getTcat_disp() {
        return this.tcat_disp;
    }

    public void setTcat_disp(String tcat_disp) {
        this.tcat_disp = tcat_disp;
    }

    public String getTcit_disp() {
        return this.tcit_disp;
    }

    public void setTcit_disp(String tcit_disp) {
        this.tcit_disp = tcit_disp;
    }

    public String getTrcd_disp() {
        return this.trcd_disp;
    }

    public void setTrcd_disp(String trcd_disp) {
        this.trcd_disp = trcd_disp;
    }

    public String getTsdr_disp() {
        return this.tsdr_disp;
    }

    public void setTsdr_disp(String tsdr_disp) {
        this.tsdr_disp = tsdr_disp;
    }

    public String getTstp_disp() {
        return this.tstp_disp;
    }

    public void setTstp_disp(String tstp_disp) {
        this.tstp_disp = tstp_disp;
    }

    /**
     * cati_seqno, ctif_seqno and rpdi_seqno are distinct key fields. Setting one never fills the
     * others.
     */
    public String getCati_seqno() {
        return this.cati_seqno;
    }

    public void setCati_seqno(String cati_seqno) {
        this.cati_seqno = cati_seqno;
    }

    public String getCitp() {
        return this.citp;
    }

    public void setCitp(String citp) {
        this.citp = citp;
    }

    public String getCsnm() {
        return this.csnm;
    }

    public void setCsnm(String csnm) {
        this.csnm = csnm;
    }

    public String getCtac() {
        return this.ctac;
    }

    public void setCtac(String ctac) {
        this.ctac = ctac;
    }

    public String getCtid() {
        return this.ctid;
    }

    public void setCtid(String ctid) {
        this.ctid = ctid;
    }

    public String getCtif_seqno() {
        return this.ctif_seqno;
    }

    public void setCtif_seqno(String ctif_seqno) {
        this.ctif_seqno = ctif_seqno;
    }

    public String getCtnm() {
        return this.ctnm;
    }

    public void setCtnm(String ctnm) {
        this.ctnm = ctnm;
    }

    public String getCttp() {
        return this.cttp;
    }

    public void setCttp(String cttp) {
        this.cttp = cttp;
    }

    public String getCatp() {
        return this.catp;
    }

    public void setCatp(String catp) {
        this.catp = catp;
    }

    public String getCatp_disp() {
        return this.catp_disp;
    }

    public void setCatp_disp(String catp_disp) {
        this.catp_disp = catp_disp;
    }

    public String getCfic() {
        return this.cfic;
    }

    public void setCfic(String cfic) {
        this.cfic = cfic;
    }

    public String getCrcd() {
        return this.crcd;
    }

    public void setCrcd(String crcd) {
        this.crcd = crcd;
    }

    public String getCrpp() {
        return this.crpp;
    }

    public void setCrpp(String crpp) {
        this.crpp = crpp;
    }

    public String getFict() {
        return this.fict;
    }

    public void setFict(String fict) {
        this.fict = fict;
    }

    public String getFinc() {
        return this.finc;
    }

    public void setFinc(String finc) {
        this.finc = finc;
    }

    public String getFinn() {
        return this.finn;
    }

    public void setFinn(String finn) {
        this.finn = finn;
    }

    public String getFirc() {
        return this.firc;
    }

    public void setFirc(String firc) {
        this.firc = firc;
    }

    public String getFirc_disp() {
        return this.firc_disp;
    }

    public void setFirc_disp(String firc_disp) {
        this.firc_disp = firc_disp;
    }

    public String getRltp() {
        return this.rltp;
    }

    public void setRltp(String rltp) {
        this.rltp = rltp;
    }

    public String getRltp_disp() {
        return this.rltp_disp;
    }

    public void setRltp_disp(String rltp_disp) {
        this.rltp_disp = rltp_disp;
    }

    public String getTbid() {
        return this.tbid;
    }

    public void setTbid(String tbid) {
        this.tbid = tbid;
    }

    public String getTbit() {
        return this.tbit;
    }

    public void setTbit(String tbit) {
        this.tbit = tbit;
    }

    public String getTbit_disp() {
        return this.tbit_disp;
    }

    public void setTbit_disp(String tbit_disp) {
        this.tbit_disp = tbit_disp;
    }

    public String getTbnm() {
        return this.tbnm;
    }

    public void setTbnm(String tbnm) {
        this.tbnm = tbnm;
    }

    public String getTbnt() {
        return this.tbnt;
    }

    public void setTbnt(String tbnt) {
        this.tbnt = tbnt;
    }

    public String getTbnt_disp() {
        return this.tbnt_disp;
    }

    public void setTbnt_disp(String tbnt_disp) {
        this.tbnt_disp = tbnt_disp;
    }

    public String getTdrc() {
        return this.tdrc;
    }

    public void setTdrc(String tdrc) {
        this.tdrc = tdrc;
    }

    public String getTdrc_disp() {
        return this.tdrc_disp;
    }

    public void setTdrc_disp(String tdrc_disp) {
        this.tdrc_disp = tdrc_disp;
    }

    public String getTsdt_seqno() {
        return this.tsdt_seqno;
    }

    public void setTsdt_seqno(String tsdt_seqno) {
        this.tsdt_seqno = tsdt_seqno;
    }

    /**
     * Returns the stored array itself, which is null until setTsdt_seqnos runs because the field
     * has no initializer. Writing into the returned array changes the form's own state.
     */
    public String[] getTsdt_seqnos() {
        return this.tsdt_seqnos;
    }

    /**
     * Keeps the given array by reference and accepts null.
     */
    public void setTsdt_seqnos(String[] tsdt_seqnos) {
        this.tsdt_seqnos = tsdt_seqnos;
    }

    public String getReport_type() {
        return this.report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    /**
     * Returns the live seqnos array, or null if it was never set.
     */
    public String[] getSeqnos() {
        return this.seqnos;
    }

    public void setSeqnos(String[] seqnos) {
        this.seqnos = seqnos;
    }

    public String getFict_disp() {
        return this.fict_disp;
    }

    public void setFict_disp(String fict_disp) {
        this.fict_disp = fict_disp;
    }

    public String getFinc_disp() {
        return this.finc_disp;
    }

    public void setFinc_disp(String finc_disp) {
        this.finc_disp = finc_disp;
    }

    public String getTsct_disp() {
        return this.tsct_disp;
    }

    public void setTsct_disp(String tsct_disp) {
        this.tsct_disp = tsct_disp;
    }

    /**
     * Both inner-organ flags are ints that default to 0. An unset flag reads the same as an
     * explicit 0, and these getters cannot tell the two apart.
     */
    public int getIsInnerOrganCode() {
        return this.isInnerOrganCode;
    }

    public void setIsInnerOrganCode(int isInnerOrganCode) {
        this.isInnerOrganCode = isInnerOrganCode;
    }

    public int getOpp_isInnerOrganCode() {
        return this.opp_isInnerOrganCode;
    }

    public void setOpp_isInnerOrganCode(int opp_isInnerOrganCode) {
        this.opp_isInnerOrganCode = opp_isInnerOrganCode;
    }

    public String getGo() {
        return this.go;
    }

    public void setGo(String go) {
        this.go = go;
    }

    public String getOcurr() {
        return this.ocurr;
    }

    public void setOcurr(String ocurr) {
        this.ocurr = ocurr;
    }

    public String getSettle_type_cd() {
        return this.settle_type_cd;
    }

    public void setSettle_type_cd(String settle_type_cd) {
        this.settle_type_cd = settle_type_cd;
    }

    public String getOpp_organarea() {
        return this.opp_organarea;
    }

    public void setOpp_organarea(String opp_organarea) {
        this.opp_organarea = opp_organarea;
    }

    public String getTsct_key() {
        return this.tsct_key;
    }

    public void setTsct_key(String tsct_key) {
        this.tsct_key = tsct_key;
    }

    public String getArea() {
        return this.area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * crat_disp is whatever a caller stored. The form does no formatting of crat itself, so the
     * two can disagree if only one of them is updated.
     */
    public String getCrat_disp() {
        return this.crat_disp;
    }

    public void setCrat_disp(String crat_disp) {
        this.crat_disp = crat_disp;
    }

}
