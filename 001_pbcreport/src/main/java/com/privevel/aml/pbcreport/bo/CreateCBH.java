/*
 * Writes a CHTR XML report for one report key. It reads a header row and a list of detail rows
 * through the t07_cbh_tsdtDAO bean from the Spring context. The header fills RBIF, and each detail
 * row becomes one TSDT element with nested RINI, TBIF, TSIF and TCIF groups. Success returns the
 * file name. An empty header key returns "-1" and an empty detail list returns "-2"; both return
 * before save, so no new file is written. Date formatting, name trimming and saving come from the
 * CreateXMLBO base class.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_cbh_tsdtDAO;
import com.privevel.aml.pbcreport.dto.T07_cbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_cbh_tsdt;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.springframework.context.ApplicationContext;

import pbcreport.CBH.xmlbean.CHTRDocument;
import pbcreport.CBH.xmlbean.RBIFType;
import pbcreport.CBH.xmlbean.RINIType;
import pbcreport.CBH.xmlbean.TBIFType;
import pbcreport.CBH.xmlbean.TCIFType;
import pbcreport.CBH.xmlbean.TSDTType;
import pbcreport.CBH.xmlbean.TSDTsType;
import pbcreport.CBH.xmlbean.TSIFType;

public class CreateCBH extends CreateXMLBO
	{
	        @Override
			public String writeXML(CatchManager cm, SqlMapClient sqlMap, String reportkey, String filePathName,
					ApplicationContext context,String reported) throws Exception
			{

				File CBHfile = FileUtils.getFile(filePathName);
				CHTRDocument doc;
				CHTRDocument.CHTR CHTR1;
				// An existing file that cannot be deleted is parsed and extended
				if (CBHfile.exists() && !CBHfile.delete())
				{
					doc = CHTRDocument.Factory.parse(CBHfile);
					CHTR1 = doc.getCHTR();
				} else
				{
					doc = CHTRDocument.Factory.newInstance();
					CHTR1 = doc.addNewCHTR();
				}
				// RBIF is added before the header is checked; on the "-1" or "-2" return the
				// document is simply dropped.
				RBIFType RBIF = CHTR1.addNewRBIF();
				
				T07_cbh_tsdtDAO t07_cbh_tsdtDAO = (T07_cbh_tsdtDAO)context.getBean("t07_cbh_tsdtDAO");
				T07_cbh_rbif t07_cbh_rbif = t07_cbh_tsdtDAO.getT07_cbh_rbifDisp(sqlMap, reportkey);
				// The header DTO's reportkey acts as a sentinel: "" means the report has no header
				// row.
				if (t07_cbh_rbif.getReportkey().equals("")){
					return "-1";
				}
				RBIF.setRINM(t07_cbh_rbif.getRinm());
				RBIF.setRICD(t07_cbh_rbif.getRicd());
				Date date = t07_cbh_rbif.getCpdt();
				String CRDTdisp = getDateDisp(date);
				RBIF.setCRDT(CRDTdisp);
				// Needs a non-null tstn, because toString is called on it directly.
				RBIF.setTSTN(t07_cbh_rbif.getTstn().toString());
				
				TSDTsType TSDTs = CHTR1.addNewTSDTs();
				// A probe DTO that carries only the report key, used as the query filter for the
				// detail list.
				T07_cbh_tsdt t07_cbh_tsdt = new T07_cbh_tsdt();
				t07_cbh_tsdt.setReportkey(reportkey);
				ArrayList t07_cbh_tsdtList = t07_cbh_tsdtDAO.getT07_cbh_tsdtList(sqlMap, t07_cbh_tsdt);
				if (t07_cbh_tsdtList.size() <= 0)
				{
					return "-2";
				} else
				{
					for (int i = 0; i < t07_cbh_tsdtList.size(); i++)
					{
						t07_cbh_tsdt = (T07_cbh_tsdt) t07_cbh_tsdtList.get(i);
						TSDTType TSDT = TSDTs.addNewTSDT();
						// Sequence numbers count from 1 in list order, so the third row (i = 2)
						// gets "3".
						TSDT.setSeqno(i + 1 + "");
						// The institution name goes through the base class's subCsnm together with
						// the cache before it is written.
						TSDT.setOCNM(subCsnm(cm,t07_cbh_tsdt.getOcnm()));
						date = t07_cbh_tsdt.getOtdt();
						String OTDTDisp = getDateDisp(date);
						TSDT.setOTDT(OTDTDisp);
						TSDT.setOTCD(t07_cbh_tsdt.getOtcd());
						TSDT.setOTIC(t07_cbh_tsdt.getOtic());
						RINIType RINI = TSDT.addNewRINI();
						RINI.setFINN(t07_cbh_tsdt.getFinn());
						// Needs a non-null firc, because toString is called on it.
						RINI.setFIRC(t07_cbh_tsdt.getFirc().toString());
						RINI.setRLTP(t07_cbh_tsdt.getRltp());
						RINI.setFICT(t07_cbh_tsdt.getFict());
						RINI.setFINC(t07_cbh_tsdt.getFinc());
						RINI.setCATP(t07_cbh_tsdt.getCatp());
						RINI.setCTAC(t07_cbh_tsdt.getCtac());
						TBIFType TBIF = TSDT.addNewTBIF();
						TBIF.setTBNM(t07_cbh_tsdt.getTbnm());
						TBIF.setTBIT(t07_cbh_tsdt.getTbit());
						TBIF.setTBID(t07_cbh_tsdt.getTbid());
						TBIF.setTBNT(t07_cbh_tsdt.getTbnt());
						TSIFType TSIF = TSDT.addNewTSIF();
						date = t07_cbh_tsdt.getTstm();
						// The transaction time uses getDateDisp1, while the other dates use
						// getDateDisp.
						String TSTMdisp = getDateDisp1(date);
						TSIF.setTSTM(TSTMdisp);
						TSIF.setTICD(t07_cbh_tsdt.getTicd());
						TSIF.setTSTP(t07_cbh_tsdt.getTstp());
						TSIF.setTSCT(t07_cbh_tsdt.getTsct());
						TSIF.setTSDR(t07_cbh_tsdt.getTsdr());
						TSIF.setTDRC(t07_cbh_tsdt.getTdrc());
						TSIF.setTRCD(t07_cbh_tsdt.getTrcd());
						TSIF.setCRPP(t07_cbh_tsdt.getCrpp());
						TSIF.setCRTP(t07_cbh_tsdt.getCrtp());
						TSIF.setCRAT(t07_cbh_tsdt.getCrat());
						TCIFType TCIF = TSDT.addNewTCIF();
						TCIF.setCFIN(t07_cbh_tsdt.getCfin());
						TCIF.setCFCT(t07_cbh_tsdt.getCfct());
						TCIF.setCFIC(t07_cbh_tsdt.getCfic());
						TCIF.setTCNM(t07_cbh_tsdt.getTcnm());
						TCIF.setTCIT(t07_cbh_tsdt.getTcit());
						TCIF.setTCID(t07_cbh_tsdt.getTcid());
						TCIF.setTCAT(t07_cbh_tsdt.getTcat());
						TCIF.setTCAC(t07_cbh_tsdt.getTcac());
					}
				}
				// Saves the whole document, including any content parsed from an existing file
				// that could not be deleted.
				save(doc, CBHfile);
				return CBHfile.getName();
			}

			public static void main(String[] args)
			{
				new CreateCBH();
				try
				{
					String reportkey = "R200706201363";
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		
	
}
