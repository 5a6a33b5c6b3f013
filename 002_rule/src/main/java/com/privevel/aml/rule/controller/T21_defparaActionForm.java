/*
 * Holds the request fields for the parameter pages: the search, edit and add forms bind to these
 * properties, and the action copies them to and from the parameter bean.
 */
package com.privevel.aml.rule.controller;

import java.util.Date;

import org.apache.struts.action.ActionForm;

public class T21_defparaActionForm extends ActionForm {

	private static final long serialVersionUID = 5335994288491167525L;

	/**
	 * Parameter key, which for added parameters includes the "PKJC" prefix.
	 */
	private String defparakey;

    private String paratype;

    private String para_des;

    private String flag;

    private String para_val;

    private String tag;

    private String dyna_ind;

    private String createuser;

    /**
     * Date value of the creation date; the list handlers read createDt_disp instead.
     */
    private Date createDt;

    /**
     * Set on the edit page from the loaded record so the save step knows whether to update
     * T21_DEFPARA or T21_SYSPARA.
     */
    private String tablename;

    /**
     * Creation date as text from the search form, parsed by the list handlers only when not empty.
     */
    private String createDt_disp;

    /**
     * Keys checked for batch delete; used only when the delete request's mark is not "1".
     */
    private String[] defparakey1;

    private String paratype_add;//新增界面的 参数类型

    private String dyna_ind_add;//新增界面的 是否可以动态修改

    private String flag_add;//新增界面的 标志。
    

    public Date getCreateDt() {
        return createDt;
    }

    public void setCreateDt(Date createDt) {
        this.createDt = createDt;
    }

    public String getCreateDt_disp() {
        return createDt_disp;
    }

    public void setCreateDt_disp(String createDt_disp) {
        this.createDt_disp = createDt_disp;
    }

    public String getDefparakey() {
        return defparakey;
    }

    public void setDefparakey(String defparakey) {
        this.defparakey = defparakey;
    }

    public String getParatype() {
        return paratype;
    }

    public void setParatype(String paratype) {
        this.paratype = paratype;
    }

    public String getPara_des() {
        return para_des;
    }

    public void setPara_des(String para_des) {
        this.para_des = para_des;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getPara_val() {
        return para_val;
    }

    public void setPara_val(String para_val) {
        this.para_val = para_val;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDyna_ind() {
        return dyna_ind;
    }

    public void setDyna_ind(String dyna_ind) {
        this.dyna_ind = dyna_ind;
    }

    public String getCreateuser() {
        return createuser;
    }

    public void setCreateuser(String createuser) {
        this.createuser = createuser;
    }

    public String getParatype_add() {
        return paratype_add;
    }

    public void setParatype_add(String paratype_add) {
        this.paratype_add = paratype_add;
    }

    public String getDyna_ind_add() {
        return dyna_ind_add;
    }

    public void setDyna_ind_add(String dyna_ind_add) {
        this.dyna_ind_add = dyna_ind_add;
    }

    public String getFlag_add() {
        return flag_add;
    }

    public void setFlag_add(String flag_add) {
        this.flag_add = flag_add;
    }

    public void setDefparakey1(String[] defparakey1) {
        this.defparakey1 = defparakey1;
    }

    public String[] getDefparakey1() {
        return defparakey1;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }
}
