/*
 * Carries one report record together with search criteria, display strings and related
 * collections. There is no logic: each accessor only reads or replaces one field. Every String
 * field starts as an empty string and every collection starts empty, so callers can read them
 * without a null check until a setter stores null. Of the Date fields, invalid_dt and data_dt
 * start at the construction time, while create_dt, create_dt_end, start_dt and end_dt start null.
 * Collections and the packetkeys array are stored and returned by reference, so filling a map
 * obtained from a getter changes this object directly.
 */
package com.privevel.aml.pbcreport.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * T07_report
 *
 */
public class T07_report implements Serializable
{
	/**
	 * Fixed so that serialized instances stay readable after compatible class changes; changing it
	 * makes previously serialized objects fail to deserialize with an InvalidClassException.
	 * Serializing also succeeds only if every element in the raw ArrayList and HashMap fields is
	 * itself serializable, which the compiler cannot check.
	 */
	private static final long serialVersionUID = -329898681745275681L;
	
	/**
	 * These accessors appear before their fields, which are declared near the end of the class;
	 * Java resolves instance fields regardless of declaration order, so moving either part changes
	 * nothing.
	 */
	public String getReport_type_cd() {
		return report_type_cd;
	}
	public void setReport_type_cd(String report_type_cd) {
		this.report_type_cd = report_type_cd;
	}
	public String getResend_ind() {
		return resend_ind;
	}
	public void setResend_ind(String resend_ind) {
		this.resend_ind = resend_ind;
	}
	public String getPacket_type_cd() {
		return packet_type_cd;
	}
	public void setPacket_type_cd(String packet_type_cd) {
		this.packet_type_cd = packet_type_cd;
	}
	/**
	 * The start_time and end_time Strings are separate from the start_dt and end_dt Dates, and
	 * nothing here converts one into the other.
	 */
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
	/**
	 * 创建方式
	 */
	private String create_type = "";
	/**
	 * setter/getter method
	 */
	public String getCreate_type() {
		return create_type;
	}
	/**
	 * Like every setter here, this stores null as given, replacing the empty-string default, so a
	 * getter can return null after a set.
	 */
	public void setCreate_type(String create_type) {
		this.create_type = create_type;
	}

	/**
	 * 报文失效日期
	 */
	private java.util.Date invalid_dt = new Date();
	/**
	 * setter/getter method
	 */
	public void setInvalid_dt(java.util.Date invalid_dt){
		// Unlike create_dt, this field defaults to the moment the object was built rather than
		// null, so an unset value is indistinguishable from a real date.
		this.invalid_dt = invalid_dt;
	}
	public java.util.Date getInvalid_dt(){
		return invalid_dt;
	}
	
	/**
	 * 报文类型代码
	 */
	private String pbc_msg_type_cd = "";
	/**
	 * setter/getter method
	 */
	public void setPbc_msg_type_cd(String pbc_msg_type_cd){
		this.pbc_msg_type_cd = pbc_msg_type_cd;
	}
	public String getPbc_msg_type_cd(){
		return pbc_msg_type_cd;
	}
	
	/**
	 * 创建机构代码
	 */
	private String create_org = "";
	/**
	 * setter/getter method
	 */
	public void setCreate_org(String create_org){
		this.create_org = create_org;
	}
	public String getCreate_org(){
		return create_org;
	}
	
	/**
	 * 父报文标识
	 */
	private String orig_reportkey = "";
	/**
	 * setter/getter method
	 */
	public void setOrig_reportkey(String orig_reportkey){
		this.orig_reportkey = orig_reportkey;
	}
	public String getOrig_reportkey(){
		return orig_reportkey;
	}
	
	private String validate_ind = "";
	/**
	 * setter/getter method
	 */
	public void setValidate_ind(String validate_ind){
		this.validate_ind = validate_ind;
	}
	public String getValidate_ind(){
		return validate_ind;
	}
	
