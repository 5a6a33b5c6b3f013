/*
 * Central table of String and int constants for the report validator: resource file names, keys
 * for validator settings, fixed code values compared against record fields, numeric validator
 * codes, and a matching set of bit flags. ValidateParameter uses BH, BS, Receive, Pay and the VF_
 * flags. A field's validator setting is a bitmask built from the VF_ values, so several checks can
 * be on at once. Apart from the VF_ flags, the members are plain static Strings rather than final
 * constants.
 */
package com.privevel.aml.pbcreport.bo.validator;

public class ValidateConstant {
	/**
	 * Only the file names are held here; each value is used as written.
	 */
	static public String configFile = "validator_init.properties";
	static public String filterstrFile = "filterstr.txt";
	static public String fieldsFile = "fields.txt";
	/**
	 * Each value is the literal key text, so it must match the setting's entry name exactly,
	 * including letter case.
	 */
	static public String ReplaceStrPatternKey = "ReplaceStrPattern";
	static public String SpecialChrPatternKey = "SpecialChrPattern";
	// 判断姓名所属国籍是否允许姓名夹缝
	static public String Name_NospaceNationKey = "Name_NospaceNation";
	// 关系本人的国籍项目，用来判断证件类型
	static public String Rel_NationItemsKey = "Rel_NationItems";
	static public String IndiNameMaxLenKey = "IndiNameMaxLen";
	static public String IndiNameMinLenKey = "IndiNameMinLen";
	static public String IndiNameLimitPatternKey = "IndiNameLimitPattern";
	static public String CorpNameMinLenKey = "CorpNameMinLen";
	static public String Ident_flagKey = "Ident_flag";
	static public String WithOutWideChrPatternKey = "WithOutWideChrPattern";
	static public String validPatternKey = "validPattern";
	static public String innerCodeFile = "innerorgcode.csv";
	// 默认证件种类
	static public String IndiDefaultValueKey = "IndiDefaultValue";
	// 默认为当前日期的日期格式
	static public String DateFormatPatternKey = "DateFormatPattern";
	// 必输项目
	static public String NotEmptyItemsKey = "NotEmptyItems";
	// 文本过滤项目
	static public String TextFilterItemsKey = "TextFilterItems";
	// 不能用特定字符替换的项目
	static public String NoReplaceStrItemsKey = "NoReplaceStrItems";
	// 只有特定字符的项目,但是可以替换这些特殊字符
	static public String OnlySpecialChrItemsKey = "OnlySpecialChrItems";
	// 不允许有空格的项目
	static public String NoSpaceItemsKey = "NoSpaceItems";
	// 项目值是枚举的项目
	static public String EnumElementItemsKey = "EnumElementItems";
	// 姓名项目
	static public String NameItemsKey = "NameItems";
	// 巨大值
	static public String HugeValueItemsKey = "HugeValueItems";
	// 证件类型
	static public String IdentItemsKey = "IdentItems";
	// 账户对象
	static public String AccountItemsKey = "AccountItems";
	// 金融机构代码
	static public String FinInsitCodeItemsKey = "FinInsitCodeItems";
	// 日期项目
	static public String DateItemsKey = "DateItems";
	// 有默认值的项目
	static public String DefaultItemsKey = "DefaultItems";
	// 金额类型的项目
	static public String MoneyItemsKey = "MoneyItems";
	// 电话类型的项目
	static public String PhoneItemsKey = "PhoneItems";
	// 有长度要求的项目
	static public String LengthItemsKey = "LengthItems";

	// 特定的常量

	static public String SettleTypeCd = "00";
	/**
	 * OrgTransRela has the same value "01" as Receive below, so comparing by value alone cannot
	 * tell them apart.
	 */
	static public String OrgTransRela = "01";

	static public String TxGo = "XXX000000";
	/**
	 * Alert type codes. ValidateParameter.IsBH and IsBS compare its alertType against these
	 * ignoring case, so "bh" also matches BH.
	 */
	static public String BH = "BH";
	static public String BS = "BS";
	/**
	 * Direction codes. ValidateParameter.IsReceive and IsPay compare its tsdr against these
	 * ignoring case.
	 */
	static public String Receive = "01";
	static public String Pay = "02";

