package com.privevel.impfile.aml.report.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * What a report is exported from: the templates (the report, the frame of its list and the row of
 * the list), the values of the report's tags ("<#name#>" to its text), one map of tags per row, and
 * the names of the files written (the target name, in the folder of the user, tempPath).
 */
public class Report_SearchObj implements Serializable {

	private static final long serialVersionUID = 1L;

	private HashMap hash = new HashMap();

	private ArrayList list = new ArrayList();

	private String targetFileName;

	private String templateFileName;

	private String templatechileFileName;

	private String templatebaseFileName;

	private String tempPath;

	public HashMap getHash() {
		return hash;
	}

	public void setHash(HashMap hash) {
		this.hash = hash;
	}

	public ArrayList getList() {
		return list;
	}

	public void setList(ArrayList list) {
		this.list = list;
	}

	public String getTargetFileName() {
		return targetFileName;
	}

	public void setTargetFileName(String targetFileName) {
		this.targetFileName = targetFileName;
	}

	public String getTemplateFileName() {
		return templateFileName;
	}

	public void setTemplateFileName(String templateFileName) {
		this.templateFileName = templateFileName;
	}

	public String getTemplatechileFileName() {
		return templatechileFileName;
	}

	public void setTemplatechileFileName(String templatechileFileName) {
		this.templatechileFileName = templatechileFileName;
	}

	public String getTemplatebaseFileName() {
		return templatebaseFileName;
	}

	public void setTemplatebaseFileName(String templatebaseFileName) {
		this.templatebaseFileName = templatebaseFileName;
	}

	public String getTempPath() {
		return tempPath;
	}

	public void setTempPath(String tempPath) {
		this.tempPath = tempPath;
	}
}
