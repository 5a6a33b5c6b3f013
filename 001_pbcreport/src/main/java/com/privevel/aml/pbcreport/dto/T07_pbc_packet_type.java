/*
 * Holds a packet type code, an interface key and a validity term as three serializable String
 * fields. Each starts empty and has a plain getter and setter.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

/** 
 * 该类为T07_pbc_packet_type VO类
 */ 
public class T07_pbc_packet_type implements Serializable {

	private static final long serialVersionUID = -305082537096025763L;

	// T07_pbc_packet_type的属性
	/** 有效期 */
	private String valid_term = "";

	/** 报文类型 */
	private String interfacekey = "";

	/** 包类型 */
	private String packet_type_cd = "";


	public void setValid_term(String valid_term) {
		this.valid_term=valid_term;
	}

	/**
	 * 获取有效期的方法
	 */
	public String getValid_term() {
		// valid_term is a String, so the class does no numeric or range check. Callers must parse
		// it before using it as a term.
		return this.valid_term;
	}

	public void setInterfacekey(String interfacekey) {
		this.interfacekey=interfacekey;
	}

	/**
	 * 获取报文类型的方法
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
