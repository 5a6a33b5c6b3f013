package com.privevel.common;

import com.privevel.common.properties.InitSystem;
import com.privevel.common.properties.XMLProperties;
import com.privevel.impfile.aml.report.dto.Report_SearchObj;
import com.privevel.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Exports a report as HTML files made from templates of the settings folder (folder "template"),
 * written below the folder of generated files (setting data.import) in "template/" plus the user's
 * folder. A template holds tags "<#name#>" that take the values of the report; the frame of the
 * list holds "<#list#>" where the rows go, one copy of the row template each.
 */
public class Template {

	private static final String ENCODING = "UTF-8";

	private final XMLProperties sysConfig;

	public Template(XMLProperties sysConfig) {
		this.sysConfig = sysConfig;
	}

	/**
	 * Writes the report (its template filled with the report's tags) and the list of its rows (the
	 * frame filled with the rows and the report's tags); returns the paths of the two files.
	 */
	public String[] export(Report_SearchObj obj) throws IOException {
		String folder = sysConfig.getProperty("data.import") + "template" + File.separator + obj.getTempPath()
				+ File.separator;
		String report = folder + obj.getTargetFileName() + ".htm";
		write(report, fill(read(obj.getTemplateFileName()), obj.getHash()));
		StringBuffer rows = new StringBuffer();
		String row = read(obj.getTemplatechileFileName());
		for (Iterator it = obj.getList().iterator(); it.hasNext();) {
			rows.append(fill(row, (HashMap) it.next()));
		}
		String list = folder + obj.getTargetFileName() + "_list.htm";
		write(list, fill(read(obj.getTemplatebaseFileName()), obj.getHash()).replace("<#list#>", rows.toString()));
		return new String[] { report, list };
	}

	/** The same export, for the templates whose rows carry the amounts already formatted. */
	public String[] export3(Report_SearchObj obj) throws IOException {
		return export(obj);
	}

	private static String fill(String text, Map tags) {
		for (Iterator it = tags.entrySet().iterator(); it.hasNext();) {
			Map.Entry tag = (Map.Entry) it.next();
			String value = tag.getValue() == null ? "" : tag.getValue().toString();
			text = text.replace(String.valueOf(tag.getKey()), value.replace("&", "&amp;").replace("<", "&lt;"));
		}
		return text;
	}

	private static String read(String name) throws IOException {
		return FileUtils.readFile(InitSystem.getSysHomeDir() + File.separator + "template" + File.separator + name, ENCODING);
	}

	private static void write(String path, String text) throws IOException {
		OutputStream out = new FileOutputStream(FileUtils.getFile(path));
		try {
			out.write(text.getBytes(ENCODING));
		} finally {
			out.close();
		}
	}
}
