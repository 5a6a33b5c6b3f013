/*
 * Rejects whitespace in a field value, with a looser rule for two named fields. validate first
 * turns full-width spaces into ASCII spaces. For cfin and opp_organname it then checks only for
 * whitespace at either end; for every other field it rejects any run of whitespace. containSapce
 * reuses validate on a copy of the parameter and turns the result into a boolean.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

/**
 * @title: NoSpaceValidator
 * @description: 验证字符串中如果包含空格是否符合规定
 *
 */
public class NoSpaceValidator extends Validator {
    private static Logger logger;

    /**
     * Comma-separated list read by setSpecialRef, which isSpecial matches against.
     */
    private String specialRef = "";

    static {
        LogUtils.getLogger(NoSpaceValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    public NoSpaceValidator() {
        super(ValidateConstant.VF_NOSPACE);
    }

    public void setSpecialRef(String fn, String speckey) {
        this.specialRef = PropertiesConfig.getProperty(fn, speckey);
    }

    protected boolean isSpecial(String ref) {
        // ref is inserted into the pattern unescaped, so regex characters in it act as syntax. The
        // pattern allows spaces around ref and further comma-separated items after it, the shape
        // of specialRef "CHN, USA" for ref CHN.
        ref = "\\s*(" + ref + ")\\s*(\\s*\\,\\s*[\\w\\W]*)*$";
        boolean b = matchs(ref, specialRef);
        return b;
    }

    public Object validate(Object obj, CatchManager cm) {
        ValidateResult res = new ValidateResult();
        ValidateParameter para = (ValidateParameter) obj;
        res.setName(para.getField_id());
        res.appendPath(para.getDes());
        if (!isEnable(obj, cm))
            return res;
        if (bDebug)
            logger.debug("\tUsing NoSpaceValidator.");
        String value = StringUtils.nullObject2String(para.getValue());
        value = value.replaceAll("　", " ");
        // Field ids are compared ignoring case. These two fields may hold inner spaces, as in "ab
        // cd", but not leading or trailing ones.
        if("cfin".equalsIgnoreCase(para.getField_id()) || "opp_organname".equalsIgnoreCase(para.getField_id())){
            if (Validator.matchs("((\\s*\\w*\\s+$)|(^\\s+\\w*\\s*))",value)) {	//两边不能有空白字符
                res.setValidate(value, "INVALIDATE", "两边不能有空白！");
            }else{
                res.setValidate("VALIDATE", "");
            }
            return res;
		} else if (matchs("\\s+", value)) {
            res.setValidate(value, "INVALIDATE", "前后或中间不能出现空白！");
        } else {
            res.setValidate("VALIDATE", "");
        }
        return res;
    }

    public boolean containSapce(Object obj, CatchManager cm) {
        ValidateParameter temppara = new ValidateParameter(
                (ValidateParameter) obj);
        // The bit is or-ed into a copy, so the caller's parameter keeps its own v_flag.
        temppara.setV_flag(temppara.getV_flag() | 0x10);
        ValidateResult res = (ValidateResult) validate(temppara, cm);
        return (res.getValidate() == "INVALIDATE");
    }

    public static void main(String[] args) {
        NoSpaceValidator ev = new NoSpaceValidator();
        ev.setSpecialRef("validator_init.properties",
                "Name_NospaceNation");
        ValidateParameter vp = new ValidateParameter();
        vp.setValue("as d");
        vp.setRef1("CHN");
        vp.setV_flag(16);
    }

}
