/*
 * Holds the Struts form values for the receipt pages: the uploaded feedback file, search criteria
 * kept as text, and paging and sort values. The receipt action copies these fields into a
 * T07_receipt bean to run a search and copies the saved bean back so the form shows the earlier
 * criteria.
 */
package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class T07_receiptActionForm extends ActionForm {
	
	 //=======================================
	 // 成员变量定义
	 //=======================================
	 
	private FormFile filename;
	/**
	 * The search action sets a %organ% pattern on the bean, not here.
	 */
	private String receipt_file = ""; //报告人行返回文件名称
	 private String packetkey = ""; //报告包主键
	 private String receipt_type_cd = ""; //回执类型代码
	 private Date create_dt = null; //生成时间
	 private String receipt_filepath = ""; //反馈文件存放路径
	
	 private String receiptkey = "";
	 //=======================================
	 // 进行查询列出相关成员变量定义
	 //=======================================
	 
	 //显示在前端的数据
	 private String orderby = ""; // 排序列
	 private String ordername = ""; //排序按asc  desc
	
	 private String num = "";
	
	 /**
	  * Page number kept as text; the list action parses it and starts at 0 for a new search.
	  */
	 private String intPage="0";
	/**
	 * Day text that the list action turns into a range from that day to the next.
	 */
	private String create_dt_disp="";
	/**
	 * Day text that the list action turns into yyyyMMdd000000 to yyyyMMdd235959 bounds.
	 */
	private String pbc_crt_dt_disp = "";

	 //=======================================
	 // 设置和获取成员变量函数定义
	 //=======================================
	 
 public void setReceipt_file(String receipt_fileStr)
		 { receipt_file = receipt_fileStr; }

	 public String getReceipt_file()
	 { return receipt_file; }

	 public void setPacketkey(String packetkeyStr)
		 { packetkey = packetkeyStr; }

	 public String getPacketkey()
	 { return packetkey; }

	 public void setReceipt_type_cd(String receipt_type_cdStr)
		 { receipt_type_cd = receipt_type_cdStr; }

	 public String getReceipt_type_cd()
	 { return receipt_type_cd; }

	 public void setCreate_dt(Date create_dtStr)
		 { create_dt = create_dtStr; }

	 public Date getCreate_dt()
	 { return create_dt; }
	
	 public String getPbc_crt_dt_disp() {
		 return pbc_crt_dt_disp;
	 }

	 public void setPbc_crt_dt_disp(String pbc_crt_dt_disp) {
	 	this.pbc_crt_dt_disp = pbc_crt_dt_disp;
	 }

	 public void setReceipt_filepath(String receipt_filepathStr)
		 { receipt_filepath = receipt_filepathStr; }

	 public String getReceipt_filepath()
	 { return receipt_filepath; }

	 public void setReceiptkey(String receiptkeyStr)
		 { receiptkey = receiptkeyStr; }

	 public String getReceiptkey()
	 { return receiptkey; }

	public void setCreate_dt_disp(String create_dt_dispStr)
		 { create_dt_disp = create_dt_dispStr; }

	 public String getCreate_dt_disp()
	 { return create_dt_disp; }
	 //=======================================
	 // 重定义validate()函数
	 //=======================================
	 public ActionErrors validate(ActionMapping actionMapping,
			 HttpServletRequest httpServletRequest) {
		 // Returning null gives Struts no validation errors, so every submission reaches the
		 // action.
		 ActionErrors actionErrors = null;
	 
		 return actionErrors;
	 }
	 
	 //=======================================
	 // 重定义reset()函数
	 //=======================================
	 public void reset(ActionMapping actionMapping,
			 HttpServletRequest httpServletRequest) {
	 
	 }

	/**
	 * The uploaded file; the action takes its name without directories and reads its input stream.
	 */
	public FormFile getFilename() {
		return filename;
	}

	public void setFilename(FormFile filename) {
		this.filename = filename;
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
}
