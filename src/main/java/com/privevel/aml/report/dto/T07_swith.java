package com.privevel.aml.report.dto;

import java.io.Serializable;

/**
 * A switch of a case flow (T07_SWITH): the node an operation sends the case to.
 */
public class T07_swith implements Serializable {

	private static final long serialVersionUID = 1L;

	private String flow_id;
	private String oper_id;//操作
	private String target_node;//目标节点

	public String getFlow_id() {
		return flow_id;
	}

	public void setFlow_id(String flow_id) {
		this.flow_id = flow_id;
	}

	public String getOper_id() {
		return oper_id;
	}

	public void setOper_id(String oper_id) {
		this.oper_id = oper_id;
	}

	public String getTarget_node() {
		return target_node;
	}

	public void setTarget_node(String target_node) {
		this.target_node = target_node;
	}
}
