package com.privevel.platform.dto;

import java.io.Serializable;

/**
 * A wide table the batch server builds (T18_DM_TABLE), which rules read, with its granularity.
 */
public class T18_dm_table implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tableename;
	private String granularity;

	public String getTableename() {
		return tableename;
	}

	public void setTableename(String tableename) {
		this.tableename = tableename;
	}

	public String getGranularity() {
		return granularity;
	}

	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}
}
