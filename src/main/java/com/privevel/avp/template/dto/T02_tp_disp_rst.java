/*
 * Carries one display column row as the parameter object of the display-result statements. String
 * fields start as "", so an unset one goes to a statement as empty text rather than null.
 * dispcolkey and dispseq stay null until set, and only dispcolkey can be read back.
 */
package com.privevel.avp.template.dto;

import com.privevel.common.base.BaseDTO;

/**
 * How an output column of a template is shown (T02_TP_DISP_RST): its name, place, alignment and
 * style.
 */
public class T02_tp_disp_rst extends BaseDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Together with tplakey, this is the key that the sub-condition, jump and sub-parameter
	 * deletes take.
	 */
	private Integer dispcolkey;

	private String tplakey = "";

	private String outcolkey = "";

	private String colaliascd = "";

	private String dispname = "";

	private String iscdchg = "";

	private String dispstyle = "";

	private String isjump = "";

	private String datasrc = "";

	private Integer dispseq;

	private String align = "";

	public Integer getDispcolkey() {
		return dispcolkey;
	}

	public void setDispcolkey(Integer dispcolkey) {
		this.dispcolkey = dispcolkey;
	}

	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}

	public void setOutcolkey(String outcolkey) {
		this.outcolkey = outcolkey;
	}

	public void setColaliascd(String colaliascd) {
		this.colaliascd = colaliascd;
	}

	public void setDispname(String dispname) {
		this.dispname = dispname;
	}

	public void setIscdchg(String iscdchg) {
		this.iscdchg = iscdchg;
	}

	public void setDispstyle(String dispstyle) {
		this.dispstyle = dispstyle;
	}

	public void setIsjump(String isjump) {
		this.isjump = isjump;
	}

	public void setDatasrc(String datasrc) {
		this.datasrc = datasrc;
	}

	public void setDispseq(Integer dispseq) {
		this.dispseq = dispseq;
	}

	public void setAlign(String align) {
		this.align = align;
	}
}
