package com.privevel.avp.template.dto;

import com.privevel.common.base.BaseDTO;

/**
 * An output column of a template's main query (T02_TP_EXEC_RST).
 */
public class T02_tp_exec_rst extends BaseDTO {

	private static final long serialVersionUID = 1L;
}
