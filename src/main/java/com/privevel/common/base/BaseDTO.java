/*
 * A serializable parent with no members, which T01_mt_col_pro extends.
 */
package com.privevel.common.base;

import java.io.Serializable;

public class BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
