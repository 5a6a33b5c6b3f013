/*
 * Builds the NBS report XML for one report key and report-time code, saves it as GB18030 and then
 * rewrites the saved file with stray '?' marks removed. writeXML reads four DAOs from the Spring
 * context in a fixed order: the header record, the customer list, each customer's accounts, and
 * the related-person transaction rows. While customer and account nodes are written, the records
 * are cached in two maps, and each transaction row reads them back from those maps instead of
 * querying again. For that reason the customer nodes must be built before the transaction nodes.
 * The method returns "-1" or "-2" when header or customer data is missing, and the file name
 * otherwise.
 */
package com.privevel.aml.pbcreport.bo;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.aml.pbcreport.dao.T07_nbs_atifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_ctifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rbifDAO;
import com.privevel.aml.pbcreport.dao.T07_nbs_rpdiDAO;
import com.privevel.aml.pbcreport.dto.T07_nbs_atif;
import com.privevel.aml.pbcreport.dto.T07_nbs_ctif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rbif;
import com.privevel.aml.pbcreport.dto.T07_nbs_rpdi;
import com.privevel.common.jcs.CatchManager;
import com.privevel.util.FileUtils;
import com.privevel.util.MoneyUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStreamWriter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.springframework.context.ApplicationContext;

import pbcreport.NBS.xmlbean.ATIFType;
import pbcreport.NBS.xmlbean.ATIFsType;
import pbcreport.NBS.xmlbean.BKIFType;
import pbcreport.NBS.xmlbean.BSTRDocument;
import pbcreport.NBS.xmlbean.CCIFType;
import pbcreport.NBS.xmlbean.CTIFType;
import pbcreport.NBS.xmlbean.CTIFsType;
import pbcreport.NBS.xmlbean.RBIFType;
import pbcreport.NBS.xmlbean.RPDIType;
import pbcreport.NBS.xmlbean.RPDIsType;
import pbcreport.NBS.xmlbean.STCDType;
import pbcreport.NBS.xmlbean.TCIFType;
import pbcreport.NBS.xmlbean.TSIFType;

/**
 * Overrides writeXML from CreateXMLBO and uses that class's save, removeMarksBeforeRoot and
 * subCsnm helpers.
 */
public class CreateNBS extends CreateXMLBO{

