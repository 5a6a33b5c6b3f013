/*
 * Holds a wide set of string, Long, Date and String-array fields, with a public getter and setter
 * for each, used as a bean that is filled and read by property name and can be serialized. The
 * accessors are plain reads and writes with no validation or conversion. Related values, such as a
 * raw code and its _disp text, or rpdt and rpdt_disp, stay consistent only if callers set both.
 * Most strings default to empty, intPage to "0" and reportkeys to an empty array. rpdt and tstm
 * default to construction time, while invalid_dt, rpdt_start, rpdt_end, time, cttn and ttnm start
 * null. Fields are spread before and after the accessors that use them, which Java permits because
 * a field is visible across the whole class body.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Shares many property names with T07_nbs_ctif, such as reportkey, orig_reportkey, citp, ctnm,
 * intPage and org_ids. However, ctif_seqno and cati_seqno are String here and Long there, so
 * field-by-field copying between the two needs conversion for those.
 */
public class T07_nbs_rbif implements Serializable {

	/**
	 * Fixed stream version id. Keep it when adding fields so older serialized forms still load;
	 * changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -8107105814366030751L;
	
	/**
	 * has_attach is a free string, not a boolean, so this class gives no meaning to its values;
	 * whatever reads it decides how to interpret them.
	 */
	private String has_attach = "";

	private String fict = "";

	private String fict_disp = "";

	private String create_org = "";

	private String create_org_name = "";

	private String orig_application_num = "";

	private String application_num = "";

	private String pbc_msg_type_cdflag = "";

	private String crtp = "";

	/**
	 * Writes ficd, which is declared further down. Its "" initializer still runs during
	 * construction, before any caller can use the object, so getFicd never returns null on a new
	 * instance.
	 */
	public void setFicd(String ficd) {
		this.ficd = ficd;
	}

	public String getFicd() {
		return ficd;
	}

	public void setReportkey(String reportkey) {
		this.reportkey = reportkey;
	}

	public String getReportkey() {
		return reportkey;
	}

	public void setStcr(String stcr) {
		this.stcr = stcr;
	}

	public String getStcr() {
		return stcr;
	}

	public void setFinm(String finm) {
		this.finm = finm;
	}

	public String getFinm() {
		return finm;
	}

	public void setSsds(String ssds) {
		this.ssds = ssds;
	}

	public String getSsds() {
		return ssds;
	}

	public void setFirc(String firc) {
		this.firc = firc;
	}

	public String getFirc() {
		return firc;
	}

	public void setSsdg(String ssdg) {
		this.ssdg = ssdg;
	}

	public String getSsdg() {
		return ssdg;
	}

	public void setValidate_ind(String validate_ind) {
		this.validate_ind = validate_ind;
	}

	public String getValidate_ind() {
		return validate_ind;
	}

	public void setTkms(String tkms) {
		this.tkms = tkms;
	}

	public String getTkms() {
		return tkms;
	}

	/**
	 * Stores the given Date reference itself, replacing the construction-time default, and accepts
	 * null. getRpdt then returns that same object, not a copy.
	 */
	public void setRpdt(Date rpdt) {
		this.rpdt = rpdt;
	}

	public Date getRpdt() {
		return rpdt;
	}

	public void setRpnm(String rpnm) {
		this.rpnm = rpnm;
	}

	public String getRpnm() {
		return rpnm;
	}

	/**
	 * cttn and ttnm are boxed Longs that start null, so unboxing either getter result before a
	 * setter runs throws NullPointerException.
	 */
	public Long getCttn() {
		return cttn;
	}

	public void setCttn(Long cttn) {
		this.cttn = cttn;
	}

	public String getOrig_reportkey() {
		return orig_reportkey;
	}

	public void setOrig_reportkey(String origReportkey) {
		orig_reportkey = origReportkey;
	}

	public Long getTtnm() {
		return ttnm;
	}

	public void setTtnm(Long ttnm) {
		this.ttnm = ttnm;
	}

	/**
	 * rpdt_disp is separate from rpdt; setting one never changes the other.
	 */
	public void setRpdt_disp(String rpdt_disp) {
		this.rpdt_disp = rpdt_disp;
	}

	public String getRpdt_disp() {
		return rpdt_disp;
	}

