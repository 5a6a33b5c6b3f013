/*
 * Checked exception that carries an application id and a field id; getMessage reports both when no
 * validator identifier is found for that field.
 */
package com.privevel.aml.pbcreport.bo.validator;

/**
 * @title: NotFoundFieldException
 * @description: 验证器找不到对应字段异常
 *
 */
public class NotFoundFieldException extends Exception {
    private String appid;
    private String fieldid;
    public NotFoundFieldException(String _appid, String _fieldid) {
        appid=_appid;
        fieldid=_fieldid;
    }
    public String getMessage() {
        return "找不到应用："+appid+"，字段："+fieldid+"对应验证器标识！";
    }
}
