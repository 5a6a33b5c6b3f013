/*
 * Carries one field's validation context: the application and field ids, a description, the value
 * under check, and a bitmask of ValidateConstant.VF_ flags. It also holds transaction attributes
 * such as alert type and payment direction. The constructors and getValidatorFlag find the bitmask
 * by scanning the cached list under "getT07_validate_defforall" for the first row whose field id
 * and app code both match, and they copy that row's taghash into ref1. A missing row, or an
 * exception during the scan, yields VF_NOTEMPTY. The Is* predicates read the transaction
 * attributes, mapping null to "" before comparing.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.aml.pbcreport.dto.T07_validate_def;
import com.privevel.common.jcs.CatchManager;

import java.util.ArrayList;

public class ValidateParameter {
	private String app_id = "";
	private String field_id = "";
	private String des = "";
	/**
	 * -1 means the flag has not been looked up yet; getValidatorFlag searches only while v_flag
	 * holds -1.
	 */
	private int v_flag = -1;
	private String tag_cd="";
	private String value = "";
	private String ref1 = "";
	private String ref2 = "";
	private int length = 0;
	private String alertType = "";
	private String tsdr = "";
	private String cfrc = "";
	private String tdrc = "";
	private String tstp = "";

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public ValidateParameter() {
	}

	/**
	 * Copies every field except tag_cd, which stays "" in the copy. An already resolved v_flag is
	 * carried over, so getValidatorFlag on the copy does not search again.
	 */
	public ValidateParameter(ValidateParameter vp) {
		this.app_id = vp.app_id;
		this.field_id = vp.field_id;
		this.des = vp.des;
		this.v_flag = vp.v_flag;
		this.value = vp.value;
		this.ref1 = vp.ref1;
		this.ref2 = vp.ref2;
		this.length = vp.length;
		this.alertType = vp.alertType;
		this.tdrc = vp.tdrc;
		this.cfrc = vp.cfrc;
		this.tsdr = vp.tsdr;
		this.tstp = vp.tstp;
	}

	/**
	 * 根据fieldid获得对应的验证flag
	 */
	public int getValidatorFlag(CatchManager cm) throws NotFoundFieldException {
		// The result is memoised in v_flag. If there is no matching row or the list is empty, it
		// becomes 0x1 (VF_NOTEMPTY). If the lookup throws, 0x1 is returned without being stored,
		// so the next call searches again. Unlike the constructors, this method does not
		// fill in length or des.
		if (this.v_flag != -1)
			return v_flag;
		T07_validate_def v = new T07_validate_def();
		v.setApp_cd(app_id);
		v.setField_id(field_id);
		try {
			String flag = "0";
			ArrayList list = cm.getListFromCache("getT07_validate_defforall");
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					v = (T07_validate_def) list.get(i);
					// The first matching row wins; later rows with the same app and field are
					// ignored.
					if (this.field_id.equals(v.getField_id())
							&& this.app_id.equals(v.getApp_cd())) {
						this.ref1 = v.getTaghash();
						this.v_flag = v.getValidator().intValue();
						flag = "1";
						break;
					}
				}
				if (flag.equals("0"))
					this.v_flag = ValidateConstant.VF_NOTEMPTY;
			} else {
				this.v_flag = ValidateConstant.VF_NOTEMPTY;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return ValidateConstant.VF_NOTEMPTY;
		}
		return v_flag;
	}

	/**
	 * Uses the caller's description d and also stores the matching row's length. If getLength() on
	 * that row throws, the catch resets v_flag to VF_NOTEMPTY while ref1 keeps the row's taghash.
	 * The value v is assigned after the try, so it is stored even when the lookup fails.
	 */
	public ValidateParameter(String appid, String fieldid, String d, String v,
			CatchManager cm) {
		this.app_id = appid;
		this.field_id = fieldid;
		this.des = d;
		try {
			// 先从缓存中读取
			String flag = "0";
			
			ArrayList list = cm.getListFromCache("getT07_validate_defforall");
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					T07_validate_def def = (T07_validate_def) list.get(i);
					if (fieldid.equals(def.getField_id())
							&& appid.equals(def.getApp_cd())) {
						this.ref1 = def.getTaghash();
						this.v_flag = def.getValidator().intValue();
						this.length = def.getLength().intValue();
						flag = "1";
						break;
					}
				}
				if (flag.equals("0"))
					this.v_flag = ValidateConstant.VF_NOTEMPTY;
			} else {
				this.v_flag = ValidateConstant.VF_NOTEMPTY;
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.v_flag = ValidateConstant.VF_NOTEMPTY;
		}
		this.value = v;
	}

	/**
	 * Takes the description and tag_cd from the matching row instead of from a parameter, so des
	 * stays "" when no row matches.
	 */
	public ValidateParameter(String appid, String fieldid, String v,
			CatchManager cm) {
		this.app_id = appid;
		this.field_id = fieldid;
		try {
			String flag = "0";
			ArrayList list = cm.getListFromCache("getT07_validate_defforall");
			// There is no else branch here: an empty list leaves v_flag at -1. A later
			// getValidatorFlag call then repeats the lookup and, if the list is still empty,
			// stores VF_NOTEMPTY.
			if (list.size() > 0) {
				for (int i = 0; i < list.size(); i++) {
					T07_validate_def vo = (T07_validate_def) list.get(i);
					if (fieldid.equals(vo.getField_id())
							&& appid.equals(vo.getApp_cd())) {
						this.ref1 = vo.getTaghash();
						this.v_flag = vo.getValidator().intValue();
						this.des=vo.getTag_desc();
						this.length = vo.getLength().intValue();
						this.tag_cd = vo.getTag_cd();
						flag = "1";
						break;
					}
				}
				if (flag.equals("0"))
					this.v_flag = ValidateConstant.VF_NOTEMPTY;
			}

		} catch (Exception e) {
			e.printStackTrace();
			this.v_flag = ValidateConstant.VF_NOTEMPTY;
		}
		this.value = v;
	}

	public String getApp_id() {
		return app_id;
	}

	public void setApp_id(String app_id) {
		this.app_id = app_id;
	}

	public String getField_id() {
		return field_id;
	}

	public void setField_id(String field_id) {
		this.field_id = field_id;
	}

	public String getRef1() {
		return this.ref1;
	}

	public void setRef1(String ref) {
		this.ref1 = ref;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * The return type is Object although the field is declared String, so callers must cast to
	 * read it as text.
	 */
	public Object getRef2() {
		return ref2;
	}

	public void setRef2(String ref2) {
		this.ref2 = ref2;
	}

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public int getV_flag() {
		return v_flag;
	}

	public void setV_flag(int v_flag) {
		this.v_flag = v_flag;
	}

	public String getAlertType() {
		return alertType == null ? "" : alertType;
	}

	public void setAlertType(String alertType) {
		this.alertType = alertType;
	}

	/**
	 * True only for an alert type equal to "BH" in any letter case; a null or "" alert type gives
	 * false through getAlertType.
	 */
	public boolean IsBH() {
		if ("".equals(getAlertType()))
			return false;
		if (ValidateConstant.BH.equalsIgnoreCase(getAlertType())) {
			return true;
		}
		return false;
	}

	public boolean IsBS() {
		if ("".equals(getAlertType()))
			return false;
		if (ValidateConstant.BS.equalsIgnoreCase(getAlertType())) {
			return true;
		}
		return false;
	}

	public String getTsdr() {
		return tsdr == null ? "" : tsdr;
	}

	/**
	 * 是否为收款标志
	 */
	public boolean IsReceive() {
		// Compares tsdr with "01" ignoring case; a null or empty tsdr gives false.
		if ("".equals(getTsdr()))
			return false;
		if (ValidateConstant.Receive.equalsIgnoreCase(getTsdr()))
			return true;
		return false;
	}

	/**
	 * 是否为付款标志
	 */
	public boolean IsPay() {
		// Same test as IsReceive, but against "02".
		if ("".equals(getTsdr()))
			return false;
		if (ValidateConstant.Pay.equalsIgnoreCase(getTsdr()))
			return true;
		return false;
	}

	public void setTsdr(String tsdr) {
		this.tsdr = tsdr;
	}

	public String getCfrc() {
		return cfrc == null ? "" : cfrc;
	}

	public void setCfrc(String cfrc) {
		this.cfrc = cfrc;
	}

	public String getTdrc() {
		return tdrc == null ? "" : tdrc;
	}

	public void setTdrc(String tdrc) {
		this.tdrc = tdrc;
	}

	/**
	 * True when Validator.IsOverSeaTrans accepts either cfrc or tdrc; each is passed as "" when
	 * null.
	 */
	public boolean IsOverSeaTrans() {
		if (Validator.IsOverSeaTrans(getCfrc())
				|| Validator.IsOverSeaTrans(getTdrc()))
			return true;
		return false;
	}

	public static void main(String[] args) {
	}

	/**
	 * Unlike the other transaction getters, this returns tstp without mapping null to "".
	 */
	public String getTstp() {
		return tstp;
	}

	public void setTstp(String tstp) {
		this.tstp = tstp;
	}

	/**
	 * The Integer overloads store the decimal text of the number; a null argument throws
	 * NullPointerException.
	 */
	public void setRef1(Integer integer) {
		this.ref1 = integer.toString();
	}

	public void setRef2(Integer integer) {
		this.ref2 = integer.toString();
	}

	public String getTag_cd() {
		return tag_cd;
	}

	public void setTag_cd(String tagCd) {
		tag_cd = tagCd;
	}

}
