/*
 * Builds an IHTR XML document for one report key and saves it to the given path. writeXML opens or
 * creates the document and fills the RBIF header from getT07_ibh_rbifDisp. It stops with "-1",
 * before saving, when that row's report key is empty. Otherwise it adds one TSDT, with nested
 * RINI, TBIF, TSIF and TCIF parts, for each row of getT07_ibh_tsdtList. Dates are formatted
 * through the inherited getDateDisp and getDateDisp1, and the document is written with the
 * inherited save before the file name is returned.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_report08DAO;
import com.privevel.aml.pbcreport.dto.T07_ibh_rbif;
import com.privevel.aml.pbcreport.dto.T07_ibh_tsdt;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.FileUtils;
import com.privevel.util.MoneyUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import org.springframework.context.ApplicationContext;

import pbcreport08.IBH.xmlbean.IHTRDocument;
import pbcreport08.IBH.xmlbean.RBIFType;
import pbcreport08.IBH.xmlbean.RINIType;
import pbcreport08.IBH.xmlbean.TBIFType;
import pbcreport08.IBH.xmlbean.TCIFType;
import pbcreport08.IBH.xmlbean.TSDTType;
import pbcreport08.IBH.xmlbean.TSDTsType;
import pbcreport08.IBH.xmlbean.TSIFType;

public class CreateIBH extends CreateXMLBO{

	@Override
	public String writeXML(CatchManager cm,SqlMapClient dbSuss, String reportkey,String filePathName,ApplicationContext ax,String reported)throws Exception{
		File IBHfile = FileUtils.getFile(filePathName);
		System.out.println("OK");
		IHTRDocument document;
		IHTRDocument.IHTR IHTR;
		// an existing file that cannot be deleted is reused and extended
		if(IBHfile.exists() && !IBHfile.delete()){
			document = IHTRDocument.Factory.parse(IBHfile);
			IHTR = document.getIHTR();
		}else{
			document = IHTRDocument.Factory.newInstance();
			IHTR = document.addNewIHTR();
		}
		// RBIF is added before the header query runs; on the "-1" path it stays in memory only,
		// because save is never reached.
		RBIFType RBIF = IHTR.addNewRBIF();
		T07_report08DAO t07_report08DAO = (T07_report08DAO)ax.getBean("t07_report08DAO");
		T07_ibh_rbif t07_ibh_rbif=t07_report08DAO.getT07_ibh_rbifDisp(dbSuss,reportkey);
		// The header row counts as found only when its report key is not the empty string.
		if(!t07_ibh_rbif.getReportkey().equals("")){
			RBIF.setRINM(t07_ibh_rbif.getRinm());
			RBIF.setRICD(t07_ibh_rbif.getRicd());
			Date date=t07_ibh_rbif.getIrdt();
			String IRDTdisp=getDateDisp(date);
			RBIF.setIRDT(IRDTdisp);
			RBIF.setTSTN(t07_ibh_rbif.getTstn());
		}else{
			return "-1";
		}
		TSDTsType TSDTs = IHTR.addNewTSDTs();
		ArrayList t07_ibh_tsdtList=t07_report08DAO.getT07_ibh_tsdtList(dbSuss,reportkey);
		for(int k=0;k<t07_ibh_tsdtList.size();k++){
			T07_ibh_tsdt t07_ibh_tsdt=(T07_ibh_tsdt)t07_ibh_tsdtList.get(k);
			TSDTType TSDT = TSDTs.addNewTSDT();
			// The stored sequence number is written as text by concatenation with an empty string,
			// so rows keep their database numbering.
			TSDT.setSeqno(t07_ibh_tsdt.getTsdt_seqno()+"");
			TSDT.setOCNM(subCsnm(cm,t07_ibh_tsdt.getOcnm()));
			TSDT.setOTDT(t07_ibh_tsdt.getOtdt());
			TSDT.setOTCD(t07_ibh_tsdt.getOtcd());
			TSDT.setOTIC(t07_ibh_tsdt.getOtic());
			RINIType RINI = TSDT.addNewRINI();
			RINI.setFINN(t07_ibh_tsdt.getFinn());
			// FIRC must be non-null here, since toString is called on it directly.
			RINI.setFIRC(t07_ibh_tsdt.getFirc().toString());
			RINI.setRLTP(t07_ibh_tsdt.getRltp());
			RINI.setFICT(t07_ibh_tsdt.getFict());
			RINI.setFINC(t07_ibh_tsdt.getFinc());
			RINI.setCATP(t07_ibh_tsdt.getCatp());
			RINI.setCTAC(t07_ibh_tsdt.getCtac());
			TBIFType TBIF = TSDT.addNewTBIF();
			TBIF.setTBNM(t07_ibh_tsdt.getTbnm());
			TBIF.setTBIT(t07_ibh_tsdt.getTbit());
			TBIF.setTBID(t07_ibh_tsdt.getTbid());
			TBIF.setTBNT(t07_ibh_tsdt.getTbnt());
			TSIFType TSIF = TSDT.addNewTSIF();
			Date date=t07_ibh_tsdt.getTstm();
			String TSTMdisp=getDateDisp1(date);
			TSIF.setTSTM(TSTMdisp);
			TSIF.setTICD(t07_ibh_tsdt.getTicd());
			TSIF.setTSTP(t07_ibh_tsdt.getTstp());
			TSIF.setTSCT(t07_ibh_tsdt.getTsct());
			TSIF.setTSDR(t07_ibh_tsdt.getTsdr());
			TSIF.setTDRC(t07_ibh_tsdt.getTdrc());
			TSIF.setTRCD(t07_ibh_tsdt.getTrcd());
			TSIF.setCRPP(t07_ibh_tsdt.getCrpp());
			TSIF.setCRTP(t07_ibh_tsdt.getCrtp());
			MoneyUtils mUtils=new MoneyUtils();
			// The amount is formatted by MoneyUtils and then every comma is removed, so a
			// formatted "1,234.50" would be written as "1234.50".
			String money=mUtils.FormatMoney(t07_ibh_tsdt.getCrat().doubleValue());
			money=money.replaceAll(",","");
			TSIF.setCRAT(money);//DOUBLE转为STRING
			TCIFType TCIF = TSDT.addNewTCIF();
			TCIF.setCFIN(t07_ibh_tsdt.getCfin());
			TCIF.setCFCT(t07_ibh_tsdt.getCfct());
			TCIF.setCFIC(t07_ibh_tsdt.getCfic());
			TCIF.setTCNM(t07_ibh_tsdt.getTcnm());
			TCIF.setTCIT(t07_ibh_tsdt.getTcit());
			TCIF.setTCID(t07_ibh_tsdt.getTcid());
			TCIF.setTCAT(t07_ibh_tsdt.getTcat());
			TCIF.setTCAC(t07_ibh_tsdt.getTcac());
		}
		// Saving writes the whole document, including earlier content when an undeletable file was
		// parsed and extended.
		save(document,IBHfile);
		// Only the file name is returned, not the full path.
		return IBHfile.getName();
	}
	public static void main(String[] args) {
		CreateIBH createIBH=new CreateIBH();
		String reportkey;
		try {
			reportkey="R200810152354";
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
