/*
 * Tests the organisation-parameter actions at /rule/t03_param_org in two ways. Most tests post
 * straight to the actions and check the forward, the request attributes and the table rows. The
 * last three fetch pages from the running application, follow their links and submit their forms.
 * Each test works under its own template key, so row counts filtered by that key see only its own
 * rows. The helpers add, values and subitem turn a setup step or a result into one call or one
 * string that a single assertion can check.
 */
package com.privevel.aml.rule.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privevel.ActionTestSupport;
import com.privevel.TestApp;
import com.privevel.TestServer;
import com.privevel.aml.rule.dto.T03_param_list;
import com.privevel.aml.rule.dto.T03_param_org;
import com.privevel.aml.rule.dto.T03_param_org_val;

import java.util.List;

import org.apache.struts.Globals;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class T03_param_orgActionTest extends ActionTestSupport {

	/**
	 * Where a successful add, modify or delete forwards: back to the parameter list.
	 */
	private static final String LIST = "/rule/t03_param_org/getT03_param_orgList.do";

	public T03_param_orgActionTest() {
		super("/rule/t03_param_org");
	}

	/**
	 * Adds one parameter of the template and asserts the forward to the list, so a refused add
	 * fails the calling test at once. The tests use parmtype 1, 2 and 3.
	 */
	private void add(String tplakey, String parmvalkey, String parmtype) throws Exception {
		post("addT03_param_orgDo", "tplakey", tplakey, "parmvalkey", parmvalkey, "parmtype", parmtype);
		assertEquals(LIST, response.getForwardedUrl());
	}

	@Test
	public void listAndView() throws Exception {
		add("TP9A", "PA1", "1");
		add("TP9A", "PA2", "3");
		// The list is filtered by template and deploy flag, and the flag is handed back to the
		// page as an attribute.
		MockHttpServletRequest r = post("getT03_param_orgList", "tplakey", "TP9A", "deployflag", "0");
		List rows = (List) r.getAttribute("t03_param_orgList");
		assertEquals(2, rows.size());
		// The second row is PA2, added with type 3. It shows the display text for that type, and
		// its unset samevalue displays as an empty string.
		assertEquals("集合", ((T03_param_org) rows.get(1)).getParmtype_disp());
		assertEquals("", ((T03_param_org) rows.get(1)).getSamevalue_disp());
		assertEquals("0", r.getAttribute("deployflag"));
		// The display action needs only the parameter key; it finds the row together with its
		// template.
		r = post("getT03_param_orgDisp", "parmvalkey", "PA2");
		assertEquals("TP9A", ((T03_param_org) r.getAttribute("t03_param_org")).getTplakey());
	}

	@Test
	public void addModifyDelete() throws Exception {
		// Opening the add form forwards to the form with addT03_param_orgDo as its next step. It
		// fills in a parameter key and offers three types.
		MockHttpServletRequest r = post("addT03_param_org", "tplakey", "TP9B");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t03_param_org/addT03_param_orgDo.do", response.getForwardedUrl());
		String key = ((T03_param_orgActionForm) r.getAttribute("t03_param_orgActionForm")).getParmvalkey();
		assertEquals(3, ((List) r.getAttribute("parmtypeMap")).size());
		add("TP9B", key, "1");
		add("TP9B", "PB2", "3");
		// PB2 already exists as type 3, so adding it again as type 1 is refused: the action
		// returns to the form with one message.
		r = post("addT03_param_orgDo", "tplakey", "TP9B", "parmvalkey", "PB2", "parmtype", "1");
		assertEquals("/WEB-INF/jsp/view.jsp?next=/t03_param_org/addT03_param_orgDo.do", response.getForwardedUrl());
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));

		// A key with its type ("key,type") opens the row of that type only.
		r = post("modifyT03_param_org", "tplakey", "TP9B", "selectParkeys", "PB2,1");
		// PB2 has no row of type 1, so the form comes back without a type.
		assertNull(((T03_param_orgActionForm) r.getAttribute("t03_param_orgActionForm")).getParmtype());
		r = post("modifyT03_param_org", "tplakey", "TP9B", "selectParkeys", "PB2,3");
		assertEquals("PB2", ((T03_param_orgActionForm) r.getAttribute("t03_param_orgActionForm")).getParmvalkey_old());
		// Renaming PB2 to the generated key, which is already in use, is refused. The form keeps
		// the old key in selectParkeys so the same row can be opened again.
		r = post("modifyT03_param_orgDo", "tplakey", "TP9B", "parmvalkey_old", "PB2", "parmvalkey", key, "parmtype", "3");
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		assertEquals("PB2", ((T03_param_orgActionForm) r.getAttribute("t03_param_orgActionForm")).getSelectParkeys());
		// Renaming to a free key and changing the type to 2 succeeds, as the next assertion on PB3
		// shows.
		post("modifyT03_param_orgDo", "tplakey", "TP9B", "parmvalkey_old", "PB2", "parmvalkey", "PB3", "parmtype", "2");
		assertEquals(LIST, response.getForwardedUrl());
		assertEquals("2", row("select parmtype from T03_PARAM_ORG where parmvalkey = 'PB3'").get("parmtype"));

		// Deleting takes the values by organisation and the list entries, under "p_" + key when the
		// keys carry their type.
		post("saveT03_param_org_arg", "tplakey", "TP9B", "parmvalkey", "PB3", "samevalue", "1", "param_obj", "5");
		// This list entry is filed under the p_ form of the key, as the comment above describes.
		post("saveT03_param_list", "tplakey", "TP9B", "parmvalkey", "p_PB3", "totalSize", "1", "value10", "x");
		post("saveT03_param_list", "tplakey", "TP9B", "parmvalkey", key, "totalSize", "1", "value10", "y");
		// The first delete names the key with its type, "PB3,2"; the second names the bare
		// generated key.
		post("deleteT03_param_orgDo", "tplakey", "TP9B", "selectParkeys", "PB3,2");
		assertEquals(LIST, response.getForwardedUrl());
		post("deleteT03_param_orgDo", "tplakey", "TP9B", "selectParkeys", key);
		// All three tables are empty for TP9B. The organisation values and both list entries, the
		// one under p_PB3 and the one under the generated key, went with their parameters.
		assertEquals(0, count("select * from T03_PARAM_ORG where tplakey = 'TP9B'"));
		assertEquals(0, count("select * from T03_PARAM_ORG_VAL where tplakey = 'TP9B'"));
		assertEquals(0, count("select * from T03_PARAM_LIST where tplakey = 'TP9B'"));
	}

	@Test
	public void valuesByOrganisation() throws Exception {
		add("TP9C", "PC1", "2");
		// Editing a type 2 parameter opens the per-organisation page. For a parameter without
		// values, samevalue starts as "1" and the form holds organisation 001 with no value yet.
		MockHttpServletRequest r = post("editT03_param_org_arg", "tplakey", "TP9C", "parmvalkey", "PC1", "parmtype", "2");
		assertEquals("/WEB-INF/jsp/param_org_val.jsp?next=/t03_param_org/saveT03_param_org_arg.do", response.getForwardedUrl());
		assertEquals("1", r.getAttribute("samevalue"));
		T03_param_org_val organ = (T03_param_org_val) r.getAttribute("t03_param_org_val");
		assertEquals("001/总行/null", organ.getOrgankey() + "/" + organ.getOrganname() + "/" + organ.getParam());

		// With samevalue 1, param_obj and param2_obj give one value pair to all organisations. The
		// action then forwards back to the edit page and sets isRefresh to "1".
		r = post("saveT03_param_org_arg", "tplakey", "TP9C", "parmvalkey", "PC1", "samevalue", "1", "param_obj", "10", "param2_obj", "20");
		assertEquals("/rule/t03_param_org/editT03_param_org_arg.do", response.getForwardedUrl());
		assertEquals("1", r.getAttribute("isRefresh"));
		// Reopened without parmtype, the page still shows the stored second value, 20.
		r = post("editT03_param_org_arg", "tplakey", "TP9C", "parmvalkey", "PC1");
		assertEquals("20", ((T03_param_org_val) r.getAttribute("t03_param_org_val")).getParam2());

		// Each organisation its own value: the old values go.
		post("saveT03_param_org_arg", "tplakey", "TP9C", "parmvalkey", "PC1", "samevalue", "0",
				"organkey", "001", "param", "7", "organkey", "002", "param", "8");
		assertEquals("0", row("select samevalue from T03_PARAM_ORG where parmvalkey = 'PC1'").get("samevalue"));
		// One row per organisation posted, 001 with 7 and 002 with 8.
		assertEquals(2, count("select * from T03_PARAM_ORG_VAL where parmvalkey = 'PC1' and param in ('7', '8')"));
		// Fewer organisations than values, or no mode: nothing changes.
		r = post("saveT03_param_org_arg", "tplakey", "TP9C", "parmvalkey", "PC1", "samevalue", "0", "param", "1", "param", "2", "organkey", "001");
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		r = post("saveT03_param_org_arg", "tplakey", "TP9C", "parmvalkey", "PC1", "samevalue", "");
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		assertEquals("0", row("select samevalue from T03_PARAM_ORG where parmvalkey = 'PC1'").get("samevalue"));
		// Two rows in all: the refused saves left the per-organisation values of the earlier save
		// untouched.
		assertEquals(2, count("select * from T03_PARAM_ORG_VAL where parmvalkey = 'PC1'"));
	}

	@Test
	public void valuesOfOrganisationsBelowAnother() throws Exception {
		add("TP9D", "PD1", "1");
		// 0D1 is set below 0D0 through uporgankey. 0D0 gets its own value, 2, straight in the
		// table.
		TestApp.db().update("insert into T00_ORGAN (organkey, organname) values ('0D0', '分行')");
		TestApp.db().update("insert into T00_ORGAN (organkey, organname, uporgankey) values ('0D1', '支行', '0D0')");
		TestApp.db().update("insert into T03_PARAM_ORG_VAL (tplakey, parmvalkey, organkey, param) values ('TP9D', 'PD1', '0D0', '2')");
		// Saving under organkey_top stores values for the organisations posted and forwards to the
		// list of those below the top.
		post("saveT03_param_org3_arg", "tplakey", "TP9D", "parmvalkey", "PD1", "organkey_top", "0D0",
				"organkey", "0D1", "param", "3", "param2", "4");
		assertEquals("/rule/t03_param_org/getOrg3Val_list.do", response.getForwardedUrl());
		post("saveT03_param_org3_arg", "tplakey", "TP9D", "parmvalkey", "PD1", "organkey_top", "0D0",
				"organkey", "0D1", "param", "5", "param2", "6");
		// The second save for 0D1 left its param at 5, the value from that save.
		assertEquals("5", row("select param from T03_PARAM_ORG_VAL where parmvalkey = 'PD1' and organkey = '0D1'").get("param"));
		// The organisation's own value stays; only those below it are listed.
		MockHttpServletRequest r = post("getOrg3Val_list", "tplakey", "TP9D", "parmvalkey", "PD1", "organkey_top", "0D0", "parmtype", "1");
		assertEquals("/WEB-INF/jsp/param_org_val.jsp?next=/t03_param_org/saveT03_param_org3_arg.do", response.getForwardedUrl());
		// The top organisation's own value comes back separately as the form object, not in the
		// list.
		assertEquals("2", ((T03_param_org_val) r.getAttribute("t03_param_org_val")).getParam());
		List below = (List) r.getAttribute("t03_param_org_valList");
		assertEquals("0D1/6", ((T03_param_org_val) below.get(0)).getOrgankey() + "/" + ((T03_param_org_val) below.get(0)).getParam2());
		assertEquals(1, below.size());
		assertEquals("0D0", r.getAttribute("organkey"));
		// A param with no organkey beside it is refused with one message. The count of values 2
		// and 5 shows nothing changed.
		r = post("saveT03_param_org3_arg", "tplakey", "TP9D", "parmvalkey", "PD1", "organkey_top", "0D0", "param", "9");
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		assertEquals(2, count("select * from T03_PARAM_ORG_VAL where parmvalkey = 'PD1' and param in ('2', '5')"));
	}

	@Test
	public void valuesOfABusinessList() throws Exception {
		add("TP9E", "PE1", "3");
		// Rows count from the numbers after value1 below totalSize; a blank value drops its row.
		post("saveT03_param_list", "tplakey", "TP9E", "parmvalkey", "PE1", "totalSize", "3",
				"name0", "甲", "value10", "a", "value20", "b", "name2", "丙", "value12", "c", "value11", " ", "value15", "e", "value1007", "f");
		// After saving, the action forwards to the business-list edit page.
		assertEquals("/rule/t03_param_org/editT03_param_bsn_arg.do", response.getForwardedUrl());
		MockHttpServletRequest r = post("editT03_param_bsn_arg", "tplakey", "TP9E", "parmvalkey", "PE1");
		List rows = (List) r.getAttribute("t03_param_List");
		assertEquals(2, rows.size());
		// Indices 0 and 2 come back with subitem keys 2 and 4. Index 0 has both values (a, b);
		// index 2 has only c, so its empty second value ends the string with a slash.
		assertEquals("2/甲/a/b", subitem((T03_param_list) rows.get(0)));
		assertEquals("4/丙/c/", subitem((T03_param_list) rows.get(1)));

		// Without totalSize the save is refused, and the two rows saved before stay.
		r = post("saveT03_param_list", "tplakey", "TP9E", "parmvalkey", "PE1", "value10", "z");
		assertEquals(1, messages(r, Globals.MESSAGE_KEY));
		assertEquals(2, count("select * from T03_PARAM_LIST where parmvalkey = 'PE1'"));
	}

	@Test
	public void valuesPerOrganisationAreEnteredOnTheirPage() throws Exception {
		// The row goes into the running application's database, so the per-organisation page also
		// lists 0W1 under 001.
		TestServer.db().update("insert into T00_ORGAN (organkey, organname, uporgankey) values ('0W1', '分行', '001')");
		String list = TestServer.post("/rule/t03_param_org/addT03_param_orgDo.do", "tplakey", "TPW", "parmvalkey", "PW1", "parmtype", "2");
		// link picks the page's link to the edit action for PW1, as a user clicking it would.
		String page = TestServer.get(TestServer.link(list, "editT03_param_org_arg.do", "PW1"));
		// The page offers the same-value input and a hidden organkey field for 0W1.
		assertTrue(page, page.contains("name=\"param_obj\"") && page.contains("name=\"organkey\" value=\"0W1\""));
		// submit fills the form's fields in page order. Here 001 gets param 1 and param2 2, and
		// 0W1 gets param 3 with no second value.
		page = TestServer.submit(page, "samevalue", "0", "param", "1", "param2", "2", "param", "3");
		assertEquals("[001:1:2, 0W1:3:]", values("PW1").toString());
		// The page returned after saving shows the stored value.
		assertTrue(page, page.contains("name=\"param\" value=\"3\""));
	}

	@Test
	public void valuesBelowAnOrganisationAreReachedFromItsRow() throws Exception {
		TestServer.db().update("insert into T00_ORGAN (organkey, organname, uporgankey) values ('0X0', '分行', '001')");
		TestServer.db().update("insert into T00_ORGAN (organkey, organname, uporgankey) values ('0X1', '支行', '0X0')");
		String list = TestServer.post("/rule/t03_param_org/addT03_param_orgDo.do", "tplakey", "TPX", "parmvalkey", "PX1", "parmtype", "1");
		// The edit page is reached from the list, and from it the link listing the organisations
		// below 0X0.
		String page = TestServer.get(TestServer.link(TestServer.get(TestServer.link(list, "editT03_param_org_arg.do", "PX1")), "getOrg3Val_list.do", "organkey_top=0X0"));
		// The top organisation 0X0 has no input row of its own on this page.
		assertFalse(page, page.contains("name=\"organkey\" value=\"0X0\""));
		page = TestServer.submit(page, "param", "7");
		// The only value stored is 0X1's, the organisation below 0X0.
		assertEquals("[0X1:7:]", values("PX1").toString());
		assertTrue(page, page.contains("name=\"param\" value=\"7\""));
	}

	@Test
	public void valuesOfABusinessAreEnteredOnTheirPage() throws Exception {
		String list = TestServer.post("/rule/t03_param_org/addT03_param_orgDo.do", "tplakey", "TPB", "parmvalkey", "PB1", "parmtype", "3");
		// The business-list page for PB1 is reached from the list, and its first row is filled in
		// and submitted.
		String page = TestServer.submit(TestServer.get(TestServer.link(list, "editT03_param_bsn_arg.do", "PB1")), "name0", "甲", "value10", "a", "value20", "b");
		// The entry is stored under p_PB1, the parameter key with the p_ prefix.
		assertEquals("甲/a/b", TestServer.db().queryForObject(
				"select subitemname || '/' || param || '/' || param2 from T03_PARAM_LIST where parmvalkey = 'p_PB1'", String.class));
		// After saving, the page shows the saved row plus one empty row to add: totalSize becomes
		// 2 and name1 is blank.
		assertTrue(page, page.contains("name=\"totalSize\" value=\"2\"") && page.contains("name=\"name1\" value=\"\""));
	}

	/** The values of the parameter by organisation, organkey:param:param2. */
	private static List<String> values(String parmvalkey) throws Exception {
		// Ordered by organkey, so the joined strings compare as a fixed list. Where param2 is
		// null, the entry ends with a colon.
		return TestServer.db().queryForList("select organkey || ':' || param || ':' || param2 from T03_PARAM_ORG_VAL"
				+ " where parmvalkey = ? order by organkey", String.class, parmvalkey);
	}

	/**
	 * Turns a null second value into an empty string, so an entry with one value reads like
	 * "4/丙/c/".
	 */
	private static String subitem(T03_param_list row) {
		return row.getSubitemkey() + "/" + row.getSubitemname() + "/" + row.getParam() + "/"
				+ (row.getParam2() == null ? "" : row.getParam2());
	}
}
