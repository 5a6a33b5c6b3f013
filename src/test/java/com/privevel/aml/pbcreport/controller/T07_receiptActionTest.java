/*
 * Reads receipt files from the central bank into the reports they answer, through the upload
 * action, and checks the receipt list and detail pages. A test first seeds reports and packs each
 * into a message with sent. It then builds receipt XML for that message file with receipt and
 * uploads it with upload, which validates every file against feedback.xsd and posts a hand-built
 * multipart body. Database rows are read back afterwards, with report joining a report's message
 * type, status and check flag into one string. FDSC, FDRC for each report kind and FDCF receipts
 * each leave their report in a different state, and uploading the same receipts again adds no
 * receipt rows.
 */
package com.privevel.aml.pbcreport.controller;

import static com.privevel.aml.pbcreport.ReportData.nbh;
import static com.privevel.aml.pbcreport.ReportData.nbs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.aml.pbcreport.dto.T07_receipt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T07_receiptActionTest extends ActionTestSupport {

	/**
	 * Creation time put into every receipt file name and stored as the receipt's pbc_crt_dt.
	 */
	private static final String TIME = "20240308101500";

	public T07_receiptActionTest() {
		super("/pbcreport");
	}

	/** The file of the report's message, packed for the central bank. */
	private String sent(String reportkey, String interfacekey) throws Exception {
		// create_type 0 with message type N packs the named report under the given interface key,
		// BH or BS.
		post("t07_nbh_rbif/createT07_packet", "create_type", "0", "pbc_msg_type_cd", "N", "interfacekey", interfacekey,
				"reportkeys", reportkey);
		// The packed file name is read back and its last four characters are dropped, so M.XML
		// becomes M and a receipt can name the message without its extension.
		String file = (String) row("select msg_file from T07_MSG where reportkey = ?", reportkey).get("msg_file");
		return file.substring(0, file.length() - 4);
	}

	/** A receipt file of the kind for the message file, holding the elements given (valid against feedback.xsd). */
	private static String[] receipt(String kind, String msgFile, String elements) {
		// The receipt file name is the kind, the message file in brackets, TIME and .XML; FDSC
		// with message M gives FDSC[M] followed by TIME and .XML.
		return new String[] { kind + "[" + msgFile + "]" + TIME + ".XML",
				"<?xml version=\"1.0\" encoding=\"GB18030\"?><FDBK><SFID>" + msgFile + "</SFID>" + elements + "</FDBK>" };
	}

	/** Uploads a ZIP file of the receipt files, or the one receipt file named *.XML, as the upload page posts it. */
	private MockHttpServletRequest upload(String zipName, String[]... files) throws Exception {
		// Checks each fixture against the schema first, so a malformed receipt fails here and not
		// inside the action.
		Validator validator = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
				.newSchema(new File("src/main/xsd/feedback.xsd")).newValidator();
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		ZipOutputStream out = new ZipOutputStream(zip);
		for (String[] f : files) {
			// The XML declares GB18030, so it is encoded that way both for validation and for the
			// zip.
			byte[] xml = f[1].getBytes("GB18030");
			validator.validate(new StreamSource(new ByteArrayInputStream(xml)));
			out.putNextEntry(new ZipEntry(f[0]));
			out.write(xml);
		}
		out.close();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		body.write(("--B\r\nContent-Disposition: form-data; name=\"filename\"; filename=\"" + zipName
				+ "\"\r\nContent-Type: application/zip\r\n\r\n").getBytes("UTF-8"));
		// A name ending in .XML sends the first file's bytes alone and unzipped; any other name
		// sends the zip, which is empty when no files are given.
		body.write(zipName.endsWith(".XML") ? files[0][1].getBytes("GB18030") : zip.toByteArray());
		body.write("\r\n--B--\r\n".getBytes("UTF-8"));
		// Built through TestApp and not post, because the body is raw multipart content with
		// boundary B.
		MockHttpServletRequest r = TestApp.request(session, "/pbcreport/t07_receipt/addT07_receiptDo.do", new String[0]);
		r.setContentType("multipart/form-data; boundary=B");
		r.setContent(body.toByteArray());
		// response is replaced so the inherited assertions read this upload's result.
		response = TestApp.perform(r);
		return r;
	}

	private static String report(String key) throws Exception {
		// The three columns are joined by ||, so N, 5 and 1 read as N51.
		return (String) row("select pbc_msg_type_cd || report_status_cd || validate_ind s from T07_REPORT where reportkey = ?", key)
				.get("s");
	}

	@Test
	public void readsReceiptsOfEachKindIntoTheReportsTheyName() throws Exception {
		nbh("RCA01", "N", "3", "1");
		nbh("RCA02", "N", "3", "1");
		nbs("RCA03", "N", "3", "1");
		nbs("RCA04", "N", "3", "1");
		// Each receipt names a freshly packed message: RCA01 and RCA02 under BH, RCA03 and RCA04
		// under BS.
		String[] taken = receipt("FDSC", sent("RCA01", "BH"), "");
		// The large-value correction names the transaction by customer number, date, code and
		// identifier, then lists the fields to fix.
		String[] amend = receipt("FDRC", sent("RCA02", "BH"), "<RCTN>1</RCTN><FCRCs><FCRC seqno=\"1\"><OCNM>PRCA02</OCNM>"
				+ "<OTDT>20240301</OTDT><OTCD>0101</OTCD><OTIC>T1RCA02</OTIC><RCIFs><RCIF seqno=\"1\"><RCLC>/TSDT/TBIF/TBNM</RCLC>"
				+ "<RCSG>缺少代办人</RCSG></RCIF></RCIFs></FCRC></FCRCs>");
		String[] errors = receipt("FDCF", sent("RCA03", "BS"), "<ERTN>1</ERTN><FCERs><FCER seqno=\"1\">"
				+ "<ERLC>BSTR/CTIFs/CTIF[@seqno=\"2\"]/CTNM</ERLC><ERRS>名称有误</ERRS></FCER></FCERs>");
		String[] correct = receipt("FDRC", sent("RCA04", "BS"), "<RCTN>1</RCTN><FCRCs><FCRC seqno=\"1\">"
				+ "<RCLC>/BSTR/CTIFs/CTIF[@seqno=\"1\"]/ATIFs/ATIF[@seqno=\"1\"]/CATP</RCLC><RCSG>账户类型有误</RCSG></FCRC></FCRCs>");
		MockHttpServletRequest r = upload("R.ZIP", taken, amend, errors, correct);
		// A zip of receipts returns to the upload page with the success text in the errors
		// attribute.
		assertEquals("/WEB-INF/jsp/t07_receipt_upload.jsp", response.getForwardedUrl());
		assertEquals("总行加载成功！", r.getAttribute("errors"));
		// Each of the four messages now has one receipt stamped with TIME, and the message status
		// reads 3.
		assertEquals(4, count("select * from T07_RECEIPT rc join T07_MSG m on m.msgkey = rc.msgkey"
				+ " where m.reportkey like 'RCA0%' and m.msg_status_cd = '3' and rc.pbc_crt_dt = ?", TIME));
		assertEquals("N51", report("RCA01"));
		// a large-value transaction to correct becomes the transaction of the report's amendment
		assertEquals("I20", report("RCA02"));
		// Corrected transaction rows are copied into T07_IBH_TSDT, and the report header into
		// T07_IBH_RBIF.
		assertEquals("PRCA02", row("select ocnm from T07_IBH_TSDT where reportkey = 'RCA02' and otic = 'T1RCA02'").get("ocnm"));
		assertEquals("总行", row("select rinm from T07_IBH_RBIF where reportkey = 'RCA02'").get("rinm"));
		// content errors: the report is sent again, its customer in error is marked
		assertEquals("R10", report("RCA03"));
		// validate_ind 0 and error_type 1 join to 01 on the customer that seqno 2 in the error
		// location names.
		assertEquals("01", row("select validate_ind || error_type s from T07_NBS_CTIF where reportkey = 'RCA03' and ctif_seqno = 2")
				.get("s"));
		// The stored location gains a description naming the second customer's name field.
		assertTrue(((String) row("select erlc from T07_FDCF_FCER f join T07_RECEIPT rc on rc.receiptkey = f.receiptkey"
				+ " join T07_MSG m on m.msgkey = rc.msgkey where m.reportkey = 'RCA03'").get("erlc")).endsWith("(第2个客户信息的客户名称)"));
		assertEquals("I10", report("RCA04"));
		// The account correction marks the first customer's account with error_type 2.
		assertEquals("02", row("select validate_ind || error_type s from T07_NBS_ATIF where reportkey = 'RCA04' and ctif_seqno = 1")
				.get("s"));
		// each report corrected or sent again gets a case of its own, numbered by the day
		assertEquals(3, count("select * from T07_REPORT_CASE c join T07_CASE_APPLICATION a on a.application_num = c.application_num"
				+ " join T07_REPORT r on r.reportkey = c.reportkey and r.orig_application_num = c.application_num"
				+ " where c.reportkey like 'RCA0%' and c.application_num like ?", "C" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "%"));
		// No packet holding these messages is left in a status other than 3.
		assertEquals(0, count("select * from T07_PACKET p join T07_MSG m on m.packetkey = p.packetkey"
				+ " where m.reportkey like 'RCA0%' and p.packet_status_cd <> '3'"));
		// read again, the receipts change nothing
		upload("R2.ZIP", taken, errors);
		// The second upload of two receipts already read leaves the count at four.
		assertEquals(4, count("select * from T07_RECEIPT rc join T07_MSG m on m.msgkey = rc.msgkey where m.reportkey like 'RCA0%'"));
	}

	@Test
	public void readsAReceiptUploadedAsASingleFile() throws Exception {
		nbh("RCX01", "N", "3", "1");
		String[] taken = receipt("FDSC", sent("RCX01", "BH"), "");
		// A file name ending in .XML makes upload post the receipt bare and not zipped.
		upload(taken[0], taken);
		// The result is the same as for the zipped FDSC receipt: N51.
		assertEquals("N51", report("RCX01"));
	}

	@Test
	public void aReceiptOfNoMessageSentOrAnotherFileIsNotRead() throws Exception {
		// No message was packed under this file name, so the upload reports one error.
		MockHttpServletRequest r = upload("R3.ZIP", receipt("FDCF", "NBH000000000000001-20240308-0099-0001", "<ERTN>0</ERTN>"));
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		assertEquals("系统数据库中没有此回执对应的报文NBH000000000000001-20240308-0099-0001.XML", r.getAttribute("errors"));
		// No receipt row is stored for it either.
		assertEquals(0, count("select * from T07_RECEIPT where receipt_file like '%-0099-0001]%'"));
		// A non-receipt name with no files posts an empty body and gives one error on the upload
		// page.
		r = upload("notes.txt");
		assertEquals("/WEB-INF/jsp/t07_receipt_upload.jsp", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		// The plain addT07_receipt action only shows the upload page.
		post("t07_receipt/addT07_receipt");
		assertEquals("/WEB-INF/jsp/t07_receipt_upload.jsp", response.getForwardedUrl());
	}

	@Test
	public void listsReceiptsAndShowsWhatEachFound() throws Exception {
		nbs("RCB01", "N", "3", "1");
		nbh("RCB02", "N", "3", "1");
		String[] errors = receipt("FDCF", sent("RCB01", "BS"), "<ERTN>1</ERTN><FCERs><FCER seqno=\"1\"><ERLC>BSTR/RBIF/FINM</ERLC>"
				+ "<ERRS>机构名称有误</ERRS></FCER></FCERs>");
		String[] amend = receipt("FDRC", sent("RCB02", "BH"), "<RCTN>1</RCTN><FCRCs><FCRC seqno=\"1\"><OCNM>PRCB02</OCNM>"
				+ "<OTDT>20240301</OTDT><OTCD>0101</OTCD><OTIC>T2RCB02</OTIC><RCIFs><RCIF seqno=\"1\"><RCLC>/TSDT/TCIF/TCNM</RCLC>"
				+ "<RCSG>缺少对方名称</RCSG></RCIF><RCIF seqno=\"2\"><RCLC>/TSDT/TCIF/TCID</RCLC><RCSG>缺少对方证件</RCSG></RCIF></RCIFs>"
				+ "</FCRC></FCRCs>");
		upload("R4.ZIP", errors, amend);
		// Searching FDRC receipts by creation date puts the amend receipt at the head of the list.
		MockHttpServletRequest r = post("t07_receipt/getT07_receiptList", "newsearchflag", "1", "receipt_type_cd", "FDRC",
				"pbc_crt_dt_disp", "2024-03-08");
		List list = (List) r.getAttribute("t07_receiptList");
		T07_receipt first = (T07_receipt) list.get(0);
		assertEquals(amend[0], first.getReceipt_file());
		// receipt_search_type joins the receipt kind and the message's interface key: FDRC and BH.
		assertEquals("FDRCBH", first.getReceipt_search_type());
		// pbc_crt_dt_disp shows TIME with dashes and colons.
		assertEquals("2024-03-08 10:15:00", first.getPbc_crt_dt_disp());
		// The detail asked for as FDRCBH lists one row per RCIF item, two here.
		r = post("t07_receipt/getT07_receiptDisp", "receiptkey", first.getReceiptkey(), "receipt_type_cd", "FDRCBH");
		list = (List) r.getAttribute("t07_receiptList");
		assertEquals(2, list.size());
		assertEquals("缺少对方证件", ((T07_receipt) list.get(1)).getErrs());
		// err_seqno joins the FCRC seqno and the RCIF seqno, 1 and 2 for the second item.
		assertEquals("1-2", ((T07_receipt) list.get(1)).getErr_seqno());
		String key = (String) row("select receiptkey from T07_RECEIPT where receipt_file = ?", errors[0]).get("receiptkey");
		r = post("t07_receipt/getT07_receiptDisp", "receiptkey", key, "receipt_type_cd", "FDCF");
		// For FDCF the detail is a single receipt, with its kind's display name and the raw error
		// location.
		assertEquals("内容错误回执", ((T07_receipt) r.getAttribute("t07_receipt")).getReceipt_type_cd_disp());
		assertEquals("BSTR/RBIF/FINM", ((T07_receipt) r.getAttribute("t07_receipt")).getErr_location());
		// A date with no receipts gives an empty list.
		r = post("t07_receipt/getT07_receiptList", "newsearchflag", "1", "receipt_type_cd", "FDRC", "pbc_crt_dt_disp", "2024-03-09");
		assertEquals(0, ((List) r.getAttribute("t07_receiptList")).size());
	}
}
