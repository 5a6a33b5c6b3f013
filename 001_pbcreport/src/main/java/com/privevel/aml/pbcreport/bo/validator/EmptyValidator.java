/*
 * Reports empty or blank fields, and marks empty optional fields with an END verdict. validate
 * first handles fields that isEnable skips. It then handles fields that NoReplaceStrFilter and
 * isValidate together treat as optional. All remaining fields get the mandatory not-empty rule.
 * isValidate decides optionality from the parameter's app id and from its tag code, looked up in a
 * fixed static set.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import java.util.HashMap;

import org.apache.log4j.Logger;

public class EmptyValidator extends Validator
{
    private static Logger logger;

    static
    {
        LogUtils.getLogger(EmptyValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    /**
     * Static set of tag codes that isValidate accepts for app id "1"; only the keys are read,
     * through containsKey, so the null values carry nothing.
     */
    private static HashMap map = new HashMap();

    static
    {
      map.put("CATP",null);             //涉案账户类型
      map.put("TBNT",null);             //涉案金融机构人民币账户类型
      map.put("TBIT",null);             //涉案金融机构外汇账户类别
      map.put("TSTP",null);        //交易方式
      map.put("TRCD",null);        //交易发生地
      map.put("TDRC",null);     //资金收入/付出方所在地
      map.put("CFCT",null);               //涉案对象类型
      map.put("TCIT",null);              //涉案单位行业分类
      map.put("TCAT",null);              //交易种类
    }

    /**
     * 构造器。
     */
    public EmptyValidator()
    {
        super(ValidateConstant.VF_NOTEMPTY);
    }


    /**
     * 空验证器。
     * <br>用与验证数据是否为空。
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
        // Read before the isEnable gate, because the disabled branch also needs the value.
        String value = StringUtils.nullObject2String(param.getValue());

        //是否应验证该项
        if(!isEnable(_param,_catchManager))
        {
           // A disabled field still reports END when its value is empty; otherwise it returns with
           // no verdict.
           if("".equals(value))
               result.setValidate("END","");
            return result;
        }

        // Optional path: an empty value gets END, a value made only of spaces fails, and anything
        // else returns with no verdict.
        if(Validator.NoReplaceStrFilter(param)==0&&isValidate(param))
        {
            if("".equals(value))
            {
                result.setValidate("END","");
            }
            else if(rtrim(ltrim(value)).length()==0)
            {
                result.setValidate("INVALIDATE","不能为空格！");
            }
            return result;
        }

        if(bDebug==true)
        {
            logger.debug("\tUsing EmptyValidator.");
        }
        // Mandatory path: for example "   " trims to an empty string and fails, while " a " passes
        // with VALIDATE.
        if("".equals(value)||rtrim(ltrim(value)).length()==0)
        {
            result.setValidate("INVALIDATE","不能为空！");
        }
        else
        {
            result.setValidate("VALIDATE","");
        }
        return result;

    }

  public boolean isValidate(ValidateParameter vp)
  {
    // Returns true for app id "2" and true for app id "1" when the upper-cased tag code is a key
    // of map; any other app id gives false.
    boolean tag = false;
    String tag_name="";
    if("2".equals(vp.getApp_id()))
      tag = true;
    else if("1".equals(vp.getApp_id()))
    {
     try
     {
     tag_name = vp.getTag_cd();
     }
     catch(Exception nffe)
     {
        System.out.println(nffe.getMessage());
        // If reading the tag code throws, the message goes to standard output and the field is
        // treated as matching.
        return true;
     }
      if(map.containsKey(tag_name.toUpperCase()))
      {
        tag = true;
      }
      else
        tag = false;
    }
    else
      tag = false;
    return tag;
  }

    /**
     * 去左空格。
     * @param s 原字符串。
     * @return 返回去掉左空格后的字符串。
     */
    public String ltrim(String s)
    {
        // Strips only ' ' characters from the front, one substring at a time; tabs stay. Null or
        // empty input gives an empty string.
        if(s != null && s.length() != 0)
        {
            while ((s.length() > 0) && (s.charAt(0) == ' '))
                s = s.substring(1);
            return s;
        }
        else
        {
            return "";
        }
    }

    /**
     * 去右空格。
     * @param s 原字符串。
     * @return 返回去掉右空格后的字符串。
     */
    public String rtrim(String s)
    {
        // Mirror of ltrim at the end of the string, with the same space-only rule and the same
        // handling of null or empty input.
        if(s != null && s.length() != 0)
        {
            while ((s.length() > 0) && (s.charAt(s.length() - 1) == ' '))
                s = s.substring(0, s.length() - 1);
            return s;
        }
        else
        {
            return "";
        }
    }

    /**
     * 空验证器的测试函数。
     * @param args 输入的参数列表。
     */
    public static void main(String[] args)
    {
    }
}
