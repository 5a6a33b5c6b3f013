/*
 * Carries a receipt record and its search inputs as a serializable JavaBean. It holds receipt
 * identity, file and type fields, packet and message links, and error detail such as sequence
 * number, file name, location and text. Alongside these sit date-range bounds, sort fields and a
 * page number used for queries. Each instance field has only a plain getter and setter, with no
 * validation or derivation between fields. Most Strings start empty, create_dt starts at the
 * construction time, the range Dates start null and rpdi_count starts at 0.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/** 
 * 该类为T07_receipt VO类
 */ 
public class T07_receipt implements Serializable {

	/**
	 * The serialized form depends on this fixed value. Changing it makes instances serialized
	 * under the old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 6023010838161540019L;

	// T07_receipt的属性
	/** 回执文件 */
	private String receipt_file = "";

	/** 包标识 */
	private String packetkey = "";
	
	/**消息回执文件名**/
	private String msgFile="";

	/** 回执文件类型 */
	private String receipt_type_cd = "";
	
	/**回执类型描述**/
	private String receipt_type_cd_disp = "";
	
	/** 包标识 */
	private String packetkey_disp = "";
	
	/**查询条件 包含或等于**/
	private String receipt_search_type = "";
	
	/** 文件生成时间 */
	private Date create_dt = new Date();
	
	/**
	 * This is a String, while create_dt is a Date. The two are set independently and never
	 * converted here.
	 */
	private String pbc_crt_dt = "";
	/**回执状态**/
	private String receipt_status_cd ="";
	/**报文KEY**/
	private String msgkey="";

	/** 回执文件路径 */
	private String receipt_filepath = "";
	/** 回执升序降序**/
	private String orderby = "";
	/** 排序字段名 */
	private String ordername = "";

	/** 日期查询条件 */
	private String num="";

	/**回执主键 */
	private String receiptkey = "";
	
	/**文件生成日期 显示用 **/
	private String create_dt_disp = "";
	
	//折行查询时间间隔
	private String pbc_crt_dt_disp="";
	/**
	 * This and create_dt_end have no initializer, so they are null until set. The String bounds
	 * pbc_crt_dt_start and pbc_crt_dt_end start as "". An unset range therefore reads null for one
	 * pair and empty for the other.
	 */
	private Date create_dt_start;
	private Date create_dt_end;
	private String pbc_crt_dt_start="";
	private String pbc_crt_dt_end="";

	/** 分页查询用---当前页 */
	private String intPage = "0";


	/** 申请编号 */
	private String application_num = "";
	
	/** 报文编号 */
	private String reportkey = "";
	
	/** 错误描述序号 */
	private String err_seqno = "";
	
	/** 错误文件名 */
	private String err_filename = "";
	
	/** 地点 */
	private String err_location = "";
	
	/** 错误描述信息 */
	private String errs = "";
	
	/** 报送机构编号 */
	private String organkey = "";
	
	/**	报错回执一条明细个数 */
	private int  rpdi_count;
	
	private String packet_filename = "";
	
	/**
	 * This field is separate from msgFile, and each has its own getter and setter. Setting one
	 * leaves the other unchanged.
	 */
	private String msg_file = "";
	
	private String packet_filepath = "";
	
	
	public String getPacket_filepath() {
		return packet_filepath;
	}

	/**
	 * The parameter name differs from the field, so the unqualified assignment writes the field.
	 * Renaming the parameter to packet_filepath would make the line assign the parameter to
	 * itself.
	 */
	public void setPacket_filepath(String packetFilepath) {
		packet_filepath = packetFilepath;
	}

	public String getPacket_filename() {
		return packet_filename;
	}

	public void setPacket_filename(String packetFilename) {
		packet_filename = packetFilename;
	}

	public String getMsg_file() {
		return msg_file;
	}

	/**
	 * The parameter is named msgFile and shadows the field msgFile. The assignment therefore reads
	 * the parameter and writes only msg_file, leaving the msgFile field untouched.
	 */
	public void setMsg_file(String msgFile) {
		msg_file = msgFile;
	}

	public String getPbc_crt_dt() {
		return pbc_crt_dt;
	}
	public String getPbc_crt_dt_disp() {
		return pbc_crt_dt_disp;
	}

	public void setPbc_crt_dt_disp(String pbc_crt_dt_disp) {
		this.pbc_crt_dt_disp = pbc_crt_dt_disp;
	}

	public Date getCreate_dt_start() {
		return create_dt_start;
	}

	public void setCreate_dt_start(Date create_dt_start) {
		this.create_dt_start = create_dt_start;
	}

	public Date getCreate_dt_end() {
		return create_dt_end;
	}

	public void setCreate_dt_end(Date create_dt_end) {
		this.create_dt_end = create_dt_end;
	}

