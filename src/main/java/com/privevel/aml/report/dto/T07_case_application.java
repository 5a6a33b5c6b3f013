/*
 * A bean for one case row, with a private field and a plain getter and setter per column and no
 * logic or checks of its own. T07_case_applicationDAO reads it whole, fills app_org_name into it,
 * inserts it (also as a copy under a new number) and passes it to the status move. Every field
 * starts null, and the numeric fields are boxed, so null stays distinct from zero.
 */
package com.privevel.aml.report.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A case (T07_CASE_APPLICATION): the alerts, parties and transactions gathered for one report to
 * the central bank, and where it stands in its flow.
 */
public class T07_case_application implements Serializable {

	/**
	 * A fixed stream version, so serialized cases stay readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * When getT07_case_applicationDisp_read finds no case, it returns one with this set to "", so
	 * callers test for the empty string, not for null.
	 */
	private String application_num;//案例编号
	/**
	 * A raw List with no element type, so what it holds is up to the code that fills it.
	 */
	private List application_numList;//多个案例编号
	private Long recheck_num;//复核次数
	/**
	 * Every Date here is stored and returned as the same object, not a copy, so changing a Date
	 * taken from a getter also changes this case.
	 */
	private Date app_dt;//申请日期
	private String app_org_id;//申请机构
	/**
	 * getT07_writegrepList passes the whole case to its query and stores the single string it
	 * returns here, and a query with no row leaves this null.
	 */
	private String app_org_name;
	private String case_name;//案例名称
	private String cast_type;//案例类型：1 大额 2 可疑
	private String case_level;//案例级别
	/**
	 * modifyT07_case_appstatus writes the state only when this is set, and writes post, node and
	 * last change along with it.
	 */
	private String app_state_cd;//案例状态
	private String date_status_cd;
	private Date last_upd_dt;
	private String last_upd_user;
	/**
	 * The count and the amount are boxed Long and Double, so when they are not loaded they read as
	 * null, and unboxing them into long or double throws NullPointerException.
	 */
	private Long tran_count;//交易笔数
	private Double tran_amt;//交易金额
	private String validate_ind;//确认标志
	private String curr_cd;//币种
	/**
	 * flow_id, post_id and node_id give the case's place in its flow and are the same keys that
	 * T07_node carries for a node and its post.
	 */
	private String flow_id;//流程
	private String post_id;//岗位
	private String node_id;//节点
	/**
	 * The two bounds are set separately, and nothing here keeps the earliest date from falling
	 * after the latest.
	 */
	private Date case_tran_mindate;//最早交易日期
	private Date case_tran_maxdate;//最晚交易日期
	private Date case_date;//案例日期
	private Date case_end_date;//上报截止日期
	/**
	 * Resent and corrected reports are the copies that insertT07_case_application_R writes under a
	 * new application_num.
	 */
	private String case_kind;//N 正常 A 补报 R 重发 I 补正
	private String take_action;//采取措施
	private String action_descrip;
	private String alert_level;//可疑程度

	public String getApplication_num() {
		return application_num;
	}

	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}

	public List getApplication_numList() {
		return application_numList;
	}

	public void setApplication_numList(List application_numList) {
		this.application_numList = application_numList;
	}

	public Long getRecheck_num() {
		return recheck_num;
	}

	public void setRecheck_num(Long recheck_num) {
		this.recheck_num = recheck_num;
	}

	public Date getApp_dt() {
		return app_dt;
	}

	public void setApp_dt(Date app_dt) {
		this.app_dt = app_dt;
	}

	public String getApp_org_id() {
		return app_org_id;
	}

	public void setApp_org_id(String app_org_id) {
		this.app_org_id = app_org_id;
	}

	public String getApp_org_name() {
		return app_org_name;
	}

	public void setApp_org_name(String app_org_name) {
		this.app_org_name = app_org_name;
	}

	public String getCase_name() {
		return case_name;
	}

	public void setCase_name(String case_name) {
		this.case_name = case_name;
	}

	public String getCast_type() {
		return cast_type;
	}

	public void setCast_type(String cast_type) {
		this.cast_type = cast_type;
	}

	public String getCase_level() {
		return case_level;
	}

	public void setCase_level(String case_level) {
		this.case_level = case_level;
	}

	public String getApp_state_cd() {
		return app_state_cd;
	}

	public void setApp_state_cd(String app_state_cd) {
		this.app_state_cd = app_state_cd;
	}

	public String getDate_status_cd() {
		return date_status_cd;
	}

	public void setDate_status_cd(String date_status_cd) {
		this.date_status_cd = date_status_cd;
	}

	public Date getLast_upd_dt() {
		return last_upd_dt;
	}

	public void setLast_upd_dt(Date last_upd_dt) {
		this.last_upd_dt = last_upd_dt;
	}

	public String getLast_upd_user() {
		return last_upd_user;
	}

	public void setLast_upd_user(String last_upd_user) {
		this.last_upd_user = last_upd_user;
	}

	public Long getTran_count() {
		return tran_count;
	}

	public void setTran_count(Long tran_count) {
		this.tran_count = tran_count;
	}

	public Double getTran_amt() {
		return tran_amt;
	}

	public void setTran_amt(Double tran_amt) {
		this.tran_amt = tran_amt;
	}

	public String getValidate_ind() {
		return validate_ind;
	}

	public void setValidate_ind(String validate_ind) {
		this.validate_ind = validate_ind;
	}

	public String getCurr_cd() {
		return curr_cd;
	}

	public void setCurr_cd(String curr_cd) {
		this.curr_cd = curr_cd;
	}

	public String getFlow_id() {
		return flow_id;
	}

	public void setFlow_id(String flow_id) {
		this.flow_id = flow_id;
	}

	public String getPost_id() {
		return post_id;
	}

	public void setPost_id(String post_id) {
		this.post_id = post_id;
	}

	public String getNode_id() {
		return node_id;
	}

	public void setNode_id(String node_id) {
		this.node_id = node_id;
	}

	public Date getCase_tran_mindate() {
		return case_tran_mindate;
	}

	public void setCase_tran_mindate(Date case_tran_mindate) {
		this.case_tran_mindate = case_tran_mindate;
	}

	public Date getCase_tran_maxdate() {
		return case_tran_maxdate;
	}

	public void setCase_tran_maxdate(Date case_tran_maxdate) {
		this.case_tran_maxdate = case_tran_maxdate;
	}

	public Date getCase_date() {
		return case_date;
	}

	public void setCase_date(Date case_date) {
		this.case_date = case_date;
	}

	public Date getCase_end_date() {
		return case_end_date;
	}

	public void setCase_end_date(Date case_end_date) {
		this.case_end_date = case_end_date;
	}

	public String getCase_kind() {
		return case_kind;
	}

	public void setCase_kind(String case_kind) {
		this.case_kind = case_kind;
	}

	public String getTake_action() {
		return take_action;
	}

	public void setTake_action(String take_action) {
		this.take_action = take_action;
	}

	public String getAction_descrip() {
		return action_descrip;
	}

	public void setAction_descrip(String action_descrip) {
		this.action_descrip = action_descrip;
	}

	public String getAlert_level() {
		return alert_level;
	}

	public void setAlert_level(String alert_level) {
		this.alert_level = alert_level;
	}
}
