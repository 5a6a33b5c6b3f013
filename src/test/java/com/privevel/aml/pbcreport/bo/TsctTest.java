/*
 * Seeds five PBC_SWSZ codes in three levels, where each three-digit code extends a one-digit code
 * and each six-digit code extends a three-digit one, with display order following the array. It
 * then checks which codes the Tsct bean lists at each level for a given code.
 */
package com.privevel.aml.pbcreport.bo;

import static org.junit.Assert.assertEquals;

import com.privevel.TestApp;

import java.util.List;

import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

public class TsctTest {

	@Test
	public void threeLevelsOfTransactionCodes() throws Exception {
		JdbcTemplate db = TestApp.db();
		String[][] codes = { { "9", "经常项目" }, { "901", "货物贸易" }, { "902", "服务贸易" }, { "901001", "一般贸易" },
				{ "902001", "运输" } };
		for (int i = 0; i < codes.length; i++) {
			db.update("insert into T00_CODE (codetype, code, name, dispseq) values ('PBC_SWSZ', ?, ?, ?)", codes[i][0],
					codes[i][1], i);
		}
		Tsct tsct = (Tsct) TestApp.context().getBean("tsct");
		List level1 = tsct.getTsctLevel1();
		assertEquals("9", ((PairBean) level1.get(level1.size() - 1)).getKey());
		List level2 = tsct.getTsctLevel2("901001");
		// Given the six-digit code 901001, the level-2 list has two entries, and the first is
		// named for 901.
		assertEquals(2, level2.size());
		assertEquals("货物贸易", ((PairBean) level2.get(0)).getValue());
		List level3 = tsct.getTsctLevel3("901");
		assertEquals(1, level3.size());
		assertEquals("901001", ((PairBean) level3.get(0)).getKey());
		// Only children of the given code count: 901 yields 901001 but not 902001, and the level-1
		// code 9 has no direct level-3 codes.
		assertEquals(0, tsct.getTsctLevel3("9").size());
		// The map list of 000000 starts with that code itself.
		assertEquals("000000", tsct.getTsctMapList("000000").get(0));
	}
}
