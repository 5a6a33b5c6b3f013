package com.privevel.common.base;

import com.ibatis.sqlmap.client.SqlMapClient;
import com.privevel.common.LogUtils;
import com.privevel.common.jcs.CatchManager;

import java.io.Serializable;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Base of the DAOs. The Spring context gives each its code tables and database client.
 */
public class BaseDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	protected transient CatchManager cm;

	protected transient SqlMapClient sqlMapClient;

	protected transient Logger logger = LogUtils.getLogger(getClass().getName());

	public void setCm(CatchManager cm) {
		this.cm = cm;
	}

	public void setSqlMapClient(SqlMapClient sqlMapClient) {
		this.sqlMapClient = sqlMapClient;
	}

	/** The next value of the named database sequence. */
	public String getSequenceNextVal(String sequence) throws SQLException {
		return String.valueOf(sqlMapClient.queryForObject("getSequenceNextVal", sequence));
	}
}
