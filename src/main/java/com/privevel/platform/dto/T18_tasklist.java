package com.privevel.platform.dto;

import java.io.Serializable;

/**
 * A task of the batch server (T18_TASKLIST): the task type, the key of what it works on
 * (businesskey, e.g. a rule's gs_type followed by its rulekey) and its granularity.
 */
public class T18_tasklist implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tasktype;
	private String businesskey;
	private String granularity;

	public String getTasktype() {
		return tasktype;
	}

	public void setTasktype(String tasktype) {
		this.tasktype = tasktype;
	}

	public String getBusinesskey() {
		return businesskey;
	}

	public void setBusinesskey(String businesskey) {
		this.businesskey = businesskey;
	}

	public String getGranularity() {
		return granularity;
	}

	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}
}
