package com.privevel.aml.report.dto;

import java.io.Serializable;

/**
 * A node of a case flow (T07_NODE): the post that works the case there.
 */
public class T07_node implements Serializable {

	private static final long serialVersionUID = 1L;

	private String node_id;
	private String flow_id;
	private String post_id;//岗位
	private String is_use;//1 启用

	public String getNode_id() {
		return node_id;
	}

	public void setNode_id(String node_id) {
		this.node_id = node_id;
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

	public String getIs_use() {
		return is_use;
	}

	public void setIs_use(String is_use) {
		this.is_use = is_use;
	}
}
