/*
 * Checks a person or organisation name in a ValidateParameter and records the first failure in a
 * ValidateResult. The setters read limits and patterns from a properties file and must run before
 * validate, or the field defaults apply. validate turns full-width spaces into ASCII spaces, then
 * rejects whitespace at either end, all-digit names and names too short in bytes. It then applies
 * the individual or organisation rule, chosen from the type in ref2.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

/**
 * @title: NameValidator
 * @description: 验证机构或个人姓名是否合法
 *
 */
@SuppressWarnings("unchecked")
public class NameValidator extends Validator {
    private static Logger logger;

    public static final int TP_INDIDUAL = 0;

    public static final int TP_INDIDUAL2 = 2;

    public static final int TP_CORPORATION = 1;

    /**
     * Minimum byte length for names whose type is not individual; default 8.
     */
    private int maxLen_c = 8;

    /**
     * Minimum byte length for every non-empty name, whatever its type; default 4.
     */
    private int maxLen_i = 4;

    /**
     * Pattern that an individual's name must not match; it is also printed as-is in the error
     * message.
     */
    private String limitPattern = "";

    /**
     * Types matching this pattern count as individual, in addition to the literal type 0.
     */
    private String indiCardTypePattern = "";

    static {
        LogUtils.getLogger(NameValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    public NameValidator() {
        super(ValidateConstant.VF_NAME);
    }

    public void setMinLen(String fn, String minlenkey) {}

    public void setMaxLen_c(String fn, String maxlenkey) {
        this.maxLen_c = StringUtils.null2int(PropertiesConfig.getProperty(fn,
                maxlenkey));
    }

    public void setMaxLen_i(String fn, String maxlenkey) {
        this.maxLen_i = StringUtils.null2int(PropertiesConfig.getProperty(fn,
                maxlenkey));
    }

    public void setLimitPattern(String fn, String patternkey) {
        this.limitPattern = PropertiesConfig.getProperty(fn, patternkey);
    }

    public void setIndiCardTypePattern(String fn, String patternkey) {
        this.indiCardTypePattern = PropertiesConfig.getProperty(fn, patternkey);
    }

    public boolean isIndividual(String type) {
        if (type.equals("0")) {
            return true;
        }
        if (matchs(indiCardTypePattern, type)) {
            return true;
        } else {
            return false;
        }
    }

    public Object validate(Object obj, CatchManager cm) {
        ValidateResult res = new ValidateResult();
        ValidateParameter para = (ValidateParameter) obj;
        res.setName(para.getField_id());
        res.appendPath(para.getDes());
        if (!isEnable(obj, cm))
            return res;
        if (bDebug)
            logger
                    .debug("\tUsing NameValidator. Need nation and indicorpo reference.");
        String value = StringUtils.nullObject2String(para.getValue());
        // A ref2 starting with @ counts as no type, which skips the type rules below.
        String type = StringUtils.null2String((String) para.getRef2());
        if (type.startsWith("@")) {
            type = "";
        }

        // Full-width spaces become ASCII spaces first, since Java's \s does not match them by
        // default.
        value = value.replaceAll("　", " ");
        if (matchs("((\\s*\\w*\\s+$)|(^\\s+\\w*\\s*))", value)) {
            res.setValidate(value, "INVALIDATE", "名称两边不能有空白！");
            return res;
        }
        if (!isAllDigit(value)) {
        } else {
            res.setValidate(value, "INVALIDATE", "不能全为数字(全角或半角)！");
            return res;
        }
        
        // Byte counts use the platform default charset. In a charset with two bytes per Chinese
        // character and the default limit of 4, 李 has 2 bytes and fails, while 李明 has 4 and
        // passes.
        if ( value != null && !"".equals(value) && value.getBytes().length < this.maxLen_i) {   //判断名称长度
            res.setValidate("INVALIDATE", "名称字节数不能少于" + this.maxLen_i + "个！");
            return res;
        }

        if (type.length() > 0) {
            if (isIndividual(type)) {
                if (matchs(this.limitPattern, value)) {
                    res.setValidate(value, "INVALIDATE", "人名不能出现" + this.limitPattern + "字样！");
                    return res;
                }
            }else{
            	// With the default 8, a four-character Chinese name in a two-byte charset has
            	// exactly 8 bytes and passes.
            	if (value.getBytes().length < this.maxLen_c) {	//机构名称字节数判断
                    res.setValidate( "INVALIDATE", "公司名称字节数不能少于" + this.maxLen_c + "个！");
                    return res;
                }
            }
        } 

        return res;
    }

    public static void main(String[] args) {
        NameValidator ev = new NameValidator();
        ev.setMinLen(ValidateConstant.configFile,
                ValidateConstant.CorpNameMinLenKey);
        ev.setMaxLen_c(ValidateConstant.configFile,
                ValidateConstant.IndiNameMaxLenKey);
        ev.setMaxLen_i(ValidateConstant.configFile,
		        ValidateConstant.IndiNameMinLenKey);
        ev.setLimitPattern(ValidateConstant.configFile,
                ValidateConstant.IndiNameLimitPatternKey);
        ev.setIndiCardTypePattern(ValidateConstant.configFile,
		        ValidateConstant.IndiCardTypePatternKey);
        ValidateParameter vp = new ValidateParameter();
        vp.setValue("人");
        vp.setRef2("11");
        vp.setV_flag(64);
    }
}
