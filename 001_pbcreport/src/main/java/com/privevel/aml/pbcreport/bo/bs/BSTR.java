/*
 * Checks the fields of a suspicious-transaction report one at a time and gathers the results. Each
 * single-field method builds a ValidateParameter from app_id, a field key, a display label, the
 * value and the CatchManager, sometimes sets ref1 or ref2, and hands it to the inherited
 * validateItem. The four record-level methods ValidateRBIF, ValidateCTIF, ValidateATIF and
 * ValidateRPDI each take one DTO and run its field checks in a fixed order. Every result gets a
 * section path prefix and goes into the caller's list, and any failure makes the method return
 * false. The only state shared across calls is app_id.
 */
package com.privevel.aml.pbcreport.bo.bs;

import com.privevel.aml.pbcreport.bo.BasicReport;
import com.privevel.aml.pbcreport.bo.validator.ValidateParameter;
import com.privevel.aml.pbcreport.bo.validator.ValidateResult;
import com.privevel.aml.pbcreport.dto.T07_nbs_atif;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.DateUtils;

import java.util.ArrayList;

/**
 * <p>Description: 可疑交易报告</p>
 */
public class BSTR extends BasicReport {
	/**
	 * Sent as the first ValidateParameter argument by every field method in this class, and never
	 * reassigned here, so all checks run under the same value.
	 */
	private String app_id = "1";


	/**
	 * 金融机构名称
	 */
	public ValidateResult validateFINM(String value, CatchManager cm) {
		// Throughout the class the second argument is the lookup key that validateItem receives
		// and the third is the human-readable label, so renaming a key changes what is checked,
		// not just what is shown.
		ValidateParameter para = new ValidateParameter(app_id, "finm", "金融机构名称", value, cm);
		return validateItem(para);
	}

