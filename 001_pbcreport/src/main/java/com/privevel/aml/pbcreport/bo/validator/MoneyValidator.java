/*
 * Checks that a money field holds only digits and at most one decimal point. After the common
 * setup and the isEnable gate, validate sets INVALIDATE in three cases: matchs reports a character
 * other than a digit or dot, more than one dot appears, or the value is a lone dot. Otherwise it
 * returns the result with no verdict.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import org.apache.log4j.Logger;

public class MoneyValidator extends Validator
{
    private static Logger logger;

    static
    {
        LogUtils.getLogger(MoneyValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    /**
     * 构造器。
     */
    public MoneyValidator()
    {
        super(ValidateConstant.VF_MONEY);
    }


    /**
     * 金额验证器。
     * <br>验证金额格式是否正确。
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
            logger.debug("\tUsing MoneyValidator.");
        }
        String value = StringUtils.nullObject2String(param.getValue());
        // Dots are counted by comparing first and last positions. "12.3.4" gives 2 and 4 and
        // fails, while "12.3" gives 2 and 2 and passes. An empty value gives -1 and -1, contains
        // no character for the pattern to find, and passes.
        if(Validator.matchs("[^\\d\\.]",value)
            || value.indexOf('.') != value.lastIndexOf('.')
            || value.equals("."))
        {
        	result.setValidate("INVALIDATE","金额格式错误！");
        }

        return result;
    }
    
    
    /**
     * 金额验证器的测试函数。
     * @param args 输入的参数列表。
     */
    public static void main(String[] args)
    {   
      // Tries a pattern that also allows commas on a sample containing a letter, printing "false"
      // when matchs reports a hit.
      if(Validator.matchs("[^\\d\\,\\.]","234,223a23"))
      {
        System.out.println("false");  
      }
      else
      {
        System.out.println("true");      
      }
    }
}
