/*
 * Holds one validation definition row made of String identifiers, a Long length and a Long
 * validator. The Strings default to empty, while the two Long fields default to null. There is no
 * logic, and each accessor only reads or replaces its own field.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

/**
 * 校验定义DTO对象
 *
 */
public class T07_validate_def implements Serializable
{
	/**
	 * Changing this value makes objects serialized with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -107403051958640202L;

	/**
	 * 报文类型
	 */
	private String msg_pbc_type_cd="";
	/**
	 * setter/getter method
	 */
	public void setMsg_pbc_type_cd(String msg_pbc_type_cd){
		this.msg_pbc_type_cd = msg_pbc_type_cd;
	}
	public String getMsg_pbc_type_cd(){
		return msg_pbc_type_cd;
	}

	/**
	 * 应用系统代码
	 */
	private String app_cd="";
	/**
	 * setter/getter method
	 */
	public void setApp_cd(String app_cd){
		this.app_cd = app_cd;
	}
	public String getApp_cd(){
		return app_cd;
	}

	/**
	 * 长度
	 */
	private Long length=null;
	/**
	 * setter/getter method
	 */
	public void setLength(Long length){
		// length is a boxed Long that starts null, so auto-unboxing getLength() into a primitive
		// long throws a NullPointerException until a value is set.
		this.length = length;
	}
	public Long getLength(){
		return length;
	}
	
	/**
	 * 验证器
	 */
	private Long validator=null;
	/**
	 * setter/getter method
	 */
	public void setValidator(Long validator){
		// Also a boxed Long defaulting to null, so the same unboxing failure applies to
		// getValidator().
		this.validator = validator;
	}
	public Long getValidator(){
		return validator;
	}
	
	/**
	 * 栏位描述
	 */
	private String tag_desc="";
	/**
	 * setter/getter method
	 */
	public void setTag_desc(String tag_desc){
		this.tag_desc = tag_desc;
	}
	public String getTag_desc(){
		return tag_desc;
	}
	
	/**
	 * 接口标识
	 */
	private String interfacekey="";
	/**
	 * setter/getter method
	 */
	public void setInterfacekey(String interfacekey){
		this.interfacekey = interfacekey;
	}
	public String getInterfacekey(){
		return interfacekey;
	}
	
	/**
	 * 标签代码
	 */
	private String tag_cd="";
	/**
	 * setter/getter method
	 */
	public void setTag_cd(String tag_cd){
		this.tag_cd = tag_cd;
	}
	public String getTag_cd(){
		return tag_cd;
	}
	/**
	 * 字段标识
	 */
	private String field_id="";
	public String getField_id() {
		return field_id;
	}
	public void setField_id(String field_id) {
		this.field_id = field_id;
	}
	/**
	 * 表标识
	 */
	private String table_id="";
	public String getTable_id() {
		return table_id;
	}
	public void setTable_id(String table_id) {
		this.table_id = table_id;
	}
	
	/**
	 * taghash
	 */
	private String taghash="";
	/**
	 * taghash is a plain stored String, not computed from tag_cd or any other field, so it changes
	 * only through its setter.
	 */
	public String getTaghash() {
		return taghash;
	}
	public void setTaghash(String taghash) {
		this.taghash = taghash;
	}
}