	/**
	 * 数据日期
	 */
	private java.util.Date data_dt = new Date();
	/**
	 * setter/getter method
	 */
	public void setData_dt(java.util.Date data_dt){
		// Also defaults to the construction time, so a freshly built object already carries a
		// non-null date here.
		this.data_dt = data_dt;
	}
	public java.util.Date getData_dt(){
		return data_dt;
	}
	
	/**
	 * 程序生成的报文号
	 */
	private String reportkey = "";
	/**
	 * setter/getter method
	 */
	public void setReportkey(String reportkey){
		this.reportkey = reportkey;
	}
	public String getReportkey(){
		return reportkey;
	}
	
	/**
	 * 接口标识
	 */
	private String interfacekey = "";
	/**
	 * setter/getter method
	 */
	public void setInterfacekey(String interfacekey){
		this.interfacekey = interfacekey;
	}
	public String getInterfacekey(){
		return interfacekey;
	}
	
	/**
	 * 创建时间
	 */
	private java.util.Date create_dt = null;
	/**
	 * setter/getter method
	 */
	public void setCreate_dt(java.util.Date create_dt){
		// Starts null, so code that formats this value must check for null first, unlike with
		// invalid_dt and data_dt.
		this.create_dt = create_dt;
	}
	public java.util.Date getCreate_dt(){
		return create_dt;
	}
	
	/**
	 * 处理状态标识
	 */
	private String report_status_cd = "";
	/**
	 * setter/getter method
	 */
	public void setReport_status_cd(String report_status_cd){
		this.report_status_cd = report_status_cd;
	}
	public String getReport_status_cd(){
		return report_status_cd;
	}
	
	/**
	 * 报文失效日期
	 */
	private String invalid_dt_disp = "";
	/**
	 * setter/getter method
	 */
	public void setInvalid_dt_disp(String invalid_dt_disp){
		// This String is never derived from invalid_dt in this class; the caller has to set the
		// two separately to keep them in step.
		this.invalid_dt_disp = invalid_dt_disp;
	}
	public String getInvalid_dt_disp(){
		return invalid_dt_disp;
	}
	
	/**
	 * 数据日期
	 */
	private String data_dt_disp = "";
	/**
	 * setter/getter method
	 */
	public void setData_dt_disp(String data_dt_disp){
		// Set independently of data_dt; changing the Date does not refresh this text.
		this.data_dt_disp = data_dt_disp;
	}
	public String getData_dt_disp(){
		return data_dt_disp;
	}
	
	/**
	 * 创建时间
	 */
	private String create_dt_disp = "";
	/**
	 * setter/getter method
	 */
	public void setCreate_dt_disp(String create_dt_disp){
		// Independent of create_dt; an unset create_dt with a non-empty display string is
		// possible.
		this.create_dt_disp = create_dt_disp;
	}
	public String getCreate_dt_disp(){
		return create_dt_disp;
	}
	/**
	 * 案件编号
	 */
	private String alert_num = "";

	/**
	 * 客户号码
	 */
	private String party_num = "";
	
	/**
	 * 交易编号
	 */
	private String trans_num = "";
	
	/**
	 * 接口标识汉字
	 */
	private String interfacekey_disp = "";
	
	/**
	 * 父报文标识汉字
	 */
	private String orig_reportkey_disp = "";
	
	/**
	 * 报文类型代码汉字
	 */
	private String pbc_msg_type_cd_disp = "";
	
	/**
	 * 回执划型类型
	 */
	private String create_type_cd = "";
	
	/**
	 * 创建机构汉字
	 */
	private String create_org_disp = "";
	
	/**
	 * 案件查询回执结果集
	 */
	private ArrayList alert_attachlist = new ArrayList();
	/**
	 * 案件客户列表
	 */
	private HashMap partyhash = new HashMap();
	/**
	 * 案件列表
	 */
	private HashMap report_alerthash = new HashMap();
	/**
	 * 客户账号Hash
	 */
	private HashMap acct_numhash = new HashMap();

	/**
	 * 客户账号
	 */
	private String acct_num = "";

