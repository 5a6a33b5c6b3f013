/*
 * Carries one report packet's data as a serializable JavaBean. It holds stored attributes (keys,
 * file names and paths, type and status codes, dates) next to fields that the existing comments
 * mark as query conditions, plus a page number. Each instance field has only a plain getter and
 * setter, with no validation, conversion or link between fields. Most String fields start as empty
 * strings and most Date fields start as null, so getters return "" or null until a setter runs.
 * Date and array references are stored and returned exactly as passed in.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/** 
 * 该类为T07_packet VO类
 */ 
public class T07_packet implements Serializable {

	/**
	 * The serialized form depends on this fixed value. Changing it makes instances serialized
	 * under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7284342003958926934L;
	
	// T07_packet的属性
	/** 标志 */
	private String flag = "";
	
	/** PacketKey */
	private String orig_packetkey = "";
	
	/**
	 * This field and the next default to empty and are set independently of orig_packetkey.
	 * Nothing in the class keeps the three consistent.
	 */
	private String orig_packet_filename = "";
	private String orig_packet_filepath = "";

	/** 发送时间 */
	private Date senddate_dt = new Date();
	
	/** 包标识 */
	private String packetkey = "";
	
	/** 报文类型*/
	private String interfacekey = "";
	
	/** 操作人行社 */
	private String reportorgankey = "";
	
	/** 发送时间 字符格式*/
	private String senddate_ch = "";
	
	/** 历史参考日期 查询条件 */
	private Date rpdt_end = null;

	/** 历史参考日期 查询条件 */
	private Date rpdt_start = null;
	
	/** 批次号 */
	private String batch_seq = "";
	
	/** 创建时间 */
	private Date create_dt = null;
	
	/** 开始时间 */
	private Date start_dt = null;
	
	/** 结束时间 */
	private Date end_dt = null;
	
	/** 包状态 查询条件*/
	private String packet_status_cd = "";
	
	/** 包路径*/
	private String packet_filepath = "";
	
	/** 包类型 */
	private String packet_type_cd = "";

	/** 报告类型*/
	private String report_type_cd = "";
	
	/** 包文件名*/
	private String packet_filename = "";
	
	/**报送周期天数**/
	private String dw_frequence="0";
	
	/** 发送时间 字符格式*/
	private String senddate_dt_disp = "";
	//失效日
	private Date invalid_dt=null;
	
	/**
	 * This is a String kept apart from invalid_dt. Setting invalid_dt does not refresh it, so a
	 * caller that changes the date must also set this text itself.
	 */
	private String invalid_dt_disp="";
	
	
	/** 创建时间 字符格式*/
	private String create_dt_disp = "";
	
	/** PacketKey */
	private String[] packetkeys = new String[]{};
	
	/** 行社名称*/
	private String uncomit_nm = "";

	/** 报文状态*/
	private String report_status_cd = "";

	
	/**
	 * Together with orderby, this is a free-form String defaulting to empty. The class does not
	 * restrict or check its values.
	 */
	private String order = "";
	
	private String orderby = "";
	
	/**
	 * start_time and end_time are Strings and are separate from the Date fields start_dt and
	 * end_dt. Nothing here converts between them.
	 */
	private String start_time = "";
	private String end_time = "";
	private String pbc_msg_type_cd="";
	private String packetorder="";
	/**
	 * 行社名称
	 */
	private String organname="";
	
	/** 分页查询用---当前页 */
	private String intPage = "0";

	/**
	 * This is kept apart from reportorgankey. Setting one leaves the other unchanged.
	 */
	private String searchReportorgankey = "";
	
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
	
