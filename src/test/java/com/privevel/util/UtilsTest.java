/*
 * Tests the date, money, string and zip helpers of this package by calling them with fixed inputs
 * and comparing the results with expected values. Expected dates come from the local date helper,
 * so they are built the same way parsed dates are compared. The zip test writes two files, packs
 * them, unpacks them into another folder and checks the bytes come back unchanged.
 */
package com.privevel.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UtilsTest {

	/**
	 * JUnit makes a fresh directory before each test and deletes it afterwards, so the zip test
	 * leaves no files behind.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private static Date date(int y, int m, int d, int h, int mi, int s) {
		Calendar c = Calendar.getInstance();
		// clear() zeroes every field, including milliseconds; without it the current time's
		// milliseconds would remain and equality with parsed dates would fail.
		c.clear();
		// Months are passed 1-based and shifted to Calendar's 0-based months, so date(2024, 3, 5,
		// ...) is 5 March.
		c.set(y, m - 1, d, h, mi, s);
		return c.getTime();
	}

	@Test
	public void dateConversions() {
		Date d = date(2024, 3, 5, 7, 8, 9);
		assertEquals("2024-03-05", DateUtils.dateToStringShort(d));
		assertEquals("2024-03-05 07:08:09", DateUtils.dateToString(d));
		assertEquals("", DateUtils.dateToStringShort(null));
		assertEquals(date(2024, 3, 5, 0, 0, 0), DateUtils.stringToDateShort("2024-03-05"));
		// The short parser is expected to drop the time part of a full timestamp and give
		// midnight.
		assertEquals(date(2024, 3, 5, 0, 0, 0), DateUtils.stringToDateShort("2024-03-05 07:08:09"));
		assertNull(DateUtils.stringToDateShort(""));
		assertNull(DateUtils.stringToDateShort("5 March"));
		assertEquals(d, DateUtils.stringToDate("2024-03-05 07:08:09"));
		// An eight-digit compact date is also accepted by stringToDate and gives midnight.
		assertEquals(date(2024, 3, 5, 0, 0, 0), DateUtils.stringToDate("20240305"));
		assertEquals(d, DateUtils.stringToDate("20240305070809", "yyyyMMddHHmmss"));
		assertEquals("20240305", DateUtils.getDate10to8("2024-03-05"));
		assertEquals("2024-03-05", DateUtils.getDate8to10("20240305"));
		// Each getter must yield a two-digit field (month "03", hour "07") for the joined string
		// to read 20240305070809.
		assertEquals("20240305070809", DateUtils.getYear(d) + DateUtils.getMonth(d) + DateUtils.getDay(d)
				+ DateUtils.getHour(d) + DateUtils.getMinute(d) + DateUtils.getSecond(d));
		DateUtils du = new DateUtils();
		// 2024 is a leap year, so one day after 29 February is 1 March.
		assertEquals(date(2024, 3, 1, 0, 0, 0), du.getDateChangeTime(date(2024, 2, 29, 0, 0, 0), "d", 1));
		assertEquals("2025-01-01 00:00:00", du.getDateChangeTime("2024-12-31 00:00:00", "d", 1));
	}

	@Test
	public void moneyFormatting() {
		MoneyUtils mu = new MoneyUtils();
		// The expected format uses thousands grouping and exactly two decimals: 1234567.5 becomes
		// "1,234,567.50".
		assertEquals("1,234,567.50", mu.FormatMoney(1234567.5));
		assertEquals("0.00", mu.FormatMoney(0));
		assertEquals("1,000.10", mu.FormatMoney("1000.1"));
		// Text that is not a number is expected back unchanged.
		assertEquals("abc", mu.FormatMoney("abc"));
	}

	@Test
	public void stringFallbacks() {
		assertEquals("", StringUtils.null2String(null));
		assertEquals(" a ", StringUtils.null2String(" a "));
		assertEquals("", StringUtils.nullObject2String(null));
		assertEquals("12", StringUtils.nullObject2String(Integer.valueOf(12)));
		// Spaces around the number are trimmed first, so " 7 " gives 7, while unparsable or null
		// input gives the default 3.
		assertEquals(7, StringUtils.nullObject2int(" 7 ", 3));
		assertEquals(3, StringUtils.nullObject2int("x", 3));
		assertEquals(3, StringUtils.nullObject2int(null, 3));
		assertEquals(0, StringUtils.nullObject2int("1.5"));
		assertEquals(0, StringUtils.null2int(null));
		// 9000000000 is beyond int range, which is why the long variant is checked.
		assertEquals(9000000000L, StringUtils.null2Long("9000000000"));
		assertEquals(0L, StringUtils.null2Long("nine"));
		assertTrue(StringUtils.isNullOrEmpt(""));
		// "||" is expected to be a literal separator, so the four bars yield one empty element
		// between R1 and BH.
		assertArrayEquals(new String[] { "R1", "", "BH" }, StringUtils.split("R1||||BH", "||"));
		assertNull(StringUtils.split(null, ","));
	}

	@Test
	public void zipThenUnzip() throws Exception {
		File a = folder.newFile("FDSC0001.XML");
		File b = folder.newFile("FDCF0002.XML");
		write(a, "<FDSC/>");
		// The non-ASCII characters check that multi-byte UTF-8 content survives the round trip.
		write(b, "<FDCF>\u6536\u5230</FDCF>");
		ArrayList files = new ArrayList();
		files.add(a.getPath());
		files.add(b.getPath());
		// The out folder is never created here, so zip has to create the archive's parent
		// directory itself.
		String zip = new File(folder.getRoot(), "out/packet.zip").getPath();
		ZipUtils zu = new ZipUtils();
		zu.zip(zip, files, "");
		String dest = new File(folder.getRoot(), "unpacked").getPath();
		zu.unzip(zip, dest);
		// The files are expected at the top of dest under their bare names, so their
		// temporary-folder paths must not be kept in the archive.
		assertEquals("<FDSC/>", new String(java.nio.file.Files.readAllBytes(new File(dest, "FDSC0001.XML").toPath()), "UTF-8"));
		assertEquals("<FDCF>\u6536\u5230</FDCF>", new String(java.nio.file.Files.readAllBytes(new File(dest, "FDCF0002.XML").toPath()), "UTF-8"));
	}

	private static void write(File f, String text) throws Exception {
		FileOutputStream out = new FileOutputStream(f);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}
}
