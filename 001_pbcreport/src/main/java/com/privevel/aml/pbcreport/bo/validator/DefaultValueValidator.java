/*
 * Requires a field to equal a configured default value, but only when that requirement is switched
 * on. setDefaultValue reads the default from a properties file, and setUseDefault toggles the
 * requirement. Both are plain instance state that every validate call reads. validate follows the
 * common setup and isEnable gate, then fails only when the switch is on and the value does not
 * match the default.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

public class DefaultValueValidator extends Validator 
{
    private static Logger logger;

    static
    {
        LogUtils.getLogger(DefaultValueValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    /**
     * Empty until setDefaultValue runs; it is placed into a regular expression unescaped, so any
     * regex metacharacters in it act as pattern syntax.
     */
    private String defaultValue;
    /**
     * False after construction, in which case validate never sets INVALIDATE.
     */
    private boolean bUseDefault;

    /**
    * 构造器。
    */
    public DefaultValueValidator()
    {
        super(ValidateConstant.VF_DEFAULT);
        defaultValue = "";
        bUseDefault = false;
    }

    /**
    * 设置默认字符。
    * 
    * @param _fileName 文件名
    * @param _key 关键字
    */
    public void setDefaultValue(String _fileName,String _key)
    {
        this.defaultValue = PropertiesConfig.getProperty(_fileName,_key);
    }

    /**
     * 设置是否使用默认字符。
     * 
     * @param _useDefault 是否使用默认字符。
     */
    public void setUseDefault(boolean _useDefault)
    {
        this.bUseDefault = _useDefault;
    }
    
    /**
    * 默认值验证器。
    * <br>用于验证默认字符是否与期待的吻合。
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
            logger.debug("\tUsing DefaultValueValidator.");
        }
        String value = StringUtils.nullObject2String(param.getValue());
        // The ^ and $ anchors tie the pattern to the whole value, so a value that only contains
        // the default inside longer text still fails.
        if(bUseDefault&&
           !Validator.matchs("^"+defaultValue+"$",value))
        {
            result.setValidate("INVALIDATE","请使用默认字符:"+defaultValue);
            return result;
        }
        
        return result;
    }

    /**
     * 默认值验证器的测试函数。
     * @param args 输入的参数列表。
     */
    public static void main(String[] args)
    {
      // Demonstration setup that loads the default under ValidateConstant.IndiDefaultValueKey,
      // turns the requirement on and fills an empty sample value.
      DefaultValueValidator ev = new DefaultValueValidator();     
      ev.setDefaultValue(ValidateConstant.configFile,ValidateConstant.IndiDefaultValueKey);
      ev.setUseDefault(true);
      ValidateParameter vp = new ValidateParameter();
      vp.setValue("");

    }

}
