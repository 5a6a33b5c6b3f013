/*
 * Pairs a url string with a display string for one result entry. Both fields start empty, and the
 * setters store whatever they receive, null included.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;

/**
 * 结果集DTO对象
 *
 */
public class T07_result_disp implements Serializable
{
	private static final long serialVersionUID = 276270025039313953L;
	/**
	 * 结果集url字符串
	 */
	private String url="";
	/**
	 * setter/getter method
	 */
	public String getUrl()
	{
		return url;
	}
	public void setUrl( String url )
	{
		this.url = url;
	}
	/**
	 * 结果集显示字符串
	 */
	private String disp="";
	/**
	 * setter/getter method
	 */
	public String getDisp()
	{
		return disp;
	}
	public void setDisp( String disp )
	{
		this.disp = disp;
	}
}
