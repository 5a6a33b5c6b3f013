/*
 * An iBATIS data-access object for receipt records and the rows tied to them. Most methods pass
 * the caller's SqlMapClient and a DTO to one named SQL map statement, and return the affected-row
 * count or the mapped result. The list readers also fill display-only fields on each row: a
 * receipt type label from the cached "receipt_type" map and formatted dates. The paged list also
 * sets a full file path, a message file name and a search type. The search types it builds
 * ("FDRCBH", "FDRCBS") are the codes getT07_receiptDisp branches on. Every call uses the
 * SqlMapClient passed in, so the caller decides the transaction scope; cm and logger are inherited
 * from BaseDAO.
 */
package com.privevel.aml.pbcreport.dao;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bh;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bh_fcrc;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bh_fcrc_rcif;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bs;
import com.privevel.aml.pbcreport.dto.T07_08_fdrc_bs_fcrc;
import com.privevel.aml.pbcreport.dto.T07_fdcf;
import com.privevel.aml.pbcreport.dto.T07_fdcf_fcer;
import com.privevel.aml.pbcreport.dto.T07_ibh_rbif;
import com.privevel.aml.pbcreport.dto.T07_ibh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_msg;
import com.privevel.aml.pbcreport.dto.T07_nbh_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbh_htcr;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
import com.privevel.aml.pbcreport.dto.T07_nbs_atif;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.aml.pbcreport.dto.T07_receipt;
import com.privevel.aml.pbcreport.dto.T07_report;
import com.privevel.aml.pbcreport.dto.T07_report_case;
import com.privevel.common.base.BaseDAO;
import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.springframework.context.ApplicationContext;

public class T07_receiptDAO extends BaseDAO {

    @SuppressWarnings("unchecked")
    public ArrayList getT07_case_receiptList(SqlMapClient sqlMap, T07_receipt t07_case_receipt) throws SQLException {
        // Runs the unpaged query, then copies each row into a typed list after adding display
        // fields.
        ArrayList list = (ArrayList) sqlMap.queryForList("getT07_case_receiptList", t07_case_receipt);
        ArrayList<T07_receipt> t07_receiptList = new ArrayList<T07_receipt>();

        LinkedHashMap receipt_typeMap = cm.getMapFromCache("receipt_type");

        for (Iterator iter = list.iterator(); iter.hasNext();) {
            T07_receipt t07_receipt = (T07_receipt) iter.next();
            // A code with no entry in the cached map leaves the label null, because
            // LinkedHashMap.get returns null for an absent key.
            t07_receipt.setReceipt_type_cd_disp((String) receipt_typeMap.get(t07_receipt.getReceipt_type_cd()));
            t07_receipt.setCreate_dt_disp(DateUtils.dateToString(t07_receipt.getCreate_dt()));
            t07_receiptList.add(t07_receipt);
        }

        return t07_receiptList;
    }

    public int insertT07_report_case(SqlMapClient sqlMap, T07_report_case t07_report_case) throws SQLException {
        // The count is whatever sqlMap.update reports for the insert statement, normally 1 for a
        // single-row insert.
        int i = sqlMap.update("insertT07_report_case08", t07_report_case);
        return i;
    }

