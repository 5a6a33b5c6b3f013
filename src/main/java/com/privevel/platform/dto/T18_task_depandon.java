/*
 * Pairs two task keys, each made of the same three fields as T18_tasklist, so one row says which
 * task must run before another. T18_task_depandonDAO passes the whole object to its insert and
 * delete statements.
 */
package com.privevel.platform.dto;

import java.io.Serializable;

/**
 * A task that must have run before another (T18_TASK_DEPANDON): the task (tasktype, businesskey,
 * granularity) and the one it waits for (the same ending in _d).
 */
public class T18_task_depandon implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The three fields from here to granularity together identify the waiting task.
	 */
	private String tasktype;
	private String businesskey;
	private String granularity;
	/**
	 * The three fields ending in _d together identify the task waited for.
	 */
	private String tasktype_d;
	private String businesskey_d;
	/**
	 * Nothing here ties granularity_d to granularity; each side is set on its own.
	 */
	private String granularity_d;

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

	public String getTasktype_d() {
		return tasktype_d;
	}

	public void setTasktype_d(String tasktype_d) {
		this.tasktype_d = tasktype_d;
	}

	public String getBusinesskey_d() {
		return businesskey_d;
	}

	public void setBusinesskey_d(String businesskey_d) {
		this.businesskey_d = businesskey_d;
	}

	public String getGranularity_d() {
		return granularity_d;
	}

	public void setGranularity_d(String granularity_d) {
		this.granularity_d = granularity_d;
	}
}
