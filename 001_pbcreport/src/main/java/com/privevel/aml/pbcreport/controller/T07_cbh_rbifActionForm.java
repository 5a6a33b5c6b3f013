package com.privevel.aml.pbcreport.controller;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form holding the report header fields plus the filter, sort and selection values. All are
 * plain strings, and nothing here parses, checks or converts them.
 */
public class T07_cbh_rbifActionForm extends ActionForm {
	 private String count="";           //总件数
	
	
	 
   /*表头栏信息*/
	private String application_num = ""; //申请号码
	private String rinm 			= ""; //机构名称
	private String create_org 		= ""; //生成报文机构简称
	private String create_org_name  = ""; //生成报文机构简称
	private String tstn 			= ""; //报文流水号
	private String validate_ind 	= ""; //报送校验结果
	private String reportkey	 	= ""; //报文唯一匹配码
	private String reportkey_s 	    = ""; //报文唯一匹配码
	/**
	 * Defaults to the time this form was built, not to a value from any report. cpdt_disp holds
	 * the text shown on the page.
	 */
	private java.util.Date cpdt 	= new java.util.Date(); //检测/提交日期
	private String ricd 			= ""; //机构代码
	private String cpdt_disp 		= ""; //检测/提交日期(页面显示)
	private String pbc_msg_type_cd  = ""; //报文类型(2:初始报文,3:容错回执报文,4:正式回执报文)
    private String order = "";  //排序用
    private String orderby = ""; //排序用
    private String start_time = "";      //查询条件：起始时间
    
    private String end_time = "";        //查询条件：结束时间
    /**
     * Starts as an empty array rather than null, so selecting no report keys leaves a zero-length
     * array unless a caller passes null to the setter.
     */
    private String[] reportkeys=new String[0];
    private String packet_type_cd="";     //包头与报文体对应类型(0:未知 1：初始包 2：容错回执包 3：正式回执包)
    
    private String interfacekey="";    //接口标识
    private String organkey="";    //上报机构
    
    
    
	/**
	 * @return Returns the organkey.
	 */
	public String getOrgankey() {
		return organkey;
	}
	/**
	 * @param organkey The organkey to set.
	 */
	public void setOrgankey(String organkey) {
		this.organkey = organkey;
	}
	/**
	 * @return Returns the interfacekey.
	 */
	public String getInterfacekey() {
		return interfacekey;
	}
	/**
	 * @param interfacekey The interfacekey to set.
	 */
	public void setInterfacekey(String interfacekey) {
		this.interfacekey = interfacekey;
	}
	/**
	 * @return Returns the packet_type_cd.
	 */
	public String getPacket_type_cd() {
		return packet_type_cd;
	}
	/**
	 * @param packet_type_cd The packet_type_cd to set.
	 */
	public void setPacket_type_cd(String packet_type_cd) {
		this.packet_type_cd = packet_type_cd;
	}
	
	public String getEnd_time()
	{
	    return end_time;
	}
	public void setEnd_time(String end_time)
	{
	    this.end_time=end_time;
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
	public String getPbc_msg_type_cd() {
	    return pbc_msg_type_cd;
	}
	public void setPbc_msg_type_cd(String pbc_msg_type_cd) {
	    this.pbc_msg_type_cd = pbc_msg_type_cd;
	}
    public String[] getReportkeys() {
	    return reportkeys;
	}
	public void setReportkeys(String[] reportkeys) {
	    this.reportkeys = reportkeys;
	}
	
	public String getStart_time()
	{
	    return start_time;
	}
	public void setStart_time(String start_time)
	{
	    this.start_time=start_time;
	}
    
	public void setRinm (String rinm){
		this.rinm=rinm;
	}
	public String getRinm (){
		return rinm;
	}
	public void setTstn (String tstn){
		this.tstn=tstn;
	}
	public String getTstn (){
		return tstn;
	}
	public void setValidate_ind (String validate_ind){
		this.validate_ind=validate_ind;
	}
	public String getValidate_ind (){
		return validate_ind;
	}
	public void setReportkey (String reportkey){
		this.reportkey=reportkey;
	}
	public String getReportkey (){
		return reportkey;
	}
	public void setCpdt (java.util.Date cpdt){
		this.cpdt=cpdt;
	}
	public java.util.Date getCpdt (){
		return cpdt;
	}
	public void setRicd (String ricd){
		this.ricd=ricd;
	}
	public String getRicd (){
		return ricd;
	}
	public void setCpdt_disp(String cpdt_disp){
		this.cpdt_disp=cpdt_disp;
	}
	public String getCpdt_disp(){
		return cpdt_disp;
	}
	/**
	 * Returning null tells Struts there are no validation errors, so every submitted value reaches
	 * the action unchecked.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
		return null;
	}
	/**
	 * Empty, so when the form instance is reused, properties the request does not send keep their
	 * earlier values.
	 */
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest) {
	}
	/**
	 * @return Returns the create_org.
	 */
	public String getCreate_org() {
		return create_org;
	}
	
	/**
	 * @param create_org The create_org to set.
	 */
	public void setCreate_org(String create_org) {
		this.create_org = create_org;
	}


	/**
	 * @return Returns the create_org_name.
	 */

	public String getCreate_org_name() {
		return create_org_name;
	}
	
	/**
	 * @param create_org_name the create_org_name to set.
	 */
	public void setCreate_org_name(String create_org_name) {
		this.create_org_name = create_org_name;
	}


	/**
	 * @return Returns the reportkey_s.
	 */
	public String getReportkey_s() {
		return reportkey_s;
	}
	/**
	 * @param reportkey_s The reportkey_s to set.
	 */
	public void setReportkey_s(String reportkey) {
		this.reportkey_s = reportkey;
	}
	
	/**
	 * @return Returns the application_num.
	 */
	public String getApplication_num() {
		return application_num;
	}
	/**
	 * @param application_num The application_num to set.
	 */
	public void setApplication_num(String application_num) {
		this.application_num = application_num;
	}
	
	/**
	 * @return Returns the count.
	 */
	public synchronized String getCount() {
		return count;
	}
	/**
	 * @param count The count to set.
	 */
	public synchronized void setCount(String count) {
		this.count = count;
	}
	  

}
