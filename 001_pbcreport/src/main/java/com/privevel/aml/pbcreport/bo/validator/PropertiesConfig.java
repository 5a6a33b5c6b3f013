/*
 * Reads single settings from properties files under the system home directory. getProperty opens
 * and parses the file on every call, with no caching. isInProperty builds a case-insensitive
 * substring test on top of it.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.properties.InitSystem;
import com.privevel.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * @title: PropertiesConfig
 * @description: 读取配置文件中配置参数
 *
 */
public class PropertiesConfig {
    public static String getProperty(String cfgfile, String key) {
        String SysHomeDir = InitSystem.getSysHomeDir();
        String fn = SysHomeDir + File.separator + cfgfile;
        Properties initProps = new Properties();
        InputStream in = null;
        // A missing or unreadable file is reported on standard output, and the lookup continues
        // with an empty Properties object.
        try {
            in = new FileInputStream(fn);
            initProps.load(in);
        } catch (Exception e) {
            System.out.println("读配置文件属性\""+fn+"\"失败。");
            e.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (Exception e) {
            }
        }
        String value = null;
        if (initProps != null) {
            value = StringUtils.IsoToGBKTool(initProps.getProperty(key),"ISO-8859-1");
            // Callers get the trimmed text, or an empty string when the conversion yields null.
            if (value != null)
                value = value.trim();
            else
                value = "";
        }
        return value;
    }
    
    public static boolean isInProperty(String fn,String key,String value){
        value = value.toLowerCase();
        String specialItems = getProperty(fn,key).toLowerCase();
        // This is a plain substring test on the whole property text: ch is found in chn,usa, so
        // partial items also count.
        if (specialItems.indexOf(value) != -1) {
            return true;
        }
        return false;
    }
    
    public static void main(String[] args){
        System.out.println(getProperty("validator_init.properties","HV_NoReplaceStrItems"));
        System.out.println(getProperty("validator_init.properties","NoReplaceStr_msg"));
        System.out.println(getProperty("validator_init.properties","SpecialChrPattern"));
    } 
}
