/*
 * Holds a message type code together with an interface key and a packet type code in a
 * serializable bean. All three Strings start empty and are reached only through plain getters and
 * setters.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

/** 
 * 该类为T07_pbc_msg_type VO类
 */ 
public class T07_pbc_msg_type implements Serializable {


	private static final long serialVersionUID = -5121594151920168282L;

	// T07_pbc_msg_type的属性
	/** 报文类型 */
	private String pbc_msg_type_cd = "";

	/** tf_rs_interface */
	private String interfacekey = "";

	/** 包类型 */
	private String packet_type_cd = "";


	/**
	 * Accepts any value, null included. Null then replaces the empty-string default that the
	 * getter would otherwise return.
	 */
	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd=pbc_msg_type_cd;
	}

	/**
	 * 获取报文类型的方法
	 */
	public String getPbc_msg_type_cd() {
		return this.pbc_msg_type_cd;
	}

	public void setInterfacekey(String interfacekey) {
		this.interfacekey=interfacekey;
	}

	/**
	 * 获取tf_rs_interface的方法
	 */
	public String getInterfacekey() {
		return this.interfacekey;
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

}