	/**
	 * 创建反洗钱报告XML文件
	 * @param cm
	 * @param sqlMap
	 * @param reportkey
	 * @param filePathName
	 * @param context
	 * @param reported
	 * @return String
	 * @throws Exception
     */
	@Override
	public String writeXML(CatchManager cm, SqlMapClient sqlMap, String reportkey, String filePathName,
			ApplicationContext context,String reported) throws Exception {
		File NBSfile=FileUtils.getFile(filePathName);
		BSTRDocument doc = null;
		BSTRDocument.BSTR BSTR=null;
		// An existing file is deleted so the document starts empty. If deletion fails, the old
		// file is parsed and new RBIF, CTIFs and RPDIs nodes are appended under its existing BSTR
		// root, then the whole document is saved back over it.
		if(NBSfile.exists()){  //文件存在，删除文件
			if(NBSfile.delete()){  //删除成功，创建新文件
				doc = BSTRDocument.Factory.newInstance();
	        	BSTR = doc.addNewBSTR();
			}else{  //删除失败，解析已有文件
				doc= BSTRDocument.Factory.parse(NBSfile);
				BSTR = doc.getBSTR();
			}
		}else{
			doc = BSTRDocument.Factory.newInstance();
        	BSTR = doc.addNewBSTR();
		}
		
		
		// 反洗钱报告信息  集合节点
		RBIFType RBIF = BSTR.addNewRBIF();//增加新的本金融机构节点
    	T07_nbs_rbifDAO t07_nbs_rbifDAO=(T07_nbs_rbifDAO)context.getBean("t07_nbs_rbifDAO");    
    	T07_nbs_rbif t07_nbs_rbif=new T07_nbs_rbif();
    	t07_nbs_rbif.setReportkey(reportkey);
    	t07_nbs_rbif.setReported(reported);
    	t07_nbs_rbif=t07_nbs_rbifDAO.getT07_nbs_rbifDisp(sqlMap,t07_nbs_rbif);
    	// An empty report key on the returned record means no header row was found. The run stops
    	// with "-1" before any save, so a file deleted above is not recreated.
    	if(t07_nbs_rbif.getReportkey().equals("")){
    		return "-1";
    	}
    	//反洗钱报告信息  节点
		RBIF.setFINM(t07_nbs_rbif.getFinm());
		RBIF.setFIRC(t07_nbs_rbif.getFirc());
		RBIF.setFICT("00");
		RBIF.setFICD(t07_nbs_rbif.getFicd());
		STCDType STCD=RBIF.addNewSTCD();
		STCD.setSTCR(t07_nbs_rbif.getStcr());
		STCD.setSSDG(t07_nbs_rbif.getSsdg());
		STCD.setTKMS(t07_nbs_rbif.getTkms());
		STCD.setSSDS(t07_nbs_rbif.getSsds());
		RBIF.setCTTN(t07_nbs_rbif.getCttn().toString());
		RBIF.setTTNM(t07_nbs_rbif.getTtnm().toString());
		RBIF.setRPNM(t07_nbs_rbif.getRpnm());
		Date date=t07_nbs_rbif.getRpdt();
		String RPDTdisp=this.getDateDisp(date);
		RBIF.setRPDT(RPDTdisp);

		// 客户身份信息  集合节点
		CTIFsType CTIFs=BSTR.addNewCTIFs();
    	T07_nbs_ctifDAO t07_nbs_ctifDAO=(T07_nbs_ctifDAO)context.getBean("t07_nbs_ctifDAO");    
    	T07_nbs_ctif t07_nbs_ctif=new T07_nbs_ctif();
    	t07_nbs_ctif.setReportkey(reportkey);
    	t07_nbs_ctif.setReport_time_cd(reported);
    	// Customers are matched on report key plus report-time code. An empty list returns "-2"
    	// and, as with "-1", nothing is written.
    	ArrayList t07_nbs_ctifList=t07_nbs_ctifDAO.getT07_nbs_ctifList2(sqlMap,t07_nbs_ctif);
    	if(t07_nbs_ctifList.size()<=0){
    		return "-2"; //客户信息生成异常
    	}

    	// partyHash maps ctif_seqno to the customer record, and acctHash maps
    	// "ctif_seqno||atif_seqno" to the account record; for example, customer 3 with account 2
    	// gives the key "3||2". The related-person loop below reads both maps.
    	HashMap partyHash = new HashMap();
    	HashMap acctHash = new HashMap();
    	for(int i=0;i<t07_nbs_ctifList.size();i++){
			CTIFType CTIF=CTIFs.addNewCTIF();
    		//客户身份信息 节点
    		CTIF.setSeqno((i+1)+"");
    		t07_nbs_ctif=(T07_nbs_ctif)t07_nbs_ctifList.get(i);
    		
    		partyHash.put(t07_nbs_ctif.getCtif_seqno(),t07_nbs_ctif);
    		CTIF.setCTNM(t07_nbs_ctif.getCtnm());
    		CTIF.setCITP(t07_nbs_ctif.getCitp());
    		CTIF.setCTID(t07_nbs_ctif.getCtid());
    		// subCsnm may shorten the name. When system parameter 401 is "1", it returns the
    		// substring starting at the index in parameter 402 (default 0); for example, index 2
    		// turns "ABCo" into "Co".
    		CTIF.setCSNM(subCsnm(cm,t07_nbs_ctif.getCsnm()));
    		CTIF.setCTTP(t07_nbs_ctif.getCttp());
    		CCIFType CCIF=CTIF.addNewCCIF();
    		CCIF.setCCTL(t07_nbs_ctif.getCctl());
    		CCIF.setCTAR(t07_nbs_ctif.getCtar());
    		CCIF.setCCEI(t07_nbs_ctif.getCcei());
    		CTIF.setCTNT(t07_nbs_ctif.getCtnt());
    		CTIF.setCTVC(t07_nbs_ctif.getCtvc());
    		CTIF.setRGCP(t07_nbs_ctif.getRgcp());
    		CTIF.setCRNM(t07_nbs_ctif.getCrnm());
    		CTIF.setCRIT(t07_nbs_ctif.getCrit());
    		CTIF.setCRID(t07_nbs_ctif.getCrid());
    		CTIF.setATNM(t07_nbs_ctif.getAtnm());
    		
    		//客户账号信息  集合节点
    		ATIFsType ATIFs=CTIF.addNewATIFs();
    		T07_nbs_atifDAO t07_nbs_atifDAO=(T07_nbs_atifDAO)context.getBean("t07_nbs_atifDAO");    
        	T07_nbs_atif t07_nbs_atif=new T07_nbs_atif();
        	t07_nbs_atif.setReportkey(reportkey);
        	t07_nbs_atif.setCtif_seqno(t07_nbs_ctif.getCtif_seqno());
        	t07_nbs_atif.setReport_time_cd(reported);
        	ArrayList t07_nbs_atifList=t07_nbs_atifDAO.getT07_nbs_atifList1(sqlMap,t07_nbs_atif);
    		if(t07_nbs_atifList.size()<=0){
    			// With no accounts, the ATNM taken from the customer record above is overwritten
    			// with "0", and the empty ATIFs element stays in the document.
    			CTIF.setATNM("0");
    		}
        	
        	for(int j=0;j<t07_nbs_atifList.size();j++){
        		t07_nbs_atif=(T07_nbs_atif)t07_nbs_atifList.get(j);
        		ATIFType ATIF = ATIFs.addNewATIF();
        		ATIF.setSeqno((j+1)+"");
        		ATIF.setCATP(t07_nbs_atif.getCatp());
        		ATIF.setCTAC(t07_nbs_atif.getCtac());
        		ATIF.setOATM(t07_nbs_atif.getOatm());
        		ATIF.setCATM(t07_nbs_atif.getCatm());
        		//添加二级索引
        		acctHash.put(t07_nbs_ctif.getCtif_seqno()+"||"+t07_nbs_atif.getAtif_seqno(),t07_nbs_atif);
        	}
    	}

    	//相关人员信息  集合节点
    	RPDIsType RPDIs =null;
       	T07_nbs_rpdiDAO t07_nbs_rpdiDAO=(T07_nbs_rpdiDAO)context.getBean("t07_nbs_rpdiDAO");    
    	T07_nbs_rpdi t07_nbs_rpdi=new T07_nbs_rpdi();
	  	t07_nbs_rpdi.setReportkey(reportkey);
    	t07_nbs_rpdi.setReport_time_cd(reported);
    	ArrayList t07_nbs_rpdiList=t07_nbs_rpdiDAO.getT07_nbs_rpdiList1(sqlMap,t07_nbs_rpdi);
    	// The RPDIs element is added only when rows exist, so a report without related-person rows
    	// has no RPDIs element.
    	if(t07_nbs_rpdiList.size()>0){
    		RPDIs =BSTR.addNewRPDIs();
    	}
    	for(int i=0;i<t07_nbs_rpdiList.size();i++){
    		RPDIType RPDI =RPDIs.addNewRPDI();
    		t07_nbs_rpdi=(T07_nbs_rpdi)t07_nbs_rpdiList.get(i);
    		RPDI.setSeqno((i+1)+"");
    		t07_nbs_ctif=new T07_nbs_ctif();
    		t07_nbs_ctif.setReportkey(reportkey);
    		t07_nbs_ctif.setCtif_seqno(t07_nbs_rpdi.getCtif_seqno());	
    		// Name and ID fields come from the customer cached under this row's ctif_seqno in
    		// partyHash.
    		t07_nbs_ctif=(T07_nbs_ctif)partyHash.get(t07_nbs_rpdi.getCtif_seqno());
    		T07_nbs_atif t07_nbs_atif=new T07_nbs_atif();
    		t07_nbs_atif.setReportkey(reportkey);
    		t07_nbs_atif.setCtif_seqno(t07_nbs_rpdi.getCtif_seqno());    		
    		t07_nbs_atif.setAtif_seqno(t07_nbs_rpdi.getAtif_seqno());   
    		// The account is looked up in acctHash with the same "ctif||atif" key. When no account
    		// was cached for that pair, CTAC is written as the literal "@I".
    		t07_nbs_atif=(T07_nbs_atif)acctHash.get(t07_nbs_rpdi.getCtif_seqno()+"||"+t07_nbs_rpdi.getAtif_seqno());
    		RPDI.setCTNM(t07_nbs_ctif.getCtnm());
    		RPDI.setCITP(t07_nbs_ctif.getCitp());
    		RPDI.setCTID(t07_nbs_ctif.getCtid());
    		if(t07_nbs_atif!=null){
    			RPDI.setCTAC(t07_nbs_atif.getCtac());
    		}else{
    			RPDI.setCTAC("@I");
    		}

    		BKIFType BKIF=RPDI.addNewBKIF();
    		BKIF.setBKNM(t07_nbs_rpdi.getBknm());
    		BKIF.setBITP(t07_nbs_rpdi.getBitp());
    		BKIF.setBKID(t07_nbs_rpdi.getBkid());    		
    		BKIF.setBKNT(t07_nbs_rpdi.getBknt());
    		
    		TSIFType TSIF=RPDI.addNewTSIF();
    		date=t07_nbs_rpdi.getTstm();
    		// The transaction time uses getDateDisp3, a different helper from the getDateDisp used
    		// for the report date.
    		String TSTMdisp=this.getDateDisp3(date);
    		
        	TSIF.setTSTM(TSTMdisp);
        	TSIF.setTRCD(t07_nbs_rpdi.getTrcd());
        	TSIF.setTICD(t07_nbs_rpdi.getTicd());    
        	TSIF.setTSTP(t07_nbs_rpdi.getTstp());
        	TSIF.setTSCT(t07_nbs_rpdi.getTsct());    
        	TSIF.setTSDR(t07_nbs_rpdi.getTsdr());
        	TSIF.setCRSP(t07_nbs_rpdi.getCrsp());    
        	TSIF.setCRTP(t07_nbs_rpdi.getCrtp());   
        	MoneyUtils mUtils=new MoneyUtils();
        	String mon=mUtils.FormatMoney(t07_nbs_rpdi.getCrat().doubleValue());
        	//去掉金额中的千分位逗号
        	while(mon.indexOf(',')>0){
        		mon=mon.substring(0,mon.indexOf(','))+mon.substring(mon.indexOf(',')+1);
        	}
           	TSIF.setCRAT(mon);
        	
           	TCIFType TCIF= RPDI.addNewTCIF();
           	TCIF.setCFIN(t07_nbs_rpdi.getCfin());
           	TCIF.setCFCT(t07_nbs_rpdi.getCfct());
           	TCIF.setCFIC(t07_nbs_rpdi.getCfnc());    
           	TCIF.setCFRC(t07_nbs_rpdi.getCfrc());
           	TCIF.setTCNM(t07_nbs_rpdi.getTcnm());    
           	TCIF.setTCIT(t07_nbs_rpdi.getTcit());
           	TCIF.setTCID(t07_nbs_rpdi.getTcid());    
           	TCIF.setTCAT(t07_nbs_rpdi.getTcat());
           	TCIF.setTCAC(t07_nbs_rpdi.getTcac());    		
    	}
      
       	// save() writes pretty-printed GB18030 and throws when the file cannot be written, so the
       	// re-read below runs only on a saved file.
       	save(doc,NBSfile);
       	//重新读取文件，去掉XML头之后的问号
    	InputStream in = new FileInputStream(filePathName);
		// The saved bytes are decoded with GB18030, the charset save() wrote, so non-ASCII text
		// survives the round trip.
		byte[] input = new byte[in.available()];
		in.read(input);
		String s = new String(input, "GB18030");
        // The first 42 characters are kept untouched so the '?' marks of the XML declaration
        // survive. After that, only '?' marks ahead of the root element are removed, so field values stay intact.
        s=removeMarksBeforeRoot(s);
        OutputStreamWriter fw = new OutputStreamWriter(new java.io.FileOutputStream(filePathName), "GB18030");
        fw.write(s);
        fw.close();
        in.close();
		// On success only the file name is returned, without its directory.
		return NBSfile.getName();
	}
	
	public static void main(String[] args){
		new CreateNBS();
		try {	
			String reportkey="123456789123456";
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
