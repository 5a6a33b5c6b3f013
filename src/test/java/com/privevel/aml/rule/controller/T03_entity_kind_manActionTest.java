/*
 * Tests the actions that keep hand-made tables. Rows in T03_ENTITY_KIND_MAN describe a table named
 * t69_alert_ plus the entered name, and the column actions create and alter that physical table.
 * Tests post to the actions, then read back both the metadata rows and INFORMATION_SCHEMA.
 * Refusals are checked through the first message the action stored. The last test shows that an
 * entity kind mapping made through the entity kind actions blocks deleting the table or a mapped
 * column, and limits a change to a mapped column to its comment.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.aml.rule.dto.T03_entity_kind_man;
import com.privevel.common.metadata.dto.T01_mt_col_pro;

import java.util.List;
import java.util.Map;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessages;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T03_entity_kind_manActionTest extends ActionTestSupport {

	/**
	 * The bare view page, where a delete without a selection ends.
	 */
	private static final String VIEW = "/WEB-INF/jsp/view.jsp";
	/**
	 * A successful table add, modify or delete forwards here rather than redirecting.
	 */
	private static final String LIST = "/rule/t03_entity_kind_man/getT03_entity_kind_manList.do";
	/**
	 * A successful column add, modify or delete forwards here.
	 */
	private static final String COLS = "/rule/t03_entity_kind_man/getCol_T03_entity_kind_manList.do";

	public T03_entity_kind_manActionTest() {
		super("/rule/t03_entity_kind_man");
	}

	/** Posts to the action and gives where it forwarded. */
	private String forward(String action, String... params) throws Exception {
		post(action, params);
		return response.getForwardedUrl();
	}

	/**
	 * Reads the informational messages if present, otherwise the errors, and returns the first
	 * value of the first message as text, or null when neither attribute is set.
	 */
	private static String message(MockHttpServletRequest request) {
		ActionMessages m = (ActionMessages) request.getAttribute(Globals.MESSAGE_KEY);
		if (m == null) {
			m = (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
		}
		return m == null ? null : String.valueOf(((org.apache.struts.action.ActionMessage) m.get().next()).getValues()[0]);
	}

	/** Adds the hand-kept table "t69_alert_" + name and gives its key. */
	private String add(String name) throws Exception {
		// The name is posted without the t69_alert_ prefix, and the lookup below uses the prefixed
		// name.
		MockHttpServletRequest r = post("addT03_entity_kind_manDo", "tableename", name, "tablecname", "表" + name);
		assertEquals(LIST, response.getForwardedUrl());
		// A successful add sets msg to refresh, while a plain list request sets msg to an empty
		// string.
		assertEquals("refresh", r.getAttribute("msg"));
		return (String) row("select tablekey from T03_ENTITY_KIND_MAN where tableename = ?", "t69_alert_" + name).get("tablekey");
	}

	private void addCol(String key, String table, String col, String type, String length) throws Exception {
		post("addColT03_entity_kind_manDo", "tablekey", key, "tableename", table,
				"colename", col, "colcname", "列'" + col, "coltype", type, "collength", length);
		assertEquals(COLS, response.getForwardedUrl());
	}

	@Test
	public void indexListAndView() throws Exception {
		String key = add("m01");
		// The index forwards straight to the list action.
		assertEquals(LIST, forward("getT03_entity_kind_man_index"));
		MockHttpServletRequest r = post("getT03_entity_kind_manList");
		assertTrue(response.getForwardedUrl().startsWith(VIEW + "?link="));
		assertEquals("", r.getAttribute("msg"));
		T03_entity_kind_man found = null;
		for (Object o : (List) r.getAttribute("t03_entity_kind_manList")) {
			if (key.equals(((T03_entity_kind_man) o).getTablekey())) {
				found = (T03_entity_kind_man) o;
			}
		}
		// A new table has flag 0, and the list shows its creator as the user who added it.
		assertEquals("未建表", found.getFlag_disp());
		assertEquals("admin", found.getCreator_disp());
		r = post("getT03_entity_kind_manDisp", "tablekey", key);
		assertEquals("表m01", ((T03_entity_kind_man) r.getAttribute("t03_entity_kind_man")).getTablecname());
	}

	@Test
	public void addModifyAndDeleteTables() throws Exception {
		String key = add("m02");
		add("m03");
		Map row = row("select * from T03_ENTITY_KIND_MAN where tablekey = ?", key);
		assertEquals("0", row.get("flag"));
		assertEquals("admin", row.get("creator"));
		assertEquals(VIEW + "?next=/t03_entity_kind_man/addT03_entity_kind_manDo.do",
				forward("addT03_entity_kind_man"));
		// Adding m02 again forwards back to the add form with the name-exists message.
		MockHttpServletRequest r = post("addT03_entity_kind_manDo", "tableename", "m02");
		assertEquals(VIEW + "?next=/t03_entity_kind_man/addT03_entity_kind_manDo.do", response.getForwardedUrl());
		assertTrue(message(r).startsWith("该表英文名称已经存在"));

		r = post("modifyT03_entity_kind_man", "tablekey", key);
		T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) r.getAttribute("t03_entity_kind_manActionForm");
		assertEquals("m02", form.getTableename());
		// The form shows the short name but keeps the full prefixed name as tableename_old, which
		// modify compares against to allow an unchanged name.
		assertEquals("t69_alert_m02", form.getTableename_old());
		// The unchanged name passes; another table's name does not; no key is refused.
		assertEquals(LIST, forward("modifyT03_entity_kind_manDo", "tablekey", key, "tableename", "m02",
				"tableename_old", "t69_alert_m02", "tablecname", "改"));
		assertEquals("改", row("select tablecname from T03_ENTITY_KIND_MAN where tablekey = ?", key).get("tablecname"));
		r = post("modifyT03_entity_kind_manDo", "tablekey", key, "tableename", "m03", "tableename_old", "t69_alert_m02");
		assertTrue(message(r).startsWith("该表英文名称已经存在"));
		assertEquals("tablekey参数传递失败！", message(post("modifyT03_entity_kind_manDo", "tableename", "m09")));
		// Renaming to m04 is accepted, so the column below is added under t69_alert_m04.
		assertEquals(LIST, forward("modifyT03_entity_kind_manDo", "tablekey", key, "tableename", "m04",
				"tableename_old", "t69_alert_m02"));

		// A table that exists in the database is dropped with its row.
		addCol(key, "t69_alert_m04", "c1", "1", "8");
		// m03 never got columns, so its delete only removes its row.
		String other = (String) row("select tablekey from T03_ENTITY_KIND_MAN where tableename = 't69_alert_m03'").get("tablekey");
		assertEquals(LIST, forward("deleteT03_entity_kind_manDo", "selectedtable", key, "selectedtable", other));
		assertEquals(0, TestApp.rows("select * from T03_ENTITY_KIND_MAN where tablekey in (?, ?)", key, other).size());
		assertEquals(0, TestApp.rows("select * from INFORMATION_SCHEMA.TABLES where table_name = 'T69_ALERT_M04'").size());
		assertEquals(VIEW, forward("deleteT03_entity_kind_manDo"));
	}

	@Test
	public void columnsCreateTheTableThenAlterIt() throws Exception {
		String key = add("m05");
		String table = "t69_alert_m05";
		// Without tablekey the column form gives the lost-key message; with a key it offers three
		// column types, the values 1, 2 and 3 used below.
		assertEquals("tablekey参数传递丢失!", message(post("addColT03_entity_kind_man")));
		assertEquals(3, ((List) post("addColT03_entity_kind_man", "tablekey", key).getAttribute("coltypeMap")).size());

		addCol(key, table, "name", "1", "20");
		// Type 2 with an empty length is stored with precision 10 and scale 2, as the assertions
		// on amt show.
		addCol(key, table, "amt", "2", "");
		addCol(key, table, "dt", "3", "");
		// Adding columns builds the table, and flag turns to 1.
		assertEquals("1", row("select flag from T03_ENTITY_KIND_MAN where tablekey = ?", key).get("flag"));
		// The column list is asked for with id instead of tablekey and still returns this table's
		// columns.
		MockHttpServletRequest r = post("getCol_T03_entity_kind_manList", "id", key);
		List cols = (List) r.getAttribute("col_t03_entity_kind_manList");
		// There are four columns: the three added and a key column the action creates, which is
		// listed second with the comment checked below.
		assertEquals(4, cols.size());
		T01_mt_col_pro amt = (T01_mt_col_pro) cols.get(2);
		assertEquals("AMT", amt.getColename());
		assertEquals("列'amt", amt.getColcname());
		assertEquals("10", amt.getColprecision());
		assertEquals("2", amt.getColscale());
		assertEquals("主键", ((T01_mt_col_pro) cols.get(1)).getColcname());

		// Refused: a name the table has (in any case), a length that is no number, a name that is no identifier.
		r = post("addColT03_entity_kind_manDo", "tablekey", key, "tableename", table, "colename", "AMT", "coltype", "2");
		assertTrue(message(r).startsWith("该列英文名称已经存在"));
		post("addColT03_entity_kind_manDo", "tablekey", key, "tableename", table, "colename", "x1", "coltype", "1", "collength", "1.5");
		post("addColT03_entity_kind_manDo", "tablekey", key, "tableename", table, "colename", "x2 int", "coltype", "1");
		// Still four columns, so all three refused adds left the table unchanged, including the
		// length 1.5 and the name x2 int with its space.
		assertEquals(4, ((List) post("getCol_T03_entity_kind_manList", "tablekey", key).getAttribute("col_t03_entity_kind_manList")).size());

		// The column to edit can be named by selectedtable or, as below, by colename_old; flag 0
		// marks a column that no entity kind maps.
		r = post("modifyColT03_entity_kind_man", "tablekey", key, "tableename", table, "selectedtable", "AMT");
		T03_entity_kind_manActionForm form = (T03_entity_kind_manActionForm) r.getAttribute("t03_entity_kind_manActionForm");
		assertEquals("2", form.getColtype());
		assertEquals("10", form.getCollength());
		assertEquals("0", form.getFlag());
		assertEquals("AMT", form.getColename_old());
		r = post("modifyColT03_entity_kind_man", "tablekey", key, "tableename", table, "colename_old", "DT");
		form = (T03_entity_kind_manActionForm) r.getAttribute("t03_entity_kind_manActionForm");
		assertEquals("3", form.getColtype());
		// For type 3 the length comes back empty.
		assertEquals("", form.getCollength());

		// Renames AMT to TOTAL, widens it to precision 16, and carries the comment into the
		// database remarks.
		r = post("modifyColT03_entity_kind_manDo", "tablekey", key, "tableename", table, "flag", "0", "colename", "total",
				"colename_old", "AMT", "colcname", "合计", "coltype", "2", "collength", "16", "numpoint", "3");
		assertEquals(COLS, response.getForwardedUrl());
		Map col = row("select * from INFORMATION_SCHEMA.COLUMNS where table_name = 'T69_ALERT_M05' and column_name = 'TOTAL'");
		assertEquals(16, ((Number) col.get("numeric_precision")).intValue());
		assertEquals("合计", col.get("remarks"));
		// Renaming DT to name clashes with the existing NAME column, so the same case-insensitive
		// check as on add applies.
		r = post("modifyColT03_entity_kind_manDo", "tablekey", key, "tableename", table, "flag", "0", "colename", "name",
				"colename_old", "DT", "coltype", "1");
		assertTrue(message(r).startsWith("该列英文名称已经存在"));

		assertEquals(COLS, forward("deleteColT03_entity_kind_manDo", "tablekey", key, "selectedtable", "DT"));
		assertEquals(0, TestApp.rows("select * from INFORMATION_SCHEMA.COLUMNS where table_name = 'T69_ALERT_M05' and column_name = 'DT'").size());
		// Without selectedtable the column delete ends on the bare view page.
		assertEquals(VIEW, forward("deleteColT03_entity_kind_manDo", "tablekey", key));
	}

	@Test
	public void whatAnEntityKindMapsIsKept() throws Exception {
		String key = add("m06");
		addCol(key, "t69_alert_m06", "name", "1", "20");
		addCol(key, "t69_alert_m06", "free", "1", "5");
		// The entity kind actions are called by their full paths with this test's session,
		// creating a kind over t69_alert_m06 that maps NAME from USERNAME.
		MockHttpServletRequest r = TestApp.request(session, "/rule/t03_entity_kind/addT03_entity_kindDo.do", new String[] {
				"rtettypekey", "EKM06", "rtetname", "映射主体", "rtetfacttable", "t69_alert_m06", "rtetfactsctable", "T00_USER" });
		TestApp.perform(r);
		r = TestApp.request(session, "/rule/t03_entity_kind/t03_entity_kind_mappingDo.do", new String[] {
				"rtettypekey", "EKM06", "maxIndex", "1", "colename_1", "NAME", "scolename_1", "USERNAME" });
		TestApp.perform(r);

		r = post("deleteT03_entity_kind_manDo", "selectedtable", key);
		// The table delete is refused with a message naming the table and the mapping kind.
		assertEquals("表：t69_alert_m06 在结果主体映射里做过映射,相关的主体类别名称是：映射主体", message(r));
		r = post("deleteColT03_entity_kind_manDo", "tablekey", key, "selectedtable", "NAME");
		assertEquals("字段：NAME 在结果主体映射里做过映射,相关的主体类别名称是：映射主体", message(r));

		// A mapped column keeps its definition; only its comment changes.
		r = post("modifyColT03_entity_kind_man", "tablekey", key, "tableename", "t69_alert_m06", "selectedtable", "NAME");
		assertEquals("1", ((T03_entity_kind_manActionForm) r.getAttribute("t03_entity_kind_manActionForm")).getFlag());
		// Type 2 is posted, yet the column stays varying character and only its remark changes,
		// because flag 1 marks it as mapped.
		post("modifyColT03_entity_kind_manDo", "tablekey", key, "tableename", "t69_alert_m06", "flag", "1",
				"colename", "NAME", "colename_old", "NAME", "colcname", "姓名", "coltype", "2");
		Map col = row("select * from INFORMATION_SCHEMA.COLUMNS where table_name = 'T69_ALERT_M06' and column_name = 'NAME'");
		assertEquals("CHARACTER VARYING", col.get("data_type"));
		assertEquals("姓名", col.get("remarks"));
		// The table's row survived the refused delete.
		assertEquals(1, TestApp.rows("select * from T03_ENTITY_KIND_MAN where tablekey = ?", key).size());
		// A column no entity kind maps goes.
		assertEquals(COLS, forward("deleteColT03_entity_kind_manDo", "tablekey", key, "selectedtable", "FREE"));
		assertEquals(0, TestApp.rows("select * from INFORMATION_SCHEMA.COLUMNS where table_name = 'T69_ALERT_M06'"
				+ " and column_name = 'FREE'").size());
	}
}
