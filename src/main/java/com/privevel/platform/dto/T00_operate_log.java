/*
 * A plain holder for one log row's values: ten fields, each with a getter and a setter. No field
 * has a default, so any field left unset stays null.
 */
package com.privevel.platform.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * A row of the operation log (T00_OPERATE_LOG): who did what to which object, and when.
 */
public class T00_operate_log implements Serializable {

	private static final long serialVersionUID = 1L;

	private String module_key_sub1;//操作
	/**
	 * Second part of the module key, paired with module_key_sub1.
	 */
	private String module_key_sub2;
	private String operate_obj1;//操作对象
	/**
	 * Second part of the object, paired with operate_obj1.
	 */
	private String operate_obj2;
	private String operate_type;//操作类型
	/**
	 * Whether the operation succeeded, kept as text; callers choose the values.
	 */
	private String is_succ;
	/**
	 * Free text about the operation.
	 */
	private String operate_desc;
	/**
	 * The acting user's name and organisation, the same two values T00_user holds.
	 */
	private String username;
	private String organkey;
	/**
	 * A java.util.Date, so it keeps the time of day as well as the date.
	 */
	private Date operate_dt;

	public String getModule_key_sub1() {
		return module_key_sub1;
	}

	public void setModule_key_sub1(String module_key_sub1) {
		this.module_key_sub1 = module_key_sub1;
	}

	public String getModule_key_sub2() {
		return module_key_sub2;
	}

	public void setModule_key_sub2(String module_key_sub2) {
		this.module_key_sub2 = module_key_sub2;
	}

	public String getOperate_obj1() {
		return operate_obj1;
	}

	public void setOperate_obj1(String operate_obj1) {
		this.operate_obj1 = operate_obj1;
	}

	public String getOperate_obj2() {
		return operate_obj2;
	}

	public void setOperate_obj2(String operate_obj2) {
		this.operate_obj2 = operate_obj2;
	}

	public String getOperate_type() {
		return operate_type;
	}

	public void setOperate_type(String operate_type) {
		this.operate_type = operate_type;
	}

	public String getIs_succ() {
		return is_succ;
	}

	public void setIs_succ(String is_succ) {
		this.is_succ = is_succ;
	}

	public String getOperate_desc() {
		return operate_desc;
	}

	public void setOperate_desc(String operate_desc) {
		this.operate_desc = operate_desc;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getOrgankey() {
		return organkey;
	}

	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}

	public Date getOperate_dt() {
		return operate_dt;
	}

	public void setOperate_dt(Date operate_dt) {
		this.operate_dt = operate_dt;
	}
}
