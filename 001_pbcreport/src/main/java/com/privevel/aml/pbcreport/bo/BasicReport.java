/*
 * Validates one report field value by passing it through two static chains of validators that a
 * static initializer builds once, when the class is first loaded. The first is a common chain: the
 * empty, string-replace and special-character checks. Then comes a main chain of field-specific
 * checks. validateOneItem and validateOneItem1 wrap the raw strings into a ValidateParameter,
 * turning null inputs into strings. validateItem then runs the common chain and, if nothing
 * stopped it there, the main chain. The static CatchManager cm is shared by every instance and
 * passed to each validator; it stays null until setCm is called. Two helpers classify
 * customer-type and branch-code-type codes.
 */
package com.privevel.aml.pbcreport.bo;

import com.privevel.aml.pbcreport.bo.validator.AccountNumValidator;
import com.privevel.aml.pbcreport.bo.validator.CertificationValidator;
import com.privevel.aml.pbcreport.bo.validator.DateValidator;
import com.privevel.aml.pbcreport.bo.validator.DefaultValueValidator;
import com.privevel.aml.pbcreport.bo.validator.EmptyValidator;
import com.privevel.aml.pbcreport.bo.validator.EnumValueValidator;
import com.privevel.aml.pbcreport.bo.validator.FieldLengthValidator;
import com.privevel.aml.pbcreport.bo.validator.HugeValueValidator;
import com.privevel.aml.pbcreport.bo.validator.IValidator;
import com.privevel.aml.pbcreport.bo.validator.MoneyValidator;
import com.privevel.aml.pbcreport.bo.validator.NameValidator;
import com.privevel.aml.pbcreport.bo.validator.NoSpaceValidator;
import com.privevel.aml.pbcreport.bo.validator.OrganCodeValidator;
import com.privevel.aml.pbcreport.bo.validator.PhoneValidator;
import com.privevel.aml.pbcreport.bo.validator.ReplaceStrValidator;
import com.privevel.aml.pbcreport.bo.validator.SpecialChrValidator;
import com.privevel.aml.pbcreport.bo.validator.TextFilterValidator;
import com.privevel.aml.pbcreport.bo.validator.ValidateConstant;
import com.privevel.aml.pbcreport.bo.validator.ValidateParameter;
import com.privevel.aml.pbcreport.bo.validator.ValidateResult;
import com.privevel.aml.pbcreport.bo.validator.Validator;
import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.StringUtils;

import java.util.ArrayList;

import org.apache.log4j.Logger;

public class BasicReport{

  static {
    LogUtils.getLogger(BasicReport.class.getName());
  }

  /**
   * Logs go to the logger named "aml" and not to a logger named after this class.
   */
  private static Logger logger = Logger.getLogger("aml"); 
  /**
   * Runs first, in insertion order; a result here can end the whole validation, either by asking
   * to stop or by failing.
   */
  private static ArrayList commValidators = new ArrayList();
  /**
   * Runs only after every common validator has passed, in insertion order; the first failure ends
   * validation.
   */
  private static ArrayList validators = new ArrayList();
  
  public static CatchManager getCm() {
	return cm;
}

/**
 * An instance method that writes the static field, so calling it on any instance changes cm for
 * all instances and for getCm.
 */
public void setCm(CatchManager cm) {
	BasicReport.cm = cm;
}


private static CatchManager cm;


  public BasicReport(){
  }
  
  /**
   * The key is not stored, so the only thing that sets the running order is the order of addition;
   * adding the same validator twice makes it run twice.
   */
  public static void addValidator(String key, Validator v){	
	validators.add(v);
  }
  
