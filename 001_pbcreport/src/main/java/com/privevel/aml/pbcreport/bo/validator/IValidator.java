/*
 * Contract for the field validators: isEnable decides whether a field is checked, and validate
 * returns its result object.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.jcs.CatchManager;

/**
 * IValidator接口。
 */
public interface IValidator 
{
    public Object validate(Object _param,CatchManager _catchManager);
    
    public boolean isEnable(Object _param,CatchManager _catchManager);

}
