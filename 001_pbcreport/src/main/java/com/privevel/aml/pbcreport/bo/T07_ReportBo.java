/*
 * Assembles anti-money-laundering report records for a case application and writes them through
 * DAO beans, all against the one SqlMapClient the caller passes in. getErrorReportD builds an
 * in-memory T07_report summary from a map of transaction rows. addReportError then persists that
 * summary with a correction header and one detail row per transaction. addReportErrorK copies an
 * existing report and its child rows under a fresh key that points back to the original.
 * addReportDelete writes deletion detail rows chosen by a type code, a deletion header and the
 * report record, and every write path links the new report key to the application number.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_cbh_tsdtDAO;
import com.privevel.aml.pbcreport.dao.T07_nbh_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_atifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_ctifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rpdiDAO;
import com.privevel.aml.pbcreport.dao.T07_receiptDAO;
import com.privevel.aml.pbcreport.dao.T07_reportDAO;
import com.privevel.aml.pbcreport.dto.T07_cbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_cbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_dbh_dtdt;
import com.privevel.aml.pbcreport.dto.T07_dbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_nbs_atif;
import com.privevel.aml.pbcreport.dto.T07_nbs_attach;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.pbcreport.dto.T07_report_case;
import com.privevel.aml.report.dto.T07_case_application;
import com.privevel.common.Authorization;
import com.privevel.common.LogUtils;
import com.privevel.common.MyBeanUtils;
import com.privevel.common.base.BaseBO;
import com.privevel.util.DateUtils;
import com.privevel.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class T07_ReportBo extends BaseBO {
    
    private static final long serialVersionUID = -4113034570227007527L;
    /**
     * Only addReportError logs through this, and only at debug level.
     */
    private static Logger logger = LogUtils.getLogger(T07_ReportBo.class.getName());
    /**
     * Builds a report summary without touching the database. trans_num counts every entry of
     * tsdtHash, while party_num counts distinct party ids, because rows are re-keyed by
     * getParty_id and a later row for the same party overwrites an earlier one. For example, three
     * transactions from parties A, A and B give trans_num "3" and party_num "2". Any exception,
     * such as a map value that is not a T07_nbh_tsdt, yields a blank T07_report instead of a
     * partly filled one.
     */
    public T07_report getErrorReportD(HashMap tsdtHash,
            T07_case_application application) {
        HashMap partyhash = new HashMap();
        T07_report t07_report = new T07_report();
        try {
            LinkedHashMap alertkindMap = cm.getMapFromCache("casetype");
            LinkedHashMap pbc_msg_type_cdMap = cm.getMapFromCache("casecagetory");
            Iterator rbif_iter = tsdtHash.entrySet().iterator();
            while (rbif_iter.hasNext()) {
                Map.Entry entry = (Map.Entry) rbif_iter.next();
                T07_nbh_tsdt t07_nbh_tsdt = (T07_nbh_tsdt) entry.getValue();
                partyhash.put(t07_nbh_tsdt.getParty_id(), t07_nbh_tsdt);
            }
            t07_report.setApplication_num(application.getApplication_num());
            t07_report.setTrans_num(StringUtils.nullToStr(Integer.toString(tsdtHash
                    .size())));
            t07_report.setParty_num(StringUtils.nullToStr(Integer.toString(partyhash
                    .size())));
            t07_report.setData_dt_disp(DateUtils
                    .dateToStringShort(DateUtils.getCurrDateTime()));
            t07_report.setData_dt(DateUtils.getCurrDateTime());
            t07_report.setCreate_org(StringUtils.nullToStr(application
                    .getApp_org_id()));
            t07_report.setCreate_org_disp(application.getApp_org_name());
            // Cast type "1" selects interface key "BH", and any other value, null included,
            // selects "BS".
            if (application.getCast_type() != null
                    && application.getCast_type().equals("1")) {
                t07_report.setInterfacekey(StringUtils.null2String("BH"));
            } else {
                t07_report.setInterfacekey(StringUtils.null2String("BS"));
            }
            // The display text is looked up by the raw cast type, so a cast type missing from the
            // "casetype" map leaves the display null.
            t07_report.setInterfacekey_disp((String) alertkindMap.get(application
                    .getCast_type()));
            t07_report.setPbc_msg_type_cd(StringUtils.nullToStr(application
                    .getCase_kind()));
            t07_report.setPbc_msg_type_cd_disp((String) pbc_msg_type_cdMap.get(application.getCase_kind()));
            // Status "1" and valid flag "1" are the same starting values that addReportErrorK and
            // addReportDelete write for new reports.
            t07_report.setReport_status_cd("1");
            t07_report.setValidate_ind("1");
            t07_report.setPartyhash(partyhash);
            // Both maps travel on the report, so addReportError can read the transactions back
            // through getRbifHash.
            t07_report.setRbifHash(tsdtHash);
        } catch (Exception e) {
            e.printStackTrace();
            return new T07_report();
        }
        return t07_report;
    }

    /**
     * Persists a summary built by getErrorReportD in a fixed order: the report row, the
     * application link, the correction header, then one detail row per transaction. A zero-row
     * insert is turned into an exception, and any exception makes the method return false instead
     * of throwing. Rows written before the failure are not removed by this method.
     */
    public boolean addReportError(SqlMapClient sqlMap, T07_report t07_report,
            T07_case_application application, Authorization auth,
            ApplicationContext context) throws Exception {
        boolean issuss = true;
        try {
            T07_reportDAO t07_reportDAO = (T07_reportDAO) context.getBean("t07_reportDAO");
            // 在DB TABLE 里写入报告表
            HashMap rbifHash = t07_report.getRbifHash();
            // 报告编号：R + 当前日期(8位) + 序列号
            String reportkey = "R"
                    + DateUtils.getDate10to8(DateUtils.dateToStringShort(DateUtils
                            .getCurrDateTime())) + getSequenceNextVal("T07_REPORT_SEQ");
            // The key is stored on the report before the insert, and the same local value is
            // reused for the header and every detail row, so they all share it.
            t07_report.setReportkey(StringUtils.null2String(reportkey));
            t07_report.setCreate_type_cd("2");// 生成类别
            t07_report.setCreate_dt(DateUtils.getCurrDateTime());
            int rows = 0;
            rows = t07_reportDAO.insertT07_report(sqlMap, t07_report);
            if (rows <= 0) {
                issuss = false;
                throw new Exception("写入报告表信息失败！");
            }
            // 在DB TABLE 里写入报告中间表
            T07_receiptDAO t07_receiptDAO = (T07_receiptDAO) context.getBean("t07_receiptDAO");
            T07_report_case t07_report_case = new T07_report_case();
            t07_report_case.setApplication_num(t07_report.getApplication_num());
            t07_report_case.setReportkey(t07_report.getReportkey());
            t07_report_case.setCreate_dt(DateUtils.getCurrDateTime());
            // Unlike the other inserts here, this row count is not checked.
            t07_receiptDAO.insertT07_report_case(sqlMap, t07_report_case);
            // 在DB TABLE 里写入报文基本信息RBIF
            T07_cbh_tsdtDAO t07_cbh_tsdtDAO = (T07_cbh_tsdtDAO) context
                    .getBean("t07_cbh_tsdtDAO");
            T07_cbh_rbif t07_cbh_rbif = new T07_cbh_rbif();
            t07_cbh_rbif.setReportkey(reportkey);
            LinkedHashMap report_organ = cm.getMapFromCache("report_organ");
            LinkedHashMap report_organ_map = cm.getMapFromCache("report_organ_map");
            // The organ code comes from mapping the creating org through report_organ_map, and the
            // name comes from looking that code up in report_organ. An org missing from the first
            // map leaves both fields null on the header.
            String organkey = (String) report_organ_map.get(t07_report
                    .getCreate_org());
            String organname = (String) report_organ.get(organkey);
            t07_cbh_rbif.setRinm(organname);
            t07_cbh_rbif.setRicd(organkey);
            // getErrorReportD stores trans_num as a decimal string. A null or non-numeric value
            // makes Long.valueOf throw, which ends the method with false.
            t07_cbh_rbif.setTstn(Long.valueOf(t07_report.getTrans_num()));
            rows = t07_cbh_tsdtDAO.insertT07_cbh_rbif(sqlMap, t07_cbh_rbif);
            if (rows <= 0) {
                issuss = false;
                throw new Exception("写入大额－纠错报告基本信息失败！");
            }
            Iterator rbif_iter = rbifHash.entrySet().iterator();
            // Detail sequence numbers run 1, 2, 3 and so on in the map's iteration order, which
            // for a plain HashMap is not insertion order.
            int i = 1;
            while (rbif_iter.hasNext()) {
                T07_cbh_tsdt t07_cbh_tsdt = new T07_cbh_tsdt();
                Map.Entry entry = (Map.Entry) rbif_iter.next();
                T07_nbh_tsdt t07_nbh_tsdt = (T07_nbh_tsdt) entry.getValue();
                // Matching properties are copied first, so the explicit sets below override the
                // copy. They also fill fields whose source has a different name, such as party id
                // into ocnm and tstm into otdt.
                MyBeanUtils.copyBean2Bean(t07_cbh_tsdt, t07_nbh_tsdt);
                t07_cbh_tsdt.setReportkey(reportkey);
                t07_cbh_tsdt.setTsdt_seqno(Long.valueOf(String.valueOf(i)));
                t07_cbh_tsdt.setOcnm(t07_nbh_tsdt.getParty_id());
                t07_cbh_tsdt.setOtdt(t07_nbh_tsdt.getTstm());
                t07_cbh_tsdt.setOtcd(t07_nbh_tsdt.getCrcd());
                t07_cbh_tsdt.setOtic(t07_nbh_tsdt.getTicd());
                t07_cbh_tsdt.setRltp(StringUtils.nullToStr(t07_nbh_tsdt
                        .getRltp()));
                t07_cbh_tsdt.setCatp(StringUtils.nullToStr(t07_nbh_tsdt
                        .getCatp()));
                // These three setters read back the value the bean copy put on the target and only
                // pass it through StringUtils.null2String, so copied values are kept.
                t07_cbh_tsdt.setTsct(StringUtils.null2String(t07_cbh_tsdt
                        .getTsct()));
                t07_cbh_tsdt.setTdrc(StringUtils.null2String(t07_cbh_tsdt
                        .getTdrc()));
                t07_cbh_tsdt.setTrcd(StringUtils.null2String(t07_cbh_tsdt
                        .getTrcd()));
                t07_cbh_tsdt.setOrgankey(t07_nbh_tsdt.getOrganKey());
                t07_cbh_tsdt.setCurr_cd(t07_nbh_tsdt.getCurr_cd());// 初始化CURR_CD
                t07_cbh_tsdt.setParty_class_cd(t07_nbh_tsdt.getParty_class_cd());// 初始化PARTY_CLASS_CD
                logger.debug("getTsct:" + t07_cbh_tsdt.getTsct());
                rows = t07_cbh_tsdtDAO.insertT07_cbh_tsdt(sqlMap, t07_cbh_tsdt);
                if (rows <= 0) {
                    issuss = false;
                    throw new Exception("写入大额－纠错报告客户信息失败！");
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return issuss;
    }

    /**
     * Clones the report stored under reportkeyStr into a new report whose orig_reportkey points
     * back to it. It then copies the rbif header and every matching ctif, atif, rpdi and attach
     * row, re-keyed to the new key and stamped with the original key. The report DAO lookup sits
     * outside the try, so a failure there propagates, while failures inside the try return false.
     */
    public boolean addReportErrorK(SqlMapClient sqlMap, String reportkeyStr,
            T07_case_application application, Authorization auth,
            ApplicationContext context) throws Exception {
        boolean issuss = true;
        T07_reportDAO t07_reportDAO = (T07_reportDAO) context.getBean("t07_reportDAO");
        try {
            // 在DB TABLE 里写入报告表
            String orig_reportkey = reportkeyStr;
            // The loaded object is modified in place and inserted as the new report, so every
            // column not overwritten below carries over from the original.
            T07_report t07_report = t07_reportDAO.getT07_reportDisp1(sqlMap,
                    orig_reportkey);
            // 报告编号：R + 当前日期(8位) + 序列号
            String newreportkey = "R"
                    + DateUtils.getDate10to8(DateUtils.dateToStringShort(DateUtils
                            .getCurrDateTime())) + getSequenceNextVal("T07_REPORT_SEQ");
            t07_report.setApplication_num(application.getApplication_num());
            t07_report.setReportkey(StringUtils.null2String(newreportkey));
            t07_report.setPbc_msg_type_cd(application.getCase_kind());
            t07_report.setCreate_dt(DateUtils.getCurrDateTime());
            t07_report.setOrig_reportkey(orig_reportkey);
            t07_report.setReport_status_cd("1");
            int rows = 0;
            rows = t07_reportDAO.insertT07_report(sqlMap, t07_report);
            if (rows <= 0) {
                issuss = false;
                throw new Exception("写入报告表信息失败！");
            }
            T07_receiptDAO t07_receiptDAO = new T07_receiptDAO();
            T07_report_case t07_report_case = new T07_report_case();
            t07_report_case.setApplication_num(t07_report.getApplication_num());
            t07_report_case.setReportkey(t07_report.getReportkey());
            t07_report_case.setCreate_dt(DateUtils.getCurrDateTime());
            t07_receiptDAO.insertT07_report_case(sqlMap, t07_report_case);
            // 在DB TABLE 里写入报文基本信息RBIF
            T07_nbs_rbifDAO t07_nbs_rbifDAO = (T07_nbs_rbifDAO) context
                    .getBean("t07_nbs_rbifDAO");
            // The original header is reused, stamped with the current time and the logged-in
            // user's name, and inserted under the new key.
            T07_nbs_rbif t07_nbs_rbif = t07_nbs_rbifDAO.getT07_nbs_rbifDisp1(
                    sqlMap, orig_reportkey);
            t07_nbs_rbif.setReportkey(newreportkey);
            t07_nbs_rbif.setOrig_reportkey(orig_reportkey);
            t07_nbs_rbif.setRpdt(DateUtils.getCurrDateTime());
            t07_nbs_rbif.setRpnm(auth.getT00_user().getUsername());
            rows = t07_nbs_rbifDAO.insertT07_nbs_rbif(sqlMap, t07_nbs_rbif);
            if (rows <= 0) {
                issuss = false;
                throw new Exception("写入可疑－正常报告报告基本信息失败！");
            }
            // 在DB TABLE 里写入报文信息CTIF
            T07_nbs_ctifDAO t07_nbs_ctifDAO = (T07_nbs_ctifDAO) context
                    .getBean("t07_nbs_ctifDAO");
            // The query template matches the original key with fromcase "0" and report_time_cd
            // "1". Only rows carrying those flags are copied, and the atif and rpdi queries below
            // use the same filter.
            T07_nbs_ctif t07_nbs_ctif1 = new T07_nbs_ctif();
            t07_nbs_ctif1.setReportkey(orig_reportkey);
            t07_nbs_ctif1.setFromcase("0");
            t07_nbs_ctif1.setReport_time_cd("1");
            ArrayList t07_nbs_ctifList = t07_nbs_ctifDAO
                    .getT07_nbs_ctifList1(sqlMap, t07_nbs_ctif1);
            Iterator indicIter = t07_nbs_ctifList.iterator();
            while (indicIter.hasNext()) {
                T07_nbs_ctif t07_nbs_ctif = (T07_nbs_ctif) indicIter.next();
                t07_nbs_ctif.setReportkey(newreportkey);
                t07_nbs_ctif.setOrig_reportkey(orig_reportkey);
                rows = t07_nbs_ctifDAO.insertT07_nbs_ctif(sqlMap, t07_nbs_ctif);
                if (rows <= 0) {
                    issuss = false;
                    throw new Exception("写入可疑－正常报告客户信息失败！");
                }
            }
            // 在DB TABLE 里写入报文信息ATIF
            T07_nbs_atifDAO t07_nbs_atifDAO = (T07_nbs_atifDAO) context
                    .getBean("t07_nbs_atifDAO");
            T07_nbs_atif t07_nbs_atif1 = new T07_nbs_atif();
            t07_nbs_atif1.setReportkey(orig_reportkey);
            t07_nbs_atif1.setFromcase("0");
            t07_nbs_atif1.setReport_time_cd("1");
            ArrayList atifList = t07_nbs_atifDAO
                    .getT07_nbs_atifList(sqlMap, t07_nbs_atif1);
            Iterator t07_nbs_atifItera = atifList.iterator();
            while (t07_nbs_atifItera.hasNext()) {
                T07_nbs_atif t07_nbs_atif = (T07_nbs_atif) t07_nbs_atifItera
                        .next();
                t07_nbs_atif.setReportkey(newreportkey);
                t07_nbs_atif.setOrig_reportkey(orig_reportkey);
                rows = t07_nbs_atifDAO.insertT07_nbs_atif(sqlMap, t07_nbs_atif);
                if (rows <= 0) {
                    issuss = false;
                    throw new Exception("写入可疑－正常报告报告基本信息失败！");
                }
            }
            // 在DB TABLE 里写入报文信息rpdi(交易信息)
            T07_nbs_rpdiDAO t07_nbs_rpdiDAO = (T07_nbs_rpdiDAO) context
                    .getBean("t07_nbs_rpdiDAO");
            T07_nbs_rpdi t07_nbs_rpdi1 = new T07_nbs_rpdi();
            t07_nbs_rpdi1.setReportkey(orig_reportkey);
            t07_nbs_rpdi1.setFromcase("0");
            t07_nbs_rpdi1.setReport_time_cd("1");
            ArrayList rpdiList = t07_nbs_rpdiDAO.getT07_nbs_rpdiList(sqlMap,
                    t07_nbs_rpdi1);
            Iterator iteratorRpdi = rpdiList.iterator();
            while (iteratorRpdi.hasNext()) {
                T07_nbs_rpdi t07_nbs_rpdi = (T07_nbs_rpdi) iteratorRpdi.next();
                t07_nbs_rpdi.setReportkey(newreportkey);
                t07_nbs_rpdi.setOrig_reportkey(orig_reportkey);
                rows = t07_nbs_rpdiDAO.insertT07_nbs_rpdi(sqlMap, t07_nbs_rpdi);
                if (rows <= 0) {
                    issuss = false;
                    throw new Exception("写入可疑－正常报告交易信息失败！");
                }
            }
            // 在DB TABLE 里写入报文信息attach(所属附件)
            T07_nbs_attach t07_nbs_attach1 = new T07_nbs_attach();
            t07_nbs_attach1.setReportkey(orig_reportkey);
            // Attachment rows are read and written through the rpdi DAO, their query filters only
            // on the original key, and their insert row counts are not checked.
            ArrayList attachList = t07_nbs_rpdiDAO.getT07_nbs_attachList(sqlMap,
                    t07_nbs_attach1);
            Iterator iteratorAttach = attachList.iterator();
            while (iteratorAttach.hasNext()) {
                T07_nbs_attach t07_nbs_attach = (T07_nbs_attach) iteratorAttach
                        .next();
                t07_nbs_attach.setReportkey(newreportkey);
                t07_nbs_attach.setOrig_reportkey(orig_reportkey);
                rows = t07_nbs_rpdiDAO.insertT07_nbs_attach(sqlMap,
                        t07_nbs_attach);
            }
        } catch (Exception e) {
            // Exceptions are not rethrown here. Any exception makes the method return false.
            e.printStackTrace();
            return false;
        }
        return issuss;
    }

    public boolean addReportDelete(SqlMapClient sqlMap, String type,
            HashMap rbifHash, T07_case_application application,
            Authorization auth, ApplicationContext context) throws Exception {
        boolean issuss = true;
        // The report DAO and the receipt DAO are constructed directly here, while the rbif DAO is
        // taken from the context.
        T07_reportDAO t07_reportDAO = new T07_reportDAO();
        HashMap partyhash = new HashMap();
        T07_report t07_report = new T07_report();
        try {
            int rows = 0;
            // 报告编号：R + 当前日期(8位) + 序列号
            String reportkey = "R"
                    + DateUtils.getDate10to8(DateUtils.dateToStringShort(DateUtils
                            .getCurrDateTime())) + getSequenceNextVal("T07_REPORT_SEQ");
            // 在DB TABLE 里写入报文基本信息RBIF
            T07_nbh_rbifDAO t07_dbh_rbifDAO = (T07_nbh_rbifDAO) context.getBean("t07_nbh_rbifDAO");
            T07_dbh_rbif t07_dbh_rbif = new T07_dbh_rbif();
            LinkedHashMap report_organ_map = cm.getMapFromCache("report_organ_map");
            // The organ is resolved from the application's org id here, whereas the report row
            // further down takes create_org from the logged-in user.
            String organkey = (String) report_organ_map.get(application.getApp_org_id());
            LinkedHashMap report_organ = cm.getMapFromCache("report_organ");
            String organname = (String) report_organ.get(organkey);
            t07_dbh_rbif.setReportkey(reportkey);
            t07_dbh_rbif.setRinm(organname);
            t07_dbh_rbif.setRicd(organkey);
            t07_dbh_rbif.setDrdt(DateUtils.getCurrDateTime());
            // The header count defaults to the number of transactions. Types "2" to "4" overwrite
            // it with "@N" inside their loops, so for an empty map it stays "0".
            t07_dbh_rbif.setDttn(String.valueOf(rbifHash.size()));
            t07_dbh_rbif.setValidate_ind("1");
            // One detail object is reused for every insert. Each branch sets the same seven fields
            // on every pass, so no value from an earlier row leaks into a later one.
            T07_dbh_dtdt t07_dbh_dtdt = new T07_dbh_dtdt();
            // All four branches share one iterator. At most one branch matches, so the iterator is
            // consumed only once.
            Iterator rbif_iter = rbifHash.entrySet().iterator();
            if (type != null && type.equals("1")) {
                int i = 1;
                while (rbif_iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) rbif_iter.next();
                    T07_nbh_tsdt t07_nbh_tsdt = (T07_nbh_tsdt) entry.getValue();
                    t07_dbh_dtdt.setReportkey(reportkey);
                    t07_dbh_dtdt.setDtdt_seqno(String.valueOf(i));
                    t07_dbh_dtdt.setCsnm(StringUtils.nullToStr(t07_nbh_tsdt
                            .getParty_id()));
                    t07_dbh_dtdt.setCrcd(StringUtils.nullToStr(t07_nbh_tsdt
                            .getCrcd()));
                    t07_dbh_dtdt.setTicd(StringUtils.nullToStr(t07_nbh_tsdt
                            .getTicd()));
                    t07_dbh_dtdt.setHtdt(t07_nbh_tsdt.getTstm());
                    t07_dbh_dtdt.setValidate_ind("");
                    rows = t07_dbh_rbifDAO.insertT07_dbh_dtdt(sqlMap,
                            t07_dbh_dtdt);
                    if (rows <= 0) {
                        throw new Exception("写入大额删除报告交易信息失败！");
                    }
                    // Only type "1" collects parties, so party_num is "0" for every other type.
                    partyhash.put(t07_nbh_tsdt.getParty_id(), t07_nbh_tsdt);
                    i++;
                }
            }
            if (type != null && type.equals("2")) {
                int i = 1;
                while (rbif_iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) rbif_iter.next();
                    String report_key = (String) entry.getKey();
                    T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
                    t07_nbh_tsdt = (T07_nbh_tsdt) rbifHash.get(report_key);
                    t07_dbh_dtdt.setReportkey(StringUtils
                            .nullToStr(reportkey));
                    t07_dbh_dtdt.setCsnm(StringUtils.nullToStr(t07_nbh_tsdt
                            .getParty_id()));
                    t07_dbh_dtdt.setHtdt(t07_nbh_tsdt.getTstm());
                    t07_dbh_dtdt.setDtdt_seqno(String.valueOf(i));
                    t07_dbh_dtdt.setCrcd(StringUtils.nullToStr(t07_nbh_tsdt
                            .getCrcd()));
                    // Markers such as "@A" and "@N" are two characters starting with "@".
                    // replace_null blanks out exactly that form when export.templet is unset or
                    // "0".
                    t07_dbh_dtdt.setTicd("@A");
                    t07_dbh_rbif.setDttn("@N");
                    t07_dbh_dtdt.setValidate_ind("");
                    rows = t07_dbh_rbifDAO.insertT07_dbh_dtdt(sqlMap,
                            t07_dbh_dtdt);
                    if (rows <= 0) {
                        throw new Exception("写入按大额交易特征码批量删除信息失败！");
                    }
                    i++;
                }
            }
            if (type != null && type.equals("3")) {
                int i = 1;
                while (rbif_iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) rbif_iter.next();
                    String report_key = (String) entry.getKey();
                    T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
                    t07_nbh_tsdt = (T07_nbh_tsdt) rbifHash.get(report_key);
                    t07_dbh_dtdt.setReportkey(StringUtils
                            .nullToStr(reportkey));
                    t07_dbh_dtdt.setCsnm(StringUtils.nullToStr(t07_nbh_tsdt
                            .getParty_id()));
                    t07_dbh_dtdt.setHtdt(t07_nbh_tsdt.getTstm());
                    t07_dbh_dtdt.setDtdt_seqno(String.valueOf(i));
                    t07_dbh_dtdt.setCrcd("@A");
                    t07_dbh_dtdt.setTicd("@A");
                    t07_dbh_rbif.setDttn("@N");
                    t07_dbh_dtdt.setValidate_ind("");
                    rows = t07_dbh_rbifDAO.insertT07_dbh_dtdt(sqlMap,
                            t07_dbh_dtdt);
                    if (rows <= 0) {
                        throw new Exception("写入按大额交易特征码批量删除信息失败！");
                    }
                    i++;
                }
            }
            if (type != null && type.equals("4")) {
                int i = 1;
                while (rbif_iter.hasNext()) {
                    Map.Entry entry = (Map.Entry) rbif_iter.next();
                    String report_key = (String) entry.getKey();
                    T07_nbh_tsdt t07_nbh_tsdt = new T07_nbh_tsdt();
                    t07_nbh_tsdt = (T07_nbh_tsdt) rbifHash.get(report_key);
                    t07_dbh_dtdt.setReportkey(StringUtils
                            .nullToStr(reportkey));
                    t07_dbh_rbif.setDttn("@N");
                    t07_dbh_dtdt.setHtdt(t07_nbh_tsdt.getTstm());
                    t07_dbh_dtdt.setDtdt_seqno(String.valueOf(i));
                    t07_dbh_dtdt.setCsnm("@A");
                    t07_dbh_dtdt.setCrcd("@A");
                    t07_dbh_dtdt.setTicd("@A");
                    t07_dbh_dtdt.setValidate_ind("");
                    rows = t07_dbh_rbifDAO.insertT07_dbh_dtdt(sqlMap,
                            t07_dbh_dtdt);
                    if (rows <= 0) {
                        throw new Exception("写入 按交易日期批量删除信息失败！");
                    }
                    i++;
                }
            }
            // The header is inserted after the detail loops, so its Dttn reflects any "@N" a loop
            // has set.
            rows = t07_dbh_rbifDAO.insertT07_dbh_rbif(sqlMap, t07_dbh_rbif);
            if (rows <= 0) {
                throw new Exception("写入大额－删除报告基本信息失败！");
            }
            t07_report.setReportkey(StringUtils.null2String(reportkey));
            t07_report.setApplication_num(application.getApplication_num());
            t07_report.setTrans_num(StringUtils.nullToStr(Integer
                    .toString(rbifHash.size())));
            t07_report.setParty_num(StringUtils.nullToStr(Integer
                    .toString(partyhash.size())));
            t07_report.setData_dt(DateUtils.getCurrDateTime());
            // The creating org comes from the logged-in user, and the interface key is always "BH"
            // whatever the application's cast type.
            t07_report.setCreate_org(auth.getT00_user().getOrgankey());
            t07_report.setInterfacekey(StringUtils.null2String("BH"));
            t07_report.setPbc_msg_type_cd(StringUtils.nullToStr(application
                    .getCase_kind()));
            t07_report.setReport_status_cd("1");
            t07_report.setCreate_type_cd("2");
            t07_report.setCreate_dt(DateUtils.getCurrDateTime());
            t07_report.setValidate_ind("1");

            rows = t07_reportDAO.insertT07_report(sqlMap, t07_report);
            if (rows <= 0) {
                throw new Exception("写入报告表信息失败！");
            }
            T07_receiptDAO t07_receiptDAO = new T07_receiptDAO();
            T07_report_case t07_report_case = new T07_report_case();
            t07_report_case.setApplication_num(t07_report.getApplication_num());
            t07_report_case.setReportkey(t07_report.getReportkey());
            t07_report_case.setCreate_dt(DateUtils.getCurrDateTime());
            t07_receiptDAO.insertT07_report_case(sqlMap, t07_report_case);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is printed and then rethrown to the caller, unlike addReportError and
            // addReportErrorK, which return false.
            throw e;
        }
        return issuss;
    }
    /**
     * Normalises a value for output: null becomes "", and a two-character marker starting with "@"
     * becomes "" unless export.templet is configured with a value other than "0".
     */
    public String replace_null(String value){
        if (value == null )
            value = "";
        // When export.templet is set to anything other than "0", values pass through unchanged
        // apart from null becoming "".
        if (sysConfig.getProperty("export.templet") != null && !sysConfig.getProperty("export.templet").equals("0"))
            return value;
        // For example, "@A" becomes "", while "@" (length 1), "@AB" (length 3) and "AB" are
        // returned as given.
        if (value != null && !value.equals("") && value.length() == 2 && value.substring(0 , 1).equals("@")){
            return "";
        }
        return value;
    }
}
