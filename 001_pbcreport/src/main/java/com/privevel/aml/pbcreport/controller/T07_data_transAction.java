/*
 * Lists report transactions held for validation, shows one transaction that failed validation
 * together with its receipt errors, and saves the user's corrections. execute picks one of three
 * handlers from the mapping parameter. The list handler keeps the search criteria ("trans") and an
 * index-to-key map ("transMap") in the session. The display and save handlers read that map to
 * turn a position, trans_seq, into the six key fields of a record and to step to the next one. The
 * save handler runs inside one sqlMap transaction: it updates the detail row for the transaction
 * type, may mark the report and its case as validated, and can copy the fields to the T47
 * transaction.
 */
package com.privevel.aml.pbcreport.controller;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.ParseReceipt;
import com.privevel.aml.pbcreport.bo.ValidatorBO;
import com.privevel.aml.pbcreport.dao.T07_cbh_tsdtDAO;
import com.privevel.aml.pbcreport.dao.T07_data_transDAO;
import com.privevel.aml.pbcreport.dao.T07_nbh_tsdtDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rpdiDAO;
import com.privevel.aml.pbcreport.dao.T07_receiptDAO;
import com.privevel.aml.pbcreport.dao.T07_report08DAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_cbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_data_trans;
import com.privevel.aml.pbcreport.dto.T07_data_trans_list;
import com.privevel.aml.pbcreport.dto.T07_data_trans_search;
import com.privevel.aml.pbcreport.dto.T07_ibh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_nbh_htcr;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.aml.pbcreport.dto.T07_receipt;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.report.bo.CountryComparator;
import com.privevel.aml.report.dao.T47_transactionDAO;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.aml.report.dto.T47_transaction;
import com.privevel.common.AuthBean;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.ObjectCompare;
import com.privevel.common.base.BaseAction;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action for data_trans
 * 
 */
public class T07_data_transAction extends BaseAction {
	/** log for T07_data_transAction */
	private static Logger logger = LogUtils.getLogger(T07_data_transAction.class
			.getName());

