/*
 * Checks coded fields against lookup tables from the CatchManager cache, choosing the table by the
 * name in the parameter's ref1. Field "stcr" holds a comma-separated list, and each element is
 * looked up. Tables tdrc, trcd, firc and cfrc go through isCorrectAreaCode; trcd also needs
 * isDetailAreaCode unless the transaction mode exempts it. Tables tstp and tsct use their own
 * format checks. Each of these routes returns on its own, so only other table names reach the
 * generic lookup, which needs a non-empty name and a key match.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

public class EnumValueValidator extends Validator
{
    private static Logger logger;

    static
    {
        LogUtils.getLogger(EnumValueValidator.class.getName());
        logger = Logger.getLogger("aml");
    }

    /**
     * 构造器。
     */
    public EnumValueValidator()
    {
        super(ValidateConstant.VF_ENUMVALUE);
    }
    
    /**
     * 枚举验证器。
     * <br>用于验证枚举对象的内容是否在查找表中。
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
            logger.debug("\tUsing EnumValueValidator. ");
        }
        String value = StringUtils.nullObject2String(param.getValue());

        String codetablename = StringUtils.nullObject2String(param.getRef1());

        // 特殊处理!
        if(param.getField_id().equals("stcr"))
        {
          String sp = ",";
          String[] values = StringUtils.split(value,sp);
          for(int i=0;i<values.length;i++)
          {
            value = values[i];

            LinkedHashMap codetable = (LinkedHashMap)(_catchManager.getMapFromCache(codetablename));

            // On a miss the table is fetched from the cache again and checked once more before the
            // element is rejected.
            if(!codetable.containsKey(value))
            {
                codetable = (LinkedHashMap)(_catchManager.getMapFromCache(codetablename));
                if(!codetable.containsKey(value))
                {
                    result.setValidate(value,"INVALIDATE","格式或内容错误，非枚举选项！");
                    return result;
                }
            }
          }
        }

        // 国家行政区划代码验证
        if(codetablename.equalsIgnoreCase("tdrc")
                ||codetablename.equalsIgnoreCase("trcd"))
        {
            // A blank or space-only value is accepted here, which makes these area codes optional.
            if(value != null && value.trim().length() < 1)
            {
                return result;
            }

            //验证国家行政区划代码格式(3位国家编号+行政区划代码)
            if(!isCorrectAreaCode(value,_catchManager))
            {
                result.setValidate(value,"INVALIDATE","国家行政区划代码格式(3位国家编号+6位行政区划代码)错误！");
                return result;
            }
            //交易方式第3至6位为0113时不检查是否明确到区县
            if(codetablename.equalsIgnoreCase("trcd")
                    && param.getTstp().length()>=6
                    && "0113".equals(param.getTstp().substring(2,6)))
            {
                return result;
            }
            if(codetablename.equalsIgnoreCase("trcd")
                    && !isDetailAreaCode(value))
            {
                result.setValidate(value,"INVALIDATE","交易发生地为中国时，需明确到区县!");
                return result;
            }
            return result;
        }
        // 行政区划代码验证
        if(codetablename.equalsIgnoreCase("firc")
                        ||codetablename.equalsIgnoreCase("cfrc"))
        {
        	// 可为空
        	if(value != null && value.trim().length() < 1)
        	{
        		return result;
        	}
            //6位行政区划代码验证
            if (!isCorrectAreaCode(value,_catchManager)) 
        	{
            	result.setValidate(value,"INVALIDATE","6位行政区划代码格式错误！");
                return result;
        	}
                 
            return result;
        }

        //交易方式验证
        if (codetablename.equalsIgnoreCase("tstp")) 
        {
            // tstp and tsct follow the same shape: blank passes, and otherwise their own format
            // method decides.
            if(value!=null && value.trim().length()<1)
            {
                return result;
            }
            if(!isCorrectTstp(value,_catchManager))
            {
                result.setValidate(value,"INVALIDATE","交易方式格式错误！");
                return result;
            }
            return result;
        } 
        
        //涉外收支交易分类与代码验证
        if (codetablename.equalsIgnoreCase("tsct")) 
        {   
            if(value!=null && value.trim().length()<1)
            {
                return result;
            }
            if(!isCorrectTsct(value,_catchManager))
            {
                result.setValidate(value,"INVALIDATE","涉外收支交易分类与代码格式错误！");
                return result;
            }
            return result;
        } 

        //未指定码表名称
        if("".equals((Object)(codetablename)))
        {
            result.setValidate(value,"INVALIDATE","没有找到枚举对象查找码表名称！");
            return result;
        }

        LinkedHashMap codetable = new LinkedHashMap();
        // For rltp_hash, pbc_catp and cfct_hash the starting map stays empty, so the first
        // containsKey always misses and the value is checked against the table fetched below.
        // Other names use the cached map first and fetch again only on a miss.
        if(!codetablename.equalsIgnoreCase("rltp_hash") && !codetablename.equalsIgnoreCase("pbc_catp")
                && !codetablename.equalsIgnoreCase("cfct_hash")) {
            codetable = (LinkedHashMap)(_catchManager.getMapFromCache(codetablename));
        }
        if(!codetable.containsKey(value))
        {
            codetable = (LinkedHashMap)(_catchManager.getMapFromCache(codetablename));
            if(!codetable.containsKey(value))
            {
                result.setValidate(value,"INVALIDATE","格式或内容错误，非枚举选项！");
                return result;
            }
        }
        return result;
    }

    /**
     * 枚举验证器的测试函数。
     * @param args 输入的参数列表。
     */
    public static void main(String[] args)
    {
    }

}
