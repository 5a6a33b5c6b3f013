/*
 * Holds a flat set of mutable String, Date and String-array properties, with a plain getter and
 * setter for every instance field and no validation or derived values. Strings default to "".
 * Among the Dates, only rpdt starts non-null, and reportkeys starts as an empty array. Date and
 * array getters return the stored objects themselves, so a caller that mutates them changes this
 * instance. Text fields and their _disp counterparts are set independently, and no call order is
 * required.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.Date;

public class T07_nbh_rbif implements Serializable{

	
	/**
	 * Fixed so that previously serialized instances still deserialize; changing it makes reading
	 * them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 3547604311598763643L;
	
	/**
	 * A plain string like dt_col below; whatever text a caller sets is stored and returned
	 * unchanged, with no checks in this class.
	 */
	private String sql = "";
	
	private String dt_col = "";
	
	private String application_num = "";
	private String rinm = "";
	
	private String create_org = "";
	private String create_org_name = "";

	private String validate_ind = "";

	private String reportkey = "";
	/**
	 * Starts as the construction time, while rpdt_start, rpdt_end, time and invalid_dt all start
	 * as null, so only getRpdt is non-null on a new instance.
	 */
	private Date rpdt = new Date();
	private String cttn = "";
	
	private String ricd = "";
	private String pbc_msg_type_cd = "";
	private String pbc_msg_type_cdflag = "";
	private String report_time_cd = "";
	private String rpdt_disp = "";
	
	private Date rpdt_end = null;
	private Date rpdt_start = null;
	
	/**
	 * These String times are independent of the Date fields rpdt_start and rpdt_end; setting one
	 * form never fills the other.
	 */
	private String start_time = "";
	private String end_time = "";
	
	private Date time = null;
	
	/**
	 * Both are stored exactly as given; nothing here restricts them to particular column names or
	 * directions.
	 */
	private String orderby = "";
	private String order = "";
	
	private String invalidate = "";
	
	private String searchorgankey = "";
	
	/**
	 * A String defaulting to "0"; setIntPage accepts any text, so callers must parse it and handle
	 * non-numeric values.
	 */
	private String intPage = "0";
	
	/**
	 * An empty array rather than null, so callers can loop over getReportkeys() without a null
	 * check unless setReportkeys(null) was called; the array is shared with callers, not copied.
	 */
	private String[] reportkeys = new String[0];
	
	private Date invalid_dt = null;
	
	private String invalid_dt_disp = "";
	
	/**
	 * Independent of validate_ind; updating one leaves the other unchanged.
	 */
	private String validate_ind_disp = "";
	
	private String report_status_cd = "";
	
	private String resend_ind = "";
	
	private String commit_disp = "";
	
	private String report_type = "";
	

	private String org_ids = "";
	
	private String packet_type_cd = "";
	
	
	private String packetkey = "";
	
	private String reported = "";
	
	

	public String getReported() {
		return reported;
	}

	public void setReported(String reported) {
		this.reported = reported;
	}

	public String getPacket_type_cd() {
		return packet_type_cd;
	}

	public void setPacket_type_cd(String packet_type_cd) {
		this.packet_type_cd = packet_type_cd;
	}

	public String getReport_type() {
		return report_type;
	}

	public void setReport_type(String report_type) {
		this.report_type = report_type;
	}

	public String getInvalidate() {
		return invalidate;
	}

	public void setInvalidate(String invalidate) {
		this.invalidate = invalidate;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getOrderby() {
		return orderby;
	}

	public void setOrderby(String orderby) {
		this.orderby = orderby;
	}

	public String[] getReportkeys() {
		return reportkeys;
	}

	public void setReportkeys(String[] reportkeys) {
		this.reportkeys = reportkeys;
	}

	public String getSearchorgankey() {
		return searchorgankey;
	}

	public void setSearchorgankey(String searchorgankey) {
		this.searchorgankey = searchorgankey;
	}

	public void setRinm(String rinmStr){         
		this.rinm=rinmStr ;
		}
	public String getRinm(){
		return rinm ;
		}

	
	public void setValidate_ind(String validate_indStr){         
		this.validate_ind=validate_indStr ;
		}
	public String getValidate_ind(){
		return validate_ind ;
		}
	public void setReportkey(String reportkeyStr){         
		this.reportkey=reportkeyStr ;
		}
	public String getReportkey(){
		return reportkey ;
		}
	public void setRpdt(Date rpdtStr){         
		this.rpdt=rpdtStr ;
		}
	/**
	 * Returns the stored Date itself, so calling setTime on the result changes this instance's
	 * rpdt.
	 */
	public Date getRpdt(){
		return rpdt ;
		}
	public void setCttn(String cttnStr){         
		this.cttn=cttnStr ;
		}
	public String getCttn(){
		return cttn ;
		}
	
	public void setRicd(String ricdStr){         
		this.ricd=ricdStr ;
		}
	public String getRicd(){
		return ricd ;
		}
	
	
	public void setRpdt_disp(String rpdt_dispStr){         
		this.rpdt_disp=rpdt_dispStr ;
		}
	public String getRpdt_disp(){
		return rpdt_disp ;
		}
	
	public void setCommit_disp(String commit_dispStr){         
		this.commit_disp=commit_dispStr ;
		}
	public String getCommit_disp(){
		return commit_disp ;
		}

	public String getIntPage() {
		return intPage;
	}

	public void setIntPage(String intPage) {
		this.intPage = intPage;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public String getPbc_msg_type_cd() {
		return pbc_msg_type_cd;
	}

	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}

	public Date getInvalid_dt() {
		return invalid_dt;
	}

	public void setInvalid_dt(Date invalid_dt) {
		this.invalid_dt = invalid_dt;
	}

	public String getInvalid_dt_disp() {
		return invalid_dt_disp;
	}

	public void setInvalid_dt_disp(String invalid_dt_disp) {
		this.invalid_dt_disp = invalid_dt_disp;
	}

	public Date getRpdt_end() {
		return rpdt_end;
	}

	public void setRpdt_end(Date rpdt_end) {
		this.rpdt_end = rpdt_end;
	}

	public Date getRpdt_start() {
		return rpdt_start;
	}

	public void setRpdt_start(Date rpdt_start) {
		this.rpdt_start = rpdt_start;
	}

	public String getValidate_ind_disp() {
		return validate_ind_disp;
	}

	public void setValidate_ind_disp(String validate_ind_disp) {
		this.validate_ind_disp = validate_ind_disp;
	}

	public String getReport_status_cd() {
		return report_status_cd;
	}

	public void setReport_status_cd(String report_status_cd) {
		this.report_status_cd = report_status_cd;
	}

	public String getResend_ind() {
		return resend_ind;
	}

	public void setResend_ind(String resend_ind) {
		this.resend_ind = resend_ind;
	}

	public String getCreate_org() {
		return create_org;
	}

	public void setCreate_org(String create_org) {
		this.create_org = create_org;
	}

	public String getCreate_org_name() {
		return create_org_name;
	}

	public void setCreate_org_name(String create_org_name) {
		this.create_org_name = create_org_name;
	}

	public String getOrg_ids() {
		return org_ids;
	}

	public void setOrg_ids(String org_ids) {
		this.org_ids = org_ids;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	public String getPacketkey() {
		return packetkey;
	}

	public void setPacketkey(String packetkey) {
		this.packetkey = packetkey;
	}

	public String getApplication_num() {
		return application_num;
	}

	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}

	public String getPbc_msg_type_cdflag() {
		return pbc_msg_type_cdflag;
	}

	public void setPbc_msg_type_cdflag(String pbc_msg_type_cdflag) {
		this.pbc_msg_type_cdflag = pbc_msg_type_cdflag;
	}

	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public String getDt_col() {
		return dt_col;
	}

	public void setDt_col(String dt_col) {
		this.dt_col = dt_col;
	}

	public String getReport_time_cd() {
		return report_time_cd;
	}

	public void setReport_time_cd(String report_time_cd) {
		this.report_time_cd = report_time_cd;
	}
	
	
	
	
	

}
