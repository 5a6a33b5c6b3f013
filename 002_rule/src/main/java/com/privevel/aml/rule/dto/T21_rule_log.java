/*
 * Holds one log record of a rule. It carries the rule's keys and description, granularity, the
 * operation performed, indicator and parameter details, SQL text with its parameters, a sequence
 * number, and create, modify and delete audit values. Each field has a getter and setter that
 * store or return it unchanged, with no validation. String fields start as "", while the Float
 * thresholds and the Integer seq start as null. Many property names, such as rulekey, granulairty,
 * valparamax and gs_key, match properties of T21_rule.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;

/**
 * Every declared field type is serializable, so an instance can be written with Java serialization
 * as long as its fields hold ordinary values.
 */
public class T21_rule_log implements Serializable {

    /**
     * Fixing this value keeps stored serialized records readable after compatible class edits;
     * changing it makes them fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1057732199575887931L;
    private String pbckey = "";
    private String interfacekey = "";
    private String stcrkey = "";
    private String pbckeytype = "";
    private String actioncode = "";
    private String tplakey = ""; // 模板编号
    private String rulekey = ""; // 情景规则编号
    private String rule_des = ""; // 规则描述
    private String granulairty = ""; // 粒度
    private String oper_des = ""; // 操作描述
    private String indickey = ""; // 指标编号
    private String valnum = ""; // 号码类型
    private String valtype = ""; // 指标数据类型
    /**
     * Like valparamin below, this field has no initializer and starts as null. Callers that unbox
     * it into a primitive float get NullPointerException.
     */
    private Float valparamax; // 上限阀值
    private Float valparamin; // 下限阀值
    private String parmkey = ""; // 参数编号
    private String dispname = ""; // 指标描述
    private String gs_key = ""; // 编码方式
    private String gs_des = ""; // 描述
    private String gs_val = ""; // 编码值
    private String parmname = ""; // 参数描述
    private String subitemkey = "";
    private String subitemname = ""; // 与规则关联的指标描述
    private String parmvalkey = ""; // 参数编号
    /**
     * Held only as text. This class never combines param with execsql or runs anything; it only
     * records them.
     */
    private String param = ""; // SQL语句所拼的参数
    private String execsqlkey = ""; // SQL语句所拼的SQL编号
    private String execsql = ""; // sql 语句
    /**
     * Integer with no initializer, so it reads as null until setSeq is called; unboxing it to int
     * before that throws NullPointerException.
     */
    private Integer seq;
    /**
     * Date kept as a plain String, so no format is checked. The same is true of modify_dt and
     * del_dt.
     */
    private String create_dt = ""; // 成立日期
    private String create_usr = ""; // 创建人
    private String modifier = "";
    private String modify_dt = "";
    private String del_dt = "";
    private String del_usr = "";

    /**
     * No access modifier, so this field and the five after it are package-private. Other classes
     * in com.privevel.aml.rule.dto can read or write them directly without the setters.
     */
    String rtettypekey = "";

    String rtetname = "";

    String rtetfacttable = "";

    String rtetfactkey = "";

    String rtetfactsctable = "";

    String rtetfactsckey = "";

	/**
	 * Package-private like the rtet fields above it, and declared with the same "" default.
	 */
	String iscopy = "";

	String isnewmkey = "";
    public String getPbckey() {
        return pbckey;
    }

    public void setPbckey(String pbckey) {
        this.pbckey = pbckey;
    }

    public String getInterfacekey() {
        return interfacekey;
    }

    public void setInterfacekey(String interfacekey) {
        this.interfacekey = interfacekey;
    }

    public String getStcrkey() {
        return stcrkey;
    }

    public void setStcrkey(String stcrkey) {
        this.stcrkey = stcrkey;
    }

    public String getPbckeytype() {
        return pbckeytype;
    }

    public void setPbckeytype(String pbckeytype) {
        this.pbckeytype = pbckeytype;
    }

    public String getActioncode() {
        return actioncode;
    }

    public void setActioncode(String actioncode) {
        this.actioncode = actioncode;
    }

    public String getTplakey() {
        return tplakey;
    }

    public void setTplakey(String tplakey) {
        this.tplakey = tplakey;
    }

    public String getRulekey() {
        return rulekey;
    }

    public void setRulekey(String rulekey) {
        this.rulekey = rulekey;
    }

    public String getRule_des() {
        return rule_des;
    }

    /**
     * The parameter has the same name as the field and shadows it, so the this. qualifier is what
     * makes the assignment reach the field; without it the parameter would be assigned to itself.
     * The same applies to every setter in this class.
     */
    public void setRule_des(String rule_des) {
        this.rule_des = rule_des;
    }

    public String getGranulairty() {
        return granulairty;
    }

    public void setGranulairty(String granulairty) {
        this.granulairty = granulairty;
    }

    public String getOper_des() {
        return oper_des;
    }

    public void setOper_des(String oper_des) {
        this.oper_des = oper_des;
    }

    public String getIndickey() {
        return indickey;
    }