	/** 当前所在页 */
	private String intPage = "0";

	/** 当事人 序号(机构内部编号) */
	private String ctif_seqno = "";

	private String citp = "";
	
	private String csnm = "";
	
	private String ctid = "";
	
	private String cttp = "";
	
	/**职务*/
	private String ctac = "";
	
	/**关联帐号编号*/
	private String cati_seqno = "";
	
	/**上报编号*/
	private String rpdi_seqno = "";
	
	/**业务行为*/
	private String trcd = "";
	
	/**更新时间*/
	private Date tstm = new Date();
	
	/**
	 * tstm_disp is kept apart from tstm, which takes the clock time at construction; nothing here
	 * formats one into the other.
	 */
	private String tstm_disp = "";
	
	/**
	 * The double underscore is part of the name. Bean binding must therefore use the property name
	 * validate__transind_disp exactly as the accessors spell it.
	 */
	private String validate__transind_disp="";
	
	public String getValidate__transind_disp() {
		return validate__transind_disp;
	}

	public void setValidate__transind_disp(String validate__transind_disp) {
		this.validate__transind_disp = validate__transind_disp;
	}

	public String getTstm_disp() {
		return tstm_disp;
	}

	public void setTstm_disp(String tstm_disp) {
		this.tstm_disp = tstm_disp;
	}

	/**国家*/
	private String crat = "";
	
	/*申报日期回显*/
	private String rpdt_disp ="";

	/** 报文类型 (resent) */
	private String pbc_msg_type_cd = "";
	
	/**上报时间码*/
	private String report_time_cd = "";

	/**日期小于等于这个值  是为失败*/
	private Date invalid_dt = null;

	/**
	 * orderby and order are stored as given, with no check against a set of allowed values. Their
	 * meaning is left to the code that reads them.
	 */
	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	private String orderby = "";

	private String order = "";
	
	/**
	 * Starts as an empty array, not null, so callers can read its length or loop over it without a
	 * null check until setReportkeys stores null.
	 */
	private String [] reportkeys = new String[]{};

	/**
	 * Returns the stored array itself, not a copy. Element changes made by a caller show up in
	 * this object and in any other holder of the same array.
	 */
	public String[] getReportkeys() {
		return reportkeys;
	}

	/**
	 * Keeps the caller's array reference, so a later change to that array also changes this bean's
	 * contents.
	 */
	public void setReportkeys(String[] reportkeys) {
		this.reportkeys = reportkeys;
	}

	private String firc_disp = "";//收费机构类型
	
	private String ssdg_disp = "";//收费机构性质
	
	private String citp_disp = "";//证件类型
	
	private String trcd_disp = "";//业务行为
	
	private String invalid_dt_disp = "";

	private String validate_ind_disp = "";//身份验证方式
	
	private String report_status_cd="";//上报状态
	
	private String resend_ind ="";//校验错误记录删除与否

	/**
	 * Starts null, unlike rpdt. A date range built from rpdt_start and rpdt_end therefore has no
	 * bound until both are set. The start_time and end_time strings below are not tied to these
	 * Dates.
	 */
	private Date rpdt_end = null;  //获取数据的日期end

	private Date rpdt_start = null;  //获取数据的日期start
	
	private String start_time = "";
	
	private String end_time = "";

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getFirc_disp() {
		return firc_disp;
	}

	public void setFirc_disp(String firc_disp) {
		this.firc_disp = firc_disp;
	}

	public String getSsdg_disp() {
		return ssdg_disp;
	}

	public void setSsdg_disp(String ssdg_disp) {
		this.ssdg_disp = ssdg_disp;
	}

	public String getTrcd_disp() {
		return trcd_disp;
	}

	public void setTrcd_disp(String trcd_disp) {
		this.trcd_disp = trcd_disp;
	}
	
	private String citp_inf = "";
	
	/** 送往人行机构 */
	private String ricd = "";
	
	/** 接收人行名称  */
	private String rinm = "";
	
	/**
	 * time starts null, so callers must check it before calling methods on the result of getTime.
	 */
	private Date time = null;
	
	private String tag = "";
	
	private String commit_disp ="";

	public String getCommit_disp() {
		return commit_disp;
	}

	public void setCommit_disp(String commit_disp) {
		this.commit_disp = commit_disp;
	}

