/*
 * Builds an HVTR XML document for one report key and reported value in three nested levels:
 * customers (CATI), their HTCR records, and each record's TSDT transactions. writeXML reads the
 * RBIF header, then the customer list. For each customer it reads the HTCR rows keyed on that
 * customer's cati_seqno, and for each HTCR the TSDT rows keyed on cati_seqno and crcd. An empty
 * header key returns "-1", and an empty list at the customer, HTCR or TSDT level returns "-2",
 * "-3" or "-4". Each of these returns comes before save, so no partial file is written. After
 * saving, the file is re-read, passed through removeMarksBeforeRoot and rewritten in GB18030.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_nbh_ctifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbh_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbh_tsdtDAO;
import com.privevel.aml.pbcreport.dto.T07_nbh_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbh_htcr;
import com.privevel.aml.pbcreport.dto.T07_nbh_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbh_tsdt;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.FileUtils;
import com.privevel.util.MoneyUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStreamWriter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;

import org.springframework.context.ApplicationContext;

import pbcreport.NBH.xmlbean.CATIType;
import pbcreport.NBH.xmlbean.CATIsType;
import pbcreport.NBH.xmlbean.CTIFType;
import pbcreport.NBH.xmlbean.HTCRType;
import pbcreport.NBH.xmlbean.HTCRsType;
import pbcreport.NBH.xmlbean.HVTRDocument;
import pbcreport.NBH.xmlbean.RBIFType;
import pbcreport.NBH.xmlbean.RINIType;
import pbcreport.NBH.xmlbean.TBIFType;
import pbcreport.NBH.xmlbean.TCIFType;
import pbcreport.NBH.xmlbean.TSDTType;
import pbcreport.NBH.xmlbean.TSDTsType;
import pbcreport.NBH.xmlbean.TSIFType;

public class CreateNBH extends CreateXMLBO{

	@Override
	public String writeXML(CatchManager cm,SqlMapClient dbSuss, String reportkey,String filePathName,ApplicationContext ax,String reported)throws Exception{
		File NBHfile = FileUtils.getFile(filePathName);
		
		HVTRDocument document;
		HVTRDocument.HVTR HVTR;
		// an existing file that cannot be deleted is reused and extended
		if(NBHfile.exists() && !NBHfile.delete()){
			document = HVTRDocument.Factory.parse(NBHfile);
			HVTR = document.getHVTR();
		}else{
			document = HVTRDocument.Factory.newInstance();
			HVTR = document.addNewHVTR();
		}
		RBIFType RBIF = HVTR.addNewRBIF();
		T07_nbh_rbifDAO t07_nbh_rbifDAO = (T07_nbh_rbifDAO)ax.getBean("t07_nbh_rbifDAO");
		// The header lookup takes a probe object carrying reportkey and reported, and the DAO's
		// result replaces the probe.
		T07_nbh_rbif t07_nbh_rbif=new T07_nbh_rbif();
		t07_nbh_rbif.setReportkey(reportkey);
		t07_nbh_rbif.setReported(reported);
		t07_nbh_rbif=t07_nbh_rbifDAO.getT07_nbh_rbifDisp(dbSuss,t07_nbh_rbif);
		if(!t07_nbh_rbif.getReportkey().equals("")){
			 RBIF.setRINM(t07_nbh_rbif.getRinm());
			 RBIF.setRICD(t07_nbh_rbif.getRicd());
			 Date date=t07_nbh_rbif.getRpdt();
			 String RPDTdisp=getDateDisp(date);
			 RBIF.setRPDT(RPDTdisp);
			 RBIF.setCTTN(t07_nbh_rbif.getCttn());
		}else{
			return "-1";
		}
		CATIsType CATIs = HVTR.addNewCATIs();
		T07_nbh_ctifDAO t07_nbh_ctifDAO = (T07_nbh_ctifDAO)ax.getBean("t07_nbh_ctifDAO");	
		T07_nbh_ctif t07_nbh_ctif=new T07_nbh_ctif();
		t07_nbh_ctif.setReportkey(reportkey);
		t07_nbh_ctif.setReported(reported);
		ArrayList customerList1=t07_nbh_ctifDAO.getT07_nbh_ctifList1(dbSuss,t07_nbh_ctif);
		if(customerList1.size() > 0){
			// The catchManager bean is fetched only when the caller passed null and there is at
			// least one customer, because subCsnm is only called inside the customer loop.
			if(cm==null) cm = (CatchManager)ax.getBean("catchManager");
			for(int i = 0;i<customerList1.size();i++){
				t07_nbh_ctif.setCati_seqno(Long.valueOf(i+1+""));
				t07_nbh_ctif=(T07_nbh_ctif)customerList1.get(i);
				CATIType CATI = CATIs.addNewCATI();
				// CATI seqno is the 1-based loop position, so the third customer gets "3" whatever
				// its stored cati_seqno.
				CATI.setSeqno(i+1+"");
            	CTIFType CTIF = CATI.addNewCTIF();
            	CTIF.setCTNM(t07_nbh_ctif.getCtnm());
            	CTIF.setCITP(t07_nbh_ctif.getCitp());
            	CTIF.setCTID(t07_nbh_ctif.getCtid());
            	CTIF.setCSNM(subCsnm(cm,t07_nbh_ctif.getCsnm()));
           		CTIF.setCTNT(t07_nbh_ctif.getCtnt());
            	// HTDT uses getDateDisp, the same formatter as the header date, while transaction
            	// times below use getDateDisp1.
            	Date date=t07_nbh_ctif.getHtdt();
            	String HTDTDisp=getDateDisp(date);
            	CATI.setHTDT(HTDTDisp);
            	HTCRsType  HTCRs = CATI.addNewHTCRs();
            	T07_nbh_htcr t07_nbh_htcr=new T07_nbh_htcr(); 
            	t07_nbh_htcr.setReportkey(reportkey);
            	// Child rows are looked up by the customer row's stored cati_seqno, not by the
            	// position written to CATI seqno.
            	t07_nbh_htcr.setCati_seqno(t07_nbh_ctif.getCati_seqno());
            	t07_nbh_htcr.setReported(reported);
            	ArrayList t07_nbh_htcrList=t07_nbh_ctifDAO.getT07_nbh_htcrList(dbSuss,t07_nbh_htcr);
            	// One customer with no HTCR rows aborts the whole report, discarding customers
            	// already built in memory.
            	if(t07_nbh_htcrList!=null && t07_nbh_htcrList.size() == 0)
            		return "-3";
            	for(int j=0;j<t07_nbh_htcrList.size();j++){
            		HTCRType  HTCR = HTCRs.addNewHTCR();
            		t07_nbh_htcr=(T07_nbh_htcr)t07_nbh_htcrList.get(j);
            		HTCR.setSeqno(t07_nbh_htcr.getHtcr_seqno().toString());
            		HTCR.setCRCD(t07_nbh_htcr.getCrcd());
            		HTCR.setTTNM(t07_nbh_htcr.getTtnm());
            		TSDTsType  TSDTs = HTCR.addNewTSDTs();
            		T07_nbh_tsdtDAO t07_nbh_tsdtDAO = (T07_nbh_tsdtDAO)ax.getBean("t07_nbh_tsdtDAO");
            		T07_nbh_tsdt t07_nbh_tsdt=new T07_nbh_tsdt();
            		t07_nbh_tsdt.setReportkey(reportkey);
            		t07_nbh_tsdt.setCati_seqno(t07_nbh_ctif.getCati_seqno());
            		// Transactions are narrowed to this customer and this HTCR's crcd, together
            		// with reportkey and reported.
            		t07_nbh_tsdt.setCrcd(t07_nbh_htcr.getCrcd());
            		t07_nbh_tsdt.setReported(reported);
            		ArrayList t07_nbh_tsdtList=t07_nbh_tsdtDAO.getT07_nbh_tsdtList_repeat(dbSuss,t07_nbh_tsdt);
            		if(t07_nbh_tsdtList.size() <= 0)
            			return "-4";
            		for(int k=0;k<t07_nbh_tsdtList.size();k++){
            			t07_nbh_tsdt=(T07_nbh_tsdt)t07_nbh_tsdtList.get(k);
            			TSDTType  TSDT = TSDTs.addNewTSDT();
            			// TSDT seqno restarts at 1 in each HTCR: two HTCRs with 3 and 2
            			// transactions give 1, 2, 3 and then 1, 2.
            			TSDT.setSeqno(k+1+"");
            			RINIType RINI = TSDT.addNewRINI();
            			RINI.setFINN(t07_nbh_tsdt.getFinn());
            			// The null check keeps a missing FIRC as null; concatenating null with ""
            			// would yield the text "null".
            			if(t07_nbh_tsdt.getFirc()!=null){
            				t07_nbh_tsdt.setFirc(t07_nbh_tsdt.getFirc()+"");
            			}
            			RINI.setFIRC(t07_nbh_tsdt.getFirc());
            			RINI.setRLTP(t07_nbh_tsdt.getRltp());
            			RINI.setFICT(t07_nbh_tsdt.getFict());
            			RINI.setFINC(t07_nbh_tsdt.getFinc());
            			RINI.setCATP(t07_nbh_tsdt.getCatp());
            			RINI.setCTAC(t07_nbh_tsdt.getCtac());
            			TBIFType TBIF = TSDT.addNewTBIF();
            			TBIF.setTBNM(t07_nbh_tsdt.getTbnm());
            			TBIF.setTBIT(t07_nbh_tsdt.getTbit());
            			TBIF.setTBID(t07_nbh_tsdt.getTbid());
            			TBIF.setTBNT(t07_nbh_tsdt.getTbnt());
            			TSIFType TSIF = TSDT.addNewTSIF();
            			// date is reused from the customer block; HTDT has already been written,
            			// so overwriting it changes no earlier output.
            			date=t07_nbh_tsdt.getTstm();
    					String TSTMdisp=getDateDisp1(date);
    					TSIF.setTSTM(TSTMdisp);
            			TSIF.setTICD(t07_nbh_tsdt.getTicd());
            			TSIF.setTSTP(t07_nbh_tsdt.getTstp());
            			TSIF.setTSCT(t07_nbh_tsdt.getTsct());
            			TSIF.setTSDR(t07_nbh_tsdt.getTsdr());
            			TSIF.setTDRC(t07_nbh_tsdt.getTdrc());
            			TSIF.setTRCD(t07_nbh_tsdt.getTrcd());
            			TSIF.setCRPP(t07_nbh_tsdt.getCrpp());
            			TSIF.setCRTP(t07_nbh_tsdt.getCrtp());
            			MoneyUtils mUtils=new MoneyUtils();
            			String money=mUtils.FormatMoney(t07_nbh_tsdt.getCrat().doubleValue());
            			// Commas are removed one at a time from left to right, e.g.
            			// "12,345,678.00" becomes "12345678.00"; the loop only looks for a comma
            			// past position 0, so one at position 0 ends it.
            			while(money.indexOf(',')>0){
            				money=money.substring(0,money.indexOf(','))+money.substring(money.indexOf(',')+1);
            			}
            			TSIF.setCRAT(money);//DOUBLE转为STRING
            			TCIFType TCIF = TSDT.addNewTCIF();
            			TCIF.setCFIN(t07_nbh_tsdt.getCfin());
            			TCIF.setCFCT(t07_nbh_tsdt.getCfct());
            			TCIF.setCFIC(t07_nbh_tsdt.getCfic());
            			TCIF.setTCNM(t07_nbh_tsdt.getTcnm());
            			TCIF.setTCIT(t07_nbh_tsdt.getTcit());
            			TCIF.setTCID(t07_nbh_tsdt.getTcid());
            			TCIF.setTCAT(t07_nbh_tsdt.getTcat());
            			TCIF.setTCAC(t07_nbh_tsdt.getTcac());
            		}
            	}
			}
		}else{
			return "-2";
		}	
		// The document must be saved first, because the clean-up below works on the file's bytes,
		// not on the in-memory document.
		save(document,NBHfile);
		// re-read the saved file and strip '?' characters between the first 42 characters and the
		// root element, so field values stay intact
		 InputStream in=new FileInputStream(filePathName);
		 // The buffer is sized from available() and filled with a single read.
		 byte []input=new byte[in.available()];
		 in.read(input);
		 // Decoding and re-encoding both use GB18030, so the text round-trips in the same charset.
		 String temp=new String(input,"GB18030");
		 temp=removeMarksBeforeRoot(temp);
		// Opening the output stream truncates the file, so the rewrite relies on the whole content
		// already being held in temp.
		OutputStreamWriter fw = new OutputStreamWriter(new java.io.FileOutputStream(filePathName), "GB18030");
		fw.write(temp);
		fw.close();
		in.close();
		// Only the file name is returned, not the full path.
		return NBHfile.getName();
	}
	public static void main(String[] args) {
		CreateNBH createNBH=new CreateNBH();
		String reportkey;
		try {
			reportkey="R200710251762";
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
