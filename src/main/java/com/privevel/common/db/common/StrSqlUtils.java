package com.privevel.common.db.common;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks on the SQL text of query templates.
 */
public class StrSqlUtils {

	/** The table a statement creates, fills, changes, empties or drops. */
	private static final Pattern WRITTEN_TABLE = Pattern.compile(
			"\\b(?:create\\s+(?:global\\s+temporary\\s+)?table|insert(?:\\s|/\\*[\\s\\S]*?\\*/)+into|update|(?<!\\bon\\s{1,20})delete(?:(?:\\s|/\\*[\\s\\S]*?\\*/)+from)?|truncate\\s+table|drop\\s+table|merge(?:\\s|/\\*[\\s\\S]*?\\*/)+into)(?:\\s|/\\*[\\s\\S]*?\\*/)+((?:\"[^\"]*\"|[\\w$#.])+)",
			Pattern.CASE_INSENSITIVE);

	/**
	 * A template writes only temporary tables, whose names (without schema) begin with "tmp":
	 * false when the SQL writes any other table.
	 */
	public static boolean getCheckSql_temporary_table(String sql) {
		if (sql == null) {
			return true;
		}
		Matcher m = WRITTEN_TABLE.matcher(sql);
		while (m.find()) {
			String table = m.group(1);
			if (!table.substring(table.lastIndexOf('.') + 1).replace("\"", "").toLowerCase().startsWith("tmp")) {
				return false;
			}
		}
		return true;
	}
}
