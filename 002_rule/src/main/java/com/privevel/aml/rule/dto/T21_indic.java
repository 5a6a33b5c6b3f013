/*
 * Describes one indicator definition as a Serializable bean: its key and names, granularity,
 * object type, attribute, type, calculation layer, result and transition tables, status flags,
 * creator details and the SQL texts used to build it. Most coded properties come in pairs of a raw
 * value and a separate _disp display string, and nothing in the class derives one from the other,
 * so whoever loads the object must fill both. Every field is private and reached through a getter
 * and setter pair that stores and returns the value unchanged.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable directly rather than extending BaseDTO as the T03 classes do; the
 * serialVersionUID below pins its stream version.
 */
public class T21_indic implements Serializable {
    private static final long serialVersionUID = 2517914974268960505L;

    private String indickey;//变量业务ID

    private String indicname;//变量名称前面包含六位指标类型YYYY__0_指标名称

    /**
     * Kept separately from indicname; no method here strips the prefix to fill it, so the two can
     * drift apart.
     */
    private String indicname_str;//指标名称

    private String indecdes;//指标定义描述

    private String granularitys;//指标粒度

    /**
     * Display counterpart of granularitys; like party_acct_cd_disp, indic_attr_disp,
     * indictype_disp, callayer_disp, flag_disp and use_type_cd_disp, it starts as null and is
     * filled only by whoever loads the object.
     */
    private String granularitys_disp;//指标粒度

    private String party_acct_cd;//基本对象类型

    private String party_acct_cd_disp;//基本对象类型

    private String indic_attr;//指标属性

    private String indic_attr_disp;//指标属性显示

    private String indictype;//指标类型

    private String indictype_disp;//指标类型

    private String indic_table;//变量结果表

    private String transtable;//过渡表

    private String callayer;//计算层

    private String callayer_disp;//计算层

    /**
     * A primitive int, so it reads 0 until setCallayer_int runs and cannot hold null; it is not
     * computed from callayer here.
     */
    private int callayer_int;//计算层int 便于排序

    private String flag;//指标有效标志

    private String flag_disp;//指标有效标志

    private String use_type_cd;//引用类型

    private String use_type_cd_disp;//引用类型显示

    /**
     * Stored as a String flag; no method here checks it against transtable or the transition SQL
     * fields.
     */
    private String trans_ind;//过渡表生成标志

    private String create_usr;//创建人

    /**
     * Initialised to the moment the object is constructed, so an unset create date is not null;
     * create_dt_disp below is a separate string that is not derived from it.
     */
    private Date create_dt = new Date();//创建日期

    /**
     * Defaults to an empty string, as do create_dt_disp, mark, tasktype and depandontype, whereas
     * the other String fields start as null.
     */
    private String release ="";
    
    /**
     * These accessors sit above the field they expose; Java lets methods use a field declared
     * later in the class, so moving the declaration changes nothing.
     */
    public String getCreate_dt_disp() {
		return create_dt_disp;
	}

	public void setCreate_dt_disp(String createDtDisp) {
		create_dt_disp = createDtDisp;
	}

	private String create_dt_disp = "";//创建日期

    private String create_org;//创建机构
    
    private String mark = "";
    
    private String tasktype = "";//jobtype

    private String depandontype = "";//功能分类

    private String gz_defkey;

    /**
     * gz_jckey is declared after its accessors, like create_dt_disp; both gz key fields start as
     * null.
     */
    public String getGz_jckey() {
        return gz_jckey;
    }

    public void setGz_jckey(String gzJckey) {
        gz_jckey = gzJckey;
    }

    private String gz_jckey;

    public String getGz_defkey() {
        return gz_defkey;
    }

    public void setGz_defkey(String gzDefkey) {
        gz_defkey = gzDefkey;
    }

    //SQL格式化显示
    private String indic_sql;//指标SQL//group by、order by、客户指标、指标SQL格式化显示
    private String trans_sql;//过度表SQL//group by、order by、客户指标，过度表SQL格式化显示

    /**
     * The four large-object SQL fields are independent of indic_sql and trans_sql; no method here
     * copies or formats between them, so loaders must fill whichever ones a caller reads.
     */
    private String indic_sel_sql;//指标SQL大对象，单独查询用
    private String indic_ins_sql;//指标SQL大对象，单独插入 用

    private String trans_sel_sql;//过度表SQL大对象，单独查询
    private String trans_ins_sql;//过度表SQL大对象，单独插入

    public String getIndic_sel_sql() {
        return indic_sel_sql;
    }

    public void setIndic_sel_sql(String indicSelSql) {
        indic_sel_sql = indicSelSql;
    }

    public String getIndic_ins_sql() {
        return indic_ins_sql;
    }

    public void setIndic_ins_sql(String indicInsSql) {
        indic_ins_sql = indicInsSql;
    }

    public String getTrans_sel_sql() {
        return trans_sel_sql;
    }

    public void setTrans_sel_sql(String transSelSql) {
        trans_sel_sql = transSelSql;
    }