  static {
    // Static initializers run in textual order, so both lists above already exist here. Each
    // validator reads its settings from ValidateConstant files once, at class initialization. The
    // resulting common chain is Empty, ReplaceStr, SpecialChr; the main chain is TextFilter,
    // NoSpace, EnumValue, Name, Money, HugeValue, Certification, AccountNum, OrganCode, Date,
    // Phone, FieldLength, DefaultValue.
    EmptyValidator ev = new EmptyValidator();
    commValidators.add(ev);
    
    TextFilterValidator tfv = new TextFilterValidator();
    tfv.initFilters(ValidateConstant.filterstrFile);
    BasicReport.addValidator(ValidateConstant.TEXTFILTER_VALIDATOR, tfv);
    
    NoSpaceValidator nsv = new NoSpaceValidator();
    nsv.setSpecialRef(ValidateConstant.configFile, ValidateConstant.Name_NospaceNationKey);
    BasicReport.addValidator(ValidateConstant.NOSPACE_VALIDATOR, nsv);
    
    ReplaceStrValidator rsv = new ReplaceStrValidator();
    rsv.setReplaceStrPattern(ValidateConstant.configFile,ValidateConstant.ReplaceStrPatternKey);
    commValidators.add(rsv);
    
    SpecialChrValidator scv = new SpecialChrValidator();
    scv.setSpecialChrPattern(ValidateConstant.configFile,ValidateConstant.SpecialChrPatternKey);
    commValidators.add(scv);    
    
    EnumValueValidator evv = new EnumValueValidator();
    BasicReport.addValidator(ValidateConstant.ENUMVALUE_VALIDATOR, evv);
    
    NameValidator nv = new NameValidator();
    nv.setMinLen(ValidateConstant.configFile,ValidateConstant.CorpNameMinLenKey);
    nv.setMaxLen_c(ValidateConstant.configFile,ValidateConstant.IndiNameMaxLenKey);
    nv.setMaxLen_i(ValidateConstant.configFile,ValidateConstant.IndiNameMinLenKey);
    nv.setLimitPattern(ValidateConstant.configFile,ValidateConstant.IndiNameLimitPatternKey);
    nv.setIndiCardTypePattern(ValidateConstant.configFile,ValidateConstant.IndiCardTypePatternKey);
    BasicReport.addValidator(ValidateConstant.NAME_VALIDATOR, nv);
    
    MoneyValidator mv = new MoneyValidator();    
    BasicReport.addValidator(ValidateConstant.MONEY_VALIDATOR, mv);
    
    HugeValueValidator hvv = new HugeValueValidator();    
    BasicReport.addValidator(ValidateConstant.HUGEVALUE_VALIDATOR, hvv);
    
    CertificationValidator cv = new CertificationValidator();
    cv.setIdentifyFlag(ValidateConstant.configFile,ValidateConstant.Ident_flagKey);
    cv.setWithOutWideChrPattern(ValidateConstant.configFile,ValidateConstant.WithOutWideChrPatternKey);
    BasicReport.addValidator(ValidateConstant.CERTIFICATION_VALIDATOR, cv);
    
    AccountNumValidator anv = new AccountNumValidator();
    anv.setValidateChrPattern(ValidateConstant.configFile,ValidateConstant.validPatternKey);
    BasicReport.addValidator(ValidateConstant.ACCOUNTNUM_VALIDATOR, anv);
    
    OrganCodeValidator ocv = new OrganCodeValidator();    
    BasicReport.addValidator(ValidateConstant.ORGANCODE_VALIDATOR, ocv);
    
    DateValidator dv = new DateValidator();
    dv.setDateFormat(ValidateConstant.configFile, ValidateConstant.DateFormatPatternKey);
    BasicReport.addValidator(ValidateConstant.DATE_VALIDATOR, dv);
    
    PhoneValidator pv = new PhoneValidator();    
    BasicReport.addValidator(ValidateConstant.PHONE_VALIDATOR, pv);
    
    FieldLengthValidator lv = new FieldLengthValidator();    
    BasicReport.addValidator(ValidateConstant.LENGTH_VALIDATOR, lv);
    
    DefaultValueValidator dvv = new DefaultValueValidator();
    dvv.setDefaultValue(ValidateConstant.configFile,ValidateConstant.IndiDefaultValueKey);
    BasicReport.addValidator(ValidateConstant.DEFAULTVALUE_VALIDATOR, dvv);
    
  }
  
  public ValidateResult validateOneItem(String appid,String field, String value,String ref1,String ref2){
    // The parameter is built with the static cm, so it holds null unless setCm has been called
    // before this point.
    ValidateParameter para = new ValidateParameter(appid,field, StringUtils.nullObject2String(value),cm);
    // Null refs become strings here, so the validators receive a non-null reference to compare
    // against.
    para.setRef1(StringUtils.null2String(ref1));
    para.setRef2(StringUtils.null2String(ref2));    
    logger.debug(para);
    logger.debug("\nValidate "
				+ "DES:" + para.getDes() 
     			+ " FIELD:" + para.getField_id()
     			+ " VALUE:" + para.getValue() 
     			+ " REF1:" + para.getRef1() 
     			+ " REF2:" + para.getRef2()
     			+ " v:" + para.getV_flag()
				+ " length:" + para.getLength());

    ValidateResult res = validateItem(para);
    return res;
  }
  
