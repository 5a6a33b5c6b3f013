/*
 * Holds one column's metadata as plain strings. T01_db_linkDAO.getTableColumnList fills one of
 * these for each row of the JDBC getColumns result and returns them in column order.
 */
package com.privevel.common.metadata.dto;

import com.privevel.common.base.BaseDTO;

/**
 * A column of a database table as the database describes it: name, comment, type name,
 * precision (length) and scale.
 */
public class T01_mt_col_pro extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * From COLUMN_NAME, in the case the database stores.
	 */
	private String colename;
	/**
	 * From REMARKS, which is null when the column has no comment.
	 */
	private String colcname;
	private String coltype;
	/**
	 * From COLUMN_SIZE, kept as text rather than a number.
	 */
	private String colprecision;
	/**
	 * From DECIMAL_DIGITS, null where the database gives no scale.
	 */
	private String colscale;

	public String getColename() {
		return colename;
	}

	public void setColename(String colename) {
		this.colename = colename;
	}

	public String getColcname() {
		return colcname;
	}

	public void setColcname(String colcname) {
		this.colcname = colcname;
	}

	public String getColtype() {
		return coltype;
	}

	public void setColtype(String coltype) {
		this.coltype = coltype;
	}

	public String getColprecision() {
		return colprecision;
	}

	public void setColprecision(String colprecision) {
		this.colprecision = colprecision;
	}

	public String getColscale() {
		return colscale;
	}

	public void setColscale(String colscale) {
		this.colscale = colscale;
	}
}
