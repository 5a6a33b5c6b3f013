package com.privevel.common;

import com.privevel.common.properties.XMLProperties;
import com.privevel.util.DateUtils;
import com.privevel.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Saves an uploaded file below the folder of received files (setting data.import).
 */
public class FileUpload {

	private final XMLProperties sysConfig;

	public FileUpload(XMLProperties sysConfig) {
		this.sysConfig = sysConfig;
	}

	/**
	 * Writes the stream to the file fileName in the folder path (below data.import), in a folder of
	 * the day (yyyyMMdd) when period is "day", and closes the stream. Returns the file's path below
	 * data.import, e.g. "receipt/X/20240307/FDSC.ZIP". Without a file name nothing is written.
	 */
	public String uploadFile(String fileName, InputStream in, String path, String period) throws IOException {
		String folder = path + File.separator;
		if ("day".equals(period)) {
			folder = folder + DateUtils.FormatDate(DateUtils.getCurrDateTime(), "yyyyMMdd") + File.separator;
		}
		String child = folder + (fileName == null ? "" : fileName);
		if (child.equals(folder)) {
			in.close();
			return child;
		}
		FileUtils.copyToFile(in, FileUtils.getFile(sysConfig.getProperty("data.import") + child));
		return child;
	}
}