	// 字段特殊状态组合的项目
	static public String SpecialItemsKey = "ITEM_SPECIAL_RS";
	/**
	 * The ITEM_ and CHR_ keys come in pairs that share a suffix, one pair for each case below.
	 */
	static public String ChrSpecialItemsKey = "CHR_SPECIAL_RS";

	// 无法获得的数据项的组合
	static public String CannotgetItemsKey = "ITEM_CANNOTGET_RS";
	static public String ChrCannotgetItemsKey = "CHR_CANNOTGET_RS";

	// 政策性转账的数据项组合
	static public String PolicyItemsKey = "ITEM_POLICY_RS";
	static public String ChrPolicyItemsKey = "CHR_POLICY_RS";

	// 非自然人的情形
	static public String NotIndividualItemsKey = "ITEM_NOTINDIVIDUAL_RS";
	static public String ChrNotIndividualItemsKey = "CHR_NOTINDIVIDUAL_RS";

	// 批量1标志
	static public String Batdel1ItemsKey = "ITEM_BATDEL1_RS";
	static public String ChrBatdel1ItemsKey = "CHR_BATDEL1_RS";

	// 批量2标志
	static public String Batdel2ItemsKey = "ITEM_BATDEL2_RS";
	static public String ChrBatdel2ItemsKey = "CHR_BATDEL2_RS";

	// 证件类型判断使用的个人客户内部代码
	static public String IndiCardTypePatternKey = "IndiCardTypePattern";

	static public String app = "app";
	static public String fields = "fields";

	/**
	 * Validator codes as decimal strings, in the same order as the VF_ bit flags below: code n
	 * names the same check as flag 1 << (n - 1). For example, DATE_VALIDATOR "12" matches VF_DATE
	 * 0x800 = 1 << 11.
	 */
	static public String EMPTY_VALIDATOR = "1";
	static public String TEXTFILTER_VALIDATOR = "2";
	static public String REPLACESTR_VALIDATOR = "3";
	static public String SPECIALCHR_VALIDATOR = "4";
	static public String NOSPACE_VALIDATOR = "5";
	static public String ENUMVALUE_VALIDATOR = "6";
	static public String NAME_VALIDATOR = "7";
	static public String HUGEVALUE_VALIDATOR = "8";
	static public String CERTIFICATION_VALIDATOR = "9";
	static public String ACCOUNTNUM_VALIDATOR = "10";
	static public String ORGANCODE_VALIDATOR = "11";
	static public String DATE_VALIDATOR = "12";
	static public String DEFAULTVALUE_VALIDATOR = "13";
	static public String MONEY_VALIDATOR = "14";
	static public String PHONE_VALIDATOR = "15";
	static public String LENGTH_VALIDATOR = "16";

	/**
	 * Each flag is one distinct bit, so settings combine with bitwise OR and are tested with AND.
	 * For example, not-empty plus date gives 0x1 | 0x800 = 0x801, and (0x801 & VF_DATE) != 0.
	 * ValidateParameter falls back to VF_NOTEMPTY when it finds no setting for a field.
	 */
	static public final int VF_NOTEMPTY = 0x00000001;
	static public final int VF_TEXTFILTER = 0x00000002;
	static public final int VF_REPLACESTR = 0x00000004;
	static public final int VF_SPECIALCHR = 0x00000008;
	static public final int VF_NOSPACE = 0x00000010;
	static public final int VF_ENUMVALUE = 0x00000020;
	static public final int VF_NAME = 0x00000040;
	static public final int VF_HUGEVALUE = 0x00000080;
	static public final int VF_CERTIFICATION = 0x00000100;
	static public final int VF_ACCOUNTNUM = 0x00000200;
	static public final int VF_ORGANCODE = 0x00000400;
	static public final int VF_DATE = 0x00000800;
	static public final int VF_DEFAULT = 0x00001000;
	static public final int VF_MONEY = 0x00002000;
	static public final int VF_PHONE = 0x00004000;
	static public final int VF_LENGTH = 0x00008000;
	/**
	 * VF_ALL is the OR of all sixteen flags above, 0x0001 through 0x8000, so every check is
	 * selected.
	 */
	static public final int VF_ALL = 0x0000FFFF;
	/**
	 * V_DISABLE has no bits set, so an AND with any flag gives zero and no check is selected.
	 */
	static public final int V_DISABLE = 0x00000000;
}
