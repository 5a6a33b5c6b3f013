/*
 * Provides shared checks for report-field validation: regex helpers built on matchs, format and
 * date checks of ID numbers, checks of area and transaction codes against lookup maps fetched by
 * name from a CatchManager, a bracket-balance test, and a mapping from config key names to flag
 * bits. isEnable ANDs the instance flag with the parameter's flag, so a validator runs only for
 * fields whose flag bits it shares. NoReplaceStrFilter classifies the six-digit tstp with
 * TSTPCategory and applies per-tag rules that may return early. It then blanks the category
 * letters those rules handled from a configured string and returns 1 if the category still appears
 * in it, 0 if not, or 2 when the tag or config value is missing.
 */
package com.privevel.aml.pbcreport.bo.validator;

import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class Validator implements IValidator {
	
	/**
	 * Bit mask compared against a parameter's flag in isEnable; the default of 0 makes isEnable
	 * return false for every parameter.
	 */
	protected int flag = 0;
	//debug log
	private static Logger logger;
	
	static {
		LogUtils.getLogger(Validator.class.getName());
		// The result of LogUtils.getLogger is discarded; all debug output goes to the logger named
		// "aml".
		logger = Logger.getLogger("aml");
	}
	
	public Validator() {
		this.flag = 0;
	}
	
	public Validator(int flag) {
		this.flag = flag;
	}
	
	protected static boolean bDebug = true;
	
	public Object validate(Object obj, CatchManager cm) {
		// Base behaviour returns null; subclasses supply the real check.
		return null;
	}
	
	public boolean isEnable(Object obj, CatchManager cm) {
		int v_flag = 0;
		// obj must be a ValidateParameter, or the cast throws ClassCastException.
		ValidateParameter para = (ValidateParameter) obj;
		
		try {
			v_flag = para.getValidatorFlag(cm);
		} catch (NotFoundFieldException nffe) {
			System.out.println(nffe.getMessage());
			return false;
		}
		
		// Any shared bit enables: flag 0b0101 with v_flag 0b0100 gives 4, so true; with v_flag
		// 0b0010 it gives 0, so false.
		if ((this.getFlag() & v_flag) == 0) 
			return false;
		else return true;
	}
	
	public static boolean matchs(String pat, String str) {
		// The pattern is compiled on every call, and find() matches anywhere unless the pattern is
		// anchored; DOTALL lets "." also match line breaks.
		Pattern p = Pattern.compile(pat,Pattern.DOTALL);
		
		Matcher m = p.matcher(str);
		
		return m.find();
	}
	
	public boolean isAllDigit(String str){
		// Accepts ASCII and full-width digits; the empty string fails because of the "+".
		return matchs("^[１２３４５６７８９０\\d]+$", str);
	}
	
	public boolean isIdentification(String id, CatchManager cm){
		// The first two characters plus "0000" must be a key of the "pbcarea" map; an id shorter
		// than two characters throws StringIndexOutOfBoundsException.
		String areanum = id.substring(0, 2) + "0000";
		LinkedHashMap areamap = (LinkedHashMap) cm.getMapFromCache("pbcarea");
		if(! areamap.containsKey(areanum)) return false;

		// The 15-digit form holds a two-digit year at index 6-8, the month at 8-10 and the day at
		// 10-12; the regex allows days 01-29 in every month, 30 in all months but 02, and 31 only
		// in 01, 03, 05, 07, 08, 10 and 12.
		if(matchs("^(\\d{15})$", id)){
			if(! matchs("^(\\d{8})((((0[13456789])|(1[0-2]))" +
					"((0[1-9])|([12]\\d)))|(((0[13578])|(1[02]))(31))|" +
					"(((0[13456789])|(1[012]))(30))|((02)((0[1-9])|([12]\\d))))" +
					"(\\d{3})$", id)) return false;
				else{
					String year = "19" + id.substring(6, 8);
					Double nyear = (double) Integer.parseInt(year);
					// The year must lie between 1900 and the current calendar year.
					if (nyear < 1900 || nyear > Calendar.getInstance().get(Calendar.YEAR)) return false;
				else{
					if(! id.substring(8, 10).equals("02")) return true;
					else{
						// Gregorian leap rule: for 1900, 1900 % 100 == 0 and 1900 % 400 != 0, so a
						// date of 0229 is rejected.
						if (!((nyear % 4 == 0 && nyear % 100 != 0)  || nyear % 400 == 0))
							if (! id.substring(10, 12).equals("29")) return true;
							else return false;
					else return true;	
					}		
				}			
			}	
		}			
		else if(matchs("^((\\d{18})|(\\d{17}[xX]))$", id)){
			// The 18-character form holds the four-digit year at index 6-10, the month at 10-12
			// and the day at 12-14; the last character is only checked to be a digit or x/X.
			if(! matchs("^(\\d{10})((((0[13456789])|(1[0-2]))((0[1-9])|([12]\\d)))" +
				"|(((0[13578])|(1[02]))(31))|(((0[13456789])|(1[012]))(30))|" +
				"((02)((0[1-9])|([12]\\d))))(\\d{3})[\\dxX]$", id)) return false;
			else{
				String year = id.substring(6, 10);
				Double nyear = (double) Integer.parseInt(year);
				if (nyear < 1900 || nyear > Calendar.getInstance().get(Calendar.YEAR)) return false;
            else{
            	if(! id.subSequence(10, 12).equals("02")) return true;
    				else{
    					// Example: year 2000 gives 2000 % 400 == 0, so it is a leap year and month
    					// 02 with day 29 returns true.
    					if (!((nyear % 4 == 0 && nyear % 100 != 0)  || nyear % 400 == 0))
    						if (! id.substring(12, 14).equals("29")) return true;
    						else return false;
    				else return true;	
    					}		
    				}					
				}
			}			
			else return false;
		}
	
	public static boolean isContainWideChr(String str){
		// Compares the byte count in the platform default charset with the char count, so any
		// character encoded in more than one byte makes this true.
		if(str.getBytes().length > str.length()) return true;
		else return false;			
		}
	
	public boolean isAllWideChr(String str){
		// True only when the encoding takes exactly twice as many bytes as chars, e.g. 4 bytes for
		// 2 chars.
		if(str.getBytes().length == str.length()*2) return true;
		else return false;			
		}
	
	public boolean isAllValidateChr(String validPat, String str){
		// Underscores are escaped, then the allowed set becomes a negated character class; for
		// example, "a-z_" gives "[^a-z\\_]", so "ab_c" returns true, "ab1" returns false on the
		// "1", and the empty string returns true.
		validPat=validPat.replaceAll("_", "\\\\_");
		if (matchs("[^"+validPat+"]",str)) return false;
		else return true;
	}
	
	public boolean isAllSameDigit(String str){
		// An empty string throws here; a one-character string returns true.
		char chr = str.charAt(0);
		boolean b = true;
		for(int i = 1; i < str.length(); i++)
			if(chr != str.charAt(i)) {
				b = false;
				break;
			}
		return b;
	}
	public static boolean isReplaceStr(String str)
	{
		if (str==null||str.equals(""))
			return false;
		
		// The pattern is read from the validation config file and matched anywhere in str.
		String replaceStrPattern = PropertiesConfig.getProperty(ValidateConstant.configFile, ValidateConstant.ReplaceStrPatternKey);
		
		if (matchs(replaceStrPattern,str))
			return true;
		else 
			return false;
	}
	public boolean isMdrOrAcctmisCode(String str){
		// Only the shape of exactly 12 digits is checked here.
		if (!matchs("^\\d{12}$",str))
			return false;
		
		logger.debug("现代化支付系统行号或人民币结算账户管理系统行号 未验证前3后4位");
		return true;
	}
	
	public static boolean isDetailAreaCode(String code)
	{
		if (code==null)
			return false;
		// Order matters: "CHN441900" returns true here, "CHN110100" returns false on the next
		// pattern, and "CHN110101" or any other shape falls through to true.
		if (matchs("^((CHN)|(chn)|([zZ]0[1-3]))(44)(19|20)00$",code))
				return true;
		if (matchs("^((CHN)|(chn)|([zZ]0[1-3]))\\d{4}00$",code))
				return false;
			return true;
	}
	
	public boolean isCorrectAreaCode(String code, CatchManager cm){
		if (code==null)
			return false;
		
		String country="";
		String area="";
		// This exact code is accepted before any length or map check.
		if (code.equals("XXX000000")) return true; 
		if (code.length()==6)
		{
			// A 6-character code is treated as country "chn", except "000000", which is treated as
			// "eng".
			if (!code.equalsIgnoreCase("000000"))
				country="chn";
			else 
				country="eng";
			area=code;
		}
		else if (code.length()==9)
		{
			country=code.substring(0, 3);
			area=code.substring(3, 9);
		}
		else
			return false;

		LinkedHashMap countrymap = (LinkedHashMap) cm.getMapFromCache("country");
		// The country must be a key of the "country" map in either lower or upper case.
		if(!countrymap.containsKey(country.toLowerCase())&& !countrymap.containsKey(country.toUpperCase()))
			return false;
		
		if (matchs("^(CHN)|(chn)|([zZ]0[1-3])$",country))
		{
			LinkedHashMap areamap = (LinkedHashMap) cm.getMapFromCache("pbcarea");
			 // Province-level lookup: "CHN110105" becomes area "110100", which must be a key of
			 // "pbcarea".
			 area = area.replaceFirst("\\d\\d$","00");
			
			if (!areamap.containsKey(area)) 
				return false;
		}
		else  if (!area.equalsIgnoreCase("000000"))
		{
			// For any other country, only the area "000000" is allowed.
			return false;
		}
		return true;
	}
	
	public boolean isCorrectTstp(String tstp, CatchManager cm){
		// Only lengths 6 and 8 pass; null fails here.
		if (!(tstp != null && (tstp.length() == 6 || tstp.length() == 8))){
			return false;
		}else{
			String nf=tstp.substring(0, 2);
			if ("00".equalsIgnoreCase(nf)){
				LinkedHashMap cashMap = (LinkedHashMap)cm.getMapFromCache("t87_pbc_cash");
				// With prefix "00", "000112" gives cash "01" and gjfs "12"; for length 8 the gjfs
				// part has 4 characters.
				String cash=tstp.substring(2, 4);
				if(!cashMap.containsKey(cash)){
					return false;
				}
				LinkedHashMap gjfsMap = (LinkedHashMap)cm.getMapFromCache("t87_pbc_gjfs");
				String gjfs=tstp.substring(4);
				if(!gjfsMap.containsKey(gjfs)){
					return false;
				}
			}else if ("01".equalsIgnoreCase(nf)){ 
				LinkedHashMap gjfsMap = (LinkedHashMap) cm.getMapFromCache("t87_pbc_gjfs5");
				// With prefix "01", characters 2-6 are looked up, so in an 8-character value the
				// last two characters are not checked.
				String gjfs=tstp.substring(2, 6);
				if(!gjfsMap.containsKey(gjfs)){
					return false;
				}
			}else {
			    return false;
			}
		}
		return true;
	}
	
	/**
	 * 判断钞汇调代码是否合法
	 */
	public static boolean isCorrectTsct(String cd, CatchManager cm)
	{
			LinkedHashMap tsctHash = (LinkedHashMap)cm.getMapFromCache("tsct_hash");
			// True only when the map exists and holds a non-null value for cd.
			if (tsctHash!=null&&(String)tsctHash.get(cd)!=null)
				return true;
			return false;
	}
	//括号对称问题,检查前中后三种括号
	public static boolean isMatch(String cd)
	{
		// Index 0 checks round brackets, 1 square brackets and 2 curly brackets; the method stops
		// at the first kind that fails.
		for(int i=0;i<3;i++)
			if (!isMatch_char(cd,i))
				return false;
		return true;
	}
	
	//括号对称问题,只按照某一种括号查询是否对称
	public static boolean isMatch_char(String cd,int ch)
	{
		char ch1='(';
		char ch2=')';
		// Any ch other than 1 or 2 checks round brackets.
		if (ch==1) 
		{ch1='[';ch2=']';}
		else if(ch==2)
		{ch1='{';ch2='}';}
		int a1=0,a2=0;
		String start="";
		String end="";
		String end1="";
		char[] charstr = cd.toCharArray();        
		for(int i=0;i<charstr.length;i++)
		{
			if (charstr[i]==ch1) 
				a1++;
			if (charstr[i]==ch2) 
				a2++;
		}
		// Unequal counts fail at once; equal counts still fail on order, e.g. ")(" has one of each
		// but its "(" has no ")" after it.
		if (a1==a2)
		{
			// Each pass removes the first opening bracket and the first closing bracket after it,
			// e.g. "(a)(b)" gives "a(b)" and then "ab", which returns true.
			while(cd.indexOf(ch1) != -1)
			{     
				end=cd.substring(cd.indexOf(ch1)+1);               
	            
				if (end.indexOf(ch2) != -1)
				{
	        		start=end.substring(0,end.indexOf(ch2));
	        		end1=end.substring(end.indexOf(ch2)+1);
					end=start + end1;
					start=cd.substring(0,cd.indexOf(ch1));
					// remove the innermost pair of brackets that was just matched
					cd=start + end;
				}
	    		else
	    			return false;
	    	};
	    	return true;
		}
		else if (a1!=a2)
	    	return false;
		return false;
	}
	
	
	// getters
	public int getFlag() {
		return flag;
	}
	
	//get valid flag according valid field
	public int getVFlag(String v) {
		
		// Keys are compared case-insensitively; an unknown key returns 0, which makes isEnable's
		// AND always zero.
		if (v.equalsIgnoreCase(ValidateConstant.NotEmptyItemsKey)) 
			return ValidateConstant.VF_NOTEMPTY;
		else if (v.equalsIgnoreCase(ValidateConstant.TextFilterItemsKey)) 
			return ValidateConstant.VF_TEXTFILTER;
		else if (v.equalsIgnoreCase(ValidateConstant.NoReplaceStrItemsKey)) 
			return ValidateConstant.VF_REPLACESTR;
		else if (v.equalsIgnoreCase(ValidateConstant.OnlySpecialChrItemsKey))
			return ValidateConstant.VF_SPECIALCHR;
		else if (v.equalsIgnoreCase(ValidateConstant.NoSpaceItemsKey)) 
			return ValidateConstant.VF_NOSPACE;
		else if (v.equalsIgnoreCase(ValidateConstant.EnumElementItemsKey)) 
			return ValidateConstant.VF_ENUMVALUE;
		else if (v.equalsIgnoreCase(ValidateConstant.NameItemsKey)) 
			return ValidateConstant.VF_NAME;
		else if (v.equalsIgnoreCase(ValidateConstant.HugeValueItemsKey)) 
			return ValidateConstant.VF_HUGEVALUE;
		else if (v.equalsIgnoreCase(ValidateConstant.IdentItemsKey)) 
			return ValidateConstant.VF_CERTIFICATION;
		else if (v.equalsIgnoreCase(ValidateConstant.AccountItemsKey)) 
			return ValidateConstant.VF_ACCOUNTNUM;
		else if (v.equalsIgnoreCase(ValidateConstant.FinInsitCodeItemsKey)) 
			return ValidateConstant.VF_ORGANCODE;
		else if (v.equalsIgnoreCase(ValidateConstant.DateItemsKey)) 
			return ValidateConstant.VF_DATE;
		else if (v.equalsIgnoreCase(ValidateConstant.DefaultItemsKey)) 
			return ValidateConstant.VF_DEFAULT;
		else if (v.equalsIgnoreCase(ValidateConstant.MoneyItemsKey)) 
			return ValidateConstant.VF_MONEY;
		else if (v.equalsIgnoreCase(ValidateConstant.PhoneItemsKey))
		return ValidateConstant.VF_PHONE;
		else if (v.equalsIgnoreCase(ValidateConstant.LengthItemsKey))
			return ValidateConstant.VF_LENGTH;
		else return 0x00;
	}
	
	 //for test
	public static void main(String[] args) {
		
		new Validator();
		System.out.println(" ................done.");
		  // "000112" is not a form-A code and matches the E pattern through "0001" plus "12", so
		  // the E constant is printed.
		  String a = TSTPCategory("000112");
		  System.out.println(a);
	}
	public static boolean IsOverSeaTrans(String rc){
		// The pattern is anchored only at the start, so "USA" returns true while "CHN110000" and
		// "Z02" return false; null and "" return false.
		if (rc!=null && !"".equals(rc) && !matchs("^(CHN|Z01|Z02|Z03|@|null)",rc)) 
			return true;
		return false;
	}
	public static boolean IsSame(String tstp,String rc){
		// tstp is used as a regex found anywhere in rc; callers pass four-digit literals and
		// four-character substrings, so this acts as equality.
		if (matchs(tstp,rc)) 
			return true;
		return false;
	}
	public static String TSTPCategory(String tstp){
		// Non-digit or non-six-character input gives NULL. The checks run in order, so the first
		// category that matches wins.
		if (tstp==null || !matchs("^\\d{6}$",tstp))
			return TSTP_CATEGORY.NULL;
		/* A类 */
		if ( matchs("^0000(([^1]1)|1([^16-8])|[^1][^1])$",tstp) ||
				matchs("^01000[1-4]$",tstp) ||
				matchs("^010111$",tstp) )
			return TSTP_CATEGORY.A;
		/* B类 */
		if (matchs("^00010[0-2]$",tstp))
			return TSTP_CATEGORY.B;
		//仅000103
		if (matchs("^000103$",tstp))
			return TSTP_CATEGORY.C;
		//仅000104
		if (matchs("^000104$",tstp))
			return TSTP_CATEGORY.D;
		// Form E covers 0001 followed by 10, 12-14, 20, 21, 30-36 or 51, plus 010101-010107.
		if (matchs("^0001((10)|(1[2-4])|(2[0-1])|(3[0-6])|(51))$",tstp) ||
				matchs("^01010[1-7]$",tstp) )
			return TSTP_CATEGORY.E;
		// Form F covers 000111, 000115-000117, 010108-010110 and 010005-010007; other six-digit
		// values such as 000011 return NULL.
		if (matchs("^000111$",tstp)|| matchs("^00011[5-7]$",tstp) 
				|| matchs("^01010[8-9]$",tstp) ||matchs("^010110$",tstp)
				|| matchs("^01000[5-7]$",tstp))
			return TSTP_CATEGORY.F;
		return TSTP_CATEGORY.NULL;
	}
	
	/*
	 * 不替换检查规则的配置项名称, 有告警类型时加上告警类型
	 */
	public static String GetFilterPropName(String tagcd, String altertype)
	{
		// Example: ("cfct", "hs") gives "CFCT_HS_NotRepStr", and ("cfct", null) gives
		// "CFCT_NotRepStr".
		if (altertype ==null || "".equals(altertype))
			return tagcd.toUpperCase()+"_"+"NotRepStr";
		else 
			return tagcd.toUpperCase()+"_"+ altertype.toUpperCase()+"_"+ "NotRepStr";
	}
	public static int NoReplaceStrFilter(ValidateParameter para)
	{
		String tag_cd="";
		String key,value;
		key=value="";
		String alerttype=para.getAlertType();
		
		try{
			tag_cd = para.getTag_cd();
		}
		catch(Exception nffe){
			System.out.println(nffe.getMessage());
			// Any exception while reading the tag code returns 2, the same result as an empty
			// config value.
			return 2;
		}
		
		//判断是否是平仓交易
		//平仓交易中TAGCD为CRSP时，规则判断通过。
		if (para.IsBS() && "CRSP".equalsIgnoreCase(tag_cd)){
			// These BS/BH shortcuts run before the config lookup, so they apply even when no
			// property is configured for the tag.
			return 1;
		}
		//IsBH交易中TAGCD为CRSP或CRPP时，返回0。
		if (para.IsBH() && ("CRSP".equalsIgnoreCase(tag_cd) || "CRPP".equalsIgnoreCase(tag_cd)) ){
			return 0;
		}
		/*
		 * 交易识别代码=”0117”或者”0007”
		 */
		if ("TCID".equalsIgnoreCase(tag_cd)){
			// Characters 2-6 of tstp are compared, e.g. "010117" gives "0117", so the result is 1.
			if (para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&(IsSame("0117",para.getTstp().substring(2,6))||IsSame("0007",para.getTstp().substring(2,6)))){
				return 1;	
			}else{
				return 0;
			}
		}
		
		key=GetFilterPropName(tag_cd,alerttype);
		
		value=PropertiesConfig.getProperty(ValidateConstant.configFile, key).trim().toUpperCase();
		
		// An empty configured value returns 2 before the category is computed.
		if ("".equals(value)) return 2;
		
		String category=TSTPCategory(para.getTstp());
		
		// Identity comparison holds because TSTPCategory returns the TSTP_CATEGORY constants
		// themselves.
		if (category == TSTP_CATEGORY.NULL)
			return 0;
		
		boolean isreceive=para.IsReceive();
		boolean isoverseatrans=para.IsOverSeaTrans();
		
		//IsBH且IsBS的交易不走以下过滤。
		if(!(para.IsBH() && para.IsBS())){
			if ("CFCT".equalsIgnoreCase(tag_cd)){
				/*出SWIFT账户代码
		    	    因子=(交易识别代码B类 && 接受交易)
				*/
				if (category==TSTP_CATEGORY.B&&isreceive)
					return 1;
				// Blanking the letter keeps a handled category from matching at the end: with
				// value "ABE" and category B not received, "A E" gives 0.
				value =value.replace('B',' ');
			}
			else if ("CFIC".equalsIgnoreCase(tag_cd)){
				/*
				 * 出SWIFT总部识别代码
			    	因子=(交易识别代码B类&&接受交易)
			    	 ||(交易识别代码E类&&交易识别代码=0112)
				 */
				if ((category==TSTP_CATEGORY.B&&isreceive))
					return 1;
				if ((category==TSTP_CATEGORY.E&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&IsSame("0112",para.getTstp().substring(2,6))) )
				{
					return 1;
				}
					
				value =value.replace('B',' ');
				value =value.replace('E',' ');
			}
			/*
			 * 出汇兑帐户代码
		    		因子=(交易识别代码F类 && 交易识别代码=”0117”或者”0007”)||
		    		     (交易识别代码E类 && 交易识别代码=0112)||
		    		     (交易识别代码D类 && 接受交易)||
		    	         (交易识别代码E类 && 非跨境交易)||
		    	         (交易识别代码F类)
			 */
			else if ("TCAC".equalsIgnoreCase(tag_cd)){
				if (category==TSTP_CATEGORY.F&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&(IsSame("0117",para.getTstp().substring(2,6))||IsSame("0007",para.getTstp().substring(2,6))) )
				{
					return 1;
				}
				if (category==TSTP_CATEGORY.E&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&IsSame("0112",para.getTstp().substring(2,6)) )
				{
					return 1;
				}
				
				if ((category==TSTP_CATEGORY.D&&isreceive) || (category==TSTP_CATEGORY.E&&(!isoverseatrans)))
				{
					return 1;
				}
				
				if ((category==TSTP_CATEGORY.F)){
					return 1;
				}
				
				//告警类型HS
				if ("HS".equals(alerttype) && category==TSTP_CATEGORY.E && !(IsOverSeaTrans(para.getCfrc()) && IsOverSeaTrans(para.getTdrc())))
			    {
			        return 1;
			    }
				value =value.replace('D',' ');
				value =value.replace('E',' ');
				value =value.replace('F',' ');
			}
			// A plain if, separate from the chain above; since the tag codes differ, at most one
			// of these branches runs.
			if ("CFIN".equalsIgnoreCase(tag_cd)){
				/*
				 * 出SWIFT金融机构代码，
			   	 	因子=(交易识别代码D类 && 接受交易)
				 */
				if ((category==TSTP_CATEGORY.D&&isreceive))
					return 1;
				if (category==TSTP_CATEGORY.F&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&(IsSame("0117",para.getTstp().substring(2,6))||IsSame("0007",para.getTstp().substring(2,6))))
				{
					return 1;
				}
				if ((category==TSTP_CATEGORY.E&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&IsSame("0112",para.getTstp().substring(2,6))))
				{
					// With CFIN, form E returns 0 for 0112 and 1 for any other code, so form E
					// never reaches the final test.
					return 0;
				}
				if (category==TSTP_CATEGORY.E)
				{
					return 1;
				}
				value =value.replace('D',' ');
				value =value.replace('E',' ');
				value =value.replace('F',' ');
			}
		}
		
		// Runs whether or not the block above ran, as long as no earlier return fired.
		if (para.IsBH()){
			/*
			 * 出汇款人名称　
		    	    (交易识别代码A类或E类 && 跨境交易)
			    || (交易识别为”0117”或”0007”)
			 */
			if ("TCNM".equalsIgnoreCase(tag_cd)){
				//交易识别=0112,不过滤此信息
				if (category==TSTP_CATEGORY.E&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&IsSame("0112",para.getTstp().substring(2,6)))
				{
					return 0;
				}
				if ((category==TSTP_CATEGORY.A||category==TSTP_CATEGORY.E)&&isoverseatrans)
					return 1;
				if (category==TSTP_CATEGORY.F&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&(IsSame("0117",para.getTstp().substring(2,6))||IsSame("0007",para.getTstp().substring(2,6))))
				{
					return 1;
				}
				value =value.replace('A',' ');
				value =value.replace('E',' ');
				value =value.replace('F',' ');
			}
			/*
			 * 出非居民境内账户编号
		  	  因子=交易识别代码E类&&交易识别代码=0113
			 */
			if ("TDRC".equalsIgnoreCase(tag_cd)){
				if ((category==TSTP_CATEGORY.E&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&IsSame("0113",para.getTstp().substring(2,6))))
				{
					// Other TDRC cases fall through to the final test with value unchanged.
					return 0;
				}
			}
			/*
			 * 出汇款人金融机构SWIFT BIC
	   		   因子=交易识别类型E类&&交易识别代码=0114
			 */
			if ("TRCD".equalsIgnoreCase(tag_cd)){
				if (category==TSTP_CATEGORY.E&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&IsSame("0114",para.getTstp().substring(2,6))){
					return 1;
				}
			}
		}		
		
		
		// TCNM can also reach this block when the transaction is both BH and BS and the BH branch
		// did not return.
		if (para.IsBS()){
			
			/*
			 * 出收款人名称　
			 		因子=(交易识别代码A类或F类 && 跨境交易) || 交易识别为”0117”或”0007”
			 */
			if ("TCNM".equalsIgnoreCase(tag_cd))
			{
				if (category==TSTP_CATEGORY.F&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&(IsSame("0117",para.getTstp().substring(2,6))||IsSame("0007",para.getTstp().substring(2,6))))
				{
					return 1;
				}
				
				if ((category==TSTP_CATEGORY.A||category==TSTP_CATEGORY.F)&&isoverseatrans)
				{
					return 1;
				}
				//交易识别=0112,不过滤此信息
				if (category==TSTP_CATEGORY.E&&para.getTstp()!=null&&!"".equals(para.getTstp())&&para.getTstp().length()>=6&&IsSame("0112",para.getTstp().substring(2,6)))
				{
					return 0;
				}
				if (category==TSTP_CATEGORY.E)
				{
					return 1;
				}
				
				value =value.replace('A',' ');
				value =value.replace('F',' ');
				value =value.replace('E',' ');
				
			}
			/*
			 * 出收款人金融机构SWIFT BIC(当交易识别代码为A或者F类时)
	    	 	因子=交易识别代码A类 || 交易识别代码F类 
			 */
			if ("TRCD".equalsIgnoreCase(tag_cd))
			{
				// TRCD under BS returns 1 for form A or F; other categories use the configured
				// value.
				if (category==TSTP_CATEGORY.A||category==TSTP_CATEGORY.F)
					return 1;
			}
			
			/*
			 * 出收款人账户编号　
			 	因子=交易识别代码B类 || 交易识别代码F类
			 */
			if ("CFRC".equalsIgnoreCase(tag_cd))
			{
				if (category==TSTP_CATEGORY.B||category==TSTP_CATEGORY.F)
					return 1;
			}
		}
		
		// The category string is used as a regex found anywhere in value, e.g. category "C" in
		// value "A,C" returns 1.
		if (matchs(category + "",value)) 
			return 1;
		else 
			return 0;
		
	} 
}
