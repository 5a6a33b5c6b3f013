package com.privevel.common.jcs;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.ibatis.sqlmap.engine.impl.ExtendedSqlMapClient;
import com.privevel.common.properties.XMLProperties;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Code tables for option lists and code-to-label lookups, read from the database on each call so
 * that they follow the tables they mirror.
 */
public class CatchManager {

	private SqlMapClient sqlMapClient;

	private XMLProperties sysConfig;

	public void setSqlMapClient(SqlMapClient sqlMapClient) {
		this.sqlMapClient = sqlMapClient;
	}

	public void setSysConfig(XMLProperties sysConfig) {
		this.sysConfig = sysConfig;
	}

	/** The type of the database (setting database.dbtype): "oracle" or "db2". */
	public String getDbType() {
		return sysConfig.getProperty("database.dbtype");
	}

	/**
	 * Code to label, in the order of the rows. A map that mirrors a table of its own is read by
	 * the statement "cache_" + name; every other name is a list of the code table. Each row gives
	 * the code in its first column and the label in its second. An unknown name gives an empty
	 * map.
	 */
	public LinkedHashMap getMapFromCache(String name) {
		String own = "cache_" + name;
		List rows = hasStatement(own) ? query(own, null) : query("getCodeMap", name);
		LinkedHashMap map = new LinkedHashMap();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			Iterator cols = ((Map) it.next()).values().iterator();
			Object code = cols.next();
			Object label = cols.hasNext() ? cols.next() : code;
			map.put(code == null ? null : code.toString(), label == null ? null : label.toString());
		}
		return map;
	}

	/** The rows of the named statement. */
	public ArrayList getListFromCache(String statement) {
		return new ArrayList(query(statement, null));
	}

	private boolean hasStatement(String id) {
		try {
			((ExtendedSqlMapClient) sqlMapClient).getMappedStatement(id);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}

	private List query(String statement, Object param) {
		try {
			return sqlMapClient.queryForList(statement, param);
		} catch (SQLException e) {
			throw new IllegalStateException("code table " + statement + ": " + e.getMessage(), e);
		}
	}
}