	/**
	 * Dispatches on the mapping parameter, ignoring case. A parameter that matches none of the
	 * three names leaves the forward null.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionForward myforward = null;
		String myaction = mapping.getParameter();

		if ("getT07_data_trans_listAll".equalsIgnoreCase(myaction)) {
			myforward = this.getT07_data_trans_listAll(mapping, form, request, response);
		} else if ("getValidateTransDisp".equalsIgnoreCase(myaction)) {
			myforward = performGetValidateTransDisp(mapping, form, request,
					response);
		} else if ("modifyValidatedTransDo".equalsIgnoreCase(myaction)) {
			myforward = performModifyValidatedTransDo(mapping, form, request,
					response);
		}
		return myforward;
	}

	/**
	 * 获取列表
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward getT07_data_trans_listAll(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest request,
			HttpServletResponse response) {
  		
		// Runs one page of the search. A new search builds criteria from the form and stores them
		// in the session; later page requests reuse the stored criteria. The method then fills
		// transMap so the display handler can navigate by row index.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		ArrayList<T07_data_trans_list> lstT07_data_trans = new ArrayList<T07_data_trans_list>();
		
		T07_data_transDAO transDAO = (T07_data_transDAO) this.context.getBean("t07_data_transDAO");
		T07_data_trans_search trans = new T07_data_trans_search();
		String pbc_msg_type_cd = "";
		String pageInfo = "";
		ArrayList transList = new ArrayList();
		try {
			T07_data_transActionForm form = (T07_data_transActionForm) actionForm;
			
				// Only newsearchflag "1" starts a fresh search. Any other value, including a
				// missing one, reuses the session criteria, and a non-zero intPage replaces the
				// stored page number.
				String newsearchfalg = StringUtils.nullObject2String(request.getParameter("newsearchflag"));
	   			int intPage = StringUtils.nullObject2int(request.getParameter("intPage"), 0);
	   			
	   		// 获得大小额协查结果字典项
	   			LinkedHashMap casetype = cm.getMapFromCache("casetype");
	   			request.setAttribute("casetype", getOptionsListByMap(casetype, null, false));
	   	if ("1".equals(newsearchfalg)) {
			// A blank validate_ind becomes "0" before the form is copied into the criteria.
			if ("".equals(form.getValidate_ind())){
				form.setValidate_ind("0");
			}
			//若新的查询请求则使用的新的查询条件，要求加上该语句,目的：查询条件放在session中
			
			MyBeanUtils.copyBean2Bean(trans, form);
			// If no case type was chosen, the search defaults to case type "1".
			if ("".equals(trans.getCasetype())) {
				trans.setCasetype("1");
			}
			if ((trans.getPbc_crt_dt_start() != null) && (!"".equals(trans.getPbc_crt_dt_start()))) {
				trans.setPbc_crt_dt_start_s(trans.getPbc_crt_dt_start().replaceAll("-",
						"")
						+ "000000");
			}
			if ((trans.getPbc_crt_dt_end() != null) && (!"".equals(trans.getPbc_crt_dt_end()))) {
				trans.setPbc_crt_dt_end_s(trans.getPbc_crt_dt_end().replaceAll("-",
						"")
						+ "235959");
			}
			
			// A blank start_time sets start_dt to null, so a value left from an earlier search
			// cannot stick.
			if (trans.getStart_time() != null && !"".equals(trans.getStart_time())) {
				trans.setStart_dt(DateUtils.stringToDateShort(trans.getStart_time()));
			}else{
				trans.setStart_dt(null);
			}
			
			if (trans.getEnd_time() != null && !"".equals(trans.getEnd_time())) {
				DateUtils du = new DateUtils();
				// end_time is joined with midnight and passed to getDateChangeTime with unit "d"
				// and amount 1 before it is parsed. The stored end bound is this shifted value,
				// not the day that was entered.
				String enddatetime=du.getDateChangeTime(trans.getEnd_time() + " " + "00:00:00","d",1);
				trans.setEnd_dt(DateUtils.stringToDateShort(enddatetime));
			}else{
				trans.setEnd_dt(null);
			}
			// Restricts the search to the organisations in the logged-in user's token. A session
			// without authBean throws here, and the catch block sends the request to the failure
			// forward.
			AuthBean authBean = new AuthBean();
			Authorization auth = new Authorization();
			authBean=(AuthBean) session.getAttribute("authBean");
			auth=authBean.getAuthToken();
			String org_id="";
			org_id=auth.getOrganstr();
			
			trans.setFinc(org_id);
			// A fresh search always starts at page 0, and this is written into the criteria before
			// they go into the session.
			trans.setIntpage("0");
			session.setAttribute("trans", trans);
			}else{
				// This path needs criteria left in the session by an earlier new search. The form
				// is then refilled from them so the search fields show again.
				trans = (T07_data_trans_search) session.getAttribute("trans");
				if(intPage!=0){
					trans.setIntpage(String.valueOf(intPage));
					session.setAttribute("trans", trans);
				}
				MyBeanUtils.copyBean2Bean(form, trans);
			}
			

			if(trans!=null){
				// The page stored in the criteria overrides the request value. After a new search
				// this forces page 0.
				if(trans.getIntpage()!=null&&!"".equals(trans.getIntpage())){
					intPage=Integer.parseInt(trans.getIntpage());
				}
			}
			int totalRow = 0;
				
			transList = (ArrayList) transDAO.getT07_data_transAllList(this.sqlMap, trans, getStartRec(intPage), getIntPageSize());

			// Key is the row index as a string, and the value joins reportkey, ticd, trans_type,
			// ctif_seqno, rpdi_seqno and crcd with "||", in that order. For example, row 0 might
			// map to "R1||T9||NBS||1||2||C". The display handler splits on "||" and relies on this
			// exact order.
			TreeMap tranMap = new TreeMap();
		    if (transList != null) {
		    	for (int i = 0; i < transList.size(); i++) {
		    		T07_data_trans_list data_trans = (T07_data_trans_list) transList.get(i);
		    		tranMap.put( String.valueOf(i), data_trans.getReportkey() +
                    		"||" + data_trans.getTicd() + "||" + data_trans.getTrans_type() +
                    		"||" + data_trans.getCtif_seqno() + "||" + data_trans.getRpdi_seqno() +
                    			"||" + data_trans.getCrcd());
		    	}
		    }
		    
		    session.setAttribute("transMap", tranMap); // 交易认定 list 记录key map
		    
 			// The count query uses the same criteria as the page query, so the pager total matches
 			// the rows listed.
 			totalRow = transDAO.getT07_data_transAllList_count(this.sqlMap,trans);
 			
 			String url = request.getContextPath() + "/pbcreport" + actionMapping.getPath() + ".do";
 			pageInfo = getPageInfoStr(totalRow, intPage, url, "");
 			
		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		// The list is stored under the name t07_ibh_tsdtList whatever the transaction types in it.
		request.setAttribute("t07_ibh_tsdtList", transList);
		request.setAttribute("pageInfo", pageInfo);

	   return actionMapping.findForward("success");
	}
	
	/**
	 * 查看校验出错交易认定
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performGetValidateTransDisp(
			ActionMapping actionMapping,
			ActionForm actionForm,
			HttpServletRequest request,
			HttpServletResponse response) {
		// Loads one transaction for correction. It finds the record from request keys or from its
		// position in the session transMap, reads the detail row for its type, splits the combined
		// ID-type fields, attaches the receipt errors for each field, and publishes the
		// dictionaries the edit page needs.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		T07_data_transDAO transDAO = (T07_data_transDAO) this.context
				.getBean("t07_data_transDAO");
		T07_report08DAO t07_report08DAO = (T07_report08DAO) this.context
				.getBean("t07_report08DAO");

		String trans_type = request.getParameter("trans_type");
		String reportkey = request.getParameter("reportkey");
		String ticd = request.getParameter("ticd");
		String rpdi_seqno = request.getParameter("rpdi_seqno");
		String ctif_seqno = StringUtils.null2String(request.getParameter("ctif_seqno"));
		String crcd = StringUtils.null2String(request.getParameter("crcd"));
		String trans_seq = (String) request.getAttribute("trans_seq");
		
		// fromcase and validbackurl come from parameters or, failing that, from attributes. They
		// are written back so the edit page can send them to the save handler.
		String fromcase = request.getParameter("fromcase");
		if (fromcase == null) {
			fromcase = (String) request.getAttribute("fromcase");
		}
		String validbackurl = (String) request.getParameter("validbackurl");
		if (validbackurl == null) {
			validbackurl = (String) request.getAttribute("validbackurl");
		}
		request.setAttribute("validbackurl", validbackurl);
		request.setAttribute("fromcase", fromcase);
		
		if ("".equals(trans_seq) || (trans_seq == null)) {
			trans_seq = request.getParameter("trans_seq");
		}
		String class_cd = "";
		try {
			T07_data_transActionForm form = (T07_data_transActionForm) actionForm;
			T07_data_trans data_trans = new T07_data_trans();
			T07_ibh_tsdt t07_ibh_tsdt = new T07_ibh_tsdt();
			// 来自 case ，则不需要显示
			if (fromcase != null && !(fromcase.equals("1"))) {
				TreeMap transMap = (TreeMap) session.getAttribute("transMap");
				// Without a position, the six request keys are joined the same way as in the list
				// handler and matched against the map values to find the row index. If nothing
				// matches, trans_seq stays empty.
				if ("".equals(trans_seq) || (trans_seq == null)) {
					String value = reportkey + "||" + ticd + "||" + trans_type +
					"||" + ctif_seqno + "||" + rpdi_seqno + "||" + crcd;
					Iterator iter = transMap.keySet().iterator();
					for (; iter.hasNext(); ) {
						String key = (String) iter.next();
					    String val = (String) transMap.get(key);
					    if (val.equals(value)) {
					    	trans_seq = key;
					    	break;
					    }
					}
				} else {
					// With a position, the map entry for that index replaces all six request keys.
					// A position missing from the map splits to null and ends in the failure
					// forward.
					int num = Integer.valueOf(trans_seq).intValue();
					String trans_data = (String) transMap.get(String.valueOf(num));
					String[] transStr = StringUtils.split(trans_data, "||");
					if (transStr == null) {
						return actionMapping.findForward("failure");
					}
					reportkey = transStr[0];
					ticd = transStr[1];
					trans_type = transStr[2];
					ctif_seqno = transStr[3];
					rpdi_seqno = transStr[4];
					crcd = transStr[5];
				}
				request.setAttribute("transMap", getOptionsListByMap(transMap, null, false));	
			}
			request.setAttribute("trans_type", trans_type);
			request.setAttribute("reportkey", reportkey);
			request.setAttribute("ticd", ticd);
			request.setAttribute("rpdi_seqno", rpdi_seqno);
			request.setAttribute("ctif_seqno", ctif_seqno);
			request.setAttribute("crcd", crcd);
			// Each type reads its own detail table and copies the row into the shared data_trans
			// shape. NBS sets report_type "2"; NBH, IBH and CBH set "1". A blank ticd skips every
			// lookup and leaves data_trans empty.
			if (ticd != null && !"".equals(ticd)) {
				if ("NBS".equals(trans_type)) {
					data_trans.setCati_seqno(ctif_seqno);
					data_trans.setReportkey(reportkey);
					data_trans.setTicd(ticd);
					if (rpdi_seqno != null && !"".equals(rpdi_seqno)) {
						data_trans.setRpdi_seqno(Long.valueOf(rpdi_seqno));
					}
					data_trans = transDAO.getValidateTransDisp(this.sqlMap,data_trans);
					
					request.setAttribute("report_type", "2");
				}
				
				if ("NBH".equals(trans_type)) {
					T07_nbh_tsdtDAO t07_nbh_tsdtDAO = (T07_nbh_tsdtDAO) this.context.getBean("t07_nbh_tsdtDAO");
					T07_nbs_rpdi t07_nbs_rpdi = new T07_nbs_rpdi();
					
					T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
					
					t07_nbs_rpdi.setTicd(ticd);	
					t07_nbs_rpdi.setCati_seqno(ctif_seqno);
					t07_nbs_rpdi.setReportkey(reportkey);
					t07_nbs_rpdi.setCrcd(crcd);
					t07_nbh_tsdt = t07_nbh_tsdtDAO.getValidateTransDisp(
							this.sqlMap, t07_nbs_rpdi);
					MyBeanUtils.copyBean2Bean(data_trans, t07_nbh_tsdt);
					request.setAttribute("report_type", "1");
				}
				if ("IBH".equals(trans_type)) {
					t07_ibh_tsdt.setReportkey(reportkey);
					t07_ibh_tsdt.setOtic(ticd);
					if (rpdi_seqno != null && !"".equals(rpdi_seqno)) {
						t07_ibh_tsdt.setTsdt_seqno(Long.valueOf(rpdi_seqno));
					}
					t07_ibh_tsdt = t07_report08DAO.getValidateTransIbhDisp(
							this.sqlMap, t07_ibh_tsdt);
					MyBeanUtils.copyBean2Bean(data_trans, t07_ibh_tsdt);
					request.setAttribute("report_type", "1");
				}
				if (("CBH").equals(trans_type)) {// 现金交易
					T07_cbh_tsdt cbh_tsdt = new T07_cbh_tsdt();
					// CBH parses rpdi_seqno with no blank check, so a missing value throws
					// NumberFormatException and leads to the failure forward.
					cbh_tsdt.setTsdt_seqno(Long.parseLong(rpdi_seqno));
					cbh_tsdt.setReportkey(reportkey);
					T07_cbh_tsdtDAO cbh_tsdtDAO = (T07_cbh_tsdtDAO) this.context.getBean("t07_cbh_tsdtDAO");
					cbh_tsdt = cbh_tsdtDAO.getValidateTransDisp(this.sqlMap,cbh_tsdt);
					MyBeanUtils.copyBean2Bean(data_trans, cbh_tsdt);
					request.setAttribute("report_type", "1");
				}
			}

			// The stored ID-type value carries a 2-character type code followed by extra text. For
			// example, "19ABC" becomes tbit "19" and tbit_inf "ABC", and tcit is split the same
			// way. The save handler joins them back for types 19 and 29.
			if (data_trans.getTbit() != null && !data_trans.getTbit().equals("")) {
				String type08 = data_trans.getTbit().substring(0, 2);
				String info08 = data_trans.getTbit().substring(2);
				data_trans.setTbit(type08);
				data_trans.setTbit_inf(info08);
			}
			if (data_trans.getTcit() != null && !data_trans.getTcit().equals("")) {
				String opp_type08 = data_trans.getTcit().substring(0, 2);
				String opp_info08 = data_trans.getTcit().substring(2);
				data_trans.setTcit(opp_type08);
				data_trans.setTcit_inf(opp_info08);
			}
			
			// Looks up the display name of the currency code in the cached currency dictionary. An
			// unknown code gives a null display value.
			if (data_trans.getCrtp() != null && !data_trans.getCrtp().equals("")) {
		    	LinkedHashMap crtpMap = this.cm.getMapFromCache("currency");
		    	data_trans.setCrtp_disp((String) crtpMap.get(data_trans.getCrtp()));
		    }
			
			MyBeanUtils.copyBean2Bean(form, data_trans);
			
			form.setTrans_seq(trans_seq);

			// Serialises the record as loaded, using the "#_#" and "@_@" separators. The page
			// posts this snapshot back so the save handler can compare the edited values with the
			// original.
			String saveString = ObjectCompare.ObjectToFormatStr(data_trans,"#_#", "@_@");
			request.setAttribute("saveString", saveString);
			java.util.HashMap errorMap = new java.util.HashMap();
			LinkedHashMap seedbackMap = this.cm.getMapFromCache("code_seedback");
			// 传递错误信息
			T07_receiptDAO t07_receiptDAO = (T07_receiptDAO) this.context
					.getBean("t07_receiptDAO");
			// Loads every receipt error for the report. Each error's err_location is then matched
			// to this record.
			T07_receipt t07_receipt = new T07_receipt();
			t07_receipt.setReportkey(reportkey);
			ArrayList t07_receiptList = t07_receiptDAO.getT07_case_receiptList(
					this.sqlMap, t07_receipt);
			Iterator iter = t07_receiptList.iterator();
			if ("NBS".equals(trans_type)) {
				// An NBS error belongs to this record when its RPDI sequence equals rpdi_seqno.
				// The error is filed under the first feedback-dictionary key, other than RPDI,
				// that appears in err_location. A later receipt with the same key overwrites an
				// earlier one.
				for (; iter.hasNext();) {
					T07_receipt t07_receipt1 = (T07_receipt) iter.next();
					int seq_no = ParseReceipt.getAttrSeq(t07_receipt1
							.getErr_location(), "RPDI");
					if (rpdi_seqno.equals(Integer.toString(seq_no))) {
						Set indicSet = seedbackMap.entrySet();
						Iterator iterMap = indicSet.iterator();
						for (; iterMap.hasNext();) {
							Map.Entry entry = (Map.Entry) iterMap.next();
							String key = (String) entry.getKey();
							if (!"RPDI".equals(key)
									&& t07_receipt1.getErr_location().indexOf(
											key) > -1) {
								errorMap.put(key, t07_receipt1.getErrs());
								break;
							}
						}
					}
				}
			} else if ("NBH".equals(trans_type)) {
				// An NBH error must match both the CATI sequence (ctif_seqno) and the TSDT
				// sequence (rpdi_seqno). The structural keys CATI, TSDT and HTCR are skipped so
				// that only field keys receive the message.
				for (; iter.hasNext();) {
					T07_receipt t07_receipt1 = (T07_receipt) iter.next();
					int seq_no = ParseReceipt.getAttrSeq(t07_receipt1
							.getErr_location(), "TSDT");
					int cati_seq = ParseReceipt.getAttrSeq(t07_receipt1.getErr_location(), "CATI");
					if (ctif_seqno.equals(Integer.toString(cati_seq)) && rpdi_seqno.equals(Integer.toString(seq_no))) {
						logger.debug(seedbackMap);
						Set indicSet = seedbackMap.entrySet();
						Iterator iterMap = indicSet.iterator();
						for (; iterMap.hasNext();) {
							Map.Entry entry = (Map.Entry) iterMap.next();
							String key = (String) entry.getKey();
							logger.debug(t07_receipt1.getErr_location()+key);
							if ("CATI".equals(key)||"TSDT".equals(key)||"HTCR".equals(key)) {
								continue;
							}
							if (t07_receipt1.getErr_location().indexOf(key) > -1) {
								errorMap.put(key, t07_receipt1.getErrs());
								break;
							}
						} 
					}
				}
			} else if ("IBH".equals(trans_type)) {
				// The IBH error map comes straight from the DAO, keyed by the IBH row filled in
				// the IBH branch above.
				errorMap = t07_report08DAO.getT07_ibh_tsdtErrosList(this.sqlMap,t07_ibh_tsdt);
			}
			request.setAttribute("errorHash", errorMap);

		} catch (Exception e) {
			e.printStackTrace();
			logger.error("异常", e);
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		}
		String industrykey="";
		// Only class_cd "c", in any case, selects class "1" and the pbc_ctvc_c industry
		// dictionary. Any other value, including empty, selects "0" and pbc_ctvc_i.
		if("c".equalsIgnoreCase(class_cd)){
			class_cd="1";
			industrykey="pbc_ctvc_c";
		}else{
			class_cd="0";
			industrykey="pbc_ctvc_i";
		}
		request.setAttribute("class_cd", class_cd);
		LinkedHashMap card_typeMap = this.cm.getMapFromCache("card_type");
		
		LinkedHashMap bi_card_typeMap = this.cm.getMapFromCache("BITP");
		
		LinkedHashMap nationalityMap = this.cm.getMapFromCache("nationality");
	    request.setAttribute("nationalityMap", getOptionsListByMap(nationalityMap, null, true));
		
		// 获得国家代码字典项
		Map map = this.cm.getMapFromCache("country");
       	// Re-sorts the country dictionary with a CountryComparator built from that same
       	// dictionary. The sorted map backs both the legal-representative and agent country lists.
       	TreeMap country_map = new TreeMap(new CountryComparator(map));
       	country_map.putAll(map);
 		TreeMap legal_country_cdMap = country_map;
 		
       // 法定代表人与单位
		LinkedHashMap opp_organ_typeMap = this.cm.getMapFromCache("cfct_hash");
		
		LinkedHashMap tstpMap = this.cm.getMapFromCache("tstp_hash");
		LinkedHashMap tsctMap = this.cm.getMapFromCache("tsct_hash");
		// 生成区域代码字典项
		LinkedHashMap pbcareaMap = this.cm.getMapFromCache("pbcarea");
		// 生成对方账户类型字典项
		LinkedHashMap opp_acct_type_cdMap = this.cm.getMapFromCache("pbc_catp");
		// 生成关联字典项
		LinkedHashMap rltpMap = this.cm.getMapFromCache("rltp_hash");
		// 生成账户类型字典项
		LinkedHashMap catpMap  = this.cm.getMapFromCache("pbc_catp");
		LinkedHashMap tsdrMap  = this.cm.getMapFromCache("receive_pay");
		
		LinkedHashMap industrykeyMap = this.cm.getMapFromCache(industrykey);
		request.setAttribute("industrykeyMap", industrykeyMap);
		
		// 经办人证件类型
		request.setAttribute("agent_card_typeMap", getOptionsListByMap(bi_card_typeMap, null, true));
		// 法定代表人证件类型
		request.setAttribute("legal_card_typeMap", card_typeMap);
		// 对方法定代表人证件类型
		request.setAttribute("opp_card_typeMap", card_typeMap);
		request.setAttribute("opp_acct_type_cdMap", opp_acct_type_cdMap);
		// 经办人地区
		request.setAttribute("legal_country_cdMap", legal_country_cdMap);
		// 经办人地区
		request.setAttribute("agent_countryMap", getOptionsListByMap(legal_country_cdMap, null, true));
		// 对方法定代表人与单位
		request.setAttribute("opp_organ_typeMap", opp_organ_typeMap);
		request.setAttribute("rltpMap", rltpMap);
		// 账户类型
		request.setAttribute("catpMap", catpMap);
		request.setAttribute("tsdrMap", tsdrMap);

		request.setAttribute("tstpMap", tstpMap);
		request.setAttribute("tsctMap", tsctMap);
		
		request.setAttribute("oppPbcAreaMap", pbcareaMap);
		
		LinkedHashMap sysparaMap = this.cm.getMapFromCache("t87_syspara");
		// System parameter "800" is passed to the page as isTestPoint.
		request.setAttribute("isTestPoint", (String) sysparaMap.get("800"));

		return actionMapping.findForward("success");
	}
	
	/**
	 * 修正校验出错交易认定
	 * 
	 * @param actionMapping
	 * @param actionForm
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward performModifyValidatedTransDo(
			ActionMapping actionMapping,
			ActionForm actionForm, 
			HttpServletRequest request,
			HttpServletResponse response) {
      
		// Saves a corrected transaction. The form is normalised, the row for the type is updated
		// against the posted original snapshot, and report and case validation flags are raised
		// once no errors remain. The method then moves on to the next record in the session list
		// or redirects back.
		ActionErrors errors = new ActionErrors();
		HttpSession session = request.getSession();

		T07_nbs_rpdiDAO t07_nbs_rpdiDAO = (T07_nbs_rpdiDAO) this.context
				.getBean("t07_nbs_rpdiDAO");
		T07_nbs_rpdi t07_nbs_rpdi = new T07_nbs_rpdi();
		T07_nbh_tsdtDAO t07_nbh_tsdtDAO = (T07_nbh_tsdtDAO) this.context
				.getBean("t07_nbh_tsdtDAO");
		T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
		
		T07_data_transDAO transDAO = (T07_data_transDAO) this.context
				.getBean("t07_data_transDAO");

		String fromcase = request.getParameter("fromcase");
		String validbackurl = (String) request.getParameter("validbackurl");
		request.setAttribute("validbackurl", validbackurl);
		request.setAttribute("fromcase", fromcase);

		String trans_type = request.getParameter("trans_type");
		String reportkey = request.getParameter("reportkey");
		String ticd = request.getParameter("ticd");
		String rpdi_seqno = request.getParameter("rpdi_seqno");
		String ctif_seqno = request.getParameter("ctif_seqno");
		String crcd = request.getParameter("crcd");
		String toSource = request.getParameter("toSource");
		String trans_seq = request.getParameter("trans_seq");
		
		// System parameter "301" controls the workflow. When it is "0", a report validated here
		// gets status "3" and its case application gets state "2".
		LinkedHashMap t87_syspara = this.cm.getMapFromCache("t87_syspara");
		String case_isflow = (String) t87_syspara.get("301");
		// class_type在电子表冠上，报文表冠是没有的，为了代码统一，先置为空
		String class_cd = "";
		String casevalidateflag = "0";

		try {
			// Ends any transaction still open on this client before starting a new one. Nothing in
			// the steps below is kept unless commitTransaction is reached; the finally block ends
			// the transaction in every case.
			this.sqlMap.endTransaction();
			this.sqlMap.startTransaction();
			T07_data_transActionForm form = (T07_data_transActionForm) actionForm;
			// Joins the split ID type back together for types 19 and 29. For example, "19" and
			// "ABC" become "19ABC" again. Other types drop the extra text.
			if(form.getTbit().equals("19") || form.getTbit().equals("29")){
				form.setTbit(form.getTbit() + form.getTbit_inf());
			}
			if(form.getTcit().equals("19") || form.getTcit().equals("29")){
				form.setTcit(form.getTcit() + form.getTcit_inf());
			}
			
			form.setTstm(DateUtils.stringToDate(form.getTstm_disp()));
			
			String tstp = "";
			// Rewrites a settle type that has a "D" after its first character to "020" plus
			// everything from index 3. One with an "E" becomes "030" plus everything after the
			// first "E". For example, "01D123" becomes "020123" and "01E45" becomes "03045". A
			// value with neither letter is kept.
			if(form.getSettle_type_cd().indexOf("D") > 0){
				tstp = "020" + form.getSettle_type_cd().substring(3, form.getSettle_type_cd().length());
				form.setSettle_type_cd(tstp);
			}else if(form.getSettle_type_cd().indexOf("E") > 0){
				tstp = "030" + form
				.getSettle_type_cd().substring(form.getSettle_type_cd().indexOf("E") + 1,form.getSettle_type_cd().length());
				form.setSettle_type_cd(tstp);
			}
			
			// t07_nbs_rpdi is the common source copied into each type's bean. t07_nbs_rpdit is a
			// copy taken before the NBS-only changes and is the one sent to the T47 update.
			MyBeanUtils.copyBean2Bean(t07_nbs_rpdi, form);
			t07_nbs_rpdi.setReportkey(reportkey);
			T07_nbs_rpdi t07_nbs_rpdit = new T07_nbs_rpdi();
			MyBeanUtils.copyBean2Bean(t07_nbs_rpdit, t07_nbs_rpdi);
			int rows = 0;
			T07_report report = new T07_report();
			T07_reportDAO reportDAO = (T07_reportDAO) this.context
					.getBean("t07_reportDAO");
			// The report row supplies the message type and the originating case number. A
			// reportkey with no report makes the null check on the next line throw, which ends in
			// the failure forward.
			report = reportDAO.getT07_reportDisp(this.sqlMap, reportkey);
			String pbc_msg_type_cd = StringUtils.null2String(report.getPbc_msg_type_cd());
			
			if ("NBH".equals(trans_type)) {
				MyBeanUtils.copyBean2Bean(t07_nbh_tsdt, t07_nbs_rpdi);
				t07_nbh_tsdt.setCati_seqno(new Long(ctif_seqno));
				t07_nbh_tsdt.setTsdt_seqno(new Long(rpdi_seqno));
				t07_nbh_tsdt.setCrcd(crcd);
				t07_nbh_tsdt.setValidate_ind("1");
				
				// Copies form fields into the stored columns: go to tdrc, settle type to tstp,
				// ocurr to trcd, and tsct_key to tsct.
				t07_nbh_tsdt.setTdrc(t07_nbh_tsdt.getGo());
				//获取开户地区
				if((t07_nbh_tsdt.getArea()!=null)&&(t07_nbh_tsdt.getArea().length()>2)){
					t07_nbh_tsdt.setFirc(t07_nbh_tsdt.getArea().substring(3));
				}
				t07_nbh_tsdt.setTstp(t07_nbh_tsdt.getSettle_type_cd());
				t07_nbh_tsdt.setTrcd(t07_nbh_tsdt.getOcurr());
				t07_nbh_tsdt.setTsct(t07_nbh_tsdt.getTsct_key());
				//获取开户地区
				if(t07_nbh_tsdt.getArea().length()==9){
					t07_nbh_tsdt.setFirc(t07_nbh_tsdt.getArea().substring(3));
				}else if(t07_nbh_tsdt.getArea().length()==6){
					t07_nbh_tsdt.setFirc(t07_nbh_tsdt.getArea());
				}
				
				String saveString = request.getParameter("saveString");
				T07_nbh_tsdt t07_nbh_tsdt_org = new T07_nbh_tsdt();
				T07_nbs_rpdi t07_nbs_rpdi2_org = new T07_nbs_rpdi();
				// Rebuilds the original row from the posted snapshot and compares it with the
				// edited row using "#". A validate_ind that comes out as "#" is then replaced by
				// the original value.
				ObjectCompare.StrToFormatObject(t07_nbs_rpdi2_org, saveString, "#_#","@_@");
				MyBeanUtils.copyBean2Bean(t07_nbh_tsdt_org, t07_nbs_rpdi2_org);
				ObjectCompare.ObjCompare(t07_nbh_tsdt, t07_nbh_tsdt_org, "#");
				t07_nbh_tsdt.setReportkey(reportkey);
				if ("#".equals(t07_nbh_tsdt.getValidate_ind())) {
					t07_nbh_tsdt.setValidate_ind(t07_nbh_tsdt_org.getValidate_ind());
				}
				// The currency key always comes from the original snapshot, whatever the form
				// sent.
				t07_nbh_tsdt.setCrcd(t07_nbh_tsdt_org.getCrcd());
				rows = t07_nbh_tsdtDAO.modifyValidateT07_nbh_tsdt(this.sqlMap,t07_nbh_tsdt);
				// When ValidatorBO reports the NBH row as valid for its crcd, the matching HTCR
				// header, found by reportkey and ctif_seqno, is marked validated as well.
				if (ValidatorBO.isCrcdValidate(t07_nbh_tsdt,
						this.sqlMap, t07_nbh_tsdtDAO)) {
					T07_nbh_htcr htcr = new T07_nbh_htcr();
					htcr.setReportkey(reportkey);
					htcr.setCati_seqno(new Long(ctif_seqno));
					htcr.setValidate_ind("1");
					t07_nbh_tsdtDAO.modifyT07_nbh_htcrValidate(
							this.sqlMap,htcr);
				}
				// If the whole BH report now passes, the report is flagged as validated and
				// casevalidateflag is set. Status "3" is applied only when workflow parameter 301
				// is "0".
				if (ValidatorBO.isReportValidate(ValidatorBO.F_BH, 
						reportkey, this.sqlMap, this.context)) {
					report.setReportkey(reportkey);
					report.setValidate_ind("1");
					casevalidateflag = "1";
					if(case_isflow.equals("0")){
						report.setReport_status_cd("3");
					}
					reportDAO.updateT07_reportValidate1(this.sqlMap, report);
				}
			}
			
			if ("IBH".equals(trans_type)) {
				T07_ibh_tsdt t07_ibh_tsdt = new T07_ibh_tsdt();
				T07_report08DAO t07_report08DAO = (T07_report08DAO) 
						this.context.getBean("t07_report08DAO");
				
				form.setTstm(DateUtils.stringToDateShort(form.getTstm_disp()));
				
				MyBeanUtils.copyBean2Bean(t07_ibh_tsdt, form);
				t07_ibh_tsdt.setReportkey(reportkey);
				t07_ibh_tsdt.setTsdt_seqno(new Long(rpdi_seqno));
				t07_ibh_tsdt.setValidate_ind("1");
				t07_ibh_tsdt.setTdrc(t07_ibh_tsdt.getGo());
				t07_ibh_tsdt.setTstp(t07_ibh_tsdt.getSettle_type_cd());
				t07_ibh_tsdt.setTrcd(t07_ibh_tsdt.getOcurr());
				t07_ibh_tsdt.setTsct(t07_ibh_tsdt.getTsct_key());
				if(t07_ibh_tsdt.getTbit().equals("19") || t07_ibh_tsdt.getTbit().equals("29")){
					t07_ibh_tsdt.setTbit(t07_ibh_tsdt.getTbit() + t07_ibh_tsdt.getTbit_inf());
				}
				if(t07_ibh_tsdt.getTcit().equals("19") || t07_ibh_tsdt.getTcit().equals("29")){
					t07_ibh_tsdt.setTcit(t07_ibh_tsdt.getTcit() + t07_ibh_tsdt.getTcit_inf());
				}
				
				String saveString = request.getParameter("saveString");
				T07_ibh_tsdt source = new T07_ibh_tsdt();
				T07_data_trans data_trans = new T07_data_trans();
				ObjectCompare.StrToFormatObject(data_trans, saveString, "#_#","@_@");
				MyBeanUtils.copyBean2Bean(source, data_trans);
				ObjectCompare.ObjCompare(t07_ibh_tsdt, source, "#");
				t07_ibh_tsdt.setReportkey(reportkey);
				if ("#".equals(t07_ibh_tsdt.getValidate_ind())) {
					t07_ibh_tsdt.setValidate_ind(source.getValidate_ind());
				}
				
				t07_report08DAO.modifyValidateT07_ibh_tsdt(this.sqlMap, t07_ibh_tsdt);
				// The report is marked validated when the count of IBH rows still unvalidated
				// comes back as zero.
				int vcount = t07_report08DAO.getT07_ibh_tsdtValidateCount(this.sqlMap,t07_ibh_tsdt);
				if (vcount == 0) {
					report.setReportkey(reportkey);
					report.setValidate_ind("1");
					casevalidateflag = "1";
					if(case_isflow.equals("0")){
						report.setReport_status_cd("3");
					}
					reportDAO.updateT07_reportValidate1(this.sqlMap, report);
				}
			}
			
			// The CBH save updates only the detail row; this branch does not check the report or
			// the case.
			if (trans_type.equalsIgnoreCase("CBH")) {// 现金交易
				T07_cbh_tsdt cbh_tsdt = new T07_cbh_tsdt();
				T07_cbh_tsdtDAO cbh_tsdtDAO = (T07_cbh_tsdtDAO) this.context.getBean("t07_cbh_tsdtDAO");
				MyBeanUtils.copyBean2Bean(cbh_tsdt, t07_nbs_rpdi);
				cbh_tsdt.setTsdt_seqno(Long.valueOf(rpdi_seqno));
				cbh_tsdt.setValidate_ind("1");
				cbh_tsdt.setTdrc(cbh_tsdt.getGo());
				cbh_tsdt.setTstp(cbh_tsdt.getSettle_type_cd());
				cbh_tsdt.setTrcd(cbh_tsdt.getOcurr());
				cbh_tsdt.setTsct(cbh_tsdt.getTsct_key());
				String saveString = request.getParameter("saveString");
				T07_cbh_tsdt cbh_tsdt_org = new T07_cbh_tsdt();
				T07_nbs_rpdi t07_nbs_rpdi2_org = new T07_nbs_rpdi();
				ObjectCompare.StrToFormatObject(t07_nbs_rpdi2_org, saveString, "#_#","@_@");
				MyBeanUtils.copyBean2Bean(cbh_tsdt_org, t07_nbs_rpdi2_org);
				ObjectCompare.ObjCompare(cbh_tsdt, cbh_tsdt_org, "#");
				cbh_tsdt.setReportkey(reportkey);
				if ("#".equals(cbh_tsdt.getValidate_ind())) {
					cbh_tsdt.setValidate_ind(cbh_tsdt_org.getValidate_ind());
				}
				
				cbh_tsdtDAO.modifyValidateT07_cbh_tsdt(this.sqlMap,cbh_tsdt);
			}
			
			if ("NBS".equals(trans_type)) {
				class_cd = "I";
				// For NBS, rpdi_seqno is written into the ctif_seqno field of the update bean.
				t07_nbs_rpdi.setCtif_seqno(new Long(rpdi_seqno));
				t07_nbs_rpdi.setValidate_ind("1");
				t07_nbs_rpdi.setTstp(t07_nbs_rpdi.getSettle_type_cd());
				t07_nbs_rpdi.setTrcd(t07_nbs_rpdi.getOcurr());
				t07_nbs_rpdi.setTsct(t07_nbs_rpdi.getTsct_key());
				t07_nbs_rpdi.setCfrc(t07_nbs_rpdi.getOpp_organarea());
				if(t07_nbs_rpdi.getTbit().equals("19") || t07_nbs_rpdi.getTbit().equals("29")){
					t07_nbs_rpdi.setTbit(t07_nbs_rpdi.getTbit() + t07_nbs_rpdi.getTbit_inf());
				}
				if(t07_nbs_rpdi.getTcit().equals("19") || t07_nbs_rpdi.getTcit().equals("29")){
					t07_nbs_rpdi.setTcit(t07_nbs_rpdi.getTcit() + t07_nbs_rpdi.getTcit_inf());
				}
				
				String saveString = request.getParameter("saveString");
				T07_nbs_rpdi t07_nbs_rpdi_org = new T07_nbs_rpdi();
				ObjectCompare.StrToFormatObject(t07_nbs_rpdi_org, saveString, "#_#","@_@");
				ObjectCompare.ObjCompare(t07_nbs_rpdi, t07_nbs_rpdi_org, "#");
				t07_nbs_rpdi.setReportkey(reportkey);
				if ("#".equals(t07_nbs_rpdi.getValidate_ind())) {
					t07_nbs_rpdi.setValidate_ind(t07_nbs_rpdi_org.getValidate_ind());
				}
				rows = t07_nbs_rpdiDAO.modifyValidateT07_nbs_rpdi(this.sqlMap,t07_nbs_rpdi);
				
				// 非电子表冠情况，检测该案件下是否还有校验不通过的记录，如果没有则该案件状态设为完成状态
				pbc_msg_type_cd = report.getPbc_msg_type_cd();
				report.setReportkey(reportkey);
				report.setValidate_ind("1");
				// Message type "C" skips the report-level check. For any other type, a report that
				// now fully passes validation gets status "3" when the workflow parameter is "0",
				// and "1" otherwise.
				if (!(pbc_msg_type_cd != null && pbc_msg_type_cd.equals("C"))) {
					if (ValidatorBO.isReportValidate(ValidatorBO.F_BS, 
							reportkey, this.sqlMap, this.context)) {
						report.setReportkey(reportkey);
						report.setValidate_ind("1");						
						casevalidateflag = "1";						
						if(case_isflow.equals("0")){
							report.setReport_status_cd("3");
						}else{
							report.setReport_status_cd("1");
						}
						reportDAO.updateT07_reportValidate1(this.sqlMap, report);
					}
				}
			}
			
			// Once a report has been marked validated, the case it came from
			// (orig_application_num) is flagged validated too. Its state changes to "2" only when
			// the workflow parameter is "0".
			if (casevalidateflag.equals("1")) {
				T07_case_application t07_case_application = new T07_case_application();
				t07_case_application.setApplication_num(report.getOrig_application_num());
				t07_case_application.setValidate_ind("1");				
				if(case_isflow.equals("0")){
					t07_case_application.setApp_state_cd("2");
				}
				reportDAO.modifyT07_caseValidateStatus1(this.sqlMap,
						t07_case_application);
			}
			
			// toSource "1" also copies the corrected fields to the T47 transaction table, inside
			// the same transaction.
			if ("1".equals(toSource)) {
				this.modifyT47_trans(this.sqlMap,t07_nbs_rpdit);
			}
			
			// The commit comes before the navigation step, so a failure while rebuilding the
			// session list does not undo the update.
			this.sqlMap.commitTransaction();
			
			if (fromcase != null && !(fromcase.equals("1"))) {
				if (!"".equals(trans_seq) && !(trans_seq == null)) {
					// Moves to the next position and wraps to 0 when it reaches 10. For example,
					// position 3 goes to 4 and position 9 goes to 0.
					int num = Integer.valueOf(trans_seq).intValue() + 1;
					if (num == 10) {
						num = 0;
					}
					// 重新设置 transMap
					TreeMap transMap = (TreeMap) session.getAttribute("transMap"); 
					// If the record just saved was the last one in the map, the list is rebuilt
					// from the session criteria. An empty result means nothing is left to fix and
					// leads to the failure forward. Otherwise only the saved entry is removed.
					if (transMap.size() == 1) {
						trans_seq = "0";
						num = 0;

						T07_data_trans_search trans = (T07_data_trans_search) session
								.getAttribute("trans");
						ArrayList transList = transDAO.getT07_data_transAllList(this.sqlMap,trans, getStartRec(intPage), getIntPageSize());
						transMap = new TreeMap();
						if ((transList == null) || (transList.size() == 0)) {
							return actionMapping.findForward("failure");
						}
						for (int i = 0; i < transList.size(); i++) {
							T07_data_trans_list trans_list = (T07_data_trans_list) transList.get(i);
							String str = trans_list.getReportkey()
							+ "||" + trans_list.getTicd() + "||"
							+ trans_list.getTrans_type() + "||"
							+ trans_list.getCtif_seqno() + "||"
							+ trans_list.getRpdi_seqno() + "||"
							+ trans_list.getCrcd();
							logger.debug(str);
							transMap.put(String.valueOf(i), str);
						}
						
					} else {
						transMap.remove(trans_seq);
					}
					session.removeAttribute("transMap");
					session.setAttribute("transMap", transMap);
					request.setAttribute("transMap", transMap);// 共享
					request.setAttribute("trans_seq", String
							.valueOf(num));
				}
			} else if (isLocalUrl(validbackurl)) {
				response.sendRedirect(validbackurl);
				return null;
			} else {
				errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
						"error.pagertitle.default"));
				this.saveErrors(request, errors);
				return actionMapping.findForward("failure");
			}
		} catch (Exception e) {
			e.printStackTrace();
			errors.add(ActionErrors.GLOBAL_ERROR, new ActionError(
					"error.pagertitle.default"));
			this.saveErrors(request, errors);
			return actionMapping.findForward("failure");
		} finally {
			try {
				this.sqlMap.endTransaction();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// savesucc tells the page that the correction was committed.
		request.setAttribute("savesucc", "1");
		return actionMapping.findForward("success");
	}
	
	/**
	 * Accepts only URLs that stay on this site: no control characters, no leading "//", "\" or
	 * "/\", and no ":" before the first "/", "?" or "#". For example, "/a/b:c" passes because "/"
	 * at index 0 comes before ":" at index 4. "javascript:x" fails because none of those
	 * characters appears before its colon.
	 */
	private static boolean isLocalUrl(String url) {
		if (url == null) {
			return false;
		}
		String u = url.trim();
		for (int i = 0; i < u.length(); i++) {
			if (u.charAt(i) < 0x20 || u.charAt(i) == 0x7f) {
				return false;
			}
		}
		if (u.startsWith("//") || u.startsWith("\\") || u.startsWith("/\\")) {
			return false;
		}
		int colon = u.indexOf(':');
		if (colon < 0) {
			return true;
		}
		int end = u.length();
		for (char c : new char[] { '/', '?', '#' }) {
			int idx = u.indexOf(c);
			if (idx >= 0 && idx < end) {
				end = idx;
			}
		}
		return end < colon;
	}

