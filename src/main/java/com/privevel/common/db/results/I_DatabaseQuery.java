package com.privevel.common.db.results;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs the query of a template on a database. The template's data source code (qryconncd) names
 * the Spring bean that implements it.
 */
public interface I_DatabaseQuery {

	/**
	 * The columns of the result of a main query, one map each (outcolcd, colaliascd, columnlabel,
	 * coldatatype, precision, scale), after running the template's other statements (qryList) in
	 * their order; searchMap holds the values of the statements' #parameters#.
	 */
	ArrayList getRsltMetaInfo(ArrayList qryList, HashMap searchMap, String execsql, Integer execseq)
			throws Exception;
}
