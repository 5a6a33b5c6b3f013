/*
 * Holds the outcome of one check: a status string, a message that defaults to "通过", the checked
 * name and value, and a slash-separated path. The status starts as VALIDATE. beValidate treats END
 * as passing too, while NOTICE and INVALIDATE fail. isEnd and isValidate return INVALIDATE for
 * every status other than the one they test for.
 */
package com.privevel.aml.pbcreport.bo.validator;

/**
 * 封装验证的结果
 */
public class ValidateResult {

	public static final String F_VALIDATE = "VALIDATE";
	public static final String F_INVALIDATE = "INVALIDATE";
	public static final String F_NOTICE = "NOTICE";
	public static final String F_END = "END";
	/**
	 * The status checks call equalsIgnoreCase on this field, so passing null as the status to
	 * setValidate makes them throw NullPointerException.
	 */
	private String validate = F_VALIDATE;// END、INVALIDATE 或 VALIDATE
	private String name = "";
	private String value = "";
	private String msg = "通过";
	private String path = "";

	/**
	 * 
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * @param msg
	 *            the msg to set
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	public boolean beEnd() {
		if (validate.equalsIgnoreCase(ValidateResult.F_END))
			return true;
		return false;
	}

	public boolean beValidate() {
		if (validate.equalsIgnoreCase(ValidateResult.F_END))
			return true;
		if (validate.equalsIgnoreCase(ValidateResult.F_VALIDATE))
			return true;
		return false;
	}

	public String isEnd() {
		if (validate.equalsIgnoreCase(ValidateResult.F_END))
			return ValidateResult.F_END;
		return ValidateResult.F_INVALIDATE;
	}

	public String isValidate() {
		if (validate.equalsIgnoreCase(ValidateResult.F_VALIDATE))
			return ValidateResult.F_VALIDATE;
		return ValidateResult.F_INVALIDATE;
	}

	/**
	 * Trims p and ignores null or blank input. For example, appendPath(" a ") then appendPath("b")
	 * gives "/a/b".
	 */
	public void appendPath(String p) {
		if (p == null)
			return;
		p = p.trim();
		if ("".equals(p))
			return;
		path = path + "/" + p;
	}

	/**
	 * Adds the segment in front instead: after the example above, preappendPath("root") gives
	 * "/root/a/b".
	 */
	public void preappendPath(String p) {
		if (p == null)
			return;
		p = p.trim();
		if ("".equals(p))
			return;
		path = "/" + p + path;
	}

	/**
	 * 
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * 
	 * @return the path
	 */
	public String getPath() {
		return path;
	}

	public String getValidate() {
		return validate;
	}
	/**
	 * Leaves value unchanged; the three-argument form below also replaces it.
	 */
	public void setValidate(String validate,String msg){
		this.validate = validate;
		this.msg = msg;
	}
	/**
	 * @param msg
	 *            the msg to set
	 */
	public void setValidate(String value,String validate,String msg){
		this.value = value;
		this.validate = validate;
		this.msg = msg;
	}

	/**
	 * @param path
	 *            the path to set
	 */
	public void setPath(String path) {
		this.path = path;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
