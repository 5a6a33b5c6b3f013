package com.privevel.common.properties;

import java.io.File;
import java.net.URL;

/**
 * Where the settings files live: the folder named by the system property aml.home, or else the
 * folder "config" on the class path.
 */
public class InitSystem {

	private static String sysHomeDir;

	public static synchronized String getSysHomeDir() {
		if (sysHomeDir == null) {
			sysHomeDir = System.getProperty("aml.home");
			if (sysHomeDir == null) {
				URL url = InitSystem.class.getClassLoader().getResource("config");
				try {
					sysHomeDir = new File(url.toURI()).getPath();
				} catch (Exception e) {
					throw new IllegalStateException("no settings folder: set aml.home", e);
				}
			}
		}
		return sysHomeDir;
	}
}
