package com.privevel.common.db.common;

/**
 * Column type names of query results, as the database reports them, by kind.
 */
public interface I_SqlSingDef {

	String[] NUMBER_TYPES = { "NUMBER", "NUMERIC", "DECIMAL", "INTEGER", "INT", "BIGINT", "SMALLINT", "TINYINT",
			"DOUBLE", "DOUBLE PRECISION", "FLOAT", "REAL", "DECFLOAT" };

	String[] STRING_TYPES = { "VARCHAR", "VARCHAR2", "NVARCHAR2", "CHAR", "NCHAR", "CHARACTER", "CHARACTER VARYING",
			"VARCHAR_IGNORECASE", "CLOB" };
}