	public String getPbc_crt_dt_start() {
		return pbc_crt_dt_start;
	}

	public void setPbc_crt_dt_start(String pbc_crt_dt_start) {
		this.pbc_crt_dt_start = pbc_crt_dt_start;
	}

	public String getPbc_crt_dt_end() {
		return pbc_crt_dt_end;
	}

	public void setPbc_crt_dt_end(String pbc_crt_dt_end) {
		this.pbc_crt_dt_end = pbc_crt_dt_end;
	}

	public void setPbc_crt_dt(String pbc_crt_dt) {
		this.pbc_crt_dt = pbc_crt_dt;
	}
	public String getReceipt_search_type() {
		return receipt_search_type;
	}

	public void setReceipt_search_type(String receipt_search_type) {
		this.receipt_search_type = receipt_search_type;
	}

	public String getMsgFile() {
		return msgFile;
	}

	public void setMsgFile(String msgFile) {
		this.msgFile = msgFile;
	}

	public String getReceipt_status_cd() {
		return receipt_status_cd;
	}

	public void setReceipt_status_cd(String receipt_status_cd) {
		this.receipt_status_cd = receipt_status_cd;
	}

	public String getMsgkey() {
		return msgkey;
	}

	public void setMsgkey(String msgkey) {
		this.msgkey = msgkey;
	}

	/**
	 * The page number defaults to the String "0" and is never parsed here. Callers must convert it
	 * themselves.
	 */
	public String getIntPage() {
		return intPage;
	}

	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}


	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public String getOrdername() {
		return ordername;
	}

	public void setOrdername(String ordername) {
		this.ordername = ordername;
	}

	public void setReceipt_file(String receipt_file) {
		this.receipt_file=receipt_file;
	}

	/**
	 * 获取回执文件的方法
	 */
	public String getReceipt_file() {
		return this.receipt_file;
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

	public void setReceipt_type_cd(String receipt_type_cd) {
		this.receipt_type_cd=receipt_type_cd;
	}

	/**
	 * 获取回执文件类型的方法
	 */
	public String getReceipt_type_cd() {
		return this.receipt_type_cd;
	}

	public void setCreate_dt(Date create_dt) {
		this.create_dt=create_dt;
	}

	/**
	 * 获取文件生成时间的方法
	 */
	public Date getCreate_dt() {
		// Returns the construction time unless a setter has replaced it. The reference is returned
		// as stored.
		return this.create_dt;
	}

	public void setReceipt_filepath(String receipt_filepath) {
		this.receipt_filepath=receipt_filepath;
	}

	/**
	 * 获取回执文件路径的方法
	 */
	public String getReceipt_filepath() {
		return this.receipt_filepath;
	}

	public void setReceiptkey(String receiptkey) {
		this.receiptkey=receiptkey;
	}

	/**
	 * 获取回执主键的方法
	 */
	public String getReceiptkey() {
		return this.receiptkey;
	}

	public void setCreate_dt_disp(String create_dt_disp) {
		this.create_dt_disp=create_dt_disp;
	}

	/**
	 * 获取文件生成日期 显示用 的方法
	 */
	public String getCreate_dt_disp() {
		return this.create_dt_disp;
	}

	/**包和动态包的状态统一操作显示**/
	public String getPacketkey_disp() {
		return packetkey_disp;
	}

	public void setPacketkey_disp(String packetkey_disp) {
		this.packetkey_disp = packetkey_disp;
	}
	
	/**回执文件显示**/
	public String getReceipt_type_cd_disp() {
		return receipt_type_cd_disp;
	}

	public void setReceipt_type_cd_disp(String receipt_type_cd_disp) {
		this.receipt_type_cd_disp = receipt_type_cd_disp;
	}

	public String getApplication_num() {
		return application_num;
	}

	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}

	public String getErr_filename() {
		return err_filename;
	}

	public void setErr_filename(String err_filename) {
		this.err_filename = err_filename;
	}

	public String getErr_location() {
		return err_location;
	}

	public void setErr_location(String err_location) {
		this.err_location = err_location;
	}

	public String getErr_seqno() {
		return err_seqno;
	}

	public void setErr_seqno(String err_seqno) {
		this.err_seqno = err_seqno;
	}

	public String getErrs() {
		return errs;
	}

	public void setErrs(String errs) {
		this.errs = errs;
	}

	public String getReportkey() {
		return reportkey;
	}

	public void setReportkey(String reportkey) {
		this.reportkey = reportkey;
	}

	public String getOrgankey() {
		return organkey;
	}

	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}

	public int getRpdi_count() {
		// As an int, this reads 0 when never set, so an unset count looks the same as a real count
		// of zero.
		return rpdi_count;
	}

	public void setRpdi_count(int rpdi_count) {
		this.rpdi_count = rpdi_count;
	}



}