	/**
	 * 金融机构所在地区代码
	 */
	public ValidateResult validateFIRC(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "firc", "金融机构所在地区编码", value, cm);
		// Here ref1 is the literal field key "firc", whereas in the ID-number checks ref1 carries
		// the record's certificate type; validateItem receives both kinds through the same slot.
		para.setRef1("firc");
		return validateItem(para);
	}

	/**
	 * 金融机构代码类型
	 */
	public ValidateResult validateFICT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "fict", "金融机构代码类型", value, cm);
		return validateItem(para);
	}

	/**
	 * 金融机构代码
	 */
	public ValidateResult validateFICD(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ficd", "金融机构代码", value, cm);
		return validateItem(para);
	}

	/**
	 * 特征（可多选）
	 */
	public ValidateResult validateSTCR(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "stcr", "特征（可多选）", value, cm);
		return validateItem(para);
	}

	/**
	 * 可疑程度
	 */
	public ValidateResult validateSSDG(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ssdg", "可疑程度", value, cm);
		return validateItem(para);
	}

	/**
	 * 采取措施
	 */
	public ValidateResult validateTKMS(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "tkms", "采取措施", value, cm);
		return validateItem(para);
	}

	/**
	 * 可疑行为描述
	 */
	public ValidateResult validateSSDS(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ssds", "可疑行为描述", value, cm);
		return validateItem(para);
	}

	/**
	 * 客户总数
	 */
	public ValidateResult validateCTTN(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "cttn", "客户总数", value, cm);
		return validateItem(para);
	}

	/**
	 * 可疑交易总笔数
	 */
	public ValidateResult validateTTNM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ttnm", "可疑交易总笔数", value, cm);
		return validateItem(para);
	}

	/**
	 * 可疑交易报告的填报人员
	 */
	public ValidateResult validateRPNM(String value, String tp, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "rpnm", "可疑交易报告的填报人员", value, cm);
		return validateItem(para);
	}

	/**
	 * 可疑交易报告的生成时间
	 */
	public ValidateResult validateRPDT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "rpdt", "可疑交易报告的生成时间", value, cm);
		return validateItem(para);
	}

	/**
	 * 可疑/报告基本信息
	 */
	public boolean ValidateRBIF(T07_nbs_rbif obj, ArrayList arr, CatchManager cm) {
		String des = "可疑/报告基本信息";
		boolean bValidate = true;
		// A null list is replaced by a new local one, which the caller never sees; to read the
		// individual results, callers must pass their own non-null list.
		if (arr == null) {
			arr = new ArrayList();
		}
		// One variable is reused for every field; each result is added to the list before the next
		// call overwrites it.
		ValidateResult res;
		//金融机构名称
		res = validateFINM(obj.getFinm(), cm);
		// Prefixing the section description turns a bare field result into a locatable one, so
		// messages from different report parts can be told apart in a single list.
		res.preappendPath(des);
		// The flag only ever moves from true to false, so one failing field makes the method
		// return false, yet the remaining fields are still checked and recorded.
		if (!res.beValidate()) {
			bValidate = false;
		}
		// Passing and failing results are both added, so the list holds one entry per check in
		// call order, not only the errors.
		arr.add(res);

		//金融机构所在地区代码
		res = validateFIRC(obj.getFirc(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//特征（可多选）
		res = validateSTCR(obj.getStcr(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//可疑程度
		res = validateSSDG(obj.getSsdg(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//采取措施
		res = validateTKMS(obj.getTkms(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//可疑行为描述
		res = validateSSDS(obj.getSsds(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户总数
		res = validateCTTN(obj.getCttn().toString(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//可疑交易总笔数
		res = validateTTNM(obj.getTtnm().toString(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//可疑交易报告的填报人员
		res = validateRPNM(obj.getRpnm(),"", cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//可疑交易报告的生成时间
		res = validateRPDT(DateUtils.dateToStringShort(obj.getRpdt()), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		// True only when all ten checks above passed.
		return bValidate;
	}

	/**
	 * 客户信息序号
	 */
	public ValidateResult validateCTIFseqno(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "CTIFseqno", "客户信息序号", value, cm);
		return validateItem(para);
	}

	/**
	 * 客户名称
	 */
	public ValidateResult validateCTNM(String value,String ct, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ctnm", "客户名称", value, cm);
		// ref2 carries the extra context value; ValidateCTIF passes the customer's certificate
		// type citp here, so the name check can depend on the ID type.
		para.setRef2(ct);
		return validateItem(para);
	}

	/**
	 * 客户身份证件类型
	 */
	public ValidateResult validateCITP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "citp", "客户身份证件类型", value, cm);
		return validateItem(para);
	}

	/**
	 * 客户证件号码
	 */
	public ValidateResult validateCTID(String value,String tp, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ctid", "客户证件号码", value, cm);
		// ref1 carries the certificate type, so validateItem gets the number together with the
		// type it should match; CRID, BKID and TCID use the same pattern.
		para.setRef1(tp);
		return validateItem(para);
	}

	/**
	 * 客户号
	 */
	public ValidateResult validateCSNM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "csnm", "客户号", value, cm);
		return validateItem(para);
	}

	/**
	 * 客户类型
	 */
	public ValidateResult validateCTTP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "cttp", "客户类型", value, cm);
		return validateItem(para);
	}

	/**
	 * 客户联系电话
	 */
	public ValidateResult validateCCTL(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "cctl", "客户联系电话", value, cm);
		return validateItem(para);
	}

	/**
	 * 客户住址
	 */
	public ValidateResult validateCTAR(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ctar", "客户住址", value, cm);
		return validateItem(para);
	}

	/**
	 * 客户其他联系方式
	 */
	public ValidateResult validateCCEI(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ccei", "客户其他联系方式", value, cm);
		return validateItem(para);
	}

	/**
	 * 客户国籍
	 */
	public ValidateResult validateCTNT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ctnt", "客户国籍", value, cm);
		return validateItem(para);
	}

	/**
	 * 对私客户职业或对公客户的行业
	 */
	public ValidateResult validateCTVC(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ctvc", "对私客户职业或对公客户的行业", value, cm);
		return validateItem(para);
	}

	/**
	 * 注册资金
	 */
	public ValidateResult validateRGCP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "rgcp", "注册资金", value, cm);
		return validateItem(para);
	}

	/**
	 * 法定代表人姓名
	 */
	public ValidateResult validateCRNM(String value,String ct, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "crnm", "法定代表人姓名", value, cm);
		para.setRef2(ct);
		return validateItem(para);
	}

	/**
	 * 法定代表人身份证件类型
	 */
	public ValidateResult validateCRIT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "crit", "法定代表人身份证件类型", value, cm);
		return validateItem(para);
	}

	/**
	 * 法定代表人身份证件号码
	 */
	public ValidateResult validateCRID(String value, String tp,CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "crid", "法定代表人身份证件号码", value, cm);
		para.setRef1(tp);
		return validateItem(para);
	}

	/**
	 * 账号总数
	 */
	public ValidateResult validateATNM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "atnm", "账号总数", value, cm);
		return validateItem(para);
	}

	/**
	 * 可疑/客户基本信息
	 */
	public boolean ValidateCTIF(T07_nbs_ctif obj, ArrayList arr, CatchManager cm) {
		// The path includes the customer sequence number, so results for several customers in one
		// list stay separate; for example, seqno 3 gives "可疑/客户基本信息/3".
		String des = "可疑/客户基本信息/"+obj.getCtif_seqno();
		boolean bValidate = true;
		if (arr == null) {
			arr = new ArrayList();
		}
		ValidateResult res;
		//客户信息序号
		res = validateCTIFseqno(obj.getCtif_seqno().toString(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户名称
		res = validateCTNM(obj.getCtnm(),obj.getCitp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户身份证件类型
		res = validateCITP(obj.getCitp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户证件号码
		res = validateCTID(obj.getCtid(),obj.getCitp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户号
		res = validateCSNM(obj.getCsnm(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户类型
		res = validateCTTP(obj.getCttp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户联系电话
		res = validateCCTL(obj.getCctl(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户住址
		res = validateCTAR(obj.getCtar(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户其他联系方式
		res = validateCCEI(obj.getCcei(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//客户国籍
		res = validateCTNT(obj.getCtnt(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//对私客户职业或对公客户的行业
		res = validateCTVC(obj.getCtvc(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//注册资金
		res = validateRGCP(obj.getRgcp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//法定代表人姓名
		res = validateCRNM(obj.getCrnm(),obj.getCrit(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//法定代表人身份证件号码
		res = validateCRID(obj.getCrid(),obj.getCrit(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//法定代表人身份证件类型
		res = validateCRIT(obj.getCrit(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//账号总数
		res = validateATNM(obj.getAtnm(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		// False if any of the sixteen customer-field checks failed.
		return bValidate;
	}

	/**
	 * 账户信息序号
	 */
	public ValidateResult validateATIFseqno(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ATIFseqno", "账户信息序号", value, cm);
		return validateItem(para);
	}

	/**
	 * 账户类型
	 */
	public ValidateResult validateCATP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "catp", "账户类型", value, cm);
		return validateItem(para);
	}

	/**
	 * 账号
	 */
	public ValidateResult validateCTAC(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ctac", "账号", value, cm);
		return validateItem(para);
	}

	/**
	 * 账户开立时间
	 */
	public ValidateResult validateOATM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "oatm", "账户开立时间", value, cm);
		return validateItem(para);
	}

	/**
	 * 账户销户时间
	 */
	public ValidateResult validateCATM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "catm", "账户销户时间", value, cm);
		return validateItem(para);
	}

	/**
	 * 可疑/账户信息
	 */
	public boolean ValidateATIF(T07_nbs_atif obj, ArrayList arr, CatchManager cm) {
		// The account path is nested under the owning customer's sequence number, not the
		// account's own; for example, ctif_seqno 3 gives ".../3/账户信息", and the account seqno
		// appears only as the first checked item.
		String des = "可疑/客户基本信息/"+obj.getCtif_seqno()+"/账户信息";
		boolean bValidate = true;
		if (arr == null) {
			arr = new ArrayList();
		}
		ValidateResult res;
		//账户信息序号
		res = validateATIFseqno(obj.getAtif_seqno().toString(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//账户类型
		res = validateCATP(obj.getCatp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//账号
		res = validateCTAC(obj.getCtac(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//账户开立时间
		res = validateOATM(obj.getOatm(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//账户销户时间
		res = validateCATM(obj.getCatm(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		// False if any of the five account-field checks failed.
		return bValidate;
	}

	/**
	 * 交易代办人姓名
	 */
	public ValidateResult validateBKNM(String value,String ct, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "bknm","交易代办人姓名", value, cm);
		para.setRef2(ct);
		return validateItem(para);
	}

	/**
	 * 代办人身份证件类型
	 */
	public ValidateResult validateBITP(String value,CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "bitp", "代办人身份证件类型", value, cm);
		return validateItem(para);
	}

	/**
	 * 交易代办人身份证件号码
	 */
	public ValidateResult validateBKID(String value,String tp, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "bkid", "交易代办人身份证件号码", value, cm);
		para.setRef1(tp);
		return validateItem(para);
	}

	/**
	 * 代办人国籍
	 */
	public ValidateResult validateBKNT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "bknt", "代办人国籍", value, cm);
		return validateItem(para);
	}

	/**
	 * 交易时间
	 */
	public ValidateResult validateTSTM(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "tstm", "交易时间", value, cm);
		return validateItem(para);
	}

	/**
	 * 交易发生地
	 */
	public ValidateResult validateTRCD(String value,String ref2, CatchManager cm) {
		//交易方式作为第二参考值参与校验
		ValidateParameter para = new ValidateParameter(app_id, "ocurr", "交易发生地", value, cm);
		// The lookup key "ocurr" differs from the getter name, and ref1 supplies the code-table
		// name "trcd" while ref2 holds the transaction method passed in.
		para.setRef1("trcd");
		para.setRef2(ref2);
		return validateItem(para);
	}

	/**
	 * 业务标识码
	 */
	public ValidateResult validateTICD(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "ticd", "业务标识码", value, cm);
		return validateItem(para);
	}

	/**
	 * 交易方式
	 */
	public ValidateResult validateTSTP(String value, CatchManager cm) {
		// Key and ref1 differ here: the key is "settle_type_cd" and ref1 names "tstp", so both
		// must be kept in step with validateItem's configuration.
		ValidateParameter para = new ValidateParameter(app_id, "settle_type_cd", "交易方式", value, cm);
		para.setRef1("tstp");
		return validateItem(para);
	}

	/**
	 * 涉外收支交易分类与代码
	 */
	public ValidateResult validateTSCT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "tsct_key", "涉外收支交易分类与代码", value, cm);
		// As with TSTP, the key "tsct_key" and the ref1 value "tsct" are separate strings and must
		// both match what validateItem expects.
		para.setRef1("tsct");
		return validateItem(para);
	}

	/**
	 * 收付标识
	 */
	public ValidateResult validateTSDR(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "tsdr", "收付标识", value, cm);
		return validateItem(para);
	}

	/**
	 * 资金来源和用途
	 */
	public ValidateResult validateCRSP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "crsp", "资金来源和用途", value, cm);
		return validateItem(para);
	}

	/**
	 * 币种
	 */
	public ValidateResult validateCRTP(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "crtp", "币种", value, cm);
		return validateItem(para);
	}

	/**
	 * 交易金额
	 */
	public ValidateResult validateCRAT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "crat", "交易金额", value, cm);
		return validateItem(para);
	}

	/**
	 * 对方机构名称
	 */
	public ValidateResult validateCFIN(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "cfin", "对方机构名称", value, cm);
		return validateItem(para);
	}

	/**
	 * 对方金融机构代码类型
	 */
	public ValidateResult validateCFCT(String value, CatchManager cm) {
		//两位且不以@开头的代码，首位替换为1
		if(value != null && value.length() == 2 && !value.startsWith("@")){
			// Only the first character is replaced and the second is kept; for example "02"
			// becomes "12" and "A5" becomes "15", while "@1", "123" and null pass through
			// unchanged.
			value = "1"+value.substring(1,2);
		}
		ValidateParameter para = new ValidateParameter(app_id, "cfct", "对方金融机构代码类型", value, cm);
		return validateItem(para);

	}

	/**
	 * 对方机构代码
	 */
	public ValidateResult validateCFNC(String value, String tp, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "cfic", "对方机构代码", value, cm);
		// isInnerOrganCode comes from BasicReport; its answer on the counterparty code type picks
		// ref2 as Integer 3 or Integer 1, and validateItem receives that number with the code.
		if (isInnerOrganCode(tp)) {
			para.setRef2(new Integer(3));
		}else{
			para.setRef2(new Integer(1));
		}
		return validateItem(para);
	}

	/**
	 * 对方金融机构网点行政区划代码
	 */
	public ValidateResult validateCFRC(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "opp_organarea", "对方金融机构网点行政区划代码", value, cm);
		return validateItem(para);
	}

	/**
	 * 交易对手证件类型
	 */
	public ValidateResult validateTCIT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "tcit", "交易对手证件类型", value, cm);
		return validateItem(para);
	}

	/**
	 * 交易对手证件号码
	 */
	public ValidateResult validateTCID(String value, String tp,CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "tcid", "交易对手证件号码", value, cm);
		para.setRef1(tp);
		return validateItem(para);
	}

	/**
	 * 交易对手账户类型
	 */
	public ValidateResult validateTCAT(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "tcat", "交易对手账号类型", value, cm);
		return validateItem(para);
	}

	/**
	 * 交易对手账号
	 */
	public ValidateResult validateTCAC(String value, CatchManager cm) {
		ValidateParameter para = new ValidateParameter(app_id, "tcac", "交易对手账号", value, cm);
		return validateItem(para);
	}

	/**
	 * 可疑/报告详细信息
	 */
	public boolean ValidateRPDI(T07_nbs_rpdi obj, ArrayList arr, CatchManager cm) {
		// The path holds the detail record's sequence number, but unlike the customer and account
		// methods, this one does not validate the sequence number itself.
		String des = "可疑/报告详细信息/"+obj.getRpdi_seqno();
		boolean bValidate = true;
		if (arr == null) {
			arr = new ArrayList();
		}
		ValidateResult res;

		//交易代办人姓名
		res = validateBKNM(obj.getBknm(),obj.getBitp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//代办人身份证件类型
		res = validateBITP(obj.getBitp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//交易代办人身份证件号码
		res = validateBKID(obj.getBkid(),obj.getBitp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//代办人国籍
		res = validateBKNT(obj.getBknt(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//交易时间
		res = validateTSTM(DateUtils.dateToStringShort(obj.getTstm()), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//交易发生地
		res = validateTRCD(obj.getTrcd(),obj.getTstp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//业务标识码
		res = validateTICD(obj.getTicd(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//交易方式
		res = validateTSTP(obj.getTstp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//涉外收支交易分类与代码
		res = validateTSCT(obj.getTsct(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//收付标识
		res = validateTSDR(obj.getTsdr(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//资金来源和用途
		res = validateCRSP(obj.getCrsp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//币种
		res = validateCRTP(obj.getCrtp(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//交易金额
		res = validateCRAT(obj.getCrat().toString(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//对方机构名称
		res = validateCFIN(obj.getCfin(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//对方金融机构代码类型
		res = validateCFCT(obj.getCfct(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//对方机构代码
		res = validateCFNC(obj.getCfnc(),obj.getCfct(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//对方金融机构网点行政区划代码
		res = validateCFRC(obj.getCfrc(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//交易对手证件类型
		res = validateTCIT(obj.getTcit(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//交易对手证件号码
		res = validateTCID(obj.getTcid(),obj.getTcit(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//交易对手账号类型
		res = validateTCAT(obj.getTcat(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		//交易对手账号
		res = validateTCAC(obj.getTcac(), cm);
		res.preappendPath(des);
		if (!res.beValidate()) {
			bValidate = false;
		}
		arr.add(res);

		// False if any of the eighteen detail-field checks failed; every result is in arr either
		// way.
		return bValidate;
	}
}
