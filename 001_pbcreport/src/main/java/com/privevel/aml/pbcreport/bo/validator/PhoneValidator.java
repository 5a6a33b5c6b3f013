/*
 * Checks a phone field that may hold several numbers separated by ASCII commas. Each piece must
 * fit a pattern of digits with one optional hyphen, and the first bad piece marks the result
 * invalid.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

/**
 * @title: PhoneValidator
 * @description:  验证电话是否使用半角逗号分割
 *
 */
public class PhoneValidator extends Validator {
    private static Logger logger;

    static {
        LogUtils.getLogger(PhoneValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    public PhoneValidator(){
        super(ValidateConstant.VF_PHONE);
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
                    .debug("\tUsing PhoneValidator.");
        String value = StringUtils.nullObject2String(para.getValue());
        // split drops trailing empty pieces, so "123," gives one piece, while an empty value still
        // yields one empty piece to check.
        String[] arr = value.split(",");
        for(int i=0;i<arr.length;i++){
            if(matchs("(\\d+)-?(\\d+)$",arr[i])){
                continue;
            }else{
                res.setValidate("INVALIDATE", "电话格式错误！");
                break;
            }
        }

        // A passing value returns the result as constructed; only a failure calls setValidate.
        return res;
    }
    /**
     * Prints whether the sample 1326412-515 satisfies the phone pattern.
     */
    public static void main(String args[]){
        if(!matchs("(\\d+)-?(\\d+)$", "1326412-515")){

            System.out.println("false");
        }else{
            System.out.println("true");
        }
    }
}
