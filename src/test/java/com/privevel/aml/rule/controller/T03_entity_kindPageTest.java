/*
 * Drives the running application page by page, following links found on the listing pages with
 * TestServer.link, and then checks the outcome through TestServer.db(). A test fails if a listing
 * page does not render the link it follows. Each test inserts its own rows under keys PGK1, PGK2,
 * PGT1 and PGT2.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privevel.TestServer;


import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** The screens of entity kinds and hand-kept tables as the running application draws them. */
public class T03_entity_kindPageTest {

	private static int count(String sql) throws Exception {
		// Runs a count query and returns the single integer it yields.
		return TestServer.db().queryForObject(sql, Integer.class);
	}

	private static void kind(String key) throws Exception {
		// Inserts a minimal kind with T21_DEFPARA as fact table and T00_USER as source table, the
		// pair the mapping test relies on.
		TestServer.db().update("insert into T03_ENTITY_KIND (rtettypekey, rtetname, rtetfacttable, rtetfactsctable)"
				+ " values (?, '页面主体', 'T21_DEFPARA', 'T00_USER')", key);
	}

	@Test
	public void theKindListDeletesAKind() throws Exception {
		kind("PGK1");
		TestServer.get(TestServer.link(TestServer.get("/rule/t03_entity_kind/getT03_entity_kindList.do"), "deleteT03_entity_kindDo.do?select_rtettypekey=PGK1"));
		assertEquals(0, count("select count(*) from T03_ENTITY_KIND where rtettypekey = 'PGK1'"));
	}

	@Test
	public void theColumnMappingPostsOneSourceColumnPerColumnOfTheFactTable() throws Exception {
		kind("PGK2");
		String page = TestServer.get(TestServer.link(TestServer.get("/rule/t03_entity_kind/getT03_entity_kindList.do"), "result_colmap.do?select_rtettypekey=PGK2"));
		// The mapping form is submitted with only the first source column filled in.
		TestServer.submit(page, "scolename_1", "USERNAME");
		// Saving writes one mapping row for each column of T21_DEFPARA, even where no source was
		// chosen, and exactly one of those rows has USERNAME as its source.
		assertEquals(count("select count(*) from INFORMATION_SCHEMA.COLUMNS where table_name = 'T21_DEFPARA'"),
				count("select count(*) from T03_OBJECT_COPYCONF where rtettypekey = 'PGK2'"));
		assertEquals(1, count("select count(*) from T03_OBJECT_COPYCONF where rtettypekey = 'PGK2' and sourcecol = 'USERNAME'"));
	}

	@Test
	public void theTableListDeletesATable() throws Exception {
		TestServer.db().update("insert into T03_ENTITY_KIND_MAN (tablekey, tableename, flag) values ('PGT1', 't69_alert_pgt1', '0')");
		TestServer.get(TestServer.link(TestServer.get("/rule/t03_entity_kind_man/getT03_entity_kind_manList.do"), "deleteT03_entity_kind_manDo.do?selectedtable=PGT1"));
		assertEquals(0, count("select count(*) from T03_ENTITY_KIND_MAN where tablekey = 'PGT1'"));
	}

	@Test
	public void theColumnListLinksEachColumnWithTheTableOfTheRequest() throws Exception {
		JdbcTemplate db = TestServer.db();
		db.update("insert into T03_ENTITY_KIND_MAN (tablekey, tableename, flag) values ('PGT2', 't69_alert_pgt2', '1')");
		// The row has flag 1 and the physical table is created by hand, so the column pages have a
		// real table to list and alter.
		db.execute("create table t69_alert_pgt2 (c1 varchar(8), c2 varchar(8), eventkey varchar(60) not null primary key)");
		String cols = TestServer.get(TestServer.link(TestServer.get("/rule/t03_entity_kind_man/getT03_entity_kind_manList.do"),
				"getCol_T03_entity_kind_manList.do?tablekey=PGT2"));
		// The column is named C1 in upper case, as the database reports unquoted names, and the
		// modify form must carry it back as colename_old.
		String modify = TestServer.get(TestServer.link(cols, "modifyColT03_entity_kind_man.do?tablekey=PGT2&tableename=t69_alert_pgt2&selectedtable=C1"));
		assertTrue(modify, modify.contains("name=\"colename_old\" value=\"C1\""));
		TestServer.get(TestServer.link(cols, "deleteColT03_entity_kind_manDo.do?tablekey=PGT2&tableename=t69_alert_pgt2&selectedtable=C2"));
		assertEquals(0, count("select count(*) from INFORMATION_SCHEMA.COLUMNS where table_name = 'T69_ALERT_PGT2' and column_name = 'C2'"));
		// After C2 is dropped, the table keeps C1 and eventkey.
		assertEquals(2, count("select count(*) from INFORMATION_SCHEMA.COLUMNS where table_name = 'T69_ALERT_PGT2'"));
	}
}
