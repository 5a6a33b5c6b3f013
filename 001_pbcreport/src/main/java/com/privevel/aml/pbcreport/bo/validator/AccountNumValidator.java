/*
 * Checks an account or card number against a configurable set of allowed characters, then rejects
 * values made of one repeated digit and a lone dash. validate sets the field id and description on
 * a new ValidateResult. If isEnable says the field is not checked, it returns that result with no
 * verdict. Otherwise it runs three checks in order, and the first failure sets INVALIDATE and
 * returns. The character pattern is read from a properties file by setValidateChrPattern, so that
 * call must come before validate.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

public class AccountNumValidator extends Validator
{
    private static Logger logger;

    /**
     * The logger that LogUtils.getLogger returns is discarded, so messages go to the log4j logger
     * named "aml".
     */
    static
    {
        LogUtils.getLogger(AccountNumValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    /**
     * Empty after construction until setValidateChrPattern loads it; isAllValidateChr reads it on
     * every validate call.
     */
    private String validateChrPattern;

    /**
     * 构造器。
     */
    public AccountNumValidator()
    {
        super(ValidateConstant.VF_ACCOUNTNUM);
        validateChrPattern = "";               
    }
    
    /**
     * 设置判断的模式。
     * 
     * @param _fileName 文件名。
     * @param _key 关键字。
     */
    public void setValidateChrPattern(String _fileName,String _key)
    {
        this.validateChrPattern = PropertiesConfig.getProperty(_fileName,_key);
    }
    
    /**
     * 账号、卡号验证器。
     * <br>账号、卡号不能出现除数字、字母、"-"外的符号、不能为单个"-"、不能为连续相同的无意义数字等。
     * 
     * @param _param 验证用的参数。有检验名称、检验值、检验接口、描述等。
     * 详细说明参考ValidateParameter接口。
     * @return 返回的检验结果。该结果有是否通过检验属性，还有该验证的规则、验证不成功时会有返回的说明。
     * 详细说明参考ValidateResult接口。
     */
    
    public Object validate(Object _param,CatchManager _catchManager)
    {
        ValidateResult result = new ValidateResult();
        ValidateParameter param = (ValidateParameter)_param;
               
        result.setName(param.getField_id());
        result.appendPath(param.getDes());
        // Name and path are set before this gate, so even a skipped field's result still
        // identifies the field.
        if(!isEnable(_param,_catchManager))
        {
            return result;
        }

        if(bDebug==true)
        {
            logger.debug("\tUsing AccountNumValidator.");
        }
        String value = StringUtils.nullObject2String(param.getValue());

        if(!isAllValidateChr(validateChrPattern,value))
        {
            result.setValidate("INVALIDATE","不允许出现除数字、字母、\"-\"外的符号！");
            return result;
        }
        // The length guard leaves one-character values to the next check: "-" is not caught here
        // but is rejected just below.
        if(value.length()>1&&isAllSameDigit(value))
        {		
            result.setValidate("INVALIDATE","不能为连续相同的无意义数字！");
            return result;
        }
        if(value.length()==1&&"-".equals(value))
        {
            result.setValidate("INVALIDATE","不能为一个字符-！");
            return result;
        }
        
        return result;
    }

    /**
     * 账号、卡号验证器的测试函数。
     * @param args 输入的参数列表。
     */
    public static void main(String[] args)
    {
      // Demonstration setup that loads the pattern under ValidateConstant.validPatternKey and
      // fills a sample parameter.
      AccountNumValidator ev = new AccountNumValidator();     
      ev.setValidateChrPattern(ValidateConstant.configFile,ValidateConstant.validPatternKey);
      ValidateParameter vp = new ValidateParameter();
      vp.setValue("36242323r2");
      vp.setV_flag(512);

    }
}
