/*
 * Carries the data of one rule between layers as a serializable bean. It holds the rule's keys and
 * description, status and deployment codes, and creation and modification audit values. It also
 * holds query filters such as a creation-date range, and the indicator and parameter settings tied
 * to the rule. Each private field has a getter and setter that store or return the value
 * unchanged, with no validation, conversion or cross-field logic. Most String fields start as ""
 * rather than null, so unset text reads back empty. Equality is Object identity, since equals and
 * hashCode are not overridden.
 */
package com.privevel.aml.rule.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implementing Serializable lets an instance be written whole through Java serialization. The raw
 * list can hold any object, so serializing fails with NotSerializableException if it contains an
 * element that is not serializable.
 */
public class T21_rule implements Serializable {
	/**
	 * Fixing this value keeps previously serialized instances readable after compatible edits to
	 * the class; changing it makes old streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2554639526016400682L;
	private String tplakey = "";  //模板编号
	private String rulekey= "";  //规则编号
	/**
	 * A second rule key kept apart from rulekey, so an instance can carry two keys at once;
	 * nothing in this class copies or compares one against the other.
	 */
	private String new_rulekey = "";
	private String pbckey = "";  //模板编号
	private String pbc_des = "";  //规则描述
	private String interfacekey = "";  //模板编号
	private String interfacekey_disp = "";  //模板描述
	
	private String rule_des = "";  //规则描述
	private String rule_con = "";  //规则条件

	private String flag = ""; //状态
	/**
	 * Each *_disp field is an independent text companion to the code field before it. No setter
	 * updates both, so a caller that changes a code must also set its _disp partner or the two
	 * will disagree.
	 */
	private String flag_disp = ""; //状态
	private String deployflag = ""; //部署状态
	private String deployflag_disp = ""; //部署状态
	private String granulairty = ""; //粒度
	private String granulairty_disp = ""; //粒度
	private String curr_cd = ""; //币种
	private String curr_cd_disp = ""; //币种
	private String party_cd = "";  //客户编号
	private String party_acct_cd = "";  //账户编号
	private String party_acct_cd_disp = "";
	private String type_des = "";  //所属模块
	private String product_flag = ""; //是否是试验中的规则
	private String organkey_type = ""; //所属机构      
	private String organkey_type_disp = ""; //所属机构描述     
	private String gs_type = "";      
	private String gs_type_disp = "";      
	/**
	 * Kept as text, while the range bounds below are Date objects; the class never parses or
	 * formats between the two forms.
	 */
	private String create_dt = ""; //创建时间      
	private String create_dt_disp = "";      
	
	/**
	 * Starts as null, unlike the String fields, so callers must check it before use; its readable
	 * form lives separately in create_dt_start_disp.
	 */
	private Date create_dt_start = null; //创建开始时间
	private String create_dt_start_disp = "";
	private Date create_dt_end = null; //创建结束时间
	private String create_dt_end_disp = "";

	private String create_org = "";  //创建机构
	private String create_user = "";  //创建人
	private String modifier  = "";   //修改者
	private String modifytime  = "";   //修改时间
	
	private String day_flag = ""; //天标识
	private String day_flag_disp = ""; //天标识
	private String searchtype = "";  //操作类型               

	/**
	 * Raw ArrayList with no element type, so the compiler checks nothing about what is added.
	 * getList hands out this same instance, and changes made through it change this object.
	 */
	private ArrayList list = new ArrayList();
	/**
	 * Starts as an empty array rather than null, unlike rtet_box and selectedrulekey, so it can be
	 * iterated without a null check until a setter passes null.
	 */
	private String[] selectedIndic = {};
	private String indickey = ""; //指标编号
	private String indicname = ""; //指标名称
	private String indic_attr = ""; //指标属性
	/**
	 * The only String field with no initializer, so it reads as null rather than "" until
	 * setIndic_table is called.
	 */
	private String indic_table ; //指标属性表名
	private String gs_key = "";
	private String gs_des = "";
	private String valtype = ""; //指标值类别
	private String valtype_disp = ""; //指标值类别
	private String valparakey = ""; //参数编号       
	/**
	 * Float rather than float so that an unset threshold, null, stays distinct from 0.0. Unboxing
	 * a null value into a primitive float throws NullPointerException.
	 */
	private Float valparamax = null; //阀值上线  
	
	private String rtettypekey = "";
	
	private String rtettypekey_disp = "";
	
	/**
	 * Both this array and the next start as null. Their setters store the caller's array
	 * reference, so later changes to that array show through the getter.
	 */
	private String[] rtet_box = null;//RTET名称
	private String[] selectedrulekey = null;      
	
	public Float getValparamax() {
		return valparamax;
	}

	/**
	 * Accepts null. Nothing here orders this value against valparamin, so a maximum below the
	 * minimum is stored as given.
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

	/**
	 * Text form of the maximum threshold, kept apart from the Float; neither setter converts or
	 * updates the other.
	 */
	private String valparamax_disp = ""; //阀值上线  
	private Float valparamin = null; //阀值下线  

	private String valnum = ""; //号码类型       
	
