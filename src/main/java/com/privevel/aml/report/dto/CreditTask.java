/*
 * A plain serializable bean of four String fields with no defaults or checks, so each field stays
 * null until its setter runs.
 */
package com.privevel.aml.report.dto;

import java.io.Serializable;

/**
 * The case task a user is working on, kept in the session by the task pages.
 */
public class CreditTask implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These names match application_num, flow_id and post_id on T07_case_application and flow_id
	 * and oper_id on T07_swith, so values can pass between them by name.
	 */
	private String application_num;
	private String flow_id;
	private String post_id;
	private String oper_id;

	public String getApplication_num() {
		return application_num;
	}

	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}

	public String getFlow_id() {
		return flow_id;
	}

	public void setFlow_id(String flow_id) {
		this.flow_id = flow_id;
	}

	public String getPost_id() {
		return post_id;
	}

	public void setPost_id(String post_id) {
		this.post_id = post_id;
	}

	public String getOper_id() {
		return oper_id;
	}

	public void setOper_id(String oper_id) {
		this.oper_id = oper_id;
	}
}
