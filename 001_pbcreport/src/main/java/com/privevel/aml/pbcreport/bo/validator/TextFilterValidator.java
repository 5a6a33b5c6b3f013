/*
 * Rejects a value that appears as a whole word in a list of filter strings loaded from a text
 * file. initFilters must run first to fill the comma-joined filters string. validate escapes regex
 * characters in the value so it matches literally, then searches the list with word boundaries
 * around it.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.jcs.CatchManager;
import com.privevel.common.properties.InitSystem;
import com.privevel.util.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * @title: TextFilterValidator
 * @description: 验证字符中是否含有过滤的内容
 *
 */
public class TextFilterValidator extends Validator {
    /**
     * Comma-joined filter entries. Each initFilters call appends to this string; for example,
     * lines abc and " x " give "abc,x,".
     */
    private String filters = "";

    public TextFilterValidator() {
        super(ValidateConstant.VF_TEXTFILTER);
    }

    public void initFilters(String filterfile) {
        String fn = InitSystem.getSysHomeDir() + File.separator + filterfile;
        String line = "";
        BufferedReader br = null;
        try {
            // The file is read in the platform default charset.
            br = new BufferedReader(new InputStreamReader(
                    new FileInputStream(fn)));
            line = br.readLine();
            // Reading stops at end of file or at the first empty line. A line of only spaces is
            // not empty here, so it adds just a comma.
            while (line != null && !"".equalsIgnoreCase(line)) {
                line = line.trim();
                line = line + ",";
                filters += line;
                line = br.readLine();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (br != null)
                    br.close();
            } catch (Exception e) {
            }
        }

    }

    public Object validate(Object obj, CatchManager cm) {
        ValidateResult res = new ValidateResult();
        ValidateParameter para = (ValidateParameter) obj;
        res.setName(para.getField_id());
        res.appendPath(para.getDes());
        if (!isEnable(obj, cm))
            return res;
        if (bDebug)
            System.out.println("\tUsing TextFilterValidator.");

        String value = StringUtils.nullObject2String(para.getValue());
        String temp=value;
        // Backslashes are doubled first, so the backslashes added by the later escapes are not
        // doubled again.
        value=temp.replaceAll("\\\\","\\\\\\\\");
        // Brackets, braces, +, *, ?, ., |, ^ and $ are escaped so the value matches as literal text
        // inside the regex.
        value=value.replaceAll("\\(","\\\\(");
        value=value.replaceAll("\\)","\\\\)");
        value=value.replaceAll("\\[","\\\\[");
        value=value.replaceAll("\\]","\\\\]");
        value=value.replaceAll("\\{","\\\\{");
        value=value.replaceAll("\\}","\\\\}");
        value=value.replaceAll("\\+","\\\\+");
        value=value.replaceAll("\\*","\\\\*");
        value=value.replaceAll("\\?","\\\\?");
        value=value.replaceAll("\\.","\\\\.");
        value=value.replaceAll("\\|","\\\\|");
        value=value.replaceAll("\\^","\\\\^");
        // $ needs an extra escaped backslash because $ in a replacement string means a group
        // reference; each $ becomes \$.
        value=value.replaceAll("\\$","\\\\\\$");
        if(value.length()<1)  	//如果为空，则通过检查
            return res;

        if (matchs("\\b" + value + "\\b", filters)) {
            res.setValidate(value, "INVALIDATE", "不能为过滤文件中的字符串!");
        } else {
            res.setValidate("VALIDATE", "");
        }

        return res;
    }

    public static void main(String[] args) {

    }

}