	public String getOrder() {
		return order;
	}
	public void setOrder(String order) {
		this.order = order;
	}
	public String getOrderby() {
		return orderby;
	}
	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}
	public String getUncomit_nm() {
		return uncomit_nm;
	}
	public void setUncomit_nm(String uncomit_nm) {
		this.uncomit_nm = uncomit_nm;
	}
	public void setOrig_packetkey(String orig_packetkey) {
		this.orig_packetkey=orig_packetkey;
	}

	/**
	 * 获取PacketKey的方法
	 */
	public String getOrig_packetkey() {
		return this.orig_packetkey;
	}

	/**
	 * The Date reference is stored as given, so later changes to the caller's object show up here.
	 * Passing null replaces the construction-time default.
	 */
	public void setSenddate_dt(Date senddate_dt) {
		this.senddate_dt=senddate_dt;
	}

	/**
	 * 获取发送时间的方法
	 */
	public Date getSenddate_dt() {
		// Unless the setter has run, this returns the moment the instance was constructed, not
		// null.
		return this.senddate_dt;
	}

	public void setPacketkey(String packetkey) {
		this.packetkey=packetkey;
	}

	/**
	 * 获取包标识的方法
	 */
	public String getPacketkey() {
		return this.packetkey;
	}

	public void setReportorgankey(String reportorgankey) {
		this.reportorgankey=reportorgankey;
	}

	/**
	 * 获取操作人行社的方法
	 */
	public String getReportorgankey() {
		return this.reportorgankey;
	}

	public void setSenddate_ch(String senddate_ch) {
		this.senddate_ch=senddate_ch;
	}

	/**
	 * 获取发送时间 字符格式的方法
	 */
	public String getSenddate_ch() {
		return this.senddate_ch;
	}

	public void setBatch_seq(String batch_seq) {
		this.batch_seq=batch_seq;
	}

	/**
	 * 获取批次号的方法
	 */
	public String getBatch_seq() {
		return this.batch_seq;
	}

	public void setCreate_dt(Date create_dt) {
		this.create_dt=create_dt;
	}

	
	/**
	 * 获取创建时间的方法
	 */
	public Date getCreate_dt() {
		// Returns null until set, unlike getSenddate_dt, which starts with the construction time.
		return this.create_dt;
	}

	public void setPacket_status_cd(String packet_status_cd) {
		this.packet_status_cd=packet_status_cd;
	}

	/**
	 * 获取包状态的方法
	 */
	public String getPacket_status_cd() {
		return this.packet_status_cd;
	}

	public void setPacket_filepath(String packet_filepath) {
		this.packet_filepath=packet_filepath;
	}

	/**
	 * 获取包路径的方法
	 */
	public String getPacket_filepath() {
		return this.packet_filepath;
	}

	public void setPacket_type_cd(String packet_type_cd) {
		this.packet_type_cd=packet_type_cd;
	}

	/**
	 * 获取包类型的方法
	 */
	public String getPacket_type_cd() {
		return this.packet_type_cd;
	}

	public void setReport_type_cd(String report_type_cd) {
		this.report_type_cd=report_type_cd;
	}

	/**
	 * 获取报告类型的方法
	 */
	public String getReport_type_cd() {
		return this.report_type_cd;
	}

	public void setPacket_filename(String packet_filename) {
		this.packet_filename=packet_filename;
	}

	/**
	 * 获取包文件名的方法
	 */
	public String getPacket_filename() {
		return this.packet_filename;
	}

	public void setSenddate_dt_disp(String senddate_dt_disp) {
		this.senddate_dt_disp=senddate_dt_disp;
	}

	/**
	 * 获取发送时间 字符格式的方法
	 */
	public String getSenddate_dt_disp() {
		// Both senddate_ch and this field hold text forms of the send time, and neither is derived
		// from senddate_dt here. Callers must fill each one they rely on.
		return this.senddate_dt_disp;
	}

	public void setCreate_dt_disp(String create_dt_disp) {
		this.create_dt_disp=create_dt_disp;
	}

	/**
	 * 获取创建时间 字符格式的方法
	 */
	public String getCreate_dt_disp() {
		return this.create_dt_disp;
	}

	/**
	 * 获取PacketKey的方法
	 */
	public String[] getPacketkeys() {
		// Returns the internal array itself, so writing to its elements changes this bean. It
		// starts as a zero-length array, so looping over it is fine until a setter stores null.
		return this.packetkeys;
	}

	public void setPacketkeys(String[] packetkeys) {
		this.packetkeys=packetkeys;
	}
	public String getReport_status_cd() {
		return report_status_cd;
	}

	public void setReport_status_cd(String report_status_cd) {
		this.report_status_cd = report_status_cd;
	}
	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}
	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}
	/**
	 * 返回行社名称
	 * @return organname
	 */
	public String getOrganname() {
		return organname;
	}
	/**
	 * 设置行社名称
	 * @param organname
	 */
	public void setOrganname(String organname) {
		this.organname = organname;
	}
	public String getSearchReportorgankey() {
		return searchReportorgankey;
	}
	public void setSearchReportorgankey(String searchReportorgankey) {
		this.searchReportorgankey = searchReportorgankey;
	}
	public String getPacketorder() {
		return packetorder;
	}
	public void setPacketorder(String packetorder) {
		this.packetorder = packetorder;
	}

	/**
	 * 获取分页查询用---当前页
	 */
	public String getIntPage() {
		// The page number is held as the String "0" by default and is never parsed here. Callers
		// must convert it and deal with text that is not numeric.
		return intPage;
	}
	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}
	public String getDw_frequence() {
		// Defaults to the String "0" rather than a number. Any arithmetic must parse it first.
		return dw_frequence;
	}
	public void setDw_frequence(String dw_frequence) {
		this.dw_frequence = dw_frequence;
	}
	public Date getInvalid_dt() {
		return invalid_dt;
	}
	public void setInvalid_dt(Date invalid_dt) {
		this.invalid_dt = invalid_dt;
	}
	public String getInvalid_dt_disp() {
		return invalid_dt_disp;
	}
	public void setInvalid_dt_disp(String invalid_dt_disp) {
		this.invalid_dt_disp = invalid_dt_disp;
	}
	public String getInterfacekey() {
		return interfacekey;
	}
	public void setInterfacekey(String interfacekey) {
		this.interfacekey = interfacekey;
	}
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
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public Date getEnd_dt() {
		return end_dt;
	}
	public void setEnd_dt(Date end_dt) {
		this.end_dt = end_dt;
	}
	public Date getStart_dt() {
		return start_dt;
	}
	public void setStart_dt(Date start_dt) {
		this.start_dt = start_dt;
	}
	public String getOrig_packet_filename() {
		return orig_packet_filename;
	}
	public void setOrig_packet_filename(String orig_packet_filename) {
		this.orig_packet_filename = orig_packet_filename;
	}
	public String getOrig_packet_filepath() {
		return orig_packet_filepath;
	}
	public void setOrig_packet_filepath(String orig_packet_filepath) {
		this.orig_packet_filepath = orig_packet_filepath;
	}

}
