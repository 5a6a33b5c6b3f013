package com.privevel.common.metadata.dao;

import com.privevel.common.base.BaseDAO;
import com.privevel.common.metadata.dto.T01_mt_col_pro;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.ApplicationContext;

/**
 * Tables and columns of a database the application reaches through a data source of its Spring
 * context. The link key is the name of that data source bean; the system parameter "hpom-dm"
 * names the application's own.
 */
public class T01_db_linkDAO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	/**
	 * The columns of a table in their order, read from the database's metadata. The names are
	 * matched as the database stores unquoted names; a blank schema is the connection's own. A
	 * blank table name has no columns.
	 */
	public ArrayList getTableColumnList(ApplicationContext context, String dblinkkey, String tablename,
			String schema) throws SQLException {
		ArrayList list = new ArrayList();
		if (StringUtils.isBlank(tablename)) {
			return list;
		}
		Connection conn = ((DataSource) context.getBean(dblinkkey, DataSource.class)).getConnection();
		try {
			DatabaseMetaData meta = conn.getMetaData();
			String owner = StringUtils.isBlank(schema) ? conn.getSchema() : schema.trim();
			String table = tablename.trim();
			if (meta.storesUpperCaseIdentifiers()) {
				owner = StringUtils.upperCase(owner);
				table = table.toUpperCase();
			} else if (meta.storesLowerCaseIdentifiers()) {
				owner = StringUtils.lowerCase(owner);
				table = table.toLowerCase();
			}
			String esc = meta.getSearchStringEscape();
			table = StringUtils.replaceEach(table, new String[] { esc, "_", "%" },
					new String[] { esc + esc, esc + "_", esc + "%" });
			ResultSet rs = meta.getColumns(null, owner, table, null);
			try {
				while (rs.next()) {
					T01_mt_col_pro col = new T01_mt_col_pro();
					col.setColename(rs.getString("COLUMN_NAME"));
					col.setColcname(rs.getString("REMARKS"));
					col.setColtype(rs.getString("TYPE_NAME"));
					col.setColprecision(rs.getString("COLUMN_SIZE"));
					col.setColscale(rs.getString("DECIMAL_DIGITS"));
					list.add(col);
				}
			} finally {
				rs.close();
			}
		} finally {
			conn.close();
		}
		return list;
	}
}