	private String gs_val = ""; //数据格式       
	private String gs_sql = ""; //为SQL       
	private String gs_sql_num = ""; //为SQL       
	
	private String parakey = ""; //参数编号      
	private String para_des = "";//参数描述  
	private String paratype = "";//参数类别        
	private String paratype_disp = "";//参数类别        
	
	private String paravaltype = "";//参数值类别编号             
	private String paravaltype_disp = "";//参数值类别编号             
	
	/**
	 * Parameter bounds are held as text, unlike the Float thresholds, so any numeric comparison
	 * needs parsing by the caller.
	 */
	private String para_min_val = "";
	private String para_max_val = "";
	private String para_flag = "";//状态                 
	private String para_flag_disp = "";//状态                 
	
	/**
	 * Unlike the other dates, this one is set to the moment each instance is constructed, so a
	 * fresh object already carries a non-null timestamp.
	 */
	private Date para_create_dt = new Date();//创建时间                 
	private String para_create_dt_disp = "";//创建时间                 
	
	private String para_create_user = "";//创建用户                
	private String para_create_org = "";//创建机构                
	private String syspara = "";     
	
	public String getRulekey() {
		return rulekey;
	}
	public void setRulekey(String rulekey) {
		this.rulekey = rulekey;
	}
	/**
	 * Bean introspection derives the property name new_rulekey from this getter and setter pair,
	 * so renaming either method changes the name that property-based binding matches.
	 */
	public String getNew_rulekey() {
		return new_rulekey;
	}
	/**
	 * The parameter name differs from the field, so the plain assignment reaches the field without
	 * a this. qualifier. The same holds for every setter here that takes a camelCase parameter.
	 */
	public void setNew_rulekey(String newRulekey) {
		new_rulekey = newRulekey;
	}
	public String getPbckey() {
		return pbckey;
	}
	public void setPbckey(String pbckey) {
		this.pbckey = pbckey;
	}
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
	 * Returns the stored Date itself, not a copy, so a caller that calls setTime on it moves this
	 * object's range bound.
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
	public void setCreate_dt_start_disp(String createDtStartDisp) {
		create_dt_start_disp = createDtStartDisp;
	}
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
	
	public String getIndic_table() {
		return indic_table;
	}
	public void setIndic_table(String indicTable) {
		indic_table = indicTable;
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
	public String getGs_sql_num() {
		return gs_sql_num;
	}
	public void setGs_sql_num(String gsSqlNum) {
		gs_sql_num = gsSqlNum;
	}
	public String getGs_sql() {
		return gs_sql;
	}
	public void setGs_sql(String gsSql) {
		gs_sql = gsSql;
	}
	public String getValtype_disp() {
		return valtype_disp;
	}
	public void setValtype_disp(String valtypeDisp) {
		valtype_disp = valtypeDisp;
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
	public String getValnum() {
		return valnum;
	}
	public void setValnum(String valnum) {
		this.valnum = valnum;
	}
	/**
	 * Returns the array itself, so writing into its slots changes this object's selection.
	 */
	public String[] getSelectedIndic() {
		return selectedIndic;
	}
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
	public String getParatype_disp() {
		return paratype_disp;
	}
	public void setParatype_disp(String paratypeDisp) {
		paratype_disp = paratypeDisp;
	}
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

	public String getSyspara() {
		return syspara;
	}

	public void setSyspara(String syspara) {
		this.syspara = syspara;
	}
	/**
	 * Returns the same Date created at construction or last set; mutating it changes this object.
	 */
	public Date getPara_create_dt() {
		return para_create_dt;
	}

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

	public String getValparamax_disp() {
		return valparamax_disp;
	}

	public void setValparamax_disp(String valparamaxDisp) {
		valparamax_disp = valparamaxDisp;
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

	public String getDeployflag_disp() {
		return deployflag_disp;
	}

	public void setDeployflag_disp(String deployflagDisp) {
		deployflag_disp = deployflagDisp;
	}

	/**
	 * The bean property is named granulairty with exactly this spelling, and any property-based
	 * binding must use it.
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
	public String getRtettypekey() {
		return rtettypekey;
	}

	public void setRtettypekey(String rtettypekey) {
		this.rtettypekey = rtettypekey;
	}

	public String getRtettypekey_disp() {
		return rtettypekey_disp;
	}

	public void setRtettypekey_disp(String rtettypekeyDisp) {
		rtettypekey_disp = rtettypekeyDisp;
	}

	public String[] getRtet_box() {
		return rtet_box;
	}

	public void setRtet_box(String[] rtetBox) {
		rtet_box = rtetBox;
	}

	public String[] getSelectedrulekey() {
		return selectedrulekey;
	}

	public void setSelectedrulekey(String[] selectedrulekey) {
		this.selectedrulekey = selectedrulekey;
	}

	/**
	 * Returns the list instance itself. Adding or removing elements through it changes this object
	 * without calling setList.
	 */
	public ArrayList getList() {
		return list;
	}

	/**
	 * Replaces the reference. Passing null makes getList return null instead of the empty list
	 * created at construction.
	 */
	public void setList(ArrayList list) {
		this.list = list;
	}

	
}
