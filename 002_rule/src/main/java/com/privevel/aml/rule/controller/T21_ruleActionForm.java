/*
 * Carries every value the rule screens exchange with their actions: the rule itself, the attention
 * settings, system parameters, query filters and the selections of several list and shuttle
 * widgets. It is a plain Struts form bean, filled by request-parameter setters and read back
 * through getters, with no checks or conversions. Most coded values come paired with a _disp
 * string for display, set separately and never derived from the code. String fields start as "",
 * while the date and array fields mix null and non-null starting values, which decides what a
 * fresh form returns.
 */
package com.privevel.aml.rule.controller;

import java.util.Date;

import org.apache.struts.action.ActionForm;

/**
 * Every String field starts as "", so a getter returns null only after a setter is passed null.
 * create_dt_start, create_dt_end, select_rulekey, rtet_box and selectedrulekey start as null,
 * selectedIndic as an empty array, and para_create_dt as the construction time.
 */
public class T21_ruleActionForm extends ActionForm {

	/**
	 * 规则Form
	 */
	// 规则模板键值
	private String tplakey = "";
	// 规则键值
	private String rulekey = "";
	// 同步系统
	private String pbckey = "";
	// 同步系统描述
	private String pbc_des = "";
	// 规则所属节点
	private String interfacekey = "";
	// 规则所属节点显示
	private String interfacekey_disp = "";
	// 规则描述
	private String rule_des = "";
	// 规则解释
	private String rule_con = "";
	// 规则状态
	private String flag = "";
	// 规则状态显示
	private String flag_disp = "";
	// 是否生效
	private String deployflag = "";
	// 颗粒度
	private String granulairty = "";
	// 颗粒度显示
	private String granulairty_disp = "";
	// 币种
	private String curr_cd = "";
	// 币种显示
	private String curr_cd_disp = "";
	// 客户编号
	private String party_cd = "";
	// 账户编号
	private String party_acct_cd = "";
	// 账户编号显示
	private String party_acct_cd_disp = "";
	// 规则类型描述
	private String type_des = "";
	// 规则产品描述
	private String product_flag = "";
	// 计算统计周期
	private String organkey_type = "";
	// 计算统计周期显示
	private String organkey_type_disp = "";
	// 关注水平
	private String gs_type = "";
	// 关注水平显示
	private String gs_type_disp = "";
	// 创建时间
	private String create_dt = "";
	// 创建时间显示
	private String create_dt_disp = "";
	// 创建时间查询起始
	private Date create_dt_start = null;
	// 创建时间查询起始显示
	private String create_dt_start_disp = "";
	// 创建时间查询结束
	private Date create_dt_end = null;
	// 创建时间查询结束显示
	private String create_dt_end_disp = "";
	// 创建部门
	private String create_org = "";
	//创建者
	private String create_user ="";
	// 型态管理修改人
	private String modifier = "";
	// 型态管理修改时间
	private String modifytime = "";
	// 天切折标
	private String day_flag = "";
	// 天切折标显示
	private String day_flag_disp = "";
	// 查询类型
	private String searchtype = "";

	// 页面显示打勾用
	private String[] select_rulekey = null;

	// 规则属性
	private String[] selectedIndic = new String[] {};
	// 规则属性KEY
	private String indickey = "";
	// 规则属性名称
	private String indicname = "";
	// 规则属性标识
	private String indic_attr = "";

	// 关注格式化
	private String gs_key = "";
	// 关注描述
	private String gs_des = "";
	// 关注类型
	private String valtype = "";
	// 关注任务ID
	private String valparakey = "";
	// 关注最大值
	private String valparamax = "";
	// 关注最小值
	private String valparamin = "";
	// 关注对应值
	private String gs_val = "";
	// 关注自定义SQL返回单条记录
	private String gs_sql = "";
	// 关注表达式中的数值
	private String gs_sql_num = "";

	// 系统参数KEY
	private String parakey = "";
	// 系统参数描述
	private String para_des = "";
	// 系统参数类型
	private String paratype = "";
	// 系统参数类型显示
	private String paratype_disp = "";
	// 系统参数取值类型
	private String paravaltype = "";
	// 系统参数取值类型显示
	private String paravaltype_disp = "";
	// 系统参数取值范围最小值
	private String para_min_val = "";
	// 系统参数取值范围最大值
	private String para_max_val = "";
	// 系统参数标志
	private String para_flag = "";
	// 系统参数标志显示
	private String para_flag_disp = "";
	// 创建日期
	private Date para_create_dt = new Date();
	// 创建日期显示
	private String para_create_dt_disp = "";
	// 创建者
	private String para_create_user = "";
	// 创建者部门
	private String para_create_org = "";