    public String getTrans_ins_sql() {
        return trans_ins_sql;
    }

    public void setTrans_ins_sql(String transInsSql) {
        trans_ins_sql = transInsSql;
    }

    public String getIndic_sql() {
        return indic_sql;
    }

    public void setIndic_sql(String indicSql) {
        indic_sql = indicSql;
    }

    public String getTrans_sql() {
        return trans_sql;
    }

    public void setTrans_sql(String transSql) {
        trans_sql = transSql;
    }

    public String getIndickey() {
        return indickey;
    }

    public void setIndickey(String indickey) {
        this.indickey = indickey;
    }

    public String getIndicname() {
        return indicname;
    }

    public void setIndicname(String indicname) {
        this.indicname = indicname;
    }

    public String getIndecdes() {
        return indecdes;
    }

    public void setIndecdes(String indecdes) {
        this.indecdes = indecdes;
    }

    public String getGranularitys() {
        return granularitys;
    }

    public void setGranularitys(String granularitys) {
        this.granularitys = granularitys;
    }

    public String getGranularitys_disp() {
        return granularitys_disp;
    }

    public void setGranularitys_disp(String granularitysDisp) {
        granularitys_disp = granularitysDisp;
    }

    public String getParty_acct_cd() {
        return party_acct_cd;
    }

    public void setParty_acct_cd(String party_acct_cd) {
        this.party_acct_cd = party_acct_cd;
    }

    public String getIndic_attr() {
        return indic_attr;
    }

    public void setIndic_attr(String indic_attr) {
        this.indic_attr = indic_attr;
    }

    public String getIndictype() {
        return indictype;
    }

    public void setIndictype(String indictype) {
        this.indictype = indictype;
    }

    public String getIndic_table() {
        return indic_table;
    }

    public void setIndic_table(String indic_table) {
        this.indic_table = indic_table;
    }

    public String getTranstable() {
        return transtable;
    }

    public void setTranstable(String transtable) {
        this.transtable = transtable;
    }

    public String getCallayer() {
        return callayer;
    }

    public void setCallayer(String callayer) {
        this.callayer = callayer;
    }

    public String getCallayer_disp() {
        return callayer_disp;
    }

    public void setCallayer_disp(String callayerDisp) {
        callayer_disp = callayerDisp;
    }

    public int getCallayer_int() {
        return callayer_int;
    }

    public void setCallayer_int(int callayerInt) {
        callayer_int = callayerInt;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag_disp() {
        return flag_disp;
    }

    public void setFlag_disp(String flagDisp) {
        flag_disp = flagDisp;
    }

    public String getUse_type_cd() {
        return use_type_cd;
    }

    public void setUse_type_cd(String use_type_cd) {
        this.use_type_cd = use_type_cd;
    }

    public String getTrans_ind() {
        return trans_ind;
    }

    public void setTrans_ind(String trans_ind) {
        this.trans_ind = trans_ind;
    }

    public String getCreate_usr() {
        return create_usr;
    }

    public void setCreate_usr(String create_usr) {
        this.create_usr = create_usr;
    }

    /**
     * Returns the stored Date itself, so a caller mutating it changes this object's create date.
     */
    public Date getCreate_dt() {
        return create_dt;
    }

    /**
     * Accepts null, which replaces the construction-time default.
     */
    public void setCreate_dt(Date create_dt) {
        this.create_dt = create_dt;
    }

    public String getCreate_org() {
        return create_org;
    }

    public void setCreate_org(String create_org) {
        this.create_org = create_org;
    }

    public String getIndic_attr_disp() {
        return indic_attr_disp;
    }

    public void setIndic_attr_disp(String indicAttrDisp) {
        indic_attr_disp = indicAttrDisp;
    }

    public String getIndicname_str() {
        return indicname_str;
    }

    public void setIndicname_str(String indicnameStr) {
        indicname_str = indicnameStr;
    }

	public String getMark() {
		return mark;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

    public String getTasktype() {
        return tasktype;
    }

    public void setTasktype(String tasktype) {
        this.tasktype = tasktype;
    }

    public String getDepandontype() {
        return depandontype;
    }

    public void setDepandontype(String depandontype) {
        this.depandontype = depandontype;
    }

	public String getParty_acct_cd_disp() {
		return party_acct_cd_disp;
	}

	public void setParty_acct_cd_disp(String partyAcctCdDisp) {
		party_acct_cd_disp = partyAcctCdDisp;
	}

	public String getIndictype_disp() {
		return indictype_disp;
	}

	public void setIndictype_disp(String indictypeDisp) {
		indictype_disp = indictypeDisp;
	}

	public String getUse_type_cd_disp() {
		return use_type_cd_disp;
	}

	public void setUse_type_cd_disp(String useTypeCdDisp) {
		use_type_cd_disp = useTypeCdDisp;
	}

	/**
	 * Returns the empty-string default until setRelease is called, so callers can compare it
	 * without a null check unless null was set explicitly.
	 */
	public String getRelease() {
		return release;
	}

	public void setRelease(String release) {
		this.release = release;
	}
}
