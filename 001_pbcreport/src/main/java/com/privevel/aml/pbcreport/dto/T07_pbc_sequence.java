/*
 * Holds a sequence record in a serializable bean: its name, its current value as a String, a Date,
 * the text form of that date, a table name and a flag. The Date starts at the construction time
 * and every String starts empty. Each field has only a plain getter and setter, with no increment
 * or formatting logic.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

/** 
 * 该类为T07_pbc_sequence VO类
 */ 
public class T07_pbc_sequence implements Serializable {

	private static final long serialVersionUID = -745243133193539378L;

	// T07_pbc_sequence的属性
	private String flag = "";

	/** 创建时间 */
	private Date sequensedate = new Date();

	/** 当前年月序列值 */
	private String sequensevalue = "";

	/** 序列名 */
	private String sequensename = "";

	/** 创建时间 字符格式*/
	private String sequensedate_disp = "";
	
	/** 表的名字 */
	private String tablename = "";

	public String getTablename() {
		return tablename;
	}

	public void setTablename(String tablename) {
		this.tablename = tablename;
	}

	public void setFlag(String flag) {
		this.flag=flag;
	}

	public String getFlag() {
		return this.flag;
	}

	public void setSequensedate(Date sequensedate) {
		this.sequensedate=sequensedate;
	}

	/**
	 * 获取创建时间的方法
	 */
	public Date getSequensedate() {
		// Returns the time the instance was constructed until a setter replaces it. The reference
		// is returned as stored.
		return this.sequensedate;
	}

	public void setSequensevalue(String sequensevalue) {
		this.sequensevalue=sequensevalue;
	}

	/**
	 * 获取当前年月序列值的方法
	 */
	public String getSequensevalue() {
		return this.sequensevalue;
	}

	public void setSequensename(String sequensename) {
		this.sequensename=sequensename;
	}

	/**
	 * 获取序列名的方法
	 */
	public String getSequensename() {
		return this.sequensename;
	}

	/**
	 * Nothing here derives this text from sequensedate, so callers must set the two separately.
	 */
	public void setSequensedate_disp(String sequensedate_disp) {
		this.sequensedate_disp=sequensedate_disp;
	}

	/**
	 * 获取创建时间 字符格式的方法
	 */
	public String getSequensedate_disp() {
		return this.sequensedate_disp;
	}
	
}
