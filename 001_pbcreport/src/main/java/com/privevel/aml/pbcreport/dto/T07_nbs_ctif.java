/*
 * Holds one record's worth of string, Long and Date fields, with a public getter and setter for
 * each, so the object can be filled and read by property name, passed between layers and
 * serialized. No method computes anything: each getter returns the field as stored and each setter
 * overwrites it, so related fields are never kept in step automatically. Several raw values have a
 * companion ending in _disp, and two have one ending in _inf; these are separate slots that
 * callers must fill themselves. Strings start empty, intPage and atnm start as "0", the two Long
 * fields start null, and htdt starts at the moment the object is built.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Relies on the implicit public no-argument constructor. Declaring any constructor with parameters
 * removes it unless a no-argument one is also written, and tools that create the bean by
 * reflection would then fail.
 */
public class T07_nbs_ctif implements Serializable {

	/**
	 * Fixed stream version id. Instances serialized earlier still deserialize after fields are
	 * added or removed, but changing this number makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6939020060237057028L;

	/**
	 * Starts as an empty string rather than null, so callers can call String methods on the getter
	 * result until a setter stores null.
	 */
	private String error_type = "";

	/**
	 * Kept as a String, not a Date, so no parsing or format check happens here; by bean naming,
	 * the accessor pair below exposes it as property pbc_crt_dt.
	 */
	private String pbc_crt_dt = "";

	public String getPbc_crt_dt() {
		return pbc_crt_dt;
	}

	public void setPbc_crt_dt(String pbc_crt_dt) {
		this.pbc_crt_dt = pbc_crt_dt;
	}

	/** 当前所在页 */
	private String intPage = "0";

	/** 填报状态查询：查询出来的机构编号，以/分割。用于 修改 查看 */
	private String org_ids = "";

	/** 文件 类型编号:resent */
	private String pbc_msg_type_cd = "";

	/** 反馈码 */
	private String citp = "";

	/** 序列号(机构内部编号) */
	private Long ctif_seqno = null;

	/** 申请编号(机构内部业务编号) */
	private String ctnt = "";

	/** 个人信息关系 */
	private String party_class_cd = "";

	/** 当前状态 */
	private String cctl = "";

	/** 设置填报编号、 上报成功后，替换为上报码 */
	private String reportkey = "";

	/** 重发的 原 种子 */
	private String orig_reportkey = "";

	/** 当事人证件号码 */
	private String ctid = "";

	/** 当事人证件类型 */
	private String cttp = "";

	private String ctnm = "";

	/** 当事人性别 */
	private String csnm = "";

	/** 当事人国籍 or 地区编码 */
	private String crid = "";

	/** 年龄 */
	private String atnm = "0";

	/** 当事人编号 */
	private String ctvc = "";

	/** 当事人类型(所属业务) */
	private String crit = "";

	/** 身份验证方式 */
	private String validate_ind = "";

	/** 居住国家(地区) */
	private String rgcp = "";

	/** 居住地类型 */
	private String ctar = "";

	/** 就业状况 */
	private String ccei = "";

	/** 年收入 */
	private String crnm = "";

	/** 职务 */
	private String ctac = "";

	/** 职称 */
	private String catp = "";

	/** 关联账户序号 */
	private String atif_seqno = "";

	/** 关联帐号 */
	private String catm = "";

	/** 原关联帐号 */
	private String oatm = "";

	/**
	 * Fields ending in _disp sit beside a raw value but are never updated by its setter. For
	 * example, setCttp("x") leaves getCttp_disp() at its previous value, so both must be set by
	 * the caller.
	 */
	private String oatm_disp = "";

	/** 关联帐号回显 */
	private String catm_disp = "";

	private String citp_disp = "";

	/** 证件类型回显 */
	private String cttp_disp = "";

	private String ctnt_disp = "";

	/** 当事人编码 */
	private String ctvc_disp = "";

