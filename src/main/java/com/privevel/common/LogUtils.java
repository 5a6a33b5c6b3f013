/*
 * Returns the log4j logger registered under the given name.
 */
package com.privevel.common;

import org.apache.log4j.Logger;

public class LogUtils {

	public static Logger getLogger(String name) {
		return Logger.getLogger(name);
	}
}
