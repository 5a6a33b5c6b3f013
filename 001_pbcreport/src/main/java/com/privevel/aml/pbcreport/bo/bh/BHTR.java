/*
 * Checks the fields of a report one field at a time, then record by record. Each single-field
 * method packs app_id, a field key, a display label, the value and the CatchManager into a
 * ValidateParameter. It may also set ref1 or ref2, then hands the parameter to the inherited
 * validateItem. The record methods validateRBIF, validateCTIF and validateTSDT read values from a
 * DTO and call the single-field methods in a fixed order. They prefix each result's path with a
 * record label, add every result to the caller's list and return true only when all of them
 * passed.
 */
package com.privevel.aml.pbcreport.bo.bh;

import com.privevel.aml.pbcreport.bo.BasicReport;
import com.privevel.aml.pbcreport.bo.validator.ValidateParameter;
import com.privevel.aml.pbcreport.bo.validator.ValidateResult;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.DateUtils;

import java.util.ArrayList;

/**
 * Inherits validateItem, in a one-argument and a two-argument form, and isInnerOrganCode from
 * BasicReport; the methods here build the inputs for those calls and combine their results.
 */
public class BHTR extends BasicReport {
	
	/**
	 * Passed first to every ValidateParameter built here and never reassigned in this class, so
	 * all checks in this class run under the same id.
	 */
	private String app_id = "1";