	/** 当事人类型(所属业务) */
	private String crit_disp = "";

	/** 职称回显 */
	private String catp_disp = "";

	/**
	 * Set from the clock when the object is constructed, so a new instance never returns null
	 * here. setHtdt stores, and getHtdt returns, the very Date object passed in, so changing that
	 * object later also changes this field.
	 */
	private Date htdt = new Date();

	private String validate_ind_disp = "";

	/** 关联账户序号 */
	private Long cati_seqno = null;

	/**
	 * A separate text slot beside htdt; nothing in this class formats htdt into it.
	 */
	private String htdt_disp = "";

	/**
	 * citp_inf and crit_inf are independent strings with no link to citp or crit inside this
	 * class.
	 */
	private String citp_inf = "";

	/** 上报类型编号 */
	private String crit_inf = "";

	private String fromcase = "";

	/**
	 * Declared among the accessors. Its position has no effect, because field order only matters
	 * for initializers that read other fields, and none here do.
	 */
	private String report_time_cd = "";

	public String getReport_time_cd() {
		return report_time_cd;
	}

	public void setReport_time_cd(String report_time_cd) {
		this.report_time_cd = report_time_cd;
	}

	public String getCatp_disp() {
		return catp_disp;
	}

	public void setCatp_disp(String catp_disp) {
		this.catp_disp = catp_disp;
	}

	public String getCrit_disp() {
		return crit_disp;
	}

	public void setCrit_disp(String crit_disp) {
		this.crit_disp = crit_disp;
	}

	public String getCttp_disp() {
		return cttp_disp;
	}

	public void setCttp_disp(String cttp_disp) {
		this.cttp_disp = cttp_disp;
	}

	public String getCtvc_disp() {
		return ctvc_disp;
	}

	public void setCtvc_disp(String ctvc_disp) {
		this.ctvc_disp = ctvc_disp;
	}

	public void setCitp(String citp) {
		this.citp = citp;
	}

	public String getCitp() {
		return citp;
	}

	public void setCtnt(String ctnt) {
		this.ctnt = ctnt;
	}

	public String getCtnt() {
		return ctnt;
	}

	public void setCctl(String cctl) {
		this.cctl = cctl;
	}

	public String getCctl() {
		return cctl;
	}

	public void setReportkey(String reportkey) {
		this.reportkey = reportkey;
	}

	public String getReportkey() {
		return reportkey;
	}

	public void setCtid(String ctid) {
		this.ctid = ctid;
	}

	public String getCtid() {
		return ctid;
	}

	public void setCttp(String cttp) {
		this.cttp = cttp;
	}

	public String getCttp() {
		return cttp;
	}

	public void setCsnm(String csnm) {
		this.csnm = csnm;
	}

	public String getCsnm() {
		return csnm;
	}

	public void setCrid(String crid) {
		this.crid = crid;
	}

	public String getCrid() {
		return crid;
	}

	public void setAtnm(String atnm) {
		this.atnm = atnm;
	}

	public String getAtnm() {
		return atnm;
	}

	public void setCtvc(String ctvc) {
		this.ctvc = ctvc;
	}

	public String getCtvc() {
		return ctvc;
	}

	public void setCrit(String crit) {
		this.crit = crit;
	}

	public String getCrit() {
		return crit;
	}

	public void setValidate_ind(String validate_ind) {
		this.validate_ind = validate_ind;
	}

	public String getValidate_ind() {
		return validate_ind;
	}

	public void setRgcp(String rgcp) {
		this.rgcp = rgcp;
	}

	public String getRgcp() {
		return rgcp;
	}

	public void setCtar(String ctar) {
		this.ctar = ctar;
	}

	public String getCtar() {
		return ctar;
	}

	public void setCcei(String ccei) {
		this.ccei = ccei;
	}

	public String getCcei() {
		return ccei;
	}

	public void setCrnm(String crnm) {
		this.crnm = crnm;
	}

