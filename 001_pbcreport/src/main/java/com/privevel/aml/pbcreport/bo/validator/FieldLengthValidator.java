/*
 * Rejects a field whose value is longer, in bytes, than the maximum length carried on its
 * parameter. After the common name/path setup and the isEnable gate, validate compares the byte
 * count with param.getLength(). When the value is too long, it records an INVALIDATE message
 * naming the field and its limit, and prints the same message to standard output.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

public class FieldLengthValidator extends Validator
{
    private static Logger logger;

    static
    {
        LogUtils.getLogger(FieldLengthValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    /**
     * 构造器。
     */
    public FieldLengthValidator()
    {
        super(ValidateConstant.VF_LENGTH);
    }

    /**
     * 字段长度验证器。
     * <br>用于验证字段的长度是否正确。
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
            logger.debug("\tUsing FieldLengthValidator.");
        }
        String value = StringUtils.nullObject2String(param.getValue());
        // getBytes uses the platform default charset, so a CJK character counts as two or three
        // bytes. The sample "36242323r2" in main is 10 bytes against a limit of 1 and fails; a
        // value exactly at the limit passes.
        if(value.getBytes().length>param.getLength())
        {
        	result.setValidate("INVALIDATE",param.getField_id()+param.getDes() + " 长度不能超过" + param.getLength() + "!");
        	System.out.println(param.getField_id()+param.getDes() + " 长度不能超过" + param.getLength() + "!");
            return result;
        }
        return result;
    }

    /**
     * 字段长度验证器的测试函数。
     * @param args 输入的参数列表。
     */
    public static void main(String[] args)
    {
          // Demonstration setup with a ten-byte sample value and a length limit of 1.
          FieldLengthValidator ev = new FieldLengthValidator();
          ValidateParameter vp = new ValidateParameter();
          vp.setValue("36242323r2");
          vp.setLength(1);

    }
}