	// 用于区分是新增还是修改
	private String syspara = "";

	// 子规则穿梭框
	private String[] rtet_box = null;
	// 父规则穿梭框
	private String[] selectedrulekey = null;

	/**
	 * Returns whatever the last setter call stored, or "" on a fresh form; no default key is
	 * computed here.
	 */
	public String getRulekey() {
		return rulekey;
	}

	public void setRulekey(String rulekey) {
		this.rulekey = rulekey;
	}

	public String getPbckey() {
		return pbckey;
	}

	public void setPbckey(String pbckey) {
		this.pbckey = pbckey;
	}

	/**
	 * Description paired with pbckey; the two are set independently, so setting the key never
	 * fills in this text.
	 */
	public String getPbc_des() {
		return pbc_des;
	}

	public void setPbc_des(String pbcDes) {
		pbc_des = pbcDes;
	}

	public String getInterfacekey() {
		return interfacekey;
	}

	public void setInterfacekey(String interfacekey) {
		this.interfacekey = interfacekey;
	}

	/**
	 * rule_des and rule_con are separate strings; neither setter touches the other.
	 */
	public String getRule_des() {
		return rule_des;
	}

	public void setRule_des(String ruleDes) {
		rule_des = ruleDes;
	}

	public String getRule_con() {
		return rule_con;
	}

