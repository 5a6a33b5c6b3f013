/*
 * Checks the stored data of one report and turns coded fields into display text. The report kind
 * is chosen by flag (F_BH or F_BS). validateReport fetches DAO beans from a Spring context and
 * loads the report's header record, its party records and its transaction records. It passes each
 * record to validateRbif, validateCtif or validateRpdi, which hand it to a BHTR or BSTR validator,
 * and the boolean results are ANDed together. isReportValidate and isCrcdValidate only read stored
 * validate_ind values, composeFieldDisp resolves codes through maps cached in CatchManager, and
 * replaceWith and delReplaceWith pick substitute strings from a properties file by tag.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.bo.bh.BHTR;
import com.privevel.aml.pbcreport.bo.bs.BSTR;
import com.privevel.aml.pbcreport.bo.validator.PropertiesConfig;
import com.privevel.aml.pbcreport.bo.validator.ValidateConstant;
import com.privevel.aml.pbcreport.dao.T07_cbh_tsdtDAO;
import com.privevel.aml.pbcreport.dao.T07_nbh_ctifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbh_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbh_tsdtDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_atifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_ctifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rpdiDAO;
import com.privevel.aml.pbcreport.dto.T07_cbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_nbh_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_nbs_atif;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.jcs.CatchManager;
import com.privevel.platform.dto.T87_PBC_AREA;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.springframework.context.ApplicationContext;

public class ValidatorBO {
    /**
     * Selects the branch in every flag-taking method. validateRbif, validateCtif and validateRpdi
     * send any value other than F_BH down the BSTR path, while validateReport returns true without
     * any query for values other than 1 or 2.
     */
    public static int F_BH = 1;
    public static int F_BS = 2;

    /**
     * Does work only for F_BH: it loads the cbh_tsdt rows of the report through the given DAO and
     * validates each one as a transaction record. Other flags return true with no query. An
     * exception is printed, and the result gathered up to that point is returned.
     */
    public static boolean validateCorrectReport(int flag, String reportkey,
            ArrayList arr, SqlMapClient sqlMap, T07_cbh_tsdtDAO tsdtDAO,
            CatchManager cm) {
        boolean bValidate = true;
        // A null arr is replaced by a local list, so the caller cannot read anything the
        // validators add to it.
        if (arr == null)
            arr = new ArrayList();
        T07_nbs_rpdi rpdi = null;
        ArrayList rpdiList = new ArrayList();
        rpdi = new T07_nbs_rpdi();
        rpdi.setReportkey(reportkey);
        try {
            if (flag == F_BH) {
                rpdiList = tsdtDAO.getT07_cbh_tsdtListBynbs(sqlMap, rpdi);
                // The same target object is refilled from each row before it is validated, so the
                // BH row type can go through the validator that takes T07_nbs_rpdi.
                T07_nbs_rpdi bsrpdi = new T07_nbs_rpdi();
                for (int i = 0; i < rpdiList.size(); i++) {
                    MyBeanUtils.copyBean2Bean(bsrpdi, (T07_cbh_tsdt) rpdiList
                            .get(i));
                    // A failing row only clears the flag and the loop goes on, so every row is
                    // validated and each one gets the chance to add to arr.
                    if (!validateRpdi(flag, bsrpdi, arr, cm))
                        bValidate = false;
                }
                return bValidate;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bValidate;
    }

    public static boolean validateReport(int flag, String reportkey,
            ArrayList arr, SqlMapClient sqlMap, ApplicationContext context) {
        boolean bValidate = true;
        if (arr == null)
            arr = new ArrayList();
        T07_nbs_rbif rbif = new T07_nbs_rbif();
        ArrayList ctifList = new ArrayList();
        T07_nbs_ctif ctif = new T07_nbs_ctif();
        ctif.setReportkey(reportkey);
        ArrayList rpdiList = new ArrayList();
        T07_nbs_rpdi rpdi = new T07_nbs_rpdi();
        rpdi.setReportkey(reportkey);
        // This lookup sits outside the try, so a missing catchManager bean throws out of the
        // method instead of turning into false.
        CatchManager cm = (CatchManager) context.getBean("catchManager");
        try {
            if (flag == F_BH) {
                T07_nbh_rbifDAO rbifDAO = (T07_nbh_rbifDAO) context
                        .getBean("T07_nbh_rbifDAO");
                // For BH the header is read by reportkey alone, and the result comes back in the
                // shared T07_nbs_rbif type.
                rbif = rbifDAO.getT07_nbs_rbifDisp(sqlMap, reportkey);
                if (!validateRbif(flag, rbif, arr, cm))
                    bValidate = false;
                T07_nbh_ctifDAO ctifDAO = (T07_nbh_ctifDAO) context
                        .getBean("t07_nbh_ctifDAO");
                ctifList = ctifDAO.getT07_nbh_ctifListBynbs(sqlMap, ctif);
                // Party rows are copied into one reused T07_nbs_ctif so that the common
                // validateCtif signature can take them.
                T07_nbs_ctif bsctif = new T07_nbs_ctif();
                for (int i = 0; i < ctifList.size(); i++) {
                    MyBeanUtils.copyBean2Bean(bsctif, (T07_nbh_ctif) ctifList
                            .get(i));
                    if (!validateCtif(flag, bsctif, arr, cm))
                        bValidate = false;
                }
                T07_nbh_tsdtDAO tsdtDAO = (T07_nbh_tsdtDAO) context
                        .getBean("t07_nbh_tsdtDAO");
                rpdiList = tsdtDAO.getT07_nbh_tsdtListBynbs(sqlMap, rpdi);
                T07_nbs_rpdi bsrpdi = new T07_nbs_rpdi();
                for (int i = 0; i < rpdiList.size(); i++) {
                    MyBeanUtils.copyBean2Bean(bsrpdi, (T07_nbh_tsdt) rpdiList
                            .get(i));
                    if (!validateRpdi(flag, bsrpdi, arr, cm))
                        bValidate = false;
                }
                return bValidate;
            } else if (flag == F_BS) {
                T07_nbs_rbifDAO rbifDAO = (T07_nbs_rbifDAO) context
                        .getBean("t07_nbs_rbifDAO");
                T07_nbs_rbif t07_nbs_rbif = new T07_nbs_rbif();
                t07_nbs_rbif.setReportkey(reportkey);
                // For BS the header is looked up by reportkey together with report_time_cd "0".
                t07_nbs_rbif.setReport_time_cd("0");
                rbif = rbifDAO.getT07_nbs_rbifDisp(sqlMap, t07_nbs_rbif);
                if (!validateRbif(flag, rbif, arr, cm))
                    bValidate = false;
                T07_nbs_ctifDAO ctifDAO = (T07_nbs_ctifDAO) context
                        .getBean("t07_nbs_ctifDAO");
                ctifList = ctifDAO.getT07_nbs_ctifList(sqlMap, ctif);
                // BS rows already have the nbs types, so they are cast and validated directly with
                // no copy.
                for (int i = 0; i < ctifList.size(); i++) {
                    if (!validateCtif(flag, (T07_nbs_ctif) ctifList.get(i),
                            arr, cm))
                        bValidate = false;
                }
                T07_nbs_rpdiDAO rpdiDAO = (T07_nbs_rpdiDAO) context
                        .getBean("t07_nbs_rpdiDAO");
                rpdiList = rpdiDAO.getT07_nbs_rpdiList(sqlMap, rpdi);
                for (int i = 0; i < rpdiList.size(); i++) {
                    if (!validateRpdi(flag, (T07_nbs_rpdi) rpdiList.get(i),
                            arr, cm))
                        bValidate = false;
                }
                return bValidate;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Here any exception while loading or validating forces false, unlike
            // validateCorrectReport.
            bValidate = false;
        }
        return bValidate;
    }

    /**
     * A new validator object is built for each call. F_BH uses BHTR.validateRBIF and every other
     * flag uses BSTR.ValidateRBIF, with arr passed through to both.
     */
    public static boolean validateRbif(int flag, T07_nbs_rbif rbif,
            ArrayList arr, CatchManager cm) {
        boolean bValidate = true;
        if (arr == null)
            arr = new ArrayList();
        if (flag == F_BH) {
            BHTR bhtr = new BHTR();
            if (!bhtr.validateRBIF(rbif, arr, cm))
                bValidate = false;
        } else {
            BSTR bstr = new BSTR();
            if (!bstr.ValidateRBIF(rbif, arr, cm))
                bValidate = false;
        }
        return bValidate;
    }

    /**
     * Same dispatch as validateRbif, for party records: BHTR.validateCTIF or BSTR.ValidateCTIF.
     */
    public static boolean validateCtif(int flag, T07_nbs_ctif ctif,
            ArrayList arr, CatchManager cm) {
        boolean bValidate = true;
        if (arr == null)
            arr = new ArrayList();
        if (flag == F_BH) {
            BHTR bhtr = new BHTR();
            if (!bhtr.validateCTIF(ctif, arr, cm))
                bValidate = false;
        } else {
            BSTR bstr = new BSTR();
            if (!bstr.ValidateCTIF(ctif, arr, cm))
                bValidate = false;
        }
        return bValidate;
    }

    /**
     * For F_BH the record goes to BHTR.validateTSDT, since BH transaction rows are carried in the
     * nbs rpdi type; other flags use BSTR.ValidateRPDI.
     */
    public static boolean validateRpdi(int flag, T07_nbs_rpdi rpdi,
            ArrayList arr, CatchManager cm) {
        boolean bValidate = true;
        if (arr == null)
            arr = new ArrayList();
        if (flag == F_BH) {
            BHTR bhtr = new BHTR();
            if (!bhtr.validateTSDT(rpdi, arr, cm))
                bValidate = false;
        } else {
            BSTR bstr = new BSTR();
            if (!bstr.ValidateRPDI(rpdi, arr, cm))
                bValidate = false;
        }
        return bValidate;
    }

    /**
     * Queries the nbh transaction rows that match the given row's reportkey, cati_seqno and crcd.
     * Returns false if the query throws or any match is not marked valid. With no matching rows it
     * returns true.
     */
    public static boolean isCrcdValidate(T07_nbh_tsdt t07_nbh_tsdt,
            SqlMapClient sqlMap, T07_nbh_tsdtDAO tsdtDAO) {
        T07_nbh_tsdt tsdt = new T07_nbh_tsdt();
        tsdt.setReportkey(t07_nbh_tsdt.getReportkey());
        tsdt.setCati_seqno(t07_nbh_tsdt.getCati_seqno());
        tsdt.setCrcd(t07_nbh_tsdt.getCrcd());
        ArrayList arr = new ArrayList();
        try {
            arr = tsdtDAO.getT07_nbh_tsdtListS(sqlMap, tsdt);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        String validate = "";
        for (int i = 0; i < arr.size(); i++) {
            T07_nbh_tsdt t = (T07_nbh_tsdt) arr.get(i);
            validate = t.getValidate_ind();
            // Checks the last character only, so "0" and "10" both count as not validated, and a
            // null flag also fails.
            if (validate == null || validate.endsWith("0"))
                return false;
        }
        return true;
    }

    /**
     * A report passes only when no child record of it has validate_ind "0". BH checks party rows,
     * then transaction rows. BS checks party, transaction and atif rows. The first non-empty
     * result returns false at once, a null list counts as empty, the header record is not checked,
     * and any exception gives false.
     */
    public static boolean isReportValidate(int flag, String reportkey,
            SqlMapClient sqlMap, ApplicationContext context) {
        ArrayList arr = new ArrayList();
        String validate = "";
        try {
            if (flag == F_BH) {
                T07_nbh_ctif ctif = new T07_nbh_ctif();
                T07_nbh_ctifDAO ctifDAO = (T07_nbh_ctifDAO) context
                        .getBean("t07_nbh_ctifDAO");
                ctif.setReportkey(reportkey);
                ctif.setValidate_ind("0");
                arr = ctifDAO.getT07_nbh_ctifList(sqlMap, ctif);
                if (arr != null && arr.size() > 0)
                    return false;
                T07_nbh_tsdt tsdt = new T07_nbh_tsdt();
                T07_nbh_tsdtDAO tsdtDAO = (T07_nbh_tsdtDAO) context
                        .getBean("t07_nbh_tsdtDAO");
                tsdt.setReportkey(reportkey);
                tsdt.setValidate_ind("0");
                arr = tsdtDAO.getT07_nbh_tsdtListS(sqlMap, tsdt);
                if (arr != null && arr.size() > 0)
                    return false;
                return true;
            } else {
                T07_nbs_ctif ctif = new T07_nbs_ctif();
                T07_nbs_ctifDAO ctifDAO = (T07_nbs_ctifDAO) context
                        .getBean("t07_nbs_ctifDAO");
                ctif.setReportkey(reportkey);
                ctif.setValidate_ind("0");
                arr = ctifDAO.getT07_nbs_ctifList(sqlMap, ctif);
                if (arr != null && arr.size() > 0)
                    return false;
                T07_nbs_rpdi rpdi = new T07_nbs_rpdi();
                T07_nbs_rpdiDAO rpdiDAO = (T07_nbs_rpdiDAO) context
                        .getBean("t07_nbs_rpdiDAO");
                rpdi.setReportkey(reportkey);
                rpdi.setValidate_ind("0");
                arr = rpdiDAO.getT07_nbs_rpdiList(sqlMap, rpdi);
                if (arr != null && arr.size() > 0)
                    return false;
                T07_nbs_atifDAO t07_nbs_atifDAO = (T07_nbs_atifDAO) context
                        .getBean("t07_nbs_atifDAO");
                T07_nbs_atif t07_nbs_atif = new T07_nbs_atif();
                t07_nbs_atif.setReportkey(reportkey);
                t07_nbs_atif.setValidate_ind("0");
                ArrayList atifList = t07_nbs_atifDAO.getT07_nbs_atifList(
                        sqlMap, t07_nbs_atif);
                if (atifList != null && atifList.size() > 0) {
                    return false;
                } else {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Values for the flag argument of composeFieldDisp. They match the 0–3 numbering in its
     * Javadoc.
     */
    public static final int AREA = 0;
    public static final int COUNTRYAREA = 1;
    public static final int TRANSWAY = 2;
    public static final int TSCT = 3;

    /**
     * A null str throws NullPointerException, so composeFieldDisp needs a non-null key for flags
     * 0–3.
     */
    private static boolean equalLength(String str, int len) {
        if (str.length() == len)
            return true;
        return false;
    }

    /**
     * 功能描述：根据地区码、国别地区码、其他交易方式编码、交易类别获取汉字显示文字 输入参数：flag 需要获取哪些信息的标志
     * 0为地区码、1为国别地区码及地区码、2交易方式、3交易类别 key （6位或9位）的地区码或者其他国别地区码某个字符串
     * sqlMap,cm连接数据库、缓存的句柄 返回值：返回地区名称、国别地区名称以及地区名称、其他交易方式的名称、交易类别名称
     */
    public static String composeFieldDisp(int flag, String key,
            SqlMapClient sqlMap, CatchManager cm) {
        String res = "";
        switch (flag) {
        // A 6-character key is resolved at three levels of the "pbcarea" map, and the names are
        // joined in order. For example, "110105" looks up "110000", then "110100", then "110105".
        // Keys of any other length return "".
        case AREA:
            if (equalLength(key, 6)) {
                T87_PBC_AREA t87_pbc_area = new T87_PBC_AREA();
                T87_PBC_AREA t87_pbc_area1 = new T87_PBC_AREA();
                T87_PBC_AREA t87_pbc_area2 = new T87_PBC_AREA();
                try {
                    LinkedHashMap areaMap = cm.getMapFromCache("pbcarea");
                    res += (String) areaMap.get(key.substring(0, 2) + "0000");
                    res += (String) areaMap.get(key.substring(0, 4) + "00");
                    res += (String) areaMap.get(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        case COUNTRYAREA:
            // A 9-character key gives the country name for its first three characters, tried upper
            // case and then lower case. For the listed prefixes, the last six characters are
            // resolved again as AREA and appended, so "CHN110105" yields the country name followed
            // by the area names for "110105".
            if (equalLength(key, 9)) {
                LinkedHashMap countryMap = new LinkedHashMap();
                try {
                    countryMap = cm.getMapFromCache("country");
                    String cou = (String) countryMap.get(key.substring(0, 3)
                            .toUpperCase());
                    if (cou == null)
                        cou = (String) countryMap.get(key.substring(0, 3)
                                .toLowerCase());
                    if (cou != null)
                        res += cou;
                    // Only these exact prefixes add area text. A mixed-case prefix such as "Chn"
                    // still finds the country name but gets no area part.
                    if (key.startsWith("chn") || key.startsWith("CHN")
                            || key.startsWith("Z01") || key.startsWith("Z02")
                            || key.startsWith("Z03"))
                        res += composeFieldDisp(0, key.substring(3, 9),
                                sqlMap, cm);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        case TRANSWAY:
            if (equalLength(key, 6)) {
                // Prefixes "00" and "01" add a fixed currency label. For "02" and "03", the key is
                // rewritten as D or E followed by the characters from index 3 on, so "021234"
                // becomes "D234", dropping the character at index 2.
                if (key.substring(0, 2).equals("00"))
                    res += "人民币";
                else if (key.substring(0, 2).equals("01"))
                    res += "外币";
                else if (key.substring(0, 2).equals("02"))
                    key = "D" + key.substring(3, key.length());
                else if (key.substring(0, 2).equals("03"))
                    key = "E" + key.substring(3, key.length());
                LinkedHashMap cashMap = new LinkedHashMap();
                LinkedHashMap toolMap = new LinkedHashMap();
                try {
                    // For "00", characters 2–3 are looked up in the cash map and characters 4–5 in
                    // the gjfs map. For example, "001234" looks up "12" and "34".
                    if ("00".equalsIgnoreCase(key.substring(0, 2))) {
                        cashMap = cm.getMapFromCache("t87_pbc_cash");
                        res += (String) cashMap.get(key.substring(2, 4));
                        toolMap = cm.getMapFromCache("t87_pbc_gjfs");
                        res += (String) toolMap.get(key.substring(4));
                    } else if ("01".equalsIgnoreCase(key.substring(0, 2))) {
                        toolMap = cm.getMapFromCache("t87_pbc_gjfs5");
                        res += (String) toolMap.get(key.substring(2, 6));
                    } else {
                        toolMap = cm.getMapFromCache("t87_pbc_gjfs5");
                        LinkedHashMap toolMap1 = cm
                                .getMapFromCache("t87_pbc_gjfs");
                        res = (String) toolMap.get(key);
                        if ("".equals(res) || res == null)
                            res = (String) toolMap1.get(key);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                res = "";
            break;
        case TSCT:
            // "000000" is excluded, so that code gives "" instead of a tsct_hash lookup.
            if (equalLength(key, 6) && (!"000000".equals(key))) {
                LinkedHashMap tsctHash;
                try {
                    tsctHash = cm.getMapFromCache("tsct_hash");
                    res += (String) tsctHash.get(key);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;
        default:
            res = "";
        }
        return res;
    }

    /**
     * Returns the trimmed value when it is not blank. A null or blank value stays "" for tags in
     * the no-replace list. Otherwise it becomes the not-individual placeholder, or else the
     * policy, cannot-get or special placeholder from the config file, chosen in that order.
     */
    public static String replaceWith(String emptyStr, String tag,
            String party_class) {
        String result = "";
        if (emptyStr == null)
            emptyStr = "";
        else
            emptyStr = emptyStr.trim();
        if ("".equals(emptyStr)) {
            // The no-replace check comes first, so a tag in both the no-replace list and another
            // list stays empty.
            if (cannotBeReplaced(tag)) {
                result = emptyStr;
            } else if (!isOnlyForCorporation(party_class, tag)
                   ) {
                result = PropertiesConfig.getProperty(
                        ValidateConstant.configFile,
                        ValidateConstant.ChrNotIndividualItemsKey);
            } else {
                if (isPolicy(tag))
                    result = PropertiesConfig
                            .getProperty(ValidateConstant.configFile,
                                    ValidateConstant.ChrPolicyItemsKey);
                else {
                    if (isCannotGet(tag))
                        result = PropertiesConfig
                                .getProperty(ValidateConstant.configFile,
                                        ValidateConstant.ChrCannotgetItemsKey);
                    else
                        result = PropertiesConfig
                                .getProperty(ValidateConstant.configFile,
                                        ValidateConstant.ChrSpecialItemsKey);
                }
            }
        } else {
            result = emptyStr;
        }
        return result;
    }

    /**
     * True when tag appears in the policy item list read from the validation config file.
     */
    public static boolean isPolicy(String tag) {
        return PropertiesConfig.isInProperty(ValidateConstant.configFile,
                ValidateConstant.PolicyItemsKey, tag);
    }

    /**
     * True when tag appears in the cannot-get item list read from the same config file.
     */
    public static boolean isCannotGet(String tag) {
        return PropertiesConfig.isInProperty(ValidateConstant.configFile,
                ValidateConstant.CannotgetItemsKey, tag);
    }

    public static boolean isSpecial(String tag) {
        return PropertiesConfig.isInProperty(ValidateConstant.configFile,
                ValidateConstant.SpecialItemsKey, tag);
    }

    /**
     * Returns false only when class_cd is non-empty, is not "C" in any case, and tag is listed
     * under NotIndividualItemsKey. Null, "", "c" and "C" always give true.
     */
    public static boolean isOnlyForCorporation(String class_cd, String tag) {
        boolean isOC = true;
        if (class_cd == null || class_cd.equals("")
                || class_cd.equalsIgnoreCase("C")) {
            isOC = true;
        } else {
            if (PropertiesConfig.isInProperty(ValidateConstant.configFile,
                    ValidateConstant.NotIndividualItemsKey, tag)) {
                isOC = false;
            } else {
                isOC = true;
            }
        }
        return isOC;
    }

    public static boolean cannotBeReplaced(String tag) {
        return PropertiesConfig.isInProperty(ValidateConstant.configFile,
                ValidateConstant.NoReplaceStrItemsKey, tag);
    }

    /**
     * Runs the mapped statement "getT87_PBC_AREADisp1" with the area key. A missing row gives a
     * new empty T87_PBC_AREA instead of null, and SQLException reaches the caller.
     */
    public static T87_PBC_AREA getT87_PBC_AREADisp(SqlMapClient sqlMap,
            String pbc_areakey) throws SQLException {
        T87_PBC_AREA t87_pbc_area;
        t87_pbc_area = (T87_PBC_AREA) sqlMap.queryForObject(
                "getT87_PBC_AREADisp1", pbc_areakey);
        if (t87_pbc_area == null) {
            t87_pbc_area = new T87_PBC_AREA();
        }
        return t87_pbc_area;
    }

    /**
     * Works the other way from replaceWith: blank input stays "", while a non-blank value of a tag
     * in the first or second batch-delete list is replaced by that list's configured string. The
     * first list is checked first, so a tag in both lists gets the first string. Other values come
     * back trimmed.
     */
    public static String delReplaceWith(String emptyStr, String tag) {
        String result = "";
        if (emptyStr == null)
            emptyStr = "";
        else
            emptyStr = emptyStr.trim();
        if ("".equals(emptyStr)) {
            result = emptyStr;
        } else if (isBatDel1(tag)) {
            result = PropertiesConfig.getProperty(ValidateConstant.configFile,
                    ValidateConstant.ChrBatdel1ItemsKey);
        } else if (isBatDel2(tag)) {
            result = PropertiesConfig.getProperty(ValidateConstant.configFile,
                    ValidateConstant.ChrBatdel2ItemsKey);
        } else {
            result = emptyStr;
        }
        return result;
    }

    /**
     * Same test as PropertiesConfig.isInProperty on the first batch-delete list.
     */
    public static boolean isBatDel1(String tag) {
        boolean isOC = false;
        if (PropertiesConfig.isInProperty(ValidateConstant.configFile,
                ValidateConstant.Batdel1ItemsKey, tag)) {
            isOC = true;
        }
        return isOC;
    }

    /**
     * Same test as PropertiesConfig.isInProperty on the second batch-delete list.
     */
    public static boolean isBatDel2(String tag) {
        boolean isOC = false;
        if (PropertiesConfig.isInProperty(ValidateConstant.configFile,
                ValidateConstant.Batdel2ItemsKey, tag)) {
            isOC = true;
        }
        return isOC;
    }
}