  /**
   * Works like validateOneItem, but also stores the alert type and the tsdr, cfrc, tdrc and tstp
   * values on the parameter for the validators to read.
   */
  public ValidateResult validateOneItem1(String appid,String field, String value,String ref1,String ref2,
		  String alertType,String tsdr,String cfrc,String tdrc,String tstp){
	    ValidateParameter para = new ValidateParameter(appid,field, StringUtils.nullObject2String(value),cm);
	    para.setRef1(StringUtils.null2String(ref1));
	    para.setRef2(StringUtils.null2String(ref2));    
	    para.setAlertType(StringUtils.null2String(alertType));
	    para.setTsdr(StringUtils.null2String(tsdr));
	    para.setCfrc(StringUtils.null2String(cfrc));
	    para.setTdrc(StringUtils.null2String(tdrc));
	    para.setTstp(StringUtils.null2String(tstp));
	    logger.debug(para);
	    ValidateResult res = validateItem(para);
	    return res;
	  }
  
  /**
   * If both lists are empty, the fresh ValidateResult is returned. If every validator passes, the
   * result of the last main-chain validator is returned. beEnd is checked only in the common
   * chain, so a main-chain validator cannot stop early except by failing.
   */
  public ValidateResult validateItem(ValidateParameter para){
    ValidateResult res = new ValidateResult();
    
    for(int i=0;i<commValidators.size();i++){
      res = (ValidateResult)((IValidator)commValidators.get(i)).validate(para,cm);
      if(res.beEnd())//若结束校验，则返回当前结果。
        return res;
      if(!(res.beValidate())){//若校验未通过，则返回当前结果。
    	  return res;
      }
    }
    
    for(int i=0;i<validators.size();i++){
    	res = (ValidateResult)((IValidator)validators.get(i)).validate(para,cm);
    	if(!(res.beValidate())){
    		return res;
  	  	}
    }
    
    return res;
  }
  
  //校验输入参数 CatchManager
  public ValidateResult validateItem(ValidateParameter para,CatchManager cm){
	    // Runs the same two chains as validateItem(para), but hands each validator the cm
	    // argument, which shadows the static field. The parameter keeps whichever CatchManager it
	    // was built with.
	    ValidateResult res = new ValidateResult();
	    
	    for(int i=0;i<commValidators.size();i++){
	      res = (ValidateResult)((IValidator)commValidators.get(i)).validate(para,cm);
	      if(res.beEnd())//若结束校验，则返回当前结果。
	        return res;
	      if(!(res.beValidate())){//若校验未通过则返回
	    	  return res;
	      }
	    }
	    
	    for(int i=0;i<validators.size();i++){
	    	res = (ValidateResult)((IValidator)validators.get(i)).validate(para,cm);
	    	if(!(res.beValidate())){
	    		return res;
	  	  	}
	    }
	    
	    return res;
	  }
  
  /**
   * Returns true for null and for the type codes "01", "02" and "03", compared case-insensitively;
   * for example "04" gives false.
   */
  public boolean isIndividual(String type){
	    if(type == null){
	      logger.debug("客户类型参数为空, 默认为对私客户!!!!!");
	      return true;
	    }

	    if(type.equalsIgnoreCase("01")||type.equalsIgnoreCase("02") || type.equalsIgnoreCase("03")){
	      return true;
	    }else{
	      return false;
	    }
  }
  
  /**
   * Returns true for null, "00" or "13"; any other code, such as "01", gives false.
   */
  public boolean isInnerOrganCode(String type){
    if(type == null){
      logger.debug("网点代码类型为空,默认为内部网点代码!!!!");
      return true;
    }

    if(type.equalsIgnoreCase("00")||type.equalsIgnoreCase("13") /*机构网点*/){
      return true;
    }else{
      return false;
    }
  }

  
  public static void main(String[] args){
	  // The validation runs with the static cm still null, because nothing calls setCm first.
	  BasicReport basicReport1 = new BasicReport();
	  ValidateResult res = basicReport1.validateOneItem("2","legal_obj",
				"A A","CHN","11");
		if(!res.beValidate()){
			logger.debug("invalidate msg: " + res.getMsg());
		}
  }
}