	/**
	 * Copies the corrected NBS fields onto the T47 transaction keyed by ticd and returns the
	 * update count. Text fields that contain "@" are skipped so the stored value stays as it was.
	 * The text fields read with indexOf must be non-null.
	 */
	public int modifyT47_trans(SqlMapClient sqlMap, T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {
		T47_transaction trans = new T47_transaction();
		T47_transactionDAO transDAO = (T47_transactionDAO) this.context.getBean("t47_transactionDAO");
		trans.setTransactionkey(t07_nbs_rpdi.getTicd());
		if (t07_nbs_rpdi.getTbnm().indexOf('@') < 0) {
			trans.setAgent_name(t07_nbs_rpdi.getTbnm());
		}
		if (t07_nbs_rpdi.getTbnt().indexOf('@') < 0) {
			trans.setAgent_country(t07_nbs_rpdi.getTbnt());
		}
		if (t07_nbs_rpdi.getTbit().indexOf('@') < 0) {
			trans.setAgent_card_type(t07_nbs_rpdi.getTbit());
		}
		if (t07_nbs_rpdi.getTbid().indexOf('@') < 0) {
			trans.setAgent_card_no(t07_nbs_rpdi.getTbid());
		}
		// A 9-character settle type with prefix "00" sets curr_cd "0", cash_ind from characters 2
		// and 3, and the settle type from index 4. With prefix "01" it sets curr_cd "1" and the
		// settle type from index 2. Any other value leaves these fields unset.
		if (t07_nbs_rpdi.getSettle_type_cd() != null && (t07_nbs_rpdi.getSettle_type_cd().length() == 9)) {
			if (t07_nbs_rpdi.getSettle_type_cd().substring(0, 2).equals("00")) {
				trans.setCurr_cd("0");
				trans.setCash_ind(t07_nbs_rpdi.getSettle_type_cd().substring(2, 4));
				trans.setSettle_type_cd(t07_nbs_rpdi.getSettle_type_cd().substring(4));
			} else if (t07_nbs_rpdi.getSettle_type_cd().substring(0, 2).equals("01")) {
				trans.setCurr_cd("1");
				trans.setSettle_type_cd(t07_nbs_rpdi.getSettle_type_cd().substring(2));
			}
		}
		trans.setTsctkey(t07_nbs_rpdi.getTsct_key());
		// A 9-character ocurr or opp_organarea is split into a 3-character country and a
		// 6-character area. Other lengths leave both unset.
		if (t07_nbs_rpdi.getOcurr() != null && (t07_nbs_rpdi.getOcurr().length() == 9)) {
			trans.setTx_go_country(t07_nbs_rpdi.getOcurr().substring(0, 3));
			trans.setTx_go_area(t07_nbs_rpdi.getOcurr().substring(3));
		}
		if (t07_nbs_rpdi.getCrsp().indexOf('@') < 0) {
			trans.setUse_des(t07_nbs_rpdi.getCrsp());
		}
		trans.setDt_time(t07_nbs_rpdi.getTstm()); 
		if (t07_nbs_rpdi.getTsdr().indexOf('@') < 0) {
			trans.setReceive_pay_cd(t07_nbs_rpdi.getTsdr());
		}
		if (t07_nbs_rpdi.getCrtp().indexOf('@') < 0) {
			trans.setCurrency_cd(t07_nbs_rpdi.getCrtp());
		}
		trans.setCny_amt(t07_nbs_rpdi.getCrat()); 
		if (t07_nbs_rpdi.getOpp_organarea() != null && (t07_nbs_rpdi.getOpp_organarea().length() == 9)) {
			trans.setOpp_country(t07_nbs_rpdi.getOpp_organarea().substring(0, 3));
			trans.setOpp_area(t07_nbs_rpdi.getOpp_organarea().substring(3));
		}
		if (t07_nbs_rpdi.getCfin().indexOf('@') < 0) {
			trans.setOpp_organname(t07_nbs_rpdi.getCfin());
		}
		if (t07_nbs_rpdi.getCfct().indexOf('@') < 0) {
			trans.setOpp_organ_type(t07_nbs_rpdi.getCfct());
		}
		if (t07_nbs_rpdi.getCfic().indexOf('@') < 0) {
			trans.setOpp_organkey(t07_nbs_rpdi.getCfic());
		}
		if (t07_nbs_rpdi.getTcnm().indexOf('@') < 0) {
			trans.setOpp_name(t07_nbs_rpdi.getTcnm());
		}
		if (t07_nbs_rpdi.getTcit().indexOf('@') < 0) {
			trans.setOpp_card_type(t07_nbs_rpdi.getTcit());
		}
		if (t07_nbs_rpdi.getTcid().indexOf('@') < 0) {
			trans.setOpp_card_no(t07_nbs_rpdi.getTcid());
		}
		if (t07_nbs_rpdi.getTcat().indexOf('@') < 0) {
			trans.setOpp_acct_type_cd(t07_nbs_rpdi.getTcat());
		}
		if (t07_nbs_rpdi.getTcac().indexOf('@') < 0) {
			trans.setOpp_acct_num(t07_nbs_rpdi.getTcac());
		}
		
		int unm = transDAO.modifyT47_transaction(sqlMap, trans);
		
		return unm;
	}

}
