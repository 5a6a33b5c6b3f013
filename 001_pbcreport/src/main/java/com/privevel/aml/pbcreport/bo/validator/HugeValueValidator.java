/*
 * Validator registered with the base class under ValidateConstant.VF_HUGEVALUE. validate fills in
 * the field name and description path and returns early when isEnable is false. Otherwise it logs
 * in debug mode, writes a message to standard output and returns the result with no verdict set.
 * No path through it sets INVALIDATE.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;

import org.apache.log4j.Logger;

public class HugeValueValidator extends Validator
{
    private static Logger logger;

    static
    {
        LogUtils.getLogger(HugeValueValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    /**
     * 构造器。
     */
    public HugeValueValidator()
    {
        super(ValidateConstant.VF_HUGEVALUE);
    }
  
    /**
     * 大额验证器。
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
        // Whether the gate passes or not, the caller gets a result that carries only the name and
        // path.
        if(!isEnable(_param,_catchManager))
        {
            return result;
        }
    
        if(bDebug==true)
        {
            logger.debug("\tUsing HugeValueValidator. ");
        }
        System.out.print("大额验证未实现");
        return result;
    }
    
    /**
     * 大额验证器的测试函数。
     * @param args 输入的参数列表。
     */
    public static void main(String[] args)
    {
        // Demonstration setup with an empty sample value.
        HugeValueValidator ev = new HugeValueValidator();
        ValidateParameter vp = new ValidateParameter();
        vp.setValue("");
    
    }
}
