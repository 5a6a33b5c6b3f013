/*
 * Exercises the entity kind actions by posting requests through the shared action test support.
 * Each test checks where the request ends and what rows it leaves in T03_ENTITY_KIND, T21_RULE_LOG
 * and T03_OBJECT_COPYCONF. Most tests first create their own kind with add, which posts a full
 * kind with T21_DEFPARA as fact table and T00_USER as source table. Each test uses its own key,
 * EK01 to EK06, so the queries of one test never match rows made by another.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.aml.rule.dto.T03_entity_kind;

import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T03_entity_kindActionTest extends ActionTestSupport {

	/**
	 * Redirect target of every successful add, modify, delete and mapping save; it carries the
	 * /aml prefix, while the path passed to the superclass does not.
	 */
	private static final String LIST = "/aml/rule/t03_entity_kind/getT03_entity_kindList.do";

	public T03_entity_kindActionTest() {
		super("/rule/t03_entity_kind");
	}

	/** An entity kind over tables of the application's own schema. */
	private void add(String key, String name) throws Exception {
		// Every field is posted so that later checks have values to read, such as the source table
		// T00_USER in modify and the fact table in the log row; iscopy 1 is the value whose
		// display label the list test checks.
		post("addT03_entity_kindDo", "rtettypekey", key, "rtetname", name,
				"rtetfacttable", "T21_DEFPARA", "rtetfactkey", "DEFPARAKEY", "rtetfactsctable", "T00_USER",
				"rtetfactsckey", "USERNAME", "iscopy", "1", "comments", "c");
		// A redirect is the success signal here, since a refused add forwards back to the add form
		// instead.
		assertEquals(LIST, response.getRedirectedUrl());
	}

	@Test
	public void listShowsTheKindsWithLabels() throws Exception {
		add("EK01", "主体一");
		// add posts no tplakey, so the template row is inserted and linked by hand; the list must
		// then resolve TPEK01 to the template's name in tplakey_disp.
		TestApp.db().update("insert into T02_TP_BAS_INF (tplakey, tplaname) values ('TPEK01', '模板一')");
		TestApp.db().update("update T03_ENTITY_KIND set tplakey = 'TPEK01' where rtettypekey = 'EK01'");
		MockHttpServletRequest r = post("getT03_entity_kindList");
		// The list forwards to the shared view page, with the modify action as next, followed by
		// further query parameters that are not checked.
		assertTrue(response.getForwardedUrl().startsWith("/WEB-INF/jsp/view.jsp?next=/t03_entity_kind/modifyT03_entity_kind.do&"));
		T03_entity_kind kind = null;
		// The list may also hold kinds from other tests, so EK01 is searched for rather than taken
		// by position.
		for (Object o : (List) r.getAttribute("t03_entity_kindList")) {
			if ("EK01".equals(((T03_entity_kind) o).getRtettypekey())) {
				kind = (T03_entity_kind) o;
			}
		}
		assertNotNull(kind);
		assertEquals("是", kind.getIscopy_disp());
		// A fact table that is no hand-kept table shows under its own name.
		assertEquals("T21_DEFPARA", kind.getRtetfacttable_disp());
		assertEquals("模板一", kind.getTplakey_disp());
	}

	@Test
	public void addStoresAndLogsAndRefusesAnExistingKey() throws Exception {
		// The empty add form is preloaded with iscopy 1 and a flagMap of two entries.
		MockHttpServletRequest r = post("addT03_entity_kind");
		assertEquals("1", ((T03_entity_kindActionForm) r.getAttribute("t03_entity_kindActionForm")).getIscopy());
		assertEquals(2, ((List) r.getAttribute("flagMap")).size());
		add("EK02", "主体二");
		assertEquals("c", row("select * from T03_ENTITY_KIND where rtettypekey = 'EK02'").get("comments"));
		assertEquals(1, TestApp.rows("select * from T21_RULE_LOG where rtettypekey = 'EK02' and create_usr = 'admin'"
				+ " and isnewmkey = '1' and rtetfacttable = 'T21_DEFPARA'").size());

		// A second add with the same key forwards back to the add form with one error, rebuilds
		// flagMap for that form, and leaves the first name stored.
		r = post("addT03_entity_kindDo", "rtettypekey", "EK02", "rtetname", "again");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t03_entity_kind/addT03_entity_kindDo.do", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.ERROR_KEY));
		assertNotNull(r.getAttribute("flagMap"));
		assertEquals("主体二", row("select rtetname from T03_ENTITY_KIND where rtettypekey = 'EK02'").get("rtetname"));
	}

	@Test
	public void modifyLoadsThenUpdatesAndLogs() throws Exception {
		add("EK03", "before");
		// The key is sent with spaces around it, and the loaded name shows that EK03 is still
		// found.
		MockHttpServletRequest r = post("modifyT03_entity_kind", "select_rtettypekey", " EK03 ");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t03_entity_kind/modifyT03_entity_kindDo.do", response.getForwardedUrl());
		T03_entity_kindActionForm form = (T03_entity_kindActionForm) r.getAttribute("t03_entity_kindActionForm");
		assertEquals("before", form.getRtetname());
		assertEquals("T00_USER", form.getRtetfactsctable());
		r = post("modifyT03_entity_kindDo", "rtettypekey", "EK03", "rtetname", "after", "rtetfacttable", "T21_SYSPARA", "iscopy", "0");
		assertEquals(LIST, response.getRedirectedUrl());
		Map row = row("select * from T03_ENTITY_KIND where rtettypekey = 'EK03'");
		assertEquals("after", row.get("rtetname"));
		assertEquals("T21_SYSPARA", row.get("rtetfacttable"));
		// The log row is matched on the new name, so it records the kind as it stands after the
		// change.
		assertEquals(1, TestApp.rows("select * from T21_RULE_LOG where rtettypekey = 'EK03' and modifier = 'admin' and rtetname = 'after'").size());
	}

	@Test
	public void deleteSeveralLogsEachAsItWas() throws Exception {
		add("EK04", "x");
		add("EK05", "y");
		// Two select_rtettypekey values delete both kinds in one request.
		MockHttpServletRequest r = post("deleteT03_entity_kindDo", "select_rtettypekey", "EK04", "select_rtettypekey", "EK05");
		assertEquals(LIST, response.getRedirectedUrl());
		assertEquals(0, TestApp.rows("select * from T03_ENTITY_KIND where rtettypekey in ('EK04', 'EK05')").size());
		// Each deleted kind gives one log row carrying its values before removal, here the source
		// table T00_USER, with del_usr set to the acting user.
		assertEquals(2, TestApp.rows("select * from T21_RULE_LOG where rtettypekey in ('EK04', 'EK05') and del_usr = 'admin'"
				+ " and rtetfactsctable = 'T00_USER'").size());
	}

	@Test
	public void columnMapShowsBothTablesAndSavingReplacesTheMapping() throws Exception {
		add("EK06", "映射");
		// result_colmap forwards straight to the mapping JSP, not through the view page.
		MockHttpServletRequest r = post("result_colmap", "select_rtettypekey", "EK06");
		assertEquals("/WEB-INF/jsp/t03_entity_kind_colmap.jsp", response.getForwardedUrl());
		List cols = (List) r.getAttribute("columslist");
		// The list has one entry for each column that the schema reports for the fact table
		// T21_DEFPARA, and maxIndex equals that count.
		assertEquals(TestApp.rows("select * from INFORMATION_SCHEMA.COLUMNS where table_name = 'T21_DEFPARA'").size(), cols.size());
		assertEquals(cols.size(), r.getAttribute("maxIndex"));
		// columsMap holds the columns of the source table T00_USER, and ORGANKEY is among them.
		assertTrue(((Map) r.getAttribute("columsMap")).containsKey("ORGANKEY"));

		post("t03_entity_kind_mappingDo", "rtettypekey", "EK06", "maxIndex", "2", "colename_1", "DEFPARAKEY",
				"scolename_1", "USERNAME", "colename_2", "CREATE_ORG", "scolename_2", "ORGANKEY");
		// The second save, with one pair, must replace the two pairs of the first save rather than
		// add to them, which leaves one row with target CREATEUSER.
		r = post("t03_entity_kind_mappingDo", "rtettypekey", "EK06", "maxIndex", "1", "colename_1", "CREATEUSER",
				"scolename_1", "USERNAME");
		assertEquals(LIST, response.getRedirectedUrl());
		List rows = TestApp.rows("select targetcol, sourcecol from T03_OBJECT_COPYCONF where rtettypekey = 'EK06'");
		assertEquals(1, rows.size());
		assertEquals("CREATEUSER", ((Map) rows.get(0)).get("targetcol"));

		// A count that is no number fails and leaves the mapping; zero leaves it too.
		r = post("t03_entity_kind_mappingDo", "rtettypekey", "EK06", "maxIndex", "");
		assertEquals("/WEB-INF/jsp/view.jsp", response.getForwardedUrl());
		post("t03_entity_kind_mappingDo", "rtettypekey", "EK06", "maxIndex", "0");
		// After the failed save and the zero save, the one row from the second save is still the
		// only row.
		assertEquals(1, TestApp.rows("select * from T03_OBJECT_COPYCONF where rtettypekey = 'EK06'").size());
	}
}