    @SuppressWarnings("unchecked")
    public ArrayList getT07_receiptList(SqlMapClient sqlMap, T07_receipt t07_receipt, int iStartRec, int iPageSize,
	    ApplicationContext context) throws SQLException {
	// iBATIS skips iStartRec rows and returns at most iPageSize rows. For example, start 20 and
	// size 10 give rows 21 to 30. getT07_receiptListCount supplies the total for the pager.
	ArrayList list = (ArrayList) sqlMap.queryForList("getT07_receiptList08", t07_receipt, iStartRec, iPageSize);
	ArrayList<T07_receipt> t07_receiptList = new ArrayList<T07_receipt>();

	XMLProperties config = (XMLProperties) context.getBean("sysConfig");

	// The configured import root is joined to each stored relative path by plain concatenation
	// with no separator added. For example, "/data/in/" + "r1.xml" gives "/data/in/r1.xml", so one
	// of the two parts must carry the slash.
	String rootPath = (String) config.getProperty("data.import");

	LinkedHashMap receipt_typeMap = cm.getMapFromCache("receipt_type");

	for (Iterator iter = list.iterator(); iter.hasNext();) {
	    T07_receipt t07_receipt1 = (T07_receipt) iter.next();
	    t07_receipt1.setReceipt_type_cd_disp((String) receipt_typeMap.get(t07_receipt1.getReceipt_type_cd()));
	    t07_receipt1.setCreate_dt_disp(DateUtils.dateToString(t07_receipt1.getCreate_dt()));
	    if (t07_receipt1.getPbc_crt_dt() != null) {
	    	// The PBC creation time is stored as a 14-digit string such as "20100315143000". It is
	    	// parsed with that pattern and then reformatted through DateUtils for display.
	    	Date pbc_dt = DateUtils.stringToDate(t07_receipt1.getPbc_crt_dt(), "yyyyMMddHHmmss");
			t07_receipt1.setPbc_crt_dt_disp(DateUtils.dateToString(pbc_dt));
		}
	    // Empty or null paths are left as they are, so the root is never prefixed to nothing.
	    if (t07_receipt1.getReceipt_filepath() != null && !"".equals(t07_receipt1.getReceipt_filepath())) {
		t07_receipt1.setReceipt_filepath(rootPath + t07_receipt1.getReceipt_filepath());
	    }
	    if (t07_receipt1.getReceipt_file() != null && !"".equals(t07_receipt1.getReceipt_file())) {
		
		String receiptFile = t07_receipt1.getReceipt_file();
		// Takes the text between the first '[' and the first ']' and appends ".XML". For example,
		// "X[ABC123]Y" gives "ABC123.XML". A name without ']' makes indexOf return -1, and
		// substring then throws StringIndexOutOfBoundsException.
		t07_receipt1.setMsgFile(receiptFile.substring(receiptFile.indexOf('[') + 1, receiptFile.indexOf(']')) + ".XML");

		// substring(6, 8) needs a file name of at least 8 characters. For example, a name whose
		// 7th and 8th characters are "BH" gives "FDRCBH", the code getT07_receiptDisp uses to pick
		// its statement.
		if ("FDRC".equals(t07_receipt1.getReceipt_type_cd())) {
		    //取回执信息类型（回执文件名第7、8位）
		    t07_receipt1.setReceipt_search_type(t07_receipt1.getReceipt_type_cd() + receiptFile.substring(6, 8));
		}
		else {
		    // For non-FDRC types the search type is just the type code. When receipt_file is
		    // empty, neither this field nor msgFile is set here.
		    t07_receipt1.setReceipt_search_type(t07_receipt1.getReceipt_type_cd());
		}
	    }
	    t07_receiptList.add(t07_receipt1);
	}

	return t07_receiptList;
    }

    public int getT07_receiptListCount(SqlMapClient sqlMap, T07_receipt t07_receipt) throws SQLException {
    	
        // The Integer result is auto-unboxed on return, so a statement that yields no row throws
        // NullPointerException instead of returning 0.
        Integer iCount = (Integer) sqlMap.queryForObject("getT07_receiptListCount08", t07_receipt);
        return iCount;
    }

