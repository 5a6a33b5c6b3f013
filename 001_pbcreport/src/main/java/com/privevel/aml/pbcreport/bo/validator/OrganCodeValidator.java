/*
 * Checks a branch or organisation code against a code type taken from ref2. After normalising the
 * type, validate rejects values longer than 12 characters and missing types. Depending on the
 * type, the code must then be a key of the organ map cached in the CatchManager, or pass
 * isMdrOrAcctmisCode.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

/**
 * @title: OrganCodeValidator
 * @description: 验证机构网点代码是否合法
 *
 */
@SuppressWarnings("unchecked")
public class OrganCodeValidator extends Validator {
    private static Logger logger;

    public static final int INNERORGCODE = 3;

    public static final int INNERORGCODE1 = 0;

    public static final int MDRORACCMISCODE = 1;

    @SuppressWarnings("unused")
    private String innercodes = "";

    static {
        LogUtils.getLogger(OrganCodeValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    public OrganCodeValidator() {
        super(ValidateConstant.VF_ORGANCODE);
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
                    .debug("\tUsing OrganCodeValidator. Need organ code type reference.");
        String value = StringUtils.nullObject2String(para.getValue());
        String tp = StringUtils.nullObject2String(para.getRef2());
        // A ref2 starting with @ counts as no type and ends in the missing-type error below.
        if (tp.startsWith("@")) {
            tp = "";
        }
        // A two-character type other than 12 or 13 keeps only its last character, so "03" becomes "3".
        if (tp.length() == 2 && !"12".equals(tp) && !"13".equals(tp)) {
            tp = tp.substring(1);
        }
        // The length limit is tested before the type, so a 13-character code fails even when no
        // type is given.
        if(value.length() > 12){
            logger.debug("机构代码长度不能超过12位！");
            res.setValidate("INVALIDATE","机构代码长度不能超过12位！");
            return res;
        }
        if ("".equals(tp)) {
            logger.debug("没有设置网点代码类型参数！");
            res.setValidate("INVALIDATE","没有设置网点代码类型参数,网点代码类型不明！");
            return res;
        }
        // tp is now one character, 12, 13 or longer text; non-numeric text makes parseInt throw
        // NumberFormatException.
        int type = Integer.parseInt(tp);
        
        // Types with no case, such as 24 reduced to 4, fall through and return the result
        // unchanged.
        switch (type) {
		case INNERORGCODE:
		case INNERORGCODE1:
        case 13:	//目的机构网点代码 且为内部网点
			LinkedHashMap organs = cm.getMapFromCache("organ");
			if (!organs.containsKey(value)) {
				res.setValidate("INVALIDATE", "内部网点代码错误！");
				return res;
			}
			break;
		case MDRORACCMISCODE:
		case 12:
			// Both outcomes return here; a passing code leaves the result as constructed.
			if (!isMdrOrAcctmisCode(value))
				res.setValidate("INVALIDATE", "现代银行支付系统或人民币账户管理系统行号错误！");
			return res;
			
		}

        return res;
    }

    public static void main(String[] args) {
        OrganCodeValidator ev = new OrganCodeValidator();
        ValidateParameter vp = new ValidateParameter();
        vp.setValue("1234567890981");
        vp.setRef1(INNERORGCODE);
        vp.setV_flag(1024);
        vp.setRef2("1");

    }
}
