/*
 * Checks an identity document number against its document type code, which comes from the
 * parameter's ref1. After the common name/path setup and the isEnable gate, validate requires a
 * two-character type and a value of 6 to 20 bytes. It then applies type-specific rules: the
 * identification flag calls isIdentification, the organization flag needs exactly nine characters,
 * configured types reject wide characters, and types "19" and "29" must not be entirely wide.
 * Last, the value must pass isMatch. The first failing rule sets INVALIDATE and returns.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

public class CertificationValidator extends Validator
{
    private static Logger logger;

    static
    {
        LogUtils.getLogger(CertificationValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    /**
     * Type code that triggers the isIdentification check; defaults to "11" and can be reloaded
     * through setIdentifyFlag.
     */
    private String ident_flag;
    /**
     * Type code whose value must be exactly nine characters; fixed at "21", with no setter.
     */
    private String org_flag;
    /**
     * Regular expression matched against the type code to choose types whose values may not
     * contain wide characters; empty until setWithOutWideChrPattern runs.
     */
    private String withOutWideChrPattern;


    /**
     * 构造器。
     */
    public CertificationValidator()
    {
        super(ValidateConstant.VF_CERTIFICATION);
        ident_flag = "11";
        org_flag = "21";        
        withOutWideChrPattern = "";
    }

    /**
     * 设置默认的证件类型标志字符。
     * 
     * @param _fileName 文件名。
     * @param _key 关键字。
     */
    public void setIdentifyFlag(String _fileName,String _key)
    {
        this.ident_flag = PropertiesConfig.getProperty(_fileName,_key);
    }

    /**
     * 设置需要检查全角字符的字段。
     * 
     * @param _fileName 文件名。
     * @param _key 关键字。
     */
    public void setWithOutWideChrPattern(String _fileName,String _key)
    {
        this.withOutWideChrPattern = PropertiesConfig.getProperty(_fileName,_key);
    }

    /**
     * 证件验证器。
     * 用于验证各种证件类型是否与证件号吻合。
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
        String type = StringUtils.nullObject2String(param.getRef1());
        // A type starting with "@" is cleared, so an enabled field then fails the two-character
        // check with the missing-type message.
        if(type.startsWith("@"))
        {
        	type = "";
        }
       
        result.appendPath(param.getDes());
        if(!isEnable(_param,_catchManager))
        {
            return result;
        }

        if(bDebug==true)
        {
            logger.debug("\tUsing CertificationValidator. Need identi reference.");
        }
        String value = StringUtils.nullObject2String(param.getValue());

        if(type.length()!=2)
        {
            result.setValidate("INVALIDATE","必须填写证件类型！");
            return result;
        }
        // getBytes uses the platform default charset, so wide characters count as several bytes;
        // the sample in main, 19 digits plus two CJK characters, is 25 bytes in UTF-8 or 23 in
        // GBK, over the limit either way.
        if(value.getBytes().length<6||value.getBytes().length>20)
        {
            result.setValidate("INVALIDATE","证件号长度不能少于6位或大于20位");
            return result;
        }
        if(type.equals(ident_flag)&&!isIdentification(value,_catchManager))
        {
            result.setValidate("INVALIDATE","身份证格式错误！");
            return result;
        }
        // This rule counts characters, not bytes, unlike the range check above.
        if(type.equals(org_flag)&&value.length()!=9)
        {
            result.setValidate("INVALIDATE","组织机构代码必须为9位！");	
            return result;
        }
        // Type "12" is exempt from the wide-character rule even when the configured pattern
        // matches it.
        if(Validator.matchs(withOutWideChrPattern,type)&&
           Validator.isContainWideChr(value)&&
           !type.equals("12"))
        {
            result.setValidate("INVALIDATE","不能出现全角字符！");
            return result;
        }
        if((type.equals("19")||type.equals("29"))&&isAllWideChr(value))
        {
            result.setValidate("INVALIDATE","不能全由全角字符组成！");
            return result;
        }
        if(!isMatch(value))
        {
            result.setValidate("INVALIDATE","有不匹配的括号:([{！");
            return result;
        }
        
        
        return result;
    }

    /**
     * 证件验证器的测试函数。
     * @param args 输入的参数列表。
     */
    public static void main(String[] args)
    {
      // Demonstration setup that loads both settings from ValidateConstant.configFile and fills a
      // sample value with type "21".
      CertificationValidator ev = new CertificationValidator();     
      ev.setIdentifyFlag(ValidateConstant.configFile,ValidateConstant.Ident_flagKey);
      ev.setWithOutWideChrPattern(ValidateConstant.configFile,ValidateConstant.WithOutWideChrPatternKey);
      ValidateParameter vp = new ValidateParameter();
      vp.setValue("1234567890123456789有有");
      vp.setRef1("21");
      vp.setV_flag(256);

    }
}