	/**
	 * Pattern for the plain validators: the key string selects the field, the label travels with
	 * it, and the ValidateResult from validateItem is returned with no path prefix; the record
	 * methods add that prefix.
	 */
	public ValidateResult validateRINM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "rinm", "报告机构名称", value, cm);
		return validateItem(para, cm);
	}
	
	
	public ValidateResult validateRICD(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ricd", "报告机构编码", value, cm);
		return validateItem(para, cm);
	}
	
	/**
	 * Takes the date already turned into a string; validateRBIF does that conversion with
	 * DateUtils.dateToStringShort before calling here.
	 */
	public ValidateResult validateRPDT(String value,CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "rpdt", "报告生成日期", value, cm);
		
		return validateItem(para, cm);
	}
	
	public ValidateResult validateCTTN(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "cttn", "交易主体总数", value, cm);
		
		return validateItem(para, cm);
	}
	
	/**
	 * Validates the report header record; arr receives four results in the order rinm, ricd, rpdt,
	 * cttn, and the return value is the logical AND of their outcomes.
	 */
	public boolean validateRBIF(T07_nbs_rbif obj, ArrayList arr, CatchManager cm) {

		String des = "大额/报告基本信息";
		
		boolean bValidate = true;

		// With a null list the results go into a local list that the caller never sees, so only
		// the boolean return carries the outcome.
		if (arr == null) arr = new ArrayList();

		// rinm
		ValidateResult res = validateRINM(obj.getRinm(), cm);
		// preappendPath puts the record label in front of the result's path, so each entry in a
		// long result list can be traced back to the record it came from.
		res.preappendPath(des);
		// A failure only clears the flag; checking goes on, so the list gets one result per field
		// and the caller sees every failing field, not just the first.
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		// ricd
		res = validateRICD(obj.getRicd(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// rpdt
		res = validateRPDT(DateUtils.dateToStringShort(obj.getRpdt()), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// cttn
		res = validateCTTN(obj.getCttn().toString(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		return bValidate;
	}

	
	// ctnm
	public ValidateResult validateCTNM(String value, String nt, String ct, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ctnm", "客户名称", value, cm);
		// The ct argument is stored in ref2, so validateItem receives it along with the name;
		// validateCTIF passes citp here.
		para.setRef2(ct);

		return validateItem(para, cm);
	}
	
	// citp
	public ValidateResult validateCITP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"citp","客户身份证件类型",value, cm);
		
		return validateItem(para, cm);
	}
	
	// ctid
	public ValidateResult validateCTID(String value, String tp, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"ctid","客户证件号码",value, cm);
		// ref1 carries the type value tp, so the number is checked together with its type;
		// validateCTIF passes citp.
		para.setRef1(tp);
		
		return validateItem(para, cm);
	}
	
	// csnm
	public ValidateResult validateCSNM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"csnm","客户号",value, cm);
		
		return validateItem(para, cm);
	}
	
	// ctnt
	public ValidateResult validateCTNT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ctnt", "客户国籍", value, cm);
		
		return validateItem(para, cm);
	}
	
	/**
	 * Validates one customer record; arr receives five results in the order ctnm, citp, ctid,
	 * csnm, ctnt, and the method returns true only if all five passed.
	 */
	public boolean validateCTIF(T07_nbs_ctif obj, ArrayList arr, CatchManager cm) {
		// The label embeds the record's cati_seqno so results from several records stay apart; for
		// seqno 3 each path starts with 大额/交易主体与交易/3/客户信息.
		String des = "大额/交易主体与交易/" + obj.getCati_seqno() + "/" + "客户信息";
		
		boolean bValidate = true;

		if (arr == null) arr = new ArrayList();

		// ctnm
		ValidateResult res = validateCTNM(obj.getCtnm(), obj.getCtnt(), obj.getCitp(), cm); 
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// citp
		res = validateCITP(obj.getCitp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// ctid
		res = validateCTID(obj.getCtid(), obj.getCitp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// csnm
		res = validateCSNM(obj.getCsnm(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// ctnt
		res = validateCTNT(obj.getCtnt(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		return bValidate;
	}
	
	
	// htdt
	public ValidateResult validateHTDT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"htdt","大额交易发生日期",value, cm);
		
		return validateItem(para, cm);
	}
	
	// HTCRseqno
	public ValidateResult validateHTCRseqno(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"HTCRseqno","大额交易特征序号",value, cm);
		
		return validateItem(para, cm);
	}
	
	// crcd
	public ValidateResult validateCRCD(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"crcd","大额交易特征代码",value, cm);
		
		return validateItem(para, cm);
	}
	
	// ttnm
	public ValidateResult validateTTNM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"ttnm","交易总数",value, cm);
		
		return validateItem(para, cm);
	}
	
	// TSDTseqno
	public ValidateResult validateTSDTseqno(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"TSDTseqno","交易明细序号",value, cm);
		
		return validateItem(para, cm);
	}

	
	// finn
	public ValidateResult validateFINN(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"finn","金融机构网点名称",value, cm);
		
		return validateItem(para, cm);
	}
	
	// firc
	public ValidateResult validateFIRC(String value, CatchManager cm) {
		// Uses the generic key area and records the field name firc in ref1; tstp, tsct, tdrc and
		// trcd follow the same pattern with their own keys.
		ValidateParameter para = new ValidateParameter(app_id,"area","金融机构所在地区行政区划代码", value, cm);
		para.setRef1("firc");
		
		return validateItem(para, cm);
	}
	
	// rltp
	public ValidateResult validateRLTP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"rltp","金融机构与大额交易的关系",value, cm);
		
		return validateItem(para, cm);
	}
	
	// fict
	public ValidateResult validateFICT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"fict","金融机构网点代码类型",value, cm);
		
		return validateItem(para, cm);
	}
	// finc
	public ValidateResult validateFINC(String value, String tp, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"finc","金融机构网点代码",value, cm);
		
		// ref2 becomes Integer 3 when isInnerOrganCode accepts the code type tp and Integer 1
		// otherwise; validateCFIC applies the same rule.
		if (isInnerOrganCode(tp)) {
			para.setRef2(new Integer(3));
		} else {
			para.setRef2(new Integer(1));
		}
			
		return validateItem(para, cm);
	}
	
	// catp
	public ValidateResult validateCATP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"catp","账户类型",value, cm);
		
		return validateItem(para, cm);
	}
	
	// ctac
	public ValidateResult validateCTAC(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"ctac","账号",value, cm);
		
		return validateItem(para, cm);
	}
	
	// tbnm
	public ValidateResult validateTBNM(String value, String ct, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"tbnm","交易代办人姓名",value, cm);
		// ref2 receives the ct value; validateTSDT passes tbit here, the same way validateCTIF
		// passes citp to validateCTNM.
		para.setRef2(ct);
		
		return validateItem(para, cm);
	}
	
	// tbit
	public ValidateResult validateTBIT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"tbit","代办人身份证件类型",value, cm);
		
		return validateItem(para, cm);
	}
	
	// tbid
	public ValidateResult validateTBID(String value, String tp, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"tbid","交易代办人身份证件号码",value, cm);
		// ref1 holds the type value tbit, pairing the number with its type as validateCTID does.
		para.setRef1(tp);
		
		return validateItem(para, cm);
	}
	
	// tbnt
	public ValidateResult validateTBNT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"tbnt","代办人国籍",value, cm);
		
		return validateItem(para, cm);
	}
	
	// tstm
	public ValidateResult validateTSTM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"tstm","交易时间",value, cm);
		
		return validateItem(para, cm);
	}
	
	// ticd
	public ValidateResult validateTICD(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"ticd","业务标示号",value, cm);
		
		// From here on the one-argument validateItem is called; cm is handed over only through the
		// ValidateParameter constructor.
		return validateItem(para);
	}
	
	// tstp
	public ValidateResult validateTSTP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"settle_type_cd","交易方式",value, cm);
		// Key settle_type_cd with the field name tstp in ref1, following the firc pattern.
		para.setRef1("tstp");
		
		return validateItem(para);
	}
	
	// tsct
	public ValidateResult validateTSCT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"tsct_key","涉外收支交易分类与代码",value, cm);
		para.setRef1("tsct");
		
		return validateItem(para);
	}
	
	// tsdr
	public ValidateResult validateTSDR(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"tsdr","资金收付标识",value, cm);
		
		return validateItem(para);
	}
	
	// tdrc
	public ValidateResult validateTDRC(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"go","交易去向",value, cm);
		// Key go with the field name tdrc in ref1, following the firc pattern.
		para.setRef1("tdrc");
		
		return validateItem(para);
	}
	
	// trcd
	public ValidateResult validateTRCD(String value, String ref2, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id,"ocurr","交易发生地",value, cm);
		// ref1 names the field and ref2 carries the extra value; validateTSDT passes the tstp
		// value there, so this check receives both values.
		para.setRef1("trcd");
		para.setRef2(ref2);
		
		return validateItem(para);
	} 
	
	// crpp
	public ValidateResult validateCRPP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "crpp", "资金用途", value, cm);
		
		return validateItem(para);
	}
	
	// crtp
	public ValidateResult validateCRTP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "crtp", "币种", value, cm);
		
		return validateItem(para);
	}
	
	// crat
	public ValidateResult validateCRAT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "crat", "交易金额", value, cm);
		
		return validateItem(para);
	}
	
	// cfin
	public ValidateResult validateCFIN(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "cfin", "对方金融机构网点名称", value, cm);
		
		return validateItem(para);
	}
	
	// cfct
	public ValidateResult validateCFCT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "cfct", "对方金融机构代码类型", value, cm);
		
		return validateItem(para);
	}
	
	// cfic
	public ValidateResult validateCFIC(String value, String tp, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "cfic", "对方金融机构网点代码", value, cm);
		
		// Same rule as validateFINC: ref2 is Integer 3 when isInnerOrganCode accepts tp and
		// Integer 1 otherwise; validateTSDT passes cfct as tp.
		if (isInnerOrganCode(tp)) {
			para.setRef2(new Integer(3));
		} else {
			para.setRef2(new Integer(1));
		}
		
		return validateItem(para);
	}
	
	// tcnm 交易对手姓名
	public ValidateResult validateTCNM(String value, String nt, String tp, CatchManager cm) {
		
		System.out.println("validateTCNM() 交易对手国籍、公私尚未定位！");
				
		ValidateParameter para = new ValidateParameter(app_id, "TCNM", "交易对手姓名", value, cm);
		
		return validateItem(para);
	}
	
	// tcit
	public ValidateResult validateTCIT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "TCIT", "交易对手证件类型", value, cm);
		
		return validateItem(para);
 	}
	
	// tcid
	public ValidateResult validateTCID(String value, String tp, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "TCID", "交易对手证件号码", value, cm);
		// ref1 holds the type value, so the number is checked with it; validateTSDT passes tcit.
		para.setRef1(tp);
		
		return validateItem(para);
	}
	
	// tcat
	public ValidateResult validateTCAT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "TCAT", "交易对手账号类型", value, cm);
		
		return validateItem(para);
	}
	
	// tcac
	public ValidateResult validateTCAC(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "TCAC", "交易对手账号", value, cm);
		
		return validateItem(para);
	}
	
	
	/**
	 * Validates one transaction-detail record; arr receives 29 results in the order of the calls
	 * below, and the method returns true only if all 29 passed.
	 */
	public boolean validateTSDT(T07_nbs_rpdi obj, ArrayList arr, CatchManager cm) {
		// Same label scheme as validateCTIF, keyed on tsdt_seqno; for seqno 1 every path starts
		// with 大额/交易主体与交易/1/交易明细.
		String des = "大额/交易主体与交易/" + obj.getTsdt_seqno() + "/" + "交易明细";
		
		boolean bValidate = true;

		if (arr == null) arr = new ArrayList();

		// finn
		ValidateResult res = validateFINN(obj.getFinn(), cm); 
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// firc 金融机构所在行政区划代码
		res = validateFIRC(obj.getFirc(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// rltp 
		res = validateRLTP(obj.getRltp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// fict
		res = validateFICT(obj.getFict(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// finc
		res = validateFINC(obj.getFinc(), obj.getFict(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// catp 账户类型
		res = validateCATP(obj.getCatp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// ctac 账号
		res = validateCTAC(obj.getCtac(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tbnm 代办人姓名
		res = validateTBNM(obj.getTbnm(), obj.getTbit(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tbit 代办人身份证件类型
		res = validateTBIT(obj.getTbit(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tbid 代办人身份证件号码
		res = validateTBID(obj.getTbid(), obj.getTbit(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tbnt 代办人国籍
		res = validateTBNT(obj.getTbnt(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tstm
		res = validateTSTM(DateUtils.dateToStringShort(obj.getTstm()), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// ticd
		res = validateTICD(obj.getTicd(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tstp 交易方式
		res = validateTSTP(obj.getTstp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tsct 涉外收支交易分类与代码
		res = validateTSCT(obj.getTsct(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		// tsdr
		res = validateTSDR(obj.getTsdr(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tdrc
		res = validateTDRC(obj.getTdrc(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// trcd 交易发生地
		res = validateTRCD(obj.getTrcd(), obj.getTstp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// crpp
		res = validateCRPP(obj.getCrpp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// crtp
		res = validateCRTP(obj.getCrtp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// crat 交易金额
		res = validateCRAT(obj.getCrat().toString(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// cfin 
		res = validateCFIN(obj.getCfin(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// cfct 
		res = validateCFCT(obj.getCfct(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		// cfic 对方金融机构网点代码
		res = validateCFIC(obj.getCfic(), obj.getCfct(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
	
		// tcnm 交易对手姓名
		res = validateTCNM(obj.getTcnm(), "", "", cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tcit 交易对手证件类型
		res = validateTCIT(obj.getTcit(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tcid 交易对手证件号码
		res = validateTCID(obj.getTcid(), obj.getTcit(), cm);
		// tcit, checked just above, is also the type that validateTCID places in ref1.
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tcat 交易对手账号类型
		res = validateTCAT(obj.getTcat(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
		
		// tcac 交易对手账号
		res = validateTCAC(obj.getTcac(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);
						
		// bValidate starts true and is only ever set to false, so it is true exactly when every
		// one of the 29 results passed.
		return bValidate;
	} 
	
	
	public static void main(String[] args) {
		
	}
}