	private String org_ids = "";

	private String packet_type_cd = "";

	private String packetkey = "";

	/** 编号与id一样，上传时才使用 */
	private String ticd = "";

	private String reported = "";
	
	public String getCitp_disp() {
		return citp_disp;
	}

	public void setCitp_disp(String citp_disp) {
		this.citp_disp = citp_disp;
	}

	public String getReported() {
		return reported;
	}

	public void setReported(String reported) {
		this.reported = reported;
	}

	public String getTicd() {
		return ticd;
	}

	public void setTicd(String ticd) {
		this.ticd = ticd;
	}
	
	public String getBackurl() {
		return backurl;
	}

	public void setBackurl(String backurl) {
		this.backurl = backurl;
	}

	public String getOrgankey() {
		return organkey;
	}

	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}

	private String backurl = "";
	
	private String organkey = "";

	private String fromcase = "";

	/**
	 * 机构代码
	 */
	private String ficd = "";
	/**
	 * 报送码
	 */
	private String reportkey = "";

	/**
	 * orig_reportkey is independent of reportkey. Overwriting reportkey does not save its earlier
	 * value here; a caller must copy it over explicitly.
	 */
	private String orig_reportkey = "";
	/**
	 * 机构科目编码
	 */
	private String stcr = "";
	/**
	 * 机构名称
	 */
	private String finm = "";
	/**
	 * 部级科目代码
	 */
	private String ssds = "";
	/**
	 * 机构属性类型(收费机构)
	 */
	private String firc = "";
	/**
	 * 部级科目编码
	 */
	private String ssdg = "";
	/**
	 * 身份证件校验状态(ci_ck_type)
	 */
	private String validate_ind = "";
	/**
	 * 设备序列号
	 */
	private String tkms = "";
	/**
	 * 申报时间
	 */
	private Date rpdt = new Date();
	/**
	 * 申报人名称
	 */
	private String rpnm = "";
	/**
	 * 服务序列号
	 */
	private Long cttn = null;
	/**
	 * 填报状态
	 */
	private Long ttnm = null;

	// ************* 当事人信息表 *****************/
	/** 当事人名称 */
	private String ctnm = "";

	/**
	 * The page number stays a String defaulting to "0". Callers must parse it, and nothing here
	 * rejects non-numeric text.
	 */
	public String getIntPage() {
		return intPage;
	}

	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}

	public String getCtif_seqno() {
		return ctif_seqno;
	}

	/**
	 * A String here, while T07_nbs_ctif keeps ctif_seqno as a Long. Convert when copying, for
	 * example "12" to 12L; an empty string cannot be parsed as a Long.
	 */
	public void setCtif_seqno(String ctif_seqno) {
		this.ctif_seqno = ctif_seqno;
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

	public String getCtid() {
		return ctid;
	}

	public void setCtid(String ctid) {
		this.ctid = ctid;
	}

	public String getCttp() {
		return cttp;
	}

	public void setCttp(String cttp) {
		this.cttp = cttp;
	}

	public String getCrat() {
		return crat;
	}

	public void setCrat(String crat) {
		this.crat = crat;
	}

	public String getCtac() {
		return ctac;
	}

	public void setCtac(String ctac) {
		this.ctac = ctac;
	}

	public String getRpdi_seqno() {
		return rpdi_seqno;
	}

	public void setRpdi_seqno(String rpdi_seqno) {
		this.rpdi_seqno = rpdi_seqno;
	}

	public String getTrcd() {
		return trcd;
	}

	public void setTrcd(String trcd) {
		this.trcd = trcd;
	}

	public Date getTstm() {
		return tstm;
	}

	public void setTstm(Date tstm) {
		this.tstm = tstm;
	}

	public String getCati_seqno() {
		return cati_seqno;
	}

	/**
	 * Also a String, unlike the Long cati_seqno in T07_nbs_ctif, so the same conversion applies.
	 */
	public void setCati_seqno(String cati_seqno) {
		this.cati_seqno = cati_seqno;
	}

	public String getCtnm() {
		return ctnm;
	}

	public void setCtnm(String ctnm) {
		this.ctnm = ctnm;
	}

	public String getPacketkey() {
		return packetkey;
	}

	public void setPacketkey(String packetkey) {
		this.packetkey = packetkey;
	}

	public String getPacket_type_cd() {
		return packet_type_cd;
	}

	public void setPacket_type_cd(String packet_type_cd) {
		this.packet_type_cd = packet_type_cd;
	}

	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}

	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getInvalid_dt_disp() {
		return invalid_dt_disp;
	}

	public void setInvalid_dt_disp(String invalid_dt_disp) {
		this.invalid_dt_disp = invalid_dt_disp;
	}

	public String getReport_status_cd() {
		return report_status_cd;
	}

	public void setReport_status_cd(String report_status_cd) {
		this.report_status_cd = report_status_cd;
	}

	public String getResend_ind() {
		return resend_ind;
	}

	public void setResend_ind(String resend_ind) {
		this.resend_ind = resend_ind;
	}

	/**
	 * May return null, because both date bounds start null and no default is supplied.
	 */
	public Date getRpdt_end() {
		return rpdt_end;
	}

	public void setRpdt_end(Date rpdt_end) {
		this.rpdt_end = rpdt_end;
	}

	public Date getRpdt_start() {
		return rpdt_start;
	}

	public void setRpdt_start(Date rpdt_start) {
		this.rpdt_start = rpdt_start;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getValidate_ind_disp() {
		return validate_ind_disp;
	}

	public void setValidate_ind_disp(String validate_ind_disp) {
		this.validate_ind_disp = validate_ind_disp;
	}

	public Date getInvalid_dt() {
		return invalid_dt;
	}

	/**
	 * Accepts null, which puts the field back in its initial unset state.
	 */
	public void setInvalid_dt(Date invalid_dt) {
		this.invalid_dt = invalid_dt;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getOrg_ids() {
		return org_ids;
	}

	public void setOrg_ids(String org_ids) {
		this.org_ids = org_ids;
	}

	/**
	 * Returns the stored Date reference, or null if nothing has been set since construction.
	 */
	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public String getFict() {
		return fict;
	}

	public void setFict(String fict) {
		this.fict = fict;
	}

	public String getFict_disp() {
		return fict_disp;
	}

	public void setFict_disp(String fict_disp) {
		this.fict_disp = fict_disp;
	}

	public String getRicd() {
		return ricd;
	}

	public void setRicd(String ricd) {
		this.ricd = ricd;
	}

	public String getRinm() {
		return rinm;
	}

	public void setRinm(String rinm) {
		this.rinm = rinm;
	}

	public String getCreate_org() {
		return create_org;
	}

	public void setCreate_org(String create_org) {
		this.create_org = create_org;
	}

	public String getCreate_org_name() {
		return create_org_name;
	}

	public void setCreate_org_name(String create_org_name) {
		this.create_org_name = create_org_name;
	}

	public String getHas_attach() {
		return has_attach;
	}

	public void setHas_attach(String has_attach) {
		this.has_attach = has_attach;
	}

	public String getApplication_num() {
		return application_num;
	}

	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}

	/**
	 * pbc_msg_type_cdflag is a separate string, so changing pbc_msg_type_cd never updates it.
	 */
	public String getPbc_msg_type_cdflag() {
		return pbc_msg_type_cdflag;
	}

	public void setPbc_msg_type_cdflag(String pbc_msg_type_cdflag) {
		this.pbc_msg_type_cdflag = pbc_msg_type_cdflag;
	}

	public String getCitp_inf() {
		return citp_inf;
	}

	public void setCitp_inf(String citp_inf) {
		this.citp_inf = citp_inf;
	}

	public String getReport_time_cd() {
		return report_time_cd;
	}

	public void setReport_time_cd(String report_time_cd) {
		this.report_time_cd = report_time_cd;
	}

	public String getCrtp() {
		return crtp;
	}

	public void setCrtp(String crtp) {
		this.crtp = crtp;
	}

	public String getFromcase() {
		return fromcase;
	}

	public void setFromcase(String fromcase) {
		this.fromcase = fromcase;
	}

	public String getOrig_application_num() {
		return orig_application_num;
	}

	/**
	 * The parameter name differs from the field, so the plain assignment needs no this prefix.
	 */
	public void setOrig_application_num(String origApplicationNum) {
		orig_application_num = origApplicationNum;
	}

}