    @SuppressWarnings("unchecked")
    public ArrayList getT07_receiptList_FD(SqlMapClient sqlMap, T07_receipt t07_receipt) throws SQLException {
        ArrayList list = (ArrayList) sqlMap.queryForList("getT07_receiptList_FD08", t07_receipt);
        // Replaces a null result with an empty list so callers can iterate without a null check.
        if (null == list) {
            list = new ArrayList();
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public ArrayList getT07_msgListByFileName(SqlMapClient sqlMap, String fileName) throws SQLException {
        ArrayList list = (ArrayList) sqlMap.queryForList("getT07_msgListByFileName", fileName);
        if (null == list) {
            list = new ArrayList();
        }
        return list;
    }

    public int insertT07_receipt(SqlMapClient sqlMap, T07_receipt t07_receipt) throws SQLException {
        int i = sqlMap.update("insertT07_receipt08", t07_receipt);
        return i;
    }

    public int insertT07_fdcf(SqlMapClient sqlMap, T07_fdcf t07_fdcf) throws SQLException {
        int i = sqlMap.update("insertT07_fdcf08", t07_fdcf);
        return i;
    }

    public int insertT07_fdcf_fcer(SqlMapClient sqlMap, T07_fdcf_fcer t07_fdcf_fcer) throws SQLException {
        int i = sqlMap.update("insertT07_fdcf_fcer08", t07_fdcf_fcer);
        return i;
    }

    /**
     * Updates the message row from the fields set on t07_msg; the returned count is 0 when no row
     * matches.
     */
    public int modifyT07_msgStatus(SqlMapClient sqlMap, T07_msg t07_msg) throws SQLException {
        int i = sqlMap.update("updateT07_msg08", t07_msg);
        return i;
    }

    public T07_nbh_htcr getT07_nbh_htcr(SqlMapClient sqlMap, T07_nbh_htcr t07_nbh_htcr) throws SQLException {
        // queryForObject returns null when no row matches and throws SQLException when more than
        // one does.
        T07_nbh_htcr t07_nbh_htcr1 = (T07_nbh_htcr) sqlMap.queryForObject("getT07_nbh_htcr08", t07_nbh_htcr);
        return t07_nbh_htcr1;
    }

    /**
     * The six updt...ValidateInd methods share one pattern: each runs its own "updat..." statement
     * with the given DTO and returns the affected-row count.
     */
    public int updtT07_nbh_tsdtValidateInd(SqlMapClient sqlMap, T07_nbh_tsdt t07_nbh_tsdt) throws SQLException {
        int i = sqlMap.update("updatT07_nbh_tsdtValidateInd", t07_nbh_tsdt);
        return i;
    }

    public int updtT07_nbh_ctifValidateInd(SqlMapClient sqlMap, T07_nbh_ctif t07_nbh_ctif) throws SQLException {
        int i = sqlMap.update("updatT07_nbh_ctifValidateInd", t07_nbh_ctif);
        return i;
    }

    public int updtT07_ibh_tsdtValidateInd(SqlMapClient sqlMap, T07_ibh_tsdt t07_ibh_tsdt) throws SQLException {
        int i = sqlMap.update("updatT07_ibh_tsdtValidateInd", t07_ibh_tsdt);
        return i;
    }

    public int updtT07_nbs_rpdiValidateInd(SqlMapClient sqlMap, T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {
	int i = sqlMap.update("updatT07_nbs_rpdiValidateInd", t07_nbs_rpdi);
	return i;
    }

    public int updtT07_nbs_ctifValidateInd(SqlMapClient sqlMap, T07_nbs_ctif t07_nbs_ctif) throws SQLException {
	int i = sqlMap.update("updatT07_nbs_ctifValidateInd", t07_nbs_ctif);
	return i;
    }

    public int updtT07_nbs_atifValidateInd(SqlMapClient sqlMap, T07_nbs_atif t07_nbs_atif) throws SQLException {
	int i = sqlMap.update("updatT07_nbs_atifValidateInd", t07_nbs_atif);
	return i;
    }

    public int modifyT07_report(SqlMapClient sqlMap, T07_report t07_report) throws SQLException {
	int i = sqlMap.update("updateT07_report08", t07_report);
	return i;
    }

    public int insertT07_08_fdrc_bh(SqlMapClient sqlMap, T07_08_fdrc_bh t07_08_fdrc_bh) throws SQLException {
	int i = sqlMap.update("insertT07_08_fdrc_bh08", t07_08_fdrc_bh);
	return i;
    }

    public int insertT07_ibh_rbif(SqlMapClient sqlMap, T07_ibh_rbif t07_ibh_rbif) throws SQLException {
	int i = sqlMap.update("insertT07_ibh_rbif", t07_ibh_rbif);
	return i;
    }

    public int insertT07_ibh_tsdt(SqlMapClient sqlMap, T07_ibh_tsdt t07_ibh_tsdt) throws SQLException {
	int i = sqlMap.update("insertT07_ibh_tsdt", t07_ibh_tsdt);
	return i;
    }

    public int insertT07_08_fdrc_bh_fcrc(SqlMapClient sqlMap, T07_08_fdrc_bh_fcrc t07_08_fdrc_bh_fcrc)
	    throws SQLException {
	// Logs the key fields of the row, one per line, before the insert, so they are recorded even
	// if the insert fails.
	logger.info("\n" + t07_08_fdrc_bh_fcrc.getReceiptkey() + "\n" + t07_08_fdrc_bh_fcrc.getFcrc_seqno()
		+ "\n" + t07_08_fdrc_bh_fcrc.getOcnm() + "\n" + t07_08_fdrc_bh_fcrc.getOtcd() + "\n"
		+ t07_08_fdrc_bh_fcrc.getOtdt() + "\n" + t07_08_fdrc_bh_fcrc.getOtic() + "\n");

	int i = sqlMap.update("insertT07_08_fdrc_bh_fcrc", t07_08_fdrc_bh_fcrc);
	return i;
    }

    public int insertT07_08_fdrc_bh_fcrc_rcif(SqlMapClient sqlMap, T07_08_fdrc_bh_fcrc_rcif t07_08_fdrc_bh_fcrc_rcif)
	    throws SQLException {
	int i = sqlMap.update("insertT07_08_fdrc_bh_fcrc_rcif", t07_08_fdrc_bh_fcrc_rcif);
	return i;
    }

    public T07_ibh_tsdt getT07_ibh_tsdt(SqlMapClient sqlMap, T07_nbh_tsdt t07_nbh_tsdt) throws SQLException {
	// The parameter is a T07_nbh_tsdt, while the statement maps its result to T07_ibh_tsdt; the
	// method returns null when no row is found.
	T07_ibh_tsdt t07_ibh_tsdt = (T07_ibh_tsdt) sqlMap.queryForObject("getT07_ibh_tsdt08", t07_nbh_tsdt);
	return t07_ibh_tsdt;
    }

    public int insertT07_08_fdrc_bs(SqlMapClient sqlMap, T07_08_fdrc_bs t07_08_fdrc_bs) throws SQLException {
	int i = sqlMap.update("insertT07_08_fdrc_bs", t07_08_fdrc_bs);
	return i;
    }

    public int insertT07_08_fdrc_bs_fcrc(SqlMapClient sqlMap, T07_08_fdrc_bs_fcrc t07_08_fdrc_bs_fcrc)
	    throws SQLException {
	int i = sqlMap.update("insertT07_08_fdrc_bs_fcrc", t07_08_fdrc_bs_fcrc);
	return i;
    }

    public String getT07_nbs_rpdiValidateIndOrgan(SqlMapClient sqlMap, T07_nbs_rpdi t07_nbs_rpdi) throws SQLException {
	// Returns the single organ key string from the statement, or null when no row matches.
	String organkey = (String) sqlMap.queryForObject("getT07_nbs_rpdiValidateIndOrgan", t07_nbs_rpdi);
	return organkey;
    }

    public ArrayList getT07_fdsc_bs_rpdi(SqlMapClient sqlMap, T07_receipt t07_receipt) throws SQLException {
	// Returns the raw mapped rows with no display fields added.
	ArrayList organkey = (ArrayList) sqlMap.queryForList("getT07_fdsc_bs_rpdi", t07_receipt);
	return organkey;
    }

    public int insertT07_fdsc_bs_rpdi_count(SqlMapClient sqlMap, T07_receipt t07_receipt) throws SQLException {
	// Both count statements take the same receipt DTO; which one runs is left to the caller.
	int i = sqlMap.update("insertT07_fdsc_bs_rpdi_count", t07_receipt);
	return i;
    }

    public int updateT07_fdsc_bs_rpdi_count(SqlMapClient sqlMap, T07_receipt t07_receipt) throws SQLException {
	int i = sqlMap.update("updateT07_fdsc_bs_rpdi_count", t07_receipt);
	return i;
    }

    @SuppressWarnings("unchecked")
    public ArrayList getT07_msgListByMsgName(SqlMapClient sqlMap, T07_msg t07_msg) throws SQLException {
        ArrayList list = (ArrayList) sqlMap.queryForList("getT07_msgListByMsgName", t07_msg);
        if (null == list) {
            list = new ArrayList();
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    public ArrayList getT07_receiptDisp(SqlMapClient sqlMap, T07_receipt t07_receipt) throws SQLException {

	LinkedHashMap receipt_typeMap = cm.getMapFromCache("receipt_type");
	ArrayList t07_receiptList = new ArrayList();

	// Chooses the detail statement by receipt type code: "FDRCBH" runs getT07_receiptDisp01,
	// "FDRCBS" runs getT07_receiptDisp02, and any other value, including null, runs
	// getT07_receiptDisp03. The empty list created above is always replaced.
	if ("FDRCBH".equals(t07_receipt.getReceipt_type_cd())) {
	    t07_receiptList = (ArrayList) sqlMap.queryForList("getT07_receiptDisp01", t07_receipt);
	}
	else if ("FDRCBS".equals(t07_receipt.getReceipt_type_cd())) {
	    t07_receiptList = (ArrayList) sqlMap.queryForList("getT07_receiptDisp02", t07_receipt);
	}
	else {
	    t07_receiptList = (ArrayList) sqlMap.queryForList("getT07_receiptDisp03", t07_receipt);
	}

	for (int i = 0; i < t07_receiptList.size(); i++) {
	    T07_receipt t07_receipt1 = (T07_receipt) t07_receiptList.get(i);
	    // Rows without a type code keep a null label instead of a lookup with a null key.
	    if (null != t07_receipt1.getReceipt_type_cd())
	    	t07_receipt1.setReceipt_type_cd_disp((String) receipt_typeMap.get(t07_receipt1.getReceipt_type_cd()));
	}
	return t07_receiptList;

    }

    public int modifyT07_packetStatus(SqlMapClient sqlMap) throws SQLException {
	// Takes no parameter object, so the rows changed depend only on the statement's own SQL.
	int i = sqlMap.update("updateT07_packetStatus");
	return i;
    }

    public T07_receipt getT07_receiptByMsgkey(SqlMapClient sqlMap, String msgkey) throws SQLException {
	LinkedHashMap receipt_typeMap = cm.getMapFromCache("receipt_type");

	T07_receipt receipt = new T07_receipt();
	// Only the first row is used and any further rows are ignored.
	ArrayList list = (ArrayList) sqlMap.queryForList("getT07_receiptByMsgkey", msgkey);

	if (list.size() > 0) {
	    receipt = (T07_receipt) list.get(0);

	    if (null != receipt.getReceipt_type_cd()) {
		receipt.setReceipt_type_cd_disp((String) receipt_typeMap.get(receipt.getReceipt_type_cd()));
	    }
	}
	// When nothing matches, the result is a new empty T07_receipt, never null, so callers must
	// check its fields rather than test for null.
	return receipt;
    }

    public ArrayList getT07_receiptDisp1(SqlMapClient sqlMap, T07_receipt t07_receipt, String cast_type) throws SQLException {

	LinkedHashMap receipt_typeMap = cm.getMapFromCache("receipt_type");
	ArrayList t07_receiptList = new ArrayList();

	// "FDRC" with cast_type "1" runs getT07_receiptDisp001, and "FDRC" with "2" runs
	// getT07_receiptDisp002. Every other pair runs getT07_receiptDisp003, including a null
	// cast_type, since "1".equals(null) is false.
	if ("FDRC".equals(t07_receipt.getReceipt_type_cd()) && "1".equals(cast_type)) {
	    t07_receiptList = (ArrayList) sqlMap.queryForList("getT07_receiptDisp001", t07_receipt);
	}
	else if ("FDRC".equals(t07_receipt.getReceipt_type_cd()) && "2".equals(cast_type)) {
	    t07_receiptList = (ArrayList) sqlMap.queryForList("getT07_receiptDisp002", t07_receipt);
	}
	else {
	    t07_receiptList = (ArrayList) sqlMap.queryForList("getT07_receiptDisp003", t07_receipt);
	}

	for (int i = 0; i < t07_receiptList.size(); i++) {
	    T07_receipt t07_receipt1 = (T07_receipt) t07_receiptList.get(i);
	    // Same label fill as getT07_receiptDisp: labels come from the cached map and null codes
	    // are skipped.
	    if (null != t07_receipt1.getReceipt_type_cd())
		t07_receipt1.setReceipt_type_cd_disp((String) receipt_typeMap.get(t07_receipt1.getReceipt_type_cd()));
	}
	return t07_receiptList;
    }
}
