/*
 * Decides how a value made only of the configured replacement symbol is treated. If the validator
 * is disabled for the parameter, or NoReplaceStrFilter returns 0, such a value gets the status
 * END. Otherwise it is rejected as INVALIDATE, and any other value is marked VALIDATE.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

/**
 * @title: ReplaceStrValidator
 * @description:  验证是否填写替代字符号
 *
 */
public class ReplaceStrValidator extends Validator{
    private String replaceStrPattern="";
    public ReplaceStrValidator(){
        super(ValidateConstant.VF_REPLACESTR);
    }
    public void setReplaceStrPattern(String fn, String pkey){
        replaceStrPattern = PropertiesConfig.getProperty(fn,pkey);
    }
    public Object validate(Object obj, CatchManager cm) {
        ValidateResult res = new ValidateResult();
        ValidateParameter para = (ValidateParameter) obj;
        res.setName(para.getField_id());
        res.appendPath(para.getDes());
        if (!isEnable(obj, cm)){
            // isRepalceStr reruns validate on a copy with bit 4 set. An INVALIDATE from that run
            // is what marks the value as a replacement symbol here.
            if(isRepalceStr(obj,cm)){
                res.setValidate("END", "替代符号，通过！");
            }
            return res;
        }
        if(NoReplaceStrFilter(para)==0){	//不属于不检查 替代符号	
            if(matchs("^\\s*"+replaceStrPattern+"\\s*$",para.getValue())){
                res.setValidate("END", "替代符号，通过！");
            }
            return res;
        }
        if (bDebug)
            System.out
                    .println("\tUsing ReplaceStrValidator.");

        String value = StringUtils.nullObject2String(para.getValue());
        if (matchs("^\\s*"+replaceStrPattern+"\\s*$", value)) {
            res.setValidate(value, "INVALIDATE", "不能填写替代符号"+value+"！");
        }else{ 
        	res.setValidate("VALIDATE", "");
        }
        return res;
    }
    public boolean isRepalceStr(Object obj, CatchManager cm){
        ValidateParameter temppara = new ValidateParameter(
                (ValidateParameter) obj);
        temppara.setV_flag(temppara.getV_flag()
                | 4);
        ValidateResult res = (ValidateResult) validate(temppara, cm);
        return (res.getValidate() == "INVALIDATE");
    }
    public static void main(String[] args) {

        ReplaceStrValidator ev = new ReplaceStrValidator();
        ev.setReplaceStrPattern(ValidateConstant.configFile,ValidateConstant.ReplaceStrPatternKey);
        ValidateParameter vp = new ValidateParameter();
        vp.setValue(" @E ");
        vp.setV_flag(4);
    }

}