	public void setRule_con(String ruleCon) {
		rule_con = ruleCon;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getProduct_flag() {
		return product_flag;
	}

	public void setProduct_flag(String productFlag) {
		product_flag = productFlag;
	}

	/**
	 * Display text for flag, held apart from it: changing flag leaves this value as it was until
	 * setFlag_disp is called.
	 */
	public String getFlag_disp() {
		return flag_disp;
	}

	public void setFlag_disp(String flagDisp) {
		flag_disp = flagDisp;
	}

	public String getCurr_cd() {
		return curr_cd;
	}

	public void setCurr_cd(String currCd) {
		curr_cd = currCd;
	}

	/**
	 * The currency display string is not looked up from curr_cd here; whoever fills the form must
	 * set both.
	 */
	public String getCurr_cd_disp() {
		return curr_cd_disp;
	}

	public void setCurr_cd_disp(String currCdDisp) {
		curr_cd_disp = currCdDisp;
	}

	public String getParty_cd() {
		return party_cd;
	}

	public void setParty_cd(String partyCd) {
		party_cd = partyCd;
	}

	public String getParty_acct_cd() {
		return party_acct_cd;
	}

	public void setParty_acct_cd(String partyAcctCd) {
		party_acct_cd = partyAcctCd;
	}

	/**
	 * Display form of party_acct_cd; it has its own setter and starts as "" like the code.
	 */
	public String getParty_acct_cd_disp() {
		return party_acct_cd_disp;
	}

	public void setParty_acct_cd_disp(String partyAcctCdDisp) {
		party_acct_cd_disp = partyAcctCdDisp;
	}

	public String getOrgankey_type() {
		return organkey_type;
	}

	public void setOrgankey_type(String organkeyType) {
		organkey_type = organkeyType;
	}

	/**
	 * Display text for organkey_type, kept in step only by callers.
	 */
	public String getOrgankey_type_disp() {
		return organkey_type_disp;
	}

	public void setOrgankey_type_disp(String organkeyTypeDisp) {
		organkey_type_disp = organkeyTypeDisp;
	}

	public String getGs_type() {
		return gs_type;
	}

	public void setGs_type(String gsType) {
		gs_type = gsType;
	}

	public String getGs_type_disp() {
		return gs_type_disp;
	}

	public void setGs_type_disp(String gsTypeDisp) {
		gs_type_disp = gsTypeDisp;
	}

	public String getCreate_dt_disp() {
		return create_dt_disp;
	}

	public void setCreate_dt_disp(String createDtDisp) {
		create_dt_disp = createDtDisp;
	}

	/**
	 * Lower bound of a creation-date query; null on a fresh form, unlike the String fields, so
	 * readers need a null check before using it.
	 */
	public Date getCreate_dt_start() {
		return create_dt_start;
	}

	public void setCreate_dt_start(Date createDtStart) {
		create_dt_start = createDtStart;
	}

	public String getCreate_dt_start_disp() {
		return create_dt_start_disp;
	}

	/**
	 * create_dt_start_disp and create_dt_end_disp are strings kept apart from the Date bounds, so
	 * the two forms can disagree if only one is set.
	 */
	public void setCreate_dt_start_disp(String createDtStartDisp) {
		create_dt_start_disp = createDtStartDisp;
	}

	/**
	 * Upper bound paired with create_dt_start, also null until set; this class does not check that
	 * it comes after the start.
	 */
	public Date getCreate_dt_end() {
		return create_dt_end;
	}

	public void setCreate_dt_end(Date createDtEnd) {
		create_dt_end = createDtEnd;
	}

	public String getCreate_dt_end_disp() {
		return create_dt_end_disp;
	}

	public void setCreate_dt_end_disp(String createDtEndDisp) {
		create_dt_end_disp = createDtEndDisp;
	}

	public String getCreate_org() {
		return create_org;
	}

	public void setCreate_org(String createOrg) {
		create_org = createOrg;
	}

	public String getCreate_user() {
		return create_user;
	}

	public void setCreate_user(String createUser) {
		create_user = createUser;
	}

	public String getDay_flag() {
		return day_flag;
	}

	public void setDay_flag(String dayFlag) {
		day_flag = dayFlag;
	}

	public String getSearchtype() {
		return searchtype;
	}

	public void setSearchtype(String searchtype) {
		this.searchtype = searchtype;
	}

	/**
	 * Null until a request supplies it, so a page that ticks nothing leaves this null on a new
	 * form rather than an empty array.
	 */
	public String[] getSelect_rulekey() {
		return select_rulekey;
	}

	/**
	 * Stores the array reference as given; a multi-valued request parameter arrives here as one
	 * element per value.
	 */
	public void setSelect_rulekey(String[] selectRulekey) {
		select_rulekey = selectRulekey;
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

	public String getIndic_attr() {
		return indic_attr;
	}

	public void setIndic_attr(String indicAttr) {
		indic_attr = indicAttr;
	}

	public String getGs_des() {
		return gs_des;
	}

	public void setGs_des(String gsDes) {
		gs_des = gsDes;
	}

	public String getValtype() {
		return valtype;
	}

	public void setValtype(String valtype) {
		this.valtype = valtype;
	}

	public String getValparakey() {
		return valparakey;
	}

	public void setValparakey(String valparakey) {
		this.valparakey = valparakey;
	}

	public String getValparamax() {
		return valparamax;
	}

	public void setValparamax(String valparamax) {
		this.valparamax = valparamax;
	}

	public String getValparamin() {
		return valparamin;
	}

	public void setValparamin(String valparamin) {
		this.valparamin = valparamin;
	}

	public String getGs_sql_num() {
		return gs_sql_num;
	}

	public void setGs_sql_num(String gsSqlNum) {
		gs_sql_num = gsSqlNum;
	}

	/**
	 * The SQL text is stored as given; this class neither checks it nor joins it with gs_sql_num.
	 */
	public String getGs_sql() {
		return gs_sql;
	}

	public void setGs_sql(String gsSql) {
		gs_sql = gsSql;
	}

	public String getInterfacekey_disp() {
		return interfacekey_disp;
	}

	public void setInterfacekey_disp(String interfacekeyDisp) {
		interfacekey_disp = interfacekeyDisp;
	}

	public String getDay_flag_disp() {
		return day_flag_disp;
	}

	public void setDay_flag_disp(String dayFlagDisp) {
		day_flag_disp = dayFlagDisp;
	}

	/**
	 * Starts as an empty array, so callers can loop over it on a fresh form without a null check,
	 * unlike select_rulekey.
	 */
	public String[] getSelectedIndic() {
		return selectedIndic;
	}

	/**
	 * Replaces the array reference outright; passing null undoes the empty-array default.
	 */
	public void setSelectedIndic(String[] selectedIndic) {
		this.selectedIndic = selectedIndic;
	}

	public String getParakey() {
		return parakey;
	}

	public void setParakey(String parakey) {
		this.parakey = parakey;
	}

	public String getPara_des() {
		return para_des;
	}

	public void setPara_des(String paraDes) {
		para_des = paraDes;
	}

	public String getParatype() {
		return paratype;
	}

	public void setParatype(String paratype) {
		this.paratype = paratype;
	}

	/**
	 * Returns the display text for paratype; its setter is set apart further down, next to the
	 * paravaltype accessors.
	 */
	public String getParatype_disp() {
		return paratype_disp;
	}

	public String getParavaltype() {
		return paravaltype;
	}

	public void setParavaltype(String paravaltype) {
		this.paravaltype = paravaltype;
	}

	public String getParavaltype_disp() {
		return paravaltype_disp;
	}

	public void setParavaltype_disp(String paravaltypeDisp) {
		paravaltype_disp = paravaltypeDisp;
	}

	/**
	 * Setter for the value getParatype_disp returns, stored without reference to paratype.
	 */
	public void setParatype_disp(String paratypeDisp) {
		paratype_disp = paratypeDisp;
	}

	/**
	 * The parameter's minimum and maximum are held as strings, and nothing here checks that they
	 * are numbers or that the minimum is not above the maximum.
	 */
	public String getPara_min_val() {
		return para_min_val;
	}

	public void setPara_min_val(String paraMinVal) {
		para_min_val = paraMinVal;
	}

	public String getPara_max_val() {
		return para_max_val;
	}

	public void setPara_max_val(String paraMaxVal) {
		para_max_val = paraMaxVal;
	}

	public String getPara_flag() {
		return para_flag;
	}

	public void setPara_flag(String paraFlag) {
		para_flag = paraFlag;
	}

	public String getGs_val() {
		return gs_val;
	}

	public void setGs_val(String gsVal) {
		gs_val = gsVal;
	}

	public String getGs_key() {
		return gs_key;
	}

	public void setGs_key(String gsKey) {
		gs_key = gsKey;
	}

	/**
	 * Marker read by the action to choose between adding and changing a system parameter; it
	 * starts as "".
	 */
	public String getSyspara() {
		return syspara;
	}

	public void setSyspara(String syspara) {
		this.syspara = syspara;
	}

	/**
	 * Defaults to the moment this form object was built, not the moment it is saved, so an
	 * instance kept in session carries a time from its creation.
	 */
	public Date getPara_create_dt() {
		return para_create_dt;
	}

	/**
	 * Keeps the caller's Date reference, so mutating that object later also changes this form's
	 * value.
	 */
	public void setPara_create_dt(Date paraCreateDt) {
		para_create_dt = paraCreateDt;
	}

	public String getPara_create_dt_disp() {
		return para_create_dt_disp;
	}

	public void setPara_create_dt_disp(String paraCreateDtDisp) {
		para_create_dt_disp = paraCreateDtDisp;
	}

	public String getPara_create_user() {
		return para_create_user;
	}

	public void setPara_create_user(String paraCreateUser) {
		para_create_user = paraCreateUser;
	}

	public String getPara_create_org() {
		return para_create_org;
	}

	public void setPara_create_org(String paraCreateOrg) {
		para_create_org = paraCreateOrg;
	}

	public String getPara_flag_disp() {
		return para_flag_disp;
	}

	public void setPara_flag_disp(String paraFlagDisp) {
		para_flag_disp = paraFlagDisp;
	}

	public String getTplakey() {
		return tplakey;
	}

	public void setTplakey(String tplakey) {
		this.tplakey = tplakey;
	}

	public String getDeployflag() {
		return deployflag;
	}

	public void setDeployflag(String deployflag) {
		this.deployflag = deployflag;
	}

	/**
	 * The field and accessor names use the spelling granulairty, and Struts matches request
	 * parameters against that exact spelling.
	 */
	public String getGranulairty() {
		return granulairty;
	}

	public void setGranulairty(String granulairty) {
		this.granulairty = granulairty;
	}

	public String getGranulairty_disp() {
		return granulairty_disp;
	}

	public void setGranulairty_disp(String granulairtyDisp) {
		granulairty_disp = granulairtyDisp;
	}

	public String getType_des() {
		return type_des;
	}

	public void setType_des(String typeDes) {
		type_des = typeDes;
	}

	/**
	 * In this form the creation time is a String, while the query bounds beside it are Dates; the
	 * two kinds are not converted into each other here.
	 */
	public String getCreate_dt() {
		return create_dt;
	}

	public void setCreate_dt(String createDt) {
		create_dt = createDt;
	}

	public String getModifier() {
		return modifier;
	}

	public void setModifier(String modifier) {
		this.modifier = modifier;
	}

	public String getModifytime() {
		return modifytime;
	}

	public void setModifytime(String modifytime) {
		this.modifytime = modifytime;
	}

	/**
	 * Child-rule values posted from the shuttle box; null until set, and the same array reference
	 * is returned to callers.
	 */
	public String[] getRtet_box() {
		return rtet_box;
	}

	public void setRtet_box(String[] rtetBox) {
		rtet_box = rtetBox;
	}

	/**
	 * Parent-rule selections from the shuttle box; like rtet_box it starts as null, so an empty
	 * selection on a new form reads as null.
	 */
	public String[] getSelectedrulekey() {
		return selectedrulekey;
	}

	/**
	 * Keeps the given array reference, so the caller and this form share any later changes to the
	 * array.
	 */
	public void setSelectedrulekey(String[] selectedrulekey) {
		this.selectedrulekey = selectedrulekey;
	}
}