	/**回执列表**/
	private HashMap rbifHash = new HashMap();
	/**
	 * 查询字符串
	 */
	private String stcrstr = "";
	
	/**
	 * 案件报文关联列表
	 */
	private HashMap pbckeyhash = new HashMap();
	
	public String getAlert_num() {
		return alert_num;
	}
	public void setAlert_num(String alert_num) {
		this.alert_num = alert_num;
	}
	public String getParty_num() {
		return party_num;
	}
	public void setParty_num(String party_num) {
		this.party_num = party_num;
	}
	public String getTrans_num() {
		return trans_num;
	}
	public void setTrans_num(String trans_num) {
		this.trans_num = trans_num;
	}
	public String getInterfacekey_disp() {
		return interfacekey_disp;
	}
	public void setInterfacekey_disp(String interfacekey_disp) {
		this.interfacekey_disp = interfacekey_disp;
	}
	public String getOrig_reportkey_disp() {
		return orig_reportkey_disp;
	}
	public void setOrig_reportkey_disp(String orig_reportkey_disp) {
		this.orig_reportkey_disp = orig_reportkey_disp;
	}
	public String getPbc_msg_type_cd_disp() {
		return pbc_msg_type_cd_disp;
	}
	public void setPbc_msg_type_cd_disp(String pbc_msg_type_cd_disp) {
		this.pbc_msg_type_cd_disp = pbc_msg_type_cd_disp;
	}
	public String getCreate_type_cd() {
		return create_type_cd;
	}
	public void setCreate_type_cd(String create_type_cd) {
		this.create_type_cd = create_type_cd;
	}
	public String getCreate_org_disp() {
		return create_org_disp;
	}
	public void setCreate_org_disp(String create_org_disp) {
		this.create_org_disp = create_org_disp;
	}
	/**
	 * Returns the stored list itself, so adding to it changes this object. The setter keeps the
	 * caller's reference without copying it.
	 */
	public ArrayList getAlert_attachlist() {
		return alert_attachlist;
	}
	public void setAlert_attachlist(ArrayList alert_attachlist) {
		this.alert_attachlist = alert_attachlist;
	}
	/**
	 * The map is a raw type, so key and value types are not enforced here, and callers must cast
	 * what they read. The same holds for the other HashMap fields.
	 */
	public HashMap getPartyhash() {
		return partyhash;
	}
	public void setPartyhash(HashMap partyhash) {
		this.partyhash = partyhash;
	}
	public HashMap getReport_alerthash() {
		return report_alerthash;
	}
	public void setReport_alerthash(HashMap report_alerthash) {
		this.report_alerthash = report_alerthash;
	}
	public String getAcct_num() {
		return acct_num;
	}
	public void setAcct_num(String acct_num) {
		this.acct_num = acct_num;
	}
	/**
	 * Independent of acct_num; putting an entry here does not change the single acct_num value, or
	 * the reverse.
	 */
	public HashMap getAcct_numhash() {
		return acct_numhash;
	}
	public void setAcct_numhash(HashMap acct_numhash) {
		this.acct_numhash = acct_numhash;
	}
	public String getStcrstr() {
		return stcrstr;
	}
	public void setStcrstr(String stcrstr) {
		this.stcrstr = stcrstr;
	}
	public HashMap getPbckeyhash() {
		return pbckeyhash;
	}
	public void setPbckeyhash(HashMap pbckeyhash) {
		this.pbckeyhash = pbckeyhash;
	}
	/**
	 * Replacing the map through the setter drops the default empty instance; passing null makes
	 * later getter calls return null.
	 */
	public HashMap getRbifHash() {
		return rbifHash;
	}
	public void setRbifHash(HashMap rbifHash) {
		this.rbifHash = rbifHash;
	}
	/**
	 * 创建时间结束
	 */
	private java.util.Date create_dt_end = null;
	/**
	 * Starts null. Nothing here checks that it is not earlier than create_dt.
	 */
	public java.util.Date getCreate_dt_end() {
		return create_dt_end;
	}
	public void setCreate_dt_end(java.util.Date create_dt_end) {
		this.create_dt_end = create_dt_end;
	}

