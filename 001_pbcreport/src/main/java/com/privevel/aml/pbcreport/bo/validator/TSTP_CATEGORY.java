package com.privevel.aml.pbcreport.bo.validator;

/**
 * The categories of transaction way codes (tstp) that Validator.TSTPCategory gives. NULL is a
 * code that falls in no category.
 */
public class TSTP_CATEGORY {

	public static final String NULL = "NULL";
	public static final String A = "A";
	public static final String B = "B";
	public static final String C = "C";
	public static final String D = "D";
	public static final String E = "E";
	public static final String F = "F";
}
