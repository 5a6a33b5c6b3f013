/*
 * Holds one sent message's row as a flat bean: every member reads or writes one field, with
 * nothing computed or checked. No field has an initializer, so each reads as null until set,
 * unlike the amendment-transaction bean whose Strings start empty. A page printing these needs its
 * own null handling.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * A message: one report file in a packet sent to the central bank (table T07_MSG), with the
 * receipt that answers it.
 */
public class T07_msg implements Serializable {

	/**
	 * Fixed at 1, so older serialized forms still read after fields change; any field missing from
	 * such a stream comes back null.
	 */
	private static final long serialVersionUID = 1L;

	private String msgkey;

	private String reportkey;

	private String packetkey;

	private String msg_type_cd;

	private String report_type_cd;

	private String reportorgankey;

	/**
	 * A Date with a String twin, senddate_ch; neither setter updates the other, so the two can
	 * disagree.
	 */
	private Date senddate_dt;

	private String senddate_ch;

	/**
	 * batch_seq and msg_seq are Strings, so they order by characters: "10" sorts before "9" unless
	 * both are zero-padded to one width.
	 */
	private String batch_seq;

	private String msg_seq;

	private String msg_file;

	/**
	 * The file name and its path are kept apart; building the full location from msg_file and
	 * msg_filepath is up to the caller.
	 */
	private String msg_filepath;

	private String msg_orig_file;

	private String msg_orig_filepath;

	/**
	 * orig_msgkey is a bare String; nothing here checks that it names an existing msgkey.
	 */
	private String orig_msgkey;

	private String attach_file;

	private String attach_filepat;

	private String msg_status_cd;

	private String msg_time_cd;

	private String receipt_file;

	/**
	 * Null until set; setCreate_dt stores the caller's own Date object, so later changes to that
	 * object show here.
	 */
	private Date create_dt;

	public String getMsgkey() {
		return msgkey;
	}

	public void setMsgkey(String msgkey) {
		this.msgkey = msgkey;
	}

	public String getReportkey() {
		return reportkey;
	}

	public void setReportkey(String reportkey) {
		this.reportkey = reportkey;
	}

	public String getPacketkey() {
		return packetkey;
	}

	public void setPacketkey(String packetkey) {
		this.packetkey = packetkey;
	}

	public String getMsg_type_cd() {
		return msg_type_cd;
	}

	public void setMsg_type_cd(String msg_type_cd) {
		this.msg_type_cd = msg_type_cd;
	}

	public String getReport_type_cd() {
		return report_type_cd;
	}

	public void setReport_type_cd(String report_type_cd) {
		this.report_type_cd = report_type_cd;
	}

	public String getReportorgankey() {
		return reportorgankey;
	}

	public void setReportorgankey(String reportorgankey) {
		this.reportorgankey = reportorgankey;
	}

	/**
	 * Returns the stored Date itself, not a copy, so changing the returned object changes this
	 * bean; getCreate_dt does the same.
	 */
	public Date getSenddate_dt() {
		return senddate_dt;
	}

	public void setSenddate_dt(Date senddate_dt) {
		this.senddate_dt = senddate_dt;
	}

	public String getSenddate_ch() {
		return senddate_ch;
	}

	public void setSenddate_ch(String senddate_ch) {
		this.senddate_ch = senddate_ch;
	}

	public String getBatch_seq() {
		return batch_seq;
	}

	public void setBatch_seq(String batch_seq) {
		this.batch_seq = batch_seq;
	}

	public String getMsg_seq() {
		return msg_seq;
	}

	public void setMsg_seq(String msg_seq) {
		this.msg_seq = msg_seq;
	}

	public String getMsg_file() {
		return msg_file;
	}

	public void setMsg_file(String msg_file) {
		this.msg_file = msg_file;
	}

	public String getMsg_filepath() {
		return msg_filepath;
	}

	public void setMsg_filepath(String msg_filepath) {
		this.msg_filepath = msg_filepath;
	}

	public String getMsg_orig_file() {
		return msg_orig_file;
	}

	public void setMsg_orig_file(String msg_orig_file) {
		this.msg_orig_file = msg_orig_file;
	}

	public String getMsg_orig_filepath() {
		return msg_orig_filepath;
	}

	public void setMsg_orig_filepath(String msg_orig_filepath) {
		this.msg_orig_filepath = msg_orig_filepath;
	}

	public String getOrig_msgkey() {
		return orig_msgkey;
	}

	public void setOrig_msgkey(String orig_msgkey) {
		this.orig_msgkey = orig_msgkey;
	}

	public String getAttach_file() {
		return attach_file;
	}

	public void setAttach_file(String attach_file) {
		this.attach_file = attach_file;
	}

	public String getAttach_filepat() {
		return attach_filepat;
	}

	public void setAttach_filepat(String attach_filepat) {
		this.attach_filepat = attach_filepat;
	}

	public String getMsg_status_cd() {
		return msg_status_cd;
	}

	public void setMsg_status_cd(String msg_status_cd) {
		this.msg_status_cd = msg_status_cd;
	}

	public String getMsg_time_cd() {
		return msg_time_cd;
	}

	public void setMsg_time_cd(String msg_time_cd) {
		this.msg_time_cd = msg_time_cd;
	}

	public String getReceipt_file() {
		return receipt_file;
	}

	public void setReceipt_file(String receipt_file) {
		this.receipt_file = receipt_file;
	}

	public Date getCreate_dt() {
		return create_dt;
	}

	public void setCreate_dt(Date create_dt) {
		this.create_dt = create_dt;
	}
}
