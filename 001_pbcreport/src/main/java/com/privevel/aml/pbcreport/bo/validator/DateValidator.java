/*
 * Checks a date field against a regular expression read from a properties file. validate sets the
 * field name and description path, then returns with no verdict when isEnable is false. Otherwise
 * it fails the value when no format has been loaded, or when Validator.matchs rejects it against
 * dateFormat. setDateFormat must run before validate, because the format starts empty.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

public class DateValidator extends Validator
{
    private static Logger logger;

    static
    {
        LogUtils.getLogger(DateValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    /**
     * Public and empty after construction; while empty, every enabled field fails with the
     * cannot-get-format message.
     */
    public String dateFormat;
    
    /**
     * 构造器。
     */
    public DateValidator()
    {
        super(ValidateConstant.VF_DATE);
        dateFormat = "";
    }
    
    /**
     * 设置日期格式。
     * 
     * @param _fileName 文件名。
     * @param _key 关键字。
     */
    public void setDateFormat(String _fileName,String _key)
    {
        this.dateFormat = PropertiesConfig.getProperty(_fileName,_key);
    }

   /**
    * 日期验证器。
    * <br>验证日期格式是否正确。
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
        if(!isEnable(_param,_catchManager))
        {
            return result;
        }
         
        if(bDebug==true)
        {
            logger.debug("\tUsing DateValidator.");
        }
        String value = StringUtils.nullObject2String(param.getValue());
        // Placed before the match, so an unconfigured validator reports the missing format rather
        // than a date-format error.
        if("".equals(dateFormat))
        {
            logger.debug("未设置日期格式！");
            result.setValidate("INVALIDATE","无法获取正确日期格式，验证失败！");
            return result;
        }
        if(!Validator.matchs(dateFormat,value))
        {
            result.setValidate("INVALIDATE","日期格式错误！");
            return result;
        }
        
        return result;
    }

    /**
     * 日期验证器的测试函数。
     * @param args 输入的参数列表。
     */
    public static void main(String[] args)
    {   
      // Demonstration setup that loads the format under ValidateConstant.DateFormatPatternKey and
      // fills a sample value.
      DateValidator ev = new DateValidator();
      ev.setDateFormat(ValidateConstant.configFile,ValidateConstant.DateFormatPatternKey);
      ValidateParameter vp = new ValidateParameter();
      vp.setValue("32832"); 

    }

}