	/**
	 * Formatted independently of create_dt_end; the caller keeps the two consistent.
	 */
	private String create_dt_enddisp = "";
	public String getCreate_dt_enddisp() {
		return create_dt_enddisp;
	}
	public void setCreate_dt_enddisp(String create_dt_enddisp) {
		this.create_dt_enddisp = create_dt_enddisp;
	}
	/**
	 * STCR
	 */
	private String stcr = "";
	public String getStcr() {
		return stcr;
	}
	public void setStcr(String stcr) {
		this.stcr = stcr;
	}
	/**
	 * 排序字段
	 */
	private String ordername = "";

	/**
	 * 升序或降序
	 */
	private String ordertype = "";
	/**
	 * 下载批量id
	 */
	private String[] packetkeys = new String[0];
	/**
	 * Stored verbatim with no check on its value; whatever reads it decides what an empty string
	 * means.
	 */
	public String getOrdername()
	{
		return ordername;
	}
	public void setOrdername( String ordername )
	{
		this.ordername = ordername;
	}
	public String getOrdertype()
	{
		return ordertype;
	}
	public void setOrdertype( String ordertype )
	{
		this.ordertype = ordertype;
	}
	/**
	 * Defaults to a zero-length array, so a loop over it runs zero times instead of failing, until
	 * setPacketkeys(null) is called. The array is returned as stored, so writing to an element
	 * changes this object.
	 */
	public String[] getPacketkeys()
	{
		return packetkeys;
	}
	public void setPacketkeys( String[] packetkeys )
	{
		this.packetkeys = packetkeys;
	}
	
	
	/**
	 * 回执申请单编号
	 */
	private String application_num = "";
	/**
	 * 父回执申请单编号
	 */
	private String orig_application_num = "";
	public String getApplication_num() {
		return application_num;
	}
	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}
	public String getOrig_application_num() {
		return orig_application_num;
	}
	public void setOrig_application_num(String orig_application_num) {
		this.orig_application_num = orig_application_num;
	}
	/**
	 * 案件交易list
	 */
	private ArrayList translist = new ArrayList();
	/**
	 * 案件交易列表
	 */
	private HashMap transMap = new HashMap();
	
	/**
	 * translist and transMap are separate collections; filling one does not fill the other.
	 */
	public ArrayList getTranslist() {
		return translist;
	}
	public void setTranslist(ArrayList translist) {
		this.translist = translist;
	}
	public HashMap getTransMap() {
		return transMap;
	}
	public void setTransMap(HashMap transMap) {
		this.transMap = transMap;
	}
	/**
	 * 结束日期
	 */
	private java.util.Date end_dt = null;
	
	/**
	 * 开始日期
	 */
	private java.util.Date start_dt = null;
	/**
	 * Both dates start null, and nothing in this class checks that start_dt comes before end_dt.
	 */
	public java.util.Date getEnd_dt() {
		return end_dt;
	}
	public void setEnd_dt(java.util.Date end_dt) {
		this.end_dt = end_dt;
	}
	public java.util.Date getStart_dt() {
		return start_dt;
	}
	public void setStart_dt(java.util.Date start_dt) {
		this.start_dt = start_dt;
	}
	
	private String sysdate = "";
    private String dbtype = "";

	/**
	 * 报文包类型代码
	 */
	private String packet_type_cd = "";
	/**
	 * 开始时间
	 */
	private String start_time = "";
	/**
	 * 结束时间
	 */
	private String end_time = "";
	/**
	 * 重发标志
	 */
	private String resend_ind = "";
	private String report_type_cd = "";
	/**
	 * sysdate and dbtype are held as plain Strings; this class neither parses nor validates them.
	 */
	public String getSysdate() {
		return sysdate;
	}
	public void setSysdate(String sysdate) {
		this.sysdate = sysdate;
	}
	public String getDbtype() {
		return dbtype;
	}
	public void setDbtype(String dbtype) {
		this.dbtype = dbtype;
	}
}
