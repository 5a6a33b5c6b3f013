/*
 * Holds the settings of one rule-query execution step as mutable bean properties: the SQL text,
 * its key or keys, the owning rule and model key, granularity, order and flags. Every field starts
 * non-null, with ismainquery defaulting to "1" and execseq to 0, so a freshly built object already
 * reads as a main query starting at zero. Setters store values unchecked, and nothing here keeps
 * the single key, the key array or the two sequence fields consistent with one another.
 */
package com.privevel.aml.rule.dto;

import com.privevel.common.base.BaseDTO;

public class T03_tp_exec_qry extends BaseDTO{
	
	private static final long serialVersionUID = -6724677275890275984L;
	
	private String ismainquery = "1";//是否主查询
	
	private String ismainquery_disp = "";//存储disp
	
	private String recstat = "";//数据间属关系
	
	/**
	 * A boxed Integer, so setExecseq can still store null, and a caller unboxing getExecseq would
	 * then throw NullPointerException.
	 */
	private Integer execseq = new Integer(0);//执行SQL的开始序号
	
	/**
	 * Starts as a zero-length array, not null; the setter keeps the caller's array reference and
	 * the getter hands back that same array, so edits made by either side are shared.
	 */
	private String execsqlkeys[] =new String[]{};
	
	private String execsql = "";//规则查询语句
	
	private String tplakey = "";//业务ID
	
	private String parmcd = "";//参数代码
	
	private String sysfunctions = "";//系统函数
	
	private String rulekey = "";//规则KEY
	
	private String granularity = "";//模型粒度
	
	private String execsqlkey ="";//执行SQL主键

	private String seq ="";//执行顺序
	
	public String getParmcd() {
		return parmcd;
	}

	public String getExecsqlkey() {
		return execsqlkey;
	}

	public void setParmcd(String parmcd) {
		this.parmcd = parmcd;
	}

	public String getSeq() {
		return seq;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	public void setExecsqlkey(String execsqlkey) {
		this.execsqlkey = execsqlkey;
	}

	public String getGranularity() {
		return granularity;
	}

	public void setGranularity(String granularity) {
		this.granularity = granularity;
	}

	public String getRulekey() {
		return rulekey;
	}

	public void setRulekey(String rulekey) {
		this.rulekey = rulekey;
	}

	public void setIsmainquery(String ismainqueryStr) {
		this.ismainquery = ismainqueryStr;
	}
	
	public String getIsmainquery() {
		return ismainquery;
	}
	
	public void setRecstat(String recstatStr) {
		this.recstat = recstatStr;
	}

	public String getSysfunctions() {
		return sysfunctions;
	}

	public void setSysfunctions(String sysfunctions) {
		this.sysfunctions = sysfunctions;
	}

	public String getRecstat() {
		return recstat;
	}
	public void setExecseq(Integer iexecseq) {
		this.execseq = iexecseq;
	}
	public Integer getExecseq() {
		return execseq;
	}
	public String getExecsql() {
		return execsql;
	}
	public void setExecsql(String execsql) {
		this.execsql = execsql;
	}
	public void setTplakey(String tplakeyStr) {
		this.tplakey = tplakeyStr;
	}
	public String getTplakey() {
		return tplakey;
	}

	public String getIsmainquery_disp() {
		return ismainquery_disp;
	}

	public void setIsmainquery_disp(String ismainquery_disp) {
		this.ismainquery_disp = ismainquery_disp;
	}

	public String[] getExecsqlkeys() {
		return execsqlkeys;
	}

	public void setExecsqlkeys(String[] execsqlkeys) {
		this.execsqlkeys = execsqlkeys;
	}
}
