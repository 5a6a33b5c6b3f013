/*
 * Writes a DHTR XML report for one report key. It reads the header and the detail rows through the
 * single t07_dbh_rbifDAO bean. The header fills RBIF, and each detail row becomes a DTDT element
 * carrying a sequence number, HTDT date, name, CRCD and TICD. It returns the file name, or "-1"
 * when the header key is empty and "-2" when there are no detail rows; both return before save.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_dbh_rbifDAO;
import com.privevel.aml.pbcreport.dto.T07_dbh_dtdt;
import com.privevel.aml.pbcreport.dto.T07_dbh_rbif;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.springframework.context.ApplicationContext;

import pbcreport.DBH.xmlbean.DHTRDocument;
import pbcreport.DBH.xmlbean.DTDTType;
import pbcreport.DBH.xmlbean.DTDTsType;
import pbcreport.DBH.xmlbean.RBIFType;

public class CreateDBH extends CreateXMLBO
	{
	   @Override
		public String writeXML(CatchManager cm, SqlMapClient sqlMap, String reportkey, String filePathName,
				ApplicationContext context,String reported) throws Exception
		{

			File DBHfile = FileUtils.getFile(filePathName);
			DHTRDocument doc;
			DHTRDocument.DHTR DHTR1;
			// An existing file that cannot be deleted is parsed and extended
			if (DBHfile.exists() && !DBHfile.delete())
			{
				doc = DHTRDocument.Factory.parse(DBHfile);
				DHTR1 = doc.getDHTR();
			} else
			{
				doc = DHTRDocument.Factory.newInstance();
				DHTR1 = doc.addNewDHTR();
			}
			// RBIF is attached before the header check; an early return discards the document.
			RBIFType RBIF = DHTR1.addNewRBIF();
			T07_dbh_rbifDAO t07_dbh_rbifDAO = (T07_dbh_rbifDAO)context.getBean("t07_dbh_rbifDAO");
			T07_dbh_rbif t07_dbh_rbif = t07_dbh_rbifDAO.getT07_dbh_rbifDisp(sqlMap, reportkey);
			if (t07_dbh_rbif.getReportkey().equals(""))
			{
				return "-1";
			}
			RBIF.setRINM(t07_dbh_rbif.getRinm());
			RBIF.setRICD(t07_dbh_rbif.getRicd());
			Date date = t07_dbh_rbif.getDrdt();
			String DRDTdisp = getDateDisp(date);
			RBIF.setDRDT(DRDTdisp);
			// Unlike the CBH header count, dttn is passed through without conversion.
			RBIF.setDTTN(t07_dbh_rbif.getDttn());
			DTDTsType DTDTs = DHTR1.addNewDTDTs();
			T07_dbh_dtdt t07_dbh_dtdt = new T07_dbh_dtdt();
			// The DTO is used only as a filter that carries the report key.
			t07_dbh_dtdt.setReportkey(reportkey);
			ArrayList t07_dbh_dtdtList = t07_dbh_rbifDAO.getT07_dbh_dtdtList(sqlMap, t07_dbh_dtdt);
			if (t07_dbh_dtdtList.size() <= 0)
			{
				return "-2";
			} else
			{
				for (int i = 0; i < t07_dbh_dtdtList.size(); i++)
				{
					t07_dbh_dtdt = (T07_dbh_dtdt) t07_dbh_dtdtList.get(i);
					DTDTType DTDT = DTDTs.addNewDTDT();
					// Sequence numbers count from 1: i = 0 gives "1".
					DTDT.setSeqno(i + 1 + "");
					date = t07_dbh_dtdt.getHtdt();
					String HTDTdisp = getDateDisp(date);
					DTDT.setHTDT(HTDTdisp);
					// The customer name goes through the base class's subCsnm together with the
					// cache.
					DTDT.setCSNM(subCsnm(cm,t07_dbh_dtdt.getCsnm()));
					DTDT.setCRCD(t07_dbh_dtdt.getCrcd());
					DTDT.setTICD(t07_dbh_dtdt.getTicd());
				}
			}
			
			// Writes the finished document, including content parsed from an existing file that
			// could not be deleted.
			save(doc, DBHfile);

			return DBHfile.getName();
		}

		public static void main(String[] args)
		{
			new CreateDBH();
			try
			{
				String reportkey = "000001200704090001";
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
}