	public String getCrnm() {
		return crnm;
	}

	public String getAtif_seqno() {
		return atif_seqno;
	}

	/**
	 * The parameter name differs from the field, so the plain assignment needs no this prefix.
	 */
	public void setAtif_seqno(String atifSeqno) {
		atif_seqno = atifSeqno;
	}

	public String getCatm_disp() {
		return catm_disp;
	}

	public void setCatm_disp(String catm_disp) {
		this.catm_disp = catm_disp;
	}

	public String getCatp() {
		return catp;
	}

	public void setCatp(String catp) {
		this.catp = catp;
	}

	public String getCtac() {
		return ctac;
	}

	public void setCtac(String ctac) {
		this.ctac = ctac;
	}

	public String getCtnm() {
		return ctnm;
	}

	public void setCtnm(String ctnm) {
		this.ctnm = ctnm;
	}

	public String getOatm_disp() {
		return oatm_disp;
	}

	public void setOatm_disp(String oatm_disp) {
		this.oatm_disp = oatm_disp;
	}

	public String getCatm() {
		return catm;
	}

	public void setCatm(String catm) {
		this.catm = catm;
	}

	public String getOatm() {
		return oatm;
	}

	public void setOatm(String oatm) {
		this.oatm = oatm;
	}

	public String getCitp_disp() {
		return citp_disp;
	}

	public void setCitp_disp(String citp_disp) {
		this.citp_disp = citp_disp;
	}

	public String getCtnt_disp() {
		return ctnt_disp;
	}

	public void setCtnt_disp(String ctnt_disp) {
		this.ctnt_disp = ctnt_disp;
	}

	public Date getHtdt() {
		return htdt;
	}

	public void setHtdt(Date htdt) {
		this.htdt = htdt;
	}

	public String getHtdt_disp() {
		return htdt_disp;
	}

	public void setHtdt_disp(String htdt_disp) {
		this.htdt_disp = htdt_disp;
	}

	public String getValidate_ind_disp() {
		return validate_ind_disp;
	}

	public void setValidate_ind_disp(String validate_ind_disp) {
		this.validate_ind_disp = validate_ind_disp;
	}

	public String getParty_class_cd() {
		return party_class_cd;
	}

	public void setParty_class_cd(String party_class_cd) {
		this.party_class_cd = party_class_cd;
	}

	/**
	 * A boxed Long that starts null, so unboxing the result into a long before any setter runs
	 * throws NullPointerException.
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

	public void setCati_seqno(Long cati_seqno) {
		this.cati_seqno = cati_seqno;
	}

	/**
	 * Also starts null. T07_nbs_rbif keeps cati_seqno and ctif_seqno as String, so copying between
	 * the two classes needs an explicit conversion, for example "12" to 12L.
	 */
	public Long getCati_seqno() {
		return cati_seqno;
	}

	public String getCitp_inf() {
		return citp_inf;
	}

	public void setCitp_inf(String citp_inf) {
		this.citp_inf = citp_inf;
	}

	public String getCrit_inf() {
		return crit_inf;
	}

	public void setCrit_inf(String crit_inf) {
		this.crit_inf = crit_inf;
	}

	/**
	 * The page number is stored as text defaulting to "0". Any numeric use requires the caller to
	 * parse it, and non-numeric text set here is not rejected.
	 */
	public String getIntPage() {
		return intPage;
	}

	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}

	public String getOrg_ids() {
		return org_ids;
	}

	public void setOrg_ids(String org_ids) {
		this.org_ids = org_ids;
	}

	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}

	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}

	public String getFromcase() {
		return fromcase;
	}

	public void setFromcase(String fromcase) {
		this.fromcase = fromcase;
	}

	public String getError_type() {
		return error_type;
	}

	/**
	 * Accepts null and stores it as is; the empty-string default is not restored.
	 */
	public void setError_type(String error_type) {
		this.error_type = error_type;
	}

}