    public void setIndickey(String indickey) {
        this.indickey = indickey;
    }

    public String getValnum() {
        return valnum;
    }

    public void setValnum(String valnum) {
        this.valnum = valnum;
    }

    public String getValtype() {
        return valtype;
    }

    public void setValtype(String valtype) {
        this.valtype = valtype;
    }

    public Float getValparamax() {
        return valparamax;
    }

    /**
     * Accepts null, and nothing checks this value against valparamin, so the stored pair may be in
     * any order.
     */
    public void setValparamax(Float valparamax) {
        this.valparamax = valparamax;
    }

    public Float getValparamin() {
        return valparamin;
    }

    public void setValparamin(Float valparamin) {
        this.valparamin = valparamin;
    }

    public String getParmvalkey() {
        return parmvalkey;
    }

    public void setParmvalkey(String parmvalkey) {
        this.parmvalkey = parmvalkey;
    }

    public String getParmkey() {
        return parmkey;
    }

    public void setParmkey(String parmkey) {
        this.parmkey = parmkey;
    }

    public String getDispname() {
        return dispname;
    }

    public void setDispname(String dispname) {
        this.dispname = dispname;
    }

    public String getGs_key() {
        return gs_key;
    }

    public void setGs_key(String gs_key) {
        this.gs_key = gs_key;
    }

    public String getGs_des() {
        return gs_des;
    }

    public void setGs_des(String gs_des) {
        this.gs_des = gs_des;
    }

    public String getGs_val() {
        return gs_val;
    }

    public void setGs_val(String gs_val) {
        this.gs_val = gs_val;
    }

    public String getParmname() {
        return parmname;
    }

    public void setParmname(String parmname) {
        this.parmname = parmname;
    }

    public String getSubitemkey() {
        return subitemkey;
    }

    public void setSubitemkey(String subitemkey) {
        this.subitemkey = subitemkey;
    }

    public String getSubitemname() {
        return subitemname;
    }

    public void setSubitemname(String subitemname) {
        this.subitemname = subitemname;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getExecsqlkey() {
        return execsqlkey;
    }

    public void setExecsqlkey(String execsqlkey) {
        this.execsqlkey = execsqlkey;
    }

    public String getExecsql() {
        return execsql;
    }

    public void setExecsql(String execsql) {
        this.execsql = execsql;
    }

    public Integer getSeq() {
        return seq;
    }

    /**
     * Accepts null, which puts seq back into its initial unset state.
     */
    public void setSeq(Integer seq) {
        this.seq = seq;
    }

    public String getCreate_dt() {
        return create_dt;
    }

    public void setCreate_dt(String create_dt) {
        this.create_dt = create_dt;
    }

    public String getCreate_usr() {
        return create_usr;
    }

    public void setCreate_usr(String create_usr) {
        this.create_usr = create_usr;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getModify_dt() {
        return modify_dt;
    }

    public void setModify_dt(String modify_dt) {
        this.modify_dt = modify_dt;
    }

    public String getDel_dt() {
        return del_dt;
    }

    /**
     * Stores the text as given; an empty string is the default, so "" and "not set" cannot be told
     * apart.
     */
    public void setDel_dt(String del_dt) {
        this.del_dt = del_dt;
    }

    public String getDel_usr() {
        return del_usr;
    }

    public void setDel_usr(String del_usr) {
        this.del_usr = del_usr;
    }

    /**
     * The same property name, rtettypekey, also exists on T21_rule.
     */
    public String getRtettypekey() {
        return rtettypekey;
    }

    public void setRtettypekey(String rtettypekey) {
        this.rtettypekey = rtettypekey;
    }

    public String getRtetname() {
        return rtetname;
    }

    public void setRtetname(String rtetname) {
        this.rtetname = rtetname;
    }

    public String getRtetfacttable() {
        return rtetfacttable;
    }

    public void setRtetfacttable(String rtetfacttable) {
        this.rtetfacttable = rtetfacttable;
    }

    public String getRtetfactkey() {
        return rtetfactkey;
    }

    public void setRtetfactkey(String rtetfactkey) {
        this.rtetfactkey = rtetfactkey;
    }

    public String getRtetfactsctable() {
        return rtetfactsctable;
    }

    public void setRtetfactsctable(String rtetfactsctable) {
        this.rtetfactsctable = rtetfactsctable;
    }

    public String getRtetfactsckey() {
        return rtetfactsckey;
    }

    public void setRtetfactsckey(String rtetfactsckey) {
        this.rtetfactsckey = rtetfactsckey;
    }

	public String getIscopy() {
		return iscopy;
	}

	public void setIscopy(String iscopy) {
		this.iscopy = iscopy;
	}

	public String getIsnewmkey() {
		return isnewmkey;
	}

	/**
	 * The last accessor pair. Like the rest, it stores whatever reference is passed, null
	 * included.
	 */
	public void setIsnewmkey(String isnewmkey) {
		this.isnewmkey = isnewmkey;
	}


}
