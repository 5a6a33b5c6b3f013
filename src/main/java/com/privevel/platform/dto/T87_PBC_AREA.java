package com.privevel.platform.dto;

import java.io.Serializable;

/**
 * An area of the central bank's area codes (table T87_PBC_AREA).
 */
public class T87_PBC_AREA implements Serializable {

	private static final long serialVersionUID = 1L;
}
