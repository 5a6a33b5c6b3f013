package com.privevel.common.base;

import com.privevel.common.properties.XMLProperties;

/**
 * Base of the business objects: what a DAO has, and the settings.
 */
public class BaseBO extends BaseDAO {

	private static final long serialVersionUID = 1L;

	protected transient XMLProperties sysConfig;

	public void setSysConfig(XMLProperties sysConfig) {
		this.sysConfig = sysConfig;
	}
}
