/*
 * Rejects a field value when it matches the special-character pattern read from configuration, and
 * otherwise marks it VALIDATE. The pattern must be set through setSpecialChrPattern before
 * validate, or the empty default is used.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

/**
 * @title: SpecialChrValidator
 * @description: 验证字符中是否包含指定的特殊字符
 *
 */
public class SpecialChrValidator extends Validator {
    private static Logger logger;

    /**
     * Regex describing the forbidden characters; empty until configured.
     */
    private String specialChrPattern = "";

    static {
        LogUtils.getLogger(SpecialChrValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    public SpecialChrValidator() {
        super(ValidateConstant.VF_SPECIALCHR);
    }

    public void setSpecialChrPattern(String fn, String specialChrKey) {
        this.specialChrPattern = PropertiesConfig.getProperty(fn,
                specialChrKey);
    }

    public Object validate(Object obj, CatchManager cm) {
        ValidateResult res = new ValidateResult();
        ValidateParameter para = (ValidateParameter) obj;
        res.setName(para.getField_id());
        res.appendPath(para.getDes());
        if (!isEnable(obj, cm))
            return res;
        if (bDebug)
            logger.debug("\tUsing SpecialChrValidator.");
        String value = StringUtils.nullObject2String(para.getValue());
        // The message lists a fixed character set, whatever the configured pattern actually
        // matches.
        if (matchs(this.specialChrPattern, value)) {
            res.setValidate(value, "INVALIDATE", "不能出现(？！?!@$%^*)中的特殊字符！");
        } else
            res.setValidate("VALIDATE", "");
        return res;
    }

    /**
     * Configures the pattern from the shared config file and prepares the sample value 星河制造(集团
     * with v_flag 0; validate is not called.
     */
    public static void main(String[] args) {

        SpecialChrValidator ev = new SpecialChrValidator();
        ev.setSpecialChrPattern(ValidateConstant.configFile,
                ValidateConstant.SpecialChrPatternKey);
        ValidateParameter vp = new ValidateParameter();
        vp.setValue("星河制造(集团");
        vp.setV_flag(0);
    }

}
