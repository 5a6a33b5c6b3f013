/*
 * Checks the CountryArea and TransWay beans from the test application context against code rows
 * the tests add to T00_CODE, plus one status change of T07_PACKET rows. The pair() helper reads
 * PairBeans by index, counting negative indexes from the end, and indexOf() finds a key's position
 * so a named entry can be checked wherever the list puts it.
 */
package com.privevel.aml.pbcreport.bo;

import static org.junit.Assert.assertEquals;

import com.privevel.TestApp;

import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

/** The option lists of the report screens: countries and areas, and the ways of transactions. */
public class CodeListsTest {

	private static JdbcTemplate db() throws Exception {
		return TestApp.db();
	}

	/**
	 * All rows added this way share display order 9.
	 */
	private static void code(String type, String code, String name) throws Exception {
		db().update("insert into T00_CODE (codetype, code, name, dispseq) values (?, ?, ?, 9)", type, code, name);
	}

	/**
	 * A linear scan by key that returns -1 when the key is absent. Since pair() reads -1 as the
	 * last element, a missing key makes the caller compare the last pair rather than fail here.
	 */
	private static int indexOf(List pairs, String key) {
		for (int i = 0; i < pairs.size(); i++) {
			if (key.equals(pair(pairs, i).getKey())) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * A negative index counts from the end: with 4 pairs, -1 reads index 3.
	 */
	private static PairBean pair(List list, int i) {
		return (PairBean) list.get(i < 0 ? list.size() + i : i);
	}

	@Test
	public void countriesAndAreas() throws Exception {
		code("pbcarea", "440000", "广东省");
		code("pbcarea", "440300", "深圳市");
		code("pbcarea", "440305", "南山区");
		code("t87_syspara", "CA1", "T47_INDIVIDUAL");
		CountryArea ca = (CountryArea) TestApp.context().getBean("countryArea");

		assertEquals(TestApp.rows("select * from T00_CODE where codetype = 'country'").size(), ca.getCountryList().size());
		List sorted = ca.getCountryList1();
		assertEquals("XXX", pair(sorted, -1).getKey());
		// USA has no areas of its own, so its first area key is 000000. The lowercase code chn
		// still gives one entry per pbcarea row.
		assertEquals("000000", pair(ca.getAreaList("USA"), 0).getKey());
		List areas = ca.getAreaList("chn");
		assertEquals(TestApp.rows("select * from T00_CODE where codetype = 'pbcarea'").size(), areas.size());
		assertEquals("南山区", pair(areas, indexOf(areas, "440305")).getValue());

		List cities = ca.getCityListByProvince("440000");
		// The city list of 440000 has four entries, with 440300 second and key -1 last. A city key
		// of -1 still yields one town entry, while the unknown province 4 yields none.
		assertEquals(4, cities.size());
		assertEquals("深圳市", pair(cities, 1).getValue());
		assertEquals("-1", pair(cities, -1).getKey());
		List towns = ca.getTownListByCity("440300");
		assertEquals("440305", pair(towns, 1).getKey());
		assertEquals(1, ca.getTownListByCity("-1").size());
		assertEquals(0, ca.getCityListByProvince("4").size());

		assertEquals("T47_INDIVIDUAL", ca.getcustTableName("CA1"));
		// An unknown system parameter code gives an empty string, not null.
		assertEquals("", ca.getcustTableName("none"));
	}

	@Test
	public void transactionWaysAndPacketDownload() throws Exception {
		code("t87_pbc_gjfs3", "TW1", "转账支票");
		code("t87_pbc_gjfs2", "TW2", "外币现钞");
		TransWay tw = (TransWay) TestApp.context().getBean("transWay");
		assertEquals("人民币", pair(tw.getTypeList(), 0).getValue());
		assertEquals("现金", pair(tw.getCashList("00"), 0).getValue());
		// Both the tool list and the cash list of 00:01 start with the t87_pbc_gjfs3 row.
		// getToolList08 ends with the t87_pbc_gjfs2 row.
		assertEquals("TW1", pair(tw.getToolList("00:01"), 0).getKey());
		assertEquals("TW1", pair(tw.getCashList("00:01"), 0).getKey());
		assertEquals("TW2", pair(tw.getToolList08("2:00"), -1).getKey());

		db().update("insert into T07_PACKET (packetkey, packet_status_cd) values ('TWP1', '1'), ('TWP2', '3')");
		// The method returns the count of rows it changed. The packet in status 1 moves to 2,
		// while the one in status 3 is left alone and gives 0.
		assertEquals(1, tw.modifyT07_packet_statusfordownload("TWP1"));
		assertEquals(0, tw.modifyT07_packet_statusfordownload("TWP2"));
		assertEquals("2", db().queryForObject("select packet_status_cd from T07_PACKET where packetkey = 'TWP1'", String.class));
	}
}
